/*
 * Receives a subscription balance model and reads its success flag, with no other effect.
 */
package com.brivitra.docubay.view.activities.home.profile.membership

import com.brivitra.docubay.model.subscription.SubscriptionGetAmzonBalanceModel

object ActivityMakePaymentOnCreateClosure6: (SubscriptionGetAmzonBalanceModel) -> Unit {
    override fun invoke(callback: SubscriptionGetAmzonBalanceModel) {
        callback.success
    }
}
