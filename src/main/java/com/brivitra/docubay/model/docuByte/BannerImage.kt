/*
 * Parcelable set of four banner image strings for original, large, medium and small sizes, each
 * nullable and defaulting to empty.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerImage (
    var original: String? = "",
    var large: String? = "",
    var medium: String? ="",
    var small: String? = ""
) : Parcelable
