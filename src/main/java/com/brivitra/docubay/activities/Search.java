/*
 * Runs the content search screen: a text box whose edits are debounced into POST searches, a
 * horizontal row of genre menus that filters those searches, and a list of trending keywords shown
 * while the box is empty. onCreate wires the views and listeners, starts the menu request, and
 * either loads trending keywords or searches at once for a title passed in the intent. Typing,
 * genre taps and retries all end in searchForData, whose callback fills the vertical result list
 * on the UI thread. The isCleared flag ties these paths together: emptying the box sets it so that
 * a reply still in flight is dropped, and typing again resets it.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.adapters.GridAdapter;
import com.brivitra.docubay.adapters.MenuSearchAdapter;
import com.brivitra.docubay.adapters.RecentSearchAdapter;
import com.brivitra.docubay.adapters.SearchAdapter;
import com.brivitra.docubay.adapters.SearchAdapterColumn;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.ContentSearch;
import com.brivitra.docubay.models.GetSetSearchContents;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.TrendingData;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends AppCompatActivity implements InternetHandler.TryAgainI {
    private static final String TAG = "Search";
    ImageView backarrow;
    ImageView clear_field;
    TextView nointernet;
    TextView txtSearchKey;
    /**
     * Public static, so it points at the view of the most recently created Search instance; each
     * onCreate overwrites it.
     */
    public static AutoCompleteTextView searchterms;
    ExpandableHeightGridView grid_view;
    ArrayList<Content> listTitle;
    ArrayList<Content> listGenre;
    ArrayList<Content> listCrew;
    ProgressDialog dialog1 = null;
    GridAdapter grideadapter;
    MenuSearchAdapter menuSearchAdapter;
    /**
     * Genre id sent as genreId with every search; stays 0 until the menu reply selects the first
     * entry or the user taps a genre.
     */
    int selectedCatlogId = 0;
    /**
     * Like searchterms, these static view fields are reassigned on every onCreate.
     */
    public static RecyclerView recycler_menu_detail;
    public static RecyclerView recycler_Genre;
    public static RecyclerView recycler_castncrew;
    /**
     * Filled by the menu reply; tryAgain uses its emptiness to tell whether the menu request ever
     * succeeded.
     */
    ArrayList<Menu> menu_list;
    Menu selectedGenres;
    public static RecyclerView rvColummSearch;
    public static RecyclerView rvRecentSearch;
    /**
     * Results of the latest search reply that was applied; handed to searchAdapterColumn and
     * emptied by clearList.
     */
    private ArrayList<GetSetSearchContents> listSearch;

    /**
     * Created on the first non-empty result and then reused through dataSetChange.
     */
    private SearchAdapterColumn searchAdapterColumn;

    /**
     * The intent's "title" extra: an empty string opens on trending keywords, anything else is
     * searched for right away.
     */
    private String searchTitle;
    /**
     * Trending keywords are appended to this list, so it must be cleared before a reload to avoid
     * duplicates.
     */
    private ArrayList<TrendingData> trendingSearch;
    SearchAdapter searchAdapter;
    private  Activity activity;
    /**
     * elapsedRealtime of the last accepted grid tap, used by the one-second tap guard.
     */
    private long mLastClickTime = 0L;
    /**
     * Set when the box is emptied; a search reply that lands while it is true is discarded so old
     * results don't reappear over the trending list. Reset by the next non-blank edit.
     */
    private boolean isCleared = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        new InternetHandler(this);
        // Only opens the dialog; setup continues below even when offline.
        if(!InternetHandler.isNetworkAvailable(this))
            InternetHandler.openInternetDialog(this);

        // Tablets may rotate freely; on phones the orientation already in effect is kept.
        if(Utils.isTab(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        activity=Search.this;
        recycler_menu_detail = (RecyclerView) findViewById(R.id.menu_selection);
        rvColummSearch=(RecyclerView)findViewById(R.id.rvRowSearch);
        rvRecentSearch=(RecyclerView)findViewById(R.id.rvRecentSearch);
        grid_view = (ExpandableHeightGridView) findViewById(R.id.grid_view);
        nointernet = (TextView) findViewById(R.id.nointernet);
        txtSearchKey = (TextView) findViewById(R.id.txtSearchKey);
        clear_field = (ImageView) findViewById(R.id.clear_field);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        grideadapter = new GridAdapter(listTitle, getApplicationContext());
        searchAdapter=new SearchAdapter(listTitle,getApplicationContext(),activity);
        clear_field.setVisibility(View.GONE);
        backarrow.setVisibility(View.VISIBLE);
        menu_list = new ArrayList<Menu>();
        searchTitle = getIntent().getStringExtra("title");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_menu_detail.setLayoutManager(layoutManager);

        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Search.toString(),"");

        backarrow.bringToFront();
        searchterms = (AutoCompleteTextView) findViewById(R.id.searchterm);

            trendingSearch=new ArrayList<>();
            // Only an empty "title" shows trending keywords; a null or non-empty title takes the
            // else branch and searches immediately. Trending is not loaded on that path, which is
            // why afterTextChanged loads it later when the box is emptied.
            if (searchTitle != null && searchTitle.equals("")) {
                loadTrendingSearch();
            } else {
                // The text is set before the TextWatcher is attached below, so no debounced search
                // is posted for it; searchForData is called directly instead, without lowercasing
                // the term.
                searchterms.setText(searchTitle);
                searchForData(searchTitle);
                txtSearchKey.setText("Search Result For : " + searchTitle);
                txtSearchKey.setVisibility(View.VISIBLE);
                clear_field.setVisibility(View.VISIBLE);
                backarrow.setVisibility(View.GONE);
            }



        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        clear_field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag first also covers a search already sent; setText("") then
                // triggers afterTextChanged's empty branch, which repeats most of this work and
                // may reload trending keywords.
                isCleared = true;
                searchterms.setText("");
                txtSearchKey.setText(getResources().getString(R.string.recommended_searches));
                txtSearchKey.setVisibility(View.VISIBLE);
                clearList();
                rvRecentSearch.setVisibility(View.VISIBLE);
            }
        });

        // Autocomplete suggestions may appear after a single character.
        searchterms.setThreshold(1);
        searchterms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Cancels the search still pending for the previous text; together with the
                    // repost in afterTextChanged this forms the debounce, so only the last edit in
                    // a burst survives.
                    handler.removeCallbacks(input);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Whitespace-only text counts as empty: "  " trims to length 0 and takes the
                    // else branch.
                    if (editable.toString().trim().length() >= 1) {
                        last_text = System.currentTimeMillis();
                        isCleared = false;
                        txtSearchKey.setText("Search Result For : " + searchterms.getEditableText().toString());
                        txtSearchKey.setVisibility(View.VISIBLE);
                        // Example: typing "abc" with 200 ms between keys posts input three times,
                        // each earlier post removed by onTextChanged, so one search for "abc" runs
                        // 500 ms after the last key.
                        handler.postDelayed(input, delay);
                        // On tablets the back arrow stays visible throughout.
                        if (!Utils.isTab(Search.this))
                            backarrow.setVisibility(View.GONE);
                        clear_field.setVisibility(View.VISIBLE);
                        if (rvRecentSearch.getVisibility() == View.VISIBLE) {
                            rvRecentSearch.setVisibility(View.GONE);
                        }
                        if (rvColummSearch.getVisibility() == View.GONE) {
                            rvColummSearch.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty adapter removes any autocomplete suggestions from the box.
                        ArrayAdapter dataAdapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_dropdown_item, new ArrayList<String>());
                        searchterms.setAdapter(dataAdapter);
                        txtSearchKey.setText(getResources().getString(R.string.recommended_searches));
                        txtSearchKey.setVisibility(View.VISIBLE);
                        // Marks any search reply still in flight as stale.
                        isCleared = true;
                        clearList();
                        if (!Utils.isTab(Search.this))
                            backarrow.setVisibility(View.VISIBLE);
                        clear_field.setVisibility(View.GONE);
                        if (rvRecentSearch.getVisibility() == View.GONE) {
                            rvRecentSearch.setVisibility(View.VISIBLE);
                        }
                        if (rvColummSearch.getVisibility() == View.VISIBLE) {
                            rvColummSearch.setVisibility(View.GONE);
                        }

                        // Reloads trending only when the screen was opened with a title, because
                        // onCreate skipped loading it then; clearing first stops the keywords
                        // being appended twice. With an empty title the list loaded in onCreate is
                        // still in place.
                        if (searchTitle != null && !searchTitle.equals("")) {
                            trendingSearch.clear();
                            loadTrendingSearch();
                        }
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }

            }

        });

        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                // The tapped Content is read from listTitle at the same position, so the grid
                // adapter must hold that same list.
                CleverTapManager.getInstance().recordEvent(EventName.Search,listTitle.get(position),null,getApplicationContext());
                // Stamped only for accepted taps, so a quick burst of taps opens one detail page.
                mLastClickTime = SystemClock.elapsedRealtime();
                BranchEventTracking branchEventTracking= new BranchEventTracking();
                branchEventTracking.trackSearch(""+listTitle.get(position).getTitle(),Search.this);
                MyApplication.getInstance().trackEvent("Search", "Click", "" + listTitle.get(position).getTitle());

                Intent intent_main_packagepage = new Intent(Search.this, ContentDetailPage.class);
                // The detail page finds its content by slug.
                intent_main_packagepage.putExtra("slug", listTitle.get(position).getSlug());

                startActivity(intent_main_packagepage);
            }
        });

        // The menu reply arrives asynchronously and sets the default genre, so any search started
        // before it sends genreId 0.
        loadMenuCatlog();

        // setNavigationBarColor exists only from API 21, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }


    }
    @Override
    public void tryAgain() {
        try{
            // A non-empty menu_list means the menu request succeeded, so only the search needs
            // repeating; re-arming isNotInternet lets the dialog open again if this attempt fails
            // too. Otherwise the screen restarts with the same intent so onCreate repeats every
            // request.
            if (menu_list != null && !menu_list.isEmpty()) {
                isNotInternet = true;
                performSearch();
            } else {
                startActivity(getIntent());
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private long delay = 500; // wait half a second after the user stops typing
    /**
     * Time of the last non-blank edit, compared in input.run.
     */
    private long last_text = 0;
    /**
     * Created when the activity is instantiated, so it posts to the main thread's looper and input
     * runs there.
     */
    Handler handler = new Handler();
    private Runnable input = new Runnable() {

        public void run() {

            // Passes once the clock has moved past the time stamped at the last edit, the normal
            // case after the 500 ms delay; the term is lowercased before sending.
            if (System.currentTimeMillis() > last_text
            ) {
                searchForData(searchterms.getEditableText().toString().toLowerCase());
            }
        }

    };

    /**
     * True means a connectivity error may open the dialog; onError clears it after opening one,
     * and any parsed reply or tryAgain sets it again.
     */
    private boolean isNotInternet = true;
    /**
     * Called only from tryAgain: resets the grid to an empty listTitle, hides the keyboard and
     * message view, then searches for the current text in lowercase.
     */
    private void performSearch() {
        Log.d("onSearchClick", "" + searchterms.getText().toString()
        );
        listTitle = new ArrayList<>();
        grideadapter = new GridAdapter(listTitle, getApplicationContext());
        grid_view.setAdapter(grideadapter);
        grid_view.setExpanded(true);
        nointernet.setVisibility(View.GONE);
        clear_field.setVisibility(View.VISIBLE);
        if (!Utils.isTab(Search.this))
            backarrow.setVisibility(View.GONE);
        // getCurrentFocus is null when no view has focus, so the keyboard is hidden only when one
        // does.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        txtSearchKey.setText("Search Result For : " + searchterms.getText().toString());
        txtSearchKey.setVisibility(View.VISIBLE);

        searchForData(searchterms.getText().toString().toLowerCase());
    }

    private void loadMenuCatlog() {
        // Views are touched only inside runOnUiThread, so the reply may be handled on any thread.
        new ApiSession().getRequest("menu", "0091", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {

                String s1 = response;
                try {
                    JSONObject jsonObject = new JSONObject(s1);
                    RootClass rc = new RootClass(jsonObject);
                    // Replaced before the success check, so a failed reply leaves an empty list
                    // and tryAgain will restart the screen.
                    menu_list = new ArrayList<Menu>();
                    if (rc.isSuccess()) {
                        Menu menu[] = rc.getMenu();
                        // The menu array is also kept in Global_variables.menuarray.
                        Global_variables.menuarray = menu;
                        menu_list.addAll(Arrays.asList(menu));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               if(!menu_list.isEmpty()){
                                   // The first menu entry becomes the default genre, matching the
                                   // adapter's initial selection index 0.
                                   selectedCatlogId=menu_list.get(0).getID();
                                   selectedGenres=menu_list.get(0);
                                   menuSearchAdapter = new MenuSearchAdapter(menu_list, getApplicationContext(), onItemClickListener2,
                                           0);
                                   recycler_menu_detail.setAdapter(menuSearchAdapter);
                               }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_response, int error_code) {
                // Failures are only logged; menu_list keeps its earlier contents, the empty list
                // from onCreate if no reply succeeded.
                Log.d("apiresponse", "error");
            }
        }, getApplicationContext());
    }

    /*----------On click For Genres----------------*/
    private AdapterView.OnItemClickListener onItemClickListener2 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

            Log.d("onItemClickedMenu", "" + i);

            // i indexes menu_list directly, which works because the adapter was built from the
            // same list in the same order.
            Menu menu = menu_list.get(i);
            int catlogId = menu.getID();
            selectedCatlogId = catlogId;
            selectedGenres = menu;
            txtSearchKey.setText("Search Result For : " + searchterms.getText().toString());
            txtSearchKey.setVisibility(View.VISIBLE);


            // Unlike the typed path the term is not lowercased and no debounce applies. If the box
            // was emptied, isCleared is still true and the reply is discarded.
            searchForData(searchterms.getText().toString());
        }
    };


    /**
     * Example body: typing "Wild" with a genre whose id is 7 selected sends
     * {"searchTerm":"wild","genreId":7} to contents/newsearch.
     */
    private void searchForData(final String searchStr) {
        // Analytics needs a genre name, so it is skipped until a menu has been chosen.
        if (selectedGenres != null) {
            CleverTapManager.getInstance().recordSearchText(searchStr,selectedGenres.getName(),getApplicationContext());
        }
        loadingView(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("searchTerm", searchStr);
            jsonObject.put("genreId", selectedCatlogId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("contents/newsearch", jsonObject.toString(), "8888", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                String s1 = response;
                // A null reply is ignored without changing the screen.
                if (s1 != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject(s1);
                        // Any parsable reply shows the network works, so the dialog may open again
                        // on a later failure.
                        isNotInternet = true;
                        final RootClass rc = new RootClass(jsonObject);
                        if (rc.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Drops the reply if the box was emptied after the request
                                        // went out, keeping the trending list on screen.
                                        if (isCleared) {
                                            return;
                                        }
                                        JSONArray data=jsonObject.getJSONArray("contents");
                                        listSearch=new ContentSearch().list(data);
                                        // Example: {"contents": []} gives an empty listSearch, so
                                        // the header is hidden and the search_error text is shown
                                        // in the nointernet view instead of results.
                                        if(listSearch.size()==0){
                                            txtSearchKey.setVisibility(View.GONE);
                                            nointernet.setVisibility(View.VISIBLE);
                                            nointernet.setText(getString(R.string.search_error));
                                            rvColummSearch.setVisibility(View.GONE);
                                        }else{
                                            nointernet.setVisibility(View.GONE);
                                            // The layout manager and adapter are set once; later
                                            // replies swap the data through dataSetChange.
                                            if(searchAdapterColumn==null){
                                                searchAdapterColumn=new SearchAdapterColumn(listSearch,getApplicationContext(),activity);
                                                rvColummSearch.setLayoutManager(new LinearLayoutManager(Search.this, LinearLayoutManager.VERTICAL, false));
                                                rvColummSearch.setAdapter(searchAdapterColumn);
                                                rvColummSearch.setVisibility(View.VISIBLE);
                                            }else{
                                                searchAdapterColumn.dataSetChange(listSearch);
                                                rvColummSearch.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    nointernet.setVisibility(View.VISIBLE);
                                    // An unsuccessful reply shows the server's message in the same
                                    // message view.
                                    nointernet.setText(rc.getMessage());
                                    loadingView(false);
                                }
                            });

                        }
                    } catch (Exception e) {
                        // Parse failures only end the loading state; the previous results stay
                        // visible.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                            }
                        });
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(final String error_response, final int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Error code 0 is treated as no connection and opens the dialog at most
                        // once until isNotInternet is re-armed; any other code shows the error
                        // text.
                        if (error_code == 0) {
                            if (isNotInternet) {
                                isNotInternet = false;
                                InternetHandler.openInternetDialog(Search.this);
                            }
                        } else {
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(error_response);
                            loadingView(false);
                        }
                    }
                });

            }
        }, getApplicationContext());
    }

    /**
     * Hides the message view, then empties the results only when there are some and the adapter
     * exists; a null or already empty listSearch leaves rvColummSearch as it is.
     */
    private void clearList() {
        nointernet.setVisibility(View.GONE);
        if (listSearch != null) {
            if (listSearch.size() == 0) {
                return;
            }
            if (searchAdapterColumn != null) {
                // The list is cleared in place and passed back to the adapter, so listSearch and
                // the adapter both see an empty data set.
                listSearch.clear();
                searchAdapterColumn.dataSetChange(listSearch);
                rvColummSearch.setVisibility(View.GONE);
            }
        }
    }

    private void loadTrendingSearch() {
        // Passes the activity as context, unlike the other requests, which pass the application
        // context.
        new ApiSession().getRequest("content/search_keywords", "879", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a "Keywords" array throws here and is only logged.
                    final JSONArray array = jsonObject.getJSONArray("Keywords");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty array changes nothing, leaving the header and list as they
                            // were.
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    // Each entry is parsed on its own, so one malformed keyword is
                                    // skipped without losing the rest.
                                    try {
                                        JSONObject object = array.getJSONObject(i);
                                        TrendingData trendingData = new TrendingData();
                                        trendingData.setId(object.getString(TrendingData.strid));
                                        trendingData.setSearch_keyword(object.getString(TrendingData.strsearch_keyword));
                                        // Appends, so callers clear trendingSearch before a
                                        // reload.
                                        trendingSearch.add(trendingData);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A new adapter is built on every load instead of notifying an
                                // existing one.
                                RecentSearchAdapter trendingsearch = new RecentSearchAdapter(Search.this, trendingSearch);
                                rvRecentSearch.setAdapter(trendingsearch);
                                rvRecentSearch.setLayoutManager(new LinearLayoutManager(Search.this, LinearLayoutManager.VERTICAL, false));
                                rvRecentSearch.setVisibility(View.VISIBLE);
                                txtSearchKey.setText(getResources().getString(R.string.recommended_searches));
                                txtSearchKey.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_response, int error_code) {
                // Copied into a final local so the anonymous runnable can read it.
                final String sMsg = error_response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Search.this, sMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, this);
    }

    @Override
    public void onBackPressed() {
        // The slide animation matches the back arrow's exit; finish is also called explicitly.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onResume() {
        // Reports the screen view each time the activity returns to the foreground, not only on
        // creation.
        MyApplication.getInstance().trackScreenView("Search");
        super.onResume();
    }

    private void loadingView(Boolean visibility){
    }


}
