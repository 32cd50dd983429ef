/*
 * Gives coroutine-friendly access to the level table of the same Room database. It bulk-inserts
 * levels with insert-or-replace, overwrites a level's locked flag, raises a level's star count
 * only when the stored one is lower, and reads either the levels of one chapter or a single level
 * by id. Writes run as transactional CoroutinesRoom calls, and reads use a cancellation signal
 * with the query released after the cursor is closed. Unlike chapters, levels are rebuilt from the
 * cursor with a no-argument constructor and setters.
 */
package app.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draterio.feats.extreme.trivia.bean.Level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LevelDaoImpl implements LevelDao
{
    public final RoomDatabase database;
    /**
     * Binds a Level to an INSERT OR REPLACE over id, star, locked and chapterId.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared statement for the locked flag, taken with acquire() and handed back with release() on
     * each call.
     */
    public final SharedSQLiteStatement updateLockedQuery;
    /**
     * Shared conditional star update; its text has three placeholders, so the star value is bound
     * twice.
     */
    public final SharedSQLiteStatement updateStarQuery;
    /**
     * Rewrites all four columns of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    
    public LevelDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `app_table_level` (`id`,`star`,`locked`,`chapterId`) VALUES (?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                // Each entity must be a Level, otherwise this cast throws ClassCastException.
                bindLevel(statement, (Level)entity);
            }
            
            // Placeholder order matches the insert's column list, with locked stored as 1 for true
            // and 0 for false.
            public void bindLevel(final SupportSQLiteStatement statement, final Level level) {
                statement.bindLong(1, level.getId());
                statement.bindLong(2, level.getStar());
                statement.bindLong(3, level.getLocked() ? 1 : 0);
                statement.bindLong(4, level.getChapterId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a uniqueness conflict caused by the update deletes the
                // conflicting row instead of aborting the statement.
                return "UPDATE OR REPLACE `app_table_level` SET `id` = ?,`star` = ?,`locked` = ?,`chapterId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                // The four columns in order, then the id of the row to update.
                final Level level = (Level)entity;
                statement.bindLong(1, level.getId());
                statement.bindLong(2, level.getStar());
                statement.bindLong(3, level.getLocked() ? 1 : 0);
                statement.bindLong(4, level.getChapterId());
                statement.bindLong(5, level.getId());
            }
        };
        this.updateStarQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The trailing condition makes stars only rise; for example, a stored 2 with a new
                // 3 becomes 3, while a stored 3 with a new 2 stays 3.
                return "update app_table_level set star = ? where id = ? and star < ?";
            }
        };
        this.updateLockedQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Unconditional overwrite of locked for one id.
                return "update app_table_level set locked = ? where id = ?";
            }
        };
    }
    
    /**
     * Returns an empty list because this DAO declares no type converters.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object insertLevels(final List levels, final Continuation continuation) {
        // The true argument marks the call as transactional for Room.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list is written between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only if no level
                // throws, and endTransaction() runs either way.
                LevelDaoImpl.this.database.beginTransaction();
                try {
                    // Rows go in one by one through bindLevel, and a repeated id in the list
                    // leaves the last such level in the table.
                    LevelDaoImpl.this.insertionAdapter.insert(levels);
                    LevelDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    LevelDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    /**
     * Sets locked to 1 or 0 for one level id; a missing id updates nothing and does not fail.
     */
    @Override
    public Object updateLocked(final int id, final boolean locked, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire() is called before the try, so release(statement) in the outer finally runs
                // on every exit after acquire() returns.
                final SupportSQLiteStatement statement = LevelDaoImpl.this.updateLockedQuery.acquire();
                // The flag fills the set clause and the id fills the where clause.
                statement.bindLong(1, locked ? 1 : 0);
                statement.bindLong(2, id);
                try {
                    LevelDaoImpl.this.database.beginTransaction();
                    try {
                        // The number of changed rows is not reported back to the caller.
                        statement.executeUpdateDelete();
                        LevelDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        LevelDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    LevelDaoImpl.this.updateLockedQuery.release(statement);
                }
            }
        }, continuation);
    }
    
    /**
     * Raises a level's star count only when the new value is higher than the stored one.
     */
    @Override
    public Object updateStarIfLower(final int id, final int star, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement statement = LevelDaoImpl.this.updateStarQuery.acquire();
                // The same star value fills position 1, the new value, and position 3, the
                // threshold in star < ?, with the id between them.
                statement.bindLong(1, star);
                statement.bindLong(2, id);
                statement.bindLong(3, star);
                try {
                    LevelDaoImpl.this.database.beginTransaction();
                    try {
                        // Zero rows change when the id is missing or the stored star is already
                        // equal or higher, and neither case raises an error.
                        statement.executeUpdateDelete();
                        LevelDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        LevelDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    LevelDaoImpl.this.updateStarQuery.release(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getLevelsByChapter(final int chapterId, final Continuation continuation) {
        // The chapter id is bound before execute, so the query already carries its argument when
        // the background Callable runs.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_table_level where chapterId = ?", 1);
        query.bindLong(1, chapterId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<Level>>() {
            @Override
            public List<Level> call() {
                final Cursor cursor = DBUtil.query(LevelDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are resolved by column name once; a missing column throws before any
                    // row is read.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
                    final int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
                    final int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
                    // Presized from the row count, so a chapter with no levels gives an empty list
                    // rather than null.
                    final ArrayList<Level> list = new ArrayList<Level>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Level level = new Level();
                        level.setId(cursor.getInt(idIndex));
                        level.setStar(cursor.getInt(starIndex));
                        // Any nonzero stored value means locked; 0 means unlocked.
                        level.setLocked(cursor.getInt(lockedIndex) != 0);
                        level.setChapterId(cursor.getInt(chapterIdIndex));
                        list.add(level);
                    }
                    return list;
                }
                finally {
                    // Runs even if building a level throws, so the cursor is closed and the query
                    // is released on every path.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getLevel(final int id, final Continuation continuation) {
        // Binds the level id up front; the query object is released inside the Callable after
        // reading.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_table_level where id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Level>() {
            @Override
            public Level call() {
                final Cursor cursor = DBUtil.query(LevelDaoImpl.this.database, query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
                    final int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
                    final int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
                    // Stays null when no row has this id, so the caller receives null instead of
                    // an exception.
                    Level level = null;
                    boolean locked = false;
                    // Only the first row is read, and any further rows with the same id would be
                    // ignored.
                    if (cursor.moveToFirst()) {
                        level = new Level();
                        level.setId(cursor.getInt(idIndex));
                        level.setStar(cursor.getInt(starIndex));
                        if (cursor.getInt(lockedIndex) != 0) {
                            locked = true;
                        }
                        level.setLocked(locked);
                        level.setChapterId(cursor.getInt(chapterIdIndex));
                    }
                    return level;
                }
                finally {
                    // The cursor is closed and the query is released whether or not a row was
                    // found.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
