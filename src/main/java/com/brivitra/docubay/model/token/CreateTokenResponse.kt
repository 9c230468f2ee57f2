/*
 * Token, key, refresh token and device strings, each nullable and empty by default, added on top
 * of BaseResponse.
 */
package com.brivitra.docubay.model.token

import androidx.annotation.Keep
import com.brivitra.docubay.data.model.base.BaseResponse

@Keep
data class CreateTokenResponse(
    val token: String? = "",
    val key: String? = "",
    val refreshToken: String? = "",
    val device: String? = ""
) : BaseResponse()
