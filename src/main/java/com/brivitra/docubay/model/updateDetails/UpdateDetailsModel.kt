/*
 * Extends BaseResponse with device and errorcode strings that are mutable, nullable and empty by
 * default.
 */
package com.brivitra.docubay.model.updateDetails

import androidx.annotation.Keep
import com.brivitra.docubay.data.model.base.BaseResponse

@Keep

data class UpdateDetailsModel (
    var device: String? = "",
    var errorcode: String? = ""
):BaseResponse()
