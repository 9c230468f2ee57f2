/*
 * Holds the nullable detail fields of one content item and moves them between Android components
 * through a Parcel. writeToParcel flattens every field, and the Parcel constructor rebuilds them
 * in exactly the same order. CREATOR is the hook Android uses to call that constructor when
 * unparcelling. Boxed Integer and Boolean fields go through writeValue/readValue so that null
 * survives the round trip. Strings go through writeString/readString, which also carry null.
 * Outside parcelling, the class is plain mutable state behind getters and setters.
 */
package com.brivitra.docubay.model.content_page;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TempContentDetail implements Parcelable {
    /**
     * Android finds the creator by looking for a public static field named CREATOR on the
     * Parcelable class, so this field's name and modifiers must stay as they are.
     */
    public static final CREATOR CREATOR = new CREATOR();
    @Nullable
    private Integer iDs;
    @Nullable
    private String ageRestriction;
    @Nullable
    private Boolean comingSoon;
    @Nullable
    private String isSurroundSound;
    @Nullable
    private String awards;
    @Nullable
    private String content_category;
    @Nullable
    private String content_type;
    @Nullable
    private String content_publish_on;
    @Nullable
    private String genresAssign;
    @Nullable
    private String shortDescription;
    @Nullable
    private String title;
    @Nullable
    private String thumbnailImage2;
    @Nullable
    private Boolean original_tag;
    @Nullable
    private String video_4k;
    @Nullable
    private Boolean premium;
    @Nullable
    private Boolean new_;
    @Nullable
    private String video_hd;
    @Nullable
    private Integer duration;
    @Nullable
    private String releaseDate;
    @Nullable
    private String keywords;
    @Nullable
    private String slug;
    @Nullable
    private Boolean isWatchList;

    /**
     * Leaves every field null; the Parcel constructor calls it first and then fills each field.
     */
    public TempContentDetail() {
    }

    /**
     * The read order here must match writeToParcel one for one, because a Parcel has no field
     * names. Swapping two reads, or adding a field on only one side, shifts every later value into
     * the wrong field; a string read where a boxed value was written gives garbage or an
     * exception. A null parcel fails fast in requireNonNull.
     */
    public TempContentDetail(Parcel parcel) {
        this();
        Objects.requireNonNull(parcel);
        // readValue returns whatever writeValue stored, including null. The instanceof test maps
        // null, or any value that is not an Integer, to null instead of throwing
        // ClassCastException.
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer integerValue;
        if (idValue instanceof Integer) {
            integerValue = (Integer)idValue;
        } else {
            integerValue = null;
        }

        this.iDs = integerValue;
        this.ageRestriction = parcel.readString();
        this.thumbnailImage2 = parcel.readString();
        this.shortDescription = parcel.readString();
        this.title = parcel.readString();
        // One local is reused for all five Boolean fields. Every branch assigns it before it is
        // stored, so no value carries over from one field to the next.
        Boolean booleanValue;
        // The fifth value written is new_, so this read must stay between title and awards.
        Object newValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if (newValue instanceof Boolean) {
            booleanValue = (Boolean)newValue;
        } else {
            booleanValue = null;
        }

        this.new_ = booleanValue;
        this.awards = parcel.readString();
        this.video_4k = parcel.readString();
        this.video_hd = parcel.readString();

        Object premiumValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if (premiumValue instanceof Boolean) {
            booleanValue = (Boolean)premiumValue;
        } else {
            booleanValue = null;
        }
        this.premium = booleanValue;

        Object originalTagValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if (originalTagValue instanceof Boolean) {
            booleanValue = (Boolean)originalTagValue;
        } else {
            booleanValue = null;
        }
        this.original_tag = booleanValue;


        // duration is the twelfth value written, between original_tag and releaseDate.
        Object durationValue = parcel.readValue(Integer.TYPE.getClassLoader());
        if (durationValue instanceof Integer) {
            integerValue = (Integer)durationValue;
        } else {
            integerValue = null;
        }
        
        this.duration = integerValue;
        this.releaseDate = parcel.readString();
        this.keywords = parcel.readString();
        Object flagValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if (flagValue instanceof Boolean) {
            booleanValue = (Boolean)flagValue;
        } else {
            booleanValue = null;
        }

        this.isWatchList = booleanValue;
        this.content_category = parcel.readString();
        this.slug = parcel.readString();
        this.content_type = parcel.readString();
        this.genresAssign = parcel.readString();
        this.isSurroundSound = parcel.readString();
        this.content_publish_on = parcel.readString();
        // comingSoon is the last value writeToParcel writes, so this read must stay last;
        // flagValue is reused from the isWatchList read.
        flagValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if (flagValue instanceof Boolean) {
            booleanValue = (Boolean)flagValue;
        } else {
            booleanValue = null;
        }

        this.comingSoon = booleanValue;
    }
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue writes a type tag before the value, which lets a null Integer or Boolean come
        // back as null rather than as 0 or false.
        Objects.requireNonNull(parcel);
        parcel.writeValue(this.iDs);
        parcel.writeString(this.ageRestriction);
        parcel.writeString(this.thumbnailImage2);
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.title);
        parcel.writeValue(this.new_);
        parcel.writeString(this.awards);
        parcel.writeString(this.video_4k);
        parcel.writeString(this.video_hd);
        parcel.writeValue(this.premium);
        parcel.writeValue(this.original_tag);
        parcel.writeValue(this.duration);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.keywords);
        parcel.writeValue(this.isWatchList);
        parcel.writeString(this.content_category);
        parcel.writeString(this.slug);
        parcel.writeString(this.content_type);
        parcel.writeString(this.genresAssign);
        parcel.writeString(this.isSurroundSound);
        parcel.writeString(this.content_publish_on);

        // Any new field should be written after this line, with a matching read added at the end
        // of the Parcel constructor.
        parcel.writeValue(this.comingSoon);

    }

    /**
     * The private constructor leaves the single instance in the CREATOR field as the only one.
     */
    public static final class CREATOR implements Creator<TempContentDetail> {
        private CREATOR() {
        }

        @Override
        public TempContentDetail createFromParcel(@NotNull Parcel parcel) {
            Objects.requireNonNull(parcel);
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new TempContentDetail(parcel);
        }

        @Override
        @NotNull
        public TempContentDetail[] newArray(int size) {
            // Android uses this to size arrays of this type; every slot starts out null.
            return new TempContentDetail[size];
        }
    }

    @Nullable
    public final String getAgeRestriction() {
        return this.ageRestriction;
    }

    public final void setAgeRestriction(@Nullable String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }
    @Nullable
    public final Boolean getComingSoon() {
        return this.comingSoon;
    }

    public final void setComingSoon(@Nullable Boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    @Nullable
    public final String getAwards() {
        return this.awards;
    }

    public final void setAwards(@Nullable String awards) {
        this.awards = awards;
    }

    @Nullable
    public final String getContent_category() {
        return this.content_category;
    }
    @Nullable
    public final String getContent_publish_on() {
        return this.content_publish_on;
    }
    @Nullable
    public final String getContent_type() {
        return this.content_type;
    }


    public final void setContent_category(@Nullable String content_category) {
        this.content_category = content_category;
    }
    public final void setContent_publish_on(@Nullable String content_publish_on) {
        this.content_publish_on = content_publish_on;
    }
    public final void setContent_type(@Nullable String content_type) {
        this.content_type = content_type;
    }
    @Nullable
    public final Integer getIDs() {
        return this.iDs;
    }

    public final void setIDs(@Nullable Integer iDs) {
        this.iDs = iDs;
    }
    @Nullable
    public final String getGenresAssign() {
        return this.genresAssign;
    }
    /**
     * Returns the stored String, not a Boolean. The setter for the same field is setSurroundSound.
     */
    @Nullable
    public final String isSurroundSound() {
        return this.isSurroundSound;
    }

    public final void setGenresAssign(@Nullable String genresAssign) {
        this.genresAssign = genresAssign;
    }
    public final void setSurroundSound(@Nullable String isSurroundSound) {
        this.isSurroundSound = isSurroundSound;
    }

    @Nullable
    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final void setShortDescription(@Nullable String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final Boolean getOriginal_tag() {
        return this.original_tag;
    }

    public final void setOriginal_tag(@Nullable Boolean original_tag) {
        this.original_tag = original_tag;
    }

    @Nullable
    public final String getThumbnailImage2() {
        return this.thumbnailImage2;
    }

    public final void setThumbnailImage2(@Nullable String thumbnailImage2) {
        this.thumbnailImage2 = thumbnailImage2;
    }

    @Nullable
    public final String getVideo_4k() {
        return this.video_4k;
    }

    public final void setVideo_4k(@Nullable String video_4k) {
        this.video_4k = video_4k;
    }

    @Nullable
    public final String getVideo_hd() {
        return this.video_hd;
    }
    /**
     * Backs the field new_, since new is a Java keyword and cannot be used as a field name.
     */
    @Nullable
    public final Boolean getNew() {
        return this.new_;
    }

    public final void setVideo_hd(@Nullable String video_hd) {
        this.video_hd = video_hd;
    }
    public final void setNew(@Nullable Boolean new_) {
        this.new_ = new_;
    }

    @Nullable
    public final Boolean getPremium() {
        return this.premium;
    }
    @Nullable
    public final String getReleaseDate() {
        return this.releaseDate;
    }
    @Nullable
    public final String getKeywords() {
        return this.keywords;
    }
    /**
     * Returns a nullable Boolean; a caller that unboxes it directly gets a NullPointerException
     * when no value was set.
     */
    @Nullable
    public final Boolean isWatchList() {
        return this.isWatchList;
    }


    public final void setPremium(@Nullable Boolean premium) {
        this.premium = premium;
    }
    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }
    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }

    public final void setReleaseDate(@Nullable String releaseDate) {
        this.releaseDate = releaseDate;
    }
    public final void setKeywords(@Nullable String keywords) {
        this.keywords = keywords;
    }
    public final void setWatchList(@Nullable Boolean isWatchList) {
        this.isWatchList = isWatchList;
    }
    @Nullable
    public final String getSlug() {
        return this.slug;
    }

    public final void setSlug(@Nullable String slug) {
        this.slug = slug;
    }
}
