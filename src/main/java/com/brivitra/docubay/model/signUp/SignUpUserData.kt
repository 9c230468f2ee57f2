/*
 * Holds one user account record for sign-up, with subscription details nested as a single
 * Subscription object.
 */
package com.brivitra.docubay.model.signUp

import com.brivitra.docubay.model.subscription.Subscription

/**
 * Every property is a nullable var with a default, so the class can be built with no arguments.
 * Flags default to false, numbers to 0, strings to empty, referrals to an empty list and
 * subscriptions to null. Null can still be assigned later, so readers must handle null.
 */
data class SignUpUserData(
    var referrals: List<Any>? = listOf(),
    var deactivated: Boolean? = false,
    var auto_renewal: Boolean? = false,
    var is_verified_mobile: Boolean? = false,
    var is_verified_email: Boolean? = false,
    var news_letter_subscription: Boolean? = false,
    var is_subscribed: Boolean? = false,
    var parent_id: Int? = 0,
    var is_child: Boolean? = false,
    var subprofile_counter: Int? = 0,
    var _id: String? = "",
    var user_mobile: String? = "",
    var mobile_number: String? = "",
    var profile_imagename: String? = "",
    var user_email: String? = "",
    var name: String? = "",
    var password: String? = "",
    var device: String? = "",
    var last_login: String? = "",
    var registration_date: String? = "",
    var primary: String? = "",
    var country_code: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
    var ID: Int? = 0,
    var _rev: Int? = 0,
    var subscriptions: Subscription? = null
)
