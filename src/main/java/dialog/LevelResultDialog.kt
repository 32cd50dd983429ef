/*
 * A non-cancelable end-of-level dialog whose message and star images come from the type and star
 * count fixed at construction; its next, replay and home buttons each dismiss it, then run an
 * optional caller action.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.draterio.feats.extreme.trivia.DrawableRes
import com.draterio.feats.extreme.trivia.R
import com.draterio.feats.extreme.trivia.StyleRes
import com.draterio.feats.extreme.trivia.databinding.DialogStarBinding

/**
 * Shown when a level ends with right answers: lights one star per right answer; type 3 ends a chapter,
 * 1 a level. Next, replay and home run their actions.
 */
class LevelResultDialog(activity: Activity, private val type: Int, private val stars: Int) :
    Dialog(activity, StyleRes.TransparentDialogTheme) {
    private var nextAction: (() -> Unit)? = null
    /**
     * Run by the replay button.
     */
    private var retryAction: (() -> Unit)? = null
    private var homeAction: (() -> Unit)? = null

    fun setNextAction(action: () -> Unit) {
        nextAction = action
    }

    fun setRetryAction(action: () -> Unit) {
        retryAction = action
    }

    fun setHomeAction(action: () -> Unit) {
        homeAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogStarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set so the dialog closes only through its buttons.
        setCancelable(false)
        // Only type 3 gets the chapter text; any other value gets the level text.
        binding.tvContent.setText(if (type == 3) R.string.chapter_complete else R.string.level_complete)
        // Star n lights when stars is at least n: 2 lights the first two and leaves the third
        // dark; 0 or less darkens all.
        binding.star1.setImageResource(if (stars >= 1) DrawableRes.ic_dialog_star1_light else DrawableRes.ic_dialog_star1_dark)
        binding.star2.setImageResource(if (stars >= 2) DrawableRes.ic_dialog_star_light else DrawableRes.ic_dialog_star_dark)
        binding.star3.setImageResource(if (stars >= 3) DrawableRes.ic_dialog_star3_light else DrawableRes.ic_dialog_star3_dark)
        dismissOnClick(binding.btnNext) { nextAction?.invoke() }
        dismissOnClick(binding.btnReplay) { retryAction?.invoke() }
        dismissOnClick(binding.btnHome) { homeAction?.invoke() }
    }
}
