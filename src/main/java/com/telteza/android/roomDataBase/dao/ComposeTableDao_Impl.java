/*
 * Stores and reads the messages in ComposeTable through Room. The constructor compiles one insert
 * adapter and one shared delete statement against the given database. insertAll and deleteAll each
 * run inside their own transaction, so a thrown error rolls that write back. getAll reads through
 * a pooled query and maps each cursor row back into a ComposeTable, turning SQL NULL into Java
 * null.
 */
package com.telteza.android.roomDataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telteza.android.roomDataBase.tables.ComposeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for ComposeTable, the messages composed on this device. idd is the generated key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComposeTableDao_Impl implements ComposeTableDao {
  // Database that the adapter and the shared statement are compiled against; every method runs its
  // SQL through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfComposeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ComposeTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComposeTable = new EntityInsertionAdapter<ComposeTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite give a row with idd 0 the next key.
        return "INSERT OR ABORT INTO `ComposeTable`(`idd`,`from_id`,`item_id`,`subject`,`description`,`old_id`,`mitem_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComposeTable value) {
        // idd is a primitive and is bound with no null branch; the other six columns are boxed or
        // strings and bind SQL NULL when absent, which getAll turns back into Java null.
        stmt.bindLong(1, value.getIdd());
        if (value.getFromId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFromId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getItemId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getOldId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOldId());
        }
        if (value.getMitemType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMitemType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComposeTable";
        return _query;
      }
    };
  }

  @Override
  public long insertAll(final ComposeTable mCreateScheduleTable) {
    // Refuses to run inside a suspending transaction of this database, because this call blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the new row, so a caller that passes idd 0 learns the key
      // that was assigned; a duplicate key makes OR ABORT throw before setTransactionSuccessful,
      // and endTransaction then rolls the insert back.
      long _result = __insertionAdapterOfComposeTable.insertAndReturnId(mCreateScheduleTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. It is taken before the transaction and
    // handed back in finally after endTransaction, so a failed delete still frees it for the next
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ComposeTable> getAll() {
    // Highest idd first, so an empty table gives an empty list rather than null.
    final String _sql = "SELECT * FROM ComposeTable ORDER BY idd DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop; a missing column throws
      // IllegalArgumentException here rather than on each row.
      final int _cursorIndexOfIdd = CursorUtil.getColumnIndexOrThrow(_cursor, "idd");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor, "old_id");
      final int _cursorIndexOfMitemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mitem_type");
      final List<ComposeTable> _result = new ArrayList<ComposeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ComposeTable _item;
        final int _tmpIdd;
        _tmpIdd = _cursor.getInt(_cursorIndexOfIdd);
        final Integer _tmpFromId;
        // getInt reads NULL as 0, so the null check keeps an absent from_id apart from a stored 0;
        // getString needs no such check because it returns null itself.
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        }
        final Integer _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        }
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpOldId;
        _tmpOldId = _cursor.getString(_cursorIndexOfOldId);
        final String _tmpMitemType;
        _tmpMitemType = _cursor.getString(_cursorIndexOfMitemType);
        _item = new ComposeTable(_tmpIdd,_tmpFromId,_tmpItemId,_tmpSubject,_tmpDescription,_tmpOldId,_tmpMitemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally still happens when mapping a
      // row throws; _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
