/*
 * Handles a swipe on a watchlist row. It checks the row's position, asks the fragment to remove
 * that content remotely, then removes the same index from the fragment's id and content lists and
 * refreshes the adapter. All state lives on the fragment, and this class only changes it.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.ui.watchlist.utils.SwipeToDeleteCallback
import com.brivitra.docubay.utils.extensions.showtoast

class WatchlistFragmentWatchListDataSwipeToDeleteCallbackClosure internal constructor(

    private val fragment: WatchlistFragment,

    context: Context

) : SwipeToDeleteCallback(context) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // Set before the bounds check, so a swipe that is then ignored still leaves the flag
        // raised.
        fragment.isSwipe = true

        val position = viewHolder.bindingAdapterPosition

        // Rejects a row that is no longer bound or an index outside modelList; for example,
        // position 5 in a five-item list returns early.
        if (position == RecyclerView.NO_POSITION ||

            position < 0 ||

            position >= fragment.adapter.modelList.size

        ) {

            return

        }

        val content = fragment.adapter.modelList[position]

        // Issued before the lists below are trimmed.
        fragment.removeWatchLaterAPI("delete", content.ID, fragment.contentIdList)

        // Both lists are cut at the adapter's index, so they must stay in step with modelList;
        // swiping row 2 removes index 2 from each.
        fragment.contentIdList.removeAt(position)

        fragment.watchList.removeAt(position)

        fragment.adapter.setData(fragment.watchList)

        fragment.baseActivity.showtoast(fragment.getString(R.string.removed_from_watchlist))

    }

}
