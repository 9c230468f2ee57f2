/*
 * Declares the Retrofit contract the app uses to reach its streaming backend. Each suspend method
 * maps to one HTTP request, and Retrofit builds that call from the annotations at runtime, so
 * there is no implementation to edit. Most methods take a version header and an auth_token query
 * value, and many also take a country header, so callers must have these ready before any request.
 * Results come back wrapped in Response, so a non-2xx status does not throw; the caller reads the
 * status, headers and error body itself. Most paths are absolute URLs, which Retrofit uses exactly
 * as written instead of joining them to the configured base URL.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.data.model.base.BaseResponse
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
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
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

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend function and must be called from a coroutine. Retrofit suspends until
 * the reply arrives and throws on transport failures such as a dropped connection, while HTTP
 * error statuses are returned inside the Response. Where a header or query parameter is nullable,
 * Retrofit leaves it out of the request entirely when the value passed is null.
 */
interface DocuBayAPIService {

    /**
     * Sends no token, header or query value and asks for the untyped body, so the caller can
     * inspect the raw response and its headers without any converter. Like any OkHttp
     * ResponseBody, the body must be closed once read.
     */
    @GET("https://api.streaming.example/1x1trans.png")
    suspend fun getXCCHeaders(): Response<ResponseBody>

    // Pass Token
    @POST("https://api.streaming.example/token/create")
    suspend fun createToken(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String
    ): Response<CreateTokenResponse>

    /**
     * Uses the same parameter shape and the same CreateTokenResponse model as the token call above
     * it and differs only in path. Changing that model therefore affects how both replies are
     * parsed.
     */
    @POST("https://api.streaming.example/create/key")
    suspend fun createSecretToken(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String
    ): Response<CreateTokenResponse>

    /**
     * This is the only relative path in the interface. Its request goes to this path resolved
     * against the base URL given to the Retrofit builder, not to the absolute host used elsewhere,
     * so changing that base URL moves this call alone.
     */
    @POST("users/signup/otp")
    suspend fun signUpOtp(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body userDataRequest: UserDataRequest
    ): Response<BaseResponse>

    /**
     * Takes exactly the same headers, token and UserDataRequest body as signUpOtp, so one set of
     * values can build both requests; only the path differs.
     */
    @POST("https://api.streaming.example/users/signup/verifyotp")
    suspend fun signUpVerifyOtp(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") auth_token: String,
        @Body userDataRequest: UserDataRequest
    ): Response<BaseResponse>

    /**
     * Unlike the signup OTP calls, this sends no country header. The SendOtpRequest body here is
     * the same type that the login overload of verifyOtp expects.
     */
    @POST("https://api.streaming.example/users/login/sendotp")
    suspend fun sendOtp(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body sendOtpRequest: SendOtpRequest
    ): Response<BaseResponse>

    /**
     * The success body is parsed as CommonErrorModel, the same model several account endpoints
     * below return. The nullable auth token is dropped from the query when null.
     */
    @POST("https://api.streaming.example/users/verifylogout/otp")
    suspend fun verifyLogoutOtp(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<CommonErrorModel>

    /**
     * Shares its name with the forgot-password verifyOtp further down. Kotlin picks the overload
     * from the body argument's type: SendOtpRequest here, UserDataRequest there. The two overloads
     * hit different paths and return different models.
     */
    @POST("https://api.streaming.example/users/login/verifyotp")
    suspend fun verifyOtp(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body sendOtpRequest: SendOtpRequest
    ): Response<SignUpResponse>

    /**
     * The body parameter is named sendOtpRequest but is typed UpdateProfileRequest, so callers
     * pass an UpdateProfileRequest. The reply is parsed into ActivateTvResponse.
     */
    @POST("https://api.streaming.example/users/add/pin")
    suspend fun activatePin(
        @Header("version") versionNO: String,
        @Query("auth_token") auth_token: String,
        @Body sendOtpRequest: UpdateProfileRequest
    ): Response<ActivateTvResponse>

    /**
     * Sent with only the auth_token query value and no version or country header.
     */
    @GET("https://api.streaming.example/countrycodes")
    suspend fun getCountryCodes(
        @Query("auth_token") auth_token: String
    ): Response<CountryCodeResponse>

    /**
     * Both country and token are nullable here. When both are null, the GET carries only the
     * version header and has no query string.
     */
    @GET("https://api.streaming.example/faq")
    suspend fun frequentQuesList(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?
    ): Response<SignUpFAQModel>

    /**
     * One of two methods that carry a secret-key header, the other being sendOTP. The value is
     * sent verbatim, so the caller must already hold it when making this call.
     */
    @POST("https://api.streaming.example/users/verify/emailmobile")
    suspend fun verifyEmailMobile(
        @Header("version") versionNO: String,
        @Header("secret-key") secretKey: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<CommonErrorModel>

    /**
     * The reply is parsed into UpdateDetailsModel, not the CommonErrorModel used by the
     * neighbouring account calls, so the caller handles a different response shape here.
     */
    @POST("https://api.streaming.example/users/change/sendotp")
    suspend fun changeSendOTP(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<UpdateDetailsModel>

    //SignUp
    @POST("https://api.streaming.example/users/check/account")
    suspend fun validateClient(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body userDataRequest: UserDataRequest?
    ): Response<SignUpResponse>

    @POST("https://api.streaming.example/users/register/login")
    suspend fun registerLoginClient(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Header("token") token: String?,
        @Query("auth_token") authToken: String?,
        @Body userDataRequest: UserDataRequest?
    ): Response<SignUpResponse>

    /**
     * Deletion is a POST with an UpdateProfileRequest body and a DeleteAccountResponse reply. Like
     * the profile calls below it, it sends no country header.
     */
    @POST("https://api.streaming.example/accounts/delete")
    suspend fun deleteAccount(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<DeleteAccountResponse>

    /**
     * The only method in the interface that takes a ViewProfileRequest body; the reply is parsed
     * into ViewProfileResponse.
     */
    @POST("https://api.streaming.example/accounts/viewprofile")
    suspend fun userViewProfile(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body viewProfileRequest: ViewProfileRequest
    ):Response<ViewProfileResponse>

    /**
     * UpdateProfileRequest is shared by many unrelated calls here, including PIN, device,
     * favourites and sign-out. Any change to that class's fields changes the JSON body of all of
     * them.
     */
    @POST("https://api.streaming.example/users/profileupdate")
    suspend fun userProfileUpdate(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<UserProfileUpdateResponse>

    /**
     * The body parameter is named viewProfileRequest but is an UpdateProfileRequest, the same type
     * verifyCurrentPass takes, so both password calls serialise the same class.
     */
    @POST("https://api.streaming.example/users/changepass")
    suspend fun usersChangePass(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body viewProfileRequest: UpdateProfileRequest
    ):Response<CommonErrorModel>

    /**
     * Sends a country header in addition to version. If country is null, that header is omitted.
     */
    @POST("https://api.streaming.example/users/signout")
    suspend fun signout(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<CommonErrorModel>

    /**
     * Its parameter list and return type are identical to usersChangePass; only the path tells the
     * two requests apart.
     */
    @POST("https://api.streaming.example/users/verifycurrentpass")
    suspend fun verifyCurrentPass(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<CommonErrorModel>

    /**
     * Sends the country header, omitted when null, alongside version. The reply is parsed into
     * GeneratePinResponse.
     */
    @POST("https://api.streaming.example/users/getpin1")
    suspend fun generatePIN(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<GeneratePinResponse>

    //SignUp Ends

    //ForgotPassword
    @POST("https://api.streaming.example/users/resetpass")
    suspend fun resetPassword(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body userDataRequest: UserDataRequest
    ):Response<CommonErrorModel>

    /**
     * In Kotlin, sendOTP and sendOtp differ only in letter case, but they are separate methods
     * with separate paths. This one also carries a secret-key header and requires a non-null auth
     * token, so calling the wrong one sends a different request.
     */
    @POST("https://api.streaming.example/users/sendotp")
    suspend fun sendOTP(
        @Header("version") versionNO: String,
        @Header("secret-key") secret_key: String,
        @Query("auth_token") authToken: String,
        @Body userDataRequest: UserDataRequest
    ):Response<CommonErrorModel>

    /**
     * Passing a UserDataRequest selects this overload of verifyOtp, which posts to users/verifyotp
     * and returns CommonErrorModel instead of SignUpResponse.
     */
    @POST("https://api.streaming.example/users/verifyotp")
    suspend fun verifyOtp(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String,
        @Body userDataRequest: UserDataRequest
    ):Response<CommonErrorModel>

    //ForgotPassword Ends

    //Subscription
    @GET("https://api.streaming.example/subscriptions/plans")
    suspend fun subscriptionPlans(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?
    ):Response<SubscriptionPlanResponse>

    /**
     * The country header is non-nullable here, as in every subscription call in this interface, so
     * callers must have a country value before requesting plans or orders.
     */
    @POST("https://api.streaming.example/subscriptions/plansDetails")
    suspend fun getSubscriptionPlanDetails(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body commonUserRequest: CommonUserRequest
    ): Response<SubscriptionPlanDetailsModel>

    /**
     * subscriptionsCreateorder and subscriptionsCreateOrder differ only by the case of one letter.
     * This one takes an UpdateProfileRequest and posts to createorder; the other takes a
     * PaymentOrderRequest and posts to createordersubscription. Both parse
     * SubscriptionCreateOrderModel.
     */
    @POST("https://api.streaming.example/subscriptions/createorder")
    suspend fun subscriptionsCreateorder(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<SubscriptionCreateOrderModel>

    /**
     * Returns the same SubscriptionPlanResponse as the GET subscriptionPlans, but here the
     * parameters travel in the JSON body instead of as user_id and session_id query values.
     */
    @POST("https://api.streaming.example/subscriptions/PlansWithDiscount")
    suspend fun subscriptionPlansWithDiscount(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<SubscriptionPlanResponse>

    /**
     * Posts a PaymentOrderRequest and receives the same SubscriptionCreateOrderModel that the
     * create-order calls return.
     */
    @POST("https://api.streaming.example/subscriptions/updateorder")
    suspend fun subscriptionUpdateOrder(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body paymentOrderRequest: PaymentOrderRequest
    ):Response<SubscriptionCreateOrderModel>

    /**
     * Same parameters and response type as subscriptionUpdateOrder; the two differ only in path.
     */
    @POST("https://api.streaming.example/subscriptions/createordersubscription")
    suspend fun subscriptionsCreateOrder(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body paymentOrderRequest: PaymentOrderRequest
    ):Response<SubscriptionCreateOrderModel>

    //amzon
    @POST("https://api.streaming.example/subscriptions/creategracepack")
    suspend fun subscriptionsCreateGracePack(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body paymentOrderRequest: PaymentOrderRequest
    ):Response<SubscriptionCreateGracePackModel>

    /**
     * The path segment amzonprocessrequest is sent exactly as spelled. The reply is parsed into
     * SubscriptionAmzonprocessRequest from the payment model package, and the PaymentOrderRequest
     * body type is shared with the grace-pack call above.
     */
    @POST("https://api.streaming.example/subscriptions/amzonprocessrequest")
    suspend fun subscriptionsAmazonProcessRequest(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body paymentOrderRequest: PaymentOrderRequest
    ):Response<SubscriptionAmzonprocessRequest>

    //Subscription End

    //Home page data
    @POST("https://api.streaming.example/pages/bay_page")
    suspend fun getBayPageContentData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body commonUserRequest: CommonUserRequest
    ): Response<HomePageResponse>

    /**
     * Overloaded with the GET version below on the same path. Kotlin chooses by argument list:
     * passing a CommonUserRequest sends a POST with a JSON body, while passing page_type,
     * is_child, user_id and session_id sends a GET with those values in the query.
     */
    @POST("https://api.streaming.example/v2/pages/home")
    suspend fun getHomeContentData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Body commonUserRequest: CommonUserRequest?
    ): Response<HomePageResponse>

    /**
     * Query values are appended in declaration order. For example, page_type "home", is_child
     * false, userId 42 and a null sessionId produce
     * auth_token=…&page_type=home&is_child=false&user_id=42, and the null session_id is left out.
     */
    @GET("https://api.streaming.example/v2/pages/home")
    suspend fun getHomeContentData(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Query("page_type") page_type: String,
        @Query("is_child") is_child: Boolean,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?
    ): Response<HomePageResponse>

    /**
     * Fetches pages of the home path. There is no country header; the country goes in the
     * x_country query value instead. page and tray_limit select the slice: pageNumber 2 with
     * pageSize 10 appends page=2&tray_limit=10.
     */
    @GET("https://api.streaming.example/v2/pages/home")
    suspend fun getHomeContentDataPaging(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String,
        @Query("page_type") page_type: String,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?,
        @Query("is_child") is_child: Boolean,
        @Query("x_country") xcountry: String,
        @Query("page") pageNumber: Int,
        @Query("tray_limit") pageSize: Int
    ): Response<HomePageResponse>
    //Home page data Ends

    //LiveTV
    @GET("https://api.streaming.example/livetvdata")
    suspend fun livetv(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Query("user_id") userId: String,
        @Query("session_id") sessionId: String?
    ): Response<LiveTVResponse>

    //Related
    @GET("https://api.streaming.example/v2/contents/related")
    suspend fun getRelatedContent(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Query("content_id") content_id: String?,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?,
        @Query("is_child") is_child: Boolean
    ):Response<RelatedContentResponse>

    //Trailer
    @GET("https://api.streaming.example/contents/trailors-and-more/{contentId}")
    suspend fun getTrailerAndMore(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Path("contentId", encoded = true) contentId: String,
        @Query("auth_token") authToken: String?,
        @Query("user_id") userId: String?,
        @Query("session_id") sessionId: String?
    ):Response<TrailerAndMoreResponse>

    //SearchKeywords
    @GET("https://api.streaming.example/content/search_keywords")
    suspend fun getSearchKeywords(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Query("user_id") userId: String?,
        @Query("session_id") sessionId: String?
    ):Response<SearchKeywordsResponse>

    /**
     * is_child is sent as the text true or false. userId is a non-null Int here, unlike the
     * nullable String in getSearchKeywords, so user_id is always present in this query.
     */
    @GET("https://api.streaming.example/content/pages/searchPage")
    suspend fun getSearchPageData(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Query("is_child") is_child: Boolean,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?
    ):Response<ContentSearchResponse>

    /**
     * Notifications are fetched with a POST whose JSON body carries the request.
     * updateNotificationsStatus returns the same NotificationsModel, so one model parses both
     * replies.
     */
    @POST("https://api.streaming.example/users/notifications")
    suspend fun getUserNotifications(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Body commonUserRequest: CommonUserRequest?
    ):Response<NotificationsModel>

    /**
     * Takes a WatchedListRequest, as usersNotificationReadFlag does, and both return
     * CommonErrorModel. A caller can tell the replies apart only by which method it called.
     */
    @POST("https://api.streaming.example/users/userWatched")
    suspend fun userContentWatched(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Body watchedListRequest: WatchedListRequest
    ):Response<CommonErrorModel>

    /**
     * Parameter list is identical to userContentWatched; the two differ only in path.
     */
    @POST("https://api.streaming.example/users/updateNotificationReadFlag")
    suspend fun usersNotificationReadFlag(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Body watchedListRequest: WatchedListRequest
    ):Response<CommonErrorModel>

    /**
     * Unlike getUserNotifications, this body type is non-nullable, so a CommonUserRequest must
     * always be built.
     */
    @POST("https://api.streaming.example/users/updateNotificationStatus")
    suspend fun updateNotificationsStatus(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Body commonUserRequest: CommonUserRequest
    ):Response<NotificationsModel>

    /**
     * topicList and addInterest share one parameter list and both parse TopicsGenreModel, so the
     * same model handles the list reply and the add reply.
     */
    @POST("https://api.streaming.example/genreslist")
    suspend fun topicList(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Body topicListRequest: CommonUserRequest
    ):Response<TopicsGenreModel>

    @POST("https://api.streaming.example/addinterest")
    suspend fun addInterest(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String,
        @Body topicListRequest: CommonUserRequest
    ):Response<TopicsGenreModel>

    /**
     * Sends no country header; takes an UpdateProfileRequest body and parses ManageDeviceModel.
     */
    @POST("https://api.streaming.example/users/managedevice")
    suspend fun manageDevice(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<ManageDeviceModel>

    /**
     * Posts to appupdate with a non-null token. It is separate from checkVersion, which is a GET
     * carrying an extra update header.
     */
    @POST("https://api.streaming.example/appupdate")
    suspend fun appUpdate(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String,
        @Body commonUserRequest: CommonUserRequest?
    ):Response<AppUpdateResponse>

    /**
     * Sends two String headers: update carries updateVersion and version carries versionNO.
     * Swapping the two arguments still compiles but sends each value under the wrong header name.
     */
    @GET("https://api.streaming.example/check/version")
    suspend fun checkVersion(
        @Header("update") updateVersion: String,
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String
    ):Response<VersionCheckResponse>

    /**
     * One of the few calls with no version header; only the token query value and the JSON body
     * are sent.
     */
    @POST("https://api.streaming.example/static-pages/contactus")
    suspend fun contactUs(
        @Query("auth_token") authToken: String,
        @Body userDataRequest: UserDataRequest?
    ):Response<ContactUsModel>

    //Content data
    @GET("https://api.streaming.example/v2/contents/content_details")
    suspend fun contentDetails(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String?,
        @Query("content_slug") content_slug: String?,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?,
        @Query("is_child") is_child: Boolean
    ):Response<ContentDetailResponse>

    /**
     * season_id is an Int query value, so seasons are requested by numeric id, not by the content
     * slug that contentDetails uses. The trailing comma after the last parameter is allowed in
     * Kotlin.
     */
    @GET("https://api.streaming.example/v2/contents/season")
    suspend fun getContentSeasons(
        @Header("version") versionNO: String,
        @Header("country") country: String,
        @Query("auth_token") authToken: String,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?,
        @Query("season_id") season_id: Int,
    ): Response<SeasonModel>

    /**
     * Sends the country twice, once as a header and once as the x_country query value. content_id
     * is marked encoded = true, so Retrofit inserts it without percent-encoding and the caller
     * must pass an already URL-safe value; a raw & inside it would start a new query parameter.
     */
    @GET("https://api.streaming.example/v2/contents/docubytes")
    suspend fun getDocuByteContent(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("x_country") countryCode : String?,
        @Query("auth_token") authToken: String,
        @Query("is_child") is_child: Boolean,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?,
        @Query("content_id", encoded = true) content_id: String?
    ): Response<DocuByteContentModel>

    /**
     * Favourites, removing one continue-watching item, clearing all continue watching, and watch
     * later all share this parameter list and return ContentWatchlistModel. They differ only in
     * path.
     */
    @POST("https://api.streaming.example/contents/favourites")
    suspend fun contentFavourites(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<ContentWatchlistModel>

    /**
     * The path segment removecontinuewatcing is sent exactly as written in the annotation.
     */
    @POST("https://api.streaming.example/contents/removecontinuewatcing")
    suspend fun contentRemoveContinueWatching(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<ContentWatchlistModel>

    /**
     * Country and token are optional and dropped when null. The reply is parsed into
     * ContentPlayResponse.
     */
    @POST("https://api.streaming.example/contents/playurl")
    suspend fun contentsPlayurl(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body commonUserRequest: CommonUserRequest?
    ):Response<ContentPlayResponse>

    @POST("https://api.streaming.example/contents/removeAllContinueWatching")
    suspend fun contentRemoveAllContinueWatching(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<ContentWatchlistModel>

    /**
     * setPlayStatus and setPlayTracking send the same PlayTrackingRequest shape to different
     * paths, without a country header, and both return CommonErrorModel.
     */
    @POST("https://api.streaming.example/users/setplaystatus")
    suspend fun setPlayStatus(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body playTrackingRequest: PlayTrackingRequest
    ):Response<CommonErrorModel>

    @POST("https://api.streaming.example/users/setplaytracking")
    suspend fun setPlayTracking(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body playTrackingRequest: PlayTrackingRequest
    ):Response<CommonErrorModel>

    /**
     * Sends no country header; the reply is parsed into ContentDownloadResponse.
     */
    @POST("https://api.streaming.example/contents/download")
    suspend fun contentsDownload(
        @Header("version") versionNO: String,
        @Query("auth_token") authToken: String?,
        @Body commonUserRequest: CommonUserRequest?
    ):Response<ContentDownloadResponse>

    @POST("https://api.streaming.example/contents/watchlater")
    suspend fun contentWatchLater(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<ContentWatchlistModel>

    /**
     * Returns BaseResponse, the same model used by the signup and login OTP calls, instead of
     * ContentWatchlistModel like the other content POSTs with this parameter list.
     */
    @POST("https://api.streaming.example/contents/docubytes/seen")
    suspend fun docuByteSeenReels(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Body updateProfileRequest: UpdateProfileRequest
    ):Response<BaseResponse>

    /**
     * searchTerm is an ordinary query value, so Retrofit percent-encodes it: "wild life" is sent
     * as searchTerm=wild%20life. A null term drops the parameter altogether.
     */
    @GET("https://api.streaming.example/contents/newsearch")
    suspend fun getSearchKeywordData(
        @Header("version") versionNO: String,
        @Header("country") country: String?,
        @Query("auth_token") authToken: String?,
        @Query("searchTerm") searchTerm: String?,
        @Query("is_child") is_child: Boolean,
        @Query("user_id") userId: Int,
        @Query("session_id") sessionId: String?
    ): Response<ContentSearchResponse>
}
