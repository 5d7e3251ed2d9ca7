/*
 * Stores, changes, removes and reads ScheduleBean records in the SQLite table schedule_table
 * through the Room library, as the implementation of ScheduleTableDao. The constructor builds an
 * insertion adapter, an update adapter and three reusable single-purpose statements, all tied to
 * the one RoomDatabase kept in __db. Each write method borrows one of these, binds its arguments
 * and runs inside its own transaction, which commits only if setTransactionSuccessful is reached
 * before endTransaction. The two read methods acquire a pooled RoomSQLiteQuery, look up column
 * positions by name and turn each cursor row into a ScheduleBean through its 29-argument
 * constructor. Cursors and borrowed statements are given back in finally blocks, so they are
 * returned on every exit path, including exceptions.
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

import com.telteza.android.roomDataBase.tables.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields below use raw types, which is what the unchecked suppression
 * covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleTableDao_Impl implements ScheduleTableDao {
  // Every adapter and statement in this class is built on this handle, and every transaction
  // begins and ends on it.
  private final RoomDatabase __db;

  // Raw-typed, but it holds the ScheduleBean insertion adapter built in the constructor; insertAll
  // is its only user here.
  private final EntityInsertionAdapter __insertionAdapterOfScheduleBean;

  // Holds the adapter whose UPDATE matches rows by id; updateRow is its only user.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfScheduleBean;

  // Shared statements must be taken with acquire and handed back with release, as each write
  // method below does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteByScheduleid; its SQL has one placeholder, for the id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByScheduleid;

  // Backs update; its SQL has two placeholders, for the status and the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ScheduleTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR ABORT, a constraint conflict stops the statement and throws, and because insertAll
    // wraps the whole batch in one transaction, rows inserted earlier in the same call are rolled
    // back as well.
    this.__insertionAdapterOfScheduleBean = new EntityInsertionAdapter<ScheduleBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind below: complexname is placeholder 1
        // and completeDate is 29, so for example id, the twelfth column, is bound at index 12.
        // Adding or reordering a column means changing both lists together.
        return "INSERT OR ABORT INTO `schedule_table`(`complexname`,`notes`,`field_url`,`field_no`,`cancel_note`,`created_at`,`title`,`type`,`field_phone`,`tid`,`cancel_date`,`id`,`lat`,`item`,`departure_time`,`arrival_time`,`lng`,`end_time`,`kitcolor`,`created_by`,`edate`,`reschedule_notes`,`start_time`,`update_at`,`location`,`status`,`teamname`,`itinerary`,`completeDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
        if (value.getComplexname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComplexname());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        if (value.getFieldUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldUrl());
        }
        if (value.getFieldNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldNo());
        }
        if (value.getCancelNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancelNote());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getFieldPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldPhone());
        }
        // tid, id, created_by and itinerary are the numeric columns and are bound with bindLong.
        // All other columns are bound as text, including lat and lng.
        if (value.getTid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTid());
        }
        if (value.getCancelDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCancelDate());
        }
        // Index 12 is id. The same value is written again at index 12 of the UPDATE and used once
        // more at index 30 as its WHERE key.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLat());
        }
        if (value.getItem() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItem());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepartureTime());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArrivalTime());
        }
        if (value.getLng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLng());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndTime());
        }
        if (value.getKitcolor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKitcolor());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCreatedBy());
        }
        if (value.getEdate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEdate());
        }
        if (value.getRescheduleNotes() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRescheduleNotes());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStartTime());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdateAt());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocation());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        if (value.getTeamname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTeamname());
        }
        if (value.getItinerary() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getItinerary());
        }
        if (value.getCompleteDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompleteDate());
        }
      }
    };
    // The UPDATE has 30 placeholders: 29 for the SET list, in the same order as the INSERT, plus a
    // final one for the WHERE id match.
    this.__updateAdapterOfScheduleBean = new EntityDeletionOrUpdateAdapter<ScheduleBean>(__db) {
      @Override
      public String createQuery() {
        // id appears both in the SET list and in the WHERE clause, and both are bound from the
        // same getId value, so an update rewrites id with the value it was matched on and never
        // moves a row to a new id.
        return "UPDATE OR ABORT `schedule_table` SET `complexname` = ?,`notes` = ?,`field_url` = ?,`field_no` = ?,`cancel_note` = ?,`created_at` = ?,`title` = ?,`type` = ?,`field_phone` = ?,`tid` = ?,`cancel_date` = ?,`id` = ?,`lat` = ?,`item` = ?,`departure_time` = ?,`arrival_time` = ?,`lng` = ?,`end_time` = ?,`kitcolor` = ?,`created_by` = ?,`edate` = ?,`reschedule_notes` = ?,`start_time` = ?,`update_at` = ?,`location` = ?,`status` = ?,`teamname` = ?,`itinerary` = ?,`completeDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
        if (value.getComplexname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComplexname());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        if (value.getFieldUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldUrl());
        }
        if (value.getFieldNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldNo());
        }
        if (value.getCancelNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancelNote());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getFieldPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldPhone());
        }
        if (value.getTid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTid());
        }
        if (value.getCancelDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCancelDate());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLat());
        }
        if (value.getItem() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItem());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepartureTime());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArrivalTime());
        }
        if (value.getLng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLng());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndTime());
        }
        if (value.getKitcolor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKitcolor());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCreatedBy());
        }
        if (value.getEdate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEdate());
        }
        if (value.getRescheduleNotes() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRescheduleNotes());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStartTime());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdateAt());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocation());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        if (value.getTeamname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTeamname());
        }
        if (value.getItinerary() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getItinerary());
        }
        if (value.getCompleteDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompleteDate());
        }
        // Placeholder 30 feeds the WHERE clause. If getId is null, the clause becomes id = NULL,
        // which matches no row in SQL, so the update changes nothing and does not throw.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
    // Has no placeholders, so it needs no binding before execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScheduleid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has one placeholder, which deleteByScheduleid fills with the id argument.
        final String _query = "DELETE FROM schedule_table WHERE  id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the status column. Placeholder 1 is the status and 2 is the id, matching
        // the binding order in update.
        final String _query = "UPDATE schedule_table SET status = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Inserts all given beans in a single transaction. An empty array inserts nothing and still
  // commits. One conflicting bean aborts the call and rolls back the beans before it; for example,
  // if the third of five fails, the first two are undone too.
  @Override
  public void insertAll(final ScheduleBean... profileBean) {
    // Checks the database is not inside a suspending transaction before a blocking one is opened
    // on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleBean.insert(profileBean);
      // endTransaction commits only if this line was reached; an exception from insert skips it,
      // so the finally block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id equals the bean's id, overwriting all 29 columns with the bean's
  // values, nulls included. The affected-row count from handle is discarded, so a bean with no
  // matching row changes nothing and reports nothing.
  @Override
  public void updateRow(final ScheduleBean schedulebean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleBean.handle(schedulebean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and is released only after
    // endTransaction in the finally block, so it goes back even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored here. An empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByScheduleid(final int scheduleid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScheduleid.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. Binding only changes the borrowed statement,
    // not the database.
    _stmt.bindLong(_argIndex, scheduleid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByScheduleid.release(_stmt);
    }
  }

  @Override
  public void update(final String status, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // Index 2 is the id placeholder after "WHERE id =".
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns every row, highest id first. An empty table gives an empty list, never null.
  @Override
  public List<ScheduleBean> getAll() {
    final String _sql = "SELECT * FROM schedule_table ORDER BY id DESC";
    // The 0 is the count of bind arguments; this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop, so they do not depend on the
      // column order in the table. A column missing from the result makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfComplexname = CursorUtil.getColumnIndexOrThrow(_cursor, "complexname");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFieldUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "field_url");
      final int _cursorIndexOfFieldNo = CursorUtil.getColumnIndexOrThrow(_cursor, "field_no");
      final int _cursorIndexOfCancelNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_note");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFieldPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "field_phone");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfKitcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kitcolor");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
      final int _cursorIndexOfRescheduleNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_notes");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeamname = CursorUtil.getColumnIndexOrThrow(_cursor, "teamname");
      final int _cursorIndexOfItinerary = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary");
      final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDate");
      // The list is sized to the cursor's row count up front, so adding rows does not have to grow
      // it.
      final List<ScheduleBean> _result = new ArrayList<ScheduleBean>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // when rows run out.
      while(_cursor.moveToNext()) {
        final ScheduleBean _item;
        final String _tmpComplexname;
        // Text columns are read straight with getString, which hands back null for an SQL NULL, so
        // no isNull check is needed for them.
        _tmpComplexname = _cursor.getString(_cursorIndexOfComplexname);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpFieldUrl;
        _tmpFieldUrl = _cursor.getString(_cursorIndexOfFieldUrl);
        final String _tmpFieldNo;
        _tmpFieldNo = _cursor.getString(_cursorIndexOfFieldNo);
        final String _tmpCancelNote;
        _tmpCancelNote = _cursor.getString(_cursorIndexOfCancelNote);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFieldPhone;
        _tmpFieldPhone = _cursor.getString(_cursorIndexOfFieldPhone);
        final Integer _tmpTid;
        // getInt has no way to report NULL, so isNull is checked first. This keeps a NULL tid as a
        // null Integer instead of a number.
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getInt(_cursorIndexOfTid);
        }
        final String _tmpCancelDate;
        _tmpCancelDate = _cursor.getString(_cursorIndexOfCancelDate);
        final Integer _tmpId;
        // The same isNull guard keeps a NULL id as null. That matters because updateRow relies on
        // id to find the row again.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpDepartureTime;
        _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
        final String _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpKitcolor;
        _tmpKitcolor = _cursor.getString(_cursorIndexOfKitcolor);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        final String _tmpEdate;
        _tmpEdate = _cursor.getString(_cursorIndexOfEdate);
        final String _tmpRescheduleNotes;
        _tmpRescheduleNotes = _cursor.getString(_cursorIndexOfRescheduleNotes);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpTeamname;
        _tmpTeamname = _cursor.getString(_cursorIndexOfTeamname);
        final Integer _tmpItinerary;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmpItinerary = null;
        } else {
          _tmpItinerary = _cursor.getInt(_cursorIndexOfItinerary);
        }
        final String _tmpCompleteDate;
        _tmpCompleteDate = _cursor.getString(_cursorIndexOfCompleteDate);
        // The constructor arguments follow the column order of the INSERT list. A bean's field
        // order must match this call for values to land in the right properties.
        _item = new ScheduleBean(_tmpComplexname,_tmpNotes,_tmpFieldUrl,_tmpFieldNo,_tmpCancelNote,_tmpCreatedAt,_tmpTitle,_tmpType,_tmpFieldPhone,_tmpTid,_tmpCancelDate,_tmpId,_tmpLat,_tmpItem,_tmpDepartureTime,_tmpArrivalTime,_tmpLng,_tmpEndTime,_tmpKitcolor,_tmpCreatedBy,_tmpEdate,_tmpRescheduleNotes,_tmpStartTime,_tmpUpdateAt,_tmpLocation,_tmpStatus,_tmpTeamname,_tmpItinerary,_tmpCompleteDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query runs on every exit, including a
      // throw from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScheduleBean getScheduleById(final int scheduleId) {
    final String _sql = "SELECT * FROM schedule_table WHERE  id= ?";
    // Acquired with room for one bind argument, which is filled at index 1 with scheduleId just
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, as in getAll, and a missing column throws
      // here.
      final int _cursorIndexOfComplexname = CursorUtil.getColumnIndexOrThrow(_cursor, "complexname");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFieldUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "field_url");
      final int _cursorIndexOfFieldNo = CursorUtil.getColumnIndexOrThrow(_cursor, "field_no");
      final int _cursorIndexOfCancelNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_note");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFieldPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "field_phone");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfKitcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kitcolor");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfEdate = CursorUtil.getColumnIndexOrThrow(_cursor, "edate");
      final int _cursorIndexOfRescheduleNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_notes");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeamname = CursorUtil.getColumnIndexOrThrow(_cursor, "teamname");
      final int _cursorIndexOfItinerary = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary");
      final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDate");
      final ScheduleBean _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch
      // instead of reading from a cursor with no row.
      if(_cursor.moveToFirst()) {
        final String _tmpComplexname;
        _tmpComplexname = _cursor.getString(_cursorIndexOfComplexname);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpFieldUrl;
        _tmpFieldUrl = _cursor.getString(_cursorIndexOfFieldUrl);
        final String _tmpFieldNo;
        _tmpFieldNo = _cursor.getString(_cursorIndexOfFieldNo);
        final String _tmpCancelNote;
        _tmpCancelNote = _cursor.getString(_cursorIndexOfCancelNote);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFieldPhone;
        _tmpFieldPhone = _cursor.getString(_cursorIndexOfFieldPhone);
        final Integer _tmpTid;
        // As in getAll, numeric columns go through isNull so that NULL becomes a null Integer
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getInt(_cursorIndexOfTid);
        }
        final String _tmpCancelDate;
        _tmpCancelDate = _cursor.getString(_cursorIndexOfCancelDate);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpDepartureTime;
        _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
        final String _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpKitcolor;
        _tmpKitcolor = _cursor.getString(_cursorIndexOfKitcolor);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        final String _tmpEdate;
        _tmpEdate = _cursor.getString(_cursorIndexOfEdate);
        final String _tmpRescheduleNotes;
        _tmpRescheduleNotes = _cursor.getString(_cursorIndexOfRescheduleNotes);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpTeamname;
        _tmpTeamname = _cursor.getString(_cursorIndexOfTeamname);
        final Integer _tmpItinerary;
        if (_cursor.isNull(_cursorIndexOfItinerary)) {
          _tmpItinerary = null;
        } else {
          _tmpItinerary = _cursor.getInt(_cursorIndexOfItinerary);
        }
        final String _tmpCompleteDate;
        _tmpCompleteDate = _cursor.getString(_cursorIndexOfCompleteDate);
        // The argument order must be kept the same as in getAll and in the INSERT column list.
        _result = new ScheduleBean(_tmpComplexname,_tmpNotes,_tmpFieldUrl,_tmpFieldNo,_tmpCancelNote,_tmpCreatedAt,_tmpTitle,_tmpType,_tmpFieldPhone,_tmpTid,_tmpCancelDate,_tmpId,_tmpLat,_tmpItem,_tmpDepartureTime,_tmpArrivalTime,_tmpLng,_tmpEndTime,_tmpKitcolor,_tmpCreatedBy,_tmpEdate,_tmpRescheduleNotes,_tmpStartTime,_tmpUpdateAt,_tmpLocation,_tmpStatus,_tmpTeamname,_tmpItinerary,_tmpCompleteDate);
      } else {
        // Callers get null, not an exception, for an id that has no row, so they must check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on both the found and the
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
