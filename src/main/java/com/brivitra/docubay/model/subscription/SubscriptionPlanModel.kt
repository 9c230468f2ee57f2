/*
 * Response with upgrade plans, banner data and device; plans defaults to an empty mutable list.
 */
package com.brivitra.docubay.model.subscription

import com.brivitra.docubay.data.model.base.BaseResponse

data class SubscriptionPlanModel(
    var plans: MutableList<SubscriptionUpgradePlan>? = mutableListOf(),
    var bannerData: SubscriptionBannerData? = null,
    var device: String? = ""
) : BaseResponse()
