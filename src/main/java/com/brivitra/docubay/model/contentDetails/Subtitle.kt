/*
 * Models one subtitle track as a language and a file string, filled by Gson from the "lang" and
 * "file" keys or rebuilt from an Android Parcel. The Parcel constructor, writeToParcel and the
 * CREATOR companion work as a set, so a Subtitle written into a Parcel comes back with the same
 * two values.
 */
package com.brivitra.docubay.model.contentDetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Subtitle(
    @SerializedName("lang")
    var lang: String? = "",

    @SerializedName("file")
    var file: String? = ""
) : Parcelable {
    /**
     * Reads lang and then file, the same order writeToParcel writes them; changing the order in
     * one place swaps the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )


    // The JSON object is not read; the subtitle keeps its default values.
    constructor(subtitlesObject: JSONObject?) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(file)

    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so the
     * companion keeps that name; newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Subtitle> {
        override fun createFromParcel(parcel: Parcel): Subtitle {
            return Subtitle(parcel)
        }

        override fun newArray(size: Int): Array<Subtitle?> {
            return arrayOfNulls(size)
        }
    }
}
