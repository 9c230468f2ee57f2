/*
 * Carries a download response made of MP4 file and subtitle lists plus utc and device strings, on
 * top of BaseResponse.
 */
package com.brivitra.docubay.model.download

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.contentDetails.Subtitle

data class ContentDownloadResponse(
    var mp4_files: List<DownloadMp4File>? = ArrayList(),
    var subtitles: List<Subtitle>? = ArrayList(),
    var utc: String? = "",
    var device: String? = ""
): BaseResponse()
