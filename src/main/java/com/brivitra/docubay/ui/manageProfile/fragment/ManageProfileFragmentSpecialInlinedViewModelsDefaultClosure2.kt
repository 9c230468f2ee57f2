/*
 * Calls the wrapped producer again on every invocation and returns its ViewModelStoreOwner as is.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ManageProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
