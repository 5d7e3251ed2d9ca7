/*
 * Hosts the schedule list: it creates ScheduleListViewModel, syncs with the server and copies new
 * schedules into the device calendar. getAllData uploads the user's stored attendance, then writes
 * deleted, new and updated schedules and inbox and sent messages to Room, asking the view model to
 * rebuild after each schedule change. When the fragment is built with a positive schedule id from
 * a notification, the first successful sync that handles it also opens that schedule's details.
 * Calendar events are tracked by id in shared preferences, so the next pass can delete them before
 * adding new ones.
 */
package com.telteza.android.fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.CalendarContract
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.activity.schedule_details.ScheduleDetailsActivity
import com.telteza.android.databinding.FragmentScheduleListBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.all_data_response.MessageDataItem
import com.telteza.android.retrofit.responses.all_data_response.ScheduleDataItem
import com.telteza.android.retrofit.responses.all_data_response.SentMessageDataItem
import com.telteza.android.retrofit.responses.syncresponse.DeleteScheduleDataItem
import com.telteza.android.retrofit.responses.syncresponse.SyncApiResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.MyAttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.severTodayDate
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Whether the type-selection panel is open. It is top-level so the view model can clear it when a
 * type is chosen.
 */
var isUp = false

/**
 * notificationScheduleId is empty for a normal launch, and a positive number marks a launch from a
 * notification. A non-empty value that is not a number makes toInt throw in onViewCreated.
 */
class ScheduleListfragment(val notificationScheduleId: String = "") :
        Fragment() {

    private var dialog: ProgressDialog? = null
    /**
     * Holds the sync subscriptions. They are cleared in onDestroyView, so responses that arrive
     * after the view is gone are dropped.
     */
    private val disposables = CompositeDisposable()
    lateinit var mFragmentScheduleListBinding: FragmentScheduleListBinding
    /**
     * The hide-reschedule checkbox state, which the view model reads on every rebuild.
     */
    var isReHide: Boolean = false
    /**
     * True from onViewCreated until a successful sync has handled the notification's schedule.
     */
    var fronPush: Boolean = false
    /**
     * Ids of the calendar events this screen inserted. They are saved under the entityIds key so
     * the next pass can delete them.
     */
    var entityIds: ArrayList<Long> = ArrayList()
    /**
     * A latch that makes calendar events get written once per fragment instance, on the first call
     * made with both permissions granted.
     */
    var isAdded: Boolean? = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mFragmentScheduleListBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_list, container, false)

        // The view model's constructor already reads the database and calls
        // setCalendarScheduleList on this fragment before the view is returned.
        mFragmentScheduleListBinding.viewModel =
                ScheduleListViewModel(
                        requireActivity(),
                        mFragmentScheduleListBinding,
                        this
                )

        // An empty listener; onViewCreated replaces it with one that runs a sync.
        mFragmentScheduleListBinding.swipeRefreshLayout.setOnRefreshListener { }
        // The first sync, with the progress dialog shown.
        getAllData(requireActivity(), true)

        entityIds.apply {
            Log.e(
                    "List data ",
                    "entityIds is ::  " + entityIds.size
            )
            // Each checkbox change stores the new state and has the view model rebuild from its
            // cached list.
            mFragmentScheduleListBinding.chHideRe.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                    if (p1) {
                        isReHide = true
                    } else {
                        isReHide = false
                    }
                    mFragmentScheduleListBinding.viewModel!!.sortHideRescheduleData()
                }
            })
        }


        return mFragmentScheduleListBinding.root
    }

    /** Shows the progress dialog, creating it on first use.  */
    private fun showDialog() {
        // Creates the progress dialog on first use and reuses it afterwards.
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(requireActivity())
            dialog!!.show()
        } else
            dialog!!.show()
    }


    private fun hideDialog() {
        if (dialog != null)
            dialog!!.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A positive id sets fronPush and starts another sync if AppUtil.chkStatus passes.
        // getAllData shows the dialog for it even with isShow false, because fronPush is set.
        if (!notificationScheduleId.isEmpty() && notificationScheduleId.toInt() > 0) {
            fronPush = true
            if (AppUtil.chkStatus(requireActivity())) {
                getAllData(requireActivity(), false)
            }
        }

        // Pull-to-refresh runs a sync without isShow. Both onNext and onError stop the refresh
        // spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                .setOnRefreshListener {
                    getAllData(requireActivity(), false)
                }

        // Tapping the overlay closes the type panel and clears isUp.
        requireView().findViewById<View>(R.id.llayTrance).setOnClickListener {
            requireView().findViewById<View>(R.id.llayTrance).visibility = View.GONE
            slideDown()
            isUp = false
        }

        // An empty listener, so taps on this view are consumed instead of reaching the views
        // underneath.
        requireView().findViewById<TextView>(R.id.clickblanck).setOnClickListener {
        }

        requireView().findViewById<TextView>(R.id.totallistCount).setText(Editable.Factory().newEditable(""))


        requireView().findViewById<LinearLayout>(R.id.my_view).visibility = View.GONE


        // allTv toggles the panel, and isUp records which state it is in. The view model also
        // clears isUp after a choice.
        requireView().findViewById<TextView>(R.id.allTv).setOnClickListener {
            if (isUp) {
                requireView().findViewById<View>(R.id.llayTrance).visibility = View.GONE
                slideDown()
                isUp = false
            } else {
                requireView().findViewById<View>(R.id.llayTrance).visibility = View.VISIBLE
                slideUp()
                isUp = true
            }
        }

    }

    /**
     * Shows the type panel; slideDown hides it.
     */
    fun slideUp() {
        requireView().findViewById<LinearLayout>(R.id.my_view).visibility = View.VISIBLE
    }

    // hides the bottom view
    fun slideDown() {
        requireView().findViewById<LinearLayout>(R.id.my_view).visibility = View.GONE
    }

    /**
     * Each resume rebuilds the list from the database and refreshes the unread count, so changes
     * made on other screens appear. When changesAttendance is set, the current adapter is notified
     * first, before the rebuild replaces it.
     */
    override fun onResume() {
        super.onResume()
        if (changesAttendance) {
            mFragmentScheduleListBinding.viewModel?.adapter?.notifyDataSetChanged()
            changesAttendance = false
        }
        mFragmentScheduleListBinding.viewModel?.resetAdaper()
        changeschedule = false
        mFragmentScheduleListBinding.viewModel?.unreadmessagecountFun()
    }

    /**
     * Disposing the subscriptions first stops pending sync callbacks from touching the view after
     * it is destroyed.
     */
    override fun onDestroyView() {
        disposables.clear()
        hideDialog()
        super.onDestroyView()
    }

    /**
     * Runs the sync call. isShow or a pending notification shows the progress dialog. The request
     * sends type syncSchedule, lastitem_id 0 and the user id, plus the stored attendance rows as a
     * JSON array string, or an empty string when there are none. The remaining four arguments are
     * sent as empty JSON arrays.
     */
    fun getAllData(context: Context, isShow: Boolean) {

        if (isShow)
            showDialog()

        if (fronPush) {
            showDialog()
        }

        System.out.println("-------------- 44444")
        val mAppDatabase = AppDatabase.getAppDatabase(context)
        val mMyAttendenceTable = mAppDatabase.mMyAttendenceTable().all

        val params = HashMap<String, String>()
        params["type"] = "syncSchedule"
        params["lastitem_id"] = 0.toString()
        params["uid"] =
                PreferenceConnector.readInteger(
                        context,
                        "userId",
                        0
                ).toString()

        Log.e("UserID-->", "UserID-->" + params["uid"])
        Log.e("lastItem_id-->", "lastItem_id-->" + params["lastitem_id"])


        // Each stored attendance row becomes an object with sid, status and note; a null in any of
        // these makes the assertion throw.
        var mainArrayStatus = JSONArray()
        var statusSe = ""
        if (!mMyAttendenceTable.isNullOrEmpty()) {
            for (i in mMyAttendenceTable) {
                val object_2 = JSONObject()
                object_2.put("sid", i.sid!!)
                object_2.put("status", i.status!!)
                object_2.put("note", i.note!!)
                mainArrayStatus.put(object_2)
            }
            statusSe = mainArrayStatus.toString()
        }


        val mApiInterface = AppClient().getClient().create(ApiInterface::class.java)
        val mObservable = mApiInterface.syncAPi(
                params,
                statusSe,
                "[]",
                "[]", "[]", "[]"
        )
        Log.e("The input req", "input req params  is : " + params.toString())
        Log.e("The input req", "input req params  is : " + statusSe.toString())
        Log.e("The url is  ", "Url is  : https://www.app.example/api/syncData_upgrade")
        // The call is subscribed on a new thread and observed on the main thread, so the handlers
        // below, including their database writes, run on the main thread.
        disposables.add(mObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SyncApiResponse>() {
                    // Stops the spinner. On a success reply it applies deletions, inserts and
                    // updates in that order, with a view model rebuild after each, then handles
                    // messages and the pending notification, and rebuilds once more. Any other
                    // reply changes nothing beyond hiding the dialog and the spinner.
                    override fun onNext(response: SyncApiResponse) {

                        hideDialog()
                        Log.e("SyncAPI response-->", "SyncAPI response--> : " + response.toString())

                        if (null != requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                                    false
                        }

                        if (response.response == "success") {
                            // dateTime is required on success. It is stored in severTodayDate and
                            // parsed as UTC.
                            val timestamp = response.dateTime!!

                            severTodayDate = timestamp
                            val formatter =
                                    SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.US
                                    )

                            formatter.timeZone =
                                    TimeZone.getTimeZone(
                                            "UTC"
                                    )
                            val value = formatter.parse(timestamp)

                            val calendar = Calendar.getInstance(Locale.US)
                            calendar.timeInMillis = value!!.time
                            // The cutoff for new schedules is seven days before the server time.
                            // Edates are parsed at local midnight, so an edate ten days back is
                            // skipped and one five days back is stored.
                            calendar.add(Calendar.DAY_OF_YEAR, -7)
                            val formatter2 =
                                    SimpleDateFormat(
                                            "yyyy-MM-dd", Locale.US
                                    )

                            PreferenceConnector.writeBoolean(
                                    context,
                                    "netNotAvialableSycApi",
                                    false
                            )

                            //Delete Schedule
                            if (!response.deleteData.isNullOrEmpty()) {
                                val scheduleData: List<DeleteScheduleDataItem> =
                                        response.deleteData as List<DeleteScheduleDataItem>
                                scheduleData.forEach {
                                    try {
                                        // A constraint failure is printed, and the loop moves on
                                        // to the next id.
                                        mAppDatabase.scheduleTableDao().deleteByScheduleid(it.sid!!)
                                    } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                        ex.printStackTrace()
                                    }
                                }
                                // Rebuilds right after deletions so the list drops the removed
                                // rows before the inserts are processed.
                                mFragmentScheduleListBinding.viewModel?.resetAdaper()
                            }

                            //Add new Schedule Insert
                            if (!response.scheduleData.isNullOrEmpty()) {
                                val scheduleData: List<ScheduleDataItem> =
                                        response.scheduleData as List<ScheduleDataItem>

                                // Records the id of the last item in the reply, which is not
                                // necessarily the largest id.
                                PreferenceConnector.writeInteger(
                                        context,
                                        "lastScheduleId",
                                        scheduleData.last().id!!
                                )
                                scheduleData.forEach {
                                    val date3 = formatter2.parse(it.edate)
                                    // Only schedules dated after the cutoff are stored, together
                                    // with their attendance rows; older ones are skipped entirely.
                                    if (date3 > calendar.time) {
                                        val mScheduleBean = ScheduleBean(
                                                it.complexname,
                                                it.notes,
                                                it.fieldUrl,
                                                it.fieldNo,
                                                it.cancelNote,
                                                it.createdAt,
                                                it.title,
                                                it.type,
                                                it.fieldPhone,
                                                it.tid,
                                                it.cancelDate,
                                                it.id,
                                                it.lat,
                                                it.item,
                                                it.departureTime,
                                                it.arrivalTime,
                                                it.lng,
                                                it.endTime,
                                                it.kitcolor,
                                                it.createdBy,
                                                it.edate,
                                                it.rescheduleNotes,
                                                it.startTime,
                                                it.updateAt,
                                                it.location,
                                                it.status,
                                                it.teamname,
                                                it.itinerary
                                        )

                                        // A constraint failure on insert is printed and skipped,
                                        // but the attendance rows below are still inserted under
                                        // that schedule id.
                                        try {
                                            mAppDatabase.scheduleTableDao()
                                                    .insertAll(
                                                            mScheduleBean
                                                    )
                                        } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                            ex.printStackTrace()
                                        }

                                        // attendence must be non-null for every schedule that is
                                        // stored, or the assertion throws.
                                        for (k in 0 until it.attendence!!.size) {
                                            val mAttendenceTable = AttendenceTable(
                                                    it.attendence!![k].uid,
                                                    it.attendence!![k].image,
                                                    it.attendence!![k].suId,
                                                    it.attendence!![k].atten,
                                                    it.attendence!![k].name,
                                                    it.attendence!![k].notcomingnote,
                                                    it.attendence!![k].type,
                                                    it.attendence!![k].email,
                                                    it.id
                                            )

                                            try {
                                                mAppDatabase.mAttendenceTableDao()
                                                        .insertAll(
                                                                mAttendenceTable
                                                        )
                                            } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                                ex.printStackTrace()
                                            }
                                        }

                                    }
                                }
                                mFragmentScheduleListBinding.viewModel?.resetAdaper()
                            }

                            //Update Schedule
                            if (!response.updatesheduleData.isNullOrEmpty()) {
                                val mUpdateScheduleData: List<ScheduleDataItem> =
                                        response.updatesheduleData as List<ScheduleDataItem>
                                // Updates ignore the seven-day cutoff. The schedule's attendance
                                // is deleted and reinserted from the reply before the schedule row
                                // itself is updated.
                                mUpdateScheduleData.forEach {
                                    val mScheduleBean = ScheduleBean(
                                            it.complexname,
                                            it.notes,
                                            it.fieldUrl,
                                            it.fieldNo,
                                            it.cancelNote,
                                            it.createdAt,
                                            it.title,
                                            it.type,
                                            it.fieldPhone,
                                            it.tid,
                                            it.cancelDate,
                                            it.id,
                                            it.lat,
                                            it.item,
                                            it.departureTime,
                                            it.arrivalTime,
                                            it.lng,
                                            it.endTime,
                                            it.kitcolor,
                                            it.createdBy,
                                            it.edate,
                                            it.rescheduleNotes,
                                            it.startTime,
                                            it.updateAt,
                                            it.location,
                                            it.status,
                                            it.teamname,
                                            it.itinerary
                                    )
                                    try {
                                        mAppDatabase.mAttendenceTableDao().deleteBySchedule(
                                                it.id!!
                                        )
                                    } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                        ex.printStackTrace()
                                    }

                                    for (k in 0 until it.attendence!!.size) {
                                        val mAttendenceTable = AttendenceTable(
                                                it.attendence!![k].uid,
                                                it.attendence!![k].image,
                                                it.attendence!![k].suId,
                                                it.attendence!![k].atten,
                                                it.attendence!![k].name,
                                                it.attendence!![k].notcomingnote,
                                                it.attendence!![k].type,
                                                it.attendence!![k].email,
                                                it.id
                                        )

                                        try {
                                            mAppDatabase.mAttendenceTableDao()
                                                    .insertAll(
                                                            mAttendenceTable
                                                    )
                                        } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                            ex.printStackTrace()
                                        }
                                    }

                                    // A constraint failure while updating the row is printed, and
                                    // the attendance already rewritten above stays as written.
                                    try {
                                        mAppDatabase.scheduleTableDao().updateRow(
                                                mScheduleBean
                                        )
                                    } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                        ex.printStackTrace()
                                    }
                                }
                                mFragmentScheduleListBinding.viewModel?.resetAdaper()
                            }

                            //Update Message List
                            if (!response.messageData.isNullOrEmpty()) {
                                val mMessageData: MutableList<MessageDataItem> =
                                        response.messageData as MutableList<MessageDataItem>

                                // Each reply message becomes an inbox row keyed for duplicates by
                                // mId.
                                mMessageData.forEach {
                                    Log.e(
                                            "Update ",
                                            "Update data " + it.multi_id + "  " + it.replyall + "  " + it.name
                                    )
                                    // mId must be present, because the duplicate check below looks
                                    // it up.
                                    val mInboxTable = InboxTable(
                                            it.image,
                                            it.subject,
                                            it.name,
                                            it.createdAt,
                                            it.id,
                                            it.message,
                                            it.email,
                                            it.status,
                                            it.multi_id,
                                            it.replyall,
                                            it.mId!!
                                    )

                                    // A constraint failure is treated as an existing message: when
                                    // a row with the same mId is found, it is updated with the new
                                    // values instead.
                                    try {
                                        mAppDatabase.mInboxTableDao().insertAll(
                                                mInboxTable
                                        )
                                    } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                        val checkData = mAppDatabase.mInboxTableDao()
                                                .getByMid(it.mId)
                                        if (!checkData.isNullOrEmpty()) {
                                            mAppDatabase.mInboxTableDao()
                                                    .update(mInboxTable)
                                        }
                                        ex.printStackTrace()
                                    }
                                }
                                // Only inbox changes refresh the unread count; sent messages do
                                // not affect it.
                                mFragmentScheduleListBinding.viewModel?.unreadmessagecountFun()
                            }
                            //Update Sent Message
                            if (!response.sentMessageData.isNullOrEmpty()) {
                                val sentMessageData: MutableList<SentMessageDataItem> =
                                        response.sentMessageData as MutableList<SentMessageDataItem>

                                sentMessageData.forEach {
                                    Log.e(
                                            "Update ",
                                            "Update data ::  " + it.multi_id + "  " + it.replyall + "  " + it.name
                                    )
                                    val mSentMessageTable = SentMessageTable(
                                            it.image,
                                            it.subject,
                                            it.name,
                                            it.createdAt,
                                            it.id,
                                            it.message,
                                            it.email,
                                            it.status,
                                            it.multi_id,
                                            it.replyall,
                                            it.mId!!
                                    )

                                    // Sent messages have no update path, so a duplicate is printed
                                    // and the stored copy stays as it is.
                                    try {
                                        mAppDatabase.mSentMessageTableDao().insertAll(
                                                mSentMessageTable
                                        )
                                    } catch (ex: android.database.sqlite.SQLiteConstraintException) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                            //After Update Db from API response
                            if (fronPush) {
                                // fronPush is cleared first so later syncs do not open the details
                                // screen again. The schedule is looked up by the notification id,
                                // and nothing opens if it is not stored.
                                fronPush = !fronPush

                                val mAppDatabase1 = AppDatabase.getAppDatabase(
                                        requireActivity()
                                )
                                val mScheduleBean = mAppDatabase1.scheduleTableDao()
                                        .getScheduleById(notificationScheduleId.toInt())
                                if (null != mScheduleBean) {
                                    val mMyAttendence = mAppDatabase1.mAttendenceTableDao()
                                            .getMyAttendence(
                                                    mScheduleBean.id!!
                                            )
                                    // The details screen receives the schedule as JSON, along with
                                    // either the current user's attendance row as JSON or the
                                    // literal string null. If several rows match the user id, the
                                    // last one wins.
                                    val mIntent =
                                            Intent(context, ScheduleDetailsActivity::class.java)
                                    mIntent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
                                    Log.e("Attendence List", "Attendence list : " + mMyAttendence)
                                    if (!mMyAttendence.isNullOrEmpty()) {
                                        error(mMyAttendence.toString())
                                        val readInteger = PreferenceConnector.readInteger(
                                                requireActivity(),
                                                "userId",
                                                0
                                        )
                                        var isUserNOtFOund = true
                                        for (i in mMyAttendence as List<AttendenceTable>) {
                                            if (i.uid != null && readInteger == i.uid) {
                                                isUserNOtFOund = false
                                                mIntent.putExtra("myAttendence", Gson().toJson(i))
                                            }
                                        }

                                        if (isUserNOtFOund) {
                                            mIntent.putExtra("myAttendence", "null")
                                        }
                                    } else {
                                        mIntent.putExtra("myAttendence", "null")
                                    }
                                    requireActivity().startActivity(
                                            mIntent
                                    )
                                }
                            }


                            // A final rebuild after all tables are written, even when the reply
                            // changed nothing.
                            mFragmentScheduleListBinding.viewModel?.resetAdaper()
                        }
                    }

                    // Errors hide the dialog and the spinner. HTTP errors log the message field of
                    // a JSON error body; anything else is dropped.
                    override fun onError(e: Throwable) {
                        hideDialog()

                        System.out.println("-------------- 77777777777")
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                                false
                        if (e is HttpException) {
                            val body = e.response().errorBody()!!
                            val s = body.string()
                            try {
                                val s1 = JSONObject(s).optString("message")
                                error(s1)
                            } catch (ex: JSONException) {
                            }
                        }
                    }

                    override fun onComplete() {
                    }
                }))
    }

    /**
     * Sets the empty-list text. The view model calls it when a type is chosen, so the view must
     * exist by then.
     */
    fun setTextError(message: String) {
        Log.e("Message ", "Message ssis s : " + message)
        requireView().findViewById<TextView>(R.id.tvErrorText).setText(message)
    }

    /**
     * Asks for WRITE_CALENDAR first and READ_CALENDAR on a later call, one request per call. Only
     * with both granted, and only the first time, does it write events. A call made while a
     * permission is missing is not retried after the grant.
     */
    fun setCalendarScheduleList(scheduleBeanList: List<ScheduleBean>) {
        if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(Manifest.permission.WRITE_CALENDAR), 2)
        } else if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(Manifest.permission.READ_CALENDAR), 2)
        } else {
            if (!isAdded!!) {
                isAdded = true
                setCalendarScheduleL(scheduleBeanList)
            }
        }
    }

    /**
     * Replaces this screen's calendar events. It loads the saved ids when the in-memory list is
     * empty, deletes each event, clears the list, adds events for every schedule whose status is
     * new in any case, and saves the new ids. A failure while reading the saved ids is printed and
     * leaves the list unchanged.
     */
    fun setCalendarScheduleL(scheduleBeanList: List<ScheduleBean>) {

        if (entityIds.isNullOrEmpty() || entityIds.size <= 0) {
            if (activity != null)
                try {
                    entityIds = getArrayList("entityIds")
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
        }
        if (entityIds.size > 0) {
            for (index2 in 0 until entityIds.size) {
                Log.e(
                        "Deleted Event",
                        "Deleted event id :: " + entityIds.get(index2).toString()
                )
                deleteCalendarEntry(
                        entityIds.get(
                                index2
                        )
                )
            }
        }
        // Cleared whether or not the deletes succeeded, so the saved list afterwards holds only
        // the events added below.
        entityIds.clear()


        scheduleBeanList.forEach { bean ->
            Log.e("schedule ", "Schedule list  :: " + bean.status + " idid :  " + bean.id)
            if (bean.status.equals("new", ignoreCase = true)) {
                // Adds calendar events for a new schedule
                setCanditions(bean)
            }
        }
        // The ids are saved only while the fragment is attached to an activity.
        if (activity != null)
            saveArrayList(
                    entityIds,
                    "entityIds"
            )
    }

    /**
     * Adds up to three events per schedule: departure to arrival, arrival to start, and start to
     * end. Each is added only when both times are present, and a departure of :: counts as absent.
     */
    fun setCanditions(scheduleB: ScheduleBean) {
        if (scheduleB.departureTime?.trim() != "" && scheduleB.departureTime?.trim() != "::" && scheduleB.arrivalTime != "") {
            setValidations(
                    scheduleB.departureTime!!,
                    scheduleB.arrivalTime!!,
                    scheduleB, " - Departure"
            )
        }
        if (scheduleB.arrivalTime?.trim() != "" && scheduleB.startTime != "") {
            setValidations(
                    scheduleB.arrivalTime!!,
                    scheduleB.startTime!!,
                    scheduleB, " - Arrival"
            )
        }
        if (scheduleB.startTime?.trim() != "" && scheduleB.endTime != "") {
            setValidations(
                    scheduleB.startTime!!,
                    scheduleB.endTime!!,
                    scheduleB, " - Start"
            )
        }
    }

    fun setValidations(
            startTime: String,
            endTime: String,
            scheduleBean: ScheduleBean,
            message: String
    ) {
        // Splits both times on colons into hour, minute and AM/PM parts.
        val start = startTime.split(":")
        val end = endTime.split(":")
        setcalendarSchedule(scheduleBean, start, end, message)
    }

    /**
     * Stores the list as a JSON string, replacing any earlier value under the key.
     */
    fun saveArrayList(list: ArrayList<Long>, key: String) {
        val prefs =
                PreferenceManager.getDefaultSharedPreferences(
                        requireActivity()
                )
        val editor =
                prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.remove(key)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Reads back, through Gson, the list written by saveArrayList.
     */
    fun getArrayList(key: String): ArrayList<Long> {
        val prefs =
                PreferenceManager.getDefaultSharedPreferences(
                        requireActivity()
                )
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<ArrayList<Long>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Builds one calendar event on edate. The date part before any space splits into year, month
     * and day, and the month is reduced by one for Calendar. For example, a start of 07:30:PM
     * gives hour 7 % 12 + 12 = 19, 12:15:AM gives hour 0, and 12:00:PM stays 12. A time that is
     * not PM and has an empty date or hour leaves the Calendar at the current moment. The inserted
     * event's id is added to entityIds.
     */
    fun setcalendarSchedule(
            scheduleBean: ScheduleBean,
            startTime: List<String>,
            endTimer: List<String>,
            message: String
    ) {
        val date = scheduleBean.edate!!.split(" ")[0]
        val array = date.split("-")
        val date1 = scheduleBean.edate!!.split(" ")[0]
        val array1 = date1.split("-")

        /*Set event start*/
        val startDate1 = Calendar.getInstance()
        if (startTime.get(2) == "PM") {
            Log.e("The if", "If part is called.. " + array.get(0))
            startDate1.set(array.get(0).toInt(), array.get(1).toInt() - 1,
                    array.get(2).toInt(), startTime.get(0).toInt() % 12 + 12, startTime.get(1).toInt(), 0)
        } else if (array.get(0) != "" && startTime.get(0) != "") {
            Log.e("The if", "else part is called.. " + array.get(0))
            startDate1.set(array.get(0).toInt(), array.get(1).toInt() - 1,
                    array.get(2).toInt(), if (startTime.get(2) == "AM") startTime.get(0).toInt() % 12 else startTime.get(0).toInt(), startTime.get(1).toInt(), 0)
        }
        val startDate = startDate1.timeInMillis


        /*Set event end*/
        val endDate1 = Calendar.getInstance()
        if (endTimer.get(2) == "PM") {
            endDate1.set(array1.get(0).toInt(), array1.get(1).toInt() - 1,
                    array1.get(2).toInt(), endTimer.get(0).toInt() % 12 + 12, endTimer.get(1).toInt(), 0)
        } else if (array1.get(0) != "" && endTimer.get(0) != "") {
            endDate1.set(array1.get(0).toInt(), array1.get(1).toInt() - 1,
                    array1.get(2).toInt(), if (endTimer.get(2) == "AM") endTimer.get(0).toInt() % 12 else endTimer.get(0).toInt(), endTimer.get(1).toInt(), 0)
        }
        Log.e("Start", "Start Time :::  " + startDate)
        val endDate = endDate1.timeInMillis

        val values = ContentValues()

        values.put(CalendarContract.Events.CALENDAR_ID, 1)
        values.put(CalendarContract.Events.TITLE, (scheduleBean.title + message))
        values.put(CalendarContract.Events.DESCRIPTION, scheduleBean.notes)
        values.put(CalendarContract.Events.EVENT_LOCATION, scheduleBean.location)
        values.put(CalendarContract.Events.DTSTART, startDate)
        values.put(CalendarContract.Events.DTEND, endDate)
        values.put(CalendarContract.Events.ALL_DAY, 0); // 0 for false, 1 for true
        values.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true
        // The calendar provider requires a time zone for timed events, and the device default is
        // used.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        val uri: Uri
        // The events URI is chosen by SDK level.
        if (Build.VERSION.SDK_INT >= 8) {
            uri = Uri.parse("content://com.android.calendar/events")
        } else {
            uri = Uri.parse("content://calendar/events")
        }
        Log.e("Event Details are : ", "Event Details are:: " + values.toString())
        if (context != null) {
            // The new event's id is taken from the URI the insert returns. It is recorded in
            // entityIds so the next pass can delete the event.
            val insertedUri = context?.contentResolver?.insert(uri, values)
            if (insertedUri != null) {
                val addedId = ContentUris.parseId(insertedUri)
                entityIds.add(addedId)
                Log.e("Added Login", "Added id is  : " + addedId + "  " + scheduleBean.id)
            }
        }
    }

    /**
     * Returns the largest _id in the events table by running a MAX query; the cursor is closed
     * before the value is returned.
     */
    fun getNewEventId(cr: ContentResolver, cal_uri: Uri?): Long {
        val eventUri: Uri = cal_uri ?: Uri.parse("${cal_uri}events")

        var cursor: Cursor = cr.query(eventUri, arrayOf("MAX(_id) as max_id"), null, null, "_id")!!
        cursor.moveToFirst()

        val max_val = cursor.getLong(cursor.getColumnIndex("max_id"))
        cursor.close()
        return max_val
    }

    /**
     * Deletes one event by appending its id to the events URI and returns the count reported for
     * the delete.
     */
    private fun deleteCalendarEntry(entryID: Long): Int {
        val eventUri: Uri =
            (if (Build.VERSION.SDK_INT >= 8)
                Uri.parse("content://com.android.calendar/events")
            else
                Uri.parse("content://calendar/events"))

        val uri: Uri = ContentUris.withAppendedId(eventUri, entryID)
        val rows: Int = activity?.contentResolver?.delete(uri, null, null) ?: Log.i(
                "DEBUG_TAG",
                "Deleted " + 0 + " calendar entry."
        )
        return rows
    }

    /**
     * Runs the handler once on AsyncTask's background thread and passes nothing back.
     */
    class doAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            return null
        }
    }

}
