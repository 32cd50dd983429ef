/*
 * Runs the home screen around one QuizViewModel: heart counts come from HeartsStore and are posted
 * to it, and LiveData observers update the labels and the three-item chapter list. A main-thread
 * handler runs a 30-minute refill chain, started in onCreate and cleared in onDestroy, that adds
 * one heart while below 5. Selection and unlocking flow through selectedChapter and
 * unlockedChapters, which each observer checks against the other before changing list items.
 */
package com.draterio.feats.extreme.trivia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeChapterAdapter
import ads.AdManager
import com.draterio.feats.extreme.trivia.base.BaseActivity
import com.draterio.feats.extreme.trivia.bean.AdapterSelectBean
import com.draterio.feats.extreme.trivia.databinding.ActivityMainBinding
import com.draterio.feats.extreme.trivia.viewmodel.QuizViewModel
import manager.HeartsStore

class MainActivity : BaseActivity() {

    internal lateinit var binding: ActivityMainBinding
    /**
     * Created on first access and scoped to this activity, so the click listeners and
     * requireViewModel all share one QuizViewModel.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[QuizViewModel::class.java]
    }

    internal lateinit var adapter: HomeChapterAdapter
    /**
     * List index i holds chapter i + 1; the observers below set the selected and enable flags and
     * notify the adapter for each index they change.
     */
    internal val chapters = arrayListOf(
        AdapterSelectBean(R.drawable.home_level_1),
        AdapterSelectBean(R.drawable.home_level_2),
        AdapterSelectBean(R.drawable.home_level_3)
        )

    companion object {

        internal fun requireViewModel(activity: MainActivity): QuizViewModel = activity.viewModel

        /**
         * Schedules the next heart refill.
         */
        private fun startRefillTimer(activity: MainActivity) {
            activity.scheduleRefill()
        }

        /**
         * Shows an ad without a reward callback.
         */
        private fun showAd(activity: MainActivity) {
            AdManager.show(activity, 1, null)
        }

        private fun runTask(task: () -> Unit) {
            task()
        }

        fun start (context: Context) {
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    /**
     * Bound to the main looper, so refill and ad callbacks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Refill +1 heart then schedule the next refill.
     */
    private val refillTask: () -> Unit = {
        val current = HeartsStore.getHearts(this)
        if (current < 5) {
            HeartsStore.setHearts(this, current + 1)   // +1 heart, not reset to full
            // The refill chain keeps rescheduling even at 5 hearts; it only stops adding, so the
            // label stays at Max.
            viewModel.hearts.postValue(current + 1)
        }
        startRefillTimer(this)
    }

    /**
     * startAds is true only from onCreate; onRestart passes false so returning to the screen
     * starts no second refill chain or extra ad, while hearts and chapters still reload.
     */
    internal fun refreshHearts(startAds: Boolean) {
        val hearts = HeartsStore.getHearts(this)
        viewModel.hearts.postValue(hearts)
        if (startAds) {
            scheduleRefill()
            handler.postDelayed({ showAd(this) }, 500)
        }
        viewModel.loadChapters()
    }

    /**
     * Each call posts one task and refillTask calls back here, so one call yields a refill every
     * 30 minutes until onDestroy clears the handler; two calls would run two chains.
     */
    internal fun scheduleRefill() {
        // 30 minutes
        handler.postDelayed({
            runTask(refillTask)
        }, 1800000L)
    }

    private fun setupRecyclerView() {
        adapter = HomeChapterAdapter(chapters, this)
        // The adapter reports a 0-based position and selectedChapter is 1-based: position 0
        // selects chapter 1.
        adapter.listener = {
            requireViewModel(this).selectedChapter.value = it + 1
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@MainActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = this@MainActivity.adapter
        }
    }

    private fun setupClickListeners() {
        // Each button gets its own listener throttled to 300 ms, tracked on that button's own
        // lastClickTime.
        binding.homePlayGame.setOnClickListener(
            HomePlayClickListener(
                binding.homePlayGame,
                300,
                this
            )
        )
        binding.homeAd.setOnClickListener(
            HomeAdClickListener(
                binding.homeAd,
                300,
                this
            )
        )
        binding.homeSetting.setOnClickListener(
            HomeSettingClickListener(
                binding.homeSetting,
                300,
                this
            )
        )
    }

    private fun observeViewModel() {
        // Example with unlockedChapters 2: selecting 3 is ignored; selecting 2 marks index 1
        // selected, clears any other selected item, and notifies only the items that changed.
        requireViewModel(this).selectedChapter.observe(
            this, LiveDataObserver {
                // Selection moves only to a chapter in 1..chapters.size that is also unlocked;
                // otherwise the previous selection stays.
                val maxUnlock = requireViewModel(this).unlockedChapters.value ?: return@LiveDataObserver
                if (maxUnlock <= 0) return@LiveDataObserver
                if (it > maxUnlock) return@LiveDataObserver
                if (it <= 0 || it > chapters.size) return@LiveDataObserver
                // Update selection
                chapters.forEachIndexed { index, item ->
                    if (index == it - 1) {
                        item.selected = true
                        adapter.notifyItemChanged(index)
                    } else {
                        if (item.selected) {
                            item.selected = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        )
        requireViewModel(this).unlockedChapters.observe(
            this, LiveDataObserver {
                // Runs only when unlockedChapters changes; if selectedChapter is still null then,
                // nothing is enabled until unlockedChapters is set again.
                val selectedChapter = requireViewModel(this).selectedChapter.value ?: return@LiveDataObserver
                val maxUnlock = requireViewModel(this).unlockedChapters.value ?: return@LiveDataObserver
                // Enabling waits until both values are known and the selected chapter lies within
                // 1..maxUnlock.
                if (maxUnlock <= 0 || selectedChapter > maxUnlock || selectedChapter <= 0) return@LiveDataObserver
                // Enable the available chapters
                chapters.forEachIndexed { index, item ->
                    if (!item.enable && index < maxUnlock) {
                        // Items are only switched on here: with maxUnlock 2, indexes 0 and 1
                        // become enabled and index 2 keeps its current state.
                        item.enable = true
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        )
        viewModel.hearts.observe(
            this, LiveDataObserver {
                // Five or more hearts show as Max, so a count above 5 from an ad reward is not
                // displayed as a number.
                binding.heartNum.text = if (it >= 5) "Max" else it.toString()
            }
        )
        viewModel.totalStars.observe(
            this, LiveDataObserver {
                binding.starNum.text = it.toString()
            }
        )
    }

    private fun setupUi() {
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must exist before setupUi, which reads its views; refreshHearts(true) then
        // posts hearts, starts the refill chain and queues an ad 500 ms later.
        setupUi()
        refreshHearts(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending refill and ad task so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRestart() {
        super.onRestart()
        refreshHearts(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getBooleanExtra("nextChapter", false)
    }
}
