/*
 * Immutable value of three integers: two image fields and a slug id.
 */
package com.brivitra.docubay.model.main

data class DocubyteItemsViewModel(
    val preview_image_1: Int,
    val title_image_ipad: Int,
    val slug_id: Int
)
