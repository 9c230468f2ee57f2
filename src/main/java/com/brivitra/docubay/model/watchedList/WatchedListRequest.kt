/*
 * Bundles user, session, content and notification ids with a read flag, each defaulting to zero,
 * empty or false.
 */
package com.brivitra.docubay.model.watchedList

data class WatchedListRequest(
    val user_id: Int? = 0,
    val session_id: String? = "",
    val content_id: String? = "",
    val read_flag: Boolean? = false,
    val notification_id: Int? = 0
) {
}
