/*
 * Describes a level by its id, star count, lock state and chapter id, with an optional list of
 * questions.
 */
package com.draterio.feats.extreme.trivia.bean

import androidx.annotation.Keep

@Keep
data class Level( var id: Int,
                  var star:Int,
                  var locked: Boolean,
                  var chapterId: Int,
                  var questions:java.util.ArrayList<Question>? = null) {

    /**
     * The no-argument form builds level 1 of chapter 1, unlocked, with zero stars and no
     * questions.
     */
    constructor() : this(1, 0, false, 1, null)

    // New levels start locked with no stars
    constructor( id: Int,  chapterId: Int) : this(id,0, true,chapterId, null)
}
