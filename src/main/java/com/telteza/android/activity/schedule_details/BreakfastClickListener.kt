/*
 * Handles the breakfast tap by passing "breakfast" to setSelecteType, then rebinding every adapter
 * row and leaving only orange1 visible.
 */
package com.telteza.android.activity.schedule_details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.activity.schedule_view_itinerary.setSelecteType

class BreakfastClickListener(private val recyclerView: RecyclerView?, private val orange1: View, private val orange2: View, private val orange3: View) : View.OnClickListener {
    override fun onClick(view: View) {
        setSelecteType("breakfast")
        // A null list or adapter skips the refresh, but the view toggles below still run.
        if (recyclerView != null) recyclerView.adapter?.notifyDataSetChanged()

        orange1.visibility = View.VISIBLE
        orange2.visibility = View.GONE
        orange3.visibility = View.GONE
    }
}
