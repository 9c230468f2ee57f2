/*
 * Holds one page's ListData sections and optional notifications; tempLists defaults to an empty
 * ArrayList, notifications to null.
 */
package com.brivitra.docubay.view.activities.home

import com.brivitra.docubay.model.main.notifications.Main_Notifications

import java.util.ArrayList

data class PageData(
    val name: String?,
    val slug: String?,
    val display_type: String?,
    var lists: List<ListData>?,
    var tempLists: List<ListData>? = ArrayList(),
    val notifications: Main_Notifications? = null
)
