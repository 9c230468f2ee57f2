/*
 * Shows the password step of email sign-in or sign-up: it is opened with an email and an isNew
 * flag in the Intent, and a submit tap becomes a POST to users/signup. On success it stores the
 * session and user in Global_variables and shared preferences, asks for the user's purchases,
 * records analytics events and merges any guest downloads into the user's list. It then routes to
 * the caller, the main screen or subscription checkout, based on the Intent extras and on whether
 * the returned user has a subscription start date. Error code 1026 starts a verification-email
 * request that can lead to Email_Verification. One ProgressDialog, held in dialog1 and driven only
 * through loadingView, covers the network calls, and callback work that touches views is posted
 * back with runOnUiThread.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.PurchaseRootClass;
import com.brivitra.docubay.models.PurchasesContent;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Password extends Activity implements View.OnClickListener {
    private EditText etPassword;
    private ImageView eyeHide, eyeShow,backarrow;
    private TextView btnSubmit,tvForgotPwd,tvPwd,pwdVerify;
    private String email = "";
    private String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    /**
     * The only progress dialog of this screen; null means nothing is showing, so loadingView can
     * tell whether one must be created or dismissed.
     */
    private ProgressDialog dialog1 = null;
    /**
     * Set from the MAINTAIN_BACK and BACKREFRESH extras; isBackEnabled chooses between returning
     * to the calling screen and the default routing after a successful sign-in.
     */
    private Boolean isBackEnabled = false,isBackRefresh = false;
    /**
     * Name of the calling screen from FROM_ACTIVITY, normalised to "" so later equals checks never
     * run on null.
     */
    private String previousActivity = "";
    /**
     * True when the account is being created, which changes the title, hides the forgot-password
     * link, turns on live length hints and picks the sign-up analytics events over the login ones.
     */
    private boolean isNew = false;
    private RelativeLayout llVerify;
    private SessionManager session;
    /**
     * Sent as user_signup_method; it is only set to "Email" when the email matches emailPattern,
     * otherwise the empty string is sent.
     */
    private String user_signup_method = "";
    SharedPreferences user_pref;
    SharedPreferences.Editor userpref_editor;
    private String networkType, networkProviderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password);
        // Only tablets may follow the sensor into any orientation; phones keep whatever
        // orientation the layout or manifest gives them.
        if (Utils.isTab(Password.this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        // Network type and operator name are read once here and reused in the sign-up and login
        // event maps built later.
        TelephonyManager telephonyManager = Connectivity.getNetworkClass(getApplicationContext());
        networkType = Connectivity.getNetworkType(telephonyManager.getNetworkType());
        networkProviderName = telephonyManager.getNetworkOperatorName();
        // Navigation bar colour can only be set from API 21 on, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }
        init();
    }

    /**
     * Wires the views, reads the launch extras and attaches the listeners; any exception here is
     * only printed, so a missing view leaves the screen partly set up rather than crashing.
     */
    private void init() {
        try {
            etPassword = (EditText) findViewById(R.id.etPassword);
            //To block a typed space in the password
            etPassword.setFilters(new InputFilter[]{(cs, start, end, spanned, dStart, dEnd) -> {
                // Only a one-character insertion is checked: a single whitespace character is
                // replaced by "" so it is dropped, while returning null keeps the typed text
                // unchanged.
                if (end == 1 && Character.isWhitespace(cs.charAt(0))) {
                    return "";
                }
                return null;
            }});
            eyeShow = (ImageView) findViewById(R.id.eyeShow);
            eyeHide = (ImageView) findViewById(R.id.eyeHide);
            btnSubmit = (TextView) findViewById(R.id.btnSubmit);
            tvPwd = (TextView) findViewById(R.id.tvPwd);
            tvForgotPwd = (TextView) findViewById(R.id.tvForgotPwd);
            backarrow = (ImageView) findViewById(R.id.backarrow);
            llVerify = (RelativeLayout) findViewById(R.id.llVerify);
            pwdVerify = (TextView) findViewById(R.id.pwdVerify);
            session = new SessionManager(getApplicationContext());
            Intent intent = getIntent();
            if (intent != null) {
                email = intent.getStringExtra("EmailId");
                isNew = intent.getBooleanExtra("isNew", false);
                // A new account gets the create-password title and no forgot-password link, and a
                // SignUp screen view is pushed for analytics.
                if ( isNew ) {
                    tvPwd.setText(getResources().getString(R.string.createpassword));
                    tvForgotPwd.setVisibility(View.GONE);
                    CleverTapManager.getInstance().pushScreenViews(ScreenNames.SignUp.toString(),"");
                }
                isBackEnabled = intent.getBooleanExtra("MAINTAIN_BACK", false);
                isBackRefresh = intent.getBooleanExtra("BACKREFRESH", false);

                previousActivity = intent.getStringExtra("FROM_ACTIVITY");
                if (previousActivity == null){
                    previousActivity = "";
                }
            }
            eyeShow.setOnClickListener(this);
            tvForgotPwd.setOnClickListener(this);
            eyeHide.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
            backarrow.setOnClickListener(this);

            etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Live hint for new accounts only: with non-empty text, a trimmed length under
                    // 6 shows the warning and 6 or more hides it. For example, "abc" shows it and
                    // "abcdef" hides it; clearing the field leaves the last state as it was.
                    if (isNew) {
                        if (!s.toString().equals("")) {
                            if (s.toString().trim().length() < 6) {
                                llVerify.setVisibility(View.VISIBLE);
                                pwdVerify.setText(getString(R.string.pwdlengthnew));

                            } else {
                                // INVISIBLE rather than GONE keeps the warning's space in the
                                // layout, so the form below does not shift as the user types.
                                llVerify.setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        //To return to the login screen on back press
        super.onBackPressed();
        // super.onBackPressed finishes this screen first, then LoginNew is started with the same
        // email and isNew so it can refill its form; SINGLE_TOP reuses LoginNew if it is already
        // on top instead of stacking a new copy.
        try {
            startActivity(new Intent(this, LoginNew.class)
                    .putExtra("EmailId", email)
                    .putExtra("isNew", isNew)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Every branch is wrapped by the outer try, so a failing click handler only prints its
            // stack trace.
            switch (v.getId()) {

                case R.id.eyeShow:
                    // eyeShow masks the text, using the password variation; it then swaps itself
                    // for eyeHide, so exactly one of the two icons is visible at a time.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
                    etPassword.setSelection(etPassword.getText().toString().length()); // to move the cursor to end of edittext
                    eyeShow.setVisibility(View.GONE);
                    eyeHide.setVisibility(View.VISIBLE);
                    break;

                case R.id.eyeHide:
                    // eyeHide does the reverse: it shows the text with the visible-password
                    // variation and brings eyeShow back.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT);
                    etPassword.setSelection(etPassword.getText().toString().length()); // to move the cursor to end of edittext

                    eyeShow.setVisibility(View.VISIBLE);
                    eyeHide.setVisibility(View.GONE);
                    break;

                case R.id.btnSubmit:
                    signUpfunction();

                    break;
                case R.id.tvForgotPwd:

                    startActivity(new Intent(Password.this,ForgotPassword.class));

                    break;

                case R.id.backarrow:
                    try {
                        // Same return path as onBackPressed, but LoginNew is started before this
                        // screen finishes.
                        startActivity(new Intent(this,  LoginNew.class)
                                .putExtra("EmailId", email)
                                .putExtra("isNew", isNew)
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

                        super.onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Validates the input, then posts the sign-up or sign-in request; the response handling below
     * updates global state, preferences, analytics and navigation in order.
     */
    private void signUpfunction() {
        String user_id = email;
        // The password is trimmed before validation and before it is sent, so "  abc123  " is
        // checked and sent as "abc123".
        String password = etPassword.getText().toString().trim();

        // The username is saved with saveLogin=true and any stored password is removed, before
        // validation runs, so even a rejected attempt updates the remembered email.
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();
        loginPrefsEditor.putBoolean("saveLogin", true);
        loginPrefsEditor.putString("username", user_id);
        loginPrefsEditor.remove("password");
        loginPrefsEditor.commit();

        // Checks run in this order, and the first failure shows its toast and stops: empty
        // password, then fewer than 6 characters, then an empty email or one that does not match
        // emailPattern. For example, "abc12" (5 characters) gets the length message even if the
        // email is also invalid.
        if (password.equals("")) {

            Utils.showToast(Password.this, getResources().getString(R.string.empty_password));

        } else if (!password.equals("") && password.length() < 6) {

            Utils.showToast(Password.this, getResources().getString(R.string.pwdlength));

        } else if (user_id.equals("") || password.equals("") || !user_id.matches(emailPattern)) {
            Utils.showToast(Password.this, getResources().getString(R.string.enterdetails));
        } else {

            loadingView(true);

            JSONObject jobj = new JSONObject();
            try {

                // For a matching email the body carries email and user_id set to that address,
                // mobile set to "", the password and user_signup_method "Email".
                boolean result = email.matches(emailPattern) ? true : false;
                if (result) {
                    user_signup_method = "Email";
                    jobj.put("email", user_id);
                    jobj.put("mobile", "");
                    jobj.put("user_id", user_id);
                }
                jobj.put("password", password);
                jobj.put("user_signup_method", user_signup_method);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new ApiSession().postRequest("users/signup",
                    jobj.toString(), "0989", new ApiSession.ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    RootClass rootClass = new RootClass(jsonObject);
                                    String message = rootClass.getMessage();
                                    int errorcode = rootClass.getErrorcode();

                                    // Global_variables.userId and sessionId must be set before
                                    // callPurchaseData, because that request reads them to build
                                    // its body.
                                    if (rootClass.isSuccess()) {

                                        UserData userData = rootClass.getUserData();
                                        Log.d("UserData", ": " + userData.toString());
                                        String ga_user_id = rootClass.getGaUserId();
                                        Global_variables.userId = userData.getUserId();
                                        Global_variables.sessionId = rootClass.getSessionId();
                                        Global_variables.userData = userData;

                                        callPurchaseData();

                                        if (isNew) {
                                            String fb_user_id;
                                            // The id passed to completeRegistration falls back to
                                            // the ga_user_id from the response when userId is the
                                            // text "null" or empty.
                                            if (Global_variables.userId.equals("null") || Global_variables.userId.equals("") ) {
                                                fb_user_id = ga_user_id;
                                            } else {
                                                fb_user_id = Global_variables.userId;
                                            }

                                            MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Verification Successful");
                                            new BranchEventTracking().completeRegistration(fb_user_id, Password.this);
                                            HashMap<String, Object> eventMap = new HashMap<>();
                                            eventMap.put(PropertyNames.Email.toString(), userData.getEmail());
                                            eventMap.put(PropertyNames.NetworkType.toString(), networkType);
                                            eventMap.put(PropertyNames.NetworkProvider.toString(), networkProviderName);
                                            eventMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                                            // DeviceType is "tab" or "mobile" depending on
                                            // Utils.isTabletDevice, so events from both device
                                            // kinds can be told apart.
                                            if (Utils.isTabletDevice(getApplicationContext())) {
                                                eventMap.put(PropertyNames.DeviceType.toString(), "tab");
                                            } else {
                                                eventMap.put(PropertyNames.DeviceType.toString(), "mobile");
                                            }
                                            // loginUser runs first, and the Signup event is
                                            // recorded through a Handler 10000 ms later. The
                                            // Handler is created inside runOnUiThread so that it
                                            // attaches to the main looper.
                                            CleverTapManager.getInstance().loginUser(getApplicationContext());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            CleverTapManager.getInstance().recordUserEvent(EventName.Signup, userData, eventMap, getApplicationContext());
                                                        }
                                                    }, 10000);
                                                }
                                            });
                                        } else {
                                            // On the login path the user is logged in and the
                                            // Login event recorded at once, with no delay, and the
                                            // country value comes from Global_variables.XCC.
                                            CleverTapManager.getInstance().loginUser(getApplicationContext());
                                            HashMap<String, Object> eventMap = new HashMap<>();
                                            eventMap.put(PropertyNames.Email.toString(), userData.getEmail());
                                            eventMap.put(PropertyNames.NetworkType.toString(), networkType);
                                            eventMap.put(PropertyNames.NetworkProvider.toString(), networkProviderName);
                                            eventMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.XCC);
                                            if (Utils.isTabletDevice(getApplicationContext())) {
                                                eventMap.put(PropertyNames.DeviceType.toString(), "tab");
                                            } else {
                                                eventMap.put(PropertyNames.DeviceType.toString(), "mobile");
                                            }
                                            CleverTapManager.getInstance().recordUserEvent(EventName.Login, userData, eventMap, getApplicationContext());
                                            new BranchEventTracking().branchLogin(Global_variables.userId);
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // A user counts as subscribed only when the returned
                                                // user data has a subscriptions object with a
                                                // non-null start date; this decides the screen
                                                // opened after sign-in.
                                                boolean isUserAlreadySubscribed = (rootClass.getUserData().getSubscriptions() != null) && (rootClass.getUserData().getSubscriptions().getSubscriptionStartDate() != null);   // to check whether user is already subscribed or not

                                                loadingView(false);
                                                MyApplication.getInstance().sendUserID(ga_user_id);

                                                // Downloads live in user_downloads: guest downloads
                                                // under the key "downloads", and a signed-in user's
                                                // under their userId.
                                                SharedPreferences sharedPrefs = getSharedPreferences("user_downloads", MODE_PRIVATE);
                                                String userDownloads = sharedPrefs.getString(Global_variables.userId, null);
                                                String guestUser_Downloads = sharedPrefs.getString("downloads", null);

                                                // Both lists exist: the guest entries come first,
                                                // the user's stored entries are appended, and the
                                                // merged array is saved under the userId while the
                                                // guest key is removed. For example, guest [a] and
                                                // user [b] become [a, b].
                                                if (guestUser_Downloads != null && userDownloads != null) {
                                                    try {
                                                        Global_variables.downloadedContent = new JSONArray(guestUser_Downloads);

                                                        JSONArray backUpOfUserDownloads = new JSONArray(userDownloads);
                                                        for (int i = 0; i < backUpOfUserDownloads.length(); i++) {

                                                            Global_variables.downloadedContent.put(backUpOfUserDownloads.get(i));
                                                        }

                                                        SharedPreferences.Editor editor = sharedPrefs.edit();
                                                        editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                                                        editor.remove("downloads");
                                                        editor.apply();

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                } else if (guestUser_Downloads != null) {

                                                    try {
                                                        Global_variables.downloadedContent = new JSONArray(guestUser_Downloads);
                                                        SharedPreferences.Editor editor = sharedPrefs.edit();
                                                        editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                                                        editor.remove("downloads");
                                                        editor.apply();

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                } else if (userDownloads != null) {
                                                    try {
                                                        Global_variables.downloadedContent = new JSONArray(userDownloads);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                //Keep the Session and User Details
                                                user_pref = getSharedPreferences("signup_pref", MODE_PRIVATE);
                                                // session_id and the user JSON are written with
                                                // apply, so the save runs in the background.
                                                userpref_editor = user_pref.edit();
                                                userpref_editor.putString("session_id", Global_variables.sessionId);
                                                String user_data = userData.toJsonObject().toString();
                                                userpref_editor.putString("userData", user_data);
                                                userpref_editor.apply();

                                                //To redirect to Previous Screen From which User Login to the app
                                                if (isBackEnabled) {

                                                    if (previousActivity.equals("GridForVideoView")){

                                                        finish();

                                                        if (isNew) {
                                                            MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");

                                                        } else {
                                                            MyApplication.getInstance().trackEvent("Login", "Click", "Login Successful");
                                                        }
                                                        finish();
                                                    } else if (previousActivity.equals("Subscription") || previousActivity.equals("OneTribe")) {


                                                        finish();

                                                        if (isNew) {
                                                            MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");

                                                        } else {
                                                            MyApplication.getInstance().trackEvent("Login", "Click", "Login Successful");
                                                        }

                                                        Intent goToSubscriptionIntent;
                                                        if (isUserAlreadySubscribed) {
                                                            goToSubscriptionIntent = new Intent(Password.this, MainActivityNew.class);

                                                        } else if (previousActivity.equals("Subscription")) {
                                                            goToSubscriptionIntent = new Intent(Password.this, SubscriptionCheckout.class);

                                                        } else {
                                                            goToSubscriptionIntent = new Intent(Password.this, SubscriptionCheckout.class);
                                                        }

                                                        // SINGLE_TOP reuses the target activity if it is
                                                        // already on top of the task.
                                                        goToSubscriptionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        startActivity(goToSubscriptionIntent);

                                                    } else {

                                                        if (isNew) {
                                                            MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Successful");

                                                        } else {
                                                            MyApplication.getInstance().trackEvent("Login", "Auth", "Login Successful");
                                                        }
                                                        finish();
                                                    }

                                                } else {

                                                    // Without MAINTAIN_BACK, subscribed users go to the
                                                    // main screen through Utils.startNewMainActivity,
                                                    // and everyone else goes to SubscriptionCheckout
                                                    // with the gotoSubscription extra while this screen
                                                    // finishes.
                                                    if (isNew) {
                                                        MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Successful");
                                                    } else {
                                                        MyApplication.getInstance().trackEvent("Login", "Auth", "Login Successful");
                                                    }

                                                    boolean isSubscribed = rootClass.getUserData().getSubscriptions() != null && rootClass.getUserData().getSubscriptions().getSubscriptionStartDate() != null;

                                                    if (isSubscribed) {
                                                        //redirecting to Main Activity, if user already has a subscription
                                                        Utils.startNewMainActivity(Password.this, MainActivityNew.class);

                                                    } else {
                                                        //redirecting to Subscription Screen, if user has no subscription
                                                        Intent subIntent = new Intent(Password.this, SubscriptionCheckout.class);
                                                        subIntent.putExtra("gotoSubscription", "gotoSubscription");
                                                        startActivity(subIntent);
                                                        finish();
                                                    }
                                                }
                                                // The server's message is shown on every success
                                                // route after navigation has started.
                                                Utils.showToast(Password.this, message);
                                            }
                                        });
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The password field is cleared in its own UI-thread
                                                // task, posted after the routing task.
                                                etPassword.setText("");
                                            }
                                        });


                                    } else {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingView(false);
                                                // Codes 1026 and 1027 go to loginResponseError; any
                                                // other failure shows the server message and, for a
                                                // new account, records a Signup Failed event.
                                                if (errorcode == 1026 || errorcode == 1027) {
                                                    loginResponseError(errorcode, false, message);
                                                } else {
                                                    if (isNew) {
                                                        MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Failed");
                                                    }
                                                    Utils.showToast(Password.this, message);
                                                }
                                            }
                                        });
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A parse failure or any other exception while handling the
                                    // response only hides the dialog; no message is shown.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(String error, int code) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    Utils.showToast(Password.this, error);
                                }
                            });
                        }
                    }, getApplicationContext());
        }
    }

    /**
     * Asks accounts/purchases for the signed-in user's plans. Only the first entry whose
     * planStatus equals "current" marks the session as a member and stores its plan_name in the
     * membership preferences.
     */
    private void callPurchaseData() {


        JSONObject jobj = new JSONObject();
        try {
            jobj.put("user_id", Global_variables.userId);
            jobj.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Because loadingView only creates a dialog when none exists, this call is a no-op while
        // the sign-up dialog is still open.
        loadingView(true);
        new ApiSession().postRequest("accounts/purchases",
                jobj.toString(), "8888", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                PurchaseRootClass purchaseRootClass = new PurchaseRootClass(jsonObject);
                                if (purchaseRootClass.isSuccess()) {
                                    // getContent returns an array, wrapped as a List only to walk
                                    // it by index.
                                    List<PurchasesContent> content = java.util.Arrays.asList(purchaseRootClass.getContent());
                                    for (int i = 0; i < content.size(); i++) {
                                        if (content.get(i).getPlanStatus().equals("current")) {
                                            try {
                                                session.setMembership(true);
                                                SharedPreferences pref = getSharedPreferences("membership", MODE_PRIVATE);
                                                SharedPreferences.Editor edit = pref.edit();
                                                edit.putString("plan_name", content.get(i).getPlanName());
                                                edit.apply();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                loadingView(false);
                                e.printStackTrace();
                            }
                        }
                    }

                    // Request errors are ignored, so membership state stays as it was.
                    @Override
                    public void onError(String error, int code) {

                    }
                }, getApplicationContext());
    }

    /**
     * 1026 sends a new verification email for the current email and shows the server message; 1027
     * records an Invalid Credentials event and shows the message. The result argument is not read.
     */
    private void loginResponseError(int errorcode, Boolean result, String message) {
        String userid = email;
        if (errorcode == 1026) {

            resendVerification(userid);

            Utils.showToast(Password.this, message);

        } else if (errorcode == 1027) {

            MyApplication.getInstance().trackEvent("Login", "Auth", "Invalid Credentials");

            Utils.showToast(Password.this, message);

        }
    }

    /**
     * Posts the email as user_id to users/getemail. On success it shows the reply, records a
     * redirection event, opens Email_Verification with the email under "userid", clears the
     * password and finishes this screen; otherwise it only shows the reply message.
     */
    private void resendVerification(final String receivedemail) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", receivedemail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("users/getemail",
                jsonObject.toString(), "9875", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                Log.d("emailresponse", "i am printed" + response);
                                JSONObject jsonObject1 = new JSONObject(response);
                                // getBoolean and getString throw when the keys are missing, and
                                // that lands in the catch below, which only prints the stack
                                // trace.
                                final Boolean email_success = jsonObject1.getBoolean("success");
                                final String verifyresponse = jsonObject1.getString("message");
                                if (email_success) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            emailReceived(email_success, verifyresponse);

                                            MyApplication.getInstance().trackEvent("Login", "Auth", "Login Redirection Email");
                                            Intent intent = new Intent(Password.this, Email_Verification.class);
                                            intent.putExtra("userid", receivedemail);
                                            startActivity(intent);
                                            etPassword.setText("");
                                            finish();
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            emailReceived(email_success, verifyresponse);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(String error, int code) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showToast(Password.this, error);
                            }
                        });
                    }
                }, getApplicationContext());
    }

    /**
     * Both branches show the same toast, so result does not change the output.
     */
    private void emailReceived(Boolean result, String verifyresponse) {
        if (result) {
            Utils.showToast(Password.this, verifyresponse);
        } else {
            Utils.showToast(Password.this, verifyresponse);
        }
    }

    /**
     * Pass true to show the shared dialog and false to dismiss it. Repeated true calls keep a
     * single dialog, and false with nothing showing does nothing. Resetting dialog1 to null lets
     * the next true call build a fresh dialog.
     */
    private void loadingView(Boolean result) {

        if (result) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(Password.this, R.style.MyProgressDialogTheme);
                // setCanceledOnTouchOutside(false) stops taps outside the dialog from closing it
                // while a request is in flight.
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }

    }
}
