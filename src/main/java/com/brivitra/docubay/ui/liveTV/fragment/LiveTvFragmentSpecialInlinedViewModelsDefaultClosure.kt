/*
 * A no-argument function that always returns the Fragment given to its constructor, with no lookup
 * or copying.
 */
package com.brivitra.docubay.ui.liveTV.fragment

import androidx.fragment.app.Fragment

class LiveTvFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

  override fun invoke(): Fragment {
    return fragment
  }
}
