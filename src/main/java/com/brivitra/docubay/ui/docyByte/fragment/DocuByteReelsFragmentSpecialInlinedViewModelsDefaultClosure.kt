/*
 * Returns the wrapped fragment each time it is invoked.
 */
package com.brivitra.docubay.ui.docyByte.fragment

import androidx.fragment.app.Fragment

class DocuByteReelsFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
