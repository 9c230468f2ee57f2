/*
 * Picks one of four section view holders for each ListData entry from its section_layout text and
 * hands binding to that holder. getItemViewType turns the layout string into a view type constant,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder casts the holder back by
 * its item view type and passes it the position, list, context and ViewAllInterface, plus
 * sectionList for the section 17 and 15 holders.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.RvBayPageLayout15Binding
import com.brivitra.docubay.databinding.RvBayPageLayout16Binding
import com.brivitra.docubay.databinding.TypeSurpriseGiftBannerBinding
import com.brivitra.docubay.model.home.BayPageModel
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.ui.home.viewholders.BayPageSection15Holder
import com.brivitra.docubay.ui.home.viewholders.BayPageSection16Holder
import com.brivitra.docubay.ui.home.viewholders.BayPageSection17Holder
import com.brivitra.docubay.ui.home.viewholders.SurpriseBayTypeHolder

class BayContentTypeAdapter(val viewAllInterface: ViewAllInterface, var context: Context, val list: List<ListData>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object{
        /**
         * The names do not all match the layout strings: "Layout 18" maps to VIEW_TYPE_LAYOUT_15,
         * whose value is 18.
         */
        const val VIEW_TYPE_SURPRISE_BAY = 14
        const val VIEW_TYPE_LAYOUT_16 = 16
        const val VIEW_TYPE_LAYOUT_17 = 17
        const val VIEW_TYPE_LAYOUT_15 = 18
    }

    /**
     * Starts empty and is not filled within this class.
     */
    var sectionList: java.util.ArrayList<BayPageModel> = ArrayList()

    /**
     * Create the Viewholders for the respective section identified by view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other view type, including 0 for a missing or unknown layout, gets a
        // SurpriseBayTypeHolder.
        return when (viewType) {
            VIEW_TYPE_SURPRISE_BAY -> {
                SurpriseBayTypeHolder(TypeSurpriseGiftBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_LAYOUT_16 -> {
                BayPageSection16Holder(RvBayPageLayout16Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_LAYOUT_17 -> {
                // Inflates the same RvBayPageLayout15Binding that the section 15 holder uses.
                BayPageSection17Holder(RvBayPageLayout15Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_LAYOUT_15 -> {
                BayPageSection15Holder(RvBayPageLayout15Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> SurpriseBayTypeHolder(
                TypeSurpriseGiftBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    /**
     * Bind the values for the viewholders acoording to their view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder created for view type 0 matches no branch here and is not bound.
        when (holder.itemViewType) {
            // Only this holder receives the single entry, while the others get the whole list
            // along with the position.
            VIEW_TYPE_SURPRISE_BAY -> {
                (holder as SurpriseBayTypeHolder).bind(
                    position,
                    list?.get(position),
                    context, viewAllInterface
                )
            }
            VIEW_TYPE_LAYOUT_16 -> {
                (holder as BayPageSection16Holder).bind(position, list, context,viewAllInterface)
            }
            VIEW_TYPE_LAYOUT_17 -> {
                (holder as BayPageSection17Holder).bind(position, list, context,viewAllInterface,sectionList)
            }
            VIEW_TYPE_LAYOUT_15 -> {
                (holder as BayPageSection15Holder).bind(position, list, context,viewAllInterface,sectionList)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var layout_name: String? = null
        // A null list or null entry gives view type 0; for example "Layout 16" returns 16 and
        // "Layout 20" returns 0.
        if (list != null && list[position] != null) {
            layout_name = list[position].section_layout
        }

        if (layout_name != null) {
            return when (layout_name) {
                "Layout 14" -> VIEW_TYPE_SURPRISE_BAY
                "Layout 16" -> VIEW_TYPE_LAYOUT_16
                "Layout 17" -> VIEW_TYPE_LAYOUT_17
                "Layout 18" -> VIEW_TYPE_LAYOUT_15
                else -> 0
            }
        } else {
            return 0
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = list?.size ?: 0
}
