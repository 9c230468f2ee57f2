/*
 * Tracks one download: its source uri, target path, status, size, progress, range support,
 * per-thread info and display metadata. Builder creates instances, rejecting an empty url or path
 * and filling in id and createAt. Equality and hashing use only id, and the listener is transient,
 * so Java serialization drops it.
 */
package com.brivitra.docubay.model.download

import android.text.TextUtils
import androidx.annotation.IntDef
import com.brivitra.docubay.ui.downloads.utils.DownloadException
import com.brivitra.docubay.utils.interfaces.DownloadListener
import com.brivitra.docubay.ui.downloads.utils.DownloadThreadInfo
import java.io.Serializable

class DownloadInfo : Serializable {
    @DownloadStatus
    var status = 0
    var id: String? = null
    var createAt: Long = 0
    var uri: String? = null
    var path: String? = null
    var poster:String?=""
    var title:String?=""
    var size: Long = 0
    var progress: Long = 0
    var supportRanges = 0
    /**
     * Java serialization skips this field, so after deserialization it is null and must be set
     * again.
     */
    @Transient
    var downloadListener: DownloadListener? = null
    // A supportRanges value of 0 means range requests are supported
    var isSupportRanges: Boolean
        get() = supportRanges == 0
        set(supportRanges) {
            // Maps true to 0 and false to 1, so isSupportRanges = false stores 1.
            this.supportRanges = if (supportRanges) 0 else 1
        }

    var exception: DownloadException? = null
    var downloadThreadInfos: List<DownloadThreadInfo>? = null
    var contentType:String?=""
    var isKid:String?=""
    var download_info:String?=""

    /**
     * Compares only id and ignores status and progress, so a copy with different progress still
     * equals the stored record.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val that = o as DownloadInfo
        return id == that.id
    }

    /**
     * Matches equals, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * True for paused, error and removed, and false for every other status, including wait and
     * completed.
     */
    val isPause: Boolean
        get() = status == STATUS_PAUSED || status == STATUS_ERROR || status == STATUS_REMOVED

    @IntDef(
        STATUS_NONE,
        STATUS_PREPARE_DOWNLOAD,
        STATUS_DOWNLOADING,
        STATUS_WAIT,
        STATUS_PAUSED,
        STATUS_COMPLETED,
        STATUS_ERROR,
        STATUS_REMOVED
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class DownloadStatus

    class Builder {
        private var id: String? = null
        private var url: String? = null
        private var path: String? = null
        private var poster: String? = null
        private var title: String? = null
        private var contentType: String? = null
        private var isKid: String? = null
        private var download_info: String? = null
        /**
         * -1 marks "not set", and build replaces it with the current time.
         */
        private var createAt: Long = -1


        fun setPoster(poster: String?):Builder{
            this.poster = poster
            return this
        }

        fun setTitle(title: String?):Builder{
            this.title = title
            return this
        }

        fun setContentType(type: String?):Builder{
            this.contentType = type
            return this
        }

        fun setIsKid(isKid: String?):Builder{
            this.isKid = isKid
            return this
        }
        fun setDownloadJson(download_info: String?):Builder{
            this.download_info = download_info
            return this
        }

        fun setCreateAt(createAt: Long): Builder {
            this.createAt = createAt
            return this
        }

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setPath( path: String?): Builder {
            this.path = path
            return this
        }

        fun setId(id: String?): Builder {
            this.id = id
            return this
        }

        /**
         * Checks url before path, so when both are empty the code-0 uri error is thrown rather
         * than the path error. TextUtils.isEmpty treats null and "" alike.
         */
        fun build(): DownloadInfo {
            val downloadInfo = DownloadInfo()
            if (TextUtils.isEmpty(url)) {
                throw DownloadException(0, "uri cannot be null.")
            }
            downloadInfo.uri = url
            if (TextUtils.isEmpty(path)) {
                throw DownloadException(1, "path cannot be null.")
            }
            downloadInfo.path = path

            downloadInfo.poster = poster
            downloadInfo.title = title
            downloadInfo.contentType = contentType
            downloadInfo.isKid = isKid
            downloadInfo.download_info = download_info
            // Writes the time back into the builder, so a second build call reuses the first
            // call's timestamp.
            if (createAt == -1L) {
                createAt = System.currentTimeMillis()
            }
            downloadInfo.createAt = createAt
            // Without an id the url becomes the id, so two builds with the same url and no id are
            // equal under equals.
            if (TextUtils.isEmpty(id)) {
                downloadInfo.id = url
            } else {
                downloadInfo.id = id
            }
            return downloadInfo
        }

        companion object {
            private val DEFAULT_ENCODE = "utf-8"
        }
    }

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_PREPARE_DOWNLOAD = 1
        const val STATUS_DOWNLOADING = 2
        const val STATUS_WAIT = 3
        const val STATUS_PAUSED = 4
        const val STATUS_COMPLETED = 5
        const val STATUS_ERROR = 6
        const val STATUS_REMOVED = 7
    }
}
