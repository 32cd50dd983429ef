/*
 * Stores a chapter id with a mutable star count, passed flag and lastLevel value.
 */
package com.draterio.feats.extreme.trivia.bean

import androidx.annotation.Keep

@Keep
data class Chapter(val id: Int, var star:Int,var passed: Boolean,var lastLevel: Int)
