/*
 * Stores and reads app settings as key-value pairs in one private SharedPreferences file named by
 * PREF_NAME. Each write method takes a fresh editor, sets one key and commits it at once. Each
 * read method returns the stored value, or the caller's default when the key is absent. The object
 * also exposes string constants for callers.
 */
package com.telteza.android.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceConnector {

    private val PREF_NAME = "TelteZaNew"

    /**
     * MODE_PRIVATE limits the file to this app's own processes.
     */
    private val MODE = Context.MODE_PRIVATE

    private val sharedPreferences: SharedPreferences? = null


    /**
     * Uses the held instance when it is set, and otherwise asks the context for the file under
     * PREF_NAME. The platform keeps one instance per file name in a process, so all methods here
     * see the same data.
     */
    private fun getPreferences(context: Context): SharedPreferences {
        return sharedPreferences
                ?: context.getSharedPreferences(PREF_NAME, MODE)
    }

    /**
     * Each call returns a new Editor whose changes stay pending until commit, so every write below
     * commits its own editor.
     */
    private fun getEditor(context: Context): SharedPreferences.Editor {
        return getPreferences(context).edit()
    }

    fun writeBoolean(context: Context, key: String, value: Boolean) {
        // commit writes synchronously on the calling thread and returns whether it succeeded; that
        // result is dropped here and in the other write methods.
        getEditor(context).putBoolean(key, value).commit()
    }

    /**
     * Reads return defValue for an absent key. Reading a key that was stored as another type
     * throws ClassCastException.
     */
    fun readBoolean(context: Context, key: String, defValue: Boolean): Boolean {
        return getPreferences(context).getBoolean(key, defValue)
    }

    fun writeInteger(context: Context, key: String, value: Int) {
        getEditor(context).putInt(key, value).commit()
    }

    fun readInteger(context: Context, key: String, defValue: Int): Int {
        return getPreferences(context).getInt(key, defValue)
    }

    fun writeLong(context: Context, key: String, value: Long) {
        getEditor(context).putLong(key, value).commit()
    }

    fun readLong(context: Context, key: String, defValue: Long): Long {
        return getPreferences(context).getLong(key, defValue)
    }

    fun writeString(context: Context, key: String, value: String) {
        getEditor(context).putString(key, value).commit()
    }

    /**
     * The nullable return type comes from getString's platform type; with a non-null defValue, an
     * absent key yields defValue.
     */
    fun readString(context: Context, key: String, defValue: String): String? {
        return getPreferences(context).getString(key, defValue)
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    fun remove(context: Context, key: String) {
        getEditor(context).remove(key).commit()
    }

    /**
     * Wipes every key in this file, not only the keys named by the constants below.
     */
    fun clear(context: Context) {
        getEditor(context).clear().commit()
    }

    const val latitude = "lat"
    const val longtitude = "logti"
    const val notification_type = "notification_type"
    const val pic_Data = "https://www.media-host.example/public/uploads/"
    const val IS_LOGIN = "isLogin"
    const val USER_NAME = "userName"
    const val EMAIl = "EMAIL"
    const val PROFILE_PIC = "profilePic"
    const val MOBILE_NUMBER = "mobileNumber"
    const val USER_ID = "userId"
    const val MEMBERID = "memberId"
    const val NOTIFICATION_NUMBER = "notificationNumber"
    const val DEVICE_TOKEN = "deviceToken"
    const val ROLE = "role"
    const val RoleDoctor = "2"
    const val PASSWORD = "password"
    const val DOB = "dob"
    const val GENDER = "gender"
    const val ADDRESS = "address"
    const val IS_FROM_REGISTRATION = "IsFromRegistration"
    const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    const val FromNotification = "fromNotification"
    const val DictorBusy = "isBusy"
    const val Is_Video_Uploading = "Is_Video_Uploading"



    const val organizationApproval="organizationApproval"
    const val OwnerUId="OwnerUId"
    const val organizationID="organizationID"
    const val OrganizationName="organizationName"
    const val SPECIALITY="speciality"
    const val Degree="degree"
    const val ApproveOrNot="approveOrNot"


    const val mVideoListResponse="VideoListResponse"
    const val PROFILEDeatilObj="profiledetailobj"
    const val MessageDataItemlist="MessageDataItemlist"



    const val STEP2="step_2"
    const val STEP3="step_3"
    const val toUpdateSchedule="toUpdateSchedule"
    const val todaydateTimemilisecond="todaydateTimemilisecond"
    const val lastScheduleId="lastScheduleId"
    const val ScheduleCount="schedule_count"
    const val netNotAvialableSycApi="netNotAvialableSycApi"
    const val mGetAllDataAPi="mGetAllDataAPi"

}
