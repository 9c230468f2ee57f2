package com.brivitra.docubay.ui.downloads.utils

import android.content.Context
import com.brivitra.docubay.model.download.DownloadInfo
import android.app.DownloadManager as SystemDownloadManager

/**
 * The system's download manager, which the download service hands its files to.
 */
val Context.downloadManager: SystemDownloadManager
    get() = getSystemService(Context.DOWNLOAD_SERVICE) as SystemDownloadManager

/**
 * Keeps the downloads of the downloads screen by id: adding one marks it waiting, and pause,
 * resume and remove change its status.
 */
class DownloadManager {

    /**
     * Entries are keyed by DownloadInfo.id in insertion order. An info with a null id still gets
     * its status changed but is never stored.
     */
    private val downloads = LinkedHashMap<String, DownloadInfo>()

    fun download(info: DownloadInfo) {
        info.status = DownloadInfo.STATUS_WAIT
        info.id?.let { downloads[it] = info }
    }

    fun pause(info: DownloadInfo) {
        info.status = DownloadInfo.STATUS_PAUSED
    }

    fun resume(info: DownloadInfo) {
        info.status = DownloadInfo.STATUS_WAIT
    }

    fun remove(info: DownloadInfo) {
        info.status = DownloadInfo.STATUS_REMOVED
        info.id?.let { downloads.remove(it) }
    }

    fun getDownloadById(id: String): DownloadInfo? = downloads[id]

    /**
     * Paused and completed entries are left out; removed ones are already gone from the map.
     */
    fun findAllDownloading(): List<DownloadInfo> = downloads.values.filter { !it.isPause && it.status != DownloadInfo.STATUS_COMPLETED }
}
