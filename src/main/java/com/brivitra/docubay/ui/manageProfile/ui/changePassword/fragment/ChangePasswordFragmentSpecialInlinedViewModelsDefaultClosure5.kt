/*
 * Builds a ViewModelProvider.Factory on demand, reading the lazily supplied store owner only when
 * invoke runs.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory>{
    // Uses the owner's default factory when it has one, otherwise the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value creates the owner on the first call, and every later call
        // reuses that same owner.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
