/*
 * Pushes locally queued schedule changes to the server in one sync request and then merges the
 * server's reply into the Room database. getAllData snapshots the pending rows, groups each unsent
 * schedule's members by role, and serialises everything into JSON strings. The call runs on a new
 * thread, and its result arrives on the Android main thread. On a response, the sent rows are
 * deleted and the server's schedules, attendance and messages are written locally. Either outcome
 * counts down the caller's latch once and leaves the shared isSuccess flag for the caller to read.
 */
package com.telteza.android

import android.content.Context
import android.database.sqlite.SQLiteConstraintException

import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.add.MemeberData
import com.telteza.android.retrofit.responses.syncresponse.SyncApiResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.CreateScheduleTable
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.MemberDataTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.roomDataBase.tables.SentMessageTable
import com.telteza.android.utils.error
import com.telteza.android.utils.PreferenceConnector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the Context, which it uses to open the database and read and write preferences; each
 * sync is started by calling getAllData.
 */
class SyncApi(val context: Context){
    /**
     * The caller is expected to await the latch and then read isSuccess. The latch is counted down
     * once, from onNext or from onError.
     */
    fun getAllData(latch:CountDownLatch) {
        // Cleared first so that a failure path which never sets it still leaves false for the
        // waiting caller.
        isSuccess= false
        println("SyncApi-------------- 44444")

        val appDatabase= AppDatabase.getAppDatabase(context)
        // These three lists are snapshots taken before the request. onNext deletes exactly these
        // rows, so anything queued during the call is not in them.
        val myattendencetablerr = appDatabase.mMyAttendenceTable().all
        val createSchedulerr = appDatabase.mCreateScheduleDao().all
        val cancelDeletetablerr = appDatabase.mCancelDeleteTableDao().all

        // Falls back to "0" when no user id is stored.
        val uid=PreferenceConnector.readInteger(context, "userId", 0).toString()


        val updateScheduleList = ArrayList<CreateScheduleTable>()
        val createScheduleList = ArrayList<CreateScheduleTable>()
        // Gathers the member rows of every sent schedule so that onNext can delete them together
        // with their schedules.
        val sentMemberDatas = ArrayList<MemberDataTable>()

        for( crte in createSchedulerr){
            var memberDatas = appDatabase.mMemberDataTable().getMemberDataTableList(crte.id)
            sentMemberDatas.addAll(memberDatas)
            var stuffManagerId =  ArrayList<Int>()
            var coachListId =  ArrayList<Int>()
            var coachManagerId=  ArrayList<Int>()
            var stuffId =  ArrayList<Int>()
            var playerId =  ArrayList<Int>()

            // Types must match exactly. A member whose type is none of the five is left out of the
            // payload, and a null uid throws here.
            for (member in memberDatas){
                if (member.type.equals("stuffa")){
                    stuffManagerId.add(member.uid!!)
                }
                if (member.type.equals("coach")){
                    coachListId.add(member.uid!!)
                }
                if (member.type.equals("coacha")){
                    coachManagerId.add(member.uid!!)
                }
                if (member.type.equals("player")){
                    playerId.add(member.uid!!)
                }
                if (member.type.equals("stuff")){
                    stuffId.add(member.uid!!)
                }
            }

            // Argument order is stuffa, coach, coacha, stuff, player. For example, a coach with
            // uid 5 and a player with uid 9 give [], [5], [], [], [9].
            crte.memeberData = MemeberData(stuffManagerId, coachListId, coachManagerId, stuffId, playerId)


            // schedules already known to the server carry a sid and are sent as updates
            if(crte.sid!= 0){
                updateScheduleList.add(crte)
            }else{
                createScheduleList.add(crte)
            }
        }


        // Gson turns each list, including the memeberData just set, into a JSON array. An empty
        // list still serialises to "[]".
        val createScheduleJsonArray = Gson().toJsonTree(createScheduleList) as JsonArray
        val updateScheduleListJsonArray = Gson().toJsonTree(updateScheduleList) as JsonArray

        Log.e("createScheduleJsonArray-------------", createScheduleJsonArray.toString())
        Log.e("updateScheduleListJsonArray-------------", updateScheduleListJsonArray.toString())

        var cancelArray = org.json.JSONArray()

        var deletedArray = org.json.JSONArray()



        if(cancelDeletetablerr.isNotEmpty()){
            // Each row goes to exactly one array by its exact deleteorcancel value, and rows with
            // any other value are not sent. A cancel entry carries sid and notes, and a delete
            // entry carries sid only.
            for(cancelDelete in cancelDeletetablerr){
                if(cancelDelete.deleteorcancel.equals("cancel")){
                    val json1 = org.json.JSONObject()

                    json1.put("sid", cancelDelete.sid!!)
                    json1.put("notes",cancelDelete.notes!!)
                    cancelArray.put(json1)

                }

                if(cancelDelete.deleteorcancel.equals("delete")){
                    val json1 = org.json.JSONObject()
                    json1.put("sid", cancelDelete.sid!!)
                    deletedArray.put(json1)

                }

            }

        }

        error("-------------- "+deletedArray+"      "+cancelArray+"  ")

        var attendenceArray = org.json.JSONArray()
        val attedenceperam: String
        // Unlike the other payloads, attendance is sent as an empty string rather than "[]" when
        // nothing is queued.
        if (myattendencetablerr.isNotEmpty()) {
            for (attendence in myattendencetablerr) {
                val json1 = org.json.JSONObject()

                // Every entry is tagged with the same request type and the current user's id.
                json1.put("type", "schedulingattenupdate")
                json1.put("uid", uid)
                json1.put("sid", attendence.sid!!)
                json1.put("status", attendence.status!!)
                json1.put("note", attendence.note!!)

                attendenceArray.put(json1)
            }

             attedenceperam = attendenceArray.toString()


        } else {
            attedenceperam = ""

        }

        val params = HashMap<String, String>()
        params["type"] = "syncSchedule"
        // The request always asks from item id 0, whatever lastScheduleId holds.
        params["lastitem_id"] = "0"
        params["uid"] =
            PreferenceConnector.readInteger(context, "userId", 0).toString()

        val apiService =
            AppClient().getClient().create<ApiInterface>(ApiInterface::class.java)
        Log.e("The input params", "input params : : " + params.toString())

        var createScheduleJsonArray_temp = createScheduleJsonArray.toString()
        var cancelArray_temp = cancelArray.toString()
        var deletedArray_temp = deletedArray.toString()
        var updateScheduleListJsonArray_temp = updateScheduleListJsonArray.toString()
        // The six payloads travel as separate arguments. Because of observeOn, onNext and onError
        // run on the Android main thread.
        apiService.syncAPi(params, attedenceperam,
            createScheduleJsonArray_temp,cancelArray_temp,deletedArray_temp,updateScheduleListJsonArray_temp )
            .subscribeOn(Schedulers.newThread()).
            observeOn(AndroidSchedulers.mainThread()).
        subscribeWith(object : DisposableObserver<SyncApiResponse>() {

            override fun onNext(syncApiResponse: SyncApiResponse) {
                println("SyncApi-------------- 66666")
                // Any exception below is printed and swallowed, so processing stops at that point,
                // isSuccess stays false and the latch is still counted down.
                try {
                // The queued rows read above are removed as soon as any response arrives, before
                // its contents are processed. They count as delivered from here. Rows queued while
                // the request was in flight stay for the next sync, and so does an answer changed
                // meanwhile, since it no longer holds the sent status and note.
                for (attendence in myattendencetablerr) {
                    appDatabase.mMyAttendenceTable().deleteSent(attendence.sid!!, attendence.status!!, attendence.note!!)
                }
                appDatabase.mCreateScheduleDao().delete(createSchedulerr)
                appDatabase.mCancelDeleteTableDao().delete(cancelDeletetablerr)
                appDatabase.mMemberDataTable().delete(sentMemberDatas)
                // The compose table is cleared entirely, not just a snapshot of it.
                appDatabase.mComposeTableDao().deleteAll()

                // A null dateTime throws here, which jumps to the outer catch after the queued
                // rows have already been deleted.
                var  dateTimee =syncApiResponse.dateTime!!
                severTodayDate = dateTimee
                val localFormatNew = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // The server time is read as UTC, and its epoch millis are stored for later use.
                localFormatNew.timeZone = TimeZone.getTimeZone("UTC")

                val localBeginDate = localFormatNew.parse(syncApiResponse.dateTime)
                val localCalendar = Calendar.getInstance(Locale.US)
                localCalendar.timeInMillis = localBeginDate.time
                PreferenceConnector.writeLong(context,"todaydateTimemilisecond",localCalendar.timeInMillis)


                localCalendar.add(Calendar.DAY_OF_YEAR, -7) // schedules ending more than 7 days ago are not stored
                // No time zone is set, so edate values are parsed at midnight in the device's
                // default zone.
                val sdfsyn = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                // Cleared as soon as a response is being processed, even if a later step fails.
                PreferenceConnector.writeBoolean(context,"netNotAvialableSycApi",false)

                syncApiResponse.deleteData?.let {
                    if (it.isNotEmpty()) {
                        for (data in it) {
                            // A constraint error on one id is printed and the loop goes on to the
                            // next id.
                            try {
                                appDatabase.scheduleTableDao().deleteByScheduleid(data.sid!!)
                            }catch (e: SQLiteConstraintException){
                                e.printStackTrace()
                            }
                        }
                    }
                }

                syncApiResponse.scheduleData?.let { scheduleDataList->
                    if (!scheduleDataList.isNullOrEmpty()){
                        // Stores the id of the last element in response order, which need not be
                        // the largest id.
                        PreferenceConnector.writeInteger(context,"lastScheduleId",scheduleDataList[scheduleDataList.lastIndex].id!!)
                    }
                }

                syncApiResponse.scheduleData?.let { it2 ->
                    if (it2.isNotEmpty()) {
                        for (data in it2) {

                            // An edate that cannot be parsed throws, and the outer catch then
                            // skips the rest of the response.
                            val d1 = sdfsyn.parse(data.edate)

                            // Kept only if strictly after the cutoff. The cutoff keeps the
                            // server's time of day, so an edate exactly seven days back (midnight)
                            // falls before it and is dropped, while one six days back is stored.
                            if (d1.compareTo(localCalendar.time) > 0) {

                                val scheduleBean = ScheduleBean(
                                    data.complexname,data.notes, data.fieldUrl, data.fieldNo, data.cancelNote, data.createdAt, data.title, data.type,
                                    data.fieldPhone, data.tid, data.cancelDate, data.id, data.lat, data.item,
                                    data.departureTime, data.arrivalTime, data.lng, data.endTime, data.kitcolor, data.createdBy,
                                    data.edate, data.rescheduleNotes, data.startTime, data.updateAt, data.location, data.status, data.teamname, data.itinerary)


                                try {
                                    // If this insert fails, the attendance rows below are still
                                    // attempted for the same schedule id.
                                    appDatabase.scheduleTableDao().insertAll(scheduleBean)
                                }catch (e: SQLiteConstraintException){
                                    e.printStackTrace()

                                }

                                // Each attendance row is linked to its schedule through data.id.
                                for (ad in data.attendence) {
                                    val attendenTable1 = AttendenceTable(
                                        ad.uid, ad.image, ad.suId, ad.atten, ad.name,
                                        ad.notcomingnote, ad.type, ad.email, data.id
                                    )
                                    try {
                                        appDatabase.mAttendenceTableDao().insertAll(attendenTable1)
                                    }catch (e: SQLiteConstraintException){
                                        e.printStackTrace()
                                    }
                                }

                            }

                        }
                    }

                }

                // Updated schedules skip the seven-day cutoff. Their attendance is replaced by
                // deleting and reinserting it, and then the schedule row itself is updated.
                syncApiResponse.updatesheduleData?.let { it1 ->
                    if (!it1.isNullOrEmpty()){
                        for (data in it1) {
                            // Built like the new-schedule row but without the itinerary argument.
                            val scheduleBean = ScheduleBean(
                                data.complexname, data.notes, data.fieldUrl, data.fieldNo, data.cancelNote, data.createdAt, data.title, data.type,
                                data.fieldPhone, data.tid, data.cancelDate, data.id, data.lat, data.item,
                                data.departureTime, data.arrivalTime, data.lng, data.endTime, data.kitcolor, data.createdBy,
                                data.edate, data.rescheduleNotes, data.startTime, data.updateAt, data.location, data.status, data.teamname)


                            try {
                                // A null id throws here and ends processing through the outer
                                // catch.
                                appDatabase.mAttendenceTableDao().deleteBySchedule(data.id!!)
                            }catch (e: SQLiteConstraintException){
                                e.printStackTrace()
                            }

                            for (ad in data.attendence) {
                                val attendenTable1 = AttendenceTable(
                                    ad.uid, ad.image, ad.suId, ad.atten, ad.name,
                                    ad.notcomingnote, ad.type, ad.email, data.id
                                )
                                try {
                                    appDatabase.mAttendenceTableDao().insertAll(attendenTable1)
                                }catch (e: SQLiteConstraintException){
                                    e.printStackTrace()
                                }

                            }

                            try {
                                appDatabase.scheduleTableDao().updateRow(scheduleBean)
                            }catch (e: SQLiteConstraintException){
                                e.printStackTrace()
                            }

                        }
                    }

                }

                syncApiResponse.messageData?.let { it3 ->
                    if (it3.isNotEmpty()) {
                        for (data in it3) {

                            // Each message needs a non-null mId, or building the row throws.
                            val inboxBean = InboxTable(data.image, data.subject, data.name, data.createdAt, data.id, data.message, data.email, data.status, data.multi_id, data.replyall, data.mId!!)
                            try {
                                appDatabase.mInboxTableDao().insertAll(inboxBean)
                            } catch (e: SQLiteConstraintException) {

                                // When the insert hits a constraint, an existing row with the same
                                // mId is overwritten with the server's version.
                                if(appDatabase.mInboxTableDao().getByMid(data.mId).isNotEmpty()){
                                    appDatabase.mInboxTableDao().update(inboxBean)
                                }
                                e.printStackTrace()
                            }


                        }

                    }
                }

                syncApiResponse.sentMessageData?.let { it3 ->
                    if (!it3.isNullOrEmpty()) {
                        for (data in it3) {

                            val inboxBean = SentMessageTable(data.image, data.subject, data.name, data.createdAt, data.id, data.message,data.email,  data.status, data.multi_id, data.replyall, data.mId!!)
                            try {
                                // Sent messages are only inserted. A conflicting row is left as it
                                // is, unlike inbox rows, which get updated.
                                appDatabase.mSentMessageTableDao().insertAll(inboxBean)
                            }catch (e: SQLiteConstraintException){
                                e.printStackTrace()
                            }

                        }
                    }

                }

                println("SyncApi-------------- 7676886868")
                // Reached only when every step above finished without an escaping exception.
                isSuccess =true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Placed after the try, so it runs whether processing succeeded or not.
                latch.countDown()

            }

            override fun onError(e: Throwable) {
                println("SyncApi-------------- 77777777777")
                // Counted down before isSuccess is written below. The waiter still sees false,
                // because it was cleared at the start of getAllData.
                latch.countDown()
                if (e is HttpException) {
                    // For HTTP errors, the message field of a JSON error body is passed to error.
                    // A body that is not JSON is ignored.
                    val responseBody = e.response().errorBody()!!


                    try {
                        val jsonObject = JSONObject(responseBody.string())

                        error( jsonObject.optString("message"))
                    } catch (ex: JSONException) {
                    }

                }

                isSuccess =false

            }

            // Nothing is done here. The latch is counted down only in onNext and onError, so a
            // completion without an item leaves it waiting.
            override fun onComplete() {
            }
        })
    }
}
