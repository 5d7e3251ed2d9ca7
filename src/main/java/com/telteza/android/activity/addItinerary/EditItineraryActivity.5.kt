package com.telteza.android.activity.addItinerary

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.R
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem

class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
    lateinit var dynamicLayout: LinearLayout

    private var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    private lateinit var splitMainList: List<String>
    private lateinit var splitList1: MutableList<List<String>>

    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()

    // Splits the selected template value into rows ("###"-separated fields) and inflates
    // the matching input layout for each row type, filling in any saved values.
    private fun fetchTemplateHashes() {
        findViewById<TextView>(R.id.noItinearyTv).visibility = View.GONE
        // Existing rows are cleared first so that loading another template does not stack rows.
        dynamicLayout.removeAllViews()
        // The stored value has its first and last characters dropped, then is split wherever a
        // quote is followed by a comma. For example, ["1###Arrive###time","2###Notes###text"]
        // becomes two pieces, each still carrying a leading quote. A value shorter than two
        // characters makes substring throw, and a null item or value throws at the !! check.
        splitMainList =
            selectedItineraryTemplateItem!!.value!!.substring(1, selectedItineraryTemplateItem!!.value!!.length - 1)
                .split("\\\",".toRegex())
        splitList1 = ArrayList()
        splitMainList.forEach { element ->
            println("Index:=>${element.replace("\"", "").substring(0, element.replace("\"", "").length)}")
            var staffList = ArrayList<String>()
            val list2 =
                element.replace("\"", "").substring(0, element.replace("\"", "").length).split("###".toRegex())
            splitList1.add(list2)
        }
        // Each row is parsed inside its own try block. A row that throws is never added to the
        // layout, because addView is the last step, but the remaining rows still render.
        splitList1.forEachIndexed { IndexArray, element ->
            print("IndexArray:=>$IndexArray")
            try {
                println("Item=>$element")
                // Row types are compared case-insensitively, and an unknown type adds nothing.
                if (element[2].equals("time", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.custom_timing_layout, null)!!
                    dynamicRowView.findViewById<TextView>(R.id.customTimeTV).text = element[1]


                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var customHourse = dynamicRowView.findViewById<TextView>(R.id.customHourse)
                    var customMinute = dynamicRowView.findViewById<TextView>(R.id.customMinute)
                    var customAMPM = dynamicRowView.findViewById<TextView>(R.id.customAMPM)

                    try {
                        // The saved time is expected as hour:minute:AMPM. If it has only two
                        // parts, the AM/PM lookup throws and the fallback uses the text after the
                        // first space instead. For example, "10:30 PM" gives hour "10", minute "30
                        // PM" and AM/PM "PM".
                        var timearr = element[4].split(":".toRegex())
                        customHourse.setText(timearr[0])
                        customMinute.setText(timearr[1])

                        try {
                            customAMPM.setText(timearr[2])

                        } catch (e: Exception) {
                            try {
                                e.printStackTrace()
                                var bb = element[4]
                                lateinit var tempAMPM: String
                                tempAMPM = bb.substringAfter(" ")
                                customAMPM.setText(tempAMPM)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    dynamicRowView.findViewById<LinearLayout>(R.id.customHourslay).setOnClickListener {
                        dialogListPopupWindow(it, listHourse12,"")
                    }
                    dynamicRowView.findViewById<LinearLayout>(R.id.customMinuteslay).setOnClickListener {
                        dialogListPopupWindow(it, listMinute59,"")
                    }
                    dynamicRowView.findViewById<LinearLayout>(R.id.customAMPMlay).setOnClickListener {
                        dialogListPopupWindow(it, listAMPM, "ampm")
                    }
                    // hashTv carries the row key as key###trimmed-label###type, so the row can be
                    // identified from its view.
                    hashTv.text =
                        element[0].toString() + "###" + element[1].trim() + "###time"

                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("text", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.custom_free_text_layout, null)!!
                    dynamicRowView.findViewById<TextView>(R.id.freeTextTitleTv).text = element[1]
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var freeTextEt = dynamicRowView.findViewById<EditText>(R.id.freeTextET)
                    var freeTextLabel = dynamicRowView.findViewById<TextView>(R.id.freeTextTitleTv)
                    var freeTextbackground = dynamicRowView.findViewById<LinearLayout>(R.id.edtBgLay)

                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###text"
                    // Labels containing "phone" or "number", in any case, switch the field to the
                    // phone keypad.
                    if (element[1].contains("phone", true) || element[1].contains("number", true)) {
                        freeTextEt.setInputType(InputType.TYPE_CLASS_PHONE)
                    }
                    // This read is not guarded, so a text row with fewer than five fields throws
                    // here and is left out.
                    freeTextEt.setText(element[4])
                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("chaperone", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.hash_template_chaperone_layout, null)!!
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)

                    dynamicRowView.findViewById<TextView>(R.id.Chaperone1Label).text = element[1]
                    var etName = dynamicRowView.findViewById<EditText>(R.id.edtChaperoneName)
                    var etPhone = dynamicRowView.findViewById<EditText>(R.id.edtChaperonePhone)
                    // Chaperone rows tag their key with "text", not "chaperone".
                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###text"
                    // The chaperone value is found by scanning every field for name##b##phone, and
                    // the last match wins. A match with no phone part throws, so the whole row is
                    // left out.
                    element.forEach { it ->
                        if (it.contains("##b##")) {
                            var savedData = it.split("##b##")
                            etName.setText(savedData[0])
                            etPhone.setText(savedData[1])
                        }
                    }
                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("textarea", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.hash_template_textarea_layout, null)!!
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var etTextArea = dynamicRowView.findViewById<EditText>(R.id.etTextArea)

                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###textarea"
                    try {
                        // A textarea row with no saved value is still added, just left empty.
                        etTextArea.setText(element[4])
                    } catch (e: Exception) {
                    }

                    dynamicLayout.addView(dynamicRowView)
                } else if (element[2].equals("meal", true)) {
                    var dynamicRowView = LayoutInflater.from(this).inflate(R.layout.hash_template_meal_layout, null)!!
                    var hashTv = dynamicRowView.findViewById<TextView>(R.id.hashTv)
                    var mealTitleTv = dynamicRowView.findViewById<TextView>(R.id.mealTitleTv)
                    var mealHoursEt = dynamicRowView.findViewById<TextView>(R.id.mealHoursTv)
                    var mealMinutesEt = dynamicRowView.findViewById<TextView>(R.id.mealMinutesTv)
                    var mealAMPM_Tv = dynamicRowView.findViewById<TextView>(R.id.mealAMPM_Tv)
                    var mealLocationet = dynamicRowView.findViewById<EditText>(R.id.mealLocationet)
                    var mealAddressET = dynamicRowView.findViewById<EditText>(R.id.mealAddressET)
                    var mealPhoneET = dynamicRowView.findViewById<EditText>(R.id.mealPhoneET)
                    var mealurllET = dynamicRowView.findViewById<EditText>(R.id.mealurllET)
                    var mealMenuchoiceET = dynamicRowView.findViewById<EditText>(R.id.mealMenuchoiceET)
                    var mealNoteET = dynamicRowView.findViewById<EditText>(R.id.mealNoteET)

                    hashTv.text = element[0].toString() + "###" + element[1].trim() + "###meal"
                    mealTitleTv.text = element[1].trim()

                    element.forEach { it ->

                        if (it.contains("##b##")) {
                            // Meal details are only read from a field holding "##ib##"-separated
                            // Key##b##value entries. A field with a single entry and no "##ib##"
                            // is ignored. Keys are matched case-insensitively against Time,
                            // Location, Address, Phone, URL, Menu and Notes.
                            if (it.contains("##ib##")) {
                                var inerlist = it.split("##ib##")
                                inerlist.forEach { inner ->

                                    if (inner.split("##b##")[0].equals("Time", true)) {
                                        try {
                                            // A meal time without three colon-separated parts
                                            // stops partway through, so the hour and minute may
                                            // already be filled in when the AM/PM step fails.
                                            var timearr = inner.split("##b##")[1].split(":".toRegex())
                                            mealHoursEt.setText(timearr[0])
                                            mealMinutesEt.setText(timearr[1])
                                            mealAMPM_Tv.setText(timearr[2])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Location", true)) {
                                        try {
                                            mealLocationet.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Address", true)) {
                                        try {
                                            mealAddressET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Phone", true)) {
                                        try {
                                            mealPhoneET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("URL", true)) {
                                        try {
                                            mealurllET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Menu", true)) {
                                        try {
                                            mealMenuchoiceET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    } else if (inner.split("##b##")[0].equals("Notes", true)) {
                                        try {
                                            mealNoteET.setText(inner.split("##b##")[1])
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        } else {
                            var it1 = "^" + it
                            print(it1)
                        }
                    }

                    dynamicLayout.addView(dynamicRowView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



}
