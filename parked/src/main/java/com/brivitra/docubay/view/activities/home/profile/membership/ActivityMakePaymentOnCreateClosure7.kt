package com.brivitra.docubay.view.activities.home.profile.membership

import com.brivitra.docubay.model.subscription.SubscriptionAmzonprocessRequest

object ActivityMakePaymentOnCreateClosure7: (SubscriptionAmzonprocessRequest) -> Unit {
    override fun invoke(callback: SubscriptionAmzonprocessRequest) {
        if (callback.success) {
            // Throws if success is true but the response or transaction id is null, even when
            // status is not "SUCCESS".
            val txnId = callback.amazonResponse?.response?.amazonTransactionId!!
            val status = callback.amazonResponse?.response?.status
            // Compares case-insensitively; a null status never matches.
            if (status.equals("SUCCESS", true)) {
                callback.amazonResponse?.response?.amazonTransactionId!!
            }
        }
    }
}
