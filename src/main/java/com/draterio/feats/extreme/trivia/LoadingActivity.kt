/*
 * Shows a splash screen whose progress bar animates from 0 to 100 over five seconds, then opens
 * MainActivity half a second later and closes itself. While the animation runs, the ad SDK is set
 * up and an ad is requested. A background IO coroutine also seeds the database from a bundled
 * encrypted question file when it holds no questions. Seeding decrypts and shuffles the questions,
 * then groups them into levels and chapters before inserting them. Navigation is driven only by
 * the animation, so it does not wait for seeding to finish.
 */
package com.draterio.feats.extreme.trivia

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.draterio.feats.extreme.trivia.base.BaseActivity
import com.draterio.feats.extreme.trivia.bean.Chapter
import com.draterio.feats.extreme.trivia.bean.Level
import com.draterio.feats.extreme.trivia.bean.Question
import com.draterio.feats.extreme.trivia.database.AppDatabase
import com.draterio.feats.extreme.trivia.databinding.ActivitySplashBinding
import util.AdController
import util.AssetReader
import util.KeyProvider
import ads.AdManager
import crypto.CryptoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class LoadingActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread and can be removed
     * in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var valueAnimator: ValueAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        startLoading()
    }

    private fun initViews() {
    }

    private fun startLoading() {
        valueAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            repeatCount = 0
            duration = 5000
            addUpdateListener {
                onProgressUpdate(it)
            }
        }
        valueAnimator.start()
        initSdk()
        AdController.getInstance(applicationContext)?.load()
        // This scope is not tied to the activity, so seeding keeps running after the screen
        // finishes or is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            loadQuestions()
        }
    }

    // Fills the database from the bundled encrypted question file on first run
    private suspend fun loadQuestions() {
        // Opens the database first so the later getInstance calls return an instance.
        AppDatabase.getDatabase(this)
        val existing = AppDatabase.getInstance()?.getQuestionDao()?.getQuestionCount() ?: 0
        // Any stored question counts as a finished seed, so later launches skip the work and
        // insert nothing twice.
        if (existing != 0) return

        val enc = AssetReader.readAsset(this, "63804_question_encrypt.json")

        val dec = CryptoUtils.decrypt(
            KeyProvider.key(this),
            enc,
            KeyProvider.iv(this)
        )

        val json = JSONObject(dec)
        val questionArray: JSONArray = json.getJSONArray("questions")

        val jsonList = mutableListOf<JSONObject>()

        for (i in 0 until questionArray.length()) {
            jsonList.add(questionArray.getJSONObject(i))
        }

        // Shuffle
        jsonList.shuffle()

        val questions = ArrayList<Question>()
        val levels = ArrayList<Level>()
        val chapters = ArrayList<Chapter>()

        val total = jsonList.size
        for (i in 0 until total) {
            val obj = jsonList[i]

            // Ids follow the shuffled order, so the same question gets a different id on each
            // fresh install.
            val id = i + 1
            val questionText = obj.getString("question")
            val ans = obj.getString("ans")
            val options = obj.getString("option")

            // 3 questions per level, 62 levels per chapter
            val levelId = i / 3 + 1
            // Worked example: i=0 gives level 1 in chapter 1, i=185 gives level 62 in chapter 1,
            // and i=186 gives level 63 in chapter 2.
            val chapterId = (i / 3) / 62 + 1
            // Only the last question in shuffled order is flagged.
            val isLast = (i == total - 1)
            questions.add(
                Question(
                    id, questionText, ans, options,
                    levelId, chapterId,
                    star = 0, errorAns = "", isLast = isLast
                )
            )

            // One Level row is created per group of three, at the group's first question.
            if (i % 3 == 0) {
                val level = Level(levelId, chapterId)
                // Unlocks the first level of each chapter, for example at i=0 and i=186.
                if (i / 3 % 62 == 0) level.locked = false
                levels.add(level)
            }
            // 186 is 3 questions times 62 levels, so one Chapter row is added at the first
            // question of each chapter.
            if (i % 186 == 0) {
                chapters.add(Chapter(id = chapterId, star = 0, passed = false, lastLevel = 0))
            }
        }

        if (questions.isEmpty()) return

        AppDatabase.getInstance()?.getQuestionDao()?.insertQuestions(questions)
        if (levels.isEmpty()) return
        AppDatabase.getInstance()?.getLevelDao()?.insertLevels(levels)
        if (chapters.isNotEmpty()) AppDatabase.getInstance()?.getChapterDao()?.insertChapters(chapters)
    }

    private fun initSdk() {
        AdManager.init(applicationContext)
        AdManager.setChannel(0)
        AdManager.setTestMode(false)
        AdManager.load(this, "YOUR_APP_ID", false, null)
    }


    private fun onProgressUpdate(it: ValueAnimator) {
        // animatedValue is typed Any, so a non-Float value skips the frame.
        val value = it.animatedValue as? Float ?: return
        binding.progress.progress = value.toInt()
        // The end frame yields exactly 100, which starts the half-second delay before MainActivity
        // opens.
        if (value.toInt() == 100) {
            handler.postDelayed({
                MainActivity.start(this)
                finish()
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation and drops the pending delayed start of MainActivity if this screen is
        // destroyed first.
        valueAnimator.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
