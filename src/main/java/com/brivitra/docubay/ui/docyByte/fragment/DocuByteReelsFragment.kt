/*
 * Plays one DocuByte as a three-clip vertical reel with a segmented progress bar, plus like,
 * watchlist, share, mute and open-details actions. Content comes either from the "KEY_STORY_DATA"
 * argument or from a fetch by content ID whose success response feeds initializePlayer.
 * initializePlayer fills the overlay, sends play tracking and calls setStoryView, which picks the
 * clip URL for intContentNo and hands it to prepareMedia. The ExoPlayer and its cache-backed HLS
 * data source are built lazily on first use, released on pause and destroy, and rebuilt through
 * restartPlayer on resume. When the player reports ready, the progress bar gets the clip duration
 * and starts at intContentNo, and its onNext, onPrev and onComplete callbacks move between clips
 * or hand control back to the host.
 */
package com.brivitra.docubay.ui.docyByte.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.AspectRatioFrameLayout

import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentDocuByteReelsBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.docuByte.DocuByteContentModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
import com.brivitra.docubay.ui.base.BaseFragmentDataBinding
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.docyByte.listener.GetPositionDocubytes
import com.brivitra.docubay.ui.docyByte.viewmodel.DocuByteViewModel
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.Constants
import com.brivitra.docubay.utils.customView.storiesProgressView.StoriesProgressView
import com.brivitra.docubay.utils.extensions.hideKeyboard
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.extensions.notNullInt
import com.brivitra.docubay.utils.extensions.notNullIntBoolean
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.extensions.loadImage
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.math.abs

import com.brivitra.docubay.utils.extensions.visible

/**
 * Acts as its own click listener for the overlay buttons and as the listener for the progress
 * bar's clip changes and completion.
 */
@AndroidEntryPoint
class DocuByteReelsFragment : BaseFragmentDataBinding<DocuByteViewModel, FragmentDocuByteReelsBinding>(),
    View.OnClickListener, StoriesProgressView.StoriesListener {

    private var exoPlayer: ExoPlayer? = null
    /**
     * Shared application cache; prepareVideoPlayer requires it to be non-null when the data source
     * factory is built.
     */
    private var simpleCache: SimpleCache? = MyApplication.simpleCache
    /**
     * The reel currently shown, set from arguments or replaced by the first item of a successful
     * fetch.
     */
    private var docuByteContent: DocuByteContent? = null
    /**
     * Index of the clip being played: 0, 1 or 2 selects one of the three vertical preview URLs in
     * setStoryView.
     */
    private var intContentNo: Int = 0
    /**
     * Mirrors whether the reel is in the watchlist; set from the content in initializePlayer and
     * flipped on each watchlist tap.
     */
    private var isContentWatched: Boolean = false
    private var isFavorite: Boolean = false
    private var strContentId: String? = ""
    /**
     * When true, finishing the last clip also pops this screen in onComplete.
     */
    private var isFromContentPage: Boolean? = false
    /**
     * Built together with the player in prepareVideoPlayer and required by prepareMedia, so it
     * must exist before any media is prepared.
     */
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    /**
     * The host is expected to implement this; it is told when the reel completes.
     */
    private lateinit var getPositionDocubytes: GetPositionDocubytes
    override fun getTAG(): String {
        return "NewDocuByteReelsFragment"
    }

    companion object {
        /**
         * Number of segments in the progress bar, one per vertical preview clip.
         */
        const val STORIES_COUNT = 3

        fun newInstance(bundle: Bundle = Bundle()) = DocuByteReelsFragment().apply {
            arguments = bundle
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDocuByteReelsBinding {
        return FragmentDocuByteReelsBinding.inflate(
            inflater, container, false
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_docu_byte_reels
    }

    override fun setOnClick() {

    }

    /**
     * The cast failure is only logged, which leaves getPositionDocubytes unset; onComplete calls
     * it.
     */
    override fun onAttach(context: Context) {
        try {
            getPositionDocubytes = context as GetPositionDocubytes
        } catch (e: Exception) {
            LogWriter.log(getTAG(), "onAttach Exception: " + e)
        }
        super.onAttach(context)
    }

    /**
     * Scoped to this fragment, so each reel page gets its own view model.
     */
    override val viewModel: DocuByteViewModel by viewModels()

    /**
     * Chooses the resize mode first, then reads arguments, which decide whether content is fetched
     * or already present.
     */
    override fun onCreateView(instance: Bundle?) {
        if (ConstantFunctions.isTablet(baseActivity)) {
            vBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        } else {
            vBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }
        val args = arguments

        if (args != null) {
            // API 33 added the typed getParcelable; older versions use the untyped call with a
            // safe cast, which yields null for a different type.
            docuByteContent = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(
                    "KEY_STORY_DATA",
                    DocuByteContent::class.java
                )
            } else {
                @Suppress("DEPRECATION") (args.getParcelable<Parcelable>("KEY_STORY_DATA") as? DocuByteContent)
            }
            // Missing keys give the Bundle defaults: a null ID, clip index 0 and false for the
            // content-page flag.
            strContentId = args.getString("DOC_CONTENT_ID")
            intContentNo = args.getInt("DOC_CONTENT_NUMBER")
            isFromContentPage = args.getBoolean("IS_FROM_CONTENT_PAGE")
        }
        // This observer is tied to the fragment view's lifecycle and is removed when the view is
        // destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only this exact message clears the stored login, subscription and action-needed
            // flags; other messages are ignored here.
            when (it) {
                "Session Invalid. Please log in again" -> {
                    viewModel.preferencesHelper.writeBooleanToSharedPreference(
                        "LOGGED_IN", false
                    )
                    viewModel.preferencesHelper.writeBooleanToSharedPreference(
                        "USER_SUBSCRIBE", false
                    )
                    viewModel.preferencesHelper.writeBooleanToSharedPreference(
                        "IS_ACTION_NEEDED", false
                    )
                }
            }
        }

        vBinding.apply {
            // The content is fetched by ID whenever the reel is opened with one (a content page,
            // home's DocuBytes row). Otherwise it arrives through the "KEY_STORY_DATA" argument,
            // and nothing here starts the player for that case until onResume calls restartPlayer.
            if (strContentId.notNullBoolean()) {
                viewModel.getDocubyteContent(
                    strContentId!!
                )
            }
            ivThumbnail.setOnClickListener(this@DocuByteReelsFragment)
            ivMute.setOnClickListener(this@DocuByteReelsFragment)
            ivLike.setOnClickListener(this@DocuByteReelsFragment)
            ivShare.setOnClickListener(this@DocuByteReelsFragment)
            ivWatchlist.setOnClickListener(this@DocuByteReelsFragment)
            viewPrevious.setOnClickListener(this@DocuByteReelsFragment)
            viewNext.setOnClickListener(this@DocuByteReelsFragment)
            // Touch listeners run before the click listeners on the same views, which lets a long
            // press pause the clip without also skipping.
            viewPrevious.setOnTouchListener(onTouchListener)
            viewNext.setOnTouchListener(onTouchListener)
        }

    }

    /**
     * Logs every response as pretty-printed JSON with nulls included, then handles only the
     * DocuBytes content call.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", Response:" +
                    GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting()
                        .create()
                        .toJson(networkState.serviceResult)
        )
        when (networkState.api) {
            "https://api.streamapp.example/v2/contents/docubytes" -> {
                networkState.apply {
                    // The cast assumes this call always returns a DocuByteContentModel.
                    val model = serviceResult as DocuByteContentModel
                    when (model.success.getStates()) {
                        is ResponseStates.success -> {
                            val contentData = model.contents
                            if (contentData != null) {
                                // An empty list keeps the reel from arguments; initializePlayer
                                // still runs in that case.
                                if (contentData.isNotEmpty()) {
                                    docuByteContent = contentData[0]
                                }
                                initializePlayer()
                            }
                        }

                        is ResponseStates.failure -> {
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    /**
     * The view is matched by identity against the binding's views, so one handler serves all
     * registered buttons.
     */
    override fun onClick(view: View?) {
        view?.hideKeyboard()
        ConstantFunctions.isDoubleClick(view)
        when (view) {
            vBinding.ivMute -> {
                // The mute flag is static, so the choice carries over to every later reel and is
                // reapplied in prepareMedia.
                if (Constants.StaticVariables.isAudioMuted) {
                    Constants.StaticVariables.isAudioMuted = false
                    vBinding.ivMute.setImageResource(R.drawable.ic_unmute)
                    vBinding.tvMute.text = baseActivity.getString(R.string.mute)
                    exoPlayer?.volume = 1f
                } else {
                    Constants.StaticVariables.isAudioMuted = true
                    vBinding.ivMute.setImageResource(R.drawable.ic_mute)
                    vBinding.tvMute.text = baseActivity.getString(R.string.unmute)
                    exoPlayer?.volume = 0f
                }
            }

            vBinding.ivLike -> {
                // Icon and flag change before the request is sent and do not depend on its result.
                if (ConstantFunctions.isLoggedIn) {
                    if (!isFavorite) {
                        isFavorite = true
                        vBinding.ivLike.setImageResource(R.drawable.ic_fill_favourite)
                        callFavoritesAPI("add")
                    } else {
                        isFavorite = false
                        vBinding.ivLike.setImageResource(R.drawable.ic_favourite)
                        callFavoritesAPI("delete")
                    }
                } else {
                    // Not logged in: the action is replaced by the login dialog and no state
                    // changes.
                    LoginDialogFragment.newInstance(Bundle()).show((baseActivity.supportFragmentManager), "")
                }
            }

            vBinding.ivShare -> {
                docuByteContent?.apply {
                    val slug = slug
                    val title = title
                    // Shares only when both title and slug pass the notNullBoolean check; the text
                    // is the title, a newline and a link built from the slug.
                    if (title.notNullBoolean() && slug.notNullBoolean()) {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            title + "\nhttps://share.stream-app.example/" + slug
                        )
                        startActivity(Intent.createChooser(intent, "Share Link"))
                    }
                }
            }

            vBinding.ivWatchlist -> {
                if (ConstantFunctions.isLoggedIn) {
                    if (isContentWatched) {
                        isContentWatched = false
                        vBinding.ivWatchlist.setImageResource(R.drawable.ic_watchlist)
                        baseActivity.showtoast(baseActivity.getString(R.string.removed_from_watchlist))
                        callWatchLaterAPI("delete")
                    } else {
                        isContentWatched = true
                        vBinding.ivWatchlist.setImageResource(R.drawable.ic_watchlist_added)
                        baseActivity.showtoast(baseActivity.getString(R.string.added_to_watchlist))
                        callWatchLaterAPI("add")
                    }
                } else {
                    LoginDialogFragment.newInstance(Bundle()).show((baseActivity.supportFragmentManager), "")
                }
            }

            vBinding.viewPrevious -> {
                vBinding.storiesProgressView.reverse()
            }

            vBinding.viewNext -> {
                vBinding.storiesProgressView.skip()
            }

            vBinding.ivThumbnail -> {
                docuByteContent?.apply {
                    val args = Bundle()
                    // The detail screen receives the content ID and slug of the reel currently
                    // shown.
                    args.putString("DOC_CONTENT_ID", strContentId)
                    args.putString("DOC_CONTENT_SLUG", slug)
                    openFragment(Pair(ContentDetailFragment.newInstance(args), false), 2)

                }
            }
        }
    }

    /**
     * Sends a favourites update with the given action ("add" or "delete") for the current reel's
     * ID; does nothing while no content is loaded.
     */
    private fun callFavoritesAPI(type: String) {
        docuByteContent?.run {
            val listArray = ArrayList<Int>()
            // A null ID leaves the list empty, so the request is still sent with no content IDs.
            val id = ID.notNullInt()
            if (id != null) listArray.add(
                id
            )
            viewModel.apply {
                getFavouriteContent(
                    UpdateProfileRequest(
                        ConstantFunctions.userId,
                        ConstantFunctions.sessionId,
                        action = type,
                        content_id = listArray,
                    )
                )
            }
        }
    }

    /**
     * Same request shape as callFavoritesAPI, sent to the watch-later endpoint for the current
     * reel.
     */
    private fun callWatchLaterAPI(type: String) {
        docuByteContent?.run {
            val listArray = ArrayList<Int>()
            val id = ID.notNullInt()
            if (id != null) listArray.add(
                id
            )
            viewModel.apply {
                getContentWatchedLater(
                    UpdateProfileRequest(
                        ConstantFunctions.userId,
                        ConstantFunctions.sessionId,
                        action = type,
                        content_id = listArray
                    )
                )
            }
        }
    }

    /**
     * Fills the overlay from docuByteContent, syncs like and watchlist state, starts the clip for
     * intContentNo and wires the progress bar; does nothing while no content is loaded.
     */
    private fun initializePlayer() {

        docuByteContent?.apply {
            // Overwrites the argument ID with the loaded content's ID, which the details screen
            // and tracking then use.
            strContentId = ID.toString()
            // Tracking is sent only when the content has a duration; it runs again each time
            // initializePlayer runs, including after a resume.
            duration?.let {
                setPlayTracking(
                    ConstantFunctions.userId,
                    ConstantFunctions.sessionId,
                    it,
                    strContentId.toString(),
                    title.toString(),
                    "docubyte"
                )
            }
            val imageURL = thumbnail_image2?.original.notNull()
            if (imageURL != null) {
                vBinding.ivBanner.loadImage(
                    imageURL,
                    R.drawable.placeholder_rectangle
                )
            } else {
                vBinding.ivBanner.setImageResource(R.drawable.placeholder_rectangle)
            }

            val imageURLSquare = thumbnail_image2?.original.notNull()
            if (imageURLSquare != null) {
                vBinding.ivThumbnail.loadImage(imageURLSquare, R.drawable.placeholder_cube)
            } else {
                vBinding.ivThumbnail.setImageResource(R.drawable.placeholder_cube)
            }

            val imageURLTitle = title_image?.original.notNull()
            if (imageURLTitle != null) {
                vBinding.ivContentTitle.loadImage(imageURLTitle, R.drawable.placeholder_special)
            } else {
                vBinding.ivContentTitle.setImageResource(R.drawable.placeholder_special)
            }

            val title = title.notNull()
            if (title != null) {
                vBinding.tvTitle.text = title
                vBinding.tvTitle.visible()
            }
            val genres = genres.notNull()
            if (genres != null) {
                vBinding.tvTopics.text = genres
                vBinding.tvTopics.visible()
            }
            val age_restriction = age_restriction.notNull()
            if (age_restriction != null) {
                vBinding.tvAgeRes.text = age_restriction
                vBinding.tvAgeRes.visible()
            }

            // Local flags are reset from the server values so later taps toggle from the right
            // starting state.
            if (isFavourite == true) {
                isFavorite = true
                vBinding.ivLike.setImageResource(R.drawable.ic_fill_favourite)
            } else {
                isFavorite = false
                vBinding.ivLike.setImageResource(R.drawable.ic_favourite)
            }

            if (isWatchList == true) {
                isContentWatched = true
                vBinding.ivWatchlist.setImageResource(R.drawable.ic_watchlist_added)
            } else {
                isContentWatched = false
                vBinding.ivWatchlist.setImageResource(R.drawable.ic_watchlist)
            }
            // The listener is attached after the media is prepared; this still comes before the
            // asynchronous ready callback that starts the progress bar.
            setStoryView(intContentNo)
            vBinding.storiesProgressView.setStoriesCount(STORIES_COUNT)
            vBinding.storiesProgressView.setStoriesListener(this@DocuByteReelsFragment)
        }
    }

    /**
     * Builds a play tracking request with device details, including user and session only when
     * both are usable; any exception is logged and swallowed.
     */
    private fun setPlayTracking(userId: Int, sessionId: String, duration: Int, contentId: String, title: String, contentType: String) {
        try {
            // duration arrives in milliseconds; tracking is sent in whole seconds
            var positionSeconds = duration / 1000
            // Integer division truncates toward zero: 95000 gives 95, 1999 gives 1, and -3000
            // gives -3, which abs turns into 3.
            if (positionSeconds < 0) {
                positionSeconds = abs(positionSeconds)
            }
            if (userId.notNullIntBoolean() && sessionId.notNullBoolean()) {
                viewModel.setPlayTracking(
                    PlayTrackingRequest(
                        user_id = userId.toString(),
                        session_id = sessionId,
                        duration = positionSeconds.toString(),
                        content_id = contentId,
                        title = title,
                        type = contentType,
                        country = ConstantFunctions.getRegion(),
                        os_version = Build.VERSION.SDK_INT,
                        app_version = "1.1.121",
                        brand = Build.BRAND,
                        model = Build.MODEL,
                    )
                )
            } else {
                // Anonymous request: same fields without user and session IDs.
                viewModel.setPlayTracking(
                    PlayTrackingRequest(
                        duration = positionSeconds.toString(),
                        content_id = contentId,
                        title = title,
                        type = contentType,
                        country = ConstantFunctions.getRegion(),
                        os_version = Build.VERSION.SDK_INT,
                        app_version = "1.1.121",
                        brand = Build.BRAND,
                        model = Build.MODEL,
                    )
                )
            }
        } catch (e: Exception) {
            LogWriter.log(getTAG(), "setPlayTracking Exception: " + e)
        }
    }

    /**
     * Maps the clip index to a vertical preview URL and plays it; a null or empty URL leaves the
     * player untouched.
     */
    private fun setStoryView(contentNo: Int) {
        docuByteContent?.apply {
            LogWriter.log(getTAG(), "setStoryView contentNo: " + contentNo)
            // Reaching the second or third clip marks the reel as seen for logged-in users
            when (contentNo) {
                // Index 1 plays the second preview URL.
                1 -> {
                    storyURL = preview_url_vertical?.preview_url2_vertical
                    storyURL.notNull()?.let {
                        prepareMedia(it)
                        if (ConstantFunctions.isLoggedIn) {
                            docubytesSeenReel(this)
                        }
                    }

                }
                2 -> {
                    storyURL = preview_url_vertical?.preview_url3_vertical
                    storyURL.notNull()?.let {
                        prepareMedia(it)
                        if (ConstantFunctions.isLoggedIn) {
                            docubytesSeenReel(this)
                        }
                    }
                }
                else -> {
                    storyURL = preview_url_vertical?.preview_url1_vertical
                    storyURL.notNull()?.let { prepareMedia(it) }
                }
            }

        }
    }

    /**
     * Reports the reel's ID with action "add" to the seen-content endpoint; an absent ID sends an
     * empty list.
     */
    private fun docubytesSeenReel(_docuByteContent: DocuByteContent) {
        val listArray = ArrayList<Int>()
        val id = _docuByteContent.ID
        if (id != null) listArray.add(id)
        viewModel.apply {
            getDocubyteSeenContent(
                UpdateProfileRequest(
                    ConstantFunctions.userId,
                    ConstantFunctions.sessionId,
                    action = "add",
                    content_id = listArray
                )
            )
        }
    }

    private var storyURL: String? = ""

    /**
     * Lazy because it needs the attached activity; it is computed on first player build.
     */
    private val userAgent: String by lazy {
        Util.getUserAgent(baseActivity, getString(R.string.app_name))
    }

    /**
     * Reuses or builds the player, attaches it to the view, applies the global mute state and
     * starts the HLS clip looping.
     */
    private fun prepareMedia(videoURL: String) {
        exoPlayer = getExoPlayer()
        vBinding.playerView.player = exoPlayer
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoURL))
        // Fails with an exception if cacheDataSourceFactory was not built; getExoPlayer builds it
        // whenever it creates a player.
        val videoSource: MediaSource =
            HlsMediaSource.Factory(cacheDataSourceFactory!!).createMediaSource(mediaItem)
        if (Constants.StaticVariables.isAudioMuted) {
            exoPlayer?.volume = 0f
            vBinding.ivMute.setImageResource(R.drawable.ic_mute)
            vBinding.tvMute.text = baseActivity.getString(R.string.unmute)
        } else {
            exoPlayer?.volume = 1f
            vBinding.ivMute.setImageResource(R.drawable.ic_unmute)
            vBinding.tvMute.text = baseActivity.getString(R.string.mute)
        }
        exoPlayer?.setMediaSource(videoSource)
        // REPEAT_MODE_ONE loops the clip; moving on is driven by the progress bar, not by the
        // media ending.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        // Added on every prepareMedia call, so a player reused across clips collects one
        // registration per call.
        exoPlayer?.addListener(playerCallback)
    }

    private val playerCallback: Player.Listener = object : Player.Listener {
        // On each transition to ready, the bar segment takes the clip's length in milliseconds and
        // the bar starts at the current index.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            if (playbackState == Player.STATE_READY) {
                exoPlayer?.apply {
                    val duration = duration
                    vBinding.storiesProgressView.setStoryDuration(duration)
                }
                // Indices 0 to 2 match the three segments; index 3 or more starts nothing.
                if (intContentNo < 3) {
                    vBinding.storiesProgressView.startStories(intContentNo)
                }
            }
        }
    }

    /**
     * Creates the player and an HTTP source sending the app user agent and an extra "access"
     * header, read through the shared cache.
     */
    private fun prepareVideoPlayer() {
        exoPlayer = ExoPlayer.Builder(baseActivity).build()
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory().setDefaultRequestProperties(
            mapOf(
                "User-Agent" to userAgent, "access" to "allow"
            )
        )
        // A null write sink factory means fetched data is not written to the cache, which is only
        // read from.
        cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache!!)
            .setUpstreamDataSourceFactory(defaultHttpDataSourceFactory).setCacheWriteDataSinkFactory(null)
    }

    /**
     * Builds both the player and the cache data source factory when no player exists, which
     * prepareMedia relies on.
     */
    private fun getExoPlayer(): ExoPlayer? {
        if (exoPlayer == null) {
            prepareVideoPlayer()

        }
        return exoPlayer
    }

    /**
     * Releasing on pause frees the decoder; onResume sees the null player and rebuilds through
     * restartPlayer.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun pauseVideo() {
        exoPlayer?.playWhenReady = false
    }

    /**
     * Logs a screen view, then either resumes an existing player or rebuilds playback from the
     * current content.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.logFirebaseEvent(
            baseActivity,
            "screen_view",
            Bundle().apply {
                putString("screen_name", AnalyticsEventName.DocubytesScreen.toString())
            }
        )
        if (exoPlayer != null) {
            exoPlayer?.let {
                it.playWhenReady = true
            }
        } else {
            restartPlayer()
        }
    }

    /**
     * With no player, the whole overlay and clip setup runs again from initializePlayer; otherwise
     * the current clip restarts from its default position.
     */
    private fun restartPlayer() {
        if (exoPlayer == null) {
            initializePlayer()
        } else {
            exoPlayer?.let {
                it.seekToDefaultPosition()
                it.playWhenReady = true
            }
        }
    }

    private var pressTime: Long = 0L
    /**
     * Hold threshold in milliseconds separating a tap from a press-and-hold.
     */
    private var limit = 500L

    // Holding pauses the story; a release after a long hold is consumed so it is not treated as a tap
    private val onTouchListener = View.OnTouchListener { v: View?, event: MotionEvent ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                vBinding.storiesProgressView.pause()
                return@OnTouchListener false
            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                vBinding.storiesProgressView.resume()
                // A true result consumes the release so no click fires: down at 1000 and up at
                // 1700 gives 700 > 500, which only resumes; up at 1200 gives 200, so the tap
                // reaches onClick and skips or reverses.
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    /**
     * Advances the index before playing, so from clip 0 the bar's next plays index 1, the second
     * preview URL.
     */
    override fun onNext() {
        setStoryView(++intContentNo)
    }

    override fun onPrev() {
        // Guards the first clip: at index 0, going back leaves the index and playback unchanged.
        if ((intContentNo - 1) < 0) return
        setStoryView(--intContentNo)
    }

    /**
     * Called after the last segment: notifies the host, leaves the screen when opened from a
     * content page, and stops playback without releasing the player.
     */
    override fun onComplete() {
        getPositionDocubytes.getPosition()
        if (isFromContentPage == true) {
            goBack()
        }
        pauseVideo()
    }

    /**
     * Nulling the field after release makes getExoPlayer build a fresh player and makes onResume
     * take the restart path.
     */
    private fun releasePlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }
}
