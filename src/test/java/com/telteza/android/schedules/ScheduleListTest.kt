/*
 * Checks ScheduleListfragment inside home.MainActivity once the stub's schedules have synced. It
 * covers the listed titles, the type filter with its count label, the ordering within one day, and
 * the empty view for a user without schedules. Each test resets through freshApp and signs in a
 * seeded user. It then waits until views found by shown text or by type match, since the list
 * fills asynchronously.
 */
package com.telteza.android.schedules

import com.telteza.android.waitFor
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telteza.android.TestServer
import com.telteza.android.roomDataBase.tables.ScheduleBean
import android.widget.TextView
import com.telteza.android.R
import com.telteza.android.adapter.ScheduleListAdapter
import com.telteza.android.fragment.ScheduleListfragment
import com.telteza.android.schedules.ScheduleTestSupport.find
import com.telteza.android.schedules.ScheduleTestSupport.freshApp
import com.telteza.android.schedules.ScheduleTestSupport.openScheduleList
import com.telteza.android.schedules.ScheduleTestSupport.shownText
import com.telteza.android.schedules.ScheduleTestSupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleListTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun listShowsTheSyncedSchedulesAndTheTypeFilterNarrowsIt() {
        signIn(2, "Coach", "Carl Coach")
        // The fragment in R.id.container holds the list; all searches start from its view.
        val fragment = openScheduleList().supportFragmentManager.findFragmentById(R.id.container) as ScheduleListfragment
        val root = fragment.requireView()
        waitFor("both seeded schedules listed") {
            shownText(root, "Thursday practice") != null && shownText(root, "Lions vs Tigers") != null
        }

        // Choosing games leaves one row, and the label joins the filter name and the count, Games
        // - 1; the practice row must stop being shown.
        root.findViewById<RadioButton>(R.id.gameradio).performClick()
        waitFor("only the game left") {
            root.findViewById<TextView>(R.id.totallistCount).text.toString() == "Games - 1" &&
                shownText(root, "Thursday practice") == null
        }
        assertNotNull(shownText(root, "Lions vs Tigers"))

        // View All - 2 counts both seeded schedules again.
        root.findViewById<RadioButton>(R.id.allradio).performClick()
        waitFor("both again, counted") {
            root.findViewById<TextView>(R.id.totallistCount).text.toString() == "View All - 2" &&
                shownText(root, "Thursday practice") != null
        }
    }

    @Test
    fun aMorningScheduleIsListedBeforeAnAfternoonOneOfTheSameDay() {
        // A third schedule for team 1 is put in the stub before sign-in, so the first sync brings
        // it along. Times are stored as strings such as 11:30:AM, and a plain text sort of those
        // would put 01:00:PM before 11:30:AM. The expected order therefore needs the AM or PM
        // honoured.
        TestServer.server.state().insert("schedules", Gson().toJsonTree(
            ScheduleBean(
                id = 43, title = "Morning walkthrough", type = "practice", status = "new", edate = "2030-06-13",
                departureTime = "", arrivalTime = "11:00:AM", startTime = "11:30:AM", endTime = "12:00:PM",
                createdBy = 2, teamname = "U12 Lions", tid = 1, cancelDate = "0000-00-00 00:00:00"
            )
        ).asJsonObject)
        signIn(2, "Coach", "Carl Coach")
        val fragment = openScheduleList().supportFragmentManager.findFragmentById(R.id.container) as ScheduleListfragment
        val root = fragment.requireView()
        val titles = listOf("Morning walkthrough", "Thursday practice", "Lions vs Tigers")
        // find returns the first RecyclerView in a depth-first walk. The adapter's filtered list
        // is compared rather than the laid-out rows, so the order check does not depend on how
        // many rows fit on screen.
        val list = find(root, RecyclerView::class.java)!!
        waitFor("three schedules listed") { list.adapter?.itemCount == 3 }
        assertEquals(titles, (list.adapter as ScheduleListAdapter).scheduleListFiltered.map { it.title })
    }

    @Test
    fun someoneWithoutSchedulesSeesTheEmptyView() {
        // User 7 gets the same organisation and approval preferences as the others, but is
        // expected to have no schedules.
        signIn(7, "Coach", "Nick Noorg")
        val fragment = openScheduleList().supportFragmentManager.findFragmentById(R.id.container) as ScheduleListfragment
        // The empty text counts only while swipeRefreshLayout is not refreshing, so the check
        // falls after the refresh has ended.
        waitFor("synced, nothing to show") {
            !fragment.mFragmentScheduleListBinding.swipeRefreshLayout.isRefreshing &&
                shownText(fragment.requireView(), "There are no Practices, Games or Events Scheduled") != null
        }
    }
}
