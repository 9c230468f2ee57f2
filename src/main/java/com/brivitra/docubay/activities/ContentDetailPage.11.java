package com.brivitra.docubay.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.Docubytes_ContentAdapter;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public class ContentDetailPage extends AppCompatActivity implements
        VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI,
        VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnErrorListener {

    Docubytes_ContentAdapter docubytesRecyclerAdapter;
    Content contentData;
    RelativeLayout imagePreview;
    ImageView thumbnail;
    double current_position;


    RootClass playUrlObj;
    private boolean isFullScreen = false;
    private boolean isTvHideClicked = false;
    private boolean setThumbnail = false;

    private JWPlayerView mPlayerView;

    private RelativeLayout rljwplayer,rlNextContent;

    //chromecast

    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    private PlaybackLocation mLocation;
    private PlaybackState mPlaybackState;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastStateListener mCastStateListener;
    private CastContext mCastContext;
    String videoType="PROMO";
    double userDuration = 0.00;
    private String nextEpisodeslug;
    private double nextEpisodeUserDuration;

    Handler handler = new Handler();
    private Runnable runnable;
    private ScheduledExecutorService scheduler;

    // Switches the download icon once a download reports completion
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "completed" action changes the download icon; other intents reaching this
            // receiver are ignored.
            if (intent != null && intent.getAction().equals("completed")) {
                download.setImageResource(R.drawable.download_clicked);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        loadingView(false);
        getIntent().getData();
        // The position is captured before the player is resumed, so the resume event and the seek
        // below use where playback stopped, not where it restarts.
        current_position = mPlayerView.getPosition();
        // The receiver is registered here and unregistered in onPause, so the two calls must stay
        // paired across the resume/pause cycle.
        registerReceiver(broadcastReceiver, new IntentFilter("completed"));
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
            Log.e("ContentDetailPage", googleApiAvailability.getErrorString(resultCode));
            // Besides the SUCCESS code, an error string of "success" is also accepted, so either
            // signal turns on the cast setup.
            if (resultCode == ConnectionResult.SUCCESS || googleApiAvailability.getErrorString(resultCode).equalsIgnoreCase("success")) {
                setUpChromecast();
                // The session listener is added on every resume; onDestroy removes it, so it must
                // stay registered for the page's whole visible life.
                mCastContext.getSessionManager().addSessionManagerListener(
                        mSessionManagerListener, CastSession.class);
                // With a connected cast session, playback is handed to the remote device and the
                // local resume and analytics below are skipped.
                if (mCastSession != null && mCastSession.isConnected()) {
                    updatePlaybackLocation(PlaybackLocation.REMOTE);
                } else {
                    // A nonzero position means playback had already started before the pause; only
                    // then is a resume event recorded and the previous spot restored.
                    if (mPlayerView.getPosition() != 0){
                        mPlayerView.onResume();
                        userDuration = current_position;

                        HashMap<String, Object> userResumeData = new HashMap<>();
                        userResumeData.put(PropertyNames.Title.toString(), contentData.getTitle());
                        userResumeData.put(PropertyNames.CTResumeDuration.toString(), current_position);
                        userResumeData.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
                        userResumeData.put(PropertyNames.ContentType.toString(), contentData.getContentType());
                        userResumeData.put(PropertyNames.Genres.toString(), contentData.getGenres());
                        userResumeData.put(PropertyNames.ContentID.toString(),contentData.getID());
                        String bayName = "";
                        // The bay name is the first assigned genre's name; it stays empty when the
                        // list is null or has no entries.
                        if (contentData.getGenresAssign()!=null&&contentData.getGenresAssign().length!=0){
                            bayName =contentData.getGenresAssign()[0].getName();
                        }
                        userResumeData.put(PropertyNames.Bay.toString(),bayName);
                        userResumeData.put(PropertyNames.Language.toString(),contentData.getLanguage());
                        userResumeData.put(PropertyNames.ContentProvider.toString(),contentData.getContent_provider());
                        userResumeData.put(PropertyNames.PublishStartDate.toString(),contentData.getPublishStartDate());
                        userResumeData.put(PropertyNames.Duration.toString(),contentData.getDuration());
                        CleverTapManager.getInstance().recordEvent(EventName.CTResume, null, userResumeData,getApplicationContext());
                        // When the thumbnail flag is set, a synthetic time event is replayed at
                        // the saved position and the thumbnail is dimmed to 0.1 alpha and reloaded
                        // over the player.
                        if (setThumbnail){
                            onTime(new TimeEvent(current_position,0.0));
                            thumbnail.setAlpha(0.1f);
                            // The original thumbnail image is loaded only when it is present and
                            // non-empty; otherwise the placeholder is shown directly.
                            if (contentData.getThumbnail_image1()!=null && contentData.getThumbnail_image1().getOriginal()!=null && !contentData.getThumbnail_image1().getOriginal().isEmpty()) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
                                        .error(getResources().getDrawable(R.drawable.placeholder_special));
                                Glide.with(this)
                                        .load(contentData.getThumbnail_image1().getOriginal())
                                        .apply(options)
                                        .into(thumbnail);
                            }else {
                                thumbnail.setImageResource(R.drawable.placeholder_special);
                            }
                        }else {
                            setplaystatus(current_position);
                        }

                    }else {
                        mPlayerView.onResume();
                        updatePlaybackLocation(PlaybackLocation.LOCAL);
                    }
                    // The adapter may not exist yet on resume, so it is null-checked before its
                    // progress circles are refreshed.
                    if (docubytesRecyclerAdapter!=null){
                        docubytesRecyclerAdapter.updateCircle(this);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.getInstance().trackScreenView("Content Detail Page");
        Log.d("lifecycle", "onResume invoked");
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
        mPlayerView.onPause();
        // Leaving fullscreen on pause keeps the page from coming back in a fullscreen player
        // state.
        if (mPlayerView.getFullscreen()) {
            mPlayerView.setFullscreen(false, false);
        }
        try {
            // The scheduler is stopped on pause and again in onDestroy; the shutdown check lets
            // either call run first without failing.
            if (scheduler!=null && !scheduler.isShutdown()) {
                scheduler.shutdownNow();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.d("lifecycle", "onPause invoked");

    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlayerView.stop();
        Log.d("lifecycle", "onStop invoked");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("lifecycle", "onRestart invoked");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ContentDetailPage", "onDestroy: ");

        if (mPlayerView != null) {
            // The final position is saved as unfinished tracking before the player is torn down,
            // while the position can still be read.
            setplaytracking(mPlayerView.getPosition(), false);
            mPlayerView.pause();
            mPlayerView.stop();
            mPlayerView.onStop();
            mPlayerView.onDestroy();
            mPlayerView.destroySurface();
            mPlayerView.removeOnFullscreenListener(this);
            mPlayerView.removeOnReadyListener(this);
            mPlayerView.removeOnPauseListener(this);
            mPlayerView.removeOnPlayListener(this);
            mPlayerView.removeOnCompleteListener(this);
            mPlayerView.removeOnSeekedListener(this);
            mPlayerView.removeOnSeekListener(this);
            mPlayerView.removeOnErrorListener(this);

        }

        try {
            if (scheduler!=null && !scheduler.isShutdown()) {
                scheduler.shutdownNow();
            }

            // Remote listeners are removed only while the session is connected, since the remote
            // client is only reached through a live session.
            if (mCastSession != null && mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().removeProgressListener(mPregressLissner);
                mCastSession.getRemoteMediaClient().removeListener(mRemoteMediaClientListener);
            }
            mCastContext.removeCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            // Clearing every queued callback on the handler stops delayed work from touching this
            // page after it is destroyed.
            if (handler != null && runnable != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The shared first-play flag is reset so the next detail page starts from a fresh state.
        Global_variables.isPlayingFirst = false;
        Log.d("lifecycle", "onDestroy invoked");
    }

    private RemoteMediaClient.ProgressListener mPregressLissner = new RemoteMediaClient.ProgressListener() {
        @Override
        public void onProgressUpdated(long l, long l1) {
        }
    };

//-------------------------------------------------------------------Player overrides--------------------------------------------------------------------


    @Override
    public void onConfigurationChanged(Configuration newConfig){
        //Let the player handle orientation changes.
        if (mPlayerView.getVisibility() == View.VISIBLE) {
            boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            mPlayerView.setFullscreen(landscape, true);
            super.onConfigurationChanged(newConfig);
        }else {
            super.onConfigurationChanged(newConfig);
            // With the player hidden, the page is locked to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Global_variables.isPlayingFirst = false;
            // Back in fullscreen only leaves fullscreen and returns false; only back outside
            // fullscreen closes the page with the slide-down animation.
            if (mPlayerView.getFullscreen()) {
                mPlayerView.setFullscreen(false, false);
                return false;
            } else {
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onComplete(CompleteEvent completeEvent) {
        // The position is read once and passed to both status and tracking, so the two records
        // agree on the same value.
        double position = mPlayerView.getPosition();
        setplaystatus(position);
        setplaytracking(position, true);
        MyApplication.getInstance().trackEvent("JW Player Video", "Complete", "" + contentData.getTitle());
        HashMap<String, Object> props = new HashMap<>();
        props.put(PropertyNames.PlaybackType.toString(), "Streamed");
        props.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        props.put(PropertyNames.FinishedWatching.toString(), true);
        props.put(PropertyNames.UserAction.toString(), "COMPLETED");
        // The video type decides whether the watch event counts as a promo or a full video.
        if (videoType.equals("PROMO")){
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, props,getApplicationContext());
        }else {
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, props,getApplicationContext());
        }

        HashMap<String, Object> completeData = new HashMap<>();
        completeData.put(PropertyNames.Title.toString(), contentData.getTitle());
        completeData.put(PropertyNames.CTCompleteDuration.toString(), position);
        completeData.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        completeData.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        completeData.put(PropertyNames.Genres.toString(), contentData.getGenres());
        completeData.put(PropertyNames.ContentID.toString(),contentData.getID());
        String bayName = "";
        if (contentData.getGenresAssign()!=null&&contentData.getGenresAssign().length!=0){
            bayName =contentData.getGenresAssign()[0].getName();
        }
        completeData.put(PropertyNames.Bay.toString(),bayName);
        completeData.put(PropertyNames.Language.toString(),contentData.getLanguage());
        completeData.put(PropertyNames.ContentProvider.toString(),contentData.getContent_provider());
        completeData.put(PropertyNames.PublishStartDate.toString(),contentData.getPublishStartDate());
        completeData.put(PropertyNames.Duration.toString(),contentData.getDuration());
        CleverTapManager.getInstance().recordEvent(EventName.CTCompleted, null, completeData,getApplicationContext());
        // For an episode whose promo just finished, stop after the analytics above, so neither the
        // next-episode hop nor the preview swap happens.
        if(contentData!=null&&contentData.getContentType().equals("EPISODE")&&videoType.equals("PROMO"))return;
        rlNextContent.setVisibility(View.GONE);
        mPlaybackState = PlaybackState.IDLE;

        switch (mLocation) {
            case LOCAL:
                // Autoplay moves to the next episode only when a next slug is set and the TV-hide
                // flag is not set; otherwise the current content either closes into the preview or
                // reopens.
                if (nextEpisodeslug != null && !nextEpisodeslug.equals("") && !isTvHideClicked) {
                    // The current page is finished before the next one starts, so the back stack
                    // holds one detail page per autoplay chain instead of growing with every
                    // episode.
                    finish();
                    Intent intent = new Intent(this, ContentDetailPage.class);
                    intent.putExtra("slug", nextEpisodeslug);
                    intent.putExtra("user_duration", nextEpisodeUserDuration);
                    intent.putExtra("isAutoPlay", true);
                    intent.putExtra("continue", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // Clearing the slug keeps a second completion event on this instance from
                    // launching the next episode again.
                    nextEpisodeslug = "";
                } else {
                    if (!isFullScreen) {
                        mPlayerView.stop();
                        rljwplayer.setVisibility(View.GONE);
                        mPlayerView.setVisibility(View.GONE);
                        imagePreview.setVisibility(View.VISIBLE);
                    } else {
                        // Reopen the current content
                        finish();
                        Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                        intent.putExtra("slug", contentData.getSlug());
                        intent.putExtra("user_duration", nextEpisodeUserDuration);
                        intent.putExtra("isAutoPlay", true);
                        intent.putExtra("continue", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
                break;

            case REMOTE:
                // Chromecasting end media and call next episode


                if (nextEpisodeslug != null && !nextEpisodeslug.equals("") && !isTvHideClicked) {
                    finish();
                    Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                    intent.putExtra("slug", nextEpisodeslug);
                    intent.putExtra("user_duration", nextEpisodeUserDuration);
                    intent.putExtra("isAutoPlay", true);
                    intent.putExtra("continue", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    nextEpisodeslug = "";
                } else {
                    // The remote client can be absent even while a session exists, so it is
                    // checked before the cast playback is stopped.
                    if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {
                        mCastSession.getRemoteMediaClient().stop();
                    }

                    if (!isFullScreen) {
                        mPlayerView.stop();
                        rljwplayer.setVisibility(View.GONE);
                        mPlayerView.setVisibility(View.GONE);
                        imagePreview.setVisibility(View.VISIBLE);

                    } else {
                        // Reopen the current content
                        finish();
                        Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                        intent.putExtra("slug", contentData.getSlug());
                        intent.putExtra("user_duration", nextEpisodeUserDuration);
                        intent.putExtra("isAutoPlay", true);
                        intent.putExtra("continue", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);

                    }
                }
                break;
        }
    }




    @Override
    public void onCaptionsChanged(CaptionsChangedEvent captionsChangedEvent) {
        Log.e("CURRENTCAPTION", captionsChangedEvent.getCurrentTrack() + "");
        // The captions-off case logs "OFF" instead of indexing the subtitle array, because track 0
        // has no matching subtitle entry.
        if (captionsChangedEvent.getCurrentTrack() == 0){
            HashMap<String, Object> props = new HashMap<>();
            props.put(PropertyNames.PlaybackType.toString(), "Streamed");
            props.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
            props.put(PropertyNames.Subtitles.toString(), "OFF");
            props.put(PropertyNames.UserAction.toString(),"CAPTION CHANGED");
            if (videoType.equals("PROMO")){
                CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, props,getApplicationContext());
            }else {
                CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, props,getApplicationContext());
            }
        }else {
            HashMap<String, Object> props = new HashMap<>();
            props.put(PropertyNames.PlaybackType.toString(), "Streamed");
            props.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
            // Track 0 means captions off, so real tracks start at 1 and map to subtitle index
            // track - 1; for example track 2 reports the language of the second subtitle entry.
            props.put(PropertyNames.Subtitles.toString(), playUrlObj.getSubtitles()[captionsChangedEvent.getCurrentTrack() - 1].getLang());
            props.put(PropertyNames.UserAction.toString(),"CAPTION CHANGED");
            if (videoType.equals("PROMO")){
                CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, props,getApplicationContext());
            }else {
                CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, props,getApplicationContext());
            }
        }


    }


}
