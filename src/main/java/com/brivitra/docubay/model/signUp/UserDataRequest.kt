/*
 * Groups contact, device, message, password and OTP fields into one immutable value class.
 */
package com.brivitra.docubay.model.signUp

/**
 * Every property is nullable and defaults to an empty string, or 0 for os_version, so callers may
 * pass only the fields they need.
 */
data class UserDataRequest(
    val email: String? = "",
    val name: String? = "",
    val mobile: String? = "",
    val countryCode: String? = "",
    val device_name: String?= "",
    val model: String?= "",
    val subject: String?= "",
    val description: String?= "",
    val os_version: Int?= 0,
    val type: String? = "",
    val country: String? = "",
    val password: String? = "",
    val otp: String? = "",
)
