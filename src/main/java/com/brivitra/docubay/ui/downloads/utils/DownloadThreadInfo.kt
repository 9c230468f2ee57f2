package com.brivitra.docubay.ui.downloads.utils

import java.io.Serializable

/**
 * One part of a download fetched on its own: the byte range start..end of the file at uri, and
 * how many of its bytes are in.
 */
data class DownloadThreadInfo(
    var threadId: Int = 0,
    var downloadInfoId: String? = null,
    var uri: String? = null,
    var start: Long = 0,
    var end: Long = 0,
    var progress: Long = 0
) : Serializable {
    /**
     * A part is done once progress covers end - start bytes: with start 0 and end 1000, it needs
     * progress 1000.
     */
    val isThreadDownloadSuccess: Boolean
        get() = progress >= end - start
}
