package app.database

import com.draterio.feats.extreme.trivia.bean.Question

/**
 * Every method is a suspend function; the Java implementation takes the continuation last and
 * returns an untyped Object.
 */
interface QuestionDao {
    suspend fun getQuestionCount(): Int

    suspend fun getQuestionsByLevel(level: Int): List<Question>

    suspend fun insertQuestions(questions: List<Question>)
}
