/*
 * Runs a foreground service that downloads one file through the system DownloadManager and shows
 * its progress in an ongoing notification. onCreate posts the notification and registers the
 * completion and cancel receivers. onStartCommand with ACTION_START_FOREGROUND_SERVICE then
 * launches a coroutine that enqueues the request and polls its row once a second. Progress and
 * results flow through progressListener, publishResults and actionListener into the notification
 * updates and the static DownloadCallback. When DownloadManager broadcasts completion for the
 * stored downloadId, the file is copied to another directory and the service stops itself. These
 * paths share downloadId, downloadManagerDownloading, filePath, fileName and the notification
 * builder, and startForegroundService must set builder before any update runs.
 */
package com.brivitra.docubay.ui.downloads.service

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.brivitra.docubay.R
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity
import com.brivitra.docubay.ui.downloads.utils.ActionListener
import com.brivitra.docubay.ui.downloads.utils.NotificationUtils
import com.brivitra.docubay.ui.downloads.utils.downloadManager
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notificationManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadServiceTask : Service() {
    /**
     * Receives progress and errors for the rest of the app. The one instance lives in the
     * companion, so every service instance shares it and each setDownloadCallback call replaces
     * it. onProgressUpdate is called from both notification updates, and onDownloadError is called
     * on cancellation.
     */
    interface DownloadCallback {
        fun onDownloadComplete(progress: Int)
        fun onDownloadError(id: Int)
        fun onProgressUpdate(progress: Int)
    }

    /**
     * Result codes passed to publishResults; only RESULT_SUCCESS can lead to a completion report.
     */
    private object DownloadResult {
        const val RESULT_SUCCESS: Int = 0
        const val RESULT_FAILED: Int = 1
    }

    /**
     * Scope for the polling coroutine. stopForegroundService cancels it, and a cancelled scope
     * starts no new coroutines, so this instance runs no further download after stopping.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * DownloadManager's id for the current request, set by startDownloadBlock. onCompleteReceiver
     * matches broadcasts against it and stopForegroundService removes it. It stays 0 until a
     * request is enqueued.
     */
    internal var downloadId:Long =0
    /**
     * Overwritten by every start intent that has an action, and read later by onCompleteReceiver
     * and moveFileToInternalStorage, so a newer intent changes where a running download's file is
     * looked for.
     */
    private var filePath: String? = ""
    private var fileName: String? = ""

    /**
     * Handles both notification button actions. It stops the service, removing the notification
     * and the download, and then reports a cancellation using downloadId narrowed to Int rather
     * than the caller's content id.
     */
    private val mReceiver: DownloadCancelledReceiver = object : DownloadCancelledReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            stopForegroundService(true)
            actionListener.onDownloadCanceled(downloadId.toInt())
        }
    }

    private lateinit var builder: NotificationCompat.Builder
    /**
     * DownloadManager broadcasts completion for every download. Only the one whose id equals
     * downloadId is acted on, and -1 stands for a missing extra.
     */
    val onCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val completedDownloadId: Long =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (completedDownloadId == downloadId) {
                val downloadedFile =
                    getExternalFilesDir("$filePath/$fileName")
                NotificationUtils.createNotification(context, "Khatta Meeta", "DOWNLOAD COMPLETED","")
                // A null directory skips the move, and with it the stopForegroundService call that
                // the move makes.
                if (downloadedFile != null) {
                    moveFileToInternalStorage(downloadedFile)
                }
            }
        }
    }
    /**
     * The service is started only; returning null refuses binding.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // downloadManagerDownloading is still false when the service is created, so this branch
        // always posts the foreground notification and registers the receivers.
        if (downloadManagerDownloading) {
            stopForegroundService(true)
        } else {
            startForegroundService()
        }
    }
    /**
     * True while the polling loop should keep running. Clearing it from stopForegroundService ends
     * the loop at its next check.
     */
    internal var downloadManagerDownloading = false

    /**
     * Adapts download events to the notification. Completion and progress update the builder, and
     * cancellation is passed on to the static callback.
     */
    internal val actionListener = object : ActionListener {
        override fun onDownloadComplete(
            contentId: Int,
            filePath: String,
            progressPercent: Int,
            downloadedBytes: Long,
            totalBytes: Long,
        ) {
            updateDownloadComplete(progressPercent, downloadedBytes, totalBytes)
        }

        override fun updateProgress(
            progressPercent: Int,
            contentId: Int,
            downloadedBytes: Long,
            totalBytes: Long,
        ) {
            updateDownloadProgress(progressPercent, downloadedBytes, totalBytes)
        }

        override fun onDownloadCanceled(contentId: Int) {
            onDownloadCancelledListener(contentId)
        }
    }

    /**
     * Reorders the poller's arguments (bytes read, total, percent, content id) into
     * updateProgress's parameter order.
     */
    internal val progressListener: (Long, Long, Int, Int) -> Unit = {
            bytesRead, totalContent, percentProgress, contentId ->
        actionListener.updateProgress(percentProgress, contentId, bytesRead, totalContent)
    }

    /**
     * Reports a cancellation as onDownloadError; nothing happens if no callback has been set.
     */
    internal fun onDownloadCancelledListener(contentId: Int) {
        downloadCallback?.onDownloadError(contentId)
    }
    companion object {
        private const val TAG = "DOWNLOAD_SERVICE"
        /**
         * A single id for the service's notification, so each update replaces the same
         * notification and cancel removes it.
         */
        const val NOTIFICATION_ID = 7766
        /**
         * Percent that marks completion. updateDownloadProgress skips it, so only
         * updateDownloadComplete shows 100.
         */
        const val PROGRESS_COMPLETED = 100
        const val ACTION_START_FOREGROUND_SERVICE: String = "ACTION_START_FOREGROUND_SERVICE"
        const val ACTION_STOP_FOREGROUND_SERVICE: String = "ACTION_STOP_FOREGROUND_SERVICE"
        const val ACTION_REMOVE: String = "ACTION_REMOVE"
        const val ACTION_RESUME: String = "ACTION_RESUME"
        const val ACTION_PLAY: String = "ACTION_PLAY"
        const val ACTION_PAUSE: String = "ACTION_PAUSE"
        const val ACTION_DOWNLOAD_COMPLETED: String = "ACTION_DOWNLOAD_COMPLETED"
        const val ACTION_RETRY: String = "ACTION_RETRY"
        const val ACTION_DOWNLOAD_CANCEL: String = "ACTION_DOWNLOAD_CANCELLED"
        const val EXTRA_DOWNLOAD_URL: String = "extra_download_url"
        const val EXTRA_DOWNLOAD_MIME_TYPE: String = "extra_download_mime_type"
        const val EXTRA_DOWNLOAD_CONTENT_DISPOSITION: String = "extra_download_content_disposition"
        const val EXTRA_DOWNLOAD_CONTENT_LENGTH: String = "extra_download_content_length"
        const val EXTRA_DOWNLOAD_PATH: String = "extra_download_path"
        const val EXTRA_DOWNLOAD_FILE_NAME: String = "extra_download_file_name"
        const val EXTRA_DOWNLOAD_NAME: String = "extra_download_name"
        private const val TAG_FOREGROUND_SERVICE: String = "FOREGROUND_SERVICE"
        /**
         * Action of the notification's first button. Both this and CANCEL_DOWNLOAD_LOGOUT are
         * registered for mReceiver in startForegroundService.
         */
        const val CANCEL_DOWNLOAD: String= "action_cancel_download"
        const val CANCEL_DOWNLOAD_LOGOUT: String = "Download_Cancelled"
        var GROUPID = -1748082531
        /**
         * Group key passed to setGroup: the string form of the same number as GROUPID.
         */
        val NOTIGROUP = (-1748082531).toString()
        private var downloadCallback: DownloadCallback? = null
        @JvmStatic
        fun setDownloadCallback(callback: DownloadCallback) {
            downloadCallback = callback
        }
    }
    /**
     * Runs the poll on the IO dispatcher. id is the caller's content id, which differs from
     * DownloadManager's downloadId.
     */
    private suspend fun startDownload(id:Int,videoUrl: String?, filePath: String?, fileName: String?) {
        withContext(Dispatchers.IO)
        {
            startDownloadBlock(videoUrl, this@DownloadServiceTask,filePath,fileName,id) // Use the withContext-wrapped function
        }
    }

    /**
     * Hands videoUrl to the system's download manager, to be saved as fileName under filePath in
     * the app's external files, and reports its progress until it ends. The completion receiver
     * then moves the file; a failed or vanished download is reported as cancelled.
     */
    private suspend fun startDownloadBlock(videoUrl: String?, service: DownloadServiceTask, filePath: String?, fileName: String?, id: Int) {
        // A missing URL or file name is reported as a cancellation, and nothing is enqueued.
        if (videoUrl.isNullOrEmpty() || fileName.isNullOrEmpty()) {
            service.actionListener.onDownloadCanceled(id)
            return
        }
        val request = DownloadManager.Request(Uri.parse(videoUrl))
            .setTitle(fileName)
            .setDestinationInExternalFilesDir(service, filePath, fileName)
        // Stores the DownloadManager id so the completion receiver and stopForegroundService can
        // match and remove this request.
        service.downloadId = service.downloadManager.enqueue(request)
        service.downloadManagerDownloading = true
        while (service.downloadManagerDownloading) {
            service.downloadManager.query(DownloadManager.Query().setFilterById(service.downloadId)).use { cursor ->
                if (cursor == null || !cursor.moveToFirst()) {
                    service.downloadManagerDownloading = false
                    service.publishResults(null, DownloadResult.RESULT_FAILED, id, 0, 0, 0)
                    return
                }
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Example: 250,000 of 1,000,000 bytes gives 25. While the total is unknown (-1) or
                // 0, percent stays 0 and no division happens.
                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        service.downloadManagerDownloading = false
                        // Success reports 100 percent and the expected file under filePath. The
                        // file itself is moved separately, when the completion broadcast arrives.
                        service.publishResults(File(service.getExternalFilesDir(filePath), fileName), DownloadResult.RESULT_SUCCESS, id, PROGRESS_COMPLETED, done, total)
                    }
                    DownloadManager.STATUS_FAILED -> {
                        service.downloadManagerDownloading = false
                        service.publishResults(null, DownloadResult.RESULT_FAILED, id, percent, done, total)
                    }
                    else -> service.progressListener(done, total, percent, id)
                }
            }
            // Waits a second between queries only while still running, so a finished download
            // returns at once.
            if (service.downloadManagerDownloading) delay(1000)
        }
    }
    /**
     * Only RESULT_SUCCESS with a non-null file reports completion; success with a null file
     * reports nothing, and every other result reports a cancellation for contentId.
     */
    internal fun publishResults( outputFile: File?,result: Int,contentId: Int, progressPercent: Int, downloadedBytes: Long, totalBytes: Long) {
        when (result) {
            DownloadResult.RESULT_SUCCESS -> {
                if (outputFile != null) {
                    actionListener.onDownloadComplete(contentId, outputFile.path, progressPercent,downloadedBytes, totalBytes)
                }
            }
            else -> {
                actionListener.onDownloadCanceled(contentId)
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if(intent.action!=null)
        {
            val action: String = intent.action!!
            // This local is the caller's content id and hides the downloadId field; 0 if the extra
            // is absent.
            val downloadId = intent.getIntExtra("downloadId", 0)
            val videoUrl= intent.getStringExtra(EXTRA_DOWNLOAD_URL)
            filePath= intent.getStringExtra(EXTRA_DOWNLOAD_PATH)
            fileName= intent.getStringExtra(EXTRA_DOWNLOAD_FILE_NAME)
            when (action) {
                ACTION_START_FOREGROUND_SERVICE -> {
                    // Launches on the service scope so onStartCommand returns at once. Each start
                    // intent launches its own poller, and all pollers share downloadId and the
                    // running flag.
                    scope.launch {
                        startDownload(downloadId,videoUrl, filePath, fileName)
                    }
                }
                ACTION_STOP_FOREGROUND_SERVICE -> {
                    stopForegroundService(true)
                }
                ACTION_PAUSE -> {

                }
                ACTION_RESUME -> {

                }
                ACTION_REMOVE -> {

                }
                ACTION_RETRY -> {

                }
                ACTION_DOWNLOAD_COMPLETED -> {

                }
            }
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // without a pending intent.
        return START_NOT_STICKY
    }

    /**
     * Must run before any notification update because it initialises builder. It registers both
     * receivers, posts the ongoing notification and enters the foreground with it.
     */
    private fun startForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // RECEIVER_EXPORTED lets the download provider, a separate app, deliver the completion broadcast.
        ContextCompat.registerReceiver(
            applicationContext,
            onCompleteReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
        val activityIntent = Intent(this, DownloadsActivity::class.java)
        val cancelIntent = Intent(CANCEL_DOWNLOAD)
        val cancelActionIntentLogout = Intent(CANCEL_DOWNLOAD_LOGOUT)

        val intentFilter = IntentFilter().apply {
            addAction(CANCEL_DOWNLOAD)
            addAction(CANCEL_DOWNLOAD_LOGOUT)
        }
        ContextCompat.registerReceiver(
            applicationContext,
            mReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val activityPendingIntent = PendingIntent.getActivity(
            this,
            0,
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Both broadcasts use request code 0, but their intents differ by action, so they yield
        // two separate PendingIntents rather than one replacing the other.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val canceldLogoutPendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            cancelActionIntentLogout,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Kept as a field so later progress and completion updates reuse its title, actions and
        // group, changing only text and progress. setOnlyAlertOnce keeps those frequent updates
        // from alerting again.
        builder =
            NotificationCompat.Builder(
                this,
                getString(R.string.docubay_download_channel_id)
            )
        val notification = builder
            .setOngoing(true)
            .setSmallIcon(R.drawable.docubay_notify)
            .setContentTitle("EpicOn Video Downloading")
            .setContentText("0%")
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(activityPendingIntent)
            .setGroup(NOTIGROUP)
            .addAction(R.drawable.docubay_notify, "Cancel", cancelPendingIntent)
            .addAction(R.drawable.docubay_notify, "Download_Cancelled", canceldLogoutPendingIntent)
            .setAutoCancel(true)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
        // The large icon is set on builder after this notification was built, so it appears only
        // in later builds from builder.
        val imagePath =ConstantFunctions.getPath(this,"USER_ID/Movie/Khatta Meetha.JPEG")
        getImageFromFilePath(imagePath?:"")
        // Start foreground service.
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * Channels exist only from API 26, hence both the annotation and the inner check. Creating a
     * channel with an existing id leaves settings the user has changed as they are.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.docubay_download_channel_id), // Channel ID
                getString(R.string.docubay_download_channel_name), // Channel name
                NotificationManager.IMPORTANCE_HIGH // Channel importance level
            ).apply {
                setShowBadge(true)
                canShowBadge()
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * With true it tears everything down: it cancels the notification, stops polling, removes the
     * request from DownloadManager, cancels the scope and stops the service. With false it only
     * leaves the foreground, detaching the notification so it stays.
     */
    private fun stopForegroundService(removeNotification: Boolean) {
       Log.d(TAG, "stopForegroundService: SERVICE STOPPED")

        if (removeNotification) {
            notificationManager.cancel(NOTIFICATION_ID)
            downloadManagerDownloading = false
            // downloadId is the last enqueued id, or 0 if nothing was enqueued.
            downloadManager.remove(downloadId)
            scope.cancel()
            stopSelf()
        }
        // Leave foreground state, removing the notification when requested and otherwise detaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(if (removeNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
    }

    /**
     * Only mReceiver is unregistered here; onCompleteReceiver is unregistered in
     * moveFileToInternalStorage.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy: Service Destroyed")
        applicationContext.unregisterReceiver(mReceiver)
        super.onDestroy()
    }
    /**
     * The poller calls this with 100 on success. The subtext uses integer division by 10000, so
     * 52,428,800 bytes shows as 5242.
     */
    internal fun updateDownloadComplete(progressPercent: Int,downloadedBytes: Long, totalBytes: Long)
    {
        Log.d(TAG, "updateDownloadComplete: Download Completed")
        builder.setContentText("Download Completed")
        builder.setSubText("${downloadedBytes/10000}"+"/"+"${totalBytes/10000}")
        builder.setProgress(100, progressPercent, false)
        downloadCallback?.onProgressUpdate(progressPercent)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }
    internal fun updateDownloadProgress(progressPercent: Int,downloadedBytes: Long, totalBytes: Long)
    {
        // A running download can reach 100 percent before its status becomes successful. That
        // value is skipped so progress text does not overwrite the completion update. Example:
        // 52,428,800 of 104,857,600 bytes shows 50% and 52mb/104mb.
        if(progressPercent!=PROGRESS_COMPLETED) {
            builder.setContentText("$progressPercent%")
            builder.setSubText(
                "${downloadedBytes / 1000000}" + "mb/" + "${totalBytes / 1000000}mb"
            )
            builder.setProgress(100, progressPercent, false)
            downloadCallback?.onProgressUpdate(progressPercent)
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }
    /**
     * Copies the downloaded file into the directory from ConstantFunctions.getPath under fileName,
     * replacing any existing file; a null fileName gives an empty name.
     */
    private fun moveFileToInternalStorage(tempFile: File) {
        val targetFile = File(ConstantFunctions.getPath(this, "USER_ID/Movie"), fileName ?: "")
        try {
            // Copy the file to internal storage.
            tempFile.copyTo(targetFile, overwrite = true) // Overwrite if file already exists
        } catch (e: IOException) {
            // A failed copy is only printed; the finally block still deletes the source and stops
            // the service.
            print(e.printStackTrace())

        } finally {
            // Delete the temporary file.
            tempFile.delete()
            // Unregistering on the first matching completion means this instance receives no later
            // completion broadcasts.
            applicationContext.unregisterReceiver(onCompleteReceiver)
            stopForegroundService(true)
        }
    }

    /**
     * Set Notification Large Icon from the absolute file path.
     */
    private fun getImageFromFilePath(filePath: String){

        val imgFile = File(filePath)
        // A missing file leaves the builder without a large icon, while a file that cannot be
        // decoded falls back to the notify drawable.
        if (imgFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            if(bitmap!=null) {
                builder.setLargeIcon(bitmap)
            } else {
                // Set Default icon.
                val ic = BitmapFactory.decodeResource(resources, R.drawable.docubay_notify)
                builder.setLargeIcon(ic)
            }
        } else {
           Log.d(TAG, "getImageFromFilePath: FILE NOT EXIST")
        }
    }

     /**
      * Base receiver that only logs the action; mReceiver extends it with the stop and cancel
      * handling.
      */
     open class DownloadCancelledReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "onReceive: ${intent?.action}")
        }
    }

}
