/*
 * Implements AppDatabase for Room at schema version 3, over six tables of browsing records, search
 * history and question records. createOpenHelper wires a RoomOpenHelper delegate whose hooks
 * create the tables in a new file, drop them when the file is rebuilt, and check every table's
 * columns after a migration. The SQLite helper factory from the builder's configuration then owns
 * the file. The invalidation tracker watches the same six tables, so observers of DAO queries
 * rerun after writes. Each DAO getter builds its implementation once per database object and
 * passes this object in, so all DAOs share its open helper and transactions.
 */
package com.pritevia.yiduoxinya.app.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pritevia.yiduoxinya.data.dao.operation.ConsultantListBrowsingRecordsDao;
import com.pritevia.yiduoxinya.data.dao.operation.ConsultantListBrowsingRecordsDao_Impl;
import com.pritevia.yiduoxinya.data.dao.operation.EvaluationBrowsingRecordsDao;
import com.pritevia.yiduoxinya.data.dao.operation.EvaluationBrowsingRecordsDao_Impl;
import com.pritevia.yiduoxinya.data.dao.operation.NewsDynamicBrowsingRecordsDao;
import com.pritevia.yiduoxinya.data.dao.operation.NewsDynamicBrowsingRecordsDao_Impl;
import com.pritevia.yiduoxinya.data.dao.operation.PsychologyCourseBrowsingRecordDao;
import com.pritevia.yiduoxinya.data.dao.operation.PsychologyCourseBrowsingRecordDao_Impl;
import com.pritevia.yiduoxinya.data.dao.operation.QuestionRecordsDao;
import com.pritevia.yiduoxinya.data.dao.operation.QuestionRecordsDao_Impl;
import com.pritevia.yiduoxinya.data.dao.operation.SearchHistoryDao;
import com.pritevia.yiduoxinya.data.dao.operation.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of {@link AppDatabase}, schema version 3. Room.databaseBuilder
 * finds it by name. A version 1 or 2 file is brought to 3 by the migrations in AppDatabaseKt.kt.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO is kept in a volatile field, so a value written under the lock in its getter is seen
   * by threads that read it without the lock; the field stays null until the first call.
   */
  private volatile NewsDynamicBrowsingRecordsDao _newsDynamicBrowsingRecordDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile QuestionRecordsDao _questionRecordsDao;

  private volatile ConsultantListBrowsingRecordsDao _consultantListBrowsingRecordsDao;

  private volatile PsychologyCourseBrowsingRecordDao _psychologyCourseBrowsingRecordDao;

  private volatile EvaluationBrowsingRecordsDao _evaluationBrowsingRecordsDao;

  /**
   * Room calls this while setting up the database object; the returned helper does not open the
   * file until it is first used.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The file's user_version is compared with 3: a new file gets createAllTables, while an older
    // one is passed through the builder's migrations and then through onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only on a file with no tables yet. Every table gets an AUTOINCREMENT key (rid or
        // id), so SQLite never hands out a key again, even after rows are deleted. In the record
        // tables the item's own id is an ordinary column, and no unique index stops two rows from
        // having the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `newsdynamic_browsingrecord` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `aid` INTEGER NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `number` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isSelector` INTEGER NOT NULL, `del` INTEGER NOT NULL, `status` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_browsingrecord` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `price` REAL NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `vip_price` REAL NOT NULL, `isSelector` INTEGER NOT NULL, `del` INTEGER NOT NULL, `status` INTEGER NOT NULL, `cname` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `photo` TEXT NOT NULL, `cid` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `people_num` INTEGER NOT NULL, `reward` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `consultant_list_browse_records` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `area` TEXT NOT NULL, `area_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `photo` TEXT NOT NULL, `price` TEXT NOT NULL, `score` REAL NOT NULL, `insertTime` INTEGER NOT NULL)");
        // deleted_at is the one column in the whole schema that may hold NULL; every other column
        // is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `evaluation_browsing_records` (`rid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `oid` INTEGER NOT NULL, `apply_peoples` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `num` INTEGER NOT NULL, `count` INTEGER NOT NULL, `retail_price` REAL NOT NULL, `sub_num` INTEGER NOT NULL, `survey_code` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `vip_price` REAL NOT NULL, `is_coll` INTEGER NOT NULL, `type` TEXT NOT NULL, `banner` TEXT NOT NULL, `deleted_at` TEXT, `is_buy` INTEGER NOT NULL, `isSelector` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)");
        // These two tables keep their key in id, unlike the four record tables above, which use
        // rid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionRecordsBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `user_identity` INTEGER NOT NULL, `survey_code` TEXT NOT NULL, `subject_position` INTEGER NOT NULL, `item_position` INTEGER NOT NULL)");
        // room_master_table holds one row with the schema's identity hash; RoomOpenHelper compares
        // it on later opens with the hash passed below. INSERT OR REPLACE keeps a single row when
        // this runs again after dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '789a7a86a27c442a168a82dd0097cbf5')");
      }

      // Runs when Room rebuilds the file instead of migrating it, so every row is lost before
      // createAllTables builds the tables again; room_master_table is left in place and its row is
      // replaced then.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drop order does not matter, because no table has foreign keys.
        db.execSQL("DROP TABLE IF EXISTS `newsdynamic_browsingrecord`");
        db.execSQL("DROP TABLE IF EXISTS `course_browsingrecord`");
        db.execSQL("DROP TABLE IF EXISTS `consultant_list_browse_records`");
        db.execSQL("DROP TABLE IF EXISTS `evaluation_browsing_records`");
        db.execSQL("DROP TABLE IF EXISTS `SearchHistoryBean`");
        db.execSQL("DROP TABLE IF EXISTS `QuestionRecordsBean`");
        // mCallbacks may be null when the builder was given no callbacks; the callbacks hear
        // onDestructiveMigration only after all six tables are gone.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file; it only forwards to the builder's callbacks.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and its invalidation tracking is set up before the callbacks run,
        // so a callback that queries or observes finds both ready.
        mDatabase = db;
        // Prepares the tracking that the InvalidationTracker from createInvalidationTracker relies
        // on, for this connection.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the builder's migrations. dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers, but none of these six tables is an FTS table, so there is nothing here for it to
      // remove.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables there are no triggers to restore after MIGRATION_1_2 and
      // MIGRATION_2_3.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Runs after migrations bring an older file to version 3. Tables are checked in the order
      // below and the first mismatch ends the check, so the message names only that table. A table
      // that does not exist reads back with no columns and fails in the same way.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each table must match its entity after a migration; columns are compared by name, type,
        // NOT NULL and primary key.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, SQL type, NOT NULL, position in the primary key (1 for the key,
        // 0 otherwise), default value and origin; no column here declares a default.
        _columnsNews.put("rid", new TableInfo.Column("rid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("aid", new TableInfo.Column("aid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("isSelector", new TableInfo.Column("isSelector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("del", new TableInfo.Column("del", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for any of the six tables.
        final TableInfo _infoNews = new TableInfo("newsdynamic_browsingrecord", _columnsNews, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNews = TableInfo.read(db, "newsdynamic_browsingrecord");
        // Whole column sets are compared, so an extra column a migration leaves in the file counts
        // as a mismatch just like a missing one.
        if (!_infoNews.equals(_existingNews)) {
          // A false result makes RoomOpenHelper abort the open with this text; the Expected and
          // Found dumps show which column differs.
          return new RoomOpenHelper.ValidationResult(false, "newsdynamic_browsingrecord(com.pritevia.yiduoxinya.data.pct.NewsDynamicListData).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // 17 columns, matching the course_browsingrecord statement in createAllTables; the two
        // lists must agree, or a migrated file fails here while a new one opens.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(17);
        _columnsCourse.put("rid", new TableInfo.Column("rid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("vip_price", new TableInfo.Column("vip_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("isSelector", new TableInfo.Column("isSelector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("del", new TableInfo.Column("del", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("cname", new TableInfo.Column("cname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("people_num", new TableInfo.Column("people_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("reward", new TableInfo.Column("reward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCourse = new TableInfo("course_browsingrecord", _columnsCourse, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCourse = TableInfo.read(db, "course_browsingrecord");
        if (!_infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "course_browsingrecord(com.pritevia.yiduoxinya.data.user.PsychologyCourseData).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        final HashMap<String, TableInfo.Column> _columnsConsultant = new HashMap<String, TableInfo.Column>(11);
        _columnsConsultant.put("rid", new TableInfo.Column("rid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("area_id", new TableInfo.Column("area_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here price is TEXT, unlike the REAL price columns of the course and evaluation tables,
        // so a migration must declare it as TEXT for this check to pass.
        _columnsConsultant.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultant.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoConsultant = new TableInfo("consultant_list_browse_records", _columnsConsultant, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingConsultant = TableInfo.read(db, "consultant_list_browse_records");
        if (!_infoConsultant.equals(_existingConsultant)) {
          return new RoomOpenHelper.ValidationResult(false, "consultant_list_browse_records(com.pritevia.yiduoxinya.data.user.ConsultantListData).\n"
                  + " Expected:\n" + _infoConsultant + "\n"
                  + " Found:\n" + _existingConsultant);
        }
        // 20 columns, the most of any table here.
        final HashMap<String, TableInfo.Column> _columnsEvaluation = new HashMap<String, TableInfo.Column>(20);
        _columnsEvaluation.put("rid", new TableInfo.Column("rid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("oid", new TableInfo.Column("oid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("apply_peoples", new TableInfo.Column("apply_peoples", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("retail_price", new TableInfo.Column("retail_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("sub_num", new TableInfo.Column("sub_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("survey_code", new TableInfo.Column("survey_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("vip_price", new TableInfo.Column("vip_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("is_coll", new TableInfo.Column("is_coll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false must match the missing NOT NULL in createAllTables, so a migration that adds
        // deleted_at must also leave it nullable.
        _columnsEvaluation.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("is_buy", new TableInfo.Column("is_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("isSelector", new TableInfo.Column("isSelector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluation.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEvaluation = new TableInfo("evaluation_browsing_records", _columnsEvaluation, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEvaluation = TableInfo.read(db, "evaluation_browsing_records");
        if (!_infoEvaluation.equals(_existingEvaluation)) {
          return new RoomOpenHelper.ValidationResult(false, "evaluation_browsing_records(com.pritevia.yiduoxinya.data.user.EvaluationListData).\n"
                  + " Expected:\n" + _infoEvaluation + "\n"
                  + " Found:\n" + _existingEvaluation);
        }
        // Two columns, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryBean = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryBean.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSearchHistoryBean = new TableInfo("SearchHistoryBean", _columnsSearchHistoryBean, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSearchHistoryBean = TableInfo.read(db, "SearchHistoryBean");
        if (!_infoSearchHistoryBean.equals(_existingSearchHistoryBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryBean(com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistoryBean + "\n"
                  + " Found:\n" + _existingSearchHistoryBean);
        }
        // Six columns; this is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsQuestionRecordsBean = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestionRecordsBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionRecordsBean.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionRecordsBean.put("user_identity", new TableInfo.Column("user_identity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionRecordsBean.put("survey_code", new TableInfo.Column("survey_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionRecordsBean.put("subject_position", new TableInfo.Column("subject_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionRecordsBean.put("item_position", new TableInfo.Column("item_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoQuestionRecordsBean = new TableInfo("QuestionRecordsBean", _columnsQuestionRecordsBean, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingQuestionRecordsBean = TableInfo.read(db, "QuestionRecordsBean");
        if (!_infoQuestionRecordsBean.equals(_existingQuestionRecordsBean)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionRecordsBean(com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean).\n"
                  + " Expected:\n" + _infoQuestionRecordsBean + "\n"
                  + " Found:\n" + _existingQuestionRecordsBean);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "789a7a86a27c442a168a82dd0097cbf5", "789a7a86a27c442a168a82dd0097cbf5");
    // The file name comes from the builder (yiduoxinya.db in App). The helper factory, which is
    // the framework one unless the builder set another, opens the file with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No FTS shadow tables and no views, so both maps are empty. The six names must match the SQL
   * table names exactly, because writes to these tables are what tell observers to rerun their
   * queries.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newsdynamic_browsingrecord", "course_browsingrecord", "consultant_list_browse_records", "evaluation_browsing_records", "SearchHistoryBean", "QuestionRecordsBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database also runs any pending creation or migration before the
    // deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs commit together or, if one throws, none do.
      super.beginTransaction();
      // DELETE leaves SQLite's AUTOINCREMENT counters as they are: after clearing a table whose
      // last row had rid 57, the next row still gets 58.
      _db.execSQL("DELETE FROM `newsdynamic_browsingrecord`");
      _db.execSQL("DELETE FROM `course_browsingrecord`");
      _db.execSQL("DELETE FROM `consultant_list_browse_records`");
      _db.execSQL("DELETE FROM `evaluation_browsing_records`");
      _db.execSQL("DELETE FROM `SearchHistoryBean`");
      _db.execSQL("DELETE FROM `QuestionRecordsBean`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // The finally steps run even when a DELETE threw; the exception still leaves the method
      // afterwards.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction: if the caller had an outer transaction open,
      // endTransaction above did not close it, and the compaction is skipped.
      if (!_db.inTransaction()) {
        // Rewrites the file to give back the space the deleted rows took up.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none needs a type converter instance supplied through
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsDynamicBrowsingRecordsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuestionRecordsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConsultantListBrowsingRecordsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PsychologyCourseBrowsingRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EvaluationBrowsingRecordsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto migrations are declared, so upgrades come only from the migrations added in
    // App.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list for the same reason, so Room adds nothing to the builder's migrations.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Creates the DAO lazily with double-checked locking. The unlocked read serves every call after
   * the first, and the second null check under the lock stops two threads that both saw null from
   * building two instances.
   */
  @Override
  public NewsDynamicBrowsingRecordsDao newsDynamicBrowsingRecordDao() {
    if (_newsDynamicBrowsingRecordDao != null) {
      return _newsDynamicBrowsingRecordDao;
    } else {
      // All six getters lock on this database object, so a first call to one getter briefly blocks
      // a first call to another.
      synchronized(this) {
        if(_newsDynamicBrowsingRecordDao == null) {
          // The DAO is given this database and runs its queries through it.
          _newsDynamicBrowsingRecordDao = new NewsDynamicBrowsingRecordsDao_Impl(this);
        }
        return _newsDynamicBrowsingRecordDao;
      }
    }
  }

  /**
   * Same pattern, for the one SearchHistoryDao_Impl of this database object.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Same pattern, for the one QuestionRecordsDao_Impl of this database object.
   */
  @Override
  public QuestionRecordsDao questionRecordsDao() {
    if (_questionRecordsDao != null) {
      return _questionRecordsDao;
    } else {
      synchronized(this) {
        if(_questionRecordsDao == null) {
          _questionRecordsDao = new QuestionRecordsDao_Impl(this);
        }
        return _questionRecordsDao;
      }
    }
  }

  /**
   * Same pattern, for the one ConsultantListBrowsingRecordsDao_Impl of this database object.
   */
  @Override
  public ConsultantListBrowsingRecordsDao consultantListBrowsingRecordsDao() {
    if (_consultantListBrowsingRecordsDao != null) {
      return _consultantListBrowsingRecordsDao;
    } else {
      synchronized(this) {
        if(_consultantListBrowsingRecordsDao == null) {
          _consultantListBrowsingRecordsDao = new ConsultantListBrowsingRecordsDao_Impl(this);
        }
        return _consultantListBrowsingRecordsDao;
      }
    }
  }

  /**
   * Same pattern, for the one PsychologyCourseBrowsingRecordDao_Impl of this database object.
   */
  @Override
  public PsychologyCourseBrowsingRecordDao psychologyCourseBrowsingRecordDao() {
    if (_psychologyCourseBrowsingRecordDao != null) {
      return _psychologyCourseBrowsingRecordDao;
    } else {
      synchronized(this) {
        if(_psychologyCourseBrowsingRecordDao == null) {
          _psychologyCourseBrowsingRecordDao = new PsychologyCourseBrowsingRecordDao_Impl(this);
        }
        return _psychologyCourseBrowsingRecordDao;
      }
    }
  }

  /**
   * Same pattern, for the one EvaluationBrowsingRecordsDao_Impl of this database object.
   */
  @Override
  public EvaluationBrowsingRecordsDao evaluationBrowsingRecordsDao() {
    if (_evaluationBrowsingRecordsDao != null) {
      return _evaluationBrowsingRecordsDao;
    } else {
      synchronized(this) {
        if(_evaluationBrowsingRecordsDao == null) {
          _evaluationBrowsingRecordsDao = new EvaluationBrowsingRecordsDao_Impl(this);
        }
        return _evaluationBrowsingRecordsDao;
      }
    }
  }
}
