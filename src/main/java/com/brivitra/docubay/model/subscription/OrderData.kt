/*
 * Holds one order's subscription record, covering plan, amount, currency, dates and status, in
 * mutable nullable fields.
 */
package com.brivitra.docubay.model.subscription

import java.util.Date

/**
 * Strings default to empty, numbers to zero and flags to false, while each Date, extended_to and
 * note default to null; extended_to and note are typed Any, so they accept any value.
 */
data class OrderData(
    var is_subscribed: Boolean? = false,
    var _id: String ? = "",
    var order_id: String ? = "",
    var userID: Int ? = 0,
    var _rev: Int ? = 0,
    var created_at: Date ? = null,
    var created_date: Date ? = null,
    var currency: String ? = "",
    var device: String ? = "",
    var extended_to: Any ? = null,
    var grace_period: Boolean ? = false,
    var note: Any ? = null,
    var plan_amount: String ? = "",
    var plan_id: String ? = "",
    var plan_name: String ? = "",
    var subscription_end_date: Date ? = null,
    var subscription_start_date: Date ? = null,
    var updated_at: Date ? = null,
    var user_id: String ? = "",
    var remaining_days: Int ? = 0,
    var validity_days: Int ? = 0,
    var order_value: Double ? = 0.0
)
