/*
 * Carries four size variants of one preview image as strings, in a value that can be passed
 * through a Parcel.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewImage(
    var original: String? = "",
    var large: String? = "",
    var medium: String? = "",
    var small: String? = ""
) : Parcelable
