/*
 * Holds a content-play reply: the playable URLs, subtitle and promo-subtitle lists, caution
 * messages, preview flags and media details, on top of the fields BaseResponse holds.
 */
package com.brivitra.docubay.model.contentPlay

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.utils.downloads.CautionMessageTImer
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for missing keys, though an explicit JSON null still sets a field to null;
 * isPreview reads the "is_preview" key.
 */
data class ContentPlayResponse(
    @SerializedName("utc")
    var utc: String? = "",

    @SerializedName("url")
    val url: ContentURL? = null,

    @SerializedName("subtitles")
    val subtitles: List<Subtitle>? = ArrayList(),

    @SerializedName("promo_subtitles")
    val promo_subtitles: List<PromoSubtitle>? = ArrayList(),
    @SerializedName("media_id")
    val media_id: String? = "",
    @SerializedName("genres")
    val genres: String? = "",
    @SerializedName("errorcode")
    val errorcode: Int? = 0,
    @SerializedName("device")
    val device: String? = "",
    @SerializedName("isSurroundSound")
    val isSurroundSound: String? = "",
    @SerializedName("cautionary_messages")
    val cautionary_messages: List<CautionMessageTImer>? = ArrayList(),
    @SerializedName("is_preview")
    val isPreview: Boolean? = false,
    @SerializedName("is_preview_label")
    val is_preview_label: String? = "",
) : BaseResponse()
