/*
 * Search response that adds an optional trending block and a list of SearchData groups to
 * BaseResponse; trendingSearch defaults to null and searchData to empty.
 */
package com.brivitra.docubay.model.search

import androidx.annotation.Keep
import com.brivitra.docubay.data.model.base.BaseResponse

@Keep
data class ContentSearchResponse(

    var trendingSearch: SearchTrending? = null,
    var searchData: ArrayList<SearchData>? = arrayListOf(),
    var device: String? = ""
):BaseResponse()
