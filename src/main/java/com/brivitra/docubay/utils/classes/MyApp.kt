package com.brivitra.docubay.utils.classes

import android.content.Context
import com.brivitra.docubay.utils.MyApplication
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File

/**
 * The older screens' name for the application's shared objects; each one is the one that
 * MyApplication holds, except the ExoPlayer 2 media cache that only those screens use.
 */
class MyApp {
    /**
     * analytics is copied once, when the companion is first used; later changes in MyApplication
     * are not seen. logger is read on every access.
     */
    companion object {
        /**
         * Read from MyApplication when this class is first used, after the application started.
         */
        @JvmField
        val analytics: FirebaseAnalytics = MyApplication.analytics

        fun getAnalytics(): FirebaseAnalytics = analytics

        val logger: AppEventsLogger?
            get() = MyApplication.logger

        fun getContext(): Context = MyApplication.getContext()

        /**
         * Made once by getSimpleCache under the companion's lock, because a second SimpleCache on
         * exo2_reels would throw IllegalStateException while this one is open. The limit is 90 ×
         * 1024 × 1024 = 94,371,840 bytes, and the least recently used spans are evicted beyond it.
         */
        private var reelsCache: SimpleCache? = null

        /**
         * One cache per directory is allowed, so it is made once, beside (not in) the Media3 cache.
         */
        @Synchronized
        fun getSimpleCache(): SimpleCache =
            reelsCache ?: SimpleCache(
                File(getContext().cacheDir, "exo2_reels"),
                LeastRecentlyUsedCacheEvictor(90L * 1024 * 1024),
                StandaloneDatabaseProvider(getContext())
            ).also { reelsCache = it }
    }
}
