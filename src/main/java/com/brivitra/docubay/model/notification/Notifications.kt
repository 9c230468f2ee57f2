/*
 * Holds one notification as mutable, nullable properties, each defaulting to an empty string, zero
 * or false, so values left out stay non-null.
 */
package com.brivitra.docubay.model.notification

/**
 * Every property has a default, so the class can be built with no arguments, and its equals and
 * copy use all sixteen fields.
 */
data class Notifications(
	var _id: String? = "",
	var ID: Int? = 0,
	var title: String? = "",
	var description: String? = "",
	var image: String? = "",
	var notification_for: String? = "",
	var notification_type: String? = "",
	var notification_link: String? = "",
	var content_id: String? = "",
	var content_slug: String? = "",
	var created_by: Int? = 0,
	var modified_by: Int? = 0,
	var created_at: String? = "",
	var modified_on: String? = "",
	var read_flag: Boolean? = false,
	var status: String? = ""
)
