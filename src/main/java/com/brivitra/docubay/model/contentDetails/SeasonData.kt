/*
 * Holds one season's catalogue record as a flat set of properties: text, flags, counts, media
 * links, images, cast, genres and its list of episodes. The record has no methods of its own, so
 * any checking or conversion happens in the code that reads or fills it. It pulls image, cast,
 * genre and video-file types in from the docuByte model package, and uses Episode and TitleImage
 * from this package. Since the record is a data class, equals, hashCode, copy and toString cover
 * every constructor property, including the nested objects and the episode list.
 */
package com.brivitra.docubay.model.contentDetails

import com.brivitra.docubay.model.docuByte.BannerImage
import com.brivitra.docubay.model.docuByte.Castncrew
import com.brivitra.docubay.model.docuByte.GenresAssign
import com.brivitra.docubay.model.docuByte.Mp4Files
import com.brivitra.docubay.model.docuByte.PreviewImage
import com.brivitra.docubay.model.docuByte.ThumbnailImage

/**
 * Every parameter has a default, so a season can be built with no arguments and filled in later.
 * All properties are nullable vars, so a default blank, zero or false value can still be replaced
 * by null, and readers must handle null. genres_assign and content_descriptors start as null
 * rather than empty. The Any? fields have no fixed shape and need a type check before use.
 * total_episodes is stored apart from episodes, so it can differ from episodes.size.
 */
data class SeasonData(
    var mp4_files: Mp4Files? = null,
    var genres_assign: List<GenresAssign>? = null,
    var content_descriptors: List<String>? = null,
    var _id: String? = "",
    var IDs: Int? = 0,
    var VOD_type: String? = "",
    var age_restriction: String? = "",
    var airtelcontent: Boolean? = false,
    var amazon_contentid: Any? = null,
    var amazon_sub_genre_code: String? = "",
    var app_languages: List<String>? = arrayListOf(),
    var awards: Any? = null,
    var castncrew: Castncrew? = null,
    var cdn_path: String? = "",
    var content_category: String? = "",
    var content_order: Int? = 0,
    var content_provider: Any? = null,
    var content_type: String? = "",
    var description: String? = "",
    var duration: Int? = 0,
    var genres: String? = "",
    var glancecontent: Int? = 0,
    var imdb_rating: Any? = null,
    var keywords: String? = "",
    var language: String? = "",
    var licence_language: String? = "",
    var login_required: Boolean? = false,
    var long_summary: String? = "",
    var media_id: String? = "",
    var mediastarcontent: Boolean? = false,
    var megasystcontent: Boolean? = false,
    var meta_description: Any? = null,
    var meta_keywords: Any? = null,
    var meta_title: Any? = null,
    var movie_month: Boolean? = false,
    var one10content: Boolean? = false,
    var parent: Int? = 0,
    var premium: Boolean? = false,
    var premium_tag: Boolean? = false,
    var preview_url1: String? = "",
    var preview_url1_label: Any? = null,
    var preview_url1_limelight: String? = "",
    var preview_url1_vertical: String? = "",
    var preview_url1_vertical_limelight: String? = "",
    var preview_url2: String? = "",
    var preview_url2_label: Any? = null,
    var preview_url2_limelight: String? = "",
    var preview_url2_vertical: String? = "",
    var preview_url2_vertical_limelight: String? = "",
    var preview_url3: String? = "",
    var preview_url3_label: Any? = null,
    var preview_url3_limelight: String? = "",
    var preview_url3_vertical: String? = "",
    var preview_url3_vertical_limelight: String? = "",
    var promo_url: String? = "",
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
    var video_url_4k: Any? = null,
    var video_url_4k_limelight: Any? = null,
    var video_url_limelight: Any? = null,
    var episodes: ArrayList<Episode>? = arrayListOf(),
    var thumbnail_image1: ThumbnailImage? = null,
    var thumbnail_image2: ThumbnailImage? = null,
    var banner_image: BannerImage? = null,
    var preview_image_1: PreviewImage? = null,
    var preview_image_2: PreviewImage? = null,
    var preview_image_3: PreviewImage? = null,
    var title_image: TitleImage? = null,
    var utc: String? = "",
    var total_episodes: Int? = 0
)
