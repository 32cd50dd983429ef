package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.draterio.feats.extreme.trivia.StyleRes
import com.draterio.feats.extreme.trivia.databinding.DialogLifeBinding

/**
 * Shown when playing on needs a heart and none is left: play or get a life runs the confirm action,
 * close the cancel action.
 */
class RetryDialog(activity: Activity) : Dialog(activity, StyleRes.TransparentDialogTheme) {
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun setCancelAction(action: () -> Unit) {
        cancelAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLifeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        dismissOnClick(binding.btnConfirm) { confirmAction?.invoke() }
        dismissOnClick(binding.btnEarnLife) { confirmAction?.invoke() }
        dismissOnClick(binding.imgClose) { cancelAction?.invoke() }
    }
}
