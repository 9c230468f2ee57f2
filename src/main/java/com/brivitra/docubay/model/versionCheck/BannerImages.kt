/*
 * Holds the sign-up and sign-in banner content that Gson fills from JSON, and flattens it into an
 * Android Parcel and back so it can travel between components. writeToParcel and the Parcel
 * constructor must walk the seven fields in the same order, which here puts versionCreateAccount5
 * before versionCreateAccount4. Each nullable field is preceded by an int flag, 0 for null and 1
 * for present. The nested VersionCreateAccount and SignupStepMarketingImages objects then write
 * and read their own fields in place.
 */
package com.brivitra.docubay.model.versionCheck

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BannerImages(
    @Expose @SerializedName(value = "signup_step_1_1") var versionCreateAccount1: VersionCreateAccount? = null,
    @Expose @SerializedName(value = "signup_step_2_1") var versionCreateAccount2: VersionCreateAccount? = null,
    @Expose @SerializedName(value = "signup_step_5_1") var versionCreateAccount5: VersionCreateAccount? = null,
    @Expose @SerializedName(value = "signup_step_4_1") var versionCreateAccount4: VersionCreateAccount? = null,
    @Expose @SerializedName(value = "signin_step_1_1") var versionSignIn: VersionCreateAccount? = null,
    @Expose @SerializedName(value = "signup_step_marketing_images") var stepMarketingImage: SignupStepMarketingImages? = null,
    @Expose @SerializedName(value = "signup_steps_three") var versionCreateAccount: ArrayList<VersionCreateAccount>? = null,
) : Parcelable {
    /**
     * Reads exactly what writeToParcel wrote, in the same order. A flag of 0 yields null without
     * reading anything more for that field, so a shifted order would make every later field read
     * the wrong values.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VersionCreateAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VersionCreateAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VersionCreateAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VersionCreateAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VersionCreateAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SignupStepMarketingImages.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<VersionCreateAccount>().apply {
            // After the presence flag comes the element count. For a list of two entries the
            // parcel holds 1, 2, then both entries. An empty list holds 1, 0 and comes back empty
            // rather than null.
            repeat(parcel.readInt()) {
                add(VersionCreateAccount.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (versionCreateAccount1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            versionCreateAccount1?.writeToParcel(parcel, flags)
        }
        if (versionCreateAccount2 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            versionCreateAccount2?.writeToParcel(parcel, flags)
        }
        if (versionCreateAccount5 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            versionCreateAccount5?.writeToParcel(parcel, flags)
        }
        if (versionCreateAccount4 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            versionCreateAccount4?.writeToParcel(parcel, flags)
        }
        if (versionSignIn == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            versionSignIn?.writeToParcel(parcel, flags)
        }
        if (stepMarketingImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            stepMarketingImage?.writeToParcel(parcel, flags)
        }
        // The list is written as flag, then count, then each element, so the constructor knows how
        // many entries to read back.
        if (versionCreateAccount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(versionCreateAccount?.size ?: 0)
            versionCreateAccount?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BannerImages> {
        override fun createFromParcel(parcel: Parcel): BannerImages {
            return BannerImages(parcel)
        }

        override fun newArray(size: Int): Array<BannerImages?> {
            return arrayOfNulls(size)
        }
    }
}
