/*
 * Gets the ViewModelStoreOwner from the supplied producer, calling it again on every invoke.
 */
package com.brivitra.docubay.ui.signup.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ForgotPasswordOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
