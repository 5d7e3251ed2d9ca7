/*
 * Stores, lists and removes schedule rows of create_schedule_table in a RoomDatabase, converting
 * each CreateScheduleTable to and from its 35 columns. The constructor builds three reusable
 * statements on the shared database: an insert adapter that binds every field, a delete adapter
 * that binds only the id, and a delete-all statement. Each write method runs inside its own
 * beginTransaction / setTransactionSuccessful / endTransaction block, so an exception rolls back
 * that call's changes. getAll reads back through a cursor that it closes in finally. The bind
 * order in the insert and the column names read in getAll must stay paired, including the
 * ckNextDay and ckNextNoDay columns.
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

import com.telteza.android.roomDataBase.tables.CreateScheduleTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreateScheduleDao_Impl implements CreateScheduleDao {
  // The one database every statement below is compiled against; all transactions and queries in
  // this class go through it.
  private final RoomDatabase __db;

  // Built once here and reused by every insertAll call, so the insert SQL is compiled once rather
  // than per row.
  private final EntityInsertionAdapter __insertionAdapterOfCreateScheduleTable;

  // Used only by delete(List); it removes rows by id and never updates.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCreateScheduleTable;

  // Shared statement for deleteAll. It must be acquired before use and released afterwards so
  // later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CreateScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateScheduleTable = new EntityInsertionAdapter<CreateScheduleTable>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list one for one, 35 in all. nullif(?, 0) turns an id
        // of 0 into NULL. A row whose id was never set, and so is still 0, is therefore inserted
        // with a NULL id, which lets the table assign the id when id is its integer key. Any other
        // id is inserted as given.
        return "INSERT OR ABORT INTO `create_schedule_table`(`id`,`sid`,`date`,`complexname`,`notes`,`field_url`,`field_no`,`title`,`field_phone`,`eTimeHour`,`teamid`,`dTimeMin`,`sTimeMin`,`aTimeMin`,`eTimeMin`,`mlat`,`dTimeHour`,`aTimeHour`,`sTimeHour`,`stype`,`eTimeAP`,`kitcolor`,`mlng`,`created_by`,`dTimeAP`,`sTimeAP`,`aTimeAP`,`location`,`ckNextDay`,`ckNextNoDay`,`selectedWeeks`,`selecteddays`,`addComplexDatabase`,`oid`,`gtype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateScheduleTable value) {
        // The id is bound as a plain long. The nullif in the query, not this line, decides whether
        // 0 becomes NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSid());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getComplexname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComplexname());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        if (value.getField_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField_url());
        }
        if (value.getField_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField_no());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getField_phone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField_phone());
        }
        if (value.getETimeHour() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getETimeHour());
        }
        if (value.getTeamid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTeamid());
        }
        if (value.getDTimeMin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDTimeMin());
        }
        if (value.getSTimeMin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSTimeMin());
        }
        if (value.getATimeMin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getATimeMin());
        }
        if (value.getETimeMin() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getETimeMin());
        }
        if (value.getMlat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMlat());
        }
        if (value.getDTimeHour() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDTimeHour());
        }
        if (value.getATimeHour() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getATimeHour());
        }
        if (value.getSTimeHour() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSTimeHour());
        }
        if (value.getStype() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStype());
        }
        if (value.getETimeAP() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getETimeAP());
        }
        if (value.getKitcolor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKitcolor());
        }
        if (value.getMlng() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMlng());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreated_by());
        }
        if (value.getDTimeAP() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDTimeAP());
        }
        if (value.getSTimeAP() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSTimeAP());
        }
        if (value.getATimeAP() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getATimeAP());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLocation());
        }
        // getSRepeatForNextweeks fills column ckNextDay and getSRepeatForNextDay fills
        // ckNextNoDay. getAll reads them back with the same pairing, so changing only one side
        // would swap the two values between save and load.
        if (value.getSRepeatForNextweeks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSRepeatForNextweeks());
        }
        if (value.getSRepeatForNextDay() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSRepeatForNextDay());
        }
        // selectedWeeks and selecteddays come from primitive getters and are bound directly, so
        // this insert never writes NULL to either column.
        stmt.bindLong(31, value.getSelectedWeeks());
        stmt.bindLong(32, value.getSelecteddays());
        if (value.getAddComplexDatabase() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAddComplexDatabase());
        }
        if (value.getOid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOid());
        }
        if (value.getGtype() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGtype());
        }
      }
    };
    // Only the id is bound to the delete. The other fields of a passed row play no part in which
    // row is removed.
    this.__deletionAdapterOfCreateScheduleTable = new EntityDeletionOrUpdateAdapter<CreateScheduleTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `create_schedule_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateScheduleTable value) {
        // Binds the row's id to the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    // Removes every row of the table; it takes no arguments and is run by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM create_schedule_table";
        return _query;
      }
    };
  }

  @Override
  public long insertAll(final CreateScheduleTable users) {
    // Room's check that this blocking call is not being run inside a suspending transaction. It
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the OR ABORT insert and returns the new row's id. A constraint
      // conflict throws instead, so the return line and setTransactionSuccessful are skipped.
      long _result = __insertionAdapterOfCreateScheduleTable.insertAndReturnId(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths. If setTransactionSuccessful was not reached, ending the transaction
      // rolls the insert back.
      __db.endTransaction();
    }
  }

  // Removes the given rows by id in one transaction. An id no longer stored is skipped.
  @Override
  public void delete(final List<CreateScheduleTable> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds each row's id in turn to the one compiled delete and runs it. Because
      // all of them share this transaction, a failure part way leaves no row removed.
      __deletionAdapterOfCreateScheduleTable.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends in finally, so the
    // shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but ignored. An empty table
      // simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next deleteAll reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CreateScheduleTable> getAll() {
    // Highest id first; stored ids 1, 2 and 5 come back as 5, 2, 1.
    final String _sql = "SELECT * FROM create_schedule_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil.query not to wrap the cursor for cancellation. The query
    // takes no bound arguments, matching the 0 passed to acquire.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up by column name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column makes CursorUtil.getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfComplexname = CursorUtil.getColumnIndexOrThrow(_cursor, "complexname");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFieldUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "field_url");
      final int _cursorIndexOfFieldNo = CursorUtil.getColumnIndexOrThrow(_cursor, "field_no");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFieldPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "field_phone");
      final int _cursorIndexOfETimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "eTimeHour");
      final int _cursorIndexOfTeamid = CursorUtil.getColumnIndexOrThrow(_cursor, "teamid");
      final int _cursorIndexOfDTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dTimeMin");
      final int _cursorIndexOfSTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "sTimeMin");
      final int _cursorIndexOfATimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "aTimeMin");
      final int _cursorIndexOfETimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "eTimeMin");
      final int _cursorIndexOfMlat = CursorUtil.getColumnIndexOrThrow(_cursor, "mlat");
      final int _cursorIndexOfDTimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "dTimeHour");
      final int _cursorIndexOfATimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "aTimeHour");
      final int _cursorIndexOfSTimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "sTimeHour");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfETimeAP = CursorUtil.getColumnIndexOrThrow(_cursor, "eTimeAP");
      final int _cursorIndexOfKitcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kitcolor");
      final int _cursorIndexOfMlng = CursorUtil.getColumnIndexOrThrow(_cursor, "mlng");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfDTimeAP = CursorUtil.getColumnIndexOrThrow(_cursor, "dTimeAP");
      final int _cursorIndexOfSTimeAP = CursorUtil.getColumnIndexOrThrow(_cursor, "sTimeAP");
      final int _cursorIndexOfATimeAP = CursorUtil.getColumnIndexOrThrow(_cursor, "aTimeAP");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // The local names follow the entity fields while the strings are the stored columns:
      // ckNextDay feeds setSRepeatForNextweeks and ckNextNoDay feeds setSRepeatForNextDay, the
      // same pairing the insert binds.
      final int _cursorIndexOfSRepeatForNextweeks = CursorUtil.getColumnIndexOrThrow(_cursor, "ckNextDay");
      final int _cursorIndexOfSRepeatForNextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "ckNextNoDay");
      final int _cursorIndexOfSelectedWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedWeeks");
      final int _cursorIndexOfSelecteddays = CursorUtil.getColumnIndexOrThrow(_cursor, "selecteddays");
      final int _cursorIndexOfAddComplexDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "addComplexDatabase");
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, "oid");
      final int _cursorIndexOfGtype = CursorUtil.getColumnIndexOrThrow(_cursor, "gtype");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<CreateScheduleTable> _result = new ArrayList<CreateScheduleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateScheduleTable _item;
        // The entity is built with its no-argument constructor and filled field by field through
        // setters.
        _item = new CreateScheduleTable();
        // getInt reads a NULL id or sid as 0, so the primitive fields are never null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSid(_cursor.getInt(_cursorIndexOfSid));
        final String _tmpDate;
        // getString returns null for a NULL column, so nullable text survives a save-and-load
        // round trip as null.
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpComplexname;
        _tmpComplexname = _cursor.getString(_cursorIndexOfComplexname);
        _item.setComplexname(_tmpComplexname);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpField_url;
        _tmpField_url = _cursor.getString(_cursorIndexOfFieldUrl);
        _item.setField_url(_tmpField_url);
        final String _tmpField_no;
        _tmpField_no = _cursor.getString(_cursorIndexOfFieldNo);
        _item.setField_no(_tmpField_no);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpField_phone;
        _tmpField_phone = _cursor.getString(_cursorIndexOfFieldPhone);
        _item.setField_phone(_tmpField_phone);
        final String _tmpETimeHour;
        _tmpETimeHour = _cursor.getString(_cursorIndexOfETimeHour);
        _item.setETimeHour(_tmpETimeHour);
        final String _tmpTeamid;
        _tmpTeamid = _cursor.getString(_cursorIndexOfTeamid);
        _item.setTeamid(_tmpTeamid);
        final String _tmpDTimeMin;
        _tmpDTimeMin = _cursor.getString(_cursorIndexOfDTimeMin);
        _item.setDTimeMin(_tmpDTimeMin);
        final String _tmpSTimeMin;
        _tmpSTimeMin = _cursor.getString(_cursorIndexOfSTimeMin);
        _item.setSTimeMin(_tmpSTimeMin);
        final String _tmpATimeMin;
        _tmpATimeMin = _cursor.getString(_cursorIndexOfATimeMin);
        _item.setATimeMin(_tmpATimeMin);
        final String _tmpETimeMin;
        _tmpETimeMin = _cursor.getString(_cursorIndexOfETimeMin);
        _item.setETimeMin(_tmpETimeMin);
        final String _tmpMlat;
        _tmpMlat = _cursor.getString(_cursorIndexOfMlat);
        _item.setMlat(_tmpMlat);
        final String _tmpDTimeHour;
        _tmpDTimeHour = _cursor.getString(_cursorIndexOfDTimeHour);
        _item.setDTimeHour(_tmpDTimeHour);
        final String _tmpATimeHour;
        _tmpATimeHour = _cursor.getString(_cursorIndexOfATimeHour);
        _item.setATimeHour(_tmpATimeHour);
        final String _tmpSTimeHour;
        _tmpSTimeHour = _cursor.getString(_cursorIndexOfSTimeHour);
        _item.setSTimeHour(_tmpSTimeHour);
        final String _tmpStype;
        _tmpStype = _cursor.getString(_cursorIndexOfStype);
        _item.setStype(_tmpStype);
        final String _tmpETimeAP;
        _tmpETimeAP = _cursor.getString(_cursorIndexOfETimeAP);
        _item.setETimeAP(_tmpETimeAP);
        final String _tmpKitcolor;
        _tmpKitcolor = _cursor.getString(_cursorIndexOfKitcolor);
        _item.setKitcolor(_tmpKitcolor);
        final String _tmpMlng;
        _tmpMlng = _cursor.getString(_cursorIndexOfMlng);
        _item.setMlng(_tmpMlng);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpDTimeAP;
        _tmpDTimeAP = _cursor.getString(_cursorIndexOfDTimeAP);
        _item.setDTimeAP(_tmpDTimeAP);
        final String _tmpSTimeAP;
        _tmpSTimeAP = _cursor.getString(_cursorIndexOfSTimeAP);
        _item.setSTimeAP(_tmpSTimeAP);
        final String _tmpATimeAP;
        _tmpATimeAP = _cursor.getString(_cursorIndexOfATimeAP);
        _item.setATimeAP(_tmpATimeAP);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpSRepeatForNextweeks;
        _tmpSRepeatForNextweeks = _cursor.getString(_cursorIndexOfSRepeatForNextweeks);
        _item.setSRepeatForNextweeks(_tmpSRepeatForNextweeks);
        final String _tmpSRepeatForNextDay;
        _tmpSRepeatForNextDay = _cursor.getString(_cursorIndexOfSRepeatForNextDay);
        _item.setSRepeatForNextDay(_tmpSRepeatForNextDay);
        final int _tmpSelectedWeeks;
        // A NULL in selectedWeeks or selecteddays would read back as 0 here, since getInt does not
        // report NULL.
        _tmpSelectedWeeks = _cursor.getInt(_cursorIndexOfSelectedWeeks);
        _item.setSelectedWeeks(_tmpSelectedWeeks);
        final int _tmpSelecteddays;
        _tmpSelecteddays = _cursor.getInt(_cursorIndexOfSelecteddays);
        _item.setSelecteddays(_tmpSelecteddays);
        final String _tmpAddComplexDatabase;
        _tmpAddComplexDatabase = _cursor.getString(_cursorIndexOfAddComplexDatabase);
        _item.setAddComplexDatabase(_tmpAddComplexDatabase);
        final String _tmpOid;
        _tmpOid = _cursor.getString(_cursorIndexOfOid);
        _item.setOid(_tmpOid);
        final String _tmpGtype;
        _tmpGtype = _cursor.getString(_cursorIndexOfGtype);
        _item.setGtype(_tmpGtype);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
