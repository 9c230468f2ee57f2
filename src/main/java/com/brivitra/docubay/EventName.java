/*
 * Fixed set of analytics event names, each constant paired with the exact label that its toString
 * returns. Callers pass these constants wherever a string event name is expected, so the label,
 * not the constant name, is what gets recorded. Renaming a constant leaves the recorded text
 * unchanged, but editing a label changes the event that is sent.
 */
package com.brivitra.docubay;

public enum EventName {

    ContentClicked("Content Clicked"),
    Favourites("Favourites"),
    Watchlater("Watchlater"),
    ContentViewed("Content Viewed"),
    VideoWatched("Video Watched"),
    PromoWatched("Promo Watched"),
    DocubytesWatched("Docubytes Watched"),
    Login("Login"),
    Charged("Charged"),
    Logout("Logout"),
    Signup("Signup"),
    Menu("Menu"),
    TabClick("Selected Tab"),
    FooterClick("Selected Footer"),
    ShowAllClick("Show All"),
    Search("Search Result Clicked"),
    SearchText("Search Text"),
    FeaturedBanner("Featured Banner"),
    /**
     * The label keeps its leading space, and toString returns it unchanged, so any event keyed on
     * this string must match it exactly.
     */
    Share(" Video Shared"),
    PromoApplied("PromoCode Applied"),
    PromoInitiated("PromoCode Initiated"),
    PromoFailed("PromoCode Failed"),
    SubscriptionInitiated("Subscription Initiated"),
    GracePack("Grace Pack"),
    SubscriptionCharged("Subscription Charged"),
    SubscriptionSuccess("Subscription Success"),
    SubscriptionFailed("Subscription Failed"),
    RestoreInitiated("Restore Initiated"),
    RestoreSuccess("Restore Success"),
    RestoreFailed("Restore Failed"),
    ScreenView("Screen View"),
    /**
     * The constant is spelled differently from its label, so valueOf needs "DowloadInitiated"
     * while the recorded text is "Download Initiated".
     */
    DowloadInitiated("Download Initiated"),
    DownloadCanceled("Download Canceled"),
    DownloadCompleted("Download Completed"),
    DownloadFailed("Download Failed"),
    RelatedBay("RelatedBay"),
    PlaceholderView("Placeholder_View"),
    PlaceholderContinue("Placeholder_Click"),
    PlanView("Membership Plan_View"),
    /**
     * This label and the next one end with a trailing space, which toString returns as is.
     */
    PaymentPageView("Payment Page_View "),
    PlanPremium("Membership Plan_Premium Plan Select "),
    PlanOnetribe("Membership Plan_Onetribe Plan Select"),
    PlanProceed("Membership Plan_Proceed"),
    CastConnected("Cast Connected"),
    DocubayLaunch("Docubay Launch"),
    CastDisconnected("Cast Disconnected"),
    PaymentAcknowledge("PaymentAcknowledge"),
    UpdateProfile("Update Profile"),
    PasswordChanged("Password Changed"),
    OneTribeFreeTrialPage("OneTribeFreeTrialPage"),
    OneTribeFreeTrialButton("OneTribeFreeTrialButton"),
    OneTribeFreeTrialBack("OneTribeFreeTrialBack"),
    /**
     * These two labels use lower-case snake style, unlike most others; the label text is what is
     * emitted.
     */
    LiveTVContainer("live_tv_container"),
    LiveTVNavigaton("live_tv_navigation"),

    Series("series"),
    CTPlay("Play"),
    CTPause("Pause"),
    CTResume("Resume"),
    CTStop("Stop"),
    CTPlayTracking("Play Tracking"),
    CTCompleted("Completed"),
    MembershipBack("Membership Back"),
    RateUs("Rate Us"),
    CVFreeTrialbutton("CV Free Trial button"),
    CVBecomeamemberbutton("CV Become a member button"),
    CVPlayNowbutton("CV Play Now button"),
    DeleteMyAccount("Delete My Account"),
    ConfirmDeleteMyAccount("Confirm Delete My Account")
    ;

    /**
     * Set once in the constructor and never changed, so each constant's label is fixed for the
     * life of the process.
     */
    private final String text;

    EventName(final String text) {
        this.text = text;
    }

   /**
    * Returns the label rather than the constant name, so string concatenation and any API taking
    * toString() receive, for example, "Content Viewed" for ContentViewed.
    */
   @Override
    public String toString() {
        return text;
    }
}
