/*
 * Wraps required page data with nullable success, message and device fields.
 */
package com.brivitra.docubay.view.activities.home

data class HomePageApiResponse(val pageData: PageData, val success: Boolean?,
                               val message: String?,
                               val device: String?
)
