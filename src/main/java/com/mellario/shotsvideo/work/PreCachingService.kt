/*
 * Pre-fetches the start of each video URL from the worker's input into the shared ExoPlayer cache.
 * doWork reads a string array, starts one async download per URL inside a coroutineScope, then
 * waits for all of them before returning success. Each download reads through a CacheDataSource,
 * so the fetched bytes are written into the cache from MyApp.getSimpleCache().
 */
package com.mellario.shotsvideo.work

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.brivitra.docubay.utils.classes.MyApp
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreCachingService(appContext : Context , params : WorkerParameters) : CoroutineWorker(appContext , params)
{
    /**
     * The cache is fetched once when the worker is constructed, and every download in doWork
     * writes into it.
     */
    val cache = MyApp.getSimpleCache()

    override suspend fun doWork() : Result
    = coroutineScope{
            // the user agent must not be empty before any download starts
            val userAgent = Util.getUserAgent(applicationContext, "exo")
            if (TextUtils.isEmpty(userAgent)) {
                throw IllegalArgumentException()
            }
            // If the key is absent or its value is not a String array, the cast gives null and
            // nothing is downloaded, yet the work still succeeds.
            val videoList = inputData.keyValueMap["KEY_STORY_DATA"] as? Array<String>
            val tempList = videoList?.map { element ->
                async {
                    // only the first 512000 bytes of each video are cached
                    val dataSpec = DataSpec(Uri.parse(element), 0L, 512000L, null)
                    val context = applicationContext
                    val agent = Util.getUserAgent(context, "exo")
                    val requestProperties = HttpDataSource.RequestProperties()
                    if (TextUtils.isEmpty(agent)) {
                        throw IllegalArgumentException()
                    }
                    // 8000 and 8000 are the connect and read timeouts (ms) of DefaultHttpDataSource.
                    val ds = DefaultDataSource(context.applicationContext, DefaultHttpDataSource(agent, 8000, 8000, false, requestProperties))
                    try {
                        // CacheWriter pulls the DataSpec range through the cache-backed source,
                        // and errors are printed and swallowed, so one failed URL does not cancel
                        // the others.
                        CacheWriter(CacheDataSource(cache, ds), dataSpec, null, null).cache()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Suspends until every download ends, and a null list skips the wait.
            tempList?.awaitAll()
            Result.success()
    }

}
