/*
 * Shows one message taken from the shared mMessageDataItem and wires its reply, reply-all,
 * forward, back and mark-as-read actions. Mark-as-read writes the read status to the local inbox
 * row, then runs a sync request through getAllData. A successful sync merges the returned
 * schedules, attendance, inbox and sent messages into the Room database and closes the screen. The
 * view model's isloading and processint LiveData drive one reused ProgressDialog, the download
 * progress bar and the opening of the downloaded file at savedFilePath. The sync subscription is
 * kept in syncDisposable so onDestroy can cancel it.
 */
package com.telteza.android.activity.message

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteConstraintException
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.android.exoplayer2.util.Log
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.adapter.mMessageDataItem
import com.telteza.android.databinding.MessagesDetailActivityBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.syncresponse.SyncApiResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.severTodayDate
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The binding and viewModel are lateinit, so onCreate must run before any handler or observer uses
 * them. The message shown is read from package-level state, not from intent extras.
 */
class MessageDetailActivity : AppCompatActivity(), MessageDetailCallback {
    private lateinit var mMessagesDetailActivityBinding : MessagesDetailActivityBinding
    private lateinit var viewModel: MessageDetailViewModel

    /**
     * Obtained from the default WorkManager instance when the activity object is constructed,
     * before onCreate runs.
     */
    private val workManager = WorkManager.getInstance()

    /**
     * Created on the first showDialog call and kept afterwards. hideDialog only dismisses it, so
     * every later show reuses the same dialog.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Holds the getAllData subscription so onDestroy can dispose it, which keeps onNext from
     * touching views after the screen is gone.
     */
    private var syncDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMessagesDetailActivityBinding = DataBindingUtil.setContentView(this,R.layout.messages_detail_activity)
        viewModel = ViewModelProviders.of(this).get(MessageDetailViewModel::class.java)
        mMessagesDetailActivityBinding.viewModel = viewModel
        // Reset each time the screen opens so that only a click on replyBtn leaves it true.
        replayMessage = false
        // The attachment row appears only for a non-null, non-empty image value, and that value is
        // shown as the file name.
        if (mMessageDataItem!!.image!=null) {
            if (mMessageDataItem!!.image!!.length> 0){
                findViewById<ConstraintLayout>(R.id.fileDownConstraintLayout).visibility= View.VISIBLE
                findViewById<TextView>(R.id.fileNameTv).text ="File Name: "+  mMessageDataItem!!.image
            }
        }
        // An empty status selects the sent-message layout: inbox actions are hidden, the item's
        // name goes in the recipient field and the stored userName goes in the title. Any other
        // status swaps those two fields and shows the inbox actions.
        if(mMessageDataItem!!.status.equals("")){
            findViewById<LinearLayout>(R.id.showForInbox).visibility = View.GONE
            findViewById<View>(R.id.senthideView).visibility = View.GONE
            findViewById<TextView>(R.id.recipientTv).text = mMessageDataItem!!.name
            findViewById<TextView>(R.id.titleTv).text = PreferenceConnector.readString(this,"userName","")
        }else{
            findViewById<TextView>(R.id.titleTv).text = mMessageDataItem!!.name
            findViewById<TextView>(R.id.recipientTv).text = PreferenceConnector.readString(this,"userName","")
            findViewById<LinearLayout>(R.id.showForInbox).visibility = View.VISIBLE

            // An already-read message has nothing left to mark, so both inbox buttons are hidden.
            if(mMessageDataItem!!.status.equals("read")) {
                findViewById<AppCompatButton>(R.id.mark_as_readBtn).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.keepasRead).visibility = View.GONE
            }
        }
        Log.e("Replyall","Replyall :: "+mMessageDataItem!!.replyall+"   multipleId :: "+mMessageDataItem!!.multi_id)

        // Reply-all is shown only when replyall is exactly 1. Null, 0 or any other number hides
        // it.
        if (mMessageDataItem!!.replyall == null || mMessageDataItem!!.replyall != 1) {
            findViewById<AppCompatButton>(R.id.bt_reply_all).visibility =  View.GONE
        }else{
            findViewById<AppCompatButton>(R.id.bt_reply_all).visibility =  View.VISIBLE
        }

        // Only the isFrom extra travels in the intent. The message itself is not put into it.
        findViewById<AppCompatButton>(R.id.bt_reply_all).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MessageDetailActivity, ComposeMessageActivity::class.java)
                intent.putExtra("isFrom", "replyAll")
                startActivity(intent)

            }
        })

        findViewById<AppCompatButton>(R.id.bt_forward).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MessageDetailActivity, ComposeMessageActivity::class.java)
                intent.putExtra("isFrom", "forwardMessage")
                startActivity(intent)
            }
        })

        // createdAt is parsed as a 24-hour timestamp and shown with a month name and a 12-hour
        // clock, so a time of 13:05:00 is displayed as 01:05 PM.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
        val output = SimpleDateFormat("MMM dd, yyyy, hh:mm a",Locale.US)
        var formattedTimeStamp : String ?= null
        try {
            val oneWayTripDate = sdf.parse(mMessageDataItem!!.createdAt)
            formattedTimeStamp = output.format(oneWayTripDate)
        }catch (e : Exception){
            formattedTimeStamp = mMessageDataItem!!.createdAt!!
        }
        findViewById<TextView>(R.id.dateTv).text = formattedTimeStamp
        findViewById<TextView>(R.id.subjectTv).text = mMessageDataItem!!.subject

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        // The mode flag overload exists only from API 24. Older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.messageTv).text =  Html.fromHtml(mMessageDataItem!!.message, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.messageTv).text =  Html.fromHtml(mMessageDataItem!!.message)
        }

        // Sets replayMessage before starting the compose screen, so the flag is already true when
        // that screen opens.
        findViewById<AppCompatButton>(R.id.replyBtn).setOnClickListener {
            replayMessage = true
            startActivity(Intent(this,ComposeMessageActivity::class.java))

        }

        findViewById<AppCompatButton>(R.id.keepasRead).setOnClickListener {
            finish()
        }

        // Updates the in-memory item and the inbox row by mId first. getAllData then sends that
        // mId with the sync and closes the screen if the sync succeeds.
        findViewById<AppCompatButton>(R.id.mark_as_readBtn).setOnClickListener {
            mMessageDataItem!!.status = "read"
            markasread = true
            val appDatabase = AppDatabase.getAppDatabase(this).mInboxTableDao()
            appDatabase.update("read",mMessageDataItem!!.mId!!)
            getAllData(this@MessageDetailActivity)
        }

        // Asks for storage write access on every create while it is not granted. Request code 101
        // identifies this request.
        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,101)

        // isloading true opens the downloaded file, false shows the progress dialog, null hides it.
        // processint drives the download progress bar.
        mMessagesDetailActivityBinding.viewModel!!.isloading.observe(this,listobser())
        mMessagesDetailActivityBinding.viewModel!!.processint.observe(this,listobser1())
    }
    /**
     * Requests the permission whenever it is not granted. Both rationale branches request it the
     * same way, and no explanation is shown first.
     */
    private fun askForPermission(permission: String, requestCode: Int) {

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this,  arrayOf(permission), requestCode)
                return
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(applicationContext, "Permission was denied", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * When isComposeAMessage is true on return, this screen closes instead of showing the old
     * message again.
     */
    override fun onResume() {
        super.onResume()
        if(isComposeAMessage){
            finish()
        }
    }

    /**
     * Disposing first stops pending sync callbacks. The dialog is then dismissed so its window is
     * not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        syncDisposable?.dispose()
        hideDialog()
        super.onDestroy()
    }

    override fun onClickDownload() {
    }
    /**
     * A null emission is ignored. Any other value becomes the progress bar's current progress.
     */
    private fun listobser1(): Observer<Int> {
        return Observer<Int>{ integer -> if (integer != null) findViewById<ProgressBar>(R.id.progressBar).progress = integer }
    }

    /**
     * A null emission hides the dialog, false shows it, and true launches a viewer for the file at
     * savedFilePath.
     */
    private fun listobser(): Observer<Boolean> {
        return Observer<Boolean> { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    val file = File(savedFilePath)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    var type = "*/*"

                    // The authority is the package name plus ".provider".
                    // FileProvider.getUriForFile throws unless a provider with that authority is
                    // declared for this app.
                    val data = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)

                    // The MIME type is chosen by substring match on the whole path and not by the
                    // final suffix, and the first matching branch wins. For example,
                    // "report.pdf.txt" contains ".pdf" and so is opened as application/pdf.
                    if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
                        // Word document
                        type = "application/msword"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".pdf")) {
                        // PDF file
                        type = "application/pdf"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
                        // Powerpoint file
                        type = "application/vnd.ms-powerpoint"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
                        // Excel file
                        type = "application/vnd.ms-excel"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".zip") || file.toString().contains(".rar")) {
                        // ZIP or RAR archive
                        type = "application/zip"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".rtf")) {
                        // RTF file
                        type = "application/rtf"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".wav") || file.toString().contains(".mp3")) {
                        // WAV or MP3 audio file
                        type = "audio/x-wav"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".gif")) {
                        // GIF file
                        type = "image/gif"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {
                        // JPG or PNG image
                        type = "image/jpeg"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".txt")) {
                        // Text file
                        type = "text/plain"
                        intent.setDataAndType(data, type)
                    } else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") ||
                            file.toString().contains(".mpeg") || file.toString().contains(".mpe") ||
                            file.toString().contains(".mp4") || file.toString().contains(".avi")) {
                        // Video files
                        type = "video/*"
                        intent.setDataAndType(data, type)
                    } else {
                        intent.setDataAndType(data, type)
                    }

                    // NEW_TASK starts the viewer in its own task. The read grant lets the viewer
                    // open the content URI without holding storage permission itself.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                    // The dialog is hidden only after the viewer is launched.
                    hideDialog()
                }else{
                    showDialog()
                }
            } else hideDialog()

        }
    }



    /**
     * Sends the queued attendance marks and the current message id to the sync endpoint, then
     * merges the reply into the local tables. Unset lastScheduleId and userId preferences default
     * to 0, so a first sync sends "0" for both. Shows the dialog before subscribing; onNext or
     * onError hides it.
     */
    fun getAllData(context : Context){

        System.out.println("-------------- 44444")
        val appDatabase = AppDatabase.getAppDatabase(context)
        // One snapshot of the queued marks is used both to build the request and, after success,
        // to pick which rows to delete.
        val markasattenstatus = appDatabase.mMyAttendenceTable().all
        var markasAttenObject = ""
        val parameters = HashMap<String, String>()
        parameters["type"] = "syncSchedule"
        parameters["lastitem_id"] =  PreferenceConnector.readInteger(context, "lastScheduleId", 0).toString()
        parameters["uid"] = PreferenceConnector.readInteger(context, "userId", 0).toString()

        // With no queued marks the marks argument stays an empty string. Otherwise it becomes a
        // JSON array of objects with sid, status and note keys, one object per queued row.
        if (markasattenstatus.isNotEmpty()){
            val markJsonArray = JSONArray()
            for (mMyAttendenceTable  in markasattenstatus){

                val markJsonObject = JSONObject()
                markJsonObject.put("sid",mMyAttendenceTable.sid!!)
                markJsonObject.put("status", mMyAttendenceTable.status!!)
                markJsonObject.put("note", mMyAttendenceTable.note!!)
                markJsonArray.put(markJsonObject)
            }
            markasAttenObject = markJsonArray.toString()
        }
        // The other sync categories are always sent as empty JSON arrays from this screen.
        val attenobjects = "[]"
        val expenseobject = "[]"
        val locationobject = "[]"
        val claimobject = "[]"


        // A new client is built for each call. The request runs on a new thread and results are
        // delivered on the main thread, so the handlers can change views and the dialog directly.
        val apiService = AppClient().getClient().create(ApiInterface::class.java)
        showDialog()
        // The last argument is the displayed message's mId as text, which is how the read mark
        // travels with this sync.
        syncDisposable = apiService.syncAPi(parameters, markasAttenObject, attenobjects, expenseobject, locationobject,claimobject,mMessageDataItem!!.mId.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SyncApiResponse>() {

                override fun onNext(response: SyncApiResponse) {
                    System.out.println("-------------- 66666")

                    // Hidden first, so the dialog is dismissed even if a later step in this
                    // handler throws.
                    hideDialog()

                    // Repeats the button hiding from onCreate, since mark-as-read set the status
                    // to "read" before this request.
                    if(mMessageDataItem!!.status.equals("read")) {
                        findViewById<AppCompatButton>(R.id.mark_as_readBtn).visibility = View.GONE
                        findViewById<AppCompatButton>(R.id.keepasRead).visibility = View.GONE
                        markasread = true
                    }

                    // The marks sent above are removed only after a successful response, so a
                    // failed sync keeps them for the next attempt. Marks queued or changed while
                    // the request was in flight stay queued.
                    for (sent in markasattenstatus) {
                        appDatabase.mMyAttendenceTable().deleteSent(sent.sid!!, sent.status!!, sent.note!!)
                    }
                    // The server time is stored in severTodayDate. A response with a null dateTime
                    // throws at this point, before anything else is merged.
                    severTodayDate = response.dateTime!!
                    val simpleDateFormatForTool = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // The server time is parsed as UTC, and c becomes that moment minus seven
                    // days. Each edate is parsed as a plain day and kept only if it falls strictly
                    // after c. With a server time of day D at 10:00, an edate of D-7 is midnight
                    // before the cutoff and is skipped, while D-6 is kept.
                    simpleDateFormatForTool.timeZone = TimeZone.getTimeZone("UTC")
                    val date = simpleDateFormatForTool.parse(response.dateTime)
                    val c = Calendar.getInstance(Locale.US)
                    c.timeInMillis = date.time
                    // Schedules ending before this cutoff (server date minus seven days) are skipped
                    c.add(Calendar.DAY_OF_YEAR, -7)
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // Cleared only on a successful response. Failed attempts leave the flag as it
                    // was.
                    PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", false)

                    // Server-side deletions are applied before any inserts or updates. A
                    // constraint error on one row is logged and the loop moves on.
                    val DeleteScheduleDataItem = response.deleteData
                    if (DeleteScheduleDataItem != null && DeleteScheduleDataItem.isNotEmpty()) {
                        for (i in DeleteScheduleDataItem) {

                            try {
                                appDatabase.scheduleTableDao().deleteByScheduleid(i.sid!!)
                            } catch (exception: SQLiteConstraintException) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    val ScheduleDataItem = response.scheduleData
                    if (ScheduleDataItem != null && ScheduleDataItem.isNotEmpty()) {
                        // Stores the id of the last returned schedule as the cursor for the next
                        // sync. For ids 10, 11 and 12 it saves 12. The cursor is written before
                        // the seven-day filter, so skipped old schedules still move it forward.
                        PreferenceConnector.writeInteger(context, "lastScheduleId", ScheduleDataItem[ScheduleDataItem.size - 1].id!!)
                    }
                    if (ScheduleDataItem != null && ScheduleDataItem.isNotEmpty()) {

                        for (itemschedule in ScheduleDataItem) {
                            val edatedate = sdf.parse(itemschedule.edate)

                            if (edatedate.compareTo(c.time) > 0) {
                                val scheduleBean = ScheduleBean(
                                    itemschedule.complexname,
                                    itemschedule.notes,
                                    itemschedule.fieldUrl,
                                    itemschedule.fieldNo,
                                    itemschedule.cancelNote,
                                    itemschedule.createdAt,
                                    itemschedule.title,
                                    itemschedule.type, itemschedule.fieldPhone,
                                    itemschedule.tid,
                                    itemschedule.cancelDate,
                                    itemschedule.id,
                                    itemschedule.lat,
                                    itemschedule.item,
                                    itemschedule.departureTime,
                                    itemschedule.arrivalTime,
                                    itemschedule.lng,
                                    itemschedule.endTime,
                                    itemschedule.kitcolor,
                                    itemschedule.createdBy,
                                    itemschedule.edate,
                                    itemschedule.rescheduleNotes,
                                    itemschedule.startTime,
                                    itemschedule.updateAt,
                                    itemschedule.location,
                                    itemschedule.status,
                                    itemschedule.teamname
                                )

                                try {
                                    // A conflicting insert is logged and the existing row is left
                                    // as it is. Its attendance rows below are still inserted.
                                    appDatabase.scheduleTableDao().insertAll(scheduleBean)
                                } catch (exception: SQLiteConstraintException) {
                                    exception.printStackTrace()
                                }

                                // Each attendance row is linked to its schedule by passing the
                                // schedule id as the last constructor argument.
                                for (itemschedule1 in itemschedule.attendence) {

                                    val inboxTable = AttendenceTable(
                                        itemschedule1.uid,
                                        itemschedule1.image,
                                        itemschedule1.suId,
                                        itemschedule1.atten,
                                        itemschedule1.name,
                                        itemschedule1.notcomingnote,
                                        itemschedule1.type,
                                        itemschedule1.email, itemschedule.id
                                    )

                                    try {
                                        appDatabase.mAttendenceTableDao().insertAll(inboxTable)
                                    } catch (exception: SQLiteConstraintException) {
                                        exception.printStackTrace()
                                    }

                                }
                            }

                        }
                    }

                    // For updated schedules, all attendance rows for the schedule are deleted, the
                    // ones in the response are inserted, and then the schedule row itself is
                    // updated. Attendance is therefore replaced wholesale rather than merged.
                    val updateDataItem = response.updatesheduleData
                    if (updateDataItem != null && updateDataItem.isNotEmpty()) {

                        for (updateItem in updateDataItem) {

                            val scheduleBean = ScheduleBean(
                                updateItem.complexname,
                                updateItem.notes,
                                updateItem.fieldUrl,
                                updateItem.fieldNo,
                                updateItem.cancelNote,
                                updateItem.createdAt,
                                updateItem.title,
                                updateItem.type, updateItem.fieldPhone,
                                updateItem.tid,
                                updateItem.cancelDate,
                                updateItem.id,
                                updateItem.lat,
                                updateItem.item,
                                updateItem.departureTime,
                                updateItem.arrivalTime,
                                updateItem.lng,
                                updateItem.endTime,
                                updateItem.kitcolor,
                                updateItem.createdBy,
                                updateItem.edate,
                                updateItem.rescheduleNotes,
                                updateItem.startTime,
                                updateItem.updateAt,
                                updateItem.location,
                                updateItem.status,
                                updateItem.teamname
                            )

                            try {
                                appDatabase.mAttendenceTableDao().deleteBySchedule(updateItem.id!!)
                            } catch (exception: SQLiteConstraintException) {
                                exception.printStackTrace()
                            }

                            for (itemschedule1 in updateItem.attendence) {

                                val inboxTable = AttendenceTable(
                                    itemschedule1.uid,
                                    itemschedule1.image,
                                    itemschedule1.suId,
                                    itemschedule1.atten,
                                    itemschedule1.name,
                                    itemschedule1.notcomingnote,
                                    itemschedule1.type,
                                    itemschedule1.email, updateItem.id
                                )

                                try {
                                    appDatabase.mAttendenceTableDao().insertAll(inboxTable)
                                } catch (exception: SQLiteConstraintException) {
                                    exception.printStackTrace()
                                }

                            }

                            try {
                                appDatabase.scheduleTableDao().updateRow(scheduleBean)
                            } catch (exception: SQLiteConstraintException) {
                                exception.printStackTrace()
                            }

                        }
                    }
                    // An inbox insert that hits a constraint is retried as an update, but only
                    // when a row with the same mId already exists. Otherwise the message is
                    // skipped.
                    val InboxMessageData = response.messageData
                    if (InboxMessageData != null && InboxMessageData.isNotEmpty()) {
                        for (item in InboxMessageData) {

                            val inboxTable = InboxTable(
                                item.image,
                                item.subject,
                                item.name,
                                item.createdAt,
                                item.id,
                                item.message,
                                item.email,
                                item.status,
                                item.multi_id, item.replyall, item.mId!!
                            )
                            try {
                                appDatabase.mInboxTableDao().insertAll(inboxTable)
                            } catch (exception: SQLiteConstraintException) {
                                if (appDatabase.mInboxTableDao().getByMid(item.mId)
                                        .isNotEmpty()) {
                                    appDatabase.mInboxTableDao().update(inboxTable)
                                }
                                exception.printStackTrace()
                            }
                        }
                    }


                    // Sent messages are insert-only. A conflicting row keeps its stored values and
                    // the error is logged.
                    val mSentMessageData = response.sentMessageData
                    if (mSentMessageData != null && mSentMessageData.isNotEmpty()) {
                        for (item in mSentMessageData) {

                            val sentMessageTable = SentMessageTable(
                                item.image,
                                item.subject,
                                item.name,
                                item.createdAt,
                                item.id,
                                item.message,
                                item.email,
                                item.status,
                                item.multi_id, item.replyall, item.mId!!
                            )

                            try {
                                appDatabase.mSentMessageTableDao().insertAll(sentMessageTable)
                            } catch (exception: SQLiteConstraintException) {
                                exception.printStackTrace()
                            }

                        }
                    }
                    // The screen closes only after a successful merge. On error it stays open with
                    // the dialog hidden.
                    finish()
                }

                // Server errors show the body's "message" field, or the raw body if it is not
                // JSON. A lost connection toasts the exception's message, and a refused connection
                // toasts a retry prompt. Any other error only hides the dialog.
                override fun onError(e: Throwable) {
                    System.out.println("-------------- 77777777777")

                    hideDialog()
                    if (e is HttpException) {
                        // The error body is read into a string once here and reused by both
                        // branches below.
                        val errorString = e.response().errorBody()!!.string()
                        try {
                            val jsonObject_ = JSONObject(errorString)
                            AppUtil.showAlert(jsonObject_.optString("message"), context)
                        } catch (e1: JSONException) {
                            AppUtil.showAlert(errorString, context)
                        }
                    }else if (e is NoConnectivityException) {
                        // No internet connection
                       toast(e.message!!, context)
                    }else if (e is ConnectException) {
                        // Refused to connect to the domain
                        toast("Please try again.", context)
                    }
                }

                // All handling happens in onNext. Completion needs no extra step.
                override fun onComplete() {

                }
            })
    }

    /**
     * Creates the dialog on the first call and reuses it afterwards, so repeated calls never stack
     * two dialogs.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Does nothing if showDialog has never run. Otherwise it dismisses the dialog but keeps it for
     * reuse.
     */
    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }
    /**
     * Only the first WorkInfo in the list is examined, and a null or empty list is ignored. A
     * finished state (succeeded, failed or cancelled) hides the dialog, and any other state shows
     * it.
     */
    private fun workInfosObserver(): Observer<List<WorkInfo>> {
        return Observer {
            if (it == null || it.isEmpty()) return@Observer
            val workInfo = it[0]

            if (workInfo.state.isFinished) {
                hideDialog()
                println("-------------- 009090090909dddd")
            } else {
                showDialog()
            }
        }
    }
}
