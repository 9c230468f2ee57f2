/*
 * Holds the text fields for a subscription banner as read from JSON by Gson. Each field maps to
 * the key in its annotation, and the getters and setters pass the strings through unchanged.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionBannerData {

    @SerializedName("banner")
    private String banner;
    /**
     * The snake_case JSON keys offer_img, offer_text and popup_img map onto camelCase fields only
     * through these annotations. All five values are plain strings whose format nothing here
     * checks.
     */
    @SerializedName("offer_img")
    private String offerImg;
    @SerializedName("offer_text")
    private String offerText;
    @SerializedName("popup_img")
    private String popupImg;
    /**
     * Each field in this class is a String, so any key missing from the JSON leaves its getter
     * returning null rather than an empty string.
     */
    @SerializedName("title")
    private String title;

    public final String getBanner() {
        return banner;
    }

    public final String getOfferImg() {
        return offerImg;
    }

    public final String getOfferText() {
        return offerText;
    }

    public final String getPopupImg() {
        return popupImg;
    }

    public final String getTitle() {
        return title;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final void setOfferImg(String offerImg) {
        this.offerImg = offerImg;
    }

    public final void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public final void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
