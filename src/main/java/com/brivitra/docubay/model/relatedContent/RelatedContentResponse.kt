/*
 * Related-content response that adds utc and device strings and a list of RelatedContentModel
 * items to BaseResponse; the list starts empty, not null.
 */
package com.brivitra.docubay.model.relatedContent

import androidx.annotation.Keep
import com.brivitra.docubay.data.model.base.BaseResponse

@Keep
data class RelatedContentResponse(
    var utc: String? = "",
    var contents: List<RelatedContentModel>? = ArrayList(),
    var device: String? = ""
    ):BaseResponse()
