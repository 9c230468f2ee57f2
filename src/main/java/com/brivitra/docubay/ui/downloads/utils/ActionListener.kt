package com.brivitra.docubay.ui.downloads.utils

/**
 * What the download service hears about one content's download: its progress, its end and its
 * cancelling.
 */
interface ActionListener {
    /**
     * Completion carries the final percent and byte counts along with the saved file's path.
     */
    fun onDownloadComplete(
        contentId: Int,
        filePath: String,
        progressPercent: Int,
        downloadedBytes: Long,
        totalBytes: Long,
    )

    fun updateProgress(
        progressPercent: Int,
        contentId: Int,
        downloadedBytes: Long,
        totalBytes: Long,
    )

    fun onDownloadCanceled(contentId: Int)
}
