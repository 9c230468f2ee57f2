/*
 * Shows a horizontally snapping strip of menu tabs and, for the selected tab, fetches a page and
 * builds its sections as views inside linear_container. The menu comes from the Global_variables
 * cache. When that cache is empty, loadMenuData fetches it and runs init again, and loadPages pads
 * the list before handing it to MenuTabAdapter with this fragment as its TabClick. A selection
 * flows through tabClicked, updateUi, getData and loadSpecialPage, which builds grids, a
 * horizontal FREE row, pager banners and a docubytes row that getDocubytes fetches separately.
 * Network callbacks post view work to the UI thread and stop when the fragment has no activity,
 * and selectedCatlogIdMain lets a late docubytes response for an earlier tab be ignored. A Timer
 * advances the banner pager, and the lifecycle methods pause, stop or release the preview video
 * and cancel that timer.
 */
package com.brivitra.docubay.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.MyGridView;
import com.brivitra.docubay.activities.PreviewActivity;
import com.brivitra.docubay.activities.RecyclerTouchListener;
import com.brivitra.docubay.adapters.DocubytesAdapter;
import com.brivitra.docubay.adapters.DocubytesRecyclerAdapter;
import com.brivitra.docubay.adapters.GridAdapterSpecial;
import com.brivitra.docubay.adapters.MenuTabAdapter;
import com.brivitra.docubay.adapters.RecyclerAdapter;
import com.brivitra.docubay.adapters.ViewPagerSpecialAdapter;
import com.brivitra.docubay.interfaces.TabClick;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.models.PageData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.SimpleVideoView;
import com.brivitra.docubay.utils.SnapHelperOneByOne;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Implements TabClick so each MenuTabAdapter built here can be handed the fragment itself, and
 * tabClicked is where loading a tab's page starts. Most view state lives in fields because network
 * callbacks, timer ticks and lifecycle methods all reach the same views.
 */
public class FragAnyNew extends Fragment implements TabClick {
    private View rootView;
    private RecyclerView rvTblMain;
    /**
     * Smaller screen side in dp, set in init from the display metrics. getData compares it with
     * 720 and 600 to size the banner pager.
     */
    private float smallestWidth;
    /**
     * Contents of the latest FREE or non-split SPECIAL list. The tap listener of the nine-or-fewer
     * SPECIAL grid reads this field when tapped, not when built, so it indexes into whatever list
     * the field holds at that moment.
     */
    private ArrayList<Content> special_list;
    private GridAdapterSpecial grideadapterspl;
    /**
     * Task driving the banner auto-advance. Its count must equal the number of banners so the
     * pager wraps after the last one.
     */
    private MyTimerTask mtt;
    /**
     * Banner timer. A cancelled Timer cannot schedule again, so loadSpecialBanners makes a new one
     * after cancelling; onPause and onDestroyView cancel it too.
     */
    private Timer timer;
    private MyGridView docubyte_grid_view;
    private LinearLayout linearLayout;
    /**
     * Page returned for the current tab. It is set in the getData callback and cleared on every
     * tab selection and in onDestroyView.
     */
    private PageData pgData;
    /**
     * Snaps the tab strip so one tab settles at a time. loadPages attaches it, and the idle scroll
     * handler asks it which view settled.
     */
    private SnapHelperOneByOne snapHelperOneByOne;
    private LinearLayoutManager layoutManager;
    /**
     * Path of the last page request, for example pages/home?page=1.
     */
    private String request_url;
    /**
     * Preview player for today's release inside a SPECIAL section. The lifecycle methods pause,
     * stop and release it, and onDestroyView sets it back to null.
     */
    private SimpleVideoView video_view;
    private NestedScrollView nsMain;
    private MenuTabAdapter menuTabAdapter;
    private TextView nointernet;
    /**
     * Working copy of the cached menu. loadPages changes it in place, adding an entry at each end
     * and removing one, so indexes here differ from those of the cached array.
     */
    private ArrayList<Menu> menu_list;
    private ShimmerFrameLayout shimmerBay;
    private RecyclerView docubaySpecialRecycler;
    private ViewPager viewPager;
    private ViewPagerSpecialAdapter viewPagerSpecialAdapter;
    /**
     * Banner contents bound to the view pager adapter; replaced on every loadSpecialBanners call.
     */
    public List<Content> sliderImg;
    private WormDotsIndicator wormDotsIndicator;
    private DisplayMetrics metrics;
    /**
     * Screen size in pixels, refreshed by init and by the builders that measure the FREE header
     * rules.
     */
    private int width = 0, height = 0;
    /**
     * Genre id from the fragment arguments. init matches it against menu IDs when no slug is
     * given.
     */
    private int genre_id = 0;
    /**
     * Catalog id of the most recent tab selection, -1 before any. A docubytes response is shown
     * only while this still equals the id it was requested for.
     */
    private int selectedCatlogIdMain = -1;
    /**
     * Page number sent with every page request. No code here changes it, so each request asks for
     * page 1.
     */
    private int current_page = 1;
    /**
     * Slug from the fragment arguments, used by init to preselect a tab.
     */
    private String homeSlug = "";
    /**
     * Slug of the most recent tab selection, set by updateUi.
     */
    private String selectedSlug = "home";
    private DocubytesRecyclerAdapter docubatspecialAdapter;
    private DocubytesAdapter docubytesAdapter;
    /**
     * Gates the today's-release block in SPECIAL lists; when false, each SPECIAL list becomes a
     * single grid.
     */
    private boolean hasTodaysRelease = false;
    /**
     * Time of the last accepted grid tap, shared by every grid and grid-adapter callback here. A
     * tap within 1000 ms of the previous accepted one, on any grid, is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * When true, the scroll listener no longer plays or pauses the preview video.
     */
    private boolean manualPause = false;
    /**
     * Docubytes for the current tab; null means not yet fetched. getDocubytes returns at once
     * while this is set, so each tab selection nulls it first.
     */
    private Content[] docubytesList = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates without attaching to container, because the fragment host adds the returned view
     * itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_any_new, container, false);
    }

    /**
     * Any exception while wiring views is printed and swallowed, so a failed setup leaves the
     * fragment on screen instead of crashing the host activity.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views, starts the loading shimmer, sets up the tab strip and sizes the banner
     * pager. It can run twice: first from onViewCreated and, when the menu cache was empty, again
     * from the loadMenuData success callback. Every step here must therefore tolerate repeating on
     * the same root view.
     */
    private void init(View rootView) {
        // Without an attached activity there are no display metrics, adapters or dialogs to build,
        // so setup stops here.
        if (getActivity() == null)
            return;
        // Kept so loadMenuData can run init again on the same views and onDestroyView can unbind
        // drawables under it.
        this.rootView = rootView;
        snapHelperOneByOne = new SnapHelperOneByOne();
        rvTblMain = rootView.findViewById(R.id.rvTblMain);
        nointernet = rootView.findViewById(R.id.nointernet);
        linearLayout = rootView.findViewById(R.id.linear_container);
        viewPager = rootView.findViewById(R.id.viewPager_special);
        wormDotsIndicator = rootView.findViewById(R.id.indicator);
        shimmerBay = rootView.findViewById(R.id.shimmerBay);
        // The shimmer stays on until a SPECIAL page loads, a page request fails, or the docubytes
        // row is added.
        shimmerBay.setVisibility(View.VISIBLE);
        shimmerBay.startShimmer();
        nsMain = rootView.findViewById(R.id.nsMain);
        // The constructor sets reverseLayout true, and the next call sets it back to false, so tab
        // positions run left to right from 0.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(false);
        rvTblMain.setLayoutManager(layoutManager);

        // The menu is cached in Global_variables. When the cache is empty, this fetch fills it
        // and then runs init again, which builds the tabs on the cached path.
        if (Global_variables.menuarray == null) {
            // Offline with an empty cache, only the dialog opens. menu_list stays null, so the
            // argument matching below is skipped until init runs again.
            if (!InternetHandler.isNetworkAvailable(getActivity())) {
                InternetHandler.openInternetDialog(getActivity());
            } else {
                loadMenuData("menu");
            }
        } else {
            // A new list over the cached array, so the padding that loadPages adds and removes
            // never changes Global_variables.menuarray.
            menu_list = new ArrayList<>();
            menu_list.addAll(Arrays.asList(Global_variables.menuarray));
            loadPages();

        }

        // Fills width, height and smallestWidth. getData reuses them later to resize the pager
        // each time a tab loads.
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float scaleFactor = metrics.density;
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        smallestWidth = Math.min(widthDp, heightDp);
        // Example: 1080 x 2340 px at density 3.0 is 360 x 780 dp, so smallestWidth is 360 and the
        // last branch makes the pager 1080 x 1080 px. At 1600 x 2560 px and density 2.0 the
        // smaller side is 800 dp, above 720, and the height becomes (int) (1600 / 1.7) = 941 px.
        // The 600 dp branch and the fallback give the same square.
        if (smallestWidth > 720) {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = (int) (width / 1.7);
        } else if (smallestWidth > 600) {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = width;
        } else {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = width;
        }

        // Preselection from the arguments runs only on the cached path, since menu_list is null
        // otherwise. A non-null slug is tried and the id is not used. Either match replaces the
        // adapter from loadPages with one that carries the chosen index, and scrolls the strip
        // there.
        Bundle args = getArguments();
        if (args != null && menu_list != null) {
            homeSlug = args.getString("slug");
            genre_id = args.getInt("id");
            // Compared without case against each slug, and only the first match counts. Indexes
            // are into the padded list, so index 0 is a padding entry.
            if (homeSlug != null) {
                for (int i = 0; i < menu_list.size(); i++) {
                    if (homeSlug.equalsIgnoreCase(menu_list.get(i).getSlug())) {
                        rvTblMain.scrollToPosition(i);
                        menuTabAdapter = new MenuTabAdapter(getActivity(), menu_list, this, i);
                        rvTblMain.setAdapter(menuTabAdapter);
                        break;
                    }
                }

            } else {
                // Bundle.getInt yields 0 when "id" is absent, and loadPages gives the padding
                // entries ID 0, so such arguments match index 0. On a match an analytics event is
                // recorded with the tab's upper-cased name and the country code before the strip
                // moves.
                for (int i = 0; i < menu_list.size(); i++) {
                    if (menu_list.get(i).getID() == genre_id) {
                        final HashMap<String, Object> map = new HashMap<>();
                        if (menu_list.get(i).getName().equalsIgnoreCase("home") || menu_list.get(i).getName().equalsIgnoreCase("docubytes")) {
                            map.put(PropertyNames.Click.toString(), menu_list.get(i).getName().toUpperCase());
                        } else {
                            map.put(PropertyNames.Click.toString(), menu_list.get(i).getName().toUpperCase());
                        }
                        Log.d("menu_click", "onItemClick: " + menu_list.get(i).getName());
                        map.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                        CleverTapManager.getInstance().recordEvent(EventName.ShowAllClick, map);

                        rvTblMain.scrollToPosition(i);
                        menuTabAdapter = new MenuTabAdapter(getActivity(), menu_list, this, i);
                        rvTblMain.setAdapter(menuTabAdapter);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Fetches the menu, stores it and today's release in Global_variables, then runs init again on
     * the UI thread so the cached path builds the tabs. The parameter hides the request_url field,
     * which stays unchanged. A response whose success flag is false is ignored, and the shimmer
     * keeps running.
     */
    private void loadMenuData(String request_url) {
        Global_variables.apiSession.getRequest(request_url, "0091", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject parent = new JSONObject(response);
                    RootClass rc = new RootClass(parent);
                    if (rc.isSuccess()) {
                        Menu[] menu = rc.getMenu();
                        Content todaysRelease = rc.getTodaysrelease();
                        Global_variables.menuarray = menu;
                        Global_variables.todaysRelease = todaysRelease;
                        // With the cache filled, init runs again on the cached path to build
                        // menu_list and the tabs.
                        if (getActivity() == null)
                            return;
                        getActivity().runOnUiThread(() -> {
                            try {
                                init(rootView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // error_code 0 opens the connectivity dialog. Any other code shows the error text in
            // nointernet.
            @Override
            public void onError(final String error, final int error_code) {
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(getActivity());
                        } else {
                            nointernet.setText(error);
                            nointernet.setVisibility(View.VISIBLE);
                        }
                    }
                });


            }
        }, getActivity());


    }


    /**
     * Pads the menu for the tab strip and installs the adapter, the snap helper and the settle
     * listener. An empty menu skips all of it, and the strip gets no adapter.
     */
    private void loadPages() {
        if (!menu_list.isEmpty()) {
            //addEmpty Item in the top
            JSONObject dummyItem = new JSONObject();
            // Both padding entries are built from identical JSON as separate objects: name
            // EMPTYBAY, empty slug, ID 0, not shown in the menu, display type PREVIEW.
            try {
                dummyItem.put("name", "EMPTYBAY");
                dummyItem.put("slug", "");
                dummyItem.put("show_in_menu", false);
                dummyItem.put("type", "preview");
                dummyItem.put("menu_color", "#051717");
                dummyItem.put("ID", 0);
                dummyItem.put("display_type", "PREVIEW");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //addEmpty Item in the last
            JSONObject dummyItem2 = new JSONObject();
            try {
                dummyItem2.put("name", "EMPTYBAY");
                dummyItem2.put("slug", "");
                dummyItem2.put("show_in_menu", false);
                dummyItem2.put("type", "preview");
                dummyItem2.put("menu_color", "#051717");
                dummyItem2.put("ID", 0);
                dummyItem2.put("display_type", "PREVIEW");
            } catch (Exception e) {
                e.printStackTrace();
            }
            menu_list.add(0, new Menu(dummyItem));
            menu_list.add(new Menu(dummyItem2));
            // Trace with cached [A, B, C]: inserting at 0 gives [E, A, B, C], appending gives [E,
            // A, B, C, E], and remove(1) leaves [E, B, C, E]. The entry that was first in the
            // cache is not shown as a tab.
            menu_list.remove(1);
            // Built without a selected index. init replaces it when the arguments name a tab.
            menuTabAdapter = new MenuTabAdapter(getActivity(), menu_list, this);
            rvTblMain.setAdapter(menuTabAdapter);
            rvTblMain.setVisibility(View.VISIBLE);
            // With the helper attached, one tab settles centred after each fling.
            snapHelperOneByOne.attachToRecyclerView(rvTblMain);
            rvTblMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // At SCROLL_STATE_IDLE the snap has finished and the
                        // centred view is the settled tab. This can be null if no child is laid
                        // out, and then getPosition would fail.
                        View centerView = snapHelperOneByOne.findSnapView(layoutManager);
                        int pos = layoutManager.getPosition(centerView);
                        // Settling on position 0, a padding entry, or on position 1 leaves the
                        // selection unchanged. With [E, B, C, E], settling on C at position 2
                        // calls setSelecteditem(2).
                        if (pos == 0 || pos == 1) {
                            return;
                        }
                        menuTabAdapter.setSelecteditem(pos);
                    }
                }
            });

        }
    }

    /**
     * TabClick callback. Clearing docubytesList here lets getDocubytes fetch again for the new
     * catalog instead of returning early.
     */
    @Override
    public void tabClicked(String selectedSlug, int selectedCatlogId) {
        pgData = null;
        docubytesList = null;
        updateUi(selectedSlug, selectedCatlogId);

    }

    /**
     * Records the selection before requesting, so the docubytes callback can compare against
     * selectedCatlogIdMain. Exceptions while starting the request are printed and swallowed.
     */
    private void updateUi(String selectedSlug, int selectedCatlogId) {
        try {

            this.selectedSlug = selectedSlug;
            this.selectedCatlogIdMain = selectedCatlogId;
            pgData = null;
            docubytesList = null;
            getData(selectedSlug, selectedCatlogId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resizes the pager, empties the section container and requests the page for the slug. The
     * response is parsed in the callback and, for a SPECIAL page only, handed to loadSpecialPage
     * on the UI thread.
     */
    private void getData(String selectedSlug, int selectedCatlogId) {
        if (getActivity() == null)
            return;
        // Same sizing as in init, reusing the width and smallestWidth it stored.
        if (smallestWidth > 720) {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = (int) (width / 1.7);
        } else if (smallestWidth > 600) {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = width;
        } else {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            viewPager.getLayoutParams().height = width;
        }
        // Old sections are removed as soon as a tab is chosen. New ones are appended when the
        // response arrives, and the docubytes row is inserted at the top.
        linearLayout.removeAllViews();
        // Example: slug home gives pages/home?page=1.
        request_url = "pages/" + selectedSlug + "?page=" + current_page;
        Global_variables.apiSession.getRequest(request_url, "573467", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject parent = new JSONObject(response);
                    RootClass rc = new RootClass(parent);
                    if (rc.isSuccess()) {

                        PageData pageData = rc.getPageData();
                        pgData = pageData;
                        if (getActivity() == null)
                            return;
                        getActivity().runOnUiThread(() -> {

                            // Only SPECIAL pages are rendered. For any other display type nothing
                            // is added to the container and the shimmer keeps running.
                            if (pgData.getDisplayType().toUpperCase().equals("SPECIAL")) {
                                loadSpecialPage(pageData, selectedCatlogId);
                                rvTblMain.setVisibility(View.VISIBLE);
                                shimmerBay.setVisibility(View.GONE);
                                shimmerBay.stopShimmer();
                            }

                        });

                    } else {
                        if (getActivity() == null)
                            return;
                        // A response whose success flag is false shows its message in place of the
                        // scroll view and stops the shimmer if it is still showing.
                        getActivity().runOnUiThread(() -> {
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(rc.getMessage());
                            nsMain.setVisibility(View.GONE);
                            if (shimmerBay.getVisibility() == View.VISIBLE) {
                                shimmerBay.setVisibility(View.GONE);
                                shimmerBay.stopShimmer();
                            }
                        });


                    }

                } catch (Exception e) {
                    // A parse failure only hides the shimmer, so the container stays empty for
                    // this tab.
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shimmerBay.getVisibility() == View.VISIBLE) {
                                shimmerBay.setVisibility(View.GONE);
                                shimmerBay.stopShimmer();
                            }
                        }
                    });
                    e.printStackTrace();
                }
            }

            // Transport errors stop the shimmer first. Code 0 opens the connectivity dialog, and
            // any other code replaces the scroll view with the error text.
            @Override
            public void onError(final String error, final int error_code) {
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shimmerBay.getVisibility() == View.VISIBLE) {
                            shimmerBay.setVisibility(View.GONE);
                            shimmerBay.stopShimmer();
                        }

                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(getActivity());
                        } else {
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
     * Walks the page's lists in order and appends views for each list by display type. FREE builds
     * a titled horizontal row, SPECIAL builds one or two three-column grids with today's release
     * among them, and BANNER fills the pager; other types add nothing. getDocubytes starts first,
     * but its row is added later at index 0, so it sits above the sections built here.
     */
    private void loadSpecialPage(PageData pageData, int selectedCatlogId) {
        if (getActivity() == null)
            return;
        final com.brivitra.docubay.models.List[] lists = pageData.getLists();
        Resources r = FacebookSdk.getApplicationContext().getResources();
        // dp to pixels: at density 3.0, the 10 dp margins come to 30 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        int pxLable = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, r.getDisplayMetrics());
        int pxBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        getDocubytes(selectedCatlogId);
        for (int i = 0; i < lists.length; i++) {
            switch (lists[i].getDisplayType().toUpperCase()) {
                case "FREE":
                    // FREE: the list's contents feed a RecyclerAdapter in a horizontal row; an
                    // empty list adds nothing.
                    special_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                    if (special_list != null && special_list.size() > 0) {
                        RecyclerAdapter freeAdapter = new RecyclerAdapter(special_list, getActivity());
                        RecyclerView recyclerViewFree = new RecyclerView(FacebookSdk.getApplicationContext());
                        recyclerViewFree.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        recyclerViewFree.setAdapter(freeAdapter);
                        LinearLayoutManager layoutManagerFree = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                        layoutManagerFree.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerViewFree.setLayoutManager(layoutManagerFree);
                        // Copied to an effectively final local for the listener. It looks the
                        // tapped item up in the list's own array, not in special_list, so later
                        // assignments to that field do not affect it.
                        int finalI1Free = i;
                        recyclerViewFree.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), recyclerViewFree, new Global_variables.ClickListener() {
                            @Override
                            public void onClick(View view, final int position) {
                                Content content = lists[finalI1Free].getContents()[position];
                                MyApplication.getInstance().trackEvent("List", "Click", "" + content.getTitle());
                                Intent in = new Intent(getActivity(), ContentDetailPage.class);
                                in.putExtra("slug", content.getSlug());
                                in.putExtra("user_duration", content.getUserDuration());
                                startActivity(in);
                                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                            }

                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));

                        TextView txtFreeTitle = new TextView(FacebookSdk.getApplicationContext());
                        RelativeLayout.LayoutParams txtTitleFreeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        txtTitleFreeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        txtFreeTitle.setLayoutParams(txtTitleFreeParams);

                        // The bold font is loaded from assets on every build of a FREE header.
                        Typeface custom_freeFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                        txtFreeTitle.setTypeface(custom_freeFont, Typeface.BOLD_ITALIC);

                        txtFreeTitle.setTextColor(getResources().getColor(R.color.white));
                        // The text is the upper-cased title plus "BAY ", and the span runs from
                        // the title length to the title length plus 4, which covers that suffix.
                        // Example: title Free gives "FREEBAY ", 8 characters, with the span over
                        // indexes 4 to 8.
                        Spannable s = new SpannableString(lists[i].getDisplayTitle().toUpperCase() + "BAY ");
                        s.setSpan(new ForegroundColorSpan(Color.WHITE), lists[i].getDisplayTitle().length(), (" " + lists[i].getDisplayTitle() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtFreeTitle.setText(s, TextView.BufferType.SPANNABLE);
                        txtFreeTitle.setTypeface(custom_freeFont, Typeface.BOLD_ITALIC);
                        txtFreeTitle.setTextSize(16);


                        // Shows only the red forward arrow: the text is empty and the drawable
                        // sits at the end.
                        TextView txtFreeMore = new TextView(FacebookSdk.getApplicationContext());
                        RelativeLayout.LayoutParams freetextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        freetextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        txtFreeMore.setLayoutParams(freetextParams);
                        txtFreeMore.setText("");
                        txtFreeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                        txtFreeMore.setCompoundDrawablePadding(10);
                        Typeface customfreemore = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                        txtFreeMore.setTypeface(customfreemore, Typeface.BOLD);
                        txtFreeMore.setTextColor(Color.RED);
                        txtFreeMore.setTextSize(14);
                        txtFreeMore.setPadding(0, 5, 0, 0);

                        txtFreeMore.setGravity(Gravity.END);
                        View freeLineViewLeft = null;
                        View freeLineViewRight = null;


                        // With show-more, the arrow stays visible and gets a click listener.
                        // Without it, the arrow is hidden and two grey rules are made to frame the
                        // title.
                        if (lists[i].isShowMore()) {
                            txtFreeMore.setVisibility(View.VISIBLE);
                            int finalI2 = i;

                            txtFreeMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    lists[finalI2].getList_genre();
                                }
                            });

                        } else {
                            // Each rule is (screen width - (title width + 52)) / 2 px wide and 1
                            // px tall. Example: width 1080 and a 300 px title give (1080 - 352) /
                            // 2 = 364 px per side.
                            txtFreeMore.setVisibility(View.GONE);
                            metrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            height = metrics.heightPixels;
                            width = metrics.widthPixels;
                            float scaleFactor = metrics.density;

                            float widthDp = width / scaleFactor;
                            float heightDp = height / scaleFactor;
                            Math.min(widthDp, heightDp);
                            // measure(0, 0) passes UNSPECIFIED specs, so the title reports its
                            // natural width before any layout pass.
                            txtFreeTitle.measure(0, 0);
                            int widthFree = txtFreeTitle.getMeasuredWidth();
                            int w = widthFree + 52;
                            int lineLenght = (width - w) / 2;

                            freeLineViewRight = new View(getActivity());
                            freeLineViewRight.setLayoutParams(new LinearLayout.LayoutParams(lineLenght, 1));
                            freeLineViewRight.setBackgroundColor(Color.parseColor("#B3B3B3"));

                            freeLineViewLeft = new View(getActivity());
                            freeLineViewLeft.setLayoutParams(new LinearLayout.LayoutParams(lineLenght, 1));
                            freeLineViewLeft.setBackgroundColor(Color.parseColor("#B3B3B3"));


                        }

                        final LinearLayout stdLinearLayoutFree = new LinearLayout(FacebookSdk.getApplicationContext());
                        LinearLayout.LayoutParams freeViewlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        freeViewlayoutParams.setMargins(px, px, px, pxBottom);
                        stdLinearLayoutFree.setLayoutParams(freeViewlayoutParams);
                        stdLinearLayoutFree.setGravity(Gravity.CENTER_VERTICAL);
                        stdLinearLayoutFree.setOrientation(LinearLayout.HORIZONTAL);
                        // Show-more layout: a 5 px tall view, sized like the rules but with 50 in
                        // place of 52, goes before the title. A new View has no background, so it
                        // is a transparent spacer, followed by the title and then the arrow.
                        if (lists[i].isShowMore()) {
                            metrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            height = metrics.heightPixels;
                            width = metrics.widthPixels;
                            float scaleFactor = metrics.density;
                            float widthDp = width / scaleFactor;
                            float heightDp = height / scaleFactor;
                            Math.min(widthDp, heightDp);

                            txtFreeTitle.measure(0, 0);
                            int widthFree = txtFreeTitle.getMeasuredWidth();

                            int w = widthFree + 50;
                            int lineLenght = (width - w) / 2;


                            freeLineViewRight = new View(getActivity());
                            freeLineViewRight.setLayoutParams(new LinearLayout.LayoutParams(lineLenght, 5));
                            stdLinearLayoutFree.addView(freeLineViewRight);
                            stdLinearLayoutFree.addView(txtFreeTitle);
                            stdLinearLayoutFree.addView(txtFreeMore);


                        } else {
                            // Without show-more, the order is rule, title, rule.
                            stdLinearLayoutFree.addView(freeLineViewLeft);
                            stdLinearLayoutFree.addView(txtFreeTitle);
                            stdLinearLayoutFree.addView(freeLineViewRight);
                        }

                        // Vertical wrapper with the FREE background colour, holding the header row
                        // on top and the item row below.
                        final LinearLayout parentFree = new LinearLayout(FacebookSdk.getApplicationContext());
                        parentFree.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.freebay_background));
                        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        parentParams.setMargins(0, px, 0, px);
                        parentFree.setLayoutParams(parentParams);
                        parentFree.setOrientation(LinearLayout.VERTICAL);

                        // getData already calls loadSpecialPage on the UI thread, and
                        // runOnUiThread runs the block at once when called there, so sections are
                        // added in list order.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                parentFree.addView(stdLinearLayoutFree);
                                parentFree.addView(recyclerViewFree);
                                // parentFree is new and has no parent here, so the removal only
                                // guards against adding a view that is already attached.
                                if (parentFree.getParent() != null) {
                                    ((ViewGroup) parentFree.getParent()).removeView(parentFree);
                                }
                                linearLayout.addView(parentFree);
                            }
                        });
                    }


                    break;
                // SPECIAL: when today's release is enabled and its first preview URL is non-empty,
                // more than nine items become grid, release block, grid, and nine or fewer become
                // grid then release block. In every other case the list becomes one grid whose
                // taps arrive through the adapter callback.
                case "SPECIAL":
                    if (hasTodaysRelease) {
                        if (Global_variables.todaysRelease != null && Global_variables.todaysRelease.getPreviewUrl() != null && Global_variables.todaysRelease.getPreviewUrl().getPreviewUrl1() != null && !Global_variables.todaysRelease.getPreviewUrl().getPreviewUrl1().equals("")) {
                            Content[] cnts = lists[i].getContents();
                            if (cnts.length > 9) {
                                // first nine items above today's release, the rest below it
                                Content[] cnts_1 = Arrays.copyOfRange(cnts, 0, 9);
                                // Example: 14 items put indexes 0 to 8 in the top grid, three full
                                // rows, and indexes 9 to 13 in the bottom grid.
                                Content[] cnts_2 = Arrays.copyOfRange(cnts, 9, cnts.length);
                                ArrayList<Content> special_list_1 = new ArrayList<>(Arrays.asList(cnts_1));
                                GridAdapterSpecial grideadapterspl_1 = new GridAdapterSpecial(special_list_1, getActivity(), false);
                                MyGridView gridView = new MyGridView(FacebookSdk.getApplicationContext());
                                LinearLayout.LayoutParams layoutGrid = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                layoutGrid.setMargins(0, 10, 0, 0);
                                gridView.setLayoutParams(layoutGrid);
                                gridView.setNumColumns(3);
                                gridView.setAdapter(grideadapterspl_1);
                                final LinearLayoutManager layoutManagerSPL = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                                layoutManagerSPL.setOrientation(LinearLayoutManager.HORIZONTAL);
                                // Taps within 1000 ms of the last accepted tap on any grid are
                                // dropped. Otherwise the item at that position in the top list
                                // opens in the detail page.
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                            return;
                                        }
                                        mLastClickTime = SystemClock.elapsedRealtime();
                                        Intent in1 = new Intent(getActivity(), ContentDetailPage.class);
                                        in1.putExtra("slug", special_list_1.get(position).getSlug());
                                        in1.putExtra("user_duration", special_list_1.get(position).getUserDuration());
                                        startActivity(in1);
                                        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });
                                // LayoutInflater.inflate with a non-null root attaches the layout
                                // to that root and returns the root; with a null root it returns
                                // the inflated layout. The views below are looked up inside
                                // whatever it returns.
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("WrongViewCast") View convertView = inflater.inflate(R.layout.todays_release, (ViewGroup) getActivity().findViewById(R.id.todaysRelease));
                                final RelativeLayout actionView = convertView.findViewById(R.id.actionView);
                                // The play overlay stays hidden while the preview plays and is
                                // shown on pause or completion.
                                actionView.setVisibility(View.GONE);
                                TextView txttiletodays_bottom = convertView.findViewById(R.id.release_title);
                                Typeface txtBestPreviewCustomFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                                txttiletodays_bottom.setText("Today's Release - " + Global_variables.todaysRelease.getTitle());
                                txttiletodays_bottom.setTextColor(getResources().getColor(R.color.grey));
                                txttiletodays_bottom.setTypeface(txtBestPreviewCustomFont, Typeface.BOLD);

                                // Play now opens today's release in the detail page, reading it
                                // from the cache at tap time.
                                Button playnow = convertView.findViewById(R.id.playnow);

                                playnow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v1) {

                                        Intent in1 = new Intent(getActivity(), ContentDetailPage.class);
                                        in1.putExtra("slug", Global_variables.todaysRelease.getSlug());
                                        in1.putExtra("user_duration", Global_variables.todaysRelease.getUserDuration());
                                        startActivity(in1);
                                        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });

                                video_view = convertView.findViewById(R.id.video_view);
                                // Loads the first preview URL, which the branch condition has
                                // checked is non-null and non-empty, and plays it once without
                                // looping.
                                video_view.start(Global_variables.todaysRelease.getPreviewUrl().getPreviewUrl1());
                                video_view.setShouldLoop(false);

                                // getHitRect fills the rect with the scroll view's bounds, then
                                // getLocalVisibleRect overwrites it and returns whether any part
                                // of the video is on screen. Playback starts only in that case.
                                Rect scrollBounds = new Rect();
                                nsMain.getHitRect(scrollBounds);
                                if (video_view.getLocalVisibleRect(scrollBounds)) {
                                    video_view.startPlayer();
                                }

                                // A tap toggles playback: a playing video pauses and shows the
                                // overlay, and a paused one resumes and hides it.
                                video_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (video_view != null) {
                                            if (video_view.isPlaying()) {
                                                video_view.pause();
                                                actionView.setVisibility(View.VISIBLE);
                                            } else {
                                                video_view.play();
                                                actionView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });

                                // Playback errors are only printed. On completion the overlay
                                // comes back.
                                video_view.setErrorTracker(new SimpleVideoView.VideoPlaybackErrorTracker() {
                                    @Override
                                    public void onPlaybackError(Exception e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onCompletionLisner() {
                                        actionView.setVisibility(View.VISIBLE);
                                    }
                                });

                                // setOnScrollChangeListener replaces any earlier listener, so the
                                // last release block built drives the video. On each scroll,
                                // unless manualPause is set, an on-screen video still at position
                                // 0 starts, and an off-screen playing video pauses. A video paused
                                // part way is not resumed by scrolling back.
                                nsMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        if (video_view != null && !manualPause) {

                                            Rect scrollBounds = new Rect();
                                            nsMain.getHitRect(scrollBounds);
                                            if (video_view.getLocalVisibleRect(scrollBounds)) {
                                                if (video_view.getCurrentPosition() == 0) {
                                                    video_view.play();
                                                    actionView.setVisibility(View.GONE);
                                                }


                                            } else {
                                                if (video_view.isPlaying()) {
                                                    video_view.pause();
                                                    actionView.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        }

                                    }
                                });
                                // Items after the first nine, with their own tap handler that
                                // indexes this list.
                                ArrayList<Content> special_list_2 = new ArrayList<>(Arrays.asList(cnts_2));
                                GridAdapterSpecial grideadapterspl_2 = new GridAdapterSpecial(special_list_2, getActivity(), false);
                                MyGridView gridView2 = new MyGridView(FacebookSdk.getApplicationContext());
                                LinearLayout.LayoutParams layoutGrid1 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                layoutGrid1.setMargins(0, 0, 0, 0);
                                gridView2.setLayoutParams(layoutGrid1);
                                gridView2.setNumColumns(3);
                                gridView2.setAdapter(grideadapterspl_2);
                                gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                            return;
                                        }
                                        mLastClickTime = SystemClock.elapsedRealtime();
                                        Intent in1 = new Intent(getActivity(), ContentDetailPage.class);
                                        in1.putExtra("slug", special_list_2.get(position).getSlug());
                                        in1.putExtra("user_duration", special_list_2.get(position).getUserDuration());
                                        startActivity(in1);
                                        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });
                                // Added in this order so today's release sits between the two
                                // grids.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        linearLayout.addView(gridView);
                                        linearLayout.addView(convertView);
                                        linearLayout.addView(gridView2);
                                    }
                                });


                            } else {
                                // Nine or fewer items: the whole list goes in one grid, with the
                                // release block below it.
                                special_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                                grideadapterspl = new GridAdapterSpecial(special_list, getActivity(), false);
                                MyGridView gridView = new MyGridView(FacebookSdk.getApplicationContext());
                                LinearLayout.LayoutParams layoutGrid = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                layoutGrid.setMargins(0, 10, 0, 0);
                                gridView.setLayoutParams(layoutGrid);
                                gridView.setNumColumns(3);
                                gridView.setAdapter(grideadapterspl);
                                final LinearLayoutManager layoutManagerSPL = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                                layoutManagerSPL.setOrientation(LinearLayoutManager.HORIZONTAL);
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                            return;
                                        }
                                        mLastClickTime = SystemClock.elapsedRealtime();
                                        Intent in1 = new Intent(getActivity(), ContentDetailPage.class);
                                        in1.putExtra("slug", special_list.get(position).getSlug());
                                        in1.putExtra("user_duration", special_list.get(position).getUserDuration());
                                        startActivity(in1);
                                        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });
                                // The activity can detach while the grid is being built, and the
                                // release block needs it for the inflater and the assets.
                                if (getActivity() == null)
                                    return;
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("WrongViewCast") View convertView = inflater.inflate(R.layout.todays_release, (ViewGroup) getActivity().findViewById(R.id.todaysRelease));
                                final RelativeLayout actionView = convertView.findViewById(R.id.actionView);
                                actionView.setVisibility(View.GONE);
                                TextView txttiletodays_bottom = convertView.findViewById(R.id.release_title);
                                Typeface txtBestPreviewCustomFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                                txttiletodays_bottom.setText("Today's Release - " + Global_variables.todaysRelease.getTitle());
                                txttiletodays_bottom.setTextColor(getResources().getColor(R.color.grey));
                                txttiletodays_bottom.setTypeface(txtBestPreviewCustomFont, Typeface.BOLD);

                                Button playnow = convertView.findViewById(R.id.playnow);

                                playnow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v1) {

                                        Intent in1 = new Intent(getActivity(), ContentDetailPage.class);
                                        in1.putExtra("slug", Global_variables.todaysRelease.getSlug());
                                        in1.putExtra("user_duration", Global_variables.todaysRelease.getUserDuration());
                                        startActivity(in1);
                                        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });

                                video_view = convertView.findViewById(R.id.video_view);
                                video_view.start(Global_variables.todaysRelease.getPreviewUrl().getPreviewUrl1());
                                video_view.setShouldLoop(false);

                                Rect scrollBounds = new Rect();
                                nsMain.getHitRect(scrollBounds);
                                if (video_view.getLocalVisibleRect(scrollBounds)) {
                                    video_view.startPlayer();
                                }

                                video_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (video_view != null) {
                                            if (video_view.isPlaying()) {
                                                video_view.pause();
                                                actionView.setVisibility(View.VISIBLE);
                                            } else {
                                                video_view.play();
                                                actionView.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });

                                nsMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        if (video_view != null && !manualPause) {

                                            Rect scrollBounds = new Rect();
                                            nsMain.getHitRect(scrollBounds);
                                            if (video_view.getLocalVisibleRect(scrollBounds)) {
                                                if (video_view.getCurrentPosition() == 0) {
                                                    video_view.play();
                                                    actionView.setVisibility(View.GONE);
                                                }


                                            } else {
                                                if (video_view.isPlaying()) {
                                                    video_view.pause();
                                                    actionView.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        }

                                    }
                                });

                                video_view.setErrorTracker(new SimpleVideoView.VideoPlaybackErrorTracker() {
                                    @Override
                                    public void onPlaybackError(Exception e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onCompletionLisner() {
                                        actionView.setVisibility(View.VISIBLE);
                                    }
                                });
                                // Grid first, release block under it.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        linearLayout.addView(gridView);
                                        linearLayout.addView(convertView);

                                    }
                                });
                            }
                        } else {
                            // Today's release is enabled but has no playable preview, so this is a
                            // single grid. Taps come through the adapter callback with the item's
                            // slug and duration, with the same 1000 ms debounce.
                            special_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                            grideadapterspl = new GridAdapterSpecial(special_list, getActivity(), false);
                            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            MyGridView gridView = new MyGridView(FacebookSdk.getApplicationContext());
                            LinearLayout.LayoutParams layoutGrid = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutGrid.setMargins(0, 0, 0, 0);

                            gridView.setLayoutParams(layoutGrid);
                            gridView.setNumColumns(3);
                            gridView.setAdapter(grideadapterspl);
                            final LinearLayoutManager layoutManagerSPL = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                            layoutManagerSPL.setOrientation(LinearLayoutManager.HORIZONTAL);
                            grideadapterspl.setOnItemI((slug, user_duration) -> {
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                Intent in2 = new Intent(getActivity(), ContentDetailPage.class);
                                in2.putExtra("slug", slug);
                                in2.putExtra("user_duration", user_duration);
                                startActivity(in2);
                                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                            });
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    linearLayout.addView(gridView);
                                }
                            });
                        }
                    } else {
                        // Today's release disabled: the same single-grid layout and callback as
                        // the branch above.
                        special_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                        grideadapterspl = new GridAdapterSpecial(special_list, getActivity(), false);
                        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        MyGridView gridView = new MyGridView(FacebookSdk.getApplicationContext());
                        LinearLayout.LayoutParams layoutGrid = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutGrid.setMargins(0, 0, 0, 0);
                        gridView.setLayoutParams(layoutGrid);
                        gridView.setNumColumns(3);
                        gridView.setAdapter(grideadapterspl);
                        final LinearLayoutManager layoutManagerSPL = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                        layoutManagerSPL.setOrientation(LinearLayoutManager.HORIZONTAL);
                        grideadapterspl.setOnItemI((slug, user_duration) -> {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            Intent in3 = new Intent(getActivity(), ContentDetailPage.class);
                            in3.putExtra("slug", slug);
                            in3.putExtra("user_duration", user_duration);
                            startActivity(in3);
                            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        });
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                linearLayout.addView(gridView);


                            }
                        });

                    }
                    break;
                // BANNER fills the view pager, not the section container. A later BANNER list
                // replaces an earlier one.
                case "BANNER":
                    loadSpecialBanners(lists[i].getContents());
                    break;
            }
        }
    }

    /**
     * Restarts the auto-advance timer and binds the banners to the pager. The first tick comes 5 s
     * after scheduling and then one every 5 s. Each tick moves one page and wraps after count
     * pages.
     */
    private void loadSpecialBanners(Content[] contents) {
        // A cancelled Timer cannot take new tasks, so the old one is dropped and a new Timer is
        // made below.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        sliderImg = new ArrayList<>();
        timer = new Timer();
        mtt = new MyTimerTask();
        // count is the banner count. MyTimerTask wraps to 0 when the pager shows index count - 1.
        mtt.count = contents.length;
        timer.scheduleAtFixedRate(mtt, 5000, 5000);

        rvTblMain.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        sliderImg = new ArrayList<>(Arrays.asList(contents));
        // A single banner hides the dots indicator.
        if (sliderImg.size() == 1) {
            wormDotsIndicator.setVisibility(View.GONE);
        } else
            wormDotsIndicator.setVisibility(View.VISIBLE);
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            viewPagerSpecialAdapter = new ViewPagerSpecialAdapter(sliderImg, FacebookSdk.getApplicationContext(), getActivity());
            viewPager.setAdapter(viewPagerSpecialAdapter);
            wormDotsIndicator.setViewPager(viewPager);

            // Inside the lambda, this is the fragment, so the fragment is what the click handler
            // receives.
            viewPagerSpecialAdapter.setOnClick(new FragAnyNewClosure21(this));
        });
    }

    /**
     * Requests the docubytes for a catalog once per tab selection, posting {"genre_id": catalogId}
     * through the cached POST; catalog 12 gives {"genre_id":12}. The result is shown only if that
     * catalog is still selected when the response arrives.
     */
    private void getDocubytes(int catalogId) {
        if (getActivity() == null)
            return;
        // Already fetched for this selection, so a repeat call does nothing.
        if (docubytesList != null) {
            return;
        }
        JSONObject parent = new JSONObject();
        try {
            parent.put("genre_id", catalogId);
            Global_variables.apiSession.postRequestWithCache("contents/docubytes", parent.toString(), "4895", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject parent = new JSONObject(response);
                        RootClass rc = new RootClass(parent);
                        if (rc.isSuccess()) {
                            if (getActivity() == null) {
                                return;
                            }
                            // A response that arrives after the list is already set is dropped.
                            if (docubytesList != null) {
                                return;
                            }
                            Content[] docubytesList1 = rc.getContents();
                            // Stored before the tab check below, so a late list for an earlier tab
                            // stays here until the next selection clears it.
                            docubytesList = docubytesList1;

                            getActivity().runOnUiThread(() -> {
                                // ignore the response if another tab was selected meanwhile
                                if (selectedCatlogIdMain == catalogId)
                                    loadDocubytePageSpecial(docubytesList);
                            });
                        } else {
                            // Failure flag: the message replaces the scroll view.
                            if (getActivity() == null)
                                return;
                            getActivity().runOnUiThread(() -> {
                                nointernet.setVisibility(View.VISIBLE);
                                nointernet.setText(rc.getMessage());
                                nsMain.setVisibility(View.GONE);
                            });

                        }

                    } catch (Exception e) {
                        // Parse errors post an empty block and print the trace, and nothing on
                        // screen changes.
                        if (getActivity() == null)
                            return;
                        getActivity().runOnUiThread(() -> {
                        });
                        e.printStackTrace();
                    }
                }

                // Same handling as for the page request, without touching the shimmer.
                @Override
                public void onError(final String error, final int error_code) {
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(() -> {
                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(getActivity());
                        } else {
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(error);
                            nsMain.setVisibility(View.GONE);
                        }
                    });
                }
            }, FacebookSdk.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a horizontal row of docubytes and inserts it at the top of the section container. It
     * also ends the loading shimmer, shows the pager and the container, and hides the dots
     * indicator.
     */
    private void loadDocubytePageSpecial(final Content[] doclists) {
        if (getActivity() == null)
            return;
        docubaySpecialRecycler = new RecyclerView(FacebookSdk.getApplicationContext());
        // The RecyclerView was just created and has no adapter, so this block always runs.
        if (docubaySpecialRecycler.getAdapter() == null) {
            ArrayList<Content> docubyteslist = new ArrayList<>(Arrays.asList(doclists));
            docubatspecialAdapter = new DocubytesRecyclerAdapter(docubyteslist, getActivity());
            RelativeLayout.LayoutParams layoutParamsDcby = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            layoutParamsDcby.setMargins(0, 30, 0, 0);
            docubaySpecialRecycler.setLayoutParams(layoutParamsDcby);
            docubaySpecialRecycler.setAdapter(docubatspecialAdapter);
            LinearLayoutManager layoutManagerDoc = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            layoutManagerDoc.setOrientation(LinearLayoutManager.HORIZONTAL);
            docubaySpecialRecycler.setLayoutManager(layoutManagerDoc);
            viewPager.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            wormDotsIndicator.setVisibility(View.GONE);
            shimmerBay.stopShimmer();
            shimmerBay.setVisibility(View.GONE);

            docubaySpecialRecycler.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), docubaySpecialRecycler, new Global_variables.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // PreviewActivity reads the whole array from its static field and the tapped
                    // position from the extras. Request code 1001 makes onActivityResult rebind
                    // this row on return.
                    PreviewActivity.contents = doclists;
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("from", "docubytes");
                    intent.putExtra("position", position);
                    // FragAnyNew.this is needed because inside the anonymous listener, this is the
                    // listener.
                    FragAnyNew.this.startActivityForResult(intent, 1001);
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Index 0 puts the row above the sections added by loadSpecialPage.
                    linearLayout.addView(docubaySpecialRecycler, 0);

                }
            });
        }

    }

    /**
     * Builds a three-column docubytes grid, appends it to the container and opens PreviewActivity
     * with request code 1000 on tap. The local smallestWidth hides the field. Above 600 dp the top
     * margin is 70 px, otherwise 50 px.
     */
    private void loadDocubytesPage(final Content[] doclists) {
        if (getActivity() == null)
            return;
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        if (smallestWidth > 720) {
            final ArrayList<Content> docubyteslist = new ArrayList<>(Arrays.asList(doclists));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    docubytesAdapter = new DocubytesAdapter(docubyteslist, getActivity());
                    docubyte_grid_view = new MyGridView(getActivity());
                    docubyte_grid_view.setVerticalScrollBarEnabled(false);
                    LinearLayout.LayoutParams layoutParamsDcby = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsDcby.setMargins(0, 70, 0, 0);
                    docubyte_grid_view.setLayoutParams(layoutParamsDcby);
                    docubyte_grid_view.setNumColumns(3);
                    docubyte_grid_view.setAdapter(docubytesAdapter);
                    // Notified again right after setAdapter, and the layout requests make the grid
                    // measure itself with its items.
                    docubytesAdapter.notifyDataSetChanged();
                    docubyte_grid_view.requestLayout();
                    docubyte_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            // Debounced like the other grids, sharing mLastClickTime with them.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            PreviewActivity.contents = doclists;
                            Intent intent = new Intent(getActivity(), PreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "docubytes");
                            // Request code 1000 tells onActivityResult to rebind this grid.
                            FragAnyNew.this.startActivityForResult(intent, 1000);
                        }
                    });

                    linearLayout.addView(docubyte_grid_view);
                    docubyte_grid_view.requestLayout();
                    linearLayout.requestLayout();
                }
            });
        } else if (smallestWidth > 600) {
            final ArrayList<Content> docubyteslist = new ArrayList<>(Arrays.asList(doclists));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    docubytesAdapter = new DocubytesAdapter(docubyteslist, getActivity());
                    docubyte_grid_view = new MyGridView(getActivity());
                    docubyte_grid_view.setVerticalScrollBarEnabled(false);
                    LinearLayout.LayoutParams layoutParamsDcby = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsDcby.setMargins(0, 70, 0, 0);
                    docubyte_grid_view.setLayoutParams(layoutParamsDcby);
                    docubyte_grid_view.setNumColumns(3);
                    docubyte_grid_view.setAdapter(docubytesAdapter);
                    docubytesAdapter.notifyDataSetChanged();
                    docubyte_grid_view.requestLayout();


                    docubyte_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            PreviewActivity.contents = doclists;
                            Intent intent = new Intent(getActivity(), PreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "docubytes");
                            FragAnyNew.this.startActivityForResult(intent, 1000);
                        }
                    });
                    linearLayout.addView(docubyte_grid_view);
                    docubyte_grid_view.requestLayout();
                    linearLayout.requestLayout();
                }
            });

        } else {
            final ArrayList<Content> docubyteslist = new ArrayList<>(Arrays.asList(doclists));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    docubytesAdapter = new DocubytesAdapter(docubyteslist, getActivity());
                    docubyte_grid_view = new MyGridView(getActivity());
                    docubyte_grid_view.setVerticalScrollBarEnabled(false);
                    LinearLayout.LayoutParams layoutParamsDcby = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsDcby.setMargins(0, 50, 0, 0);
                    docubyte_grid_view.setLayoutParams(layoutParamsDcby);
                    docubyte_grid_view.setNumColumns(3);
                    docubyte_grid_view.setAdapter(docubytesAdapter);
                    docubytesAdapter.notifyDataSetChanged();
                    docubyte_grid_view.requestLayout();


                    docubyte_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { // prevent quick click
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            PreviewActivity.contents = doclists;
                            Intent intent = new Intent(getActivity(), PreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "docubytes");
                            FragAnyNew.this.startActivityForResult(intent, 1000);
                        }
                    });

                    linearLayout.addView(docubyte_grid_view);
                    docubyte_grid_view.requestLayout();
                    linearLayout.requestLayout();
                }
            });
        }
    }

    /**
     * After PreviewActivity returns, the grid (code 1000) or the row (code 1001) gets its adapter
     * set again and notified, so each visible item binds afresh. The null checks cover a grid or
     * row that was never built.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (docubyte_grid_view != null) {

                docubyte_grid_view.setAdapter(docubytesAdapter);
                docubytesAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1001) {
            if (docubaySpecialRecycler != null) {
                docubaySpecialRecycler.setAdapter(docubatspecialAdapter);
                docubatspecialAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Releases the preview player and cancels the banner timer before the view goes. It then
     * clears the page and docubytes state, detaches the docubytes adapter and strips drawables
     * from the tree under R.id.RootView. System.gc only requests a collection.
     */
    @Override
    public void onDestroyView() {
        if (video_view != null) {
            video_view.release();
            video_view = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        super.onDestroyView();
        pgData = null;
        docubytesList = null;
        if (docubaySpecialRecycler != null) {
            docubaySpecialRecycler.setAdapter(null);
        }
        // Uses the root view stored by init, and RootView is looked up inside it.
        unbindDrawables(rootView.findViewById(R.id.RootView));
        System.gc();
    }

    /**
     * Depth first: each view drops its background's callback and image views drop their bitmap.
     * Other view groups are emptied after their children are processed. AdapterView is skipped
     * because its removeAllViews throws UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++)
                unbindDrawables(viewGroup.getChildAt(i));

            if (!(view instanceof AdapterView)) {
                viewGroup.removeAllViews();
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so it only posts the page change to the UI thread, and it
     * does nothing once the fragment has no activity.
     */
    public class MyTimerTask extends TimerTask {
        public int count = 0;

        @Override
        public void run() {
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example with 3 banners: on index 2, which is count - 1, the pager wraps to
                    // 0; on index 0 or 1 it moves to the next page.
                    if (viewPager.getCurrentItem() == count - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
            });

        }
    }

    /**
     * Stops the preview player whenever the fragment stops.
     */
    @Override
    public void onStop() {
        if (video_view != null) {
            video_view.stop();
        }
        super.onStop();
    }

    /**
     * Pauses the preview and cancels the banner timer. Banners stop advancing until
     * loadSpecialBanners schedules a new timer.
     */
    @Override
    public void onPause() {
        if (video_view != null) {
            video_view.pause();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        super.onPause();


    }

}
