/*
 * Holds a show record as a data class of nullable, defaulted fields and moves it through a Parcel
 * as one JSON string. writeToParcel serializes the whole object with Gson and CREATOR parses that
 * string back, so each side must write and read exactly one string. Nested image, cast and genre
 * objects travel inside the same JSON rather than as separate parcel entries.
 */
package com.brivitra.docubay.model.contentDetails

import android.os.Parcel
import android.os.Parcelable
import com.brivitra.docubay.model.docuByte.BannerImage
import com.brivitra.docubay.model.docuByte.Castncrew
import com.brivitra.docubay.model.docuByte.GenresAssign
import com.brivitra.docubay.model.docuByte.PreviewImage
import com.brivitra.docubay.model.docuByte.ThumbnailImage
import com.google.gson.Gson

/**
 * The series an episode belongs to ("show_details" of content_details): the same keys as a
 * content, plus "parent". It travels between the content screens in a Bundle, written there as
 * its JSON.
 */
data class ShowDetails(
    var ID: Int? = 0,
    var _id: String? = "",
    var title: String? = "",
    var slug: String? = "",
    var parent: Int? = 0,
    var `new`: Boolean? = false,
    var premium: Boolean? = false,
    var original_tag: Boolean? = false,
    var isWatchList: Boolean? = false,
    var age_restriction: String? = "",
    var awards: String? = "",
    var castncrew: Castncrew? = null,
    var content_category: String? = "",
    var content_descriptors: ArrayList<String>? = ArrayList(),
    var content_type: String? = "",
    var description: String? = "",
    var short_description: String? = "",
    var duration: Int? = 0,
    var user_duration: Int? = 0,
    var genres: String? = "",
    var genres_assign: List<GenresAssign>? = ArrayList(),
    var keywords: String? = "",
    var language: String? = "",
    var release_date: String? = "",
    var publish_start_date: String? = "",
    var video_4k: String? = "",
    var video_hd: String? = "",
    var isSurroundSound: String? = "",
    var banner_image: BannerImage? = null,
    var thumbnail_image1: ThumbnailImage? = null,
    var thumbnail_image2: ThumbnailImage? = null,
    var preview_image_1: PreviewImage? = null,
    var preview_image_2: PreviewImage? = null,
    var preview_image_3: PreviewImage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field becomes a JSON key named as declared. A default Gson leaves out null fields,
        // and on reading those fields take the constructor defaults, so a null title comes back as
        // an empty string.
        parcel.writeString(Gson().toJson(this))
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowDetails> = object : Parcelable.Creator<ShowDetails> {
            // Expects the single JSON string that writeToParcel wrote at the parcel's current
            // position.
            override fun createFromParcel(parcel: Parcel): ShowDetails =
                Gson().fromJson(parcel.readString(), ShowDetails::class.java)

            // Used when an array of these is read from a parcel.
            override fun newArray(size: Int): Array<ShowDetails?> = arrayOfNulls(size)
        }
    }
}
