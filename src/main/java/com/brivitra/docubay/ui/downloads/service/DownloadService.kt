/*
 * Runs a foreground Android service that downloads one content item at a time into an app-specific
 * folder: a video, a cover image, a JSON description and any subtitle tracks. addToQueue builds
 * the per-user, per-file folder and file paths and starts the service with ACTION_ADD_TO_QUEUE.
 * onStartCommand marks the item as downloading in ConstantFunctions' shared DownloadInfo, queues
 * it, and processNextDownload passes it to downloadSubtitles. That method fans out to a subtitle
 * coroutine, a video thread, an image coroutine and a synchronous JSON write. The video thread
 * drives the progress notification and, on finish, cancel or error, clears the shared downloading
 * state and stops the service. Cancel requests set isCancelled, which the video loop checks
 * between chunks; some of them also delete the folder held in path.
 */
package com.brivitra.docubay.ui.downloads.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.brivitra.docubay.R
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.download.DownloadDataQueue
import com.brivitra.docubay.ui.contentDetail.utils.DownloadInfo
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DownloadService : Service() {
    /**
     * Created in createNotification only on Android O and later; it stays null on older versions.
     */
    var mChannel: NotificationChannel? = null
    var notificationManager: NotificationManager? = null
    /**
     * Set by every cancel path and read by the video thread between chunks.
     */
    private var isCancelled: Boolean = false
    private var isPaused: Boolean = false
    var notificationBuilder: NotificationCompat.Builder? = null
    private var isReceiverRegistered: Boolean = false
    /**
     * Folder of the item being downloaded, set when ACTION_ADD_TO_QUEUE accepts an item; the
     * cancel paths delete this folder.
     */
    var path: String? = null

    companion object {
        const val NOTIFICATION_ID = 7790
        const val CHANNEL_ID = "download_channel"
        const val EXTRA_URL = "extra_url"

        const val ACTION_DOWNLOAD_CANCELLED = "Download_Cancelled"
        const val ACTION_START = "start"
        const val ACTION_PAUSE = "pause"
        const val ACTION_RESUME = "resume"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_ADD_TO_QUEUE = "add_to_queue"
        const val ACTION_CANCEL_CURRENT = "cancel_current"
        const val ACTION_CANCEL_ALL = "cancel_all"
        const val TITLE = "title"
        const val VIDEO_URL = "videoUrl"
        const val IMAGE_URL = "imageUrl"
        const val IMAGE_PATH = "imagePath"
        const val VIDEO_PATH = "videoPath"
        const val SUBTITLE_URL = "subtitleUrl"
        const val SUBTITLE_LAN = "subtitleLan"
        const val DATA = "data"
        const val FOLDER_PATH = "folderPath"
        const val DATA_PATH = "dataPath"
        const val FILE_ID = "FILE_ID"
        /**
         * Starts the service only when the shared DownloadInfo reports no download in progress, so
         * a request made while one is running is dropped rather than queued. Example: fileId 42
         * gives the folder Docubay/<userId>/42 under the app's Downloads dir, holding video42.mp4,
         * image42.jpg and data42.json.
         */
        fun addToQueue(
            context: Context,
            videoUrl: String,
            title: String,
            imageUrl: String,
            subTitleUrl: String,
            subTitleLan: String,
            data: JSONObject,
            fileId: Int
        ) {
            // A service that isn't running can't be downloading, so the shared flag is reset
            // before the check below.
            if (!ConstantFunctions.isServiceRunning(context, DownloadService::class.java)) {
                ConstantFunctions.setIsDownloading(false)
            }
            if (!ConstantFunctions.getDownloadInfo()?.isDownloading!!) {
                val intent = Intent(context, DownloadService::class.java)
                val userId = ConstantFunctions.userId.toString()
                // Keyed by user id and then file id, so items of different users or files get
                // separate folders; mkdirs also creates missing parents.
                val directory = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "Docubay/$userId/$fileId"
                )
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val folderPath: String = directory.absolutePath
                val videoPath: String = "$folderPath/video$fileId.mp4"
                val imagePath: String = "$folderPath/image$fileId.jpg"
                val dataPath: String = "$folderPath/data$fileId.json"
                intent.action = ACTION_ADD_TO_QUEUE
                intent.putExtra(TITLE, title)
                intent.putExtra(VIDEO_PATH, videoPath)
                intent.putExtra(IMAGE_PATH, imagePath)
                intent.putExtra(IMAGE_URL, imageUrl)
                intent.putExtra(DATA_PATH, dataPath)
                intent.putExtra(VIDEO_URL, videoUrl)
                // The JSON travels as its string form and onStartCommand parses it back with
                // JSONObject.
                intent.putExtra(DATA, data.toString())
                intent.putExtra(FOLDER_PATH, folderPath)
                intent.putExtra(SUBTITLE_LAN, subTitleLan)
                intent.putExtra(SUBTITLE_URL, subTitleUrl)
                // Sent as a string because onStartCommand reads it with getStringExtra.
                intent.putExtra(FILE_ID, fileId.toString())


                context.startService(intent)
            }
        }
    }

    /**
     * Items waiting for processNextDownload; each accepted item is polled right after it is added.
     */
    private val downloadQueue = ConcurrentLinkedQueue<DownloadDataQueue>()
    /**
     * Filled by downloadSubtitles and drained by startDownload on serviceScope.
     */
    private val subtitleQueue = ConcurrentLinkedQueue<Subtitle>()
    var downloadInfo: DownloadInfo? = null
    private var downloadThread: Thread? = null



    /**
     * Service-local guard for processNextDownload, cleared by the video thread, the cancel paths,
     * onDestroy and onTaskRemoved.
     */
    private var isDownloading = false

    /**
     * An IO-dispatcher scope with its own Job, used for the subtitle downloads.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + Job())
    override fun onCreate() {
        super.onCreate()
        Log.d("DownloadService", "onCreate: ")
        // isReceiverRegistered is set once the receiver is registered, so onDestroy can unregister
        // it.
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_DOWNLOAD_CANCELLED)
            ContextCompat.registerReceiver(
                applicationContext,
                mReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            isReceiverRegistered = true
        }
        // Goes foreground in onCreate with an empty title at 0%, before onStartCommand handles the
        // first intent.
        startForegroundService()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("DownloadService", "onDestroy: ")
        isDownloading = false
        // Clearing the shared flag lets addToQueue accept a new item once the service is gone.
        ConstantFunctions.setIsDownloading(false)

        // Unregister the receiver if it was registered
        if (isReceiverRegistered) {
            try {
                applicationContext.unregisterReceiver(mReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            isReceiverRegistered = false
        }
    }

    /**
     * Only the flags are cleared here; the service itself is not stopped by this callback.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        isDownloading = false
        ConstantFunctions.setIsDownloading(false)
    }


    /**
     * Handles Download_Cancelled broadcasts: after the base class broadcasts "Cancelled", it sets
     * the flags, deletes the current folder and stops the service. Unlike the ACTION_CANCEL
     * intent, it writes no new DownloadInfo.
     */
    private val mReceiver: DownloadCancelledReceiver = object : DownloadCancelledReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            Log.d("DownloadService", "onReceive: DOWNLOAD CANCELLED")
            isCancelled = true
            isDownloading = false
            ConstantFunctions.setIsDownloading(false)
            path?.let { removeDownloads(it) }
            stopserviceFlow()
        }
    }

    open class DownloadCancelledReceiver : BroadcastReceiver() {
        /**
         * The base receiver reports the cancellation and clears the shared downloading flag.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.sendBroadcast(Intent().apply { action = "Cancelled" })
            ConstantFunctions.setIsDownloading(false)
        }
    }

    /**
     * Replaces the shared DownloadInfo snapshot; progress is 0 when an item starts or is cancelled
     * by intent, and 100 when the video thread ends, whether by success, cancel or error.
     */
    private fun setDownloadinfo(contentID: String,progress: Int,isDownloading: Boolean) {
        val downloadInfo =DownloadInfo(contentID,progress,isDownloading)
        ConstantFunctions.setDownloadInfo(downloadInfo)
    }

    /**
     * All extras are read up front for every action. Notification intents carry no extras, so for
     * ACTION_CANCEL fileId is null and fileId.toString() yields the string "null".
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val title = intent?.getStringExtra(TITLE)
        val videoPath = intent?.getStringExtra(VIDEO_PATH)
        val videoUrl = intent?.getStringExtra(VIDEO_URL)
        val imagePath = intent?.getStringExtra(IMAGE_PATH)
        val imageUrl = intent?.getStringExtra(IMAGE_URL)
        val dataPath = intent?.getStringExtra(DATA_PATH)
        val data = intent?.getStringExtra(DATA)
        val folderPath = intent?.getStringExtra(FOLDER_PATH)
        val subtitleLan = intent?.getStringExtra(SUBTITLE_LAN)
        val subtitleUrl = intent?.getStringExtra(SUBTITLE_URL)
        val fileId = intent?.getStringExtra(FILE_ID)

        // A null intent or an unknown action matches no branch and only returns START_STICKY.
        when (intent?.action) {
            ACTION_PAUSE -> isPaused = true
            ACTION_RESUME -> isPaused = false
            // ACTION_CANCEL is what the notification's Cancel button sends through the pending
            // intent with request code 3.
            ACTION_CANCEL -> {
                isCancelled = true
                isDownloading = false
                sendBroadcast(Intent().apply { action = "Cancelled" })
                ConstantFunctions.setIsDownloading(false)
                setDownloadinfo(fileId.toString(),0,false)
                path?.let { removeDownloads(it) }
                stopserviceFlow()
            }

            // Runs the same steps as ACTION_CANCEL when this action arrives as a service intent
            // rather than as a broadcast.
            ACTION_DOWNLOAD_CANCELLED -> {
                isCancelled = true
                isDownloading = false
                sendBroadcast(Intent().apply { action = "Cancelled" })
                ConstantFunctions.setIsDownloading(false)
                setDownloadinfo(fileId.toString(),0,false)
                path?.let { removeDownloads(it) }
                stopserviceFlow()
            }

            ACTION_ADD_TO_QUEUE -> {
                if (videoUrl != null) {
                    // Marking the shared info as downloading right away makes later addToQueue
                    // calls no-ops until a download ends or is cancelled.
                    if (!ConstantFunctions.getDownloadInfo()?.isDownloading!!){
                        setDownloadinfo(fileId.toString(),0,true)
                        ConstantFunctions.setIsDownloading(true)
                        path = folderPath
                        // data was written by addToQueue from a JSONObject, so parsing it back
                        // here gives the same fields.
                        val downloadData = DownloadDataQueue(
                            title, videoPath, videoUrl,
                            imagePath, imageUrl, dataPath,
                            folderPath, subtitleLan, subtitleUrl,
                            JSONObject(data),fileId
                        )
                        downloadQueue.add(downloadData)
                        // The item is queued even if videoPath is null, but processing starts only
                        // when a video path is present.
                        if (videoPath != null) {
                            processNextDownload()
                        }
                    }

                }
            }

            // Only flips the flags: a running video loop sees isCancelled at its next chunk and
            // does its own cleanup and stop; the folder is not deleted here.
            ACTION_CANCEL_CURRENT -> {
                isCancelled = true
                isDownloading = false
            }

            // Drops any waiting items and asks the service to stop.
            ACTION_CANCEL_ALL -> {
                isCancelled = true
                isDownloading = false
                downloadQueue.clear()
                stopSelf(NOTIFICATION_ID)
            }
        }
        // START_STICKY lets the system recreate the service after killing it; the redelivered
        // start has a null intent, which matches no action above.
        return START_STICKY
    }

    /**
     * Deletion of the item folder runs on a fresh IO scope inside
     * DownloadServiceRemoveDownloadsClosure, off the calling thread.
     */
    private fun removeDownloads(folderPath: String) {
        val feedDir = File(folderPath)
        CoroutineScope(Dispatchers.IO).launch(block = DownloadServiceRemoveDownloadsClosure(feedDir))
    }


    private fun processNextDownload() {
        // Together with isDownloading this keeps one item in progress at a time; the flag is set
        // before the work starts and cleared when the video thread ends.
        if (!isDownloading && !downloadQueue.isEmpty()) {
            val downloadData = downloadQueue.poll()
            if (downloadData != null) {
                isDownloading = true
                downloadSubtitles(downloadData)
            }
        }
    }

    fun downloadSubtitles(downloadData: DownloadDataQueue) {
        try {
            // Example: "a.vtt;b.srt;" splits into "a.vtt", "b.srt" and "", and dropLastWhile
            // removes the trailing empty entry, leaving two tracks; with subtitleLan
            // "English;Hindi" the first is paired with English.
            val tracks = downloadData.subtitleUrl?.split(";".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
            val trackNames =
                downloadData.subtitleLan?.split(";".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            var file = File(downloadData.folderPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            // The item folder is made sure of above, so mkdir is enough for this subfolder.
            file = File(downloadData.folderPath + "/subtitles/")
            if (!file.exists()) {
                file.mkdir()
            }
            // tracks and trackNames are paired by index, so the i-th language belongs to the i-th
            // URL; a null subtitleUrl throws here and the whole item, video included, is skipped
            // by the catch below. A URL without a matching name gets a null name.
            for (i in tracks!!.indices) {
                if (tracks[i] != "") {
                    if (tracks[i].contains(".vtt")) {
                        File(
                            file, downloadData.title?.let { ConstantFunctions.getOnlyStrings(it) } + "__" +
                                    trackNames?.getOrNull(i)?.let { ConstantFunctions.getOnlyStrings(it) } + "__.vtt"
                        )
                    } else if (tracks[i].contains(".srt")) {
                        File(
                            file, downloadData.title?.let { ConstantFunctions.getOnlyStrings(it) } + "__" +
                                    trackNames?.getOrNull(i)?.let { ConstantFunctions.getOnlyStrings(it) } + "__.srt"
                        )
                    }
                    // Every non-empty entry is queued with its name and URL, whatever its
                    // extension.
                    val subtitle = Subtitle(trackNames?.getOrNull(i), tracks[i])
                    subtitleQueue.add(subtitle)
                }
            }

            // Subtitle download runs on serviceScope while the video, image and JSON steps start
            // right after; startDownload polls and downloads every queued subtitle in turn.
            serviceScope.launch {
                startDownload(downloadData)
            }
            // downloadVideo returns once its thread is started and downloadImage once its
            // coroutine is launched, while the JSON is written synchronously on the calling
            // thread.
            downloadVideo(downloadData)
            downloadImage(downloadData)
            downloadJsonData(downloadData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drains subtitleQueue one entry at a time, so subtitles download one after another and the
     * loop returns as soon as the queue is empty. A null lang becomes the string "null", and
     * entries whose file string is empty are skipped.
     */
    suspend fun startDownload(downloadData: DownloadDataQueue) {
        while (true) {
            val subtitle = subtitleQueue.poll() ?: return
            val toPath = subtitle.file.toString()
            val extraTxt = subtitle.lang.toString()
            Log.d("DownloadService", "startDownload: $toPath")

            if (toPath.isNotEmpty()) {
                withContext(
                    Dispatchers.IO,
                    DownloadServiceStartDownloadClosure2(downloadData, toPath, extraTxt, this)
                )
            }
        }
    }

    /**
     * Written synchronously and overwriting any earlier file; a failure is only logged and doesn't
     * stop the other downloads.
     */
    private fun downloadJsonData(downloadData: DownloadDataQueue) {
        val file = File(downloadData.dataPath)
        Log.d("DownloadService", "downloadJsonData: ")
        try {
            // Write JSON data into the file
            FileWriter(file).use { writer ->
                writer.write(downloadData.data.toString())
            }

        } catch (e: Exception) {
            Log.e("FileError", "Error saving JSON", e)
        }
    }

    /**
     * Launches DownloadServiceDownloadImageClosure on a new IO scope, passing it the service.
     */
    private fun downloadImage(downloadData: DownloadDataQueue) {
        CoroutineScope(Dispatchers.IO).launch(block = DownloadServiceDownloadImageClosure(downloadData, this))
    }

    /**
     * Overwrites any existing file at fileName; inputStream is not closed here, so the caller
     * keeps ownership of it.
     */
    @Throws(IOException::class)
    internal fun saveToFile(inputStream: InputStream, fileName: String): String {
        val file = File(fileName)
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        return file.absolutePath // Return the saved file path
    }


    private fun downloadVideo(downloadDataQueue: DownloadDataQueue) {
        // The shared flag is set again before the thread starts.
        ConstantFunctions.setIsDownloading(true)
        val videoFile = File(downloadDataQueue.videoPath)
        val parentDir = videoFile.parentFile
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs()
        }
        val service = this
        // A plain thread outside serviceScope; it is the part that calls stopserviceFlow, so the
        // service stops when the video ends regardless of the image and subtitle jobs.
        Thread {
            try {
                val url = URL(downloadDataQueue.videoUrl)
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                // Ten-second connect and read timeouts; hitting either throws into the catch
                // below.
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "GET"
                val fileSize = connection.getContentLength()
                val input = BufferedInputStream(connection.getInputStream())
                val output = FileOutputStream(videoFile)
                val data = ByteArray(4096)
                var bytesRead: Int
                var total: Long = 0
                Log.d("DownloadService", "downloadVideo: ")

                // Example: in 4096-byte chunks with fileSize 1,000,000, after total reaches
                // 500,000 the notification shows 100 * 500000 / 1000000 = 50%; the multiply is
                // done in Long, so large totals don't overflow before the division.
                while ((input.read(data).also { bytesRead = it }) != -1) {
                    // Checked once per chunk, before that chunk is written; the partial file is
                    // deleted and the service is stopped.
                    if (service.isCancelled) {
                        // Cancel the download
                        output.close()
                        input.close()
                        videoFile.delete() // delete partially downloaded file
                        service.isDownloading = false
                        ConstantFunctions.setIsDownloading(false)
                        service.setDownloadinfo(downloadDataQueue.fileId.toString(),100,false)
                        service.stopserviceFlow()
                        break
                    }
                    total += bytesRead.toLong()
                    output.write(data, 0, bytesRead)
                    // The notification is refreshed after every chunk, and not at all when the
                    // item has no title.
                    downloadDataQueue.title?.let {
                        updateNotification(
                            (100 * total / fileSize).toInt(), it,
                            downloadDataQueue.fileId
                        )
                    }
                }

                // Completed
                val downloadProgress = (total * 100 / fileSize).toInt()
                if (downloadProgress == 100) {
                    val intent = Intent()
                    intent.action = "Completed"
                    service.sendBroadcast(intent)
                }
                output.flush()
                output.close()
                input.close()
                service.isDownloading = false
                ConstantFunctions.setIsDownloading(false)
                service.setDownloadinfo(downloadDataQueue.fileId.toString(),100,false)

                service.stopserviceFlow()

            } catch (e: Exception) {
                // Any failure, such as a bad URL, an HTTP error at getInputStream, a timeout or a
                // write error, ends with the same flags, DownloadInfo and stop as a success.
                service.isDownloading = false
                ConstantFunctions.setIsDownloading(false)
                service.setDownloadinfo(downloadDataQueue.fileId.toString(),100,false)
                service.stopserviceFlow()
                e.printStackTrace()
            }
        }.start()
    }


    /**
     * Removes the foreground notification and stops the service; on API 24 and later the
     * flag-based stopForeground calls are used, and the final no-argument stopSelf stops the
     * service whatever start ids it has received.
     */
    private fun stopserviceFlow() {
        stopForeground(true)
        stopSelf(NOTIFICATION_ID)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_DETACH)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        stopSelf()
    }

    private fun startForegroundService() {
        Log.d("DownloadService", "startForegroundService: ")
        startForeground(NOTIFICATION_ID, createNotification(0, ""))
    }

    /**
     * The two pending intents use request codes 3 and 6, so FLAG_UPDATE_CURRENT doesn't let one
     * replace the other; FLAG_IMMUTABLE is required for pending intents from Android 12 on.
     */
    private fun createNotification(progress: Int, title: String): Notification? {
        val newIntent = Intent(this, DownloadService::class.java)
        newIntent.action = ACTION_DOWNLOAD_CANCELLED
        val cancelIntent = Intent(this, DownloadService::class.java)
        cancelIntent.action = ACTION_CANCEL
        val cancelPendingIntent = PendingIntent.getService(
            this, 3,
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val cancelIconPendingIntent = PendingIntent.getService(
            this, 6,
            newIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created with low importance; creating a channel again with the same id
        // doesn't make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = NotificationChannel(
                getString(R.string.docubay_download_channel_id), getString(
                    R.string.docubay_download_channel_name
                ), NotificationManager.IMPORTANCE_LOW
            )
            mChannel?.setShowBadge(true)
            mChannel?.canShowBadge()
            mChannel?.enableLights(true)
            mChannel?.lightColor = Color.RED
            mChannel?.enableVibration(true)
            mChannel?.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            mChannel?.let { notificationManager?.createNotificationChannel(it) }
        }

        notificationBuilder =
            NotificationCompat.Builder(
                this,
                getString(R.string.docubay_download_channel_id)
            )
                .setContentTitle(title)
                .setContentText("$progress%")
                .setOngoing(true)
                .setSmallIcon(R.drawable.docubay_notify)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setProgress(100, progress, false)
                .addAction(R.drawable.deleteimg, "Cancel", cancelPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mChannel?.let { notificationManager?.createNotificationChannel(it) }
        }

        // Calls startForeground itself and also returns a fresh build, which
        // startForegroundService passes to startForeground again under the same id, so one
        // notification replaces the other.
        startForeground(NOTIFICATION_ID, notificationBuilder?.build())
        return notificationBuilder?.build()
    }


    /**
     * Reuses the builder from createNotification and reposts under NOTIFICATION_ID, which updates
     * the foreground notification in place; the video thread calls it for every chunk.
     */
    private fun updateNotification(progress: Int, title: String, fileId: String?) {
        notificationBuilder?.setContentTitle(title)
        notificationBuilder?.setContentText("$progress%")
        notificationBuilder?.setProgress(100, progress, false)
        notificationBuilder?.setOngoing(true)
        notificationManager?.notify(NOTIFICATION_ID, notificationBuilder?.build())
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
