/*
 * Shows trending items as a horizontal list of cards. The adapter keeps its own list of the items:
 * the constructor fills it, and saveData replaces it. Each position is handed to an inner
 * ViewHolder, which fills the card from one DocuByteContent. The holder also builds that item's
 * popup content once and gives it to viewAllInterface when the card is tapped. Being an inner
 * class, the holder reads the adapter's context and interface directly.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TrendingBayItemBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The trending row: square pictures with one keyword under each; a tap opens the content
 * detail popup.
 */
class TrendingBayAdapter(
    val context: Context,
    contents: List<DocuByteContent>?,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<TrendingBayAdapter.ViewHolder>() {

    /**
     * A private copy with the same name as the constructor parameter, so changes the caller later
     * makes to its own list don't reach the adapter. A null argument gives an empty row.
     */
    private val contents = ArrayList<DocuByteContent>().apply { contents?.let { addAll(it) } }

    /**
     * Replaces every item and redraws all rows, since notifyDataSetChanged reports no item-level
     * changes.
     */
    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TrendingBayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: TrendingBayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            item.keywords?.let { binding.txtRvTrendingBay.text = ConstantFunctions.getKeywordofOne(it) }
            item.thumbnail_image2?.medium?.let { ConstantFunctions.loadImageCube(context, it, binding.imgVRvTrendingBay) }
            showPremiumBadge(context, item, binding.imgVRvTrendingBayPremium)
            // Built once per bind and captured by the click listener below, so a tap always opens
            // the item that was bound most recently to this holder.
            val popupContent = item.toPopupContent(item.vertical_banner?.medium)
            binding.constrRvTrendingBay.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.showContentDetailPopup(popupContent)
            }
        }
    }
}
