/*
 * Runs once per process before any activity. It restores the saved login session into
 * Global_variables, merges stored download lists under the user's id, and starts requests for the
 * country list, a response header and menu data, whose callbacks fill more Global_variables
 * fields. getCurrentRegion needs both the country list and the header value, so it runs after
 * either of those two replies, and only the later one can find both. The class also keeps
 * in-memory holders (slider, plan, order data), Gson-based list storage in the default
 * SharedPreferences, a lazily built Volley queue, and Google Analytics and Branch tracking
 * helpers.
 */
package com.brivitra.docubay.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Country;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.Plan;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.utils.AnalyticsTrackers;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.CustomStringRequest;
import com.brivitra.docubay.utils.Global_variables;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.branch.referral.Branch;
import io.branch.referral.util.BranchEvent;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    /**
     * Both statics are assigned in onCreate, so getInstance and getContext return null if called
     * earlier.
     */
    private static MyApplication mInstance;

    private static Context context;
    public static Context getContext(){
        return context;
    }
    public static final String TAG = MyApplication.class.getSimpleName();
    private CleverTapAPI cleverTapAPI;

    /**
     * In-memory slider list; getSlideImg refills it from preferences when it is null or empty.
     */
    private List<Content> slideImg;
    private Plan plan_details;
    private RequestQueue mRequestQueue;

    /**
     * Reloads from the preference key "" on each call while the cached list is null or empty.
     * getSlider can return null, so callers can still get null back.
     */
    public List<Content> getSlideImg( ) {
        if(slideImg==null || slideImg.isEmpty()){
            slideImg = getSlider(this,"");
        }
        return slideImg;
    }

    public Plan getPlan_details() {
        return plan_details;
    }

    public void setPlan_details(Plan plan_details) {
        this.plan_details = plan_details;
    }

    public void setSlideImg(List<Content> slideImg) {
        this.slideImg = slideImg;
    }
    /**
     * The list is stored as one Gson JSON string under key. commit writes synchronously and its
     * result is ignored; failures are only printed.
     */
    public void saveSlider(Context context, String key, List<Content> slideList) {
        try {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(slideList);
            editor.putString(key, json);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent or the stored JSON fails to parse. Otherwise it returns
     * a new list built by Gson on each call.
     */
    public List<Content> getSlider(Context context,String key){
        try {
            SharedPreferences settings;
            List<Content> slideList;
            settings = PreferenceManager.getDefaultSharedPreferences(context);
            if (settings.contains(key)) {
                String jsonSlideList = settings.getString(key, "");
                Gson gson = new Gson();
                Type type = new TypeToken<List<Content>>() {
                }.getType();
                slideList = gson.fromJson(jsonSlideList, type);
                return slideList;
            }else{
                return null;
            }

        }catch(Exception e){e.printStackTrace();}
        return null;
    }

    /**
     * Same storage scheme as saveSlider, for a list of strings.
     */
    public void saveContent(Context context, String key, List<String> contentList) {
        try {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(contentList);
            editor.putString(key, json);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of getSlider for string lists: null when the key is missing or parsing fails.
     */
    public List<String> getContent(Context context, String key){
        try {
            SharedPreferences settings;
            List<String> contentList;
            settings = PreferenceManager.getDefaultSharedPreferences(context);
            if (settings.contains(key)) {
                String jsonContentList = settings.getString(key, "");
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                contentList = gson.fromJson(jsonContentList, type);
                return contentList;
            }else{
                return null;
            }

        }catch(Exception e){e.printStackTrace();}
        return null;
    }




    private Branch branch;

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    /**
     * Order and plan data are held only in memory, so they are lost when the process ends.
     */
    private OrderData orderData;

    /**
     * Session restore comes before the download merge and updateiosplan, because both read
     * sessionId and userId set here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ActivityLifecycleCallback.register(this);
        mInstance = this;
        context = getApplicationContext();
        CleverTapAPI.setDebugLevel(1277182231);
        branch = Branch.getInstance();
        Branch.getAutoInstance(this);
        // The country and header requests run in parallel, and either may finish first; each
        // callback tries getCurrentRegion.
        loadStateCityDetails();
        readHeaderISD();
        // A non-empty saved session_id is treated as logged in.
        SharedPreferences signup_pref = getApplicationContext().getSharedPreferences("signup_pref", 0);
        String userdatajsonstring = signup_pref.getString("userData", "");
        String session_id = signup_pref.getString("session_id", "");
        Log.d("calledfromapplication","signup_pref");
        if (!session_id.equals("")) {
            Global_variables.sessionId = session_id;
            try {
                // If the saved user JSON fails to parse, sessionId stays set but this block does
                // not assign userData or userId.
                Global_variables.userData = new UserData(new JSONObject(userdatajsonstring));
                Global_variables.userId = Global_variables.userData.getUserId();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Logged out: ids are cleared and the download list starts empty.
            Global_variables.sessionId = "";
            Global_variables.userId = "";
            Global_variables.downloadedContent = new JSONArray();
        }



        // Merges an older shared "downloads" list into the per-user entry keyed by userId, then
        // removes the shared key.
        if (!Global_variables.sessionId.equals("")) {
            SharedPreferences user_downloads = getApplicationContext().getSharedPreferences("user_downloads", 0);
            String userSpecificDownloads = user_downloads.getString(Global_variables.userId, null);
            String downloads = user_downloads.getString("downloads",null);
            // Both present, e.g. downloads ["a","b"] and the user's list ["c"], gives
            // ["a","b","c"], stored under userId. No duplicate check is made.
            if(downloads!=null&&userSpecificDownloads!=null){
                try {
                    Global_variables.downloadedContent = new JSONArray(downloads);
                    JSONArray userspecificdownload = new JSONArray(userSpecificDownloads);
                    for(int i=0;i<userspecificdownload.length();i++){
                        Global_variables.downloadedContent.put(userspecificdownload.get(i));
                    }
                    SharedPreferences.Editor editor = user_downloads.edit();
                    editor.putString(Global_variables.userId,Global_variables.downloadedContent.toString());
                    editor.remove("downloads");
                    editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(downloads!=null) {
                try {
                    Global_variables.downloadedContent = new JSONArray(downloads);
                    SharedPreferences.Editor editor = user_downloads.edit();
                    editor.putString(Global_variables.userId,Global_variables.downloadedContent.toString());
                    editor.remove("downloads");
                    editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(userSpecificDownloads!=null){
                try {
                    Global_variables.downloadedContent= new JSONArray(userSpecificDownloads);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The plan update is sent only when both a session and a user id are known.
        if (!Global_variables.sessionId.equals("")&& !Global_variables.userId.equals("")) {
            updateiosplan();
        }


        PackageManager manager = getApplicationContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            Global_variables.currentversion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Dots are stripped from the version name, e.g. "2.1.3" becomes "213", before it is passed
        // to loadData.
        loadData("menu",info.versionName.replaceAll("\\.", ""));

        AnalyticsTrackers.initialize(this);
        // The APP tracker is fetched once right after initialisation; later analytics calls reach
        // it through getGoogleAnalyticsTracker.
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }
    /**
     * Posts user_id and session_id; both callbacks are empty, so the reply and any error are
     * ignored.
     */
    private void updateiosplan() {
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("user_id", Global_variables.userId);
            postdata.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("subscriptions/updateiosplan", postdata.toString(), "095687",new ApiSession.ApiCallbacks(){


            @Override
            public void onResponse(String jsonReply) {


            }

            @Override
            public void onError(String errorMessage, int errorCode) {

            }
        },getApplicationContext());
    }
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Built on first use and then reused; its cache is cleared only at creation. The check is not
     * synchronized.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
            mRequestQueue.getCache().clear();
        }

        return mRequestQueue;
    }

    synchronized public Tracker getGoogleAnalyticsTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
    }

    /***
     * Tracking screen view
     *
     * @param screenName screen name to be displayed on GA dashboard
     */
    public void trackScreenView(String screenName) {
        // The exception, advertising-id and auto-activity options are set again on every call
        // before the screen name is set.
        Tracker t = getGoogleAnalyticsTracker();

        // Set screen name.
        t.enableExceptionReporting(true);
        t.enableAdvertisingIdCollection(true);
        t.enableAutoActivityTracking(true);
        t.setScreenName(screenName);
        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());

        try {
            // Asks Google Analytics to dispatch queued hits now instead of waiting for its
            // periodic dispatch.
            GoogleAnalytics.getInstance(this).dispatchLocalHits();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * Tracking exception
     *
     * @param e exception to be tracked
     */
    public void trackException(Exception e) {
        // A null exception sends nothing; otherwise a non-fatal exception hit is sent with a
        // description that includes the current thread name.
        if (e != null) {
            Tracker t = getGoogleAnalyticsTracker();

            t.send(new HitBuilders.ExceptionBuilder()
                    .setDescription(
                            new StandardExceptionParser(this, null)
                                    // Context and optional collection of package names
                                    // to be used in reporting the exception.
                                    .getDescription(Thread.currentThread().getName(), e))
                    .setFatal(false)
                    .build()
            );
        }
    }

    /***
     * Tracking event
     *
     * @param category event category
     * @param action   action of the event
     * @param label    label
     */
    public void trackEvent(String category, String action, String label) {
        Tracker t = getGoogleAnalyticsTracker();

        // Build and send an Event.
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        // Each event also goes to Branch, named after the category, with action and label as
        // custom properties, and is logged with the static application context.
        BranchEvent branchEvent = new BranchEvent(category);
        branchEvent .addCustomDataProperty("action", action)
                .addCustomDataProperty("label", label);
        branchEvent.logEvent(context);
    }

    public void sendUserID(String userId) {
        Tracker t = getGoogleAnalyticsTracker();
        // "&uid" sets the user id on the tracker, so this event and later hits from it carry it.
        t.set("&uid", userId);
        t.send(new HitBuilders.EventBuilder().setCategory("UX").setAction("User Sign In").build());
    }

    private void loadStateCityDetails() {

        // On success the parsed countries go into Global_variables. Errors and unparseable replies
        // leave the list as it was.
        Global_variables.apiSession.getRequest("accounts/getcountrystate", "123456789", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String jsonReply) {

                try {
                    Log.d("calledfromapplication","loadStateCityDetails");
                    JSONObject apiresponse = new JSONObject(jsonReply);
                    RootClass rc = new RootClass(apiresponse);
                    if (rc.isSuccess()) {
                        Global_variables.countryJsonArray = rc.getCountries();
                        // The region is resolved only once; after it is set, later replies skip
                        // the lookup.
                        if(Global_variables.currentregion==null)
                        getCurrentRegion();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorMessage, int errorCode) {

            }
        }, context);
    }
    /* Read Header ISD*/
    private void readHeaderISD() {
        // A GET for a small image at the base URL, made only to read the "x-cc" response header.
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET,
                context.getResources().getString(R.string.base_url) + "1x1trans.png",
                new Response.Listener<CustomStringRequest.ResponseM>() {
                    @Override
                    public void onResponse(CustomStringRequest.ResponseM response) {
                        Log.d("calledfromapplication","readHeaderISD"+response.headers);
                        // Stored even when the header is missing, in which case XCC becomes null
                        // and getCurrentRegion finds no match.
                        Global_variables.XCC = response.headers.get("x-cc");
                        if(Global_variables.currentregion==null)
                            getCurrentRegion();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {

        };

        // Uses a new Volley queue of its own, not the shared one from getRequestQueue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void getCurrentRegion() {
        Log.d("calledfromapplication","readHeaderISD");
        // Does nothing until both the country list and XCC are present; the first country that
        // matches wins.
        if(Global_variables.countryJsonArray != null && Global_variables.XCC != null) {
            for (Country country : Global_variables.countryJsonArray) {
                // Match is by substring: for an XCC of "AB", a country whose display ISD code
                // contains "(AB)" is chosen.
                if (country.getDisplayisdcode().contains("(" + Global_variables.XCC + ")")) {
                    Global_variables.currentregion = country;
                    break;
                }
            }
        }
    }
    private void loadData(String pURL, String pVersion) {

        // Requests pURL (here "menu"); the pVersion argument is not part of this call.
        Global_variables.apiSession.getRequest(pURL, "0091", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String jsonReply) {

                try {
                    JSONObject apiresponse = new JSONObject(jsonReply);
                    RootClass rc = new RootClass(apiresponse);
                    Content todaysRelease, livetv_content;
                    Log.d("calledfromapplication","loadData");
                    // The globals are replaced only on a successful reply; errors and parse
                    // failures keep the previous values.
                    if (rc.isSuccess()) {
                        Menu[] menu = rc.getMenu();
                        todaysRelease = rc.getTodaysrelease();
                        livetv_content = rc.getLivetv_content();
                        Global_variables.hasfreetrial=rc.isFreetrail();
                        Global_variables.menuarray = menu;
                        Global_variables.todaysRelease = todaysRelease;
                        Global_variables.hasBoxOffer = rc.isBoxOffer();
                        Global_variables.imageOffer = rc.getOfferImage();
                        Global_variables.offer_date=rc.getOffer_date();
                        Global_variables.LiveTvcontentData = livetv_content;
                        Global_variables.docuquotes = rc.getDocuquotes();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {

                Log.d("apiresponse", "error");

            }
        }, context);

    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Every request added here carries TAG, so they can be found or cancelled together by that
        // tag.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed before code from secondary dex files loads; attachBaseContext
        // runs before onCreate.
        MultiDex.install(this);
    }
}
