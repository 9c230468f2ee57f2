/*
 * Binds one home-list row into a title, an optional view-all arrow and a carousel in rvFreeBay.
 * The arrow appears only when show_more is true, and its tap sends the joined title, "movies" and
 * the slug to onViewAllClick. The row's contents go to a new FreeBayAdapter sized with
 * screenWidth. The carousel is then given a negative left margin and its own set3DItem, setAlpha
 * and setInfinite settings.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeFreeBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.FreeBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.dp
import com.brivitra.docubay.utils.extensions.setMargins

class FreeBayTypeHolder(private val binding: TypeFreeBayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface,
        screenWidth: Int
    ) {
        with(binding) {
            itemsList?.let {
                txtFree.text = itemsList.display_title
                txtBay.text = itemsList.display_title_sufix

                // The arrow is hidden and its click cleared when show_more is not true.
                if (itemsList.show_more == true) {
                    imgVFreeArrow.visibility = View.VISIBLE

                    // The slug is read at tap time, and no call is made if it is null.
                    imgVFreeArrow.setOnClickListener {
                        itemsList.slug?.let { slug ->
                            viewAllInterface.onViewAllClick(
                                itemsList.display_title + itemsList.display_title_sufix,
                                "movies",
                                slug
                            )
                        }
                    }
                } else {
                    imgVFreeArrow.visibility = View.GONE
                    imgVFreeArrow.setOnClickListener(null)
                }
                // Null contents skips the adapter and margin setup, so the list keeps what an
                // earlier bind gave it.
                itemsList.contents?.let { content ->
                    val contentFreebay: FreeBayAdapter =
                        FreeBayAdapter(
                            context,
                            content, viewAllInterface, screenWidth
                        )
                    rvFreeBay.adapter = contentFreebay
                    contentFreebay.saveData(content)

                    // The left margin is negative, (-400).dp on tablets and (-140).dp otherwise,
                    // with a top margin of 14.dp in both cases. All values go through the dp
                    // extension before setMargins.
                    if (ConstantFunctions.isTablet(context)) {
                        rvFreeBay.setMargins((-400).dp, 14.dp, 0, 0)

                    } else {
                        rvFreeBay.setMargins((-140).dp, 14.dp, 0, 0)
                    }

                    rvFreeBay.adapter = contentFreebay
                    // These three calls come after the adapter has been assigned, and pass false,
                    // true and false to the list's own methods.
                    rvFreeBay.set3DItem(false)
                    rvFreeBay.setAlpha(true)
                    rvFreeBay.setInfinite(false)
                }
            }
        }
    }
}
