/*
 * Bundles user, session, content, device and app fields into one mutable record where every field
 * is nullable; strings default to empty and both Int fields to 0.
 */
package com.brivitra.docubay.model.playTracking

data class PlayTrackingRequest(
    var user_id: String? = "",
    var session_id: String? = "",
    var duration: String? = "",
    var content_id: String? = "",
    var title: String? = "",
    var type: String? = "",
    var country: String? = "",
    var os_version: Int? = 0,
    var app_version: String? = "",
    var brand: String? = "",
    var model: String? = "",
    var random_number: Int? = 0
)
