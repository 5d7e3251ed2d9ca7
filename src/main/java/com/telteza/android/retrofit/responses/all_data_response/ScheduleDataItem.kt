/*
 * Describes one schedule entry from the all-data response, with Gson binding each JSON key to the
 * property under its @field:SerializedName annotation. The JSON key, not the Kotlin name, decides
 * the match: "complexDuty" fills complexDu, and "field_no" fills fieldNo. Times, dates,
 * coordinates and status stay as raw strings. Nested attendance records come from the "attendence"
 * list.
 */
package com.telteza.android.retrofit.responses.all_data_response

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin code, every property except attendence falls back to its default: an empty
 * string for text, zero for ids. Callers must always pass attendence themselves. Because
 * attendence has no default, Kotlin generates no no-argument constructor for this class.
 */
data class ScheduleDataItem(

    @field:SerializedName("complexname")
    val complexname: String? = "",

    @field:SerializedName("complexDuty")
    val complexDu: String? = "",

    @field:SerializedName("notes")
    val notes: String? = "",

    @field:SerializedName("field_url")
    val fieldUrl: String? = "",

    @field:SerializedName("field_no")
    val fieldNo: String? = "",

    @field:SerializedName("cancel_note")
    val cancelNote: String? = "",

    @field:SerializedName("created_at")
    val createdAt: String? = "",

    @field:SerializedName("title")
    val title: String? = "",

    @field:SerializedName("type")
    val type: String? = "",

    @field:SerializedName("field_phone")
    val fieldPhone: String? = "",

    @field:SerializedName("tid")
    val tid: Int? = 0,

    @field:SerializedName("cancel_date")
    val cancelDate: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0,

    @field:SerializedName("lat")
    val lat: String? = "",
    @field:SerializedName("item")
    val item: String? = "",

    @field:SerializedName("departure_time")
    val departureTime: String? = "",

    @field:SerializedName("arrival_time")
    val arrivalTime: String? = "",

    @field:SerializedName("lng")
    val lng: String? = "",

    @field:SerializedName("end_time")
    val endTime: String? = "",

    @field:SerializedName("kitcolor")
    val kitcolor: String? = "",

    @field:SerializedName("created_by")
    val createdBy: Int? = 0,

    @field:SerializedName("edate")
    val edate: String? = "",

    @field:SerializedName("reschedule_notes")
    val rescheduleNotes: String? = "",

    @field:SerializedName("start_time")
    val startTime: String? = "",

    @field:SerializedName("update_at")
    val updateAt: String? = "",

    @field:SerializedName("location")
    val location: String? = "",

    @field:SerializedName("attendence")
    val attendence: List<AttendenceItem>,

    @field:SerializedName("status")
    val status: String? = "",

    @field:SerializedName("teamname")
    val teamname: String? = "",

    @field:SerializedName("itinerary")
    val itinerary: Int? = 0
)
