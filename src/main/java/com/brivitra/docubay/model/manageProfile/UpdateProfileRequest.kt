/*
 * Holds the fields of a profile-related request as one data class, covering identity, contact
 * details, verification flags, passwords, one-time code, coupon and content ids.
 */
package com.brivitra.docubay.model.manageProfile

/**
 * Every property defaults to an empty string, zero, false or an empty list, so callers set only
 * what a call needs; profile_image alone is a val and cannot be reassigned after construction.
 */
data class UpdateProfileRequest(
    var user_id: Int? = 0,
    var session_id: String? = "",
    val profile_image: String? = "",
    var name: String? = "",
    var user_email: String? = "",
    var mobile  : String? = "",
    var action  : String? = "",
    var countryCode  : String? = "",
    var pin : Int? =0,
    var limit : Int? =0,
    var is_child : Boolean = false,
    var verifyMobile : Boolean =  false,
    var verifyEmail : Boolean =  false,
    var otp : String? =  "",
    var type : String? =  "",
    var current_password : String? =  "",
    var new_password : String? =  "",
    var logout_sessionid : String? =  "",
    var coupon_code : String? =  "",
    var utm_source : String? =  "",
    var mode : String? =  "",
    var content_id : List<Int> = emptyList()
)
