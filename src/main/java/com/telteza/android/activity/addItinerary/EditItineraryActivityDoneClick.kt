/*
 * Handles the template dialog's done button. It clears the template rows, takes the selected
 * template from the shared list, and follows one of three paths. If nothing is selected, or the
 * "No Template" entry is, the chosen template is cleared and the empty-state text is shown. A real
 * template is stored on the activity, all regular and custom item selections are cleared, and
 * fetchTemplateHashes builds its rows. Afterwards the item dialog reference is dropped and the
 * template dialog is dismissed.
 */
package com.telteza.android.activity.addItinerary

import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.telteza.android.R
import com.telteza.android.mItinerarylistResponse

internal class EditItineraryActivityDoneClick(private val onCreateClick: EditItineraryActivityOnCreateClick) : View.OnClickListener {


    override fun onClick(v: View?) {
        onCreateClick.mContext.dynamicLayout.removeAllViews()
        try {
            var selected = 0
            // If several templates are selected, the last one in list order wins; selectedIndex
            // normally keeps only one selected.
            mItinerarylistResponse?.data?.itineraryTemplate!!.forEachIndexed { position, selectedItineraryTemplate ->
                if (selectedItineraryTemplate!!.isSelected) {

                    onCreateClick.mContext.selectedItineraryTemplateItem = mItinerarylistResponse?.data?.itineraryTemplate!![position];
                    selected++
                }
            }

            if (selected == 0) {
                onCreateClick.mContext.selectedItineraryTemplateItem = null

                val noitineraryTV = onCreateClick.mContext.findViewById<View>(R.id.selectedTempalateTv) as TextView
                noitineraryTV.text = ""

                val dateTV = onCreateClick.mContext.findViewById<View>(R.id.dateTV) as TextView
                dateTV.text = ""

                // Context.getDrawable needs API 21 and Context.getColor needs API 23, hence the
                // version checks; older devices keep their current backgrounds and colours.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val rel = onCreateClick.mContext.findViewById<View>(R.id.selectitineraryLay) as LinearLayout
                    rel.background = onCreateClick.mContext.getDrawable(R.drawable.rect_create_schedule)

                    val rel1 = onCreateClick.mContext.findViewById<View>(R.id.selectTemplateLay) as LinearLayout
                    rel1.background = onCreateClick.mContext.getDrawable(R.drawable.rect_create_schedule)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val newItineraryTV = onCreateClick.mContext.findViewById<View>(R.id.newItineraryTV) as TextView
                    newItineraryTV.setTextColor(onCreateClick.mContext.getColor(R.color.white))

                    val labelTemplatetext = onCreateClick.mContext.findViewById<View>(R.id.labelTemplatetext) as TextView
                    labelTemplatetext.setTextColor(onCreateClick.mContext.getColor(R.color.white))
                }

                onCreateClick.mContext.showHideAllView()
                val noitineraryTV_empty = onCreateClick.mContext.findViewById<View>(R.id.noItinearyTv) as TextView
                noitineraryTV_empty.visibility = View.VISIBLE


            } else {
                // "No Template" is the entry onCreate inserts at position 0. Choosing it is
                // handled like choosing nothing, except that its selected flag stays set.
                if (onCreateClick.mContext.selectedItineraryTemplateItem!!.name == "No Template") {

                    val noitineraryTV = onCreateClick.mContext.findViewById<View>(R.id.noItinearyTv) as TextView
                    noitineraryTV.visibility = View.VISIBLE
                    onCreateClick.mContext.selectedItineraryTemplateItem = null

                    val noitineraryselectedTempalateTv = onCreateClick.mContext.findViewById<View>(R.id.selectedTempalateTv) as TextView
                    noitineraryselectedTempalateTv.text = ""

                    val dateTV = onCreateClick.mContext.findViewById<View>(R.id.dateTV) as TextView
                    dateTV.text = ""

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val rel = onCreateClick.mContext.findViewById<View>(R.id.selectitineraryLay) as LinearLayout
                        rel.background = onCreateClick.mContext.getDrawable(R.drawable.rect_create_schedule)

                        val rel1 = onCreateClick.mContext.findViewById<View>(R.id.selectTemplateLay) as LinearLayout
                        rel1.background = onCreateClick.mContext.getDrawable(R.drawable.rect_create_schedule)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val newItineraryTV = onCreateClick.mContext.findViewById<View>(R.id.newItineraryTV) as TextView
                        newItineraryTV.setTextColor(onCreateClick.mContext.getColor(R.color.white))

                        val labelTemplatetext = onCreateClick.mContext.findViewById<View>(R.id.labelTemplatetext) as TextView
                        labelTemplatetext.setTextColor(onCreateClick.mContext.getColor(R.color.white))
                    }
                    onCreateClick.mContext.showHideAllView()

                } else {
                    // Applying a template hides the save-as-template option, so saveItineraryApi
                    // sends "off".
                    val save_tineraryAsTemplate = onCreateClick.mContext.findViewById<View>(R.id.save_tineraryAsTemplate) as CheckBox
                    save_tineraryAsTemplate.visibility = View.GONE

                    val saveAsTemplateLay = onCreateClick.mContext.findViewById<View>(R.id.saveAsTemplateLay) as LinearLayout
                    saveAsTemplateLay.visibility = View.GONE


                    val noitineraryTV = onCreateClick.mContext.findViewById<View>(R.id.selectedTempalateTv) as TextView
                    noitineraryTV.text = onCreateClick.mContext.selectedItineraryTemplateItem!!.name

                    val dateTV = onCreateClick.mContext.findViewById<View>(R.id.dateTV) as TextView
                    dateTV.text = ""

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val rel = onCreateClick.mContext.findViewById<View>(R.id.selectitineraryLay) as LinearLayout
                        // The item picker background switches to rect_create_schedulegg while a
                        // template is applied.
                        rel.background = onCreateClick.mContext.getDrawable(R.drawable.rect_create_schedulegg)

                        val rel1 = onCreateClick.mContext.findViewById<View>(R.id.selectTemplateLay) as LinearLayout
                        rel1.background = onCreateClick.mContext.getDrawable(R.drawable.rect_create_schedule)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val newItineraryTV = onCreateClick.mContext.findViewById<View>(R.id.newItineraryTV) as TextView
                        newItineraryTV.setTextColor(onCreateClick.mContext.getColor(R.color.textnonselected))

                        val labelTemplatetext = onCreateClick.mContext.findViewById<View>(R.id.labelTemplatetext) as TextView
                        labelTemplatetext.setTextColor(onCreateClick.mContext.getColor(R.color.white))
                    }

                    // A template replaces item-based selection, so every regular and custom item
                    // is deselected. The custom list has its own try, so a null custom list does
                    // not stop the template rows from being built.
                    mItinerarylistResponse?.data?.itinerary!!.forEach { selectedItineraryTemplate -> selectedItineraryTemplate?.isSelected = false }
                    try {
                        mItinerarylistResponse?.data?.itineraryCustom!!.forEach { selectedItineraryTemplate -> selectedItineraryTemplate?.isSelected = false }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    onCreateClick.mContext.showHideAllView()
                    onCreateClick.mContext.fetchTemplateHashes();
                }
            }


            // Dropping the dialog makes the next initDialog call rebuild it and clear every item
            // selection.
            onCreateClick.mContext.mAlertDialog = null

        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        // This line sits outside the try, so the dialog is dismissed even when the work above
        // failed.
        onCreateClick.mContext.mAlertDialogtamplate!!.dismiss()
    }
}
