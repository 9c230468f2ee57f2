package com.brivitra.docubay.model.download

/**
 * Use for download catalogue model
 *
 * Assign default value
 * bit_rate Video bit rate.
 * video_url Video url for download
 *
 */
data class DownloadMp4File(
        var bit_rate : String? = "" ,
        var video_url: String? = ""
)
