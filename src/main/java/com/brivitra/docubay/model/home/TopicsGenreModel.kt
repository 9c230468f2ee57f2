/*
 * A BaseResponse holding a mutable ArrayList of TopicsGenre genres and a device string.
 */
package com.brivitra.docubay.model.home

import com.brivitra.docubay.data.model.base.BaseResponse

data class TopicsGenreModel(
    var Genres: ArrayList<TopicsGenre>? = ArrayList(),
    var device: String? = ""
) : BaseResponse()
