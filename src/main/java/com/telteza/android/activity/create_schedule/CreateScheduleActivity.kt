/*
 * Lets the user pick a team and fill in one schedule entry, either new or an edit of an existing
 * one, then saves it to the local Room database and pushes every queued entry to the server in a
 * single sync call. The screen opens on a team list: selectedIndex marks the tapped team and
 * pre-checks its coaches and staff, Next swaps to the form and loads default or stored times, and
 * either submit button turns the form into a CreateScheduleTable row plus tagged member rows.
 * Times are compared as minutes since midnight through getTimeWith, after the popups write each
 * pick into a selected* field and into its TextView. When online, getAllData sends the queue and
 * writes the server's schedules, attendance and messages back, then closes the screen or opens the
 * itinerary screen. The mode, event type, teams, kit colours and complexes come from global values
 * read when the screen is created.
 */
package com.telteza.android.activity.create_schedule

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.AddItineraryActivity
import com.telteza.android.activity.schedule_details.updateSchedule
import com.telteza.android.adapter.CoachesStuffGridAdapter
import com.telteza.android.adapter.SelectTeamAdapter
import com.telteza.android.complexdataBeanlist
import com.telteza.android.databinding.CreateScheduleActivityBinding
import com.telteza.android.fragment.changeschedule
import com.telteza.android.fragment.selectedtypeforCreate
import com.telteza.android.kitcolordataList
import com.telteza.android.organizationData
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.add.MemeberData
import com.telteza.android.retrofit.responses.organization_team_list.ComplexdataBean
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.retrofit.responses.syncresponse.SyncApiResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CreateScheduleTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.MemberDataTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.severTodayDate
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.SelecteTeamCallBack
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the last CreateScheduleTable built by a submit handler: submitAddItinerary sets it in both
 * modes, and submitCreatedScheduleBtn sets it only in create mode. It is assigned whenever the row
 * object is built, and that also happens after a start or end order toast, when nothing is stored.
 * It is a top-level property, so code anywhere in the app can read it.
 */
var mCreateScheduleTableItinerary: CreateScheduleTable? = null

/**
 * Passed to SelectTeamAdapter as both Context and SelecteTeamCallBack; selectedIndex is the
 * override of that callback.
 */
class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {
    /**
     * Set in onCreate by DataBindingUtil.setContentView. Every view getter below reads through it,
     * so none of them may be used before onCreate has run.
     */
    lateinit var binding: CreateScheduleActivityBinding

    // Views of create_schedule_activity, read through the binding (they were synthetic imports).
    private val addressSelectLat get() = binding.addressSelectLat
    /**
     * Each of departure, arrival, start and end uses three layout and TextView pairs: hours,
     * minutes and AM/PM. The layouts open dialogListPopupWindow, and the TextViews hold the values
     * that the update-mode submit paths read back.
     */
    private val arrivalAMPM_Tv get() = binding.arrivalAMPMTv
    private val arrivalAMPMlay get() = binding.arrivalAMPMlay
    private val arrivalhourslay get() = binding.arrivalhourslay
    private val arrivalhoursTv get() = binding.arrivalhoursTv
    private val arrivalminuteslay get() = binding.arrivalminuteslay
    private val arrivalminutesTv get() = binding.arrivalminutesTv
    /**
     * When unticked, departure is left out: its three selected fields are blanked before saving
     * and the arrival-after-departure check is skipped.
     */
    private val checkbox_departureTime get() = binding.checkboxDepartureTime
    /**
     * Its state is sent as "on" or "off", together with selecteddays as a number.
     */
    private val checkboxRepeatForNextDay get() = binding.checkboxRepeatForNextDay
    /**
     * Its state is sent as "on" or "off", together with selectedWeeks as a number.
     */
    private val checkboxRepeatForNextweeks get() = binding.checkboxRepeatForNextweeks
    /**
     * Free-text complex name, used only while selectedComplex still equals the "select existing"
     * label.
     */
    private val complexNameEt get() = binding.complexNameEt
    private val complexPhoneEt get() = binding.complexPhoneEt
    private val complexurlEt get() = binding.complexurlEt
    /**
     * Header text: "Create <type> Schedule" in create mode, replaced by "Update Schedule" when
     * initUpdateSchedule receives a schedule.
     */
    private val createScheduleForTv get() = binding.createScheduleForTv
    private val departureAMPM_Tv get() = binding.departureAMPMTv
    private val departureAMPMlay get() = binding.departureAMPMlay
    private val departurehourslay get() = binding.departurehourslay
    private val departurehoursTv get() = binding.departurehoursTv
    private val departureminuteslay get() = binding.departureminuteslay
    private val departureminutesTv get() = binding.departureminutesTv
    private val dialogBtn get() = binding.dialogBtn
    private val endTimeAMPMlay get() = binding.endTimeAMPMlay
    private val endTimeAMPMTv get() = binding.endTimeAMPMTv
    private val endTimeHourselay get() = binding.endTimeHourselay
    private val endTimeHourseTv get() = binding.endTimeHourseTv
    private val endTimeMinuteslay get() = binding.endTimeMinuteslay
    private val endTimeMinutesTv get() = binding.endTimeMinutesTv
    private val fieldNoEt get() = binding.fieldNoEt
    private val imgPluseMinus get() = binding.imgPluseMinus
    private val kitcolorEt get() = binding.kitcolorEt
    private val layadditiona_coaches_or_staff get() = binding.layadditionaCoachesOrStaff
    /**
     * Event title. It is prefilled with the event type, then with the stored title when a schedule
     * is passed; an empty title blocks every submit with a toast.
     */
    private val nameOfEventTv get() = binding.nameOfEventTv
    private val nextBtn get() = binding.nextBtn
    private val nextdayslay get() = binding.nextdayslay
    private val nextweeklay get() = binding.nextweeklay
    private val notesEt get() = binding.notesEt
    private val repeatForLay get() = binding.repeatForLay
    /**
     * Its state is sent as "yes" or "no". initUpdateSchedule disables and unchecks it when the
     * stored complex name matches a known complex.
     */
    private val savetodbCheck get() = binding.savetodbCheck
    /**
     * Only one of these two scroll views shows at a time: the team list first, then the form after
     * Next.
     */
    private val scorllcreateTeamSchedule get() = binding.scorllcreateTeamSchedule
    private val scorllSelectTeam get() = binding.scorllSelectTeam
    private val selectAdditionalCoachesLay get() = binding.selectAdditionalCoachesLay
    private val selectCoachesLay get() = binding.selectCoachesLay
    /**
     * Its selected item is sent as game_type only when the title computed in initCreateSchedule is
     * "Game"; every other type sends an empty string.
     */
    private val sp_game_type get() = binding.spGameType
    private val starttimeAMPM_Tv get() = binding.starttimeAMPMTv
    private val starttimeAMPMlay get() = binding.starttimeAMPMlay
    private val starttimehourslay get() = binding.starttimehourslay
    private val starttimehoursTv get() = binding.starttimehoursTv
    private val starttimeminutelay get() = binding.starttimeminutelay
    private val starttimeminuteTv get() = binding.starttimeminuteTv
    private val submitAddItinerary get() = binding.submitAddItinerary
    private val submitCreatedScheduleBtn get() = binding.submitCreatedScheduleBtn
    private val teamListRecyclerView get() = binding.teamListRecyclerView

    /**
     * Last place returned by the autocomplete screen in onActivityResult. When set, its latitude,
     * longitude and address override the complex or stored location in the submit handlers.
     * initUpdateSchedule clears it when the stored complex matches a known one, and a cancelled
     * search keeps the earlier value.
     */
    var place: Place? = null

    /**
     * Two-digit week count, converted with toInt when the row is built, so the default "00" sends
     * 0.
     */
    var selectedWeeks = "00"


    /**
     * Start time in minutes since midnight, from getTimeWith. Like endTime, departureTime and
     * arrivalTime it is a field, so a value from an earlier tap stays when a later tap skips the
     * calculation because some part is blank.
     */
    private var startTime = 0

    /**
     * Grid adapters for the selected team's main coaches and staff, rebuilt on every selectedIndex
     * call over the team's own lists. The submit handlers read isChecked from those same list
     * items.
     */
    private var coachesMainAdapter: CoachesStuffGridAdapter? = null
    private var stuffsMainAdapter: CoachesStuffGridAdapter? = null


    var selectedcolor=""
    /**
     * Holds either the "select existing" string resource, meaning no known complex was chosen, or
     * a complex name. The submit handlers choose their location source by comparing it with that
     * string.
     */
    var selectedComplex=""

    /**
     * Team taken from organizationDataCopy when Next is tapped. The submit handlers dereference it
     * with !!, so Next must run before any submit.
     */
    private var selectedOrganizationDataItem: OrganizationDataItem? = null
    /**
     * Known complex whose stored lat, lng, name and location are sent when no autocomplete place
     * overrides them.
     */
    var selectedComplexdataBean:ComplexdataBean ?= null

    /**
     * Bound to the layout's isEnable variable in onCreate; the TBD checkbox listener sets it to
     * the checkbox's checked state.
     */
    var scheduleObservable=ScheduleObservable()

    class ScheduleObservable : BaseObservable() {
        // notifies bound views whenever the enabled state changes
        var isEnable :Boolean=false
        set(enable){
            field=enable
            notifyChange()
         }

    }

    /**
     * Adapters for the additional coaches and staff. In create mode selectedIndex never pre-checks
     * their items, so these people are stored only when checked in the grid.
     */
    private var coachesAdditionalAdaper: CoachesStuffGridAdapter? = null
    private var stuffsAdditionalAdapter: CoachesStuffGridAdapter? = null
    /**
     * Created once in initCreateSchedule over organizationDataCopy. selectedIndex posts
     * notifyDataSetChanged on it with !!.
     */
    private var mSelectTeamAdapter: SelectTeamAdapter? = null

    /**
     * Mirrors the TBD checkbox. When true, the start and end order checks are skipped and all
     * twelve time strings are stored empty, but the departure-before-arrival check still runs.
     */
    private var isChTBD: Boolean = false

    /**
     * Schedule being edited, parsed from the "mScheduleBean" intent extra. In create mode the sync
     * success handler replaces it with the newest stored schedule so it can be passed to
     * AddItineraryActivity.
     */
    var mScheduleBean: ScheduleBean? = null

    /**
     * True while the additional coaches and staff section is collapsed and its icon shows the add
     * sign.
     */
    private var isPluseSelected = true
    /**
     * Copy of the global updateSchedule taken in onCreate; true selects edit behaviour throughout
     * this class.
     */
    private var updateSchedulelocal = false
    /**
     * Progress dialog, created on first use by showDialog and reused on later syncs.
     */
    private var dialog: ProgressDialog? = null


    /**
     * call back to get the position of select team
     */
    private var selectedindex = -1
    /*
    multiple team selection in array
    */
    private var mMemberDataTablelist = ArrayList<MemberDataTable>()

    /**
     * recurrence
     */
    private val cal = Calendar.getInstance()
    var alertDialog: AlertDialog? = null
    /**
     * weeks
     */

    var mTreeSet1to10 = TreeSet<String>() // weeks 1 to 10


    /**
     * days
     */
    var mTreeSet1to100 = ArrayList<String>() // days

    /***
     * Time start with hour,min and AM/PM in hour Array List
     */


    private var listHourse12 = ArrayList<String>()
    /**
     * listHourse12 holds "01" to "12". listMinute59 holds "00", "15", "30", "45", a separator at
     * index 4, then "01" to "59", 64 entries in all, so the quarter hours come first. listAMPM
     * holds "AM" and "PM".
     */
    private var listMinute59 = ArrayList<String>()
    private var listAMPM = ArrayList<String>()

    /**
     * Colour names taken from kitcolordataList; when there are none, kitcolorLL is greyed.
     */
    var listKitcolor=ArrayList<String>()
    /**
     * The first entry is the "select existing" label, followed by each known complex name in list
     * order.
     */
    var listComplexdataBean=ArrayList<String>()

    /**
     * Two-digit day count written by PlaceTypesClickListener. toInt turns "07" into 7, and the
     * largest pick, "100", into 100.
     */
    var selecteddays = "00"
    /**
     * departure
     */
    var selectedHourseDepartureTime="09"
    /**
     * The selected* strings drive create mode: the popups and Next write them, and the create-mode
     * submit paths compute minutes from them. The update-mode paths first copy the TextViews into
     * them.
     */
    var selectedminutesDepartureTime = "00"
    var selectedAMPMDepartureTime = "AM"// am


    /**
     * arrival
     */
    var selectedHourseArrivalTime="09"
    var selectedminutesArrivalTime = "00"
    var selectedAMPMArrivalTime = "AM"// am


    /**
     * start
     */
    var selectedHourseStartTime="10"
    var selectedminutesStartTime = "00"
    var selectedAMPMStartTime = "AM"// am


    /**
     * end
     */
    var selectedHourseEndTime="11"
    /**
     * The defaults give 09:00, 09:00, 10:00 and 11:00 AM. A Games form submitted unchanged with
     * departure ticked is rejected, because arrival and departure are both 540 and 540 > 540 is
     * false.
     */
    var selectedminutesEndTime = "00"
    var selectedAMPMEndTime = "AM"// am

    /**
     * for api
     */
    private var endTime = 0
    /**
     * departureTime is recalculated only while the departure checkbox is ticked. Otherwise it
     * keeps its last value, which the comparisons then skip.
     */
    private var departureTime = 0
    private var arrivalTime = 0
    /**
     * Event date as yyyy-MM-dd: set by the date picker in create mode, or from the stored edate in
     * initUpdateSchedule. A blank value blocks saving.
     */
    private var dateforapi = ""

    /**copy of the organization list*/
    private var organizationDataCopy = ArrayList<OrganizationDataItem>()

    /**
     * Attendance rows of the edited schedule, loaded in initUpdateSchedule before selectedIndex
     * runs so that stored coaches and staff can be pre-checked by uid and type.
     */
    private var mAttendenceTableList: ArrayList<AttendenceTable> = ArrayList()
    /**
     * Database used by everything in this class except getAllData, which gets its own instance
     * from the context it is given.
     */
    private val appDatabase: AppDatabase = AppDatabase.getAppDatabase(this)
    /**
     * Same yyyy-MM-dd string as dateforapi, but set only by the date picker. It becomes the "date"
     * extra for AddItineraryActivity, so it stays empty when the picker is never used, as in
     * update mode where the picker is made non-clickable.
     */
    private var dateExtra: String = ""

    /**
     * The e, d, a and s triples are the strings written into the row: copies of the picked times
     * once validation passes, or all empty when TBD is ticked.
     */
    var eMin = ""
    var eHour = ""
    var eAmPm = ""

    var dMin = ""
    var dHour = ""
    var dAmPm = ""

    var aMin = ""
    var aHour = ""
    var aAmPm = ""

    var sMin = ""
    var sHour = ""
    var sAmPm = ""


    /**
     * Reads the global updateSchedule flag and clears it at once, so the mode is fixed for this
     * screen and the next launch starts in create mode unless the flag is set again.
     * initCreateSchedule runs before initUpdateSchedule because the second fills the same team
     * list and calls selectedIndex, which needs the adapter the first one creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateSchedulelocal = updateSchedule
        updateSchedule = false
        error("CreateScheduleActivity--- " + updateSchedulelocal)
        binding =        DataBindingUtil.setContentView(this, R.layout.create_schedule_activity)
        // Binds scheduleObservable to the layout's isEnable variable; the TBD listener below
        // changes it.
        binding.isEnable=scheduleObservable

        // Places must be initialised before the autocomplete intent is built in the address
        // listener. The key comes from string resources.
        Places.initialize(applicationContext, this.getString(R.string.google_maps_key))
        Places.createClient(this)
        // These visibility choices are not final: initCreateSchedule overrides both views by event
        // type, initUpdateSchedule hides repeatForLay when a schedule is passed, and onResume may
        // hide the itinerary button again.
        if (updateSchedulelocal) {
            findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = GONE
            findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = GONE
            findViewById<LinearLayout>(R.id.repeatForLay).visibility = VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.repeatForLay).visibility = GONE
            findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = VISIBLE
        }

        initCreateSchedule()
        initUpdateSchedule()
        findViewById<TextView>(R.id.departure_time)
        // Ticking TBD disables the twelve time pickers through setViewEnable, and the submit
        // handlers then skip the start and end order checks and store empty times.
        findViewById<CheckBox>(R.id.ch_tbd).setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                isChTBD = true
                setViewEnable(false)
            } else {
                isChTBD = false
                setViewEnable(true)
            }
            // isEnable follows the checkbox, so it is true while TBD is ticked.
            scheduleObservable.isEnable=isChecked
        }

        binding.infoWindow.setOnClickListener {
            setToolTip()
        }


    }


    /**
     * Enables or disables the hour, minute and AM/PM layouts of departure, arrival, start and end.
     * A disabled layout does not run its click listener, so its popup cannot open; the TextViews
     * keep their text and are still read when saving.
     */
    fun setViewEnable(isEnable: Boolean) {

        findViewById<LinearLayout>(R.id.departurehourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.departureminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.departureAMPMlay).isEnabled = isEnable

        findViewById<LinearLayout>(R.id.arrivalhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.arrivalminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.arrivalAMPMlay).isEnabled = isEnable

        findViewById<LinearLayout>(R.id.starttimehourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.starttimeminutelay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.starttimeAMPMlay).isEnabled = isEnable


        findViewById<LinearLayout>(R.id.endTimeHourselay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.endTimeMinuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.endTimeAMPMlay).isEnabled = isEnable
    }


    /**
     * Marks the team at index as the only selected one and shows its four member groups: main
     * coaches, main staff, additional coaches and additional staff. A non-empty group gets a
     * two-column grid and an empty one shows its placeholder text. In create mode every main coach
     * and main staff member is pre-checked; in update mode only members whose uid and type appear
     * in mAttendenceTableList are. Nothing is unchecked here, so checks from an earlier call stay,
     * and index must be inside organizationDataCopy.
     */
    override fun selectedIndex(index: Int) {
        findViewById<LinearLayout>(R.id.selectCoachesLay).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.selectAdditionalCoachesLay).visibility = VISIBLE
        selectedindex = index
        // Only the item at index ends with selected set to true; index 2 in a list of four leaves
        // items 0, 1 and 3 false.
        for ((count, item) in organizationDataCopy.withIndex()) {
            item.selected = (index == count)
        }
        if (organizationDataCopy[index].coachesMain?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.coachTv).visibility = GONE
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).visibility = VISIBLE
            // Attendance type "coach" matches main coaches here; the groups below match "stuff",
            // "add_coach" and "add_stuff".
            for (item in organizationDataCopy[index].coachesMain) {
                if (updateSchedulelocal) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("coach")) {
                            item.isChecked = true
                        }
                    }
                } else {
                    item.isChecked = true
                }
            }
            coachesMainAdapter = CoachesStuffGridAdapter(this, organizationDataCopy[index].coachesMain)
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).adapter = coachesMainAdapter
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).layoutManager = GridLayoutManager(this, 2)


        } else {
            findViewById<TextView>(R.id.coachTv).visibility = VISIBLE
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).visibility = GONE
        }
        if (organizationDataCopy[index].stuffsMain?.isNotEmpty() == true) {
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).visibility = VISIBLE
            findViewById<TextView>(R.id.stuffTvMain).visibility = GONE
            for (item in organizationDataCopy[index].stuffsMain) {
                if (updateSchedulelocal) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("stuff")) {
                            item.isChecked = true
                        }
                    }
                } else {
                    item.isChecked = true
                }
            }
            stuffsMainAdapter = CoachesStuffGridAdapter(this, organizationDataCopy[index].stuffsMain)
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).adapter = stuffsMainAdapter
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).layoutManager = GridLayoutManager(this, 2)
        } else {
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).visibility = GONE
            findViewById<TextView>(R.id.stuffTvMain).visibility = VISIBLE
        }


        if (organizationDataCopy[index].coachesAdditional?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.additionalcoachTv).visibility = GONE
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).visibility = VISIBLE
            // Additional coaches are pre-checked only in update mode; in create mode their current
            // isChecked values are kept.
            for (item in organizationDataCopy[index].coachesAdditional) {
                if (updateSchedulelocal) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("add_coach")) {

                            item.isChecked = true
                        }
                    }
                }
            }
            coachesAdditionalAdaper = CoachesStuffGridAdapter(this, organizationDataCopy[index].coachesAdditional)
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).adapter = coachesAdditionalAdaper
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).layoutManager = GridLayoutManager(this, 2)
        } else {
            findViewById<TextView>(R.id.additionalcoachTv).visibility = VISIBLE
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).visibility = GONE
        }


        if (organizationDataCopy[index].stuffsAdditional?.isNotEmpty() == true) {
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).visibility = VISIBLE
            findViewById<TextView>(R.id.additionalstuffTv).visibility = GONE

            // Additional staff are likewise pre-checked only in update mode.
            if (updateSchedulelocal) {
                for (item in organizationDataCopy[index].stuffsAdditional) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("add_stuff")) {
                            item.isChecked = true

                        }
                    }
                }
            }
            stuffsAdditionalAdapter = CoachesStuffGridAdapter(this, organizationDataCopy[index].stuffsAdditional)
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).adapter = stuffsAdditionalAdapter
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).layoutManager = GridLayoutManager(this, 2)


        } else {
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).visibility = GONE
            findViewById<TextView>(R.id.additionalstuffTv).visibility = VISIBLE
        }

        // Posted to the RecyclerView's queue, so the team list is redrawn after this call returns.
        // It needs mSelectTeamAdapter, which initCreateSchedule creates.
        findViewById<RecyclerView>(R.id.teamListRecyclerView).post(Runnable {
            mSelectTeamAdapter!!.notifyDataSetChanged()
        })


    }
    /**
     * When the "toUpdateSchedule" preference is true, hides the itinerary and update buttons on
     * every resume, after onCreate has made its own visibility choices.
     */
    override fun onResume() {
        super.onResume()
        if (PreferenceConnector.readBoolean(this@CreateScheduleActivity, "toUpdateSchedule", false)) {
            val submitAddItinerary: AppCompatButton = this.findViewById(R.id.submitAddItinerary)
            submitAddItinerary.visibility = View.GONE

            // updateSchedulebtn gets no listener in this class; it is only hidden here.
            val updateSchedulebtn: AppCompatButton = this.findViewById(R.id.updateSchedulebtn)
            updateSchedulebtn.visibility = View.GONE

        }
    }

    /**
     * Fills the form from a schedule passed as JSON in the "mScheduleBean" extra; without that
     * extra it does nothing. It rebuilds organizationDataCopy, selects the schedule's team, copies
     * title, complex, field, contact, kit colour, notes, date and location into the views, and
     * locks the date picker. Times are not loaded here: the Next button splits them from
     * mScheduleBean.
     */
    private fun initUpdateSchedule() {
        if (!intent.getStringExtra("mScheduleBean").isNullOrEmpty())
            mScheduleBean = Gson().fromJson(intent.getStringExtra("mScheduleBean") as String?, ScheduleBean::class.java)
        if (mScheduleBean != null) {
            if (updateSchedulelocal) {
                val layAddToDb: LinearLayout = this.findViewById(R.id.layAddToDb)
                layAddToDb.visibility = View.GONE
            }
            val repeatForLay: LinearLayout = this.findViewById(R.id.repeatForLay)
            repeatForLay.visibility = View.GONE

            // The list is cleared in both modes but refilled only in update mode, with teams that
            // have team data and at least one player. The adapter from initCreateSchedule holds
            // this same list object, and laySelectTeam is not toggled again.
            if (organizationData != null) {
                organizationDataCopy!!.clear()
                organizationData!!.forEach { organizationDataItem ->
                    if (organizationDataItem.teamdata != null && !organizationDataItem.teamdata!!.playerlist.isEmpty()){
                        organizationDataItem.selected = false
                        if (updateSchedulelocal) organizationDataCopy!!.add(organizationDataItem)
                    }
                }

                // pos counts over the filtered copy, so it matches the adapter index passed to
                // selectedIndex. Attendance is loaded first because selectedIndex reads it to
                // pre-check members.
                var pos = 0
                organizationDataCopy!!.forEach {
                    if (it.id == mScheduleBean!!.tid) {
                        it.selected = true
                        mAttendenceTableList = appDatabase.mAttendenceTableDao().getMyAttendence(mScheduleBean!!.id!!) as ArrayList<AttendenceTable>
                        selectedIndex(pos)

                    }
                    pos++
                }

            }


            // Built from the stored type by dropping a trailing 's' and capitalising, so "games"
            // gives "Game" and "practice" gives "Practice". As a side effect the global
            // selectedtypeforCreate is set to the stored type.
            val eventName1 = if (mScheduleBean!!.type!!.isNotEmpty()){
                selectedtypeforCreate = mScheduleBean!!.type!!
                if (mScheduleBean!!.type!!.endsWith('s')) mScheduleBean!!.type!!.substring(0, mScheduleBean!!.type!!.length - 1).capitalize() else mScheduleBean!!.type!!.capitalize()
            }else{
                ""
            }
            val createScheduleForTv: TextView = this.findViewById(R.id.createScheduleForTv)
            // The header switches to "Update Schedule" whenever a schedule was passed, even if
            // updateSchedulelocal is false.
            createScheduleForTv.text = Editable.Factory().newEditable("Update Schedule")

            val addressSelectLat: TextView = this.findViewById(R.id.addressSelectLat)
            addressSelectLat.hint = Editable.Factory().newEditable("Address of the ${eventName1}")


            // This text is replaced a few lines below by the stored title.
            val nameOfEventTv: EditText = this.findViewById(R.id.nameOfEventTv)
            nameOfEventTv.setText(eventName1)
            // Only "Game" shows the game type row and labels the checkbox "Game Time TBD".
            if (eventName1 == "Game") {
                val tv_gameType1: TextView = this.findViewById(R.id.tv_gameType)
                tv_gameType1.visibility = View.VISIBLE

                val lay_gameType1: LinearLayout = this.findViewById(R.id.lay_gameType)
                lay_gameType1.visibility = View.VISIBLE

                Log.e("hsdjas", "daajkjdkladl;k")

                val ch_tbd1: CheckBox = this.findViewById(R.id.ch_tbd)
                ch_tbd1.text = "Game Time TBD"

            } else {
                val tv_gameType1: TextView = this.findViewById(R.id.tv_gameType)
                tv_gameType1.visibility = View.GONE

                val lay_gameType1: LinearLayout = this.findViewById(R.id.lay_gameType)
                lay_gameType1.visibility = View.GONE

                val ch_tbd1: CheckBox = this.findViewById(R.id.ch_tbd)
                ch_tbd1.text = "TBD"
            }


            val nameOfEventTv1: EditText = this.findViewById(R.id.nameOfEventTv)
            nameOfEventTv1.setText(Editable.Factory().newEditable(mScheduleBean!!.title))
            val complexNameEt: EditText = this.findViewById(R.id.complexNameEt)
            complexNameEt.setText(Editable.Factory().newEditable(mScheduleBean!!.complexname))

            // If the stored complex name matches a known complex, the form switches to
            // existing-complex mode. Saving to the complex list is disabled and unchecked, the
            // picked place is cleared, the free-text field is greyed, emptied and made
            // non-focusable, and selectedComplex becomes that name. Any exception, such as from a
            // null complexdataBeanlist, is swallowed, and the free-text name then stays.
            try {


                complexdataBeanlist!!.forEach {
                    if (mScheduleBean!!.complexname == it.complexname) {
                        val savetodbCheck: CheckBox = this.findViewById(R.id.savetodbCheck)
                        savetodbCheck.isEnabled = false
                        val savetodbCheck1: CheckBox = this.findViewById(R.id.savetodbCheck)
                        savetodbCheck1.isChecked = false
                        place = null
                        val complexNamelay: LinearLayout = this.findViewById(R.id.complexNamelay)
                        complexNamelay.background = resources.getDrawable(R.drawable.rec_grey_bg)
                        val complexNameEt1: EditText = this.findViewById(R.id.complexNameEt)
                        complexNameEt1.isFocusable = false
                        val complexNameEt2: EditText = this.findViewById(R.id.complexNameEt)
                        complexNameEt2.setText("")
                        selectedComplex = mScheduleBean!!.complexname!!
                        val selectExisting: TextView = this.findViewById(R.id.selectExisting)
                        selectExisting.text = Editable.Factory().newEditable(mScheduleBean!!.complexname)
                    }
                }


            } catch (e: java.lang.Exception) {
            }


            val fieldNoEt: EditText = this.findViewById(R.id.fieldNoEt)
            fieldNoEt.setText(Editable.Factory().newEditable(mScheduleBean!!.fieldNo))
            val complexurlEt: EditText = this.findViewById(R.id.complexurlEt)
            complexurlEt.setText(Editable.Factory().newEditable(mScheduleBean!!.fieldUrl))
            val complexPhoneEt: EditText = this.findViewById(R.id.complexPhoneEt)
            complexPhoneEt.setText(Editable.Factory().newEditable(mScheduleBean!!.fieldPhone))
            val kitcolorEt: TextView = this.findViewById(R.id.kitcolorEt)
            kitcolorEt.setText(Editable.Factory().newEditable(mScheduleBean!!.kitcolor))
            val notesEt: EditText = this.findViewById(R.id.notesEt)
            notesEt.setText(Editable.Factory().newEditable(mScheduleBean!!.notes))
            val datePickerLay: LinearLayout = this.findViewById(R.id.datePickerLay)
            // initCreateSchedule has already attached the picker listener, which makes the layout
            // clickable, so turning clickability off here stops taps from opening the picker and
            // keeps the stored date.
            datePickerLay.isClickable = false

            // edate must be in yyyy-MM-dd form, or parse throws. The display uses the MMM dd, yyyy
            // pattern with US month names.
            val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(mScheduleBean!!.edate!!)
            val eventDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            val dateTV: TextView = this.findViewById(R.id.dateTV)
            dateTV.setText(Editable.Factory().newEditable(eventDateFormat.format(date1!!)))
            // dateforapi takes the stored edate, so the submit handlers' date check passes without
            // using the picker.
            dateforapi = mScheduleBean!!.edate!!

            // The arrival, start and end rows are made visible for editing.
            val layarrivalTime: LinearLayout = this.findViewById(R.id.layarrivalTime)
            layarrivalTime.visibility = View.VISIBLE
            val layStarttTime: LinearLayout = this.findViewById(R.id.layStarttTime)
            layStarttTime.visibility = View.VISIBLE
            val layEnddTime: LinearLayout = this.findViewById(R.id.layEnddTime)
            layEnddTime.visibility = View.VISIBLE

            val tvSelectedTime: TextView = this.findViewById(R.id.addressSelectLat)
            tvSelectedTime.text = Editable.Factory().newEditable(mScheduleBean!!.location)


        }


    }


    /**
     * Builds the pick lists, the team list and every listener of the form. It reads the globals
     * organizationData, kitcolordataList, complexdataBeanlist and selectedtypeforCreate as they
     * are at onCreate time. titile, computed here, is captured by the submit handlers and does not
     * change when initUpdateSchedule later changes selectedtypeforCreate.
     */
    private fun initCreateSchedule() {
        listAMPM.add("AM")
        listAMPM.add("PM")

        // A single loop fills four lists. For i from 0 to 100, weeks get "00" to "10" (11 values)
        // and days get "00" to "100" (101 values); hours get i+1 for i below 12, giving "01" to
        // "12"; minutes get "01" to "59". Zero padding makes the TreeSet's string order match
        // numeric order.
        for (i in 0..100) {
            if (i <= 10) {
                if (i < 10)
                    mTreeSet1to10.add("0$i")
                else
                    mTreeSet1to10.add("$i")
            }
            if (i < 10)
                mTreeSet1to100.add("0$i")
            else
                mTreeSet1to100.add("$i")
            if (i < 12) {
                // The test is i < 9 because the value written is i+1: i = 8 gives "09" and i = 9
                // gives "10".
                if (i < 9)
                    listHourse12.add("0${i + 1}")
                else
                    listHourse12.add("${i + 1}")
            }
            if (i < 60 && i > 0) {
                if (i < 10)
                    listMinute59.add("0$i")
                else
                    listMinute59.add("$i")
            }
        }
        // Inserting at the front shifts the 59 values up by five, so popup position 5 is "01" and
        // position 63 is "59".
        listMinute59.add(0, "00")
        listMinute59.add(1, "15")
        listMinute59.add(2, "30")
        listMinute59.add(3, "45")
        listMinute59.add(4, "-----")
        // The back arrow only closes the screen; nothing is saved.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        // Create mode keeps only teams with team data and at least one player, each reset to
        // unselected. In update mode the copy stays empty here and initUpdateSchedule fills it.
        if (organizationData != null) {
            organizationDataCopy.clear()
            organizationData!!.forEach {
                if (it.teamdata != null && it.teamdata!!.playerlist.isNotEmpty()) {
                    it.selected = false
                    if (!updateSchedulelocal)
                        organizationDataCopy.add(it)
                }
            }
        }
        Log.e("Organizaion copy ", "Organiation Teams :: ${organizationDataCopy.size}")

        // laySelectTeam shows when no team qualifies. In update mode that is always the case at
        // this point, because the copy is filled later.
        if (organizationDataCopy.size == 0) {
            binding.laySelectTeam.visibility = VISIBLE
        } else {
            binding.laySelectTeam.visibility = GONE
        }
        // The adapter keeps this list object, so selectedindex values match organizationDataCopy
        // indices, and a later refill shows after a redraw.
        mSelectTeamAdapter = SelectTeamAdapter(this, organizationDataCopy)
        teamListRecyclerView.adapter = mSelectTeamAdapter
        teamListRecyclerView.layoutManager = LinearLayoutManager(this)


        // Stores the picked day in cal, so the next dialog opens on it. The day is written as
        // yyyy-MM-dd to both dateforapi and dateExtra, and as MMM dd, yyyy to dateTV.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DATE, dayOfMonth)
            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            dateforapi = sdf.format(cal.time)
            dateExtra = sdf.format(cal.time)
            sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            findViewById<TextView>(R.id.dateTV).text = sdf.format(cal.time)

        }
        // The dialog starts from cal, which holds today until a date is picked.
        findViewById<LinearLayout>(R.id.datePickerLay).setOnClickListener {
            DatePickerDialog(
                this,
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // color_name is dereferenced with !!, so a colour without a name throws here.
        if (kitcolordataList != null && kitcolordataList!!.isNotEmpty()) {
            kitcolordataList!!.forEach {
                listKitcolor.add(it.color_name!!)
            }
        }

        if (listKitcolor.size == 0)
            findViewById<LinearLayout>(R.id.kitcolorLL).setBackgroundColor(resources.getColor(R.color.greylight))
        // The starting value of selectedComplex and the first dropdown entry are the same string,
        // the one the submit handlers treat as "no known complex chosen".
        selectedComplex = getString(R.string.select_existing)
        listComplexdataBean.clear()
        listComplexdataBean.add(getString(R.string.select_existing))
        if (complexdataBeanlist != null && complexdataBeanlist!!.isNotEmpty()) {
            complexdataBeanlist!!.forEach {
                listComplexdataBean.add(it.complexname!!)
            }
        }

        findViewById<LinearLayout>(R.id.selectExistingLL).setOnClickListener(
            { showComplexDropDowm(it) }
        )
        findViewById<LinearLayout>(R.id.kitcolorLL).setOnClickListener { showKitColorDropDowm(it) }


        // titile is the event type in singular, capitalised form: "Games" becomes "Game" and
        // "Practice" stays "Practice". It is empty when no type is set, which gives the header
        // "Create  Schedule" with two spaces.
        var titile = ""
        if (selectedtypeforCreate.isNotEmpty()) {
            titile = if (selectedtypeforCreate.endsWith('s')) {
                selectedtypeforCreate.substring(0, selectedtypeforCreate.length - 1).capitalize()
            } else {
                selectedtypeforCreate.capitalize()
            }
        }
        // With titile "Game" these read "Create Game Schedule" and "Address of the Game".
        createScheduleForTv.text = Editable.Factory().newEditable("Create $titile Schedule")
        addressSelectLat.hint = Editable.Factory().newEditable("Address of the $titile")
        nameOfEventTv.setText(titile)


        if (titile == "Game") {
            findViewById<TextView>(R.id.tv_gameType).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.lay_gameType).visibility = VISIBLE
            findViewById<CheckBox>(R.id.ch_tbd).text = "Game Time TBD"
        } else {
            findViewById<TextView>(R.id.tv_gameType).visibility = GONE
            findViewById<LinearLayout>(R.id.lay_gameType).visibility = GONE
            findViewById<CheckBox>(R.id.ch_tbd).text = "TBD"
        }

        // The form starts on the team list; the coach sections stay hidden until selectedIndex
        // shows them.
        scorllSelectTeam.visibility = VISIBLE
        scorllcreateTeamSchedule.visibility = GONE
        selectCoachesLay.visibility = GONE
        selectAdditionalCoachesLay.visibility = GONE
        // Only Games get the itinerary button; other types get the repeat options instead. This
        // runs after onCreate's mode-based choice and replaces it.
        if (selectedtypeforCreate.equals("Games", true)) {
            submitAddItinerary.visibility = VISIBLE
            repeatForLay.visibility = GONE
        } else {
            submitAddItinerary.visibility = GONE
            repeatForLay.visibility = VISIBLE
        }
        // Next needs a selected team. It stores that team in selectedOrganizationDataItem,
        // switches to the form and fills the time pickers: create mode resets them to the defaults
        // for the event type, while update mode splits the stored times.
        nextBtn.setOnClickListener {
            if (selectedindex >= 0) {
                selectedOrganizationDataItem = organizationDataCopy[selectedindex]
                error("${selectedOrganizationDataItem}")
                scorllSelectTeam.visibility = GONE
                scorllcreateTeamSchedule.visibility = VISIBLE
                // Games default to 09:00 AM departure and arrival, 10:00 AM start and 11:00 AM
                // end. Only the hour and AM/PM TextViews are rewritten; the minute TextViews keep
                // whatever text they already hold.
                if (selectedtypeforCreate.equals("Games", true)) {
                    if (!updateSchedulelocal) {
                        selectedHourseDepartureTime = "09"
                        selectedminutesDepartureTime = "00"
                        selectedAMPMDepartureTime = "AM"

                        selectedHourseArrivalTime = "09"
                        selectedminutesArrivalTime = "00"
                        selectedAMPMArrivalTime = "AM"

                        selectedHourseStartTime = "10"
                        selectedminutesStartTime = "00"
                        selectedAMPMStartTime = "AM"

                        selectedHourseEndTime = "11"
                        selectedminutesEndTime = "00"
                        selectedAMPMEndTime = "AM"
                        departurehoursTv.text = selectedHourseDepartureTime
                        departureAMPM_Tv.text = selectedAMPMDepartureTime


                        arrivalhoursTv.text = selectedHourseArrivalTime
                        arrivalAMPM_Tv.text = selectedAMPMArrivalTime

                        starttimehoursTv.text = selectedHourseStartTime
                        starttimeAMPM_Tv.text = selectedAMPMStartTime

                        endTimeHourseTv.text = selectedHourseEndTime
                        endTimeAMPMTv.text = selectedAMPMEndTime
                    } else {
                        // Stored times are split on ':' into hour, minute and AM/PM, so "09:30:PM"
                        // gives "09", "30" and "PM"; fewer than three parts throws. An empty hour
                        // means no departure was stored, so defaults are shown and the departure
                        // checkbox is left as it is.
                        val departureTime = mScheduleBean!!.departureTime!!.split(":")[0]
                        if (departureTime.isEmpty()) {
                            departurehoursTv.text = "09"
                            departureminutesTv.text = "00"
                            departureAMPM_Tv.text = "AM"
                        } else {
                            // A stored departure ticks the departure checkbox, so it is validated
                            // and saved again.
                            checkbox_departureTime.isChecked = true
                            departurehoursTv.text = departureTime
                            departureminutesTv.text = mScheduleBean!!.departureTime!!.split(":")[1]
                            departureAMPM_Tv.text = mScheduleBean!!.departureTime!!.split(":")[2]
                        }
                        arrivalhoursTv.text = mScheduleBean!!.arrivalTime!!.split(":")[0]
                        arrivalminutesTv.text = mScheduleBean!!.arrivalTime!!.split(":")[1]
                        arrivalAMPM_Tv.text = mScheduleBean!!.arrivalTime!!.split(":")[2]

                        starttimehoursTv.text = mScheduleBean!!.startTime!!.split(":")[0]
                        starttimeminuteTv.text = mScheduleBean!!.startTime!!.split(":")[1]
                        starttimeAMPM_Tv.text = mScheduleBean!!.startTime!!.split(":")[2]

                        endTimeHourseTv.text = mScheduleBean!!.endTime!!.split(":")[0]
                        endTimeMinutesTv.text = mScheduleBean!!.endTime!!.split(":")[1]
                        endTimeAMPMTv.text = mScheduleBean!!.endTime!!.split(":")[2]
                    }
                } else {
                    // Other types default to 06:00 PM departure, arrival and start, and 07:00 PM
                    // end.
                    if (!updateSchedulelocal) {
                        selectedHourseDepartureTime = "06"
                        selectedminutesDepartureTime = "00"
                        selectedAMPMDepartureTime = "PM"

                        selectedHourseArrivalTime = "06"
                        selectedminutesArrivalTime = "00"
                        selectedAMPMArrivalTime = "PM"

                        selectedHourseStartTime = "06"
                        selectedminutesStartTime = "00"
                        selectedAMPMStartTime = "PM"

                        selectedHourseEndTime = "07"
                        selectedminutesEndTime = "00"
                        selectedAMPMEndTime = "PM"
                        departurehoursTv.text = selectedHourseDepartureTime
                        departureAMPM_Tv.text = selectedAMPMDepartureTime


                        arrivalhoursTv.text = selectedHourseArrivalTime
                        arrivalAMPM_Tv.text = selectedAMPMArrivalTime

                        starttimehoursTv.text = selectedHourseStartTime
                        starttimeAMPM_Tv.text = selectedAMPMStartTime

                        endTimeHourseTv.text = selectedHourseEndTime
                        endTimeAMPMTv.text = selectedAMPMEndTime
                    } else {
                        // The stored times are split here the same way as in the Games branch
                        // above.
                        val departureTime = mScheduleBean!!.departureTime!!.split(":")[0]
                        if (departureTime.isEmpty()) {
                            departurehoursTv.text = "06"
                            departureminutesTv.text = "00"
                            departureAMPM_Tv.text = "AM"
                        } else {
                            checkbox_departureTime.isChecked = true
                            departurehoursTv.text = departureTime
                            departureminutesTv.text = mScheduleBean!!.departureTime!!.split(":")[1]
                            departureAMPM_Tv.text = mScheduleBean!!.departureTime!!.split(":")[2]
                        }
                        arrivalhoursTv.text = mScheduleBean!!.arrivalTime!!.split(":")[0]
                        arrivalminutesTv.text = mScheduleBean!!.arrivalTime!!.split(":")[1]
                        arrivalAMPM_Tv.text = mScheduleBean!!.arrivalTime!!.split(":")[2]

                        starttimehoursTv.text = mScheduleBean!!.startTime!!.split(":")[0]
                        starttimeminuteTv.text = mScheduleBean!!.startTime!!.split(":")[1]
                        starttimeAMPM_Tv.text = mScheduleBean!!.startTime!!.split(":")[2]

                        endTimeHourseTv.text = mScheduleBean!!.endTime!!.split(":")[0]
                        endTimeMinutesTv.text = mScheduleBean!!.endTime!!.split(":")[1]
                        endTimeAMPMTv.text = mScheduleBean!!.endTime!!.split(":")[2]
                    }
                }
            } else {
                // With no team picked, the tooltip shows for three seconds along with the toast.
                setToolTip()
                toast("Please select team", this)
            }
        }

        // Validates the form and builds a CreateScheduleTable. When every check passes it stores
        // the row with its members and syncs with isAddItinerary true, so a successful sync opens
        // AddItineraryActivity. Update mode reads the pickers' TextViews and uses the edited
        // schedule's id and stored date; create mode reads the selected* fields and sends sid 0
        // with the picked date.
        submitAddItinerary.setOnClickListener {
            // isNeedToStore becomes 1 only when the start and end order checks pass or TBD is
            // ticked; every other outcome leaves the database untouched.
            var isNeedToStore = 0
            var insertGame: CreateScheduleTable? = null
            // Update mode: the title is required first. Without mScheduleBean the tap does
            // nothing.
            if (updateSchedulelocal) {
                val s = nameOfEventTv.text.toString()
                if (s.isEmpty()) {
                    toast("Please provide title of the schedule", this)
                    return@setOnClickListener
                }
                if (mScheduleBean != null) {
                    // Sent as "yes" or "no".
                    val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"
                    var complexName: String
                    var complex_logo: String
                    var fieldManager_firstName: String
                    var fieldManager_phone: String
                    // Location strings: complex_logo takes the latitude, fieldManager_firstName
                    // the longitude and fieldManager_phone the address. With no known complex
                    // chosen, a picked place wins, otherwise the edited schedule's stored location
                    // is used; the name comes from the free-text field.
                    if (selectedComplex == getString(R.string.select_existing)) {
                        if (place != null) {
                            complex_logo = place!!.latLng!!.latitude.toString()
                            fieldManager_firstName = place!!.latLng!!.longitude.toString()
                            fieldManager_phone = place!!.address!!.toString()
                        } else {
                            fieldManager_phone = mScheduleBean!!.location!!
                            complex_logo = mScheduleBean!!.lat!!
                            fieldManager_firstName = mScheduleBean!!.lng!!
                        }
                        complexName = complexNameEt.text.toString()
                    } else {
                        // With a known complex chosen, a picked place supplies the coordinates and
                        // the name stays selectedComplex. Otherwise selectedComplexdataBean
                        // supplies all four values, and failing that the stored location is kept
                        // under the name selectedComplex.
                        if (place != null) {
                            complexName = selectedComplex
                            complex_logo = place!!.latLng!!.latitude.toString()
                            fieldManager_firstName = place!!.latLng!!.longitude.toString()
                            fieldManager_phone = place!!.address!!.toString()
                        } else if (selectedComplexdataBean != null) {
                            complex_logo = selectedComplexdataBean!!.lat!!
                            fieldManager_firstName = selectedComplexdataBean!!.lng!!
                            complexName = selectedComplexdataBean!!.complexname!!
                            fieldManager_phone = selectedComplexdataBean!!.location!!
                        } else {
                            complexName = selectedComplex
                            fieldManager_phone = mScheduleBean!!.location!!
                            complex_logo = mScheduleBean!!.lat!!
                            fieldManager_firstName = mScheduleBean!!.lng!!
                        }
                    }

                    // In this handler the repeat flags follow the checkboxes in update mode too.
                    var repeatForNext = if (checkboxRepeatForNextweeks.isChecked) "on" else "off"
                    var repeatForNextdays = if (checkboxRepeatForNextDay.isChecked) "on" else "off"


                    // Blank hour and AM/PM TextViews are filled with the Games defaults before
                    // they are read. Blank minute TextViews are not filled, and a blank minute
                    // makes the all-parts test below skip the minute calculation.
                    if (departurehoursTv.text.isBlank()) departurehoursTv.text = "09"
                    if (departureAMPM_Tv.text.isBlank()) departureAMPM_Tv.text = "AM"

                    if (arrivalhoursTv.text.isBlank()) arrivalhoursTv.text = "09"
                    if (arrivalAMPM_Tv.text.isBlank()) arrivalAMPM_Tv.text = "AM"

                    if (starttimehoursTv.text.isBlank()) starttimehoursTv.text = "10"
                    if (starttimeAMPM_Tv.text.isBlank()) starttimeAMPM_Tv.text = "AM"

                    if (endTimeHourseTv.text.isBlank()) endTimeHourseTv.text = "11"
                    if (endTimeAMPMTv.text.isBlank()) endTimeAMPMTv.text = "AM"
                    // Without departure, its three fields are blanked and stored empty.
                    if (!checkbox_departureTime.isChecked) {
                        selectedHourseDepartureTime = ""
                        selectedminutesDepartureTime = ""
                        selectedAMPMDepartureTime = ""
                    } else {
                        selectedHourseDepartureTime = departurehoursTv.text.toString()
                        selectedminutesDepartureTime = departureminutesTv.text.toString()
                        selectedAMPMDepartureTime = departureAMPM_Tv.text.toString()
                    }


                    selectedHourseArrivalTime = arrivalhoursTv.text.toString()
                    selectedminutesArrivalTime = arrivalminutesTv.text.toString()
                    selectedAMPMArrivalTime = arrivalAMPM_Tv.text.toString()

                    selectedHourseStartTime = starttimehoursTv.text.toString()
                    selectedminutesStartTime = starttimeminuteTv.text.toString()
                    selectedAMPMStartTime = starttimeAMPM_Tv.text.toString()

                    selectedHourseEndTime = endTimeHourseTv.text.toString()
                    selectedminutesEndTime = endTimeMinutesTv.text.toString()
                    selectedAMPMEndTime = endTimeAMPMTv.text.toString()

                    // Minutes are recomputed only when all nine arrival, start and end parts are
                    // non-blank. Otherwise the fields keep their values from an earlier tap, 0 at
                    // first, and 0 > 0 then fails the start check.
                    if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                        selectedAMPMArrivalTime.isNotBlank()
                        && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                        selectedAMPMStartTime.isNotBlank()
                        && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                        selectedAMPMEndTime.isNotBlank()
                    ) {

                        // departureTime is refreshed only while departure is ticked; the
                        // comparison below ignores it otherwise.
                        if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                            selectedAMPMDepartureTime.isNotBlank()
                        )
                            departureTime =
                                getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                        arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                        startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                        endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                    }

                    // If selectedtypeforCreate is blank, nothing is validated and no message is
                    // shown.
                    if (selectedtypeforCreate.isNotBlank()) {
                        if (dateforapi.isNotBlank()) {
                            if (nameOfEventTv.text.toString().isEmpty()) {
                                toast("Please provide title of the schedule", this)
                            } else if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                                if (isChTBD || startTime > arrivalTime) {
                                    if (isChTBD || endTime > startTime) {
                                        if (!isChTBD) {
                                            Log.e("isChecked ", "isChecked :: ${isChTBD}")
                                            dHour = selectedHourseDepartureTime
                                            dMin = selectedminutesDepartureTime
                                            dAmPm = selectedAMPMDepartureTime

                                            aHour = arrivalhoursTv.text.toString()
                                            aMin = arrivalminutesTv.text.toString()
                                            aAmPm = arrivalAMPM_Tv.text.toString()


                                            sHour = starttimehoursTv.text.toString()
                                            sMin = starttimeminuteTv.text.toString()
                                            sAmPm = starttimeAMPM_Tv.text.toString()

                                            eHour = endTimeHourseTv.text.toString()
                                            eMin = endTimeMinutesTv.text.toString()
                                            eAmPm = endTimeAMPMTv.text.toString()
                                        } else {
                                            Log.e("isChecked ", "isChecked Not :: ${isChTBD}")
                                            dHour = ""
                                            dMin = ""
                                            dAmPm = ""

                                            aHour = ""
                                            aMin = ""
                                            aAmPm = ""


                                            sHour = ""
                                            sMin = ""
                                            sAmPm = ""

                                            eHour = ""
                                            eMin = ""
                                            eAmPm = ""
                                        }
                                        isNeedToStore = 1
                                    } else {
                                        toast("End Time must come after the Start Time", this)
                                    }
                                } else {
                                    toast("Start Time must come after the Arrival Time", this)
                                }

                                // game_type depends on titile from initCreateSchedule, not on the
                                // stored type, so an edited game sends its spinner value only if
                                // the global type already named games when the screen was created.
                                var game_type = ""
                                if (titile.equals("Game", true))
                                    game_type = sp_game_type.selectedItem.toString()

                                // Update rows carry the edited schedule's id as sid and its stored
                                // edate, and the slot that create mode fills with the lowercased
                                // type is null. The row object is built even after an order toast,
                                // but it is stored only when isNeedToStore is 1.
                                insertGame = CreateScheduleTable(
                                    0,
                                    mScheduleBean!!.id!!,
                                    mScheduleBean!!.edate!!,
                                    complexName.trim(),
                                    notesEt.text.toString(),
                                    complexurlEt.text.toString().trim(),
                                    fieldNoEt.text.toString().trim(),
                                    nameOfEventTv.text.toString().trim(),
                                    complexPhoneEt.text.toString().trim(),
                                    eHour,
                                    selectedOrganizationDataItem!!.id!!.toString(),
                                    dMin,
                                    sMin,
                                    aMin,
                                    eMin,
                                    complex_logo,
                                    dHour,
                                    aHour,
                                    sHour,
                                    null,
                                    eAmPm,
                                    kitcolorEt.text.toString(),
                                    fieldManager_firstName,
                                    PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                    dAmPm,
                                    sAmPm,
                                    aAmPm,
                                    fieldManager_phone,
                                    repeatForNext,
                                    repeatForNextdays,
                                    selectedWeeks.toInt(),
                                    selecteddays.toInt(),
                                    null,
                                    savetoDb,
                                    PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                    game_type
                                )
                                mCreateScheduleTableItinerary = insertGame
                            } else {
                                toast("Arrival Time must come after the Departure Time", this)
                            }
                        } else {
                            // initUpdateSchedule loads the stored edate into dateforapi, so this
                            // branch is reached only when that edate is blank: the toast shows.
                            dateforapi = mScheduleBean!!.edate!!
                            if (dateforapi.isBlank())
                                toast("Please select date of the schedule", this)
                        }
                    }
                    Log.e("The input list is " , "input list Create Schedule Table : " + insertGame.toString())
                }
            } else {

                // Create mode computes minutes from the selected* fields, which the popups and
                // Next set; the TextViews are not read for this.
                if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                    selectedAMPMArrivalTime.isNotBlank()
                    && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                    selectedAMPMStartTime.isNotBlank()
                    && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                    selectedAMPMEndTime.isNotBlank()
                ) {

                    if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                        selectedAMPMDepartureTime.isNotBlank()
                    )
                        departureTime =
                            getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                    arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                    startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                    endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                    error("start--" + startTime + "   endt---" + endTime + "  arrival--" + arrivalTime)
                }
                // The same chain of checks as the update path; a blank selectedtypeforCreate again
                // ends the tap silently.
                if (selectedtypeforCreate.isNotBlank()) {
                    if (dateforapi.isNotBlank()) {
                        if (nameOfEventTv.text.toString().isEmpty()) {
                            toast("Please provide title of the schedule", this)
                            return@setOnClickListener
                        }

                        // An empty title returns early. All other failures fall through to the
                        // store test with isNeedToStore still 0.
                        if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                            val repeatForNext = if (checkboxRepeatForNextweeks.isChecked) "on" else "off"
                            val repeatForNextday = if (checkboxRepeatForNextDay.isChecked) "on" else "off"

                            val complexName: String
                            var complex_logo: String
                            var fieldManager_firstName: String
                            var fieldManager_phone: String
                            // Create-mode location: with no known complex, a picked place or empty
                            // strings. With a known complex, selectedComplexdataBean or empty
                            // strings, after which a picked place replaces only the coordinates
                            // and address, never the name.
                            if (selectedComplex == getString(R.string.select_existing)) {
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                }
                                complexName = complexNameEt.text.toString()
                            } else {
                                if (selectedComplexdataBean != null) {
                                    complex_logo = selectedComplexdataBean!!.lat!!
                                    fieldManager_firstName = selectedComplexdataBean!!.lng!!
                                    complexName = selectedComplexdataBean!!.complexname!!
                                    fieldManager_phone = selectedComplexdataBean!!.location!!
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                    complexName = ""
                                }
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                }
                            }
                            val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"

                            // An unticked departure is blanked; a ticked one is reread from its
                            // TextViews.
                            if (!checkbox_departureTime.isChecked) {
                                selectedHourseDepartureTime = ""
                                selectedminutesDepartureTime = ""
                                selectedAMPMDepartureTime = ""

                            } else {
                                selectedHourseDepartureTime = departurehoursTv.text.toString()
                                selectedminutesDepartureTime = departureminutesTv.text.toString()
                                selectedAMPMDepartureTime = departureAMPM_Tv.text.toString()

                            }
                            Log.e("The input value", "input valur is : : " + nameOfEventTv.text.toString().trim())

                            if (isChTBD || startTime > arrivalTime) {
                                if (isChTBD || endTime > startTime) {
                                    if (!isChTBD) {
                                        Log.e("isChecked ", "isChecked  ::: ${isChTBD}")
                                        dHour = selectedHourseDepartureTime
                                        dMin = selectedminutesDepartureTime
                                        dAmPm = selectedAMPMDepartureTime

                                        // Arrival, start and end strings come from the TextViews
                                        // here, while the minutes compared above came from the
                                        // selected* fields. The popups write every pick to both,
                                        // so the two agree for any part picked through a popup.
                                        aHour = arrivalhoursTv.text.toString()
                                        aMin = arrivalminutesTv.text.toString()
                                        aAmPm = arrivalAMPM_Tv.text.toString()

                                        sHour = starttimehoursTv.text.toString()
                                        sMin = starttimeminuteTv.text.toString()
                                        sAmPm = starttimeAMPM_Tv.text.toString()

                                        eHour = endTimeHourseTv.text.toString()
                                        eMin = endTimeMinutesTv.text.toString()
                                        eAmPm = endTimeAMPMTv.text.toString()
                                    } else {
                                        Log.e("isChecked ", "isChecked Not ::: ${isChTBD}")
                                        dHour = ""
                                        dMin = ""
                                        dAmPm = ""

                                        aHour = ""
                                        aMin = ""
                                        aAmPm = ""

                                        sHour = ""
                                        sMin = ""
                                        sAmPm = ""

                                        eHour = ""
                                        eMin = ""
                                        eAmPm = ""
                                    }
                                    isNeedToStore = 1
                                } else {
                                    toast("End Time must come after the Start Time", this)
                                }
                            } else {
                                toast("Start Time must come after the Arrival Time", this)
                            }
                            var game_type = ""
                            if (titile.equals("Game", true))
                                game_type = sp_game_type.selectedItem.toString()

                            // New rows send sid 0, which getAllData uses to route them to the
                            // create list, with the lowercased selectedtypeforCreate as the type.
                            insertGame = CreateScheduleTable(
                                0,
                                0,
                                dateforapi.trim(),
                                complexName.trim(),
                                notesEt.text.toString(),
                                complexurlEt.text.toString().trim(),
                                fieldNoEt.text.toString().trim(),
                                nameOfEventTv.text.toString().trim(),
                                complexPhoneEt.text.toString().trim(),
                                eHour,
                                selectedOrganizationDataItem!!.id!!.toString(),
                                dMin,
                                sMin,
                                aMin,
                                eMin,
                                complex_logo,
                                dHour,
                                aHour,
                                sHour,
                                selectedtypeforCreate.lowercase(),
                                eAmPm,
                                kitcolorEt.text.toString(),
                                fieldManager_firstName,
                                PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                dAmPm,
                                sAmPm,
                                aAmPm,
                                fieldManager_phone.trim(),
                                repeatForNext,
                                repeatForNextday,
                                selectedWeeks.toInt(),
                                selecteddays.toInt(),
                                null,
                                savetoDb,
                                PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                game_type
                            )
                            mCreateScheduleTableItinerary = insertGame
                        } else {
                            toast("Arrival Time must come after the Departure Time", this)
                        }
                    } else {
                        toast("Please select date of the schedule", this)
                    }
                }
            }


            // The schedule row is stored first because its returned id becomes sid on every member
            // row. Coaches and staff are stored only when checked, tagged "coach", "coacha",
            // "stuff" and "stuffa"; every player of the team is stored as "player" with no check.
            // getAllData reads these five tags back to build MemeberData.
            if (isNeedToStore == 1) {

                val id = appDatabase.mCreateScheduleDao().insertAll(insertGame!!)
                // The shared member list is cleared first, so rows from an earlier save are not
                // inserted again.
                mMemberDataTablelist.clear()

                selectedOrganizationDataItem!!.coachesMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "coach"))
                    }
                }
                selectedOrganizationDataItem!!.coachesAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "coacha"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "stuff"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "stuffa"))
                    }
                }

                // teamdata is dereferenced with !!. Only teams with team data and players reach
                // organizationDataCopy.
                selectedOrganizationDataItem!!.teamdata!!.playerlist.forEach {
                    mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "player"))
                }

                appDatabase.mMemberDataTable().insertAll(mMemberDataTablelist)

                error("${id}")
                error("${appDatabase.mMemberDataTable().all}")

                // Online, the sync sends every queued row, not just this one, and the screen
                // closes or moves on when it succeeds. Offline, the row stays queued, the
                // "netNotAvialableSycApi" preference is set to true and the screen stays open.
                if (AppUtil.chkStatus(this)) {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", false)

                    Log.e("CreateScheduleActivity ", "createScheduleApi : ")
                    getAllData(this, true)
                } else {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", true)
                }
                val element: JsonElement = Gson().toJsonTree(insertGame)
                Log.e("aviii-------------", (element as JsonObject).toString())

                // changeschedule is a global flag, set after any store, online or not.
                changeschedule = true
            }

        }


        // Toggles the additional coaches and staff section and swaps the add and remove icons.
        selectAdditionalCoachesLay.setOnClickListener {
            if (isPluseSelected) {
                isPluseSelected = false
                imgPluseMinus.setImageDrawable(resources.getDrawable(R.drawable.ic_remove_black_24dp))
                layadditiona_coaches_or_staff.visibility = VISIBLE
            } else {
                isPluseSelected = true
                imgPluseMinus.setImageDrawable(resources.getDrawable(R.drawable.ic_add_black_24dp))
                layadditiona_coaches_or_staff.visibility = GONE
            }
        }
        nextweeklay.setOnClickListener { showweekDropDowm(it) }
        // The day popup is a separate listener class that writes selecteddays and its TextView.
        nextdayslay.setOnClickListener(PlaceTypesClickListener(this))
        // Each layout opens the shared popup with its own list. dialogListPopupWindow finds the
        // target by the anchor's id, so these ids must match the cases there.
        departurehourslay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        departureminuteslay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        departureAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }

        arrivalhourslay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        arrivalminuteslay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        arrivalAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }
        starttimehourslay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        starttimeminutelay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        starttimeAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }
        dialogBtn.setOnClickListener(AddItineraryDialogClickListener(this))

        endTimeHourselay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        endTimeMinuteslay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        endTimeAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }
        // Asks for ID, name, address and coordinates, so the submit handlers can read latLng and
        // address from the result. Request code 101 is matched in onActivityResult.
        addressSelectLat.setOnClickListener {
            try {
                val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(this@CreateScheduleActivity)
                startActivityForResult(intent, 101)
            } catch (e: GooglePlayServicesRepairableException) {
                // Autocomplete cannot be opened; the tap is ignored.
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Autocomplete cannot be opened; the tap is ignored.
            }
        }

        // Same validation and storage as submitAddItinerary, but it syncs with isAddItinerary
        // false, so a successful sync just closes the screen. In update mode it does not fill
        // blank TextViews with defaults and does not set mCreateScheduleTableItinerary. In create
        // mode a ticked departure keeps its selected* fields instead of rereading the TextViews.
        submitCreatedScheduleBtn.setOnClickListener {
            var isNeedToStore = 0
            var insertGame: CreateScheduleTable? = null
            if (updateSchedulelocal) {
                // An empty title stops an update here with a toast; without mScheduleBean the tap
                // does nothing.
                if (nameOfEventTv.text.toString().isNotEmpty()) {
                    if (mScheduleBean != null) {
                        val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"
                        var complexName: String
                        var complex_logo: String
                        var fieldManager_firstName: String
                        var fieldManager_phone: String
                        // The location source is chosen exactly as in submitAddItinerary's update
                        // path.
                        if (selectedComplex == getString(R.string.select_existing)) {
                            if (place != null) {
                                complex_logo = place!!.latLng!!.latitude.toString()
                                fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                fieldManager_phone = place!!.address!!.toString()
                            } else {
                                fieldManager_phone = mScheduleBean!!.location!!
                                complex_logo = mScheduleBean!!.lat!!
                                fieldManager_firstName = mScheduleBean!!.lng!!
                            }
                            complexName = complexNameEt.text.toString()
                        } else {
                            if (place != null) {
                                complexName = selectedComplex
                                complex_logo = place!!.latLng!!.latitude.toString()
                                fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                fieldManager_phone = place!!.address!!.toString()
                            } else if (selectedComplexdataBean != null) {
                                complex_logo = selectedComplexdataBean!!.lat!!
                                fieldManager_firstName = selectedComplexdataBean!!.lng!!
                                complexName = selectedComplexdataBean!!.complexname!!
                                fieldManager_phone = selectedComplexdataBean!!.location!!
                            } else {
                                complexName = selectedComplex
                                fieldManager_phone = mScheduleBean!!.location!!
                                complex_logo = mScheduleBean!!.lat!!
                                fieldManager_firstName = mScheduleBean!!.lng!!
                            }
                        }


                        if (!checkbox_departureTime.isChecked) {
                            selectedHourseDepartureTime = ""
                            selectedminutesDepartureTime = ""
                            selectedAMPMDepartureTime = ""
                            Log.e("The departure ", "Departue  check box not ")

                        } else {
                            selectedHourseDepartureTime = departurehoursTv.text.toString()
                            selectedminutesDepartureTime = departureminutesTv.text.toString()
                            selectedAMPMDepartureTime = departureAMPM_Tv.text.toString()
                            Log.e("The departure ", "Departue  check box Checkeddd")

                        }

                        // Update mode reads every picker back from its TextView, so the stored
                        // times loaded by Next are used even if no popup was opened.
                        selectedHourseArrivalTime = arrivalhoursTv.text.toString()
                        selectedminutesArrivalTime = arrivalminutesTv.text.toString()
                        selectedAMPMArrivalTime = arrivalAMPM_Tv.text.toString()

                        selectedHourseStartTime = starttimehoursTv.text.toString()
                        selectedminutesStartTime = starttimeminuteTv.text.toString()
                        selectedAMPMStartTime = starttimeAMPM_Tv.text.toString()

                        selectedHourseEndTime = endTimeHourseTv.text.toString()
                        selectedminutesEndTime = endTimeMinutesTv.text.toString()
                        selectedAMPMEndTime = endTimeAMPMTv.text.toString()

                        // As in submitAddItinerary, a blank part skips the recalculation and the
                        // old minute values are compared.
                        if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                            selectedAMPMArrivalTime.isNotBlank()
                            && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                            selectedAMPMStartTime.isNotBlank()
                            && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                            selectedAMPMEndTime.isNotBlank()
                        ) {

                            if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                                selectedAMPMDepartureTime.isNotBlank()
                            )
                                departureTime =
                                    getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                            arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                            startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                            endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                        }

                        // A blank selectedtypeforCreate ends the tap without a message.
                        if (selectedtypeforCreate.isNotBlank()) {
                            if (dateforapi.isNotBlank()) {
                                if (nameOfEventTv.text.toString().isEmpty()) {
                                    toast("Please provide title of the schedule", this)
                                    return@setOnClickListener
                                }
                                if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                                    if (isChTBD || startTime > arrivalTime) {
                                        if (isChTBD || endTime > startTime) {
                                            if (!isChTBD) {
                                                Log.e("isChecked ", "isChecked  :::,: ${isChTBD}")
                                                dHour = selectedHourseDepartureTime
                                                dMin = selectedminutesDepartureTime
                                                dAmPm = selectedAMPMDepartureTime

                                                aHour = selectedHourseArrivalTime
                                                aMin = selectedminutesArrivalTime
                                                aAmPm = selectedAMPMArrivalTime


                                                sHour = selectedHourseStartTime
                                                sMin = selectedminutesStartTime
                                                sAmPm = selectedAMPMStartTime

                                                eHour = selectedHourseEndTime
                                                eMin = selectedminutesEndTime
                                                eAmPm = selectedAMPMEndTime
                                            } else {
                                                Log.e("isChecked ", "isChecked Not ::,:: ${isChTBD}")
                                                dHour = ""
                                                dMin = ""
                                                dAmPm = ""

                                                aHour = ""
                                                aMin = ""
                                                aAmPm = ""


                                                sHour = ""
                                                sMin = ""
                                                sAmPm = ""

                                                eHour = ""
                                                eMin = ""
                                                eAmPm = ""
                                            }
                                            isNeedToStore = 1
                                        } else {
                                            toast("End Time must come after the Start Time", this)
                                        }
                                    } else {
                                        toast("Start Time must come after the Arrival Time", this)
                                    }
                                    var game_type = ""
                                    if (titile.equals("Game", true))
                                        game_type = sp_game_type.selectedItem.toString()

                                    Log.e(
                                        "Calll api is ", "Call api is sss " + selectedHourseDepartureTime + "  " + selectedminutesDepartureTime + "   " + selectedAMPMDepartureTime)
                                    // In update mode this handler sends "off" repeat flags and 0
                                    // for weeks and days, whatever the repeat checkboxes show. The
                                    // date is dateforapi, the stored edate loaded by
                                    // initUpdateSchedule.
                                    insertGame = CreateScheduleTable(
                                        0,
                                        mScheduleBean!!.id!!,
                                        dateforapi.trim(),
                                        complexName.trim(),
                                        notesEt.text.toString(),
                                        complexurlEt.text.toString().trim(),
                                        fieldNoEt.text.toString().trim(),
                                        nameOfEventTv.text.toString().trim(),
                                        complexPhoneEt.text.toString().trim(),
                                        eHour,
                                        selectedOrganizationDataItem!!.id!!.toString(),
                                        dMin,
                                        sMin,
                                        aMin,
                                        eMin,
                                        complex_logo,
                                        dHour,
                                        aHour,
                                        sHour,
                                        null,
                                        eAmPm,
                                        kitcolorEt.text.toString().trim(),
                                        fieldManager_firstName,
                                        PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                        dAmPm,
                                        sAmPm,
                                        aAmPm,
                                        fieldManager_phone,
                                        "off",
                                        "off",
                                        0,
                                        0,
                                        null,
                                        savetoDb,
                                        PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                        game_type
                                    )
                                } else {
                                    toast("Arrival Time must come after the Departure Time", this)
                                }
                            } else {
                                // As in submitAddItinerary: reached only when the stored edate
                                // is blank, so the toast shows.
                                dateforapi = mScheduleBean!!.edate!!
                                if (dateforapi.isBlank())
                                    toast("Please select date of the schedule", this)
                            }
                        }
                    }
                } else {
                    toast("Please provide title of the schedule", this)
                }
            } else {
                // Create mode computes minutes from the selected* fields.
                if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                    selectedAMPMArrivalTime.isNotBlank()
                    && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                    selectedAMPMStartTime.isNotBlank()
                    && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                    selectedAMPMEndTime.isNotBlank()
                ) {

                    if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                        selectedAMPMDepartureTime.isNotBlank()
                    )
                        departureTime =
                            getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                    arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                    startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                    endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                    error("start--" + startTime + "   endt---" + endTime + "  arrival--" + arrivalTime)
                }

                if (selectedtypeforCreate.isNotBlank()) {
                    if (dateforapi.isNotBlank()) {
                        if (nameOfEventTv.text.toString().isEmpty()) {
                            toast("Please provide title of the schedule", this)
                            return@setOnClickListener
                        }

                        if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                            val repeatForNext = if (checkboxRepeatForNextweeks.isChecked) "on" else "off"
                            val repeatForNextday = if (checkboxRepeatForNextDay.isChecked) "on" else "off"

                            val complexName: String
                            var complex_logo: String
                            var fieldManager_firstName: String
                            var fieldManager_phone: String
                            // The location source is chosen exactly as in submitAddItinerary's
                            // create path.
                            if (selectedComplex == getString(R.string.select_existing)) {
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                }
                                complexName = complexNameEt.text.toString()
                            } else {
                                if (selectedComplexdataBean != null) {
                                    complex_logo = selectedComplexdataBean!!.lat!!
                                    fieldManager_firstName = selectedComplexdataBean!!.lng!!
                                    complexName = selectedComplexdataBean!!.complexname!!
                                    fieldManager_phone = selectedComplexdataBean!!.location!!
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                    complexName = ""
                                }
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                }
                            }


                            val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"

                            // A ticked departure keeps its selected* fields as they are; an
                            // unticked one is blanked.
                            if (!checkbox_departureTime.isChecked) {
                                selectedHourseDepartureTime = ""
                                selectedminutesDepartureTime = ""
                                selectedAMPMDepartureTime = ""

                            }

                            if (isChTBD || startTime > arrivalTime) {
                                if (isChTBD || endTime > startTime) {
                                    if (!isChTBD) {
                                        Log.e("isChecked ", "isChecked  :::::  ${isChTBD}")
                                        dHour = selectedHourseDepartureTime
                                        dMin = selectedminutesDepartureTime
                                        dAmPm = selectedAMPMDepartureTime

                                        aHour = selectedHourseArrivalTime
                                        aMin = selectedminutesArrivalTime
                                        aAmPm = selectedAMPMArrivalTime


                                        sHour = selectedHourseStartTime
                                        sMin = selectedminutesStartTime
                                        sAmPm = selectedAMPMStartTime

                                        eHour = selectedHourseEndTime
                                        eMin = selectedminutesEndTime
                                        eAmPm = selectedAMPMEndTime
                                    } else {
                                        Log.e("isChecked ", "isChecked Not ::::::  ${isChTBD}")
                                        dHour = ""
                                        dMin = ""
                                        dAmPm = ""

                                        aHour = ""
                                        aMin = ""
                                        aAmPm = ""

                                        sHour = ""
                                        sMin = ""
                                        sAmPm = ""

                                        eHour = ""
                                        eMin = ""
                                        eAmPm = ""
                                    }
                                    isNeedToStore = 1
                                } else {
                                    toast("End Time must come after the Start Time", this)
                                }
                            } else {
                                toast("Start Time must come after the Arrival Time", this)
                            }
                            var game_type = ""
                            if (titile.equals("Game", true))
                                game_type = sp_game_type.selectedItem.toString()

                            insertGame = CreateScheduleTable(
                                0,
                                0,
                                dateforapi.trim(),
                                complexName.trim(),
                                notesEt.text.toString(),
                                complexurlEt.text.toString().trim(),
                                fieldNoEt.text.toString().trim(),
                                nameOfEventTv.text.toString().trim(),
                                complexPhoneEt.text.toString().trim(),
                                eHour,
                                selectedOrganizationDataItem!!.id!!.toString(),
                                dMin,
                                sMin,
                                aMin,
                                eMin,
                                complex_logo,
                                dHour,
                                aHour,
                                sHour,
                                selectedtypeforCreate.lowercase(),
                                eAmPm,
                                kitcolorEt.text.toString(),
                                fieldManager_firstName,
                                PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                dAmPm,
                                sAmPm,
                                aAmPm,
                                fieldManager_phone.trim(),
                                repeatForNext,
                                repeatForNextday,
                                selectedWeeks.toInt(),
                                selecteddays.toInt(),
                                null,
                                savetoDb,
                                PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                game_type
                            )
                            mCreateScheduleTableItinerary = insertGame
                        } else {
                            toast("Arrival Time must come after the Departure Time", this)
                        }
                    } else {
                        toast("Please select date of the schedule", this)
                    }
                }
            }


            // Storage works as in submitAddItinerary.
            if (isNeedToStore == 1) {
                Log.e("adajhd","ppppppp")
                val id = appDatabase.mCreateScheduleDao().insertAll(insertGame!!)
                mMemberDataTablelist.clear()

                selectedOrganizationDataItem!!.coachesMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "coach"))
                    }
                }
                selectedOrganizationDataItem!!.coachesAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "coacha"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "stuff"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "stuffa"))
                    }
                }

                selectedOrganizationDataItem!!.teamdata!!.playerlist.forEach {
                    mMemberDataTablelist.add(MemberDataTable(uid = it.uId, sid = id.toInt(), type = "player"))
                }

                appDatabase.mMemberDataTable().insertAll(mMemberDataTablelist)

                Log.e("ID--->", id.toString())
                error("${appDatabase.mMemberDataTable().all}")

                if (AppUtil.chkStatus(this)) {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", false)

                    // With isAddItinerary false, a successful sync finishes the screen instead of
                    // opening the itinerary screen.
                    getAllData(this, false)
                } else {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", true)
                }
                val element: JsonElement = Gson().toJsonTree(insertGame)
                Log.e("aviii-------------", (element as JsonObject).toString())
                changeschedule = true
            }

        }
    }

    /**
     * Creates the progress dialog on first use and reuses it afterwards, so repeated syncs show
     * the same dialog instead of building a new one.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else dialog!!.show()
    }

    /**
     * Does nothing before the first showDialog call.
     */
    private fun hideDialog() {
        if (dialog != null) dialog!!.dismiss()
    }


    // -------------------------sync api call to delete  and update schedule ---------------
    fun getAllData(context: Context, isAddItinerary: Boolean) {
        // getAllData sends every queued local change to the server in one call and writes the
        // server's answer back. Queued schedule rows are split into new ones (sid 0) and edits
        // (any other sid), each with its members regrouped by tag into MemeberData. Pending
        // attendance answers go as a JSON array of sid, status and note. On success the sent rows
        // are removed and the server's deletions, new and updated schedules, attendance and
        // messages are applied, then the screen opens AddItineraryActivity if isAddItinerary is
        // true, or closes.
        this@CreateScheduleActivity?.showDialog()
        val db = AppDatabase.getAppDatabase(context)
        // Pending attendance answers, removed only after a success response.
        val attendenceDataList = db.mMyAttendenceTable().all

        // Every queued schedule row, including rows left from earlier offline saves.
        val list = db.mCreateScheduleDao().all

        val updateScheduleList = ArrayList<CreateScheduleTable>()
        val createScheduleList = ArrayList<CreateScheduleTable>()
        for (item in list) {
            val stuffaidList = ArrayList<Int>()
            val coachIdList = ArrayList<Int>()
            val coachaidList = ArrayList<Int>()
            val stuffIdList = ArrayList<Int>()
            val playerIdList = ArrayList<Int>()

            // Members are looked up by the queued row's id, the value used as their sid when they
            // were inserted.
            val memberlist = db.mMemberDataTable().getMemberDataTableList(item.id)
            for (child in memberlist) {
                if (child.type.equals("stuffa")) {
                    stuffaidList.add(child.uid!!)
                }
                if (child.type.equals("coach")) {
                    coachIdList.add(child.uid!!)
                }
                if (child.type.equals("coacha")) {
                    coachaidList.add(child.uid!!)
                }

                if (child.type.equals("player")) {
                    playerIdList.add(child.uid!!)
                }

                if (child.type.equals("stuff")) {
                    stuffIdList.add(child.uid!!)
                }
            }

            // MemeberData takes the lists in the order stuffa, coach, coacha, stuff, player.
            // Member tags other than these five are dropped.
            val memberData = MemeberData(stuffaidList, coachIdList, coachaidList, stuffIdList, playerIdList)
            item.memeberData = memberData

            // sid 0 marks a new schedule; any other value is the server id of the schedule being
            // edited.
            if (item.sid != 0) {
                updateScheduleList.add(item)
            } else {
                createScheduleList.add(item)
            }
        }


        // Gson serialises each row's fields, including the attached memeberData.
        val data = Gson().toJsonTree(createScheduleList) as JsonArray
        val updateScheduleData = Gson().toJsonTree(updateScheduleList) as JsonArray
        val map = HashMap<String, String>()
        map["type"] = "syncSchedule"
        // lastitem_id is the id saved by the previous successful sync, or 0 on first use; the
        // success handler updates it.
        map["lastitem_id"] = PreferenceConnector.readInteger(context, "lastScheduleId", 0).toString()
        map["uid"] = PreferenceConnector.readInteger(context, "userId", 0).toString()
        // Stays an empty string, not "[]", when there is nothing to send.
        var attendenceJson = ""
        if (attendenceDataList.isNotEmpty()) {
            val jsonArray = JSONArray()
            for (item in attendenceDataList) {
                val jsonObject = JSONObject()
                jsonObject.put("sid", item.sid!!)
                jsonObject.put("status", item.status!!)
                jsonObject.put("note", item.note!!)
                jsonArray.put(jsonObject)
            }
            attendenceJson = jsonArray.toString()
        }

        val mApiInterface = AppClient().getClient().create(ApiInterface::class.java)
        // Arguments in order: the map, the attendance JSON, the new schedules JSON, two empty JSON
        // arrays, then the edited schedules JSON.
        val call = mApiInterface.syncAPi(map, attendenceJson, data.toString(), "[]", "[]", updateScheduleData.toString())

        Log.e("Update ", "input params for  create Schedule :  : $map")
        Log.e("Update ", "input params for attendence : $attendenceJson")
        Log.e("The input params for : ", "input params for createScheduleJsonArray: $data")
        Log.e("The input params for : ", "input params for updateScheduleListJsonArray: $updateScheduleData")

        // The request runs on a new thread; the callbacks run on the main thread, where they
        // change views, show toasts and finish the activity.
        call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<SyncApiResponse>() {
            override fun onComplete() {
            }

            override fun onNext(t: SyncApiResponse) {
                this@CreateScheduleActivity?.hideDialog()
                Log.e("CreatResponse--->", t.toString())
                // Stays 0 unless a success response carries the list the mode reads below.
                var lastScheduleId = 0;
                if (t.response == "success") {
                    // The pending rows sent above are removed only after the server reports
                    // success. On any other outcome they stay and are sent again on the next sync.
                    // Rows queued, or answers changed, while the request was in flight stay too.
                    for (item in attendenceDataList) {
                        db.mMyAttendenceTable().deleteSent(item.sid!!, item.status!!, item.note!!)
                    }
                    db.mCreateScheduleDao().delete(list)
                    // t.dateTime is required. It is stored in the global severTodayDate and parsed
                    // as a UTC time in yyyy-MM-dd HH:mm:ss form.
                    val oldServerDate = t.dateTime!!
                    severTodayDate = oldServerDate
                    val simpledateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    simpledateformat.timeZone = TimeZone.getTimeZone("UTC")
                    val serverTodaytime = simpledateformat.parse(t.dateTime)
                    val serverTodayNegativaweekDaltime = Calendar.getInstance(Locale.US)
                    serverTodayNegativaweekDaltime.timeInMillis = serverTodaytime!!.time
                    // The cutoff is the server time minus seven days. Each new schedule's edate is
                    // parsed at midnight in the device's default time zone and kept only if
                    // strictly later. On a device set to UTC, with a server time of noon, a
                    // schedule dated exactly seven days earlier is skipped and one dated six days
                    // earlier is kept.
                    serverTodayNegativaweekDaltime.add(Calendar.DAY_OF_YEAR, -7)

                    val simpledateformat1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", false)
                    // Removes the schedules the server lists as deleted. A constraint failure is
                    // printed and the loop goes on.
                    if (t.deleteData != null && t.deleteData!!.isNotEmpty()) {
                        for (item in t.deleteData!!) {
                            try {
                                db.scheduleTableDao().deleteByScheduleid(item.sid!!)
                            } catch (e: SQLiteConstraintException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    if (t.scheduleData != null && t.scheduleData!!.isNotEmpty()) {
                        // The id of the last list item is saved as lastScheduleId and sent as
                        // lastitem_id next time. It is saved even when that item falls before the
                        // cutoff and is not stored.
                        PreferenceConnector.writeInteger(context, "lastScheduleId", t.scheduleData!![t.scheduleData!!.size - 1].id!!)
                        for (item in t.scheduleData!!) {
                            val sdate = simpledateformat1.parse(item.edate!!)
                            val res = sdate!!.compareTo(serverTodayNegativaweekDaltime.time)
                            if (res > 0) {
                                val mScheduleBean = ScheduleBean(item.complexname, item.notes, item.fieldUrl, item.fieldNo, item.cancelNote, item.createdAt, item.title, item.type, item.fieldPhone, item.tid, item.cancelDate, item.id, item.lat, item.item, item.departureTime, item.arrivalTime, item.lng, item.endTime, item.kitcolor, item.createdBy, item.edate, item.rescheduleNotes, item.startTime, item.updateAt, item.location, item.status, item.teamname)
                                // In create mode the last new schedule is the one handed to the itinerary screen.
                                if (!updateSchedulelocal) this@CreateScheduleActivity.mScheduleBean = mScheduleBean
                                try {
                                    // A constraint failure is printed and skipped; the schedule's
                                    // attendance rows are still inserted one by one.
                                    db.scheduleTableDao().insertAll(mScheduleBean)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }

                                for (child in item.attendence) {
                                    val mAttendenceTable = AttendenceTable(child.uid, child.image, child.suId, child.atten,
                                        child.name, child.notcomingnote, child.type, child.email, item.id)
                                    try {
                                        db.mAttendenceTableDao().insertAll(mAttendenceTable)
                                    } catch (e: SQLiteConstraintException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // Edited schedules have their attendance rows replaced: delete by schedule id,
                    // insert the returned rows, then update the schedule row itself.
                    if (t.updatesheduleData != null && t.updatesheduleData!!.isNotEmpty()) {
                        for (item in t.updatesheduleData!!) {

                            val mScheduleBean = ScheduleBean(item.complexname,
                                item.notes, item.fieldUrl, item.fieldNo, item.cancelNote,
                                item.createdAt, item.title, item.type, item.fieldPhone, item.tid,
                                item.cancelDate, item.id, item.lat, item.item, item.departureTime,
                                item.arrivalTime, item.lng, item.endTime,
                                item.kitcolor, item.createdBy, item.edate, item.rescheduleNotes,
                                item.startTime, item.updateAt, item.location, item.status, item.teamname)

                            try {
                                db.mAttendenceTableDao().deleteBySchedule(item.id!!)
                            } catch (e: SQLiteConstraintException) {
                                e.printStackTrace()
                            }

                            for (child in item.attendence) {
                                val mAttendenceTable = AttendenceTable(child.uid, child.image, child.suId, child.atten,
                                    child.name, child.notcomingnote, child.type, child.email, item.id)
                                try {
                                    db.mAttendenceTableDao().insertAll(mAttendenceTable)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }
                            try {
                                db.scheduleTableDao().updateRow(mScheduleBean)
                            } catch (e: SQLiteConstraintException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Messages go to the inbox and sent tables. Each needs an mId, and rows that
                    // break a constraint are printed and skipped.
                    for (item in t.messageData) {
                        val inboxTable = InboxTable(item.image, item.subject,
                            item.name, item.createdAt, item.id, item.message,
                            item.email, item.status, item.multi_id, item.replyall, item.mId!!)
                        try {
                            db.mInboxTableDao().insertAll(inboxTable)
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()
                        }
                    }
                    for (item in t.sentMessageData) {
                        val sentMessageTable = SentMessageTable(item.image, item.subject,
                            item.name, item.createdAt, item.id, item.message,
                            item.email, item.status, item.multi_id, item.replyall, item.mId!!)

                        try {
                            db.mSentMessageTableDao().insertAll(sentMessageTable)
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()
                        }
                    }

                    changeschedule = true

                    // Sets the id passed to the itinerary screen. In update mode it is the last
                    // entry of updatesheduleData. In create mode it is the last entry of
                    // scheduleData, and any failure there only prints the exception and leaves 0.
                    if (updateSchedulelocal) {
                        lastScheduleId = t.updatesheduleData!![t.updatesheduleData!!.size - 1].id!!;
                        "Schedule updated successfully".toast(this@CreateScheduleActivity)

                    } else {
                        try {
                            lastScheduleId = t.scheduleData!![t.scheduleData!!.size - 1].id!!
                            "Schedule created successfully".toast(this@CreateScheduleActivity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The "date" extra comes from dateExtra, which is empty when the date picker
                    // was never used.
                    if (isAddItinerary) {
                        val intent = Intent(this@CreateScheduleActivity, AddItineraryActivity::class.java)
                        try {
                            // In create mode mScheduleBean is the last new schedule stored above; in
                            // update mode it is the schedule being edited.
                            intent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        intent.putExtra("sid", lastScheduleId)
                        println("ScheduleId$lastScheduleId")
                        intent.putExtra("date", dateExtra)
                        this@CreateScheduleActivity.startActivity(intent)
                        // finish after starting the next screen, so Back does not return to this
                        // form.
                        this@CreateScheduleActivity?.finish()
                    } else {
                        this@CreateScheduleActivity?.finish()
                    }
                } else {
                    "Failed to create the itinerary".toast(this@CreateScheduleActivity)
                }
            }

            // On failure the dialog closes, the queued rows stay for the next sync and the screen
            // stays open. For HTTP errors, the "message" field of a JSON error body is passed to
            // error(); a body that is not JSON is ignored.
            override fun onError(e: Throwable) {
                println("-------------- 77777777777")
                this@CreateScheduleActivity?.hideDialog()
                if (e is HttpException) {
                    val body: ResponseBody? = e.response().errorBody()
                    try {
                        val jsonObject1 = JSONObject(body!!.string())
                        val strMsg = jsonObject1.optString("message")
                        strMsg.error()
                    } catch (e: JSONException) {
                    }
                }
            }
        })
    }

    /**
     * Handles only request 101. On success the new place replaces any earlier pick and its address
     * fills the address field; on cancel the earlier place stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101: place autocomplete request
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                place = Autocomplete.getPlaceFromIntent(data!!)
                findViewById<TextView>(R.id.addressSelectLat).setText(
                    Editable.Factory.getInstance().newEditable(place!!.address)
                )
            } else {
                Log.e("Request--->?", "Canceled")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * dialogListPopupWindow shows items in a modal popup under anchor and, on a pick, writes the
     * value into the selected* field and TextView that belong to the anchor's id. A minute pick at
     * position 4, the separator, becomes "00"; position 2 gives "30" and position 5 gives "01".
     * Hour picks read listHourse12 and minute picks read listMinute59 directly, so callers must
     * pass those same lists. An anchor id the when does not list only dismisses the popup.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun dialogListPopupWindow(anchor: View, items: ArrayList<String>, forStr: String) {
        val ctx = this
        var height = 400

        if (forStr == "ampm") height = 120
        val dialogListPopup = ListPopupWindow(ctx)
        // toList gives the adapter its own copy of the items.
        var adapter = ArrayAdapter(ctx, R.layout.row_spinner, items.toList())
        dialogListPopup.setAdapter(adapter)
        dialogListPopup.anchorView = anchor
        // Height is in pixels scaled by the screen density. "ampm" lists get 120 and all others
        // get 400.
        dialogListPopup.height = (height * resources.displayMetrics.density).toInt()

        // While shown, a modal popup receives all touch and key input.
        dialogListPopup.isModal = true
        anchor.post(
            Runnable {
                dialogListPopup.show()

                // listView is only created by show(), so the touch listener is attached after
                // show() inside the posted block. The listener returns false, so the list still
                // handles every touch event, and it calls show() again on ACTION_UP.
                dialogListPopup.listView!!.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            dialogListPopup.show()
                        }
                        else -> {
                        }
                    }
                    false
                }
            })
        dialogListPopup.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Dispatches on the anchor's id; each case sets its selected* field and writes the
                // same value into the matching TextView.
                when (anchor.id) {

                    R.id.starttimeAMPMlay -> {
                        selectedAMPMStartTime = items.toList()[position]
                        var tv =
                            findViewById<TextView>(R.id.starttimeAMPM_Tv)
                        tv.text = Editable.Factory.getInstance().newEditable(selectedAMPMStartTime)
                    }

                    R.id.starttimehourslay -> {
                        selectedHourseStartTime = listHourse12.toList()[position]
                        var tv =
                            findViewById<TextView>(R.id.starttimehoursTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedHourseStartTime)


                    }

                    R.id.starttimeminutelay -> {

                        // Position 4 is the separator line and is stored as "00"; every other
                        // position indexes listMinute59 directly.
                        if (position == 4) selectedminutesStartTime =
                            "00" else selectedminutesStartTime = listMinute59.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.starttimeminuteTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedminutesStartTime)

                    }
                    R.id.arrivalAMPMlay -> {
                        selectedAMPMArrivalTime = items.toList()[position]
                        var tv = findViewById<TextView>(R.id.arrivalAMPM_Tv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedAMPMArrivalTime)
                    }

                    R.id.arrivalhourslay -> {
                        selectedHourseArrivalTime = listHourse12.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.arrivalhoursTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedHourseArrivalTime)

                    }

                    R.id.arrivalminuteslay -> {

                        if (position == 4) selectedminutesArrivalTime =
                            "00" else selectedminutesArrivalTime = listMinute59.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.arrivalminutesTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedminutesArrivalTime)
                    }
                    R.id.departureAMPMlay -> {
                        selectedAMPMDepartureTime = items.toList()[position]
                        var tv = findViewById<TextView>(R.id.departureAMPM_Tv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedAMPMDepartureTime)
                    }

                    R.id.departurehourslay -> {
                        selectedHourseDepartureTime = listHourse12.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.departurehoursTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedHourseDepartureTime)

                    }
                    R.id.departureminuteslay -> {

                        if (position == 4) selectedminutesDepartureTime =
                            "00" else selectedminutesDepartureTime = listMinute59.toList()[position]

                        var tv =
                            findViewById<TextView>(R.id.departureminutesTv)
                        tv.text =
                            Editable.Factory.getInstance().newEditable(selectedminutesDepartureTime)
                    }

                    R.id.endTimeAMPMlay -> {
                        selectedAMPMEndTime = items.toList()[position]
                        val tv = findViewById<TextView>(R.id.endTimeAMPMTv)
                        tv.text = Editable.Factory.getInstance().newEditable(selectedAMPMEndTime)
                    }
                    R.id.endTimeHourselay -> {
                        selectedHourseEndTime = listHourse12.toList()[position]
                        var tv = findViewById<TextView>(R.id.endTimeHourseTv)
                        tv.text = Editable.Factory.getInstance().newEditable(selectedHourseEndTime)
                    }
                    R.id.endTimeMinuteslay -> {
                        if (position == 4) {
                            selectedminutesEndTime = "00"
                        } else selectedminutesEndTime = listMinute59.toList()[position]

                        var tv = findViewById<TextView>(R.id.endTimeMinutesTv)

                        tv.text = Editable.Factory.getInstance().newEditable(selectedminutesEndTime)
                    }
                }
                dialogListPopup.dismiss()

            }


        })
        // The popup is shown here right away, and shown again when the posted block runs.
        dialogListPopup.show()
    }




    /**
     * Converts a 12-hour time to minutes since midnight: 12 AM counts as hour 0, 12 PM stays 12,
     * and other PM hours add 12. "PM","07","30" gives 19*60+30 = 1170; "AM","12","15" gives 15;
     * "PM","12","00" gives 720. Text that is not a number throws NumberFormatException, and a type
     * other than "AM" or "PM" leaves the hour as given.
     */
    private fun getTimeWith(type: String, hour: String, minute: String): Int {
        val hourse = if (type == "PM" && hour.toInt() != 12) {
            (hour.toInt() + 12) * 60
        } else if (type == "AM" && hour.toInt() == 12) {

            0
        } else {
            hour.toInt() * 60
        }
        val installMinutes = minute.toInt()
        return hourse + installMinutes
    }

    /**
     * Shows the tooltip, then sets it to INVISIBLE after three seconds so the layout keeps its
     * space. Handler() uses the calling thread's looper, which is the main thread for the callers
     * here.
     */
    fun setToolTip() {
        binding.toolTip.visibility = View.VISIBLE
        Handler().postDelayed(object : Runnable {
            override fun run() {
                binding.toolTip.visibility = View.INVISIBLE
            }
        }, 3000)
    }


}
