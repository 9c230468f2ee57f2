/*
 * Shows the detail page of a single video or an episodic show, and starts playback, casting,
 * trailers, sharing, watchlist changes and downloads from it. setData wires the views, Cast and
 * click handlers once, using the id and slug arguments. Each onResume reloads the page through
 * callAPIs, which fills the str_p_ fields and hands the model to displayShowDetails or
 * displayVideoDetails. Play, download, watchlist and season replies come back in
 * handleNetworkSuccess, chosen by endpoint, and read those fields, so they rely on the detail
 * reply having arrived first. Download replies go through setUpDownload and startDownloadService
 * into DownloadService, and a receiver registered in onResume relabels the download button.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.SeasonModel
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.contentDetails.TotalSeason
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.download.ContentDownloadResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.contentDetail.adapter.ContentDetailPagerAdapter
import com.brivitra.docubay.ui.contentDetail.adapter.ContentGenreAdapter
import com.brivitra.docubay.ui.contentDetail.utils.DownloadInfo
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment
import com.brivitra.docubay.ui.downloads.service.DownloadService
import com.brivitra.docubay.ui.home.fragment.HomeFragment
import com.brivitra.docubay.ui.chromeCast.utils.ThemeableMediaRouteDialogFactory as ThemeAbleMediaRouteDialogFactory
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.ui.search.fragment.SearchFragment
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.ConstantFunctions.filmsData
import com.brivitra.docubay.utils.constant.ConstantFunctions.getIsUserSubscribe
import com.brivitra.docubay.utils.constant.ConstantFunctions.homeData
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.constant.ConstantFunctions.isLoggedIn
import com.brivitra.docubay.utils.constant.ConstantFunctions.loadContentDetailsImage
import com.brivitra.docubay.utils.constant.ConstantFunctions.loadImage
import com.brivitra.docubay.utils.constant.ConstantFunctions.seriesData
import com.brivitra.docubay.utils.constant.ConstantFunctions.userData
import com.brivitra.docubay.utils.constant.ConstantFunctions.userId
import com.brivitra.docubay.utils.constant.Constants
import com.brivitra.docubay.utils.customView.blurView.BlurAlgorithm
import com.brivitra.docubay.utils.customView.blurView.RenderEffectBlur
import com.brivitra.docubay.utils.customView.blurView.RenderScriptBlur
import com.brivitra.docubay.utils.downloads.TempDownloads
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.goBack
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.extensions.notNullInt
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.extensions.visible
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt generates the superclass Hilt_ContentDetailFragment for this annotated class, so the
 * annotation and that base name must stay together. The type argument is the view binding that
 * vBinding returns everywhere in the fragment.
 */
@AndroidEntryPoint
class ContentDetailFragment :
    Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {

    /**
     * String state of the page. str_content_Id and str_content_slug come from the arguments and
     * feed every request. str_content_type starts as the detail reply's type, but the play and
     * trailer buttons overwrite it with VIDEO or PROMO just before callPlayerAPI, so later
     * requests send whatever type was set last. The share fields are set by the display methods
     * and read by the share buttons.
     */
    var str_isPremium: String = ""; var str_total_duration: String = ""; var str_content_slug: String = ""
    var str_content_Id: String = ""; var str_series_content_Id: String = ""; var str_content_type: String = ""
    var str_share_url: String = ""; var str_share_title: String = ""; var str_share_desc: String = ""
    /**
     * Labels for the horizontal genre row: at most the first assigned genre and one keyword. Each
     * display call clears and refills the row before callContentDescriptors binds it.
     */
    var contentDescriptorList = ArrayList<String>(); var contentDescriptorListShow = ArrayList<String>()
    /**
     * Episode fields describe the first episode of the first season and are set by the season
     * reply. Download and episode playback read them whenever the content type is EPISODE, and
     * they stay empty strings until that reply arrives.
     */
    var str_p_episode_title: String = ""; var str_p_episode_id: String = ""; var str_p_episode_duration: String = ""
    /**
     * Playback values from the play-url reply. A null URL or media id in a later reply leaves the
     * earlier value in place rather than clearing it.
     */
    var str_p_video_url: String = ""; var str_p_promo_url: String = ""; var str_p_media_id: String = ""
    var str_p_content_title: String = ""; var str_p_from: String = ""; var str_p_from_activity: String = ""
    var str_p_videoType: String = ""; var str_p_msg: String = ""; var str_p_thumbnail: String = ""
    /**
     * Subtitle maps from language to file URL, built from the play-url reply for the main video
     * and for the promo; both maps travel to the player in its bundle and model.
     */
    var str_p_contentID: String = ""; var str_p_check: HashMap<String, String> = hashMapOf()
    var str_p_checkpromo: HashMap<String, String> = hashMapOf()
    /**
     * Metadata copied out of the detail reply, so the play handler can build the player model and
     * bundle after the reply object is gone.
     */
    var str_p_ageRestriction: String = ""; var str_p_content_category: String = ""; var str_p_genre_assign: String = ""
    var video_4k: String = ""; var str_p_genres: String = ""; var str_p_language: String = ""
    var str_p_content_provider: String = ""; var str_p_publish_start_date: String = ""; var str_p_release_date: String = ""
    /**
     * newInstance stores the given bundle as the arguments. setData reads DOC_CONTENT_ID and
     * DOC_CONTENT_SLUG from it, so callers must put both keys there.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle = Bundle()) = ContentDetailFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Last location given to updatePlaybackLocation. The view model keeps its own location, and
     * that is the one onResume and the play handler set.
     */
    private var mLocation: PlaybackLocation? = null
    /**
     * Data from the last detail reply: episodeContentData holds a single video, showContentData
     * holds a show. Only the one that matches the reply's content type is assigned on a load.
     */
    var episodeContentData: DocuByteContent? = null
    var showContentData: ShowDetails? = null
    private var videoPromoSubtitles: List<PromoSubtitle>? = null
    private var videoSubtitles: List<Subtitle>? = null


    /**
     * Tab titles in fixed order. Both display methods use index 0 for the episodes tab, 1 for
     * related content and 2 for trailers.
     */
    private var tabSeasonArray = arrayOf("Episodes", "More Like This", "Trailers & More")

    /**
     * Seconds already watched, taken from the detail reply when non-zero. When a play reply
     * arrives they are copied to str_p_userDuration, so the main-video player bundle carries them.
     */
    var str_user_duration: Int = 0
    var str_p_userDuration: Int = 0
    var str_p_episode_user_duration: Int = 0
    /**
     * These flags route the next play-url reply: isClickOnWatchTrailer picks the promo path and
     * isClickOnEpisodes the episode path. Each is reset to false after its player opens, so the
     * next play tap falls back to the main video.
     */
    var isClickOnWatchTrailer: Boolean = false
    var isClickOnEpisodes: Boolean = false

    /**
     * Whether a folder named after this content's id exists in the user's download directory. Only
     * Boolean results are ever assigned, never null, so the !! in startDownloadVideo holds.
     */
    var isDownloaded: Boolean? = false
    /**
     * True while the publish date is still ahead. It turns download taps into a releasing-soon
     * toast and is passed on to the episodes tab.
     */
    var isReleasingSoon: Boolean = false
    /**
     * Set once the show reports at least one season; from then on checkIsContentDownloaded leaves
     * the download label alone.
     */
    var isSeries: Boolean = false
    /**
     * Watchlist state of this content. The display methods seed it, and each tap flips it before
     * the request is sent, so the icon changes immediately.
     */
    var isAddedWatch: Boolean = false
    /**
     * Analytics read str_p_showContentData when it is non-null and otherwise str_p_contentData
     * with !!, so one of the two must be set by the time branchData runs.
     */
    var str_p_contentData: DocuByteContent? = null
    var str_p_showContentData: ShowDetails? = null
    var str_p_errorcode: Int = 0
    var str_p_coming_soon: Boolean = false
    var str_p_isSubtitle: Boolean = false
    var str_p_isPromoSubtitle: Boolean = false

    /**
     * Episodes of the first season; each successful season reply replaces the whole list.
     */
    var seasonArray = ArrayList<Episode>()
    var isWatchlist: Boolean = false
    var isWatchContent: Boolean = false
    /**
     * Premium flag from the detail reply. When it is false, the play button skips the login and
     * subscription checks.
     */
    private var isPremium = false

    /**
     * Descriptors passed into the player bundle; a null list is sent as an empty one.
     */
    var str_p_contentDescriptorList: List<String>? = null
    /**
     * Request code that onRequestPermissionsResult matches before it judges the grant.
     */
    private val REQUEST_PERMISSION_CODE: Int = 101
    /**
     * Fragment-scoped view model. It holds the Cast context, session and listener, and sends the
     * play, download, watchlist and season requests whose replies handleNetworkSuccess handles.
     */
    override val viewModel: ContentDetailViewModel by viewModels()
    /**
     * Descriptor lists written into the download record in their toString form: descriptorListShow
     * for episodes and descriptorList otherwise.
     */
    private var descriptorListShow: ArrayList<String> = ArrayList()
    private var descriptorList: ArrayList<String> = ArrayList()
    /**
     * Set from the detail reply and read by startDownloadService for the record's artwork and
     * metadata. An episode download uses the show, a single-video download uses the content.
     */
    private var showContent: ShowDetails? = null
    private var contentData: DocuByteContent? = null
    /**
     * Set to false when a download of the same id is found still running just after a new one is
     * queued.
     */
    private var isDocubyteDownloaded: Boolean? = false

    override fun getTAG(): String = "ContentDetailFragment"

    // Updates the download button when a download of this content completes or is cancelled
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Compares the shared download info's content id with str_content_Id, so a completion for
        // another title leaves this page unchanged. A null intent or action matches neither
        // branch, because a null String? equals a literal as false.
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "onReceive: broadcast ${intent?.action}")
            if (intent?.action.equals("Completed", ignoreCase = false)) {
                val downloadInfo = ConstantFunctions.getDownloadInfo()
                if (downloadInfo?.contentId.equals(str_content_Id, ignoreCase = false)) {
                    vBinding.tvDownloadContent.text = "Downloaded"
                    vBinding.ivDownloadContent.setImageResource(R.drawable.ic_watchlist_added)
                    vBinding.ivDownloadContent.visible()
                    vBinding.tvDownloadContent.visible()
                }
            }

            // Cancelled resets the label without comparing any id, so a cancel of any download
            // reverts this label.
            if (intent?.action.equals("Cancelled", ignoreCase = false)) {
                vBinding.tvDownloadContent.text = "Download"
            }
        }
    }

    /**
     * Lets a caller set the premium flag; callAPIs overwrites it from every detail reply.
     */
    fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    /**
     * attachToParent is false because the fragment system adds the returned root view to the
     * container itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentContentDetailBinding {
        return FragmentContentDetailBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Base-class hook called with the saved state. It logs the screen-view analytics event and
     * then runs setData, which needs vBinding and viewLifecycleOwner to exist already.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        //analytics event
        MyApplication.logFirebaseEvent(
            baseActivity,
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().also {
                it.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    "${AnalyticsEventName.ContentDetailScreen}"
                )
            }
        )

        setData()
    }

    /**
     * One-time setup of views, Cast and listeners. The page data itself is loaded later from
     * onResume.
     */
    fun setData() {
        arguments?.let {
            // The string template turns a missing argument into the text "null", not an empty
            // string.
            str_content_Id = "${it.getString("DOC_CONTENT_ID")}"
            str_content_slug = "${it.getString("DOC_CONTENT_SLUG")}"
        }
        LogWriter.log(TAG, "contentId: $str_content_Id :: contentSlug: $str_content_slug")

        setUpBlurView()

        // Only subscribers get the Cast button and Cast setup. For others castContext stays unset,
        // which keeps onResume from touching the session listener.
        if (ConstantFunctions.getIsUserSubscribe()) {
            vBinding.btnChromecast.visible()
            // Binds the button to the media router and gives it the themed route dialog factory.
            CastButtonFactory.setUpMediaRouteButton(baseActivity, vBinding.btnChromecast)
            vBinding.btnChromecast.dialogFactory = ThemeAbleMediaRouteDialogFactory()

            if (ConstantFunctions.isGooglePlayServicesAvailable(baseActivity)) {
                // CastContext.getSharedInstance throws when the Cast module of Google Play
                // services can't be loaded. Both failures only show a toast, and the page keeps
                // working without casting.
                try {
                    //initialize Google Cast
                    viewModel.setCastContext(CastContext.getSharedInstance(baseActivity))
                    // The session is whatever the shared session manager holds at this moment, or
                    // null when none is active.
                    viewModel.setCastSession(viewModel.getCastContext()?.sessionManager?.currentCastSession)
                } catch (e: ModuleUnavailableException) {
                    baseActivity.showtoast(
                        "Google Cast initialization failed. Please ensure Google Play Services are up to date."
                    )
                } catch (e: Exception) {
                    baseActivity.showtoast(
                        "Failed to initialize Google Cast. Please try again."
                    )
                }
            } else {
                baseActivity.showtoast(
                    "This device is not supported for required Google Play Services"
                )
            }

            // The session listener is set up even when Cast initialisation failed above.
            viewModel.setUpCastListener()
        }

        // With nothing on the back stack, back opens the home screen instead of popping, so the
        // user is not left with nothing to return to.
        vBinding.ivBack.setOnClickListener {
            if (baseActivity.supportFragmentManager.backStackEntryCount <= 0) {
                openFragment(Pair(HomeFragment.newInstance(Bundle()), false), 1)
            } else {
                baseActivity.goBack()
            }
        }

        // Colours the span between offsets 4 and 9 of the title string with the red10 colour.
        vBinding.tvDocuBytesTitle.text = ConstantFunctions.getSpannableString(
            getString(R.string.docubytes),
            ContextCompat.getColor(baseActivity, R.color.red10),
            4,
            9
        )

        setOnClickListeners()//handle onclick listeners of all elements

        // Despite its name, this only watches error messages for an invalid session.
        callDownloadObserveData()
    }

    /**
     * Called from the download reply with the chosen MP4 URL. Yearly and Annually plans have no
     * count limit. Any other plan is refused once the user's download folder already holds 3 or
     * more entries. In every case nothing is queued when a folder named after the content id
     * already exists. Without permission it only asks for it, and the user must press download
     * again.
     */
    fun setUpDownload(videoUrl: String?, downloadSize: String?, videoSubtitle: List<Subtitle>?) {
        if (hasWritePermission()) {
            // Counts entries directly inside the per-user folder under the app's external
            // Downloads directory; isContentDownloaded looks up the same entries by id.
            var downloadedContentList = contentDownloadedList(File(baseActivity.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS), "Docubay/${ConstantFunctions.getUserId()}"))
            // For an episode, the first episode's id is checked, since that is the id the download
            // request used.
            val contentId: String = if (str_content_type.equals("EPISODE", true)) {
                str_p_episode_id
            } else {
                str_content_Id
            }

            if (ConstantFunctions.getUserData()?.subscriptions?.plan_name.equals(
                    "Yearly",
                    true
                ) ||
                ConstantFunctions.getUserData()?.subscriptions?.plan_name.equals(
                    "Annually",
                    true
                )
            ) {
                if (!isContentDownloaded(
                    File(baseActivity.getExternalFilesDir(
                        Environment.DIRECTORY_DOWNLOADS), "Docubay/${ConstantFunctions.getUserId()}"), contentId
                )) {
                    startDownloadService(videoUrl, videoSubtitle)
                }
            } else {
                // Example: with three entries present, 3 >= 3 holds and the download-limit toast
                // shows. With two entries, the per-content check runs instead.
                if (downloadedContentList >= 3) {
                    baseActivity.showtoast(
                        getString(R.string.download_limit)
                    )
                } else {

                    if (!isContentDownloaded(
                            File(
                                baseActivity.getExternalFilesDir(
                                    Environment.DIRECTORY_DOWNLOADS
                                ), "Docubay/${ConstantFunctions.getUserId()}"
                            ), contentId
                        )
                    ) {
                        startDownloadService(videoUrl, videoSubtitle)
                    }
                }
            }
        } else {
            requestPermissions()
        }
    }

    /**
     * Builds a JSON record of the download, appends it to the shared downloadedContent array,
     * saves the whole array in USER_DOWNLOADS under the user id, and then queues the file with
     * DownloadService. Episode records take artwork and metadata from the show, but id, title and
     * duration from the first episode.
     */
    private fun startDownloadService(videoUrl: String?, videoSubtitle: List<Subtitle>?) {

        var thumbnail: String? = null
        var posterImage: String? = null

        val obj = JSONObject()

        if (str_content_type.equals("EPISODE", true)) {
            posterImage = showContent?.banner_image?.large
            thumbnail = showContent?.thumbnail_image1?.large
            obj.put("cover_image", posterImage)
            obj.put("ID", str_p_episode_id)
            obj.put("content_type", showContent?.content_type)
            obj.put("description", showContent?.description)
            obj.put("parent_name", showContent?.parent)
            obj.put("short_description", showContent?.short_description)
            obj.put("title", str_p_episode_title)
            obj.put("slug", str_content_slug)
            obj.put("video_path", "")
            obj.put("ageRestriction", showContent?.age_restriction)
            obj.put("content_category", showContent?.content_category)
            obj.put("content_descriptors", descriptorListShow.toString())
            obj.put("video_4k", showContent?.video_4k)
            obj.put("video_hd", showContent?.video_hd)
            obj.put("premium", showContent?.premium)
            obj.put("original_tag", showContent?.original_tag)
            obj.put("duration", str_p_episode_duration)
            obj.put("releaseDate", showContent?.release_date)
            // The keywords and the first assigned genre are required here: !! and index 0 throw
            // when either is missing. The same holds in the single-video branch below.
            obj.put("keywords", ConstantFunctions.getKeywordofOne(showContent?.keywords!!))
            obj.put("genresAssign", showContent?.genres_assign!![0].name)
            obj.put("isSurroundSound", showContent?.isSurroundSound ?: "")
            obj.put("videoSubtitles", JSONArray(videoSubtitle))
        } else {
            posterImage = contentData?.banner_image?.large
            thumbnail = contentData?.thumbnail_image1?.large
            obj.put("cover_image", posterImage)
            // The record id comes from contentData, which callAPIs fills only for non-episode
            // content.
            obj.put("ID", contentData?.ID!!.toInt())

            obj.put("content_type", contentData?.content_type)
            obj.put("description", contentData?.description)
            obj.put("short_description", contentData?.short_description)
            obj.put("title", contentData?.title)
            obj.put("slug", str_content_slug)
            obj.put("video_path", "")
            obj.put("ageRestriction", contentData?.age_restriction)
            obj.put("content_category", contentData?.content_category)
            obj.put("content_descriptors", descriptorList.toString())
            obj.put("video_4k", contentData?.video_4k)
            obj.put("video_hd", contentData?.video_hd)
            obj.put("premium", contentData?.premium)
            obj.put("original_tag", contentData?.original_tag)
            // Stores the duration as the converted minute count followed by " Mins", matching the
            // label shown on the page.
            obj.put(
                "duration",
                ConstantFunctions.convertSecondsIntoMinutes(contentData?.duration!!).toString() + " Mins"
            )
            obj.put("releaseDate", contentData?.release_date)
            obj.put("keywords", ConstantFunctions.getKeywordofOne(contentData?.keywords!!))
            obj.put("genresAssign", contentData?.genres_assign!![0].name)
            obj.put("isSurroundSound", contentData?.isSurroundSound ?: "")
            obj.put("videoSubtitles", JSONArray(videoSubtitle))
        }

        // The timestamp uses the device time zone and default locale for its yyyy-MM-dd HH:mm:ss
        // text.
        val currenttime = Calendar.getInstance().getTime()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        obj.put("created_on", dateFormat.format(currenttime))
        // isDownloading true marks the record as unfinished. removeInterruptedDownload deletes
        // such a record when the service is not running, and downloadContent reads the flag to
        // tell a running download from a finished one.
        obj.put("isLocal", true)
        obj.put("isDownloading", true)

        // The record is appended before the service is asked to download, so the saved list
        // already holds the entry while the file transfers.
        Constants.downloadedContent.put(obj)

        //Saving that user has download content.
        val sharedPreferences = baseActivity.getSharedPreferences("USER_DOWNLOADS", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The key is the user id, so each user keeps a separate list. apply writes the preferences
        // in the background.
        editor.putString(ConstantFunctions.getUserId().toString(), Constants.downloadedContent.toString())
        editor.apply()

        // parseInt needs a numeric id; a non-numeric value such as "null" throws
        // NumberFormatException here.
        val id = if (str_content_type.equals("EPISODE", true)) {
            Integer.parseInt(str_p_episode_id)
        } else {
            Integer.parseInt(str_content_Id)
        }

        // These are two semicolon-terminated lists built side by side: subtype collects each lang
        // and lang collects each file. Subtitles en→a.vtt and fr→b.vtt therefore give "en;fr;" and
        // "a.vtt;b.vtt;".
        var video_subtitle_subtype = ""
        var video_subtitle_lang = ""
        // A null subtitle list is treated as empty, so the saved entry is still queued.
        for (i in videoSubtitle.orEmpty()) {
            video_subtitle_subtype += i.lang + ";"
            video_subtitle_lang += i.file + ";"
        }

        baseActivity.showtoast("Download is in progress")

        // With a null URL, the record is still saved and the toast still shown, but nothing is
        // queued and the label stays as it was.
        if (videoUrl != null) {
            if (str_content_type.equals("EPISODE", true)) {
               // Both calls read the thumbnail URL with !!; only the title differs, episode title
               // or content title.
               DownloadService.addToQueue(
                    baseActivity,
                    videoUrl,
                    str_p_episode_title,
                    thumbnail!!,
                    video_subtitle_lang,
                    video_subtitle_subtype,
                    obj,
                    id
                )
            } else {
                DownloadService.addToQueue(
                    baseActivity,
                    videoUrl,
                    str_p_content_title,
                    thumbnail!!,
                    video_subtitle_lang,
                    video_subtitle_subtype,
                    obj,
                    id
                )
            }
            vBinding.tvDownloadContent.text = "Downloading"
            // If the shared download state already shows this id in progress, the label stays
            // Downloading and isDocubyteDownloaded is cleared.
            if (ConstantFunctions.getIsDownloading() && ConstantFunctions.getDownloadInfo()?.contentId == id.toString()) {
                if (ConstantFunctions.getDownloadInfo()?.isDownloading == true) {
                    vBinding.tvDownloadContent.text="Downloading"
                    isDocubyteDownloaded = false
                }
            }
        }
    }

    /**
     * Reports whether every storage permission this API level needs is granted: the three
     * READ_MEDIA permissions from API 33 (TIRAMISU), or external write and read below it. One
     * denied permission is enough to return false.
     */
    private fun hasWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Sends the user to this app's system settings page, addressed by a package URI built with
     * Uri.fromParts.
     */
    private fun showGoToSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Denied")
            .setMessage("Storage permission is permanently denied. Please go to settings to enable it.")
            .setPositiveButton("Go to Settings") { _, _ ->
                // Open app settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Explains why storage access is needed. Grant runs requestPermissions again, and Cancel only
     * closes the dialog.
     */
    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(requireContext()).setTitle("Permission Needed")
            .setMessage("The app needs storage permissions to save files.")
            .setPositiveButton("Grant") { _, _ ->
                // After the user clicks "Grant", we request permission
                requestPermissions()
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Called once from setData. Only errors are observed here; request results arrive through
     * handleNetworkSuccess.
     */
    private fun callDownloadObserveData() {

        // This observes with the fragment view as lifecycle owner, so the observer is removed
        // with the view.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->

            if (message == "Session Invalid. Please log in again") {
                // Only the exact session-invalid text clears the logged-in, subscribed and
                // action-needed flags. Any other wording leaves preferences untouched.
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)

                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)

                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            }

        }

    }

    /**
     * Asks for the storage permissions through the activity with REQUEST_PERMISSION_CODE; the
     * answer is judged in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This array is requested on API 33 and up, but hasWritePermission checks only the
            // three READ_MEDIA_* permissions there, and onRequestPermissionsResult asks it.
            ActivityCompat.requestPermissions(
                baseActivity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
                ), REQUEST_PERMISSION_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                baseActivity, arrayOf(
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
            // The outcome is judged by hasWritePermission, so on API 33 and up the media
            // permissions decide it rather than the legacy storage ones listed first.
            if (grantResults.isEmpty() || !hasWritePermission()) {
                baseActivity.showtoast("Permission denied")
                // A refusal is followed by the non-cancellable settings dialog.
                showPermissionExplanationDialog()
            }
        }
    }

    /**
     * Counts the entries in the folder, files and subfolders alike. listFiles gives null for a
     * missing folder, which counts as 0. Example: a folder holding subfolders 12 and 34 counts 2.
     */
    private fun contentDownloadedList(parentDir: File): Int {
        return parentDir.listFiles()?.size ?: 0
    }

    /**
     * Wires the share, download, watchlist, play and trailer buttons once. The handlers read the
     * fields current at tap time, so they stay valid across reloads.
     */
    private fun setOnClickListeners() {
        vBinding.ivShareContent.setOnClickListener {
            isDoubleClick(it)
            // The slug is passed as both url and desc; shareURL only uses url and title.
            shareURL(str_share_url, str_share_title, str_share_url)
        }
        vBinding.tvShareContent.setOnClickListener {
            isDoubleClick(it)
            shareURL(str_share_url, str_share_title, str_share_url)
        }
        // A download tap runs its checks in order: logged in, subscribed, plan, then count limit
        // and release state. A failed check shows the login dialog, ChromeCastDialogFragment or a
        // toast.
        vBinding.downloadPlaceHolder.setOnClickListener {
            val parentDir = File(
                baseActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Docubay/${userId}"
            )
            val paths = contentDownloadedList(parentDir)
            // Logged-out users get the login dialog before any plan or count check runs.
            if (isLoggedIn()) {
                if (getIsUserSubscribe()) {
                    if (userData?.subscriptions?.plan_name.equals("Yearly",true)
                        || userData?.subscriptions?.plan_name.equals("Annually",true)) {
                        if(!isReleasingSoon){
                            startDownloadVideo()
                        }else{
                            baseActivity.showtoast(getString(R.string.releasing_soon))
                        }
                    } else {
                        // On this tap, non-yearly plans pass with up to 3 existing entries. With 4
                        // entries the limit toast shows and startDownloadVideo is not called.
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
                    // Logged-in users without a subscription get ChromeCastDialogFragment instead
                    // of a download.
                    ChromeCastDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
                }
            } else {
                LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
            }
        }
        // The state is flipped and drawn before the request returns; the watch-later reply only
        // redraws the icon, without a toast. updateSharedData is given the new state right away.
        vBinding.ivWatchlistContent.setOnClickListener {
            if (isLoggedIn()) {
                isAddedWatch = !isAddedWatch
                viewModel.updateSharedData(str_content_Id, isAddedWatch)
                if (isAddedWatch) {
                    callWatchLaterAPI("add")
                    // Keeps the cached home, films or series lists in step with the change; toInt
                    // needs a numeric content id.
                    updateHomeDataWatchlist(str_content_type, str_content_Id.toInt(), isAddedWatch)
                    watchlistBackground(isAddedWatch, getString(R.string.added_to_watchlist))
                    // Only adding to the watchlist logs the analytics event; removal sends none.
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
        // The releasing-soon label doubles as the play button. Free content plays at once; premium
        // content needs a login and a subscription. Episodes request the first episode's id, and
        // everything else is sent as type VIDEO.
        vBinding.tvReleasingSoon.setOnClickListener {
            if (!isPremium) {
                isDoubleClick(vBinding.tvReleasingSoon)
                if (str_content_type.equals("EPISODE", true)) {
                    callPlayerAPI(str_series_content_Id)
                } else {
                    // Setting VIDEO here overrides the type the detail reply stored, until the
                    // next reload resets it.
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
        // The trailer button asks for the PROMO play URL of this content. The flag sends the reply
        // to the promo path of handleNetworkSuccess.
        vBinding.tvWatchTrailer.setOnClickListener {
            isDoubleClick(vBinding.tvWatchTrailer)
            isClickOnWatchTrailer = true
            str_content_type = "PROMO"
            callPlayerAPI(str_content_Id)
        }

    }

    /**
     * Final checks before the download request: subscription, permission, and that no folder for
     * this content exists yet. An already downloaded title does nothing, with no message.
     */
    private fun startDownloadVideo() {
        if (getIsUserSubscribe()) {
            if (hasWritePermission()) {
                if (!isDownloaded!!) {
                    if (str_content_type.equals("EPISODE", true)) {
                        // Episodes download by the first episode's id, which the season reply set.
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

    /**
     * Sets the watchlist flag in the cached list for the given screen type, then writes the whole
     * cached object back to its preference key. Only the first content of each list is compared,
     * and the loop stops at the first match. Types other than DEFAULT, MOVIES or SERIES change
     * nothing. Example: MOVIES with id 42 updates the first list whose first content has ID 42 and
     * saves FILMS_CONTENT_DATA.
     */
    private fun updateHomeDataWatchlist(type: String, id: Int, isWatchlist: Boolean) {
        if (type.equals("DEFAULT", true)) {
            val data = homeData
            // indices!! requires the cached object and its lists to exist, and get(0) requires
            // each list to hold at least one content.
            for (index in data?.lists?.indices!!) {
                val list = data?.lists?.get(index)
                val homeId = list?.contents?.get(0)?.ID
                if (homeId == id) {
                    list?.contents?.get(0)?.isWatchList = isWatchlist
                    break
                }
            }
            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                "HOME_CONTENT_DATA",
                data
            )
        } else if (type.equals("MOVIES", true)) {
            val filmData = filmsData
            for (index in filmData?.lists?.indices!!) {
                val list = filmData?.lists?.get(index)
                val filmId = list?.contents?.get(0)?.ID
                if (filmId == id) {
                    list?.contents?.get(0)?.isWatchList = isWatchlist
                    break
                }
            }
            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                "FILMS_CONTENT_DATA",
                filmData
            )
        } else if (type.equals("SERIES", true)) {
            val seriesData = seriesData
            for (index in seriesData?.lists?.indices!!) {
                val list = seriesData?.lists?.get(index)
                val seriesContentId = list?.contents?.get(0)?.ID
                if (seriesContentId == id) {
                    list?.contents?.get(0)?.isWatchList = isWatchlist
                    break
                }
            }
            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                "SERIES_CONTENT_DATA",
                seriesData
            )
        }
    }

    /**
     * Sets the watchlist icon to the added or the plain drawable. An empty message skips the
     * toast, which the watch-later reply relies on.
     */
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
        if (toastMsg.isNotEmpty()) {
            baseActivity.showtoast(toastMsg)
        }
    }

    /**
     * Builds the watch-later analytics map from show data when present, otherwise from content
     * data. isAdded is always the string "true", because only the add path calls this.
     */
    private fun branchData() {
        val map: HashMap<String, Any?> = HashMap()
        map["isAdded"] = "true"
        if (str_p_showContentData != null) {
            map[AppsFlyer_Events.Title.events] = str_p_episode_title
            map[AppsFlyer_Events.ContentType.events] = str_content_type
            map[AppsFlyer_Events.Genres.events] = str_p_genres
            map[AppsFlyer_Events.ContentID.events] = str_p_showContentData?._id.toString()
            map[AppsFlyer_Events.Bay.events] = str_p_showContentData?.genres.toString()
            map[AppsFlyer_Events.Language.events] = str_p_showContentData?.language.toString()
            map[AppsFlyer_Events.PublishStartDate.events] = str_p_showContentData?.publish_start_date.toString()
            map[AppsFlyer_Events.Duration.events] = str_p_showContentData?.duration.toString()
            map[AppsFlyer_Events.CTUserDuration.events] = str_p_showContentData?.user_duration.toString()
            map[AppsFlyer_Events.CTReleaseDate.events] =
                str_p_showContentData?.release_date.toString()
        } else {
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
     * Plan-based download gate. A zero or non-numeric id does nothing, and non-subscribers see
     * ChromeCastDialogFragment. Quarterly and Monthly plans allow 3 saved records, every other
     * plan 10000. The saved array is scanned for this id. A record that is still downloading does
     * nothing, and a finished one shows the already-downloaded toast. A new id is refused once the
     * array holds as many records as the plan allows; otherwise the download request is sent.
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
                // With null userData, items stays 0, and the length check below then refuses every
                // new id.
                if (ConstantFunctions.userData != null && ((ConstantFunctions.userData?.subscriptions != null && ConstantFunctions.userData?.subscriptions?.plan_name != "") || ConstantFunctions.isUserSubscribe)) {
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
                // The loop breaks at the first match, so downloadCount is only ever 0 or 1. A
                // record that TempDownloads can't parse is skipped after its stack trace is
                // printed.
                if (Constants.downloadedContent.length() > 0) {
                    for (i in 0 until Constants.downloadedContent.length()) {
                        var contents: TempDownloads? = null
                        try {
                            contents = TempDownloads(Constants.downloadedContent.getJSONObject(i))
                            if (contents.iD == contentId.toInt()) {
                                noDownload = Constants.downloadedContent.getJSONObject(i)
                                    .getBoolean("isDownloading")
                                downloadCount++
                                break
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // An empty array sets noDownload, but downloadCount stays 0, so the first test
                    // below fails and the limit check decides.
                    noDownload = true
                }

                if (downloadCount != 0 && noDownload) {

                } else {
                    if (downloadCount != 0) {
                        baseActivity.showtoast(resources.getString(R.string.already_contents))
                    } else {
                        // Example: on a Monthly plan (3 allowed) with 3 saved records, 3 >= 3
                        // shows the max-download toast. With 2 saved records the request is sent.
                        if (Constants.downloadedContent.length() >= items) {
                            if ((ConstantFunctions.userData?.subscriptions != null && ConstantFunctions.userData?.subscriptions?.plan_name != null) || ConstantFunctions.isUserSubscribe) {
                                baseActivity.showtoast(resources.getString(R.string.maxdownload))
                            } else {
                                ChromeCastDialogFragment.newInstance(Bundle())
                                    .show(baseActivity.getSupportFragmentManager(), "")
                            }
                        } else {
                            if (str_content_type.equals("EPISODE", true)) {
                                callDownloadAPI(str_series_content_Id)
                            } else {
                                callDownloadAPI(str_content_Id)
                            }
                        }
                    }
                }
            } else {
                ChromeCastDialogFragment.newInstance(Bundle())
                    .show(baseActivity.getSupportFragmentManager(), "")
            }
        }
    }

    /**
     * Sends this single content id with the user id and session id read from preferences; action
     * is add or delete. The reply is handled in the watch-later branch of handleNetworkSuccess.
     */
    private fun callWatchLaterAPI(action: String) {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val contentWatchedLaterReq = arrayListOf<Int>()
            contentWatchedLaterReq.add(str_content_Id.toInt())
            val updateProfileRequest = UpdateProfileRequest(
                viewModel.getPreferencesHelper()
                    .getIntFromSharedPreference("USER_ID"),
                viewModel.getPreferencesHelper()
                    .getStringFromSharedPreference("SESSION_ID").toString(),
                action = action,
                content_id = contentWatchedLaterReq
            )
            viewModel.getContentWatchedLater(updateProfileRequest)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Requests the play URL for the given id with the current str_content_type, and the reply
     * lands in the play-url branch. Exceptions are only logged, so a failed call leaves the page
     * unchanged.
     */
    private fun callPlayerAPI(strContentId: String) {
        try {
            if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                val commonUserRequest = CommonUserRequest(
                    content_id = strContentId,
                    user_id = ConstantFunctions.userId,
                    session_id = ConstantFunctions.sessionId,
                    type = str_content_type
                )
                viewModel.getContentPlayUrl(commonUserRequest)
            } else {
                baseActivity.showtoast(getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            LogWriter.log(TAG, "callPlayerAPI Exception: $e")
        }
    }

    /**
     * Allows one download at a time. When DownloadService is not running, the shared download
     * state is reset first, so a flag left from an earlier run does not block a new download. A
     * missing state also counts as not downloading.
     */
    private fun callDownloadAPI(content_Id: String) {
        try {
            if (!ConstantFunctions.isServiceRunning(
                    baseActivity,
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
            if (ConstantFunctions.downloadInfo?.isDownloading == null) {
                ConstantFunctions.downloadInfo = DownloadInfo().also {
                    it.isDownloading = false
                }
            }
            if (ConstantFunctions.downloadInfo?.isDownloading == false) {
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    val commonUserRequest = CommonUserRequest(
                        content_id = content_Id,
                        user_id = ConstantFunctions.userId,
                        session_id = ConstantFunctions.sessionId,
                        type = str_content_type
                    )
                    viewModel.getContentDownload(commonUserRequest)
                } else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                }
            } else {
                baseActivity.showtoast(getString(R.string.please_wait_until_download_complete))
            }
        } catch (e: Exception) {
            LogWriter.log(TAG, "callDownloadAPI Exception: $e")
        }
    }

    /**
     * Shares plain text: the title, a newline, then the fixed share host followed by the slug. The
     * social-sharing analytics event records the slug and title before the chooser opens.
     */
    private fun shareURL(url: String, title: String, desc: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, title + "\nhttps://share.mediashare.example/" + url)
        }
        val map = HashMap<String, Any?>()
        map[AppsFlyer_Events.VideoUrl.events.toString()] = url
        map[AppsFlyer_Events.Title.events.toString()] = title
        ConstantFunctions.branchLogsEvents(
            baseActivity,
            Branch_Events.SocialSharing.events.toString(),
            map
        )
        val shareIntent = Intent.createChooser(sendIntent, "Share link")
        startActivity(shareIntent)
    }

    /**
     * Blurs the clContainer content drawn behind blurView at radius 10, clearing each frame with
     * the window background.
     */
    private fun setUpBlurView() {
        val decorView = baseActivity.window.decorView
        val rootView = vBinding.clContainer
        val windowBackground = decorView.background

        val blurAlgorithm = getBlurAlgorithm(baseActivity)

        vBinding.blurView.setupWith(rootView, blurAlgorithm)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(10f)
    }

    /**
     * RenderEffect is available from API 31 (S); older devices use the RenderScript blur.
     */
    private fun getBlurAlgorithm(context: Context): BlurAlgorithm {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else RenderScriptBlur(context)
    }

    // Loads content details, related content and trailers together, then fills the screen
    private fun callAPIs() {
        // The detail request goes by slug. The related-content request goes by id and carries the
        // child-profile flag.
        val request = CommonUserRequest(
            content_slug = str_content_slug,
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId()
        )
        val request1 = CommonUserRequest(
            content_id = str_content_Id,
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId(),
            is_child = ConstantFunctions.getIsChild()
        )
        // Each optional tab needs its reply to report success "true" and a non-empty list;
        // otherwise that tab is left out.
        viewModel.callAPIs(str_content_Id, str_content_slug, request, request1) { response, relatedResponse, trailerResponse ->
            val hasMoreLikeThis = relatedResponse != null && relatedResponse.success == "true" &&
                    !relatedResponse.contents.isNullOrEmpty()
            val hasTrailersNMoreData = trailerResponse != null && trailerResponse.success == "true" &&
                    !trailerResponse.data.isNullOrEmpty()
            if (response != null) {
                if (response.success == "true") {
                    // The reply's type replaces any VIDEO or PROMO set by earlier taps, and
                    // decides between show and single-video handling below.
                    str_content_type = response.content?.content_type.toString()
                    str_p_videoType = response.content?.content_type.toString()
                    // premium is read with !!, so every detail reply must carry it.
                    isPremium = response.content?.premium!!
                    if (response.content?.content_type.equals("EPISODE", true)) {
                        vBinding.tvToolBarTitle.text = resources.getString(R.string.series)
                    } else {
                        vBinding.tvToolBarTitle.text = resources.getString(R.string.movies)
                    }
                    // Example: a publish time an hour ahead compares positive, so the label shows
                    // the publish-on text with a lock icon and download clicks are turned off. A
                    // past or unparseable time gets the play icon instead.
                    val compare = compareDates(response.content?.publish_start_date.toString())
                    if (compare > 0) {
                        isReleasingSoon = true
                        vBinding.tvReleasingSoon.visible()
                        // Play and download labels stop taking clicks while the content is not yet
                        // released; the watchlist label stays clickable.
                        vBinding.tvReleasingSoon.isClickable = false
                        vBinding.tvDownloadContent.isClickable = false
                        vBinding.tvWatchlistContent.isClickable = true
                        vBinding.tvReleasingSoon.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.customize_ic_pro_child_lock,
                            0,
                            0,
                            0
                        )
                        vBinding.tvReleasingSoon.text = response.content?.content_publish_on.toString()
                    } else if (compare < 0) {
                        vBinding.tvReleasingSoon.visible()
                        vBinding.tvReleasingSoon.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_play_banner,
                            0,
                            0,
                            0
                        )
                    } else {
                        vBinding.tvReleasingSoon.visible()
                        vBinding.tvReleasingSoon.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_play_banner,
                            0,
                            0,
                            0
                        )
                    }
                    vBinding.ivBack.visible()
                    // Show path: every !! below needs the matching show field, and
                    // displayShowDetails needs show_details.
                    if (response.content?.content_type.equals("EPISODE", true)) {
                        showContentData = response.show_details
                        str_p_showContentData = showContentData
                        showContent = showContentData // the show a download of this episode describes
                        // str_p_thumbnail always takes thumbnail_image2, on tablets too, unlike
                        // the banner.
                        str_p_thumbnail = showContentData?.thumbnail_image2?.large!!
                        str_p_ageRestriction = showContentData?.age_restriction!!
                        str_p_content_category = showContentData?.content_category!!
                        str_p_contentDescriptorList = showContentData?.content_descriptors!!
                        str_p_genres = str_p_showContentData?.genres!!
                        str_p_language = str_p_showContentData?.language.toString()
                        str_p_publish_start_date = str_p_showContentData?.publish_start_date!!
                        str_p_coming_soon = response.content?.coming_soon!!
                        str_p_release_date = str_p_showContentData?.release_date!!
                        displayShowDetails(
                            response.show_details!!,
                            response.total_seasons,
                            hasMoreLikeThis,
                            hasTrailersNMoreData
                        )
                    } else {
                        // Single-video data goes into episodeContentData, str_p_contentData and
                        // contentData, so playback, analytics and downloads all see the same
                        // object.
                        episodeContentData = response.content
                        str_p_contentData = episodeContentData
                        contentData = episodeContentData // the title a download describes
                        str_p_thumbnail = response.content?.thumbnail_image2?.large!!
                        str_p_ageRestriction = response.content?.age_restriction!!
                        str_p_content_category = response.content?.content_category!!
                        str_p_contentDescriptorList = response.content?.content_descriptors!!
                        str_p_genres = response.content?.genres!!
                        str_p_language = response.content?.language.toString()
                        str_p_publish_start_date = response.content?.publish_start_date!!
                        str_p_coming_soon = response.content?.coming_soon!!
                        str_p_release_date = response.content?.release_date!!
                        displayVideoDetails(response.content!!, hasMoreLikeThis, hasTrailersNMoreData)
                    }

                    // Content-viewed analytics are built from show data when present; the show
                    // path reads genres, language, publish date and release date with !!.
                    val map = HashMap<String, Any>()
                    if (str_p_showContentData != null) {
                        map[AppsFlyer_Events.Title.events] = str_p_episode_title
                        map[AppsFlyer_Events.ContentType.events] = str_content_type
                        map[AppsFlyer_Events.Genres.events] = str_p_genres
                        map[AppsFlyer_Events.ContentID.events] = str_p_showContentData?.ID.toString()
                        map[AppsFlyer_Events.Bay.events] = str_p_showContentData?.genres!!
                        map[AppsFlyer_Events.Language.events] = str_p_showContentData?.language!!
                        map[AppsFlyer_Events.PublishStartDate.events] =
                            str_p_showContentData?.publish_start_date!!
                        map[AppsFlyer_Events.Duration.events] = str_p_showContentData?.duration.toString()
                        map[AppsFlyer_Events.CTUserDuration.events] =
                            str_p_showContentData?.user_duration.toString()
                        map[AppsFlyer_Events.CTReleaseDate.events] = str_p_showContentData?.release_date!!
                    } else {
                        map[AppsFlyer_Events.Title.events] = str_p_contentData!!.title!!
                        map[AppsFlyer_Events.ContentType.events] = str_content_type
                        map[AppsFlyer_Events.Genres.events] = str_p_genres
                        map[AppsFlyer_Events.ContentID.events] = str_p_contentData?._id.toString()
                        map[AppsFlyer_Events.Bay.events] = str_p_contentData!!.genres!!
                        map[AppsFlyer_Events.Language.events] = str_p_contentData?.language.toString()
                        map[AppsFlyer_Events.PublishStartDate.events] =
                            str_p_contentData?.publish_start_date.toString()
                        map[AppsFlyer_Events.Duration.events] = str_p_contentData?.duration.toString()
                        map[AppsFlyer_Events.CTUserDuration.events] = str_p_contentData?.user_duration.toString()
                        map[AppsFlyer_Events.CTReleaseDate.events] = str_p_contentData?.release_date.toString()
                    }
                    ConstantFunctions.branchLogsEvents(
                        requireContext(),
                        Branch_Events.ContentViewed.events.toString(),
                        map
                    )

                    // Loads the first season so that its first episode becomes the default for
                    // play and download; the reply is handled in the season branch.
                    val totalSeasons = response.total_seasons
                    if (!totalSeasons.isNullOrEmpty()) {
                        val seasonRequest = CommonUserRequest(
                            season_id = totalSeasons[0].ID,
                            user_id = ConstantFunctions.getUserId(),
                            session_id = ConstantFunctions.getSessionId()
                        )
                        // A null season id sends no season request, and the episode fields keep
                        // their earlier values.
                        totalSeasons[0].ID?.let {
                            viewModel.getContentSeasons(it)
                        }
                    }
                }
            }
        }
    }

    // Positive when the publish date is still ahead, negative when it has passed, 0 if it can't be parsed
    private fun compareDates(publishStartDate: String): Int {
        // Parses ISO text with milliseconds and a literal Z, read in UTC. Text in any other shape,
        // including the text "null", throws and gives 0.
        try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

            val dateFromData = dateFormat.parse(publishStartDate)
            val currentDate = Date()

            // Date.compareTo is positive when the publish date is later than now.
            return dateFromData!!.compareTo(currentDate)
        } catch (e: Exception) {
            return 0
        }

    }

    /**
     * Fills the page from show data: banner, watchlist state, preview reels, badges, text sections
     * and genre row. It then builds the tab pager with episodes, related content and trailers as
     * available. SetTextI18n is suppressed because labels are joined from literal text.
     */
    @SuppressLint("SetTextI18n")
    private fun displayShowDetails(
        showDetails: ShowDetails,
        totalSeasons: List<TotalSeason>?,
        moreLikeThisData: Boolean,
        trailerNMoreData: Boolean
    ) {
        // Tablets use thumbnail_image1 and phones thumbnail_image2 for the banner.
        if (ConstantFunctions.isTablet(baseActivity)) {
            notNull(showDetails.thumbnail_image1?.large)?.let {
                loadContentDetailsImage(baseActivity, it, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        } else {
            notNull(showDetails.thumbnail_image2?.large)?.let {
                loadContentDetailsImage(baseActivity, it, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        }

        // isWatchList is read with !!, so show data must carry it.
        isAddedWatch = showDetails.isWatchList!!

        if (showDetails.isWatchList == true) {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist_added)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        } else {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        }

        // Each preview is shown only when its URL is present.
        notNull(showDetails.preview_image_1?.large)?.let {
            loadContentDetailsImage(baseActivity, it, vBinding.ivDocuBytes1)
            vBinding.ivDocuBytes1.visible()
        }
        notNull(showDetails.preview_image_2?.large)?.let {
            loadContentDetailsImage(baseActivity, it, vBinding.ivDocuBytes2)
            vBinding.ivDocuBytes2.visible()
        }
        notNull(showDetails.preview_image_3?.large)?.let {
            loadContentDetailsImage(baseActivity, it, vBinding.ivDocuBytes3)
            vBinding.ivDocuBytes3.visible()
        }

        // The reels title appears only when at least one of the three previews became visible.
        if (vBinding.ivDocuBytes1.visibility == View.VISIBLE || vBinding.ivDocuBytes2.visibility == View.VISIBLE || vBinding.ivDocuBytes3.visibility == View.VISIBLE) {
            vBinding.tvDocuBytesTitle.visible()
        }

        vBinding.tvWatchTrailer.visible()

        // Each preview opens the reels screen for this show, at index 0, 1 or 2.
        vBinding.ivDocuBytes1.setOnClickListener {
            val p: DocuByteReelsFragment =
                DocuByteReelsFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", showDetails.ID.toString())
                    it.putInt("DOC_CONTENT_NUMBER", 0)
                    it.putBoolean("IS_FROM_CONTENT_PAGE", true)
                })
            openFragment(Pair(p, true), 1)
        }
        vBinding.ivDocuBytes2.setOnClickListener {
            val p: DocuByteReelsFragment =
                DocuByteReelsFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", showDetails.ID.toString())
                    it.putInt("DOC_CONTENT_NUMBER", 1)
                    it.putBoolean("IS_FROM_CONTENT_PAGE", true)
                })
            openFragment(Pair(p, true), 1)
        }
        vBinding.ivDocuBytes3.setOnClickListener {
            val p: DocuByteReelsFragment =
                DocuByteReelsFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", showDetails.ID.toString())
                    it.putInt("DOC_CONTENT_NUMBER", 2)
                    it.putBoolean("IS_FROM_CONTENT_PAGE", true)
                })
            openFragment(Pair(p, true), 1)
        }

        // The share fields take the slug and title with !!; the slug becomes the tail of the
        // shared link.
        str_share_url = showDetails.slug!!
        str_share_title = showDetails.title!!
        str_share_desc = showDetails.short_description.toString()
        str_p_content_title = showDetails.title!!

        // Badge precedence: original beats premium, and only content that is neither gets the "
        // Free " suffix.
        if (showDetails.original_tag != null && showDetails.original_tag == true) {
            vBinding.ivPremiumSilverContent.gone()
            vBinding.ivOriginalContent.visible()
            LogWriter.log(TAG, "originalDIcon: " + ConstantFunctions.getOriginalShadowIcon())
            notNull(ConstantFunctions.getOriginalShadowIcon())?.let {
                loadImage(
                    baseActivity,
                    it, vBinding.ivOriginalContent
                )
            }

        } else if (showDetails.premium != null && showDetails.premium == true) {
            vBinding.ivPremiumSilverContent.visible()
            LogWriter.log(TAG, "silverDShadowIcon: " + ConstantFunctions.getSilverShadowIcon())
            notNull(ConstantFunctions.getSilverShadowIcon())?.let {
                loadImage(
                    baseActivity,
                    it, vBinding.ivPremiumSilverContent
                )
            }
            str_isPremium = ""

        } else {
            vBinding.ivPremiumSilverContent.gone()
            str_isPremium = "  Free "
        }

        // Free content reads as the release text followed by "  Free "; premium content reads as
        // the release text alone.
        vBinding.tvNameDateContentDetails.text =
            showDetails.release_date + "" + str_isPremium

        if (showDetails.new == true) {
            vBinding.tvNewContent.visible()
            vBinding.tvNewContent.text = "New  •"
        }
        if (showDetails.awards.toString().isNotEmpty()) {
            vBinding.tvNewContent.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_trophy,
                0
            )
            vBinding.tvNewContent.visible()
            vBinding.tvDot.visible()
        }

        // Reads the line count after layout, only for the log.
        vBinding.tvContentName.post {
            val lineCount = vBinding.tvContentName.lineCount
            LogWriter.log(TAG, "tvContentName lineCount: $lineCount")
        }

        if (showDetails.video_4k.notNullBoolean()) {
            vBinding.tv4kContent.visible()
            vBinding.tv4kContent.text = showDetails.video_4k
        } else {
            vBinding.tv4kContent.gone()
        }

        // At most one resolution badge shows: HD is hidden whenever the 4K badge is shown.
        if (showDetails.video_hd.notNullBoolean()) {
            if (showDetails.video_4k.notNullBoolean()) {
                vBinding.tvHdContent.gone()
            } else {
                vBinding.tvHdContent.visible()
                vBinding.tvHdContent.text = showDetails.video_hd
            }
        } else {
            vBinding.tvHdContent.gone()
        }

        if (showDetails.isSurroundSound.notNullBoolean()) {
            vBinding.tv51SurroundContent.visible()
            vBinding.tv51SurroundContent.text = showDetails.isSurroundSound
        } else {
            vBinding.tv51SurroundContent.gone()
        }

        // The title also refreshes str_p_content_title, which the player bundle and casting use.
        if (showDetails.title.notNullBoolean()) {
            vBinding.tvContentName.text = showDetails.title
            str_p_content_title = showDetails.title.toString()
            vBinding.tvContentName.visible()
        } else {
            vBinding.tvContentName.gone()
        }
        // Each ", " in the awards text becomes a line break, so "A, B" shows A and B on separate
        // lines under "Awards:".
        if (showDetails.awards.notNullBoolean()) {
            vBinding.tvContentAwardWinning.visible()
            var strAwardWinning: String = ""
            strAwardWinning =
                showDetails.awards.toString().replace(", ", "\n")
            vBinding.tvContentAwardWinning.text = "Awards: \n" + strAwardWinning
        } else {
            vBinding.tvContentAwardWinning.gone()
        }


        vBinding.ivShareContent.visible()
        vBinding.tvShareContent.visible()

        vBinding.ivDownloadContent.visible()
        vBinding.tvDownloadContent.visible()

        if (showDetails.description.notNullBoolean()) {
            vBinding.tvAboutContent.text = showDetails.description
            vBinding.tvAboutContent.visible()
        } else {
            vBinding.tvAboutContent.gone()
        }

        // Director text is prefixed with "Director: "; without a director the row is hidden.
        if (showDetails.castncrew?.director.notNullBoolean()) {
            vBinding.tvContentDirectors.text =
                "Director: " + showDetails.castncrew?.director.toString()
            vBinding.tvContentDirectors.visible()
        } else {
            vBinding.tvContentDirectors.gone()
        }

        // The age label joins category and restriction with one space.
        if (showDetails.age_restriction.notNullBoolean()) {
            vBinding.tvAgeResContent.text =
                showDetails.content_category + " " + showDetails.age_restriction
            vBinding.tvAgeResContent.visible()

        } else {
            vBinding.tvAgeResContent.gone()

        }
        // Both lists are emptied first, so reloads on resume do not add duplicate chips.
        contentDescriptorListShow.clear()
        contentDescriptorList.clear()

        // The row holds at most two chips: the first assigned genre and the single keyword
        // getKeywordofOne returns.
        if (!showDetails.genres_assign.isNullOrEmpty()) {
            contentDescriptorList.add("${showDetails.genres_assign?.get(0)?.name}")
            str_p_genre_assign = showDetails.genres_assign?.get(0)?.name.toString()
        }
        if (showDetails.keywords.notNullBoolean()) {

            // A null result from getKeywordofOne adds no chip.
            val keywordofOne = ConstantFunctions.getKeywordofOne(showDetails.keywords.toString())
            if (keywordofOne != null) {
                contentDescriptorList.add(keywordofOne)
            }
        }
        LogWriter.log(TAG, "displayVideoDetails - contentDescriptorList: $contentDescriptorList")
        callContentDescriptors(contentDescriptorList)

        // Descriptors are shown by stripping the brackets from the list's toString, so [Violence,
        // Language] reads "Violence, Language".
        val contentDescriptors = ConstantFunctions.isArrayEmpty(showDetails.content_descriptors?.toTypedArray())
        LogWriter.log(TAG, "contentDescriptors isListEmpty: $contentDescriptors")
        if (contentDescriptors) {
            vBinding.tvContentKeywords.gone()
        } else {
            val s: String =
                showDetails.content_descriptors.toString().replace("[", "").replace("]", "")
            vBinding.tvContentKeywords.visible()
            vBinding.tvContentKeywords.text = s
            vBinding.tvContentKeywords.visible()
        }

        // Built on the child fragment manager and this fragment's lifecycle, so the tab fragments
        // live inside this page.
        val adapter =
            ContentDetailPagerAdapter(childFragmentManager, lifecycle)

        // The episodes tab is added whenever the season list is non-null, even when it is empty;
        // isSeries needs at least one season.
        if (totalSeasons != null) {
            if (totalSeasons.isNotEmpty()) {
                isSeries = true
            }
            adapter.add(
                EpisodesFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", str_content_Id)
                    it.putString("DOC_CONTENT_TYPE", str_content_type)
                    it.putParcelable("SHOW_CONTENT_DATA", showContentData)
                    it.putString("AGE_RESTRICTION", str_p_ageRestriction)
                    it.putString("CONTENT_CATEGORY", str_p_content_category)
                    it.putBoolean("IS_RELEASING_SOON",isReleasingSoon)
                    // as? gives null when the list is not Serializable, and the tab then receives
                    // no seasons.
                    it.putSerializable("TOTAL_SEASON", totalSeasons as? Serializable)
                }) as Fragment, tabSeasonArray[0]
            )
        }

        if (moreLikeThisData) {
            adapter.add(
                MoreLikeThisFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", str_content_Id)
                }) as Fragment, tabSeasonArray[1]
            )
        }
        if (trailerNMoreData) {
            adapter.add(
                TrailersNMoreFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", str_content_Id)
                    it.putString("DOC_CONTENT_TYPE", str_content_type)
                }) as Fragment, tabSeasonArray[2]
            )
        }

        // Keeps every tab alive by setting the offscreen limit to the tab count. With no tabs it
        // sets -1, ViewPager2's default value.
        if (adapter.itemCount > 0) {
            vBinding.viewPager2.offscreenPageLimit = adapter.itemCount
        } else {
            vBinding.viewPager2.offscreenPageLimit = -1
        }

        vBinding.viewPager2.adapter = adapter
        // Swiping is off; pages change only by tapping the TabLayout.
        vBinding.viewPager2.isUserInputEnabled = false

        // attach links tabs to pages and names each tab from the adapter's title at that position.
        TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager2) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()

        // The pager is shown only after its adapter and tabs are in place.
        vBinding.viewPager2.visible()
    }

    /**
     * Fills the content details screen from [content] and sets up the tab pager.
     */
    private fun displayVideoDetails(
        content: DocuByteContent,
        hasMoreLikeThis: Boolean,
        hasTrailersNMoreData: Boolean
    ) {
        // For a single video, the download state is checked at once from its id; shows check
        // theirs once the season reply names the first episode.
        content.ID.notNullInt()?.let { checkIsContentDownloaded(it.toString()) }
        LogWriter.log(getTAG(), "displayVideoDetails - content: $content")
        if (ConstantFunctions.isTablet(baseActivity)) {
            content.thumbnail_image1?.large.notNull()?.let { mImgUrl ->
                ConstantFunctions.loadContentDetailsImage(baseActivity, mImgUrl, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        } else {
            content.thumbnail_image2?.large.notNull()?.let { mImgUrl ->
                ConstantFunctions.loadContentDetailsImage(baseActivity, mImgUrl, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        }

        str_share_url = content.slug.toString()
        str_share_title = content.title.toString()
        str_share_desc = content.short_description.toString()

        LogWriter.log(
            getTAG(), "displayVideoDetails - isWatchList: " +
                    "${content.isWatchList} :: contentSlug: $str_content_slug"
        )
        // isWatchList is required here too, read with !!.
        isAddedWatch = content.isWatchList!!
        if (content.isWatchList!!) {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist_added)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        } else {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        }

        // The preview listeners are set before the images load, but a hidden preview can't be
        // tapped.
        vBinding.ivDocuBytes1.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("DOC_CONTENT_ID", content.ID.toString())
                putInt("DOC_CONTENT_NUMBER", 0)
                putBoolean("IS_FROM_CONTENT_PAGE", true)
            }
            openFragment(
                Pair(DocuByteReelsFragment.newInstance(bundle), true),
                1
            )
        }
        vBinding.ivDocuBytes2.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("DOC_CONTENT_ID", content.ID.toString())
                putInt("DOC_CONTENT_NUMBER", 1)
                putBoolean("IS_FROM_CONTENT_PAGE", true)
            }
            openFragment(
                Pair(DocuByteReelsFragment.newInstance(bundle), true),
                1
            )
        }
        vBinding.ivDocuBytes3.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("DOC_CONTENT_ID", content.ID.toString())
                putInt("DOC_CONTENT_NUMBER", 2)
                putBoolean("IS_FROM_CONTENT_PAGE", true)
            }
            openFragment(
                Pair(DocuByteReelsFragment.newInstance(bundle), true),
                1
            )
        }

        content.preview_image_1?.large.notNull()?.let { mImgUrl ->
            ConstantFunctions.loadContentDetailsImage(baseActivity, mImgUrl, vBinding.ivDocuBytes1)
            vBinding.ivDocuBytes1.visible()
        }
        content.preview_image_2?.large.notNull()?.let { mImgUrl ->
            ConstantFunctions.loadContentDetailsImage(baseActivity, mImgUrl, vBinding.ivDocuBytes2)
            vBinding.ivDocuBytes2.visible()
        }
        content.preview_image_3?.large.notNull()?.let { mImgUrl ->
            ConstantFunctions.loadContentDetailsImage(baseActivity, mImgUrl, vBinding.ivDocuBytes3)
            vBinding.ivDocuBytes3.visible()
        }
        if (vBinding.ivDocuBytes1.visibility == View.VISIBLE || vBinding.ivDocuBytes2.visibility == View.VISIBLE ||
            vBinding.ivDocuBytes3.visibility == View.VISIBLE
        ) {
            vBinding.tvDocuBytesTitle.visible()
        }

        vBinding.tvWatchTrailer.visible()
        // Same badge rule as the show page: original first, then premium, otherwise free.
        when {
            content.original_tag != null && content.original_tag == true -> {
                vBinding.ivPremiumSilverContent.gone()
                vBinding.ivOriginalContent.visible()

                LogWriter.log(getTAG(), "originalDIcon: ${ConstantFunctions.originalShadowIcon}")
                ConstantFunctions.originalShadowIcon.notNull()?.let { mImgUrl ->
                    ConstantFunctions.loadImage(baseActivity, mImgUrl, vBinding.ivOriginalContent)
                }
            }

            content.premium != null && content.premium == true -> {
                vBinding.ivPremiumSilverContent.visible()

                LogWriter.log(getTAG(), "silverDShadowIcon: ${ConstantFunctions.silverShadowIcon}")
                ConstantFunctions.silverShadowIcon.notNull()?.let { mImgUrl ->
                    ConstantFunctions.loadImage(baseActivity, mImgUrl, vBinding.ivPremiumSilverContent)
                }

                str_isPremium = ""
            }

            else -> {
                vBinding.ivPremiumSilverContent.gone()

                str_isPremium = "  Free "
            }
        }

        // Example: if the conversion returns 90, the line reads the release text, then "  •  90
        // Mins", then the free suffix if any. A zero or missing duration omits the minutes part.
        if (content.duration != null && content.duration != 0) {
            str_total_duration =
                "${ConstantFunctions.convertSecondsIntoMinutes(content.duration!!)} Mins"
            vBinding.tvNameDateContentDetails.text = "${content.release_date}" +
                    "  •  $str_total_duration$str_isPremium"
        } else {
            vBinding.tvNameDateContentDetails.text = "${content.release_date}$str_isPremium"
        }

        if (content.new == true) {
            vBinding.tvNewContent.text = "New  •"
            vBinding.tvNewContent.visible()
        }

        if ("${content.awards}".length > 0) {
            vBinding.tvNewContent.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_trophy,
                0
            )
            vBinding.tvNewContent.visible()
            vBinding.tvDot.visible()
        }

        vBinding.tvContentName.post {
            val lineCount = vBinding.tvContentName.lineCount
            LogWriter.log(getTAG(), "tvContentName lineCount: $lineCount")
        }

        if (notNullBoolean(content.video_4k)) {
            vBinding.tv4kContent.visible()
            vBinding.tv4kContent.text = content.video_4k
        } else {
            vBinding.tv4kContent.gone()
        }

        if (notNullBoolean(content.video_hd)) {
            if (notNullBoolean(content.video_4k)) {
                vBinding.tvHdContent.gone()
            } else {
                vBinding.tvHdContent.visible()
                vBinding.tvHdContent.text = content.video_hd
            }
        } else {
            vBinding.tvHdContent.gone()
        }

        if (notNullBoolean(content.isSurroundSound)) {
            vBinding.tv51SurroundContent.visible()
            vBinding.tv51SurroundContent.text = content.isSurroundSound
        } else {
            vBinding.tv51SurroundContent.gone()
        }

        if (notNullBoolean(content.title)) {
            vBinding.tvContentName.text = content.title
            str_p_content_title = content.title.toString()
            vBinding.tvContentName.visible()
        } else {
            vBinding.tvContentName.gone()
        }

        // Single videos read award_winning for this section, while the show page reads awards.
        if (notNullBoolean(content.award_winning)) {
            vBinding.tvContentAwardWinning.visible()
            val awardWinning = content.award_winning.toString().replace(", ", "\n")
            vBinding.tvContentAwardWinning.text = "Awards: \n$awardWinning"
        } else {
            vBinding.tvContentAwardWinning.gone()
        }

        vBinding.ivShareContent.visible()
        vBinding.tvShareContent.visible()
        vBinding.ivDownloadContent.visible()
        vBinding.tvDownloadContent.visible()

        if (notNullBoolean(content.description)) {
            vBinding.tvAboutContent.text = content.description
            vBinding.tvAboutContent.visible()
        } else {
            vBinding.tvAboutContent.gone()
        }

        if (notNullBoolean(content.castncrew?.director)) {
            vBinding.tvContentDirectors.text = "Director: ${content.castncrew?.director}"
            vBinding.tvContentDirectors.visible()
        } else {
            vBinding.tvContentDirectors.gone()
        }

        if (notNullBoolean(content.age_restriction)) {
            vBinding.tvAgeResContent.text =
                "${content.content_category} ${content.age_restriction}"
            vBinding.tvAgeResContent.visible()
        } else {
            vBinding.tvAgeResContent.gone()
        }

        contentDescriptorList.clear()
        contentDescriptorList.clear()
        if (!content.genres_assign.isNullOrEmpty()) {
            contentDescriptorList.add(content.genres_assign?.get(0)?.name.toString())
            str_p_genre_assign = content.genres_assign?.get(0)?.name.toString()
        }
        if (notNullBoolean(content.keywords)) {
            ConstantFunctions.getKeywordofOne(content.keywords.toString())?.let {
                contentDescriptorList.add(it)
            }
        }
        LogWriter.log(getTAG(), "displayVideoDetails - contentDescriptorList: $contentDescriptorList")
        callContentDescriptors(contentDescriptorList)

        val contentDescriptors = ConstantFunctions.isArrayEmpty(content.content_descriptors?.toTypedArray())
        LogWriter.log(getTAG(), "contentDescriptors isListEmpty: $contentDescriptors")
        if (contentDescriptors) {
            vBinding.tvContentKeywords.gone()
        } else {
            vBinding.tvContentKeywords.visible()
            val value = content.content_descriptors.toString().replace("[", "").replace("]", "")
            vBinding.tvContentKeywords.text = value
            vBinding.tvContentKeywords.visible()
        }

        // Watch progress appears only when user_duration is non-zero; duration is then read with
        // !!. The bar's max is the total in minutes and its progress is total minus remaining.
        // Example: if 3600 converts to 60 and 3600-900 converts to 45, the label reads "45 Mins
        // Left" and the progress is 15.
        if (content.user_duration != null && content.user_duration != 0) {
            str_user_duration = content.user_duration!!
            val convertSeconds =
                ConstantFunctions.convertSecondsIntoMinutes(content.duration!!)
            val userDuration =
                ConstantFunctions.convertSecondsIntoMinutes(content.duration!! - content.user_duration!!)
            LogWriter.log(getTAG(), "displayVideoDetails - userDuration: $convertSeconds :: $userDuration")
            vBinding.tvContentTimeRemaining.text = "$userDuration Mins Left"
            vBinding.progressBarContent.max = convertSeconds
            vBinding.progressBarContent.progress = convertSeconds - userDuration
            vBinding.progressBarContent.visible()
            vBinding.tvContentTimeRemaining.visible()
        }

        // Single videos have no episodes tab; only related content and trailers can appear.
        val pagerAdapter = ContentDetailPagerAdapter(
            childFragmentManager, lifecycle
        )
        if (hasMoreLikeThis) {
            val fragment = MoreLikeThisFragment.newInstance(
                Bundle().apply {
                    putString(
                        "DOC_CONTENT_ID",
                        str_content_Id
                    )
                })
            pagerAdapter.add(fragment, tabSeasonArray[1])
        }
        if (hasTrailersNMoreData) {
            val fragment = TrailersNMoreFragment.newInstance(
                Bundle().apply {
                    putString(
                        "DOC_CONTENT_ID",
                        str_content_Id
                    )
                    putString(
                        "DOC_CONTENT_TYPE",
                        str_content_type
                    )
                })
            pagerAdapter.add(fragment, tabSeasonArray[2])
        }
        if (pagerAdapter.itemCount > 0) {
            vBinding.viewPager2.offscreenPageLimit = pagerAdapter.itemCount
        } else {
            // OFFSCREEN_PAGE_LIMIT_DEFAULT is -1, the same value the show page sets directly.
            vBinding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }
        vBinding.viewPager2.adapter = pagerAdapter
        vBinding.viewPager2.isUserInputEnabled = false

        TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager2) { tab, position ->
            tab.text = pagerAdapter.getTabTitle(position)
        }.attach()
        vBinding.viewPager2.visible()
    }

    /**
     * Sets isDownloaded from the user's download folder, then updates the label. A running
     * download of this id wins and shows Downloading. While any download runs, other ids leave the
     * label untouched, and for series the label is never changed here.
     */
    private fun checkIsContentDownloaded(content_Id: String) {
        isDownloaded = isContentDownloaded(
            File(
                baseActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Docubay/" + ConstantFunctions.getUserId()
            ), content_Id
        )

        // The global downloading flag is checked first; only when it is set is the running id
        // compared.
        if (ConstantFunctions.getIsDownloading()) {
            if (ConstantFunctions.getDownloadInfo()?.contentId == content_Id && ConstantFunctions.getDownloadInfo()?.isDownloading == true) {
                vBinding.tvDownloadContent.text = "Downloading"
                isDownloaded = false
            }
        } else {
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
     * A download is the folder named by the content id. A missing or unreadable directory gives
     * null from listFiles and returns false.
     */
    fun isContentDownloaded(parentDir: File, content_Id: String): Boolean {
        val files = parentDir.listFiles()

        // Names must match exactly, so a folder "01234" does not count for id "1234".
        files?.forEach { file ->
            if (file.name == content_Id) {
                return true
            }
        }

        return false
    }

    /**
     * Binds the genre chips in a horizontal list. Tapping one opens search with that label as
     * SEARCH_TOPIC.
     */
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

    /**
     * Non-cancellable dialog: back and outside taps do nothing, and only its two buttons close it.
     */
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
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            .show()
    }

    /**
     * Opens this app's details page in system settings from a package: URI.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${baseActivity.packageName}")
            startActivity(this)
        }
    }

    /**
     * Any location other than REMOTE is stored as LOCAL.
     */
    private fun updatePlaybackLocation(location: PlaybackLocation) {
        mLocation = location
        if (location != PlaybackLocation.REMOTE) {
            mLocation = PlaybackLocation.LOCAL
        }
    }

    /**
     * When DownloadService is not running, removes the first record still marked isDownloading and
     * saves the array. The break means at most one such record goes per call.
     */
    private fun removeInterruptedDownload() {
        try {
            if (!isMyServiceRunning(DownloadService::class.java)) {
                for (i in 0 until Constants.downloadedContent.length()) {
                    try {
                        if (Constants.downloadedContent.getJSONObject(i).getBoolean("isDownloading")) {
                            Constants.downloadedContent.remove(i)
                            break
                        }
                    } catch (e: Exception) {
                        LogWriter.log(TAG, "removeInterruptedDownload - isDownloading Exception: $e")
                    }
                }
                val sharedPref =
                    baseActivity.getSharedPreferences("USER_DOWNLOADS", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.apply {
                    putString(ConstantFunctions.getUserId().toString(), Constants.downloadedContent.toString())
                }.apply()
            }
        }catch (e:Exception){
            LogWriter.log(TAG, "removeInterruptedDownload Exception: $e")
        }
    }

    /**
     * Searches the running services for this class name, and any error counts as not running. On
     * current Android, getRunningServices still lists the caller's own services, which is enough
     * to find DownloadService.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        try {
            val manager =
                baseActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for the whole list; a match on the fully qualified class name
            // returns true.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        }catch (e:Exception){
            LogWriter.log(TAG, "isMyServiceRunning Exception: $e")
        }
        return false
    }

    /**
     * Runs each time the page comes back: attaches Cast listening, sets the playback location,
     * registers the download receiver and reloads the data.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // The !! argument is evaluated only when castContext is non-null. castContext is set only
        // in setData's subscriber branch, which also calls setUpCastListener before onResume runs.
        viewModel.castContext?.sessionManager?.addSessionManagerListener(
            viewModel.sessionManagerListener!!, CastSession::class.java
        )
        // A connected session routes playback to the Cast device; otherwise playback stays on this
        // device.
        if (viewModel.castSession != null && viewModel.castSession?.isConnected == true) {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
        } else {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.LOCAL)
        }

        // Only the two actions the receiver handles are listened for.
        val intentFilter = IntentFilter().apply {
            addAction("Completed")
            addAction("Cancelled")
        }

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering "Completed" or "Cancelled". Below
        // API 26 no receiver is registered, and onPause skips unregistering it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) and above
            baseActivity.registerReceiver(broadcastReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 (API 26) and above
            baseActivity.registerReceiver(broadcastReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
        }

        // When getUserId() returns 1, the page opens SignUpActivity without animation instead of
        // loading. Otherwise all data is fetched again, so watch progress and watchlist state
        // follow changes made elsewhere.
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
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

    /**
     * Unregisters under the same API 26 gate used for registering, so each pause undoes exactly
     * what onResume registered.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            baseActivity.unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ")
    }

    /**
     * Handles a successful API response, chosen by the endpoint it came from.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs every reply as pretty JSON, with nulls included and HTML characters left unescaped.
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder()
                .disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        )

        // Each branch matches the full endpoint URL and casts serviceResult to that endpoint's
        // model. An unknown endpoint is ignored.
        when (networkState.api) {

            "https://api.streaming.example/contents/watchlater" -> {
                val addWatchLaterModel: ContentWatchlistModel =
                    networkState.serviceResult as ContentWatchlistModel
                when (addWatchLaterModel.success.getStates()) {

                    is ResponseStates.success -> {
                        if (addWatchLaterModel.success.equals("true")) {
                            // Only redraws the icon from the already flipped state, with an empty
                            // message so no second toast shows.
                            isAddedWatch?.let { watchlistBackground(it, "") }
                        }
                    }

                    is ResponseStates.failure -> {}
                    null -> {
                    }
                }
            }

            "https://api.streaming.example/contents/playurl" -> {
                // Play-url reply: stores URLs, ids and subtitle maps, then either casts or opens
                // the player. The click flags choose between main video, episode and promo.
                val contentPlayData: ContentPlayResponse =
                    networkState.serviceResult as ContentPlayResponse
                when (contentPlayData.success.getStates()) {

                    is ResponseStates.success -> {

                        if (contentPlayData.success.equals("true")) {
                            // A null video or promo URL keeps the value from an earlier reply.
                            if (contentPlayData.url?.video_url != null) {
                                str_p_video_url = contentPlayData.url.video_url
                            }
                            if (contentPlayData.url?.promo_url != null) {
                                str_p_promo_url = contentPlayData.url.promo_url
                            }

                            if (contentPlayData.media_id != null) {
                                str_p_media_id = contentPlayData.media_id
                            }

                            // Marks the detail page as the launch source for the player.
                            str_p_from = "content_detail"
                            str_p_from_activity = "detailpage"
                            str_p_msg = contentPlayData.message ?: ""
                            // A missing message or error code becomes "" or 0.
                            str_p_errorcode = contentPlayData.errorcode ?: 0
                            str_p_contentID = str_content_Id
                            str_p_userDuration = str_user_duration


                            // Entries with a null language or file are skipped, and a repeated
                            // language keeps the last file.
                            if (!contentPlayData.subtitles.isNullOrEmpty()) {
                                val tempData = HashMap<String, String>()
                                videoSubtitles = contentPlayData.subtitles
                                for (i in contentPlayData.subtitles) {
                                    if (i.lang != null && i.file != null)
                                        tempData[i.lang!!] = i.file!!
                                }
                                // The map is replaced only when a reply has subtitles; a reply
                                // without them keeps the old map and flag.
                                str_p_check = tempData
                                str_p_isSubtitle = true
                            }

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

                            // First subtitle file, or null when there are none; it is sent with
                            // the cast media.
                            val s: String? = contentPlayData.subtitles?.let { subtitles ->
                                if (subtitles.isNotEmpty()) {
                                    contentPlayData.subtitles[0].file
                                } else null
                            }

                            // While a Cast session is connected or connecting, the main video URL
                            // goes to the receiver with the title, thumbnail and first subtitle,
                            // and no player screen opens. The trailer flag plays no part on this
                            // path.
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

                                // Location is set to REMOTE before the state checks, so it holds
                                // even when the method returns early.
                                viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
                                if (viewModel.castSession == null) {
                                    return
                                }
                                // play is sent only when the view model already reports PLAYING or
                                // PAUSED; in any other state the handler returns after loading the
                                // media.
                                if (viewModel.playbackState != BaseViewModel.PlaybackState.PLAYING && viewModel.playbackState != BaseViewModel.PlaybackState.PAUSED) {
                                    return
                                }

                                viewModel.castSession?.remoteMediaClient?.play()
                            }else {
                                // Outside Cast, the flags pick the path: neither flag gives the
                                // main video, isClickOnEpisodes gives the episode, and
                                // isClickOnWatchTrailer gives the trailer.
                                if (!isClickOnWatchTrailer) {
                                    if (!isClickOnEpisodes) {
                                        val videoModelClass: VideoPlayerMOdel = VideoPlayerMOdel()

                                        // toInt needs the numeric content id copied from
                                        // str_content_Id.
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

                                        // getBundleData takes its values by position. The id is
                                        // the first episode's for the exact type "EPISODE" and the
                                        // content id otherwise. The start position is
                                        // str_p_userDuration.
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
                                                target = VideoPlayerActivity::class,
                                                bundle = bundle1,
                                                false,
                                                null,
                                                null
                                            )
                                        )
                                    } else {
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

                                        // Episode path: the bundle carries the episode title,
                                        // episode id and episode watch time.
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
                                                target = VideoPlayerActivity::class,
                                                bundle = bundle1,
                                                false,
                                                null,
                                                null
                                            )
                                        )
                                        // Cleared after launch, so the next play tap goes back to
                                        // the main-video path.
                                        isClickOnEpisodes = false

                                    }
                                } else {

                                    // Trailer path: the promo URL, type "Promo" and start position
                                    // 0, so trailers always play from the beginning.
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
                                            target = VideoPlayerActivity::class,
                                            bundle = bundle1,
                                            false,
                                            null,
                                            null
                                        )
                                    )
                                    // Cleared after launch, so only the trailer button can select
                                    // this path again.
                                    isClickOnWatchTrailer = false
                                }
                            }
                        }
                    }

                    is ResponseStates.failure -> {}
                    null -> {}
                }
            }

            "https://api.streaming.example/v2/contents/season" -> {
                // Season reply: its first episode becomes the default for play and download, and
                // the download state is checked for that episode. A missing or empty episode list
                // changes nothing.
                val seasonModel = networkState.serviceResult as SeasonModel

                when (seasonModel.success.getStates()) {

                    is ResponseStates.success -> {

                        if (seasonModel.success.equals("true")) {
                            // Nothing is changed unless the reply carries season data with at
                            // least one episode.
                            if(seasonModel?.season_data!=null){
                                if(seasonModel?.season_data?.episodes!=null && seasonModel?.season_data?.episodes?.isNotEmpty() == true)
                                {
                                    str_series_content_Id = seasonModel?.season_data?.episodes?.get(0)?.ID.toString()
                                    str_p_episode_title = seasonModel?.season_data?.episodes?.get(0)?.title.toString()
                                    // The first episode's duration is read with !!, so it must be
                                    // present.
                                    str_p_episode_duration = "" + ConstantFunctions.convertSecondsIntoMinutes(seasonModel?.season_data?.episodes?.get(0)?.duration!!) + " Mins"
                                    str_p_episode_id = str_series_content_Id

                                    // The episode list is taken as it is from the reply.
                                    seasonArray = seasonModel.season_data!!.episodes!!

                                    // With a running download of this episode, the label switches
                                    // to Downloading.
                                    checkIsContentDownloaded(str_series_content_Id)
                                }
                            }
                        }
                    }

                    is ResponseStates.failure -> {}
                    null -> {}
                }
            }

            "https://api.streaming.example/contents/download" -> {
                // Download reply: picks one MP4 file and passes its URL and the subtitles to
                // setUpDownload.
                val contentDownloadData: ContentDownloadResponse =
                    networkState.serviceResult as ContentDownloadResponse
                when (contentDownloadData.success.getStates()) {

                    is ResponseStates.success -> {

                        if (contentDownloadData.success.equals("true")) {
                            try {
                                // A null file list queues nothing; an empty one is only logged.
                                contentDownloadData.mp4_files?.let { mp4Files ->

                                    if (mp4Files.isNotEmpty()) {

                                        // Index choice: for 2 to 5 files the last one (size - 1)
                                        // is taken; for 1 file or more than 5, the first. Example:
                                        // 4 files give index 3.
                                        var position = 0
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


                                        // Logs the chosen index, URL and bit rate before the
                                        // download starts.
                                        LogWriter.log(
                                            TAG,
                                            "callDownloadObserveData - position: " + position + " :: " +
                                                    "videoURL: " + mp4Files[position].video_url + " :: " +
                                                    "bitRate: " + mp4Files[position].bit_rate
                                        )

                                        // The bit rate is passed as the size argument of
                                        // setUpDownload.
                                        setUpDownload(
                                            mp4Files[position].video_url,
                                            mp4Files[position].bit_rate,
                                            contentDownloadData.subtitles
                                        );
                                        // The subtitles are stored after setUpDownload has already
                                        // used them from the reply.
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
                    null -> {}
                }
            }
        }
    }

    /**
     * Layout resource of this page; getViewBinding inflates the same layout through its generated
     * binding.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_content_detail

    /**
     * Empty base-class hooks: clicks are wired in setOnClickListeners instead, and base-class
     * dialogs and service requests do nothing on this page.
     */
    override fun setOnClick() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Errors and network exceptions are not handled here, so a failed request leaves the page as
     * the last successful load drew it.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent,Boolean>) {
    }
}
