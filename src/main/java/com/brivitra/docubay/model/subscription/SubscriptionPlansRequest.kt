/*
 * Request with user and session ids, defaulting to 0 and empty string.
 */
package com.brivitra.docubay.model.subscription

data class SubscriptionPlansRequest(
    var user_id: Int? = 0,
    var session_id: String? = ""
)
