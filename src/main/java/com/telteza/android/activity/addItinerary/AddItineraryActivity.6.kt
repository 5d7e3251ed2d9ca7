package com.telteza.android.activity.addItinerary

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.adapter.SelectItineraryAdapter
import com.telteza.android.adapter.SelectItineraryCustomAdapter
import com.telteza.android.mItinerarylistResponse

class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {
    private var mCheckBoxSelectAll: CheckBox? = null
    private var dialog: ProgressDialog? = null
    private var doneItineraryBtn: AppCompatButton? = null
    var mAlertDialog: androidx.appcompat.app.AlertDialog? = null
    private var clearItineraryBtn: AppCompatButton? = null
    private var nestedScrollView: NestedScrollView? = null
    var viewV: View? = null
    var viewV2: View? = null
    var viewV3: View? = null
    var viewV4: View? = null
    lateinit var mRecyclerView: RecyclerView
    lateinit var mRecyclerView2: RecyclerView
    private var fromBroadcastReceiver = false
    private var fromBroadcastReceiver2 = false
    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    private var customTextViewlist: ArrayList<View> = arrayListOf()

    private fun initDialog() {
        showHideAllView()
        // The dialog is built once. Later calls reuse it, so the reset of the selected flags below
        // runs only on the first build and later openings keep earlier selections.
        if (mAlertDialog == null) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val inflater = this.layoutInflater
            @SuppressLint("InflateParams")
            val v = inflater.inflate(R.layout.select_itinerary_dialog, null, false)
            mRecyclerView = v.findViewById(R.id.mRecyclerView)
            mRecyclerView.adapter = SelectItineraryAdapter(this)
            mRecyclerView.layoutManager = LinearLayoutManager(this)
            // Disabled so the lists do not scroll on their own inside the NestedScrollView.
            mRecyclerView.isNestedScrollingEnabled = false

            mRecyclerView2 = v.findViewById(R.id.mRecyclerView2)
            mRecyclerView2.adapter = SelectItineraryCustomAdapter(this)
            mRecyclerView2.layoutManager = LinearLayoutManager(this)
            mRecyclerView2.isNestedScrollingEnabled = false

            mCheckBoxSelectAll = v.findViewById(R.id.chk_select_all)
            nestedScrollView = v.findViewById(R.id.nestedScrollView)

            mCheckBoxSelectAll?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!fromBroadcastReceiver) {
                    // Throws if the itinerary list has not been loaded yet.
                    mItinerarylistResponse?.data?.itinerary!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = isChecked
                        }
                    }
                    mRecyclerView.adapter!!.notifyDataSetChanged()
                }

                fromBroadcastReceiver = false
            }

            mItinerarylistResponse?.data?.itinerary!!.let {
                for (i in it) {
                    i?.selected = false
                }
            }

            mRecyclerView.adapter!!.notifyDataSetChanged()

            mItinerarylistResponse?.data?.itineraryCustom!!.let {
                for (i in it) {
                    i?.selected = false
                }
            }

            mRecyclerView2.adapter!!.notifyDataSetChanged()


            mCheckBoxSelectAllCustom = v.findViewById(R.id.itinerary_items_customCheck)

            mCheckBoxSelectAllCustom?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!fromBroadcastReceiver2) {
                    mItinerarylistResponse?.data?.itineraryCustom!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = isChecked
                        }
                    }
                    mRecyclerView2.adapter!!.notifyDataSetChanged()
                }

                fromBroadcastReceiver2 = false
            }

            clearItineraryBtn = v.findViewById(R.id.clearItinerary)
            clearItineraryBtn!!.setOnClickListener {
                // When select-all is checked, unchecking it at the end already clears every item
                // through its listener. The manual loop is needed only when it is unchecked,
                // because then setting it false fires no change.
                if (!mCheckBoxSelectAll!!.isChecked) {
                    mItinerarylistResponse?.data?.itinerary!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = false
                        }
                    }
                    mRecyclerView.adapter!!.notifyDataSetChanged()
                }
                if (!mCheckBoxSelectAllCustom!!.isChecked) {
                    mItinerarylistResponse?.data?.itineraryCustom!!.let { itineraryList ->
                        for (item in itineraryList) {
                            item?.selected = false
                        }
                    }
                    mRecyclerView2.adapter!!.notifyDataSetChanged()
                }
                // This runs after the loops, so the listeners see the items already cleared.
                mCheckBoxSelectAllCustom!!.isChecked = false
                mCheckBoxSelectAll!!.isChecked = false

            }
            doneItineraryBtn = v.findViewById(R.id.doneItinerary)
            doneItineraryBtn!!.setOnClickListener {
                // Stores the entered custom texts and times on the matching itinerary items
                for (viewX in customTextViewlist) {
                    // Any missing view or failed cast ends handling of this row only. Later rows
                    // are still processed.
                    try {
                        val itineraryText = viewX.findViewById<View>(R.id.textlabel) as TextView
                        if (itineraryText.text.isNotEmpty()) {
                            // Matches by item name, so with duplicate names only the first match
                            // gets the text.
                            mItinerarylistResponse?.data?.itineraryCustom?.find { item -> item?.item == itineraryText.text }?.addText = (viewX.findViewById<View>(R.id.textlabelET) as EditText).text.toString()
                        }

                        var hour = (viewX.findViewById<View>(R.id.timeTv) as TextView).text
                        var minute = (viewX.findViewById<View>(R.id.minutesTv) as TextView).text
                        var ampm = (viewX.findViewById<View>(R.id.ampmTv) as TextView).text
                        // Stores a time only if some field differs from its placeholder. For
                        // example, "07", "30", "PM" is stored as "07:30 PM"; "00", "00", "AM/PM"
                        // is left untouched.
                        if (hour != "00" || minute != "00" || ampm != "AM/PM") {
                            mItinerarylistResponse?.data?.itineraryCustom?.find { item ->
                                item?.item == (viewX.findViewById<View>(R.id.timeTvname) as TextView).text
                            }?.setSTime("$hour:$minute $ampm")
                        }

                    } catch (e: Exception) {
                    }

                }

                // The dialog is not cancelable, so this is the only place it is dismissed.
                mAlertDialog!!.dismiss()
            }
            builder.setView(v)
            mAlertDialog = builder.create()
            // A transparent window lets the layout's own background show.
            mAlertDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            mAlertDialog!!.setCancelable(false)
        }
    }

    fun addView() {

        // Inflating with the container as parent gives the views its layout params. With attach
        // false, they are added explicitly below.
        viewV = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV2 = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV3 = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV4 = LayoutInflater.from(this)
                .inflate(R.layout.layout_chaperone, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

        // Throws if the inflated layout lacks this label.
        val myTexVw: TextView = viewV?.findViewById<TextView>(R.id.Chaperone1Label)!!
        val myTexVw2: TextView = viewV2?.findViewById<TextView>(R.id.Chaperone1Label)!!
        val myTexVw3: TextView = viewV3?.findViewById<TextView>(R.id.Chaperone1Label)!!
        val myTexVw4: TextView = viewV4?.findViewById<TextView>(R.id.Chaperone1Label)!!

        myTexVw.text = "Chaperone"
        myTexVw2.text = "Chaperone - 2"
        myTexVw3.text = "Chaperone - 3"
        myTexVw4.text = "Chaperone - 4"

        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV2)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV3)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV4)
    }


    fun addCustomView() {
        // If the custom list is null, the thrown exception is swallowed here and no custom rows
        // are added.
        try {
            customTextViewlist.clear()

            for (item in mItinerarylistResponse?.data?.itineraryCustom!!) {

                // Items whose type is neither "text" nor "time" get no row.
                if (item!!.type == "text") {

                    val view = LayoutInflater.from(this)
                            .inflate(R.layout.custom_itinerary_text, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

                    (view.findViewById<View>(R.id.textlabel) as TextView).text = item.item
                    (view.findViewById<View>(R.id.textlabelET) as EditText).hint = item.item

                    // The row is kept so the done button can read its input later.
                    customTextViewlist.add(view)
                } else if (item.type == "time") {

                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.custom_itinerary_time, findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
                    (view.findViewById<View>(R.id.timeTvname) as TextView).text = item.item
                    customTextViewlist.add(view)
                }
            }

            for (viewX in customTextViewlist) {
                // A row without these pickers fails here, but it is still added to the container
                // below.
                try {
                    viewX.findViewById<LinearLayout>(R.id.hourslay).setOnClickListener {
                        dialogListPopupWindow(it, listHourse12, "")
                    }
                    viewX.findViewById<LinearLayout>(R.id.minuteslay).setOnClickListener {
                        dialogListPopupWindow(it, listMinute59, "")
                    }
                    viewX.findViewById<LinearLayout>(R.id.AMPMlay).setOnClickListener {
                        dialogListPopupWindow(it, listAMPM, "ampm")
                    }
                } catch (e: Exception) {
                }
                findViewById<LinearLayout>(R.id.laycontainerCustom).addView(viewX)
            }

        } catch (e: Exception) {

        }

    }
}
