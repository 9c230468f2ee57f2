/*
 * A stateless singleton callback that accepts a string and does nothing with it.
 */
package com.brivitra.docubay.ui.watchlist.fragment

internal object WatchlistFragmentWatchListDataClosure : Function1<String, Unit> {

    // The value is ignored.
    override fun invoke(value: String) {

        return

    }

}
