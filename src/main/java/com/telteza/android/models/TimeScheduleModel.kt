/*
 * Mutable holder for one schedule entry's title, type, time and comparison value.
 */
package com.telteza.android.models

class TimeScheduleModel {
    var title: String = ""
    var compareTime: Int =0
    var type: String = ""
    var time: String = ""
}
