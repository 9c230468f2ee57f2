/*
 * Shows a content item's trailers and extra videos and plays the one the user taps. On creation it
 * reads a content id and type from its arguments and asks ContentDetailViewModel for trailer data,
 * but only when the network is available. A successful response fills the RecyclerView through
 * TrailerNMoreAdapter, whose item callback leads to startVideoPlayer. That method checks for a
 * connected Cast session. If there is one, it loads the promo URL on the receiver and watches the
 * receiver's status. Otherwise it packs the many str_p_ fields into a VideoPlayerMOdel and a
 * bundle for VideoPlayerActivity.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentTrailersNMoreBinding
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.model.contentDetails.PlaybackState
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.trailerAndMore.TrailerAndMoreResponse
import com.brivitra.docubay.model.trailerAndMore.TrailerData
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.contentDetail.adapter.TrailerNMoreAdapter
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Of the base-class hooks it overrides, only onCreateView, handleNetworkSuccess and the playback
 * helpers below do any work; the click, dialog, service and error hooks are left empty.
 */
@AndroidEntryPoint
class TrailersNMoreFragment : Hilt_TrailersNMoreFragment<FragmentTrailersNMoreBinding>() {
    /**
     * Looked up again on every tap in startVideoPlayer, then read by loadRemoteMedia and by the
     * status listener, so all three act on the same session.
     */
    private var mCastSession: CastSession? = null
    /**
     * Stays null until the first tap, then holds REMOTE or LOCAL as set by updatePlaybackLocation.
     */
    private var mLocation: PlaybackLocation? = null
    private var mPlaybackState: PlaybackState? = null
    /**
     * Reset to false after each local launch; nothing in this class sets it to true.
     */
    var isClickOnWatchTrailer = false
    var isClickOnEpisodes = false
    private var videoPromoSubtitles: List<PromoSubtitle>? = null
    private var videoSubtitles: List<Subtitle>? = null
    /**
     * Filled from the DOC_CONTENT_ID argument; it keys the API request and is copied into
     * str_p_contentID.
     */
    var str_content_Id = ""
    var str_p_contentData: DocuByteContent? = null
    var str_p_showContentData: ShowDetails? = null
    var str_p_isSubtitle = false
    var str_p_isPromoSubtitle = false
    /**
     * Holds the promo URL of the last tapped item. loadRemoteMedia skips the load while it is
     * empty, and buildMediaInfo uses it as the cast content id.
     */
    var str_p_video_url = ""
    var str_p_promo_url = ""
    var str_p_media_id = ""
    var str_p_from = ""
    var str_p_from_activity = ""
    var str_p_msg = ""
    var str_p_thumbnail = ""
    var str_p_contentID: String = ""
    var str_p_errorcode = 0
    /**
     * Both maps are handed to the player model and to the bundle unchanged.
     */
    var str_p_check: HashMap<String, String> = HashMap()
    var str_p_checkpromo: HashMap<String, String> = HashMap()
    var str_p_ageRestriction = ""
    var str_p_content_category = ""
    var str_p_genre_assign = ""
    var video_4k = ""
    var str_p_genres = ""
    var str_p_language = ""
    var str_p_content_provider = ""
    var str_p_publish_start_date = ""
    var str_p_coming_soon = false
    var str_p_release_date = ""
    var str_p_videoType = ""
    var str_p_content_title = ""
    var str_total_duration = ""
    var str_p_contentDescriptorList: List<String>? = null
    var str_content_type: String = ""
    /**
     * Copied into str_p_userDuration on each tap and used as the resume position in seconds for
     * remote playback.
     */
    var str_user_duration = 0
    var str_p_userDuration = 0
    var str_p_episode_title = ""
    var str_p_episode_id = ""
    var str_p_episode_duration = ""
    var str_p_episode_user_duration = 0
    /**
     * When this list is non-empty and str_p_showContentData is set, buildMediaInfo uses the
     * episode title and the show banner.
     */
    var seasonArray: ArrayList<Episode> = ArrayList()


    companion object
    {
        // The bundle is expected to carry DOC_CONTENT_ID and DOC_CONTENT_TYPE, which setData
        // reads; with the default empty bundle both fields become the text "null".
        fun newInstance(bundle: Bundle = Bundle()): TrailersNMoreFragment {
            val fragment = TrailersNMoreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so each instance makes its own requests
     * and gets its own responses.
     */
    override val viewModel : ContentDetailViewModel by viewModels()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrailersNMoreBinding =
        FragmentTrailersNMoreBinding.inflate(inflater,container,false)

    override fun getLayoutResId(): Int = R.layout.fragment_trailers_n_more
    override fun getTAG(): String = "TrailersNMoreFragment"


    override fun setOnClick() {

    }

    /*-----------------------------------------------observer block start---------------------------------------------------------------------------------------------*/
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun onClick(v: View?) {

    }

    /**
     * Each call reads the arguments again and issues a new request.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        val arguments = arguments
        if (arguments != null) {
            // getString gives null for a missing key, and toString() turns that into the
            // four-letter text "null", not an empty string.
            str_content_Id = arguments.getString("DOC_CONTENT_ID").toString()
            str_p_contentID = str_content_Id
            str_content_type = arguments.getString("DOC_CONTENT_TYPE").toString()
        }
        // Runs even when arguments is null, and then the request uses the empty id.
        callTrailerNMoreAPI()
    }

    private fun callTrailerNMoreAPI() {
        // When offline, only a toast is shown; nothing here retries later.
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            viewModel.getTrailerANdMoreData(str_content_Id)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    /**
     * Logs each response as pretty-printed JSON with nulls kept, then picks a handler by the URL
     * in networkState.api.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(getTAG(), "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult))

        when (networkState.api) {
            "https://api.streaming.example/contents/trailors-and-more"->
            {
                // The cast assumes the view model posts a TrailerAndMoreResponse for this URL; any
                // other type throws ClassCastException here.
                val contentTrailerNMoreData = networkState.serviceResult as TrailerAndMoreResponse
                when (contentTrailerNMoreData.success.getStates()) {
                    is ResponseStates.success -> {

                        // Besides the classification by getStates, the success value must also
                        // equal "true" before the list is shown.
                        if (contentTrailerNMoreData.success.equals("true")) {
                            Log.e("contentTrailerNMoreData",contentTrailerNMoreData.success.toString())
                            if (contentTrailerNMoreData.data!=null) {
                                // A new adapter replaces any earlier one on every successful
                                // response; taps on its items call startVideoPlayer with the
                                // tapped TrailerData.
                                val mTrailerNMoreAdapter= TrailerNMoreAdapter(baseActivity,contentTrailerNMoreData.data) { data ->
                                    startVideoPlayer(data)
                                }
                                mTrailerNMoreAdapter.saveData(contentTrailerNMoreData.data)
                                vBinding.recyclerView.adapter=mTrailerNMoreAdapter
                            }
                        }
                    }
                    is ResponseStates.failure -> {

                    }
                }
            }
        }
    }

    /** start video palyer activity **/
    fun startVideoPlayer(data: TrailerData) {
        Log.e("start video player", "$data $str_user_duration")
        // When promo_url is null, str_p_video_url keeps the URL from the previous tap.
        if (data.promo_url != null) str_p_video_url = data.promo_url
        if (data.promo_url != null) str_p_promo_url = data.promo_title.toString()
        str_p_from = "content_detail"
        str_p_from_activity = "detailpage"
        str_p_contentID = str_content_Id
        str_p_userDuration = str_user_duration
        // getSharedInstance throws where the Cast module is missing; that means no session.
        mCastSession = try {
            CastContext.getSharedInstance(baseActivity).sessionManager.currentCastSession
        } catch (e: Exception) {
            null
        }


        // Only a session that exists and reports isConnected counts as remote; a null session from
        // the catch above means local playback.
        if (mCastSession != null && (mCastSession!!).isConnected) {
            updatePlaybackLocation(PlaybackLocation.REMOTE)
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL)
        }

        Log.e("mLocationnnnn", mLocation.toString())

        if (mLocation == PlaybackLocation.REMOTE) {
            // With str_user_duration at 90, for example, this passes 90.0, and the receiver is
            // asked to start at 90000 ms.
            loadRemoteMedia(str_p_userDuration.toDouble(), true)
        } else {
            val odel = VideoPlayerMOdel()
            // str_p_contentID must hold a decimal integer; toInt throws NumberFormatException
            // otherwise, for example on the text "null".
            odel.id = str_p_contentID.toInt()
            odel.video_url = data.promo_url
            odel.media_id = str_p_media_id
            odel.content_type = str_p_videoType
            odel.content_title = data.promo_title
            odel.from_activity = "detailpage"
            odel.videoType = str_p_videoType
            odel.content_titlePT = str_p_content_title
            odel.msg = str_p_msg
            odel.thumbnail = str_p_thumbnail
            odel.content_category = str_p_content_category
            odel.genresAssign = str_p_genre_assign
            odel.ageRestriction = str_p_ageRestriction
            odel.from = "trailersnmore"
            odel.genres = str_p_genres
            odel.checkValue = str_p_check
            odel.checkpromoValue = str_p_checkpromo
            odel.language = str_p_language
            odel.content_provider = str_p_content_provider
            odel.publish_start_date = str_p_publish_start_date
            odel.coming_soon = str_p_coming_soon
            odel.release_date = str_p_release_date
            odel.duration = str_total_duration
            // The player opens only when the item has a promo title; without one nothing starts,
            // but the flag below is still reset.
            if (data.promo_title != null) {
                // video promo play
                val bundle: Bundle = ConstantFunctions.getBundleData(data.promo_url.toString(), str_p_media_id,
                        data.promo_title, str_p_from, str_p_from_activity, "Promo", str_p_msg,
                        str_p_thumbnail, str_p_contentID, str_p_errorcode, 0,
                        str_p_isSubtitle, str_p_isPromoSubtitle, str_p_check,
                        str_p_checkpromo, str_p_ageRestriction, str_p_content_category,
                        str_p_genre_assign, str_p_contentDescriptorList ?: emptyList(),
                        "", false, odel, false, "", ArrayList())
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
            isClickOnWatchTrailer = false
        }
    }

    /*-----------------------------------------------observer block end---------------------------------------------------------------------------------------------*/


    /*--------------------------------------------remote media block start------------------------------------*/
    private fun updatePlaybackLocation(location: PlaybackLocation) {
        // Any value other than REMOTE is stored as LOCAL, so mLocation is never left null once
        // this runs.
        if (location == PlaybackLocation.REMOTE) mLocation = location else mLocation = PlaybackLocation.LOCAL
    }

    private fun loadRemoteMedia(position: Double, autoPlay: Boolean) {
        // Returning early here also skips the mIdleReason reset at the end.
        if (mCastSession == null) return

        val remoteMediaClient = mCastSession!!.remoteMediaClient ?: return
        // With an empty URL, no listeners are added and nothing loads, but mIdleReason is still
        // reset to 0.
        if (str_p_video_url != "") {
            remoteMediaClient.addListener(mRemoteMediaClientListener)
            // The 1 is the progress update interval in milliseconds; the listener's body is empty.
            remoteMediaClient.addProgressListener(mPregressLissner, 1)
            // The position is str_p_userDuration, in seconds; the receiver takes milliseconds.
            remoteMediaClient.load(buildMediaInfo(), autoPlay, (position * 1000).toLong())
        }
        // Resetting to 0 means the listener stops the receiver only after it has seen this load
        // reach the playing state.
        mIdleReason = 0
    }

    /**
     * Only onStatusUpdated acts; the other callbacks just log.
     */
    private val mRemoteMediaClientListener = object:RemoteMediaClient.Listener {
        override fun onMetadataUpdated() {
            Log.d("", "onMetadataUpdated: ")
        }

        override fun onStatusUpdated() {
            try {
                Log.d("", "onStatusUpdated: ")
                if (mCastSession == null) {
                    return
                }
                val remoteMediaClient = mCastSession!!.remoteMediaClient
                val mediaStatus = remoteMediaClient!!.mediaStatus!!
                if (mediaStatus != null) {
                    // PLAYING sets mIdleReason to 1. The paused, buffering and two numeric states
                    // do nothing. IDLE may lead to a stop. A missing client or status makes a !!
                    // throw, which ends in the catch below.
                    val state = mediaStatus.playerState
                    if (state == MediaStatus.PLAYER_STATE_PLAYING) {
                        mIdleReason = 1
                    } else if (state.toLong() == 16L || state.toLong() == 32L || state == MediaStatus.PLAYER_STATE_BUFFERING || state == MediaStatus.PLAYER_STATE_PAUSED || state == MediaStatus.PLAYER_STATE_PAUSED || state == MediaStatus.PLAYER_STATE_BUFFERING) {
                    } else if (state == MediaStatus.PLAYER_STATE_IDLE) {
                        // Both conditions are needed: the receiver's idle reason must be 1, and
                        // playback must have been seen since the last load. An idle state reached
                        // before playing therefore does not stop anything.
                        if (mediaStatus.idleReason == 1 && mIdleReason == 1) {
                            mCastSession!!.remoteMediaClient!!.stop()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("onStatusUpdated: ", "" + e.message)
            }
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

    private val mPregressLissner: RemoteMediaClient.ProgressListener = object :
            RemoteMediaClient.ProgressListener {
        override fun onProgressUpdated(progress: Long, duration: Long) {}
    }

    /**
     * Shared between loadRemoteMedia, which sets it to 0, and the status listener, which sets it
     * to 1 while playing and checks it on idle.
     */
    var mIdleReason = 0
    private fun buildMediaInfo(): MediaInfo {
        val movieMetadata =
                MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        // The episode branch wins when both show and content data are set. When neither is set,
        // the metadata has no title or image. The !! on banner_image and on title throws if those
        // are missing.
        if (seasonArray.size > 0 && str_p_showContentData != null){
            movieMetadata.putString(MediaMetadata.KEY_TITLE,str_p_episode_title)
            movieMetadata.addImage(WebImage(Uri.parse((str_p_showContentData!!.banner_image!!.original))))
        }
        else if (str_p_contentData != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, str_p_contentData!!.title!!)
            movieMetadata.addImage(WebImage(Uri.parse((str_p_contentData!!.banner_image!!.original))))
        }

        val mediaTracks: MutableList<MediaTrack> = ArrayList()
        if (videoSubtitles != null) {
            if (videoSubtitles!!.size > 0) {
                for (i in videoSubtitles!!.indices) {
                    // Track ids start at 1 and follow list order, so three subtitles get ids 1, 2
                    // and 3. Each track is named and keyed by its lang value and is tagged en-US.
                    val englishSubtitle = MediaTrack.Builder((i + 1).toLong(), MediaTrack.TYPE_TEXT)
                            .setName(videoSubtitles!![i].lang)
                            .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                            .setContentId(videoSubtitles!![i].lang)
                            .setLanguage("en-US")
                            .build()
                    mediaTracks.add(englishSubtitle)
                }
            }
        }
        // The media id is str_p_video_url, sent as a buffered stream with the metadata built
        // above.
        return MediaInfo.Builder(str_p_video_url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/m3u8")
                .setMetadata(movieMetadata)
                .build()
    }


}
