/*
 * Receives the result of the itinerary request for ScheduleDetailsActivity, and both outcomes
 * first call hideDialog1 and setToShowDialog(false). A success response is stored on the activity
 * and passed to it for display. On error, it rebuilds the two schedule option popups. It then
 * picks which buttons and itinerary rows to show from the schedule's type, creator, status,
 * itinerary flag and the user's role. Finally it reports the error by toast or alert.
 */
package com.telteza.android.activity.schedule_details

import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import com.telteza.android.R
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast
import io.reactivex.observers.DisposableObserver
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class SchedulingItineraryObserver(val activity: ScheduleDetailsActivity) : DisposableObserver<SchedulingResponse>() {
    override fun onComplete() {
    }

    override fun onNext(t: SchedulingResponse) {
        activity.hideDialog1()
        activity.setToShowDialog(false)
        try {
            println("Response1Itinerary: ahsdgajsdh : " + t)
            Log.e("The data is ", "Itinerary Data is  : " + t)
            // The match ignores case, so "SUCCESS" also counts. Any other value is dropped, and
            // only the two dialog calls above take effect.
            if (t.response.equals("success", ignoreCase = true)) {
                println("Response: " + t.data)
                // Separate try blocks let fetchSchedulingItineraryData still run if storing the
                // response throws.
                try {
                    activity.setSchedulingResponseGlobal(t)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    activity.fetchSchedulingItineraryData(t)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {

        activity.hideDialog1()
        activity.setToShowDialog(false)
        println("ResponseItinerary: " + e.message)


        // Both option buttons start hidden, and only the branches below can show optionBtn2.
        // optionBtn stays hidden on every path.
        activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.GONE
        activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE

        // Both popups inflate the same menu, one anchored to optionBtn2 and one to optionBtn. They
        // are rebuilt on every error and handed to the click listeners at the end.
        var popup = PopupMenu(activity, activity.findViewById<RelativeLayout>(R.id.optionBtn2))
        popup.menuInflater.inflate(R.menu.myceated_schedule_menu, popup.menu)


        val toolbarPopup = PopupMenu(activity, activity.findViewById<TextView>(R.id.optionBtn))
        toolbarPopup.menuInflater.inflate(R.menu.myceated_schedule_menu, toolbarPopup.menu)


        // Requires a non-null type, which is matched ignoring case, so "Game" or "GAME" take the
        // game branch.
        if (activity.mScheduleBean.type!!.contains("game", true)) {

            // The game gets this branch if createdBy is null, if it differs from the stored userId
            // (read with default 0), or if the status is exactly "cancel" or "reschedule". Then
            // the option buttons and the itinerary, menu and attendance rows hide, and only
            // btn_Delete shows.
            if (activity.mScheduleBean.createdBy == null || activity.mScheduleBean.createdBy != PreferenceConnector.readInteger(activity, "userId", 0)
                || activity.mScheduleBean.status.equals("cancel") ||  activity.mScheduleBean.status.equals("reschedule")) {
                Log.e("Reschedlie" ,"Rescheduless 6: " )
                activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.GONE
                activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.rlItinerary).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.rlMenu).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.rlAttendence).visibility = View.GONE
                activity.findViewById<TextView>(R.id.btn_Delete).visibility = View.VISIBLE
            } else {

                // Only itinerary == 1 takes the view branch below; null or any other value lands
                // here, where the row is labelled addItinerary.
                if (activity.mScheduleBean.itinerary == null || activity.mScheduleBean.itinerary != 1) {


                    popup.menu.findItem(R.id.viewItinerary).isVisible = false
                    popup.menu.findItem(R.id.addItinerary).isVisible = false

                    toolbarPopup.menu.findItem(R.id.viewItinerary).isVisible = false
                    toolbarPopup.menu.findItem(R.id.addItinerary).isVisible = false




                    // Players, parents and rescheduled games get neither the option button nor the
                    // itinerary row. Any other role sees optionBtn2 and the add-itinerary row.
                    if (activity.role == "Player"
                        || activity.role == "Parent"
                        || activity.mScheduleBean.status.equals("reschedule") ) {

                        Log.e("Reschedlie" ,"Rescheduless 5: " )
                        activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                        activity.findViewById<RelativeLayout>(R.id.rlItinerary).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.tvItenary).visibility = View.GONE
                    } else {


                        activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                        activity.findViewById<RelativeLayout>(R.id.rlItinerary).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.tvItenary).text = activity.getString(R.string.addItinerary)
                        Log.e("Schedule", "Itinerary not Added So Addd ... ")
                    }


                } else {
                    // Example: type "Game", createdBy equal to the stored userId, a status that is
                    // neither cancel nor reschedule, itinerary 1 and a role other than Player or
                    // Parent. That ends here, with the row labelled view_itinerary and optionBtn2
                    // visible.
                    Log.e("Schedule", "Itinerary Added So View ... ")
                    activity.findViewById<RelativeLayout>(R.id.rlItinerary).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvItenary).text = activity.getString(R.string.view_itinerary)
                    if (activity.role == "Player"
                        || activity.role == "Parent"
                        || activity.mScheduleBean.status.equals("reschedule") ) {

                        Log.e("Reschedlie" ,"Rescheduless 6: " )
                        activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                    }else  {
                        activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                    }

                    // Every branch that can show optionBtn2 hides viewItinerary and addItinerary
                    // in both popups.
                    popup.menu.findItem(R.id.viewItinerary).isVisible = false
                    popup.menu.findItem(R.id.addItinerary).isVisible = false

                    toolbarPopup.menu.findItem(R.id.viewItinerary).isVisible = false
                    toolbarPopup.menu.findItem(R.id.addItinerary).isVisible = false
                }

            }

        } else {


            // Non-game schedules never show the itinerary row or its two menu items.
            activity.findViewById<RelativeLayout>(R.id.rlItinerary).visibility = View.GONE

            popup.menu.findItem(R.id.viewItinerary).isVisible = false
            popup.menu.findItem(R.id.addItinerary).isVisible = false

            toolbarPopup.menu.findItem(R.id.viewItinerary).isVisible = false
            toolbarPopup.menu.findItem(R.id.addItinerary).isVisible = false

            // This is the same creator and status test as for games, but here it only hides the
            // option buttons.
            if (activity.mScheduleBean.createdBy == null
                || activity.mScheduleBean.createdBy != PreferenceConnector.readInteger(activity, "userId", 0)
                || activity.mScheduleBean.status.equals("cancel")
                ||  activity.mScheduleBean.status.equals("reschedule")
            ) {
                Log.e("Reschedlie" ,"Rescheduless 4: " )
                activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.GONE
                activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
            } else {

                // Creators whose role is Player or Parent still get no option button; other roles
                // see optionBtn2.
                if (activity.role == "Player"
                    || activity.role == "Parent") {
                    activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                } else {
                    activity.findViewById<RelativeLayout>(R.id.optionBtn2).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.optionBtn).visibility = View.GONE
                }
            }
        }

        // The listener is replaced on each error and receives this observer with the matching
        // popup, so each button opens the menu built above.
        activity.findViewById<RelativeLayout>(R.id.optionBtn2).setOnClickListener(ScheduleDetailsMenuClickListener1(this,
            popup))
        activity.findViewById<TextView>(R.id.optionBtn).setOnClickListener(
            ScheduleDetailsMenuClickListener1(this,
            toolbarPopup)
        )


        // A NoConnectivityException shows its own message, and an unknown host shows the
        // network_unavailable string. Other errors get no toast here.
        if (e is NoConnectivityException) {
            e.message!!.toast(activity)
        } else if (e is UnknownHostException) {
            activity.resources.getString(R.string.network_unavailable).toast(activity)
        }


        // For an HttpException, the error body is parsed as JSON and its message field is shown in
        // an alert. A body that is not valid JSON is ignored. The response and its error body are
        // dereferenced with !!, so both must be present.
        if (e is HttpException) {
            // We had non-2XX http error
            val errorJsonString = e.response()!!.errorBody()!!.string()
            try {
                val jsonObject = JSONObject(errorJsonString)
                val message = jsonObject.optString("message")
                AppUtil.showAlert(message, activity)
            } catch (e1: JSONException) {
            }}

    }
}
