package com.brivitra.docubay.utils.enums

/**
 * Event names and event property keys sent to Branch (and mirrored to the other analytics).
 * events is the reported text; the constant's name is used where callers call toString().
 */
enum class Branch_Events(@get:JvmName("eventsValue") val events: String) {
    AppVersionName("app_version_name"),
    BayEvent("Bay Event"),
    ChangePassword("Change Password"),
    ChildLockOFF("Child Lock OFF"),
    ChildLockON("Child Lock ON"),
    ConfirmDeleteMyAccount("Confirm Delete My Account"),
    ContentViewed("Content Viewed"),
    ContinueWatching("Continue Watching"),
    CountryCode("country_code"),
    CouponCode("coupon_code"),
    DeleteMyAccount("Delete My Account"),
    DeviceModel("device_model"),
    DeviceName("device_name"),
    DeviceType("device_type"),
    DocubytesWatched("Docubytes Watched"),
    Download_Content_Delete("Download Content Delete"),
    Download_Content_Details("Download Content Details"),
    Download_Screen_Visited("Download Screen Visited"),
    Favourites("Favourites"),
    FreeMembership("Free Membership"),
    IsSubscribe("is_subscribe"),
    LiveTVContainer("live_tv_container"),
    Login("Login"),
    Logout("Logout"),
    MemberShip_Visited("Membership Visited"),
    OSVersionName("os_version_name"),
    PAYTM_WEBVIEW("Paytm Webview"),
    PasswordChanged("Password Changed"),
    PromoApplied("PromoCode Applied"),
    PromoFailed("PromoCode Failed"),
    PromoInitiated("PromoCode Initiated"),
    PromoWatched("Promo Watched"),
    PushNotificationClick("Push Notification Click"),
    PushNotificationReceived("Push Notification Received"),
    Redeem("Redeem"),
    Region("region"),
    SearchOpen("Search Open"),
    SearchText("Search Text"),
    Signup("Signup"),
    SocialSharing("Social Sharing"),
    SubscriptionInitiated("Subscription Initiated"),
    SubscriptionSuccess("Subscription Success"),
    ThumbnailsClick("Thumbnails Click"),
    UserEmail("user_email"),
    UserId("user_id"),
    UserMobile("user_mobile"),
    UserName("user_name"),
    VideoStart("Video Start"),
    Watchlater("Watchlater"),
    purchase_monthly_Android("purchase_monthly_Android"),
    purchase_quarterly_Android("purchase_quarterly_Android"),
    purchase_yearly_Android("purchase_yearly_Android");

    // Java callers and some Kotlin ones read the text through the getter form
    fun getEvents(): String = events
}
