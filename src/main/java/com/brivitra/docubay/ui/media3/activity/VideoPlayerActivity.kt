/*
 * Plays one video URL from the launching intent full-screen in landscape with a Media3 ExoPlayer.
 * It can side-load WebVTT subtitles and offers dialogs for quality, speed and subtitle choice,
 * plus a control lock and 10 s rewind and forward buttons. onCreated reads the extras, wires the
 * controls in initUI, then initializePlayer builds the track selector, buffering rules and player
 * and attaches a listener that drives the play icon, control enabling and end-of-media handling. A
 * main-thread handler samples the position every second to count played seconds and to stop
 * playback at 120 s when the intent carried a nonzero error code. Played time is reported as whole
 * seconds through the view model (setPlayTracking) or a WorkManager job (setPlayStatus), and a
 * success reply to either tracking call resets the counters.
 */
package com.brivitra.docubay.ui.media3.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.HandlerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityVideoPlayerBinding
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.media3.fragment.MediaQualityDialogFragment
import com.brivitra.docubay.ui.media3.fragment.PlaybackSpeedDialogFragment
import com.brivitra.docubay.ui.media3.fragment.SubtitleDialogFragment
import com.brivitra.docubay.ui.media3.gesture.VideoGestureListener
import com.brivitra.docubay.ui.media3.util.MultiQualitySelector
import com.brivitra.docubay.ui.media3.util.TrackingWorker
import com.brivitra.docubay.ui.media3.viewmodel.VideoPlayerViewModel
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Random

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

/**
 * Besides the base activity contract, it implements the listener interfaces of the quality,
 * subtitle and speed dialogs, so those dialogs reach the player through onQualitySelected,
 * onSubtitleSelected and onPlaybackSpeed.
 */
@AndroidEntryPoint
class VideoPlayerActivity :
    Hilt_VideoPlayerActivity<ActivityVideoPlayerBinding>(),
    MediaQualityDialogFragment.OnQualitySelectedListener,
    SubtitleDialogFragment.OnSubtitleSelectedListener,
    PlaybackSpeedDialogFragment.OnPlaybackSpeedSelectedListener {
    companion object {
        var selectedPosition = 0
        const val TAG = "VideoPlayerActivity"

        /**
         * Both step sizes are 10 000 ms (10 s). They are given to the player builder as its seek
         * increments, and the custom rewind and forward buttons in initUI also use them.
         */
        const val DEFAULT_REWIND_MS: Long = 10000
        const val DEFAULT_FAST_FORWARD_MS: Long = 10000
    }

    private lateinit var gestureDetector: GestureDetector
    private val userAgent: String by lazy { Util.getUserAgent(this, getString(R.string.app_name)) }
    /**
     * Stays null until initializePlayer runs and is set back to null in onDestroy; onResume
     * rebuilds the player when it finds null. The many !! uses below expect it to be set.
     */
    internal var exoPlayer: ExoPlayer? = null

    /**
     * Built in initializePlayer to force the highest supported bitrate;
     * updateVideoPlayerWithQuality later adds a maximum video size to these same parameters.
     */
    private var defaultTrackSelector: DefaultTrackSelector? = null
    /**
     * Position in milliseconds. C.TIME_UNSET means no initial seek, and it stays unset only when
     * the intent has no extras at all.
     */
    private var startPosition = C.TIME_UNSET

    /**
     * Both flags come from initUI and, together with the content type, decide whether the subtitle
     * button is shown.
     */
    private var isSubtitle: Boolean? = null
    private var isPromoSubtitle: Boolean? = null
    /**
     * Each entry pairs a language name with a subtitle file. The same list feeds the subtitle
     * configurations on the media item and the choices in the subtitle dialog.
     */
    private var videoSubtitles: ArrayList<Subtitle>? = null
    /**
     * Wraps the player and is refreshed on every track change, so the quality dialog always sees
     * the current tracks.
     */
    private var multiQualitySelector: MultiQualitySelector? = null
    /**
     * The last choice from the subtitle dialog, handed back to the dialog as the current
     * selection. It starts as the "Off" entry.
     */
    private var currentSubtitle: Subtitle = Subtitle("Off", null)

    /**
     * Counts sampling ticks where the rounded position moved while not seeking, so it measures
     * roughly seconds watched. setPlayTracking sends nothing while it is zero, and a successful
     * tracking reply resets it.
     */
    var playedTime: Long = 0
    private val checkInterval = 1000L
    /**
     * An asynchronous handler on the main looper. Its messages run on the UI thread but are not
     * held back by the view system's synchronization barriers.
     */
    private val playtimeHandler: Handler =
        HandlerCompat.createAsync(Looper.getMainLooper())
    /**
     * How many times updateProgress stopped and released the player; it is only written to the
     * log.
     */
    private var count = 0

    private var msg: String? = null
    var content_type: String? = null
    var content_id: Int? = null
    var thumbnail_img: String? = null
    var session_id: String? = null
    var user_id: String? = null
    var content_title: String? = null
    /**
     * The last sampled playback position rounded to whole seconds. updateProgress compares against
     * it to decide whether a second was played.
     */
    var currentTime: Long = 0
    /**
     * Drawn once per onCreated from 0 to 999 998 and sent as random_number with every
     * setPlayStatus request from this screen.
     */
    var rand_int1: Int = 0
    override val viewModel: VideoPlayerViewModel by viewModels<VideoPlayerViewModel>()

    /**
     * Read from the "contentData" extra. Only its cautionary_messages are used, by
     * checkTimerForCautionary.
     */
    private var contentData: VideoPlayerMOdel? = null
    /**
     * The value "downloads" makes the back button and end of playback finish at once and turns off
     * the 120 s stop. "LIVE_TV" changes the type reported by the tracking calls.
     */
    var activity_name: String? = null

    /**
     * While true, updateProgress does not count the current tick as played time.
     */
    private var isSeeking = false
    /**
     * Set 300 ms after the lock button is pressed and cleared by the unlock button. While set, a
     * tap on the root view brings the unlock button back.
     */
    private var isLockClicked = false
    /**
     * Runs every second and calls updateProgress before the time check, so the 120 s check inside
     * updateProgress still runs on the last tick. For example, at 119.9 s timeRun is 119 and the
     * runnable reposts itself; at 120.0 s it is 120 and sampling stops for good.
     */
    private val playtimeRunnable = object : Runnable {
        override fun run() {
            updateProgress()
            val timeRun = exoPlayer?.currentPosition!! / 1000
            if (timeRun < 120) {
                LogWriter.log(TAG, "playtimeRunnable - timeRun: $timeRun")
                playtimeHandler.postDelayed(this, checkInterval)
            } else {
                LogWriter.log(TAG, "playtimeRunnable - timeStop: $timeRun")
                playtimeHandler.removeCallbacks(this)
            }
        }
    }
    /**
     * Read from the "error_code" extra, defaulting to 0. Any other value, or null, lets
     * updateProgress stop and release the player once playback reaches 120 s.
     */
    private var errorcode:Int? = 0


    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * The binding built here is the vBinding that every view lookup in this class goes through.
     */
    override fun getViewBinding(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_video_player
    }

    override fun getFragmentResId(): Int {
        TODO()
    }

    override fun getTAG(): String = VideoPlayerActivity.TAG

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    /**
     * Logs every response as pretty-printed JSON, keeping nulls and without HTML escaping, then
     * branches on the endpoint that produced it.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG,
            "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting()
                    .create().toJson(networkState.serviceResult)
            }"
        )
            // Both tracking endpoints get the same handling. On success the played and current
            // time counters go back to zero, so the next report starts counting again. A failure
            // or any other state keeps the counters, so accumulated seconds carry over to the next
            // report.
            when (networkState.api) {
                "https://api.streaming.example/users/setplaystatus" -> {
                    // For this endpoint the service result must be a CommonErrorModel; any other
                    // type makes the cast throw.
                    val errorModel = networkState.serviceResult as CommonErrorModel


                    when (val status = errorModel.success.getStates()) {
                        is ResponseStates.success -> {
                            playedTime = 0
                            currentTime = 0

                        }

                        is ResponseStates.failure -> {

                        }


                        else -> {

                        }
                    }
                }
                "https://api.streaming.example/users/setplaytracking" -> {
                    val errorModel = networkState.serviceResult as CommonErrorModel

                    when (val status = errorModel.success.getStates()) {
                        is ResponseStates.success -> {
                            playedTime = 0
                            currentTime = 0

                        }
                        is ResponseStates.failure -> {

                        }


                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }


    override fun setData() {
    }

    /**
     * Sets the screen's orientation, one of ActivityInfo's SCREEN_ORIENTATION_ values (6 is
     * sensor landscape).
     */
    private fun setScreenSize(orientation: Int) {
        requestedOrientation = orientation
    }

    /**
     * The order matters. Extras are read before initUI because initUI shows or hides the subtitle
     * button from videoSubtitles. The playtime runnable is posted before initializePlayer, but its
     * first run comes a second later on the same main thread, after the player exists.
     */
    override fun onCreated(instance: Bundle?) {
        setScreenSize(6)
        // Saves speed position 2, which onPlaybackSpeed maps to 1.0x, so the speed dialog opens at
        // normal speed. The player's own speed is not changed here.
        viewModel.preferencesHelper.writeIntToSharedPreference(
            "SPEED_POSITION_VIDEO",
            2
        )
        hideSystemUI()

        // Read start position, subtitles and caller name from the intent extras
        intent?.extras?.let { extras ->
            startPosition = extras.getInt("user_duration", 0).toLong() * 1000
            videoSubtitles = extras.getParcelableArrayList("videoSubtitles")
            activity_name = extras.getString("activity")
        }

        initUI()

        // The first sample is taken one second after creation.
        playtimeHandler.postDelayed(playtimeRunnable, checkInterval)
        initializePlayer()
        rand_int1 = Random().nextInt(999999)
        setData()
        onBackPressedHandle()
    }
    /**
     * Waits 2 s on the caller's dispatcher, then runs the step held by
     * VideoPlayerActivityDelayedUpdateWithCoroutineClosure2 on the main thread. The loop started
     * in initializePlayer calls it again and again, so the step repeats about every 2 s.
     */
    suspend fun delayedUpdateWithCoroutine() {
        delay(2000)
        withContext(
            Dispatchers.Main,
            VideoPlayerActivityDelayedUpdateWithCoroutineClosure2(this@VideoPlayerActivity)
        )
    }
    /**
     * Must run after the extras have been read, since it uses videoSubtitles and startPosition. It
     * sets exoPlayer, gestureDetector and multiQualitySelector, and is called from onCreated and
     * again from onResume whenever exoPlayer is null.
     */
    private fun initializePlayer() {
        val intent = intent
        // Retrieve video URL from the intent
        val videoUrl = intent?.getStringExtra("video_url")

        videoSubtitles?.let {
            it.forEach { subtitle ->
                LogWriter.log(
                    TAG, "Subtitle - Language: ${subtitle.lang}" +
                            " :: Subtitle File: ${subtitle.file}"
                )

            }
        } ?: run {
            LogWriter.log(TAG, "No Subtitles Found")
        }

        // Track selector that prefers the highest supported bitrate
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        // With the highest bitrate forced, the selector picks the top-bitrate track among those
        // allowed by its limits. A maximum video size set later therefore works as the quality
        // choice.
        defaultTrackSelector = DefaultTrackSelector(this, trackSelectionFactory).apply {
            setParameters(buildUponParameters().setForceHighestSupportedBitrate(true))
        }

        // Buffer of 30 s minimum and 180 s maximum. Playback starts after 1.5 s is buffered, and
        // resumes after a rebuffer once 3 s is buffered. The byte target is left at its default.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                30000,
                180000,
                1500,
                3000
            )
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()

        // These fallback speed limits apply only to live streams that define no speed range of
        // their own. Playback may then run between 0.97x and 1.03x to hold the target live offset.
        val livePlaybackSpeedControl = DefaultLivePlaybackSpeedControl.Builder()
            .setFallbackMinPlaybackSpeed(0.97f)
            .setFallbackMaxPlaybackSpeed(1.03f)
            .build()

        // The seek increments match the custom 10 s buttons, so built-in seek-forward and
        // seek-back commands move the same distance.
        exoPlayer = ExoPlayer.Builder(this)
            .setSeekForwardIncrementMs(DEFAULT_FAST_FORWARD_MS)
            .setSeekBackIncrementMs(DEFAULT_REWIND_MS)
            .setTrackSelector(defaultTrackSelector!!)
            .setLoadControl(loadControl)
            .setLivePlaybackSpeedControl(livePlaybackSpeedControl)
            .setRenderersFactory(DefaultRenderersFactory(this))
            .build()

        vBinding.playerView.player = exoPlayer

        // The gesture listener gets the player directly. This detector must exist before the touch
        // listener below can fire.
        gestureDetector =
            GestureDetector(this, VideoGestureListener(this, exoPlayer!!))
        // Handle touch events for gesture detection
        vBinding.playerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so PlayerView still handles the touch,
            // for example to toggle its controller, after the detector has seen it.
            false
        }


        // Fit mode is the starting state; tv_fill_fit_screen switches between this and fixed-width
        // with cropping.
        vBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

        // The text height is 5% of the subtitle view's height, and cues sit 10% of the height
        // above the bottom.
        vBinding.exoSubtitles.setFractionalTextSize(0.05f)
        vBinding.exoSubtitles.setBottomPaddingFraction(0.1f)

        // Set the caption style
        vBinding.exoSubtitles.setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                Color.BLACK,
                Typeface.createFromAsset(MyApplication.getContext().assets, "fonts/nunitosans_regular.ttf")
            )
        )

        var subtitleURI: Uri?
        if (!videoSubtitles.isNullOrEmpty()) {
            val subtitles = ArrayList<MediaItem.SubtitleConfiguration>()
            // One configuration per language; a later entry of the same language replaces an earlier one
            var russianSubtitle: MediaItem.SubtitleConfiguration? = null
            var burmeseSubtitle: MediaItem.SubtitleConfiguration? = null
            var englishSubtitle: MediaItem.SubtitleConfiguration? = null
            var spanishSubtitle: MediaItem.SubtitleConfiguration? = null
            var arabicSubtitle: MediaItem.SubtitleConfiguration? = null
            var turkishSubtitle: MediaItem.SubtitleConfiguration? = null
            // Language names are matched without regard to case. Any name not listed, English
            // included, falls to the else branch and is tagged "en", so when several such names
            // appear only the last one's file is kept. For example, "English" followed by "French"
            // leaves just the French file under "en".
            for (i in videoSubtitles?.indices!!) {
                when {
                    videoSubtitles?.get(i)?.lang.equals("russian", ignoreCase = true) -> {
                        subtitleURI = Uri.parse(videoSubtitles?.get(i)?.file)
                        russianSubtitle = MediaItem.SubtitleConfiguration.Builder(subtitleURI)
                            .setMimeType(MimeTypes.TEXT_VTT)
                            .setLanguage("ru")
                            .build()
                    }

                    videoSubtitles?.get(i)?.lang.equals("burmese", ignoreCase = true) -> {
                        subtitleURI = Uri.parse(videoSubtitles?.get(i)?.file)
                        burmeseSubtitle = MediaItem.SubtitleConfiguration.Builder(subtitleURI)
                            .setMimeType(MimeTypes.TEXT_VTT)
                            .setLanguage("my")
                            .build()
                    }

                    // The Spanish entry is recognised only by the name "espanol".
                    videoSubtitles?.get(i)?.lang.equals("espanol", ignoreCase = true) -> {
                        subtitleURI = Uri.parse(videoSubtitles?.get(i)?.file)
                        spanishSubtitle = MediaItem.SubtitleConfiguration.Builder(subtitleURI)
                            .setMimeType(MimeTypes.TEXT_VTT)
                            .setLanguage("es")
                            .build()
                    }

                    videoSubtitles?.get(i)?.lang.equals("arabic", ignoreCase = true) -> {
                        subtitleURI = Uri.parse(videoSubtitles?.get(i)?.file)
                        arabicSubtitle = MediaItem.SubtitleConfiguration.Builder(subtitleURI)
                            .setMimeType(MimeTypes.TEXT_VTT)
                            .setLanguage("ar")
                            .build()
                    }

                    videoSubtitles?.get(i)?.lang.equals("turkish", ignoreCase = true) -> {
                        subtitleURI = Uri.parse(videoSubtitles?.get(i)?.file)
                        turkishSubtitle = MediaItem.SubtitleConfiguration.Builder(subtitleURI)
                            .setMimeType(MimeTypes.TEXT_VTT)
                            .setLanguage("tr")
                            .build()
                    }

                    else -> {
                        subtitleURI = Uri.parse(videoSubtitles?.get(i)?.file)
                        englishSubtitle = MediaItem.SubtitleConfiguration.Builder(subtitleURI)
                            .setMimeType(MimeTypes.TEXT_VTT)
                            .setLanguage("en")
                            .build()
                    }
                }
            }

            // Configurations are always added in this fixed order (ru, my, es, ar, tr, en),
            // whatever order the input list had.
            if (russianSubtitle != null) {
                subtitles.add(russianSubtitle)
            }
            if (burmeseSubtitle != null) {
                subtitles.add(burmeseSubtitle)
            }
            if (spanishSubtitle != null) {
                subtitles.add(spanishSubtitle)
            }
            if (arabicSubtitle != null) {
                subtitles.add(arabicSubtitle)
            }
            if (turkishSubtitle != null) {
                subtitles.add(turkishSubtitle)
            }
            if (englishSubtitle != null) {
                subtitles.add(englishSubtitle)
            }
            // The player loads these side-loaded VTT files as extra text tracks tagged with the
            // codes above. onSubtitleSelected picks among them by the same codes.
            val mediaItem = MediaItem
                .Builder()
                .setUri(videoUrl)
                .setSubtitleConfigurations(subtitles)
                .build()

            exoPlayer?.setMediaItem(mediaItem)
        } else {
            val mediaItem = MediaItem
                .Builder()
                .setUri(videoUrl)
                .build()

            exoPlayer?.setMediaItem(mediaItem)
        }

        // Created after the media item is set but before prepare; it is refreshed later in
        // onTracksChanged.
        multiQualitySelector = MultiQualitySelector(exoPlayer!!)

        // Seeking before prepare makes loading begin at the resume point rather than at zero.
        if (startPosition != C.TIME_UNSET) {
            exoPlayer?.seekTo(startPosition)
        }

        exoPlayer?.prepare()
        // Playback starts by itself as soon as enough is buffered (1.5 s by the load control
        // above).
        exoPlayer?.setPlayWhenReady(true)



        exoPlayer?.addListener(object : Player.Listener {

            override fun onCues(cueGroup: CueGroup) {
                // Cues go to the separately styled exoSubtitles view configured above.
                vBinding.exoSubtitles.setCues(cueGroup.cues)
            }

            override fun onTracksChanged(tracks: Tracks) {
                // Every track change, for example once the manifest loads, rebuilds the quality
                // choices.
                multiQualitySelector?.addMultiQualitySelectors()
            }

            // Runs on changes to either playWhenReady or the playback state. The play/pause icon
            // follows playWhenReady rather than whether frames are moving, so during buffering
            // with playWhenReady true it shows pause.
            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                LogWriter.log(TAG, "playbackState: $playbackState :: playWhenReady: $playWhenReady")

                val ivPlayPause =
                    vBinding.playerView.findViewById<AppCompatImageView>(R.id.iv_play_pause)
                if (playWhenReady)
                    ivPlayPause.setImageResource(R.drawable.ic_exo_pause)
                else
                    ivPlayPause.setImageResource(R.drawable.ic_exo_play)



                // The subtitle, quality and speed buttons are disabled while buffering and enabled
                // again on READY. IDLE leaves them as they were.
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        isBuffering = true
                        vBinding.playerView.findViewById<TextView>(R.id.tv_subtitle).isClickable =
                            !isBuffering
                        vBinding.playerView.findViewById<TextView>(R.id.tv_quality).isClickable =
                            !isBuffering
                        vBinding.playerView.findViewById<TextView>(R.id.tv_playback_speed).isClickable =
                            !isBuffering

                    }

                    Player.STATE_READY -> {
                        if (isBuffering) {
                            isBuffering = false
                        }
                        vBinding.playerView.findViewById<TextView>(R.id.tv_subtitle).isClickable =
                            true
                        vBinding.playerView.findViewById<TextView>(R.id.tv_quality).isClickable =
                            true
                        vBinding.playerView.findViewById<TextView>(R.id.tv_playback_speed).isClickable =
                            true
                    }

                    // At the end the controller is turned off and hidden. A "downloads" caller
                    // (exact, case-sensitive match) finishes at once. Otherwise a nonzero final
                    // position is passed to the launched closure, and a zero position finishes the
                    // activity.
                    Player.STATE_ENDED -> {
                        vBinding.playerView.setUseController(false)
                        vBinding.playerView.hideController()
                        if (activity_name.equals("downloads")) {
                            finish()
                        }else{
                            exoPlayer?.let {
                                val currentPosition = it.currentPosition
                                if (currentPosition != 0L) {
                                    lifecycleScope.launch(
                                        block = VideoPlayerActivityInitializePlayerOnPlayerStateChangedClosure5x2x1(
                                            this@VideoPlayerActivity,
                                            currentPosition
                                        )
                                    )
                                } else {
                                    finish()
                                }
                            }

                        }
                    }
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                val videoWidth = videoSize.width
                val videoHeight = videoSize.height
                // Log the video quality
                LogWriter.log(TAG, "videoQuality: ${videoHeight}p")
            }

            // Errors are only logged; nothing here retries or tells the user.
            override fun onPlayerError(error: PlaybackException) {
                LogWriter.log(
                    TAG, "onPlayerError: errorCode: ${error.errorCode}" +
                            " :: errorCodeName: ${error.errorCodeName}" +
                            " :: message: ${error.message}"
                )

            }
        })

        // The loop runs on the IO dispatcher until lifecycleScope is cancelled at destruction.
        // Cancellation shows up inside delay as a CancellationException, which this catch also
        // takes, so the loop ends with a debug log.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                while (isActive) {
                    delayedUpdateWithCoroutine()
                }
            } catch (exception:Exception) {
                Log.d(TAG, "initializePlayer: ${exception.message}")
            }
        }

    }

    override fun onQualitySelected(quality: Format?) {
        updateVideoPlayerWithQuality(quality)
    }


    /**
     * A null format is ignored. Otherwise the chosen format's width and height become the maximum
     * video size, built on the current parameters, and forced-highest-bitrate then picks the best
     * track within that size. For example, choosing 1280x720 rules out 1920x1080 tracks.
     */
    private fun updateVideoPlayerWithQuality(selectedQuality: Format?) {
        // Update the ExoPlayer with the new quality
        selectedQuality?.let {
            LogWriter.log(TAG, "Playing video at quality: ${it.height}p")
            defaultTrackSelector?.let { trackSelector ->
                val parametersBuilder = trackSelector.buildUponParameters()
                    .setMaxVideoSize(it.width, it.height)

                trackSelector.parameters = parametersBuilder.build()
            }

        }
    }

    override fun onSubtitleSelected(subtitle: Subtitle) {
        if (subtitle == null) {
            LogWriter.log(TAG, "onSubtitleSelected - subtitleDisabled")
            return
        }
        // The choice is stored before the branches run, so the dialog shows it as current the next
        // time it opens.
        this.currentSubtitle = subtitle
        LogWriter.log(TAG, "onSubtitleSelected - Language: ${subtitle.lang}")
        when {
            // Each branch builds parameters from defaults plus one preferred text language and
            // hands them to the player. "off" passes no preference.
            subtitle.lang.equals("off", ignoreCase = true) -> {
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage(null)
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }

            subtitle.lang.equals("russian", ignoreCase = true) -> {
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage("ru")
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }

            subtitle.lang.equals("burmese", ignoreCase = true) -> {
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage("my")
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }

            subtitle.lang.equals("espanol", ignoreCase = true) -> {
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage("es")
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }

            subtitle.lang.equals("arabic", ignoreCase = true) -> {
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage("ar")
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }

            subtitle.lang.equals("turkish", ignoreCase = true) -> {
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage("tr")
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }

            else -> {
                // Unknown names map to "en", matching the else branch in initializePlayer, so the
                // codes line up with the side-loaded configurations.
                val trackSelectionParameters: TrackSelectionParameters =
                    TrackSelectionParameters.Builder(this)
                        .setPreferredTextLanguage("en")
                        .build()
                exoPlayer?.trackSelectionParameters = trackSelectionParameters
            }
        }

    }

    override fun onPlaybackSpeed(position: Int) {
        exoPlayer?.let {
            // The position is saved before the speed is applied, so the dialog reopens at this
            // position. Positions outside 0..4 are saved but leave the speed unchanged.
            viewModel.preferencesHelper.writeIntToSharedPreference(
                "SPEED_POSITION_VIDEO",
                position
            )
            when (position) {
                // Positions 0 to 4 map to 0.5x, 0.75x, 1.0x, 1.25x and 1.5x; the pitch stays at
                // its default.
                0 -> it.setPlaybackParameters(PlaybackParameters(0.5f))
                1 -> it.setPlaybackParameters(PlaybackParameters(0.75f))
                2 -> it.setPlaybackParameters(PlaybackParameters(1.0f))
                3 -> it.setPlaybackParameters(PlaybackParameters(1.25f))
                4 -> it.setPlaybackParameters(PlaybackParameters(1.5f))
                else -> {}
            }
        }
    }

    /**
     * Called every second by playtimeRunnable. It counts a played second, and once 120 s is
     * reached it may stop and release the player.
     */
    private fun updateProgress() {
        val position = exoPlayer?.currentPosition ?: 0L
        val clipPosition: Long = position

        if (exoPlayer != null) {
            val timeChunk = clipPosition / 1000
            LogWriter.log(TAG, "updateProgress: " + timeChunk)
        }

        val duration = exoPlayer?.duration
        exoPlayer?.let {
            val time = java.lang.Double.valueOf(it.currentPosition.toDouble() / 1000)

            // A tick counts only when the rounded second differs from the last sample. Samples at
            // 10.4 s and then 11.4 s round to 10 and 11 and add 1. Two samples while paused at
            // 11.4 s add nothing. A 10 s jump between samples also adds just 1.
            if (this.currentTime != Math.round(time) && !isSeeking) {
                playedTime += 1
            }
            this.currentTime = Math.round(time)


            // At 120 s, on any caller other than "downloads", a nonzero or null error code stops
            // and releases the player.
            if (time >= 120) {
                if (!activity_name.equals("downloads")) {
                    if (errorcode != 0 || errorcode == null) {
                        it.stop()
                        it.release()
                        count += 1
                        LogWriter.log(TAG, "updateProgress - count: $count")
                    }
                }

            }
        }


    }

    /**
     * Set on BUFFERING and cleared on READY by the player listener.
     */
    private var isBuffering = false


    /**
     * Reads the remaining extras and wires every control. The listeners reach the player through
     * exoPlayer at click time, since the player does not exist yet when this runs.
     */
    private fun initUI() {
        isSubtitle = intent?.getBooleanExtra("isSubtitle",false)
        isPromoSubtitle = intent?.getBooleanExtra("isPromoSubtitle",false)
        contentData = intent?.getParcelableExtra("contentData")
        errorcode = intent?.getIntExtra("error_code",0)
        msg = intent?.getStringExtra("message")
        content_type = intent?.getStringExtra("message")
        content_id = intent?.getIntExtra("contentID", 0)
        // content_type is read from three different extras in turn, and the "videoType" read below
        // is the one that remains.
        content_type = intent?.getStringExtra("content_type")
        thumbnail_img = intent?.getStringExtra("thumbnail")
        content_type = intent?.getStringExtra("videoType")
        content_title = intent?.getStringExtra("content_title")
        session_id = ConstantFunctions.getSessionId()
        user_id = ConstantFunctions.getUserId().toString()

        vBinding.playerView.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = content_title
        }
        vBinding.playerView.findViewById<TextView>(R.id.tv_age_restriction)?.let {
            // Kotlin string concatenation turns a missing extra into the text "null". For example,
            // "Nature" and "13+" give "Nature | 13+".
            it.text = intent?.getStringExtra("content_category") + " | " + intent?.getStringExtra("ageRestriction")
        }
        vBinding.playerView.findViewById<TextView>(R.id.tv_content_descriptor)?.let {
            // Descriptors are grouped in pairs, each pair is formatted by the closure, and the
            // groups are joined with newlines. With five descriptors that makes three lines, but
            // maxLines 1 with an end ellipsis shows only the first.
            it.text =
                intent?.getStringArrayListExtra("content_descriptors")
                    ?.chunked(2, VideoPlayerActivityInitUIFormattedWarningsClosure1x3x1)
                    ?.joinToString("\n")
            it.ellipsize = TextUtils.TruncateAt.END
            it.maxLines = 1

        }

        // Set click listeners for buttons and views
        vBinding.playerView.findViewById<AppCompatImageView>(R.id.iv_play_pause).setOnClickListener {
            // Toggles on isPlaying. While buffering isPlaying is false, so a tap keeps
            // playWhenReady true instead of pausing.
            exoPlayer?.let {
                if (it.isPlaying) {
                    it.setPlayWhenReady(false)
                } else {
                    it.setPlayWhenReady(true)
                }
            }
        }
        // Steps back 10 s in the current window and then plays the press animation. For example,
        // 45 000 ms becomes 35 000 ms. The duration cap is applied only when the duration is
        // known.
        vBinding.playerView.findViewById<AppCompatImageView>(R.id.exo_rew).setOnClickListener {
            val durationMs = exoPlayer?.duration
            var positionMs = exoPlayer?.currentPosition!! - DEFAULT_REWIND_MS
            if (durationMs != C.TIME_UNSET) {
                positionMs = min(positionMs, durationMs!!)
            }

            // Seek to the new position.
            exoPlayer?.seekTo(exoPlayer?.currentWindowIndex!!, positionMs)
            rewind()
        }
        // Steps forward 10 s, capped at the duration when it is known. For example, at 55 000 ms
        // of a 60 000 ms video the target 65 000 ms is capped to 60 000 ms. A live stream with an
        // unknown duration is not capped.
        vBinding.playerView.findViewById<AppCompatImageView>(R.id.exo_ffwd).setOnClickListener {
            val durationMs = exoPlayer?.duration
            var positionMs = exoPlayer?.currentPosition!! + DEFAULT_FAST_FORWARD_MS
            if (durationMs != C.TIME_UNSET) {
                positionMs = min(positionMs, durationMs!!)
            }

            // Seek to the new position.
            exoPlayer?.seekTo(exoPlayer?.currentWindowIndex!!, positionMs)
            fastForward()
        }

        // Matches the system back handler. "downloads" finishes at once, a position of zero
        // finishes, and otherwise the current position goes to the launched closure.
        vBinding.playerView.findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            if(activity_name.equals("downloads")){
                finish()
            }else {

                if (exoPlayer?.currentPosition == 0L) {
                    finish()
                } else {
                    exoPlayer?.let {

                        lifecycleScope.launch(
                            block = VideoPlayerActivityInitUIClosure1x7x1x1x1(
                                this@VideoPlayerActivity,
                                it.currentPosition
                            )
                        )
                    }
                }

            }
        }

        // Switching to fit sets the label "Fit to Screen"; switching to fixed width with cropping
        // sets "Full Screen".
        vBinding.playerView.findViewById<TextView>(R.id.tv_fill_fit_screen).setOnClickListener {
            if (vBinding.playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH) {
                vBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                vBinding.playerView.findViewById<TextView>(R.id.tv_fill_fit_screen).text =
                    "Fit to Screen"
            } else {
                vBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                vBinding.playerView.findViewById<TextView>(R.id.tv_fill_fit_screen).text =
                    "Full Screen"
            }

        }
        // Locking disables and hides the controller, so taps no longer bring it back. After 300 ms
        // the unlock button fades in and the lock flag is set.
        vBinding.playerView.findViewById<TextView>(R.id.tv_lock_unlock).setOnClickListener {
            // Hide the controller
            vBinding.playerView.setUseController(false)
            vBinding.playerView.hideController()

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showUnlockButton(vBinding.tvUnlock, this)
                    isLockClicked = true
                },
                300
            )

        }

        // Unlocking re-enables and shows the controller, hides the button, and stops any running
        // fade so it cannot go on after the button is gone.
        vBinding.tvUnlock.setOnClickListener {
            vBinding.playerView.setUseController(true)
            vBinding.playerView.showController()
            vBinding.tvUnlock.gone()
            vBinding.tvUnlock.clearAnimation()
            isLockClicked = false
        }
        vBinding.main.setOnClickListener {
            // While locked with the unlock button hidden, a tap on the root view shows the button
            // again after 300 ms, and it fades out 5 s later.
            if (vBinding.tvUnlock.visibility == View.GONE && isLockClicked) {
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                            showUnlockButton(vBinding.tvUnlock, this)
                        },
                        300
                    )
            }

        }


        vBinding.playerView.findViewById<TextView>(R.id.tv_playback_speed).setOnClickListener {
            val playbackSpeedFragment = PlaybackSpeedDialogFragment()
            // The speed dialog gets the saved speed position and the label view. This activity
            // takes its choice through onPlaybackSpeed.
            playbackSpeedFragment.setPlaybackSpeed(
                viewModel.preferencesHelper.getIntFromSharedPreference(
                    "SPEED_POSITION_VIDEO"
                ), vBinding.playerView.findViewById<TextView>(R.id.tv_playback_speed)
            )
            playbackSpeedFragment.show(supportFragmentManager, "PlaybackSpeedDialogFragment")
        }

        // Player Quality
        vBinding.playerView.findViewById<TextView>(R.id.tv_quality).setOnClickListener {
            // multiQualitySelector is set in initializePlayer, which finishes before the user can
            // tap this button.
            val videoQuality = MediaQualityDialogFragment()
            videoQuality.setQualitySelector(
                this.multiQualitySelector!!,
                vBinding.playerView.findViewById<TextView>(R.id.tv_quality)
            )
            videoQuality.show(supportFragmentManager, "MediaQualityDialogFragment")
        }

        // condition1 holds for VIDEO, EPISODE or SHOW, and condition2 for Promo, EPISODE or SHOW,
        // both matched without case. For example, isSubtitle true with "EPISODE" makes the first
        // test pass.
        val condition1 =
            content_type.equals("VIDEO", true) || content_type.equals("EPISODE", true) || content_type.equals(
            "SHOW",
            true
        )
        val condition2 =
            content_type.equals("Promo", true) || content_type.equals("EPISODE", true) || content_type.equals(
            "SHOW",
            true
        )
        if ((isSubtitle == true && condition1) || (isPromoSubtitle == true && condition2)) {
            if (videoSubtitles != null && !videoSubtitles!!.isEmpty()) {
                vBinding.playerView.findViewById<View>(R.id.tv_subtitle).visible()
            }

        } else {
            vBinding.playerView.findViewById<View>(R.id.tv_subtitle).gone()
        }

        if (videoSubtitles != null && !videoSubtitles!!.isEmpty()) {
            vBinding.playerView.findViewById<View>(R.id.tv_subtitle).visible()
        } else {
            vBinding.playerView.findViewById<View>(R.id.tv_subtitle).gone()
        }

        // Subtitle
        vBinding.playerView.findViewById<TextView>(R.id.tv_subtitle).setOnClickListener {
            // The dialog list is a copy with an "Off" entry inserted at index 0, so videoSubtitles
            // itself is never changed. Nothing opens when there are no subtitles.
            if (videoSubtitles != null && !videoSubtitles!!.isEmpty()) {
                val videoSubtitlesWithDisabled: ArrayList<Subtitle> = ArrayList()
                videoSubtitlesWithDisabled.addAll(this.videoSubtitles!!)
                videoSubtitlesWithDisabled.add(
                    0, Subtitle(
                        "Off", ""
                    )
                )
                val subtitleDialogFragment = SubtitleDialogFragment()
                subtitleDialogFragment.setSubtitleSelector(
                    videoSubtitlesWithDisabled,
                    this.currentSubtitle,
                    vBinding.playerView.findViewById<TextView>(R.id.tv_subtitle)
                )
                subtitleDialogFragment.show(supportFragmentManager, "SubtitleDialogFragment")
            }

        }
    }

    /**
     * Fades the button in, makes it visible, and schedules its fade-out 5 s later.
     */
    private fun showUnlockButton(tvUnlock: TextView, context: Context) {
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        tvUnlock.startAnimation(fadeInAnimation)
        tvUnlock.visibility = View.VISIBLE

        // Hide the button after 5 seconds
        autoHideUnlockButton(tvUnlock, context, 5000)
    }

    private fun autoHideUnlockButton(tvUnlock: TextView, context: Context, delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The fade-out runs only if the button is still visible when the delay ends. If
                // the unlock button was pressed in the meantime it is already gone, so nothing
                // happens.
                if (tvUnlock.visibility == View.VISIBLE) {
                    hideUnlockButton(tvUnlock, context)
                }
            },
            delay
        )
    }

    private fun hideUnlockButton(tvUnlock: TextView, context: Context) {
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        // The closure receives the view and runs as the fade-out's animation listener.
        fadeOutAnimation.setAnimationListener(VideoPlayerActivityHideUnlockButtonClosure(tvUnlock))
        tvUnlock.startAnimation(fadeOutAnimation)
    }

    /**
     * Plays a short pulse on the rewind icon. It scales up to 1.2x around its centre over 150 ms,
     * and a scale back to 1x starts at 100 ms, so the set lasts 250 ms. The icon is tinted red
     * while the pulse starts and white when it ends.
     */
    private fun rewind() {
        val scaleUp = ScaleAnimation(
            1f,
            1.2f,
            1f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleUp.duration = 150

        val scaleDown = ScaleAnimation(
            1.2f,
            1f,
            1.2f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleDown.duration = 150
        scaleDown.setStartOffset(100)

        // Passing true makes both scales share the set's interpolator.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleUp)
        animationSet.addAnimation(scaleDown)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                val exoRewImageView: AppCompatImageView =
                    vBinding.playerView.findViewById(R.id.exo_rew)

                val drawable: Drawable? = exoRewImageView.drawable
                if (drawable != null) {
                    // The red tint goes on the drawable itself, and it is set on the view again so
                    // the change is drawn.
                    drawable.colorFilter = PorterDuffColorFilter(
                        Color.RED,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    exoRewImageView.setImageDrawable(exoRewImageView.drawable)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                val exoRewImageView: AppCompatImageView =
                    vBinding.playerView.findViewById(R.id.exo_rew)

                val drawable: Drawable? = exoRewImageView.drawable
                if (drawable != null) {
                    // Here the white tint is put on the view rather than the drawable.
                    exoRewImageView.setColorFilter(
                        PorterDuffColorFilter(
                            Color.WHITE,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                    exoRewImageView.setImageDrawable(exoRewImageView.drawable)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Apply Animation
        vBinding.playerView.findViewById<AppCompatImageView>(R.id.exo_rew)
            .startAnimation(animationSet)

    }

    /**
     * The same 250 ms pulse and red-then-white tint as rewind, on the fast-forward icon; this
     * version tints the drawable in both callbacks.
     */
    private fun fastForward() {
        val scaleUp = ScaleAnimation(
            1f,
            1.2f,
            1f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleUp.duration = 150

        val scaleDown = ScaleAnimation(
            1.2f,
            1f,
            1.2f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleDown.duration = 150
        scaleDown.setStartOffset(100)

        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleUp)
        animationSet.addAnimation(scaleDown)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                val exoFFWDImageView: AppCompatImageView =
                    vBinding.playerView.findViewById(R.id.exo_ffwd)

                val drawable: Drawable? = exoFFWDImageView.drawable
                if (drawable != null) {
                    drawable.colorFilter = PorterDuffColorFilter(
                        Color.RED,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    exoFFWDImageView.setImageDrawable(exoFFWDImageView.drawable)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                val exoFFWDImageView: AppCompatImageView =
                    vBinding.playerView.findViewById(R.id.exo_ffwd)

                val drawable: Drawable? = exoFFWDImageView.drawable
                if (drawable != null) {
                    drawable.colorFilter = PorterDuffColorFilter(
                        Color.WHITE,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    exoFFWDImageView.setImageDrawable(exoFFWDImageView.drawable)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Apply Animation
        vBinding.playerView.findViewById<AppCompatImageView>(R.id.exo_ffwd)
            .startAnimation(animationSet)


    }

    private fun onBackPressedHandle() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so it is
        // removed when the activity is destroyed. It matches tv_back: "downloads" (any case)
        // finishes, a position of zero finishes, and otherwise the closure gets the current
        // position.
        onBackPressedDispatcher.addCallback(this /** lifecycle owner */,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if(activity_name.equals("downloads",ignoreCase = true)){
                        finish()
                    }else {

                        if (exoPlayer?.currentPosition == 0L) {
                            finish()
                        } else {
                            exoPlayer?.let {

                                lifecycleScope.launch(
                                    block = VideoPlayerActivityOnBackPressedHandleHandleOnBackPressedClosure1x1x1(
                                        this@VideoPlayerActivity,
                                        it.currentPosition
                                    )
                                )
                            }
                        }

                    }

                }
            })
    }

    /**
     * Builds a non-cancelable full-screen dialog over a dimmed thumbnail. Its action button
     * depends on the error code, and the back arrow leaves playback. Every button dismisses the
     * dialog itself.
     */
    private fun showSubscribeDialog(errorCode: Int, message: String?, context: Context) {
        // Create the dialog
        val builder = AlertDialog.Builder(context, R.style.FullScreenDialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.membership_dialog, null)
        builder.setView(dialogView)

        val messageTextView = dialogView.findViewById<TextView>(R.id.message_response)
        val actionTextView = dialogView.findViewById<TextView>(R.id.action_response)
        val mLock = dialogView.findViewById<ImageView>(R.id.lock)
        val signIn = dialogView.findViewById<LinearLayout>(R.id.llSignin)
        val mBack = dialogView.findViewById<ImageView>(R.id.backarrow)
        val thumbnailBack = dialogView.findViewById<ImageView>(R.id.thumbnail)
        val lockscreen = dialogView.findViewById<LinearLayout>(R.id.lockscreen)


        ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon.toString(), mLock)

        val dialog = builder.create()
        // These flags let the window lay out over the whole screen, including past the system bar
        // areas.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Let the dialog extend into the display cutout on Android P and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and above, the dialog may draw into a display cutout on the short
            // edges.
            dialog.window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        dialog.window?.decorView?.let { decorView ->

            ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, windowInsets ->


                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())


                // The decor view is padded by the system bar insets so the dialog's content is not
                // drawn under the bars.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)

                windowInsets
            }
        }
        // Hides the status and navigation bars behind this view, and sticky immersive mode lets
        // them reappear only briefly after a swipe.
        lockscreen.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // An empty or missing thumbnail URL shows the placeholder directly. Otherwise Glide loads
        // the URL and uses the same placeholder while loading and on error.
        if (thumbnail_img.isNullOrEmpty()) {
            thumbnailBack.setImageResource(R.drawable.placeholder_special)
        } else {

            // Create a RequestOptions object
            val requestOptions = RequestOptions()
                .placeholder(resources.getDrawable(R.drawable.placeholder_special, null)) // Placeholder image
                .error(resources.getDrawable(R.drawable.placeholder_special, null)) // Error image

            Glide.with(context)
                .load(thumbnail_img)
                .apply(requestOptions)
                .into(thumbnailBack)
        }

        // Dim the thumbnail
        thumbnailBack.alpha = 0.1f

        // Conditional logic based on error code
        when (errorCode) {
            // Codes 1022, 1023, 1070, the pair 1008 and 1024, and all others each get their own
            // text and action. Every action first dismisses and, when the position is not zero,
            // launches its closure.
            1022 -> {
                // If ERROR_CODE is 1022, set the message and change button text
                messageTextView.text = message
                actionTextView.text = getString(R.string.try_again)

                actionTextView.setOnClickListener {
                    dialog.dismiss()
                    if (exoPlayer?.currentPosition != 0L) {
                        lifecycleScope.launch(
                            block = VideoPlayerActivityShowSubscribeDialogClosure3x1(this@VideoPlayerActivity)
                        )
                    }

                }
            }

            1023 -> {
                // If ERROR_CODE is 1023, set message and change button
                messageTextView.text = message
                actionTextView.text = getString(R.string.continue_text)

                actionTextView.setOnClickListener {
                    dialog.dismiss()
                    if (exoPlayer?.currentPosition != 0L) {
                        lifecycleScope.launch(
                            block = VideoPlayerActivityShowSubscribeDialogClosure5x1(this@VideoPlayerActivity)
                        )
                    }

                    // Opens ManageMembershipActivity with BECOMER_A_MEMBER set and single-top
                    // launch, then finishes this activity.
                    val subscriptionIntent =
                        Intent(context, ManageMembershipActivity::class.java).apply {
                            putExtra("BECOMER_A_MEMBER", true)
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                    startActivity(subscriptionIntent)
                    finish()
                }
            }
            1070 -> {
                // If ERROR_CODE is 1070, set message and change button
                messageTextView.text = message
                actionTextView.text = getString(R.string.continue_text)

                actionTextView.setOnClickListener {
                    dialog.dismiss()
                    if (exoPlayer?.currentPosition != 0L) {
                        lifecycleScope.launch(
                            block = VideoPlayerActivityShowSubscribeDialogClosure4x1(this@VideoPlayerActivity)
                        )
                    }
                    val subscriptionIntent =
                        Intent(context, ManageMembershipActivity ::class.java).apply {
                            putExtra("BECOMER_A_MEMBER", true)
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                    startActivity(subscriptionIntent)
                    finish()
                    val bundle = Bundle().apply {
                        putBoolean("BECOMER_A_MEMBER", true)
                    }
                }
            }
            1008, 1024 -> {
                // If ERROR_CODE is 1008 or 1024, set message and change button
                messageTextView.text = message
                actionTextView.text = getString(R.string.continue_text)

                actionTextView.setOnClickListener {
                    dialog.dismiss()
                    if (exoPlayer?.currentPosition != 0L) {
                        lifecycleScope.launch(
                            block = VideoPlayerActivityShowSubscribeDialogClosure2x1(this@VideoPlayerActivity)
                        )
                    }
                    // Opens SignUpActivity through the base class's openActivity with a single-top
                    // flag; this activity is not finished here.
                    openActivity(
                        ActivityState.Explicit(
                            SignUpActivity::class,
                            null,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    )
                }
            }
            else -> {
                // Any other error code
                messageTextView.text = message
                actionTextView.text = getString(R.string.try_again)

                actionTextView.setOnClickListener {
                    dialog.dismiss()
                    if (exoPlayer?.currentPosition != 0L) {
                        lifecycleScope.launch(
                            block = VideoPlayerActivityShowSubscribeDialogClosure6x1(this@VideoPlayerActivity)
                        )
                    }

                }
            }
        }

        mBack.setOnClickListener {
            // Callers other than "downloads" finish at position zero or pass the position to the
            // closure. In every case the player is then stopped and released and the dialog
            // dismissed.
            if (!activity_name.equals("downloads", ignoreCase = true)) {

                if (exoPlayer?.currentPosition == 0L) {
                    finish()
                } else {
                    try {
                        exoPlayer?.let {
                            lifecycleScope.launch(
                                block = VideoPlayerActivityShowSubscribeDialogClosure7x1x1(
                                    this@VideoPlayerActivity,
                                    it.currentPosition
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            exoPlayer?.stop()
            exoPlayer?.release()
            dialog.dismiss()
        }


        // Set dialog to not cancelable
        dialog.setCancelable(false)


        dialog.show()
    }

    // Set Playtime tags
    fun setPlayTracking(closedPlayTime: Long) {
        // Nothing is sent until at least one played second has been counted. The millisecond
        // position is cut to whole seconds and made positive: 95 400 becomes 95, and −5 500
        // becomes 5.
        if (playedTime <= 0L) {
            return
        }
        var timeOffsetPlayed = (closedPlayTime / 1000).toInt()
        if (timeOffsetPlayed < 0) {
            timeOffsetPlayed = Math.abs(timeOffsetPlayed)
        }
        val params = PlayTrackingRequest()

        try {
            // User and session ids are filled, from fresh ConstantFunctions reads, only when both
            // cached values are non-empty.
            if (!session_id.isNullOrEmpty()) {
                if (!user_id.isNullOrEmpty()) {
                    params.user_id = ConstantFunctions.getUserId().toString()
                    params.session_id = ConstantFunctions.getSessionId()
                }
            }

            params.duration = timeOffsetPlayed.toString()
            // A null content id becomes the text "null" through toString.
            params.content_id = content_id.toString()
            params.country = ConstantFunctions.getRegion()

            if (activity_name.equals("LIVE_TV", ignoreCase = true)) {
                params.title = content_title
                params.type = "LIVE_TV"
            } else {
                params.title = content_title
                params.type = content_type

            }
            params.os_version = Build.VERSION.SDK_INT
            params.app_version = "1.1.121"
            params.brand = Build.BRAND
            params.model = Build.MODEL

        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
        // LIVE_TV sessions build the request but never send it. The counters are reset later by
        // handleNetworkSuccess when the reply succeeds.
        if (!activity_name.equals("LIVE_TV", ignoreCase = true)){
            viewModel.setPlayTracking(params)
        }

    }

    /**
     * Always sends, whatever playedTime is, using the same seconds conversion as setPlayTracking.
     * It adds this screen's random number and hands the request to a background job instead of the
     * view model.
     */
    fun setPlayStatus(closedPlayTime: Long) {
        var timeOffsetPlayed = (closedPlayTime / 1000).toInt()
        if (timeOffsetPlayed < 0) {
            timeOffsetPlayed = Math.abs(timeOffsetPlayed)
        }
        val params = PlayTrackingRequest(
            user_id = ConstantFunctions.getUserId().toString(),
            session_id = ConstantFunctions.getSessionId(),
            duration = timeOffsetPlayed.toString(),
            content_id = content_id.toString(),
            country = ConstantFunctions.getRegion(),
            type = if (activity_name.equals(
                    "LIVE_TV", ignoreCase = true
                )
            ) "LIVE_TV" else content_type,
            random_number = rand_int1,
            brand = Build.BRAND,
            model = Build.MODEL
        )

        // The request travels to TrackingWorker as one JSON string under "playTrackingRequest".
        // WorkManager input Data has a size limit of about 10 KB.
        val data = workDataOf("playTrackingRequest" to Gson().toJson(params))


        val myWorkRequest =
            OneTimeWorkRequest.Builder(TrackingWorker::class.java).setInputData(data).build()

        // Enqueued work is run by WorkManager and can finish after this activity is gone.
        WorkManager.getInstance(this).enqueue(myWorkRequest)


    }

    /**
     * Shows the text of the cautionary message whose time window covers the current position, or
     * hides the caption when there is no player. When several windows match, the last one in the
     * list wins.
     */
    internal fun checkTimerForCautionary(){
        exoPlayer?.let {
            val currentPosition = it.currentPosition
            var isFound = false
            var textofTime = ""
            contentData?.cautionary_messages?.let { cautionaryMessages ->
                for (cautionaryMessage in cautionaryMessages) {
                    val startTimeParts = cautionaryMessage.start_time?.split(":")
                    val endTimeParts = cautionaryMessage.end_time?.split(":")

                    // Only "HH:MM:SS" pairs are used, and any other shape is skipped. A
                    // non-numeric part makes toInt throw a NumberFormatException.
                    if (startTimeParts != null && startTimeParts.size == 3 && endTimeParts != null && endTimeParts.size == 3) {


                        // Extract hours, minutes, and seconds from start and end times
                        val startHours = startTimeParts[0].toInt()
                        val startMinutes = startTimeParts[1].toInt()
                        val startSeconds = startTimeParts[2].toInt()
                        val endHours = endTimeParts[0].toInt()
                        val endMinutes = endTimeParts[1].toInt()
                        val endSeconds = endTimeParts[2].toInt()

                        // Convert times to milliseconds
                        val startTimeMillis = (startHours * 3600 + startMinutes * 60 + startSeconds).toLong() * 1000
                        val endTimeMillis = (endHours * 3600 + endMinutes * 60 + endSeconds).toLong() * 1000

                        if (currentPosition >= startTimeMillis && currentPosition <= endTimeMillis) {
                            // The match counts only when the notNull extension yields a text
                            // value.
                            cautionaryMessage.text.notNull()?.let { text ->
                                textofTime = text
                                isFound = true
                            }
                        }
                    } else if (startTimeParts != null && startTimeParts.size == 3 && endTimeParts != null && endTimeParts.size == 3) {


                        // Extract minutes and seconds from start and end times
                        val startMinutes = startTimeParts[1].toInt()
                        val startSeconds = startTimeParts[2].toInt()
                        val endMinutes = endTimeParts[1].toInt()
                        val endSeconds = endTimeParts[2].toInt()

                        // Convert times to milliseconds
                        val startTimeMillis = (startMinutes * 60 + startSeconds).toLong() * 1000
                        val endTimeMillis = (endMinutes * 60 + endSeconds).toLong() * 1000

                        if (currentPosition >= startTimeMillis && currentPosition <= endTimeMillis) {
                            cautionaryMessage.text.notNull()?.let { text ->
                                textofTime = text
                                isFound = true
                            }
                        }
                    }


                }
            }

            showNoSmokingText(isFound, textofTime)
        } ?: run {
            vBinding.tvCauseMsg.gone()
        }
    }


    /**
     * When a message matched, its text is shown, or the fixed warning when notNullBoolean reports
     * false for it; otherwise the caption is hidden.
     */
    private fun showNoSmokingText(set: Boolean, text: String?) {
        if (set) {
            vBinding.tvCauseMsg.text = if (!text.notNullBoolean()) "Tobacco causes cancer" else text
            vBinding.tvCauseMsg.visible()
        } else {
            vBinding.tvCauseMsg.gone()
        }
    }

    private fun hideControls() {
    }

    private fun showControls() {
    }

    override fun onClick(v: View?) {}

    /**
     * After onCreated the player already exists, so this path calls prepare and play. prepare has
     * no effect on a player that is not idle, and it reloads one that was stopped, so playback
     * resumes in both cases.
     */
    override fun onResume() {
        super.onResume()
        // Hide system UI elements each time the activity resumes
        hideSystemUI()

        // Resume or start playback if ExoPlayer is already initialized
        if (exoPlayer == null) {
            initializePlayer()
        } else {
            exoPlayer?.prepare()
            exoPlayer?.play()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Applies the hidden system UI again after a configuration change that did not recreate
        // the activity.
        hideSystemUI()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system bars again whenever the window regains focus, for example after a
        // dialog or the notification shade closes.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * Releases and clears the player, removes the pending sampling callback, and saves 1 under
     * KEY_POSITION. The lifecycleScope coroutines are cancelled by the framework at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release the ExoPlayer instance on activity destruction
        exoPlayer?.let {

            // Setting the field to null after release means any later onResume would build a new
            // player rather than reuse this one.
            it.release()
            exoPlayer = null
        }

        // Without this removal a queued tick could still run and read the position from a player
        // that is now null.
        playtimeHandler.removeCallbacks(playtimeRunnable)
        viewModel.preferencesHelper.writeIntToSharedPreference("KEY_POSITION", 1)
    }

    override fun onStop() {
        // Playback pauses whenever the activity is no longer visible, and onResume starts it
        // again.
        super.onStop()
        // Pause playback if the activity is not visible
        exoPlayer?.pause()
    }



}
