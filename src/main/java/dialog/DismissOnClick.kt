package dialog

import android.app.Dialog
import android.view.View

/** A tap on view dismisses the dialog, then runs action. */
internal fun Dialog.dismissOnClick(view: View, action: () -> Unit) =
    view.setOnClickListener {
        dismiss()
        action()
    }
