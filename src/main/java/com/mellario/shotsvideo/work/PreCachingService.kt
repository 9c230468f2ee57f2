package com.mellario.shotsvideo.work

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import b7.k_2
import b7.o
import b7.q_2
import b7.y
import c7.j_2
import com.brivitra.docubay.utils.classes.MyApp
import d7.u_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreCachingService(appContext : Context , params : WorkerParameters) : CoroutineWorker(appContext , params)
{
    val cache = MyApp.getSimpleCache()

    override suspend fun doWork() : Result
    = coroutineScope{
            // the user agent must not be empty before any download starts
            val userAgent = u_2.x(applicationContext, "exo")
            HashMap<String, String>()
            if (TextUtils.isEmpty(userAgent)) {
                throw IllegalArgumentException()
            }
            // A missing key or a value that is not an Array<String> gives null, so no downloads
            // run and the work still succeeds.
            val videoList = inputData.keyValueMap["KEY_STORY_DATA"] as? Array<String>
            // Each URI is cached in its own async block, and awaitAll waits for all of them before
            // reporting success.
            val tempList = videoList?.map { element ->
                async {
                    // only the first 512000 bytes of each video are cached
                    val dataSpec = k_2(Uri.parse(element), 0L, 512000L, null)
                    val context = applicationContext
                    val agent = u_2.x(context, "exo")
                    val requestProperties = y()
                    if (TextUtils.isEmpty(agent)) {
                        throw IllegalArgumentException()
                    }
                    // 8000 and 8000 are passed as the two timeout values to q_2.
                    val ds = o(context.applicationContext, q_2(agent, 8000, 8000, false, requestProperties))
                    // A failed download is only printed, so one bad URI neither cancels the others
                    // nor fails the work.
                    try {
                        j_2.a(dataSpec, cache, j_2.a, ds)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            tempList?.awaitAll()
            Result.success()
    }

}
