/*
 * Extends BaseResponse with a nullable device string that defaults to empty.
 */
package com.brivitra.docubay.model.deleteAccount

import com.brivitra.docubay.data.model.base.BaseResponse

data class DeleteAccountResponse(
    var device: String? = ""
) : BaseResponse()
