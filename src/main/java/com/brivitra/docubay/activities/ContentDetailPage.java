/*
 * Shows one catalogue item's detail page and drives its playback, analytics and downloads.
 * getContent fetches the item by slug; when the response lists seasons, seasonArray becomes
 * non-empty and nearly every field is then read from the parent show (showDetailsData) instead of
 * the episode or movie (contentData). checkData posts addView to fill the views, and the play
 * buttons go through playURL and fetchPlayerUrl to loadExoPlayer, which starts a separate video
 * activity or loads the stream on a cast receiver. Player callbacks count watched seconds, report
 * position through setplaystatus and setplaytracking, and drive the next-content panels and the
 * preview lock screen.
 */
package com.brivitra.docubay.activities;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.adapters.Docubytes_ContentAdapter;
import com.brivitra.docubay.adapters.RecyclerAdapter;
import com.brivitra.docubay.fragments.EpisodeFragment;
import com.brivitra.docubay.managers.FragmentCommunicator;
import com.brivitra.docubay.managers.PlayTrackingManager;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.PreviewUrl;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.models.Subtitle;
import com.brivitra.docubay.models.VideoUrl;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.MySpanable;
import com.brivitra.docubay.utils.ThemeableMediaRouteDialogFactory;
import com.brivitra.docubay.utils.UserUpdater;
import com.brivitra.docubay.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.tabs.TabLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.configuration.SkinConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.CustomButtonClickEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import io.branch.indexing.BranchUniversalObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail page of a content item. Holds the playback-related fields, the cast and player
 * listeners, and the error-retry and seek handling.
 */
@SuppressWarnings("deprecation")
public class ContentDetailPage extends AppCompatActivity
        implements VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnCaptionsChangedListener,
        InternetHandler.TryAgainI,
        VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnErrorListener {

    private JWEventHandler mEventHandler;
    /**
     * Read by onApplicationConnected: the receiver is told to play after loading only when this
     * holds PLAYING or PAUSED. setUpChromecast, onComplete and a cast disconnect reset it to IDLE.
     */
    private PlaybackState mPlaybackState;
    /**
     * Overlay covering the 16:9 player area when playback is refused or stopped at the preview
     * limit; fetchPlayerUrl and onTime fill message_response and action_response and give
     * action_response its click handler before showing it.
     */
    RelativeLayout lockscreen;
    private CastContext mCastContext;
    private CastSession mCastSession;
    private CastStateListener mCastStateListener;
    /**
     * Single progress dialog owned by loadingView: null means none is shown, and loadingView puts
     * null back after dismissing so the next request creates a fresh one.
     */
    ProgressDialog loadingdialog = null;
    /**
     * Static so the static expand and collapse span in addClickablePartTextViewResizable can
     * restore the full text; getContent sets it to the show description for series and the content
     * description otherwise, so it holds the text of the most recently loaded page.
     */
    private static String newDescription;
    /**
     * chromecastButton is the working route button, shown to logged-in members when the item is
     * not releasing soon; chromecastButton1 is a plain image shown in the other cases, whose click
     * opens a sign-in or subscribe dialog instead of casting.
     */
    MediaRouteButton chromecastButton;
    ImageView chromecastButton1;
    private MenuItem mediaRouteMenuItem;
    LinearLayout llContentDescriptor;
    TextView txtSeperatorCategory;
    TextView txtContentCategory;
    TextView txtSeperatorContentDescriptor;
    TextView txtSeperatorPremium;
    /**
     * Show-level descriptors and category, copied from show_details on the UI thread and read in
     * place of contentData's values whenever seasonArray is non-empty.
     */
    private JSONArray showContentDescriptor;
    private String showContentCategory;

    /**
     * States used for the cast hand-over; see mPlaybackState.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    RelativeLayout relativeLayout;
    private SessionManager session;
    private final static String TAG = "ContentDetailPage";


    /**
     * Listener set through setUpdateEpisode; player callbacks pass true with the content ID from
     * onBuffer, onPlay and onReady, and false from the player pause event.
     */
    public interface UpdateEpisodeI {
        void updateStatus(boolean isPlaying, int id);
    }

    private LinearLayout llCast;

    /**
     * Created anew by setupCastListener on every setUpChromecast call, after the previous instance
     * has been removed from the session manager; onDestroy removes the last one.
     */
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * LOCAL means playback runs in the video activity started by loadExoPlayer; REMOTE means the
     * stream is loaded on the cast receiver through loadRemoteMedia. updatePlaybackLocation forces
     * LOCAL for users without a session or subscription.
     */
    public static enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    private PlaybackLocation mLocation;
    /**
     * Set from the type of the last playurl request that got a response: true for PROMO. A promo
     * broadcasts NOW_PLAYING with now_playing false and position 0, so listeners do not mark an
     * episode as playing.
     */
    private boolean isPromo;
    /**
     * Tracks the last fullscreen event; onTime uses it to choose between the in-player and the
     * inline next-content panel, and onComplete reopens the page instead of hiding the player when
     * it is true.
     */
    private boolean isFullScreen = false;
    int nextSeason;
    /**
     * Static copy of the last loaded content's ID, set in getContent, so other screens can read
     * which item this page shows.
     */
    public static int playingId;
    private WrapContentViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;
    private JWPlayerView mPlayerView;
    /**
     * Episode order of the loaded item, printed after E in the S x | E y labels.
     */
    public int currentEpisode;
    /**
     * Season label source; whenever it holds 0, labels and tracking titles use currentSeasonfirst
     * instead.
     */
    private int currentSeason;
    /**
     * Season number from the response's current_season; it also selects the first season tab,
     * which sits at index currentSeasonfirst - 1.
     */
    private int currentSeasonfirst;
    /**
     * Starts true and is set true again by addView; a related-item click sets it false, which
     * stops the network-retry runnable in onError from calling playURL for a page that is being
     * left.
     */
    private boolean isNextContentClicked = true;
    private ImageView imgNextEpisode;
    private RelativeLayout rlNextContent;
    /**
     * Single-thread scheduler created by loadPlayer and loadExoPlayer to call setplaystatus every
     * 15 seconds; setPage, onPause and onDestroy shut it down.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Resume position of the next item from next_content, passed as user_duration when the next
     * page is opened.
     */
    private double nextEpisodeUserDuration;
    /**
     * Reset to false at the start of each getContent response and set true only inside the UI
     * runnable that parses next_content; it gates the next-content panels and the autoplay click.
     */
    private boolean hasNextContent = false;
    /**
     * Set true when the response carries total_seasons; turns on season labels and description
     * collapsing, and makes checkData skip getRelatedContent because setupViewPager requests it
     * for series.
     */
    private boolean hasEpisode = false;
    int nextEpisode;
    /**
     * 0 after each loadRemoteMedia, 1 once the receiver has reported player state 2;
     * onStatusUpdated stops the remote client only while the flag is 1, so an idle report sent
     * before playback began does not stop it.
     */
    public int mIdleReason = 0;
    private UpdateEpisodeI updateEpisodeI;

    /**
     * Read once in onCreate from the telephony service.
     */
    String networkType;
    String networkProviderName;
    private boolean isNotMember = false;
    TelephonyManager telephonyManager;
    /**
     * Created with the activity on the main thread, so the retry runnable in onError runs on the
     * UI thread.
     */
    Handler handler = new Handler();
    private Runnable runnable;
    Timer timer = new Timer();

    ImageView backarrow;
    ImageView ivSearch;
    ImageView slash;
    ImageView share;
    ImageView thumbnail;
    TextView title;
    TextView description;

    private RelativeLayout rljwplayer;
    private boolean isTvHideClicked = false;
    /**
     * Shared debounce stamp for playBtn, watch_promo and playnow: a tap on any of them within 1000
     * ms of the last accepted tap on any of the three is dropped. Example: playnow accepted at
     * 5000 ms, so watch_promo at 5600 ms returns early.
     */
    private long mLastClickTime = 0;
    TextView playnow;
    Button playBtn;
    View playerDetails;
    NestedScrollView contentDetailView;
    RelativeLayout imagePreview;
    /**
     * Last known local player position in seconds, refreshed in onResume, onPlay and the player
     * pause event and sent with analytics events.
     */
    double current_position;
    ImageView favourite;
    ImageView watch_later;
    ImageView download;
    private IntroductoryOverlay mIntroductoryOverlay;
    /**
     * Rebuilt from each favourites and watch-later response; used only to decide whether the icon
     * shows the clicked state.
     */
    ArrayList<Integer> favouriteIds;
    ArrayList<Integer> watchLaterIds;

    /**
     * Set when a toggle fails with error code -1 (no connection); tryAgain then replays that click
     * instead of reloading the page.
     */
    private boolean isFavourite = false;
    private boolean isWatchlist = false;

    TextView tvHide;
    TextView tvAgeRestriction;
    TextView tvContentOrder;

    private ProgressBar prContent;
    /**
     * Set when the preview-limit lock screen is shown for codes 1023 or 1070; onResume then
     * re-applies the lock check and reloads the thumbnail instead of reporting play status.
     */
    private boolean setThumbnail = false;
    /**
     * Either PROMO or VIDEO; getContent's date check sets the default for the play button, and
     * each playurl response overwrites it with the requested type before the player starts.
     */
    String videoType = "PROMO";
    /**
     * Resume position in seconds. The intent value is replaced by the server's value in
     * getContent; fetchPlayerUrl passes it for VIDEO requests, and onPlay seeks to it once and
     * then clears it so later play events after a pause do not jump back.
     */
    double userDuration = 0;
    /**
     * From the continue extra; when true, getContent presses the play button itself once the item
     * is parsed.
     */
    private boolean isContinue = false;
    /**
     * Seek bookkeeping handed to PlayTrackingManager by recalculate, which then clears all three
     * values.
     */
    private double playerPosition = 0;
    private double playerOffset = 0;
    private boolean isSeeked = false;
    /**
     * URL last given to loadPlayer or loadExoPlayer; loadRemoteMedia does nothing while it is
     * empty, and buildMediaInfo builds the cast item from it.
     */
    private String playerVideoUrl = "";

    LinearLayout main_content;
    private String showDetailSlug;
    /**
     * Subtitles of the local player item, kept for buildMediaInfo; loadPlayer sets it only when
     * subtitles exist and setPage clears it.
     */
    private Subtitle[] videoSubtitles;
    int duration_min;
    private String showDetailTitle;
    private String showDetailShortDescription;
    private String showDetailDescription;


    private String showDetailAward;
    private String showDetailPreviewUrl1;
    private String showDetailPreviewUrl2;
    private String showDetailPreviewUrl3;


    private String showDetailAge;
    private String showDetailYear;
    private String showDetailPromoURL;
    private String showDetailFourk;
    private String showDetailPremium;
    private int showDetailDuration;
    /**
     * From the isAutoPlay extra; together with hasNextContent and an untouched hide link it makes
     * getContent press play.
     */
    private boolean isAutoPlay = false;
    /**
     * True when the publish start date is after today; the play button then always requests PROMO,
     * playnow and download are disabled, and the non-working cast image is shown.
     */
    private boolean isReleasingSoon = false;
    TextView recentbay_trayText;
    private Subtitle[] downloadSubtitles;
    private TextView txtEpisode;
    Docubytes_ContentAdapter docubytesRecyclerAdapter;
    ImageView txtPremium;
    ImageView txtfourk;
    private boolean hasPremiumTag = false;
    TextView genres;
    TextView director_name;
    TextView stars_name;
    TextView duration;
    TextView stars;
    TextView awards;
    TextView awards_name;
    TextView year;
    TextView age;
    TextView director;

    TextView docubytes;

    TextView watch_promo;


    TextView relesingDate;

    TextView txtseperator;
    ImageView playurl_img;
    TextView txtFree;
    /**
     * Parent show from show_details; set only when the response has that key, and read for title,
     * images, tracking and favourites whenever seasonArray is non-empty.
     */
    Content showDetailsData;
    String slug;

    /**
     * Last playurl or preview-url response; a non-zero error code in it makes onTime stop playback
     * past 120 seconds, and onCaptionsChanged reads its subtitle list.
     */
    RootClass playUrlObj;


    TextView nointernet;

    TextView action_response;
    RecyclerView docubytes_tray;
    LinearLayout docubytesLayout;
    TextView message_response;

    /**
     * Up to three preview tiles built per getContent response, each a minimal Content whose
     * content_type is preview_1, preview_2 or preview_3.
     */
    ArrayList<Content> preview_list;
    Content nextEpisodeData;
    private String nextEpisodeslug;

    Content contentData;
    /**
     * Related items in server order; the tray's click position indexes it directly.
     */
    ArrayList<Content> releatedArray;
    /**
     * Created empty in onCreate and refilled from total_seasons; a non-empty list is the test used
     * throughout to read show fields instead of content fields. A related-item click clears it.
     */
    ArrayList<Season> seasonArray;
    RecyclerView recentbay_tray, trendingbay_tray;
    RecyclerAdapter recyclerStdAdapter;
    FragmentCommunicator fragmentCommunicator;
    ShimmerFrameLayout shimmerFrameLayout;
    ImageView descriptorArrow;
    private Fragment fragment;

    /**
     * Registered for the completed action in onResume and unregistered in onPause, so the download
     * icon only updates while this page is in front.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("completed")) {
                download.setImageResource(com.brivitra.docubay.R.drawable.download_clicked);
            }
        }
    };

    public void setUpdateEpisode(UpdateEpisodeI updateEpisodeI){
        this.updateEpisodeI = updateEpisodeI;
    }

    /**
     * Seek start: isSeeking stops onTime counting played seconds while the user scrubs, and
     * isfirst keeps seekPosition at the position of the first seek event until onSeeked re-arms
     * it.
     */
    @Override
    public void onSeek(SeekEvent seekEvent) {
        if (mPlayerView != null && seekEvent != null) {
            isSeeking = true;
            if (isfirst) {
                isfirst = false;
                seekPosition = seekEvent.getPosition();
            }
            Log.d("ContentDetailPage",""+seekEvent.getPosition());
            Log.d("ContentDetailPage",""+seekEvent.getOffset());
        }
    }


    /**
     * Seek end: re-arms the first-seek capture and lets onTime count seconds again.
     */
    @Override
    public void onSeeked(SeekedEvent seekedEvent) {
        if (mPlayerView != null && seekedEvent != null) {
            isfirst = true;
            isSeeking = false;
            Log.d("ContentDetailPage",""+seekedEvent.getPosition());
        }
    }



    /**
     * Only player exceptions whose message contains internet start the retry loop; any other error
     * is ignored, and an exception raised inside the check is caught and logged.
     */
    @Override
    public void onError(ErrorEvent errorEvent) {
        try{
            if (errorEvent.getException() instanceof ExoPlaybackException) {
                if(errorEvent.getMessage().contains("internet")) {
                    // Keeps the position so the reloaded stream resumes where it stopped.
                    userDuration = mPlayerView.getPosition();
                    // Poll every second until the network is back, then reload the video
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The runnable re-posts itself before checking, so it keeps polling
                            // every second; once the network is back and the page has not been
                            // left, playURL reloads the same videoType and removeCallbacks cancels
                            // the copy just posted. Example: network back 7.5 s after the error,
                            // the checks at 5, 6 and 7 s fail and the 8 s check reloads once.
                            handler.postDelayed(runnable, 1000);
                            if (Utils.isNetworkAvailable(ContentDetailPage.this) && isNextContentClicked) {
                                playURL(videoType);

                                handler.removeCallbacks(runnable);

                            }
                        }
                    };
                    // The first check runs 5 seconds after the error.
                    handler.postDelayed(runnable, 5000);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Passes the accumulated seek position and offset to PlayTrackingManager's timer, then zeroes
     * them so the next seek starts from a clean state.
     */
    public void recalculate() {
       PlayTrackingManager.getInstance().startTimer(playerPosition, playerOffset);
       isSeeked = false;
       playerPosition = 0;
       playerOffset = 0;
    }

    private boolean isSeeking = false;
    /**
     * Buffering counts as playing for listeners: the episode listener gets true and NOW_PLAYING is
     * broadcast the same way as in onPlay.
     */
    @Override
    public void onBuffer(BufferEvent bufferEvent) {

        if (updateEpisodeI!=null) {updateEpisodeI.updateStatus(true,contentData.getID());}

        if (!isPromo) {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
        } else {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
        }

    }

    /**
     * Static copy of the loaded item's publish start date, set in getContent.
     */
    public static String publishStartDate;

    private boolean isfirst = true;
    private double seekPosition = 0d;

    /**
     * Keeps fragments and tab titles in two parallel lists; addFragment appends to both, so index
     * i gives the page and its title.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    ////Chromecast
    private RemoteMediaClient.ProgressListener mPregressLissner = (progress, duration) -> {
    };


    /**
     * playedTime counts seconds actually played since the last successful tracking report: onTime
     * adds one each time the rounded position changes while not seeking, and setplaytracking sends
     * it and zeroes both fields on success. currentTime holds the last rounded position.
     */
    private long playedTime = 0;
    private long currentTime = 0;
    /**
     * Added to the remote client in loadRemoteMedia; only onStatusUpdated acts, the other
     * callbacks just log.
     */
    private RemoteMediaClient.Listener mRemoteMediaClientListener = new RemoteMediaClient.Listener() {
        @Override
        public void onStatusUpdated() {
            Log.d("", "onStatusUpdated: ");
            if (mCastSession == null)
                return;
            // getMediaStatus can be null before media is loaded, hence the check below.
            MediaStatus mediaStatus = mCastSession.getRemoteMediaClient().getMediaStatus();

            if(mediaStatus != null) {
                int playerState = mediaStatus.getPlayerState();

                // mIdleReason marks that remote playback has started; stop the session once it finishes
                if(playerState == 2){
                    // The flag marks that the receiver reached player state 2 for the current
                    // load.
                    mIdleReason = 1;
                } else if (playerState == 1 && mediaStatus.getIdleReason() == 1 && mIdleReason == 1) {
                    // State 1 with idle reason 1, after the flag was set, stops the remote client;
                    // loadRemoteMedia clears the flag for the next load.
                    mCastSession.getRemoteMediaClient().stop();
                }
            }
        }

        @Override
        public void onMetadataUpdated() {
            Log.d("", "onMetadataUpdated: ");
        }

        @Override
        public void onQueueStatusUpdated() {
            Log.d("", "onQueueStatusUpdated: ");
        }

        @Override
        public void onPreloadStatusUpdated() {
            Log.d("", "onPreloadStatusUpdated: ");
        }

        @Override
        public void onSendingRemoteMediaRequest() {
            Log.d("", "onSendingRemoteMediaRequest: ");
        }

        @Override
        public void onAdBreakStatusUpdated() {
            Log.d("", "onAdBreakStatusUpdated: ");
        }
    };


    /**
     * Builds the page: binds views, sizes the player area, registers player listeners, reads the
     * slug and flags from the intent, clears a stale download entry, wires click handlers and
     * starts the first getContent.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_detail_page);
        // Portrait is requested for every device here; the tablet check below repeats it for
        // phones only.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (!Utils.isTabletDevice(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        new InternetHandler(this);
        main_content = findViewById(R.id.main_content);
        contentDetailView = (NestedScrollView) findViewById(R.id.jwplayerview);
        lockscreen = findViewById(R.id.lockscreen);
        llCast = findViewById(R.id.llCast);
        imagePreview = (RelativeLayout) findViewById(R.id.imagePreview);
        slash = (ImageView) findViewById(R.id.slash);
        thumbnail = (ImageView) findViewById(R.id.thumbnail);
        ivSearch = (ImageView) findViewById(R.id.ivSearch);
        playurl_img = (ImageView) findViewById(R.id.playurl_img);
        playBtn = findViewById(R.id.player_play_btn);


        backarrow = (ImageView) findViewById(R.id.backarrow);
        message_response = (TextView) findViewById(R.id.message_response);
        action_response = (TextView) findViewById(R.id.action_response);

        relesingDate = (TextView) findViewById(R.id.promotitle);
        tvContentOrder = (TextView) findViewById(R.id.tvContentOrder);
        nointernet = (TextView) findViewById(R.id.nointernet);


        // Detail widgets are looked up inside the detail_view container rather than the whole
        // activity.
        playerDetails = findViewById(R.id.detail_view);
        favourite = playerDetails.findViewById(R.id.favourite);
        watch_later = playerDetails.findViewById(R.id.watch_later);
        share = playerDetails.findViewById(R.id.share);
        download = playerDetails.findViewById(R.id.download);
        year = playerDetails.findViewById(R.id.year);
        duration = playerDetails.findViewById(R.id.duration);
        txtfourk = playerDetails.findViewById(R.id.txtfourk);
        llContentDescriptor = playerDetails.findViewById(R.id.llContentDescriptor);
        txtSeperatorCategory = playerDetails.findViewById(R.id.txtSeperatorCategory);
        txtSeperatorContentDescriptor = playerDetails.findViewById(R.id.txtSeperatorContentDescriptor);
        txtContentCategory = playerDetails.findViewById(R.id.txtContentCategory);
        tvAgeRestriction = playerDetails.findViewById(R.id.tvAgeRestriction);
        descriptorArrow = playerDetails.findViewById(R.id.descriptorArrow);
        txtseperator = playerDetails.findViewById(R.id.txtseperator);
        txtSeperatorPremium = playerDetails.findViewById(R.id.txtSeperatorPremium);
        txtPremium = playerDetails.findViewById(R.id.txtPremium);
        txtFree = playerDetails.findViewById(R.id.txtFree);

        title = playerDetails.findViewById(R.id.title);
        docubytes = playerDetails.findViewById(R.id.docubytes);
        genres = playerDetails.findViewById(R.id.genres);

        rlNextContent = findViewById(R.id.rlNextContent);
        imgNextEpisode = findViewById(R.id.imgNextEpisode);
        txtEpisode = findViewById(R.id.txtEpisode);
        tvHide = findViewById(R.id.tvHide);

        prContent = findViewById(R.id.prContent);

        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);

        director = playerDetails.findViewById(R.id.director);
        director_name = playerDetails.findViewById(R.id.director_name);
        stars = playerDetails.findViewById(R.id.stars);
        stars_name = playerDetails.findViewById(R.id.stars_name);
        awards = playerDetails.findViewById(R.id.awards);
        awards_name = playerDetails.findViewById(R.id.awards_name);

        docubytes_tray = playerDetails.findViewById(R.id.docubytes_tray);
        docubytesLayout = playerDetails.findViewById(R.id.docubytesLayout);
        watch_promo = playerDetails.findViewById(R.id.watch_promo);
        playnow = playerDetails.findViewById(R.id.playnow);
        description = playerDetails.findViewById(R.id.description);
        recentbay_trayText = findViewById(R.id.youmayalsolike);
        recentbay_tray = findViewById(R.id.recentbay_tray);
        trendingbay_tray = findViewById(R.id.trendingbay_tray);
        mPlayerView = findViewById(R.id.jwplayer);
        rljwplayer = (RelativeLayout) findViewById(R.id.rljwplayer);
        chromecastButton = findViewById(R.id.chromecast_btn);
        chromecastButton1 = findViewById(R.id.chromecast_btn1);

        // Session manager over the application context; it supplies the membership check used for
        // the play text and the cast buttons.
        session = new SessionManager(getApplicationContext());
        contentDetailView.setFillViewport(true);
        seasonArray = new ArrayList<>();
        viewPager = (WrapContentViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Season tabs stay hidden until setupViewPager has seasons to show.
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);

        /*Register the player event listeners.*/
        mPlayerView.addOnFullscreenListener(this);
        mPlayerView.addOnReadyListener(this);
        mPlayerView.addOnPlayListener(this);
        mPlayerView.addOnPauseListener(this);
        mPlayerView.addOnCompleteListener(this);
        mPlayerView.addOnTimeListener(this);
        mPlayerView.addOnCaptionsChangedListener(this);
        mPlayerView.addOnSeekListener(this);
        mPlayerView.addOnSeekedListener(this);
        mPlayerView.addOnErrorListener(this);


        // size the player area to 16:9 of the screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Real metrics include system bars. The area is 16:9 of the full width with integer
        // division: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px. The same LinearLayout
        // params object is set on the preview, lock screen and player container.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int height = displayMetrics.widthPixels * 9 / 16;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayMetrics.widthPixels, height);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(displayMetrics.widthPixels, height);
        imagePreview.setLayoutParams(params);
        lockscreen.setLayoutParams(params);
        rljwplayer.setLayoutParams(params);
        mPlayerView.setLayoutParams(params2);

        // network info
        telephonyManager = Connectivity.getNetworkClass(getApplicationContext());
        networkType = Connectivity.getNetworkType(telephonyManager.getNetworkType());
        networkProviderName = telephonyManager.getNetworkOperatorName();
        getIntent().getData();
        watchLaterIds = new ArrayList<>();
        favouriteIds = new ArrayList<>();

        // The navigation bar colour can only be set on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setNavigationBarColor(this.getResources().getColor(R.color.black));
        }

        new KeepScreenOnHandler(mPlayerView, getWindow());
        nointernet.setVisibility(View.GONE);
        backarrow.bringToFront();
        mEventHandler = new JWEventHandler(mPlayerView);

        /*Read the content slug from the intent.*/
        if (getIntent().hasExtra("deeplink")) {
            // A deep link supplies only the slug; a normal launch also carries user_duration,
            // though getContent replaces that value with the server's once the item loads.
            slug = getIntent().getStringExtra("deeplink");
        } else {
            slug = getIntent().getStringExtra("slug");
            userDuration = getIntent().getDoubleExtra("user_duration", 0.0d);
            Log.e("ContentDetailPage", "onCreate: user_duration kya hai through intent : " + userDuration);
        }
        // continue and isAutoPlay decide whether getContent presses play automatically after
        // loading.
        if (getIntent().hasExtra("continue")) {
            isContinue = getIntent().getBooleanExtra("continue", false);
        }
        if (getIntent().hasExtra("isAutoPlay")) {
            isAutoPlay = getIntent().getBooleanExtra("isAutoPlay", false);
        }

        // The non-working cast image opens a dialog: cancel closes it, continue opens subscription
        // checkout and closes it, and sign in opens the login screen while leaving the dialog up.
        chromecastButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(ContentDetailPage.this);
                LayoutInflater inflater = LayoutInflater.from(ContentDetailPage.this);
                View subView = inflater.inflate(R.layout.chromcast_dialog_layout, null);
                final LinearLayout llSignin = subView.findViewById(R.id.llSignin);
                final RelativeLayout txtCancel = subView.findViewById(R.id.rlcancel);
                final RelativeLayout txtContinue = subView.findViewById(R.id.rlcontinue);
                alert.setView(subView);
                final AlertDialog alertDialog = alert.create();
                alertDialog.show();

                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                        alertDialog.dismiss();
                    }
                });
                llSignin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), LoginNew.class);
                        intent.putExtra("BACKREFRESH", true);
                        startActivity(intent);

                    }
                });
            }
        });


        // Runs before the first fetch so the download check does not see an entry still marked
        // downloading by a service that is no longer running.
        removeInterupptedDownload();
        onClickHandlers();
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.startShimmer();
        }
        // isEpisode true lets the response build season tabs; isContinueWatching false means only
        // the continue and autoplay flags can press play.
        getContent(slug, true, false);


        // On API 24 and older the tab strip gets the RelativeLayout params with the height set to
        // 55 px and a 5 px indicator.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            params2.height = 55;
            tabLayout.setLayoutParams(params2);
            tabLayout.setSelectedTabIndicatorHeight(5);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);


        // WrapContentViewPager is re-measured on each page change so its height follows the
        // selected season's list.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.reMeasureCurrentPage(viewPager.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Global flag cleared again by back, player pause and onDestroy.
        Global_variables.isPlayingFirst = true;

        // Series use the show's descriptors and age, movies the content's; nothing opens when the
        // list is empty.
        llContentDescriptor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seasonArray != null && seasonArray.size() > 0) {
                    if (showContentDescriptor != null && showContentDescriptor.length() != 0) {
                        showPopup(showContentDescriptor, view, showDetailAge);
                    }
                } else {
                    if (contentData.getContentDescriptor() != null && contentData.getContentDescriptor().length() != 0) {
                        showPopup(contentData.getContentDescriptor(), view, contentData.getAgeRestriction());
                    }
                }
            }
        });
    }

    /**
     * Each descriptor but the last gets a trailing comma, so A, B and C list as A, then B, then C
     * with commas after the first two. The popup is 270 px wide and focusable, so a touch outside
     * closes it, and the touch listener closes it on a touch inside too.
     */
    private void showPopup(JSONArray showDescriptor, View anchorView, String age) {
        try {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < showDescriptor.length(); i++) {
                if (i != showDescriptor.length() - 1) {
                    list.add(showDescriptor.getString(i) + ",");
                } else {
                    list.add(showDescriptor.getString(i));
                }
            }

            LayoutInflater inflater = (LayoutInflater) ContentDetailPage.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.popup_window, null);
            ListView listView = (ListView) popupView.findViewById(R.id.lvContentDescriptor);
            TextView tvAgeRestriction = (TextView) popupView.findViewById(R.id.tvAgeRestriction);
            tvAgeRestriction.setText(age);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ContentDetailPage.this, R.layout.listview_row, list);
            listView.setAdapter(arrayAdapter);

            // Initialize a new instance of popup window
            final PopupWindow mPopupWindow = new PopupWindow(
                    popupView,
                    270,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
            );

            // popupView is not laid out yet, so its height reads 0 and the y offset is minus the
            // anchor height, placing the popup's top level with the anchor's top.
            mPopupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight() + popupView.getHeight());
            // If touched anywhere, then dismiss the popup window
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mPopupWindow.dismiss();
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the season tabs: the old adapter is detached first, then one EpisodeFragment per
     * season gets its seasonId argument and a Season N title from the season's content order.
     * Related content is requested at the end in both branches.
     */
    private void setupViewPager(ArrayList<Season> seasons) {
        if (seasonArray != null && seasonArray.size() > 0) {
            if (viewPager.getAdapter() != null) {
                viewPager.setAdapter(null);
            }

            adapter = new ViewPagerAdapter(getSupportFragmentManager());
            for (Season season : seasons) {
                EpisodeFragment episode = new EpisodeFragment();
                Bundle home = new Bundle();
                home.putInt("seasonId", season.getId());
                episode.setArguments(home);
                adapter.addFragment(episode, "Season " + season.getContent_order());
            }
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(0);

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            // Child 0 of the TabLayout is the strip holding the tab views; each tab gets a 60 px
            // right margin.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                p.setMargins(0, 0, 60, 0);
                tab.requestLayout();
            }
            // Selects the season from current_season without animation: season 2 selects page 1.
            // When current_season was absent the index is -1, which ViewPager clamps to the first
            // page.
            viewPager.setCurrentItem(currentSeasonfirst - 1, false);

        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        getRelatedContent();
    }

    public void passVal(FragmentCommunicator fragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator;
    }

    /**
     * When DownloadService is not running, an entry still flagged isDownloading cannot finish. The
     * first such entry is removed and the loop stops, so no index shifted by the removal is read;
     * the whole list is then written back under the user ID in the user_downloads preferences,
     * even when nothing was removed.
     */
    private void removeInterupptedDownload() {
        try {
            if (!isMyServiceRunning(DownloadService.class)) {
                for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                    try {
                        JSONObject contentObj = Global_variables.downloadedContent.getJSONObject(i);
                        if (contentObj.getBoolean("isDownloading")) {
                            Global_variables.downloadedContent.remove(i);
                            break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SharedPreferences prefs_down = ContentDetailPage.this.getSharedPreferences("user_downloads", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs_down.edit();
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the service by class name among the running services; any exception counts as not
     * running.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Retry hook from the internet dialog: a failed favourite or watch-later toggle is replayed by
     * clicking it again, otherwise the page is fetched again.
     */
    @Override
    public void tryAgain() {
        try {
            if (isFavourite)
                favourite.performClick();
            else if (isWatchlist)
                watch_later.performClick();
            else
                getContent(slug, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the page in place for another slug: stops the status scheduler and player, hides
     * every section, resets the favourite icons, clears playUrlObj and subtitles so the previous
     * item's error code cannot lock the new one, and shows the shimmer. A non-zero resume position
     * is passed as isContinueWatching, which lets getContent press play for logged-in users.
     */
    public void setPage(String slug, boolean isEpisode, int position, double userDuration) {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
        }
        hasNextContent = false;
        isTvHideClicked = false;
        contentDetailView.scrollTo(0, 0);
        main_content.setVisibility(View.GONE);
        lockscreen.setVisibility(View.GONE);
        imagePreview.setVisibility(View.GONE);

        if (mPlayerView != null) {
            mPlayerView.pause();
            mPlayerView.stop();
            mPlayerView.setVisibility(View.GONE);
            rljwplayer.setVisibility(View.GONE);
        }

        playerDetails.setVisibility(View.GONE);
        watch_promo.setVisibility(View.VISIBLE);
        playnow.setVisibility(View.VISIBLE);

        recentbay_tray.setVisibility(View.GONE);
        recentbay_trayText.setVisibility(View.GONE);
        docubytes.setVisibility(View.GONE);
        docubytes_tray.setVisibility(View.GONE);
        docubytesLayout.setVisibility(View.GONE);
        slash.setVisibility(View.GONE);
        
        favourite.setImageResource(R.drawable.favorite_icon);
        watch_later.setImageResource(R.drawable.watchlist_icon);

        mPlayerView.pause();
        mPlayerView.stop();

        playUrlObj = null;
        videoSubtitles = null;
        this.slug = slug;
        this.userDuration = userDuration;
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        if (this.userDuration == 0)
            getContent(this.slug, isEpisode, false);
        else
            getContent(this.slug, isEpisode, true);
    }

    /**
     * Wires all click listeners; MIN_CLICK_INTERVAL is the 1000 ms debounce checked against
     * mLastClickTime.
     */
    private void onClickHandlers() {
        final int MIN_CLICK_INTERVAL = 1000;

        // When the contentdetail extra is present, only the value contentdetail leads anywhere: it
        // opens the main screen and closes this one. A deep link also returns to the main screen;
        // a plain launch just finishes.
        backarrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Global_variables.isPlayingFirst = false;
                if (getIntent().hasExtra("contentdetail")) {
                    if (getIntent().getStringExtra("contentdetail").equals("contentdetail")) {
                        Intent intent = new Intent(ContentDetailPage.this, MainActivityNew.class);
                        startActivity(intent);
                        ContentDetailPage.this.finish();
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                    }
                } else if (getIntent().hasExtra("deeplink")) {
                    Intent intent = new Intent(ContentDetailPage.this, MainActivityNew.class);
                    startActivity(intent);
                    ContentDetailPage.this.finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                } else {
                    ContentDetailPage.this.finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                }


            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ContentDetailPage.this, Search.class);
                intent.putExtra("title", "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

        // The loading dialog is requested before the debounce check; loadingView never creates a
        // second dialog while one exists, so repeated taps do not stack them.
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingView(true);
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                cTPlay();

                // An item releasing soon always plays its promo; otherwise the type chosen by
                // getContent is requested.
                if (isReleasingSoon) {
                    playURL("PROMO");
                } else {

                    playURL(videoType);
                }
            }


        });


        // Requires a session. The current state is read by comparing the icon's drawable state
        // with favourite_clicked, and that flag goes to UserUpdater. Series favourite the show,
        // movies the content. On success, status true shows the clicked icon; on failure, -1 sets
        // isFavourite and opens the internet dialog retried by tryAgain, 1008 asks for login,
        // anything else shows the message.
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global_variables.sessionId.equals("")) {
                    if (seasonArray != null && seasonArray.size() > 0) {
                        loadingView(true);
                        UserUpdater.favourites(favourite.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.favourite_clicked).getConstantState(), showDetailsData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Favourites", "Click", showDetailTitle + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, showDetailsData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favourite_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, showDetailsData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favorite_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        if (errorCode == -1) {
                                            isFavourite = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Favorites");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    } else {
                        // Movie branch: the same request and handling for the content itself.
                        loadingView(true);
                        UserUpdater.favourites(favourite.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.favourite_clicked).getConstantState(), contentData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Favourites", "Click", contentData.getTitle() + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, contentData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favourite_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, contentData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favorite_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        if (errorCode == -1) {
                                            isFavourite = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Favorites");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    }
                } else {
                    openLoginDialog("Favorites");

                }


            }
        });

        // Same flow as favourite for the watch-later list, with isWatchlist driving the retry and
        // watchlater_clicked as the on-state drawable.
        watch_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global_variables.sessionId.equals("")) {
                    if (seasonArray != null && seasonArray.size() > 0) {
                        loadingView(true);
                        UserUpdater.watchlater(watch_later.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.watchlater_clicked).getConstantState(), showDetailsData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Watch Later", "Click", showDetailTitle + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, showDetailsData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlater_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, showDetailsData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlist_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        if (errorCode == -1) {
                                            isWatchlist = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Watchlist");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    } else {
                        loadingView(true);
                        UserUpdater.watchlater(watch_later.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.watchlater_clicked).getConstantState(), contentData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Watch Later", "Click", contentData.getTitle() + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, contentData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlater_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, contentData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlist_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        if (errorCode == -1) {
                                            isWatchlist = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Watchlist");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    }
                } else {
                    openLoginDialog("Watchlist");

                }

            }
        });

        // Requires both user and session IDs. Monthly and Quarterly plans allow 3 stored entries,
        // any other named plan 10000, and no plan 0, so a user without a plan always reaches the
        // limit and gets the membership dialog. Entries still downloading count toward the limit.
        // Example: a Monthly plan with 3 entries gives the maxdownload toast.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                    int downloadMaxLimit = 0;
                    boolean isDownloading = false;
                    boolean isAlreadyDownloaded = false;
                    // The plan name is read only when user data, subscription and plan name all
                    // exist.
                    if (Global_variables.userData != null && Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                        if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Quarterly")) {

                            downloadMaxLimit = 3;

                        } else if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Monthly")) {
                            downloadMaxLimit = 3;

                        } else {
                            //any other plan has no practical download limit
                            downloadMaxLimit = 10000;
                        }
                    }

                    if (Global_variables.downloadedContent.length() > 0) {
                        //check if the current content is already downloaded or not
                        for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                            try {
                                // Each stored entry is parsed into Content to compare IDs; a match
                                // stops the scan and records whether it is still downloading.
                                Content contentForChecking = new Content(Global_variables.downloadedContent.getJSONObject(i));
                                if (contentForChecking.getID() == contentData.getID()) {
                                    isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
                                    isAlreadyDownloaded = true;
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A matching entry is reported before the limit is checked, so an item already
                    // stored is never reported as over the limit.
                    if (isAlreadyDownloaded && isDownloading) {
                        Utils.showToast(ContentDetailPage.this, getResources().getString(R.string.downloading));
                    } else if (isAlreadyDownloaded) {
                        Utils.showToast(ContentDetailPage.this, getResources().getString(R.string.already_contents));
                    } else if (Global_variables.downloadedContent.length() >= downloadMaxLimit) {
                        //max download limit is reached
                        if (Global_variables.userData != null && Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                            // With a plan the limit toast shows; without one the membership dialog
                            // offers checkout.
                            Utils.showToast(ContentDetailPage.this, getResources().getString(R.string.maxdownload));
                        } else {
                            openDownloadDialog("Downloads");
                        }
                    } else {
                        getDownloadUrl();

                    }
                } else {
                    openDownloadDialog("Downloads");

                }


            }
        });

        // Glide loads the medium cover and the share sheet opens only when the image is ready; the
        // bitmap is saved by getLocalBitmapUri and attached as a stream, with text built from the
        // web_url string and the slug. The share event is recorded right away, not after the image
        // loads.
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (seasonArray != null && seasonArray.size() > 0) {
                    // The drawable passed to onResourceReady is the loaded cover image.
                    Glide.with(ContentDetailPage.this).load(showDetailsData.getCoverImage().getMedium()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(final Drawable errorDrawable, Transition<? super Drawable> transition) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("*/*");
                            share.putExtra(Intent.EXTRA_SUBJECT, "DocuBay");
                            share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(Utils.drawableToBitmap(errorDrawable)));
                            share.putExtra(Intent.EXTRA_TEXT, "Check out " + showDetailTitle + " on DocuBay: " + getString(R.string.web_url) + showDetailSlug + "\n\n" + showDetailShortDescription);
                            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_link)));
                        }
                    });
                    CleverTapManager.getInstance().recordEvent(EventName.Share, showDetailsData, null, getApplicationContext());
                } else {
                    Glide.with(ContentDetailPage.this).load(contentData.getCoverImage().getMedium()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(final Drawable errorDrawable, Transition<? super Drawable> transition) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("*/*");
                            share.putExtra(Intent.EXTRA_SUBJECT, "DocuBay");
                            share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(Utils.drawableToBitmap(errorDrawable)));
                            share.putExtra(Intent.EXTRA_TEXT, "Check out " + contentData.getTitle() + " on DocuBay: " + getString(R.string.web_url) + contentData.getSlug() + "\n\n" + contentData.getShortDescription());
                            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_link)));
                        }
                    });
                    CleverTapManager.getInstance().recordEvent(EventName.Share, contentData, null, getApplicationContext());
                }

            }
        });

        // Debounced like the play button; the watched seconds of any current local playback are
        // reported before the promo request.
        watch_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                loadingView(true);
                if (mPlayerView.getPosition() != 0) {
                    setplaytracking(mPlayerView.getPosition(), false);
                }
                playURL("PROMO");
            }
        });

        // The button text picks the action: play now sends a play event, reports watched seconds
        // and requests the full video; any other text opens subscription checkout. The analytics
        // event is chosen by matching the same text again.
        playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                loadingView(true);
                if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.playnow))) {
                    cTPlay();
                    if (mPlayerView.getPosition() != 0) {
                        setplaytracking(mPlayerView.getPosition(), false);
                    }
                    playURL("VIDEO");
                } else {
                    Intent intent = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                    startActivity(intent);

                }

                if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.playnow))) {
                    CleverTapManager.getInstance().recordEvent(EventName.CVPlayNowbutton, contentData, null, getApplicationContext());
                } else if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.free_trial_txt))) {
                    CleverTapManager.getInstance().recordEvent(EventName.CVFreeTrialbutton, contentData, null, getApplicationContext());
                } else if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.become_member))) {
                    CleverTapManager.getInstance().recordEvent(EventName.CVBecomeamemberbutton, contentData, null, getApplicationContext());
                }
            }
        });


        // Hiding the panel sets isTvHideClicked, which also stops the end-credit panels and
        // autoplay for this page until setPage resets it.
        tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTvHideClicked = true;
                rlNextContent.setVisibility(View.GONE);
            }
        });

        // Opens the next item as a fresh page with its resume position and the autoplay and
        // continue flags, which make the new page press play once loaded; this page finishes
        // first.
        imgNextEpisode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

                Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                intent.putExtra("user_duration", nextEpisodeUserDuration);
                intent.putExtra("slug", nextEpisodeslug);
                intent.putExtra("isAutoPlay", true);
                intent.putExtra("continue", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });


    }



    /**
     * Sends the play event with item metadata; current_position is the last recorded player
     * position, and the bay field is the first assigned genre's name or empty when there is none.
     */
    private void cTPlay(){

        //updating clever tap
        HashMap<String, Object> contentInfo = new HashMap<String, Object>();
        contentInfo.put(PropertyNames.Title.toString(), contentData.getTitle());
        contentInfo.put(PropertyNames.CTPlayDuration.toString(), current_position);
        contentInfo.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        contentInfo.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        contentInfo.put(PropertyNames.Genres.toString(), contentData.getGenres());
        contentInfo.put(PropertyNames.ContentID.toString(), contentData.getID());

        String bay="";

        if(contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0){
            bay = contentData.getGenresAssign()[0].getName();
        }


        contentInfo.put(PropertyNames.Bay.toString(), bay);
        contentInfo.put(PropertyNames.Language.toString(), contentData.getLanguage());
        contentInfo.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        contentInfo.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        contentInfo.put(PropertyNames.Duration.toString(), contentData.getDuration());

        CleverTapManager.getInstance().recordEvent(EventName.CTPlay, null, contentInfo, getApplicationContext());

    }


    /**
     * Both SDK branches build the same themed dialog; CONTINUE opens login, CANCEL just closes.
     */
    private void openLoginDialog(String msg) {
        AlertDialog.Builder alertDialog;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        } else {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        }
        alertDialog.setTitle(msg);

        alertDialog.setMessage(R.string.continuelogin)
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(ContentDetailPage.this, LoginNew.class);
                        i.putExtra("MAINTAIN_BACK", true);
                        i.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(i);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0)
                .show();
    }

    /**
     * CONTINUE opens subscription checkout and finishes this page; CANCEL just closes.
     */
    private void openDownloadDialog(String msg) {
        AlertDialog.Builder alertDialog;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        } else {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        }
        alertDialog.setTitle(msg);

        alertDialog.setMessage(Html.fromHtml("<font color='#8c8c8c'>Become a member to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0)
                .show();
    }

    /**
     * GET contents/ plus the slug. Fields such as contentData, userDuration and playingId are set
     * directly in the callback, while view work and the show_details and next_content fields are
     * posted with runOnUiThread. checkData posts addView after those runnables, and posted
     * runnables run in order, so addView reads the show fields after they are filled.
     */
    public void getContent(String contentSlug, final boolean isEpisode, final boolean isContinueWatching) {
        Global_variables.apiSession.getRequest("contents/" + contentSlug, "9987", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String msg) {
                try {
                    Log.e("RESPONSE", msg);
                    JSONObject mainResponseObj = new JSONObject(msg);
                    RootClass rc = new RootClass(mainResponseObj);
                    if (rc.isSuccess()) {
                        contentData = rc.getContent();
                        preview_list = new ArrayList<>();
                        JSONArray totalSeason = new JSONArray();
                        // Reset per response: hasNextContent returns to false until next_content
                        // is parsed, and userDuration takes the server's resume position.
                        currentEpisode = contentData.getcontentOrder();
                        hasNextContent = false;
                        playingId = contentData.getID();
                        publishStartDate = contentData.getPublishStartDate();
                        userDuration = contentData.getUserDuration();

                        Log.e("ContentDetailPage", "onResponse: playingId : " + playingId);

                        // current_season is optional; without it currentSeasonfirst keeps its
                        // previous value, 0 on a fresh page.
                        if (mainResponseObj.has("current_season")) {
                            currentSeasonfirst = mainResponseObj.getInt("current_season");
                        }
                        // Each entry of total_seasons yields a Season with its id and content
                        // order; the list is cleared first so a reload does not append. Tabs are
                        // built only when the caller asked for episodes.
                        if (mainResponseObj.has("total_seasons")) {
                            totalSeason = mainResponseObj.getJSONArray("total_seasons");
                            if (totalSeason != null) {
                                hasEpisode = true;
                                runOnUiThread(() -> tvContentOrder.setVisibility(View.VISIBLE));
                                seasonArray.clear();
                                for (int i = 0; i < totalSeason.length(); i++) {
                                    JSONObject getsubJSon = totalSeason.optJSONObject(i);
                                    Season season = new Season();
                                    season.setId(getsubJSon.getInt(Season.strId));
                                    season.setContent_order(getsubJSon.getInt(Season.strcontent_order));
                                    seasonArray.add(season);
                                }
                            }
                            runOnUiThread(() -> {
                                if (isEpisode)
                                    setupViewPager(seasonArray);
                            });
                        } else {
                            tabLayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                        }
                        if (mainResponseObj.has("show_details")) {
                            showDetailsData = rc.getShow_details();
                            if (showDetailsData != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDetailPromoURL = showDetailsData.getPromoUrl();
                                        showDetailTitle = showDetailsData.getTitle();
                                        showDetailDescription = showDetailsData.getDescription();
                                        showDetailShortDescription = showDetailsData.getShortDescription();
                                        showDetailSlug = showDetailsData.getSlug();
                                        showDetailYear = showDetailsData.getReleaseDate();
                                        showDetailAge = showDetailsData.getAgeRestriction();
                                        showContentCategory = showDetailsData.getContentCategory();
                                        showContentDescriptor = showDetailsData.getContentDescriptor();
                                        showDetailFourk = showDetailsData.getVideoUrl4k();
                                        // The premium tag is kept as a string; addView compares it
                                        // with true and false.
                                        showDetailPremium = showDetailsData.getPremium_tag().toString();
                                        showDetailDuration = showDetailsData.getDuration();
                                        showDetailAward = showDetailsData.getAwards();
                                        showDetailPreviewUrl1 = showDetailsData.getPreviewUrl1();
                                        showDetailPreviewUrl2 = showDetailsData.getPreviewUrl2();
                                        showDetailPreviewUrl3 = showDetailsData.getPreviewUrl3();
                                    }
                                });
                            }
                        }

                        // The next item's slug, resume position, episode and season orders are set
                        // on the UI thread along with its thumbnail, which falls back to the
                        // placeholder when missing or empty.
                        if (mainResponseObj.has("next_content")) {
                            nextEpisodeData = rc.getNext_content();
                            if (nextEpisodeData != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasNextContent = true;
                                        nextEpisodeslug = nextEpisodeData.getSlug();
                                        nextEpisodeUserDuration = nextEpisodeData.getUserDuration();
                                        nextEpisode = nextEpisodeData.getcontentOrder();
                                        nextSeason = nextEpisodeData.getSeason_order();

                                        if (nextEpisodeData != null && nextEpisodeData.getThumbnail_image1() != null &&
                                                nextEpisodeData.getThumbnail_image1().getOriginal() != null && !nextEpisodeData.getThumbnail_image1().getOriginal().isEmpty())
                                        {
                                            RequestOptions myOptions1 = new RequestOptions();
                                            myOptions1 = myOptions1.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
                                                    .error(getResources().getDrawable(R.drawable.placeholder_special));
                                            Glide.with(ContentDetailPage.this)
                                                    .load(nextEpisodeData.getThumbnail_image1().getOriginal())
                                                    .apply(myOptions1)
                                                    .into(imgNextEpisode);
                                        } else {
                                            imgNextEpisode.setImageResource(R.drawable.placeholder_special);
                                        }
                                    }
                                });
                            }
                        }

                        //Add all preview URLS to view them as Docubytes
                        if (seasonArray != null && seasonArray.size() > 0) {
                            //series
                            if (showDetailsData.getPreviewImage1() != null && !showDetailsData.getPreviewImage1().equals("") && !showDetailsData.getPreviewImage1().equals("null")) {
                                // Series take the show's preview image; movies test the content's
                                // preview URL but store its preview image. Empty strings and the
                                // literal null count as absent. All tiles keep the image under
                                // preview_image_1 and differ only by content_type, which later
                                // picks the matching preview URL. Example: a movie with URLs 1 and
                                // 3 yields preview_1 then preview_3.
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_1");
                                    indexObj.put("preview_image_1", showDetailsData.getPreviewImage1().toJsonObject());
                                    indexObj.put("title", showDetailTitle);
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.e("NO", "PRINTED");

                            }
                        } else {
                            //movie
                            if (contentData.getPreviewUrl1() != null && !contentData.getPreviewUrl1().equals("") && !contentData.getPreviewUrl1().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_1");
                                    indexObj.put("preview_image_1", contentData.getPreviewImage1().toJsonObject());
                                    indexObj.put("title", contentData.getTitle());
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (seasonArray != null && seasonArray.size() > 0) {
                            //series
                            if (showDetailsData.getPreviewImage2() != null && !showDetailsData.getPreviewImage2().equals("") && !showDetailsData.getPreviewImage2().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_2");
                                    indexObj.put("preview_image_1", showDetailsData.getPreviewImage2().toJsonObject());
                                    indexObj.put("title", showDetailTitle);
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            //movie
                            if (contentData.getPreviewUrl2() != null && !contentData.getPreviewUrl2().equals("") && !contentData.getPreviewUrl2().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_2");
                                    indexObj.put("preview_image_1", contentData.getPreviewImage2().toJsonObject());
                                    indexObj.put("title", contentData.getTitle());
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (seasonArray != null && seasonArray.size() > 0) {
                            //series
                            if (showDetailsData.getPreviewImage3() != null && !showDetailsData.getPreviewImage3().equals("") && !showDetailsData.getPreviewImage3().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_3");
                                    indexObj.put("preview_image_1", showDetailsData.getPreviewImage3().toJsonObject());
                                    indexObj.put("title", showDetailTitle);
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            //movie
                            if (contentData.getPreviewUrl3() != null && !contentData.getPreviewUrl3().equals("") && !contentData.getPreviewUrl3().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_3");
                                    indexObj.put("preview_image_1", contentData.getPreviewImage3().toJsonObject());
                                    indexObj.put("title", contentData.getTitle());
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Series always get the tray, even with no tiles; movies only when at
                        // least one tile exists.
                        if (seasonArray != null && seasonArray.size() > 0) {
                            getDocubytesSeries(preview_list);
                        } else {
                            if (preview_list.size() > 0) {
                                getDocubytes(preview_list);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (hasEpisode) {
                                    if (currentSeason == 0) {
                                        // With season 2, episode 5 and a next item at season 2,
                                        // episode 6, the labels read S2 | E5 and S2 | E6;
                                        // currentSeasonfirst stands in while currentSeason is 0.
                                        tvContentOrder.setText("S" + currentSeasonfirst + " | " + "E" + currentEpisode);
                                        txtEpisode.setText("S" + nextSeason + " | " + "E" + nextEpisode);
                                        tvContentOrder.setVisibility(View.GONE);
                                    } else {
                                        tvContentOrder.setText("S" + currentSeason + " | " + "E" + currentEpisode);
                                        txtEpisode.setText("S" + nextSeason + " | " + "E" + nextEpisode);
                                        tvContentOrder.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvContentOrder.setVisibility(View.GONE);
                                }
                            }
                        });

                        runOnUiThread(new Runnable() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void run() {
                                // The date part is parsed as yyyy-MM-dd and compared with today at
                                // day precision; a start date equal to today is not after today,
                                // so the item is playable. A later date marks it releasing soon
                                // and restricts playback to the promo.
                                if (contentData.getPublishStartDate() != null) {

                                    String startDate = contentData.getPublishStartDate();
                                    Calendar c = Calendar.getInstance();
                                    Date dt = c.getTime();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                    String formattedDate = df.format(dt);

                                    try {
                                        // Keeps only the date part before the last "T". A date
                                        // string with no "T" is caught below like a bad date.
                                        startDate = startDate.substring(0, startDate.lastIndexOf("T"));
                                        Date date1 = df.parse(startDate);
                                        Date date2 = df.parse(formattedDate);

                                        if (date1.after(date2)) {
                                            Format formatter = new SimpleDateFormat("d MMMM yyyy");
                                            String starDateText = formatter.format(date1);
                                            playnow.setText(R.string.releasingsoon);
                                            relesingDate.setVisibility(View.VISIBLE);
                                            relesingDate.setText(R.string.releasingsoon);
                                            playnow.setEnabled(false);
                                            // The main play button stays enabled and plays the
                                            // promo through the isReleasingSoon branch of its
                                            // click handler.
                                            playBtn.setEnabled(true);
                                            download.setEnabled(false);
                                            isReleasingSoon = true;
                                            videoType = "PROMO";
                                        } else if (Global_variables.userId.equals("") && Global_variables.sessionId.equals("")) {
                                            playnow.setText(R.string.become_member);
                                            videoType = "VIDEO";
                                            relesingDate.setVisibility(View.GONE);
                                            download.setEnabled(true);
                                            playnow.setEnabled(true);
                                            playBtn.setEnabled(true);
                                            isReleasingSoon = false;
                                            // Autoplay needs the hide link untouched and a next
                                            // item parsed; hasNextContent is set by a runnable
                                            // posted earlier, so it is already current here.
                                            if (isContinue || (!isTvHideClicked && hasNextContent && isAutoPlay)) {
                                                playBtn.performClick();
                                            }
                                        } else if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                                            // Logged in: members see play now, others become
                                            // member. Unlike the guest branch, a continue-watching
                                            // reload from setPage also presses play.
                                            if (session.isMembership()) {
                                                if (videoType.equals("PROMO")) {
                                                    playnow.setText(R.string.playnow);
                                                } else {
                                                    playnow.setText(R.string.playnow);
                                                }
                                            } else {
                                                playnow.setText(R.string.become_member);
                                            }
                                            videoType = "VIDEO";
                                            relesingDate.setVisibility(View.GONE);
                                            download.setEnabled(true);
                                            playnow.setEnabled(true);
                                            playBtn.setEnabled(true);
                                            isReleasingSoon = false;
                                            if (isContinue || (!isTvHideClicked && hasNextContent && isAutoPlay) || isContinueWatching) {
                                                playBtn.performClick();
                                            }
                                        }
                                    } catch (ParseException | StringIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The working cast button needs a session, a membership and a
                                // released item.
                                if (!Global_variables.sessionId.equals("") && session.isMembership() && !isReleasingSoon) {
                                    chromecastButton.setVisibility(View.VISIBLE);
                                } else {
                                    chromecastButton1.setVisibility(View.VISIBLE);
                                }
                            }
                        });


                        // Called in the callback after the posts above, so addView runs after them
                        // on the UI thread.
                        checkData();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // newDescription is set here, after addView was queued, for use by
                                // the expand and collapse spans.
                                if (seasonArray == null || seasonArray.size() <= 0) {
                                    String temp = "";
                                    if (contentData != null && contentData.getDescription() != null) {
                                        temp = contentData.getDescription();
                                        newDescription = temp;
                                    }
                                } else {
                                    String temp = "";
                                    if (showDetailDescription != null) {
                                        temp = showDetailDescription;
                                        newDescription = temp;
                                    }
                                }

                                // The shimmer is hidden last, after addView has filled the page.
                                shimmerFrameLayout.setVisibility(View.GONE);
                                shimmerFrameLayout.stopShimmer();
                            }
                        });
                    } else {
                        // A failed response must carry errorcode; without it getInt throws and the
                        // catch below only hides the shimmer. 1008 sends the user to login, other
                        // codes show the server message in place of the page.
                        final String responsefromserver = rc.getMessage();
                        int errorCode = mainResponseObj.getInt("errorcode");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (errorCode == 1008) {
                                    Intent intent = new Intent(ContentDetailPage.this, LoginNew.class);
                                    startActivity(intent);
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                    shimmerFrameLayout.stopShimmer();
                                } else {
                                    main_content.setVisibility(View.GONE);
                                    nointernet.setText(responsefromserver);
                                    nointernet.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                    shimmerFrameLayout.stopShimmer();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                        }
                    });
                }
            }

            @Override
            public void onError(String error, int error_code) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Code 0 opens the internet dialog, whose retry refetches through
                        // tryAgain; any other code shows the error text.
                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                        } else {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                            nointernet.setText(error);
                            nointernet.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, getApplicationContext());
    }
    
    /**
     * Movie tray. A tile click pauses local playback and requests the PREVIEW play URL for the
     * content; each tile then gets the URL matching its content_type under preview_url1, and the
     * array is handed over through two static fields before DocubytesPreviewActivity opens at the
     * clicked position.
     */
    private void getDocubytes(ArrayList<Content> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                docubytes.setVisibility(View.VISIBLE);
                docubytes_tray.setVisibility(View.VISIBLE);
                docubytesLayout.setVisibility(View.VISIBLE);
                // The adapter receives the content ID as a string.
                docubytesRecyclerAdapter = new Docubytes_ContentAdapter(list, contentData.getID() + "", ContentDetailPage.this, new Docubytes_ContentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        if(mPlayerView!= null && mPlayerView.getState() == PlayerState.PLAYING){
                            mPlayerView.pause();}
                        loadingView(true);
                        UserUpdater.getPlayUrl(contentData, "PREVIEW", new UserUpdater.ContentUrlInterface() {
                            @Override
                            public void onSuccess(boolean isUserCanPlay, RootClass rootClass) {
                                loadingView(false);
                                playUrlObj = rootClass;

                                Content[] contents = list.toArray(new Content[list.size()]);

                                for (int i =0 ; i <contents.length;i++){
                                    JSONObject preview_urls = new JSONObject();
                                    try {
                                        // Use the vertical preview URLs when the first one is present
                                        if(playUrlObj.getVideoUrl().getPreviewUrlVertical()!=null){
                                            if(playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical() != null && !playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical().equals("")){
                                                // Example: a preview_2 tile, with the first vertical
                                                // URL present, gets the second vertical URL; without
                                                // it, the second landscape URL.
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl2Vertical());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl3Vertical());
                                            }else{
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                            }
                                        }else{
                                            if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                            if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                            if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                        }

                                    } catch (JSONException e) {
                                        loadingView(false);
                                        e.printStackTrace();
                                    }

                                    // A tile whose type matches none of the three gets an empty
                                    // preview object.
                                    contents[i].setPreviewUrl(new PreviewUrl(preview_urls));
                                }
                                // The array travels through static fields rather than the intent.
                                PreviewActivity.contents = contents;
                                Global_variables.baydocubytesList = contents;
                                // Watched seconds are reported before leaving for the preview
                                // screen.
                                if(mPlayerView.getPosition() != 0)setplaytracking(mPlayerView.getPosition(),false);
                                Intent intent = new Intent(ContentDetailPage.this, DocubytesPreviewActivity.class);
                                intent.putExtra("watch", true);
                                intent.putExtra("fragment", "bay");
                                intent.putExtra("position", item);
                                intent.putExtra("contentID", contentData.getID() + "");
                                intent.putExtra("title_img", contentData.getTitle_image().getOriginal() + "");
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        loadingView(false);
                                        InternetHandler.openInternetDialog(ContentDetailPage.this);
                                    }
                                });

                            }
                        }, ContentDetailPage.this.getApplicationContext());
                    }
                });
                // The tray scrolls sideways without reversing.
                docubytes_tray.setLayoutManager(new LinearLayoutManager(ContentDetailPage.this, LinearLayoutManager.HORIZONTAL, false));
                docubytes_tray.setAdapter(docubytesRecyclerAdapter);



            }
        });
    }
    /**
     * Same as getDocubytes, but the adapter, the PREVIEW request and the launch extras use the
     * parent show's ID, title image and play URL.
     */
    private void getDocubytesSeries(ArrayList<Content> list){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                docubytes.setVisibility(View.VISIBLE);
                docubytes_tray.setVisibility(View.VISIBLE);
                docubytesLayout.setVisibility(View.VISIBLE);
                docubytesRecyclerAdapter = new Docubytes_ContentAdapter(list, showDetailsData.getID() + "", ContentDetailPage.this, new Docubytes_ContentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        if(mPlayerView!= null && mPlayerView.getState() == PlayerState.PLAYING){
                            mPlayerView.pause();}
                        loadingView(true);
                        UserUpdater.getPlayUrl(showDetailsData, "PREVIEW", new UserUpdater.ContentUrlInterface() {
                            @Override
                            public void onSuccess(boolean isUserCanPlay, RootClass rootClass) {
                                loadingView(false);
                                playUrlObj = rootClass;
                                Content[] contents = list.toArray(new Content[list.size()]);
                                for (int i =0 ; i <contents.length;i++){
                                    JSONObject preview_urls = new JSONObject();
                                    try {
                                        // Use the vertical preview URLs when the first one is present
                                        if(playUrlObj.getVideoUrl().getPreviewUrlVertical()!=null){
                                            if(playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical() != null && !playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical().equals("")){
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl2Vertical());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl3Vertical());
                                            }else{
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                            }
                                        }else{
                                            if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                            if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                            if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                        }

                                    } catch (JSONException e) {
                                        loadingView(false);
                                        e.printStackTrace();
                                    }

                                    contents[i].setPreviewUrl(new PreviewUrl(preview_urls));
                                }
                                Global_variables.baydocubytesList = contents;
                                PreviewActivity.contents = contents;
                                if(mPlayerView.getPosition() != 0)setplaytracking(mPlayerView.getPosition(),false);
                                Intent intent = new Intent(ContentDetailPage.this, DocubytesPreviewActivity.class);
                                intent.putExtra("watch", true);
                                intent.putExtra("fragment", "bay");
                                intent.putExtra("position", item);
                                intent.putExtra("contentID", showDetailsData.getID() + "");
                                intent.putExtra("title_img", showDetailsData.getTitle_image().getOriginal() + "");
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        InternetHandler.openInternetDialog(ContentDetailPage.this);
                                    }
                                });

                            }
                        }, ContentDetailPage.this.getApplicationContext());
                    }
                });
                docubytes_tray.setLayoutManager(new LinearLayoutManager(ContentDetailPage.this, LinearLayoutManager.HORIZONTAL, false));
                docubytes_tray.setAdapter(docubytesRecyclerAdapter);
            }
        });
    }
    /**
     * Movies request related content here; series already do so at the end of setupViewPager.
     */
    private void checkData(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addView();
            }
        });
        if (!hasEpisode) {
            getRelatedContent();
        }
    }

	/**
	 * Fills the detail section on the UI thread from whichever source seasonArray selects: show
	 * fields for series, content fields for movies. It resets the download icon and
	 * isNextContentClicked, records the screen view, shows the preview image instead of the
	 * player, then sets images, texts, badges and cast lines; views whose data is missing are
	 * hidden or left as they were.
	 */
	private void addView(){

        download.setImageResource(R.drawable.download_button);
        isNextContentClicked = true;

		CleverTapManager.getInstance().pushScreenViews(ScreenNames.ContentDetail.toString(),
				contentData.getTitle());
		CleverTapManager.getInstance().recordEvent(EventName.ContentViewed,
				contentData, null, getApplicationContext());

		main_content.setVisibility(View.VISIBLE);
		addPlayerView();
		// Fonts are loaded from assets on every call.
		final Typeface typeface_reg = Typeface.createFromAsset(getAssets(),"fonts/quicksand_regular.ttf");
		final Typeface typeface_bold = Typeface.createFromAsset(getAssets(),"fonts/quicksand_bold.ttf");
			playerDetails.setVisibility(View.VISIBLE);

			try{
				if(seasonArray!=null && seasonArray.size()>0) {
					// Series show the show's special cover, movies the content's; missing or empty
					// URLs use the placeholder, and a failed load falls back to it through the
					// error option.
					if (showDetailsData.getCoverImageSpecial() != null && showDetailsData.getCoverImageSpecial().getOriginal() != null && !showDetailsData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(showDetailsData.getCoverImageSpecial().getOriginal()).apply(options).into(playurl_img);
					} else {
						playurl_img.setImageResource(R.drawable.placeholder_special);
					}
				}
				else{
					if (contentData.getCoverImageSpecial() != null && contentData.getCoverImageSpecial().getOriginal() != null && !contentData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(contentData.getCoverImageSpecial().getOriginal()).apply(options).into(playurl_img);
					} else {
						playurl_img.setImageResource(R.drawable.placeholder_special);
					}
				}

				// The thumbnail is drawn at 10% opacity behind the play image.
				thumbnail.setAlpha((float) 0.1);
				if(seasonArray!=null && seasonArray.size()>0) {
					if (showDetailsData.getCoverImageSpecial() != null && showDetailsData.getCoverImageSpecial().getOriginal() != null && !showDetailsData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(showDetailsData.getCoverImageSpecial().getOriginal()).apply(options).into(thumbnail);
					} else {
						thumbnail.setImageResource(R.drawable.placeholder_special);
					}

				}else{
					if (contentData.getCoverImageSpecial() != null && contentData.getCoverImageSpecial().getOriginal() != null && !contentData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(contentData.getCoverImageSpecial().getOriginal()).apply(options).into(thumbnail);
					} else {
						thumbnail.setImageResource(R.drawable.placeholder_special);
					}
				}
			}catch (Exception e){
				e.printStackTrace();
			}

			favourite.requestLayout();
			contentDetailView.requestLayout();

			RotateAnimation anim = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.rotate_textview);
			docubytes.setAnimation(anim);
			docubytes.setAllCaps(false);
			String first = "  DocuBytes  ";
			String next = "  " + "DocuBytes";
			SpannableString spannable = new SpannableString(first.toUpperCase());
			// The uppercase heading is two spaces, the word and two spaces; the span runs from
			// index 6 to next.length(), which is 11, colouring the last five letters of the word
			// red.
			spannable.setSpan(new ForegroundColorSpan(Color.RED), 6, next.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			docubytes.setText(spannable, TextView.BufferType.SPANNABLE);
			// Style 3 is Typeface.BOLD_ITALIC.
			docubytes.setTypeface(typeface_reg, 3);
			// Series show the unescaped show description and, once laid out, collapse it to three
			// lines with a more link when it exceeds two lines; movies show the whole content
			// description.
			if(seasonArray!=null && seasonArray.size()>0) {
				description.setText(StringEscapeUtils.unescapeHtml4(showDetailDescription));
			description.post(new Runnable() {
				@Override
				public void run() {
					// Collapse long show descriptions once the text has been laid out
					int lineCount = description.getLineCount();
					if (hasEpisode) {
						if(lineCount > 2)
						makeTextViewResizable(description, 3, "...more", true);
					}
				}
			});
			}else {
				if(contentData != null){
					if(contentData.getDescription()!=null) {
						description.setText(StringEscapeUtils.unescapeHtml4(contentData.getDescription()));
					}
				}
			}
			description.setTypeface(typeface_reg);

			if(seasonArray!=null && seasonArray.size()>0) {
				if (showDetailsData != null && showDetailsData.getGenres() != null && !showDetailsData.getGenres().equals("")) {
					// Genres get a trailing space and style 2, italic.
					genres.setText(showDetailsData.getGenres() + " ");
					genres.setVisibility(View.VISIBLE);
					genres.setTypeface(typeface_reg, 2);
				}else {
					genres.setVisibility(View.GONE);
				}
			}else{
				if(contentData != null && contentData.getGenres() != null && !contentData.getGenres().equals("")) {
					genres.setText(contentData.getGenres()+ " ");
					genres.setVisibility(View.VISIBLE);
					genres.setTypeface(typeface_reg,2);
				}else{
					genres.setVisibility(View.GONE);
				}
			}

			// For a stored entry matching this item, a finished download shows the done icon and
			// one still in progress keeps the default icon.
			JSONObject downloadObject;
            ArrayList<Integer> downloadingIds = new ArrayList<>();
			if(Global_variables.downloadedContent != null) {
				for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
					downloadObject = Global_variables.downloadedContent.optJSONObject(i);
					boolean isDownloading;
					try {
						isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
						if (downloadObject.getInt("ID") == contentData.getID()) {
							if(!isDownloading){
								download.setImageResource(R.drawable.download_clicked);
							}else{
								download.setImageResource(R.drawable.download_button);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			// The title is HTML-unescaped, so entities such as &amp; show as characters.
			if(seasonArray!=null && seasonArray.size()>0) {
				title.setText(StringEscapeUtils.unescapeHtml4(showDetailTitle));
				title.setTypeface(typeface_bold);
			}
			else {
				title.setText(StringEscapeUtils.unescapeHtml4(contentData.getTitle()));
				title.setTypeface(typeface_bold);
			}
			if(seasonArray!=null && seasonArray.size()>0) {
				// The release year shows only when non-empty; otherwise it is cleared and hidden.
				if(showDetailYear != null && !showDetailYear.equals("")) {
					year.setText(showDetailYear);
					year.setTypeface(typeface_reg, Typeface.NORMAL);
					year.setVisibility(View.VISIBLE);
				}else{
					year.setText("");
					year.setVisibility(View.GONE);
				}
			}else{
				if(contentData != null && contentData.getReleaseDate() != null && !contentData.getReleaseDate().equals("")){
					year.setText(contentData.getReleaseDate());
					year.setTypeface(typeface_reg, Typeface.NORMAL);
					year.setVisibility(View.VISIBLE);
				}else{
					year.setText("");
					year.setVisibility(View.GONE);
				}
			}

		if(seasonArray!=null && seasonArray.size()>0) {
			// The literal null string counts as missing; when missing, the category views keep
			// their current visibility.
			if (showContentCategory != null && !showContentCategory.isEmpty() && !showContentCategory.equals("") && !showContentCategory.equalsIgnoreCase("null")) {
				txtSeperatorCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setText(showContentCategory);
			}
		}else{
			if (contentData.getContentCategory() != null && !contentData.getContentCategory().isEmpty() && !contentData.getContentCategory().equals("") && !contentData.getContentCategory().equalsIgnoreCase("null")) {
				txtSeperatorCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setText(contentData.getContentCategory());
			}
		}

		if(seasonArray!=null && seasonArray.size()>0) {
			// The arrow appears only when there are descriptors for showPopup to list.
			if (showContentDescriptor != null && showContentDescriptor.length() > 0) {
				descriptorArrow.setVisibility(View.VISIBLE);
			}
		}else{
			if (contentData.getContentDescriptor() != null && contentData.getContentDescriptor().length() > 0) {
				descriptorArrow.setVisibility(View.VISIBLE);
			}
		}

		if(seasonArray!=null && seasonArray.size()>0) {
			// An age rating shows the descriptor row whose click opens showPopup.
			if (showDetailAge != null && !showDetailAge.isEmpty()) {
				tvAgeRestriction.setText(showDetailAge);
				txtSeperatorContentDescriptor.setVisibility(View.VISIBLE);
				llContentDescriptor.setVisibility(View.VISIBLE);
			}
		}else{
			if (contentData.getAgeRestriction() != null && !contentData.getAgeRestriction().isEmpty()) {
				tvAgeRestriction.setText(contentData.getAgeRestriction());
				txtSeperatorContentDescriptor.setVisibility(View.VISIBLE);
				llContentDescriptor.setVisibility(View.VISIBLE);

			}
		}
		// The show's 4K value must be neither empty nor the string null for the 4K badge and its
		// separator to show.
		if(seasonArray!=null && seasonArray.size()>0) {
			if (!showDetailFourk.equals("") && !showDetailFourk.equals("null")) {
				txtfourk.setVisibility(View.VISIBLE);
				txtseperator.setVisibility(View.VISIBLE);

			} else {
				txtfourk.setVisibility(View.GONE);
				txtseperator.setVisibility(View.GONE);
			}
		}else{
			if(contentData != null && contentData.getVideoUrl4k() != null && !contentData.getVideoUrl4k().equals("") && !contentData.getVideoUrl4k().equals("null")){
				txtfourk.setVisibility(View.VISIBLE);
				txtseperator.setVisibility(View.VISIBLE);
			}else{
				txtfourk.setVisibility(View.GONE);
				txtseperator.setVisibility(View.GONE);
			}
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			// The parse wrapping returns the same boolean as the comparison: the string true shows
			// the premium badge, false the free badge, and any other value hides both along with
			// the separator.
			if (Boolean.parseBoolean(String.valueOf(showDetailPremium.equalsIgnoreCase("true")))) {
				txtSeperatorPremium.setVisibility(View.VISIBLE);
				txtPremium.setVisibility(View.VISIBLE);
				txtFree.setVisibility(View.GONE);
			} else if (Boolean.parseBoolean(String.valueOf(showDetailPremium.equalsIgnoreCase("false")))) {
				txtSeperatorPremium.setVisibility(View.VISIBLE);
				txtPremium.setVisibility(View.GONE);
				txtFree.setVisibility(View.VISIBLE);
				txtFree.setTypeface(typeface_reg, Typeface.NORMAL);
			} else {
				txtSeperatorPremium.setVisibility(View.GONE);
				txtPremium.setVisibility(View.GONE);
				txtFree.setVisibility(View.GONE);
			}
		}
		else if (Boolean.parseBoolean(String.valueOf(contentData.getPremium_tag().toString().equalsIgnoreCase("true")))) {
			txtSeperatorPremium.setVisibility(View.VISIBLE);
			txtPremium.setVisibility(View.VISIBLE);
			txtFree.setVisibility(View.GONE);
		}else if(Boolean.parseBoolean(String.valueOf(contentData.getPremium_tag().toString().equalsIgnoreCase("false")))) {
			txtSeperatorPremium.setVisibility(View.VISIBLE);
			txtPremium.setVisibility(View.GONE);
			txtFree.setVisibility(View.VISIBLE);
			txtFree.setTypeface(typeface_reg, Typeface.NORMAL);
		}else{
			txtSeperatorPremium.setVisibility(View.GONE);
			txtPremium.setVisibility(View.GONE);
			txtFree.setVisibility(View.GONE);
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			// Durations are seconds. 0 hides the view, 1 to 59 show seconds, and larger values are
			// divided by 60 in integer arithmetic before rounding: 45 shows 45 secs, 150 shows 2
			// mins.
			if (showDetailDuration == 0) {
				duration.setText("");
				duration.setVisibility(View.GONE);
			} else if (showDetailDuration < 60 && showDetailDuration != 0) {
				//if Duration is less than 60 sec
				duration.setText("   |  " + showDetailDuration + " " + getResources().getString(R.string.secs));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			} else {//if Duration is more than 60 sec
				duration_min = Math.round(showDetailDuration / 60);
				duration.setText("   |  " + duration_min + " " + getResources().getString(R.string.mins));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			}
		}else{
			if (contentData.getDuration() == 0) {
				duration.setText("");
				duration.setVisibility(View.GONE);
			} else if (contentData.getDuration() < 60 && contentData.getDuration() != 0) {
				//if Duration is less than 60 sec
				duration.setText("   |  " + contentData.getDuration() + " " + getResources().getString(R.string.secs));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			} else {//if Duration is more than 60 sec
				duration_min = Math.round(contentData.getDuration() / 60);
				duration.setText("   |  " + duration_min + " " + getResources().getString(R.string.mins));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			}
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			// The promo button appears only when a promo URL exists, which also picks the button
			// layout at the end.
			if (showDetailPromoURL != null && !showDetailPromoURL.equals("")) {
				watch_promo.setVisibility(View.VISIBLE);
				watch_promo.setTypeface(typeface_reg);
			} else {
				watch_promo.setVisibility(View.GONE);
			}
		}else{
			if (contentData.getPromoUrl() != null && !contentData.getPromoUrl().equals("")) {
				watch_promo.setVisibility(View.VISIBLE);
				watch_promo.setTypeface(typeface_reg);
			} else {
				watch_promo.setVisibility(View.GONE);
			}
		}
		// Favourite and watch-later states are fetched only for logged-in users; setPage has
		// already reset both icons.
		if (!Global_variables.sessionId.equals("")) {
				/* Favourite Content  */
			favourite();

				/* Watch Later Content  */
			watchLater();
		}

		// Awards follow the same rule: empty or the string null hides both views.
		if(seasonArray!=null && seasonArray.size()>0) {
			if (showDetailAward != null && !showDetailAward.equals("") && !showDetailAward.equals("null")) {
				awards.setVisibility(View.VISIBLE);
				awards_name.setVisibility(View.VISIBLE);
				awards_name.setText(showDetailAward);
				awards_name.setTypeface(typeface_reg);
				awards.setTypeface(typeface_reg);
			} else {
				awards.setVisibility(View.GONE);
				awards_name.setVisibility(View.GONE);
			}
		}else{
			if(contentData.getAwards() != null && !contentData.getAwards().equals("") && !contentData.getAwards().equals("null")){
				awards.setVisibility(View.VISIBLE);
				awards_name.setVisibility(View.VISIBLE);
				awards_name.setText(contentData.getAwards());
				awards_name.setTypeface(typeface_reg);
				awards.setTypeface(typeface_reg);
			}else{
				awards.setVisibility(View.GONE);
				awards_name.setVisibility(View.GONE);
			}
		}


		// Walks every key of the cast and crew object: Director fills the director line, a key
		// equal to Cast ignoring case fills the stars line, and other keys are ignored. Without a
		// Cast key the star views keep their previous state.
		if(seasonArray!=null && seasonArray.size()>0) {
			try {
				if(showDetailsData.getCastncrew()!= null && !showDetailsData.getCastncrew().equals("")) {
					Iterator iterator = showDetailsData.getCastncrew().keys();
					String key = null;
					String castValue = "";
					String directorValue = "";
					String cast_temp = "", cast_final = "";

					while (iterator.hasNext()) {

						key = (String) iterator.next();

						if (key.equals("Director")) {
							directorValue = showDetailsData.getCastncrew().getString("Director");
						} else {
							if (showDetailsData.getCastncrew().getString(key) != null && !showDetailsData.getCastncrew().getString(key).equals("")) {
								if (key.equalsIgnoreCase("Cast")) {
									castValue = showDetailsData.getCastncrew().getString(key) + "\n";
									cast_temp += castValue;
									// Appending a newline and cutting the last character leaves
									// cast_final equal to the value itself for a single Cast key.
									cast_final = cast_temp.substring(0, cast_temp.length() - 1);
								}
							}
						}
					}
					// A director value of the string null hides the line just like an empty one.
					if (!directorValue.equals("") && !directorValue.equalsIgnoreCase("null")) {
						director.setVisibility(View.VISIBLE);
						director_name.setVisibility(View.VISIBLE);
						director_name.setText(directorValue);
						director.setTypeface(typeface_reg);
						director_name.setTypeface(typeface_reg);
					} else {
						director.setVisibility(View.GONE);
						director_name.setVisibility(View.GONE);
					}

					if (!cast_temp.equals("") && !cast_temp.equalsIgnoreCase("null")) {
						if (!cast_final.equalsIgnoreCase("null")) {
							llCast.setVisibility(View.VISIBLE);
							stars.setVisibility(View.VISIBLE);
							stars_name.setVisibility(View.VISIBLE);
							stars_name.setText(cast_final);
							stars.setTypeface(typeface_reg);
							stars_name.setTypeface(typeface_reg);
						} else {
							llCast.setVisibility(View.GONE);
							stars.setVisibility(View.GONE);
							stars_name.setVisibility(View.GONE);
						}
					}
				}else{
					director.setVisibility(View.GONE);
					director_name.setVisibility(View.GONE);
					stars.setVisibility(View.GONE);
					stars_name.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			try {
				if(contentData.getCastncrew()!= null ) {
					Iterator iterator = contentData.getCastncrew().keys();
					String key = null;
					String castValue = "";
					String directorValue = "";
					String cast_temp = "", cast_final = "";

					while (iterator.hasNext()) {

						key = (String) iterator.next();

						if (key.equals("Director")) {
							directorValue = contentData.getCastncrew().getString("Director");
						} else {
							if (contentData.getCastncrew().getString(key) != null && !contentData.getCastncrew().getString(key).equals("")) {
								if (key.equalsIgnoreCase("Cast")) {
									castValue = contentData.getCastncrew().getString(key) + "\n";
									cast_temp += castValue;
									cast_final = cast_temp.substring(0, cast_temp.length() - 1);
								}
							}
						}
					}
					if (!directorValue.equals("") && !directorValue.equalsIgnoreCase("null")) {
						director.setVisibility(View.VISIBLE);
						director_name.setVisibility(View.VISIBLE);
						director_name.setText(directorValue);
						director.setTypeface(typeface_reg);
						director_name.setTypeface(typeface_reg);
					} else {
						director.setVisibility(View.GONE);
						director_name.setVisibility(View.GONE);
					}

					if (!cast_temp.equals("") && !cast_temp.equalsIgnoreCase("null")) {
						if (!cast_final.equalsIgnoreCase("null")) {
							llCast.setVisibility(View.VISIBLE);
							stars.setVisibility(View.VISIBLE);
							stars_name.setVisibility(View.VISIBLE);
							stars_name.setText(cast_final);
							stars.setTypeface(typeface_reg);
							stars_name.setTypeface(typeface_reg);
						} else {
							llCast.setVisibility(View.GONE);
							stars.setVisibility(View.GONE);
							stars_name.setVisibility(View.GONE);
						}
					}
				}else{
					director.setVisibility(View.GONE);
					director_name.setVisibility(View.GONE);
					stars.setVisibility(View.GONE);
					stars_name.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Phones only: without a promo button, playnow spans the row with 40 px side margins; with
		// one, the two buttons share the row at weight 0.5 each, watch_promo taking the 20 and 10
		// px margins and playnow the 10 and 20 px ones.
		if(!Utils.isTabActivity(this)){
			Log.e("ContentDetailPage", "addView: THIS IS NOT TAB" );
			if(watch_promo.getVisibility()!=View.VISIBLE)
			{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				params.leftMargin=40;
				params.rightMargin = 40;

				playnow.setLayoutParams(params);
			}
			else {

				LinearLayout.LayoutParams playnow_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
				playnow_params.leftMargin = 20;
				playnow_params.rightMargin = 10;
				LinearLayout.LayoutParams watch_promo_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
				watch_promo_params.leftMargin = 10;
				watch_promo_params.rightMargin = 20;

				watch_promo.setLayoutParams(playnow_params);
				playnow.setLayoutParams(watch_promo_params);
			}

		}

	}

    /**
     * The embedded player stays hidden on the detail page; playback opens in the video activity or
     * on a cast device, so only the preview image is shown.
     */
    private void addPlayerView() {
        if (mPlayerView != null) {
            mPlayerView.setVisibility(View.GONE);
            rljwplayer.setVisibility(View.GONE);
        }
        imagePreview.setVisibility(View.VISIBLE);
    }

    /**
     * POST contents/playurl with user, session, type and content ID. For a series the promo
     * belongs to the show, so PROMO sends the show's ID and VIDEO the episode's. On a response
     * videoType and isPromo take the requested type before fetchPlayerUrl runs on the UI thread;
     * on error the message is toasted.
     */
    private void playURL(String type) {
        JSONObject jsonparams = new JSONObject();
        try {
            jsonparams.put("user_id", Global_variables.userId);
            jsonparams.put("session_id", Global_variables.sessionId);
            jsonparams.put("type", type);
            if (seasonArray != null && seasonArray.size() > 0) {
                if (type.equalsIgnoreCase("promo")) {
                    jsonparams.put("content_id", showDetailsData.getID());
                } else {
                    jsonparams.put("content_id", contentData.getID());
                }
            } else {
                jsonparams.put("content_id", contentData.getID());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ContentDetailPage", "playURL: " + jsonparams.toString());

        Global_variables.apiSession.postRequest("contents/playurl", jsonparams.toString(), "1234", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("ContentDetailPage", "onResponse: PLAY URL RESPOSE" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass root = new RootClass(jsonObject);
                    // videoType changes only when the server answered and the body parsed, so a
                    // failed request keeps the previous type.
                    videoType = type;
                    if (type.equals("PROMO")) {
                        isPromo = true;
                    } else {
                        isPromo = false;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fetchPlayerUrl(root);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorcode) {
                runOnUiThread(() -> Utils.showToast(ContentDetailPage.this, error));
            }
        }, getApplicationContext());
    }

    /**
     * A play URL needs both the success flag and the message success, case ignored. A promo starts
     * at 0, a video at userDuration. Codes 1008, 1022, 1023, 1024 and 1070 still open the player
     * with the code and message passed along, and onTime acts on the code past 120 seconds. Any
     * other failure shows the lock screen.
     */
    private void fetchPlayerUrl(RootClass playUrlObject) {
        playUrlObj = playUrlObject;
        VideoUrl videoUrlObj = playUrlObject.getVideoUrl();
        boolean success = playUrlObject.isSuccess();
        if (success && playUrlObject.getMessage().equalsIgnoreCase("success")) {

            if (videoType.equals("PROMO")) {
                loadingView(false);
                loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, 0, "");
            } else {
                loadingView(false);
                loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, 0, "");
            }

        } else {
            int errorcode = playUrlObject.getErrorcode();
            String message = playUrlObject.getMessage();
            if (errorcode == 1024 || errorcode == 1008) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else if (errorcode == 1022) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else if (errorcode == 1070) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else if (errorcode == 1023) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else {
                message_response.setText(message);
                action_response.setText(getResources().getString(R.string.tryagain));
                lockscreen.setVisibility(View.VISIBLE);
                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());
                if (mPlayerView != null) {
                    mPlayerView.setVisibility(View.GONE);
                    rljwplayer.setVisibility(View.GONE);
                }
                imagePreview.setVisibility(View.GONE);
                // The retry reports watched seconds first when the player has a position, then
                // repeats the same request type.
                action_response.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                        if (mPlayerView.getPosition() != 0.0) {
                            setplaytracking(mPlayerView.getPosition(), false);
                        }
                        playURL(videoType);

                    }
                });
            }
        }
    }

    /**
     * Keeps at most one dialog. Dismissal happens only while it is showing, and only then is the
     * reference cleared.
     */
    private void loadingView(Boolean isVisible) {
        try {
            if (isVisible) {
                if (loadingdialog == null) {
                    loadingdialog = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                    loadingdialog.setCanceledOnTouchOutside(false);
                    loadingdialog.setCancelable(false);
                    loadingdialog.show();
                }
            } else {
                if (loadingdialog != null) {
                    if (loadingdialog.isShowing()) {
                        loadingdialog.dismiss();
                        loadingdialog = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the tray, then requests the related list. On success the title is drawn with its red
     * part and a horizontal tray of the related items is shown; failures leave the tray hidden.
     */
    private void getRelatedContent() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recentbay_trayText.setVisibility(View.GONE);
                slash.setVisibility(View.GONE);
                recentbay_tray.setVisibility(View.GONE);
            }
        });
        // The ID comes from contentData, so for series the related list is requested for the
        // loaded episode.
        Global_variables.apiSession.getRequest("contents/related/" + contentData.getID(), "1200", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("Related", response.toString());
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass objRoot = new RootClass(jsonObject);
                    if (objRoot.isSuccess()) {

                        Content[] content = objRoot.getContents();
                        releatedArray = new ArrayList<>(Arrays.asList(content));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recentbay_trayText.setVisibility(View.VISIBLE);
                                slash.setVisibility(View.VISIBLE);
                                Typeface fonttype = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
                                // The text is RELATEDBAY plus two spaces, 12 characters; the span
                                // runs from 7 to 9 + 3 = 12, covering BAY and the spaces. Flag 33
                                // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                                Spannable str1 = new SpannableString(String.format("%s%s", "RELATED".toUpperCase(), "BAY  "));
                                // "BAY" part of the title in red
                                str1.setSpan(new ForegroundColorSpan(Color.RED), "RELATED".toString().length(), "  RELATED".toString().length() + 3, 33);
                                recentbay_trayText.setText(str1, TextView.BufferType.SPANNABLE);
                                recentbay_trayText.setTextSize((float) 16);
                                recentbay_trayText.setTypeface(fonttype, Typeface.BOLD_ITALIC);
                                recentbay_tray.setVisibility(View.VISIBLE);

                                // The adapter uses the related array directly, so click positions
                                // index into it.
                                recyclerStdAdapter = new RecyclerAdapter(releatedArray, ContentDetailPage.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(ContentDetailPage.this);
                                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                recentbay_tray.setLayoutManager(layoutManager);
                                recentbay_tray.setAdapter(recyclerStdAdapter);

                                recyclerStdAdapter.setOnClick(new RecyclerAdapter.OnItemClicked() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Switching items clears series state and sets
                                        // isNextContentClicked false, then drops every pending
                                        // handler callback so the network-retry loop cannot reload
                                        // this page. A stop event and a tracking report are sent
                                        // when something played, then a new page opens for the
                                        // slug and this one finishes.
                                        shimmerFrameLayout.stopShimmer();
                                        shimmerFrameLayout.startShimmer();
                                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                                        hasEpisode = false;
                                        seasonArray.clear();
                                        Content content = releatedArray.get(position);
                                        isNextContentClicked = false;
                                        if (handler != null && runnable != null) {
                                            handler.removeCallbacksAndMessages(null);
                                        }
                                        userDuration = content.getUserDuration();
                                        MyApplication.getInstance().trackEvent("Related_Content_List", "Click", content.getTitle() + "");
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put(PropertyNames.Title.toString(),content.getTitle() );
                                        CleverTapManager.getInstance().recordEvent(EventName.RelatedBay,content,map,getApplicationContext());
                                        if (mPlayerView.getPosition() != 0.0) {
                                            HashMap<String, Object> hashMap = new HashMap<>();
                                            hashMap.put(PropertyNames.PlaybackType.toString(), "Streamed");
                                            hashMap.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
                                            hashMap.put(PropertyNames.FinalDuration.toString(), mPlayerView.getPosition());
                                            hashMap.put(PropertyNames.UserAction.toString(), "STOPED");
                                            if (videoType.equals("PROMO")) {
                                                CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, hashMap, getApplicationContext());
                                            } else {
                                                CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, hashMap, getApplicationContext());
                                            }
                                        }
                                        if (mPlayerView.getPosition() != 0.0) {
                                            setplaytracking(mPlayerView.getPosition(), false);
                                        }
                                        Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                                        intent.putExtra("slug", content.getSlug());
                                        // NEW_TASK together with finish replaces this page with
                                        // the new one.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorcode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Posts the given position as the resume point, for logged-in users only; the response and
     * errors are ignored. Called every 15 seconds by the scheduler and from play, pause, complete
     * and resume.
     */
    private void setplaystatus(double userdurations) {
        if (!Global_variables.sessionId.equals("")) {
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("user_id", Global_variables.userId);
                jsonParam.put("session_id", Global_variables.sessionId);
                jsonParam.put("content_id", contentData.getID());
                jsonParam.put("duration", userdurations);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Global_variables.apiSession.postRequest("users/setplaystatus", jsonParam.toString(), "1013", new ApiSession.ApiCallbacks() {
                @Override
                public void onError(String error, int errorCode) {
                }

                @Override
                public void onResponse(String response) {
                }


            }, getApplicationContext());

        }
    }

    /**
     * Returns without sending when no item is loaded or no seconds were counted. The server gets
     * playedTime, the seconds counted by onTime, not the duration argument; counters are zeroed
     * only on a successful response, so seconds from a failed post are sent with the next report.
     * Analytics events go out at once, independent of that request.
     */
    private void setplaytracking(double duration, boolean isOnPauseCalled) {
        if (contentData == null)
            return;
        if (playedTime <= 0) {
            return;
        }
        String url = "users/setplaytracking";
        JSONObject params = new JSONObject();
        try {
            // Guests report without user and session IDs.
            if (Global_variables.sessionId != null && !Global_variables.sessionId.equals("") && Global_variables.userId != null && !Global_variables.userId.equals("")) {
                params.put("user_id", Global_variables.userId);
                params.put("session_id", Global_variables.sessionId);
            }
            params.put("duration", playedTime);
            params.put("content_id", contentData.getID());

            if (seasonArray != null && seasonArray.size() > 0) {
                // Series titles read show, then -S and the season, then the episode, for example
                // Show-S2-Pilot; movies send their own title.
                if (currentSeason == 0) {
                    params.put("title", showDetailsData.getTitle() + "-S" + currentSeasonfirst + "-" + contentData.getTitle());
                } else {
                    params.put("title", showDetailsData.getTitle() + "-S" + currentSeason + "-" + contentData.getTitle());
                }
            } else {
                params.put("title", contentData.getTitle());
            }
            params.put("type", videoType);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Global_variables.apiSession.postRequest(url, params.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                Log.e("ContentDetailPage", "onResponse:" + response);
                playedTime = 0;
                currentTime = 0;

            }

            @Override
            public void onError(String error, int errorcode) {
            }
        }, getApplicationContext());
        HashMap<String, Object> hashMap = new HashMap<>();
        if (seasonArray != null && seasonArray.size() > 0) {
            hashMap.put(PropertyNames.Title.toString(), showDetailsData.getTitle() + "-" + contentData.getTitle());
        } else {
            hashMap.put(PropertyNames.Title.toString(), contentData.getTitle());
        }
        hashMap.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        hashMap.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        hashMap.put(PropertyNames.Genres.toString(), contentData.getGenres());
        hashMap.put(PropertyNames.ContentID.toString(), contentData.getID());
        String genAssignId = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            genAssignId = contentData.getGenresAssign()[0].getName();
        }
        hashMap.put(PropertyNames.Bay.toString(), genAssignId);
        hashMap.put(PropertyNames.Language.toString(), contentData.getLanguage());
        hashMap.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        hashMap.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        hashMap.put(PropertyNames.Duration.toString(), contentData.getDuration());
        Log.e("ContentDetailPage", "setplaytracking: " + mPlayerView.getDuration());
        // The stop event is sent only for a non-zero position from a call not marked as the
        // completion path; onComplete passes true and so skips it.
        if (duration != 0.0 && !isOnPauseCalled) {
            hashMap.put(PropertyNames.CTStopDuration.toString(), duration);
            CleverTapManager.getInstance().recordEvent(EventName.CTStop, null, hashMap, getApplicationContext());
        }
        // The stop key is removed so the tracking event carries only the user-duration field.
        hashMap.remove(PropertyNames.CTStopDuration.toString());
        hashMap.put(PropertyNames.CTUserDuration.toString(), (double) duration);
        hashMap.put(PropertyNames.PlaybackType.toString(), "Streamed");
        hashMap.put(PropertyNames.CTComingSoon.toString(), contentData.isComingSoon());
        hashMap.put(PropertyNames.CTReleaseDate.toString(), contentData.getReleaseDate());
        hashMap.put(PropertyNames.UserAction.toString(), "");
        String plan_name = Utils.getString(this, "membership", "plan_name");
        if (plan_name != null && !plan_name.equals("")) {
            hashMap.put(PropertyNames.CTPlanName.toString(), plan_name);
        }
        CleverTapManager.getInstance().recordEvent(EventName.CTPlayTracking, null, hashMap, getApplicationContext());
    }
    /**
     * Plays in the embedded JW player: shows the player, builds captions from the subtitles,
     * records the item with Branch, and either loads on a connected cast device at userDuration or
     * sets up the local player with autostart and starts the 15-second status reports.
     */
    public void loadPlayer(final String videoURL, final Subtitle[] subtitles, final String mediaID)
    {
        Log.d("videoURL", videoURL);

        lockscreen.setVisibility(View.GONE);
        imagePreview.setVisibility(View.GONE);
        if(mPlayerView!=null){

            mPlayerView.setVisibility(View.VISIBLE);
            rljwplayer.setVisibility(View.VISIBLE);
        }
        playerVideoUrl=videoURL;

        List<Caption> captions = new ArrayList<>();
        // Captions are built in subtitle order, which onCaptionsChanged relies on when it maps a
        // track number back to a subtitle.
        if(subtitles!=null && subtitles.length!=0){
            videoSubtitles=subtitles;
            for (Subtitle subs: subtitles) {
                captions.add( new Caption.Builder()

                        .file(subs.getFile())

                        .label(subs.getLang())

                        .build());
            }
        }


        SkinConfig skin = new SkinConfig.Builder()
                .name("epic")
                .url("https://www.streaming.example/css/jwepic_app.css?v=109")
                .build();


        PlaylistItem urlSource = new PlaylistItem.Builder()
                .file(videoURL)
                .title(contentData.getTitle())
                .image(contentData.getCoverImageSpecial().getOriginal())

                .build();

        // The item actually loaded carries the media ID and captions, with the content's title.
        PlaylistItem urlSource2 = new PlaylistItem (videoURL);
        urlSource2.setTitle(contentData.getTitle());


        urlSource2.setMediaId(mediaID);
        urlSource2.setCaptions(captions);


        // The item is recorded with Branch as publicly indexable content keyed by its ID.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(""+contentData.getID())
                .setTitle(contentData.getTitle())
                .setContentDescription(contentData.getShortDescription())
                .setContentImageUrl(contentData.getCoverImage().getOriginal())
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
               ;


        //initializing Branch object
        BranchEventTracking branchEventTracking=new BranchEventTracking();
        branchEventTracking.trackContent(buo,ContentDetailPage.this);


        // Autostart plays as soon as the player is set up; stretching none keeps the video's own
        // size.
        PlayerConfig config = new PlayerConfig.Builder()
                .file(videoURL)
                .autostart(true)
                .displayTitle(false)
                .image(contentData.getCoverImageSpecial().getOriginal())
                .stretching("none")
                .skinConfig(skin)
                .build();

        // updatePlaybackLocation may still choose LOCAL for guests or users without a
        // subscription.
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }


        if(mLocation==PlaybackLocation.REMOTE){
            imagePreview.setVisibility(View.VISIBLE);

            if(mPlayerView!=null){

                mPlayerView.setVisibility(View.GONE);
                rljwplayer.setVisibility(View.GONE);
            }

            // Play stays disabled while casting; a cast disconnect enables it again.
            playBtn.setEnabled(false);

            loadRemoteMedia(userDuration, true);
        }else{

            if(mPlayerView!=null) {

                // setup applies the config, then load plays the item carrying the media ID and
                // captions.
                mPlayerView.setup(config);
                // Load the video file from the specified URL
                mPlayerView.load(urlSource2);

                try {
                    scheduler =
                            Executors.newScheduledThreadPool(1);
                    // The first report comes after 15 s, then 15 s after each one finishes; it
                    // runs on the scheduler thread and reads the player position from there.
                    scheduler.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            setplaystatus(mPlayerView.getPosition());
                        }
                    }, 15, 15, TimeUnit.SECONDS);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }


    }

    /**
     * Starts playback for the detail page. With a connected cast session and a user allowed to
     * cast, the stream is loaded on the receiver at userDuration; otherwise VideoViewActivity is
     * started with the URL, media ID, title, rating data, subtitles, resume position and any
     * access error code and message, and status reports are scheduled every 15 seconds.
     */
    public void loadExoPlayer(final String videoURL, final Subtitle[] subtitles, final String mediaID,String videoType,double duration,int errorCode,String message)
    {

        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }

        playerVideoUrl=videoURL;

        if(mLocation==PlaybackLocation.REMOTE){
            imagePreview.setVisibility(View.VISIBLE);

            playBtn.setEnabled(false);
            loadRemoteMedia(userDuration, true);
        }else{

            Intent intent = new Intent(ContentDetailPage.this, VideoViewActivity.class);
            intent.putExtra("video_url",videoURL);
            intent.putExtra("activity","detailpage");
            intent.putExtra("mediaID",mediaID);

            intent.putExtra("content_title",contentData.getTitle());

            // Category, age rating and descriptors come from the show for series and from the
            // content for movies; values that are empty or the string null are left out.
            if(seasonArray!=null && seasonArray.size()!=0){
                if(showContentCategory!=null && !showContentCategory.isEmpty() &&  !showContentCategory.equals("") && !showContentCategory.equalsIgnoreCase("null")){
                    intent.putExtra("content_category", showContentCategory);
                }
            }else{

                if(contentData.getContentCategory()!=null && !contentData.getContentCategory().isEmpty() && !contentData.getContentCategory().equals("") && !contentData.getContentCategory().equalsIgnoreCase("null")){
                    intent.putExtra("content_category", contentData.getContentCategory());
                }
            }

            if(seasonArray!=null && seasonArray.size()!=0){
                if(showDetailAge!=null && !showDetailAge.isEmpty() && !showDetailAge.equals("") &&  !showDetailAge.equalsIgnoreCase("null")){
                    intent.putExtra("ageRestriction", showDetailAge);
                }
            }else{

                if(contentData.getAgeRestriction()!=null && !contentData.getAgeRestriction().isEmpty() && !contentData.getAgeRestriction().equals("") &&  !contentData.getAgeRestriction().equalsIgnoreCase("null")){
                    intent.putExtra("ageRestriction", contentData.getAgeRestriction());
                }
            }

            if(seasonArray!=null && seasonArray.size()!=0){
                if(showContentDescriptor!=null && showContentDescriptor.length()!=0){
                    try {

                        ArrayList<String> contentDescriptorsList=new ArrayList<>();
                        for (int i=0;i<showContentDescriptor.length();i++){
                            contentDescriptorsList.add(showContentDescriptor.getString(i));
                        }
                        intent.putExtra("content_descriptors", contentDescriptorsList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else{

                if(contentData.getContentDescriptor()!=null && contentData.getContentDescriptor().length()!=0){
                    try {

                        ArrayList<String> contentDescriptorsList=new ArrayList<>();
                        for (int i=0;i<contentData.getContentDescriptor().length();i++){
                            contentDescriptorsList.add(contentData.getContentDescriptor().getString(i));
                        }
                        intent.putExtra("content_descriptors", contentDescriptorsList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }


            // Promos carry no subtitle extras. For videos the subtitles become a language-to-file
            // map under check, with isSubtitle telling whether any exist; a repeated language
            // keeps the last file.
            if(!videoType.equalsIgnoreCase("promo")){


                if(subtitles!=null && subtitles.length!=0){
                    HashMap<String,String> subtitlesHash
                            = new HashMap<String, String>();
                    for (Subtitle subs: subtitles) {
                        subtitlesHash.put(subs.getLang(),subs.getFile());
                    }
                    intent.putExtra("check", subtitlesHash);
                    intent.putExtra("isSubtitle",true);
                }else {
                    intent.putExtra("isSubtitle",false);
                }

            }




            // The thumbnail extra is the content's thumbnail, not the show's.
            intent.putExtra("thumbnail", contentData.getThumbnail_image1().getOriginal());

            // The tracking title follows the same show-season-episode form as setplaytracking.
            if(seasonArray!=null && seasonArray.size()>0){
                if(currentSeason==0){
                    intent.putExtra("content_titlePT", showDetailsData.getTitle()+"-S"+currentSeasonfirst+"-"+ contentData.getTitle());

                }else {
                    intent.putExtra("content_titlePT", showDetailsData.getTitle()+"-S"+currentSeason+"-"+ contentData.getTitle());

                }
            }else {

                intent.putExtra("content_titlePT", contentData.getTitle());
            }


            intent.putExtra("videoType",videoType);
            intent.putExtra("message",message);
            intent.putExtra("contentID", contentData.getID());
            intent.putExtra("user_duration",duration);
            intent.putExtra("error_code", errorCode);

            intent.putExtra("contentData", contentData);


            startActivity(intent);

            try {
                scheduler =
                        Executors.newScheduledThreadPool(1);
                scheduler.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        setplaystatus(mPlayerView.getPosition());
                    }
                }, 15,  15, TimeUnit.SECONDS);

            } catch (Exception e) {
                e.printStackTrace();
            }




        }


    }

    /**
     * Without a session or a subscription object the location is always LOCAL, whatever was
     * requested.
     */
    private void updatePlaybackLocation(ContentDetailPage.PlaybackLocation loc) {
        if(Global_variables.sessionId.equals("") || Global_variables.userData.getSubscriptions() == null){
            mLocation = PlaybackLocation.LOCAL;
        }else
            this.mLocation = loc;
    }


    /**
     * POST contents/download. On success the keys of mp4_files are offered as qualities in the
     * object's key order, and the chosen key's URL and name go to setUpDownload; an empty object
     * shows a generic error toast.
     */
    private void getDownloadUrl(){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
            jsonObject.put("content_id", contentData.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingView(true);
        Global_variables.apiSession.postRequest("contents/download", jsonObject.toString(),"1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    final JSONObject json = new JSONObject(response);
                    final RootClass root = new RootClass(json);
                    if (root.isSuccess()) {

                        // A success response must contain mp4_files; otherwise getJSONObject
                        // throws and the catch hides the loading dialog.
                        final JSONObject mp4Obj = json.getJSONObject("mp4_files");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(ContentDetailPage.this, R.style.MyDownloadTheme);
                                builder.setTitle("Select Quality");

                                final ArrayList<String> ketArr = new ArrayList<String>();
                                Iterator<?> keys = mp4Obj.keys();
                                while (keys.hasNext()) {
                                    ketArr.add((String) keys.next());
                                }
                                final String[] resoulutions = ketArr.toArray(new String[ketArr.size()]);
                                if(resoulutions.length==0){
                                    Utils.showToast(getApplicationContext(), getResources().getString(R.string.something_went_wrong));
                                }else {
                                    builder.setItems(resoulutions, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The 'which' argument contains the index position
                                            // of the selected item
                                            try {
                                                setUpDownload(mp4Obj.getString(ketArr.get(which)), ketArr.get(which));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    builder.create().show();
                                }

                            }
                        });

                    }else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only error codes 1008, 1009 and 1050 get a message or dialog.
                                // Any other failure code only hides the loading view.
                                if(root.getErrorcode()==1008){
                                    Utils.showToast(ContentDetailPage.this,root.getMessage());
                                    loadingView(false);
                                }else if(root.getErrorcode()==1009){

                                    Utils.showToast(ContentDetailPage.this,root.getMessage());
                                    loadingView(false);
                                } else if(root.getErrorcode()==1050){


                                    openDownloadDialog("Downloads");
                                    loadingView(false);
                                } else {
                                    loadingView(false);
                                }

                            }
                        });

                    }
                } catch (JSONException e) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                        }
                    });

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final String error, int error_code) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        Utils.showToast(ContentDetailPage.this, "" + error);
                    }
                });

            }

        }, getApplicationContext());

    }

    /**
     * Without storage permission it only requests it (request code 101) and stores nothing, so the
     * user chooses a quality again after granting. Otherwise the item's metadata is appended to
     * the global download list flagged isLocal and isDownloading, saved under the user ID in
     * user_downloads, and DownloadService is started with title, URL, ID and resolution.
     */
    public void setUpDownload(String url, String resolution){

        JSONObject jsonObject = new JSONObject();
        try {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        ,   101);
            }else {


                jsonObject.put("cover_image",contentData.getThumbnail_image1().getOriginal());
                jsonObject.put("ID",contentData.getID());
                jsonObject.put("content_type",contentData.getContentType());
                jsonObject.put("description",contentData.getDescription());
                jsonObject.put("parent_name",contentData.getParentName());
                jsonObject.put("short_description",contentData.getShortDescription());
                jsonObject.put("title",contentData.getTitle());
                jsonObject.put("slug",contentData.getSlug());
                jsonObject.put("video_path","");

                // Rating data follows the usual show-or-content choice; for series the show
                // descriptors are stored without an emptiness check.
                if(seasonArray!=null && seasonArray.size()>0){
                    if(showDetailAge!=null && !showDetailAge.isEmpty() && !showDetailAge.equals("") &&  !showDetailAge.equalsIgnoreCase("null")){
                        jsonObject.put("ageRestriction",showDetailAge);
                    }
                }else {

                    if(contentData.getAgeRestriction()!=null && !contentData.getAgeRestriction().isEmpty() && !contentData.getAgeRestriction().equals("") &&  !contentData.getAgeRestriction().equalsIgnoreCase("null")){
                        jsonObject.put("ageRestriction",contentData.getAgeRestriction());
                    }
                }

                if(seasonArray!=null && seasonArray.size()>0){
                    if(showContentCategory!=null && !showContentCategory.isEmpty() &&  !showContentCategory.equals("") && !showContentCategory.equalsIgnoreCase("null")){
                        jsonObject.put("content_category",showContentCategory);
                    }
                } else{
                    if(contentData.getContentCategory()!=null && !contentData.getContentCategory().isEmpty() && !contentData.getContentCategory().equals("") && !contentData.getContentCategory().equalsIgnoreCase("null")){
                        jsonObject.put("content_category",contentData.getContentCategory());
                    }
                }


                if(seasonArray!=null && seasonArray.size()!=0){
                    jsonObject.put("content_descriptors", showContentDescriptor);
                }else {
                    if(contentData.getContentDescriptor()!=null && contentData.getContentDescriptor().length()!=0){

                        jsonObject.put("content_descriptors", contentData.getContentDescriptor());
                    }
                }



                Log.e("ContentDetailPage", "setUpDownload: "+contentData.getSubtitles().length);

                // created_on is today's date formatted as yyyy-MM-dd.
                Date date = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String today = dateFormat.format(date);
                jsonObject.put("created_on",today);
                jsonObject.put("isLocal",true);
                // The entry starts as downloading; removeInterupptedDownload drops it on a later
                // page open if the service is no longer running.
                jsonObject.put("isDownloading",true);
                // The entry is appended, so the newest download is last in the saved list.
                Global_variables.downloadedContent.put(jsonObject);
                SharedPreferences sharedPreferences = getSharedPreferences("user_downloads", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();
                Utils.showToast(ContentDetailPage.this,getResources().getString(R.string.checkdownload));

                Intent intent = new Intent(ContentDetailPage.this, DownloadService.class);
                MyApplication.getInstance().trackEvent("Downloads", "Click", ""+contentData.getTitle());
                intent.putExtra("filename",contentData.getTitle());
                intent.putExtra("urlpath", url);
                intent.putExtra("fileid",contentData.getID());
                intent.putExtra("resolution", resolution);
                startService(intent);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * OK opens subscription checkout with an empty mipcode extra; CANCEL just closes.
     */
    private void openSubscriptionDialog(String message) {

        AlertDialog.Builder alertDialog;
        if(Build.VERSION.SDK_INT>=21)
            alertDialog = new AlertDialog.Builder(this, R.style.ReadMore);
        else alertDialog = new AlertDialog.Builder(this, R.style.ReadMore);

        AlertDialog.Builder builder = alertDialog.setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent1 = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                intent1.putExtra("mipcode","");
                startActivity(intent1);
            }
        }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setView(0);

        builder.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("lifecycle", "onStart invoked");
    }

    /**
     * Re-registers the download receiver, sets up casting when Play services are available, and
     * otherwise resumes local playback. A non-zero player position is treated as a return to a
     * started video: resume analytics are sent and userDuration takes the current position.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadingView(false);
        getIntent().getData();
        // Captured before the player is resumed, so it holds the position at which the page was
        // left.
        current_position = mPlayerView.getPosition();
        registerReceiver(broadcastReceiver, new IntentFilter("completed"));
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
            Log.e("ContentDetailPage", googleApiAvailability.getErrorString(resultCode));
            // The error-string check also accepts a result whose text reads success.
            if (resultCode == ConnectionResult.SUCCESS || googleApiAvailability.getErrorString(resultCode).equalsIgnoreCase("success")) {
                // setUpChromecast replaces the listeners of the previous resume with new ones;
                // onDestroy removes the last ones.
                setUpChromecast();
                if (mCastSession != null && mCastSession.isConnected()) {
                    updatePlaybackLocation(PlaybackLocation.REMOTE);
                } else {
                    // A zero position means nothing played yet; the player is only resumed and the
                    // location set to local.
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
                        if (contentData.getGenresAssign()!=null&&contentData.getGenresAssign().length!=0){
                            bayName =contentData.getGenresAssign()[0].getName();
                        }
                        userResumeData.put(PropertyNames.Bay.toString(),bayName);
                        userResumeData.put(PropertyNames.Language.toString(),contentData.getLanguage());
                        userResumeData.put(PropertyNames.ContentProvider.toString(),contentData.getContent_provider());
                        userResumeData.put(PropertyNames.PublishStartDate.toString(),contentData.getPublishStartDate());
                        userResumeData.put(PropertyNames.Duration.toString(),contentData.getDuration());
                        CleverTapManager.getInstance().recordEvent(EventName.CTResume, null, userResumeData,getApplicationContext());
                        // After a lock screen for 1023 or 1070, onTime is replayed with the
                        // current position so the preview-limit check applies again, and the
                        // thumbnail is reloaded; otherwise the position is reported as the resume
                        // point.
                        if (setThumbnail){
                            onTime(new TimeEvent(current_position,0.0));
                            thumbnail.setAlpha(0.1f);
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
                    // The preview tray refreshes its markers on every resume.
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

    /**
     * Unregisters the receiver registered in onResume, pauses the player, leaves fullscreen, and
     * stops the status scheduler.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
        mPlayerView.onPause();
        if (mPlayerView.getFullscreen()) {
            mPlayerView.setFullscreen(false, false);
        }
        try {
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
        // Stopping in onStop ends local playback whenever the page is hidden.
        mPlayerView.stop();
        Log.d("lifecycle", "onStop invoked");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("lifecycle", "onRestart invoked");
    }

    /**
     * Sends a final tracking report, tears down the player and removes its listeners, then stops
     * the scheduler and removes cast listeners and pending retry callbacks; exceptions in that
     * second block are logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ContentDetailPage", "onDestroy: ");

        if (mPlayerView != null) {
            // The final report uses the counted seconds and sends nothing when none were counted.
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

            // Remote-client listeners are removed only while a session is connected.
            if (mCastSession != null && mCastSession.isConnected()) {
                mCastSession.getRemoteMediaClient().removeProgressListener(mPregressLissner);
                mCastSession.getRemoteMediaClient().removeListener(mRemoteMediaClientListener);
            }
            mCastContext.removeCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            if (handler != null && runnable != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        Global_variables.isPlayingFirst = false;
        Log.d("lifecycle", "onDestroy invoked");
    }

//-------------------------------------------------------------------Player overrides--------------------------------------------------------------------


    @Override
    public void onConfigurationChanged(Configuration newConfig){
        //Let the player handle orientation changes.
        if (mPlayerView.getVisibility() == View.VISIBLE) {
            // While the player is visible, turning to landscape enters fullscreen and portrait
            // leaves it; with the player hidden the activity forces portrait again.
            boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            mPlayerView.setFullscreen(landscape, true);
            super.onConfigurationChanged(newConfig);
        }else {
            super.onConfigurationChanged(newConfig);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves fullscreen; outside fullscreen it closes the page with the slide-down
        // animation.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Global_variables.isPlayingFirst = false;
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

    /**
     * Reports the final position and counted seconds, marked as completion so no stop event is
     * sent, and records completion analytics. A finished episode promo stops there. Otherwise the
     * next item opens with autoplay when one exists and the panel was not hidden; if not, a
     * windowed player is hidden behind the preview image and a fullscreen one reopens this item.
     */
    @Override
    public void onComplete(CompleteEvent completeEvent) {
        double position = mPlayerView.getPosition();
        setplaystatus(position);
        setplaytracking(position, true);
        MyApplication.getInstance().trackEvent("JW Player Video", "Complete", "" + contentData.getTitle());
        HashMap<String, Object> props = new HashMap<>();
        props.put(PropertyNames.PlaybackType.toString(), "Streamed");
        props.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        props.put(PropertyNames.FinishedWatching.toString(), true);
        props.put(PropertyNames.UserAction.toString(), "COMPLETED");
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
        if(contentData!=null&&contentData.getContentType().equals("EPISODE")&&videoType.equals("PROMO"))return;
        rlNextContent.setVisibility(View.GONE);
        mPlaybackState = PlaybackState.IDLE;

        // mLocation holds whatever the last load chose; both cases open the next item the same
        // way, and REMOTE also stops the receiver when nothing follows.
        switch (mLocation) {
            case LOCAL:
                if (nextEpisodeslug != null && !nextEpisodeslug.equals("") && !isTvHideClicked) {
                    finish();
                    Intent intent = new Intent(this, ContentDetailPage.class);
                    intent.putExtra("slug", nextEpisodeslug);
                    intent.putExtra("user_duration", nextEpisodeUserDuration);
                    intent.putExtra("isAutoPlay", true);
                    intent.putExtra("continue", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    nextEpisodeslug = "";
                } else {
                    // Windowed: the player is stopped and hidden behind the preview image.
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




    /**
     * Track 0 means captions off; any other track n is reported with the language of subtitle n -
     * 1 from playUrlObj, so track 2 reports the second subtitle.
     */
    @Override
    public void onCaptionsChanged(CaptionsChangedEvent captionsChangedEvent) {
        Log.e("CURRENTCAPTION", captionsChangedEvent.getCurrentTrack() + "");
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
            props.put(PropertyNames.Subtitles.toString(), playUrlObj.getSubtitles()[captionsChangedEvent.getCurrentTrack() - 1].getLang());
            props.put(PropertyNames.UserAction.toString(),"CAPTION CHANGED");
            if (videoType.equals("PROMO")){
                CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, props,getApplicationContext());
            }else {
                CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, props,getApplicationContext());
            }
        }


    }

    /**
     * Records the fullscreen change. On entering fullscreen a next-content panel is inflated and
     * added, hidden, to the player view; onTime shows it near the end credits. Each entry adds a
     * new panel, and relativeLayout points to the latest.
     */
    @Override
    public void onFullscreen(FullscreenEvent event) {

        final Map<String, Object> properties2 = new HashMap<>();
        properties2.put(PropertyNames.PlaybackType.toString(), "Streamed");
        properties2.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        properties2.put(PropertyNames.CurrentDuration.toString(), mPlayerView.getPosition());
        properties2.put(PropertyNames.UserAction.toString(), "FULLSCREEN");
        if (videoType.equals("PROMO")) {
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, properties2, getApplicationContext());
        } else
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, properties2, getApplicationContext());


        if (event.getFullscreen()) {
            View contentView;

            // Panel height is 400 dp and its bottom margin 55 dp, converted to pixels: at density
            // 2 that is 800 px and 110 px. The top and end margins are 550 px and 60 px.
            int pixels = (int) (400 * getResources().getDisplayMetrics().density);
            relativeLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, pixels);
            // isFullScreen is set before the panel is built, so onTime switches to the in-player
            // panel.
            isFullScreen = true;
            params1.addRule(RelativeLayout.ALIGN_PARENT_END);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            params1.setMargins(0, 550, 60, (int) (55 * getResources().getDisplayMetrics().density));
            contentView = LayoutInflater.from(ContentDetailPage.this).inflate(R.layout.layout_next_content, null);
            contentView.setLayoutParams(params1);
            relativeLayout.setLayoutParams(params);
            relativeLayout.addView(contentView);
            mPlayerView.addView(relativeLayout);
            // The panel starts hidden; only onTime reveals it.
            relativeLayout.setVisibility(View.GONE);
            TextView tvHideLayout = contentView.findViewById(R.id.tvHideLayout);
            ImageView imgNextEpisodes = contentView.findViewById(R.id.imgNextEpisodes);
            TextView txtEpisodes = contentView.findViewById(R.id.txtEpisodes);
            if (nextEpisodeData != null && nextEpisodeData.getThumbnail_image1() != null && nextEpisodeData.getThumbnail_image1().getOriginal() != null && !nextEpisodeData.getThumbnail_image1().getOriginal().isEmpty()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(getResources().getDrawable(R.drawable.placeholder_special)).error(getResources().getDrawable(R.drawable.placeholder_special));
                Glide.with(ContentDetailPage.this).load(nextEpisodeData.getThumbnail_image1().getOriginal()).apply(options).into(imgNextEpisodes);
            } else {
                imgNextEpisodes.setImageResource(R.drawable.placeholder_special);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With currentSeason 0 the label uses currentSeasonfirst for the season,
                    // otherwise nextSeason.
                    if (hasEpisode) {
                        if (currentSeason == 0)
                            txtEpisodes.setText("S" + currentSeasonfirst + " |  E" + nextEpisode);
                        else
                            txtEpisodes.setText("S" + nextSeason + " |  E" + nextEpisode);
                    }
                }
            });
            // Hiding the in-player panel sets the same isTvHideClicked flag as the inline link.
            tvHideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isTvHideClicked = true;
                    relativeLayout.setVisibility(View.GONE);
                }
            });
            // Opens the next item the same way as the inline next-episode image.
            imgNextEpisodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                    intent.putExtra("user_duration", nextEpisodeUserDuration);
                    intent.putExtra("slug", nextEpisodeslug);
                    intent.putExtra("isAutoPlay", true);
                    intent.putExtra("continue", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });

        } else {
            isFullScreen = false;
        }

    }

    /**
     * Hides the inline panel, notifies listeners, and records the play event with the start
     * position. A pending resume position is sought once and cleared, whatever the current
     * position; then the position is reported as the resume point.
     */
    @Override
    public void onPlay(PlayEvent playEvent) {
        rlNextContent.setVisibility(View.GONE);
        if (updateEpisodeI != null) {
            updateEpisodeI.updateStatus(true, contentData.getID());
        }
        if (isPromo == false) {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
        } else {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
        }
        final Map<String, Object> properties2 = new HashMap<>();
        properties2.put(PropertyNames.PlaybackType.toString(), "Streamed");
        properties2.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        properties2.put(PropertyNames.StartDuration.toString(), userDuration);
        properties2.put(PropertyNames.UserAction.toString(), "PLAY");
        if (videoType.equals("PROMO")) {
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, properties2, getApplicationContext());
        } else
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, properties2, getApplicationContext());


        if (mPlayerView.getPosition() == 0 && userDuration != 0) {
            mPlayerView.seek(userDuration);
            userDuration = 0;
        } else if (userDuration != 0) {
            mPlayerView.seek(userDuration);
            userDuration = 0;
        }


        double position = mPlayerView.getPosition();
        current_position = position;
        // current_position is refreshed for resume and analytics.
        setplaystatus(position);
        MyApplication.getInstance().trackEvent("JW Player Video", "Play", contentData.getTitle() + "");
    }

    /**
     * Adds the skip buttons and starts playback as soon as the player is ready, then notifies
     * listeners as onPlay does.
     */
    @Override
    public void onReady(ReadyEvent readyEvent) {
        if (mPlayerView != null) {
            addButtons();
            mPlayerView.play();
            rlNextContent.setVisibility(View.GONE);
            if (updateEpisodeI != null) {
                updateEpisodeI.updateStatus(true, contentData.getID());
            }
            if (isPromo == false) {
                sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
            } else {
                sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
            }
        }
    }

    /**
     * Removes both custom buttons first so repeated ready events do not add duplicates. Forward
     * seeks 10 s ahead; backward seeks 10 s back but never below 0: from 25 s to 15 s, from 7 s to
     * 0.
     */
    private void addButtons() {
        mPlayerView.removeButton("jw-ff-btn");
        mPlayerView.removeButton("jw-rw-btn");
        mPlayerView.addButton("https://media.example/appassets/forward.png", "Forward", new VideoPlayerEvents.OnCustomButtonClickListener() {
            @Override
            public void onCustomButtonClick(CustomButtonClickEvent customButtonClickEvent) {
                mPlayerView.seek(mPlayerView.getPosition() + 10);
            }
        }, "jw-ff-btn", "jw-ff-btn");

        mPlayerView.addButton("https://media.example/appassets/backward.png", "Backward", new VideoPlayerEvents.OnCustomButtonClickListener() {
            @Override
            public void onCustomButtonClick(CustomButtonClickEvent customButtonClickEvent) {
                if (mPlayerView.getPosition() > 10.0)
                    mPlayerView.seek(mPlayerView.getPosition() - 10);
                else
                    mPlayerView.seek(0);
            }
        }, "jw-rw-btn", "jw-rw-btn");
    }

    /**
     * Counts watched seconds, enforces the 120-second limit for play URLs that came with an error
     * code, and shows the next-content panels when fewer seconds remain than the end-credit
     * length.
     */
    @Override
    public void onTime(TimeEvent timeEvent) {

        // One second is added per change of the rounded position: events at 0.4, 0.6 and 1.2 s
        // round to 0, 1 and 1, so only the change to 1 adds a second. Scrubbing is excluded by
        // isSeeking, and the jump after a seek adds at most one.
        if (currentTime != Math.round(timeEvent.getPosition()) && isSeeking == false) {
            playedTime = playedTime + 1;
            Log.d("ContentDetailPage", "" + playedTime);
            // 1 seconds played
        }

        currentTime = Math.round(timeEvent.getPosition());

        // Past the preview limit with an access error: stop playback and show the lock screen
        if (playUrlObj != null && playUrlObj.getErrorcode() != 0) {
            if (mPlayerView != null) {
                // Past 120 s the player leaves fullscreen and stops, and one second later the lock
                // screen is chosen by code: 1008 or 1024 lead to login, 1023 to checkout, 1070 to
                // checkout with the player restored. Codes outside these groups stop playback
                // without a lock screen.
                if (timeEvent.getPosition() > 120) {
                    mPlayerView.setFullscreen(false, false);
                    mPlayerView.pause();
                    mPlayerView.stop();

                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int code = 0;
                                    code = playUrlObj.getErrorcode();
                                    String message = playUrlObj.getMessage();
                                    if (code == 1024 || code == 1008) {
                                        isNotMember = true;
                                        message_response.setText(message);
                                        action_response.setText(getResources().getString(R.string.continuetext));
                                        lockscreen.setVisibility(View.VISIBLE);

                                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());

                                        if (mPlayerView != null) {
                                            mPlayerView.pause();
                                            mPlayerView.setVisibility(View.GONE);
                                            rljwplayer.setVisibility(View.GONE);
                                        }
                                        imagePreview.setVisibility(View.GONE);
                                        // Continue reports watched seconds, opens login, and puts
                                        // the preview image back in place of the lock screen.
                                        action_response.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                                                if (mPlayerView.getPosition() != 0) {
                                                    setplaytracking(mPlayerView.getPosition(), false);
                                                }
                                                Intent intent = new Intent(ContentDetailPage.this, LoginNew.class);
                                                intent.putExtra("MAINTAIN_BACK", true);
                                                intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                                                startActivity(intent);
                                                lockscreen.setVisibility(View.GONE);
                                                imagePreview.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    } else if (code == 1023) {
                                        isNotMember = true;
                                        // setThumbnail makes onResume re-run this check on return.
                                        setThumbnail = true;
                                        message_response.setText(message);
                                        action_response.setText(getResources().getString(R.string.continuetext));
                                        lockscreen.setVisibility(View.VISIBLE);

                                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());

                                        if (mPlayerView != null) {
                                            mPlayerView.pause();
                                            mPlayerView.setVisibility(View.GONE);
                                            rljwplayer.setVisibility(View.GONE);
                                        }
                                        imagePreview.setVisibility(View.GONE);
                                        action_response.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                                                if (mPlayerView.getPosition() != 0) {
                                                    setplaytracking(mPlayerView.getPosition(), false);
                                                }
                                                Intent intent = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                                                intent.putExtra("mipcode", "");
                                                startActivity(intent);

                                            }
                                        });
                                    } else if (code == 1070) {
                                        isNotMember = true;
                                        setThumbnail = true;
                                        message_response.setText(message);
                                        action_response.setText(getResources().getString(R.string.continuetext));
                                        lockscreen.setVisibility(View.VISIBLE);
                                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());
                                        if (mPlayerView != null) {
                                            mPlayerView.pause();
                                            mPlayerView.setVisibility(View.GONE);
                                            rljwplayer.setVisibility(View.GONE);
                                        }
                                        action_response.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                                                if (mPlayerView.getPosition() != 0) {
                                                    setplaytracking(mPlayerView.getPosition(), false);
                                                }
                                                // Both branches open checkout and show the player
                                                // again.
                                                if (Global_variables.sessionId.equals("")) {

                                                    Intent subscription = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                                                    startActivity(subscription);

                                                    mPlayerView.setVisibility(View.VISIBLE);
                                                    rljwplayer.setVisibility(View.VISIBLE);
                                                    lockscreen.setVisibility(View.GONE);
                                                } else {
                                                    Intent subscription = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                                                    startActivity(subscription);
                                                    mPlayerView.setVisibility(View.VISIBLE);
                                                    rljwplayer.setVisibility(View.VISIBLE);
                                                    lockscreen.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }, 1000);
                }
            }
        }


        // Seconds left in the stream. Example: duration 1800, position 1750 and end credits 60
        // leave 50, below 60, so a next-content panel shows for a non-promo item with a next item
        // and no hide click.
        double duration = timeEvent.getDuration() - timeEvent.getPosition();

        if (isFullScreen) {


            // In fullscreen an end-credit length of 0 ends processing here.
            if (contentData.getEnd_credit_duration() == 0) return;

            if (duration < contentData.getEnd_credit_duration() && !isTvHideClicked && hasNextContent && !videoType.equals("PROMO")) {
                if (relativeLayout != null) {
                    rlNextContent.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
            // Exact equality of position and content duration hides the panel at the very end.
            if (timeEvent.getPosition() == contentData.getDuration()) {
                if (relativeLayout != null) {
                    rlNextContent.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // In windowed mode the in-player panel is always hidden and only the inline panel may
            // show.
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            if (duration < contentData.getEnd_credit_duration() && !isTvHideClicked && hasNextContent && !videoType.equals("PROMO")) {
                rlNextContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Player pause, not activity pause: tells listeners playback stopped, clears the first-play
     * flag, reports the position as the resume point and sends pause analytics with it.
     */
    @Override
    public void onPause(final PauseEvent pauseEvent) {
        if (updateEpisodeI != null) {
            updateEpisodeI.updateStatus(false, contentData.getID());
        }
        Global_variables.isPlayingFirst = false;

        if (isPromo == false) {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
        } else {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
        }

        double position = mPlayerView.getPosition();
        current_position = position;
        setplaystatus(position);
        MyApplication.getInstance().trackEvent("JW Player Video", "Pause", "" + contentData.getTitle());


        final Map<String, Object> properties2 = new HashMap<>();
        properties2.put(PropertyNames.PlaybackType.toString(), "Streamed");
        properties2.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        properties2.put(PropertyNames.PauseDuration.toString(), current_position);
        properties2.put(PropertyNames.UserAction.toString(), "PAUSE");
        if (videoType.equals("PROMO")) {
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, properties2, getApplicationContext());
        } else {
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, properties2, getApplicationContext());
        }

        final Map<String, Object> cleverTap = new HashMap<>();
        cleverTap.put(PropertyNames.Title.toString(), contentData.getTitle());
        cleverTap.put(PropertyNames.CTPauseDuration.toString(), current_position);//double
        cleverTap.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        cleverTap.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        cleverTap.put(PropertyNames.Genres.toString(), contentData.getGenres());
        cleverTap.put(PropertyNames.ContentID.toString(), contentData.getID());//Integer
        String genre = contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0 ? contentData.getGenresAssign()[0].getName() : "";
        cleverTap.put(PropertyNames.Bay.toString(), genre);
        cleverTap.put(PropertyNames.Language.toString(), contentData.getLanguage());
        cleverTap.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        cleverTap.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        cleverTap.put(PropertyNames.Duration.toString(), contentData.getDuration());
        CleverTapManager.getInstance().recordEvent(EventName.CTPause, null, cleverTap, getApplicationContext());
    }

    /**
     * Removes the previous cast listeners before creating new ones so resumes do not stack them.
     * The state listener shows the working or the upsell cast button whenever devices exist and
     * hides the working one otherwise. The current session is read so a session already running is
     * picked up, and the route button gets a white-tinted icon and a custom dialog factory.
     */
    public void setUpChromecast() {
        if (mCastContext != null) {
            mCastContext.removeCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
        setupCastListener();
        mCastStateListener = state -> {
            Log.d("Cast changed", "isChecked");
            if (state != CastState.NO_DEVICES_AVAILABLE) {
                if (Global_variables.sessionId.equals("") || !session.isMembership() || isReleasingSoon) {
                    chromecastButton1.setVisibility(View.VISIBLE);
                } else {
                    chromecastButton.setVisibility(View.VISIBLE);
                }
            } else {
                chromecastButton.setVisibility(View.GONE);
            }
        };
        // The shared CastContext is obtained here; mCastContext is non-null only after this method
        // has run once.
        mCastContext = CastContext.getSharedInstance(this);
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        mCastContext.addCastStateListener(mCastStateListener);
        // Binds the route button to the cast framework so it opens the device picker.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), chromecastButton);
        // Tint the themed remote indicator drawable white for the cast button
        TypedArray types = new ContextThemeWrapper(this, R.style.Theme_MediaRouter).obtainStyledAttributes(
                null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        // The attributes array is recycled right after the drawable is taken from it.
        Drawable drawable = types.getDrawable(2);
        types.recycle();
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.white));
        chromecastButton.setRemoteIndicatorDrawable(drawable);
        chromecastButton.setDialogFactory(new ThemeableMediaRouteDialogFactory());
        mPlaybackState = PlaybackState.IDLE;
    }

    /**
     * Started and resumed sessions hand playback to the receiver; ended and failed ones return to
     * local mode. A resuming session swaps the player for the preview image straight away.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                Log.e("ContentDetailPage", "onSessionEnded: ");
                try
                {
                    CleverTapManager.getInstance().recordEvent(EventName.CastDisconnected, null);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                // A resumed session re-adds the state listener as well.
                onApplicationConnected(session);
                mCastContext.addCastStateListener(mCastStateListener);
                Log.e("ContentDetailPage", "onSessionResumed: ");
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
                Log.e("ContentDetailPage", "onSessionResumeFailed: ");
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                Log.e("ContentDetailPage", "onSessionStarted: ");
                try {
                    CleverTapManager.getInstance().recordEvent(EventName.CastConnected, contentData, null, getApplicationContext());
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                onApplicationConnected(session);
                mCastContext.addCastStateListener(mCastStateListener);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
                Log.e("ContentDetailPage", "onSessionStartFailed: ");
            }

            @Override
            public void onSessionStarting(CastSession session) {
                mCastContext.addCastStateListener(mCastStateListener);
                Log.e("ContentDetailPage", "onSessionStarting: ");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Log.e("ContentDetailPage", "onSessionEnding: ");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Log.e("ContentDetailPage", "onSessionResuming: ");
                imagePreview.setVisibility(View.VISIBLE);
                mPlayerView.setVisibility(View.GONE);
                rljwplayer.setVisibility(View.GONE);
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                Log.e("ContentDetailPage", "onSessionSuspended: ");
            }

            // Stores the session, pauses the local player and shows the preview image, then loads
            // the stream on the receiver at the local position cut to whole seconds: 83.7 s starts
            // the receiver at 83000 ms.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                if (null == mCastSession) {
                    return;
                }
                if (mPlayerView != null) {
                    mPlayerView.pause();
                    imagePreview.setVisibility(View.VISIBLE);
                    mPlayerView.setVisibility(View.GONE);
                    rljwplayer.setVisibility(View.GONE);
                    loadRemoteMedia((int) mPlayerView.getPosition(), true);
                    updatePlaybackLocation(PlaybackLocation.REMOTE);
                    if (mCastSession != null && (mPlaybackState == PlaybackState.PLAYING || mPlaybackState == PlaybackState.PAUSED)) {
                        mCastSession.getRemoteMediaClient().play();
                    }
                }
            }

            // Re-enables play and returns to local mode; the video is not restarted locally.
            private void onApplicationDisconnected() {
                playBtn.setEnabled(true);
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
            }
        };
    }

    /**
     * Does nothing without a session, a client or a known URL. Listeners are added for each load,
     * and the position in seconds becomes milliseconds: 90.5 loads at 90500 ms. mIdleReason is
     * reset whenever a session and client exist.
     */
    private void loadRemoteMedia(double position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        if (playerVideoUrl != null && !playerVideoUrl.equals("")) {
            remoteMediaClient.addListener(mRemoteMediaClientListener);
            remoteMediaClient.addProgressListener(mPregressLissner, 1);
            remoteMediaClient.load(buildMediaInfo(), autoPlay, (long) (position * 1000));
        }
        mIdleReason = 0;
    }

    /**
     * The title is always the content's own title; the image is the show cover for series and the
     * content cover otherwise. Subtitle tracks get IDs 1 to n in list order, with the language
     * label as both name and content ID and a fixed en-US language. A null playerVideoUrl throws
     * from requireNonNull.
     */
    private MediaInfo buildMediaInfo() {
        final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (seasonArray != null && seasonArray.size() > 0 && showDetailsData != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, contentData.getTitle());
            movieMetadata.addImage(new WebImage(Uri.parse(showDetailsData.getCoverImage().getOriginal())));
        } else if (contentData != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, contentData.getTitle());
            movieMetadata.addImage(new WebImage(Uri.parse(contentData.getCoverImage().getOriginal())));
        }

        List<MediaTrack> mediaTrackList = new ArrayList<>();

        if (videoSubtitles != null && videoSubtitles.length > 0) {
            for (int i = 0; i < videoSubtitles.length; i++) {
                MediaTrack englishSubtitle = new MediaTrack.Builder(i + 1, MediaTrack.TYPE_TEXT)
                    .setName(videoSubtitles[i].getLang())
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(videoSubtitles[i].getLang())
                    .setLanguage("en-US")
                    .build();
                mediaTrackList.add(englishSubtitle);
            }
        }

        // The stream is marked buffered, with the content type string given here.
        return new MediaInfo.Builder(Objects.requireNonNull(playerVideoUrl))
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/m3u8")
                .setMetadata(movieMetadata)
                .setMediaTracks(mediaTrackList)
                .build();
    }

    public enum UserType {
        GUEST,
        PREMIUM,
        ONETRIBE
    }

    /**
     * POST contents/favourites with action view; when the returned list contains the show ID for
     * series or the content ID for movies, the icon shows the clicked state. It never switches the
     * icon off, which setPage does before a reload; errors are ignored.
     */
    private void favourite() {

        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/favourites", params.toString(), "1111", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rc = new RootClass(jsonObject);
                    favouriteIds = new ArrayList<>();
                    if (rc.isSuccess()) {
                        for (Content video : rc.getContents()) {
                            favouriteIds.add(video.getID());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seasonArray != null && seasonArray.size() > 0) {
                                    if (favouriteIds.contains(showDetailsData.getID())) {
                                        favourite.setImageResource(R.drawable.favourite_clicked);
                                    }
                                } else {
                                    if (favouriteIds.contains(contentData.getID())) {
                                        favourite.setImageResource(R.drawable.favourite_clicked);
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException je) {
                }
            }

            @Override
            public void onError(String error, int responseCode) {
            }
        }, getApplicationContext());

    }

    /**
     * Same as favourite for the watch-later list and icon.
     */
    private void watchLater() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/watchlater", params.toString(), "1110", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rc = new RootClass(jsonObject);
                    watchLaterIds = new ArrayList<>();
                    if (rc.isSuccess()) {
                        for (Content video : rc.getContents()) {
                            watchLaterIds.add(video.getID());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seasonArray != null && seasonArray.size() > 0) {
                                    if (watchLaterIds.contains(showDetailsData.getID())) {
                                        watch_later.setImageResource(R.drawable.watchlater_clicked);
                                    }
                                } else {
                                    if (watchLaterIds.contains(contentData.getID())) {
                                        watch_later.setImageResource(R.drawable.watchlater_clicked);
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int responseCode) {
            }
        }, getApplicationContext());

    }

    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            // The first call keeps the untruncated text in the view's tag.
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The text goes through Html.fromHtml before the span is added, so markup in
                    // the description is interpreted.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Adds the click span when the text contains the link: more expands to the full newDescription
     * with a less link, less collapses back to three lines with a more link. Example: in abc
     * ...more the link starts at 4, so the span covers 7 to 11.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {

            // Only the last four characters of the expand text ("more"/"less") are clickable
            ssb.setSpan(new MySpanable(false) {
                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        // Setting the same layout params forces a new layout, which triggers the
                        // listener added by the following makeTextViewResizable call.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(newDescription, TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "...less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(newDescription, TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "...more", true);
                    }
                }
            }, str.indexOf(spanableText) + spanableText.length() - 4, str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Writes the bitmap as PNG to the public Pictures folder under a time-stamped name and returns
     * a content URI from FileProvider, whose authority, package name plus .provider, must match
     * the manifest. The quality value does not affect PNG output. Returns null if writing fails.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

}
