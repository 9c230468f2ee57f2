/*
 * Holds a subtitle's language and file as a Parcelable, so it can be passed in Android Bundles and
 * Intents.
 */
package com.brivitra.docubay.model.contentDetails

import android.os.Parcel
import android.os.Parcelable

data class PromoSubtitle(

    val lang: String? = "",

    val file: String? = ""


)
: Parcelable {
    /**
     * Writes lang and then file, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(file)
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    override fun describeContents(): Int =0

    /**
     * Named CREATOR so that Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<PromoSubtitle> {
        override fun createFromParcel(parcel: Parcel): PromoSubtitle {
            return PromoSubtitle(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PromoSubtitle?> {
            return arrayOfNulls(size)
        }
    }
}
