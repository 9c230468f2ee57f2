/*
 * Menu entry labels, each constant returning its display label from toString instead of its
 * constant name (for example, GenerateTVPIN gives "Generate TV PIN"), with the label fixed at
 * construction.
 */
package com.brivitra.docubay;

public enum MenuNames {

    MyAccount("My Account"),
    MyMembership("My Membership"),
    Invite("Invite"),
    Favorites("Favorites"),
    Watchlist("Watchlist"),
    Downloads("Downloads"),
    GenerateTVPIN("Generate TV PIN"),
    Support("Support"),
    RestorePurchase("Restore Purchase"),
    AboutUs("About Us"),
    TermsOfUse("Terms Of Use"),
    PrivacyPolicy("Privacy Policy"),
    TodaysRelease("Todays Release");


    private final String text;

    MenuNames(final String text) {
        this.text = text;
    }


    @Override
    public String toString() {
        return text;
    }
}
