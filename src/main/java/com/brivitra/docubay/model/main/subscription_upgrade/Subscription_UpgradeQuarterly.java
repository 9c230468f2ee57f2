/*
 * Holds the feature values of the quarterly billing period. The keys and types match
 * Subscription_UpgradeMonthly exactly, so Gson reads either block the same way; the keys contain
 * spaces and must be matched character for character.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import com.google.gson.annotations.SerializedName;

public final class Subscription_UpgradeQuarterly {

    @SerializedName("Downloads")
    private String downloads;

    @SerializedName("4k Titles")
    private Boolean fourkTitles;

    @SerializedName("Full HD")
    private Boolean fullHD;

    /**
     * Singular Screen here, as in the monthly class; the yearly class reads the plural key
     * instead, so the same JSON text fills this field but not the yearly one.
     */
    @SerializedName("Screen streaming at a time")
    private String screenStreamingAtATime;

    /**
     * Null, not false, when the key is absent, so check before unboxing.
     */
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
