package app.database

import com.draterio.feats.extreme.trivia.bean.Chapter

/**
 * Every method is a suspend function; the Java implementation takes the continuation last and
 * returns an untyped Object.
 */
interface ChapterDao {
    suspend fun getAllChapters(): List<Chapter>

    suspend fun insertChapters(chapters: List<Chapter>)

    suspend fun updatePassed(id: Int, passed: Boolean)

    suspend fun updateStar(id: Int, star: Int)
}
