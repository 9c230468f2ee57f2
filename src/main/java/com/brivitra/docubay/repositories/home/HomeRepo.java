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


/**
 * Wrapper over ApiInterface for home, search, docubytes, notifications and playback calls; each
 * method pins the version argument to "V3" and forwards the rest.
 */
public final class HomeRepo {
    private final ApiInterface apiInterface;


    /**
     * The interface must not be null; the check throws at construction rather than on the first
     * call.
     */
    public HomeRepo(ApiInterface apiInterface) {
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;

    }

    /**
     * Most methods here forward str2 before str, reversing the caller's order; keep that swap when
     * adding or editing calls.
     */
    public final Object getDefaultSearchData(String str, String str2, JsonObject paramMap, Continuation<? super Response<SearchModel>> continuation) {
        return this.apiInterface.getDefaultSearchData("V3", str2, str, paramMap, continuation);
    }


    public final Object getSearchKeywordData(String str, String str2, JsonObject paramMap, Continuation<? super Response<SearchModel>> continuation) {
        return this.apiInterface.getSearchKeywordData("V3", str2, str, paramMap, continuation);
    }

    public final Object contentWatchLater(String str, String str2, JsonObject paramMap, Continuation<? super Response<ContentWatchlistModel>> continuation) {
        return this.apiInterface.contentWatchLater("V3", str2, str, paramMap, continuation);
    }

    /**
     * Unlike its neighbours this one forwards str then str2 in caller order, and calls
     * contentRemoveContinueWatcing with that spelling.
     */
    public final Object contentRemoveContinueWatching(String str, String str2, JsonObject paramMap, Continuation<? super Response<ContentWatchlistModel>> continuation) {
        return this.apiInterface.contentRemoveContinueWatcing("V3", str, str2, paramMap, continuation);
    }


    /**
     * Four strings: str2 and str swap places, while str3 and str4 keep their order after them. For
     * example, caller (a, b, c, d) reaches the interface as ("V3", b, a, c, d).
     */
    public final Object getStartExploringData(String str, String str2, String str3, String str4, Continuation<? super Response<StartExploreModel>> continuation) {
        return this.apiInterface.startExploringList("V3", str2, str, str3, str4, continuation);
    }

    /**
     * Same argument order as getStartExploringData: the first two strings swap, the last two pass
     * through unchanged.
     */
    public final Object livetv(String str, String str2, String str3, String str4, Continuation<? super Response<LiveTVModel>> continuation) {
        return this.apiInterface.livetv("V3", str2, str, str3, str4, continuation);
    }

    public final Object getHomeContentData(String str, String str2, JsonObject paramMap, Continuation<? super Response<HomePageApiResponse>> continuation) {
        return this.apiInterface.getHomeContentData("V3", str2, str, paramMap, continuation);
    }


    public final Object getBayPageContentData(String str, String str2, JsonObject paramMap, Continuation<? super Response<HomePageApiResponse>> continuation) {
        return this.apiInterface.getBayPageContentData("V3", str2, str, paramMap, continuation);
    }

    public final Object getDocuByteData(String str, String str2, JsonObject paramMap, Continuation<? super Response<DocuByteApiResponse>> continuation) {
        return this.apiInterface.getDocuByteData("V3", str2, str, paramMap, continuation);
    }

    public final Object getDocuByteDataReels(String str, String str2, JsonObject paramMap, Continuation<? super Response<DocubytesModel>> continuation) {
        return this.apiInterface.getDocuByteDataReels("V3", str2, str, paramMap, continuation);
    }

    public final Object getDocuByteSeenReels(String str, String str2, JsonObject paramMap, Continuation<? super Response<DocubytesSeenModel>> continuation) {
        return this.apiInterface.getDocuByteSeenReels("V3", str2, str, paramMap, continuation);
    }

    public final Object usersNotifications(String str, String str2, JsonObject paramMap, Continuation<? super Response<NotificationsModel>> continuation) {
        return this.apiInterface.usersNotifications("V3", str2, str, paramMap, continuation);
    }

    public final Object usersNotificationsStatus(String str, String str2, JsonObject paramMap, Continuation<? super Response<NotificationsModel>> continuation) {
        return this.apiInterface.usersNotificationsStatus("V3", str2, str, paramMap, continuation);
    }

    public final Object usersNotificationReadFlag(String str, String str2, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.usersNotificationReadFlag("V3", str2, str, paramMap, continuation);
    }

    /**
     * A single string follows the version, so there is nothing to swap.
     */
    public final Object setPlayStatus(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.setPlayStatus("V3", str, paramMap, continuation);
    }

    public final Object setPlayTracking(String str, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.setPlayTracking("V3", str, paramMap, continuation);
    }

    /**
     * Delegates to contentsPlayurl with the first two strings swapped.
     */
    public final Object contentPlayURL(String str, String str2, JsonObject paramMap, Continuation<? super Response<ContentURLModel>> continuation) {
        return this.apiInterface.contentsPlayurl("V3", str2, str, paramMap, continuation);
    }
    public final Object topicList(String str, String str2, JsonObject paramMap, Continuation<? super Response<TopicsGenreModel>> continuation) {
        return this.apiInterface.topicList("V3", str2, str, paramMap, continuation);
    }

    public final Object logout(String str, String str2, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.logout("V3", str2, str, paramMap, continuation);
    }

    public final Object userContentWatched(String str, String str2, JsonObject paramMap, Continuation<? super Response<CommonErrorModel>> continuation) {
        return this.apiInterface.userContentWatched("V3", str2, str, paramMap, continuation);
    }


}
