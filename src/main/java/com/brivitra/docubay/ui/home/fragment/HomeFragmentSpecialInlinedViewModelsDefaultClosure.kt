/*
 * Returns the same fragment, captured at construction, every time it is invoked.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
