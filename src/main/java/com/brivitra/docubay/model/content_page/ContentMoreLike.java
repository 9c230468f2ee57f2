package com.brivitra.docubay.model.content_page;

import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.model.common.Castncrew;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.common.PreviewImage;
import com.brivitra.docubay.model.common.ThumbnailImage;
import com.brivitra.docubay.model.common.TitleImage;
import com.brivitra.docubay.model.common.TitleImageIpad;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ContentMoreLike {
    /**
     * Null when the key is absent, and unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("age_restriction")
    private Integer ageRestriction;

    @SerializedName("app_languages")
    private List<String> appLanguages;

    /**
     * Typed as Object so any JSON value is accepted; Gson then produces a String, Double, Boolean,
     * List or map depending on the payload.
     */
    @SerializedName("awards")
    private Object awards;

    @SerializedName("banner_image")
    private BannerImage bannerImage;

    @SerializedName("castncrew")
    private Castncrew castncrew;

    @SerializedName("content_bg_color")
    private String contentBgColor;

    @SerializedName("content_border_color")
    private String contentBorderColor;

    /**
     * Only stored here; nothing in this class sorts or compares by this value.
     */
    @SerializedName("content_order")
    private Integer contentOrder;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("description")
    private String description;

    /**
     * An Integer with no unit enforced, unlike the String duration in ContentEpisode, so any
     * conversion between the two is up to the caller.
     */
    @SerializedName("duration")
    private Integer duration;

    /**
     * The wildcard element type lets a list of any element type be stored; getEndCredits casts it
     * back to List<Object> with no runtime check.
     */
    @SerializedName("end_credits")
    private List<? extends Object> endCredits;

    /**
     * A single raw string, read from a different key than genresAssign; this class does nothing to
     * keep the two consistent.
     */
    @SerializedName("genres")
    private String genres;

    @SerializedName("genres_assign")
    private List<GenresAssign> genresAssign;

    /**
     * The JSON key is upper-case "ID", and Gson matches keys case-sensitively, so a payload that
     * sends "id" leaves this field null.
     */
    @SerializedName("ID")
    private Integer id;

    /**
     * Also typed as Object, so a numeric, string or null rating all deserialize without error.
     */
    @SerializedName("imdb_rating")
    private Object imdbRating;

    @SerializedName("keywords")
    private String keywords;

    @SerializedName("language")
    private String language;

    /**
     * Holds TRUE, FALSE or null; an if test on the getter's result unboxes it and throws on null.
     */
    @SerializedName("login_required")
    private Boolean loginRequired;

    /**
     * Unlike parent, which is an Integer, this is an Object, so it keeps whatever JSON value
     * arrives, number or string.
     */
    @SerializedName("master_parent_id")
    private Object masterParentId;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("meta_description")
    private Object metaDescription;

    @SerializedName("meta_keywords")
    private Object metaKeywords;

    @SerializedName("meta_title")
    private Object metaTitle;

    /**
     * Same wildcard list typing as endCredits, and exposed through the same kind of unchecked
     * cast.
     */
    @SerializedName("opening_credits")
    private List<? extends Object> openingCredits;

    @SerializedName("original_language")
    private String originalLanguage;

    /**
     * The field keeps the underscore of its JSON key, which is why its accessors are named
     * getOriginal_tag and setOriginal_tag.
     */
    @SerializedName("original_tag")
    private Boolean original_tag;

    @SerializedName("parent")
    private Integer parent;

    @SerializedName("premium")
    private Boolean premium;

    /**
     * Dates are kept as raw strings with no parsing or format check, so ordering or comparing them
     * needs a parse by the caller.
     */
    @SerializedName("publish_end_date")
    private String publishEndDate;

    @SerializedName("publish_start_date")
    private String publishStartDate;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("saudicontent")
    private Boolean saudicontent;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("slug")
    private String slug;

    /**
     * The spotlight, TV-app and vertical-banner images all use PreviewImage, so a change to that
     * class affects all three keys.
     */
    @SerializedName("spotlight_image")
    private PreviewImage spotlightImage;

    @SerializedName("status")
    private Boolean status;

    /**
     * Two thumbnails are read from the separate keys thumbnail_image1 and thumbnail_image2, and
     * both use the ThumbnailImage type.
     */
    @SerializedName("thumbnail_image1")
    private ThumbnailImage thumbnailImage1;

    @SerializedName("thumbnail_image2")
    private ThumbnailImage thumbnailImage2;

    @SerializedName("title")
    private String title;

    @SerializedName("title_image")
    private TitleImage titleImage;

    @SerializedName("title_image_ipad")
    private TitleImageIpad titleImageIpad;

    @SerializedName("tv_app_image")
    private PreviewImage tvAppImage;

    /**
     * The key "VOD_type" is matched exactly, and the field name vODType yields the accessor names
     * getVODType and setVODType.
     */
    @SerializedName("VOD_type")
    private String vODType;

    @SerializedName("vertical_banner")
    private PreviewImage verticalBanner;

    /**
     * May return null when the key was absent; callers converting it to int must check first.
     */
    public final Integer getAgeRestriction() {
        return this.ageRestriction;
    }

    /**
     * Returns the field's own list, not a copy, so changes a caller makes are seen by every later
     * reader of this object.
     */
    public final List<String> getAppLanguages() {
        return this.appLanguages;
    }

    public final Object getAwards() {
        return this.awards;
    }

    public final BannerImage getBannerImage() {
        return this.bannerImage;
    }

    public final Castncrew getCastncrew() {
        return this.castncrew;
    }

    public final String getContentBgColor() {
        return this.contentBgColor;
    }

    public final String getContentBorderColor() {
        return this.contentBorderColor;
    }

    public final Integer getContentOrder() {
        return this.contentOrder;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    /**
     * An unchecked cast of the same list instance: no element is copied or checked, and adding
     * through the result writes into whichever list was stored.
     */
    public final List<Object> getEndCredits() {
        return (List<Object>) this.endCredits;
    }

    public final String getGenres() {
        return this.genres;
    }

    public final List<GenresAssign> getGenresAssign() {
        return this.genresAssign;
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * The runtime type depends on the JSON, so callers must test it with instanceof before
     * casting.
     */
    public final Object getImdbRating() {
        return this.imdbRating;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Boolean getLoginRequired() {
        return this.loginRequired;
    }

    public final Object getMasterParentId() {
        return this.masterParentId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final Object getMetaDescription() {
        return this.metaDescription;
    }

    public final Object getMetaKeywords() {
        return this.metaKeywords;
    }

    public final Object getMetaTitle() {
        return this.metaTitle;
    }

    /**
     * The same unchecked cast as getEndCredits, returning the stored list itself.
     */
    public final List<Object> getOpeningCredits() {
        return (List<Object>) this.openingCredits;
    }

    public final String getOriginalLanguage() {
        return this.originalLanguage;
    }

    /**
     * Returns null when the original_tag key was missing, not false.
     */
    public final Boolean getOriginal_tag() {
        return this.original_tag;
    }

    public final Integer getParent() {
        return this.parent;
    }

    public final Boolean getPremium() {
        return this.premium;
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

    public final Boolean getSaudicontent() {
        return this.saudicontent;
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

    public final Boolean getStatus() {
        return this.status;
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

    public final TitleImageIpad getTitleImageIpad() {
        return this.titleImageIpad;
    }

    public final PreviewImage getTvAppImage() {
        return this.tvAppImage;
    }

    public final String getVODType() {
        return this.vODType;
    }

    public final PreviewImage getVerticalBanner() {
        return this.verticalBanner;
    }

    /**
     * Setters assign directly with no null check, unlike those of ContentEpisode, so passing null
     * clears a field.
     */
    public final void setAgeRestriction(Integer ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getAppLanguages.
     */
    public final void setAppLanguages(List<String> appLanguages) {
        this.appLanguages = appLanguages;
    }

    public final void setAwards(Object awards) {
        this.awards = awards;
    }

    public final void setBannerImage(BannerImage bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final void setCastncrew(Castncrew castncrew) {
        this.castncrew = castncrew;
    }

    public final void setContentBgColor(String contentBgColor) {
        this.contentBgColor = contentBgColor;
    }

    public final void setContentBorderColor(String contentBorderColor) {
        this.contentBorderColor = contentBorderColor;
    }

    public final void setContentOrder(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * Accepts a list of any element type; getEndCredits later exposes it as List<Object>.
     */
    public final void setEndCredits(List<? extends Object> endCredits) {
        this.endCredits = endCredits;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    public final void setGenresAssign(List<GenresAssign> genresAssign) {
        this.genresAssign = genresAssign;
    }

    /**
     * Setting the id does not change parent or masterParentId; the three are independent fields.
     */
    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImdbRating(Object imdbRating) {
        this.imdbRating = imdbRating;
    }

    public final void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLoginRequired(Boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public final void setMasterParentId(Object masterParentId) {
        this.masterParentId = masterParentId;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setMetaDescription(Object metaDescription) {
        this.metaDescription = metaDescription;
    }

    public final void setMetaKeywords(Object metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public final void setMetaTitle(Object metaTitle) {
        this.metaTitle = metaTitle;
    }

    /**
     * Same contract as setEndCredits: the list is kept by reference and later seen as
     * List<Object>.
     */
    public final void setOpeningCredits(List<? extends Object> openingCredits) {
        this.openingCredits = openingCredits;
    }

    public final void setOriginalLanguage(String originalLanguage) {
        this.originalLanguage = originalLanguage;
    }

    public final void setOriginal_tag(Boolean original_tag) {
        this.original_tag = original_tag;
    }

    public final void setParent(Integer parent) {
        this.parent = parent;
    }

    public final void setPremium(Boolean premium) {
        this.premium = premium;
    }

    /**
     * No check that the end date comes after the start date; both strings are stored as given.
     */
    public final void setPublishEndDate(String publishEndDate) {
        this.publishEndDate = publishEndDate;
    }

    public final void setPublishStartDate(String publishStartDate) {
        this.publishStartDate = publishStartDate;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setSaudicontent(Boolean saudicontent) {
        this.saudicontent = saudicontent;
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

    public final void setStatus(Boolean status) {
        this.status = status;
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

    public final void setTitleImageIpad(TitleImageIpad titleImageIpad) {
        this.titleImageIpad = titleImageIpad;
    }

    public final void setTvAppImage(PreviewImage tvAppImage) {
        this.tvAppImage = tvAppImage;
    }

    public final void setVODType(String vODType) {
        this.vODType = vODType;
    }

    /**
     * The same PreviewImage type is accepted here as in setSpotlightImage and setTvAppImage.
     */
    public final void setVerticalBanner(PreviewImage verticalBanner) {
        this.verticalBanner = verticalBanner;
    }
}
