/*
 * Supplies an ItemAdapter whose callback, given a position and item, smooth-scrolls the holder's
 * rvSpecialBay to that position and ignores the item.
 */
package com.brivitra.docubay.adapters.main

import com.brivitra.docubay.view.activities.home.ItemAdapter

class MainContentViewTypeAdapterSpecialBayYHolderBindSpecialBayAdapterClosure2(private val holder: Main_ContentViewTypeAdapter.SpecialBayYHolder
) : Function0<ItemAdapter> {

    override operator fun invoke() = ItemAdapter { position,item ->
        holder.rvSpecialBay.smoothScrollToPosition(position)
    }
}
