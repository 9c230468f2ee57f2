/*
 * Returns the same wrapped fragment each time this no-argument function is called.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import androidx.fragment.app.Fragment

class ManageProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
