/*
 * Animates a route by copying a growing leading slice of the activity's green polyline points into
 * its black polyline on each animator frame.
 */
package com.telteza.android.activity.schedule_details

import android.animation.ValueAnimator

import com.google.android.gms.maps.model.LatLng

class PolylineAnimatorUpdateListener(private val task: ScheduleDetailsActivity.ParserTask) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val points = task.activity.greenPolyline!!.getPoints()
        val percentValue = (valueAnimator.animatedValue as Int).toInt()
        val size = points.size

        // Draw the leading percentage of the green route as the black polyline
        val newSize = ((size.toFloat() * (percentValue / 100.0f))!!.toInt()).toInt()

        val p = points.subList(0, newSize!!) as MutableList<LatLng>
        task.activity.blackPolyline!!.setPoints(p)
    }
}
