/*
 * Writes and reads evaluation browsing records in evaluation_browsing_records through Room, and
 * each call suspends its caller until a Room executor has finished the work. The constructor
 * prepares an insert adapter that binds twenty columns and a delete adapter keyed on rid.
 * addRecord and deleteRecode run these adapters inside a transaction that commits only when the
 * statement returns normally. queryRepeatData counts the rows for an id and insert time.
 * getAllEvaluationBrowsingRecord rebuilds EvaluationListData objects by column name, turning the
 * stored integer for isSelector back into a boolean. insertRecord runs the interface's default
 * body instead of SQL of its own.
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

import com.pritevia.yiduoxinya.data.user.EvaluationListData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `evaluation_browsing_records` table. The body properties is_top and is_recommend are not stored.
 */
public final class EvaluationBrowsingRecordsDao_Impl implements EvaluationBrowsingRecordsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EvaluationListData> __insertionAdapterOfEvaluationListData;

  private final EntityDeletionOrUpdateAdapter<EvaluationListData> __deletionAdapterOfEvaluationListData;

  public EvaluationBrowsingRecordsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEvaluationListData = new EntityInsertionAdapter<EvaluationListData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the insert. nullif(?, 0) inserts
        // NULL in place of a rid of 0, so an unsaved object with rid 0 never stores 0, while a
        // nonzero rid is written as given.
        return "INSERT OR ABORT INTO `evaluation_browsing_records` (`rid`,`id`,`oid`,`apply_peoples`,`description`,`name`,`num`,`count`,`retail_price`,`sub_num`,`survey_code`,`type_id`,`vip_price`,`is_coll`,`type`,`banner`,`deleted_at`,`is_buy`,`isSelector`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvaluationListData value) {
        // Parameter numbers follow the column list in createQuery, from 1 for rid to 20 for
        // insertTime. Each nullable text property is bound as an explicit NULL when it is null.
        stmt.bindLong(1, value.getRid());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getOid());
        if (value.getApply_peoples() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApply_peoples());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getNum());
        stmt.bindLong(8, value.getCount());
        // retail_price and vip_price are bound as doubles but read back with getFloat, so each
        // price makes a round trip through float precision.
        stmt.bindDouble(9, value.getRetail_price());
        stmt.bindLong(10, value.getSub_num());
        if (value.getSurvey_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSurvey_code());
        }
        stmt.bindLong(12, value.getType_id());
        stmt.bindDouble(13, value.getVip_price());
        // is_coll and is_buy are stored as the plain ints they hold, unlike isSelector, which is a
        // boolean converted just below.
        stmt.bindLong(14, value.is_coll());
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBanner());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeleted_at());
        }
        stmt.bindLong(18, value.is_buy());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isSelector() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        stmt.bindLong(20, value.getInsertTime());
      }
    };
    this.__deletionAdapterOfEvaluationListData = new EntityDeletionOrUpdateAdapter<EvaluationListData>(__db) {
      @Override
      public String createQuery() {
        // Only rid selects the row to remove, and the other properties of the passed object are
        // ignored.
        return "DELETE FROM `evaluation_browsing_records` WHERE `rid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvaluationListData value) {
        // A rid that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getRid());
      }
    };
  }

  @Override
  public Object addRecord(final EvaluationListData user, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a write in a transaction, and the caller stays suspended
    // until it returns Unit or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfEvaluationListData.insert(user);
          // This line is reached only if insert returned normally. If insert throws,
          // endTransaction in the finally block rolls it back and the exception reaches the
          // caller.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecode(final EvaluationListData browsingRecords,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns how many rows it removed, but that count is dropped, so callers cannot
          // tell whether the record existed.
          __deletionAdapterOfEvaluationListData.handle(browsingRecords);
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
  public Object insertRecord(final EvaluationListData browsingRecords,
      final Continuation<? super Unit> continuation) {
    // The interface's Kotlin default implementation; it has no @Transaction, so none is opened.
    return EvaluationBrowsingRecordsDao.DefaultImpls.insertRecord(EvaluationBrowsingRecordsDao_Impl.this, browsingRecords, continuation);
  }

  @Override
  public Object queryRepeatData(final int id, final long time,
      final Continuation<? super Integer> continuation) {
    // count(ID) counts matching rows with a non-NULL ID, and SQLite treats ID and id as the same
    // column. For example, one stored row with id 12 and insertTime 500 gives 1 for (12, 500) and
    // 0 for (12, 501).
    final String _sql = "select count(ID) from evaluation_browsing_records where ID=? and insertTime=?";
    // The pooled query gets its two arguments on the caller's side before the callable is
    // scheduled.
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
          _cursor.close();
          // Releasing the statement returns it to Room's query pool, so it must not be used after
          // this callable.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllEvaluationBrowsingRecord(final Continuation<? super List<EvaluationListData>> continuation) {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "select * from evaluation_browsing_records";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<EvaluationListData>>() {
      @Override
      public List<EvaluationListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, so the mapping does not depend on
          // the column order of select *. A column missing from the table throws here.
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, "oid");
          final int _cursorIndexOfApplyPeoples = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_peoples");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price");
          final int _cursorIndexOfSubNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_num");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_code");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_price");
          final int _cursorIndexOfIsColl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_coll");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_buy");
          final int _cursorIndexOfIsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelector");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          // The list is presized from the row count, and an empty table yields an empty list, not
          // null.
          final List<EvaluationListData> _result = new ArrayList<EvaluationListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EvaluationListData _item;
            final int _tmpRid;
            _tmpRid = _cursor.getInt(_cursorIndexOfRid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOid;
            _tmpOid = _cursor.getInt(_cursorIndexOfOid);
            final String _tmpApply_peoples;
            _tmpApply_peoples = _cursor.getString(_cursorIndexOfApplyPeoples);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final float _tmpRetail_price;
            _tmpRetail_price = _cursor.getFloat(_cursorIndexOfRetailPrice);
            final int _tmpSub_num;
            _tmpSub_num = _cursor.getInt(_cursorIndexOfSubNum);
            final String _tmpSurvey_code;
            _tmpSurvey_code = _cursor.getString(_cursorIndexOfSurveyCode);
            final int _tmpType_id;
            _tmpType_id = _cursor.getInt(_cursorIndexOfTypeId);
            final float _tmpVip_price;
            _tmpVip_price = _cursor.getFloat(_cursorIndexOfVipPrice);
            final int _tmpIs_coll;
            _tmpIs_coll = _cursor.getInt(_cursorIndexOfIsColl);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBanner;
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            final String _tmpDeleted_at;
            // deleted_at is the only text column given an explicit null check before getString.
            // The other text columns call getString directly.
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeleted_at = null;
            } else {
              _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final int _tmpIs_buy;
            _tmpIs_buy = _cursor.getInt(_cursorIndexOfIsBuy);
            final boolean _tmpIsSelector;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelector);
            // Any nonzero stored value counts as true, so 1 becomes true and 0 becomes false.
            _tmpIsSelector = _tmp != 0;
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            // The twenty arguments follow the constructor's order. A new column must be added
            // here, to the index lookups and to the insert adapter's bind in matching positions.
            _item = new EvaluationListData(_tmpRid,_tmpId,_tmpOid,_tmpApply_peoples,_tmpDescription,_tmpName,_tmpNum,_tmpCount,_tmpRetail_price,_tmpSub_num,_tmpSurvey_code,_tmpType_id,_tmpVip_price,_tmpIs_coll,_tmpType,_tmpBanner,_tmpDeleted_at,_tmpIs_buy,_tmpIsSelector,_tmpInsertTime);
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
