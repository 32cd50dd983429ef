/*
 * Gives coroutine-friendly access to the question table of a Room database. It reads all questions
 * for one level, bulk-inserts questions with insert-or-replace, and counts the rows in the table.
 * Reads go through CoroutinesRoom.execute with a cancellation signal and rebuild each Question
 * from its nine columns, while inserts run inside a transaction. The text columns question, ans,
 * option and errorAns may hold SQL NULL, and isLast is stored as 1 or 0. The constructor also
 * prepares a full-row update adapter matched on id.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draterio.feats.extreme.trivia.bean.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class QuestionDaoImpl implements QuestionDao
{
    public final RoomDatabase database;
    /**
     * Writes all nine columns with INSERT OR REPLACE, so an existing id is overwritten rather than
     * rejected.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Rewrites every column of the row whose id equals the entity's id, binding that id a second
     * time for the where clause.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    
    public QuestionDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `app_table_question` (`id`,`question`,`ans`,`option`,`level`,`chapter`,`star`,`errorAns`,`isLast`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                // Every inserted element must be a Question or this cast throws
                // ClassCastException.
                bindQuestion(statement, (Question)entity);
            }
            
            // Placeholders follow the insert's column order: id, question, ans, option, level,
            // chapter, star, errorAns, isLast.
            public void bindQuestion(final SupportSQLiteStatement statement, final Question question) {
                statement.bindLong(1, question.getId());
                // Android's SQLite bindString rejects null, so a null text field is bound with
                // bindNull instead.
                if (question.getQuestion() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, question.getQuestion());
                }
                if (question.getAns() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, question.getAns());
                }
                if (question.getOption() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, question.getOption());
                }
                statement.bindLong(5, question.getLevel());
                statement.bindLong(6, question.getChapter());
                statement.bindLong(7, question.getStar());
                if (question.getErrorAns() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, question.getErrorAns());
                }
                // isLast is stored as 1 for true and 0 for false.
                statement.bindLong(9, question.isLast() ? 1 : 0);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a uniqueness conflict during the update remove the conflicting
                // row instead of aborting.
                return "UPDATE OR REPLACE `app_table_question` SET `id` = ?,`question` = ?,`ans` = ?,`option` = ?,`level` = ?,`chapter` = ?,`star` = ?,`errorAns` = ?,`isLast` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                // The nine columns in order, then the id of the row to update.
                final Question question = (Question)entity;
                statement.bindLong(1, question.getId());
                statement.bindString(2, question.getQuestion());
                statement.bindString(3, question.getAns());
                statement.bindString(4, question.getOption());
                statement.bindLong(5, question.getLevel());
                statement.bindLong(6, question.getChapter());
                statement.bindLong(7, question.getStar());
                if (question.getErrorAns() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, question.getErrorAns());
                }
                statement.bindLong(9, question.isLast() ? 1 : 0);
                statement.bindLong(10, question.getId());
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
    public Object getQuestionsByLevel(final int level, final Continuation continuation) {
        // Returns every row whose level column equals the bound number, and the query object is
        // released after the cursor is read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_table_question where level= ?", 1);
        query.bindLong(1, level);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<Question>>() {
            @Override
            public List<Question> call() {
                final Cursor cursor = DBUtil.query(QuestionDaoImpl.this.database, query, false, null);
                try {
                    // Each of the nine column indexes is resolved by name once, before the row
                    // loop, and a missing column throws.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    final int ansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans");
                    final int optionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option");
                    final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    final int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
                    final int errorAnsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorAns");
                    final int isLastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLast");
                    // Sized from the row count, so a level with no questions yields an empty list,
                    // not null.
                    final ArrayList<Question> list = new ArrayList<Question>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String questionText;
                        // Each nullable text column is checked with isNull first, so SQL NULL maps
                        // to a Java null explicitly.
                        if (cursor.isNull(questionIndex)) {
                            questionText = null;
                        }
                        else {
                            questionText = cursor.getString(questionIndex);
                        }
                        String ans;
                        if (cursor.isNull(ansIndex)) {
                            ans = null;
                        }
                        else {
                            ans = cursor.getString(ansIndex);
                        }
                        String option;
                        if (cursor.isNull(optionIndex)) {
                            option = null;
                        }
                        else {
                            option = cursor.getString(optionIndex);
                        }
                        final int questionLevel = cursor.getInt(levelIndex);
                        final int chapter = cursor.getInt(chapterIndex);
                        final int star = cursor.getInt(starIndex);
                        String errorAns;
                        if (cursor.isNull(errorAnsIndex)) {
                            errorAns = null;
                        }
                        else {
                            errorAns = cursor.getString(errorAnsIndex);
                        }
                        // Any nonzero stored value marks the question as last, and 0 means it is
                        // not.
                        boolean isLast = true;
                        if (cursor.getInt(isLastIndex) == 0) {
                            isLast = false;
                        }
                        // Constructor arguments follow the table's column order, with the local
                        // questionLevel filling the level slot.
                        list.add(new Question(id, questionText, ans, option, questionLevel, chapter, star, errorAns, isLast));
                    }
                    return list;
                }
                finally {
                    // Closes the cursor and releases the query even when reading a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertQuestions(final List questions, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list is written between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only if no
                // question throws, and endTransaction() runs either way.
                QuestionDaoImpl.this.database.beginTransaction();
                try {
                    // Each element goes through bindQuestion, and a repeated id within the list
                    // leaves the later question in the table.
                    QuestionDaoImpl.this.insertionAdapter.insert(questions);
                    QuestionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    QuestionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getQuestionCount(final Continuation continuation) {
        // count(*) always produces exactly one row, so an empty table reads as 0 rather than null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from app_table_question", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor cursor = DBUtil.query(QuestionDaoImpl.this.database, query, false, null);
                try {
                    Integer value;
                    // The null branch is only reached if the cursor has no first row or column 0
                    // is NULL, which count(*) does not produce.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getInt(0);
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
