/*
 * Runs seeding and progress logic on a freshly reset database for each test: the splash seeds
 * questions, levels and chapters and opens home, while a second start keeps progress;
 * LevelViewModel.updateStars keeps the higher star, unlocks the next level and totals and passes
 * chapters; QuizViewModel.loadChapters counts unlocked chapters; and Question parses its option
 * JSON and survives a Parcel.
 */
package com.draterio.feats.extreme.trivia

import android.os.Parcel
import com.draterio.feats.extreme.trivia.TestSupport.dao
import com.draterio.feats.extreme.trivia.TestSupport.seed
import com.draterio.feats.extreme.trivia.TestSupport.settle
import com.draterio.feats.extreme.trivia.TestSupport.waitUntil
import com.draterio.feats.extreme.trivia.bean.Question
import com.draterio.feats.extreme.trivia.viewmodel.LevelViewModel
import com.draterio.feats.extreme.trivia.viewmodel.QuizViewModel
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Before
    fun setUp() = TestSupport.resetDatabase()

    @Test
    fun splashSeedsTheDatabaseOnceAndOpensHome() {
        val splash = seed()
        // 216 questions seeded, three of them in level 5.
        assertEquals(216, dao { getQuestionDao().getQuestionCount() })
        assertEquals(3, dao { getQuestionDao().getQuestionsByLevel(5) }.size)
        val chapter1 = dao { getLevelDao().getLevelsByChapter(1) }
        val chapter2 = dao { getLevelDao().getLevelsByChapter(2) }
        // Chapter 1 holds 62 levels and chapter 2 levels 63 to 72; only levels 1 and 63, the first
        // of each, start unlocked.
        assertEquals(62, chapter1.size)
        assertEquals((63..72).toList(), chapter2.map { it.id })
        assertEquals(listOf(1, 63), (chapter1 + chapter2).filter { !it.locked }.map { it.id })
        assertEquals(listOf(1, 2), dao { getChapterDao().getAllChapters() }.map { it.id })

        settle(5600)
        // By 5.6 s the splash has started MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // A second start finds the questions and seeds nothing, so progress is kept. Frames now
        // wait for the clock, so the 5 s animation moves a step each settle.
        dao { getLevelDao().updateStarIfLower(1, 3) }
        ShadowChoreographer.setPaused(true)
        val second = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        settle(1000)
        assertEquals(3, dao { getLevelDao().getLevel(1) }.star)
        assertEquals(216, dao { getQuestionDao().getQuestionCount() })

        // Leaving the splash before its 5 s end opens no home screen later.
        second.pause().stop().destroy()
        // Six more seconds pass the splash's 5 s end; the destroyed splash starts nothing.
        repeat(6) { settle(1000) }
        assertNull(shadowOf(second.get()).nextStartedActivity)
    }

    @Test
    fun finishedLevelKeepsTheHigherStarUnlocksTheNextAndTotalsTheChapter() {
        seed()
        val model = LevelViewModel()
        // Two stars on level 1 make chapter 1's total 2 and unlock level 2.
        model.updateStars(1, 2)
        waitUntil { dao { getChapterDao().getAllChapters() }[0].star == 2 }
        assertFalse(dao { getLevelDao().getLevel(2) }.locked)

        // One star can't lower level 1's 2, and zero stars on level 3 unlock nothing, so level 4
        // stays locked and the chapter unpassed.
        model.updateStars(1, 1)
        model.updateStars(3, 0)
        settle(100)
        assertEquals(2, dao { getLevelDao().getLevel(1) }.star)
        assertTrue(dao { getLevelDao().getLevel(4) }.locked)
        assertFalse(dao { getChapterDao().getAllChapters() }[0].passed)

        // Finishing level 62, the chapter's last, passes chapter 1; its total is 2 from level 1
        // plus 3 from level 62, giving 5.
        model.updateStars(62, 3)
        waitUntil { dao { getChapterDao().getAllChapters() }[0].passed }
        assertEquals(5, dao { getChapterDao().getAllChapters() }[0].star)
    }

    @Test
    fun homeUnlocksOnePastThePassedChaptersAndShowsAtMostTheLast() {
        seed()
        val model = QuizViewModel()
        model.loadChapters()
        // No chapter passed: one unlocked, the first selected.
        waitUntil { model.unlockedChapters.value == 1 }
        assertEquals(1, model.selectedChapter.value)

        dao { getChapterDao().updatePassed(1, true) }
        dao { getChapterDao().updatePassed(2, true) }
        model.loadChapters()
        // Two passed unlock three, but selection stops at chapter 2, the last there is.
        waitUntil { model.unlockedChapters.value == 3 }
        assertEquals(2, model.selectedChapter.value)
    }

    @Test
    fun questionParsesItsOptionsAndSurvivesAParcel() {
        // The option field is a JSON array of option and ans pairs.
        val question = Question(7, "Q?", "B", """[{"option":"A","ans":"one"},{"option":"B","ans":"two"}]""", 3, 1, 2, null, true)
        val options = question.parseOption()
        assertEquals(listOf("A", "B"), options.map { it.option })
        assertEquals("two", options[1].ans)

        val parcel = Parcel.obtain()
        question.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(question, Question.CREATOR.createFromParcel(parcel))

        // An object where an array belongs fails with JSONException.
        assertTrue(runCatching { question.copy(option = "{}").parseOption() }.exceptionOrNull() is JSONException)
    }
}
