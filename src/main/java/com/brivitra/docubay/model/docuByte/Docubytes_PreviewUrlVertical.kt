/*
 * Parcelable set of three vertical preview URL strings, each defaulting to empty; unlike
 * PlayerPreviewUrlVertical, all three can be reassigned.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Docubytes_PreviewUrlVertical(

    var preview_url1_vertical: String? = "",
     var preview_url2_vertical: String?="",
     var preview_url3_vertical: String?=""

) : Parcelable
