/*
 * Lets a signed-in user set a new password by typing it twice. onCreate inflates the view binding,
 * builds a ProfileViewModel through a factory that wraps a ProfileRepo over the shared
 * ApiInterface, and then wires the fields. It also observes the view model's
 * verify-current-password LiveData. Two text watchers switch the reset button between active and
 * inactive styles as the fields change, and they attach its click handler. A tap trims and
 * rechecks both entries, then sends the request through usersChangePassAPI. When the observed data
 * reports success, analytics events fire and a confirmation dialog opens.
 */
package com.brivitra.docubay.view.activities.home.profile.manage_profile;


import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityChangePassword2Binding;
import com.brivitra.docubay.factories.home.ProfileFactory;
import com.brivitra.docubay.model.common.CommonErrorModel;
import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.view.activities.ErrorMessageObserver;
import com.brivitra.docubay.view.dialogfragments.DialogFragment_PassChanged_Users;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;

import java.util.HashMap;
import java.util.Objects;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class Activity_ChangePassword2 extends AppCompatActivity {

    /**
     * Set once in onCreate from the ViewModelProvider, and read through getProfileViewModel by the
     * observer and the request builder.
     */
    public ProfileViewModel profileViewModel;
    /**
     * Null until onCreate sets it, so every getChangePassword2Binding call made before that
     * returns null.
     */
    public ActivityChangePassword2Binding changePassword2Binding;
    private PrefManager prefManager;
    private ApiInterface apiInterface;
    /**
     * Shared helper for analytics, toasts, connectivity checks, double-tap guarding and span
     * styling.
     */
    private Common common = new Common();

    private ProfileRepo profileRepo;
    /**
     * Filled only inside the button's click handler with the trimmed field texts; str_re_pass is
     * the value sent as new_password.
     */
    private String str_newpass = "", str_re_pass = "";

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be stored before setContentView and before any listener setup, because
        // every later step reaches views through the getter.
        setChangePassword2Binding(ActivityChangePassword2Binding.inflate(getLayoutInflater()));
        setContentView(getChangePassword2Binding().getRoot());

        common.firebaseLogsEvent("Create Password Screen");

        getChangePassword2Binding().includeRePass3Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.change_password));
        getChangePassword2Binding().includeRePass3Act.imgVCmnToolbarBack.setOnClickListener(view -> {
            onBackPressed();
        });

        prefManager = new PrefManager(this);
        apiInterface = ApiInterface.Companion.getInstance();

        final ProfileFactory profileFactory;
        profileRepo = new ProfileRepo(apiInterface);
        profileFactory = new ProfileFactory(profileRepo);
        // Using the activity's ViewModelStore keeps one ProfileViewModel instance across
        // configuration changes; the factory is needed because the view model is built from the
        // repo.
        setProfileViewModel(new ViewModelProvider(getViewModelStore(), profileFactory).get(ProfileViewModel.class));


        // Both UI setup calls run after the binding exists and before the observer is attached.
        spannableUIs();

        validation();

        // The observer reacts to whatever the view model posts on this LiveData, and the callback
        // acts only on a positive result.
        getProfileViewModel().getVerifyCurrentPassData().observe(this, new ErrorMessageObserver(new Function1<CommonErrorModel, Unit>() {
            @Override
            public Unit invoke(CommonErrorModel commonErrorModel) {

                // Objects.equals treats a null success value like false, so a reply with no
                // success field shows nothing.
                if(Objects.equals(commonErrorModel.getSuccess(), Boolean.TRUE)){

                    changePasswordAppsflyerEvent();

                    DialogFragment_PassChanged_Users dialogFragment = new DialogFragment_PassChanged_Users();
                    dialogFragment.show(getSupportFragmentManager(), "customdialog");
                    // Made non-cancelable after show, so neither back nor an outside tap can
                    // dismiss the confirmation.
                    dialogFragment.setCancelable(false);
                }
                return Unit.INSTANCE;
            }
        }, 6));

    }

    /*-------------------------- CHANGE PASSWORD API CALL -----------------------------*/

    private void callResetPasswordAPI() {

        // The request body holds the stored user and session ids plus the re-entered password,
        // which the click handler has just checked against the first field. The auth token travels
        // as a separate argument.
        JsonObject paramMaps = new JsonObject();

        paramMaps.addProperty("user_id", prefManager.getUserId());
        paramMaps.addProperty("session_id", prefManager.getSessionId());
        paramMaps.addProperty("new_password", str_re_pass);
        getProfileViewModel().usersChangePassAPI(Constant.Companion.getAUTH_TOKEN(),paramMaps);
    }

    /*-------------------------- APPSFLYER EVENT -----------------------------------------------*/

    @SuppressLint( "NewApi")
    private void changePasswordAppsflyerEvent() {

        // The map stays empty, so both analytics calls log the event name with no parameters.
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        common.appsflyerEvents(this, AppsFlyer_Events.ChangePassword.toString(), eventValue);
        common.branchLogsEvents(this, Branch_Events.ChangePassword.toString(), eventValue);
    }

    /*--------------- SPANNABLE TITLE TEXT -----------------------------------*/

    private void spannableUIs() {
        // Passes the title text, a resolved color and the bounds 7 and 15 to Common's span helper,
        // then shows the result in the title view.
        getChangePassword2Binding().txtRePass1RePass.setText(common.getSpannableString(getResources().getString(R.string.create_password), ContextCompat.getColor(this, R.color.red10),7,15));
    }

    @SuppressLint("InlinedApi")
    private void validation() {
        // Each field swaps to the active background while focused and back to the plain one on
        // blur; the two listeners are independent.
        getChangePassword2Binding().edtRePass3NewPass.setOnFocusChangeListener((view, hasfocus) -> {
            if (hasfocus) {
                getChangePassword2Binding().edtRePass3NewPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
            } else {
                getChangePassword2Binding().edtRePass3NewPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
            }
        });

        // An alias of this activity; the second focus listener reaches the binding through it,
        // with the same effect as a direct call.
        Activity_ChangePassword2 password = this;
        getChangePassword2Binding().edtRePass3ReEnPass.setOnFocusChangeListener((view, hasfocus) -> {
            if (hasfocus) {
                password.getChangePassword2Binding().edtRePass3ReEnPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
            } else {
                password.getChangePassword2Binding().edtRePass3ReEnPass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext));
            }
        });

        // Reacts to edits of the first field. It shows the length tick at six or more characters,
        // and it styles the button active only when the text also equals the second field.
        getChangePassword2Binding().edtRePass3NewPass.addTextChangedListener(new TextWatcher() {
            @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The length counts raw characters, spaces included. For example, "abc12 " passes
                // here with length 6, but the click handler trims it to "abc12" (length 5) and
                // sends nothing.
                if (s.length() >= 6) {
                    getChangePassword2Binding().imgVRePass3Green.setVisibility(View.VISIBLE);

                    if (s.toString().equals(String.valueOf(getChangePassword2Binding().edtRePass3ReEnPass.getText()))) {

                        getChangePassword2Binding().imgVRePass3GreenMatch.setVisibility(View.VISIBLE);

                        // Registering the click handler here means the button does nothing until
                        // the two fields have matched at least once. Each call replaces the
                        // previous listener rather than stacking another.
                        btnClick();

                        getChangePassword2Binding().btnRePass3ResetPass.setBackground(getDrawable(R.drawable.bg_btn_active));
                        getChangePassword2Binding().btnRePass3ResetPass.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white10));

                    } else {
                        getChangePassword2Binding().btnRePass3ResetPass.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                        getChangePassword2Binding().btnRePass3ResetPass.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.grey10));
                    }
                } else {

                    getChangePassword2Binding().imgVRePass3Green.setVisibility(View.GONE);
                    getChangePassword2Binding().btnRePass3ResetPass.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getChangePassword2Binding().btnRePass3ResetPass.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.grey10));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }
        });

        // Mirrors the first watcher for the confirmation field and also updates the match message
        // under it.
        getChangePassword2Binding().edtRePass3ReEnPass.addTextChangedListener(new TextWatcher() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only this field's length is checked here. With "abcdef" in both fields the
                // message reads matched and the button turns active.
                if (s.length() >= 6) {
                    getChangePassword2Binding().imgVRePass3GreenMatch.setVisibility(View.VISIBLE);
                    if (s.toString().equals(String.valueOf(getChangePassword2Binding().edtRePass3NewPass.getText()))) {
                        getChangePassword2Binding().txtRePass3PassMatched.setText(getApplicationContext().getResources().getString(R.string.both_the_password_matched));
                        btnClick();
                        getChangePassword2Binding().btnRePass3ResetPass.setBackground(getDrawable(R.drawable.bg_btn_active));
                        getChangePassword2Binding().btnRePass3ResetPass.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white10));

                    } else {
                        getChangePassword2Binding().txtRePass3PassMatched.setText(getApplicationContext().getResources().getString(R.string.both_the_password_must_match));
                        getChangePassword2Binding().imgVRePass3GreenMatch.setVisibility(View.GONE);

                        getChangePassword2Binding().btnRePass3ResetPass.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                        getChangePassword2Binding().btnRePass3ResetPass.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.grey10));
                    }

                } else {
                    // Below six characters the must-match message and inactive style show even
                    // when both fields are identical, for example "abc" and "abc".
                    getChangePassword2Binding().txtRePass3PassMatched.setText(getApplicationContext().getResources().getString(R.string.both_the_password_must_match));
                    getChangePassword2Binding().imgVRePass3GreenMatch.setVisibility(View.GONE);

                    getChangePassword2Binding().btnRePass3ResetPass.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getChangePassword2Binding().btnRePass3ResetPass.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.grey10));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    /**
     * Once attached, the listener stays on the button even after the fields stop matching. For
     * that reason the handler repeats the length and equality checks on the trimmed values before
     * sending anything.
     */
    public final void btnClick() {
        getChangePassword2Binding().btnRePass3ResetPass.setOnClickListener(view -> {
            // Asks Common's guard to block a quick second tap, so a double tap cannot send two
            // requests.
            common.preventTwoClick(getChangePassword2Binding().btnRePass3ResetPass);
            str_newpass = StringsKt.trim(String.valueOf(getChangePassword2Binding().edtRePass3NewPass.getText())).toString();
            str_re_pass = StringsKt.trim(String.valueOf(getChangePassword2Binding().edtRePass3ReEnPass.getText())).toString();

            // Both trimmed values must be equal and at least six characters long; otherwise the
            // tap ends silently, with no toast.
            if (str_re_pass.equals(str_newpass) && str_re_pass.length() >= 6) {
                // With no connection, only a toast shows and neither the request nor the analytics
                // events are sent.
                if (common.checkForInternet(this)) {
                    callResetPasswordAPI();

                    final HashMap<String, Object> hashMap = new HashMap<>();

                    // These events fire as soon as the request is handed to the view model, before
                    // any reply arrives. Both the AppsFlyer and the Branch call use the
                    // Branch_Events name.
                    common.appsflyerEvents(this,Branch_Events.PasswordChanged.getEvents().toString(), hashMap);
                    common.branchLogsEvents(this,Branch_Events.PasswordChanged.getEvents().toString(), hashMap);

                } else {
                    common.showToast(this, getString(R.string.no_internet_connection));
                }
            }
        });
    }


    /**
     * Returns the field when set and null otherwise, which is the same as returning the field
     * directly.
     */
    public ActivityChangePassword2Binding getChangePassword2Binding() {
        ActivityChangePassword2Binding activityChangePassword2Binding = changePassword2Binding;
        if (activityChangePassword2Binding != null)
            return activityChangePassword2Binding;
        return null;
    }

    public ApiInterface getApiInterface() {
        return this.apiInterface;
    }

    public Common getCommon() {
        return common;
    }

    public PrefManager getPrefManager() {
        return this.prefManager;
    }

    public ProfileRepo getProfileRepo() {
        return this.profileRepo;
    }

    /**
     * Same null passthrough as the binding getter; it is only non-null after onCreate has run
     * setProfileViewModel.
     */
    public ProfileViewModel getProfileViewModel() {
        ProfileViewModel setProfileViewModel = profileViewModel;
        if (setProfileViewModel != null)
            return setProfileViewModel;
        return null;
    }

    /**
     * The setters only assign fields. A replacement takes effect on later uses only, since
     * onCreate has already built the repo, factory and view model from the earlier values.
     */
    public void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public void setChangePassword2Binding(ActivityChangePassword2Binding activityChangePassword2Binding) {
        this.changePassword2Binding = activityChangePassword2Binding;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public void setProfileRepo(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
    }
}
