/*
 * Property keys attached to analytics events and user profiles, grouped by the comments into
 * profile, charge, plan, favourites, playback and other attributes. Each constant's toString
 * returns its key text, so that text is the key actually sent. The keys mix styles, such as "Plan
 * Type" and "plan_id", and must be kept exactly as written.
 */
package com.brivitra.docubay;

public enum PropertyNames {

    //User Profile
    Name("Name"),
    Identity("Identity"),
    Email("Email"),
    Phone("Phone"),
    Gender("Gender"),
    DOB("DOB"),
    MSGEmail("MSG-email"),
    MSGPush("MSG-push"),
    MSGSms("MSG-sms"),
    NetworkType("Network Type"),
    NetworkProvider("Network Provider"),

    //Charged
    Amount("Amount"),
    CurrencyCode("Currency Code"),
    ChargedID("Charged ID"),
    TransactionId("Transaction Id"),

    //Plan Details
    Id("id"),
    UserId("user_id"),
    OrderId("order_id"),
    PlanId("plan_id"),
    PlanName("Plan"),
    PlanType("Plan Type"),
    PaymentMethod("payment_method"),
    PlanAmount("plan_amount"),
    SubsStartDate("subscription_start_date"),
    SubsEndDate("subscription_end_date"),
    Device("device"),
    OrderStatus("order_status"),
    OrderType("TYPE"),
    LocalPrice("Local Price"),

    //FavouritesAudit
    IsAdded("isAdded"),
    Title("title"),
    UniqueId("UniqueId"),

    //VideoPlay
    PlaybackType("Playback Type"),
    CurrentDuration("Current Duration"),
    Fullscreen("Fullscreen"),
    UserAction("User Action"),
    FinalDuration("Final Duration"),
    StartDuration("Start Duration"),
    PauseDuration("Pause Duration"),
    ResumeDuration("Resume Duration"),
    StopDuration("Stop Duration"),
    CompleteDuration("Complete Duration"),
    UserDuration("User Duration"),
    FinishedWatching("Finished Watching"),
    Subtitles("Subtitles"),

    /**
     * SearchText has the same text as EventName.SearchText, but the two belong to separate enums,
     * so comparing the constants across them never matches even though their strings do.
     */
    SearchText("Search Text"),
    SearchGenres("Search Genres"),

    CurrentCountry("Current Country"),

    BannerPosition("banner_position"),
    ScreenName("Screen Name"),

    PaymentGateway("payment_gateway"),
    /**
     * The constant is spelled differently from its key text "Download Complete", so valueOf needs
     * the constant spelling.
     */
    DownlaodComplete("Download Complete"),
    Click("Click"),
    DeviceType("DeviceType"),
    Revenue("Revenue"),

    PromoCode("promo_code"),
    SubscriptionType("subscription_type"),
    BoxingOffer("boxing_offer"),
    Genres("genres"),
    Url("Url"),
    VideoUrl("video_url"),
    FreePremium("Free Premium"),
    Platform("Platform"),
    Genre("Genre"),

    ContentDuration("Content Duration"),
    ContentType("content_type"),
    ContentID("Content ID"),
    LoginRequired("LoginRequired"),
    Bay("Bay"),
    AppVersion("AppVersion"),
    /**
     * PlayDuration and CTPlayDuration both return "play_duration", so code that relies on toString
     * cannot tell the two apart; only the constants differ.
     */
    PlayDuration("play_duration"),
    ContentProvider("Content Provider"),
    Language("Language"),
    PublishStartDate("publish_start_date"),
    Duration("duration"),
    Slug("Slug"),

    CTComingSoon("coming_soon"),
    CTPlayDuration("play_duration"),
    CTPauseDuration("pause_duration"),
    CTResumeDuration("resume_duration"),
    CTStopDuration("stop_duration"),
    CTCompleteDuration("complete_duration"),
    CTUserDuration("user_duration"),
    CTReleaseDate("release_date"),
    RateNow("Rate Now"),
    MaybeLater("Maybe Later"),
    CTPlanName("Plan Name")

    ;



    /**
     * Fixed at construction; the enum holds no other state.
     */
    private final String text;

    PropertyNames(final String text) {
        this.text = text;
    }

   /**
    * Returns the key text, so for example Id gives "id" and PlanName gives "Plan".
    */
   @Override
    public String toString() {
        return text;
    }
}
