package com.telteza.android.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

/**
 * Runs while a video upload is in progress (UploadVideoActivity starts and stops it) and counts the
 * seconds it has been running, telling the registered TimerCounterInterface each second.
 */
class TimerCounterService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var seconds: Long = 0

    private val tick = object : Runnable {
        override fun run() {
            seconds++
            callbacks?.onTimerCount(seconds)
            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        // Held for the class, since the caller registers it on an instance of its own.
        private var callbacks: TimerCounterInterface? = null
    }

    fun setCallbacks(callbacks: TimerCounterInterface?) {
        TimerCounterService.callbacks = callbacks
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.removeCallbacks(tick)
        seconds = 0
        handler.postDelayed(tick, 1000)
        Log.i("TimerCounterService", "upload timer started")
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        Log.i("TimerCounterService", "upload timer stopped after $seconds s")
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
