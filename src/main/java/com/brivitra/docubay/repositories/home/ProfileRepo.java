package com.brivitra.docubay.repositories.home;

import retrofit2.Response;

import com.brivitra.docubay.model.account.AccountDeleteModel;
import com.brivitra.docubay.model.activate_pin.ActivatePinModel;
import com.brivitra.docubay.model.common.CommonErrorModel;
import com.brivitra.docubay.model.contactus.ContactUSModel;
import com.brivitra.docubay.model.main.generate_pin.GeneratePINModel;
import com.brivitra.docubay.model.main.profile.BillingDetailsModel;
import com.brivitra.docubay.model.main.profile.ManageDeviceModel;
import com.brivitra.docubay.model.main.profile.ViewProfileModel;
import com.brivitra.docubay.model.resetpassword.ResetPasswordModel;
import com.brivitra.docubay.retrofit.ApiInterface;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;


/**
 * Wrapper over ApiInterface for profile, account, PIN, OTP and password calls; nearly every method
 * pins the version to "V3".
 */
public final class ProfileRepo {
    private final ApiInterface apiInterface;

    /**
     * A null interface throws at construction rather than on the first call.
     */
    public ProfileRepo(ApiInterface apiInterface) {
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }


    public final Object billingDetails(String str, JsonObject paramMap, Continuation<? super Response<BillingDetailsModel>> continuation) {
        return this.apiInterface.billingDetails("V3", str, paramMap, continuation);
    }

    public final Object manageDevice(String str, JsonObject paramMap, Continuation<? super Response<ManageDeviceModel>> continuation) {
        return this.apiInterface.manageDevice("V3", str, paramMap, continuation);
    }

    public final Object userViewProfile(String str, JsonObject paramMap, Continuation<? super Response<ViewProfileModel>> continuation) {
        return this.apiInterface.userViewProfile("V3", str, paramMap, continuation);
    }

    public final Object profileUpdate(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.userProfileUpdate("V3", str, paramMap, continuation);
    }

    public final Object accountDelete(String str, JsonObject paramMap, Continuation<? super Response<AccountDeleteModel>> continuation) {
        return this.apiInterface.accountsDelete("V3", str, paramMap, continuation);
    }

    public final Object activatePin(String str, JsonObject paramMap, Continuation<? super Response<ActivatePinModel>> continuation) {
        return this.apiInterface.activatePin("V3", str, paramMap, continuation);
    }
    /**
     * The overload with one string passes it straight through after the version.
     */
    public final Object verifyEmailMobile(String str,JsonObject paramMap,Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyEmailMobile("V3", str,paramMap,continuation);
    }
    /**
     * The two-string overload swaps them, sending str2 before str, which matches the swap used by
     * the other two-string methods.
     */
    public final Object verifyEmailMobile(String str,String str2,JsonObject paramMap,Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyEmailMobile("V3", str2,str,paramMap,continuation);
    }
    public final Object sendOTP(String str, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.sendOTP("V3", str, paramMap, continuation);
    }

    /**
     * Forwards str2 before str, like the other two-string methods.
     */
    public final Object sampleTest(String str, String str2, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.sampleTest("V3", str2, str, paramMap, continuation);
    }

    /**
     * Delegates to generatePIN, swapping str and str2 on the way through.
     */
    public final Object generate_pin(String str, String str2, JsonObject paramMap, Continuation<? super Response<GeneratePINModel>> continuation) {
        return this.apiInterface.generatePIN("V3", str2, str, paramMap, continuation);
    }

    /**
     * The only method that passes no "V3" argument; str is the first argument the interface
     * receives.
     */
    public final Object contactUs(String str, JsonObject paramMap, Continuation<? super Response<ContactUSModel>> continuation) {
        return this.apiInterface.contactUs(str, paramMap, continuation);
    }

    public final Object usersChangePass(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.usersChangePass("V3", str, paramMap, continuation);
    }

    public final Object changeSendOTP(String str, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.changeSendOTP("V3", str, paramMap, continuation);
    }

    public final Object verifyCurrentPass(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyCurrentPass("V3", str, paramMap, continuation);
    }

    public final Object logoutSendOTP(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.logoutSendOTP("V3", str, paramMap, continuation);
    }

    public final Object verifyLogout(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyLogout("V3", str, paramMap, continuation);
    }
}
