/*
 * Builds the schedule screen's state from the local Room database and exposes it to data binding.
 * Construction and resetAdaper each delete schedules whose arrival is not after the stored current
 * time, sort the rest by arrival date and time, optionally drop rescheduled rows, and wrap the
 * result in a new ScheduleListAdapter. The full list is then passed to the fragment for calendar
 * syncing. Click handlers open messages or reports, filter by team through a popup, and start
 * schedule creation by fetching organization data and then showing a type dialog. Top-level
 * variables carry filter and change flags between this class, the fragment and other screens.
 */
package com.telteza.android.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.BR
import com.telteza.android.R
import com.telteza.android.complexdataBeanlist
import com.telteza.android.kitcolordataList
import com.telteza.android.messagecannedlist
import com.telteza.android.organizationData
import com.telteza.android.activity.create_schedule.CreateScheduleActivity
import com.telteza.android.activity.message.MessagesActivity
import com.telteza.android.activity.schedule_details.updateSchedule
import com.telteza.android.adapter.ScheduleListAdapter
import com.telteza.android.databinding.FragmentScheduleListBinding
import com.telteza.android.report.ReportActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationTeamListResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.SelectedEventCallback
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet
import org.json.JSONException
import org.json.JSONObject

/**
 * Top-level, so other screens can read it. setOnCheckedChangeListener sets it to the chosen
 * schedule type just before the adapter filter runs.
 */
var filerForTeambyType: String = ""

/**
 * The schedule type picked in the create dialog. An empty string means nothing is picked yet, and
 * getTeamListOrganization clears it before showing that dialog.
 */
var selectedtypeforCreate: String = ""

/**
 * The fragment's onResume clears this after each rebuild.
 */
var changeschedule = false

/**
 * Cleared here on construction. When the fragment resumes with it set, it notifies the adapter and
 * then clears it again.
 */
var changesAttendance = false

/**
 * Implements SelectedEventCallback so the adapter can report how many rows its filter kept;
 * selectedCount turns that number into the count label.
 */
class ScheduleListViewModel(val context: Context, internal val mFragmentScheduleListBinding: FragmentScheduleListBinding, val scheduleListfragment: ScheduleListfragment) : BaseObservable(), SelectedEventCallback {
    private val appDatabase: AppDatabase
    @Bindable
    var selectedEvent = AppUtil.getScheduleTypeList()[0]
    var alertDialog: AlertDialog? = null
    private var dialog: ProgressDialog? = null

    /**
     * The full sorted list from the last rebuild. It is kept so sortHideRescheduleData can reapply
     * the hide toggle without reading the database.
     */
    private var allList: ArrayList<ScheduleBean> = ArrayList()
    /**
     * allList without the rows whose status is reschedule, in any letter case. It is filled only
     * while the fragment's isReHide is true.
     */
    var hideList: ArrayList<ScheduleBean> = ArrayList()


    @Bindable
    var noDataFount: Boolean = false

    @Bindable
    var countEvent: String = ""


    /**
     * Every rebuild creates a new instance instead of changing the old one's data.
     */
    var adapter: ScheduleListAdapter? = null

    val layoutManager: LinearLayoutManager

    /**
     * The raw type from the last radio choice. The count label uses it because selectedEvent is
     * rewritten into a singular form.
     */
    var selectedEvent2 = AppUtil.getScheduleTypeList()[0]

    @Bindable
    var setData = ""


    @Bindable
    var selectedTeam: String = "Any Team (Or Select Team)"
    /**
     * The team names found in the schedule table at construction, plus the 'Any Team' label. It is
     * passed to ReportActivity as that screen's team list.
     */
    var hashSet = HashSet<String>()
    /**
     * A sorted copy of hashSet that backs the team popup. It uses natural String order, so the
     * 'Any Team' label is not necessarily first: a team named Aardvark sorts ahead of it.
     */
    internal var mTreeSet = TreeSet<String>()
    /**
     * The count of inbox rows marked unread, as text. It is read on construction and in
     * unreadmessagecountFun.
     */
    var unreadmessagecount = "0"
    val organizationID: Int
    val organizationApproval: Int
    val role: String


    init {

        layoutManager = LinearLayoutManager(context)
        appDatabase = AppDatabase.getAppDatabase(context)

        organizationID = PreferenceConnector.readInteger(context, "organizationID", 0)
        organizationApproval = PreferenceConnector.readInteger(context, "organizationApproval", 0)
        // A null role in preferences makes this not-null assertion throw.
        role = PreferenceConnector.readString(context, "role", "")!!

        changesAttendance = false
        unreadmessagecount = appDatabase.mInboxTableDao().getAllReadMessage("unread").size.toString()

        var list = appDatabase.scheduleTableDao().all

        // Only init fills hashSet and mTreeSet. Later rebuilds keep the team list as it was at
        // construction.
        hashSet.add("Any Team (Or Select Team)")

        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            // Every stored schedule needs a team name, or this assertion throws.
            hashSet.add(bean.teamname!!)
        }
        mTreeSet = TreeSet<String>(hashSet)

        if(list.isEmpty()){
            noDataFount = true
        }


        // The reference time for pruning, in milliseconds. When the key is missing it is 0, so
        // only schedules dated before the epoch would count as past.
        val todaydateTime = PreferenceConnector.readLong(context, "todaydateTimemilisecond", 0)
        val mCalendar1 = Calendar.getInstance(Locale.US)
        mCalendar1.timeInMillis = todaydateTime

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdf2 = SimpleDateFormat("hh:mm a", Locale.US)
        val sdf3 = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)


        // Remove schedules whose arrival time is not after the stored current time
        val listtemp = appDatabase.scheduleTableDao().all
        // arrivalTime is expected as hour:minute:AM/PM, for example 05:30:PM, which becomes
        // '<edate> 05:30 PM' for sdf3. Rows with an empty edate or an empty hour are skipped. A
        // non-empty hour with fewer than three parts throws when indexed.
        for (i in listtemp.indices) {

            val arrivalTime = listtemp[i].arrivalTime!!
            val arrivalTApi = arrivalTime.split(":")


            if (listtemp[i].edate!=""&&arrivalTApi[0] != "") {

                val arrivalDateApi = listtemp[i].edate

                val dateCurr2 = sdf3.parse("$arrivalDateApi ${arrivalTApi[0]}:${arrivalTApi[1]} ${arrivalTApi[2]}")

                println("Arrival time:" + sdf3.format(dateCurr2) + " " + sdf3.format(mCalendar1.time))

                // Both sides are formatted and reparsed through sdf3, which drops seconds, so the
                // comparison works at minute precision. An arrival of 05:30 PM against a stored
                // time of 05:30:45 PM compares equal, and that row is deleted.
                val date1 = sdf3.parse(sdf3.format(dateCurr2))
                val date2 = sdf3.parse(sdf3.format(mCalendar1.time))


                if (date1!!.compareTo(date2) <= 0) {
                    appDatabase.scheduleTableDao().deleteByScheduleid(listtemp[i].id!!)
                }
            }

        }

        // The table is read again after pruning so the deleted rows are gone.
        list = appDatabase.scheduleTableDao().all
        noDataFount = list.isEmpty()

        // Sorts by ScheduleBean's own natural order and then reverses it. This order only matters
        // for rows that tie in the later date sort.
        Collections.sort(list)
        Collections.reverse(list)
        for (i in list.indices) {
            val arrivalTime = list[i].arrivalTime!!
            val arrivalTApi = arrivalTime.split(":".toRegex())
            // completeDate is rebuilt only when there are at least three parts; other rows keep
            // whatever completeDate they already had.
            if (arrivalTApi.size > 2) {
                list[i].completeDate = "${list[i].edate} ${arrivalTApi[0]}:${arrivalTApi[1]} ${arrivalTApi[2]}"
            }
        }

        // sortedWith is stable, so rows with equal completeDate keep the reversed natural order
        // produced above; completeDate is compared as a parsed date and time.
        val sortedList:List<ScheduleBean> = list.sortedWith(compareBy { completeDateTime(it, sdf3) })

        allList.clear()
        allList.addAll(sortedList)

        // With the hide toggle on, the adapter receives hideList. The fragment's calendar sync
        // below still receives the unfiltered sortedList.
        if(scheduleListfragment.isReHide){

            hideList.clear()
            Log.e("Rehide is ", "Rehide is is:: " + scheduleListfragment.isReHide)
            for(i in sortedList.indices){
                if(!sortedList[i].status.equals("reschedule",true)){
                    hideList.add(sortedList[i])
                }
            }
            adapter = ScheduleListAdapter(context, hideList, this)

        }else{
            Log.e("Rehide is ", "Rehide is is else:: " + scheduleListfragment.isReHide)
            adapter = ScheduleListAdapter(context, sortedList, this)
        }

        Log.e("The size of list ", "List ss size is " + sortedList.size)
        adapter!!.notifyDataSetChanged()
        // Every remaining schedule is passed on, but the fragment writes calendar events only on
        // its first call made with both calendar permissions granted.
        scheduleListfragment.setCalendarScheduleList(sortedList)

    }

    /**
     * Receives the number of rows the adapter kept. With selectedEvent2 set to Games and 3 rows,
     * the label reads 'Games - 3'; only the value Practice is pluralized, giving 'Practices - 3'.
     * A count of zero sets noDataFount, and any other count clears it.
     */
    override fun selectedCount(count_: Int) {
        countEvent = "$selectedEvent2 - $count_"
        if (selectedEvent2 == "Practice") {
            countEvent = "Practices - $count_"
        }
        notifyPropertyChanged(BR.countEvent)
        if(count_== 0){
            noDataFount = true
            notifyPropertyChanged(BR.noDataFount)
        }
        else{
            noDataFount = false
            notifyPropertyChanged(BR.noDataFount)
        }

    }

    /**
     * Rebuilds the list the same way init does: prune past schedules, sort, apply the hide toggle
     * and create a new adapter. Unlike init, it also reapplies the current team filter and calls
     * notifyChange. The fragment calls it on resume and after each part of a successful sync.
     */
    fun resetAdaper() {

        val todaydateTime = PreferenceConnector.readLong(context, "todaydateTimemilisecond", 0)
        val mCalendar1 = Calendar.getInstance(Locale.US)
        mCalendar1.timeInMillis = todaydateTime

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdf2 = SimpleDateFormat("hh:mm a", Locale.US)
        val sdf3 = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)


        // Remove schedules whose arrival time is not after the stored current time
        val listtemp = appDatabase.scheduleTableDao().all
        for (i in listtemp.indices) {

            val arrivalTime = listtemp[i].arrivalTime!!
            val arrivalTApi = arrivalTime.split(":")


            if (listtemp[i].edate!=""&&arrivalTApi[0] != "") {

                val arrivalDateApi = listtemp[i].edate

                val dateCurr2 = sdf3.parse("$arrivalDateApi ${arrivalTApi[0]}:${arrivalTApi[1]} ${arrivalTApi[2]}")


                println("Arrival time:" + sdf3.format(dateCurr2) + " " + sdf3.format(mCalendar1.time))

                val date1 = sdf3.parse(sdf3.format(dateCurr2))
                val date2 = sdf3.parse(sdf3.format(mCalendar1.time))


                if (date1!!.compareTo(date2) <= 0) {
                    appDatabase.scheduleTableDao().deleteByScheduleid(listtemp[i].id!!)
                }
            }

        }



        val list = appDatabase.scheduleTableDao().all

        noDataFount = list.isEmpty()

        Collections.sort(list)
        Collections.reverse(list)

        for (i in list.indices) {
            val arrivalTime = list[i].arrivalTime!!
            val arrivalTApi = arrivalTime.split(":".toRegex())
            if (arrivalTApi.size > 2) {
                list[i].completeDate = "${list[i].edate} ${arrivalTApi[0]}:${arrivalTApi[1]} ${arrivalTApi[2]}"
            }
        }

        // Sorts ascending by the parsed completeDate. Rows whose date cannot be parsed map to
        // null, and compareBy puts nulls first.
        val sortedList:List<ScheduleBean> = list.sortedWith(compareBy { completeDateTime(it, sdf3) })

        allList.clear()
        allList.addAll(sortedList)


        if(scheduleListfragment.isReHide){

            hideList.clear()
            Log.e("Rehide is ", "Rehide is is:::: " + scheduleListfragment.isReHide)
            for(i in sortedList.indices){
                if(!sortedList[i].status.equals("reschedule",true)){
                    hideList.add(sortedList[i])
                    Log.e("Reschedule ", "Reschedule list :::::: " )
                }
            }
            adapter = ScheduleListAdapter(context, hideList, this)

        }else{
            Log.e("Rehide is ", "Rehide is is else :::: " + scheduleListfragment.isReHide)
            adapter = ScheduleListAdapter(context, sortedList, this)
        }

        Log.e("The size of list ", "List size is " + sortedList.size)
        adapter!!.notifyDataSetChanged()
        // The filter has to run on the new adapter, because the one filtered before has just been
        // replaced.
        if(selectedTeam.contains("Any Team (Or Select Team)")){
            adapter!!.getFilter().filter("Any Team (Or Select Team)")
        }
        else {
            adapter!!.getFilter().filter(selectedTeam)
        }

        notifyChange()
        scheduleListfragment.setCalendarScheduleList(sortedList)

    }

    /**
     * Refreshes the unread count after a sync has stored new inbox rows.
     */
    fun unreadmessagecountFun() {
        unreadmessagecount = appDatabase.mInboxTableDao().getAllReadMessage("unread").size.toString()
        notifyChange()

    }

    /**
     * Returns a listener that dispatches on the clicked view's id; ids that are not listed do
     * nothing.
     */
    fun onClick(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                	R.id.messageTvLay -> {
                        context.startActivity(Intent(context, MessagesActivity::class.java))
                    }

                    R.id.pluseTv -> {

                        // Creating a schedule needs the network, because it fetches organization
                        // data first. When AppUtil.chkStatus fails, only a toast is shown.
                        if (AppUtil.chkStatus(context)) {
                            PreferenceConnector.writeBoolean(context, "toUpdateSchedule", false)
                            // The role is matched by substring; other roles see nothing happen.
                            if (role.contains("Administrator") || role.contains("Coach")
                                || role.contains("Staff")) {
                                getTeamListOrganization()
                                // The cancel and dismiss listeners of both dialogs swap these two
                                // views back.
                                mFragmentScheduleListBinding.showcreateSelected.setVisibility(View.VISIBLE)
                                mFragmentScheduleListBinding.showscheduleSelected.setVisibility(View.GONE)
                            }

                        } else {
                            val msg = context.resources.getString(R.string.please_check_internet)
                            msg.toast(context)
                        }
                    }
                    R.id.optionTvLay -> {
                        val intent = Intent(context, ReportActivity::class.java)
                        // HashSet is Serializable, so it can go into the intent directly.
                        intent.putExtra("teamList",hashSet as Serializable)
                        context.startActivity(intent)
                    }

                    R.id.spinnerTeamsList -> {

                        // The popup rows come from mTreeSet.toList(). The click handler indexes a
                        // fresh toList() of the same set, so positions match as long as mTreeSet
                        // is unchanged.
                        val listPopupWindow = ListPopupWindow(context)
                        // define its own list content via an ArrayAdapter
                        val arrayAdapter = ArrayAdapter<String>(context,
                            R.layout.row_spinner
                            , mTreeSet.toList())

                        listPopupWindow.setAdapter(arrayAdapter);
                        // set the anchor view
                        listPopupWindow.setAnchorView(v);
                        //popup height
                        listPopupWindow.setHeight((200 * context.resources.displayMetrics.density).toInt());
                        listPopupWindow.setModal(true)
                        // The width is applied in a posted runnable, which runs after the anchor
                        // view's pending layout.
                        v.post {
                            listPopupWindow.setWidth(v.getMeasuredWidth())
                        }


                        // set the click listener
                        listPopupWindow.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                            override fun onItemClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {

                                selectedTeam = mTreeSet.toList().get(position)
                                notifyPropertyChanged(BR.selectedTeam)
                                listPopupWindow.dismiss()


                                // Picking the 'Any Team' label passes that label as the filter
                                // value; any other entry filters by that team name.
                                if(selectedTeam.contains("Any Team (Or Select Team)")){
                                    adapter!!.getFilter().filter("Any Team (Or Select Team)")
                                }
                                else {
                                    adapter!!.getFilter().filter(selectedTeam)
                                }
                            }
                        })

                        // show the list view as dropdown
                        listPopupWindow.show();


                    }

                }
            }
        }


    }

    /**
     * Shows the schedule-type picker. The radio ids map to type list indices 1, 3 and 2. Done with
     * no choice shows a toast; otherwise it opens CreateScheduleActivity with updateSchedule set
     * to false and closes the dialog 2000 ms later. However the dialog closes, the create and
     * schedule views swap back.
     */
    fun dialogSelectType() {
        val inflater = LayoutInflater.from(context)
        val mView = inflater.inflate(R.layout.dialog_select_schedule_type, null)
        val mBuilder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        mBuilder.setView(mView)
        val doneBtn1: AppCompatButton = mView.findViewById(R.id.doneBtn1)
        val rg = mView.findViewById<RadioGroup>(R.id.selectedTypeGroup)
        rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.practiceradio -> {
                    ("-------- practiceradio").error()
                    selectedtypeforCreate = AppUtil.getScheduleTypeList()[1]
                    Log.e("selectedtypeforCreate","selectedtypeforCreate 1 : "+selectedtypeforCreate)
                }
                R.id.eventradio -> {
                    ("-------- eventradio").error()
                    selectedtypeforCreate = AppUtil.getScheduleTypeList()[3]
                    Log.e("selectedtypeforCreate","selectedtypeforCreate 3 : "+selectedtypeforCreate)
                }
                R.id.gameradio -> {
                    ("--------gameradio").error()
                    selectedtypeforCreate = AppUtil.getScheduleTypeList()[2]
                    Log.e("selectedtypeforCreate","selectedtypeforCreate 2 : "+selectedtypeforCreate)
                }
            }
        }
        doneBtn1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if(selectedtypeforCreate.length ==0){
                    "Please select schedule type".toast(context)
                }
                else {

                    context.startActivity(Intent(context, CreateScheduleActivity::class.java))
                    updateSchedule = false

                    // Close the dialog shortly after the create screen is opened
                    val timer = Timer("SettingUp", false)
                    // The task runs once on the Timer's own thread. It cancels the timer and
                    // dismisses whatever alertDialog refers to at that moment.
                    val timerTask = object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            alertDialog!!.dismiss()
                        }
                    }
                    timer.schedule(timerTask, 2000)
                }


            }
        })

        // alertDialog is shared with the organization information dialog in
        // getTeamListOrganization, so whichever was created last replaces the other.
        alertDialog = mBuilder.create()
        alertDialog!!.setOnCancelListener {
            mFragmentScheduleListBinding.showcreateSelected.setVisibility(View.GONE)
            mFragmentScheduleListBinding.showscheduleSelected.setVisibility(View.VISIBLE)
        }
        alertDialog!!.setOnDismissListener {
            mFragmentScheduleListBinding.showcreateSelected.setVisibility(View.GONE)
            mFragmentScheduleListBinding.showscheduleSelected.setVisibility(View.VISIBLE)
        }

        alertDialog!!.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

        if (!alertDialog!!.isShowing()) {
            alertDialog!!.show()
        }
    }

    /**
     * Handles the type radio group. It stores the chosen type, sets the empty-list message, closes
     * the sliding panel and clears isUp. It then publishes the raw type to filerForTeambyType and
     * selectedEvent2 and reruns the team filter. Only after that is selectedEvent changed into its
     * display form, so the filter and the count label use the raw value. An unknown id keeps the
     * previous type.
     */
    fun setOnCheckedChangeListener(radioGroup: RadioGroup, id: Int) {
        when (id){
            R.id.allradio -> {
                ("-------- allradio").error()
                selectedEvent = AppUtil.getScheduleTypeList()[0]
                scheduleListfragment.setTextError("There are no Practices, Games or Events Scheduled")
                Log.e("All radio","all radio 0 : "+selectedEvent)
            }
            R.id.practiceradio -> {
                ("-------- practiceradio").error()
                scheduleListfragment.setTextError("There are no Practices Scheduled")
                selectedEvent = AppUtil.getScheduleTypeList()[1]
                Log.e("All radio","all radio 1 : "+selectedEvent)
            }
            R.id.eventradio -> {
                ("-------- eventradio").error()
                scheduleListfragment.setTextError("There are no Events Scheduled")
                selectedEvent = AppUtil.getScheduleTypeList()[3]
                Log.e("All radio","all radio 3 : "+selectedEvent)
            }
            R.id.gameradio -> {
                ("--------gameradio").error()
                scheduleListfragment.setTextError("There are no Games Scheduled")
                selectedEvent = AppUtil.getScheduleTypeList()[2]
                Log.e("All radio","all radio 2 : "+selectedEvent)
            }
        }

        slideDown()

        // isUp is declared in the fragment's file; clearing it here keeps the fragment's toggle in
        // step with the hidden panel.
        isUp = false

        filerForTeambyType = selectedEvent

        selectedEvent2 = selectedEvent

        if(selectedTeam.contains("Any Team (Or Select Team)")){
            adapter!!.getFilter().filter("Any Team (Or Select Team)")
        }
        else {
            adapter!!.getFilter().filter(selectedTeam)
        }
        // Singular, capitalized label for the selected type
        if (selectedEvent.length > 0) {
            // Drops one trailing s and capitalizes: Games becomes Game, and Practice stays
            // Practice.
            selectedEvent = if (selectedEvent.endsWith('s'))
                selectedEvent.substring(0, selectedEvent.length - 1).capitalize()
            else
                selectedEvent.capitalize()
        }
        notifyPropertyChanged(BR.selectedEvent)
        notifyChange()
    }


    /**
     * Hides the overlay and the panel view, matching the fragment's own slideDown together with
     * its llayTrance change.
     */
    private fun slideDown() {
        mFragmentScheduleListBinding.llayTrance.setVisibility(View.GONE)
        mFragmentScheduleListBinding.myView.setVisibility(View.GONE)
    }

    /**
     * Converts completeDate to epoch milliseconds for sorting. A null or unparseable value gives
     * null instead of throwing.
     */
    private fun completeDateTime(bean: ScheduleBean, format: SimpleDateFormat): Long? {
        return try {
            format.parse(bean.completeDate ?: "")?.time
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Uses one progress dialog per view model and creates it on first use.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(context)
        }
        dialog!!.show()
    }

    internal fun hideDialog() {
        if (dialog != null)
            dialog!!.dismiss()
    }


    /**
     * Requests organization data with type orgAllData and the stored user id, showing the progress
     * dialog until a reply or an error arrives. On success, each non-empty list in the reply
     * replaces its top-level copy. The create flow continues only for an approved organization
     * that has teams; otherwise an information dialog is shown.
     */
    internal fun getTeamListOrganization() {

        val hashMap = HashMap<String, String>()
        hashMap["type"] = "orgAllData"
        hashMap["uid"] = PreferenceConnector.readInteger(context, "userId", 0).toString()

            val apiService = AppClient().client2.create(ApiInterface::class.java)
            showDialog()
            apiService.getTeamList(hashMap).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<OrganizationTeamListResponse>() {
                    override fun onNext(organizationTeamListResponse: OrganizationTeamListResponse) {
                        hideDialog()

                        Log.e("All data is ",
                            "getTeamListOrganization : " + organizationTeamListResponse
                        )
                       // Cleared before the reply is checked, so a failed or empty reply leads to
                       // the information dialog below.
                       organizationData = null


                        if (organizationTeamListResponse.response.equals("success", ignoreCase = true)) {
                            if (!organizationTeamListResponse.organizationData.isEmpty()) {
                                organizationData = organizationTeamListResponse.organizationData
                            }


                            // kitcolordata may be null. Kit colours, canned messages and complex
                            // data are replaced only when the reply's list is non-empty, so an
                            // empty list keeps the previous values.
                            if (organizationTeamListResponse.kitcolordata != null) {
                                if(!organizationTeamListResponse.kitcolordata!!.isEmpty()){
                                    kitcolordataList = organizationTeamListResponse.kitcolordata
                                }
                            }
                            if(!organizationTeamListResponse.message_canned.isEmpty()) {
                                messagecannedlist = organizationTeamListResponse.message_canned
                            }

                            if (!organizationTeamListResponse.complexdata.isEmpty()) {
                                complexdataBeanlist = organizationTeamListResponse.complexdata
                            }
                        }



                        // organizationApproval must be exactly 1 and organizationID must be
                        // positive. selectedtypeforCreate is cleared so the type dialog opens with
                        // no choice made.
                        if (organizationID > 0 && organizationApproval == 1 && organizationData != null && !organizationData!!.isEmpty()) {
                            selectedtypeforCreate = ""
                            dialogSelectType()
                        } else {

                            val inflater = LayoutInflater.from(context)
                            val mView = inflater.inflate(R.layout.dialog_create_organogation, null)
                            val mBuilder = AlertDialog.Builder(context, R.style.MyDialogTheme)
                            mBuilder.setView(mView)
                            val doneBtn: AppCompatButton = mView.findViewById(R.id.doneBtn)
                            doneBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {

                                    alertDialog!!.dismiss()
                                }
                            })

                            alertDialog = mBuilder.create()
                            alertDialog!!.setOnCancelListener {
                                mFragmentScheduleListBinding.showcreateSelected.setVisibility(View.GONE)
                                mFragmentScheduleListBinding.showscheduleSelected.setVisibility(View.VISIBLE)
                            }
                            alertDialog!!.setOnDismissListener {
                                mFragmentScheduleListBinding.showcreateSelected.setVisibility(View.GONE)
                                mFragmentScheduleListBinding.showscheduleSelected.setVisibility(View.VISIBLE)
                            }

                            alertDialog!!.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

                            if (!alertDialog!!.isShowing()) {
                                alertDialog!!.show()
                            }
                        }

                    }


                    // A connectivity failure shows the exception's message. An HTTP failure shows
                    // a retry toast and logs the message field of the error body, ignoring bodies
                    // that are not JSON. Other errors only hide the dialog.
                    override fun onError(e: Throwable) {
                        hideDialog()
                        if (e is NoConnectivityException) {
                            e.message!!.toast(context)
                        }
                        if (e is HttpException) {
                            "Please Try Again.".toast(context)
                            val errorBody = e.response().errorBody()!!.string()
                            try {
                                val status = JSONObject(errorBody).optString("message")
                                status.error()
                            } catch (e: JSONException) {

                            }

                        }
                    }

                    override fun onComplete() {

                    }
                })
    }


    /**
     * Reapplies the hide-reschedule toggle to allList without touching the database, then creates
     * a new adapter and reruns the team filter. The fragment calls this whenever its checkbox
     * changes.
     */
    fun sortHideRescheduleData(){


        if(scheduleListfragment.isReHide){

            hideList.clear()
            Log.e("Rehide is ", "Rehide is is:::: " + scheduleListfragment.isReHide)
            for(i in allList.indices){
                if(!allList[i].status.equals("reschedule",true)){
                    hideList.add(allList[i])
                    Log.e("Reschedule ", "Reschedule list :::::: " )
                }
            }
            adapter = ScheduleListAdapter(context, hideList, this)

        }else{
            Log.e("Rehide is ", "Rehide is is else :::: " + scheduleListfragment.isReHide)
            adapter = ScheduleListAdapter(context, allList, this)
        }

        Log.e("The size of list ", "List size is " + allList.size)
        adapter!!.notifyDataSetChanged()
        if(selectedTeam.contains("Any Team (Or Select Team)")){
            adapter!!.getFilter().filter("Any Team (Or Select Team)")
        }
        else {
            adapter!!.getFilter().filter(selectedTeam)
        }

        notifyChange()

    }

}
