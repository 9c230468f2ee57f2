/*
 * Holds one page-blocker record with desktop and mobile image values and a url.
 */
package com.brivitra.docubay.model.home

/**
 * Start and end dates stay raw strings; every field is mutable.
 */
data class PageBlocker(
    var _id: String? = "",
    var key: String? = "",
    var desktop_image: String? = "",
    var end_date: String? = "",
    var mobile_images: String? = "",
    var start_date: String? = "",
    var status: Boolean? = false,
    var url: String? = ""
)
