/*
 * Returns the captured fragment each time it is invoked as a function.
 */
package com.brivitra.docubay.ui.search.fragment

import androidx.fragment.app.Fragment

class SearchFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
