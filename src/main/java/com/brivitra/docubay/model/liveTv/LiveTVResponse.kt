/*
 * Adds a LiveTv, its schedule entries and a device string to the BaseResponse fields; contents
 * starts as an empty list.
 */
package com.brivitra.docubay.model.liveTv

import com.brivitra.docubay.data.model.base.BaseResponse

data class LiveTVResponse(
    var live_tv: LiveTv? = null,
    var contents: List<ContentLiveTV>?=ArrayList(),
    var device: String? = "",
): BaseResponse()
