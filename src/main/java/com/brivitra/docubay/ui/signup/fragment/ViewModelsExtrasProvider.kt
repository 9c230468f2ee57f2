package com.brivitra.docubay.ui.signup.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * creates CreationExtras
 *
 * @param extrasProducer A [CreationExtras] provider
 * @param ownerDelegate Lazy holding onto the [ViewModelStoreOwner] from which to obtain the [androidx.lifecycle.HasDefaultViewModelProviderFactory].
 */
class ViewModelsExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins. A null producer or a null result falls back to the owner's
        // default extras.
        val factory = extrasProducer?.invoke()
        if (factory != null) {
            return factory
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get no extras at all.
            CreationExtras.Empty
        }
    }
}
