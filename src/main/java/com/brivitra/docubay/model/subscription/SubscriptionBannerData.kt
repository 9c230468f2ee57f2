/*
 * Holds banner and offer text and images as mutable, nullable strings that default to empty.
 */
package com.brivitra.docubay.model.subscription

data class SubscriptionBannerData(
    var title: String? = "",
    var popup_img: String? = "",
    var banner: String? = "",
    var offer_img: String? = "",
    var offer_text: String? = ""
)
