/*
 * Shows a bay page for movies or series: a banner for one featured title, with a vertical list of
 * sections below it. setData reads the arguments, wires the buttons and asks HomeViewModel for the
 * page. handleNetworkSuccess then picks a branch by the API URL of each response. The page
 * response fills the banner from the first content of the "Layout 0" section and caches that
 * title's details in the str_p_* fields. The play-URL response later reads those fields to launch
 * VideoPlayerActivity or to send the video to a cast session. Watchlist state lives in
 * isAddedWatch: a tap flips it at once, and watchlistBackground redraws the icon. onCreateView
 * sets up casting, for subscribers only, before calling setData. onResume registers the cast
 * listener and picks local or remote playback.
 */
package com.brivitra.docubay.ui.home.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentDocuBayContentTypeBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.home.HomePageResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.home.adapter.BayContentTypeAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.ui.chromeCast.utils.ThemeableMediaRouteDialogFactory as ThemeAbleMediaRouteDialogFactory
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.ui.search.fragment.SearchFragment
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import com.brivitra.docubay.utils.extensions.visible
import com.brivitra.docubay.R

/**
 * The section adapter gets this fragment as its ViewAllInterface target. Most redirect, watchlist
 * and dialog callbacks further down have empty bodies, so those adapter actions do nothing on this
 * page. showContentDetailPopup is the callback that opens a dialog.
 */
@AndroidEntryPoint
class DocuBayContentTypeFragment :
    Hilt_DocuBayContentTypeFragment<FragmentDocuBayContentTypeBinding>(),
    ViewAllInterface {
    /**
     * Scoped to this fragment. It holds the cast context, cast session, session listener and
     * playback state that onCreateView, the play-URL branch and onResume share.
     */
    override val viewModel: HomeViewModel by viewModels()
    /**
     * Bay type, content type and slug are filled from the arguments in setData and drive the
     * title, the page request and the play request.
     */
    var str_bay_type: String? = null
    var str_content_type: String? = null
    var str_content_slug: String? = null
    /**
     * ID of the banner title, set from the page response. It stays 0 until that response arrives,
     * and both the play and watchlist requests send whatever value it holds at tap time.
     */
    var str_content_Id = 0
    /**
     * The str_p_* fields cache the banner title's details when the page loads, so the later
     * play-URL response can build the player bundle without the page data.
     */
    var str_p_videoType: String? = null
    var str_p_msg: String? = null
    var str_p_content_title: String? = null
    var str_p_thumbnail: String? = null
    var str_p_video_url: String? = null
    var str_p_promo_url: String? = null
    var str_p_media_id: String? = null
    var str_p_from: String? = null
    var str_p_from_activity: String? = null
    /**
     * Watchlist state as shown on screen. The add button flips it before the request is sent, and
     * the userWatched response and the info popup overwrite it.
     */
    var isAddedWatch: Boolean = false
    var str_p_ageRestriction: String? = null
    var str_p_content_category: String? = null
    var str_p_genre_assign: String? = null
    var str_p_genres: String? = null
    var str_p_language: String? = null
    var str_p_publish_start_date: String? = null
    var str_p_release_date: String? = null
    var str_total_duration: String? = null
    var str_p_contentID: String? = null
    /**
     * Set from the banner title. The play tap reads it to decide whether login and subscription
     * are needed.
     */
    var isPremium:Boolean = false
    var isWatchlist : Boolean? = false
    var isWatchContent : Boolean? = false
    /**
     * Starts at 0 and is reassigned to a non-null value before use, which the !! in the player
     * bundle depends on.
     */
    var str_p_errorcode  : Int? = 0
    /**
     * Keeps 0 unless the banner title has a user_duration.
     */
    var str_p_userDuration  : Int? = 0
    var str_p_content_provider : String? = null
    var str_p_isSubtitle : Boolean? = false
    var str_p_isPromoSubtitle : Boolean? = false
    /**
     * Subtitle language to file URL. It is replaced only when a play response has subtitles, so
     * otherwise it keeps the map from an earlier response.
     */
    var str_p_check: HashMap<String, String> = HashMap()
    var str_p_contentDescriptorList: List<String>? = ArrayList()
    /**
     * Same as str_p_check, but for the promo's subtitles.
     */
    var str_p_checkpromo: HashMap<String, String> = HashMap()
    var str_p_coming_soon: Boolean? = false
    /**
     * Banner image URL of the featured title.
     */
    var home_str_p_image_chrome: String? = null
    companion object {
        /**
         * The bundle defaults to empty. setData reads TECH_BAY_TYPE, DOC_CONTENT_TYPE and
         * DOC_CONTENT_SLUG from it.
         */
        fun newInstance(bundle: Bundle = Bundle()) = DocuBayContentTypeFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Inflates without attaching, because the fragment's container adds the returned root view.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDocuBayContentTypeBinding {
        return FragmentDocuBayContentTypeBinding.inflate(inflater, container, false)
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs every successful response as pretty-printed JSON with nulls kept, tagged with
        // getTAG().
        LogWriter.log(getTAG(),"callName:"+networkState.api+", Response:"+ GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult))

        // Branches on the exact endpoint URL the view model reports. A response from any other
        // endpoint is ignored here.
        when (networkState.api) {
            "https://api.media-portal.example/pages/bay_page" -> {
                // The cast holds because this branch only receives the bay page response.
                val mResponse = networkState.serviceResult as HomePageResponse
                when (val serviceState = mResponse.success.getStates()) {
                    is ResponseStates.success -> {
                        // Picks the first section whose layout is "Layout 0". If none exists, the
                        // banner and its icons stay hidden, but the section list below is still
                        // built.
                        val bannerSection = mResponse.pageData?.lists?.find { it.section_layout == "Layout 0" }
                        bannerSection?.let {
                            // The add, info and play icons are shown only when a banner title
                            // exists, so their click handlers can only be reached after the IDs
                            // below are set.
                            vBinding.imgVBayPAdd.visibility = View.VISIBLE
                            vBinding.imgVBayPInfo.visibility = View.VISIBLE
                            vBinding.imgVBayPMusicIcon.visibility = View.VISIBLE
                            str_content_Id = it.contents?.get(0)?.ID!!
                            isWatchContent = it.contents?.get(0)?.isWatchList
                            isAddedWatch = it.contents?.get(0)?.isWatchList!!
                            str_p_videoType = it.contents?.get(0)?.content_type
                            isPremium = it.contents?.get(0)?.premium!!
                            // An empty message draws the icon from the server's watchlist flag
                            // without a toast.
                            watchlistBackground(isAddedWatch,"")
                            // Tablets load thumbnail_image1 at the view's own size. Phones resize
                            // the view with showLayout first and then load thumbnail_image2.
                            if (ConstantFunctions.isTablet(baseActivity)) {
                                Log.e("isTabletDevice", " banner ")
                                it.contents?.get(0)?.thumbnail_image1?.large?.let { it1 ->
                                    ConstantFunctions.loadImage(
                                        requireActivity(),
                                        it1,
                                        vBinding.imageView
                                    )
                                }
                            } else {
                                showLayout()
                                it.contents?.get(0)?.thumbnail_image2?.large?.let { it1 ->
                                    ConstantFunctions.loadImage(
                                        baseActivity,
                                        it1,
                                        vBinding.imageView
                                    )
                                }
                            }
                            vBinding.txtBayPHeading.text = it.contents?.get(0)?.title

                            // Missing flags count as false. setPremiumIcon gives the original tag
                            // priority over premium.
                            val isOriginal = it.contents?.get(0)?.original_tag ?: false
                            val isPremium = it.contents?.get(0)?.premium ?: false
                            setPremiumIcon(isOriginal, isPremium)
                            // An empty (but present) age restriction still shows the rating
                            if (it.contents?.get(0)?.age_restriction.isNullOrEmpty() && it.contents?.get(0)?.age_restriction == null) {
                                vBinding.txtBayPRating.visibility = View.GONE
                            } else {
                                vBinding.txtBayPRating.visibility = View.VISIBLE
                                // Joins category and restriction with one space, so category "X"
                                // and restriction "16" give "X 16".
                                vBinding.txtBayPRating.text =
                                    it.contents?.get(0)?.content_category + " " + it.contents?.get(0)?.age_restriction
                            }
                            // Shows the trophy icon and the awards text only when awards is
                            // non-empty.
                            if (!it.contents?.get(0)?.awards.isNullOrEmpty()) {
                                vBinding.txtBayPAward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_trophy_tablet,0,0,0)
                                vBinding.txtBayPAward.text = it.contents?.get(0)?.awards
                                vBinding.txtBayPAward.visibility = View.VISIBLE
                            } else {
                                vBinding.txtBayPAward.visibility = View.GONE
                            }
                            // The new label is always hidden on this page, whatever the content's
                            // new flag is.
                            vBinding.txtBayPNew.visibility = View.GONE
                            // Only the first assigned genre is shown. An empty genres_assign list
                            // leaves the type hidden.
                            if (!it.contents?.get(0)?.genres_assign.isNullOrEmpty()) {
                                vBinding.txtBayPType.visibility = View.VISIBLE
                                vBinding.txtBayPType.text = ConstantFunctions.getKeywordofOne(it.contents?.get(0)?.genres_assign?.firstOrNull()?.name)
                            }
                            // ID, slug and type are copied into locals now, so the banner click
                            // opens this response's title even if the fields change later.
                            val id = it.contents?.get(0)?.ID.toString()
                            val slug = it.contents?.get(0)?.slug
                            val videoType = it.contents?.get(0)?.content_type
                            vBinding.imageView.setOnClickListener {
                                ConstantFunctions.hepticTouch(requireContext())
                                openFragment(
                                    Pair(
                                        ContentDetailFragment.newInstance(Bundle().apply {
                                            putString("DOC_CONTENT_ID", id)
                                            putString("DOC_CONTENT_SLUG", slug)
                                            putString("DOC_CONTENT_TYPE", videoType)
                                        }),
                                        true
                                    ),
                                    2
                                )
                            }
                            str_content_Id = it.contents?.get(0)?.ID!!
                            home_str_p_image_chrome = it.contents?.get(0)?.banner_image?.original
                            str_p_content_title = it.contents?.get(0)?.title
                            // A missing duration leaves str_p_userDuration at its previous value,
                            // 0 on first load.
                            if (it.contents?.get(0)?.user_duration != null && it.contents?.get(0)?.user_duration.toString() != "") {
                                str_p_userDuration = it.contents?.get(0)?.user_duration
                            }
                            str_p_thumbnail = it.contents?.get(0)?.thumbnail_image2?.large
                            str_p_ageRestriction = it.contents?.get(0)?.age_restriction
                            str_p_content_category = it.contents?.get(0)?.content_category
                            str_p_contentDescriptorList = it.contents?.get(0)?.content_descriptors
                            if (it.contents?.get(0)?.genres_assign != null) {
                                // Only the first assigned genre is kept, the same one the type
                                // label shows.
                                str_p_genre_assign = it.contents?.get(0)?.genres_assign?.firstOrNull()?.name
                            }
                            str_p_genres = it.contents?.get(0)?.genres
                            str_p_language = it.contents?.get(0)?.language
                            str_p_publish_start_date = it.contents?.get(0)?.publish_start_date
                            str_p_coming_soon = it.contents?.get(0)?.coming_soon
                            str_p_release_date = it.contents?.get(0)?.release_date
                            // Stored as text, or null when the duration is missing.
                            str_total_duration = it.contents?.get(0)?.duration?.toString()
                            str_content_Id = it.contents?.get(0)?.ID!!

                            // Snapshot of the banner title for the info popup. The info click
                            // listener captures it, so the popup shows this response's data.
                            var tempContentDetail = DocuByteContent()
                            tempContentDetail.ID = it.contents?.get(0)?.ID!!
                            // The popup gets the vertical banner image, not the thumbnail the
                            // banner view uses.
                            tempContentDetail.thumbnailImage2 = it.contents?.get(0)?.vertical_banner?.large
                            tempContentDetail.short_description = it.contents?.get(0)?.short_description
                            tempContentDetail.title = it.contents?.get(0)?.title
                            tempContentDetail.age_restriction = it.contents?.get(0)?.age_restriction
                            tempContentDetail.new = it.contents?.get(0)?.new
                            tempContentDetail.awards = it.contents?.get(0)?.awards
                            tempContentDetail.video_4k = it.contents?.get(0)?.video_4k
                            tempContentDetail.video_hd = it.contents?.get(0)?.video_hd
                            tempContentDetail.original_tag = it.contents?.get(0)?.original_tag ?: false
                            tempContentDetail.premium = it.contents?.get(0)?.premium
                            tempContentDetail.duration = it.contents?.get(0)?.duration
                            tempContentDetail.release_date = it.contents?.get(0)?.release_date
                            tempContentDetail.keywords = ConstantFunctions.getKeywordofOne(it.contents?.get(0)?.keywords)
                            tempContentDetail.isWatchList = it.contents?.get(0)?.isWatchList
                            tempContentDetail.content_category = it.contents?.get(0)?.content_category
                            tempContentDetail.genres = it.contents?.get(0)?.genres_assign?.firstOrNull()?.name
                            tempContentDetail.slug = it.contents?.get(0)?.slug
                            tempContentDetail.content_publish_on = it.contents?.get(0)?.content_publish_on

                            vBinding.imgVBayPInfo.setOnClickListener {
                                ConstantFunctions.isDoubleClick(vBinding.imgVBayPInfo)
                                showContentDetailsPopup(tempContentDetail)
                            }

                        }

                        // The adapter gets every section of the page, the banner section included,
                        // and is replaced on each page response.
                        val adapter = BayContentTypeAdapter(this, baseActivity, mResponse.pageData?.lists)
                        vBinding.rvBayPViewType.adapter = adapter
                        vBinding.rvBayPViewType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    }
                    is ResponseStates.failure -> {
                    }
                }
            }
            "https://api.media-portal.example/contents/watchlater" -> {
                // A watchlist add or delete finished. isAddedWatch was already flipped at tap
                // time, so success only redraws the icon, without a toast. The failure branch is
                // empty, so the icon keeps the flipped state.
                val mResponse = networkState.serviceResult as ContentWatchlistModel
                when (val serviceState = mResponse.success.getStates()) {

                    is ResponseStates.success -> {
                        watchlistBackground(isAddedWatch,"")
                    }
                    is ResponseStates.failure -> {
                    }
                }

            }
            "https://api.media-portal.example/users/userWatched" -> {
                // Replaces the watchlist state with the server's iswatched value and redraws the
                // icon without a toast.
                val mResponse = networkState.serviceResult as CommonErrorModel
                when (val serviceState = mResponse.success.getStates()) {

                    is ResponseStates.success -> {

                        isAddedWatch = mResponse.iswatched!!
                        mResponse.iswatched?.let { watchlistBackground(it,"")  }

                    }
                    is ResponseStates.failure -> {
                    }
                }
            }
            "https://api.media-portal.example/contents/playurl" ->{
                // Response to getPlayerUrl. It fills the cached player fields and then plays
                // either on this device or on the cast session.
                val mResponse = networkState.serviceResult as ContentPlayResponse
                when (val serviceState = mResponse.success.getStates()) {

                    is ResponseStates.success -> {
                        // Besides getStates(), the raw success text must equal "true" before
                        // anything is played.
                        if(mResponse.success == "true") {
                            Log.e("contentURLData", mResponse.success.toString())
                            // The URLs and media ID are overwritten only when present, so a field
                            // missing from a response keeps the value from an earlier one.
                            if (mResponse.url?.video_url != null) {
                                str_p_video_url = mResponse.url?.video_url
                            }
                            if (mResponse.url?.promo_url != null) {
                                str_p_promo_url = mResponse.url?.promo_url
                            }
                            if (mResponse.media_id != null) {
                                str_p_media_id = mResponse.media_id
                            }

                            // Fixed origin labels that the player receives as "from" and
                            // "activity".
                            str_p_from = "bay"
                            str_p_from_activity = "baypage"
                            str_p_msg = mResponse.message
                            // A missing error code becomes 0, so the later !! always has a value.
                            str_p_errorcode = if(mResponse.errorcode != null){
                                mResponse.errorcode
                            }else{
                                0
                            }
                            // The player's content ID is the banner ID as text, and is parsed back
                            // to Int for the model and the bundle.
                            str_p_contentID = str_content_Id.toString()
                            // Builds a language-to-file map. Entries missing either part are
                            // skipped, and a repeated language keeps the last file, so [en→a.vtt,
                            // en→b.vtt] gives {en=b.vtt}.
                            if (!mResponse.subtitles.isNullOrEmpty()) {
                                val subCheckValue = HashMap<String, String>()
                                for (subtitle in mResponse.subtitles!!) {
                                    val lang = subtitle.lang
                                    val file = subtitle.file
                                    if (lang != null && file != null) {
                                        subCheckValue[lang] = file
                                    }
                                }
                                str_p_check = subCheckValue
                                str_p_isSubtitle = true
                            }

                            // Same map-building rules as above, applied to the promo subtitles.
                            if (!mResponse.promo_subtitles.isNullOrEmpty()) {
                                val subCheckValue = HashMap<String, String>()
                                for (subtitle in mResponse.promo_subtitles!!) {
                                    val lang = subtitle.lang
                                    val file = subtitle.file
                                    if (lang != null && file != null) {
                                        subCheckValue[lang] = file
                                    }
                                }
                                str_p_checkpromo = subCheckValue
                                str_p_isPromoSubtitle = true
                            }


                            // The first subtitle's file URL, or null when the list is null or
                            // empty. It is passed as the last argument of loadRemoteMedia.
                            val imageUrl = mResponse.subtitles?.let { if (it.isNotEmpty()) it[0].file else null }


                            // Play locally unless a cast session is connected or connecting
                            if (viewModel.castSession == null || !viewModel.castSession!!.isConnected && !viewModel.castSession!!.isConnecting) {

                                // Parcelable copy of the cached details, passed to the player as
                                // contentData beside the individual keys.
                                val videoPlayerModal = VideoPlayerMOdel()
                                videoPlayerModal.id = str_p_contentID?.toInt()
                                videoPlayerModal.video_url = str_p_promo_url
                                videoPlayerModal.media_id = str_p_media_id
                                videoPlayerModal.content_type = str_p_videoType
                                videoPlayerModal.content_title = str_p_content_title
                                videoPlayerModal.from_activity = "baypage"
                                videoPlayerModal.videoType = str_p_videoType
                                videoPlayerModal.content_titlePT = str_p_content_title
                                videoPlayerModal.msg = str_p_msg
                                videoPlayerModal.thumbnail = str_p_thumbnail
                                videoPlayerModal.content_category = str_p_content_category
                                videoPlayerModal.genresAssign = str_p_genre_assign
                                videoPlayerModal.ageRestriction = str_p_ageRestriction
                                videoPlayerModal.from = "bay"
                                videoPlayerModal.genres = str_p_genres
                                videoPlayerModal.checkValue = str_p_check
                                videoPlayerModal.checkpromoValue = str_p_checkpromo
                                videoPlayerModal.language = str_p_language
                                videoPlayerModal.content_provider = str_p_content_provider
                                videoPlayerModal.publish_start_date = str_p_publish_start_date
                                videoPlayerModal.coming_soon = str_p_coming_soon
                                videoPlayerModal.release_date = str_p_release_date
                                videoPlayerModal.duration = str_total_duration
                                videoPlayerModal.cautionary_messages = mResponse.cautionary_messages

                                // Keys read by VideoPlayerActivity. videoType is always "Promo"
                                // and user_duration is always 0 here, whatever str_p_userDuration
                                // holds.
                                val bundle = Bundle()
                                bundle.putString("video_url", str_p_video_url)
                                bundle.putString("mediaID", str_p_media_id)
                                bundle.putString(
                                    "content_title",
                                    str_p_content_title
                                )
                                bundle.putString("from", str_p_from)
                                bundle.putString("activity", str_p_from_activity)
                                bundle.putString("videoType", "Promo")
                                bundle.putString("message", str_p_msg)
                                bundle.putString("thumbnail", str_p_thumbnail)
                                str_p_contentID?.let {
                                    bundle.putInt(
                                        "contentID",
                                        it.toInt()
                                    )
                                }
                                // Non-null here because str_p_errorcode was just assigned a value
                                // with a 0 fallback.
                                bundle.putInt("error_code", str_p_errorcode!!)
                                bundle.putInt("user_duration", 0)
                                bundle.putBoolean("isSubtitle", str_p_isSubtitle!!)
                                bundle.putSerializable("check", str_p_check)
                                bundle.putString(
                                    "ageRestriction",
                                    str_p_ageRestriction
                                )
                                bundle.putString(
                                    "content_category",
                                    str_p_content_category
                                )
                                bundle.putString("genre_assign", str_p_genre_assign)
                                // putStringArrayList needs an ArrayList, so the list is copied. A
                                // null list becomes an empty one.
                                bundle.putStringArrayList(
                                    "content_descriptors",
                                    ArrayList(str_p_contentDescriptorList.orEmpty())
                                )
                                bundle.putParcelable("contentData", videoPlayerModal)
                                // A missing surround-sound value is sent as an empty string, so
                                // the key is always present.
                                bundle.putString("isSurroundSound",mResponse.isSurroundSound ?: "")

                                bundle.putBoolean("isLiveTv", false)

                                if (str_p_isPromoSubtitle != null) {
                                    bundle.putBoolean(
                                        "isPromoSubtitle",
                                        str_p_isPromoSubtitle!!
                                    )
                                }
                                bundle.putSerializable(
                                    "checkPromoSubtitle",
                                    str_p_checkpromo
                                )
                                bundle.putString("is_preview_label",mResponse.is_preview_label)
                                // isPreview is added only when the response has it, so otherwise
                                // the key is absent from the bundle.
                                mResponse.isPreview?.let { bundle.putBoolean("isPreview",it) }
                                openActivity(
                                    ActivityState.Explicit(
                                        VideoPlayerActivity::class,
                                        bundle,
                                        false,
                                        null,
                                        null
                                    )
                                )
                            } else {
                                // Remote playback sends the full video URL, not the promo URL.
                                // Nothing is loaded when the video URL is null, but the location
                                // still switches to REMOTE.
                                str_p_video_url?.let {
                                    viewModel.loadRemoteMedia(
                                        str_p_content_title,
                                        "",
                                        str_p_thumbnail,
                                        it,
                                        imageUrl
                                    )
                                }
                                viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
                                // play() is called only when the cast playback state is already
                                // PLAYING or PAUSED.
                                viewModel.castSession?.let { session ->
                                    if (viewModel.playbackState == BaseViewModel.PlaybackState.PLAYING || viewModel.playbackState == BaseViewModel.PlaybackState.PAUSED) {
                                        session.remoteMediaClient?.play()
                                    }
                                }

                            }


                        }
                    }
                    is ResponseStates.failure -> {
                    }
                }
            }

        }
    }
    /**
     * Phone-only banner sizing. The width is the screen width plus 350dp in pixels, and the height
     * is the screen width. On a 1080px-wide screen where 350dp is 1050px, the view becomes
     * 2130×1080.
     */
    fun showLayout(){
        val displayMetrics = DisplayMetrics()
        val mWindowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = mWindowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels
        val layoutParams = vBinding.imageView.layoutParams
        layoutParams.width = (ConstantFunctions.dpToPx(350f,requireContext()) + width)
        layoutParams.height = width
        vBinding.imageView.layoutParams = layoutParams
    }

    /**
     * Failed and exception responses are dropped, so a failed page, watchlist or play call leaves
     * the screen as it is.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun setOnClick() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * Builds the view after binding. setData must run last, because it relies on the cast views
     * and view-model state set up above.
     */
    override fun onCreateView(instance: Bundle?) {
        if (!ConstantFunctions.isTablet(baseActivity)){
            // On phones only, the banner's top corners stay square and its bottom corners are
            // rounded by the dp350 dimension.
            vBinding.imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.dp350))
                .setBottomLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.dp350))
                .build()

        }
        // Casting is set up only for subscribers. For other users castContext stays null, which
        // onResume's safe calls depend on.
        if (ConstantFunctions.getIsUserSubscribe()) {
            vBinding.imgVBayPChromeCast.visible()
            CastButtonFactory.setUpMediaRouteButton(baseActivity, vBinding.imgVBayPChromeCast)
            vBinding.imgVBayPChromeCast.dialogFactory = ThemeAbleMediaRouteDialogFactory()
            if (ConstantFunctions.isGooglePlayServicesAvailable(baseActivity)) {
                try {
                    // Either failure is reported with a toast and leaves castContext or
                    // castSession unset. setUpCastListener still runs afterwards.
                    viewModel.castContext = CastContext.getSharedInstance(baseActivity)
                    viewModel.castSession =  viewModel.castContext?.sessionManager?.currentCastSession
                } catch (e: ModuleUnavailableException) {
                    baseActivity.showtoast("Google Cast initialization failed. Please ensure Google Play Services are up to date.")
                } catch (e: Exception) {
                    baseActivity.showtoast("Failed to initialize Google Cast. Please try again.")
                }
            } else {
                baseActivity.showtoast("This device is not supported for required Google Play Services")
            }
            viewModel.setUpCastListener()
        }
        setData()
    }
    private fun setData(){
        // Makes the status bar transparent so the banner can reach the top of the screen.
        requireActivity().window.statusBarColor = resources.getColor(android.R.color.transparent)

        val args = arguments
        // toString() on a missing argument gives the text "null". That never equals "movies", so
        // the title falls back to the series string.
        str_bay_type = args?.getString("TECH_BAY_TYPE").toString()
        str_content_type = args?.getString("DOC_CONTENT_TYPE").toString()
        str_content_slug = args?.getString("DOC_CONTENT_SLUG").toString()

        // The title is filled in but kept invisible, so it still takes up its space in the layout.
        vBinding.txtBayPTitle.visibility = View.INVISIBLE
       if(str_content_type.equals("movies")){
           vBinding.txtBayPTitle.text = getString(R.string.movies)
       }
        else{
           vBinding.txtBayPTitle.text = getString(R.string.series)

       }
        // Logged-in subscribers get the real cast button. Other logged-in users get a static icon
        // that opens ChromeCastDialogFragment, and logged-out users get one that opens the login
        // dialog.
        if(ConstantFunctions.isLoggedIn()){
            if(ConstantFunctions.getIsUserSubscribe()){
                vBinding.imgVBayPChromeCast.visibility = View.VISIBLE
            }else{
                vBinding.imgVBayPChromeCastStatic.visibility = View.VISIBLE
                vBinding.imgVBayPChromeCastStatic.setOnClickListener { ChromeCastDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager,"") }
            }
        }else{
            vBinding.imgVBayPChromeCastStatic.visibility = View.VISIBLE
            vBinding.imgVBayPChromeCastStatic.setOnClickListener { LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager,"") }
        }
        // Flips isAddedWatch and sends "add" or "delete" to match. The icon and toast update at
        // once, before the server answers.
        vBinding.imgVBayPAdd.setOnClickListener {
            if (ConstantFunctions.isLoggedIn()) {
                isAddedWatch = !isAddedWatch
                if (isAddedWatch) {
                    callWatchLaterAPI("add")
                    watchlistBackground(isAddedWatch, getString(R.string.added_to_watchlist))
                } else {
                    callWatchLaterAPI("delete")
                    watchlistBackground(isAddedWatch, getString(R.string.removed_from_watchlist))

                }
            } else {
                LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager,"")
            }
        }
        // Free titles play for anyone. Premium titles need login and a subscription, and otherwise
        // open the login or ChromeCastDialogFragment dialog instead.
        vBinding.imgVBayPMusicIcon.setOnClickListener {

            if (!isPremium) {
                ConstantFunctions.isDoubleClick(vBinding.imgVBayPMusicIcon)
                ConstantFunctions.hepticTouch(baseActivity)
                getPlayerUrl(str_content_Id.toString())
            }  else {
                if(ConstantFunctions.isLoggedIn()){
                    if(ConstantFunctions.getIsUserSubscribe()){
                        ConstantFunctions.isDoubleClick(vBinding.imgVBayPMusicIcon)
                        ConstantFunctions.hepticTouch(baseActivity)
                        getPlayerUrl(str_content_Id.toString())
                    }else{
                        ChromeCastDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager,"")
                    }
                }else{
                    LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager,"")
                }
            }

        }
        vBinding.imgVBayPSearch.setOnClickListener { openFragment(Pair(SearchFragment.newInstance(Bundle()), true), 2) }
        vBinding.imgVBayPBack.setOnClickListener { goBack() }
        // Opens the bay list for the current content type, with CAME_FROM_HOME false.
        vBinding.txtBayPAllBays.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_TYPE",str_content_type)
            bundle.putBoolean("CAME_FROM_HOME",false)
            AllBayDialogFragment.newInstance(bundle).show(baseActivity.supportFragmentManager,"")
        }

        // Without a network the page is never requested and no message is shown, so the banner
        // stays hidden.
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val bayType = str_bay_type?.replace("Bay", "")?.lowercase(Locale.getDefault())
            // The page is looked up by content slug. is_child comes from the stored IS_CHILD
            // preference.
            val request = CommonUserRequest(
                user_id = ConstantFunctions.getUserId(),
                session_id = ConstantFunctions.getSessionId(),
                is_child = viewModel.preferencesHelper.getBooleanFromSharedPreference("IS_CHILD"),
                service_level = "default",
                content_slug = str_content_slug
            )
            viewModel.getBayPageContentData(request)

        }

        // Styles the all-bays text from the bay type with the red10 color.
        ConstantFunctions.getSpannableString("Bay",str_bay_type,vBinding.txtBayPAllBays,ContextCompat.getColor(requireActivity(),R.color.red10
                ))
    }

    /**
     * Nulls count as false. Original shows the golden icon, premium the silver one, and anything
     * else hides the logo.
     */
    fun setPremiumIcon(original: Boolean?, premium: Boolean?) {
        if (original != null && original) {
            vBinding.imgDLogo.visibility = View.VISIBLE
            ConstantFunctions.loadImage(
                requireActivity(),
                ConstantFunctions.getGoldenShadowIcon(),
                vBinding.imgDLogo
            )
        } else if (premium != null && premium) {
            vBinding.imgDLogo.visibility = View.VISIBLE
            ConstantFunctions.loadImage(
                requireActivity(),
                ConstantFunctions.getSilverShadowIcon(),
                vBinding.imgDLogo
            )
        } else {
            Log.e("MSG", "GONE ")
            vBinding.imgDLogo.visibility = View.GONE
        }
    }
    /**
     * Popup opened from a list item. Its callback ignores the result, so a watchlist change made
     * there does not touch the banner's icon or isAddedWatch.
     */
    override fun showContentDetailPopup(contentDetail: DocuByteContent) {
        val bundle = Bundle()
        bundle.putParcelable("PASS_CONTENT_DETAILS", contentDetail)

        ContentDetailPopupDialogFragment.newInstance(bundle) { _, _, _ -> }
            .show(baseActivity.supportFragmentManager, "")
    }

    private fun showContentDetailsPopup(contentDetail: DocuByteContent) {
        val bundle = Bundle()
        bundle.putParcelable("PASS_CONTENT_DETAILS", contentDetail)
        // Only isWatchList from the popup is used, and the icon is redrawn without a toast.
        // isAddedWatch is updated too, so the next add tap acts on the popup's state.
        ContentDetailPopupDialogFragment.newInstance(bundle) { isWatchList, contentId, str_content_type ->
            isAddedWatch = isWatchList
            watchlistBackground(isWatchList, String())
        }
            .show(baseActivity.supportFragmentManager, "")
    }

    /**
     * Draws the added or plain watchlist icon, then shows the message as a toast only when it is
     * non-empty.
     */
    private fun watchlistBackground(isWatchList: Boolean, string: String) {
        if (isWatchList) {
            vBinding.imgVBayPAdd.setImageResource(R.drawable.ic_watchlist_added)

        } else {
            vBinding.imgVBayPAdd.setImageResource(R.drawable.ic_watchlist)

        }
        if(!string.isNullOrEmpty()){
            baseActivity.showtoast(string)
        }
    }


    /**
     * The interface version has an empty body. The banner uses the private callWatchLaterAPI
     * below, whose name differs only in case.
     */
    override fun callWatchLaterApi(action: String, id: String) {


    }
    /**
     * Sends the banner ID as a one-item list with the user ID and session from preferences. The
     * answer arrives in the watchlater branch of handleNetworkSuccess.
     */
    private fun callWatchLaterAPI(action: String) {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val list = ArrayList<Int>()
            list.add(str_content_Id)
            val request = UpdateProfileRequest(
                user_id = viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
                session_id = viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID").toString(),
                action = action,
                content_id = list,
            )

            viewModel.getContentWatchedLater(request)

        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }

    }

    /**
     * Empty, so nothing on this page sends the userWatched request that the branch above handles.
     */
    private fun callUserWatchedApi() {
    }

    override fun callUserWatched(id: String) {

    }

    override fun redirectToDocubyteStory(id: String, flag: Boolean) {

    }


    override fun redirectToVideoPlayer(content: DocuByteContent, pageFrom: String) {

    }

    override fun redirectToVideoPlayerActivity(content: Bundle) {

    }


    /**
     * Layout matching the generated FragmentDocuBayContentTypeBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_docu_bay_content_type

    }

    /**
     * Tag used by the response log in handleNetworkSuccess.
     */
    override fun getTAG(): String {
        return "DocuBayContentTypeFragment"
    }
    /**
     * Requests play URLs for the given ID, using the content type read from the arguments. The
     * result is handled in the playurl branch, and when offline only a toast is shown.
     */
    fun getPlayerUrl(contentId: String) {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val request = CommonUserRequest(
                content_id = contentId,
                user_id = viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
                session_id = viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID"),
                type = str_content_type
            )
            viewModel.getContentPlayUrl(request)


        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun clearWatchlist(position: Int) {
    }

    override fun redirectToContentDetail(id: String, slug: String) {

    }

    override fun onViewAllClick(display_title: String?, content_type: String, content_slug: String) {
    }

    override fun redirectToCommonMenuDialog(bundle: Bundle) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume. When castContext is null, the safe call skips the call and its
        // argument, so the !! is not evaluated for non-subscribers.
        viewModel.castContext?.sessionManager?.addSessionManagerListener(
            viewModel.sessionManagerListener!!, CastSession::class.java
        )
        // Only a connected session counts as remote here. A session that is still connecting sets
        // LOCAL, while the play decision above treats connecting as remote.
        if (viewModel.castSession != null && viewModel.castSession!!.isConnected) {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
        } else {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.LOCAL)
        }
    }
}
