/*
 * Holds a banner image URL, an iPad banner image string and four text strings for the
 * signup_step_1_1 entry of BannerImages, bound by Gson through the annotated keys. Getters return
 * fields as stored and setters replace them; no value is checked, so keys absent from the JSON
 * stay null.
 */
package com.brivitra.docubay.model.versioncheck;

import com.google.gson.annotations.SerializedName;

/**
 * Same fields as VersionCreateAccount2, 4 and 5; a change here is not carried over to those
 * classes.
 */
public final class VersionCreateAccount1 {
    @SerializedName("banner_image_url")
    private String bannerImageUrl;
    @SerializedName("ipad_banner_image")
    private String ipadBannerImage;
    @SerializedName("text_four")
    private String textFour;
    @SerializedName("text_one")
    private String textOne;
    /**
     * Declared before text_three here, unlike in the other step classes; Gson binds by key name,
     * so the order does not change the result.
     */
    @SerializedName("text_two")
    private String textTwo;
    @SerializedName("text_three")
    private String textThree;

    public final String getBannerImageUrl() {
        return this.bannerImageUrl;
    }

    public final String getIpadBannerImage() {
        return this.ipadBannerImage;
    }

    public final String getTextFour() {
        return this.textFour;
    }

    public final String getTextOne() {
        return this.textOne;
    }

    public final String getTextThree() {
        return this.textThree;
    }

    public final String getTextTwo() {
        return this.textTwo;
    }

    /**
     * Stores whatever string is passed, null included.
     */
    public final void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public final void setIpadBannerImage(String ipadBannerImage) {
        this.ipadBannerImage = ipadBannerImage;
    }

    public final void setTextFour(String textFour) {
        this.textFour = textFour;
    }

    public final void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public final void setTextThree(String textThree) {
        this.textThree = textThree;
    }

    public final void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }
}
