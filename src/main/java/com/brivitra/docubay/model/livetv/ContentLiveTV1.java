/*
 * Holds the nested "contents" object of a ContentLiveTV as mapped by Gson, each @SerializedName
 * key naming the JSON field that fills the Java field below it. Text values, including the three
 * date fields and both URLs, stay raw Strings with no parsing, while images map to PreviewImage or
 * ThumbnailImage and genre assignments to a list of GenresAssign. Accessors read and write the
 * fields directly, so a key absent from the payload leaves its field null and callers must check
 * before use.
 */
package com.brivitra.docubay.model.livetv;

import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.common.PreviewImage;
import com.brivitra.docubay.model.common.ThumbnailImage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ContentLiveTV1 {
    @SerializedName(value = "age_restriction")
    private String ageRestriction;
    @SerializedName(value = "content_category")
    private String contentCategory;
    @SerializedName(value = "content_type")
    private String contentType;
    /**
     * "genres" arrives as a single String, apart from the structured "genres_assign" list below;
     * nothing here keeps the two consistent.
     */
    @SerializedName(value = "genres")
    private String genres;
    @SerializedName(value = "genres_assign")
    private List<GenresAssign> genresAssign;
    /**
     * "_id" and "ID" are different keys under Gson's exact, case-sensitive matching: the String id
     * and the Integer iD are filled independently, and getId and getID differ only by the case of
     * one letter.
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
     * The publish and release dates keep the exact text received, so comparing or ordering them
     * needs parsing first, as nothing here converts them.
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
     * The Java name thumbnailImage has no number but its JSON key is "thumbnail_image1"; renaming
     * the field leaves the key unchanged because the annotation decides it, while changing the
     * annotation value would stop the field being filled.
     */
    @SerializedName(value = "thumbnail_image1")
    private ThumbnailImage thumbnailImage;
    @SerializedName(value = "thumbnail_image2")
    private ThumbnailImage thumbnailImage2;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "vertical_banner")
    private PreviewImage verticalBanner;

    public final String getAgeRestriction() {
        return ageRestriction;
    }

    public final String getContentCategory() {
        return contentCategory;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getGenres() {
        return genres;
    }

    /**
     * Returns the stored list reference itself rather than a copy, so changes made through it
     * alter this object's list; it is null when the key was absent.
     */
    public final List<GenresAssign> getGenresAssign() {
        return genresAssign;
    }

    public final Integer getID() {
        return iD;
    }

    public final String getId() {
        return id;
    }

    public final String getKeywords() {
        return keywords;
    }

    public final String getLiveAppUrl() {
        return liveAppUrl;
    }

    public final String getLiveTvUrl() {
        return liveTvUrl;
    }

    public final String getPublishEndDate() {
        return publishEndDate;
    }

    public final String getPublishStartDate() {
        return publishStartDate;
    }

    public final String getReleaseDate() {
        return releaseDate;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final String getSlug() {
        return slug;
    }

    public final PreviewImage getSpotlightImage() {
        return spotlightImage;
    }

    public final ThumbnailImage getThumbnailImage() {
        return thumbnailImage;
    }

    public final ThumbnailImage getThumbnailImage2() {
        return thumbnailImage2;
    }

    public final String getTitle() {
        return title;
    }

    public final PreviewImage getVerticalBanner() {
        return verticalBanner;
    }

    public final void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public final void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getGenresAssign.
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

    public final void setThumbnailImage(ThumbnailImage thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public final void setThumbnailImage2(ThumbnailImage thumbnailImage2) {
        this.thumbnailImage2 = thumbnailImage2;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVerticalBanner(PreviewImage verticalBanner) {
        this.verticalBanner = verticalBanner;
    }

}
