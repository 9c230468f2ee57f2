/*
 * Lazily supplies the activity's ViewModelStore, fetching it from the activity each time invoke
 * runs.
 */
package com.brivitra.docubay.ui.membership.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ManageMembershipActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
