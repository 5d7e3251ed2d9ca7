/*
 * Exercises ScheduleDetailsActivity, opened from the list or from a hand-built intent. The cases
 * are a player's yes with a note, the creator cancelling with a note, a player getting no creator
 * menu, and a cancelled schedule opened from JSON. Each test starts from freshApp and a seeded
 * sign-in, then taps views and dialogs that Robolectric records. Network results are checked by
 * polling the stub's state.
 */
package com.telteza.android.schedules

import com.telteza.android.waitFor
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import com.telteza.android.R
import com.google.gson.Gson
import com.telteza.android.TestServer
import com.telteza.android.activity.schedule_details.ScheduleDetailsActivity
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.schedules.ScheduleTestSupport.context
import com.telteza.android.schedules.ScheduleTestSupport.freshApp
import com.telteza.android.schedules.ScheduleTestSupport.openDetails
import com.telteza.android.schedules.ScheduleTestSupport.openScheduleList
import com.telteza.android.schedules.ScheduleTestSupport.serverAttendance
import com.telteza.android.schedules.ScheduleTestSupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ScheduleDetailsTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun yesWithANoteReachesTheServerAfterSync() {
        signIn(3, "Player", "Paul Player")
        val details = openDetails(openScheduleList(), "Thursday practice")

        // Tapping yes opens a comment dialog; the answer goes out only after saveBtn, together
        // with the note typed there.
        details.findViewById<View>(R.id.layyes).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.commentET).setText("Five minutes late")
        dialog.findViewById<View>(R.id.saveBtn).performClick()

        // Polls schedule 1, user 3 in the stub until atten is yes, then checks that the note was
        // stored with it.
        waitFor("the answer on the server") { serverAttendance(1, 3).get("atten").asString == "yes" }
        assertEquals("Five minutes late", serverAttendance(1, 3).get("notcomingnote").asString)
    }

    @Test
    fun theCreatorCancelsWithANoteAndItReachesTheServer() {
        signIn(2, "Coach", "Carl Coach")
        val details = openDetails(openScheduleList(), "Thursday practice")
        // User 2 created this schedule. The menu button is checked only once it is shown.
        waitFor("the creator's menu") { details.findViewById<View>(R.id.optionBtn2).isShown }

        details.findViewById<View>(R.id.optionBtn2).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow exposes the popup's click listener, which is called directly with the
        // cancelMenu item instead of tapping a row.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.cancelMenu))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.cancel_notesET).setText("Field is flooded")
        dialog.findViewById<View>(R.id.cancelBtn).performClick()
        // The activity finishes as soon as cancel is pressed, before the server has answered, so
        // the status is polled afterwards.
        assertTrue(details.isFinishing)

        val schedule = { TestServer.server.state().find("schedules", "id", 1) }
        waitFor("the schedule cancelled on the server") { schedule().get("status").asString == "cancel" }
        assertEquals("Field is flooded", schedule().get("cancel_note").asString)
    }

    @Test
    fun aPlayerGetsNoCreatorMenu() {
        signIn(3, "Player", "Paul Player")
        val details = openDetails(openScheduleList(), "Thursday practice")
        // The screen's latest dialog must no longer be showing before the menu button is checked,
        // so the screen has handled that dialog first.
        waitFor("the itinerary answer handled") { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(details.findViewById<View>(R.id.optionBtn2).isShown)
    }

    /** A cancelled schedule without a cancel time, whose row a sync has deleted, still opens as cancelled. */
    @Test
    fun aCancelledScheduleNoLongerStoredStillOpens() {
        signIn(3, "Player", "Paul Player")
        // The all-zero cancelDate carries no cancel time, so the cancelled text must rest on
        // status cancel.
        val bean = ScheduleBean(
            id = 99, title = "Old game", type = "game", status = "cancel", cancelDate = "0000-00-00 00:00:00",
            edate = "2030-06-20", departureTime = "", arrivalTime = "05:30:PM", startTime = "06:00:PM", endTime = "07:30:PM",
            createdBy = 2, teamname = "U12 Lions"
        )
        // The bean goes in as Gson JSON under mScheduleBean, so the screen opens from the extra
        // alone.
        val intent = Intent(context, ScheduleDetailsActivity::class.java).putExtra("mScheduleBean", Gson().toJson(bean))
        val details = Robolectric.buildActivity(ScheduleDetailsActivity::class.java, intent).setup().get()
        assertTrue(details.mScheduleDetailsActivityBinding!!.viewModel!!.cancelledTeaxt.startsWith("This game has been cancelled"))
    }
}
