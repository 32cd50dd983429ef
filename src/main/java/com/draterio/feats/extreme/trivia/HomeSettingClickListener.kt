package com.draterio.feats.extreme.trivia

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import dialog.HeartsDialog
import util.AdController
import click.lastClickTime
import click.updateLastClickTime

class HomeSettingClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Clicks within interval ms of the last accepted one are dropped; Checkable views always
        // pass.
        if (now - target.lastClickTime() > interval || target is Checkable) {
            target.updateLastClickTime(now)
            // The target must be a LinearLayout; otherwise this cast throws.
            target as LinearLayout
            HeartsDialog(activity).show()
            AdController.getInstance(null)?.show()
        }
    }
}
