package com.telteza.android.activity.create_schedule

import com.telteza.android.roomDataBase.tables.CreateScheduleTable

/**
 * File-level, so one value is shared process-wide; null until assigned.
 */
var mCreateScheduleTableItinerary: CreateScheduleTable? = null
