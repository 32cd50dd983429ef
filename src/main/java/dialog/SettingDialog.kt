/*
 * A settings dialog with no actions: confirm and close both only dismiss it, and since
 * setCancelable is not called it also closes on back press.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.draterio.feats.extreme.trivia.StyleRes
import com.draterio.feats.extreme.trivia.databinding.DialogSettingBinding

/**
 * The settings dialog that the setting buttons open; confirm and close dismiss it.
 */
class SettingDialog(activity: Activity) : Dialog(activity, StyleRes.TransparentDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Confirm saves nothing here; it just dismisses.
        binding.btnConfirm.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
