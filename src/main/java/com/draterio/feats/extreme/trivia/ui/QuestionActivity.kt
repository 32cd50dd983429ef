package com.draterio.feats.extreme.trivia.ui

import ads.AdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.draterio.feats.extreme.trivia.IdRes
import com.draterio.feats.extreme.trivia.MainActivity
import com.draterio.feats.extreme.trivia.StringRes
import com.draterio.feats.extreme.trivia.base.BaseActivity
import com.draterio.feats.extreme.trivia.bean.Level
import com.draterio.feats.extreme.trivia.databinding.ActivityQuestionBinding
import com.draterio.feats.extreme.trivia.viewmodel.LevelViewModel
import dialog.BackPressDialog
import dialog.FailDialog
import dialog.HeartsDialog
import dialog.LevelResultDialog
import dialog.RetryDialog
import java.io.Serializable
import util.AdController
import manager.HeartsStore
import click.ClickDebounce

/**
 * 答题页面 - 用于展示关卡的问题并处理用户答案
 */
class QuestionActivity : BaseActivity() {
    
    private lateinit var binding: ActivityQuestionBinding
    
    // Lazy properties
    private val levelLazy by lazy { intent.getIntExtra("level", 1) }
    /**
     * Level and chapter fall back to 1 when the launching intent lacks the extra.
     */
    private val chapterLazy by lazy { intent.getIntExtra("chapter", 1) }
    private val viewModelLazy by lazy { ViewModelProvider(this).get(LevelViewModel::class.java) }
    
    /**
     * These stay at the launch values; viewModel.phase tracks the level actually in play.
     */
    val level: Int get() = levelLazy
    val chapter: Int get() = chapterLazy
    val viewModel: LevelViewModel get() = viewModelLazy
    
    companion object {
        /**
         * The extra keys must match the ones read by levelLazy and chapterLazy.
         */
        fun createIntent(context: Context, level: Level, chapter: Int): Intent {
            return Intent(context, QuestionActivity::class.java).apply {
                putExtra("level", level.id)
                putExtra("chapter", chapter)
            }
        }
    }
    
    private fun restoreProgress() {
        // Score restarts at 0 each time; only the phase survives.
        viewModel.score.setValue(0)
        
        viewModel.phase.value?.let { p ->
            viewModel.loadLevels(p)
        }
    }
    
    private fun bindClickListeners() {
        val imgBack = binding.imgBack
        imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - ClickDebounce.getLastClickTime(imgBack) > 300L || imgBack is Checkable) {
                // Checkable views bypass the 300 ms window, and every accepted click records its
                // time.
                ClickDebounce.setLastClickTime(imgBack, currentTimeMillis)
                onBackPressed()
                AdController.getInstance(null)?.show()
            }
        }
        
        val imgSetting = binding.imgSetting
        imgSetting.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - ClickDebounce.getLastClickTime(imgSetting) > 300L || imgSetting is Checkable) {
                ClickDebounce.setLastClickTime(imgSetting, currentTimeMillis)
                HeartsDialog(this).show()
                AdController.getInstance(null)?.show()
            }
        }
    }
    
    private fun observeLiveData() {
        // Observe score changes
        viewModel.score.observe(this) { s ->
            if (s <= 2 && !viewModel.loading) {
                // Scores 0–2 mean questions remain, and the title shows the next number; for
                // example, score 1 shows question 2.
                binding.tvTitle.setText(
                    String.format(getString(StringRes.question_title), viewModel.phase.value, s.plus(1))
                )
            } else {
                // Reached once the score passes 2, or whenever viewModel.loading is true.
                val bestScore = viewModel.best.value
                bestScore?.let { b ->
                    if (b > 0) {
                        val phase = viewModel.phase.value
                        // && binds tighter than ||, so loading alone also takes the chapter-end
                        // branch; phases 62, 124 and so on end a chapter.
                        if (phase != null && phase % 62 == 0 || viewModel.loading) {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("NEXT_CHAPTER", true)
                            })
                            val dialog = LevelResultDialog(this, 3, b)
                            dialog.setNextAction {
                                playLevel()
                            }
                            dialog.setRetryAction {
                                stepBackLevel()
                            }
                            dialog.setHomeAction {
                                exitToHome()
                            }
                            dialog.show()
                        } else {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("NEXT_CHAPTER", false)
                            })
                            val dialog = LevelResultDialog(this, 1, b)
                            dialog.setNextAction {
                                playLevel()
                            }
                            dialog.setRetryAction {
                                stepBackLevel()
                            }
                            dialog.setHomeAction {
                                exitToHome()
                            }
                            dialog.show()
                        }
                    } else {
                        // A best of 0 or less counts as a failure, so only retry and home are
                        // offered.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("NEXT_CHAPTER", false)
                        })
                        val dialog = FailDialog(this)
                        dialog.setRetryAction {
                        }
                        dialog.setRetryAction {
                            stepBackLevel()
                        }
                        dialog.setHomeAction {
                            exitToHome()
                        }
                        dialog.show()
                    }

                    // The ad follows every result dialog but is skipped when best is null.
                    AdManager.show(this, 2, null)
                }
            }
        }

        viewModel.phase.observe(this) { s ->
            binding.tvTitle.setText(
                String.format(getString(StringRes.question_title), s, viewModel.score.value?.plus(1))
            )
        }
    }
    
    /**
     * Runs after onCreate has seeded phase and step, so the first title uses the launch level.
     */
    private fun showInitialTitle() {
        binding.tvTitle.setText(
            String.format(getString(StringRes.question_title), level, viewModel.score.value?.plus(1))
        )

        showQuestionFragment()

        bindClickListeners()

        observeLiveData()
    }
    
    fun showQuestionFragment() {
        val fragment = QuestionFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(IdRes.fragment, fragment)
            commit()
        }
    }
    
    fun exitToHome() {
        saveProgress()
        
        // Progress is saved before MainActivity opens 300 ms later; this activity is not finished
        // here.
        Handler(Looper.getMainLooper()).postDelayed({
            MainActivity.start(this)
        }, 300)
    }
    
    private fun playLevel() {
        val nextLevel = viewModel.phase.value ?: return
        // The finished level's stars are stored before phase advances.
        viewModel.best.value?.let { bestStars ->
            viewModel.updateStars(nextLevel, bestStars)
        }
        val mode = HeartsStore.getHearts(this)
        
        if (mode > 0) {
            startLevel(nextLevel, mode)
        } else {
            val dialog = RetryDialog(this)
            // With no hearts left, confirming passes mode 1, so hearts are stored as 1 - 1 = 0.
            dialog.setConfirmAction { startLevel(nextLevel, 1) }
            dialog.setCancelAction {
                saveProgress()
                finish()
            }
            dialog.show()
        }
    }
    
    /**
     * For example, level 5 with 3 hearts sets phase to 6, loads and unlocks 6, and leaves 2
     * hearts.
     */
    private fun startLevel(level: Int, mode: Int) {
        viewModel.best.setValue(0)
        viewModel.score.setValue(0)
        viewModel.phase.postValue(level + 1)
        viewModel.loadLevels(level + 1)
        viewModel.unlockLevel(level + 1)

        HeartsStore.setHearts(this, mode - 1)
    }
    
    private fun resetLevel() {
        viewModel.score.setValue(0)
        viewModel.best.setValue(0)
        viewModel.best.value?.let { b ->
            viewModel.updateStars(viewModel.phase.value ?: level, b)
        }
        // This reloads the level in play, which differs from the launch level after next.
        viewModel.loadLevels(viewModel.phase.value ?: level)
    }
    
    private fun stepBackLevel() {
        val mode = HeartsStore.getHearts(this)
        
        // A retry costs one heart; at zero, the dialog allows a retry without any deduction.
        if (mode > 0) {
            HeartsStore.setHearts(this, mode - 1)
            resetLevel()
        } else {
            val dialog = RetryDialog(this)
            dialog.setConfirmAction {
                resetLevel()
            }
            dialog.setCancelAction {
                saveProgress()
                finish()
            }
            dialog.show()
        }
    }
    
    private fun saveProgress() {
        // Nothing is saved unless both phase and best are non-null.
        viewModel.phase.value?.let { p ->
            viewModel.best.value?.let { b ->
                viewModel.updateStars(p, b)
            }
        }
    }
    
    override fun onBackPressed() {
        val levelTitle = String.format(getString(StringRes.question_title), viewModel.phase.value, viewModel.score.value?.plus(1))

        val dialog = BackPressDialog(this, levelTitle)
        dialog.setConfirmAction {
            saveProgress()
            
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("currentChapter", viewModel.step.value as Serializable?)
            })
            // The activity closes only after confirmation; dismissing the dialog keeps it open.
            super.onBackPressed()
        }
        dialog.show()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityQuestionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        
        viewModel.phase.setValue(level)
        viewModel.step.setValue(chapter)
        
        showInitialTitle()

        restoreProgress()
    }
}
