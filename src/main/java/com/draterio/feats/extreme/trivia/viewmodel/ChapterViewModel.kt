/*
 * Loads a chapter's levels from the app database into observable LiveData and unlocks individual
 * levels, running each database call in a coroutine bound to the ViewModel's lifetime.
 */
package com.draterio.feats.extreme.trivia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draterio.feats.extreme.trivia.bean.Level
import com.draterio.feats.extreme.trivia.database.AppDatabase
import kotlinx.coroutines.launch

class ChapterViewModel : ViewModel() {
    var levels = MutableLiveData<List<Level>>()
    /**
     * A missing database ends the coroutine, leaving levels at its previous value.
     */
    fun loadLevels(chapter: Int) {
        viewModelScope.launch {
            val database = AppDatabase.getInstance() ?: return@launch
            val levelDao = database.getLevelDao()
            val levelList = levelDao.getLevelsByChapter(chapter)
            // postValue hands the list to observers on the main thread, whatever thread the
            // coroutine is running on.
            levels.postValue(levelList)
        }.start()
    }

    fun unlockLevel(level: Int) {
        viewModelScope.launch {
            // If the database is null, the safe calls skip the update without error.
            AppDatabase.getInstance()?.getLevelDao()?.updateLocked(level, false)
        }
    }
}
