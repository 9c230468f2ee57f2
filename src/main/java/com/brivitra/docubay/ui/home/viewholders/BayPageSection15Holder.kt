/*
 * Binds a bay-page section header (title, suffix and log line) and a horizontal list of its
 * contents. It also records the section in the caller's sectionList. Each call appends a type 1
 * entry with empty contents and, when contents exist, a type 2 entry carrying them, so the
 * caller's list grows with every bind.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.RvBayPageLayout15Binding
import com.brivitra.docubay.model.home.BayPageModel
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.BayPageSection15Adapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import java.util.ArrayList
import java.util.Collections

class BayPageSection15Holder(private val binding: RvBayPageLayout15Binding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: List<ListData>?,
        context: Context,
        viewAllInterface: ViewAllInterface,
        sectionList:ArrayList<BayPageModel>
    ) {
        // position must be a valid index when itemsList is non-null. A null list gives a null row,
        // and the texts below take its null fields.
        val bayPageListData = itemsList?.get(position)
        binding.txtRvBayP151Title1.text = StringBuilder().append(bayPageListData?.display_title).append(" ").toString()
        binding.txtRvBayP151Title2.text = bayPageListData?.display_title_sufix
        binding.txtRvBayP151Disc.text = bayPageListData?.section_log_line

        val bayPageOneData=BayPageModel(
            type = 1,
            content_type = "",
            bay_type = "",
            slug = "",
            contents = Collections.emptyList()
        )
        // The header entry is added before the contents check, so it is appended even for a row
        // without contents.
        sectionList.add(bayPageOneData)

        // Without contents no adapter is set, so the carousel keeps any adapter left from a
        // previous bind.
        bayPageListData?.contents?.let {
            val bayPageOneSectionModelTwo = BayPageModel(
                type = 2,
                content_type = "",
                bay_type = "",
                slug = "",
                contents = it
            )
            sectionList.add(bayPageOneSectionModelTwo)

        val bayPageChannelEighteenSliderAdapter =
            BayPageSection15Adapter(context, it, viewAllInterface)
        binding.rvBayPageSection15.adapter = bayPageChannelEighteenSliderAdapter
        binding.rvBayPageSection15.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
    }
}
}
