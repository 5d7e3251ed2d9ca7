/*
 * Renders a schedule's itinerary from a SchedulingResponse that arrives as JSON, with no itinerary
 * request of its own. fetchSchedulingItineraryData clears dynamicLayout and adds inflated rows in
 * this order: team, texts, fields, hotel, chaperones, a time schedule merged from several sources
 * and sorted by minutes after midnight, notes and per-meal details. onCreate also requests the
 * schedule's menu entries for the meal choice dialog. That dialog saves the signed-in user's
 * choices through setScheduleMenuData, which closes the screen on success. The creator can open
 * the editor, and printing turns the page into a PDF for the system print service.
 */
package com.telteza.android.activity.schedule_view_itinerary

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.print.PrintHelper
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.EditItineraryActivity
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.activity.schedule_details.ViewItineraryViewModel
import com.telteza.android.activity.schedule_details.updateSchedule
import com.telteza.android.adapter.MenuItemListAdapter
import com.telteza.android.databinding.ActivityViewItineraryBinding
import com.telteza.android.models.TimeScheduleModel
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.menu_detail.DataItem
import com.telteza.android.retrofit.menu_detail.GameScheduleMenuListResponse
import com.telteza.android.retrofit.menu_detail.MenuDataResponse
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The meal picked in the menu tabs, shared by the tab listeners of both packages. Each listener
 * writes it and then refreshes or rebuilds its list, so the list reads the new value.
 */
var selecteType = "breakfast"

/**
 * Holds the last ViewItineraryActivity whose onCreate ran; it is assigned after the toolbar and
 * print button are wired.
 */
var viewGlobal: ViewItineraryActivity? = null

// Shows the itinerary of a schedule and lets the schedule's creator edit it.
class ViewItineraryActivity : AppCompatActivity() {
    var toShowDialog = true
    private var dialog1: ProgressDialog? = null
    private var saveBtn: AppCompatButton? = null
    private var mScheduleDetailsActivityBinding: ActivityViewItineraryBinding? = null
    /**
     * String form of the integer "sid" extra: 42 becomes "42", and a missing extra gives getInt's
     * default, "0". The meal save sends it as the schedule id.
     */
    private lateinit var sid: String
    /**
     * The three extras are read in one try block with !!, so when "mScheduleBean" is missing,
     * "myAttendence" and "TeamName" are not read either.
     */
    lateinit var strmyAttendence: String
    lateinit var strScheduleBean: String
    lateinit var mScheduleBean: ScheduleBean
    var mAttendenceTable: AttendenceTable? = null
    /**
     * These views are looked up in fetchSchedulingItineraryData. onCreate calls it before any
     * click can read dateScheduleTv.
     */
    lateinit var titleTv: TextView
    lateinit var dateScheduleTv: TextView
    lateinit var dynamicLayout: LinearLayout
    /**
     * Holds the unsorted time entries of the last render; each render clears and refills it, then
     * shows a sorted copy.
     */
    var array_time_schedule: ArrayList<TimeScheduleModel> = ArrayList()
    /**
     * Parsed in onCreate from the "viewItinerary" extra. The edit button forwards it, and the meal
     * dialog reads menu choices and notes from it.
     */
    lateinit var schedulingResponseGlobal: SchedulingResponse
    /**
     * One field serves every dialog this screen opens. Each open replaces it, and the close
     * controls dismiss whatever it holds when they are tapped.
     */
    private var mAlertDialogCustomItinerary: AlertDialog? = null
    /**
     * Reset at the start of each render and set to true once any itinerary row or meal is added.
     */
    var isItineraryAdded: Boolean = false
    /**
     * The "" prefix turns a missing "date" extra into the text "null" rather than a null value.
     */
    private var dateExtra: String? = null
    /**
     * Null until the menu request returns at least one entry; an empty answer leaves the value it
     * had.
     */
    var mGameScheduleMenuListResponse: GameScheduleMenuListResponse? = null
    /**
     * Used to remove " - team" from the title and shown in the Team row; it stays "" when the
     * extra is missing.
     */
    var teamName : String = ""
    /**
     * Holds both network subscriptions; onDestroy clears it, so no callback runs on a destroyed
     * screen.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            strScheduleBean = intent.getStringExtra("mScheduleBean")!!
            strmyAttendence = intent.getStringExtra("myAttendence")!!
            teamName = intent.getStringExtra("TeamName")!!
        } catch (e: Exception) {
        }
        try {
            // Only non-empty JSON is parsed. The attendance part also skips the "null" text that
            // is sent when there is no row.
            if (!strScheduleBean.isNullOrEmpty()) {
                val gson = Gson()
                mScheduleBean = gson.fromJson(strScheduleBean, ScheduleBean::class.java)
            }
            if (!strmyAttendence.isNullOrEmpty()) {
                if (strmyAttendence != "null") {
                    val gson = Gson()
                    mAttendenceTable =
                        gson.fromJson(strmyAttendence, AttendenceTable::class.java)
                }
            }
        } catch (e: Exception) {
        }

        // The layout is set after parsing because the view model below needs the parsed schedule.
        mScheduleDetailsActivityBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_view_itinerary
            )
        if (mScheduleDetailsActivityBinding != null) {
            // The view model receives the activity, the schedule and the attendance row, which may
            // be null.
            mScheduleDetailsActivityBinding!!.viewModel =
                ViewItineraryViewModel(this, mScheduleBean, mAttendenceTable)
        }
        // Logs the raw departure text that the time schedule later splits at its colons.
        Log.e("Departure time ", "Departure Time : " + mScheduleBean.departureTime)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        // Print goes through printItinerary, which builds the PDF first.
        findViewById<TextView>(R.id.print_itn).setOnClickListener {
            printItinerary()
        }

        viewGlobal = this

        sid = "" + intent.extras!!.getInt("sid")

        val gson = Gson()
        // The whole response comes from the caller; a malformed or missing extra gives an object
        // the render code reads inside its try blocks.
        schedulingResponseGlobal =
            gson.fromJson(
                "" + intent.extras!!.getString("viewItinerary"),
                SchedulingResponse::class.java
            )
        dateExtra = "" + intent.extras!!.getString("date")

        // Renders from the response that was passed in first, then requests the menu entries.
        // Those only fill mGameScheduleMenuListResponse and add no rows.
        fetchSchedulingItineraryData(schedulingResponseGlobal)
        getScheduleMenuList(mScheduleBean.id!!.toString())

        findViewById<TextView>(R.id.btn_update).setOnClickListener {
            if (schedulingResponseGlobal != null) {
                val createdBy = mScheduleBean.createdBy
                val userId =
                    PreferenceConnector.readInteger(this, "userId", 0)
                // Only the creator of the schedule may edit its itinerary
                if (createdBy != null && createdBy == userId) {
                    // Flag in the schedule_details package, set before the editor opens.
                    updateSchedule = true
                    val intent = Intent(this, EditItineraryActivity::class.java)
                    intent.putExtra("sid", mScheduleBean.id!!)
                    intent.putExtra("itineraryType", "update")
                    intent.putExtra("viewItinerary", Gson().toJson(schedulingResponseGlobal))
                    // The date sent is the sdate text shown in the header, not the "date" extra.
                    intent.putExtra("date", dateScheduleTv.text.toString())
                    try {
                        // The raw JSON strings are forwarded as received, including the "null"
                        // attendance text.
                        intent.putExtra("mScheduleBean", strScheduleBean)
                    } catch (e: Exception) {
                    }
                    try {
                        intent.putExtra("myAttendence", strmyAttendence)
                    } catch (e: Exception) {
                    }
                    startActivity(intent)
                }
            }
        }

        findViewById<RelativeLayout>(R.id.lay_mess).setOnClickListener {
            // The notifications screen opens with no extras.
            startActivity(Intent(this,NotificationsActivity::class.java))
        }


        // Unread count text from preferences; when nothing is stored, the badge shows "1".
        val unreadnotoficationcount =
            PreferenceConnector.readString(this, "unreadnotoficationcount", "1")
        val unreadnotoficationcountTv: TextView = findViewById(R.id.unreadnotoficationcountTv)
        unreadnotoficationcountTv.text = unreadnotoficationcount
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The progress dialog is created on first use and reused; both branches end by showing it.
     */
    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this)
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    private fun hideDialog1() {
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }



    /**
     * Rebuilds the whole page in a fixed order: header, Team, text, field, hotel, chaperone, time
     * schedule, notes and meal details. Each section, and most single rows, has its own try block,
     * so a malformed entry drops only its own row and the rest still render. Rows are inflated
     * with a null parent and added to dynamicLayout one by one.
     */
    private fun fetchSchedulingItineraryData(schedulingResponse: SchedulingResponse) {
        dynamicLayout = findViewById(R.id.dynamicLayout)
        titleTv = findViewById(R.id.titleTv)
        dateScheduleTv = findViewById(R.id.dateScheduleTv)

        // Clearing first lets a second call replace the page instead of adding to it.
        dynamicLayout.removeAllViews()
        isItineraryAdded = false

        try {
            // Removes " - " plus the team name, ignoring case: "Finals - Tigers" with team
            // "tigers" gives "Finals". With an empty team name, every " - " in the title is
            // removed.
            titleTv.text =
                schedulingResponse.data!!.title.replace(" - $teamName", "", ignoreCase = true)
            // The header date is the response's sdate; the edit button later sends this same text.
            dateScheduleTv.text = schedulingResponse.data!!.sdate
        } catch (e: Exception) {
        }

        try {
            // The Team row is always added first, even when the team name is empty.
            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
            view.findViewById<TextView>(R.id.freeTextTitleTv).text = "Team: "
            view.findViewById<TextView>(R.id.freeTextET).text = teamName

            dynamicLayout.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Titles come as "label##$##value" and are split at that separator.
        try {
            // A title without the separator has no part [1], so that entry throws before addView
            // and is skipped; later entries still render.
            for (text in schedulingResponse.data!!.text!!) {
                try {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    // Any other "$" in the label or value is kept. For example,
                    // "Fee##$##$20" renders "Fee:" and "$20".
                    view.findViewById<TextView>(R.id.freeTextTitleTv).text = "${text.title.split("##\$##")[0]}:"
                    view.findViewById<TextView>(R.id.freeTextET).text = text.title.split("##\$##")[1]

                    dynamicLayout.addView(view)
                    // Set only after the row has been added.
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The label chooses how a field is rendered, by substring, in this order. A label with
            // "phone" dials. One with "url" opens a browser. One with "Address" shows plain text
            // in the add_new_line view. Anything else shows plain text. A label that contains both
            // "phone" and "url" is treated as a phone.
            for (field in schedulingResponse.data!!.field!!) {
                try {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    view.findViewById<TextView>(R.id.freeTextTitleTv).text = "${field.title.split("##\$##")[0]}:"

                    val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                    val tvNewLine = view.findViewById<TextView>(R.id.add_new_line)

                    if (field.title.split("##\$##")[0].contains("phone", ignoreCase = true)) {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE

                        // Html.fromHtml keeps only the text, so the row shows the raw value in
                        // blue underline, and the tap handler reads that plain value back.
                        freeTextET.text = Html.fromHtml("<font color='blue'><u>" + field.title.split("##\$##")[1] + "</u></font>")
                        freeTextET.setOnClickListener {
                            try {
                                val intent = Intent(Intent.ACTION_DIAL)
                                // ACTION_DIAL only fills in the dialer and does not place a call.
                                // A failure, such as a device with no dialer, is printed and
                                // ignored.
                                intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (field.title.split("##\$##")[0].contains("url", ignoreCase = true)) {
                        freeTextET.visibility = View.GONE
                        tvNewLine.visibility = View.VISIBLE

                        tvNewLine.text = Html.fromHtml("<font color='blue'><u>" + field.title.split("##\$##")[1] + "</u></font>")
                        tvNewLine.setOnClickListener {
                            try {
                                if (tvNewLine.text.toString().contains("https://", ignoreCase = true)
                                        || tvNewLine.text.toString().contains("http://", ignoreCase = true)
                                ) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(tvNewLine.text.toString())
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("http://${tvNewLine.text.toString()}")
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                toast("Invalid url", this, Toast.LENGTH_LONG)
                            }
                        }
                    } else if (field.title.split("##\$##")[0].contains("Address", ignoreCase = true)) {
                        freeTextET.visibility = View.GONE
                        tvNewLine.visibility = View.VISIBLE
                        tvNewLine.text = field.title.split("##\$##")[1]
                    } else {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE
                        freeTextET.text = field.title.split("##\$##")[1]
                    }

                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Hotel entries follow the field rules with two changes: "link" also counts as a URL
            // label, and an empty phone, URL or plain value shows N/A.
            for (hotel in schedulingResponse.data!!.hotel!!) {
                try {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    view.findViewById<TextView>(R.id.freeTextTitleTv).text = "${hotel.title.split("##\$##")[0]}:"
                    val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                    val tvNewLine: TextView = view.findViewById(R.id.add_new_line)

                    if (hotel.title.split("##\$##")[0].contains("phone", ignoreCase = true)) {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE
                        freeTextET.text = Html.fromHtml("<font color='blue'><u>" + hotel.title.split("##\$##")[1] + "</u></font>")
                        // An empty phone shows N/A and gets no tap action, so N/A is never passed
                        // to the dialer.
                        if (freeTextET.text.toString().trim() == "") {
                            freeTextET.text = "N/A"
                        } else freeTextET.setOnClickListener {
                            try {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (hotel.title.split("##\$##")[0].contains("url", ignoreCase = true)
                            || hotel.title.split("##\$##")[0].contains("link", ignoreCase = true)
                    ) {
                        // URL labels here match "url" or "link", ignoring case.
                        tvNewLine.visibility = View.VISIBLE
                        freeTextET.visibility = View.GONE
                        tvNewLine.text = Html.fromHtml("<font color='blue'><u>" + hotel.title.split("##\$##")[1] + "</u></font>")
                        tvNewLine.setOnClickListener {
                            try {
                                if (tvNewLine.text.toString().contains("https://", ignoreCase = true)
                                        || tvNewLine.text.toString().contains("http://", ignoreCase = true)
                                ) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(tvNewLine.text.toString())
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("http://${tvNewLine.text.toString()}")
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                toast("Invalid url", this, Toast.LENGTH_LONG)
                            }
                        }
                        // An empty URL value is shown as N/A.
                        if (tvNewLine.text.toString().trim() == "") {
                            tvNewLine.text = "N/A"
                        }
                    } else if (hotel.title.split("##\$##")[0].contains("Address", ignoreCase = true)) {
                        tvNewLine.visibility = View.VISIBLE
                        freeTextET.visibility = View.GONE
                        tvNewLine.text = hotel.title.split("##\$##")[1]
                    } else {
                        // Other hotel values show as plain text, and as N/A when they are blank.
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE
                        freeTextET.text = hotel.title.split("##\$##")[1]
                        if (freeTextET.text.toString().trim() == "") {
                            freeTextET.text = "N/A"
                        }
                    }

                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The chaperone heading appears only for a non-empty list. A null list throws here and
            // is caught, so no heading appears.
            if (schedulingResponse.data!!.chaperone!!.size > 0) {
                val viewHeading = LayoutInflater.from(this)
                    .inflate(R.layout.view_chaperone_heading_layout, null)
                dynamicLayout.addView(viewHeading)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Each chaperone becomes one row; a title with fewer than three parts throws at [2]
            // and is skipped.
            for (chaperone in schedulingResponse.data!!.chaperone!!) {
                try {
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.view_chaperone_layout, null)
                    val edtChaperoneName = view.findViewById<TextView>(R.id.edtChaperoneName)
                    // Chaperone titles have three parts, and part [0] is not shown. Example:
                    // "x##$##Coach##$##number" shows Coach followed by the underlined number.
                    edtChaperoneName.text = Html.fromHtml(
                        "${chaperone.title.split("##\$##")[1]} " + "<font color='blue'><u>" + chaperone.title.split("##\$##")[2] + "</u></font>"
                    )
                    // The phone number is the last space-separated word of the shown text.
                    edtChaperoneName.setOnClickListener {
                        try {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(
                                "tel:" + edtChaperoneName.text.toString()
                                    .split(" ")[edtChaperoneName.text.toString().split(" ").size - 1]
                            )
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The Time Schedule heading depends only on the stime list. When stime is empty or
            // null, the merged times below still appear, just without a heading.
            if (schedulingResponse.data!!.stime!!.size > 0) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.view_chaperone_heading_layout, null)
                view.findViewById<TextView>(R.id.titleHeadingTv).text = "Time Schedule"
                dynamicLayout.addView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cleared so that a repeated render does not keep old times.
        array_time_schedule.clear()
        try {
            // time values use fixed positions, "hh:mm AM". "Kickoff##$##07:45 PM" gives time
            // "07:45", type "PM" and compareTime (7 + 12) * 60 + 45 = 1185. An unpadded "7:45 PM"
            // has only seven characters, so substring(6, 8) throws and the entry is skipped.
            for (time in schedulingResponse.data!!.time!!) {
                try {
                    val timeScheduleModel = TimeScheduleModel()
                    timeScheduleModel.title = time.title.split("##\$##")[0]
                    timeScheduleModel.time = (
                        time.title.split("##\$##")[1].substring(0, 5)
                    )
                    timeScheduleModel.type = (
                        time.title.split("##\$##")[1].substring(6, 8)
                    )
                    // compareTime is worked out before any N/A replacement, so a blank time throws
                    // in toInt and the entry is dropped.
                    timeScheduleModel.compareTime = (
                        getComparedTimeWith(
                            timeScheduleModel.type,
                            timeScheduleModel.time.split(":")
                        )
                    )
                    if (timeScheduleModel.time.trim() == "") {
                        timeScheduleModel.time = "N/A"
                    }

                    array_time_schedule.add(timeScheduleModel)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Departure comes from the schedule in the colon form "hh:mm:AM": "09:30:AM" gives 09:30,
        // AM and 570. An empty or "::" value still adds a Departure entry, with time N/A and the
        // compareTime that TimeScheduleModel starts with. A null value throws at !! and adds
        // nothing.
        try {
            val timeScheduleModel = TimeScheduleModel()
            timeScheduleModel.title = "Departure"
            if (mScheduleBean.departureTime != "") {
                if (mScheduleBean.departureTime != "::") {
                    val departureParts = mScheduleBean.departureTime?.split(":")
                    timeScheduleModel.time = (
                        "${departureParts!![0]}:${departureParts[1]}"
                    )
                    timeScheduleModel.type = departureParts[2]
                    timeScheduleModel.compareTime = (
                        getComparedTimeWith(
                            timeScheduleModel.type,
                            timeScheduleModel.time.split(":")
                        )
                    )
                    array_time_schedule.add(timeScheduleModel)
                } else {
                    timeScheduleModel.time = "N/A"
                    array_time_schedule.add(timeScheduleModel)
                }
            } else {
                timeScheduleModel.time = "N/A"
                array_time_schedule.add(timeScheduleModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The video coaching time is "hh:mm AM", split at the space. The location joins the title
        // only when both time and location are non-empty. A time with no space throws at [1], so
        // no coaching entry is added in either branch.
        try {
            if (!schedulingResponse.data!!.videocoaching.videoObject.time.equals("")
                && !schedulingResponse.data!!.videocoaching.videoObject.location.equals("")
            ) {

                val timeScheduleModel = TimeScheduleModel()
                // The title carries two line breaks before the location, so the row spans several
                // lines.
                timeScheduleModel.title = (
                    "Video Coaching Session\n \nLocation - ${schedulingResponse.data!!.videocoaching.videoObject.location}"
                )
                timeScheduleModel.time = schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[0]
                timeScheduleModel.type = schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[1]
                timeScheduleModel.compareTime = (
                    getComparedTimeWith(
                        timeScheduleModel.type,
                        timeScheduleModel.time.split(":")
                    )
                )
                array_time_schedule.add(timeScheduleModel)
            } else {
                val timeScheduleModel = TimeScheduleModel()
                timeScheduleModel.title = "Video Coaching Session"
                timeScheduleModel.time = schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[0]
                timeScheduleModel.type = schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[1]
                timeScheduleModel.compareTime = (
                    getComparedTimeWith(
                        timeScheduleModel.type,
                        timeScheduleModel.time.split(":")
                    )
                )
                array_time_schedule.add(timeScheduleModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // stime entries use the colon form "hh:mm:PM" and keep their own title.
            for (stime in schedulingResponse.data!!.stime!!) {
                try {
                    val timeScheduleModel = TimeScheduleModel()
                    timeScheduleModel.title = stime.title
                    val time = stime.value
                    val timeParts = time.split(":".toRegex())
                    // "06:15:PM" gives time "06:15", type "PM" and compareTime (6 + 12) * 60 + 15
                    // = 1095.
                    timeScheduleModel.time = "${timeParts[0]}:${timeParts[1]}"
                    timeScheduleModel.type = timeParts[2]
                    timeScheduleModel.compareTime = (
                        getComparedTimeWith(
                            timeScheduleModel.type,
                            timeScheduleModel.time.split(":")
                        )
                    )
                    array_time_schedule.add(timeScheduleModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Each meal that is present adds a timed entry named after it, in the same colon form.
            // A malformed meal time drops only that entry, and isItineraryAdded has already been
            // set for it.
            if (schedulingResponse.data!!.meal != null) {
                try {
                    if (schedulingResponse.data!!.meal!!.breakfast != null) {
                        isItineraryAdded = true

                        val timeScheduleModel = TimeScheduleModel()
                        timeScheduleModel.title = "Breakfast"
                        val time = schedulingResponse.data!!.meal!!.breakfast!!.time
                        val timeParts = time.split(":".toRegex())
                        timeScheduleModel.time = "${timeParts[0]}:${timeParts[1]}"
                        timeScheduleModel.type = timeParts[2]
                        timeScheduleModel.compareTime = (
                            getComparedTimeWith(
                                timeScheduleModel.type,
                                timeScheduleModel.time.split(":")
                            )
                        )
                        array_time_schedule.add(timeScheduleModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (schedulingResponse.data!!.meal!!.lunch != null) {
                        isItineraryAdded = true

                        val timeScheduleModel = TimeScheduleModel()
                        timeScheduleModel.title = "Lunch"
                        val time = schedulingResponse.data!!.meal!!.lunch!!.time
                        val timeParts = time.split(":".toRegex())
                        timeScheduleModel.time = "${timeParts[0]}:${timeParts[1]}"
                        timeScheduleModel.type = timeParts[2]
                        timeScheduleModel.compareTime = (
                            getComparedTimeWith(
                                timeScheduleModel.type,
                                timeScheduleModel.time.split(":")
                            )
                        )
                        array_time_schedule.add(timeScheduleModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (schedulingResponse.data!!.meal!!.dinner != null) {
                        isItineraryAdded = true

                        val timeScheduleModel = TimeScheduleModel()
                        timeScheduleModel.title = "Dinner"
                        val time = schedulingResponse.data!!.meal!!.dinner!!.time
                        val timeParts = time.split(":".toRegex())
                        timeScheduleModel.time = "${timeParts[0]}:${timeParts[1]}"
                        timeScheduleModel.type = timeParts[2]
                        timeScheduleModel.compareTime = (
                            getComparedTimeWith(
                                timeScheduleModel.type,
                                timeScheduleModel.time.split(":")
                            )
                        )
                        array_time_schedule.add(timeScheduleModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // sortedWith is stable, so entries with equal minutes keep their insertion order: time
        // entries, departure, video coaching, stime, then meals. A 12:00 PM departure (720)
        // therefore comes before a 12:00 PM lunch (720).
        val newList = array_time_schedule.sortedWith(compareBy { it.compareTime })

        try {
            for (data in newList) {
                try {
                    val textView =
                        LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    // Each row reads like "07:45 PM" beside "-  Kickoff".
                    textView.findViewById<TextView>(R.id.freeTextTitleTv).text =
                        data.time + " " + data.type
                    textView.findViewById<TextView>(R.id.freeTextET).text = "-  ${data.title}"

                    dynamicLayout.addView(textView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Notes appear only when present; a null notes object throws at !! and the row is
            // skipped.
            val notes = schedulingResponse.data!!.notes!!
            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
            view.findViewById<TextView>(R.id.freeTextTitleTv).text = "Game Notes / Instructions:"
            view.findViewById<TextView>(R.id.freeTextET).text = notes.title
            dynamicLayout.addView(view)
            isItineraryAdded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Meal details render only when meal is present. The Meals heading and each meal's own
            // heading also need a non-empty stime list, but the detail rows below do not.
            if (schedulingResponse.data!!.meal != null) {
                try {
                    if (schedulingResponse.data!!.stime!!.size > 0) {
                        val viewHeading = LayoutInflater.from(this)
                            .inflate(R.layout.view_chaperone_heading_layout, null)
                        viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Meals"
                        // Only this heading shows the menu selection link, which opens
                        // showMenuSelectionDialog.
                        viewHeading.findViewById<TextView>(R.id.tvMenuSelection).let {
                            it.setOnClickListener {

                                showMenuSelectionDialog()

                            }
                            it.visibility = View.VISIBLE
                        }
                        dynamicLayout.addView(viewHeading)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // Breakfast rows are time, location, address, phone, URL, menu and notes. Each
                    // has a silent try, so a failing row is simply left out.
                    if (schedulingResponse.data!!.meal!!.breakfast != null) {
                        isItineraryAdded = true

                        try {
                            if (schedulingResponse.data!!.stime!!.size > 0) {
                                val viewHeading = LayoutInflater.from(this)
                                    .inflate(R.layout.view_chaperone_heading_layout, null)
                                viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Breakfast"
                                dynamicLayout.addView(viewHeading)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Time:"
                            val timeParts = schedulingResponse.data!!.meal!!.breakfast!!.time.split(":".toRegex())
                            // The colon form "07:30:AM" is shown as "07:30 AM".
                            freeTextET.text = "${timeParts[0]}:${timeParts[1]} ${timeParts[2]}"
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Location:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.location
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Address:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.address
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Phone:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.breakfast!!.phone + "</u></font>")
                            // An empty phone still adds its row, with no tap action; unlike the
                            // hotel rows, no N/A is shown.
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_DIAL)
                                        intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "URL:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.breakfast!!.uRL + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        if (freeTextET.text.toString().contains("https://", ignoreCase = true)
                                                || freeTextET.text.toString().contains("http://", ignoreCase = true)
                                        ) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(freeTextET.text.toString())
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("http://${freeTextET.text.toString()}")
                                            startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        toast("Invalid url", this, Toast.LENGTH_LONG)
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Menu:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.menu
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Notes:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.notes
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }

                try {
                    // The lunch rows follow the breakfast layout and rules.
                    if (schedulingResponse.data!!.meal!!.lunch != null) {
                        isItineraryAdded = true

                        try {
                            if (schedulingResponse.data!!.stime!!.size > 0) {
                                val viewHeading = LayoutInflater.from(this)
                                    .inflate(R.layout.view_chaperone_heading_layout, null)
                                viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Lunch"
                                dynamicLayout.addView(viewHeading)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Time:"
                            val timeParts = schedulingResponse.data!!.meal!!.lunch!!.time.split(":".toRegex())
                            freeTextET.text = "${timeParts[0]}:${timeParts[1]} ${timeParts[2]}"
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Location:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.location
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Address:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.address
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Phone:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.lunch!!.phone + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_DIAL)
                                        intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "URL:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.lunch!!.uRL + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        if (freeTextET.text.toString().contains("https://", ignoreCase = true)
                                                || freeTextET.text.toString().contains("http://", ignoreCase = true)
                                        ) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(freeTextET.text.toString())
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("http://${freeTextET.text.toString()}")
                                            startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        toast("Invalid url", this, Toast.LENGTH_LONG)
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Menu:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.menu
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Notes:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.notes
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }

                try {
                    // The dinner rows follow the breakfast layout and rules.
                    if (schedulingResponse.data!!.meal!!.dinner != null) {
                        isItineraryAdded = true

                        try {
                            if (schedulingResponse.data!!.stime!!.size > 0) {
                                val viewHeading = LayoutInflater.from(this)
                                    .inflate(R.layout.view_chaperone_heading_layout, null)
                                viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Dinner"
                                dynamicLayout.addView(viewHeading)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Time:"
                            val timeParts = schedulingResponse.data!!.meal!!.dinner!!.time.split(":".toRegex())
                            freeTextET.text = "${timeParts[0]}:${timeParts[1]} ${timeParts[2]}"
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Location:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.location
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Address:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.address
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Phone:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.dinner!!.phone + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_DIAL)
                                        intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "URL:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.dinner!!.uRL + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        if (freeTextET.text.toString().contains("https://", ignoreCase = true)
                                                || freeTextET.text.toString().contains("http://", ignoreCase = true)
                                        ) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(freeTextET.text.toString())
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("http://${freeTextET.text.toString()}")
                                            startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        toast("Invalid url", this, Toast.LENGTH_LONG)
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Menu:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.menu
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Notes:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.notes
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val createdBy = mScheduleBean.createdBy
            val userId = PreferenceConnector.readInteger(this, "userId", 0)
            if (createdBy == userId) {
                mScheduleBean.status.equals("cancel")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

        // Converts an hour/minute pair with its AM/PM marker to minutes for comparison
        private fun getComparedTimeWith(type: String, hrMinArray: List<String>) : Int{
        // Returns minutes after midnight, 0 to 1439 for well-formed input. Parts that are not
        // numbers throw NumberFormatException, which each caller's try block catches, and the
        // entry is dropped.
        var temp = 0

        // "12" with AM is the start of the day: 12:30 AM gives (12 - 12) * 60 + 30 = 30.
        if(type == "AM" && hrMinArray[0] == "12") {
            temp = hrMinArray[0].toInt() - 12
            temp *= 60
            temp += hrMinArray[1].toInt()

        } else if (type == "PM" && hrMinArray[0] != "12"){
            // PM adds twelve hours except at 12: 7:45 PM gives 1185. The markers are compared
            // case-sensitively, so "pm" falls to the else branch and 7:45 pm gives 465.
            temp = hrMinArray[0].toInt() + 12
            temp *= 60
            temp += hrMinArray[1].toInt()

        } else {
            // Hours 1 to 11 AM and 12 PM are used as written: 9:30 AM gives 570, and 12:15 PM
            // gives 735.
            temp = hrMinArray[0].toInt()
            temp *= 60
            temp += hrMinArray[1].toInt()
        }

        return temp
    }


        /**
         * Requests the "schedulingmenu" list for the schedule while the progress dialog is shown;
         * the answer fills mGameScheduleMenuListResponse only when it holds entries.
         */
        private fun getScheduleMenuList(sid: String) {

            val apiService = AppClient().client.create(ApiInterface::class.java)

            showDialog1()

            // Added to disposables, so onDestroy clears the subscription.
            disposables.add(apiService.getMenuList("schedulingmenu", sid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<GameScheduleMenuListResponse>() {
                    override fun onNext(gameScheduleMenuListResponse: GameScheduleMenuListResponse) {

                        // The dialog is dismissed first, before any parsing.
                        hideDialog1()

                        try {
                            Log.e("getScheduleMenuList", "getScheduleMenuList : $gameScheduleMenuListResponse")


                            error("jordan---" + gameScheduleMenuListResponse.toString())

                                // An empty or null list keeps the value from before. If nothing
                                // was stored, the meal dialog finds no entry for the user and
                                // offers a new one.
                                if (gameScheduleMenuListResponse.data != null && gameScheduleMenuListResponse.data!!.isNotEmpty()) {
                                    mGameScheduleMenuListResponse = gameScheduleMenuListResponse
                                }
                        } catch (e: Exception) {
                        }

                    }

                    // Connectivity and unknown host errors get a toast. An HTTP error shows the
                    // "message" of its JSON body in an alert, and a body that is not JSON is
                    // ignored.
                    override fun onError(e: Throwable) {
                        println("ResponseeItineray: " + e.printStackTrace())
                        if (e is NoConnectivityException) {
                            toast(e.message!!,
                                this@ViewItineraryActivity)
                        } else if (e is UnknownHostException) {
                            toast(
                                resources.getString(R.string.network_unavailable),
                                this@ViewItineraryActivity
                            )
                        }
                        hideDialog1()

                        if (e is HttpException) {
                            val responseBody = e.response()!!.errorBody()
                            val jsonObject: JSONObject
                            try {
                                jsonObject = JSONObject(responseBody!!.string())
                                AppUtil.showAlert(jsonObject.optString("message"), this@ViewItineraryActivity)
                            } catch (e1: JSONException) {
                            }

                        }
                    } override fun onComplete() {}
                }))

        }

        private fun showMenuListDialog(){

            selecteType = "breakfast"

            AppUtil.hideKeyBoard(this)

            mAlertDialogCustomItinerary = AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar)
                .create()

            mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val alertDialogLayoutCustom = LayoutInflater.from(this).inflate(R.layout.menu_list_detail_dialog, null, false)

            val breakFastButton = alertDialogLayoutCustom.findViewById<AppCompatButton>(R.id.breakFastButton)
            val lunchButton = alertDialogLayoutCustom.findViewById<AppCompatButton>(R.id.lunchButton)
            val dinnerButton = alertDialogLayoutCustom.findViewById<AppCompatButton>(R.id.dinnerButton)
            val recyclerView = alertDialogLayoutCustom.findViewById<RecyclerView>(R.id.recyclerView)
            val backIV = alertDialogLayoutCustom.findViewById<ImageView>(R.id.backIV)
            val orange1 = alertDialogLayoutCustom.findViewById<View>(R.id.orange1)
            val orange2 = alertDialogLayoutCustom.findViewById<View>(R.id.orange2)
            val orange3 = alertDialogLayoutCustom.findViewById<View>(R.id.orange3)

            recyclerView?.layoutManager = LinearLayoutManager(this)

            var dataItemArrList = mutableListOf<DataItem>()

            mGameScheduleMenuListResponse!!.data!!
                .filterTo(dataItemArrList) { !it.id.equals("") }

            recyclerView?.adapter = MenuItemListAdapter(this, dataItemArrList)

            breakFastButton.setOnClickListener(MenuTabListener1(recyclerView, orange1, orange2, orange3))

            lunchButton.setOnClickListener(MenuTabListener2(recyclerView, orange1, orange2, orange3))

            dinnerButton.setOnClickListener(MenuTabListener3(recyclerView, orange1, orange2, orange3))

            backIV.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    mAlertDialogCustomItinerary!!.dismiss()

                }
            })

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            alertDialogLayoutCustom.minimumWidth = displayMetrics.widthPixels
            alertDialogLayoutCustom.minimumHeight = displayMetrics.heightPixels

            mAlertDialogCustomItinerary?.setView(alertDialogLayoutCustom)
            mAlertDialogCustomItinerary!!.setCancelable(true)

            mAlertDialogCustomItinerary?.show()

        }

    /**
     * Breakfast tab: writes "breakfast" to selecteType, replaces the list's layout manager and
     * adapter with a new MenuItemListAdapter over a copy of all menu entries, and paints all three
     * markers in the primary color. The !! calls need both the list and a loaded menu response.
     */
    inner class MenuTabListener1 internal constructor(
        private val recyclerView: RecyclerView?,
        private val orange1: View?,
        private val orange2: View?,
        private val orange3: View?
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            selecteType = "breakfast"

            recyclerView!!.layoutManager = LinearLayoutManager(this@ViewItineraryActivity, LinearLayoutManager.VERTICAL, false)

            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = null

            var dataItemObjList = mutableListOf<DataItem>()

            dataItemObjList.addAll(mGameScheduleMenuListResponse!!.data!!)

            recyclerView.adapter = MenuItemListAdapter(this@ViewItineraryActivity, dataItemObjList)

            orange1!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

            orange2!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

            orange3!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

        }
    }

    /**
     * Lunch tab: the same rebuild with "lunch". The first marker turns white and the other two use
     * the primary color.
     */
    inner class MenuTabListener2 internal constructor(
        private val recyclerView: RecyclerView?,
        private val orange1: View?,
        private val orange2: View?,
        private val orange3: View?
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            selecteType = "lunch"



            recyclerView!!.layoutManager =
                LinearLayoutManager(this@ViewItineraryActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = null


            val dataItemObjList = mutableListOf<DataItem>()

            dataItemObjList.addAll(mGameScheduleMenuListResponse!!.data!!)

            recyclerView.adapter = MenuItemListAdapter(this@ViewItineraryActivity, dataItemObjList)

            orange1!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorWhite
                )
            )

            orange2!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

            orange3!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )

        }
    }

    /**
     * Dinner tab: the same rebuild with "dinner". The first two markers turn white and the third
     * uses the primary color.
     */
    inner class MenuTabListener3 internal constructor(
        private val recyclerView: RecyclerView?,
        private val orange1: View?,
        private val orange2: View?,
        private val orange3: View?
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            selecteType = "dinner"



            recyclerView!!.layoutManager =
                LinearLayoutManager(this@ViewItineraryActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = null


            val dataItemObjList = mutableListOf<DataItem>()

            dataItemObjList.addAll(mGameScheduleMenuListResponse!!.data!!)

            recyclerView.adapter = MenuItemListAdapter(this@ViewItineraryActivity, dataItemObjList)

            orange1!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorWhite
                )
            )

            orange2!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorWhite
                )
            )

            orange3!!.setBackgroundColor(
                ContextCompat.getColor(
                    this@ViewItineraryActivity,
                    R.color.colorPrimary
                )
            )
        }
    }

    /**
     * Opens a full-screen meal choice dialog. If an entry in mGameScheduleMenuListResponse belongs
     * to the signed-in user, its items and notes fill the fields and saving updates that entry.
     * Otherwise the fields start empty and saving creates an entry with menu id "0". In both
     * paths, meal sections missing from schedulingResponseGlobal are hidden, and the menu choices
     * and notes shown come from it.
     */
    private fun showMenuSelectionDialog() {
        AppUtil.hideKeyBoard(this@ViewItineraryActivity)
        // Stored in the shared dialog field, replacing any earlier dialog there.
        mAlertDialogCustomItinerary = AlertDialog.Builder(this@ViewItineraryActivity, android.R.style.Theme_Black_NoTitleBar).create()
        mAlertDialogCustomItinerary?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(this@ViewItineraryActivity).inflate(R.layout.menu_selection_detail_dialog, null, false)
        val closeImage = view.findViewById(R.id.close_image_item) as ImageView
        val breakfastLayout = view.findViewById(R.id.breakfastLayout) as LinearLayout
        val lunchLayout = view.findViewById(R.id.lunchLayout) as LinearLayout
        val dinnerLayout = view.findViewById(R.id.dinnerLayout) as LinearLayout
        val tvBreakfastMenuChoices = view.findViewById(R.id.tvBreakfastMenuChoices) as TextView
        val tvLunchMenuChoices = view.findViewById(R.id.tvLunchMenuChoices) as TextView
        val tvDinnerMenuChoices = view.findViewById(R.id.tvDinnerMenuChoices) as TextView
        val edtBreakfastItem = view.findViewById(R.id.edtBreakfastItem) as EditText
        val edtLunchItem = view.findViewById(R.id.edtLunchItem) as EditText
        val edtDinnerItem = view.findViewById(R.id.edtDinnerItem) as EditText
        val edtSpecialBreakfastRequirements = view.findViewById(R.id.edtSpecialRequirements) as EditText
        val edtSpecialLunchRequirements = view.findViewById(R.id.edtSpecialLunchRequirements) as EditText
        val edtSpecialDinnerRequirements = view.findViewById(R.id.edtSpecialDinnerRequirements) as EditText
        val tvBreakfastNotes = view.findViewById(R.id.tvBreakfastNotes) as TextView
        val tvLunchNotes = view.findViewById(R.id.tvLunchNotes) as TextView
        val tvDinnerNotes = view.findViewById(R.id.tvDinnerNotes) as TextView
        val closeButton = view.findViewById(R.id.close) as AppCompatButton
        val saveButton = view.findViewById(R.id.saveBtn) as AppCompatButton

        // Decides which save path the button gets.
        var foundItineraryDetail = false
        try {
            // A null response throws at !! and is caught; the flag stays false and the new-entry
            // path follows. If several entries match the user, each one overwrites the fields and
            // the save listener, so the last match wins.
            for (data in mGameScheduleMenuListResponse!!.data) {
                // The stored userId, 0 when none is stored, is compared as text with the entry's
                // uid.
                if (PreferenceConnector.readInteger(this@ViewItineraryActivity, "userId", 0).toString() == data.uid) {
                    val item = data
                    try {
                        edtBreakfastItem.setText(item.bitem)
                        // A blank note or the text "undefined" shows as empty. A null note throws
                        // after the item text is set, and the note field keeps what the layout
                        // gives it.
                        if (item.bnote!!.trim().isNotEmpty() && item.bnote!!.trim() != "undefined") {
                            edtSpecialBreakfastRequirements.setText(item.bnote)
                        } else {
                            edtSpecialBreakfastRequirements.setText("")
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        edtLunchItem.setText(item.litem)
                        if (item.lnote!!.trim().isNotEmpty() && item.lnote!!.trim() != "undefined") {
                            edtSpecialLunchRequirements.setText(item.lnote)
                        } else {
                            edtSpecialLunchRequirements.setText("")
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        edtDinnerItem.setText(item.ditem)
                        if (item.dnote!!.trim().isNotEmpty() && item.dnote!!.trim() != "undefined") {
                            edtSpecialDinnerRequirements.setText(item.dnote)
                        } else {
                            edtSpecialDinnerRequirements.setText("")
                        }
                    } catch (e: Exception) {
                    }

                    var breakfastNoted = false
                    try {
                        // Any failure, such as null data or a null meal, leaves breakfastNoted
                        // false and hides the section; a null breakfast hides it as well.
                        val dataSr = schedulingResponseGlobal.data!!

                        if (dataSr.meal.breakfast == null) {
                            breakfastLayout.visibility = View.GONE
                        } else {
                            tvBreakfastMenuChoices.text = "Menu Choices: " + dataSr.meal.breakfast.menu
                            tvBreakfastNotes.text = getString(R.string.breakfast_notes) + ": " + dataSr.meal.breakfast.notes
                        }
                        breakfastNoted = true
                    } catch (e: Exception) {
                    }

                    if (!breakfastNoted) {
                        breakfastLayout.visibility = View.GONE
                    }

                    var lunchNoted = false
                    try {
                        // Lunch uses the same visibility rule as breakfast.
                        val dataSr = schedulingResponseGlobal.data!!

                        if (dataSr.meal.lunch == null) {
                            lunchLayout.visibility = View.GONE
                        } else {
                            tvLunchMenuChoices.text = "Menu Choices: " + dataSr.meal.lunch.menu
                            tvLunchNotes.text = getString(R.string.lunch_notes) + ": " + dataSr.meal.lunch.notes
                        }
                        lunchNoted = true
                    } catch (e: Exception) {
                    }

                    if (!lunchNoted) {
                        lunchLayout.visibility = View.GONE
                    }

                    var dinnerNoted = false
                    try {
                        // Dinner uses the same visibility rule as breakfast.
                        val dataSr = schedulingResponseGlobal.data!!

                        if (dataSr.meal.dinner == null) {
                            dinnerLayout.visibility = View.GONE
                        } else {
                            tvDinnerMenuChoices.text = "Menu Choices: " + dataSr.meal.dinner.menu
                            tvDinnerNotes.text = getString(R.string.dinner_notes) + ": " + dataSr.meal.dinner.notes
                        }
                        dinnerNoted = true
                    } catch (e: Exception) {
                    }

                    if (!dinnerNoted) {
                        dinnerLayout.visibility = View.GONE
                    }

                    // The user already has a menu entry: save updates it
                    saveButton.setOnClickListener {
                        val sid = this@ViewItineraryActivity.sid
                        // The update keeps the entry's own id and uid.
                        val mid = "" + item.id
                        val uid = "" + item.uid
                        val bitem = edtBreakfastItem.getText().toString()
                        val bnote = edtSpecialBreakfastRequirements.getText().toString()
                        val litem = edtLunchItem.getText().toString()
                        val lnote = edtSpecialLunchRequirements.getText().toString()
                        val ditem = edtDinnerItem.getText().toString()
                        val dnote = edtSpecialDinnerRequirements.getText().toString()
                        setScheduleMenuData(sid, mid, uid, bitem, bnote, litem, lnote, ditem,
                                dnote)
                    }
                    foundItineraryDetail = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // New-entry path: the fields are emptied, and the same meal visibility rules as above
        // apply.
        if (!foundItineraryDetail) {
            try {
                edtBreakfastItem.setText("")
                edtSpecialBreakfastRequirements.setText("")
            } catch (e: Exception) {
            }

            try {
                edtLunchItem.setText("")
                edtSpecialLunchRequirements.setText("")
            } catch (e: Exception) {
            }

            try {
                edtDinnerItem.setText("")
                edtSpecialDinnerRequirements.setText("")
            } catch (e: Exception) {
            }

            var breakfastNoted1 = false
            try {
                val dataSr = schedulingResponseGlobal.data!!

                if (dataSr.meal.breakfast == null) {
                    breakfastLayout.visibility = View.GONE
                } else {
                    tvBreakfastMenuChoices.text = "Menu Choices: " + dataSr.meal.breakfast.menu
                    tvBreakfastNotes.text = getString(R.string.breakfast_notes) + ": " + dataSr.meal.breakfast.notes
                }
                breakfastNoted1 = true
            } catch (e: Exception) {
            }

            if (!breakfastNoted1) {
                breakfastLayout.visibility = View.GONE
            }

            var lunchNoted1 = false
            try {
                val dataSr = schedulingResponseGlobal.data!!

                if (dataSr.meal.lunch == null) {
                    lunchLayout.visibility = View.GONE
                } else {
                    tvLunchMenuChoices.text = "Menu Choices: " + dataSr.meal.lunch.menu
                    tvLunchNotes.text = getString(R.string.lunch_notes) + ": " + dataSr.meal.lunch.notes
                }
                lunchNoted1 = true
            } catch (e: Exception) {
            }

            if (!lunchNoted1) {
                lunchLayout.visibility = View.GONE
            }

            var dinnerNoted1 = false
            try {
                val dataSr = schedulingResponseGlobal.data!!

                if (dataSr.meal.dinner == null) {
                    dinnerLayout.visibility = View.GONE
                } else {
                    tvDinnerMenuChoices.text = "Menu Choices: " + dataSr.meal.dinner.menu
                    tvDinnerNotes.text = getString(R.string.dinner_notes) + ": " + dataSr.meal.dinner.notes
                }
                dinnerNoted1 = true
            } catch (e: Exception) {
            }

            if (!dinnerNoted1) {
                dinnerLayout.visibility = View.GONE
            }

            // No menu entry for the user yet: menu id "0" saves a new one
            saveButton.setOnClickListener {
                val sid = this@ViewItineraryActivity.sid
                val mid = "0"
                // The uid comes from the stored userId, which is 0 when none is stored.
                val uid = "" + PreferenceConnector.readInteger(this@ViewItineraryActivity, "userId", 0)
                val bitem = edtBreakfastItem.getText().toString()
                val bnote = edtSpecialBreakfastRequirements.getText().toString()
                val litem = edtLunchItem.getText().toString()
                val lnote = edtSpecialLunchRequirements.getText().toString()
                val ditem = edtDinnerItem.getText().toString()
                val dnote = edtSpecialDinnerRequirements.getText().toString()
                setScheduleMenuData(sid, mid, uid, bitem, bnote, litem, lnote, ditem,
                        dnote)
            }
        }

        // Both close controls dismiss the dialog held in the shared field at the moment they are
        // tapped.
        closeButton.setOnClickListener(View.OnClickListener { mAlertDialogCustomItinerary!!.dismiss() })

        closeImage.setOnClickListener(View.OnClickListener { mAlertDialogCustomItinerary!!.dismiss() })

        val displaymetrics = DisplayMetrics()
        this@ViewItineraryActivity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val height = displaymetrics.heightPixels
        // The minimum size is set to the screen's pixel size, so the layout fills the dialog.
        view.minimumWidth = width
        view.minimumHeight = height
        mAlertDialogCustomItinerary?.setView(view)
        mAlertDialogCustomItinerary!!.setCancelable(true)
        mAlertDialogCustomItinerary?.show()
    }


    /**
     * Sends the "setmenuselection" request with the schedule id, the menu id ("0" for a new
     * entry), the user id and each meal's item and note. On success the response data is shown as
     * a toast and the screen finishes, so the user returns to the screen before this one rather
     * than to a refreshed itinerary.
     */
    private fun setScheduleMenuData(
        sid: String, mid: String, uid: String,
        bitem: String, bnote: String, litem: String, lnote: String,
        ditem: String, dnote: String

    ) {
        val api = AppClient().getClient().create(ApiInterface::class.java)
        showDialog1()
        disposables.add(api.setMenuListData(
            "setmenuselection", sid, mid,
            uid, bitem, bnote,
            litem, lnote, ditem, dnote
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MenuDataResponse>() {
                override fun onNext(menuDataResponse: MenuDataResponse) {
                    hideDialog1()
                    try {
                        menuDataResponse.data.toast(this@ViewItineraryActivity)
                        error("avi---" + menuDataResponse)
                        finish()
                    } catch (e: Exception) {
                    }
                }

                // Network failures are shown as toasts. An HTTP error needs an error body, and the
                // "message" of its JSON is shown in an alert; a body that is not JSON is ignored.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    println("ResponseeItineray: ${Unit}")
                    e.message?.toast(this@ViewItineraryActivity)
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@ViewItineraryActivity)
                    } else if (e is UnknownHostException) {
                        var notifyData =
                            resources.getString(R.string.network_unavailable)
                        notifyData.toast(this@ViewItineraryActivity)
                    }
                    hideDialog1()
                    if (e is HttpException) {
                        val body = e.response()!!.errorBody()!!
                        val strError = body.string()
                        try {
                            val obj = JSONObject(strError)
                            val strMessage = obj.optString("message")
                            AppUtil.showAlert(strMessage, this@ViewItineraryActivity)
                        } catch (ex: JSONException) {
                        }
                    }
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Renders linear_lay to a PDF whose page height equals the scroll view's content height, so
     * the whole itinerary fits on one page. Each file is named with a random UUID, so earlier
     * files are not overwritten. The generator then opens the PDF, and on success sends it to the
     * system print service through PdfDocumentAdapter.
     */
    fun printItinerary() {
        PdfGenerator.getBuilder()
            .setContext(this@ViewItineraryActivity)
            .fromViewSource()
            .fromView(findViewById<LinearLayout>(R.id.linear_lay))
            .setCustomPageSize(
                3000,
                findViewById<ScrollView>(R.id.scorllview).getChildAt(0).height
            )
            .setFileName(UUID.randomUUID().toString())
            .setFolderName("Test-PDF-fold")
            .openPDFafterGeneration(true)
            .build(object : PdfGeneratorListener() {
                // Failures are only logged.
                override fun onFailure(failureResponse: FailureResponse?) {
                    super.onFailure(failureResponse)
                    Log.e("Success ", "pdf genreated is :: " + failureResponse)
                }

                override fun showLog(log: String?) {
                    super.showLog(log)
                    Log.e("Success ", "pdf genreated is :: " + log)
                }

                // rel_buttons is hidden while the job is handed over and shown again right after
                // print returns. A missing file path throws at !! and the catch logs it.
                override fun onSuccess(response: SuccessResponse?) {
                    super.onSuccess(response)

                    findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.GONE
                    Log.e("Success ", "pdf genreated is :: " + response?.file)
                    val printManager = this@ViewItineraryActivity
                        .getSystemService(Context.PRINT_SERVICE) as PrintManager
                    try {
                        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.GONE

                        printManager.print(
                            "Document",
                            PdfDocumentAdapter(
                                response?.file?.absolutePath!!
                            ),
                            PrintAttributes.Builder().build()
                        )
                    } catch (e: Exception) {
                        Log.e("Exception is :: ", "Exception is  :: " + e)
                    }
                    findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.VISIBLE

                }

            })
    }

    override fun onPause() {
        super.onPause()
        // Brings rel_buttons back whenever the print UI or any other screen covers this one, so
        // they are not left hidden.
        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // clear() disposes every subscription but keeps the container usable; it runs before
        // super.onDestroy.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap: first the background drawable, or plain white
     * when there is none, then the view itself. At four bytes per pixel, a 1080 by 5000 page takes
     * 21,600,000 bytes.
     */
    private fun getBitmapFromView(
        view: View,
        height: Int,
        width: Int
    ): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.getBackground()
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.WHITE
        )
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Prints the page as an image. The buttons are hidden before drawing, so they stay out of the
     * bitmap. A bitmap sized to the scroll view's content is drawn from the scroll view, and
     * PrintHelper scales it to fit the page. The buttons come back right after the bitmap is
     * handed over.
     */
    fun printItinerary2() {
        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.GONE
        var bitmap = getBitmapFromView(
            findViewById<ScrollView>(R.id.scorllview),
            findViewById<ScrollView>(R.id.scorllview).getChildAt(0).height,
            findViewById<ScrollView>(R.id.scorllview).getChildAt(0).width
        )
        Log.e("Bitmap is", "Bitmap is :: " + bitmap)
        val photoPrinter = PrintHelper(this)
        photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
        photoPrinter.printBitmap("PassportVisa App - passport image", bitmap)
        findViewById<RelativeLayout>(R.id.rel_buttons).visibility = View.VISIBLE

    }
}
