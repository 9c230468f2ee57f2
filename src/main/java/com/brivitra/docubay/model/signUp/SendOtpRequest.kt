/*
 * Request payload for sending or checking an OTP, with every field nullable and given a default.
 */
package com.brivitra.docubay.model.signUp

class SendOtpRequest(
    val user_id: String? = "",
    val user_signup_method: String? = "",
    val countryCode: String? = "",
    val otp: Int? = 0
)
