/*
 * Profile-view response that adds the user's SignUpUserData and a device string to BaseResponse;
 * user_data defaults to null, so readers must check it.
 */
package com.brivitra.docubay.model.profile

import androidx.annotation.Keep
import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.signUp.SignUpUserData

@Keep
data class ViewProfileResponse(
    var user_data: SignUpUserData? = null,

    var device: String? = ""
) : BaseResponse()
