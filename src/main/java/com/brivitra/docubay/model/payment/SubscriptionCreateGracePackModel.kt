/*
 * Holds optional order data and a device string, empty by default, as a response model.
 */
package com.brivitra.docubay.model.payment

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.subscription.OrderData

data class SubscriptionCreateGracePackModel(
    var order_data: OrderData? = null,
    var device: String? = "",
) : BaseResponse()
