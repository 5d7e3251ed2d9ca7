/*
 * Handles the toolbar's PopupMenu for a ScheduleDetailsActivity: a click on the toolbar view
 * installs the menu-item handler and then displays the popup. Each item maps to one action:
 * launching EditItineraryActivity, CreateScheduleActivity or ViewItineraryActivity with Gson JSON
 * of the schedule data, or asking the binding's view model to cancel or delete the schedule.
 * Ownership is checked by comparing mScheduleBean.createdBy with the userId held in
 * PreferenceConnector, and the itinerary screens open only once schedulingResponseGlobal is
 * non-null.
 */
package com.telteza.android.activity.schedule_details

import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.activity.addItinerary.EditItineraryActivity
import com.telteza.android.activity.create_schedule.CreateScheduleActivity
import com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

class ToolbarItineraryPopupClickListener(private val activity: ScheduleDetailsActivity, private val toolbarPopup: PopupMenu) : View.OnClickListener {

    /**
     * Registering the handler before show() means the first pick is routed here; each click
     * overwrites the handler with a new one bound to the same activity.
     */
    override fun onClick(v: View) {
        toolbarPopup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // The result is true on every path, even when a guard blocks the action, so no
                // item falls through to other handling.
                return when (item.itemId) {
                    R.id.addItinerary -> {
                        // A false result from AppUtil.chkStatus shows the please_check_internet
                        // text as a long toast and launches nothing.
                        if (AppUtil.chkStatus(activity)) {

                            if (activity.schedulingResponseGlobal != null) {

                                val createdBy = activity.mScheduleBean.createdBy
                                val userId = PreferenceConnector.readInteger(activity, "userId", 0)
                                // PreferenceConnector yields 0 if userId was never saved; for
                                // example, createdBy 7 with a stored 7 opens the editor, but
                                // createdBy null, or 7 against 0, does nothing.
                                if (createdBy != null && createdBy == userId) {
                                    // The flag is set before any extras are built, so it stays
                                    // true even if a later step throws.
                                    updateSchedule = true

                                    val intent = Intent(activity, EditItineraryActivity::class.java)
                                    // The !! requires mScheduleBean.id to be non-null; a null id
                                    // throws before startActivity.
                                    val id = activity.mScheduleBean.id!!
                                    intent.putExtra("sid", id)
                                    intent.putExtra("itineraryType", "add")
                                    intent.putExtra("viewItinerary", Gson().toJson(activity.schedulingResponseGlobal))

                                    // Exceptions from serializing the bean or adding myAttendence
                                    // are caught and ignored, so the launch goes ahead without
                                    // that extra.
                                    try {
                                        intent.putExtra("mScheduleBean", Gson().toJson(activity.mScheduleBean))
                                    } catch (e: Exception) {
                                    }

                                    try {
                                        intent.putExtra("myAttendence", activity.strmyAttendence)
                                    } catch (e: Exception) {
                                    }
                                    activity.startActivity(intent)
                                }
                            }


                        } else {
                            val str = activity.getResources().getString(R.string.please_check_internet)
                            str.toast(activity, Toast.LENGTH_LONG)
                        }
                        true
                    }
                    R.id.cancelMenu -> {
                        // Both cancel and delete depend on a non-null binding and viewModel, since
                        // the !! throws otherwise.
                        activity.mScheduleDetailsActivityBinding?.viewModel!!.cancelSchedule()
                        true
                    }
                    R.id.deleteMenu -> {
                        activity.mScheduleDetailsActivityBinding?.viewModel!!.deleteSchedule()
                        true
                    }
                    R.id.rescheduleMenu -> {
                        // Rescheduling only logs at error level and starts nothing.
                        Log.e("Rescs", "Rescheduless menu :")
                        true
                    }
                    R.id.updateMenu -> {
                        val createdBy = activity.mScheduleBean.createdBy
                        val userId = PreferenceConnector.readInteger(activity, "userId", 0)
                        if (createdBy != null && createdBy == userId) {
                            updateSchedule = true
                            val intent = Intent(activity, CreateScheduleActivity::class.java)

                            // No try block guards this serialization, so an exception here leaves
                            // the handler without starting CreateScheduleActivity.
                            intent.putExtra("mScheduleBean", Gson().toJson(activity.mScheduleBean))

                            activity.startActivity(intent)

                        }
                        true
                    }
                    R.id.viewItinerary -> {

                        println("viewItinerary1");

                        if (AppUtil.chkStatus(activity)) {

                            // The view path skips the createdBy check, so it opens for any user
                            // once the response is present; it tags the intent as update and adds
                            // TeamName.
                            if (activity.schedulingResponseGlobal != null) {
                                println("viewItinerary1not=null");
                                updateSchedule = true

                                val intent = Intent(activity, ViewItineraryActivity::class.java)

                                val id = activity.mScheduleBean.id!!
                                intent.putExtra("sid", id)
                                intent.putExtra("itineraryType", "update")
                                intent.putExtra("viewItinerary", Gson().toJson(activity.schedulingResponseGlobal))

                                intent.putExtra("TeamName", activity.mScheduleBean.teamname)

                                try {
                                    intent.putExtra("mScheduleBean", Gson().toJson(activity.mScheduleBean))
                                } catch (e: Exception) {
                                    // Only this serialization failure is printed; a failure adding
                                    // the attendance extra below is ignored.
                                    e.printStackTrace()
                                }

                                try {
                                    intent.putExtra("myAttendence", activity.strmyAttendence)
                                } catch (e: Exception) {
                                }
                                activity.startActivity(intent)
                            }


                        } else {
                            val str = activity.getResources().getString(R.string.please_check_internet)
                            str.toast(activity, Toast.LENGTH_LONG)
                        }
                        true
                    }
                    else -> true
                }
            }
        })

        toolbarPopup.show()
    }
}
