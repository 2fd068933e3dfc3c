/*
 * Stores, deletes, re-stamps and lists news browsing-history rows in the
 * newsdynamic_browsingrecord table through Room, with every public method suspending via a
 * Continuation. Writes go through three objects built once in the constructor: an insertion
 * adapter, a delete-by-rid adapter and a reusable UPDATE statement. Each write runs inside a
 * transaction that commits only when setTransactionSuccessful is reached. queryRepeatData rewrites
 * insertTime for a given id, and getAllNewsDynamicBrowsingRecord sorts by that column newest
 * first, so re-stamping an existing row moves it to the front of the returned list.
 */
package com.pritevia.yiduoxinya.data.dao.operation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class NewsDynamicBrowsingRecordsDao_Impl implements NewsDynamicBrowsingRecordsDao {
  /**
   * Every operation runs against this database, which also owns the transactions begun in each
   * method and the executors that CoroutinesRoom dispatches to.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for each insert; bind fills indices 1 to 12 in the order of the column
   * list in createQuery, so the two must stay aligned.
   */
  private final EntityInsertionAdapter<NewsDynamicListData> __insertionAdapterOfNewsDynamicListData;

  private final EntityDeletionOrUpdateAdapter<NewsDynamicListData> __deletionAdapterOfNewsDynamicListData;

  /**
   * Compiled UPDATE kept for reuse; each use acquires it and must release it afterwards, otherwise
   * later acquires compile a fresh statement instead of reusing this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfQueryRepeatData;

  public NewsDynamicBrowsingRecordsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNewsDynamicListData = new EntityInsertionAdapter<NewsDynamicListData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a rid of 0 as NULL, so a record whose rid is 0 gets its key from the
        // table rather than storing 0. OR ABORT makes a constraint clash throw, and the
        // surrounding transaction then ends without being marked successful, which rolls the
        // insert back.
        return "INSERT OR ABORT INTO `newsdynamic_browsingrecord` (`rid`,`id`,`aid`,`title`,`thumbnail`,`number`,`time`,`isSelector`,`del`,`status`,`insertTime`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDynamicListData value) {
        stmt.bindLong(1, value.getRid());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAid());
        // Null text fields are bound as SQL NULL, and the read path's getString turns them back
        // into null.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        stmt.bindLong(6, value.getNumber());
        stmt.bindLong(7, value.getTime());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read path converts it back with != 0, so any
        // nonzero value reads as true.
        _tmp = value.isSelector() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getDel());
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getInsertTime());
        stmt.bindLong(12, value.getRead());
      }
    };
    this.__deletionAdapterOfNewsDynamicListData = new EntityDeletionOrUpdateAdapter<NewsDynamicListData>(__db) {
      @Override
      public String createQuery() {
        // Only rid identifies the row to delete and the object's other fields are ignored, so a
        // rid that matches no row deletes nothing and raises no error.
        return "DELETE FROM `newsdynamic_browsingrecord` WHERE `rid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDynamicListData value) {
        stmt.bindLong(1, value.getRid());
      }
    };
    this.__preparedStmtOfQueryRepeatData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id, not rid, so every row sharing that id gets the new insertTime.
        // Placeholder 1 is the time and placeholder 2 is the id, which is why queryRepeatData
        // binds them in that order.
        final String _query = "UPDATE newsdynamic_browsingrecord set insertTime= ? WHERE id= ?";
        return _query;
      }
    };
  }

  @Override
  public Object addRecord(final NewsDynamicListData data,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor; the returned Object is
    // either the result or the coroutine-suspended marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfNewsDynamicListData.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful ran; an exception
          // from insert skips that call, and the row is rolled back.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecode(final NewsDynamicListData data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfNewsDynamicListData.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRecord(final NewsDynamicListData data,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's Kotlin default implementation inside a transaction
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this instance means the default body's DAO calls go through this class's
        // methods, and their own transactions nest inside the one withTransaction opened.
        return NewsDynamicBrowsingRecordsDao.DefaultImpls.insertRecord(NewsDynamicBrowsingRecordsDao_Impl.this,
            data, __cont);
      }
    }, continuation);
  }

  @Override
  public Object queryRepeatData(final int id, final long time,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfQueryRepeatData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
          // Returns the number of rows changed, for example 0 when no row has that id and 2 when
          // two rows share it, so the caller can tell whether a matching record existed.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Released after the transaction closes, even on failure, so the compiled statement goes
          // back to the shared slot.
          __preparedStmtOfQueryRepeatData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllNewsDynamicBrowsingRecord(
      final Continuation<? super List<NewsDynamicListData>> continuation) {
    final String _sql = "SELECT * FROM newsdynamic_browsingrecord ORDER BY insertTime DESC";
    // Acquired outside the callable with zero bind arguments, and released in the finally below
    // only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs this read outside a transaction, on the query executor.
    return CoroutinesRoom.execute(db, false, new Callable<List<NewsDynamicListData>>() {
      @Override
      public List<NewsDynamicListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // rather than letting a wrong field be read.
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelector");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<NewsDynamicListData> _result = new ArrayList<NewsDynamicListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsDynamicListData _item;
            final int _tmpRid;
            _tmpRid = _cursor.getInt(_cursorIndexOfRid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAid;
            _tmpAid = _cursor.getInt(_cursorIndexOfAid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsSelector;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelector);
            _tmpIsSelector = _tmp != 0;
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            final int _tmpRead;
            _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            // Arguments must follow the entity constructor's parameter order; swapping two int
            // columns here would still compile but would mix up the fields.
            _item = new NewsDynamicListData(_tmpRid,_tmpId,_tmpAid,_tmpTitle,_tmpThumbnail,_tmpNumber,_tmpTime,_tmpIsSelector,_tmpDel,_tmpStatus,_tmpInsertTime,_tmpRead);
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
}
