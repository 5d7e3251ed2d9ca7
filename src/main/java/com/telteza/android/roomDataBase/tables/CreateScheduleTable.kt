/*
 * Holds one schedule entry as a plain mutable record that Gson maps to and from JSON using the
 * @SerializedName keys. Each of the four time points, with prefixes d, s, a and e, is split into
 * separate hour, minute and AM/PM strings. Coordinates are kept as the strings mlat and mlng, and
 * member details sit in a nested MemeberData object.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName
import com.telteza.android.retrofit.add.MemeberData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults: "off" for the two repeat flags, 0 for the counts,
 * "no" for addComplexDatabase, and an empty string for oid and gtype. Four properties are named
 * differently from their JSON keys: ckNextDay maps to sRepeatForNextweeks and nextDay to
 * selectedWeeks, while ckNextNoDay maps to sRepeatForNextDay and nextNoDay to selecteddays. The id
 * property has no annotation, so Gson reads and writes it under the key "id".
 */
data class CreateScheduleTable(
    var id: Int = 0,

    @SerializedName("sid")
    var sid: Int = 0,
    @SerializedName("date")
    var date: String?=null,
    @SerializedName("complexname")
    var complexname: String?=null,
    @SerializedName("notes")
    var notes: String?=null,
    @SerializedName("field_url")
    var field_url: String?=null,
    @SerializedName("field_no")
    var field_no: String?=null,
    @SerializedName("title")
    var title: String?=null,
    @SerializedName("field_phone")
    var field_phone: String?=null,
    @SerializedName("eTimeHour")
    var eTimeHour: String?=null,
    @SerializedName("teamid")
    var teamid: String?=null,
    @SerializedName("dTimeMin")
    var dTimeMin: String?=null,
    @SerializedName("sTimeMin")
    var sTimeMin: String?=null,
    @SerializedName("aTimeMin")
    var aTimeMin: String?=null,
    @SerializedName("eTimeMin")
    var eTimeMin: String?=null,
    @SerializedName("mlat")
    var mlat: String?=null,
    @SerializedName("dTimeHour")
    var dTimeHour: String?=null,
    @SerializedName("aTimeHour")
    var aTimeHour: String?=null,
    @SerializedName("sTimeHour")
    var sTimeHour: String?=null,
    @SerializedName("stype")
    var stype: String?=null,
    @SerializedName("eTimeAP")
    var eTimeAP: String?=null,
    @SerializedName("kitcolor")
    var kitcolor: String?=null,
    @SerializedName("mlng")
    var mlng: String?=null,
    @SerializedName("created_by")
    var created_by: String?=null,
    @SerializedName("dTimeAP")
    var dTimeAP: String?=null,
    @SerializedName("sTimeAP")
    var sTimeAP: String?=null,
    @SerializedName("aTimeAP")
    var aTimeAP: String?=null,
    @SerializedName("location")
    var location: String?=null,
    @SerializedName("ckNextDay")
    var sRepeatForNextweeks: String="off",
    @SerializedName("ckNextNoDay")
    var sRepeatForNextDay: String="off",
    @SerializedName("nextDay")
    var selectedWeeks: Int=0,
    @SerializedName("nextNoDay")
    var selecteddays: Int=0,

    @SerializedName("member_data")
    var memeberData: MemeberData?=null,
    @SerializedName("addComplexDatabase")
    var addComplexDatabase: String? = "no",

    @SerializedName("oid")
    var oid: String? = "",
@SerializedName("gtype")
    var gtype: String? = ""
)
