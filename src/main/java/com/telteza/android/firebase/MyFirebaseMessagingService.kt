/*
 * Turns incoming push messages into system notifications, but only while the stored isLogin flag
 * is true. Each message increments a counter kept in preferences, and that counter becomes the
 * notification id, so new notifications do not replace earlier ones. The message title decides
 * which type extra is put on the HomeActivity intent. Before API 26 the builder is posted
 * directly; from API 26 on, a channel named after the package is created first.
 */
package com.telteza.android.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telteza.android.R
import com.telteza.android.HomeActivity
import com.telteza.android.notifiactioncame
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Holds the id of the last notification; it is reloaded from preferences for every message.
     */
    var i = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (PreferenceConnector.readBoolean(applicationContext, "isLogin", false)) {
            // The default of 1 makes the first id 2. If the stored value is 5, then 6 is written
            // back and used as this notification's id.
            i = PreferenceConnector.readInteger(applicationContext, "notificationNumber", 1)
            i += 1
            PreferenceConnector.writeInteger(applicationContext, "notificationNumber", i)
            // Also marks that the app is being entered from a notification.
            PreferenceConnector.writeBoolean(applicationContext, "fromNotification", true)

            val intent = Intent(applicationContext, HomeActivity::class.java)
            val title = remoteMessage.data["title"] ?: ""
            val body = remoteMessage.data["body"]
            error(remoteMessage.data.toString())

            // Matching is a case-sensitive substring test, and both spellings of Attendance lead
            // to Schedule. A message with no "title" key is treated as an empty title.
            if (title.contains("Schedule") || title.contains("Attendance") || title.contains("Attendence")) {
                intent.putExtra("type", "Schedule")
                // Carries the data payload's id value, which is null when the payload has no id
                // key.
                intent.putExtra("scheduleId", remoteMessage.data["id"])
            } else if (title.contains("Message")) {
                intent.putExtra("type", "Message")
                notifiactioncame = true
            } else {
                intent.putExtra("type", "notification")
            }

            // Masking keeps only the low bits of the clock, so the request code is a non-negative
            // Int that differs from one millisecond to the next. Because the codes differ,
            // FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier pending intent.
            val extra = System.currentTimeMillis() and 0xfffffff
            val requestCode = extra.toInt()
            val pendingIntent = PendingIntent.getActivity(applicationContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26, so this branch posts without creating
            // one.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                Log.e("SDK-------", android.os.Build.VERSION.SDK_INT.toString() + "")

                val notificationBuilder = NotificationCompat.Builder(applicationContext, packageName)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder.setSmallIcon(R.drawable.socrnoti)
                    notificationBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.black))
                } else {
                    notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                    notificationBuilder.setBadgeIconType(1)
                }
                notificationManager.notify(
                        i              /* ID of notification */,
                        notificationBuilder.build()
                )
            } else {
                Log.e("SDK-------::::", Build.VERSION.SDK_INT.toString() + "")

                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // The channel id is the package name, which is also the id passed to the builder.
                // Calling createNotificationChannel again with the same id keeps a single channel.
                val notificationChannel = NotificationChannel(packageName, "Test", importance)
                notificationChannel.setShowBadge(true)
                notificationManager.createNotificationChannel(notificationChannel)

                val notificationBuilder1 = NotificationCompat.Builder(applicationContext, packageName)
                        .setSmallIcon(R.drawable.socrnoti)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setBadgeIconType(1)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                        .setChannelId(packageName)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .build()

                notificationManager.notify(i, notificationBuilder1)
            }
        }
    }

    /**
     * In this class the new token is only printed.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        println("onNewToken----------------onNewToken  $p0")
    }
}
