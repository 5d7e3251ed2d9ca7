package com.telteza.android.activity.create_schedule

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.telteza.android.R
import com.telteza.android.activity.schedule_details.updateSchedule
import com.telteza.android.adapter.CoachesStuffGridAdapter
import com.telteza.android.adapter.SelectTeamAdapter
import com.telteza.android.databinding.CreateScheduleActivityBinding
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.utils.SelecteTeamCallBack
import com.telteza.android.utils.error

/**
 * Screen for creating a schedule, or editing one when the shared updateSchedule flag was set
 * before launch.
 */
class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {

    private
    val scheduleObservable = ScheduleObservable()



    lateinit var binding: CreateScheduleActivityBinding
    var isChTBD = false
    private var updateSchedulelocal = false

    private var coachesAdditionalAdaper: CoachesStuffGridAdapter? = null
    private var coachesMainAdapter: CoachesStuffGridAdapter? = null
    private var mSelectTeamAdapter: SelectTeamAdapter? = null
    private var stuffsAdditionalAdapter: CoachesStuffGridAdapter? = null
    private var stuffsMainAdapter: CoachesStuffGridAdapter? = null


    /**
     * Holds -1 until a team is picked through selectedIndex.
     */
    private var selectedindex = -1


    private var organizationDataCopy = ArrayList<OrganizationDataItem>()

    /**
     * Attendance rows whose uid and type ("coach", "stuff", "add_coach", "add_stuff") decide which
     * people start checked in update mode.
     */
    private var mAttendenceTableList = ArrayList<AttendenceTable>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared flag is read once and then cleared, so a later launch of this screen opens in
        // create mode unless the flag is set again.
        updateSchedulelocal = updateSchedule
        updateSchedule = false
        error("CreateScheduleActivity--- " + updateSchedulelocal)
        binding =        DataBindingUtil.setContentView(this, R.layout.create_schedule_activity)
        binding.isEnable=scheduleObservable

        // Places must be initialized with the API key before any Places client or widget is used.
        Places.initialize(applicationContext, this.getString(R.string.google_maps_key))
        Places.createClient(this)
        // In update mode the submit button is hidden and the repeat options are shown; in create
        // mode it is the reverse.
        if (updateSchedulelocal) {
            findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = GONE
            findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = GONE
            findViewById<LinearLayout>(R.id.repeatForLay).visibility = VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.repeatForLay).visibility = GONE
            findViewById<AppCompatButton>(R.id.submitAddItinerary).visibility = VISIBLE
        }

        initCreateSchedule()
        initUpdateSchedule()
        findViewById<TextView>(R.id.departure_time)
        // TBD disables every time picker; the binding gets the checked state itself, the opposite
        // of what setViewEnable receives.
        findViewById<CheckBox>(R.id.ch_tbd).setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                isChTBD = true
                setViewEnable(false)
            } else {
                isChTBD = false
                setViewEnable(true)
            }
            scheduleObservable.enable=isChecked
        }

        binding.infoWindow.setOnClickListener {
            setToolTip()
        }


    }


    /**
     * Only these container layouts change state; their child views are not touched here.
     */
    fun setViewEnable(isEnable: Boolean) {

        findViewById<LinearLayout>(R.id.departurehourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.departureminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.departureAMPMlay).isEnabled = isEnable

        findViewById<LinearLayout>(R.id.arrivalhourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.arrivalminuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.arrivalAMPMlay).isEnabled = isEnable

        findViewById<LinearLayout>(R.id.starttimehourslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.starttimeminutelay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.starttimeAMPMlay).isEnabled = isEnable


        findViewById<LinearLayout>(R.id.endTimeHourselay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.endTimeMinuteslay).isEnabled = isEnable
        findViewById<LinearLayout>(R.id.endTimeAMPMlay).isEnabled = isEnable
    }


    /**
     * Index must be a valid position in organizationDataCopy, or the lookups below throw.
     */
    override fun selectedIndex(index: Int) {
        findViewById<LinearLayout>(R.id.selectCoachesLay).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.selectAdditionalCoachesLay).visibility = VISIBLE
        selectedindex = index
        // Keeps exactly one team marked selected: the one at index.
        for ((count, item) in organizationDataCopy.withIndex()) {
            item.selected = (index == count)
        }
        // A null list and an empty one both show the placeholder text instead of the grid.
        if (organizationDataCopy[index].coachesMain?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.coachTv).visibility = GONE
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).visibility = VISIBLE
            // In create mode every main coach starts checked; in update mode only those with a
            // matching "coach" attendance row. Checks are only ever set here, never cleared.
            for (item in organizationDataCopy[index].coachesMain) {
                if (updateSchedulelocal) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("coach")) {
                            item.checked = true
                        }
                    }
                } else {
                    item.checked = true
                }
            }
            coachesMainAdapter = CoachesStuffGridAdapter(this, organizationDataCopy[index].coachesMain)
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).adapter = coachesMainAdapter
            // Two columns per row.
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).layoutManager = GridLayoutManager(this, 2)


        } else {
            findViewById<TextView>(R.id.coachTv).visibility = VISIBLE
            findViewById<RecyclerView>(R.id.mainCoachesRecyclerView).visibility = GONE
        }
        if (organizationDataCopy[index].stuffsMain?.isNotEmpty() == true) {
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).visibility = VISIBLE
            findViewById<TextView>(R.id.stuffTvMain).visibility = GONE
            for (item in organizationDataCopy[index].stuffsMain) {
                if (updateSchedulelocal) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("stuff")) {
                            item.checked = true
                        }
                    }
                } else {
                    item.checked = true
                }
            }
            stuffsMainAdapter = CoachesStuffGridAdapter(this, organizationDataCopy[index].stuffsMain)
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).adapter = stuffsMainAdapter
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).layoutManager = GridLayoutManager(this, 2)
        } else {
            findViewById<RecyclerView>(R.id.mainStuffRecyclerView).visibility = GONE
            findViewById<TextView>(R.id.stuffTvMain).visibility = VISIBLE
        }


        if (organizationDataCopy[index].coachesAdditional?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.additionalcoachTv).visibility = GONE
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).visibility = VISIBLE
            // Additional coaches start unchecked in create mode; only update mode restores them
            // from "add_coach" rows.
            for (item in organizationDataCopy[index].coachesAdditional) {
                if (updateSchedulelocal) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("add_coach")) {

                            item.checked = true
                        }
                    }
                }
            }
            coachesAdditionalAdaper = CoachesStuffGridAdapter(this, organizationDataCopy[index].coachesAdditional)
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).adapter = coachesAdditionalAdaper
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).layoutManager = GridLayoutManager(this, 2)
        } else {
            findViewById<TextView>(R.id.additionalcoachTv).visibility = VISIBLE
            findViewById<RecyclerView>(R.id.additionalCoachesRecyclerView).visibility = GONE
        }


        if (organizationDataCopy[index].stuffsAdditional?.isNotEmpty() == true) {
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).visibility = VISIBLE
            findViewById<TextView>(R.id.additionalstuffTv).visibility = GONE

            // Same as additional coaches, matched against "add_stuff" rows.
            if (updateSchedulelocal) {
                for (item in organizationDataCopy[index].stuffsAdditional) {
                    for (tableItem in mAttendenceTableList) {
                        if (item.uId == tableItem.uid && tableItem.type.equals("add_stuff")) {
                            item.checked = true

                        }
                    }
                }
            }
            stuffsAdditionalAdapter = CoachesStuffGridAdapter(this, organizationDataCopy[index].stuffsAdditional)
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).adapter = stuffsAdditionalAdapter
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).layoutManager = GridLayoutManager(this, 2)


        } else {
            findViewById<RecyclerView>(R.id.additionalStuffRecyclerView).visibility = GONE
            findViewById<TextView>(R.id.additionalstuffTv).visibility = VISIBLE
        }

        // Posting runs the refresh after this callback returns, outside the pass that triggered
        // it; mSelectTeamAdapter must be assigned by then or the !! throws.
        findViewById<RecyclerView>(R.id.teamListRecyclerView).post(Runnable {
            mSelectTeamAdapter!!.notifyDataSetChanged()
        })


    }
}
