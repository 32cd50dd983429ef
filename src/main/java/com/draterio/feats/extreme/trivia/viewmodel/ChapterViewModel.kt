package com.draterio.feats.extreme.trivia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draterio.feats.extreme.trivia.bean.Level
import com.draterio.feats.extreme.trivia.database.AppDatabase
import kotlinx.coroutines.launch

class ChapterViewModel : ViewModel() {
    var chapters = MutableLiveData<List<Level>>()
    /**
     * A missing database or DAO ends the coroutine, leaving chapters at its previous value.
     */
    fun loadLevels(chapter: Int) {
        viewModelScope.launch {
            val database = AppDatabase.getInstance() ?: return@launch
            val progressDao = database.getProgressDao() ?: return@launch
            val chapterList = progressDao.getLevelsByChapter(chapter)
            chapters.postValue(chapterList)
        }.start()
    }

    /**
     * The argument is a level id passed to updateLocked, the same call unlockLevel makes.
     */
    fun unlockChapter(level: Int) {
        viewModelScope.launch {
            AppDatabase.getInstance()?.getProgressDao()?.updateLocked(level, false)
        }
    }
}
