/*
 * Reads email, mobile and country code from the previous step and collects a four-digit code from
 * four chained boxes. verify() sends these values and the code through
 * ResetPasswordViewmodel.verifyOtp. onCreate subscribes to the view model's reset-password data
 * and error message before any tap, so every reply to verify() lands in those two observers, and
 * both hide the progress row. A successful reply carries the same three values on to
 * Activity_RePass3 and finishes this screen. Any other reply, or an error text, goes to showError.
 */
package com.brivitra.docubay.view.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.customs.verifycode.VerifyCodeDelete;
import com.brivitra.docubay.customs.verifycode.VerifyCodeTextWatcher1;
import com.brivitra.docubay.databinding.ActivityRePass2Binding;
import com.brivitra.docubay.factories.signup.ResetPasswordFactory;
import com.brivitra.docubay.repositories.signup.ResetPasswordRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.viewmodel.signup.ResetPasswordViewmodel;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * Reset Password Page (2/3): the four-digit code sent to the email address or mobile number of
 * step one is typed and checked (users/verifyotp); a right code opens step three, where the new
 * password is set.
 */
public final class Activity_RePass2 extends AppCompatActivity {

    public ActivityRePass2Binding activityRePass2Binding;
    public ResetPasswordViewmodel resetPasswordViewModel;

    private final Common common = new Common();
    private String strEmail = "", strMob = "", strCountryCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRePass2Binding = ActivityRePass2Binding.inflate(getLayoutInflater());
        setContentView(activityRePass2Binding.getRoot());

        ApiInterface apiInterface = ApiInterface.Companion.getInstance();
        // requireNonNull throws here if getInstance gave null, before any view model is built.
        Objects.requireNonNull(apiInterface);
        resetPasswordViewModel = new ViewModelProvider(getViewModelStore(),
                new ResetPasswordFactory(new ResetPasswordRepo(apiInterface))).get(ResetPasswordViewmodel.class);

        // Without extras the three values stay "" and are still sent as empty strings.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strEmail = clean(extras.getString("SIGNUP_EMAIL"));
            strMob = clean(extras.getString("SIGNUP_MOBILE"));
            strCountryCode = clean(extras.getString("SIGNUP_COUNTRYCODE"));
            // This extra is used as the instruction text and replaces it only when non-empty.
            String message = clean(extras.getString("VERIFICATION_CODE"));
            if (!message.isEmpty()) activityRePass2Binding.txtRePass2Instrct.setText(message);
        }

        activityRePass2Binding.includeRePass2Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.reset_password));
        activityRePass2Binding.includeRePass2Act.imgVCmnToolbarBack.setOnClickListener(v -> onBackPressed());
        activityRePass2Binding.txtRePass2VerifyCode.setText(getResources().getString(R.string.verification_code));
        // Both rows start hidden; verify shows the progress row and the observers hide it again.
        activityRePass2Binding.linearRePass2Progressbar.setVisibility(View.GONE);
        activityRePass2Binding.linearRePass2Error.setVisibility(View.GONE);

        activityRePass2Binding.edt1RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(activityRePass2Binding.edt1RePass2, activityRePass2Binding.edt2RePass2));
        activityRePass2Binding.edt2RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(activityRePass2Binding.edt2RePass2, activityRePass2Binding.edt3RePass2));
        activityRePass2Binding.edt3RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(activityRePass2Binding.edt3RePass2, activityRePass2Binding.edt4RePass2));
        // The fourth box is paired with itself, as no box follows it.
        activityRePass2Binding.edt4RePass2.addTextChangedListener(new VerifyCodeTextWatcher1(activityRePass2Binding.edt4RePass2, activityRePass2Binding.edt4RePass2));
        // The first box gets null, as no box comes before it.
        activityRePass2Binding.edt1RePass2.setOnKeyListener(new VerifyCodeDelete(activityRePass2Binding.edt1RePass2, null));
        activityRePass2Binding.edt2RePass2.setOnKeyListener(new VerifyCodeDelete(activityRePass2Binding.edt2RePass2, activityRePass2Binding.edt1RePass2));
        activityRePass2Binding.edt3RePass2.setOnKeyListener(new VerifyCodeDelete(activityRePass2Binding.edt3RePass2, activityRePass2Binding.edt2RePass2));
        activityRePass2Binding.edt4RePass2.setOnKeyListener(new VerifyCodeDelete(activityRePass2Binding.edt4RePass2, activityRePass2Binding.edt3RePass2));

        activityRePass2Binding.btnRePass2Verify.setOnClickListener(v -> {
            common.preventTwoClick(v);
            verify();
        });

        // Registered once with this activity as owner, so each verify reply arrives here on the
        // main thread.
        resetPasswordViewModel.getResetPasswordData().observe(this, response -> {
            activityRePass2Binding.linearRePass2Progressbar.setVisibility(View.GONE);
            // Boolean.TRUE.equals treats a null success as failure without an unboxing exception.
            if (Boolean.TRUE.equals(response.getSuccess())) {
                Intent intent = new Intent(Activity_RePass2.this, Activity_RePass3.class);
                intent.putExtra("SIGNUP_EMAIL", strEmail);
                intent.putExtra("SIGNUP_MOBILE", strMob);
                intent.putExtra("SIGNUP_COUNTRYCODE", strCountryCode);
                startActivity(intent);
                // Finishing removes this step, so back from step three does not return to the code
                // entry.
                finish();
            } else {
                showError(response.getMessage());
            }
        });
        resetPasswordViewModel.getErrorMessage().observe(this, message -> {
            activityRePass2Binding.linearRePass2Progressbar.setVisibility(View.GONE);
            showError(message);
        });
    }

    private void verify() {
        // text() trims and maps a null text to "", so boxes "5", " ", "7", "8" give "578". That
        // has length 3 and is refused.
        String code = text(activityRePass2Binding.edt1RePass2) + text(activityRePass2Binding.edt2RePass2)
                + text(activityRePass2Binding.edt3RePass2) + text(activityRePass2Binding.edt4RePass2);
        if (code.length() < 4) {
            showError(getResources().getString(R.string.verification_code));
            return;
        }
        activityRePass2Binding.linearRePass2Error.setVisibility(View.GONE);
        // The progress row stays up until one of the two observers answers.
        activityRePass2Binding.linearRePass2Progressbar.setVisibility(View.VISIBLE);
        JsonObject params = new JsonObject();
        // All three keys are always sent, empty ones as "", unlike the profile screen, which omits
        // them.
        params.addProperty("email", strEmail);
        params.addProperty("mobile", strMob);
        params.addProperty("countryCode", strCountryCode);
        params.addProperty("otp", code);
        resetPasswordViewModel.verifyOtp(Constant.Companion.getAUTH_TOKEN(), params);
    }

    private void showError(String message) {
        activityRePass2Binding.linearRePass2Error.setVisibility(View.VISIBLE);
        // A null message leaves the row visible with empty text.
        activityRePass2Binding.txtRePass2Error.setText(message == null ? "" : message);
    }

    private static String text(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** The previous step sends "" + value, so a missing value arrives as the text "null". */
    private static String clean(String value) {
        // Only the exact lowercase text "null" is cleared; any other text passes unchanged.
        return value == null || value.equals("null") ? "" : value;
    }
}
