package com.telteza.android.schedules

import com.telteza.android.waitFor
import android.widget.RadioButton
import android.widget.TextView
import com.telteza.android.R
import com.telteza.android.fragment.ScheduleListfragment
import com.telteza.android.schedules.ScheduleTestSupport.freshApp
import com.telteza.android.schedules.ScheduleTestSupport.openScheduleList
import com.telteza.android.schedules.ScheduleTestSupport.shownText
import com.telteza.android.schedules.ScheduleTestSupport.signIn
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
        val fragment = openScheduleList().supportFragmentManager.findFragmentById(R.id.container) as ScheduleListfragment
        val root = fragment.requireView()
        waitFor("both seeded schedules listed") {
            shownText(root, "Thursday practice") != null && shownText(root, "Lions vs Tigers") != null
        }

        root.findViewById<RadioButton>(R.id.gameradio).performClick()
        waitFor("only the game left") {
            root.findViewById<TextView>(R.id.totallistCount).text.toString() == "Games - 1" &&
                shownText(root, "Thursday practice") == null
        }
        assertNotNull(shownText(root, "Lions vs Tigers"))

        root.findViewById<RadioButton>(R.id.allradio).performClick()
        waitFor("both again, counted") {
            root.findViewById<TextView>(R.id.totallistCount).text.toString() == "View All - 2" &&
                shownText(root, "Thursday practice") != null
        }
    }

    @Test
    fun someoneWithoutSchedulesSeesTheEmptyView() {
        signIn(7, "Coach", "Nick Noorg")
        val fragment = openScheduleList().supportFragmentManager.findFragmentById(R.id.container) as ScheduleListfragment
        waitFor("synced, nothing to show") {
            !fragment.mFragmentScheduleListBinding.swipeRefreshLayout.isRefreshing &&
                shownText(fragment.requireView(), "There are no Practices, Games or Events Scheduled") != null
        }
    }
}
