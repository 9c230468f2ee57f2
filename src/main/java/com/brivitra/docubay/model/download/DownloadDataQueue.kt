/*
 * Bundles one queued download: a title, video and image path/url pairs, data and folder paths,
 * subtitle language and url, JSON data and a file id.
 */
package com.brivitra.docubay.model.download

import org.json.JSONObject

data class DownloadDataQueue(
    val title : String? = "",
    val videoPath: String? = "",
    val videoUrl : String? = "",
    val imagePath: String? = "",
    val imageUrl : String? = "",
    val dataPath: String? = "",
    val folderPath : String? = "",
    val subtitleLan: String? = "",
    val subtitleUrl : String? = "",
    val data: JSONObject? = null,
    val fileId : String? = ""

    )
