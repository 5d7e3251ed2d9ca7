/*
 * Holds the user list in UsersTable. insertAll writes a list of rows, deleteAll clears the table,
 * and four queries read it back as full rows or as distinct names, one of them joined with
 * OrganizationsTable on oid. The insert adapter and the delete statement are created once on the
 * given RoomDatabase and reused. Each write runs in its own transaction. The queries bind their
 * argument, walk a cursor, and close it and release the query in a finally block; nullable integer
 * columns go through isNull, so NULL stays null.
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

import com.telteza.android.roomDataBase.tables.UsersTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for UsersTable, the users of allUserList. id is the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersTableDao_Impl implements UsersTableDao {
  // Shared by every method; the adapter and the delete statement are compiled against it, and each
  // transaction is begun and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUsersTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsersTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row whose key collides with a stored one makes SQLite delete the stored
    // row and then insert the new one, so insertAll raises no conflict error.
    this.__insertionAdapterOfUsersTable = new EntityInsertionAdapter<UsersTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as for GroupTable: loading the list again overwrites the stored rows.
        return "INSERT OR REPLACE INTO `UsersTable`(`image`,`organization_name`,`oid_approval`,`name`,`id`,`oid`,`email`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersTable value) {
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getOrganization_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganization_name());
        }
        if (value.getOid_approval() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOid_approval());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        if (value.getOid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UsersTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UsersTable> organizations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception on any row rolls back every
      // row of this call. An empty list commits an empty transaction.
      __insertionAdapterOfUsersTable.insert(organizations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one compiled DELETE, or a fresh one if another caller holds it. The
    // release in the finally block returns it even if the delete throws.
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
  public List<UsersTable> getAll() {
    // No ORDER BY, so the order of the returned rows is whatever SQLite produces, and callers must
    // not rely on it.
    final String _sql = "SELECT * FROM UsersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, before any row is read.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOrganization_name = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_name");
      final int _cursorIndexOfOid_approval = CursorUtil.getColumnIndexOrThrow(_cursor, "oid_approval");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, "oid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final List<UsersTable> _result = new ArrayList<UsersTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UsersTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpOrganization_name;
        _tmpOrganization_name = _cursor.getString(_cursorIndexOfOrganization_name);
        final Integer _tmpOid_approval;
        // isNull is checked before getInt because Cursor.getInt returns 0 for NULL, which would
        // turn a missing oid_approval into 0. id and oid get the same check below.
        if (_cursor.isNull(_cursorIndexOfOid_approval)) {
          _tmpOid_approval = null;
        } else {
          _tmpOid_approval = _cursor.getInt(_cursorIndexOfOid_approval);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpOid;
        if (_cursor.isNull(_cursorIndexOfOid)) {
          _tmpOid = null;
        } else {
          _tmpOid = _cursor.getInt(_cursorIndexOfOid);
        }
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        // Arguments follow the UsersTable constructor's order. Two swapped values of the same type
        // would still compile and silently mix fields.
        _item = new UsersTable(_tmpImage,_tmpOrganization_name,_tmpOid_approval,_tmpName,_tmpId,_tmpOid,_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllName() {
    // DISTINCT returns each name once: three rows named Ana, Ana and Ben give two entries. A NULL
    // name yields one null entry.
    final String _sql = "SELECT DISTINCT name FROM UsersTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only users whose oid names a stored organization.
  @Override
  public List<String> getAllNameOrganize() {
    // It is an inner join, so a user with a NULL oid, or with an oid that is not among the stored
    // ids, is left out. DISTINCT then collapses equal names, so two users both named Ana in
    // different organizations give one Ana.
    final String _sql = "SELECT DISTINCT UsersTable.name FROM UsersTable JOIN OrganizationsTable ON UsersTable.oid = OrganizationsTable.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column, the user's name; a NULL name comes back as a null
        // entry.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersTable> getByNAme(final String name) {
    // LIKE lets callers pass % and _ wildcards, so "an%" matches names starting with "an".
    // SQLite's LIKE ignores case for ASCII letters, so the same pattern also matches "Anna".
    final String _sql = "SELECT * FROM UsersTable WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name is bound as NULL; LIKE against NULL is never true, so the result is an empty
      // list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOrganization_name = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_name");
      final int _cursorIndexOfOid_approval = CursorUtil.getColumnIndexOrThrow(_cursor, "oid_approval");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, "oid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // Presized to the row count; when no name matches, the result is an empty list, never null.
      final List<UsersTable> _result = new ArrayList<UsersTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UsersTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpOrganization_name;
        _tmpOrganization_name = _cursor.getString(_cursorIndexOfOrganization_name);
        final Integer _tmpOid_approval;
        if (_cursor.isNull(_cursorIndexOfOid_approval)) {
          _tmpOid_approval = null;
        } else {
          _tmpOid_approval = _cursor.getInt(_cursorIndexOfOid_approval);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpOid;
        if (_cursor.isNull(_cursorIndexOfOid)) {
          _tmpOid = null;
        } else {
          _tmpOid = _cursor.getInt(_cursorIndexOfOid);
        }
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item = new UsersTable(_tmpImage,_tmpOrganization_name,_tmpOid_approval,_tmpName,_tmpId,_tmpOid,_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
