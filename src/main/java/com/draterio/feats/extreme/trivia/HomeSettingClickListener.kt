/*
 * Opens a SettingDialog and then asks the AdController instance to show when the settings view is
 * clicked, ignoring clicks within interval milliseconds of the last accepted one unless the view
 * is Checkable.
 */
package com.draterio.feats.extreme.trivia

import android.view.View
import android.widget.Checkable
import dialog.SettingDialog
import util.AdController
import click.lastClickTime

class HomeSettingClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = now
            SettingDialog(activity).show()
            AdController.getInstance(null)?.show()
        }
    }
}
