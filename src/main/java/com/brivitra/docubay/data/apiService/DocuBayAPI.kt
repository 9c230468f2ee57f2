/*
 * Turns each backend endpoint the app uses into one suspend method. Each method takes the caller's
 * network_state LiveData, plain string and number arguments and, for most calls, a request model,
 * and returns a typed Retrofit Response or null. Data goes from a view model into a method here,
 * through the inherited safeApiCall, into a request closure run inside coroutineScope, and comes
 * back as the typed Response. Status updates go out only through the LiveData the caller passed,
 * so this singleton keeps no per-call state; callers that share one network_state across calls see
 * their states land on the same LiveData. Every method except setPlayStatus goes through
 * safeApiCall, and every one except setPlayTracking and setPlayStatus builds its request in a
 * coroutineScope closure.
 */
package com.brivitra.docubay.data.apiService

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.BaseRemoteRepository
import com.brivitra.docubay.model.activateTvPin.ActivateTvResponse
import com.brivitra.docubay.model.appUpdate.AppUpdateResponse
import com.brivitra.docubay.model.contactUs.ContactUsModel
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.ContentDetailResponse
import com.brivitra.docubay.model.contentDetails.SeasonModel
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.deleteAccount.DeleteAccountResponse
import com.brivitra.docubay.model.docuByte.DocuByteContentModel
import com.brivitra.docubay.model.download.ContentDownloadResponse
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.faq.SignUpFAQModel
import com.brivitra.docubay.model.generatePin.GeneratePinResponse
import com.brivitra.docubay.model.home.HomePageResponse
import com.brivitra.docubay.model.home.SearchKeywordsResponse
import com.brivitra.docubay.model.home.TopicsGenreModel
import com.brivitra.docubay.model.liveTv.LiveTVResponse
import com.brivitra.docubay.model.manageDevice.ManageDeviceModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.manageProfile.UserProfileUpdateResponse
import com.brivitra.docubay.model.notification.NotificationsModel
import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.model.payment.SubscriptionAmzonprocessRequest
import com.brivitra.docubay.model.payment.SubscriptionCreateGracePackModel
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileResponse
import com.brivitra.docubay.model.relatedContent.RelatedContentResponse
import com.brivitra.docubay.model.search.ContentSearchResponse
import com.brivitra.docubay.model.signUp.CountryCodeResponse
import com.brivitra.docubay.model.signUp.SendOtpRequest
import com.brivitra.docubay.model.signUp.SignUpResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionPlanDetailsModel
import com.brivitra.docubay.model.subscription.SubscriptionPlanResponse
import com.brivitra.docubay.model.token.CreateTokenResponse
import com.brivitra.docubay.model.trailerAndMore.TrailerAndMoreResponse
import com.brivitra.docubay.model.updateDetails.UpdateDetailsModel
import com.brivitra.docubay.model.versionCheck.VersionCheckResponse
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The API holder the view models call: each method runs one DocuBayAPIService call through
 * safeApiCall, which posts Loading, network errors and empty replies to the caller's
 * network_state and returns the Response (null when no reply came). The view models post Success
 * with their own label. callName labels the offline state; screens that retry on it compare it
 * with their labels.
 */
@Singleton
class DocuBayAPI @Inject constructor(context: Context) : BaseRemoteRepository(context) {

    /**
     * Overrides the base repository's TAG. The getter returns the same literal on every read, so
     * nothing in this class changes it at run time.
     */
    override val TAG: String
        get() = "DocuBayAPI"

    /**
     * apiVersion and authorization reach the closure as version and authToken, and userDataRequest
     * goes in as body. The request model is an UpdateProfileRequest, and the reply is parsed as
     * ActivateTvResponse. A null result only means safeApiCall got no reply, so check for null
     * before reading the body.
     */
    suspend fun activateTvPin(
        network_state: MutableLiveData<NetworkState>,
        apiVersion: String,
        authorization: String,
        userDataRequest: UpdateProfileRequest
    ): Response<ActivateTvResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/add/pin") {
        // coroutineScope suspends until the closure and any coroutines it starts have finished,
        // and rethrows their failure. safeApiCall therefore sees either the finished Response or
        // the exception, never a call still in flight.
        coroutineScope(DocuBayAPIActivateTvPinInlinedSafeApiCallDefaultClosure(this, version = apiVersion, authToken = authorization, body = userDataRequest))
    }

    /**
     * Shares TopicsGenreModel as its reply type with getTopicList. version, country and authToken
     * are all Strings, so a positional caller that swaps two of them still compiles but sends each
     * value in the wrong place.
     */
    suspend fun addInterest(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: CommonUserRequest
    ): Response<TopicsGenreModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/addinterest") {
        coroutineScope(DocuBayAPIAddInterestInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Sends no country, unlike most content calls here. The CommonUserRequest is forwarded
     * unchanged as body.
     */
    suspend fun appUpdate(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: CommonUserRequest
    ): Response<AppUpdateResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/appupdate") {
        coroutineScope(DocuBayAPIAppUpdateInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * Callers bind to changePassord as spelled, so renaming it means changing every caller. The
     * reply is parsed as CommonErrorModel, the same model several other password and OTP calls
     * use, so the caller reads the outcome from that model.
     */
    suspend fun changePassord(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/changepass") {
        coroutineScope(DocuBayAPIChangePassordInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * Replies with UpdateDetailsModel rather than the CommonErrorModel that both verifyOtp
     * overloads and the first sendOtp return, so callers need separate handling for its result.
     */
    suspend fun changeSendOtp(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<UpdateDetailsModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/change/sendotp") {
        coroutineScope(DocuBayAPIChangeSendOtpInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * Has no body: the Strings update, version and authToken are passed by name to the closure.
     * update comes first, so positional callers must not confuse it with version. The offline
     * label belongs only to this call, and a screen comparing labels must match it exactly.
     */
    suspend fun checkVersion(
        network_state: MutableLiveData<NetworkState>,
        update: String,
        version: String,
        authToken: String
    ): Response<VersionCheckResponse>? = safeApiCall(network_state, callName = "https://api.videoapp.example/check/version") {
        coroutineScope(DocuBayAPICheckVersionInlinedSafeApiCallDefaultClosure(this, update = update, version = version, authToken = authToken))
    }

    /**
     * Sends only an auth token and a UserDataRequest, with no version and no country. A version
     * change made in other calls does not reach this request from here.
     */
    suspend fun contactUs(
        network_state: MutableLiveData<NetworkState>,
        authToken: String,
        commonUserRequest: UserDataRequest
    ): Response<ContactUsModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/static-pages/contactus") {
        coroutineScope(DocuBayAPIContactUsInlinedSafeApiCallDefaultClosure(this, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Returns ContentWatchlistModel, as getFavouriteContent and both continue-watching removals
     * do, so code that reads that model serves all four replies.
     */
    suspend fun contentWatchedLater(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<ContentWatchlistModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/watchlater") {
        coroutineScope(DocuBayAPIContentWatchedLaterInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * Has the same inputs and the same CreateTokenResponse reply as createToken. Only the closure
     * and the offline label differ, so a retry keyed on the label can tell the two apart.
     */
    suspend fun createSecretToken(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String
    ): Response<CreateTokenResponse>? = safeApiCall(network_state, callName = "https://api.example/create/key") {
        coroutineScope(DocuBayAPICreateSecretTokenInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken))
    }

    /**
     * Takes an UpdateProfileRequest, while subscriptionsCreateOrder and subscriptionUpdateOrder
     * take a PaymentOrderRequest. All three reply with SubscriptionCreateOrderModel, so choose the
     * method by the request model you hold.
     */
    suspend fun createSubscriptionOrder(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<SubscriptionCreateOrderModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/createorder") {
        coroutineScope(DocuBayAPICreateSubscriptionOrderInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * Sends no body and no country; only version and authToken reach the closure.
     */
    suspend fun createToken(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String
    ): Response<CreateTokenResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/token/create") {
        coroutineScope(DocuBayAPICreateTokenInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken))
    }

    /**
     * Replies with DeleteAccountResponse. A null result means no reply came, so it must not be
     * treated as a finished deletion; the outcome is unknown in that case.
     */
    suspend fun deleteAccount(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<DeleteAccountResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/accounts/delete") {
        coroutineScope(DocuBayAPIDeleteAccountInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * The reply is the generic BaseResponse, the same type the SendOtpRequest overload of sendOtp
     * returns. The parameter is named commonUserRequest but holds an UpdateProfileRequest, and it
     * reaches the closure under that name.
     */
    suspend fun docubyteReelsSeen(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: UpdateProfileRequest
    ): Response<BaseResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/docubytes/seen") {
        coroutineScope(DocuBayAPIDocubyteReelsSeenInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Takes country before version, the reverse of most methods here. Both are Strings, so a
     * positional caller that swaps them still compiles, and the closure gets them by name in the
     * swapped roles.
     */
    suspend fun faqQuestionsList(
        network_state: MutableLiveData<NetworkState>,
        country: String,
        version: String,
        authToken: String
    ): Response<SignUpFAQModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/faq") {
        coroutineScope(DocuBayAPIFaqQuestionsListInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken))
    }

    /**
     * apiVersion, authorization and userDataRequest reach the closure as version, authToken and
     * body. The naming follows activateTvPin rather than the version and authToken style of most
     * methods.
     */
    suspend fun generatePin(
        network_state: MutableLiveData<NetworkState>,
        apiVersion: String,
        deviceTypeId: String,
        authorization: String,
        userDataRequest: UpdateProfileRequest
    ): Response<GeneratePinResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/getpin1") {
        coroutineScope(DocuBayAPIGeneratePinInlinedSafeApiCallDefaultClosure(this, version = apiVersion, country = deviceTypeId, authToken = authorization, body = userDataRequest))
    }

    /**
     * Replies with HomePageResponse like getHomeContentData and both getHomePageData overloads. It
     * has its own offline label, so a retry on it is not confused with the home calls.
     */
    suspend fun getBayPageContentData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: CommonUserRequest
    ): Response<HomePageResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/pages/bay_page") {
        coroutineScope(DocuBayAPIGetBayPageContentDataInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * contentSlug may be null. orEmpty turns null into an empty string before the closure, so the
     * request is still sent instead of failing on null. userId is an Int, and isChild comes last
     * in this signature.
     */
    suspend fun getContentDetail(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        contentSlug: String?,
        userId: Int,
        sessionId: String,
        isChild: Boolean
    ): Response<ContentDetailResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/v2/contents/content_details") {
        coroutineScope(DocuBayAPIGetContentDetailInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, contentSlug = contentSlug.orEmpty(), userId = userId, sessionId = sessionId, isChild = isChild))
    }

    /**
     * Sends no country. Besides version and authToken, the CommonUserRequest is the only request
     * data.
     */
    suspend fun getContentDownloads(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: CommonUserRequest
    ): Response<ContentDownloadResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/download") {
        coroutineScope(DocuBayAPIGetContentDownloadsInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * Replies with ContentPlayResponse. As with every safeApiCall method, a null result means no
     * reply, so playback code must null-check before it reads a URL from the body.
     */
    suspend fun getContentPlayUrl(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: CommonUserRequest
    ): Response<ContentPlayResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/playurl") {
        coroutineScope(DocuBayAPIGetContentPlayUrlInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * Has no body. userId and seasonId are both Ints with sessionId between them. The closure gets
     * them by name, but a positional caller can swap the two Ints without a compile error.
     */
    suspend fun getContentSeasons(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        userId: Int,
        sessionId: String,
        seasonId: Int
    ): Response<SeasonModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/v2/contents/season") {
        coroutineScope(DocuBayAPIGetContentSeasonsInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, userId = userId, sessionId = sessionId, seasonId = seasonId))
    }

    /**
     * The only argument besides network_state is authToken, so this method adds no version or
     * country value to the request.
     */
    suspend fun getCountryCodes(
        network_state: MutableLiveData<NetworkState>,
        authToken: String
    ): Response<CountryCodeResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/countrycodes") {
        coroutineScope(DocuBayAPIGetCountryCodesInlinedSafeApiCallDefaultClosure(this, authToken = authToken))
    }

    /**
     * Shares SubscriptionPlanResponse with getSubscriptionPlans. It takes an UpdateProfileRequest
     * body instead of userId and sessionId, and its offline label is separate.
     */
    suspend fun getDiscountSubscriptionPlans(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<SubscriptionPlanResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/PlansWithDiscount") {
        coroutineScope(DocuBayAPIGetDiscountSubscriptionPlansInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * The order here is isChild, userId, sessionId, contentId, while getContentDetail puts isChild
     * last. contentId is a non-null String with no orEmpty step, so callers must supply a value
     * themselves.
     */
    suspend fun getDocubyteContent(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        isChild: Boolean,
        userId: Int,
        sessionId: String,
        contentId: String
    ): Response<DocuByteContentModel>? = safeApiCall(network_state, callName = "https://api.streamapp.example/v2/contents/docubytes") {
        coroutineScope(DocuBayAPIGetDocubyteContentInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, isChild = isChild, userId = userId, sessionId = sessionId, contentId = contentId))
    }

    /**
     * Has the same inputs and reply type as contentWatchedLater. Only the closure and the offline
     * label tell the two apart.
     */
    suspend fun getFavouriteContent(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<ContentWatchlistModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/favourites") {
        coroutineScope(DocuBayAPIGetFavouriteContentInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * Its offline label is the same string used by both getHomePageData overloads. A screen that
     * retries on that label cannot tell which of the three calls went offline.
     */
    suspend fun getHomeContentData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: CommonUserRequest
    ): Response<HomePageResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/v2/pages/home") {
        coroutineScope(DocuBayAPIGetHomeContentDataInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * First overload: seven arguments after network_state, with country second and isChild before
     * userId. The compiler tells the overloads apart by argument count and types; within one
     * overload, swapped Strings still compile.
     */
    suspend fun getHomePageData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        pageType: String,
        isChild: Boolean,
        userId: Int,
        sessionId: String
    ): Response<HomePageResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/v2/pages/home") {
        coroutineScope(DocuBayAPIGetHomePageDataInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, pageType = pageType, isChild = isChild, userId = userId, sessionId = sessionId))
    }

    /**
     * Second overload: nine arguments after network_state, passed to a separate closure. Country
     * comes late as x_country, after isChild. page_no and page_size are adjacent Ints, so swapping
     * them compiles.
     */
    suspend fun getHomePageData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        pageType: String,
        userId: Int,
        sessionId: String,
        isChild: Boolean,
        x_country: String,
        page_no: Int,
        page_size: Int
    ): Response<HomePageResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/v2/pages/home") {
        coroutineScope(DocuBayAPIGetHomePageDataInlinedSafeApiCallDefaultClosure2(this, version = version, authToken = authToken, pageType = pageType, userId = userId, sessionId = sessionId, isChild = isChild, x_country = x_country, page_no = page_no, page_size = page_size))
    }

    /**
     * contentId is nullable, and orEmpty maps null to an empty string, as getContentDetail does
     * with its slug. The request is sent either way.
     */
    suspend fun getRelatedContent(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        contentId: String?,
        userId: Int,
        sessionId: String,
        isChild: Boolean
    ): Response<RelatedContentResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/v2/contents/related") {
        coroutineScope(DocuBayAPIGetRelatedContentInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, contentId = contentId.orEmpty(), userId = userId, sessionId = sessionId, isChild = isChild))
    }

    /**
     * searchTerm is forwarded as given; no trimming or empty check happens here, so any term,
     * empty or not, makes a request. is_child, user_id and session_id keep their snake_case names
     * into the closure.
     */
    suspend fun getSearchKeywordData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        searchTerm: String,
        is_child: Boolean,
        user_id: Int,
        session_id: String
    ): Response<ContentSearchResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/newsearch") {
        coroutineScope(DocuBayAPIGetSearchKeywordDataInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, searchTerm = searchTerm, is_child = is_child, user_id = user_id, session_id = session_id))
    }

    /**
     * userId and sessionId are both Strings here, while the search calls take an Int user_id, so
     * callers convert first. The reply is SearchKeywordsResponse, not ContentSearchResponse.
     */
    suspend fun getSearchKeywords(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        userId: String,
        sessionId: String
    ): Response<SearchKeywordsResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/content/search_keywords") {
        coroutineScope(DocuBayAPIGetSearchKeywordsInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, userId = userId, sessionId = sessionId))
    }

    /**
     * Takes the inputs of getSearchKeywordData without searchTerm and returns the same
     * ContentSearchResponse type. Its offline label is separate.
     */
    suspend fun getSearchPageData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        is_child: Boolean,
        user_id: Int,
        session_id: String
    ): Response<ContentSearchResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/content/pages/searchPage") {
        coroutineScope(DocuBayAPIGetSearchPageDataInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, is_child = is_child, user_id = user_id, session_id = session_id))
    }

    /**
     * The CommonUserRequest body goes in as commonUserRequest. The reply is
     * SubscriptionPlanDetailsModel, not the SubscriptionPlanResponse of the plan-list calls.
     */
    suspend fun getSubscriptionPlanDetails(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: CommonUserRequest
    ): Response<SubscriptionPlanDetailsModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/plansDetails") {
        coroutineScope(DocuBayAPIGetSubscriptionPlanDetailsInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Sends no body: userId is an Int and sessionId a String, both passed by name to the closure.
     */
    suspend fun getSubscriptionPlans(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        userId: Int,
        sessionId: String
    ): Response<SubscriptionPlanResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/plans") {
        coroutineScope(DocuBayAPIGetSubscriptionPlansInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, userId = userId, sessionId = sessionId))
    }

    /**
     * Has the same inputs and the same TopicsGenreModel reply as addInterest. Only the closure and
     * the offline label differ.
     */
    suspend fun getTopicList(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: CommonUserRequest
    ): Response<TopicsGenreModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/genreslist") {
        coroutineScope(DocuBayAPIGetTopicListInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * contentId comes before authToken here and is nullable, mapped by orEmpty. userId is a
     * String, as in liveTvData and getSearchKeywords.
     */
    suspend fun getTrailerAndMore(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        contentId: String?,
        authToken: String,
        userId: String,
        sessionId: String
    ): Response<TrailerAndMoreResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/trailors-and-more") {
        coroutineScope(DocuBayAPIGetTrailerAndMoreInlinedSafeApiCallDefaultClosure(this, version = version, country = country, contentId = contentId.orEmpty(), authToken = authToken, userId = userId, sessionId = sessionId))
    }

    /**
     * Replies with NotificationsModel, the same type updateNotificationsStatus returns, so both
     * replies can be read by the same code.
     */
    suspend fun getUserNotifications(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: CommonUserRequest
    ): Response<NotificationsModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/notifications") {
        coroutineScope(DocuBayAPIGetUserNotificationsInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Needs no token, version or country. The reply body is an unparsed OkHttp ResponseBody, so
     * the caller reads what it needs from the Response and must consume or close the body to
     * release the connection.
     */
    suspend fun getXCCHeaders(
        network_state: MutableLiveData<NetworkState>
    ): Response<ResponseBody>? = safeApiCall(network_state, callName = "https://api.streaming.example/1x1trans.png") {
        coroutineScope(DocuBayAPIGetXCCHeadersInlinedSafeApiCallDefaultClosure(this))
    }

    /**
     * All five values after network_state are Strings, so a positional caller can swap any two of
     * them without a compile error.
     */
    suspend fun liveTvData(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        userId: String,
        sessionId: String
    ): Response<LiveTVResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/livetvdata") {
        coroutineScope(DocuBayAPILiveTvDataInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, userId = userId, sessionId = sessionId))
    }

    /**
     * Sends version, authToken and an UpdateProfileRequest with no country. The reply is parsed as
     * ManageDeviceModel.
     */
    suspend fun manageDevice(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<ManageDeviceModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/managedevice") {
        coroutineScope(DocuBayAPIManageDeviceInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * Takes country first, with token between version and authToken. All four are Strings, so
     * positional callers must follow this order exactly. The SignUpResponse reply is the same type
     * validateClient and the SendOtpRequest overload of verifyOtp return.
     */
    suspend fun registerLoginClient(
        network_state: MutableLiveData<NetworkState>,
        country: String,
        version: String,
        token: String,
        authToken: String,
        body: UserDataRequest
    ): Response<SignUpResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/register/login") {
        coroutineScope(DocuBayAPIRegisterLoginClientInlinedSafeApiCallDefaultClosure(this, version = version, country = country, token = token, authToken = authToken, body = body))
    }

    /**
     * Has the same inputs and reply type as removeContinueWatching. The two differ only in closure
     * and label, so what the server is asked to remove is decided in the closure, not here.
     */
    suspend fun removeAllContinueWatching(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: UpdateProfileRequest
    ): Response<ContentWatchlistModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/removeAllContinueWatching") {
        coroutineScope(DocuBayAPIRemoveAllContinueWatchingInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * The parameter is named commonUserRequest but holds an UpdateProfileRequest. The reply is the
     * shared ContentWatchlistModel.
     */
    suspend fun removeContinueWatching(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: UpdateProfileRequest
    ): Response<ContentWatchlistModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/contents/removecontinuewatcing") {
        coroutineScope(DocuBayAPIRemoveContinueWatchingInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Sends a UserDataRequest with version and authToken but no country. The reply is
     * CommonErrorModel.
     */
    suspend fun resetPassword(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        commonUserRequest: UserDataRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/resetpass") {
        coroutineScope(DocuBayAPIResetPasswordInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * This overload is chosen when the body is a UserDataRequest. It takes an extra secretKey
     * String between version and authToken and replies with CommonErrorModel. Nothing in this
     * class fetches secretKey, so the caller must already hold it.
     */
    suspend fun sendOtp(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        secretKey: String,
        authToken: String,
        commonUserRequest: UserDataRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/sendotp") {
        coroutineScope(DocuBayAPISendOtpInlinedSafeApiCallDefaultClosure(this, version = version, secretKey = secretKey, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * This overload is chosen when the body is a SendOtpRequest. It takes no secretKey, replies
     * with BaseResponse, and has its own closure and offline label.
     */
    suspend fun sendOtp(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        sendOtpRequest: SendOtpRequest
    ): Response<BaseResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/login/sendotp") {
        coroutineScope(DocuBayAPISendOtpInlinedSafeApiCallDefaultClosure2(this, version = version, authToken = authToken, sendOtpRequest = sendOtpRequest))
    }

    /**
     * Uses the apiVersion and authorization names that generatePin uses. viewProfileRequest is an
     * UpdateProfileRequest, not the ViewProfileRequest that userViewProfile takes.
     */
    suspend fun signout(
        network_state: MutableLiveData<NetworkState>,
        apiVersion: String,
        deviceTypeId: String,
        authorization: String,
        viewProfileRequest: UpdateProfileRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/signout") {
        coroutineScope(DocuBayAPISignoutInlinedSafeApiCallDefaultClosure(this, version = apiVersion, country = deviceTypeId, authToken = authorization, body = viewProfileRequest))
    }

    /**
     * Takes the same PaymentOrderRequest as subscriptionsCreateOrder and returns the same
     * SubscriptionCreateOrderModel. The two differ only in closure and label.
     */
    suspend fun subscriptionUpdateOrder(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: PaymentOrderRequest
    ): Response<SubscriptionCreateOrderModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/updateorder") {
        coroutineScope(DocuBayAPISubscriptionUpdateOrderInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Sends a PaymentOrderRequest with version, country and authToken. The reply is parsed into
     * SubscriptionAmzonprocessRequest.
     */
    suspend fun subscriptionsAmazonProcessRequest(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: PaymentOrderRequest
    ): Response<SubscriptionAmzonprocessRequest>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/amzonprocessrequest") {
        coroutineScope(DocuBayAPISubscriptionsAmazonProcessRequestInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Takes a PaymentOrderRequest like the other payment calls and replies with
     * SubscriptionCreateGracePackModel.
     */
    suspend fun subscriptionsCreateGracePack(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: PaymentOrderRequest
    ): Response<SubscriptionCreateGracePackModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/creategracepack") {
        coroutineScope(DocuBayAPISubscriptionsCreateGracePackInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Of the three methods that reply with SubscriptionCreateOrderModel, this one and
     * subscriptionUpdateOrder take a PaymentOrderRequest.
     */
    suspend fun subscriptionsCreateOrder(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: PaymentOrderRequest
    ): Response<SubscriptionCreateOrderModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/subscriptions/createordersubscription") {
        coroutineScope(DocuBayAPISubscriptionsCreateOrderInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * The body is a WatchedListRequest, the same type userWatchedContent sends. The reply is
     * CommonErrorModel, not the NotificationsModel that updateNotificationsStatus returns.
     */
    suspend fun updateNotificationsReadFlag(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: WatchedListRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/updateNotificationReadFlag") {
        coroutineScope(DocuBayAPIUpdateNotificationsReadFlagInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Takes a CommonUserRequest and returns NotificationsModel, the same type as
     * getUserNotifications.
     */
    suspend fun updateNotificationsStatus(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        commonUserRequest: CommonUserRequest
    ): Response<NotificationsModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/updateNotificationStatus") {
        coroutineScope(DocuBayAPIUpdateNotificationsStatusInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * Sends version, authToken and an UpdateProfileRequest with no country. The reply is
     * UserProfileUpdateResponse.
     */
    suspend fun userProfileUpdate(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<UserProfileUpdateResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/profileupdate") {
        coroutineScope(DocuBayAPIUserProfileUpdateInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * The only method here that takes a ViewProfileRequest. apiVersion and authorization reach the
     * closure as version and authToken.
     */
    suspend fun userViewProfile(
        network_state: MutableLiveData<NetworkState>,
        apiVersion: String,
        authorization: String,
        viewProfileRequest: ViewProfileRequest
    ): Response<ViewProfileResponse>? = safeApiCall(network_state, callName = "https://api.example/accounts/viewprofile") {
        coroutineScope(DocuBayAPIUserViewProfileInlinedSafeApiCallDefaultClosure(this, version = apiVersion, authToken = authorization, body = viewProfileRequest))
    }

    /**
     * Sends a WatchedListRequest, the same body type as updateNotificationsReadFlag. The reply is
     * CommonErrorModel.
     */
    suspend fun userWatchedContent(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        body: WatchedListRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/userWatched") {
        coroutineScope(DocuBayAPIUserWatchedContentInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * Takes country before version, like faqQuestionsList and registerLoginClient. Both are
     * Strings, so positional callers must keep this order.
     */
    suspend fun validateClient(
        network_state: MutableLiveData<NetworkState>,
        country: String,
        version: String,
        authToken: String,
        body: UserDataRequest
    ): Response<SignUpResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/check/account") {
        coroutineScope(DocuBayAPIValidateClientInlinedSafeApiCallDefaultClosure(this, version = version, country = country, authToken = authToken, body = body))
    }

    /**
     * Sends version, authToken and an UpdateProfileRequest with no country. The reply is
     * CommonErrorModel.
     */
    suspend fun verifyCurrentPass(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/verifycurrentpass") {
        coroutineScope(DocuBayAPIVerifyCurrentPassInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * Like the UserDataRequest overload of sendOtp, it takes a caller-supplied secretKey between
     * version and authToken, but its body is an UpdateProfileRequest.
     */
    suspend fun verifyEmailMobile(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        secretKey: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/verify/emailmobile") {
        coroutineScope(DocuBayAPIVerifyEmailMobileInlinedSafeApiCallDefaultClosure(this, version = version, secretKey = secretKey, authToken = authToken, body = body))
    }

    /**
     * Sends version, authToken and an UpdateProfileRequest with no country. The reply is
     * CommonErrorModel.
     */
    suspend fun verifyLogoutOtp(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        body: UpdateProfileRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/verifylogout/otp") {
        coroutineScope(DocuBayAPIVerifyLogoutOtpInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, body = body))
    }

    /**
     * This overload is chosen for a UserDataRequest body and replies with CommonErrorModel.
     */
    suspend fun verifyOtp(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        commonUserRequest: UserDataRequest
    ): Response<CommonErrorModel>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/verifyotp") {
        coroutineScope(DocuBayAPIVerifyOtpInlinedSafeApiCallDefaultClosure(this, version = version, authToken = authToken, commonUserRequest = commonUserRequest))
    }

    /**
     * This overload is chosen for a SendOtpRequest body, the same request type as the second
     * sendOtp, and replies with SignUpResponse rather than CommonErrorModel.
     */
    suspend fun verifyOtp(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        sendOtpRequest: SendOtpRequest
    ): Response<SignUpResponse>? = safeApiCall(network_state, callName = "https://api.streaming.example/users/login/verifyotp") {
        coroutineScope(DocuBayAPIVerifyOtpInlinedSafeApiCallDefaultClosure2(this, version = version, authToken = authToken, sendOtpRequest = sendOtpRequest))
    }
    /**
     * Sent while a video plays, so it shows no loader.
     */
    suspend fun setPlayTracking(
        network_state: MutableLiveData<NetworkState>,
        version: String,
        authToken: String,
        playTrackingRequest: PlayTrackingRequest
    ): Response<CommonErrorModel>? = safeApiCall(
        network_state, showLoading = false, callName = "https://api.streaming.example/users/setplaytracking"
    ) {
        // Calls normalAPI directly inside the safeApiCall block, with no coroutineScope closure;
        // normalAPI is not declared in this class. Arguments are passed by position, so their
        // order must match normalAPI's parameters. setPlayStatus calls normalAPI without
        // safeApiCall. Retrofit returns an HTTP error reply as a Response rather than throwing, so
        // the caller of setPlayStatus must check isSuccessful as well as catch exceptions.
        normalAPI.setPlayTracking(version, authToken, playTrackingRequest)
    }

    /**
     * Run by the play-tracking worker off screen, so there is no network_state to report to; a
     * failure throws and the worker retries.
     */
    suspend fun setPlayStatus(
        version: String,
        authToken: String,
        playTrackingRequest: PlayTrackingRequest
    ): Response<CommonErrorModel> = normalAPI.setPlayStatus(version, authToken, playTrackingRequest)
}
