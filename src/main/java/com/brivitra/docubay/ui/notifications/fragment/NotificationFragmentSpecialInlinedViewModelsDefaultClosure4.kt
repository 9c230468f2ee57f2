/*
 * Supplies CreationExtras for a view model: the producer's extras when a producer is given and
 * returns non-null, otherwise the owner's defaults.
 */
package com.brivitra.docubay.ui.notifications.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns something other than CreationExtras throws ClassCastException
        // here.
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        // Fall back to the owner's default extras, or empty extras.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
