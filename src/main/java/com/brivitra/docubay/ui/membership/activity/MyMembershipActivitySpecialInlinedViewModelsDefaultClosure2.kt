/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the activity each
 * time invoke runs.
 */
package com.brivitra.docubay.ui.membership.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MyMembershipActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
