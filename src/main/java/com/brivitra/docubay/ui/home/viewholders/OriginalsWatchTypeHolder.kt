/*
 * Holds the binding for an originals-watch home row. bind takes a whole ListData list plus
 * callbacks but sets nothing, so the row keeps its inflated layout.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeOriginalsWatchBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface

class OriginalsWatchTypeHolder(private val binding: TypeOriginalsWatchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, itemsList: MutableList<ListData>?, context: Context, viewAllInterface: ViewAllInterface) {
    }
}
