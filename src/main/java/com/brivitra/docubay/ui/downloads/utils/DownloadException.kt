package com.brivitra.docubay.ui.downloads.utils

/**
 * A download that cannot go on, with a code saying why (0: no address, 1: no file path, and
 * others for the failures met while downloading).
 */
class DownloadException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
