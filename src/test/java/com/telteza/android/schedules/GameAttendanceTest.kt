/*
 * Checks the game attendance screen for coach user 2. It opens Lions vs Tigers from the schedule
 * list, waits for the three counters to show the seeded values, marks an absence with a comment
 * through the dialog, and expects both the counters and the stub's attendance row to change.
 */
package com.telteza.android.schedules

import com.telteza.android.waitFor
import android.view.View
import android.widget.EditText
import com.telteza.android.R
import com.telteza.android.activity.game_attendance.GameAttendenceActivity
import com.telteza.android.schedules.ScheduleTestSupport.freshApp
import com.telteza.android.schedules.ScheduleTestSupport.openDetails
import com.telteza.android.schedules.ScheduleTestSupport.openScheduleList
import com.telteza.android.schedules.ScheduleTestSupport.serverAttendance
import com.telteza.android.schedules.ScheduleTestSupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameAttendanceTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun tabsCountTheAttendeesAndMarkingChangesTheCount() {
        signIn(2, "Coach", "Carl Coach")
        val details = openDetails(openScheduleList(), "Lions vs Tigers")
        details.findViewById<View>(R.id.rlAttendence).performClick()
        val screen = Robolectric.buildActivity(GameAttendenceActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val b = screen.mGameAttendenceBinding!!
        // Reads the three counters as strings on every call, so each wait sees fresh values.
        val counts = { listOf(b.tvPresentees.text, b.tvabsentees.text, b.tvdobut.text).map { it.toString() } }
        waitFor("seeded counts") { counts() == listOf("1", "1", "2") }

        b.btnAbsentMark.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.commentET).setText("Sick")
        dialog.findViewById<View>(R.id.saveBtn).performClick()

        // Marking absent moves one person from the first counter to the second, so 1, 1, 2 becomes
        // 0, 2, 2 and the third stays at 2.
        waitFor("counts after marking") { counts() == listOf("0", "2", "2") }
        // serverAttendance(2, 2) is schedule 2, user 2, as the stub now holds it.
        assertEquals("no", serverAttendance(2, 2).get("atten").asString)
    }
}
