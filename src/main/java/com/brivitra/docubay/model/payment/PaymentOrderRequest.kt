/*
 * Carries the user, order, payment and device details of one payment order. Every field is mutable
 * and nullable, and defaults to an empty string, zero or 0.0.
 */
package com.brivitra.docubay.model.payment

/**
 * An instance can be built with no arguments and filled field by field.
 */
data class PaymentOrderRequest(

    var user_id: String? = "",
    var session_id: String? = "",
    var order_id: String? = "",
    var order_status: String? = "",
    var android_receipt: String? = "",
    var payment_gateway: String? = "",
    var coupon_applied: String? = "",
    var country: String? = "",
    var device_name: String? = "",
    var model: String? = "",
    var type: String? = "",
    var manufacture: String? = "",
    var brand: String? = "",
    var plan_id: String? = "",
    var transaction_id: String? = "",
    var os_version: Int? = 0,
    var promo_discount_price: Double? = 0.0

)
