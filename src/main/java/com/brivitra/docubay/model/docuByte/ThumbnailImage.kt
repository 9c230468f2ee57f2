/*
 * Holds four optional image variant strings (original, large, medium, small) and makes them
 * Parcelable so they can pass through an Android Parcel.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcel
import android.os.Parcelable

data class ThumbnailImage(
    val original: String? = "",
    var large:String?="",
    var medium:String?="",
    var small:String?=""
):Parcelable {
    companion object CREATOR : Parcelable.Creator<ThumbnailImage> {
        override fun createFromParcel(parcel: Parcel): ThumbnailImage {
            // Strings are read in the same order writeToParcel writes them, so reordering either
            // side alone would swap values.
            return ThumbnailImage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ThumbnailImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(original)
        out.writeString(large)
        out.writeString(medium)
        out.writeString(small)
    }
}
