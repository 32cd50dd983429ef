package app.database;

import java.util.List;

import kotlin.coroutines.d_2;

/**
 * Every method takes the continuation last and returns an untyped Object.
 */
public interface LevelDao
{
    Object getLevel(final int id, final d_2 continuation);
    
    Object getLevelsByChapter(final int chapterId, final d_2 continuation);
    
    Object insertLevels(final List levels, final d_2 continuation);
    
    Object updateLocked(final int id, final boolean locked, final d_2 continuation);
    
    /**
     * Only raises a stored star and never lowers it.
     */
    Object updateStarIfLower(final int id, final int star, final d_2 continuation);
}
