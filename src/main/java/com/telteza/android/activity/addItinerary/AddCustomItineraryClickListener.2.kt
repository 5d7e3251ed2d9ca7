/*
 * Shows a modal dropdown anchored to the clicked view that offers the time and free text string
 * resources. Choosing a row writes that label into tvSelect and closes the popup. After layout,
 * the popup width is set to match the anchor's measured width. Every click also runs newButton's
 * click handling.
 */
package com.telteza.android.activity.addItinerary

import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow

import com.telteza.android.R

class AddCustomItineraryClickListener(private val activity: EditItineraryActivity, private val tvSelect: TextView,
                                      private val newButton: AppCompatButton
) : View.OnClickListener {

    override fun onClick(view: View) {
        val placeTypesDropdownView = ListPopupWindow(activity)
        // The order of this list sets which label each row position maps back to in the item click
        // handler.
        val strings = listOf(activity.getString(R.string.time),activity.getString(R.string.free_text))

        val typesArrayAdapter = ArrayAdapter(activity, R.layout.row_spinner, strings)

        placeTypesDropdownView.setAdapter(typesArrayAdapter)
        placeTypesDropdownView.anchorView = view
        // Height is set in pixels, so 140 is scaled by the screen density.
        placeTypesDropdownView.height = (140 * activity.resources.displayMetrics.density).toInt()
        placeTypesDropdownView.isModal = true

        // Match the popup width to the anchor once it has been measured
        view.post {
            val mView = view
            placeTypesDropdownView.width = mView.measuredWidth
        }

        placeTypesDropdownView.setOnItemClickListener { adapterView: AdapterView<*>?, view1: View?, position: Int, l: Long ->
            val item = strings[position]
            tvSelect!!.setText(Editable.Factory().newEditable(item))
            placeTypesDropdownView.dismiss()
        }
        placeTypesDropdownView.show()
        // Triggers newButton's own click handling right after the popup appears, on every click.
        newButton.performClick()
    }
}
