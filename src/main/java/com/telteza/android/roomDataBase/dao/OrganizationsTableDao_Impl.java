/*
 * Keeps a local copy of organizations in OrganizationsTable. insertAll writes a list of rows,
 * deleteAll clears the table, getAll reads every row back and getAllName returns the names stored
 * for one id. The insert adapter and the delete statement are built once in the constructor on the
 * given RoomDatabase and reused by each call. Writes run in their own transaction; reads bind
 * their argument, walk a cursor and map each row into an OrganizationsTable or a String. The 17
 * columns must keep the same order in the insert query and in the bind positions.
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

import com.telteza.android.roomDataBase.tables.OrganizationsTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for OrganizationsTable. id is the key; playerEvaluationApprovalRequiredAlways is
 * stored in the column player_evaluation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationsTableDao_Impl implements OrganizationsTableDao {
  // Shared by every method; the adapter and the delete statement are compiled against it, and each
  // transaction is begun and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOrganizationsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrganizationsTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row whose key collides with a stored one makes SQLite delete the stored
    // row and then insert the new one, so the conflict never raises an exception in insertAll.
    this.__insertionAdapterOfOrganizationsTable = new EntityInsertionAdapter<OrganizationsTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as for GroupTable: loading the list again overwrites the stored rows.
        return "INSERT OR REPLACE INTO `OrganizationsTable`(`image`,`data`,`timezone`,`description`,`created_at`,`type`,`deleted_at`,`sleep_end`,`player_evaluation`,`sleep_sensor`,`updated_at`,`sleep_start`,`owner_uid`,`name`,`id`,`block_parents`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationsTable value) {
        // Each getter is bound at the position of its column in the query: 1 is image, 9 is
        // player_evaluation, 15 is id, 17 is status. Moving a column in the query without moving
        // its bind would store values in the wrong columns.
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getType() == null) {
          // Integer fields go through bindLong, which widens the value to a 64-bit SQLite integer;
          // a null Integer is bound as SQL NULL instead of failing on unboxing.
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getType());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        if (value.getSleepEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSleepEnd());
        }
        if (value.getPlayerEvaluationApprovalRequiredAlways() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlayerEvaluationApprovalRequiredAlways());
        }
        if (value.getSleepSensor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSleepSensor());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getSleepStart() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSleepStart());
        }
        if (value.getOwnerUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOwnerUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
        if (value.getBlockParents() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getBlockParents());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrganizationsTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<OrganizationsTable> organizations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception on any row rolls back every
      // row of this call. An empty list commits an empty transaction.
      __insertionAdapterOfOrganizationsTable.insert(organizations);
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
  public List<OrganizationsTable> getAll() {
    // No ORDER BY, so the order of the returned rows is whatever SQLite produces, and callers must
    // not rely on it.
    final String _sql = "SELECT * FROM OrganizationsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, before any row is read.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfSleepEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_end");
      final int _cursorIndexOfPlayerEvaluationApprovalRequiredAlways = CursorUtil.getColumnIndexOrThrow(_cursor, "player_evaluation");
      final int _cursorIndexOfSleepSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_sensor");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfSleepStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_start");
      final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlockParents = CursorUtil.getColumnIndexOrThrow(_cursor, "block_parents");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<OrganizationsTable> _result = new ArrayList<OrganizationsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrganizationsTable _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final Integer _tmpType;
        // isNull is checked before getInt because Cursor.getInt returns 0 for NULL, which would
        // turn a missing type into 0. Every Integer column below repeats this check; String
        // columns need none, since getString returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        final String _tmpSleepEnd;
        _tmpSleepEnd = _cursor.getString(_cursorIndexOfSleepEnd);
        final Integer _tmpPlayerEvaluationApprovalRequiredAlways;
        if (_cursor.isNull(_cursorIndexOfPlayerEvaluationApprovalRequiredAlways)) {
          _tmpPlayerEvaluationApprovalRequiredAlways = null;
        } else {
          _tmpPlayerEvaluationApprovalRequiredAlways = _cursor.getInt(_cursorIndexOfPlayerEvaluationApprovalRequiredAlways);
        }
        final Integer _tmpSleepSensor;
        if (_cursor.isNull(_cursorIndexOfSleepSensor)) {
          _tmpSleepSensor = null;
        } else {
          _tmpSleepSensor = _cursor.getInt(_cursorIndexOfSleepSensor);
        }
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpSleepStart;
        _tmpSleepStart = _cursor.getString(_cursorIndexOfSleepStart);
        final Integer _tmpOwnerUid;
        if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
          _tmpOwnerUid = null;
        } else {
          _tmpOwnerUid = _cursor.getInt(_cursorIndexOfOwnerUid);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBlockParents;
        if (_cursor.isNull(_cursorIndexOfBlockParents)) {
          _tmpBlockParents = null;
        } else {
          _tmpBlockParents = _cursor.getInt(_cursorIndexOfBlockParents);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Arguments follow the OrganizationsTable constructor's order. Swapping two values of the
        // same type would still compile and silently mix fields, so this list must stay aligned
        // with the constructor.
        _item = new OrganizationsTable(_tmpImage,_tmpData,_tmpTimezone,_tmpDescription,_tmpCreatedAt,_tmpType,_tmpDeletedAt,_tmpSleepEnd,_tmpPlayerEvaluationApprovalRequiredAlways,_tmpSleepSensor,_tmpUpdatedAt,_tmpSleepStart,_tmpOwnerUid,_tmpName,_tmpId,_tmpBlockParents,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllName(final int id) {
    // LIKE with a bound integer and no wildcard compares the text forms, so id 12 matches a stored
    // 12 but not 120. DISTINCT collapses repeated names, so each name appears once.
    final String _sql = "SELECT DISTINCT name FROM OrganizationsTable WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column, name; a NULL name comes back as a null entry in the
        // list.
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
