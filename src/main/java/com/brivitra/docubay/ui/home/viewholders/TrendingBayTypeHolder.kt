/*
 * Binds a trending section row: a styled two-part title, a view-all arrow shown only when
 * show_more is true, and a horizontal list backed by a TrendingBayAdapter. The arrow reports the
 * title, the label "movies" and the slug through ViewAllInterface.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeTrendingBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.TrendingBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.visible

class TrendingBayTypeHolder(val binding: TypeTrendingBayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface,
    ) {

        binding.apply {
            // The title is set only when both parts are non-null; with either one missing, the
            // text view is left as it was.
            if (itemsList?.display_title != null && itemsList.display_title_sufix != null)
                ConstantFunctions.getSpannableString(
                    itemsList.display_title_sufix,
                    itemsList.display_title + itemsList.display_title_sufix,
                    txtMainTrendBayTitle,
                    ContextCompat.getColor(context, R.color.red10)
                )
            // A null item or a show_more that is not true takes the else branch.
            if (itemsList?.show_more == true) {
                binding.imgVArrow.visible()
                binding.imgVArrow.setOnClickListener {
                    val sectionTitle =
                        itemsList?.display_title.toString() + itemsList?.display_title_sufix.toString()
                    val lable = "movies"
                    itemsList?.slug?.let { id ->
                        viewAllInterface.onViewAllClick(
                            sectionTitle,
                            lable,
                            id
                        )
                    }
                }
            } else {
                binding.imgVArrow.visibility = View.GONE
                // Clearing the listener stops a recycled holder from firing a click that was set
                // by an earlier bind.
                binding.imgVArrow.setOnClickListener(null)
            }
            // Every bind with non-null contents replaces the adapter and layout manager. The same
            // list goes both to the constructor and to saveData.
            itemsList?.contents?.let {
                val adapter = TrendingBayAdapter(context, it,viewAllInterface)
                binding.rvMainTrendBay.adapter = adapter
                adapter.saveData(it)
                binding.rvMainTrendBay.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            }

        }
    }
}
