/*
 * Holds one related-content record as a data class, combining cast, genre assignments, publishing
 * dates and several image references from the docuByte and contentDetails models.
 */
package com.brivitra.docubay.model.relatedContent

import com.brivitra.docubay.model.contentDetails.TitleImage
import com.brivitra.docubay.model.docuByte.BannerImage
import com.brivitra.docubay.model.docuByte.Castncrew
import com.brivitra.docubay.model.docuByte.GenresAssign
import com.brivitra.docubay.model.docuByte.PreviewImage
import com.brivitra.docubay.model.docuByte.ThumbnailImage
import com.brivitra.docubay.model.docuByte.TitleImageIpad

/**
 * Every parameter is a nullable var with a default, so an instance can be built with no arguments
 * and have its fields set later. Data-class equality, hashCode and copy use all of these fields,
 * including the Any? ones. The fields typed Any? (awards, imdb_rating, master_parent_id and the
 * meta_ fields) accept any value, so callers must check the type before reading one. end_credits
 * defaults to null, while opening_credits defaults to an empty list. The publish dates stay as
 * unparsed strings that default to empty.
 */
data class RelatedContentModel(
    var ID: Int? = 0,
    var VOD_type: String? = "",
    var age_restriction: Int? = 0,
    var app_languages: List<String>? = listOf(),
    var awards: Any? = null,
    var castncrew: Castncrew? = null,
    var content_order: Int? = 0,
    var content_type: String? = "",
    var description: String? = "",
    var duration: Int? = 0,
    var end_credits: List<Any>? = null,
    var genres: String? = "",
    var genres_assign: List<GenresAssign>? = arrayListOf(),
    var imdb_rating: Any? = null,
    var keywords: String? = "",
    var language: String? = "",
    var login_required: Boolean? = false,
    var master_parent_id: Any? = null,
    var media_id: String? = "",
    var meta_description: Any? = null,
    var meta_keywords: Any? = null,
    var meta_title: Any? = null,
    var opening_credits: List<Any>? = listOf(),
    var original_language: String? = "",
    var parent: Int? = 0,
    var saudicontent: Boolean? = false,
    var short_description: String? = "",
    var slug: String? = "",
    var status: Boolean? = false,
    var title: String? = "",
    var content_bg_color: String? = "",
    var content_border_color: String? = "",
    var banner_image: BannerImage? = null,
    var spotlight_image: PreviewImage? = null,
    var thumbnail_image1: ThumbnailImage? = null,
    var thumbnail_image2: ThumbnailImage? = null,
    var title_image: TitleImage? = null,
    var title_image_ipad: TitleImageIpad? = null,
    var tv_app_image: PreviewImage? = null,
    var vertical_banner: PreviewImage? = null,
    var premium: Boolean? = false,
    var original_tag: Boolean? = false,
    var publish_end_date: String? = "",
    var publish_start_date: String? = ""
)
