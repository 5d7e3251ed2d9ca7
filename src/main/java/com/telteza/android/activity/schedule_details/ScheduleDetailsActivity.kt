package com.telteza.android.activity.schedule_details

/**
 * File-level flag shared across the whole process; it starts false.
 */
var updateSchedule: Boolean = false
