/*
 * Holds the inner response of a payment processing reply.
 */
package com.brivitra.docubay.model.payment

/**
 * Only amazonTransactionId and status are public. The other six fields are private to the class.
 */
data class Response(
    private val lookAheadToken : String? = "",
    private val amount :String? = "",
    private val currencyCode : String?= "",
    val amazonTransactionId :String?= "",
    private val merchantTransactionId:String?= "",
    private val payURL :String?= "",
    val status :String?= "",
    private val timeStamp :String?= ""
)
