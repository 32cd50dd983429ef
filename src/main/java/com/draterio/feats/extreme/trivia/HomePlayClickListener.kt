/*
 * Opens SelectLevelActivity for the view model's selected chapter when the play view is clicked,
 * then asks the AdController instance to show.
 */
package com.draterio.feats.extreme.trivia

import android.view.View
import android.widget.Checkable
import com.draterio.feats.extreme.trivia.ui.SelectLevelActivity
import util.AdController
import click.lastClickTime

class HomePlayClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // A click is accepted only after more than interval ms since the last accepted one on
        // target: with 300, clicks at 1000, 1200 and 1301 accept the first and third.
        if (now - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = now
            val selectedChapter = MainActivity.requireViewModel(activity).selectedChapter.value
            if (selectedChapter != null) {
                // A chapter of 0 or below opens chapter 1. A null chapter opens nothing, but the ad
                // controller still shows.
                SelectLevelActivity.start(activity, if (selectedChapter <= 0) 1 else selectedChapter)
            }
            AdController.getInstance(null)?.show()
        }
    }
}
