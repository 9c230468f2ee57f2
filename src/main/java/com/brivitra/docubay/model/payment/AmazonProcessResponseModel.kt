/*
 * Holds a payment processing reply: request id, nested response and signature.
 */
package com.brivitra.docubay.model.payment

data class AmazonProcessResponseModel(
    var requestId: String? = "",
    val response: Response? = null,
    val signature: String? = ""
)
