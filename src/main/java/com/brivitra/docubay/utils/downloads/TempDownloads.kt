/*
 * Holds the metadata of one downloaded video, covering titles, images, the file path, quality
 * links, subtitles and timed caution messages. It is either built empty and filled by setDownload,
 * or parsed from a JSON object whose nested arrays become Subtitle and CautionMessageTImer arrays.
 */
package com.brivitra.docubay.utils.downloads

import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.download.DownloadInfo
import org.json.JSONArray
import org.json.JSONObject

class TempDownloads {

    var contentType: String? = null
    var coverImage: String? = null
    var createdOn: String? = null
    var description: String? = null
    var iD = 0
    var download_info: DownloadInfo? = null
    var isDownloading = false
    var New = false
    var parentName: String? = null
    var shortDescription: String? = null
    var slug: String? = null
    var title: String? = null
    var videoPath: String? = null
    var isLocal = false
    var ageRestriction: String? = null
    var contentCategory: String? = null

    var videoSubtitle: ArrayList<Subtitle>? = null

    constructor()

    /**
     * Sets only the title and the path and returns the same instance, so the call can be chained
     * after the empty constructor.
     */
    fun setDownload(title: String, filename: String): TempDownloads {
        this.title = title
        videoPath = filename
        return this
    }

    constructor(jsonObject: JSONObject?) {
        // With a null object every field keeps its default. With a present object, a missing key
        // gives an empty string, 0 or false rather than null.
        if (jsonObject == null) return
        this.contentType = jsonObject.optString("content_type")
        this.coverImage = jsonObject.optString("cover_image")
        this.createdOn = jsonObject.optString("created_on")
        this.description = jsonObject.optString("description")
        this.iD = jsonObject.optInt("ID")
        this.isDownloading = jsonObject.optBoolean("isDownloading")
        this.parentName = jsonObject.optString("parent_name")
        this.shortDescription = jsonObject.optString("short_description")
        this.slug = jsonObject.optString("slug")
        this.title = jsonObject.optString("title")
        this.videoPath = jsonObject.optString("video_path")
        this.isLocal = jsonObject.optBoolean("isLocal")
        this.ageRestriction = jsonObject.optString("ageRestriction")
        this.contentCategory = jsonObject.optString("content_category")
        // Kept as the raw JSONArray, which is null when the key is absent or is not an array.
        this.contentDescriptors = jsonObject.optJSONArray("content_descriptors")


        val subtitlesJson = jsonObject.optJSONArray("subtitles")
        if (subtitlesJson != null) {
            val temp = ArrayList<Subtitle>()
            val jSize = subtitlesJson.length()
            for (j in 0 until jSize) {
                val subtitle = Subtitle(subtitlesJson.optJSONObject(j))
                temp.add(subtitle)
            }
            subtitles = temp.toTypedArray()
        }

        video_4k = jsonObject.optString("video_4k")
        video_hd = jsonObject.optString("video_hd")
        premium = jsonObject.optBoolean("isLocal")
        premium_new = jsonObject.optBoolean("premium")
        original_tag = jsonObject.optBoolean("original_tag")


        duration = jsonObject.optString("duration")
        releaseDate = jsonObject.optString("releaseDate")
        keywords = jsonObject.optString("keywords")
        genresAssign = jsonObject.optString("genresAssign")
        isSurroundSound = jsonObject.optString("isSurroundSound")

        val cautionaryArr = jsonObject.optJSONArray("cautionary_messages")
        if (cautionaryArr != null) {
            val temp = ArrayList<CautionMessageTImer>()
            val cSize = cautionaryArr.length()
            for (i in 0 until cSize) {
                // An entry that is not an object gives null here, which produces a message with
                // empty-string fields.
                val cautionTemp = CautionMessageTImer(cautionaryArr.optJSONObject(i))
                temp.add(cautionTemp)
            }

            this.cautionaryMessages = ArrayList(temp).toTypedArray()
        }

    }


    /**
     * Kotlin runs these initializers before the secondary constructor's body, so these defaults do
     * not overwrite the parsed values above.
     */
    var contentDescriptors: JSONArray? = null
    var subtitles: Array<Subtitle>? = null
    var video_4k: String? = null
    var video_hd: String? = null
    var premium = false
    var premium_new = false
    var original_tag = false
    var duration: String? = null
    var releaseDate: String? = null
    var keywords: String? = null
    var genresAssign: String? = null
    var isSurroundSound: String? = null
    /**
     * This is assigned only when the JSON has a cautionary_messages array. Otherwise, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cautionaryMessages: Array<CautionMessageTImer>


}
