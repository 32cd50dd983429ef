package app.database;

import java.util.List;

import kotlin.coroutines.d_2;

/**
 * Every method takes the continuation last and returns an untyped Object.
 */
public interface QuestionDao
{
    Object getQuestionCount(final d_2 continuation);
    
    Object getQuestionsByLevel(final int level, final d_2 continuation);
    
    Object insertQuestions(final List questions, final d_2 continuation);
}
