/*
 * Lets the user edit the itinerary of one schedule. The saved itinerary arrives as JSON in intent
 * extras, and its values are written into the global mItinerarylistResponse, whose selected flags
 * serve as the selection model shared by the item adapters, the two broadcast receivers and the
 * helper click listeners. A chosen template is parsed into "###"-separated rows, which become
 * input views inside dynamicLayout, and the time fields are filled through list popups keyed by
 * the anchor view's id. Saving reads dynamicLayout back into a form map and posts it through
 * RxJava; success reloads the shared list and closes the screen.
 */
package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.itinerarylist.ItineraryItem
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.tables.ScheduleBean
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.content.IntentFilter
import androidx.recyclerview.widget.LinearLayoutManager
import com.telteza.android.adapter.SelectItineraryAdapter
import com.telteza.android.adapter.SelectItineraryCustomAdapter
import android.text.Editable
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import androidx.appcompat.widget.ListPopupWindow
import java.util.ArrayList
import android.widget.Toast
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.activity.schedule_view_itinerary.viewGlobal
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
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import com.telteza.android.retrofit.responses.syncresponse.SubmitItineraryResponse
import com.telteza.android.utils.error

const val editisitinerarySelected = "editisitinerarySelected"
const val editCustomisitinerarySelected = "editisitinerarySelectedCustom"

const val edittemplateselect = "edittemplateselect"

class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    /**
     * Previous selectedindex, saved at the start of each selectedIndex callback before the new
     * index replaces it.
     */
    var oldSelection: Int = -1
    var mAlertDialog: AlertDialog? = null
    var mAlertDialogtamplate: AlertDialog? = null
    private var mAlertDialogCustomItinerary: AlertDialog? = null

    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()
    /**
     * Index of the template last reported through the selection callback; the clear handler resets
     * it to 0, the position of the inserted "No Template" entry.
     */
    var selectedindex: Int = -1

    /**
     * Copied from the ScheduleBean extra in onCreate; these stay null when that extra is missing
     * or cannot be parsed.
     */
    var starttime: String? = null
    var endtime: String? = null
    var departureTime: String? = null
    var arrivalTime: String? = null
    var isAdded: Boolean = false
    private lateinit var recyclerViewLayout: LinearLayout
    /**
     * When true, saveItineraryApi adds the video session tag and its time and location fields with
     * the fixed suffix 100.
     */
    var isVideoAdded: Boolean = false
    /**
     * Schedule id sent as "sid" on save.
     */
    private lateinit var sid: String
    private var clearItineraryBtn: AppCompatButton? = null
    private var doneItineraryBtn: AppCompatButton? = null
    lateinit var mRecyclerView: RecyclerView
    lateinit var mRecyclerView2: RecyclerView
    /**
     * Template list inside the template dialog; it stays null until the template layout is first
     * clicked and the dialog is built, so callers use safe calls.
     */
    var mRecyclerView11: RecyclerView? = null
    lateinit var clearTemplateItinerary: AppCompatButton
    /**
     * The four chaperone rows inflated by addView; showHideAllView hides them together with the
     * fixed rows.
     */
    private var viewV2: View? = null
    private var viewV: View? = null
    private var viewV3: View? = null
    private var viewV4: View? = null
    private var mCheckBoxSelectAll: CheckBox? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    lateinit var tvNoCustomItineraryFound: TextView
    /**
     * A receiver sets this just before it unchecks the regular select-all box, so the box's
     * listener skips clearing every item; the listener resets it after each change.
     */
    private var fromBroadcastReceiver: Boolean = false
    /**
     * Same handshake as fromBroadcastReceiver, for the custom list's select-all box and
     * myReceiver1.
     */
    private var fromBroadcastReceiver2: Boolean = false

    lateinit var strmyAttendence: String
    private lateinit var saveBtn: AppCompatButton
    /**
     * Holds the template rows built by fetchTemplateHashes; saveItineraryApi reads its children
     * back, so every row placed here must carry a hashTv.
     */
    lateinit var dynamicLayout: LinearLayout
    /**
     * Custom item views built by addCustomView before they are added to laycontainerCustom.
     */
    private var customTextViewlist: java.util.ArrayList<View> = arrayListOf()
    lateinit var strScheduleBean: String
    private var mScheduleBean: ScheduleBean? = null
    /**
     * Saved itinerary parsed from the "viewItinerary" extra; it supplies the date and times shown
     * in onCreate, the values restored into the item list, and the "date" field on save.
     */
    lateinit var viewItinerary: SchedulingResponse
    lateinit var updatedList: List<String>
    /**
     * One list of "###" fields per template row, rebuilt on each fetchTemplateHashes call.
     */
    private lateinit var splitList1: MutableList<List<String>>
    private lateinit var splitMainList: List<String>
    lateinit var updatedItineraryList: List<ItineraryItem>
    /**
     * Progress dialogs created on first use and then reused: dialog for saving, dialog1 for
     * creating a custom item.
     */
    private var dialog: ProgressDialog? = null
    private var dialog1: ProgressDialog? = null
    private var dateExtra: String? = null
    private var nestedScrollView: NestedScrollView? = null

    lateinit var visibleViews: MutableList<View>


    /**
     * Template chosen in the template dialog and set by its done handler. While it is non-null the
     * item dialog is not shown, and fetchTemplateHashes requires it to be non-null.
     */
    var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    /**
     * Implements the template selection callback. Every template is deselected at once, but
     * marking the chosen one and refreshing the list are posted to the list view, which defers
     * both until the current event finishes and keeps them outside any layout pass RecyclerView is
     * running. With isCheck false, the posted step leaves every template deselected.
     */
    override fun selectedIndex(index: Int, isCheck: Boolean) {

        oldSelection = selectedindex
        // Only one template stays selected: clear all, then mark the chosen one
        mItinerarylistResponse?.data?.itineraryTemplate!!.forEachIndexed { index1, set -> mItinerarylistResponse?.data?.itineraryTemplate!![index1].setSelected(false) }
        selectedindex = index

        mRecyclerView11?.post {
            mItinerarylistResponse?.data?.itineraryTemplate!![index]!!.setSelected(isCheck)
            mRecyclerView11?.adapter!!.notifyDataSetChanged()
        }

    }

    // Unchecks "select all" once exactly one itinerary item is left unselected
    private val myReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var selectedCount = 0
            // A null entry makes the !! throw; the catch swallows it and keeps the count reached
            // so far.
            try {
                for (set in mItinerarylistResponse?.data?.itinerary!!) {
                    if (set!!.isSelected) {
                        selectedCount++
                    }
                }
            } catch (ex: Exception) {
            }
            // Example: with 5 items of which 4 are selected, 4 == 5 - 1, so the box is unchecked;
            // with 3 or 5 selected it is left alone.
            if (selectedCount == mItinerarylistResponse?.data?.itinerary!!.size - 1) {
                // Raised before the uncheck so the select-all listener leaves the four selected
                // items in place instead of clearing every item.
                fromBroadcastReceiver = true
                mCheckBoxSelectAll?.isChecked = false
            } else {
                fromBroadcastReceiver = false
            }
        }
    }

    // Same as myReceiver, for the custom itinerary list
    private val myReceiver1 = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var selectedCountCustomItinerary = 0
            try {
                for (set in mItinerarylistResponse?.data?.itineraryCustom!!) {
                    if (set!!.isSelected) {
                        selectedCountCustomItinerary++
                    }
                }
            } catch (ex: Exception) {
            }
            if (selectedCountCustomItinerary == mItinerarylistResponse?.data?.itineraryCustom!!.size - 1) {
                fromBroadcastReceiver2 = true
                mCheckBoxSelectAllCustom?.isChecked = false
            } else {
                fromBroadcastReceiver2 = false
            }
        }
    }






    /**
     * Order matters here. The list reset and initDialog clear every selection before
     * fetchSchedulingItineraryData marks the saved items, and the final performClick then applies
     * that state to the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_itinerary)

        // The save-as-template option is hidden on this edit screen from the start; it is hidden
        // again at the end of onCreate.
        val checkBox = findViewById(R.id.save_tineraryAsTemplate) as CheckBox
        checkBox.visibility = View.GONE

        // A missing "mScheduleBean" extra makes the !! throw. The catch leaves the lateinit unset,
        // so the read in the next block throws as well and is caught, and mScheduleBean stays
        // null.
        try {
            strScheduleBean = intent.getStringExtra("mScheduleBean")!!
        } catch (e: Exception) {
        }

        try {
            if (!strScheduleBean.isNullOrEmpty()) {
                mScheduleBean = Gson().fromJson(
                    strScheduleBean,
                    ScheduleBean::class.java
                )
                Log.e("The schedede", "dhdhfajfalksjlka : " + mScheduleBean)
                (findViewById(R.id.game_name) as TextView).text = mScheduleBean?.title
                // These are only kept in fields; the time views further down are filled from
                // viewItinerary, not from these values.
                departureTime = mScheduleBean?.departureTime
                arrivalTime = mScheduleBean?.arrivalTime
                starttime = mScheduleBean?.startTime
                endtime = mScheduleBean?.endTime
                sid = mScheduleBean?.id.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        visibleViews = ArrayList()
        // Replaces the sid taken from the ScheduleBean. getInt returns 0 for a missing key, so sid
        // then becomes "0".
        sid = "" + intent.extras!!.getInt("sid")
        // The "" prefix turns a missing extra into the text "null" rather than passing a null
        // argument to Gson.
        viewItinerary = Gson().fromJson<SchedulingResponse>(
            "" + intent.extras!!.getString("viewItinerary"),
            SchedulingResponse::class.java
        )
        dateExtra = "" + intent.extras!!.getString("date")
        // AM/PM choices shared by every AM/PM picker popup.
        listAMPM.add("AM")
        listAMPM.add("PM")
        saveBtn = findViewById(R.id.saveBtn)
        dynamicLayout = findViewById(R.id.dynamicLayout)

        // One pass fills both picker lists. Hours get i+1 for i from 0 to 11, zero-padded below
        // 10: i = 8 gives "09", i = 9 gives "10" and i = 11 gives "12". Minutes get i for i from 0
        // to 59, so i = 5 gives "05". The last pass, i = 60, adds nothing.
        for (i in 0..60) {
            if (i < 12) {
                if (i < 9) {
                    listHourse12.add("0" + (i + 1))
                } else {
                    listHourse12.add((i + 1).toString())
                }
            }
            if (i < 60) {
                if (i < 10) {
                    listMinute59.add("0$i")
                } else {
                    listMinute59.add(i.toString())
                }
            }
        }
        // Template picking and custom-item creation are offered only when "itineraryType" equals
        // "add", ignoring case. A missing extra is null, which does not match, so these controls
        // are hidden.
        if (intent.extras!!.getString("itineraryType").equals("add", true)) {
            (findViewById(R.id.labelTemplatetext) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.selectTemplateLay) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.ivCustomItinerary) as ImageView).visibility = View.VISIBLE
            (findViewById(R.id.tvCustomItinerary) as TextView).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.labelTemplatetext) as TextView).visibility = View.GONE
            (findViewById(R.id.selectTemplateLay) as LinearLayout).visibility = View.GONE
            (findViewById(R.id.ivCustomItinerary) as ImageView).visibility = View.GONE
            (findViewById(R.id.tvCustomItinerary) as TextView).visibility = View.GONE
        }

        (findViewById(R.id.newItineraryTV) as TextView).text =
            resources.getString(R.string.itinerary)
        (findViewById(R.id.imgBack) as ImageView).setOnClickListener { onBackPressed() }
        (findViewById(R.id.rel_notification) as RelativeLayout).setOnClickListener {
            startActivity(
                Intent(
                    this@EditItineraryActivity,
                    NotificationsActivity::class.java
                )
            )
        }
        (findViewById(R.id.unreadnotoficationcount) as TextView).text = PreferenceConnector.readString(
            this@EditItineraryActivity,
            "unreadnotoficationcount",
            "1"
        )

        // Put a "No Template" entry first and clear all selections
        try {
            // The name check stops repeated onCreate runs from inserting a second entry, because
            // the list is a global that lives longer than this activity. An empty template list
            // makes get(0) throw, and the catch then skips all three resets below.
            if (mItinerarylistResponse!!.data!!.itineraryTemplate!!.get(0).name != "No Template") {
                mItinerarylistResponse!!.data!!.itineraryTemplate!!.add(
                    0,
                    ItineraryTemplateItem(
                        0,
                        "No Template",
                        0,
                        "No Template",
                        false
                    )
                )
            }
            // Clears selections left over from earlier screens, because the shared list keeps its
            // selected flags between uses.
            mItinerarylistResponse!!.data!!.itineraryTemplate!!.forEach {
                it.selected = false
            }
            mItinerarylistResponse!!.data!!.itinerary!!.forEach {
                it!!.selected = false
            }
            mItinerarylistResponse!!.data!!.itineraryCustom!!.forEach {
                it!!.selected = false
            }
        } catch (e: Exception) {
        }
        // The list is fetched only when none was ever loaded. Its response handler then restores
        // the saved values and runs the done click itself, because the steps below ran without
        // data.
        if (mItinerarylistResponse == null) getItineraryList(false)
        addView()
        // Builds the item dialog and resets every item selection; it must run before
        // fetchSchedulingItineraryData below.
        initDialog()

        timeViewClick()

        if (viewItinerary != null) {
            try {
                (findViewById(R.id.dateScheduleTv) as TextView).text = viewItinerary.data!!.sdate
            } catch (e: Exception) {
                (findViewById(R.id.dateScheduleTv) as TextView).text = ""
            }
            // Positions 0, 1 and 2 of stime fill the arrival, start and end time views in that
            // order.
            if (viewItinerary.data != null) {
                (findViewById(R.id.arrivalTimeTV) as TextView).text =
                    viewItinerary.data!!.stime!!.get(0)!!.value
                (findViewById(R.id.starttimeTV_) as TextView).text =
                    viewItinerary.data!!.stime!!.get(1)!!.value
                (findViewById(R.id.endtimeTV_) as TextView).text =
                    viewItinerary.data!!.stime!!.get(2)!!.value
            }
        }

        (findViewById(R.id.dateScheduleLay) as LinearLayout).setOnClickListener {
            // Toggles the time section. The arrow icon is swapped only on API 21 and above, where
            // Context.getDrawable exists.
            if ((findViewById(R.id.showhideTimes) as LinearLayout).visibility == View.VISIBLE) { //hide
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Glide.with(this)
                        .load(getDrawable(R.drawable.down))
                        .into(findViewById(R.id.showhideTimeIMG) as ImageView)
                }
                (findViewById(R.id.showhideTimes) as LinearLayout).visibility = View.GONE
            } else { //show
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Glide.with(this)
                        .load(getDrawable(R.drawable.up))
                        .into(findViewById(R.id.showhideTimeIMG) as ImageView)
                }
                (findViewById(R.id.showhideTimes) as LinearLayout).visibility = View.VISIBLE
            }
        }

        (findViewById(R.id.selectTemplateLay) as LinearLayout).setOnClickListener(
            EditItineraryActivityOnCreateClick(
                this@EditItineraryActivity
            )
        )

        (findViewById(R.id.selectitineraryLay) as LinearLayout).setOnClickListener {
            // A fresh empty updatedList is created and initDialog runs on every tap. initDialog
            // rebuilds the dialog, which clears every selection, only after the template done
            // handler has set mAlertDialog to null.
            updatedList = ArrayList()
            initDialog()
            // The item dialog opens only while no real template is chosen; choosing "No Template"
            // sets the field back to null.
            if (selectedItineraryTemplateItem == null) {
                mAlertDialog?.show()
                // Scrolls the dialog back to the top each time it opens.
                nestedScrollView!!.fullScroll(View.FOCUS_UP)
                nestedScrollView!!.scrollTo(0, 0)
                // With no custom itineraries (or none loaded yet), "select all" is unchecked and
                // disabled so it cannot select an empty set.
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
        // Listens for the selection broadcasts that keep the two select-all boxes in step with the
        // item lists.
        registerReceiverForPushNotification()
        registerReceiverForPushNotification1()

        (findViewById(R.id.tvCustomItinerary) as TextView).setOnClickListener {
            initAddCustomItineraryDialog()
        }

        // Saving runs only when AppUtil.chkStatus reports a connection; otherwise an alert is
        // shown and nothing is sent.
        saveBtn.setOnClickListener {
            if (AppUtil.chkStatus(this@EditItineraryActivity))
                saveItineraryApi()
            else
                AppUtil.showAlert(
                    resources.getString(R.string.network_unavailable),
                    this@EditItineraryActivity
                )
        }
        (findViewById(R.id.save_tineraryAsTemplate) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                (findViewById(R.id.saveAsTemplateLay) as LinearLayout).visibility = View.VISIBLE
            else
                (findViewById(R.id.saveAsTemplateLay) as LinearLayout).visibility = View.GONE
        }
        // Size 0 is reached only when the server sent an empty template list, because otherwise a
        // "No Template" entry was inserted above. A null list leaves the layout shown.
        if (mItinerarylistResponse?.data?.itineraryTemplate?.size == 0) {
            (findViewById(R.id.templateMainLayout) as LinearLayout).visibility = View.GONE
        }

        // Writes the saved itinerary's values into the shared list and marks those items selected.
        // When the list is not loaded yet, each section fails quietly and the first
        // getItineraryList response repeats this call.
        fetchSchedulingItineraryData(viewItinerary)

        val checkBox1 = findViewById(R.id.save_tineraryAsTemplate) as CheckBox
        checkBox1.visibility = View.GONE
        try {
            // Runs the item dialog's done handler once so the screen reflects the restored
            // selections; any failure, including a missing button, is swallowed.
            doneItineraryBtn!!.performClick()
            AppUtil.hideKeyBoard(this)
        } catch (e: Exception) {
        }
    }




    /**
     * Writes value into every item whose id equals Id and marks it selected, first in the custom
     * list and then in the regular list, so an id present in both lists updates both. The loops
     * have separate try blocks: a null custom list does not stop the regular loop, and a null
     * entry skips only itself.
     */
    private fun putValueToItinerary(Id: Int, value: String) {
        try {
            for (objItinerary in mItinerarylistResponse?.data?.itineraryCustom!!) {

                try {
                    println("CheckedCustom:".plus(value))
                    if (objItinerary!!.id != null && Id == objItinerary.id) {
                        objItinerary.value = value
                        objItinerary.selected = true
                    }

                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            println("CheckedCustom:".plus(value))
        }



        try {
            for (objItinerary in mItinerarylistResponse?.data?.itinerary!!) {
                try {
                    if (objItinerary!!.id != null && Id == objItinerary.id) {
                        objItinerary.value = value
                        objItinerary.selected = true
                        println("CheckedNormal:".plus(value))
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Maps the saved itinerary back onto the shared item list. Each category has its own try, so a
     * missing category does not stop the others, and each item has its own try, so one malformed
     * title skips only that item.
     */
    private fun fetchSchedulingItineraryData(t: SchedulingResponse) {

        dynamicLayout = findViewById(R.id.dynamicLayout)

        try {
            // The notes title is stored as the value of the item whose id is 105.
            if (t.data!!.notes!! != null) {
                try {
                    putValueToItinerary(105, t.data!!.notes.title)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Titles are "##^##"-separated: part 3 is the itinerary id, part 1 the value.
        try {
            var c = 0
            // Example: once "$" becomes "^", the title "a##^##b##^##c##^##7" splits into a, b, c
            // and 7, so item 7 receives "b". A title with fewer than four parts, or with a
            // non-numeric id, throws and is skipped.
            for (objItinerary in t.data!!.field!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.field!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }



        try {
            var c = 0
            // Hotel titles use the same layout as fields, with the id in part 3 and the value in
            // part 1.
            for (objItinerary in t.data!!.hotel!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.hotel!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }


        try {
            var c = 0
            // Free-text entries use the same id-in-part-3, value-in-part-1 layout.
            for (objItinerary in t.data!!.text!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.text!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }

        // Chaperone titles carry the id in part 4; the value is rebuilt from parts 0 to 2.
        try {
            var c: Int = 0
            // Example: "n##^##p##^##x##^##y##^##9" gives id 9 and the value "n##^##p##^##x##^##",
            // with a separator after each kept part.
            for (objItinerary in t.data!!.chaperone!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.chaperone!!))
                    try {
                        putValueToItinerary(
                            Integer.valueOf(
                                objItinerary.title.replace("$", "^").split("##^##")[4]
                            ),
                            objItinerary.title.replace("$", "^").split("##^##")[0].plus("##^##")
                                .plus(objItinerary.title.replace("$", "^").split("##^##")[1]).plus(
                                    "##^##"
                                ).plus(objItinerary.title.replace("$", "^").split("##^##")[2]).plus(
                                    "##^##"
                                )
                        )


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            var c = 0
            // Time entries also use the field layout.
            for (objItinerary in t.data!!.time!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.time!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }

        try {

            // A null meal ends the method here. Meals are the last section, so returning early
            // skips nothing else.
            if (t.data!!.meal == null) {
                return
            }
            println("ViewItinerary::".plus(t.data!!.meal!!))


        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // Each meal is stored under its own id, and the value is the whole meal object
            // serialized to JSON by Gson. A null or non-numeric id throws and skips only that
            // meal.
            if (t.data!!.meal.breakfast != null) {
                putValueToItinerary(
                    Integer.valueOf(t.data!!.meal.breakfast.id), Gson().toJson(
                        t.data!!.meal.breakfast
                    )
                )
            }
        } catch (e: Exception) {

        }

        try {
            if (t.data!!.meal.lunch != null) {
                putValueToItinerary(
                    Integer.valueOf(t.data!!.meal.lunch.id), Gson().toJson(
                        t.data!!.meal.lunch
                    )
                )
            }
        } catch (e: Exception) {

        }
        try {
            if (t.data!!.meal.dinner != null) {
                putValueToItinerary(
                    Integer.valueOf(t.data!!.meal.dinner.id), Gson().toJson(
                        t.data!!.meal.dinner
                    )
                )
            }
        } catch (e: Exception) {

        }

    }




    // Splits the selected template value into rows ("###"-separated fields) and inflates
    // the matching input layout for each row type, filling in any saved values.
    fun fetchTemplateHashes() {
        // Hides the empty-state text and removes rows from any earlier template, so a second call
        // replaces the rows instead of adding to them.
        findViewById<TextView>(R.id.noItinearyTv).visibility = View.GONE
        dynamicLayout.removeAllViews()
        // Drops the first and last characters of the stored value, then splits at each quote
        // followed by a comma. Example:
        // ["1###Wake###time###x###7:30:AM","2###Note###text###x###hi"] loses its brackets and
        // splits into two pieces that still begin with a quote.
        splitMainList =
            selectedItineraryTemplateItem!!.value!!.substring(1, selectedItineraryTemplateItem!!.value!!.length - 1)
                .split("\\\",".toRegex())
        splitList1 = ArrayList()
        // Quotes are removed from each piece, which is then split on "###". Part 0 is the item id,
        // part 1 the title, part 2 the row type and part 4, when present, the saved value. The
        // substring over the full length leaves the text unchanged.
        splitMainList.forEach { element ->
            println("Index:=>${element.replace("\"", "").substring(0, element.replace("\"", "").length)}")
            var staffList = ArrayList<String>()
            val list2 =
                element.replace("\"", "").substring(0, element.replace("\"", "").length).split("###".toRegex())
            splitList1.add(list2)
        }
        // Each row type inflates its own layout. A row with fewer parts than its branch reads
        // throws, and the catch below skips that row; a row of unknown type adds nothing.
        splitList1.forEachIndexed { IndexArray, element ->
            print("IndexArray:=>$IndexArray")
            try {
                println("Item=>$element")
                if (element[2].equals("time", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.custom_timing_layout, null)!!
                    dynamicRowView.findViewById<TextView>(R.id.customTimeTV).text = element[1]


                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var customHourse = dynamicRowView.findViewById<TextView>(R.id.customHoursTv)
                    var customMinute = dynamicRowView.findViewById<TextView>(R.id.customMinutesTv)
                    var customAMPM = dynamicRowView.findViewById<TextView>(R.id.customAMPM_Tv)

                    try {
                        // Example: "7:30:AM" fills 7, 30 and AM. With only two parts, as in "7:30
                        // PM", reading part 2 throws; the fallback then takes the text after the
                        // first space of the whole value, "PM", while the minutes view already
                        // holds "30 PM".
                        var timearr = element[4].split(":".toRegex())
                        customHourse.setText(timearr[0])
                        customMinute.setText(timearr[1])

                        try {
                            customAMPM.setText(timearr[2])

                        } catch (e: Exception) {
                            try {
                                e.printStackTrace()
                                var timeValue = element[4]
                                lateinit var tempAMPM: String
                                tempAMPM = timeValue.substringAfter(" ")
                                customAMPM.setText(tempAMPM)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // The picker popups are anchored to these containers, and
                    // dialogListPopupWindow looks up the target TextView inside the anchor by id.
                    dynamicRowView.findViewById<LinearLayout>(R.id.customHourslay).setOnClickListener {
                        dialogListPopupWindow(it, listHourse12,"")
                    }
                    dynamicRowView.findViewById<LinearLayout>(R.id.customMinuteslay).setOnClickListener {
                        dialogListPopupWindow(it, listMinute59,"")
                    }
                    dynamicRowView.findViewById<LinearLayout>(R.id.customAMPMlay).setOnClickListener {
                        dialogListPopupWindow(it, listAMPM, "ampm")
                    }
                    // hashTv keeps id###title###type for saveItineraryApi, which splits it to
                    // choose the form keys for this row.
                    hashTv.text =
                        element[0].toString() + "###" + element[1].trim() + "###time"

                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("text", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.custom_free_text_layout, null)!!
                    dynamicRowView.findViewById<TextView>(R.id.freeTextTitleTv).text = element[1]
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var freeTextEt = dynamicRowView.findViewById<EditText>(R.id.freeTextET)
                    var freeTextLabel = dynamicRowView.findViewById<TextView>(R.id.freeTextTitleTv)
                    var freeTextbackground = dynamicRowView.findViewById<LinearLayout>(R.id.edtBgLay)

                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###text"
                    // A title that contains "phone" or "number", in any case, gets the phone
                    // keypad.
                    if (element[1].contains("phone", true) || element[1].contains("number", true)) {
                        freeTextEt.setInputType(InputType.TYPE_CLASS_PHONE)
                    }
                    // A row with no part 4 throws here before addView, so that row is not shown.
                    freeTextEt.setText(element[4])
                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("chaperone", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.hash_template_chaperone_layout, null)!!
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)

                    dynamicRowView.findViewById<TextView>(R.id.Chaperone1Label).text = element[1]
                    var etName = dynamicRowView.findViewById<EditText>(R.id.edtChaperoneName)
                    var etPhone = dynamicRowView.findViewById<EditText>(R.id.edtChaperonePhone)
                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###chaperone"
                    // Any part containing "##b##" is read as name##b##phone. A later part of this
                    // kind overwrites an earlier one, and a part with no phone half throws, so the
                    // row is dropped.
                    element.forEach { it ->
                        if (it.contains("##b##")) {
                            var savedData = it.split("##b##")
                            etName.setText(savedData[0])
                            etPhone.setText(savedData[1])
                        }
                    }
                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("textarea", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.hash_template_textarea_layout, null)!!
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var etTextArea = dynamicRowView.findViewById<EditText>(R.id.edtTextArea)

                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###textarea"
                    // Unlike the text row, a missing saved value here still adds the row, left
                    // empty.
                    try {
                        etTextArea.setText(element[4])
                    } catch (e: Exception) {
                    }

                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("meal", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.hash_template_meal_layout, null)!!
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var mealTitleTv = dynamicRowView.findViewById<TextView>(R.id.mealTitleTv)
                    var mealHoursEt = dynamicRowView.findViewById<TextView>(R.id.mealHoursTv)
                    var mealMinutesEt = dynamicRowView.findViewById<TextView>(R.id.mealMinutesTv)
                    var mealAMPM_Tv = dynamicRowView.findViewById<TextView>(R.id.mealAMPM_Tv)
                    var mealLocationet = dynamicRowView.findViewById<EditText>(R.id.mealLocationet)
                    var mealAddressET = dynamicRowView.findViewById<EditText>(R.id.mealAddressET)
                    var mealPhoneET = dynamicRowView.findViewById<EditText>(R.id.mealPhoneET)
                    var mealurllET = dynamicRowView.findViewById<EditText>(R.id.mealurllET)
                    var mealMenuchoiceET = dynamicRowView.findViewById<EditText>(R.id.mealMenuchoiceET)
                    var mealNoteET = dynamicRowView.findViewById<EditText>(R.id.mealNoteET)

                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###meal"
                    mealTitleTv.text = element[1].trim()

                    // Meal details arrive as one part whose entries are joined by "##ib##", each
                    // entry written Key##b##value. Example: "Time##b##7:30:AM##ib##Phone##b##555"
                    // fills the time views and the phone field. Keys match Time, Location,
                    // Address, Phone, URL, Menu or Notes in any case; other keys, and parts
                    // without "##ib##", are ignored.
                    element.forEach { it ->

                        if (it.contains("##b##")) {
                            if (it.contains("##ib##")) {
                                var inerlist = it.split("##ib##")
                                inerlist.forEach { inner ->

                                    if (inner.split("##b##")[0].equals("Time", true)) {
                                        try {
                                            var timearr = inner.split("##b##")[1].split(":".toRegex())
                                            mealHoursEt.setText(timearr[0])
                                            mealMinutesEt.setText(timearr[1])
                                            mealAMPM_Tv.setText(timearr[2])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Location", true)) {
                                        try {
                                            mealLocationet.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Address", true)) {
                                        try {
                                            mealAddressET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Phone", true)) {
                                        try {
                                            mealPhoneET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("URL", true)) {
                                        try {
                                            mealurllET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Menu", true)) {
                                        try {
                                            mealMenuchoiceET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Notes", true)) {
                                        try {
                                            mealNoteET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        } else {
                            var it1 = "^" + it
                            print(it1)
                        }
                    }

                    dynamicLayout.addView(dynamicRowView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }







    /**
     * Binds the hour, minute and AM/PM containers of every fixed time row to a picker popup.
     * dialogListPopupWindow uses the container id to decide which TextView receives the choice, so
     * a new row also needs a matching branch there.
     */
    private fun timeViewClick(){

        //wake up
        findViewById<LinearLayout>(R.id.wakeUphourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.wakeUpminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.wakeUpAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //meet in lobby
        findViewById<LinearLayout>(R.id.meet_in_lobbyhourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.meet_in_lobbyminutelay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.meet_in_lobbyAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //leave for game
        findViewById<LinearLayout>(R.id.leave_for_gameHourselay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.leave_for_gameMinuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.leave_for_gameAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //lights out
        findViewById<LinearLayout>(R.id.lights_outHLay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.lights_outMLay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.lights_outAPPMLay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //breakfast
        findViewById<LinearLayout>(R.id.breakfasthourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.breakfastminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.breakfastAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //lunch
        findViewById<LinearLayout>(R.id.lunchhourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.lunchminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.lunchAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }


        //dinner
        findViewById<LinearLayout>(R.id.dinnerhourslay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.dinnerminuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.dinnerAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }

        //video coaching session time
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHourselay).setOnClickListener {
            dialogListPopupWindow(it,listHourse12,"")
        }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinuteslay).setOnClickListener {
            dialogListPopupWindow(it,listMinute59,"")
        }
        findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMlay).setOnClickListener {
            dialogListPopupWindow(it,listAMPM,"ampm")
        }

    }


    /**
     * Registers myReceiver for the "isitinerarySelected" action. A registration failure is
     * ignored, and the regular select-all box then no longer follows item changes.
     */
    private fun registerReceiverForPushNotification() {
        try {
            val filter = IntentFilter()
            filter.addAction("isitinerarySelected")
            registerReceiver(myReceiver, filter)
        } catch (e: Exception) {
        }
    }

    /**
     * Registers myReceiver1 for the "isitinerarySelectedCustom" action, for the custom select-all
     * box.
     */
    private fun registerReceiverForPushNotification1() {
        try {
            val filter = IntentFilter()
            filter.addAction("isitinerarySelectedCustom")
            registerReceiver(myReceiver1, filter)
        } catch (e: Exception) {
        }
    }

    /**
     * Hides every fixed itinerary row, its label and the four chaperone rows, but leaves the
     * template rows in dynamicLayout alone. It runs before each item dialog setup and from the
     * template done handler.
     */
    fun showHideAllView(){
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
     * Always hides the fixed rows first, but builds the item selection dialog only when
     * mAlertDialog is null. Building it also clears the selection of every regular and custom
     * item, so after the template done handler drops the dialog, the next tap starts with nothing
     * selected.
     */
    private fun initDialog(){
        showHideAllView()
        if (mAlertDialog == null) {
            val builder = AlertDialog.Builder(this@EditItineraryActivity)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.select_itinerary_dialog, null, false)
            mRecyclerView = dialogView.findViewById<RecyclerView>(R.id.mRecyclerView)
            mRecyclerView?.adapter = SelectItineraryAdapter(this@EditItineraryActivity)
            mRecyclerView?.layoutManager =
                LinearLayoutManager(this@EditItineraryActivity)
            mRecyclerView?.isNestedScrollingEnabled = false

            mRecyclerView2 = dialogView.findViewById<RecyclerView>(R.id.mRecyclerView2)
            mRecyclerView2?.adapter = SelectItineraryCustomAdapter(this@EditItineraryActivity)
            mRecyclerView2?.layoutManager =
                LinearLayoutManager(this@EditItineraryActivity)
            mRecyclerView2?.isNestedScrollingEnabled = false
            mCheckBoxSelectAll = dialogView.findViewById(R.id.chk_select_all)

            nestedScrollView=dialogView.findViewById(R.id.nestedScrollView)
            // When the user toggles select-all, every regular item takes the new state. When a
            // receiver caused the toggle, the flag makes the listener skip that step; the flag is
            // reset either way.
            mCheckBoxSelectAll?.setOnCheckedChangeListener { buttonView, isChecked ->
                if(!fromBroadcastReceiver) {
                    for (itineraryy in mItinerarylistResponse?.data?.itinerary!!) {
                        itineraryy?.selected = isChecked
                    }
                    mRecyclerView?.adapter!!.notifyDataSetChanged()
                }
                fromBroadcastReceiver=false

            }

            // orEmpty keeps these resets from throwing before the list is loaded, unlike the
            // listeners, which use !!.
            for (itineraryy in mItinerarylistResponse?.data?.itinerary.orEmpty()) {
                itineraryy?.selected=false
            }
            mRecyclerView?.adapter!!.notifyDataSetChanged()


            for (itineraryy in mItinerarylistResponse?.data?.itineraryCustom.orEmpty()) {
                itineraryy?.selected=false
            }
            mRecyclerView2?.adapter!!.notifyDataSetChanged()

            mCheckBoxSelectAllCustom = dialogView.findViewById(R.id.itinerary_items_customCheck)

            // Same handshake as the regular select-all listener, for the custom items and
            // fromBroadcastReceiver2.
            mCheckBoxSelectAllCustom?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!fromBroadcastReceiver2) {
                    for (itineraryy in mItinerarylistResponse?.data?.itineraryCustom!!) {
                        itineraryy?.selected = isChecked
                    }
                    mRecyclerView2?.adapter!!.notifyDataSetChanged()
                }
                fromBroadcastReceiver2=false


            }


            clearItineraryBtn = dialogView.findViewById(R.id.clearItinerary)
            // If a select-all box is off, its items are cleared here directly. If it is on,
            // unchecking it below fires its listener with false, which clears them. Either way
            // every item ends up deselected and both boxes unchecked.
            clearItineraryBtn!!.setOnClickListener(View.OnClickListener {
                if(!mCheckBoxSelectAll!!.isChecked) {
                    for (itinerary in mItinerarylistResponse?.data?.itinerary!!) {
                        itinerary?.selected = false
                    }
                    mRecyclerView?.adapter!!.notifyDataSetChanged()
                }
                if(!mCheckBoxSelectAllCustom!!.isChecked) {
                    for (itineraryy in mItinerarylistResponse?.data?.itineraryCustom!!) {
                        itineraryy?.selected=false
                    }
                    mRecyclerView2?.adapter!!.notifyDataSetChanged()
                }
                mCheckBoxSelectAllCustom!!.isChecked=false
                mCheckBoxSelectAll!!.isChecked=false

            })

            doneItineraryBtn = dialogView.findViewById(R.id.doneItinerary)
            // The done handler is a separate listener class that receives this activity; onCreate
            // and the first list load trigger it through performClick.
            doneItineraryBtn!!.setOnClickListener(ItineraryDialogClickListener(this))
            builder.setView(dialogView)
            mAlertDialog = builder.create()
            mAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so the dialog closes only through the handlers of its own buttons.
            mAlertDialog!!.setCancelable(false)
        }
    }


    /**
     * Adds four chaperone rows, labelled "Chaperone" through "Chaperone - 4". Passing the
     * container lets inflation use its layout params, and attach false means each row is added
     * explicitly below. Every call adds four more rows.
     */
    fun addView() {
        viewV = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV2 = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

        viewV3 = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

        viewV4 = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)


        val textV = viewV!!.findViewById<TextView>(R.id.Chaperone1Label)!!
        val textV2 = viewV2!!.findViewById<TextView>(R.id.Chaperone1Label)!!
        val textV3 = viewV3!!.findViewById<TextView>(R.id.Chaperone1Label)!!
        val textV4 = viewV4!!.findViewById<TextView>(R.id.Chaperone1Label)!!



        textV.text = "Chaperone"



        textV2.text = "Chaperone - 2"

        textV3.text = "Chaperone - 3"

        textV4.text = "Chaperone - 4"



        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV)

        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV2)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV3)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV4)


    }



    /**
     * Builds one input row for each custom item whose type is exactly "text" or "time", matched
     * case-sensitively, and appends the rows to laycontainerCustom. A null custom list makes the
     * !! throw, and the method then adds nothing.
     */
    fun addCustomView() {

        try {
            customTextViewlist.clear()
            for (itineraryItem in mItinerarylistResponse?.data?.itineraryCustom!!) {
                if (itineraryItem!!.type.equals("text")) {
                    val customItineraryText =
                        LayoutInflater.from(this@EditItineraryActivity)
                            .inflate(
                                R.layout.custom_itinerary_text,
                                findViewById<LinearLayout>(R.id.laycontainerChaprone),
                                false
                            )
                    customItineraryText.findViewById<TextView>(R.id.textlabel)!!.text =itineraryItem.item
                    customItineraryText.findViewById<EditText>(R.id.textlabelET)!!.hint =itineraryItem.item

                    customTextViewlist.add(customItineraryText)
                } else if (itineraryItem.type.equals("time")) {
                    val customItineraryTextTime =
                        LayoutInflater.from(this@EditItineraryActivity)
                            .inflate(
                                R.layout.custom_itinerary_time,
                                findViewById<LinearLayout>(R.id.laycontainerChaprone),
                                false
                            )
                    customItineraryTextTime.findViewById<TextView>(R.id.timeTvname)!!.text =itineraryItem.item
                    customTextViewlist.add(customItineraryTextTime)

                }
            }

            for (js in customTextViewlist) {
                // Text rows have no time pickers; their lookups fail here and the row is still added.
                try {
                    val view = js
                    view.findViewById<LinearLayout>(R.id.hourslay)!!.setOnClickListener { view ->
                        dialogListPopupWindow(
                            view,
                            listHourse12, ""
                        )
                    }
                    view.findViewById<LinearLayout>(R.id.minuteslay)!!.setOnClickListener { view ->
                        dialogListPopupWindow(
                            view,
                            listMinute59, ""
                        )
                    }

                    view.findViewById<LinearLayout>(R.id.AMPMlay)!!.setOnClickListener { view ->
                        dialogListPopupWindow(
                            view,
                            listAMPM, "ampm"
                        )
                    }

                } catch (e: Exception) {
                }

                findViewById<LinearLayout>(R.id.laycontainerCustom).addView(js)

            }
        } catch (e: java.lang.Exception) {

        }


    }



    //-----------Dialogs -----------

    // Builds a dropdown list popup anchored to a view, and writes the chosen entry into the matching time field.
    fun dialogListPopupWindow(mView: View, list: ArrayList<String>, forStr: String) {

        // These pixel counts are scaled by the screen density before setHeight. Only the exact
        // string "ampm" gets the short 150 px list. Every other value of forStr gets 500 px.
        var tempHeight = if (forStr == "ampm") {
            150
        } else {
            500
        }

        // A new popup and adapter are made on every tap; list is copied into the adapter.
        val listPopupWindow = ListPopupWindow(this)

        val adapter = ArrayAdapter(
            this,
            R.layout.row_spinner,
            list.toList()
        )
        listPopupWindow?.setAdapter(adapter as ListAdapter?)
        listPopupWindow?.setAnchorView(mView)
        listPopupWindow?.setHeight((tempHeight * resources.displayMetrics.density).toInt())
        listPopupWindow?.setModal(true)

        // The show call at the end of this method runs first. This posted block runs afterwards
        // and, on API 21 and above, sets the popup to the anchor's width and shifts it 100 px
        // right, then shows it again so the new size takes effect.
        mView.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                listPopupWindow?.show()
                listPopupWindow.width = mView.width
                listPopupWindow.horizontalOffset = 100
                listPopupWindow.show()
            } else {
                listPopupWindow?.show()
            }
        }
        listPopupWindow?.setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, p3: Long) {

                // The anchor's id picks the field to write. The anchors are the picker containers;
                // the TextView is looked up inside mView for the row layouts and across the
                // activity for the fixed rows. An id with no branch writes nothing, but the popup
                // is still dismissed.
                when (mView.id) {
                    // Custom rows from addCustomView repeat these ids, so the TextView is looked
                    // up only inside the tapped container.
                    R.id.hourslay -> {
                        try {
                            val textView = mView.findViewById(R.id.hoursTv) as TextView
                            textView.setText(
                                Editable.Factory.getInstance().newEditable(
                                    list.toList()
                                        .get(position)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.minuteslay -> {
                        try {
                            val textView = mView.findViewById(R.id.minutesTv) as TextView
                            textView.setText(
                                Editable.Factory.getInstance().newEditable(
                                    list.toList()
                                        .get(position)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.AMPMlay -> {
                        try {
                            val textView = mView.findViewById(R.id.AMPM_Tv) as TextView
                            textView.setText(
                                Editable.Factory.getInstance().newEditable(
                                    list.toList()
                                        .get(position)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.breakfasthourslay -> {
                        // The activity's findViewById returns the first view with this id in the
                        // whole content hierarchy, so the id must be unique in the layout.
                        val textView = findViewById(R.id.breakfasthoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.breakfastminuteslay -> {
                        val textView = findViewById(R.id.breakfastminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.breakfastAMPMlay -> {
                        val textView = findViewById(R.id.breakfastAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.lunchhourslay -> {
                        val textView = findViewById(R.id.lunchhoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.lunchminuteslay -> {
                        val textView = findViewById(R.id.lunchminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.lunchAMPMlay -> {
                        val textView = findViewById(R.id.lunchAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.dinnerhourslay -> {
                        val textView = findViewById(R.id.dinnerhoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.dinnerminuteslay -> {
                        val textView = findViewById(R.id.dinnerminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.dinnerAMPMlay -> {
                        val textView = findViewById(R.id.dinnerAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.video_coaching_sessionTimeHourselay -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeHourseTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeHoursela -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeHourseT) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeMinuteslay -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeMinutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeMinutesla -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeMinutesT) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeAMPMla -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeAMPMT) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.video_coaching_sessionTimeAMPMlay -> {
                        val textView = findViewById(R.id.video_coaching_sessionTimeAMPMTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.meet_in_lobbyhourslay -> {
                        val textView = findViewById(R.id.meet_in_lobbyhoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.meet_in_lobbyminutelay -> {
                        val textView = findViewById(R.id.meet_in_lobbyminuteTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.meet_in_lobbyAMPMlay -> {
                        val textView = findViewById(R.id.meet_in_lobbyAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.leave_for_gameMinuteslay -> {
                        val textView = findViewById(R.id.leave_for_gameMinutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.leave_for_gameHourselay -> {
                        val textView = findViewById(R.id.leave_for_gameHourseTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.leave_for_gameAMPMlay -> {
                        val textView = findViewById(R.id.leave_for_gameAMPMTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.lights_outHLay -> {
                        val textView = findViewById(R.id.lights_outHTV) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.lights_outMLay -> {
                        val textView = findViewById(R.id.lights_outMTV) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }

                    R.id.lights_outAPPMLay -> {
                        val textView = findViewById(R.id.lights_outAPPMTV) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    R.id.wakeUphourslay -> {
                        val textView = findViewById(R.id.wakeUphoursTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.wakeUpminuteslay -> {
                        val textView = findViewById(R.id.wakeUpminutesTv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }
                    R.id.wakeUpAMPMlay -> {
                        val textView = findViewById(R.id.wakeUpAMPM_Tv) as TextView
                        textView.setText(
                            Editable.Factory.getInstance().newEditable(
                                list.toList()
                                    .get(position)
                            )
                        )
                    }


                    // Template meal and time rows can appear several times, so these branches also
                    // look inside the anchor and not across the activity.
                    R.id.mealHourslay ->{
                        val textView=mView.findViewById(R.id.mealHoursTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.mealMinuteslay ->{
                        val textView=mView.findViewById(R.id.mealMinutesTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.mealAMPMlay ->{
                        val textView=mView.findViewById(R.id.mealAMPM_Tv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }


                    R.id.customHourslay ->{
                        val textView=mView.findViewById(R.id.customHoursTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.customMinuteslay ->{
                        val textView=mView.findViewById(R.id.customMinutesTv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }
                    R.id.customAMPMlay ->{
                        val textView=mView.findViewById(R.id.customAMPM_Tv) as TextView
                        textView.setText(Editable.Factory.getInstance().newEditable(list.toList().get(position)))
                    }

                }
                listPopupWindow.dismiss()
            }
        })
        listPopupWindow?.show()
    }



    /**
     * Builds a new custom-item dialog on every call, with two panes: "new" shows the title field
     * and the done button, and "existing" lists the custom items through
     * DeleteItineraryCustomAdapter. Any failure is printed and no dialog is shown.
     */
    private fun initAddCustomItineraryDialog() {
        try {
            AppUtil.hideKeyBoard(this@EditItineraryActivity)
            mAlertDialogCustomItinerary = AlertDialog.Builder(this).create()
            mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val inflater = LayoutInflater.from(this)
            val subView = inflater.inflate(R.layout.add_custom_itinerary_dialog, null, false)
            val doneButton = subView.findViewById<AppCompatButton>(R.id.doneItinerary)
            val doneItineraryLayout = subView.findViewById<LinearLayout>(R.id.doneItineraryLayout)
            val newButton = subView.findViewById<AppCompatButton>(R.id.newButton)
            val existingButton = subView.findViewById<AppCompatButton>(R.id.existingButton)
            val newLayout = subView.findViewById<LinearLayout>(R.id.newLayout)
            val mRecyclerView1 = subView.findViewById<RecyclerView>(R.id.mRecyclerView2)
            val selectCustomItineraryLayout =
                subView.findViewById<LinearLayout>(R.id.selectcustomitineraryLay)
            val tvSelect = subView.findViewById<TextView>(R.id.tvSelect)
            val edAddTitle = subView.findViewById<EditText>(R.id.edAddTitle)
            val ivQuestionMark = subView.findViewById<ImageView>(R.id.ivQuestionMark)
            recyclerViewLayout = subView.findViewById(R.id.recyclerViewLayout)
            tvNoCustomItineraryFound = subView.findViewById(R.id.tvNoCustomItineraryFound)

            ivQuestionMark.setOnClickListener {
                toast(
                    getString(R.string.question_mark),
                    this@EditItineraryActivity, Toast.LENGTH_LONG
                )
            }


            // The two buttons act as tabs. The chosen one turns sky-coloured with white text, the
            // other turns grey, and only the matching pane is visible.
            newButton.setOnClickListener {
                existingButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                existingButton.setTextColor(resources.getColor(R.color.black33))
                newButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                newLayout.visibility = View.VISIBLE
                recyclerViewLayout.visibility = View.GONE
                newButton.setTextColor(resources.getColor(R.color.white))
                doneItineraryLayout.visibility = View.VISIBLE
            }

            existingButton.setOnClickListener {
                AppUtil.hideKeyBoard(this@EditItineraryActivity)
                newButton.setBackgroundResource(R.drawable.rounded_shape_grey)
                newButton.setTextColor(resources.getColor(R.color.black33))
                existingButton.setBackgroundResource(R.drawable.rounded_shape_sky)
                recyclerViewLayout.visibility = View.VISIBLE
                if (mItinerarylistResponse?.data?.itineraryCustom!!.size > 0) {
                    tvNoCustomItineraryFound.visibility = View.GONE
                    mRecyclerView1.visibility = View.VISIBLE

                } else {
                    tvNoCustomItineraryFound.visibility = View.VISIBLE
                    mRecyclerView1.visibility = View.GONE
                }
                newLayout.visibility = View.GONE
                existingButton.setTextColor(resources.getColor(R.color.white))
                doneItineraryLayout.visibility = View.GONE
            }

            // The type picker listener receives the type label and the "new" button.
            selectCustomItineraryLayout.setOnClickListener(
                AddCustomItineraryClickListener(
                    this,
                    tvSelect,
                    newButton
                )
            )

            doneButton.setOnClickListener {

                // "free text", in any case, creates a text item; any other choice creates a time
                // item. The fields then reset to the time choice, and the dialog closes before the
                // request returns.
                if (tvSelect.text.toString().equals("free text", true)) {
                    createNewCustomItinerary(edAddTitle.text.toString(), "text")
                } else {
                    createNewCustomItinerary(edAddTitle.text.toString(), "time")
                }
                edAddTitle.setText("")
                tvSelect.text = getString(R.string.time)
                mAlertDialogCustomItinerary!!.dismiss()
            }


            mRecyclerView1?.layoutManager = LinearLayoutManager(this)
            // The adapter receives this dialog's list and the item dialog's list and buttons. The
            // !! on doneItineraryBtn and clearItineraryBtn requires initDialog to have built the
            // item dialog first.
            mRecyclerView1?.adapter = DeleteItineraryCustomAdapter(
                this,
                tvNoCustomItineraryFound,
                mRecyclerView1,
                mRecyclerView2,
                doneItineraryBtn!!,
                clearItineraryBtn!!
            )
            mAlertDialogCustomItinerary?.setView(subView)
            mAlertDialogCustomItinerary!!.setCancelable(true)
            mAlertDialogCustomItinerary?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*********************************/
    /*create new custom itinerary */
    private fun createNewCustomItinerary(itineraryName: String, itineraryType: String) {
        // Posts a new custom item with the stored user id, which is 0 when none is stored. A
        // success response shows the server's data text and reloads the list without closing the
        // screen; any other response only hides the progress dialog.
        println("Response0: ")
        val retrofitInterface: ApiInterface =
            AppClient().getClient().create(ApiInterface::class.java)
        showDialog1()
        retrofitInterface.createNewItinerary(
            "customItinerary",
            PreferenceConnector.readInteger(this, "userId", 0).toString(),
            itineraryName, itineraryType
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AddItineraryResponse>() {
                override fun onNext(t: AddItineraryResponse) {
                    hideDialog1()
                    println("Response1: ")
                    if (t.response.equals("success", true)) {
                        println("Response: " + t.data)
                        toast(t.data!!, this@EditItineraryActivity, Toast.LENGTH_LONG)
                        getItineraryList(false)
                    }
                }

                override fun onComplete() {

                }

                // Connectivity failures produce a toast. For an HTTP error, the body's "message"
                // is shown in an alert when the body is JSON; a non-JSON body is dropped silently.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    println("Responsee: " + Unit)
                    when (t) {
                        is NoConnectivityException -> {
                            toast(t.message!!, this@EditItineraryActivity)
                        }
                        is UnknownHostException -> {
                            toast(
                                getString(R.string.network_unavailable),
                                this@EditItineraryActivity
                            )
                        }
                    }
                    hideDialog1()
                    if (t is HttpException) {
                        val errorbody = t.response().errorBody()

                        val responseString: String = errorbody!!.string()
                        try {
                            val jsonObject = JSONObject(responseString)
                            val message = jsonObject.optString("message")
                            AppUtil.showAlert(
                                message,
                                this@EditItineraryActivity
                            )
                        } catch (e: JSONException) {

                        }
                    }
                }
            })
    }





    /**
     * Reuses one progress dialog across requests and creates it on first use.
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this)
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


    //get itinerary list
    private fun getItineraryList(toSync: Boolean) {
        println("Response0: ")
        val retrofitInterface: ApiInterface =
            AppClient().getClient().create(ApiInterface::class.java)
        retrofitInterface.itinerarylist(
            "itineraryoptions",
            PreferenceConnector.readInteger(this, "userId", 0).toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ItinerarylistResponse>() {
                // Errors leave the shared list unchanged and only report the problem.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    println("Responsee: " + Unit)
                    when (t) {
                        is NoConnectivityException -> {
                            toast(t.message!!, this@EditItineraryActivity)
                        }
                        is UnknownHostException -> {
                            toast(
                                getString(R.string.network_unavailable),
                                this@EditItineraryActivity
                            )
                        }
                    }

                    if (t is HttpException) {
                        val errorbody = t.response().errorBody()
                        val responseString: String = errorbody!!.string()
                        try {
                            val jsonObject = JSONObject(responseString)
                            val message = jsonObject.optString("message")
                            AppUtil.showAlert(
                                message,
                                this@EditItineraryActivity
                            )
                        } catch (e: JSONException) {

                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onNext(t: ItinerarylistResponse) {
                    println("Response1: ")
                    if (t.response.equals("success", true)) {
                        mItinerarylistResponse
                        // A first load also restores the saved values and runs the done click,
                        // which onCreate could not do without data.
                        val firstLoad = mItinerarylistResponse == null
                        mItinerarylistResponse = t
                        if (firstLoad) {
                            fetchSchedulingItineraryData(viewItinerary)
                            doneItineraryBtn?.performClick()
                        }
                        if (toSync) {
                            toast(
                                resources.getString(R.string.itinerary_updated_successfully),
                                this@EditItineraryActivity, Toast.LENGTH_LONG
                            )
                            viewGlobal?.finish()
                            finish()
                        }
                    }
                }
            })
    }




    /**
     * Collects the form for the "submitedititinerary" request from the template rows in
     * dynamicLayout. Each row's hashTv gives id###title###type: the id becomes the suffix of the
     * field keys, and the whole tag is collected. Example: a time row with id 7 produces timeH7,
     * timeM7 and timeAP7.
     */
    fun saveItineraryApi() {
        val pairs = HashMap<String, String>()
        val tags = ArrayList<String>()
        pairs["type"] = "submitedititinerary"
        pairs["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()
        try {
            // The range 0..childCount - 1 is empty when there are no rows, so no tags are
            // collected.
            for (i in 0..dynamicLayout.childCount - 1) {
                val view = dynamicLayout.getChildAt(i)
                try {
                    // hashTv holds the item tag as id###title###type
                    val tv = view.findViewById(R.id.hashTv) as TextView
                    val splits = tv.text.split("###")
                    // Keys per type: txt; timeH, timeM and timeAP; chaperone and chaperoneph;
                    // textarea; and the nine meal keys, each followed by the row id. A row without
                    // a hashTv, or of any other type, adds nothing.
                    if (splits[2] == "text") {
                        val mText2 = view.findViewById(R.id.freeTextET) as EditText
                        pairs["txt${splits[0]}"] = mText2.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "time") {
                        val hashText = view.findViewById(R.id.customTimeTV) as TextView
                        val customHoursTv = view.findViewById(R.id.customHoursTv) as TextView
                        pairs["timeH${splits[0]}"] = customHoursTv.text.toString()
                        val customMinutesTv = view.findViewById(R.id.customMinutesTv) as TextView
                        pairs["timeM${splits[0]}"] = customMinutesTv.text.toString()
                        val customAMPM_Tv = view.findViewById(R.id.customAMPM_Tv) as TextView
                        pairs["timeAP${splits[0]}"] = customAMPM_Tv.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "chaperone") {
                        val edtChaperoneName = view.findViewById(R.id.edtChaperoneName) as EditText
                        val edtChaperonePhone = view.findViewById(R.id.edtChaperonePhone) as EditText
                        pairs["chaperone${splits[0]}"] = edtChaperoneName.text.toString()
                        pairs["chaperoneph${splits[0]}"] = edtChaperonePhone.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "textarea") {
                        val edtTextArea = view.findViewById(R.id.edtTextArea) as EditText
                        pairs["textarea${splits[0]}"] = edtTextArea.text.toString()
                        tags.add(tv.text.toString())
                    } else if (splits[2] == "meal") {
                        val mealTitleTv = view.findViewById(R.id.mealTitleTv) as TextView
                        val mealHoursTv = view.findViewById(R.id.mealHoursTv) as TextView
                        val mealMinutesTv = view.findViewById(R.id.mealMinutesTv) as TextView
                        val mealAMPM_Tv = view.findViewById(R.id.mealAMPM_Tv) as TextView
                        val mealLocationET = view.findViewById(R.id.mealLocationet) as EditText
                        val mealAddressET = view.findViewById(R.id.mealAddressET) as EditText
                        val mealPhoneET = view.findViewById(R.id.mealPhoneET) as EditText
                        val mealurllET = view.findViewById(R.id.mealurllET) as EditText
                        val mealMenuchoiceET = view.findViewById(R.id.mealMenuchoiceET) as EditText
                        val mealNoteET = view.findViewById(R.id.mealNoteET) as EditText
                        pairs["mealH${splits[0]}"] = mealHoursTv.text.toString()
                        pairs["mealM${splits[0]}"] = mealMinutesTv.text.toString()
                        pairs["mealAP${splits[0]}"] = mealAMPM_Tv.text.toString()
                        pairs["mlocation${splits[0]}"] = mealLocationET.text.toString()
                        pairs["maddress${splits[0]}"] = mealAddressET.text.toString()
                        pairs["mphone${splits[0]}"] = mealPhoneET.text.toString()
                        pairs["murl${splits[0]}"] = mealurllET.text.toString()
                        pairs["mmenu${splits[0]}"] = mealMenuchoiceET.text.toString()
                        pairs["mnotes${splits[0]}"] = mealNoteET.text.toString()
                        tags.add(tv.text.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

        // Video session fields use the fixed suffix 100 and a timetext tag; the location is sent
        // only when it is not empty.
        if (isVideoAdded) {
            tags.add("100###Video Coaching Session###timetext") //Video Coaching Session
            val textView1 = findViewById(R.id.video_coaching_sessionTimeHourseT) as TextView
            pairs.put("ttH"+"100", textView1.getText().toString())
            val textView2 = findViewById(R.id.video_coaching_sessionTimeMinutesT) as TextView
            pairs.put("ttM"+"100", textView2.getText().toString())
            val textView3 = findViewById(R.id.video_coaching_sessionTimeAMPMT) as TextView
            pairs.put("ttAP"+"100", textView3.getText().toString())
            val locationaddressE = findViewById(R.id.locationaddressE) as EditText
            var loc = locationaddressE.getText()
            if(!loc.toString().equals("")){
                val locationaddressE = findViewById(R.id.locationaddressE) as EditText
                pairs.put("ttlocation"+"100", locationaddressE.text.toString())
            }

        }

        // The date comes from the saved itinerary; data must be non-null here, or the !! throws
        // before any request is made.
        pairs.put("date",viewItinerary.data!!.sdate)
        var ItninearyItems = ""
        // Tags are joined with commas: "1###Wake###time" and "2###Note###text" give
        // "1###Wake###time,2###Note###text".
        for (tag in tags) {
            if (ItninearyItems == "") {
                ItninearyItems = tag
            } else {
                ItninearyItems += ",${tag}"
            }
        }
        pairs["itineraryitems"] = ItninearyItems
        println("ItninearyItems=>" + ItninearyItems)
        pairs["sid"]=this.sid
        pairs["uid"] = PreferenceConnector.readInteger(this, "userId", 0).toString()

        val cksaveTemplate = findViewById(R.id.save_tineraryAsTemplate) as CheckBox
        // "on" is sent only when the box is both checked and visible; this screen hides it in
        // onCreate and when a template is applied.
        if (cksaveTemplate.isChecked()) {
            val saveTemplate = findViewById(R.id. save_tineraryAsTemplate) as CheckBox
            if (saveTemplate.visibility == View.VISIBLE) {
                pairs.put("cksaveTemplate","on")
                val templateNameET = findViewById(R.id.templateNameET) as EditText
                pairs.put("templateName", templateNameET.text.toString())
            } else {
                pairs.put("cksaveTemplate","off")
            }
        } else {
            pairs.put("cksaveTemplate","off")
        }

        // An empty tag list means no rows were read, so nothing is sent and the user is asked to
        // pick at least one item. A checked, visible save-as-template box also requires a
        // non-blank name.
        if (!ItninearyItems.equals("")) {
            val cksaveTemplate = findViewById(R.id. save_tineraryAsTemplate) as CheckBox
            if(cksaveTemplate.isChecked()){
                val saveTemplate = findViewById(R.id. save_tineraryAsTemplate) as CheckBox
                if(saveTemplate.getVisibility() == View.VISIBLE) {
                    val templateNameET = findViewById(R.id.templateNameET) as EditText
                    val templateName = templateNameET.getText().toString()
                    if(templateName.trim().toString().equals("")){
                        toast(getString(R.string.template_name_is_required), this, Toast.LENGTH_LONG);
                        return
                    }
                }
            }
            val apiService = AppClient().getClient().create(ApiInterface::class.java)
            showDialog()
            println("RequestP" + pairs.toString())
            apiService.updateItineraryApi(
                pairs
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DisposableObserver<SubmitItineraryResponse>() {
                override fun onNext(t: SubmitItineraryResponse) {
                    println("SaveItinerary-------------- 2222"+ t.toString())
                    hideDialog()
                    if (t.response.equals("success", true)) {
                        // The reload with toSync true closes this screen once the list arrives.
                        getItineraryList(true)
                    }

                }

                override fun onError(e: Throwable) {
                    println("SaveItinerary-------------- 77777777777"+e.message)
                    hideDialog()
                    if (e is HttpException) {
                        val errorBody = e.response().errorBody()!!.string()
                        try {
                            val parseError = JSONObject(errorBody).optString("message")
                            // The server's message goes to the error helper; a non-JSON body is
                            // ignored.
                            error(parseError)
                        } catch (ex: JSONException) {
                        }
                    }
                }
                override fun onComplete() {

                }

            })
        } else {
            toast(getString(R.string.please_select_atleast_one_itinerary_only), this, Toast.LENGTH_LONG)

        }
    }
    /**
     * Creates the save progress dialog once and reuses it; any failure while showing it is
     * ignored.
     */
    private fun showDialog() {
        try {
            if (dialog == null) {
                dialog = AppUtil.createProgressDialog(this);
            }
            dialog!!.show()
        } catch (ex: Exception) {

        }

    }
    private fun hideDialog() {
        try {
            dialog?.dismiss()
        } catch (ex: Exception) {

        }
    }
    /**
     * By default, super.onBackPressed already finishes the activity. The list reload still starts
     * and replaces the shared list when it returns.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            getItineraryList(false)
        } catch (e: Exception) {

        }
        finish()
    }

}
