package com.telteza.android.activity.create_schedule

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.activity.addItinerary.AddItineraryActivity
import com.telteza.android.fragment.setChangeschedule
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.add.MemeberData
import com.telteza.android.retrofit.responses.syncresponse.SyncApiResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CreateScheduleTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.setSeverTodayDate
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.SelecteTeamCallBack
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// This file holds part 5 of 6 of the CreateScheduleActivity class. This part covers
// syncing local schedules and attendance to the server, saving the response locally,
// and then showing the result and optionally opening the itinerary screen.
// Members used here that are declared in other parts:
//   val mScheduleBean: ScheduleBean
//   private fun showDialog()
//   private fun hideDialog()
class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {


    private var startTime = 0
    private var endTime = 0
    private var departureTime = 0
    private var arrivalTime = 0
    private var updateSchedulelocal = false
    private var dateExtra = ""

    // -------------------------sync api call to delete  and update schedule ---------------
    fun getAllData(context: Context, isAddItinerary: Boolean) {
        this@CreateScheduleActivity?.showDialog()
        val db = AppDatabase.getAppDatabase(context)
        val attendenceDataList = db.mMyAttendenceTable().all

        val list = db.mCreateScheduleDao().all

        val updateScheduleList = ArrayList<CreateScheduleTable>()
        val createScheduleList = ArrayList<CreateScheduleTable>()
        for (item in list) {
            val stuffaidList = ArrayList<Int>()
            val coachIdList = ArrayList<Int>()
            val coachaidList = ArrayList<Int>()
            val stuffIdList = ArrayList<Int>()
            val playerIdList = ArrayList<Int>()

            val memberlist = db.mMemberDataTable().getMemberDataTableList(item.id)
            // Members are grouped by their type string. A row whose type matches none of the five
            // values is left out of the request, and every matched row must have a non-null uid.
            for (child in memberlist) {
                if (child.type.equals("stuffa")) {
                    stuffaidList.add(child.uid!!)
                }
                if (child.type.equals("coach")) {
                    coachIdList.add(child.uid!!)
                }
                if (child.type.equals("coacha")) {
                    coachaidList.add(child.uid!!)
                }

                if (child.type.equals("player")) {
                    playerIdList.add(child.uid!!)
                }

                if (child.type.equals("stuff")) {
                    stuffIdList.add(child.uid!!)
                }
            }

            val memberData = MemeberData(stuffaidList, coachIdList, coachaidList, stuffIdList, playerIdList)
            item.memeberData = memberData

            // A non-zero sid means the schedule already exists on the server, so it goes in the
            // update list. A sid of 0 means it has not been sent yet and goes in the create list.
            if (item.sid != 0) {
                updateScheduleList.add(item)
            } else {
                createScheduleList.add(item)
            }
        }


        val data = Gson().toJsonTree(createScheduleList) as JsonArray
        val updateScheduleData = Gson().toJsonTree(updateScheduleList) as JsonArray
        val map = HashMap<String, String>()
        map["type"] = "syncSchedule"
        // Reads 0 until the first successful sync returns schedule data. Each later success stores
        // the id of the last returned schedule here for the next call.
        map["lastitem_id"] = PreferenceConnector.readInteger(context, "lastScheduleId", 0).toString()
        map["uid"] = PreferenceConnector.readInteger(context, "userId", 0).toString()
        // Stays an empty string, not "[]", when there are no local attendance rows.
        var attendenceJson = ""
        if (attendenceDataList.isNotEmpty()) {
            val jsonArray = JSONArray()
            for (item in attendenceDataList) {
                val jsonObject = JSONObject()
                jsonObject.put("sid", item.sid!!)
                jsonObject.put("status", item.status!!)
                jsonObject.put("note", item.note!!)
                jsonArray.put(jsonObject)
            }
            attendenceJson = jsonArray.toString()
        }

        val mApiInterface = AppClient().getClient().create(ApiInterface::class.java)
        val call = mApiInterface.syncAPi(map, attendenceJson, data.toString(), "[]", "[]", updateScheduleData.toString())

        Log.e("Update ", "input params for  create Schedule :  : $map")
        Log.e("Update ", "input params for attendence : $attendenceJson")
        Log.e("The input params for : ", "input params for createScheduleJsonArray: $data")
        Log.e("The input params for : ", "input params for updateScheduleListJsonArray: $updateScheduleData")

        // The request runs on a new thread, and the callbacks run on the main thread, where the
        // dialog, toasts and activity calls are made.
        call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<SyncApiResponse>() {
            override fun onComplete() {
            }

            override fun onNext(t: SyncApiResponse) {
                this@CreateScheduleActivity?.hideDialog()
                Log.e("CreatResponse--->", t.toString())
                var lastScheduleId = 0;
                // On any response other than "success", only a toast is shown. The activity stays
                // open and nothing local is changed.
                if (t.response == "success") {
                    // Local pending rows are cleared only after the server reports success. On any
                    // other outcome they stay and are sent again on the next sync.
                    db.mMyAttendenceTable().deleteAll()
                    db.mCreateScheduleDao().deleteAll()
                    val oldServerDate = t.dateTime!!
                    setSeverTodayDate(oldServerDate)
                    // The server timestamp is read as UTC. The cutoff is exactly seven days
                    // earlier: a server time of day 10 at 08:00 gives day 3 at 08:00.
                    val simpledateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    simpledateformat.timeZone = TimeZone.getTimeZone("UTC")
                    val serverTodaytime = simpledateformat.parse(t.dateTime)
                    val serverTodayNegativaweekDaltime = Calendar.getInstance(Locale.US)
                    serverTodayNegativaweekDaltime.timeInMillis = serverTodaytime!!.time
                    serverTodayNegativaweekDaltime.add(Calendar.DAY_OF_YEAR, -7)

                    // No time zone is set on this format, so each edate is parsed as midnight in
                    // the device's default zone.
                    val simpledateformat1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    PreferenceConnector.writeBoolean(context, "netNotAvialableSycApi", false)
                    if (t.deleteData != null && t.deleteData!!.isNotEmpty()) {
                        for (item in t.deleteData!!) {
                            // A constraint failure on one row is logged and skipped so the rest of
                            // the sync still runs. The same pattern is used for every insert,
                            // update and delete below.
                            try {
                                db.scheduleTableDao().deleteByScheduleid(item.sid!!)
                            } catch (e: SQLiteConstraintException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    if (t.scheduleData != null && t.scheduleData!!.isNotEmpty()) {
                        // Stores the id of the last element in the returned list, in the server's
                        // order, and does this before the age filter below. Skipped schedules
                        // still move the marker forward.
                        PreferenceConnector.writeInteger(context, "lastScheduleId", t.scheduleData!![t.scheduleData!!.size - 1].id!!)
                        for (item in t.scheduleData!!) {
                            val sdate = simpledateformat1.parse(item.edate!!)
                            val res = sdate!!.compareTo(serverTodayNegativaweekDaltime.time)
                            // Only schedules whose edate falls strictly after the cutoff are
                            // stored, together with their attendance. Older ones are dropped.
                            if (res > 0) {
                                val mScheduleBean = ScheduleBean(item.complexname, item.notes, item.fieldUrl, item.fieldNo, item.cancelNote, item.createdAt, item.title, item.type, item.fieldPhone, item.tid, item.cancelDate, item.id, item.lat, item.item, item.departureTime, item.arrivalTime, item.lng, item.endTime, item.kitcolor, item.createdBy, item.edate, item.rescheduleNotes, item.startTime, item.updateAt, item.location, item.status, item.teamname)
                                try {
                                    db.scheduleTableDao().insertAll(mScheduleBean)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }

                                for (child in item.attendence) {
                                    val mAttendenceTable = AttendenceTable(child.uid, child.image, child.suId, child.atten,
                                        child.name, child.notcomingnote, child.type, child.email, item.id)
                                    try {
                                        db.mAttendenceTableDao().insertAll(mAttendenceTable)
                                    } catch (e: SQLiteConstraintException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    if (t.updatesheduleData != null && t.updatesheduleData!!.isNotEmpty()) {
                        for (item in t.updatesheduleData!!) {

                            val mScheduleBean = ScheduleBean(item.complexname,
                                item.notes, item.fieldUrl, item.fieldNo, item.cancelNote,
                                item.createdAt, item.title, item.type, item.fieldPhone, item.tid,
                                item.cancelDate, item.id, item.lat, item.item, item.departureTime,
                                item.arrivalTime, item.lng, item.endTime,
                                item.kitcolor, item.createdBy, item.edate, item.rescheduleNotes,
                                item.startTime, item.updateAt, item.location, item.status, item.teamname)

                            try {
                                // Attendance for an updated schedule is replaced, not merged. Old
                                // rows are deleted first, so entries the server no longer returns
                                // disappear locally.
                                db.mAttendenceTableDao().deleteBySchedule(item.id!!)
                            } catch (e: SQLiteConstraintException) {
                                e.printStackTrace()
                            }

                            for (child in item.attendence) {
                                val mAttendenceTable = AttendenceTable(child.uid, child.image, child.suId, child.atten,
                                    child.name, child.notcomingnote, child.type, child.email, item.id)
                                try {
                                    db.mAttendenceTableDao().insertAll(mAttendenceTable)
                                } catch (e: SQLiteConstraintException) {
                                    e.printStackTrace()
                                }
                            }
                            try {
                                db.scheduleTableDao().updateRow(mScheduleBean)
                            } catch (e: SQLiteConstraintException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    for (item in t.messageData) {
                        val inboxTable = InboxTable(item.image, item.subject,
                            item.name, item.createdAt, item.id, item.message,
                            item.email, item.status, item.multi_id, item.replyall, item.mId!!)
                        try {
                            db.mInboxTableDao().insertAll(inboxTable)
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()
                        }
                    }
                    for (item in t.sentMessageData) {
                        val sentMessageTable = SentMessageTable(item.image, item.subject,
                            item.name, item.createdAt, item.id, item.message,
                            item.email, item.status, item.multi_id, item.replyall, item.mId!!)

                        try {
                            db.mSentMessageTableDao().insertAll(sentMessageTable)
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()
                        }
                    }

                    setChangeschedule(true)

                    if (updateSchedulelocal) {
                        // In update mode the itinerary screen receives the id of the last updated
                        // schedule. In create mode it receives the id of the last new one.
                        lastScheduleId = t.updatesheduleData!![t.updatesheduleData!!.size - 1].id!!;
                        "Schedule updated successfully".toast(this@CreateScheduleActivity)

                    } else {
                        try {
                            // If scheduleData is null or empty, the exception is caught.
                            // lastScheduleId then stays 0 and no toast is shown.
                            lastScheduleId = t.scheduleData!![t.scheduleData!!.size - 1].id!!
                            "Schedule created successfully".toast(this@CreateScheduleActivity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (isAddItinerary) {
                        val intent = Intent(this@CreateScheduleActivity, AddItineraryActivity::class.java)
                        try {
                            // The per-item ScheduleBean values above are scoped to their loops, so
                            // this serialises the activity's own mScheduleBean.
                            intent.putExtra("mScheduleBean", Gson().toJson(mScheduleBean))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        intent.putExtra("sid", lastScheduleId)
                        println("ScheduleId$lastScheduleId")
                        intent.putExtra("date", dateExtra)
                        this@CreateScheduleActivity.startActivity(intent)
                        this@CreateScheduleActivity?.finish()
                    } else {
                        this@CreateScheduleActivity?.finish()
                    }
                } else {
                    "Failed to create the itinerary".toast(this@CreateScheduleActivity)
                }
            }

            override fun onError(e: Throwable) {
                println("-------------- 77777777777")
                this@CreateScheduleActivity?.hideDialog()
                // Only HTTP errors whose body is JSON show the server's "message" text. Other
                // failures just hide the progress dialog.
                if (e is HttpException) {
                    val body: ResponseBody? = e.response().errorBody()
                    try {
                        val jsonObject1 = JSONObject(body!!.string())
                        val strMsg = jsonObject1.optString("message")
                        strMsg.error()
                    } catch (e: JSONException) {
                    }
                }
            }
        })
    }

}
