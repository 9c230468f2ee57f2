/*
 * Background work that fills the app's shared media cache with the start of each video URL passed
 * in its input data. doWork reads the URL array, starts one coroutine per URL and waits for all of
 * them before it reports success. Each coroutine streams its byte range through a cache-backed
 * data source, which writes the bytes into the shared cache as they are read. Errors are logged
 * per URL and do not fail the job.
 */
package com.brivitra.docubay.ui.docyByte.workManager

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.brivitra.docubay.utils.MyApplication

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll

private const val TAG = "PreCachingService"

class PreCachingService(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * Read when the worker is built, so a null application cache throws at construction.
     */
    private val simpleCache: Cache = MyApplication.simpleCache!!

    override suspend fun doWork(): Result = coroutineScope {
        val urls = inputData.getStringArray("KEY_STORY_DATA")
        if (urls != null) {

            val jobs = urls.map { url ->
                async {
                    val videoUri = Uri.parse(url)
                    // Covers bytes 0 to 511,999 of each video, because 512 × 1000 is 512,000.
                    val dataSpec = DataSpec(videoUri, 0, 512 * 1000, null)

                    val upstreamDataSourceFactory = DefaultDataSource.Factory(applicationContext)
                    preloadVideo(dataSpec, simpleCache, upstreamDataSourceFactory)
                }
            }

            // Waits for every download, and preloadVideo catches any exception inside it.
            jobs.joinAll()
        }
        // Also returned when the URL array is missing or every download failed.
        Result.success()
    }

    private fun preloadVideo(
        dataSpec: DataSpec?,
        simpleCache: Cache?,
        upstreamDataSourceFactory: DataSource.Factory?
    ) {
        Log.d(TAG, "preloadVideo")
        try {

            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(simpleCache!!)
                .setUpstreamDataSourceFactory(upstreamDataSourceFactory!!)
                .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(simpleCache)) // Write the bytes read into the cache

            val dataSource = cacheDataSourceFactory.createDataSource()
            val buffer = ByteArray(8 * 1024)


            dataSource.open(dataSpec!!)


            var totalRead = 0
            var bytesRead: Int
            // read returns -1 at the end of the requested range, and each pass reads at most 8,192
            // bytes.
            while (dataSource.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                totalRead += bytesRead
                Log.d(TAG, "Cached $totalRead bytes for: ${dataSpec.uri}")
            }


            dataSource.close()
            Log.d(TAG, "Caching completed for: ${dataSpec.uri}")
        } catch (e: Exception) {
            Log.e(TAG, "Error caching video for ${dataSpec?.uri}: ${e.message}", e)
        }
    }
}
