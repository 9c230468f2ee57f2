/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; a result of another type
 * throws ClassCastException.
 */
package com.brivitra.docubay.ui.notifications.fragment

import androidx.lifecycle.ViewModelStoreOwner

class NotificationFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
