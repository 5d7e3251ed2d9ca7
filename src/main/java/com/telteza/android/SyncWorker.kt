/*
 * Runs a sync as a WorkManager job, blocking until a latch is released or ten seconds pass, then
 * reporting success or failure.
 */
package com.telteza.android

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SyncWorker (val ctx: Context, params: WorkerParameters) : Worker(ctx, params){

    lateinit var latch: CountDownLatch

    override fun doWork(): Result {
        println("SyncApi-------------- 3333")

        // A fresh one-count latch per run is handed to getAllData.
        latch = CountDownLatch(1);
        val api = SyncApi(ctx);
        api.getAllData(latch);
        // Wait at most 10 seconds for the sync to finish
        latch.await(10, TimeUnit.SECONDS);
        // The await result is ignored, so only isSuccess decides the outcome, even after a
        // timeout.
        if (isSuccess) {
            println("SyncApi-------------- ggggb")
            return Result.success();
        }
        println("SyncApi-------------- 555555")
        return Result.failure();
    }

}
