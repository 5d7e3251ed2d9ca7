/*
 * Shows a modal dropdown with two choices, the time and free-text strings, anchored on the clicked
 * view. Picking one goes to AddCustomItineraryItemClickListener, which writes the choice into this
 * listener's public tvSelect field. The popup's width is set later by a posted runnable.
 */
package com.telteza.android.activity.addItinerary

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow
import com.telteza.android.R

internal class AddCustomItineraryClickListener(
    private val activity: AppCompatActivity,
    val tvSelect: TextView,
    private val newButton: AppCompatButton
) : View.OnClickListener {
    override fun onClick(view: View) {
        val placeTypesDropdownView = ListPopupWindow(activity)
        val list =
            arrayOf(
                activity.getString(R.string.time),
                activity.getString(R.string.free_text)
            ).toList()
        placeTypesDropdownView.setAdapter(ArrayAdapter(activity, R.layout.row_spinner, list))
        placeTypesDropdownView.setAnchorView(view)
        // ListPopupWindow height is in pixels, so 140 is scaled by the screen density.
        placeTypesDropdownView.height = (140 * activity.resources.displayMetrics.density).toInt()
        placeTypesDropdownView.setModal(true)
        // Posted so the width is read after the anchor has been measured, because measuredWidth is
        // 0 before layout.
        view.post(CustomDropdownWidthRunnable(placeTypesDropdownView, view))
        placeTypesDropdownView.setOnItemClickListener(
            AddCustomItineraryItemClickListener(this, list, placeTypesDropdownView)
        )
        placeTypesDropdownView.show()
        // Clicks newButton right after the dropdown is shown, so newButton's own click handler
        // also runs on every click.
        newButton.performClick()
    }
}
