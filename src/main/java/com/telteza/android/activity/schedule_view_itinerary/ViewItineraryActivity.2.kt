package com.telteza.android.activity.schedule_view_itinerary

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.EditItineraryActivity
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.activity.schedule_details.ViewItineraryViewModel
import com.telteza.android.activity.schedule_details.setUpdateSchedule
import com.telteza.android.databinding.ActivityViewItineraryBinding
import com.telteza.android.models.TimeScheduleModel
import com.telteza.android.retrofit.menu_detail.GameScheduleMenuListResponse
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import java.util.ArrayList

// Shows the itinerary of a schedule and lets the schedule's creator edit it.
class ViewItineraryActivity : AppCompatActivity() {
    var toShowDialog = true
    private var dialog1: ProgressDialog? = null
    private var saveBtn: AppCompatButton? = null
    private var mScheduleDetailsActivityBinding: ActivityViewItineraryBinding? = null
    private lateinit var sid: String
    lateinit var strmyAttendence: String
    lateinit var strScheduleBean: String
    lateinit var mScheduleBean: ScheduleBean
    var mAttendenceTable: AttendenceTable? = null
    lateinit var titleTv: TextView
    lateinit var dateScheduleTv: TextView
    lateinit var dynamicLayout: LinearLayout
    var array_time_schedule: ArrayList<TimeScheduleModel> = ArrayList()
    lateinit var schedulingResponseGlobal: SchedulingResponse
    private var mAlertDialogCustomItinerary: AlertDialog? = null
    var isItineraryAdded: Boolean = false
    private var dateExtra: String? = null
    var mGameScheduleMenuListResponse: GameScheduleMenuListResponse? = null
    var teamName : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing extra makes the !! throw, and the catch then skips the reads after it, so
            // teamName keeps its empty default.
            strScheduleBean = intent.getStringExtra("mScheduleBean")!!
            strmyAttendence = intent.getStringExtra("myAttendence")!!
            teamName = intent.getStringExtra("TeamName")!!
        } catch (e: Exception) {
        }
        try {
            if (!strScheduleBean.isNullOrEmpty()) {
                val gson = Gson()
                mScheduleBean = gson.fromJson(strScheduleBean, ScheduleBean::class.java)
            }
            if (!strmyAttendence.isNullOrEmpty()) {
                // The attendance extra can arrive as the literal text "null"; parsing is skipped
                // then, leaving mAttendenceTable null.
                if (strmyAttendence != "null") {
                    val gson = Gson()
                    mAttendenceTable =
                        gson.fromJson(strmyAttendence, AttendenceTable::class.java)
                }
            }
        } catch (e: Exception) {
        }

        // The layout must be inflated here, before any findViewById call below.
        mScheduleDetailsActivityBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_view_itinerary
            )
        if (mScheduleDetailsActivityBinding != null) {
            mScheduleDetailsActivityBinding!!.viewModel =
                ViewItineraryViewModel(this, mScheduleBean, mAttendenceTable)
        }
        Log.e("Departure time ", "Departure Time : " + mScheduleBean.departureTime)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.print_itn).setOnClickListener {
            printItinerary()
        }

        setViewGlobal(this)

        // getInt yields 0 when "sid" is absent, so sid becomes "0"; a value of 42 becomes "42".
        sid = "" + intent.extras!!.getInt("sid")

        val gson = Gson()
        schedulingResponseGlobal =
            gson.fromJson(
                "" + intent.extras!!.getString("viewItinerary"),
                SchedulingResponse::class.java
            )
        // Same conversion as above: a missing date is kept as "null".
        dateExtra = "" + intent.extras!!.getString("date")

        fetchSchedulingItineraryData(schedulingResponseGlobal)
        getScheduleMenuList(mScheduleBean.id!!.toString())

        findViewById<TextView>(R.id.btn_update).setOnClickListener {
            if (schedulingResponseGlobal != null) {
                val createdBy = mScheduleBean.createdBy
                // A user with no stored id reads as 0, so only a schedule whose createdBy matches
                // the stored id opens the editor.
                val userId =
                    PreferenceConnector.readInteger(this, "userId", 0)
                // Only the creator of the schedule may edit its itinerary
                if (createdBy != null && createdBy == userId) {
                    setUpdateSchedule(true)
                    val intent = Intent(this, EditItineraryActivity::class.java)
                    intent.putExtra("sid", mScheduleBean.id!!)
                    intent.putExtra("itineraryType", "update")
                    // The response is sent back as JSON so the edit screen starts from the same
                    // itinerary shown here.
                    intent.putExtra("viewItinerary", Gson().toJson(schedulingResponseGlobal))
                    // Passes the date as currently shown on screen, not the raw date extra.
                    intent.putExtra("dateExtra", dateScheduleTv.text.toString())
                    try {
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
            startActivity(Intent(this,NotificationsActivity::class.java))
        }


        val unreadnotoficationcount =
            PreferenceConnector.readString(this, "unreadnotoficationcount", "1")
        val unreadnotoficationcountTv: TextView = findViewById(R.id.unreadnotoficationcountTv)
        unreadnotoficationcountTv.text = unreadnotoficationcount
    }

    override fun onResume() {
        super.onResume()
    }


    private fun showDialog1() {
        // One dialog is created and reused, so repeated calls show the same instance instead of
        // stacking new ones.
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(this)
            dialog1!!.show()
        } else {
            dialog1!!.show()
        }
    }

    private fun hideDialog1() {
        // Does nothing when the dialog was never created.
        if (dialog1 != null) {
            dialog1!!.dismiss()
        }
    }



}
