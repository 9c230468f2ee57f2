/*
 * Binds the award-winning row: a styled title, an optional view-all arrow and a carousel laid out
 * by CenterZoomLayoutManager. A LinearSnapHelper makes a fling settle on one item. The carousel is
 * scrolled at once to a large position that is an exact multiple of the list size. A null row
 * changes nothing, so a recycled holder keeps what its previous bind set.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeAwardWinningBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.AwardWinningAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.customs.CenterZoomLayoutManager

class AwardWinningTypeHolder(private val binding: TypeAwardWinningBayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {
        if (itemsList != null) {
            if (itemsList.show_more == true) {
                binding.imgVAwardArrow.visibility = View.VISIBLE
                // The click does nothing when slug is null. Otherwise it reports the joined title,
                // the fixed "movies" type and the slug.
                binding.imgVAwardArrow.setOnClickListener {
                    viewAllInterface.onViewAllClick(
                        itemsList.display_title + itemsList.display_title_sufix,
                        "movies",
                        itemsList.slug ?: return@setOnClickListener
                    )
                }
            } else {
                binding.imgVAwardArrow.visibility = View.GONE
                // Clearing the listener stops a recycled arrow from firing for the row that used
                // this holder before.
                binding.imgVAwardArrow.setOnClickListener(null)
            }

            if (itemsList.display_title != null && itemsList.display_title_sufix != null) {
                ConstantFunctions.getSpannableString(
                    itemsList.display_title_sufix,
                    itemsList.display_title.toString() + itemsList.display_title_sufix,
                    binding.txtMainAwardWinningTitle,
                    ContextCompat.getColor(context, R.color.red10)
                )
            }


            itemsList.contents?.let {
                // Worked example of centerPosition for 5 items: Int.MAX_VALUE / 2 is 1073741823,
                // which leaves remainder 3 when divided by 5, so the result is 1073741820, an
                // exact multiple of 5. An empty list yields 0, which also avoids taking a
                // remainder by zero.
                val awardWinningAdapter =
                    AwardWinningAdapter(context, itemsList.contents ?: emptyList(), viewAllInterface)
                // Start near the middle of the range, on a position that maps to the first item
                val centerPosition =
                    if (it.isEmpty()) 0 else Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % it.size)
                awardWinningAdapter.saveData(it)
                binding.rvMainAwardWinning.layoutManager =
                    CenterZoomLayoutManager(context)
                binding.rvMainAwardWinning.adapter = awardWinningAdapter
                // scrollToPosition needs the layout manager set above, because RecyclerView
                // ignores the call when no layout manager is attached.
                binding.rvMainAwardWinning.scrollToPosition(centerPosition)
                val snapHelper = LinearSnapHelper()
                // SnapHelper.attachToRecyclerView throws if the view already has a fling listener.
                // A recycled holder has one from the snap helper attached on its previous bind, so
                // clearing it first lets this new helper attach.
                binding.rvMainAwardWinning.onFlingListener = null
                snapHelper.attachToRecyclerView(binding.rvMainAwardWinning)
            }
        }

    }
}
