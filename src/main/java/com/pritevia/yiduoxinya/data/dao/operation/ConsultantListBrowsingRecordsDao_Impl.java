/*
 * Writes and reads consultant browsing records in consultant_list_browse_records through Room, and
 * each call suspends its caller until a Room executor has finished the work. The constructor
 * prepares one insert adapter and one delete adapter over the shared RoomDatabase. addRecord and
 * deleteRecode run these adapters inside a transaction that commits only when the statement
 * returns normally. queryRepeatData counts the rows with a given id and insert time.
 * getAllConsultantBrowsingRecord maps each row back into ConsultantListData by column name, while
 * insertRecord runs the interface's default body instead of SQL of its own.
 */
package com.pritevia.yiduoxinya.data.dao.operation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritevia.yiduoxinya.data.user.ConsultantListData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `consultant_list_browse_records` table. The body property `tag` is not stored, so rows read back have an empty tag list.
 */
public final class ConsultantListBrowsingRecordsDao_Impl implements ConsultantListBrowsingRecordsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ConsultantListData> __insertionAdapterOfConsultantListData;

  private final EntityDeletionOrUpdateAdapter<ConsultantListData> __deletionAdapterOfConsultantListData;

  public ConsultantListBrowsingRecordsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfConsultantListData = new EntityInsertionAdapter<ConsultantListData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. nullif(?, 0)
        // inserts NULL instead of a rid of 0, so a new object with rid 0 never stores 0 as its
        // rid, while a rid such as 7 is stored as 7.
        return "INSERT OR ABORT INTO `consultant_list_browse_records` (`rid`,`id`,`area`,`area_id`,`label`,`name`,`number`,`photo`,`price`,`score`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsultantListData value) {
        // Parameter numbers follow the column list in createQuery, from 1 for rid to 11 for
        // insertTime. The text columns get an explicit NULL whenever the property is null.
        stmt.bindLong(1, value.getRid());
        stmt.bindLong(2, value.getId());
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        stmt.bindLong(4, value.getArea_id());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getNumber());
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        // The score is widened to double for binding and is read back with getFloat in
        // getAllConsultantBrowsingRecord.
        stmt.bindDouble(10, value.getScore());
        stmt.bindLong(11, value.getInsertTime());
      }
    };
    this.__deletionAdapterOfConsultantListData = new EntityDeletionOrUpdateAdapter<ConsultantListData>(__db) {
      @Override
      public String createQuery() {
        // Only rid selects the row, so the other properties of the passed object have no effect on
        // what is removed.
        return "DELETE FROM `consultant_list_browse_records` WHERE `rid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsultantListData value) {
        // A rid that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getRid());
      }
    };
  }

  @Override
  public Object addRecord(final ConsultantListData user, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a write in a transaction, and the caller stays suspended
    // until the callable returns Unit or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfConsultantListData.insert(user);
          // This line is reached only if insert returned. If insert throws, endTransaction in the
          // finally block rolls the insert back and the exception reaches the caller.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecode(final ConsultantListData browsingRecords,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows it deleted, but this method drops that number, so
          // callers cannot tell whether a row existed.
          __deletionAdapterOfConsultantListData.handle(browsingRecords);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * DefaultImpls receives this DAO as its receiver, so any interface method the default body calls
   * runs against the methods of this class.
   */
  @Override
  public Object insertRecord(final ConsultantListData browsingRecords,
      final Continuation<? super Unit> continuation) {
    // The interface's Kotlin default implementation; it has no @Transaction, so none is opened.
    return ConsultantListBrowsingRecordsDao.DefaultImpls.insertRecord(ConsultantListBrowsingRecordsDao_Impl.this, browsingRecords, continuation);
  }

  @Override
  public Object queryRepeatData(final int id, final long time,
      final Continuation<? super Integer> continuation) {
    // count(ID) counts matching rows whose ID is not NULL. SQLite column names ignore case, so ID
    // is the id column. For example, two rows with id 5 and insertTime 1000 give 2 for (5, 1000).
    final String _sql = "select count(ID) from consultant_list_browse_records where ID=? and insertTime=?";
    // The arguments are bound here on the caller's side, so the callable only executes the
    // prepared query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return CoroutinesRoom.execute(db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // A count query returns one row, so the 0 branch covers only a cursor with no rows.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Releasing the statement returns it to Room's query pool, so it must not be used after
          // this callable ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllConsultantBrowsingRecord(final Continuation<? super List<ConsultantListData>> continuation) {
    // With no ORDER BY, the list follows whatever order SQLite returns rows in.
    final String _sql = "select * from consultant_list_browse_records";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<ConsultantListData>>() {
      @Override
      public List<ConsultantListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query, so the mapping stays right
          // whatever column order select * yields. A missing column throws.
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          // The list is presized from the row count, and an empty table gives an empty list, not
          // null.
          final List<ConsultantListData> _result = new ArrayList<ConsultantListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsultantListData _item;
            final int _tmpRid;
            _tmpRid = _cursor.getInt(_cursorIndexOfRid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            final int _tmpArea_id;
            _tmpArea_id = _cursor.getInt(_cursorIndexOfAreaId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            // The arguments follow the constructor's order. A new column must be added here, to
            // the index lookups and to the insert adapter's bind.
            _item = new ConsultantListData(_tmpRid,_tmpId,_tmpArea,_tmpArea_id,_tmpLabel,_tmpName,_tmpNumber,_tmpPhoto,_tmpPrice,_tmpScore,_tmpInsertTime);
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
