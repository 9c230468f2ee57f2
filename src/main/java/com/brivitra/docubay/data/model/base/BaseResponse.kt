package com.brivitra.docubay.data.model.base

/**
 * Envelope shared by the backend's replies. The server sends success as a JSON boolean or a
 * string; Gson reads either into this String, so screens compare it with "true".
 */
open class BaseResponse(
    var success: String? = "",
    var message: String? = ""
)
