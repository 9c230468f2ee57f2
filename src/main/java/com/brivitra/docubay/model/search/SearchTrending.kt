/*
 * Trending-search block with the same title and suffix fields as SearchData, but holding
 * TopicsGenre items, which default to empty.
 */
package com.brivitra.docubay.model.search

import androidx.annotation.Keep
import com.brivitra.docubay.model.home.TopicsGenre

@Keep
data class SearchTrending(
    var displayTitle: String? = "",

    var displayTitleSuffix: String? = "",
    var contents: List<TopicsGenre>? = arrayListOf()
)
