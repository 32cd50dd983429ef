/*
 * Robolectric tests of the dialogs that the home, level list and quiz screens open, driven the way
 * a player would drive them. Each test starts from a freshly seeded database, then taps views and
 * dialog buttons through TestSupport, which lets the main looper run after each step. Results are
 * checked in three places: the latest dialog, the heart count in HeartsStore, and level rows read
 * back through the DAO.
 */
package com.draterio.feats.extreme.trivia

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.draterio.feats.extreme.trivia.TestSupport.answer
import com.draterio.feats.extreme.trivia.TestSupport.click
import com.draterio.feats.extreme.trivia.TestSupport.dao
import com.draterio.feats.extreme.trivia.TestSupport.latestDialog
import com.draterio.feats.extreme.trivia.TestSupport.open
import com.draterio.feats.extreme.trivia.TestSupport.openQuiz
import com.draterio.feats.extreme.trivia.TestSupport.seed
import com.draterio.feats.extreme.trivia.TestSupport.settle
import com.draterio.feats.extreme.trivia.TestSupport.tapItem
import com.draterio.feats.extreme.trivia.ui.QuestionActivity
import com.draterio.feats.extreme.trivia.ui.SelectLevelActivity
import com.draterio.feats.extreme.trivia.viewmodel.LevelViewModel
import dialog.BackPressDialog
import dialog.FailDialog
import dialog.SettingDialog
import dialog.LevelResultDialog
import dialog.RetryDialog
import manager.HeartsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * A getter rather than a stored value, so each read returns the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Must come before seed(): seed waits for AppDatabase.getInstance() to be non-null, so an
        // instance left open by an earlier test would let it pass early.
        TestSupport.resetDatabase()
        seed()
    }

    /**
     * createdFromResId is the resource id the drawable was loaded from, which is why it can be
     * compared with DrawableRes ids.
     */
    private fun drawableOf(view: ImageView?) = shadowOf(view!!.drawable).createdFromResId

    @Test
    fun settingButtonsOpenTheSettingsDialog() {
        open(MainActivity::class.java).findViewById<View>(IdRes.home_setting).performClick()
        val dialog = latestDialog()
        assertTrue(dialog is SettingDialog && dialog.isShowing)
        dialog.click(IdRes.btn_confirm)
        assertFalse(dialog.isShowing)

        // The quiz screen's own settings button opens the same kind of dialog.
        openQuiz(1, 1).findViewById<View>(IdRes.img_setting).performClick()
        assertTrue(latestDialog() is SettingDialog && latestDialog().isShowing)
    }

    @Test
    fun withoutHeartsTheLevelListNoticeOpensTheLevelOrClosesTheList() {
        // With zero hearts, tapping a level shows a RetryDialog instead of starting the quiz.
        HeartsStore.setHearts(app, 0)
        val list = open(SelectLevelActivity::class.java, Intent().putExtra("currentChapter", 1))
        tapItem(list, 0)
        var notice = latestDialog()
        assertTrue(notice is RetryDialog)
        notice.click(IdRes.btn_confirm)
        assertEquals(QuestionActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // Confirming starts the quiz, yet hearts stay at 0.
        assertEquals(0, HeartsStore.getHearts(app))

        // Real time, not looper time: clicks within 300 ms of the last accepted one are dropped
        // (see ScreensTest), so without this the second tap would be ignored.
        Thread.sleep(310)
        tapItem(list, 0)
        notice = latestDialog()
        notice.click(IdRes.img_close)
        assertTrue(list.isFinishing)
    }

    @Test
    fun rightAnswersShowTheStarsAndNextPlaysTheFollowingLevel() {
        val quiz = openQuiz(1, 1)
        repeat(3) { answer(quiz, true) }
        val result = latestDialog()
        assertTrue(result is LevelResultDialog)
        // A lit third star means the level earned all three.
        assertEquals(DrawableRes.ic_dialog_star3_light, drawableOf(result.findViewById(IdRes.star3)))
        result.click(IdRes.btn_next)
        settle(100)
        // Seeding leaves 5 hearts, so playing the next level costs one: 5 - 1 = 4.
        assertEquals(4, HeartsStore.getHearts(app))
        // The title takes the level and then the question number, so (2, 1) is the first question
        // of level 2.
        assertEquals(app.getString(StringRes.question_title, 2, 1), quiz.findViewById<TextView>(IdRes.tv_title).text.toString())
        assertEquals(3, dao { getLevelDao().getLevel(1) }.star)
        assertFalse(dao { getLevelDao().getLevel(2) }.locked)
    }

    @Test
    fun withoutHeartsNextAsksFirstAndReplayPlaysTheLevelInPlay() {
        val quiz = openQuiz(1, 1)
        repeat(3) { answer(quiz, true) }
        // Hearts are emptied after the result dialog is shown but before Next is tapped.
        HeartsStore.setHearts(app, 0)
        latestDialog().click(IdRes.btn_next)
        val retry = latestDialog()
        assertTrue(retry is RetryDialog)
        retry.click(IdRes.btn_confirm)
        settle(100)
        // The confirmed notice starts level 2 without charging a heart.
        assertEquals(0, HeartsStore.getHearts(app))
        assertEquals(app.getString(StringRes.question_title, 2, 1), quiz.findViewById<TextView>(IdRes.tv_title).text.toString())

        // One heart, so the charge for replaying shows as 1 going to 0.
        HeartsStore.setHearts(app, 1)
        repeat(3) { answer(quiz, true) }
        latestDialog().click(IdRes.btn_replay)
        assertEquals(0, HeartsStore.getHearts(app))
        val model = ViewModelProvider(quiz)[LevelViewModel::class.java]
        // Replay reloads level 2, the level being played, rather than level 1, which the screen
        // was opened with.
        assertEquals(listOf(2, 2, 2), model.questions.value!!.map { it.level })
    }

    @Test
    fun noRightAnswerShowsTheFailDialogAndRetryCostsAHeart() {
        val quiz = openQuiz(1, 1)
        repeat(3) { answer(quiz, false) }
        val fail = latestDialog()
        assertTrue(fail is FailDialog)
        fail.click(IdRes.btn_retry)
        // Retrying costs one heart (5 to 4) and restarts level 1 at its first question.
        assertEquals(4, HeartsStore.getHearts(app))
        assertEquals(app.getString(StringRes.question_title, 1, 1), quiz.findViewById<TextView>(IdRes.tv_title).text.toString())
    }

    @Test
    fun backInTheQuizAsksThenSavesAndCloses() {
        val quiz = openQuiz(1, 1)
        answer(quiz, true)
        quiz.onBackPressed()
        val back = latestDialog()
        assertTrue(back is BackPressDialog)
        assertFalse(quiz.isFinishing)
        back.click(IdRes.btn_confirm)
        assertTrue(quiz.isFinishing)
        // The single star earned before leaving is saved.
        assertEquals(1, dao { getLevelDao().getLevel(1) }.star)
    }
}
