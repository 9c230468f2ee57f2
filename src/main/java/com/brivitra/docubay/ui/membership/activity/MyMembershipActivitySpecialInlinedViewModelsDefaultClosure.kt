/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * anew on each invoke rather than at construction.
 */
package com.brivitra.docubay.ui.membership.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MyMembershipActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
