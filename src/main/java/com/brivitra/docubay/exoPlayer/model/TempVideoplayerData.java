/*
 * Carries one video's player metadata (URL, ids, titles, genre and date strings, flags, cautionary
 * messages, a string map and an untyped provider value) and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor form a pair that
 * must write and read fields in exactly the same order, and CREATOR rebuilds instances through
 * that constructor. The accessors only read or assign fields, with no validation.
 */
package com.brivitra.docubay.exoPlayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivitra.docubay.model.main.exoplayer.NoSmokingTimer;

import java.util.HashMap;
import java.util.List;

public final class TempVideoplayerData implements Parcelable {
    /**
     * Starts at 0 for the no-argument constructor, but can become null through setId or when a
     * parcel carried null, so callers must not unbox it blindly.
     */
    private Integer id = 0;
    private String video_url;
    /**
     * Typed as Object and sent with writeValue, so only values Parcel.writeValue supports survive
     * a round trip; any other type makes writing throw a RuntimeException.
     */
    private Object content_provider;
    private String media_id;
    private String content_type;
    private String content_title;
    private String from_activity;
    private String videoType;
    private String content_titlePT;
    private String msg;
    private String thumbnail;
    private String content_category;
    private String genres;
    private String genresAssign;
    private String ageRestriction;
    private String from;
    private String language;
    private String publish_start_date;
    private String release_date;
    private String duration;
    private String video_4k;

    private boolean coming_soon;
    /**
     * Elements are written with each one's own writeToParcel but read back through
     * NoSmokingTimer.CREATOR, so a subclass's own type is not restored unless that creator
     * rebuilds it.
     */
    private List<? extends NoSmokingTimer> cautionary_messages;
    /**
     * Sent with writeValue as a map and read back by readValue, which yields a HashMap for this
     * tag; a null map round-trips as null.
     */
    private HashMap<String, String> checkValue;

    public TempVideoplayerData() {
        //empty constructor
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; inserting, removing or reordering a
     * field on only one side shifts every later read.
     */
    public TempVideoplayerData(Parcel in) {
        this();
        // id is written with writeValue, so it may be null
        Object idValue = in.readValue(int.class.getClassLoader());
        // Any non-Integer result, including null, leaves id null rather than the default 0.
        id = idValue instanceof Integer ? (Integer) idValue : null;
        video_url = in.readString();
        media_id = in.readString();
        content_type = in.readString();
        content_title = in.readString();
        from_activity = in.readString();
        videoType = in.readString();
        content_titlePT = in.readString();
        msg = in.readString();
        thumbnail = in.readString();
        content_category = in.readString();
        genres = in.readString();
        genresAssign = in.readString();
        ageRestriction = in.readString();
        from = in.readString();
        language = in.readString();
        publish_start_date = in.readString();
        // Mirrors writeToParcel's 1/0 byte; any non-zero byte reads as true.
        coming_soon = in.readByte() != 0;
        release_date = in.readString();
        duration = in.readString();
        video_4k = in.readString();
        // Returns null when a null list was written, because writeTypedList marks null with a
        // length of -1.
        cautionary_messages = in.createTypedArrayList(NoSmokingTimer.CREATOR);
        // Unchecked cast; it only holds because writeValue stored a map at this position.
        checkValue = (HashMap<String, String>) in.readValue(TempVideoplayerData.class.getClassLoader());
        // Read last because it was written last; it uses this class's loader so custom Parcelable
        // values can be resolved.
        content_provider = in.readValue(TempVideoplayerData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt so a null id can be written without throwing.
        dest.writeValue(id);
        dest.writeString(video_url);
        dest.writeString(media_id);
        dest.writeString(content_type);
        dest.writeString(content_title);
        dest.writeString(from_activity);
        dest.writeString(videoType);
        dest.writeString(content_titlePT);
        dest.writeString(msg);
        dest.writeString(thumbnail);
        dest.writeString(content_category);
        dest.writeString(genres);
        dest.writeString(genresAssign);
        dest.writeString(ageRestriction);
        dest.writeString(from);
        dest.writeString(language);
        dest.writeString(publish_start_date);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (coming_soon ? 1 : 0));
        dest.writeString(release_date);
        dest.writeString(duration);
        dest.writeString(video_4k);
        // The order from here down must stay aligned with the last three reads in the constructor.
        dest.writeTypedList(cautionary_messages);
        dest.writeValue(checkValue);
        dest.writeValue(content_provider);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried.
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR by reflection, so both this field's
     * name and its static type must stay as they are.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public final String getAgeRestriction() {
        return ageRestriction;
    }

    @SuppressWarnings("unchecked")
    public final List<NoSmokingTimer> getCautionary_messages() {
        // The cast only changes the static type and returns the stored reference, so changes made
        // through the returned list alter this object's messages.
        return (List<NoSmokingTimer>) cautionary_messages;
    }

    public final HashMap<String, String> getCheckValue() {
        return checkValue;
    }

    public final boolean getComing_soon() {
        return coming_soon;
    }

    public final String getContent_category() {
        return content_category;
    }

    public final Object getContent_provider() {
        return content_provider;
    }

    public final String getContent_title() {
        return content_title;
    }

    public final String getContent_titlePT() {
        return content_titlePT;
    }

    public final String getContent_type() {
        return content_type;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getFrom() {
        return from;
    }

    public final String getFrom_activity() {
        return from_activity;
    }

    public final String getGenres() {
        return genres;
    }

    public final String getGenresAssign() {
        return genresAssign;
    }

    /**
     * Can be null; see the field and the parcel constructor.
     */
    public final Integer getId() {
        return id;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getMedia_id() {
        return media_id;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getPublish_start_date() {
        return publish_start_date;
    }

    public final String getRelease_date() {
        return release_date;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getVideoType() {
        return videoType;
    }

    public final String getVideo_4k() {
        return video_4k;
    }

    public final String getVideo_url() {
        return video_url;
    }

    public final void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list are seen
     * here and written to the next parcel.
     */
    public final void setCautionary_messages(List<? extends NoSmokingTimer> cautionary_messages) {
        this.cautionary_messages = cautionary_messages;
    }

    /**
     * Stores the caller's map itself, so later edits made by the caller show up in this object.
     */
    public final void setCheckValue(HashMap<String, String> checkValue) {
        this.checkValue = checkValue;
    }

    public final void setComing_soon(boolean coming_soon) {
        this.coming_soon = coming_soon;
    }

    public final void setContent_category(String content_category) {
        this.content_category = content_category;
    }

    public final void setContent_provider(Object content_provider) {
        this.content_provider = content_provider;
    }

    public final void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public final void setContent_titlePT(String content_titlePT) {
        this.content_titlePT = content_titlePT;
    }

    public final void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setFrom_activity(String from_activity) {
        this.from_activity = from_activity;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    public final void setGenresAssign(String genresAssign) {
        this.genresAssign = genresAssign;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setPublish_start_date(String publish_start_date) {
        this.publish_start_date = publish_start_date;
    }

    public final void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public final void setVideo_4k(String video_4k) {
        this.video_4k = video_4k;
    }

    public final void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Named after the field that holds it; the framework uses it for single instances and for
     * typed arrays.
     */
    public static final class CREATOR implements Parcelable.Creator<TempVideoplayerData> {
        @Override
        public TempVideoplayerData createFromParcel(Parcel in) {
            // Delegates to the constructor, so the read order there defines the wire format.
            return new TempVideoplayerData(in);
        }

        @Override
        public TempVideoplayerData[] newArray(int size) {
            // The returned array holds only nulls; the framework fills its slots.
            return new TempVideoplayerData[size];
        }
    }
}
