/*
 * Runs the combined sign-up and sign-in screen. The user types either an email or a mobile number,
 * which are mutually exclusive, and a password. validateClientAPI reports whether the account
 * exists, which switches the submit button between log in and create account. Submit requests a
 * token and then a register or login call; success saves the user to PrefManager and opens
 * MainActivity or Activity_CreateAccount2. The string fields hold the form values that watchers
 * and handlers copy in and the request builders read. The same screen also plays an HLS promo
 * video that pauses and resumes as it scrolls out of and into view, and shows a wrap-around banner
 * pager, an FAQ list and footer links.
 */
package com.brivitra.docubay.view.activities.signup

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.FAQExapandableAdapter
import com.brivitra.docubay.adapters.signup.CRT2_ViewPagerAdapter1
import com.brivitra.docubay.customs.customviewpager.CircularViewPagerOperator
import com.brivitra.docubay.databinding.ActivitySignupSigninBinding
import com.brivitra.docubay.factories.signup.SignUpSignInFactory
import com.brivitra.docubay.model.faq.FAQExpandableModel
import com.brivitra.docubay.model.faq.Faqs
import com.brivitra.docubay.model.signup.CheckEmailModel
import com.brivitra.docubay.model.signup.SignUpModel
import com.brivitra.docubay.model.versioncheck.VersionCreateAccount3
import com.brivitra.docubay.repositories.signup.SignUpSignInRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.MyApp
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.onesignal.MyNotificationOpenedHandler
import com.brivitra.docubay.view.activities.Activity_CommonWebview
import com.brivitra.docubay.view.activities.Activity_HelpSupport
import com.brivitra.docubay.view.activities.Activity_NoInternet
import com.brivitra.docubay.view.activities.ContactUsActivity
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.onesignal.OneSignal
import com.onesignal.OSNotificationOpenedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.android.exoplayer2.util.Util

import java.util.HashMap

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import com.bumptech.glide.Glide
import org.json.JSONArray

import kotlinx.coroutines.Job
import com.google.gson.JsonObject

/**
 * Receives pager events through the CircularViewPagerOperator set up in viewPager1, which forwards
 * them via setOnPageChangeListener(this). As an audio focus listener it is only passed to
 * abandonAudioFocus in onDestroy, and onAudioFocusChange does nothing.
 */
class Activity_Signup_Signin : AppCompatActivity(), ViewPager.OnPageChangeListener,
    AudioManager.OnAudioFocusChangeListener {
    val TAG = "Activity_Signup_Signin"
    lateinit var signUpSignInBinding: ActivitySignupSigninBinding
    lateinit var signUpSignInViewmodel: SignUpSignInViewmodel
    var common = Common()
    /**
     * strEmail, strMob, strCountryCode and strPass are copied from the form by the watchers, focus
     * handlers and submit button. call_validateClient and call_SignupOtpAPI read them later to
     * build request bodies, so they hold the last copied values, not live field text.
     */
    var strEmail: String? = ""
    var strMob: String? = ""
    var strPass = ""
    var strCountryCode: String? = ""
    /**
     * Set from the validateClient answer (true when isExist is true) and reset to false by any
     * edit of the email or mobile box. registerLoginClientData reads it to choose between the
     * login path and the sign-up path.
     */
    var strUserExist = false
    /**
     * True while the video should count as playing; toggleControlsVisibility reads it to decide
     * whether exo_pause or exo_play is revealed.
     */
    private var videoPlaying = false
    /**
     * Number of extra pages at each end of the banner pager that make wrap-around possible.
     * onPageSelected subtracts it to turn a pager position into a dot index, and viewPager1 starts
     * the pager on position 3, the first real page.
     */
    private val fakePageCount = 3
    var prefManager: PrefManager? = null
    /**
     * Read from the stored version data in viewPager1. onPageSelected uses its size to tell fake
     * pages from real ones.
     */
    var bannerList: List<VersionCreateAccount3>? = null
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    lateinit var controlView: PlayerControlView
    lateinit var exo_play: ImageView
    lateinit var exo_pause: ImageView
    /**
     * True while the video is shown and meant to play on screen. The scroll listener checks it so
     * that the pause and the resume each happen once per leave or return, not on every scroll
     * event.
     */
    private var isVideoViewVisible = false
    /**
     * Tracks whether exo_play or exo_pause is currently revealed. toggleControlsVisibility flips
     * it, and callers preset it to make the next toggle show the controls (false) or hide them
     * (true).
     */
    private var controlsVisible = false
    private var marketingVideoUrl = ""
    /**
     * Playback position in milliseconds, saved when the video scrolls out of view and sought back
     * to on return; reset to 0 when playback ends.
     */
    private var currentPosition: Long = 0
    /**
     * Runs the delayed 3000 ms control toggle. Every scheduling path clears all its pending
     * messages first, so at most one delayed toggle is queued. The no-argument constructor binds
     * it to the looper of the creating thread, which is the main thread for an activity.
     */
    private val handler = Handler()
    var apiInterface: ApiInterface? = null
    var signUpsignInRepo: SignUpSignInRepo? = null
    var job: Job? = null
    /**
     * Set when the user taps pause and cleared when they tap play. While it is true, scrolling the
     * video back into view does not resume it.
     */
    private var pausedClicked = false
    private var audioManager: AudioManager? = null
    var btnChannel: LinearLayout? = null
    var btnSettings: LinearLayout? = null
    var btnSubtitles: LinearLayout? = null
    var llPlayerOptions: LinearLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup_signin)
        // Lets content draw behind the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        signUpSignInBinding = ActivitySignupSigninBinding.inflate(layoutInflater)
        setContentView(signUpSignInBinding.root)
        // Kept only so that onDestroy can abandon audio focus for this listener.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViewById<View>(android.R.id.content).setOnClickListener { view: View -> view.id }

        val contentItemFactory = DefaultRenderersFactory(this)
        val adaptiveTrackSelection = AdaptiveTrackSelection.Factory()
        val defaultTrackSelector = DefaultTrackSelector(this, adaptiveTrackSelection)
        val defaultLoadControl = DefaultLoadControl()
        val downloadManager = DefaultBandwidthMeter.getSingletonInstance(this)
        // Builds the player on the current thread's looper, which is the main looper inside
        // onCreate. The listener below and every player call in this class therefore run on the UI
        // thread.
        player = SimpleExoPlayer.Builder(this, contentItemFactory)
            .setTrackSelector(defaultTrackSelector)
            .setLoadControl(defaultLoadControl)
            .setBandwidthMeter(downloadManager)
            .setClock(Clock.DEFAULT)
            .setLooper(Util.getCurrentOrMainLooper())
            .build()
        // Attaches the player to the banner view; it has no media until viewPager1 prepares the
        // HLS source.
        signUpSignInBinding.videoBannerTrailer?.player = player
        common.firebaseLogsEvent(AnalyticsEventName.SignUpSignInScreen.toString())
        OneSignal.initWithContext(this)
        OneSignal.initWithContext(this, "ONESIGNAL_APP_ID")
        // The notification permission request runs in a fresh coroutine on the IO dispatcher that
        // is not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch { OneSignal.Notifications.requestPermission(false) }
        OneSignal.Notifications.addClickListener(OSNotificationOpenedHandler.asClickListener(MyNotificationOpenedHandler()))
        prefManager = PrefManager(this)
        apiInterface = ApiInterface.getInstance()
        signUpsignInRepo = SignUpSignInRepo(apiInterface!!)
        signUpSignInViewmodel = ViewModelProvider(viewModelStore, SignUpSignInFactory(signUpsignInRepo!!)).get(
            SignUpSignInViewmodel::class.java
        )
        // A country change triggers validation again only when the submit button is enabled, which
        // happens only after validateClient has succeeded, so picking a country on an empty form
        // sends nothing. Any request still pending is cancelled before the new one goes out.
        signUpSignInBinding.ccpSignupMobCode.setOnCountryChangeListener { country ->
            if (signUpSignInBinding.btnSignupGetStarted.isEnabled) {
                strMob = signUpSignInBinding.edtSignupMob.text.toString()
                if (strMob!!.length > 0) {
                    strCountryCode = signUpSignInBinding.ccpSignupMobCode.selectedCountryCode
                }
                signUpSignInViewmodel.onCancel()
                call_validateClient()
            }
        }
        // Order matters here. observer() attaches the LiveData observers before any request can
        // answer, and initPlayer() assigns the lateinit exo_play and exo_pause before the play
        // tap, the scroll listener or onPause reach them through toggleControlsVisibility.
        spannableUIs()
        common.getCountry(this)
        validation()
        observer()
        viewPager1()
        initPlayer()
        // Tapping the play icon swaps the still banner for the video. controlsVisible is preset to
        // false, so the toggle reveals the pause button and then hides it after 3000 ms.
        signUpSignInBinding.imgSignupBannerPlay.setOnClickListener {
            signUpSignInBinding.imgSignupBannerPlay?.visibility = View.GONE
            signUpSignInBinding.imgVSignupBannerMiddle.visibility = View.GONE
            signUpSignInBinding.videoBannerTrailer?.visibility = View.VISIBLE
            player?.setPlayWhenReady(true)
            isVideoViewVisible = true
            controlsVisible = false
            videoPlaying = true
            toggleControlsVisibility()
        }
        // This auto-pauses the video when it scrolls out of view and resumes it when it comes
        // back. Resume happens only if the user started the video (the play tap hides the play
        // icon and the banner image) and did not pause it by hand. currentPosition keeps the spot
        // between the two.
        signUpSignInBinding.nestedRoot.viewTreeObserver.addOnScrollChangedListener {
            // Checked on every scroll change, against the scroll view's own vertical bounds rather
            // than the whole screen.
            val isVisible = isViewVisible(signUpSignInBinding.videoBannerTrailer, signUpSignInBinding.nestedRoot)
            if (isVisible) {
                if (!isVideoViewVisible && signUpSignInBinding.imgSignupBannerPlay.visibility!= View.VISIBLE && !pausedClicked && signUpSignInBinding.imgVSignupBannerMiddle.visibility != View.VISIBLE) {
                    player?.seekTo(currentPosition)
                    player?.setPlayWhenReady(true)
                    isVideoViewVisible = true
                    // Presetting controlsVisible to true makes the following toggle hide the
                    // controls instead of showing them.
                    controlsVisible = true
                    videoPlaying = true
                    toggleControlsVisibility()
                }
            } else {
                if (isVideoViewVisible) {
                    currentPosition = player?.currentPosition ?: 0L
                    player?.setPlayWhenReady(false)
                    isVideoViewVisible = false
                    // As in the resume branch, presetting controlsVisible hides the controls; the
                    // position saved above is what the resume branch seeks back to.
                    controlsVisible = true
                    videoPlaying = false
                    toggleControlsVisibility()
                }
            }
        }

        // Only onPlayerStateChanged does anything. The functions without override are not members
        // of Player.Listener, so the player never calls them.
        player!!.addListener(object : Player.Listener {
            override fun onTimelineChanged(
                timeline: Timeline,
                reason: Int
            ) {
                super.onTimelineChanged(timeline, reason)
            }

            @Deprecated("Deprecated in Java")
            fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
            }

            fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onIsPlayingChanged(isPlaying: Boolean) {}

            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // 4 = playback ended
                if (playbackState == 4) {
                    // Brings back the still banner and the play icon. Because both are visible
                    // again, the scroll listener's resume condition fails, and the video stays
                    // stopped until the play icon is tapped.
                    signUpSignInBinding.imgSignupBannerPlay?.visibility = View.VISIBLE
                    signUpSignInBinding.imgVSignupBannerMiddle.visibility = View.VISIBLE
                    signUpSignInBinding.videoBannerTrailer?.visibility = View.GONE
                    player?.setPlayWhenReady(false)
                    isVideoViewVisible = false
                    controlsVisible = false
                    videoPlaying = false
                    // Rewinds so that the next tap on the play icon starts from the beginning;
                    // currentPosition is zeroed to match.
                    player?.seekTo(0)
                    currentPosition = 0

                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

            override fun onPlayerError(error: PlaybackException) {}

            override fun onPositionDiscontinuity(reason: Int) {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

            fun onSeekProcessed() {}
        })
        signUpSignInBinding.rlVideo?.setOnClickListener() { toggleControlsVisibility() }
        signUpSignInBinding.videoBannerTrailer?.setOnClickListener() { toggleControlsVisibility() }
        // FAQs are requested only when a connection is present. Otherwise a toast is shown and
        // common.callActivity is asked to open Activity_NoInternet.
        if (common.checkForInternet(this)) call_Faqs()
        else {
            common.showToast(this, getString(R.string.no_internet_connection))
            common.callActivity(this, Activity_NoInternet())
        }

        // Footer links. Each text opens an in-app screen with a URL and title taken from prefs,
        // and each social icon hands a fixed address to an external app or the browser.
        signUpSignInBinding.txtAboutUs.setOnClickListener() { aboutUs() }
        signUpSignInBinding.txtContactUs.setOnClickListener() {
            val intent = Intent(this@Activity_Signup_Signin, ContactUsActivity::class.java)
            intent.putExtra("TITLE", getString(R.string.contactus))
            startActivity(intent)
        }
        signUpSignInBinding.txtTermsUse.setOnClickListener() { onTerms() }
        signUpSignInBinding.txtFaq.setOnClickListener() { onFaq() }
        signUpSignInBinding.txtPrivacyPolicy.setOnClickListener() { openPrivacyPolicy() }
        signUpSignInBinding.txtNews.setOnClickListener() { onNews() }
        signUpSignInBinding.imgFb.setOnClickListener() {
            openApplicationOutside("https://www.facebook.com/examplestudio/")
        }
        signUpSignInBinding.imgInsta.setOnClickListener() {
            openApplicationOutside("https://www.instagram.com/examplestudio/")
        }
        signUpSignInBinding.imgYoutube.setOnClickListener() {
            openApplicationOutside("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        }
        signUpSignInBinding.imgLinkedin.setOnClickListener() {
            openLinkedInUrl("http://linkedin.com/company/examplestudio", this)
        }
        signUpSignInBinding.imgTwitter.setOnClickListener() {
            openApplicationOutside("https://twitter.com/examplestudio")
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed toggle so that it cannot touch views after destroy. The player
        // is then released and set to null, so later ?. calls on it do nothing.
        handler.removeCallbacksAndMessages(null)
        audioManager?.abandonAudioFocus(this)
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses on every activity pause and shows the play button. videoPlaying is cleared so the
        // next toggle offers play; pausedClicked and isVideoViewVisible keep their values.
        player?.setPlayWhenReady(false)
        exo_pause.visibility = View.GONE
        exo_play.visibility = View.VISIBLE
        videoPlaying = false
    }

    /**
     * Nothing restarts playback here. The only calls that set playWhenReady to true are in the
     * play icon tap, the scroll listener and the exo_play button.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Audio focus changes are ignored. Playback stops only through scrolling away, the pause
     * button, onPause and the end of playback.
     */
    override fun onAudioFocusChange(focusChange: Int) {}

    private fun initPlayer() {
        // Looks up the custom play and pause buttons. Both lateinit fields must be set here before
        // anything calls toggleControlsVisibility or onPause.
        controlView = signUpSignInBinding.videoBannerTrailer.findViewById(R.id.exo_controller)
        exo_play = findViewById<View>(R.id.exo_player_play) as ImageView
        exo_pause = findViewById<View>(R.id.exo_player_pause) as ImageView
        // A manual play clears pausedClicked, so scroll-driven resume is allowed again, and queues
        // a toggle for 3000 ms later.
        exo_play.setOnClickListener {
            player?.setPlayWhenReady(true)
            exo_pause.visibility = View.VISIBLE
            exo_play.visibility = View.GONE
            exo_pause.requestFocus()
            hideAfter3sec()
            videoPlaying = true
            pausedClicked = false

        }
        // A manual pause sets pausedClicked, which stops the scroll listener from resuming the
        // video when it comes back into view.
        exo_pause.setOnClickListener {
            player?.setPlayWhenReady(false)
            exo_pause.visibility = View.GONE
            exo_play.visibility = View.VISIBLE
            exo_play.requestFocus()
            hideAfter3sec()
            videoPlaying = false
            pausedClicked = true

        }
    }

    /**
     * Compares window coordinates of both views. The target counts as visible when its top edge or
     * its bottom edge lies within the scroll view's vertical span, inclusive. Example: a scroll
     * view at y 100 with height 1000 spans 100..1100; a 300 px view at y 1050 spans 1050..1350,
     * its top is inside, so the result is true. If both edges fall outside, including a view
     * taller than the whole span, the result is false, and so it is for a null argument.
     * Horizontal position is ignored.
     */
    private fun isViewVisible(view: View?, nestedScrollView: NestedScrollView?): Boolean {
        var isVisible = false
        if (view != null && nestedScrollView != null) {
            val scrollLocation = IntArray(2)
            val viewLocation = IntArray(2)
            nestedScrollView.getLocationInWindow(scrollLocation)
            view.getLocationInWindow(viewLocation)
            val scrollTop = scrollLocation[1]
            val scrollBottom = nestedScrollView.height + scrollTop
            val viewTop = viewLocation[1]
            val viewBottom = view.height + viewTop
            if (viewTop >= scrollTop && viewTop <= scrollBottom || viewBottom >= scrollTop && viewBottom <= scrollBottom) {
                isVisible = true
            }
        }
        return isVisible
    }

    /**
     * Hiding uses INVISIBLE, so the buttons keep their layout space. Showing reveals pause while
     * videoPlaying is true and play otherwise. It then replaces any pending message with a call
     * back into this method after 3000 ms; because controlsVisible is now true, that call hides
     * the controls again.
     */
    private fun toggleControlsVisibility() {
        if (controlsVisible) {
            exo_play.visibility = View.INVISIBLE
            exo_pause.visibility = View.INVISIBLE
            controlsVisible = false
        } else {
            if (videoPlaying) {
                exo_pause.visibility = View.VISIBLE
                exo_play.visibility = View.INVISIBLE
            } else {
                exo_play.visibility = View.VISIBLE
                exo_pause.visibility = View.INVISIBLE
            }
            controlsVisible = true
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ this@Activity_Signup_Signin.toggleControlsVisibility() }, 3000)
        }
    }

    /**
     * Clears every pending handler message, including a hide queued by toggleControlsVisibility,
     * and schedules one toggle 3000 ms later. That toggle hides the controls if controlsVisible is
     * still true. If it is false, the toggle shows them and starts a new 3000 ms cycle.
     */
    private fun hideAfter3sec() {
        handler.removeCallbacksAndMessages(null)
        val runnable1 = Runnable { this@Activity_Signup_Signin.toggleControlsVisibility() }
        handler.postDelayed(runnable1, 3000)
    }

    /**
     * Styles the FAQ heading through common.getSpannableString, passing the red10 colour and the
     * arguments 17 and 27. It hands "Log in", the full sentence, its TextView and the white10
     * colour to common.setClickableString.
     */
    fun spannableUIs() {
        signUpSignInBinding.txtSignupFaq.text = common.getSpannableString(
            resources.getString(R.string.frequently_asked_questions),
            getColor(this, R.color.red10),17,27
        )
        val spannable_signupAlready = resources.getString(R.string.already_have_an_account_log_in)
        common.setClickableString(
            "Log in",
            spannable_signupAlready,
            signUpSignInBinding.txtSignupAlready,
            getColor(this, R.color.white10),
            this@Activity_Signup_Signin, Activity_Signup_Signin()
        )

    }

    fun viewPager1() {
        // Runs only when version data is stored in prefs; without it the banner image, video and
        // pager are left unset. The image, its wrapper and the video all get a 16:9 height from
        // the screen width: 1080 px wide gives 1080 * 9 / 16 = 607.5, truncated to 607.
        if (prefManager!!.versionData != null) {
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val screenWidth = metrics.widthPixels

            // Tablets load the iPad image, or an empty string when it is missing, and leave the
            // play icon as it is. Phones show the play icon only when a mobile image exists.
            if (common.isTabletDevice1(this)) {
                val aspectRatioWidth = 16.0
                val aspectRatioHeight = 9.0
                val calculatedHeight = (screenWidth * aspectRatioHeight / aspectRatioWidth).toInt()

                val layoutParams = signUpSignInBinding.imgVSignupBannerMiddle.layoutParams
                layoutParams.height = calculatedHeight
                signUpSignInBinding.imgVSignupBannerMiddle.layoutParams = layoutParams

                val layoutParams1 = signUpSignInBinding.rlBanner?.layoutParams
                layoutParams1?.height = calculatedHeight
                signUpSignInBinding.rlBanner?.layoutParams = layoutParams1

                Glide.with(this)
                    .load(prefManager!!.versionData!!.contentMarketingImageIPad ?: "")
                    .into(signUpSignInBinding.imgVSignupBannerMiddle)
            } else {
                val aspectRatioWidth = 16.0
                val aspectRatioHeight = 9.0
                val calculatedHeight = (screenWidth * aspectRatioHeight / aspectRatioWidth).toInt()

                val layoutParams = signUpSignInBinding.imgVSignupBannerMiddle.layoutParams
                layoutParams.height = calculatedHeight
                signUpSignInBinding.imgVSignupBannerMiddle.layoutParams = layoutParams

                val layoutParams1 = signUpSignInBinding.rlBanner?.layoutParams
                layoutParams1?.height = calculatedHeight
                signUpSignInBinding.rlBanner?.layoutParams = layoutParams1

                if (prefManager!!.versionData!!.contentMarketingImageMobile != null) {
                    prefManager!!.versionData!!.contentMarketingImageMobile
                    Glide.with(this)
                        .load(prefManager!!.versionData!!.contentMarketingImageMobile)
                        .into(signUpSignInBinding.imgVSignupBannerMiddle)
                    signUpSignInBinding.imgSignupBannerPlay.visibility = View.VISIBLE
                } else {
                    signUpSignInBinding.imgSignupBannerPlay.visibility = View.GONE
                }
            }

            // Whatever the branch above chose, the play icon is hidden when
            // common.getStringNullOrEmpty returns true for the promo URL. That URL falls back to
            // an empty string when it is missing.
            val contentPromoUrlProd = prefManager!!.versionData!!.contentPromoUrlProd
            marketingVideoUrl = prefManager!!.versionData!!.contentPromoUrlProd ?: ""
            if (common.getStringNullOrEmpty(marketingVideoUrl)) {
                signUpSignInBinding.imgSignupBannerPlay.visibility = View.GONE
            }

            val desiredWidth = screenWidth
            // Integer form of the same 16:9 rule: (1080 * 9) / 16 = 9720 / 16 = 607.
            val desiredHeight = (desiredWidth * 9) / 16
            signUpSignInBinding.videoBannerTrailer?.layoutParams?.height=  desiredHeight
            signUpSignInBinding.videoBannerTrailer?.layoutParams = signUpSignInBinding.videoBannerTrailer?.layoutParams
            // Preparation is posted so that it runs after the view is laid out. The HLS source is
            // prepared with its position and state reset, and playWhenReady false keeps it paused
            // until the play icon is tapped.
            signUpSignInBinding.videoBannerTrailer?.post {
                val uri = Uri.parse(marketingVideoUrl)
                val mediaSource = HlsMediaSource.Factory(DefaultDataSourceFactory(this, Util.getUserAgent(this, "Examplestudio"))).createMediaSource(MediaItem.fromUri(uri))
                player?.prepare(mediaSource, true, true)
                player?.setPlayWhenReady(false)
            }

            // The !! reads require the stored version data to carry bannerImages with a banner
            // list.
            bannerList = prefManager!!.versionData!!.bannerImages!!.versionCreateAccount3
            // The adapter receives fakePageCount along with the banners. offscreenPageLimit equal
            // to the banner count keeps that many pages retained on each side of the current one.
            signUpSignInBinding.viewPagerCrt2Banners.adapter = CRT2_ViewPagerAdapter1(
                supportFragmentManager, bannerList!!, fakePageCount
            )
            signUpSignInBinding.viewPagerCrt2Banners.offscreenPageLimit = bannerList!!.size
            // The operator listens to the pager and forwards its events to this activity, so
            // onPageSelected below receives them; it is given the same fake count of 3.
            val operator: CircularViewPagerOperator = CircularViewPagerOperator(signUpSignInBinding.viewPagerCrt2Banners)
            operator.setNumberOfFakePages(fakePageCount)
            signUpSignInBinding.viewPagerCrt2Banners.addOnPageChangeListener(operator)
            operator.setOnPageChangeListener(this)
            // Position 3 is the first page after the three leading fake pages, which is banner 0.
            signUpSignInBinding.viewPagerCrt2Banners.currentItem = 3
            // Dot tabs, one per banner, are added only when the counts differ. Each dot's touch
            // listener returns true and swallows the touch, so dots move only with swipes through
            // onPageSelected.
            if (bannerList!!.size != signUpSignInBinding.tabDotsCrt2Banners.tabCount) {
                for (i in bannerList!!) {
                    signUpSignInBinding.tabDotsCrt2Banners.addTab(signUpSignInBinding.tabDotsCrt2Banners.newTab())
                }
                val tabStrip = signUpSignInBinding.tabDotsCrt2Banners.getChildAt(0) as LinearLayout
                for (i in 0 until tabStrip.childCount) {
                    tabStrip.getChildAt(i).setOnTouchListener { v: View?, event: MotionEvent? -> true }
                }
            }

        }
    }


    override fun onPageSelected(position: Int) {
        // Positions 0..2 and size+3..size+5 are fake pages and change no dot; any other position p
        // selects dot p - 3. Example with 4 banners: positions 3..6 select dots 0..3, and 7, 8 and
        // 9 are skipped. getTabAt returns null for an index outside the tab list, which is checked
        // before select().
        if ((position != 0) && (position != 1) && (position != 2) && (position != (bannerList!!.size + 3)) && (position != bannerList!!.size + 4) && (position != bannerList!!.size + 5)
        ) {
            if (signUpSignInBinding.tabDotsCrt2Banners.getTabAt(position - fakePageCount) != null) {
                signUpSignInBinding.tabDotsCrt2Banners.getTabAt(position - fakePageCount)!!.select()
            }
        }


    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun observer() {

        // Each observer is bound to this activity's lifecycle and is removed on destroy. call_Faqs
        // also observes errorMessage with another closure, so each error value reaches both.
        signUpSignInViewmodel.errorMessage.observe(this, ActivitySignupSigninObserverClosure)
        // Sign-in errors are shown under the password box only when a password has been typed;
        // with an empty password they are ignored.
        signUpSignInViewmodel.errorSignInMessage.observe(this) { message: String? ->
            if (strPass.length > 0) {
                signUpSignInBinding.linearSignupErrorPass.visibility = View.VISIBLE
                signUpSignInBinding.imgSigninError.visibility = View.VISIBLE
                signUpSignInBinding.imgSigninSuccess.visibility = View.GONE
                signUpSignInBinding.txtSigninPassError.text = message
            }
        }



        // Answer to call_validateClient. An existing account switches the button to log in, shows
        // forgot-password and puts a welcome-back note under the email box when strMob is empty,
        // otherwise under the mobile box. A new account switches the button to create account and
        // hides both notes. In both cases the button is re-enabled and styled active, undoing the
        // inactive look the text watchers set. When success is not true the button stays disabled.
        signUpSignInViewmodel.validateClientData.observe(this) { model: SignUpModel ->
            if (model.success == true) {
                if (model.isExist == true) {
                    signUpSignInBinding.btnSignupGetStarted.text = resources.getString(R.string.log_in)
                    signUpSignInBinding.txtSigninFrgtPass.visibility = View.VISIBLE
                    strUserExist = true
                    if (strMob?.length == 0) {
                        signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.VISIBLE
                        signUpSignInBinding.txtSignupAlreadyEmail.text =
                            resources.getString(R.string.welcome_back)
                    } else {
                        signUpSignInBinding.linearSignupAlreadyMob.visibility = View.VISIBLE
                        signUpSignInBinding.txtSignupAlreadyMob.text =
                            resources.getString(R.string.welcome_back)
                    }
                } else {
                    signUpSignInBinding.btnSignupGetStarted.text =
                        resources.getString(R.string.create_account)
                    signUpSignInBinding.txtSigninFrgtPass.visibility = View.GONE
                    strUserExist = false
                    signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.GONE
                    signUpSignInBinding.linearSignupAlreadyMob.visibility = View.GONE
                }
                signUpSignInBinding.btnSignupGetStarted.isEnabled = true
                signUpSignInBinding.btnSignupGetStarted.isClickable = true
                signUpSignInBinding.btnSignupGetStarted.background =
                    getDrawable(R.drawable.bg_btn_active)
                signUpSignInBinding.btnSignupGetStarted.setTextColor(
                    getColor(
                        applicationContext,
                        R.color.white10
                    )
                )
                scrollToTop()
            }

        }
        // Result of the token then register/login flow. On success the user data, when present, is
        // written to prefs; the !! reads require isChild, iDs, isSubscribed and sessionId to be
        // non-null in that case.
        signUpSignInViewmodel.registerLoginClientData.observe(this) { model: SignUpModel ->

            if (model.success == true) {
                if (model.userData != null) {
                    prefManager!!.saveSignUpUserData(model.userData)
                    prefManager!!.saveChildStatus(model.userData!!.isChild!!)
                    prefManager!!.saveUserId(model.userData!!.iDs!!)
                    prefManager!!.saveSessionId(model.sessionId!!)
                    prefManager!!.saveCountryCode(model.userData!!.countryCode)
                    prefManager!!.saveLoginStatus(true)
                    prefManager!!.saveUserSubscribeStatus(model.userData!!.isSubscribed!!)
                    prefManager!!.saveEmailId(model.userData!!.userEmail)
                    prefManager!!.saveMobileNo(model.userData!!.userMobile)
                    prefManager!!.saveUserName(model.userData!!.name)
                }
                // strUserExist, taken from the last validateClient answer, picks the path.
                // Existing users log Login events and go to MainActivity; everyone else logs
                // Register and Signup events and goes to Activity_CreateAccount2. Both paths
                // finish this screen.
                if (strUserExist) {
                    val bundle = Bundle()
                    bundle.putString("Country", strCountryCode)
                    MyApp.analytics.logEvent(AnalyticsEventName.Login.toString(), bundle)
                    val branchUniversalObject = HashMap<String, Any>()
                    // appsflyerEvents is called only when SDK_INT is above 23; the Branch call
                    // below runs on every version.
                    if (Build.VERSION.SDK_INT > 23) {
                        common.appsflyerEvents(
                            this@Activity_Signup_Signin,
                            AppsFlyer_Events.Login.toString(),
                            branchUniversalObject
                        )
                    }
                    common.branchLogsEvents(
                        this@Activity_Signup_Signin,
                        Branch_Events.Login.getEvents().toString(),
                        branchUniversalObject
                    )
                    // Download records live in the USER_DOWNLOADS prefs under the user id, and any
                    // list under the plain "downloads" key is merged in. Both present: old ["a"]
                    // plus current ["b","c"] becomes ["a","b","c"], saved under the user id with
                    // no duplicate check, and "downloads" is removed. Only old: it moves under the
                    // user id. Only current: it is just loaded into Constant.downloadedContent.
                    // Neither: nothing changes.
                    if (prefManager!!.sessionId != "") {
                        val prefs =
                            applicationContext.getSharedPreferences("USER_DOWNLOADS", MODE_PRIVATE)
                        val currdownloads = prefs.getString(prefManager!!.userId.toString(), null)
                        val oldDownloads = prefs.getString("downloads", null)
                        if (oldDownloads != null && currdownloads != null) {
                            // A JSON parse error is printed and skips the rest of its block, so
                            // prefs stay unwritten, although Constant.downloadedContent may
                            // already hold the first array that parsed.
                            try {
                                Constant.downloadedContent = JSONArray(oldDownloads)
                                val downloadContentData = JSONArray(currdownloads)
                                for (i in 0 until downloadContentData.length()) {
                                    Constant.downloadedContent.put(downloadContentData.get(i))
                                }
                                val editor = prefs.edit()
                                editor.putString(
                                    prefManager!!.userId.toString(),
                                    Constant.downloadedContent.toString()
                                )
                                editor.remove("downloads")
                                editor.apply()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (oldDownloads != null) {
                            try {
                                Constant.downloadedContent = JSONArray(oldDownloads)
                                val editor = prefs.edit()
                                editor.putString(
                                    prefManager!!.userId.toString(),
                                    Constant.downloadedContent.toString()
                                )
                                editor.remove("downloads")
                                editor.apply()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (currdownloads != null) {
                            try {
                                Constant.downloadedContent = JSONArray(currdownloads)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    startActivity(Intent(applicationContext, MainActivity::class.java))
                    finish()
                } else {
                    val bundle = Bundle()
                    bundle.putString("Country", strCountryCode)
                    MyApp.analytics.logEvent(AnalyticsEventName.Register.toString(), bundle)
                    val branchUniversalObject = HashMap<String, Any>()
                    common.branchLogsEvents(
                        this@Activity_Signup_Signin,
                        Branch_Events.Signup.getEvents().toString(),
                        branchUniversalObject
                    )
                    // The region entry is added to the shared map here, so the appsflyerEvents
                    // call and the Branch call below send it.
                    branchUniversalObject[AppsFlyer_Events.Region.getEvents()] =
                        prefManager!!.region
                    if (Build.VERSION.SDK_INT > 23) {
                        common.appsflyerEvents(
                            this@Activity_Signup_Signin,
                            AppsFlyer_Events.Signup.toString(),
                            branchUniversalObject
                        )
                    }

                    common.branchLogsEvents(
                        this@Activity_Signup_Signin,
                        Branch_Events.Signup.getEvents().toString(),
                        branchUniversalObject
                    )
                    startActivity(Intent(applicationContext, Activity_CreateAccount2::class.java))
                    finish()
                }
            } else {
                // A failed register or login shows the server's message in the password error row.
                signUpSignInBinding.linearSignupErrorPass.visibility = View.VISIBLE
                signUpSignInBinding.txtSigninPassError.text = model.message
            }
        }
        signUpSignInViewmodel.checkEmail_Data.observe(this) { model_: CheckEmailModel ->
            if (model_.success == true) {
                signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.GONE
                signUpSignInBinding.linearSignupAlreadyMob.visibility = View.GONE
                if (strEmail!!.length != 0) {
                    signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext_active)
                    )
                } else {
                    signUpSignInBinding.linearSignupMob.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext_active)
                    )
                }
            }
        }
            // Attached only if version data was stored when observer() ran; otherwise email-check
            // errors are never shown. The message goes under the email box when strEmail is
            // non-empty and under the mobile row otherwise, and that box gets the error style.
            if (prefManager!!.versionData !=null) {
                    signUpSignInViewmodel.errorCheckmailMessage.observe(this) { message: String ->
                            if (strEmail!!.length != 0) {
                                message.toString()
                                signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.VISIBLE
                                signUpSignInBinding.txtSignupAlreadyEmail.text = message
                                signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(
                                    getDrawable(applicationContext,R.drawable.bg_edittext_error)
                                )
                            } else {
                                signUpSignInBinding.linearSignupAlreadyMob.visibility = View.VISIBLE
                                signUpSignInBinding.txtSignupAlreadyMob.text = message.toString()
                                signUpSignInBinding.linearSignupMob.setBackgroundDrawable(
                                    getDrawable(applicationContext,R.drawable.bg_edittext_error)
                                )
                            }
                        }
                }
    }


    private fun validation() {

        // Each focus handler switches its box between the active and normal backgrounds and
        // scrolls the header into place. Focusing email hides the mobile note, and focusing mobile
        // hides the email note.
        signUpSignInBinding.edtSignupEmail.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                if (hasFocus) {
                    signUpSignInBinding.linearSignupAlreadyMob.visibility = View.GONE
                    signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(getDrawable(applicationContext,R.drawable.bg_edittext_active))
                }
                else {
                    signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext)
                    )
                }
                scrollToTop()
            }

        signUpSignInBinding.edtSignupEmail.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                signUpSignInBinding.edtSignupPass.requestFocus()
                scrollToTop()
                return@OnEditorActionListener true

            }
            false
        })

        signUpSignInBinding.edtSignupEmail.setOnClickListener { scrollToTop() }
        signUpSignInBinding.edtSignupMob.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.GONE
                    signUpSignInBinding.linearSignupMob.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext_active)
                    )
                } else {
                    signUpSignInBinding.linearSignupMob.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext)
                    )
                }
                scrollToTop()
            }

        signUpSignInBinding.edtSignupMob.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                signUpSignInBinding.edtSignupPass.requestFocus()
                scrollToTop()
                return@OnEditorActionListener true
            }
            false
        })
        signUpSignInBinding.edtSignupMob.setOnClickListener { scrollToTop() }

        // Every keystroke in the email box resets the form to its undecided state: the password is
        // cleared, the button goes back to start watching and is disabled, and strUserExist
        // becomes false. Only a new successful validateClient answer enables the button again.
        signUpSignInBinding.edtSignupEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                signUpSignInBinding.linearSignupErrorPass.visibility = View.GONE
                signUpSignInBinding.txtSigninFrgtPass.visibility = View.GONE
                signUpSignInBinding.edtSignupPass.setText("")
                signUpSignInBinding.btnSignupGetStarted.text =
                    resources.getString(R.string.start_watching)
                strUserExist = false
                signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.GONE
                signUpSignInBinding.btnSignupGetStarted.isEnabled = false
                signUpSignInBinding.btnSignupGetStarted.isClickable = false
                // Email and mobile are exclusive: the mobile box and the country picker stay
                // enabled only while the email box is empty.
                signUpSignInBinding.edtSignupMob.isEnabled = s.length == 0
                signUpSignInBinding.ccpSignupMobCode.isEnabled = s.length == 0
                signUpSignInBinding.ccpSignupMobCode.isClickable = false
                // While the email box is enabled this test holds only for empty text, so the
                // picker becomes clickable again only once the email is cleared.
                if(signUpSignInBinding.edtSignupEmail.isEnabled == (s.length == 0)){
                    signUpSignInBinding.ccpSignupMobCode.isClickable = true
                }
                if(s.length == 0){
                    signUpSignInBinding.linearSignupAlreadyEmail.visibility = View.GONE
                    signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext_active)
                    )
                }
                // Validation is sent as soon as common.isValidMailWithC accepts the text,
                // cancelling any pending request. The mobile text is copied as well, so
                // call_validateClient sees the current pair.
                if (common.isValidMailWithC(s.toString())) {
                    strEmail = s.toString()
                    strMob = signUpSignInBinding.edtSignupMob.text.toString()
                    signUpSignInViewmodel.onCancel()
                    call_validateClient()
                }
            }

            override fun afterTextChanged(s: Editable) {
                val phone = s.toString()
                val validPhone = common.isValidMailWithC(
                    phone
                ).toString()
                // afterTextChanged runs after onTextChanged on each edit, so the button looks
                // inactive until the asynchronous validateClientData success restyles it.
                signUpSignInBinding.btnSignupGetStarted.background =
                    getDrawable(R.drawable.bg_btn_inactive)
                signUpSignInBinding.btnSignupGetStarted.setTextColor(
                    getColor(
                        applicationContext,
                        R.color.grey10
                    )
                )
            }
        })
        // Same resets as the email watcher, except that typing a mobile number sends nothing. A
        // mobile number is validated when the password box gains focus, or when the country
        // changes while the button is enabled. The email box stays enabled only while this box is
        // empty.
        signUpSignInBinding.edtSignupMob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                signUpSignInBinding.linearSignupErrorPass.visibility = View.GONE
                signUpSignInBinding.txtSigninFrgtPass.visibility = View.GONE
                signUpSignInBinding.edtSignupPass.setText("")
                signUpSignInBinding.btnSignupGetStarted.text =
                    resources.getString(R.string.start_watching)
                strUserExist = false
                signUpSignInBinding.linearSignupAlreadyMob.visibility = View.GONE
                signUpSignInBinding.btnSignupGetStarted.isEnabled = false
                signUpSignInBinding.btnSignupGetStarted.isClickable = false
                signUpSignInBinding.edtSignupEmail.isEnabled = s.length == 0
                signUpSignInBinding.ccpSignupMobCode.isClickable = true
                if(s.length == 0){
                    signUpSignInBinding.linearSignupAlreadyMob.visibility = View.GONE
                    signUpSignInBinding.linearSignupMob.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext_active)
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
                val phone = s.toString()
                val validPhone = common.isValidMailWithC(
                    phone
                ).toString()
                signUpSignInBinding.btnSignupGetStarted.background =
                    getDrawable(R.drawable.bg_btn_inactive)
                signUpSignInBinding.btnSignupGetStarted.setTextColor(
                    getColor(
                        applicationContext,
                        R.color.grey10
                    )
                )
            }
        })

        signUpSignInBinding.edtSignupPass.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    signUpSignInBinding.linearSignupErrorPass.visibility = View.GONE
                    strEmail = signUpSignInBinding.edtSignupEmail.text.toString()
                    strMob = signUpSignInBinding.edtSignupMob.text.toString()
                    if (strMob!!.length > 0) {
                        strCountryCode = signUpSignInBinding.ccpSignupMobCode.selectedCountryCode
                    }
                    if (common.isValidMobile(strMob!!)) {
                        call_validateClient()

                    }
                    signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext_active)
                    )
                } else {
                    signUpSignInBinding.edtSignupEmail.setBackgroundDrawable(
                        getDrawable(applicationContext,R.drawable.bg_edittext)
                    )
                }
                scrollToTop()
            }
        signUpSignInBinding.edtSignupPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Typing in the password box hides any earlier password error.
                signUpSignInBinding.linearSignupErrorPass.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {
                val currentPasswordText = s.toString()
            }
        })


        signUpSignInBinding.edtSignupPass.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                signUpSignInBinding.btnSignupGetStarted.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        signUpSignInBinding.edtSignupPass.setOnClickListener { scrollToTop() }

        // Submit copies all three fields, refreshes the country code when a mobile number is
        // present, and goes on only if the email or the mobile is valid; otherwise nothing visible
        // happens. A password shorter than 6 characters shows the password error text. With a
        // connection, call_RegisterLoginAPI starts the token then register/login chain; without
        // one the no-internet screen is opened.
        signUpSignInBinding.btnSignupGetStarted.setOnClickListener {
            common.preventSignupClick(signUpSignInBinding.btnSignupGetStarted)

            strEmail = signUpSignInBinding.edtSignupEmail.text.toString()
            strMob = signUpSignInBinding.edtSignupMob.text.toString()
            strPass = signUpSignInBinding.edtSignupPass.text.toString()
            if (strMob!!.length > 0) {
                strCountryCode = signUpSignInBinding.ccpSignupMobCode.selectedCountryCode

            }
            if (common.isValidMailWithC(strEmail!!) || common.isValidMobile(strMob!!)) {
                if (common.checkForInternet(this)) {
                    if (strPass.length < 6) {
                        signUpSignInBinding.linearSignupErrorPass.visibility = View.VISIBLE
                        signUpSignInBinding.txtSigninPassError.text =
                            resources.getString(R.string.password_must_be_at_least_8_characters)
                    } else {
                        if (common.checkForInternet(this)) {
                            common.getCountry(this)
                            if (prefManager!!.region != "IN") {
                                call_RegisterLoginAPI()
                            } else {
                                call_RegisterLoginAPI()
                            }
                        }
                        else
                        {
                            common.showToast(this@Activity_Signup_Signin, getString(R.string.no_internet_connection))
                            common.callActivity(this@Activity_Signup_Signin, Activity_NoInternet())
                        }
                    }
                }
                else
                {
                    common.callActivity(this@Activity_Signup_Signin, Activity_NoInternet())
                }

            }
        }

        // Opens Activity_RePass1. The link is made visible only by the existing-account branch of
        // validateClientData.
        signUpSignInBinding.txtSigninFrgtPass.setOnClickListener {
            startActivity(Intent(applicationContext, Activity_RePass1::class.java))
        }
    }

    /**
     * Scrolls so that txtHeader sits the signin_header_scroll_offset dimension below the top of
     * nestedRoot. Screen positions are read in a posted runnable after layout, and the scroll
     * itself is posted once more. Example: scrollY 200, header at screen y 500, scroll view at
     * 100, offset 24 px gives a target of 200 + 500 - 100 - 24 = 576.
     */
    private fun scrollToTop() {
        signUpSignInBinding.nestedRoot.post(Runnable {
            val location = IntArray(2)
            signUpSignInBinding.txtHeader.getLocationOnScreen(location)
            val yAxis: Int = location.get(1)
            val location1 = IntArray(2)
            signUpSignInBinding.nestedRoot.getLocationOnScreen(location1)
            val nestedViewYAxis: Int = location1.get(1)
            signUpSignInBinding.nestedRoot.post {
                val nestedRoot = signUpSignInBinding.nestedRoot
                val targetY = signUpSignInBinding.nestedRoot.scrollY + yAxis - nestedViewYAxis -
                    resources.getDimension(R.dimen.signin_header_scroll_offset).toInt()
                // smooth scroll by the distance from the current position to the target
                nestedRoot.smoothScrollTo(0, targetY)
            }
        })
    }

    fun call_validateClient() {
        // The country code is refreshed only when a mobile number is present; with an email the
        // body carries whatever value was stored last, which may be empty.
        if (strMob!!.length > 0) {
            strCountryCode = signUpSignInBinding.ccpSignupMobCode.selectedCountryCode

        }

        // Builds the body from the stored form fields plus device name, model, SDK level and
        // region. The answer arrives through validateClientData in observer().
        val jo = JsonObject()
        jo.addProperty("email", strEmail)
        jo.addProperty("mobile", strMob)
        jo.addProperty("countryCode", strCountryCode)
        jo.addProperty("device_name", Build.DEVICE)
        jo.addProperty("model", Build.MODEL)
        jo.addProperty("os_version", Build.VERSION.SDK_INT)
        jo.addProperty("type", "Android")
        jo.addProperty("country", prefManager!!.region)
        signUpSignInViewmodel.validateClientAPI(
            Constant.AUTH_TOKEN,
            prefManager!!.region,
            jo
        )
    }

    /**
     * A new observer on createTokenData is added on every submit. Observers from earlier clicks
     * are removed first, so only one stays attached, and the token of an earlier submit, which
     * LiveData hands a new observer at once, is skipped.
     */
    fun call_RegisterLoginAPI() {
        // Captured before the request, so the observer can tell the value createTokenData already
        // held from the one this request produces. The comparison is by reference, so a new
        // response object passes even when its content is equal.
        val staleToken = signUpSignInViewmodel.createTokenData.value
        signUpSignInViewmodel.getCreateTokenAPI(
            Constant.AUTH_TOKEN
        )
        signUpSignInViewmodel.createTokenData.removeObservers(this)
        // Built once per submit with this activity and invoked for each token that passes the
        // check below.
        val registerLogin = ActivitySignupSigninCallRegisterLoginAPIClosure(this)
        signUpSignInViewmodel.createTokenData.observe(this) {
            if (it !== staleToken) registerLogin(it)
        }

    }

    fun call_Faqs() {
        // Requests FAQs for the stored region. Each emission with non-null data rebuilds the list,
        // and its faq list must then be non-null.
        signUpSignInViewmodel.getFAQListAPI(
            Constant.AUTH_TOKEN, prefManager!!.region
        )
        signUpSignInViewmodel.faqListData.observe(this) { model: FAQExpandableModel ->
            if (model.data != null) {
                setRecyclerView(model.data!!.faq!!)
            }
        }
        signUpSignInViewmodel.errorMessage.observe(this, ActivitySignupSigninCallFaqsClosure2)
    }

   private fun setRecyclerView(faqVod: List<Faqs>) {
        // Sets a new adapter and layout manager on every call, replacing any list already shown.
        val faqListAdapter = FAQExapandableAdapter(this, faqVod)
        signUpSignInBinding.rvSignupFaq.adapter = faqListAdapter
        signUpSignInBinding.rvSignupFaq.layoutManager = LinearLayoutManager(this)
    }

   fun call_SignupOtpAPI() {
        // Same body as call_validateClient plus the password. signupOtpData is observed with a
        // closure that receives this body and the activity.
        val jo = JsonObject()
        jo.addProperty("password", strPass)
        jo.addProperty("email", strEmail)
        jo.addProperty("mobile", strMob)
        jo.addProperty("countryCode", strCountryCode)
        jo.addProperty("device_name", Build.DEVICE)
        jo.addProperty("model", Build.MODEL)
        jo.addProperty("os_version", Build.VERSION.SDK_INT)
        jo.addProperty("type", "Android")
        jo.addProperty("country", prefManager!!.region)
        signUpSignInViewmodel.signupOtpAPI(
            Constant.AUTH_TOKEN,
            prefManager!!.region,
            jo
        )
        signUpSignInViewmodel.signupOtpData.observe(
            this, ActivitySignupSigninCallSignupOtpAPIClosure(jo, this)
        )
    }

    private fun onTerms() {
        // onTerms, onFaq, onNews, aboutUs and openPrivacyPolicy each pass a URL from prefs and a
        // title in the COMMON_WEBVIEWURL and TITLE extras. onFaq opens Activity_HelpSupport; the
        // others open Activity_CommonWebview.
        val intent = Intent(
            this@Activity_Signup_Signin, Activity_CommonWebview::class.java
        )
        intent.putExtra("COMMON_WEBVIEWURL", prefManager!!.termsOfUseUrl)
        intent.putExtra("TITLE", resources.getString(R.string.term_of_use))
        startActivity(intent)
    }

    private fun onFaq() {
        val intent = Intent(
            this@Activity_Signup_Signin, Activity_HelpSupport::class.java
        )
        intent.putExtra("COMMON_WEBVIEWURL", prefManager!!.helpSupportUrl)
        intent.putExtra("TITLE", resources.getString(R.string.frequently_asked_questions))
        startActivity(intent)
    }

    private fun onNews() {
        val intent = Intent(
            this@Activity_Signup_Signin, Activity_CommonWebview::class.java
        )
        intent.putExtra("COMMON_WEBVIEWURL", prefManager!!.newsUrl)
        intent.putExtra("TITLE", resources.getString(R.string.news))
        startActivity(intent)
    }

    private fun aboutUs() {
        val intent = Intent(
            this@Activity_Signup_Signin, Activity_CommonWebview::class.java
        )
        intent.putExtra("COMMON_WEBVIEWURL", prefManager!!.aboutUsUrl)
        intent.putExtra("TITLE", resources.getString(R.string.about))
        startActivity(intent)
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(
            this@Activity_Signup_Signin, Activity_CommonWebview::class.java
        )
        intent.putExtra(
            "COMMON_WEBVIEWURL", prefManager!!.getprivacyPolicyUrl()
        )
        intent.putExtra("TITLE", resources.getString(R.string.privacy_policy))
        startActivity(intent)
    }

    private fun openApplicationOutside(url: String) {
        // The link is started only when some activity can handle ACTION_VIEW for it. Otherwise a
        // short toast is shown instead of letting startActivity throw ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(intent)

        } else {
            Toast.makeText(
                this,
                "No application found to handle the request",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openLinkedInUrl(url: String?, context: Context?) {

        // Builds an ACTION_VIEW intent for the address in LINKEDIN_URL. When resolveActivity finds
        // a handler it is started with FLAG_ACTIVITY_NEW_TASK; otherwise an equal intent is
        // started without the flag.
        val LINKEDIN_URL = "https://www.linkedin.com/company/examplestudio/"

        val likedInIntent = Intent(Intent.ACTION_VIEW, Uri.parse(LINKEDIN_URL))


        if (likedInIntent.resolveActivity(packageManager) != null) {
            likedInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(likedInIntent)
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(LINKEDIN_URL)
                )
            )
        }
    }
}
