/*
 * Builds the app's Room database: it creates, drops, validates and clears twelve SQLite tables,
 * and hands out one lazily created DAO per table. createOpenHelper wires a RoomOpenHelper delegate
 * (schema version 7) into the configured SQLite open helper factory. Room calls the delegate's
 * createAllTables on a new file, validateMigration after migrations, and onOpen each time the file
 * opens; onOpen stores the handle and prepares change tracking. createInvalidationTracker lists
 * the same twelve table names, so observers learn of writes to any of them. clearAllTables empties
 * every table in one transaction, then checkpoints and vacuums. The DAO accessors share this
 * instance's monitor for double-checked lazy creation.
 */
package com.telteza.android.roomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telteza.android.roomDataBase.dao.AttendenceTableDao;
import com.telteza.android.roomDataBase.dao.AttendenceTableDao_Impl;
import com.telteza.android.roomDataBase.dao.CancelDeleteTableDao;
import com.telteza.android.roomDataBase.dao.CancelDeleteTableDao_Impl;
import com.telteza.android.roomDataBase.dao.ComposeTableDao;
import com.telteza.android.roomDataBase.dao.ComposeTableDao_Impl;
import com.telteza.android.roomDataBase.dao.CreateScheduleDao;
import com.telteza.android.roomDataBase.dao.CreateScheduleDao_Impl;
import com.telteza.android.roomDataBase.dao.GroupTableDap;
import com.telteza.android.roomDataBase.dao.GroupTableDap_Impl;
import com.telteza.android.roomDataBase.dao.InboxTableDao;
import com.telteza.android.roomDataBase.dao.InboxTableDao_Impl;
import com.telteza.android.roomDataBase.dao.MemberDataTableDao;
import com.telteza.android.roomDataBase.dao.MemberDataTableDao_Impl;
import com.telteza.android.roomDataBase.dao.MyAttendenceTableDao;
import com.telteza.android.roomDataBase.dao.MyAttendenceTableDao_Impl;
import com.telteza.android.roomDataBase.dao.OrganizationsTableDao;
import com.telteza.android.roomDataBase.dao.OrganizationsTableDao_Impl;
import com.telteza.android.roomDataBase.dao.ScheduleTableDao;
import com.telteza.android.roomDataBase.dao.ScheduleTableDao_Impl;
import com.telteza.android.roomDataBase.dao.SentMessageTableDao;
import com.telteza.android.roomDataBase.dao.SentMessageTableDao_Impl;
import com.telteza.android.roomDataBase.dao.UsersTableDao;
import com.telteza.android.roomDataBase.dao.UsersTableDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that supplies the open helper, the invalidation tracker, table
 * clearing and the DAO accessors the parent declares. The suppression covers unchecked and
 * deprecated Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set only once, inside the synchronized block of its
  // accessor. volatile makes the accessor's unlocked null check see a fully constructed instance
  // once another thread has published it.
  private volatile ScheduleTableDao _scheduleTableDao;

  // Cache for mAttendenceTableDao(); it follows the same set-once, volatile publication rule as
  // _scheduleTableDao.
  private volatile AttendenceTableDao _attendenceTableDao;

  private volatile MyAttendenceTableDao _myAttendenceTableDao;

  private volatile CreateScheduleDao _createScheduleDao;

  private volatile MemberDataTableDao _memberDataTableDao;

  private volatile CancelDeleteTableDao _cancelDeleteTableDao;

  private volatile InboxTableDao _inboxTableDao;

  private volatile SentMessageTableDao _sentMessageTableDao;

  private volatile OrganizationsTableDao _organizationsTableDao;

  private volatile UsersTableDao _usersTableDao;

  // Cache for mGroupTableDap(), typed as GroupTableDap as the interface is named.
  private volatile GroupTableDap _groupTableDap;

  private volatile ComposeTableDao _composeTableDao;

  // Room calls this while building the database. The returned helper owns the SQLite file, and
  // every schema callback in the delegate below runs through it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 7 goes to the delegate; RoomOpenHelper compares it with the file's stored
    // version to decide between creating, migrating or just opening. The two hash strings at the
    // end of this call are checked on open against the value kept in room_master_table, and
    // opening fails if the stored value matches neither. So the first must stay equal to the value
    // written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on a new file and again after dropAllTables during a destructive migration. No table
      // references another, so the order of these statements carries no dependency.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // schedule_table declares its key in a table-level PRIMARY KEY clause without NOT NULL.
        // The column list must match the 29 entries validateMigration expects, name for name and
        // type for type, or the check after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_table` (`complexname` TEXT, `notes` TEXT, `field_url` TEXT, `field_no` TEXT, `cancel_note` TEXT, `created_at` TEXT, `title` TEXT, `type` TEXT, `field_phone` TEXT, `tid` INTEGER, `cancel_date` TEXT, `id` INTEGER, `lat` TEXT, `item` TEXT, `departure_time` TEXT, `arrival_time` TEXT, `lng` TEXT, `end_time` TEXT, `kitcolor` TEXT, `created_by` INTEGER, `edate` TEXT, `reschedule_notes` TEXT, `start_time` TEXT, `update_at` TEXT, `location` TEXT, `status` TEXT, `teamname` TEXT, `itinerary` INTEGER, `completeDate` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendenceTable` (`uid` INTEGER, `image` TEXT, `suId` INTEGER, `atten` TEXT, `name` TEXT, `notcomingnote` TEXT, `type` TEXT, `email` TEXT, `schedule_id` INTEGER, PRIMARY KEY(`suId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyAttendenceTable` (`sid` INTEGER, `status` TEXT, `note` TEXT, PRIMARY KEY(`sid`))");
        // id is an AUTOINCREMENT key, so inserting null lets SQLite assign the next value. sid,
        // ckNextDay, ckNextNoDay, selectedWeeks and selecteddays are NOT NULL, and SQLite rejects
        // a row that lacks any of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `create_schedule_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `date` TEXT, `complexname` TEXT, `notes` TEXT, `field_url` TEXT, `field_no` TEXT, `title` TEXT, `field_phone` TEXT, `eTimeHour` TEXT, `teamid` TEXT, `dTimeMin` TEXT, `sTimeMin` TEXT, `aTimeMin` TEXT, `eTimeMin` TEXT, `mlat` TEXT, `dTimeHour` TEXT, `aTimeHour` TEXT, `sTimeHour` TEXT, `stype` TEXT, `eTimeAP` TEXT, `kitcolor` TEXT, `mlng` TEXT, `created_by` TEXT, `dTimeAP` TEXT, `sTimeAP` TEXT, `aTimeAP` TEXT, `location` TEXT, `ckNextDay` TEXT NOT NULL, `ckNextNoDay` TEXT NOT NULL, `selectedWeeks` INTEGER NOT NULL, `selecteddays` INTEGER NOT NULL, `addComplexDatabase` TEXT, `oid` TEXT, `gtype` TEXT)");
        // MemberDataTable and CancelDeleteTable share a shape: a surrogate AUTOINCREMENT id plus a
        // nullable sid that is not unique, so several rows may carry the same sid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uid` INTEGER, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CancelDeleteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `deleteorcancel` TEXT, `type` TEXT)");
        // InboxTable is keyed by m_id, which is NOT NULL, while its id column is an ordinary
        // nullable INTEGER. Two rows may therefore share id but never m_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxTable` (`image` TEXT, `subject` TEXT, `name` TEXT, `created_at` TEXT, `id` INTEGER, `message` TEXT, `email` TEXT, `status` TEXT, `multi_id` INTEGER, `replyall` INTEGER, `m_id` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        // Same layout as InboxTable, but kept in a separate table with its own m_id key space.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SentMessageTable` (`image` TEXT, `subject` TEXT, `name` TEXT, `created_at` TEXT, `id` INTEGER, `message` TEXT, `email` TEXT, `status` TEXT, `multi_id` INTEGER, `replyall` INTEGER, `m_id` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizationsTable` (`image` TEXT, `data` TEXT, `timezone` TEXT, `description` TEXT, `created_at` TEXT, `type` INTEGER, `deleted_at` TEXT, `sleep_end` TEXT, `player_evaluation` INTEGER, `sleep_sensor` INTEGER, `updated_at` TEXT, `sleep_start` TEXT, `owner_uid` INTEGER, `name` TEXT, `id` INTEGER, `block_parents` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsersTable` (`image` TEXT, `organization_name` TEXT, `oid_approval` INTEGER, `name` TEXT, `id` INTEGER, `oid` INTEGER, `email` TEXT, PRIMARY KEY(`id`))");
        // In GroupTable, id, status and is_deleted are NOT NULL, so a row without a status or
        // is_deleted value cannot be inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTable` (`title` TEXT, `created_at` TEXT, `id` INTEGER NOT NULL, `user_id` INTEGER, `status` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ComposeTable's key is idd, assigned by SQLite through AUTOINCREMENT. old_id is plain
        // TEXT with no key role.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComposeTable` (`idd` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_id` INTEGER, `item_id` INTEGER, `subject` TEXT, `description` TEXT, `old_id` TEXT, `mitem_type` TEXT)");
        // room_master_table holds Room's own bookkeeping, not app data: one row at the fixed id 42
        // carrying the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even when createAllTables runs again after a
        // destructive reset. The value must stay equal to the first hash passed to RoomOpenHelper,
        // or the next open fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe5f2e555fcb8327e2fcf5a765309fb2')");
      }

      // RoomOpenHelper calls this when a destructive fallback migration applies, right before
      // createAllTables. room_master_table is left in place, and the INSERT OR REPLACE there
      // overwrites its row. IF EXISTS keeps a drop from failing when a table is already absent.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `schedule_table`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendenceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MyAttendenceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `create_schedule_table`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberDataTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CancelDeleteTable`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SentMessageTable`");
        _db.execSQL("DROP TABLE IF EXISTS `OrganizationsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UsersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ComposeTable`");
      }

      // Fires after createAllTables on a new file, so builder-registered callbacks see the full
      // schema. The null check covers a database configured without callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback appended to the list during
          // iteration is not visited.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, so the tracker setup and the callbacks that follow work
        // against this open database through this instance.
        mDatabase = _db;
        // Prepares change tracking on this connection. Without it, observers of the tables named
        // in createInvalidationTracker would not be told of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's full-text-search content-sync triggers before migration SQL runs, so a
      // migration's table changes do not run into them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing extra runs after a migration, and schema checking happens in
      // validateMigration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected schema table by table and compares it with what TableInfo.read finds
      // in the file after a migration. The first table that differs throws IllegalStateException
      // and stops the open. Each Column takes a name, an SQL type, a not-null flag and a
      // primary-key position, where 0 means not part of the key and 1 the first key column.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 29 equals the number of columns put below; it only sizes the map and does
        // not limit it.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(29);
        _columnsSchedule.put("complexname", new TableInfo.Column("complexname", "TEXT", false, 0));
        _columnsSchedule.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsSchedule.put("field_url", new TableInfo.Column("field_url", "TEXT", false, 0));
        _columnsSchedule.put("field_no", new TableInfo.Column("field_no", "TEXT", false, 0));
        _columnsSchedule.put("cancel_note", new TableInfo.Column("cancel_note", "TEXT", false, 0));
        _columnsSchedule.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsSchedule.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSchedule.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsSchedule.put("field_phone", new TableInfo.Column("field_phone", "TEXT", false, 0));
        _columnsSchedule.put("tid", new TableInfo.Column("tid", "INTEGER", false, 0));
        _columnsSchedule.put("cancel_date", new TableInfo.Column("cancel_date", "TEXT", false, 0));
        // id has key position 1 yet not-null false, matching the CREATE statement. Changing either
        // side alone makes the comparison fail.
        _columnsSchedule.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSchedule.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsSchedule.put("item", new TableInfo.Column("item", "TEXT", false, 0));
        _columnsSchedule.put("departure_time", new TableInfo.Column("departure_time", "TEXT", false, 0));
        _columnsSchedule.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0));
        _columnsSchedule.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsSchedule.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
        _columnsSchedule.put("kitcolor", new TableInfo.Column("kitcolor", "TEXT", false, 0));
        _columnsSchedule.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0));
        _columnsSchedule.put("edate", new TableInfo.Column("edate", "TEXT", false, 0));
        _columnsSchedule.put("reschedule_notes", new TableInfo.Column("reschedule_notes", "TEXT", false, 0));
        _columnsSchedule.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
        _columnsSchedule.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0));
        _columnsSchedule.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsSchedule.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSchedule.put("teamname", new TableInfo.Column("teamname", "TEXT", false, 0));
        _columnsSchedule.put("itinerary", new TableInfo.Column("itinerary", "INTEGER", false, 0));
        _columnsSchedule.put("completeDate", new TableInfo.Column("completeDate", "TEXT", false, 0));
        // No foreign keys or indices are declared for this table, so both expected sets are empty.
        // Every table checked below follows the same pattern.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("schedule_table", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        // Reads the live columns, keys and indices of schedule_table from the open file, as left
        // by whatever migrations ran.
        final TableInfo _existingSchedule = TableInfo.read(_db, "schedule_table");
        // Compares with TableInfo.equals over a HashMap of columns. The order in which columns
        // were put does not matter, only their names and attributes.
        if (!_infoSchedule.equals(_existingSchedule)) {
          // Both TableInfo texts go into the message, so the differing column can be found by
          // comparing Expected with Found.
          throw new IllegalStateException("Migration didn't properly handle schedule_table(com.telteza.android.roomDataBase.tables.ScheduleBean).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        // AttendenceTable is keyed by suId, which is nullable like schedule_table's id.
        // schedule_id is an ordinary column with no foreign-key link.
        final HashMap<String, TableInfo.Column> _columnsAttendenceTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAttendenceTable.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0));
        _columnsAttendenceTable.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsAttendenceTable.put("suId", new TableInfo.Column("suId", "INTEGER", false, 1));
        _columnsAttendenceTable.put("atten", new TableInfo.Column("atten", "TEXT", false, 0));
        _columnsAttendenceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAttendenceTable.put("notcomingnote", new TableInfo.Column("notcomingnote", "TEXT", false, 0));
        _columnsAttendenceTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAttendenceTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsAttendenceTable.put("schedule_id", new TableInfo.Column("schedule_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendenceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendenceTable = new TableInfo("AttendenceTable", _columnsAttendenceTable, _foreignKeysAttendenceTable, _indicesAttendenceTable);
        final TableInfo _existingAttendenceTable = TableInfo.read(_db, "AttendenceTable");
        if (!_infoAttendenceTable.equals(_existingAttendenceTable)) {
          throw new IllegalStateException("Migration didn't properly handle AttendenceTable(com.telteza.android.roomDataBase.tables.AttendenceTable).\n"
                  + " Expected:\n" + _infoAttendenceTable + "\n"
                  + " Found:\n" + _existingAttendenceTable);
        }
        // MyAttendenceTable has three columns keyed by a nullable sid, so it holds one row per
        // sid.
        final HashMap<String, TableInfo.Column> _columnsMyAttendenceTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyAttendenceTable.put("sid", new TableInfo.Column("sid", "INTEGER", false, 1));
        _columnsMyAttendenceTable.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsMyAttendenceTable.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAttendenceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAttendenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAttendenceTable = new TableInfo("MyAttendenceTable", _columnsMyAttendenceTable, _foreignKeysMyAttendenceTable, _indicesMyAttendenceTable);
        final TableInfo _existingMyAttendenceTable = TableInfo.read(_db, "MyAttendenceTable");
        if (!_infoMyAttendenceTable.equals(_existingMyAttendenceTable)) {
          throw new IllegalStateException("Migration didn't properly handle MyAttendenceTable(com.telteza.android.roomDataBase.tables.MyAttendenceTable).\n"
                  + " Expected:\n" + _infoMyAttendenceTable + "\n"
                  + " Found:\n" + _existingMyAttendenceTable);
        }
        // The not-null flags here (id, sid, ckNextDay, ckNextNoDay, selectedWeeks, selecteddays)
        // mirror the NOT NULL clauses in the CREATE statement. A column made nullable in one place
        // but not the other fails the check.
        final HashMap<String, TableInfo.Column> _columnsCreateScheduleTable = new HashMap<String, TableInfo.Column>(35);
        _columnsCreateScheduleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCreateScheduleTable.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0));
        _columnsCreateScheduleTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("complexname", new TableInfo.Column("complexname", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("field_url", new TableInfo.Column("field_url", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("field_no", new TableInfo.Column("field_no", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("field_phone", new TableInfo.Column("field_phone", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("eTimeHour", new TableInfo.Column("eTimeHour", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("teamid", new TableInfo.Column("teamid", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("dTimeMin", new TableInfo.Column("dTimeMin", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("sTimeMin", new TableInfo.Column("sTimeMin", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("aTimeMin", new TableInfo.Column("aTimeMin", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("eTimeMin", new TableInfo.Column("eTimeMin", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("mlat", new TableInfo.Column("mlat", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("dTimeHour", new TableInfo.Column("dTimeHour", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("aTimeHour", new TableInfo.Column("aTimeHour", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("sTimeHour", new TableInfo.Column("sTimeHour", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("stype", new TableInfo.Column("stype", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("eTimeAP", new TableInfo.Column("eTimeAP", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("kitcolor", new TableInfo.Column("kitcolor", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("mlng", new TableInfo.Column("mlng", "TEXT", false, 0));
        // created_by is TEXT in this table, while schedule_table declares created_by as INTEGER.
        // Each must agree with its own CREATE statement, not with the other table.
        _columnsCreateScheduleTable.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("dTimeAP", new TableInfo.Column("dTimeAP", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("sTimeAP", new TableInfo.Column("sTimeAP", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("aTimeAP", new TableInfo.Column("aTimeAP", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("ckNextDay", new TableInfo.Column("ckNextDay", "TEXT", true, 0));
        _columnsCreateScheduleTable.put("ckNextNoDay", new TableInfo.Column("ckNextNoDay", "TEXT", true, 0));
        _columnsCreateScheduleTable.put("selectedWeeks", new TableInfo.Column("selectedWeeks", "INTEGER", true, 0));
        _columnsCreateScheduleTable.put("selecteddays", new TableInfo.Column("selecteddays", "INTEGER", true, 0));
        _columnsCreateScheduleTable.put("addComplexDatabase", new TableInfo.Column("addComplexDatabase", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("oid", new TableInfo.Column("oid", "TEXT", false, 0));
        _columnsCreateScheduleTable.put("gtype", new TableInfo.Column("gtype", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateScheduleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateScheduleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateScheduleTable = new TableInfo("create_schedule_table", _columnsCreateScheduleTable, _foreignKeysCreateScheduleTable, _indicesCreateScheduleTable);
        final TableInfo _existingCreateScheduleTable = TableInfo.read(_db, "create_schedule_table");
        if (!_infoCreateScheduleTable.equals(_existingCreateScheduleTable)) {
          throw new IllegalStateException("Migration didn't properly handle create_schedule_table(com.telteza.android.roomDataBase.tables.CreateScheduleTable).\n"
                  + " Expected:\n" + _infoCreateScheduleTable + "\n"
                  + " Found:\n" + _existingCreateScheduleTable);
        }
        // id is flagged not-null because the CREATE statement declares the AUTOINCREMENT key NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMemberDataTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMemberDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMemberDataTable.put("sid", new TableInfo.Column("sid", "INTEGER", false, 0));
        _columnsMemberDataTable.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0));
        _columnsMemberDataTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberDataTable = new TableInfo("MemberDataTable", _columnsMemberDataTable, _foreignKeysMemberDataTable, _indicesMemberDataTable);
        final TableInfo _existingMemberDataTable = TableInfo.read(_db, "MemberDataTable");
        if (!_infoMemberDataTable.equals(_existingMemberDataTable)) {
          throw new IllegalStateException("Migration didn't properly handle MemberDataTable(com.telteza.android.roomDataBase.tables.MemberDataTable).\n"
                  + " Expected:\n" + _infoMemberDataTable + "\n"
                  + " Found:\n" + _existingMemberDataTable);
        }
        // Same shape as MemberDataTable, with deleteorcancel in place of uid.
        final HashMap<String, TableInfo.Column> _columnsCancelDeleteTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCancelDeleteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCancelDeleteTable.put("sid", new TableInfo.Column("sid", "INTEGER", false, 0));
        _columnsCancelDeleteTable.put("deleteorcancel", new TableInfo.Column("deleteorcancel", "TEXT", false, 0));
        _columnsCancelDeleteTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCancelDeleteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCancelDeleteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancelDeleteTable = new TableInfo("CancelDeleteTable", _columnsCancelDeleteTable, _foreignKeysCancelDeleteTable, _indicesCancelDeleteTable);
        final TableInfo _existingCancelDeleteTable = TableInfo.read(_db, "CancelDeleteTable");
        if (!_infoCancelDeleteTable.equals(_existingCancelDeleteTable)) {
          throw new IllegalStateException("Migration didn't properly handle CancelDeleteTable(com.telteza.android.roomDataBase.tables.CancelDeleteTable).\n"
                  + " Expected:\n" + _infoCancelDeleteTable + "\n"
                  + " Found:\n" + _existingCancelDeleteTable);
        }
        // m_id is the only not-null column and the key. id has key position 0, so it is ordinary
        // data.
        final HashMap<String, TableInfo.Column> _columnsInboxTable = new HashMap<String, TableInfo.Column>(11);
        _columnsInboxTable.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsInboxTable.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsInboxTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsInboxTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsInboxTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsInboxTable.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsInboxTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsInboxTable.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsInboxTable.put("multi_id", new TableInfo.Column("multi_id", "INTEGER", false, 0));
        _columnsInboxTable.put("replyall", new TableInfo.Column("replyall", "INTEGER", false, 0));
        _columnsInboxTable.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxTable = new TableInfo("InboxTable", _columnsInboxTable, _foreignKeysInboxTable, _indicesInboxTable);
        final TableInfo _existingInboxTable = TableInfo.read(_db, "InboxTable");
        if (!_infoInboxTable.equals(_existingInboxTable)) {
          throw new IllegalStateException("Migration didn't properly handle InboxTable(com.telteza.android.roomDataBase.tables.InboxTable).\n"
                  + " Expected:\n" + _infoInboxTable + "\n"
                  + " Found:\n" + _existingInboxTable);
        }
        // Mirrors the InboxTable check column for column, but reads SentMessageTable.
        final HashMap<String, TableInfo.Column> _columnsSentMessageTable = new HashMap<String, TableInfo.Column>(11);
        _columnsSentMessageTable.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsSentMessageTable.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsSentMessageTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSentMessageTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsSentMessageTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsSentMessageTable.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsSentMessageTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsSentMessageTable.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSentMessageTable.put("multi_id", new TableInfo.Column("multi_id", "INTEGER", false, 0));
        _columnsSentMessageTable.put("replyall", new TableInfo.Column("replyall", "INTEGER", false, 0));
        _columnsSentMessageTable.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentMessageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentMessageTable = new TableInfo("SentMessageTable", _columnsSentMessageTable, _foreignKeysSentMessageTable, _indicesSentMessageTable);
        final TableInfo _existingSentMessageTable = TableInfo.read(_db, "SentMessageTable");
        if (!_infoSentMessageTable.equals(_existingSentMessageTable)) {
          throw new IllegalStateException("Migration didn't properly handle SentMessageTable(com.telteza.android.roomDataBase.tables.SentMessageTable).\n"
                  + " Expected:\n" + _infoSentMessageTable + "\n"
                  + " Found:\n" + _existingSentMessageTable);
        }
        // Seventeen columns keyed by a nullable id. type and status are INTEGER here, unlike the
        // TEXT status in InboxTable.
        final HashMap<String, TableInfo.Column> _columnsOrganizationsTable = new HashMap<String, TableInfo.Column>(17);
        _columnsOrganizationsTable.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsOrganizationsTable.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsOrganizationsTable.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0));
        _columnsOrganizationsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsOrganizationsTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsOrganizationsTable.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsOrganizationsTable.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
        _columnsOrganizationsTable.put("sleep_end", new TableInfo.Column("sleep_end", "TEXT", false, 0));
        _columnsOrganizationsTable.put("player_evaluation", new TableInfo.Column("player_evaluation", "INTEGER", false, 0));
        _columnsOrganizationsTable.put("sleep_sensor", new TableInfo.Column("sleep_sensor", "INTEGER", false, 0));
        _columnsOrganizationsTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsOrganizationsTable.put("sleep_start", new TableInfo.Column("sleep_start", "TEXT", false, 0));
        _columnsOrganizationsTable.put("owner_uid", new TableInfo.Column("owner_uid", "INTEGER", false, 0));
        _columnsOrganizationsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsOrganizationsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsOrganizationsTable.put("block_parents", new TableInfo.Column("block_parents", "INTEGER", false, 0));
        _columnsOrganizationsTable.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationsTable = new TableInfo("OrganizationsTable", _columnsOrganizationsTable, _foreignKeysOrganizationsTable, _indicesOrganizationsTable);
        final TableInfo _existingOrganizationsTable = TableInfo.read(_db, "OrganizationsTable");
        if (!_infoOrganizationsTable.equals(_existingOrganizationsTable)) {
          throw new IllegalStateException("Migration didn't properly handle OrganizationsTable(com.telteza.android.roomDataBase.tables.OrganizationsTable).\n"
                  + " Expected:\n" + _infoOrganizationsTable + "\n"
                  + " Found:\n" + _existingOrganizationsTable);
        }
        // UsersTable is keyed by a nullable id, with oid and oid_approval stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUsersTable = new HashMap<String, TableInfo.Column>(7);
        _columnsUsersTable.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsUsersTable.put("organization_name", new TableInfo.Column("organization_name", "TEXT", false, 0));
        _columnsUsersTable.put("oid_approval", new TableInfo.Column("oid_approval", "INTEGER", false, 0));
        _columnsUsersTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUsersTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUsersTable.put("oid", new TableInfo.Column("oid", "INTEGER", false, 0));
        _columnsUsersTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersTable = new TableInfo("UsersTable", _columnsUsersTable, _foreignKeysUsersTable, _indicesUsersTable);
        final TableInfo _existingUsersTable = TableInfo.read(_db, "UsersTable");
        if (!_infoUsersTable.equals(_existingUsersTable)) {
          throw new IllegalStateException("Migration didn't properly handle UsersTable(com.telteza.android.roomDataBase.tables.UsersTable).\n"
                  + " Expected:\n" + _infoUsersTable + "\n"
                  + " Found:\n" + _existingUsersTable);
        }
        // status and is_deleted are flagged not-null alongside the key id, matching GroupTable's
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsGroupTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGroupTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsGroupTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsGroupTable.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupTable = new TableInfo("GroupTable", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(_db, "GroupTable");
        if (!_infoGroupTable.equals(_existingGroupTable)) {
          throw new IllegalStateException("Migration didn't properly handle GroupTable(com.telteza.android.roomDataBase.tables.GroupTable).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        // idd is the not-null AUTOINCREMENT key. This is the last table checked, so returning
        // normally means every table matched.
        final HashMap<String, TableInfo.Column> _columnsComposeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsComposeTable.put("idd", new TableInfo.Column("idd", "INTEGER", true, 1));
        _columnsComposeTable.put("from_id", new TableInfo.Column("from_id", "INTEGER", false, 0));
        _columnsComposeTable.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0));
        _columnsComposeTable.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsComposeTable.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsComposeTable.put("old_id", new TableInfo.Column("old_id", "TEXT", false, 0));
        _columnsComposeTable.put("mitem_type", new TableInfo.Column("mitem_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComposeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComposeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComposeTable = new TableInfo("ComposeTable", _columnsComposeTable, _foreignKeysComposeTable, _indicesComposeTable);
        final TableInfo _existingComposeTable = TableInfo.read(_db, "ComposeTable");
        if (!_infoComposeTable.equals(_existingComposeTable)) {
          throw new IllegalStateException("Migration didn't properly handle ComposeTable(com.telteza.android.roomDataBase.tables.ComposeTable).\n"
                  + " Expected:\n" + _infoComposeTable + "\n"
                  + " Found:\n" + _existingComposeTable);
        }
      }
    }, "fe5f2e555fcb8327e2fcf5a765309fb2", "660a7d0e183e01f17bba58d7774211ae");
    // The name comes from the builder configuration; with a null name the platform open helper
    // keeps the database in memory instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Delegating to the configured factory lets the builder choose the SQLite implementation. The
    // callback passed in routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this to build the tracker that maps table writes to registered observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text-search shadow tables and no
    // database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly. A table created above but left out here
    // would never notify observers of writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedule_table","AttendenceTable","MyAttendenceTable","create_schedule_table","MemberDataTable","CancelDeleteTable","InboxTable","SentMessageTable","OrganizationsTable","UsersTable","GroupTable","ComposeTable");
  }

  // Empties all twelve tables while keeping their schema, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not already open, which may run the create,
    // migration and open callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share one transaction. Either every table is emptied, or, if one statement
      // throws, the earlier deletes are rolled back too.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `schedule_table`");
      _db.execSQL("DELETE FROM `AttendenceTable`");
      _db.execSQL("DELETE FROM `MyAttendenceTable`");
      _db.execSQL("DELETE FROM `create_schedule_table`");
      _db.execSQL("DELETE FROM `MemberDataTable`");
      _db.execSQL("DELETE FROM `CancelDeleteTable`");
      _db.execSQL("DELETE FROM `InboxTable`");
      _db.execSQL("DELETE FROM `SentMessageTable`");
      _db.execSQL("DELETE FROM `OrganizationsTable`");
      _db.execSQL("DELETE FROM `UsersTable`");
      _db.execSQL("DELETE FROM `GroupTable`");
      _db.execSQL("DELETE FROM `ComposeTable`");
      // Reached only if every DELETE succeeded. Without it, endTransaction rolls the whole batch
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on setTransactionSuccessful, and runs even when a DELETE
      // threw.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages from the write-ahead log into the main file
      // before VACUUM. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
      // opened by the caller is still active.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file and returns pages freed by the deletes to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns one shared ScheduleTableDao_Impl per database instance, created on first use. For
  // example, if two threads both see null at the unlocked check, the first creates the DAO inside
  // the lock. The second then finds it set at the inner check and returns the same object.
  @Override
  public ScheduleTableDao scheduleTableDao() {
    // Fast path: after the first creation, callers read the volatile field without taking the
    // lock.
    if (_scheduleTableDao != null) {
      return _scheduleTableDao;
    } else {
      synchronized(this) {
        // The re-check under the lock stops a thread that waited on the monitor from creating a
        // second instance.
        if(_scheduleTableDao == null) {
          _scheduleTableDao = new ScheduleTableDao_Impl(this);
        }
        return _scheduleTableDao;
      }
    }
  }

  // Same double-checked pattern as scheduleTableDao, caching an AttendenceTableDao_Impl in
  // _attendenceTableDao. Every accessor locks on this same database object, so first-time creation
  // of one DAO briefly blocks first-time creation of another.
  @Override
  public AttendenceTableDao mAttendenceTableDao() {
    if (_attendenceTableDao != null) {
      return _attendenceTableDao;
    } else {
      synchronized(this) {
        if(_attendenceTableDao == null) {
          _attendenceTableDao = new AttendenceTableDao_Impl(this);
        }
        return _attendenceTableDao;
      }
    }
  }

  // Lazily creates and caches one MyAttendenceTableDao_Impl, using the same unlocked check, lock
  // and re-check sequence.
  @Override
  public MyAttendenceTableDao mMyAttendenceTable() {
    if (_myAttendenceTableDao != null) {
      return _myAttendenceTableDao;
    } else {
      synchronized(this) {
        if(_myAttendenceTableDao == null) {
          _myAttendenceTableDao = new MyAttendenceTableDao_Impl(this);
        }
        return _myAttendenceTableDao;
      }
    }
  }

  // Lazily creates and caches one CreateScheduleDao_Impl bound to this database. Later calls
  // return the cached instance without locking.
  @Override
  public CreateScheduleDao mCreateScheduleDao() {
    if (_createScheduleDao != null) {
      return _createScheduleDao;
    } else {
      synchronized(this) {
        if(_createScheduleDao == null) {
          _createScheduleDao = new CreateScheduleDao_Impl(this);
        }
        return _createScheduleDao;
      }
    }
  }

  // Lazily creates and caches one MemberDataTableDao_Impl under the shared monitor, using the same
  // double-checked steps.
  @Override
  public MemberDataTableDao mMemberDataTable() {
    if (_memberDataTableDao != null) {
      return _memberDataTableDao;
    } else {
      synchronized(this) {
        if(_memberDataTableDao == null) {
          _memberDataTableDao = new MemberDataTableDao_Impl(this);
        }
        return _memberDataTableDao;
      }
    }
  }

  // Lazily creates and caches one CancelDeleteTableDao_Impl; the inner null check keeps the
  // instance unique under concurrent first calls.
  @Override
  public CancelDeleteTableDao mCancelDeleteTableDao() {
    if (_cancelDeleteTableDao != null) {
      return _cancelDeleteTableDao;
    } else {
      synchronized(this) {
        if(_cancelDeleteTableDao == null) {
          _cancelDeleteTableDao = new CancelDeleteTableDao_Impl(this);
        }
        return _cancelDeleteTableDao;
      }
    }
  }

  // Lazily creates and caches one InboxTableDao_Impl, published through the volatile
  // _inboxTableDao field.
  @Override
  public InboxTableDao mInboxTableDao() {
    if (_inboxTableDao != null) {
      return _inboxTableDao;
    } else {
      synchronized(this) {
        if(_inboxTableDao == null) {
          _inboxTableDao = new InboxTableDao_Impl(this);
        }
        return _inboxTableDao;
      }
    }
  }

  // Lazily creates and caches one SentMessageTableDao_Impl, using the same double-checked steps as
  // the other accessors.
  @Override
  public SentMessageTableDao mSentMessageTableDao() {
    if (_sentMessageTableDao != null) {
      return _sentMessageTableDao;
    } else {
      synchronized(this) {
        if(_sentMessageTableDao == null) {
          _sentMessageTableDao = new SentMessageTableDao_Impl(this);
        }
        return _sentMessageTableDao;
      }
    }
  }

  // Lazily creates and caches one OrganizationsTableDao_Impl bound to this database, which it
  // receives at construction.
  @Override
  public OrganizationsTableDao mOrganizationsTableDao() {
    if (_organizationsTableDao != null) {
      return _organizationsTableDao;
    } else {
      synchronized(this) {
        if(_organizationsTableDao == null) {
          _organizationsTableDao = new OrganizationsTableDao_Impl(this);
        }
        return _organizationsTableDao;
      }
    }
  }

  // Lazily creates and caches one UsersTableDao_Impl. After publication, readers skip the
  // synchronized block entirely.
  @Override
  public UsersTableDao mUsersTableDao() {
    if (_usersTableDao != null) {
      return _usersTableDao;
    } else {
      synchronized(this) {
        if(_usersTableDao == null) {
          _usersTableDao = new UsersTableDao_Impl(this);
        }
        return _usersTableDao;
      }
    }
  }

  // Lazily creates and caches one GroupTableDap_Impl, using the shared double-checked pattern with
  // this database as the lock.
  @Override
  public GroupTableDap mGroupTableDap() {
    if (_groupTableDap != null) {
      return _groupTableDap;
    } else {
      synchronized(this) {
        if(_groupTableDap == null) {
          _groupTableDap = new GroupTableDap_Impl(this);
        }
        return _groupTableDap;
      }
    }
  }

  // Lazily creates and caches one ComposeTableDao_Impl. Like every accessor here, it returns the
  // same object for the life of this database instance.
  @Override
  public ComposeTableDao mComposeTableDao() {
    if (_composeTableDao != null) {
      return _composeTableDao;
    } else {
      synchronized(this) {
        if(_composeTableDao == null) {
          _composeTableDao = new ComposeTableDao_Impl(this);
        }
        return _composeTableDao;
      }
    }
  }
}
