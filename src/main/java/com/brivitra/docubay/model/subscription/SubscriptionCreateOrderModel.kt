/*
 * Response carrying order data, device, plans and a grace flag; unset fields stay null, empty or
 * false.
 */
package com.brivitra.docubay.model.subscription

import com.brivitra.docubay.data.model.base.BaseResponse

data class SubscriptionCreateOrderModel(
    var subscription_data: OrderData? = null,
    var device: String? = "",
    var plans: MutableList<SubscriptionPlan>? = mutableListOf(),
    var created_grace: Boolean = false
) : BaseResponse()
