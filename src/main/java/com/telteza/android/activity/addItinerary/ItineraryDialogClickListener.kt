/*
 * Rebuilds the itinerary editor's list of rows after the item-picking dialog is confirmed. It
 * walks the shared mItinerarylistResponse data twice: first the custom items, then the standard
 * items. For each selected item it builds a row from the layout that matches its type, or reuses
 * the row cached in item.viewOld. Rows of deselected items are detached. Rows built or reused in
 * this pass are collected in activity.visibleViews and then appended to activity.dynamicLayout,
 * after which one-time rows and the header are handled. The activity's fields hold all state
 * between clicks: visibleViews, dynamicLayout, the isAdded and isVideoAdded flags, and
 * mAlertDialog.
 */
package com.telteza.android.activity.addItinerary

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.responses.scheduling_itinerary.Breakfast

/**
 * Holds the editor activity whose fields it reads and writes; the per-row time and toast listeners
 * receive this listener instance, not the activity.
 */
class ItineraryDialogClickListener(val activity: EditItineraryActivity) : View.OnClickListener {
    /**
     * Ignores the clicked view. It needs mItinerarylistResponse.data with both item lists
     * non-null, and activity.mAlertDialog non-null, or a `!!` throws a NullPointerException out of
     * the handler.
     */
    override fun onClick(v: View) {
        // visibleViews holds only this pass's rows; rows added on earlier clicks stay in
        // dynamicLayout until a branch below detaches them.
        activity.visibleViews.clear()
        // Counts selected items of any type in both lists, including types that no branch below
        // builds a row for; the count drives the summary at the end.
        var selectionCounter = 0
        for (item in mItinerarylistResponse?.data?.itineraryCustom!!) {
            // The per-item catch logs the failure and moves on, so one bad item (for example a
            // null element hitting `item!!`) does not stop the rest of the list.
            try {
                if (item!!.isSelected) {
                    selectionCounter++
                }
                println("Item=> : ::: " + item.type)
                println("Item=> : $item")
                // Type matching ignores case, so "TIME" and "time" take the same branch. Custom
                // items of any other type are counted but get no row.
                if (item.type.equals("time", ignoreCase = true)) {
                    if (item.isSelected) {
                        try {
                            // The cached row keeps what the user already picked or typed, so a
                            // still-selected item is reused rather than rebuilt from item.value.
                            if (item.viewOld == null) {
                                val rowView = LayoutInflater.from(activity).inflate(R.layout.custom_timing_layout, null)!!
                                val customTimeTV = rowView.findViewById<TextView>(R.id.customTimeTV)
                                customTimeTV.text = item.item
                                val customHoursTv = rowView.findViewById<TextView>(R.id.customHoursTv)
                                val customMinuteTv = rowView.findViewById<TextView>(R.id.customMinutesTv)
                                val customAmPMTv = rowView.findViewById<TextView>(R.id.customAMPM_Tv)
                                try {
                                    // value is stored as hours:minutes:AM/PM
                                    val split = item.value.split(":".toRegex())
                                    // Example: "07:30:PM" fills 07, 30 and PM. With fewer than
                                    // three parts the first missing index throws; the error is
                                    // swallowed, so earlier fields keep their values and later
                                    // ones keep the layout's text.
                                    customHoursTv.text = split[0]
                                    customMinuteTv.text = split[1]
                                    customAmPMTv.text = split[2]
                                } catch (e: Exception) {
                                }
                                val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                                rowView.findViewById<LinearLayout>(R.id.customHourslay).setOnClickListener(Hour12ClickListener1(this))
                                rowView.findViewById<LinearLayout>(R.id.customMinuteslay)
                                    .setOnClickListener(Minute59ClickListener2(this))
                                rowView.findViewById<LinearLayout>(R.id.customAMPMlay).setOnClickListener(AmPmClickListener3(this))
                                // hidden tag identifying the row: id###item###type
                                hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###time"
                                // Rows are appended in list order, and the addView pass below puts
                                // them on screen in this same order.
                                activity.visibleViews.add(rowView)
                                item.viewOld = rowView
                            } else {
                                // A View can have only one parent, and addView throws
                                // IllegalStateException for a child that is still attached.
                                // Detaching first lets the cached row be re-added, and re-adding
                                // it moves it to its place in the new order.
                                activity.dynamicLayout.removeView(item.viewOld as View)
                                activity.visibleViews.add(item.viewOld as View)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            // Deselection here detaches the row but keeps viewOld. Reselecting
                            // this custom time item therefore brings back the same row with the
                            // time picked before.
                            if (item.viewOld != null) {
                                activity.dynamicLayout.removeView(item.viewOld as View)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else if (item.type.equals("text", ignoreCase = true)) {
                    if (item.isSelected) {
                        try {
                            if (item.viewOld == null) {
                                val rowView = LayoutInflater.from(activity).inflate(R.layout.custom_free_text_layout, null)!!
                                val freeTextTitleTv = rowView.findViewById<TextView>(R.id.freeTextTitleTv)
                                freeTextTitleTv.text = item.item
                                val freeTextET = rowView.findViewById<EditText>(R.id.freeTextET)
                                freeTextET.setText(item.value)
                                val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                                hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###text"
                                activity.visibleViews.add(rowView)
                                item.viewOld = rowView
                            } else {
                                activity.dynamicLayout.removeView(item.viewOld as View)
                                activity.visibleViews.add(item.viewOld as View)
                            }
                        } catch (exception: Exception) {
                        }
                    } else {
                        try {
                            if (item.viewOld != null) {
                                activity.dynamicLayout.removeView(item.viewOld as View)
                                // Clearing viewOld means a reselected custom text item is rebuilt
                                // from item.value rather than reused.
                                item.viewOld = null
                            }
                        } catch (exception: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Standard items are handled second, so their rows follow all custom rows in visibleViews.
        for (item in mItinerarylistResponse?.data?.itinerary!!) {
            println("Item=> : : $item")
            if (item!!.isSelected) {
                selectionCounter++
            }
            if (item.type.equals("time", ignoreCase = true)) {
                // This runs for every time item, selected or not; the counter check at the end
                // sets the final visibility.
                val noItinearyTv = activity.findViewById<TextView>(R.id.noItinearyTv)
                noItinearyTv.visibility = View.GONE
                // The label match is exact apart from case. The activity-level isAdded flag limits
                // this block to the first pass that meets such an item, and the block runs whether
                // or not the item is selected. The row is not cached in viewOld and nothing here
                // detaches it, so it stays in dynamicLayout from that first pass.
                if (!activity.isAdded && item.item.equals("Lights out", ignoreCase = true)) {
                    activity.isAdded = true
                    val rowView = LayoutInflater.from(activity).inflate(R.layout.layout_addtime, null)!!
                    val departureTimeT = rowView.findViewById<TextView>(R.id.departureTimeT)
                    val arrivalTimeT = rowView.findViewById<TextView>(R.id.arrivalTimeT)
                    val starttimeT = rowView.findViewById<TextView>(R.id.starttimeT)
                    val endtimeT = rowView.findViewById<TextView>(R.id.endtimeT)
                    // If departureTime is null, `?.trim()` yields null, and null equals "" is
                    // false, so the first test passes and the null check rejects the value. A
                    // value of "  " trims to "" and is skipped. In both cases the layout's own
                    // text stays.
                    if (!activity.departureTime?.trim().equals("") && activity.departureTime != null) {
                        departureTimeT.text = activity.departureTime
                    }
                    if (!activity.arrivalTime?.trim().equals("") && activity.arrivalTime != null) {
                        arrivalTimeT.text = activity.arrivalTime
                    }
                    if (!activity.starttime?.trim().equals("") && activity.starttime != null) {
                        starttimeT.text = activity.starttime
                    }
                    if (!activity.endtime?.trim().equals("") && activity.endtime != null) {
                        endtimeT.text = activity.endtime
                    }
                    activity.visibleViews.add(rowView)
                }
                if (item.isSelected) {
                    try {
                        if (item.viewOld == null) {
                            val rowView = LayoutInflater.from(activity).inflate(R.layout.custom_timing_layout, null)!!
                            val customTimeTV = rowView.findViewById<TextView>(R.id.customTimeTV)
                            customTimeTV.text = item.item
                            val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                            val tvCustomHour = rowView.findViewById<TextView>(R.id.customHoursTv)
                            val tvCustomMinute = rowView.findViewById<TextView>(R.id.customMinutesTv)
                            val tvCustomAmPm = rowView.findViewById<TextView>(R.id.customAMPM_Tv)
                            try {
                                // Same hours:minutes:AM/PM split as in the custom branch; here the
                                // failure is logged instead of ignored.
                                val split = item.value.split(":".toRegex())
                                tvCustomHour.text = split[0]
                                tvCustomMinute.text = split[1]
                                tvCustomAmPm.text = split[2]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // default time when no value was stored
                            if (tvCustomHour.text.toString().trim().equals("")) {
                                tvCustomHour.text = "10"
                                tvCustomMinute.text = "00"
                                tvCustomAmPm.text = "AM"
                            }
                            rowView.findViewById<LinearLayout>(R.id.customHourslay).setOnClickListener(Hour12ClickListener4(this))
                            rowView.findViewById<LinearLayout>(R.id.customMinuteslay)
                                .setOnClickListener(Minute59ClickListener5(this))
                            rowView.findViewById<LinearLayout>(R.id.customAMPMlay)
                                .setOnClickListener(AmPmClickListener6(this))
                            // Example: id 12 with item " Wake up " gives "12###Wake up###time",
                            // because the label is trimmed before joining.
                            hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###time"
                            activity.visibleViews.add(rowView)
                            item.viewOld = rowView
                        } else {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            activity.visibleViews.add(item.viewOld as View)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            item.viewOld = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (item.type.equals("text", ignoreCase = true)) {
                if (item.isSelected) {
                    try {
                        // A cached row is detached and queued again, and `continue` skips the
                        // rebuild; this has the same effect as the else branches used for the
                        // other types.
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            activity.visibleViews.add(item.viewOld as View)
                            continue
                        }
                        val rowView = LayoutInflater.from(activity).inflate(R.layout.custom_free_text_layout, null)!!
                        val freeTextTitleTv = rowView.findViewById<TextView>(R.id.freeTextTitleTv)
                        freeTextTitleTv.text = item.item
                        val freeTextET = rowView.findViewById<EditText>(R.id.freeTextET)
                        freeTextET.setText(item.value)
                        val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                        hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###text"
                        // these entries are shown read-only with a grey background
                        if (item.item.contains("complex name", ignoreCase = true)) {
                            freeTextET.isEnabled = false
                            rowView.findViewById<LinearLayout>(R.id.edtBgLay).setBackgroundResource(R.drawable.rect_create_schedule_grey)
                            // This finds the same freeTextET view again, so the listener lands on
                            // the disabled field.
                            rowView.findViewById<EditText>(R.id.freeTextET).setOnClickListener(ToastClickListener7(this))
                        } else if (item.item.contains("complex url", ignoreCase = true)) {
                            freeTextET.isEnabled = false
                            rowView.findViewById<LinearLayout>(R.id.edtBgLay).setBackgroundResource(R.drawable.rect_create_schedule_grey)
                            rowView.findViewById<EditText>(R.id.freeTextET).setOnClickListener(ToastClickListener7(this))
                        } else if (item.item.contains("complex phone", ignoreCase = true)) {
                            freeTextET.isEnabled = false
                            rowView.findViewById<LinearLayout>(R.id.edtBgLay).setBackgroundResource(R.drawable.rect_create_schedule_grey)
                            rowView.findViewById<EditText>(R.id.freeTextET).setOnClickListener(ToastClickListener7(this))
                        } else if (item.item.contains("kit color", ignoreCase = true)) {
                            freeTextET.isEnabled = false
                            rowView.findViewById<LinearLayout>(R.id.edtBgLay).setBackgroundResource(R.drawable.rect_create_schedule_grey)
                            rowView.findViewById<EditText>(R.id.freeTextET).setOnClickListener(ToastClickListener7(this))
                        } else if (item.item.contains("field number", ignoreCase = true)) {
                            freeTextET.isEnabled = false
                            rowView.findViewById<LinearLayout>(R.id.edtBgLay).setBackgroundResource(R.drawable.rect_create_schedule_grey)
                            rowView.findViewById<EditText>(R.id.freeTextET).setOnClickListener(ToastClickListener7(this))
                        } else if (item.item.contains("complex address", ignoreCase = true)) {
                            freeTextET.isEnabled = false
                            rowView.findViewById<LinearLayout>(R.id.edtBgLay).setBackgroundResource(R.drawable.rect_create_schedule_grey)
                            rowView.findViewById<EditText>(R.id.freeTextET).setOnClickListener(ToastClickListener7(this))
                        }
                        activity.visibleViews.add(rowView)
                        item.viewOld = rowView
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            item.viewOld = null
                        }
                    } catch (e: Exception) {
                    }
                }
            } else if (item.type.equals("chaperone", ignoreCase = true)) {
                // Chaperone rows follow the same cache, detach and requeue pattern as the time
                // rows.
                if (item.isSelected) {
                    try {
                        if (item.viewOld == null) {
                            val rowView =
                                LayoutInflater.from(activity).inflate(R.layout.hash_template_chaperone_layout, null)!!
                            val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                            val chaperone1Label = rowView.findViewById<TextView>(R.id.Chaperone1Label)
                            chaperone1Label.text = item.item
                            val edtChaperoneName = rowView.findViewById<EditText>(R.id.edtChaperoneName)
                            val edtChaperonePhone = rowView.findViewById<EditText>(R.id.edtChaperonePhone)
                            hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###chaperone"
                            // value parts are separated by ##^##: name at index 1, phone at index 2
                            try {
                                // Kotlin's split(String) treats "##^##" literally, not as a regex.
                                // Example: "A##^##B##^##C" gives name B and phone C, and part 0 is
                                // not used. A missing part throws; the error is swallowed and that
                                // field stays empty.
                                edtChaperoneName.setText(item.value.split("##^##")[1])
                            } catch (e: Exception) {
                            }
                            try {
                                edtChaperonePhone.setText(item.value.split("##^##")[2])
                            } catch (e: Exception) {
                            }
                            activity.visibleViews.add(rowView)
                            item.viewOld = rowView
                        } else {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            activity.visibleViews.add(item.viewOld as View)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            item.viewOld = null
                        }
                    } catch (e: Exception) {
                    }
                }
            } else if (item.type.equals("textarea", ignoreCase = true)) {
                if (item.isSelected) {
                    try {
                        if (item.viewOld == null) {
                            val rowView =
                                LayoutInflater.from(activity).inflate(R.layout.hash_template_textarea_layout, null)!!
                            val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                            // The textarea row gets only the value and the tag; unlike the other
                            // types, no title text is set from item.item.
                            val editTextt = rowView.findViewById<EditText>(R.id.edtTextArea)
                            try {
                                editTextt.setText(item.value)
                            } catch (e: Exception) {
                            }
                            hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###textarea"
                            activity.visibleViews.add(rowView)
                            item.viewOld = rowView
                        } else {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            activity.visibleViews.add(item.viewOld as View)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            item.viewOld = null
                        }
                    } catch (e: Exception) {
                    }
                }
            } else if (item.type.equals("meal", ignoreCase = true)) {
                if (item.isSelected) {
                    try {
                        // Same reuse path as the standard text items: a cached row is requeued and
                        // the rebuild below is skipped.
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            activity.visibleViews.add(item.viewOld as View)
                            continue
                        }
                        val rowView = LayoutInflater.from(activity).inflate(R.layout.hash_template_meal_layout, null)!!
                        val hashTv = rowView.findViewById<TextView>(R.id.hashTv)
                        val mealTitleTv = rowView.findViewById<TextView>(R.id.mealTitleTv)
                        val mealHoursTv = rowView.findViewById<TextView>(R.id.mealHoursTv)
                        val mealMinutesTv = rowView.findViewById<TextView>(R.id.mealMinutesTv)
                        val mealAMPM_Tv = rowView.findViewById<TextView>(R.id.mealAMPM_Tv)
                        val mealLocationet = rowView.findViewById<EditText>(R.id.mealLocationet)
                        val mealAddressET = rowView.findViewById<EditText>(R.id.mealAddressET)
                        val mealPhoneET = rowView.findViewById<EditText>(R.id.mealPhoneET)
                        val mealurllET = rowView.findViewById<EditText>(R.id.mealurllET)
                        val mealMenuchoiceET = rowView.findViewById<EditText>(R.id.mealMenuchoiceET)
                        val mealNoteET = rowView.findViewById<EditText>(R.id.mealNoteET)
                        hashTv.text = "" + item.id + "###" + item.item!!.trim() + "###meal"
                        mealTitleTv.text = item.item
                        // meal details are stored as JSON in the value
                        val breakfast = Gson().fromJson(item.value, Breakfast::class.java)
                        try {
                            rowView.findViewById<LinearLayout>(R.id.mealHourslay).setOnClickListener(Hour12ClickListener8(this))
                            rowView.findViewById<LinearLayout>(R.id.mealMinuteslay).setOnClickListener(Minute59ClickListener9(this))
                            rowView.findViewById<LinearLayout>(R.id.mealAMPMlay).setOnClickListener(AmPmClickListener10(this))
                        } catch (exception: Exception) {
                        }
                        try {
                            // Example: "8:15:PM" fills 8, 15 and PM. "8:15" still sets hours and
                            // minutes, because only the AM/PM index fails in its own inner try and
                            // the AM/PM field keeps the layout's text.
                            val split = breakfast.time.split(":".toRegex())
                            mealHoursTv.text = split[0]
                            mealMinutesTv.text = split[1]
                            try {
                                mealAMPM_Tv.text = split[2]
                            } catch (exception: Exception) {
                            }
                        } catch (exception: Exception) {
                        }
                        // Each field has its own try. If breakfast is null, every access throws
                        // and is swallowed, so the row is still queued with only its title and tag
                        // filled.
                        try {
                            mealLocationet.setText(breakfast.location)
                        } catch (exception: Exception) {
                        }
                        try {
                            mealAddressET.setText(breakfast.address)
                        } catch (exception: Exception) {
                        }
                        try {
                            mealPhoneET.setText(breakfast.phone)
                        } catch (exception: Exception) {
                        }
                        try {
                            mealurllET.setText(breakfast.uRL)
                        } catch (exception: Exception) {
                        }
                        try {
                            mealMenuchoiceET.setText(breakfast.menu)
                        } catch (exception: Exception) {
                        }
                        try {
                            mealNoteET.setText(breakfast.notes)
                        } catch (exception: Exception) {
                        }
                        activity.visibleViews.add(rowView)
                        item.viewOld = rowView
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        if (item.viewOld != null) {
                            activity.dynamicLayout.removeView(item.viewOld as View)
                            item.viewOld = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        try {
            // Queued rows are appended after any children already in dynamicLayout, custom rows
            // first. The per-view try keeps one failing addView from stopping the rest.
            for (view in activity.visibleViews) {
                try {
                    activity.dynamicLayout.addView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //video integration
        if (!activity.isVideoAdded) {
            if (activity.viewItinerary.data!!.videocoaching != null) {
                if (activity.viewItinerary.data?.videocoaching!!.videoObject != null) {
                    if (activity.viewItinerary.data!!.videocoaching.videoObject.time != null) {
                        activity.isVideoAdded = true
                        val videoRow = LayoutInflater.from(activity).inflate(R.layout.video_layout, null)!!
                        val llVideoCoachingSession = videoRow.findViewById<LinearLayout>(R.id.ll_videoCoachingSession)
                        val video_coaching_sessionTimeHours =
                            videoRow.findViewById<TextView>(R.id.video_coaching_sessionTimeHourseT)
                        val video_coaching_sessionTimeMinutes =
                            videoRow.findViewById<TextView>(R.id.video_coaching_sessionTimeMinutesT)
                        val video_coaching_sessionTimeAMPM =
                            videoRow.findViewById<TextView>(R.id.video_coaching_sessionTimeAMPMT)
                        // time is stored as "hours:minutes AM/PM"
                        val videoTime =
                            activity.viewItinerary.data!!.videocoaching.videoObject.time.split(" ".toRegex())
                        // The time must hold a space and a colon. Example: "9:45 PM" splits to
                        // ["9:45", "PM"], giving hours 9, minutes 45 and PM. Without them,
                        // indexing throws out of onClick, which skips the summary and the dialog
                        // dismissal.
                        val time = videoTime[0].split(":".toRegex())
                        video_coaching_sessionTimeHours.text = time[0]
                        video_coaching_sessionTimeMinutes.text = time[1]
                        video_coaching_sessionTimeAMPM.text = videoTime[1]
                        // Location is optional; when it is null the location field keeps the
                        // layout's text.
                        if (activity.viewItinerary.data!!.videocoaching.videoObject.location != null) {
                            val video_coaching_sessionLocation =
                                videoRow.findViewById<TextView>(R.id.locationaddressE)
                            video_coaching_sessionLocation.text =
                                activity.viewItinerary.data!!.videocoaching.videoObject.location
                        }
                        val videoTitleTv = videoRow.findViewById<TextView>(R.id.videoTitleTv)
                        videoTitleTv.text = "Video Coaching Session"
                        llVideoCoachingSession.visibility = View.VISIBLE
                        videoRow.findViewById<LinearLayout>(R.id.video_coachinglocationLay).visibility =
                            View.VISIBLE
                        videoRow.findViewById<TextView>(R.id.video_coaching_sessionTv).visibility = View.VISIBLE
                        videoRow.findViewById<LinearLayout>(R.id.video_coaching_sessionTimeHoursela)
                            .setOnClickListener(Minute59ClickListener11(this))
                        videoRow.findViewById<LinearLayout>(R.id.video_coaching_sessionTimeMinutesla)
                            .setOnClickListener(Minute59ClickListener12(this))
                        videoRow.findViewById<LinearLayout>(R.id.video_coaching_sessionTimeAMPMla)
                            .setOnClickListener(AmPmClickListener13(this))
                        activity.dynamicLayout.addView(videoRow)
                    }
                }
            }
        }
        // With nothing selected in either list, the screen goes back to its empty state: the
        // placeholder is shown, the save-as-template controls and the container are hidden, and
        // the date label is cleared.
        if (selectionCounter == 0) {
            // Context.getColor(int) exists from API 23 and getDrawable(int) from API 21; on older
            // devices this styling is skipped.
            if (Build.VERSION.SDK_INT >= 23) {
                activity.findViewById<TextView>(R.id.newItineraryTV)
                    .setTextColor(activity.getColor(R.color.white))
                activity.findViewById<TextView>(R.id.labelTemplatetext)
                    .setTextColor(activity.getColor(R.color.white))
            }
            if (Build.VERSION.SDK_INT >= 21) {
                val selectitineraryLay: LinearLayout = activity.findViewById(R.id.selectitineraryLay)
                selectitineraryLay.background = activity.getDrawable(R.drawable.rect_create_schedule)
                val selectTemplateLay: LinearLayout = activity.findViewById(R.id.selectTemplateLay)
                selectTemplateLay.background = activity.getDrawable(R.drawable.rect_create_schedule)
            }
            val noItinearyTv = activity.findViewById<TextView>(R.id.noItinearyTv)
            noItinearyTv.visibility = View.VISIBLE
            val shouldSaveAsTemplate = activity.findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
            shouldSaveAsTemplate.visibility = View.GONE
            val saveAsTemplateLay = activity.findViewById<LinearLayout>(R.id.saveAsTemplateLay)
            saveAsTemplateLay.visibility = View.GONE
            val viewContainer: LinearLayout = activity.findViewById(R.id.viewContainer)
            viewContainer.visibility = View.GONE
            val dateTV = activity.findViewById<TextView>(R.id.dateTV)
            dateTV.text = ""
        } else {
            val shouldSaveAsTemplate = activity.findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
            shouldSaveAsTemplate.visibility = View.VISIBLE
            // Choosing items by hand clears any template item held on the activity, and the
            // selected-template label is emptied below.
            activity.selectedItineraryTemplateItem = null
            if (Build.VERSION.SDK_INT >= 23) {
                activity.findViewById<TextView>(R.id.newItineraryTV)
                    .setTextColor(activity.getColor(R.color.white))
                activity.findViewById<TextView>(R.id.labelTemplatetext)
                    .setTextColor(activity.getColor(R.color.textnonselected))
            }
            if (Build.VERSION.SDK_INT >= 21) {
                val selectitineraryLay = activity.findViewById<LinearLayout>(R.id.selectitineraryLay)
                selectitineraryLay.background = activity.getDrawable(R.drawable.rect_create_schedule)
                val selectTemplateLay = activity.findViewById<LinearLayout>(R.id.selectTemplateLay)
                selectTemplateLay.background =
                    activity.getDrawable(R.drawable.rect_create_schedulegg)
            }
            val dateTV = activity.findViewById<TextView>(R.id.dateTV)
            // Example: two selected custom items and one selected standard item give "3 selected".
            dateTV.text = "$selectionCounter selected"
            val selectedTempalateTv = activity.findViewById<TextView>(R.id.selectedTempalateTv)
            selectedTempalateTv.text = ""
            val noItinearyTv = activity.findViewById<TextView>(R.id.noItinearyTv)
            noItinearyTv.visibility = View.GONE
            val viewContainer = activity.findViewById<LinearLayout>(R.id.viewContainer)
            viewContainer.visibility = View.VISIBLE
        }
        val mAlertDialog = activity.mAlertDialog
        // The dialog is dismissed only after all rows and header changes are applied; the `!!`
        // throws if the activity has no dialog.
        mAlertDialog!!.dismiss()
        // This runs after both branches, so the checkbox ends hidden even when items are selected,
        // overriding the VISIBLE set above.
        val shouldSaveAsTemplate = activity.findViewById<CheckBox>(R.id.save_tineraryAsTemplate)
        shouldSaveAsTemplate.visibility = View.GONE
    }

}
