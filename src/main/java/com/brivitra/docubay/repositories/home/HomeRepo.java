/*
 * Forwards home, search, reels, notification, playback and logout calls to ApiInterface, adding
 * the fixed "V3" version string as the first argument. Each method takes a Continuation and
 * returns Object, the Java view of a Kotlin suspend function, with the result arriving as a
 * Retrofit Response of the model named in the signature. No state is held beyond the injected
 * interface. Argument order matters: most methods send country before authToken.
 * contentRemoveContinueWatching takes its strings the other way round, and setPlayStatus and
 * setPlayTracking take no country at all.
 */
package com.brivitra.docubay.repositories.home;

import retrofit2.Response;

import com.brivitra.docubay.model.common.CommonErrorModel;
import com.brivitra.docubay.model.content_page.ContentWatchlistModel;
import com.brivitra.docubay.model.main.DocubytesModel;
import com.brivitra.docubay.model.main.DocubytesSeenModel;
import com.brivitra.docubay.model.main.LiveTVModel;
import com.brivitra.docubay.model.main.StartExploreModel;
import com.brivitra.docubay.model.main.exoplayer.ContentURLModel;
import com.brivitra.docubay.model.main.notifications.NotificationsModel;
import com.brivitra.docubay.model.main.search.SearchModel;
import com.brivitra.docubay.model.signup.TopicsGenreModel;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.view.activities.home.DocuByteApiResponse;
import com.brivitra.docubay.view.activities.home.HomePageApiResponse;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class HomeRepo {
    private final ApiInterface apiInterface;


    public HomeRepo(ApiInterface apiInterface) {
        // Rejects a null interface up front so that a wiring mistake surfaces when the repository
        // is built rather than inside a later coroutine.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;

    }

    /**
     * Most methods here forward country before authToken, reversing the caller's order; keep that swap when
     * adding or editing calls.
     */
    public final Object getDefaultSearchData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SearchModel>> continuation) {
        return this.apiInterface.getDefaultSearchData("V3", country, authToken, paramMap, continuation);
    }


    public final Object getSearchKeywordData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<SearchModel>> continuation) {
        // Keyword search and the default search list both parse into SearchModel; only the
        // interface method differs, and the search terms travel inside paramMap.
        return this.apiInterface.getSearchKeywordData("V3", country, authToken, paramMap, continuation);
    }

    public final Object contentWatchLater(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentWatchlistModel>> continuation) {
        // This call matches ContentDetailsRepo.contentWatchLater argument for argument, so both
        // screens reach the same interface method.
        return this.apiInterface.contentWatchLater("V3", country, authToken, paramMap, continuation);
    }

    /**
     * Unlike its neighbours this one forwards country then authToken in caller order, and calls
     * contentRemoveContinueWatcing with that spelling.
     */
    public final Object contentRemoveContinueWatching(String country, String authToken, JsonObject paramMap, Continuation<? super Response<ContentWatchlistModel>> continuation) {
        return this.apiInterface.contentRemoveContinueWatcing("V3", country, authToken, paramMap, continuation);
    }


    /**
     * Four strings: country and authToken swap places, while userId and sessionId keep their order after them. For
     * example, caller (a, b, c, d) reaches the interface as ("V3", b, a, c, d).
     */
    public final Object getStartExploringData(String authToken, String country, String userId, String sessionId, Continuation<? super Response<StartExploreModel>> continuation) {
        return this.apiInterface.startExploringList("V3", country, authToken, userId, sessionId, continuation);
    }

    public final Object livetv(String authToken, String country, String userId, String sessionId, Continuation<? super Response<LiveTVModel>> continuation) {
        // This uses the same four-string layout as getStartExploringData: userId and sessionId go
        // as plain strings rather than inside a JsonObject, after the swapped country and
        // authToken.
        return this.apiInterface.livetv("V3", country, authToken, userId, sessionId, continuation);
    }

    public final Object getHomeContentData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<HomePageApiResponse>> continuation) {
        // Home and bay pages both parse into HomePageApiResponse and differ only in the interface
        // method called.
        return this.apiInterface.getHomeContentData("V3", country, authToken, paramMap, continuation);
    }


    public final Object getBayPageContentData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<HomePageApiResponse>> continuation) {
        return this.apiInterface.getBayPageContentData("V3", country, authToken, paramMap, continuation);
    }

    public final Object getDocuByteData(String authToken, String country, JsonObject paramMap, Continuation<? super Response<DocuByteApiResponse>> continuation) {
        // getDocuByteData parses into DocuByteApiResponse, while the reels variants below use
        // DocubytesModel and DocubytesSeenModel. A caller must pick the method whose model it
        // expects.
        return this.apiInterface.getDocuByteData("V3", country, authToken, paramMap, continuation);
    }

    public final Object getDocuByteDataReels(String authToken, String country, JsonObject paramMap, Continuation<? super Response<DocubytesModel>> continuation) {
        return this.apiInterface.getDocuByteDataReels("V3", country, authToken, paramMap, continuation);
    }

    public final Object getDocuByteSeenReels(String authToken, String country, JsonObject paramMap, Continuation<? super Response<DocubytesSeenModel>> continuation) {
        // This call is identical to ContentDetailsRepo.getDocuByteSeenReels, including the
        // country-before-token swap.
        return this.apiInterface.getDocuByteSeenReels("V3", country, authToken, paramMap, continuation);
    }

    public final Object usersNotifications(String authToken, String country, JsonObject paramMap, Continuation<? super Response<NotificationsModel>> continuation) {
        // The list and status notification calls share NotificationsModel; marking an item read
        // returns only CommonErrorModel.
        return this.apiInterface.usersNotifications("V3", country, authToken, paramMap, continuation);
    }

    public final Object usersNotificationsStatus(String authToken, String country, JsonObject paramMap, Continuation<? super Response<NotificationsModel>> continuation) {
        return this.apiInterface.usersNotificationsStatus("V3", country, authToken, paramMap, continuation);
    }

    public final Object usersNotificationReadFlag(String authToken, String country, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.usersNotificationReadFlag("V3", country, authToken, paramMap, continuation);
    }

    public final Object setPlayStatus(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // The interface receives ("V3", authToken, paramMap) here and in setPlayTracking, with no
        // country, unlike the methods around them.
        return this.apiInterface.setPlayStatus("V3", authToken, paramMap, continuation);
    }

    public final Object setPlayTracking(String authToken, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.setPlayTracking("V3", authToken, paramMap, continuation);
    }

    public final Object contentPlayURL(String authToken, String country, JsonObject paramMap, Continuation<? super Response<ContentURLModel>> continuation) {
        // This forwards to contentsPlayurl, the same interface method ContentDetailsRepo uses for
        // its play URL.
        return this.apiInterface.contentsPlayurl("V3", country, authToken, paramMap, continuation);
    }
    public final Object topicList(String authToken, String country, JsonObject paramMap, Continuation<? super Response<TopicsGenreModel>> continuation) {
        return this.apiInterface.topicList("V3", country, authToken, paramMap, continuation);
    }

    public final Object logout(String authToken, String country, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // Logout goes through the usual country-before-token swap and yields only a
        // CommonErrorModel.
        return this.apiInterface.logout("V3", country, authToken, paramMap, continuation);
    }

    public final Object userContentWatched(String authToken, String country, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        // The last method keeps the common (authToken, country) caller order, swapped when
        // forwarded.
        return this.apiInterface.userContentWatched("V3", country, authToken, paramMap, continuation);
    }


}
