/*
 * Holds one banner screen's image links and four text lines, mapped by Gson from JSON keys. It can
 * be passed either as a Parcelable or through Java serialization, since every field is a String.
 */
package com.brivitra.docubay.model.versionCheck

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VersionCreateAccount(
    @Expose @SerializedName(value = "banner_image_url") var bannerImageUrl: String? = "",
    @Expose @SerializedName(value = "ipad_banner_image") var ipadBannerImage: String? = "",
    @Expose @SerializedName(value = "text_one") var textOne: String? = "",
    @Expose @SerializedName(value = "text_two") var textTwo: String? = "",
    @Expose @SerializedName(value = "text_three") var textThree: String? = "",
    @Expose @SerializedName(value = "text_four") var textFour: String? = "",
) : Parcelable, Serializable {
    /**
     * Must read the six strings in the same order writeToParcel writes them. BannerImages calls
     * this through CREATOR for each nested entry, so any change in count or order here shifts its
     * reads too.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImageUrl)
        parcel.writeString(ipadBannerImage)
        parcel.writeString(textOne)
        parcel.writeString(textTwo)
        parcel.writeString(textThree)
        parcel.writeString(textFour)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionCreateAccount> {
        override fun createFromParcel(parcel: Parcel): VersionCreateAccount {
            return VersionCreateAccount(parcel)
        }

        override fun newArray(size: Int): Array<VersionCreateAccount?> {
            return arrayOfNulls(size)
        }
    }
}
