package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.c0_2;
import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.w_2;
import androidx.room.z_2;

import app.common.NoResult;
import app.dbutil.CursorColumns;
import app.dbutil.QueryUtil;
import app.sqlite.SqlStatement;

import com.draterio.feats.extreme.trivia.bean.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.d_2;

/**
 * Column names in the SQL here must match the app_table_chapter schema.
 */
public final class ChapterDaoImpl implements ChapterDao
{
    public final w_2 database;
    public final k_2 insertionAdapter;
    public final c0_2 updatePassedQuery;
    public final c0_2 updateStarQuery;
    
    public ChapterDaoImpl(final w_2 database) {
        this.database = database;
        this.insertionAdapter = new k_2(database) {
            @Override
            public String e() {
                // OR REPLACE overwrites an existing row with the same id instead of failing.
                return "INSERT OR REPLACE INTO `app_table_chapter` (`id`,`star`,`passed`,`lastLevel`) VALUES (?,?,?,?)";
            }
            
            @Override
            public void i(final SqlStatement statement, final Object entity) {
                bindChapter(statement, (Chapter)entity);
            }
            
            public void bindChapter(final SqlStatement statement, final Chapter chapter) {
                // Bind indexes follow the column list above: id, star, passed, lastLevel.
                statement.bindLong(1, (long)chapter.getId());
                statement.bindLong(2, (long)chapter.getStar());
                // Booleans are stored as 1 or 0.
                statement.bindLong(3, (long)(chapter.getPassed() ? 1 : 0));
                statement.bindLong(4, (long)chapter.getLastLevel());
            }
        };
        this.updatePassedQuery = new c0_2(database) {
            @Override
            public String e() {
                return "update app_table_chapter set passed = ? where id = ?";
            }
        };
        this.updateStarQuery = new c0_2(database) {
            @Override
            public String e() {
                return "update app_table_chapter set star = ? where id = ?";
            }
        };
    }
    
    public static List getConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object getAllChapters(final d_2 continuation) {
        final z_2 query = z_2.c("select * from app_table_chapter", 0);
        return f_2.a(this.database, false, QueryUtil.createCancellationSignal(), new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() {
                final Cursor cursor = QueryUtil.query(ChapterDaoImpl.this.database, query, false, (CancellationSignal)null);
                try {
                    final int idIndex = CursorColumns.indexOf(cursor, "id");
                    final int starIndex = CursorColumns.indexOf(cursor, "star");
                    final int passedIndex = CursorColumns.indexOf(cursor, "passed");
                    final int lastLevelIndex = CursorColumns.indexOf(cursor, "lastLevel");
                    // Capacity is sized to the row count, and an empty table gives an empty list.
                    final ArrayList<Chapter> list = new ArrayList<Chapter>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        final int star = cursor.getInt(starIndex);
                        boolean passed = true;
                        // Any nonzero stored value reads back as true.
                        if (cursor.getInt(passedIndex) == 0) {
                            passed = false;
                        }
                        list.add(new Chapter(id, star, passed, cursor.getInt(lastLevelIndex)));
                    }
                    return list;
                }
                finally {
                    // The cursor is closed and the query released even if mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertChapters(final List chapters, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                // The whole list is written between e() and i(). B() is reached only if no chapter
                // throws, and i() runs either way.
                ChapterDaoImpl.this.database.e();
                try {
                    ChapterDaoImpl.this.insertionAdapter.j(chapters);
                    ChapterDaoImpl.this.database.B();
                    return NoResult.INSTANCE;
                }
                finally {
                    ChapterDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object updatePassed(final int id, final boolean passed, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                // b() is called before the try, so h(statement) in the outer finally runs on every
                // exit after b() returns.
                final SqlStatement statement = ChapterDaoImpl.this.updatePassedQuery.b();
                // Placeholder order is the new value first, then the id.
                statement.bindLong(1, (long)(passed ? 1 : 0));
                statement.bindLong(2, (long)id);
                try {
                    ChapterDaoImpl.this.database.e();
                    try {
                        // An id with no row changes nothing and does not throw.
                        statement.executeUpdate();
                        ChapterDaoImpl.this.database.B();
                        return NoResult.INSTANCE;
                    }
                    finally {
                        ChapterDaoImpl.this.database.i();
                    }
                }
                finally {
                    ChapterDaoImpl.this.updatePassedQuery.h(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object updateStar(final int id, final int star, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                // Same order as updatePassed. Star is stored as given, with no range check.
                final SqlStatement statement = ChapterDaoImpl.this.updateStarQuery.b();
                statement.bindLong(1, (long)star);
                statement.bindLong(2, (long)id);
                // i() wraps the update and B() follows it, so a throwing update skips B() but
                // still reaches i() and h().
                try {
                    ChapterDaoImpl.this.database.e();
                    try {
                        statement.executeUpdate();
                        ChapterDaoImpl.this.database.B();
                        return NoResult.INSTANCE;
                    }
                    finally {
                        ChapterDaoImpl.this.database.i();
                    }
                }
                finally {
                    ChapterDaoImpl.this.updateStarQuery.h(statement);
                }
            }
        }, continuation);
    }
}
