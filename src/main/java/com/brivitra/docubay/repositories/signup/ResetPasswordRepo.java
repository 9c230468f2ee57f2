/*
 * Forwards each password-reset request to the ApiInterface method of the same name, putting the
 * fixed "V3" string first and returning that call's result as is. The only state is the
 * ApiInterface set in the constructor, so the methods share nothing between calls and can be
 * called in any order. None of the methods here reorders its arguments; each passes its strings in
 * the order received.
 */
package com.brivitra.docubay.repositories.signup;

import retrofit2.Response;

import com.brivitra.docubay.model.resetpassword.ResetPasswordModel;
import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.retrofit.ApiInterface;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class ResetPasswordRepo {
    private final ApiInterface apiInterface;

    public ResetPasswordRepo( ApiInterface apiInterface) {
        // A null ApiInterface throws NullPointerException here, at construction, rather than later
        // on the first request.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }

    /**
     * The JsonObject paramMap and the Continuation pass through untouched, and the Object returned
     * is whatever ApiInterface returns for that continuation.
     */
    public final Object createSecretToken(String authToken, JsonObject paramMap, Continuation<? super Response<CreateTokenModel>> continuation) {
        return this.apiInterface.createSecretToken("V3", authToken, paramMap, continuation);
    }

    public final Object resetPassword(String authToken, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.resetPassword("V3", authToken, paramMap, continuation);
    }

    public final Object sendOTP(String authToken, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.sendOTP("V3", authToken, paramMap, continuation);
    }

    public final Object verifyOTP(String authToken, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.verifyOTP("V3", authToken, paramMap, continuation);
    }

    /**
     * This overload takes three strings and no JsonObject, unlike the resetPassword above; they are
     * passed in the same order they arrive.
     */
    public final Object resetPassword(String secretKey, String authToken, String body, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.resetPassword("V3", secretKey, authToken, body, continuation);
    }

    /**
     * Unlike the other methods in this file, this one puts two strings before the JsonObject, and
     * both keep their order.
     */
    public final Object sendOTP(String secretKey, String authToken, JsonObject paramMap, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.sendOTP("V3", secretKey, authToken, paramMap, continuation);
    }

    /**
     * Like the String-body resetPassword, the body here is a plain String rather than a
     * JsonObject, so any JSON shaping has to be done by the caller.
     */
    public final Object verifyOTP(String secretKey, String authToken, String body, Continuation<? super Response<ResetPasswordModel>> continuation) {
        return this.apiInterface.verifyOTP("V3", secretKey, authToken, body, continuation);
    }
}
