/*
 * Toggles a collapsible section in whatever activity hosts the clicked view: each click reads the
 * section's visibility and sets the opposite, so GONE and INVISIBLE both count as closed and the
 * next click opens it.
 */
package com.telteza.android.activity.addItinerary

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.telteza.android.R

/**
 * Shows or hides the schedule's times under the date row and turns the arrow to match.
 */
object DateScheduleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast needs the clicked view's context to be an Activity itself; any other context
        // makes it throw a ClassCastException.
        val activity = v.context as Activity
        val showhideTimes = activity.findViewById<LinearLayout>(R.id.showhideTimes)
        if (showhideTimes.visibility == View.VISIBLE) {
            activity.findViewById<ImageView>(R.id.showhideTimeIMG).setImageResource(R.drawable.down)
            showhideTimes.visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.showhideTimeIMG).setImageResource(R.drawable.up)
            showhideTimes.visibility = View.VISIBLE
        }
    }
}
