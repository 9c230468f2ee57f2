/*
 * Runs the main screen, where a bottom bar swaps home, bay and docubytes fragments into flMain and
 * a right-hand drawer holds the account, library, legal, membership and logout entries. onCreate
 * requests permissions and sets up analytics, attribution and push channels. It then routes launch
 * extras such as fromregister, deeplinkcallback and Action to other activities, opens home,
 * requests the menu catalog and a country header, and binds the drawer last. Shared state sits in
 * Global_variables and SessionManager: an empty sessionId gates the login-only entries, API
 * responses fill menuarray, LiveTvcontentData and docubytesList, and membership decides which
 * buttons show. Version bounds in the menu response choose a flexible or an immediate Play in-app
 * update, through the AppUpdateManager that onStart creates.
 */
package com.brivitra.docubay.activities;

import com.brivitra.docubay.ui.helpAndSupport.activity.HelpAndSupportActivity;
import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.clevertap.android.sdk.CleverTapAPI;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.MenuNames;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.adapters.MenuGridAdapter;
import com.brivitra.docubay.fragments.FragBay;
import com.brivitra.docubay.fragments.FragDocubytes;
import com.brivitra.docubay.fragments.FragHome;
import com.brivitra.docubay.interfaces.ShowAllClicked;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.models.PurchaseRootClass;
import com.brivitra.docubay.models.PurchasesContent;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Version;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.CustomStringRequest;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.UserUpdater;
import com.brivitra.docubay.utils.Utils;
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the drawer entries bound in bindViews and receives allClicked,
 * which opens the bay tab at a given id. It also registers itself as the drawer listener, but the
 * TryAgainI and DrawerListener callbacks have empty bodies.
 */
public class MainActivityNew extends AppCompatActivity implements InternetHandler.TryAgainI,
        View.OnClickListener, ShowAllClicked, DrawerLayout.DrawerListener {
    /**
     * Set from the isSplash launch extra in onCreate. The delayed rate-us prompt needs it,
     * together with check_current, before it can appear.
     */
    private boolean isSplash = false;
    /**
     * Set by the rate-us dialog buttons: true after Rate Now and false after Remind Later.
     * showRateUsDialog also reads it when it builds the analytics properties.
     */
    private boolean isRate_now = false;
    /**
     * Holds the elapsedRealtime of the last accepted tap. The live TV button and the home, bay and
     * docubytes handlers all share it, so a tap on any of them blocks all of them for one second.
     */
    private long mLastClickTime = 0;
    private Branch branch;
    /**
     * Minimum and maximum app versions from the menu response, with dots already removed by
     * loadData before checkversion parses them.
     */
    private String min, max;
    /**
     * Only viewPurchases assigns this. It sets false before scanning the purchases and true once
     * it finds a plan whose status is current.
     */
    private boolean check_current = false;
    /**
     * A single progress dialog shared by loadingView, for the live TV request, and by logoutUser.
     * loadingView sets it to null after dismissing it, so the next show creates a fresh dialog.
     */
    private ProgressDialog dialog1 = null;

    /**
     * Assigned in bindViews near the end of onCreate. The rlMore listener and onBackPressed
     * dereference it, so both depend on bindViews having run.
     */
    public DrawerLayout drawerLayout;
    /**
     * Reused by most navigations in this class; each branch overwrites it before calling
     * startActivity.
     */
    private Intent intent;
    private SessionManager session;
    /**
     * Only the logout confirmation in onClick uses this field; the other dialogs build a local
     * builder.
     */
    private AlertDialog.Builder builder;
    private CleverTapAPI cleverTapAPI;
    private NavigationView navigationView;

    // LinearLayouts
    private LinearLayout llLiveTV, llSupport, llTerms, llPrivacyPolicy,
            llVersion, llAboutUs, llLogout;
    // RelativeLayouts
    private RelativeLayout rlDocuquotes, rlMore, membership_layout,
            download_layout, generatepin_layout, myaccount_layout,
            fav_layout, watchlist_layout;

    // TextViews
    private TextView tvUsername, tvDocuquotesAuthor, tvMyAccount,
            tvTodaysDocuquotes, btnBecameMember, tvDocuquotes;
    ImageView search, ivOneTribe;
    private ImageView ivLiveDot;
    /**
     * Slug that getSlug reads from the launch intent. It picks which fragment opens and is passed
     * to that fragment as its slug argument.
     */
    private String homeSlug = "home";

    private BottomNavigationView bottomNav;

    private RecyclerView menuGrid;
    /**
     * Items handed to MenuGridAdapter. loadMenu replaces this list with a copy of the global menu
     * array.
     */
    private ArrayList<Menu> newMenuList = new ArrayList<>();
    private MenuGridAdapter menuGridAdapter;

    public static ChildLockPasswordVerification.OnItemClicked onClick;
    /**
     * Request code passed to startUpdateFlowForResult for both flexible and immediate updates.
     */
    private static final int RC_APP_UPDATE = 11;
    /**
     * Created anew in every onStart. checkUpdate dereferences it, and checkUpdate is reached only
     * from loadData's response callback.
     */
    private AppUpdateManager mAppUpdateManager;
    /**
     * Last x-cc header value read by readHeaderISD. The same value is copied to
     * Global_variables.counryCode, which the drawer events send as CurrentCountry.
     */
    private String xcc;

    /**
     * setNavigationBarVisibility flips this field. A true call applies the fullscreen layout flags
     * and stores false; a false call only stores true. Starting from true, onCreate applies the
     * flags, the first onResume only resets the field to true, and the next onResume applies the
     * flags again.
     */
    boolean navigationBarVisibility = true;

    /**
     * Sets up the screen in a fixed order: permissions, window flags, session, a delayed rate-us
     * check, analytics and push setup, launch-extra routing, click listeners and the home
     * fragment. It ends with the catalog and header requests, then bindViews and getSlug. The
     * drawer views and drawerLayout exist only once bindViews, the last call but one, has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_new);

        // Both permission helpers use request code 2, and their return values are ignored here;
        // they only trigger the system prompt.
        isStoragePermissionGranted();
        locationPermission();

        // The field is still true on this first call, so the fullscreen layout flags are applied
        // and the field becomes false.
        setNavigationBarVisibility(navigationBarVisibility);
        ivOneTribe = findViewById(R.id.ivOneTribe);
        bottomNav = findViewById(R.id.bottomNav);

        // Get the session manager instance
        session = new SessionManager(getApplicationContext());

        // Handle OneTribe image and menu visibility based on membership
        handleMembershipImg();
        // Prefetches the docubytes list into Global_variables so that the docubytes tab can open
        // its preview at once. The request runs in the background while onCreate continues.
        getDocubytes(-1);
        // Set transparent status bar color
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Together with the LAYOUT_FULLSCREEN and LAYOUT_STABLE flags set just above, this lets
        // content draw under a transparent status bar.
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));

        // Check if the app was launched from a splash screen
        try {
            // Defaults to false when the extra is absent, and only a true value lets the delayed
            // rate-us check go ahead.
            isSplash = getIntent().getBooleanExtra("isSplash", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Display a rate us dialog after a 10-second delay
        new Handler().postDelayed(() -> {
            // Runs ten seconds after onCreate through a Handler on the main thread. It needs the
            // stored rateUs flag to be false, check_current to be true and isSplash to be true. If
            // any of these fails, the launch counter is not touched.
            try {
                // Show the rate us dialog only if the user hasn't rated the app,
                // has a current plan and the app has been launched from a splash screen
                if (!Utils.getBoolean(this, Global_variables.rateUs,
                        Global_variables.rateUs) && check_current && isSplash) {
                    // Get the number of times the app has been launched
                    int count = Utils.getInt(this, Global_variables.rateUsCount,
                            Global_variables.rateUsCount);
                    // Show the rate us dialog on the first launch and on every third launch
                    if (count != 0 && (count == 1 || count % 3 == 0)) {
                        // Forcing count to 3 makes the increment below save 4, which restarts the
                        // cycle. The next qualifying launches save 5 and then 6, and at 6 the
                        // modulo test passes again. A stored 0 never shows the dialog and is only
                        // bumped to 1, so the first prompt comes on the second qualifying launch
                        // and then on every third one.
                        count = 3;
                        // The dialog is shown without waiting for an answer, so the counter below
                        // is saved whatever the user picks.
                        showRateUsDialog();
                    }
                    // Update the launch count
                    Utils.saveInt(this, Global_variables.rateUsCount,
                            Global_variables.rateUsCount, ++count);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }, 10000);

        // The activity is passed as the TryAgainI callback. The returned instance is not stored,
        // and tryAgain in this class does nothing.
        new InternetHandler(this);


        // Analytics, attribution and push setup share one try block, so any exception is only
        // logged and the rest of onCreate still runs.
        try {
            // Clever Tap
            CleverTapAPI.setDebugLevel(3);
            // getDefaultInstance can return null; in that case all of the attribution and push
            // setup below is skipped.
            cleverTapAPI = CleverTapAPI.getDefaultInstance(this);
            if (cleverTapAPI != null) {
                cleverTapAPI.enableDeviceNetworkInfoReporting(true);
                //Initializes need to display App Inbox
                cleverTapAPI.initializeInbox();
                // Branch initialisation
                branch = Branch.getInstance();
                // Pass the CleverTap attribution id to Branch
                String id = cleverTapAPI.getCleverTapAttributionIdentifier();
                // The CleverTap attribution id is added to the Branch request metadata only when
                // one exists.
                if (id != null) {
                    branch.setRequestMetadata("$clevertap_attribution_id", id);
                }
                Branch.getAutoInstance(this);

                // The Firebase instance-id token is handed to CleverTap together with the true
                // registration flag.
                String token = FirebaseInstanceId.getInstance().getToken();
                // Register the FCM token for push notifications
                cleverTapAPI.pushFcmRegistrationId(token, true);
                // On API 24 and up, creates a channel group and a maximum-importance channel
                // inside it. The same group id literal in both calls is what links them.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CleverTapAPI.createNotificationChannelGroup(
                            getApplicationContext(), "123456", "DocuBay");
                    CleverTapAPI.createNotificationChannel(getApplicationContext(),
                            "Docubay", "DocuBay", "Media Content",
                            NotificationManager.IMPORTANCE_MAX, "123456", true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        search = findViewById(R.id.ivSearch);
        navigationView = findViewById(R.id.navigation);
        llLiveTV = findViewById(R.id.llLiveTV);
        ivLiveDot = findViewById(R.id.ivLiveDot);
        rlMore = findViewById(R.id.rlMore);
        // This is to move menu icon to front
        navigationView.bringToFront();
        // A null tint list keeps the icons' own drawable colours instead of tinting them by
        // selection state.
        bottomNav.setItemIconTintList(null);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up, the bottom bar is the view that takes focus by default.
            bottomNav.setFocusedByDefault(true);
        }
        // Runs only on a fresh start; after a recreation, the bar's saved state keeps its earlier
        // selection.
        if (savedInstanceState == null) {
            // The item listener is attached further down, so this call only highlights the home
            // tab and runs no handler.
            bottomNav.setSelectedItemId(R.id.navigation_home);
        }

        // fromregister takes precedence. When it is present, any deeplinkcallback extra is ignored
        // and subscription checkout opens with the gotoSubscription extra.
        if (getIntent().hasExtra("fromregister")) {
            intent = new Intent(this, SubscriptionCheckout.class);
            intent.putExtra("gotoSubscription", "gotoSubscription");
            startActivity(intent);

        } else if (getIntent().hasExtra("deeplinkcallback")) {
            // The path is matched with contains in a fixed order, and the first matching branch
            // wins. A path that matches none of them leaves the normal home flow as it is.
            String actionPath = getIntent().getStringExtra("deeplinkcallback");
            //check if App link has data
            if (actionPath.contains("privacy-policy")) {
                // Builds the same web_url-based address that the drawer's privacy entry opens,
                // with source and device query parameters added.
                String privacyPolicyUrl = getApplicationContext().getResources()
                        .getString(R.string.web_url) + "/privacy-policy?source=app&device=android";

                intent = new Intent(this, StaticWebview.class);
                intent.putExtra("title", "Privacy Policy");
                intent.putExtra("redirecturl", privacyPolicyUrl);
                startActivity(intent);
                CleverTapManager.getInstance().pushScreenViews(
                        ScreenNames.PrivacyPolicy.toString(), "");
            } else if (actionPath.contains("about-us")) {
                String aboutUsUrl = getApplicationContext().getResources()
                        .getString(R.string.web_url) + "/about-us?source=app&device=android";

                intent = new Intent(this, StaticWebview.class);
                intent.putExtra("title", "About US");
                intent.putExtra("redirecturl", aboutUsUrl);
                startActivity(intent);
                CleverTapManager.getInstance().pushScreenViews(
                        ScreenNames.AboutUs.toString(), "");
            } else if (actionPath.contains("terms-of-use")) {
                String termsOfUseUrl = getApplicationContext().getResources()
                        .getString(R.string.web_url) + "/terms-of-use?source=app&device=android";

                intent = new Intent(this, StaticWebview.class);
                intent.putExtra("title", "Terms Of Use");
                intent.putExtra("redirecturl", termsOfUseUrl);
                startActivity(intent);
                CleverTapManager.getInstance().pushScreenViews(
                        ScreenNames.TermsOfUse.toString(), "");
            } else if (actionPath.contains("generatepin")) {
                // Generate PIN needs both userId and sessionId. Without them, a toast asks the
                // user to log in and the login screen opens with MAINTAIN_BACK and FROM_ACTIVITY
                // set to GeneratePin.
                if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                    intent = new Intent(this, GeneratePin.class);
                    startActivity(intent);

                } else {
                    intent = new Intent(this, LoginNew.class);
                    intent.putExtra("MAINTAIN_BACK", true);
                    intent.putExtra("FROM_ACTIVITY", "GeneratePin");
                    Utils.showToast(this, getResources().getString(R.string.continuelogin));
                    startActivity(intent);
                }
            } else if (actionPath.contains("onetribesubscription")) {
                // Tested before the plain subscription branch because onetribesubscription also
                // contains subscription and would otherwise be caught there.
                intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                intent.putExtra("MAINTAIN_BACK", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if (actionPath.contains("subscription")) {
                // SubscriptionHandler receives true only when the path also contains intermiles.
                // For example, the launcher shortcut's plain subscription value passes false.
                if (actionPath.contains("intermiles")) {
                    new SubscriptionHandler(this, true);
                } else {
                    new SubscriptionHandler(this, false);
                }
            } else if (actionPath.contains("support")) {
                // The support path opens help and support with the faq selection.
                intent = new Intent(this, HelpAndSupportActivity.class);
                intent.putExtra("selection", "faq");
                startActivity(intent);
            }
        }

        // Checked separately from the extras above, so an Action of Downloads opens the downloads
        // screen even when a deep link was also handled.
        if (getIntent().hasExtra("Action")) {
            if (getIntent().getStringExtra("Action").equals("Downloads")) {
                startActivity(new Intent(this, DownloadsActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }

        // Opens search with an empty title. SINGLE_TOP reuses a search screen that is already on
        // top instead of stacking a new one.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityNew.this, Search.class);
                intent.putExtra("title", "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ivOneTribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each footer click event records the clicked title plus a device type of tab or
                // mobile, taken from Utils.isTabletDevice.
                HashMap<String, Object> properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(),
                        MainActivityNew.this.getResources().getString
                                (R.string.title_onetribe));
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(
                        EventName.FooterClick, properties);
                Intent intent = new Intent(MainActivityNew.this, SubscriptionCheckout.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            }
        });

        //home fragment
        callHome();

        // Toggles the right-hand (END) drawer. The footer event is recorded before the toggle on
        // every tap.
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, Object> properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(),
                        MainActivityNew.this.getResources().getString(R.string.title_more));
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance()
                        .recordEvent(EventName.FooterClick, properties);

                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });


        // Bottom navigation onClick listeners
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The returned boolean tells the bottom bar whether to show the tapped item as
                // selected. The home and bay handlers return false when they do nothing.
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        // Handle home navigation
                        return handleHomeNavigation();
                    case R.id.navigation_docubytes:
                        // Handle DocuBytes navigation
                        handleDocuBytesNavigation();
                        return true;
                    case R.id.navigation_bay:
                        // Handle Bay navigation
                        return handleBayNavigation();
                    // More never becomes the selected tab; the drawer is opened through rlMore
                    // instead.
                    case R.id.navigation_more:
                        // Handle More navigation
                        return false;
                }
                // Any other item id, such as navigation_onetribe when it is present, is accepted
                // as selected and runs no action.
                return true;
            }
        });

        // Handle live TV visibility and click listener
        handleLiveTVVisibility();

        // Starts live TV playback. After the debounce it shows a spinner, records an event and
        // asks UserUpdater for the play URL; on success it opens VideoViewActivity with the live
        // content's URL, title, id and thumbnail.
        llLiveTV.setOnClickListener(v -> {
            // Drops taps that come less than 1000 ms after the last accepted tap on this button or
            // on the home, bay or docubytes tab.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return; // Ignore subsequent clicks within 1 second
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            loadingView(true);

            // Record CleverTap event
            HashMap<String, Object> properties = new HashMap<>();
            // These reads expect LiveTvcontentData to be set. handleLiveTVVisibility makes this
            // button visible only when that object and its title are non-null.
            properties.put(PropertyNames.Title.toString(), Global_variables.LiveTvcontentData.getTitle());
            properties.put(PropertyNames.ContentType.toString(), Global_variables.LiveTvcontentData.getContentType());
            properties.put(PropertyNames.Genres.toString(), Global_variables.LiveTvcontentData.getGenres());
            properties.put(PropertyNames.ContentID.toString(), Global_variables.LiveTvcontentData.getID());
            properties.put(PropertyNames.PublishStartDate.toString(), Global_variables.LiveTvcontentData.getPublishStartDate());
            CleverTapManager.getInstance().recordEvent(EventName.LiveTVNavigaton, null, properties, getApplicationContext());

            // Requests the play URL for the live content as VIDEO, passing the activity as the
            // last argument.
            UserUpdater.getPlayUrl(Global_variables.LiveTvcontentData, "VIDEO", new UserUpdater.ContentUrlInterface() {
                @Override
                public void onSuccess(boolean needSync, RootClass rootClass) {
                    // The fetched play URL and the live content are stored in Global_variables
                    // before the player starts.
                    Global_variables.playUrlObj = rootClass;
                    Global_variables.FScontentData = Global_variables.LiveTvcontentData;

                    if (MainActivityNew.this != null) {
                        // Hides the spinner before the player opens. The second loadingView(false)
                        // after this block does nothing, because dialog1 is null by then.
                        loadingView(false);
                        // Start video view activity
                        Intent intent = new Intent(MainActivityNew.this, VideoViewActivity.class);
                        intent.putExtra("videoType", "VIDEO");
                        intent.putExtra("activity", "livetv");
                        intent.putExtra("video_url", Global_variables.LiveTvcontentData.getLive_tv_url());
                        intent.putExtra("content_title", Global_variables.LiveTvcontentData.getTitle());
                        intent.putExtra("contentID", Global_variables.LiveTvcontentData.getID());
                        intent.putExtra("thumbnail", Global_variables.LiveTvcontentData.getThumbnail_image1().getOriginal());
                        intent.putExtra("contentData", Global_variables.LiveTvcontentData);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                    loadingView(false);
                }

                @Override
                public void onFailure(int statusCode, final String message) {
                    if (MainActivityNew.this != null) {
                        // Failure is handled on the UI thread: the spinner is hidden and the
                        // server message is shown as a toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                // Show error message
                                Utils.showToast(MainActivityNew.this, message);
                            }
                        });
                    }
                }
            }, this);
        });

        // loading catalog
        loadCatalog();

        // Read ISD from response header
        readHeaderISD(getApplicationContext().getResources()
                .getString(R.string.base_url) + "1x1trans.png");


        // initializing views
        bindViews();

        //Get Slug from intent
        getSlug();

    }

    /**
     * Handles a tap on the home tab. The footer event is recorded first, so ignored taps are
     * logged too. It returns false, leaving the selection unchanged, when FragHome already fills
     * flMain or the tap falls inside the one-second debounce. Otherwise it swaps in a new FragHome
     * and returns true.
     */
    private boolean handleHomeNavigation() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(PropertyNames.Click.toString(),
                MainActivityNew.this.getResources().getString(R.string.title_home));
        if (Utils.isTabletDevice(getApplicationContext()))
            properties.put(PropertyNames.DeviceType.toString(), "tab");
        else properties.put(PropertyNames.DeviceType.toString(), "mobile");

        CleverTapManager.getInstance().recordEvent(
                EventName.FooterClick, properties);
        if (getCurrentFragment() instanceof FragHome) {
            return false;
        }
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        fragTransaction(new FragHome());
        return true;
    }

    /**
     * Handles a tap on the docubytes tab, which the listener always reports as selected. After the
     * debounce, a loaded docubytesList opens DocubytesPreviewActivity, coming from main with an
     * empty title image. When the list is still null, the tap only starts another fetch, and
     * nothing opens until a later tap finds the list.
     */
    private void handleDocuBytesNavigation() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(PropertyNames.Click.toString(),
                MainActivityNew.this.getResources().getString(R.string.title_docubytes));
        if (Utils.isTabletDevice(getApplicationContext()))
            properties.put(PropertyNames.DeviceType.toString(), "tab");
        else properties.put(PropertyNames.DeviceType.toString(), "mobile");

        CleverTapManager.getInstance().recordEvent(
                EventName.FooterClick, properties);
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (Global_variables.docubytesList != null) {
            Intent intent = new Intent(MainActivityNew.this, DocubytesPreviewActivity.class);
            intent.putExtra("fragment", "main");
            intent.putExtra("title_img", "");
            startActivity(intent);
        } else {
            getDocubytes(-1);
        }
    }

    /**
     * Follows the same pattern as handleHomeNavigation for the bay tab. The event is recorded
     * first; then it returns false when FragBay is already showing or the tap is debounced, and
     * otherwise swaps in a new FragBay.
     */
    private boolean handleBayNavigation() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(PropertyNames.Click.toString(),
                MainActivityNew.this.getResources().getString(R.string.title_bay));
        if (Utils.isTabletDevice(getApplicationContext()))
            properties.put(PropertyNames.DeviceType.toString(), "tab");
        else properties.put(PropertyNames.DeviceType.toString(), "mobile");

        CleverTapManager.getInstance().recordEvent(
                EventName.FooterClick, properties);
        if (getCurrentFragment() instanceof FragBay) {
            return false;
        }
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        fragTransaction(new FragBay());
        return true;
    }

    /**
     * Shows the live TV entry only when LiveTvcontentData exists and has a non-null title. It runs
     * once in onCreate, using whatever value the global holds at that moment.
     */
    private void handleLiveTVVisibility() {
        // LiveTvcontentData is not null
        if (Global_variables.LiveTvcontentData != null) {
            // Check if the title is not null
            if (Global_variables.LiveTvcontentData.getTitle() != null) {
                // Make the llLiveTV view visible
                llLiveTV.setVisibility(View.VISIBLE);
            } else {
                // Make the llLiveTV view gone
                llLiveTV.setVisibility(View.GONE);
            }
        } else {
            // No live TV content, hide the llLiveTV view
            llLiveTV.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches docubytes for the given genre through the cached POST helper; every caller in this
     * class passes -1. Only a successful response replaces Global_variables.docubytesList, and
     * errors are ignored, so any earlier list stays in place.
     */
    private void getDocubytes(int genreId) {
        JSONObject object = new JSONObject();
        try {
            object.put("genre_id", genreId);
            // The third argument is an opaque string passed straight to ApiSession.
            Global_variables.apiSession.postRequestWithCache("contents/docubytes", object.toString(), "4895", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        if (rootClass.isSuccess()) {
                            Global_variables.docubytesList = rootClass.getContents();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error, int code) {

                }
            }, getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records the installed versionName in Global_variables.currentversion, then requests the
     * menu. The internet dialog appears only when no menu is cached and the network is down. With
     * a cached menu, the request is sent whatever the connectivity.
     */
    private void loadCatalog() {
        //To check program version
        PackageManager manager = getApplicationContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            Global_variables.currentversion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (Global_variables.menuarray == null) {
            if (!InternetHandler.isNetworkAvailable(this)) {
                InternetHandler.openInternetDialog(this);
            } else {
                // Dots are stripped so that a versionName of 3.1.2 becomes 312, the same form that
                // checkversion compares against.
                loadData("menu", info.versionName.replaceAll("\\.", ""));
            }
        } else {
            loadData("menu", info.versionName.replaceAll("\\.", ""));
        }
    }

    /**
     * Fetches the menu and caches the menu array and the live TV content in Global_variables. On
     * success it strips the dots from the version bounds into min and max, then runs checkversion
     * on the UI thread unless the activity is finishing. Errors and unsuccessful responses only
     * reach empty runnables and a log line.
     */
    private void loadData(String url, String currentversion) {
        Global_variables.apiSession.getRequest(url, "0091", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rootClass = new RootClass(jsonObject);
                    Log.d("calledfromapplication", "loadData");
                    if (rootClass.isSuccess()) {
                        Global_variables.menuarray = rootClass.getMenu();
                        Global_variables.LiveTvcontentData = rootClass.getLivetv_content();
                        Version version = rootClass.getVersions();
                        // For example, a min of 2.0.0 becomes 200 and a max of 2.1.0 becomes 210.
                        min = version.getMin().replaceAll("\\.", "");
                        max = version.getMax().replaceAll("\\.", "");
                        // Skips the update check when the activity is already finishing, because
                        // the update flow is launched from this activity.
                        if (!MainActivityNew.this.isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // calling update method
                                    checkversion(min, max, currentversion);
                                }
                            });
                        }

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                Log.d("apiresponse", "error");
            }
        }, getApplicationContext());
    }

    /**
     * Parses the dot-free strings as floats and picks the update type. For example, with min 300
     * and max 320, current 312 gets a flexible update, current 295 is below the minimum and gets
     * an immediate one, and current 320 or above triggers nothing.
     */
    private void checkversion(String min, String max, String currentversion) {
        float minimum = Float.parseFloat(min);
        float maximum = Float.parseFloat(max);
        float current = Float.parseFloat(currentversion);

        Log.d("versioncheck", "check" + minimum + maximum + current);
        if (current < minimum) {
            checkUpdate(false);
        } else if (current < maximum) {
            checkUpdate(true);
        }

    }

    /**
     * Asks Play for update info and starts the flow with RC_APP_UPDATE only when an update is
     * available and the chosen type is allowed; true selects FLEXIBLE and false selects IMMEDIATE.
     * The info arrives asynchronously. A SendIntentException is logged in the flexible branch and
     * ignored in the immediate one.
     */
    private void checkUpdate(boolean b) {


        if (b) {
            mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                this,
                                RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                }
            });
        } else {
            mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {

                    }
                }
            });
        }
    }

    /**
     * Replaces whatever fills flMain with the given fragment, using the slide-up animation, and
     * pushes the change on the back stack under the fragment's class name. commit is asynchronous,
     * so getCurrentFragment does not see the new fragment until the transaction has run.
     */
    private void fragTransaction(Fragment fragment) {
        FragmentManager transaction = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = transaction.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_up, R.anim.stay);
        fragmentTransaction.replace(R.id.flMain, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Returns the fragment attached to flMain, or null when none has been added yet.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.flMain);
    }

    /**
     * On API 23 and up, asks for both location permissions and storage together, but only when
     * fine location, coarse location and storage are all still denied; if any one of them is
     * granted, no prompt is shown. Below API 23 it returns true without asking.
     */
    public boolean isStoragePermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(MyApplication.getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(MyApplication.getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);

            }


            // Checked right after the request call, which returns before the user answers, so a
            // launch that shows the prompt gets false here.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Docubay", "Permission is granted");
                return true;
            } else {
                return false;
            }
        } else {                        //permission is automatically granted on sdk<23 upon installation
            Log.v("Docubay", "Permission is granted");
            return true;
        }
    }

    /**
     * Requests both location permissions when neither one is granted; if either is granted it does
     * nothing. It uses request code 2, the same as isStoragePermissionGranted.
     */
    public void locationPermission() {
        if (ActivityCompat.checkSelfPermission(MyApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MyApplication.getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    2);
        }
    }

    /**
     * Shows the rate-us dialog from rateus_dialog. Rate Now saves the rateUs flag, which stops the
     * delayed check in onCreate from showing it again, and then opens the store page. Remind Later
     * only closes the dialog, so the launch counter can bring it back.
     */
    private void showRateUsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    R.style.DialogThemeCustom);

            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.rateus_dialog, null);
            builder.setView(view);

            TextView btnRateUsNow = view.findViewById(R.id.btnRateUsNow);
            TextView btnRemindLater = view.findViewById(R.id.btnRemindLater);
            final AlertDialog alertDialog = builder.create();

            btnRateUsNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    isRate_now = true;
                    Utils.saveBoolean(MainActivityNew.this, Global_variables.rateUs,
                            Global_variables.rateUs, true);
                    redirectToDirectPlaystore();
                }
            });

            btnRemindLater.setOnClickListener(v -> {
                alertDialog.dismiss();
                isRate_now = false;
            });

            // The dialog can only be closed with one of its two buttons.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            if (!alertDialog.isShowing()) alertDialog.show();

            // The RateUs user event is recorded right after show is called. It carries a RateNow
            // or MaybeLater property, chosen from isRate_now.
            HashMap<String, Object> properties = new HashMap<String, Object>();
            if (isRate_now) {
                properties.put(PropertyNames.RateNow.toString(), "Rate Now");
            } else {
                properties.put(PropertyNames.MaybeLater.toString(), "Maybe Later");
            }
            CleverTapManager.getInstance().recordUserEvent(
                    EventName.RateUs,
                    Global_variables.userData, properties, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the Play Store details page for this package with ACTION_VIEW. If starting that
     * activity throws, the outer catch shows the noconnect message.
     */
    private void redirectToDirectPlaystore() {
        String appPackageName = getPackageName();
        try {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            }
        } catch (Exception e) {
            Utils.showToast(this, getResources().getString(R.string.noconnect));
        }
    }

    /**
     * Back closes an open drawer first. On the home fragment it asks before leaving the app; from
     * any other fragment it returns home through callHome instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else if (getCurrentFragment() instanceof FragHome) {
            // runOnUiThread runs the dialog code at once here, because onBackPressed is already on
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    exitDialog();
                }
            });
        } else {
            callHome();
        }
    }

    /**
     * Selects the home tab and adds a new FragHome unless one already fills flMain. Once the item
     * listener is attached, setSelectedItemId also runs handleHomeNavigation.
     */
    private void callHome() {
        bottomNav.setSelectedItemId(R.id.navigation_home);
        if (getCurrentFragment() instanceof FragHome) {
            return;
        }
        fragTransaction(new FragHome());
    }

    /**
     * Asks before leaving the app. YES calls finishAffinity, which finishes this activity and the
     * activities below it in the task that share its affinity; NO only closes the dialog.
     */
    private void exitDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        }

        builder.setMessage("Are you sure you want to leave?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0).show();
    }

    /**
     * Refreshes state that may have changed while another screen was in front: the shortcuts, the
     * window flags, the membership-driven views, the drawer header and the checked tab.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadShortCut();
        setNavigationBarVisibility(navigationBarVisibility);
        handleMembershipImg();

        setLoginText();
        // Brings the checked tab back in line with the fragment in flMain; index 0 is the home
        // item.
        if (getCurrentFragment() instanceof FragHome) {
            bottomNav.getMenu().getItem(0).setChecked(true);
        } else if (getCurrentFragment() instanceof FragBay) {

            // The bay tab is checked at index 2 for members and at index 3 otherwise.
            // handleMembershipImg removes navigation_onetribe for members, so their menu has one
            // item fewer.
            if (session.isMembership()) {
                ivOneTribe.setVisibility(View.GONE);
                bottomNav.getMenu().getItem(2).setChecked(true);
            } else {
                ivOneTribe.setVisibility(View.VISIBLE);
                bottomNav.getMenu().getItem(3).setChecked(true);
            }
        }

        // Repeats the membership check from bindViews, so a change in membership shows in the
        // drawer after returning to this screen.
        if (session.isMembership())
            btnBecameMember.setVisibility(View.GONE);
        else btnBecameMember.setVisibility(View.VISIBLE);
    }

    /**
     * On API 25 and up, publishes three dynamic launcher shortcuts: home, search and subscription.
     * setDynamicShortcuts replaces the whole dynamic set, so calling it on every resume adds no
     * duplicates.
     */
    private void loadShortCut() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            Intent HomeIntent = new Intent(this, MainActivityNew.class);
            HomeIntent.setAction(Intent.ACTION_VIEW);
            Intent SearchIntent = new Intent(this, Search.class);
            SearchIntent.putExtra("title", "");
            SearchIntent.setAction(Intent.ACTION_VIEW);
            Intent SubscriptionIntent = new Intent(this, MainActivityNew.class);
            // Comes back into this activity through the deeplinkcallback branch of onCreate. The
            // value contains subscription but not intermiles, so SubscriptionHandler receives
            // false.
            SubscriptionIntent.putExtra("deeplinkcallback", "subscription");
            SubscriptionIntent.setAction(Intent.ACTION_VIEW);

            ShortcutInfo Home = new ShortcutInfo.Builder(this, "Home")
                    .setShortLabel(getString(R.string.home_short_label))
                    .setLongLabel(getString(R.string.home_long_description))
                    .setIcon(Icon.createWithResource(this, R.drawable.documentaries))
                    .setIntent(HomeIntent)
                    .build();

            ShortcutInfo Search = new ShortcutInfo.Builder(this, "Search")
                    .setShortLabel(getString(R.string.search_short_label))
                    .setLongLabel(getString(R.string.search_long_description))
                    .setIcon(Icon.createWithResource(this, R.drawable.search_st))
                    .setIntent(SearchIntent)
                    .build();

            ShortcutInfo Subscription = new ShortcutInfo.Builder(this, "Subscription")
                    .setShortLabel(getString(R.string.membership_short_label))
                    .setLongLabel(getString(R.string.membership_long_description))
                    .setIcon(Icon.createWithResource(this, R.drawable.membership))
                    .setIntent(SubscriptionIntent)
                    .build();

            if (shortcutManager != null)

                shortcutManager.setDynamicShortcuts(Arrays.asList(Home, Search, Subscription));
        }
    }


    /**
     * Watches the install progress and unregisters itself once the state is INSTALLED; it acts on
     * no other state.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);

                }
            }

        }
    };

    /**
     * Each start creates a new AppUpdateManager and registers the install listener on it, and
     * checkUpdate then uses that manager.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
    }


    /**
     * Sends a GET to the given URL only to read its x-cc response header; onCreate passes base_url
     * plus 1x1trans.png. When the header is present, it is stored in xcc and
     * Global_variables.counryCode. Errors are ignored, so the country code keeps its earlier
     * value. A new Volley queue is created for this one request.
     */
    private void readHeaderISD(String url) {
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, url,
                new Response.Listener<CustomStringRequest.ResponseM>() {
                    @Override
                    public void onResponse(CustomStringRequest.ResponseM response) {
                        if (response.headers.get("x-cc") != null) {
                            xcc = response.headers.get("x-cc");
                            Log.d("xccvalue1", xcc + "");
                            Global_variables.counryCode = xcc;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    /**
     * Selects the bay tab, then adds a FragBay whose id argument is the given value, without
     * animation. The item listener is attached by then, so selecting the tab can also run
     * handleBayNavigation.
     */
    @Override
    public void allClicked(int i) {
        bottomNav.setSelectedItemId(R.id.navigation_bay);
        FragBay fragment = new FragBay();
        Bundle args = new Bundle();
        args.putInt("id", i);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(args);
        fragmentTransaction.replace(R.id.flMain, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();

    }

    @Override
    public void tryAgain() {
    }

    /**
     * The drawer callbacks are registered in bindViews, but all of them have empty bodies.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Looks up the drawer views and makes this activity both their click listener and the drawer's
     * listener. It then fills the menu grid, the quote, the header text and the member button. It
     * has to run before onResume, which uses btnBecameMember, tvUsername and llLogout.
     */
    private void bindViews() {
        tvUsername = findViewById(R.id.tvUsername);
        tvDocuquotes = findViewById(R.id.tvDocuquotes);
        tvTodaysDocuquotes = findViewById(R.id.tvTodaysDocuquotes);
        tvDocuquotesAuthor = findViewById(R.id.tvDocuquotesAuthor);
        rlDocuquotes = findViewById(R.id.rlDocuquotes);
        menuGrid = findViewById(R.id.menuGrid);
        btnBecameMember = findViewById(R.id.btnBecameMember);
        tvMyAccount = findViewById(R.id.tvMyAccount);
        // LinearLayouts
        llLogout = findViewById(R.id.llLogout);
        llSupport = findViewById(R.id.llSupport);
        llAboutUs = findViewById(R.id.llAboutUs);
        llTerms = findViewById(R.id.llTerms);
        llVersion = findViewById(R.id.llVersion);
        llPrivacyPolicy = findViewById(R.id.llPrivacyPolicy);
        // RelativeLayouts
        fav_layout = findViewById(R.id.fav_layout);
        watchlist_layout = findViewById(R.id.watchlist_layout);
        download_layout = findViewById(R.id.download_layout);
        myaccount_layout = findViewById(R.id.myaccount_layout);
        membership_layout = findViewById(R.id.membership_layout);
        generatepin_layout = findViewById(R.id.generatepin_layout);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.addDrawerListener(this);

        btnBecameMember.setOnClickListener(this);
        llLogout.setOnClickListener(this);
        llSupport.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llTerms.setOnClickListener(this);
        llPrivacyPolicy.setOnClickListener(this);
        fav_layout.setOnClickListener(this);
        watchlist_layout.setOnClickListener(this);
        download_layout.setOnClickListener(this);
        myaccount_layout.setOnClickListener(this);
        membership_layout.setOnClickListener(this);
        generatepin_layout.setOnClickListener(this);

        // The drawer menu grid lays out two items per row.
        menuGrid.setLayoutManager(new GridLayoutManager(this, 2));
        loadMenu();
        loadDocuquote();
        setLoginText();
        if (session.isMembership())
            btnBecameMember.setVisibility(View.GONE);
        else btnBecameMember.setVisibility(View.VISIBLE);


        Spannable word = new SpannableString("DOCUQUOTE");
        // Colours characters 4 to 8 of DOCUQUOTE, since the end index 9 is exclusive. So QUOTE
        // turns red and DOCU keeps the default colour.
        word.setSpan(new ForegroundColorSpan(Color.RED), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDocuquotes.setText(word);
    }

    /**
     * Shows today's quote and its author from Global_variables.docuquotes, and hides the block
     * when no quote or no description is cached.
     */
    private void loadDocuquote() {
        if (Global_variables.docuquotes != null && Global_variables.docuquotes.getQuote_desc() != null) {
            rlDocuquotes.setVisibility(View.VISIBLE);
            tvTodaysDocuquotes.setText(Global_variables.docuquotes.getQuote_desc());
            tvDocuquotesAuthor.setText("- " + Global_variables.docuquotes.getAuthor_name());
        } else {
            rlDocuquotes.setVisibility(View.GONE);
        }
    }

    /**
     * Capitalises the first non-space character after each run of whitespace, lowercases the rest
     * and keeps the whitespace as it is. For example, aBC  dEF becomes Abc  Def. A null input
     * returns null and an empty input returns an empty string.
     */
    private String toTitleCase(String s) {
        if (s == null) return null;
        boolean nextTitleCase = true;
        StringBuilder builder = new StringBuilder(s);

        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);

            // Leading whitespace and runs of spaces keep the flag set until a visible character is
            // reached.
            if (nextTitleCase) {
                if (!Character.isWhitespace(c)) {
                    c = Character.toTitleCase(c);
                    nextTitleCase = false;
                }
            } else {
                if (Character.isWhitespace(c)) {
                    nextTitleCase = true;
                } else {
                    c = Character.toLowerCase(c);
                }
            }
            builder.setCharAt(i, c);
        }
        return builder.toString();
    }

    /**
     * Dispatches the drawer entries registered in bindViews. Most entries record a Menu event with
     * the clicked name, CurrentCountry and device type, then start their screen and finish this
     * activity. Login-only entries check for an empty sessionId first. My Account and the
     * become-member button start their screen without finishing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myaccount_layout:
                // A guest goes straight to login, and no Menu event is recorded in that case.
                if (Global_variables.sessionId.equals("")) {
                    intent = new Intent(getApplicationContext(), LoginNew.class);
                    startActivity(intent);
                    overridePendingTransition
                            (R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    MyApplication.getInstance().trackEvent("Menu", "Click", "MyAccount-Redirect");
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put(PropertyNames.Click.toString(), MenuNames.MyAccount.toString());
                    properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                    if (Utils.isTabletDevice(getApplicationContext()))
                        properties.put(PropertyNames.DeviceType.toString(), "tab");
                    else
                        properties.put(PropertyNames.DeviceType.toString(), "mobile");
                    CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                    intent = new Intent(this, Profile.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.download_layout:
                if (Global_variables.sessionId.equals("")) {
                    // Without a session, the dialog asks the user to become a member and leads to
                    // subscription checkout.
                    openDownloadDialog("Downloads");
                } else {
                    MyApplication.getInstance().trackEvent("Menu", "Click", "Downloads-Redirect");
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put(PropertyNames.Click.toString(), MenuNames.Downloads.toString());
                    properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                    if (Utils.isTabletDevice(getApplicationContext()))
                        properties.put(PropertyNames.DeviceType.toString(), "tab");
                    else
                        properties.put(PropertyNames.DeviceType.toString(), "mobile");
                    CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                    startActivity(new Intent(this, DownloadsActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
                break;
            case R.id.llSupport:
                MyApplication.getInstance().trackEvent("Menu", "Click", "Support-Redirect");
                HashMap<String, Object> properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(), MenuNames.Support.toString());
                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else
                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                // Disabling the entry stops a second tap from starting a second screen while this
                // activity finishes.
                llSupport.setEnabled(false);
                intent = new Intent(this, HelpAndSupportActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition
                        (R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.llTerms:
                MyApplication.getInstance().trackEvent("Menu", "Click", "Terms of use-Redirect");
                properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(), MenuNames.TermsOfUse.toString());
                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else
                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                llTerms.setEnabled(false);
                String termsOfUseUrl = getApplicationContext().getResources()
                        .getString(R.string.web_url) +
                        "/terms-of-use?source=app&device=android";
                intent = new Intent(this, StaticWebview.class);
                intent.putExtra("title", "Terms Of Use");
                intent.putExtra("redirecturl", termsOfUseUrl);
                startActivity(intent);
                CleverTapManager.getInstance().pushScreenViews(
                        ScreenNames.TermsOfUse.toString(), "");
                finish();
                overridePendingTransition
                        (R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.llPrivacyPolicy:
                MyApplication.getInstance().trackEvent("Menu", "Click", "Privacy policy-Redirect");
                properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(), MenuNames.PrivacyPolicy.toString());
                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else
                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                llPrivacyPolicy.setEnabled(false);
                String privacyPolicyurl = getApplicationContext().getResources()
                        .getString(R.string.web_url) +
                        "/privacy-policy?source=app&device=android";
                intent = new Intent(this, StaticWebview.class);
                intent.putExtra("title", "Privacy Policy");
                intent.putExtra("redirecturl", privacyPolicyurl);
                startActivity(intent);
                CleverTapManager.getInstance().pushScreenViews(
                        ScreenNames.PrivacyPolicy.toString(), "");
                finish();
                overridePendingTransition
                        (R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.llAboutUs:
                MyApplication.getInstance().trackEvent("Menu", "Click", "About us-Redirect");
                properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(), MenuNames.AboutUs.toString());
                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else
                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                llAboutUs.setEnabled(false);
                String aboutUsUrl = getApplicationContext().getResources()
                        .getString(R.string.web_url) + "/about-us?source=app&device=android";
                intent = new Intent(this, StaticWebview.class);
                intent.putExtra("title", "About US");
                intent.putExtra("redirecturl", aboutUsUrl);
                startActivity(intent);
                CleverTapManager.getInstance().pushScreenViews(
                        ScreenNames.AboutUs.toString(), "");
                finish();
                overridePendingTransition
                        (R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.generatepin_layout:
                properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(), MenuNames.GenerateTVPIN.toString());
                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else
                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                // Here the event is recorded before the session check, unlike watchlist and
                // favourites, which record it only for logged-in users.
                if (Global_variables.sessionId.equals("")) {
                    openLoginDialog(getString(R.string.generatetvpin));
                } else {
                    MyApplication.getInstance().trackEvent("Menu", "Click", "GeneratePin-Redirect");
                    intent = new Intent(this, GeneratePin.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.watchlist_layout:
                if (Global_variables.sessionId.equals("")) {
                    openLoginDialog("Watchlist");
                } else {
                    MyApplication.getInstance().trackEvent("Menu", "Click", "Watchlist-Redirect");
                    properties = new HashMap<>();
                    properties.put(PropertyNames.Click.toString(), MenuNames.Watchlist.toString());
                    properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                    if (Utils.isTabletDevice(getApplicationContext()))
                        properties.put(PropertyNames.DeviceType.toString(), "tab");
                    else
                        properties.put(PropertyNames.DeviceType.toString(), "mobile");
                    CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                    startActivity(new Intent(this, WatchLater.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.fav_layout:
                if (Global_variables.sessionId.equals("")) {
                    openLoginDialog("Favorites");
                } else {
                    MyApplication.getInstance().trackEvent("Menu", "Click", "Favorite-Redirect");
                    properties = new HashMap<>();
                    properties.put(PropertyNames.Click.toString(), MenuNames.Favorites.toString());
                    properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                    if (Utils.isTabletDevice(getApplicationContext()))
                        properties.put(PropertyNames.DeviceType.toString(), "tab");
                    else
                        properties.put(PropertyNames.DeviceType.toString(), "mobile");
                    CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                    startActivity(new Intent(this, Favourite.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.membership_layout:
                MyApplication.getInstance().trackEvent("Menu", "Click", "MyAccount-Redirect");
                properties = new HashMap<>();
                properties.put(PropertyNames.Click.toString(), MenuNames.MyMembership.toString());
                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                if (Utils.isTabletDevice(getApplicationContext()))
                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                else
                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                CleverTapManager.getInstance().recordEvent(EventName.Menu, properties);
                // A logged-in user's plans are checked by viewPurchases, which chooses between the
                // success and checkout screens; guests go straight to checkout.
                if (!Global_variables.sessionId.equals("")) {
                    viewPurchases();
                } else {
                    startActivity(new Intent(getApplicationContext(), SubscriptionCheckout.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.llLogout:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(this, R.style.ReadMore);
                } else {
                    builder = new AlertDialog.Builder(this, R.style.ReadMore);
                }

                // YES clears isLogin and calls logoutUser, which sends the sign-out request; NO
                // only closes the dialog.
                builder.setMessage(Html.fromHtml("<font color='#8c8c8c'>Are you sure you want to log out?</font>"))
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Global_variables.isLogin = false;
                                logoutUser();
                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setView(0).show();

                break;
            case R.id.btnBecameMember:
                startActivity(new Intent(getApplicationContext(), SubscriptionCheckout.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                break;
        }
    }

    /**
     * Asks a guest to log in for the named feature, and this activity stays open. CONTINUE opens
     * the login screen. When the title equals the generatetvpin string, it also adds MAINTAIN_BACK
     * and FROM_ACTIVITY so login can lead back to that feature.
     */
    private void openLoginDialog(final String title) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        }
        builder.setTitle(title);
        builder.setMessage(Html.fromHtml("<font color='#8c8c8c'>Login/Signup to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), LoginNew.class);
                        if (title.equalsIgnoreCase(getString(R.string.generatetvpin))) {
                            intent.putExtra("MAINTAIN_BACK", true);
                            intent.putExtra("FROM_ACTIVITY", "GeneratePin");
                        }
                        startActivity(intent);
                        overridePendingTransition
                                (R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0).show();
    }

    /**
     * Asks the user to become a member. CONTINUE opens subscription checkout with MAINTAIN_BACK
     * and FROM_ACTIVITY set to Subscription and finishes this activity; CANCEL only closes the
     * dialog.
     */
    private void openDownloadDialog(final String title) {

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        }
        builder.setTitle(title);
        builder.setMessage(Html.fromHtml("<font color='#8c8c8c'>Become a member to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "Subscription");
                        startActivity(intent);
                        finish();
                        overridePendingTransition
                                (R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0).show();
    }

    /**
     * Works like openLoginDialog, but with an account-specific message; CONTINUE opens plain login
     * and finishes this activity.
     */
    private void openAccountDialog(final String title) {

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(this, R.style.ReadMore);
        }
        builder.setTitle(title);
        builder.setMessage(Html.fromHtml("<font color='#8c8c8c'>Login/Signup to access your account.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), LoginNew.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0).show();
    }

    /**
     * Posts user_id and session_id to the purchases endpoint and routes on the result. A plan with
     * status current marks the session as a member, stores its plan name, sets check_current and
     * opens SubscriptionSuccess, ending the scan. Each entry scanned before that one opens
     * SubscriptionCheckout. An unsuccessful or null response also opens checkout, and an empty
     * plan list opens nothing.
     */
    private void viewPurchases() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", Global_variables.userId);
            object.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new ApiSession is used here instead of Global_variables.apiSession.
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("accounts/purchases", object.toString(), "8888", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(final String response) {
                try {
                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        PurchaseRootClass rootClass = new PurchaseRootClass(jsonObject);
                        if (rootClass.isSuccess()) {
                            PurchasesContent[] container = rootClass.getContent();
                            check_current = false;
                            for (PurchasesContent purchasesContent : container) {
                                // A null plan status throws here and lands in the catch below,
                                // which stops the scan.
                                if (purchasesContent.getPlanStatus().equals("current")) {
                                    Log.d("####", "current: " + check_current);
                                    session.setMembership(true);
                                    // Adding plan name to session
                                    session.setUserMembership(purchasesContent.getPlanName());
                                    check_current = true;

                                    intent = new Intent(getApplicationContext(), SubscriptionSuccess.class);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition
                                            (R.anim.slide_in_left, R.anim.slide_out_right);
                                    break;
                                } else {

                                    intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition
                                            (R.anim.slide_in_left, R.anim.slide_out_right);
                                }
                            }
                        } else {
                            intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition
                                    (R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    } else {
                        intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition
                                (R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    Log.d("####", "check_current: " + check_current);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final String error, int errorCode) {
                // Network or server errors are shown as a toast on the UI thread, and no
                // navigation follows.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(MainActivityNew.this, error);
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Shows the shared progress dialog and posts user_id and session_id to the sign-out endpoint.
     * On success it clears the globals, the session and four preference files, then reloads the
     * screen. On an unsuccessful response it clears a smaller set and still shows the message. On
     * an error it only shows the error and hides the dialog.
     */
    private void logoutUser() {
        // Reuses dialog1 when it already exists; otherwise it creates one with the progress theme.
        if (dialog1 == null) {
            dialog1 = new ProgressDialog(this, R.style.MyProgressDialogTheme);
            dialog1.show();
        } else {
            dialog1.show();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", Global_variables.userId);
            object.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("users/signout", object.toString(), "1009", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rootClass = new RootClass(jsonObject);
                    final String message = rootClass.getMessage();
                    if (rootClass.isSuccess()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears every login-related global, including the current slug
                                // and the child age, before the session is touched.
                                Global_variables.current_slug = "";
                                Global_variables.sessionId = "";
                                Global_variables.userId = "";
                                Global_variables.child_age = "";
                                Global_variables.userData = null;

                                // Membership is reset along with session.logout, so the
                                // member-only views follow the guest state after the reload.
                                session.setMembership(false);
                                session.logout();
                                Global_variables.downloadedContent = new JSONArray();

                                BranchEventTracking branchEventTracking = new BranchEventTracking();
                                branchEventTracking.branchLogout();
                                MyApplication.getInstance().trackEvent("Logout", "Auth", "Logout Successful");
                                MyApplication.getInstance().sendUserID("Guest");

                                HashMap<String, Object> properties = new HashMap<>();
                                properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                                if (Utils.isTabletDevice(getApplicationContext()))
                                    properties.put(PropertyNames.DeviceType.toString(), "tab");
                                else
                                    properties.put(PropertyNames.DeviceType.toString(), "mobile");
                                CleverTapManager.getInstance()
                                        .recordEvent(EventName.Logout, properties);

                                // Clear SharedPreferences
                                SharedPreferences.Editor editorlogouticon = getSharedPreferences("signup_pref", MODE_PRIVATE).edit();
                                // signup_pref, child_mode, loginPrefs and membership are each
                                // wiped in full with apply, which writes the change in the
                                // background.
                                editorlogouticon.clear();
                                editorlogouticon.apply();

                                SharedPreferences.Editor editorchildmode = getSharedPreferences("child_mode", MODE_PRIVATE).edit();
                                editorchildmode.clear();
                                editorchildmode.apply();

                                SharedPreferences.Editor editorloginpreferencesicon = getSharedPreferences("loginPrefs", MODE_PRIVATE).edit();
                                editorloginpreferencesicon.clear();
                                editorloginpreferencesicon.apply();

                                SharedPreferences.Editor editormembership = getSharedPreferences("membership", MODE_PRIVATE).edit();
                                editormembership.clear();
                                editormembership.apply();

                                // showToast shows the message, starts this activity again with
                                // SINGLE_TOP and finishes it. The finish and
                                // startActivity(getIntent()) that follow then run on the same
                                // instance, which is already finishing.
                                showToast(message);
                                dialog1.dismiss();
                                finish();
                                startActivity(getIntent());
                            }
                        });
                    } else {

                        // An unsuccessful sign-out still clears sessionId, userId, the user data,
                        // the downloaded list and signup_pref. It leaves the session, the child
                        // age and the other preference files as they are.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Global_variables.current_slug = "";
                                Global_variables.sessionId = "";
                                Global_variables.userId = "";
                                Global_variables.userData = null;

                                Global_variables.downloadedContent = new JSONArray();
                                SharedPreferences.Editor editorlogouticon = getSharedPreferences("signup_pref", MODE_PRIVATE).edit();
                                editorlogouticon.clear();
                                editorlogouticon.apply();
                                showToast(message);
                                dialog1.dismiss();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final String error, int errorCode) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Utils.showToast(MainActivityNew.this, error);
                        dialog1.dismiss();
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Shows a long toast, then reloads this screen by starting MainActivityNew with SINGLE_TOP and
     * finishing. logoutUser uses it to refresh the screen after its request returns.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, MainActivityNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Fills the drawer's menu grid. With a cached menu array it copies that array into
     * newMenuList. Otherwise it fetches the menu and caches the array and today's release in
     * Global_variables. The adapter is then built from newMenuList as it stands when that line
     * runs.
     */
    public void loadMenu() {
        if (Global_variables.menuarray != null) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("name", "DOCUBYTES");
                obj.put("slug", "");
                obj.put("show_in_menu", false);
                obj.put("type", "preview");
                obj.put("menu_color", "#051717");
                obj.put("ID", "");
                obj.put("display_type", "PREVIEW");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A copy is made, so the adapter's list is a separate ArrayList from the global array.
            newMenuList = new ArrayList<>(Arrays.asList(Global_variables.menuarray));
        } else {
            Global_variables.apiSession.getRequest("menu", "0091", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        if (rootClass.isSuccess()) {
                            Menu[] menuarray = rootClass.getMenu();
                            Content todaysRelease = rootClass.getTodaysrelease();
                            Global_variables.menuarray = menuarray;
                            Global_variables.todaysRelease = todaysRelease;

                            newMenuList = new ArrayList<>(Arrays.asList(menuarray));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error, int errorCode) {

                }
            }, getApplicationContext());
        }

        menuGridAdapter = new MenuGridAdapter(this, newMenuList);
        menuGrid.setAdapter(menuGridAdapter);

    }

    /**
     * Picks the opening fragment from the slug extra, which defaults to home. A slug of home in
     * any case opens FragHome, an empty slug opens FragDocubytes, and any other value opens
     * FragBay with that slug. Each branch first selects the matching tab, then skips the
     * transaction if that fragment already fills flMain.
     */
    private void getSlug() {
        if (getIntent().hasExtra("slug")) {
            homeSlug = getIntent().getStringExtra("slug");
        } else {
            homeSlug = "home";
        }
        if (homeSlug.equalsIgnoreCase("home")) {
            // The item listener is attached by now, so selecting a tab here also runs its handler.
            bottomNav.setSelectedItemId(R.id.navigation_home);
            if (getCurrentFragment() instanceof FragHome) {
                return;
            }
            fragSlugTransaction(new FragHome(), homeSlug);
        } else if (homeSlug.equalsIgnoreCase("")) {
            bottomNav.setSelectedItemId(R.id.navigation_docubytes);
            if (getCurrentFragment() instanceof FragDocubytes) {
                return;
            }
            fragSlugTransaction(new FragDocubytes(), homeSlug);
        } else {
            bottomNav.setSelectedItemId(R.id.navigation_bay);
            if (getCurrentFragment() instanceof FragBay) {
                return;
            }
            fragSlugTransaction(new FragBay(), homeSlug);
        }
    }

    /**
     * Works like fragTransaction, but first gives the fragment the slug as its slug argument, then
     * replaces flMain and adds the change to the back stack.
     */
    private void fragSlugTransaction(Fragment frag, String slug) {
        final Bundle bundle = new Bundle();
        bundle.putString("slug", slug);
        FragmentManager transaction = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = transaction.beginTransaction();
        frag.setArguments(bundle);
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.stay);
        fragmentTransaction.replace(R.id.flMain, frag);
        fragmentTransaction.addToBackStack(frag.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Members get neither the ivOneTribe button nor the navigation_onetribe item. For other users
     * the button is shown, and the item is left as the layout defines it.
     */
    private void handleMembershipImg() {
        // Based on membership, show/hide OneTribe image and menu options
        if (session.isMembership()) {
            ivOneTribe.setVisibility(View.GONE);
            bottomNav.getMenu().removeItem(R.id.navigation_onetribe);
        } else {
            ivOneTribe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the height in pixels taken by on-screen buttons, worked out as the real display
     * height minus the usable height. For example, a real height of 2340 with a usable height of
     * 2214 gives 126. It returns 0 below API 17 or when the two heights are equal.
     */
    public static int getSoftButtonsBarSizePort(Activity activity) {
        if (Build.VERSION.SDK_INT >= 17) {
            {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int usableHeight = metrics.heightPixels;
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int realHeight = metrics.heightPixels;
                if (realHeight > usableHeight) {
                    return realHeight - usableHeight;
                } else {
                    return 0;
                }
            }
        }
        return 0;

    }

    /**
     * true shows a non-cancellable progress dialog, unless dialog1 already exists. false dismisses
     * a showing dialog and sets dialog1 to null, so a second false in a row does nothing.
     */
    private void loadingView(Boolean status) {
        if (status) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.show();
            }

        } else {
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }

    /**
     * Only a true argument changes the window: it sets the fullscreen and stable layout flags and
     * a transparent status bar, then stores false. A false argument stores true and leaves the
     * window as it is.
     */
    private void setNavigationBarVisibility(boolean needToHide) {

        if (needToHide) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            navigationBarVisibility = false;
        } else {
            navigationBarVisibility = true;
        }
    }

    // Updates the drawer header with the user's name or membership
    private void setLoginText() {
        // Guests see Guest, the Signup / Login label and no logout entry. A logged-in user sees
        // the session name; without a name, a label from the membership plan; and without either,
        // Guest. Any exception along the way falls back to Guest.
        if (Global_variables.sessionId.equals("")) {
            Log.e("TAG", "bindViews: sdgdf");
            tvUsername.setText("Guest");
            llLogout.setVisibility(View.GONE);
            tvMyAccount.setText("Signup / Login");
        } else {
            try {
                String name;
                if (session.getName() != null && !session.getName().equals("null") && !session.getName().equals("")) {
                    // A name containing a space is cut down to its first two space-separated
                    // parts, each one title-cased; for example, aBC dEF gHI becomes Abc Def.
                    if (session.getName().trim().contains(" ")) {
                        String splitName[] = session.getName().split(" ");
                        Log.d("##Pos1", splitName[0] + "");
                        Log.d("##Pos2", splitName[1] + "");
                        name = toTitleCase(splitName[0]) + " " + toTitleCase(splitName[1]);
                    } else {
                        name = toTitleCase(session.getName());
                    }
                    if (!name.isEmpty()) {
                        tvUsername.setText(name);
                    }
                    tvUsername.setEnabled(true);
                } else if (session.getUserMembership() != null && !session.getUserMembership().isEmpty()) {
                    Log.e("TAG", "0: membership : " + session.getUserMembership());
                    // Quarterly shows Premium Member, while Yearly and Annually both show OneTribe
                    // Member. Any other plan name leaves the header text unchanged.
                    if (session.getUserMembership().equalsIgnoreCase("Quarterly")) {
                        tvUsername.setText("Premium Member");
                        tvUsername.setEnabled(true);
                        tvUsername.setTextColor(getResources().getColor(R.color.epic_red));
                    } else if (session.getUserMembership().equalsIgnoreCase("Yearly")) {
                        tvUsername.setText("OneTribe Member");
                        tvUsername.setEnabled(true);
                        tvUsername.setTextColor(getResources().getColor(R.color.epic_red));
                    } else if (session.getUserMembership().equalsIgnoreCase("Annually")) {
                        tvUsername.setText("OneTribe Member");
                        tvUsername.setEnabled(true);
                        tvUsername.setTextColor(getResources().getColor(R.color.epic_red));
                    }
                } else {
                    tvUsername.setText("Guest");
                    tvUsername.setEnabled(false);
                    tvUsername.setTextColor(getResources().getColor(R.color.epic_red));
                }
                // Whatever header was chosen, a logged-in user gets the My Account label and a
                // visible logout entry.
                tvMyAccount.setText(getResources().getString(R.string.menu_myAccount));
                llLogout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                tvUsername.setText("Guest");
                tvUsername.setEnabled(false);
                tvUsername.setTextColor(getResources().getColor(R.color.epic_red));
                e.printStackTrace();
            }
        }
    }

}
