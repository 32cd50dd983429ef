/*
 * Gives coroutine-friendly access to the chapter table of a Room database. It reads every chapter
 * row, inserts chapter lists with insert-or-replace, and overwrites the passed flag or star count
 * of one chapter by id. The constructor builds one insertion adapter and two shared update
 * statements, all tied to the given database. Each public method wraps its work in a Callable and
 * returns what CoroutinesRoom.execute returns for the supplied continuation. Booleans are stored
 * as 1 or 0, and any nonzero value reads back as true.
 */
package app.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draterio.feats.extreme.trivia.bean.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChapterDaoImpl implements ChapterDao
{
    public final RoomDatabase database;
    /**
     * Binds a Chapter to the four placeholders of an INSERT OR REPLACE, so a chapter whose id
     * already exists replaces that row instead of failing.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Reusable update statement; each use must pair acquire() with release() so the shared
     * statement can be handed out again.
     */
    public final SharedSQLiteStatement updatePassedQuery;
    /**
     * Second reusable update statement, used the same way as updatePassedQuery but for the star
     * column.
     */
    public final SharedSQLiteStatement updateStarQuery;
    
    public ChapterDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `app_table_chapter` (`id`,`star`,`passed`,`lastLevel`) VALUES (?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                // Room passes each element as Object, so every element of an inserted list must be
                // a Chapter or this cast throws ClassCastException.
                bindChapter(statement, (Chapter)entity);
            }
            
            // Placeholder order must match the column list in createQuery: id, star, passed,
            // lastLevel, with passed written as 1 for true and 0 for false.
            public void bindChapter(final SupportSQLiteStatement statement, final Chapter chapter) {
                statement.bindLong(1, chapter.getId());
                statement.bindLong(2, chapter.getStar());
                statement.bindLong(3, chapter.getPassed() ? 1 : 0);
                statement.bindLong(4, chapter.getLastLevel());
            }
        };
        this.updatePassedQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update app_table_chapter set passed = ? where id = ?";
            }
        };
        this.updateStarQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update app_table_chapter set star = ? where id = ?";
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
    public Object getAllChapters(final Continuation continuation) {
        // Acquired with zero bind arguments here and released in the Callable's finally once the
        // rows have been read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_table_chapter", 0);
        // The false argument marks the read as non-transactional, and the cancellation signal lets
        // the running query stop if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() {
                final Cursor cursor = DBUtil.query(ChapterDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, and
                    // getColumnIndexOrThrow throws if the result lacks a column.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
                    final int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
                    final int lastLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLevel");
                    // Sized from the row count; an empty table yields an empty list, not null.
                    final ArrayList<Chapter> list = new ArrayList<Chapter>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        final int star = cursor.getInt(starIndex);
                        // Any nonzero stored value counts as passed; for example 1 gives true and
                        // 0 gives false.
                        boolean passed = true;
                        if (cursor.getInt(passedIndex) == 0) {
                            passed = false;
                        }
                        list.add(new Chapter(id, star, passed, cursor.getInt(lastLevelIndex)));
                    }
                    return list;
                }
                finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // when reading a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertChapters(final List chapters, final Continuation continuation) {
        // The true argument asks Room to run this write as a transactional call.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list is written between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only if no chapter
                // throws, and endTransaction() runs either way.
                ChapterDaoImpl.this.database.beginTransaction();
                try {
                    // Each element goes through bindChapter; if the list holds two chapters with
                    // the same id, the later one replaces the earlier row.
                    ChapterDaoImpl.this.insertionAdapter.insert(chapters);
                    ChapterDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    ChapterDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    /**
     * Writes 1 or 0 into passed for the row with this id; an unknown id changes no row and raises
     * no error.
     */
    @Override
    public Object updatePassed(final int id, final boolean passed, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire() is called before the try, so release(statement) in the outer finally runs
                // on every exit after acquire() returns.
                final SupportSQLiteStatement statement = ChapterDaoImpl.this.updatePassedQuery.acquire();
                // Arguments are bound by position in the update text: the new value fills the set
                // clause and the id fills the where clause.
                statement.bindLong(1, passed ? 1 : 0);
                statement.bindLong(2, id);
                try {
                    ChapterDaoImpl.this.database.beginTransaction();
                    try {
                        // The affected-row count is not returned, so the caller cannot tell
                        // whether the id matched a row.
                        statement.executeUpdateDelete();
                        ChapterDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        ChapterDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    ChapterDaoImpl.this.updatePassedQuery.release(statement);
                }
            }
        }, continuation);
    }
    
    /**
     * Overwrites the star count unconditionally, whereas the level DAO's star update only raises a
     * stored value.
     */
    @Override
    public Object updateStar(final int id, final int star, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement statement = ChapterDaoImpl.this.updateStarQuery.acquire();
                // Position 1 is the new star value and position 2 is the id in the where clause.
                statement.bindLong(1, star);
                statement.bindLong(2, id);
                // endTransaction() wraps the update and setTransactionSuccessful() follows it, so a
                // throwing update skips setTransactionSuccessful() but still reaches endTransaction()
                // and release().
                try {
                    ChapterDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ChapterDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        ChapterDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    ChapterDaoImpl.this.updateStarQuery.release(statement);
                }
            }
        }, continuation);
    }
}
