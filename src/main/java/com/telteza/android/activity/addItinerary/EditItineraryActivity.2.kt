package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.itinerarylist.ItineraryItem
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.roomDataBase.tables.ScheduleBean

class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    var oldSelection: Int = -1
    var mAlertDialog: AlertDialog? = null
    var mAlertDialogtamplate: AlertDialog? = null
    private var mAlertDialogCustomItinerary: AlertDialog? = null

    private var listHourse12 = ArrayList<String>()
    private var listMinute59 = ArrayList<String>()
    private var listAMPM = ArrayList<String>()
    /**
     * -1 means no template has been chosen.
     */
    private var selectedindex: Int = -1

    private var starttime: String? = null
    private var endtime: String? = null
    private var departureTime: String? = null
    private var arrivalTime: String? = null
    var isAdded: Boolean = false
    private var recyclerViewLayout: LinearLayout? = null
    var isVideoAdded: Boolean = false
    private var sid: String? = null
    private var clearItineraryBtn: AppCompatButton? = null
    private var doneItineraryBtn: AppCompatButton? = null
    lateinit var mRecyclerView: RecyclerView
    lateinit var mRecyclerView2: RecyclerView
    var mRecyclerView11: RecyclerView? = null
    lateinit var clearTemplateItinerary: AppCompatButton
    private var viewV2: View? = null
    private var viewV: View? = null
    private var viewV3: View? = null
    private var viewV4: View? = null
    private var mCheckBoxSelectAll: CheckBox? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    lateinit var tvNoCustomItineraryFound: TextView
    private var fromBroadcastReceiver: Boolean = false
    private var fromBroadcastReceiver2: Boolean = false

    lateinit var strmyAttendence: String
    private var saveBtn: AppCompatButton? = null
    lateinit var dynamicLayout: LinearLayout
    private var customTextViewlist: java.util.ArrayList<View> = arrayListOf()
    lateinit var strScheduleBean: String
    private var mScheduleBean: ScheduleBean? = null
    lateinit var viewItinerary: SchedulingResponse
    lateinit var updatedList: List<String>
    private var splitList1: List<List<String>>? = null
    private var splitMainList: List<String>? = null
    lateinit var updatedItineraryList: List<ItineraryItem>
    private var dialog: ProgressDialog? = null
    private var dialog1: ProgressDialog? = null
    private var dateExtra: String? = null
    private var nestedScrollView: NestedScrollView? = null

    lateinit var visibleViews: List<View>


    var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    /**
     * The last selected index is kept even when isCheck is false.
     */
    override fun selectedIndex(index: Int, isCheck: Boolean) {

        // Keeps the index chosen before this call. It is -1 if no template was chosen yet.
        oldSelection = selectedindex
        // Only one template stays selected: clear all, then mark the chosen one
        mItinerarylistResponse?.data?.itineraryTemplate!!.forEachIndexed { index1, set -> mItinerarylistResponse?.data?.itineraryTemplate!![index1].setSelected(false) }
        selectedindex = index

        // Runs after the current frame, since RecyclerView throws if notified during a layout or
        // scroll pass. If isCheck is false, every template ends up unselected.
        mRecyclerView11?.post {
            mItinerarylistResponse?.data?.itineraryTemplate!![index]!!.setSelected(isCheck)
            mRecyclerView11?.adapter!!.notifyDataSetChanged()
        }

    }

    // Unchecks "select all" once exactly one itinerary item is left unselected
    private val myReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var selectedCount = 0
            // If the list or one of its entries is null, counting stops and the count reached so
            // far is compared.
            try {
                for (set in mItinerarylistResponse?.data?.itinerary!!) {
                    if (set!!.isSelected) {
                        selectedCount++
                    }
                }
            } catch (ex: Exception) {
            }
            // With 5 items and 4 selected, 4 == 5 - 1, so "select all" is unchecked. With 5 or 3
            // selected the checkbox is left as it is.
            if (selectedCount == mItinerarylistResponse?.data?.itinerary!!.size - 1) {
                // Set before isChecked changes, so the flag is already true when the checkbox's
                // change callback runs.
                fromBroadcastReceiver = true
                mCheckBoxSelectAll?.isChecked = false
            } else {
                fromBroadcastReceiver = false
            }
        }
    }

    // Same as myReceiver, for the custom itinerary list
    private val myReceiver1 = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var selectedCountCustomItinerary = 0
            try {
                for (set in mItinerarylistResponse?.data?.itineraryCustom!!) {
                    if (set!!.isSelected) {
                        selectedCountCustomItinerary++
                    }
                }
            } catch (ex: Exception) {
            }
            // With 3 custom items and 2 selected, 2 == 3 - 1, so the custom "select all" is
            // unchecked.
            if (selectedCountCustomItinerary == mItinerarylistResponse?.data?.itineraryCustom!!.size - 1) {
                // Set before the uncheck for the same reason as fromBroadcastReceiver.
                fromBroadcastReceiver2 = true
                mCheckBoxSelectAllCustom?.isChecked = false
            } else {
                fromBroadcastReceiver2 = false
            }
        }
    }

}
