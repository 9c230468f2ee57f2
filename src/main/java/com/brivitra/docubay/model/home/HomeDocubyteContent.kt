/*
 * Holds three nullable integer fields, each defaulting to zero.
 */
package com.brivitra.docubay.model.home

data class HomeDocubyteContent(
    val preview_image_1: Int? = 0,
    val title_image_ipad: Int? = 0,
    val slug_id: Int? = 0,
)
