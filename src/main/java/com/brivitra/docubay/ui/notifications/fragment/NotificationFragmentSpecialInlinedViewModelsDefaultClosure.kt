/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.brivitra.docubay.ui.notifications.fragment

import androidx.fragment.app.Fragment

class NotificationFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
