package app.database

import com.draterio.feats.extreme.trivia.bean.Level

/**
 * Every method is a suspend function; the Java implementation takes the continuation last and
 * returns an untyped Object.
 */
interface LevelDao {
    suspend fun getLevel(id: Int): Level

    suspend fun getLevelsByChapter(chapterId: Int): List<Level>

    suspend fun insertLevels(levels: List<Level>)

    suspend fun updateLocked(id: Int, locked: Boolean)

    /**
     * Only raises a stored star and never lowers it.
     */
    suspend fun updateStarIfLower(id: Int, star: Int)
}
