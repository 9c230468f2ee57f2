/*
 * Runs the launch screen: it starts the version check and header fetch, plays a bundled splash
 * video, and routes a deep link URI or intent extras to a target screen. onCreated fires the
 * view-model calls and then setData, which handles routing. onResume starts the video, and its
 * completion listener opens MainActivity through startNextActivity. onResume also moves a stored
 * download list under the current user's key and into MyApplication.downloadedContent. Network
 * results come back through handleNetworkSuccess, which saves version data to preferences, and
 * handleNetworkException, which shows a retry dialog that re-issues the call through retryAPI.
 */
package com.brivitra.docubay.ui.launcher.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.VideoView
import androidx.activity.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.databinding.ActivityLauncherBinding
import com.brivitra.docubay.model.versionCheck.VersionCheckResponse
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment
import com.brivitra.docubay.ui.launcher.viewModel.LauncherViewModel
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity
import com.brivitra.docubay.ui.membership.activity.MyMembershipActivity
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.notNullInt
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.extensions.notNullIntBoolean
import com.brivitra.docubay.utils.extensions.hideKeyboard
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import java.io.File
import org.json.JSONArray

/**
 * Hilt injects into this activity through its Hilt_LauncherActivity base, which is what lets
 * viewModels() below supply LauncherViewModel and its preferencesHelper.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity<ActivityLauncherBinding>() {


    override fun getLayoutResId(): Int = R.layout.activity_launcher
    override fun getTAG(): String = LauncherActivity::class.java.simpleName

    override val viewModel: LauncherViewModel by viewModels()

    override fun getViewBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun getFragmentResId(): Int {
        TODO()
    }

    override fun onClick(v: View?) {
        v?.hideKeyboard()
        ConstantFunctions.isDoubleClick(v)
    }

    /**
     * The version check and header fetch are only started here, so their results arrive later
     * through handleNetworkSuccess or handleNetworkException while routing in setData goes ahead.
     * SHOW_PAGE_BLOCKER is reset to true on every creation.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        viewModel.callVersionCheck("1")
        viewModel.callGetXCCHeaders()
        viewModel.preferencesHelper.writeBooleanToSharedPreference(
            "SHOW_PAGE_BLOCKER",
            true
        )
        setData()
    }

    override fun setData() {
        val videoView: VideoView = vBinding.videoView

        // The video source is only set here; playback starts in onResume, where the completion
        // listener is also attached.
        val uri: Uri = getURLForResource(this, R.raw.splashscreen)
        videoView.setVideoURI(uri)

        try {

            // Branch setup and everything after it sit inside the try, so any exception here or in
            // routing is logged by the catch at the end and the splash carries on.
            setUpBranchSession()

            ConstantFunctions.getAdvertisingId(this) { adInfoId ->
                LogWriter.log(getTAG(), "adInfoId: $adInfoId")
            }

            val intent = intent
            if (intent != null) {
                val uri = intent.data
                // For a deep link, param is the last path segment and lastWord is the text after
                // its last hyphen. For example, "some-film-123" gives lastWord "123". With no
                // hyphen, lastIndexOf returns -1, so the substring starts at 0 and lastWord equals
                // param. An empty segment list makes the index -1, which throws and is caught
                // below.
                if (uri?.pathSegments != null) {
                    if (uri?.pathSegments != null) {
                        val param =
                            uri?.pathSegments!![uri.pathSegments!!.size - 1]
                        var lastWord: String = param.substring(param.lastIndexOf("-") + 1)

                        LogWriter.log(getTAG(), "param: $param :: lastWord: $lastWord")
                        // Matches are case-insensitive and use only the text after the last
                        // hyphen, so a segment such as "x-subscription" also routes to
                        // ManageMembershipActivity.
                        if (lastWord.equals("is_subscribe=true", ignoreCase = true)) {
                            openActivity(
                                ActivityState.Explicit(
                                    MyMembershipActivity::class,
                                    null,
                                    true,
                                    null,
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        } else if (lastWord.equals("subscription", ignoreCase = true)) {
                            openActivity(
                                ActivityState.Explicit(
                                    ManageMembershipActivity::class,
                                    null,
                                    true,
                                    null,
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        } else if (lastWord.equals("profile", ignoreCase = true)) {
                            Log.d(getTAG(), "setData: profile")
                            openActivity(
                                ActivityState.Explicit(
                                    MainActivity::class,
                                    Bundle().apply {
                                        putBoolean("FROM_DEEPLINK", true)
                                        putString("SCREEN_NAME", "profile")
                                    },
                                    true,
                                    null,
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        } else {
                            // Any other non-empty segment is treated as content. The whole segment
                            // is passed as the slug and lastWord as the id. Login state chooses
                            // MainActivity or SignUpActivity, and both are opened with NEW_TASK |
                            // CLEAR_TASK, unlike the NO_ANIMATION branches above.
                            if (param.isNotEmpty()) {
                                if (ConstantFunctions.isLoggedIn()) {
                                    Log.d(getTAG(), "setData: isLoggedIn")
                                    openActivity(
                                        ActivityState.Explicit(
                                            MainActivity::class,
                                            Bundle().apply {
                                                putString("DOC_CONTENT_SLUG", param)
                                                putString("DOC_CONTENT_ID", lastWord)
                                                putBoolean("FROM_DEEPLINK", true)
                                                putString("SCREEN_NAME", "content_details")
                                            },
                                            true,
                                            null,
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                    )
                                } else {
                                    openActivity(
                                        ActivityState.Explicit(
                                            SignUpActivity::class,
                                            Bundle(),
                                            true,
                                            null,
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                    )
                                }
                            }
                        }

                    }
                } else {
                    // Without a data URI, extras carrying a non-empty DOC_CONTENT_ID are routed
                    // the same way as a content link. DOC_CONTENT_SLUG is copied as found and may
                    // be null.
                    if (intent.extras != null) {
                        val bundle = intent.extras
                        if (!bundle?.getString("DOC_CONTENT_ID").isNullOrEmpty()) {
                            if (ConstantFunctions.isLoggedIn()) {
                                openActivity(
                                    ActivityState.Explicit(
                                        MainActivity::class,
                                        Bundle().apply {
                                            putString("DOC_CONTENT_SLUG", bundle!!.getString("DOC_CONTENT_SLUG"))
                                            putString("DOC_CONTENT_ID", bundle!!.getString("DOC_CONTENT_ID"))
                                            putBoolean("FROM_DEEPLINK", true)
                                            putString("SCREEN_NAME", "content_details")
                                        },
                                        true,
                                        null,
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                )
                            } else {
                                Log.d(getTAG(), "setData:loggedIn ${ConstantFunctions.isLoggedIn()}")

                                openActivity(
                                    ActivityState.Explicit(
                                        SignUpActivity::class,
                                        Bundle(),
                                        true,
                                        null,
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            // Only the exception message is logged, and routing stops at the step that failed.
            Log.d(getTAG(), "setData:launcher ${e.message}")
        }

    }
    // function to return the resource path
    private fun getURLForResource(context: Context, resourceId: Int): Uri {
        return Uri.parse("android.resource://" + context.packageName + File.separator + resourceId)
    }

    override fun onResume() {
        super.onResume()


        // A screen-view event is logged on every resume, not only on the first launch.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.SplashScreen.toString())
        MyApplication.logFirebaseEvent(this@LauncherActivity, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Reaching the end of the splash video is what moves on to MainActivity.
        vBinding.videoView.setOnCompletionListener {
            startNextActivity()
        }
        vBinding.videoView.setZOrderOnTop(true);
        vBinding.videoView.start()

        // Download migration runs only when getSessionId() passes notNullBoolean. USER_DOWNLOADS
        // keeps a legacy JSON array under "DOWNLOADS" and per-user arrays under the user id
        // string.
        if (ConstantFunctions.getSessionId().notNullBoolean()) {
            val download = getSharedPreferences("USER_DOWNLOADS", MODE_PRIVATE)
            val userDownload = ConstantFunctions.getUserId()
            val downloadedContentOLD = download.getString("DOWNLOADS", "")
            // When both lists exist, the legacy entries come first and the user's entries are
            // appended. For example, legacy [a,b] plus user [c] gives [a,b,c], which is saved
            // under the user id, and "DOWNLOADS" is removed. A parse error skips the write, so the
            // stored data stays unchanged.
            if (downloadedContentOLD.notNullBoolean() && userDownload.notNullIntBoolean()) {
                try {
                    MyApplication.downloadedContent = JSONArray(downloadedContentOLD)
                    val jsonArray = JSONArray(download.getString(userDownload.toString(), "[]"))
                    for (i in 0 until jsonArray.length()) {
                        MyApplication.downloadedContent.put(jsonArray.get(i))
                    }
                    val sharedPreferences: SharedPreferences.Editor = download.edit()
                    sharedPreferences.putString(
                        ConstantFunctions.getUserId().toString(),
                        MyApplication.downloadedContent.toString()
                    )
                    sharedPreferences.remove("DOWNLOADS")
                    sharedPreferences.apply()
                } catch (e: java.lang.Exception) {
                    LogWriter.log(getTAG(), "download & downloadedContent Exception: $e")
                }
            } else if (downloadedContentOLD.notNullBoolean()) {
                try {
                    MyApplication.downloadedContent = JSONArray(downloadedContentOLD)

                    val sharedPreferences: SharedPreferences.Editor = download.edit()
                    sharedPreferences.putString(
                        ConstantFunctions.getUserId().toString(),
                        MyApplication.downloadedContent.toString()
                    )
                    sharedPreferences.remove("DOWNLOADS")
                    sharedPreferences.apply()
                } catch (e: java.lang.Exception) {
                    LogWriter.log(getTAG(), "download Exception: $e")
                }
            } else if (userDownload.notNullIntBoolean()) {
                try {
                    MyApplication.downloadedContent = JSONArray(download.getString(userDownload.toString(), "[]"))
                } catch (e: java.lang.Exception) {
                    LogWriter.log(getTAG(), "userDownload Exception: $e")
                }
            }
        }
    }

    /**
     * Opens MainActivity with NO_ANIMATION and no extras, whatever the "Action" extra holds.
     */
    private fun startNextActivity() {
        val intent = intent
        intent?.getStringExtra("Action")

        openActivity(
            ActivityState.Explicit(
                MainActivity::class,
                null,
                true,
                null,
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        )
    }

    /**
     * Starts a Branch session with the launching URI. The callback only logs the referring title,
     * identifier and metadata, or the init error, and has no effect on routing.
     */
    private fun setUpBranchSession() {
        Branch.sessionBuilder(this).withCallback { referringParams, _, error ->
            if (error != null) {
                LogWriter.log(getTAG(), "Branch init failed. Caused by: ${error.message}")
            } else {
                LogWriter.log(getTAG(), "title: ${referringParams?.title}")
                LogWriter.log(getTAG(), "canonicalIdentifier: ${referringParams?.canonicalIdentifier}")
                LogWriter.log(getTAG(), "contentMetadata: ${referringParams?.contentMetadata?.convertToJson()}")
            }
        }.withData(intent?.data).init()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the video so playback does not continue after the activity is gone.
        vBinding.videoView.stopPlayback()
    }


    /**
     * callName is the api string carried by NetworkState. Only the version-check URL maps to a
     * call, and any other name does nothing on retry.
     */
    private fun retryAPI(callName: String) {
        when (callName) {
            "https://api.videoapp.example/check/version" -> viewModel.callVersionCheck("1")
        }
    }


    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", NetworkException: " + networkState.error
        )
        // Each network failure shows a new dialog whose retry action re-issues the failed call by
        // its api name.
        NoInternetDialogFragment.newInstance(Bundle()) {
            retryAPI(networkState.api)
        }.show(supportFragmentManager, "")
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // The full response is logged as pretty JSON with nulls kept and HTML left unescaped.
        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", Response:" + GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .setPrettyPrinting().create().toJson(networkState.serviceResult)
        )

        when (networkState.api) {
            "https://api.videoapp.example/check/version" -> {
                // The cast assumes the version-check endpoint always yields a
                // VersionCheckResponse. Any other type throws a ClassCastException here.
                val commonResponse = networkState.serviceResult as VersionCheckResponse
                when (commonResponse.success.getStates()) {
                    is ResponseStates.success -> {
                        commonResponse.data?.let {
                            // The current version is stored as a string under VERSION_CURRENT only
                            // when notNullInt gives a non-null value. Otherwise nothing is saved.
                            val currentVersion = it.currentVersion.notNullInt()
                            if (currentVersion != null) {
                                viewModel.preferencesHelper.writeStringToSharedPreference(
                                    "VERSION_CURRENT",
                                    currentVersion.toString()
                                )
                                // Only an explicit true triggers the preference clear, so a null
                                // or false is_cache_clear leaves preferences as they are.
                                if (commonResponse.data!!.is_cache_clear == true){
                                    viewModel.preferencesHelper.removeSharedPreference()
                                }

                                // VERSION_DATA is written after the optional clear, so it is
                                // stored even when the clear runs.
                                viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                    "VERSION_DATA",
                                    it
                                )

                            }
                        }
                    }

                    is ResponseStates.failure -> {

                    }

                    else -> {}
                }

            }
        }
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {


    }
}
