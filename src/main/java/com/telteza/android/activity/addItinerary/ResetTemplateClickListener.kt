/*
 * Clears the template choice: it empties dynamicLayout, unselects every entry in the global
 * itineraryTemplate list, resets selectedindex to 0 and refreshes mRecyclerView11 so the list
 * redraws.
 */
package com.telteza.android.activity.addItinerary

import android.view.View
import com.telteza.android.mItinerarylistResponse

internal class ResetTemplateClickListener(
    private val owner: ShowTemplateDialogClickListener
) : View.OnClickListener {
    override fun onClick(it: View) {
        owner.activity.dynamicLayout!!.removeAllViews()
        for (obj in mItinerarylistResponse!!.data!!.itineraryTemplate!!) {
            obj?.isSelected = false
        }
        owner.activity.selectedindex = 0
        owner.activity.mRecyclerView11?.adapter!!.notifyDataSetChanged()
    }
}
