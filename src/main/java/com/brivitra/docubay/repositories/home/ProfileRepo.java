/*
 * Forwards profile, device, billing, account and credential calls to ApiInterface, almost always
 * prefixing the fixed "V3" version string. Each method takes a Continuation and returns Object,
 * matching a Kotlin suspend function called from Java, so a coroutine caller receives a Retrofit
 * Response of the model in the signature. The only state is the injected interface. Most methods
 * take just authToken and a JsonObject body. The few with a second string reverse the two strings
 * when forwarding, and verifyEmailMobile is overloaded on whether that second string is present.
 */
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

public final class ProfileRepo {
    private final ApiInterface apiInterface;

    public ProfileRepo(ApiInterface apiInterface) {
        // A null interface is rejected here, since every method below calls through this field.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }


    public final Object billingDetails(String authToken, JsonObject paramMap, Continuation<? super Response<BillingDetailsModel>> continuation) {
        // This and the other single-token methods forward as ("V3", authToken, paramMap); billing
        // and device data each get their own model type.
        return this.apiInterface.billingDetails("V3", authToken, paramMap, continuation);
    }

    public final Object manageDevice(String authToken, JsonObject paramMap, Continuation<? super Response<ManageDeviceModel>> continuation) {
        return this.apiInterface.manageDevice("V3", authToken, paramMap, continuation);
    }

    public final Object userViewProfile(String authToken, JsonObject paramMap, Continuation<? super Response<ViewProfileModel>> continuation) {
        return this.apiInterface.userViewProfile("V3", authToken, paramMap, continuation);
    }

    public final Object profileUpdate(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // The Java name differs from the interface method, userProfileUpdate, as it does for
        // accountDelete, which calls accountsDelete.
        return this.apiInterface.userProfileUpdate("V3", authToken, paramMap, continuation);
    }

    public final Object accountDelete(String authToken, JsonObject paramMap, Continuation<? super Response<AccountDeleteModel>> continuation) {
        return this.apiInterface.accountsDelete("V3", authToken, paramMap, continuation);
    }

    public final Object activatePin(String authToken, JsonObject paramMap, Continuation<? super Response<ActivatePinModel>> continuation) {
        // The PIN is activated with the token and body only; generate_pin below is the variant
        // that also needs a country.
        return this.apiInterface.activatePin("V3", authToken, paramMap, continuation);
    }
    /**
     * The single-string overload keeps authToken directly after "V3". Java picks it over the
     * secretKey version by argument count, three against four.
     */
    public final Object verifyEmailMobile(String authToken,JsonObject paramMap,Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyEmailMobile("V3", authToken,paramMap,continuation);
    }
    /**
     * The two-string overload swaps them, sending secretKey before authToken, which matches the swap used by
     * the other two-string methods.
     */
    public final Object verifyEmailMobile(String authToken,String secretKey,JsonObject paramMap,Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyEmailMobile("V3", secretKey,authToken,paramMap,continuation);
    }
    public final Object sendOTP(String authToken, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        // The OTP-sending calls, here and in changeSendOTP, parse into ResetPasswordModel, while
        // logoutSendOTP returns only CommonErrorModel.
        return this.apiInterface.sendOTP("V3", authToken, paramMap, continuation);
    }

    /**
     * Forwards country before authToken, like the other two-string methods.
     */
    public final Object sampleTest(String authToken, String country, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.sampleTest("V3", country, authToken, paramMap, continuation);
    }

    /**
     * Delegates to generatePIN, swapping authToken and country on the way through.
     */
    public final Object generate_pin(String authToken, String country, JsonObject paramMap, Continuation<? super Response<GeneratePINModel>> continuation) {
        return this.apiInterface.generatePIN("V3", country, authToken, paramMap, continuation);
    }

    /**
     * The only method that passes no "V3" argument; authToken is the first argument the interface
     * receives.
     */
    public final Object contactUs(String authToken, JsonObject paramMap, Continuation<? super Response<ContactUSModel>> continuation) {
        return this.apiInterface.contactUs(authToken, paramMap, continuation);
    }

    public final Object usersChangePass(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // Password change and current-password verification use the plain single-token layout and
        // return CommonErrorModel.
        return this.apiInterface.usersChangePass("V3", authToken, paramMap, continuation);
    }

    public final Object changeSendOTP(String authToken, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.changeSendOTP("V3", authToken, paramMap, continuation);
    }

    public final Object verifyCurrentPass(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.verifyCurrentPass("V3", authToken, paramMap, continuation);
    }

    public final Object logoutSendOTP(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.logoutSendOTP("V3", authToken, paramMap, continuation);
    }

    public final Object verifyLogout(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // Together with logoutSendOTP this forms a two-step logout. The order between the two
        // steps is left to callers, because this class keeps nothing between calls.
        return this.apiInterface.verifyLogout("V3", authToken, paramMap, continuation);
    }
}
