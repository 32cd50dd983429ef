package com.draterio.feats.extreme.trivia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draterio.feats.extreme.trivia.bean.Question
import com.draterio.feats.extreme.trivia.database.AppDatabase
import kotlinx.coroutines.launch

class LevelViewModel : ViewModel() {
    var loading = false
    var phase = MutableLiveData(1)
    var step = MutableLiveData(1)
    val best = MutableLiveData(0)
    var score = MutableLiveData(0)
    var levels = MutableLiveData<ArrayList<Question>>()
    /**
     * If the database or DAO is unavailable, the coroutine returns and levels keeps its previous
     * value.
     */
    fun loadLevels(level: Int) {
        viewModelScope.launch {
            val database = AppDatabase.getInstance() ?: return@launch
            val progressDao = database.getQuestionDao() ?: return@launch
            val levelList = progressDao.getQuestionsByLevel(level)
            levels.postValue(levelList as ArrayList<Question>)
        }.start()
    }

    fun updateStars(levelId: Int, star: Int) {
        viewModelScope.launch {
            val database = AppDatabase.getInstance() ?: return@launch
            val progressDao = database.getProgressDao() ?: return@launch
            val level = progressDao.getLevel(levelId)
            // Any positive star unlocks the next level id; a zero star leaves it locked.
            if (star > 0) {
                progressDao.updateLocked(levelId + 1, false)
            }
            if (level.star != star) {
                progressDao.updateStarIfLower(levelId, star)
            }
            // This read follows the star update, so the total includes this result. For example,
            // stars 3, 2 and 0 give 5.
            val levelList = progressDao.getLevelsByChapter(level.chapterId)
            var totalStars = 0
            levelList.forEach { totalStars += it.star }
            val questionDao = AppDatabase.getInstance()?.getChapterDao() ?: return@launch
            // Only level ids that are multiples of 62, such as 62 or 124, set the chapter's passed
            // flag.
            if (levelId % 62 == 0 && star > 0) {
                questionDao.updatePassed(level.chapterId, true)
            }
            questionDao.updateStar(level.chapterId, totalStars)
        }.start()
    }

    fun unlockLevel(level: Int) {
        viewModelScope.launch {
            AppDatabase.getInstance()?.getProgressDao()?.updateLocked(level, false)
        }
    }
}
