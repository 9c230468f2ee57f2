/*
 * Supplies the ViewModelProvider.Factory for a view model, reading the lazy owner when invoked.
 */
package com.brivitra.docubay.ui.notifications.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NotificationFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, else the fragment's.
        val owner = ownerDelegate.value
        // Reading ownerDelegate may create the owner on first use; the factory is not cached, so
        // each call looks it up again.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
