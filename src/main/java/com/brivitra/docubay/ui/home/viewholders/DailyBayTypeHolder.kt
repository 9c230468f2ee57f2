/*
 * Binds the daily bay row: plain title and suffix text, a horizontal carousel, and a view-all
 * arrow shown only when show_more is true. A null row leaves the holder untouched.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeDailyBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.DailyBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface

class DailyBayTypeHolder(private val binding: TypeDailyBayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {
        itemsList?.let { data ->
            binding.txtDaily.text = data.display_title
            binding.txtBay2.text = data.display_title_sufix
            // The adapter is built even when contents is null, receiving that null. saveData runs
            // only for a non-null list, and the view gets a new adapter on every bind of a
            // non-null row.
            val dailyBayAdapter =
                DailyBayAdapter(context, data.contents, viewAllInterface)
            data.contents?.let {
                dailyBayAdapter.saveData(it)
            }
            binding.rvDailyBay.adapter = dailyBayAdapter
            binding.rvDailyBay.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            if (data.show_more == true) {
                binding.imgVDailyArrow.visibility = View.VISIBLE
                // The click does nothing when slug is null. The arrow's listener is cleared in the
                // other branch so a recycled view does not keep an old row's action.
                binding.imgVDailyArrow.setOnClickListener {
                    viewAllInterface.onViewAllClick(data.display_title + data.display_title_sufix, "movies", data.slug ?: return@setOnClickListener)
                }
            } else {
                binding.imgVDailyArrow.visibility = View.GONE
                binding.imgVDailyArrow.setOnClickListener(null)
            }
        }
    }
}
