/*
 * Binds one home-feed row of the original-bay type. Two header images are loaded by Glide from
 * URLs held in ConstantFunctions.versionData. The row's contents list feeds a new
 * OriginalBayAdapter, shown in a horizontal nested RecyclerView. When the row data is null nothing
 * is touched, so the views keep whatever a previous bind left.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.databinding.TypeOriginalBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.OriginalBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class OriginalBayTypeHolder(private val binding: TypeOriginalBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * position is not read. A fresh adapter and layout manager are built on every bind instead of
     * reusing the earlier ones.
     */
    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {

        with(binding) {
            itemsList?.let {
                Glide.with(context).load(ConstantFunctions.versionData?.docubay_original_url)
                    .into(imageViewOriginal)

                Glide.with(context).load(ConstantFunctions.versionData?.bg_golden_layout_mobile)
                    .into(imageViewGolden)

                // Without contents, the inner list keeps its old adapter. The same list goes both
                // to the constructor and to saveData.
                it.contents?.let { contentsList ->
                    val originalBayAdapter = OriginalBayAdapter(context, contentsList, viewAllInterface)
                    rvMainOriginal.adapter = originalBayAdapter
                    originalBayAdapter.saveData(contentsList)
                    rvMainOriginal.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL, false
                    )
                    // A fixed size lets the nested list skip relayout of itself when its item set
                    // changes.
                    rvMainOriginal.setHasFixedSize(true)
                }
            }
        }
    }
}
