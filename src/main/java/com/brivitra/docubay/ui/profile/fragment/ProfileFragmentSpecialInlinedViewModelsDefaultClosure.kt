/*
 * Acts as a () -> Fragment that returns, on each invoke, the fragment it was built with.
 */
package com.brivitra.docubay.ui.profile.fragment

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
class ProfileFragmentSpecialInlinedViewModelsDefaultClosure (private val fragment:Fragment) : () -> Fragment {

    override fun invoke(): Fragment {

        return fragment
    }


}
