/*
 * Holds one timed caution message, with its start time, end time and text all kept as strings,
 * built either from a JSON object or from a Parcel. writeToParcel and the Parcel constructor must
 * use the same field order, start_time, end_time, then text, or the values end up in the wrong
 * fields.
 */
package com.brivitra.docubay.utils.downloads

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class CautionMessageTImer(
    var start_time: String? = "",
    var end_time: String? = "",
    var text: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    constructor(jsonObject: JSONObject?) : this() {
        // A null object leaves all three fields at their empty-string defaults.
        if (jsonObject == null) return
        this.start_time = jsonObject.optString("start_time")
        this.end_time = jsonObject.optString("end_time")
        this.text = jsonObject.optString("text")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CautionMessageTImer> {
        override fun createFromParcel(parcel: Parcel): CautionMessageTImer {
            return CautionMessageTImer(parcel)
        }

        override fun newArray(size: Int): Array<CautionMessageTImer?> {
            return arrayOfNulls(size)
        }
    }
}
