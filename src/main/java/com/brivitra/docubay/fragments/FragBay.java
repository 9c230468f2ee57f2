/*
 * Shows a tabbed set of menu pages, each backed by a FragBayContent child, above a banner slider
 * that advances on its own. When the view is created, the menu comes from the Global_variables
 * cache or from a "menu" request. Its first entry is dropped, and loadPages builds the tab pager
 * and picks the starting tab from the "slug" or "id" argument. Each page selection is delayed and
 * merged through the handler into updateUi, which fetches that menu's page; for a SPECIAL page it
 * fills the banner pager and tells the matching content fragment to load. A Timer moves the
 * banners forward every five seconds until a new banner set replaces it or the view is destroyed.
 */
package com.brivitra.docubay.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.ViewPagerFragment;
import com.brivitra.docubay.adapters.ViewPagerSpecialAdapter;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.models.PageData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class FragBay extends Fragment {
    private WormDotsIndicator wormDotsIndicator;
    private TextView nointernet;
    private View rootView;
    private ShimmerFrameLayout shimmerBay;
    private TabLayout tblMain;
    private NestedScrollView nsMain;
    private ViewPager vpMain;
    private ViewPagerFragment fragmentAdapter;
    /**
     * mtt and timer are the running auto-advance task and its timer. They are replaced together in
     * loadSpecialBanners and cancelled in onDestroyView, so at most one timer from this fragment
     * advances the banners.
     */
    private MyTimerTask mtt;
    private Timer timer;
    private ViewPagerSpecialAdapter viewPagerSpecialAdapter;
    /**
     * Banners currently shown in the slider. The field is package-visible because
     * SliderClickListener reads it by tapped position, so it must stay the same list the banner
     * adapter was given.
     */
    List<Content> sliderImg;

    private PageData pgData;
    private int width = 0, height = 0;
    /**
     * genre_id is the menu id argument, used only when no slug is passed; current_page goes into
     * every page request and is not changed in this class.
     */
    private int genre_id = 0, current_page = 1;
    /**
     * Menu entries after the first one; index i is both tab i and pager page i.
     */
    private ArrayList<Menu> menu_list;
    private String homeSlug = "";
    private String request_url;
    private MyRunnable myRunnable;
    /**
     * Page whose data updateUi last requested; the response reads it to choose which content
     * fragment to refresh.
     */
    private int currentPos = 0;
    private ViewPager viewPager;
    /**
     * Used to delay page-selection work and to cancel a pending request, so rapid changes collapse
     * into one.
     */
    private Handler handler = new Handler();
    private DisplayMetrics metrics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any failure during setup is logged and leaves the view as it was inflated.
        try {
            init(view);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_bay, container, false);
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the views go away, since its task would otherwise keep
        // posting page changes to a pager that is no longer shown.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        super.onDestroyView();
    }

    private void init(View view) {

        // Without an activity there is no window for metrics and no context for requests, so setup
        // is skipped.
        if (getActivity() == null) {
            return;
        }
        rootView = view;
        nointernet = rootView.findViewById(R.id.nointernet);
        viewPager = rootView.findViewById(R.id.viewPager_special);
        wormDotsIndicator = rootView.findViewById(R.id.indicator);
        shimmerBay = rootView.findViewById(R.id.shimmerBay);

        shimmerBay.setVisibility(View.VISIBLE);
        shimmerBay.startShimmer();
        nsMain = rootView.findViewById(R.id.nsMain);
        tblMain = rootView.findViewById(R.id.tblMain);
        vpMain = rootView.findViewById(R.id.vpMain);
        menu_list = new ArrayList<>();
        // A cached menu lets loadPages run at once. Otherwise the menu is requested if the network
        // is available, and loadPages runs from that request's callback.
        if (Global_variables.menuarray == null) {
            if (!InternetHandler.isNetworkAvailable(getActivity())) {
                InternetHandler.openInternetDialog(getActivity());
            } else {
                loadMenuData();
            }
        } else {
            menu_list = new ArrayList<>();
            menu_list.addAll(Arrays.asList(Global_variables.menuarray));
            // Drops the first menu entry, so page 0 is the second entry of the full menu.
            menu_list.remove(0);
            loadPages();
        }

        //get the screen width
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int dp;

        height = metrics.heightPixels;
        width = metrics.widthPixels;

        // The smallest screen side in dp picks the banner size. For example, a 1080x2160 px screen
        // at density 2 gives 540 dp, so the pager is 1080 px square. Above 720 dp the height is
        // width / 1.7, such as 1020 px for a 1734 px width.
        float smallestWidth = Math.min(width / density,height / density);
        if (smallestWidth > 720) {
            // The layout params are replaced with LinearLayout ones, then width and height are set
            // in pixels.
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            dp = (int) (width / 1.7);
            viewPager.getLayoutParams().height = dp;
        }
        else if(smallestWidth > 600){
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            dp = width;
            viewPager.getLayoutParams().height = dp;
        }
        else {
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager.getLayoutParams().width = width;
            dp = width;
            viewPager.getLayoutParams().height = dp;
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The slug argument takes priority; the id is matched only when no slug was passed.
            homeSlug = bundle.getString("slug");
            genre_id = bundle.getInt("id");
            // When the menu arrives asynchronously, menu_list is still empty here, so neither loop
            // matches; loadPages repeats the slug or id lookup once the adapter exists.
            if (homeSlug != null) {
                for (int i = 0; i < menu_list.size(); i++) {
                    if (homeSlug.equalsIgnoreCase(menu_list.get(i).getSlug())) {
                        vpMain.setCurrentItem(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < menu_list.size(); i++) {
                    if (menu_list.get(i).getID() == genre_id) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        if(menu_list.get(i).getName().equalsIgnoreCase("home")||menu_list.get(i).getName().equalsIgnoreCase("docubytes")){
                            hashMap.put(PropertyNames.Click.toString(), menu_list.get(i).getName().toUpperCase());
                        }else {
                            hashMap.put(PropertyNames.Click.toString(), menu_list.get(i).getName().toUpperCase());
                        }
                        Log.d("menu_click", "onItemClick: "+menu_list.get(i).getName());
                        hashMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                        // Records a ShowAllClick event with the upper-cased menu name and the
                        // country code before selecting the matching tab.
                        CleverTapManager.getInstance().recordEvent(EventName.ShowAllClick, hashMap);
                        vpMain.setCurrentItem(i);
                        break;
                    }
                }
            }
        }
        TextView tv;
        // Gives each tab that exists at this point a white custom TextView. The first tab starts
        // at 22 sp to match the selected size used by the listener below.
        for (int i = 0; i < tblMain.getTabCount(); i++) {

            TabLayout.Tab tab = tblMain.getTabAt(i);
            if (tab != null) {
                tv = new TextView(getActivity());
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setTextAppearance(getActivity(), R.style.CustomTabText);
                tab.setCustomView(tv);
                tv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setText(tab.getText());
                if (i == 0) {
                    tv.setTextSize(22);
                }
            }
        }

        tblMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The TabLayout's first child holds one view per tab, so the tab's position finds
                // its view. Every TextView inside that view is enlarged to 22 sp.
                ViewGroup vg = (ViewGroup) tblMain.getChildAt(0);

                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(22);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


                // Same lookup as onTabSelected, shrinking the tab's text back to 16 sp.
                ViewGroup vg = (ViewGroup) tblMain.getChildAt(0);

                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());


                int tabChildsCount = vgTab.getChildCount();


                for (int i = 0; i < tabChildsCount; i++) {


                    View tabViewChild = vgTab.getChildAt(i);


                    if (tabViewChild instanceof TextView) {

                        ((TextView) tabViewChild).setTextSize(16);

                    }

                }


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }

        });


    }

    private void loadMenuData() {
        // Requests the menu. On success the full array is cached in Global_variables.menuarray, so
        // later instances skip this request, and the first entry is removed before the pages are
        // built.
        new ApiSession().getRequest("menu", "0091", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rootClass = new RootClass(jsonObject);
                    menu_list = new ArrayList<>();
                    if (rootClass.isSuccess()) {
                        Menu [] mena = rootClass.getMenu();
                        Global_variables.menuarray = mena;
                        menu_list.addAll(Arrays.asList(mena));
                        menu_list.remove(0);
                        // loadPages touches views, so it is handed to the UI thread.
                        getActivity().runOnUiThread(() -> loadPages());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int error_code) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // An error code of 0 opens the internet dialog; any other code shows the error
                    // text and stops the shimmer.
                    if (error_code == 0) {
                        InternetHandler.openInternetDialog(getActivity());
                    } else {
                        nointernet.setText(error);
                        nointernet.setVisibility(View.VISIBLE);
                        shimmerBay.setVisibility(View.GONE);
                        shimmerBay.stopShimmer();
                    }
                });
            }
        }, getActivity().getApplicationContext());
    }

    private void loadPages() {

        // Each call builds a fresh adapter with pages added in menu order, one FragBayContent per
        // entry. Each page is titled with the menu name plus "BAY" and a trailing space.
        fragmentAdapter=new ViewPagerFragment(getChildFragmentManager());
        if (!menu_list.isEmpty()) {
            FragBayContent fragBayContent = null;
            for (Menu menuItem : menu_list) {
                String titlet = menuItem.getName() + "BAY";
                fragBayContent = new FragBayContent();
                Bundle bundle = new Bundle();
                bundle.putString("slug", menuItem.getSlug());
                // Children read their id under the key "iD", unlike this fragment's own "id"
                // argument.
                bundle.putInt("iD",menuItem.getID());
                fragBayContent.setArguments(bundle);
                fragmentAdapter.addFragments(fragBayContent, titlet + " ");
            }
        }
        vpMain.setAdapter(fragmentAdapter);
        PageSelector pageSelector = new PageSelector();
        vpMain.addOnPageChangeListener(pageSelector);
        // Page 0 is selected first and then overridden by the argument match. A "home" slug always
        // goes to index 1, and an unmatched slug or id leaves page 0 selected.
        vpMain.setCurrentItem(0, false);

        if (homeSlug != null) {
            if (homeSlug.equalsIgnoreCase("home")) {
                vpMain.setCurrentItem(1, false);
            } else {
                for (int i = 0; i < menu_list.size(); i++) {
                    if (homeSlug.equalsIgnoreCase(menu_list.get(i).getSlug())) {
                        vpMain.setCurrentItem(i, false);
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < menu_list.size(); i++) {
                if (menu_list.get(i).getID() == genre_id) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put(PropertyNames.Click.toString(), menu_list.get(i).getName().toUpperCase());
                    Log.d("menu_click", "onItemClick: "+menu_list.get(i).getName());
                    hashMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                    CleverTapManager.getInstance().recordEvent(EventName.ShowAllClick, hashMap);
                    vpMain.setCurrentItem(i, false);
                    break;
                }
            }
        }


        // With more than two pages, up to five pages on each side of the current one are kept
        // alive when off screen.
        if (menu_list.size() > 2) {
            vpMain.setOffscreenPageLimit(5);
        }
        // On API 24 and below, the tab bar is set to 300 px tall with a 100 px indicator.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) tblMain.getLayoutParams();
            params.height = 300;
            tblMain.setLayoutParams(params);
            tblMain.setSelectedTabIndicatorHeight(100);
        }
        // Linking last makes the tabs follow the adapter's page titles and the current item chosen
        // above.
        tblMain.setupWithViewPager(vpMain);
    }

    private class PageSelector implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A scroll report at page 0 with no offset also counts as selecting it, so page 0 gets
            // its load even when no selection change is reported for it. Repeated reports collapse
            // in onPageSelected.
            Log.d("TAG", "onPageScrolled: " + position + ".........." + positionOffset + "..........." + positionOffsetPixels);
            if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
                onPageSelected(position);
            }
        }

        @Override
        public void onPageSelected(int position) {
            try {
                // Cancels any pending load and schedules this position 50 ms later, so swiping
                // across several pages requests only the page where the pager settles.
                handler.removeCallbacks(myRunnable);
                myRunnable = new MyRunnable(position);
                handler.postDelayed(myRunnable, 50);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private void updateUi(String menuName, int selectedCatlogId) {
        if (getActivity() == null) {
            return;
        }
        // Builds the page request from the menu slug and current_page.
        request_url = "pages/" + menuName + "?page=" + current_page + "?tray_type=BANNER";
        Global_variables.apiSession.getRequest(request_url, "573467", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rootClass = new RootClass(jsonObject);
                    if (rootClass.isSuccess()) {
                        PageData pageData = rootClass.getPageData();
                        pgData = pageData;
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> {

                            // Only SPECIAL pages fill the banner pager and forward the current
                            // page's slug and id to its content fragment; other display types
                            // change nothing here.
                            if (pgData.getDisplayType().toUpperCase().equals("SPECIAL")) {
                                loadSpecialPage(pageData, selectedCatlogId);
                                ((FragBayContent) fragmentAdapter.getItem(currentPos)).updateUi(menu_list.get(currentPos).getSlug(), menu_list.get(currentPos).getID());
                            }

                        });
                    } else {
                        // A non-success response replaces the content area with the server's
                        // message and hides the shimmer.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(() -> {
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(rootClass.getMessage());
                            nsMain.setVisibility(View.GONE);
                            if (shimmerBay.getVisibility() == View.VISIBLE) {
                                shimmerBay.setVisibility(View.GONE);
                                shimmerBay.stopShimmer();
                            }
                        });
                    }
                } catch (Exception ex) {
                    // A parse failure only hides the shimmer.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shimmerBay.getVisibility() == View.VISIBLE) {
                                shimmerBay.setVisibility(View.GONE);
                                shimmerBay.stopShimmer();
                            }
                        }
                    });
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int error_code) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (shimmerBay.getVisibility() == View.VISIBLE) {
                            shimmerBay.setVisibility(View.GONE);
                            shimmerBay.stopShimmer();
                        }

                        // Same error split as the menu request, but after the shimmer is hidden; a
                        // non-zero code also hides the scroll view.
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

    private void loadSpecialPage(PageData pageData, int selectedCatlogId) {
        if (getActivity() == null) {
            return;
        }
        com.brivitra.docubay.models.List[] pgLists = pageData.getLists();
        // Only BANNER lists are used. When several are present, each call to loadSpecialBanners
        // replaces the previous banners and timer, so the last list stays.
        for (int i = 0; i < pgLists.length; i++) {
            switch (pgLists[i].getDisplayType().toUpperCase()) {
                case "BANNER":
                    loadSpecialBanners(pgLists[i].getContents());
                    break;
                default:
                    break;
            }
        }

    }

    private void loadSpecialBanners(Content[] contents) {
        // Stops the previous auto-advance task before a new one is created, so banner sets never
        // stack timers.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        sliderImg = new ArrayList<>();
        timer = new Timer();
        mtt = new MyTimerTask();
        // count must be set before scheduling because the task wraps on it. The first run comes 5
        // s after scheduling, then every 5 s.
        mtt.count = contents.length;
        timer.scheduleAtFixedRate(mtt, 5000L, 5000L);
        shimmerBay.setVisibility(View.GONE);
        shimmerBay.hideShimmer();
        tblMain.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        sliderImg = new ArrayList<>(Arrays.asList(contents));

        // A single banner hides the dot indicator.
        if (sliderImg.size()==1) {
            wormDotsIndicator.setVisibility(View.GONE);
        }else {
            wormDotsIndicator.setVisibility(View.VISIBLE);
        }


        if(getActivity()==null) {
            return;
        }
        // The adapter gets the same sliderImg list the click listener reads, so a tapped position
        // maps to the banner on screen.
        getActivity().runOnUiThread(() -> {
            viewPagerSpecialAdapter = new ViewPagerSpecialAdapter(sliderImg, FacebookSdk.getApplicationContext(),getActivity());
            viewPager.setAdapter(viewPagerSpecialAdapter);
            wormDotsIndicator.setViewPager(viewPager);
            viewPagerSpecialAdapter.setOnClick(new SliderClickListener(FragBay.this));
        });
    }

    private class MyRunnable implements Runnable {
        int position;

        public MyRunnable(int position) {
            this.position = position;
        }

        public void run() {
            // Stores the position before requesting, so the response refreshes this page's content
            // fragment.
            currentPos=position;
            updateUi(menu_list.get(position).getSlug(), menu_list.get(position).getID());
        }
    }

    /**
     * Runs on the Timer's thread and posts each step to the UI thread. With count 3 the pager
     * moves 0, 1, 2, then back to 0.
     */
    public class MyTimerTask extends TimerTask {
        public int count = 0;

        public void run() {

            // Skips the step while the fragment is detached.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (viewPager.getCurrentItem() == count - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }

                }
            });

        }
    }
}
