/*
 * Anchors the activity's list popup to the clicked view and fills it from the listHourse12
 * entries.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

class Hour12ClickListener4(val outer: ItineraryDialogClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        outer.activity.dialogListPopupWindow(view, outer.activity.listHourse12, "")

    }

}
