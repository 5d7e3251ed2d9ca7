/*
 * Dinner tab handler: writes "dinner" into the selecteType shared with the itinerary screen,
 * rebinds every row when the list and its adapter exist, and shows only the third marker.
 */
package com.telteza.android.activity.schedule_details

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.telteza.android.activity.schedule_view_itinerary.selecteType

class DinnerClickListener(private val recyclerView: RecyclerView?, private val orange1: View, private val orange2: View, private val orange3: View) : View.OnClickListener {
    override fun onClick(view: View) {
        selecteType = "dinner"
        recyclerView?.adapter?.notifyDataSetChanged()
        orange1.visibility = View.GONE
        orange2.visibility = View.GONE
        orange3.visibility = View.VISIBLE
    }
}
