/*
 * Builds display strings for one schedule entry on the itinerary screen and handles two user
 * actions on it: changing the user's attendance answer and deleting the schedule. The init block
 * formats the times, the type, the event date and, for a cancelled entry, a cancellation sentence,
 * all once at construction, into public fields. Each action opens a custom AlertDialog and writes
 * the change to Room tables through AppDatabase. If AppUtil.chkStatus passes, it then enqueues a
 * one-time SyncWorker; otherwise it sets the "netNotAvialableSycApi" preference to true. Saving
 * attendance ends with notifyChange, while deleting removes the local schedule row and finishes
 * the activity.
 */
package com.telteza.android.activity.schedule_details

import android.app.ProgressDialog
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.telteza.android.activity.schedule_view_itinerary.ViewItineraryActivity
import com.telteza.android.fragment.changeschedule
import com.telteza.android.fragment.changesAttendance
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CancelDeleteTable
import com.telteza.android.roomDataBase.tables.MyAttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mScheduleBean is a var because init may swap it for the stored row. When myAttendence is null,
 * the attendance buttons do nothing, because changeAttandence checks it first.
 */
class ViewItineraryViewModel(
    val context: ViewItineraryActivity,
    var mScheduleBean: ScheduleBean,
    var myAttendence: AttendenceTable?
) : BaseObservable() {

    var canGiveAttendance: Boolean = false
    var dateDay: String = ""
    var dateMonth: String = ""
    /**
     * The three time fields hold "hh:mm AM" style text, the raw value when it does not split into
     * exactly three parts, or stay empty when the bean's value is null or empty.
     */
    var arivalTime: String = ""
    var starttime: String = ""
    var endTime: String = ""
    var typeS: String = ""
    var role: String = ""
    /**
     * The button listeners dereference this with !!. That works because it is assigned before the
     * dialog is shown, and so before any button can be clicked.
     */
    var alertDialog: AlertDialog? = null
    private var deletealertDialog: AlertDialog? = null
    private var cancelalertDialog: AlertDialog? = null
    lateinit var dynamicLayout: LinearLayout
    private var dialog1: ProgressDialog? = null

    private val workManager: WorkManager = WorkManager.getInstance()
    private val appDatabase: AppDatabase =
        AppDatabase.getAppDatabase(context)
    /**
     * Set only when the schedule status is "cancel"; otherwise these keep their defaults.
     */
    var cancelledTeaxt: String = ""
    var ifCancelled: Boolean = false

    /**
     * One listener is shared by the yes and no views and picks the answer by view id. Clicks from
     * any other view id are ignored.
     */
    fun onClick(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                R.id.layyes -> {
                    changeAttandence("yes")
                }
                R.id.layno -> {

                    changeAttandence("no")
                }
            }
        }
    }

    init {
        role = PreferenceConnector.readString(context, "role", "")!!
        appDatabase.scheduleTableDao().all
        // Times come as "hh:mm:AM" and are shown as "hh:mm AM"
        if (mScheduleBean.arrivalTime.isNullOrEmpty().not()) {
            // For example, "09:30:AM" splits into ["09", "30", "AM"] and becomes "09:30 AM".
            // "09:30" splits into only two parts and is kept unchanged.
            val separated = mScheduleBean.arrivalTime!!.split(":".toRegex())
            arivalTime = if (separated.size == 3) separated[0] + ":" + separated[1] + " " + separated[2]
            else mScheduleBean.arrivalTime!!
        }
        if (mScheduleBean.type.isNullOrEmpty().not()) {
            // Only a trailing lowercase 's' is dropped before capitalizing, so "meetings" becomes
            // "Meeting". A value of just "s" becomes an empty string.
            typeS =
                if (mScheduleBean.type!!.endsWith('s')) mScheduleBean.type!!.substring(
                    0,
                    mScheduleBean.type!!.length - 1
                ).capitalize() else mScheduleBean.type!!.capitalize()
        }


        if (mScheduleBean.startTime.isNullOrEmpty().not()) {
            val starttimeseparated = mScheduleBean.startTime!!.split(":".toRegex())
            starttime =
                if (starttimeseparated.size == 3) starttimeseparated[0] + ":" + starttimeseparated[1] + " " + starttimeseparated[2]
                else mScheduleBean.startTime!!
        }

        // status must be non-null here, since !! throws on null. The same holds for cancelDate
        // once the status is "cancel".
        if(mScheduleBean.status!! == "cancel"){
            ifCancelled=true
            // This placeholder means the bean passed in has no cancel time, so the stored row is
            // loaded by id and, if it is still stored, replaces mScheduleBean. From here on, endTime
            // and edate come from that row, while arrival, type and start time came from the
            // original bean.
            if(mScheduleBean.cancelDate!! == "0000-00-00 00:00:00"){
                mScheduleBean=appDatabase.scheduleTableDao().getScheduleById(mScheduleBean.id!!) ?: mScheduleBean
            }
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US
            )
            // cancelDate must match "yyyy-MM-dd HH:mm:ss". SimpleDateFormat.parse throws
            // ParseException otherwise, and that would fail construction.
            val date = dateFormat.parse( mScheduleBean.cancelDate!!)
            val dateFormat1: DateFormat =
                SimpleDateFormat("MMM dd, yyyy",
                    Locale.US
                )
            val timeFormat: DateFormat =
                SimpleDateFormat("hh:mm a",
                    Locale.US
                )

            // With typeS "Meeting" this reads "This meeting has been cancelled on ", then the date
            // in "MMM dd, yyyy" form, then " at " and the time in "hh:mm a" form.
            cancelledTeaxt= "This "+ typeS.lowercase()+" has been cancelled on "+dateFormat1.format(date!!)+" at "+timeFormat.format(date)
        }

        if (mScheduleBean.endTime.isNullOrEmpty().not()) {
            val separatedEndTime = mScheduleBean.endTime!!.split(":".toRegex())
            endTime =
                if (separatedEndTime.size == 3) separatedEndTime[0] + ":" + separatedEndTime[1] + " " + separatedEndTime[2]
                else mScheduleBean.endTime!!
        }


        val spf3 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // edate must be non-null and in "yyyy-MM-dd" form. dateDay is the unpadded day of the
        // month (1 to 31). getMonth returns 0 to 11, so AppUtil.MONTHS is indexed from zero and
        // needs twelve entries.
        val newDate3 = spf3.parse(mScheduleBean.edate!!)
        dateDay = newDate3?.date.toString()
        dateMonth = AppUtil.MONTHS[newDate3?.getMonth()!!]
    }

    /**
     * The dialog opens only when an attendance row exists and the tapped answer differs from the
     * stored one. Tapping the current answer again does nothing.
     */
    private fun changeAttandence(attandence: String) {
        if (myAttendence != null && myAttendence!!.atten!=attandence) {

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.notcomming_dialog, null)
            val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
            builder.setView(view)
            val userInput = view.findViewById<View>(R.id.commentET) as EditText
            val attendanceIcon = view.findViewById<View>(R.id.attendanceIcon) as ImageView
            val attendanceText = view.findViewById<View>(R.id.attendanceText) as TextView
            // The dialog's label and icon follow the answer being chosen: "yes" gets the green
            // check, anything else gets the cross.
            if (attandence == "yes") {
                attendanceText.text =
                    Editable.Factory().newEditable(context.getString(R.string.i_ll_be_there))
                Glide.with(context).load(R.drawable.checked_green).error(R.drawable.checked_green)
                    .into(attendanceIcon)

            } else {
                attendanceText.text =
                    Editable.Factory().newEditable(context.getString(R.string.i_can_t_attend))
                Glide.with(context).load(R.drawable.cross_not_comming)
                    .error(R.drawable.cross_not_comming).into(attendanceIcon)
            }
            val closeBtn = view.findViewById<View>(R.id.closeBtn) as AppCompatButton
            val saveBtn = view.findViewById<View>(R.id.saveBtn) as AppCompatButton
            closeBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    alertDialog!!.dismiss()
                }
            })
            saveBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // changesAttendance is a top-level flag. It is set before the writes so other
                    // screens can tell that attendance changed.
                    changesAttendance = true

                    // Acts as an upsert keyed by schedule id. It inserts a MyAttendenceTable row
                    // when none exists for this schedule, otherwise it updates the existing one.
                    // Both paths store the answer and the typed comment.
                    if (
                        appDatabase.mMyAttendenceTable().getMyAttandance(mScheduleBean.id!!)
                            .isEmpty()
                    ) {
                        appDatabase.mMyAttendenceTable()
                            .insertAll(
                                MyAttendenceTable(
                                    mScheduleBean.id,
                                    attandence,
                                    userInput.text.toString(),
                                )
                            )
                    } else {
                        appDatabase.mMyAttendenceTable()
                            .update(
                                MyAttendenceTable(
                                    mScheduleBean.id,
                                    attandence,
                                    userInput.text.toString(),
                                )
                            )

                    }
                    appDatabase.mAttendenceTableDao().update(attandence, myAttendence?.suId!!)
                    myAttendence!!.atten = attandence
                    // When connected, the pending flag is cleared and a SyncWorker is enqueued
                    // right away. When offline, only the flag is set to true.
                    if (AppUtil.chkStatus(context)) {
                        PreferenceConnector.writeBoolean(
                            context,
                            "netNotAvialableSycApi",
                            false
                        )
                        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                            .build()
                        workManager.enqueue(request)
                        error(request.toString())
                        error(request.id.toString())
                        WorkManager.getInstance().getWorkInfoByIdLiveData(request.id)
                    } else {
                        PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", true);

                    }
                    // Called after myAttendence is updated, so observers of this BaseObservable
                    // read the new answer.
                    notifyChange()
                    alertDialog!!.dismiss()
                }
            })
            alertDialog = builder.create()
            // Shows the dialog only if it is not already on screen.
            if (!alertDialog!!.isShowing) alertDialog!!.show()

        }
    }

    private fun createInputData(): Data {
        return Data.Builder().putString("", "test").putInt("", 5).build()
    }

    /**
     * Only the schedule's creator gets the delete dialog. If createdBy is null, or differs from
     * the stored "userId" (which defaults to 0), the method does nothing.
     */
    fun deleteSchedule() {
        if ((mScheduleBean.createdBy != null && mScheduleBean.createdBy == PreferenceConnector.readInteger(
                context,
                "userId",
                0
            ))
        ) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.delete_schedule_dialog, null)
            val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
            builder.setView(view)
            val closeBtn = view.findViewById<View>(R.id.closeBtn) as AppCompatButton
            val cancelBtn = view.findViewById<View>(R.id.cancelBtn) as AppCompatButton
            val userInput = view.findViewById<View>(R.id.cancel_notesET) as EditText
            closeBtn.setOnClickListener {
                deletealertDialog!!.dismiss()
            }
            cancelBtn.setOnClickListener {

                // Records the deletion, with the typed notes, in CancelDeleteTable before any sync
                // is started.
                appDatabase.mCancelDeleteTableDao()
                    .insertAll(
                        CancelDeleteTable(
                            sid = mScheduleBean.id!!,
                            deleteorcancel = "delete",
                            notes = userInput.text.toString()
                        )
                    )
                // Follows the same connected or offline sync rule as saving attendance.
                if (AppUtil.chkStatus(context)) {
                    PreferenceConnector.writeBoolean(
                        context,
                        "netNotAvialableSycApi",
                        false
                    )
                    val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                        .build()
                    workManager.enqueue(request)
                    error(request.toString())
                    error(request.id.toString())
                    WorkManager.getInstance().getWorkInfoByIdLiveData(request.id)
                } else {
                    PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", true)
                }
                // The dialog is dismissed before the schedule row is removed and the activity is
                // finished.
                deletealertDialog!!.dismiss()
                // The exception is always caught, so the local schedule is removed in every case
                try {
                    throw IllegalStateException(appDatabase.mCancelDeleteTableDao().all.toString())
                } catch (e: Exception) {
                    // changeschedule is a top-level flag set before the local row is deleted by
                    // schedule id.
                    changeschedule = true
                    appDatabase.scheduleTableDao().deleteByScheduleid(mScheduleBean.id!!)
                    toast("Schedule successfully deleted", context)
                    context.finish()
                }
            }
            // Assigned before it is shown, because the close and delete listeners dereference it
            // with !!.
            deletealertDialog = builder.create()
            if (!deletealertDialog!!.isShowing) {
                deletealertDialog!!.show()
            }
        }

    }
}
