/*
 * Rebuilds the itinerary form from what the user ticked in a dialog. It reads the lists in the
 * global mItinerarylistResponse and writes into views and fields of AddItineraryActivity. Views
 * are reached through private extension properties that look each one up by id. On click, the
 * listener clears the activity's dynamicLayout and refills it with one inflated row per selected
 * custom item. It then walks the fixed itinerary list and shows or hides the views tied to each
 * known label. A count of selections across both lists picks between an empty state and an "N
 * selected" state, and the dialog is dismissed last, so it stays open if an earlier unguarded step
 * throws.
 */
package com.telteza.android.activity.addItinerary

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.mItinerarylistResponse

// The screen's views, looked up by id.
private val AddItineraryActivity.breakfastLay: View get() = findViewById(R.id.breakfastLay)
private val AddItineraryActivity.breakfastTV: View get() = findViewById(R.id.breakfastTV)
private val AddItineraryActivity.commentTV: View get() = findViewById(R.id.commentTV)
private val AddItineraryActivity.complexAddLay: View get() = findViewById(R.id.complexAddLay)
private val AddItineraryActivity.complexAddTV: View get() = findViewById(R.id.complexAddTV)
private val AddItineraryActivity.complexNamelay: View get() = findViewById(R.id.complexNamelay)
private val AddItineraryActivity.complexphoneLay: View get() = findViewById(R.id.complexphoneLay)
private val AddItineraryActivity.complexphoneTV: View get() = findViewById(R.id.complexphoneTV)
private val AddItineraryActivity.complexurlLay: View get() = findViewById(R.id.complexurlLay)
private val AddItineraryActivity.complexurlTV: View get() = findViewById(R.id.complexurlTV)
private val AddItineraryActivity.fieldLay: View get() = findViewById(R.id.fieldLay)
private val AddItineraryActivity.fieldTv: View get() = findViewById(R.id.fieldTv)
private val AddItineraryActivity.hotelAddressLay: View get() = findViewById(R.id.hotelAddressLay)
private val AddItineraryActivity.hotelAddressTV: View get() = findViewById(R.id.hotelAddressTV)
private val AddItineraryActivity.hotelLay: View get() = findViewById(R.id.hotelLay)
private val AddItineraryActivity.hotelTV: View get() = findViewById(R.id.hotelTV)
private val AddItineraryActivity.hotelUrl: View get() = findViewById(R.id.hotelUrl)
private val AddItineraryActivity.hotelUrlLay: View get() = findViewById(R.id.hotelUrlLay)
private val AddItineraryActivity.hotellinkLay: View get() = findViewById(R.id.hotellinkLay)
private val AddItineraryActivity.hotellinkTV: View get() = findViewById(R.id.hotellinkTV)
private val AddItineraryActivity.hotelphoneLay: View get() = findViewById(R.id.hotelphoneLay)
private val AddItineraryActivity.hotelphoneTV: View get() = findViewById(R.id.hotelphoneTV)
private val AddItineraryActivity.kitcolorLL: View get() = findViewById(R.id.kitcolorLL)
private val AddItineraryActivity.kitcolorTV: View get() = findViewById(R.id.kitcolorTV)
private val AddItineraryActivity.leave_for_gameLay: View get() = findViewById(R.id.leave_for_gameLay)
private val AddItineraryActivity.leave_for_gameTv: View get() = findViewById(R.id.leave_for_gameTv)
private val AddItineraryActivity.lights_outTv: View get() = findViewById(R.id.lights_outTv)
private val AddItineraryActivity.lights_outTvlay: View get() = findViewById(R.id.lights_outTvlay)
private val AddItineraryActivity.lunchLay: View get() = findViewById(R.id.lunchLay)
private val AddItineraryActivity.lunchTv: View get() = findViewById(R.id.lunchTv)
private val AddItineraryActivity.dinnerTv: View get() = findViewById(R.id.dinnerTv)
private val AddItineraryActivity.dinnerLAy: View get() = findViewById(R.id.dinnerLAy)
private val AddItineraryActivity.meet_in_lobbyLay: View get() = findViewById(R.id.meet_in_lobbyLay)
private val AddItineraryActivity.meet_in_lobbyTv: View get() = findViewById(R.id.meet_in_lobbyTv)
private val AddItineraryActivity.noItinearyTv: View get() = findViewById(R.id.noItinearyTv)
private val AddItineraryActivity.notesLAy: View get() = findViewById(R.id.notesLAy)
private val AddItineraryActivity.notesTv: View get() = findViewById(R.id.notesTv)
private val AddItineraryActivity.saveAsTemplateLay: View get() = findViewById(R.id.saveAsTemplateLay)
private val AddItineraryActivity.save_tineraryAsTemplate: View get() = findViewById(R.id.save_tineraryAsTemplate)
private val AddItineraryActivity.selectTemplateLay: View get() = findViewById(R.id.selectTemplateLay)
private val AddItineraryActivity.selectitineraryLay: View get() = findViewById(R.id.selectitineraryLay)
private val AddItineraryActivity.showhideTimes: View get() = findViewById(R.id.showhideTimes)
private val AddItineraryActivity.video_coaching_sessionLay: View get() = findViewById(R.id.video_coaching_sessionLay)
private val AddItineraryActivity.video_coaching_sessionTv: View get() = findViewById(R.id.video_coaching_sessionTv)
private val AddItineraryActivity.video_coachinglocationLay: View get() = findViewById(R.id.video_coachinglocationLay)
private val AddItineraryActivity.video_coachinglocationTV: View get() = findViewById(R.id.video_coachinglocationTV)
private val AddItineraryActivity.viewContainer: View get() = findViewById(R.id.viewContainer)
private val AddItineraryActivity.wakeUpTimeLay: View get() = findViewById(R.id.wakeUpTimeLay)
private val AddItineraryActivity.wakeUpTimeTV: View get() = findViewById(R.id.wakeUpTimeTV)
/**
 * These are typed as TextView because the listener sets their text, text colour or both. The
 * trailing underscore in the first four Kotlin names is not carried into every layout id:
 * arrivalTimeTV_ reads R.id.arrivalTimeTV, while starttimeTV_ reads R.id.starttimeTV_.
 */
private val AddItineraryActivity.arrivalTimeTV_: TextView get() = findViewById(R.id.arrivalTimeTV)
private val AddItineraryActivity.departureTimeTV_: TextView get() = findViewById(R.id.departureTimeTV)
private val AddItineraryActivity.starttimeTV_: TextView get() = findViewById(R.id.starttimeTV_)
private val AddItineraryActivity.endtimeTV_: TextView get() = findViewById(R.id.endtimeTV_)
private val AddItineraryActivity.newItineraryTV: TextView get() = findViewById(R.id.newItineraryTV)
private val AddItineraryActivity.labelTemplatetext: TextView get() = findViewById(R.id.labelTemplatetext)
private val AddItineraryActivity.dateTV: TextView get() = findViewById(R.id.dateTV)
private val AddItineraryActivity.selectedTempalateTv: TextView get() = findViewById(R.id.selectedTempalateTv)

// Applies the itinerary items chosen in the dialog to the form and closes the dialog.
class DoneItineraryClickListener(val activity: AddItineraryActivity) :
    View.OnClickListener {

    // The view argument is never read, so the same result follows whichever button fires it. Order
    // matters. Dynamic rows are rebuilt first, then fixed sections are toggled, then the summary
    // state is chosen from the count gathered by both loops, and the dialog is closed last.
    override fun onClick(view: View?) {


        Log.e("The data ", "doneItineraryBtn doneItineraryBtn")
        // Clearing first means each click rebuilds the custom rows from scratch. Without it,
        // pressing done twice would add every selected custom row a second time below the first
        // set.
        activity!!.dynamicLayout.removeAllViews()
        // Counts selected entries across both the custom list and the fixed list. For example, 2
        // ticked custom items and 3 ticked fixed items end at 5, which is later shown as "5
        // selected". Zero switches the screen to its empty state.
        var selectedPosition = 0
        // The !! chain throws if the response, its data or the custom list is null, and nothing
        // here catches that. In that case onClick ends before any row is built and the dialog
        // stays open.
        for (createAccountListResponseData in mItinerarylistResponse!!.data!!.itineraryCustom!!) {

            // The try covers each custom item on its own. A failure on one entry, such as a null
            // element or a null item text hitting !!, is printed and the loop moves on to the next
            // entry. An entry that throws at its selection check is not counted.
            try {
                // The count is raised before the type check, so a selected item whose type is
                // neither "time" nor "text" still adds to the total even though it gets no row.
                if (createAccountListResponseData!!.isSelected) {
                    selectedPosition++
                }

                println("Item=>" + createAccountListResponseData.type)
                if (createAccountListResponseData.isSelected) {

                    // The type match ignores case, so "Time" and "TIME" take this branch as well.
                    if (createAccountListResponseData.type.equals("time", ignoreCase = true)) {

                        // Inflating with a null parent gives the row no layout parameters from
                        // dynamicLayout. addView then applies that container's default parameters
                        // when the row is attached.
                        val rowView1 = LayoutInflater.from(activity!!).inflate(R.layout.custom_timing_layout, null)
                        val tVCustomTitle = rowView1.findViewById<TextView>(R.id.customTimeTV)
                        val hashTV = rowView1.findViewById<TextView>(R.id.hashTv)
                        val llMsname = rowView1.findViewById<LinearLayout>(R.id.customHourslay)
                        val llProjectName = rowView1.findViewById<LinearLayout>(R.id.customMinuteslay)
                        val llAmPmLay = rowView1.findViewById<LinearLayout>(R.id.customAMPMlay)
                        tVCustomTitle.setText(createAccountListResponseData.item)
                        // The hour, minute and AM/PM areas get listeners built with this
                        // DoneItineraryClickListener as their argument, not with the activity.
                        llMsname.setOnClickListener(HourClickListener(this))
                        llProjectName.setOnClickListener(MinuteClickListener(this))
                        llAmPmLay.setOnClickListener(AmPmClickListener(this))
                        // The hidden tag joins the id, the trimmed item text and the type with
                        // "###". For example, id 7 with item " Curfew " becomes
                        // "7###Curfew###time". The !! on item throws for a null item, and the
                        // catch below skips that entry; because this runs before addView, no
                        // partial row is attached.
                        hashTV.setText(createAccountListResponseData.id.toString() + "###" + createAccountListResponseData.item!!.trim() + "###time")
                        activity!!.dynamicLayout.addView(rowView1)

                    } else if (createAccountListResponseData.type.equals("text", ignoreCase = true)) {
                        // Free-text rows follow the same pattern as time rows. They use a
                        // different layout, get no picker listeners, and their tag ends in
                        // "###text".
                        val rowView1 = LayoutInflater.from(activity!!).inflate(R.layout.custom_free_text_layout, null)
                        val tVCustomTitle = rowView1.findViewById<TextView>(R.id.freeTextTitleTv)
                        val hashTV = rowView1.findViewById<TextView>(R.id.hashTv)
                        tVCustomTitle.setText(createAccountListResponseData.item)
                        hashTV.setText(createAccountListResponseData.id.toString() + "###" + createAccountListResponseData.item!!.trim() + "###text")
                        activity!!.dynamicLayout.addView(rowView1)

                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Unlike the custom loop, this loop has no try. Any exception here leaves the rest of
        // onClick undone, including the summary state and the dialog dismissal.
        for (createAccountListResponseData in mItinerarylistResponse!!.data!!.itinerary!!) {
            if (createAccountListResponseData!!.isSelected) {
                selectedPosition++
            }
            // Labels are matched by exact, case-sensitive equality. A null item simply fails each
            // == test, and an item matching no label only adds to the count.
            if (createAccountListResponseData.item == "Wake Up") {
                Log.e("The is ", "Wake upppppppp")
                if (createAccountListResponseData.isSelected) {
                    activity!!.wakeUpTimeTV.setVisibility(View.VISIBLE)
                    activity!!.wakeUpTimeLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.wakeUpTimeTV.setVisibility(View.GONE)
                    activity!!.wakeUpTimeLay.setVisibility(View.GONE)
                }
            }
            if (createAccountListResponseData.item == "Meet in Lobby") {
                Log.e("The is ", "Wake upppppppp")
                if (createAccountListResponseData.isSelected) {
                    activity!!.meet_in_lobbyTv.setVisibility(View.VISIBLE)
                    activity!!.meet_in_lobbyLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.meet_in_lobbyTv.setVisibility(View.GONE)
                    activity!!.meet_in_lobbyLay.setVisibility(View.GONE)
                }
            }

            // This block does not depend on the current item, so it runs once per fixed entry. If
            // the fixed list is empty, the times section is neither shown nor filled.
            activity!!.showhideTimes.setVisibility(View.VISIBLE)
            // An empty string, ":" or "::" counts as no time and is shown as "N/A". Anything else,
            // such as "10:30", is shown as stored.
            if (activity!!.departureTime == "" || activity!!.departureTime == ":" || activity!!.departureTime == "::") {
                activity!!.departureTimeTV_.text = "N/A"
            } else {
                activity!!.departureTimeTV_.text = activity!!.departureTime
            }

            // Arrival time follows the same rule: "", ":" or "::" is shown as "N/A", and any other
            // string is shown unchanged.
            if (activity!!.arrivalTime == "" || activity!!.arrivalTime == ":" || activity!!.arrivalTime == "::") {
                activity!!.arrivalTimeTV_.text = "N/A"
            } else {
                activity!!.arrivalTimeTV_.text = activity!!.arrivalTime
            }

            // Start time follows the same rule, so a value of ":" is shown as "N/A".
            if (activity!!.starttime == "" || activity!!.starttime == ":" || activity!!.starttime == "::") {
                activity!!.starttimeTV_.text = "N/A"
            } else {
                activity!!.starttimeTV_.text = activity!!.starttime
            }

            // End time follows the same rule, so a value of "::" is shown as "N/A".
            if (activity!!.endtime == "" || activity!!.endtime == ":" || activity!!.endtime == "::") {
                activity!!.endtimeTV_.text = "N/A"
            } else {
                activity!!.endtimeTV_.text = activity!!.endtime
            }


            // From here on, each known label drives a label view and an input layout together, so
            // both are visible or both are gone. GONE, unlike INVISIBLE, frees the space in the
            // layout.
            if (createAccountListResponseData.item == "Leave for Game") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.leave_for_gameLay.setVisibility(View.VISIBLE)
                    activity!!.leave_for_gameTv.setVisibility(View.VISIBLE)
                } else {
                    activity!!.leave_for_gameLay.setVisibility(View.GONE)
                    activity!!.leave_for_gameTv.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Lights Out") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.lights_outTv.setVisibility(View.VISIBLE)
                    activity!!.lights_outTvlay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.lights_outTv.setVisibility(View.GONE)
                    activity!!.lights_outTvlay.setVisibility(View.GONE)
                }

            }
            // The chaperone views are nullable fields on the activity. Their visibility is changed
            // only when the view exists, and a null view is skipped without error.
            if (createAccountListResponseData.item == "Chaperone") {
                if (createAccountListResponseData.isSelected) {
                    if (activity!!.viewV != null)
                        activity!!.viewV!!.setVisibility(View.VISIBLE)
                } else {
                    if (activity!!.viewV != null)
                        activity!!.viewV!!.setVisibility(View.GONE)
                }

            }
            // The second chaperone label uses the separate viewV2 field with the same null check.
            if (createAccountListResponseData.item == "Chaperone - 2") {
                if (createAccountListResponseData.isSelected) {
                    if (activity!!.viewV2 != null)
                        activity!!.viewV2!!.setVisibility(View.VISIBLE)
                } else {
                    if (activity!!.viewV2 != null)
                        activity!!.viewV2!!.setVisibility(View.GONE)
                }

            }
            // The third chaperone label maps to viewV3, and it is changed only when that view is
            // non-null.
            if (createAccountListResponseData.item == "Chaperone - 3") {
                if (createAccountListResponseData.isSelected) {
                    if (activity!!.viewV3 != null)
                        activity!!.viewV3!!.setVisibility(View.VISIBLE)
                } else {
                    if (activity!!.viewV3 != null)
                        activity!!.viewV3!!.setVisibility(View.GONE)
                }

            }
            // The fourth chaperone label maps to viewV4 under the same guard.
            if (createAccountListResponseData.item == "Chaperone - 4") {
                if (createAccountListResponseData.isSelected) {
                    if (activity!!.viewV4 != null)
                        activity!!.viewV4!!.setVisibility(View.VISIBLE)
                } else {
                    if (activity!!.viewV4 != null)
                        activity!!.viewV4!!.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Kit Color") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.kitcolorTV.setVisibility(View.VISIBLE)
                    activity!!.kitcolorLL.setVisibility(View.VISIBLE)
                } else {
                    activity!!.kitcolorTV.setVisibility(View.GONE)
                    activity!!.kitcolorLL.setVisibility(View.GONE)
                }

            }
            // "Complex Name" toggles commentTV together with complexNamelay. The shown view is not
            // named after the label.
            if (createAccountListResponseData.item == "Complex Name") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.commentTV.setVisibility(View.VISIBLE)
                    activity!!.complexNamelay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.commentTV.setVisibility(View.GONE)
                    activity!!.complexNamelay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Field Number") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.fieldTv.setVisibility(View.VISIBLE)
                    activity!!.fieldLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.fieldTv.setVisibility(View.GONE)
                    activity!!.fieldLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Complex URL") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.complexurlTV.setVisibility(View.VISIBLE)
                    activity!!.complexurlLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.complexurlTV.setVisibility(View.GONE)
                    activity!!.complexurlLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Complex Address") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.complexAddTV.setVisibility(View.VISIBLE)
                    activity!!.complexAddLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.complexAddTV.setVisibility(View.GONE)
                    activity!!.complexAddLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Complex Phone") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.complexphoneTV.setVisibility(View.VISIBLE)
                    activity!!.complexphoneLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.complexphoneTV.setVisibility(View.GONE)
                    activity!!.complexphoneLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Hotel Name") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.hotelTV.setVisibility(View.VISIBLE)
                    activity!!.hotelLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.hotelTV.setVisibility(View.GONE)
                    activity!!.hotelLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Hotel Address") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.hotelAddressTV.setVisibility(View.VISIBLE)
                    activity!!.hotelAddressLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.hotelAddressTV.setVisibility(View.GONE)
                    activity!!.hotelAddressLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Hotel URL") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.hotelUrl.setVisibility(View.VISIBLE)
                    activity!!.hotelUrlLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.hotelUrl.setVisibility(View.GONE)
                    activity!!.hotelUrlLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Hotel Phone") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.hotelphoneTV.setVisibility(View.VISIBLE)
                    activity!!.hotelphoneLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.hotelphoneTV.setVisibility(View.GONE)
                    activity!!.hotelphoneLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Hotel Booking Link") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.hotellinkTV.setVisibility(View.VISIBLE)
                    activity!!.hotellinkLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.hotellinkTV.setVisibility(View.GONE)
                    activity!!.hotellinkLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Breakfast") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.breakfastTV.setVisibility(View.VISIBLE)
                    activity!!.breakfastLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.breakfastTV.setVisibility(View.GONE)
                    activity!!.breakfastLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Lunch") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.lunchTv.setVisibility(View.VISIBLE)
                    activity!!.lunchLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.lunchTv.setVisibility(View.GONE)
                    activity!!.lunchLay.setVisibility(View.GONE)
                }

            }
            if (createAccountListResponseData.item == "Dinner") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.dinnerTv.setVisibility(View.VISIBLE)
                    activity!!.dinnerLAy.setVisibility(View.VISIBLE)
                } else {
                    activity!!.dinnerTv.setVisibility(View.GONE)
                    activity!!.dinnerLAy.setVisibility(View.GONE)
                }

            }

            // One selection controls four views here: the session pair and the location pair.
            if (createAccountListResponseData.item == "Video Coaching Session") {
                if (createAccountListResponseData.isSelected) {
                    activity!!.video_coaching_sessionTv.setVisibility(View.VISIBLE)
                    activity!!.video_coaching_sessionLay.setVisibility(View.VISIBLE)

                    activity!!.video_coachinglocationTV.setVisibility(View.VISIBLE)
                    activity!!.video_coachinglocationLay.setVisibility(View.VISIBLE)
                } else {
                    activity!!.video_coaching_sessionTv.setVisibility(View.GONE)
                    activity!!.video_coaching_sessionLay.setVisibility(View.GONE)

                    activity!!.video_coachinglocationTV.setVisibility(View.GONE)
                    activity!!.video_coachinglocationLay.setVisibility(View.GONE)
                }

            }
            // A prefix match, so any label beginning with "Notes", such as "Notes 2", toggles the
            // notes views. The !! throws on a null item, and since this loop is unguarded, that
            // ends onClick early.
            if (createAccountListResponseData.item!!.startsWith("Notes")) {
                if (createAccountListResponseData.isSelected) {
                    activity!!.notesTv.setVisibility(View.VISIBLE)
                    activity!!.notesLAy.setVisibility(View.VISIBLE)
                } else {
                    activity!!.notesTv.setVisibility(View.GONE)
                    activity!!.notesLAy.setVisibility(View.GONE)
                }

            }

        }
        // Both branches give newItineraryTV a white colour and selectitineraryLay the
        // rect_create_schedule background. They differ in the template label's colour, the
        // template area's background, the visible containers and the dateTV text.
        if (selectedPosition == 0) {
            // Context.getColor(int) exists from API 23 and getDrawable(int) from API 21. Below
            // those levels the colour and background changes are skipped, and the visibility
            // changes still apply.
            if (Build.VERSION.SDK_INT >= 23) {
                activity!!.newItineraryTV.setTextColor(activity!!.getColor(R.color.white))
                activity!!.labelTemplatetext.setTextColor(activity!!.getColor(R.color.white))
            }
            if (Build.VERSION.SDK_INT >= 21) {
                activity!!.selectitineraryLay.setBackground(activity!!.getDrawable(R.drawable.rect_create_schedule))
                activity!!.selectTemplateLay.setBackground(activity!!.getDrawable(R.drawable.rect_create_schedule))
            }
            activity!!.noItinearyTv.setVisibility(View.VISIBLE)
            activity!!.save_tineraryAsTemplate.setVisibility(View.GONE)
            activity!!.saveAsTemplateLay.setVisibility(View.GONE)
            activity!!.viewContainer.setVisibility(View.GONE)
            // With nothing selected the summary text is cleared, and the save-as-template controls
            // are hidden.
            activity!!.dateTV.setText("")
        } else {
            activity!!.save_tineraryAsTemplate.setVisibility(View.VISIBLE)
            // Picking items by hand drops any chosen template. The stored template item is set to
            // null here and its label is cleared below.
            activity!!.selectedItineraryTemplateItem = null
            if (Build.VERSION.SDK_INT >= 23) {
                activity!!.newItineraryTV.setTextColor(activity!!.getColor(R.color.white))
                activity!!.labelTemplatetext.setTextColor(activity!!.getColor(R.color.textnonselected))
            }
            if (Build.VERSION.SDK_INT >= 21) {
                activity!!.selectitineraryLay.setBackground(activity!!.getDrawable(R.drawable.rect_create_schedule))
                activity!!.selectTemplateLay.setBackground(activity!!.getDrawable(R.drawable.rect_create_schedulegg))
            }
            // Shows the combined count from both loops, so 5 selections give "5 selected".
            activity!!.dateTV.setText("${selectedPosition} selected")
            activity!!.selectedTempalateTv.setText("")
            activity!!.noItinearyTv.setVisibility(View.GONE)
            activity!!.viewContainer.setVisibility(View.VISIBLE)
        }
        // Closing the dialog is the final step and needs mAlertDialog to be non-null; a null
        // dialog makes !! throw after every view has already been updated.
        activity!!.mAlertDialog!!.dismiss()
    }
}
