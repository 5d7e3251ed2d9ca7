/*
 * Stores and reads MyAttendenceTable rows of sid, status and note through the RoomDatabase handed
 * to the constructor. The constructor builds four reusable statements once: an insert adapter, an
 * update adapter matched on sid, and two shared delete statements. The public methods only bind
 * values and run them. Every write runs in its own transaction on the shared __db, so a failure
 * before setTransactionSuccessful rolls the whole call back. The two queries map each cursor row
 * back into a MyAttendenceTable, keeping a NULL sid as a null Integer.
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

import com.telteza.android.roomDataBase.tables.MyAttendenceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for MyAttendenceTable, the user's own answers per schedule waiting for the next
 * sync. sid is the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyAttendenceTableDao_Impl implements MyAttendenceTableDao {
  // Shared by every method: all statements below are compiled against it, and each transaction is
  // begun and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMyAttendenceTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMyAttendenceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyAttendenceTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by insertAll; with OR ABORT, inserting a sid that is already stored
    // throws, and because insertAll then never reaches setTransactionSuccessful, every row of that
    // call is rolled back.
    this.__insertionAdapterOfMyAttendenceTable = new EntityInsertionAdapter<MyAttendenceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MyAttendenceTable`(`sid`,`status`,`note`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyAttendenceTable value) {
        // Positions 1 to 3 follow the column list in the query. A null field is bound as SQL NULL
        // rather than skipped, so the positions never shift.
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
      }
    };
    this.__updateAdapterOfMyAttendenceTable = new EntityDeletionOrUpdateAdapter<MyAttendenceTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by sid, the key.
        return "UPDATE OR ABORT `MyAttendenceTable` SET `sid` = ?,`status` = ?,`note` = ? WHERE `sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyAttendenceTable value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        // Position 4 is the WHERE key and repeats sid. With a null sid the condition sid = NULL is
        // never true, so nothing is updated and no error is raised.
        if (value.getSid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSid());
        }
      }
    };
    this.__preparedStmtOfDeleteSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain = comparisons: a row is removed only when all three values match. A status or note
        // bound as NULL matches no row, even one that stores NULL there; for example deleteSent(5,
        // "present", null) removes nothing.
        final String _query = "DELETE FROM MyAttendenceTable WHERE sid = ? AND status = ? AND note = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyAttendenceTable";
        return _query;
      }
    };
  }

  @Override
  public void update(final MyAttendenceTable status) {
    // Throws when called inside a suspending transaction from a thread that does not own it; every
    // method here makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; when no stored row has that sid, the table is
      // left as it is.
      __updateAdapterOfMyAttendenceTable.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final MyAttendenceTable... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows go in one transaction; an empty array inserts nothing and still commits.
      __insertionAdapterOfMyAttendenceTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSent(final int sid, final String status, final String note) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one compiled DELETE, and makes a fresh one only if another caller
    // holds it. The release in the finally block returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSent.acquire();
    int _argIndex = 1;
    // sid is a primitive int, so it is bound as an integer with no null branch, unlike status and
    // note.
    _stmt.bindLong(_argIndex, sid);
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSent.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row; as in deleteSent, the statement is released only after the transaction
    // has ended.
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
  public List<MyAttendenceTable> getAll() {
    // Sorted by sid, lowest first: stored sids 9, 2, 5 come back as 2, 5, 9.
    final String _sql = "SELECT * FROM MyAttendenceTable ORDER BY sid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<MyAttendenceTable> _result = new ArrayList<MyAttendenceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyAttendenceTable _item;
        final Integer _tmpSid;
        // isNull is checked first because Cursor.getInt returns 0 for NULL, which would turn a
        // missing sid into 0. getString already returns null for NULL, so the text columns need no
        // check.
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item = new MyAttendenceTable(_tmpSid,_tmpStatus,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyAttendenceTable> getMyAttandance(final int sid) {
    // Keeps only rows whose sid equals the argument; the list holds one entry per matching row and
    // is empty when none matches.
    final String _sql = "SELECT * FROM MyAttendenceTable WHERE sid = ? ORDER BY sid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final List<MyAttendenceTable> _result = new ArrayList<MyAttendenceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyAttendenceTable _item;
        final Integer _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item = new MyAttendenceTable(_tmpSid,_tmpStatus,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
