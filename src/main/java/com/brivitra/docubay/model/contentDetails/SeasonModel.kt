/*
 * Wraps season data and a device string in the shared BaseResponse.
 */
package com.brivitra.docubay.model.contentDetails

import com.brivitra.docubay.data.model.base.BaseResponse

data class SeasonModel(

    var season_data: SeasonData? = null,

    var device: String? = ""

):BaseResponse()
