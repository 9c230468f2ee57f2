/*
 * Shows a dimmed, transparent popup for one title. It reads a DocuByteContent parcel from its
 * arguments and paints the thumbnail, badges and metadata from it, then asks
 * ContentDetailViewModel for the full details and, for logged-in users, the watched flag.
 * Responses come back through handleNetworkSuccess, which dispatches on the endpoint of each call
 * and copies fields into the str_p_* properties, so the play and trailer buttons only have
 * complete data once the details response has arrived. A play or trailer tap requests a play URL,
 * and that response either opens VideoPlayerActivity with a bundle built from those properties or,
 * when a cast session is connected or connecting, loads the stream on the receiver through the
 * view model. The watchlist button flips its icon at once, sends an add or delete request and
 * reports the new state to the listener passed to newInstance, while most other taps open
 * ContentDetailFragment and dismiss the popup.
 */
package com.brivitra.docubay.ui.home.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentContentDetailPopupDialogBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.ContentDetailResponse
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.model.contentDetails.PlaybackState
import com.brivitra.docubay.model.contentDetails.SeasonModel
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.ConstantFunctions.getSessionId
import com.brivitra.docubay.utils.constant.ConstantFunctions.getUserId
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.constant.ConstantFunctions.isLoggedIn
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.extensions.states
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

/**
 * The binding type parameter is what vBinding exposes in every method below, and getViewBinding
 * inflates it.
 */
@AndroidEntryPoint
class ContentDetailPopupDialogFragment :
    Hilt_ContentDetailPopupDialogFragment<FragmentContentDetailPopupDialogBinding>() {

    /**
     * viewModels() scopes this view model to the fragment, so cast context, cast session, network
     * results and errorMessage are read from the same instance by setData and
     * handleNetworkSuccess.
     */
    override val viewModel: ContentDetailViewModel by viewModels()
    /**
     * Called after each watchlist toggle with the new added state, the content id and the content
     * type. It is set only in newInstance and not stored in the arguments, so a fragment the
     * framework recreates has a null listener and the null-safe invoke then does nothing.
     */
    private var listener: ((Boolean, String, String) -> Unit)? = null
    /**
     * Filled from the premium flag of the content details response and read by the play button.
     * Until that response arrives it is false, so a tap before then takes the free-content branch.
     */
    private var isPremium = false
    private var videoSubtitles: List<Subtitle>? = null
    /**
     * Fired from onStop rather than on dismissal, so it runs every time the fragment stops,
     * including when the popup closes.
     */
    private var mOnDismissListener: DialogInterface.OnCancelListener? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    private var mediaRouteMenuItem: MenuItem? = null
    var isWatchlist = false
    private var mCastSession: CastSession? = null
    private var mCastContext: CastContext? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
    private var mCastStateListener: CastStateListener? = null
    /**
     * Assigned only by the private updatePlaybackLocation, so it stays null until that is called
     * and is then either REMOTE or LOCAL.
     */
    private var mLocation: PlaybackLocation? = null
    private var mPlaybackState: PlaybackState? = null
    /**
     * Used as a flag by mRemoteMediaClientListener. loadRemoteMedia resets it to 0, and the
     * listener sets it to 1 once the receiver reports PLAYING. Only after that does an IDLE status
     * with reason FINISHED stop the remote client.
     */
    var mIdleReason: Int = 0

    /**
     * The str_p_* values are filled by the content details and play-url responses and read when
     * the player bundle and VideoPlayerMOdel are built. Most start as "" so the !! calls there
     * only throw if a response has set a field to null.
     */
    var str_p_video_url: String? = ""
    var str_p_promo_url: String? = ""
    var str_p_media_id: String? = ""
    var str_p_content_title: String? = ""
    var str_p_from: String? = ""
    var str_p_from_activity: String? = ""
    var str_p_videoType: String? = ""
    var str_p_msg: String? = ""
    var str_p_thumbnail: String? = ""
    var str_p_coming_soon: Boolean = false
    var str_p_isSubtitle: Boolean = false
    var str_p_isPromoSubtitle: Boolean = false
    var str_p_userDuration: Int = 0
    /**
     * Maps subtitle language to subtitle file for the main video, rebuilt from each play-url
     * response that has subtitles. Because it is a map, two entries with the same language keep
     * only the later file.
     */
    var str_p_check: HashMap<String, String> = HashMap()
    /**
     * Same language-to-file map as str_p_check, but built from promo_subtitles and passed
     * alongside it for trailer playback.
     */
    var str_p_checkpromo: HashMap<String, String> = HashMap()
    var str_p_errorcode: Int = 0
    var str_p_contentID: String? = ""
    var str_p_ageRestriction: String? = ""
    var str_p_content_category: String? = ""
    var str_p_genre_assign: String? = ""
    var str_p_genres: String? = ""
    var str_p_language: String? = ""
    var str_p_content_provider: String? = ""
    var str_p_publish_start_date: String? = ""
    var str_p_release_date: String? = ""
    var str_p_contentData: DocuByteContent? = null
    var str_p_showContentData: ShowDetails? = null
    var str_p_contentDescriptorList: List<String>? = ArrayList()
    var str_release_soon: String? = ""
    var str_content_type: String? = ""
    var str_content_slug: String? = ""
    var str_content_Id: String? = ""
    /**
     * Set only by the season response handler to the first episode's ID. The play button uses it
     * instead of str_content_Id when the content type is SHOW, and while it is null that tap
     * requests nothing.
     */
    var str_series_content_Id: String? = ""
    var str_p_episode_title: String? = ""
    /**
     * Set by the trailer button so the play-url handler picks promo_url instead of video_url. It
     * is cleared only after a local promo launch.
     */
    var isClickOnWatchTrailer: Boolean = false
    /**
     * Stays "" for original or premium content and becomes "  Free" otherwise, then is appended to
     * the release and duration line in OpencontentDetails.
     */
    var str_isPremium: String? = ""
    /**
     * Built in OpencontentDetails as the minutes text plus " Mins" and passed as the duration of
     * every VideoPlayerMOdel.
     */
    var str_total_duration: String? = ""
    var str_content_title: String? = ""
    var isWatchContent: Boolean = false
    var home_str_p_image_chrome: String = ""
    private var isNotMember: Boolean = false
    var isRefresh: Int = 0
    /**
     * Mirrors the watchlist icon. watchlistBackground sets it, either from a tap or from the
     * watched response, and the watchlist button reads it to choose between delete and add.
     */
    var isAddedWatch: Boolean = false

    companion object {
        /**
         * The bundle is expected to carry a DocuByteContent parcel under PASS_CONTENT_DETAILS,
         * which setData reads. With the default empty bundle nothing is painted from the parcel
         * and the slug fields become the text "null".
         */
        fun newInstance(
            bundle: Bundle = Bundle(),
            listener: (Boolean, String, String) -> Unit
        ): ContentDetailPopupDialogFragment {
            val fragment = ContentDetailPopupDialogFragment()
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContentDetailPopupDialogBinding {
        return FragmentContentDetailPopupDialogBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_content_detail_popup_dialog
    }

    override fun getTAG(): String = "ContentDetailPopupDialogFragment"

    /**
     * Returns the bottom-sheet style resource that the dialog uses for its window.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun setOnClick() {
    }

    /**
     * Stores a cancel listener that onStop invokes with the current dialog.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnCancelListener) {
        mOnDismissListener = onDismissListener
    }

    /**
     * Runs the stored listener on every stop, not only when the user dismisses. Any exception it
     * throws is caught and printed, so a failing listener cannot crash the stop.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mOnDismissListener != null) {
                mOnDismissListener?.onCancel(dialog)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("message ", "" + Unit)
            e.printStackTrace()
        }
    }

    /**
     * The base class hands creation over to this hook, and all of the popup's setup happens in
     * setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    /**
     * The order of work is: window styling, cast setup, parsing the arguments, painting from the
     * parcel, requesting details, wiring clicks, requesting the watched flag, and observing
     * errors. The click handlers read fields when tapped, so they see any values that later
     * responses write.
     */
    private fun setData() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        MyApplication.logFirebaseEvent(
            baseActivity, "screen_view", Bundle().apply {
                putString("screen_name", AnalyticsEventName.ContentDetailPopUpScreen.toString())
            }
        )
        // The cast context is obtained only when Play Services is available. Either exception
        // shows a toast and leaves the view model's cast session unset, which later sends play-url
        // responses down the local-player path.
        if (ConstantFunctions.isGooglePlayServicesAvailable(baseActivity)) {
            try {
                viewModel.setCastContext(CastContext.getSharedInstance(baseActivity))
                viewModel.setCastSession(
                    viewModel.getCastContext()?.sessionManager?.currentCastSession
                )
            } catch (e: ModuleUnavailableException) {
                baseActivity.showtoast(
                    "Google Cast initialization failed. Please ensure Google Play Services are up to date."
                )
            } catch (e: Exception) {
                baseActivity.showtoast("Failed to initialize Google Cast. Please try again.")
            }
        } else {
            baseActivity.showtoast("This device is not supported for required Google Play Services")
        }
        // This is called whether or not cast initialisation succeeded, so the view model must cope
        // with a missing cast context.
        viewModel.setUpCastListener()
        val anim: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        vBinding.imgVDialogCdetails.startAnimation(anim)
        var bundle: Bundle? = null
        bundle = arguments

        // Only touches that no child view consumes reach the root under Android's dispatch, so
        // tapping empty space dismisses the dialog. Returning false reports the touch as not
        // consumed.
        vBinding.root.setOnTouchListener(
            View.OnTouchListener { view, event ->
                dialog?.dismiss()
                return@OnTouchListener false
            }
        )
        if (bundle != null) {
            // A missing key leaves contentData null. The safe calls then make every toString()
            // below produce the text "null" rather than throwing.
            val contentData = bundle.getParcelable<DocuByteContent>("PASS_CONTENT_DETAILS")
            str_p_content_title = contentData?.title.toString()
            str_content_slug = contentData?.slug.toString()
            str_p_ageRestriction = contentData?.age_restriction.toString()
            str_p_content_category = contentData?.content_category.toString()
            str_p_thumbnail = contentData?.thumbnailImage2
            str_content_type = contentData?.content_type.toString()
            str_p_videoType = contentData?.content_type.toString()
            str_release_soon = contentData?.content_publish_on.toString()
            // the content id is the part of the slug after its last '-'
            str_content_Id = str_content_slug!!.substring(str_content_slug!!.lastIndexOf("-") + 1)
            var strModel = Gson().toJson(contentData)
            if (contentData != null) {
                // The screen is painted from the passed parcel first so it shows at once. The
                // details request below then supplies the fields that playback needs.
                OpencontentDetails(contentData)
            }
        }
        // This is called even without arguments. With the slug "null" produced above, the request
        // is still sent with that text.
        callContentDetailsAPI()

        vBinding.imgVDialogCclose.setOnClickListener {
            dialog?.dismiss()
        }

        // Like the description, title, data block, genres, keywords and thumbnail handlers, this
        // opens ContentDetailFragment with the id, slug and type current at tap time. It then
        // dismisses the popup.
        vBinding.txtDialogCdetailsMoreinfo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", str_content_Id)
            bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
            bundle.putString("DOC_CONTENT_TYPE", str_content_type)
            openFragment(
                Pair(
                    ContentDetailFragment.newInstance(bundle),
                    true
                ), 1
            )
            dialog?.dismiss()
        }
        vBinding.txtDialogCdetailsDesc.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", str_content_Id)
            bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
            bundle.putString("DOC_CONTENT_TYPE", str_content_type)
            openFragment(
                Pair(
                    ContentDetailFragment.newInstance(bundle),
                    true
                ), 1
            )
            dialog?.dismiss()
        }

        // The icon and the listener are updated before the server answers. The watchlater response
        // handler does not change the icon afterwards.
        vBinding.txtDialogCdetailsWatchlist.setOnClickListener {
            if (isLoggedIn()) {
                // If the title is currently added, "delete" is sent and watchlistBackground(false)
                // sets isAddedWatch to false before the listener runs, so the listener receives
                // false, the new state.
                if (isAddedWatch) {
                    callWatchLaterAPI("delete")
                    watchlistBackground(
                        false,
                        getString(R.string.removed_from_watchlist)
                    )
                    str_content_Id?.let { contentId ->
                        str_content_type?.let { contentType ->
                            listener?.invoke(isAddedWatch, contentId, contentType)
                        }
                    }
                } else {
                    callWatchLaterAPI("add")
                    watchlistBackground(
                        true,
                        getString(R.string.added_to_watchlist)
                    )
                    str_content_Id?.let { contentId ->
                        str_content_type?.let { contentType ->
                            listener?.invoke(isAddedWatch, contentId, contentType)
                        }
                    }
                }
            } else {
                // Logged-out users get the login dialog, and nothing is sent or toggled.
                LoginDialogFragment.newInstance(Bundle().apply {
                }).show(baseActivity.supportFragmentManager, "")
            }
        }

        // Requests a play URL for the trailer. The type "PROMO" goes into the request, and the
        // flag steers the response to promo_url.
        vBinding.txtDialogCdetailsTrailer.setOnClickListener {
            vBinding.txtDialogCdetailsTrailer.isDoubleClick()
            // str_content_type stays "PROMO" after this until another content details response
            // overwrites it, so later requests and navigation bundles carry that type.
            str_content_type = "PROMO"
            str_content_type = "PROMO"
            isClickOnWatchTrailer = true
            // The analytics map gets the content id and title only when they are non-null, then is
            // sent as a PromoWatched event through branchLogsEvents.
            val map = HashMap<String, Any>()
            str_content_Id?.let {
                map.put(AppsFlyer_Events.ContentID.events.toString(), it)
            }
            if (str_p_content_title != null) {
                map[AppsFlyer_Events.PromoName.events.toString()] = str_p_content_title!!
            }
            ConstantFunctions.branchLogsEvents(
                requireContext(), Branch_Events.PromoWatched.events.toString(), map
            )
            str_content_Id?.let { callPlayerAPI(it) }
        }
        // The premium check applies only to the main video. Free titles, and premium titles for
        // logged-in subscribers, request a play URL directly.
        vBinding.imgVDialogCdetailsPlay.setOnClickListener {
            vBinding.imgVDialogCdetailsPlay.isDoubleClick()
            if (isPremium) { // if content is premium
                if (isLoggedIn()) { // a logged in user with a subscription may play it
                    if (ConstantFunctions.getIsUserSubscribe()) {
                        // A SHOW is played through the first episode id from the season response,
                        // and any other type through its own content id.
                        if (str_content_type.equals("SHOW", ignoreCase = true)) {
                            str_series_content_Id?.let { it1 -> callPlayerAPI(it1) }
                        } else {
                            str_content_Id?.let { it1 -> callPlayerAPI(it1) }
                        }
                    } else {
                        // A logged-in user without a subscription gets ChromeCastDialogFragment
                        // instead of playback.
                        ChromeCastDialogFragment.newInstance(Bundle())
                            .show(baseActivity.supportFragmentManager, "")
                    }

                } else {
                    LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
                }
            } else {
                if (str_content_type.equals("SHOW", ignoreCase = true)) {
                    str_series_content_Id?.let { it1 -> callPlayerAPI(it1) }
                } else {
                    str_content_Id?.let { it1 -> callPlayerAPI(it1) }
                }
            }
        }
        // Sends a ThumbnailsClick analytics event with the id and name before navigating to the
        // full detail screen.
        vBinding.imgVDialogCdetails.setOnClickListener {
            val map = HashMap<String, Any>()
            str_content_Id?.let { map[AppsFlyer_Events.ContentID.events.toString()] = it }
            if (str_p_content_title != null) {
                map[AppsFlyer_Events.ContentName.events.toString()] =
                    str_p_content_title!!
            }
            ConstantFunctions.branchLogsEvents(
                requireContext(), Branch_Events.ThumbnailsClick.events.toString(), map
            )
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", str_content_Id)
            bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
            bundle.putString("DOC_CONTENT_TYPE", str_content_type)
            openFragment(
                Pair(
                    ContentDetailFragment.newInstance(bundle),
                    true
                ), 1
            )
            dialog?.dismiss()

        }
        // The watched flag is requested only when online and logged in. Its response goes through
        // the userWatched branch of handleNetworkSuccess, which sets the watchlist icon.
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            if (isLoggedIn()) {
                viewModel.getWatchedContent(
                    WatchedListRequest(
                        user_id = getUserId(),
                        session_id = getSessionId(),
                        content_id = str_content_Id,
                    )
                )
            }
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
        // The string is compared for exact equality, so only that precise message clears the
        // logged-in, subscription and action-needed preferences.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Log.e("errorSignInMessage", it.toString())
            if (it == "Session Invalid. Please log in again") {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            }
        }

    }

    /**
     * The type sent is whatever str_content_type holds at call time, which is "PROMO" after a
     * trailer tap. The answer arrives in the playurl branch of handleNetworkSuccess.
     */
    private fun callPlayerAPI(strContentId: String) {
        viewModel.getContentPlayUrl(CommonUserRequest(content_id = strContentId,
            user_id = getUserId(),
            session_id = getSessionId(),
            type = str_content_type,
            ))
    }

    /**
     * The user id and session come straight from preferences here, unlike the other requests,
     * which use getUserId and getSessionId. Offline, only a toast is shown.
     */
    private fun callWatchLaterAPI(action: String) {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val contentList = mutableListOf<Int>()
            str_content_Id?.let {
                // The id must be numeric. A non-numeric id throws NumberFormatException, which is
                // not caught here, and a null id sends an empty list.
                contentList.add(it.toInt())

            }
            viewModel.getContentWatchedLater(
                UpdateProfileRequest(
                    user_id = viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
                    session_id = viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID")
                        .toString(),
                    action = action,
                    content_id = contentList,
                )
            )
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Sets isAddedWatch before swapping the left compound drawable, so callers that read
     * isAddedWatch right after see the new state.
     */
    private fun watchlistBackground(iswatched: Boolean, toastMessage: String?) {
        isAddedWatch = iswatched
        val watchlistBgDrawableResId: Int
        if (iswatched) {
            watchlistBgDrawableResId =
                R.drawable.ic_dialog_c_details_watchlist_added
        } else {
            watchlistBgDrawableResId = R.drawable.ic_dialog_c_details_watchlist
        }
        vBinding.txtDialogCdetailsWatchlist.setCompoundDrawablesWithIntrinsicBounds(
            watchlistBgDrawableResId,
            0,
            0,
            0
        )
        // The watched response passes "", so restoring the icon from the server shows no toast,
        // while a user toggle does.
        if (!toastMessage.isNullOrEmpty()) {
            baseActivity.showtoast(toastMessage)
        }
    }

    /**
     * Only the slug is passed to the view model. A null slug sends nothing, and offline a toast is
     * shown instead.
     */
    private fun callContentDetailsAPI() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            CommonUserRequest(content_slug = str_content_slug,
                user_id = getUserId(),
                session_id = getSessionId(),
                )
            str_content_slug?.let {
                viewModel.getContentDetailData(it)
            }
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Paints the popup from the parcel alone. It runs before any network response and sets the
     * Free label and duration text that later go into the player model.
     */
    private fun OpencontentDetails(content: DocuByteContent) {
        content.thumbnailImage2?.let {
            ConstantFunctions.loadImage(
                baseActivity,
                it,
                vBinding.imgVDialogCdetails
            )
        }
        Log.e("HomeData", "${content.isWatchList} $str_content_slug")
        // isWatchList must be present in the parcel, because a null here throws and stops setData.
        isWatchContent = content.isWatchList!!
        // Coming-soon content, or content whose publish text is "Tomorrow" in any case, hides the
        // play button with INVISIBLE, which keeps its layout space.
        if (content.coming_soon == true || content.content_publish_on.equals(
                "Tomorrow",
                ignoreCase = true
            )
        ) {
            vBinding.imgVDialogCdetailsPlay.visibility = View.INVISIBLE
        } else {
            vBinding.imgVDialogCdetailsPlay.visibility = View.VISIBLE
        }

        // The original tag takes priority and shows the golden icon. Otherwise premium content
        // shows the silver icon, and only content with neither hides the badge and adds the Free
        // label.
        if (content.original_tag!!) {
            vBinding.imgVContentPremium.visibility = View.VISIBLE
            ConstantFunctions.loadImage(
                requireContext(),
                ConstantFunctions.getGoldenShadowIcon(),
                vBinding.imgVContentPremium
            )
        } else if (content.premium!!) {
            vBinding.imgVContentPremium.visibility = View.VISIBLE
            ConstantFunctions.loadImage(
                baseActivity,
                ConstantFunctions.getSilverShadowIcon(), vBinding.imgVContentPremium
            )
        } else {
            vBinding.imgVContentPremium.visibility = View.GONE
            str_isPremium = "  Free"
        }

        // With release_date "2021" on free content, the line reads "2021  ·  <minutes> Mins
        // Free". A zero duration takes the else branch and gives "2021  Free". A null duration
        // yields the text "null Mins".
        if (content.duration == null || content.duration != 0) {
            str_total_duration =
                content.duration?.let { ConstantFunctions.convertSecondsIntoMinutes(it).toString() } +
                        " Mins"
            vBinding.txtContentNameDateDetails.text =
                content.release_date + "  ·  " + str_total_duration + str_isPremium
        } else {
            vBinding.txtContentNameDateDetails.text = content.release_date + str_isPremium
        }

        // No else branch exists, so when the flag is not true the New label keeps its layout
        // visibility.
        if (content.new == true) {
            vBinding.txtContentNew.visibility = View.VISIBLE
            vBinding.txtContentNew.text = "New  ·"
        }

        // The trophy and its separator dot are shown only for a non-empty awards string.
        content.awards?.let {
            if (content.awards!!.length > 0) {
                vBinding.imgVContentTrophy.visibility = View.VISIBLE
                vBinding.txtTrophyDot.visibility = View.VISIBLE
            }
        }

        // video_4k must be non-null. An empty string hides the 4K label, and any other value is
        // shown as its text.
        if (content.video_4k!! == "") {
            vBinding.txtContent4k.visibility = View.GONE
        } else {
            vBinding.txtContent4k.visibility = View.VISIBLE
            vBinding.txtContent4k.text = content.video_4k
        }

        // The HD label shows only when getStringNullEmpty accepts video_hd and there is no 4K
        // value, so the two labels are never shown together. Its text is set either way.
        if (ConstantFunctions.getStringNullEmpty(content.video_hd!!)) {
            if (content.video_4k!! == "") {
                vBinding.txtContentHd.visibility = View.VISIBLE
            } else {
                vBinding.txtContentHd.visibility = View.GONE
            }

            vBinding.txtContentHd.text = content.video_hd
        } else {
            vBinding.txtContentHd.visibility = View.GONE
        }

        // Null or empty hides the label, and orEmpty below keeps the text from reading "null".
        if (content.isSurroundSound.isNullOrEmpty()) {
            vBinding.txtContent51Surround.visibility = View.GONE
        } else {
            vBinding.txtContent51Surround.visibility = View.VISIBLE
        }
        vBinding.txtContent51Surround.text = content.isSurroundSound.orEmpty()

        if (content.title!!.length > 0 || content.title != null) {
            vBinding.txtDialogCdetailsName.text = content.title
            // Navigates with the id, slug and type current at tap time, then dismisses the popup.
            vBinding.txtDialogCdetailsName.setOnClickListener(View.OnClickListener {
                val bundle = Bundle()
                bundle.putString("DOC_CONTENT_ID", str_content_Id)
                bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
                bundle.putString("DOC_CONTENT_TYPE", str_content_type)
                openFragment(
                    Pair(
                        ContentDetailFragment.newInstance(bundle),
                        true
                    ), 1
                )
                dialog!!.dismiss()
            })
        } else {
            vBinding.txtDialogCdetailsName.visibility = View.GONE
        }

        // The whole first data block acts as a link to the full detail screen.
        vBinding.linearDialogCdetailsData1.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", str_content_Id)
            bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
            bundle.putString("DOC_CONTENT_TYPE", str_content_type)
            openFragment(
                Pair(
                    ContentDetailFragment.newInstance(bundle),
                    true
                ), 1
            )
            dialog!!.dismiss()
        })

        vBinding.txtDialogCdetailsDesc.text = content.short_description

        // Each missing part becomes "", so a null category and "13+" give " 13+".
        vBinding.txtRvWatchlistAgeRes.text =
            (content.content_category ?: "") + " " + (content.age_restriction ?: "")
        vBinding.txtRvWatchlistBay.text = content.genres ?: ""
        vBinding.txtRvWatchlistBay.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", str_content_Id)
            bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
            bundle.putString("DOC_CONTENT_TYPE", str_content_type)
            openFragment(
                Pair(
                    ContentDetailFragment.newInstance(bundle),
                    true
                ), 1
            )
            dialog!!.dismiss()
        }
        // The keyword text and its click-through are set only when keywords exist, and otherwise
        // the view keeps its layout state.
        if (content.keywords != null) {
            vBinding.txtRvWatchlistKeyword.text = content.keywords
            vBinding.txtRvWatchlistKeyword.setOnClickListener(View.OnClickListener {
                val bundle = Bundle()
                bundle.putString("DOC_CONTENT_ID", str_content_Id)
                bundle.putString("DOC_CONTENT_SLUG", str_content_slug)
                bundle.putString("DOC_CONTENT_TYPE", str_content_type)
                openFragment(
                    Pair(
                        ContentDetailFragment.newInstance(bundle),
                        true
                    ), 1
                )
                dialog!!.dismiss()
            })

        }

    }

    /**
     * Every response is first logged as pretty-printed JSON with nulls kept, then handled
     * according to the endpoint it came from.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" +
                    GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting()
                        .create().toJson(networkState.serviceResult)
        )
        // The branches match the endpoint string exactly, so a response from any other endpoint is
        // only logged.
        when (networkState.api) {
            "https://api.streaming.example/v2/contents/content_details" -> {
                val response = networkState.serviceResult as ContentDetailResponse
                when (response.success.states) {
                    is ResponseStates.success -> {
                        // Fields are copied only when the state is success and success compares
                        // equal to "true".
                        if (response.success.equals("true")) {
                            str_content_type = response.content?.content_type.toString()
                            str_p_videoType = response.content?.content_type.toString()
                            // premium must be present, because a null throws here. This value
                            // controls the subscription check on the play button.
                            isPremium = response.content?.premium!!
                            // For an episode, the title, thumbnail, ratings and dates come from
                            // show_details, while str_p_contentData keeps the episode itself.
                            if (response.content?.content_type.equals("EPISODE", true)) {
                                str_p_showContentData = response.show_details!!
                                val contentId = response.total_seasons?.get(0)?.ID
                                CommonUserRequest(
                                    user_id = getUserId(),
                                    session_id = getSessionId(),
                                    season_id = contentId,
                                )

                                str_p_contentData = response.content
                                str_p_content_title = str_p_showContentData?.title
                                // Episodes use the large thumbnail and other content uses the
                                // medium one.
                                str_p_thumbnail = str_p_showContentData?.thumbnail_image2?.large
                                str_p_ageRestriction = str_p_showContentData?.age_restriction
                                str_p_content_category = str_p_showContentData?.content_category
                                str_p_contentDescriptorList =
                                    str_p_showContentData?.content_descriptors
                                // user_duration must be present in show_details, because a null
                                // throws and leaves the remaining fields unset.
                                str_p_userDuration = str_p_showContentData?.user_duration!!
                                // An empty genres_assign list throws IndexOutOfBoundsException at
                                // get(0), and a null list gives a null genre.
                                str_p_genre_assign =
                                    str_p_showContentData?.genres_assign?.get(0)?.name
                                str_p_genres = str_p_showContentData?.genres
                                str_p_language = str_p_showContentData?.language
                                str_p_publish_start_date = str_p_showContentData?.publish_start_date
                                str_p_coming_soon = response.content?.coming_soon!!
                                str_p_release_date =
                                    str_p_showContentData?.release_date
                            } else {
                                str_p_contentData = response.content
                                str_p_content_title = str_p_contentData?.title
                                str_p_thumbnail = str_p_contentData?.thumbnail_image2?.medium
                                str_p_ageRestriction = str_p_contentData?.age_restriction
                                str_p_content_category = str_p_contentData?.content_category
                                str_p_contentDescriptorList =
                                    str_p_contentData?.content_descriptors
                                str_p_userDuration = str_p_contentData?.user_duration!!
                                str_p_genre_assign = str_p_contentData?.genres_assign?.get(0)?.name
                                str_p_genres = str_p_contentData?.genres
                                str_p_language = str_p_contentData?.language
                                str_p_publish_start_date = str_p_contentData?.publish_start_date
                                str_p_coming_soon = str_p_contentData?.coming_soon!!
                                str_p_release_date = str_p_contentData?.release_date
                            }
                        }
                    }

                    is ResponseStates.failure -> {

                    }
                }
            }

            "https://api.streaming.example/v2/contents/season" -> {
                // Takes the first episode of the returned season as the one the play button starts
                // for a SHOW.
                val response = networkState.serviceResult as SeasonModel
                when (response.success.states) {
                    is ResponseStates.success -> {
                        if (response.success.equals("true")) {
                            // season_data and episodes must be non-null and episodes non-empty,
                            // because otherwise this throws.
                            str_series_content_Id =
                                response.season_data!!.episodes!![0].ID.toString()
                            str_p_episode_title = response.season_data!!.episodes!![0].title!!
                            Log.e(
                                "contentURLData",
                                "${str_series_content_Id}  ${response.season_data!!.episodes!!.size}"
                            )
                        }
                    }

                    is ResponseStates.failure -> {

                    }
                }
            }

            "https://api.streaming.example/contents/watchlater" -> {
                // The watchlist change is only logged, and neither success nor failure changes the
                // icon set on tap.
                val response = networkState.serviceResult as ContentWatchlistModel
                Log.d(TAG, "handleNetworkSuccess: ")
                when (response.success.states) {
                    is ResponseStates.success -> {
                    }
                    is ResponseStates.failure -> {

                    }
                }
            }

            "https://api.streaming.example/contents/playurl" -> {
                // Fills the playback fields, then plays either locally or on the cast receiver
                // depending on the view model's cast session.
                val response = networkState.serviceResult as ContentPlayResponse
                when (response.success.states) {
                    is ResponseStates.success -> {
                        if (response.success.equals("true")) {
                            Log.e("contentURLData", response.success.toString())
                            // The popup closes before the fields are read, so a failure inside the
                            // try leaves no popup and no player, only a log line.
                            dialog?.dismiss()
                            try {
                                if (response.url?.video_url != null) {
                                    str_p_video_url = response.url!!.video_url
                                }
                                if (response.url?.promo_url != null) {
                                    str_p_promo_url = response.url!!.promo_url
                                }
                                response.media_id?.let {
                                    str_p_media_id = it
                                }
                                str_p_from = "content_detail"
                                str_p_from_activity = "detailpage"
                                str_p_msg = response.message
                                if (response.errorcode != null) {
                                    str_p_errorcode = response.errorcode!!
                                } else {
                                    str_p_errorcode = 0
                                }
                                str_p_contentID = str_content_Id

                                // Entries with a null language or file are skipped. For [en:a.vtt,
                                // en:b.vtt, fr:null] the map becomes {en=b.vtt} and the subtitle
                                // flag is true.
                                if (response.subtitles != null && !response.subtitles?.isEmpty()!!) {
                                    val data1: HashMap<String, String> = HashMap()
                                    for (subtitle in response.subtitles!!) {
                                        if (subtitle.lang != null && subtitle.file != null) {
                                            data1[subtitle.lang!!] = subtitle.file!!
                                        }
                                    }
                                    str_p_check = data1
                                    str_p_isSubtitle = true
                                }
                                // The promo subtitles are built the same way into their own map
                                // and flag.
                                if (response.promo_subtitles != null && !response.promo_subtitles?.isEmpty()!!) {
                                    val data1: HashMap<String, String> = HashMap()
                                    for (subtitle in response.promo_subtitles!!) {
                                        if (subtitle.lang != null && subtitle.file != null) {
                                            data1[subtitle.lang!!] = subtitle.file!!
                                        }
                                    }
                                    str_p_checkpromo = data1
                                    str_p_isPromoSubtitle = true
                                }
                                // The cast receiver gets only the first subtitle file, or null
                                // when there is none.
                                var subtitleUrl: String? = null
                                subtitleUrl = when {
                                    response.subtitles!=null-> {
                                        when {
                                            response.subtitles!!.isNotEmpty() -> {
                                                response.subtitles!![0].file
                                            }else->null
                                        }
                                    } else->null
                                }
                                // A connected or connecting session skips the local launch and
                                // falls through to the remote load. Only a missing or idle session
                                // opens VideoPlayerActivity.
                                if (viewModel.getCastSession() != null && viewModel.getCastSession()?.isConnected == true) {
                                    // a connected or connecting cast session loads the media remotely below
                                } else if (viewModel.getCastSession() != null && viewModel.getCastSession()?.isConnecting == true) {
                                } else {
                                    // The trailer path plays promo_url and labels the bundle
                                    // "Promo". Where the full-video path passes the user's watched
                                    // duration, it passes 0.
                                    if (isClickOnWatchTrailer) {
                                        val model = VideoPlayerMOdel(
                                            id = str_p_contentID?.toInt(),
                                            video_url = str_p_promo_url,
                                            media_id = str_p_media_id,
                                            content_type = str_p_videoType,
                                            content_title = str_p_content_title,
                                            from_activity = "detailpage",
                                            videoType = str_p_videoType,
                                            content_titlePT = str_p_content_title,
                                            msg = str_p_msg,
                                            thumbnail = str_p_thumbnail,
                                            content_category = str_p_content_category,
                                            genresAssign = str_p_genre_assign,
                                            ageRestriction = str_p_ageRestriction,
                                            from = "content_detail",
                                            genres = str_p_genres,
                                            checkValue = str_p_check,
                                            checkpromoValue = str_p_checkpromo,
                                            language = str_p_language,
                                            content_provider = str_p_content_provider,
                                            publish_start_date = str_p_publish_start_date,
                                            coming_soon = str_p_coming_soon,
                                            release_date = str_p_release_date,
                                            duration = str_total_duration,
                                            cautionary_messages = response.cautionary_messages
                                        )
                                        // Every !! here throws if the field is null. The catch
                                        // below logs the error, and no player opens.
                                        val bundle = ConstantFunctions.getBundleData(
                                            str_p_promo_url!!,
                                            str_p_media_id!!,
                                            str_p_content_title!!,
                                            str_p_from!!,
                                            str_p_from_activity!!,
                                            "Promo",
                                            str_p_msg!!,
                                            str_p_thumbnail!!,
                                            str_p_contentID!!,
                                            str_p_errorcode,
                                            0,
                                            str_p_isSubtitle,
                                            str_p_isPromoSubtitle,
                                            str_p_check,
                                            str_p_checkpromo,
                                            str_p_ageRestriction!!,
                                            str_p_content_category!!,
                                            str_p_genre_assign!!,
                                            str_p_contentDescriptorList!!,
                                            response.isSurroundSound ?: "",
                                            isWishlisted = false,
                                            model = model,
                                            response.isPreview,
                                            response.is_preview_label,
                                            response.subtitles
                                        )

                                        // The player activity is started with the prepared bundle.
                                        openActivity(
                                            ActivityState.Explicit(
                                                VideoPlayerActivity::class,
                                                bundle,
                                                false,
                                                null,
                                                null
                                            )
                                        )
                                        // The flag is reset only here, so the next play-url
                                        // response picks video_url again.
                                        isClickOnWatchTrailer=false
                                    }
                                    else {
                                        // The full-video path passes str_p_videoType as the video
                                        // type and the watched duration str_p_userDuration.
                                        val model = VideoPlayerMOdel(
                                            id = str_p_contentID?.toInt(),
                                            video_url = str_p_video_url,
                                            media_id = str_p_media_id,
                                            content_type = str_p_videoType,
                                            content_title = str_p_content_title,
                                            from_activity = "detailpage",
                                            videoType = str_p_videoType,
                                            content_titlePT = str_p_content_title,
                                            msg = str_p_msg,
                                            thumbnail = str_p_thumbnail,
                                            content_category = str_p_content_category,
                                            genresAssign = str_p_genre_assign,
                                            ageRestriction = str_p_ageRestriction,
                                            from = "content_detail",
                                            genres = str_p_genres,
                                            checkValue = str_p_check,
                                            checkpromoValue = str_p_checkpromo,
                                            language = str_p_language,
                                            content_provider = str_p_content_provider,
                                            publish_start_date = str_p_publish_start_date,
                                            coming_soon = str_p_coming_soon,
                                            release_date = str_p_release_date,
                                            duration = str_total_duration,
                                            cautionary_messages = response.cautionary_messages
                                        )

                                        // Launch VideoPlayerActivity
                                        val bundle = ConstantFunctions.getBundleData(
                                            str_p_video_url!!,
                                            str_p_media_id!!,
                                            str_p_content_title!!,
                                            str_p_from!!,
                                            str_p_from_activity!!,
                                            str_p_videoType!!,
                                            str_p_msg!!,
                                            str_p_thumbnail!!,
                                            str_p_contentID!!,
                                            str_p_errorcode,
                                            str_p_userDuration,
                                            str_p_isSubtitle,
                                            str_p_isPromoSubtitle,
                                            str_p_check,
                                            str_p_checkpromo,
                                            str_p_ageRestriction!!,
                                            str_p_content_category!!,
                                            str_p_genre_assign!!,
                                            str_p_contentDescriptorList!!,
                                            response.isSurroundSound ?: "",
                                            isWishlisted = false,
                                            model = model,
                                            response.isPreview,
                                            response.is_preview_label,
                                            response.subtitles
                                        )

                                        openActivity(
                                            ActivityState.Explicit(
                                                VideoPlayerActivity::class,
                                                bundle,
                                                false,
                                                null,
                                                null
                                            )
                                        )
                                    }
                                    // Local playback ends here, and the rest of the try applies
                                    // only to cast sessions.
                                    return
                                }
                                // Picks the promo or main URL the same way as the local path. A
                                // null URL skips the remote load but still marks the location as
                                // remote.
                                val video_url = if (isClickOnWatchTrailer) str_p_promo_url else str_p_video_url
                                video_url?.let {
                                    viewModel.loadRemoteMedia(
                                        mTitle = str_p_content_title,
                                        mUrlOrVideoID = null,
                                        mPosterUrl = str_p_thumbnail,
                                        mContentUrl = it,
                                        mSubTitle = subtitleUrl
                                    )
                                }
                                // The view model's location is set to REMOTE even when no URL was
                                // loaded.
                                viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
                                if (viewModel.getCastSession() == null) {
                                    return
                                }
                                // play() is sent when the view model's state is PLAYING or PAUSED.
                                // For any other state, nothing is sent.
                                if (viewModel.getPlaybackState() === BaseViewModel.PlaybackState.PLAYING) {
                                    viewModel .getCastSession()?.remoteMediaClient?.play()
                                } else if (viewModel.getPlaybackState() !== BaseViewModel.PlaybackState.PAUSED) {
                                } else {
                                    viewModel .getCastSession()?.remoteMediaClient?.play()
                                }
                            } catch (e: Exception) {
                                // Any exception in the play flow, including a failed toInt on the
                                // content id or a null from !!, is only logged.
                                Log.d(TAG, "handleNetworkSuccess: " + e.message)
                            }
                        }
                    }

                    is ResponseStates.failure -> {

                    }
                }
            }

            "https://api.streaming.example/users/userWatched" -> {
                // Sets the watchlist icon from the server's watched flag when it is present.
                val response = networkState.serviceResult as CommonErrorModel
                when (response.success.states) {
                    is ResponseStates.success -> {
                        if (response.success.equals("true")) {
                            response.iswatched?.let {
                                // The empty message makes watchlistBackground skip the toast.
                                watchlistBackground(
                                    it, ""
                                )
                            }
                        }
                    }

                    is ResponseStates.failure -> {

                    }
                }
            }
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun onClick(v: View) {
    }

    /**
     * Anything other than REMOTE is stored as LOCAL.
     */
    private fun updatePlaybackLocation(location: PlaybackLocation) {
        if (location == PlaybackLocation.REMOTE) {
            mLocation = location
        } else {
            mLocation = PlaybackLocation.LOCAL
        }
    }

    /**
     * Passed to addProgressListener in loadRemoteMedia with an update interval of 1L.
     */
    private val mPregressLissner =
        RemoteMediaClient.ProgressListener { progressMs, durationMs -> }

    /**
     * Returns early without a session or remote client. It loads only a non-empty video URL,
     * registering both listeners and seeking to position, truncated to a Long.
     */
    private fun loadRemoteMedia(position: Double, autoPlay: Boolean) {
        mCastSession ?: return
        val remoteMediaClient = mCastSession?.remoteMediaClient
            ?: return
        if (str_p_video_url != null && str_p_video_url != "") {
            remoteMediaClient.addListener(mRemoteMediaClientListener)
            remoteMediaClient.addProgressListener(mPregressLissner, 1L)
            remoteMediaClient.load(
                buildMediaInfo(),
                autoPlay,
                position.toLong()
            )
        }
        // Resetting the flag means a new load must reach PLAYING before a finished idle status
        // stops the receiver.
        mIdleReason = 0
    }

    /**
     * The title and image come from the show's episode data when show details are present, and
     * otherwise from the content data. With neither, the metadata has no title or image.
     */
    private fun buildMediaInfo(): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        if (str_p_showContentData != null) {
            str_p_episode_title?.let {
                metadata.putString(
                    MediaMetadata.KEY_TITLE,
                    it
                )
            }
            // banner_image must be non-null here and in the content branch, because otherwise this
            // throws.
            val uri = Uri.parse(str_p_showContentData!!.banner_image!!.original)
            metadata.addImage(WebImage(uri))
        } else {
            if (str_p_contentData != null) {
                metadata.putString(MediaMetadata.KEY_TITLE, str_p_contentData!!.title!!)
                val uri = Uri.parse(str_p_contentData!!.banner_image!!.original)
                metadata.addImage(WebImage(uri))
            }
        }
        val mediaTracks: MutableList<MediaTrack> = ArrayList()
        if (videoSubtitles != null) {
            if (videoSubtitles!!.size > 0) {
                for (i in videoSubtitles!!.indices) {
                    val mediaTrack = MediaTrack.Builder(i + 1L, MediaTrack.TYPE_TEXT)
                        .setName(videoSubtitles!![i].lang)
                        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                        .setContentId(videoSubtitles!![i].lang)
                        .setLanguage("en-US")
                        .build()
                    mediaTracks.add(mediaTrack)
                }
            }
        }
        // The media is built from the main video URL, so this requires str_p_video_url to be
        // non-null.
        val url = str_p_video_url!!
        return MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("videos/m3u8")
            .setMetadata(metadata)
            .build()

    }

    /**
     * Watches receiver status so that a stream which played to its end is stopped, using
     * mIdleReason to require that playback was seen first.
     */
    private val mRemoteMediaClientListener: RemoteMediaClient.Listener =
        object : RemoteMediaClient.Listener {
            override fun onStatusUpdated() {
                Log.d("", "onStatusUpdated: ")
                try {
                    if (mCastSession == null) {
                        return
                    }
                    val mediaStatus =
                        if (mCastSession != null && mCastSession!!.remoteMediaClient != null) mCastSession!!.remoteMediaClient!!
                            .mediaStatus else null
                    // A null session client or media status throws here, and the catch below only
                    // logs it.
                    mediaStatus!!.let {
                        val state = mediaStatus.playerState
                        // Seeing PLAYING arms the stop-on-finish check for this load.
                        if (state == MediaStatus.PLAYER_STATE_PLAYING) {
                            mIdleReason = 1
                        } else if (state.toLong() == 16L || state.toLong() == 32L ||
                            state == MediaStatus.PLAYER_STATE_BUFFERING || state == MediaStatus.PLAYER_STATE_PAUSED || state == MediaStatus.PLAYER_STATE_PAUSED || state == MediaStatus.PLAYER_STATE_BUFFERING) {
                        } else if (state == MediaStatus.PLAYER_STATE_IDLE && mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED && mIdleReason == 1) {
                            // The remote client is stopped once a finished idle status follows an
                            // observed PLAYING state.
                            if (mCastSession != null) {
                                mCastSession!!.remoteMediaClient?.stop()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors in status handling are logged and otherwise ignored.
                    Log.e("onStatusUpdated: ", "" + e.message)
                }
            }

            override fun onMetadataUpdated() {
                Log.d("", "onMetadataUpdated: ")
            }

            override fun onQueueStatusUpdated() {
                Log.d("", "onQueueStatusUpdated: ")
            }

            override fun onPreloadStatusUpdated() {
                Log.d("", "onPreloadStatusUpdated: ")
            }

            override fun onSendingRemoteMediaRequest() {
                Log.d("", "onSendingRemoteMediaRequest: ")
            }

            override fun onAdBreakStatusUpdated() {
                Log.d("", "onAdBreakStatusUpdated: ")
            }
        }

}
