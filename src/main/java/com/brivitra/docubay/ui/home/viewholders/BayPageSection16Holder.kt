/*
 * Binds a bay-page section: the title with a trailing space, its suffix and its log line go into
 * three text views. A horizontal carousel of the row's contents is then built through
 * BayPageSection16Adapter.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.RvBayPageLayout16Binding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.BayPageSection16Adapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface

class BayPageSection16Holder(private val binding: RvBayPageLayout16Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            itemsList: List<ListData>?,
            context: Context,
            viewAllInterface: ViewAllInterface
        ) {
            // position must be a valid index when itemsList is non-null. With a null list the row
            // is null and no carousel is built.
            val bayPageListData = itemsList?.get(position)
            binding.txtRvBayP16Title1.text = StringBuilder().append(bayPageListData?.display_title).append(" ").toString()
            binding.txtRvBayP16Title2.text = bayPageListData?.display_title_sufix
            binding.txtRvBayP16Disc.text = bayPageListData?.section_log_line
            // A null contents list leaves the carousel's previous adapter in place on a recycled
            // holder.
            bayPageListData?.contents?.let {
            val bayPageChannelEighteenSliderAdapter =
                BayPageSection16Adapter(context, it, viewAllInterface)
                binding.rvBaysBayP16.adapter = bayPageChannelEighteenSliderAdapter
                binding.rvBaysBayP16.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
        }
    }
}
