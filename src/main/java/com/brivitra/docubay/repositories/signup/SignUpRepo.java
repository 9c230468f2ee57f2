/*
 * Wraps ApiInterface for sign-up, sign-in, email check, token creation, topic and interest, FAQ,
 * subscription plan and profile requests, each a single pass-through call with the "V3" string in
 * front. No method changes the JsonObject or the response; the Object it returns is the
 * ApiInterface result unchanged. The one ApiInterface field is fixed at construction and is the
 * only state, so the calls are independent of one another.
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

/**
 * Most methods here swap the first two strings: the caller's country goes to ApiInterface
 * ahead of authToken. Reordering parameters in either layer must keep that swap in step.
 */
public final class SignUpRepo {
    private final ApiInterface apiInterface;

    public SignUpRepo( ApiInterface apiInterface) {
        // Fails fast with NullPointerException on a null ApiInterface, so every later method can
        // use the field without a check.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }

    public final Object addInterest(String authToken, String country, JsonObject paramMap, Continuation<? super Response<TopicsAddInterest>> continuation) {
        // Swapped order: country is sent before authToken.
        return this.apiInterface.addInterest("V3", country, authToken, paramMap, continuation);
    }

    public final Object checkEmail(String authToken, JsonObject paramMap, Continuation<? super Response<CheckEmailModel>> continuation) {
        // Single-string methods have no swap; authToken follows the "V3" tag directly.
        return this.apiInterface.checkEmail("V3", authToken, paramMap, continuation);
    }

    /**
     * createToken is the only method here with a single string and no JsonObject; the request
     * carries just the tag and authToken.
     */
    public final Object createToken(String authToken, Continuation<? super Response<CreateTokenModel>> continuation) {
        return this.apiInterface.createToken("V3", authToken, continuation);
    }

    /**
     * Same swap as the others, with no JsonObject; the callee is named faqsList, not faqList.
     */
    public final Object faqList(String authToken, String country, Continuation<? super Response<FAQExpandableModel>> continuation) {
        return this.apiInterface.faqsList("V3", country, authToken, continuation);
    }

    /**
     * signIn follows the class-wide swap, so a caller passing authToken and country in the wrong
     * order sends each to the other's slot without any compile error, since both are Strings.
     */
    public final Object signIn(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignInModel>> continuation) {
        return this.apiInterface.signIn("V3", country, authToken, paramMap, continuation);
    }

    public final Object signUp(String token, String authToken, String country, JsonObject paramMap, Continuation<? super Response<SignUpModel>> continuation) {
        // Three-string rotation: country goes first, then token, then authToken. For
        // example, signUp(a, b, c, …) calls signUp("V3", c, a, b, …).
        return this.apiInterface.signUp("V3", country, token, authToken, paramMap, continuation);
    }

    /**
     * subscriptionPlans and subscriptionPlansWithDiscount share their signature and
     * SubscriptionPlanModel response type. Only the ApiInterface method differs, so calling the
     * wrong one still compiles.
     */
    public final Object subscriptionPlans(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SubscriptionPlanModel>> continuation) {
        return this.apiInterface.subscriptionPlans("V3", country, authToken, paramMap, continuation);
    }

    /**
     * The callee is PlansWithDiscount, not a method named after this one, which matters when
     * searching ApiInterface for it.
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

    public final Object userViewProfile(String authToken, JsonObject paramMap, Continuation<? super Response<ViewProfileModel>> continuation) {
        return this.apiInterface.userViewProfile("V3", authToken, paramMap, continuation);
    }
}
