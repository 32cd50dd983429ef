package com.draterio.feats.extreme.trivia

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.draterio.feats.extreme.trivia.database.AppDatabase
import com.draterio.feats.extreme.trivia.ui.QuestionActivity
import com.draterio.feats.extreme.trivia.viewmodel.LevelViewModel
import com.draterio.feats.extreme.trivia.widget.QuestionOpt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps shared by the app's tests: a fresh database, the seeding splash, and looper time. */
object TestSupport {
    /** Drops the database instance that a previous test of this sandbox opened. */
    fun resetDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** Runs the main looper for ms of app time, letting background database work land. */
    fun settle(ms: Long = 0) {
        repeat(10) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        repeat(10) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            settle()
        }
        fail("condition not met")
    }

    fun db(): AppDatabase = AppDatabase.getInstance()!!

    /** Seeds the database as the app does: the splash, until its last insert has landed. */
    fun seed(): LoadingActivity {
        val splash = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        waitUntil { AppDatabase.getInstance() != null && runBlocking { db().getChapterDao().getAllChapters().isNotEmpty() } }
        return splash
    }

    fun <T> dao(block: suspend AppDatabase.() -> T): T = runBlocking { db().block() }

    fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    fun openQuiz(level: Int, chapter: Int): QuestionActivity = open(
        QuestionActivity::class.java,
        Intent().putExtra("level", level).putExtra("chapter", chapter)
    )

    /** The options of the question on show: the right one first, then the wrong ones. */
    fun options(quiz: QuestionActivity): List<QuestionOpt> {
        val model = ViewModelProvider(quiz)[LevelViewModel::class.java]
        val question = model.questions.value!![model.questionIndex.value!!]
        val options = quiz.findViewById<LinearLayout>(IdRes.gl_opts).children.map { it as QuestionOpt }
        return options.sortedBy { it.ans != question.ans }.toList()
    }

    /** Taps a right or a wrong option of the question on show, then lets the 2 s pause pass. */
    fun answer(quiz: QuestionActivity, right: Boolean) {
        options(quiz)[if (right) 0 else 1].performClick()
        settle(2100)
    }

    /** Taps the item at position of the screen's rv_list. */
    fun tapItem(activity: android.app.Activity, position: Int) {
        val list = activity.findViewById<RecyclerView>(IdRes.rv_list)
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }
}
