/*
 * Adds device, update and forced-update flags to BaseResponse; both flags default to false.
 */
package com.brivitra.docubay.model.appUpdate

import com.brivitra.docubay.data.model.base.BaseResponse

data class AppUpdateResponse(
        val device : String? = "",
        val isUpdate : Boolean? = false,
        val isForceUpdate : Boolean? = false
) : BaseResponse()
