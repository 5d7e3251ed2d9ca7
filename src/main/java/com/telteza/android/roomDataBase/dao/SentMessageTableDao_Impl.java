/*
 * Keeps sent messages in SentMessageTable: insertAll adds rows, deleteAll clears them and getAll
 * returns every row, highest m_id first. The insert adapter and the delete statement are created
 * once in the constructor on the given RoomDatabase and reused by each call. Each write runs in
 * its own transaction. getAll maps each cursor row back into a SentMessageTable, passing the
 * eleven columns in the constructor's order.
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

import com.telteza.android.roomDataBase.tables.SentMessageTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for SentMessageTable, the sent messages. m_id is the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SentMessageTableDao_Impl implements SentMessageTableDao {
  // Shared by every method; the adapter and the delete statement are compiled against it, and each
  // transaction is begun and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSentMessageTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SentMessageTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentMessageTable = new EntityInsertionAdapter<SentMessageTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a message whose m_id is already stored throws SQLiteConstraintException.
        return "INSERT OR ABORT INTO `SentMessageTable`(`image`,`subject`,`name`,`created_at`,`id`,`message`,`email`,`status`,`multi_id`,`replyall`,`m_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentMessageTable value) {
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
        // getMmId returns a primitive int, so m_id has no null branch and is always bound as a
        // number.
        stmt.bindLong(11, value.getMmId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SentMessageTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SentMessageTable... mInboxTablerow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows go in one transaction. If b's m_id is already stored, insertAll(a, b)
      // throws on b, and a is rolled back with it.
      __insertionAdapterOfSentMessageTable.insert(mInboxTablerow);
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
  public List<SentMessageTable> getAll() {
    // Highest m_id first: stored m_ids 3, 7, 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM SentMessageTable order by m_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<SentMessageTable> _result = new ArrayList<SentMessageTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SentMessageTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Integer _tmpId;
        // isNull is checked before getInt because Cursor.getInt returns 0 for NULL, which would
        // turn a missing id into 0. multi_id and replyall get the same check.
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
        // Read without an isNull check because the field is a primitive int, so a NULL stored here
        // would come back as 0.
        _tmpMmId = _cursor.getInt(_cursorIndexOfMmId);
        // Arguments follow the SentMessageTable constructor's order. Two swapped values of the
        // same type would still compile and silently mix fields.
        _item = new SentMessageTable(_tmpImage,_tmpSubject,_tmpName,_tmpCreatedAt,_tmpId,_tmpMessage,_tmpEmail,_tmpStatus,_tmpMulti_id,_tmpReplyall,_tmpMmId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
