/*
 * Backs the schedule details screen: the init block turns a ScheduleBean and an optional
 * AttendenceTable into plain display strings (day, month, times, type, status and cancellation
 * text) that bound views read. User actions open custom AlertDialogs. Attendance changes, cancels
 * and deletes are written to the Room database first. After each write, a one-time SyncWorker is
 * enqueued when AppUtil.chkStatus returns true; otherwise the netNotAvialableSycApi preference is
 * set to true. Attendance changes end with notifyChange so bound views refresh, while cancel and
 * delete finish the hosting activity.
 */
package com.telteza.android.activity.schedule_details

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BaseObservable
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.telteza.android.R
import com.telteza.android.SyncWorker
import com.telteza.android.fragment.changeschedule
import com.telteza.android.fragment.changesAttendance
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CancelDeleteTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import com.telteza.android.utils.PreferenceConnector
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * context is the activity itself: it hosts the dialogs, starts the dialer and is finished after a
 * cancel or delete. myAttendence may be null, and then changeAttandence does nothing.
 */
class ScheduleDetailsViewModel(
    val context: ScheduleDetailsActivity,
    var mScheduleBean: ScheduleBean,
    var myAttendence: AttendenceTable?
) : BaseObservable() {
    private val workManager: WorkManager
    private val appDatabase: AppDatabase
    /**
     * These strings start empty, so a view bound to one shows nothing when the matching bean field
     * is null or empty.
     */
    var dateDay = ""
    var dateMonth = ""
    var arivalTime = ""
    var starttime = ""
    var endTime = ""
    var typeS = ""
    var role = ""
    var cancelledTeaxt = ""
    var title = ""
    var scheduleStatus = ""
    /**
     * Set only in init, from whether myAttendence was non-null at construction; onActivityResult
     * does not recompute it.
     */
    var canGiveAttendance = false
    var ifCancelled = false
    private var cancelalertDialog: AlertDialog? = null
    private var deletealertDialog: AlertDialog? = null
    /**
     * Each call builds a new listener that maps the layyes view to "yes" and the layno view to
     * "no"; clicks from any other view id are ignored.
     */
    fun onClick(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) { when (view.id) {
                R.id.layyes -> {
                    changeAttandence("yes")
                }
                R.id.layno -> {
                    changeAttandence("no")
                }
            }
            } }
    }

    /**
     * Attendanse_yesNo is "yes" or "no" from onClick, and it is stored unchanged in both
     * attendance tables.
     */
    private fun changeAttandence(Attendanse_yesNo: String) {
        // Picking the answer already stored in myAttendence.atten opens no dialog, so a second tap
        // on the current choice does nothing.
        if (myAttendence != null) { if (!myAttendence!!.atten.equals(Attendanse_yesNo)) {
                val li = LayoutInflater.from(context)
                val promptsView: View =
                    li.inflate(R.layout.notcomming_dialog, null)
                val alertDialogBuilder: AlertDialog.Builder =
                    AlertDialog.Builder(context, R.style.MyDialogTheme)
                alertDialogBuilder.setView(promptsView)
                val userInput: EditText = promptsView.findViewById(R.id.commentET) as EditText
                val attendenceImage: ImageView =
                    promptsView.findViewById(R.id.attendanceIcon) as ImageView
                val attendenceTV: TextView = promptsView.findViewById(R.id.attendanceText) as TextView
                // Any value other than "yes" gets the "can't attend" text and cross icon.
                if (Attendanse_yesNo == "yes") {
                    attendenceTV.setText(Editable.Factory().newEditable(context.getString(R.string.i_ll_be_there)))
                    Glide.with(context)
                        .load(R.drawable.checked_green)
                        .error(R.drawable.checked_green)
                        .into(attendenceImage)
                } else {
                    attendenceTV.setText(Editable.Factory().newEditable(context.getString(R.string.i_can_t_attend)))
                    Glide.with(context)
                        .load(R.drawable.cross_not_comming)
                        .error(R.drawable.cross_not_comming)
                        .into(attendenceImage)
                }
                val cancelBtn: AppCompatButton = promptsView.findViewById(R.id.closeBtn) as AppCompatButton
                val subBtn: AppCompatButton = promptsView.findViewById(R.id.saveBtn) as AppCompatButton
                cancelBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // alertDialog is assigned further down, before show, and a button can only
                        // be clicked after show, so the !! here and in the save handler sees the
                        // dialog this call created.
                        alertDialog!!.dismiss()
                    }
                })
                subBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The shared changesAttendance flag imported from the fragment package is
                        // set before any write.
                        changesAttendance = true
                        // Upsert by schedule id: insert when no MyAttendenceTable row exists for
                        // it, otherwise update. Both branches store the same schedule id, answer
                        // and typed comment.
                        if (appDatabase.mMyAttendenceTable()
                                .getMyAttandance(mScheduleBean.id!!).isEmpty()
                        ) {
                            appDatabase.mMyAttendenceTable().insertAll(
                                com.telteza.android.roomDataBase.tables.MyAttendenceTable(
                                    mScheduleBean.id,
                                    Attendanse_yesNo,
                                    userInput.text.toString()
                                )
                            )
                        } else {
                            appDatabase.mMyAttendenceTable().update(
                                com.telteza.android.roomDataBase.tables.MyAttendenceTable(
                                    mScheduleBean.id,
                                    Attendanse_yesNo,
                                    userInput.text.toString()
                                )
                            )
                        }
                        // The AttendenceTable row is matched by myAttendence.suId, not by schedule
                        // id. The !! throws if suId is null.
                        appDatabase.mAttendenceTableDao().update(
                            Attendanse_yesNo,
                            myAttendence?.suId!!
                        )
                        // The in-memory copy is changed too, so a later tap on the same answer is
                        // ignored by the check at the top of this method.
                        myAttendence!!.atten = Attendanse_yesNo
                        if (AppUtil.chkStatus(context)) {
                            PreferenceConnector.writeBoolean(
                                context,
                                "netNotAvialableSycApi",
                                false
                            )
                            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(
                                SyncWorker::class.java
                            ).build()
                            workManager.enqueue(oneTimeWorkRequest)
                            error(oneTimeWorkRequest.toString())
                            error(oneTimeWorkRequest.id.toString())
                            WorkManager.getInstance()
                                .getWorkInfoByIdLiveData(oneTimeWorkRequest.id)
                        } else {
                            PreferenceConnector.writeBoolean(
                                context,
                                "netNotAvialableSycApi", true
                            )
                        }
                        // Bound views re-read the public fields after this. The dialog is
                        // dismissed last, once all writes are done.
                        notifyChange()
                        alertDialog!!.dismiss()
                    }
                })
                alertDialog = alertDialogBuilder.create()
                if (!alertDialog!!.isShowing) {
                    alertDialog!!.show()
                }
            }
        } }

    init {
        // workManager and appDatabase are set here, before any dialog can use them.
        workManager = WorkManager.getInstance()
        appDatabase = AppDatabase.getAppDatabase(context)
        // The !! throws if PreferenceConnector.readString returns null despite the "" default.
        role = PreferenceConnector.readString(context, "role", "")!!
        appDatabase.scheduleTableDao().all
        // This is the only place canGiveAttendance becomes true.
        if (myAttendence != null) { canGiveAttendance = true }
        // Only "cancel" and "reschedule" give a label; any other status leaves scheduleStatus
        // empty.
        if (mScheduleBean.status
                .equals("cancel")
        ) {
            scheduleStatus = "Cancelled"
        } else if (mScheduleBean.status
                .equals("reschedule")
        ) {
            scheduleStatus = "Rescheduled"
        }
        if (!mScheduleBean.arrivalTime.isNullOrEmpty()) {
            // A time split into three parts has its last colon replaced by a space; for example
            // "10:30:AM" becomes "10:30 AM". A value with any other number of parts, such as
            // "10:30", is kept as it is.
            val split = mScheduleBean.arrivalTime!!.split(":".toRegex()).toTypedArray()
            if (split.size == 3) {
                arivalTime = split[0] + ":" + split[1] + " " + split[2]
            } else {
                arivalTime = mScheduleBean.arrivalTime!!
            }
        }
        if (!mScheduleBean.type.isNullOrEmpty()) {
            // A type ending in "s" loses that letter before its first character is capitalized.
            // For example, "meetings" becomes "Meeting", while "practice" becomes "Practice".
            if (mScheduleBean.type!!
                    .endsWith("s")
            ) {
                typeS = mScheduleBean.type!!.substring(0, mScheduleBean.type!!.length - 1)
                    .capitalize()
            } else {
                typeS = mScheduleBean.type!!.capitalize()
            }
        }
        if (!mScheduleBean.startTime.isNullOrEmpty()) {
            val split = mScheduleBean.startTime!!.split(":".toRegex()).toTypedArray()
            if (split.size == 3) {
                starttime = split[0] + ":" + split[1] + " " + split[2]
            } else {
                starttime = mScheduleBean.startTime!!
            }
        }
        // Unlike the .equals check above, the !! throws here when status is null, so status must
        // be non-null for the screen to open.
        if (mScheduleBean.status!! == "cancel") {
            ifCancelled = true
            if (mScheduleBean.cancelDate!!.equals("0000-00-00 00:00:00")) {
                // When cancelDate holds the all-zero placeholder, the row is reloaded by id and,
                // if it is still stored, replaces mScheduleBean. Everything after this point (cancel date, endTime,
                // edate, title) reads from the reloaded row. typeS, arivalTime and starttime were
                // already taken from the bean passed in.
                this.mScheduleBean = appDatabase.scheduleTableDao().getScheduleById(mScheduleBean.id!!) ?: mScheduleBean
            }
            // cancelDate must be non-null and match "yyyy-MM-dd HH:mm:ss", otherwise parse throws.
            // This applies to the reloaded row as well.
            val date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(mScheduleBean.cancelDate!!)
            val pattern1 = "MMM dd, yyyy"
            val pattern2 = "hh:mm a"
            val dateFormat1 = SimpleDateFormat(pattern1, Locale.US)
            val dateFormat2 = SimpleDateFormat(pattern2, Locale.US)
            // The text uses the singular, lowercased typeS. A type of "meetings" gives "This
            // meeting has been cancelled on " followed by the date as "MMM dd, yyyy" and the time
            // as "hh:mm a", such as "03:05 PM".
            cancelledTeaxt = "This ${typeS.lowercase()} has been cancelled on " + dateFormat1.format(
                date
            ) + " at " + dateFormat2.format(date)
        }
        if (!mScheduleBean.endTime.isNullOrEmpty()) {
            val split = mScheduleBean.endTime!!.split(":".toRegex()).toTypedArray()
            if (split.size == 3) {
                endTime = split[0] + ":" + split[1] + " " + split[2]
            } else {
                endTime = mScheduleBean.endTime!!
            }
        }
        // edate must be non-null and start with "yyyy-MM-dd", or this line throws. It is read from
        // the reloaded row when a reload happened.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(mScheduleBean.edate!!)
        // Date.date is the day of the month in the device time zone and has no leading zero, so a
        // fifth day gives "5".
        dateDay = date?.date.toString()
        // Date.month counts from 0, so January reads AppUtil.MONTHS[0].
        dateMonth = AppUtil.MONTHS[date!!.month]
        if (!mScheduleBean.title.isNullOrEmpty()) {
            title = mScheduleBean.title!!
        }
    }

    private fun createInputData(): Data {
        return Data.Builder().putString("", "test").putInt("", 5).build()
    }

    var alertDialog: AlertDialog? = null
    /**
     * Replaces myAttendence and notifies bound views. canGiveAttendance is left untouched, and the
     * !! throws if the new atten is null.
     */
    fun onActivityResult(mAttendenceTable: AttendenceTable) {
        Log.e("MY Attendance VM---", mAttendenceTable.atten!!)
        myAttendence = mAttendenceTable
        notifyChange()
        if (mAttendenceTable.atten!!.contains("pending")) {
        } else if (mAttendenceTable.atten!!.contains("yes")) {
        } else if (mAttendenceTable.atten!!.contains("no")) {
        }
    }

    fun moveDialingScreen(view: View, phone: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // "+" is always added in front of phone, so phone is expected without its own plus sign.
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        callIntent.data = Uri.parse("tel:+$phone")
        context.startActivity(callIntent)
    }

    /**
     * The dialog opens only when createdBy equals the stored "userId" preference, whose default is
     * 0. For any other user, or a null createdBy, the call does nothing.
     */
    fun deleteSchedule() {
        if (mScheduleBean.createdBy != null && mScheduleBean.createdBy == PreferenceConnector.readInteger(
                context,
                "userId",
                0
            )
        ) {
            val li = LayoutInflater.from(context)
            val promptsView: View = li.inflate(R.layout.delete_schedule_dialog, null)
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(context, R.style.MyDialogTheme)
            alertDialogBuilder.setView(promptsView)
            val userInput: EditText = promptsView.findViewById(R.id.cancel_notesET) as EditText
            val cancelBtn: AppCompatButton =
                promptsView.findViewById(R.id.closeBtn) as AppCompatButton
            val subBtn: AppCompatButton = promptsView.findViewById(R.id.cancelBtn) as AppCompatButton
            cancelBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    deletealertDialog!!.dismiss()
                }
            })
            subBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A "delete" request with the typed note is recorded before the sync request
                    // is enqueued, so the row already exists when the worker is queued.
                    appDatabase.mCancelDeleteTableDao().insertAll(
                        com.telteza.android.roomDataBase.tables.CancelDeleteTable(
                            0,
                            mScheduleBean.id!!,
                            "delete",
                            userInput.text.toString()
                        )
                    )
                   // This is the same sync-or-flag step used after attendance changes and cancels.
                   if (AppUtil.chkStatus(context)) {
                        PreferenceConnector.writeBoolean(
                            context,
                            "netNotAvialableSycApi",
                            false
                        )
                        val oneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(SyncWorker::class.java)
                                .build()
                        workManager.enqueue(oneTimeWorkRequest)
                        error(oneTimeWorkRequest.toString())
                        error(oneTimeWorkRequest.id.toString())
                        WorkManager.getInstance()
                            .getWorkInfoByIdLiveData(oneTimeWorkRequest.id)
                    } else {
                        PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", true)
                    }
                    deletealertDialog!!.dismiss()
                    try {
                        // kotlin.error always throws, so the catch block always runs
                        kotlin.error(appDatabase.mCancelDeleteTableDao().all.toString() + "")
                    } catch (e: Exception) {
                        changeschedule = true
                        // This comes after changeschedule = true, and the row removed is the
                        // local copy matched by schedule id.
                        appDatabase.scheduleTableDao().deleteByScheduleid(mScheduleBean.id!!)
                        "Schedule successfully deleted".toast(context)
                        context.finish()
                    }
                }
            })
            // deletealertDialog is assigned before show, so the button handlers above can only run
            // once it is set.
            deletealertDialog = alertDialogBuilder.create()
            if (!deletealertDialog!!.isShowing) {
                deletealertDialog!!.show()
            }
        }
    }

    /**
     * Has the same owner check and the same dialog flow as deleteSchedule, but records a "cancel"
     * request and keeps the local row.
     */
    fun cancelSchedule() {
        if (mScheduleBean.createdBy != null && mScheduleBean.createdBy == PreferenceConnector.readInteger(
                context,
                "userId",
                0
            )
        ) {
            val li = LayoutInflater.from(context)
            val promptsView: View = li.inflate(R.layout.cancel_schedule_dialog, null)
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(context, R.style.MyDialogTheme)
            alertDialogBuilder.setView(promptsView)
            val userInput: EditText = promptsView.findViewById(R.id.cancel_notesET) as EditText
            val cancelBtn: AppCompatButton =
                promptsView.findViewById(R.id.closeBtn) as AppCompatButton
            val subBtn: AppCompatButton = promptsView.findViewById(R.id.cancelBtn) as AppCompatButton
            cancelBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    cancelalertDialog!!.dismiss()
                }
            })
            subBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The cancel request is stored with the typed note from cancel_notesET.
                    appDatabase.mCancelDeleteTableDao().insertAll(
                        CancelDeleteTable(
                            0,
                            mScheduleBean.id!!,
                            "cancel",
                            userInput.text.toString()
                        )
                    )
                    if (AppUtil.chkStatus(context)) {
                        PreferenceConnector.writeBoolean(
                            context,
                            "netNotAvialableSycApi",
                            false
                        )
                        val oneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(SyncWorker::class.java)
                                .build()
                        workManager.enqueue(oneTimeWorkRequest)
                        error(oneTimeWorkRequest.toString())
                        error(oneTimeWorkRequest.id.toString())
                        WorkManager.getInstance()
                            .getWorkInfoByIdLiveData(oneTimeWorkRequest.id)
                    } else {
                        PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", true)
                    }
                    cancelalertDialog!!.dismiss()
                    try {
                        // kotlin.error always throws, so the catch block always runs
                        kotlin.error(appDatabase.mCancelDeleteTableDao().all.toString() + "")
                    } catch (e: Exception) {
                        // Only the stored status changes to "cancel". mScheduleBean in memory is
                        // not updated, because the activity is finished right after.
                        appDatabase.scheduleTableDao().update("cancel", mScheduleBean.id!!)
                        changeschedule = true
                        "Schedule successfully cancelled".toast(context)
                        context.finish()
                    }
                }
            })
            // Each call creates and shows a new dialog and replaces the one held in
            // cancelalertDialog.
            cancelalertDialog = alertDialogBuilder.create()
            if (!cancelalertDialog!!.isShowing) {
                cancelalertDialog!!.show()
            }
        }
    }
}
