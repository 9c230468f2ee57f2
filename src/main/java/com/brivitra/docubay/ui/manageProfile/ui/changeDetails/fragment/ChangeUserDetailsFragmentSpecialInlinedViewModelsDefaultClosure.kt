/*
 * Returns the same fragment it was given on every call, as a zero-argument producer.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment

import androidx.fragment.app.Fragment

class ChangeUserDetailsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
