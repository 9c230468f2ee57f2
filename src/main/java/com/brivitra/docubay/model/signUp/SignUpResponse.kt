/*
 * Sign-up result holding user data, session id and an existence flag; only success has no default.
 */
package com.brivitra.docubay.model.signUp

data class SignUpResponse(
        var user_data: SignUpUserData? = null,
        var session_id: String? = "",
        var device: String? = "",
        var is_exist: Boolean? = false,
        var success: String,
        var message: String? = ""
)
