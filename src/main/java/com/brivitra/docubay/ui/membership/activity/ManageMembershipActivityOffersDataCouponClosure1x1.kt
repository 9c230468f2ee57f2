/*
 * Turns a chosen subscription plan and its display name into an explicit navigation state that
 * opens MakePaymentActivity with slide-in-right and slide-out-left animations. Every plan detail
 * travels as a string in the Bundle under fixed keys such as "Plan_Id" and "PLAN_NAME".
 */
package com.brivitra.docubay.ui.membership.activity

import android.os.Bundle
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.model.subscription.SubscriptionPlan
import com.brivitra.docubay.ui.makePayment.actvity.MakePaymentActivity

internal object ManageMembershipActivityOffersDataCouponClosure1x1 : (SubscriptionPlan, String) -> ActivityState {
    override fun invoke(subscriptionPlan: SubscriptionPlan, planName: String): ActivityState {
        return ActivityState.Explicit(
            target = MakePaymentActivity::class,
            bundle = Bundle().apply {
                // For INR the actual price is cut to whole units, so 499.0 or 499.9 becomes "499";
                // a missing price is stored as the text "null" here, while the other branch stores
                // a null string.
                if (subscriptionPlan.currency == "INR") {
                    putString("Actual_price", subscriptionPlan.actual_price?.toInt().toString())
                } else {
                    // Other currencies keep the fractional part, so 4.99 stays "4.99".
                    putString("Actual_price", subscriptionPlan.actual_price?.toString())
                }
                // These fields go through toString, so a null value would be stored as the text
                // "null".
                putString("Discount_price", subscriptionPlan.discounted_price.toString())
                putString("CURRENCY", subscriptionPlan.currency.toString())
                putString("CURRENCY_SYMBOL", subscriptionPlan.currency_symbol.toString())
                putString("Plan_Id", subscriptionPlan.id.toString())
                putString("APPID", subscriptionPlan.app_id.toString())
                putString("PLAN_NAME", planName)
            },
            finish = false,
            anim = Pair(R.anim.slide_in_right, R.anim.slide_out_left),
            null
        )
    }

}
