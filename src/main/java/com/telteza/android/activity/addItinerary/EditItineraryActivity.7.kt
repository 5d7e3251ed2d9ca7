package com.telteza.android.activity.addItinerary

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

class EditItineraryActivity : AppCompatActivity() , SelecteTamplateCallBack {
     lateinit var mRecyclerView: RecyclerView
     lateinit var mRecyclerView2: RecyclerView
    private var clearItineraryBtn: AppCompatButton?=null
    private var doneItineraryBtn: AppCompatButton?=null
    private var dialog: ProgressDialog? = null
    private var mCheckBoxSelectAll: CheckBox? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    private var nestedScrollView: NestedScrollView? = null
    internal var mAlertDialog : AlertDialog? = null
    private var viewV: View? = null
    private var viewV2: View? = null
    private var viewV3:View?=null
    private var viewV4:View?=null

    private  var fromBroadcastReceiver=false
    private  var fromBroadcastReceiver2=false

    private fun initDialog(){
        showHideAllView()
        // The dialog is built once and reused. Only the first call resets every item's selected
        // flag, so selections made later persist across reopenings.
        if (mAlertDialog == null) {
            val builder = AlertDialog.Builder(this@EditItineraryActivity)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.select_itinerary_dialog, null, false)
            mRecyclerView = dialogView.findViewById<RecyclerView>(R.id.mRecyclerView)
            mRecyclerView?.adapter = SelectItineraryAdapter(this@EditItineraryActivity)
            mRecyclerView?.layoutManager =
                LinearLayoutManager(this@EditItineraryActivity)
            // Both lists sit inside nestedScrollView and scroll with it rather than on their own.
            mRecyclerView?.isNestedScrollingEnabled = false

            mRecyclerView2 = dialogView.findViewById<RecyclerView>(R.id.mRecyclerView2)
            mRecyclerView2?.adapter = SelectItineraryCustomAdapter(this@EditItineraryActivity)
            mRecyclerView2?.layoutManager =
                LinearLayoutManager(this@EditItineraryActivity)
            mRecyclerView2?.isNestedScrollingEnabled = false
            mCheckBoxSelectAll = dialogView.findViewById(R.id.mCheckBoxSelectAll)

            nestedScrollView=dialogView.findViewById(R.id.nestedScrollView)
            // fromBroadcastReceiver lets code tick this box without re-selecting every item. The
            // flag skips exactly one change and is then cleared, so it must be set just before
            // isChecked is changed.
            mCheckBoxSelectAll?.setOnCheckedChangeListener { buttonView, isChecked ->
                if(!fromBroadcastReceiver) {
                    for (itineraryy in mItinerarylistResponse?.data?.itinerary!!) {
                        itineraryy?.selected = isChecked
                    }
                    mRecyclerView?.adapter!!.notifyDataSetChanged()
                }
                fromBroadcastReceiver=false

            }

            // The !! throws if the response, its data or either list is null, before the dialog is
            // created.
            for (itineraryy in mItinerarylistResponse?.data?.itinerary!!) {
                itineraryy?.selected=false
            }
            mRecyclerView?.adapter!!.notifyDataSetChanged()


            for (itineraryy in mItinerarylistResponse?.data?.itineraryCustom!!) {
                itineraryy?.selected=false
            }
            mRecyclerView2?.adapter!!.notifyDataSetChanged()

            mCheckBoxSelectAllCustom = dialogView.findViewById(R.id.itinerary_items_customCheck)

            // Same one-shot skip as the first select-all box, using fromBroadcastReceiver2 for the
            // custom list.
            mCheckBoxSelectAllCustom?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!fromBroadcastReceiver2) {
                    for (itineraryy in mItinerarylistResponse?.data?.itineraryCustom!!) {
                        itineraryy?.selected = isChecked
                    }
                    mRecyclerView2?.adapter!!.notifyDataSetChanged()
                }
                fromBroadcastReceiver2=false


            }


            clearItineraryBtn = dialogView.findViewById(R.id.clearItinerary)
            clearItineraryBtn!!.setOnClickListener(View.OnClickListener {
                // Unticking a box that is already unticked fires no listener, so the items are
                // cleared by hand here. When it is ticked, setting isChecked=false below fires the
                // listener, which clears them.
                if(!mCheckBoxSelectAll!!.isChecked) {
                    for (itinerary in mItinerarylistResponse?.data?.itinerary!!) {
                        itinerary?.selected = false
                    }
                    mRecyclerView?.adapter!!.notifyDataSetChanged()
                }
                if(!mCheckBoxSelectAllCustom!!.isChecked) {
                    for (itineraryy in mItinerarylistResponse?.data?.itineraryCustom!!) {
                        itineraryy?.selected=false
                    }
                    mRecyclerView2?.adapter!!.notifyDataSetChanged()
                }
                mCheckBoxSelectAllCustom!!.isChecked=false
                mCheckBoxSelectAll!!.isChecked=false

            })

            doneItineraryBtn = dialogView.findViewById(R.id.doneItinerary)
            doneItineraryBtn!!.setOnClickListener(DoneItineraryClickListener(this))
            builder.setView(dialogView)
            mAlertDialog = builder.create()
            mAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back presses and outside taps don't close it, so the dialog only leaves through its
            // own buttons.
            mAlertDialog!!.setCancelable(false)
        }
    }


    fun addView() {
        // Each row is inflated against the container for layout params only. The addView calls
        // below fix the display order: Chaperone, then 2, 3, 4.
        viewV = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)
        viewV2 = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

        viewV3 = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)

        viewV4 = LayoutInflater.from(this).inflate(R.layout.layout_chaperone,
            findViewById<LinearLayout>(R.id.laycontainerChaprone), false)


        val textV = viewV!!.findViewById<TextView>(R.id.Chaperone1Label)!!
        val textV2 = viewV2!!.findViewById<TextView>(R.id.Chaperone1Label)!!
        val textV3 = viewV3!!.findViewById<TextView>(R.id.Chaperone1Label)!!
        val textV4 = viewV4!!.findViewById<TextView>(R.id.Chaperone1Label)!!



        textV.text = "Chaperone"



        textV2.text = "Chaperone - 2"

        textV3.text = "Chaperone - 3"

        textV4.text = "Chaperone - 4"



        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV)

        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV2)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV3)
        findViewById<LinearLayout>(R.id.laycontainerChaprone).addView(viewV4)


    }

    internal var listHourse12 = ArrayList<String>()
    internal var listMinute59 = ArrayList<String>()
    internal var listAMPM = ArrayList<String>()

    private val customTextViewlist = ArrayList<View>()

    fun addCustomView() {

        try {
            // Only this list is cleared. laycontainerCustom keeps whatever views it already holds.
            customTextViewlist.clear()
            // A null list or a null item throws and is swallowed by the outer catch. In that case
            // no custom rows are added at all, because this loop finishes before any view is
            // attached.
            for (itineraryItem in mItinerarylistResponse?.data?.itineraryCustom!!) {
                // Only "text" and "time" items get a row. Items of any other type are skipped.
                if (itineraryItem!!.type.equals("text")) {
                    // Passing the container with attach=false gives the row its layout params
                    // without adding it. It is added later, in list order.
                    val customItineraryText =
                        LayoutInflater.from(this@EditItineraryActivity)
                            .inflate(
                                R.layout.custom_itinerary_text,
                                findViewById<LinearLayout>(R.id.laycontainerChaprone),
                                false
                            )
                    customItineraryText.findViewById<TextView>(R.id.textlabel)!!.text =itineraryItem.item
                    // The item label doubles as the input hint.
                    customItineraryText.findViewById<EditText>(R.id.textlabelET)!!.hint =itineraryItem.item

                    customTextViewlist.add(customItineraryText)
                } else if (itineraryItem.type.equals("time")) {
                    val customItineraryTextTime =
                        LayoutInflater.from(this@EditItineraryActivity)
                            .inflate(
                                R.layout.custom_itinerary_time,
                                findViewById<LinearLayout>(R.id.laycontainerChaprone),
                                false
                            )
                    customItineraryTextTime.findViewById<TextView>(R.id.timeTvname)!!.text =itineraryItem.item
                    customTextViewlist.add(customItineraryTextTime)

                }
            }

            for (js in customTextViewlist) {
                // Text rows have no time pickers; their lookups fail here and the row is still added.
                try {
                    val view = js
                    view.findViewById<LinearLayout>(R.id.hourslay)!!.setOnClickListener { view ->
                        dialogListPopupWindow(
                            view,
                            listHourse12, ""
                        )
                    }
                    view.findViewById<LinearLayout>(R.id.minuteslay)!!.setOnClickListener { view ->
                        dialogListPopupWindow(
                            view,
                            listMinute59, ""
                        )
                    }

                    // The "ampm" tag sets this picker apart from the hour and minute pickers,
                    // which pass "".
                    view.findViewById<LinearLayout>(R.id.AMPMlay)!!.setOnClickListener { view ->
                        dialogListPopupWindow(
                            view,
                            listAMPM, "ampm"
                        )
                    }

                } catch (e: Exception) {
                }

                findViewById<LinearLayout>(R.id.laycontainerCustom).addView(js)

            }
        } catch (e: java.lang.Exception) {

        }


    }

}
