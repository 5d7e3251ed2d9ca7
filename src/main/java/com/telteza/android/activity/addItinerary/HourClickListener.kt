/*
 * Opens the owner activity's list popup with its listHourse12 values on the tapped view, with an
 * empty tag.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

internal class HourClickListener(
    private val owner: DoneItineraryClickListener
) : View.OnClickListener {
    override fun onClick(it: View) {
        owner.activity.dialogListPopupWindow(it, owner.activity.listHourse12, "")
    }
}
