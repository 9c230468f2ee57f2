/*
 * Like SubscriptionPlanModel, but lists SubscriptionPlan entries and names its banner field
 * banner_data.
 */
package com.brivitra.docubay.model.subscription

import com.brivitra.docubay.data.model.base.BaseResponse

data class SubscriptionPlanResponse(
    var plans: MutableList<SubscriptionPlan>? = mutableListOf(),
    var banner_data: SubscriptionBannerData? = null,
    var device: String? = ""
) : BaseResponse()
