/*
 * Pairs an option string with its ans string, as parsed from a Question's JSON.
 */
package com.draterio.feats.extreme.trivia.bean

import androidx.annotation.Keep

@Keep
data class Option(val option:String,val ans:String)
