/*
 * Shows inbox and sent messages from the local Room database in two switchable tabs, and runs a
 * sync request that pushes pending attendance answers and pulls schedule, attendance and message
 * changes into that database. onCreate loads the shared lists and wires the tab, compose, back and
 * pull-to-refresh handlers. onResume reloads the lists only when markasread or isComposeAMessage
 * has been set. getAllData performs the network call; on success it writes the results to the
 * database and rebuilds the adapter that matches seleteedTab. The disposable container ties that
 * request to the activity, so onDestroy cancels any pending callback.
 */
package com.telteza.android.activity.message

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.util.Log
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.adapter.MessageAdapter
import com.telteza.android.fromNotificationMessage
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.all_data_response.AttendenceItem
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
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class MessagesActivity : AppCompatActivity() {

    /**
     * Inbox list handed to every inbox adapter; each rebuild clears it and appends unread rows
     * before read rows, so unread messages always lead.
     */
    var mInboxTableList = ArrayList<InboxTable>()
    /**
     * Replaced by a fresh query result on each load rather than cleared, then sorted;
     * Collections.sort and sort both need SentMessageTable to be Comparable, so the display order
     * comes from its compareTo.
     */
    var mSentMessageTableList = ArrayList<SentMessageTable>()
    /**
     * The unread and read query results are kept only so they can be concatenated, in that order,
     * into mInboxTableList.
     */
    var mInboxTableListone = ArrayList<InboxTable>()
    var mInboxTableListtwo = ArrayList<InboxTable>()
    /**
     * Assigned at the start of onCreate, before any query; onResume relies on it already being
     * set.
     */
    lateinit var appDatabase: AppDatabase

    /**
     * Created on the first showDialog and reused afterwards, so hideDialog does nothing if no
     * dialog was ever shown.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Holds the sync subscription so onDestroy can dispose it, which stops onNext and onError from
     * reaching views of a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only "inbox" and "sent" are ever written; onResume and the sync callbacks compare against
     * these strings to decide which adapter to rebuild.
     */
    var seleteedTab = "inbox"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appDatabase = AppDatabase.getAppDatabase(this@MessagesActivity)
        setContentView(R.layout.messages_activity)

        val messageRecycle: RecyclerView = findViewById(R.id.messageRecycle)
        messageRecycle.layoutManager = LinearLayoutManager(this@MessagesActivity)

        // The casts need the DAO to return ArrayList instances at runtime, otherwise they throw
        // ClassCastException.
        mInboxTableListone = appDatabase.mInboxTableDao().getAllByStatus("unread") as ArrayList<InboxTable>
        mInboxTableListtwo = appDatabase.mInboxTableDao().getAllByStatus("read") as ArrayList<InboxTable>

        mInboxTableList.addAll(mInboxTableListone)
        mInboxTableList.addAll(mInboxTableListtwo)
        mSentMessageTableList = appDatabase.mSentMessageTableDao().all as ArrayList<SentMessageTable>
        Collections.sort(mSentMessageTableList)
        // Starts on the inbox tab, matching the initial value of seleteedTab.
        findViewById<View>(R.id.showInboxSelected).visibility = View.VISIBLE
        findViewById<View>(R.id.showSentSelected).visibility = View.GONE

        findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mInboxTableList)

        // With no messages, the empty-state image and text replace the list; the same check is
        // repeated wherever the adapter is swapped.
        if (mInboxTableList.isEmpty()) {
            findViewById<TextView>(R.id.tvErrorText).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgNoData).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
            findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
        }

        // Each tab click builds a new adapter from the current field instead of notifying the old
        // one, so data reloaded while the other tab was showing appears here.
        findViewById<LinearLayout>(R.id.inboxlay).setOnClickListener {
            seleteedTab = "inbox"
            findViewById<View>(R.id.showInboxSelected).visibility = View.VISIBLE
            findViewById<View>(R.id.showSentSelected).visibility = View.GONE

            findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mInboxTableList)

            if (mInboxTableList.isEmpty()) {
                findViewById<TextView>(R.id.tvErrorText).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgNoData).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
                findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
            }

        }
        findViewById<LinearLayout>(R.id.sentlay).setOnClickListener {
            seleteedTab = "sent"
            findViewById<View>(R.id.showInboxSelected).visibility = View.GONE
            findViewById<View>(R.id.showSentSelected).visibility = View.VISIBLE

            // The named mSentMessageTableList argument selects the adapter's sent-message
            // parameter; the inbox list is passed positionally elsewhere.
            findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mSentMessageTableList = mSentMessageTableList)

            if (mSentMessageTableList.isEmpty()) {
                findViewById<TextView>(R.id.tvErrorText).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgNoData).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
                findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
            }
        }

        findViewById<LinearLayout>(R.id.composeLay).setOnClickListener {
            // replayMessage is cleared before compose opens, and request code 121 is matched in
            // onActivityResult, which starts a sync whatever the result code.
            replayMessage = false
            startActivityForResult(Intent(this@MessagesActivity, ComposeMessageActivity::class.java), 121)
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        // When AppUtil.chkStatus fails, the spinner stops at once; otherwise onNext or onError
        // stops it when the request ends.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.setOnRefreshListener {
            if (AppUtil.chkStatus(this@MessagesActivity)) {
                getAllData(this@MessagesActivity)
            } else {
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            }
        }

        // A start triggered by fromNotificationMessage syncs right away; because the flag is still
        // true, getAllData also shows the progress dialog, and both callbacks reset the flag to
        // false.
        if (fromNotificationMessage && AppUtil.chkStatus(this@MessagesActivity)) {
            getAllData(this@MessagesActivity)
        }
    }

    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this@MessagesActivity)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Dismisses but keeps the instance, so the next showDialog reuses the same dialog.
     */
    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are cleared before reloading, so later resumes skip the queries until one of
        // them is set again.
        if (markasread || isComposeAMessage) {
            markasread = false
            isComposeAMessage = false

            mInboxTableListone = appDatabase.mInboxTableDao().getAllByStatus("unread") as ArrayList<InboxTable>
            mInboxTableListtwo = appDatabase.mInboxTableDao().getAllByStatus("read") as ArrayList<InboxTable>

            mInboxTableList.clear()
            mInboxTableList.addAll(mInboxTableListone)
            mInboxTableList.addAll(mInboxTableListtwo)
            mSentMessageTableList = appDatabase.mSentMessageTableDao().all as ArrayList<SentMessageTable>

            mSentMessageTableList.sort()

            // Only the visible tab gets a new adapter; the other tab picks up the reloaded field
            // when it is clicked.
            if (seleteedTab == "inbox") {
                findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mInboxTableList)
                if (mInboxTableList.isEmpty()) {
                    findViewById<TextView>(R.id.tvErrorText).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.imgNoData).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
                    findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
                }

            }
            if (seleteedTab == "sent") {
                findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mSentMessageTableList = mSentMessageTableList)
                if (mSentMessageTableList.isEmpty()) {
                    findViewById<TextView>(R.id.tvErrorText).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.imgNoData).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
                    findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sends the sync request with the user id, the last stored schedule id and any pending
     * attendance, then applies the response to the database and refreshes the visible list. The
     * context argument is used for the database and preferences, but the callbacks update this
     * activity's views.
     */
    fun getAllData(context: Context) {
        println("-------------- 44444")

        if (fromNotificationMessage) {
            showDialog()
        }
        // This local database shadows the field and is the one the callbacks below capture.
        val appDatabase = AppDatabase.getAppDatabase(context)
        // Snapshot of pending attendance; onNext deletes exactly these rows afterwards, so rows
        // added during the request remain.
        var mMyAttendence: List<MyAttendenceTable> = appDatabase.mMyAttendenceTable().all


        val hashMap = HashMap<String, String>()
        hashMap["type"] = "syncSchedule"
        // Read from the value that onNext stores after each response with schedules, or 0 before
        // the first one.
        hashMap["lastitem_id"] = PreferenceConnector.readInteger(context, "lastScheduleId", 0).toString()
        hashMap["uid"] = PreferenceConnector.readInteger(context, "userId", 0).toString()

        var jsArray = JSONArray()
        if (!mMyAttendence.isNullOrEmpty()) {

            // Each pending row becomes an object such as {"sid":5,"status":…,"note":…} in the
            // array; the non-null assertions throw before the request is built if any of the three
            // fields is null.
            for (mMyAttendenceTable in mMyAttendence) {
                val jsObject = JSONObject()
                jsObject.put("sid", mMyAttendenceTable.sid!!)
                jsObject.put("status", mMyAttendenceTable.status!!)
                jsObject.put("note", mMyAttendenceTable.note!!)
                jsArray.put(jsObject)
            }

        }
        // Pending attendance is sent as an empty string when there is none
        val attendenceJson = if (!mMyAttendence.isNullOrEmpty()) jsArray.toString() else ""

        val call = AppClient().getClient().create(ApiInterface::class.java)
                .syncAPi(hashMap, attendenceJson, "[]", "[]", "[]", "[]")

        // The request runs on a new thread, while observeOn moves onNext and onError to the main
        // thread, where they touch views and run database calls.
        disposables.add(call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SyncApiResponse>() {
                    override fun onComplete() {

                    }

                    // Applies the response in a fixed order: UI reset, removal of the sent
                    // attendance, server time and cutoff, schedule deletions, last id, new
                    // schedules, updated schedules, inbox messages, then sent messages.
                    override fun onNext(response: SyncApiResponse) {

                        println("-------------- 66666")

                        Log.e("Data is", "Data is :: " + response.messageData)
                        fromNotificationMessage = false
                        hideDialog()
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

                        // The pending attendance sent above is removed only once the server has
                        // answered; onError leaves it to be sent on the next sync. Answers queued or
                        // changed while the request was in flight stay queued.
                        for (sent in mMyAttendence) {
                            appDatabase.mMyAttendenceTable().deleteSent(sent.sid!!, sent.status!!, sent.note!!)
                        }

                        // The server time is kept in severTodayDate for use outside this class,
                        // then parsed as UTC.
                        severTodayDate = response.dateTime!!
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val date = dateFormat.parse(response.dateTime)
                        val cal = Calendar.getInstance(Locale.US)
                        cal.timeInMillis = date.time
                        // The cutoff is seven days before the server time. Schedule end dates
                        // below are parsed by sdf as midnight in the device time zone and must
                        // fall strictly after this cutoff. For example, if the server time is
                        // 10:00, an edate exactly seven days earlier parses to that day's
                        // midnight, which is before 10:00, so that schedule is skipped.
                        cal.add(Calendar.DAY_OF_YEAR, -7)
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                        // A successful response resets this preference flag to false.
                        PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", false)

                        // Deletions run before the inserts, so a schedule deleted and resent in
                        // the same response is stored again if it passes the date check.
                        // Constraint failures are only logged.
                        val deleteDatas = response.deleteData
                        if (!deleteDatas.isNullOrEmpty()) {
                            for (deleteData: DeleteScheduleDataItem? in deleteDatas) {
                                try {
                                    appDatabase.scheduleTableDao().deleteByScheduleid(deleteData!!.sid!!)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        val scheduleDatas = response.scheduleData
                        if (!scheduleDatas.isNullOrEmpty()) {
                            // The id of the list's last element is stored, not the largest id. It
                            // is saved before the date filter, so schedules that the filter drops
                            // still advance it.
                            val lastId = scheduleDatas[scheduleDatas.size - 1].id!!
                            PreferenceConnector.writeInteger(context, "lastScheduleId", lastId)
                        }

                        if (!scheduleDatas.isNullOrEmpty()) {
                            for (scheduleData: ScheduleDataItem? in scheduleDatas) {

                                // Only schedules ending within the last week of the server date are stored
                                if (sdf.parse(scheduleData!!.edate).compareTo(cal.time) > 0) {

                                    val scheduleBean = ScheduleBean(scheduleData.complexname, scheduleData.notes,
                                            scheduleData.fieldUrl, scheduleData.fieldNo, scheduleData.cancelNote,
                                            scheduleData.createdAt, scheduleData.title, scheduleData.type,
                                            scheduleData.fieldPhone, scheduleData.tid, scheduleData.cancelDate,
                                            scheduleData.id, scheduleData.lat, scheduleData.item,
                                            scheduleData.departureTime, scheduleData.arrivalTime, scheduleData.lng,
                                            scheduleData.endTime, scheduleData.kitcolor, scheduleData.createdBy,
                                            scheduleData.edate, scheduleData.rescheduleNotes, scheduleData.startTime,
                                            scheduleData.updateAt, scheduleData.location, scheduleData.status,
                                            scheduleData.teamname)

                                    // A schedule insert that hits a constraint is logged and
                                    // skipped, but its attendance rows below are still inserted.
                                    try {
                                        appDatabase.scheduleTableDao().insertAll(scheduleBean)
                                    } catch (e: SQLiteConstraintException) {
                                        e.printStackTrace()
                                    }
                                    // Every attendance row is linked to its schedule through
                                    // scheduleData.id.
                                    val entry: List<AttendenceItem?> = scheduleData.attendence
                                    for (attendenceDataItem: AttendenceItem? in entry) {
                                        val entryTables = AttendenceTable(attendenceDataItem!!.uid, attendenceDataItem.image,
                                                attendenceDataItem.suId, attendenceDataItem.atten, attendenceDataItem.name,
                                                attendenceDataItem.notcomingnote, attendenceDataItem.type, attendenceDataItem.email, scheduleData.id)
                                        try {
                                            appDatabase.mAttendenceTableDao().insertAll(entryTables)
                                        } catch (e: SQLiteConstraintException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }


                        }

                        // Updated schedules skip the date filter: their stored attendance is
                        // deleted, refilled from the response, and then the schedule row is
                        // updated.
                        val updateScheduleDatas = response.updatesheduleData
                        if (!updateScheduleDatas.isNullOrEmpty()) {
                            for (scheduleData: ScheduleDataItem? in updateScheduleDatas) {
                                val scheduleBean = ScheduleBean(scheduleData!!.complexname, scheduleData.notes,
                                        scheduleData.fieldUrl, scheduleData.fieldNo, scheduleData.cancelNote,
                                        scheduleData.createdAt, scheduleData.title, scheduleData.type,
                                        scheduleData.fieldPhone, scheduleData.tid, scheduleData.cancelDate,
                                        scheduleData.id, scheduleData.lat, scheduleData.item,
                                        scheduleData.departureTime, scheduleData.arrivalTime, scheduleData.lng,
                                        scheduleData.endTime, scheduleData.kitcolor, scheduleData.createdBy,
                                        scheduleData.edate, scheduleData.rescheduleNotes, scheduleData.startTime,
                                        scheduleData.updateAt, scheduleData.location, scheduleData.status,
                                        scheduleData.teamname)

                                try {
                                    // Attendance is deleted before the reinsertion, so rows the
                                    // server no longer lists do not survive the update.
                                    appDatabase.mAttendenceTableDao().deleteBySchedule(scheduleData.id!!)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                                val entry = scheduleData.attendence
                                for (attendenceDataItem: AttendenceItem? in entry) {
                                    val entryTables = AttendenceTable(attendenceDataItem!!.uid, attendenceDataItem.image,
                                            attendenceDataItem.suId, attendenceDataItem.atten, attendenceDataItem.name,
                                            attendenceDataItem.notcomingnote, attendenceDataItem.type, attendenceDataItem.email,
                                            scheduleData.id)
                                    try {
                                        appDatabase.mAttendenceTableDao().insertAll(entryTables)
                                    } catch (e: SQLiteConstraintException) {
                                        e.printStackTrace()
                                    }
                                }

                                try {
                                    appDatabase.scheduleTableDao().updateRow(scheduleBean)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }

                        }


                        // Inbox messages are upserted. An insert that hits a constraint becomes an
                        // update, but only if a row with the same mId already exists; otherwise
                        // the failure is just logged.
                        val messageDatas = response.messageData
                        if (!messageDatas.isNullOrEmpty()) {

                            for (messageData: MessageDataItem? in messageDatas) {
                                Log.e("Update ", "Insert Message Activity:: " + messageData?.name + "  " + messageData?.multi_id)
                                // Only mId is asserted non-null; the other fields may be null and
                                // are stored as they are.
                                val entryTables = InboxTable(messageData?.image, messageData?.subject, messageData?.name, messageData?.createdAt, messageData?.id, messageData?.message, messageData?.email, messageData?.status, messageData?.multi_id, messageData?.replyall, messageData!!.mId!!)
                                try {
                                    Log.e("Insert Data", "InsertData")
                                    appDatabase.mInboxTableDao().insertAll(entryTables)
                                } catch (e: SQLiteConstraintException) {
                                    if (appDatabase.mInboxTableDao().getByMid(messageData.mId).isNotEmpty()) {
                                        Log.e("Update Data", "UpdateData")
                                        appDatabase.mInboxTableDao().update(entryTables)
                                    }
                                    e.printStackTrace()
                                }
                            }

                            // Reloaded only when new messages arrived, keeping the
                            // unread-before-read order.
                            mInboxTableListone = appDatabase.mInboxTableDao().getAllByStatus("unread") as ArrayList<InboxTable>
                            mInboxTableListtwo = appDatabase.mInboxTableDao().getAllByStatus("read") as ArrayList<InboxTable>

                            mInboxTableList.clear()
                            mInboxTableList.addAll(mInboxTableListone)
                            mInboxTableList.addAll(mInboxTableListtwo)

                            // The empty-state views are hidden without checking the list, since
                            // this block runs only after at least one message arrived.
                            if (seleteedTab == "inbox") {
                                findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mInboxTableList)
                                findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
                                findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
                            }
                        }

                        // Sent messages are insert-only: rows that hit a constraint are skipped
                        // rather than updated. The list is then reloaded and sorted like the one
                        // in onCreate.
                        val sentMessageDatas = response.sentMessageData
                        if (!sentMessageDatas.isNullOrEmpty()) {

                            for (messageData: SentMessageDataItem? in sentMessageDatas) {
                                val entryTables = SentMessageTable(messageData?.image, messageData?.subject, messageData?.name, messageData?.createdAt, messageData?.id, messageData?.message, messageData?.email, messageData?.status, messageData?.multi_id, messageData?.replyall, messageData!!.mId!!)
                                try {
                                    appDatabase.mSentMessageTableDao().insertAll(entryTables)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }

                            mSentMessageTableList = appDatabase.mSentMessageTableDao().all as ArrayList<SentMessageTable>
                            Collections.sort(mSentMessageTableList)
                            if (seleteedTab == "sent") {
                                findViewById<RecyclerView>(R.id.messageRecycle).adapter = MessageAdapter(this@MessagesActivity, mSentMessageTableList = mSentMessageTableList)
                                findViewById<ImageView>(R.id.imgNoData).visibility = View.GONE
                                findViewById<TextView>(R.id.tvErrorText).visibility = View.GONE
                            }
                        }

                    }

                    // Resets the dialog, flag and spinner like onNext does, but leaves pending
                    // attendance queued for the next sync.
                    override fun onError(e: Throwable) {

                        println("-------------- 77777777777")
                        fromNotificationMessage = false
                        hideDialog()
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

                        // For HTTP errors, the error body's "message" field is passed to error; a
                        // body that is not JSON is silently ignored, and other failures show
                        // nothing.
                        if (e is HttpException) {

                            val responseBody: ResponseBody? = e.response().errorBody()
                            val body = responseBody!!.string()
                            try {
                                val jsonObject = JSONObject(body)
                                error(jsonObject.optString("message"))
                            } catch (e: JSONException) {
                            }
                        }

                    }
                }))
    }

    override fun onDestroy() {
        // Disposes the sync subscription before the activity is torn down, so no callback runs
        // against its views afterwards.
        disposables.dispose()
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("RESULT ", "ON AVCTIVITY RESULT" + requestCode)

        // Only the compose request code triggers a sync here. There is no AppUtil.chkStatus check,
        // so an offline failure comes back through onError.
        if (requestCode == 121) {
            getAllData(this@MessagesActivity)
        }
    }

}
