/*
 * Orders items by ascending compareTime minutes. Each item must be a TimeScheduleModel, or the
 * cast throws ClassCastException.
 */
package com.telteza.android.activity.schedule_view_itinerary

import com.telteza.android.models.TimeScheduleModel

class TimeScheduleComparator<T> : Comparator<T> {
    override fun compare(currentTimeSchedule: T, previousTimeSchedule: T): Int {
        return compareValues(
            (currentTimeSchedule as TimeScheduleModel).compareTime,
            (previousTimeSchedule as TimeScheduleModel).compareTime
        )
    }
}
