/*
 * Breakfast tab handler: writes "breakfast" into the shared selecteType, rebinds every row when
 * the list and its adapter exist, and shows only the first marker.
 */
package com.telteza.android.activity.schedule_view_itinerary

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BreakfastClickListener(private val recyclerView: RecyclerView?, private val orange1: View, private val orange2: View, private val orange3: View) : View.OnClickListener {
    override fun onClick(view: View) {
        selecteType = "breakfast"
        recyclerView?.adapter?.notifyDataSetChanged()
        orange1.visibility = View.VISIBLE
        orange2.visibility = View.GONE
        orange3.visibility = View.GONE
    }
}
