/*
 * Groups six strings, one for each MP4 resolution from 144p SD to 1080p HD, into one Parcelable
 * value.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so an unset resolution reads as empty rather than null.
 */
@Parcelize
data class Mp4Files(
    var docubay_sd_144p: String? = "",
    var docubay_sd_240p: String? = "",
    var docubay_sd_320p: String? = "",
    var docubay_sd_480p: String? = "",
    var docubay_hd_720p: String? = "",
    var docubay_hd_1080p: String? = ""
) : Parcelable
