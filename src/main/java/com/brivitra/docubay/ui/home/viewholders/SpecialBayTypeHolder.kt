/*
 * Binds the special-bay home row. It sets the header texts, shows the view-all arrow when
 * show_more is true, and fills a nested RecyclerView through an ItemAdapter laid out by
 * ArcLayoutManager. Card size is derived from the full screen width, and the same dimensions go to
 * the layout manager. A LinearSnapHelper is attached in a posted block so scrolling settles on a
 * card. With no row data or no contents, the whole section container is hidden.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeSpecialBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.ItemAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.view.activities.home.ArcLayoutManager
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

class SpecialBayTypeHolder(private val binding: TypeSpecialBayBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {
        with(binding) {
            itemsList?.let {
                if (itemsList.show_more == true) {

                    imgVSpecialArrow.visibility = View.VISIBLE

                    // The view-all call needs a slug and passes the section type movies.
                    imgVSpecialArrow.setOnClickListener {
                        val tempTitle = itemsList.display_title + itemsList.display_title_sufix
                        itemsList.slug?.let { it1 -> viewAllInterface.onViewAllClick(tempTitle, "movies", it1) }
                    }

                } else {
                    imgVSpecialArrow.visibility = View.GONE
                    imgVSpecialArrow.setOnClickListener(null)
                }
                txtMainSpecial.text = it.display_title
                txtMainSpecialBay.text = it.display_title_sufix

                // A lazy local means the adapter is created only when the contents branch first
                // uses it. Its item callback smoothly scrolls the nested list to the position it
                // is given.
                val specialBayAdapter : ItemAdapter by lazy {
                    ItemAdapter(context, { position, audioItem ->
                        rvSpecialBay.smoothScrollToPosition(position)
                    }, viewAllInterface)
                }

                // Resources.getSystem() gives the metrics of the whole display, not of this
                // window.
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenWidth = displayMetrics.widthPixels
                // Example: a 1080 px phone gives 1080 / 1.6 = 675 wide and 675 * 1.15 = 776 high
                // after truncation. A 1600 px tablet gives 640 wide and 748 high.
                val cardWidth = if (ConstantFunctions.isTablet(context)) {
                    (screenWidth / 2.5f).toInt()
                } else {
                    (screenWidth / 1.6f).toInt()
                }
                val cardHeight = if (ConstantFunctions.isTablet(context)) {
                    ((cardWidth) * 1.17f ).toInt()
                } else {
                    ((cardWidth) * 1.15f).toInt()
                }

                if (it.contents!= null) {
                    constSpecialBay.visible()
                    // contents was checked non-null just above. The same list goes to both
                    // setItems and saveData.
                    specialBayAdapter.setItems(it.contents!!, context)
                    specialBayAdapter.saveData(it.contents!!)
                    // post runs the block on a later main-thread pass, after the adapter and
                    // layout manager set below are in place.
                    rvSpecialBay.post {
                        val snapHelper = LinearSnapHelper()
                        // A rebind posts another helper; attach throws on the fling listener the last one left.
                        rvSpecialBay.onFlingListener = null
                        snapHelper.attachToRecyclerView(rvSpecialBay)
                    }
                    rvSpecialBay.adapter = specialBayAdapter
                    // A new ArcLayoutManager with the computed card size replaces the old one on
                    // every bind.
                    rvSpecialBay.layoutManager = ArcLayoutManager(context.resources, screenWidth, cardWidth, cardHeight)
                } else {
                    constSpecialBay.gone()
                }
            } ?: run {
                // A null row hides the section, the same as the no-contents case.
                constSpecialBay.gone()
            }
        }
    }

}
