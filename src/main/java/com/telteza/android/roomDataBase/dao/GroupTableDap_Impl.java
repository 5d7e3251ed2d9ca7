/*
 * Saves, lists, searches and clears rows of GroupTable in a RoomDatabase, mapping each GroupTable
 * to its six columns. The constructor prepares an insert adapter and a delete-all statement on the
 * shared database. insertAll and deleteAll each wrap their work in one transaction, so a failure
 * leaves the table as it was. The three readers run SELECT queries and turn each cursor row either
 * into a GroupTable, through its six-argument constructor, or into a title string. Each reader
 * closes its cursor and releases its query in finally.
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

import com.telteza.android.roomDataBase.tables.GroupTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupTableDap_Impl implements GroupTableDap {
  private final RoomDatabase __db;

  // Built once here and reused by every insertAll call; it writes all six columns, id included.
  private final EntityInsertionAdapter __insertionAdapterOfGroupTable;

  // Shared delete-all statement. It must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupTableDap_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupTable = new EntityInsertionAdapter<GroupTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, as @Insert declares: a group whose id already exists makes the insert fail.
        return "INSERT OR ABORT INTO `GroupTable`(`title`,`created_at`,`id`,`user_id`,`status`,`is_deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTable value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_at());
        }
        stmt.bindLong(3, value.getId());
        // user_id is a nullable Integer, so null binds NULL while any other value is bound as a
        // long.
        if (value.getUser_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUser_id());
        }
        // status and is_deleted are bound as plain numbers and are never NULL from this path.
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.is_deleted());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GroupTable> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. If the third of five groups conflicts,
      // the insert throws, setTransactionSuccessful is skipped and none of the five is kept.
      __insertionAdapterOfGroupTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even on failure.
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
  public List<GroupTable> getAll() {
    // There is no ORDER BY, so the rows arrive in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM GroupTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<GroupTable> _result = new ArrayList<GroupTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupTable _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpUser_id;
        // The isNull check keeps a missing user_id as null; getInt alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIs_deleted;
        _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The argument order must match the GroupTable constructor: title, created_at, id,
        // user_id, status, is_deleted.
        _item = new GroupTable(_tmpTitle,_tmpCreated_at,_tmpId,_tmpUser_id,_tmpStatus,_tmpIs_deleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupTable> getByNAme(final String title) {
    // Exact match on title, returning every group with that title, so the list can hold several
    // rows or none.
    final String _sql = "SELECT * FROM GroupTable where title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and title = NULL is never true in SQL, so a null argument always
    // returns an empty list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<GroupTable> _result = new ArrayList<GroupTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupTable _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIs_deleted;
        _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item = new GroupTable(_tmpTitle,_tmpCreated_at,_tmpId,_tmpUser_id,_tmpStatus,_tmpIs_deleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each title once, in the order SQLite yields the rows. A NULL title adds a null entry.
  @Override
  public List<String> getAllName() {
    final String _sql = "SELECT DISTINCT title FROM GroupTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column the DISTINCT query selects, so it is read by position, not
        // by name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
