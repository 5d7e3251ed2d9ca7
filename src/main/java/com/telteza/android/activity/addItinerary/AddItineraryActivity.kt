package com.telteza.android.activity.addItinerary

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.databinding.ActivityAddItineraryBinding
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.itinerarylist.ItineraryTemplateItem

/**
 * Needed because ProgressDialog is deprecated.
 */
@Suppress("DEPRECATION")
class AddItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    lateinit var clearTemplateItinerary: AppCompatButton
    /**
     * -1 means no selection.
     */
    var oldSelection = -1
    var selectedindex = -1
    var listHourse12 = ArrayList<String>()
    var listMinute59 = ArrayList<String>()
    var listAMPM = ArrayList<String>()
    var starttime: String? = null
    var endtime: String? = null

    var mAlertDialog: AlertDialog? = null
    var mAlertDialogtamplate: AlertDialog? = null
    var tbdLobby = false
    lateinit var mRecyclerView: RecyclerView
    lateinit var tvNoCustomItineraryFound: TextView
    var mRecyclerView11: RecyclerView? = null
    lateinit var mRecyclerView2: RecyclerView
    var departureTime: String? = null
    var arrivalTime: String? = null
    private var dialog: ProgressDialog? = null
    private var dialog1: ProgressDialog? = null
    private lateinit var recyclerViewLayout: LinearLayout
    private var nestedScrollView: NestedScrollView? = null
    private var saveBtn: AppCompatButton? = null
    private var clearItineraryBtn: AppCompatButton? = null
    private var doneItineraryBtn: AppCompatButton? = null
    private var mAlertDialogCustomItinerary: AlertDialog? = null
    private var mCheckBoxSelectAll: CheckBox? = null
    private var mCheckBoxSelectAllCustom: CheckBox? = null
    var selectedItineraryTemplateItem: ItineraryTemplateItem? = null
    var freeTextET: EditText? = null
    lateinit var dynamicLayout: LinearLayout
    var isVideoLay = false
    private var sid: String? = null
    private var customTextViewlist = ArrayList<View>()


    private var isAdded = false
    private var fromBroadcastReceiver = false
    private var fromBroadcastReceiver2 = false
    var viewV: View? = null
    var viewV2: View? = null
    var viewV3: View? = null
    var viewV4: View? = null

    lateinit var binding: ActivityAddItineraryBinding

    // Unchecks "select all" once exactly one itinerary item is left unselected
    private val myReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var selectedCount = 0
            try {

                // A null list or null item jumps to the empty catch, so the count keeps only the
                // items seen before it.
                for (item in mItinerarylistResponse?.data?.itinerary ?: throw NullPointerException()) {
                    if (item!!.isSelected) {
                        selectedCount++
                    }

                }


            } catch (e: Exception) {
            }
            // For example, 5 items with 4 selected gives true. An empty list compares against -1,
            // which a count can never equal, so the result is false. This throw sits outside the
            // try, so a null list escapes onReceive.
            val oneLeftUnselected =
                if (selectedCount == (mItinerarylistResponse?.data?.itinerary
                        ?: throw NullPointerException()).size - 1
                ) true else false
            if (oneLeftUnselected) {
                // The flag is set before select-all is unchecked, so anything reacting to that
                // change already sees it true.
                fromBroadcastReceiver = true
                mCheckBoxSelectAll?.isChecked = false
            } else {
                fromBroadcastReceiver = false
            }

        }
    }

    // Same as myReceiver, for the custom itinerary list
    private val myReceiver1 = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var selectedCount = 0
            try {

                for (item in mItinerarylistResponse?.data?.itineraryCustom ?: throw NullPointerException()) {
                    if (item!!.isSelected) {
                        selectedCount++
                    }

                }
            } catch (e: Exception) {
            }
            val oneLeftUnselected =
                if (selectedCount == (mItinerarylistResponse?.data?.itineraryCustom
                        ?: throw NullPointerException()).size - 1
                ) true else false
            if (oneLeftUnselected) {
                fromBroadcastReceiver2 = true
                mCheckBoxSelectAllCustom?.isChecked = false
            } else {
                fromBroadcastReceiver2 = false
            }

        }
    }


    override fun selectedIndex(index1: Int, isChecked: Boolean) {

        // The previous choice is kept before selectedindex is overwritten.
        oldSelection = selectedindex
        // Every template is cleared first so that at most one stays selected.
        for (i in (mItinerarylistResponse?.data?.itineraryTemplate ?: throw NullPointerException()).indices) {
            (mItinerarylistResponse?.data?.itineraryTemplate ?: throw NullPointerException())[i].isSelected = false
        }





        selectedindex = index1

        // The lookup runs later on the view's queue, so index1 must still be in range when the
        // post runs.
        mRecyclerView11?.post {
            val item =
                (mItinerarylistResponse?.data?.itineraryTemplate ?: throw NullPointerException())[index1]
            // When isChecked is false, no template stays selected, yet selectedindex still holds
            // index1.
            item!!.isSelected = isChecked
            // The whole list is refreshed because clearing may have changed any row.
            mRecyclerView11?.adapter!!.notifyDataSetChanged() // notify adapter
        }
    }

    var tbdBreakfast = false
    private var isLunchTbd = false
    private var isDinnerTbd = false
    private var strScheduleBean: String? = null
    private var splitList1: List<List<String>>? = null

    private var splitMainList: List<String>? = null
    private var videoLocation = ""
    private var dateExtra: String? = null
    private var videoTbd = false


}
