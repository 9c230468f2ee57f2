/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it from the activity
 * on every invoke rather than at construction.
 */
package com.brivitra.docubay.ui.membership.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ManageMembershipActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
