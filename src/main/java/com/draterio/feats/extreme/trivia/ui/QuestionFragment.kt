/*
 * Shows one trivia question at a time from the activity-scoped LevelViewModel and turns a pick
 * into stars and an index advance. Changes to either the question list or the question index call
 * renderQuestion, which parses the current question's option JSON and either rebuilds or reuses
 * the QuestionOpt views in glOpts. Each option's listener calls onAnswerSelected, which locks
 * every option, adds a star for a correct pick and raises questionIndex. That index change reaches
 * the index observer, which renders the next question. The binding must exist before either
 * observer fires, which is why they are registered in onViewCreated.
 */
package com.draterio.feats.extreme.trivia.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.draterio.feats.extreme.trivia.bean.Question
import com.draterio.feats.extreme.trivia.databinding.FragmentQuesionBinding
import com.draterio.feats.extreme.trivia.viewmodel.LevelViewModel
import com.draterio.feats.extreme.trivia.widget.QuestionOpt
import fd.DimenUtils
import org.json.JSONArray

class QuestionFragment : Fragment() {

    private lateinit var viewBinding: FragmentQuesionBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share this state; first use
     * must come after the fragment is attached.
     */
    private val viewModel: LevelViewModel by lazy {
        ViewModelProvider(requireActivity())[LevelViewModel::class.java]
    }
    /**
     * Runs on the main looper, so the delayed index write happens on the main thread, as setting
     * LiveData values requires.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun observeQuestions() {
        viewModel.questions.observe(requireActivity()) { questions ->
            renderQuestion(questions)
        }
    }

    private fun observeIndex() {
        viewModel.questionIndex.observe(requireActivity()) {
            // If the questions have not loaded yet, the index change is dropped; the questions
            // observer renders once they arrive.
            val questions = viewModel.questions.value ?: return@observe
            renderQuestion(questions)
        }
    }

    /**
     * Returns true only for an empty list. A null index or one outside the list returns false
     * and leaves the shown question untouched.
     */
    private fun renderQuestion(questions: ArrayList<Question>): Boolean {
        if (questions.isEmpty()) return true
        val index = viewModel.questionIndex.value ?: return false
        if (index !in questions.indices) return false
        val question = questions[index]
        viewBinding.tvQuestion.text = question.question
        val childCount = viewBinding.glOpts.childCount

        val optionArr = JSONArray(question.option)
        val optionLength = optionArr.length()
        // The first render has no children and builds the views; a later question with 4 options
        // and 4 existing views takes the reuse branch.
        if (childCount == 0 || optionLength != childCount) {
            // Rebuild the option views when their count does not match the options
            viewBinding.glOpts.removeAllViews()
            for (position in 0..<optionLength) {
                val jsonObj = optionArr.getJSONObject(position)
                // The "option" key feeds ans and the "ans" key feeds questionText.
                val opt = jsonObj.getString("option")
                val text = jsonObj.getString("ans")
                val questionOpt = QuestionOpt(requireContext())
                    .apply {
                        questionText = text
                        ans = opt
                        setCorrectAns(question.ans)
                        // The listener captures this render's index, so the advance always goes to
                        // index + 1 of this question.
                        listener = { checked ->
                            onAnswerSelected(index, checked, question.isLast)
                        }
                    }
                // Each option is 212 by 42 dp, with a 28 dp gap above every option but the first.
                val width = DimenUtils.dpToPx(requireActivity(), 212f).toInt()
                val height = DimenUtils.dpToPx(requireActivity(), 42f).toInt()
                val layoutParams = LinearLayout.LayoutParams(width, height)
                if (position != 0) {
                    layoutParams.topMargin = DimenUtils.dpToPx(requireActivity(), 28f).toInt()
                }
                questionOpt.layoutParams = layoutParams
                viewBinding.glOpts.addView(questionOpt)
            }
        } else {
            // Reuse the existing option views
            var position = 0
            viewBinding.glOpts.children.forEach { child ->
                if (child is QuestionOpt) {
                    // position counts every child, including ones that are not QuestionOpt, so
                    // such a child would shift which option each later view receives.
                    if (position in 0 until optionLength) {
                        val jsonObj = optionArr.getJSONObject(position)
                        val opt = jsonObj.getString("option")
                        val text = jsonObj.getString("ans")
                        child.reset()
                        child.questionText = text
                        child.ans = opt
                        child.setCorrectAns(question.ans)
                        child.listener = { checked ->
                            onAnswerSelected(index, checked, question.isLast)
                        }
                    }
                }
                position++
            }
        }
        return false
    }

    private fun onAnswerSelected(index: Int, checked: Boolean, isLast: Boolean) {
        // Block every option after the first pick so one question cannot add to stars twice or
        // queue a second advance.
        viewBinding.glOpts.children.forEach {
            if (it is QuestionOpt) it.canInvokeListener = false
        }
        if (checked) {
            // If stars is null it stays null, because plus is only applied to a non-null value.
            viewModel.stars.value = viewModel.stars.value?.plus(1)
        }
        // Non-last questions move on after 2000 ms; the last one sets allAnswered and moves on at
        // once.
        if (isLast.not()) {
            viewModel.allAnswered = false
            handler.postDelayed({
                viewModel.questionIndex.value = index + 1
            }, 2000)
        } else {
            viewModel.allAnswered = true
            // On the last question the new index is past the list, so renderQuestion returns false
            // and the last question stays shown. allAnswered is set before the index changes, so
            // index observers already see it.
            viewModel.questionIndex.value = index + 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentQuesionBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending advance so the question index is not changed after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With both values already set, the question renders twice at start, the second time
        // through the reuse branch.
        observeIndex()
        observeQuestions()
    }


}
