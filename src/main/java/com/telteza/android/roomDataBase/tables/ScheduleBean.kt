/*
 * Holds one schedule entry as Gson maps it from JSON keys, with every property nullable and
 * defaulting to an empty string or zero. Its only behaviour is a comparison that sorts entries by
 * their edate text.
 */
package com.telteza.android.roomDataBase.tables

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class ScheduleBean(
        var complexname: String? = "",
        @SerializedName("notes")
        var notes: String? = "",
        @SerializedName("field_url")
        var fieldUrl: String? = "",
        @SerializedName("field_no")
        var fieldNo: String? = "",
        @SerializedName("cancel_note")
        var cancelNote: String? = "",
        @SerializedName("created_at")
        var createdAt: String? = "",
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("type")
        var type: String? = "",
        @SerializedName("field_phone")
        var fieldPhone: String? = "",
        @SerializedName("tid")
        var tid: Int? = 0,
        @SerializedName("cancel_date")
        var cancelDate: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("lat")
        var lat: String? = "",
        @SerializedName("item")
        var item: String? = "",
        @SerializedName("departure_time")
        var departureTime: String? = "",
        @SerializedName("arrival_time")
        var arrivalTime: String? = "",
        @SerializedName("lng")
        var lng: String? = "",
        @SerializedName("end_time")
        var endTime: String? = "",
        @SerializedName("kitcolor")
        var kitcolor: String? = "",
        @SerializedName("created_by")
        var createdBy: Int? = 0,
        @SerializedName("edate")
        var edate: String? = "",
        @SerializedName("reschedule_notes")
        var rescheduleNotes: String? = "",
        @SerializedName("start_time")
        var startTime: String? = "",
        @SerializedName("update_at")
        var updateAt: String? = "",
        @SerializedName("location")
        var location: String? = "",
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("teamname")
        var teamname: String? = "",
        @SerializedName("itinerary")
        var itinerary: Int? = 0,
        var completeDate: String? =""

) :Comparable<ScheduleBean> {

    // Orders by edate, later dates first.
    override fun compareTo(other: ScheduleBean): Int {

        // A new formatter is built on each call. Text that does not start with a yyyy-MM-dd date
        // makes parse throw ParseException, so every edate in a sorted list needs a parseable
        // date.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val d2 = format.parse(other.edate)
        val d1 = format.parse(this.edate)
        // The names are swapped on purpose: date1 is the other entry's time. If this edate is one
        // day after the other's, date1 < date2 returns -1, so the later entry sorts first.
        val date1 = d2.getTime()
        val date2 = d1.getTime()
        return if (date1 < date2) -1 else if (date1 == date2) 0 else 1
    }


}
