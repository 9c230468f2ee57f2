/*
 * Holds six String values that Gson reads from a JSON object: a banner image URL key, an iPad
 * banner image key and four numbered text keys, each bound by @SerializedName. Getters and setters
 * pass the values through unchanged, and any key absent from the JSON leaves its field null.
 */
package com.brivitra.docubay.model.versioncheck;

import com.google.gson.annotations.SerializedName;

public final class VersionSignIn {
    /**
     * The Java field names follow the JSON keys in camel case. The annotations control the
     * binding, not the names, so renaming a field is harmless while editing a key string breaks
     * it.
     */
    @SerializedName("banner_image_url")
    private String bannerImageUrl;
    @SerializedName("ipad_banner_image")
    private String ipadBannerImage;
    @SerializedName("text_four")
    private String textFour;
    @SerializedName("text_one")
    private String textOne;
    @SerializedName("text_three")
    private String textThree;
    @SerializedName("text_two")
    private String textTwo;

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
