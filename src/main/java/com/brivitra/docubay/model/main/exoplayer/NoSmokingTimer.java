/*
 * Represents one timed on-screen caution text, with start and end times kept as strings. It can be
 * built three ways: by Gson through the annotated fields, from an org.json JSONObject, or from a
 * Parcel so it can travel between Android components.
 */
package com.brivitra.docubay.model.main.exoplayer;

import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoSmokingTimer implements Parcelable {

    public static final Parcelable.Creator<NoSmokingTimer> CREATOR = new Parcelable.Creator<NoSmokingTimer>() {
        public NoSmokingTimer createFromParcel(Parcel parcel) {
            return new NoSmokingTimer(parcel);
        }

        public NoSmokingTimer[] newArray(int size) {
            return new NoSmokingTimer[size];
        }
    };
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Starts empty, so a timer made by the no-argument constructor, or from a null JSONObject,
     * returns an empty string rather than null.
     */
    @SerializedName("text")
    private String noSmokingText = "";

    public NoSmokingTimer() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order start, end, text. The Parcel constructor reads them back in
     * that same order, so both must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.noSmokingText);
    }

    public NoSmokingTimer(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.noSmokingText = in.readString();
    }

    public NoSmokingTimer(JSONObject jsonMap) {
        if (jsonMap == null)
            return;

        // optString yields an empty string for an absent key instead of throwing.
        this.startTime = jsonMap.optString("start_time");
        this.endTime = jsonMap.optString("end_time");
        this.noSmokingText = jsonMap.optString("text");
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNoSmokingText() {
        return noSmokingText;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNoSmokingText(String noSmokingText) {
        this.noSmokingText = noSmokingText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
