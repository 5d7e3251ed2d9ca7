/*
 * When an animation ends, waits 700 ms, then draws the activity's pointsList on its map as a
 * polyline of width 6 and records it in the activity's polylines list. The start, repeat and
 * cancel callbacks do nothing.
 */
package com.telteza.android.activity.schedule_details

import android.animation.Animator
import android.os.Handler
import com.google.android.gms.maps.model.PolylineOptions
import com.telteza.android.R

class PolylineAnimationListener(private val activity: ScheduleDetailsActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            // A new Handler bound to the calling thread's looper replaces activity.handler, so the
            // activity keeps only the latest one.
            activity.handler = Handler()
            activity.handler!!.postDelayed({
                val polyOptions = PolylineOptions()
                polyOptions.addAll(activity.pointsList)
                polyOptions.width(6f)
                try {
                    // If the color lookup throws, the polyline is still added with the default
                    // color.
                    polyOptions.color(activity.resources.getColor(R.color.colorPrimary))
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                activity.polylines.add(
                    activity.mMap!!.addPolyline(polyOptions)
                )
            }, 700)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
