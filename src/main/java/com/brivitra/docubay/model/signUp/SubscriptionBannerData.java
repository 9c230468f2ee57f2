package com.brivitra.docubay.model.signup;

import ra.b_2;

/**
 * Text and image fields for a subscription offer banner; every field is nullable and filled only
 * from matching keys.
 */
public final class SubscriptionBannerData {

    @b_2("banner")
    private String banner;
    /**
     * offer_img and popup_img are separate keys; one being set does not imply the other is.
     */
    @b_2("offer_img")
    private String offerImg;
    @b_2("offer_text")
    private String offerText;
    @b_2("popup_img")
    private String popupImg;
    @b_2("title")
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
