/*
 * Reacts to each broadcast by checking connectivity. When the device is connected and the stored
 * preference "netNotAvialableSycApi" is true, it queues a one-time SyncWorker request. WorkManager
 * holds that request until the device is charging, the network is connected and the battery is not
 * low. The receiver reads the preference but never writes it, so every broadcast while it stays
 * true queues another request.
 */
package com.telteza.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.telteza.android.SyncWorker

class NetworkChangeReceiver: BroadcastReceiver() {

     override fun onReceive(context: Context?, intent: Intent?) {
          // A null context throws here.
          checkInternet(context!!)
     }

     /**
      * Returns connectivity alone, whether or not work was queued.
      */
     fun checkInternet(context:Context): Boolean {
          val isAval =isNetworkAvailable(context)
          if(isAval){
               val isCallSyncApi = PreferenceConnector.readBoolean(context,"netNotAvialableSycApi",false)
               if (isCallSyncApi){

                    // WorkManager runs the worker only once all three conditions hold at the same
                    // time.
                    val constraints = Constraints.Builder()
                        .setRequiresCharging(true)
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build()

                    val syncWorkRequest = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                        .setConstraints(constraints)
                        .build()
                    WorkManager.getInstance()
                        .enqueue(syncWorkRequest)
                    error(syncWorkRequest.toString())
                    val requestId = syncWorkRequest.id.toString()
                    error(requestId)
                    WorkManager.getInstance().getWorkInfoByIdLiveData(syncWorkRequest.id)
               }
          }
          return isAval
     }

     /**
      * Checks isConnected only, unlike AppUtil.chkStatus, which also requires isAvailable. Any
      * exception while querying the service gives false.
      */
     fun isNetworkAvailable(context: Context): Boolean {
          try {
               val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
               val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
               return networkInfo != null && networkInfo.isConnected()
          } catch (e: Exception) {
               return false
          }
     }

}
