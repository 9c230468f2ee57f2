/*
 * Holds one content item's fields as a Serializable data class, so a whole item can be passed
 * around as one object and compared by value. Each field is nullable and most default to null, so
 * callers set only what they have; genres_assign starts as an empty list, and episode_ids has no
 * default and must always be given, even as null.
 */
package com.brivitra.docubay.view.activities.home

import com.brivitra.docubay.model.common.BannerImage
import com.brivitra.docubay.model.common.GenresAssign
import java.io.Serializable

/**
 * Because equals and hashCode cover every property, changing a var such as isWatchList also
 * changes the hash, so don't mutate an item while it is a hash-set member or map key. Java
 * serialization needs each non-null BannerImage, GenresAssign and content_provider value to be
 * Serializable at runtime.
 */
data class Content (
    val banner_image: BannerImage? = null,
    val age_restriction: String? = null,

    val coming_soon: Boolean? = null,
    val content_type: String? = null,
    val duration: Int? = null,
    val user_duration: Int? = null,
    val genres: String? = null,
    val ID: Int? = null,
    val keywords: String? = null,
    val new: Boolean? = null,
    val premium: Boolean? = null,
    var isWatchList: Boolean? = null,
    val premium_tag: Boolean? = null,
    val original_tag: Boolean? = null,
    val short_description: String? = null,
    val slug: String? = null,
    val thumbnail_image1: BannerImage? = null,
    val thumbnail_image2: BannerImage? = null,
    val title: String? = null,
    val title_image: BannerImage? = null,
    val title_image_ipad: BannerImage? = null,
    val vertical_banner: BannerImage? = null,
    val preview_image_1: BannerImage? = null,
    val video_url_4k: String? = null,
    val video_4k: String? = null,
    val video_hd: String? = null,
    val awards: String? = null,
    val content_bg_color: String? = null,
    val content_border_color: String? = null,
    val live_tv_url: String? = null,
    val live_app_url: String? = null,
    val content_category: String? = null,
    var language: String? = null,
    var content_provider: Any? = null,
    val content_keyword: String? = null,
    val section_log_line: String? = null,
    val section_layout_image: String? = null,
    val section_layout_image_ipad: String? = null,
    val section_layout_image_tv: String? = null,
    val content_publish_on: String? = null,
    val publish_end_date: String? = null,
    val publish_start_date: String? = null,
    val release_date: String? = null,
    val episode_ids: Int?,
    var genres_assign: MutableList<GenresAssign?>? = ArrayList(),
    var content_descriptors: MutableList<String>?= null,
    var isSurroundSound: String? = null

): Serializable
