/*
 * Maps each screen constant to a display label that toString returns, so string concatenation or
 * logging yields text like "About Us". name() and valueOf still use the constant identifier, such
 * as AboutUs.
 */
package com.brivitra.docubay.utils.classes;

public enum ScreenNames {

    Profile("Profile"),
    Subscription("Subscription"),
    Invite("Invite"),
    Favorites("Favorites"),
    Watchlist("Watchlist"),
    Downloads("Downloads"),
    Support("Support"),
    AboutUs("About Us"),
    TermsOfUse("Terms Of Use"),
    PrivacyPolicy("Privacy Policy"),
    Menu("Menu"),
    ContentDetail("Content Detail"),
    Login("Login"),
    SignUp("Sign Up"),
    ForgotPassword("Forgot Password"),
    VerifyEmail("Verify Email"),
    Search("Search"),
    Home("Home"),
    Docubites("DOCUBYTES"),
    Splash("Splash");

    private final String text;

    ScreenNames(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns the label, not the constant name, so valueOf(toString()) fails for labels with
        // spaces or different case.
        return text;
    }

}
