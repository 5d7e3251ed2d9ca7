/*
 * Builds the display strings for one schedule list row from a ScheduleBean and an optional
 * attendance record, computing all of them once in init. Times, type, status, title and the day
 * and month labels are derived there. onClick opens ScheduleDetailsActivity with both objects
 * serialized to JSON, plus a flag that hides attendance for cancelled or rescheduled entries.
 */
package com.telteza.android.rowviewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.telteza.android.activity.schedule_details.ScheduleDetailsActivity
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScheduleListAdapterViewModel(
    private val context: Context,
    val mScheduleBean: ScheduleBean,
    val myAttendence: AttendenceTable?
) {

    var dateDay = ""
    var dateMonth = ""
    var role = ""
    var arivalTime = ""
    var starttime = ""
    var typeS = ""
    var scheduleStatus = ""
    var title = ""
    var canGiveAttendance = false

    init {
        // The stored "role" preference is used, defaulting to an empty string.
        role = PreferenceConnector.readString(context, "role", "")!!

        // Any status other than "cancel" or "reschedule" leaves scheduleStatus empty.
        if ( mScheduleBean.status.equals("cancel")) {
            scheduleStatus = "Cancelled"
        }
        else if ( mScheduleBean.status.equals("reschedule")) {
            scheduleStatus = "Rescheduled"
        }

        // Attendance is allowed only when an attendance record was passed in.
        if(myAttendence != null) {
            canGiveAttendance = true
        }

        if(!mScheduleBean.arrivalTime.isNullOrEmpty()) {
            // For "10:30:AM", the three parts become "10:30 AM". Any other part count keeps the
            // raw value.
            val timeArray = mScheduleBean.arrivalTime!!.split(Regex(":"))
            if (timeArray.isNotEmpty() && timeArray.size == 3) {
                arivalTime = timeArray[0] + ":" + timeArray[1] + " " + timeArray[2]
                Log.e("Start Time " , "Start Time --:: "+arivalTime)
            } else {
                arivalTime = mScheduleBean.arrivalTime!!
                Log.e("Start Time " , "Start Time ---:: "+arivalTime)
            }
        }


        if(!mScheduleBean.type.isNullOrEmpty()) {
            // One trailing 's' is dropped before the first letter is capitalized, so "games"
            // becomes "Game".
            if (mScheduleBean.type!!.endsWith('s')) {
                typeS = mScheduleBean.type!!.substring(
                    0,
                    mScheduleBean.type!!.length - 1
                ).capitalize()
            } else {
                typeS = mScheduleBean.type!!.capitalize()
            }
        }

        // This applies the same three-part reformatting used for the arrival time.
        if(!mScheduleBean.startTime.isNullOrEmpty()) {
            val timeArray = mScheduleBean.startTime!!.split(Regex(":"))
            if (timeArray.isNotEmpty() && timeArray.size == 3) {
                starttime = timeArray[0] + ":" + timeArray[1] + " " + timeArray[2]
                Log.e("Start Time " , "Start Time ===:::: "+starttime)
            } else {
                starttime = mScheduleBean.startTime!!
                Log.e("Start Time " , "Start Time ===:: "+starttime)
            }
        }

        // edate must match yyyy-MM-dd, since parse throws here and nothing catches it. The
        // deprecated Date getters give the day of the month and a 0-based month, so day 4 of the
        // seventh month yields "4" and MONTHS[6].
        val date: Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(mScheduleBean.edate)
        dateDay = date.date.toString()
        dateMonth = AppUtil.MONTHS[date.month]

        if(!mScheduleBean.title.isNullOrEmpty()) {
            title = mScheduleBean.title!!
        }
    }

    /**
     * Opens the schedule details
     */
    fun onClick(): View.OnClickListener {
        return View.OnClickListener {
            val intent =
                Intent(context, ScheduleDetailsActivity::class.java)

           // Gson serializes a null attendance record as the string "null".
           intent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
           intent.putExtra("myAttendence", Gson().toJson(myAttendence))
            if (mScheduleBean.status.equals("cancel") || mScheduleBean.status.equals("reschedule")) {
                intent.putExtra("showAttendance", false)
            } else {
                intent.putExtra("showAttendance", true)
            }
            context.startActivity(intent) }
    }

}
