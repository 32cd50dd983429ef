/*
 * Holds a quiz screen's state (chapter, level, question index, stars and the loaded questions) as
 * LiveData, and writes level results back to the database. loadQuestions fills questions for one
 * level. updateStars records a score, unlocks the next level and recomputes the chapter's star
 * total from its levels. Database work runs in viewModelScope coroutines, which are cancelled when
 * the ViewModel is cleared.
 */
package com.draterio.feats.extreme.trivia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draterio.feats.extreme.trivia.bean.Question
import com.draterio.feats.extreme.trivia.database.AppDatabase
import kotlinx.coroutines.launch

class LevelViewModel : ViewModel() {
    var allAnswered = false
    var currentLevel = MutableLiveData(1)
    var currentChapter = MutableLiveData(1)
    val stars = MutableLiveData(0)
    var questionIndex = MutableLiveData(0)
    var questions = MutableLiveData<ArrayList<Question>>()
    /**
     * If the database is unavailable, the coroutine returns and questions keeps its previous
     * value.
     */
    fun loadQuestions(level: Int) {
        viewModelScope.launch {
            val database = AppDatabase.getInstance() ?: return@launch
            val questionDao = database.getQuestionDao()
            val questionList = questionDao.getQuestionsByLevel(level)
            questions.postValue(questionList as ArrayList<Question>)
        }.start()
    }

    fun updateStars(levelId: Int, star: Int) {
        viewModelScope.launch {
            val database = AppDatabase.getInstance() ?: return@launch
            val levelDao = database.getLevelDao()
            val level = levelDao.getLevel(levelId)
            // Any positive score unlocks the next id; for example, finishing level 5 with 1 star
            // unlocks level 6.
            if (star > 0) {
                levelDao.updateLocked(levelId + 1, false)
            }
            // Skips the write when the stored count already equals the new one.
            if (level.star != star) {
                levelDao.updateStarIfLower(levelId, star)
            }
            // Levels are read after the star write, so the sum includes it; for example, levels
            // with 3, 2 and 0 stars give a chapter total of 5.
            val levelList = levelDao.getLevelsByChapter(level.chapterId)
            var totalStars = 0
            levelList.forEach { totalStars += it.star }
            val chapterDao = AppDatabase.getInstance()?.getChapterDao() ?: return@launch
            // Only level ids that are multiples of 62, such as 62 or 124, set the chapter's passed
            // flag.
            if (levelId % 62 == 0 && star > 0) {
                chapterDao.updatePassed(level.chapterId, true)
            }
            chapterDao.updateStar(level.chapterId, totalStars)
        }.start()
    }

    fun unlockLevel(level: Int) {
        viewModelScope.launch {
            AppDatabase.getInstance()?.getLevelDao()?.updateLocked(level, false)
        }
    }
}
