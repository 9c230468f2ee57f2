/*
 * Makes a genre or keyword record Parcelable so it can be carried in an Android Parcel.
 * writeToParcel writes the nine fields in declaration order, and the Parcel constructor reads them
 * back in that same order, so both must change together. CREATOR hands each incoming parcel to
 * that constructor.
 */
package com.brivitra.docubay.model.home

import android.os.Parcel
import android.os.Parcelable

data class TopicsGenre(
    var _id: String? = "",
    var ID: Int? =0,
    var name:String? = "",
    var slug:String? = "",
    var select_image:String? = "",
    var deselect_image:String? = "",
    var suffix:String? = "",
    var search_keyword:String? = "",
    var id:Int? = 0
):Parcelable {
    // Nullable ints are stored as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: with ID = 5 and id = null, it writes the string, then 1 and 5, then six strings,
     * then 0. The reader sees 1 and takes 5, and later sees 0 and yields null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // Copied to a local so the null check and the write see the same value of this mutable
        // property.
        val idValue = ID
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        }
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(select_image)
        parcel.writeString(deselect_image)
        parcel.writeString(suffix)
        parcel.writeString(search_keyword)
        val lowerId = id
        if (lowerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lowerId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicsGenre> {
        override fun createFromParcel(parcel: Parcel): TopicsGenre {
            return TopicsGenre(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<TopicsGenre?> {
            return arrayOfNulls(size)
        }
    }
}
