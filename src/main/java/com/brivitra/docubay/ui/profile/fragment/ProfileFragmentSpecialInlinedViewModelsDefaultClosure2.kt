/*
 * Wraps an owner-producing function as a () -> ViewModelStoreOwner, calling it again on each
 * invoke without keeping the result.
 */
package com.brivitra.docubay.ui.profile.fragment

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class ProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProdcuer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner{

    override fun invoke(): ViewModelStoreOwner {

        return ownerProdcuer()

    }
}
