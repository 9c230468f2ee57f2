/*
 * Holds the feature values of the yearly billing period, read by Gson from space-containing keys
 * that match the monthly and quarterly classes except for one.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import com.google.gson.annotations.SerializedName;

public final class Subscription_UpgradeYearly {

    /**
     * Kept as text; Gson also turns a JSON number into its string form for this field.
     */
    @SerializedName("Downloads")
    private String downloads;

    @SerializedName("4k Titles")
    private Boolean fourkTitles;

    @SerializedName("Full HD")
    private Boolean fullHD;

    /**
     * Gson reads the plural key Screens streaming at a time here, whereas the other two period
     * classes read the singular Screen; a JSON block using the singular form leaves this field
     * null.
     */
    @SerializedName("Screens streaming at a time")
    private String screensStreamingAtATime;

    @SerializedName("Unlimited Documentaries")
    private Boolean unlimitedDocumentaries;

    public final String getDownloads() {
        return this.downloads;
    }

    public final Boolean getFourkTitles() {
        return this.fourkTitles;
    }

    public final Boolean getFullHD() {
        return this.fullHD;
    }

    public final String getScreensStreamingAtATime() {
        return this.screensStreamingAtATime;
    }

    public final Boolean getUnlimitedDocumentaries() {
        return this.unlimitedDocumentaries;
    }

    public final void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public final void setFourkTitles(Boolean fourkTitles) {
        this.fourkTitles = fourkTitles;
    }

    public final void setFullHD(Boolean fullHD) {
        this.fullHD = fullHD;
    }

    public final void setScreensStreamingAtATime(String screensStreamingAtATime) {
        this.screensStreamingAtATime = screensStreamingAtATime;
    }

    public final void setUnlimitedDocumentaries(Boolean unlimitedDocumentaries) {
        this.unlimitedDocumentaries = unlimitedDocumentaries;
    }
}
