/*
 * Forwards each content-page call to one ApiInterface method, adding the fixed "V3" version string
 * as the first argument and passing the rest through unchanged apart from argument order. Each
 * method takes a Continuation and returns Object, which is how a Kotlin suspend function looks
 * from Java: a coroutine caller gets back a Retrofit Response wrapping the parsed model type named
 * in the signature. The only state is the injected interface, so calls need no particular order.
 * Methods that take both strings send country before authToken; the three without a country send
 * authToken straight after the version.
 */
package com.brivitra.docubay.repositories.content_page;

import retrofit2.Response;

import com.brivitra.docubay.model.common.CommonErrorModel;
import com.brivitra.docubay.model.content_page.ContentDetailsModel;
import com.brivitra.docubay.model.content_page.ContentMoreLikeModel;
import com.brivitra.docubay.model.content_page.ContentWatchlistModel;
import com.brivitra.docubay.model.content_page.SeasonModel;
import com.brivitra.docubay.model.download.DownloadModel;
import com.brivitra.docubay.model.main.DocubytesSeenModel;
import com.brivitra.docubay.model.main.exoplayer.ContentURLModel;
import com.brivitra.docubay.retrofit.ApiInterface;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class ContentDetailsRepo {
    private final ApiInterface apiInterface;

    public ContentDetailsRepo(ApiInterface apiInterface) {
        // Checks for null at construction, because every method dereferences this field and would
        // otherwise fail only on the first request.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }


    /**
     * Parameters are swapped on the way through: country goes in the slot after the version and authToken
     * after it, so callers pass them in the opposite order to the interface.
     */
    public final Object contentDetails(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentDetailsModel>> continuation) {
        return this.apiInterface.contentDetails("V3", country, authToken, paramMap, continuation);
    }

    public final Object getDocuByteSeenReels(String authToken, String country, JsonObject paramMap, Continuation<? super Response<DocubytesSeenModel>> continuation) {
        // Uses the same swap as contentDetails: a caller's (token, country) reaches the interface
        // as ("V3", country, token).
        return this.apiInterface.getDocuByteSeenReels("V3", country, authToken, paramMap, continuation);
    }

    public final Object contentSeasons(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SeasonModel>> continuation) {
        return this.apiInterface.contentSeasons("V3", country, authToken, paramMap, continuation);
    }

    public final Object contentMoreLikes(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentMoreLikeModel>> continuation) {
        return this.apiInterface.contentMoreLikes("V3", country, authToken, paramMap, continuation);
    }

    public final Object contentWatchLater(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentWatchlistModel>> continuation) {
        // The watch-later and favourites calls parse into the same ContentWatchlistModel and
        // differ only in which interface method they call.
        return this.apiInterface.contentWatchLater("V3", country, authToken, paramMap, continuation);
    }

    public final Object contentFavourites(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentWatchlistModel>> continuation) {
        return this.apiInterface.contentFavourites("V3", country, authToken, paramMap, continuation);
    }

    public final Object setPlayStatus(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // There is no country parameter here, so the interface receives ("V3", authToken,
        // paramMap); the same holds for setPlayTracking and contentDownload.
        return this.apiInterface.setPlayStatus("V3", authToken, paramMap, continuation);
    }

    public final Object setPlayTracking(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.setPlayTracking("V3", authToken, paramMap, continuation);
    }

    public final Object contentPlayURL(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentURLModel>> continuation) {
        // The Java name differs from the interface method it calls (contentsPlayurl), so search
        // for the interface spelling when tracing this call.
        return this.apiInterface.contentsPlayurl("V3", country, authToken, paramMap, continuation);
    }

    public final Object userContentWatched(String authToken, String country, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.userContentWatched("V3", country, authToken, paramMap, continuation);
    }

    public final Object contentDownload(String authToken, JsonObject paramMap, Continuation<? super Response<DownloadModel>> continuation) {
        // This call forwards to contentsDownload, again with no country argument.
        return this.apiInterface.contentsDownload("V3", authToken, paramMap, continuation);
    }
}
