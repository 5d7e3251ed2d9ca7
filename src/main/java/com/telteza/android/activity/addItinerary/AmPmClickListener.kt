/*
 * Opens the owner activity's list popup with its listAMPM values on the tapped view, tagged
 * "ampm".
 */
package com.telteza.android.activity.addItinerary

import android.view.View

internal class AmPmClickListener(
    private val owner: DoneItineraryClickListener
) : View.OnClickListener {
    override fun onClick(it: View) {
        owner.activity.dialogListPopupWindow(it, owner.activity.listAMPM, "ampm")
    }
}
