/*
 * Holds the feature values of the monthly billing period, read by Gson from JSON keys that contain
 * spaces and, in one case, a leading digit, which is why each field needs its annotation to match
 * them.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import com.google.gson.annotations.SerializedName;

public final class Subscription_UpgradeMonthly {

    /**
     * Read as a String, not a number, so Gson turns a numeric JSON value into its text form here.
     */
    @SerializedName("Downloads")
    private String downloads;

    /**
     * Gson accepts a JSON true or false here, and also the strings true and false; any other
     * string becomes false, and a missing key leaves null.
     */
    @SerializedName("4k Titles")
    private Boolean fourkTitles;

    @SerializedName("Full HD")
    private Boolean fullHD;

    @SerializedName("Screen streaming at a time")
    private String screenStreamingAtATime;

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

    public final String getScreenStreamingAtATime() {
        return this.screenStreamingAtATime;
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

    public final void setScreenStreamingAtATime(String screenStreamingAtATime) {
        this.screenStreamingAtATime = screenStreamingAtATime;
    }

    public final void setUnlimitedDocumentaries(Boolean unlimitedDocumentaries) {
        this.unlimitedDocumentaries = unlimitedDocumentaries;
    }
}
