package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector

class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
    private var sid: String? = null
    private var dateExtra: String? = null
    private var dialog: ProgressDialog? = null
    lateinit var viewItinerary: SchedulingResponse
    private var doneItineraryBtn: AppCompatButton? = null

    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()
    private lateinit var saveBtn: AppCompatButton
    lateinit var dynamicLayout: LinearLayout
    var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    var visibleViews: List<View>? = null
    lateinit var strScheduleBean: String

    var departureTime: String? = null
    var arrivalTime: String? = null
    var endtime: String? = null
    var starttime: String? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    var mAlertDialog: AlertDialog? = null
    private var nestedScrollView: NestedScrollView? = null

    private var mScheduleBean: ScheduleBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_itinerary)

        val checkBox = findViewById(R.id.save_tineraryAsTemplate) as CheckBox
        checkBox.visibility = View.GONE

        try {
            // A missing extra throws here and is swallowed, which leaves strScheduleBean
            // uninitialised. The read in the next block then throws too, and that block's catch
            // skips the whole ScheduleBean setup.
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
        // This replaces the sid taken from mScheduleBean above. A missing "sid" extra yields "0".
        sid = "" + intent.extras!!.getInt("sid")
        viewItinerary = Gson().fromJson<SchedulingResponse>(
            "" + intent.extras!!.getString("viewItinerary"),
            SchedulingResponse::class.java
        )
        // Prefixing with "" turns a missing "date" extra into the text "null", never a null
        // reference.
        dateExtra = "" + intent.extras!!.getString("date")
        listAMPM.add("AM")
        listAMPM.add("PM")
        saveBtn = findViewById(R.id.saveBtn)
        dynamicLayout = findViewById(R.id.dynamicLayout)

        // The loop runs 61 times (0..60) to fill both lists. Hours get "01".."12", since i 0..8 is
        // zero-padded and i 9..11 gives "10".."12". Minutes get "00".."59", and i = 60 adds
        // nothing.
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
        // The match ignores case. A missing extra reads as null, compares false and hides the
        // template controls.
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
            // The name check keeps a second "No Template" entry from being prepended each time
            // this screen opens on the same shared list. An empty template list throws here, so
            // nothing is inserted and no selection flags are cleared.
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
            // Selection flags live on the shared response objects and would otherwise carry over
            // from an earlier visit.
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
        addView()
        initDialog()

        timeViewClick()

        if (viewItinerary != null) {
            try {
                (findViewById(R.id.dateScheduleTv) as TextView).text = viewItinerary.data!!.sdate
            } catch (e: Exception) {
                (findViewById(R.id.dateScheduleTv) as TextView).text = ""
            }
            // stime is read by position: 0 is arrival, 1 is start, 2 is end.
            if (viewItinerary.data != null) {
                (findViewById(R.id.arrivalTimeTV_) as TextView).text =
                    viewItinerary.data!!.stime!!.get(0)!!.value
                (findViewById(R.id.starttimeTV_) as TextView).text =
                    viewItinerary.data!!.stime!!.get(1)!!.value
                (findViewById(R.id.endtimeTV_) as TextView).text =
                    viewItinerary.data!!.stime!!.get(2)!!.value
            }
        }

        (findViewById(R.id.dateScheduleLay) as LinearLayout).setOnClickListener {
            if ((findViewById(R.id.showhideTimes) as LinearLayout).visibility == View.VISIBLE) { //hide
                // getDrawable(int) needs API 21. Below that the arrow image is left as it is, but
                // the section still hides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Glide.with(this)
                        .load(getDrawable(R.drawable.down))
                        .into(findViewById(R.id.showhideTimeIMG) as ImageView)
                }
                (findViewById(R.id.showhideTimes) as LinearLayout).visibility = View.GONE
            } else { //show
                // Same API 21 guard as the hide branch. The section is shown even when the arrow
                // is not updated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Glide.with(this)
                        .load(getDrawable(R.drawable.up))
                        .into(findViewById(R.id.showhideTimeIMG) as ImageView)
                }
                (findViewById(R.id.showhideTimes) as LinearLayout).visibility = View.VISIBLE
            }
        }

        (findViewById(R.id.selectTemplateLay) as LinearLayout).setOnClickListener(
            SelectTemplateClickListener(
                this@EditItineraryActivity
            )
        )

        (findViewById(R.id.selectitineraryLay) as LinearLayout).setOnClickListener {
            setUpdatedList(ArrayList())
            initDialog()
            // The picker opens only when no template is selected.
            if (selectedItineraryTemplateItem == null) {
                mAlertDialog?.show()
                // Both calls bring the dialog's content back to the top on each opening.
                nestedScrollView!!.fullScroll(View.FOCUS_UP)
                nestedScrollView!!.scrollTo(0, 0)
                // With no custom itineraries, "select all" is unchecked and disabled so it cannot
                // select an empty set.
                if (mItinerarylistResponse!!.data!!.itineraryCustom!!.size == 0) {
                    mCheckBoxSelectAllCustom!!.isChecked = false
                    mCheckBoxSelectAllCustom!!.isEnabled = false
                    mCheckBoxSelectAllCustom!!.setTextColor(resources.getColor(R.color.grey))
                } else {
                    mCheckBoxSelectAllCustom!!.isEnabled = true
                    mCheckBoxSelectAllCustom!!.setTextColor(resources.getColor(R.color.select_all_textcolor))
                }
            }
        }
        registerReceiverForPushNotification()
        registerReceiverForPushNotification1()

        (findViewById(R.id.tvCustomItinerary) as TextView).setOnClickListener {
            initAddCustomItineraryDialog()
        }

        saveBtn.setOnClickListener {
            // The save request is sent only when AppUtil reports a connection. Otherwise an alert
            // is shown and nothing is saved.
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
        // Once "No Template" has been inserted the size is at least 1. So the template section is
        // hidden only when the list was empty and the insertion above failed.
        if (mItinerarylistResponse?.data?.itineraryTemplate!!.size == 0) {
            (findViewById(R.id.templateMainLayout) as LinearLayout).visibility = View.GONE
        }

        fetchSchedulingItineraryData(viewItinerary)

        // The checkbox is hidden a second time after fetchSchedulingItineraryData has run.
        val checkBox1 = findViewById(R.id.save_tineraryAsTemplate) as CheckBox
        checkBox1.visibility = View.GONE
        try {
            // Any exception from the click or from hiding the keyboard is swallowed, so onCreate
            // still completes.
            doneItineraryBtn!!.performClick()
            AppUtil.hideKeyBoard(this)
        } catch (e: Exception) {
        }
    }

}
