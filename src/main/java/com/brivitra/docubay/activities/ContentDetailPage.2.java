package com.brivitra.docubay.activities;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.fragments.EpisodeFragment;
import com.brivitra.docubay.managers.FragmentCommunicator;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/**
 * Detail page for one content item. It holds the inline JW player, the metadata, season tabs with
 * episode lists, and related trays.
 */
public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener
        , VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {




    private WrapContentViewPager viewPager;
    ArrayList<Season> seasonArray;
    private int currentSeasonfirst;
    ImageView txtfourk, download;
    NestedScrollView contentDetailView;
    TextView title, description, relesingDate, genres, year, duration;
    TextView recentbay_trayText;
    TextView tvContentOrder;
    TextView director, director_name, stars, stars_name, awards, awards_name;
    TextView docubytes;
    TextView message_response, action_response;
    TelephonyManager telephonyManager;
    String networkType, networkProviderName;
    private LinearLayout llCast;
    LinearLayout main_content;
    TextView nointernet;
    LinearLayout docubytesLayout;
    RecyclerView docubytes_tray;
    RecyclerView recentbay_tray;
    RecyclerView trendingbay_tray;
    LinearLayout llContentDescriptor;
    TextView txtFree;
    ImageView txtPremium;
    RelativeLayout lockscreen;
    MediaRouteButton chromecastButton;
    ImageView thumbnail;
    RelativeLayout imagePreview;
    ImageView slash;
    ImageView ivSearch;
    Button playBtn;
    ImageView favourite, playurl_img, share, watch_later, backarrow, chromecastButton1;
    TextView watch_promo, playnow, txtContentCategory, tvAgeRestriction;
    private TextView txtEpisode;
    TextView txtseperator, txtSeperatorPremium, txtSeperatorCategory, txtSeperatorContentDescriptor;
    private RelativeLayout rljwplayer, rlNextContent;
    private ImageView imgNextEpisode;
    ImageView descriptorArrow;
    private ProgressBar prContent;
    private JWPlayerView mPlayerView;
    private JWEventHandler mEventHandler;
    private SessionManager session;
    private Fragment fragment;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;
    ShimmerFrameLayout shimmerFrameLayout;
    private JSONArray showContentDescriptor;
    private String showDetailAge;
    TextView tvHide;
    private boolean isContinue = false;
    private boolean isAutoPlay = false;
    double userDuration = 0.0d;
    ArrayList<Integer> watchLaterIds, favouriteIds;
    FragmentCommunicator fragmentCommunicator;
    View playerDetails;
    Content contentData;
    String slug;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_detail_page);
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

        session = new SessionManager(getApplicationContext());
        contentDetailView.setFillViewport(true);
        seasonArray = new ArrayList<>();
        viewPager = (WrapContentViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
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
        // getRealMetrics includes the system bar areas, so the width is the whole screen, not just
        // the app window.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Integer arithmetic gives a 16:9 player box from the full physical width, so a 1080 px
        // screen gives 1080 * 9 / 16 = 607 px.
        int height = displayMetrics.widthPixels * 9 / 16;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayMetrics.widthPixels, height);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(displayMetrics.widthPixels, height);
        // The preview image, lock screen and player container share one size, so switching between
        // them does not shift the layout.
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

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setNavigationBarColor(this.getResources().getColor(R.color.black));
        }

        // KeepScreenOnHandler and JWEventHandler attach to the player view created above, so they
        // must follow findViewById.
        new KeepScreenOnHandler(mPlayerView, getWindow());
        nointernet.setVisibility(View.GONE);
        backarrow.bringToFront();
        mEventHandler = new JWEventHandler(mPlayerView);

        /*Read the content slug from the intent.*/
        if (getIntent().hasExtra("deeplink")) {
            slug = getIntent().getStringExtra("deeplink");
        } else {
            slug = getIntent().getStringExtra("slug");
            userDuration = getIntent().getDoubleExtra("user_duration", 0.0d);
            Log.e("ContentDetailPage", "onCreate: user_duration kya hai through intent : " + userDuration);
        }
        // Each flag is read only when present, so its field keeps the default false otherwise.
        if (getIntent().hasExtra("continue")) {
            isContinue = getIntent().getBooleanExtra("continue", false);
        }
        if (getIntent().hasExtra("isAutoPlay")) {
            isAutoPlay = getIntent().getBooleanExtra("isAutoPlay", false);
        }

        chromecastButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog offers subscription checkout or sign-in before casting. Cancel only
                // closes it.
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
                        // These extras tell the checkout screen which page it was opened from and
                        // to keep back navigation.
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
                        // BACKREFRESH is passed to the login screen. This dialog stays open while
                        // login runs.
                        intent.putExtra("BACKREFRESH", true);
                        startActivity(intent);

                    }
                });
            }
        });


        removeInterupptedDownload();
        onClickHandlers();
        // The shimmer runs as a loading placeholder while getContent fetches the content by slug.
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.startShimmer();
        }
        // The slug is sent as is, even if neither extra was supplied.
        getContent(slug, true, false);


        // On API 24 and below the tab bar takes params2, with the screen width and a fixed height
        // of 55 px, and a 5 px indicator.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            params2.height = 55;
            tabLayout.setLayoutParams(params2);
            tabLayout.setSelectedTabIndicatorHeight(5);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // WrapContentViewPager sizes itself to the page it shows, so it must be measured
                // again whenever the selected season changes.
                viewPager.reMeasureCurrentPage(viewPager.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shared flag set on every creation of this page.
        Global_variables.isPlayingFirst = true;

        llContentDescriptor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content with seasons shows the descriptor and age stored at show level. Content
                // without seasons uses those on contentData. An empty or missing descriptor array
                // opens no popup.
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
     * Lists the content descriptors in a popup under the anchor, with the age restriction above
     * them. Every entry but the last gets a trailing comma, so ["A","B"] becomes "A," and "B".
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

            // The vertical offset of minus the anchor height lifts the popup to overlap the
            // anchor. Before layout, popupView's height is still 0, so that term adds nothing on
            // first show.
            mPopupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight() + popupView.getHeight());
            // If touched anywhere, then dismiss the popup window
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mPopupWindow.dismiss();
                    // Returning true consumes the touch, so any tap inside the popup closes it and
                    // the list never receives it.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one EpisodeFragment per season, in list order, and shows the tabs. It then starts
     * loading related content.
     */
    private void setupViewPager(ArrayList<Season> seasons) {
        // The tabs and pager appear only when seasonArray holds seasons. With none, both stay
        // hidden and only the related content below is loaded.
        if (seasonArray != null && seasonArray.size() > 0) {
            // Clear the old adapter before building a new one so that a repeated call replaces the
            // season tabs instead of mixing old and new fragments.
            if (viewPager.getAdapter() != null) {
                viewPager.setAdapter(null);
            }

            adapter = new ViewPagerAdapter(getSupportFragmentManager());
            for (Season season : seasons) {
                EpisodeFragment episode = new EpisodeFragment();
                Bundle home = new Bundle();
                home.putInt("seasonId", season.getId());
                episode.setArguments(home);
                // The tab label uses the season's content order, not its id. The id goes to the
                // fragment so it can load that season's episodes.
                adapter.addFragment(episode, "Season " + season.getContent_order());
            }
            viewPager.setAdapter(adapter);
            // ViewPager raises any limit below 1 to 1, so the neighbouring season page is still
            // created.
            viewPager.setOffscreenPageLimit(0);

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            // TabLayout keeps its tab views inside a single strip, its first child, so each tab is
            // reached through that child to give it a 60 px right margin.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                p.setMargins(0, 0, 60, 0);
                tab.requestLayout();
            }
            // Season content orders count from 1 while pager items count from 0, so season 1 maps
            // to item 0. Switching without animation avoids scrolling through the earlier seasons
            // on first display.
            viewPager.setCurrentItem(currentSeasonfirst - 1, false);

        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        // Related content is requested on both branches, so it always follows the season setup.
        getRelatedContent();
    }

    /**
     * Stores the communicator a fragment hands in, replacing any earlier one.
     */
    public void passVal(FragmentCommunicator fragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator;
    }

    /**
     * Keeps fragments and tab titles in two parallel lists, so addFragment must always add to both
     * to keep positions matched.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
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

}
