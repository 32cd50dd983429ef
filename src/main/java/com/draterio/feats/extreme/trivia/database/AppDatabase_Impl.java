/*
 * Builds the Room database behind AppDatabase over three tables for questions, levels and
 * chapters. createOpenHelper wraps a RoomOpenHelper delegate that creates the tables on a fresh
 * file, validates them against the expected columns on open, and relays lifecycle events to
 * registered callbacks; the helper it returns is what Room opens. The invalidation tracker watches
 * the same three tables, and clearAllTables empties them. The DAO getters each build their DAO
 * lazily against this database, and every caller then gets that same instance.
 */
package com.draterio.feats.extreme.trivia.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.ChapterDao;
import app.database.ChapterDaoImpl;
import app.database.LevelDao;
import app.database.LevelDaoImpl;
import app.database.QuestionDao;
import app.database.QuestionDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked null check in getQuestionDao sees a fully built DAO published by
  // another thread; the same holds for the two fields below.
  public volatile QuestionDao questionDao;

  public volatile LevelDao levelDao;

  public volatile ChapterDao chapterDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Passes schema version 1 to RoomOpenHelper. The two strings closing this call are the
    // schema's identity hashes; the first equals the value createAllTables writes into
    // room_master_table, and RoomOpenHelper compares the stored value against them when opening an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the TableInfo entries in
        // onValidateSchema, or a database created by this code would fail its own validation;
        // errorAns is the only nullable column in the three tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_table_question` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `ans` TEXT NOT NULL, `option` TEXT NOT NULL, `level` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `star` INTEGER NOT NULL, `errorAns` TEXT, `isLast` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_table_level` (`id` INTEGER NOT NULL, `star` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_table_chapter` (`id` INTEGER NOT NULL, `star` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `lastLevel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on the fixed id 42 leaves one row for that id however often it runs,
        // holding the same hash string that closes the delegate call.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ba65c59be5e2f018ae67cf9741ed80f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the three tables but not room_master_table, whose row the INSERT OR REPLACE in
        // createAllTables rewrites. Each registered callback then hears onDestructiveMigration;
        // mCallbacks is null-checked because none may have been registered.
        db.execSQL("DROP TABLE IF EXISTS `app_table_question`");
        db.execSQL("DROP TABLE IF EXISTS `app_table_level`");
        db.execSQL("DROP TABLE IF EXISTS `app_table_chapter`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Only forwards creation to the registered callbacks; the tables themselves are made in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // a callback that queries or observes tables finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers after a migration; none of the three tables
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with TableInfo.read from the
        // live file; the first table that differs returns a failed result carrying both shapes,
        // and later tables are not checked. Column arguments are name, SQL type, not-null,
        // primary-key position (1 marks id as the sole key) and default value.
        final HashMap<String, TableInfo.Column> _columnsAppTableQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsAppTableQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("ans", new TableInfo.Column("ans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("option", new TableInfo.Column("option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("errorAns", new TableInfo.Column("errorAns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableQuestion.put("isLast", new TableInfo.Column("isLast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTableQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTableQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTableQuestion = new TableInfo("app_table_question", _columnsAppTableQuestion, _foreignKeysAppTableQuestion, _indicesAppTableQuestion);
        final TableInfo _existingAppTableQuestion = TableInfo.read(db, "app_table_question");
        if (!_infoAppTableQuestion.equals(_existingAppTableQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table_question(com.draterio.feats.extreme.trivia.bean.Question).\n"
                  + " Expected:\n" + _infoAppTableQuestion + "\n"
                  + " Found:\n" + _existingAppTableQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsAppTableLevel = new HashMap<String, TableInfo.Column>(4);
        _columnsAppTableLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableLevel.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableLevel.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableLevel.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTableLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTableLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTableLevel = new TableInfo("app_table_level", _columnsAppTableLevel, _foreignKeysAppTableLevel, _indicesAppTableLevel);
        final TableInfo _existingAppTableLevel = TableInfo.read(db, "app_table_level");
        if (!_infoAppTableLevel.equals(_existingAppTableLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table_level(com.draterio.feats.extreme.trivia.bean.Level).\n"
                  + " Expected:\n" + _infoAppTableLevel + "\n"
                  + " Found:\n" + _existingAppTableLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsAppTableChapter = new HashMap<String, TableInfo.Column>(4);
        _columnsAppTableChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableChapter.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableChapter.put("passed", new TableInfo.Column("passed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTableChapter.put("lastLevel", new TableInfo.Column("lastLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTableChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTableChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTableChapter = new TableInfo("app_table_chapter", _columnsAppTableChapter, _foreignKeysAppTableChapter, _indicesAppTableChapter);
        final TableInfo _existingAppTableChapter = TableInfo.read(db, "app_table_chapter");
        if (!_infoAppTableChapter.equals(_existingAppTableChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table_chapter(com.draterio.feats.extreme.trivia.bean.Chapter).\n"
                  + " Expected:\n" + _infoAppTableChapter + "\n"
                  + " Found:\n" + _existingAppTableChapter);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6ba65c59be5e2f018ae67cf9741ed80f", "ba2298c46ac47cb74647c73d8bd9bb6e");
    // Names the file from the configuration and attaches the callback above; the configured
    // factory then builds the helper Room will use.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and the tracker watches just the
    // three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_table_question","app_table_level","app_table_chapter");
  }

  @Override
  public void clearAllTables() {
    // Empties the three tables in one transaction; the schema and room_master_table stay.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_table_question`");
      _db.execSQL("DELETE FROM `app_table_level`");
      _db.execSQL("DELETE FROM `app_table_chapter`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally closes the transaction even when a delete throws; if
      // setTransactionSuccessful has not run, the deletes are rolled back.
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation declares, letting Room
    // check when the database is built that all of them were supplied.
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LevelDao.class, LevelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations: both collections come back empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public QuestionDao getQuestionDao() {
    // Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
    // re-check under the lock on this keeps two racing threads from each building one, so every
    // caller shares one QuestionDaoImpl.
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        if(questionDao == null) {
          questionDao = new QuestionDaoImpl(this);
        }
        return questionDao;
      }
    }
  }

  @Override
  public LevelDao getLevelDao() {
    // Same double-checked creation as getQuestionDao, for LevelDaoImpl.
    if (levelDao != null) {
      return levelDao;
    } else {
      synchronized(this) {
        if(levelDao == null) {
          levelDao = new LevelDaoImpl(this);
        }
        return levelDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    // Same again for ChapterDaoImpl.
    if (chapterDao != null) {
      return chapterDao;
    } else {
      synchronized(this) {
        if(chapterDao == null) {
          chapterDao = new ChapterDaoImpl(this);
        }
        return chapterDao;
      }
    }
  }
}
