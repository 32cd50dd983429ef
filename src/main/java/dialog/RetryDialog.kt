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
open class RetryDialog(activity: Activity) : Dialog(activity, StyleRes.TransparentDialogTheme) {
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
        binding.btnConfirm.setOnClickListener {
            dismiss()
            confirmAction?.invoke()
        }
        binding.btnEarnLife.setOnClickListener {
            dismiss()
            confirmAction?.invoke()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
            cancelAction?.invoke()
        }
    }
}
