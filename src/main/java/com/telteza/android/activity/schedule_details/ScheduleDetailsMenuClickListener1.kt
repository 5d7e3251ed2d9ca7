/*
 * Wires the schedule details popup menu: a click on the anchor view installs a menu item handler
 * and then shows the menu. Each choice reads its data from callback.activity. The itinerary and
 * create-schedule screens are opened with the schedule serialized to JSON by Gson, while cancel
 * and delete are passed to the activity's view model. Screens open only after a status check or a
 * creator check passes, and every item, known or not, is reported as handled.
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
 * Holds the observer whose activity supplies all schedule data, and the popup this listener
 * controls.
 */
class ScheduleDetailsMenuClickListener1(val callback: SchedulingItineraryObserver, val popup: PopupMenu) : View.OnClickListener{
    override fun onClick(view: View?) {
        // The handler is set again on every click, replacing any earlier one, so it always reads
        // the activity's current state.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.viewItinerary -> {
                    // When AppUtil.chkStatus returns false, a long toast with
                    // please_check_internet is shown instead; when it passes but no scheduling
                    // response is loaded, the item does nothing.
                    if(AppUtil.chkStatus(callback.activity)) {
                        if(callback.activity.schedulingResponseGlobal != null) {
                            // The shared updateSchedule flag is set before leaving the screen.
                            updateSchedule = true
                            val intent = Intent(callback.activity, EditItineraryActivity::class.java)
                            // mScheduleBean.id must be non-null; the !! throws otherwise, before
                            // any screen is started.
                            intent.putExtra("sid",callback.activity.mScheduleBean.id!!)
                            intent.putExtra("itineraryType", "update")
                            intent.putExtra("viewItinerary", Gson().toJson(callback.activity.schedulingResponseGlobal))
                            val date = callback.activity.findViewById<TextView>(R.id.dateScheduleTv)
                            // The date text shown in dateScheduleTv is forwarded as it stands,
                            // under the key date.
                            intent.putExtra("date", date.text.toString())
                            // Each optional extra is wrapped so that an exception there is
                            // swallowed and the launch still goes ahead without that extra.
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
                    // The stored user id defaults to 0 when none has been saved.
                    val u_id = PreferenceConnector.readInteger(callback.activity, "userId", 0)
                    // Only the creator of the schedule may edit it
                    if(!(callback.activity.mScheduleBean.createdBy == null) && (callback.activity.mScheduleBean.createdBy!! == u_id)) {
                        // Reached only for a matching creator: createdBy 42 with stored userId 42
                        // opens the editor, while a null createdBy or any other id makes the tap
                        // do nothing.
                        updateSchedule = true
                        val scheduleBean = Intent(callback.activity, CreateScheduleActivity::class.java)
                        scheduleBean.putExtra("mScheduleBean",Gson().toJson(callback.activity.mScheduleBean))
                        callback.activity.startActivity(scheduleBean)
                    }
                    true
                }

                R.id.rescheduleMenu -> {
                    Log.e("Reschedlie", "Rescheduless 3: ")
                    true
                }

                R.id.cancelMenu -> {
                    // Both the binding and its viewModel must be non-null here; the !! throws
                    // otherwise.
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
                        // The add screen receives only the schedule bean as JSON, without the
                        // response, date or attendance extras.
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
        // Shows the menu only after its handler is in place.
        popup.show()
    }

}
