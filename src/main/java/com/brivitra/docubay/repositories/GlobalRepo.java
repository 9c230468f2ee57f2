/*
 * Forwards calls to the ApiInterface passed to its constructor and adds the fixed string V3 as the
 * first argument of each call. Both methods follow Kotlin's suspend calling convention: the caller
 * supplies a Continuation, and the returned Object is either the Response or the coroutine
 * suspension marker.
 */
package com.brivitra.docubay.repositories;

import com.brivitra.docubay.model.common.CommonErrorModel;
import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public final class GlobalRepo {
    private final ApiInterface apiInterface;

    public GlobalRepo(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Passes authToken and body in the order received, unlike sampleTest below.
     */
    public final Object createSecretToken(String authToken, JsonObject body, Continuation<? super Response<CreateTokenModel>> continuation) {
        return this.apiInterface.createSecretToken("V3", authToken, body, continuation);
    }

    public final Object sampleTest(String authToken, String country, JsonObject body, Continuation<? super Response<CommonErrorModel>> continuation) {
        // the API expects the two strings in reverse order
        return this.apiInterface.sampleTest("V3", country, authToken, body, continuation);
    }
}
