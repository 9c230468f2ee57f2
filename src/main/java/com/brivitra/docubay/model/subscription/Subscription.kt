/*
 * Holds one subscription record in a data class whose properties are all mutable and nullable with
 * defaults, so a no-argument instance can be created and filled later.
 */
package com.brivitra.docubay.model.subscription

/**
 * The four Any? fields default to null; all others default to an empty string, zero or false.
 */
data class Subscription(
    var optin_id: Any? = null,
    var _ids: String? = "",
    var order_id: String? = "",
    var userID: Int? = 0,
    var _rev: Int? = 0,
    var created_at: String? = "",
    var created_date: String? = "",
    var currency: Any? = null,
    var device: String? = "",
    var extended_to: Any? = null,
    var grace_period: Boolean? = false,
    var note: Any? = null,
    var plan_amount: String? = "",
    var plan_id: String? = "",
    var plan_name: String? = "",
    var subscription_end_date: String? = "",
    var subscription_start_date: String? = "",
    var updated_at: String? = "",
    var user_id: String? = "",
    var validity_days: Int? = 0,
    var remaining_days: Int? = 0,
    var head: String? = "",
    var title: String? = ""
)
