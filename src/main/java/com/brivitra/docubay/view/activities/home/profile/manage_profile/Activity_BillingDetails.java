/*
 * Loads the signed-in user's billing records and shows them in a list. onCreate sets up the
 * binding, window styling and toolbar, plus a ProfileViewModel built through ProfileFactory over
 * ProfileRepo. It then requests billing data when online, or opens Activity_NoInternet when
 * offline. Two lifecycle-bound observers react to the view model: an error message hides the list
 * behind a text view, and the exact invalid-session message also opens the sign-in screen. A
 * successful billing result swaps in the returned list, and billingsData rebuilds the RecyclerView
 * adapter over it.
 */
package com.brivitra.docubay.view.activities.home.profile.manage_profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.main.profile.BillingDetailsAdapter;
import com.brivitra.docubay.databinding.ActivityBillingDetailsBinding;
import com.brivitra.docubay.factories.home.ProfileFactory;
import com.brivitra.docubay.model.main.profile.BillingData;
import com.brivitra.docubay.model.main.profile.BillingDetailsModel;
import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.view.activities.ErrorMessageObserver;
import com.brivitra.docubay.view.activities.home.DeviceRemovedObserver;
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Activity_BillingDetails extends AppCompatActivity {
    private ProfileRepo profileRepo;
    private PrefManager prefManager;
    private ApiInterface apiInterface;
    public ProfileViewModel profileViewModel;
    public ActivityBillingDetailsBinding billingDetailsBinding;
    private Common common = new Common();
    /**
     * Starts empty and is replaced whole by each successful response rather than appended to, so
     * the screen shows only the latest result.
     */
    private ArrayList<BillingData> billingList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingDetailsBinding = ActivityBillingDetailsBinding.inflate(getLayoutInflater());
        setContentView(getBillingDetailsBinding().getRoot());
        Activity_BillingDetails.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        getBillingDetailsBinding().includeBilling.txtCmnToolbarTitle.setText(getResources().getString(R.string.billing_details));
        getBillingDetailsBinding().includeBilling.imgVCmnToolbarBack.setOnClickListener(v -> onBackPressed());

        prefManager = new PrefManager(this);
        apiInterface = ApiInterface.Companion.getInstance();
        profileRepo = new ProfileRepo(Objects.requireNonNull(apiInterface));
        ProfileFactory profileFactory = new ProfileFactory(profileRepo);
        profileViewModel = new ViewModelProvider(this.getViewModelStore(), profileFactory).get(ProfileViewModel.class);

        // call_NotificationsAPI repeats this connectivity check itself, so the request path does
        // not depend on this branch.
        if (getCommon().checkForInternet(this)) {
            call_NotificationsAPI();
        } else {
            getCommon().showToast(this, getString(R.string.no_internet_connection));
            getCommon().callActivity(this, new Activity_NoInternet());
        }
        // The observers are registered after the request is issued but still receive its result,
        // because LiveData delivers the latest value once the activity becomes active.
        getProfileViewModel().getErrorMessage().observe(this, new DeviceRemovedObserver(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // The match is exact and case-sensitive, so any other wording skips the sign-in
                // screen. In both cases the message is still written into the not-found text and
                // the list is hidden.
                if (s.equals("Session Invalid. Please log in again")) {
                    getCommon().callSignInActivity(
                            Activity_BillingDetails.this,
                            new Activity_Signup_Signin());
                }
                getBillingDetailsBinding().txtBillingNotFound.setText(s.toString());
                getBillingDetailsBinding().rvBillingDetails.setVisibility(View.GONE);
                getBillingDetailsBinding().txtBillingNotFound.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }, 5));

        getProfileViewModel().getBillingData().observe(this, new ErrorMessageObserver(new Function1<BillingDetailsModel, Unit>() {
            @Override
            public Unit invoke(BillingDetailsModel billingDetailsModel) {
                // A null or false success flag is ignored here, leaving the current list and
                // visibility unchanged.
                if (Boolean.TRUE.equals(billingDetailsModel.getSuccess())) {
                    getBillingDetailsBinding().txtBillingNotFound.setVisibility(View.GONE);
                    getBillingDetailsBinding().rvBillingDetails.setVisibility(View.VISIBLE);
                    // A success reply without billing data makes requireNonNull throw a
                    // NullPointerException instead of showing an empty list.
                    setBillingList(Objects.requireNonNull(billingDetailsModel.getBillingData()));
                    billingsData();
                }
                return Unit.INSTANCE;
            }
        }, 5));
    }
    /**
     * Builds a fresh adapter over the current billingList on every call, so it must run after
     * setBillingList to show new data. The layout manager stacks the rows vertically in normal
     * order.
     */
    private void billingsData(){
        BillingDetailsAdapter billingDetailsAdapter = new BillingDetailsAdapter(this, billingList);
        getBillingDetailsBinding().rvBillingDetails.setAdapter(billingDetailsAdapter);
        getBillingDetailsBinding().rvBillingDetails.getAdapter().notifyDataSetChanged();
        getBillingDetailsBinding().rvBillingDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
    }
    /**
     * calling the billing details API
     */
    private void call_NotificationsAPI() {
        if (getCommon().checkForInternet(this)) {
            // The body carries user_id and session_id from PrefManager, and the auth token is
            // passed separately. Results come back through getBillingData on success or
            // getErrorMessage on error, both observed in onCreate.
            JsonObject params = new JsonObject();
            params.addProperty("user_id", prefManager.getUserId());
            params.addProperty("session_id", prefManager.getSessionId());
            getProfileViewModel().billingDetailsAPI(Constant.Companion.getAUTH_TOKEN(), params);
        } else {
            getCommon().showToast(this, getString(R.string.no_internet_connection));
            getCommon().callActivity(this, new Activity_NoInternet());
        }
    }

    public final ApiInterface getApiInterface() {
        return this.apiInterface;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns the binding;
     * the null return after it is never reached.
     */
    public final ActivityBillingDetailsBinding getBillingDetailsBinding() {
        ActivityBillingDetailsBinding binding = this.billingDetailsBinding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingDetailsBinding");
            return null;
        }
    }

    public final ArrayList<BillingData> getBillingList() {
        return this.billingList;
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
     * Fails with UninitializedPropertyAccessException until onCreate has created the view model.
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

    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final void setBillingDetailsBinding(@NotNull ActivityBillingDetailsBinding billingDetailsBinding) {
        this.billingDetailsBinding = billingDetailsBinding;
    }

    /**
     * Replaces only the field reference. The list on screen changes once billingsData builds a new
     * adapter over it, which the billing observer does right after calling this.
     */
    public final void setBillingList(@NotNull ArrayList<BillingData> billingList) {
        this.billingList = billingList;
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

}
