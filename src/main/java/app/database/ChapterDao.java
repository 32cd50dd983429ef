package app.database;

import java.util.List;

import kotlin.coroutines.d_2;

/**
 * Every method takes the continuation last and returns an untyped Object.
 */
public interface ChapterDao
{
    Object getAllChapters(final d_2 continuation);
    
    Object insertChapters(final List chapters, final d_2 continuation);
    
    Object updatePassed(final int id, final boolean passed, final d_2 continuation);
    
    Object updateStar(final int id, final int star, final d_2 continuation);
}
