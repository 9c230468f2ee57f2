/*
 * Carries an unread-notification count, kept as a String, plus an active flag.
 */
package com.brivitra.docubay.model.home

data class NotificationsData(
    val count: String? = "",
    val is_active: Boolean? = false
)
