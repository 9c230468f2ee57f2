/*
 * Holds one content item's download state: its id, progress and active flag.
 */
package com.brivitra.docubay.ui.contentDetail.utils

data class DownloadInfo(
    var contentId: String? = null,
    var progress: Int? = 0,
    var isDownloading : Boolean? = false,
)
