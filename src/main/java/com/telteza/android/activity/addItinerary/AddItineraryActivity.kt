/*
 * Builds and submits an itinerary for one schedule entry. onCreate reads the entry from intent
 * extras or from the shared mCreateScheduleTableItinerary, fills the time choice lists and wires
 * the fixed rows. Item selection works on the shared mItinerarylistResponse through a dialog that
 * initDialog builds once, and two broadcast receivers keep its select-all boxes in step.
 * fetchTemplateHashes turns a chosen template into rows in dynamicLayout, and tags each row with
 * an id###title###type hash. saveItineraryApi gathers every visible fixed row and every tagged row
 * into one parameter map and posts it. It then reloads the list with toSync set, and that reload
 * finishes the screen.
 */
package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.databinding.ActivityAddItineraryBinding
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem
import android.os.Bundle
import android.text.Editable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.create_schedule.mCreateScheduleTableItinerary
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import android.text.InputType
import android.view.LayoutInflater
import android.content.IntentFilter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.telteza.android.adapter.SelectItineraryAdapter
import com.telteza.android.adapter.SelectItineraryCustomAdapter
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.adapter.DeleteItineraryCustomAdapter
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.itinerarylist.AddItineraryResponse
import com.telteza.android.retrofit.itinerarylist.ItinerarylistResponse
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.net.UnknownHostException
import android.widget.Toast
import com.telteza.android.retrofit.responses.syncresponse.SubmitItineraryResponse
import com.telteza.android.utils.error


/**
 * Deprecation warnings are silenced for the whole class, which uses ProgressDialog and the
 * one-argument resources.getColor. The class also acts as the SelecteTamplateCallBack through
 * selectedIndex.
 */
@Suppress("DEPRECATION")
class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    lateinit var clearTemplateItinerary: AppCompatButton
    /**
     * Holds the value selectedindex had before the latest selectedIndex call; -1 means there was
     * none.
     */
    var oldSelection = -1
    /**
     * Index into itineraryTemplate last passed to selectedIndex, or -1 before any call.
     */
    var selectedindex = -1
    /**
     * Hour choices "01" to "12", filled in onCreate and shared by every hour picker on the screen,
     * fixed, template and custom alike.
     */
    var listHourse12 = ArrayList<String>()
    /**
     * Minute choices filled in onCreate. The quick picks "00", "15", "30", "45" and a "-----"
     * entry come first, then "00" to "59", for 65 entries in all.
     */
    var listMinute59 = ArrayList<String>()
    /**
     * AM/PM choices. Pickers that use this list pass "ampm" to dialogListPopupWindow, so the popup
     * is drawn shorter.
     */
    var listAMPM = ArrayList<String>()
    /**
     * Start and end times shown in the time table that fetchTemplateHashes adds under each
     * template time row. The values ":", "::" or "" are shown as N/A.
     */
    var starttime: String? = null
    var endtime: String? = null

    /**
     * Item-selection dialog. initDialog builds it only while this is null, so its views and
     * listeners are created once for each activity instance.
     */
    var mAlertDialog: AlertDialog? = null
    var mAlertDialogtamplate: AlertDialog? = null
    /**
     * Set by the Meet in Lobby TBD box. While it is true, saveItineraryApi still lists item 3 but
     * sends its hour, minute and AM/PM as empty strings.
     */
    var tbdLobby = false
    /**
     * Standard itinerary list inside the selection dialog, assigned when initDialog first builds
     * it. getItineraryList refreshes it inside a try, so an unassigned value on that path is
     * swallowed.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Empty-state text of the custom-item dialog. The Existing button shows it when the custom
     * list has no entries.
     */
    lateinit var tvNoCustomItineraryFound: TextView
    /**
     * Nullable list that selectedIndex and getItineraryList refresh through safe calls, so both
     * skip it while it is null.
     */
    var mRecyclerView11: RecyclerView? = null
    /**
     * Custom itinerary list in the selection dialog. It is assigned together with mRecyclerView
     * and also handed to DeleteItineraryCustomAdapter.
     */
    lateinit var mRecyclerView2: RecyclerView
    /**
     * Departure and arrival times shown in the template time table. They are first set from the
     * ScheduleBean extra, then overwritten from mCreateScheduleTableItinerary when that is
     * present.
     */
    var departureTime: String? = null
    var arrivalTime: String? = null
    /**
     * Progress dialog for the save request. showDialog creates it on first use and reuses it
     * afterwards.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Progress dialog for the list and create requests. showDialog1 and hideDialog1 manage it
     * apart from dialog, so one call's hide does not close the other's spinner.
     */
    private var dialog1: ProgressDialog? = null
    /**
     * List area of the custom-item dialog, reassigned each time that dialog is built and toggled
     * by its New and Existing buttons.
     */
    private lateinit var recyclerViewLayout: LinearLayout
    /**
     * Scroll container of the selection dialog. It is scrolled to the top each time the dialog is
     * opened from selectitineraryLay.
     */
    private var nestedScrollView: NestedScrollView? = null
    private lateinit var saveBtn: AppCompatButton
    /**
     * Clear and Done buttons of the selection dialog. initAddCustomItineraryDialog passes both
     * with !! to DeleteItineraryCustomAdapter, so initDialog must have run before that dialog
     * opens.
     */
    private var clearItineraryBtn: AppCompatButton? = null
    private var doneItineraryBtn: AppCompatButton? = null
    /**
     * Custom-item dialog, replaced by a new instance on every initAddCustomItineraryDialog call.
     */
    private var mAlertDialogCustomItinerary: AlertDialog? = null
    /**
     * Select-all boxes for the standard and custom lists. Their listeners set every item's
     * selected flag unless the matching fromBroadcastReceiver flag is raised.
     */
    private var mCheckBoxSelectAll: CheckBox? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    /**
     * Template chosen for this itinerary. While it is null the item-selection dialog can be
     * opened. fetchTemplateHashes needs it non-null, with a value of at least two characters.
     */
    var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    /**
     * Points at the most recently built location field of a Video Coaching Session or timetext
     * row. Each new row of that kind replaces the reference.
     */
    var freeTextET: EditText? = null
    /**
     * Holds the rows built from the template. saveItineraryApi reads each child's hashTv to decide
     * which keys and values to send.
     */
    lateinit var dynamicLayout: LinearLayout
    /**
     * Becomes true once fetchTemplateHashes builds a Video Coaching Session time row; nothing in
     * this class sets it back.
     */
    var isVideoLay = false
    /**
     * Schedule id sent as the sid parameter: the int extra "sid" as text, replaced by the
     * ScheduleBean id when that JSON extra parses.
     */
    private lateinit var sid: String
    /**
     * Rows built by addCustomView for custom items. The selection dialog's Done button reads their
     * text and time back into itineraryCustom.
     */
    private var customTextViewlist = ArrayList<View>()


    private var isAdded = false
    /**
     * Set by myReceiver just before it unchecks select-all, so the checkbox listener skips
     * clearing every item. The listener resets it to false after each change it sees.
     */
    private var fromBroadcastReceiver = false
    /**
     * Same role as fromBroadcastReceiver for the custom list. myReceiver1 sets it and the custom
     * select-all listener reads it.
     */
    private var fromBroadcastReceiver2 = false
    /**
     * Four chaperone rows made by addView. saveItineraryApi sends them as items 7, 8, 23 and 24
     * while each is visible.
     */
    var viewV: View? = null
    var viewV2: View? = null
    var viewV3: View? = null
    var viewV4: View? = null

    lateinit var binding: ActivityAddItineraryBinding

    // Unchecks "select all" once exactly one itinerary item is left unselected
    private val myReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Counts items whose isSelected is true. A null list is turned into an exception that
            // the empty catch absorbs, which leaves the count at zero; a null entry ends the count
            // early the same way.
            var selectedCount = 0
            try {

                for (item in mItinerarylistResponse?.data?.itinerary ?: throw NullPointerException()) {
                    if (item!!.isSelected) {
                        selectedCount++
                    }

                }


            } catch (e: Exception) {
            }
            // Example: 5 items with 4 selected gives 4 == 5 - 1, so select-all is unchecked; 5 of
            // 5 or 3 of 5 leave it alone. A one-item list with nothing selected also matches,
            // since 0 == 1 - 1.
            val oneLeftUnselected =
                if (selectedCount == (mItinerarylistResponse?.data?.itinerary
                        ?: throw NullPointerException()).size - 1
                ) true else false
            if (oneLeftUnselected) {
                // The flag is raised before the uncheck. The select-all listener runs inside
                // setChecked and then leaves the other items' selections untouched.
                fromBroadcastReceiver = true
                mCheckBoxSelectAll?.isChecked = false
            } else {
                fromBroadcastReceiver = false
            }

        }
    }

    // Same as myReceiver, for the custom itinerary list
    private val myReceiver1 = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Same count as myReceiver, taken over itineraryCustom. A null list again leaves the
            // count at zero.
            var selectedCount = 0
            try {

                for (item in mItinerarylistResponse?.data?.itineraryCustom ?: throw NullPointerException()) {
                    if (item!!.isSelected) {
                        selectedCount++
                    }

                }
            } catch (e: Exception) {
            }
            // Example: 3 custom items with 2 selected unchecks the custom select-all, and
            // fromBroadcastReceiver2 keeps the listener from clearing the other two.
            val oneLeftUnselected =
                if (selectedCount == (mItinerarylistResponse?.data?.itineraryCustom
                        ?: throw NullPointerException()).size - 1
                ) true else false
            if (oneLeftUnselected) {
                fromBroadcastReceiver2 = true
                mCheckBoxSelectAllCustom?.isChecked = false
            } else {
                fromBroadcastReceiver2 = false
            }

        }
    }


    /**
     * Marks one template as chosen. Every template's isSelected is cleared at once. Setting the
     * chosen one to isChecked and refreshing the adapter is posted to mRecyclerView11, so that
     * part runs after the current callback returns. With mRecyclerView11 null, only the clearing
     * and the index update happen.
     */
    override fun selectedIndex(index1: Int, isChecked: Boolean) {

        // Saves the previous index before selectedindex is overwritten below.
        oldSelection = selectedindex
        for (i in (mItinerarylistResponse?.data?.itineraryTemplate ?: throw NullPointerException()).indices) {
            (mItinerarylistResponse?.data?.itineraryTemplate ?: throw NullPointerException())[i].isSelected = false
        }





        selectedindex = index1

        // index1 must be a valid index into itineraryTemplate. The posted block reads the list
        // when it runs, not at call time.
        mRecyclerView11?.post {
            val item =
                (mItinerarylistResponse?.data?.itineraryTemplate ?: throw NullPointerException())[index1]
            item!!.isSelected = isChecked
            mRecyclerView11?.adapter!!.notifyDataSetChanged() // notify adapter
        }
    }

    /**
     * TBD flags for the three meals. When a flag is set, saveItineraryApi sends that meal's hour,
     * minute and AM/PM as empty strings. It still sends the meal's location, address, phone, URL,
     * menu and notes.
     */
    var tbdBreakfast = false
    private var isLunchTbd = false
    private var isDinnerTbd = false
    /**
     * JSON of a ScheduleBean from the "mScheduleBean" extra, or null when the extra is missing.
     */
    private var strScheduleBean: String? = null
    /**
     * Rows of the selected template, each already split on "###". fetchTemplateHashes rebuilds
     * this on every call.
     */
    private lateinit var splitList1: MutableList<List<String>>

    /**
     * Template value split into its row strings, before each row is split on "###".
     */
    private lateinit var splitMainList: List<String>
    private var videoLocation = ""
    /**
     * Raw "date" extra. saveItineraryApi sends it unchanged as the date parameter.
     */
    private lateinit var dateExtra: String
    /**
     * Changes with the video TBD box, alongside disabling the video session pickers.
     */
    private var videoTbd = false




    /**
     * Reads the schedule entry, prepares the choice lists and resets the shared selection state.
     * It then builds the chaperone rows and the selection dialog, and connects the pickers, TBD
     * boxes, dialogs and save button. Finally it registers both receivers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding, but the rest of the class finds views with
        // findViewById.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_itinerary)
        // Hidden from the start. saveItineraryApi sends cksaveTemplate as "on" only when this box
        // is both checked and visible, so while it stays hidden the value is "off".
        val mCheckBox = findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
        mCheckBox.visibility = View.GONE

        // A missing "sid" reads as 0 and becomes "0". A missing "date" becomes the text "null"
        // through string concatenation.
        sid = "" + intent!!.extras!!.getInt("sid")
        dateExtra = "" + intent!!.extras!!.getString("date")
        listAMPM!!.add("AM")
        listAMPM!!.add("PM")
        saveBtn = findViewById(R.id.saveBtn) as AppCompatButton
        dynamicLayout = findViewById(R.id.dynamicLayout) as LinearLayout
        // One loop fills both lists. Counts 0 to 11 add hours, counts 0 to 59 add minutes, and
        // count 60 adds nothing. Example: count 8 adds "09" and "08", count 9 adds "10" and "09",
        // and count 11 adds "12" and "11".
        for (count in 0 until 61) {

            if (count<12){
                if (count<9){
                    listHourse12!!.add("0" + (count + 1))
                }else{
                    listHourse12!!.add("" + (count + 1))
                }}
            if (count<60){
                if (count<10){
                    listMinute59!!.add("0" + (count))
                }else{
                    listMinute59!!.add("" + (count))
                }

            }
        }
        // The quick picks go in front, so "00" appears twice and "-----" sits at index 4. The
        // popup writes whichever entry is tapped, "-----" included.
        listMinute59!!.add(0, "00")
        listMinute59!!.add(1, "15")
        listMinute59!!.add(2, "30")
        listMinute59!!.add(3, "45")
        listMinute59!!.add(4, "-----")
        try {
            // The !! turns a missing extra into an exception, which the catch swallows, leaving
            // strScheduleBean null.
            strScheduleBean = intent.getStringExtra("mScheduleBean")!!
            Log.e("Get Schedule", "Get Schedule :: $strScheduleBean")
        } catch (e: java.lang.Exception) {
        }
        try {
            if (strScheduleBean != null && strScheduleBean!!.isNotEmpty()) {
                // Gson maps the JSON onto ScheduleBean. A parse failure is caught and keeps the
                // earlier values, including the sid from the extra.
                val mScheduleBean = Gson().fromJson(strScheduleBean, ScheduleBean::class.java)
                Log.e("The schedede", "dhdhfajfalksjlka : $mScheduleBean")
                findViewById<TextView>(R.id.game_name).text = mScheduleBean.title
                departureTime = mScheduleBean.departureTime
                arrivalTime = mScheduleBean.arrivalTime
                starttime = mScheduleBean.startTime
                endtime = mScheduleBean.endTime
                // The bean's id replaces the sid taken from the int extra.
                sid = mScheduleBean.id.toString()
            }
        } catch (e: java.lang.Exception) {
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.rel_notification).setOnClickListener {
            startActivity(
                Intent(
                    this@AddItineraryActivity,
                    NotificationsActivity::class.java
                )
            )
        }
        // The unread count comes from preferences and shows "1" when nothing is stored.
        findViewById<TextView>(R.id.unreadnotoficationcount).setText(
            PreferenceConnector.readString(
                this,
                "unreadnotoficationcount",
                "1"
            )
        )

        try {

            // mItinerarylistResponse is shared and outlives this screen, so "No Template" is added
            // at index 0 only when it is not already there. An empty template list throws on
            // get(0), which skips the insertion and all the resets below.
            if (mItinerarylistResponse!!.data!!.itineraryTemplate!!.get(0).name != "No Template") {
                mItinerarylistResponse!!.data!!.itineraryTemplate!!.add(
                    0,
                    ItineraryTemplateItem(0, "No Template", 0, "No Template", false)
                )
            }
            // Selections left over from an earlier visit are cleared on all three lists.
            for (i in mItinerarylistResponse!!.data!!.itineraryTemplate!!) {
                i.isSelected = false
            }
            for (i in mItinerarylistResponse!!.data!!.itinerary!!) {
                i!!.isSelected = false
            }
            for (i in mItinerarylistResponse!!.data!!.itineraryCustom!!) {
                i!!.isSelected = false
            }
        } catch (e: Exception) {

        }

        // The request is asynchronous. addView, initDialog and timeViewClick run before any
        // response arrives, and the lists fill in later through getItineraryList's adapter
        // refreshes.
        if (mItinerarylistResponse == null) getItineraryList(false)
        addView()
        initDialog()
        timeViewClick()

        // Values from mCreateScheduleTableItinerary override those from the ScheduleBean extra.
        // Times are joined with colons: hour "07", minute "30" and AP "PM" give "07:30:PM". If all
        // three parts are empty the result is "::", which fetchTemplateHashes shows as N/A.
        if (mCreateScheduleTableItinerary != null) {
            try {
                // The date is reformatted from yyyy-MM-dd to MMM dd, yyyy. A parse failure jumps
                // to the catch before the title or any time is set, and blanks the date field.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val targetFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                val date = originalFormat!!.parse(mCreateScheduleTableItinerary!!.date!!)
                val formattedDate = targetFormat!!.format(date)
                findViewById<TextView>(R.id.dateScheduleTv).text =
                    Editable.Factory.getInstance().newEditable(formattedDate)

                findViewById<TextView>(R.id.game_name).text =
                    mCreateScheduleTableItinerary!!.title.toString()
                val dTime =
                    mCreateScheduleTableItinerary!!.dTimeHour + ":" + mCreateScheduleTableItinerary!!.dTimeMin + ":" + mCreateScheduleTableItinerary!!.dTimeAP
                departureTime = dTime
                val aTime =
                    mCreateScheduleTableItinerary!!.aTimeHour + ":" + mCreateScheduleTableItinerary!!.aTimeMin + ":" + mCreateScheduleTableItinerary!!.aTimeAP
                arrivalTime = aTime
                val eTime =
                    mCreateScheduleTableItinerary!!.eTimeHour + ":" + mCreateScheduleTableItinerary!!.eTimeMin + ":" + mCreateScheduleTableItinerary!!.eTimeAP
                endtime = eTime
                val sTime =
                    mCreateScheduleTableItinerary!!.sTimeHour + ":" + mCreateScheduleTableItinerary!!.sTimeMin + ":" + mCreateScheduleTableItinerary!!.sTimeAP
                starttime = sTime
                Log.e("Data is :: ",""+"Data iss "+mCreateScheduleTableItinerary)
            } catch (e: Exception) {
                findViewById<TextView>(R.id.dateScheduleTv).text =
                    ""
            }
            // These lines run outside the try, so kitcolor, complexname and field_no must be
            // non-null here. field_url, location and field_phone are assigned as they are.
            findViewById<TextView>(R.id.kitcolorEt).text =
                mCreateScheduleTableItinerary!!.kitcolor!!
            findViewById<TextView>(R.id.complexNameEt).text =
                mCreateScheduleTableItinerary!!.complexname!!
            findViewById<TextView>(R.id.fieldNoEt).text =
                mCreateScheduleTableItinerary!!.field_no!!
            findViewById<TextView>(R.id.complexurlEt).text =
                mCreateScheduleTableItinerary!!.field_url
            findViewById<TextView>(R.id.addressSelectLat).text =
                mCreateScheduleTableItinerary!!.location
            findViewById<TextView>(R.id.complexPhoneEt).text =
                mCreateScheduleTableItinerary!!.field_phone
        }

        // The date and template rows get listener objects that receive this activity.
        findViewById<LinearLayout>(R.id.dateScheduleLay).setOnClickListener(DateScheduleClickListener)
        findViewById<LinearLayout>(R.id.selectTemplateLay).setOnClickListener(
            ShowTemplateDialogClickListener(
                this
            )
        )
        // Opens the item-selection dialog only while no template is chosen. initDialog runs on
        // every tap and hides all fixed rows through showHideAllView before the dialog appears,
        // even when the dialog already exists.
        findViewById<LinearLayout>(R.id.selectitineraryLay).setOnClickListener {
            initDialog()
            if (selectedItineraryTemplateItem == null) {
                mAlertDialog?.show()
                // Both scroll calls return the dialog's content to the top each time it opens.
                nestedScrollView!!.fullScroll(View.FOCUS_UP)
                nestedScrollView!!.scrollTo(0, 0)

                // With no custom itineraries (or none loaded yet), select-all is unchecked, disabled
                // and greyed.
                if (mItinerarylistResponse?.data?.itineraryCustom.isNullOrEmpty()) {
                    mCheckBoxSelectAllCustom!!.isChecked = false
                    mCheckBoxSelectAllCustom!!.isEnabled = false
                    mCheckBoxSelectAllCustom!!.setTextColor(resources.getColor(R.color.grey))
                } else {
                    mCheckBoxSelectAllCustom!!.isEnabled = true
                    mCheckBoxSelectAllCustom!!.setTextColor(resources.getColor(R.color.select_all_textcolor))
                }
            }
        }
        // Both receivers are registered after initDialog has created the select-all boxes they
        // uncheck.
        registerReceiverForPushNotification()
        registerReceiverForPushNotification1()
        findViewById<TextView>(R.id.tvCustomItinerary).setOnClickListener {
            initAddCustomItineraryDialog()
        }

        // Saving needs AppUtil.chkStatus to report a connection. Otherwise the network_unavailable
        // alert is shown and no parameters are built.
        saveBtn.setOnClickListener {
            if (AppUtil.chkStatus(this@AddItineraryActivity)) {
                saveItineraryApi()
            } else {
                AppUtil.showAlert(
                    resources.getString(R.string.network_unavailable),
                    this@AddItineraryActivity
                )
            }
        }

        // The template-name section follows this box. It only matters once the box is shown, since
        // it is hidden above.
        findViewById<CheckBox>(R.id.save_tineraryAsTemplate).setOnCheckedChangeListener { _, b ->
            if (b) {
                findViewById<LinearLayout>(R.id.saveAsTemplateLay).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.saveAsTemplateLay).visibility = View.GONE
            }
        }

        // The template section is hidden only for a loaded, empty list. A null response, not
        // loaded yet, leaves it visible. A loaded non-empty list also holds the "No Template"
        // entry added above, so its size is at least 1.
        if ((mItinerarylistResponse?.data?.itineraryTemplate?.size == 0)) {
            findViewById<LinearLayout>(R.id.templateMainLayout).visibility = View.GONE
        }
        // Each TBD box sets its flag and disables the matching hour, minute and AM/PM layouts
        // while checked, and enables them again when cleared. For the lobby and the meals, the
        // flag decides whether saveItineraryApi sends blank times.
        findViewById<CheckBox>(R.id.tbd_meetlobby).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tbdLobby = true
                setTbdMeetLobby(false)
            } else {
                tbdLobby = false
                setTbdMeetLobby(true)
            }

        }

        findViewById<CheckBox>(R.id.tbd_breakfast).setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                setTbdBreakFast(false)
                tbdBreakfast = true
            } else {
                setTbdBreakFast(true)
                tbdBreakfast = false
            }

        }

        findViewById<CheckBox>(R.id.tbd_lunch).setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                isLunchTbd = true
                setTbdLunch(false)
            } else {
                setTbdLunch(true)
                isLunchTbd = false
            }

        }

        findViewById<CheckBox>(R.id.tbd_dinner).setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                isDinnerTbd = true
                setTbdDinner(false)
            } else {
                setTbdDinner(true)
                isDinnerTbd = false
            }

        }

        // Video box: videoTbd follows the box, and the three video session picker layouts are
        // disabled while it is checked.
        findViewById<CheckBox>(R.id.tbd_video).setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                videoTbd = true
                setTbdVideo(false)
            } else {
                videoTbd = false
                setTbdVideo(true)
            }

        }
    }



    // Each helper enables or disables the hour, minute and AM/PM layouts of one time row together.
    fun setTbdMeetLobby(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.meet_in_lobbyhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.meet_in_lobbyminutelay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.meet_in_lobbyAMPMlay).isEnabled = isEnable
    }
    fun setTbdBreakFast(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.breakfasthourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.breakfastminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.breakfastAMPMlay).isEnabled = isEnable
    }

    fun setTbdLunch(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.lunchhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.lunchminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.lunchAMPMlay).isEnabled = isEnable
    }

    fun setTbdDinner(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.dinnerhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.dinnerminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.dinnerAMPMlay).isEnabled = isEnable
    }

    fun setTbdVideo(isEnable: Boolean) {
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHourselay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMlay).isEnabled = isEnable
    }




    /**
     * Clears the dynamic layout and adds one row for each entry of the selected template.
     * Each entry is split on "###"; index 2 holds the row type.
     */
    fun fetchTemplateHashes() {
        // The empty-state text is hidden and earlier template rows are removed, so calling this
        // again replaces the rows instead of adding to them.
        val llnoitinearyTv = findViewById<TextView>(R.id.noItinearyTv)
        llnoitinearyTv.visibility = View.GONE
        dynamicLayout.removeAllViews()

        // The value's first and last characters are dropped and the rest is split at each
        // quote-comma. Example: ["1###Wake Up###time","9###Kit Color###text"] becomes "1###Wake
        // Up###time and "9###Kit Color###text", and the quotes are removed below. A value shorter
        // than two characters throws here, outside any try.
        splitMainList =
            selectedItineraryTemplateItem!!.value!!.substring(
                1,
                selectedItineraryTemplateItem!!.value!!.length - 1
            ).split(Regex("\\\","))
        splitList1 = mutableListOf()
        for (str in splitMainList) {
            println(
                "Index:=>" + str.replace("\"", "").substring(0, str.replace("\"", "").length)
            )
            val szray1 = ArrayList<String>()
            // substring(0, length) keeps the whole string, so SZ2 is the row with every double
            // quote removed.
            val SZ2 = str.replace("\"", "").substring(0, str.replace("\"", "").length)
            // Fields of a row: index 0 is the id, 1 the title, 2 the type, and 4 a stored value
            // when present. Index 3 is not read by this method.
            val rowSplitArray = SZ2.split(Regex("###"))
            splitList1.add(rowSplitArray)
        }
        var ii = 0
        for (it in splitList1) {
            print("IndexArray:=>$ii")
            // Each row has its own try. A row with too few fields, or one that lacks a value it
            // reads outside an inner try, throws and is skipped. The loop then carries on with the
            // next row.
            try {
                println("Item=>$it")

                if (it[2].equals("time", true)) {
                    Log.e("Time is is s ", "Ti Me e e ")
                    // time rows get a title plus hour, minute and AM/PM pickers, prefilled from
                    // the value at index 4 in h:m:AP form. Without that value, the inner catch
                    // leaves the layout's defaults.
                    val view = LayoutInflater.from(this).inflate(R.layout.custom_timing_layout, null)
                    view.findViewById<TextView>(R.id.customTimeTV).text = it[1]
                    val selectHour = view.findViewById<TextView>(R.id.customHoursTv)
                    val selectMinute = view.findViewById<TextView>(R.id.customMinutesTv)
                    val selectAMPM = view.findViewById<TextView>(R.id.customAMPM_Tv)
                    try {
                        val parts = it[4].split(Regex(":"))
                        selectHour.setText(parts[0])
                        selectMinute.setText(parts[1])
                        selectAMPM.setText(parts[2])
                    } catch (e: Exception) {
                    }
                    // Template rows use the custom* ids. dialogListPopupWindow resolves these
                    // inside the tapped layout, so each row's picker writes to its own field even
                    // though every row shares the same ids.
                    view.findViewById<LinearLayout>(R.id.customHourslay).setOnClickListener {
                        dialogListPopupWindow(it, listHourse12, "")
                    }
                    view.findViewById<LinearLayout>(R.id.customMinuteslay).setOnClickListener {
                        dialogListPopupWindow(it, listMinute59, "")
                    }
                    view.findViewById<LinearLayout>(R.id.customAMPMlay).setOnClickListener {
                        dialogListPopupWindow(it, listAMPM, "ampm")
                    }


                    // saveItineraryApi splits this hash on "###" and builds the timeH, timeM and
                    // timeAP keys from its id. The title is trimmed here.
                    view.findViewById<TextView>(R.id.hashTv).text =
                        ""+it[0] + "###" + it[1].trim() + "###" + "time"
                    dynamicLayout.addView(view)
                    // A Video Coaching Session time row also gets a Location text row with the
                    // same id. On save, that id yields both timeH/timeM/timeAP keys and a txt key,
                    // and two hashes in items.
                    if(it[1]=="Video Coaching Session"){
                        isVideoLay = true
                        Log.e("The daa is ", "Video Coaching Session : : "+it[1])
                        val viewChatbox = LayoutInflater.from(this)
                            .inflate(R.layout.custom_free_text_layout, null)
                        viewChatbox.findViewById<TextView>(R.id.freeTextTitleTv).text = "Location"
                        viewChatbox.findViewById<TextView>(R.id.hashTv).text =
                            ""+it[0] + "###" + it[1].trim() + "###" + "text"
                        freeTextET = viewChatbox.findViewById(R.id.freeTextET)
                        freeTextET?.hint = "Lobby, meeting room#, conference, center etc"
                        dynamicLayout.addView(viewChatbox)

                    }
                    Log.e("Time is is s ", "Ti Me e e Game")
                    // Every time row, not only Leave for Game, is followed by a table of the
                    // departure, arrival, start and end times.
                    val viewTimeTabel =
                        LayoutInflater.from(this).inflate(R.layout.layout_addtime, null)
                    val departuretime = viewTimeTabel.findViewById<TextView>(R.id.departureTimeT)
                    val arrivaltime = viewTimeTabel.findViewById<TextView>(R.id.arrivalTimeT)
                    val starttimeT = viewTimeTabel.findViewById<TextView>(R.id.starttimeT)
                    val endtimeT = viewTimeTabel.findViewById<TextView>(R.id.endtimeT)

                        // ":", "::" and "" come from times whose parts were empty when joined, and
                        // are shown as N/A. A null time fails every equals and is passed to the
                        // TextView as it is.
                        if (departureTime.equals(":") || departureTime.equals("::") || departureTime.equals("")){
                            departuretime.text = "N/A"
                        }else{
                            departuretime.text = departureTime
                        }
                        if (arrivalTime.equals(":") || arrivalTime.equals("::") || arrivalTime.equals("")){
                            arrivaltime.text = "N/A"
                        }else{
                            arrivaltime.text = arrivalTime
                        }
                        if (starttime.equals(":") || starttime.equals("::") || starttime.equals("")){
                            starttimeT.text = "N/A"
                        }else{
                            starttimeT.text = starttime
                        }
                        if (endtime.equals(":") || endtime.equals("::") || endtime.equals("")){
                            endtimeT.text = "N/A"
                        }else{
                            endtimeT.text = endtime
                        }
                    dynamicLayout.addView(viewTimeTabel)

                    if (it[1].equals("Leave for Game",true)) {
                        Log.e("Time is is s ", "Ti Me e e Game")
                    }
                } else if (it[2].equals("text", true)) {

                    // text rows get a title and a stored value. A title containing "phone" or
                    // "number", in any case, switches the field to the phone keyboard. The value
                    // at index 4 is read outside an inner try, so a text row without it is skipped
                    // before it is added.
                    val viewChatbox =
                        LayoutInflater.from(this).inflate(R.layout.custom_free_text_layout, null)
                    viewChatbox.findViewById<TextView>(R.id.freeTextTitleTv).text = it[1]
                    viewChatbox.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "text"

                    val cToText = viewChatbox.findViewById<EditText>(R.id.freeTextET)
                    if (it[1].contains("phone", true) || it[1].contains("number", true)) {
                        cToText.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    cToText.setText(it[4])

                    dynamicLayout.addView(viewChatbox)
                } else if (it[2].equals("chaperone", true)) {

                    // chaperone rows: any field containing "##b##" holds the name before it and
                    // the phone after it. Splitting such a field always yields at least two parts,
                    // and a later matching field overwrites an earlier one.
                    val viewChaperon = LayoutInflater.from(this)
                        .inflate(R.layout.hash_template_chaperone_layout, null)

                    viewChaperon.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "chaperone"
                    viewChaperon.findViewById<TextView>(R.id.Chaperone1Label).text = it[1]
                    val cNameChaperone = viewChaperon.findViewById<EditText>(R.id.edtChaperoneName)
                    val cPhoneChaperone =
                        viewChaperon.findViewById<EditText>(R.id.edtChaperonePhone)

                    for (ab in it) {
                        // name and phone are separated by "##b##"
                        if (ab.contains("##b##")) {
                            val nameAndPhone = ab.split("##b##")
                            cNameChaperone.setText(nameAndPhone[0])
                            cPhoneChaperone.setText(nameAndPhone[1])
                        }
                    }

                    dynamicLayout.addView(viewChaperon)
                } else if (it[2].equals("textarea", true)) {

                    // textarea rows: the stored value is optional. Its absence is caught, so the
                    // row is still added.
                    val viewChaperon = LayoutInflater.from(this)
                        .inflate(R.layout.hash_template_textarea_layout, null)

                    viewChaperon.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "textarea"
                    val freetextAREA = viewChaperon.findViewById(R.id.edtTextArea) as EditText
                    try {
                        freetextAREA.setText(it[4])
                    } catch (e: Exception) {
                    }

                    dynamicLayout.addView(viewChaperon)
                }else if (it[2].equals("meal", true)) {

                    // meal rows: a stored field holds "##ib##"-separated parts, each written as
                    // name##b##value. Example: Time##b##07:30:AM##ib##Location##b##Hall sets the
                    // pickers to 07, 30, AM and the location to Hall. Names other than Time,
                    // Location, Address, Phone, URL, Menu and Notes are ignored, and case does not
                    // matter.
                    val viewMeal = LayoutInflater.from(this)
                        .inflate(R.layout.hash_template_meal_layout, null)

                    viewMeal.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "meal"
                    viewMeal.findViewById<TextView>(R.id.mealTitleTv).text = it[1].trim()


                    val selectHour = viewMeal.findViewById<TextView>(R.id.mealHoursTv)
                    val selectMinute = viewMeal.findViewById<TextView>(R.id.mealMinutesTv)
                    val selectAMPM = viewMeal.findViewById<TextView>(R.id.mealAMPM_Tv)
                    val mealLoc = viewMeal.findViewById<EditText>(R.id.mealLocationet)
                    val mealAddress = viewMeal.findViewById<EditText>(R.id.mealAddressET)
                    val mealPhone = viewMeal.findViewById<EditText>(R.id.mealPhoneET)
                    val mealURL = viewMeal.findViewById<EditText>(R.id.mealurllET)
                    val mealMenu = viewMeal.findViewById<EditText>(R.id.mealMenuchoiceET)
                    val mealNotes = viewMeal.findViewById<EditText>(R.id.mealNoteET)


                    for (ab in it) {
                        // fields are separated by "##ib##", each field is "name##b##value"
                        if (ab.contains("##b##")) {
                            // A field that has "##b##" but no "##ib##" is not read, so a meal
                            // value with a single part leaves every meal field at its default.
                            if (ab.contains("##ib##")) {
                                val splitArray = ab.split("##ib##")
                                for (details in splitArray){
                                    val eachfildDetails =  details.split("##b##")
                                    if (eachfildDetails[0].equals("Time",true)){
                                        try {
                                            val splitedTime = eachfildDetails[1].split(Regex(":"))
                                            selectHour.setText(splitedTime[0])
                                            selectMinute.setText(splitedTime[1])
                                            selectAMPM.setText(splitedTime[2])
                                        } catch (e: Exception) {
                                        }
                                     }else if (eachfildDetails[0].equals("Location",true)){
                                        try {
                                            mealLoc.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                    else if (eachfildDetails[0].equals("Address",true)){
                                        try {
                                            mealAddress.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }else if (eachfildDetails[0].equals("Phone",true)){
                                        try {
                                            mealPhone.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }else if (eachfildDetails[0].equals("URL",true)){
                                        try {
                                            mealURL.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                     else if (eachfildDetails[0].equals("Menu",true)){
                                        try {
                                            mealMenu.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }else if (eachfildDetails[0].equals("Notes",true)){
                                        try {
                                            mealNotes.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                }

                            }
                        }else{
                            print("^$ab")
                        }
                    }

                    dynamicLayout.addView(viewMeal)
                }else if (it[2].equals("timetext", true)) {

                    // timetext rows: the stored value at index 4 is split on "##". Part 2 holds
                    // the session time as h:m:AP and part 6 the location. The log line reads parts
                    // 0 to 3, so a value with fewer than four parts skips the whole row.
                    val viewTimeText = LayoutInflater.from(this)
                        .inflate(R.layout.video_layout, null)
                    val timetext = it[4].split(Regex("##")).toTypedArray()
                    Log.e("separated ", "timetext " + "Video Coaching Session " + timetext[0] + " " + timetext[1] + " " + timetext[2] + " " + timetext[3])
                    // freeTextET now refers to this row's chat box field.
                    freeTextET = viewTimeText.findViewById(R.id.chatbox_edittext)
                    viewTimeText.findViewById<TextView>(R.id.videoTitleTv).setText(it[1])
                    viewTimeText.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "timetext"

                    // If the time has fewer than three parts, or the value has fewer than seven,
                    // the prefill stops at that point. The row is still added below.
                    try {
                        val spittedTime = timetext[2].split(Regex(":")).toTypedArray()
                        viewTimeText.findViewById<TextView>(R.id.video_coaching_sessionTimeHourseT).setText(spittedTime[0])
                        viewTimeText.findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesT).setText(spittedTime[1])
                        viewTimeText.findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMT).setText(spittedTime[2])
                        val addressEDT = viewTimeText.findViewById<EditText>(R.id.locationaddressE)
                        addressEDT.setText(timetext[6])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    dynamicLayout.addView(viewTimeText)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
            ii++
        }
    }




    /**
     * Connects each fixed time row's hour, minute and AM/PM layouts to dialogListPopupWindow with
     * the shared lists. The layout ids here must match the when branches there, or the picked
     * value is written nowhere.
     */
    private fun timeViewClick() {

        //WakeIp Time
        findViewById<LinearLayout>(R.id.wakeUphourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.wakeUpminuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.wakeUpAMPMlay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //meet_in_lobby
        findViewById<LinearLayout>(R.id.meet_in_lobbyhourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.meet_in_lobbyminutelay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.meet_in_lobbyAMPMlay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //leave_for_game
        findViewById<LinearLayout>(R.id.leave_for_gameHourselay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.leave_for_gameMinuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.leave_for_gameAMPMlay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //lights_out
        findViewById<LinearLayout>(R.id.lights_outHLay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.lights_outMLay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.lights_outAPPMLay).setOnClickListener { dialogListPopupWindow(it, listAMPM, "ampm") }

        //breakfast
        findViewById<LinearLayout>(R.id.breakfasthourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.breakfastminuteslay).setOnClickListener {  dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.breakfastAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }

        //lunch
        findViewById<LinearLayout>(R.id.lunchhourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.lunchminuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.lunchAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }

        //dinner
        findViewById<LinearLayout>(R.id.dinnerhourslay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.dinnerminuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.dinnerAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }

        //video_coaching_session
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHourselay).setOnClickListener { dialogListPopupWindow(it, listHourse12, "") }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinuteslay).setOnClickListener { dialogListPopupWindow(it, listMinute59, "") }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMlay).setOnClickListener {  dialogListPopupWindow(it, listAMPM, "ampm") }
    }


    /**
     * Registers myReceiver for the "isitinerarySelected" action. Any exception during registration
     * is swallowed and the receiver stays unregistered.
     */
    private fun registerReceiverForPushNotification() {
        try {
            val filterRouteApproval = IntentFilter()
            filterRouteApproval.addAction("isitinerarySelected")
            registerReceiver(myReceiver, filterRouteApproval)
        } catch (_: Exception) {
        }
    }
    /**
     * Registers myReceiver1 for "isitinerarySelectedCustom" in the same way.
     */
    private fun registerReceiverForPushNotification1() {
        try {
            val filterRouteApproval = IntentFilter()
            filterRouteApproval.addAction("isitinerarySelectedCustom")
            registerReceiver(myReceiver1, filterRouteApproval)
        } catch (_: Exception) {
        }
    }

    /**
     * Hides the title and layout of every fixed row, plus the four chaperone rows.
     * saveItineraryApi sends a fixed row only while it is visible, so right after this call none
     * of them contribute until they are shown again.
     */
    fun showHideAllView(){
        //Gone all fields
        findViewById<TextView>(R.id.wakeUpTimeTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.wakeUpTimeLay).visibility = View.GONE
        findViewById<TextView>(R.id.meet_in_lobbyTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.meet_in_lobbyLay).visibility = View.GONE
        findViewById<LinearLayout>(R.id.leave_for_gameLay).visibility = View.GONE
        findViewById<TextView>(R.id.leave_for_gameTv).visibility = View.GONE
        findViewById<TextView>(R.id.lights_outTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lights_outTvlay).visibility = View.GONE
        viewV?.visibility = View.GONE
        viewV2?.visibility = View.GONE
        viewV3?.visibility = View.GONE
        viewV4?.visibility = View.GONE
        findViewById<TextView>(R.id.kitcolorTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.kitcolorLL).visibility = View.GONE
        findViewById<TextView>(R.id.commentTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexNamelay).visibility = View.GONE
        findViewById<TextView>(R.id.fieldTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.fieldLay).visibility = View.GONE
        findViewById<TextView>(R.id.complexurlTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexurlLay).visibility = View.GONE
        findViewById<TextView>(R.id.complexAddTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexAddLay).visibility = View.GONE
        findViewById<TextView>(R.id.complexphoneTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.complexphoneLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelAddressTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelAddressLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelUrl).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelUrlLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotelphoneTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotelphoneLay).visibility = View.GONE
        findViewById<TextView>(R.id.hotellinkTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.hotellinkLay).visibility = View.GONE
        findViewById<TextView>(R.id.breakfastTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.breakfastLay).visibility = View.GONE
        findViewById<TextView>(R.id.lunchTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lunchLay).visibility = View.GONE
        findViewById<TextView>(R.id.dinnerTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dinnerLAy).visibility = View.GONE
        findViewById<TextView>(R.id.video_coaching_sessionTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_coaching_sessionLay).visibility = View.GONE
        findViewById<TextView>(R.id.video_coachinglocationTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_coachinglocationLay).visibility = View.GONE
        findViewById<TextView>(R.id.notesTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.notesLAy).visibility = View.GONE
    }


    /**
     * Re-hides every fixed row on each call, then builds the selection dialog once. The dialog
     * holds two lists with their adapters, the select-all boxes, and the Clear and Done buttons.
     * Back presses and outside taps do not close it, and Done dismisses it.
     */
    private fun initDialog() {
        showHideAllView()
        if (mAlertDialog == null) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val inflater = this.layoutInflater
            @SuppressLint("InflateParams")
            val v = inflater.inflate(R.layout.select_itinerary_dialog, null, false)
            mRecyclerView = v.findViewById(R.id.mRecyclerView)
            mRecyclerView.adapter = SelectItineraryAdapter(this)
            mRecyclerView.layoutManager = LinearLayoutManager(this)
            // With nested scrolling off, each list moves with the surrounding NestedScrollView
            // instead of scrolling on its own; the same applies to mRecyclerView2.
            mRecyclerView.isNestedScrollingEnabled = false

            mRecyclerView2 = v.findViewById(R.id.mRecyclerView2)
            mRecyclerView2.adapter = SelectItineraryCustomAdapter(this)
            mRecyclerView2.layoutManager = LinearLayoutManager(this)
            mRecyclerView2.isNestedScrollingEnabled = false

            mCheckBoxSelectAll = v.findViewById(R.id.chk_select_all)
            nestedScrollView = v.findViewById(R.id.nestedScrollView)

            // Select-all sets selected on every standard item to the new state and refreshes the
            // list, unless the change came from myReceiver. The !! means the itinerary list must
            // be loaded when the box is toggled.
            mCheckBoxSelectAll?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!fromBroadcastReceiver) {
                    mItinerarylistResponse?.data?.itinerary!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = isChecked
                        }
                    }
                    mRecyclerView.adapter!!.notifyDataSetChanged()
                }

                fromBroadcastReceiver = false
            }

            // Selections on both lists are cleared once, when the dialog is first built.
            mItinerarylistResponse?.data?.itinerary?.let {
                for (i in it) {
                    i?.selected = false
                }
            }

            mRecyclerView.adapter!!.notifyDataSetChanged()

            mItinerarylistResponse?.data?.itineraryCustom?.let {
                for (i in it) {
                    i?.selected = false
                }
            }

            mRecyclerView2.adapter!!.notifyDataSetChanged()


            mCheckBoxSelectAllCustom = v.findViewById(R.id.itinerary_items_customCheck)

            // Same behaviour for the custom list, guarded by fromBroadcastReceiver2.
            mCheckBoxSelectAllCustom?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!fromBroadcastReceiver2) {
                    mItinerarylistResponse?.data?.itineraryCustom!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = isChecked
                        }
                    }
                    mRecyclerView2.adapter!!.notifyDataSetChanged()
                }

                fromBroadcastReceiver2 = false
            }

            clearItineraryBtn = v.findViewById(R.id.clearItinerary)
            // Clears everything either way. An unchecked select-all has its items cleared here,
            // and a checked one is unchecked below, which fires its listener and clears the items
            // there. Example: standard checked and custom unchecked clears custom directly and
            // standard through the listener.
            clearItineraryBtn!!.setOnClickListener {
                if (!mCheckBoxSelectAll!!.isChecked) {
                    mItinerarylistResponse?.data?.itinerary!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = false
                        }
                    }
                    mRecyclerView.adapter!!.notifyDataSetChanged()
                }
                if (!mCheckBoxSelectAllCustom!!.isChecked) {
                    mItinerarylistResponse?.data?.itineraryCustom!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = false
                        }
                    }
                    mRecyclerView2.adapter!!.notifyDataSetChanged()
                }
                mCheckBoxSelectAllCustom!!.isChecked = false
                mCheckBoxSelectAll!!.isChecked = false

            }
            doneItineraryBtn = v.findViewById(R.id.doneItinerary)
            doneItineraryBtn!!.setOnClickListener {
                // DoneItineraryClickListener handles the click first, and the custom values are
                // copied afterwards.
                DoneItineraryClickListener(this).onClick(it)
                // Stores the entered custom texts and times on the matching itinerary items
                for (viewX in customTextViewlist) {
                    // A row that lacks one of the views read here throws, and the catch moves on
                    // to the next row.
                    try {
                        val itineraryText = viewX.findViewById<View>(R.id.textlabel) as TextView
                        // The typed text is stored as addText on the first custom item whose name
                        // equals the row's label. An empty label stores nothing.
                        if (itineraryText.text.isNotEmpty()) {
                            mItinerarylistResponse?.data?.itineraryCustom?.find { item -> item?.item == itineraryText.text }?.addText = (viewX.findViewById<View>(R.id.textlabelET) as EditText).text.toString()
                        }

                        var hour = (viewX.findViewById<View>(R.id.timeTv) as TextView).text
                        var minute = (viewX.findViewById<View>(R.id.minutesTv) as TextView).text
                        var ampm = (viewX.findViewById<View>(R.id.ampmTv) as TextView).text
                        // The untouched defaults are hour "00", minute "00" and "AM/PM". If any
                        // part differs, the time is stored as hour:minute ampm, for example "07:30
                        // PM", with a space before the AM/PM part.
                        if (hour != "00" || minute != "00" || ampm != "AM/PM") {
                            mItinerarylistResponse?.data?.itineraryCustom?.find { item ->
                                item?.item == (viewX.findViewById<View>(R.id.timeTvname) as TextView).text
                            }?.setSTime("$hour:$minute $ampm")
                        }

                    } catch (e: Exception) {
                    }

                }

                mAlertDialog!!.dismiss()
            }
            builder.setView(v)
            mAlertDialog = builder.create()
            // The window background is transparent so only the layout's own shape shows.
            mAlertDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            mAlertDialog!!.setCancelable(false)
        }
    }

    /**
     * Builds four chaperone rows labelled Chaperone to Chaperone - 4 and appends them to
     * laycontainerChaprone. They are inflated against the container for layout params without
     * being attached, then added explicitly. Each call appends four more rows and replaces the
     * viewV references.
     */
    fun addView() {

        viewV = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV2 = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV3 = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV4 = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

        val myTexVw: TextView = viewV?.findViewById<TextView>(R.id.Chaperone1Label)!!
        val myTexVw2: TextView = viewV2?.findViewById<TextView>(R.id.Chaperone1Label)!!
        val myTexVw3: TextView = viewV3?.findViewById<TextView>(R.id.Chaperone1Label)!!
        val myTexVw4: TextView = viewV4?.findViewById<TextView>(R.id.Chaperone1Label)!!

        myTexVw.text = "Chaperone"
        myTexVw2.text = "Chaperone - 2"
        myTexVw3.text = "Chaperone - 3"
        myTexVw4.text = "Chaperone - 4"

        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV2)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV3)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV4)
    }


    /**
     * Builds one row per custom item of type "text" or "time" into customTextViewlist, skipping
     * other types, then wires the pickers and appends each row to laycontainerCustom. The list is
     * cleared first but the container is not. A null custom list throws into the outer catch
     * before any row is built.
     */
    fun addCustomView() {
        try {
            customTextViewlist.clear()

            for (item in mItinerarylistResponse?.data?.itineraryCustom!!) {

                if (item!!.type == "text") {

                    val view = LayoutInflater.from(this)
                            .inflate(R.layout.custom_itinerary_text, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

                    (view.findViewById<View>(R.id.textlabel) as TextView).text = item.item
                    (view.findViewById<View>(R.id.textlabelET) as EditText).hint = item.item

                    customTextViewlist.add(view)
                } else if (item.type == "time") {

                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.custom_itinerary_time, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
                    (view.findViewById<View>(R.id.timeTvname) as TextView).text = item.item
                    customTextViewlist.add(view)
                }
            }

            // A row without the picker layouts throws in the inner try. The add below sits outside
            // that try, so the row is still shown.
            for (viewX in customTextViewlist) {
                try {
                    viewX.findViewById<LinearLayout>(R.id.hourslay).setOnClickListener {
                        dialogListPopupWindow(it, listHourse12, "")
                    }
                    viewX.findViewById<LinearLayout>(R.id.minuteslay).setOnClickListener {
                        dialogListPopupWindow(it, listMinute59, "")
                    }
                    viewX.findViewById<LinearLayout>(R.id.AMPMlay).setOnClickListener {
                        dialogListPopupWindow(it, listAMPM, "ampm")
                    }
                } catch (e: Exception) {
                }
                findViewById<LinearLayout>(R.id.laycontainerCustom).addView(viewX)
            }

        } catch (e: Exception) {

        }

    }

    // Shows the choices in a dropdown anchored to mView and writes the picked entry
    // into the time field that belongs to mView.
    fun dialogListPopupWindow(mView: View, list: ArrayList<String>, forStr: String) {
        // The height is given in dp and converted with the screen density. At density 2.0, 500
        // becomes 1000 pixels, and the AM/PM popup's 150 becomes 300.
        var height = 500
        if (forStr == "ampm") {
            height = 150
        }
        val placeTypesDropdownView = ListPopupWindow(this)
        placeTypesDropdownView.setAdapter(
            ArrayAdapter(
                this,
                R.layout.row_spinner,
                list.toList()
            )
        )

        // The popup is anchored under the tapped layout and is modal, so an outside tap closes it
        // without a pick.
        placeTypesDropdownView.anchorView = mView
        placeTypesDropdownView.height = (height * resources.displayMetrics.density).toInt()
        placeTypesDropdownView.isModal = true
        // The width is set after the anchor has been laid out, when mView.width is known.
        mView.post { placeTypesDropdownView.width = mView.width }
        placeTypesDropdownView.setOnItemClickListener { _, _, position, _ ->
        when (mView.id) {
                R.id.breakfastAMPMlay -> {
                    findViewById<TextView>(R.id.breakfastAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.breakfasthourslay -> {
                    findViewById<TextView>(R.id.breakfasthoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.breakfastminuteslay -> {
                    findViewById<TextView>(R.id.breakfastminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.customAMPMlay -> {
                    mView.findViewById<TextView>(R.id.customAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.customHourslay -> {
                    mView.findViewById<TextView>(R.id.customHoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.customMinuteslay -> {
                    mView.findViewById<TextView>(R.id.customMinutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.dinnerAMPMlay -> {
                    findViewById<TextView>(R.id.dinnerAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.dinnerhourslay -> {
                    findViewById<TextView>(R.id.dinnerhoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.dinnerminuteslay -> {
                    findViewById<TextView>(R.id.dinnerminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.leave_for_gameAMPMlay -> {
                    findViewById<TextView>(R.id.leave_for_gameAMPMTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.leave_for_gameHourselay -> {
                    findViewById<TextView>(R.id.leave_for_gameHourseTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.leave_for_gameMinuteslay -> {
                    findViewById<TextView>(R.id.leave_for_gameMinutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lights_outAPPMLay -> {
                    findViewById<TextView>(R.id.lights_outAPPMTV).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lights_outHLay -> {
                    findViewById<TextView>(R.id.lights_outHTV).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lights_outMLay -> {
                    findViewById<TextView>(R.id.lights_outMTV).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lunchAMPMlay -> {
                    findViewById<TextView>(R.id.lunchAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lunchhourslay -> {
                    findViewById<TextView>(R.id.lunchhoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.lunchminuteslay -> {
                    findViewById<TextView>(R.id.lunchminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.meet_in_lobbyAMPMlay -> {
                    findViewById<TextView>(R.id.meet_in_lobbyAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.meet_in_lobbyhourslay -> {
                    findViewById<TextView>(R.id.meet_in_lobbyhoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.meet_in_lobbyminutelay -> {
                    findViewById<TextView>(R.id.meet_in_lobbyminuteTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.video_coaching_sessionTimeAMPMlay -> {
                    findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.video_coaching_sessionTimeHourselay -> {
                    findViewById<TextView>(R.id.video_coaching_sessionTimeHourseTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.video_coaching_sessionTimeMinuteslay -> {
                    findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.wakeUpAMPMlay -> {
                    findViewById<TextView>(R.id.wakeUpAMPM_Tv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.wakeUphourslay -> {
                    findViewById<TextView>(R.id.wakeUphoursTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                R.id.wakeUpminuteslay -> {
                    findViewById<TextView>(R.id.wakeUpminutesTv).text =
                        Editable.Factory().newEditable(list.toList()[position])
                }
                else->{
                    // A layout with id hourslay writes its own hoursTv. A missing child makes the
                    // !! throw, and the exception is printed and ignored.
                    if (mView.id == R.id.hourslay) {
                        try {
                            mView.findViewById<TextView>(R.id.hoursTv)!!.text =
                                Editable.Factory().newEditable(list.toList()[position])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    if (mView.id == R.id.minuteslay) {
                        try {
                            mView.findViewById<TextView>(R.id.minutesTv)!!.text =
                                Editable.Factory().newEditable(list.toList()[position])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    if (mView.id == R.id.AMPMlay) {
                        try {
                            mView.findViewById<TextView>(R.id.AMPM_Tv)!!.text =
                                Editable.Factory().newEditable(list.toList()[position])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }

            // The popup closes after each pick. An unmatched id closes it without writing
            // anything.
            placeTypesDropdownView.dismiss()
        }
        placeTypesDropdownView.show()
    }






    /**
     * Opens a new dialog for adding a custom item or managing existing ones. New shows the name
     * and type inputs with Done. Existing hides them and shows the list, or the empty text when
     * there are no custom items. Done creates the item through createNewCustomItinerary. Any
     * exception while building is printed, and no dialog appears.
     */
    private fun initAddCustomItineraryDialog() {
        try {
            AppUtil.hideKeyBoard(this)

            mAlertDialogCustomItinerary = AlertDialog.Builder(this@AddItineraryActivity).create()
            mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val layout =
                LayoutInflater.from(this@AddItineraryActivity).inflate(R.layout.add_custom_itinerary_dialog, null, false)
            val doneItinerary = layout.findViewById<AppCompatButton>(R.id.doneItinerary)
            val doneItineraryLayout = layout.findViewById<LinearLayout>(R.id.doneItineraryLayout)

            val newButton = layout.findViewById<AppCompatButton>(R.id.newButton)
            val existingButton = layout.findViewById<AppCompatButton>(R.id.existingButton)

            val newLayout = layout.findViewById<LinearLayout>(R.id.newLayout)
            val mRecyclerView11 = layout.findViewById<RecyclerView>(R.id.mRecyclerView2)

            val selectCustomItineraryLayout = layout.findViewById<LinearLayout>(R.id.selectcustomitineraryLay)
            val tvSelect = layout.findViewById<TextView>(R.id.tvSelect)
            val edAddTitle = layout.findViewById<EditText>(R.id.edAddTitle)

            val iamageViewques = layout.findViewById<ImageView>(R.id.ivQuestionMark)
            recyclerViewLayout = layout.findViewById(R.id.recyclerViewLayout)

            tvNoCustomItineraryFound = layout.findViewById(R.id.tvNoCustomItineraryFound)

            iamageViewques.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    val template = getString(R.string.question_mark)
                    template.toast(this@AddItineraryActivity, Toast.LENGTH_LONG)


                }

            })

            newButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // New and Existing work as a two-way toggle: the active one gets the sky
                    // background and white text, the other grey with black33 text.
                    existingButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                    existingButton.setTextColor(
                        resources.getColor(R.color.black33)
                    )
                    newButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                    newLayout.visibility = View.VISIBLE
                    recyclerViewLayout.visibility = View.GONE
                    newButton.setTextColor(resources.getColor(R.color.white))

                    doneItineraryLayout.visibility = View.VISIBLE

                }
            })

            existingButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The keyboard is hidden before the list is shown.
                    AppUtil.hideKeyBoard(this@AddItineraryActivity)

                    newButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                    newButton.setTextColor(resources.getColor(R.color.black33))
                    existingButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                    recyclerViewLayout.visibility = View.VISIBLE

                    // The custom list must be loaded; a null list throws from the !!.
                    val itineraryCustomSize = mItinerarylistResponse?.data?.itineraryCustom!!.size

                    if (itineraryCustomSize > 0) {
                        tvNoCustomItineraryFound.visibility = View.GONE
                        mRecyclerView11.visibility = View.VISIBLE

                    } else {
                        tvNoCustomItineraryFound.visibility = View.VISIBLE
                        mRecyclerView11.visibility = View.GONE
                    }
                    newLayout.visibility = View.GONE
                    existingButton.setTextColor(resources.getColor(R.color.white))
                    doneItineraryLayout.visibility = View.GONE

                }
            })

            selectCustomItineraryLayout.setOnClickListener(
                AddCustomItineraryClickListener(
                    this@AddItineraryActivity,
                    tvSelect,
                    newButton
                )
            )
            doneItinerary.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // "free text", in any case, creates a text item; any other choice creates a
                    // time item. Afterwards the name is cleared and the type label goes back to
                    // the time string.
                    if (tvSelect.text.toString().equals("free text", true)) {
                        createNewCustomItinerary(edAddTitle.text.toString(), "text")
                    } else {
                        createNewCustomItinerary(edAddTitle.text.toString(), "time")
                    }

                    edAddTitle.setText("")
                    tvSelect.setText(getString(R.string.time))
                    mAlertDialogCustomItinerary!!.dismiss()

                }
            })

            if (mRecyclerView11 != null) {
                mRecyclerView11.layoutManager = LinearLayoutManager(this@AddItineraryActivity)
            }


            if (mRecyclerView11 != null) {
                // doneItineraryBtn and clearItineraryBtn come from the selection dialog and are
                // taken with !!. initDialog must therefore have built that dialog first, which
                // onCreate does.
                mRecyclerView11.adapter = DeleteItineraryCustomAdapter(
                    this@AddItineraryActivity,
                    tvNoCustomItineraryFound,
                    mRecyclerView11,
                    mRecyclerView2,
                    this.doneItineraryBtn!!,
                    clearItineraryBtn!!
                )
            }
            mAlertDialogCustomItinerary?.setView(layout)

            mAlertDialogCustomItinerary!!.setCancelable(true)
            mAlertDialogCustomItinerary?.show()

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }



    /**
     * Posts a new custom item with the user id from preferences. The request runs on a new thread
     * and its results arrive on the main thread. On a "success" reply the server's data text is
     * toasted and the list is reloaded. Any other reply only hides the progress dialog.
     */
    private fun createNewCustomItinerary(itineraryName: String, itineraryType: String) {
        println("Response0: ")
        val apiService = AppClient().getClient().create(ApiInterface::class.java)

        showDialog1()
        Log.e(
            "Input params ",
            "Input Params createNewCustomItinerary : itineraryName : " + itineraryName + "itineraryType  : " + itineraryType
        )
        apiService.createNewItinerary(
            "customItinerary",
            "" + PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0),
            itineraryName,
            itineraryType
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AddItineraryResponse>() {

                override fun onNext(response: AddItineraryResponse) {
                    hideDialog1()
                    Log.e("Response is ", "Response createNewCustomItinerary  : " + response.toString())

                    if (response.response.equals("success", true)) {
                        println("Response is iss : "+response.data)
                        response.data!!.toast(this@AddItineraryActivity, Toast.LENGTH_LONG)
                        // Reloading with toSync false refreshes the custom lists without finishing
                        // the screen.
                        getItineraryList(false)
                    }

                }

                // No-connectivity and unknown-host errors get a toast. An HTTP error shows the
                // "message" field of its JSON body, and a body that is not JSON shows nothing.
                override fun onError(httpException: Throwable) {
                    println("Responsee: ${httpException.printStackTrace()}")
                    if (httpException is NoConnectivityException) {
                        httpException.message!!.toast(this@AddItineraryActivity)
                    } else if (httpException is UnknownHostException) {
                        getString(R.string.network_unavailable).toast(this@AddItineraryActivity)
                    }
                    hideDialog1()
                    // errorBody is taken with !!, so an HTTP error must carry a body here.
                    if (httpException is HttpException) {
                        val errorBody = httpException.response().errorBody()
                        val responseError = errorBody!!.string()
                        try {
                            val jObjError = JSONObject(responseError)
                            AppUtil.showAlert(jObjError.optString("message"), this@AddItineraryActivity)
                        } catch (e1: JSONException) {
                        }

                    }

                }
                override fun onComplete() {

                }

            })
    }

    /**
     * Creates the progress dialog on first use and shows the same instance on later calls.
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this@AddItineraryActivity)
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }

    private fun hideDialog1() {
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }

    /**
     * Loads the itinerary options for the current user. toSync true marks the call that follows a
     * successful save: templates and hashString are copied into the cache and the screen finishes.
     * Only a "success" reply changes anything.
     */
    private fun getItineraryList(toSync: Boolean) {
        println("Response0: ")
        val apiService = AppClient().getClient().create(ApiInterface::class.java)

        showDialog1()
        Log.e("The input ", "input params for itinerarylist : " + "itineraryoptions")
        apiService.itinerarylist(
            "itineraryoptions",
            "" + PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ItinerarylistResponse>() {

                override fun onNext(response: ItinerarylistResponse) {
                    hideDialog1()
                    Log.e("Response is ", "Response  getItineraryList : " + response.toString())
                    if (response.response.equals("success", true)) {

                        // The first response becomes the shared cache.
                        // previousItinerarylistResponse is read after that, so it is the cached
                        // object itself. The standard list below therefore keeps its cached
                        // contents, while the custom list is taken from the new response.
                        if (mItinerarylistResponse == null) mItinerarylistResponse = response
                        val previousItinerarylistResponse = mItinerarylistResponse

                        // response.data and its itinerary list must be non-null on success, since
                        // this line is outside any try.
                        println("Response: " + response.data!!.itinerary!!.size)

                        try {
                            mItinerarylistResponse!!.data!!.itinerary =
                                previousItinerarylistResponse!!.data!!.itinerary
                            mRecyclerView.adapter!!.notifyDataSetChanged()

                        } catch (e: Exception) {
                        }
                        try {
                            mItinerarylistResponse!!.data!!.itineraryCustom =
                                response.data!!.itineraryCustom
                        } catch (e: Exception) {
                        }

                        // Each refresh has its own try, because the lists may not be built yet on
                        // this path.
                        try {
                            mRecyclerView2.adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }

                        try {
                            mRecyclerView11?.adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }

                    // Runs only on a "success" reply. It copies the fresh templates and
                    // hashString, toasts itinerary_added_successfully and finishes.
                    if (toSync) {

                        mItinerarylistResponse!!.data!!.itineraryTemplate = response.data!!.itineraryTemplate
                        mItinerarylistResponse!!.data!!.hashString = response.data!!.hashString

                        resources.getString(R.string.itinerary_added_successfully).toast(this@AddItineraryActivity, Toast.LENGTH_LONG)
                        finish()
                    }
                    }
                }

                // Same error handling as in createNewCustomItinerary.
                override fun onError(httpException: Throwable) {
                    println("Responsee: ${httpException.printStackTrace()}")
                    if (httpException is NoConnectivityException) {
                        httpException.message!!.toast(this@AddItineraryActivity)
                    } else if (httpException is UnknownHostException) {
                        getString(R.string.network_unavailable).toast(this@AddItineraryActivity)
                    }
                    hideDialog1()
                    if (httpException is HttpException) {
                        val errorBody = httpException.response().errorBody()
                        val responseError = errorBody!!.string()
                        try {
                            val jObjError = JSONObject(responseError)
                            AppUtil.showAlert(jObjError.optString("message"), this@AddItineraryActivity)
                        } catch (e1: JSONException) {
                        }

                    }

                }

                override fun onComplete() {
                }

            })
    }







    /**
     * Collects the itinerary from the screen and posts it. Each visible fixed row adds an
     * id###title###type string to items, and its values go under keys made of a prefix plus that
     * id (timeH4, txt9, mealH20, chaperone7). Template rows in dynamicLayout follow the same
     * pattern through their hashTv. items is joined with commas into itineraryitems. With no
     * items, only a toast appears.
     */
    fun saveItineraryApi() {


        val params: MutableMap<String, String> = java.util.HashMap()
        val items = ArrayList<String?>()
        // lastitem_id comes from the "lastScheduleId" preference and uid from "userId", both 0
        // when unset.
        params["type"] = "submitItinerary"
        params.put(
            "lastitem_id",
            PreferenceConnector.readInteger(this@AddItineraryActivity, "lastScheduleId", 0)
                .toString()
        )
        params.put(
            "uid",
            PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0).toString()
        )

        val wakeUpTime =
            findViewById<TextView>(R.id.wakeUpTimeTV)
        val wakeUpMainLay =
            findViewById<LinearLayout>(R.id.wakeUpTimeLay)
        // A fixed row counts only when both its title and its layout are visible.
        if (wakeUpTime.visibility == View.VISIBLE && wakeUpMainLay.visibility == View.VISIBLE) {
            params.put(
                "timeH1",
                findViewById<TextView>(R.id.wakeUphoursTv).text.toString()
            )
            params.put(
                "timeM1",
                findViewById<TextView>(R.id.wakeUpminutesTv).text.toString()
            )
            params.put(
                "timeAP1",
                findViewById<TextView>(R.id.wakeUpAMPM_Tv).text.toString()
            )
            items.add("1###Wake Up###time")
        }
        val meetLobbyTv =
            findViewById<TextView>(R.id.meet_in_lobbyTv)
        val meetLobbyLay =
            findViewById<LinearLayout>(R.id.meet_in_lobbyLay)

        // With TBD on, item 3 is still listed but its time keys are sent empty.
        if (tbdLobby) {
            if (meetLobbyTv.visibility == View.VISIBLE && meetLobbyLay.visibility == View.VISIBLE) {
                items.add("3###Meet in Lobby###time")
                params.put("timeH3", "")
                params.put("timeM3", "")
                params.put("timeAP3", "")
            }
        } else {
            if (meetLobbyTv.visibility == View.VISIBLE && meetLobbyLay.visibility == View.VISIBLE) {
                items.add("3###Meet in Lobby###time")
                params.put(
                    "timeH3",
                    findViewById<TextView>(R.id.meet_in_lobbyhoursTv).text.toString()
                )
                params.put(
                    "timeM3",
                    findViewById<TextView>(R.id.meet_in_lobbyminuteTv).text.toString()
                )
                params.put(
                    "timeAP3",
                    findViewById<TextView>(R.id.meet_in_lobbyAMPM_Tv).text.toString()
                )
            }
        }
        val leaveForGameLay =
            findViewById<LinearLayout>(R.id.leave_for_gameLay)
        val leaveforGameTv =
            findViewById<TextView>(R.id.leave_for_gameTv)
        if (leaveForGameLay.visibility == View.VISIBLE && leaveforGameTv.visibility == View.VISIBLE) {

            items.add("4###Leave for Game###time")
            params.put(
                "timeH4",
                findViewById<TextView>(R.id.leave_for_gameHourseTv).text.toString()
            )
            params.put(
                "timeM4",
                findViewById<TextView>(R.id.leave_for_gameMinutesTv).text.toString()
            )
            params.put(
                "timeAP4",
                findViewById<TextView>(R.id.leave_for_gameAMPMTv).text.toString()
            )
        }
        val lights_outTv =
            findViewById<TextView>(R.id.lights_outTv)
        val lights_outTvlay =
            findViewById<LinearLayout>(R.id.lights_outTvlay)
        if (lights_outTv.visibility == View.VISIBLE && lights_outTvlay.visibility == View.VISIBLE
        ) {

            items.add("5###Lights Out###time")
            params.put(
                "timeH5",
                findViewById<TextView>(R.id.lights_outHTV).text.toString()
            )
            params.put(
                "timeM5",
                findViewById<TextView>(R.id.lights_outMTV).text.toString()
            )

            params.put(
                "timeAP5",
                findViewById<TextView>(R.id.lights_outAPPMTV).text.toString()
            )
        }


        // viewV to viewV4 are null only before addView. A visible row sends its name (chaprone1)
        // and phone (chaprone2) under its own id.
        if (viewV != null) {
            if (viewV!!.visibility == View.VISIBLE) {
                items.add("7###Chaperone###chaperone")
                val chaperoneName =
                    viewV!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone =
                    viewV!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone7", chaperoneName.text.toString())
                params.put("chaperoneph7", chaperonePhone.text.toString())
            }
        }
        if (viewV2 != null) {
            if (viewV2!!.visibility == View.VISIBLE) {
                items.add("8###Chaperone - 2###chaperone")
                val chaperoneName2 =
                    viewV2!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone2 =
                    viewV2!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone8", chaperoneName2.text.toString())
                params.put("chaperoneph8", chaperonePhone2.text.toString())
            }
        }
        if (viewV3 != null) {
            if (viewV3!!.visibility == View.VISIBLE) {
                items.add("23###Chaperone - 3###chaperone")
                val chaperoneName3 =
                    viewV3!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone3 =
                    viewV3!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone23", chaperoneName3.text.toString())
                params.put("chaperoneph23", chaperonePhone3.text.toString())
            }
        }
        if (viewV4 != null) {
            if (viewV4!!.visibility == View.VISIBLE) {
                items.add("24###Chaperone - 4###chaperone")
                val chaperoneName4 =
                    viewV4!!
                        .findViewById<EditText>(R.id.chaprone1)
                val chaperonePhone4 =
                    viewV4!!
                        .findViewById<EditText>(R.id.chaprone2)
                params.put("chaperone24", chaperoneName4.text.toString())
                params.put("chaperoneph24", chaperonePhone4.text.toString())
            }
        }

        //kitcolorLL, kitcolorEt
        if (findViewById<TextView>(R.id.kitcolorTV).visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.kitcolorLL).visibility == View.VISIBLE) {
            items.add("9###Kit Color###text")
            params.put(
                "txt9",
                findViewById<TextView>(R.id.kitcolorEt).text.toString()
            )
        }
        //complexNamelay, complexNameEt
        val complexNametv =
            findViewById<LinearLayout>(R.id.complexNamelay)
        if (complexNametv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexNamelay).visibility == View.VISIBLE) {
            items.add("10###Complex Name###text")
            params.put(
                "txt10",
                findViewById<TextView>(R.id.complexNameEt).text.toString()
            )
        }

        //    fieldTv, fieldLay,fieldNoEt
        val fieldTv =
            findViewById<TextView>(R.id.fieldTv)
        if (fieldTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.fieldLay).visibility == View.VISIBLE) {
            items.add("11###Field Number###text")
            params.put(
                "txt11",
                findViewById<TextView>(R.id.fieldNoEt).text.toString()
            )
        }
        //complexurlTV, etc
        val complexurlTV =
            findViewById<TextView>(R.id.complexurlTV)
        if (complexurlTV.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexurlLay).visibility == View.VISIBLE) {
            items.add("12###Complex URL###text")
            params.put(
                "txt12",
                findViewById<TextView>(R.id.complexurlEt).text.toString()
            )
        }

        //complexAddTV
        val complexAddTv =
            findViewById<TextView>(R.id.complexAddTV)
        if (complexAddTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexAddLay).visibility == View.VISIBLE) {

            items.add("13###Complex Address###text")
            // The complex address value is read from addressSelectLat, the field that onCreate
            // fills from the schedule's location.
            params.put(
                "txt13",
                findViewById<TextView>(R.id.addressSelectLat).text.toString()
            )
        }
        //complexphoneTV
        val complexPhoneTV =
            findViewById<TextView>(R.id.complexphoneTV)
        if (complexPhoneTV.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.complexphoneLay).visibility == View.VISIBLE) {
            items.add("14###Complex Phone###text")
            params.put(
                "txt14",
                findViewById<TextView>(R.id.complexPhoneEt).text.toString()
            )
        }
        //    hotelTV, hotelLay, hotelNameEt
        val hotelTeamNametv =
            findViewById<TextView>(R.id.hotelTV)
        if (hotelTeamNametv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelLay).visibility == View.VISIBLE) {
            items.add("15###Hotel Name###text")
            params.put(
                "txt15",
                findViewById<EditText>(R.id.hotelNameEt).text.toString()
            )
        }
        //    hotelAddressTV, hotelAddressLay,hoteladdET
        val hotelAddressTv =
            findViewById<TextView>(R.id.hotelAddressTV)
        if (hotelAddressTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelAddressLay).visibility == View.VISIBLE) {
            items.add("16###Hotel Address###text")
            params.put(
                "txt16",
                findViewById<EditText>(R.id.hoteladdET).text.toString()
            )
        }
        //    hotelUrl, hotelUrlLay, hotel_urlET,
        val hotelUrlTv = findViewById<TextView>(R.id.hotelUrl)
        if (hotelUrlTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelUrlLay).visibility == View.VISIBLE) {
            items.add("17###Hotel URL###text")
            params.put("txt17", findViewById<EditText>(R.id.hotel_urlET).text.toString())
        }
        //hotelphoneTV, hotelphoneLay, hotelPhoneEt
        val hotelPhoneTv =
            findViewById<TextView>(R.id.hotelphoneTV)
        if (hotelPhoneTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotelphoneLay).visibility == View.VISIBLE) {
            items.add("18###Hotel Phone###text")
            params.put(
                "txt18",
                findViewById<EditText>(R.id.hotelPhoneEt).text.toString()
            )
        }
        //    hotellinkTV, hotellinkLay, hotel_booking_linkET,
        val hotelLinkTv =
            findViewById<TextView>(R.id.hotellinkTV)
        if (hotelLinkTv.visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.hotellinkLay).visibility == View.VISIBLE) {
            items.add("19###Hotel Booking Link###text")
            params.put(
                "txt19",
                findViewById<EditText>(R.id.hotel_booking_linkET).text.toString()
            )
        }//video_coaching_sessionLay, video_coaching_sessionTimeHourseTv,
        // video_coaching_sessionTimeMinutesTv, video_coaching_sessionTimeAMPMTv, locationaddressET,

        if (findViewById<LinearLayout>(R.id.video_coaching_sessionLay).visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.video_coaching_sessionLay).visibility == View.VISIBLE) {
            // The video session is item 100. It sends ttH, ttM and ttAP time keys, plus ttlocation
            // from locationaddressET, and depends only on its layout's visibility.
            items.add("100###Video Coaching Session###timetext")
            params.put(
                "ttH100",
                findViewById<TextView>(R.id.video_coaching_sessionTimeHourseTv).text.toString()
            )
            params.put(
                "ttM100",
                findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesTv).text.toString()
            )
            params.put(
                "ttAP100",
                findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMTv).text.toString()
            )
            params.put(
                "ttlocation100",
                findViewById<EditText>(R.id.locationaddressET).text.toString()
            )
        }
        //    notesTv, notesLAy, notesEt



        if (findViewById<LinearLayout>(R.id.notesLAy).visibility == View.VISIBLE && findViewById<TextView>(R.id.notesTv).visibility == View.VISIBLE) {
            // Notes are item 105, sent as textarea105.
            items.add("105###Notes / Instructions###textarea")
            params.put(
                "textarea105",
                findViewById<EditText>(R.id.notesEt).text.toString()
            )
        }

        //    breakfastTv, breakfastLay, breakfasthoursTv, breakfastminutesTv, breakfastAMPM_Tv
        if (findViewById<LinearLayout>(R.id.breakfastLay).visibility == View.VISIBLE) {
            // Meals are items 20, 21 and 22 and depend only on their layout's visibility. Example
            // for breakfast: mealH20, mealM20 and mealAP20 (blank when tbdBreakfast), then
            // mlocation20, maddress20, mphone20, murl20, mmenu20 and mnotes20. Lunch and dinner
            // follow with isLunchTbd and isDinnerTbd.
            items.add("20###Breakfast###meal")
            if (tbdBreakfast) {
                params.put("mealH20", "")
                params.put("mealM20", "")
                params.put("mealAP20", "")
            } else {
                params.put(
                    "mealH20",
                    findViewById<TextView>(R.id.breakfasthoursTv).text.toString()
                )
                params.put(
                    "mealM20",
                    findViewById<TextView>(R.id.breakfastminutesTv).text.toString()
                )
                params.put(
                    "mealAP20",
                    findViewById<TextView>(R.id.breakfastAMPM_Tv).text.toString()
                )
            }
            //locationet, addressET, breackfastNoteET, breakfastPhoneET, urllET,menuchoiceET, locationet
            params.put("mlocation20", findViewById<EditText>(R.id.locationet).text.toString())
            params.put("maddress20", findViewById<EditText>(R.id.addressET).text.toString())
            params.put("mphone20", findViewById<EditText>(R.id.breakfastPhoneET).text.toString())
            params.put("murl20", findViewById<EditText>(R.id.urllET).text.toString())
            params.put("mmenu20", findViewById<EditText>(R.id.menuchoiceET).text.toString())
            params.put("mnotes20", findViewById<EditText>(R.id.breackfastNoteET).text.toString())

        }
        //    lunchLay, lunchTv
        if (findViewById<LinearLayout>(R.id.lunchLay).visibility == View.VISIBLE) {
            items.add("21###Lunch###meal")
            if (isLunchTbd) {
                params.put("mealH21", "")
                params.put("mealM21", "")
                params.put("mealAP21", "")
            } else {
                params.put(
                    "mealH21",
                    findViewById<TextView>(R.id.lunchhoursTv).text.toString()
                )
                params.put(
                    "mealM21",
                    findViewById<TextView>(R.id.lunchminutesTv).text.toString()
                )
                params.put(
                    "mealAP21",
                    findViewById<TextView>(R.id.lunchAMPM_Tv).text.toString()
                )
            }
            //lunchlocationet, lunchaddressET, lunchPhoneET,  lunchNoteET, lunchmenuchoiceET,lunchurllET,
            params.put("mlocation21", findViewById<EditText>(R.id.lunchlocationet).text.toString())
            params.put("maddress21", findViewById<EditText>(R.id.lunchaddressET).text.toString())

            params.put("mphone21", findViewById<EditText>(R.id.lunchPhoneET).text.toString())
            params.put("murl21", findViewById<EditText>(R.id.lunchurllET).text.toString())
            params.put("mmenu21", findViewById<EditText>(R.id.lunchmenuchoiceET).text.toString())
            params.put("mnotes21", findViewById<EditText>(R.id.lunchNoteET).text.toString())
        }
        //    dinnerLAy, dinnerTv
        if (findViewById<LinearLayout>(R.id.dinnerLAy).visibility == View.VISIBLE) {
            items.add("22###Dinner###meal")
            if (isDinnerTbd) {
                params.put("mealH22", "")
                params.put("mealM22", "")
                params.put("mealAP22", "")
            } else {
                params.put(
                    "mealH22",
                    findViewById<TextView>(R.id.dinnerhoursTv).text.toString()
                )
                params.put(
                    "mealM22",
                    findViewById<TextView>(R.id.dinnerminutesTv).text.toString()
                )
                params.put(
                    "mealAP22",
                    findViewById<TextView>(R.id.dinnerAMPM_Tv).text.toString()
                )
            }
            //dinnerlocationet, dinneraddressET, dinnerPhoneET, dinnerET, dinnermenuchoiceET,dinnerurllET,
            params.put("mlocation22", findViewById<EditText>(R.id.dinnerlocationet).text.toString())
            params.put("maddress22", findViewById<EditText>(R.id.dinneraddressET).text.toString())

            params.put("mphone22", findViewById<EditText>(R.id.dinnerPhoneET).text.toString())
            params.put("murl22", findViewById<EditText>(R.id.dinnerurllET).text.toString())
            params.put("mmenu22", findViewById<EditText>(R.id.dinnermenuchoiceET).text.toString())
            params.put("mnotes22", findViewById<EditText>(R.id.dinnerET).text.toString())
        }

        try {
            // Each template row is read back through its hash. Example: the hash "31###Bus###time"
            // gives timeH31, timeM31 and timeAP31 from that row's pickers, and the hash is
            // appended to items. A child without hashTv throws and is skipped by the inner catch.
            for (i in 0..dynamicLayout.childCount - 1) {
                try {
                    val inflatedView: View = dynamicLayout.getChildAt(i)
                    val hashTv = inflatedView.findViewById<TextView>(R.id.hashTv)
                    // hash text is "<id>###<title>###<type>"
                    val parArr =
                        hashTv.text.toString().split("###").toTypedArray()
                    // Keys go into a HashMap, so a template row whose id matches a fixed row's id
                    // replaces that row's values, while both hashes stay in items.
                    if (parArr[2] == "text") {
                        val freeTextEt =
                            inflatedView.findViewById<EditText>(R.id.freeTextET)
                        params.put("txt" + parArr[0], freeTextEt.text.toString())
                        items.add(hashTv.text.toString())
                    } else if (parArr[2] == "time") {

                        val inflatedCustomTimeTV =
                            inflatedView.findViewById<TextView>(R.id.customTimeTV)
                        params.put(
                            "timeH" + parArr[0],
                            inflatedView.findViewById<TextView>(R.id.customHoursTv).text.toString()
                        )
                        params.put(
                            "timeM" + parArr[0],
                            inflatedView.findViewById<TextView>(R.id.customMinutesTv).text.toString()
                        )
                        params.put(
                            "timeAP" + parArr[0],
                            inflatedView.findViewById<TextView>(R.id.customAMPM_Tv).text.toString()
                        )


                        items.add(hashTv.text.toString())

                    } else if (parArr[2] == "chaperone") {
                        val inflatedchaprone1 =
                            inflatedView.findViewById<EditText>(R.id.edtChaperoneName)
                        val inflatedchaprone2 =
                            inflatedView.findViewById<EditText>(R.id.edtChaperonePhone)


                        params.put("chaperone" + parArr[0], inflatedchaprone1.text.toString())
                        params.put("chaperoneph" + parArr[0], inflatedchaprone2.text.toString())

                        items.add(hashTv.text.toString())

                    } else if (parArr[2] == "textarea") {
                        val freeTextEt =
                            inflatedView.findViewById<EditText>(R.id.edtTextArea)
                        params.put("textarea" + parArr[0], freeTextEt.text.toString())
                        items.add(hashTv.text.toString())
                    } else if (parArr[2] == "meal") {
                        val breakfast_titleTV1 =
                            inflatedView.findViewById<TextView>(R.id.mealTitleTv)

                        val breakfasthoursTv1 =
                            inflatedView.findViewById<TextView>(R.id.mealHoursTv)
                        val breakfastminutesTv1 =
                            inflatedView.findViewById<TextView>(R.id.mealMinutesTv)
                        val breakfastAMPM_Tv1 =
                            inflatedView.findViewById<TextView>(R.id.mealAMPM_Tv)

                        val locationet1 =
                            inflatedView.findViewById<EditText>(R.id.mealLocationet)
                        val addressET1 = inflatedView.findViewById<EditText>(R.id.mealAddressET)
                        val breakfastPhoneET1 =
                            inflatedView.findViewById<EditText>(R.id.mealPhoneET)

                        val urllET1 = inflatedView.findViewById<EditText>(R.id.mealurllET)
                        val menuchoiceET1 =
                            inflatedView.findViewById<EditText>(R.id.mealMenuchoiceET)
                        val breackfastNoteET1 =
                            inflatedView.findViewById<EditText>(R.id.mealNoteET)

                        params.put(
                            "mealH" + parArr[0],
                            breakfasthoursTv1.text.toString()
                        )
                        params.put(
                            "mealM" + parArr[0],
                            breakfastminutesTv1.text.toString()
                        )
                        params.put(
                            "mealAP" + parArr[0],
                            breakfastAMPM_Tv1.text.toString()
                        )

                        params.put("mlocation" + parArr[0], locationet1.text.toString())
                        params.put("maddress" + parArr[0], addressET1.text.toString())
                        params.put("mphone" + parArr[0], breakfastPhoneET1.text.toString())
                        params.put("murl" + parArr[0], urllET1.text.toString())
                        params.put("mmenu" + parArr[0], menuchoiceET1.text.toString())
                        params.put("mnotes" + parArr[0], breackfastNoteET1.text.toString())
                        items.add(hashTv.text.toString())

                    } else if (parArr[2] == "timetext") {
                        // timetext rows send the same tt keys as the fixed video session, taken
                        // from the row's own views.
                        params.put("ttH" + parArr[0], inflatedView.findViewById<TextView>(R.id.video_coaching_sessionTimeHourseT).text.toString())
                        params.put("ttM" + parArr[0], inflatedView.findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesT).text.toString())
                        params.put("ttAP" + parArr[0], inflatedView.findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMT).text.toString())
                        params.put("ttlocation" + parArr[0], inflatedView.findViewById<EditText>(R.id.locationaddressE).text.toString())
                        items.add(hashTv.text.toString())
                    }
                } catch (et: Exception) {
                    et.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params["date"] = dateExtra

        var itineraryItems = ""
        var i = 0
        // Joins items with commas in the order they were added: fixed rows first, then template
        // rows. Example: "1###Wake Up###time" and "9###Kit Color###text" give "1###Wake
        // Up###time,9###Kit Color###text".
        while (i < items.size) {
            if (itineraryItems == "") {
                itineraryItems = items[i].toString()
            } else {
                itineraryItems = itineraryItems + "," + items[i]
            }
            i++
        }

        params["itineraryitems"] = itineraryItems
        println("ItninearyItems=>$itineraryItems")
        params["sid"] = sid
        params.put("uid", PreferenceConnector.readInteger(this@AddItineraryActivity, "userId", 0).toString())
        val saveTemplateCb = findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
        // Saving as a template needs the box both checked and visible; only then is templateName
        // sent.
        if (saveTemplateCb.isChecked) {
            if (saveTemplateCb.visibility == View.VISIBLE) {
                params["cksaveTemplate"] = "on"
                params["templateName"] = findViewById<EditText>(R.id.templateNameET).text.toString()
            } else {
                params["cksaveTemplate"] = "off"
            }
        } else {
            params["cksaveTemplate"] = "off"
        }



        //save_tineraryAsTemplate, templateNameET

        if (itineraryItems != "") {
            if (saveTemplateCb.isChecked) {
                if (saveTemplateCb.visibility == View.VISIBLE) {
                    val templateName = findViewById<EditText>(R.id.templateNameET).text.toString().trim()
                    // With saving as a template on, a blank or whitespace-only name stops here
                    // with a toast and no request.
                    if (templateName.trim() == "") {
                        toast(
                            getString(R.string.template_name_is_required),
                            this,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                }

            }
            val apiService =
                AppClient().client.create(ApiInterface::class.java)
            showDialog()


            Log.e("input params", "input params for saveItineraryApi$params")
            val call = apiService.saveItineraryApi(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())


            // A "success" reply starts getItineraryList(true), which finishes the screen once that
            // call also succeeds. Any other reply only hides the progress dialog and leaves the
            // screen open.
            call.subscribeWith(object : DisposableObserver<SubmitItineraryResponse?>() {
                override fun onNext(dataResponse: SubmitItineraryResponse) {

                    Log.e("Response is ", "Resposne for saveItineraryApi$dataResponse")

                    hideDialog()

                    if (dataResponse.response.equals("success", true)) {
                        getItineraryList(true)
                    }

                }

                override fun onError(throwable: Throwable) {
                    println("SaveItinerary-------------- 77777777777" + throwable.message)
                    hideDialog()
                    // For HTTP errors the body's "message" field is passed to error(). Other
                    // failures, and bodies that are not JSON, only hide the progress dialog.
                    if (throwable is HttpException) {
                        val body = throwable.response().errorBody()
                        try {

                            val strNew = body!!.string()

                            val respObj = JSONObject(strNew)

                            val message = respObj.optString("message")
                            error(message)


                        } catch (e: JSONException) {
                        }


                    }
                }

                override fun onComplete() {

                }
            })
        } else {
            toast(
                getString(R.string.please_select_atleast_one_itinerary),
                this,
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Same create-once, reuse-after pattern as showDialog1, for the save request's own dialog.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Dismisses only if the dialog has been created.
     */
    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

}
