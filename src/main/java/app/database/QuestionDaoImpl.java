package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.f_2;
import androidx.room.j_2;
import androidx.room.k_2;
import androidx.room.w_2;
import androidx.room.z_2;

import app.common.NoResult;
import app.dbutil.CursorColumns;
import app.dbutil.QueryUtil;
import app.sqlite.SqlStatement;

import com.draterio.feats.extreme.trivia.bean.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.d_2;

/**
 * Column names in the SQL here must match the app_table_question schema.
 */
public final class QuestionDaoImpl implements QuestionDao
{
    public final w_2 database;
    public final k_2 insertionAdapter;
    public final j_2 updateAdapter;
    
    public QuestionDaoImpl(final w_2 database) {
        this.database = database;
        this.insertionAdapter = new k_2(database) {
            @Override
            public String e() {
                // OR REPLACE overwrites an existing row with the same id instead of failing.
                return "INSERT OR REPLACE INTO `app_table_question` (`id`,`question`,`ans`,`option`,`level`,`chapter`,`star`,`errorAns`,`isLast`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void i(final SqlStatement statement, final Object entity) {
                bindQuestion(statement, (Question)entity);
            }
            
            // Bind indexes follow the nine-column list above in order.
            public void bindQuestion(final SqlStatement statement, final Question question) {
                statement.bindLong(1, (long)question.getId());
                // The text columns question, ans, option and errorAns bind SQL NULL for a null
                // field, so null stays null on read.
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
                statement.bindLong(5, (long)question.getLevel());
                statement.bindLong(6, (long)question.getChapter());
                statement.bindLong(7, (long)question.getStar());
                if (question.getErrorAns() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, question.getErrorAns());
                }
                // isLast is stored as 1 or 0.
                statement.bindLong(9, (long)(question.isLast() ? 1 : 0));
            }
        };
        this.updateAdapter = new j_2(database) {
            @Override
            public String e() {
                return "UPDATE OR REPLACE `app_table_question` SET `id` = ?,`question` = ?,`ans` = ?,`option` = ?,`level` = ?,`chapter` = ?,`star` = ?,`errorAns` = ?,`isLast` = ? WHERE `id` = ?";
            }
        };
    }
    
    public static List getConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object getQuestionsByLevel(final int level, final d_2 continuation) {
        // Filters on level alone, so questions from different chapters that share a level number
        // are all returned.
        final z_2 query = z_2.c("select * from app_table_question where level= ?", 1);
        query.q(1, (long)level);
        return f_2.a(this.database, false, QueryUtil.createCancellationSignal(), new Callable<List<Question>>() {
            @Override
            public List<Question> call() {
                final Cursor cursor = QueryUtil.query(QuestionDaoImpl.this.database, query, false, (CancellationSignal)null);
                try {
                    final int idIndex = CursorColumns.indexOf(cursor, "id");
                    final int questionIndex = CursorColumns.indexOf(cursor, "question");
                    final int ansIndex = CursorColumns.indexOf(cursor, "ans");
                    final int optionIndex = CursorColumns.indexOf(cursor, "option");
                    final int levelIndex = CursorColumns.indexOf(cursor, "level");
                    final int chapterIndex = CursorColumns.indexOf(cursor, "chapter");
                    final int starIndex = CursorColumns.indexOf(cursor, "star");
                    final int errorAnsIndex = CursorColumns.indexOf(cursor, "errorAns");
                    final int isLastIndex = CursorColumns.indexOf(cursor, "isLast");
                    // Capacity is sized to the row count, and a level with no questions gives an
                    // empty list.
                    final ArrayList<Question> list = new ArrayList<Question>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String questionText;
                        // Each text column is checked with isNull before reading, so a stored NULL
                        // becomes Java null.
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
                        boolean isLast = true;
                        // Any nonzero stored value reads back as true.
                        if (cursor.getInt(isLastIndex) == 0) {
                            isLast = false;
                        }
                        list.add(new Question(id, questionText, ans, option, questionLevel, chapter, star, errorAns, isLast));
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
    public Object insertQuestions(final List questions, final d_2 continuation) {
        return f_2.b(this.database, true, new Callable<NoResult>() {
            @Override
            public NoResult call() {
                // The whole list is written between e() and i(). B() is reached only if no
                // question throws, and i() runs either way.
                QuestionDaoImpl.this.database.e();
                try {
                    QuestionDaoImpl.this.insertionAdapter.j(questions);
                    QuestionDaoImpl.this.database.B();
                    return NoResult.INSTANCE;
                }
                finally {
                    QuestionDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getQuestionCount(final d_2 continuation) {
        // count(*) yields one row even on an empty table, so an empty table gives 0.
        final z_2 query = z_2.c("select count(*) from app_table_question", 0);
        return f_2.a(this.database, false, QueryUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor cursor = QueryUtil.query(QuestionDaoImpl.this.database, query, false, (CancellationSignal)null);
                try {
                    Integer value;
                    // The null branch is reached only if there is no first row or the value is SQL
                    // NULL.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getInt(0);
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
                finally {
                    // The cursor is closed and the query released on every path.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
