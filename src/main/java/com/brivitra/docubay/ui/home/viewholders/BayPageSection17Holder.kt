/*
 * Binds a section using the same layout binding as the section 15 holder, but fills its carousel
 * through MostWatchedAdapter. It sets the title, suffix and log line from the row at position. It
 * then appends entries to the caller's sectionList: a type 1 entry with empty contents on every
 * call, and a type 2 entry holding the contents when they exist. Repeated binds therefore keep
 * adding entries to that list.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.RvBayPageLayout15Binding
import com.brivitra.docubay.model.home.BayPageModel
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.MostWatchedAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import java.util.ArrayList
import java.util.Collections

class BayPageSection17Holder(private val binding: RvBayPageLayout15Binding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: List<ListData>?,
        context: Context,
        viewAllInterface: ViewAllInterface,
        sectionList:ArrayList<BayPageModel>
    ) {
        // position must be a valid index into a non-null itemsList. A null list yields a null row.
        val bayPageBayWatchedSection1ListData = itemsList?.get(position)
        binding.txtRvBayP151Title1.text = StringBuilder().append(bayPageBayWatchedSection1ListData?.display_title).append(" ").toString()
        binding.txtRvBayP151Title2.text = bayPageBayWatchedSection1ListData?.display_title_sufix
        binding.txtRvBayP151Disc.text = bayPageBayWatchedSection1ListData?.section_log_line

        val bayPageBayWatchedSection1Model = BayPageModel(
            type = 1,
            content_type = "",
            bay_type = "",
            slug = "",
            contents = Collections.emptyList()
        )
        sectionList.add(bayPageBayWatchedSection1Model)

        // Contents drive both the type 2 entry and the adapter, so both are skipped together when
        // contents is null. Any earlier adapter then stays on the view.
        bayPageBayWatchedSection1ListData?.contents?.let { it ->
            val bayPageBayWatchedSection2Model = BayPageModel(
                type = 2,
                content_type = "",
                bay_type = "",
                slug = "",
                contents = it
            )
            sectionList.add(bayPageBayWatchedSection2Model)
            val bayPageWatchedSection17Adapter =
                MostWatchedAdapter(context = context, list = it, viewAllInterface = viewAllInterface)
            binding.rvBayPageSection15.adapter = bayPageWatchedSection17Adapter
            binding.rvBayPageSection15.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
        }
    }
}
