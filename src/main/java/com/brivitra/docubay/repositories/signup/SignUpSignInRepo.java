/*
 * Forwards sign-up, sign-in, client validation and registration, OTP, topic, FAQ, subscription
 * plan and profile requests to ApiInterface with the "V3" string in front, and returns each result
 * untouched. It repeats every method of SignUpRepo with the same argument order and adds
 * validateClient, registerLoginClient, signUpVerifyOtp and signUpOtp. Where a method takes both
 * authToken and country, country is sent first. With three strings, country goes first and the
 * other two keep their order. Any change to forwarding order here has to be made in SignUpRepo too
 * for the two to behave the same.
 */
package com.brivitra.docubay.repositories.signup;

import retrofit2.Response;

import com.brivitra.docubay.model.faq.FAQExpandableModel;
import com.brivitra.docubay.model.main.profile.ViewProfileModel;
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradeModel;
import com.brivitra.docubay.model.signup.CheckEmailModel;
import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.model.signup.SignInModel;
import com.brivitra.docubay.model.signup.SignUpModel;
import com.brivitra.docubay.model.signup.SubscriptionPlanModel;
import com.brivitra.docubay.model.signup.TopicsAddInterest;
import com.brivitra.docubay.model.signup.TopicsGenreModel;
import com.brivitra.docubay.retrofit.ApiInterface;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class SignUpSignInRepo {
    private final ApiInterface apiInterface;

    public SignUpSignInRepo( ApiInterface apiInterface) {
        // A null ApiInterface is rejected with NullPointerException at construction.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }

    public final Object addInterest(String authToken, String country, JsonObject paramMap, Continuation<? super Response<TopicsAddInterest>> continuation) {
        // Swapped order: country precedes authToken in the outgoing call.
        return this.apiInterface.addInterest("V3", country, authToken, paramMap, continuation);
    }

    public final Object checkEmail(String authToken, JsonObject paramMap, Continuation<? super Response<CheckEmailModel>> continuation) {
        // checkEmail takes no country, so nothing is reordered, and authToken sits right after
        // "V3".
        return this.apiInterface.checkEmail("V3", authToken, paramMap, continuation);
    }

    /**
     * createToken sends only the tag and authToken, with no JsonObject body.
     */
    public final Object createToken(String authToken, Continuation<? super Response<CreateTokenModel>> continuation) {
        return this.apiInterface.createToken("V3", authToken, continuation);
    }

    public final Object faqList(String authToken, String country, Continuation<? super Response<FAQExpandableModel>> continuation) {
        // Strings swapped; the callee is faqsList, and no JsonObject is sent.
        return this.apiInterface.faqsList("V3", country, authToken, continuation);
    }

    public final Object signIn(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignInModel>> continuation) {
        return this.apiInterface.signIn("V3", country, authToken, paramMap, continuation);
    }

    public final Object signUp(String token, String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignUpModel>> continuation) {
        // Rotated order: country, token, authToken. For example, signUp(a, b, c, …)
        // forwards as ("V3", c, a, b).
        return this.apiInterface.signUp("V3", country, token, authToken, paramMap, continuation);
    }

    /**
     * validateClient shares signUp's SignUpModel response type but takes only two strings, so it
     * uses the plain swap, not signUp's rotation.
     */
    public final Object validateClient(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignUpModel>> continuation) {
        return this.apiInterface.validateClient("V3", country, authToken, paramMap, continuation);
    }

    public final Object registerLoginClient(String token, String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignUpModel>> continuation) {
        // Uses the same rotation as signUp: country first, then token and authToken.
        return this.apiInterface.registerLoginClient("V3", country, token, authToken, paramMap, continuation);
    }

    /**
     * The repo methods spell signUp with a capital U, while the ApiInterface callees are
     * signupVerifyOtp and signupOtp. When tracing these calls, search for both spellings.
     */
    public final Object signUpVerifyOtp(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignUpModel>> continuation) {
        return this.apiInterface.signupVerifyOtp("V3", country, authToken, paramMap, continuation);
    }

    /**
     * signUpOtp and signUpVerifyOtp have identical signatures and response type; only the callee
     * differs, so mixing them up still compiles.
     */
    public final Object signUpOtp(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignUpModel>> continuation) {
        return this.apiInterface.signupOtp("V3", country, authToken, paramMap, continuation);
    }

    public final Object subscriptionPlans(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SubscriptionPlanModel>> continuation) {
        return this.apiInterface.subscriptionPlans("V3", country, authToken, paramMap, continuation);
    }

    /**
     * The callee is PlansWithDiscount, not a method named after this one, and it returns the same
     * SubscriptionPlanModel as subscriptionPlans.
     */
    public final Object subscriptionPlansWithDiscount(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SubscriptionPlanModel>> continuation) {
        return this.apiInterface.PlansWithDiscount("V3", country, authToken, paramMap, continuation);
    }

    public final Object subscriptionUpgrade(String authToken, String country, JsonObject paramMap, Continuation<? super Response<Subscription_UpgradeModel>> continuation) {
        return this.apiInterface.subscriptionUpgrade("V3", country, authToken, paramMap, continuation);
    }

    public final Object topicList(String authToken, String country, JsonObject paramMap, Continuation<? super Response<TopicsGenreModel>> continuation) {
        return this.apiInterface.topicList("V3", country, authToken, paramMap, continuation);
    }

    /**
     * With no country argument, authToken stays second, the same as in checkEmail.
     */
    public final Object userViewProfile(String authToken, JsonObject paramMap, Continuation<? super Response<ViewProfileModel>> continuation) {
        return this.apiInterface.userViewProfile("V3", authToken, paramMap, continuation);
    }
}
