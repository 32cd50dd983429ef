/*
 * Holds a drawable Int with mutable selected and enable flags, both false by default.
 */
package com.draterio.feats.extreme.trivia.bean

import androidx.annotation.Keep

@Keep
data class AdapterSelectBean(val drawable: Int, var selected: Boolean = false, var enable: Boolean = false)
