/*
 * Holds the "live_tv" object of a LiveTVModel as read by Gson, each @SerializedName key filling
 * the field below it. Its keys include every one mapped by ContentLiveTV1 plus
 * content_descriptors, title_image and user_duration, yet the two types are unrelated, so code
 * written for one cannot take the other. Dates and URLs are kept as raw Strings, and images map to
 * PreviewImage, ThumbnailImage or TitleImage. Accessors read and write fields directly with no
 * checks, so any key missing from the payload leaves its field null.
 */
package com.brivitra.docubay.model.main;

import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.common.PreviewImage;
import com.brivitra.docubay.model.common.ThumbnailImage;
import com.brivitra.docubay.model.common.TitleImage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveTv {
    @SerializedName(value = "age_restriction")
    private String ageRestriction;
    @SerializedName(value = "content_category")
    private String contentCategory;
    /**
     * "content_descriptors" maps to a list of plain Strings; a missing key leaves it null rather
     * than an empty list.
     */
    @SerializedName(value = "content_descriptors")
    private List<String> contentDescriptors;
    @SerializedName(value = "content_type")
    private String contentType;
    /**
     * "genres" is one String, separate from the structured "genres_assign" list, and nothing here
     * keeps the two consistent.
     */
    @SerializedName(value = "genres")
    private String genres;
    @SerializedName(value = "genres_assign")
    private List<GenresAssign> genresAssign;
    /**
     * "_id" and "ID" are separate keys because Gson matches names exactly, including case; the
     * String id and the Integer iD fill independently, and getId and getID differ only by the case
     * of one letter.
     */
    @SerializedName(value = "_id")
    private String id;
    @SerializedName(value = "ID")
    private Integer iD;
    @SerializedName(value = "keywords")
    private String keywords;
    @SerializedName(value = "live_app_url")
    private String liveAppUrl;
    @SerializedName(value = "live_tv_url")
    private String liveTvUrl;
    /**
     * The three date fields keep the text as received, so sorting or comparing them requires
     * parsing first.
     */
    @SerializedName(value = "publish_end_date")
    private String publishEndDate;
    @SerializedName(value = "publish_start_date")
    private String publishStartDate;
    @SerializedName(value = "release_date")
    private String releaseDate;
    @SerializedName(value = "short_description")
    private String shortDescription;
    @SerializedName(value = "slug")
    private String slug;
    @SerializedName(value = "spotlight_image")
    private PreviewImage spotlightImage;
    /**
     * Here the field for "thumbnail_image1" is named thumbnailImage1 with getter
     * getThumbnailImage1, whereas ContentLiveTV1 maps the same key to thumbnailImage and
     * getThumbnailImage.
     */
    @SerializedName(value = "thumbnail_image1")
    private ThumbnailImage thumbnailImage1;
    @SerializedName(value = "thumbnail_image2")
    private ThumbnailImage thumbnailImage2;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "title_image")
    private TitleImage titleImage;
    /**
     * user_duration is a boxed Integer, so a missing key leaves it null and unboxing it into an
     * int would throw NullPointerException.
     */
    @SerializedName(value = "user_duration")
    private Integer userDuration;
    @SerializedName(value = "vertical_banner")
    private PreviewImage verticalBanner;

    public final String getAgeRestriction() {
        return this.ageRestriction;
    }

    public final String getContentCategory() {
        return this.contentCategory;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public final List<String> getContentDescriptors() {
        return this.contentDescriptors;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getGenres() {
        return this.genres;
    }

    public final List<GenresAssign> getGenresAssign() {
        return this.genresAssign;
    }

    public final Integer getID() {
        return this.iD;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final String getLiveAppUrl() {
        return this.liveAppUrl;
    }

    public final String getLiveTvUrl() {
        return this.liveTvUrl;
    }

    public final String getPublishEndDate() {
        return this.publishEndDate;
    }

    public final String getPublishStartDate() {
        return this.publishStartDate;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final PreviewImage getSpotlightImage() {
        return this.spotlightImage;
    }

    public final ThumbnailImage getThumbnailImage1() {
        return this.thumbnailImage1;
    }

    public final ThumbnailImage getThumbnailImage2() {
        return this.thumbnailImage2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TitleImage getTitleImage() {
        return this.titleImage;
    }

    public final Integer getUserDuration() {
        return this.userDuration;
    }

    public final PreviewImage getVerticalBanner() {
        return this.verticalBanner;
    }

    public final void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public final void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    /**
     * Stores the given list reference as is, so later changes to that list are seen through
     * getContentDescriptors.
     */
    public final void setContentDescriptors(List<String> contentDescriptors) {
        this.contentDescriptors = contentDescriptors;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so the caller and this object
     * share one list.
     */
    public final void setGenresAssign(List<GenresAssign> genresAssign) {
        this.genresAssign = genresAssign;
    }

    public final void setID(Integer iD) {
        this.iD = iD;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public final void setLiveAppUrl(String liveAppUrl) {
        this.liveAppUrl = liveAppUrl;
    }

    public final void setLiveTvUrl(String liveTvUrl) {
        this.liveTvUrl = liveTvUrl;
    }

    public final void setPublishEndDate(String publishEndDate) {
        this.publishEndDate = publishEndDate;
    }

    public final void setPublishStartDate(String publishStartDate) {
        this.publishStartDate = publishStartDate;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setSpotlightImage(PreviewImage spotlightImage) {
        this.spotlightImage = spotlightImage;
    }

    public final void setThumbnailImage1(ThumbnailImage thumbnailImage1) {
        this.thumbnailImage1 = thumbnailImage1;
    }

    public final void setThumbnailImage2(ThumbnailImage thumbnailImage2) {
        this.thumbnailImage2 = thumbnailImage2;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitleImage(TitleImage titleImage) {
        this.titleImage = titleImage;
    }

    public final void setUserDuration(Integer userDuration) {
        this.userDuration = userDuration;
    }

    public final void setVerticalBanner(PreviewImage verticalBanner) {
        this.verticalBanner = verticalBanner;
    }
}
