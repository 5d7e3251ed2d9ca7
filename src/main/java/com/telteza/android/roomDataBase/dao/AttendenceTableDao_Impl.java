/*
 * Keeps attendance rows in SQLite through Room and turns them back into AttendenceTable objects:
 * all rows, the rows of one schedule_id, or the single row of one suId. Whole-object writes go
 * through an insertion adapter and an update adapter, whose bind methods map the object's nine
 * fields to placeholders by position. The three column-level writes (clear the table, set atten,
 * clear one schedule) use shared statements that are acquired, bound, run in a transaction and
 * released in finally. The three reads bind a pooled RoomSQLiteQuery, look up column indexes by
 * name once and convert each cursor row field by field. Every method first asks Room to assert
 * that it is not running inside a suspending transaction, and it blocks the calling thread until
 * its SQL finishes.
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

import com.telteza.android.roomDataBase.tables.AttendenceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for AttendenceTable. suId is the key; each write runs in its own transaction, and
 * each read opens and closes its own cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendenceTableDao_Impl implements AttendenceTableDao {
  // The database that all adapters, shared statements, queries and transactions in this class run
  // against.
  private final RoomDatabase __db;

  // Runs the INSERT for insertAll; its bind fills the nine placeholders from one AttendenceTable.
  private final EntityInsertionAdapter __insertionAdapterOfAttendenceTable;

  // Runs the UPDATE for updateRow; its bind fills ten placeholders, the last being the suId of the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttendenceTable;

  // Backs deleteAll; Room hands out the compiled statement through acquire and takes it back with
  // release, so the SQL is compiled once and reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs update(status, id), which writes only the atten column of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Backs deleteBySchedule, which removes every row whose schedule_id matches.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySchedule;

  // Only builds the adapters and statements; each one gets its SQL from createQuery when it is
  // first used, so the constructor runs no SQL.
  public AttendenceTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendenceTable = new EntityInsertionAdapter<AttendenceTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row whose suId is already stored throws SQLiteConstraintException, which the
        // sync callers catch and skip.
        return "INSERT OR ABORT INTO `AttendenceTable`(`uid`,`image`,`suId`,`atten`,`name`,`notcomingnote`,`type`,`email`,`schedule_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list of the INSERT: uid 1, image 2, suId 3, atten 4,
      // name 5, notcomingnote 6, type 7, email 8, schedule_id 9; changing one side without the
      // other puts values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttendenceTable value) {
        // Each field is checked for null first because an Integer getter would fail on unboxing in
        // bindLong, and a null field has to be stored as SQL NULL.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getSuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSuId());
        }
        if (value.getAtten() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAtten());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNotcomingnote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotcomingnote());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        // schedule_id ties the row to its schedule; deleteBySchedule and getMyAttendence select on
        // this column.
        if (value.getSchedule_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSchedule_id());
        }
      }
    };
    this.__updateAdapterOfAttendenceTable = new EntityDeletionOrUpdateAdapter<AttendenceTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by suId, the key.
        return "UPDATE OR ABORT `AttendenceTable` SET `uid` = ?,`image` = ?,`suId` = ?,`atten` = ?,`name` = ?,`notcomingnote` = ?,`type` = ?,`email` = ?,`schedule_id` = ? WHERE `suId` = ?";
      }

      // Binds the same nine values as the insert, then suId again at 10 for the WHERE, so the row
      // is found by the object's own suId and SET writes that same suId back, leaving the key
      // unchanged.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttendenceTable value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getSuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSuId());
        }
        if (value.getAtten() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAtten());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNotcomingnote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotcomingnote());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getSchedule_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSchedule_id());
        }
        // A null suId binds NULL, and since a comparison with NULL is never true in SQL, such an
        // object updates no row.
        if (value.getSuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSuId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every attendance row of every schedule is removed.
        final String _query = "DELETE FROM AttendenceTable";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new atten text and 2 the suId; with no wildcards, LIKE on a number
        // matches the same digits, e.g. id 12 hits suId 12 but not 112.
        final String _query = "UPDATE AttendenceTable SET atten  = ?   WHERE suId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a bound number and no wildcards, LIKE selects rows whose schedule_id has the same
        // digits, e.g. 7 matches 7 but not 17.
        final String _query = "DELETE FROM AttendenceTable WHERE schedule_id LIKE ?";
        return _query;
      }
    };
  }

  // All rows go in one transaction: if any insert throws, such as a duplicate suId under OR ABORT,
  // endTransaction runs without setTransactionSuccessful and the rows already inserted by this
  // call are rolled back too. An empty call inserts nothing.
  @Override
  public void insertAll(final AttendenceTable... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendenceTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the row whose suId equals the object's; the changed-row count from
  // handle is dropped, so a row that isn't stored is passed over without any error.
  @Override
  public void updateRow(final AttendenceTable mAttendenceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttendenceTable.handle(mAttendenceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // to Room even when the delete throws.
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

  // Changes only atten of the row picked by id, leaving the other eight columns as stored; a
  // missing row changes nothing.
  @Override
  public void update(final String status, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null status is bound as SQL NULL, so the row's atten is cleared and the call does not
    // fail.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // The int id widens to long for binding; binding it after status matches the order of the two
    // placeholders in the UPDATE.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is not used, so zero matches still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Removes all attendance rows of one schedule in one statement, leaving the rows of other
  // schedules in place.
  @Override
  public void deleteBySchedule(final int schedule_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySchedule.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, schedule_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySchedule.release(_stmt);
    }
  }

  // Returns every stored row, or an empty list when the table is empty, never null; with no ORDER
  // BY, the rows come in whatever order SQLite returns them.
  @Override
  public List<AttendenceTable> getAll() {
    final String _sql = "SELECT * FROM AttendenceTable";
    // Zero arguments; the pooled query is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name once before the loop, so the conversion does not
      // depend on the column order of SELECT *; a missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSuId = CursorUtil.getColumnIndexOrThrow(_cursor, "suId");
      final int _cursorIndexOfAtten = CursorUtil.getColumnIndexOrThrow(_cursor, "atten");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotcomingnote = CursorUtil.getColumnIndexOrThrow(_cursor, "notcomingnote");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSchedule_id = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      // Sized to the cursor's row count so the list does not need to grow while rows are added.
      final List<AttendenceTable> _result = new ArrayList<AttendenceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendenceTable _item;
        final Integer _tmpUid;
        // getInt has no null result, so isNull is checked first to keep a NULL uid as null instead
        // of a number.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpSuId;
        if (_cursor.isNull(_cursorIndexOfSuId)) {
          _tmpSuId = null;
        } else {
          _tmpSuId = _cursor.getInt(_cursorIndexOfSuId);
        }
        final String _tmpAtten;
        _tmpAtten = _cursor.getString(_cursorIndexOfAtten);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNotcomingnote;
        _tmpNotcomingnote = _cursor.getString(_cursorIndexOfNotcomingnote);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Integer _tmpSchedule_id;
        if (_cursor.isNull(_cursorIndexOfSchedule_id)) {
          _tmpSchedule_id = null;
        } else {
          _tmpSchedule_id = _cursor.getInt(_cursorIndexOfSchedule_id);
        }
        // Arguments follow the parameter order of the AttendenceTable constructor; swapping two of
        // the same type would still compile but put values in the wrong fields.
        _item = new AttendenceTable(_tmpUid,_tmpImage,_tmpSuId,_tmpAtten,_tmpName,_tmpNotcomingnote,_tmpType,_tmpEmail,_tmpSchedule_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a conversion throws, so the cursor is closed and the query goes back to
      // Room's pool every time.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one schedule, or an empty list when none match, converted the same way as
  // in getAll.
  @Override
  public List<AttendenceTable> getMyAttendence(final int schedule_id) {
    final String _sql = "SELECT * FROM AttendenceTable WHERE schedule_id LIKE ?";
    // One argument, bound below as a long before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedule_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSuId = CursorUtil.getColumnIndexOrThrow(_cursor, "suId");
      final int _cursorIndexOfAtten = CursorUtil.getColumnIndexOrThrow(_cursor, "atten");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotcomingnote = CursorUtil.getColumnIndexOrThrow(_cursor, "notcomingnote");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSchedule_id = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final List<AttendenceTable> _result = new ArrayList<AttendenceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendenceTable _item;
        final Integer _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpSuId;
        if (_cursor.isNull(_cursorIndexOfSuId)) {
          _tmpSuId = null;
        } else {
          _tmpSuId = _cursor.getInt(_cursorIndexOfSuId);
        }
        final String _tmpAtten;
        _tmpAtten = _cursor.getString(_cursorIndexOfAtten);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNotcomingnote;
        _tmpNotcomingnote = _cursor.getString(_cursorIndexOfNotcomingnote);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Integer _tmpSchedule_id;
        if (_cursor.isNull(_cursorIndexOfSchedule_id)) {
          _tmpSchedule_id = null;
        } else {
          _tmpSchedule_id = _cursor.getInt(_cursorIndexOfSchedule_id);
        }
        _item = new AttendenceTable(_tmpUid,_tmpImage,_tmpSuId,_tmpAtten,_tmpName,_tmpNotcomingnote,_tmpType,_tmpEmail,_tmpSchedule_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null when no row has this suId.
  @Override
  public AttendenceTable getMyAttendenceBySuid(final int suid) {
    // Uses the same LIKE matching on suId as update, and since suId is the key, at most one row is
    // expected.
    final String _sql = "SELECT * FROM AttendenceTable WHERE suId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, suid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSuId = CursorUtil.getColumnIndexOrThrow(_cursor, "suId");
      final int _cursorIndexOfAtten = CursorUtil.getColumnIndexOrThrow(_cursor, "atten");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotcomingnote = CursorUtil.getColumnIndexOrThrow(_cursor, "notcomingnote");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSchedule_id = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final AttendenceTable _result;
      // Only the first row is converted, so any further match would be ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpSuId;
        if (_cursor.isNull(_cursorIndexOfSuId)) {
          _tmpSuId = null;
        } else {
          _tmpSuId = _cursor.getInt(_cursorIndexOfSuId);
        }
        final String _tmpAtten;
        _tmpAtten = _cursor.getString(_cursorIndexOfAtten);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNotcomingnote;
        _tmpNotcomingnote = _cursor.getString(_cursorIndexOfNotcomingnote);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Integer _tmpSchedule_id;
        if (_cursor.isNull(_cursorIndexOfSchedule_id)) {
          _tmpSchedule_id = null;
        } else {
          _tmpSchedule_id = _cursor.getInt(_cursorIndexOfSchedule_id);
        }
        _result = new AttendenceTable(_tmpUid,_tmpImage,_tmpSuId,_tmpAtten,_tmpName,_tmpNotcomingnote,_tmpType,_tmpEmail,_tmpSchedule_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released here whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
