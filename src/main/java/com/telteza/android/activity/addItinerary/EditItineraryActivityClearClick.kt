/*
 * Clear button of the template dialog: it removes the template rows, deselects every template,
 * resets selectedindex to 0 and refreshes the template list.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

import com.telteza.android.mItinerarylistResponse

internal class EditItineraryActivityClearClick(private val onCreateClick: EditItineraryActivityOnCreateClick) : View.OnClickListener {
    override fun onClick(v: View?) {
        onCreateClick.mContext.dynamicLayout.removeAllViews()
        mItinerarylistResponse?.data?.itineraryTemplate!!.forEach { selectedItineraryTemplate -> selectedItineraryTemplate?.isSelected = false }
        onCreateClick.mContext.selectedindex = 0
        onCreateClick.mContext.mRecyclerView11?.adapter!!.notifyDataSetChanged()
    }
}
