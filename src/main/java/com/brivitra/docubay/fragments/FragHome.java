/*
 * Builds the home screen: it obtains the home page description, either cached or fetched, and
 * turns each list in it into a titled, horizontally scrolling row appended to one vertical
 * container. Banner lists instead feed a featured pager and a live TV strip. init finds the views,
 * sizes the special pager from the screen's smallest width, wires the live TV watch button and
 * then calls getData. getData either replays Global_variables.homePageData or requests
 * "pages/home?page=1" through loadData, and both paths end in loadStandardPage, which builds every
 * row in code by switching on the list's display type. Taps open detail, search or video screens,
 * or call the hosting activity through ShowAllClicked, so the activity must implement that
 * interface.
 */
package com.brivitra.docubay.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.RecyclerTouchListener;
import com.brivitra.docubay.activities.Search;
import com.brivitra.docubay.activities.VideoViewActivity;
import com.brivitra.docubay.adapters.DailybayAdapter;
import com.brivitra.docubay.adapters.Fragfeatured;
import com.brivitra.docubay.adapters.RecyclerAdapter;
import com.brivitra.docubay.adapters.RecyclerBayAdapter;
import com.brivitra.docubay.adapters.RecyclerSearchAdapter;
import com.brivitra.docubay.adapters.UserDetailAdapter;
import com.brivitra.docubay.adapters.ViewPagerFragment;
import com.brivitra.docubay.interfaces.ShowAllClicked;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.PageData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.UserUpdater;
import com.brivitra.docubay.utils.Utils;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class FragHome extends Fragment {
    /**
     * vpFeatured is the banner pager filled by loadBanners; viewPager is sized in init from the
     * screen class, but every path in this class sets it to GONE.
     */
    private ViewPager viewPager,vpFeatured;
    /**
     * The hosting activity, cast in init; show-more arrows pass it a list genre and bay-tray taps
     * pass it a content ID.
     */
    private ShowAllClicked allClicked;
    /**
     * Contents of the last BANNER list built; loadBanners also hands this list to the application
     * object before creating one pager page per entry.
     */
    private List<Content> sliderImg;
    private WormDotsIndicator wormDotsIndicator;
    /**
     * Reassigned by every list section in loadStandardPage, so after a build it refers to the last
     * section's contents; each adapter keeps the list object that was current when it was created.
     */
    private ArrayList<Content> special_list;
    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout linearLayout;
    /**
     * Page currently on screen, set from the cache in getData or from a successful response in
     * loadData.
     */
    private PageData pdData;
    /**
     * Screen size in pixels, first set in init and overwritten whenever the FREE or UPCOMING
     * sections re-read the display metrics.
     */
    private int width = 0, height = 0;
    private DisplayMetrics metrics;
    /**
     * Built by getData from slug; with the default slug it is "pages/home?page=1".
     */
    private String request_url;
    private NestedScrollView nsMain;
    /**
     * nointernet replaces nsMain to show a server or error message; tvLiveTVTitle and tvWatch
     * belong to the live TV strip.
     */
    private TextView nointernet,tvLiveTVTitle,tvWatch;
    /**
     * Live TV strip, shown by loadBanners only when Global_variables.LiveTvcontentData has a
     * title.
     */
    private RelativeLayout rlLiveTV;
    private ImageView ivLiveTV,ivLiveDot;
    /**
     * Page key placed into the request path by getData.
     */
    private String slug = "home";
    /**
     * Time, from SystemClock.elapsedRealtime, of the last accepted tap on the watch button; used
     * to drop repeat taps within one second.
     */
    private long mLastClickTime = 0;
    /**
     * Label of the last tapped upcoming item, chosen from its position and sent as an analytics
     * property.
     */
    private String option = "";
    /**
     * The single progress dialog managed by loadingView; non-null means a dialog was created and
     * has not yet been dismissed.
     */
    private ProgressDialog dialog1 = null;

    /**
     * Layout animations for the rows; loadStandardPage only uses index 1, the right-to-left one,
     * for STANDARD sections.
     */
    int[] animationList = {R.anim.layout_animation_up_to_down, R.anim.layout_animation_right_to_left,
            R.anim.layout_animation_down_to_up, R.anim.layout_animation_left_to_right};

    /**
     * The framework re-creates fragments through this no-argument constructor, so everything the
     * screen needs is set up in init rather than passed in here.
     */
    public FragHome() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching (false) because the fragment manager adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.layout_any, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception from init, such as a ClassCastException when the activity does not
        // implement ShowAllClicked, is only printed; the screen then stays as inflated, without
        // data.
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the screen in a fixed order: view lookups first, because the sizing, visibility and
     * click code below use them, and getData last, because it writes into the views found here.
     */
    private void init(View view) {
        // A detached fragment has no activity; the cast, the window metrics and the assets below
        // all need one.
        if (getActivity() == null) {
            return;
        }
        // Unchecked cast: the hosting activity must implement ShowAllClicked, otherwise this
        // throws and onViewCreated catches it.
        allClicked = (ShowAllClicked) getActivity();
        shimmerFrameLayout = view.findViewById(R.id.shimmerFrameLayout);
        linearLayout = view.findViewById(R.id.linear_container);
        vpFeatured = view.findViewById(R.id.vpFeatured);
        viewPager = view.findViewById(R.id.viewPager_special);
        wormDotsIndicator = view.findViewById(R.id.indicator);
        nsMain = view.findViewById(R.id.nsMain);
        nointernet = view.findViewById(R.id.nointernet);
        rlLiveTV = view.findViewById(R.id.rlLiveTV);
        ivLiveTV = view.findViewById(R.id.ivLiveTV);
        ivLiveDot = view.findViewById(R.id.ivLiveDot);
        tvLiveTVTitle = view.findViewById(R.id.tvLiveTVTitle);
        tvWatch = view.findViewById(R.id.tvWatch);

        // Reads the real display size in pixels together with its density, so the screen can be
        // classified by width in dp.
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Despite its name this is the density factor (pixels per dp), not a width.
        float dpWidth = metrics.density;
        height = metrics.heightPixels;
        width = metrics.widthPixels;

        // Smallest screen side in dp, so the class does not change with orientation; for example
        // 1080 x 2400 px at density 2.625 gives min(411.4, 914.3) = 411.4 dp, which falls into the
        // last branch.
        float screenDP = Math.min(width / dpWidth, height / dpWidth);

        // Above 720 dp the pager is as wide as the screen and 1/1.7 as tall; a 1600 x 2560 px
        // screen at density 2 is 800 dp, so the height becomes (int)(1600 / 1.7) = 941 px.
        if (screenDP > 720) { //TABS
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = (int) (width / 1.7);
        } else if (screenDP > 600) { // LARGE SCREEN
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = (int) width;
            viewPager.getLayoutParams().height = width;
        } else {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = width;
        }

        // With a cached page the container and banner pager are made visible right away; without
        // one they stay hidden until loadData answers. getData sets the pager visibility again in
        // both cases.
        if (Global_variables.homePageData != null) {
            vpFeatured.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            wormDotsIndicator.setVisibility(View.GONE);
        } else {
            vpFeatured.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            wormDotsIndicator.setVisibility(View.GONE);
        }

        // Watch button of the live TV strip: it records an analytics event, fetches a playable URL
        // for the live content and opens the video player when that succeeds.
        tvWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: with an accepted tap at 5000 ms, a tap at 5600 ms is ignored, while a
                // tap at 6100 ms is accepted and becomes the new reference time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The progress dialog is shown only for an accepted tap, whose play-url
                    // callbacks dismiss it. loadingView only creates a dialog when none exists.
                    loadingView(true);
                    // Analytics properties describing the live item, sent as a LiveTVContainer
                    // event before the URL request starts.
                    HashMap<String, Object> hMap = new HashMap<>();
                    hMap.put(PropertyNames.Title.toString(), Global_variables.LiveTvcontentData.getTitle());
                    hMap.put(PropertyNames.ContentType.toString(), Global_variables.LiveTvcontentData.getContentType());
                    hMap.put(PropertyNames.Genres.toString(), Global_variables.LiveTvcontentData.getGenres());
                    hMap.put(PropertyNames.ContentID.toString(), Global_variables.LiveTvcontentData.getID());
                    hMap.put(PropertyNames.PublishStartDate.toString(), Global_variables.LiveTvcontentData.getPublishStartDate());
                    CleverTapManager.getInstance().recordEvent(EventName.LiveTVContainer, null, hMap, FacebookSdk.getApplicationContext());

                    // Asks for the play URL of the live item as "VIDEO"; exactly one of the two
                    // callbacks below is expected, and each one dismisses the progress dialog
                    // opened above.
                    UserUpdater.getPlayUrl(Global_variables.LiveTvcontentData, "VIDEO", new UserUpdater.ContentUrlInterface() {
                        @Override
                        public void onSuccess(boolean success, RootClass pd) {
                            // The URL result and the item go into shared globals before the
                            // activity check, so they are stored even when the fragment has
                            // detached in the meantime.
                            Global_variables.playUrlObj = pd;
                            Global_variables.FScontentData = Global_variables.LiveTvcontentData;
                            if (getActivity() == null) {
                                return;
                            }
                            loadingView(false);
                            // The player receives the live stream URL, title, ID, thumbnail and
                            // the whole content object, with "activity" set to "livetv".
                            Intent intent = new Intent(getActivity(), VideoViewActivity.class);
                            intent.putExtra("videoType","VIDEO");
                            intent.putExtra("activity", "livetv");
                            intent.putExtra("video_url", Global_variables.LiveTvcontentData.getLive_tv_url());
                            intent.putExtra("content_title", Global_variables.LiveTvcontentData.getTitle());
                            intent.putExtra("contentID", Global_variables.LiveTvcontentData.getID());
                            intent.putExtra("thumbnail", Global_variables.LiveTvcontentData.getThumbnail_image1().getOriginal());
                            intent.putExtra("contentData", Global_variables.LiveTvcontentData);
                            // SINGLE_TOP reuses a VideoViewActivity already at the top of the
                            // task, which then receives this intent through onNewIntent instead of
                            // a second copy being started.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    Utils.showToast(getActivity(), msg);
                                }
                            });
                        }
                    }, getActivity());
                }
            }
        });

        getData();
    }

    /**
     * Resets the screen to its loading state and then fills it from the cached page when one
     * exists, or from the network otherwise.
     */
    private void getData() {
        if (getActivity() == null) {
            return;
        }
        // The shimmer placeholder runs until loadStandardPage, or a failure path in loadData,
        // hides it.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        vpFeatured.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        wormDotsIndicator.setVisibility(View.GONE);
        // Removes rows from any earlier build, so running this again does not append a second copy
        // of every section.
        linearLayout.removeAllViews();
        request_url = "pages/" + slug + "?page=1";

        if (Global_variables.homePageData != null) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            // A Handler created here uses the main thread's looper, so even with a zero delay the
            // build runs as a later message on the main thread, after this call stack has
            // returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // The cached page becomes the current page; it is read when the posted message
                    // runs, not when getData was called.
                    pdData = Global_variables.homePageData;
                    getActivity().runOnUiThread(() -> {
                        // Only pages whose display type is STANDARD, in any letter case, are
                        // built; any other type leaves the shimmer running and the container
                        // empty.
                        if (pdData.getDisplayType().toUpperCase().equals("STANDARD")) {
                            loadStandardPage(pdData);
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                        }
                    });
                }
            }, 0);
        } else {
            // No cached page: fetch it. The second argument has no effect on the request.
            loadData(request_url, -1);
        }
    }

    /**
     * Turns every list of the page into views, in the order the page gives them, and appends them
     * to linearLayout. BANNER lists go to the featured pager instead, and display types not
     * matched below add nothing.
     */
    private void loadStandardPage(PageData pdData) {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        // The fully qualified name keeps this models List apart from java.util.List, which is also
        // imported.
        com.brivitra.docubay.models.List[] list = pdData.getLists();
        Resources r = FacebookSdk.getApplicationContext().getResources();
        // The names do not match their values: dp5 and px_5 are 10 dp, dp10 is 12 dp and dp30 is
        // 15 dp, all converted to pixels; at density 2, dp5 is 20 px and dp10 is 24 px.
        int dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, r.getDisplayMetrics());
        int dp30 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, r.getDisplayMetrics());
        int dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, r.getDisplayMetrics());
        int dp3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, r.getDisplayMetrics());
        int px_5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());

        for (int i = 0; i < list.length; i++) {
            // Upper-casing makes the match on the display type case-insensitive; each case builds
            // its own adapter, RecyclerView and header.
            switch (list[i].getDisplayType().toUpperCase()) {
                // Banners do not become a row; they fill vpFeatured and the live TV strip.
                case "BANNER":
                    loadBanners(list[i].getContents());
                    break;
                // Plain section: a side-line image, a styled title and an optional arrow in a
                // header row, followed by a horizontal RecyclerView of the list's contents.
                case "STANDARD": {
                    // The loop variable changes on every pass and cannot be captured by the
                    // listeners, so each section keeps its own copy of the index.
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    RecyclerAdapter adapter = new RecyclerAdapter(special_list, getActivity());
                    RecyclerView recyclerView = new RecyclerView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    recyclerView.setLayoutParams(lp);
                    recyclerView.setAdapter(adapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    // Rows in STANDARD sections slide in with animation index 1;
                    // scheduleLayoutAnimation below makes it play on the first layout after the
                    // adapter is set.
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animationList[1]);
                    recyclerView.setLayoutAnimation(controller);
                    adapter.notifyDataSetChanged();
                    recyclerView.scheduleLayoutAnimation();

                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), recyclerView, new Global_variables.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // The tapped item is read from the page's own array for this section,
                            // not from special_list, which later sections reassign.
                            Content m = list[finalI].getContents()[position];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                            intent.putExtra("slug", m.getSlug());
                            intent.putExtra("user_duration", m.getUserDuration());
                            startActivity(intent);
                            // The detail page slides up over a still screen; this must follow
                            // startActivity to replace that launch's transition.
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }

                        @Override
                        public void onLongClick(View view, int position) {
                        }
                    }));

                    ImageView side_line = new ImageView(FacebookSdk.getApplicationContext());
                    side_line.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.side_line));
                    RelativeLayout.LayoutParams tvprm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins here are raw pixels, not dp; the negative top and bottom margins let
                    // the side-line image reach beyond the row's height.
                    tvprm.setMargins(0, -25, 20, -25);
                    tvprm.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    side_line.setLayoutParams(tvprm);

                    TextView tv = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams tvprm1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvprm1.setMargins(0, 0, 10, 0);
                    tvprm1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    tv.setLayoutParams(tvprm1);
                    // The typeface is loaded from the app's assets for every section; the title is
                    // drawn in the bold-italic style set further down.
                    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                    tv.setTypeface(tf, Typeface.ITALIC);
                    tv.setTextColor(getResources().getColor(R.color.white));

                    // contains is case-sensitive, so only titles with upper-case USERS take this
                    // branch; the inner equalsIgnoreCase then picks the title that is exactly that
                    // word.
                    if (list[i].getDisplayTitle().contains("USERS")) {
                        if (list[i].getDisplayTitle().equalsIgnoreCase("USERS")) {
                            String name = Global_variables.userData.getName();
                            Spannable word = new SpannableString(name.toUpperCase() + "'S BAY  ");
                            // With the user name "Ana" the text is "ANA'S BAY  " (11 characters);
                            // the span runs from 3 + 2 = 5 to ("  Ana'S BAY").length() = 11, so "
                            // BAY  " is drawn red.
                            word.setSpan(new ForegroundColorSpan(Color.RED), name.length() + 2, ("  " + name + "'S BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv.setText(word, TextView.BufferType.SPANNABLE);
                            tv.setTypeface(tf, Typeface.BOLD_ITALIC);
                        } else {
                            String title = list[i].getDisplayTitle();
                            // For the title "USERS PICKS" and the name "Ana", the title becomes
                            // "Ana'S PICKS" (11 characters); the text "ANA'S PICKSBAY  " is 16
                            // long and the span runs from 11 to 2 + 11 + 3 = 16, making "BAY  "
                            // red.
                            title = title.replace("USERS", Global_variables.userData.getName() + "'S");
                            Spannable word = new SpannableString(title.toUpperCase() + "BAY  ");
                            word.setSpan(new ForegroundColorSpan(Color.RED), title.length(), ("  " + title + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv.setText(word, TextView.BufferType.SPANNABLE);
                            tv.setTypeface(tf, Typeface.BOLD_ITALIC);
                        }
                    } else if (list[i].isBay_list()) {
                        Spannable word = new SpannableString(list[i].getDisplayTitle().toUpperCase() + "BAY  ");
                        word.setSpan(new ForegroundColorSpan(Color.RED), list[i].getDisplayTitle().length(), ("  " + list[i].getDisplayTitle() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(word, TextView.BufferType.SPANNABLE);
                        tv.setTypeface(tf, Typeface.BOLD_ITALIC);
                    } else {
                        // Other titles are upper-cased with two trailing spaces and no red part.
                        tv.setText(list[i].getDisplayTitle().toUpperCase() + "  ", TextView.BufferType.SPANNABLE);
                        tv.setTypeface(tf, Typeface.BOLD_ITALIC);
                    }

                    // setTextSize with a single argument uses sp, so the title follows the user's
                    // font scale.
                    tv.setTextSize(16);
                    // The show-more control has empty text and shows only the red arrow drawable
                    // at its end, with 10 px between the text and the icon.
                    TextView textMore = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams txtmoreparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txtmoreparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    textMore.setLayoutParams(txtmoreparams);
                    textMore.setText("");
                    textMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                    textMore.setCompoundDrawablePadding(10);
                    Typeface tfm = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                    textMore.setTypeface(tfm, Typeface.BOLD);
                    textMore.setTextColor(Color.RED);
                    textMore.setTextSize(14);
                    textMore.setGravity(Gravity.END);

                    // The arrow is visible and clickable only for lists marked show-more;
                    // otherwise it is GONE and takes no space in the header row.
                    if (list[i].isShowMore()) {
                        textMore.setVisibility(View.VISIBLE);
                        textMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A genre of 0 is taken to mean no target, and the tap is ignored;
                                // any other value is handed to the activity.
                                if (list[finalI].getList_genre() != 0) {
                                    allClicked.allClicked(list[finalI].getList_genre());
                                }
                            }
                        });
                    } else {
                        textMore.setVisibility(View.GONE);
                    }

                    // Header row: side line, title and arrow, centred vertically, with margins of
                    // 10 dp left and right, 12 dp above and 10 dp below.
                    LinearLayout ll = new LinearLayout(FacebookSdk.getApplicationContext());
                    LinearLayout.LayoutParams llprm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llprm.setMargins(dp5, dp10, dp5, px_5);
                    ll.setLayoutParams(llprm);
                    ll.setGravity(Gravity.CENTER_VERTICAL);
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    ll.addView(side_line);
                    ll.addView(tv);
                    ll.addView(textMore);


                    // loadStandardPage is only called from code already running on the UI thread,
                    // so this runs at once; that keeps each header directly above its own
                    // RecyclerView and the sections in page order.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            linearLayout.addView(ll);
                            linearLayout.addView(recyclerView);
                        }
                    });

                    break;
                }
                // Sections for the user's own items use UserDetailAdapter and open the detail page
                // with "continue" set.
                case "USER": {
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    UserDetailAdapter adapter_userDetail = new UserDetailAdapter(special_list, getActivity());
                    RecyclerView rc = new RecyclerView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams rvlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    rc.setLayoutParams(rvlp);
                    rc.setAdapter(adapter_userDetail);
                    LinearLayoutManager layoutManager_user = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    layoutManager_user.setOrientation(RecyclerView.HORIZONTAL);
                    rc.setLayoutManager(layoutManager_user);


                    rc.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), rc, new Global_variables.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Content m = list[finalI].getContents()[position];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                            intent.putExtra("slug", m.getSlug());
                            intent.putExtra("user_duration", m.getUserDuration());
                            // The extra "continue" is set only for taps in USER sections,
                            // alongside the slug and the user's watched duration.
                            intent.putExtra("continue", true);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));


                    ImageView side_line_user = new ImageView(FacebookSdk.getApplicationContext());
                    side_line_user.setImageDrawable(getActivity().getDrawable(R.drawable.side_line));
                    RelativeLayout.LayoutParams utvprm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    utvprm.setMargins(0, -25, 20, -25);
                    utvprm.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    side_line_user.setLayoutParams(utvprm);

                    TextView user_tv1 = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams usertvprm1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    usertvprm1.setMargins(0, 0, 10, 0);
                    usertvprm1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    user_tv1.setLayoutParams(usertvprm1);

                    Typeface utf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                    user_tv1.setTypeface(utf, Typeface.ITALIC);
                    user_tv1.setTextColor(getResources().getColor(R.color.white));

                    // USER titles skip the USERS and bay styling: they are only upper-cased with
                    // one trailing space.
                    Spannable user_word = new SpannableString(list[i].getDisplayTitle().toUpperCase() + " ");
                    user_tv1.setText(user_word, TextView.BufferType.SPANNABLE);
                    user_tv1.setTypeface(utf, Typeface.BOLD_ITALIC);

                    user_tv1.setTextSize(16);
                    TextView textMore1 = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams txtmoreparams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txtmoreparams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    textMore1.setLayoutParams(txtmoreparams1);
                    textMore1.setText("");
                    textMore1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                    textMore1.setCompoundDrawablePadding(10);
                    Typeface tfm1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                    textMore1.setTypeface(tfm1, Typeface.BOLD);
                    textMore1.setTextColor(Color.RED);
                    textMore1.setTextSize(14);
                    textMore1.setGravity(Gravity.END);

                    if (list[i].isShowMore()) {
                        textMore1.setVisibility(View.VISIBLE);
                        textMore1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (list[finalI].getList_genre() != 0) {
                                    allClicked.allClicked(list[finalI].getList_genre());
                                }
                            }
                        });
                    } else {
                        textMore1.setVisibility(View.GONE);
                    }

                    LinearLayout ll1 = new LinearLayout(FacebookSdk.getApplicationContext());
                    LinearLayout.LayoutParams llprm1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    llprm1.setMargins(dp5, dp10, dp5, px_5);
                    ll1.setLayoutParams(llprm1);
                    ll1.setGravity(Gravity.CENTER_VERTICAL);
                    ll1.setOrientation(LinearLayout.HORIZONTAL);
                    ll1.addView(side_line_user);
                    ll1.addView(user_tv1);
                    ll1.addView(textMore1);


                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            linearLayout.addView(ll1);
                            linearLayout.addView(rc);
                        }
                    });
                    break;
                }
                // Built like STANDARD, but taps are reported through the adapter's own
                // OnItemClicked callback instead of a RecyclerTouchListener, and the RecyclerView,
                // layout manager and title use the activity as context.
                case "SPECIAL": {
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    RecyclerAdapter sp_adapter = new RecyclerAdapter(special_list, getActivity());
                    RecyclerView sp_recyclerView = new RecyclerView(getActivity());
                    RelativeLayout.LayoutParams sp_lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    sp_recyclerView.setLayoutParams(sp_lp);
                    sp_recyclerView.setAdapter(sp_adapter);
                    LinearLayoutManager sp_layoutManager = new LinearLayoutManager(getActivity());
                    sp_layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    sp_recyclerView.setLayoutManager(sp_layoutManager);
                    sp_adapter.setOnClick(new RecyclerAdapter.OnItemClicked() {
                        @Override
                        public void onItemClick(int pos) {
                            Content m = list[finalI].getContents()[pos];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                            intent.putExtra("slug", m.getSlug());
                            intent.putExtra("user_duration", m.getUserDuration());
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }
                    });

                    ImageView side_line_ = new ImageView(FacebookSdk.getApplicationContext());
                    side_line_.setImageDrawable(getActivity().getDrawable(R.drawable.side_line));
                    RelativeLayout.LayoutParams ltvprm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ltvprm.setMargins(0, -25, 20, -25);
                    ltvprm.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    side_line_.setLayoutParams(ltvprm);

                    TextView sp_tv = new TextView(getActivity());
                    RelativeLayout.LayoutParams txtparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txtparams.setMargins(0, 0, 10, 0);
                    sp_tv.setLayoutParams(txtparams);
                    sp_tv.setTextColor(getResources().getColor(R.color.white));
                    Typeface sp_tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                    if (list[i].getDisplayTitle().contains("USERS")) {
                        if (list[i].getDisplayTitle().equalsIgnoreCase("USERS")) {
                            String name = Global_variables.userData.getName();
                            Spannable word = new SpannableString(name.toUpperCase() + "'S BAY  ");
                            word.setSpan(new ForegroundColorSpan(Color.RED), name.length() + 2, ("  " + name + "'S BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp_tv.setText(word, TextView.BufferType.SPANNABLE);
                            sp_tv.setTypeface(sp_tf, Typeface.BOLD_ITALIC);
                        } else {
                            String title = list[i].getDisplayTitle();
                            title = title.replace("USERS", Global_variables.userData.getName() + "'S");
                            Spannable word = new SpannableString(title.toUpperCase() + "BAY  ");
                            word.setSpan(new ForegroundColorSpan(Color.RED), title.length(), ("  " + title + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp_tv.setText(word, TextView.BufferType.SPANNABLE);
                            sp_tv.setTypeface(sp_tf, Typeface.BOLD_ITALIC);
                        }
                    } else if (list[i].isBay_list()) {
                        Spannable word = new SpannableString(list[i].getDisplayTitle().toUpperCase() + "BAY  ");
                        word.setSpan(new ForegroundColorSpan(Color.RED), list[i].getDisplayTitle().length(), ("  " + list[i].getDisplayTitle() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp_tv.setText(word, TextView.BufferType.SPANNABLE);
                        sp_tv.setTypeface(sp_tf, Typeface.BOLD_ITALIC);
                    } else {
                        sp_tv.setText(list[i].getDisplayTitle().toUpperCase() + "  ", TextView.BufferType.SPANNABLE);
                        sp_tv.setTypeface(sp_tf, Typeface.BOLD_ITALIC);
                    }
                    // The rule is added to the same params object the title already holds, so it
                    // still applies when the view is laid out.
                    txtparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    sp_tv.setTextSize(16);

                    TextView textMoreSp1 = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams txtmoreparamsSp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txtmoreparamsSp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    textMoreSp1.setLayoutParams(txtmoreparamsSp);
                    textMoreSp1.setText("");
                    textMoreSp1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                    textMoreSp1.setCompoundDrawablePadding(10);
                    Typeface tfm3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                    textMoreSp1.setTypeface(tfm3, Typeface.BOLD);
                    textMoreSp1.setTypeface(textMoreSp1.getTypeface(), Typeface.BOLD);
                    textMoreSp1.setTextColor(Color.RED);
                    textMoreSp1.setGravity(Gravity.END);
                    textMoreSp1.setTextSize(14);

                    if (list[i].isShowMore()) {
                        textMoreSp1.setVisibility(View.VISIBLE);
                        textMoreSp1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (list[finalI].getList_genre() != 0) {
                                    allClicked.allClicked(list[finalI].getList_genre());
                                }
                            }
                        });
                    } else {
                        textMoreSp1.setVisibility(View.GONE);
                    }

                    LinearLayout ll_ = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams lp_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp_.setMargins(dp5, dp10, dp5, px_5);
                    ll_.setLayoutParams(lp_);
                    ll_.setOrientation(LinearLayout.HORIZONTAL);
                    ll_.setGravity(Gravity.CENTER_VERTICAL);
                    ll_.addView(side_line_);
                    ll_.addView(sp_tv);
                    ll_.addView(textMoreSp1);


                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            linearLayout.addView(ll_);
                            linearLayout.addView(sp_recyclerView);
                        }
                    });
                    break;
                }
                // Free section: a centred title between optional divider lines above a horizontal
                // list, on its own background colour.
                case "FREE": {
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    RecyclerAdapter recyclerAdapter = new RecyclerAdapter(special_list, getActivity());
                    RecyclerView freerecycler = new RecyclerView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams rvlparms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    freerecycler.setLayoutParams(rvlparms);
                    freerecycler.setAdapter(recyclerAdapter);
                    LinearLayoutManager freemanager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    freemanager.setOrientation(RecyclerView.HORIZONTAL);
                    freerecycler.setLayoutManager(freemanager);
                    freerecycler.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), freerecycler, new Global_variables.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Content m = list[finalI].getContents()[position];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                            intent.putExtra("slug", m.getSlug());
                            intent.putExtra("user_duration", m.getUserDuration());
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));

                    TextView tvFree = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams free_rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    free_rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    tvFree.setLayoutParams(free_rlp);
                    Typeface tf1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                    tvFree.setTypeface(tf1, Typeface.BOLD_ITALIC);
                    tvFree.setTextColor(getResources().getColor(R.color.white));
                    // "Free" gives "FREEBAY " (8 characters); the span runs from 4 to ("
                    // FreeBAY").length() = 8 and is white, the same colour as the rest of the
                    // text.
                    Spannable word = new SpannableString(list[i].getDisplayTitle().toUpperCase() + "BAY ");
                    word.setSpan(new ForegroundColorSpan(Color.WHITE), list[i].getDisplayTitle().length(), (" " + list[i].getDisplayTitle() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvFree.setText(word, TextView.BufferType.SPANNABLE);
                    tvFree.setTypeface(tf1, Typeface.BOLD_ITALIC);
                    tvFree.setTextSize(16);

                    TextView textMoreFree = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams txtmoreparamsFree = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txtmoreparamsFree.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    textMoreFree.setLayoutParams(txtmoreparamsFree);
                    textMoreFree.setText("");
                    textMoreFree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                    textMoreFree.setCompoundDrawablePadding(10);
                    Typeface tfmFree = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                    textMoreFree.setTypeface(tfmFree, Typeface.BOLD);
                    textMoreFree.setTextColor(Color.RED);
                    textMoreFree.setTextSize(14);
                    textMoreFree.setPadding(0, 5, 0, 0);
                    textMoreFree.setGravity(Gravity.END);
                    // These divider lines are only created when there is no show-more arrow; with
                    // the arrow they stay null and are never added.
                    View viewLeft = null, viewRight = null;
                    if (list[i].isShowMore()) {
                        textMoreFree.setVisibility(View.VISIBLE);
                        textMoreFree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (list[finalI].getList_genre() != 0) {
                                    allClicked.allClicked(list[finalI].getList_genre());
                                }
                            }
                        });
                    } else {
                        textMoreFree.setVisibility(View.GONE);
                        // Display metrics are read again here and overwrite the width and height
                        // fields; only the width is used below.
                        metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        height = metrics.heightPixels;
                        width = metrics.widthPixels;
                        float dpWidth = metrics.density;
                        float screenDP = (float) Math.min(width / dpWidth, height / dpWidth);

                        // Measuring with 0, which is an UNSPECIFIED MeasureSpec, makes the
                        // unattached text view report its natural width for the current text and
                        // size.
                        tvFree.measure(0, 0);
                        int textwidht = tvFree.getMeasuredWidth();
                        // Each divider gets half of the width left over after the text plus 52 px:
                        // a 1080 px screen and a 300 px title give (1080 - 352) / 2 = 364 px per
                        // side.
                        textwidht = textwidht + 52;
                        int lineWidth = (width - textwidht) / 2;
                        viewLeft = new View(getActivity());
                        viewLeft.setLayoutParams(new LinearLayout.LayoutParams(lineWidth, 1));
                        viewLeft.setBackgroundColor(Color.parseColor("#B3B3B3"));
                        viewRight = new View(getActivity());
                        viewRight.setLayoutParams(new LinearLayout.LayoutParams(lineWidth, 1));
                        viewRight.setBackgroundColor(Color.parseColor("#B3B3B3"));
                    }

                    LinearLayout free_ll = new LinearLayout(FacebookSdk.getApplicationContext());
                    LinearLayout.LayoutParams free_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    free_lp.setMargins(dp5, dp5, dp5, px_5);
                    free_ll.setLayoutParams(free_lp);
                    free_ll.setGravity(Gravity.CENTER_VERTICAL);
                    free_ll.setOrientation(LinearLayout.HORIZONTAL);
                    // With a show-more arrow, a 5 px high view without a background is placed
                    // before the title; its width, half of the leftover width with 50 px reserved,
                    // pushes the title towards the centre.
                    if (list[i].isShowMore()) {
                        metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        height = metrics.heightPixels;
                        width = metrics.widthPixels;
                        float dpWidth = metrics.density;
                        float screenDP = (float) Math.min(width / dpWidth, height / dpWidth);

                        tvFree.measure(0, 0);
                        int textwidht = tvFree.getMeasuredWidth();
                        textwidht = textwidht + 50;
                        int lineWidth = (width - textwidht) / 2;
                        View viewLeftline = new View(getActivity());
                        viewLeftline.setLayoutParams(new LinearLayout.LayoutParams(lineWidth, 5));
                        free_ll.addView(viewLeftline);
                        free_ll.addView(tvFree);
                        free_ll.addView(textMoreFree);
                    } else {
                        free_ll.addView(viewRight);
                        free_ll.addView(tvFree);
                        free_ll.addView(viewLeft);
                    }

                    // Wrapper that gives the whole free section, header and list, its background
                    // colour and a 12 dp top and 10 dp bottom margin.
                    LinearLayout parent_free = new LinearLayout(FacebookSdk.getApplicationContext());
                    parent_free.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.freebay_background));
                    LinearLayout.LayoutParams lp_Free = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp_Free.setMargins(0, dp10, 0, dp5);
                    parent_free.setLayoutParams(lp_Free);
                    parent_free.setOrientation(LinearLayout.VERTICAL);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parent_free.addView(free_ll);
                            parent_free.addView(freerecycler);
                            // addView throws IllegalStateException for a view that already has a
                            // parent, so the wrapper is detached first if it has one.
                            if (parent_free.getParent() != null) {
                                ((ViewGroup) parent_free.getParent()).removeView(parent_free);
                            }
                            linearLayout.addView(parent_free);
                        }
                    });
                    break;
                }
                // Bay tray: a horizontal list on a gradient background, with no title, where each
                // tapped item sends its own content ID to the activity.
                case "BAYTRAY": {
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    RecyclerBayAdapter recyclerBayAdapter = new RecyclerBayAdapter(special_list, getActivity());
                    RecyclerView bayRecycler = new RecyclerView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams rvBaylp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    bayRecycler.setLayoutParams(rvBaylp);
                    bayRecycler.setAdapter(recyclerBayAdapter);
                    LinearLayoutManager baymanager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    baymanager.setOrientation(RecyclerView.HORIZONTAL);
                    bayRecycler.setLayoutManager(baymanager);
                    bayRecycler.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), bayRecycler, new Global_variables.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Content m = list[finalI].getContents()[position];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            // Unlike the other sections, the content ID is passed instead of a
                            // list genre; an ID of 0 is ignored.
                            if (m.getID() != 0) {
                                allClicked.allClicked(m.getID());
                            }
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));


                    // This row has no child views; it only adds its margins above the tray list.
                    LinearLayout bay_ll = new LinearLayout(FacebookSdk.getApplicationContext());
                    LinearLayout.LayoutParams bay_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bay_lp.setMargins(dp5, dp5, dp5, px_5);
                    bay_ll.setLayoutParams(bay_lp);
                    bay_ll.setGravity(Gravity.CENTER_VERTICAL);
                    bay_ll.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout parent_bay = new LinearLayout(FacebookSdk.getApplicationContext());
                    parent_bay.setBackgroundResource(R.drawable.gradient_blur);
                    LinearLayout.LayoutParams lp_bay = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp_bay.setMargins(0, dp10, 0, dp5);
                    parent_bay.setLayoutParams(lp_bay);
                    parent_bay.setOrientation(LinearLayout.VERTICAL);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parent_bay.addView(bay_ll);
                            parent_bay.addView(bayRecycler);
                            if (parent_bay.getParent() != null) {
                                ((ViewGroup) parent_bay.getParent()).removeView(parent_bay);
                            }
                            linearLayout.addView(parent_bay);
                        }
                    });
                    break;
                }
                // Search section: two fixed header lines above a horizontal list of topics, each
                // of which opens the search screen.
                case "SEARCH": {
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    RecyclerSearchAdapter sarchadapter = new RecyclerSearchAdapter(special_list, getActivity());
                    RecyclerView searchrecycler = new RecyclerView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams rvserachparms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    searchrecycler.setLayoutParams(rvserachparms);
                    searchrecycler.setAdapter(sarchadapter);
                    LinearLayoutManager searchmanager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    searchmanager.setOrientation(RecyclerView.HORIZONTAL);
                    searchrecycler.setLayoutManager(searchmanager);


                    TextView txtpopular = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams popular_rlparm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    popular_rlparm.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    txtpopular.setLayoutParams(popular_rlparm);


                    // The header text is fixed in code, not taken from the list's display title.
                    txtpopular.setText("Search Popular Topics");
                    Typeface tfpopu = Typeface.createFromAsset(getActivity().getAssets(), "fonts/msbolditalic.ttf");
                    txtpopular.setTypeface(tfpopu, Typeface.BOLD);
                    txtpopular.setTextColor(Color.WHITE);
                    txtpopular.setTextSize(20);

                    txtpopular.setPadding(14, 5, 0, 10);
                    txtpopular.setGravity(Gravity.LEFT);

                    TextView txtTopic = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams txt_Topic = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txt_Topic.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    txtTopic.setLayoutParams(txt_Topic);
                    txtTopic.setText("Discover something new");
                    Typeface tftopic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/mregular.ttf");
                    txtTopic.setTypeface(tftopic, Typeface.BOLD);
                    txtTopic.setTextColor(Color.RED);
                    txtTopic.setTextSize(14);
                    txtTopic.setPadding(14, 5, 0, 45);
                    txtTopic.setGravity(Gravity.LEFT);


                    searchrecycler.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), searchrecycler, new Global_variables.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Content m = list[finalI].getContents()[position];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            // The search screen receives the tapped topic's title as "title".
                            Intent i = new Intent(getActivity(), Search.class);
                            i.putExtra("title", m.getTitle());
                            startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));

                    LinearLayout parent_search = new LinearLayout(FacebookSdk.getApplicationContext());
                    LinearLayout.LayoutParams search_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    search_lp.setMargins(0, dp10, 0, dp5);
                    parent_search.setLayoutParams(search_lp);
                    parent_search.setOrientation(LinearLayout.VERTICAL);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parent_search.addView(txtpopular);
                            parent_search.addView(txtTopic);
                            parent_search.addView(searchrecycler);
                            if (parent_search.getParent() != null) {
                                ((ViewGroup) parent_search.getParent()).removeView(parent_search);
                            }
                            linearLayout.addView(parent_search);
                        }
                    });
                    break;
                }
                // Upcoming section: a titled list between divider lines on its own background,
                // whose taps also send a Menu analytics event before opening the detail page.
                case "UPCOMING": {
                    int finalI = i;
                    special_list = new ArrayList<>(Arrays.asList(list[i].getContents()));
                    DailybayAdapter dailybay_adapter = new DailybayAdapter(special_list, getActivity());
                    RecyclerView dailybay_recycler = new RecyclerView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams dailybay_rvlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    dailybay_recycler.setLayoutParams(dailybay_rvlp);
                    dailybay_recycler.setAdapter(dailybay_adapter);
                    LinearLayoutManager dailybay_layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    dailybay_layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    dailybay_recycler.setLayoutManager(dailybay_layoutManager);

                    dailybay_recycler.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), dailybay_recycler, new Global_variables.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Content m = list[finalI].getContents()[position];
                            MyApplication.getInstance().trackEvent("List", "Click", m.getTitle() + "");
                            HashMap<String, Object> hMap = new HashMap<>();
                            // The label comes from the tapped position: 0 is "DailyBay-TODAY", 1
                            // is "DailyBay-TOMORROW" and every later position gets the third
                            // label; the last label is kept in the field.
                            option = position == 0 ? "DailyBay-TODAY" : (position == 1 ? "DailyBay-TOMORROW" : "DailyBay-DOCUBUSTER OF THE MONTH");
                            hMap.put(PropertyNames.Click.toString(), option);
                            hMap.put(PropertyNames.Title.toString(), m.getTitle());
                            hMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                            // The device type property is "tab" or "mobile", as decided by
                            // Utils.isTabletDevice.
                            if (Utils.isTabletDevice(FacebookSdk.getApplicationContext()))
                                hMap.put(PropertyNames.DeviceType.toString(), "tab");
                            else
                                hMap.put(PropertyNames.DeviceType.toString(), "mobile");

                            CleverTapManager.getInstance().recordEvent(EventName.Menu, hMap);
                            Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                            intent.putExtra("slug", m.getSlug());
                            intent.putExtra("user_duration", m.getUserDuration());
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));


                    ImageView partrecm_sline = new ImageView(FacebookSdk.getApplicationContext());
                    partrecm_sline.setImageDrawable(getActivity().getDrawable(R.drawable.side_line));
                    RelativeLayout.LayoutParams upre_tvprm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    upre_tvprm.setMargins(0, -25, 20, -25);
                    upre_tvprm.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    partrecm_sline.setLayoutParams(upre_tvprm);

                    TextView tv_partRec = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams partrecm_rlp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    partrecm_rlp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    tv_partRec.setLayoutParams(partrecm_rlp1);
                    Typeface partrecm_tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                    tv_partRec.setTypeface(partrecm_tf, Typeface.ITALIC);
                    tv_partRec.setTextColor(getResources().getColor(R.color.white));
                    // The same USERS handling as the other titled sections, but with no
                    // plain-title branch: every title that does not contain USERS gets the red
                    // "BAY" suffix.
                    if (list[i].getDisplayTitle().contains("USERS")) {
                        if (list[i].getDisplayTitle().equalsIgnoreCase("USERS")) {
                            String name = Global_variables.userData.getName();
                            Spannable word = new SpannableString(name.toUpperCase() + "'S BAY  ");
                            word.setSpan(new ForegroundColorSpan(Color.RED), name.length() + 2, ("  " + name + "'S BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_partRec.setText(word, TextView.BufferType.SPANNABLE);
                            tv_partRec.setTypeface(partrecm_tf, Typeface.BOLD_ITALIC);
                        } else {
                            String title = list[i].getDisplayTitle();
                            title = title.replace("USERS", Global_variables.userData.getName() + "'S");
                            Spannable word = new SpannableString(title.toUpperCase() + "BAY  ");
                            word.setSpan(new ForegroundColorSpan(Color.RED), title.length(), ("  " + title + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_partRec.setText(word, TextView.BufferType.SPANNABLE);
                            tv_partRec.setTypeface(partrecm_tf, Typeface.BOLD_ITALIC);
                        }
                    } else {
                        Spannable word = new SpannableString(list[i].getDisplayTitle().toUpperCase() + "BAY  ");
                        word.setSpan(new ForegroundColorSpan(Color.RED), list[i].getDisplayTitle().length(), ("  " + list[i].getDisplayTitle() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_partRec.setText(word, TextView.BufferType.SPANNABLE);
                        tv_partRec.setTypeface(partrecm_tf, Typeface.BOLD_ITALIC);
                    }

                    tv_partRec.setTextSize(16);
                    TextView txt_partRec = new TextView(FacebookSdk.getApplicationContext());
                    RelativeLayout.LayoutParams txtmoreprmUpre = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    txtmoreprmUpre.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    txt_partRec.setLayoutParams(txtmoreprmUpre);
                    txt_partRec.setText("");
                    txt_partRec.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                    txt_partRec.setCompoundDrawablePadding(10);
                    Typeface tfm5 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                    txt_partRec.setTypeface(tfm5, Typeface.BOLD);
                    txt_partRec.setTypeface(txt_partRec.getTypeface(), Typeface.BOLD);
                    txt_partRec.setTextColor(Color.RED);
                    txt_partRec.setTextSize(14);
                    txt_partRec.setGravity(Gravity.END);

                    if (list[i].isShowMore()) {
                        txt_partRec.setVisibility(View.VISIBLE);
                        txt_partRec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (list[finalI].getList_genre() != 0) {
                                    allClicked.allClicked(list[finalI].getList_genre());
                                }
                            }
                        });
                    } else {
                        txt_partRec.setVisibility(View.GONE);
                    }

                    // Metrics are read again for the divider width; this overwrites the width and
                    // height fields as well.
                    metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    height = metrics.heightPixels;
                    width = metrics.widthPixels;
                    float dpWidth = metrics.density;
                    float screenDP = (float) Math.min(width / dpWidth, height / dpWidth);

                    tv_partRec.measure(0, 0);
                    int textwidht = tv_partRec.getMeasuredWidth();
                    // Here 80 px is reserved next to the text: a 1080 px screen and a 400 px title
                    // give (1080 - 480) / 2 = 300 px per divider, each 5 px high.
                    textwidht = textwidht + 80;
                    int lineWidth = (width - textwidht) / 2;
                    View viewLeft = new View(getActivity());
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(lineWidth, 5));
                    viewLeft.setBackgroundColor(Color.parseColor("#B3B3B3"));
                    View viewRight = new View(getActivity());
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(lineWidth, 5));
                    viewRight.setBackgroundColor(Color.parseColor("#B3B3B3"));
                    LinearLayout ll_partRec = new LinearLayout(FacebookSdk.getApplicationContext());
                    LinearLayout.LayoutParams llprm_upre = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // This header is indented by dp30 (15 dp) on the left instead of the 10 dp
                    // used by the other headers.
                    llprm_upre.setMargins(dp30, dp5, dp5, px_5);
                    ll_partRec.setLayoutParams(llprm_upre);
                    ll_partRec.setGravity(Gravity.CENTER_VERTICAL);
                    ll_partRec.setOrientation(LinearLayout.HORIZONTAL);
                    // The row reads divider, title, arrow, divider; the view named viewRight is
                    // the one placed first.
                    ll_partRec.addView(viewRight);
                    ll_partRec.addView(tv_partRec);
                    ll_partRec.addView(txt_partRec);
                    ll_partRec.addView(viewLeft);

                    LinearLayout parent = new LinearLayout(FacebookSdk.getApplicationContext());
                    // Wrapper with its own background drawable, holding the header row and the
                    // list.
                    parent.setBackgroundResource(R.drawable.dailybay_blur);
                    LinearLayout.LayoutParams lp123 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp123.setMargins(0, dp10,0, dp5);
                    parent.setLayoutParams(lp123);
                    parent.setOrientation(LinearLayout.VERTICAL);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parent.addView(ll_partRec);
                            parent.addView(dailybay_recycler);
                            if (parent.getParent() != null) {
                                ((ViewGroup) parent.getParent()).removeView(parent);
                            }
                            linearLayout.addView(parent);
                        }
                    });
                    break;
                }
            }
        }

    }

    /**
     * Requests a page over the network and, on the UI thread, either builds it with
     * loadStandardPage or shows an error in place of the scroll view; the shimmer is stopped on
     * every path.
     */
    private void loadData(String request_url, int i) {
        // The response arrives through ApiSession's callbacks, so every view change below is
        // posted with runOnUiThread.
        Global_variables.apiSession.getRequest(request_url, "573467", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    // Malformed JSON or a model that fails to build jumps to the catch block,
                    // which only stops the shimmer.
                    JSONObject jobj = new JSONObject(response);
                    RootClass rc = new RootClass(jobj);
                    // On success the page is stored and built; a response flagged unsuccessful
                    // shows its message in nointernet and hides the scroll view.
                    if (rc.isSuccess()) {
                        PageData pageData = rc.getPageData();
                        // pdData is set before the activity check, so it holds the latest page
                        // even when the fragment has already detached.
                        pdData = pageData;
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> {
                            // As in getData, only STANDARD pages are built; for any other type the
                            // shimmer keeps running.
                            if (pageData.getDisplayType().toUpperCase().equals("STANDARD")) {
                                loadStandardPage(pageData);
                                shimmerFrameLayout.setVisibility(View.GONE);
                                shimmerFrameLayout.stopShimmer();
                            }
                        });
                    } else {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> {
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(rc.getMessage());
                            nsMain.setVisibility(View.GONE);
                            if (shimmerFrameLayout.getVisibility() == View.VISIBLE) {
                                shimmerFrameLayout.setVisibility(View.GONE);
                                shimmerFrameLayout.stopShimmer();
                            }
                        });
                    }
                } catch (Exception e) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shimmerFrameLayout.getVisibility() == View.VISIBLE) {
                                shimmerFrameLayout.setVisibility(View.GONE);
                                shimmerFrameLayout.stopShimmer();
                            }
                        }
                    });
                    e.printStackTrace();

                }
            }

            // Transport errors: the shimmer is always stopped, then a code of 0 opens the internet
            // dialog and any other code shows the error text instead of the scroll view.
            @Override
            public void onError(String error, int error_code) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shimmerFrameLayout.getVisibility() == View.VISIBLE) {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                        }

                        if (error_code == 0) {// internet error
                            InternetHandler.openInternetDialog(getActivity());
                        } else {
                            // The scroll view is hidden so that only the message is visible;
                            // nothing shown here brings it back.
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(error);
                            nsMain.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }, FacebookSdk.getApplicationContext());
    }

    /**
     * Fills the featured pager from one BANNER list and configures the live TV strip from
     * Global_variables.LiveTvcontentData.
     */
    private void loadBanners(Content[] contents) {
        if (getActivity() == null) {
            return;
        }
        // The array becomes a list that is stored on the application object, through saveSlider
        // and setSlideImg, before the pages are created.
        sliderImg = new ArrayList<>(Arrays.asList(contents));

        ((MyApplication) getActivity().getApplication()).saveSlider(getActivity(), "", sliderImg);
        ((MyApplication) getActivity().getApplication()).setSlideImg(sliderImg);

        // With a single banner there is nothing to page through, so the dots indicator is hidden.
        if (sliderImg.size() == 1) {
            wormDotsIndicator.setVisibility(View.GONE);
        }
        // The child fragment manager keeps the page fragments tied to this fragment's lifecycle.
        ViewPagerFragment Adapter = new ViewPagerFragment(getChildFragmentManager());

        for (int i = 0; i < sliderImg.size(); i++) {
            Fragfeatured fragfeatured = new Fragfeatured();
            Bundle bundle = new Bundle();
            // Each page receives only its index as "pos"; the banner contents themselves are the
            // list stored on the application above.
            bundle.putInt("pos", i);
            fragfeatured.setArguments(bundle);
            Adapter.addFragments(fragfeatured, "");
        }
        vpFeatured.setAdapter(Adapter);
        // Keeps every page alive once it is created: 5 banners give a limit of 4. For 1 banner, or
        // none, the value is below 1, and ViewPager then uses its default limit of 1.
        vpFeatured.setOffscreenPageLimit(sliderImg.size() - 1);
        vpFeatured.setVisibility(View.VISIBLE);
        // The layout request is queued as a later message on the pager, so it runs after the
        // current pass, once the adapter is in place.
        vpFeatured.post(() -> vpFeatured.requestLayout());
        // The strip is shown only when a live item exists and has a title; every other case hides
        // it.
        if (Global_variables.LiveTvcontentData != null) {
            if (Global_variables.LiveTvcontentData.getTitle() != null) {
                // The spotlight image is loaded only when a small version with a non-empty URL
                // exists; otherwise a fixed placeholder image is shown.
                if (Global_variables.LiveTvcontentData.getSpotLightImage() != null && Global_variables.LiveTvcontentData.getSpotLightImage().getSmall() != null && !Global_variables.LiveTvcontentData.getSpotLightImage().getSmall().isEmpty()) {
                    RequestOptions options = new RequestOptions();
                    // The same placeholder drawable is shown while the image loads and if loading
                    // fails.
                    options.placeholder(getActivity().getResources().getDrawable(R.drawable.placeholder_special)).error(getActivity().getResources().getDrawable(R.drawable.placeholder_special));
                    Glide.with(getActivity())
                            .load(Global_variables.LiveTvcontentData.getSpotLightImage().getSmall())
                            .apply(options).into(ivLiveTV);
                } else {
                    ivLiveTV.setImageResource(R.drawable.placeholder_rectangle);
                }

                // The "NOW SHOWING" text with trailing spaces is repeated 50 times, so the
                // scrolling title rarely runs out of text.
                String title= StringUtils.repeat("NOW SHOWING : "+ Global_variables.LiveTvcontentData.getTitle()+"             ",50);
                tvLiveTVTitle.setText(title);
                // A TextView set to marquee in its layout scrolls only while it is selected; this
                // starts the scroll without the view needing focus.
                tvLiveTVTitle.setSelected(true);

                Animation mAnimation = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
                mAnimation.setDuration(1000); //1 second duration for each animation cycle
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE); //repeating indefinitely
                mAnimation.setRepeatMode(Animation.REVERSE); //animation will start from end point once ended.
                ivLiveDot.setAnimation(mAnimation); //to start animation

                rlLiveTV.setVisibility(View.VISIBLE);
            } else {
                rlLiveTV.setVisibility(View.GONE);
            }
        } else {
            rlLiveTV.setVisibility(View.GONE);
        }
    }


    /**
     * Shows or hides the one shared progress dialog; true creates and shows it only when none
     * exists, false dismisses it only if it is showing.
     */
    private void loadingView(Boolean is_show) {
        if (is_show) {
            // While dialog1 stays non-null, further show requests do nothing, so repeated calls
            // never stack several dialogs.
            if (dialog1 == null) {
                // The dialog cannot be cancelled by back or by an outside tap, so only
                // loadingView(false) closes it.
                dialog1 = new ProgressDialog(getActivity(), R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.show();
            }

        } else {
            // The reference is cleared only after a showing dialog is dismissed; a dialog that
            // exists but is not showing is kept, and later show requests then create nothing new.
            if (dialog1 != null) {
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                    dialog1 = null;
                }
            }

        }
    }

}
