/*
 * Carries a generated PIN, its user data and a device string, on top of the BaseResponse fields.
 */
package com.brivitra.docubay.model.generatePin

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.signUp.SignUpUserData

data class GeneratePinResponse(
    var pin: Int? = 0,
    var user_data : SignUpUserData ? = null,
    var device: String? = "",
) : BaseResponse()
