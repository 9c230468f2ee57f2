/*
 * Binds one home-page row: a styled title, an optional view-all arrow and a horizontal carousel of
 * the row's contents. The container clMain is hidden when the row or its contents list is null,
 * and shown otherwise. Every bind does two things, because a recycled holder still carries
 * whatever the previous row set. It builds a new adapter and layout manager, and it resets the
 * arrow's visibility and click listener.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeAdventureBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.AdventureBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

class AdventureBayTypeHolder(private val binding: TypeAdventureBayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {

        // Visibility is set in both branches because an earlier row may have hidden this holder's
        // container.
        itemsList?.let { data ->
            if (data.contents != null) {
                binding.clMain.visible()
            } else {
                binding.clMain.gone()
            }

            if (data.show_more == true) {
                binding.imgVArrow.visibility = View.VISIBLE
                // The click does nothing when slug is null. Otherwise it reports the joined title,
                // the fixed "movies" type and the slug.
                binding.imgVArrow.setOnClickListener {
                    viewAllInterface.onViewAllClick(
                        data.display_title + data.display_title_sufix, "movies", data.slug ?: return@setOnClickListener
                    )
                }
            } else {
                binding.imgVArrow.visibility = View.GONE
                // Clearing the listener stops a recycled arrow from firing for the row that used
                // this holder before.
                binding.imgVArrow.setOnClickListener(null)
            }

            if (data.display_title != null && data.display_title_sufix != null) {
                // Styling runs only when both parts exist. Otherwise the title view keeps the text
                // it already held.
                ConstantFunctions.getSpannableString(
                    data.display_title_sufix,
                    data.display_title.toString() + data.display_title_sufix,
                    binding.txtMainAdvtureTitle,
                    ContextCompat.getColor(context, R.color.red10)
                )
            }
            data.contents?.let { contents ->
                val adventureBayAdapter = AdventureBayAdapter(context, contents, viewAllInterface)
                binding.rvMainAdventureBay.adapter = adventureBayAdapter
                adventureBayAdapter.saveData(contents)
                binding.rvMainAdventureBay.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        } ?: binding.clMain.gone()
    }
}
