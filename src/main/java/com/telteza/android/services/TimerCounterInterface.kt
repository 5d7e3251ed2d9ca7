package com.telteza.android.services

/**
 * Told every second how long TimerCounterService has been running (an upload in progress).
 */
fun interface TimerCounterInterface {
    fun onTimerCount(seconds: Long)
}
