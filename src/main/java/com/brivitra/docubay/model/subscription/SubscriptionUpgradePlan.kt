/*
 * Holds one subscription upgrade plan as a flat record: its prices, validity, which payment
 * options to show, regional and device offer percentages, upgrade texts, a list of benefits and an
 * optional title.
 */
package com.brivitra.docubay.model.subscription

/**
 * Every parameter has a default, so it can be built with no arguments, leaving strings empty,
 * numbers zero, flags false, benefits an empty list and title null. All properties are nullable
 * vars, so readers must still handle null after a later assignment. Prices are whole numbers
 * except eq_usd_price, which is a Double.
 */
data class SubscriptionUpgradePlan(
    var title: SubscriptionTitle? = null,
    var _id: String? = "",
    var id: String? = "",
    var app_id: String? = "",
    var name: String? = "",
    var validity_days: Int? = 0,
    var actual_price: Int? = 0,
    var discounted_price: Int? = 0,
    var offer_price: Int? = 0,
    var eq_usd_price: Double? = 0.0,
    var label: String? = "",
    var promotion_image: String? = "",
    var in_month_validity: Int? = 0,
    var region: String? = "",
    var device: String? = "",
    var show_paytm: Boolean? = false,
    var show_credit_debit: Boolean? = false,
    var show_amazon: Boolean? = false,
    var paypal_web: Boolean? = false,
    var paypal_android: Boolean? = false,
    var show_apple: Boolean? = false,
    var show_phonepe: Boolean? = false,
    var show_ccavenue: Boolean? = false,
    var show_razorpay: Boolean? = false,
    var plan_status: Boolean? = false,
    var mi_tv_offer: Boolean? = false,
    var mi_tv_offer_percent: Int? = 0,
    var india_offer: Boolean? = false,
    var india_offer_percent: Int? = 0,
    var razorpay_id: String? = "",
    var jio_id: String? = "",
    var amazon_text: String? = "",
    var amazon_price: Int? = 0,
    var show_gpay: Boolean? = false,
    var currency: String? = "",
    var benefits: List<SubscriptionUpgradeBenefit>? = ArrayList(),
    var upgrade_text_1: String? = "",
    var upgrade_text_2: String? = "",
    var upgrade_button_text: String? = "",
    var upgrade_till_date: String? = "",
    var plan_access: String? = ""

)
