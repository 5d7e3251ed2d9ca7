package com.telteza.android.activity.create_schedule

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.text.Editable
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telteza.android.R
import com.telteza.android.adapter.SelectTeamAdapter
import com.telteza.android.complexdataBeanlist
import com.telteza.android.databinding.CreateScheduleActivityBinding
import com.telteza.android.fragment.changeschedule
import com.telteza.android.fragment.selectedtypeforCreate
import com.telteza.android.kitcolordataList
import com.telteza.android.organizationData
import com.telteza.android.retrofit.responses.organization_team_list.ComplexdataBean
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.CreateScheduleTable
import com.telteza.android.roomDataBase.tables.MemberDataTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.SelecteTeamCallBack
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import kotlinx.android.synthetic.main.create_schedule_activity.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeSet

/*
 * This part of CreateScheduleActivity builds the screen after creation: pickers,
 * team and kit lists, the time fields and the two submit handlers that save a
 * schedule. Members declared in other parts that this part uses:
 *   fun getMScheduleBean(): ScheduleBean?
 *   fun setEAmPm(eAmPm: String)
 *   fun setEHour(eHour: String)
 *   fun setEMin(eMin: String)
 *   fun setDAmPm(dAmPm: String)
 *   fun setDHour(dHour: String)
 *   fun setDMin(dMin: String)
 *   fun setAAmPm(aAmPm: String)
 *   fun setAHour(aHour: String)
 *   fun setAMin(aMin: String)
 *   fun setSHour(sHour: String)
 *   fun isChTBD(): Boolean
 *   private fun dialogListPopupWindow(view: View, list: ArrayList<String>, forStr: String)
 *   private fun getTimeWith(str_type: String, str_hour: String, str_min: String): Int
 * Used by name only: setSAmPm, setSMin, getAAmPm, getAHour, getAMin, getDAmPm,
 * getDHour, getDMin, getEAmPm, getEHour, getEMin, getSAmPm, getSHour, getSMin,
 * getAllData, setToolTip
 */
class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {

    private var mSelectTeamAdapter: SelectTeamAdapter? = null
    private var mScheduleBean: ScheduleBean? = null
    private var updateSchedulelocal = false
    private var dialog: ProgressDialog? = null

    lateinit var binding: CreateScheduleActivityBinding
    var place: Place? = null


    private val cal = Calendar.getInstance()
    var mTreeSet1to10 = TreeSet<String>()
    var mTreeSet1to100 = ArrayList<String>()
    private val listHourse12 = ArrayList<String>()
    private val listMinute59 = ArrayList<String>()
    private val listAMPM = ArrayList<String>()
    var listKitcolor = ArrayList<String>()
    var listComplexdataBean = ArrayList<String>()


    /**
     * Parsed with toInt when saving, so they must stay numeric. The default "00" gives 0.
     */
    var selectedWeeks = "00"
    var selectedComplex = ""
    var selecteddays = "00"

    /**
     * Default departure, arrival, start and end parts. nextBtn overwrites them per schedule type
     * before the form is shown.
     */
    var selectedHourseDepartureTime = "09"
    var selectedminutesDepartureTime = "00"
    var selectedAMPMDepartureTime = "AM"

    var selectedHourseArrivalTime = "09"
    var selectedminutesArrivalTime = "00"
    var selectedAMPMArrivalTime = "AM"

    var selectedHourseStartTime = "10"
    var selectedminutesStartTime = "00"
    var selectedAMPMStartTime = "AM"

    var selectedHourseEndTime = "11"
    var selectedminutesEndTime = "00"
    var selectedAMPMEndTime = "AM"
    /**
     * True means the additional coaches and staff section is collapsed.
     */
    private var isPluseSelected = true

    /**
     * Empty means no date has been chosen. The create paths then refuse to save.
     */
    private var dateforapi = ""
    private var dateExtra = ""
    /**
     * -1 means no team is selected, and nextBtn then refuses to continue.
     */
    private var selectedindex = -1
    var selectedComplexdataBean: ComplexdataBean? = null
    private val organizationDataCopy = ArrayList<OrganizationDataItem>()
    private var selectedOrganizationDataItem: OrganizationDataItem? = null
    private val appDatabase = AppDatabase.getAppDatabase(this)
    private var isChTBD = false

    /**
     * These comparable times persist across taps. A failed recompute leaves the previous values in
     * place.
     */
    private var arrivalTime = 0
    private var departureTime = 0
    private var startTime = 0
    private var endTime = 0

    private var eMin = ""
    private var eHour = ""
    private var eAmPm = ""
    private var dMin = ""
    private var dHour = ""
    private var dAmPm = ""
    private var aMin = ""
    private var aHour = ""
    private var aAmPm = ""
    private var sMin = ""
    private var sHour = ""
    private var sAmPm = ""

    private val mMemberDataTablelist = ArrayList<MemberDataTable>()

    private fun initCreateSchedule() {
        listAMPM.add("AM")
        listAMPM.add("PM")

        // A single pass fills four lists, all zero-padded to two digits so string order matches
        // number order. mTreeSet1to10 gets "00" to "10", mTreeSet1to100 gets "00" to "100",
        // listHourse12 gets "01" to "12", and listMinute59 gets "01" to "59".
        for (i in 0..100) {
            if (i <= 10) {
                if (i < 10)
                    mTreeSet1to10.add("0$i")
                else
                    mTreeSet1to10.add("$i")
            }
            if (i < 10)
                mTreeSet1to100.add("0$i")
            else
                mTreeSet1to100.add("$i")
            if (i < 12) {
                // The check is on i < 9 because i + 1 is what is shown: i = 8 gives "09" and i = 9
                // gives "10".
                if (i < 9)
                    listHourse12.add("0${i + 1}")
                else
                    listHourse12.add("${i + 1}")
            }
            if (i < 60 && i > 0) {
                if (i < 10)
                    listMinute59.add("0$i")
                else
                    listMinute59.add("$i")
            }
        }
        // Quarter-hour shortcuts and a "-----" separator are put in front of "01" to "59". "00"
        // appears only here, and 15, 30 and 45 appear twice, giving 64 entries.
        listMinute59.add(0, "00")
        listMinute59.add(1, "15")
        listMinute59.add(2, "30")
        listMinute59.add(3, "45")
        listMinute59.add(4, "-----")
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        // Only teams with a non-null teamdata and at least one player are offered, and each has
        // selected reset to false. In update mode the list stays empty.
        if (organizationData != null) {
            organizationDataCopy.clear()
            organizationData!!.forEach {
                if (it.teamdata != null && it.teamdata!!.playerlist.isNotEmpty()) {
                    it.selected = false
                    if (!updateSchedulelocal)
                        organizationDataCopy.add(it)
                }
            }
        }
        Log.e("Organizaion copy ", "Organiation Teams :: ${organizationDataCopy.size}")

        // laySelectTeam is shown only when no team qualifies.
        if (organizationDataCopy.size == 0) {
            binding.laySelectTeam.visibility = VISIBLE
        } else {
            binding.laySelectTeam.visibility = GONE
        }
        mSelectTeamAdapter = SelectTeamAdapter(this, organizationDataCopy)
        teamListRecyclerView.adapter = mSelectTeamAdapter
        teamListRecyclerView.layoutManager = LinearLayoutManager(this)


        // Locale.US keeps digits and month names fixed regardless of device language. dateforapi
        // and dateExtra get yyyy-MM-dd, and the label gets the "MMM dd, yyyy" form.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DATE, dayOfMonth)
            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            dateforapi = sdf.format(cal.time)
            dateExtra = sdf.format(cal.time)
            sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            findViewById<TextView>(R.id.dateTV).text = sdf.format(cal.time)

        }
        // The picker opens on cal, so a reopened picker shows the last date chosen.
        findViewById<LinearLayout>(R.id.datePickerLay).setOnClickListener {
            DatePickerDialog(
                this,
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // Each kit colour must have a non-null color_name or this throws. An empty list greys out
        // kitcolorLL.
        if (kitcolordataList != null && kitcolordataList!!.isNotEmpty()) {
            kitcolordataList!!.forEach {
                listKitcolor.add(it.color_name!!)
            }
        }

        if (listKitcolor.size == 0)
            findViewById<LinearLayout>(R.id.kitcolorLL).setBackgroundColor(resources.getColor(R.color.greylight))
        // The select_existing string is both the first list entry and the "nothing chosen" marker.
        // The save handlers compare selectedComplex with it, so entry i of complexdataBeanlist
        // sits at index i + 1 here.
        selectedComplex = getString(R.string.select_existing)
        listComplexdataBean.clear()
        listComplexdataBean.add(getString(R.string.select_existing))
        if (complexdataBeanlist != null && complexdataBeanlist!!.isNotEmpty()) {
            complexdataBeanlist!!.forEach {
                listComplexdataBean.add(it.complexname!!)
            }
        }

        findViewById<LinearLayout>(R.id.selectExistingLL).setOnClickListener(
            SelectExistingClickListener(this)
        )
        findViewById<LinearLayout>(R.id.kitcolorLL).setOnClickListener(KitColorClickListener(this))


        // A trailing "s" is dropped and the first letter capitalised, so "games" gives "Game". The
        // "Game" checks below and in the save handlers rely on this form.
        var titile = ""
        if (selectedtypeforCreate.isNotEmpty()) {
            titile = if (selectedtypeforCreate.endsWith('s')) {
                selectedtypeforCreate.substring(0, selectedtypeforCreate.length - 1).capitalize()
            } else {
                selectedtypeforCreate.capitalize()
            }
        }
        createScheduleForTv.text = Editable.Factory().newEditable("Create $titile Schedule")
        addressSelectLat.hint = Editable.Factory().newEditable("Address of the $titile")
        nameOfEventTv.setText(titile)


        if (titile == "Game") {
            findViewById<TextView>(R.id.tv_gameType).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.lay_gameType).visibility = VISIBLE
            findViewById<CheckBox>(R.id.ch_tbd).text = "Game Time TBD"
        } else {
            findViewById<TextView>(R.id.tv_gameType).visibility = GONE
            findViewById<LinearLayout>(R.id.lay_gameType).visibility = GONE
            findViewById<CheckBox>(R.id.ch_tbd).text = "TBD"
        }

        scorllSelectTeam.visibility = VISIBLE
        scorllcreateTeamSchedule.visibility = GONE
        selectCoachesLay.visibility = GONE
        selectAdditionalCoachesLay.visibility = GONE
        // Only the "Games" type, matched ignoring case, shows submitAddItinerary. Other types show
        // the repeat options instead.
        if (selectedtypeforCreate.equals("Games", true)) {
            submitAddItinerary.visibility = VISIBLE
            repeatForLay.visibility = GONE
        } else {
            submitAddItinerary.visibility = GONE
            repeatForLay.visibility = VISIBLE
        }
        // selectedindex must point into organizationDataCopy. At -1 the tap shows a tooltip and a
        // toast and stays on the team list.
        nextBtn.setOnClickListener {
            if (selectedindex >= 0) {
                selectedOrganizationDataItem = organizationDataCopy[selectedindex]
                error("${selectedOrganizationDataItem}")
                scorllSelectTeam.visibility = GONE
                scorllcreateTeamSchedule.visibility = VISIBLE
                // Create-mode defaults are 9, 9, 10 and 11 AM for games and 6, 6, 6 and 7 PM
                // otherwise. Only the hour and AM/PM views are set, and the minute views keep
                // their current text.
                if (selectedtypeforCreate.equals("Games", true)) {
                    if (!updateSchedulelocal) {
                        selectedHourseDepartureTime = "09"
                        selectedminutesDepartureTime = "00"
                        selectedAMPMDepartureTime = "AM"

                        selectedHourseArrivalTime = "09"
                        selectedminutesArrivalTime = "00"
                        selectedAMPMArrivalTime = "AM"

                        selectedHourseStartTime = "10"
                        selectedminutesStartTime = "00"
                        selectedAMPMStartTime = "AM"

                        selectedHourseEndTime = "11"
                        selectedminutesEndTime = "00"
                        selectedAMPMEndTime = "AM"
                        departurehoursTv.text = selectedHourseDepartureTime
                        departureAMPM_Tv.text = selectedAMPMDepartureTime


                        arrivalhoursTv.text = selectedHourseArrivalTime
                        arrivalAMPM_Tv.text = selectedAMPMArrivalTime

                        starttimehoursTv.text = selectedHourseStartTime
                        starttimeAMPM_Tv.text = selectedAMPMStartTime

                        endTimeHourseTv.text = selectedHourseEndTime
                        endTimeAMPMTv.text = selectedAMPMEndTime
                    } else {
                        // Stored times have the form hour:minute:AMPM. For example, "09:30:AM"
                        // splits into "09", "30" and "AM". Arrival, start and end must have all
                        // three parts or indexing throws. An empty departure splits to a single
                        // empty string, which selects the defaults below.
                        val departureTime = getMScheduleBean()!!.departureTime!!.split(":")[0]
                        if (departureTime.isEmpty()) {
                            departurehoursTv.text = "09"
                            departureminutesTv.text = "00"
                            departureAMPM_Tv.text = "AM"
                        } else {
                            // A stored departure ticks the departure checkbox, so the save
                            // handlers compare it with arrival again.
                            checkbox_departureTime.isChecked = true
                            departurehoursTv.text = departureTime
                            departureminutesTv.text = getMScheduleBean()!!.departureTime!!.split(":")[1]
                            departureAMPM_Tv.text = getMScheduleBean()!!.departureTime!!.split(":")[2]
                        }
                        arrivalhoursTv.text = getMScheduleBean()!!.arrivalTime!!.split(":")[0]
                        arrivalminutesTv.text = getMScheduleBean()!!.arrivalTime!!.split(":")[1]
                        arrivalAMPM_Tv.text = getMScheduleBean()!!.arrivalTime!!.split(":")[2]

                        starttimehoursTv.text = getMScheduleBean()!!.startTime!!.split(":")[0]
                        starttimeminuteTv.text = getMScheduleBean()!!.startTime!!.split(":")[1]
                        starttimeAMPM_Tv.text = getMScheduleBean()!!.startTime!!.split(":")[2]

                        endTimeHourseTv.text = getMScheduleBean()!!.endTime!!.split(":")[0]
                        endTimeMinutesTv.text = getMScheduleBean()!!.endTime!!.split(":")[1]
                        endTimeAMPMTv.text = getMScheduleBean()!!.endTime!!.split(":")[2]
                    }
                } else {
                    if (!updateSchedulelocal) {
                        selectedHourseDepartureTime = "06"
                        selectedminutesDepartureTime = "00"
                        selectedAMPMDepartureTime = "PM"

                        selectedHourseArrivalTime = "06"
                        selectedminutesArrivalTime = "00"
                        selectedAMPMArrivalTime = "PM"

                        selectedHourseStartTime = "06"
                        selectedminutesStartTime = "00"
                        selectedAMPMStartTime = "PM"

                        selectedHourseEndTime = "07"
                        selectedminutesEndTime = "00"
                        selectedAMPMEndTime = "PM"
                        departurehoursTv.text = selectedHourseDepartureTime
                        departureAMPM_Tv.text = selectedAMPMDepartureTime


                        arrivalhoursTv.text = selectedHourseArrivalTime
                        arrivalAMPM_Tv.text = selectedAMPMArrivalTime

                        starttimehoursTv.text = selectedHourseStartTime
                        starttimeAMPM_Tv.text = selectedAMPMStartTime

                        endTimeHourseTv.text = selectedHourseEndTime
                        endTimeAMPMTv.text = selectedAMPMEndTime
                    } else {
                        // Same parsing as for games. Each stored time must have hour, minute and
                        // AM/PM parts.
                        val departureTime = getMScheduleBean()!!.departureTime!!.split(":")[0]
                        if (departureTime.isEmpty()) {
                            departurehoursTv.text = "06"
                            departureminutesTv.text = "00"
                            departureAMPM_Tv.text = "AM"
                        } else {
                            checkbox_departureTime.isChecked = true
                            departurehoursTv.text = departureTime
                            departureminutesTv.text = getMScheduleBean()!!.departureTime!!.split(":")[1]
                            departureAMPM_Tv.text = getMScheduleBean()!!.departureTime!!.split(":")[2]
                        }
                        arrivalhoursTv.text = getMScheduleBean()!!.arrivalTime!!.split(":")[0]
                        arrivalminutesTv.text = getMScheduleBean()!!.arrivalTime!!.split(":")[1]
                        arrivalAMPM_Tv.text = getMScheduleBean()!!.arrivalTime!!.split(":")[2]

                        starttimehoursTv.text = getMScheduleBean()!!.startTime!!.split(":")[0]
                        starttimeminuteTv.text = getMScheduleBean()!!.startTime!!.split(":")[1]
                        starttimeAMPM_Tv.text = getMScheduleBean()!!.startTime!!.split(":")[2]

                        endTimeHourseTv.text = getMScheduleBean()!!.endTime!!.split(":")[0]
                        endTimeMinutesTv.text = getMScheduleBean()!!.endTime!!.split(":")[1]
                        endTimeAMPMTv.text = getMScheduleBean()!!.endTime!!.split(":")[2]
                    }
                }
            } else {
                setToolTip()
                toast("Please select team", this)
            }
        }

        submitAddItinerary.setOnClickListener {
            var isNeedToStore = 0
            var insertGame: CreateScheduleTable? = null
            // Update mode: the title is required first. Without getMScheduleBean() the tap does
            // nothing.
            if (updateSchedulelocal) {
                val s = nameOfEventTv.text.toString()
                if (s.isEmpty()) {
                    toast("Please provide title of the schedule", this)
                    return@setOnClickListener
                }
                if (getMScheduleBean() != null) {
                    // Saved as "yes" or "no" from savetodbCheck.
                    val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"
                    var complexName: String
                    var complex_logo: String
                    var fieldManager_firstName: String
                    var fieldManager_phone: String
                    // Location priority when the placeholder entry is still selected: the name
                    // comes from complexNameEt, and the coordinates and address come from the
                    // picked place, else from the stored schedule. Otherwise the picked place
                    // wins, then the chosen ComplexdataBean, then the stored schedule. A place
                    // requires non-null latLng and address, or this throws.
                    if (selectedComplex == getString(R.string.select_existing)) {
                        if (place != null) {
                            complex_logo = place!!.latLng!!.latitude.toString()
                            fieldManager_firstName = place!!.latLng!!.longitude.toString()
                            fieldManager_phone = place!!.address!!.toString()
                        } else {
                            fieldManager_phone = getMScheduleBean()!!.location!!
                            complex_logo = getMScheduleBean()!!.lat!!
                            fieldManager_firstName = getMScheduleBean()!!.lng!!
                        }
                        complexName = complexNameEt.text.toString()
                    } else {
                        if (place != null) {
                            complexName = selectedComplex
                            complex_logo = place!!.latLng!!.latitude.toString()
                            fieldManager_firstName = place!!.latLng!!.longitude.toString()
                            fieldManager_phone = place!!.address!!.toString()
                        } else if (selectedComplexdataBean != null) {
                            complex_logo = selectedComplexdataBean!!.lat!!
                            fieldManager_firstName = selectedComplexdataBean!!.lng!!
                            complexName = selectedComplexdataBean!!.complexname!!
                            fieldManager_phone = selectedComplexdataBean!!.location!!
                        } else {
                            complexName = selectedComplex
                            fieldManager_phone = getMScheduleBean()!!.location!!
                            complex_logo = getMScheduleBean()!!.lat!!
                            fieldManager_firstName = getMScheduleBean()!!.lng!!
                        }
                    }

                    // The repeat checkboxes map to "on" or "off". selectedWeeks and selecteddays
                    // go through toInt, so they must stay numeric strings. The default "00" gives
                    // 0.
                    var repeatForNext = if (checkboxRepeatForNextweeks.isChecked) "on" else "off"
                    var repeatForNextdays = if (checkboxRepeatForNextDay.isChecked) "on" else "off"


                    departurehoursTv.text = "09"
                    departureAMPM_Tv.text = "AM"

                    arrivalhoursTv.text = "09"
                    arrivalAMPM_Tv.text = "AM"

                    starttimehoursTv.text = "10"
                    starttimeAMPM_Tv.text = "AM"

                    endTimeHourseTv.text = "11"
                    endTimeAMPMTv.text = "AM"
                    if (!checkbox_departureTime.isChecked) {
                        selectedHourseDepartureTime = ""
                        selectedminutesDepartureTime = ""
                        selectedAMPMDepartureTime = ""
                    } else {
                        selectedHourseDepartureTime = departurehoursTv.text.toString()
                        selectedminutesDepartureTime = departureminutesTv.text.toString()
                        selectedAMPMDepartureTime = departureAMPM_Tv.text.toString()
                    }


                    selectedHourseArrivalTime = arrivalhoursTv.text.toString()
                    selectedminutesArrivalTime = arrivalminutesTv.text.toString()
                    selectedAMPMArrivalTime = arrivalAMPM_Tv.text.toString()

                    selectedHourseStartTime = starttimehoursTv.text.toString()
                    selectedminutesStartTime = starttimeminuteTv.text.toString()
                    selectedAMPMStartTime = starttimeAMPM_Tv.text.toString()

                    selectedHourseEndTime = endTimeHourseTv.text.toString()
                    selectedminutesEndTime = endTimeMinutesTv.text.toString()
                    selectedAMPMEndTime = endTimeAMPMTv.text.toString()

                    // Times are compared only when all nine arrival, start and end parts are
                    // non-blank. Otherwise arrivalTime, startTime and endTime keep their values
                    // from the previous tap, or 0 before the first.
                    if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                        selectedAMPMArrivalTime.isNotBlank()
                        && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                        selectedAMPMStartTime.isNotBlank()
                        && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                        selectedAMPMEndTime.isNotBlank()
                    ) {

                        // Departure is recomputed only when its checkbox is ticked. When it is
                        // unticked, departureTime keeps any earlier value, but the checks below
                        // skip it.
                        if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                            selectedAMPMDepartureTime.isNotBlank()
                        )
                            departureTime =
                                getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                        arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                        startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                        endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                    }

                    if (selectedtypeforCreate.isNotBlank()) {
                        if (dateforapi.isNotBlank()) {
                            if (nameOfEventTv.text.toString().isEmpty()) {
                                toast("Please provide title of the schedule", this)
                            } else if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                                // A ticked TBD skips the start and end checks and blanks every
                                // stored time part below, so a TBD schedule is saved with empty
                                // hours, minutes and AM/PM.
                                if (isChTBD() || startTime > arrivalTime) {
                                    if (isChTBD() || endTime > startTime) {
                                        // The values pushed through the setters are what the get
                                        // calls read back into the row. They must be set before
                                        // CreateScheduleTable is built.
                                        if (!isChTBD()) {
                                            Log.e("isChecked ", "isChecked :: ${isChTBD()}")
                                            setDHour(selectedHourseDepartureTime)
                                            setDMin(selectedminutesDepartureTime)
                                            setDAmPm(selectedAMPMDepartureTime)

                                            setAHour(arrivalhoursTv.text.toString())
                                            setAMin(arrivalminutesTv.text.toString())
                                            setAAmPm(arrivalAMPM_Tv.text.toString())


                                            setSHour(starttimehoursTv.text.toString())
                                            setSMin(starttimeminuteTv.text.toString())
                                            setSAmPm(starttimeAMPM_Tv.text.toString())

                                            setEHour(endTimeHourseTv.text.toString())
                                            setEMin(endTimeMinutesTv.text.toString())
                                            setEAmPm(endTimeAMPMTv.text.toString())
                                        } else {
                                            Log.e("isChecked ", "isChecked Not :: ${isChTBD()}")
                                            setDHour("")
                                            setDMin("")
                                            setDAmPm("")

                                            setAHour("")
                                            setAMin("")
                                            setAAmPm("")


                                            setSHour("")
                                            setSMin("")
                                            setSAmPm("")

                                            setEHour("")
                                            setEMin("")
                                            setEAmPm("")
                                        }
                                        // Only this flag leads to the database insert. The row
                                        // below is still built and assigned when a time check has
                                        // failed, but it is not stored.
                                        isNeedToStore = 1
                                    } else {
                                        toast("End Time must come after the Start Time", this)
                                    }
                                } else {
                                    toast("Start Time must come after the Arrival Time", this)
                                }

                                // The spinner is read only when the title is "Game", compared
                                // ignoring case. Any other type sends an empty game_type.
                                var game_type = ""
                                if (titile.equals("Game", true))
                                    game_type = sp_game_type.selectedItem.toString()

                                // Arguments are positional. complex_logo carries the latitude,
                                // fieldManager_firstName the longitude and fieldManager_phone the
                                // address, so reordering them puts coordinates into the wrong
                                // columns. In update mode the second argument is the stored
                                // schedule id, the date is the stored edate rather than
                                // dateforapi, and the type slot is null.
                                insertGame = CreateScheduleTable(
                                    0,
                                    getMScheduleBean()!!.id!!,
                                    getMScheduleBean()!!.edate!!,
                                    complexName.trim(),
                                    notesEt.text.toString(),
                                    complexurlEt.text.toString().trim(),
                                    fieldNoEt.text.toString().trim(),
                                    nameOfEventTv.text.toString().trim(),
                                    complexPhoneEt.text.toString().trim(),
                                    getEHour(),
                                    selectedOrganizationDataItem!!.id!!.toString(),
                                    getDMin(),
                                    getSMin(),
                                    getAMin(),
                                    getEMin(),
                                    complex_logo,
                                    getDHour(),
                                    getAHour(),
                                    getSHour(),
                                    null,
                                    getEAmPm(),
                                    kitcolorEt.text.toString(),
                                    fieldManager_firstName,
                                    PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                    getDAmPm(),
                                    getSAmPm(),
                                    getAAmPm(),
                                    fieldManager_phone,
                                    repeatForNext,
                                    repeatForNextdays,
                                    selectedWeeks.toInt(),
                                    selecteddays.toInt(),
                                    null,
                                    savetoDb,
                                    PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                    game_type
                                )
                                mCreateScheduleTableItinerary = insertGame
                            } else {
                                toast("Arrival Time must come after the Departure Time", this)
                            }
                        } else {
                            // An empty dateforapi is filled from the stored edate and this tap
                            // ends without saving. A later tap then passes the date check. The
                            // toast appears only when the stored edate is blank as well.
                            dateforapi = getMScheduleBean()!!.edate!!
                            if (dateforapi.isBlank())
                                toast("Please select date of the schedule", this)
                        }
                    }
                    Log.e("The input list is " , "input list Create Schedule Table : " + insertGame.toString())
                }
            } else {

                if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                    selectedAMPMArrivalTime.isNotBlank()
                    && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                    selectedAMPMStartTime.isNotBlank()
                    && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                    selectedAMPMEndTime.isNotBlank()
                ) {

                    if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                        selectedAMPMDepartureTime.isNotBlank()
                    )
                        departureTime =
                            getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                    arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                    startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                    endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                    error("start--" + startTime + "   endt---" + endTime + "  arrival--" + arrivalTime)
                }
                // A blank selectedtypeforCreate makes the tap do nothing, with no message.
                if (selectedtypeforCreate.isNotBlank()) {
                    if (dateforapi.isNotBlank()) {
                        if (nameOfEventTv.text.toString().isEmpty()) {
                            toast("Please provide title of the schedule", this)
                            return@setOnClickListener
                        }

                        // Location, repeat flags and departure parts are gathered only after the
                        // arrival-versus-departure check passes.
                        if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                            val repeatForNext = if (checkboxRepeatForNextweeks.isChecked) "on" else "off"
                            val repeatForNextday = if (checkboxRepeatForNextDay.isChecked) "on" else "off"

                            val complexName: String
                            var complex_logo: String
                            var fieldManager_firstName: String
                            var fieldManager_phone: String
                            // In create mode with the placeholder entry selected, the name is
                            // typed in complexNameEt. Without a picked place, the coordinates and
                            // address are sent as empty strings.
                            if (selectedComplex == getString(R.string.select_existing)) {
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                }
                                complexName = complexNameEt.text.toString()
                            } else {
                                // The chosen ComplexdataBean supplies all four values, and each
                                // must be non-null. With no bean, all four are empty strings.
                                if (selectedComplexdataBean != null) {
                                    complex_logo = selectedComplexdataBean!!.lat!!
                                    fieldManager_firstName = selectedComplexdataBean!!.lng!!
                                    complexName = selectedComplexdataBean!!.complexname!!
                                    fieldManager_phone = selectedComplexdataBean!!.location!!
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                    complexName = ""
                                }
                                // A picked place overrides the bean's coordinates and address but
                                // not its name, so a complex can be saved under its own name at
                                // the place's location.
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                }
                            }
                            val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"

                            // An unticked departure is sent as three empty strings. A ticked one
                            // is re-read from its text views.
                            if (!checkbox_departureTime.isChecked) {
                                selectedHourseDepartureTime = ""
                                selectedminutesDepartureTime = ""
                                selectedAMPMDepartureTime = ""

                            } else {
                                selectedHourseDepartureTime = departurehoursTv.text.toString()
                                selectedminutesDepartureTime = departureminutesTv.text.toString()
                                selectedAMPMDepartureTime = departureAMPM_Tv.text.toString()

                            }
                            Log.e("The input value", "input valur is : : " + nameOfEventTv.text.toString().trim())

                            // Same TBD and ordering rules as the update path: strict start >
                            // arrival and end > start, both skipped when TBD is ticked.
                            if (isChTBD() || startTime > arrivalTime) {
                                if (isChTBD() || endTime > startTime) {
                                    if (!isChTBD()) {
                                        Log.e("isChecked ", "isChecked  ::: ${isChTBD()}")
                                        setDHour(selectedHourseDepartureTime)
                                        setDMin(selectedminutesDepartureTime)
                                        setDAmPm(selectedAMPMDepartureTime)

                                        setAHour(arrivalhoursTv.text.toString())
                                        setAMin(arrivalminutesTv.text.toString())
                                        setAAmPm(arrivalAMPM_Tv.text.toString())

                                        setSHour(starttimehoursTv.text.toString())
                                        setSMin(starttimeminuteTv.text.toString())
                                        setSAmPm(starttimeAMPM_Tv.text.toString())

                                        setEHour(endTimeHourseTv.text.toString())
                                        setEMin(endTimeMinutesTv.text.toString())
                                        setEAmPm(endTimeAMPMTv.text.toString())
                                    } else {
                                        Log.e("isChecked ", "isChecked Not ::: ${isChTBD()}")
                                        setDHour("")
                                        setDMin("")
                                        setDAmPm("")

                                        setAHour("")
                                        setAMin("")
                                        setAAmPm("")

                                        setSHour("")
                                        setSMin("")
                                        setSAmPm("")

                                        setEHour("")
                                        setEMin("")
                                        setEAmPm("")
                                    }
                                    isNeedToStore = 1
                                } else {
                                    toast("End Time must come after the Start Time", this)
                                }
                            } else {
                                toast("Start Time must come after the Arrival Time", this)
                            }
                            var game_type = ""
                            if (titile.equals("Game", true))
                                game_type = sp_game_type.selectedItem.toString()

                            // Create rows pass 0 for both leading ids and send the type
                            // lower-cased, so "Games" becomes "games". The date is dateforapi in
                            // yyyy-MM-dd form.
                            insertGame = CreateScheduleTable(
                                0,
                                0,
                                dateforapi.trim(),
                                complexName.trim(),
                                notesEt.text.toString(),
                                complexurlEt.text.toString().trim(),
                                fieldNoEt.text.toString().trim(),
                                nameOfEventTv.text.toString().trim(),
                                complexPhoneEt.text.toString().trim(),
                                getEHour(),
                                selectedOrganizationDataItem!!.id!!.toString(),
                                getDMin(),
                                getSMin(),
                                getAMin(),
                                getEMin(),
                                complex_logo,
                                getDHour(),
                                getAHour(),
                                getSHour(),
                                selectedtypeforCreate.toLowerCase(),
                                getEAmPm(),
                                kitcolorEt.text.toString(),
                                fieldManager_firstName,
                                PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                getDAmPm(),
                                getSAmPm(),
                                getAAmPm(),
                                fieldManager_phone.trim(),
                                repeatForNext,
                                repeatForNextday,
                                selectedWeeks.toInt(),
                                selecteddays.toInt(),
                                null,
                                savetoDb,
                                PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                game_type
                            )
                            mCreateScheduleTableItinerary = insertGame
                        } else {
                            toast("Arrival Time must come after the Departure Time", this)
                        }
                    } else {
                        toast("Please select date of the schedule", this)
                    }
                }
            }


            if (isNeedToStore == 1) {

                // The id returned by the insert becomes teamScheduleId of every member row below.
                // That is why the members are built only after the schedule row is written.
                val id = appDatabase.mCreateScheduleDao().insertAll(insertGame!!)

                // Checked main coaches are stored as "coach" and checked additional coaches as
                // "coacha". Staff follow the same pattern with "stuff" and "stuffa".
                selectedOrganizationDataItem!!.coachesMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "coach"))
                    }
                }
                selectedOrganizationDataItem!!.coachesAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "coacha"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "stuff"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "stuffa"))
                    }
                }

                // Every player is added, with no isChecked filter. In this part the team comes
                // from organizationDataCopy, which holds only teams with a non-null teamdata and a
                // non-empty playerlist.
                selectedOrganizationDataItem!!.teamdata!!.playerlist.forEach {
                    mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "player"))
                }

                appDatabase.mMemberDataTable().insertAll(mMemberDataTablelist)

                error("${id}")
                error("${appDatabase.mMemberDataTable().getAll()}")

                // When AppUtil.chkStatus reports false, "netNotAvialableSycApi" is set to true
                // instead of calling getAllData. This records that the row was saved locally only.
                if (AppUtil.chkStatus(this)) {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", false)

                    Log.e("CreateScheduleActivity ", "createScheduleApi : ")
                    // This handler passes true to getAllData; submitCreatedScheduleBtn passes
                    // false.
                    getAllData(this, true)
                } else {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", true)
                }
                val element: JsonElement = Gson().toJsonTree(insertGame)
                Log.e("aviii-------------", (element as JsonObject).toString())

                // Set only after a row and its members have been inserted.
                changeschedule = true
            }

        }


        // isPluseSelected true means the extra coaches and staff section is collapsed and the add
        // icon is shown. Each tap flips both.
        selectAdditionalCoachesLay.setOnClickListener {
            if (isPluseSelected) {
                isPluseSelected = false
                imgPluseMinus.setImageDrawable(resources.getDrawable(R.drawable.ic_remove_black_24dp))
                layadditiona_coaches_or_staff.visibility = VISIBLE
            } else {
                isPluseSelected = true
                imgPluseMinus.setImageDrawable(resources.getDrawable(R.drawable.ic_add_black_24dp))
                layadditiona_coaches_or_staff.visibility = GONE
            }
        }
        nextweeklay.setOnClickListener(NextWeekClickListener(this))
        nextdayslay.setOnClickListener(NextDayClickListener(this))
        // Each time field opens the shared popup with its list. AM/PM lists pass "ampm" as forStr;
        // hour and minute lists pass "".
        departurehourslay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        departureminuteslay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        departureAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }

        arrivalhourslay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        arrivalminuteslay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        arrivalAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }
        starttimehourslay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        starttimeminutelay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        starttimeAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }
        dialogBtn.setOnClickListener(DialogBtnClickListener(this))

        endTimeHourselay.setOnClickListener {
            dialogListPopupWindow(it, listHourse12, "")
        }
        endTimeMinuteslay.setOnClickListener {
            dialogListPopupWindow(it, listMinute59, "")
        }
        endTimeAMPMlay.setOnClickListener {
            dialogListPopupWindow(it, listAMPM, "ampm")
        }
        // Autocomplete requests ID, NAME, ADDRESS and LAT_LNG, because the save handlers read
        // latLng and address from place. The result returns under request code 101.
        addressSelectLat.setOnClickListener {
            try {
                val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(this@CreateScheduleActivity)
                startActivityForResult(intent, 101)
            } catch (e: GooglePlayServicesRepairableException) {
                // Autocomplete cannot be opened; the tap is ignored.
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Autocomplete cannot be opened; the tap is ignored.
            }
        }

        // Mirrors submitAddItinerary, with two differences. Update mode ignores the repeat
        // options, and the create path takes the arrival, start and end parts from the selected
        // fields rather than re-reading the text views. The departure parts are cleared when the
        // departure checkbox is unticked but are not re-read when it is ticked.
        submitCreatedScheduleBtn.setOnClickListener {
            var isNeedToStore = 0
            var insertGame: CreateScheduleTable? = null
            if (updateSchedulelocal) {
                // The title is checked before anything else. An empty title only shows the toast.
                if (nameOfEventTv.text.toString().isNotEmpty()) {
                    if (getMScheduleBean() != null) {
                        val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"
                        var complexName: String
                        var complex_logo: String
                        var fieldManager_firstName: String
                        var fieldManager_phone: String
                        if (selectedComplex == getString(R.string.select_existing)) {
                            if (place != null) {
                                complex_logo = place!!.latLng!!.latitude.toString()
                                fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                fieldManager_phone = place!!.address!!.toString()
                            } else {
                                fieldManager_phone = getMScheduleBean()!!.location!!
                                complex_logo = getMScheduleBean()!!.lat!!
                                fieldManager_firstName = getMScheduleBean()!!.lng!!
                            }
                            complexName = complexNameEt.text.toString()
                        } else {
                            if (place != null) {
                                complexName = selectedComplex
                                complex_logo = place!!.latLng!!.latitude.toString()
                                fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                fieldManager_phone = place!!.address!!.toString()
                            } else if (selectedComplexdataBean != null) {
                                complex_logo = selectedComplexdataBean!!.lat!!
                                fieldManager_firstName = selectedComplexdataBean!!.lng!!
                                complexName = selectedComplexdataBean!!.complexname!!
                                fieldManager_phone = selectedComplexdataBean!!.location!!
                            } else {
                                complexName = selectedComplex
                                fieldManager_phone = getMScheduleBean()!!.location!!
                                complex_logo = getMScheduleBean()!!.lat!!
                                fieldManager_firstName = getMScheduleBean()!!.lng!!
                            }
                        }


                        // An unticked departure is sent as empty parts. A ticked one is copied
                        // from the text views, as are arrival, start and end below.
                        if (!checkbox_departureTime.isChecked) {
                            selectedHourseDepartureTime = ""
                            selectedminutesDepartureTime = ""
                            selectedAMPMDepartureTime = ""
                            Log.e("The departure ", "Departue  check box not ")

                        } else {
                            selectedHourseDepartureTime = departurehoursTv.text.toString()
                            selectedminutesDepartureTime = departureminutesTv.text.toString()
                            selectedAMPMDepartureTime = departureAMPM_Tv.text.toString()
                            Log.e("The departure ", "Departue  check box Checkeddd")

                        }

                        selectedHourseArrivalTime = arrivalhoursTv.text.toString()
                        selectedminutesArrivalTime = arrivalminutesTv.text.toString()
                        selectedAMPMArrivalTime = arrivalAMPM_Tv.text.toString()

                        selectedHourseStartTime = starttimehoursTv.text.toString()
                        selectedminutesStartTime = starttimeminuteTv.text.toString()
                        selectedAMPMStartTime = starttimeAMPM_Tv.text.toString()

                        selectedHourseEndTime = endTimeHourseTv.text.toString()
                        selectedminutesEndTime = endTimeMinutesTv.text.toString()
                        selectedAMPMEndTime = endTimeAMPMTv.text.toString()

                        if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                            selectedAMPMArrivalTime.isNotBlank()
                            && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                            selectedAMPMStartTime.isNotBlank()
                            && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                            selectedAMPMEndTime.isNotBlank()
                        ) {

                            if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                                selectedAMPMDepartureTime.isNotBlank()
                            )
                                departureTime =
                                    getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                            arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                            startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                            endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                        }

                        if (selectedtypeforCreate.isNotBlank()) {
                            if (dateforapi.isNotBlank()) {
                                if (nameOfEventTv.text.toString().isEmpty()) {
                                    toast("Please provide title of the schedule", this)
                                    return@setOnClickListener
                                }
                                // Strict ordering is required, arrival after departure and start
                                // after arrival. The departure check is skipped when its checkbox
                                // is unticked, and the later checks are skipped when TBD is
                                // ticked.
                                if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                                    if (isChTBD() || startTime > arrivalTime) {
                                        if (isChTBD() || endTime > startTime) {
                                            if (!isChTBD()) {
                                                Log.e("isChecked ", "isChecked  :::,: ${isChTBD()}")
                                                setDHour(selectedHourseDepartureTime)
                                                setDMin(selectedminutesDepartureTime)
                                                setDAmPm(selectedAMPMDepartureTime)

                                                setAHour(selectedHourseArrivalTime)
                                                setAMin(selectedminutesArrivalTime)
                                                setAAmPm(selectedAMPMArrivalTime)


                                                setSHour(selectedHourseStartTime)
                                                setSMin(selectedminutesStartTime)
                                                setSAmPm(selectedAMPMStartTime)

                                                setEHour(selectedHourseEndTime)
                                                setEMin(selectedminutesEndTime)
                                                setEAmPm(selectedAMPMEndTime)
                                            } else {
                                                Log.e("isChecked ", "isChecked Not ::,:: ${isChTBD()}")
                                                setDHour("")
                                                setDMin("")
                                                setDAmPm("")

                                                setAHour("")
                                                setAMin("")
                                                setAAmPm("")


                                                setSHour("")
                                                setSMin("")
                                                setSAmPm("")

                                                setEHour("")
                                                setEMin("")
                                                setEAmPm("")
                                            }
                                            isNeedToStore = 1
                                        } else {
                                            toast("End Time must come after the Start Time", this)
                                        }
                                    } else {
                                        toast("Start Time must come after the Arrival Time", this)
                                    }
                                    var game_type = ""
                                    if (titile.equals("Game", true))
                                        game_type = sp_game_type.selectedItem.toString()

                                    Log.e(
                                        "Calll api is ", "Call api is sss " + selectedHourseDepartureTime + "  " + selectedminutesDepartureTime + "   " + selectedAMPMDepartureTime)
                                    // In update mode this handler sends null repeat flags and 0
                                    // for weeks and days, whatever the repeat checkboxes show. The
                                    // date is dateforapi, which may hold the stored edate copied
                                    // in on an earlier tap.
                                    insertGame = CreateScheduleTable(
                                        0,
                                        getMScheduleBean()!!.id!!,
                                        dateforapi.trim(),
                                        complexName.trim(),
                                        notesEt.text.toString(),
                                        complexurlEt.text.toString().trim(),
                                        fieldNoEt.text.toString().trim(),
                                        nameOfEventTv.text.toString().trim(),
                                        complexPhoneEt.text.toString().trim(),
                                        getEHour(),
                                        selectedOrganizationDataItem!!.id!!.toString(),
                                        getDMin(),
                                        getSMin(),
                                        getAMin(),
                                        getEMin(),
                                        complex_logo,
                                        getDHour(),
                                        getAHour(),
                                        getSHour(),
                                        null,
                                        getEAmPm(),
                                        kitcolorEt.text.toString().trim(),
                                        fieldManager_firstName,
                                        PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                        getDAmPm(),
                                        getSAmPm(),
                                        getAAmPm(),
                                        fieldManager_phone,
                                        null,
                                        null,
                                        0,
                                        0,
                                        null,
                                        savetoDb,
                                        PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                        game_type
                                    )
                                } else {
                                    toast("Arrival Time must come after the Departure Time", this)
                                }
                            } else {
                                // As in submitAddItinerary, this tap only loads the stored edate
                                // into dateforapi. The next tap goes through the time checks and
                                // can save.
                                dateforapi = getMScheduleBean()!!.edate!!
                                if (dateforapi.isBlank())
                                    toast("Please select date of the schedule", this)
                            }
                        }
                    }
                } else {
                    toast("Please provide title of the schedule", this)
                }
            } else {
                if (selectedHourseArrivalTime.isNotBlank() && selectedminutesArrivalTime.isNotBlank() &&
                    selectedAMPMArrivalTime.isNotBlank()
                    && selectedHourseStartTime.isNotBlank() && selectedminutesStartTime.isNotBlank() &&
                    selectedAMPMStartTime.isNotBlank()
                    && selectedHourseEndTime.isNotBlank() && selectedminutesEndTime.isNotBlank() &&
                    selectedAMPMEndTime.isNotBlank()
                ) {

                    if (checkbox_departureTime.isChecked && selectedHourseDepartureTime.isNotBlank() && selectedminutesDepartureTime.isNotBlank() &&
                        selectedAMPMDepartureTime.isNotBlank()
                    )
                        departureTime =
                            getTimeWith(selectedAMPMDepartureTime, selectedHourseDepartureTime, selectedminutesDepartureTime)
                    arrivalTime = getTimeWith(selectedAMPMArrivalTime, selectedHourseArrivalTime, selectedminutesArrivalTime)
                    startTime = getTimeWith(selectedAMPMStartTime, selectedHourseStartTime, selectedminutesStartTime)
                    endTime = getTimeWith(selectedAMPMEndTime, selectedHourseEndTime, selectedminutesEndTime)
                    error("start--" + startTime + "   endt---" + endTime + "  arrival--" + arrivalTime)
                }

                if (selectedtypeforCreate.isNotBlank()) {
                    if (dateforapi.isNotBlank()) {
                        if (nameOfEventTv.text.toString().isEmpty()) {
                            toast("Please provide title of the schedule", this)
                            return@setOnClickListener
                        }

                        if (!checkbox_departureTime.isChecked || arrivalTime > departureTime) {
                            val repeatForNext = if (checkboxRepeatForNextweeks.isChecked) "on" else "off"
                            val repeatForNextday = if (checkboxRepeatForNextDay.isChecked) "on" else "off"

                            val complexName: String
                            var complex_logo: String
                            var fieldManager_firstName: String
                            var fieldManager_phone: String
                            if (selectedComplex == getString(R.string.select_existing)) {
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                }
                                complexName = complexNameEt.text.toString()
                            } else {
                                if (selectedComplexdataBean != null) {
                                    complex_logo = selectedComplexdataBean!!.lat!!
                                    fieldManager_firstName = selectedComplexdataBean!!.lng!!
                                    complexName = selectedComplexdataBean!!.complexname!!
                                    fieldManager_phone = selectedComplexdataBean!!.location!!
                                } else {
                                    fieldManager_phone = ""
                                    complex_logo = ""
                                    fieldManager_firstName = ""
                                    complexName = ""
                                }
                                if (place != null) {
                                    complex_logo = place!!.latLng!!.latitude.toString()
                                    fieldManager_firstName = place!!.latLng!!.longitude.toString()
                                    fieldManager_phone = place!!.address!!.toString()
                                }
                            }


                            val savetoDb = if (savetodbCheck.isChecked) "yes" else "no"

                            // Only the unticked case clears departure. When ticked, the selected
                            // departure fields keep whatever value they already hold.
                            if (!checkbox_departureTime.isChecked) {
                                selectedHourseDepartureTime = ""
                                selectedminutesDepartureTime = ""
                                selectedAMPMDepartureTime = ""

                            }

                            // Same TBD rule: a ticked TBD passes without comparing times and
                            // stores empty time parts.
                            if (isChTBD() || startTime > arrivalTime) {
                                if (isChTBD() || endTime > startTime) {
                                    if (!isChTBD()) {
                                        Log.e("isChecked ", "isChecked  :::::  ${isChTBD()}")
                                        setDHour(selectedHourseDepartureTime)
                                        setDMin(selectedminutesDepartureTime)
                                        setDAmPm(selectedAMPMDepartureTime)

                                        setAHour(selectedHourseArrivalTime)
                                        setAMin(selectedminutesArrivalTime)
                                        setAAmPm(selectedAMPMArrivalTime)


                                        setSHour(selectedHourseStartTime)
                                        setSMin(selectedminutesStartTime)
                                        setSAmPm(selectedAMPMStartTime)

                                        setEHour(selectedHourseEndTime)
                                        setEMin(selectedminutesEndTime)
                                        setEAmPm(selectedAMPMEndTime)
                                    } else {
                                        Log.e("isChecked ", "isChecked Not ::::::  ${isChTBD()}")
                                        setDHour("")
                                        setDMin("")
                                        setDAmPm("")

                                        setAHour("")
                                        setAMin("")
                                        setAAmPm("")

                                        setSHour("")
                                        setSMin("")
                                        setSAmPm("")

                                        setEHour("")
                                        setEMin("")
                                        setEAmPm("")
                                    }
                                    isNeedToStore = 1
                                } else {
                                    toast("End Time must come after the Start Time", this)
                                }
                            } else {
                                toast("Start Time must come after the Arrival Time", this)
                            }
                            var game_type = ""
                            if (titile.equals("Game", true))
                                game_type = sp_game_type.selectedItem.toString()

                            // Same row layout as the create path of submitAddItinerary: zero ids,
                            // lower-cased type, repeat flags and counts from the checkboxes.
                            insertGame = CreateScheduleTable(
                                0,
                                0,
                                dateforapi.trim(),
                                complexName.trim(),
                                notesEt.text.toString(),
                                complexurlEt.text.toString().trim(),
                                fieldNoEt.text.toString().trim(),
                                nameOfEventTv.text.toString().trim(),
                                complexPhoneEt.text.toString().trim(),
                                getEHour(),
                                selectedOrganizationDataItem!!.id!!.toString(),
                                getDMin(),
                                getSMin(),
                                getAMin(),
                                getEMin(),
                                complex_logo,
                                getDHour(),
                                getAHour(),
                                getSHour(),
                                selectedtypeforCreate.toLowerCase(),
                                getEAmPm(),
                                kitcolorEt.text.toString(),
                                fieldManager_firstName,
                                PreferenceConnector.readInteger(this, "userId", 0).toString(),
                                getDAmPm(),
                                getSAmPm(),
                                getAAmPm(),
                                fieldManager_phone.trim(),
                                repeatForNext,
                                repeatForNextday,
                                selectedWeeks.toInt(),
                                selecteddays.toInt(),
                                null,
                                savetoDb,
                                PreferenceConnector.readInteger(this, "organizationID", 0).toString(),
                                game_type
                            )
                            mCreateScheduleTableItinerary = insertGame
                        } else {
                            toast("Arrival Time must come after the Departure Time", this)
                        }
                    } else {
                        toast("Please select date of the schedule", this)
                    }
                }
            }


            // Same storing sequence as submitAddItinerary: schedule row first, then member rows
            // keyed by its id, then the sync flag or getAllData.
            if (isNeedToStore == 1) {
                Log.e("adajhd","ppppppp")
                val id = appDatabase.mCreateScheduleDao().insertAll(insertGame!!)

                selectedOrganizationDataItem!!.coachesMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "coach"))
                    }
                }
                selectedOrganizationDataItem!!.coachesAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "coacha"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsMain.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "stuff"))
                    }
                }
                selectedOrganizationDataItem!!.stuffsAdditional.forEach {
                    if (it.isChecked) {
                        mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "stuffa"))
                    }
                }

                selectedOrganizationDataItem!!.teamdata!!.playerlist.forEach {
                    mMemberDataTablelist.add(MemberDataTable(memberId = it.uId, teamScheduleId = id.toInt(), memberType = "player"))
                }

                appDatabase.mMemberDataTable().insertAll(mMemberDataTablelist)

                Log.e("ID--->", id.toString())
                error("${appDatabase.mMemberDataTable().getAll()}")

                if (AppUtil.chkStatus(this)) {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", false)

                    getAllData(this, false)
                } else {
                    PreferenceConnector.writeBoolean(this, "netNotAvialableSycApi", true)
                }
                val element: JsonElement = Gson().toJsonTree(insertGame)
                Log.e("aviii-------------", (element as JsonObject).toString())
                changeschedule = true
            }

        }
    }

    /**
     * The progress dialog is created once and reused on later calls.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else dialog!!.show()
    }

    /**
     * Does nothing if showDialog was never called.
     */
    private fun hideDialog() {
        if (dialog != null) dialog!!.dismiss()
    }


}
