/*
 * Opens the template picker. The dialog is built on the first click and kept on the activity; this
 * listener is passed to the done and clear handlers, which reach the activity through mContext.
 * The dialog is shown only when no regular or custom item is selected and at least one template
 * exists. Any failure drops the dialog and reports that the list is not loaded.
 */
package com.telteza.android.activity.addItinerary

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.telteza.android.R
import com.telteza.android.adapter.SelectItineraryTemplateAdapter
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.utils.toast

internal class EditItineraryActivityOnCreateClick(val mContext: EditItineraryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            if (mContext.mAlertDialogtamplate == null) {
                val mBuilder = AlertDialog.Builder(mContext)
                mContext.mAlertDialogtamplate = mBuilder.create()

                if (mContext.mAlertDialogtamplate?.window != null) {
                    mContext.mAlertDialogtamplate?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                }

                val dialogView = LayoutInflater.from(mContext).inflate(R.layout.select_templete_dialog, null, false)
                dialogView.findViewById<View>(R.id.doneItinerary).setOnClickListener(EditItineraryActivityDoneClick(this))
                mContext.mRecyclerView11 = dialogView.findViewById(R.id.recyclerView11)
                mContext.mRecyclerView11?.layoutManager = LinearLayoutManager(mContext)

                mContext.mRecyclerView11?.apply {
                    // The width passed to the adapter is the display width minus the 80sdp
                    // dimension.
                    adapter = SelectItineraryTemplateAdapter(mItinerarylistResponse?.data?.itineraryTemplate!!, mContext, mContext, mContext.mAlertDialogtamplate?.window!!.windowManager.defaultDisplay.width - mContext.resources.getDimension(R.dimen._80sdp).toInt())

                }

                mContext.mRecyclerView11?.isNestedScrollingEnabled = false

                mContext.mAlertDialogtamplate?.setView(dialogView)

                mContext.mAlertDialogtamplate!!.setCancelable(false)
                mContext.clearTemplateItinerary = dialogView.findViewById(R.id.clearItinerary)

                mContext.clearTemplateItinerary.setOnClickListener(EditItineraryActivityClearClick(this))
            }

            // Counts the selected items in both lists; a null list throws, which goes to the catch
            // below.
            var selected = 0
            mItinerarylistResponse?.data?.itinerary!!.forEachIndexed { _, selectedItineraryTemplate ->
                if (selectedItineraryTemplate!!.isSelected)
                    selected++
            }

            mItinerarylistResponse?.data?.itineraryCustom!!.forEachIndexed { _, selectedItineraryTemplate ->
                if (selectedItineraryTemplate!!.isSelected)
                    selected++
            }

            // The template dialog is only offered while no itinerary is selected
            if (selected == 0) {
                if (mItinerarylistResponse?.data?.itineraryTemplate!!.size > 0) {

                    // The list height is set in raw pixels, 60 per template plus 60: three
                    // templates give 240 px.
                    mContext.mRecyclerView11!!.layoutParams.height = (60 * (mItinerarylistResponse?.data?.itineraryTemplate!!.size)) + 60
                    mContext.mAlertDialogtamplate?.show()
                } else {
                    toast("No templates found", mContext, Toast.LENGTH_LONG)
                }

            }


        } catch (throwable: Exception) {

            throwable.printStackTrace()
            // A dialog left half built is dropped so the next click builds it again
            mContext.mAlertDialogtamplate = null
            toast("Itinerary not loaded yet", mContext, Toast.LENGTH_LONG)

        }
    }
}
