/*
 * Stores, deletes, re-stamps and lists psychology-course browsing records in the
 * course_browsingrecord table through Room, with each public method suspending through a
 * Continuation. The constructor builds an insertion adapter, a delete-by-rid adapter and a
 * reusable UPDATE statement once. The write methods run these inside transactions that commit only
 * after setTransactionSuccessful. queryRepeatData rewrites insertTime for a course id, and
 * getAllCourseBrowsingRecord orders by insertTime descending, so re-stamping moves an existing row
 * to the top of the returned list. Prices are floats in the entity but are bound as doubles and
 * read back as floats.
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

import com.pritevia.yiduoxinya.data.user.PsychologyCourseData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PsychologyCourseBrowsingRecordDao_Impl implements PsychologyCourseBrowsingRecordDao {
  /**
   * Every operation runs against this database, which also owns the transactions begun in each
   * method and the executors that CoroutinesRoom dispatches to.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for each insert; bind fills indices 1 to 17 in exactly the column order
   * written in createQuery, so adding or moving a column means changing both places.
   */
  private final EntityInsertionAdapter<PsychologyCourseData> __insertionAdapterOfPsychologyCourseData;

  private final EntityDeletionOrUpdateAdapter<PsychologyCourseData> __deletionAdapterOfPsychologyCourseData;

  /**
   * Compiled UPDATE shared between calls; queryRepeatData acquires it and must release it, or
   * later acquires compile a new statement instead of reusing this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfQueryRepeatData;

  public PsychologyCourseBrowsingRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPsychologyCourseData = new EntityInsertionAdapter<PsychologyCourseData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a rid of 0 as NULL, so the table assigns the key instead of storing
        // 0. OR ABORT turns a key clash into an exception, and the enclosing transaction then
        // rolls back.
        return "INSERT OR ABORT INTO `course_browsingrecord` (`rid`,`id`,`count`,`price`,`thumbnail`,`title`,`vip_price`,`isSelector`,`del`,`status`,`cname`,`create_time`,`photo`,`cid`,`insertTime`,`people_num`,`reward`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PsychologyCourseData value) {
        stmt.bindLong(1, value.getRid());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCount());
        // The float price is widened exactly to double: 19.9f is stored as 19.899999618530273, and
        // getFloat narrows that back to 19.9f. The round trip keeps the float value, although raw
        // SQL shows the longer decimal.
        stmt.bindDouble(4, value.getPrice());
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        // Each nullable text column (thumbnail, title, cname, photo) is bound as NULL when absent,
        // and getString returns null for it on read.
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindDouble(7, value.getVip_price());
        final int _tmp;
        // Stored as 1 or 0; the read path treats any nonzero value as true.
        _tmp = value.isSelector() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getDel());
        stmt.bindLong(10, value.getStatus());
        if (value.getCname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCname());
        }
        stmt.bindLong(12, value.getCreate_time());
        if (value.getPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto());
        }
        // cid is written as its own column; queryRepeatData matches on id, not on cid or rid.
        stmt.bindLong(14, value.getCid());
        stmt.bindLong(15, value.getInsertTime());
        stmt.bindLong(16, value.getPeople_num());
        stmt.bindLong(17, value.getReward());
      }
    };
    this.__deletionAdapterOfPsychologyCourseData = new EntityDeletionOrUpdateAdapter<PsychologyCourseData>(__db) {
      @Override
      public String createQuery() {
        // The delete matches rid alone, so an object whose rid is absent from the table removes
        // nothing and raises no error.
        return "DELETE FROM `course_browsingrecord` WHERE `rid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PsychologyCourseData value) {
        stmt.bindLong(1, value.getRid());
      }
    };
    this.__preparedStmtOfQueryRepeatData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row with this id; the time is bound to the first placeholder and the id to
        // the second.
        final String _query = "UPDATE course_browsingrecord set insertTime= ? WHERE id= ?";
        return _query;
      }
    };
  }

  @Override
  public Object addRecord(final PsychologyCourseData data,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor; the returned Object
    // is either Unit or the coroutine-suspended marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfPsychologyCourseData.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits only when setTransactionSuccessful was reached; an exception from insert
          // leaves the transaction unmarked, and it rolls back here.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecode(final PsychologyCourseData data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfPsychologyCourseData.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRecord(final PsychologyCourseData data,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's Kotlin default implementation inside a transaction
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // This instance is passed so the default body's DAO calls reach the methods here, and
        // their inner transactions join the one withTransaction holds.
        return PsychologyCourseBrowsingRecordDao.DefaultImpls.insertRecord(PsychologyCourseBrowsingRecordDao_Impl.this,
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
          // Yields the count of updated rows, such as 0 when the id is not stored, so the caller
          // can tell whether an existing record was refreshed.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Runs after endTransaction, even when the update throws, so the shared statement is
          // always handed back.
          __preparedStmtOfQueryRepeatData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllCourseBrowsingRecord(
      final Continuation<? super List<PsychologyCourseData>> continuation) {
    final String _sql = "SELECT * FROM course_browsingrecord ORDER BY insertTime DESC";
    // No bind arguments; the query object is released in the finally below, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs this read without a transaction, on Room's query executor.
    return CoroutinesRoom.execute(db, false, new Callable<List<PsychologyCourseData>>() {
      @Override
      public List<PsychologyCourseData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Positions are resolved by column name once before the loop; a renamed or missing
          // column throws here instead of the wrong value being read.
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_price");
          final int _cursorIndexOfIsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelector");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfPeopleNum = CursorUtil.getColumnIndexOrThrow(_cursor, "people_num");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          // Capacity comes from the row count, and an empty table returns an empty list rather
          // than null.
          final List<PsychologyCourseData> _result = new ArrayList<PsychologyCourseData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PsychologyCourseData _item;
            final int _tmpRid;
            _tmpRid = _cursor.getInt(_cursorIndexOfRid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final float _tmpPrice;
            // Read back with getFloat, which narrows the stored double to the entity's float type.
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final float _tmpVip_price;
            _tmpVip_price = _cursor.getFloat(_cursorIndexOfVipPrice);
            final boolean _tmpIsSelector;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelector);
            _tmpIsSelector = _tmp != 0;
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpCname;
            _tmpCname = _cursor.getString(_cursorIndexOfCname);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final int _tmpCid;
            _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            final int _tmpPeople_num;
            _tmpPeople_num = _cursor.getInt(_cursorIndexOfPeopleNum);
            final int _tmpReward;
            _tmpReward = _cursor.getInt(_cursorIndexOfReward);
            // Arguments must follow the constructor's parameter order exactly; two neighbouring
            // int or float values swapped here would compile but store the wrong fields.
            _item = new PsychologyCourseData(_tmpRid,_tmpId,_tmpCount,_tmpPrice,_tmpThumbnail,_tmpTitle,_tmpVip_price,_tmpIsSelector,_tmpDel,_tmpStatus,_tmpCname,_tmpCreate_time,_tmpPhoto,_tmpCid,_tmpInsertTime,_tmpPeople_num,_tmpReward);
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
