package com.brivitra.docubay.model.error

import com.brivitra.docubay.data.model.base.BaseResponse

/***
 * Use for manage generic error responses
 *
 * Assign default value
 * errorcode : Generic error code for application
 * iswatched : Watched flag
 * device : Device of the response
 *
 * */
data class CommonErrorModel(var iswatched: Boolean? = false,
                       var errorcode : Int? = 0,
                       var device: String? = "" ):BaseResponse()
