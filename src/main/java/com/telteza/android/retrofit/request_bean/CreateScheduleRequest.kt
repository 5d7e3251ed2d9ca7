/*
 * Holds the values of a create-schedule request as a data class that Gson maps to JSON, with one
 * key per property.
 */
package com.telteza.android.retrofit.request_bean

import com.google.gson.annotations.SerializedName

data class CreateScheduleRequest(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("complexname")
    val complexname: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("field_url")
    val field_url: String? = null,
    @SerializedName("field_no")
    val field_no: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("field_phone")
    val field_phone: String? = null,
    @SerializedName("eTimeHour")
    val eTimeHour: String? = null,
    @SerializedName("teamid")
    val teamid: String? = null,
    @SerializedName("sTimeMin")
    val sTimeMin: String? = null,
    @SerializedName("aTimeMin")
    val aTimeMin: String? = null,
    @SerializedName("eTimeMin")
    val eTimeMin: String? = null,
    @SerializedName("mlat")
    val mlat: String? = null,
    @SerializedName("aTimeHour")
    val aTimeHour: String? = null,
    @SerializedName("sTimeHour")
    val sTimeHour: String? = null,
    @SerializedName("stype")
    val stype: String? = null,
    @SerializedName("eTimeAP")
    val eTimeAP: String? = null,
    @SerializedName("kitcolor")
    val kitcolor: String? = null,
    @SerializedName("mlng")
    val mlng: String? = null,
    @SerializedName("created_by")
    val created_by: String? = null,
    @SerializedName("sTimeAP")
    val sTimeAP: String? = null,
    @SerializedName("aTimeAP")
    val aTimeAP: String? = null,
    @SerializedName("location")
    val location: String? = null

)
