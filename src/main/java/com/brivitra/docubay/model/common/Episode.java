/*
 * Holds one content entry as decoded from JSON by Gson. Each field carries a @SerializedName key,
 * so Gson fills it by reflection from the matching key and writes it back under that key when
 * serialising. Nested objects go into the image, cast, mp4 and subtitle model types, and lists go
 * into List fields. Keys whose shape varies go into Object fields. The class has no logic: it
 * stores what setters or Gson put in and hands the same references back through getters. Every
 * field is a reference type, so any key missing from the JSON leaves its field null.
 */
package com.brivitra.docubay.model.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.brivitra.docubay.model.docuByte.SrtUrl;

/**
 * Neither the class nor any accessor can be overridden, and equals and hashCode are not
 * overridden. Two Episode objects decoded from identical JSON therefore compare unequal and hash
 * apart, and maps or sets keyed by Episode use identity.
 */
public final class Episode {
    @SerializedName("age_restriction")
    private String ageRestriction;
    /**
     * Flags like this one are boxed Booleans with three states: true, false, or null when the key
     * is absent or JSON null. Writing if (episode.getMovieMonth()) unboxes the value and throws
     * NullPointerException in the null case; Boolean.TRUE.equals(...) treats null as false
     * instead.
     */
    @SerializedName("airtelcontent")
    private Boolean airtelcontent;
    /**
     * Object-typed fields take whatever Gson builds for untyped JSON: a String for a string, a
     * Double for any number (so 7 arrives as 7.0), a Boolean, a List for an array, a Map for an
     * object, or null. Callers must check the runtime type before casting.
     */
    @SerializedName("amazon_contentid")
    private Object amazonContentid;
    @SerializedName("amazon_sub_genre_code")
    private String amazonSubGenreCode;
    /**
     * Gson decodes a JSON array of strings into this list. An absent key leaves it null rather
     * than empty, so iterating needs a null check first.
     */
    @SerializedName("app_languages")
    private List<String> appLanguages;
    @SerializedName("awards")
    private Object awards;
    /**
     * Nested JSON objects decode into their own model types under the same annotation rules. An
     * absent or null key leaves the reference null, and a key present with a non-object value
     * makes Gson fail the whole decode.
     */
    @SerializedName("banner_image")
    private BannerImage bannerImage;
    @SerializedName("castncrew")
    private Castncrew castncrew;
    @SerializedName("cdn_path")
    private String cdnPath;
    @SerializedName("content_category")
    private String contentCategory;
    @SerializedName("content_descriptors")
    private List<String> contentDescriptors;
    /**
     * Integer fields accept JSON numbers that fit an int. Gson rejects a fractional value such as
     * 2.5, or one beyond the int range, with an exception for the whole document rather than
     * rounding it.
     */
    @SerializedName("content_order")
    private Integer contentOrder;
    @SerializedName("content_provider")
    private Object contentProvider;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("description")
    private String description;
    /**
     * Duration is stored exactly as received. No unit conversion happens here, so getDuration
     * returns whatever scale the JSON uses.
     */
    @SerializedName("duration")
    private Integer duration;
    /**
     * The field is declared with a wildcard, so Gson decodes each array element as untyped JSON
     * rather than as Episode instances: maps for objects, Doubles for numbers. Consumers walk
     * those maps themselves.
     */
    @SerializedName("episodes")
    private List<? extends Object> episodes;
    /**
     * Genres arrive here as one plain string, while genres_assign below carries the structured
     * GenresAssign records. The two are separate keys, and nothing in this class keeps them in
     * step.
     */
    @SerializedName("genres")
    private String genres;
    /**
     * Each element is a GenresAssign decoded by its own annotations. List order follows the JSON
     * array, and an absent key leaves the field null.
     */
    @SerializedName("genres_assign")
    private List<GenresAssign> genresAssign;
    @SerializedName("glancecontent")
    private Integer glancecontent;
    /**
     * Two distinct keys are kept apart: "ID" is an integer bound to iDs, and "_id" is a string
     * bound to id. Because Gson matches keys case-sensitively, a JSON key "id" fills neither
     * field.
     */
    @SerializedName("ID")
    private Integer iDs;
    @SerializedName("_id")
    private String id;
    /**
     * Like the other Object fields, a numeric rating decodes as a Double while a quoted one stays
     * a String, so readers must handle both forms.
     */
    @SerializedName("imdb_rating")
    private Object imdbRating;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("language")
    private String language;
    @SerializedName("licence_language")
    private String licenceLanguage;
    @SerializedName("login_required")
    private Boolean loginRequired;
    @SerializedName("long_summary")
    private String longSummary;
    @SerializedName("media_id")
    private String mediaId;
    @SerializedName("mediastarcontent")
    private Boolean mediastarcontent;
    @SerializedName("megasystcontent")
    private Boolean megasystcontent;
    @SerializedName("meta_description")
    private Object metaDescription;
    @SerializedName("meta_keywords")
    private Object metaKeywords;
    @SerializedName("meta_title")
    private Object metaTitle;
    @SerializedName("movie_month")
    private Boolean movieMonth;
    @SerializedName("mp4_files")
    private Mp4Files mp4Files;
    @SerializedName("one10content")
    private Boolean one10content;
    /**
     * parent is a plain Integer, not a link to another Episode, and nothing here resolves it.
     */
    @SerializedName("parent")
    private Integer parent;
    @SerializedName("premium")
    private Boolean premium;
    @SerializedName("premium_tag")
    private Boolean premiumTag;
    /**
     * The three preview image slots are independent fields, not a list, so each one is read and
     * null-checked separately. A fourth slot would need its own field, key, getter and setter.
     */
    @SerializedName("preview_image_1")
    private PreviewImage previewImage1;
    @SerializedName("preview_image_2")
    private PreviewImage previewImage2;
    @SerializedName("preview_image_3")
    private PreviewImage previewImage3;
    /**
     * Each numbered preview slot has a label and two URL-named fields, all typed Object. A slot's
     * values may be strings, other JSON types or null, independently of one another.
     */
    @SerializedName("preview_url1_label")
    private Object previewUrl1Label;
    @SerializedName("preview_url1_limelight")
    private Object previewUrl1Limelight;
    @SerializedName("preview_url1_vertical_limelight")
    private Object previewUrl1VerticalLimelight;
    @SerializedName("preview_url2_label")
    private Object previewUrl2Label;
    @SerializedName("preview_url2_limelight")
    private Object previewUrl2Limelight;
    @SerializedName("preview_url2_vertical_limelight")
    private Object previewUrl2VerticalLimelight;
    @SerializedName("preview_url3_label")
    private Object previewUrl3Label;
    @SerializedName("preview_url3_limelight")
    private Object previewUrl3Limelight;
    @SerializedName("preview_url3_vertical_limelight")
    private Object previewUrl3VerticalLimelight;
    @SerializedName("promo_url")
    private Object promoUrl;
    @SerializedName("promo_url_limelight")
    private Object promoUrlLimelight;
    /**
     * Date-like values are kept as raw strings, with no parsing or time-zone handling in this
     * class. Comparing them relies on whatever format the JSON supplies.
     */
    @SerializedName("publish_date_string")
    private String publishDateString;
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
    @SerializedName("short_summary")
    private String shortSummary;
    @SerializedName("slug")
    private String slug;
    /**
     * SrtUrl comes from the docuByte model package, so changes to that type also change how this
     * key decodes.
     */
    @SerializedName("srt_url")
    private SrtUrl srtUrl;
    @SerializedName("status")
    private Boolean status;
    /**
     * Unlike the Boolean flags around them, struumcontent and glancecontent are Integers. JSON
     * true or false under these keys fails decoding, and callers compare numbers rather than
     * booleans.
     */
    @SerializedName("struumcontent")
    private Integer struumcontent;
    @SerializedName("tags")
    private String tags;
    @SerializedName("tataskybingewatch")
    private Boolean tataskybingewatch;
    @SerializedName("tclcontent")
    private Boolean tclcontent;
    /**
     * There are two thumbnail slots, each its own ThumbnailImage or null, with separate keys.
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
    @SerializedName("uaecontent")
    private Boolean uaecontent;
    @SerializedName("user_duration")
    private Integer userDuration;
    @SerializedName("utc")
    private String utc;
    /**
     * The key is "VOD_type" with upper-case letters, so a lower-case "vod_type" in the JSON is
     * ignored and the field stays null.
     */
    @SerializedName("VOD_type")
    private String vODType;
    @SerializedName("video_type")
    private String videoType;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * The plain 4K URL is typed Object, while its limelight counterpart and the other video URLs
     * are Strings. Only this one may hold a non-string JSON value.
     */
    @SerializedName("video_url_4k")
    private Object videoUrl4k;
    @SerializedName("video_url_4k_limelight")
    private String videoUrl4kLimelight;
    @SerializedName("video_url_limelight")
    private String videoUrlLimelight;

    /**
     * Gson creates instances through this no-argument constructor and then sets fields by
     * reflection. Every field starts null and stays null for keys absent from the JSON.
     */
    public Episode() {
    }

    /**
     * Getters return the stored reference itself, with no copy and no default, so a null field
     * comes back as null.
     */
    public final String getAgeRestriction() {
        return this.ageRestriction;
    }

    public final Boolean getAirtelcontent() {
        return this.airtelcontent;
    }

    public final Object getAmazonContentid() {
        return this.amazonContentid;
    }

    public final String getAmazonSubGenreCode() {
        return this.amazonSubGenreCode;
    }

    /**
     * The returned list is the same instance the field holds, so adding or removing through it
     * changes this Episode's stored list.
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

    public final String getCdnPath() {
        return this.cdnPath;
    }

    public final String getContentCategory() {
        return this.contentCategory;
    }

    public final List<String> getContentDescriptors() {
        return this.contentDescriptors;
    }

    public final Integer getContentOrder() {
        return this.contentOrder;
    }

    public final Object getContentProvider() {
        return this.contentProvider;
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
     * The cast only changes the static element type. Generics are erased, so the same list object
     * is returned and its elements remain whatever Gson put there.
     */
    public final List<Object> getEpisodes() {
        return (List<Object>) this.episodes;
    }

    public final String getGenres() {
        return this.genres;
    }

    public final List<GenresAssign> getGenresAssign() {
        return this.genresAssign;
    }

    public final Integer getGlancecontent() {
        return this.glancecontent;
    }

    /**
     * getIDs returns the integer from the "ID" key, and getId below returns the string from "_id".
     * They are independent, and either may be null.
     */
    public final Integer getIDs() {
        return this.iDs;
    }

    public final String getId() {
        return this.id;
    }

    public final Object getImdbRating() {
        return this.imdbRating;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLicenceLanguage() {
        return this.licenceLanguage;
    }

    /**
     * loginRequired follows the same null rule as the other Boolean flags: absent in the JSON
     * means null, not false.
     */
    public final Boolean getLoginRequired() {
        return this.loginRequired;
    }

    public final String getLongSummary() {
        return this.longSummary;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final Boolean getMediastarcontent() {
        return this.mediastarcontent;
    }

    public final Boolean getMegasystcontent() {
        return this.megasystcontent;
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

    public final Boolean getMovieMonth() {
        return this.movieMonth;
    }

    public final Mp4Files getMp4Files() {
        return this.mp4Files;
    }

    public final Boolean getOne10content() {
        return this.one10content;
    }

    public final Integer getParent() {
        return this.parent;
    }

    /**
     * Returns null when the premium key is missing, so unboxing to boolean throws.
     * Boolean.TRUE.equals(getPremium()) treats null as false.
     */
    public final Boolean getPremium() {
        return this.premium;
    }

    public final Boolean getPremiumTag() {
        return this.premiumTag;
    }

    public final PreviewImage getPreviewImage1() {
        return this.previewImage1;
    }

    public final PreviewImage getPreviewImage2() {
        return this.previewImage2;
    }

    public final PreviewImage getPreviewImage3() {
        return this.previewImage3;
    }

    public final Object getPreviewUrl1Label() {
        return this.previewUrl1Label;
    }

    public final Object getPreviewUrl1Limelight() {
        return this.previewUrl1Limelight;
    }

    public final Object getPreviewUrl1VerticalLimelight() {
        return this.previewUrl1VerticalLimelight;
    }

    public final Object getPreviewUrl2Label() {
        return this.previewUrl2Label;
    }

    public final Object getPreviewUrl2Limelight() {
        return this.previewUrl2Limelight;
    }

    public final Object getPreviewUrl2VerticalLimelight() {
        return this.previewUrl2VerticalLimelight;
    }

    public final Object getPreviewUrl3Label() {
        return this.previewUrl3Label;
    }

    public final Object getPreviewUrl3Limelight() {
        return this.previewUrl3Limelight;
    }

    public final Object getPreviewUrl3VerticalLimelight() {
        return this.previewUrl3VerticalLimelight;
    }

    public final Object getPromoUrl() {
        return this.promoUrl;
    }

    public final Object getPromoUrlLimelight() {
        return this.promoUrlLimelight;
    }

    public final String getPublishDateString() {
        return this.publishDateString;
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

    public final String getShortSummary() {
        return this.shortSummary;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final SrtUrl getSrtUrl() {
        return this.srtUrl;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final Integer getStruumcontent() {
        return this.struumcontent;
    }

    public final String getTags() {
        return this.tags;
    }

    public final Boolean getTataskybingewatch() {
        return this.tataskybingewatch;
    }

    public final Boolean getTclcontent() {
        return this.tclcontent;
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

    public final Boolean getUaecontent() {
        return this.uaecontent;
    }

    /**
     * userDuration and duration come from separate keys and are returned unchanged; this class
     * does not combine or compare them.
     */
    public final Integer getUserDuration() {
        return this.userDuration;
    }

    public final String getUtc() {
        return this.utc;
    }

    public final String getVODType() {
        return this.vODType;
    }

    public final String getVideoType() {
        return this.videoType;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final Object getVideoUrl4k() {
        return this.videoUrl4k;
    }

    public final String getVideoUrl4kLimelight() {
        return this.videoUrl4kLimelight;
    }

    public final String getVideoUrlLimelight() {
        return this.videoUrlLimelight;
    }

    /**
     * Setters store the argument as given, with no validation, trimming or null check. Null is
     * accepted, and under Gson's default settings a null field is omitted when the object is
     * serialised back to JSON.
     */
    public final void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public final void setAirtelcontent(Boolean airtelcontent) {
        this.airtelcontent = airtelcontent;
    }

    public final void setAmazonContentid(Object amazonContentid) {
        this.amazonContentid = amazonContentid;
    }

    public final void setAmazonSubGenreCode(String amazonSubGenreCode) {
        this.amazonSubGenreCode = amazonSubGenreCode;
    }

    /**
     * The list reference is stored, not copied, so later changes the caller makes to that list
     * show up through getAppLanguages.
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

    public final void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }

    public final void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    public final void setContentDescriptors(List<String> contentDescriptors) {
        this.contentDescriptors = contentDescriptors;
    }

    public final void setContentOrder(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public final void setContentProvider(Object contentProvider) {
        this.contentProvider = contentProvider;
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
     * Accepts a list of any element type; getEpisodes later hands it back viewed as List<Object>.
     */
    public final void setEpisodes(List<? extends Object> episodes) {
        this.episodes = episodes;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    public final void setGenresAssign(List<GenresAssign> genresAssign) {
        this.genresAssign = genresAssign;
    }

    public final void setGlancecontent(Integer glancecontent) {
        this.glancecontent = glancecontent;
    }

    /**
     * setIDs writes the integer serialised under "ID"; setId writes the string under "_id".
     */
    public final void setIDs(Integer iDs) {
        this.iDs = iDs;
    }

    public final void setId(String id) {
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

    public final void setLicenceLanguage(String licenceLanguage) {
        this.licenceLanguage = licenceLanguage;
    }

    public final void setLoginRequired(Boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public final void setLongSummary(String longSummary) {
        this.longSummary = longSummary;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setMediastarcontent(Boolean mediastarcontent) {
        this.mediastarcontent = mediastarcontent;
    }

    public final void setMegasystcontent(Boolean megasystcontent) {
        this.megasystcontent = megasystcontent;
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

    public final void setMovieMonth(Boolean movieMonth) {
        this.movieMonth = movieMonth;
    }

    public final void setMp4Files(Mp4Files mp4Files) {
        this.mp4Files = mp4Files;
    }

    public final void setOne10content(Boolean one10content) {
        this.one10content = one10content;
    }

    public final void setParent(Integer parent) {
        this.parent = parent;
    }

    public final void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public final void setPremiumTag(Boolean premiumTag) {
        this.premiumTag = premiumTag;
    }

    public final void setPreviewImage1(PreviewImage previewImage1) {
        this.previewImage1 = previewImage1;
    }

    public final void setPreviewImage2(PreviewImage previewImage2) {
        this.previewImage2 = previewImage2;
    }

    public final void setPreviewImage3(PreviewImage previewImage3) {
        this.previewImage3 = previewImage3;
    }

    public final void setPreviewUrl1Label(Object previewUrl1Label) {
        this.previewUrl1Label = previewUrl1Label;
    }

    public final void setPreviewUrl1Limelight(Object previewUrl1Limelight) {
        this.previewUrl1Limelight = previewUrl1Limelight;
    }

    public final void setPreviewUrl1VerticalLimelight(Object previewUrl1VerticalLimelight) {
        this.previewUrl1VerticalLimelight = previewUrl1VerticalLimelight;
    }

    public final void setPreviewUrl2Label(Object previewUrl2Label) {
        this.previewUrl2Label = previewUrl2Label;
    }

    public final void setPreviewUrl2Limelight(Object previewUrl2Limelight) {
        this.previewUrl2Limelight = previewUrl2Limelight;
    }

    public final void setPreviewUrl2VerticalLimelight(Object previewUrl2VerticalLimelight) {
        this.previewUrl2VerticalLimelight = previewUrl2VerticalLimelight;
    }

    public final void setPreviewUrl3Label(Object previewUrl3Label) {
        this.previewUrl3Label = previewUrl3Label;
    }

    public final void setPreviewUrl3Limelight(Object previewUrl3Limelight) {
        this.previewUrl3Limelight = previewUrl3Limelight;
    }

    public final void setPreviewUrl3VerticalLimelight(Object previewUrl3VerticalLimelight) {
        this.previewUrl3VerticalLimelight = previewUrl3VerticalLimelight;
    }

    public final void setPromoUrl(Object promoUrl) {
        this.promoUrl = promoUrl;
    }

    public final void setPromoUrlLimelight(Object promoUrlLimelight) {
        this.promoUrlLimelight = promoUrlLimelight;
    }

    public final void setPublishDateString(String publishDateString) {
        this.publishDateString = publishDateString;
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

    public final void setSaudicontent(Boolean saudicontent) {
        this.saudicontent = saudicontent;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final void setShortSummary(String shortSummary) {
        this.shortSummary = shortSummary;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Stores the SrtUrl reference as given, so a later change to that object is visible through
     * getSrtUrl.
     */
    public final void setSrtUrl(SrtUrl srtUrl) {
        this.srtUrl = srtUrl;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final void setStruumcontent(Integer struumcontent) {
        this.struumcontent = struumcontent;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setTataskybingewatch(Boolean tataskybingewatch) {
        this.tataskybingewatch = tataskybingewatch;
    }

    public final void setTclcontent(Boolean tclcontent) {
        this.tclcontent = tclcontent;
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

    public final void setUaecontent(Boolean uaecontent) {
        this.uaecontent = uaecontent;
    }

    public final void setUserDuration(Integer userDuration) {
        this.userDuration = userDuration;
    }

    public final void setUtc(String utc) {
        this.utc = utc;
    }

    public final void setVODType(String vODType) {
        this.vODType = vODType;
    }

    public final void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * videoUrl and videoUrlLimelight are independent: setting one does not change the other, so
     * callers choosing between them check each for null.
     */
    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setVideoUrl4k(Object videoUrl4k) {
        this.videoUrl4k = videoUrl4k;
    }

    public final void setVideoUrl4kLimelight(String videoUrl4kLimelight) {
        this.videoUrl4kLimelight = videoUrl4kLimelight;
    }

    public final void setVideoUrlLimelight(String videoUrlLimelight) {
        this.videoUrlLimelight = videoUrlLimelight;
    }
}
