package com.brivitra.docubay.ui.signup.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies [fragment] as the owner for the view models of [VerifyForgotPasswordFragment].
 *
 * @param fragment The fragment that owns the view models.
 */
class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment = fragment
}
