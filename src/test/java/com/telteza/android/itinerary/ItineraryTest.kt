/*
 * Drives the add and edit itinerary screens under Robolectric against the stub server, then checks
 * both what the screens show and the rows the server stores. Each test starts from a fresh server
 * with the file-level item lists cleared and the coach's id in preferences, so each screen loads
 * its own item lists. Helpers open the screens with the extras the app's flows pass, tick items in
 * the selection dialog, choose values from drop-down popups, and find list rows by their text
 * after forcing a layout. Network work is awaited through waitFor, and the main looper is idled
 * after clicks so posted work runs before the assertions.
 */
package com.telteza.android.itinerary

import com.telteza.android.waitFor
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.activity.addItinerary.AddItineraryActivity
import com.telteza.android.activity.addItinerary.EditItineraryActivity
import com.telteza.android.activity.create_schedule.mCreateScheduleTableItinerary
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.PreferenceConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.time.Duration

/** Add and edit an itinerary against the stub server, as Carl Coach (seed user 2) on schedule 1. */
@RunWith(RobolectricTestRunner::class)
class ItineraryTest {
    /**
     * User id written to preferences as the signed-in user; custom items created by the screen are
     * expected to carry it as their uid.
     */
    private val coach = 2
    /**
     * Schedule id passed in every intent and used as the key when looking up the saved itinerary
     * on the server.
     */
    private val sid = 1 // "Thursday practice" (seed)
    /**
     * A getter rather than a stored value, so each use returns the application of the test that is
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reset the server first, so that a find on itineraries by sid can only match a row saved
        // during this test.
        TestServer.fresh()
        // HomeActivity has not loaded the item lists: the screens load them themselves.
        mItinerarylistResponse = null
        // Both lists are top-level variables that outlive a test; leaving them set would let a
        // screen skip its own load and see another test's data.
        mCreateScheduleTableItinerary = null
        // The screens read the user from this preference when they build their requests.
        PreferenceConnector.writeInteger(context, "userId", coach)
    }

    @Test
    fun addsItineraryWithTwoTimesAndANote() {
        // openAdd returns only once the item list has arrived, so the item dialog has rows to
        // tick.
        val activity = openAdd()
        chooseItems(activity, "Wake Up", "Lights Out", "Notes / Instructions")
        // Choosing Wake Up reveals its time row; before that, its pickers are not on screen.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wakeUpTimeLay).visibility)
        // The chooser summarises the selection as a count: three ticked items give "3 selected".
        assertEquals("3 selected", activity.findViewById<TextView>(R.id.dateTV).text.toString())

        // Each pick opens that picker's popup list and taps the matching entry; the wake-up
        // pickers feed timeH1, timeM1 and timeAP1.
        pick(activity.findViewById(R.id.wakeUphourslay), "06")
        pick(activity.findViewById(R.id.wakeUpminuteslay), "30")
        pick(activity.findViewById(R.id.wakeUpAMPMlay), "AM")
        pick(activity.findViewById(R.id.lights_outHLay), "10")
        pick(activity.findViewById(R.id.lights_outMLay), "15")
        pick(activity.findViewById(R.id.lights_outAPPMLay), "PM")
        // Checks that a pick writes the chosen value back into the visible label.
        assertEquals("06", activity.findViewById<TextView>(R.id.wakeUphoursTv).text.toString())
        activity.findViewById<EditText>(R.id.notesEt).setText("Bring snacks")
        activity.findViewById<View>(R.id.saveBtn).performClick()

        // Saving is asynchronous, and the screen finishes only once the server has answered.
        waitFor { activity.isFinishing }
        assertEquals(context.getString(R.string.itinerary_added_successfully), ShadowToast.getTextOfLatestToast())
        // The first itinerary row for this schedule; !! fails the test if the save never reached
        // the server.
        val saved = TestServer.server.state().find("itineraries", "sid", sid)!!
        // Items are joined by commas, each as id###name###kind: Wake Up is 1 and Lights Out is 5
        // (both time), and the notes item is 105 (textarea).
        assertEquals(
            "1###Wake Up###time,5###Lights Out###time,105###Notes / Instructions###textarea",
            saved.get("itineraryitems").asString
        )
        // Field names are a prefix plus the item id, so Lights Out (id 5) stores timeH5, timeM5
        // and timeAP5, and the notes item stores textarea105.
        val fields = saved.getAsJsonObject("fields")
        assertEquals(listOf("06", "30", "AM"), listOf("timeH1", "timeM1", "timeAP1").map { fields.get(it).asString })
        assertEquals(listOf("10", "15", "PM"), listOf("timeH5", "timeM5", "timeAP5").map { fields.get(it).asString })
        assertEquals("Bring snacks", fields.get("textarea105").asString)
    }

    @Test
    fun savingWithNoItemChosenShowsItsMessage() {
        val activity = openAdd()
        // Validation runs before any request, so idling the looper is enough for the toast to
        // appear.
        activity.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.please_select_atleast_one_itinerary), ShadowToast.getTextOfLatestToast())
        // No row proves that the failed validation sent nothing.
        assertNull(TestServer.server.state().find("itineraries", "sid", sid))
    }

    @Test
    fun templateTickedWithoutNameShowsItsMessage() {
        val activity = openAdd()
        chooseItems(activity, "Wake Up")
        // Ticking the template box makes a name required, even though one item is chosen.
        activity.findViewById<CheckBox>(R.id.save_tineraryAsTemplate).isChecked = true
        activity.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.template_name_is_required), ShadowToast.getTextOfLatestToast())
        assertNull(TestServer.server.state().find("itineraries", "sid", sid))
    }

    @Test
    fun createsAndDeletesACustomItem() {
        val activity = openAdd()
        // Opens the custom-item dialog; its type picker and title field sit inside the dialog, not
        // the activity.
        activity.findViewById<View>(R.id.tvCustomItinerary).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // The type shown as "Free text" is stored as "text" on the server and shown back as "Free
        // Text" in the list of existing items.
        pick(dialog.findViewById(R.id.selectcustomitineraryLay), "Free text")
        dialog.findViewById<EditText>(R.id.edAddTitle).setText("Bus ride")
        dialog.findViewById<View>(R.id.doneItinerary).performClick()
        // The screen refreshes the global item list after adding, so the wait ends once the new
        // item appears in it.
        waitFor { mItinerarylistResponse!!.data!!.itineraryCustom!!.any { it?.item == "Bus ride" } }
        val row = TestServer.server.state().find("itinerary_custom", "item", "Bus ride")!!
        assertEquals("text", row.get("type").asString)
        assertEquals(coach, row.get("uid").asInt)

        activity.findViewById<View>(R.id.tvCustomItinerary).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // Switches the dialog to its list of existing custom items, which carries the delete
        // buttons.
        dialog.findViewById<View>(R.id.existingButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.mRecyclerView2)
        val bus = rowWithText(list, "Bus ride")
        assertEquals("Free Text", bus.findViewById<TextView>(R.id.itinararyType).text.toString())
        bus.findViewById<View>(R.id.ivDelete).performClick()
        // Deletion also refreshes the global list; the wait ends when the item is gone from it.
        waitFor { mItinerarylistResponse!!.data!!.itineraryCustom!!.none { it?.item == "Bus ride" } }
        assertNull(TestServer.server.state().find("itinerary_custom", "item", "Bus ride"))
    }

    @Test
    fun appliesASavedTemplate() {
        val activity = openAdd()
        // Opens the template chooser; idling lets the dialog's list fill before rows are searched.
        activity.findViewById<View>(R.id.selectTemplateLay).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val row = rowWithText(dialog.findViewById(R.id.recyclerView11), "Away game")
        // The row is chosen by dispatching a single ACTION_UP event at (0,0) rather than a click.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.doneItinerary).performClick()

        // The chosen template's name replaces the placeholder, and its saved values fill the
        // dynamic rows checked below.
        assertEquals("Away game", activity.findViewById<TextView>(R.id.selectedTempalateTv).text.toString())
        val rows = activity.findViewById<ViewGroup>(R.id.dynamicLayout)
        // Rows are found by their label, since their order in dynamicLayout is not asserted.
        val wakeUp = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.customTimeTV)?.text == "Wake Up" }
        assertEquals(
            listOf("06", "30", "AM"),
            listOf(R.id.customHoursTv, R.id.customMinutesTv, R.id.customAMPM_Tv).map { wakeUp.findViewById<TextView>(it).text.toString() }
        )
        val kit = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.freeTextTitleTv)?.text == "Kit Color" }
        assertEquals("Blue", kit.findViewById<EditText>(R.id.freeTextET).text.toString())
    }

    @Test
    fun editsASavedItinerarysTime() {
        // Saves an itinerary straight through the API, with the same keys the add screen sends, so
        // the edit screen has data to load.
        val api = AppClient().client.create(ApiInterface::class.java)
        val saved = api.saveItineraryApi(
            mapOf(
                "type" to "submitItinerary", "uid" to "$coach", "sid" to "$sid", "date" to "2030-06-13",
                "itineraryitems" to "1###Wake Up###time", "timeH1" to "06", "timeM1" to "30", "timeAP1" to "AM",
                "cksaveTemplate" to "off"
            )
        ).blockingFirst()
        assertEquals("success", saved.response)
        // editIntent fetches the saved details first, so this request must follow the save above.
        val activity = Robolectric.buildActivity(EditItineraryActivity::class.java, editIntent()).setup().get()
        // The edit screen fills its rows from the viewItinerary extra; the count label reaching "1
        // selected" marks the end of that.
        waitFor { activity.findViewById<TextView>(R.id.dateTV).text.toString() == "1 selected" }

        val rows = activity.findViewById<ViewGroup>(R.id.dynamicLayout)
        val wakeUp = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.customTimeTV)?.text == "Wake Up" }
        assertEquals("06", wakeUp.findViewById<TextView>(R.id.customHoursTv).text.toString())
        // Only hour and minute change; AM is left as saved, so the server should hold 07, 45 and
        // AM.
        pick(wakeUp.findViewById(R.id.customHourslay), "07")
        pick(wakeUp.findViewById(R.id.customMinuteslay), "45")
        activity.findViewById<View>(R.id.saveBtn).performClick()

        waitFor { activity.isFinishing }
        assertEquals(context.getString(R.string.itinerary_updated_successfully), ShadowToast.getTextOfLatestToast())
        val fields = TestServer.server.state().find("itineraries", "sid", sid)!!.getAsJsonObject("fields")
        assertEquals(listOf("07", "45", "AM"), listOf("timeH1", "timeM1", "timeAP1").map { fields.get(it).asString })
    }

    @Test
    fun choosingItemsOfflineBeforeTheListLoadsOpensTheEmptyDialog() {
        // The intent is built before networking is removed, because editIntent itself makes a
        // request.
        val intent = editIntent()
        // With no active network, and with the item lists cleared in setUp, the screen has no
        // items to offer when the chooser is tapped.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(EditItineraryActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.selectitineraryLay).performClick()
        // The dialog still opens; !! fails the test if the screen never created it.
        assertTrue(activity.mAlertDialog!!.isShowing)
    }

    /** The edit screen as the itinerary view opens it, with the schedule's saved itinerary. */
    private fun editIntent(): Intent {
        // blockingFirst blocks the test thread until the server answers; the response is then
        // passed to the screen as JSON through Gson.
        val details = AppClient().client.create(ApiInterface::class.java).getItineraryDetails("schedulingitinerary", "$sid").blockingFirst()
        return Intent(context, EditItineraryActivity::class.java)
            .putExtra("sid", sid)
            .putExtra("itineraryType", "update")
            .putExtra("viewItinerary", Gson().toJson(details))
            .putExtra("date", "Jun 13, 2030")
            .putExtra("mScheduleBean", Gson().toJson(scheduleBean()))
    }

    /**
     * Times use an hour:minute:AM/PM form with colons, and the schedule is created by the coach.
     */
    private fun scheduleBean() = ScheduleBean(
        id = sid, title = "Thursday practice", type = "practice", status = "new", edate = "2030-06-13",
        departureTime = "", arrivalTime = "05:30:PM", startTime = "06:00:PM", endTime = "07:30:PM",
        createdBy = coach, teamname = "U12 Lions"
    )

    /** Starts the screen as the create-schedule flow does, and waits for the item lists. */
    private fun openAdd(): AddItineraryActivity {
        // The add screen receives the date in year-month-day form, while the edit intent uses a
        // display form.
        val intent = Intent(context, AddItineraryActivity::class.java)
            .putExtra("mScheduleBean", Gson().toJson(scheduleBean()))
            .putExtra("sid", sid)
            .putExtra("date", "2030-06-13")
        val activity = Robolectric.buildActivity(AddItineraryActivity::class.java, intent).setup().get()
        // Waits for a non-empty item list rather than just any response, because chooseItems needs
        // rows to tick.
        waitFor { mItinerarylistResponse?.data?.itinerary?.isNotEmpty() == true }
        return activity
    }

    /** Opens the item dialog, ticks the named items and presses Done. */
    private fun chooseItems(activity: AddItineraryActivity, vararg names: String) {
        activity.findViewById<View>(R.id.selectitineraryLay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The item dialog is held by the activity; !! fails the test if the tap did not open it.
        val dialog: Dialog = activity.mAlertDialog!!
        for (name in names) {
            // Each name must match a visible row exactly, otherwise first throws and the test
            // fails.
            rowWithText(dialog.findViewById(R.id.mRecyclerView), name).findViewById<CheckBox>(R.id.markReadCheck).performClick()
        }
        dialog.findViewById<View>(R.id.doneItinerary).performClick()
        // Idling lets Done's handler update the count label and reveal the chosen rows before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rowWithText(list: RecyclerView, text: String): View {
        // A RecyclerView has no child rows until it has been measured and laid out; width is fixed
        // at 1000 px and height left unspecified, so it is not capped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1000, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Only rows that are laid out are searched; first throws if none shows that name.
        return rows.first { it.findViewById<TextView>(R.id.itinararyname).text.toString() == text }
    }

    /** Opens the drop-down list of a picker and chooses the value, as a tap on it does. */
    private fun pick(anchor: View, value: String) {
        anchor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker shows a popup window; the shadow application records the most recent one.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(popup)
        val list = findList(popup.contentView)!!
        // Entries are matched on their toString; first throws if the value is not offered.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == value }
        // Fires the list's item-click listener for that position, as a tap does; no row view is
        // needed.
        list.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search of the popup's content for the first ListView; returns null if there is
     * none.
     */
    private fun findList(view: View): ListView? {
        if (view is ListView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

}
