package com.telteza.android.activity.create_schedule

import android.app.ProgressDialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import com.google.android.libraries.places.api.model.Place
import com.telteza.android.adapter.CoachesStuffGridAdapter
import com.telteza.android.adapter.SelectTeamAdapter
import com.telteza.android.databinding.CreateScheduleActivityBinding
import com.telteza.android.retrofit.responses.organization_team_list.ComplexdataBean
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.MemberDataTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.SelecteTeamCallBack
import java.util.Calendar
import java.util.TreeSet

/**
 * Holds the schedule form state. Each time is kept as separate zero-padded hour and minute strings
 * plus an AM/PM marker, in 12-hour form.
 */
class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {
    lateinit var binding: CreateScheduleActivityBinding
    var place: Place? = null

    /**
     * Two-digit string, so the default of zero reads as "00".
     */
    var selectedWeeks = "00"


    private var startTime = 0

    private var coachesMainAdapter: CoachesStuffGridAdapter? = null
    private var stuffsMainAdapter: CoachesStuffGridAdapter? = null


    var selectedcolor=""
    var selectedComplex=""

    private var selectedOrganizationDataItem: OrganizationDataItem? = null
    var selectedComplexdataBean:ComplexdataBean ?= null

    var scheduleObservable=ScheduleObservable()

    /**
     * Nested rather than inner, so it holds no reference to the activity and can outlive it in a
     * binding.
     */
    class ScheduleObservable : BaseObservable() {
        // notifies bound views whenever the enabled state changes
        var isEnable :Boolean=false
        set(enable){
            // The field must be assigned before notifyChange, so bound views read the new value
            // when they refresh.
            field=enable
            // Refreshes every bindable property of this observable, even when the value did not
            // change.
            notifyChange()
         }

    }

    private var coachesAdditionalAdaper: CoachesStuffGridAdapter? = null
    private var stuffsAdditionalAdapter: CoachesStuffGridAdapter? = null
    private var mSelectTeamAdapter: SelectTeamAdapter? = null

    private var isChTBD: Boolean = false

    var mScheduleBean: ScheduleBean? = null

    private var isPluseSelected = true
    private var updateSchedulelocal = false
    private var dialog: ProgressDialog? = null


    /**
     * call back to get the position of select team
     */
    private var selectedindex = -1
    /*
    multiple team selection in array
    */
    private var mMemberDataTablelist = ArrayList<MemberDataTable>()

    /**
     * recurrence
     */
    private val cal = Calendar.getInstance()
    var alertDialog: AlertDialog? = null
    /**
     * weeks
     */

    var mTreeSet1to10 = TreeSet<String>() // weeks 1 to 10


    /**
     * days
     */
    var mTreeSet1to100 = ArrayList<String>() // days

    /***
     * Time start with hour,min and AM/PM in hour Array List
     */


    private var listHourse12 = ArrayList<String>()
    private var listMinute59 = ArrayList<String>()
    private var listAMPM = ArrayList<String>()

    var listKitcolor=ArrayList<String>()
    var listComplexdataBean=ArrayList<String>()

    var selecteddays = "00"
    /**
     * departure
     */
    var selectedHourseDepartureTime="09"
    var selectedminutesDepartureTime = "00"
    var selectedAMPMDepartureTime = "AM"// am


    /**
     * arrival
     */
    var selectedHourseArrivalTime="09"
    var selectedminutesArrivalTime = "00"
    var selectedAMPMArrivalTime = "AM"// am


    /**
     * start
     */
    var selectedHourseStartTime="10"
    var selectedminutesStartTime = "00"
    var selectedAMPMStartTime = "AM"// am


    /**
     * end
     */
    var selectedHourseEndTime="11"
    var selectedminutesEndTime = "00"
    var selectedAMPMEndTime = "AM"// am

    /**
     * for api
     */
    private var endTime = 0
    /**
     * Stays 0 until a time is set.
     */
    private var departureTime = 0
    private var arrivalTime = 0
    private var dateforapi = ""

    /**copy of the organization list*/
    private var organizationDataCopy = ArrayList<OrganizationDataItem>()

    private var mAttendenceTableList: ArrayList<AttendenceTable> = ArrayList()
    /**
     * Evaluated while the activity object is being constructed, before onCreate runs.
     */
    private val appDatabase: AppDatabase = AppDatabase.getAppDatabase(this)
    private var dateExtra: String = ""

    var eMin = ""
    var eHour = ""
    var eAmPm = ""

    var dMin = ""
    var dHour = ""
    var dAmPm = ""

    var aMin = ""
    var aHour = ""
    var aAmPm = ""

    var sMin = ""
    var sHour = ""
    var sAmPm = ""

}
