/*
 * Wraps the version check result, a device string and an optional VersionData, on top of
 * BaseResponse and makes it parcelable.
 */
package com.brivitra.docubay.model.versionCheck

import android.os.Parcel
import android.os.Parcelable
import com.brivitra.docubay.data.model.base.BaseResponse

data class VersionCheckResponse(val device: String? = "",
    val data: VersionData? = null
) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else VersionData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device)
        // An int flag of 1 or 0 marks whether data follows, matching the readInt check in the
        // Parcel constructor; null data writes only the 0.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VersionCheckResponse> {
        override fun createFromParcel(parcel: Parcel): VersionCheckResponse {
            return VersionCheckResponse(parcel)
        }

        override fun newArray(size: Int): Array<VersionCheckResponse?> {
            return arrayOfNulls(size)
        }
    }
}
