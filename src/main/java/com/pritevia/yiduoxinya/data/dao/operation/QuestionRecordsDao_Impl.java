/*
 * Keeps the chosen answer for each question of a survey, per user and identity, in the
 * QuestionRecordsBean table through Room. Each call suspends its caller until a Room executor has
 * finished the work. The constructor prepares one insert adapter and three shared statements for
 * update, whole-survey delete and single-question delete. Each shared statement is acquired,
 * bound, run inside a transaction and released in a finally block. addRecord returns the new row
 * id, the update and delete methods return the number of rows changed, and the two queries return
 * lists built by column name.
 */
package com.pritevia.yiduoxinya.data.dao.operation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritevia.yiduoxinya.data.dao.sheet.QuestionRecordsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `QuestionRecordsBean` table. Each query's `:name` arguments are bound to its
 * placeholders in the order they appear in the SQL.
 */
public final class QuestionRecordsDao_Impl implements QuestionRecordsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<QuestionRecordsBean> __insertionAdapterOfQuestionRecordsBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleRecode;

  public QuestionRecordsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfQuestionRecordsBean = new EntityInsertionAdapter<QuestionRecordsBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the insert. nullif(?, 0) inserts
        // NULL instead of an id of 0, so a fresh bean with id 0 never stores 0 as its id.
        return "INSERT OR ABORT INTO `QuestionRecordsBean` (`id`,`user_id`,`user_identity`,`survey_code`,`subject_position`,`item_position`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionRecordsBean value) {
        // Parameters follow the column list in createQuery, from 1 for id to 6 for item_position.
        // Only survey_code can be null and get an explicit NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        stmt.bindLong(3, value.getUser_identity());
        if (value.getSurvey_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurvey_code());
        }
        stmt.bindLong(5, value.getSubject_position());
        stmt.bindLong(6, value.getItem_position());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the cached statement to one caller
    // at a time. If it is already in use, acquire builds a new one, which is why each method
    // releases it in its finally block.
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // item_position is parameter 1 because the SET clause comes before WHERE. For example,
        // updateRecord(3, 1, "A1", 2, 4) sets item_position to 4 on every row with user 3,
        // identity 1, survey A1 and subject 2.
        final String _query = "update QuestionRecordsBean set item_position=? where user_id=? and user_identity=? and survey_code=? and subject_position=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every subject row of one survey for one user and identity. It is the
        // whole-survey counterpart of the single-subject delete below.
        final String _query = "delete from QuestionRecordsBean where user_id=? and user_identity=? and survey_code=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleRecode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes only the rows for one subject_position within the survey, leaving the other
        // answers in place.
        final String _query = "delete from QuestionRecordsBean where user_id=? and user_identity=? and survey_code=? and subject_position=?";
        return _query;
      }
    };
  }

  @Override
  public Object addRecord(final QuestionRecordsBean data,
      final Continuation<? super Long> continuation) {
    // The true flag runs the callable as a write in a transaction, and the caller resumes with the
    // id that insertAndReturnId produced.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId returns the row id of the inserted row. If the insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
          final long _result = __insertionAdapterOfQuestionRecordsBean.insertAndReturnId(data);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRecord(final int user_id, final int user_identity, final String survey_code, final int subject_position, final int item_position,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The values are bound before the transaction opens, and the statement keeps them until it
        // is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, item_position);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user_identity);
        _argIndex = 4;
        _stmt.bindString(_argIndex, survey_code);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, subject_position);
        db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed. That is 0 when no row matches the
          // four keys, which is not an error, and more than 1 if several rows share the keys.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // The release sits in the same finally block as endTransaction, so the shared statement
          // is freed even when the update throws.
          __preparedStmtOfUpdateRecord.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecode(final int user_id, final int user_identity, final String survey_code,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user_id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_identity);
        _argIndex = 3;
        // The three arguments fill the WHERE clause in its order: user_id, user_identity, then
        // survey_code.
        _stmt.bindString(_argIndex, survey_code);
        db.beginTransaction();
        try {
          // The result is the number of deleted rows, for example 10 for a survey with ten
          // answered subjects, or 0 if none were stored.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Releasing the statement in the finally block returns it for reuse even if the delete
          // fails.
          __preparedStmtOfDeleteRecode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSingleRecode(final int user_id, final int user_identity, final String survey_code, final int subject_position,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleRecode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user_id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_identity);
        _argIndex = 3;
        _stmt.bindString(_argIndex, survey_code);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subject_position);
        db.beginTransaction();
        try {
          // The result is the number of rows removed for that one subject, usually 0 or 1 unless
          // duplicate rows exist.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteSingleRecode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getQuestionRecord(final int user_id, final int user_identity, final String survey_code,
      final Continuation<? super List<QuestionRecordsBean>> continuation) {
    // Rows come back ordered by subject_position ascending, so stored positions 2, 0, 1 are
    // returned as 0, 1, 2.
    final String _sql = "select * from QuestionRecordsBean where user_id=? and user_identity=? and survey_code=? order by subject_position asc";
    // The pooled query gets its three arguments on the caller's side before the read is scheduled.
    // The false flag means no transaction is opened.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_identity);
    _argIndex = 3;
    _statement.bindString(_argIndex, survey_code);
    return CoroutinesRoom.execute(db, false, new Callable<List<QuestionRecordsBean>>() {
      @Override
      public List<QuestionRecordsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_identity");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_code");
          final int _cursorIndexOfSubjectPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_position");
          final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_position");
          // The list is presized from the row count, so a survey with no saved answers yields an
          // empty list, not null.
          final List<QuestionRecordsBean> _result = new ArrayList<QuestionRecordsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionRecordsBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserIdentity;
            _tmpUserIdentity = _cursor.getInt(_cursorIndexOfUserIdentity);
            final String _tmpSurveyCode;
            _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            final int _tmpSubjectPosition;
            _tmpSubjectPosition = _cursor.getInt(_cursorIndexOfSubjectPosition);
            final int _tmpItemPosition;
            _tmpItemPosition = _cursor.getInt(_cursorIndexOfItemPosition);
            // The arguments follow the bean constructor's order: id, user, identity, survey,
            // subject, item.
            _item = new QuestionRecordsBean(_tmpId,_tmpUserId,_tmpUserIdentity,_tmpSurveyCode,_tmpSubjectPosition,_tmpItemPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSingleRecode(final int user_id, final int user_identity, final String survey_code, final int subject_position,
      final Continuation<? super List<QuestionRecordsBean>> continuation) {
    // Every row matching all four keys is returned as a list, in no guaranteed order. The list is
    // empty when nothing matches.
    final String _sql = "select * from QuestionRecordsBean where user_id=? and user_identity=? and survey_code=? and subject_position=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_identity);
    _argIndex = 3;
    _statement.bindString(_argIndex, survey_code);
    _argIndex = 4;
    _statement.bindLong(_argIndex, subject_position);
    return CoroutinesRoom.execute(db, false, new Callable<List<QuestionRecordsBean>>() {
      @Override
      public List<QuestionRecordsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_identity");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_code");
          final int _cursorIndexOfSubjectPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_position");
          final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "item_position");
          // The list is presized from the row count. A caller expecting one answer should check
          // for an empty or longer list.
          final List<QuestionRecordsBean> _result = new ArrayList<QuestionRecordsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionRecordsBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpUserIdentity;
            _tmpUserIdentity = _cursor.getInt(_cursorIndexOfUserIdentity);
            final String _tmpSurveyCode;
            _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            final int _tmpSubjectPosition;
            _tmpSubjectPosition = _cursor.getInt(_cursorIndexOfSubjectPosition);
            final int _tmpItemPosition;
            _tmpItemPosition = _cursor.getInt(_cursorIndexOfItemPosition);
            _item = new QuestionRecordsBean(_tmpId,_tmpUserId,_tmpUserIdentity,_tmpSurveyCode,_tmpSubjectPosition,_tmpItemPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in the finally block, so neither leaks if
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
