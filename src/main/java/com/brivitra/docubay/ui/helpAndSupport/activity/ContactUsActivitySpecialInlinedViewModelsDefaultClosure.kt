/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, reading it at call time
 * instead of keeping a copy.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ContactUsActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
