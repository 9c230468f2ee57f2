/*
 * Holds one content item's metadata, media URLs and images as a model that Gson can fill from JSON
 * and that Android can pass between components as a Parcelable. It nests other model types and a
 * list of its own type, so an item carries its child episodes. Parcelling or copying an item
 * therefore carries that whole tree with it.
 */
package com.brivitra.docubay.model.contentDetails

import android.os.Parcelable
import com.brivitra.docubay.model.docuByte.BannerImage
import com.brivitra.docubay.model.docuByte.Castncrew
import com.brivitra.docubay.model.docuByte.GenresAssign
import com.brivitra.docubay.model.docuByte.Mp4Files
import com.brivitra.docubay.model.docuByte.PreviewImage
import com.brivitra.docubay.model.docuByte.ThumbnailImage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Episode(

    @SerializedName("mp4_files")
    @Expose
    var mp4_files: Mp4Files? = null,
    var genres_assign: List<@JvmSuppressWildcards GenresAssign>? = ArrayList(),
    var content_descriptors: List<String>? = ArrayList(),
    var _id: String? = "",
    var ID: Int? = 0,
    var VOD_type: String? = "",
    var age_restriction: String? = "",
    var airtelcontent: Boolean? = false,
    var amazon_contentid: String? = "",
    var amazon_sub_genre_code: String? = "",
    var app_languages: List<String>? = ArrayList(),
    var awards: String? = "",
    var castncrew: Castncrew? = null,
    var cdn_path: String? = "",
    var content_category: String? = "",
    var content_order: Int? = 0,
    var content_provider: String? = "",
    var content_type: String? = "",
    var description: String? = "",
    var duration: Int? = 0,
    var genres: String? = "",
    var glancecontent: Int? = 0,
    var imdb_rating: String? = "",
    var keywords: String? = "",
    var language: String? = "",
    var licence_language: String? = "",
    var login_required: Boolean? = false,
    var long_summary: String? = "",
    var media_id: String? = "",
    var mediastarcontent: Boolean? = false,
    var megasystcontent: Boolean? = false,
    var meta_description: String? = "",
    var meta_keywords: String? = "",
    var meta_title: String? = "",
    var movie_month: Boolean? = false,
    var one10content: Boolean? = false,
    var parent: Int? = 0,
    var premium: Boolean? = false,
    var premium_tag: Boolean? = false,
    var preview_url1_label: String? = "",
    var preview_url1_limelight: String? = "",
    var preview_url1_vertical_limelight: String? = "",
    var preview_url2_label: String? = "",
    var preview_url2_limelight: String? = "",
    var preview_url2_vertical_limelight: String? = "",
    var preview_url3_label: String? = "",
    var preview_url3_limelight: String? = "",
    var preview_url3_vertical_limelight: String? = "",
    var promo_url_limelight: String? = "",
    var publish_date_string: String? = "",
    var publish_end_date: String? = "",
    var publish_start_date: String? = "",
    var release_date: String? = "",
    var saudicontent: Boolean? = false,
    var short_description: String? = "",
    var short_summary: String? = "",
    var slug: String? = "",
    var status: Boolean? = false,
    var struumcontent: Int? = 0,
    var tags: String? = "",
    var tataskybingewatch: Boolean? = false,
    var tclcontent: Boolean? = false,
    var title: String? = "",
    var uaecontent: Boolean? = false,
    var video_type: String? = "",
    var video_url: String? = "",
    var video_url_4k: String? = "",
    var video_url_4k_limelight: String? = "",
    var video_url_limelight: String? = "",
    var episodes: List<@JvmSuppressWildcards Episode>? = ArrayList(),
    var thumbnail_image1: ThumbnailImage?= null,
    var thumbnail_image2: ThumbnailImage?= null,
    var banner_image: BannerImage?= null,
    var preview_image_1: PreviewImage?= null,
    var preview_image_2: PreviewImage?= null,
    var preview_image_3: PreviewImage?= null,
    var title_image: TitleImage?= null,
    var utc: String? = "",
    var promo_url: String? = "",
    var user_duration: Int? = 0

): Parcelable
