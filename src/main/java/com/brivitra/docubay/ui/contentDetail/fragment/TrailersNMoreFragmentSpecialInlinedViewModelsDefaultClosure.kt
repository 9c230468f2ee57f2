package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class TrailersNMoreFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment it was given, so view models are scoped to that fragment.
     */
    override fun invoke(): Fragment = fragment
}
