/*
 * Runs the email-and-password screen that either logs in an existing account or signs up a new
 * one, both through a single users/signup request. When the email field loses focus,
 * varifyEmailCall asks the backend whether the address is known and sets the isNew flag. That flag
 * decides how the password watcher behaves, which analytics events are recorded, and which wording
 * is tracked. A successful response is written into Global_variables, the session and shared
 * preferences, and offline download lists are merged under the user id. The screen then routes
 * onward based on the FROM_ACTIVITY and MAINTAIN_BACK extras and on whether the returned
 * subscription has a start date. loadingView keeps at most one progress dialog open while a
 * request is running.
 */
package com.brivitra.docubay.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.PurchaseRootClass;
import com.brivitra.docubay.models.PurchasesContent;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Subscription;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.subscription.ActivityPayment;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields because listeners and network callbacks read it later. isNew is
 * written by the launching intent and by the email check, and it is read by the password watcher
 * and the success handler.
 */
public class LoginNew extends AppCompatActivity  {
    private ImageView backarrow;
    TextView subscription, btnNext;
    TextView emailVerify;
    TextView tvForgotPwd, tvLoginPopup;
    ProgressDialog dialog1 = null;
    String emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    /**
     * Both flags are filled in onCreate from getBooleanExtra with a default of false, so they are
     * never null once the screen is built. MAINTAIN_BACK drives the success routing and
     * BACKREFRESH drives both back paths.
     */
    Boolean isBackEnabled = false, isBackRefresh = false;
    private View view;
    private RelativeLayout llVerify;
    private ImageView ivCancel;
    private ConstraintLayout llStepBar;
    /**
     * When true, a successful response is handled as a sign-up: it records Signup events and posts
     * a delayed Signup event. The password watcher also warns about short passwords only while
     * this is true.
     */
    private boolean isNew = false;
    /**
     * Set to "Email" only when the address matches emailPattern. It is sent to the server as
     * user_signup_method.
     */
    private String user_signup_method = "";

    SessionManager session;
    EditText etEmail;
    EditText etPassword;
    SharedPreferences.Editor userpref_editor;
    SharedPreferences.Editor loginPrefsEditor;
    private String networkType;
    private String networkProviderName;
    private SharedPreferences loginPreferences;
    SharedPreferences user_pref;
    TextInputLayout tl_password;
    boolean isPayment = false;
    /**
     * onCreate turns a missing FROM_ACTIVITY extra into "", so the later equals checks never run
     * on null.
     */
    String previousActivity = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new_full);
        // Tablets may rotate freely with the sensor; on other devices the requested orientation is
        // not changed here.
        if (Utils.isTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        // Network type and operator name are read once, when the screen is created, and reused
        // later as properties on the Login and Signup analytics events.
        TelephonyManager manager = Connectivity.getNetworkClass(getApplicationContext());
        networkType = Connectivity.getNetworkType(manager.getNetworkType());
        networkProviderName = manager.getNetworkOperatorName();

        // Window.setNavigationBarColor only exists from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(this.getResources().getColor(R.color.black));
        }

        tl_password = (TextInputLayout) findViewById(R.id.tl_password);
        // createFromAsset throws if the font file is missing from assets, which would stop
        // onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/qregular.ttf");
        tl_password.setTypeface(typeface);
        etEmail = (EditText) findViewById(R.id.email);
        view = findViewById(R.id.view);
        etPassword = (EditText) findViewById(R.id.etPassword);

        tvLoginPopup = (TextView) findViewById(R.id.tvLoginPopup);

        llVerify = (RelativeLayout) findViewById(R.id.llVerify);
        btnNext = (TextView) findViewById(R.id.btnNext);
        emailVerify = (TextView) findViewById(R.id.emailVerify);
        ivCancel = (ImageView) findViewById(R.id.ivCancel);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        subscription = (TextView) findViewById(R.id.subscription);
        tvForgotPwd = (TextView) findViewById(R.id.tvForgotPwd);
        llStepBar = (ConstraintLayout) findViewById(R.id.llStepBar);

        session = new SessionManager(getApplicationContext());

        Intent derivedIntent = getIntent();
        isBackEnabled = derivedIntent.getBooleanExtra("MAINTAIN_BACK", false);
        isBackRefresh = derivedIntent.getBooleanExtra("BACKREFRESH", false);
        previousActivity = derivedIntent.getStringExtra("FROM_ACTIVITY");
        try {
            // Only the presence of the isCouponPending key matters, not its value. When present,
            // the popup text replaces view. The catch falls back to hiding the popup.
            if (derivedIntent.getExtras() != null && derivedIntent.getExtras().containsKey("isCouponPending")) {
                view.setVisibility(View.GONE);
                tvLoginPopup.setVisibility(View.VISIBLE);
            } else {
                tvLoginPopup.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            tvLoginPopup.setVisibility(View.GONE);
            e.printStackTrace();
        }

        // getStringExtra returns null when FROM_ACTIVITY is absent; replacing it with "" keeps the
        // equals calls below and in the response handler from throwing.
        if (previousActivity == null) {
            previousActivity = "";
        }

        // Arriving from the "Subscription" flow shows the subscription label and the step bar;
        // every other origin hides both.
        if (previousActivity.equals("Subscription")) {
            subscription.setVisibility(View.VISIBLE);
            llStepBar.setVisibility(View.VISIBLE);
        } else {
            subscription.setVisibility(View.GONE);
            llStepBar.setVisibility(View.GONE);
        }

        // The same preference file is opened again in signUpFuncrion before it is written.
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);

        //Filter when user puts space in password field.
        etPassword.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects an insert only when it ends at index 1 and starts with whitespace, which
                // covers a single typed space. Returning "" drops the input and null keeps it
                // unchanged. Longer inserts such as a pasted "a b" pass through.
                if (end == 1 && Character.isWhitespace(source.charAt(0))) {
                    return "";
                }
                return null;
            }
        }});

        // A caller that already knows the address can prefill it, pass isNew, and put the cursor
        // at the end of the trimmed text.
        if (derivedIntent.hasExtra("EmailId")) {
            isNew = derivedIntent.getBooleanExtra("isNew", false);
            etEmail.setText(derivedIntent.getStringExtra("EmailId"));
            etEmail.setSelection(etEmail.getText().toString().trim().length());
            etEmail.requestFocus();
        }

        //user email
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when focus leaves the field. Empty text hides llVerify. A valid
                // address shows the searching text and starts the server check. An invalid one
                // shows the error text with the clear icon.
                if (!hasFocus) {
                    if (etEmail.getText().toString().trim().equals("")) {
                        llVerify.setVisibility(View.GONE);
                    } else {
                        llVerify.setVisibility(View.VISIBLE);
                        if (etEmail.getText().toString().trim().matches(emailPattern)) {
                            emailVerify.setText(R.string.email_find);
                            // The untrimmed text is sent here. The response handler compares
                            // trimmed values against the field, so stray spaces do not cause a
                            // valid reply to be discarded.
                            varifyEmailCall(etEmail.getText().toString());
                        } else {
                            emailVerify.setText(R.string.email_error);
                            Drawable drawable = (Drawable) getResources().getDrawable(R.drawable.clear);
                            ivCancel.setImageDrawable(drawable);
                        }
                    }
                }
            }
        });

        //user password
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only applies to new accounts and to non-empty text. A trimmed length under 6
                // shows llVerify; 6 or more makes it INVISIBLE, which keeps its layout space. For
                // example, "abc" shows it and "abcdef" hides it. Clearing the field leaves it as
                // it was.
                if (isNew) {
                    if (!s.toString().equals("")) {
                        if (s.toString().trim().length() < 6) {
                            llVerify.setVisibility(View.VISIBLE);
                        } else {
                            llVerify.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        backarrow.setOnClickListener(view -> {
            // With BACKREFRESH the main activity is started through Utils.startNewMainActivity.
            // Otherwise the screen slides out to the right and finishes.
            if (isBackRefresh) {
                Utils.startNewMainActivity(LoginNew.this, MainActivityNew.class);
            } else {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }

        });

        // Any exception thrown while building or sending the request is caught here, so a tap
        // cannot crash the screen.
        btnNext.setOnClickListener(view -> {
            try {
                signUpFuncrion();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        tvForgotPwd.setOnClickListener(view -> {
            Intent forgotIntent = new Intent(LoginNew.this, ForgotPassword.class);
            startActivity(forgotIntent);
        });
    }

    //Manual Login
    private void signUpFuncrion() {
        String email = etEmail.getText().toString().toLowerCase().trim();
        String password = etPassword.getText().toString().trim();
        //Shared Preferences to store Login username Local Storage
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        // The username is saved, along with saveLogin=true, before validation runs, so even an
        // empty or invalid address gets stored. Any saved password is removed. commit writes
        // synchronously.
        loginPrefsEditor = loginPreferences.edit();
        loginPrefsEditor.putBoolean("saveLogin", true);
        loginPrefsEditor.putString("username", email);
        loginPrefsEditor.remove("password");
        loginPrefsEditor.commit();
        // Checks run in order (empty email, email pattern, empty password, length under 6), and
        // the first failure shows its toast and sends nothing. A valid email with password "12345"
        // reaches the pwdlength toast.
        if (email.equals("")) {
            Utils.showToast(LoginNew.this, getResources().getString(R.string.empty_emailid));
        } else if (!email.matches(emailPattern)) {
            Utils.showToast(LoginNew.this, getResources().getString(R.string.enter_valid_email));
        } else if (password.equals("")) {
            Utils.showToast(LoginNew.this, getResources().getString(R.string.empty_password));
        } else if (!password.equals("") && password.length() < 6) {
            Utils.showToast(LoginNew.this, getResources().getString(R.string.pwdlength));
        } else {
            // Opened before the request. The success, failure, null-data, parse-error and onError
            // branches below each dismiss it again.
            loadingView(true);
            JSONObject jsonObject = new JSONObject();
            try {
                // Validation above has already required a match, so this always fills email, an
                // empty mobile, and user_id set to the email.
                if (email.matches(emailPattern)) {
                    user_signup_method = "Email";
                    jsonObject.put("email", email);
                    jsonObject.put("mobile", "");
                    jsonObject.put("user_id", email);
                }
                jsonObject.put("password", password);
                jsonObject.put("user_signup_method", user_signup_method);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiSession apiSession = new ApiSession();
            String apiString = jsonObject.toString();
            // Login and sign-up share this single users/signup request. Every view change inside
            // the callbacks is wrapped in runOnUiThread.
            apiSession.postRequest("users/signup", apiString, "0989", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String data) {
                    if (data != null) {
                        try {
                            JSONObject json_objone = new JSONObject(data);
                            // RootClass wraps the parsed JSON. isSuccess selects the branch, and
                            // msg is later shown as a toast on both the success and failure paths.
                            RootClass rootResponse = new RootClass(json_objone);
                            final String msg = rootResponse.getMessage();
                            if (rootResponse.isSuccess()) {
                                final UserData ud = rootResponse.getUserData();
                                Log.d("UserData", ": " + ud.toString());
                                final String ga_userid = rootResponse.getGaUserId();
                                // These globals are filled before anything else in this handler
                                // runs, because the download merge below uses
                                // Global_variables.userId as a preference key.
                                Global_variables.userId = ud.getUserId();
                                Global_variables.sessionId = rootResponse.getSessionId();
                                Global_variables.uniqueId = ud.getUniqueId();
                                Global_variables.userData = ud;
                                session.setName(ud.getName());

                                // A plan name on the returned subscription marks membership and
                                // stores the plan. Routing later uses the subscription start date
                                // instead.
                                if (rootResponse.getUserData().getSubscriptions() != null && rootResponse.getUserData().getSubscriptions().getPlanName() != null) {
                                    session.setMembership(true);
                                    session.setUserMembership(rootResponse.getUserData().getSubscriptions().getPlanName());
                                }

                                if (isNew) {
                                    String userId = Global_variables.userId;
                                    // For analytics the user id falls back to ga_userid when the
                                    // global id is the text "null" or empty.
                                    if (userId.equals("null") || userId.equals(""))
                                        userId = ga_userid;

                                    // Sign-up branch: records the verification event, registration
                                    // tracking and a property map, then logs the user in to
                                    // CleverTap.
                                    MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Verification Successful");
                                    new BranchEventTracking().completeRegistration(userId, LoginNew.this);

                                    final HashMap<String, Object> properties = new HashMap<>();
                                    properties.put(PropertyNames.Email.toString(), ud.getEmail());
                                    properties.put(PropertyNames.NetworkType.toString(), networkType);
                                    properties.put(PropertyNames.NetworkProvider.toString(), networkProviderName);
                                    properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                                    if (Utils.isTabletDevice(getApplicationContext())) {
                                        properties.put(PropertyNames.DeviceType.toString(), "tab");
                                    } else {
                                        properties.put(PropertyNames.DeviceType.toString(), "mobile");
                                    }

                                    //Signup Event
                                    CleverTapManager.getInstance().loginUser(getApplicationContext());

                                    //record the signup event after a delay
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    CleverTapManager.getInstance().recordUserEvent(EventName.Signup, ud, properties, getApplicationContext());
                                                }
                                            }, 10000); // Delay for 10 seconds.
                                        }
                                    });

                                } else {
                                    //Login Event
                                    CleverTapManager.getInstance().loginUser(getApplicationContext());

                                    HashMap<String, Object> properties = new HashMap<String, Object>();
                                    properties.put(PropertyNames.Email.toString(), ud.getEmail());
                                    properties.put(PropertyNames.NetworkType.toString(), networkType);
                                    properties.put(PropertyNames.NetworkProvider.toString(), networkProviderName);
                                    properties.put(PropertyNames.CurrentCountry.toString(), Global_variables.XCC);
                                    if (Utils.isTabletDevice(getApplicationContext())) {
                                        properties.put(PropertyNames.DeviceType.toString(), "tab");
                                    } else {
                                        properties.put(PropertyNames.DeviceType.toString(), "mobile");
                                    }
                                    CleverTapManager.getInstance().recordUserEvent(EventName.Login, ud, properties, getApplicationContext());
                                    new BranchEventTracking().branchLogin(Global_variables.userId);
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The routing below decides membership from a non-null
                                        // subscription start date, not from the plan name used
                                        // earlier.
                                        boolean membership = false;
                                        if (rootResponse.getUserData().getSubscriptions() != null && rootResponse.getUserData().getSubscriptions().getSubscriptionStartDate() != null) {
                                            membership = true;
                                            session.setMembership(true);
                                        }
                                        loadingView(false);
                                        // The analytics user id sent here is ga_userid, not
                                        // Global_variables.userId.
                                        MyApplication.getInstance().sendUserID(ga_userid);
                                        // Download lists live in user_downloads under the user id
                                        // and under the "downloads" key. If both exist, the
                                        // "downloads" array gets the user's entries appended, is
                                        // saved under the user id, and "downloads" is removed; for
                                        // example, ["a"] and ["b"] become ["a","b"]. If only
                                        // "downloads" exists, it is moved under the user id. If
                                        // only the user's list exists, it is loaded into memory
                                        // without any write. If neither exists, downloadedContent
                                        // is left alone.
                                        SharedPreferences downloadRead = getSharedPreferences("user_downloads", MODE_PRIVATE);
                                        String previousUserDownloads = Global_variables.userId;
                                        String zeroUserDownloadList = downloadRead.getString(previousUserDownloads, null);
                                        String newList = downloadRead.getString("downloads", null);
                                        if (newList != null && zeroUserDownloadList != null) {
                                            try {
                                                Global_variables.downloadedContent = new JSONArray(newList);
                                                JSONArray zeroUserDownloadsArray = new JSONArray(zeroUserDownloadList);
                                                for (int i = 0; i < zeroUserDownloadsArray.length(); i++) {
                                                    Global_variables.downloadedContent.put(zeroUserDownloadsArray.get(i));
                                                }
                                                SharedPreferences.Editor downloadWrite = downloadRead.edit();
                                                downloadWrite.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                                                downloadWrite.remove("downloads");
                                                downloadWrite.apply();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else if (newList != null) {
                                            try {
                                                Global_variables.downloadedContent = new JSONArray(newList);
                                                SharedPreferences.Editor downloadWrite = downloadRead.edit();
                                                downloadWrite.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                                                downloadWrite.remove("downloads");
                                                downloadWrite.apply();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (zeroUserDownloadList != null) {
                                            try {
                                                Global_variables.downloadedContent = new JSONArray(zeroUserDownloadList);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        //Shared Preference Results
                                        user_pref = getSharedPreferences("signup_pref", MODE_PRIVATE);
                                        userpref_editor = user_pref.edit();
                                        userpref_editor.putString("session_id", Global_variables.sessionId);
                                        userpref_editor.putString("userData", ud.toJsonObject().toString());
                                        userpref_editor.apply();

                                        // With MAINTAIN_BACK, routing depends on FROM_ACTIVITY.
                                        // GridForVideoView just closes; Subscription or OneTribe
                                        // continue to a purchase or main screen; GeneratePin opens
                                        // GeneratePin; any other value just closes. Without
                                        // MAINTAIN_BACK, the code below picks the main screen or
                                        // checkout.
                                        if (isBackEnabled) {
                                            if (previousActivity.equals("GridForVideoView")) {
                                                finish();
                                                if (isNew) {
                                                    MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");
                                                } else {
                                                    MyApplication.getInstance().trackEvent("Login", "Click", "Login Successful");
                                                }
                                                finish();
                                            } else if (previousActivity.equals("Subscription") || previousActivity.equals("OneTribe")) {
                                                // finish only schedules this activity's destruction,
                                                // so the startActivity call further down still opens
                                                // the next screen.
                                                finish();
                                                if (isNew) {
                                                    MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");
                                                } else {
                                                    MyApplication.getInstance().trackEvent("Login", "Click", "Login Successful");
                                                }
                                                Intent subscriptionIntent = null;
                                                // Members go to MainActivityNew. Otherwise,
                                                // "Subscription" uses the launching extras to choose
                                                // between SubscriptionCheckout and ActivityPayment,
                                                // and "OneTribe" goes to SubscriptionCheckout.
                                                if (membership) {
                                                    subscriptionIntent = new Intent(LoginNew.this, MainActivityNew.class);
                                                } else {
                                                    if (previousActivity.equals("Subscription"))
                                                    {
                                                        if (getIntent() != null && getIntent().getExtras() != null) {
                                                            Bundle bundle = getIntent().getExtras();
                                                            // A pending coupon, or a mode_pay of "amazonpay",
                                                            // sends the user back to the caller. The return also
                                                            // skips the toast at the end of this runnable.
                                                            if (bundle.containsKey("isCouponPending") || (bundle.getString("mode_pay") != null && bundle.getString("mode_pay").equals("amazonpay"))) {
                                                                finish();
                                                                return;
                                                            }
                                                            // When mode_pay is absent the next screen is
                                                            // SubscriptionCheckout; any other mode_pay value
                                                            // goes to ActivityPayment.
                                                            if (bundle.getString("mode_pay") == null)
                                                                subscriptionIntent = new Intent(LoginNew.this, SubscriptionCheckout.class);
                                                            else
                                                                subscriptionIntent = new Intent(LoginNew.this, ActivityPayment.class);
                                                        }
                                                    } else {
                                                        subscriptionIntent = new Intent(LoginNew.this, SubscriptionCheckout.class);
                                                    }
                                                }
                                                subscriptionIntent.putExtra("value", "1");
                                                if (getIntent() != null && getIntent().getExtras() != null) {
                                                    // Every extra from the launching intent is copied
                                                    // after "value" is set, so an incoming "value" extra
                                                    // replaces the "1".
                                                    subscriptionIntent.putExtras(getIntent().getExtras());
                                                }
                                                // SINGLE_TOP reuses the target activity if it is
                                                // already at the top of the task, instead of
                                                // stacking another copy.
                                                subscriptionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                startActivity(subscriptionIntent);
                                            } else if (previousActivity.equalsIgnoreCase("GeneratePin")) {
                                                Intent generatePin = new Intent(LoginNew.this, GeneratePin.class);
                                                startActivity(generatePin);
                                                finish();
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            } else {
                                                if (isNew) {
                                                    MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Successful");
                                                } else {
                                                    MyApplication.getInstance().trackEvent("Login", "Auth", "Login Successful");
                                                }
                                                finish();
                                            }
                                        } else {
                                            if (isNew) {
                                                MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Successful");
                                            } else {
                                                MyApplication.getInstance().trackEvent("Login", "Auth", "Login Successful");
                                            }
                                            // The same start-date test as membership above.
                                            // Members get a fresh main activity; everyone else
                                            // goes to SubscriptionCheckout with the
                                            // gotoSubscription marker, and this screen closes.
                                            if (rootResponse.getUserData().getSubscriptions() != null && rootResponse.getUserData().getSubscriptions().getSubscriptionStartDate() != null) {
                                                Utils.startNewMainActivity(LoginNew.this, MainActivityNew.class);
                                            } else {
                                                Intent subscriptionIntent = new Intent(LoginNew.this, SubscriptionCheckout.class);
                                                subscriptionIntent.putExtra("gotoSubscription", "gotoSubscription");
                                                startActivity(subscriptionIntent);
                                                finish();
                                            }
                                        }
                                        // Shows the server message after routing on every success
                                        // path except the early return for coupon or Amazon Pay.
                                        Utils.showToast(LoginNew.this, msg);
                                    }
                                });
                                // Posted after the routing runnable, so the fields are cleared
                                // after routing is done. The resulting empty text is ignored by
                                // the password watcher.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        etEmail.setText("");
                                        etPassword.setText("");
                                    }
                                });
                            } else {
                                // Server-reported failure: closes the dialog, records the Signup
                                // Failed event whatever isNew is, and shows the server message.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Failed");
                                        Utils.showToast(LoginNew.this, msg);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                            }
                        });
                    }
                }

                @Override
                public void onError(String errorDesc, int statusCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                            Utils.showToast(LoginNew.this, errorDesc);
                        }
                    });
                }
            }, getApplicationContext());
        }
    }
    //Fetches the user's purchases and stores the current plan in the session
    private void callPurchaseData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingView(true);
        ApiSession apiSession = new ApiSession();
        String apiString = jsonObject.toString();
        apiSession.postRequest("accounts/purchases", apiString, "8888", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String data) {
                if (data != null) {
                    try {
                        JSONObject json_objone = new JSONObject(data);
                        PurchaseRootClass prc = new PurchaseRootClass(json_objone);
                        if (prc.isSuccess()) {
                            // The first content whose plan status is "current" sets membership and
                            // its plan name, and the loop stops there. The second break also stops
                            // it when the session calls throw.
                            for (PurchasesContent content : prc.getContent()) {
                                if (content.getPlanStatus().equals("current")) {
                                    try {
                                        session.setMembership(true);
                                        session.setUserMembership(content.getPlanName());
                                        break;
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

            @Override
            public void onError(String errorDesc, int statusCode) {
            }
        }, getApplicationContext());
    }
    //Method to Check Email Verification
    public void varifyEmailCall(String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiSession apiSession = new ApiSession();
        String apiString = jsonObject.toString();
        apiSession.postRequest("users/checkemail", apiString, "09876111", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String data) {
                Log.d("GetResponse", "Faild: ");
                if (data != null) {
                    try {
                        JSONObject json_objone = new JSONObject(data);
                        Log.d("Status", "onResponse: " + json_objone);
                        // Android's JSONObject.getString coerces a boolean to "true" or "false",
                        // so a boolean success field is read the same way as a string one.
                        final String status = json_objone.getString("success");
                        final String message = json_objone.getString("message");
                        Log.d("Status", ": " + status);
                        Log.d("Message", ": " + message);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the field has changed since this request was sent, the reply
                                // is dropped, so a stale check cannot flip isNew for a different
                                // address.
                                if (!email.trim().equals(etEmail.getText().toString().trim())) {
                                    return;
                                }
                                if (status.equals("true")) {
                                    emailVerify.setText(message);
                                    Log.d("Success", ": " + status);
                                    Drawable drawable = (Drawable) getResources().getDrawable(R.drawable.ic_check_mark);
                                    ivCancel.setImageDrawable(drawable);
                                    ivCancel.setVisibility(View.VISIBLE);
                                    isNew = false;
                                } else {
                                    emailVerify.setText(message);
                                    isNew = true;
                                    Log.d("Success", ": " + status);
                                    Drawable drawable = (Drawable) getResources().getDrawable(R.drawable.ic_check_mark);
                                    ivCancel.setImageDrawable(drawable);
                                    ivCancel.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorDesc, int statusCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(LoginNew.this, errorDesc);
                        Log.d("Error", "Faild: ");
                    }
                });
            }
        }, getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then BACKREFRESH restarts the main activity;
        // otherwise the slide-out transition is applied before finishing.
        super.onBackPressed();
        if (isBackRefresh) {
            Utils.startNewMainActivity(LoginNew.this, MainActivityNew.class);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    //Hide the soft keyboard on any touch
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch before passing it on, so the event still reaches
        // its target view normally.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    //Show or hide the progress dialog
    private void loadingView(Boolean bol) {
        // true opens a dialog only when none is showing, so repeated calls never stack dialogs.
        // The dialog cannot be cancelled by back or an outside tap while a request runs. false
        // dismisses it and clears the field, so the next true call creates a new one.
        if (bol) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                this.dialog1 = null;
            }

        }
    }
}
