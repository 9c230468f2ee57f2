package com.brivitra.docubay.activities;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.adapters.Docubytes_ContentAdapter;
import com.brivitra.docubay.adapters.RecyclerAdapter;
import com.brivitra.docubay.managers.FragmentCommunicator;
import com.brivitra.docubay.managers.PlayTrackingManager;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.models.Subtitle;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.tabs.TabLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONArray;

/**
 * Detail page of a content item. Holds the playback-related fields, the cast and player
 * listeners, and the error-retry and seek handling.
 */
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
    private PlaybackState mPlaybackState;
    RelativeLayout lockscreen;
    private CastContext mCastContext;
    private CastSession mCastSession;
    private CastStateListener mCastStateListener;
    ProgressDialog loadingdialog = null;
    private static String newDescription;
    MediaRouteButton chromecastButton;
    ImageView chromecastButton1;
    private MenuItem mediaRouteMenuItem;
    LinearLayout llContentDescriptor;
    TextView txtSeperatorCategory;
    TextView txtContentCategory;
    TextView txtSeperatorContentDescriptor;
    TextView txtSeperatorPremium;
    private JSONArray showContentDescriptor;
    private String showContentCategory;

    /**
     * Coarse local playback state.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    RelativeLayout relativeLayout;
    private SessionManager session;
    private final static String TAG = "ContentDetailPage";


    /**
     * Callback for reporting which content ID is playing and whether playback is active.
     */
    public interface UpdateEpisodeI {
        void updateStatus(boolean isPlaying, int id);
    }

    private LinearLayout llCast;

    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Distinguishes playback on this device from playback on a cast receiver.
     */
    public static enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    private PlaybackLocation mLocation;
    private boolean isPromo;
    private boolean isFullScreen = false;
    int nextSeason;
    /**
     * Static, so the value is shared by every instance of this activity.
     */
    public static int playingId;
    private WrapContentViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;
    private JWPlayerView mPlayerView;
    public int currentEpisode;
    private int currentSeason;
    private int currentSeasonfirst;
    /**
     * Gates the network retry loop in onError; starts true so a retry can reload at once.
     */
    private boolean isNextContentClicked = true;
    private ImageView imgNextEpisode;
    private RelativeLayout rlNextContent;
    private ScheduledExecutorService scheduler;
    private double nextEpisodeUserDuration;
    private boolean hasNextContent = false;
    private boolean hasEpisode = false;
    int nextEpisode;
    /**
     * Set to 1 once the remote player reports playing; used to tell a finished remote play from an
     * idle one.
     */
    public int mIdleReason = 0;
    private UpdateEpisodeI updateEpisodeI;

    String networkType;
    String networkProviderName;
    private boolean isNotMember = false;
    TelephonyManager telephonyManager;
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
    private long mLastClickTime = 0;
    TextView playnow;
    Button playBtn;
    View playerDetails;
    NestedScrollView contentDetailView;
    RelativeLayout imagePreview;
    double current_position;
    ImageView favourite;
    ImageView watch_later;
    ImageView download;
    private IntroductoryOverlay mIntroductoryOverlay;
    ArrayList<Integer> favouriteIds;
    ArrayList<Integer> watchLaterIds;

    private boolean isFavourite = false;
    private boolean isWatchlist = false;

    TextView tvHide;
    TextView tvAgeRestriction;
    TextView tvContentOrder;

    private ProgressBar prContent;
    private boolean setThumbnail = false;
    /**
     * Passed to playURL on network retry; starts as "PROMO".
     */
    String videoType = "PROMO";
    double userDuration = 0;
    private boolean isContinue = false;
    private double playerPosition = 0;
    private double playerOffset = 0;
    private boolean isSeeked = false;
    private String playerVideoUrl = "";

    LinearLayout main_content;
    private String showDetailSlug;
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
    private boolean isAutoPlay = false;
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
    Content showDetailsData;
    String slug;

    RootClass playUrlObj;


    TextView nointernet;

    TextView action_response;
    RecyclerView docubytes_tray;
    LinearLayout docubytesLayout;
    TextView message_response;

    ArrayList<Content> preview_list;
    Content nextEpisodeData;
    private String nextEpisodeslug;

    Content contentData;
    ArrayList<Content> releatedArray;
    ArrayList<Season> seasonArray;
    RecyclerView recentbay_tray, trendingbay_tray;
    RecyclerAdapter recyclerStdAdapter;
    FragmentCommunicator fragmentCommunicator;
    ShimmerFrameLayout shimmerFrameLayout;
    ImageView descriptorArrow;
    private Fragment fragment;

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "completed" action switches the download icon to its finished state; other
            // actions leave it unchanged.
            if (intent != null && intent.getAction().equals("completed")) {
                download.setImageResource(com.brivitra.docubay.R.drawable.download_clicked);
            }
        }
    };

    /**
     * Passing null is allowed; onBuffer skips the callback when none is set.
     */
    public void setUpdateEpisode(UpdateEpisodeI updateEpisodeI){
        this.updateEpisodeI = updateEpisodeI;
    }

    @Override
    public void onSeek(SeekEvent seekEvent) {
        if (mPlayerView != null && seekEvent != null) {
            isSeeking = true;
            // In a run of seek events only the first one records seekPosition, the place the seek
            // started from; onSeeked sets isfirst back so the next seek records afresh.
            if (isfirst) {
                isfirst = false;
                seekPosition = seekEvent.getPosition();
            }
            Log.d("ContentDetailPage",""+seekEvent.getPosition());
            Log.d("ContentDetailPage",""+seekEvent.getOffset());
        }
    }


    @Override
    public void onSeeked(SeekedEvent seekedEvent) {
        if (mPlayerView != null && seekedEvent != null) {
            // Re-arms the first-seek capture and clears isSeeking once the player reports the seek
            // finished.
            isfirst = true;
            isSeeking = false;
            Log.d("ContentDetailPage",""+seekedEvent.getPosition());
        }
    }



    @Override
    public void onError(ErrorEvent errorEvent) {
        // Any exception, such as a null message or player, is caught and only printed, so a failed
        // retry setup never reaches the player's error callback.
        try{
            if (errorEvent.getException() instanceof ExoPlaybackException) {
                // Only ExoPlaybackException errors whose message contains "internet" start the
                // retry loop; every other error is ignored here.
                if(errorEvent.getMessage().contains("internet")) {
                    // The player position is saved in userDuration before the reload, so the value
                    // read after playURL reflects where playback stopped.
                    userDuration = mPlayerView.getPosition();
                    // Poll every second until the network is back, then reload the video
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Reposting before the network check keeps the poll alive;
                            // removeCallbacks below cancels this repost once playURL has been
                            // called, so the two lines must stay in this order.
                            handler.postDelayed(runnable, 1000);
                            // Polling goes on while isNextContentClicked is false, even with the
                            // network back, and resumes reloading only once it is true.
                            if (Utils.isNetworkAvailable(ContentDetailPage.this) && isNextContentClicked) {
                                playURL(videoType);

                                handler.removeCallbacks(runnable);

                            }
                        }
                    };
                    // The first check runs after five seconds, then every second after that. Each
                    // pass also reposts this same runnable through the shared handler.
                    handler.postDelayed(runnable, 5000);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Hands the pending position and offset to the tracking timer, then zeroes them and clears
     * isSeeked so a later call does not reuse stale values.
     */
    public void recalculate() {
       PlayTrackingManager.getInstance().startTimer(playerPosition, playerOffset);
       isSeeked = false;
       playerPosition = 0;
       playerOffset = 0;
    }

    private boolean isSeeking = false;
    @Override
    public void onBuffer(BufferEvent bufferEvent) {

        // A buffer event counts as playing for the episode listener; the listener may be unset,
        // hence the null check.
        if (updateEpisodeI!=null) {updateEpisodeI.updateStatus(true,contentData.getID());}

        // Full content broadcasts its ID as the now-playing position, while a promo broadcasts
        // false with position 0 so receivers clear any highlight.
        if (!isPromo) {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
        } else {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
        }

    }

    public static String publishStartDate;

    private boolean isfirst = true;
    private double seekPosition = 0d;

    /**
     * Pager adapter backed by two parallel lists, a fragment and its tab title at the same index.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for a position at or beyond getCount.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so getItem and getPageTitle stay aligned; adding outside
         * this method would shift the titles.
         */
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


    private long playedTime = 0;
    private long currentTime = 0;
    private RemoteMediaClient.Listener mRemoteMediaClientListener = new RemoteMediaClient.Listener() {
        @Override
        public void onStatusUpdated() {
            Log.d("", "onStatusUpdated: ");
            // Without a cast session there is no remote client to query, so the update is dropped.
            if (mCastSession == null)
                return;
            MediaStatus mediaStatus = mCastSession.getRemoteMediaClient().getMediaStatus();

            if(mediaStatus != null) {
                int playerState = mediaStatus.getPlayerState();

                // mIdleReason marks that remote playback has started; stop the session once it finishes
                if(playerState == 2){
                    mIdleReason = 1;
                } else if (playerState == 1 && mediaStatus.getIdleReason() == 1 && mIdleReason == 1) {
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

}
