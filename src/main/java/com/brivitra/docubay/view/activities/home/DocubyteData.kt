/*
 * Holds Docubyte response fields, all nullable, with success kept as text.
 */
package com.brivitra.docubay.view.activities.home

data class DocubyteData(
    val message: String?,
    val success: String?,
    val device: String?,
    val lists: List<Content>?,
    val utc: String?
)
