/*
 * Extends BaseResponse with a watched flag, an error code and a device string, each defaulting to
 * false, zero or empty.
 */
package com.brivitra.docubay.model.manageProfile

import com.brivitra.docubay.data.model.base.BaseResponse

data class UserProfileUpdateResponse(
    var iswatched: Boolean? = false,
    var errorcode: Int? = 0,
    var device: String? = "",
) : BaseResponse()
