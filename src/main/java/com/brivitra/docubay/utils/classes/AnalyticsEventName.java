/*
 * Maps each tracked screen view and click to the readable label sent as its analytics event name.
 * Callers get the label from getScreenNames, while name() returns the bare constant, so HomeScreen
 * gives "Home Screen" from the first and "HomeScreen" from the second.
 */
package com.brivitra.docubay.utils.classes;

public enum AnalyticsEventName {
    /**
     * Screen-view entries, whose labels are spaced forms of the constant names, though the spacing
     * varies, as in SelectTopicsScreen giving "SelectTopics Screen".
     */
    SplashScreen("Splash Screen"),
    SignUpScreen("SignUp Screen"),
    SignInScreen("SignIn Screen"),
    CreatePasswordScreen("Create Password Screen"),
    ResetPasswordScreen("Reset Password Screen"),
    VerifyPasswordScreen("Verify Password Screen"),
    HomeScreen("Home Screen"),
    BayScreen("Bay Screen"),
    DocubytesScreen("Docubytes Screen"),
    LiveTVScreen("Live TV Screen"),
    WatchlistScreen("Watchlist Screen"),
    ProfileScreen("Profile Screen"),
    FilmsScreen("Films Screen"),
    SeriesScreen("Series Screen"),
    SearchScreen("Search Screen"),
    NotificationScreen("Notification Screen"),
    MembershipVisitedScreen("Membership Visited Screen"),
    SelectTopicsScreen("SelectTopics Screen"),
    ManageMembershipScreen("Manage Membership Screen"),
    MakePaymentScreen("MakePayment Screen"),
    DownloadScreen("Download Screen"),
    GenerateTVPinScreen("Generate TV Pin Screen"),
    AboutScreen("About Screen"),
    HelpSupportScreen("Help & Support Screen"),
    PrivacyPolicyScreen("Privacy Policy Screen"),
    TermsOfUseScreen("Terms Of Use Screen"),
    LogoutScreen("Logout Screen"),
    ChildLockOnScreen("Child Lock On Screen"),
    ChildLockOffScreen("Child Lock Off Screen"),
    ContentDetailScreen("Content Detail Screen"),
    DocubytesDetailScreen("Docubytes Detail Screen"),
    VideoViewScreen("Video View Screen"),
    ContactUsScreen("Contact Us Screen"),
    NoInternetScreen("No Internet Screen"),
    AddNameScreen("Add Name Screen"),
    ManageDeviceScreen("Manage Device Screen"),
    VerifyEmailMobileScreen("Verify Email Mobile" + "S" + "creen"),
    ClearAllWatchlistScreen("ClearAll Watchlist Screen"),
    ChromecastScreen("Chromecast Screen"),
    AllBayScreen("AllBay Screen"),
    AppExitScreen("Exit App Screen"),
    ContentDetailPopUpScreen("Content Detail PopUp Screen"),
    GracePeriodScreen("Grace Period Screen"),
    PasswordChangeScreen("Password Change Screen"),
    DeviceRemoveScreen("Device Remove Screen"),
    PaymentSuccessScreen("Payment Success Screen"),
    PromoCodeScreen("Promo Code Screen"),
    EmailChangeScreen("Email Change Screen"),

   //Click Event Names
    ManageProfileClick("Manage Profile Click"),
    MyMembershipClick("My Membership Click"),
    BecomeAMemberClick("Become A Member Click"),
    GenerateTVPinClick("Generate TV Pin Click"),
    /**
     * Generate and Activate TV Pin clicks are separate events with distinct labels.
     */
    ActivateTVPinClick("Activate TV Pin Click"),
    AboutUsClick("About Us Click"),
    HelpSupportClick("Help Support Click"),
    PrivacyPolicyClick("Privacy Policy Click"),
    DownloadClick("Download Click"),
    TermsOfUseClick("Terms Of Use Click"),
    LogoutClick("Logout Click"),
    /**
     * Labels for the ManageProfile entries drop that prefix, so ManageProfileAddNameClick reports
     * as "AddName Click", and reports show only the label, not the constant.
     */
    ManageProfileAddNameClick("AddName Click"),
    ManageProfileChangeEmailAddressClick("Change Email Address Click"),
    ManageProfileChangePhoneNumberClick("Change Phone Number Click"),
    ManageProfileAddEmailAddressClick("Add Email Address Click"),
    ManageProfileAddPhoneNumberClick("Add Phone Number Click"),
    ManageProfileVerifyEmailAddressClick("Verify Email Address Click"),
    ManageProfileVerifyPhoneNumberClick("Verify Phone Number Click"),
    ManageProfileChangePasswordClick("Change Password Click"),
    ManageProfileManageDeviceClick("Manage Device Click"),
    DeleteMyAccountClick("Delete My Account Click"),
    SignUpSignInScreen("SignUpSignIn Screen"),
    /**
     * Login and Register labels name user actions rather than screens or clicks: "User Login" and
     * "User Register".
     */
    Login("User Login"),
    Register("User Register");

    /**
     * Label given to each constant at declaration; it is fixed per constant and never changed
     * afterwards.
     */
    private final String screenNames;

    AnalyticsEventName(String name) {
        this.screenNames = name;
    }

    /**
     * Returns the label exactly as declared, spaces and capitals included, so DeleteMyAccountClick
     * gives "Delete My Account Click".
     */
    public final String getScreenNames() {
        return screenNames;
    }
}
