/*
 * Holds chapter-selection state for the quiz screen and fills it from the database. loadChapters
 * runs in viewModelScope, sums stars, counts passed chapters and then sets the total stars,
 * chapter count, unlocked count and selected chapter. If the database instance or DAO is null,
 * nothing is updated and the defaults remain.
 */
package com.draterio.feats.extreme.trivia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draterio.feats.extreme.trivia.database.AppDatabase
import kotlinx.coroutines.launch

class QuizViewModel : ViewModel() {

    var chapterCount = 0
    val selectedChapter = MutableLiveData(1)
    val currentChapter = MutableLiveData(1)
    /**
     * Stays -1 until loadChapters has finished.
     */
    val unlockedChapters = MutableLiveData(-1)
    val hearts = MutableLiveData(5)
    val totalStars = MutableLiveData(0)

    fun loadChapters() {
        viewModelScope.launch {
            val chapters = AppDatabase.getInstance()?.getChapterDao()?.getAllChapters()
            if (chapters != null) {
                var star = 0
                var pass = 0
                chapters.forEach {
                    star += it.star
                    if (it.passed) {
                        pass++
                    }
                }
                totalStars.value = star
                chapterCount = chapters.size
                // For example, 2 of 5 passed gives 3 unlocked and 3 selected; an empty list makes
                // chapterCount 0 and value 1, so 0 is selected.
                val value = pass + 1
                unlockedChapters.value = value
                // Capped at the chapter count, so 5 of 5 passed unlocks 6 but selects 5.
                if (value > chapterCount) {
                    selectedChapter.value = chapterCount
                } else {
                    selectedChapter.value = value
                }
            }
        }
    }
}
