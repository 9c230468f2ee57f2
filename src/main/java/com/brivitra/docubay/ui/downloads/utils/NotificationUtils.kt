/*
 * Posts a download notice each time createNotification is called. On Android 8.0 and later it
 * first registers the channel, then builds an auto-cancelling notice from the given title, text
 * and optional sub text. It posts the notice under a fresh id only while the user allows
 * notifications for the app.
 */
package com.brivitra.docubay.ui.downloads.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brivitra.docubay.R

/**
 * Posts the one-off notices of the downloads (for example "download completed") on their own
 * channel.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "downloads_status"
    private const val CHANNEL_NAME = "Downloads"
    /**
     * Starts at 8800 and rises by one for each notice posted, so a new notice never replaces an
     * earlier one from this object.
     */
    private var nextId = 8800

    fun createNotification(context: Context, title: String, message: String, subText: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel id that already exists does not create a second channel, so
            // this can run on every notice.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
        // An empty sub text leaves that line off the notice.
        if (subText.isNotEmpty()) builder.setSubText(subText)
        // When notifications are blocked nothing is posted and the id counter does not move.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(nextId++, builder.build())
        }
    }
}
