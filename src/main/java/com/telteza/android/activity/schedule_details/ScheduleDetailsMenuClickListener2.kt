/*
 * Handles the schedule details popup menu for a ScheduleDetailsSchedulingItineraryCallback. Each
 * click first registers a menu item handler and then shows the popup. Each item reads state held
 * by callback.activity. Itinerary, edit and add choices start other activities with
 * Gson-serialized extras, while cancel and delete call the activity's view model. Every branch,
 * including unmatched ids, returns true, so the popup treats each selection as consumed.
 */
package com.telteza.android.activity.schedule_details

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.AddItineraryActivity
import com.telteza.android.activity.addItinerary.EditItineraryActivity
import com.telteza.android.activity.create_schedule.CreateScheduleActivity
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

/**
 * Keeps the callback that exposes the activity and the popup whose selections it handles.
 */
class ScheduleDetailsMenuClickListener2(val callback: ScheduleDetailsSchedulingItineraryCallback, val popup: PopupMenu) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Installing the handler inside onClick replaces any previous handler on the same popup
        // each time the anchor is tapped.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.viewItinerary -> {
                    // A false result from AppUtil.chkStatus shows the please_check_internet toast,
                    // and a null schedulingResponseGlobal silently skips the launch.
                    if(AppUtil.chkStatus(callback.activity)) {
                        if(callback.activity.schedulingResponseGlobal != null) {
                            // The shared isUpdateSchedule flag is raised just before the edit
                            // screen is started.
                            isUpdateSchedule = true
                            val intent = Intent(callback.activity, EditItineraryActivity::class.java)
                            // A null schedule id throws here through !!, so no activity is
                            // started.
                            intent.putExtra("sid",callback.activity.mScheduleBean.id!!)
                            intent.putExtra("itineraryType", "update")
                            intent.putExtra("viewItinerary", Gson().toJson(callback.activity.schedulingResponseGlobal))
                            val date = callback.activity.findViewById<TextView>(R.id.dateScheduleTv)
                            // The receiving screen must read the displayed date under the key
                            // dateExtra.
                            intent.putExtra("dateExtra", date.text.toString())
                            // Failures while adding these optional extras are ignored, so the edit
                            // screen opens without them.
                            try {
                                intent.putExtra("mScheduleBean", callback.activity.strScheduleBean)
                            } catch (e: Exception) {
                            }
                            try {
                                intent.putExtra("myAttendence", callback.activity.strmyAttendence)
                            } catch (e: Exception) {
                            }
                            callback.activity.startActivity(intent)
                        }
                    }else{
                        toast(callback.activity.resources.getString(R.string.please_check_internet), callback.activity, Toast.LENGTH_LONG)
                    }
                    true
                }

                R.id.updateMenu -> {
                    // If no userId is saved, 0 is used for the comparison below.
                    val u_id = PreferenceConnector.readInteger(callback.activity, "userId", 0)
                    // Only the creator of the schedule may edit it
                    if(!(callback.activity.mScheduleBean.createdBy == null) && (callback.activity.mScheduleBean.createdBy!! == u_id)) {
                        // Only runs when createdBy equals the stored id, for example 7 and 7;
                        // otherwise the item is consumed with no visible result.
                        isUpdateSchedule = true
                        val scheduleBean = Intent(callback.activity, CreateScheduleActivity::class.java)
                        scheduleBean.putExtra("mScheduleBean",Gson().toJson(callback.activity.mScheduleBean))
                        callback.activity.startActivity(scheduleBean)
                    }
                    true
                }

                R.id.rescheduleMenu -> {
                    Log.e("Reschedlie", "Rescheduless 2: ")
                    true
                }

                R.id.cancelMenu -> {
                    // A null binding or viewModel throws a NullPointerException at the !!.
                    callback.activity.mScheduleDetailsActivityBinding?.viewModel!!.cancelSchedule()
                    true
                }

                R.id.deleteMenu -> {
                    callback.activity.mScheduleDetailsActivityBinding?.viewModel!!.deleteSchedule()
                    true
                }

                R.id.addItinerary -> {
                    if(AppUtil.chkStatus(callback.activity)){
                        val apIntent = Intent(callback.activity, AddItineraryActivity::class.java)
                        // Only the Gson JSON of mScheduleBean is passed to the add screen.
                        apIntent.putExtra("mScheduleBean", Gson().toJson(callback.activity.mScheduleBean))
                        callback.activity.startActivity(apIntent)
                    }else{
                        toast(callback.activity.resources.getString(R.string.please_check_internet), callback.activity, Toast.LENGTH_LONG)
                    }
                    true
                }
                else -> true
            }
        }
        // The popup is displayed after the handler has been set for this click.
        popup.show()
    }

}
