/*
 * Opens one schedule that arrives as JSON, binds it to ScheduleDetailsViewModel and wires the
 * screen's buttons before it asks the server for the schedule's itinerary. The itinerary answer
 * comes back through the public setters and fetchSchedulingItineraryData. Until
 * schedulingResponseGlobal is set, tapping the itinerary row of a schedule that has an itinerary
 * does nothing. The attendance list is opened for a result. On return, the signed-in person's own
 * row is read again from Room and handed to the view model, so the answer shown stays current.
 */
package com.telteza.android.activity.schedule_details

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.AddItineraryActivity
import com.telteza.android.activity.game_attendance.GameAttendenceActivity
import com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity
import com.telteza.android.databinding.ScheduleDetailsActivityBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Flag shared across screens: ViewItineraryActivity sets it to true just before it opens the
 * itinerary editor. It starts false, and nothing in this file changes it.
 */
var updateSchedule: Boolean = false

/**
 * Shows one schedule: its times and place, the signed-in person's answer (yes/no with a note), the
 * creator's menu (itinerary, update, cancel, delete) and the way to the attendance list. The
 * schedule's itinerary is loaded from the server by the schedule id.
 */
class ScheduleDetailsActivity : AppCompatActivity() {
    /**
     * Parsed from the "mScheduleBean" extra at the start of onCreate. Every listener and
     * fetchSchedulingItineraryData read it, so nothing may use it before that parse.
     */
    lateinit var mScheduleBean: ScheduleBean
    var strScheduleBean: String = ""
    /**
     * Raw attendance JSON, or the text "null". It is passed on unchanged to ViewItineraryActivity,
     * which also reads "null" as "no row".
     */
    var strmyAttendence: String = "null"
    /**
     * Stays null when the "null" text arrives; the view model receives it as it is.
     */
    var mAttendenceTable: AttendenceTable? = null
    /**
     * Read once from preferences in onCreate. In fetchSchedulingItineraryData any value other than
     * "Player" or "Parent", the empty string included, counts as staff.
     */
    var role: String = ""
    @JvmField
    var schedulingResponseGlobal: SchedulingResponse? = null
    var mScheduleDetailsActivityBinding: ScheduleDetailsActivityBinding? = null
    /**
     * Only getItineraryDetails reads this; setToShowDialog(false) stops that request from showing
     * the progress dialog.
     */
    private var toShowDialog = true
    /**
     * Created on the first showDialog1 call and reused afterwards; hideDialog1 dismisses it but
     * keeps the object.
     */
    private var dialog1: ProgressDialog? = null

    // Route drawing parts used by PolylineAnimationListener and PolylineAnimatorUpdateListener.
    var handler: Handler? = null
    var pointsList: ArrayList<LatLng> = ArrayList()
    var polylines: ArrayList<Polyline> = ArrayList()
    var mMap: GoogleMap? = null
    var greenPolyline: Polyline? = null
    var blackPolyline: Polyline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        strScheduleBean = intent.getStringExtra("mScheduleBean") ?: ""
        strmyAttendence = intent.getStringExtra("myAttendence") ?: "null"
        // The list sends the text "null" when the signed-in person has no attendance row.
        mScheduleBean = Gson().fromJson(strScheduleBean, ScheduleBean::class.java)
        if (strmyAttendence != "null") {
            mAttendenceTable = Gson().fromJson(strmyAttendence, AttendenceTable::class.java)
        }
        // The role is read once, so a change to the stored role does not affect a screen that is
        // already open.
        role = PreferenceConnector.readString(this, "role", "")!!

        mScheduleDetailsActivityBinding = DataBindingUtil.setContentView(this, R.layout.schedule_details_activity)
        // The view model receives the activity, the parsed schedule and the attendance row, which
        // may be null.
        mScheduleDetailsActivityBinding!!.viewModel = ScheduleDetailsViewModel(this, mScheduleBean, mAttendenceTable)
        // Applies the bindings now instead of on the next frame, so the direct visibility changes
        // below come after them.
        mScheduleDetailsActivityBinding!!.executePendingBindings()

        // Cancelled or rescheduled schedules open without the answer and attendance parts.
        if (!intent.getBooleanExtra("showAttendance", true)) {
            mScheduleDetailsActivityBinding!!.laymaybe.visibility = View.GONE
            mScheduleDetailsActivityBinding!!.rlAttendence.visibility = View.GONE
        }

        // Shows the schedule's edate text as stored, with no formatting.
        findViewById<TextView>(R.id.dateScheduleTv).text = mScheduleBean.edate
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        // Deleting is handled entirely by the view model.
        findViewById<TextView>(R.id.btn_Delete).setOnClickListener {
            mScheduleDetailsActivityBinding!!.viewModel!!.deleteSchedule()
        }
        findViewById<RelativeLayout>(R.id.rlAttendence).setOnClickListener {
            // Request code 1 is passed, but onActivityResult reads Room again for any code or
            // result, a cancelled return included.
            val intent = Intent(this, GameAttendenceActivity::class.java)
            intent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
            // Gson writes the text "null" when the view model holds no attendance, which matches
            // the text the list sends.
            intent.putExtra("myAttendence", Gson().toJson(mScheduleDetailsActivityBinding!!.viewModel!!.myAttendence))
            startActivityForResult(intent, 1)
        }
        findViewById<RelativeLayout>(R.id.rlItinerary).setOnClickListener {
            // Three cases. If an itinerary exists and its data has arrived, the viewer opens. If
            // an itinerary exists but nothing has arrived yet, the tap is ignored. If there is no
            // itinerary, the add screen opens.
            if (mScheduleBean.itinerary == 1 && schedulingResponseGlobal != null) {
                val intent = Intent(this, ViewItineraryActivity::class.java)
                intent.putExtra("sid", mScheduleBean.id!!)
                intent.putExtra("itineraryType", "update")
                // The viewer gets the whole response as JSON, so it can render without making a
                // request of its own.
                intent.putExtra("viewItinerary", Gson().toJson(schedulingResponseGlobal))
                intent.putExtra("TeamName", mScheduleBean.teamname)
                intent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
                // The raw attendance text is passed on, so the "null" text reaches the next screen
                // unchanged.
                intent.putExtra("myAttendence", strmyAttendence)
                startActivity(intent)
            } else if (mScheduleBean.itinerary != 1) {
                val intent = Intent(this, AddItineraryActivity::class.java)
                intent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
                // The add screen gets the schedule and uses its edate as the date.
                intent.putExtra("date", mScheduleBean.edate)
                startActivity(intent)
            }
        }

        // Called last, so every listener exists before the itinerary answer can arrive.
        getItineraryDetails()
    }

    /** Loads the schedule's itinerary; SchedulingItineraryObserver hands the answer back. */
    private fun getItineraryDetails() {
        if (toShowDialog) showDialog1()
        // The request runs on a new thread and its result is observed on the main thread, so the
        // observer may touch views. The id is sent as text, and a null id is sent as "null".
        AppClient().getClient().create(ApiInterface::class.java)
            .getItineraryDetails("schedulingitinerary", mScheduleBean.id.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SchedulingItineraryObserver(this))
    }

    /**
     * Stores the loaded itinerary; after this the itinerary row can open ViewItineraryActivity.
     */
    fun setSchedulingResponseGlobal(schedulingResponse: SchedulingResponse) {
        schedulingResponseGlobal = schedulingResponse
    }

    fun setToShowDialog(show: Boolean) {
        toShowDialog = show
    }

    /**
     * Sets the itinerary row and the creator's menu once the itinerary has loaded: games show the
     * row ("View Itinerary" when one exists, else "Add Itinerary" for staff), and the creator gets
     * the menu unless the schedule is cancelled or rescheduled.
     */
    fun fetchSchedulingItineraryData(schedulingResponse: SchedulingResponse) {
        val optionBtn2 = findViewById<RelativeLayout>(R.id.optionBtn2)
        val rlItinerary = findViewById<RelativeLayout>(R.id.rlItinerary)
        val tvItenary = findViewById<TextView>(R.id.tvItenary)
        // A null createdBy never counts as the creator. Otherwise createdBy must equal the stored
        // userId, which reads as 0 when none is stored.
        val isCreator = mScheduleBean.createdBy != null && mScheduleBean.createdBy == PreferenceConnector.readInteger(this, "userId", 0)
        val isStaff = role != "Player" && role != "Parent"
        // Status is compared as exact, case-sensitive text, so any other value, "Cancel" included,
        // counts as open.
        val isOpen = !mScheduleBean.status.equals("cancel") && !mScheduleBean.status.equals("reschedule")
        val hasItinerary = mScheduleBean.itinerary == 1

        // A new popup is built on every call and handed to the button's listener, so the latest
        // call decides what the menu holds.
        val popup = PopupMenu(this, optionBtn2)
        popup.menuInflater.inflate(R.menu.myceated_schedule_menu, popup.menu)
        // When the row is shown, exactly one of the view and add entries is visible.
        popup.menu.findItem(R.id.viewItinerary).isVisible = hasItinerary
        popup.menu.findItem(R.id.addItinerary).isVisible = !hasItinerary

        // type must not be null here. Example: for an open "Home Game" the row is always shown to
        // staff, and to a player only when an itinerary exists. A practice never shows the row.
        if (mScheduleBean.type!!.contains("game", true) && isOpen && (hasItinerary || isStaff)) {
            rlItinerary.visibility = View.VISIBLE
            tvItenary.text = getString(if (hasItinerary) R.string.view_itinerary else R.string.addItinerary)
        } else {
            rlItinerary.visibility = View.GONE
            // When the row is hidden, both popup entries are hidden too, so the creator's menu
            // cannot reach the itinerary either.
            popup.menu.findItem(R.id.viewItinerary).isVisible = false
            popup.menu.findItem(R.id.addItinerary).isVisible = false
        }
        // The menu button is shown only to someone who is the creator and staff, on a schedule
        // that is open.
        optionBtn2.visibility = if (isCreator && isStaff && isOpen) View.VISIBLE else View.GONE
        // The listener receives this activity and the popup just prepared; a later call replaces
        // both.
        optionBtn2.setOnClickListener(ItineraryPopupClickListener(this, popup))
    }

    fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this)
        }
        // Both the first call and later calls end by showing the same dialog.
        dialog1!!.show()
    }

    fun hideDialog1() {
        // Does nothing when no dialog has been created yet.
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }

    /** Back from the attendance list: the person's own row is read again from Room. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // userId reads as 0 when nothing is stored.
        val userId = PreferenceConnector.readInteger(this, "userId", 0)
        // The DAO call returns the rows directly on the main thread, and the first row whose uid
        // matches is used.
        val mine = AppDatabase.getAppDatabase(this).mAttendenceTableDao()
            .getMyAttendence(mScheduleBean.id!!).firstOrNull { it.uid == userId }
        // When no row matches, the view model keeps its current answer.
        if (mine != null) {
            mScheduleDetailsActivityBinding!!.viewModel!!.onActivityResult(mine)
        }
    }

    /** Holds the screen for the route animation listeners. */
    class ParserTask(val activity: ScheduleDetailsActivity)
}
