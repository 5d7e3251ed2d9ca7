/*
 * Drives CreateScheduleActivity under Robolectric against the stub server, as the seeded coach.
 * setUp resets the server, stores the user and organisation ids and reopens the database. It then
 * fills the app's team, kit-colour and complex globals from the orgAllData answer. Each test fills
 * the form through openCreate, pickTeamAndDate and pick, submits it, waits for the screen to
 * finish, and then checks the toast, the server's rows, Room or the next intent. The globals
 * selectedtypeforCreate and updateSchedule must be set before an activity is built.
 */
package com.telteza.android.createschedule

import com.telteza.android.waitFor
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.activity.addItinerary.AddItineraryActivity
import com.telteza.android.activity.create_schedule.CreateScheduleActivity
import com.telteza.android.activity.schedule_details.updateSchedule
import com.telteza.android.complexdataBeanlist
import com.telteza.android.fragment.selectedtypeforCreate
import com.telteza.android.kitcolordataList
import com.telteza.android.organizationData
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.PreferenceConnector
import com.telteza.stub.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Create and update a schedule, against the stub server, as Carl Coach of team "U12 Lions". */
@RunWith(RobolectricTestRunner::class)
class CreateScheduleTest {
    private val coach = 2 // Carl Coach (seed user), team 1 "U12 Lions" of organisation 1

    @Before
    fun setUp() {
        // A fresh server per test keeps schedules made by an earlier test from changing counts
        // such as the single "Evening practice" row expected below.
        TestServer.fresh()
        val context = RuntimeEnvironment.getApplication()
        // Written before any activity is built, so every screen created later in the test finds
        // these ids.
        PreferenceConnector.writeInteger(context, "userId", coach)
        PreferenceConnector.writeInteger(context, "organizationID", 1)
        // Drops the cached database instance so the test does not reuse one opened under an
        // earlier test's application.
        AppDatabase.destroyInstance()
        AppDatabase.getAppDatabase(context)
        // As HomeActivity does: load the organisation's teams, kit colours and complexes into the globals.
        val org = AppClient().getClient2().create(ApiInterface::class.java)
            .getTeamList(mapOf("type" to "orgAllData", "uid" to "$coach")).blockingFirst()
        // Failing here gives a clear cause, instead of a later failure on an empty team list.
        assertEquals("success", org.response)
        // These globals must be filled before openCreate builds the activity. pickTeamAndDate
        // expects them to hold exactly one team.
        organizationData = org.organizationData
        kitcolordataList = org.kitcolordata
        complexdataBeanlist = org.complexdata
    }

    @Test
    fun createdScheduleIsStoredAndSynced() {
        // A Practice schedule starts with arrival and start both at 06:00 PM.
        val activity = openCreate("Practice")
        pickTeamAndDate(activity)
        activity.findViewById<EditText>(R.id.nameOfEventTv).setText("Evening practice")
        // Practice starts with arrival = start = 06:00 PM: start at 06:30 PM instead.
        pick(activity, R.id.starttimeminutelay, "30")
        // Confirms the popup pick reached the field before submitting, so a later failure points
        // at the save path.
        assertEquals("30", activity.findViewById<TextView>(R.id.starttimeminuteTv).text.toString())
        activity.findViewById<View>(R.id.submitCreatedScheduleBtn).performClick()

        // The stub answers on other threads, so the test runs the looper until the screen
        // finishes, which it does once the save has succeeded.
        waitFor { activity.isFinishing }
        assertEquals("Schedule created successfully", ShadowToast.getTextOfLatestToast())
        // Exactly one server row shows the submit sent the schedule once.
        val onServer = TestServer.server.state().where("schedules") { it.get("title")?.asString == "Evening practice" }
        assertEquals(1, onServer.size)
        val inRoom = AppDatabase.getAppDatabase(activity).scheduleTableDao().all.filter { it.title == "Evening practice" }
        assertEquals(1, inRoom.size)
        // The app stores times as hour, minute and AM/PM joined by colons, so the picked 30
        // minutes read "06:30:PM".
        assertEquals("06:30:PM", inRoom[0].startTime)
    }

    @Test
    fun gameWithItineraryGoesOnToAddItinerary() {
        // Games type with the itinerary button: the schedule is saved and the activity then starts
        // AddItineraryActivity instead of only closing.
        val activity = openCreate("Games")
        pickTeamAndDate(activity)
        activity.findViewById<EditText>(R.id.nameOfEventTv).setText("Cup game")
        activity.findViewById<View>(R.id.submitAddItinerary).performClick()

        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddItineraryActivity::class.java.name, next.component!!.className)
        val row = TestServer.server.state().find("schedules", "title", "Cup game")
        // The sid extra must be the id the server gave the new row, so the itinerary attaches to
        // that schedule.
        assertEquals(State.num(row, "id"), next.getIntExtra("sid", 0))
        // The date goes on in year-month-day form, not in the "Jan 15, 2030" form the date field
        // displays.
        assertEquals("2030-01-15", next.getStringExtra("date"))
        // The schedule travels as Gson JSON. For Games the untouched start time is 10:00 AM.
        assertEquals("10:00:AM", Gson().fromJson(next.getStringExtra("mScheduleBean"), ScheduleBean::class.java).startTime)
    }

    @Test
    fun startNotAfterArrivalShowsMessageAndStoresNothing() {
        val activity = openCreate("Practice")
        pickTeamAndDate(activity)
        activity.findViewById<EditText>(R.id.nameOfEventTv).setText("Evening practice")
        activity.findViewById<View>(R.id.submitCreatedScheduleBtn).performClick()
        // An idle of the main looper is enough here, with no waitFor, because the refusal toast is
        // shown before any request is made.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Start Time must come after the Arrival Time", ShadowToast.getTextOfLatestToast())
        // Neither the create-schedule table nor the server holds the refused schedule.
        assertTrue(AppDatabase.getAppDatabase(activity).mCreateScheduleDao().all.isEmpty())
        assertTrue(TestServer.server.state().table("schedules").none { it.get("title")?.asString == "Evening practice" })
    }

    @Test
    fun updatedTitleReachesServer() {
        val (bean, activity) = createThenOpenForUpdate()
        // An arrival hour of "06" shows the stored schedule was loaded into the form in update
        // mode.
        assertEquals("06", activity.findViewById<TextView>(R.id.arrivalhoursTv).text.toString())
        activity.findViewById<EditText>(R.id.nameOfEventTv).setText("Late practice")
        activity.findViewById<View>(R.id.submitCreatedScheduleBtn).performClick()

        waitFor { activity.isFinishing }
        assertEquals("Schedule updated successfully", ShadowToast.getTextOfLatestToast())
        // Looks the row up by the id Room holds for the schedule, which must equal the server's id
        // for the update to land on it.
        val row = TestServer.server.state().find("schedules", "id", bean.id)
        assertEquals("Late practice", row.get("title").asString)
    }

    @Test
    fun updateGoingOnToTheItineraryKeepsTheEditedTimes() {
        val (bean, activity) = createThenOpenForUpdate()
        // Moves arrival from 06 to 05 PM and leaves the 06:30 PM start as it is.
        pick(activity, R.id.arrivalhourslay, "05")
        activity.findViewById<View>(R.id.submitAddItinerary).performClick()

        waitFor { activity.isFinishing }
        val row = TestServer.server.state().find("schedules", "id", bean.id)
        // Both times reaching the server show the itinerary path sends the edited arrival and the
        // unchanged start.
        assertEquals("05:00:PM", row.get("arrival_time").asString)
        assertEquals("06:30:PM", row.get("start_time").asString)
    }

    /**
     * Creates "Evening practice" (arrival 06:00 PM, start 06:30 PM), then opens it for update as the
     * details menu does for the creator: the flag, then the screen with the schedule, past Next.
     */
    private fun createThenOpenForUpdate(): Pair<ScheduleBean, CreateScheduleActivity> {
        val create = openCreate("Practice")
        pickTeamAndDate(create)
        create.findViewById<EditText>(R.id.nameOfEventTv).setText("Evening practice")
        pick(create, R.id.starttimeminutelay, "30")
        create.findViewById<View>(R.id.submitCreatedScheduleBtn).performClick()
        waitFor { create.isFinishing }
        // first throws if the creation did not store the schedule in Room, so the update tests
        // fail here and not on a missing bean.
        val bean = AppDatabase.getAppDatabase(create).scheduleTableDao().all.first { it.title == "Evening practice" }

        // The global is set before the activity is built, so the screen opens as an update of the
        // schedule passed in the extra.
        updateSchedule = true
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateScheduleActivity::class.java)
            .putExtra("mScheduleBean", Gson().toJson(bean))
        val activity = Robolectric.buildActivity(CreateScheduleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Next skips the team page, so the test continues on the page holding the time fields.
        activity.findViewById<View>(R.id.nextBtn).performClick()
        return bean to activity
    }

    private fun openCreate(type: String): CreateScheduleActivity {
        selectedtypeforCreate = type
        // Reset on every open, because createThenOpenForUpdate leaves the global true and the
        // value would otherwise carry into the next test.
        updateSchedule = false
        val activity = Robolectric.buildActivity(CreateScheduleActivity::class.java).setup().get()
        // Runs the work the activity posted while setting up, so the team list is filled before
        // the test taps it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the only team, Next, then picks 15 Jan 2030 in the date dialog. */
    private fun pickTeamAndDate(activity: CreateScheduleActivity) {
        val teams = activity.findViewById<RecyclerView>(R.id.teamListRecyclerView)
        // The seeded coach is expected to have exactly one team, and row 0 is that team.
        assertEquals(1, teams.adapter!!.itemCount)
        teams.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.nextBtn).performClick()
        activity.findViewById<View>(R.id.datePickerLay).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so month 0 is January.
        dialog.updateDate(2030, 0, 15)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The date field displays the date in short month-name form, unlike the ISO date passed to
        // the itinerary screen.
        assertEquals("Jan 15, 2030", activity.findViewById<TextView>(R.id.dateTV).text.toString())
    }

    /** Opens the time list of one time field and taps the entry showing text. */
    private fun pick(activity: CreateScheduleActivity, field: Int, text: String) {
        activity.findViewById<View>(field).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The time list opens in a popup window, so the test takes it from the application's
        // latest popup and not from the activity's views.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = listIn(popup.contentView)!!
        // first throws NoSuchElementException if no entry shows the text, so a missing time value
        // fails the test right here.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == text }
        // performItemClick needs a row view, so one is built from the adapter to fire the same
        // listener a tap would fire.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth first and returns the first ListView found, or null when the popup has none.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

}
