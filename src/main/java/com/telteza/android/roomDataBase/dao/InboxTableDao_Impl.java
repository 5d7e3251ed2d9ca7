/*
 * Keeps the received messages in InboxTable in step with the app through Room. It offers whole-row
 * insert and update, a status-only update, a full wipe, and four reads that turn cursor rows into
 * InboxTable objects. The constructor compiles the two entity adapters and the two shared
 * statements once against the given database. Every write then runs inside its own transaction, so
 * a thrown error rolls that write back in full. All reads sort by m_id with the highest first and
 * differ only in the WHERE clause; getAllReadMessage and getAllByStatus apply the same filter on
 * status.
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

import com.telteza.android.roomDataBase.tables.InboxTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for InboxTable, the received messages. m_id is the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxTableDao_Impl implements InboxTableDao {
  // Database that every adapter and statement here is compiled against; each method runs its SQL
  // through it.
  private final RoomDatabase __db;

  // Binds all eleven columns in declaration order for the INSERT; insertAll reuses it for each row
  // of a batch.
  private final EntityInsertionAdapter __insertionAdapterOfInboxTable;

  // Whole-row UPDATE keyed by m_id, used by update(InboxTable).
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInboxTable;

  // Status-only UPDATE used by update(String, int); it leaves every other column as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared DELETE with no WHERE clause, reused by every deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InboxTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxTable = new EntityInsertionAdapter<InboxTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a message whose m_id is already stored throws SQLiteConstraintException; the
        // callers then update the stored row.
        return "INSERT OR ABORT INTO `InboxTable`(`image`,`subject`,`name`,`created_at`,`id`,`message`,`email`,`status`,`multi_id`,`replyall`,`m_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxTable value) {
        // Each nullable field binds SQL NULL when absent. Bind positions 1 to 11 must follow the
        // column order in createQuery above, or values land in the wrong columns.
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getMulti_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMulti_id());
        }
        if (value.getReplyall() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReplyall());
        }
        // m_id is a primitive int and is bound with no null branch; because it is the key,
        // repeating a stored value is what makes OR ABORT throw.
        stmt.bindLong(11, value.getMmId());
      }
    };
    // OR ABORT fails the write if the new values break a constraint, and update(InboxTable) then
    // rolls back.
    this.__updateAdapterOfInboxTable = new EntityDeletionOrUpdateAdapter<InboxTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by m_id, the key.
        return "UPDATE OR ABORT `InboxTable` SET `image` = ?,`subject` = ?,`name` = ?,`created_at` = ?,`id` = ?,`message` = ?,`email` = ?,`status` = ?,`multi_id` = ?,`replyall` = ?,`m_id` = ? WHERE `m_id` = ?";
      }

      // Uses the same positions 1 to 11 as the insert adapter, plus a twelfth for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, InboxTable value) {
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getMulti_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMulti_id());
        }
        if (value.getReplyall() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReplyall());
        }
        // Positions 11 and 12 both take getMmId, so the SET rewrites m_id with the value it is
        // matched on. This path cannot move a row to a new key, and an m_id with no stored row
        // changes nothing.
        stmt.bindLong(11, value.getMmId());
        stmt.bindLong(12, value.getMmId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // status is the first placeholder and m_id the second; update(String, int) binds them in
        // that order.
        final String _query = "UPDATE InboxTable SET status  = ?   WHERE m_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InboxTable";
        return _query;
      }
    };
  }

  // Inserts every row of the varargs inside one transaction. If any row hits OR ABORT,
  // endTransaction also rolls back the rows inserted before it, so the batch lands whole or not at
  // all; an empty call inserts nothing.
  @Override
  public void insertAll(final InboxTable... mInboxTablerow) {
    // Refuses to run inside a suspending transaction of this database, because these calls block
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxTable.insert(mInboxTablerow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches the stored row by the object's m_id and overwrites all eleven columns with its fields,
  // so a null field clears that column.
  @Override
  public void update(final InboxTable status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object; its count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfInboxTable.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets status on the row whose m_id is mid and leaves every other column alone.
  @Override
  public void update(final String status, final int mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null status writes SQL NULL into the column. The status reads below then never match that
    // row, since LIKE with a NULL side is never true.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // mid binds as an integer against LIKE. Its text holds only digits and perhaps a minus sign,
    // so there is no wildcard and only the m_id with the same decimal text matches: 5 matches 5
    // but not 15 or 50.
    _stmt.bindLong(_argIndex, mid);
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, and the finally block still rolls back and
      // frees the shared statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Empties the whole table in one statement; on an already empty table it does nothing.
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
  public List<InboxTable> getAll() {
    // Highest m_id first; with no rows the list comes back empty rather than null.
    final String _sql = "SELECT * FROM InboxTable order by m_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by name, so the mapping below does not depend on the column order
      // that SELECT * returns.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMulti_id = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_id");
      final int _cursorIndexOfReplyall = CursorUtil.getColumnIndexOrThrow(_cursor, "replyall");
      final int _cursorIndexOfMmId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      // Capacity is set to the row count, so adding every row never grows the list.
      final List<InboxTable> _result = new ArrayList<InboxTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Integer _tmpId;
        // id, multi_id and replyall are Integer, and the isNull check stops a stored NULL from
        // reading back as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Integer _tmpMulti_id;
        if (_cursor.isNull(_cursorIndexOfMulti_id)) {
          _tmpMulti_id = null;
        } else {
          _tmpMulti_id = _cursor.getInt(_cursorIndexOfMulti_id);
        }
        final Integer _tmpReplyall;
        if (_cursor.isNull(_cursorIndexOfReplyall)) {
          _tmpReplyall = null;
        } else {
          _tmpReplyall = _cursor.getInt(_cursorIndexOfReplyall);
        }
        final int _tmpMmId;
        // m_id is read as a primitive int with no null check, since it is the key and is written
        // as a plain int.
        _tmpMmId = _cursor.getInt(_cursorIndexOfMmId);
        // Arguments follow the constructor's order, which matches the column order the insert
        // adapter uses.
        _item = new InboxTable(_tmpImage,_tmpSubject,_tmpName,_tmpCreatedAt,_tmpId,_tmpMessage,_tmpEmail,_tmpStatus,_tmpMulti_id,_tmpReplyall,_tmpMmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query still run if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InboxTable> getByMid(final int m_id) {
    // Filters to one message by key. It still returns a list: at most one row when m_id is unique,
    // and an empty list when nothing matches.
    final String _sql = "SELECT * FROM InboxTable WHERE m_id LIKE ? order by m_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same integer-against-LIKE match as update(String, int): m_id 7 matches only 7.
    _statement.bindLong(_argIndex, m_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMulti_id = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_id");
      final int _cursorIndexOfReplyall = CursorUtil.getColumnIndexOrThrow(_cursor, "replyall");
      final int _cursorIndexOfMmId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final List<InboxTable> _result = new ArrayList<InboxTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Integer _tmpMulti_id;
        if (_cursor.isNull(_cursorIndexOfMulti_id)) {
          _tmpMulti_id = null;
        } else {
          _tmpMulti_id = _cursor.getInt(_cursorIndexOfMulti_id);
        }
        final Integer _tmpReplyall;
        if (_cursor.isNull(_cursorIndexOfReplyall)) {
          _tmpReplyall = null;
        } else {
          _tmpReplyall = _cursor.getInt(_cursorIndexOfReplyall);
        }
        final int _tmpMmId;
        _tmpMmId = _cursor.getInt(_cursorIndexOfMmId);
        _item = new InboxTable(_tmpImage,_tmpSubject,_tmpName,_tmpCreatedAt,_tmpId,_tmpMessage,_tmpEmail,_tmpStatus,_tmpMulti_id,_tmpReplyall,_tmpMmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InboxTable> getAllReadMessage(final String read) {
    // The string is a LIKE pattern, so % and _ in it act as wildcards and ASCII letters match
    // regardless of case; for example "read" also matches "READ".
    final String _sql = "SELECT * FROM InboxTable WHERE status LIKE ? ORDER BY m_id DESC  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which LIKE never matches, so the result is an empty list.
    if (read == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, read);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMulti_id = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_id");
      final int _cursorIndexOfReplyall = CursorUtil.getColumnIndexOrThrow(_cursor, "replyall");
      final int _cursorIndexOfMmId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final List<InboxTable> _result = new ArrayList<InboxTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Integer _tmpMulti_id;
        if (_cursor.isNull(_cursorIndexOfMulti_id)) {
          _tmpMulti_id = null;
        } else {
          _tmpMulti_id = _cursor.getInt(_cursorIndexOfMulti_id);
        }
        final Integer _tmpReplyall;
        if (_cursor.isNull(_cursorIndexOfReplyall)) {
          _tmpReplyall = null;
        } else {
          _tmpReplyall = _cursor.getInt(_cursorIndexOfReplyall);
        }
        final int _tmpMmId;
        _tmpMmId = _cursor.getInt(_cursorIndexOfMmId);
        _item = new InboxTable(_tmpImage,_tmpSubject,_tmpName,_tmpCreatedAt,_tmpId,_tmpMessage,_tmpEmail,_tmpStatus,_tmpMulti_id,_tmpReplyall,_tmpMmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InboxTable> getAllByStatus(final String status) {
    // Same query and mapping as getAllReadMessage, so both return the same rows for the same
    // argument, with the same wildcard, case and null rules.
    final String _sql = "SELECT * FROM InboxTable WHERE status LIKE ? order by m_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMulti_id = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_id");
      final int _cursorIndexOfReplyall = CursorUtil.getColumnIndexOrThrow(_cursor, "replyall");
      final int _cursorIndexOfMmId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final List<InboxTable> _result = new ArrayList<InboxTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Integer _tmpMulti_id;
        if (_cursor.isNull(_cursorIndexOfMulti_id)) {
          _tmpMulti_id = null;
        } else {
          _tmpMulti_id = _cursor.getInt(_cursorIndexOfMulti_id);
        }
        final Integer _tmpReplyall;
        if (_cursor.isNull(_cursorIndexOfReplyall)) {
          _tmpReplyall = null;
        } else {
          _tmpReplyall = _cursor.getInt(_cursorIndexOfReplyall);
        }
        final int _tmpMmId;
        _tmpMmId = _cursor.getInt(_cursorIndexOfMmId);
        _item = new InboxTable(_tmpImage,_tmpSubject,_tmpName,_tmpCreatedAt,_tmpId,_tmpMessage,_tmpEmail,_tmpStatus,_tmpMulti_id,_tmpReplyall,_tmpMmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
