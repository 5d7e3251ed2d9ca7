package com.telteza.android.activity.schedule_view_itinerary

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.R
import com.telteza.android.models.TimeScheduleModel
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

/**
 * Shows one scheduled event's itinerary as rows inflated into dynamicLayout.
 */
class ViewItineraryActivity : AppCompatActivity() {

    lateinit var titleTv: TextView
    lateinit var dateScheduleTv: TextView
    lateinit var dynamicLayout: LinearLayout
    lateinit var mScheduleBean: ScheduleBean
    /**
     * Collects time rows from several sources so they can be sorted together before display.
     */
    private var array_time_schedule = ArrayList<TimeScheduleModel>()

    private var teamName = ""
    /**
     * Set true whenever an itinerary row is added. The team row and the headings never set it.
     */
    private var isItineraryAdded = false

    /**
     * Rebuilds the whole itinerary from one response. Row order is: team, text entries, fields,
     * hotel entries, chaperones, the time schedule sorted by time, game notes, then per-meal
     * details. Every block and nearly every row sits in its own try, so a null list or a malformed
     * entry drops only that block or row and the rest still renders.
     */
    private fun fetchSchedulingItineraryData(schedulingResponse: SchedulingResponse) {
        // These views are looked up on every call. The lateinit fields are usable only after the
        // first call.
        dynamicLayout = findViewById(R.id.dynamicLayout)
        titleTv = findViewById(R.id.titleTv)
        dateScheduleTv = findViewById(R.id.dateScheduleTv)

        // Clears old rows first so a repeated call replaces the screen instead of appending to it.
        dynamicLayout.removeAllViews()
        isItineraryAdded = false

        try {
            // Strips the " - teamName" suffix, ignoring case. With teamName "Eagles", "Final -
            // eagles" shows as "Final". While teamName is empty, every " - " in the title is
            // removed.
            titleTv.text =
                schedulingResponse.data!!.title.replace(" - $teamName", "", ignoreCase = true)
            dateScheduleTv.text = schedulingResponse.data!!.sdate
        } catch (e: Exception) {
        }

        try {
            // The team row is always added first, even when teamName is empty. Inflating with a
            // null parent means the layout root's layout_* attributes are not applied.
            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
            view.findViewById<TextView>(R.id.freeTextTitleTv).text = "Team: "
            view.findViewById<TextView>(R.id.freeTextET).text = teamName

            dynamicLayout.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Titles come as "label##$##value"; "$" is swapped for "^" before splitting.
        try {
            // A row is built only when the title splits into at least two parts. Without the
            // separator, index 1 throws and just that entry is skipped.
            for (text in schedulingResponse.data!!.text!!) {
                try {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    // Any other "$" in the label or value also shows as "^". For example,
                    // "Fee##$##$20" renders "Fee:" and "^20".
                    view.findViewById<TextView>(R.id.freeTextTitleTv).text = "${text.title.replace("$", "^").split("##^##")[0]}:"
                    view.findViewById<TextView>(R.id.freeTextET).text = text.title.replace("$", "^").split("##^##")[1]

                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Field titles use the same "label##$##value" format as the text entries.
            for (field in schedulingResponse.data!!.field!!) {
                try {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    view.findViewById<TextView>(R.id.freeTextTitleTv).text = "${field.title.replace("$", "^").split("##^##")[0]}:"

                    val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                    val tvNewLine = view.findViewById<TextView>(R.id.add_new_line)

                    // The label is checked for "phone", then "url", then "Address", all
                    // case-insensitive. The first match wins, so a label containing both "phone"
                    // and "url" is treated as a phone.
                    if (field.title.replace("$", "^").split("##^##")[0].contains("phone", ignoreCase = true)) {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE

                        // fromHtml only styles the value. toString() on the TextView returns the
                        // bare number, which the dial intent uses.
                        freeTextET.text = Html.fromHtml("<font color='blue'><u>" + field.title.replace("$", "^").split("##^##")[1] + "</u></font>")
                        freeTextET.setOnClickListener {
                            try {
                                val intent = Intent(Intent.ACTION_DIAL)
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call.
                                intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (field.title.replace("$", "^").split("##^##")[0].contains("url", ignoreCase = true)) {
                        freeTextET.visibility = View.GONE
                        tvNewLine.visibility = View.VISIBLE

                        tvNewLine.text = Html.fromHtml("<font color='blue'><u>" + field.title.replace("$", "^").split("##^##")[1] + "</u></font>")
                        tvNewLine.setOnClickListener {
                            try {
                                if (tvNewLine.text.toString().contains("https://", ignoreCase = true)
                                        || tvNewLine.text.toString().contains("http://", ignoreCase = true)
                                ) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(tvNewLine.text.toString())
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("http://${tvNewLine.text.toString()}")
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Reached when parsing fails or no installed app handles the view
                                // intent.
                                toast("Invalid url", this, 1)
                            }
                        }
                    } else if (field.title.replace("$", "^").split("##^##")[0].contains("Address", ignoreCase = true)) {
                        freeTextET.visibility = View.GONE
                        tvNewLine.visibility = View.VISIBLE
                        tvNewLine.text = field.title.replace("$", "^").split("##^##")[1]
                    } else {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE
                        freeTextET.text = field.title.replace("$", "^").split("##^##")[1]
                    }

                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Hotel entries follow the field rules with two additions. A label containing "link"
            // also counts as a URL, and an empty phone, URL or plain value shows "N/A". An empty
            // address is left blank.
            for (hotel in schedulingResponse.data!!.hotel!!) {
                try {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    view.findViewById<TextView>(R.id.freeTextTitleTv).text = "${hotel.title.replace("$", "^").split("##^##")[0]}:"
                    val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                    val tvNewLine: TextView = view.findViewById(R.id.add_new_line)

                    if (hotel.title.replace("$", "^").split("##^##")[0].contains("phone", ignoreCase = true)) {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE
                        freeTextET.text = Html.fromHtml("<font color='blue'><u>" + hotel.title.replace("$", "^").split("##^##")[1] + "</u></font>")
                        // The emptiness check runs on the rendered text. The font and underline
                        // markup does not count, so an empty value still reads as empty here.
                        if (freeTextET.text.toString().trim() == "") {
                            freeTextET.text = "N/A"
                        }
                        freeTextET.setOnClickListener {
                            try {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (hotel.title.replace("$", "^").split("##^##")[0].contains("url", ignoreCase = true)
                            || hotel.title.replace("$", "^").split("##^##")[0].contains("link", ignoreCase = true)
                    ) {
                        tvNewLine.visibility = View.VISIBLE
                        freeTextET.visibility = View.GONE
                        // Unlike fields, the "N/A" fallback for links is applied after the tap
                        // action is attached. The tap action reads the text only when tapped.
                        tvNewLine.text = Html.fromHtml("<font color='blue'><u>" + hotel.title.replace("$", "^").split("##^##")[1] + "</u></font>")
                        tvNewLine.setOnClickListener {
                            try {
                                if (tvNewLine.text.toString().contains("https://", ignoreCase = true)
                                        || tvNewLine.text.toString().contains("http://", ignoreCase = true)
                                ) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(tvNewLine.text.toString())
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("http://${tvNewLine.text.toString()}")
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                toast("Invalid url", this, 1)
                            }
                        }
                        if (tvNewLine.text.toString().trim() == "") {
                            tvNewLine.text = "N/A"
                        }
                    } else if (hotel.title.replace("$", "^").split("##^##")[0].contains("Address", ignoreCase = true)) {
                        tvNewLine.visibility = View.VISIBLE
                        freeTextET.visibility = View.GONE
                        // Hotel addresses are plain text with no "N/A" fallback.
                        tvNewLine.text = hotel.title.replace("$", "^").split("##^##")[1]
                    } else {
                        tvNewLine.visibility = View.GONE
                        freeTextET.visibility = View.VISIBLE
                        freeTextET.text = hotel.title.replace("$", "^").split("##^##")[1]
                        if (freeTextET.text.toString().trim() == "") {
                            freeTextET.text = "N/A"
                        }
                    }

                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The chaperone heading is added only for a non-empty list. A null list throws here
            // and in the loop below, so neither the heading nor any rows appear.
            if (schedulingResponse.data!!.chaperone!!.size > 0) {
                val viewHeading = LayoutInflater.from(this)
                    .inflate(R.layout.view_chaperone_heading_layout, null)
                dynamicLayout.addView(viewHeading)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            for (chaperone in schedulingResponse.data!!.chaperone!!) {
                // Each chaperone gets its own row from view_chaperone_layout.
                try {
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.view_chaperone_layout, null)
                    val edtChaperoneName = view.findViewById<TextView>(R.id.edtChaperoneName)
                    // Chaperone titles carry three parts. Part 0 is not shown, part 1 is the name,
                    // and part 2 is the phone, drawn blue and underlined. For example,
                    // "x##$##Coach Lee##$##5551234" renders "Coach Lee 5551234". Fewer than three
                    // parts throws and drops that chaperone.
                    edtChaperoneName.text = Html.fromHtml(
                        "${chaperone.title.replace("$", "^").split("##^##")[1]} " + "<font color='blue'><u>" + chaperone.title.replace("$", "^").split("##^##")[2] + "</u></font>"
                    )
                    // The phone number is the last space-separated word of the shown text.
                    edtChaperoneName.setOnClickListener {
                        try {
                            val intent = Intent(Intent.ACTION_DIAL)
                            // Only the final space-separated word is dialed. A name with spaces is
                            // fine, but a phone value containing spaces would dial only its last
                            // group.
                            intent.data = Uri.parse(
                                "tel:" + edtChaperoneName.text.toString()
                                    .split(" ")[edtChaperoneName.text.toString().split(" ").size - 1]
                            )
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    dynamicLayout.addView(view)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // This heading depends only on stime. When stime is empty or null, the sorted rows
            // below still appear but with no heading above them.
            if (schedulingResponse.data!!.stime!!.size > 0) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.view_chaperone_heading_layout, null)
                view.findViewById<TextView>(R.id.titleHeadingTv).text = "Time Schedule"
                dynamicLayout.addView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cleared so a second call does not repeat rows from the previous response.
        array_time_schedule.clear()
        try {
            // Each time entry's value must be "hh:mm XX" with the period at index 6 to 8. For
            // example, "Warmup##$##09:30 AM" gives time "09:30" and type "AM". A value shorter
            // than 8 characters makes substring throw, so that entry is dropped.
            for (time in schedulingResponse.data!!.time!!) {
                try {
                    val timeScheduleModel = TimeScheduleModel()
                    timeScheduleModel.setTitle(time.title.replace("$", "^").split("##^##")[0])
                    timeScheduleModel.setTime(
                        time.title.replace("$", "^").split("##^##")[1].substring(0, 5)
                    )
                    timeScheduleModel.setType(
                        time.title.replace("$", "^").split("##^##")[1].substring(6, 8)
                    )
                    // The compare time is the key the list is sorted by.
                    timeScheduleModel.setCompareTime(
                        getComparedTimeWith(
                            timeScheduleModel.getType(),
                            timeScheduleModel.getTime().split(":")
                        )
                    )
                    // After a successful substring(0, 5), this is true only when those five
                    // characters are blank.
                    if (timeScheduleModel.getTime().trim() == "") {
                        timeScheduleModel.setTime("N/A")
                    }

                    array_time_schedule.add(timeScheduleModel)
                    isItineraryAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A Departure row is always added. It shows "N/A" when departureTime is "" or "::".
        // Otherwise it is read as colon-joined "hh:mm:XX", so "07:15:PM" becomes time "07:15" and
        // type "PM". If mScheduleBean was never assigned, or departureTime is null, the access
        // throws and no departure row is added.
        try {
            val timeScheduleModel = TimeScheduleModel()
            timeScheduleModel.setTitle("Departure")
            if (mScheduleBean.departureTime != "") {
                // "::" counts as an unset departure time.
                if (mScheduleBean.departureTime != "::") {
                    val departureParts = mScheduleBean.departureTime?.split(":")
                    timeScheduleModel.setTime(
                        "${departureParts!![0]}:${departureParts[1]}"
                    )
                    timeScheduleModel.setType(departureParts[2])
                    timeScheduleModel.setCompareTime(
                        getComparedTimeWith(
                            timeScheduleModel.getType(),
                            timeScheduleModel.getTime().split(":")
                        )
                    )
                    array_time_schedule.add(timeScheduleModel)
                } else {
                    // N/A rows never get a compare time, so their place after sorting depends on
                    // the default held by TimeScheduleModel.
                    timeScheduleModel.setTime("N/A")
                    array_time_schedule.add(timeScheduleModel)
                }
            } else {
                timeScheduleModel.setTime("N/A")
                array_time_schedule.add(timeScheduleModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both branches parse the video time as "hh:mm XX" split on a space. The location line is
        // added only when both time and location are non-empty. An empty time makes split(" ")[1]
        // throw, so no video row appears at all.
        try {
            if (!schedulingResponse.data!!.videocoaching.videoObject.time.equals("")
                && !schedulingResponse.data!!.videocoaching.videoObject.location.equals("")
            ) {

                val timeScheduleModel = TimeScheduleModel()
                timeScheduleModel.setTitle(
                    "Video Coaching Session\n \nLocation - ${schedulingResponse.data!!.videocoaching.videoObject.location}"
                )
                timeScheduleModel.setTime(schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[0])
                timeScheduleModel.setType(schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[1])
                timeScheduleModel.setCompareTime(
                    getComparedTimeWith(
                        timeScheduleModel.getType(),
                        timeScheduleModel.getTime().split(":")
                    )
                )
                array_time_schedule.add(timeScheduleModel)
            } else {
                val timeScheduleModel = TimeScheduleModel()
                timeScheduleModel.setTitle("Video Coaching Session")
                timeScheduleModel.setTime(schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[0])
                timeScheduleModel.setType(schedulingResponse.data!!.videocoaching.videoObject.time.split(" ")[1])
                timeScheduleModel.setCompareTime(
                    getComparedTimeWith(
                        timeScheduleModel.getType(),
                        timeScheduleModel.getTime().split(":")
                    )
                )
                array_time_schedule.add(timeScheduleModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Unlike the time entries, stime values use the colon-joined "hh:mm:XX" form. For
            // example, "06:45:AM" gives "06:45" and "AM".
            for (stime in schedulingResponse.data!!.stime!!) {
                try {
                    val timeScheduleModel = TimeScheduleModel()
                    timeScheduleModel.setTitle(stime.title)
                    val time = stime.value
                    // A value without two colons throws on timeParts[2], dropping only that entry.
                    val timeParts = time.split(":".toRegex())
                    timeScheduleModel.setTime("${timeParts[0]}:${timeParts[1]}")
                    timeScheduleModel.setType(timeParts[2])
                    timeScheduleModel.setCompareTime(
                        getComparedTimeWith(
                            timeScheduleModel.getType(),
                            timeScheduleModel.getTime().split(":")
                        )
                    )
                    array_time_schedule.add(timeScheduleModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Meals are added to the sorted schedule here and listed again in detail further down.
            // Each meal has its own try, so a malformed breakfast still lets lunch and dinner in.
            if (schedulingResponse.data!!.meal != null) {
                try {
                    if (schedulingResponse.data!!.meal!!.breakfast != null) {
                        isItineraryAdded = true

                        val timeScheduleModel = TimeScheduleModel()
                        timeScheduleModel.setTitle("Breakfast")
                        val time = schedulingResponse.data!!.meal!!.breakfast!!.time
                        // A meal time has the same "hh:mm:XX" form as stime. Fewer than three
                        // parts throws and skips just that meal's schedule row.
                        val timeParts = time.split(":".toRegex())
                        timeScheduleModel.setTime("${timeParts[0]}:${timeParts[1]}")
                        timeScheduleModel.setType(timeParts[2])
                        timeScheduleModel.setCompareTime(
                            getComparedTimeWith(
                                timeScheduleModel.getType(),
                                timeScheduleModel.getTime().split(":")
                            )
                        )
                        array_time_schedule.add(timeScheduleModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (schedulingResponse.data!!.meal!!.lunch != null) {
                        isItineraryAdded = true

                        val timeScheduleModel = TimeScheduleModel()
                        timeScheduleModel.setTitle("Lunch")
                        val time = schedulingResponse.data!!.meal!!.lunch!!.time
                        val timeParts = time.split(":".toRegex())
                        timeScheduleModel.setTime("${timeParts[0]}:${timeParts[1]}")
                        timeScheduleModel.setType(timeParts[2])
                        timeScheduleModel.setCompareTime(
                            getComparedTimeWith(
                                timeScheduleModel.getType(),
                                timeScheduleModel.getTime().split(":")
                            )
                        )
                        array_time_schedule.add(timeScheduleModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (schedulingResponse.data!!.meal!!.dinner != null) {
                        isItineraryAdded = true

                        val timeScheduleModel = TimeScheduleModel()
                        timeScheduleModel.setTitle("Dinner")
                        val time = schedulingResponse.data!!.meal!!.dinner!!.time
                        val timeParts = time.split(":".toRegex())
                        timeScheduleModel.setTime("${timeParts[0]}:${timeParts[1]}")
                        timeScheduleModel.setType(timeParts[2])
                        timeScheduleModel.setCompareTime(
                            getComparedTimeWith(
                                timeScheduleModel.getType(),
                                timeScheduleModel.getTime().split(":")
                            )
                        )
                        array_time_schedule.add(timeScheduleModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // sortedWith returns a new list and leaves array_time_schedule in insertion order. The
        // sort is stable, so rows with equal compare times keep the order they were added: time
        // entries, departure, video coaching, stime entries, then breakfast, lunch and dinner.
        val newList = array_time_schedule.sortedWith(compareBy { it.getCompareTime() })

        try {
            for (data in newList) {
                try {
                    val textView =
                        LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                    textView.findViewById<TextView>(R.id.freeTextTitleTv).text =
                        data.getTime() + " " + data.getType()
                    textView.findViewById<TextView>(R.id.freeTextET).text = "-  ${data.getTitle()}"

                    dynamicLayout.addView(textView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The notes row appears whenever notes is non-null, even if its title is empty. A null
            // notes object throws and the row is skipped.
            val notes = schedulingResponse.data!!.notes!!
            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
            view.findViewById<TextView>(R.id.freeTextTitleTv).text = "Game Notes / Instructions:"
            view.findViewById<TextView>(R.id.freeTextET).text = notes.title
            dynamicLayout.addView(view)
            isItineraryAdded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (schedulingResponse.data!!.meal != null) {
                try {
                    // The Meals heading, with its menu selection control made visible, needs both
                    // a non-null meal and a non-empty stime list.
                    if (schedulingResponse.data!!.stime!!.size > 0) {
                        val viewHeading = LayoutInflater.from(this)
                            .inflate(R.layout.view_chaperone_heading_layout, null)
                        viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Meals"
                        viewHeading.findViewById<TextView>(R.id.tvMenuSelection).let {
                            it.setOnClickListener {

                                // Tapping the menu selection control calls
                                // showMenuSelectionDialog.
                                showMenuSelectionDialog()

                            }
                            it.visibility = View.VISIBLE
                        }
                        dynamicLayout.addView(viewHeading)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // Each meal block adds a heading (only when stime is non-empty), then Time,
                    // Location, Address, Phone, URL, Menu and Notes rows. Every row has its own
                    // try, so one failing row does not stop the rest.
                    if (schedulingResponse.data!!.meal!!.breakfast != null) {
                        isItineraryAdded = true

                        try {
                            if (schedulingResponse.data!!.stime!!.size > 0) {
                                val viewHeading = LayoutInflater.from(this)
                                    .inflate(R.layout.view_chaperone_heading_layout, null)
                                viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Breakfast"
                                dynamicLayout.addView(viewHeading)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Time:"
                            val timeParts = schedulingResponse.data!!.meal!!.breakfast!!.time.split(":".toRegex())
                            // Shows "hh:mm:XX" as "hh:mm XX". For example, "12:00:PM" shows as
                            // "12:00 PM".
                            freeTextET.text = "${timeParts[0]}:${timeParts[1]} ${timeParts[2]}"
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Location:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.location
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Address:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.address
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Phone:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.breakfast!!.phone + "</u></font>")
                            // The phone row is added even when the number is empty, but it gets a
                            // dial action only when the rendered text is non-empty.
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_DIAL)
                                        intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "URL:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.breakfast!!.url + "</u></font>")
                            // The URL row follows the same rule: it is always shown but only
                            // clickable when non-empty. The scheme handling matches the field and
                            // hotel URLs.
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        if (freeTextET.text.toString().contains("https://", ignoreCase = true)
                                                || freeTextET.text.toString().contains("http://", ignoreCase = true)
                                        ) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(freeTextET.text.toString())
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("http://${freeTextET.text.toString()}")
                                            startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        toast("Invalid url", this, 1)
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Menu:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.menu
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Notes:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.breakfast!!.notes
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }

                try {
                    if (schedulingResponse.data!!.meal!!.lunch != null) {
                        isItineraryAdded = true

                        try {
                            if (schedulingResponse.data!!.stime!!.size > 0) {
                                val viewHeading = LayoutInflater.from(this)
                                    .inflate(R.layout.view_chaperone_heading_layout, null)
                                viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Lunch"
                                dynamicLayout.addView(viewHeading)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Time:"
                            val timeParts = schedulingResponse.data!!.meal!!.lunch!!.time.split(":".toRegex())
                            freeTextET.text = "${timeParts[0]}:${timeParts[1]} ${timeParts[2]}"
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Location:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.location
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Address:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.address
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Phone:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.lunch!!.phone + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_DIAL)
                                        intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "URL:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.lunch!!.url + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        if (freeTextET.text.toString().contains("https://", ignoreCase = true)
                                                || freeTextET.text.toString().contains("http://", ignoreCase = true)
                                        ) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(freeTextET.text.toString())
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("http://${freeTextET.text.toString()}")
                                            startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        toast("Invalid url", this, 1)
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Menu:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.menu
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Notes:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.lunch!!.notes
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }

                try {
                    if (schedulingResponse.data!!.meal!!.dinner != null) {
                        isItineraryAdded = true

                        try {
                            if (schedulingResponse.data!!.stime!!.size > 0) {
                                val viewHeading = LayoutInflater.from(this)
                                    .inflate(R.layout.view_chaperone_heading_layout, null)
                                viewHeading.findViewById<TextView>(R.id.titleHeadingTv).text = "Dinner"
                                dynamicLayout.addView(viewHeading)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Time:"
                            val timeParts = schedulingResponse.data!!.meal!!.dinner!!.time.split(":".toRegex())
                            freeTextET.text = "${timeParts[0]}:${timeParts[1]} ${timeParts[2]}"
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Location:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.location
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Address:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.address
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Phone:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.dinner!!.phone + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        val intent = Intent(Intent.ACTION_DIAL)
                                        intent.data = Uri.parse("tel:" + freeTextET.text.toString())
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "URL:"
                            freeTextET.text = Html.fromHtml("<font color='blue'><u>" + schedulingResponse.data!!.meal!!.dinner!!.url + "</u></font>")
                            if (freeTextET.text.toString().trim() != "") {
                                freeTextET.setOnClickListener {
                                    try {
                                        if (freeTextET.text.toString().contains("https://", ignoreCase = true)
                                                || freeTextET.text.toString().contains("http://", ignoreCase = true)
                                        ) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(freeTextET.text.toString())
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse("http://${freeTextET.text.toString()}")
                                            startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        toast("Invalid url", this, 1)
                                    }
                                }
                            }
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Menu:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.menu
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }

                        try {
                            val view = LayoutInflater.from(this).inflate(R.layout.view_free_text_layout, null)
                            val freeTextTitleTv = view.findViewById<TextView>(R.id.freeTextTitleTv)
                            val freeTextET = view.findViewById<TextView>(R.id.freeTextET)
                            freeTextTitleTv.text = "Notes:"
                            freeTextET.text = schedulingResponse.data!!.meal!!.dinner!!.notes
                            dynamicLayout.addView(view)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val createdBy = mScheduleBean.createdBy
            // userId falls back to 0 when nothing is stored under that key.
            val userId = PreferenceConnector.readInteger(this, "userId", 0)
            if (createdBy == userId) {
                mScheduleBean.status.equals("cancel")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
