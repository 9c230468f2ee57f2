package com.brivitra.docubay.utils.enums

/**
 * Event names and event property keys sent to AppsFlyer.
 * events is the reported text; the constant's name is used where callers call toString().
 */
enum class AppsFlyer_Events(@get:JvmName("eventsValue") val events: String) {
    Bay("bay"),
    BayEvent("Bay Event"),
    BayNameEvent("bay_name"),
    CTReleaseDate("release_date"),
    CTUserDuration("user_duration"),
    CURRENCY("af_currency"),
    ChangePassword("Change Password"),
    ChildLockOFF("Child Lock OFF"),
    ChildLockON("Child Lock ON"),
    ContentID("content_id"),
    ContentName("content_name"),
    ContentType("content_type"),
    ContinueWatching("Continue Watching"),
    CountryCode("country_code"),
    CouponCode("coupon_code"),
    CustomKey("custom_key"),
    DeviceType("device_type"),
    DocubytesWatched("Docubytes Watched"),
    Download_Content_Delete("Download Content Delete"),
    Download_Content_Details("Download Content Details"),
    Download_Screen_Visited("Download Screen Visited"),
    Duration("duration"),
    Favourites("Favourites"),
    Genres("genres"),
    IsSubscribe("is_subscribe"),
    Language("language"),
    LiveTVContainer("live_tv_container"),
    Login("Login"),
    Logout("Logout"),
    MemberShip_Visited("Membership Visited"),
    PAYTM_WEBVIEW("Paytm Webview"),
    PLANID("plan_id"),
    PromoApplied("PromoCode Applied"),
    PromoFailed("PromoCode Failed"),
    PromoInitiated("PromoCode Initiated"),
    PromoName("promo_name"),
    PublishStartDate("publish_start_date"),
    Redeem("Redeem"),
    Region("region"),
    SearchOpen("Search Open"),
    SearchText("search_text"),
    Signup("Signup"),
    SubscriptionAbort("Subscription Abort"),
    SubscriptionFailed("Subscription Failed"),
    SubscriptionSuccess("Subscription Success"),
    Title("title"),
    UserId("user_id"),
    VideoUrl("video_url"),
    Watchlater("Watchlater"),
    purchase_monthly_Android("purchase_monthly_Android"),
    purchase_quarterly_Android("purchase_quarterly_Android"),
    purchase_yearly_Android("purchase_yearly_Android");

    // Java callers and some Kotlin ones read the text through the getter form
    fun getEvents(): String = events
}
