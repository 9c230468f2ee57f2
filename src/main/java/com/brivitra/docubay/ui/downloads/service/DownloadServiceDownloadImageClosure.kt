/*
 * Downloads the image at the queued item's URL through a blocking OkHttp call wrapped for Firebase
 * Performance tracing. It then passes the response body stream to the service's saveToFile at the
 * item's image path.
 */
package com.brivitra.docubay.ui.downloads.service

import android.util.Log
import com.brivitra.docubay.model.download.DownloadDataQueue
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

internal class DownloadServiceDownloadImageClosure(
    private val downloadData: DownloadDataQueue,
    private val service: DownloadService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The !! throws when imageUrl is null, and the catch below logs that the same way as a
            // network failure.
            val request =
                Request.Builder().url(downloadData.imageUrl!!).build()
            val response = FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(request))
            val inputStream = response.body?.byteStream()
            Log.d("DownloadService", "downloadImage: ")
            inputStream?.let { stream ->
                downloadData.imagePath?.let { imagePath ->
                    service.saveToFile(stream, imagePath)
                }
            }

        } catch (e: Exception) {
            Log.e("DownloadError", "Failed to download image", e)
        }
    }
}
