/*
 * Returns the activity's ViewModelStore on each call, so view models it creates are held by that
 * activity.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ContactUsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
