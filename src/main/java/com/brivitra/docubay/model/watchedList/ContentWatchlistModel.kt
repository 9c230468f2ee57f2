/*
 * Holds a list of content items together with utc and device strings, on top of the fields of
 * BaseResponse.
 */
package com.brivitra.docubay.model.watchedList

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent

import java.util.ArrayList

data class ContentWatchlistModel(
    var contents: ArrayList<DocuByteContent>? = arrayListOf(),
    var utc: String? = "",
    var device : String? = ""
) : BaseResponse()
