/*
 * Holds three optional vertical preview URL strings, each defaulting to empty; only the first can
 * be reassigned.
 */
package com.brivitra.docubay.model.contentPlay

data class PlayerPreviewUrlVertical(
    var preview_url1_vertical: String? = "",
    val preview_url2_vertical: String?="",
    val preview_url3_vertical: String?=""
)
