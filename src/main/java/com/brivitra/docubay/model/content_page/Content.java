/*
 * Carries one media item from a JSON payload into the app, and then carries part of it between
 * Android components through a Parcel. Gson fills the fields through their @SerializedName keys,
 * starting from the public no-arg constructor. writeToParcel and the Parcel constructor are a
 * pair: they must handle the same 31 values in the same order with matching read and write calls,
 * and CREATOR is how Android rebuilds an instance from them. Any field outside that pair, such as
 * the images, episodes, subtitles, mp4 files and the favourite and watch-list flags, comes back
 * null after a parcel round trip. All fields are object types, so every getter can return null.
 */
package com.brivitra.docubay.model.content_page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.model.common.Castncrew;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.common.Mp4Files;
import com.brivitra.docubay.model.common.PreviewImage;
import com.brivitra.docubay.model.docuByte.SrtUrl;
import com.brivitra.docubay.model.common.ThumbnailImage;
import com.brivitra.docubay.model.common.TitleImageIpad;

import com.brivitra.docubay.model.main.exoplayer.PlayerPreviewUrlVertical;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Media item mapped from payload keys via the @SerializedName annotation and passed between components as a
 * Parcelable; only part of its fields travel through the parcel.
 */
public final class Content implements Parcelable {
    /**
     * Android finds the rebuilding factory through a public static field with exactly this name.
     * The nested class shares the name, and its private constructor makes this field the only
     * instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("age_restriction")

    private String ageRestriction;

    @SerializedName("app_languages")
    private List<String> appLanguages;

    @SerializedName("award_winning")
    private String award_winning;

    @SerializedName("awards")
    private String awards;

    @SerializedName("banner_image")
    private BannerImage bannerImage;

    @SerializedName("castncrew")
    private Castncrew castncrew;

    @SerializedName("coming_soon")
    private Boolean coming_soon;

    @SerializedName("content_category")
    private String contentCategory;

    @SerializedName("content_descriptors")
    private ArrayList<String> contentDescriptors;

    @SerializedName("content_order")
    private Integer contentOrder;

    /**
     * The field is typed as Object, so Gson stores whatever the untyped JSON value becomes, such
     * as a map, list, string, number or boolean. It is not written to the parcel.
     */
    @SerializedName("content_provider")
    private Object contentProvider;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("content_keyword")
    private String content_keyword;

    @SerializedName("content_publish_on")
    private String content_publish_on;

    @SerializedName("description")
    private String description;

    @SerializedName("duration")
    private Integer duration;

    /**
     * The element type is left open, so Gson builds untyped elements here. getEpisodes hands the
     * same list back as List<Object>. It is not parcelled.
     */
    @SerializedName("episodes")
    private List<? extends Object> episodes;
    @SerializedName("isFavourite")
    private Boolean isFavourite;

    @SerializedName("genres")
    private String genres;

    @SerializedName("genres_assign")
    private List<GenresAssign> genresAssign;

    /**
     * Numeric key ID, separate from the string _id below. Both are parcelled, with id written
     * before iDs.
     */
    @SerializedName("ID")
    private Integer iDs;

    @SerializedName("_id")
    private String id;

    /**
     * Held as text rather than as a flag, even though the key reads like a boolean.
     * isSurroundSound() returns this String unchanged.
     */
    @SerializedName("isSurroundSound")
    private String isSurroundSound;
    @SerializedName("isWatchList")
    private Boolean isWatchList;

    @SerializedName("keywords")
    private String keywords;

    @SerializedName("language")
    private String language;

    @SerializedName("licence_language")
    private String licenceLanguage;

    @SerializedName("login_required")
    private Boolean loginRequired;

    @SerializedName("movie_month")
    private Boolean movieMonth;

    @SerializedName("mp4_files")
    private Mp4Files mp4Files;

    /**
     * The trailing underscore is there because new is a Java keyword; the JSON key is still new.
     */
    @SerializedName("new")
    private Boolean new_;

    @SerializedName("original_tag")
    private Boolean original_tag;

    @SerializedName("premium")
    private Boolean premium;

    @SerializedName("premium_tag")
    private Boolean premiumTag;

    @SerializedName("preview_image_1")
    private PreviewImage previewImage1;

    @SerializedName("preview_image_2")
    private PreviewImage previewImage2;

    @SerializedName("preview_image_3")
    private PreviewImage previewImage3;

    /**
     * The three limelight preview fields are untyped, like contentProvider. They are set only by
     * Gson or by their setters, and none of them is parcelled.
     */
    @SerializedName("preview_url1_vertical_limelight")
    private Object previewUrl1VerticalLimelight;

    @SerializedName("preview_url2_vertical_limelight")
    private Object previewUrl2VerticalLimelight;

    @SerializedName("preview_url3_vertical_limelight")
    private Object previewUrl3VerticalLimelight;

    @SerializedName("preview_url_vertical")
    private PlayerPreviewUrlVertical previewUrlVertical;

    @SerializedName("promo_url")
    private String promoUrl;

    @SerializedName("promo_url_limelight")
    private Object promoUrlLimelight;

    @SerializedName("publish_start_date")
    private String publish_start_date;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("slug")
    private String slug;

    @SerializedName("srt_url")
    private SrtUrl srtUrl;

    @SerializedName("status")
    private Boolean status;

    /**
     * Open element type, the same as episodes; getSubtitles returns this same list cast to
     * List<Object>.
     */
    @SerializedName("subtitles")
    private List<? extends Object> subtitles;

    @SerializedName("thumbnail_image1")
    private ThumbnailImage thumbnailImage1;

    @SerializedName("thumbnail_image2")
    private ThumbnailImage thumbnailImage2;

    @SerializedName("title")
    private String title;

    @SerializedName("title_image_ipad")
    private TitleImageIpad titleImageIpad;

    @SerializedName("title_image")
    private PreviewImage title_image;

    @SerializedName("user_duration")
    private Integer userDuration;

    @SerializedName("vertical_banner")
    private PreviewImage vertical_banner;

    @SerializedName("video_type")
    private String videoType;

    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Untyped, while its limelight sibling below is a String. Only the String one goes through the
     * parcel.
     */
    @SerializedName("video_url_4k")
    private Object videoUrl4k;

    @SerializedName("video_url_4k_limelight")
    private String videoUrl4kLimelight;

    @SerializedName("video_url_limelight")
    private String videoUrlLimelight;

    @SerializedName("video_4k")
    private String video_4k;

    @SerializedName("video_hd")
    private String video_hd;

    public final void setContentProvider(Object contentProvider) {
        this.contentProvider = contentProvider;
    }

    public final void setContentOrder(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public final void setCastncrew(Castncrew castncrew) {
        this.castncrew = castncrew;
    }

    public final void setEpisodes(List<? extends Object> episodes) {
        this.episodes = episodes;
    }

    public final void setSubtitles(List<? extends Object> subtitles) {
        this.subtitles = subtitles;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public final void setVideo_hd(String video_hd) {
        this.video_hd = video_hd;
    }

    public final void setVideo_4k(String video_4k) {
        this.video_4k = video_4k;
    }

    public final void setContent_keyword(String content_keyword) {
        this.content_keyword = content_keyword;
    }

    public final void setPremiumTag(Boolean premiumTag) {
        this.premiumTag = premiumTag;
    }

    public final void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * Writes the parcelled subset in a fixed order, which the Parcel constructor replays one for
     * one. Strings go through writeString, string lists through writeStringList, and boxed Integer
     * or Boolean values through writeValue. writeValue tags each value with its type, so a null is
     * recorded as a null marker instead of failing. The flags argument i is not read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // contentDescriptors is written first. A null list is written as a length of -1, and
        // createStringArrayList reads that back as null.
        parcel.writeStringList(this.contentDescriptors);
        parcel.writeString(this.id);
        // writeValue puts a type tag before the value, so the reader must use readValue at the
        // same position, not readInt.
        parcel.writeValue(this.iDs);
        parcel.writeString(this.ageRestriction);
        parcel.writeStringList(this.appLanguages);
        parcel.writeValue(this.contentOrder);
        parcel.writeString(this.contentType);
        parcel.writeString(this.description);
        parcel.writeValue(this.duration);
        parcel.writeString(this.language);
        parcel.writeString(this.licenceLanguage);
        parcel.writeValue(this.loginRequired);
        parcel.writeValue(this.movieMonth);
        parcel.writeValue(this.premium);
        parcel.writeValue(this.premiumTag);
        parcel.writeValue(this.original_tag);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.slug);
        parcel.writeValue(this.status);
        parcel.writeString(this.title);
        parcel.writeString(this.genres);
        parcel.writeString(this.videoType);
        parcel.writeString(this.videoUrl4kLimelight);
        parcel.writeString(this.videoUrlLimelight);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.contentCategory);
        parcel.writeString(this.promoUrl);
        parcel.writeString(this.award_winning);
        parcel.writeString(this.isSurroundSound);
        // userDuration is the last value written, so it is also the last one read. A new parcelled
        // field must go after it in both this method and the Parcel constructor.
        parcel.writeValue(this.userDuration);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson and the Parcel constructor both start from this constructor, which leaves every field
     * null until something sets it.
     */
    public Content() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. A missing, extra or swapped
     * read shifts every later field onto the wrong data, so the two methods must change together.
     * Fields that are not in the parcel stay null.
     */
    public Content(Parcel parcel) {
        this();
        this.contentDescriptors = parcel.createStringArrayList();
        this.id = parcel.readString();
        // Integer.TYPE is the primitive int class, and its class loader is null. readValue needs
        // no loader to rebuild the boxed Integer and Boolean values that writeValue tagged.
        Class<Integer> intClass = Integer.TYPE;
        Object iDsValue = parcel.readValue(intClass.getClassLoader());
        // The instanceof test turns a stored null marker into null rather than throwing. For
        // example, a null iDs written by writeValue comes back here as null.
        this.iDs = iDsValue instanceof Integer ? (Integer) iDsValue : null;
        this.ageRestriction = parcel.readString();
        // The list is rebuilt as a fresh ArrayList, whatever List implementation appLanguages held
        // before it was written.
        this.appLanguages = parcel.createStringArrayList();
        Object contentOrderValue = parcel.readValue(intClass.getClassLoader());
        this.contentOrder = contentOrderValue instanceof Integer ? (Integer) contentOrderValue : null;
        this.contentType = parcel.readString();
        this.description = parcel.readString();
        Object durationValue = parcel.readValue(intClass.getClassLoader());
        this.duration = durationValue instanceof Integer ? (Integer) durationValue : null;
        this.language = parcel.readString();
        this.licenceLanguage = parcel.readString();
        // The Boolean fields use the same readValue and instanceof pattern; Boolean.TYPE also has
        // a null class loader.
        Class<Boolean> booleanClass = Boolean.TYPE;
        Object loginRequiredValue = parcel.readValue(booleanClass.getClassLoader());
        this.loginRequired = loginRequiredValue instanceof Boolean ? (Boolean) loginRequiredValue : null;
        Object movieMonthValue = parcel.readValue(booleanClass.getClassLoader());
        this.movieMonth = movieMonthValue instanceof Boolean ? (Boolean) movieMonthValue : null;
        Object premiumValue = parcel.readValue(booleanClass.getClassLoader());
        this.premium = premiumValue instanceof Boolean ? (Boolean) premiumValue : null;
        Object premiumTagValue = parcel.readValue(booleanClass.getClassLoader());
        this.premiumTag = premiumTagValue instanceof Boolean ? (Boolean) premiumTagValue : null;
        Object originalTagValue = parcel.readValue(booleanClass.getClassLoader());
        this.original_tag = originalTagValue instanceof Boolean ? (Boolean) originalTagValue : null;
        // The plain strings from releaseDate through isSurroundSound are read back with
        // readString, in the same sequence they were written.
        this.releaseDate = parcel.readString();
        this.shortDescription = parcel.readString();
        this.slug = parcel.readString();
        Object statusValue = parcel.readValue(booleanClass.getClassLoader());
        this.status = statusValue instanceof Boolean ? (Boolean) statusValue : null;
        this.title = parcel.readString();
        this.genres = parcel.readString();
        this.videoType = parcel.readString();
        this.videoUrl4kLimelight = parcel.readString();
        this.videoUrlLimelight = parcel.readString();
        this.videoUrl = parcel.readString();
        this.contentCategory = parcel.readString();
        this.promoUrl = parcel.readString();
        this.award_winning = parcel.readString();
        this.isSurroundSound = parcel.readString();
        Object userDurationValue = parcel.readValue(intClass.getClassLoader());
        this.userDuration = userDurationValue instanceof Integer ? (Integer) userDurationValue : null;
    }

    /**
     * Both methods delegate to the language and the Parcel constructor. For example, newArray(3)
     * returns an array holding three nulls.
     */
    public static final class CREATOR implements Parcelable.Creator<Content> {
        private CREATOR() {
        }

        @Override
        public Content createFromParcel(Parcel parcel) {
            return new Content(parcel);
        }

        @Override
        public Content[] newArray(int i) {
            return new Content[i];
        }
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the numeric ID key, not the string _id that getId returns.
     */
    public final Integer getIDs() {
        return this.iDs;
    }

    /**
     * Returns the boxed flag. It is null when the key was absent, and also after a parcel round
     * trip because it is not parcelled, so unboxing it directly would throw in those cases.
     */
    public final Boolean isFavourite() {
        return this.isFavourite;
    }

    public final Object getContentProvider() {
        return this.contentProvider;
    }

    public final Integer getContentOrder() {
        return this.contentOrder;
    }

    public final Castncrew getCastncrew() {
        return this.castncrew;
    }

    public final Object getPromoUrlLimelight() {
        return this.promoUrlLimelight;
    }

    public final void setPromoUrlLimelight(Object promoUrlLimelight) {
        this.promoUrlLimelight = promoUrlLimelight;
    }

    public final Object getVideoUrl4k() {
        return this.videoUrl4k;
    }

    public final void setVideoUrl4k(Object videoUrl4k) {
        this.videoUrl4k = videoUrl4k;
    }

    public final Object getPreviewUrl1VerticalLimelight() {
        return this.previewUrl1VerticalLimelight;
    }

    public final void setPreviewUrl1VerticalLimelight(Object previewUrl1VerticalLimelight) {
        this.previewUrl1VerticalLimelight = previewUrl1VerticalLimelight;
    }

    public final Object getPreviewUrl2VerticalLimelight() {
        return this.previewUrl2VerticalLimelight;
    }

    public final void setPreviewUrl2VerticalLimelight(Object previewUrl2VerticalLimelight) {
        this.previewUrl2VerticalLimelight = previewUrl2VerticalLimelight;
    }

    public final Object getPreviewUrl3VerticalLimelight() {
        return this.previewUrl3VerticalLimelight;
    }

    public final void setPreviewUrl3VerticalLimelight(Object previewUrl3VerticalLimelight) {
        this.previewUrl3VerticalLimelight = previewUrl3VerticalLimelight;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public final List<GenresAssign> getGenresAssign() {
        return this.genresAssign;
    }

    /**
     * An unchecked cast of the stored list to List<Object>. It returns the same list, not a copy,
     * or null when no list was set.
     */
    public final List<Object> getEpisodes() {
        return (List<Object>) this.episodes;
    }

    public final String getContentCategory() {
        return this.contentCategory;
    }

    public final void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    /**
     * The same cast as getEpisodes; the stored subtitles list itself is returned.
     */
    public final List<Object> getSubtitles() {
        return (List<Object>) this.subtitles;
    }

    public final BannerImage getBannerImage() {
        return this.bannerImage;
    }

    public final void setBannerImage(BannerImage bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    /**
     * Returns the string _id key, which is distinct from the numeric getIDs.
     */
    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final TitleImageIpad getTitleImageIpad() {
        return this.titleImageIpad;
    }

    public final String getLicenceLanguage() {
        return this.licenceLanguage;
    }

    public final void setLicenceLanguage(String licenceLanguage) {
        this.licenceLanguage = licenceLanguage;
    }

    public final PreviewImage getPreviewImage1() {
        return this.previewImage1;
    }

    public final Boolean getMovieMonth() {
        return this.movieMonth;
    }

    public final void setMovieMonth(Boolean movieMonth) {
        this.movieMonth = movieMonth;
    }

    public final PreviewImage getPreviewImage2() {
        return this.previewImage2;
    }

    public final PreviewImage getPreviewImage3() {
        return this.previewImage3;
    }

    public final Boolean getPremium() {
        return this.premium;
    }

    public final void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public final Boolean getPremiumTag() {
        return this.premiumTag;
    }

    public final PlayerPreviewUrlVertical getPreviewUrlVertical() {
        return this.previewUrlVertical;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final SrtUrl getSrtUrl() {
        return this.srtUrl;
    }

    public final void setSrtUrl(SrtUrl srtUrl) {
        this.srtUrl = srtUrl;
    }

    public final ThumbnailImage getThumbnailImage1() {
        return this.thumbnailImage1;
    }

    public final void setThumbnailImage1(ThumbnailImage thumbnailImage1) {
        this.thumbnailImage1 = thumbnailImage1;
    }

    public final ThumbnailImage getThumbnailImage2() {
        return this.thumbnailImage2;
    }

    public final void setThumbnailImage2(ThumbnailImage thumbnailImage2) {
        this.thumbnailImage2 = thumbnailImage2;
    }

    public final PreviewImage getTitle_image() {
        return this.title_image;
    }

    public final void setTitle_image(PreviewImage title_image) {
        this.title_image = title_image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getVideoUrlLimelight() {
        return this.videoUrlLimelight;
    }

    public final String getVideoUrl4kLimelight() {
        return this.videoUrl4kLimelight;
    }

    public final String getVideoType() {
        return this.videoType;
    }

    public final String getAgeRestriction() {
        return this.ageRestriction;
    }

    public final String getVideo_hd() {
        return this.video_hd;
    }

    public final String getVideo_4k() {
        return this.video_4k;
    }

    public final String getContent_keyword() {
        return this.content_keyword;
    }

    public final String getContent_publish_on() {
        return this.content_publish_on;
    }

    /**
     * Pairs with isFavourite() even though the names differ. Its value is lost when the object
     * goes through a parcel.
     */
    public final void setFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public final void setTitleImageIpad(TitleImageIpad titleImageIpad) {
        this.titleImageIpad = titleImageIpad;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    public final String getGenres() {
        return this.genres;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setUserDuration(Integer userDuration) {
        this.userDuration = userDuration;
    }

    public final void setVertical_banner(PreviewImage previewImage) {
        this.vertical_banner = previewImage;
    }

    public final Boolean getComing_soon() {
        return this.coming_soon;
    }

    public final void setComing_soon(Boolean coming_soon) {
        this.coming_soon = coming_soon;
    }

    public final Integer getUserDuration() {
        return this.userDuration;
    }

    /**
     * Reads the new_ field that is mapped from the new key.
     */
    public final Boolean getNew() {
        return this.new_;
    }

    public final PreviewImage getVertical_banner() {
        return this.vertical_banner;
    }

    public final Boolean getOriginal_tag() {
        return this.original_tag;
    }

    public final void setOriginal_tag(Boolean original_tag) {
        this.original_tag = original_tag;
    }

    public final Boolean getLoginRequired() {
        return this.loginRequired;
    }

    public final void setLoginRequired(Boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    /**
     * Despite the is prefix, this returns the raw String from the payload, or null.
     */
    public final String isSurroundSound() {
        return this.isSurroundSound;
    }

    public final void setSurroundSound(String isSurroundSound) {
        this.isSurroundSound = isSurroundSound;
    }

    public final String getAward_winning() {
        return this.award_winning;
    }

    public final void setAward_winning(String award_winning) {
        this.award_winning = award_winning;
    }

    public final List<String> getAppLanguages() {
        return this.appLanguages;
    }

    public final void setAppLanguages(List<String> appLanguages) {
        this.appLanguages = appLanguages;
    }

    /**
     * Typed as ArrayList to match what createStringArrayList rebuilds from the parcel.
     */
    public final ArrayList<String> getContentDescriptors() {
        return this.contentDescriptors;
    }

    public final void setContentDescriptors(ArrayList<String> contentDescriptors) {
        this.contentDescriptors = contentDescriptors;
    }

    public final String getAwards() {
        return this.awards;
    }

    public final void setAwards(String awards) {
        this.awards = awards;
    }

    public final String getPromoUrl() {
        return this.promoUrl;
    }

    public final void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    /**
     * Boxed like isFavourite: null when the key is absent or after a parcel round trip, since this
     * field is not parcelled either.
     */
    public final Boolean isWatchList() {
        return this.isWatchList;
    }

    public final void setWatchList(Boolean isWatchList) {
        this.isWatchList = isWatchList;
    }

    public final Mp4Files getMp4Files() {
        return this.mp4Files;
    }

    public final void setMp4Files(Mp4Files mp4Files) {
        this.mp4Files = mp4Files;
    }

    public final void setPreviewImage1(PreviewImage previewImage) {
        this.previewImage1 = previewImage;
    }

    public final void setPreviewImage2(PreviewImage previewImage) {
        this.previewImage2 = previewImage;
    }

    public final void setPreviewImage3(PreviewImage previewImage) {
        this.previewImage3 = previewImage;
    }

    public final void setPreviewUrlVertical(PlayerPreviewUrlVertical previewUrlVertical) {
        this.previewUrlVertical = previewUrlVertical;
    }

    public final void setVideoUrlLimelight(String videoUrlLimelight) {
        this.videoUrlLimelight = videoUrlLimelight;
    }

    public final void setVideoUrl4kLimelight(String videoUrl4kLimelight) {
        this.videoUrl4kLimelight = videoUrl4kLimelight;
    }

    public final void setIDs(Integer iDs) {
        this.iDs = iDs;
    }

    public final void setNew(Boolean new_) {
        this.new_ = new_;
    }

    public final String getPublish_start_date() {
        return this.publish_start_date;
    }

    public final void setContent_publish_on(String content_publish_on) {
        this.content_publish_on = content_publish_on;
    }

    public final void setPublish_start_date(String publish_start_date) {
        this.publish_start_date = publish_start_date;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final void setGenresAssign(List<GenresAssign> genresAssign) {
        this.genresAssign = genresAssign;
    }
}
