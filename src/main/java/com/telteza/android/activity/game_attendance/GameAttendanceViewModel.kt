/*
 * Drives a game attendance screen through data binding: it formats one schedule's dates, times,
 * type and cancel state into strings the layout reads, and it shows the current user's own
 * attendance. The constructor does all of the formatting. It sets the buttons for the user's own
 * answer, then calls getAttendees, which fetches everyone's answers and sorts them into pending,
 * absent and present lists. The click listener either switches which of those lists the recycler
 * shows or opens a dialog to change the user's own answer. That dialog writes the answer to Room
 * first, then sends it with updateAttendance, which fetches the attendees again when the server
 * accepts it. The activity's binding must already exist when this class is built, because the
 * constructor writes to it directly.
 */
package com.telteza.android.activity.game_attendance

import android.app.ProgressDialog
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.adapter.AttendeesAdapter
import com.telteza.android.fragment.changesAttendance
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.AttenDanceResponse
import com.telteza.android.retrofit.responses.Attendance
import com.telteza.android.retrofit.responses.MarkAttendanceResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.MyAttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * context is used both as the Android context and as the holder of the screen's binding.
 * mScheduleBean may be replaced by a database copy while the constructor runs. When myAttendence
 * is null, the own-attendance buttons are left as the layout defines them, canGiveAttendance stays
 * false and changeAttandence does nothing.
 */
class GameAttendanceViewModel(val context: GameAttendenceActivity, var mScheduleBean: ScheduleBean, var myAttendence: AttendenceTable?) : BaseObservable() {

    /**
     * Filled from edate in the constructor. For an edate whose day part is 07, dateDay is "7",
     * because the day of month comes from Date.getDate as a number without padding.
     */
    private var dateDay: String = ""
    /**
     * Set to AppUtil.MONTHS indexed by Date.getMonth, which counts from zero, so the third month
     * reads index 2.
     */
    private var dateMonth: String = ""
    /**
     * Start, end and arrival times share one rule: a value with exactly three colon-separated
     * parts such as "07:30:PM" becomes "07:30 PM". Any other value is kept as it is.
     */
    private var arivalTime: String = ""
    private var starttime: String = ""

    /**
     * Created the first time showDialog runs, then reused; every request shows it and every
     * callback dismisses it.
     */
    private var dialog : ProgressDialog? = null

    private var endTime: String = ""
    private var typeS: String = ""
    private var role: String = ""
    /**
     * Becomes true only when the constructor receives a non-null myAttendence.
     */
    private var canGiveAttendance: Boolean = false
    private val workManager = WorkManager.getInstance()

    private val appDatabase: AppDatabase = AppDatabase.getAppDatabase(context)
    private var ifCancelled: Boolean = false
    private var cancelledTeaxt: String = ""

    /**
     * The three lists below are cleared and refilled by getAttendees. The tab rows in onClick hand
     * them to fresh adapters.
     */
    private var listAbseentees: ArrayList<Attendance> = ArrayList()
    private var listPresentees: ArrayList<Attendance> = ArrayList()
    private var listPending: ArrayList<Attendance> = ArrayList()
    private var listAdapter : AttendeesAdapter?=null
    private var cancelalertDialog : AlertDialog? = null
    private var deletealertDialog : AlertDialog? = null
    private var alertDialog: AlertDialog? = null
    private var complexVisiblity : Boolean = false
    private val llm = LinearLayoutManager(context)
    private val appClient: Retrofit = AppClient().getClient()
    private val apiInterface: ApiInterface = appClient.create(ApiInterface::class.java)
    /**
     * The counts are kept as strings so they can go straight into TextViews. They stay "0" until a
     * successful attendees response arrives.
     */
    private var absenteesSize : String = "0"
    private var presenteesSize : String = "0"
    private var pendingSize : String = "0"
    /**
     * Holds "Cancelled" for status "cancel", "Rescheduled" for "reschedule", and stays empty for
     * any other status.
     */
    private var scheduleStatus : String = ""

    init {
        role = PreferenceConnector.readString(context, "role", "")!!
        context.mGameAttendenceBinding!!.tvname.text = PreferenceConnector.readString(context, "userName","")

        appDatabase.scheduleTableDao().all

        // The checks are substring matches tried in the order pending, yes, no. Only the button
        // that would change the answer is shown, and a value matching none of them leaves the
        // layout as it is.
        if (myAttendence != null)
        {
            canGiveAttendance = true
            Log.e("MY Attendance",myAttendence!!.atten!!)
            if (myAttendence!!.atten!!.contains("pending"))
            {
                context.mGameAttendenceBinding!!.btnAbsentMark.visibility = View.VISIBLE
                context.mGameAttendenceBinding!!.bntPresentmark.visibility = View.VISIBLE
                context.mGameAttendenceBinding!!.imgattendenceStatus.setImageResource(R.drawable.maybemark)
            }
            else if (myAttendence!!.atten!!.contains("yes"))
            {
                context.mGameAttendenceBinding!!.btnAbsentMark.visibility = View.VISIBLE
                context.mGameAttendenceBinding!!.bntPresentmark.visibility = View.GONE
                context.mGameAttendenceBinding!!.imgattendenceStatus.setImageResource(R.drawable.checked_green)
            }
            else if (myAttendence!!.atten!!.contains("no"))
            {
                context.mGameAttendenceBinding!!.btnAbsentMark.visibility = View.GONE
                context.mGameAttendenceBinding!!.bntPresentmark.visibility = View.VISIBLE
                context.mGameAttendenceBinding!!.imgattendenceStatus.setImageResource(R.drawable.cancelmark)
            }
        }

        if (mScheduleBean.status.equals("cancel"))
        {

            scheduleStatus = "Cancelled"
        }
        else if (mScheduleBean.status.equals("reschedule"))
        {
            scheduleStatus = "Rescheduled"
        }

        // For example, an arrivalTime of "06:45:PM" gives arivalTime "06:45 PM".
        if (!mScheduleBean.arrivalTime.isNullOrEmpty())
        {
            val arivalString = mScheduleBean.arrivalTime!!.split(":")
            if (arivalString.size == 3)
            {
                arivalTime = arivalString[0]+":"+arivalString[1]+" "+arivalString[2]
            }
            else
            {
                arivalTime = mScheduleBean.arrivalTime!!
            }
        }

        if (!mScheduleBean.type.isNullOrEmpty()) {
            // One trailing 's' is removed before the first letter is upper-cased, so "games"
            // becomes "Game" and "practice" becomes "Practice".
            typeS = if (mScheduleBean.type!!.endsWith('s')) {
                mScheduleBean.type!!.substring(0, mScheduleBean.type!!.length - 1).capitalize()
            } else {
                mScheduleBean.type!!.capitalize()
            }
        }


        Log.e("complexname------", mScheduleBean.complexname)
        // An empty or null complexname hides the complex details; any other value shows them.
        if (mScheduleBean.complexname.isNullOrEmpty()){
           complexVisiblity = false
        }
        else
        {
            complexVisiblity = true
        }

        if (!mScheduleBean.startTime.isNullOrEmpty()) {
            val string = mScheduleBean.startTime!!.split(":")
            if (string.size == 3) {
                starttime = string[0] + ":" + string[1] + " " + string[2]
            } else {
                starttime = mScheduleBean.startTime!!
            }
        }


        // From here on, status is read with a non-null assertion, unlike the equals checks above.
        if (mScheduleBean.status!! == "cancel") {
            ifCancelled = true
            // Reload the schedule from the database, if it is still stored, when it has no real cancel date
            if (mScheduleBean.cancelDate!! == "0000-00-00 00:00:00") {
                mScheduleBean = appDatabase.scheduleTableDao()
                    .getScheduleById(mScheduleBean.id!!) ?: mScheduleBean
            }
            // The parse happens after the possible reload, so it uses the reloaded bean's
            // cancelDate. A cancelDate ending in "18:05:00" on a type of "Game" gives text ending
            // "has been cancelled on <Mon dd, yyyy> at 06:05 PM".
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val finalDate = sdf.parse(mScheduleBean.cancelDate!!)
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

            // typeS has already been built at this point, so the sentence uses the singular,
            // capitalised type in lower case.
            cancelledTeaxt = "This "+ typeS.lowercase()+" has been cancelled on "+ dateFormat.format(finalDate!!) +" at " + timeFormat.format(finalDate)
        }

        if (!mScheduleBean.endTime.isNullOrEmpty()) {
            val end = mScheduleBean.endTime!!.split(":")
            if (end.size == 3) {
                endTime = end[0] + ":" + end[1] + " " + end[2]
            } else {
                endTime = mScheduleBean.endTime!!
            }
        }

        // edate must be non-null and begin with yyyy-MM-dd; a value that cannot be parsed throws
        // here while the constructor runs.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = dateFormat.parse(mScheduleBean.edate!!)
        dateDay = date?.date.toString()
        dateMonth = AppUtil.MONTHS[date!!.month]

        // The layout manager is attached before the first fetch, so the adapter set in onNext can
        // lay out its rows straight away.
        context.mGameAttendenceBinding!!.mRecyclerViewUser.layoutManager = llm
        getAttendees()

    }

    fun getDateDay(): String = dateDay
    fun setDateDay(dateDay: String) {this.dateDay = dateDay}
    fun getDateMonth(): String = dateMonth

    fun setDateMonth(dateMonth: String) {
        this.dateMonth = dateMonth
    }

    fun getArivalTime(): String = arivalTime

    fun setArivalTime(arivalTime: String) {
        this.arivalTime = arivalTime
    }


    fun getStarttime(): String = starttime

    fun setStarttime(starttime: String) {
        this.starttime = starttime
    }


    fun getEndTime(): String = endTime

    fun setEndTime(endTime: String) {
        this.endTime = endTime
    }


    fun getTypeS(): String = typeS

    fun setTypeS(typeS: String) {
        this.typeS = typeS
    }


    fun getRole(): String = role

    fun setRole(role: String) {
        this.role = role
    }

    fun getCanGiveAttendance(): Boolean {
        return canGiveAttendance
    }

    fun setCanGiveAttendance(canGiveAttendance: Boolean) {
        this.canGiveAttendance = canGiveAttendance
    }

    fun getIfCancelled(): Boolean {
        return ifCancelled
    }

    fun setIfCancelled(ifCancelled: Boolean) {
        this.ifCancelled = ifCancelled
    }

    fun getCancelledTeaxt(): String = cancelledTeaxt

    fun setCancelledTeaxt(cancelledTeaxt: String) {
        this.cancelledTeaxt = cancelledTeaxt
    }

    fun getComplexVisiblity() = complexVisiblity

    fun setComplexVisiblity(complexVisiblity: Boolean) {
        this.complexVisiblity = complexVisiblity
    }

    fun getListAbseentees(): ArrayList<Attendance> {
        return listAbseentees
    }

    fun setListAbseentees(listUsers: ArrayList<Attendance>) {
        this.listAbseentees = listUsers
    }

    fun getListPresentees(): ArrayList<Attendance> {
        return listPresentees
    }

    fun setListPresentees(listPresentees: ArrayList<Attendance>) {
        this.listPresentees = listPresentees
    }

    fun getListPending(): ArrayList<Attendance> {
        return listPending
    }

    fun setListPending(listPending: ArrayList<Attendance>) {
        this.listPending = listPending
    }

    fun getListAdapter(): AttendeesAdapter?
    {
        return listAdapter
    }

    fun setListAdapter(listAdapter: AttendeesAdapter?)
    {
        this.listAdapter = listAdapter
    }

    fun getAlertDialog(): AlertDialog?
    {
        return alertDialog
    }

    fun setAlertDialog(alertDialog: AlertDialog?)
    {
        this.alertDialog = alertDialog
    }

    fun getLlm(): LinearLayoutManager
    {
        return llm
    }

    fun getAppClient(): Retrofit
    {
        return appClient
    }

    fun getApiInterface(): ApiInterface
    {
        return apiInterface
    }


    fun getAbsenteesSize(): String
    {
        return absenteesSize
    }

    fun setAbsenteesSize(mAbsenteesSize: String)
    {
        absenteesSize = mAbsenteesSize
    }

    fun getPresenteesSize(): String
    {
        return presenteesSize
    }

    fun setPresenteesSize(mPresenteesSize: String)
    {
        presenteesSize = mPresenteesSize
    }

    fun getPendingSize(): String
    {
        return pendingSize
    }

    fun setPendingSize(mPendingSize: String)
    {
        this.pendingSize = mPendingSize
    }

    fun getScheduleStatus(): String
    {
        return scheduleStatus
    }

    fun setScheduleStatus(mScheduleStatus: String)
    {
        this.scheduleStatus = mScheduleStatus
    }


    /**
     * The lists are cleared in place before each request. Because of that, the refetch done after
     * updateAttendance does not duplicate entries, and the lists stay empty if the response is not
     * a success. When no id has been stored, the user id is sent as "0". The request runs on a new
     * thread and its results arrive on the main thread.
     */
    private fun getAttendees(){
        listPending.clear()
        listAbseentees.clear()
        listPresentees.clear()

        val userId = PreferenceConnector.readInteger(context, "userId", 0).toString()
        showDialog()
        apiInterface.getAttendees("schedulingattendance", mScheduleBean.id.toString(), userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AttenDanceResponse>(){
                override fun onComplete() {
                }

                // A response other than "success" only hides the progress dialog. Each attendee
                // goes into exactly one list by exact match on atten, and any other value is
                // dropped.
                override fun onNext(model: AttenDanceResponse)
                {
                    hideDialog()
                    when
                    {
                        model.response.equals("success") ->
                        {
                            for (data in model.data!!.attendeesList!!)
                            {
                                if (data.atten.equals("pending"))
                                {
                                    listPending.add(data)
                                }
                                else if (data.atten.equals("no"))
                                {
                                    listAbseentees.add(data)
                                }
                                else if (data.atten.equals("yes"))
                                {
                                    listPresentees.add(data)
                                }
                            }
                            // The counts are taken after sorting is done, so each count matches
                            // the list it labels.
                            presenteesSize = listPresentees.size.toString()
                            absenteesSize = listAbseentees.size.toString()
                            pendingSize = listPending.size.toString()
                            context.mGameAttendenceBinding!!.tvPresentees.text = presenteesSize
                            context.mGameAttendenceBinding!!.tvabsentees.text = absenteesSize
                            context.mGameAttendenceBinding!!.tvdobut.text = pendingSize
                            // After every fetch the presentees tab is selected again: its list is
                            // shown and only its indicator view is visible, whatever tab was open
                            // before.
                            listAdapter = AttendeesAdapter(context, listPresentees)
                            context.mGameAttendenceBinding!!.mRecyclerViewUser.adapter = listAdapter
                            listAdapter!!.notifyDataSetChanged()
                            context.mGameAttendenceBinding!!.viewpresentees.visibility =View.VISIBLE
                            context.mGameAttendenceBinding!!.viewabsentees.visibility =View.INVISIBLE
                            context.mGameAttendenceBinding!!.viewdoubt.visibility =View.INVISIBLE

                            Log.e("Pending Size", listPending.size.toString())
                            Log.e("Absent Size", listAbseentees.size.toString())
                            Log.e("Present Size", listPresentees.size.toString())

                        }
                    }
                }

                // A NoConnectivityException shows its own message. An HttpException shows the
                // "message" field of its JSON error body, or a retry toast if the body is not
                // JSON. A ConnectException shows a retry toast. Every error hides the progress
                // dialog.
                override fun onError(e: Throwable)
                {
                    if (e is NoConnectivityException)
                    {
                        e.message!!.toast(context)
                    }
                    hideDialog()
                    if (e is HttpException)
                    {
                        val errorBody = e.response().errorBody()!!.string()
                        try
                        {
                            val jsonObject = JSONObject(errorBody)
                            AppUtil.showAlert(jsonObject.optString("message"), context)
                        }
                        catch (e: JSONException)
                        {
                            "Please try again".toast(context)
                        }
                    }
                    else if (e is ConnectException)
                    {
                        "Please try again".toast(context)
                    }
                }
            })
    }



    /**
     * Sends this schedule's id, the comment and the status for the stored user. It is called only
     * from the save button of the dialog, after Room has already been updated.
     */
    private fun updateAttendance(status: String, comment: String)
    {
        val userId = PreferenceConnector.readInteger(context, "userId", 0).toString()
        showDialog()
        apiInterface.markAttendance("schedulingattenupdate",  mScheduleBean.id.toString(), comment, status, userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MarkAttendanceResponse>(){
                override fun onComplete() {

                }

                override fun onNext(model: MarkAttendanceResponse) {
                    hideDialog()

                    // Success is detected by a substring match on data. A reply without "ok" only
                    // hides the dialog, so the local change made before the call stays in place.
                    if (model.data!!.contains("ok"))
                    {
                        // These branches set the same button and icon states as the constructor. A
                        // status other than yes or no changes nothing here but still triggers the
                        // refetch.
                        if (status == "yes")
                        {
                            context.mGameAttendenceBinding!!.btnAbsentMark.visibility = View.VISIBLE
                            context.mGameAttendenceBinding!!.bntPresentmark.visibility = View.GONE
                            context.mGameAttendenceBinding!!.imgattendenceStatus.setImageResource(R.drawable.checked_green)
                        }

                        else if (status == "no")
                        {
                            context.mGameAttendenceBinding!!.btnAbsentMark.visibility = View.GONE
                            context.mGameAttendenceBinding!!.bntPresentmark.visibility = View.VISIBLE
                            context.mGameAttendenceBinding!!.imgattendenceStatus.setImageResource(R.drawable.cancelmark)
                        }

                            // The refetch shows the progress dialog again and moves the view back
                            // to the presentees tab with fresh counts.
                            getAttendees()

                    }
                }

                // Errors are handled the same way as in getAttendees; the local Room change is not
                // undone.
                override fun onError(e: Throwable) {

                    if (e is NoConnectivityException)
                    {
                        e.message!!.toast(context)
                    }
                    hideDialog()
                    if (e is HttpException)
                    {
                        val errorBody = e.response().errorBody()!!.string()
                        try
                        {
                            val jsonObject = JSONObject(errorBody)
                            AppUtil.showAlert(jsonObject.optString("message"), context)
                        }
                        catch (e: JSONException)
                        {
                            "Please try again".toast(context)
                        }
                    }
                    else if (e is ConnectException)
                    {
                        "Please try again".toast(context)
                    }
                }
            })
    }

    /**
     * Each call returns a new listener, and the layout can attach it to several views. A view
     * whose id is not one of the five below is ignored.
     */
    fun onClick() = View.OnClickListener {

        when(it.id)
        {
            // The two mark buttons open the confirmation dialog; no request is sent until its save
            // button is pressed.
            R.id.bntPresentmark -> changeAttandence("yes")

            R.id.btnAbsentMark -> changeAttandence("no")

            // Each tab row sets the heading text and shows only its own indicator view. It then
            // puts a new adapter over the matching list, so the list shown is whatever the last
            // fetch produced.
            R.id.rlabsentees ->
            {
                context.mGameAttendenceBinding!!.tvAttendanceText.text = context.getString(R.string.cant_make_it)
                context.mGameAttendenceBinding!!.viewpresentees.visibility =View.INVISIBLE
                context.mGameAttendenceBinding!!.viewabsentees.visibility =View.VISIBLE
                context.mGameAttendenceBinding!!.viewdoubt.visibility =View.INVISIBLE

                    listAdapter = AttendeesAdapter(context, listAbseentees)
                    context.mGameAttendenceBinding!!.mRecyclerViewUser.adapter = listAdapter
                    listAdapter!!.notifyDataSetChanged()

            }

            R.id.rldoubt ->
            {
                context.mGameAttendenceBinding!!.tvAttendanceText.text = context.getString(R.string.havent_replied_yet)
                context.mGameAttendenceBinding!!.viewpresentees.visibility =View.INVISIBLE
                context.mGameAttendenceBinding!!.viewabsentees.visibility =View.INVISIBLE
                context.mGameAttendenceBinding!!.viewdoubt.visibility =View.VISIBLE

                listAdapter = AttendeesAdapter(context, listPending)
                context.mGameAttendenceBinding!!.mRecyclerViewUser.adapter = listAdapter
                listAdapter!!.notifyDataSetChanged()

            }

            R.id.rlpresentees ->
            {
                context.mGameAttendenceBinding!!.tvAttendanceText.text = context.getString(R.string.we_will_be_there)
                context.mGameAttendenceBinding!!.viewpresentees.visibility =View.VISIBLE
                context.mGameAttendenceBinding!!.viewabsentees.visibility =View.INVISIBLE
                context.mGameAttendenceBinding!!.viewdoubt.visibility =View.INVISIBLE

                    listAdapter = AttendeesAdapter(context, listPresentees)
                    context.mGameAttendenceBinding!!.mRecyclerViewUser.adapter = listAdapter
                    listAdapter!!.notifyDataSetChanged()

            }
        }
    }

    /**
     * Only one progress dialog exists for this view model. Calling show on it while it is already
     * visible does not stack a second one.
     */
    private fun showDialog()
    {
        if (dialog == null)
        {
            dialog = AppUtil.createProgressDialog(context)
            dialog!!.show()
        }
        else
            dialog?.show()
    }

    /**
     * Harmless before the first showDialog, since dialog is still null then.
     */
    private fun hideDialog()
    {
        if (dialog != null)
            dialog?.dismiss()
    }

    /**
     * The dialog opens only when there is an own attendance and the new value differs from it by
     * exact equality. The constructor uses substring checks instead, so an answer it treated as
     * "yes" may still open the dialog here if it is not exactly "yes".
     */
    private fun changeAttandence(yesNo : String)
    {
        if (myAttendence != null)
            if (!myAttendence!!.atten.equals(yesNo))
            {
                val v = LayoutInflater.from(context).inflate(R.layout.notcomming_dialog, null)
                val alertBuilder = AlertDialog.Builder(context, R.style.MyDialogTheme)
                alertBuilder.setView(v)
                val userInput = v.findViewById(R.id.commentET) as EditText
                val attendanceiconIV = v.findViewById(R.id.attendanceIcon) as ImageView
                val attendancetextTV = v.findViewById(R.id.attendanceText) as TextView
                // Any value other than "yes" gets the "can't attend" text and icon.
                if (yesNo == "yes")
                {
                    attendancetextTV.text = Editable.Factory().newEditable(context.getString(R.string.i_ll_be_there))
                    Glide.with(context)
                        .load(R.drawable.checked_green)
                        .error(R.drawable.checked_green)
                        .into(attendanceiconIV)
                }
                else
                {
                    attendancetextTV.text = Editable.Factory().newEditable(context.getString(R.string.i_can_t_attend))
                    Glide.with(context)
                        .load(R.drawable.cross_not_comming)
                        .error(R.drawable.cross_not_comming)
                        .into(attendanceiconIV)
                }

                val closeBtn = v.findViewById(R.id.closeBtn) as AppCompatButton
                val saveBtn = v.findViewById(R.id.saveBtn) as AppCompatButton
                // alertDialog is assigned below, before the dialog is shown, so it is set by the
                // time either button can be pressed.
                closeBtn.setOnClickListener { alertDialog!!.dismiss() }
                // Saving first sets the shared changesAttendance flag. It then inserts or updates
                // this schedule's row in MyAttendenceTable with the answer and comment, and
                // updates the attendance row found by suId.
                saveBtn.setOnClickListener {
                    changesAttendance = true
                    val myAttendanceTable = appDatabase.mMyAttendenceTable().getMyAttandance(mScheduleBean.id!!)
                    if (myAttendanceTable.isEmpty())
                        appDatabase.mMyAttendenceTable().insertAll(MyAttendenceTable(mScheduleBean.id, yesNo, userInput.text.toString()))
                    else
                        appDatabase.mMyAttendenceTable().update(MyAttendenceTable(mScheduleBean.id, yesNo, userInput.text.toString()))
                    appDatabase.mAttendenceTableDao().update(yesNo.toString(), myAttendence?.suId!!)
                    // Updating atten here means a second tap on the same choice is ignored by the
                    // equality check above.
                    myAttendence!!.atten = yesNo

                    // With no connection nothing is sent. Only the netNotAvialableSycApi
                    // preference is set to true, while the Room rows keep the answer and comment.
                    if (AppUtil.chkStatus(context))
                        updateAttendance(yesNo, userInput.text.toString())
                    else
                        PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", true)
                    // notifyChange refreshes every bound property, so text and visibility read
                    // through the getters are shown again.
                    this.notifyChange()
                    alertDialog!!.dismiss()
                }
                alertDialog = alertBuilder.create()
                // The new dialog is stored in alertDialog, which replaces any earlier one, before
                // show is called.
                if (!alertDialog?.isShowing!!)
                    alertDialog?.show()

            }
    }
}
