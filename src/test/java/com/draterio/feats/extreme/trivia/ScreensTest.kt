/*
 * Robolectric tests of the home screen, the level grid and the quiz screen. They cover what each
 * screen shows, how taps move the chapter selection, lock state and the heart cost of playing, the
 * 300 ms click guard, and heart refill over looper time. Every test reseeds the database first,
 * then sets hearts through HeartsStore or chapter and level rows through the DAO. It then opens
 * the screen it checks, so that screen reads that state when it starts.
 */
package com.draterio.feats.extreme.trivia

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draterio.feats.extreme.trivia.TestSupport.answer
import com.draterio.feats.extreme.trivia.TestSupport.dao
import com.draterio.feats.extreme.trivia.TestSupport.latestDialog
import com.draterio.feats.extreme.trivia.TestSupport.open
import com.draterio.feats.extreme.trivia.TestSupport.openQuiz
import com.draterio.feats.extreme.trivia.TestSupport.options
import com.draterio.feats.extreme.trivia.TestSupport.seed
import com.draterio.feats.extreme.trivia.TestSupport.settle
import com.draterio.feats.extreme.trivia.TestSupport.tapItem
import com.draterio.feats.extreme.trivia.ui.QuestionActivity
import com.draterio.feats.extreme.trivia.ui.SelectLevelActivity
import com.draterio.feats.extreme.trivia.viewmodel.LevelViewModel
import dialog.LevelResultDialog
import manager.HeartsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reset must run before seed, so that seed waits for this test's database and not one left
        // open by an earlier test.
        TestSupport.resetDatabase()
        seed()
    }

    private fun home() = open(MainActivity::class.java)

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The chapter goes in the "currentChapter" extra, the key the home screen's play button sets
     * (see playOpensTheLevelListOfTheShownChapter).
     */
    private fun levelList(chapter: Int) =
        open(SelectLevelActivity::class.java, Intent().putExtra("currentChapter", chapter))

    @Test
    fun homeShowsStoredHeartsStarsAndTheUnlockedChapter() {
        HeartsStore.setHearts(app, 3)
        // Set before home() is called, so the screen reads 3 hearts and 7 stars when it starts.
        dao { getChapterDao().updateStar(1, 7) }
        val home = home()
        assertEquals("3", text(home, IdRes.heart_num))
        assertEquals("7", text(home, IdRes.star_num))
        assertEquals(3, home.findViewById<RecyclerView>(IdRes.rv_list).adapter!!.itemCount)
        // On a fresh seed only the first of the three chapters is enabled, and it is also the
        // selected one.
        assertEquals(listOf(true, false, false), home.chapters.map { it.enable })
        assertEquals(listOf(true, false, false), home.chapters.map { it.selected })
    }

    @Test
    fun tappingAnEnabledChapterMovesTheSelection() {
        dao { getChapterDao().updatePassed(1, true) }
        val home = home()
        // Once chapter 1 is passed, chapter 2 is the one selected at start.
        assertEquals(listOf(false, true, false), home.chapters.map { it.selected })
        tapItem(home, 0)
        assertEquals(listOf(true, false, false), home.chapters.map { it.selected })
        // Waits out the click guard, so ignoring the tap on chapter 3 can only be due to that
        // chapter being disabled.
        Thread.sleep(310)
        tapItem(home, 2)
        assertEquals(listOf(true, false, false), home.chapters.map { it.selected })
    }

    @Test
    fun playOpensTheLevelListOfTheShownChapter() {
        dao { getChapterDao().updatePassed(1, true) }
        val home = home()
        home.findViewById<View>(IdRes.home_play_game).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SelectLevelActivity::class.java.name, started.component!!.className)
        // Play opens the selected chapter, which is 2 after chapter 1 is passed.
        assertEquals(2, started.getIntExtra("currentChapter", 0))
    }

    @Test
    fun adButtonAddsAHeartShownAsMaxFrom5() {
        HeartsStore.setHearts(app, 4)
        val home = home()
        assertEquals("4", text(home, IdRes.heart_num))
        // The ad stub calls the listener's a(code) at once, so the reward arrives without any ad
        // being shown.
        home.findViewById<View>(IdRes.home_ad).performClick()
        settle()
        assertEquals(5, HeartsStore.getHearts(app))
        // At 5 hearts the counter shows "Max" instead of the number.
        assertEquals("Max", text(home, IdRes.heart_num))
    }

    @Test
    fun clicksWithin300msOfTheLastAcceptedOneAreDropped() {
        val home = home()
        val play = home.findViewById<View>(IdRes.home_play_game)
        play.performClick()
        play.performClick()
        assertTrue(shadowOf(home).nextStartedActivity != null)
        // nextStartedActivity takes the started intent off the queue, so a null on the second read
        // proves the double click started only one activity.
        assertNull(shadowOf(home).nextStartedActivity)
        Thread.sleep(310)
        play.performClick()
        assertTrue(shadowOf(home).nextStartedActivity != null)
    }

    @Test
    fun heartsRefillOneEvery30MinutesUpTo5() {
        HeartsStore.setHearts(app, 4)
        home()
        // idleFor advances looper time, so the 30-minute refill runs without real waiting: 4 + 1 =
        // 5.
        settle(30 * 60 * 1000L)
        assertEquals(5, HeartsStore.getHearts(app))
        settle(30 * 60 * 1000L)
        // A further 30 minutes leaves 5, so the refill stops at the cap.
        assertEquals(5, HeartsStore.getHearts(app))
    }

    @Test
    fun levelListShowsTheChapterInFiveColumnsAndBackClosesIt() {
        val list = levelList(1)
        val grid = list.findViewById<RecyclerView>(IdRes.rv_list)
        // Chapter 1 is seeded with 62 levels, laid out five to a row.
        assertEquals(62, grid.adapter!!.itemCount)
        assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
        val lock = { position: Int -> grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(IdRes.img_lock).visibility }
        // On a fresh seed level 1 is open and level 2 is locked.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(lock(0), lock(1)))
        list.findViewById<View>(IdRes.img_back).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun tappingALevelCostsAHeartAndOpensTheQuiz() {
        val list = levelList(1)
        tapItem(list, 0)
        // Opening a level costs a heart: 5 - 1 = 4.
        assertEquals(4, HeartsStore.getHearts(app))
        val started = shadowOf(list).nextStartedActivity
        assertEquals(QuestionActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("level", 0))
        assertEquals(1, started.getIntExtra("chapter", 0))
    }

    @Test
    fun aLockedLevelOpensOnlyAfterTheLevelBeforeHasAStar() {
        var list = levelList(1)
        tapItem(list, 1)
        assertNull(shadowOf(list).nextStartedActivity)
        // A locked level neither opens nor costs a heart.
        assertEquals(5, HeartsStore.getHearts(app))

        dao { getLevelDao().updateStarIfLower(1, 1) }
        // Reopened so that the new list reads the star just saved.
        list = levelList(1)
        tapItem(list, 1)
        assertEquals(2, shadowOf(list).nextStartedActivity.getIntExtra("level", 0))
        assertEquals(4, HeartsStore.getHearts(app))
        // Opening level 2 also saves it as unlocked.
        assertEquals(false, dao { getLevelDao().getLevel(2) }.locked)
    }

    @Test
    fun answeringThreeQuestionsShowsRightAndWrongAndReachesTheResult() {
        val quiz = openQuiz(1, 1)
        val title = quiz.findViewById<TextView>(IdRes.tv_title)
        assertEquals(app.getString(StringRes.question_title, 1, 1), title.text.toString())
        val (right, wrong) = options(quiz)
        right.performClick()
        // The wrong option is tapped after the question is already answered, so this tap must
        // change nothing.
        wrong.performClick()
        assertEquals(View.VISIBLE, right.findViewById<View>(IdRes.img_left).visibility)
        // Only the first tap counts: the right option is marked and the later wrong one is not.
        assertEquals(View.INVISIBLE, wrong.findViewById<View>(IdRes.img_left).visibility)
        // One right answer so far gives 1 star.
        assertEquals(1, ViewModelProvider(quiz)[LevelViewModel::class.java].stars.value)
        // Slightly longer than the 2 s pause before the next question.
        settle(2100)
        assertEquals(app.getString(StringRes.question_title, 1, 2), title.text.toString())
        val (_, wrongNext) = options(quiz)
        wrongNext.performClick()
        // A wrong first tap marks the option that was tapped.
        assertEquals(View.VISIBLE, wrongNext.findViewById<View>(IdRes.img_left).visibility)
        settle(2100)
        answer(quiz, true)
        // Two right answers out of three still reach the result dialog; in DialogsTest, three
        // wrong answers lead to the fail dialog instead.
        assertTrue(latestDialog() is LevelResultDialog)
        assertTrue(latestDialog().isShowing)
    }
}
