/*
 * Adds content, show and season details to the shared BaseResponse fields.
 */
package com.brivitra.docubay.model.contentDetails

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent

/**
 * content and show_details default to null, but total_seasons starts as an empty list.
 */
data class ContentDetailResponse(

    var content: DocuByteContent?= null,

    var show_details: ShowDetails?= null,

    var total_seasons: MutableList<TotalSeason>? = ArrayList(),

    var device: String? = ""

):BaseResponse()
