/*
 * Each click uses the shared toast helper to show a long toast saying the information comes from
 * schedule creation.
 */
package com.telteza.android.activity.addItinerary

import android.view.View
import android.widget.Toast

import com.telteza.android.utils.toast

class ToastClickListener7(val outer: ItineraryDialogClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        toast("Information comes from Schedule creation", outer.activity, Toast.LENGTH_LONG)

    }

}
