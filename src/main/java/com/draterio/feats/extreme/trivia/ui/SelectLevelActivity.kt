/*
 * Shows the levels of one chapter in a five-column grid and opens the question screen for a tapped
 * level, spending one heart per play. The chapter number arrives as an intent extra and is loaded
 * through the view model in onCreate and again on every restart. Each emission of the levels
 * LiveData rebuilds the adapter and its click listener. A locked level opens only if it is first
 * or its predecessor is unlocked with a nonzero star count. With no hearts left, a retry dialog
 * either launches the level anyway or closes the screen.
 */
package com.draterio.feats.extreme.trivia.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.draterio.feats.extreme.trivia.base.BaseActivity
import com.draterio.feats.extreme.trivia.bean.Level
import com.draterio.feats.extreme.trivia.databinding.ActivitySelectLevelBinding
import com.draterio.feats.extreme.trivia.viewmodel.ChapterViewModel
import app.adapter.LevelAdapter
import util.AdController
import manager.HeartsStore
import dialog.SettingDialog
import dialog.RetryDialog
import click.lastClickTime

class SelectLevelActivity : BaseActivity() {

    companion object {
        /**
         * The chapter travels under the "currentChapter" extra, which onCreate reads back.
         */
        fun start(context: Context, currentChapter: Int) {
            val intent = Intent(context, SelectLevelActivity::class.java)
            intent.putExtra("currentChapter", currentChapter)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySelectLevelBinding

    private val viewModel by lazy {
        ViewModelProvider(this)[ChapterViewModel::class.java]
    }

    private lateinit var mAdapter: LevelAdapter

    /**
     * Stays -1 until onCreate reads the extra; later it may be replaced by a positive chapter
     * returned from the question screen.
     */
    private var currentChapter = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to chapter 1 when the extra is absent.
        currentChapter = intent.getIntExtra("currentChapter", 1)
        initViews()
        observeViewModel()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads with whatever chapter is current when the activity returns, so a chapter set by
        // resultLauncher takes effect here rather than in the callback.
        viewModel.loadLevels(currentChapter)
    }

    private fun observeViewModel() {
        val data = viewModel.levels
        // Every emission goes to showLevels, which replaces the adapter and layout manager.
        data.observe(this) {
            showLevels(it)
        }
        viewModel.loadLevels(currentChapter)
    }

    private fun initViews() {
        bindClickListeners()
        setupViews()
    }

    private fun setupViews() {

    }

    private fun bindClickListeners() {
        val imgBack = binding.imgBack
        imgBack.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views pass regardless of the 300 ms window; lastClickTime is read and
            // written through the view itself.
            if (currentTimeMillis - imgBack.lastClickTime > 300L || imgBack is Checkable) {
                imgBack.lastClickTime = currentTimeMillis
                finish()
                // The ad is requested after finish, with null passed to getInstance.
                AdController.getInstance(null)?.show()
            }
        }
        val imgSetting = binding.imgSetting
        imgSetting.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - imgSetting.lastClickTime > 300L || imgSetting is Checkable) {
                imgSetting.lastClickTime = currentTimeMillis
                SettingDialog(this@SelectLevelActivity).show()
                AdController.getInstance(null)?.show()
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = it.data ?: return@registerForActivityResult
            val resultChapter = data.getIntExtra("currentChapter", -1)
            // Only a positive chapter different from the current one is taken; for example, a
            // result of 3 while on 2 sets 3, while -1 from a missing extra is ignored. Nothing is
            // reloaded here.
            if (resultChapter > 0 && (currentChapter != resultChapter)) {
                currentChapter = resultChapter
            }
        }

    private fun showLevels(levels: List<Level>) {
        mAdapter = LevelAdapter(levels, this)
        // i is the adapter position and it is the tapped Level.
        mAdapter.listener = listener@{ i, it ->
            if (it.locked) {
                // For example, tapping index 3 needs levels[2] unlocked with star not 0, while
                // index 0 skips the check.
                if (i > 0) {
                    if (levels[i - 1].locked) {
                        return@listener
                    } else {
                        if (levels[i - 1].star == 0) {
                            return@listener
                        } else {
                            //可以畅玩
                        }
                    }
                } else {
                    //可以畅玩
                }
                // One heart is spent, the unlock goes through the view model, and the item is also
                // flagged unlocked so only its cell redraws.
                var hearts = HeartsStore.getHearts(this)
                if (hearts > 0) {
                    hearts -= 1
                    HeartsStore.setHearts(this, hearts)
                    viewModel.unlockLevel(it.id)
                    it.locked = false
                    mAdapter.notifyItemChanged(i)
                    resultLauncher.launch(QuestionActivity.createIntent(this@SelectLevelActivity, it, currentChapter))
                } else {
                    // Confirm launches the level without spending a heart or unlocking it; cancel
                    // closes this screen.
                    RetryDialog(this).apply {
                        setConfirmAction {
                            resultLauncher.launch(QuestionActivity.createIntent(this@SelectLevelActivity, it, currentChapter))
                        }
                        setCancelAction {
                            finish()
                        }
                    }.show()
                }
            } else {
                // Unlocked levels also cost one heart per play, so 3 hearts become 2.
                var hearts = HeartsStore.getHearts(this)
                if (hearts > 0) {
                    hearts -= 1
                    HeartsStore.setHearts(this, hearts)
                    resultLauncher.launch(QuestionActivity.createIntent(this@SelectLevelActivity, it, currentChapter))
                } else {
                    RetryDialog(this).apply {
                        setConfirmAction {
                            resultLauncher.launch(QuestionActivity.createIntent(this@SelectLevelActivity, it, currentChapter))
                        }
                        setCancelAction {
                            finish()
                        }
                    }.show()
                }
            }
        }
        // Every item spans one of the five columns; this grid is rebuilt on each load.
        binding.rvList.layoutManager = GridLayoutManager(binding.rvList.context, 5).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
        binding.rvList.adapter = mAdapter
    }
}
