/*
 * Holds a nullable list of TrailerData items, empty by default, plus a device string, extending
 * BaseResponse.
 */
package com.brivitra.docubay.model.trailerAndMore

import androidx.annotation.Keep
import com.brivitra.docubay.data.model.base.BaseResponse

@Keep
data class TrailerAndMoreResponse(
    val data: List<TrailerData>? = ArrayList(),
    val device: String? = ""
) : BaseResponse()
