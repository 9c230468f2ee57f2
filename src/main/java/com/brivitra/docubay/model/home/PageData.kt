/*
 * Describes one page with its lists, a second list slot and optional notifications, and can be
 * Java-serialized.
 */
package com.brivitra.docubay.model.home

import java.io.Serializable

data class PageData(
    val name: String? = "",
    val slug: String? = "",
    val display_type: String? = "",
    var lists: List<ListData>? = ArrayList(),
    var tempLists: List<ListData>? = ArrayList(),
    val notifications: NotificationsData? = null
) : Serializable
