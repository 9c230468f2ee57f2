/*
 * Carries the metadata of one season, including its episode list, nested image objects and media
 * references, as a mutable bean. A JSON library fills it field by field through reflection, and
 * the rest of the program reads it through the getters. SeasonModel declares a field of this type
 * under its season_data key, so deserializing that envelope builds one of these. The getters and
 * setters hand over the stored references directly, so lists and nested objects are shared between
 * this bean and whoever obtained or supplied them. Nothing here validates, converts or
 * cross-checks values.
 */
package com.brivitra.docubay.model.content_page;

import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.model.common.Castncrew;
import com.brivitra.docubay.model.common.Episode;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.common.Mp4Files;
import com.brivitra.docubay.model.common.PreviewImage;
import com.brivitra.docubay.model.common.ThumbnailImage;
import com.brivitra.docubay.model.common.TitleImage;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one season record as it is read from a response body. Each field is filled by the key
 * named in its @SerializedName annotation, not by the Java field name, so renaming a field is harmless while
 * changing an annotation string breaks the mapping for that key. No field has a default value, so
 * any key the response lacks stays null. That includes the Boolean and Integer fields, which must
 * be null-checked before unboxing or comparing.
 */
public final class SeasonData {

    /**
     * Kept as raw text with no parsing into a number or rating, so any comparison must handle
     * whatever string arrives, including null.
     */
    @SerializedName("age_restriction")
    private String ageRestriction;
    /**
     * First of several Boolean flags ending in content. Each is boxed so an absent key stays
     * distinct from false. Boolean.TRUE.equals(getAirtelcontent()) tests it without risking a
     * NullPointerException, while if (getAirtelcontent()) throws when the key was missing.
     */
    @SerializedName("airtelcontent")
    private Boolean airtelcontent;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string gives String,
     * a number gives Double, true or false gives Boolean, an array gives a List and an object
     * gives a Map. A numeric 12 therefore arrives as Double 12.0, and callers must check
     * instanceof before casting.
     */
    @SerializedName("amazon_contentid")
    private Object amazonContentid;
    @SerializedName("amazon_sub_genre_code")
    private String amazonSubGenreCode;
    /**
     * Gson builds an ArrayList for this List field. An empty JSON array yields an empty list,
     * while a missing key yields null, so callers should treat both as no values.
     */
    @SerializedName("app_languages")
    private List<String> appLanguages;
    @SerializedName("awards")
    private Object awards;
    /**
     * Parsed by the nested class's own SerializedName mappings. It is null when the key is absent
     * or holds JSON null.
     */
    @SerializedName("banner_image")
    private BannerImage bannerImage;
    /**
     * Held as one nested object, not a list, so a JSON array under castncrew would fail to map
     * onto it and abort the parse.
     */
    @SerializedName("castncrew")
    private Castncrew castncrew;
    @SerializedName("cdn_path")
    private String cdnPath;
    @SerializedName("content_category")
    private String contentCategory;
    @SerializedName("content_descriptors")
    private List<String> contentDescriptors;
    /**
     * Gson's Integer adapter throws JsonSyntaxException for a fractional number such as 2.5 or for
     * non-numeric text. That failure aborts the whole response parse, not just this field.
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
     * No unit conversion happens here. Unboxing a missing value, as in int d = getDuration(),
     * throws NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration;
    /**
     * Declared as the concrete ArrayList, so Gson creates an ArrayList and the setter accepts only
     * that type. Its size is not tied to totalEpisodes.
     */
    @SerializedName("episodes")
    private ArrayList<Episode> episodes;
    /**
     * A single string, read from a key separate from genres_assign. Nothing here splits it or
     * reconciles it with the genresAssign list.
     */
    @SerializedName("genres")
    private String genres;
    @SerializedName("genres_assign")
    private List<GenresAssign> genresAssign;
    /**
     * Typed Integer while most other keys ending in content are Boolean. A JSON true or false
     * under this key makes the Integer adapter throw, which fails the whole parse.
     */
    @SerializedName("glancecontent")
    private Integer glancecontent;
    /**
     * IDs and _id are two distinct keys, matched case-sensitively. This one is numeric and the
     * next is a string, so getIDs and getId return unrelated values.
     */
    @SerializedName("IDs")
    private Integer iDs;
    @SerializedName("_id")
    private String id;
    @SerializedName("imdb_rating")
    private Object imdbRating;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("language")
    private String language;
    @SerializedName("licence_language")
    private String licenceLanguage;
    /**
     * Null when the key is absent, so a bare if (getLoginRequired()) throws in that case.
     */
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
    /**
     * One nested object holding the mp4 file data. It stays null if the response omits mp4_files.
     */
    @SerializedName("mp4_files")
    private Mp4Files mp4Files;
    @SerializedName("one10content")
    private Boolean one10content;
    /**
     * Stays a bare number; nothing in this class looks up or links to another record from it.
     */
    @SerializedName("parent")
    private Integer parent;
    @SerializedName("premium")
    private Boolean premium;
    @SerializedName("premium_tag")
    private Boolean premiumTag;
    /**
     * The three preview images are parallel numbered fields rather than a list, so code that walks
     * them must name each one.
     */
    @SerializedName("preview_image_1")
    private PreviewImage previewImage1;
    @SerializedName("preview_image_2")
    private PreviewImage previewImage2;
    @SerializedName("preview_image_3")
    private PreviewImage previewImage3;
    /**
     * Preview URLs come in three numbered groups of five keys: base, _label, _limelight, _vertical
     * and _vertical_limelight. Members of a group are related only by key name, and the label
     * fields are typed Object while the others are String.
     */
    @SerializedName("preview_url1")
    private String previewUrl1;
    @SerializedName("preview_url1_label")
    private Object previewUrl1Label;
    @SerializedName("preview_url1_limelight")
    private String previewUrl1Limelight;
    @SerializedName("preview_url1_vertical")
    private String previewUrl1Vertical;
    @SerializedName("preview_url1_vertical_limelight")
    private String previewUrl1VerticalLimelight;
    @SerializedName("preview_url2")
    private String previewUrl2;
    @SerializedName("preview_url2_label")
    private Object previewUrl2Label;
    @SerializedName("preview_url2_limelight")
    private String previewUrl2Limelight;
    @SerializedName("preview_url2_vertical")
    private String previewUrl2Vertical;
    @SerializedName("preview_url2_vertical_limelight")
    private String previewUrl2VerticalLimelight;
    @SerializedName("preview_url3")
    private String previewUrl3;
    @SerializedName("preview_url3_label")
    private Object previewUrl3Label;
    @SerializedName("preview_url3_limelight")
    private String previewUrl3Limelight;
    @SerializedName("preview_url3_vertical")
    private String previewUrl3Vertical;
    @SerializedName("preview_url3_vertical_limelight")
    private String previewUrl3VerticalLimelight;
    @SerializedName("promo_url")
    private String promoUrl;
    @SerializedName("promo_url_limelight")
    private String promoUrlLimelight;
    /**
     * All date values are kept as strings. No parsing, time-zone handling or check that the start
     * date precedes the end date happens here.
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
     * Null when the key is absent, so compare with Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("status")
    private Boolean status;
    /**
     * Integer like glancecontent, so a boolean token here also breaks the parse.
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
     * Two numbered thumbnail fields, each parsed independently. Either may be null while the other
     * is set.
     */
    @SerializedName("thumbnail_image1")
    private ThumbnailImage thumbnailImage1;
    @SerializedName("thumbnail_image2")
    private ThumbnailImage thumbnailImage2;
    @SerializedName("title")
    private String title;
    @SerializedName("title_image")
    private TitleImage titleImage;
    /**
     * Read from its own key, never computed from episodes.size(). A response may report 10 here
     * while the list holds 3, and nothing here reconciles them.
     */
    @SerializedName("total_episodes")
    private Integer totalEpisodes;
    @SerializedName("uaecontent")
    private Boolean uaecontent;
    /**
     * Stored exactly as received, with no conversion to a time type.
     */
    @SerializedName("utc")
    private String utc;
    /**
     * The key starts with uppercase VOD and Gson matches names exactly, so a body sending vod_type
     * would leave this field null.
     */
    @SerializedName("VOD_type")
    private String vODType;
    @SerializedName("video_type")
    private String videoType;
    /**
     * The video URL fields are typed Object, unlike the String promo and preview URLs, so they may
     * arrive as String, Double, Boolean, List or Map.
     */
    @SerializedName("video_url_4k")
    private Object videoUrl4k;
    @SerializedName("video_url_4k_limelight")
    private Object videoUrl4kLimelight;
    @SerializedName("video_url_limelight")
    private Object videoUrlLimelight;


    public String getAgeRestriction() {
        return ageRestriction;
    }



    public Boolean getAirtelcontent() {
        return airtelcontent;
    }



    public Object getAmazonContentid() {
        return amazonContentid;
    }



    public String getAmazonSubGenreCode() {
        return amazonSubGenreCode;
    }



    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's state too.
     */
    public List<String> getAppLanguages() {
        return appLanguages;
    }



    public Object getAwards() {
        return awards;
    }



    public BannerImage getBannerImage() {
        return bannerImage;
    }



    public Castncrew getCastncrew() {
        return castncrew;
    }



    public String getCdnPath() {
        return cdnPath;
    }



    public String getContentCategory() {
        return contentCategory;
    }



    public List<String> getContentDescriptors() {
        return contentDescriptors;
    }



    public Integer getContentOrder() {
        return contentOrder;
    }



    public Object getContentProvider() {
        return contentProvider;
    }



    public String getContentType() {
        return contentType;
    }



    public String getDescription() {
        return description;
    }



    public Integer getDuration() {
        return duration;
    }



    /**
     * Returns the live list or null. Check for null before iterating, because the field stays null
     * when episodes is missing.
     */
    public ArrayList<Episode> getEpisodes() {
        return episodes;
    }



    public String getGenres() {
        return genres;
    }



    public List<GenresAssign> getGenresAssign() {
        return genresAssign;
    }



    public Integer getGlancecontent() {
        return glancecontent;
    }



    /**
     * Returns the numeric value of the IDs key, not the _id string.
     */
    public Integer getIDs() {
        return iDs;
    }



    /**
     * Returns the _id string, unrelated to getIDs.
     */
    public String getId() {
        return id;
    }



    public Object getImdbRating() {
        return imdbRating;
    }



    public String getKeywords() {
        return keywords;
    }



    public String getLanguage() {
        return language;
    }



    public String getLicenceLanguage() {
        return licenceLanguage;
    }



    public Boolean getLoginRequired() {
        return loginRequired;
    }



    public String getLongSummary() {
        return longSummary;
    }



    public String getMediaId() {
        return mediaId;
    }



    public Boolean getMediastarcontent() {
        return mediastarcontent;
    }



    public Boolean getMegasystcontent() {
        return megasystcontent;
    }



    public Object getMetaDescription() {
        return metaDescription;
    }



    public Object getMetaKeywords() {
        return metaKeywords;
    }



    public Object getMetaTitle() {
        return metaTitle;
    }



    public Boolean getMovieMonth() {
        return movieMonth;
    }



    public Mp4Files getMp4Files() {
        return mp4Files;
    }



    public Boolean getOne10content() {
        return one10content;
    }



    public Integer getParent() {
        return parent;
    }



    public Boolean getPremium() {
        return premium;
    }



    public Boolean getPremiumTag() {
        return premiumTag;
    }



    public PreviewImage getPreviewImage1() {
        return previewImage1;
    }



    public PreviewImage getPreviewImage2() {
        return previewImage2;
    }



    public PreviewImage getPreviewImage3() {
        return previewImage3;
    }



    public String getPreviewUrl1() {
        return previewUrl1;
    }



    public Object getPreviewUrl1Label() {
        return previewUrl1Label;
    }



    public String getPreviewUrl1Limelight() {
        return previewUrl1Limelight;
    }



    public String getPreviewUrl1Vertical() {
        return previewUrl1Vertical;
    }



    public String getPreviewUrl1VerticalLimelight() {
        return previewUrl1VerticalLimelight;
    }



    public String getPreviewUrl2() {
        return previewUrl2;
    }



    public Object getPreviewUrl2Label() {
        return previewUrl2Label;
    }



    public String getPreviewUrl2Limelight() {
        return previewUrl2Limelight;
    }



    public String getPreviewUrl2Vertical() {
        return previewUrl2Vertical;
    }



    public String getPreviewUrl2VerticalLimelight() {
        return previewUrl2VerticalLimelight;
    }



    public String getPreviewUrl3() {
        return previewUrl3;
    }



    public Object getPreviewUrl3Label() {
        return previewUrl3Label;
    }



    public String getPreviewUrl3Limelight() {
        return previewUrl3Limelight;
    }



    public String getPreviewUrl3Vertical() {
        return previewUrl3Vertical;
    }



    public String getPreviewUrl3VerticalLimelight() {
        return previewUrl3VerticalLimelight;
    }



    public String getPromoUrl() {
        return promoUrl;
    }



    public String getPromoUrlLimelight() {
        return promoUrlLimelight;
    }



    public String getPublishDateString() {
        return publishDateString;
    }



    public String getPublishEndDate() {
        return publishEndDate;
    }



    public String getPublishStartDate() {
        return publishStartDate;
    }



    public String getReleaseDate() {
        return releaseDate;
    }



    public Boolean getSaudicontent() {
        return saudicontent;
    }



    public String getShortDescription() {
        return shortDescription;
    }



    public String getShortSummary() {
        return shortSummary;
    }



    public String getSlug() {
        return slug;
    }



    public Boolean getStatus() {
        return status;
    }



    public Integer getStruumcontent() {
        return struumcontent;
    }



    public String getTags() {
        return tags;
    }



    public Boolean getTataskybingewatch() {
        return tataskybingewatch;
    }



    public Boolean getTclcontent() {
        return tclcontent;
    }



    public ThumbnailImage getThumbnailImage1() {
        return thumbnailImage1;
    }



    public ThumbnailImage getThumbnailImage2() {
        return thumbnailImage2;
    }



    public String getTitle() {
        return title;
    }



    public TitleImage getTitleImage() {
        return titleImage;
    }



    public Integer getTotalEpisodes() {
        return totalEpisodes;
    }



    public Boolean getUaecontent() {
        return uaecontent;
    }



    public String getUtc() {
        return utc;
    }



    public String getVODType() {
        return vODType;
    }



    public String getVideoType() {
        return videoType;
    }



    public Object getVideoUrl4k() {
        return videoUrl4k;
    }



    public Object getVideoUrl4kLimelight() {
        return videoUrl4kLimelight;
    }



    public Object getVideoUrlLimelight() {
        return videoUrlLimelight;
    }



    /**
     * Like every setter here, it stores the argument as given, null included, with no copy or
     * validation. If the bean is later serialized with Gson's default settings, a field set to
     * null is left out of the output instead of written as null.
     */
    public void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }



    public void setAirtelcontent(Boolean airtelcontent) {
        this.airtelcontent = airtelcontent;
    }



    public void setAmazonContentid(Object amazonContentid) {
        this.amazonContentid = amazonContentid;
    }



    public void setAmazonSubGenreCode(String amazonSubGenreCode) {
        this.amazonSubGenreCode = amazonSubGenreCode;
    }



    public void setAppLanguages(List<String> appLanguages) {
        this.appLanguages = appLanguages;
    }



    public void setAwards(Object awards) {
        this.awards = awards;
    }



    public void setBannerImage(BannerImage bannerImage) {
        this.bannerImage = bannerImage;
    }



    public void setCastncrew(Castncrew castncrew) {
        this.castncrew = castncrew;
    }



    public void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }



    public void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }



    public void setContentDescriptors(List<String> contentDescriptors) {
        this.contentDescriptors = contentDescriptors;
    }



    public void setContentOrder(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }



    public void setContentProvider(Object contentProvider) {
        this.contentProvider = contentProvider;
    }



    public void setContentType(String contentType) {
        this.contentType = contentType;
    }



    public void setDescription(String description) {
        this.description = description;
    }



    public void setDuration(Integer duration) {
        this.duration = duration;
    }



    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getEpisodes.
     */
    public void setEpisodes(ArrayList<Episode> episodes) {
        this.episodes = episodes;
    }



    public void setGenres(String genres) {
        this.genres = genres;
    }



    public void setGenresAssign(List<GenresAssign> genresAssign) {
        this.genresAssign = genresAssign;
    }



    public void setGlancecontent(Integer glancecontent) {
        this.glancecontent = glancecontent;
    }



    /**
     * Sets the numeric IDs value only; the _id string is untouched.
     */
    public void setIDs(Integer iDs) {
        this.iDs = iDs;
    }



    public void setId(String id) {
        this.id = id;
    }



    public void setImdbRating(Object imdbRating) {
        this.imdbRating = imdbRating;
    }



    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }



    public void setLanguage(String language) {
        this.language = language;
    }



    public void setLicenceLanguage(String licenceLanguage) {
        this.licenceLanguage = licenceLanguage;
    }



    public void setLoginRequired(Boolean loginRequired) {
        this.loginRequired = loginRequired;
    }



    public void setLongSummary(String longSummary) {
        this.longSummary = longSummary;
    }



    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }



    public void setMediastarcontent(Boolean mediastarcontent) {
        this.mediastarcontent = mediastarcontent;
    }



    public void setMegasystcontent(Boolean megasystcontent) {
        this.megasystcontent = megasystcontent;
    }



    public void setMetaDescription(Object metaDescription) {
        this.metaDescription = metaDescription;
    }



    public void setMetaKeywords(Object metaKeywords) {
        this.metaKeywords = metaKeywords;
    }



    public void setMetaTitle(Object metaTitle) {
        this.metaTitle = metaTitle;
    }



    public void setMovieMonth(Boolean movieMonth) {
        this.movieMonth = movieMonth;
    }



    public void setMp4Files(Mp4Files mp4Files) {
        this.mp4Files = mp4Files;
    }



    public void setOne10content(Boolean one10content) {
        this.one10content = one10content;
    }



    public void setParent(Integer parent) {
        this.parent = parent;
    }



    public void setPremium(Boolean premium) {
        this.premium = premium;
    }



    public void setPremiumTag(Boolean premiumTag) {
        this.premiumTag = premiumTag;
    }



    public void setPreviewImage1(PreviewImage previewImage1) {
        this.previewImage1 = previewImage1;
    }



    public void setPreviewImage2(PreviewImage previewImage2) {
        this.previewImage2 = previewImage2;
    }



    public void setPreviewImage3(PreviewImage previewImage3) {
        this.previewImage3 = previewImage3;
    }



    public void setPreviewUrl1(String previewUrl1) {
        this.previewUrl1 = previewUrl1;
    }



    public void setPreviewUrl1Label(Object previewUrl1Label) {
        this.previewUrl1Label = previewUrl1Label;
    }



    public void setPreviewUrl1Limelight(String previewUrl1Limelight) {
        this.previewUrl1Limelight = previewUrl1Limelight;
    }



    public void setPreviewUrl1Vertical(String previewUrl1Vertical) {
        this.previewUrl1Vertical = previewUrl1Vertical;
    }



    public void setPreviewUrl1VerticalLimelight(String previewUrl1VerticalLimelight) {
        this.previewUrl1VerticalLimelight = previewUrl1VerticalLimelight;
    }



    public void setPreviewUrl2(String previewUrl2) {
        this.previewUrl2 = previewUrl2;
    }



    public void setPreviewUrl2Label(Object previewUrl2Label) {
        this.previewUrl2Label = previewUrl2Label;
    }



    public void setPreviewUrl2Limelight(String previewUrl2Limelight) {
        this.previewUrl2Limelight = previewUrl2Limelight;
    }



    public void setPreviewUrl2Vertical(String previewUrl2Vertical) {
        this.previewUrl2Vertical = previewUrl2Vertical;
    }



    public void setPreviewUrl2VerticalLimelight(String previewUrl2VerticalLimelight) {
        this.previewUrl2VerticalLimelight = previewUrl2VerticalLimelight;
    }



    public void setPreviewUrl3(String previewUrl3) {
        this.previewUrl3 = previewUrl3;
    }



    public void setPreviewUrl3Label(Object previewUrl3Label) {
        this.previewUrl3Label = previewUrl3Label;
    }



    public void setPreviewUrl3Limelight(String previewUrl3Limelight) {
        this.previewUrl3Limelight = previewUrl3Limelight;
    }



    public void setPreviewUrl3Vertical(String previewUrl3Vertical) {
        this.previewUrl3Vertical = previewUrl3Vertical;
    }



    public void setPreviewUrl3VerticalLimelight(String previewUrl3VerticalLimelight) {
        this.previewUrl3VerticalLimelight = previewUrl3VerticalLimelight;
    }



    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }



    public void setPromoUrlLimelight(String promoUrlLimelight) {
        this.promoUrlLimelight = promoUrlLimelight;
    }



    public void setPublishDateString(String publishDateString) {
        this.publishDateString = publishDateString;
    }



    public void setPublishEndDate(String publishEndDate) {
        this.publishEndDate = publishEndDate;
    }



    public void setPublishStartDate(String publishStartDate) {
        this.publishStartDate = publishStartDate;
    }



    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }



    public void setSaudicontent(Boolean saudicontent) {
        this.saudicontent = saudicontent;
    }



    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }



    public void setShortSummary(String shortSummary) {
        this.shortSummary = shortSummary;
    }



    public void setSlug(String slug) {
        this.slug = slug;
    }



    public void setStatus(Boolean status) {
        this.status = status;
    }



    public void setStruumcontent(Integer struumcontent) {
        this.struumcontent = struumcontent;
    }



    public void setTags(String tags) {
        this.tags = tags;
    }



    public void setTataskybingewatch(Boolean tataskybingewatch) {
        this.tataskybingewatch = tataskybingewatch;
    }



    public void setTclcontent(Boolean tclcontent) {
        this.tclcontent = tclcontent;
    }



    public void setThumbnailImage1(ThumbnailImage thumbnailImage1) {
        this.thumbnailImage1 = thumbnailImage1;
    }



    public void setThumbnailImage2(ThumbnailImage thumbnailImage2) {
        this.thumbnailImage2 = thumbnailImage2;
    }



    public void setTitle(String title) {
        this.title = title;
    }



    public void setTitleImage(TitleImage titleImage) {
        this.titleImage = titleImage;
    }



    /**
     * Only replaces the count; the episodes list is not resized or checked against it.
     */
    public void setTotalEpisodes(Integer totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }



    public void setUaecontent(Boolean uaecontent) {
        this.uaecontent = uaecontent;
    }



    public void setUtc(String utc) {
        this.utc = utc;
    }



    public void setVODType(String vODType) {
        this.vODType = vODType;
    }



    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }



    public void setVideoUrl4k(Object videoUrl4k) {
        this.videoUrl4k = videoUrl4k;
    }



    public void setVideoUrl4kLimelight(Object videoUrl4kLimelight) {
        this.videoUrl4kLimelight = videoUrl4kLimelight;
    }



    /**
     * Replaces the last Object-typed field. Passing null makes getVideoUrlLimelight return null
     * again.
     */
    public void setVideoUrlLimelight(Object videoUrlLimelight) {
        this.videoUrlLimelight = videoUrlLimelight;
    }

}
