/*
 * Wraps an optional Amazon process response with an integer error code that defaults to 0.
 */
package com.brivitra.docubay.model.payment

import com.brivitra.docubay.data.model.base.BaseResponse

data class SubscriptionAmzonprocessRequest(
    val amazonResponse: AmazonProcessResponseModel? = null,
    val errorcode: Int = 0,
) : BaseResponse()
