/*
 * Carries one marketing banner's image links and four text lines, filled by Gson from the listed
 * JSON keys and moved through a Parcel as six strings in a fixed order.
 */
package com.brivitra.docubay.model.versionCheck

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignupStepMarketingImages(
    @Expose @SerializedName(value = "banner_image_url") var bannerImageUrl: String? = "",
    @Expose @SerializedName(value = "ipad_banner_image") var ipadBannerImage: String? = "",
    @Expose @SerializedName(value = "text_one") var textOne: String? = "",
    @Expose @SerializedName(value = "text_two") var textTwo: String? = "",
    @Expose @SerializedName(value = "text_three") var textThree: String? = "",
    @Expose @SerializedName(value = "text_four") var textFour: String? = "",

    ) : Parcelable {
    /**
     * Strings are read in the order writeToParcel writes them. A field that was null comes back
     * null, not the empty-string default, since readString returns null for a written null.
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SignupStepMarketingImages> {
        override fun createFromParcel(parcel: Parcel): SignupStepMarketingImages {
            return SignupStepMarketingImages(parcel)
        }

        override fun newArray(size: Int): Array<SignupStepMarketingImages?> {
            return arrayOfNulls(size)
        }
    }
}
