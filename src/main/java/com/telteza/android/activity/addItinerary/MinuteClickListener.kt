/*
 * Opens the owner activity's list popup with its listMinute59 values on the tapped view, with an
 * empty tag.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

internal class MinuteClickListener(
    private val owner: DoneItineraryClickListener
) : View.OnClickListener {
    override fun onClick(it: View) {
        owner.activity.dialogListPopupWindow(it, owner.activity.listMinute59, "")
    }
}
