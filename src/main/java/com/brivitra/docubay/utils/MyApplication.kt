/*
 * Sets up process-wide services at startup and keeps the launcher icon in step with a stored
 * config. onCreate starts Firebase, creates a NetworkUtils whose callback saves fetched remote
 * config under "REMOTE_CONFIG", starts an ad nonce load that ends in palToken, and builds the
 * shared media cache once. The class also follows every activity's lifecycle: it marks each window
 * secure and counts started activities. When that count falls to zero it reads the saved config,
 * enables one launcher alias and disables the rest. attachBaseContext must run first, since
 * getContext() and updateIcon read mBaseContext.
 */
package com.brivitra.docubay.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.work.Configuration
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.logs.LogWriter
import com.facebook.appevents.AppEventsLogger
import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import java.util.UUID
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Application.ActivityLifecycleCallbacks, Configuration.Provider {
    /**
     * Set by Hilt during super.onCreate(), so workManagerConfiguration cannot be read before that
     * call has run.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    var NET = "false"
    private var remoteConfig: FirebaseRemoteConfig? = null
    private var nonceManager: NonceManager? = null
    private var nonceLoader: NonceLoader? = null
    private var consentSettings: ConsentSettings? = null

    override fun onCreate() {
        super.onCreate()

        // Firebase is started before NetworkUtils, whose network callback can fetch remote config,
        // and before the analytics and Crashlytics calls below.
        FirebaseApp.initializeApp(this)
        NetworkUtils(this)
        // This object receives every activity's lifecycle events, which drive the secure flag and
        // the started-activity count below.
        registerActivityLifecycleCallbacks(this)
        initializePalSdk()
        // LRU eviction keeps the cache at or under 90 * 1024 * 1024 = 94,371,840 bytes by dropping
        // the least recently used data first.
        val evictor = LeastRecentlyUsedCacheEvictor((90 * 1024 * 1024).toLong())
        val databaseProvider = ExoDatabaseProvider(this)
        // simpleCache lives in the companion, and a second SimpleCache on the same cacheDir folder
        // fails, so one is built only when none exists yet in this process.
        if (simpleCache == null) {
            simpleCache = SimpleCache(cacheDir, evictor, databaseProvider)
        }

        analytics = FirebaseAnalytics.getInstance(this)
        Branch.getInstance()
        Branch.getAutoInstance(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Builds the loader from default consent settings and starts a single nonce load. palToken
     * stays "" until the load ends, then holds the nonce on success or null on failure.
     */
    private fun initializePalSdk() {
        consentSettings = ConsentSettings.builder()
            .build()

        nonceLoader = consentSettings?.let { NonceLoader(this, it) }

        // Generate a nonce to be included in ad requests.
        generateNonceForAdRequest { nonce ->
            // Keep the nonce for later ad requests.
            palToken = nonce
        }
    }

    /**
     * Each call asks for a new NonceManager under a fresh random session id. The player size sent
     * is the whole display in pixels, taken from the system resources, not from a measured view.
     */
    private fun generateNonceForAdRequest(onComplete: (String?) -> Unit) {
        val nonceRequest = NonceRequest.builder()
            .playerType("com.brivitra.docubay")
            .playerVersion("1.1.121")
            .sessionId(UUID.randomUUID().toString())
            .videoPlayerHeight(Resources.getSystem().displayMetrics.heightPixels)
            .videoPlayerWidth(Resources.getSystem().displayMetrics.widthPixels)
            .willAdAutoPlay(true)
            .willAdPlayMuted(true)
            .build()

        // If nonceLoader is null no task exists, and onComplete is never called.
        val task = nonceLoader?.loadNonceManager(nonceRequest)
        task?.addOnSuccessListener { nonceManager ->
            this.nonceManager = nonceManager
            val nonce = nonceManager.nonce
            onComplete(nonce)
        }?.addOnFailureListener {
            // A failed load still calls back, with null, so palToken ends as null rather than its
            // "" start value.
            onComplete(null)
        }
    }

    companion object {
        const val TAG: String = "MyApplication"
        /**
         * Set in attachBaseContext; like any lateinit property, reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mBaseContext: Context
        lateinit var analytics: FirebaseAnalytics
        private val CONFIG = "config_dev"
        var logger: AppEventsLogger? = null
        var simpleCache: SimpleCache? = null
        /**
         * "" until the nonce load started in onCreate ends, then the nonce, or null if that load
         * failed.
         */
        var palToken: String? = ""

        @JvmStatic
        fun getContext(): Context {
            return mBaseContext
        }

        /**
         * Looks up FirebaseAnalytics for the given context on each call. An exception is printed
         * and swallowed, so logging an event does not throw to the caller.
         */
        fun logFirebaseEvent(context: Context, eventKey: String, bundle: Bundle) {
            try {
                val mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(context)
                mFirebaseAnalytics.logEvent(eventKey, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        var downloadedContent: JSONArray = JSONArray()
    }


    /**
     * Runs before onCreate, so the base context is stored before onCreate and anything it starts
     * call getContext().
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if (base != null) mBaseContext = base
    }

    /**
     * Rises in onActivityStarted and falls in onActivityStopped; zero means no activity of the app
     * is started.
     */
    private var activityCount = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // FLAG_SECURE on every window blocks screenshots and showing the window on non-secure
        // displays.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // When the last started activity stops, the launcher icon is recomputed from the config
        // NetworkUtils saved. The switch therefore happens only while none of the app's activities
        // is on screen.
        activityCount--
        if (activityCount == 0) {
            //while app in background fetch from local preference
            val onScreenConfig =
                AppPreferencesHelper(getContext()).getStringFromSharedPreference("REMOTE_CONFIG")
                    .notNull()
            onScreenConfig?.let {
                configDynamicAppIcons(JSONObject(it))
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * WorkManager reads this when it initializes. Workers are then built by the Hilt factory and
     * can receive injected dependencies.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    /**
     * Reads "dynamicAppIcon" as JSON text holding startDateTS and endDateTS in Unix seconds and an
     * iconName. If now falls in that range the named icon is set, else the default one. Example:
     * start 100 and end 200; now 150 gives setAppIcon(iconName), now 250 gives "DefaultAppIcon".
     * Missing dates read as 0, so the range 0..0 never holds the current time and the default is
     * used. An end before the start gives an empty range with the same result.
     */
    private fun configDynamicAppIcons(configObject: JSONObject) {
        try {
            configObject.optString("dynamicAppIcon").notNull()?.let {
                val dynamicAppIcon = JSONObject(it)
                val startDateTS = dynamicAppIcon.optLong("startDateTS")
                val endDateTS = dynamicAppIcon.optLong("endDateTS")
                val iconName = dynamicAppIcon.optString("iconName")
                val shouldInformUser = dynamicAppIcon.optBoolean("shouldInformUser")

                LogWriter.debugLog("ICON", "iconName is " + iconName)
                LogWriter.debugLog("ICON", "startDateTS is " + startDateTS)
                LogWriter.debugLog("ICON", "endDateTS is " + endDateTS)

                // If notNull yields null here, the outer let returns null too, so the ?: run
                // branch below still sets the default icon.
                iconName.notNull()?.let {
                    // Seconds, to match the stored timestamps; the range check includes both ends.
                    val currentUnixTimestamp = System.currentTimeMillis() / 1000
                    LogWriter.debugLog("ICON", "current time is " + currentUnixTimestamp)
                    val activeStatus =
                        currentUnixTimestamp in startDateTS..endDateTS
                    if (activeStatus) {
                        setAppIcon(it)
                    } else {
                        setAppIcon("DefaultAppIcon")
                    }
                }
            } ?: run {
                // Reached when notNull rejects either the dynamicAppIcon text or the iconName.
                setAppIcon("DefaultAppIcon")
            }
        } catch (e: Exception) {
            // JSON parse errors are printed here; they occur before any setAppIcon call, so no
            // icon setting has changed.
            e.printStackTrace()
        }
    }

    /**
     * Maps an icon name to one launcher component to enable and the other four to disable, with
     * class names built from packageName. Unknown names fall to else, which matches
     * "DefaultAppIcon" and enables the plain LauncherActivity.
     */
    private fun setAppIcon(iconName: String) {
        val packagePrefix = packageName
        when (iconName) {
            "DefaultAppIcon" -> {
                updateIcon(
                    "$packagePrefix.ui.launcher.activity.LauncherActivity",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityDiwaliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityXmasAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityRepublicAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityHoliAlias"
                )
            }

            "DiwaliAppIcon" -> {
                updateIcon(
                    "$packagePrefix.ui.launcher.activity.LauncherActivityDiwaliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityXmasAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityRepublicAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityHoliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivity"
                )

            }

            "ChristmasAppIcon" -> {
                updateIcon(
                    "$packagePrefix.ui.launcher.activity.LauncherActivityXmasAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityDiwaliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityRepublicAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityHoliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivity"
                )
            }

            "RepublicAppIcon" -> {
                updateIcon(
                    "$packagePrefix.ui.launcher.activity.LauncherActivityRepublicAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityDiwaliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityXmasAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityHoliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivity"
                )
            }

            "HoliAppIcon" -> {
                updateIcon(
                    "$packagePrefix.ui.launcher.activity.LauncherActivityHoliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityDiwaliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityXmasAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityRepublicAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivity"
                )
            }

            else -> {
                updateIcon(
                    "$packagePrefix.ui.launcher.activity.LauncherActivity",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityDiwaliAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityXmasAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityRepublicAlias",
                    "$packagePrefix.ui.launcher.activity.LauncherActivityHoliAlias"
                )

            }
        }
    }

    /**
     * Disables every listed alias first and enables the chosen one last. DONT_KILL_APP keeps the
     * process running across each change. Every call goes through getContext(), so mBaseContext
     * must already be set.
     */
    private fun updateIcon(enableIcon: String, vararg disableIcons: String) {
        LogWriter.log(NetworkUtils.TAG, "updateIcon called()")
        val pm = getContext().packageManager
        for (disableIcon in disableIcons) {
            pm.setComponentEnabledSetting(
                ComponentName(getContext(), disableIcon),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        pm.setComponentEnabledSetting(
            ComponentName(getContext(), enableIcon),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
