/*
 * Plays one content item as a short vertical reel of up to three HLS preview clips, each shown as
 * a segment of a stories-style progress bar, with share, favourite, watchlist and mute controls on
 * top. The item arrives as a Parcelable packed by newInstance and is read in onViewCreated, which
 * also logs analytics, posts play tracking and sets up the progress bar. On every onResume,
 * setData wires observers and buttons, gets the player through the lazy player getter and prepares
 * the clip for counter; restartVideo and muteUnmuteFunctionality then resume playback and apply
 * the shared mute flag. The progress bar switches clips through onNext and onPrev, which move
 * counter and call setStoryView1. The player listener restarts the bar with the clip's real
 * duration once the clip is ready, and onComplete hands control back to the host activity.
 */
package com.brivitra.docubay.view.fragments.docubytes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentReelsBinding
import com.brivitra.docubay.factories.content_page.ContentDetailsFactory
import com.brivitra.docubay.model.content_page.Content
import com.brivitra.docubay.repositories.content_page.ContentDetailsRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.MyApp
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.docubytes.GetPositionDocubytes
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.view.activities.ErrorMessageObserver
import com.brivitra.docubay.view.activities.home.content_page.ContentPageObserver
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment as Fragment_ContentDetails
import com.brivitra.docubay.viewmodel.content_page.ContentDetailsViewModel
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.teresaholfeld.stories.StoriesProgressView

import com.google.android.exoplayer2.util.Util

import java.util.HashMap

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.TrackGroupArray

import com.google.gson.JsonObject


import com.google.android.exoplayer2.trackselection.TrackSelectionArray

/**
 * Needs a host activity that implements GetPositionDocubytes, which onAttach enforces, and an
 * argument bundle from newInstance; fields derived from that bundle stay at their defaults until
 * onViewCreated reads it.
 */
class Fragment_content_reels : Fragment(), StoriesProgressView.StoriesListener {
    /**
     * Cache from the application object; every CacheDataSource.Factory built here reads and writes
     * through it, so clips fetched once can be served from the cache instead of the network.
     */
    private val simpleCache = MyApp.getSimpleCache()
    lateinit var fragmentContentReelsBinding: FragmentContentReelsBinding
    private var storyUrl: String? = null
    private var storiesDataModel: Content? = null
    /**
     * Created lazily by the player getter; it stays null until setData or muteUnmuteFunctionality
     * reads player, and every ?. call made on it before then does nothing.
     */
    private var simplePlayer: SimpleExoPlayer? = null
    private var toPlayVideoPosition = -1
    /**
     * True means sound is on: the mute button flips it together with Constant.muteAllAudio, and
     * muteUnmuteFunctionality keeps it as that flag's negation.
     */
    var muteBtnSelection = false
    private lateinit var getpositionDocubytes: GetPositionDocubytes
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    lateinit var contentDetailsViewModel: ContentDetailsViewModel
    var common = Common()
    var str_share_url = ""
    var str_share_title = ""
    var str_share_desc = ""
    var str_content_Id = ""
    var apiInterface: ApiInterface? = null
    var contentDetailsRepo: ContentDetailsRepo? = null
    /**
     * Hold threshold in milliseconds for onTouchListener: a press on skip or reverse held longer
     * than this is consumed instead of turning into a click.
     */
    var limit = 500L
    /**
     * Index of the current clip and progress segment: 0 selects previewUrl1Vertical, 1 the second
     * preview and 2 the third.
     */
    private var counter = 0
    /**
     * Mirrors the favourite icon; it is seeded from the item's isFavourite in onViewCreated and
     * flipped on each tap before the add or delete request is sent.
     */
    var isFav = false
    var isWatchlist = false
    var isFavouriteContent = false
    /**
     * The item's isWatchList value, captured once in onViewCreated; it decides which of two
     * meanings isWatchlist has in the watchlist click handler.
     */
    var isWatchContent = false
    var prefManager: PrefManager? = null
    /**
     * Three segments, one for each vertical preview URL that setStoryView1 can choose.
     */
    private val PROGRESS_COUNT = 3

    var countSeen = 0

    /**
     * Keeps the progress bar in step with the video, so each segment lasts as long as its clip
     * rather than a fixed time.
     */
    private val playerCallback: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // Each time the player becomes ready, for example after prepareMedia loads a new
                // clip, the segment length is set to the clip duration in milliseconds and the bar
                // restarts at segment counter. Example: a 15000 ms second clip with counter 1
                // animates segment 1 over 15 seconds before the bar moves on.
                Player.STATE_READY -> {
                    val totalDuration: Long = simplePlayer?.duration!!.toLong()
                    fragmentContentReelsBinding.storiesProgressbar.setStoryDuration(
                        simplePlayer?.duration!!
                    )
                    fragmentContentReelsBinding.storiesProgressbar.startStories(counter)
                }
            }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onPlayerError(error: PlaybackException) {
        }

        fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        @Deprecated("Deprecated in Java")
        fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        fun onSeekProcessed() {
        }
    }

    /**
     * Lazy accessor: the first read builds the player through prepareVideoPlayer, and later reads
     * return that same instance.
     */
    private val player: SimpleExoPlayer?
        get() {
            if (simplePlayer == null) prepareVideoPlayer()
            return simplePlayer
        }

    /**
     * Loads an HLS stream through the shared cache into the existing player and starts it looping.
     * It does not create the player: if simplePlayer is null, the prepare, repeat, play and
     * listener calls are skipped by the safe calls and only the data source gets built.
     */
    private fun prepareMedia(url: String) {

        val mediaUri = Uri.parse(url)
        // Network fetches go through a default HTTP source whose user agent comes from
        // Util.getUserAgent and the fragment's context.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(requireContext(), "exo"))
            )
        cacheDataSourceFactory = dataSourceFactory
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUri))
        // A transparent shutter keeps the view from painting an opaque block while the clip loads.
        fragmentContentReelsBinding.videoView.setShutterBackgroundColor(Color.TRANSPARENT)
        // Both flags are true, so position and state are reset and a new clip starts from its
        // beginning instead of the previous clip's position.
        simplePlayer?.prepare(
            mediaSource,
            true, true
        )
        // Repeat-one loops the current clip; moving to the next clip is left to the progress bar,
        // not to the end of playback.
        simplePlayer?.setRepeatMode(Player.REPEAT_MODE_ONE)
        simplePlayer?.setPlayWhenReady(true)
        simplePlayer?.addListener(playerCallback)
        toPlayVideoPosition = -1

    }

    /**
     * Only builds the player and a cache-backed factory; no media is set, so prepareMedia must
     * still run before anything plays.
     */
    private fun prepareVideoPlayer() {
        simplePlayer = SimpleExoPlayer.Builder(requireContext()).build()
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(requireContext(), "exo"))
            )
    }

    /**
     * Stops and frees the player; onDestroy calls it.
     */
    private fun releasePlayer() {
        simplePlayer?.stop()
        simplePlayer?.release()
    }

    /**
     * If no player exists yet, it prepares the stored storyUrl; otherwise it seeks within the
     * current media item and resumes playback.
     */
    private fun restartVideo() {
        if (simplePlayer == null) {
            storyUrl?.let { prepareMedia(it) }
        } else {
            simplePlayer!!.seekTo(simplePlayer!!.currentMediaItemIndex, -9223372036854775807L)
            simplePlayer?.setPlayWhenReady(true)
        }
    }

    private fun setArtwork(drawable: Drawable, playerView: PlayerView) {
        playerView.useArtwork = true
        playerView.defaultArtwork = drawable
    }

    /**
     * Does nothing when the player has not been built; playVideo below follows the same rule.
     */
    private fun pauseVideo() {
        if (simplePlayer != null) {
            simplePlayer?.setPlayWhenReady(false)
        }
    }

    private fun playVideo() {
        if (simplePlayer != null) {
            simplePlayer?.setPlayWhenReady(true)
        }
    }

    /**
     * Casts the host context to GetPositionDocubytes before calling super; a host without it fails
     * here with a ClassCastException that names the context, so onComplete can rely on the field
     * being set.
     */
    override fun onAttach(context: Context) {
        try {
            getpositionDocubytes = context as GetPositionDocubytes
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MyInterface ")
        }
        super.onAttach(context)
    }

    companion object {

        /**
         * Packs the Content as a Parcelable under KEY_STORY_DATA; onViewCreated reads the same
         * key, so the two must change together.
         */
        fun newInstance(docubytesPreviewurl: Content): Fragment_content_reels {
            val docubytes_Previewurl = Fragment_content_reels()
            val b = Bundle()
            b.putParcelable("KEY_STORY_DATA", docubytesPreviewurl)
            docubytes_Previewurl.arguments = b
            return docubytes_Previewurl
        }
    }

    /**
     * Called on every onResume, in this order: it registers observers and click handlers, gets the
     * player through player and attaches it to videoView, binds the item's metadata, prepares the
     * clip for counter, and sets up navigation from the thumbnail card. It needs storiesDataModel
     * from onViewCreated, and a null title, slug, description, thumbnail or preview URL throws at
     * the !! checks.
     */
    private fun setData() {

        contentDetailsViewModel.contentWatchLaterData
            .observe(viewLifecycleOwner, ErrorMessageObserver(FragmentContentReelsSetDataClosure, 21))

        //favorites data
        contentDetailsViewModel.contentFavouritesData
            .observe(viewLifecycleOwner, ContentPageObserver(FragmentContentReelsSetDataClosure2, 25))

        // The click reads the share fields only when tapped, so it uses the values assigned
        // further down in setData.
        fragmentContentReelsBinding.imgVReelShare.setOnClickListener {
            shareURL(str_share_url, str_share_title, str_share_url)

        }
        // The icon and isFav change at once, before the request result is known. Only adding logs
        // analytics events, with title, type, genres and id.
        fragmentContentReelsBinding.imgVReelfavorites.setOnClickListener {
            if (!isFav) {
                fragmentContentReelsBinding.imgVReelfavorites.setImageResource(R.drawable.ic_fill_favourite)
                isFav = true
                call_FavouritesAPI()
                val params = HashMap<String, Any>()
                params["isAdded"] = "true"
                params[AppsFlyer_Events.Title.events] = storiesDataModel?.title!!
                params[AppsFlyer_Events.ContentType.events] = storiesDataModel?.contentType!!
                params[AppsFlyer_Events.Genres.events] = storiesDataModel?.genres!!
                params[AppsFlyer_Events.ContentID.events] = "${storiesDataModel!!.iDs}"
                common.appsflyerEventsPlayer(
                    requireContext(),
                    AppsFlyer_Events.Favourites.toString(),
                    params
                )
                common.branchLogsEvents(
                    requireContext(),
                    Branch_Events.Favourites.events.toString(),
                    params
                )
            } else {
                fragmentContentReelsBinding.imgVReelfavorites.setImageResource(R.drawable.ic_favourite)
                isFav = false
                call_RemoveFavouritesAPI()
            }
        }

        // Asks the server whether the item is watched. On success the observer below sets the
        // watchlist icon from iswatched, and it can replace the icon chosen from isWatchList later
        // in this method, depending on when the response arrives.
        call_userWatchedAPI()
        contentDetailsViewModel.userContentWatched.observe(viewLifecycleOwner, ErrorMessageObserver({
            if (it.success == true) {
                if (it.iswatched!!) {
                    fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist_added)
                } else {
                    fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist)
                }

            }
        }, 22))


        // There are two branches because isWatchlist means different things depending on
        // isWatchContent. If the item started on the watchlist, false means still added: the first
        // tap removes it and sets true, and the next tap adds it back and sets false. If it
        // started off the list, true means added. Each tap shows a toast and sends add or delete,
        // and adding also logs analytics.
        fragmentContentReelsBinding.imgVReelwatchlist.setOnClickListener {
            //API CAll
            if (isWatchContent) {
                if (!isWatchlist) {
                    fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist)
                    isWatchlist = true
                    common.showToast(requireContext(), getString(R.string.removed_from_watchlist))
                    call_RemoveWatchLaterAPI()
                } else {
                    fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist_added)
                    isWatchlist = false
                    common.showToast(requireContext(), getString(R.string.added_to_watchlist))
                    call_WatchLaterAPI()
                    val params = HashMap<String, Any>()
                    params["isAdded"] = "true"
                    params[AppsFlyer_Events.Title.events] = storiesDataModel?.title!!
                    params[AppsFlyer_Events.ContentType.events] = storiesDataModel?.contentType!!
                    params[AppsFlyer_Events.Genres.events] = storiesDataModel?.genres!!
                    params[AppsFlyer_Events.ContentID.events] = "${storiesDataModel!!.iDs}"
                    common.appsflyerEventsPlayer(
                        requireContext(),
                        AppsFlyer_Events.Watchlater.toString(),
                        params
                    )
                    common.branchLogsEvents(
                        requireContext(),
                        Branch_Events.Watchlater.events.toString(),
                        params
                    )
                }
            } else {
                if (!isWatchlist) {
                    fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist_added)
                    isWatchlist = true
                    common.showToast(requireContext(), getString(R.string.added_to_watchlist))
                    call_WatchLaterAPI()
                    val params = HashMap<String, Any>()
                    params["isAdded"] = "true"
                    params[AppsFlyer_Events.Title.events] = storiesDataModel?.title!!
                    params[AppsFlyer_Events.ContentType.events] = storiesDataModel?.contentType!!
                    params[AppsFlyer_Events.Genres.events] = storiesDataModel?.genres!!
                    params[AppsFlyer_Events.ContentID.events] = "${storiesDataModel!!.iDs}"
                    common.appsflyerEventsPlayer(
                        requireContext(),
                        AppsFlyer_Events.Watchlater.toString(),
                        params
                    )
                    common.branchLogsEvents(
                        requireContext(),
                        Branch_Events.Watchlater.events.toString(),
                        params
                    )
                } else {
                    fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist)
                    isWatchlist = false
                    common.showToast(requireContext(), getString(R.string.removed_from_watchlist))
                    call_RemoveWatchLaterAPI()
                }
            }

        }

        // The result of the bare field read below is discarded; only its !! checks can throw.
        simplePlayer = player
        // The player built just above is attached here, so playback and this view share one
        // instance.
        fragmentContentReelsBinding.videoView.setPlayer(simplePlayer)
        fragmentContentReelsBinding.linearLayout.visibility = View.VISIBLE

        storiesDataModel!!.previewUrlVertical!!
        Glide.with(this).load(storiesDataModel!!.thumbnailImage2!!.original).centerCrop()
            .into(fragmentContentReelsBinding.imgVThamnail1)
        // The share fields come from slug, title and short description; a null value in any of
        // them throws here.
        str_share_url = storiesDataModel!!.slug!!
        str_share_title = storiesDataModel!!.title!!
        str_share_desc = storiesDataModel!!.shortDescription!!
        fragmentContentReelsBinding.textVideoTitle.text = storiesDataModel!!.title
        fragmentContentReelsBinding.texttopics.text = storiesDataModel!!.genres
        fragmentContentReelsBinding.txtReelsAgeRestr.text = storiesDataModel!!.ageRestriction
        // The first watchlist icon follows the item's own flag, not isWatchlist.
        if (storiesDataModel!!.isWatchList == true) {
            fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist_added)
        } else {
            fragmentContentReelsBinding.imgVReelwatchlist.setImageResource(R.drawable.ic_watchlist)
        }
        fragmentContentReelsBinding.imgVReelfavorites.setImageResource(
            if (isFav) R.drawable.ic_fill_favourite else R.drawable.ic_favourite
        )
        Glide.with(this).load(storiesDataModel!!.thumbnailImage2!!.original)
            .into(fragmentContentReelsBinding.imgVThamnail)
        if (storiesDataModel!!.thumbnailImage2!!.original != null)
            common.loadImage(
                requireActivity(),
                storiesDataModel!!.thumbnailImage2!!.original!!,
                fragmentContentReelsBinding.imgVThamnail
            )
        if (storiesDataModel!!.title_image!!.original != null)
            common.loadImage(
                requireActivity(),
                storiesDataModel!!.title_image!!.original!!,
                fragmentContentReelsBinding.imgVContentTitle
            )
        // Same choice as setStoryView1: 1 and 2 pick the second and third preview, and any other
        // counter picks the first. Because onResume runs this again, returning to the fragment
        // reloads the clip the user was on, not the first one.
        val url = when (counter) {
            1 -> storiesDataModel!!.previewUrlVertical!!.previewUrl2Vertical
            2 -> storiesDataModel!!.previewUrlVertical!!.previewUrl3Vertical
            else -> storiesDataModel!!.previewUrlVertical!!.previewUrl1Vertical
        }
        storyUrl = url
        if (url != null) {
            prepareMedia(url)
        }
        // Replaces the main container with the detail fragment, passing id and slug. The fragment
        // context is cast to AppCompatActivity, so the host must be one.
        fragmentContentReelsBinding.cardThamnail.setOnClickListener {
            val fragmentB: Fragment = Fragment_ContentDetails()
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", "${storiesDataModel!!.iDs}")
            bundle.putString("DOC_CONTENT_SLUG", storiesDataModel!!.slug!!)
            fragmentB.arguments = bundle
            val fragmentManager = (this.context as AppCompatActivity).supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_up_docubyte,
                R.anim.slide_out_up_docubyte
            )
            fragmentTransaction.replace(R.id.frame_main_container, fragmentB)
            fragmentTransaction.commit()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefManager = PrefManager(requireActivity())
        apiInterface = ApiInterface.getInstance()
        contentDetailsRepo = ContentDetailsRepo(apiInterface!!)
        // The ViewModel is keyed to this fragment's own viewModelStore, so each reel page gets its
        // own instance and its own request LiveData.
        contentDetailsViewModel = ViewModelProvider(
            viewModelStore, ContentDetailsFactory(
                contentDetailsRepo!!
            )
        )[ContentDetailsViewModel::class.java]
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Starts with the unmute icon; muteUnmuteFunctionality replaces it from the shared flag on
        // resume.
        fragmentContentReelsBinding = FragmentContentReelsBinding.inflate(inflater, container, false)
        fragmentContentReelsBinding.imgVMute.setImageResource(R.drawable.ic_unmute)
        fragmentContentReelsBinding.imgVMute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each tap flips this fragment's flag and the global Constant.muteAllAudio, so
                // later reels start with the same setting. The player must already exist, which
                // setData ensures during onResume.
                if (!muteBtnSelection) {
                    muteBtnSelection = true
                    Constant.muteAllAudio = false
                    fragmentContentReelsBinding.imgVMute.setImageResource(R.drawable.ic_unmute)
                    fragmentContentReelsBinding.txtDocubytesMute.text = resources.getString(R.string.mute)
                    simplePlayer!!.setVolume(10f)
                } else {
                    muteBtnSelection = false
                    Constant.muteAllAudio = true
                    fragmentContentReelsBinding.imgVMute.setImageResource(R.drawable.ic_mute)
                    fragmentContentReelsBinding.txtDocubytesMute.text = resources.getString(R.string.unmute)
                    simplePlayer!!.setVolume(0f)
                }
            }
        })
        return fragmentContentReelsBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments come from newInstance; everything below reads them with !!, so a missing
        // or partial Content throws during view creation.
        storiesDataModel = arguments?.getParcelable("KEY_STORY_DATA")
        common.firebaseLogsEvent(AnalyticsEventName.DocubytesScreen.toString())
        isWatchContent = storiesDataModel?.isWatchList ?: false
        str_content_Id = "${storiesDataModel?.iDs}"
        isFav = storiesDataModel?.isFavourite == true

        // One watched event per view creation, carrying title, type, genres and id.
        val params = HashMap<String, Any>()
        params[AppsFlyer_Events.Title.events] = storiesDataModel?.title!!
        params[AppsFlyer_Events.ContentType.events] = storiesDataModel?.contentType!!
        params[AppsFlyer_Events.Genres.events] = storiesDataModel?.genres!!
        params[AppsFlyer_Events.ContentID.events] = "${storiesDataModel!!.iDs}"
        common.appsflyerEventsPlayer(
            requireContext(),
            AppsFlyer_Events.DocubytesWatched.events,
            params
        )
        common.branchLogsEvents(
            requireContext(),
            Branch_Events.DocubytesWatched.events.toString(),
            params
        )
        // Play tracking passes the item's duration as milliseconds and uses the type string
        // docubyte.
        setPlayTracking(
            "${prefManager!!.userId}",
            prefManager!!.sessionId.toString(),
            storiesDataModel?.duration!!.toDouble(),
            "${storiesDataModel!!.iDs}",
            storiesDataModel?.title!!,
            "docubyte"
        )
        // Runs before onResume, so on a first creation the player does not exist yet and the
        // prepare inside setStoryView1 has no effect; setData prepares the clip again once the
        // player is built.
        storiesView()
    }

    var pressTime = 0L


    // Holding pauses the progress; releasing after more than `limit` ms consumes the touch
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            // Pausing on press, with false returned, lets the normal click still fire on release.
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                fragmentContentReelsBinding.storiesProgressbar.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                fragmentContentReelsBinding.storiesProgressbar.resume()
                // Example: pressed at 1000 and released at 1300 gives 300 ms, which is not over
                // 500, so false is returned and the click skips or reverses. Released at 1800
                // gives 800 ms, so true is returned, the click is consumed, and the hold only
                // paused the bar.
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    /**
     * Builds the tracking JSON and always sends it; if building throws partway, the request still
     * goes out with the properties added so far.
     */
    fun setPlayTracking(
        user_id: String,
        session_id: String,
        durationMs: Double,
        content_id: String,
        content_title: String,
        content_type: String,
    ) {
        var params = JsonObject()
        try {

            // User and session are included only when both are non-empty.
            if (session_id != "" && user_id != "") {
                params.addProperty("user_id", user_id)
                params.addProperty("session_id", session_id)
            }

            // Treats the value as milliseconds: 95400.0 becomes 95, and -3000.0 becomes -3 and
            // then 3.
            var duration = (durationMs / 1000).toInt()
            if (duration < 0) {
                duration = Math.abs(duration)
            }
            params.addProperty("duration", duration)
            params.addProperty("content_id", content_id)
            params.addProperty("title", content_title)
            params.addProperty("type", content_type)
            params.addProperty("country", prefManager!!.region)
            params.addProperty("os_version", Build.VERSION.SDK_INT)
            params.addProperty("app_version", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        contentDetailsViewModel.setPlayTrackingAPI(
            Constant.AUTH_TOKEN,
            params
        )
    }

    /**
     * Opens the system share chooser with the title and a link built from url as its path, then
     * logs a social sharing event with url and title.
     */
    fun shareURL(url: String, title: String, desc: String) {
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.type = "text/plain"
        sendIntent.putExtra("android.intent.extra.TEXT", "$title\nhttps://share.videoapp.example/$url")
        startActivity(Intent.createChooser(sendIntent, "Share link"))
        val params = HashMap<String, Any>()
        params[AppsFlyer_Events.VideoUrl.events.toString()] = url
        params[AppsFlyer_Events.Title.events.toString()] = title
        common.branchLogsEvents(
            requireContext(),
            Branch_Events.SocialSharing.events.toString(),
            params
        )
    }




    /**
     * setStoryView1 prepares the clip for counter before the bar is configured; the bar itself
     * starts only from the player listener, once a clip is ready. Taps on reverse and skip move
     * between segments, and the shared touch listener pauses the bar while either is held.
     */
    fun storiesView() {
        setStoryView1(counter)

        fragmentContentReelsBinding.storiesProgressbar.setStoriesCount(PROGRESS_COUNT)
        fragmentContentReelsBinding.storiesProgressbar.setStoriesListener(this)
        fragmentContentReelsBinding.reverse.setOnClickListener {
            fragmentContentReelsBinding.storiesProgressbar.reverse()
        }
        fragmentContentReelsBinding.reverse.setOnTouchListener(onTouchListener)
        fragmentContentReelsBinding.skip.setOnClickListener { fragmentContentReelsBinding.storiesProgressbar.skip() }
        fragmentContentReelsBinding.skip.setOnTouchListener(onTouchListener)
    }

    /**
     * Called by the bar after the last segment: it notifies the host through getPosition and
     * pauses playback.
     */
    override fun onComplete() {
        getpositionDocubytes.getPosition()
        pauseVideo()
    }


    /**
     * Pauses without releasing, so onResume can continue with the same player.
     */
    override fun onPause() {
        pauseVideo()
        super.onPause();
    }

    /**
     * setData must run first because it creates the player that restartVideo and
     * muteUnmuteFunctionality use.
     */
    override fun onResume() {
        setData()
        restartVideo()
        muteUnmuteFunctionality()
        super.onResume()
    }

    /**
     * Reports the item as seen with action add; setStoryView1 calls it for the second and third
     * clips only. When offline, only a toast is shown.
     */
    fun docubytesSeenReel(){
        if (common.checkForInternet(requireActivity())) {
            val params: JsonObject = JsonObject()
            params.addProperty("content_id",""+storiesDataModel!!.iDs)
            params.addProperty("user_id", "" + prefManager?.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("action", "add")

            contentDetailsViewModel.getDocuByteSeenData(
                Constant.AUTH_TOKEN,
                prefManager!!.region,
                params
            )
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /**
     * Frees the player and the progress bar; the binding must already be inflated by then.
     */
    override fun onDestroy() {
        releasePlayer()
        fragmentContentReelsBinding.storiesProgressbar.destroy()
        super.onDestroy()
    }


    /**
     * Picks the preview URL for the index and prepares it; indexes 1 and 2 also report the item as
     * seen. Any other value, including 3 or more, falls through to the first preview, and a null
     * URL leaves the current clip in place.
     */
    private fun setStoryView1(countSeen: Int) {
        this.countSeen = countSeen
        var resource: String? = null
        when (countSeen) {
            1 -> {
                resource = storiesDataModel?.previewUrlVertical?.previewUrl2Vertical
                if (resource != null) {
                    prepareMedia(resource)
                    docubytesSeenReel()
                }
            }
            2 -> {
                resource = storiesDataModel?.previewUrlVertical?.previewUrl3Vertical
                if (resource != null) {
                    prepareMedia(resource)
                    docubytesSeenReel()
                }
            }
            else ->{
                resource = storiesDataModel?.previewUrlVertical?.previewUrl1Vertical
                if (resource != null) {
                    prepareMedia(resource)
                }
            }
        }
    }

    /**
     * Increments before use, so leaving segment 0 loads index 1, the second clip.
     */
    override fun onNext() {
        setStoryView1(++counter)

    }

    /**
     * Stops at 0: from counter 0 nothing happens, and from 2 it loads index 1.
     */
    override fun onPrev() {
        if (counter - 1 < 0) return
        setStoryView1(--counter)
    }

    /**
     * Add and delete share the contentFavourites call and differ only in action; when offline, a
     * toast is shown and nothing is sent.
     */
    fun call_FavouritesAPI() {
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("content_id", "" + storiesDataModel!!.iDs)
            params.addProperty("user_id", ""+prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("action", "add")
            contentDetailsViewModel.contentFavourites(
                Constant.AUTH_TOKEN,
                prefManager!!.region, params
            )
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    fun call_RemoveFavouritesAPI() {
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("content_id", "" +storiesDataModel!!.iDs)
            params.addProperty("user_id", ""+prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("action", "delete")
            contentDetailsViewModel.contentFavourites(
                Constant.AUTH_TOKEN,
                prefManager!!.region, params
            )
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }


    /**
     * Watchlist delete and add share contentWatchLater, with the same body shape as the favourites
     * calls.
     */
    fun call_RemoveWatchLaterAPI() {
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("content_id", "" +storiesDataModel!!.iDs)
            params.addProperty("user_id", ""+prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("action", "delete")
            contentDetailsViewModel.contentWatchLater(
                Constant.AUTH_TOKEN,
                prefManager!!.region, params
            )
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    fun call_WatchLaterAPI() {
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("content_id", "" + storiesDataModel!!.iDs)
            params.addProperty("user_id", ""+prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("action", "add")
            contentDetailsViewModel.contentWatchLater(
                Constant.AUTH_TOKEN,
                prefManager!!.region, params
            )
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /**
     * Uses str_content_Id from onViewCreated, so it must run after that; setData calls it from
     * onResume.
     */
    fun call_userWatchedAPI(){
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("content_id", str_content_Id)
            params.addProperty("user_id", "${prefManager?.userId}")
            params.addProperty("session_id", prefManager!!.sessionId)


            contentDetailsViewModel.userContentWatchedAPI(
                Constant.AUTH_TOKEN,
                prefManager!!.region,
                params
            )

        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /**
     * Syncs this page with the global flag: muteBtnSelection becomes its negation, and volume is 0
     * when muted and 10 otherwise. It reads player, so it builds the player if none exists yet.
     */
    fun muteUnmuteFunctionality() {

        simplePlayer = player
        fragmentContentReelsBinding.videoView.setPlayer(simplePlayer)
        muteBtnSelection = !Constant.muteAllAudio
        if (Constant.muteAllAudio) {
            simplePlayer!!.setVolume(0f)
            fragmentContentReelsBinding.imgVMute.setImageResource(R.drawable.ic_mute)
            fragmentContentReelsBinding.txtDocubytesMute.text = resources.getString(R.string.unmute)
        }  else {
            fragmentContentReelsBinding.imgVMute.setImageResource(R.drawable.ic_unmute)
            fragmentContentReelsBinding.txtDocubytesMute.text = resources.getString(R.string.mute)
            simplePlayer!!.setVolume(10f)
        }

    }

}
