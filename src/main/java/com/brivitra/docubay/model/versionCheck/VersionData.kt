/*
 * Moves the version-check settings between Android components as a Parcel. A Parcel holds no field
 * names, so writeToParcel and the Parcel constructor must touch the fields in the same sequence.
 * If one side shifts, every later value lands in the wrong property. CREATOR is what Android calls
 * to rebuild an instance.
 */
package com.brivitra.docubay.model.versionCheck

import android.os.Parcel
import android.os.Parcelable

/**
 * The "data" object of check/version: the current app version, the cache and live TV switches,
 * the static page links, the membership artwork and the sign-up banners. Property names are the
 * JSON keys. The Parcel layout follows the property order.
 */
data class VersionData(
    var currentVersion: Int? = 0,
    var is_cache_clear: Boolean? = false,
    var is_live_tv: Boolean? = false,
    var about_us: String? = "",
    var help_support: String? = "",
    var terms_of_use: String? = "",
    var privacy_policy: String? = "",
    var docubay_original_url: String? = "",
    var silver_d_shadow: String? = "",
    var golden_d_shadow: String? = "",
    var original_d_shadow: String? = "",
    var bg_silver_layout: String? = "",
    var bg_golden_layout: String? = "",
    var bg_golden_layout_mobile: String? = "",
    var banner_images: BannerImages? = null
) : Parcelable {

    /**
     * Reads in exactly the sequence writeToParcel writes. readValue gives null for a value written
     * as null, and the as? cast turns a value of another type into null rather than throwing. The
     * last argument checks the presence flag: 0 gives a null banner_images, and any other value
     * lets BannerImages read its own fields from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BannerImages.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before each value, so a null Int or Boolean comes back as
        // null rather than 0 or false.
        parcel.writeValue(currentVersion)
        parcel.writeValue(is_cache_clear)
        parcel.writeValue(is_live_tv)
        parcel.writeString(about_us)
        parcel.writeString(help_support)
        parcel.writeString(terms_of_use)
        parcel.writeString(privacy_policy)
        parcel.writeString(docubay_original_url)
        parcel.writeString(silver_d_shadow)
        parcel.writeString(golden_d_shadow)
        parcel.writeString(original_d_shadow)
        parcel.writeString(bg_silver_layout)
        parcel.writeString(bg_golden_layout)
        parcel.writeString(bg_golden_layout_mobile)
        // Presence flag for the nested object: 0 means null, and 1 is followed by the BannerImages
        // fields, matching the check in the constructor.
        if (banner_images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            banner_images!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<VersionData> {
        override fun createFromParcel(parcel: Parcel): VersionData = VersionData(parcel)

        override fun newArray(size: Int): Array<VersionData?> = arrayOfNulls(size)
    }
}
