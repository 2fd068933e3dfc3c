/*
 * Stores and reads search history through Room, each method a suspending call run by
 * CoroutinesRoom.execute. The constructor prepares an insert adapter and a shared delete-all
 * statement from the database. The two write methods reuse these inside explicit transactions,
 * which commit only when the statement returns without throwing. The read pulls up to six rows and
 * maps each to a SearchHistoryBean.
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

import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `SearchHistoryBean` table.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecode;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A nonzero id is
        // stored as given, and a clash with an existing id aborts with an error.
        return "INSERT OR ABORT INTO `SearchHistoryBean` (`id`,`title`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        stmt.bindLong(1, value.getId());
        // A null title is bound as SQL NULL because bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteRecode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every history row is removed.
        final String _query = "delete from SearchHistoryBean";
        return _query;
      }
    };
  }

  @Override
  public Object addRecord(final SearchHistoryBean title,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // This is the row id of the inserted row, for example the id SQLite picked when the
          // bean's id was 0.
          final long _result = __insertionAdapterOfSearchHistoryBean.insertAndReturnId(title);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecode(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after it
        // ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecode.acquire();
        db.beginTransaction();
        try {
          // This is the number of rows deleted, which is 0 when the table is already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteRecode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getHistoryRecord(final Continuation<? super List<SearchHistoryBean>> continuation) {
    // LIMIT 6 has no ORDER BY, so which six rows come back follows SQLite's scan order.
    final String _sql = "select * from SearchHistoryBean LIMIT 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<SearchHistoryBean>>() {
      @Override
      public List<SearchHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new SearchHistoryBean(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including a throw
          // while mapping rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
