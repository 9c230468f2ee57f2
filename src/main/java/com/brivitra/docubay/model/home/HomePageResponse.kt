/*
 * Home page response adding page data, a device string and a blocker list to BaseResponse.
 */
package com.brivitra.docubay.model.home

import com.brivitra.docubay.data.model.base.BaseResponse

data class HomePageResponse(
    val pageData: PageData? = null,
    val device: String? = "",
    val page_blocker: List<PageBlocker>? = emptyList()
) : BaseResponse()
