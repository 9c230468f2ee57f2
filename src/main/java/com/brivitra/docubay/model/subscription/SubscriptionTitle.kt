/*
 * Pairs a head and a title string, both defaulting to empty.
 */
package com.brivitra.docubay.model.subscription

data class SubscriptionTitle(
    var head: String? = "",
    var title: String? = ""
)
