/*
 * Holds three optional preview URL strings, each defaulting to empty; only the third is readable
 * outside the class.
 */
package com.brivitra.docubay.model.contentPlay

data class PlayerPreviewUrl(

    private var preview_url1: String? ="",
    private val preview_url2: String?="",
    val preview_url3: String?=""
)
