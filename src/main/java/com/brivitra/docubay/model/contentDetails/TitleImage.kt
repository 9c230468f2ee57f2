/*
 * Holds one title-image string, read by Gson from "original", with Parcel code generated by
 * @Parcelize.
 */
package com.brivitra.docubay.model.contentDetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleImage(
    @SerializedName("original")
    var original: String? = "",
) : Parcelable
