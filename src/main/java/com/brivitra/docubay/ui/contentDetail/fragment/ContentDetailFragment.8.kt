package com.brivitra.docubay.ui.contentDetail.fragment

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.ui.contentDetail.adapter.ContentGenreAdapter
import com.brivitra.docubay.ui.downloads.service.DownloadService
import com.brivitra.docubay.ui.search.fragment.SearchFragment
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.Constants
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.framework.CastSession
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import unnamed.visible

@AndroidEntryPoint
class ContentDetailFragment :
    Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {

    private var isSeries = false
    private var mLocation: PlaybackLocation? = null
    private var contentDescriptorList = arrayListOf<String>()
    private var isDownloaded: Boolean? = false
    private val broadcastReceiver: BroadcastReceiver

    companion object {
        fun newInstance(bundle: Bundle = Bundle()) = ContentDetailFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Downloads live under the app's external Downloads directory in "Docubay/<userId>", so each
     * user only sees their own files.
     */
    private fun checkIsContentDownloaded(content_Id: String) {
        isDownloaded = isContentDownloaded(
            File(
                baseActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Docubay/" + ConstantFunctions.getUserId()
            ), content_Id
        )

        if (ConstantFunctions.getIsDownloading()) {
            // An active download of this same content shows "Downloading" and counts as not
            // downloaded, even if a partial file already matches the id below.
            if (ConstantFunctions.getDownloadInfo()?.getContentId() == content_Id && ConstantFunctions.getDownloadInfo()?.isDownloading() == true) {
                vBinding.tvDownloadContent.text = "Downloading"
                isDownloaded = false
            }
        } else {
            // Series skip this block, so the download icon and label keep their current state for
            // series.
            if (!isSeries) {
                if (isDownloaded == true) {
                    vBinding.tvDownloadContent.text = "Downloaded"
                    vBinding.ivDownloadContent.setImageResource(R.drawable.ic_watchlist_added)
                    vBinding.ivDownloadContent.visible()
                    vBinding.tvDownloadContent.visible()
                } else {
                    vBinding.ivDownloadContent.setImageResource(R.drawable.ic_download)
                    vBinding.ivDownloadContent.visible()
                    vBinding.tvDownloadContent.visible()
                }
            }
        }
    }

    /**
     * Any file whose absolute path contains the id counts as a match, so one id that is a
     * substring of another also matches. A missing or unreadable directory gives null from
     * listFiles and returns false.
     */
    fun isContentDownloaded(parentDir: File, content_Id: String): Boolean {
        val files = parentDir.listFiles()

        files?.forEach { file ->
            val path = file.absolutePath
            if (path.contains(content_Id)) {
                return true
            }
        }

        return false
    }

    private fun callContentDescriptors(contentDescriptorList: List<String>) {
        val adapter = ContentGenreAdapter(
            baseActivity,
            contentDescriptorList,
            { title ->
                openFragment(
                    SearchFragment.newInstance(Bundle().apply { putString("SEARCH_TOPIC", title) }) to true,
                    2
                )
            }
        )

        vBinding.rvContentDescriptors.adapter = adapter
        vBinding.rvContentDescriptors.layoutManager =
            LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun showPermissionExplanationDialog() {
        val builder = AlertDialog.Builder(baseActivity)
        builder.setTitle("App Settings")
            .setMessage("Please allow the notification permission on app settings")
            .setPositiveButton("Open Settings") { _, _ ->
                openAppSettings()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .apply {
                // The dialog can only be closed with its buttons, not by tapping outside it or
                // pressing back.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            .show()
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${baseActivity.packageName}")
            startActivity(this)
        }
    }

    private fun updatePlaybackLocation(location: PlaybackLocation) {
        mLocation = location
        // Any location other than REMOTE is stored as LOCAL, so mLocation only ever holds REMOTE
        // or LOCAL.
        if (location != PlaybackLocation.REMOTE) {
            mLocation = PlaybackLocation.LOCAL
        }
    }

    private fun removeInterruptedDownload() {
        try {
            if (!isMyServiceRunning(DownloadService::class.java)) {
                // Only the first entry flagged "isDownloading" is removed, and the loop breaks
                // right after the removal, so the shifted indices are never read. This runs only
                // while DownloadService is not running, when such an entry can only be left over
                // from an interrupted download.
                for (i in 0 until Constants.downloadedContent.length()) {
                    try {
                        if (Constants.downloadedContent.getJSONObject(i).getBoolean("isDownloading")) {
                            Constants.downloadedContent.remove(i)
                            break
                        }
                    } catch (e: Exception) {
                        LogWriter.log(tAG, "removeInterruptedDownload - isDownloading Exception: $e")
                    }
                }
                // The cleaned list is written back under the current user id as key, so the stored
                // downloads match the in-memory list after the removal.
                val sharedPref =
                    baseActivity.getSharedPreferences("USER_DOWNLOADS", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.apply {
                    putString(ConstantFunctions.getUserId().toString(), Constants.downloadedContent.toString())
                }.apply()
            }
        }catch (e:Exception){
            LogWriter.log(tAG, "removeInterruptedDownload Exception: $e")
        }
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        try {
            val manager =
                baseActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for every running service, so a match is not missed because of a
            // result limit. Any failure is logged and reported as not running.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        }catch (e:Exception){
            LogWriter.log(tAG, "isMyServiceRunning Exception: $e")
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        Log.d(tAG, "onResume: ")
        // This listener is added on every resume and throws if sessionManagerListener is null. The
        // listener is not removed in the code shown here.
        viewModel.castContext?.sessionManager?.addSessionManagerListener(
            viewModel.sessionManagerListener!!, CastSession::class.java
        )
        // A connected cast session switches playback to REMOTE. Without one, including a session
        // that exists but is disconnected, playback is LOCAL.
        if (viewModel.castSession != null && viewModel.castSession?.isConnected == true) {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
        } else {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.LOCAL)
        }

        val intentFilter = IntentFilter().apply {
            addAction("Completed")
            addAction("Cancelled")
        }

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering "Completed" or "Cancelled". Below
        // API 26 no receiver is registered, yet onPause still unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) and above
            baseActivity.registerReceiver(broadcastReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 (API 26) and above
            baseActivity.registerReceiver(broadcastReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
        }

        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            // User id 1 is sent to sign-up instead of loading content.
            if (ConstantFunctions.getUserId() == 1) {
                openActivity(
                    ActivityState.Explicit(
                        SignUpActivity::class,
                        null,
                        true,
                        null,
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                )
            } else {
                callAPIs()
            }
        } else {
            baseActivity.showtoast(
                getString(R.string.no_internet_connection)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the receiver is only active while the
        // fragment is resumed.
        baseActivity.unregisterReceiver(broadcastReceiver)
    }

    override fun onStop() {
        super.onStop()
        Log.d(tAG, "onStop: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tAG, "onDestroy: ")
    }
}
