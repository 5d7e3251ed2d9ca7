package com.telteza.android.activity.addItinerary

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem

class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    lateinit var dynamicLayout: LinearLayout
    private var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    private lateinit var splitMainList: List<String>
    private lateinit var splitList1: MutableList<List<String>>
    private var listHourse12 = ArrayList<String>()
    private var listMinute59 = ArrayList<String>()
    private var listAMPM = ArrayList<String>()
    private var freeTextET: EditText? = null
    private var isVideoLay = false

    /**
     * These are shown in every time row's table, with "N/A" when empty or only colons.
     */
    private var starttime: String? = null
    private var endtime: String? = null
    private var departureTime: String? = null
    private var arrivalTime: String? = null

    /**
     * Clears the dynamic layout and adds one row for each entry of the selected template.
     * Each entry is split on "###"; index 2 holds the row type.
     */
    fun fetchTemplateHashes() {
        val llnoitinearyTv = findViewById<TextView>(R.id.noItinearyTv) as TextView
        llnoitinearyTv.visibility = View.GONE
        // Clearing first keeps repeated calls from stacking rows from an earlier template.
        dynamicLayout.removeAllViews()

        // Drops the first and last characters of the value and splits on a quote followed by a
        // comma. For example, ["1###Start###time###x###9:15:AM","2###Note###text###x###hi"] gives
        // two rows once the quotes are removed. A null value, or one shorter than two characters,
        // throws here, outside the per-row try.
        splitMainList =
            selectedItineraryTemplateItem!!.value!!.substring(
                1,
                selectedItineraryTemplateItem!!.value!!.length - 1
            ).split(Regex("\\\","))
        splitList1 = mutableListOf()
        for (str in splitMainList) {
            println(
                "Index:=>" + str.replace("\"", "").substring(0, str.replace("\"", "").length)
            )
            val szray1 = ArrayList<String>()
            val SZ2 = str.replace("\"", "").substring(0, str.replace("\"", "").length)
            val rowSplitArray = SZ2.split(Regex("###"))
            splitList1.add(rowSplitArray)
        }
        // ii is used only for logging.
        var ii = 0
        for (it in splitList1) {
            print("IndexArray:=>$ii")
            // A row that throws is skipped, and the remaining rows still load. A text row without
            // index 4 throws before addView, so none of its views are shown.
            try {
                println("Item=>$it")

                // Row fields are index 0 key, 1 title, 2 type and 4 stored value. Index 3 is never
                // read here. Types are matched ignoring case.
                if (it[2].equals("time", true)) {
                    Log.e("Time is is s ", "Ti Me e e ")
                    val view = LayoutInflater.from(this).inflate(R.layout.custom_timing_layout, null)
                    view.findViewById<TextView>(R.id.customTimeTV).text = it[1]
                    val selectHour = view.findViewById<TextView>(R.id.customHoursTv)
                    val selectMinute = view.findViewById<TextView>(R.id.customMinutesTv)
                    val selectAMPM = view.findViewById<TextView>(R.id.customAMPMTv)
                    try {
                        // The value is "hour:minute:AMPM", so "10:30:AM" fills 10, 30 and AM.
                        // Fewer parts keep whatever was set before the failure.
                        val parts = it[4].split(Regex(":"))
                        selectHour.setText(parts[0])
                        selectMinute.setText(parts[1])
                        selectAMPM.setText(parts[2])
                    } catch (e: Exception) {
                    }
                    // The third argument is "ampm" only for the AM/PM picker.
                    view.findViewById<LinearLayout>(R.id.customHourslay).setOnClickListener {
                        dialogListPopupWindow(it, listHourse12, "")
                    }
                    view.findViewById<LinearLayout>(R.id.customMinuteslay).setOnClickListener {
                        dialogListPopupWindow(it, listMinute59, "")
                    }
                    view.findViewById<LinearLayout>(R.id.customAMPMlay).setOnClickListener {
                        dialogListPopupWindow(it, listAMPM, "ampm")
                    }


                    // hashTv keeps the key "id###title###time" with the title trimmed.
                    view.findViewById<TextView>(R.id.hashTv).text =
                        ""+it[0] + "###" + it[1].trim() + "###" + "time"
                    dynamicLayout.addView(view)
                    // This match is exact and case-sensitive, unlike the type checks. It adds a
                    // Location text row right after the time row and sets isVideoLay, which this
                    // method never clears.
                    if(it[1]=="Video Coaching Session"){
                        isVideoLay = true
                        Log.e("The daa is ", "Video Coaching Session : : "+it[1])
                        val viewChatbox = LayoutInflater.from(this)
                            .inflate(R.layout.custom_free_text_layout, null)
                        viewChatbox.findViewById<TextView>(R.id.freeTextTitleTv).text = "Location"
                        // The location row is tagged as a text row, so it is keyed like the plain
                        // text rows.
                        viewChatbox.findViewById<TextView>(R.id.hashTv).text =
                            ""+it[0] + "###" + it[1].trim() + "###" + "text"
                        freeTextET = viewChatbox.findViewById(R.id.freeTextET)
                        freeTextET?.hint = "Lobby, meeting room#, conference, center etc"
                        dynamicLayout.addView(viewChatbox)

                    }
                    Log.e("Time is is s ", "Ti Me e e Game")
                    // Every time row gets this table. It is filled from the activity's four time
                    // fields, not from the row's own value.
                    val viewTimeTabel =
                        LayoutInflater.from(this).inflate(R.layout.layout_addtime, null)
                    val departuretime = viewTimeTabel.findViewById<TextView>(R.id.departureTimeT)
                    val arrivaltime = viewTimeTabel.findViewById<TextView>(R.id.arrivalTimeT)
                    val starttimeT = viewTimeTabel.findViewById<TextView>(R.id.starttimeT)
                    val endtimeT = viewTimeTabel.findViewById<TextView>(R.id.endtimeT)

                        // ":", "::" and "" count as no time and show "N/A". A null value matches
                        // none of these checks and is assigned as it is.
                        if (departureTime.equals(":") || departureTime.equals("::") || departureTime.equals("")){
                            departuretime.text = "N/A"
                        }else{
                            departuretime.text = departureTime
                        }
                        if (arrivalTime.equals(":") || arrivalTime.equals("::") || arrivalTime.equals("")){
                            arrivaltime.text = "N/A"
                        }else{
                            arrivaltime.text = arrivalTime
                        }
                        if (starttime.equals(":") || starttime.equals("::") || starttime.equals("")){
                            starttimeT.text = "N/A"
                        }else{
                            starttimeT.text = starttime
                        }
                        if (endtime.equals(":") || endtime.equals("::") || endtime.equals("")){
                            endtimeT.text = "N/A"
                        }else{
                            endtimeT.text = endtime
                        }
                    dynamicLayout.addView(viewTimeTabel)

                    // This branch only logs.
                    if (it[1].equals("Leave for Game",true)) {
                        val aa = "Ti Me e e Game"
                        Log.e("Time is is s ", aa)
                    }
                } else if (it[2].equals("text", true)) {

                    val viewChatbox =
                        LayoutInflater.from(this).inflate(R.layout.custom_free_text_layout, null)
                    viewChatbox.findViewById<TextView>(R.id.freeTextTitleTv).text = it[1]
                    viewChatbox.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "text"

                    val cToText = viewChatbox.findViewById<EditText>(R.id.freeTextET)
                    // The phone keyboard is used when the title contains "phone" or "number",
                    // ignoring case.
                    if (it[1].contains("phone", true) || it[1].contains("number", true)) {
                        cToText.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    cToText.setText(it[4])

                    dynamicLayout.addView(viewChatbox)
                } else if (it[2].equals("chaperone", true)) {

                    val viewChaperon = LayoutInflater.from(this)
                        .inflate(R.layout.hash_template_chaperone_layout, null)

                    // The chaperone row is keyed with type "text", not "chaperone".
                    viewChaperon.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "text"
                    viewChaperon.findViewById<TextView>(R.id.Chaperone1Label).text = it[1]
                    val cNameChaperone = viewChaperon.findViewById<EditText>(R.id.edtChaperoneName)
                    val cPhoneChaperone =
                        viewChaperon.findViewById<EditText>(R.id.edtChaperonePhone)

                    // Every field is scanned, so the last one containing "##b##" sets the name and
                    // the phone.
                    for (ab in it) {
                        // name and phone are separated by "##b##"
                        if (ab.contains("##b##")) {
                            val nameAndPhone = ab.split("##b##")
                            cNameChaperone.setText(nameAndPhone[0])
                            cPhoneChaperone.setText(nameAndPhone[1])
                        }
                    }

                    dynamicLayout.addView(viewChaperon)
                } else if (it[2].equals("textarea", true)) {

                    val viewChaperon = LayoutInflater.from(this)
                        .inflate(R.layout.hash_template_textarea_layout, null)

                    viewChaperon.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "textarea"
                    val freetextAREA = viewChaperon.findViewById(R.id.freeTextArea) as EditText
                    // A textarea row without index 4 still gets added, unlike a text row.
                    try {
                        freetextAREA.setText(it[4])
                    } catch (e: Exception) {
                    }

                    dynamicLayout.addView(viewChaperon)
                }else if (it[2].equals("meal", true)) {

                    val viewMeal = LayoutInflater.from(this)
                        .inflate(R.layout.hash_template_meal_layout, null)

                    viewMeal.findViewById<TextView>(R.id.hashTv).text =
                        it[0] + "###" + it[1].trim() + "###" + "meal"
                    viewMeal.findViewById<TextView>(R.id.mealTitleTv).text = it[1].trim()


                    val selectHour = viewMeal.findViewById<TextView>(R.id.mealHoursTv)
                    val selectMinute = viewMeal.findViewById<TextView>(R.id.mealMinutesTv)
                    val selectAMPM = viewMeal.findViewById<TextView>(R.id.mealAMPM_Tv)
                    val mealLoc = viewMeal.findViewById<EditText>(R.id.mealLocationet)
                    val mealAddress = viewMeal.findViewById<EditText>(R.id.mealAddressET)
                    val mealPhone = viewMeal.findViewById<EditText>(R.id.mealPhoneET)
                    val mealURL = viewMeal.findViewById<EditText>(R.id.mealurllET)
                    val mealMenu = viewMeal.findViewById<EditText>(R.id.mealMenuchoiceET)
                    val mealNotes = viewMeal.findViewById<EditText>(R.id.mealNoteET)


                    // Fields are read only when one entry holds both separators. For example,
                    // "Time##b##7:00:PM##ib##Location##b##Hall" sets hour 7, minute 00, PM and
                    // location Hall. Unknown field names are ignored.
                    for (ab in it) {
                        // fields are separated by "##ib##", each field is "name##b##value"
                        if (ab.contains("##b##")) {
                            if (ab.contains("##ib##")) {
                                val splitArray = ab.split("##ib##")
                                for (details in splitArray){
                                    val eachfildDetails =  details.split("##b##")
                                    if (eachfildDetails[0].equals("Time",true)){
                                        try {
                                            val splitedTime = eachfildDetails[1].split(Regex(":"))
                                            selectHour.setText(splitedTime[0])
                                            selectMinute.setText(splitedTime[1])
                                            selectAMPM.setText(splitedTime[2])
                                        } catch (e: Exception) {
                                        }
                                     }else if (eachfildDetails[0].equals("Location",true)){
                                        try {
                                            mealLoc.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                    else if (eachfildDetails[0].equals("Address",true)){
                                        try {
                                            mealAddress.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }else if (eachfildDetails[0].equals("Phone",true)){
                                        try {
                                            mealPhone.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }else if (eachfildDetails[0].equals("URL",true)){
                                        try {
                                            mealURL.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                     else if (eachfildDetails[0].equals("Menu",true)){
                                        try {
                                            mealMenu.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }else if (eachfildDetails[0].equals("Notes",true)){
                                        try {
                                            mealNotes.setText(eachfildDetails[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                }

                            }
                        }else{
                            print("^$ab")
                        }
                    }

                    dynamicLayout.addView(viewMeal)
                }else if (it[2].equals("timetext", true)) {

                    val viewTimeText = LayoutInflater.from(this)
                        .inflate(R.layout.video_layout, null)
                    // The stored value is split on "##". Index 2 holds the time and index 6 the
                    // address. The log reads indices 0 to 3 outside the inner try, so fewer than
                    // four parts skips the whole row.
                    val timetext = it[4].split(Regex("##")).toTypedArray()
                    Log.e("separated ", "timetext " + "Video Coaching Session " + timetext[0] + " " + timetext[1] + " " + timetext[2] + " " + timetext[3])
                    // freeTextET is reassigned here and in the Video Coaching Session branch. It
                    // ends up pointing at whichever of these rows came last.
                    freeTextET = viewTimeText.findViewById(R.id.chatbox_edittext)
                    viewTimeText.findViewById<TextView>(R.id.videoTitleTv).setText(it[1])

                    try {
                        val spittedTime = timetext[2].split(Regex(":")).toTypedArray()
                        viewTimeText.findViewById<TextView>(R.id.selectedHour).setText(spittedTime[0])
                        viewTimeText.findViewById<TextView>(R.id.selectedMinute).setText(spittedTime[1])
                        viewTimeText.findViewById<TextView>(R.id.selectedAMPM).setText(spittedTime[2])
                        // This lookup goes through the activity, so it finds views already
                        // attached there, not views inside viewTimeText.
                        val addressEDT = findViewById<EditText>(R.id.locationaddressET)
                        addressEDT.setText(timetext[6])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    dynamicLayout.addView(viewTimeText)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
            ii++
        }
    }

}
