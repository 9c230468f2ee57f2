/*
 * Verifies the code sent during sign-up. Four single-character boxes collect the code; the Verify
 * button joins them and posts the code with the signup email, mobile and country code through
 * SignUpSignInViewmodel, and LiveData observers react to the reply. A successful reply chains into
 * call_RegisterLoginAPI, which requests a token and hands it to
 * SignupVerifyOtpActivityCallRegisterLoginAPIClosure. A failed reply, or any error string from the
 * view model, fills the error row. onCreate registers every observer and reads every intent extra
 * before the user can trigger a request, and later requests send the values those extras supplied.
 */
package com.brivitra.docubay.view.activities.signup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.customs.verifycode.VerifyCodeDelete;
import com.brivitra.docubay.customs.verifycode.VerifyCodeTextWatcher1;
import com.brivitra.docubay.databinding.ActivitySignupVerifyOtpBinding;
import com.brivitra.docubay.factories.signup.SignUpSignInFactory;
import com.brivitra.docubay.model.signup.SignUpModel;
import com.brivitra.docubay.repositories.signup.SignUpSignInRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel;

import com.google.gson.JsonObject;

public final class SignupVerifyOtpActivity extends AppCompatActivity {

    /**
     * Inflated first in onCreate; every listener and observer below reaches the views through it,
     * so nothing may touch it before setContentView.
     */
    public ActivitySignupVerifyOtpBinding signupVerifyOtpActivityBinding;
    private PrefManager prefManager;
    private ApiInterface apiInterface;
    private SignUpSignInRepo signUpsignInRepo;
    public SignUpSignInViewmodel signUpSignInViewmodel;

    /**
     * Filled from intent extras in onCreate; strOTP stays empty until the Verify button sees all
     * four boxes filled.
     */
    private String strEmail = "", strMob = "", strPwd = "", strCountryCode = "", strverification_msg = "", strOTP = "";
    private Common common = new Common();

    /**
     * Text of each box captured at the last accepted Verify click; strOTP is the concatenation of
     * these four.
     */
    private String strEdt1 = "", strEdt2 = "", strEdt3 = "", strEdt4 = "";
    /**
     * Holds a label string rather than a flag; onCreate compares it with the verify_email_id and
     * verify_mobile_number resources to pick the toolbar title.
     */
    private String isEmail = "";

    /**
     * Read without String.valueOf, so this stays null when the extra is absent, unlike the other
     * extras.
     */
    private String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        signupVerifyOtpActivityBinding = ActivitySignupVerifyOtpBinding.inflate(getLayoutInflater());
        setContentView(signupVerifyOtpActivityBinding.getRoot());

        /*
        Back Click function.
         */
        signupVerifyOtpActivityBinding.includeRePass2Act.imgVCmnToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen; any typed code is discarded.
                finish();
            }
        });

        // Logged on every creation, so a rotation records the screen again.
        common.firebaseLogsEvent(AnalyticsEventName.VerifyEmailMobileScreen.toString());

        prefManager = new PrefManager(this);

        apiInterface = ApiInterface.Companion.getInstance();

        signUpsignInRepo = new SignUpSignInRepo(apiInterface);

        // Scoped to this activity's ViewModelStore, so the same view model and its LiveData values
        // outlive a recreation; this is why call_RegisterLoginAPI has to recognise a token that
        // was already stored.
        signUpSignInViewmodel = new ViewModelProvider(getViewModelStore(), new SignUpSignInFactory(signUpsignInRepo)).get(SignUpSignInViewmodel.class);


        // getExtras() is assumed non-null. String.valueOf on a missing key yields the literal text
        // "null", which would then be sent as email, mobile or country code.
        Bundle bundle = getIntent().getExtras();
        strEmail = String.valueOf(bundle.getString("SIGNUP_EMAIL"));
        strMob = String.valueOf(bundle.getString("SIGNUP_MOBILE"));
        strPwd = String.valueOf(bundle.getString("SIGNUP_PASSWORD"));
        strCountryCode = String.valueOf(bundle.getString("SIGNUP_COUNTRYCODE"));
        strverification_msg = String.valueOf(bundle.getString("VERIFICATION_CODE"));

        isEmail = String.valueOf(bundle.getString("email"));

        screenName = bundle.getString("screen");


        // Observers go first so replies triggered later by the Verify button always have a
        // receiver; the click handler is wired afterwards in validation().
        observer();
        spannableUIs();


        validation();

        showKeyboard(signupVerifyOtpActivityBinding.edt1RePass2);


        // If the extra matches neither resource string, the toolbar keeps whatever title the
        // layout defines.
        if (isEmail.equals(getResources().getString(R.string.verify_email_id))) {
            signupVerifyOtpActivityBinding.includeRePass2Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.verify_email_id));
        }else if(isEmail.equals(getResources().getString(R.string.verify_mobile_number))){
            signupVerifyOtpActivityBinding.includeRePass2Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.verify_mobile_number));
        }


        // The server-provided instruction text is shown as-is; with no extra it reads "null".
        signupVerifyOtpActivityBinding.txtRePass2Instrct.setText(strverification_msg);
    }


    public final void showKeyboard(EditText editText) {
        // Asks the window to show the soft keyboard and focuses the given box, so the user can
        // type the first digit at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        editText.requestFocus();
    }




    /**
     * Wires the four boxes as a chain: each text watcher gets the box and the one after it, and
     * each key listener gets the box and the one before it.
     */
    private void validation() {
        signupVerifyOtpActivityBinding.edt1RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(signupVerifyOtpActivityBinding.edt1RePass2, signupVerifyOtpActivityBinding.edt2RePass2));
        signupVerifyOtpActivityBinding.edt2RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(signupVerifyOtpActivityBinding.edt2RePass2, signupVerifyOtpActivityBinding.edt3RePass2));
        signupVerifyOtpActivityBinding.edt3RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(signupVerifyOtpActivityBinding.edt3RePass2, signupVerifyOtpActivityBinding.edt4RePass2));
        // The last box is paired with itself because no box follows it.
        signupVerifyOtpActivityBinding.edt4RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(signupVerifyOtpActivityBinding.edt4RePass2, signupVerifyOtpActivityBinding.edt4RePass2));


        // The first box has no predecessor, so null is passed.
        signupVerifyOtpActivityBinding.edt1RePass2.setOnKeyListener(new VerifyCodeDelete(signupVerifyOtpActivityBinding.edt1RePass2, null));
        signupVerifyOtpActivityBinding.edt2RePass2.setOnKeyListener(new VerifyCodeDelete(signupVerifyOtpActivityBinding.edt2RePass2, signupVerifyOtpActivityBinding.edt1RePass2));
        signupVerifyOtpActivityBinding.edt3RePass2.setOnKeyListener(new VerifyCodeDelete(signupVerifyOtpActivityBinding.edt3RePass2, signupVerifyOtpActivityBinding.edt2RePass2));
        signupVerifyOtpActivityBinding.edt4RePass2.setOnKeyListener(new VerifyCodeDelete(signupVerifyOtpActivityBinding.edt4RePass2, signupVerifyOtpActivityBinding.edt3RePass2));


        // A second watcher on the last box, used only to restyle the Verify button.
        signupVerifyOtpActivityBinding.edt4RePass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String.valueOf(common.isValidMail(s.toString()));

                // Only the fourth box is checked here, and only the look changes; the button stays
                // clickable, and the click handler re-checks all four boxes.
                if (s.length() > 0) {
                    signupVerifyOtpActivityBinding.btnRePass2Verify.setBackground(getDrawable(R.drawable.bg_btn_active));
                    signupVerifyOtpActivityBinding.btnRePass2Verify.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                } else {
                    signupVerifyOtpActivityBinding.btnRePass2Verify.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    signupVerifyOtpActivityBinding.btnRePass2Verify.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                }
            }
        });




        signupVerifyOtpActivityBinding.btnRePass2Verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a double tap before any work starts, then clears an error left
                // from the previous attempt.
                common.preventTwoClick(signupVerifyOtpActivityBinding.btnRePass2Verify);
                signupVerifyOtpActivityBinding.linearRePass2Error.setVisibility(View.GONE);

                boolean isActive = signupVerifyOtpActivityBinding.edt1RePass2.length() != 0;
                boolean isActive1 = signupVerifyOtpActivityBinding.edt2RePass2.length() != 0;
                boolean isActive2 = signupVerifyOtpActivityBinding.edt3RePass2.length() != 0;
                boolean isActive3 = signupVerifyOtpActivityBinding.edt4RePass2.length() != 0;

                // If any box is empty the click does nothing further, and no message is shown.
                if (isActive && isActive1 && isActive2 && isActive3) {


                    strEdt1 = String.valueOf(signupVerifyOtpActivityBinding.edt1RePass2.getText());
                    strEdt2 = String.valueOf(signupVerifyOtpActivityBinding.edt2RePass2.getText());
                    strEdt3 = String.valueOf(signupVerifyOtpActivityBinding.edt3RePass2.getText());
                    strEdt4 = String.valueOf(signupVerifyOtpActivityBinding.edt4RePass2.getText());


                    // Boxes holding "4", "7", "0" and "2" give strOTP "4702"; order follows box
                    // position, not the order in which the boxes were filled.
                    strOTP = strEdt1 + strEdt2 + strEdt3 + strEdt4;

                    // Offline, no request is made; the user gets a toast and is sent to
                    // Activity_NoInternet.
                    if (common.checkForInternet(SignupVerifyOtpActivity.this)) {
                        callVerifyOtpWithoutUserAPI();
                    } else {
                        common.showToast(SignupVerifyOtpActivity.this, getString(R.string.no_internet_connection));
                        common.callActivity(SignupVerifyOtpActivity.this, new Activity_NoInternet());
                    }

                }

            }
        });
    }

    /**
     * Requests a token with the fixed AUTH_TOKEN. On a response, it registers the user, then
     * stores the session and opens account creation. A token left from before a recreation, which
     * LiveData hands the new observer at once, is skipped.
     */
    public final void call_RegisterLoginAPI() {
        // Captured before the request so the observer can tell a fresh token from the one already
        // in the LiveData by reference.
        final Object staleToken = signUpSignInViewmodel.getCreateTokenData().getValue();
        signUpSignInViewmodel.getCreateTokenAPI(Constant.Companion.getAUTH_TOKEN());

        // The observer added by an earlier call takes the new token.
        if (signUpSignInViewmodel.getCreateTokenData().hasObservers()) {
            return;
        }

        // Bound to this activity's lifecycle, so the callback stops when the activity is
        // destroyed, and the next instance registers its own.
        signUpSignInViewmodel.getCreateTokenData().observe(this, ans -> {

            // Reference comparison is intended: a new response object passes even if its contents
            // equal the stale one.
            if (ans != null && ans != staleToken) {

                // The token response carries only token/key/refreshToken: the token registers the user
                // (users/register/login), and RegisterLoginResultHandler stores the session like the sibling screens.
                new SignupVerifyOtpActivityCallRegisterLoginAPIClosure(SignupVerifyOtpActivity.this).invoke(ans);

            }

        });
    }


    /**
     * Builds the verify body from the intent values and the joined code; the password extra is not
     * part of it.
     */
    private void callVerifyOtpWithoutUserAPI() {
        JsonObject params = new JsonObject();
        params.addProperty("user_email", strEmail);
        params.addProperty("mobile", strMob);
        params.addProperty("country_code", strCountryCode);
        params.addProperty("otp", strOTP);
        params.addProperty("device_name", Build.DEVICE);
        params.addProperty("model", Build.MODEL);
        // SDK_INT is added as a number, not text, so the JSON carries, for example, 34 rather than
        // "34".
        params.addProperty("os_version", Build.VERSION.SDK_INT);
        params.addProperty("type", "Android");

        // Sent with the fixed AUTH_TOKEN and the region stored in PrefManager; the reply arrives
        // through getSignUpVerifyOtp, observed in observer().
        signUpSignInViewmodel.signUpVerifyOtp(Constant.Companion.getAUTH_TOKEN(), prefManager.getRegion(), params);
    }


    public final void observer() {
        signUpSignInViewmodel.getSignUpVerifyOtp().observe(this, (Observer<SignUpModel>) list -> {
            // Boolean.TRUE.equals treats a null success field as failure, so a reply without it
            // shows the error row.
            if (Boolean.TRUE.equals(list.getSuccess())) {

                call_RegisterLoginAPI();

            } else {
                signupVerifyOtpActivityBinding.linearRePass2Error.setVisibility(View.VISIBLE);
                // String.valueOf shows "null" when the reply carries no message.
                signupVerifyOtpActivityBinding.txtRePass2Error.setText(String.valueOf(list.getMessage()));
            }
        });



        signUpSignInViewmodel.getErrorMessage().observe(this, (Observer<String>) s -> {
            String error = s;

            // Exact, case-sensitive text match; any other wording falls through to the generic
            // error display.
            if (error.equals("Session Invalid. Please log in again")) {
                common.callSignInActivity(SignupVerifyOtpActivity.this, new Activity_Signup_Signin());
            }

            // Runs even after navigating to sign-in, so the error row is set on this screen as it
            // goes.
            signupVerifyOtpActivityBinding.linearRePass2Error.setVisibility(View.VISIBLE);
            signupVerifyOtpActivityBinding.txtRePass2Error.setText(error);
        });
    }

    public final void spannableUIs() {
        // Colours characters 13 up to 17 of the verification_code resource in red10; the offsets
        // are fixed, so editing that string must keep them inside its length.
        CharSequence strRePass2 = common.getSpannableString(getResources().getString(R.string.verification_code), ContextCompat.getColor(this, R.color.red10), 13, 17);

        // Apply the modified string to the TextView
        signupVerifyOtpActivityBinding.txtRePass2VerifyCode.setText(strRePass2);

    }

    /**
     * Plain accessors over the screen's fields; each setter replaces the reference outright
     * without touching the views or observers already wired to the old value.
     */
    public final Common getCommon() {
        return this.common;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final ActivitySignupVerifyOtpBinding getSignupVerifyOtpActivityBinding() {
        return this.signupVerifyOtpActivityBinding;
    }

    public final void setSignupVerifyOtpActivityBinding(ActivitySignupVerifyOtpBinding signupVerifyOtpActivityBinding) {
        this.signupVerifyOtpActivityBinding = signupVerifyOtpActivityBinding;
    }

    public final SignUpSignInViewmodel getSignUpSignInViewmodel() {
        return this.signUpSignInViewmodel;
    }

    public final void setSignUpSignInViewmodel(SignUpSignInViewmodel signUpSignInViewmodel) {
        this.signUpSignInViewmodel = signUpSignInViewmodel;
    }

    public final ApiInterface getApiInterface() {
        return this.apiInterface;
    }

    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final SignUpSignInRepo getSignUpsignInRepo() {
        return this.signUpsignInRepo;
    }

    public final void setSignUpsignInRepo(SignUpSignInRepo signUpsignInRepo) {
        this.signUpsignInRepo = signUpsignInRepo;
    }

    /**
     * Set by the Verify click only after all four boxes are non-empty; before that it is the empty
     * string.
     */
    public final String getStrOTP() {
        return this.strOTP;
    }

    public final void setStrOTP(String strOTP) {
        this.strOTP = strOTP;
    }

    public final String getStrEdt1() {
        return this.strEdt1;
    }

    public final void setStrEdt1(String strEdt1) {
        this.strEdt1 = strEdt1;
    }

    public final String getStrEdt2() {
        return this.strEdt2;
    }

    public final void setStrEdt2(String strEdt2) {
        this.strEdt2 = strEdt2;
    }

    public final String getStrEdt3() {
        return this.strEdt3;
    }

    public final void setStrEdt3(String strEdt3) {
        this.strEdt3 = strEdt3;
    }

    public final String getStrEdt4() {
        return this.strEdt4;
    }

    public final void setStrEdt4(String strEdt4) {
        this.strEdt4 = strEdt4;
    }

    public final String getStrEmail() {
        return this.strEmail;
    }

    public final void setStrEmail(String strEmail) {
        this.strEmail = strEmail;
    }

    public final String getStrMob() {
        return this.strMob;
    }

    public final void setStrMob(String strMob) {
        this.strMob = strMob;
    }

    /**
     * Holds the password extra read in onCreate; the verify request built in
     * callVerifyOtpWithoutUserAPI does not include it.
     */
    public final String getStrPwd() {
        return this.strPwd;
    }

    public final void setStrPwd(String strPwd) {
        this.strPwd = strPwd;
    }

    public final String getStrCountryCode() {
        return this.strCountryCode;
    }

    public final void setStrCountryCode(String strCountryCode) {
        this.strCountryCode = strCountryCode;
    }

    public final String getStrverification_msg() {
        return this.strverification_msg;
    }

    public final void setStrverification_msg(String strverification_msg) {
        this.strverification_msg = strverification_msg;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Returns the label string compared in onCreate, not a boolean, despite the is-prefix.
     */
    public final String isEmail() {
        return isEmail;
    }

    /**
     * Replacing the value after onCreate does not change the toolbar title already set.
     */
    public final void setEmail(String isEmail) {
        this.isEmail = isEmail;
    }
}
