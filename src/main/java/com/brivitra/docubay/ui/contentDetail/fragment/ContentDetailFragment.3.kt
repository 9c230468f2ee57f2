package com.brivitra.docubay.ui.contentDetail.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.utils.constant.ConstantFunctions.filmsData
import com.brivitra.docubay.utils.constant.ConstantFunctions.getIsUserSubscribe
import com.brivitra.docubay.utils.constant.ConstantFunctions.homeData
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.constant.ConstantFunctions.isLoggedIn
import com.brivitra.docubay.utils.constant.ConstantFunctions.seriesData
import com.brivitra.docubay.utils.constant.ConstantFunctions.userData
import com.brivitra.docubay.utils.constant.ConstantFunctions.userId
import com.brivitra.docubay.utils.extensions.showtoast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import visible

@AndroidEntryPoint
class ContentDetailFragment : Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle = Bundle()) = ContentDetailFragment().apply {
            arguments = bundle
        }
    }

    private var isAddedWatch: Boolean = false
    private var isClickOnWatchTrailer: Boolean = false
    private var isPremium: Boolean = false
    private var isReleasingSoon: Boolean = false
    private var str_content_Id: String = ""
    private var str_series_content_Id: String = ""
    private var str_content_type: String = ""
    private var str_share_url: String = ""
    private var str_share_title: String = ""
    private var isDownloaded: Boolean? = false


    private fun hasWritePermission(): Boolean {
        // From API 33 (TIRAMISU) storage access is split into per-media permissions, and all three
        // must be granted. Below that, both legacy external storage permissions are required.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                baseActivity as Context, Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity as Context, Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity as Context, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                baseActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity as Context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    private fun showGoToSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Denied")
            .setMessage("Storage permission is permanently denied. Please go to settings to enable it.")
            .setPositiveButton("Go to Settings") { _, _ ->
                // Open app settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package" scheme with the app's package name opens this app's own
                    // details page in system settings.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }.setNegativeButton("Cancel", null).show()
    }

    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(requireContext()).setTitle("Permission Needed")
            .setMessage("The app needs storage permissions to save files.")
            .setPositiveButton("Grant") { _, _ ->
                // After the user clicks "Grant", we request permission
                requestPermissions()
            }.setNegativeButton("Cancel", null).show()
    }


    private fun callDownloadObserveData() {

        // This observes with the activity as lifecycle owner, so the observer lives until the
        // activity is destroyed, not the fragment's view.
        viewModel.errorMessage.observe(baseActivity as LifecycleOwner) { message ->

            if (message == "Session Invalid. Please log in again") {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)

                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)

                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            }

        }

    }


    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This array is requested on API 33 and up, but hasWritePermission checks only the
            // three READ_MEDIA_* permissions there. Its order decides which grants
            // onRequestPermissionsResult inspects.
            ActivityCompat.requestPermissions(
                baseActivity as Activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
                ), REQUEST_PERMISSION_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                baseActivity as Activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only the first two results are checked. On API 33 and up the request lists the
            // legacy storage permissions first, so index 0 and 1 are WRITE/READ_EXTERNAL_STORAGE,
            // not the media permissions that hasWritePermission tests. The array also has to hold
            // at least two entries here, or index 1 throws.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                baseActivity.showtoast("Permission denied")
                showPermissionExplanationDialog()
            }
        }
    }

    /**
     * Request code 0 is compared in onRequestPermissionsResult to tell this request apart from
     * others.
     */
    private val REQUEST_PERMISSION_CODE = 0

    private fun contentDownloadedList(parentDir: File): Int {
        // listFiles returns null when the folder does not exist yet or cannot be read, and that
        // counts as zero downloads.
        return parentDir.listFiles()?.size ?: 0
    }

    private fun setOnClickListeners() {
        vBinding.ivShareContent.setOnClickListener {
            isDoubleClick(it)
            shareURL(str_share_url, str_share_title, str_share_url)
        }
        vBinding.tvShareContent.setOnClickListener {
            isDoubleClick(it)
            shareURL(str_share_url, str_share_title, str_share_url)
        }
        vBinding.downloadPlaceHolder.setOnClickListener {
            // Downloads are kept per user under the app-specific downloads directory. If
            // getExternalFilesDir returns null, File treats the parent as absent and the path
            // becomes relative.
            val parentDir = File(
                baseActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Docubay/${userId}"
            )
            val paths = contentDownloadedList(parentDir)
            if (isLoggedIn()) {
                if (getIsUserSubscribe()) {
                    // Both "Yearly" and "Annually" bypass the download count limit, compared
                    // case-insensitively. A null plan name compares unequal, which falls through
                    // to the limited path.
                    if (userData?.subscriptions?.plan_name.equals("Yearly",true)
                        || userData?.subscriptions?.plan_name.equals("Annually",true)) {
                        if(!isReleasingSoon){
                            startDownloadVideo()
                        }else{
                            baseActivity.showtoast(getString(R.string.releasing_soon))
                        }
                    } else {
                        // This applies to non-yearly subscribers only. It counts every entry in
                        // the user's download folder, so a fourth item is still allowed (3 > 3 is
                        // false) and a fifth is refused.
                        if (paths > 3) {
                            baseActivity.showtoast(getString(R.string.download_limit))
                        } else {
                            if(!isReleasingSoon){
                                startDownloadVideo()
                            }else{
                                baseActivity.showtoast(getString(R.string.releasing_soon))
                            }
                        }
                    }
                } else {
                    ChromeCastDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
                }
            } else {
                LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
            }
        }
        vBinding.ivWatchlistContent.setOnClickListener {
            if (isLoggedIn()) {
                // The flag is flipped before the API call and the UI update, so the add/delete
                // choice follows the new state. str_content_Id.toInt() throws if the id is empty
                // or not numeric.
                isAddedWatch = !isAddedWatch
                viewModel.updateSharedData(str_content_Id, isAddedWatch)
                if (isAddedWatch) {
                    callWatchLaterAPI("add")
                    updateHomeDataWatchlist(str_content_type, str_content_Id.toInt(), isAddedWatch)
                    watchlistBackground(isAddedWatch, getString(R.string.added_to_watchlist))
                    // branchData is called only when an item is added, not when it is removed.
                    branchData()
                } else {
                    callWatchLaterAPI("delete")
                    watchlistBackground(isAddedWatch, getString(R.string.removed_from_watchlist))
                    updateHomeDataWatchlist(str_content_type, str_content_Id.toInt(), isAddedWatch)
                }
            } else {
                LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
            }

        }
        vBinding.tvReleasingSoon.setOnClickListener {
            // Non-premium content plays without any login or subscription check. Premium content
            // needs a login, then an active subscription.
            if (!isPremium) {
                isDoubleClick(vBinding.tvReleasingSoon)
                if (str_content_type.equals("EPISODE", true)) {
                    // Episodes are played and downloaded by their series content id, not by
                    // str_content_Id.
                    callPlayerAPI(str_series_content_Id)
                } else {
                    // Content that is not an episode is forced to the VIDEO type before the player
                    // call. This overwrites any earlier value, such as PROMO set by the trailer
                    // button.
                    str_content_type = "VIDEO"
                    callPlayerAPI(str_content_Id)
                }
            } else {
                if (isLoggedIn()) {
                    if (getIsUserSubscribe()) {
                        isDoubleClick(vBinding.tvReleasingSoon)
                        if (str_content_type.equals("EPISODE", true)) {
                            callPlayerAPI(str_series_content_Id)
                        } else {
                            str_content_type = "VIDEO"
                            callPlayerAPI(str_content_Id)
                        }
                    } else {
                        ChromeCastDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
                    }
                } else {
                    LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
                }
            }
        }
        vBinding.tvWatchTrailer.setOnClickListener {
            isDoubleClick(vBinding.tvWatchTrailer)
            isClickOnWatchTrailer = true
            // The type is set to PROMO before the call so the player request fetches the trailer
            // for the same content id.
            str_content_type = "PROMO"
            callPlayerAPI(str_content_Id)
        }

    }


    private fun startDownloadVideo() {
        // The subscription is checked again here because startDownloadVideo may be reached without
        // the click handler's check.
        if (getIsUserSubscribe()) {
            if (hasWritePermission()) {
                // The !! throws if isDownloaded is ever set to null. Content that is already
                // downloaded silently does nothing.
                if (!isDownloaded!!) {
                    if (str_content_type.equals("EPISODE", true)) {
                        callDownloadAPI(str_series_content_Id)
                    } else {
                        callDownloadAPI(str_content_Id)
                    }
                }
            } else {
                requestPermissions()
            }
        } else {
            ChromeCastDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
        }
    }

    private fun updateHomeDataWatchlist(type: String, id: Int, isWatchlist: Boolean) {
        if (type.equals("DEFAULT", true)) {
            val data = homeData
            // The !! throws if the cached data or its lists is null. Only the first content of
            // each list is compared against the id. The first match is flagged and the loop stops,
            // so later duplicates stay unchanged.
            for (index in data?.lists?.indices!!) {
                val list = data?.lists?.get(index)
                val homeId = list?.contents?.get(0)?.ID
                if (homeId == id) {
                    list?.contents?.get(0)?.setWatchList(isWatchlist)
                    break
                }
            }
            // The whole cached object is written back, even when no list matched, so the stored
            // copy matches the in-memory one.
            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                "HOME_CONTENT_DATA",
                data
            )
        } else if (type.equals("MOVIES", true)) {
            val filmData = filmsData
            // Same rule as the home cache: only contents[0] of each list is matched, and a null
            // cache throws.
            for (index in filmData?.lists?.indices!!) {
                val list = filmData?.lists?.get(index)
                val filmId = list?.contents?.get(0)?.ID
                if (filmId == id) {
                    list?.contents?.get(0)?.setWatchList(isWatchlist)
                    break
                }
            }
            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                "FILMS_CONTENT_DATA",
                filmData
            )
        } else if (type.equals("SERIES", true)) {
            // This local shadows the imported seriesData, so the loop and the write act on the
            // value read at this point.
            val seriesData = seriesData
            for (index in seriesData?.lists?.indices!!) {
                val list = seriesData?.lists?.get(index)
                val seriesContentId = list?.contents?.get(0)?.ID
                if (seriesContentId == id) {
                    list?.contents?.get(0)?.setWatchList(isWatchlist)
                    break
                }
            }
            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                "SERIES_CONTENT_DATA",
                seriesData
            )
        }
    }

    private fun watchlistBackground(isWatched: Boolean, toastMsg: String) {
        if (isWatched) {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist_added)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        } else {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        }
        // An empty message updates only the icon and shows no toast.
        if (toastMsg.isNotEmpty()) {
            baseActivity.showtoast(toastMsg)
        }
    }
}
