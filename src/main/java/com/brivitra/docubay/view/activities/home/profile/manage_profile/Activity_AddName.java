/*
 * Shows a screen where the signed-in user types a name and submits it as a profile update.
 * onCreate sets up the binding, window styling and toolbar, plus a ProfileViewModel built through
 * ProfileFactory over ProfileRepo. A text watcher restyles the verify button as text appears or
 * disappears. A verify tap copies non-empty text into strName, checks connectivity, and
 * callVerifyOtpAPI sends user id, session id and that name through the view model. The activity
 * closes itself only when the observed update result reports success, so a failed update leaves
 * the user on this screen.
 */
package com.brivitra.docubay.view.activities.home.profile.manage_profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityAddNameBinding;
import com.brivitra.docubay.factories.home.ProfileFactory;
import com.brivitra.docubay.model.common.CommonErrorModel;
import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.view.activities.ErrorMessageObserver;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;

import com.google.gson.JsonObject;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Activity_AddName extends AppCompatActivity {
    private ApiInterface apiInterface;
    private Common common = new Common();
    public ActivityAddNameBinding addNameBinding;
    public ProfileViewModel profileViewModel;
    private ProfileRepo profileRepo;
    private PrefManager prefManager;
    /**
     * Starts empty and is overwritten only by a verify tap with non-empty text, just before
     * callVerifyOtpAPI reads it.
     */
    private String strName = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_name);
        common.firebaseLogsEvent(AnalyticsEventName.AddNameScreen.toString());
        // The second setContentView with the binding root replaces the layout set above, so the
        // listeners below attach to the binding's views.
        addNameBinding = ActivityAddNameBinding.inflate(getLayoutInflater());
        setContentView(getAddNameBinding().getRoot());
        // Laying out fullscreen and stable together with a transparent status bar lets the content
        // draw beneath the status bar.
        Activity_AddName.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        getAddNameBinding().includeAddUsername1Act.imgVCmnToolbarBack.setOnClickListener(v -> onBackPressed());
        getAddNameBinding().includeAddUsername1Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.add_name));
        spannableUIs();
        // Focusing the name field and requesting a visible keyboard lets typing start as soon as
        // the screen opens.
        showKeyboard(getAddNameBinding().edtAddUsername1);
        prefManager = new PrefManager(this);
        //register api interface
        apiInterface = ApiInterface.Companion.getInstance();
        // requireNonNull turns a missing ApiInterface instance into an immediate
        // NullPointerException here, not a later failure inside the repo.
        profileRepo = new ProfileRepo(Objects.requireNonNull(apiInterface));
        ProfileFactory profileFactory = new ProfileFactory(profileRepo);
        // Taking the view model from this activity's ViewModelStore keeps one instance across
        // configuration changes, so a pending update result is redelivered to the recreated
        // screen.
        profileViewModel = new ViewModelProvider(this.getViewModelStore(), profileFactory).get(ProfileViewModel.class);

        //observer for profile update success response
        getProfileViewModel().getProfileUpdateData().observe(this, new ErrorMessageObserver(new Function1<CommonErrorModel, Unit>() {
            @Override
            public Unit invoke(CommonErrorModel commonErrorModel) {
                // Boolean.TRUE.equals treats a null success flag the same as false, so only an
                // explicit true closes the screen.
                if (Boolean.TRUE.equals(commonErrorModel.getSuccess())) {
                    finish();
                }
                return Unit.INSTANCE;
            }
        }, 4));
        //switch the verify button style depending on whether a name was entered
        getAddNameBinding().edtAddUsername1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String.valueOf(getCommon().isValidMail(s.toString()));
                // Example: typing "A" gives length 1 and the active background with white text,
                // and deleting back to "" switches to the inactive background with grey text. The
                // button stays clickable in both states.
                if (s.length() > 0) {
                    getAddNameBinding().btnAddNameVerify.setBackground(getDrawable(R.drawable.bg_btn_active));
                    getAddNameBinding().btnAddNameVerify.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                } else {
                    getAddNameBinding().btnAddNameVerify.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getAddNameBinding().btnAddNameVerify.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                }
            }
        });
        getAddNameBinding().btnAddNameVerify.setOnClickListener(v -> {
            // Runs on every tap, including taps with an empty field, before the input is read.
            getCommon().preventTwoClick(getAddNameBinding().btnAddNameVerify);
            // send data to function with values
            boolean isValidate = getAddNameBinding().edtAddUsername1.getText().length() == 0;
            if (!isValidate) {
                strName = String.valueOf(getAddNameBinding().edtAddUsername1.getText());
                // When offline, strName already holds the new text but no request is sent; the
                // user gets a toast and is taken to Activity_NoInternet.
                if (getCommon().checkForInternet(this)) {
                    callVerifyOtpAPI();
                } else {
                    getCommon().showToast(this, getString(R.string.no_internet_connection));
                    getCommon().callActivity(this, new Activity_NoInternet());
                }
            }
        });
    }
    public final void showKeyboard(EditText editText) {
        // SOFT_INPUT_STATE_VISIBLE asks the window to show the keyboard, and requestFocus directs
        // typing into the given field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        editText.requestFocus();
    }
    public final void spannableUIs() {
        getAddNameBinding().txtAddUsername1.setText(
                getCommon().getSpannableString(
                        getResources().getString(R.string.add_name),
                        ContextCompat.getColor(this, R.color.red10),
                        4, 8));
    }

    /**
     * sends the entered name to the profile update API
     */
    private void callVerifyOtpAPI() {
        // The body carries user_id and session_id from PrefManager plus the entered name, and the
        // auth token is passed separately. The reply arrives through getProfileUpdateData, which
        // is observed in onCreate.
        JsonObject params = new JsonObject();
        params.addProperty("user_id", prefManager.getUserId());
        params.addProperty("session_id", prefManager.getSessionId());
        params.addProperty("name", strName);
        getProfileViewModel().profileUpdateAPI(Constant.Companion.getAUTH_TOKEN(), params);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns the binding;
     * the null return after it is never reached.
     */
    public final ActivityAddNameBinding getAddNameBinding() {
        ActivityAddNameBinding binding = this.addNameBinding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addNameBinding");
            return null;
        }
    }

    public final ApiInterface getApiInterface() {
        return this.apiInterface;
    }

    public final Common getCommon() {
        return this.common;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    public final ProfileRepo getProfileRepo() {
        return this.profileRepo;
    }

    /**
     * Like getAddNameBinding, this fails with UninitializedPropertyAccessException until onCreate
     * has created the view model.
     */
    public final ProfileViewModel getProfileViewModel() {
        ProfileViewModel viewModel = this.profileViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
            return null;
        }
    }

    public final String getStrName() {
        return this.strName;
    }

    public final void setAddNameBinding(@NotNull ActivityAddNameBinding addNameBinding) {
        this.addNameBinding = addNameBinding;
    }

    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final void setCommon(@NotNull Common common) {
        this.common = common;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final void setProfileRepo(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    public final void setProfileViewModel(@NotNull ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
    }

    public final void setStrName(@NotNull String strName) {
        this.strName = strName;
    }

}
