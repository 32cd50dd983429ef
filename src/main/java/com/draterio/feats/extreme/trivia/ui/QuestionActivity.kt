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
import dialog.SettingDialog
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
    
    /**
     * Level and chapter fall back to 1 when the launching intent lacks the extra. They stay at the
     * launch values; viewModel.currentLevel tracks the level actually in play.
     */
    val level: Int by lazy { intent.getIntExtra("level", 1) }
    val chapter: Int by lazy { intent.getIntExtra("chapter", 1) }
    val viewModel: LevelViewModel by lazy { ViewModelProvider(this).get(LevelViewModel::class.java) }
    
    companion object {
        /**
         * The extra keys must match the ones read by level and chapter.
         */
        fun createIntent(context: Context, level: Level, chapter: Int): Intent {
            return Intent(context, QuestionActivity::class.java).apply {
                putExtra("level", level.id)
                putExtra("chapter", chapter)
            }
        }
    }
    
    private fun restoreProgress() {
        // The question index restarts at 0 each time; only the level survives.
        viewModel.questionIndex.setValue(0)
        
        viewModel.currentLevel.value?.let { p ->
            viewModel.loadQuestions(p)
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
                SettingDialog(this).show()
                AdController.getInstance(null)?.show()
            }
        }
    }
    
    private fun observeLiveData() {
        viewModel.questionIndex.observe(this) { s ->
            if (s <= 2 && !viewModel.allAnswered) {
                // Indexes 0–2 mean questions remain, and the title shows the next number; for
                // example, index 1 shows question 2.
                binding.tvTitle.setText(
                    String.format(getString(StringRes.question_title), viewModel.currentLevel.value, s.plus(1))
                )
            } else {
                // Reached once the index passes 2, or whenever viewModel.allAnswered is true.
                viewModel.stars.value?.let { b ->
                    if (b > 0) {
                        val currentLevel = viewModel.currentLevel.value
                        // && binds tighter than ||, so allAnswered alone also takes the chapter-end
                        // branch; levels 62, 124 and so on end a chapter.
                        if (currentLevel != null && currentLevel % 62 == 0 || viewModel.allAnswered) {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("NEXT_CHAPTER", true)
                            })
                            val dialog = LevelResultDialog(this, 3, b)
                            dialog.setNextAction {
                                playNextLevel()
                            }
                            dialog.setRetryAction {
                                replayLevel()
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
                                playNextLevel()
                            }
                            dialog.setRetryAction {
                                replayLevel()
                            }
                            dialog.setHomeAction {
                                exitToHome()
                            }
                            dialog.show()
                        }
                    } else {
                        // 0 stars or less counts as a failure, so only retry and home are
                        // offered.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("NEXT_CHAPTER", false)
                        })
                        val dialog = FailDialog(this)
                        dialog.setRetryAction {
                            replayLevel()
                        }
                        dialog.setHomeAction {
                            exitToHome()
                        }
                        dialog.show()
                    }

                    // The ad follows every result dialog but is skipped when stars is null.
                    AdManager.show(this, 2, null)
                }
            }
        }

        viewModel.currentLevel.observe(this) { s ->
            binding.tvTitle.setText(
                String.format(getString(StringRes.question_title), s, viewModel.questionIndex.value?.plus(1))
            )
        }
    }
    
    /**
     * Runs after onCreate has seeded currentLevel and currentChapter, so the first title uses the launch level.
     */
    private fun showInitialTitle() {
        binding.tvTitle.setText(
            String.format(getString(StringRes.question_title), level, viewModel.questionIndex.value?.plus(1))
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
    
    private fun playNextLevel() {
        val nextLevel = viewModel.currentLevel.value ?: return
        // The finished level's stars are stored before currentLevel advances.
        viewModel.stars.value?.let { bestStars ->
            viewModel.updateStars(nextLevel, bestStars)
        }
        val hearts = HeartsStore.getHearts(this)
        
        if (hearts > 0) {
            startLevel(nextLevel, hearts)
        } else {
            val dialog = RetryDialog(this)
            // With no hearts left, confirming passes 1 heart, so hearts are stored as 1 - 1 = 0.
            dialog.setConfirmAction { startLevel(nextLevel, 1) }
            dialog.setCancelAction {
                saveProgress()
                finish()
            }
            dialog.show()
        }
    }
    
    /**
     * For example, level 5 with 3 hearts sets currentLevel to 6, loads and unlocks 6, and leaves 2
     * hearts.
     */
    private fun startLevel(level: Int, hearts: Int) {
        viewModel.stars.setValue(0)
        viewModel.questionIndex.setValue(0)
        viewModel.currentLevel.postValue(level + 1)
        viewModel.loadQuestions(level + 1)
        viewModel.unlockLevel(level + 1)

        HeartsStore.setHearts(this, hearts - 1)
    }
    
    private fun resetLevel() {
        viewModel.questionIndex.setValue(0)
        viewModel.stars.setValue(0)
        viewModel.stars.value?.let { b ->
            viewModel.updateStars(viewModel.currentLevel.value ?: level, b)
        }
        // This reloads the level in play, which differs from the launch level after next.
        viewModel.loadQuestions(viewModel.currentLevel.value ?: level)
    }
    
    private fun replayLevel() {
        val hearts = HeartsStore.getHearts(this)
        
        // A retry costs one heart; at zero, the dialog allows a retry without any deduction.
        if (hearts > 0) {
            HeartsStore.setHearts(this, hearts - 1)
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
        // Nothing is saved unless both currentLevel and stars are non-null.
        viewModel.currentLevel.value?.let { p ->
            viewModel.stars.value?.let { b ->
                viewModel.updateStars(p, b)
            }
        }
    }
    
    override fun onBackPressed() {
        val levelTitle = String.format(getString(StringRes.question_title), viewModel.currentLevel.value, viewModel.questionIndex.value?.plus(1))

        val dialog = BackPressDialog(this, levelTitle)
        dialog.setConfirmAction {
            saveProgress()
            
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("currentChapter", viewModel.currentChapter.value as Serializable?)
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
        
        viewModel.currentLevel.setValue(level)
        viewModel.currentChapter.setValue(chapter)
        
        showInitialTitle()

        restoreProgress()
    }
}
