/*
 * Holds one list section of a page: its display settings and its Content items.
 */
package com.brivitra.docubay.view.activities.home

/**
 * Only bay_list is non-null, and contents must be passed, while tempContents defaults to an empty
 * ArrayList.
 */
data class ListData(
    val bay_list: Boolean,
    val display_title: String?,
    val display_title_sufix: String?,
    val display_title_sufix_color: String?,
    val display_type: String?,
    val is_free: Boolean?,
    val list_genre: Int?,
    val page_type: String?,
    val section_layout: String?,
    val section_log_line: String?,
    val section_layout_image: String?,
    val show_more: Boolean?,
    val slug: String?,
    val sort_order_default: Int?,
    var contents: List<Content>?,
    var tempContents: List<Content>? = ArrayList()
)
