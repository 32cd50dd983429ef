/*
 * Shows an ad with an AdRewardListener as its reward callback when the home ad view is clicked,
 * then asks the AdController instance to show.
 */
package com.draterio.feats.extreme.trivia

import android.view.View
import android.widget.Checkable
import ads.AdManager
import util.AdController
import click.lastClickTime

class HomeAdClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Checkable views skip the interval check.
        if (now - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = now
            AdManager.show(activity, 20, AdRewardListener(activity))
            AdController.getInstance(null)?.show()
        }
    }
}
