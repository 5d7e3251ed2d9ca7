/*
 * Robolectric tests of ViewItineraryActivity with native graphics and PdfDocumentShadow, so
 * printing can write a real PDF file. setUp resets the server, inserts a schedule row and saves
 * its itinerary through the app's own Retrofit API; open then fetches the itinerary back, stores
 * the acting user id and starts the screen with the itinerary and schedule as JSON extras. Tests
 * read the rows the screen builds in dynamicLayout, the intents and toasts it produces, the menu
 * dialog, the PDF folder and the server's menus table.
 */
package com.telteza.android.viewitinerary

import com.telteza.android.waitFor
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.TestServer
import com.telteza.android.activity.addItinerary.EditItineraryActivity
import com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.PreferenceConnector
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** View an itinerary: rows in time order, phone and link rows, the meal-menu selection, printing, the creator's update. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PdfDocumentShadow::class])
class ViewItineraryTest {
    /**
     * Used for both the schedule row and the itinerary, and menu rows are filtered by it.
     */
    private val sid = 41
    /**
     * Both ids are seed users; only the creator's id matches the schedule's createdBy, and only
     * that user's Update opens the editor.
     */
    private val creator = 2 // Carl Coach (seed user)
    private val player = 3 // Paul Player (seed user)

    @Before
    fun setUp() {
        // Resets first, so the insert below lands on seed data.
        TestServer.fresh()
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        // The schedule (as the schedule screens store it), then its itinerary saved through the app's API.
        TestServer.server.state().insert("schedules", Gson().toJsonTree(
            ScheduleBean(
                id = sid, title = "Cup final - U12 Lions", type = "games", status = "new", edate = "2026-12-20",
                departureTime = "07:15:AM", arrivalTime = "09:00:AM", startTime = "10:00:AM", endTime = "11:30:AM",
                createdBy = creator, teamname = "U12 Lions", tid = 1, cancelDate = "0000-00-00 00:00:00"
            )
        ).asJsonObject)
        // Each itinerary item is "id###title###kind", and its values come from keys ending in that
        // id: item 5 reads timeH5, timeM5 and timeAP5, shown as "10:00 PM -  Lights Out".
        val saved = AppClient().client.create(ApiInterface::class.java).saveItineraryApi(
            mapOf(
                "type" to "submitItinerary", "sid" to "$sid", "uid" to "$creator", "date" to "2026-12-20",
                "itineraryitems" to "1###Wake Up###time,5###Lights Out###time,200###Team meeting###time," +
                    "20###Breakfast###meal,12###Complex URL###text,14###Phone###text,17###Hotel Rate###text,105###Notes###textarea",
                "timeH1" to "06", "timeM1" to "30", "timeAP1" to "AM", "timeH5" to "10", "timeM5" to "00", "timeAP5" to "PM",
                "timeH200" to "12", "timeM200" to "15", "timeAP200" to "AM",
                "mealH20" to "07", "mealM20" to "00", "mealAP20" to "AM", "mlocation20" to "Hotel hall", "mmenu20" to "Eggs, pancakes",
                "txt12" to "www.riversidepark.example", "txt14" to "555-0199", "txt17" to "$89 a night", "textarea105" to "Bring water", "cksaveTemplate" to "off", "templateName" to ""
            )
        ).blockingFirst()
        // blockingFirst waits for the API call, so the itinerary exists before any test opens the
        // screen.
        assertEquals("success", saved.response)
    }

    @Test
    fun showsSavedItineraryRowsInTimeOrder() {
        val activity = open(player)
        // Rows sort by clock time, with 12:15 AM ahead of 06:30 AM; Departure, Arrival, Start and
        // End come from the schedule's own times (07:15, 09:00, 10:00 and 11:30 AM).
        assertEquals(
            listOf(
                "12:15 AM -  Team meeting", "06:30 AM -  Wake Up", "07:00 AM -  Breakfast", "07:15 AM -  Departure",
                "09:00 AM -  Arrival Time", "10:00 AM -  Start Time", "11:30 AM -  End Time", "10:00 PM -  Lights Out"
            ),
            timeRows(activity)
        )
        // A phone row opens the dialer with its number.
        val layout = activity.findViewById<LinearLayout>(R.id.dynamicLayout)
        (0 until layout.childCount).map { layout.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.freeTextET) }
            .single { it?.text?.toString() == "555-0199" }.performClick()
        // The phone row's click starts ACTION_DIAL with a tel: URI of the number.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555-0199", dial.data.toString())
        // A "$" in a value shows as it was typed.
        assertTrue((0 until layout.childCount).any { layout.getChildAt(it).findViewById<TextView>(R.id.freeTextET)?.text?.toString() == "\$89 a night" })
    }

    @Test
    fun aUrlOpensTheBrowserAndWithoutOneSaysInvalidUrl() {
        val activity = open(player)
        val layout = activity.findViewById<LinearLayout>(R.id.dynamicLayout)
        // The link text is in add_new_line, a different view than the phone row's freeTextET.
        val url = (0 until layout.childCount).map { layout.getChildAt(it).findViewById<TextView>(R.id.add_new_line) }
            .single { it?.text?.toString() == "www.riversidepark.example" }
        url.performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://www.riversidepark.example", view.data.toString())

        // With checkActivities on, startActivity throws when nothing resolves the intent, and the
        // second click then shows "Invalid url".
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app handles the link
        url.performClick()
        assertEquals("Invalid url", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuSelectionReachesServerAndShowsOnReload() {
        val first = open(player)
        menuDialog(first).apply {
            findViewById<EditText>(R.id.edtBreakfastItem).setText("Pancakes")
            findViewById<EditText>(R.id.edtSpecialRequirements).setText("No nuts")
            findViewById<EditText>(R.id.edtDinnerItem).setText("Pasta")
            // Saving sends the selection to the server; the screen finishes once it succeeds.
            findViewById<TextView>(R.id.saveBtn).performClick()
        }
        waitFor { first.isFinishing }
        assertEquals("Menu selection saved successfully", ShadowToast.getTextOfLatestToast())
        // Exactly one menu row for this schedule, stored under the player's uid with the breakfast
        // item as bitem.
        val rows = TestServer.server.state().where("menus") { it.get("sid").asString == "$sid" }
        assertEquals(1, rows.size)
        assertEquals("$player", rows[0].get("uid").asString)
        assertEquals("Pancakes", rows[0].get("bitem").asString)

        val second = open(player)
        // Waits for the stored menu to load, so the dialog opens already filled from it.
        waitFor { second.mGameScheduleMenuListResponse != null }
        menuDialog(second).apply {
            assertEquals("Pancakes", findViewById<EditText>(R.id.edtBreakfastItem).text.toString())
            assertEquals("No nuts", findViewById<EditText>(R.id.edtSpecialRequirements).text.toString())
            assertEquals("Pasta", findViewById<EditText>(R.id.edtDinnerItem).text.toString())
        }
    }

    @Test
    fun offlineMenuSelectionSaysSoAndStoresNothing() {
        val activity = open(player)
        val connectivity = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // With no active network, the screen treats itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        menuDialog(activity).apply {
            findViewById<EditText>(R.id.edtBreakfastItem).setText("Pancakes")
            findViewById<TextView>(R.id.saveBtn).performClick()
        }
        // Polls, since the message can come after the click returns.
        waitFor { ShadowToast.getTextOfLatestToast() == "Please check your internet connection" }
        assertTrue(!activity.isFinishing)
        assertTrue(TestServer.server.state().table("menus").none { it.get("sid").asString == "$sid" })
    }

    @Test
    fun printWritesNonEmptyPdf() {
        val activity = open(player)
        // Printing posts its work to the main looper, so the idle call below lets the file be
        // written.
        activity.findViewById<TextView>(R.id.print_itn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pdfs = File(activity.getExternalFilesDir(null), "Test-PDF-fold").listFiles().orEmpty()
        assertEquals(1, pdfs.size)
        assertTrue(pdfs[0].length() > 0)
        // The first four bytes are the "%PDF" header that PdfDocumentShadow writes.
        assertEquals("%PDF", pdfs[0].readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }

    @Test
    fun onlyTheCreatorsUpdateOpensTheEditorWithTheDate() {
        val other = open(player)
        // The player is not the creator, so Update starts nothing.
        other.findViewById<TextView>(R.id.btn_update).performClick()
        assertEquals(null, shadowOf(other).nextStartedActivity)

        val own = open(creator)
        own.findViewById<TextView>(R.id.btn_update).performClick()
        val next = shadowOf(own).nextStartedActivity
        assertEquals(EditItineraryActivity::class.java.name, next.component!!.className)
        // The editor gets the schedule's date and id as extras.
        assertEquals("2026-12-20", next.getStringExtra("date"))
        assertEquals(sid, next.getIntExtra("sid", 0))
    }

    /** Starts the screen as the schedule details screen does: the itinerary fetched from the server, passed as JSON. */
    private fun open(userId: Int): ViewItineraryActivity {
        val context = RuntimeEnvironment.getApplication()
        // Written before the screen is built, so it starts as this user.
        PreferenceConnector.writeInteger(context, "userId", userId)
        val itinerary = AppClient().client.create(ApiInterface::class.java)
            .getItineraryDetails("schedulingitinerary", "$sid").blockingFirst()
        assertEquals("success", itinerary.response)
        // Reads back the schedule row inserted in setUp.
        val bean = Gson().fromJson(TestServer.server.state().find("schedules", "id", sid), ScheduleBean::class.java)
        val intent = Intent(context, ViewItineraryActivity::class.java)
            .putExtra("sid", sid)
            .putExtra("itineraryType", "update")
            .putExtra("viewItinerary", Gson().toJson(itinerary))
            .putExtra("TeamName", "U12 Lions")
            .putExtra("mScheduleBean", Gson().toJson(bean))
            .putExtra("myAttendence", "null")
        val activity = Robolectric.buildActivity(ViewItineraryActivity::class.java, intent).setup().get()
        // Waits for the loading dialog to close; with no dialog at all, getLatestDialog gives null
        // and the wait ends at once.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        return activity
    }

    private fun menuDialog(activity: ViewItineraryActivity): Dialog {
        val layout = activity.findViewById<LinearLayout>(R.id.dynamicLayout)
        // mapNotNull skips rows without a menu button; single requires exactly one visible one,
        // the meal row, and throws otherwise.
        val button = (0 until layout.childCount).map { layout.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.tvMenuSelection) }
            .single { it.visibility == android.view.View.VISIBLE }
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click's dialog is the latest one shown.
        return ShadowDialog.getLatestDialog()
    }

    /** The sorted "time schedule" rows: "<time> <AM|PM> <-  title>". */
    private fun timeRows(activity: ViewItineraryActivity): List<String> {
        val layout = activity.findViewById<LinearLayout>(R.id.dynamicLayout)
        // Time rows are those whose text starts with "-  "; each row gives title text, a space and
        // that text, e.g. "12:15 AM" + " " + "-  Team meeting".
        return (0 until layout.childCount).map { layout.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.freeTextET)?.text?.startsWith("-  ") == true }
            .map { it.findViewById<TextView>(R.id.freeTextTitleTv).text.toString() + " " + it.findViewById<TextView>(R.id.freeTextET).text }
    }

}
