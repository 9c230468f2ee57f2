/*
 * One titled group of search results, with a display title, a title suffix and its DocuByteContent
 * items; the items default to an empty list.
 */
package com.brivitra.docubay.model.search

import androidx.annotation.Keep
import com.brivitra.docubay.model.docuByte.DocuByteContent

@Keep
data class SearchData(
    var displayTitle: String? = "",
    var displayTitleSuffix: String? = "",
    var contents: List<DocuByteContent>? = arrayListOf()
)
