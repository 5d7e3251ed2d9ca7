/*
 * Handles a click by building the itinerary-template dialog once and storing it, its RecyclerView
 * and its clear button on the given AddItineraryActivity, with items taken from the global
 * mItinerarylistResponse. Every click then counts the selected items in the itinerary and custom
 * itinerary lists. It shows the dialog only when that count is zero and at least one template
 * exists; if nothing is selected and there are no templates, it shows a toast instead. The done
 * and clear buttons get listeners constructed with this handler, and any exception thrown along
 * the way is caught and printed.
 */
package com.telteza.android.activity.addItinerary

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.adapter.SelectItineraryTemplateAdapter
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.utils.toast

class ShowTemplateDialogClickListener(private val addItineraryActivity: AddItineraryActivity) :
    View.OnClickListener {

    /**
     * Public reference to the same activity passed to the constructor.
     */
    val activity = addItineraryActivity

    override fun onClick(v: View?) {
        try {
            // Later clicks reuse the stored dialog and go straight to the selection count.
            if (addItineraryActivity.mAlertDialogtamplate == null) {
                // If the response, its data or the template list is null, this throws before the
                // dialog is assigned, so the next click tries to build the dialog again.
                val templateList = mItinerarylistResponse?.data?.itineraryTemplate!!
                val builder: AlertDialog.Builder = AlertDialog.Builder(addItineraryActivity)
                addItineraryActivity.mAlertDialogtamplate = builder.create()

                addItineraryActivity.mAlertDialogtamplate?.window?.setBackgroundDrawableResource(
                    android.R.color.transparent
                )
                val mDialogView = LayoutInflater.from(addItineraryActivity)
                    .inflate(R.layout.select_templete_dialog, null, false)

                val btnDone: AppCompatButton = mDialogView.findViewById(R.id.doneItinerary)
                btnDone.setOnClickListener(SelectTemplateClickListener(this))
                addItineraryActivity.mRecyclerView11 = mDialogView.findViewById<RecyclerView>(R.id.recyclerView11)
                addItineraryActivity.mRecyclerView11?.layoutManager =
                    LinearLayoutManager(addItineraryActivity)
                // Template items are laid out to the dialog's display width minus the side margins
                addItineraryActivity.mRecyclerView11?.adapter =
                    SelectItineraryTemplateAdapter(
                        templateList,
                        addItineraryActivity,
                        addItineraryActivity,
                        addItineraryActivity.mAlertDialogtamplate?.window!!.windowManager.defaultDisplay.width
                                - addItineraryActivity.resources.getDimension(R.dimen._80sdp)
                            .toInt()
                    )
                addItineraryActivity.mRecyclerView11?.isNestedScrollingEnabled = false

                addItineraryActivity.mAlertDialogtamplate?.setView(mDialogView)
                // With cancelable set to false, the back button and touches outside the dialog do
                // not dismiss it.
                addItineraryActivity.mAlertDialogtamplate!!.setCancelable(false)
                addItineraryActivity.clearTemplateItinerary =
                    mDialogView.findViewById(R.id.clearItinerary)
                addItineraryActivity.clearTemplateItinerary.setOnClickListener(
                    ResetTemplateClickListener(
                        this
                    )
                )
            }
            // A null list or a null element in either loop throws, and the catch block handles it,
            // so the dialog is not shown.
            var selectItem = 0

            for (i in mItinerarylistResponse?.data?.itinerary!!) {
                if (i!!.isSelected)
                    selectItem++
            }
            for (i in mItinerarylistResponse?.data?.itineraryCustom!!) {
                if (i!!.isSelected)
                    selectItem++
            }
            // Templates can only be picked while no itinerary item is selected
            if (selectItem == 0) {
                if (mItinerarylistResponse?.data?.itineraryTemplate!!.size > 0) {
                    // The height is set in pixels on every show, so it follows the current
                    // template count: for 3 templates it is 60 + 60 × 3 = 240.
                    addItineraryActivity.mRecyclerView11!!.layoutParams.height =
                        60 + 60 * mItinerarylistResponse?.data?.itineraryTemplate!!.size
                    addItineraryActivity.mAlertDialogtamplate?.show()
                } else {
                    // When any item is selected, the click does nothing visible: there is neither
                    // a dialog nor a toast.
                    toast("No templates found", addItineraryActivity, Toast.LENGTH_LONG)
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, and the click ends silently.
            e.printStackTrace()
        }
    }

}
