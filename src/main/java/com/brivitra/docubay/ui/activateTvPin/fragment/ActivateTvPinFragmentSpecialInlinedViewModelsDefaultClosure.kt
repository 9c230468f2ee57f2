package com.brivitra.docubay.ui.activateTvPin.fragment

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view-model store owner. */
class ActivateTvPinFragmentSpecialInlinedViewModelsDefaultClosure constructor(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the fragment's own store is used.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
