/*
 * One promo item with a title, a URL, two ThumbnailImage images, a content type, premium and
 * original flags, and keywords.
 */
package com.brivitra.docubay.model.trailerAndMore

import androidx.annotation.Keep
import com.brivitra.docubay.model.docuByte.ThumbnailImage

/**
 * Only the two image fields have no default, so every constructor call must pass them, even as
 * null.
 */
@Keep
data class TrailerData(
    val ID: Int? = 0,
    val promo_title: String? = "",

    val promo_url: String? = "",

    val thumbnail_image1: ThumbnailImage?,

    val vertical_banner: ThumbnailImage?,

    val content_type: String? = "",

    val premium_tag: Boolean? = false,

    val original_tag: Boolean? = false,

    val keywords: String? = ""

)
