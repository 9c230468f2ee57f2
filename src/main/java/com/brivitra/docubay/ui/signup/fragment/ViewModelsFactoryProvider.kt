package com.brivitra.docubay.ui.signup.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The [ViewModelProvider.Factory] used when creating the view models of [VerifyForgotPasswordFragment].
 *
 * @param fragment The fragment associated with this factory.
 * @param ownerDelegate Lazy holding onto the [ViewModelStoreOwner] from which to obtain the [androidx.lifecycle.HasDefaultViewModelProviderFactory].
 */
class ViewModelsFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate here resolves the lazy owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The owner's own default factory is preferred. If the owner has none, the fragment's
        // default factory is used instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
