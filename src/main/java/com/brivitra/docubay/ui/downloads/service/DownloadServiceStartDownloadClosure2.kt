/*
 * Downloads one subtitle file for a queued item into a subtitles folder under its folder path,
 * then asks the service to start the item's main download. The URL's text decides the .vtt or .srt
 * extension. The file name joins the cleaned title and the language with double underscores.
 */
package com.brivitra.docubay.ui.downloads.service

import android.util.Log
import com.brivitra.docubay.model.download.DownloadDataQueue
import com.brivitra.docubay.utils.constant.ConstantFunctions
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

internal class DownloadServiceStartDownloadClosure2(
    private val downloadData: DownloadDataQueue,
    private val srtUrl: String,
    private val lan: String,
    private val service: DownloadService
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            // mkdir creates only this last folder, so folderPath must already exist; otherwise the
            // later file write throws into the catch.
            val fromFieArray = File(downloadData.folderPath + "/" + "subtitles" + "/")
            if (!fromFieArray.exists()) {
                fromFieArray.mkdir()
            }

            val url = URL(srtUrl)
            val connection = url.openConnection().apply {
                connect()
            }
            val inputStream = BufferedInputStream(url.openStream(), 8192)
            when {
                srtUrl.contains(".vtt") -> {
                    val tempName =
                        "${ConstantFunctions.getOnlyStrings(downloadData.title.toString())}__${ConstantFunctions.getOnlyStrings(lan)}__"
                    val subtitleFile = File(
                        fromFieArray, "$tempName.vtt"
                    )
                    val outputStream = FileOutputStream(subtitleFile)
                }

                srtUrl.contains(".srt") -> {
                    val tempName =
                        "${ConstantFunctions.getOnlyStrings(downloadData.title.toString())}__${ConstantFunctions.getOnlyStrings(lan)}__"
                    val subtitleFile = File(
                        fromFieArray, "$tempName.srt"
                    )
                    val outputStream = FileOutputStream(subtitleFile)

                }
            }

            // The .vtt test runs first, so a URL containing both, such as a path ending in .srt
            // with .vtt in its query, gets the .vtt name. A URL with neither returns null without
            // starting the main download.
            val tempData = when {
                srtUrl.contains(".vtt") ->
                    File(
                        fromFieArray,
                        "${ConstantFunctions.getOnlyStrings(downloadData.title.toString())}__${ConstantFunctions.getOnlyStrings(lan)}__.vtt"
                    )

                srtUrl.contains(".srt") ->
                    File(
                        fromFieArray,
                        "${ConstantFunctions.getOnlyStrings(downloadData.title.toString())}__${ConstantFunctions.getOnlyStrings(lan)}__.srt"
                    )

                else -> return null
            }

            val outputStream = FileOutputStream(tempData)
            val data = ByteArray(1024)

            var count: Int
            // count holds the bytes actually read, so a final short read of 300 bytes writes only
            // those 300 from the 1024-byte buffer.
            while ((inputStream.read(data).also { count = it }) != -1) {
                outputStream.write(data, 0, count)
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()

            // This is reached only after the subtitle copy completes; any exception above skips
            // it.
            service.startDownload(downloadData)
            Log.d("DownloadService", "Downloaded file successfully: ${tempData.absolutePath}")

        } catch (e: Exception) {
            Log.e(
                "DownloadService",
                "Error downloading file: ${e.message}" + "   " + srtUrl,
                e
            )
            e.printStackTrace()
            // Failures yield Unit, while success yields the Int returned by Log.d as the try
            // block's last value.
            Unit
        }
    }
}
