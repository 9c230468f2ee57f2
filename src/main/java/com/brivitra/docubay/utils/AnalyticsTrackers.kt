package com.brivitra.docubay.utils

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

/**
 * One Google Analytics tracker per target, made on first use. initialize must run first (the
 * older Application class calls it in onCreate).
 */
class AnalyticsTrackers private constructor(private val context: Context) {

    enum class Target {
        APP
    }

    /**
     * Only touched inside the synchronized get, so concurrent first calls make one tracker.
     */
    private val trackers = HashMap<Target, Tracker>()

    /**
     * The app has no tracking id of its own, so the tracker is made with an empty one.
     */
    @Synchronized
    fun get(target: Target): Tracker = trackers.getOrPut(target) {
        when (target) {
            Target.APP -> GoogleAnalytics.getInstance(context).newTracker("")
        }
    }

    companion object {
        private var instance: AnalyticsTrackers? = null

        @JvmStatic
        @Synchronized
        fun initialize(context: Context) {
            // A second initialize is ignored. The application context is kept so no activity
            // outlives its screen here.
            if (instance == null) {
                instance = AnalyticsTrackers(context.applicationContext)
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AnalyticsTrackers =
            instance ?: throw IllegalStateException("Call initialize() before getInstance()")
    }
}
