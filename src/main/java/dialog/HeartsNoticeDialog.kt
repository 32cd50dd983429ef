package dialog

import android.app.Activity

/**
 * The no-hearts notice of the level list: RetryDialog under its caller's names onConfirm and
 * onClose.
 */
class HeartsNoticeDialog(activity: Activity) : RetryDialog(activity) {
    fun onConfirm(action: () -> Unit) = setConfirmAction(action)

    fun onClose(action: () -> Unit) = setCancelAction(action)
}
