/*
 * Every invocation returns the same fragment that was supplied at construction.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.fragment.app.Fragment

class DocuBayContentTypeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}
