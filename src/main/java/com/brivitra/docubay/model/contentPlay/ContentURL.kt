/*
 * Holds the video, promo, credits and preview URLs that a content-play reply nests under "url".
 */
package com.brivitra.docubay.model.contentPlay

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the private credit and preview_url fields through reflection, but they have no public
 * getter, so code outside this class cannot read them.
 */
data class ContentURL(
    @SerializedName("video_url")
    val video_url: String? = "",

    @SerializedName("promo_url")
    val promo_url: String? = "",

    @SerializedName("opening_credits")
    private val opening_credits: List<Any>? = null,

    @SerializedName("end_credits")
    private val end_credits: List<Any>? = null,

    @SerializedName("preview_url")
    private val preview_url: PlayerPreviewUrl? = null,

    @SerializedName("preview_url_vertical")
    val preview_url_vertical: PlayerPreviewUrlVertical? = null
)
