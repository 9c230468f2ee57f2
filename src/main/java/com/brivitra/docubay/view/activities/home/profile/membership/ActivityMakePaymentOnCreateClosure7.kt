/*
 * Handles a processing result. Only when the success flag is set does it read the transaction id
 * and status from the nested response, and on a SUCCESS status it reads the id again.
 */
package com.brivitra.docubay.view.activities.home.profile.membership

import com.brivitra.docubay.model.subscription.SubscriptionAmzonprocessRequest

object ActivityMakePaymentOnCreateClosure7: (SubscriptionAmzonprocessRequest) -> Unit {
    override fun invoke(callback: SubscriptionAmzonprocessRequest) {
        if (callback.`getSuccess$app_release`()) {
            // The !! throws NullPointerException if the outer response, inner response or
            // transaction id is null, before the status is checked.
            val txnId = callback.`getAmazonResponse$app_release`()?.response?.amazonTransactionId!!
            val status = callback.`getAmazonResponse$app_release`()?.response?.status
            // Matching ignores case, so "success" also passes; a null status compares false.
            if (status.equals("SUCCESS", true)) {
                callback.`getAmazonResponse$app_release`()?.response?.amazonTransactionId!!
            }
        }
    }
}
