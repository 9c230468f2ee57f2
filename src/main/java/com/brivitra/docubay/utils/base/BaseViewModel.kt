package com.brivitra.docubay.utils.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.data.provider.DeviceDetailProvider
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.data.remote.RemoteRepository
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import javax.inject.Inject

/**
 * Parent of the new generation's view models. Every request of a view model reports through the
 * one network_state; the screen's base class observes it and hands each value to its
 * handleNetwork* callbacks, so a Success carries the endpoint string the screen compares.
 */
abstract class BaseViewModel(private val dataManager: AppDataManager) : ViewModel() {

    /**
     * Set after construction by BaseViewModel_MembersInjector, which every *_Factory calls.
     */
    @Inject
    lateinit var deviceDetail: DeviceDetailProvider

    /**
     * Every request of this view model reports here, so the endpoint in each value is the only
     * thing that tells the screen which request it belongs to.
     */
    val network_state: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Read both as a property and as getRemoteRepository() by the view models.
     */
    @get:JvmName("remoteRepositoryValue")
    val remoteRepository: RemoteRepository
        get() = dataManager.remoteRepository

    /**
     * The property's getter has another JVM name, so this function can keep the signature
     * getRemoteRepository() without a clash.
     */
    fun getRemoteRepository(): RemoteRepository = remoteRepository

    /**
     * Read both as a property and as getPreferencesHelper() by the screens.
     */
    @get:JvmName("preferencesHelperValue")
    val preferencesHelper: AppPreferencesHelper
        get() = dataManager.appPreferencesHelper

    fun getPreferencesHelper(): AppPreferencesHelper = preferencesHelper

    /**
     * A property named TAG would otherwise compile to getTAG() as well, so the property below is
     * given another JVM name.
     */
    abstract fun getTAG(): String

    @get:JvmName("tagValue")
    val TAG: String
        get() = getTAG()

    /**
     * Tells onResult whether the device has a network that reaches the internet, as the
     * no-internet screens' retry buttons ask.
     */
    fun checkInternetAccess(context: Context, onResult: (Boolean) -> Unit) {
        // Any null along the way (no service, no active network, no capabilities) gives false. The
        // callback runs at once on the caller's thread.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only the capability is checked, not that the network was validated, so a captive portal
        // can still give true.
        onResult(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }

    /* region cast: the screens of this generation keep their cast session in the view model */
    enum class PlaybackLocation { LOCAL, REMOTE }

    enum class PlaybackState { PLAYING, PAUSED, BUFFERING, IDLE }

    /**
     * The getter and setter are renamed so that getCastContext and setCastContext can exist with
     * the same signatures.
     */
    @get:JvmName("castContextValue")
    @set:JvmName("castContextValue")
    var castContext: CastContext? = null

    fun getCastContext(): CastContext? = castContext

    fun setCastContext(context: CastContext?) {
        castContext = context
    }

    @get:JvmName("castSessionValue")
    @set:JvmName("castSessionValue")
    var castSession: CastSession? = null

    fun getCastSession(): CastSession? = castSession

    fun setCastSession(session: CastSession?) {
        castSession = session
    }

    /**
     * Follows the receiver's player state once remote media is loaded.
     */
    @get:JvmName("playbackStateValue")
    var playbackState: PlaybackState = PlaybackState.IDLE
        /**
         * Only the media callback and onCastDisconnected change it.
         */
        private set

    fun getPlaybackState(): PlaybackState = playbackState

    private var playbackLocation: PlaybackLocation = PlaybackLocation.LOCAL

    /**
     * Set by setUpCastListener; the screen registers it with the cast context's session manager.
     */
    var sessionManagerListener: SessionManagerListener<CastSession>? = null
        private set

    /**
     * castSession is read when each update arrives. LOADING counts as BUFFERING, and IDLE, unknown
     * states or no session all give IDLE.
     */
    private val remoteMediaClientCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            playbackState = when (castSession?.remoteMediaClient?.playerState) {
                MediaStatus.PLAYER_STATE_PLAYING -> PlaybackState.PLAYING
                MediaStatus.PLAYER_STATE_PAUSED -> PlaybackState.PAUSED
                MediaStatus.PLAYER_STATE_BUFFERING, MediaStatus.PLAYER_STATE_LOADING -> PlaybackState.BUFFERING
                else -> PlaybackState.IDLE
            }
        }
    }

    /**
     * A started or resumed session becomes castSession and moves playback to the receiver; an
     * ended or failed one moves it back to this device.
     */
    fun setUpCastListener() {
        // Each call makes a new listener object, so the screen has to register it after this call.
        sessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionStarted(session: CastSession, sessionId: String) = onCastConnected(session)
            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = onCastConnected(session)
            override fun onSessionEnded(session: CastSession, error: Int) = onCastDisconnected()
            override fun onSessionStartFailed(session: CastSession, error: Int) = onCastDisconnected()
            override fun onSessionResumeFailed(session: CastSession, error: Int) = onCastDisconnected()
            // These are ignored, so a suspended session keeps castSession and the REMOTE location
            // until it ends or fails.
            override fun onSessionStarting(session: CastSession) {}
            override fun onSessionEnding(session: CastSession) {}
            override fun onSessionResuming(session: CastSession, sessionId: String) {}
            override fun onSessionSuspended(session: CastSession, reason: Int) {}
        }
    }

    /**
     * The media callback is not registered here but in loadRemoteMedia, so playbackState does not
     * change until media is loaded.
     */
    private fun onCastConnected(session: CastSession) {
        castSession = session
        updatePlaybackLocation(PlaybackLocation.REMOTE)
    }

    private fun onCastDisconnected() {
        // This has to come before castSession is cleared, because afterwards the client can no
        // longer be reached.
        castSession?.remoteMediaClient?.unregisterCallback(remoteMediaClientCallback)
        castSession = null
        playbackState = PlaybackState.IDLE
        updatePlaybackLocation(PlaybackLocation.LOCAL)
    }

    /**
     * Anything other than REMOTE is kept as LOCAL.
     */
    fun updatePlaybackLocation(location: PlaybackLocation) {
        playbackLocation = if (location == PlaybackLocation.REMOTE) location else PlaybackLocation.LOCAL
    }

    /**
     * Loads mContentUrl on the receiver of the current cast session, with the title, a second line
     * (mUrlOrVideoID), the poster and, when given, the subtitle file as a text track. Without a
     * session nothing is loaded.
     */
    fun loadRemoteMedia(
        mTitle: String?,
        mUrlOrVideoID: String?,
        mPosterUrl: String?,
        mContentUrl: String,
        mSubTitle: String?
    ) {
        // Returns without loading when there is no session or the session has no remote media
        // client.
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        mTitle?.let { metadata.putString(MediaMetadata.KEY_TITLE, it) }
        mUrlOrVideoID?.let { metadata.putString(MediaMetadata.KEY_SUBTITLE, it) }
        mPosterUrl?.let { metadata.addImage(WebImage(Uri.parse(it))) }
        // An empty subtitle path is treated like null, and a null list sends no tracks.
        val tracks = mSubTitle?.takeIf { it.isNotEmpty() }?.let {
            // One text track with id 1. The load request sets no active track ids.
            listOf(
                MediaTrack.Builder(1, MediaTrack.TYPE_TEXT)
                    .setName("English")
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(it)
                    .setLanguage("en")
                    .build()
            )
        }
        // The buffered stream type is for content with a known length, not live streams.
        val mediaInfo = MediaInfo.Builder(mContentUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .setMediaTracks(tracks)
            .build()
        // Unregistered first, so repeated loads keep one callback.
        remoteMediaClient.unregisterCallback(remoteMediaClientCallback)
        remoteMediaClient.registerCallback(remoteMediaClientCallback)
        // With autoplay set, playback starts on the receiver as soon as the media loads, replacing
        // what was playing there.
        remoteMediaClient.load(MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).build())
    }
    /* endregion */
}
