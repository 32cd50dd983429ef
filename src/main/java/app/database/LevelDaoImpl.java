package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.c0_2;
import androidx.room.f_2;
import androidx.room.j_2;
import androidx.room.k_2;
import androidx.room.w_2;
import androidx.room.z_2;

import app.common.NoResult;
import app.dbutil.CursorColumns;
import app.dbutil.QueryUtil;
import app.sqlite.SqlStatement;

import com.draterio.feats.extreme.trivia.bean.Level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.d_2;

/**
 * Column names in the SQL here must match the app_table_level schema.
 */
public final class LevelDaoImpl implements LevelDao
{
    public final w_2 database;
    public final k_2 insertionAdapter;
    public final c0_2 updateLockedQuery;
    public final c0_2 updateStarQuery;
    public final j_2 updateAdapter;
    
    public LevelDaoImpl(final w_2 database) {
        this.database = database;
        this.insertionAdapter = new k_2(database) {
            @Override
            public String e() {
                // OR REPLACE overwrites an existing row with the same id instead of failing.
                return "INSERT OR REPLACE INTO `app_table_level` (`id`,`star`,`locked`,`chapterId`) VALUES (?,?,?,?)";
            }
            
            @Override
            public void i(final SqlStatement statement, final Object entity) {
                bindLevel(statement, (Level)entity);
            }
            
            public void bindLevel(final SqlStatement statement, final Level level) {
                // Bind indexes follow the column list: id, star, locked, chapterId.
                statement.bindLong(1, (long)level.getId());
                statement.bindLong(2, (long)level.getStar());
                // Locked is stored as 1 or 0.
                statement.bindLong(3, (long)(level.getLocked() ? 1 : 0));
                statement.bindLong(4, (long)level.getChapterId());
            }
        };
        this.updateAdapter = new j_2(database) {
            @Override
            public String e() {
                return "UPDATE OR REPLACE `app_table_level` SET `id` = ?,`star` = ?,`locked` = ?,`chapterId` = ? WHERE `id` = ?";
            }
        };
        this.updateStarQuery = new c0_2(database) {
            @Override
            public String e() {
                // Updates only a stored star that is lower. If the stored value is 2, passing 3
                // sets 3, while passing 1 leaves 2.
                return "update app_table_level set star = ? where id = ? and star < ?";
            }
        };
        this.updateLockedQuery = new c0_2(database) {
            @Override
            public String e() {
                return "update app_table_level set locked = ? where id = ?";
            }
        };
    }
    
    public static List getConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object insertLevels(final List levels, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                // The whole list is written between e() and i(). B() is reached only if no level
                // throws, and i() runs either way.
                LevelDaoImpl.this.database.e();
                try {
                    LevelDaoImpl.this.insertionAdapter.j(levels);
                    LevelDaoImpl.this.database.B();
                    return NoResult.INSTANCE;
                }
                finally {
                    LevelDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object updateLocked(final int id, final boolean locked, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                // b() is called before the try, so h(statement) in the outer finally runs on every
                // exit after b() returns.
                final SqlStatement statement = LevelDaoImpl.this.updateLockedQuery.b();
                // Placeholder order is the locked flag first, then the id.
                statement.bindLong(1, (long)(locked ? 1 : 0));
                statement.bindLong(2, (long)id);
                try {
                    LevelDaoImpl.this.database.e();
                    try {
                        // An id with no row changes nothing and does not throw.
                        statement.executeUpdate();
                        LevelDaoImpl.this.database.B();
                        return NoResult.INSTANCE;
                    }
                    finally {
                        LevelDaoImpl.this.database.i();
                    }
                }
                finally {
                    LevelDaoImpl.this.updateLockedQuery.h(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object updateStarIfLower(final int id, final int star, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                final SqlStatement statement = LevelDaoImpl.this.updateStarQuery.b();
                // The new star goes to placeholders 1 and 3, as both the value written and the
                // bound it must exceed.
                statement.bindLong(1, (long)star);
                statement.bindLong(2, (long)id);
                statement.bindLong(3, (long)star);
                try {
                    LevelDaoImpl.this.database.e();
                    try {
                        // No row changes when the id is missing or the stored star is already
                        // equal or higher. Neither case throws.
                        statement.executeUpdate();
                        LevelDaoImpl.this.database.B();
                        return NoResult.INSTANCE;
                    }
                    finally {
                        LevelDaoImpl.this.database.i();
                    }
                }
                finally {
                    LevelDaoImpl.this.updateStarQuery.h(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getLevelsByChapter(final int chapterId, final d_2 continuation) {
        final z_2 query = z_2.c("select * from app_table_level where chapterId = ?", 1);
        // The chapter id is bound before the query is handed off, so the callable only reads.
        query.q(1, (long)chapterId);
        return f_2.a(this.database, false, QueryUtil.createCancellationSignal(), new Callable<List<Level>>() {
            @Override
            public List<Level> call() {
                final Cursor cursor = QueryUtil.query(LevelDaoImpl.this.database, query, false, (CancellationSignal)null);
                try {
                    final int idIndex = CursorColumns.indexOf(cursor, "id");
                    final int starIndex = CursorColumns.indexOf(cursor, "star");
                    final int lockedIndex = CursorColumns.indexOf(cursor, "locked");
                    final int chapterIdIndex = CursorColumns.indexOf(cursor, "chapterId");
                    // Capacity is sized to the row count, and a chapter with no levels gives an
                    // empty list.
                    final ArrayList<Level> list = new ArrayList<Level>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Level level = new Level();
                        level.setId(cursor.getInt(idIndex));
                        level.setStar(cursor.getInt(starIndex));
                        // Any nonzero stored value reads as locked.
                        level.setLocked(cursor.getInt(lockedIndex) != 0);
                        level.setChapterId(cursor.getInt(chapterIdIndex));
                        list.add(level);
                    }
                    return list;
                }
                finally {
                    // The cursor is closed and the query released even if mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getLevel(final int id, final d_2 continuation) {
        final z_2 query = z_2.c("select * from app_table_level where id = ?", 1);
        query.q(1, (long)id);
        return f_2.a(this.database, false, QueryUtil.createCancellationSignal(), new Callable<Level>() {
            @Override
            public Level call() {
                final Cursor cursor = QueryUtil.query(LevelDaoImpl.this.database, query, false, (CancellationSignal)null);
                try {
                    final int idIndex = CursorColumns.indexOf(cursor, "id");
                    final int starIndex = CursorColumns.indexOf(cursor, "star");
                    final int lockedIndex = CursorColumns.indexOf(cursor, "locked");
                    final int chapterIdIndex = CursorColumns.indexOf(cursor, "chapterId");
                    Level level = null;
                    boolean locked = false;
                    // Only the first row is mapped, and no matching id returns null.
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
                    // The cursor is closed and the query released on every path, including the
                    // null result.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
