/*
 * Anchors the activity's list popup to the clicked view and fills it from the listMinute59
 * entries.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

class Minute59ClickListener5(val outer: ItineraryDialogClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        outer.activity.dialogListPopupWindow(view, outer.activity.listMinute59, "")

    }

}
