/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; any other result type
 * throws ClassCastException.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ChangeUserDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
