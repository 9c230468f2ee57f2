/*
 * Holds the metadata of one catalogue item as Gson parses it from JSON, and lets that item travel
 * between Android components as a Parcelable. Gson fills each field from the JSON key named in its
 * SerializedName annotation. writeToParcel and the Parcel constructor copy a subset of the fields
 * in one fixed order, so the two methods must stay in step, field for field. An item rebuilt
 * through CREATOR carries only that subset. The nested image, cast, genre-assignment and file
 * objects, the episodes, the Object-typed fields and a few plain ones come back null.
 */
package com.brivitra.docubay.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Both Gson and the Android Parcel machinery fill this class, each by its own route. Gson sets the
 * fields by reflection from the annotated keys and never calls the setters. The Parcel constructor
 * reads the fields positionally, so the annotations play no part in that path.
 */
public final class ShowDetails implements Parcelable {

    /**
     * Android looks up a static field named exactly CREATOR to rebuild a Parcelable. Here the
     * field's type is the nested class of the same name, and its constructor is private, so this
     * is the only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * The string "_id" key and the integer "ID" key below are two separate fields. Both are
     * parcelled, id first and then iDs.
     */
    @SerializedName(value = "_id")
    private String id;

    /**
     * This is boxed, so a missing "ID" key leaves it null rather than 0. It crosses the parcel
     * through writeValue, which keeps that null.
     */
    @SerializedName(value = "ID")
    private Integer iDs;

    @SerializedName(value = "VOD_type")
    private String vODType;

    @SerializedName(value = "age_restriction")
    private String ageRestriction;

    @SerializedName(value = "airtelcontent")
    private Boolean airtelcontent;

    /**
     * The JSON type of this key is not fixed here. With Gson's default handling of Object, a
     * number becomes a Double, a string a String, an object a map and an array a list. Callers
     * must check the runtime type before they cast. None of the Object-typed fields are parcelled.
     */
    @SerializedName(value = "amazon_contentid")
    private Object amazonContentid;

    @SerializedName(value = "amazon_sub_genre_code")
    private String amazonSubGenreCode;

    /**
     * This is the only collection field that is written to the parcel. It goes out as a string
     * list, and a null list reads back as null.
     */
    @SerializedName(value = "app_languages")
    private java.util.List<String> appLanguages;

    @SerializedName(value = "awards")
    private String awards;

    /**
     * The nested model types, starting here, are filled only by Gson. They are not written to the
     * parcel, so they are null in any copy built by CREATOR.
     */
    @SerializedName(value = "banner_image")
    private BannerImage bannerImage;

    @SerializedName(value = "castncrew")
    private Castncrew castncrew;

    @SerializedName(value = "cdn_path")
    private String cdnPath;

    /**
     * This flag is not parcelled, so a copy built from a parcel always has it null, even when the
     * source had it set.
     */
    @SerializedName(value = "coming_soon")
    private Boolean coming_soon;

    /**
     * This is declared as a concrete ArrayList, so Gson builds an ArrayList for it. The field is
     * not parcelled.
     */
    @SerializedName(value = "content_descriptors")
    private java.util.ArrayList<String> contentDescriptors;

    @SerializedName(value = "content_order")
    private Integer contentOrder;

    @SerializedName(value = "content_provider")
    private Object contentProvider;

    @SerializedName(value = "content_type")
    private String contentType;

    /**
     * This key is stored in a snake_case field, unlike most of its neighbours. Its accessors keep
     * the same spelling: getContent_category and setContent_category.
     */
    @SerializedName(value = "content_category")
    private String content_category;

    /**
     * The string is kept exactly as received, with no date parsing. This field and content_keyword
     * below are not parcelled.
     */
    @SerializedName(value = "content_publish_on")
    private String content_publish_on;

    /**
     * These two quality keys are plain strings, not booleans. Whatever text the server sends is
     * kept unchanged.
     */
    @SerializedName(value = "video_4k")
    private String video_4k;

    @SerializedName(value = "video_hd")
    private String video_hd;

    @SerializedName(value = "content_keyword")
    private String content_keyword;

    @SerializedName(value = "description")
    private String description;

    /**
     * This is boxed, so an absent key gives null. Callers that do arithmetic on it must check for
     * null first.
     */
    @SerializedName(value = "duration")
    private Integer duration;

    @SerializedName(value = "genres")
    private String genres;

    /**
     * This holds a list of nested objects that only Gson fills. It is separate from the plain
     * genres string above, which is the one that gets parcelled.
     */
    @SerializedName(value = "genres_assign")
    private java.util.List<GenresAssign> genresAssign;

    @SerializedName(value = "imdb_rating")
    private Object imdbRating;

    @SerializedName(value = "keywords")
    private String keywords;

    @SerializedName(value = "language")
    private String language;

    @SerializedName(value = "licence_language")
    private String licenceLanguage;

    @SerializedName(value = "login_required")
    private Boolean loginRequired;

    @SerializedName(value = "long_summary")
    private String longSummary;

    @SerializedName(value = "media_id")
    private String mediaId;

    @SerializedName(value = "mediastarcontent")
    private Boolean mediastarcontent;

    @SerializedName(value = "meta_description")
    private Object metaDescription;

    @SerializedName(value = "meta_keywords")
    private Object metaKeywords;

    @SerializedName(value = "meta_title")
    private Object metaTitle;

    @SerializedName(value = "movie_month")
    private Boolean movieMonth;

    @SerializedName(value = "mp4_files")
    private Mp4Files mp4Files;

    /**
     * This flag is not parcelled.
     */
    @SerializedName(value = "original_tag")
    private Boolean originalTag;

    @SerializedName(value = "parent")
    private Integer parent;

    @SerializedName(value = "premium")
    private Boolean premium;

    @SerializedName(value = "premium_tag")
    private Object premiumTag;

    /**
     * The three preview images share one nested type, and each is filled only by Gson. The preview
     * URL strings below are parcelled, but these objects are not.
     */
    @SerializedName(value = "preview_image_1")
    private PreviewImage previewImage1;

    @SerializedName(value = "preview_image_2")
    private PreviewImage previewImage2;

    @SerializedName(value = "preview_image_3")
    private PreviewImage previewImage3;

    @SerializedName(value = "preview_url1")
    private String previewUrl1;

    /**
     * Each preview URL has an Object-typed label. Because of that type, the labels are never
     * parcelled.
     */
    @SerializedName(value = "preview_url1_label")
    private Object previewUrl1Label;

    @SerializedName(value = "preview_url1_limelight")
    private String previewUrl1Limelight;

    @SerializedName(value = "preview_url1_vertical")
    private String previewUrl1Vertical;

    @SerializedName(value = "preview_url1_vertical_limelight")
    private String previewUrl1VerticalLimelight;

    @SerializedName(value = "preview_url2")
    private String previewUrl2;

    @SerializedName(value = "preview_url2_label")
    private Object previewUrl2Label;

    @SerializedName(value = "preview_url2_limelight")
    private String previewUrl2Limelight;

    @SerializedName(value = "preview_url2_vertical")
    private String previewUrl2Vertical;

    @SerializedName(value = "preview_url2_vertical_limelight")
    private String previewUrl2VerticalLimelight;

    @SerializedName(value = "preview_url3")
    private String previewUrl3;

    @SerializedName(value = "preview_url3_label")
    private Object previewUrl3Label;

    @SerializedName(value = "preview_url3_limelight")
    private String previewUrl3Limelight;

    @SerializedName(value = "preview_url3_vertical")
    private String previewUrl3Vertical;

    @SerializedName(value = "preview_url3_vertical_limelight")
    private String previewUrl3VerticalLimelight;

    @SerializedName(value = "promo_url")
    private String promoUrl;

    @SerializedName(value = "promo_url_limelight")
    private String promoUrlLimelight;

    @SerializedName(value = "publish_date_string")
    private String publishDateString;

    @SerializedName(value = "publish_end_date")
    private String publishEndDate;

    @SerializedName(value = "publish_start_date")
    private String publishStartDate;

    @SerializedName(value = "release_date")
    private String releaseDate;

    @SerializedName(value = "saudicontent")
    private Boolean saudicontent;

    @SerializedName(value = "short_description")
    private String shortDescription;

    @SerializedName(value = "short_summary")
    private String shortSummary;

    @SerializedName(value = "slug")
    private String slug;

    @SerializedName(value = "status")
    private Boolean status;

    @SerializedName(value = "tags")
    private String tags;

    @SerializedName(value = "title")
    private String title;

    /**
     * The thumbnail and title image objects, from here down, are not parcelled.
     */
    @SerializedName(value = "thumbnail_image1")
    private ThumbnailImage thumbnailImage1;

    @SerializedName(value = "thumbnail_image2")
    private ThumbnailImage thumbnailImage2;

    @SerializedName(value = "title_image")
    private TitleImage titleImage;

    @SerializedName(value = "title_image_ipad")
    private TitleImageIpad titleImageIpad;

    @SerializedName(value = "uaecontent")
    private Boolean uaecontent;

    @SerializedName(value = "video_type")
    private String videoType;

    /**
     * The 4k URL fields and the URL field below it are typed Object. They behave like the other
     * Object fields: Gson decides the runtime type, and they are not parcelled.
     */
    @SerializedName(value = "video_url_4k")
    private Object videoUrl4k;

    @SerializedName(value = "video_url_4k_limelight")
    private Object videoUrl4kLimelight;

    @SerializedName(value = "video_url_limelight")
    private Object videoUrlLimelight;

    /**
     * The Java field cannot be called new because that is a keyword. The annotation maps the JSON
     * key "new" onto new_, and its accessors are getNew and setNew.
     */
    @SerializedName(value = "new")
    private Boolean new_;

    /**
     * The boolean getter for this field is named isWatchList and the setter setWatchList, with no
     * "get" prefix.
     */
    @SerializedName(value = "isWatchList")
    private Boolean isWatchList;

    @SerializedName(value = "megasystcontent")
    private Boolean megasystcontent;

    /**
     * This key and the next are typed Integer while the flags around them are Boolean. A JSON true
     * or false here would make Gson fail rather than convert it.
     */
    @SerializedName(value = "glancecontent")
    private Integer glancecontent;

    @SerializedName(value = "struumcontent")
    private Integer struumcontent;

    @SerializedName(value = "tataskybingewatch")
    private Boolean tataskybingewatch;

    @SerializedName(value = "tclcontent")
    private Boolean tclcontent;

    /**
     * This is stored as the raw string from JSON and parcelled as a string. No time conversion
     * happens in this class.
     */
    @SerializedName(value = "utc")
    private String utc;

    /**
     * The duration fields are boxed Integers and are parcelled through writeValue, so null
     * survives the round trip.
     */
    @SerializedName(value = "end_credit_duration")
    private Integer endCreditDuration;

    @SerializedName(value = "user_duration")
    private Integer userDuration;

    /**
     * This is a wildcard list, so Gson fills it with generic Object elements: maps for JSON
     * objects. It is not parcelled.
     */
    @SerializedName(value = "episodes")
    private java.util.List<? extends Object> episodes;

    /**
     * Despite the "is" name, this field is a String, not a Boolean, and it is the last value
     * written to and read from the parcel.
     */
    @SerializedName(value = "isSurroundSound")
    private java.lang.String isSurroundSound;

    /**
     * This rebuilds an item from a parcel by reading values in exactly the order writeToParcel
     * wrote them. Each read consumes the next slot, so one missing, extra or swapped read shifts
     * every later field. If a string is read where a typed value was written, later fields can get
     * the wrong data or the read can throw. To add a field, insert the write and the read at the
     * same position in both methods.
     */
    public ShowDetails(Parcel parcel) {
        // This runs the empty no-arg constructor. As a result, every field this constructor does
        // not read keeps its default null.
        this();
        id = parcel.readString();
        // The class loader of a primitive type is null in Java, so readValue falls back to its
        // default. That is enough for boxed Integer and Boolean values.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // writeValue stores a type tag, so a null written there reads back as null. Null fails
        // instanceof, and the field stays null. For example, a written 7 reads back as Integer 7,
        // while an absent duration stays null rather than becoming 0.
        iDs = value instanceof Integer ? (Integer) value : null;
        vODType = parcel.readString();
        ageRestriction = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        airtelcontent = value instanceof Boolean ? (Boolean) value : null;
        amazonSubGenreCode = parcel.readString();
        // This pairs with writeStringList. A null list written there reads back as null, not as an
        // empty list.
        appLanguages = parcel.createStringArrayList();
        awards = parcel.readString();
        cdnPath = parcel.readString();
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        contentOrder = value instanceof Integer ? (Integer) value : null;
        // The reads follow the write order, not the order of the field declarations. Here
        // content_category comes before contentType in both methods.
        content_category = parcel.readString();
        contentType = parcel.readString();
        description = parcel.readString();
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        duration = value instanceof Integer ? (Integer) value : null;
        genres = parcel.readString();
        video_4k = parcel.readString();
        video_hd = parcel.readString();
        keywords = parcel.readString();
        language = parcel.readString();
        licenceLanguage = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        loginRequired = value instanceof Boolean ? (Boolean) value : null;
        longSummary = parcel.readString();
        mediaId = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        mediastarcontent = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        movieMonth = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        // This reads the flag field that is declared after the CREATOR class. Its slot, between
        // movieMonth and parent, is fixed by writeToParcel, not by where the field is declared.
        one10content = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        parent = value instanceof Integer ? (Integer) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        premium = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        // The new_ flag and then the watch-list flag follow premium. They must keep this order to
        // match the writes.
        new_ = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        isWatchList = value instanceof Boolean ? (Boolean) value : null;
        // The seven suffixed URL strings come before the publish dates. The plain preview and
        // promo URLs come later, after videoType.
        previewUrl1Limelight = parcel.readString();
        previewUrl1VerticalLimelight = parcel.readString();
        previewUrl2Limelight = parcel.readString();
        previewUrl2VerticalLimelight = parcel.readString();
        previewUrl3Limelight = parcel.readString();
        previewUrl3VerticalLimelight = parcel.readString();
        promoUrlLimelight = parcel.readString();
        publishDateString = parcel.readString();
        publishEndDate = parcel.readString();
        publishStartDate = parcel.readString();
        releaseDate = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        saudicontent = value instanceof Boolean ? (Boolean) value : null;
        shortDescription = parcel.readString();
        shortSummary = parcel.readString();
        slug = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        status = value instanceof Boolean ? (Boolean) value : null;
        tags = parcel.readString();
        title = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        uaecontent = value instanceof Boolean ? (Boolean) value : null;
        videoType = parcel.readString();
        // previewUrl3Vertical is read ahead of promoUrl and the other plain URLs, because it was
        // written in that position. Moving it to sit with previewUrl3 would misalign every later
        // read.
        previewUrl3Vertical = parcel.readString();
        promoUrl = parcel.readString();
        previewUrl1 = parcel.readString();
        previewUrl1Vertical = parcel.readString();
        previewUrl2 = parcel.readString();
        previewUrl2Vertical = parcel.readString();
        previewUrl3 = parcel.readString();
        // The Boolean, Integer, Integer, Boolean, Boolean run below must match the write sequence
        // exactly. It mixes types, so a swap would hand an Integer slot to a Boolean field, which
        // the instanceof checks would turn into null.
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        megasystcontent = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        glancecontent = value instanceof Integer ? (Integer) value : null;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        struumcontent = value instanceof Integer ? (Integer) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        tataskybingewatch = value instanceof Boolean ? (Boolean) value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        tclcontent = value instanceof Boolean ? (Boolean) value : null;
        utc = parcel.readString();
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        endCreditDuration = value instanceof Integer ? (Integer) value : null;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        userDuration = value instanceof Integer ? (Integer) value : null;
        // This is the final read. Any new field appended to the writes must also be read after
        // this line.
        isSurroundSound = parcel.readString();
    }

    /**
     * This writes the parcelled subset in a fixed order that the Parcel constructor reads back one
     * slot at a time. Fields absent from this list are dropped from the parcel. Flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        // Boxed numbers and booleans go through writeValue because it records a type tag and
        // accepts null. writeInt would need a non-null value and would lose the difference between
        // null and 0.
        parcel.writeValue(iDs);
        parcel.writeString(vODType);
        parcel.writeString(ageRestriction);
        parcel.writeValue(airtelcontent);
        parcel.writeString(amazonSubGenreCode);
        // A null list is allowed here. createStringArrayList reads it back as null.
        parcel.writeStringList(appLanguages);
        parcel.writeString(awards);
        parcel.writeString(cdnPath);
        parcel.writeValue(contentOrder);
        parcel.writeString(content_category);
        parcel.writeString(contentType);
        parcel.writeString(description);
        parcel.writeValue(duration);
        parcel.writeString(genres);
        parcel.writeString(video_4k);
        parcel.writeString(video_hd);
        parcel.writeString(keywords);
        parcel.writeString(language);
        parcel.writeString(licenceLanguage);
        parcel.writeValue(loginRequired);
        parcel.writeString(longSummary);
        parcel.writeString(mediaId);
        parcel.writeValue(mediastarcontent);
        parcel.writeValue(movieMonth);
        // This writes the flag declared after the CREATOR class. Its position here, after
        // movieMonth, must match the read.
        parcel.writeValue(one10content);
        parcel.writeValue(parent);
        parcel.writeValue(premium);
        parcel.writeValue(new_);
        parcel.writeValue(isWatchList);
        // The suffixed URLs are written as a block before the publish dates. The matching reads
        // follow the same order.
        parcel.writeString(previewUrl1Limelight);
        parcel.writeString(previewUrl1VerticalLimelight);
        parcel.writeString(previewUrl2Limelight);
        parcel.writeString(previewUrl2VerticalLimelight);
        parcel.writeString(previewUrl3Limelight);
        parcel.writeString(previewUrl3VerticalLimelight);
        parcel.writeString(promoUrlLimelight);
        parcel.writeString(publishDateString);
        parcel.writeString(publishEndDate);
        parcel.writeString(publishStartDate);
        parcel.writeString(releaseDate);
        parcel.writeValue(saudicontent);
        parcel.writeString(shortDescription);
        parcel.writeString(shortSummary);
        parcel.writeString(slug);
        parcel.writeValue(status);
        parcel.writeString(tags);
        parcel.writeString(title);
        parcel.writeValue(uaecontent);
        parcel.writeString(videoType);
        // This is written here, before promoUrl, and read back in the same position.
        parcel.writeString(previewUrl3Vertical);
        parcel.writeString(promoUrl);
        parcel.writeString(previewUrl1);
        parcel.writeString(previewUrl1Vertical);
        parcel.writeString(previewUrl2);
        parcel.writeString(previewUrl2Vertical);
        parcel.writeString(previewUrl3);
        // This mixed Boolean and Integer run must match the reads field for field.
        parcel.writeValue(megasystcontent);
        parcel.writeValue(glancecontent);
        parcel.writeValue(struumcontent);
        parcel.writeValue(tataskybingewatch);
        parcel.writeValue(tclcontent);
        parcel.writeString(utc);
        parcel.writeValue(endCreditDuration);
        parcel.writeValue(userDuration);
        // This last write pairs with the last read in the Parcel constructor.
        parcel.writeString(isSurroundSound);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This returns the raw string stored for the surround-sound key, not a boolean. Callers must
     * interpret the text themselves, and the value can be null.
     */
    public final java.lang.String isSurroundSound() {
        return isSurroundSound;
    }

    /**
     * This sets the string value that writeToParcel sends last.
     */
    public final void setSurroundSound(java.lang.String s) {
        this.isSurroundSound = s;
    }

    /**
     * This is the factory Android calls to rebuild items from a parcel. It delegates to the Parcel
     * constructor, so the order rules there apply to every object it creates.
     */
    public static final class CREATOR implements Parcelable.Creator<ShowDetails> {

        /**
         * The constructor is private, so the static CREATOR field above is the only instance.
         */
        private CREATOR() {
        }

        /**
         * This must be handed a parcel positioned at data that writeToParcel wrote. Otherwise the
         * reads misalign.
         */
        @Override
        public ShowDetails createFromParcel(Parcel parcel) {
            return new ShowDetails(parcel);
        }

        /**
         * The array comes back filled with nulls. Android fills it itself when it reads typed
         * arrays.
         */
        @Override
        public ShowDetails[] newArray(int size) {
            return new ShowDetails[size];
        }
    }

    /**
     * This field is declared after the nested class, but it is still annotated for Gson and
     * parcelled between movieMonth and parent.
     */
    @SerializedName(value = "one10content")
    private Boolean one10content;

    /**
     * This does nothing, so every field starts as null. Gson can use it before filling the fields,
     * and the Parcel constructor calls it first.
     */
    public ShowDetails() {
    }

    public final String getAgeRestriction() {
        return ageRestriction;
    }

    /**
     * Boolean getters return the boxed value, which is null when the key was missing or a parcel
     * carried null. Using one directly in an if unboxes it and throws NullPointerException on
     * null.
     */
    public final java.lang.Boolean getAirtelcontent() {
        return airtelcontent;
    }

    /**
     * Getters for Object-typed fields return whatever runtime type Gson produced, so check with
     * instanceof before casting.
     */
    public final java.lang.Object getAmazonContentid() {
        return amazonContentid;
    }

    public final String getAmazonSubGenreCode() {
        return amazonSubGenreCode;
    }

    /**
     * This returns the stored list itself, so changes made through it show up in this object and
     * in the next parcel write.
     */
    public final java.util.List<java.lang.String> getAppLanguages() {
        return appLanguages;
    }

    public final String getAwards() {
        return awards;
    }

    /**
     * For an item rebuilt from a parcel this is null, because the banner is not parcelled.
     */
    public final BannerImage getBannerImage() {
        return bannerImage;
    }

    public final Castncrew getCastncrew() {
        return castncrew;
    }

    public final String getCdnPath() {
        return cdnPath;
    }

    /**
     * This is always null on an item rebuilt from a parcel.
     */
    public final java.lang.Boolean getComing_soon() {
        return coming_soon;
    }

    /**
     * This returns the same ArrayList that Gson or the setter stored.
     */
    public final java.util.ArrayList<java.lang.String> getContentDescriptors() {
        return contentDescriptors;
    }

    public final java.lang.Integer getContentOrder() {
        return contentOrder;
    }

    public final java.lang.Object getContentProvider() {
        return contentProvider;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getContent_category() {
        return content_category;
    }

    public final String getContent_keyword() {
        return content_keyword;
    }

    public final String getContent_publish_on() {
        return content_publish_on;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * This can return null, which is different from 0, so check before unboxing.
     */
    public final java.lang.Integer getDuration() {
        return duration;
    }

    public final java.lang.Integer getEndCreditDuration() {
        return endCreditDuration;
    }

    /**
     * This casts the wildcard list to List<Object> without copying, so the returned view and the
     * field are the same list. Adding to it adds to the stored list. It is null on a parcelled
     * copy.
     */
    @SuppressWarnings("unchecked")
    public final java.util.List<java.lang.Object> getEpisodes() {
        return (java.util.List<java.lang.Object>) episodes;
    }

    public final String getGenres() {
        return genres;
    }

    public final java.util.List<GenresAssign> getGenresAssign() {
        return genresAssign;
    }

    /**
     * This returns an Integer, not a Boolean, so callers compare it numerically and must handle
     * null.
     */
    public final java.lang.Integer getGlancecontent() {
        return glancecontent;
    }

    /**
     * This returns the integer "ID" value, while getId below returns the string "_id". The two
     * come from different keys.
     */
    public final java.lang.Integer getIDs() {
        return iDs;
    }

    public final String getId() {
        return id;
    }

    public final java.lang.Object getImdbRating() {
        return imdbRating;
    }

    public final String getKeywords() {
        return keywords;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getLicenceLanguage() {
        return licenceLanguage;
    }

    public final java.lang.Boolean getLoginRequired() {
        return loginRequired;
    }

    public final String getLongSummary() {
        return longSummary;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final java.lang.Boolean getMediastarcontent() {
        return mediastarcontent;
    }

    public final java.lang.Boolean getMegasystcontent() {
        return megasystcontent;
    }

    public final java.lang.Object getMetaDescription() {
        return metaDescription;
    }

    public final java.lang.Object getMetaKeywords() {
        return metaKeywords;
    }

    public final java.lang.Object getMetaTitle() {
        return metaTitle;
    }

    public final java.lang.Boolean getMovieMonth() {
        return movieMonth;
    }

    public final Mp4Files getMp4Files() {
        return mp4Files;
    }

    /**
     * This is the getter for the "new" key, which is stored in new_ because new is a Java keyword.
     */
    public final java.lang.Boolean getNew() {
        return new_;
    }

    /**
     * This is parcelled, so unlike originalTag below it keeps its value on a copy built from a
     * parcel.
     */
    public final java.lang.Boolean getOne10content() {
        return one10content;
    }

    public final java.lang.Boolean getOriginalTag() {
        return originalTag;
    }

    public final java.lang.Integer getParent() {
        return parent;
    }

    public final java.lang.Boolean getPremium() {
        return premium;
    }

    public final java.lang.Object getPremiumTag() {
        return premiumTag;
    }

    public final PreviewImage getPreviewImage1() {
        return previewImage1;
    }

    public final PreviewImage getPreviewImage2() {
        return previewImage2;
    }

    public final PreviewImage getPreviewImage3() {
        return previewImage3;
    }

    public final String getPreviewUrl1() {
        return previewUrl1;
    }

    public final java.lang.Object getPreviewUrl1Label() {
        return previewUrl1Label;
    }

    public final String getPreviewUrl1Limelight() {
        return previewUrl1Limelight;
    }

    public final String getPreviewUrl1Vertical() {
        return previewUrl1Vertical;
    }

    public final String getPreviewUrl1VerticalLimelight() {
        return previewUrl1VerticalLimelight;
    }

    public final String getPreviewUrl2() {
        return previewUrl2;
    }

    public final java.lang.Object getPreviewUrl2Label() {
        return previewUrl2Label;
    }

    public final String getPreviewUrl2Limelight() {
        return previewUrl2Limelight;
    }

    public final String getPreviewUrl2Vertical() {
        return previewUrl2Vertical;
    }

    public final String getPreviewUrl2VerticalLimelight() {
        return previewUrl2VerticalLimelight;
    }

    public final String getPreviewUrl3() {
        return previewUrl3;
    }

    public final java.lang.Object getPreviewUrl3Label() {
        return previewUrl3Label;
    }

    public final String getPreviewUrl3Limelight() {
        return previewUrl3Limelight;
    }

    public final String getPreviewUrl3Vertical() {
        return previewUrl3Vertical;
    }

    public final String getPreviewUrl3VerticalLimelight() {
        return previewUrl3VerticalLimelight;
    }

    public final String getPromoUrl() {
        return promoUrl;
    }

    public final String getPromoUrlLimelight() {
        return promoUrlLimelight;
    }

    public final String getPublishDateString() {
        return publishDateString;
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

    public final java.lang.Boolean getSaudicontent() {
        return saudicontent;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final String getShortSummary() {
        return shortSummary;
    }

    public final String getSlug() {
        return slug;
    }

    public final java.lang.Boolean getStatus() {
        return status;
    }

    /**
     * This is the second Integer-typed key among the flag fields, and it can be null.
     */
    public final java.lang.Integer getStruumcontent() {
        return struumcontent;
    }

    public final String getTags() {
        return tags;
    }

    public final java.lang.Boolean getTataskybingewatch() {
        return tataskybingewatch;
    }

    public final java.lang.Boolean getTclcontent() {
        return tclcontent;
    }

    public final ThumbnailImage getThumbnailImage1() {
        return thumbnailImage1;
    }

    public final ThumbnailImage getThumbnailImage2() {
        return thumbnailImage2;
    }

    public final String getTitle() {
        return title;
    }

    public final TitleImage getTitleImage() {
        return titleImage;
    }

    public final TitleImageIpad getTitleImageIpad() {
        return titleImageIpad;
    }

    public final java.lang.Boolean getUaecontent() {
        return uaecontent;
    }

    /**
     * This is boxed and parcelled through writeValue, so null survives the round trip.
     */
    public final java.lang.Integer getUserDuration() {
        return userDuration;
    }

    public final String getUtc() {
        return utc;
    }

    public final String getVODType() {
        return vODType;
    }

    public final String getVideoType() {
        return videoType;
    }

    /**
     * The runtime type depends on the JSON, and the value is null on a parcelled copy.
     */
    public final java.lang.Object getVideoUrl4k() {
        return videoUrl4k;
    }

    public final java.lang.Object getVideoUrl4kLimelight() {
        return videoUrl4kLimelight;
    }

    public final java.lang.Object getVideoUrlLimelight() {
        return videoUrlLimelight;
    }

    public final String getVideo_4k() {
        return video_4k;
    }

    public final String getVideo_hd() {
        return video_hd;
    }

    /**
     * This returns the boxed flag for the "isWatchList" key. It can be null, and it is parcelled.
     */
    public final java.lang.Boolean isWatchList() {
        return isWatchList;
    }

    public final void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public final void setAirtelcontent(java.lang.Boolean airtelcontent) {
        this.airtelcontent = airtelcontent;
    }

    public final void setAmazonContentid(java.lang.Object amazonContentid) {
        this.amazonContentid = amazonContentid;
    }

    public final void setAmazonSubGenreCode(String amazonSubGenreCode) {
        this.amazonSubGenreCode = amazonSubGenreCode;
    }

    /**
     * This stores the list that is passed in, not a copy, so later changes by the caller show in
     * this object.
     */
    public final void setAppLanguages(java.util.List<java.lang.String> appLanguages) {
        this.appLanguages = appLanguages;
    }

    public final void setAwards(String awards) {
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

    public final void setComing_soon(java.lang.Boolean coming_soon) {
        this.coming_soon = coming_soon;
    }

    /**
     * Values set here are not parcelled, so they are lost when the item crosses a parcel.
     */
    public final void setContentDescriptors(java.util.ArrayList<java.lang.String> contentDescriptors) {
        this.contentDescriptors = contentDescriptors;
    }

    public final void setContentOrder(java.lang.Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public final void setContentProvider(java.lang.Object contentProvider) {
        this.contentProvider = contentProvider;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setContent_category(String content_category) {
        this.content_category = content_category;
    }

    public final void setContent_keyword(String content_keyword) {
        this.content_keyword = content_keyword;
    }

    public final void setContent_publish_on(String content_publish_on) {
        this.content_publish_on = content_publish_on;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDuration(java.lang.Integer duration) {
        this.duration = duration;
    }

    public final void setEndCreditDuration(java.lang.Integer endCreditDuration) {
        this.endCreditDuration = endCreditDuration;
    }

    /**
     * This accepts a list of any element type. getEpisodes then exposes it as List<Object> through
     * an unchecked cast.
     */
    public final void setEpisodes(java.util.List<? extends java.lang.Object> episodes) {
        this.episodes = episodes;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    public final void setGenresAssign(java.util.List<GenresAssign> genresAssign) {
        this.genresAssign = genresAssign;
    }

    public final void setGlancecontent(java.lang.Integer glancecontent) {
        this.glancecontent = glancecontent;
    }

    public final void setIDs(java.lang.Integer iDs) {
        this.iDs = iDs;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImdbRating(java.lang.Object imdbRating) {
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

    public final void setLoginRequired(java.lang.Boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public final void setLongSummary(String longSummary) {
        this.longSummary = longSummary;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setMediastarcontent(java.lang.Boolean mediastarcontent) {
        this.mediastarcontent = mediastarcontent;
    }

    public final void setMegasystcontent(java.lang.Boolean megasystcontent) {
        this.megasystcontent = megasystcontent;
    }

    public final void setMetaDescription(java.lang.Object metaDescription) {
        this.metaDescription = metaDescription;
    }

    public final void setMetaKeywords(java.lang.Object metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public final void setMetaTitle(java.lang.Object metaTitle) {
        this.metaTitle = metaTitle;
    }

    public final void setMovieMonth(java.lang.Boolean movieMonth) {
        this.movieMonth = movieMonth;
    }

    public final void setMp4Files(Mp4Files mp4Files) {
        this.mp4Files = mp4Files;
    }

    /**
     * This sets the field behind the "new" key.
     */
    public final void setNew(java.lang.Boolean new_) {
        this.new_ = new_;
    }

    /**
     * This sets the flag that writeToParcel writes after movieMonth.
     */
    public final void setOne10content(java.lang.Boolean one10content) {
        this.one10content = one10content;
    }

    public final void setOriginalTag(java.lang.Boolean originalTag) {
        this.originalTag = originalTag;
    }

    public final void setParent(java.lang.Integer parent) {
        this.parent = parent;
    }

    public final void setPremium(java.lang.Boolean premium) {
        this.premium = premium;
    }

    public final void setPremiumTag(java.lang.Object premiumTag) {
        this.premiumTag = premiumTag;
    }

    /**
     * The three preview image setters each assign their own field. None of them is parcelled.
     */
    public final void setPreviewImage1(PreviewImage previewImage) {
        this.previewImage1 = previewImage;
    }

    public final void setPreviewImage2(PreviewImage previewImage) {
        this.previewImage2 = previewImage;
    }

    public final void setPreviewImage3(PreviewImage previewImage) {
        this.previewImage3 = previewImage;
    }

    public final void setPreviewUrl1(String previewUrl1) {
        this.previewUrl1 = previewUrl1;
    }

    public final void setPreviewUrl1Label(java.lang.Object previewUrl1Label) {
        this.previewUrl1Label = previewUrl1Label;
    }

    public final void setPreviewUrl1Limelight(String previewUrl1Limelight) {
        this.previewUrl1Limelight = previewUrl1Limelight;
    }

    public final void setPreviewUrl1Vertical(String previewUrl1Vertical) {
        this.previewUrl1Vertical = previewUrl1Vertical;
    }

    public final void setPreviewUrl1VerticalLimelight(String previewUrl1VerticalLimelight) {
        this.previewUrl1VerticalLimelight = previewUrl1VerticalLimelight;
    }

    public final void setPreviewUrl2(String previewUrl2) {
        this.previewUrl2 = previewUrl2;
    }

    public final void setPreviewUrl2Label(java.lang.Object previewUrl2Label) {
        this.previewUrl2Label = previewUrl2Label;
    }

    public final void setPreviewUrl2Limelight(String previewUrl2Limelight) {
        this.previewUrl2Limelight = previewUrl2Limelight;
    }

    public final void setPreviewUrl2Vertical(String previewUrl2Vertical) {
        this.previewUrl2Vertical = previewUrl2Vertical;
    }

    public final void setPreviewUrl2VerticalLimelight(String previewUrl2VerticalLimelight) {
        this.previewUrl2VerticalLimelight = previewUrl2VerticalLimelight;
    }

    public final void setPreviewUrl3(String previewUrl3) {
        this.previewUrl3 = previewUrl3;
    }

    public final void setPreviewUrl3Label(java.lang.Object previewUrl3Label) {
        this.previewUrl3Label = previewUrl3Label;
    }

    public final void setPreviewUrl3Limelight(String previewUrl3Limelight) {
        this.previewUrl3Limelight = previewUrl3Limelight;
    }

    public final void setPreviewUrl3Vertical(String previewUrl3Vertical) {
        this.previewUrl3Vertical = previewUrl3Vertical;
    }

    public final void setPreviewUrl3VerticalLimelight(String previewUrl3VerticalLimelight) {
        this.previewUrl3VerticalLimelight = previewUrl3VerticalLimelight;
    }

    public final void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public final void setPromoUrlLimelight(String promoUrlLimelight) {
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

    public final void setSaudicontent(java.lang.Boolean saudicontent) {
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

    public final void setStatus(java.lang.Boolean status) {
        this.status = status;
    }

    public final void setStruumcontent(java.lang.Integer struumcontent) {
        this.struumcontent = struumcontent;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setTataskybingewatch(java.lang.Boolean tataskybingewatch) {
        this.tataskybingewatch = tataskybingewatch;
    }

    public final void setTclcontent(java.lang.Boolean tclcontent) {
        this.tclcontent = tclcontent;
    }

    /**
     * Thumbnails set here exist only in memory and in the Gson data, not in a parcel.
     */
    public final void setThumbnailImage1(ThumbnailImage thumbnailImage) {
        this.thumbnailImage1 = thumbnailImage;
    }

    public final void setThumbnailImage2(ThumbnailImage thumbnailImage) {
        this.thumbnailImage2 = thumbnailImage;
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

    public final void setUaecontent(java.lang.Boolean uaecontent) {
        this.uaecontent = uaecontent;
    }

    /**
     * This value is parcelled and written just before the surround-sound string.
     */
    public final void setUserDuration(java.lang.Integer userDuration) {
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

    public final void setVideoUrl4k(java.lang.Object videoUrl4k) {
        this.videoUrl4k = videoUrl4k;
    }

    public final void setVideoUrl4kLimelight(java.lang.Object videoUrl4kLimelight) {
        this.videoUrl4kLimelight = videoUrl4kLimelight;
    }

    public final void setVideoUrlLimelight(java.lang.Object videoUrlLimelight) {
        this.videoUrlLimelight = videoUrlLimelight;
    }

    public final void setVideo_4k(String video_4k) {
        this.video_4k = video_4k;
    }

    public final void setVideo_hd(String video_hd) {
        this.video_hd = video_hd;
    }

    /**
     * This is the setter for the "isWatchList" key. Its getter is isWatchList rather than
     * getWatchList.
     */
    public final void setWatchList(java.lang.Boolean isWatchList) {
        this.isWatchList = isWatchList;
    }
}
