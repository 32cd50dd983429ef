/*
 * A dialog asking to confirm leaving, titled by the caller; only its confirm button runs the
 * caller's action, after dismissing.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.draterio.feats.extreme.trivia.StyleRes
import com.draterio.feats.extreme.trivia.databinding.DialogExitBinding

/**
 * Asks before leaving a level; confirm runs the confirm action, cancel and close only dismiss.
 */
class BackPressDialog(activity: Activity, private val title: String) :
    Dialog(activity, StyleRes.TransparentDialogTheme) {
    /**
     * Read at tap time, so it may be set after show; null makes confirm a plain dismiss.
     */
    private var confirmAction: (() -> Unit)? = null

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(title)
        dismissOnClick(binding.btnConfirm) { confirmAction?.invoke() }
        // Cancel and close never run the action.
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
