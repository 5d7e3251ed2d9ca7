/*
 * Shows one schedule's attendance screen built from two JSON intent extras: the required schedule
 * and the optional attendance row of the current user. Both parsed objects go to
 * GameAttendanceViewModel through data binding. The activity itself only decides which controls
 * show, from the schedule's type, itinerary flag and status, and adds the messages shortcut and
 * unread count.
 */
package com.telteza.android.activity.game_attendance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.notifications.NotificationsActivity
import com.telteza.android.databinding.ActivityGameAttendenceBinding
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.PreferenceConnector

class GameAttendenceActivity : AppCompatActivity() {


    /**
     * lateinit: without the "mScheduleBean" extra it is never set, and its first read in onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mScheduleBean: ScheduleBean
    var mGameAttendenceBinding: ActivityGameAttendenceBinding? = null
    var userId: Int? = 0
    var mAttendenceTable: AttendenceTable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var mScheduleBeanData =intent.getStringExtra("mScheduleBean")
        val myAttendence =intent.getStringExtra("myAttendence")

        if (!mScheduleBeanData.isNullOrEmpty()) {
             mScheduleBean = Gson().fromJson(mScheduleBeanData, ScheduleBean::class.java)



        }
        // The literal text "null", which Gson writes for a null object, is treated the same as a
        // missing extra.
        if (!myAttendence.isNullOrEmpty() && myAttendence!="null") {
            mAttendenceTable = Gson().fromJson(myAttendence, AttendenceTable::class.java)


        }
        mGameAttendenceBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_attendence)
        mGameAttendenceBinding?.viewModel = GameAttendanceViewModel(this, mScheduleBean,mAttendenceTable)

        userId = PreferenceConnector.readInteger(this, "userId", 0);
        Log.e("SCHEDULE ID-------", mScheduleBean.id.toString())
        Log.e("USER ID-------", userId.toString())

        // The itinerary row shows only for a games schedule whose itinerary is 1 and whose status
        // is "new"; every other case hides it.
        if (mScheduleBean.type.equals("games", ignoreCase = true)) {
            if (mScheduleBean.itinerary!=null&&mScheduleBean.itinerary!! == 1) {
                if (mScheduleBean.status.equals("new", ignoreCase = true)) {
                    findViewById<RelativeLayout>(R.id.rlItenary).visibility = View.VISIBLE
                }else{
                    findViewById<RelativeLayout>(R.id.rlItenary).visibility = View.GONE
                }

            }
            else {
                findViewById<RelativeLayout>(R.id.rlItenary).visibility = View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlItenary).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

        // Status "reschedule" or "cancel" hides the attendance icon and "new" shows it; any other
        // status keeps the layout's default.
        if (mScheduleBean.status.equals("reschedule", ignoreCase = true)) {
            findViewById<ImageView>(R.id.img_attendence).visibility = View.GONE
        }


        if (mScheduleBean.status.equals("new", ignoreCase = true)) {
            findViewById<ImageView>(R.id.img_attendence).visibility = View.VISIBLE
        }
        if (mScheduleBean.status.equals("cancel", ignoreCase = true)) {
            findViewById<ImageView>(R.id.img_attendence).visibility = View.GONE
        }

        findViewById<RelativeLayout>(R.id.lay_mess).setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, NotificationsActivity::class.java))

        })
        // The unread count comes from preferences and shows "1" when none was saved.
        findViewById<TextView>(R.id.unreadnotoficationcountTv).text =PreferenceConnector.readString(this,"unreadnotoficationcount","1")


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
