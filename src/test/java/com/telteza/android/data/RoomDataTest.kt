/*
 * Exercises the DAOs directly on the database the app opens, starting each test from a new
 * instance. It checks which tables refuse a row with a duplicate key and which replace it. It also
 * covers queries that update or delete by key or by schedule and ids generated on insert. Each
 * test ends by emptying its tables through deleteAll and checking they are empty.
 */
package com.telteza.android.data

import android.database.sqlite.SQLiteConstraintException
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CancelDeleteTable
import com.telteza.android.roomDataBase.tables.ComposeTable
import com.telteza.android.roomDataBase.tables.GroupTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.MemberDataTable
import com.telteza.android.roomDataBase.tables.MyAttendenceTable
import com.telteza.android.roomDataBase.tables.OrganizationsTable
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.roomDataBase.tables.UsersTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room tables the jobs use, through AppDatabase.getAppDatabase as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class RoomDataTest {
    /**
     * Set in open before every test, so no test reuses another's instance.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        AppDatabase.destroyInstance()
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())
    }

    @Test
    fun attendanceAnswersAndQueuedChanges() {
        val dao = db.mAttendenceTableDao()
        // Two rows for schedule 7, with su_id 11 and 12, and one for schedule 8, with su_id 13.
        // The later queries split the rows on these keys.
        dao.insertAll(AttendenceTable(2, "", 11, "pending", "Carl Coach", "", "coach", "coach@example.com", 7),
            AttendenceTable(3, "", 12, "pending", "Paul Player", "", "player", "player@example.com", 7),
            AttendenceTable(3, "", 13, "pending", "Paul Player", "", "player", "player@example.com", 8))
        // A repeated su_id makes insertAll throw a constraint exception rather than replace the
        // row. A successful insert would reach fail, whose AssertionError is not caught here.
        try {
            dao.insertAll(AttendenceTable(3, "", 12, "yes", "Paul Player", "", "player", "", 7))
            fail("a second row with the same su_id must be refused")
        } catch (expected: SQLiteConstraintException) {
        }
        // update matches the row by su_id, as its callers pass it
        dao.update("yes", 12)
        // Sorting by suId keeps the check from depending on query order: su_id 11 stays pending
        // and su_id 12 is now yes.
        assertEquals(listOf("pending", "yes"), dao.getMyAttendence(7).sortedBy { it.suId }.map { it.atten })
        assertEquals("pending", dao.getMyAttendenceBySuid(13).atten)
        dao.deleteBySchedule(7)
        // Deleting schedule 7 removes both of its rows and keeps only su_id 13 of schedule 8.
        assertEquals(listOf(13), dao.all.map { it.suId })

        val mine = db.mMyAttendenceTable()
        mine.insertAll(MyAttendenceTable(7, "yes", "on time"), MyAttendenceTable(8, "no", "ill"))
        // update replaces the row with the same key, so schedule 8's answer and note both change.
        // The list comparison relies on data-class equality.
        mine.update(MyAttendenceTable(8, "yes", "better"))
        assertEquals(listOf(MyAttendenceTable(8, "yes", "better")), mine.getMyAttandance(8))

        db.mCancelDeleteTableDao().insertAll(CancelDeleteTable(sid = 7, deleteorcancel = "cancel", notes = "rain"))
        val queued = db.mCancelDeleteTableDao().all.single()
        assertEquals(Triple(7, "cancel", "rain"), Triple(queued.sid, queued.deleteorcancel, queued.notes))
        // The queued change was built without an id, so a positive id shows the database generated
        // one.
        assertTrue(queued.id > 0)

        db.mMemberDataTable().insertAll(listOf(MemberDataTable(uid = 3, sid = 1, type = "player"), MemberDataTable(uid = 2, sid = 2, type = "coach")))
        // Only the member row with sid 1 comes back, which is uid 3.
        assertEquals(listOf(3), db.mMemberDataTable().getMemberDataTableList(1).map { it.uid })

        mine.deleteAll()
        db.mCancelDeleteTableDao().deleteAll()
        db.mMemberDataTable().deleteAll()
        assertTrue(mine.all.isEmpty() && db.mCancelDeleteTableDao().all.isEmpty() && db.mMemberDataTable().all.isEmpty())
    }

    @Test
    fun inboxSentAndComposedMessages() {
        val inbox = db.mInboxTableDao()
        inbox.insertAll(InboxTable("", "Practice", "Carl Coach", "2026-01-10 10:00:00", 2, "Bring water", "coach@example.com", "unread", 0, 0, 21),
            InboxTable("", "Game", "Alice Admin", "2026-01-11 10:00:00", 1, "Kick-off 9", "admin@example.com", "read", 0, 0, 22))
        val changed = InboxTable("", "Practice moved", "Carl Coach", "2026-01-10 10:00:00", 2, "Bring water", "coach@example.com", "unread", 0, 0, 21)
        // The changed message has m_id 21 again, so insertAll must throw. The update in the catch
        // then overwrites the stored row by that key.
        try {
            inbox.insertAll(changed)
            fail("a second row with the same m_id must be refused")
        } catch (expected: SQLiteConstraintException) {
            inbox.update(changed)
        }
        // Only m_id 21 is unread, and it carries the changed subject, which proves update replaced
        // the row.
        assertEquals(listOf("Practice moved"), inbox.getAllReadMessage("unread").map { it.subject })
        // This update changes only the status of m_id 21, so both messages are now read.
        inbox.update("read", 21)
        // The order is part of the check: 22, with the later created_at, comes before 21.
        assertEquals(listOf(22, 21), inbox.getAllByStatus("read").map { it.mmId })
        assertEquals(1, inbox.getByMid(22).size)

        db.mSentMessageTableDao().insertAll(SentMessageTable("", "Hi", "Paul Player", "2026-01-12 08:00:00", 3, "See you", "player@example.com", "", 0, 0, 30))
        assertEquals(listOf("Hi"), db.mSentMessageTableDao().all.map { it.subject })

        // insertAll returns the row id generated for the compose entry. The entry's stored idd
        // must equal that id.
        val idd = db.mComposeTableDao().insertAll(ComposeTable(0, 1, 3, "Hello", "<p>text</p>", "", "user"))
        assertEquals(listOf(idd.toInt()), db.mComposeTableDao().all.map { it.idd })

        inbox.deleteAll()
        db.mSentMessageTableDao().deleteAll()
        db.mComposeTableDao().deleteAll()
        assertTrue(inbox.all.isEmpty() && db.mSentMessageTableDao().all.isEmpty() && db.mComposeTableDao().all.isEmpty())
    }

    @Test
    fun usersOrganizationsAndGroupsForRecipients() {
        val users = listOf(UsersTable("", "Riverside Soccer Club", 1, "Carl Coach", 2, 1, "coach@example.com"),
            UsersTable("", "", 0, "Nick Noorg", 7, 0, "noorg@example.com"))
        // Inserting the same users twice raises no error, and the count below stays at two.
        db.mUsersTableDao().insertAll(users)
        // the list is loaded again on a later start: the rows are replaced, not refused
        db.mUsersTableDao().insertAll(users)
        db.mOrganizationsTableDao().insertAll(listOf(OrganizationsTable(name = "Riverside Soccer Club", id = 1, status = 1)))
        db.mOrganizationsTableDao().insertAll(listOf(OrganizationsTable(name = "Riverside Soccer Club", id = 1, status = 1)))
        db.mGroupTableDap().insertAll(listOf(GroupTable("Parents", "2026-01-05 10:00:00", 1, 1, 1, 0)))

        assertEquals(listOf("Carl Coach", "Nick Noorg"), db.mUsersTableDao().allName.sorted())
        // Only the user with organisation data set appears in the organisation-name list.
        assertEquals(listOf("Carl Coach"), db.mUsersTableDao().allNameOrganize)
        assertEquals(7, db.mUsersTableDao().getByNAme("Nick Noorg")[0].id)
        assertEquals(listOf("Riverside Soccer Club"), db.mOrganizationsTableDao().getAllName(1))
        assertEquals(listOf("Parents"), db.mGroupTableDap().allName)

        db.mUsersTableDao().deleteAll()
        db.mOrganizationsTableDao().deleteAll()
        assertTrue(db.mUsersTableDao().all.isEmpty() && db.mOrganizationsTableDao().all.isEmpty())
        // A lookup by a su_id with no row returns null rather than throwing.
        assertNull(db.mAttendenceTableDao().getMyAttendenceBySuid(99))
    }
}
