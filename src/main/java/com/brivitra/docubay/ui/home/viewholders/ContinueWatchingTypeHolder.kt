/*
 * Binds the continue-watching row: a styled title, a clear-all action and a horizontal carousel of
 * the row's contents. The clear-all action reports this row's position through ViewAllInterface
 * rather than clearing anything itself. A null row changes nothing, so a recycled holder keeps its
 * previous views.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeContinueWatchingBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.ContinueWatchAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class ContinueWatchingTypeHolder(private val binding: TypeContinueWatchingBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {
        if (itemsList != null) {
            // Unlike the other rows, the title and suffix are joined with a space before styling.
            // Both must be non-null for styling to run.
            if (itemsList.display_title != null && itemsList.display_title_sufix != null) {
                ConstantFunctions.getSpannableString(
                    itemsList.display_title_sufix,
                    itemsList.display_title + " " + itemsList.display_title_sufix,
                    binding.txtMainContinueWTitle,
                    ContextCompat.getColor(context, R.color.red10)
                )
            }

            binding.txtClearAllContinueList.setOnClickListener {
                // The position captured here is the one passed to this bind. The listener is
                // replaced on every bind.
                viewAllInterface.clearWatchlist(position)
            }

            itemsList.contents?.let { contents ->
                val continueWatchAdapter =
                    ContinueWatchAdapter(context, contents, viewAllInterface)
                binding.rvMainContinueW.adapter = continueWatchAdapter
                continueWatchAdapter.saveData(contents)
                binding.rvMainContinueW.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // setHasFixedSize(true) lets RecyclerView skip a full relayout when only the
                // adapter's items change.
                binding.rvMainContinueW.setHasFixedSize(true)
            }
        }
    }
}
