/*
 * Holds one home-page section: its display settings plus the DocuByteContent items it shows, with
 * every property nullable and defaulted so an instance can be built with no arguments.
 */
package com.brivitra.docubay.model.home

import com.brivitra.docubay.model.docuByte.DocuByteContent

/**
 * show_more is typed Any? despite its Boolean default, so readers must type-check it; contents and
 * tempContents each get a fresh empty ArrayList per instance and, being var, can be replaced
 * later.
 */
data class ListData(
    val bay_list: Boolean? = false,
    val display_title: String? = "",
    val display_title_sufix: String? = "",
    val display_title_sufix_color: String? = "",
    val display_type: String? = "",
    val is_free: Boolean? = false,
    val list_genre: Int? = 0,
    val page_type: String? = "",
    var section_layout: String? = "",
    val section_log_line: String? = "",
    val section_layout_image: String? = "",
    val show_more: Any? = false,
    val slug: String? = "",
    val sort_order_default: Int? = 0,
    var isAddedWatch : Boolean ? = false,
    var contents: List<DocuByteContent> ? = ArrayList(),
    var tempContents: List<DocuByteContent> ? = ArrayList()
)
