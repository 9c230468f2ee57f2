/*
 * Declares the backend calls as suspend functions that hand back the whole Retrofit Response, so a
 * caller can read the HTTP status and error body as well as the parsed model. The companion builds
 * two long-lived services on demand, a plain one and one whose client has a disk cache; each is
 * created on its first request and then reused. Both come from build, which reads base_url through
 * the MyApplication context, so that context must exist before the first call. Every request
 * passes BaseUrlInterceptor on its way out. Bodies declared as String go through
 * StringBodyConverterFactory, other bodies go through Gson, and Gson also parses every response.
 */
package com.brivitra.docubay.retrofit

import com.brivitra.docubay.R
import com.brivitra.docubay.model.account.AccountDeleteModel
import com.brivitra.docubay.model.activate_pin.ActivatePinModel
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.contactus.ContactUSModel
import com.brivitra.docubay.model.content_page.ContentDetailsModel
import com.brivitra.docubay.model.content_page.ContentMoreLikeModel
import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import com.brivitra.docubay.model.content_page.SeasonModel
import com.brivitra.docubay.model.download.DownloadModel
import com.brivitra.docubay.model.faq.FAQExpandableModel
import com.brivitra.docubay.model.main.DocubytesModel
import com.brivitra.docubay.model.main.DocubytesSeenModel
import com.brivitra.docubay.model.main.LiveTVModel
import com.brivitra.docubay.model.main.StartExploreModel
import com.brivitra.docubay.model.main.exoplayer.ContentURLModel
import com.brivitra.docubay.model.main.generate_pin.GeneratePINModel
import com.brivitra.docubay.model.main.notifications.NotificationsModel
import com.brivitra.docubay.model.main.profile.BillingDetailsModel
import com.brivitra.docubay.model.main.profile.ManageDeviceModel
import com.brivitra.docubay.model.main.profile.ViewProfileModel
import com.brivitra.docubay.model.main.search.SearchModel
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradeModel
import com.brivitra.docubay.model.resetpassword.ResetPasswordModel
import com.brivitra.docubay.model.signup.CheckEmailModel
import com.brivitra.docubay.model.signup.CreateTokenModel
import com.brivitra.docubay.model.signup.SignInModel
import com.brivitra.docubay.model.signup.SignUpModel
import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import com.brivitra.docubay.model.signup.TopicsAddInterest
import com.brivitra.docubay.model.signup.TopicsGenreModel
import com.brivitra.docubay.model.subscription.SubscriptionAmzonprocessRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateGracePackModel
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionGetAmzonBalanceModel
import com.brivitra.docubay.model.subscription.SubscriptionUpdateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionVoucherCancelModel
import com.brivitra.docubay.model.versioncheck.VersionCheckModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.view.activities.home.DocuByteApiResponse
import com.brivitra.docubay.view.activities.home.HomePageApiResponse
import com.google.gson.JsonObject
import java.io.File
import java.lang.reflect.Type
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of the view/viewmodel/repositories screens. Every path is relative to the
 * string resource base_url. Parameters follow the repositories: the version header ("V3"), then
 * the country header where the call has one, the auth_token query, and the JSON body.
 */
interface ApiInterface {

    @POST("token/create")
    suspend fun createToken(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String
    ): Response<CreateTokenModel>

    /**
     * Read into the same CreateTokenModel as createToken, but this path also takes a JSON body.
     */
    @POST("create/key")
    suspend fun createSecretToken(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CreateTokenModel>

    /**
     * Parsed as CommonErrorModel, the answer type shared by many calls here, among them the
     * profile update, password change, logout and play tracking calls.
     */
    @POST("sampletest")
    suspend fun sampleTest(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    /**
     * The only call that sends an update header, and it sends no country header. Being a GET, it
     * carries no body.
     */
    @GET("check/version")
    suspend fun versionCheck(
        @Header("update") update: String,
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String
    ): Response<VersionCheckModel>

    /**
     * A GET, so apart from the version and country headers only the auth_token query is sent.
     */
    @GET("faq")
    suspend fun faqsList(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String
    ): Response<FAQExpandableModel>

    /**
     * The one call here with no version header: only the auth_token query and the JSON body go
     * out.
     */
    @POST("static-pages/contactus")
    suspend fun contactUs(
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContactUSModel>

    // ----- sign up / sign in -----

    @POST("users/checkemail")
    suspend fun checkEmail(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CheckEmailModel>

    /**
     * Sends the country header that checkEmail does not.
     */
    @POST("users/signin")
    suspend fun signIn(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SignInModel>

    /**
     * One of two calls, with registerLoginClient, that add a token header. Retrofit sends headers
     * by name, so the parameter position only matters to callers passing arguments in order.
     */
    @POST("users/signup")
    suspend fun signUp(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Header("token") token: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SignUpModel>

    /**
     * Answer read as SignUpModel, as are the answers of signUp, registerLoginClient, signupOtp and
     * signupVerifyOtp, so one model has to fit all five.
     */
    @POST("users/check/account")
    suspend fun validateClient(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SignUpModel>

    /**
     * Same headers and body as signUp, token included, but on a different path.
     */
    @POST("users/register/login")
    suspend fun registerLoginClient(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Header("token") token: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SignUpModel>

    /**
     * signupOtp and signupVerifyOtp take identical parameters and differ only in their path.
     */
    @POST("users/signup/otp")
    suspend fun signupOtp(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SignUpModel>

    @POST("users/signup/verifyotp")
    suspend fun signupVerifyOtp(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SignUpModel>

    /**
     * Posted with a JSON body rather than fetched, so its answer never enters the disk cache,
     * which keeps only GET answers.
     */
    @POST("genreslist")
    suspend fun topicList(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<TopicsGenreModel>

    /**
     * Shares every parameter with topicList; only the path and the answer type differ.
     */
    @POST("addinterest")
    suspend fun addInterest(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<TopicsAddInterest>

    // ----- password reset: the secret-key header carries the create/key answer -----

    @POST("users/resetpass")
    suspend fun resetPassword(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ResetPasswordModel>

    /**
     * Overload of the resetPassword above on the same path. It adds a secret-key header and
     * declares its body as String, and that String type is what makes Retrofit pick
     * StringBodyConverterFactory for the body instead of Gson.
     */
    @POST("users/resetpass")
    suspend fun resetPassword(
        @Header("version") versionNO: String,
        @Header("secret-key") secretKey: String,
        @Query("auth_token") auth_token: String,
        @Body body: String
    ): Response<ResetPasswordModel>

    /**
     * Sends no secret-key header; the overload below adds one.
     */
    @POST("users/sendotp")
    suspend fun sendOTP(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ResetPasswordModel>

    /**
     * Unlike the String-bodied resetPassword and verifyOTP overloads, this one keeps a JsonObject
     * body, so Gson still serialises it.
     */
    @POST("users/sendotp")
    suspend fun sendOTP(
        @Header("version") versionNO: String,
        @Header("secret-key") secretKey: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ResetPasswordModel>

    /**
     * Read as ResetPasswordModel, like the other calls of the reset group.
     */
    @POST("users/verifyotp")
    suspend fun verifyOTP(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ResetPasswordModel>

    /**
     * String body, sent unchanged by StringBodyConverterFactory, together with the secret-key
     * header.
     */
    @POST("users/verifyotp")
    suspend fun verifyOTP(
        @Header("version") versionNO: String,
        @Header("secret-key") secretKey: String,
        @Query("auth_token") auth_token: String,
        @Body body: String
    ): Response<ResetPasswordModel>

    // ----- profile and account -----

    @POST("accounts/viewprofile")
    suspend fun userViewProfile(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ViewProfileModel>

    @POST("users/profileupdate")
    suspend fun userProfileUpdate(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    /**
     * Takes no country header, like every account call except generatePIN and logout.
     */
    @POST("accounts/billing")
    suspend fun billingDetails(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<BillingDetailsModel>

    @POST("users/managedevice")
    suspend fun manageDevice(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ManageDeviceModel>

    @POST("accounts/delete")
    suspend fun accountsDelete(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<AccountDeleteModel>

    @POST("users/add/pin")
    suspend fun activatePin(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ActivatePinModel>

    @POST("users/getpin1")
    suspend fun generatePIN(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<GeneratePINModel>

    /**
     * Both verifyEmailMobile overloads use the same path and a JsonObject body; this one sends no
     * secret-key header.
     */
    @POST("users/verify/emailmobile")
    suspend fun verifyEmailMobile(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    @POST("users/verify/emailmobile")
    suspend fun verifyEmailMobile(
        @Header("version") versionNO: String,
        @Header("secret-key") secretKey: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    @POST("users/changepass")
    suspend fun usersChangePass(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    /**
     * Answer read as ResetPasswordModel, the same type as the reset-flow OTP calls, although the
     * path is under users/change.
     */
    @POST("users/change/sendotp")
    suspend fun changeSendOTP(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ResetPasswordModel>

    @POST("users/verifycurrentpass")
    suspend fun verifyCurrentPass(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    /**
     * logoutSendOTP and verifyLogout post to separate logout OTP paths, and both answer with
     * CommonErrorModel.
     */
    @POST("users/logout/sendotp")
    suspend fun logoutSendOTP(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    @POST("users/verifylogout/otp")
    suspend fun verifyLogout(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    @POST("users/signout")
    suspend fun logout(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    // ----- subscriptions -----

    @POST("subscriptions/plans")
    suspend fun subscriptionPlans(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionPlanModel>

    /**
     * Returns the same SubscriptionPlanModel as subscriptionPlans, so one model reads either plan
     * list.
     */
    @POST("subscriptions/PlansWithDiscount")
    suspend fun PlansWithDiscount(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionPlanModel>

    /**
     * Posts to subscriptions/plansDetails and reads the answer as Subscription_UpgradeModel.
     */
    @POST("subscriptions/plansDetails")
    suspend fun subscriptionUpgrade(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<Subscription_UpgradeModel>

    /**
     * createorder and createordersubscription share SubscriptionCreateOrderModel, so both answers
     * are read through one model.
     */
    @POST("subscriptions/createorder")
    suspend fun subscriptionsCreateorder(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionCreateOrderModel>

    @POST("subscriptions/createordersubscription")
    suspend fun subscriptionsCreateorder_Sucription(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionCreateOrderModel>

    /**
     * Every call in the subscription group sends the same four parts: the version and country
     * headers, the auth_token query and a JSON body.
     */
    @POST("subscriptions/updateorder")
    suspend fun subscriptionsUpdateorder(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionUpdateOrderModel>

    @POST("subscriptions/creategracepack")
    suspend fun subscriptionsCreateGracePack(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionCreateGracePackModel>

    @POST("subscriptions/amzonprocessrequest")
    suspend fun subscriptionsAmzonprocessRequest(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionAmzonprocessRequest>

    @POST("subscriptions/getamazonbalance")
    suspend fun subscriptionsGetAmazonBalance(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionGetAmzonBalanceModel>

    @POST("subscriptions/vouchercancel")
    suspend fun subscriptionsVoucherCancel(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SubscriptionVoucherCancelModel>

    // ----- home, bays, search, docubytes, notifications -----

    @POST("v2/pages/home")
    suspend fun getHomeContentData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<HomePageApiResponse>

    /**
     * Answers with the same HomePageApiResponse as getHomeContentData, so the bay page and the
     * home page are parsed by one type.
     */
    @POST("pages/bay_page")
    suspend fun getBayPageContentData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<HomePageApiResponse>

    /**
     * A GET whose user and session ids travel as query parameters next to auth_token. Through
     * getInstanceCaches the full URL, queries included, is the cache key, so a different
     * session_id misses an answer stored earlier.
     */
    @GET("content/search_keywords")
    suspend fun startExploringList(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Query("user_id") user_id: String,
        @Query("session_id") session_id: String
    ): Response<StartExploreModel>

    /**
     * Same parameters as startExploringList, answered by LiveTVModel.
     */
    @GET("livetvdata")
    suspend fun livetv(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Query("user_id") user_id: String,
        @Query("session_id") session_id: String
    ): Response<LiveTVModel>

    /**
     * getDefaultSearchData and getSearchKeywordData post to different paths but share SearchModel.
     */
    @POST("content/pages/searchPage")
    suspend fun getDefaultSearchData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SearchModel>

    @POST("contents/newsearch")
    suspend fun getSearchKeywordData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SearchModel>

    /**
     * The unversioned docubytes path, read as DocuByteApiResponse. The v2 path below is read as
     * DocubytesModel, so the two answers need separate types.
     */
    @POST("contents/docubytes")
    suspend fun getDocuByteData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<DocuByteApiResponse>

    @POST("v2/contents/docubytes")
    suspend fun getDocuByteDataReels(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<DocubytesModel>

    @POST("contents/docubytes/seen")
    suspend fun getDocuByteSeenReels(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<DocubytesSeenModel>

    /**
     * usersNotifications and usersNotificationsStatus both answer with NotificationsModel; the
     * read-flag call answers with CommonErrorModel.
     */
    @POST("users/notifications")
    suspend fun usersNotifications(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<NotificationsModel>

    @POST("users/updateNotificationStatus")
    suspend fun usersNotificationsStatus(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<NotificationsModel>

    @POST("users/updateNotificationReadFlag")
    suspend fun usersNotificationReadFlag(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    // ----- content page and playback -----

    @POST("v2/contents/content_details")
    suspend fun contentDetails(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContentDetailsModel>

    @POST("contents/season")
    suspend fun contentSeasons(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<SeasonModel>

    @POST("v2/contents/related")
    suspend fun contentMoreLikes(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContentMoreLikeModel>

    /**
     * contentWatchLater, contentFavourites and contentRemoveContinueWatcing share
     * ContentWatchlistModel.
     */
    @POST("contents/watchlater")
    suspend fun contentWatchLater(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContentWatchlistModel>

    @POST("contents/favourites")
    suspend fun contentFavourites(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContentWatchlistModel>

    @POST("contents/removecontinuewatcing")
    suspend fun contentRemoveContinueWatcing(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContentWatchlistModel>

    @POST("users/userWatched")
    suspend fun userContentWatched(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    @POST("contents/playurl")
    suspend fun contentsPlayurl(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<ContentURLModel>

    /**
     * contentsDownload, setPlayStatus and setPlayTracking send no country header, unlike the other
     * content calls.
     */
    @POST("contents/download")
    suspend fun contentsDownload(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<DownloadModel>

    @POST("users/setplaystatus")
    suspend fun setPlayStatus(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    @POST("users/setplaytracking")
    suspend fun setPlayTracking(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body body: JsonObject
    ): Response<CommonErrorModel>

    companion object {

        // Null until the first getInstance call, then kept for the life of the process.
        private var service: ApiInterface? = null
        // Kept apart from service because it runs on a different OkHttpClient, the one that has
        // the disk cache.
        private var cachedService: ApiInterface? = null

        /**
         * The shared service. Kotlin callers read it as ApiInterface.instance or call
         * getInstance(); Java callers use ApiInterface.Companion.getInstance().
         */
        @Synchronized
        fun getInstance(): ApiInterface {
            // The elvis keeps the first build: the first call builds and stores, and later calls
            // return the stored service. The lock makes two threads racing here end up with one
            // service, not two.
            return service ?: build(null).also { service = it }
        }

        // Renames the JVM getter to instanceProperty, because the default name getInstance() would
        // clash with the function above, which has the same signature.
        @get:JvmName("instanceProperty")
        val instance: ApiInterface
            get() = getInstance()

        /**
         * Same service over an OkHttp client with a 10 MB disk cache in the app's cache folder,
         * so repeated GETs the server marks cacheable are answered locally.
         */
        @Synchronized
        fun getInstanceCaches(): ApiInterface {
            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes under api_cache, and OkHttp evicts
            // the least recently used entries beyond it. Only GET answers are stored, so of the
            // calls here only versionCheck, faqsList, startExploringList and livetv can be served
            // from it.
            return cachedService ?: build(
                Cache(File(MyApplication.getContext().cacheDir, "api_cache"), 10L * 1024 * 1024)
            ).also { cachedService = it }
        }

        // Each build creates its own OkHttpClient, so the plain and the cached service share no
        // connection pool.
        private fun build(cache: Cache?): ApiInterface {
            // toHttpUrl throws IllegalArgumentException for a string that is not a well-formed
            // http or https URL, so a bad base_url fails on the first getInstance or
            // getInstanceCaches call.
            val baseUrl = MyApplication.getContext().getString(R.string.base_url).toHttpUrl()
            // Added as an application interceptor, it runs before OkHttp's cache, so the cache key
            // is the rewritten URL.
            val builder = OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(baseUrl))
            // Only getInstanceCaches passes a cache. getInstance passes null, so its client stores
            // no answers.
            if (cache != null) builder.cache(cache)
            // Retrofit asks converter factories in the order they were added and takes the first
            // non-null converter. StringBodyConverterFactory must therefore come before Gson,
            // which accepts any type. Retrofit also requires baseUrl to end in a slash, so that a
            // path such as users/signin is appended after the base path rather than replacing its
            // last segment.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(StringBodyConverterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        }
    }

    /**
     * Sends every request to base_url's scheme, host and port, so a full URL with another host
     * reaches the same backend as the relative paths.
     */
    class BaseUrlInterceptor(private val baseUrl: HttpUrl) : Interceptor {
        /**
         * Runs once for each outgoing request, on the thread that performs the call.
         */
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val url = request.url
            // Requests already on base_url's origin, which includes every relative path here, go
            // through untouched without a rebuild.
            if (url.scheme == baseUrl.scheme && url.host == baseUrl.host && url.port == baseUrl.port) {
                return chain.proceed(request)
            }
            // Only the origin changes. The path, the query with auth_token, and the fragment are
            // kept, and base_url's own path is not added. For example, a request to another host
            // on port 8080 keeps its path and query but goes to base_url's host and port.
            val rewritten = url.newBuilder()
                .scheme(baseUrl.scheme)
                .host(baseUrl.host)
                .port(baseUrl.port)
                .build()
            // newBuilder carries over the method, the headers and the body; only the URL is
            // replaced.
            return chain.proceed(request.newBuilder().url(rewritten).build())
        }
    }

    /**
     * A String body is already JSON text (the password-reset calls build it themselves), so it is
     * sent as it is rather than as a quoted JSON string.
     */
    object StringBodyConverterFactory : Converter.Factory() {
        /**
         * Content type for String bodies. toRequestBody encodes the text with the UTF-8 charset it
         * names.
         */
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            // Returning null for every other type lets Retrofit move on to Gson, so JsonObject
            // bodies are unaffected.
            if (type != String::class.java) return null
            // The text is encoded as given, with no parsing or re-serialising.
            return Converter<String, RequestBody> { value -> value.toRequestBody(JSON) }
        }
    }
}
