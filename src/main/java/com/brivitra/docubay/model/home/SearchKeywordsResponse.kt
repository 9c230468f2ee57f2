/*
 * A BaseResponse carrying TopicsGenre keyword entries and a device string, both empty by default.
 */
package com.brivitra.docubay.model.home

import com.brivitra.docubay.data.model.base.BaseResponse

data class SearchKeywordsResponse(
    var keywordsList: List<TopicsGenre>? = ArrayList(),
    var device: String? = ""
) : BaseResponse()
