/*
 * Holds one media item (titles, descriptions, artwork, preview and playback URLs, flags and
 * ordering numbers) read from a server JSON object, and lets it be written back out as JSON or
 * passed between Android components as a Parcelable. The JSON constructor maps snake_case keys
 * onto fields, mostly with the lenient opt* readers, and wraps nested objects in ImageModel,
 * PreviewUrl, PreviewUrlVertical, Menu and Subtitle; toJsonObject emits the same keys back.
 * writeToParcel and the Parcel constructor carry a different set of fields in one fixed order.
 * Nested models, raw JSON values and the genre and subtitle arrays are not parcelled, while
 * catalogId, the upload and transcoding flags and similar fields travel only through the parcel.
 * Most state is plain mutable fields behind getters and setters, and nothing is synchronized.
 */
package com.brivitra.docubay.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Content implements Parcelable {
    private String content_provider;
    private boolean loginRequired;
    /**
     * Read from the "parent" key with optInt, so it is 0 when the key is absent or not numeric.
     */
    private int parent;
    private ImageModel bannerImage;
    /**
     * Kept as a String even when the server sends a number, because optString coerces the value,
     * so 12 arrives as "12".
     */
    private String childCount;

    /**
     * Returns whatever JSON value was under "premium_tag": a String, Number, Boolean, JSONObject,
     * JSONArray or JSONObject.NULL. It is null when the key was absent or the item came from a
     * parcel, so callers must check the type before casting.
     */
    public Object getPremium_tag() {
        return premium_tag;
    }

    public void setPremium_tag(Object premium_tag) {
        this.premium_tag = premium_tag;
    }

    private String contentType;

    public String getContent_provider() {
        return content_provider;
    }

    public void setContent_provider(String content_provider) {
        this.content_provider = content_provider;
    }

    private Object premium_tag;
    private String language;

    /**
     * Alias for getThumbnail_image2; both read the same field, and setCoverImage overwrites what
     * setThumbnail_image2 stored.
     */
    public ImageModel getCoverImage() {
        return thumbnail_image2;
    }

    public void setCoverImage(ImageModel coverImage) {
        this.thumbnail_image2 = coverImage;
    }

    private boolean premium;
    private String genres;
    private String releaseDate;
    private String videoUrl4k;
    /**
     * Alias for getThumbnail_image1; this pair and the thumbnail_image1 pair share one field.
     */
    public ImageModel getCoverImageSpecial() {
        return thumbnail_image1;
    }

    public void setCoverImageSpecial(ImageModel coverImageSpecial) {
        this.thumbnail_image1 = coverImageSpecial;
    }

    private ImageModel thumbnail_image2;
    private ImageModel thumbnail_image1;

    public PreviewUrlVertical getPreviewUrlVertical() {
        return previewUrlVertical;
    }

    public void setPreviewUrlVertical(PreviewUrlVertical previewUrlVertical) {
        this.previewUrlVertical = previewUrlVertical;
    }

    private PreviewUrlVertical previewUrlVertical;
    private String previewUrl1;
    private String previewUrl2;
    private String previewUrl3;
    /**
     * Raw cast and crew object, null when the key is missing or its value is not a JSON object,
     * because optJSONObject returns null in both cases.
     */
    private JSONObject castncrew;
    private String ageRestriction;
    private String awards;
    private ImageModel previewImage1;
    private ImageModel previewImage2;
    private ImageModel previewImage3;
    private PreviewUrl previewUrl;
    private String description;
    private int duration;
    private boolean freePremium;
    private int iD;
    private int contentOrder;
    private int season_order;
    private int end_credit_duration;
    private boolean newField;
    private String parentName;
    private String promoUrl;
    private String publishStartDate;
    /**
     * Raw array from "content_descriptors", null when the key is missing or is not an array.
     */
    private JSONArray contentDescriptor;
    private String contentCategory;
    private boolean comingSoon;
    private String shortDescription;
    private String slug;
    private String title;
    private String url;
    private String videoUrl;
    private String live_tv_url;
    private String live_app_url;
    /**
     * Read as a double; the constructor stores 0 when "user_duration" is absent, not the NaN that
     * optDouble would return.
     */
    private double userDuration;
    /**
     * After the JSON constructor this is always TRUE or FALSE, because optBoolean returns a
     * primitive that is autoboxed. It can be null only through the setter or a parcel byte of 0.
     * toJsonObject does not write this field or isWatchLater, so they carry over only through the
     * parcel.
     */
    private Boolean isFavcourite;
    private Boolean isWatchLater;
    private ImageModel vertical;
    /**
     * Null when "subtitles" is absent; a present but empty array gives a zero-length array.
     */
    private Subtitle[] subtitles;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws a
     * NullPointerException.
     */
    public Boolean getFavcourite() {
        return isFavcourite;
    }

    public void setFavcourite(Boolean favcourite) {
        isFavcourite = favcourite;
    }

    public Boolean getWatchLater() {
        return isWatchLater;
    }

    public void setWatchLater(Boolean watchLater) {
        isWatchLater = watchLater;
    }



    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }
    public ImageModel getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(ImageModel bannerImage) {
        this.bannerImage = bannerImage;
    }


    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }


    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }



    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getVideoUrl4k() {
        return videoUrl4k;
    }

    public void setVideoUrl4k(String videoUrl4k) {
        this.videoUrl4k = videoUrl4k;
    }

    public ImageModel getThumbnail_image2() {
        return thumbnail_image2;
    }

    public void setThumbnail_image2(ImageModel thumbnail_image2) {
        this.thumbnail_image2 = thumbnail_image2;
    }

    public ImageModel getThumbnail_image1() {
        return thumbnail_image1;
    }

    public void setThumbnail_image1(ImageModel thumbnail_image1) {
        this.thumbnail_image1 = thumbnail_image1;
    }

    public String getPreviewUrl1() {
        return previewUrl1;
    }

    public void setPreviewUrl1(String previewUrl1) {
        this.previewUrl1 = previewUrl1;
    }

    public String getPreviewUrl2() {
        return previewUrl2;
    }

    public void setPreviewUrl2(String previewUrl2) {
        this.previewUrl2 = previewUrl2;
    }

    public String getPreviewUrl3() {
        return previewUrl3;
    }

    public void setPreviewUrl3(String previewUrl3) {
        this.previewUrl3 = previewUrl3;
    }

    public JSONObject getCastncrew() {
        return castncrew;
    }

    public void setCastncrew(JSONObject castncrew) {
        this.castncrew = castncrew;
    }

    public String getAgeRestriction() {
        return ageRestriction;
    }

    public void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }



    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isFreePremium() {
        return freePremium;
    }

    public void setFreePremium(boolean freePremium) {
        this.freePremium = freePremium;
    }

    /**
     * Returns the int read from the uppercase "ID" key. This is separate from the String id field,
     * which only the parcel fills.
     */
    public int getID() {
        return iD;
    }

    public void setID(int ID) {
        this.iD = ID;
    }
    public int getcontentOrder() {
        return contentOrder;
    }


    public void setcontentOrder(int contentOrder) {
        this.contentOrder = contentOrder;
    }


    public int getSeason_order() {
        return season_order;
    }

    public void setSeason_order(int season_order) {
        this.season_order = season_order;
    }

    public int getEnd_credit_duration() {
        return end_credit_duration;
    }

    public void setEnd_credit_duration(int end_credit_duration) {
        this.end_credit_duration = end_credit_duration;
    }

    /**
     * Holds the JSON key "new", which is read with optBoolean and written back under the same
     * name.
     */
    public boolean isNewField() {
        return newField;
    }

    public void setNewField(boolean aNew) {
        this.newField = aNew;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public String getPublishStartDate() {
        return publishStartDate;
    }

    public void setPublishStartDate(String publishStartDate) {
        this.publishStartDate = publishStartDate;
    }

    public JSONArray getContentDescriptor() {
        return contentDescriptor;
    }

    public void setContentDescriptor(JSONArray contentDescriptor) {
        this.contentDescriptor = contentDescriptor;
    }

    public String getContentCategory() {
        return contentCategory;
    }

    public void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLive_tv_url() {
        return live_tv_url;
    }

    public void setLive_tv_url(String live_tv_url) {
        this.live_tv_url = live_tv_url;
    }

    public String getLive_app_url() {
        return live_app_url;
    }

    public void setLive_app_url(String live_app_url) {
        this.live_app_url = live_app_url;
    }

    public double getUserDuration() {
        return userDuration;
    }

    public void setUserDuration(double userDuration) {
        this.userDuration = userDuration;
    }

    public ImageModel getPreviewImage1() {
        return previewImage1;
    }

    public void setPreviewImage1(ImageModel previewImage1) {
        this.previewImage1 = previewImage1;
    }

    public ImageModel getPreviewImage2() {
        return previewImage2;
    }

    public void setPreviewImage2(ImageModel previewImage2) {
        this.previewImage2 = previewImage2;
    }

    public ImageModel getPreviewImage3() {
        return previewImage3;
    }

    public void setPreviewImage3(ImageModel previewImage3) {
        this.previewImage3 = previewImage3;
    }

    public PreviewUrl getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(PreviewUrl previewUrl) {
        this.previewUrl = previewUrl;
    }



    /**
     * Null when "genres_assign" was absent. Otherwise it holds one Menu per array entry, in array
     * order.
     */
    public Menu[] getGenresAssign() {
        return genresAssign;
    }

    public void setGenresAssign(Menu[] genresAssign) {
        this.genresAssign = genresAssign;
    }

    /**
     * Alias for the title_image_ipad field, which the constructor fills from the
     * "title_image_ipad" key.
     */
    public ImageModel getTitle_image() {
        return title_image_ipad;
    }

    public void setTitle_image(ImageModel title_image) {
        this.title_image_ipad = title_image;
    }

    public ImageModel getVertical() {
        return vertical;
    }

    public void setVertical(ImageModel vertical) {
        this.vertical = vertical;
    }

    private Menu[] genresAssign;
    private ImageModel title_image_ipad;
    /**
     * Each key is read with an opt* call, so a missing or mistyped key gives a default instead of
     * throwing, and only the premium_tag lookup can raise JSONException.
     */
    public Content(JSONObject json){
        // A null argument leaves every field at its Java default (null, 0 or false), including the
        // nested models that the rest of the constructor would otherwise create.
        if(json == null)return;
        this.loginRequired = json.optBoolean("login_required");
        this.ageRestriction = json.optString("age_restriction");
        this.parent= json.optInt("parent");
        this.awards= json.optString("awards");
        // Each nested model is created with new even when optJSONObject returns null for a missing
        // key, so these fields are never null here, and ImageModel receives the null.
        this.bannerImage = new ImageModel(json.optJSONObject("banner_image"));
        this.vertical = new ImageModel(json.optJSONObject("vertical_banner"));
        this.childCount =json.optString("child_count");

        this.contentType = json.optString("content_type");
        this.previewImage1 = new ImageModel(json.optJSONObject("preview_image_1"));
        this.previewImage2 = new ImageModel(json.optJSONObject("preview_image_2"));
        this.previewImage3 = new ImageModel(json.optJSONObject("preview_image_3"));
        this.previewUrl = new PreviewUrl(json.optJSONObject("preview_url"));
        this.previewUrl1 = json.optString("preview_url1");
        this.previewUrl2= json.optString("preview_url2");
        this.previewUrl3 = json.optString("preview_url3");
        this.previewUrlVertical  = new PreviewUrlVertical(json.optJSONObject("preview_url_vertical"));

        this.premium = json.optBoolean("premium");
        try {
            // has() is checked first because get() throws JSONException for a missing key. Any
            // exception is only printed, so premium_tag stays null and construction goes on.
            if (json.has("premium_tag")){
                this.premium_tag = json.get("premium_tag");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sets the String field from "genres". Later in the constructor a local JSONArray
        // also named genres shadows this field.
        this.genres  = json.optString("genres");
        this.thumbnail_image2 = new ImageModel(json.optJSONObject("thumbnail_image2"));
        this.thumbnail_image1 = new ImageModel(json.optJSONObject("thumbnail_image1"));
        this.spotLightImage = new ImageModel(json.optJSONObject("spotlight_image"));
        this.description = json.optString("description");


        this.publishStartDate = json.optString("publish_start_date");
        this.contentDescriptor = json.optJSONArray("content_descriptors");
        this.contentCategory = json.optString("content_category");
        this.duration  = json.optInt("duration");
        this.castncrew  = json.optJSONObject("castncrew");
        this.releaseDate = json.optString("release_date");
        this.videoUrl4k = json.optString("video_url_4k");
        this.freePremium = json.optBoolean("free_premium");
        this.iD =  json.optInt("ID");
        this.contentOrder =  json.optInt("content_order");
        this.season_order =  json.optInt("season_order");
        // A missing key gives 0. A present value goes through optInt, which coerces "30" to 30 and
        // gives 0 for text that is not a number.
        if (json.has("end_credit_duration")){
            this.end_credit_duration =  json.optInt("end_credit_duration");
        }else{
            this.end_credit_duration =  0;
        }
        this.newField = json.optBoolean("new");
        this.comingSoon =  json.optBoolean("coming_soon");
        this.parentName =  json.optString("parent_name");
        this.promoUrl =  json.optString("promo_url");
        this.shortDescription =  json.optString("short_description");
        this.slug =  json.optString("slug");
        this.title =  json.optString("title");
        this.url =  json.optString("url");
        this.content_provider =  json.optString("content_provider");
        this.language =  json.optString("language");
        this.title_image_ipad = new ImageModel(json.optJSONObject("title_image_ipad"));
        // optDouble returns NaN for a missing key, so the has() branch stores 0 instead. For
        // example, 125.5 is kept and an absent key gives 0.0. A present value that is not numeric
        // still yields NaN.
        if (json.has("user_duration")){
            this.userDuration =  json.optDouble("user_duration");
        }else{
            this.userDuration =  0;
        }
        this.videoUrl =  json.optString("video_url");
        this.live_tv_url =  json.optString("live_tv_url");
        this.live_app_url =  json.optString("live_app_url");
        // optBoolean returns false when the key is missing, so both Boolean fields are set to
        // non-null values here.
        this.isFavcourite = json.optBoolean("isFavcourite");
        this.isWatchLater = json.optBoolean("isWatchLater");
        // The local variable shadows the String field genres. Each entry becomes one Menu, in
        // order, and an entry that is not an object passes null to Menu. For example, three
        // entries give Menu[3], an empty array gives Menu[0], and a missing key leaves
        // genresAssign null.
        JSONArray genres = json.optJSONArray("genres_assign");
        if(genres != null) {
            List<Menu> menuList = new ArrayList<>();
            for (int i = 0; i < genres.length(); i++) {
                JSONObject object = genres.optJSONObject(i);
                Menu pitem = new Menu(object);
                menuList.add(pitem);
            }
            Menu[] items = menuList.toArray(new Menu[menuList.size()]);
            this.setGenresAssign(items);
        }
        // Same conversion as genres_assign, one Subtitle per entry; the list is named menuList but
        // holds Subtitle objects.
        JSONArray subtitle = json.optJSONArray("subtitles");
        if(subtitle != null) {
            List<Subtitle> menuList = new ArrayList<>();
            for (int i = 0; i < subtitle.length(); i++) {
                JSONObject object = subtitle.optJSONObject(i);
                Subtitle pitem = new Subtitle(object);
                menuList.add(pitem);
            }
            Subtitle[] items = menuList.toArray(new Subtitle[menuList.size()]);
            this.setSubtitles(items);
        }

    }


    public Subtitle[] getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(Subtitle[] subtitles) {
        this.subtitles = subtitles;
    }

    /**
     * Writes the fields back under the keys the JSON constructor reads, so new
     * Content(c.toJsonObject()) restores what JSON supplied. The parcel-only fields, isFavcourite
     * and isWatchLater are not written. JSONObject.put with a null value removes the key, so null
     * strings from an unparceled item are left out, while empty strings from the JSON constructor
     * are kept.
     */
    public JSONObject toJsonObject(){
        JSONObject object = new JSONObject();
        try {
            object.put("login_required", this.loginRequired);
            object.put("parent", this.parent);
            object.put("awards", this.awards);
            object.put("age_restriction", this.ageRestriction);

            // Each image and preview model is checked for null first. They are non-null after the
            // JSON constructor, but are null after unparceling, in which case the key is left
            // out.
            object.put("banner_image", this.bannerImage == null ? null : this.bannerImage.toJsonObject());
            object.put("vertical_banner", this.vertical == null ? null : this.vertical.toJsonObject());
            object.put("child_count", this.childCount );
            object.put("content_type", this.contentType );
            object.put("thumbnail_image2", this.thumbnail_image2 == null ? null : this.thumbnail_image2.toJsonObject());
            object.put("thumbnail_image1", this.thumbnail_image1 == null ? null : this.thumbnail_image1.toJsonObject());
            object.put("spotlight_image", this.spotLightImage == null ? null : this.spotLightImage.toJsonObject());
            object.put("preview_image_1", this.previewImage1 == null ? null : this.previewImage1.toJsonObject() );
            object.put("preview_image_2", this.previewImage2 == null ? null : this.previewImage2.toJsonObject() );
            object.put("preview_image_3", this.previewImage3 == null ? null : this.previewImage3.toJsonObject() );
            object.put("preview_url", this.previewUrl == null ? null : this.previewUrl.toJsonObject() );
            object.put("preview_url_vertical", this.previewUrlVertical == null ? null : this.previewUrlVertical.toJsonObject() );
            object.put("preview_url1", this.previewUrl1);
            object.put("preview_url2", this.previewUrl2);
            object.put("preview_url3", this.previewUrl3);

            object.put("description", this.description );
            object.put("duration", this.duration  );
            object.put("release_date", this.releaseDate );
            object.put("video_url_4k", this.videoUrl4k);
            object.put("free_premium", this.freePremium);
            object.put("castncrew",this.castncrew );
            object.put("ID", this.iD );
            object.put("content_order", this.contentOrder );
            object.put("season_order", this.season_order );
            object.put("end_credit_duration", this.end_credit_duration );
            object.put("new",this.newField );
            object.put("premium",this.premium );
            // Written back as the raw value. If it is null the key is dropped, and JSONObject.NULL
            // is written as JSON null.
            object.put("premium_tag",this.premium_tag );
            object.put("genres",this.genres );
            object.put("coming_soon",this.comingSoon );
            object.put("parent_name",this.parentName );
            object.put("promo_url",this.promoUrl );
            object.put("short_description",this.shortDescription );
            object.put("slug",this.slug );

            object.put("publish_start_date",this.publishStartDate );
            object.put("content_descriptors",this.contentDescriptor );
            object.put("content_category",this.contentCategory );

            // put(String, double) throws JSONException for NaN or infinite values. A NaN from a
            // non-numeric "user_duration" therefore jumps to the catch, and title through
            // subtitles are left out.
            object.put("user_duration",this.userDuration );
            object.put("title",this.title );
            object.put("url",this.url );
            object.put("content_provider",this.content_provider );
            object.put("language",this.language );

            object.put("video_url",this.videoUrl );
            object.put("live_tv_url", this.live_tv_url );
            object.put("live_app_url", this.live_app_url);



            object.put("title_image_ipad",this.title_image_ipad == null ? null : this.title_image_ipad.toJsonObject() );
            Menu[] genres = this.genresAssign;
            // Only a non-empty array is written, so a Menu[0] read from an empty "genres_assign"
            // comes back as a missing key, and a second constructor pass then leaves the field
            // null.
            if(genres != null && this.genresAssign.length > 0){
                JSONArray genresArray = new JSONArray();
                for(Menu genre: genres){
                    // The constructor never stores null elements, but a null set through the
                    // setter would throw here and end the filling in the catch.
                    genresArray.put(genre.toJsonObject());
                }
                object.put("genres_assign", genresArray);
            }
            Subtitle[] subtitles = this.subtitles;
            // Same rule as genres_assign: a missing or empty subtitles array writes no key.
            if(subtitles != null && this.subtitles.length > 0){
                JSONArray subtitlesArray = new JSONArray();
                for(Subtitle subtitle: subtitles){
                    subtitlesArray.put(subtitle.toJsonObject());
                }
                object.put("subtitles", subtitlesArray);
            }

        } catch (Exception e) {
            // Any failure is only printed. The object is still returned, holding every key put
            // before the failing call.
            e.printStackTrace();
        }

        return object;
    }
    public ImageModel getSpotLightImage() {
        return spotLightImage;
    }

    public void setSpotLightImage(ImageModel spotLightImage) {
        this.spotLightImage = spotLightImage;
    }

    private ImageModel spotLightImage;

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one method must change at the same spot in the other, or every later read gets the wrong
     * bytes. Fields that are never parcelled, such as the image and preview models, castncrew,
     * contentDescriptor, premium_tag, genresAssign and subtitles, stay null.
     */
    protected Content(Parcel in) {
        childCount = in.readString();
        ageRestriction = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        premium = in.readByte() != 0x00;
        genres = in.readString();
        awards = in.readString();
        contentType = in.readString();
        description = in.readString();
        duration = in.readInt();
        freePremium = in.readByte() != 0x00;
        iD = in.readInt();
        newField = in.readByte() != 0x00;
        parentName = in.readString();
        promoUrl = in.readString();
        shortDescription = in.readString();
        slug = in.readString();
        title = in.readString();
        url = in.readString();
        content_provider = in.readString();
        videoUrl = in.readString();
        // This is the String id field, distinct from the int iD read a few lines above.
        id = in.readString();
        comingSoon = in.readByte() != 0x00;
        releaseDate = in.readString();
        videoUrl4k = in.readString();
        previewUrl1 = in.readString();
        previewUrl2 = in.readString();
        previewUrl3 = in.readString();
        byte isFavcourite_val = in.readByte();
        // Three-state decoding: byte 0 gives null, 1 gives TRUE, and any other value, 2 as
        // written, gives FALSE.
        isFavcourite = isFavcourite_val == 0x00 ? null : Boolean.valueOf(isFavcourite_val == 0x01);
        byte isWatchLater_val = in.readByte();
        isWatchLater = isWatchLater_val == 0x00 ? null : Boolean.valueOf(isWatchLater_val == 0x01);
        catalogId = in.readInt();
        catalogName = in.readString();
        catalogSlug = in.readString();
        cdnPath = in.readString();
        contentOrder = in.readInt();
        season_order = in.readInt();
        end_credit_duration = in.readInt();
        userDuration = in.readDouble();
        createdBy = in.readInt();
        createdOn = in.readString();
        deletedAt = in.readString();
        language = in.readString();
        loginRequired = in.readByte() != 0x00;
        modifiedBy = in.readInt();
        modifiedOn = in.readString();
        mongoId = in.readString();
        outputPath = in.readString();
        parent = in.readInt();
        // createStringArray returns null when writeStringArray was given null, so platforms and
        // regions keep their null state across the parcel.
        platforms = in.createStringArray();
        publishEndDate = in.readString();
        publishStartDate = in.readString();
        contentCategory = in.readString();
        regions = in.createStringArray();
        status = in.readByte() != 0x00;
        transcodePromoJobId = in.readString();
        transcodeVideoJobId = in.readString();
        trasncodingStatus = in.readByte() != 0x00;
        trasncodingStatusPromo = in.readByte() != 0x00;
        trasncodingStatusVideo = in.readByte() != 0x00;
        uploadStatus = in.readByte() != 0x00;
        uploadStatusPromo = in.readByte() != 0x00;
        uploadStatusVideo = in.readByte() != 0x00;
        live_tv_url = in.readString();
        live_app_url = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(childCount);
        dest.writeString(ageRestriction);
        dest.writeByte((byte) (premium ? 0x01 : 0x00));
        dest.writeString(genres);
        dest.writeString(awards);
        dest.writeString(contentType);
        dest.writeString(description);
        dest.writeInt(duration);
        dest.writeByte((byte) (freePremium ? 0x01 : 0x00));
        dest.writeInt(iD);
        dest.writeByte((byte) (newField ? 0x01 : 0x00));
        dest.writeString(parentName);
        dest.writeString(promoUrl);
        dest.writeString(shortDescription);
        dest.writeString(slug);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(content_provider);
        dest.writeString(videoUrl);
        dest.writeString(id);
        dest.writeByte((byte) (comingSoon ? 0x01 : 0x00));
        dest.writeString(releaseDate);
        dest.writeString(videoUrl4k);
        dest.writeString(previewUrl1);
        dest.writeString(previewUrl2);
        dest.writeString(previewUrl3);
        // Encodes the nullable Boolean in one byte: null as 0, TRUE as 1, FALSE as 2, which the
        // Parcel constructor decodes.
        dest.writeByte((byte) (isFavcourite == null ? 0x00 : isFavcourite ? 0x01 : 0x02));
        dest.writeByte((byte) (isWatchLater == null ? 0x00 : isWatchLater ? 0x01 : 0x02));
        dest.writeInt(catalogId);
        dest.writeString(catalogName);
        dest.writeString(catalogSlug);
        dest.writeString(cdnPath);
        dest.writeInt(contentOrder);
        dest.writeInt(season_order);
        dest.writeInt(end_credit_duration);
        dest.writeDouble(userDuration);
        dest.writeInt(createdBy);
        dest.writeString(createdOn);
        dest.writeString(deletedAt);
        dest.writeString(language);
        dest.writeByte((byte) (loginRequired ? 0x01 : 0x00));
        dest.writeInt(modifiedBy);
        dest.writeString(modifiedOn);
        dest.writeString(mongoId);
        dest.writeString(outputPath);
        dest.writeInt(parent);
        // writeStringArray accepts null and records it, so no null check is needed before this
        // call or the regions call below.
        dest.writeStringArray(platforms);
        dest.writeString(publishEndDate);
        dest.writeString(publishStartDate);
        dest.writeString(contentCategory);
        dest.writeStringArray(regions);
        dest.writeByte((byte) (status ? 0x01 : 0x00));
        dest.writeString(transcodePromoJobId);
        dest.writeString(transcodeVideoJobId);
        dest.writeByte((byte) (trasncodingStatus ? 0x01 : 0x00));
        dest.writeByte((byte) (trasncodingStatusPromo ? 0x01 : 0x00));
        dest.writeByte((byte) (trasncodingStatusVideo ? 0x01 : 0x00));
        dest.writeByte((byte) (uploadStatus ? 0x01 : 0x00));
        dest.writeByte((byte) (uploadStatusPromo ? 0x01 : 0x00));
        dest.writeByte((byte) (uploadStatusVideo ? 0x01 : 0x00));
        dest.writeString(live_tv_url);
        dest.writeString(live_app_url);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a Content from a
     * parcel, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new Content[size];
        }
    };

    private Object[] episodes;
    private Object keywords;
    /**
     * id and the fields from catalogId down to uploadStatusVideo are set only in the Parcel
     * constructor and written only in writeToParcel. The JSON constructor and toJsonObject never
     * touch them, so an item built from JSON carries null, 0 or false for each of them.
     */
    private String id;
    private int catalogId;
    private String catalogName;
    private String catalogSlug;
    private String cdnPath;
    private int createdBy;
    private String createdOn;
    private String deletedAt;
    private int modifiedBy;
    private String modifiedOn;
    private String mongoId;
    private String outputPath;
    private String[] platforms;
    private String publishEndDate;

    private String[] regions;
    private boolean status;
    private String transcodePromoJobId;
    private String transcodeVideoJobId;
    private boolean trasncodingStatus;
    private boolean trasncodingStatusPromo;
    private boolean trasncodingStatusVideo;
    private boolean uploadStatus;
    private boolean uploadStatusPromo;
    private boolean uploadStatusVideo;


}
