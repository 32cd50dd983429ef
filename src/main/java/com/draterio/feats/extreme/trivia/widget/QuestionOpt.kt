package com.draterio.feats.extreme.trivia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.draterio.feats.extreme.trivia.DrawableRes
import com.draterio.feats.extreme.trivia.databinding.LayoutQuestionBinding

/**
 * One answer button: shows questionText, and on a tap while canInvokeListener is set marks itself
 * right or wrong by comparing its label ans with the correct answer, then tells listener.
 */
class QuestionOpt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    private var correctAns: String? = null

    var questionText: String = ""
        set(value) {
            field = value
            binding.tvOpt1.text = value
        }
    var ans: String = ""
    var listener: ((Boolean) -> Unit)? = null
    var canInvokeListener = true

    init {
        setOnClickListener {
            if (!canInvokeListener) return@setOnClickListener
            val right = ans == correctAns
            binding.root.setBackgroundResource(if (right) DrawableRes.ques_op_g else DrawableRes.ques_op_r)
            binding.imgLeft.setImageResource(if (right) DrawableRes.ques_op_right else DrawableRes.ques_op_wrong)
            binding.imgLeft.visibility = View.VISIBLE
            listener?.invoke(right)
        }
    }

    /** Sets the label of the right option. */
    fun setCorrectAns(correctAns: String) {
        this.correctAns = correctAns
    }

    /** Back to the unanswered look, accepting taps again. */
    fun reset() {
        binding.root.setBackgroundResource(DrawableRes.ques_op_nor)
        binding.imgLeft.visibility = View.INVISIBLE
        canInvokeListener = true
    }
}
