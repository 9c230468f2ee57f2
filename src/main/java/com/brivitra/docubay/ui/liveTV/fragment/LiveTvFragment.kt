/*
 * Loads the live TV screen, shows the current live item with a list of its contents, and starts
 * playback when the banner's play button is tapped. Data reaches this screen through
 * handleNetworkSuccess, which branches on the API string of each response. The live data response
 * fills the views and copies the item's fields into the str_p_ properties. The play button then
 * requests a play URL using the content ID and type copied by updateUi, so updateUi must have run
 * first. The play URL response adds the URLs and subtitle maps, then either loads the media on a
 * connected cast session or packs everything into a Bundle and opens VideoPlayerActivity.
 */
package com.brivitra.docubay.ui.liveTV.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentLiveTvBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.model.contentDetails.PlaybackState
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.liveTv.LiveTVResponse
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.liveTV.adapter.LiveTVContentAdapter
import com.brivitra.docubay.ui.liveTV.viewmodel.LiveTvViewModel
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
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
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

/**
 * Hilt-injected fragment whose str_p_ properties act as shared state: updateUi writes them, and
 * the play URL handler, buildMediaInfo and the Bundle built for VideoPlayerActivity read them.
 */
@AndroidEntryPoint
class LiveTvFragment : BaseFragment<FragmentLiveTvBinding>() {

    private var mCastContext: CastContext? = null
    /**
     * The play URL handler reads this session to choose a location: REMOTE only when it is
     * non-null and connected, LOCAL otherwise.
     */
    private var mCastSession: CastSession? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
    private var mCastStateListener: CastStateListener? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    private var mediaRouteMenuItem: MenuItem? = null
    /**
     * Takes two values here: 0 is set at the end of each loadRemoteMedia call that gets past its
     * null checks, and 1 is set when a status update reports PLAYING; a finished idle stops the
     * remote client only after 1 has been seen.
     */
    var mIdleReason = 0

    /**
     * Error code from the play URL response, 0 when absent; passed as "error_code".
     */
    var str_p_errorcode = 0
    var str_p_promo_url: String = ""
    /**
     * Stays null until a play URL response carries video_url, and keeps its old value when a later
     * response omits it; loadRemoteMedia skips loading while it is null or empty.
     */
    var str_p_video_url: String? = null
    var str_p_media_id: String = ""
    var str_p_content_title: String = ""
    var str_p_from: String = ""
    var str_p_from_activity: String = ""
    var str_p_videoType: String = ""
    var str_p_msg: String = ""
    var str_p_thumbnail: String = ""
    var str_p_contentID: String = ""
    /**
     * Copied from live_tv.user_duration; it is the start position for remote loads and the
     * "user_duration" extra for local playback.
     */
    var str_p_userDuration = 0
    /**
     * Subtitle language to file map. It is rebuilt only when the response has a non-empty list, so
     * an empty or missing list leaves the previous map in place. A repeated language keeps its
     * last file: en to a.vtt followed by en to b.vtt gives en to b.vtt.
     */
    var str_p_check: HashMap<String, String> = HashMap()
    var str_p_checkpromo: HashMap<String, String> = HashMap()
    /**
     * Set to true along with str_p_check; nothing in this class sets it back to false.
     */
    var str_p_isSubtitle = false
    var str_p_isPromoSubtitle = false
    var str_p_ageRestriction: String = ""
    var str_p_content_category: String = ""
    var str_p_genre_assign: String = ""
    var str_p_contentDescriptorList: List<String>? = null
    var str_p_genres: String = ""
    var str_p_language: String = ""
    var str_p_content_provider: String = ""
    var str_p_publish_start_date: String = ""
    var str_p_coming_soon: Boolean = false
    var str_p_release_date: String = ""
    var str_total_duration: String = ""
    var str_live_app_url: String = ""
    private var isNotMember = false
    var home_str_p_image_chrome: String = ""

    /**
     * Written only by updatePlaybackLocation, which the play URL handler calls just before it
     * reads this value.
     */
    private var mLocation: PlaybackLocation? = null
    private var mPlaybackState: PlaybackState? = null

    companion object {
        /**
         * Creates the fragment with the given bundle as its arguments; with no argument it gets an
         * empty Bundle.
         */
        fun newInstance(bundle: Bundle = Bundle()) =
            LiveTvFragment().apply {
                arguments = bundle
            }

        /**
         * Companion property, so one value is shared by every instance of this fragment.
         */
        var isClearAlways = false
    }

    /**
     * Inflates with attachToParent false, so the fragment machinery attaches the view to container
     * rather than the inflater.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLiveTvBinding.inflate(inflater, container, false)

    /**
     * This hook and the three that follow are empty overrides of BaseFragment, so service intents,
     * clicks and dialog requests do nothing on this screen.
     */
    override fun service(pair: Pair<Intent, Boolean>) {}


    override fun setOnClick() {
    }

    override fun onClick(v: View?) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * BaseFragment's view-creation hook; all setup is done in setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    /**
     * Makes the status bar transparent, then asks the view model for live TV data only when the
     * network is available; otherwise a toast is shown and the screen keeps its initial layout
     * state. The response arrives later in handleNetworkSuccess.
     */
    private fun setData() {
        requireActivity().window.statusBarColor =
            resources.getColor(android.R.color.transparent)

        if (ConstantFunctions.isNetworkAvailable(baseActivity))
            viewModel.getLiveTvData()
        else
            baseActivity.showtoast(getString(R.string.no_internet_connection))

        // Each tap requests a fresh play URL, and playback begins when that response arrives.
        vBinding.imgVLivetvBannerPlay.setOnClickListener {
            ConstantFunctions.isDoubleClick(vBinding.imgVLivetvBannerPlay)
            getPlayerUrl()
        }

    }

    /**
     * Reveals the live TV views, fills them from live_tv and copies the item's fields into the
     * str_p_ properties. Several !! operators make it throw a NullPointerException when live_tv, a
     * banner or thumbnail URL, user_duration or contents is missing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUi(liveTVModel: LiveTVResponse) {

        vBinding.layoutLivetv.visibility = View.VISIBLE


        vBinding.imgVLivetvLive.visibility = View.VISIBLE


        vBinding.imgVLivetvBannerPlay.visibility = View.VISIBLE

        vBinding.imgVLivetvBanner.visibility = View.VISIBLE
        // Loads the large vertical banner with a fade-in transition.
        Glide.with(requireContext())
            .load(
                liveTVModel.live_tv?.vertical_banner?.large!!
            )
            .transition(GenericTransitionOptions.with(R.anim.fade_in))
            .into(vBinding.imgVLivetvBanner)

        vBinding.rvLivetvContents.visibility = View.VISIBLE
        // Loads the second thumbnail into its view through ConstantFunctions.loadImageCube.
        ConstantFunctions.loadImageCube(
            requireContext(), liveTVModel.live_tv?.thumbnail_image2?.large!!,
            vBinding.imgVLivetvThumbnail2
        )

        vBinding.imgVLivetvThumbnail2.visibility = View.VISIBLE

        vBinding.txtLivetvNowPlaying.visibility = View.VISIBLE


        vBinding.txtLivetvContentTitle.text = liveTVModel.live_tv?.title

        vBinding.txtLivetvAgeRes.visibility = View.VISIBLE


        // Built from toString on nullable values, so missing fields show as "null". Example:
        // category "Documentary" and restriction "13+" give "Documentary 13+".
        vBinding.txtLivetvAgeRes.text =
            liveTVModel.live_tv?.content_category.toString() + ' ' + liveTVModel.live_tv?.age_restriction

        vBinding.txtLivetvBay.visibility = View.VISIBLE


        // Only the first genre is shown; a null or empty genres_assign list gives null.
        vBinding.txtLivetvBay.text = liveTVModel.live_tv?.genres_assign?.firstOrNull()?.name

        // toString turns a missing ID into the text "null", and the later toInt on this value
        // would then throw NumberFormatException.
        str_p_contentID = liveTVModel.live_tv?._id.toString()
        str_p_content_title = liveTVModel.live_tv?.title.toString()
        // Throws a NullPointerException when user_duration is missing.
        str_p_userDuration = liveTVModel.live_tv?.user_duration!!
        str_p_thumbnail = liveTVModel.live_tv?.thumbnail_image2?.large.toString()
        // Kept as a separate copy of the large thumbnail URL; the !! throws when it is missing.
        home_str_p_image_chrome = liveTVModel.live_tv?.thumbnail_image2?.large!!
        str_p_ageRestriction = liveTVModel.live_tv?.age_restriction.toString()
        str_p_content_category = liveTVModel.live_tv?.content_category.toString()
        str_p_videoType = liveTVModel.live_tv?.content_type.toString()
        val genre = liveTVModel.live_tv?.genres_assign?.firstOrNull()?.name

        // A missing first genre is stored as the text "null".
        str_p_genre_assign = genre.toString()
        str_p_contentDescriptorList = liveTVModel.live_tv?.content_descriptors
        str_p_genres = liveTVModel.live_tv?.genres.toString()
        // These fields are reset to empty or false on every update, because live_tv supplies no
        // value for them.
        str_p_language = ""
        str_p_content_provider = ""
        str_p_publish_start_date = liveTVModel.live_tv?.publish_start_date.toString()
        str_p_coming_soon = false
        str_p_release_date = liveTVModel.live_tv?.release_date.toString()
        str_total_duration = ""
        str_live_app_url = liveTVModel.live_tv?.live_app_url.toString()

        // The keyword view is only revealed and filled when keywords exist; otherwise it keeps
        // whatever visibility it already had.
        if (liveTVModel.live_tv?.keywords != null) {
            vBinding.txtLivetvKeyword.visibility = View.VISIBLE
            vBinding.txtLivetvKeyword.text =
                ConstantFunctions.getKeywordofOne(liveTVModel.live_tv?.keywords)
        }

        vBinding.rvLivetvContents.visibility = View.VISIBLE

        // A new adapter is created on every update, so the previous list is replaced, not merged.
        // The !! throws when contents is null.
        vBinding.rvLivetvContents.adapter =
            LiveTVContentAdapter(requireContext(), liveTVModel.contents!!)
        vBinding.rvLivetvContents.adapter!!.notifyDataSetChanged()
        // The vertical LinearLayoutManager is attached after the adapter; the list lays out once
        // both are set.
        vBinding.rvLivetvContents.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Builds the request from the stored USER_ID (int) and SESSION_ID (string) preferences plus
     * the content ID and type saved by updateUi. When offline, a toast is shown instead. The
     * response is handled in the second branch of handleNetworkSuccess.
     */
    fun getPlayerUrl() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity))
            viewModel.getContentPlayUrl(
                CommonUserRequest(
                    user_id = viewModel.preferencesHelper.getIntFromSharedPreference(
                        "USER_ID"
                    ),
                    session_id = viewModel.preferencesHelper.getStringFromSharedPreference(
                        "SESSION_ID"
                    ),
                    content_id = str_p_contentID,
                    type = str_p_videoType
                )
            )
        else
            baseActivity.showtoast(getString(R.string.no_internet_connection))
    }

    @SuppressLint("SuspiciousIndentation")
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs each response as pretty-printed JSON, keeping null fields and leaving HTML
        // characters unescaped.
        LogWriter.log(
            TAG,
            "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
                    .toJson(networkState.serviceResult)
            }"
        )
        // Dispatches on the API string. Responses from any other API, and failure states, are
        // ignored without any UI change.
        when (networkState.api) {
            "https://api.example/livetvdata" -> {
                val responseData = networkState.serviceResult as LiveTVResponse
                // The states extension classifies the success field; only the success state
                // updates the UI.
                when (responseData.success.states) {
                    is ResponseStates.success -> {
                        updateUi(responseData)
                    }

                    is ResponseStates.failure -> {
                    }
                }
            }

            "https://api.example/contents/playurl" -> {
                val responseData = networkState.serviceResult as ContentPlayResponse
                when (responseData.success.states) {
                    is ResponseStates.success -> {

                        // On top of the success state, the success field must also equal the exact
                        // text "true".
                        if (responseData.success == "true") {
                            Log.e("contentURLData", responseData.success.toString())
                            // The URL and media ID are only overwritten when present, so values
                            // from an earlier response survive a response that lacks them.
                            if (responseData.url?.video_url != null) {
                                str_p_video_url = responseData.url?.video_url
                            }

                            if (responseData.url?.promo_url != null) {
                                str_p_promo_url = responseData.url.promo_url
                            }

                            if (responseData.media_id != null)
                                str_p_media_id = responseData.media_id

                            str_p_from = "LIVE_TV"
                            str_p_from_activity = "LIVE_TV"

                            // A missing message becomes an empty string and a missing error code
                            // becomes 0.
                            str_p_msg = responseData.message ?: ""
                            str_p_errorcode = responseData.errorcode ?: 0

                            if (responseData.subtitles != null && responseData.subtitles.isNotEmpty()) {
                                val check: HashMap<String, String> = HashMap()
                                for (i in responseData.subtitles) {
                                    if (i.lang != null && i.file != null) {
                                        check[i.lang!!] = i.file!!
                                    }
                                }
                                str_p_check = check
                                str_p_isSubtitle = true
                            }

                            // Promo subtitles follow the same rules as the main map: entries
                            // missing a language or file are skipped, a repeated language keeps
                            // its last file, and an empty list leaves the previous map in place.
                            if (responseData.promo_subtitles != null && responseData.promo_subtitles.isNotEmpty()) {
                                val checkpromo: HashMap<String, String> = HashMap()
                                for (i in responseData.promo_subtitles) {
                                    if (i.lang != null && i.file != null) {
                                        checkpromo[i.lang] = i.file
                                    }
                                }
                                str_p_checkpromo = checkpromo
                                str_p_isPromoSubtitle = true
                            }

                            // Cast is chosen only when a session exists and is connected; every
                            // other case plays locally.
                            if (mCastSession != null) {
                                if (mCastSession!!.isConnected) {
                                    updatePlaybackLocation(PlaybackLocation.REMOTE)
                                } else {
                                    updatePlaybackLocation(PlaybackLocation.LOCAL)
                                }
                            } else {
                                updatePlaybackLocation(PlaybackLocation.LOCAL)
                            }

                            Log.e("mLocationnnnn", mLocation.toString())

                            // Remote playback starts at the stored user duration, with autoplay
                            // on.
                            if (mLocation == PlaybackLocation.REMOTE) {
                                loadRemoteMedia(
                                    str_p_userDuration.toDouble(), true
                                )
                            } else {
                                // Local playback: the model and the Bundle carry the same metadata
                                // to VideoPlayerActivity. toInt on the content ID throws
                                // NumberFormatException when the ID is not numeric.
                                val videoPlayerMOdel = VideoPlayerMOdel()
                                videoPlayerMOdel.id = str_p_contentID.toInt()
                                videoPlayerMOdel.video_url = str_live_app_url
                                videoPlayerMOdel.media_id = str_p_media_id
                                videoPlayerMOdel.content_type = str_p_videoType
                                videoPlayerMOdel.content_title = str_p_content_title
                                videoPlayerMOdel.from_activity = "detailpage"
                                videoPlayerMOdel.videoType = str_p_videoType
                                videoPlayerMOdel.content_titlePT = str_p_content_title
                                videoPlayerMOdel.msg = str_p_msg

                                videoPlayerMOdel.thumbnail = str_p_thumbnail
                                videoPlayerMOdel.content_category = str_p_content_category
                                videoPlayerMOdel.genresAssign = str_p_genre_assign
                                videoPlayerMOdel.ageRestriction = str_p_ageRestriction
                                videoPlayerMOdel.from = "content_detail"
                                videoPlayerMOdel.genres = str_p_genres
                                videoPlayerMOdel.checkValue = str_p_check
                                videoPlayerMOdel.checkpromoValue = str_p_checkpromo
                                videoPlayerMOdel.language = str_p_language

                                videoPlayerMOdel.content_provider = str_p_content_provider
                                videoPlayerMOdel.publish_start_date = str_p_publish_start_date
                                videoPlayerMOdel.coming_soon = str_p_coming_soon
                                videoPlayerMOdel.release_date = str_p_release_date
                                videoPlayerMOdel.duration = str_total_duration


                                // These keys form the contract with VideoPlayerActivity, which
                                // reads the extras by these names.
                                val bundle = Bundle()
                                bundle.putString("video_url", str_p_video_url)
                                bundle.putString("mediaID", str_p_media_id)
                                bundle.putString("content_title", str_p_content_title)
                                bundle.putString("from", str_p_from)
                                bundle.putString("activity", str_p_from_activity)
                                bundle.putString("videoType", "Promo")
                                bundle.putString("message", str_p_msg)
                                bundle.putString("thumbnail", str_p_thumbnail)
                                bundle.putInt("contentID", str_p_contentID.toInt())
                                bundle.putInt("error_code", str_p_errorcode)
                                bundle.putInt("user_duration", str_p_userDuration)
                                bundle.putBoolean("isSubtitle", str_p_isSubtitle)
                                bundle.putSerializable("check", str_p_check)
                                bundle.putString("ageRestriction", str_p_ageRestriction)
                                bundle.putString("content_category", str_p_content_category)
                                bundle.putString("genre_assign", str_p_genre_assign)
                                // A null descriptor list is sent as an empty ArrayList.
                                bundle.putStringArrayList(
                                    "content_descriptors",
                                    ArrayList(str_p_contentDescriptorList.orEmpty())
                                )
                                bundle.putParcelable("contentData", videoPlayerMOdel)
                                bundle.putString("isSurroundSound", responseData.isSurroundSound ?: "")
                                bundle.putBoolean("isLiveTv", false)
                                bundle.putBoolean("isPromoSubtitle", str_p_isPromoSubtitle)
                                bundle.putSerializable("checkPromoSubtitle", str_p_checkpromo)
                                bundle.putString(
                                    "is_preview_label", responseData.is_preview_label
                                )
                                // Throws a NullPointerException when the response has no isPreview
                                // value.
                                bundle.putBoolean("isPreview", responseData.isPreview!!)

                                openActivity(
                                    ActivityState.Explicit(
                                        VideoPlayerActivity::class, bundle, false, null, null
                                    )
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

    /**
     * Network exceptions and errors are handled silently, so no message is shown when a request
     * fails.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_live_tv
    }

    /**
     * Created lazily by viewModels() and scoped to this fragment. Every request on this screen
     * goes through it, and its results come back through the BaseFragment network handlers.
     */
    override val viewModel: LiveTvViewModel by viewModels()

    override fun getTAG(): String = "LiveTvFragment"

    /**
     * Any location other than REMOTE is stored as LOCAL.
     */
    private fun updatePlaybackLocation(location: PlaybackLocation) {
        if (location == PlaybackLocation.REMOTE)
            mLocation = location
        else
            mLocation = PlaybackLocation.LOCAL
    }

    /**
     * load the media file to be played remotely
     */

    private fun loadRemoteMedia(position: Double, autoPlay: Boolean) {

        // Returns without changes when there is no session or the session has no remote media
        // client.
        if (mCastSession == null) {
            return
        }
        val remoteMediaClient =
            mCastSession!!.remoteMediaClient ?: return

        // Registers both listeners on every load that has a URL, with a 1 ms progress interval,
        // then loads with the requested autoplay flag and position.
        if (str_p_video_url != null && str_p_video_url != "") {
            remoteMediaClient.addListener(mRemoteMediaClientListener)
            remoteMediaClient.addProgressListener(mPregressLissner, 1L)
            val mediaInfo = buildMediaInfo()
            remoteMediaClient.load(mediaInfo, autoPlay, position.toLong())
        }

        // Reset after any load attempt that passes the null checks, even when no URL was loaded,
        // so a PLAYING status must be seen again before a finished idle stops playback.
        mIdleReason = 0
    }

    /**
     * Read only by buildMediaInfo.
     */
    private var videoSubtitles: List<Subtitle>? = null

    /**
     * Metadata uses the movie media type, with the content title and a single image parsed from
     * the stored thumbnail URL.
     */
    private fun buildMediaInfo(): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        if (str_p_content_title != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, str_p_content_title)
            movieMetadata.addImage(WebImage(Uri.parse(str_p_thumbnail)))
        }
        // Subtitle tracks are built here but not attached to the MediaInfo.
        val arr = ArrayList<MediaTrack>()
        if (videoSubtitles != null) {
            if (videoSubtitles!!.size > 0) {
                for (i in videoSubtitles!!.indices) {
                    // Track IDs start at 1, so the subtitle at index 0 gets ID 1. Both the name
                    // and the content ID are the subtitle's lang value.
                    val vl =
                        MediaTrack.Builder(i.toLong() + 1, MediaTrack.TYPE_TEXT)
                            .setName(videoSubtitles!![i].lang)
                            .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                            .setContentId(videoSubtitles!![i].lang)
                            .setLanguage("en-US")
                            .build()
                    arr.add(vl)
                }
            }
        }

        // A null URL becomes the text "null". The stream is declared buffered with content type
        // "videos/m3u8".
        return MediaInfo.Builder(str_p_video_url.toString())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("videos/m3u8")
            .setMetadata(movieMetadata)
            .build()
    }

    /**
     * Watches cast status so playback can be stopped once a stream that was seen playing reports
     * it has finished. Any exception, including one from the !! on a missing client or media
     * status, is caught and logged.
     */
    private val mRemoteMediaClientListener: RemoteMediaClient.Listener =
        object : RemoteMediaClient.Listener {
            override fun onStatusUpdated() {
                Log.d("", "onStatusUpdated: ")

                try {
                    if (mCastSession == null) {
                        return
                    }
                    val remoteMediaClient =
                        mCastSession!!.remoteMediaClient!!

                    val mediaStatus = remoteMediaClient.mediaStatus!!

                    Log.e("onStatusUpdated", "" + mediaStatus)
                    val playerState = mediaStatus.playerState
                    // PLAYING marks that playback actually began. The states listed next,
                    // including two raw numeric values, are matched but cause no action.
                    if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
                        mIdleReason = 1
                    } else if (playerState.toLong() == 16L ||
                        playerState.toLong() == 32L ||
                        playerState == MediaStatus.PLAYER_STATE_BUFFERING ||
                        playerState == MediaStatus.PLAYER_STATE_PAUSED ||
                        playerState == MediaStatus.PLAYER_STATE_PAUSED ||
                        playerState == MediaStatus.PLAYER_STATE_BUFFERING
                    ) {
                    } else if (playerState == MediaStatus.PLAYER_STATE_IDLE) {
                        // Stops only on an idle with reason FINISHED after PLAYING has been seen.
                        // Example: load sets 0, PLAYING sets 1, then IDLE with FINISHED calls
                        // stop; a FINISHED idle that arrives before any PLAYING leaves the session
                        // alone.
                        if (mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                            if (mIdleReason == 1) {
                                mCastSession!!.remoteMediaClient!!.stop()
                            }
                        }
                    }
                } catch (exception: Exception) {
                    Log.e("onStatusUpdated: ", "" + exception.message)
                }
            }

            // The remaining callbacks only write debug logs.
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

    /**
     * Progress callback registered in loadRemoteMedia; it ignores the progress and duration it
     * receives.
     */
    private val mPregressLissner =
        RemoteMediaClient.ProgressListener { progress, duration -> }
}
