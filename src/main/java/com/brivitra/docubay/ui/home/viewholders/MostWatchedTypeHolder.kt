/*
 * Fills one most-watched row: a view-all arrow that reports the joined title, "movies" and the
 * slug, a title whose suffix is passed to getSpannableString in red10, and a horizontal list
 * backed by a new MostWatchedAdapter. A null ListData changes nothing. When contents is null, the
 * list keeps the adapter and layout manager from any earlier bind.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeMostWatchedBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.MostWatchedAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class MostWatchedTypeHolder(private val binding: TypeMostWatchedBayBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {
        binding.apply {
            itemsList?.apply {
                //Show more Original Arrow Button
                if (show_more == true) {
                    // Visibility is set on every bind, so a recycled holder does not keep showing
                    // the arrow for a row with show_more false.
                    imgVArrow.visibility = View.VISIBLE
                    imgVArrow.setOnClickListener {
                        // A null slug makes the tap do nothing.
                        itemsList.slug?.let { slug ->
                            viewAllInterface.onViewAllClick(
                                itemsList.display_title + itemsList.display_title_sufix,
                                "movies", slug
                            )
                        }
                    }
                } else {
                    imgVArrow.visibility = View.GONE
                    imgVArrow.setOnClickListener(null)
                }

                //Set Main Title of the Most Watched bay
                if (display_title != null && display_title_sufix != null)
                    // This runs only when both parts are non-null. For example, "Most " and
                    // "Watched" pass "Watched" and "Most Watched".
                    ConstantFunctions.getSpannableString(
                        display_title_sufix.toString(),
                        (display_title + display_title_sufix).toString(),
                        txtMainMstWatchTitle,
                        ContextCompat.getColor(
                            context, R.color.red10
                        )
                    )

                //Most Watched bay
                contents?.apply {
                    // Each bind replaces the adapter with a new one built on contents, which is
                    // also handed to saveData.
                    binding.rvMainMstWatchBay.adapter = MostWatchedAdapter(context, contents, viewAllInterface).apply {
                        saveData(contents!!)
                    }
                    // A new horizontal, non-reversed layout manager is also set on every bind.
                    binding.rvMainMstWatchBay.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    // This tells the list that changes to the adapter's content do not alter its
                    // own size.
                    binding.rvMainMstWatchBay.setHasFixedSize(true)
                }
            }
        }
    }

}
