/*
 * Lists a show's seasons and episodes and turns view model results into playback or downloads.
 * Each result arrives in handleNetworkSuccess, keyed by endpoint: a season result rebuilds the
 * episode list, a play-URL result loads the stream on a connected Cast session or opens
 * VideoPlayerActivity, and a download result picks one MP4 rendition and queues it with
 * DownloadService. Episode row callbacks store the chosen id, title, duration and type in the
 * str_p_* fields before sending a request, and the handlers read them back. The flags
 * isClickOnWatchTrailer and isClickOnEpisodes choose the local playback branch and are cleared
 * once the player opens.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentEpisodesBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.model.contentDetails.PlaybackState
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.SeasonModel
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.contentDetails.TotalSeason
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.download.ContentDownloadResponse
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.contentDetail.adapter.ContentEpisodeAdapter
import com.brivitra.docubay.ui.contentDetail.adapter.ContentSeasonAdapter
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.downloads.service.DownloadService
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.extensions.notNullIntBoolean
import com.brivitra.docubay.utils.extensions.showtoast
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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt injects this fragment's dependencies. The type argument is the view binding class, reached
 * through vBinding in the code below, and the superclass calls the overridden hooks such as
 * handleNetworkSuccess when a view model request finishes.
 */
@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment<FragmentEpisodesBinding>() {

    /**
     * Set to true by an episode row's play callback just before callPlayerAPI. The next play-URL
     * result then opens the player with the episode's title, id and resume position. It is cleared
     * to false once the player activity has been opened.
     */
    var isClickOnEpisodes: Boolean = false
    /**
     * Source of the metadata written by startDownloadVideo when the content type is not EPISODE.
     * While it is null, each of those keys is left out of the JSON, apart from the ones that fall
     * back to an empty string.
     */
    var episodeContentData: DocuByteContent? = null
    /**
     * Checked before isClickOnEpisodes, so when both are set the trailer wins. It opens the promo
     * URL from position 0 with the type "Promo" and is cleared after the player opens.
     */
    var isClickOnWatchTrailer: Boolean = false
    private var isNotMember: Boolean = false
    var showContentData: ShowDetails? = null
    private var mCastStateListener: CastStateListener? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
    private var mCastSession: CastSession? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    /**
     * Holds 0 after each loadRemoteMedia call and becomes 1 once the Cast receiver reports
     * PLAYING. The status listener stops the remote client only when this is 1, so an idle status
     * that comes before playback has started is ignored.
     */
    var mIdleReason: Int = 0
    /**
     * Written by updatePlaybackLocation on every play-URL result. REMOTE sends the stream to the
     * Cast session, and any other value opens the local player.
     */
    private var mLocation: PlaybackLocation? = null
    /**
     * Id of the first episode in the last loaded season. When that season has no episodes,
     * ID.toString() on null stores the text "null" rather than an empty string.
     */
    var str_series_content_Id: String = ""
    private var mPlaybackState: PlaybackState? = null
    var str_isPremium: String =""
    var str_total_duration: String =""
    /**
     * Copied into str_p_userDuration on each play-URL result. It becomes the Cast start position
     * (in seconds, multiplied by 1000 in loadRemoteMedia) and the resume value on the default
     * local play path.
     */
    var str_user_duration: Int? = 0
    var str_content_slug: String =""
    var str_content_Id: String = ""
    var str_content_type: String = ""
    var str_share_url: String =""
    var str_share_title: String =""
    var str_share_desc: String =""
    private var mCastContext: CastContext? = null
    private var mediaRouteMenuItem: MenuItem? = null
    private var loadingdialog: ProgressDialog? = null
    /**
     * Written into the download JSON with ArrayList.toString() when the content type is not
     * EPISODE, so ["A", "B"] is stored as "[A, B]" and an empty list as "[]".
     */
    var contentDescriptorList = ArrayList<String>()
    /**
     * The EPISODE counterpart of contentDescriptorList, serialised the same way into the
     * "content_descriptors" key.
     */
    var contentDescriptorListShow = ArrayList<String>()
    var str_p_episode_title: String = ""
    var str_p_episode_id: String = ""
    var str_p_episode_duration: String = ""
    /**
     * Thumbnail of the episode row whose download was tapped. startDownloadVideo prefers it as the
     * queued cover image and falls back to the show's large thumbnail while it is null.
     */
    var str_p_episode_thumbnail: String? = null
    var str_p_video_url: String = ""
    var str_p_promo_url: String = ""
    var str_p_media_id: String =""
    var str_p_content_title: String =""
    var str_p_from: String =""
    var str_p_from_activity: String =""
    var str_p_videoType: String =""
    var str_p_msg: String =""
    var str_p_thumbnail: String =""
    var str_p_contentID: String =""
    /**
     * Takes the response's error code when notNullIntBoolean accepts it, otherwise 0. Every bundle
     * built below force-unwraps it.
     */
    var str_p_errorcode: Int?=0
    /**
     * Becomes true when a play-URL result carries a non-empty subtitle list. The same result also
     * replaces str_p_check with that list's language-to-file map.
     */
    var str_p_isSubtitle: Boolean =false
    var str_p_isPromoSubtitle: Boolean =false
    var str_p_contentData: DocuByteContent? = null
    var str_p_showContentData: ShowDetails? = null
    /**
     * Maps a subtitle language to its file URL. Entries with a null language or file are skipped.
     * When two entries share a language the later one wins, so en→a then en→b leaves en→b.
     */
    var str_p_check: HashMap<String, String> = HashMap()
    /**
     * Promo-subtitle map, built the same way from promo_subtitles and passed to the player next to
     * str_p_check.
     */
    var str_p_checkpromo: HashMap<String, String> = HashMap()
    var str_p_ageRestriction: String =""
    var str_p_content_category: String =""
    var str_p_genre_assign: String =""
    var str_p_contentDescriptorList: List<String>? = null
    var video_4k: String =""
    var str_p_genres: String =""
    var str_p_language: String =""
    var str_p_content_provider: String =""
    var str_p_publish_start_date: String =""
    var str_p_coming_soon: Boolean = false
    var str_p_release_date: String = ""
    var episodeAdapter: ContentEpisodeAdapter? = null
    var isWatchlist: Boolean = false
    var isWatchContent: Boolean = false
    /**
     * Filled from the TOTAL_SEASON argument in onCreateView and read by setAdapter. It must hold
     * at least one season whose ID is not null, because setAdapter loads season 0 straight away.
     */
    private lateinit var totalSeasons: List<TotalSeason>
    var isAddedWatch: Boolean = false
    /**
     * Replaced only when a season result has at least one episode, so an empty season keeps the
     * previous list. buildMediaInfo uses its non-emptiness to pick the Cast title.
     */
    var seasonArray = ArrayList<Episode>()
    /**
     * Set from both play-URL and download results, whichever came last. buildMediaInfo reads it
     * for Cast text tracks.
     */
    private var videoSubtitles: List<Subtitle>? = null
    private var videoPromoSubtitles: List<PromoSubtitle>? = null
    private var isVTT: Boolean = false
    lateinit var Download_Uri: Uri

    companion object {
        /**
         * Attaches the bundle as arguments. onCreateView reads DOC_CONTENT_ID, DOC_CONTENT_TYPE,
         * TOTAL_SEASON, SHOW_CONTENT_DATA, AGE_RESTRICTION, CONTENT_CATEGORY and IS_RELEASING_SOON
         * from it.
         */
        fun newInstance(bundle: Bundle = Bundle()): EpisodesFragment {
            val fragment = EpisodesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated without attaching to the container, which is left to the fragment framework.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEpisodesBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment. Its requests report back through handleNetworkSuccess, where the
     * branch is chosen by the endpoint string.
     */
    override val viewModel by viewModels<ContentDetailViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_episodes
    override fun getTAG(): String = "EpisodesFragment"

    /**
     * Reads the arguments before anything else, because setData reads totalSeasons.
     * getString(...).toString() turns a missing string key into the text "null". A missing
     * TOTAL_SEASON makes the cast to a non-null List throw. When there are no arguments at all,
     * totalSeasons stays uninitialised and setAdapter throws on first access.
     */
    override fun onCreateView(instance: Bundle?) {
        arguments?.let {
            str_content_Id = it.getString("DOC_CONTENT_ID").toString()
            str_content_type = it.getString("DOC_CONTENT_TYPE").toString()
            totalSeasons = it.getSerializable("TOTAL_SEASON") as List<TotalSeason>
            showContentData = it.getParcelable<Parcelable>("SHOW_CONTENT_DATA") as? ShowDetails
            str_p_ageRestriction = it.getString("AGE_RESTRICTION").toString()
            str_p_content_category = it.getString("CONTENT_CATEGORY").toString()
            // A missing key gives false, so downloads are allowed unless the caller marks the
            // content as releasing soon.
            isReleasingSoon = it.getBoolean("IS_RELEASING_SOON")
        }
        this.createNotificationChannel()
        setData()
    }

    private fun setData() {
        setAdapter()
    }

    /**
     * Sets up the season strip and at once requests the first season's episodes, so the episode
     * list fills without a tap. An empty totalSeasons throws on index 0, and a null first ID
     * throws on the !! unwrap.
     */
    private fun setAdapter() {
        vBinding.rvSeason.adapter = ContentSeasonAdapter(getBaseActivity(), totalSeasons) {
            val commonUserRequest = CommonUserRequest(user_id = ConstantFunctions.userId.toInt(), session_id = ConstantFunctions.sessionId, season_id = it.toInt())
            // The adapter hands back the tapped season id as a string; toInt throws for
            // non-numeric text. The result comes back in the season branch of
            // handleNetworkSuccess, which rebuilds the episode list.
            viewModel.getContentSeasons(it.toInt())
        }.apply {
            saveData(totalSeasons)
        }


        val commonUserRequest = CommonUserRequest(user_id = ConstantFunctions.userId.toInt(), session_id = ConstantFunctions.sessionId, season_id = totalSeasons[0].ID)
        viewModel.getContentSeasons(totalSeasons[0].ID!!)


    }

    override fun setOnClick() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * Logs each result as pretty-printed JSON with nulls kept and no HTML escaping, then
     * dispatches on the endpoint. Each branch casts serviceResult to its own model, so a result
     * filed under the wrong endpoint throws ClassCastException. Any other endpoint falls through
     * and is ignored.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)
        )
        when (networkState.api) {
            "https://api.streaming.example/v2/contents/season" ->{
                val response = networkState.serviceResult as SeasonModel

                // getStates sorts the success text into success or failure. The success branch
                // still checks for the exact text "true" before it touches any state.
                when (getStates(response.success)) {
                    is ResponseStates.success -> {

                        if (response.success == "true") {

                            str_series_content_Id = response.season_data?.episodes?.getOrNull(0)?.ID.toString()
                            response.season_data?.episodes?.getOrNull(0)?.title?.let { str_p_episode_title = it }
                            // A null duration makes the let give null, and string concatenation
                            // then stores "null Mins". Otherwise the converted minutes are
                            // followed by " Mins".
                            str_p_episode_duration = response.season_data?.episodes?.getOrNull(0)?.duration?.let { ConstantFunctions.convertSecondsIntoMinutes(it).toString() }+" Mins"
                            Log.e("contentURLData",str_series_content_Id+"  "+response.season_data?.episodes?.size)

                            // Defaults the episode id to the season's first episode, so a play
                            // that starts before any row is tapped still has an id.
                            str_p_episode_id = str_series_content_Id

                            if (response.season_data?.episodes?.isNotEmpty() == true) {
                                seasonArray = response.season_data?.episodes!!
                            }
                            // Runs even for a null or empty list. A null list leaves
                            // episodeAdapter null, which clears the episode list on screen.
                            callContentDetailsUI(response.season_data?.episodes)

                        }



                    }
                    is ResponseStates.failure -> {}
                }
            }
            "https://api.streaming.example/contents/playurl" -> {
                val response = networkState.serviceResult as ContentPlayResponse

                when (getStates(response.success)) {
                    is ResponseStates.success -> {

                        if (response.success == "true") {

                            /** Video Play **/
                            Log.e("contentURLDataDD", response.success+" "+str_user_duration)


                            // Each URL and the media id are overwritten only when notNullBoolean
                            // accepts the new value. Otherwise the value from an earlier result
                            // stays in place.
                            if (response.url?.video_url.notNullBoolean()) {
                                str_p_video_url =response.url?.video_url.toString()
                            }
                            if (response.url?.promo_url.notNullBoolean()) {
                                str_p_promo_url = response.url?.promo_url.toString()
                            }
                            if (response.media_id.notNullBoolean()) {
                                str_p_media_id = response.media_id.toString()
                            }
                            str_p_from = "content_detail"
                            str_p_from_activity = "detailpage"
                            str_p_msg = response.message ?: ""
                            if (response.errorcode.notNullIntBoolean()) {
                                str_p_errorcode = response.errorcode
                            } else {
                                str_p_errorcode = 0
                            }
                            // This is the fragment's content id, not the episode's. The trailer
                            // bundle uses it directly, and the default path uses it unless the
                            // type is EPISODE.
                            str_p_contentID = str_content_Id
                            str_p_userDuration = str_user_duration

                            // Both lists are turned into maps and flagged only when non-empty. A
                            // null or empty list leaves the previous map and flag unchanged.
                            if (response.subtitles != null) {
                                if (response.subtitles.isNotEmpty()) {
                                    val arlValue: HashMap<String, String> = HashMap()

                                    videoSubtitles = response.subtitles
                                    for (i in response.subtitles) {
                                        if (i.lang != null && i.file != null) {
                                            arlValue[i.lang!!] = i.file!!
                                        }

                                    }
                                    str_p_check = arlValue
                                    str_p_isSubtitle = true
                                }
                            }

                            if (response.promo_subtitles != null) {
                                if (response.promo_subtitles.isNotEmpty()) {
                                    val arlPromoValue: HashMap<String, String> = HashMap()
                                    videoPromoSubtitles = response.promo_subtitles
                                    for (i in response.promo_subtitles) {
                                        if (i.lang != null && i.file != null) {
                                            arlPromoValue[i.lang!!] = i.file!!
                                        }
                                    }
                                    str_p_checkpromo = arlPromoValue
                                    str_p_isPromoSubtitle = true
                                }
                            }


                            // No cast session, or one that is not connected, means local playback.
                            // getSharedInstance throws where the Cast module is missing; that means
                            // no session.
                            mCastSession = try {
                                CastContext.getSharedInstance(getBaseActivity()).sessionManager.currentCastSession
                            } catch (e: Exception) {
                                null
                            }
                            // Only a connected session counts as REMOTE. A session that exists but
                            // is not connected, or no session at all, gives LOCAL.
                            mCastSession?.let {
                                if (it.isConnected) {
                                    updatePlaybackLocation(PlaybackLocation.REMOTE)
                                } else {
                                    updatePlaybackLocation(PlaybackLocation.LOCAL)
                                }
                            } ?: run {
                                updatePlaybackLocation(PlaybackLocation.LOCAL)
                            }
                            Log.e("mLocationnnnn", mLocation.toString())

                            // The remote path passes the resume value in seconds and loads nothing
                            // when str_p_userDuration is null. The local branches below are tried
                            // in order: trailer, tapped episode, then the fragment's own content.
                            if (mLocation == PlaybackLocation.REMOTE) {
                                str_p_userDuration?.let {
                                    loadRemoteMedia(it.toDouble(), true)
                                }
                            } else {
                                if (isClickOnWatchTrailer) {
                                    // toInt on str_p_contentID throws NumberFormatException when
                                    // the content id is not numeric, for example the text "null"
                                    // from a missing argument.
                                    val videoPlayerMOdel = VideoPlayerMOdel(
                                        id = str_p_contentID.toInt(),
                                        video_url = str_p_promo_url,
                                        media_id = str_p_media_id,
                                        content_type = str_p_videoType,
                                        content_title = str_p_content_title,
                                        from_activity = "detailpage",
                                        videoType = str_p_videoType,
                                        msg = str_p_msg,
                                        content_titlePT = str_p_content_title,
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
                                        cautionary_messages = response.cautionary_messages)
                                    // For the trailer, the promo URL, the "Promo" type and a start
                                    // position of 0 go in place of the feature's URL, type and
                                    // resume value.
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
                                        str_p_errorcode!!,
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
                                        response.isSurroundSound ?: "",
                                        false,
                                        videoPlayerMOdel,
                                        response.isPreview,
                                        response.is_preview_label,
                                        response.subtitles
                                    )
                                    openActivity(ActivityState.Explicit(VideoPlayerActivity::class, bundle1, false, null, null))
                                    // Cleared after opening so the next play-URL result does not
                                    // replay the trailer.
                                    isClickOnWatchTrailer = false
                                } else if (isClickOnEpisodes) {
                                    val videoPlayerMOdel = VideoPlayerMOdel(
                                        id = str_p_contentID.toInt(),
                                        video_url = str_p_video_url,
                                        media_id = str_p_media_id,
                                        content_type = str_p_videoType,
                                        content_title = str_p_content_title,
                                        from_activity = "detailpage",
                                        videoType = str_p_videoType,
                                        msg = str_p_msg,
                                        content_titlePT = str_p_content_title,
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
                                    // Uses the tapped episode's title, id and resume position,
                                    // which were stored by the row callback before callPlayerAPI.
                                    // The !! on the resume position throws if the row passed null.
                                    val bundle1 = ConstantFunctions.getBundleData(str_p_video_url,
                                        str_p_media_id,
                                        str_p_episode_title,
                                        str_p_from,
                                        str_p_from_activity,
                                        str_p_videoType,
                                        str_p_msg,
                                        str_p_thumbnail,
                                        str_p_episode_id,
                                        str_p_errorcode!!,
                                        str_p_episode_user_duration!!,
                                        str_p_isSubtitle,
                                        str_p_isPromoSubtitle,
                                        str_p_check,
                                        str_p_checkpromo,
                                        str_p_ageRestriction,
                                        str_p_content_category,
                                        str_p_genre_assign,
                                        str_p_contentDescriptorList
                                            ?: emptyList(),
                                        response.isSurroundSound ?: "",
                                        false,
                                        videoPlayerMOdel,
                                        response.isPreview,
                                        response.is_preview_label,
                                        response.subtitles
                                    )
                                    openActivity(ActivityState.Explicit(VideoPlayerActivity::class, bundle1, false, null, null))
                                    // Cleared so a later play-URL result without a tap falls
                                    // through to the default branch.
                                    isClickOnEpisodes = false
                                } else {
                                    val videoPlayerMOdel = VideoPlayerMOdel(
                                        id = str_p_contentID.toInt(),
                                        video_url = str_p_video_url,
                                        media_id = str_p_media_id,
                                        content_type = str_p_videoType,
                                        content_title = str_p_content_title,
                                        from_activity = "detailpage",
                                        videoType = str_p_videoType,
                                        msg = str_p_msg,
                                        content_titlePT = str_p_content_title,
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
                                    // The id sent to the player depends on str_content_type. With
                                    // type "EPISODE", episode "45" and content "12", the bundle
                                    // gets "45"; with any other type it gets "12". An episode tap
                                    // overwrites str_content_type with the row's type.
                                    val bundle1 = ConstantFunctions.getBundleData(str_p_video_url,
                                        str_p_media_id,
                                        str_p_content_title,
                                        str_p_from,
                                        str_p_from_activity,
                                        str_p_videoType,
                                        str_p_msg,
                                        str_p_thumbnail,
                                        if (str_content_type == "EPISODE") str_p_episode_id else str_p_contentID,
                                        str_p_errorcode!!,
                                        str_p_userDuration!!,
                                        str_p_isSubtitle,
                                        str_p_isPromoSubtitle,
                                        str_p_check,
                                        str_p_checkpromo,
                                        str_p_ageRestriction,
                                        str_p_content_category,
                                        str_p_genre_assign,
                                        str_p_contentDescriptorList
                                            ?: emptyList(),
                                        response.isSurroundSound ?: "",
                                        false,
                                        videoPlayerMOdel,
                                        response.isPreview,
                                        response.is_preview_label,
                                        response.subtitles
                                    )
                                    openActivity(ActivityState.Explicit(VideoPlayerActivity::class, bundle1, false, null, null))
                                }
                            }

                        }

                    }
                    is ResponseStates.failure -> {}
                }


            }
            "https://api.streaming.example/contents/download" -> {
                // Reached after call_DownloadAPI. The chosen file's URL goes to setUpDownload,
                // which checks permission and plan limits again before queuing.
                val response = networkState.serviceResult as ContentDownloadResponse

                when (getStates(response.success)) {
                    is ResponseStates.success -> {

                        if (response.success == "true") {

                            try {

                                val arrayList = response.mp4_files
                                if (arrayList != null) {

                                    if (arrayList.isNotEmpty()) {
                                        // For 2 to 5 files the index is size minus one, the last
                                        // entry; for a single file or more than five it is 0. For
                                        // example 4 files give index 3, 1 file gives 0 and 7 files
                                        // give 0. Which bitrate sits at that index depends on the
                                        // order the server sends.
                                        val mp4Files = arrayList.size
                                        // Pick the rendition index from the number of offered MP4 files
                                        val currentIndex = when (mp4Files) {
                                            2 -> {
                                                1
                                            }
                                            3 -> {
                                                2
                                            }
                                            4 -> {
                                                3
                                            }
                                            5 -> {
                                                4
                                            }

                                            else -> {
                                                0
                                            }
                                        }
                                        Log.e("TAG", "Mp4Files VideoUrl $currentIndex -> ${arrayList[currentIndex].video_url}")
                                        Log.e("TAG", "Mp4Files Bitrate $currentIndex -> ${arrayList[currentIndex].bit_rate}")

                                        // bit_rate is passed as the resolution argument.
                                        // videoSubtitles is set after the queue call, so a later
                                        // Cast load reads the download's subtitles.
                                        setUpDownload(arrayList[currentIndex].video_url,arrayList[currentIndex].bit_rate,response.subtitles)
                                        videoSubtitles = response.subtitles

                                    } else {
                                        Log.e("TAG", "Mp4Files size Empty ${arrayList.size}")
                                    }
                                }

                            } catch (ex: JSONException) {
                                ex.printStackTrace()
                            }

                        }


                    }
                    is ResponseStates.failure -> {}
                }

            }
        }
    }

    /**
     * Builds the episode adapter with two callbacks, play and download. The play callback's last
     * flag decides whether login and subscription are checked. When they are, a logged-out user
     * gets LoginDialogFragment and a logged-in user without a subscription gets the
     * ChromeCastDialogFragment dialog.
     */
    private fun callContentDetailsUI(episodes: ArrayList<Episode>?) {
        episodeAdapter = episodes?.let {

            ContentEpisodeAdapter(
                getBaseActivity(),
                it,
                { id, title, userDuration,contentType,isNotlogin ->
                     if (!isNotlogin){
                         // The row's content type replaces both str_content_type and
                         // str_p_videoType. callPlayerAPI sends str_content_type as the request
                         // type, so it must be set first.
                         isClickOnEpisodes = true
                         str_p_episode_title = title
                         str_p_episode_id = id
                         str_p_episode_user_duration = userDuration
                         str_content_type = contentType
                         str_p_videoType = contentType
                         callPlayerAPI(id)
                    }else{
                         if (ConstantFunctions.isLoggedIn()){
                             if (ConstantFunctions.getIsUserSubscribe()) {
                                 isClickOnEpisodes = true
                                 str_p_episode_title = title
                                 str_p_episode_id = id
                                 str_p_episode_user_duration = userDuration
                                 str_content_type = contentType
                                 str_p_videoType = contentType
                                 callPlayerAPI(id)
                        }else{
                            ChromeCastDialogFragment.newInstance(Bundle()).show(getBaseActivity().supportFragmentManager, "")
                        }
                    }else{
                        LoginDialogFragment.newInstance(Bundle()).show(getBaseActivity().supportFragmentManager, "")
                    }
                }
                },
                { id,title,duration, thumbnailImage ->
                    if (ConstantFunctions.isLoggedIn()) {
                        if (ConstantFunctions.getIsUserSubscribe()) {
                            if (!isReleasingSoon) {
                                if (!isContentDownloaded(
                                        File(
                                            getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                            "Docubay/${ConstantFunctions.userId}"
                                        ),
                                        id
                                    )
                                ) {
                                    download_content(id)
                                }
                            } else {
                                showtoast(getBaseActivity(), getString(R.string.releasing_soon))
                            }
                            // These run even when the download was skipped, so the row's id,
                            // title, duration and thumbnail always replace the current values.
                            // str_content_Id changes as well, which alters the id used by later
                            // play-URL results and by startDownloadVideo.
                            str_p_episode_id = id
                            str_content_Id = id
                            str_series_content_Id = id
                            str_p_episode_title = title
                            str_p_episode_duration = duration
                            str_p_episode_thumbnail = thumbnailImage
                        } else {
                            ChromeCastDialogFragment.newInstance(Bundle())
                                .show(getBaseActivity().supportFragmentManager, "")
                        }
                    } else {
                        LoginDialogFragment.newInstance(Bundle())
                            .show(getBaseActivity().supportFragmentManager, "")
                    }
                },
            )
        }
        // A null adapter here empties the episode list.
        vBinding.rvEpisode.adapter = episodeAdapter


        episodes?.let { episodeAdapter?.saveData(it) }
    }

    /**
     * Counts every entry in the user's download folder. Plans named "Yearly" or "Annually", in any
     * letter case, have no count check. Other plans are refused here when the count is above 3, so
     * 4 entries give the limit toast and 3 still pass on to checkDownloadPermissions.
     */
    private fun download_content(content_Id: String) {
        val contentDownloadedList = contentDownloadedList(
            File(
                getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Docubay/${ConstantFunctions.userId}"
            )

        )
        if (ConstantFunctions.getIsUserSubscribe()) {
            if (ConstantFunctions.userData?.subscriptions?.plan_name.equals("Yearly",true) || ConstantFunctions.userData?.subscriptions?.plan_name.equals("Annually",true))
            {
                checkDownloadPermissions(content_Id)
            } else {
                if (contentDownloadedList > 3) {
                    showtoast(getBaseActivity(),getString(R.string.download_limit))
                } else {
                    checkDownloadPermissions(content_Id)
                }
            }
        } else {
            ChromeCastDialogFragment.newInstance(Bundle())
                .show(getBaseActivity().supportFragmentManager, "")
        }
    }

    /**
     * Checks again that the content is not downloaded and keeps the result in isDownloaded.
     * Missing permissions lead to a permission request. Nothing in onRequestPermissionsResult
     * repeats the download request after a grant, so it starts on the next tap.
     */
    private fun checkDownloadPermissions(content_Id: String) {
        isDownloaded = isContentDownloaded(
            File(
                getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Docubay/${ConstantFunctions.userId}"
            ),
            content_Id
        )
        if (ConstantFunctions.getIsUserSubscribe()) {
            if (isDownloaded == false) {
                if (hasWritePermission()) {
                    call_DownloadAPI(content_Id)
                } else {
                    requestPermissions()
                }
            }

        } else {
            ChromeCastDialogFragment.newInstance(Bundle())
                .show(getBaseActivity().supportFragmentManager, "")
        }

    }

    /**
     * Shared by requestPermissions and onRequestPermissionsResult so that only this request's
     * result is handled.
     */
    private val REQUEST_PERMISSION_CODE = 101

    /**
     * From Android 13 (TIRAMISU) the request adds the media-read permissions to the storage pair.
     * Both arrays start with WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
     */
    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                getBaseActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
                ), REQUEST_PERMISSION_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                getBaseActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_CODE
            )
        }
    }


    /**
     * Treats the request as denied when there are no results or when either of the first two
     * entries, the storage pair in both request arrays, was refused. A denial shows a toast, then
     * the dialog that links to app settings. A grant does nothing further here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.isEmpty()
                || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED
            ) {
                showtoast(getBaseActivity(), "Permission denied")
                showPermissionExplanationDialog()
            }
        }



    }


    /**
     * Resume position of the tapped episode, as given by the adapter. It goes into the episode
     * bundle with !!, so a null value there throws.
     */
    var str_p_episode_user_duration: Int? = 0
    /**
     * Resume value for the remote load and the default local path, copied from str_user_duration
     * on each play-URL result.
     */
    var str_p_userDuration: Int? = 0
    var permissions=arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
    private var PERMISSION_CALLBACK_CONSTANT = 100
    private var listDownload = arrayListOf<Long>()
    private var fileName: String = ""
    private var fileDecryptedOutput: String = "/storage/emulated/0/Documents"
    private var refid: Long?=0
    /**
     * Result of the last check in checkDownloadPermissions. Only false lets the download request
     * go ahead.
     */
    var isDownloaded: Boolean? = false
    /**
     * Set from the IS_RELEASING_SOON argument. When true, the download callback shows a toast
     * instead of downloading.
     */
    var isReleasingSoon: Boolean = false

    private fun createNotificationChannel() {
    }

    /**
     * Allows one download at a time: while ConstantFunctions reports a download in progress, only
     * a toast is shown. The request type is the current str_content_type. Any exception is logged
     * and swallowed, so the caller gets no signal.
     */
    private fun call_DownloadAPI(id: String) {
        try {
            if (!ConstantFunctions.getIsDownloading()) {
                if (ConstantFunctions.isNetworkAvailable(getBaseActivity())) {


                    val commonUserRequest = CommonUserRequest(
                        content_id = id,
                        user_id = ConstantFunctions.userId,
                        session_id = ConstantFunctions.sessionId,
                        type = str_content_type,

                    )
                    viewModel.getContentDownload(commonUserRequest)

                }else{
                    showtoast(getBaseActivity(),getString(R.string.no_internet_connection))

                }
            } else {
                showtoast(getBaseActivity(),getString(R.string.please_wait_until_download_complete))

            }
        } catch (e: Exception) {
            Log.e("call_DownloadAPI", "" + e.message)
        }
    }

    /**
     * Sends the play-URL request for the given id. Callers set the str_p_* episode fields and the
     * click flags before this, because the result handler reads them. Without a network connection
     * only a toast is shown.
     */
    private fun callPlayerAPI(id: String) {
        try {
            if (ConstantFunctions.isNetworkAvailable(getBaseActivity())) {
                val commonUserRequest = CommonUserRequest(
                    content_id = id,
                    user_id = ConstantFunctions.userId,
                    session_id = ConstantFunctions.sessionId,
                    type = str_content_type
                )

                viewModel.getContentPlayUrl(commonUserRequest)

            }else{
                showtoast(getBaseActivity(),getString(R.string.no_internet_connection))

            }
        } catch (e: Exception) {
            Log.e("call_playerAPI: ", "" + e.message)
        }
    }

    /**
     * Does nothing without storage permission or a subscription. "Yearly" and "Annually" plans
     * queue without a count check. Other plans are refused when the download folder already holds
     * 3 or more entries, so with 2 entries the video is queued and with 3 the limit toast is
     * shown.
     */
    fun setUpDownload(url: String?, resolution: String?, subtitles: List<Subtitle>?) {

        if (hasWritePermission()) {


            val contentDownloadedList = contentDownloadedList(
                File(
                    this.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "Docubay/${ConstantFunctions.userId}"
                )
            )
            if (str_content_type.equals("EPISODE", true)) {

            }

            if (ConstantFunctions.getIsUserSubscribe()) {
                if (ConstantFunctions.userData?.subscriptions?.plan_name.equals(
                        "Yearly",
                        true
                    ) || ConstantFunctions.userData?.subscriptions?.plan_name.equals(
                        "Annually",
                        true
                    )
                ) {
                    startDownloadVideo(url,subtitles)
                } else {
                    if (contentDownloadedList >= 3) {
                        showtoast(getBaseActivity(),getString(R.string.download_limit))

                    } else {
                        startDownloadVideo(url, subtitles)
                    }
                }
            }
        }
    }

    /**
     * Builds the JSON record that DownloadService stores with the queued file. Type EPISODE, in
     * any letter case, takes fields from showContentData plus the tapped episode's id, title and
     * duration; other types take them from episodeContentData. In both branches the fallback cover
     * is the show's large thumbnail.
     */
    private fun startDownloadVideo(url: String?, subtitles: List<Subtitle>?) {
        val data = JSONObject()
        Log.d("xfcgvhbjn", Gson().toJson(subtitles))
        try {
            val mTitle = if (str_content_type.equals("EPISODE", true)) {
                showContentData?.thumbnail_image1?.large

            }else{
                showContentData?.thumbnail_image1?.large
            }
            if (str_content_type.equals("EPISODE", true)) {
                // On Android, JSONObject.put with a null value removes the key, so absent show
                // fields are missing from the record rather than stored as null. genresAssign and
                // isSurroundSound fall back to "" and so are always present.
                data.put(
                    "cover_image",
                    showContentData?.banner_image?.large

                )
                data.put("ID", str_p_episode_id)
                data.put("content_type", showContentData?.content_type)
                data.put("description", showContentData?.description)
                data.put("parent_name", showContentData?.parent)
                data.put("short_description", showContentData?.short_description)
                data.put("title", str_p_episode_title)
                data.put("slug", str_content_slug)
                data.put("video_path", "")
                data.put("ageRestriction", showContentData?.age_restriction)
                data.put("content_category", showContentData?.content_category)
                data.put("content_descriptors", contentDescriptorListShow.toString())
                data.put("video_4k", showContentData?.video_4k)
                data.put("video_hd", showContentData?.video_hd)
                data.put("premium", showContentData?.premium)
                data.put("original_tag", showContentData?.original_tag)
                // The preformatted "N Mins" text from the season load or from the tapped row, not
                // a raw duration.
                data.put("duration", str_p_episode_duration)
                data.put("releaseDate", showContentData?.release_date)
                data.put(
                    "keywords",
                    showContentData?.keywords?.let {
                        ConstantFunctions.getKeywordofOne(
                            it
                        )
                    }
                )
                // Only the first assigned genre is stored; an empty genre list stores "".
                data.put("genresAssign", showContentData?.genres_assign?.firstOrNull()?.name ?: "")
                data.put("isSurroundSound", showContentData?.isSurroundSound?:"")
            } else {
                data.put("cover_image", episodeContentData?.banner_image?.large)
                data.put("ID", str_p_episode_id)
                data.put("content_type", episodeContentData?.content_type)
                data.put("description", episodeContentData?.description)
                data.put("short_description", episodeContentData?.short_description)
                data.put("title", episodeContentData?.title)
                data.put("slug", str_content_slug)
                data.put("video_path", "")
                data.put("ageRestriction", episodeContentData?.age_restriction)
                data.put("content_category", episodeContentData?.content_category)
                data.put("content_descriptors", contentDescriptorList.toString())
                data.put("video_4k", episodeContentData?.video_4k)
                data.put("video_hd", episodeContentData?.video_hd)
                data.put("premium", episodeContentData?.premium)
                data.put("original_tag", episodeContentData?.original_tag)
                // Formats the raw duration here. A null duration gives "null Mins" through string
                // concatenation.
                data.put(
                    "duration",
                    episodeContentData?.duration?.let { ConstantFunctions.convertSecondsIntoMinutes(it).toString() }
                                + " Mins"
                )
                data.put("releaseDate", episodeContentData?.release_date)
                data.put(
                    "keywords", episodeContentData?.keywords?.let {
                        ConstantFunctions.getKeywordofOne(
                            it
                        )
                    }
                )
                data.put(
                    "genresAssign",
                    episodeContentData?.genres_assign?.firstOrNull()?.name ?: ""
                )
                data.put(
                    "isSurroundSound",
                    episodeContentData?.isSurroundSound ?: ""
                )
            }
            // A null thumbnail falls back to the show's large thumbnail. When both are null, the
            // !! in the queue call throws NullPointerException, which the JSONException catch does
            // not handle.
            val cImage = str_p_episode_thumbnail ?: mTitle
            val currentDate = Calendar.getInstance().time
            // Uses the device's default locale and stores only the year, month and day, with no
            // time of day.
            val df = SimpleDateFormat("yyyy-MM-dd")
            val todayData = df.format(currentDate)
            data.put("created_on", todayData)
            data.put("isLocal", true)
            data.put("isDownloading", true)
            // toInt throws NumberFormatException for a non-numeric id. That exception is also not
            // caught by the JSONException handler.
            val sOffId = if (str_content_type == "EPISODE") {
                str_p_episode_id.toInt()
            } else {
                str_content_Id.toInt()
            }

            // Joins languages and file URLs with a trailing ';' on each. Subtitles en→a.vtt and
            // fr→b.vtt give "en;fr;" and "a.vtt;b.vtt;". A null lang or file is appended as
            // "null;". The queue call takes the file string first, then the language string.
            var arlSubtitleLabel = ""
            var arlSubtitleLanguage = ""

            if (subtitles != null) {
                for (file in subtitles) {
                    arlSubtitleLabel += (file.lang + ";")
                    arlSubtitleLanguage += (file.file + ";")

                }

            }

            showtoast(getBaseActivity(),"Download is in progress")

            // A null URL queues nothing. The queued title is the episode title for type EPISODE
            // and str_p_content_title otherwise.
            if (url != null) {
                if (str_content_type.equals("EPISODE", true)) {
                    DownloadService.addToQueue(getBaseActivity(), url, str_p_episode_title, cImage!!, arlSubtitleLanguage, arlSubtitleLabel, data, sOffId)

                } else {
                    DownloadService.addToQueue(getBaseActivity(), url, str_p_content_title, cImage!!, arlSubtitleLanguage, arlSubtitleLabel, data, sOffId)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }



    /**
     * From Android 13 the three media-read permissions must all be granted; write access is not
     * checked there. Below 13 both storage permissions must be granted.
     */
    private fun hasWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                getBaseActivity(),
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                getBaseActivity(),
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                getBaseActivity(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            (ContextCompat.checkSelfPermission(
                getBaseActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                getBaseActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }


    /**
     * The dialog can't be dismissed by back or by touching outside it. Only Cancel or Open
     * Settings closes it.
     */
    private fun showPermissionExplanationDialog() {
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle("App Settings")
            .setMessage("Please allow the notification permission on app settings")
            .setPositiveButton("Open Settings") { dialog, which ->
                // Open app settings to grant permission
                openAppSettings()
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.cancel()
            }
            .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The "package:" URI with this app's package name opens this app's details page in system
     * settings.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:" + requireContext().packageName)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Stores REMOTE as given. Any other value is stored as LOCAL.
     */
    private fun updatePlaybackLocation(location: PlaybackLocation) {
        if (location == PlaybackLocation.REMOTE) {
            mLocation = location
        } else {
            mLocation = PlaybackLocation.LOCAL

        }
    }

    /**
     * Returns early without a session or remote client. When a video URL is set, it adds the
     * listeners and starts the load at the position converted to milliseconds, so 90 seconds
     * becomes 90000. mIdleReason is reset to 0 even when nothing was loaded.
     */
    private fun loadRemoteMedia(position: Double, autoPlay: Boolean) {
        if (mCastSession == null) {
            return
        }
        val remoteMediaClient = mCastSession?.remoteMediaClient ?: return
        if (str_p_video_url.notNullBoolean()) {
            remoteMediaClient.addListener(mRemoteMediaClientListener)
            remoteMediaClient.addProgressListener(mPregressLissner, 1)
            remoteMediaClient.load(
                buildMediaInfo(),
                autoPlay,
                (position * 1000).toLong()
            )
        }
        mIdleReason = 0
    }

    /**
     * Uses the video URL as the content id, with a buffered stream type. The episode title and the
     * show's banner are used only when seasonArray is non-empty and str_p_showContentData is set.
     * Otherwise the title and banner come from str_p_contentData, and when that is null too the
     * metadata has neither.
     */
    private fun buildMediaInfo(): MediaInfo {
        val movieMetadata =
            MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        if (seasonArray.size > 0 && str_p_showContentData !=null) {
            movieMetadata.putString(
                MediaMetadata.KEY_TITLE,
                str_p_episode_title
            )
            movieMetadata.addImage(WebImage(Uri.parse(str_p_showContentData?.banner_image?.original)))
        } else {
            str_p_contentData?.let {
                it.title?.let { it1 ->
                    movieMetadata.putString(
                        MediaMetadata.KEY_TITLE,
                        it1
                    )
                }
                movieMetadata.addImage(WebImage(Uri.parse(str_p_contentData?.banner_image?.original)))
            }


        }

        val tracksTrailer: MutableList<MediaTrack> = ArrayList<MediaTrack>()
        if (videoSubtitles!=null){
            if (videoSubtitles!!.size> 0  ) {
                for (i in videoSubtitles!!.indices){
                    val trackTrailer: MediaTrack =
                        MediaTrack.Builder((i+1).toLong(), MediaTrack.TYPE_TEXT)
                            .setName(videoSubtitles!![i].lang)
                            .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                            .setContentId(videoSubtitles!![i].lang)
                            .setLanguage("en-US")
                            .build()
                    tracksTrailer.add(trackTrailer)
                }

            }
        }



        return MediaInfo.Builder(str_p_video_url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("videos/m3u8")
            .setMetadata(movieMetadata)
            .build()
    }
    /**
     * Watches the Cast player state. A PLAYING status sets mIdleReason to 1, and a later idle
     * status with idle reason 1 then stops the remote client. The remaining states are ignored,
     * and any exception is logged.
     */
    private val mRemoteMediaClientListener: RemoteMediaClient.Listener =
        object : RemoteMediaClient.Listener {
            override fun onStatusUpdated() {
                try {
                    Log.d("", "onStatusUpdated: ")
                    if (mCastSession == null) {
                        return
                    }
                    val mRemoteMediaClient = mCastSession?.remoteMediaClient ?: return

                    val mMediaStatus = mRemoteMediaClient.mediaStatus
                    if (mMediaStatus != null) {
                        val playerState = mMediaStatus.playerState
                        when (playerState) {
                            MediaStatus.PLAYER_STATE_IDLE ->
                                if (mMediaStatus.idleReason == 1) {
                                    // Requires that PLAYING was seen since the last
                                    // loadRemoteMedia call, because that call resets mIdleReason
                                    // to 0.
                                    if (mIdleReason == 1) {
                                        mCastSession?.remoteMediaClient?.stop()
                                    }
                                }
                            MediaStatus.PLAYER_STATE_PLAYING -> {
                                // Remember that playback started, so a finished idle state stops the session
                                mIdleReason = 1
                            }
                            MediaStatus.PLAYER_STATE_PAUSED -> {
                            }
                            MediaStatus.PLAYER_STATE_BUFFERING -> {
                            }
                            MediaStatus.IDLE_REASON_ERROR -> {
                            }
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("onStatusUpdated: ", "" + ex.message)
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

    private val mPregressLissner =  RemoteMediaClient.ProgressListener { progressMs, durationMs ->
    }

    /**
     * Counts every entry, file or folder, directly inside the folder. A missing folder makes
     * listFiles return null and the count 0, so a first download always passes the limit checks.
     */
    private fun contentDownloadedList(parentDir: File): Int {
        return parentDir.listFiles()?.size ?: 0
    }

    /**
     * Reports a download when an entry in the user's folder is named by the id, as DownloadService
     * names each item's folder, so id 12 does not match the folder of 123. A missing folder gives
     * false.
     */
    fun isContentDownloaded(parentDir: File, content_Id: String): Boolean {
        var result = false
        parentDir.listFiles()
            ?.forEach { file ->
                val fileName = file.name

                // Case-sensitive whole-name match. The loop keeps going after a match, but the
                // result stays true.
                if (fileName == content_Id) {
                    result = true
                }
            }
        return result
    }

    /**
     * Error results and network exceptions are ignored, so a failed season, play or download
     * request leaves the screen as it was.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

}
