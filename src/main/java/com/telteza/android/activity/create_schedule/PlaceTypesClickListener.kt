/*
 * Opens a popup of day counts "00" to "100", taken from the activity's mTreeSet1to100, under the
 * tapped view. On a pick it writes the chosen string into the activity's selecteddays field and
 * its selecteddayTv TextView, then closes; the activity later sends selecteddays through toInt.
 */
package com.telteza.android.activity.create_schedule

import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow

import com.telteza.android.R

internal class PlaceTypesClickListener(
        private val activity: CreateScheduleActivity
) : View.OnClickListener {
    override fun onClick(view: View) {

        val listPopupWindow = ListPopupWindow(activity)
        val categoriesList: List<String>
        categoriesList = activity.mTreeSet1to100!!
        val myStringList = categoriesList.toList()

        listPopupWindow.setAdapter(ArrayAdapter(activity, R.layout.row_spinner, myStringList))
        listPopupWindow.setAnchorView(view)

        // 500 density-independent pixels converted to pixels, for example 1000 px on a screen of
        // density 2.
        listPopupWindow.height = (500 * activity.resources.displayMetrics.density).toInt()

        listPopupWindow.isModal = true

        // Match the popup width to the anchor once it has been measured
        view.post { listPopupWindow.width = view.measuredWidth }

        // The position indexes the same list the adapter shows, so position 7 gives "07".
        listPopupWindow.setOnItemClickListener { adapterView, view, position, l ->
            activity.selecteddays = activity.mTreeSet1to100!!.toList()[position]

            val edittext: TextView
            edittext = activity.findViewById<View>(R.id.selecteddayTv) as TextView

            edittext.text = Editable.Factory().newEditable(activity.selecteddays!!)

            listPopupWindow.dismiss()
        }


        listPopupWindow.show()
    }
}
