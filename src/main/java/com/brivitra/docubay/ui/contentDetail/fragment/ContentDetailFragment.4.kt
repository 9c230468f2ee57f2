package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.contentDetail.utils.DownloadInfo
import com.brivitra.docubay.ui.downloads.service.DownloadService
import com.brivitra.docubay.utils.analytics.AppsFlyer_Events
import com.brivitra.docubay.utils.analytics.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.Constants
import com.brivitra.docubay.utils.customView.blurView.BlurAlgorithm
import com.brivitra.docubay.utils.customView.blurView.RenderEffectBlur
import com.brivitra.docubay.utils.customView.blurView.RenderScriptBlur
import com.brivitra.docubay.utils.downloads.TempDownloads
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint
class ContentDetailFragment : BaseFragment<FragmentContentDetailBinding>() {

    private var str_p_contentData: DocuByteContent? = null
    private var str_p_showContentData: ShowDetails? = null
    private var str_content_Id = ""
    private var str_series_content_Id = ""
    private var str_content_type = ""
    private var str_p_episode_title = ""
    private var str_p_genres = ""

    /**
     * Sends a Watchlater event; show details take priority over episode content when both are set.
     */
    private fun branchData() {
        val map: HashMap<String, Any?> = HashMap()
        map["isAdded"] = "true"
        if (str_p_showContentData != null) {
            map[AppsFlyer_Events.Title.events] = str_p_episode_title
            map[AppsFlyer_Events.ContentType.events] = str_content_type
            map[AppsFlyer_Events.Genres.events] = str_p_genres
            // toString() on a null field gives the text "null", so missing show fields are sent as
            // that string rather than being left out.
            map[AppsFlyer_Events.ContentID.events] = str_p_showContentData?._id.toString()
            map[AppsFlyer_Events.Bay.events] = str_p_showContentData?.genres.toString()
            map[AppsFlyer_Events.Language.events] = str_p_showContentData?.language.toString()
            map[AppsFlyer_Events.PublishStartDate.events] = str_p_showContentData?.publish_start_date.toString()
            map[AppsFlyer_Events.Duration.events] = str_p_showContentData?.duration.toString()
            map[AppsFlyer_Events.CTUserDuration.events] = str_p_showContentData?.user_duration.toString()
            map[AppsFlyer_Events.CTReleaseDate.events] =
                str_p_showContentData?.release_date.toString()
        } else {
            // Without show details, title and genres are required; either being null throws a
            // NullPointerException here.
            map[AppsFlyer_Events.Title.events] = str_p_contentData!!.title!!
            map[AppsFlyer_Events.ContentType.events] = str_content_type
            map[AppsFlyer_Events.Genres.events] = str_p_genres
            map[AppsFlyer_Events.ContentID.events] = str_p_contentData?._id.toString()
            map[AppsFlyer_Events.Bay.events] = str_p_contentData!!.genres!!
            map[AppsFlyer_Events.Language.events] = str_p_contentData?.language.toString()
            map[AppsFlyer_Events.PublishStartDate.events] =
                str_p_contentData?.publish_start_date.toString()
            map[AppsFlyer_Events.Duration.events] = str_p_contentData?.duration.toString()
            map[AppsFlyer_Events.CTUserDuration.events] =
                str_p_contentData?.user_duration.toString()
            map[AppsFlyer_Events.CTReleaseDate.events] =
                str_p_contentData?.release_date.toString()
        }
        ConstantFunctions.branchLogsEvents(
            requireContext(),
            Branch_Events.Watchlater.events.toString(),
            map
        )
    }

    /**
     * Downloads only start for a content id that parses as a non-zero integer; a non-numeric id is
     * logged and silently ignored, with no toast or dialog.
     */
    private fun downloadContent(contentId: String) {
        var contentDownload = false
        try {
            val number = contentId.toInt()
            LogWriter.log(TAG, "downloadContent - number: $number")
            contentDownload = number != 0
        } catch (e: Exception) {
            LogWriter.log(TAG, "downloadContent - number Exception: $e")
        }
        if (contentDownload) {
            var noDownload = false
            var downloadCount = 0
            if (ConstantFunctions.isUserSubscribe) {
                // Maximum number of downloads allowed for the user's plan
                var items = 0
                // items stays 0 when userData is null, so any stored download then reaches the cap
                // check with a limit of zero.
                if (ConstantFunctions.userData != null && ((ConstantFunctions.userData?.subscriptions != null && ConstantFunctions.userData?.subscriptions?.plan_name != "") || ConstantFunctions.isUserSubscribe)) {
                    // Plan names are compared without case; Quarterly and Monthly allow 3 stored
                    // items, while Yearly, Annually and any other name allow 10000.
                    items =
                        if (ConstantFunctions.userData?.subscriptions?.plan_name != null && ConstantFunctions.userData?.subscriptions?.plan_name.equals(
                                "Quarterly",
                                true
                            )
                        ) {
                            3
                        } else if (ConstantFunctions.userData?.subscriptions?.plan_name != null && ConstantFunctions.userData?.subscriptions?.plan_name.equals(
                                "Monthly",
                                true
                            )
                        ) {
                            3
                        } else if (ConstantFunctions.userData?.subscriptions?.plan_name != null && ConstantFunctions.userData?.subscriptions?.plan_name.equals(
                                "Yearly",
                                true
                            )
                        ) {
                            10000
                        } else if (ConstantFunctions.userData?.subscriptions?.plan_name != null && ConstantFunctions.userData?.subscriptions?.plan_name.equals(
                                "Annually",
                                true
                            )
                        ) {
                            10000
                        } else {
                            10000
                        }
                }
                // An empty download list sets noDownload to true, but downloadCount stays 0, so
                // the quota check below still runs and can start the first download.
                if (Constants.downloadedContent.length() > 0) {
                    for (i in 0 until Constants.downloadedContent.length()) {
                        var contents: TempDownloads? = null
                        try {
                            contents = TempDownloads(Constants.downloadedContent.getJSONObject(i))
                            // Each stored entry is matched by numeric ID; a malformed entry throws
                            // JSONException, which is printed and skipped so the rest of the list
                            // is still scanned.
                            if (contents.ID == contentId.toInt()) {
                                noDownload = Constants.downloadedContent.getJSONObject(i)
                                    .getBoolean("isDownloading")
                                // The loop breaks on the first match, so downloadCount is at most
                                // 1 and only marks whether this content already appears in the
                                // list.
                                downloadCount++
                                break
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    noDownload = true
                }

                // A matching entry that is still downloading takes this empty branch, so a second
                // request for an in-progress item does nothing.
                if (downloadCount != 0 && noDownload) {

                } else {
                    // A matching entry that is not downloading means the item is already stored,
                    // so the user gets a toast instead of a second copy.
                    if (downloadCount != 0) {
                        (baseActivity as Context).showtoast(resources.getString(R.string.already_contents))
                    } else {
                        // The cap counts every stored entry, including ones still in progress; for
                        // example, a Monthly plan with 3 entries already stored is refused the
                        // fourth.
                        if (Constants.downloadedContent.length() >= items) {
                            if ((ConstantFunctions.userData?.subscriptions != null && ConstantFunctions.userData?.subscriptions?.plan_name != null) || ConstantFunctions.isUserSubscribe) {
                                (baseActivity as Context).showtoast(resources.getString(R.string.maxdownload))
                            } else {
                                ChromeCastDialogFragment.newInstance(Bundle())
                                    .show(baseActivity.getSupportFragmentManager(), "")
                            }
                        } else {
                            // Episodes are requested by str_series_content_Id rather than
                            // str_content_Id, so the download request carries that id.
                            if (str_content_type.equals("EPISODE", true)) {
                                callDownloadAPI(str_series_content_Id)
                            } else {
                                callDownloadAPI(str_content_Id)
                            }
                        }
                    }
                }
            } else {
                // Users without a subscription get this dialog instead of a download.
                ChromeCastDialogFragment.newInstance(Bundle())
                    .show(baseActivity.getSupportFragmentManager(), "")
            }
        }
    }


    /**
     * str_content_Id must be a numeric string, because toInt() throws on anything else and nothing
     * here catches it.
     */
    private fun callWatchLaterAPI(action: String) {
        if (ConstantFunctions.isNetworkAvailable((baseActivity as Context?)!!)) {
            val contentWatchedLaterReq = arrayListOf<Int>()
            contentWatchedLaterReq.add(str_content_Id.toInt())
            val updateProfileRequest = UpdateProfileRequest(
                viewModel.getPreferencesHelper()
                    .getIntFromSharedPreference("USER_ID"),
                viewModel.getPreferencesHelper()
                    .getStringFromSharedPreference("SESSION_ID").toString(),
                video_access_page = action,
                added_watch_later = contentWatchedLaterReq
            )
            viewModel.getContentWatchedLater(updateProfileRequest)
        } else {
            (baseActivity as Context?)!!.showtoast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Any exception while building or sending the play request is only logged, so a failure leaves
     * the screen unchanged.
     */
    private fun callPlayerAPI(strContentId: String) {
        try {
            if (ConstantFunctions.isNetworkAvailable((baseActivity as Context?)!!)) {
                val commonUserRequest = CommonUserRequest(
                    content_id = strContentId,
                    user_id = ConstantFunctions.userId,
                    session_id = ConstantFunctions.sessionId,
                    content_type = str_content_type
                )
                viewModel.getContentPlayUrl(commonUserRequest)
            } else {
                (baseActivity as Context?)!!.showtoast(getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            LogWriter.log(TAG, "callPlayerAPI Exception: $e")
        }
    }

    private fun callDownloadAPI(content_Id: String) {
        try {
            // When DownloadService is not running, any leftover downloading flag is treated as
            // stale and reset, so an interrupted download cannot block new ones.
            if (!ConstantFunctions.isServiceRunning(
                    (baseActivity as Context?)!!,
                    DownloadService::class.java
                )
            ) {
                ConstantFunctions.isDownloading = false
                ConstantFunctions.downloadInfo = DownloadInfo().also {
                    it.isDownloading = false
                }
            }
            Log.d(
                TAG,
                "callDownloadAPI: isDownloading ${ConstantFunctions.downloadInfo?.isDownloading}"
            )
            // A missing DownloadInfo or one with a null flag is replaced with a fresh one, so the
            // check below compares against false rather than treating null as busy.
            if (ConstantFunctions.downloadInfo?.isDownloading == null) {
                ConstantFunctions.downloadInfo = DownloadInfo().also {
                    it.isDownloading = false
                }
            }
            // Only one download runs at a time; while the shared flag is true, the user is asked
            // to wait instead.
            if (ConstantFunctions.downloadInfo?.isDownloading == false) {
                if (ConstantFunctions.isNetworkAvailable((baseActivity as Context?)!!)) {
                    val commonUserRequest = CommonUserRequest(
                        content_id = content_Id,
                        user_id = ConstantFunctions.userId,
                        session_id = ConstantFunctions.sessionId,
                        content_type = str_content_type
                    )
                    viewModel.getContentDownload(commonUserRequest)
                } else {
                    (baseActivity as Context?)!!.showtoast(getString(R.string.no_internet_connection))
                }
            } else {
                (baseActivity as Context?)!!.showtoast(getString(R.string.please_wait_until_download_complete))
            }
        } catch (e: Exception) {
            LogWriter.log(TAG, "callDownloadAPI Exception: $e")
        }
    }

    private fun shareURL(url: String, title: String, desc: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The shared text is the title, then a newline, then the share host followed by url;
            // desc is not used.
            putExtra(Intent.EXTRA_TEXT, title + "\nhttps://share.mediashare.example/" + url)
        }
        val map = HashMap<String, Any?>()
        map[AppsFlyer_Events.VideoUrl.events.toString()] = url
        map[AppsFlyer_Events.Title.events.toString()] = title
        // The share event is logged before the chooser opens, so it is recorded even if the user
        // cancels.
        ConstantFunctions.branchLogsEvents(
            baseActivity as Context,
            Branch_Events.SocialSharing.events.toString(),
            map
        )
        val shareIntent = Intent.createChooser(sendIntent, "Share link")
        startActivity(shareIntent)
    }

    private fun setUpBlurView() {
        val decorView = baseActivity.window.decorView
        val rootView = vBinding.clContainer
        val windowBackground = decorView.background

        // The window background is used to clear each blur frame, so transparent areas of the
        // container are not blurred to black.
        val blurAlgorithm = getBlurAlgorithm(baseActivity as Context)

        vBinding.blurView.setupWith(rootView, blurAlgorithm)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(10f)
    }

    private fun getBlurAlgorithm(context: Context): BlurAlgorithm {
        // Android 12 (API 31) and later use RenderEffect; older versions fall back to
        // RenderScript.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else RenderScriptBlur(context)
    }
}
