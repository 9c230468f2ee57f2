/*
 * Returns the fragment it was built with, each time it is called.
 */
package com.brivitra.docubay.ui.signup.fragment

import androidx.fragment.app.Fragment

class ForgotPasswordFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
