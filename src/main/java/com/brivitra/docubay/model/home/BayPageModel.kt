/*
 * Describes one page section: type picks text or list layout through the companion constants,
 * while the strings tag its content and bay.
 */
package com.brivitra.docubay.model.home

import com.brivitra.docubay.model.docuByte.DocuByteContent

data class BayPageModel(
    var type: Int, // 1 for text view, 2 for recycler view
    var content_type: String,
    var bay_type: String,
    var slug: String,
    var contents: List<DocuByteContent>,
) {
    companion object {
        const val VIEW_TYPE_TEXT = 1
        const val VIEW_TYPE_RECYCLERVIEW = 2
    }
}
