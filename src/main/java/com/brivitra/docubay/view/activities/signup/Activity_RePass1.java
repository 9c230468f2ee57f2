/*
 * Drives the first step of a password reset: the user gives either an email or a mobile number
 * with a country code, and Proceed sends that contact to the server. The two input fields disable
 * each other while either holds text, and each field's text watcher tints the Proceed button by
 * whether its text passes the shared mail or mobile check. On Proceed, a secret token is requested
 * through the view model, and a fresh token triggers the OTP request. A successful OTP response
 * carries the email, mobile, country code and the response message on to the second reset screen.
 * Server errors are shown under the email or the mobile field, chosen by whether an email was
 * submitted.
 */
package com.brivitra.docubay.view.activities.signup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityRePass1Binding;
import com.brivitra.docubay.factories.signup.ResetPasswordFactory;
import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.repositories.signup.ResetPasswordRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.viewmodel.signup.ResetPasswordViewmodel;

import java.util.Objects;
import com.google.gson.JsonObject;

/**
 * Reset Password Page (1/2)
 */
public final class Activity_RePass1 extends AppCompatActivity {
    private final String TAG = Activity_RePass1.class.getSimpleName();

    /**
     * Created in onCreate before spannableUIs() and validation() run, because every listener and
     * observer reaches its views through this binding.
     */
    public ActivityRePass1Binding activityRePass1Binding;

    private Common common = new Common();
    private PrefManager prefManager;
    private ApiInterface apiInterface;
    private ResetPasswordRepo resetPasswordRepo;
    public ResetPasswordViewmodel resetPasswordViewModel;


    /**
     * Snapshot of the inputs, taken only when Proceed is clicked, not kept in step with typing.
     * The response observers read these later, so they reflect the last submitted form. The empty
     * start value makes the error observer treat an unsubmitted form as a mobile attempt.
     */
    private String strEmail = "", strMob = "", strCountryCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated first so that its root view can be handed to setContentView.
        activityRePass1Binding = ActivityRePass1Binding.inflate(getLayoutInflater());
        setContentView(activityRePass1Binding.getRoot());


        common.firebaseLogsEvent(AnalyticsEventName.ResetPasswordScreen.toString());

        prefManager = new PrefManager(this);

        //.................Retrofit ApiInterface........................
        apiInterface = ApiInterface.Companion.getInstance();
        // Throws NullPointerException here if no instance is returned, instead of failing later
        // inside the repository or the view model.
        Objects.requireNonNull(apiInterface);
        resetPasswordRepo = new ResetPasswordRepo(apiInterface);
        //............................Factory..................................................
        ResetPasswordFactory factory = new ResetPasswordFactory(resetPasswordRepo);
        // Using the activity's ViewModelStore returns the same view model after a configuration
        // change. The factory is what passes the repository into it.
        resetPasswordViewModel = new ViewModelProvider(getViewModelStore(), factory).get(ResetPasswordViewmodel.class);

        activityRePass1Binding.includeRePass1Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.reset_password));
        activityRePass1Binding.includeRePass1Act.imgVCmnToolbarBack.setOnClickListener(v -> onBackPressed());


        // Both calls use the binding, so they must come after inflation.
        spannableUIs();
        validation();

        // The observer is tied to this activity's lifecycle. Only a successful response acts: its
        // message is forwarded as VERIFICATION_CODE together with the submitted contact. A failed
        // response is ignored here and reported through getErrorMessage(). finish() drops this
        // screen, so Back on the next screen skips it.
        resetPasswordViewModel.getResetPasswordData().observe(this, resetPasswordResponse -> {
            String message = resetPasswordResponse.getMessage();
            Boolean isSuccess = resetPasswordResponse.getSuccess();
            if (Boolean.TRUE.equals(isSuccess)) {
                Intent intent = new Intent(Activity_RePass1.this, Activity_RePass2.class);
                intent.putExtra("SIGNUP_EMAIL", "" + strEmail);
                intent.putExtra("SIGNUP_MOBILE", "" + strMob);
                intent.putExtra("VERIFICATION_CODE", "" + message);
                intent.putExtra("SIGNUP_COUNTRYCODE", "" + strCountryCode);
                startActivity(intent);
                finish();
            }

        });

        // Chooses where to show a server error. Example: a user who entered only the mobile
        // "9876543210" has strEmail "", so the message appears under the mobile row and that row
        // gets the error border. Otherwise it goes under the email field.
        resetPasswordViewModel.getErrorMessage().observe(this, s -> {
            if (strEmail.length() == 0) {
                //Error show in Mobile
                activityRePass1Binding.linearRePass1AlreadyMob.setVisibility(View.VISIBLE);
                if (s.toString() != null) {
                    activityRePass1Binding.txtRePass1AlreadyMob.setText(s.toString());
                }
                activityRePass1Binding.linearRePass1Mob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_error));
            } else {
                //Error show in Email
                activityRePass1Binding.linearRePass1AlreadyEmail.setVisibility(View.VISIBLE);
                if (s.toString() != null) {
                    activityRePass1Binding.txtRePass1AlreadyEmail.setText(s.toString());
                }
                activityRePass1Binding.edtRePass1Email.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_error));
            }

        });
    }

    /*............................Retrieving CreateSecretToken API, then sending the OTP......................*/
    private void callSecretApi() {
        JsonObject paramMap = new JsonObject();
        // Reads the token currently held before making the request. LiveData sends its current
        // value to a new observer straight away, so an old token would otherwise start an OTP
        // send. Example: on a second click the holder still has token A. The observer gets A at
        // once, A equals staleToken, and it is skipped. Token B from the new request is then used.
        final CreateTokenModel staleToken = resetPasswordViewModel.getCreateSecretTokenData().getValue();
        // The request is empty; only the auth token from Constant goes with it.
        resetPasswordViewModel.getCreateSecretTokenAPI(Constant.Companion.getAUTH_TOKEN(), paramMap);

        //------------------- Observe -----------------
        resetPasswordViewModel.getErrorMessage().observe(this, (Observer<String>) erromessage -> {
            // Exact text match: only this message sends the user back to the sign-in screen. Other
            // errors are left to the observer registered in onCreate.
            if (erromessage.equals("Session Invalid. Please log in again")) {
                common.callSignInActivity(Activity_RePass1.this, new Activity_Signup_Signin());
            }
        });
        // Old token observers are cleared first, so repeated Proceed clicks leave one observer and
        // each new token sends one OTP request.
        resetPasswordViewModel.getCreateSecretTokenData().removeObservers(this);
        resetPasswordViewModel.getCreateSecretTokenData().observe(this, (Observer<CreateTokenModel>) createTokenModel -> {
            // Reference comparison: a different object that has a key passes the check, and a
            // token without a key stops the flow silently.
            if (createTokenModel != staleToken && createTokenModel.getKey() != null) {
                String secreteKey = createTokenModel.getKey();
                JsonObject paramMap1 = new JsonObject();
                paramMap1.addProperty("email", strEmail);
                paramMap1.addProperty("mobile", strMob);
                // The country code is sent only alongside a mobile number. For an email reset the
                // field is cleared and sent empty, and that cleared value is what the success
                // observer later forwards.
                if (strMob.length() > 0) {
                    paramMap1.addProperty("countryCode", strCountryCode);
                } else {
                    strCountryCode = "";
                    paramMap1.addProperty("countryCode", strCountryCode);
                }
                strCountryCode.toString();
                // This sendOtp overload takes the fresh secret key as its first argument, ahead of
                // the auth token.
                resetPasswordViewModel.sendOtp("" + createTokenModel.getKey(), Constant.Companion.getAUTH_TOKEN(), paramMap1);
            }
        });
    }

    /*............................Sends the OTP without a secret token......................*/
    private void callSentOtpAPI() {
        // Builds the same email/mobile/countryCode body as the token path, but calls the
        // two-argument sendOtp with no secret key.
        JsonObject paramMap2 = new JsonObject();
        paramMap2.addProperty("email", strEmail);
        paramMap2.addProperty("mobile", strMob);
        if (strMob.length() > 0) {
            paramMap2.addProperty("countryCode", strCountryCode);
        } else {
            strCountryCode = "";
            paramMap2.addProperty("countryCode", strCountryCode);
        }
        resetPasswordViewModel.sendOtp(Constant.Companion.getAUTH_TOKEN(), paramMap2);
    }


    /**
     * Sets up focus highlighting, the text watchers that keep the two inputs mutually exclusive,
     * and the Proceed handler. The annotation silences lint for the drawable lookups below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void validation() {
        //--------------------------------- Focus Change Listener ---------------------------------------------
        activityRePass1Binding.edtRePass1Email.setOnFocusChangeListener((view, b) -> {
            // b is true when the field gains focus; losing focus restores the plain border.
            if (b) {
                //highlight
                activityRePass1Binding.edtRePass1Email.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
            } else {
                //normal
                activityRePass1Binding.edtRePass1Email.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
            }
        });
        // For the mobile input, the border change goes on linearRePass1Mob rather than on the edit
        // text itself. It is the same container that the error observer marks.
        activityRePass1Binding.edtRePass1Mob.setOnFocusChangeListener((view, b) -> {
            if (b) {
                //highlight
                activityRePass1Binding.linearRePass1Mob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));

            } else {
                //normal
                activityRePass1Binding.linearRePass1Mob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));

            }
        });


        //----------------------------------- Email on Text Listener -----------------------------------------
        activityRePass1Binding.edtRePass1Email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence emailText, int start, int before, int count) {
                // The mobile field can be edited only while the email is empty. The mobile watcher
                // applies the matching rule the other way round.
                activityRePass1Binding.edtRePass1Mob.setEnabled(emailText.length() == 0);
                // The country picker is locked while the email field holds text. The branch below,
                // or typing in the mobile field, makes it clickable again.
                activityRePass1Binding.ccpRePass1MobCode.setEnabled(emailText.length() == 0);
                activityRePass1Binding.ccpRePass1MobCode.setClickable(false);

                // Compares the email field's enabled state with whether its text is empty.
                // Example: with the field enabled, typing "a" gives true versus false, so the
                // branch is skipped and the picker stays unclickable. Clearing the text gives true
                // versus true, so the picker becomes clickable again and the email error line is
                // hidden.
                if (activityRePass1Binding.edtRePass1Email.isEnabled() == (emailText.length() == 0)) {
                    activityRePass1Binding.ccpRePass1MobCode.setClickable(true);
                    activityRePass1Binding.linearRePass1AlreadyEmail.setVisibility(View.GONE);
                    activityRePass1Binding.edtRePass1Email.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //validation
                String.valueOf(common.isValidMail(s.toString()));
                // Only changes how the button looks. A click is still checked again by the Proceed
                // handler, whatever the tint.
                if (common.isValidMail(s.toString())) {
                    activityRePass1Binding.btnRePass1Proceed.setBackground(getDrawable(R.drawable.bg_btn_active));
                    activityRePass1Binding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                } else {
                    activityRePass1Binding.btnRePass1Proceed.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    activityRePass1Binding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                }
            }
        });

        //----------------------------------- Mobile on Text Listener -----------------------------------------
        activityRePass1Binding.edtRePass1Mob.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s1) {
                //validation
                String.valueOf(common.isValidMail(s1.toString()));
                // The button tint follows the shared mobile check on the number as typed, without
                // the country code.
                if (common.isValidMobile(s1.toString())) {
                    activityRePass1Binding.btnRePass1Proceed.setBackground(getDrawable(R.drawable.bg_btn_active));
                    activityRePass1Binding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                } else {
                    activityRePass1Binding.btnRePass1Proceed.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    activityRePass1Binding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                }
            }

            public void beforeTextChanged(CharSequence s2, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s3, int start, int before, int count) {
                // The email field is locked while the mobile holds any text. It is released when
                // the mobile is cleared.
                activityRePass1Binding.edtRePass1Email.setEnabled(s3.length() == 0);
                // Any mobile edit makes the country picker clickable, undoing the lock set by the
                // email watcher.
                activityRePass1Binding.ccpRePass1MobCode.setClickable(true);
                // Clearing the mobile also hides its error line and resets its row to the active
                // border.
                if (s3.length() == 0) {
                    activityRePass1Binding.linearRePass1AlreadyMob.setVisibility(View.GONE);
                    activityRePass1Binding.linearRePass1Mob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
                }
            }
        });

        activityRePass1Binding.btnRePass1Proceed.setOnClickListener(v -> {
            common.preventClick(activityRePass1Binding.btnRePass1Proceed);
            // Field values are copied only here, so the API calls and the response observers all
            // use what was on screen at the moment of the click.
            strEmail = String.valueOf(activityRePass1Binding.edtRePass1Email.getText());
            strMob = String.valueOf(activityRePass1Binding.edtRePass1Mob.getText());
            strCountryCode = activityRePass1Binding.ccpRePass1MobCode.getSelectedCountryCode();
            // At least one of the two must be valid. If neither is, the click does nothing and
            // shows no message.
            if (common.isValidMail(strEmail) || common.isValidMobile(strMob)) {
                activityRePass1Binding.edtRePass1Email.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
                activityRePass1Binding.linearRePass1Mob.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));

                // Without a connection, a toast is shown and the no-internet screen opens; no
                // request is made.
                if (common.checkForInternet(Activity_RePass1.this)) {
                    // The token-first path is the one used here; the OTP is sent only after a new
                    // token arrives.
                    callSecretApi();
                } else {
                    common.showToast(Activity_RePass1.this, getString(R.string.no_internet_connection));
                    common.callActivity(Activity_RePass1.this, new Activity_NoInternet());
                }
            }

        });//-------------------------------------- OnClick Proceed Button --------------------------------------------------//

    }

    /**
     * Highlights the word "password" in the title in red, and turns the "Log in" part of the
     * prompt into a link to the sign-in screen. A click anywhere on that text view also opens
     * sign-in.
     */
    public void spannableUIs() {
        common.getSpannableString1("password", getResources().getString(R.string.reset_password), activityRePass1Binding.txtRePass1RePass, ContextCompat.getColor(this, R.color.red10));
        common.setClickableString("Log in", getResources().getString(R.string.remember_your_password_log_in), activityRePass1Binding.txtRePass1LogIn, ContextCompat.getColor(this, R.color.white10), this, new Activity_Signup_Signin());
        activityRePass1Binding.txtRePass1LogIn.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), Activity_Signup_Signin.class));
        });

    }

    /**
     * Plain accessors for the fields above, with no checks. The values they return are only as
     * current as the last Proceed click.
     */
    public ActivityRePass1Binding getActivityRePass1Binding() {
        return activityRePass1Binding;
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    public Common getCommon() {
        return common;
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }

    public ResetPasswordRepo getResetPasswordRepo() {
        return resetPasswordRepo;
    }

    public ResetPasswordViewmodel getResetPasswordViewModel() {
        return resetPasswordViewModel;
    }

    public String getStrCountryCode() {
        return strCountryCode;
    }

    public String getStrEmail() {
        return strEmail;
    }

    public String getStrMob() {
        return strMob;
    }

    public String getTAG() {
        return TAG;
    }

    public void setActivityRePass1Binding(ActivityRePass1Binding activityRePass1Binding) {
        this.activityRePass1Binding = activityRePass1Binding;
    }

    /**
     * Replaces only the stored reference; the repository and view model built in onCreate keep the
     * instance they were given.
     */
    public void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public void setResetPasswordRepo(ResetPasswordRepo resetPasswordRepo) {
        this.resetPasswordRepo = resetPasswordRepo;
    }

    /**
     * Observers registered in onCreate stay on the old view model. A later Proceed click calls the
     * new one, so responses would arrive on a view model without the success and error observers.
     */
    public void setResetPasswordViewModel(ResetPasswordViewmodel resetPasswordViewModel) {
        this.resetPasswordViewModel = resetPasswordViewModel;
    }

    /**
     * Any value set here is overwritten by the picker's selection on the next Proceed click.
     */
    public void setStrCountryCode(String strCountryCode) {
        this.strCountryCode = strCountryCode;
    }

    public void setStrEmail(String strEmail) {
        this.strEmail = strEmail;
    }

    public void setStrMob(String strMob) {
        this.strMob = strMob;
    }
}
