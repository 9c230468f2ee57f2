package com.brivitra.docubay.ui.contentDetail.fragment

import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.SeasonModel
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.download.ContentDownloadResponse
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.base.BaseFragment
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint
class ContentDetailFragment :
    BaseFragment<FragmentContentDetailBinding>(FragmentContentDetailBinding::inflate) {

    private var str_p_showContentData: ShowDetails? = null
    private var str_p_contentDescriptorList: List<String>? = null
    private var videoSubtitles: List<Subtitle>? = null
    private var videoPromoSubtitles: List<PromoSubtitle>? = null

    private var str_total_duration: String = ""
    private var str_content_Id: String = ""
    private var str_series_content_Id: String = ""
    private var str_content_type: String = ""
    private var str_p_episode_user_duration: Int = 0
    private var str_user_duration: Int = 0
    private var str_p_userDuration: Int = 0
    private var str_p_episode_title: String = ""
    private var str_p_episode_id: String = ""
    private var str_p_episode_duration: String = ""
    private var str_p_errorcode: Int = 0
    private var str_p_video_url: String = ""
    private var str_p_promo_url: String = ""
    private var str_p_media_id: String = ""
    private var str_p_content_title: String = ""
    private var str_p_from: String = ""
    private var str_p_from_activity: String = ""
    private var str_p_videoType: String = ""
    private var str_p_msg: String = ""
    private var str_p_thumbnail: String = ""
    private var str_p_contentID: String = ""
    private var str_p_coming_soon: Boolean = false
    private var str_p_check: HashMap<String, String> = HashMap()
    private var str_p_checkpromo: HashMap<String, String> = HashMap()
    private var str_p_ageRestriction: String = ""
    private var str_p_content_category: String = ""
    private var str_p_genre_assign: String = ""

    private var str_p_genres: String = ""
    private var str_p_language: String = ""
    private var str_p_content_provider: String = ""
    private var str_p_publish_start_date: String = ""
    private var str_p_release_date: String = ""
    private var str_p_isSubtitle: Boolean = false
    private var str_p_isPromoSubtitle: Boolean = false

    private var isAddedWatch: Boolean = false
    private var isClickOnWatchTrailer: Boolean = false
    private var isClickOnEpisodes: Boolean = false
    private var seasonArray: ArrayList<Episode> = ArrayList()

    /**
     * Handles a successful API response, chosen by the endpoint it came from.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Every response is logged in full as pretty-printed JSON with nulls included, so payload
        // size affects log volume.
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder()
                .disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        )

        // Routing is by exact URL string match. Any API value not listed here is ignored.
        when (networkState.api) {

            "https://api.streaming.example/contents/watchlater" -> {
                val addWatchLaterModel: ContentWatchlistModel =
                    networkState.serviceResult as ContentWatchlistModel
                when (addWatchLaterModel.success.getStates()) {

                    is ResponseStates.success -> {
                        // The "true" check repeats the success-state test, so a success state
                        // whose value is not the exact string "true" does nothing.
                        if (addWatchLaterModel.success.equals("true")) {
                            // isAddedWatch is a non-null Boolean, so the let block always runs
                            // with the current flag. The flag is not toggled here.
                            isAddedWatch?.let { watchlistBackground(it, "") }
                        }
                    }

                    is ResponseStates.failure -> {}
                    is ResponseStates.nullValue -> {}
                    null -> {
                    }
                }
            }

            "https://api.streaming.example/contents/playurl" -> {
                val contentPlayData: ContentPlayResponse =
                    networkState.serviceResult as ContentPlayResponse
                when (contentPlayData.success.getStates()) {

                    is ResponseStates.success -> {

                        if (contentPlayData.success.equals("true")) {
                            if (contentPlayData.url?.video_url != null) {
                                // Each URL and the media id are overwritten only when present in
                                // the response. A missing value keeps whatever an earlier response
                                // stored.
                                str_p_video_url = contentPlayData.url.video_url
                            }
                            if (contentPlayData.url?.promo_url != null) {
                                str_p_promo_url = contentPlayData.url.promo_url
                            }

                            if (contentPlayData.media_id != null) {
                                str_p_media_id = contentPlayData.media_id
                            }

                            str_p_from = "content_detail"
                            str_p_from_activity = "detailpage"
                            str_p_msg = contentPlayData.message
                            // A null error code is stored as 0.
                            str_p_errorcode = contentPlayData.errorcode ?: 0
                            str_p_contentID = str_content_Id
                            str_p_userDuration = str_user_duration


                            // The subtitle map is replaced only when the response carries
                            // subtitles. An empty or missing list keeps the map and the
                            // str_p_isSubtitle flag from an earlier response, so older subtitles
                            // can be passed on to the next player launch.
                            if (!contentPlayData.subtitles.isNullOrEmpty()) {
                                val tempData = HashMap<String, String>()
                                videoSubtitles = contentPlayData.subtitles
                                for (i in contentPlayData.subtitles) {
                                    // Entries with a null language or file are skipped. If two
                                    // entries share a language, the later file overwrites the
                                    // earlier one in the map.
                                    if (i.lang != null && i.file != null)
                                        tempData[i.lang] = i.file
                                }
                                str_p_check = tempData
                                str_p_isSubtitle = true
                            }

                            // Promo subtitles follow the same rule as regular subtitles. An empty
                            // or missing list leaves the earlier map and flag in place.
                            if (!contentPlayData.promo_subtitles.isNullOrEmpty()) {
                                val tempData = HashMap<String, String>()
                                videoPromoSubtitles = contentPlayData.promo_subtitles
                                for (i in contentPlayData.promo_subtitles) {
                                    if (i.lang != null && i.file != null)
                                        tempData[i.lang] = i.file
                                }
                                str_p_checkpromo = tempData
                                str_p_isPromoSubtitle = true
                            }

                            // Only the first subtitle file is sent with the remote load, whatever
                            // its language. The value is null when the list is null or empty.
                            val s: String? = contentPlayData.subtitles?.let { subtitles ->
                                if (subtitles.isNotEmpty()) {
                                    contentPlayData.subtitles[0].file
                                } else null
                            }

                            // When a cast session is connected or still connecting, playback goes
                            // to the remote device and no local player activity is opened. Any
                            // trailer or episode flags stay as they are on this path.
                            if (viewModel.castSession != null && (viewModel.castSession?.isConnected == true || viewModel.castSession?.isConnecting== true)) {
                                str_p_video_url?.let {
                                    viewModel.loadRemoteMedia(
                                        str_p_content_title,
                                        str_p_showContentData?.short_description,
                                        str_p_thumbnail,
                                        it,
                                        s
                                    )
                                }

                                viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
                                // After the location is switched to REMOTE, play() is only sent if
                                // the session still exists and the player is already in PLAYING or
                                // PAUSED. Any other state returns early, which leaves the media
                                // loaded but not started.
                                if (viewModel.castSession == null) {
                                    return
                                }
                                if (viewModel.playbackState != BaseViewModel.PlaybackState.PLAYING && viewModel.playbackState != BaseViewModel.PlaybackState.PAUSED) {
                                    return
                                }

                                viewModel.castSession?.remoteMediaClient?.play()
                            }else {
                                // Three launch paths are possible. The trailer click plays
                                // promo_url. An episode click plays the episode id, title and
                                // resume point. Otherwise the main content plays. The trailer flag
                                // is checked first, so it wins when both flags are set.
                                if (!isClickOnWatchTrailer) {
                                    if (!isClickOnEpisodes) {
                                        val videoModelClass: VideoPlayerMOdel = VideoPlayerMOdel()

                                        // The parse throws NumberFormatException when
                                        // str_p_contentID is empty or not numeric, for instance
                                        // when the play response arrives before the content id has
                                        // been set. str_p_contentID is copied from str_content_Id
                                        // a few lines above.
                                        videoModelClass.id = str_p_contentID.toInt()
                                        videoModelClass.video_url = str_p_video_url
                                        videoModelClass.media_id = str_p_media_id
                                        videoModelClass.content_type = str_p_videoType
                                        videoModelClass.content_title = str_p_content_title
                                        videoModelClass.from_activity = str_p_from_activity
                                        videoModelClass.videoType = str_p_videoType
                                        videoModelClass.content_titlePT = str_p_content_title
                                        videoModelClass.msg = str_p_msg
                                        videoModelClass.thumbnail = str_p_thumbnail
                                        videoModelClass.content_category = str_p_content_category
                                        videoModelClass.genresAssign = str_p_genre_assign
                                        videoModelClass.ageRestriction = str_p_ageRestriction
                                        videoModelClass.from = "content_detail"
                                        videoModelClass.genres = str_p_genres
                                        videoModelClass.checkValue = str_p_check
                                        videoModelClass.checkpromoValue = str_p_checkpromo
                                        videoModelClass.language = str_p_language
                                        videoModelClass.content_provider = str_p_content_provider
                                        videoModelClass.publish_start_date =
                                            str_p_publish_start_date
                                        videoModelClass.coming_soon = str_p_coming_soon
                                        videoModelClass.release_date = str_p_release_date
                                        videoModelClass.duration = str_total_duration
                                        videoModelClass.cautionary_messages =
                                            contentPlayData.cautionary_messages

                                        val bundle1 = ConstantFunctions.getBundleData(
                                            str_p_video_url,
                                            str_p_media_id,
                                            str_p_content_title,
                                            str_p_from,
                                            str_p_from_activity,
                                            str_p_videoType,
                                            str_p_msg,
                                            str_p_thumbnail,
                                            if (str_content_type.equals("EPISODE")) {
                                                // For EPISODE content the player gets the episode id
                                                // set from the season response, not the content id.
                                                // If the season data has not arrived yet, that id is
                                                // still empty.
                                                str_p_episode_id
                                            } else {
                                                str_p_contentID
                                            },
                                            str_p_errorcode,
                                            str_p_userDuration,
                                            str_p_isSubtitle,
                                            str_p_isPromoSubtitle,
                                            str_p_check,
                                            str_p_checkpromo,
                                            str_p_ageRestriction,
                                            str_p_content_category,
                                            str_p_genre_assign,
                                            str_p_contentDescriptorList
                                                ?: emptyList(),
                                            contentPlayData.isSurroundSound ?: "",
                                            false,
                                            videoModelClass,
                                            contentPlayData.isPreview,
                                            contentPlayData.is_preview_label,
                                            contentPlayData.subtitles
                                        )

                                        openActivity(
                                            ActivityState.Explicit(
                                                targetActivity = VideoPlayerActivity::class,
                                                extraData = bundle1,
                                                false,
                                                null,
                                                null
                                            )
                                        )
                                    } else {
                                        // This branch fills the model with the same values as the
                                        // content path. Only the bundle differs: it carries the
                                        // episode title, the episode id and
                                        // str_p_episode_user_duration.
                                        val videoModelClass: VideoPlayerMOdel = VideoPlayerMOdel()

                                        videoModelClass.id = str_p_contentID.toInt()
                                        videoModelClass.video_url = str_p_video_url
                                        videoModelClass.media_id = str_p_media_id
                                        videoModelClass.content_type = str_p_videoType
                                        videoModelClass.content_title = str_p_content_title
                                        videoModelClass.from_activity = str_p_from_activity
                                        videoModelClass.videoType = str_p_videoType
                                        videoModelClass.content_titlePT = str_p_content_title
                                        videoModelClass.msg = str_p_msg
                                        videoModelClass.thumbnail = str_p_thumbnail
                                        videoModelClass.content_category = str_p_content_category
                                        videoModelClass.genresAssign = str_p_genre_assign
                                        videoModelClass.ageRestriction = str_p_ageRestriction
                                        videoModelClass.from = "content_detail"
                                        videoModelClass.genres = str_p_genres
                                        videoModelClass.checkValue = str_p_check
                                        videoModelClass.checkpromoValue = str_p_checkpromo
                                        videoModelClass.language = str_p_language
                                        videoModelClass.content_provider = str_p_content_provider
                                        videoModelClass.publish_start_date =
                                            str_p_publish_start_date
                                        videoModelClass.coming_soon = str_p_coming_soon
                                        videoModelClass.release_date = str_p_release_date
                                        videoModelClass.duration = str_total_duration
                                        videoModelClass.cautionary_messages = contentPlayData.cautionary_messages

                                        val bundle1 = ConstantFunctions.getBundleData(
                                            str_p_video_url,
                                            str_p_media_id,
                                            str_p_episode_title,
                                            str_p_from,
                                            str_p_from_activity,
                                            str_p_videoType,
                                            str_p_msg,
                                            str_p_thumbnail,
                                            str_p_episode_id,
                                            str_p_errorcode,
                                            str_p_episode_user_duration,
                                            str_p_isSubtitle,
                                            str_p_isPromoSubtitle,
                                            str_p_check,
                                            str_p_checkpromo,
                                            str_p_ageRestriction,
                                            str_p_content_category,
                                            str_p_genre_assign,
                                            str_p_contentDescriptorList
                                                ?: emptyList(),
                                            contentPlayData.isSurroundSound
                                                ?: "",
                                            false,
                                            videoModelClass,
                                            contentPlayData.isPreview,
                                            contentPlayData.is_preview_label,
                                            contentPlayData.subtitles
                                        )

                                        openActivity(
                                            ActivityState.Explicit(
                                                targetActivity = VideoPlayerActivity::class,
                                                extraData = bundle1,
                                                false,
                                                null,
                                                null
                                            )
                                        )
                                        // The flag is reset only after the activity is launched,
                                        // so the next play response falls back to the main content
                                        // path.
                                        isClickOnEpisodes = false

                                    }
                                } else {

                                    val videoModelClass: VideoPlayerMOdel = VideoPlayerMOdel()
                                    videoModelClass.id = str_p_contentID.toInt()
                                    videoModelClass.video_url = str_p_promo_url
                                    videoModelClass.media_id = str_p_media_id
                                    videoModelClass.content_type = str_p_videoType
                                    videoModelClass.content_title = str_p_content_title
                                    videoModelClass.from_activity = str_p_from_activity
                                    videoModelClass.videoType = str_p_videoType
                                    videoModelClass.content_titlePT = str_p_content_title
                                    videoModelClass.msg = str_p_msg
                                    videoModelClass.thumbnail = str_p_thumbnail
                                    videoModelClass.content_category = str_p_content_category
                                    videoModelClass.genresAssign = str_p_genre_assign
                                    videoModelClass.ageRestriction = str_p_ageRestriction
                                    videoModelClass.from = "content_detail"
                                    videoModelClass.genres = str_p_genres
                                    videoModelClass.checkValue = str_p_check
                                    videoModelClass.checkpromoValue = str_p_checkpromo
                                    videoModelClass.language = str_p_language
                                    videoModelClass.content_provider = str_p_content_provider
                                    videoModelClass.publish_start_date = str_p_publish_start_date
                                    videoModelClass.coming_soon = str_p_coming_soon
                                    videoModelClass.release_date = str_p_release_date
                                    videoModelClass.duration = str_total_duration
                                    videoModelClass.cautionary_messages =
                                        contentPlayData.cautionary_messages

                                    // The video type is forced to "Promo" and the resume position
                                    // is 0, so a trailer always starts from the beginning. The
                                    // model's video_url also points at promo_url.
                                    val bundle1 = ConstantFunctions.getBundleData(
                                        str_p_promo_url,
                                        str_p_media_id,
                                        str_p_content_title,
                                        str_p_from,
                                        str_p_from_activity,
                                        "Promo",
                                        str_p_msg,
                                        str_p_thumbnail,
                                        str_p_contentID,
                                        str_p_errorcode,
                                        0,
                                        str_p_isSubtitle,
                                        str_p_isPromoSubtitle,
                                        str_p_check,
                                        str_p_checkpromo,
                                        str_p_ageRestriction,
                                        str_p_content_category,
                                        str_p_genre_assign,
                                        str_p_contentDescriptorList
                                            ?: emptyList(),
                                        contentPlayData.isSurroundSound
                                            ?: "",
                                        false,
                                        videoModelClass,
                                        contentPlayData.isPreview,
                                        contentPlayData.is_preview_label,
                                        contentPlayData.subtitles
                                    )

                                    openActivity(
                                        ActivityState.Explicit(
                                            targetActivity = VideoPlayerActivity::class,
                                            extraData = bundle1,
                                            false,
                                            null,
                                            null
                                        )
                                    )
                                    // Reset after launching, the same way as the episode flag.
                                    isClickOnWatchTrailer = false
                                }
                            }
                        }
                    }

                    is ResponseStates.failure -> {}
                    is ResponseStates.nullValue -> {}
                    null -> {}
                }
            }

            "https://api.streaming.example/v2/contents/season" -> {
                val seasonModel = networkState.serviceResult as SeasonModel

                when (seasonModel.success.getStates()) {

                    is ResponseStates.success -> {

                        if (seasonModel.success.equals("true")) {
                            // Only the first episode of the season fills the episode fields and
                            // starts the download check. An empty or missing episode list leaves
                            // every earlier value unchanged.
                            if(seasonModel?.season_data!=null){
                                if(seasonModel?.season_data?.episodes!=null && seasonModel?.season_data?.episodes?.isNotEmpty() == true)
                                {
                                    str_series_content_Id = seasonModel?.season_data?.episodes?.get(0)?.ID.toString()
                                    str_p_episode_title = seasonModel?.season_data?.episodes?.get(0)?.title.toString()
                                    // The !! throws a NullPointerException if the first episode
                                    // has no duration. The result has the form "<minutes> Mins",
                                    // with the minutes produced by
                                    // ConstantFunctions.convertSecondsIntoMinutes.
                                    str_p_episode_duration = "" + ConstantFunctions.convertSecondsIntoMinutes(seasonModel?.season_data?.episodes?.get(0)?.duration!!) + " Mins"
                                    // The episode id and the series content id are both set to the
                                    // first episode's ID. toString() turns a null ID into the text
                                    // "null".
                                    str_p_episode_id = str_series_content_Id

                                    // The !! cannot fail here, because the enclosing condition
                                    // already checked that episodes is non-null and non-empty.
                                    seasonArray = seasonModel.season_data.episodes!!

                                    // This runs only after str_series_content_Id has been set
                                    // above, since the download check uses that id.
                                    checkIsContentDownloaded(str_series_content_Id)
                                }
                            }
                        }
                    }

                    is ResponseStates.failure -> {}
                    is ResponseStates.nullValue -> {}
                    null -> {}
                }
            }

            "https://api.streaming.example/contents/download" -> {
                val contentDownloadData: ContentDownloadResponse =
                    networkState.serviceResult as ContentDownloadResponse
                when (contentDownloadData.success.getStates()) {

                    is ResponseStates.success -> {

                        if (contentDownloadData.success.equals("true")) {
                            // Only a JSONException is caught here. An out-of-range index or
                            // another runtime exception is not caught.
                            try {
                                contentDownloadData.mp4_files?.let { mp4Files ->

                                    if (mp4Files.isNotEmpty()) {

                                        var position = 0
                                        // Picks the last entry when the list holds two to five
                                        // files, so index size - 1; a single file or more than
                                        // five falls back to index 0. For example, three files
                                        // give position 2 and six files give position 0. This
                                        // assumes the response lists the files in a fixed order,
                                        // so the chosen entry depends on that order staying the
                                        // same.
                                        when (mp4Files.size) {

                                            3 -> {
                                                position = 2
                                            }

                                            4 -> {
                                                position = 3
                                            }

                                            5 -> {
                                                position = 4
                                            }

                                            2 -> {
                                                position = 1
                                            }

                                            else -> {
                                                position = 0
                                            }
                                        }


                                        LogWriter.log(
                                            TAG,
                                            "callDownloadObserveData - position: " + position + " :: " +
                                                    "videoURL: " + mp4Files[position].video_url + " :: " +
                                                    "bitRate: " + mp4Files[position].bit_rate
                                        )

                                        setUpDownload(
                                            mp4Files[position].video_url,
                                            mp4Files[position].bit_rate,
                                            contentDownloadData.subtitles
                                        );
                                        // The subtitles are stored after setUpDownload is called.
                                        // Anything setUpDownload reads from videoSubtitles
                                        // therefore still sees the previous value.
                                        videoSubtitles = contentDownloadData.subtitles
                                    } else {
                                        LogWriter.log(TAG, "MP4 Files Empty")
                                    }
                                }
                            } catch (e: JSONException) {
                                LogWriter.log(
                                    TAG,
                                    "contentDownloadData Observe Exception: " + e
                                )
                            }

                        }
                    }

                    is ResponseStates.failure -> {}
                    is ResponseStates.nullValue -> {}
                    null -> {}
                }
            }
        }
    }

}
