/*
 * Anchors the activity's list popup to the clicked view and fills it with listAMPM, using key
 * "ampm".
 */
package com.telteza.android.activity.addItinerary

import android.view.View

class AmPmClickListener13(val outer: ItineraryDialogClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        outer.activity.dialogListPopupWindow(view, outer.activity.listAMPM, "ampm")

    }

}
