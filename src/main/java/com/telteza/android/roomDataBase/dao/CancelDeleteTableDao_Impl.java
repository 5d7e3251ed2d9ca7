/*
 * Keeps cancel and delete requests in SQLite through Room: insertAll adds rows, getAll and
 * getCancelOrDelete read them back, and delete or deleteAll remove them. Insertion lets SQLite
 * pick the id when the object's id is 0, and deletion matches objects only by id, so the rows to
 * delete should come from a read that carries their stored ids. The notes field has no column of
 * its own name; it is written to and read from the column type.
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

import com.telteza.android.roomDataBase.tables.CancelDeleteTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for CancelDeleteTable, the cancel and delete requests waiting for the next sync.
 * notes is stored in the column type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CancelDeleteTableDao_Impl implements CancelDeleteTableDao {
  // The database behind every adapter, statement and transaction here.
  private final RoomDatabase __db;

  // Runs the INSERT of insertAll, binding four values for each object.
  private final EntityInsertionAdapter __insertionAdapterOfCancelDeleteTable;

  // Runs the DELETE of delete, binding only each object's id.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCancelDeleteTable;

  // Shared statement for deleteAll, compiled once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CancelDeleteTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCancelDeleteTable = new EntityInsertionAdapter<CancelDeleteTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite give a row with id 0 the next key.
        return "INSERT OR ABORT INTO `CancelDeleteTable`(`id`,`sid`,`deleteorcancel`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CancelDeleteTable value) {
        // id is a primitive int, so it is bound without a null check; any id other than 0 is
        // stored as given, and OR ABORT throws when that id is already taken.
        stmt.bindLong(1, value.getId());
        if (value.getSid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSid());
        }
        if (value.getDeleteorcancel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeleteorcancel());
        }
        // notes goes to placeholder 4, which the INSERT names type.
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
      }
    };
    this.__deletionAdapterOfCancelDeleteTable = new EntityDeletionOrUpdateAdapter<CancelDeleteTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the other fields of the object do not need to match the
        // stored row.
        return "DELETE FROM `CancelDeleteTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CancelDeleteTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CancelDeleteTable";
        return _query;
      }
    };
  }

  // All objects are inserted in one transaction, so a failure on one rolls back those inserted
  // earlier in the same call; nothing is returned, so the caller does not learn the ids SQLite
  // assigns.
  @Override
  public void insertAll(final CancelDeleteTable... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCancelDeleteTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each listed row by its id in one transaction; an object still holding id 0, or an id
  // no longer stored, removes nothing, and an empty list changes nothing.
  @Override
  public void delete(final List<CancelDeleteTable> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each object, reusing one statement.
      __deletionAdapterOfCancelDeleteTable.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one statement, whatever the sid.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns all stored requests, or an empty list; with no ORDER BY, they come in whatever order
  // SQLite returns them.
  @Override
  public List<CancelDeleteTable> getAll() {
    final String _sql = "SELECT * FROM CancelDeleteTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfDeleteorcancel = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteorcancel");
      // The value for notes is read from the column type, the column that bind writes it to.
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CancelDeleteTable> _result = new ArrayList<CancelDeleteTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CancelDeleteTable _item;
        // id is read with getInt and no null check, since the field is a primitive int.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSid;
        // sid is an Integer, so NULL is checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        }
        final String _tmpDeleteorcancel;
        _tmpDeleteorcancel = _cursor.getString(_cursorIndexOfDeleteorcancel);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item = new CancelDeleteTable(_tmpId,_tmpSid,_tmpDeleteorcancel,_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the requests of one sid, possibly several, since nothing here keeps sid unique; the
  // list is empty when there are none.
  @Override
  public List<CancelDeleteTable> getCancelOrDelete(final int sid) {
    // With a bound number and no wildcards, LIKE matches sids with the same digits: 5 matches 5
    // but not 15.
    final String _sql = "SELECT * FROM CancelDeleteTable WHERE sid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfDeleteorcancel = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteorcancel");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CancelDeleteTable> _result = new ArrayList<CancelDeleteTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CancelDeleteTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        }
        final String _tmpDeleteorcancel;
        _tmpDeleteorcancel = _cursor.getString(_cursorIndexOfDeleteorcancel);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item = new CancelDeleteTable(_tmpId,_tmpSid,_tmpDeleteorcancel,_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }
}
