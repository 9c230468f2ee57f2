/*
 * Signs a user in with either an email or a mobile number plus a password, then opens the main
 * screen. onCreate inflates the view binding, attaches field listeners, builds the view model from
 * a repository through a factory, fills the welcome text and banner from stored version data, and
 * observes the view model's success and error results. A login tap goes through attemptSignIn,
 * which checks connectivity and copies the trimmed field values into the str_ fields.
 * call_SignInAPI then sends those values as JSON through the view model. A successful reply saves
 * session and user data in PrefManager, merges any guest download list into the user's list, and
 * replaces this screen with MainActivity.
 */
package com.brivitra.docubay.view.activities.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivitySignInBinding;
import com.brivitra.docubay.factories.signup.SignUpFactory;
import com.brivitra.docubay.repositories.signup.SignUpRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.MyApp;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.ui.main.activity.MainActivity;
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import kotlin.text.StringsKt;

/**
 * Listener callbacks and the two LiveData observers share the str_ fields, the binding and
 * prefManager, so all of them must be set in onCreate before the first tap.
 */
public final class Activity_SignIn extends AppCompatActivity {
    private Drawable windowBackground;
    public SignUpViewmodel signUpViewmodel;
    private ApiInterface apiInterface;
    private SignUpRepo signUpRepo;
    public ActivitySignInBinding signInBinding;
    private Common common = new Common();
    /**
     * attemptSignIn fills these and call_SignInAPI and the error observer read them. They start as
     * "", and str_countryCode keeps its previous value when a later attempt uses email instead of
     * mobile.
     */
    private String str_email = "", str_mob = "", str_pass = "", str_countryCode = "";
    private float radius = 25f;
    private PrefManager prefManager;

    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    private void validation() {
        // On losing focus the password field resets all three input borders to normal, which also
        // clears any red error border set by the error observer.
        signInBinding.edtSigninPass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                signInBinding.edtSigninPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
            } else {
                signInBinding.linearSigninMob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
                signInBinding.edtSigninEmail.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
                signInBinding.edtSigninPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
            }
        });

        signInBinding.edtSigninEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                signInBinding.edtSigninEmail.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
            } else {
                signInBinding.edtSigninEmail.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
                signInBinding.edtSigninPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
            }
        });

        // The active border goes on the mobile row container (linearSigninMob), not on the number
        // edit text itself, so both focus states style the container.
        signInBinding.edtSigninMob.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                signInBinding.linearSigninMob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
            } else {
                signInBinding.edtSigninPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
                signInBinding.linearSigninMob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
            }
        });

        // The password stays disabled until text changes in email or mobile. Each of those
        // watchers enables it, and nothing here disables it again.
        signInBinding.edtSigninPass.setEnabled(false);
        signInBinding.edtSigninEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    signInBinding.edtSigninMob.setEnabled(true);
                } else {
                    signInBinding.edtSigninMob.setEnabled(false);
                }
                signInBinding.edtSigninPass.setEnabled(true);

                signInBinding.edtSigninMob.setEnabled(s.length() == 0);
                // The country picker is disabled and made unclickable while email is edited. Only
                // clickability is restored below; full enabling happens in the mobile watcher.
                signInBinding.ccpSigninMobCode.setEnabled(false);
                signInBinding.ccpSigninMobCode.setClickable(false);

                // When email is enabled and has just been emptied, the two sides match. For
                // example, deleting the last character gives length 0 with email enabled, so the
                // picker becomes clickable again and the error row is hidden.
                if (signInBinding.edtSigninEmail.isEnabled() == (s.length() == 0)) {
                    signInBinding.ccpSigninMobCode.setClickable(true);

                    signInBinding.linearSigninError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trimmed = s.toString().replace(" ", "");
                if (!s.toString().equals(trimmed)) {
                    signInBinding.edtSigninEmail.setText(trimmed);
                    signInBinding.edtSigninEmail.setSelection(trimmed.length());
                }
            }
        });

        signInBinding.edtSigninMob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the email watcher: a non-empty mobile number disables email, and
                // clearing it re-enables email. The picker is fully enabled here.
                if (s.length() == 0) {
                    signInBinding.edtSigninEmail.setEnabled(true);
                } else {
                    signInBinding.edtSigninEmail.setEnabled(false);
                }
                signInBinding.edtSigninPass.setEnabled(true);
                signInBinding.ccpSigninMobCode.setEnabled(true);
                signInBinding.ccpSigninMobCode.setClickable(true);
                if (s.length() == 0) {
                    signInBinding.linearSigninError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        signInBinding.edtSigninPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the password hides the server error message but leaves the borders
                // alone.
                if (s.length() == 0) {
                    signInBinding.linearSigninError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is recomputed only when the password changes. With both email
                // and mobile empty it is left as it was. Example: "abc12" (5 characters) leaves
                // the button inactive and grey, and "abc123" (6) makes it active.
                if ((signInBinding.edtSigninEmail.length() > 0) || (signInBinding.edtSigninMob.length() > 0)) {
                    if (s.length() >= 6) {
                        signInBinding.btnSigninLogIn.setEnabled(true);
                        signInBinding.btnSigninLogIn.setClickable(true);
                        signInBinding.btnSigninLogIn.setBackground(getDrawable(R.drawable.bg_btn_active));
                        signInBinding.btnSigninLogIn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                    } else {
                        signInBinding.btnSigninLogIn.setEnabled(false);
                        signInBinding.btnSigninLogIn.setClickable(false);
                        signInBinding.btnSigninLogIn.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                        signInBinding.btnSigninLogIn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                    }
                }
            }
        });

        // Handle Forgot Password Click
        signInBinding.txtSigninFrgtPass.setOnClickListener(v -> openRePass(Activity_SignIn.this));

        // Handle Login Button Click
        signInBinding.btnSigninLogIn.setOnClickListener(v -> attemptSignIn(Activity_SignIn.this));
    }

    /**
     * Opens the password reset screen on top of this one; sign-in stays on the back stack.
     */
    private static final void openRePass(Activity_SignIn activity) {

        activity.startActivity(new Intent(activity.getApplicationContext(), Activity_RePass1.class));
    }

    /**
     * Email and password are trimmed with Kotlin's trim, but the mobile number is taken as typed.
     * Both early returns exit without any message to the user.
     */
    private static final void attemptSignIn(Activity_SignIn activity) {

        if (activity.common.checkForInternet(activity)) {
            // Initialize email, mobile and password fields
            activity.str_email = StringsKt.trim(String.valueOf(activity.signInBinding.edtSigninEmail.getText())).toString();
            activity.str_mob = String.valueOf(activity.signInBinding.edtSigninMob.getText());
            activity.str_pass = StringsKt.trim(String.valueOf(activity.signInBinding.edtSigninPass.getText())).toString();

            // Get the selected country code if mobile number is entered
            if (!activity.str_mob.isEmpty()) {
                // The picker's code is read only for mobile sign-in, so an email attempt after a
                // mobile one still carries the older code.
                activity.str_countryCode = activity.signInBinding.ccpSigninMobCode.getSelectedCountryCode();
            }

            // Validation
            if ((activity.str_email.isEmpty() && activity.str_mob.isEmpty())) {
                return; // Exit if both email and mobile are empty
            }

            if (activity.str_pass.isEmpty()) {
                return; // Exit if password is empty
            }
            // The analytics bundle carries the country code, which is "" for an email sign-in
            // unless a mobile attempt happened earlier.
            Bundle bundle = new Bundle();
            bundle.putString("Country", activity.str_countryCode);
            MyApp.Companion.getAnalytics().logEvent(AnalyticsEventName.SignInScreen.toString(), bundle);
            // AppsFlyer login event
            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            activity.common.appsflyerEvents(activity, AppsFlyer_Events.Login.toString(), eventValue);

            // Call the sign-in API
            activity.call_SignInAPI();
        } else {
            // With no connection no fields are read; the no-internet screen opens instead.
            activity.common.callActivity(activity, new Activity_NoInternet());
        }
    }

    /**
     * The body always holds both email and mobile, and usually one of them is "" because the
     * fields exclude each other. The reply arrives later through the LiveData observed in
     * onCreate, not as a return value. prefManager must already exist, which onCreate ensures.
     */
    public final void call_SignInAPI() {

        // Build the request body
        JsonObject param = new JsonObject();
        param.addProperty("password", str_pass);
        param.addProperty("email", str_email);
        param.addProperty("mobile", str_mob);
        param.addProperty("countryCode", str_countryCode);
        param.addProperty("device_name", Build.DEVICE);
        param.addProperty("model", Build.MODEL);
        // SDK_INT is added as a number, not a string.
        param.addProperty("os_version", Build.VERSION.SDK_INT);
        param.addProperty("type", "Android");
        // The stored region goes both into the body as "country" and, below, as a separate
        // argument next to the auth token.
        param.addProperty("country", prefManager.getRegion());

        signUpViewmodel.setSignIn_API(Constant.Companion.getAUTH_TOKEN(), prefManager.getRegion(), param);
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the chooser screen is then started explicitly, so
        // back never falls through to an earlier screen.
        super.onBackPressed();
        startActivity(new Intent(this, Activity_Signup_Signin.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the content draw behind the transparent status bar.
        // SOFT_INPUT_ADJUST_RESIZE below shrinks the layout so the keyboard does not cover the
        // fields.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); // Layout behind the status bar
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent)); // Transparent Status bar

        // This will allow showing top section + keyboard below it
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Inflate the binding
        setSignInBinding(ActivitySignInBinding.inflate(getLayoutInflater()));
        // spannableUIs and validation both use binding views, so they must run after the binding
        // is set here.
        setContentView(getSignInBinding().getRoot());

        // Initialize UI Elements
        spannableUIs();  // Handle Create Account Text

        // Initialize Validation
        validation();

        apiInterface = ApiInterface.Companion.getInstance();
        signUpRepo = new SignUpRepo(apiInterface);

        SignUpFactory factory = new SignUpFactory(signUpRepo);
        // The factory is needed because the view model takes the repository in its constructor.
        // The provider returns the same instance across configuration changes.
        signUpViewmodel = new ViewModelProvider(getViewModelStore(), factory).get(SignUpViewmodel.class);
        // Get the country code

        common.getCountry(this);

        GradientDrawable drawable_spinner = new GradientDrawable();
        drawable_spinner.setCornerRadius(8);
        windowBackground = this.getWindow().getDecorView().getBackground();
        // prefManager is created here, after the listeners are attached, and is read by the banner
        // code, call_SignInAPI and both observers.
        prefManager = new PrefManager(this);

        if (prefManager.getVersionData() != null) {
            // When the sign-in section or its fields are missing, the welcome text is set to null.
            signInBinding.txtSigninWelcm.setText(prefManager.getVersionData() != null && prefManager.getVersionData().getBannerImages() != null && prefManager.getVersionData().getBannerImages().getVersionSignIn() != null ? prefManager.getVersionData().getBannerImages().getVersionSignIn().getTextFour() : null);

            // The helper receives textThree as the part to colour, the full text textTwo + " " +
            // textThree, the target view and the red colour. For example, "Welcome" and "back"
            // give "Welcome back".
            common.getSpannableString1(prefManager.getVersionData().getBannerImages().getVersionSignIn().getTextThree(), prefManager.getVersionData().getBannerImages().getVersionSignIn().getTextTwo() + " " + prefManager.getVersionData().getBannerImages().getVersionSignIn().getTextThree(), signInBinding.txtSigninLets, ContextCompat.getColor(this, R.color.red10));
            // Tablets load the iPad banner URL and other devices the regular one; Glide fetches
            // the image into the banner view.
            if (common.isTabletDevice1(this)) {
                prefManager.getVersionData().getBannerImages().getVersionSignIn().getIpadBannerImage();
                Glide.with(this).load(prefManager.getVersionData().getBannerImages().getVersionSignIn().getIpadBannerImage()).into(signInBinding.imgVSigninBanner);
            } else {
                Glide.with(this).load(prefManager.getVersionData().getBannerImages().getVersionSignIn().getBannerImageUrl()).into(signInBinding.imgVSigninBanner);
            }
        }

        // Objects.equals treats a null success value as false, so only an explicit true saves the
        // session and navigates away.
        signUpViewmodel.getSignIn_Data().observe(this, signInModel -> {
            if (Objects.equals(signInModel.getSuccess(), true)) {
                prefManager.saveSessionId(signInModel.getSessionId());
                prefManager.saveUserId(signInModel.getUserData().getIDs());
                prefManager.saveSignUpUserData(signInModel.getUserData());
                prefManager.saveCountryCode(signInModel.getUserData().getCountryCode());
                prefManager.saveLoginStatus(true);
                prefManager.saveUserSubscribeStatus(signInModel.getUserData().isSubscribed());

                // Downloads live in a separate preferences file: each user's list is keyed by user
                // id, and the guest list is under "downloads".
                if (!prefManager.getSessionId().equals("")) {
                    SharedPreferences downloadPrefs = getApplicationContext().getSharedPreferences("USER_DOWNLOADS", Context.MODE_PRIVATE);
                    String userDownloads = downloadPrefs.getString(String.valueOf(prefManager.getUserId()), null);
                    String guestDownloads = downloadPrefs.getString("downloads", null);

                    // Merge the guest and user download lists
                    if (guestDownloads != null && userDownloads != null) {
                        try {
                            // Parse the guest downloads JSON array
                            Constant.Companion companion = Constant.Companion;
                            // downloadedContent is static, so the merged list stays in memory
                            // after this activity finishes. It is assigned before the user list is
                            // parsed, so a parse error there leaves it holding only the guest
                            // entries while the preferences stay unchanged.
                            Constant.downloadedContent = new JSONArray(guestDownloads);

                            // Parse the user downloads JSON array
                            JSONArray userDownloadsArray = new JSONArray(userDownloads);

                            // Add each user download to the guest list
                            for (int i = 0; i < userDownloadsArray.length(); i++) {
                                Constant.downloadedContent.put(userDownloadsArray.get(i));
                            }

                            // Save back the merged list into the user's key
                            SharedPreferences.Editor editor = downloadPrefs.edit();
                            editor.putString(String.valueOf(prefManager.getUserId()), Constant.downloadedContent.toString());
                            editor.remove("downloads"); // Remove the guest downloads after merging
                            // apply writes asynchronously, so MainActivity may start before the
                            // file is updated; the in-memory list is already current.
                            editor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (guestDownloads != null) {
                        // If there's no user-specific list but guest list exists, move it to the user key
                        try {
                            // Parse the guest downloads JSON array
                            Constant.Companion companion = Constant.Companion;
                            // With only a guest list, it is moved to the user's key so the next
                            // guest session starts empty.
                            Constant.downloadedContent =  new JSONArray(guestDownloads);

                            SharedPreferences.Editor editor = downloadPrefs.edit();
                            editor.putString(String.valueOf(prefManager.getUserId()), Constant.downloadedContent.toString());
                            editor.remove("downloads"); // Remove the guest downloads after moving
                            editor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (userDownloads != null) {
                        // If no guest list, just load the user-specific one
                        try {
                            // Parse the user downloads JSON array
                            Constant.Companion companion = Constant.Companion;
                            // With only a user list, it is loaded into memory and the preferences
                            // are not touched. With neither list, downloadedContent keeps whatever
                            // it held before.
                            Constant.downloadedContent = new JSONArray(userDownloads);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // MainActivity opens even when the saved session id is empty, in which case no
                // download handling takes place. finish removes sign-in from the back stack.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
        signUpViewmodel.getErrorSignInMessage().observe(this, message -> {
            message.toString();
            // The error row shows the server message. The password border and the border of the
            // identity field from the last attempt turn red, chosen by whether str_email was
            // empty, and a focus change later resets them.
            signInBinding.linearSigninError.setVisibility(View.VISIBLE);
            signInBinding.txtSigninError.setText(message);
            signInBinding.edtSigninPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_error));
            if (str_email.length() == 0) {
                signInBinding.linearSigninMob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_error));
            } else {
                signInBinding.edtSigninEmail.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_error));
            }

        });
    }

    public final void spannableUIs() {
        // The "Create account" portion of the register string is passed with an activity instance,
        // white colour and target view, so tapping it can lead back to the sign-up/sign-in
        // chooser.
        common.setClickableString("Create account", getResources().getString(R.string.new_to_docubay_register), signInBinding.txtSigninReg, getResources().getColor(R.color.white10), this, new Activity_Signup_Signin());
    }

    /**
     * These accessors expose the fields directly. Setting a new binding after onCreate would not
     * move the listeners or observers, which stay attached to the old views.
     */
    public final ApiInterface getApiInterface() {
        return apiInterface;
    }

    public final Common getCommon() {
        return common;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    public final ActivitySignInBinding getSignInBinding() {
        return signInBinding;
    }

    public final SignUpRepo getSignUpRepo() {
        return signUpRepo;
    }

    public final SignUpViewmodel getSignUpViewmodel() {
        return signUpViewmodel;
    }

    public final String getStr_countryCode() {
        return str_countryCode;
    }

    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final void setSignInBinding(ActivitySignInBinding signInBinding) {
        this.signInBinding = signInBinding;
    }

    public final void setSignUpRepo(SignUpRepo signUpRepo) {
        this.signUpRepo = signUpRepo;
    }

    public final void setSignUpViewmodel(SignUpViewmodel signUpViewmodel) {
        this.signUpViewmodel = signUpViewmodel;
    }

    /**
     * attemptSignIn overwrites this value only for mobile sign-in, so a code set here is still
     * sent with email sign-ins.
     */
    public final void setStr_countryCode(String str_countryCode) {
        this.str_countryCode = str_countryCode;
    }
}
