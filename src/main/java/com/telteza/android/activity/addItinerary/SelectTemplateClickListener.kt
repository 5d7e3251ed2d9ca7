/*
 * Applies the template picked in the template dialog to the activity. It scans the global
 * itineraryTemplate list for selected entries, and the last selected one wins. Then it takes one
 * of three paths. With nothing selected, or with an entry named "No Template", it resets the
 * template UI. With any other entry, it shows that entry's name, hides the save-as-template
 * controls, unselects all itinerary and custom entries, and calls fetchTemplateHashes. The
 * template dialog is dismissed at the end even if an exception inside the try was caught.
 */
package com.telteza.android.activity.addItinerary

import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.telteza.android.R
import com.telteza.android.mItinerarylistResponse

internal class SelectTemplateClickListener(
    private val owner: ShowTemplateDialogClickListener
) : View.OnClickListener {
    override fun onClick(it: View) {
        val activity = owner.activity
        activity.dynamicLayout!!.removeAllViews()
        try {
            // The loop overwrites selectedItineraryTemplateItem for each selected entry, so the
            // last one in list order is kept. Example: with entries 1 and 3 selected, count is 2
            // and entry 3 is used.
            var count: Int = 0
            for ((index, item) in mItinerarylistResponse!!.data!!.itineraryTemplate!!.withIndex()) {
                // A null entry throws here; the outer catch takes it and skips the rest, but the
                // dialog is still dismissed.
                if (item!!.isSelected) {
                    activity.selectedItineraryTemplateItem =
                        mItinerarylistResponse!!.data!!.itineraryTemplate!![index]
                    count++
                }
            }
            // No selection: clear the chosen item and labels, restore the default backgrounds and
            // white text, then show noItinearyTv after showHideAllView.
            if (count == 0) {
                activity.selectedItineraryTemplateItem = null
                activity.findViewById<TextView>(R.id.selectedTempalateTv).text = ""
                activity.findViewById<TextView>(R.id.dateTV).text = ""
                // Context.getDrawable(int) needs API 21 and getColor(int) needs API 23, so older
                // devices keep their current backgrounds and colors.
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.findViewById<LinearLayout>(R.id.selectitineraryLay)
                        .background = activity
                        .getDrawable(R.drawable.rect_create_schedule)
                    activity.findViewById<LinearLayout>(R.id.selectTemplateLay)
                        .background = activity
                        .getDrawable(R.drawable.rect_create_schedule)
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.findViewById<TextView>(R.id.newItineraryTV)
                        .setTextColor(activity.getColor(R.color.white))
                    activity.findViewById<TextView>(R.id.labelTemplatetext)
                        .setTextColor(activity.getColor(R.color.white))
                }
                activity.showHideAllView()
                activity.findViewById<TextView>(R.id.noItinearyTv).visibility = View.VISIBLE
            } else if (activity.selectedItineraryTemplateItem!!.name == "No Template") {
                activity.findViewById<TextView>(R.id.noItinearyTv).visibility = View.VISIBLE
                activity.selectedItineraryTemplateItem = null
                activity.findViewById<TextView>(R.id.selectedTempalateTv).text = ""
                activity.findViewById<TextView>(R.id.dateTV).text = ""
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.findViewById<LinearLayout>(R.id.selectitineraryLay)
                        .background = activity
                        .getDrawable(R.drawable.rect_create_schedule)
                    activity.findViewById<LinearLayout>(R.id.selectTemplateLay)
                        .background = activity
                        .getDrawable(R.drawable.rect_create_schedule)
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.findViewById<TextView>(R.id.newItineraryTV)
                        .setTextColor(activity.getColor(R.color.white))
                    activity.findViewById<TextView>(R.id.labelTemplatetext)
                        .setTextColor(activity.getColor(R.color.white))
                }
                activity.showHideAllView()
            } else {
                // A real template: hide both save-as-template controls, show the template's name,
                // give selectitineraryLay the alternate background and give newItineraryTV the
                // textnonselected color.
                activity.findViewById<CheckBox>(R.id.save_tineraryAsTemplate).visibility =
                    View.GONE
                activity.findViewById<LinearLayout>(R.id.saveAsTemplateLay).visibility = View.GONE
                activity.findViewById<TextView>(R.id.selectedTempalateTv).text =
                    activity.selectedItineraryTemplateItem!!.name
                activity.findViewById<TextView>(R.id.dateTV).text = ""
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.findViewById<LinearLayout>(R.id.selectitineraryLay)
                        .background = activity
                        .getDrawable(R.drawable.rect_create_schedulegg)
                    activity.findViewById<LinearLayout>(R.id.selectTemplateLay)
                        .background = activity
                        .getDrawable(R.drawable.rect_create_schedule)
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.findViewById<TextView>(R.id.newItineraryTV)
                        .setTextColor(activity.getColor(R.color.textnonselected))
                    activity.findViewById<TextView>(R.id.labelTemplatetext)
                        .setTextColor(activity.getColor(R.color.white))
                }
                // Unselects every plain itinerary entry, and every custom one in the try below.
                // The custom list has its own try, so a failure there still lets showHideAllView
                // and fetchTemplateHashes run.
                for (item in mItinerarylistResponse!!.data!!.itinerary!!) {
                    item?.isSelected = false
                }
                try {
                    for (item in mItinerarylistResponse!!.data!!.itineraryCustom!!) {
                        item?.isSelected = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.showHideAllView()
                activity.fetchTemplateHashes()
            }
            // Reached only when nothing above threw, so mAlertDialog is cleared only on success.
            activity.mAlertDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sits outside the try, so the template dialog closes even when the selection work failed.
        // It throws if mAlertDialogtamplate is null.
        activity.mAlertDialogtamplate!!.dismiss()
    }
}
