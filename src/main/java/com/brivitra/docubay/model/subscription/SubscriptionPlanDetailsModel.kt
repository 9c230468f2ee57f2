/*
 * Response wrapping one SubscriptionPlanModel, which stays null when absent.
 */
package com.brivitra.docubay.model.subscription

import com.brivitra.docubay.data.model.base.BaseResponse

data class SubscriptionPlanDetailsModel(var subscriptionObj: SubscriptionPlanModel? = null) : BaseResponse()
