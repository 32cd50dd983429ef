/*
 * A retry-or-home dialog; each button dismisses it and then runs the matching action if one was
 * set.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.draterio.feats.extreme.trivia.StyleRes
import com.draterio.feats.extreme.trivia.databinding.DialogFailBinding

/**
 * Shown when a level ends without a right answer: retry or go home.
 */
class FailDialog(activity: Activity) : Dialog(activity, StyleRes.TransparentDialogTheme) {
    /**
     * Both start null, and a button whose action is unset only dismisses.
     */
    private var retryAction: (() -> Unit)? = null
    private var homeAction: (() -> Unit)? = null

    fun setRetryAction(action: () -> Unit) {
        retryAction = action
    }

    fun setHomeAction(action: () -> Unit) {
        homeAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogFailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press and outside taps can't close it, so one of the two buttons must be chosen.
        setCancelable(false)
        dismissOnClick(binding.btnRetry) { retryAction?.invoke() }
        dismissOnClick(binding.btnHome) { homeAction?.invoke() }
    }
}
