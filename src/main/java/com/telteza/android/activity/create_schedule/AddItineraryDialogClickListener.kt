/*
 * Opens a dialog whose done button, for a schedule type of Games or Practice, writes preset
 * departure, arrival, start and end times into the activity's time fields and their hour and AM/PM
 * views. For any other type it instead swaps the submit button for the repeat section. The created
 * dialog is stored in the activity's alertDialog field, which the done handler reads when tapped
 * in order to dismiss itself.
 */
package com.telteza.android.activity.create_schedule

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.telteza.android.R
import com.telteza.android.fragment.selectedtypeforCreate

/**
 * Shows the add dialog; its done button applies the default times for the selected schedule type
 */
internal class AddItineraryDialogClickListener(private val activity: CreateScheduleActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the view is attached only through the builder's setView.
        val dialog = inflater.inflate(R.layout.dialog_add_db, null)

        val builder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        builder.setView(dialog)

        // The handler reads activity.alertDialog at tap time, so it reaches the dialog created
        // below even though it is wired up before create is called.
        dialog.findViewById<AppCompatButton>(R.id.doneBtn).setOnClickListener {

            // The type match ignores case, so "games" or "GAMES" also take this branch.
            if(selectedtypeforCreate.equals("Games",true)){
                activity.selectedHourseDepartureTime = "09"
                activity.selectedminutesDepartureTime = "00"
                activity.selectedAMPMDepartureTime = "AM"
                activity.selectedHourseArrivalTime = "09"
                activity.selectedminutesArrivalTime = "00"
                activity.selectedAMPMArrivalTime = "AM"


                // Games preset: departure and arrival 09:00 AM, start 10:00 AM, end 11:00 AM.
                activity.selectedHourseStartTime   = "10"
                activity.selectedminutesStartTime  = "00"
                activity.selectedAMPMStartTime = "AM"
                activity.selectedHourseEndTime = "11"
                activity.selectedminutesEndTime = "00"
                activity.selectedAMPMEndTime = "AM"
                // Only the hour and AM/PM views are written here, each to the same value just
                // stored in the matching field.
                activity.findViewById<TextView>(R.id.departurehoursTv).setText("09")
                activity.findViewById<TextView>(R.id.departureAMPM_Tv).setText("AM")
                activity.findViewById<TextView>(R.id.arrivalhoursTv).setText("09")
                activity.findViewById<TextView>(R.id.arrivalAMPM_Tv).setText("AM")
                activity.findViewById<TextView>(R.id.starttimehoursTv).setText("10")
                activity.findViewById<TextView>(R.id.starttimeAMPM_Tv).setText("AM")
                activity.findViewById<TextView>(R.id.endTimeHourseTv).setText("11")
                activity.findViewById<TextView>(R.id.endTimeAMPMTv).setText("AM")
            }else if(selectedtypeforCreate.equals("Practice",true)){
                activity.selectedHourseDepartureTime = "06"
                activity.selectedminutesDepartureTime = "00"
                activity.selectedAMPMDepartureTime = "PM"
                activity.selectedHourseArrivalTime = "06"
                activity.selectedminutesArrivalTime = "00"
                activity.selectedAMPMArrivalTime = "PM"


                // Practice preset: departure and arrival 06:00 PM, start 06:00 PM, end 07:00 PM.
                activity.selectedHourseStartTime   = "06"
                activity.selectedminutesStartTime  = "00"
                activity.selectedAMPMStartTime = "PM"
                activity.selectedHourseEndTime = "07"
                activity.selectedminutesEndTime = "00"
                activity.selectedAMPMEndTime = "PM"
                activity.findViewById<TextView>(R.id.departurehoursTv).setText("06")
                activity.findViewById<TextView>(R.id.departureAMPM_Tv).setText("PM")
                activity.findViewById<TextView>(R.id.arrivalhoursTv).setText("06")
                activity.findViewById<TextView>(R.id.arrivalAMPM_Tv).setText("PM")
                activity.findViewById<TextView>(R.id.starttimehoursTv).setText("06")
                activity.findViewById<TextView>(R.id.starttimeAMPM_Tv).setText("PM")
                activity.findViewById<TextView>(R.id.endTimeHourseTv).setText("07")
                activity.findViewById<TextView>(R.id.endTimeAMPMTv).setText("PM")
            }else{
                // Any other type, including an empty one, leaves the time fields untouched and
                // shows the repeat section in place of the submit button.
                activity.findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.repeatForLay).visibility = View.VISIBLE
            }
            activity.alertDialog!!.dismiss()
        }
                // A new dialog is built on every click and replaces whatever alertDialog held
                // before.
                activity.alertDialog = builder.create()
                // A transparent window background leaves only the inflated layout's own drawable
                // visible.
                activity.alertDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
                activity.alertDialog!!.apply {
                    if (!this.isShowing)
                        show()
                }
    }
}
