/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Helper class for ContentDetailFragment
class ContentDetailFragmentFragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment{
        return fragment
    }

}
