/*
 * Forwards DocuByte data, home-page content and version-check requests to ApiInterface and returns
 * each result as is. The two data calls send "V3" and put country ahead of authToken. versionCheck
 * sends no "V3" string and passes its three strings straight through.
 */
package com.brivitra.docubay.repositories.versioncheck;

import retrofit2.Response;

import com.brivitra.docubay.model.versioncheck.VersionCheckModel;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.view.activities.home.DocuByteApiResponse;
import com.brivitra.docubay.view.activities.home.HomePageApiResponse;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class VersionCheckRepo {
    private final ApiInterface apiInterface;

    public VersionCheckRepo( ApiInterface apiInterface) {
        // A null ApiInterface fails here with NullPointerException.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }

    public final Object getDocuByteData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<DocuByteApiResponse>> continuation) {
        // Swapped order: country is sent before authToken.
        return this.apiInterface.getDocuByteData("V3", country, authToken, paramMap, continuation);
    }

    /**
     * Same argument layout as getDocuByteData; only the callee and the HomePageApiResponse type
     * differ.
     */
    public final Object getHomeContentData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<HomePageApiResponse>> continuation) {
        return this.apiInterface.getHomeContentData("V3", country, authToken, paramMap, continuation);
    }

    /**
     * versionCheck has no JsonObject and no reordering; update, versionNo and authToken keep their
     * positions.
     */
    public final Object versionCheck(String update, String versionNo, String authToken, Continuation<? super Response<VersionCheckModel>> continuation) {
        return this.apiInterface.versionCheck(update, versionNo, authToken, continuation);
    }
}
