/*
 * Holds one subscription plan's prices, validity, per-payment-method visibility flags and benefit
 * texts as a plain mutable value with no behaviour.
 */
package com.brivitra.docubay.model.subscription

/**
 * Every property has a default, so on the JVM a no-argument constructor is generated as well.
 * Unset fields read as empty strings, zero, false or an empty list rather than null; only title
 * starts as null. Null can still be assigned to any field. equals, hashCode and copy cover every
 * listed property, both _id and id included.
 */
data class SubscriptionPlan (

    var title:SubscriptionTitle? = null,
    var _id:String? = "",
    var id:String? = "",
    var app_id:String? = "",
    var name:String? = "",
    var validity_days:Int? = 0,
    var actual_price:Double? = 0.0,
    var discounted_price:Double? = 0.0,
    var offer_price:Double? = 0.0,
    var eq_usd_price:Double? = 0.0,
    var label:String? = "",
    var currency:String? = "",
    var currency_symbol:String? = "",
    var promotion_image:String? = "",
    var in_month_validity:Int? = 0,
    var region:String? =  "",
    var device:String? = "",
    var show_paytm:Boolean? = false,
    var show_credit_debit:Boolean? = false,
    var show_amazon:Boolean? = false,
    var paypal_web:Boolean? = false,
    var paypal_android:Boolean? = false,
    var show_apple:Boolean? = false,
    var show_phonepe:Boolean? = false,
    var show_google_play:Boolean? = false,
    var show_gpay:Boolean? = false,
    var show_ccavenue:Boolean? = false,
    var show_razorpay:Boolean? = false,
    var show_couponcode:Boolean? = false,
    var plan_status:Boolean? = false,
    var mi_tv_offer:Boolean? = false,
    var mi_tv_offer_percent:Int? = 0,
    var india_offer:Boolean? = false,
    var india_offer_percent:Int? = 0,

    var razorpay_id:String? = "",
    var jio_id:String? = "",
    var amazon_text:String? = "",
    var amazon_price:Int? = 0,

    var plan_order:Int? = 0,
    var benefits :List<String>? = listOf()

)
