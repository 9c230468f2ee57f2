/*
 * Holds one live TV entry as a mutable data class, with equality, copying and printing covering
 * every constructor field, including both URL fields at the end.
 */
package com.brivitra.docubay.model.liveTv

import com.brivitra.docubay.model.contentDetails.TitleImage
import com.brivitra.docubay.model.docuByte.GenresAssign
import com.brivitra.docubay.model.docuByte.PreviewImage
import com.brivitra.docubay.model.docuByte.ThumbnailImage

/**
 * Every parameter has a default, so a no-argument construction works. Text starts empty, numbers
 * at 0, lists empty and images null, but any field may still be set to null.
 */
data class LiveTv(
    var _id: String? = "",
    var ID: Int? = 0,
    var content_type: String? = "",
    var age_restriction: String? = "",
    var content_category:String? = "",
    var keywords : String? = "",
    var genres: String? ="",
    var genres_assign:List<GenresAssign>? = arrayListOf(),
    var publish_end_date:String? = "",
    var publish_start_date: String? = "",
    var release_date: String? = "",
    var short_description: String? = "",
    var slug: String? = "",
    var spotlight_image:PreviewImage? = null,
    var thumbnail_image1:ThumbnailImage? = null,
    var thumbnail_image2:ThumbnailImage? = null,
    var user_duration:Int? = 0,
    var content_descriptors:List<String>? = arrayListOf(),
    var title:String? = "",
    var title_image:TitleImage? = null,
    var vertical_banner:PreviewImage? = null,

    var live_tv_url: String? = "",
    var live_app_url: String? = ""

)
