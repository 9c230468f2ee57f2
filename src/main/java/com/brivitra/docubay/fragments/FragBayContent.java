/*
 * Builds a genre's "bay" screen by running two network requests one after the other and turning
 * their replies into views added by hand to one vertical container. updateUi clears the cached
 * replies, records the selected genre id and slug, and calls getDocubytes. When that request
 * succeeds, loadDocubytePageSpecial inserts the horizontal row and then calls getData; when it
 * fails, onDocubytesFailed calls getData instead. getData fetches the page and passes it to
 * loadSpecialPage, which adds one block per tray. The selected genre id is compared in every
 * callback so that a late reply for another genre is dropped, and the cached docubytesList and
 * pgData fields stop the same request from being sent twice.
 */
package com.brivitra.docubay.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.activities.DocubytesPreviewActivity;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.MyGridView;
import com.brivitra.docubay.activities.PreviewActivity;
import com.brivitra.docubay.activities.RecyclerTouchListener;
import com.brivitra.docubay.adapters.DocubytesRecyclerAdapter;
import com.brivitra.docubay.adapters.GridAdapterSpecial;
import com.brivitra.docubay.adapters.RecyclerAdapter;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.List;
import com.brivitra.docubay.models.PageData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Fragment for the "bay" tab: a horizontal docubytes row at the top, then the page's trays below
 * it. The trays are requested only after the docubytes request has completed, so the docubytes row
 * always comes first.
 */
public class FragBayContent extends Fragment {

    /**
     * Vertical container that receives every row and grid built in code. It is emptied by
     * updateUi, getDocubytes and removeUI, and stays hidden until a builder method makes it
     * visible.
     */
    private LinearLayout linearLayout;
    /**
     * Placeholder animation shown while the docubytes request is pending. Both builders and all
     * the failure callbacks hide it and stop it.
     */
    private ShimmerFrameLayout shimmerBay;
    /**
     * Recycler for the docubytes row. A new one is created on each successful load;
     * onActivityResult re-attaches its adapter and onDestroyView detaches it.
     */
    private RecyclerView docubaySpecialRecycler;
    private View rootView;

    //starting bay variables
    private GridAdapterSpecial grideadapterspl;
    /**
     * Genre id of the current selection, or -1 before the first updateUi. Each async callback
     * compares it with the id its request was started with and drops the reply when they differ.
     */
    private int selectedCatlogIdMain = -1;

    /**
     * Page slug passed to getData. It stays "home" until updateUi sets it.
     */
    private String selectedSlug = "home";
    private DisplayMetrics metrics;
    /**
     * Page number placed in the query of the pages request URL.
     */
    private int current_page = 1;
    private String request_url;
    /**
     * Page data from the last accepted pages reply. A non-null value stops loadDocubytePageSpecial
     * and onDocubytesFailed from calling getData again; updateUi, removeUI and onDestroyView clear
     * it.
     */
    private PageData pgData;
    /**
     * Screen size in pixels. It is read in init and read again in loadSpecialPage, where the width
     * sets the length of the lines beside tray titles.
     */
    private int width = 0, height = 0;
    /**
     * Cached docubytes reply for the selected genre. getDocubytes returns at once while it is
     * non-null, so it must be cleared before a new genre is loaded.
     */
    private Content[] docubytesList;
    /**
     * Kept in a field so that onActivityResult can attach the same adapter again after the preview
     * screen closes.
     */
    private DocubytesRecyclerAdapter docubatspecialAdapter;
    /**
     * Time of the last accepted grid tap, shared by every grid on the screen, so one tap blocks
     * taps in all grids for 1000 ms. For example, with a tap accepted at 5000 ms, a tap at 5600 ms
     * is ignored (600 < 1000) and a tap at 6100 ms opens content.
     */
    private long mLastClickTime = 0;
    /**
     * List behind the most recently built FREE or SPECIAL tray. It is overwritten for each tray,
     * so handlers that outlive the loop keep their own references.
     */
    private ArrayList<Content> special_list;
    /**
     * First of the conditions that decide whether a SPECIAL tray also shows the today's-release
     * banner.
     */
    private boolean hasTodaysRelease = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init is wrapped so that a failed view lookup is logged instead of ending the view setup
        // with an exception.
        try {

            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_bay_content, container, false);
    }

    /**
     * Caches the container and shimmer views and reads the screen metrics. When the fragment has
     * no activity it returns early and the view fields stay null, so a later updateUi fails inside
     * its own catch.
     */
    private void init(View rootView) {
        if (getActivity() == null) return;
        this.rootView = rootView;
        linearLayout = rootView.findViewById(R.id.linear_container);
        shimmerBay = rootView.findViewById(R.id.shimmerBay);
        metrics = new DisplayMetrics();
        // Fills metrics with the current display size in pixels; width and height are then
        // available before any tray is built.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float logicalDensity = metrics.density;
        height = metrics.heightPixels;
        width = metrics.widthPixels;


        float dpHeight = height / logicalDensity;
        float dpWidth = width / logicalDensity;
    }


    /**
     * Public entry point for showing a genre. It discards any previous result and starts the
     * docubytes request; the tray request follows from that request's callbacks. Calling it with
     * genre 5 and then with genre 7 before the first reply arrives makes every callback for 5
     * return early, because selectedCatlogIdMain is then 7.
     */
    public void updateUi(String slug, int catlogIdMain) {
        try {

            //#1 reset
            pgData = null;
            // Both caches are cleared first: getDocubytes returns at once while docubytesList is
            // non-null, and getData is only reached while pgData is null.
            docubytesList = null;
            linearLayout.removeAllViews();
            // The container stays hidden until loadDocubytePageSpecial or loadSpecialPage makes it
            // visible again.
            linearLayout.setVisibility(View.GONE);

            selectedSlug = slug;

            // This must be assigned before getDocubytes runs, because every callback of that
            // request compares its own id with this field.
            selectedCatlogIdMain = catlogIdMain;
            if (docubytesList == null) {
                getDocubytes(catlogIdMain);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the page for a slug. A successful reply for the still-selected genre is stored in
     * pgData, and its trays are built on the UI thread only when the page display type is SPECIAL.
     * Unsuccessful replies, parse errors and transport errors only hide the shimmer.
     */
    private void getData(final String slug, final int selectedCatlogIdBuff) {
        if (getActivity() == null) return;
        // The URL is built from the slug and current_page; callers pass selectedSlug.
        request_url = "pages/" + slug + "?page=" + current_page + "?tray_type=CONTENTS";
        // Replies arrive through ApiCallbacks, and every view change inside them is posted with
        // runOnUiThread.
        Global_variables.apiSession.getRequest(request_url, "573467", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject getAllData = new JSONObject(response);
                    RootClass rootClass = new RootClass(getAllData);

                    if (rootClass.isSuccess()) {

                        // Checked before pgData is stored, so that a reply for an old genre does
                        // not set the guard that blocks the request for the new one.
                        if (selectedCatlogIdMain != selectedCatlogIdBuff) return;
                        final PageData pageData = rootClass.getPageData();
                        pgData = pageData;
                        // The activity can go away while the request runs; without this check the
                        // getActivity call below would fail.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            // Checked again because the genre can change between posting this
                            // block and its running on the UI thread.
                            if (selectedCatlogIdMain != selectedCatlogIdBuff) return;
                            // The type is upper-cased, so "special" and "Special" both select the
                            // special layout.
                            String displayType = pageData.getDisplayType().toUpperCase();
                            if (displayType.toUpperCase().equals("SPECIAL")) {
                                loadSpecialPage(pageData, selectedCatlogIdBuff);
                                shimmerBay.setVisibility(View.GONE);
                                shimmerBay.stopShimmer();
                            }

                        });

                    } else {
                        // An unsuccessful reply adds no views; it only clears the loading state.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            shimmerBay.setVisibility(View.GONE);
                            shimmerBay.stopShimmer();
                        });

                    }


                } catch (Exception e) {
                    // A malformed reply is handled the same way as an unsuccessful one: the
                    // shimmer is hidden, no views are added and the exception is logged.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shimmerBay.setVisibility(View.GONE);
                            shimmerBay.stopShimmer();
                        }
                    });
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String response, int errorCode) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shimmerBay.setVisibility(View.GONE);
                        shimmerBay.stopShimmer();
                        // Only error code 0 opens the internet dialog from InternetHandler; any
                        // other code just hides the shimmer.
                        if (errorCode == 0) {
                            InternetHandler.openInternetDialog(getActivity());
                        }
                    }
                });
            }
        }, FacebookSdk.getApplicationContext());

    }

    /**
     * Walks the page's lists in order and appends one block per list to the container, chosen by
     * the list's display type: FREE gives a titled horizontal recycler, SPECIAL gives one or two
     * three-column grids with an optional banner, and any other type adds nothing. The container
     * is made visible at the end.
     */
    private void loadSpecialPage(PageData pageData, int selectedCatlogIdBuff) {
        if (getActivity() == null) return;
        List[] lists = pageData.getLists();


        // The dp sizes are converted to pixels with the application's display metrics, and the
        // cast truncates. At density 2.0, 10 dp gives 20 px.
        Resources r = FacebookSdk.getApplicationContext().getResources();
        int left_pad = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                r.getDisplayMetrics());
        int top_pad = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30,
                r.getDisplayMetrics());
        int bottom_pad = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                r.getDisplayMetrics());


        for (int i = 0; i < lists.length; i++) {

            // The display type is upper-cased before the switch, so the case labels match in any
            // letter case.
            switch ((lists[i].getDisplayType().toUpperCase())) {

                //freebay view
                case "FREE":

                    // The tray's content array is copied into a new list, which becomes the
                    // adapter's data.
                    ArrayList read_more_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                    special_list = read_more_list;
                    // The index is copied into a final local because the click listener below
                    // cannot capture the changing loop variable.
                    final int listIndexFree = i;

                    // A FREE tray with no contents is skipped completely, including its title row.
                    if (special_list != null && special_list.size() > 0) {

                        final RecyclerAdapter recyclerAdapterFree = new RecyclerAdapter(special_list, getActivity());

                        final RecyclerView recyclerViewFree = new RecyclerView(FacebookSdk.getApplicationContext());
                        RelativeLayout.LayoutParams layoutParams2F = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        recyclerViewFree.setLayoutParams(layoutParams2F);
                        recyclerViewFree.setAdapter(recyclerAdapterFree);
                        LinearLayoutManager horizontalLayoutManagaer
                                = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                        horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                        recyclerViewFree.setLayoutManager(horizontalLayoutManagaer);
                        // A tap looks up the content in the page's array by the captured tray
                        // index and the tapped position. It logs the title, where a null title
                        // becomes "null" through the string concatenation, and opens
                        // ContentDetailPage with the slug and the user duration.
                        recyclerViewFree.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), recyclerViewFree, new Global_variables.ClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                final Content content = lists[listIndexFree].getContents()[position];
                                MyApplication.getInstance().trackEvent("List", "Click", content.getTitle() + "");

                                Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                intent.putExtra("slug", content.getSlug());
                                intent.putExtra("user_duration", content.getUserDuration());
                                startActivity(intent);
                                // Called right after startActivity, so the slide-up animation
                                // applies to that transition.
                                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                            }

                            @Override
                            public void onLongClick(View view, int position) {
                            }
                        }));

                        //shelf title row
                        final LinearLayout stdLinearLayoutFree = new LinearLayout(FacebookSdk.getApplicationContext());
                        LinearLayout.LayoutParams mLayoutParamsF = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // left_pad is used for the left, top and right margins, and bottom_pad for
                        // the bottom margin.
                        mLayoutParamsF.setMargins(left_pad, left_pad, left_pad, bottom_pad);
                        stdLinearLayoutFree.setLayoutParams(mLayoutParamsF);
                        stdLinearLayoutFree.setGravity(Gravity.CENTER_VERTICAL);
                        stdLinearLayoutFree.setOrientation(LinearLayout.HORIZONTAL);

                        //title of shelf in main linearlayoyt
                        TextView titleBook = new TextView(FacebookSdk.getApplicationContext());
                        RelativeLayout.LayoutParams layout_paramsTitleF = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layout_paramsTitleF.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        titleBook.setLayoutParams(layout_paramsTitleF);
                        Typeface typeface2Bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_bold.ttf");
                        titleBook.setTypeface(typeface2Bold, Typeface.BOLD_ITALIC);
                        titleBook.setTextColor(getResources().getColor(R.color.white));
                        // The text is the upper-cased title followed by "BAY ". The span starts at
                        // the title length and ends four characters later. For the title "Free",
                        // the text is "FREEBAY " (8 characters) and the span covers 4 to 8, which
                        // is "BAY ".
                        Spannable span = new SpannableString(lists[i].getDisplayTitle().toUpperCase() + "BAY ");
                        span.setSpan(new ForegroundColorSpan(Color.WHITE), lists[i].getDisplayTitle().length(), (" " + lists[i].getDisplayTitle() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleBook.setText(span, TextView.BufferType.SPANNABLE);
                        titleBook.setTypeface(typeface2Bold, Typeface.BOLD_ITALIC);
                        titleBook.setTextSize(16);

                        TextView more = new TextView(FacebookSdk.getApplicationContext());
                        RelativeLayout.LayoutParams layout_paramsMoreF = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layout_paramsMoreF.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        more.setLayoutParams(layout_paramsMoreF);
                        more.setText("");
                        // The red arrow is drawn to the right of the empty text, so the view shows
                        // only the arrow.
                        more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_fwd_red, 0);
                        more.setCompoundDrawablePadding(10);
                        Typeface typefaceMoreF = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                        more.setTypeface(typefaceMoreF, Typeface.BOLD);
                        more.setTextColor(Color.RED);
                        more.setTextSize(14);
                        // These padding values are raw pixels, not dp.
                        more.setPadding(0, 5, 0, 0);
                        more.setGravity(Gravity.END);

                        // Both lines stay null unless the tray has no "more" link; only that
                        // branch uses them.
                        View leftLineView = null;
                        View rightLineView = null;
                        //horizontal line in case view all is not present
                        if (!lists[i].isShowMore()) {
                            more.setVisibility(View.GONE);
                            metrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            height = metrics.heightPixels;
                            width = metrics.widthPixels;

                            float logicalDensity = metrics.density;
                            float dpHeight = height / logicalDensity;
                            float dpWidth = width / logicalDensity;


                            // measure(0, 0) passes UNSPECIFIED in both directions, so the measured
                            // width is the text's natural width.
                            titleBook.measure(0, 0);
                            int titleTextWidth = titleBook.getMeasuredWidth();
                            int margin = 26 + 26;
                            int total = titleTextWidth + margin;
                            int lineWidth = (width - total) / 2;

                            rightLineView = new View(getActivity());
                            LinearLayout.LayoutParams viewParamsRightF = new LinearLayout.LayoutParams(lineWidth, 1);
                            rightLineView.setLayoutParams(viewParamsRightF);
                            rightLineView.setBackgroundColor(Color.parseColor("#B3B3B3"));

                            leftLineView = new View(getActivity());
                            LinearLayout.LayoutParams viewParamsLeftF = new LinearLayout.LayoutParams(lineWidth, 1);
                            leftLineView.setLayoutParams(viewParamsLeftF);
                            leftLineView.setBackgroundColor(Color.parseColor("#B3B3B3"));
                        } else {
                            // With a "more" link the arrow is shown, and no lines are created.
                            more.setVisibility(View.VISIBLE);
                            final int listIndex = i;
                            more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String slug = String.valueOf(lists[listIndex].getList_genre());
                                }
                            });
                        }


                        //add H line if showMore Not present

                        View leftLineViewF = leftLineView;
                        View rightLineViewF = rightLineView;


                        // Wraps the title row and the recycler in one vertical block with the
                        // freebay background, with left_pad above and below.
                        final LinearLayout parentFree = new LinearLayout(FacebookSdk.getApplicationContext());
                        parentFree.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.freebay_background));
                        LinearLayout.LayoutParams mLayoutParamsPF = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mLayoutParamsPF.setMargins(0, left_pad, 0, left_pad);
                        parentFree.setLayoutParams(mLayoutParamsPF);
                        parentFree.setOrientation(LinearLayout.VERTICAL);

                        // With a "more" link, a transparent spacer 5 px high is placed before the
                        // title to push it inward, using a 50 px margin. For 1080 px and a 300 px
                        // title the spacer is (1080 - 350) / 2 = 365 px wide, followed by the
                        // title and then the arrow.
                        if (lists[i].isShowMore()) {
                            metrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            height = metrics.heightPixels;
                            width = metrics.widthPixels;

                            float logicalDensity = metrics.density;
                            float dpHeight = height / logicalDensity;
                            float dpWidth = width / logicalDensity;


                            titleBook.measure(0, 0);
                            int titleTextWidth = titleBook.getMeasuredWidth();
                            int margin = 25 + 25;
                            int total = titleTextWidth + margin;
                            int lineWidth = (width - total) / 2;

                            View leftLine = new View(getActivity());
                            LinearLayout.LayoutParams viewParamsF = new LinearLayout.LayoutParams(lineWidth, 5);
                            leftLine.setLayoutParams(viewParamsF);

                            stdLinearLayoutFree.addView(leftLine);
                            stdLinearLayoutFree.addView(titleBook);
                            stdLinearLayoutFree.addView(more);

                        } else {
                            // The order here is line, title, line, so the title sits between the
                            // two grey lines.
                            stdLinearLayoutFree.addView(leftLineViewF);
                            stdLinearLayoutFree.addView(titleBook);
                            stdLinearLayoutFree.addView(rightLineViewF);

                        }

                        // loadSpecialPage is reached from getData's UI-thread block, and
                        // runOnUiThread runs its body at once on that thread. Each tray is
                        // therefore appended before the next one is built, and tray order is kept.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                parentFree.addView(stdLinearLayoutFree);
                                parentFree.addView(recyclerViewFree);
                                if (parentFree.getParent() != null) {
                                    ((ViewGroup) parentFree.getParent()).removeView(parentFree);
                                }
                                linearLayout.addView(parentFree);
                            }
                        });
                    }
                    break;


                // A SPECIAL tray gets the today's-release banner only when the flag is set and the
                // global release has a non-empty first preview URL; otherwise it becomes a single
                // grid without a banner.
                case "SPECIAL":


                    if (hasTodaysRelease && Global_variables.todaysRelease != null
                            && Global_variables.todaysRelease.getPreviewUrl() != null
                            && Global_variables.todaysRelease.getPreviewUrl().getPreviewUrl1() != null
                            && !Global_variables.todaysRelease.getPreviewUrl().getPreviewUrl1().equals("")) {
                        // Only more than 9 items splits the tray; with exactly 9 items the
                        // single-grid path below is taken, with the banner after it. For 14 items,
                        // the first grid gets items 0 to 8 (three full rows of 3) and the second
                        // grid gets items 9 to 13.
                        if (lists[i].getContents().length > 9) {

                            Content contentArr1[] = Arrays.copyOfRange(lists[i].getContents(), 0, 9);
                            Content contentArr2[] = Arrays.copyOfRange(lists[i].getContents(), 9, lists[i].getContents().length);

                            final ArrayList<Content> special_list_a = new ArrayList<>(Arrays.asList(contentArr1));
                            GridAdapterSpecial grideadapterspla = new GridAdapterSpecial(special_list_a, getActivity(), false);

                            final MyGridView grid_viewa = new MyGridView(FacebookSdk.getApplicationContext());
                            LinearLayout.LayoutParams gridLayoutParamsa = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            gridLayoutParamsa.setMargins(0, 10, 0, 0);
                            grid_viewa.setLayoutParams(gridLayoutParamsa);
                            // Three columns, so nine items fill exactly three rows above the
                            // banner.
                            grid_viewa.setNumColumns(3);
                            grid_viewa.setAdapter(grideadapterspla);
                            LinearLayoutManager horizontalLayoutManagaer
                                    = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                            horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                            grid_viewa.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                                    // mis-clicking prevention, using threshold of 1000 ms
                                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                        return;
                                    }
                                    // The time is recorded only for accepted taps, so a burst of
                                    // ignored taps does not extend the block.
                                    mLastClickTime = SystemClock.elapsedRealtime();
                                    Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                    intent.putExtra("slug", special_list_a.get(position).getSlug());
                                    intent.putExtra("user_duration", special_list_a.get(position).getUserDuration());
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                                }
                            });

                            // Inflates the banner layout with the activity's todaysRelease view as
                            // the parent argument. The actionView part is hidden, which leaves the
                            // title and the play button.
                            LayoutInflater inflater3 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view3 = inflater3.inflate(R.layout.todays_release, (ViewGroup) getActivity().findViewById(R.id.todaysRelease));
                            RelativeLayout playPauseLayout = view3.findViewById(R.id.actionView);
                            playPauseLayout.setVisibility(View.GONE);
                            Button playnowBtn = view3.findViewById(R.id.playnow);
                            TextView release_title = view3.findViewById(R.id.release_title);
                            Typeface typefacetile = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                            // The banner title is "Today's Release - " followed by the global
                            // release title.
                            String release_text = "Today's Release - " + Global_variables.todaysRelease.getTitle();

                            release_title.setText(release_text);
                            release_title.setTextColor(getResources().getColor(R.color.grey));
                            release_title.setTypeface(typefacetile, Typeface.BOLD);


                            // The play button opens the global release's detail page. Unlike the
                            // grid taps, this handler does no double-tap check.
                            playnowBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                    intent.putExtra("slug", Global_variables.todaysRelease.getSlug());
                                    intent.putExtra("user_duration", Global_variables.todaysRelease.getUserDuration());

                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                                }
                            });


                            // The grid below the banner has no top margin, so it sits directly
                            // under the banner.
                            final ArrayList<Content> special_list_b = new ArrayList<>(Arrays.asList(contentArr2));
                            GridAdapterSpecial grideadapterplb = new GridAdapterSpecial(special_list_b, getActivity(), false);

                            final MyGridView grid_viewb = new MyGridView(FacebookSdk.getApplicationContext());
                            LinearLayout.LayoutParams gridLayoutParamsb = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            gridLayoutParamsb.setMargins(0, 0, 0, 0);
                            grid_viewb.setLayoutParams(gridLayoutParamsb);
                            grid_viewb.setNumColumns(3);
                            grid_viewb.setAdapter(grideadapterplb);

                            grid_viewb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                                    // mis-clicking prevention, using threshold of 1000 ms
                                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                        return;
                                    }
                                    mLastClickTime = SystemClock.elapsedRealtime();
                                    Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                    intent.putExtra("slug", special_list_b.get(position).getSlug());
                                    intent.putExtra("user_duration", special_list_b.get(position).getUserDuration());
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                                }
                            });

                            // Added in the order first grid, banner, second grid. Posting from the
                            // UI thread runs this at once, so the block lands before later trays.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    linearLayout.addView(grid_viewa);
                                    linearLayout.addView(view3);
                                    linearLayout.addView(grid_viewb);
                                }
                            });

                        } else {
                            // For nine items or fewer, the whole tray is one grid, followed by the
                            // banner.
                            special_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                            grideadapterspl = new GridAdapterSpecial(special_list, getActivity(), false);
                            // the field is reassigned by later shelves, so the click handler keeps its own reference
                            final ArrayList<Content> grid_list = special_list;

                            final MyGridView grid_view = new MyGridView(FacebookSdk.getApplicationContext());
                            LinearLayout.LayoutParams gridLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            gridLayoutParams.setMargins(0, 10, 0, 0);
                            grid_view.setLayoutParams(gridLayoutParams);
                            grid_view.setNumColumns(3);
                            grid_view.setAdapter(grideadapterspl);
                            LinearLayoutManager horizontalLayoutManagaer
                                    = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                            horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                            grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                                    // mis-clicking prevention, using threshold of 1000 ms
                                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                        return;
                                    }
                                    mLastClickTime = SystemClock.elapsedRealtime();
                                    Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                    intent.putExtra("slug", grid_list.get(position).getSlug());
                                    intent.putExtra("user_duration", grid_list.get(position).getUserDuration());
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                                }
                            });

                            // Stops building this tray if the fragment was detached while the grid
                            // was being prepared.
                            if (getActivity() == null) return;
                            LayoutInflater inflater3 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view3 = inflater3.inflate(R.layout.todays_release, (ViewGroup) getActivity().findViewById(R.id.todaysRelease));
                            RelativeLayout playPauseLayout = view3.findViewById(R.id.actionView);
                            playPauseLayout.setVisibility(View.GONE);
                            Button playnowBtn = view3.findViewById(R.id.playnow);
                            TextView release_title = view3.findViewById(R.id.release_title);
                            Typeface typefacetile = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");
                            String release_text = "Today's Release - " + Global_variables.todaysRelease.getTitle();

                            release_title.setText(release_text);
                            release_title.setTextColor(getResources().getColor(R.color.grey));
                            release_title.setTypeface(typefacetile, Typeface.BOLD);


                            playnowBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                    intent.putExtra("slug", Global_variables.todaysRelease.getSlug());
                                    intent.putExtra("user_duration", Global_variables.todaysRelease.getUserDuration());
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                                }
                            });


                            // Adds the grid and then the banner under it.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    linearLayout.addView(grid_view);
                                    linearLayout.addView(view3);
                                }
                            });


                        }
                    } else {
                        // Default SPECIAL layout: one three-column grid and no banner.
                        special_list = new ArrayList<>(Arrays.asList(lists[i].getContents()));
                        grideadapterspl = new GridAdapterSpecial(special_list, getActivity(), false);
                        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);

                        final MyGridView grid_view = new MyGridView(FacebookSdk.getApplicationContext());
                        LinearLayout.LayoutParams gridLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        gridLayoutParams.setMargins(0, 0, 0, 0);
                        grid_view.setLayoutParams(gridLayoutParams);
                        grid_view.setNumColumns(3);
                        grid_view.setAdapter(grideadapterspl);
                        LinearLayoutManager horizontalLayoutManagaer
                                = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                        horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);

                        // In this layout, taps come through the adapter's own OnItemI callback,
                        // which passes the slug and duration directly instead of a grid position.
                        // It uses the same shared 1000 ms check as the other grids.
                        grideadapterspl.setOnItemI(new GridAdapterSpecial.OnItemI() {
                            @Override
                            public void onItemClick(String slug, double user_duration) {

                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                                intent.putExtra("slug", slug);
                                intent.putExtra("user_duration",user_duration);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

                            }

                        });

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                linearLayout.addView(grid_view);
                            }
                        });

                    }
                    break;

            }
        }
        // Runs after every tray's block has already been appended through runOnUiThread on this
        // thread, so the container is shown complete.
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the docubytes row for a genre. It is skipped when detached or when a list is already
     * cached, which prevents duplicate requests. The container is cleared and the shimmer started
     * before the request. The shimmer is stopped in loadDocubytePageSpecial or onDocubytesFailed.
     */
    private void getDocubytes(final int selectedCatlogIdBuff) {
        if (getActivity() == null) return;
        if (docubytesList != null) return;
        linearLayout.removeAllViews();
        shimmerBay.setVisibility(View.VISIBLE);
        shimmerBay.startShimmer();

        // The body holds only the genre id, for example {"genre_id":7}.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("genre_id", selectedCatlogIdBuff);
            Global_variables.apiSession.postRequestWithCache("contents/docubytes", jsonData.toString(), "4895", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject getAllData = new JSONObject(response);
                        RootClass rootClass = new RootClass(getAllData);

                        if (rootClass.isSuccess()) {
                            if (getActivity() == null) return;
                            // Checked again on the callback, because another request may have
                            // filled the cache while this one was pending. A reply for a genre
                            // that is no longer selected is not cached.
                            if (selectedCatlogIdMain != selectedCatlogIdBuff) return;
                            if (docubytesList != null) return;
                            final Content[] lists = rootClass.getContents();
                            docubytesList = lists;
                            getActivity().runOnUiThread(() -> {
                                // Checked again here, since the genre can change while this hops
                                // to the UI thread. The list is still cached in docubytesList.
                                if (selectedCatlogIdMain == selectedCatlogIdBuff) {
                                    loadDocubytePageSpecial(lists);
                                }

                            });

                        } else {
                            // The failure paths stop the shimmer and still request the page
                            // trays, without the docubytes row.
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(() -> {
                                onDocubytesFailed(selectedCatlogIdBuff);
                            });

                        }


                    } catch (Exception e) {
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            onDocubytesFailed(selectedCatlogIdBuff);
                        });
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String response, int errorCode) {
                    // Unlike getData, every transport error here is handled the same way, whatever
                    // its code.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        onDocubytesFailed(selectedCatlogIdBuff);
                    });
                }
            }, FacebookSdk.getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Called on the UI thread when the docubytes fail to load. Stops the shimmer and still
     * requests the page trays for the selected genre; getData reports its own errors.
     */
    private void onDocubytesFailed(int selectedCatlogIdBuff) {
        // A failure for a genre that is no longer selected is ignored; the pgData check avoids a
        // second page request when one already succeeded.
        if (getActivity() == null || selectedCatlogIdMain != selectedCatlogIdBuff) return;
        shimmerBay.setVisibility(View.GONE);
        shimmerBay.stopShimmer();
        if (pgData == null) {
            getData(selectedSlug, selectedCatlogIdMain);
        }
    }

    /**
     * Builds the horizontal docubytes recycler from the cached array, hides the shimmer, starts
     * the page request, and inserts the row at index 0. Because of that index, the row ends up
     * above the trays even if a tray block is appended first.
     */
    private void loadDocubytePageSpecial(final Content[] doclists) {

        if (getActivity() == null) return;
        docubaySpecialRecycler = new RecyclerView(FacebookSdk.getApplicationContext());
        if (docubaySpecialRecycler.getAdapter() == null) {
            ArrayList docu_list = new ArrayList<>(Arrays.asList(doclists));
            docubatspecialAdapter = new DocubytesRecyclerAdapter(docu_list, getActivity());

            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin of 30 is in raw pixels.
            layoutParams3.setMargins(0, 30, 0, 0);

            docubaySpecialRecycler.setLayoutParams(layoutParams3);
            docubaySpecialRecycler.setAdapter(docubatspecialAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            docubaySpecialRecycler.setLayoutManager(manager);
            docubaySpecialRecycler.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);

            // The page request starts here, on the success path, once the docubytes row has been
            // built.
            if (pgData == null) {
                getData(selectedSlug, selectedCatlogIdMain);
            }
            shimmerBay.setVisibility(View.GONE);
            shimmerBay.stopShimmer();
            docubaySpecialRecycler.addOnItemTouchListener(new RecyclerTouchListener(FacebookSdk.getApplicationContext(), docubaySpecialRecycler, new Global_variables.ClickListener() {
                @Override
                public void onClick(View view, int position) {


                    // The whole array is handed over through static fields rather than the intent;
                    // the intent carries only the tapped position and the source tags. Request
                    // code 1001 is the code onActivityResult checks.
                    PreviewActivity.contents = doclists;
                    Global_variables.baydocubytesList = doclists;
                    Intent intent = new Intent(getActivity(), DocubytesPreviewActivity.class);
                    intent.putExtra("from", "docubytes");
                    intent.putExtra("fragment", "bay");
                    intent.putExtra("position", position);
                    intent.putExtra("title_img", "");
                    startActivityForResult(intent, 1001);

                }

                @Override
                public void onLongClick(View view, int position) {
                }
            }));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 0 keeps the row first in the container.
                    linearLayout.addView(docubaySpecialRecycler, 0);
                }
            });

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (docubaySpecialRecycler != null) {
                docubaySpecialRecycler.setAdapter(docubatspecialAdapter);
                docubatspecialAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        pgData = null;
        docubytesList = null;
        if (docubaySpecialRecycler != null) {
            docubaySpecialRecycler.setAdapter(null);
        }
        unbindDrawables(rootView.findViewById(R.id.RootView));
        System.gc();
    }

    /**
     * Walks the tree depth first: it clears each background's callback, sets each ImageView's
     * bitmap to null, recurses into children, and then empties each ViewGroup. AdapterView is
     * skipped at that last step because its removeAllViews throws UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                unbindDrawables(viewGroup.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                viewGroup.removeAllViews();
            }
        }
    }

    /**
     * Resets the screen from outside the fragment: it looks up the container through the activity,
     * clears both caches, and empties and hides the container. It needs an attached activity,
     * because getActivity() is used without a check.
     */
    public void removeUI() {
        linearLayout = getActivity().findViewById(R.id.linear_container);
        pgData = null;
        docubytesList = null;
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.GONE);
    }
}
