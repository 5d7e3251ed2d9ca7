/*
 * Wires a PopupMenu to a ScheduleDetailsActivity: each click on the anchored view registers the
 * menu-item handler and then shows the popup. A selected item either starts another activity with
 * the schedule data serialized to JSON by Gson, or calls cancelSchedule or deleteSchedule on the
 * binding's view model. The add and update actions run only when the schedule's createdBy equals
 * the userId stored in preferences, and the itinerary actions also need schedulingResponseGlobal
 * to be non-null.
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

class ItineraryPopupClickListener(private val activity: ScheduleDetailsActivity, private val popup: PopupMenu) : View.OnClickListener {

    /**
     * The item handler is set before show() so it is in place for the first selection; setting it
     * again on each click replaces the previous one.
     */
    override fun onClick(v: View) {
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Every branch returns true, so each item, including unknown ids and items whose
                // guard fails, is reported as handled.
                return when (item.itemId) {
                    R.id.addItinerary -> {
                        // When AppUtil.chkStatus returns false, nothing is launched and the
                        // please_check_internet string is shown as a long toast instead.
                        if (AppUtil.chkStatus(activity)) {

                            if (activity.schedulingResponseGlobal != null) {

                                val createdBy = activity.mScheduleBean.createdBy
                                val userId = PreferenceConnector.readInteger(activity, "userId", 0)
                                // readInteger falls back to 0 when no userId is stored; with
                                // createdBy 42 and a stored userId of 42 the editor opens, while a
                                // null or different createdBy skips the action without any
                                // message.
                                if (createdBy != null && createdBy!! == userId) {
                                    updateSchedule = true

                                    val intent = Intent(activity, EditItineraryActivity::class.java)
                                    // id must be non-null here or the !! throws before the
                                    // activity starts.
                                    val id = activity.mScheduleBean.id!!
                                    intent.putExtra("sid", id)
                                    intent.putExtra("itineraryType", "add")
                                    intent.putExtra("viewItinerary", Gson().toJson(activity.schedulingResponseGlobal))

                                    // A failure while serializing the bean or adding the
                                    // attendance extra is swallowed, so the activity still starts
                                    // without that extra.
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
                        // Requires the binding and its viewModel to be non-null; otherwise the !!
                        // throws.
                        activity.mScheduleDetailsActivityBinding?.viewModel!!.cancelSchedule()
                        true
                    }
                    R.id.deleteMenu -> {
                        activity.mScheduleDetailsActivityBinding?.viewModel!!.deleteSchedule()
                        true
                    }
                    R.id.rescheduleMenu -> {
                        // Only writes a log entry; no other action is taken.
                        Log.e("Rescs", "Rescheduless menu :")
                        true
                    }
                    R.id.updateMenu -> {
                        val createdBy = activity.mScheduleBean.createdBy
                        val userId = PreferenceConnector.readInteger(activity, "userId", 0)
                        if (createdBy != null && createdBy!! == userId) {
                            updateSchedule = true
                            val intent = Intent(activity, CreateScheduleActivity::class.java)

                            // This serialization is not inside a try block, so a Gson failure
                            // propagates out of the handler and nothing is started.
                            intent.putExtra("mScheduleBean", Gson().toJson(activity.mScheduleBean))

                            activity.startActivity(intent)

                        }
                        true
                    }
                    R.id.viewItinerary -> {

                        println("viewItinerary1");

                        if (AppUtil.chkStatus(activity)) {

                            // Unlike the add action, this path has no createdBy check, marks the
                            // itinerary type as update and also passes the team name.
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

        popup.show()
    }
}
