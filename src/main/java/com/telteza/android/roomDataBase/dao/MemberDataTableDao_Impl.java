/*
 * Keeps the member rows of each queued schedule in MemberDataTable through Room. It offers batch
 * inserts from a list or varargs, deletes of given rows or of all rows, and two reads: one of
 * every row and one for a single sid. The constructor compiles the insert and delete adapters and
 * the shared wipe statement once. Each write runs in its own transaction, so a failure part way
 * through a batch leaves no partial change. Rows map back to MemberDataTable with a NULL sid or
 * uid kept as Java null.
 */
package com.telteza.android.roomDataBase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telteza.android.roomDataBase.tables.MemberDataTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for MemberDataTable, the members picked for a schedule queued on this device
 * (sid is the id of its create_schedule_table row). id is the generated key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDataTableDao_Impl implements MemberDataTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberDataTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMemberDataTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemberDataTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberDataTable = new EntityInsertionAdapter<MemberDataTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite give a row with id 0 the next key.
        return "INSERT OR ABORT INTO `MemberDataTable`(`id`,`sid`,`uid`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberDataTable value) {
        // id has no null branch because it is a primitive; sid, uid and type bind SQL NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getSid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSid());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__deletionAdapterOfMemberDataTable = new EntityDeletionOrUpdateAdapter<MemberDataTable>(__db) {
      @Override
      public String createQuery() {
        // Removes by key only, so the other fields of the passed object do not matter; an id with
        // no stored row deletes nothing.
        return "DELETE FROM `MemberDataTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberDataTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MemberDataTable";
        return _query;
      }
    };
  }

  // Both insertAll overloads insert every element in one transaction. A row that fails OR ABORT
  // rolls back the whole batch, and an empty list inserts nothing.
  @Override
  public void insertAll(final List<MemberDataTable> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberDataTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final MemberDataTable... mMemberDataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberDataTable.insert(mMemberDataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MemberDataTable> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element within this transaction, so either all
      // listed rows go or, on an error, none do.
      __deletionAdapterOfMemberDataTable.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Freed after endTransaction in finally, so the next deleteAll can reuse the compiled
      // statement even after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MemberDataTable> getAll() {
    // Lowest id first; an empty table gives an empty list.
    final String _sql = "SELECT * FROM MemberDataTable order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<MemberDataTable> _result = new ArrayList<MemberDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberDataTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSid;
        // getInt would read a NULL sid or uid as 0, so isNull keeps those apart from a real 0.
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        }
        final Integer _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new MemberDataTable(_tmpId,_tmpSid,_tmpUid,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MemberDataTable> getMemberDataTableList(final int sid) {
    // There is no ORDER BY here, so row order is whatever SQLite returns. The int sid holds only
    // digits, so LIKE acts as an exact match on its text: 3 matches sid 3 but not 13, and rows
    // with a NULL sid never match.
    final String _sql = "SELECT * FROM MemberDataTable WHERE sid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<MemberDataTable> _result = new ArrayList<MemberDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberDataTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        }
        final Integer _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new MemberDataTable(_tmpId,_tmpSid,_tmpUid,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
