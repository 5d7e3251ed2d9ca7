package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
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
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.create_schedule.mCreateScheduleTableItinerary
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.databinding.ActivityAddItineraryBinding
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()
    private lateinit var saveBtn: AppCompatButton
    private var dialog: ProgressDialog? = null
    lateinit var dynamicLayout: LinearLayout
    private var strScheduleBean: String? = null
    private var sid: String? = null
    private var dateExtra: String? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    private var nestedScrollView: NestedScrollView? = null
    lateinit var binding: ActivityAddItineraryBinding
    var departureTime: String? = null
    var arrivalTime: String? = null
    var starttime: String? = null
    var endtime: String? = null
    var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    var mAlertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_itinerary)
        val mCheckBox = findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
        mCheckBox.visibility = View.GONE

        sid = "" + intent!!.extras!!.getInt("sid")
        dateExtra = "" + intent!!.extras!!.getString("date")
        listAMPM!!.add("AM")
        listAMPM!!.add("PM")
        saveBtn = findViewById(R.id.saveBtn) as AppCompatButton
        dynamicLayout = findViewById(R.id.dynamicLayout) as LinearLayout
        // One pass fills both lists. Counts 0 to 11 give hours "01" to "12", counts 0 to 59 give
        // minutes "00" to "59", and count 60 adds nothing.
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
        // Quick picks go in front of the full minute list, so it ends up as "00", "15", "30",
        // "45", "-----", then "00" to "59": 65 entries, with "00" appearing twice.
        listMinute59!!.add(0, "00")
        listMinute59!!.add(1, "15")
        listMinute59!!.add(2, "30")
        listMinute59!!.add(3, "45")
        listMinute59!!.add(4, "-----")
        try {
            // With no "mScheduleBean" extra, the !! throws and the catch leaves strScheduleBean
            // null, which the next check skips.
            strScheduleBean = intent.getStringExtra("mScheduleBean")!!
            Log.e("Get Schedule", "Get Schedule :: $strScheduleBean")
        } catch (e: java.lang.Exception) {
        }
        try {
            if (strScheduleBean != null && strScheduleBean!!.isNotEmpty()) {
                val mScheduleBean = Gson().fromJson(strScheduleBean, ScheduleBean::class.java)
                Log.e("The schedede", "dhdhfajfalksjlka : $mScheduleBean")
                findViewById<TextView>(R.id.game_name).text = mScheduleBean.title
                departureTime = mScheduleBean.departureTime
                arrivalTime = mScheduleBean.arrivalTime
                starttime = mScheduleBean.startTime
                endtime = mScheduleBean.endTime
                // When a schedule bean is passed, its id replaces the "sid" extra read above.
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
        // With nothing stored yet, the badge shows "1".
        findViewById<TextView>(R.id.unreadnotoficationcount).setText(
            PreferenceConnector.readString(
                this,
                "unreadnotoficationcount",
                "1"
            )
        )

        try {

            // mItinerarylistResponse outlives this screen, so the "No Template" entry is added
            // only when index 0 is not already one, which stops it stacking on each visit. An
            // empty template list makes get(0) throw, so no placeholder is added and the loops
            // below are skipped.
            if (mItinerarylistResponse!!.data!!.itineraryTemplate!!.get(0).name != "No Template") {
                mItinerarylistResponse!!.data!!.itineraryTemplate!!.add(
                    0,
                    ItineraryTemplateItem(0, "No Template", 0, "No Template", false)
                )
            }
            // Clears selections left on the shared lists from an earlier visit.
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

        addView()
        initDialog()
        timeViewClick()

        // Runs after the bean block, so these times and the title replace the bean's values.
        if (mCreateScheduleTableItinerary != null) {
            try {
                // Turns the stored "yyyy-MM-dd" text into "MMM dd, yyyy" for display.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val targetFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                val date = originalFormat!!.parse(mCreateScheduleTableItinerary!!.date!!)
                val formattedDate = targetFormat!!.format(date)
                findViewById<TextView>(R.id.dateScheduleTv).text =
                    Editable.Factory.getInstance().newEditable(formattedDate)

                findViewById<TextView>(R.id.game_name).text =
                    mCreateScheduleTableItinerary!!.title.toString()
                // Times are kept as hour:minute:AM/PM, e.g. "09", "30" and "PM" give "09:30:PM".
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
                // A parse failure clears the date, but any title or times set before the failure
                // stay.
                findViewById<TextView>(R.id.dateScheduleTv).text =
                    ""
            }
            // These fields are outside the try, so kitcolor, complexname and field_no must be
            // non-null whenever mCreateScheduleTableItinerary is set.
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

        findViewById<LinearLayout>(R.id.dateScheduleLay).setOnClickListener(DateScheduleClickListener)
        findViewById<LinearLayout>(R.id.selectTemplateLay).setOnClickListener(
            SelectTemplateClickListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.selectitineraryLay).setOnClickListener {
            initDialog()
            // The picker opens only while no template is selected.
            if (selectedItineraryTemplateItem == null) {
                mAlertDialog?.show()
                // The dialog opens scrolled to the top, not where it was last left.
                nestedScrollView!!.fullScroll(View.FOCUS_UP)
                nestedScrollView!!.scrollTo(0, 0)

                // With no custom itineraries, select-all is unchecked, disabled and greyed.
                if (mItinerarylistResponse?.data?.itineraryCustom!!.size == 0) {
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
        findViewById<TextView>(R.id.tvCustomItinerary).setOnClickListener {
            initAddCustomItineraryDialog()
        }

        saveBtn.setOnClickListener {
            // The save call is made only when AppUtil.chkStatus passes. Otherwise the
            // network-unavailable alert is shown.
            if (AppUtil.chkStatus(this@AddItineraryActivity)) {
                saveItineraryApi()
            } else {
                AppUtil.showAlert(
                    resources.getString(R.string.network_unavailable),
                    this@AddItineraryActivity
                )
            }
        }

        // This checkbox is hidden at the start of onCreate, so this toggle only matters if
        // something shows it again.
        findViewById<CheckBox>(R.id.save_tineraryAsTemplate).setOnCheckedChangeListener { _, b ->
            if (b) {
                findViewById<LinearLayout>(R.id.saveAsTemplateLay).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.saveAsTemplateLay).visibility = View.GONE
            }
        }

        // The placeholder added above means this list is empty only when the server sent no
        // templates.
        if ((mItinerarylistResponse?.data?.itineraryTemplate!!.size == 0)) {
            findViewById<LinearLayout>(R.id.templateMainLayout).visibility = View.GONE
        }
        // Each TBD box stores its checked state in its flag and passes the opposite state to its
        // setter.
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

}
