/*
 * Feeds the award-winning carousel from a private copy of its list. It reports Int.MAX_VALUE
 * positions so the row can be scrolled without end. Each position is mapped back onto the list by
 * its remainder, and the card shows the upright medium banner, one keyword and the premium badge.
 * A tap sends a reduced copy of the item to viewAllInterface's content detail popup.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.AwardWinningItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The award-winning carousel: upright banners that repeat without end (the row starts in the
 * middle of Int.MAX_VALUE positions, each showing item position % size); a tap opens the content
 * detail popup.
 */
class AwardWinningAdapter(
    val context: Context,
    contents: List<DocuByteContent>,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<AwardWinningAdapter.ViewHolder>() {

    private val contents = ArrayList<DocuByteContent>(contents)

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An empty list must report zero, because the remainder in onBindViewHolder would otherwise
     * divide by zero.
     */
    override fun getItemCount(): Int = if (contents.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AwardWinningItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position modulo the list size picks the item: with 5 items, positions 2, 7, 12 and
        // 17 all show item 2.
        holder.bind(contents[position % contents.size])
    }

    inner class ViewHolder(private val binding: AwardWinningItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            item.keywords?.let { binding.txtRvAwardWinning.text = ConstantFunctions.getKeywordofOne(it) }
            item.vertical_banner?.medium?.let { ConstantFunctions.loadImageRectangle(context, it, binding.imgVRvAwardWinning) }
            showPremiumBadge(context, item, binding.imgVRvAwardWinningPremium)
            val popupContent = item.toPopupContent(item.vertical_banner?.medium)
            binding.constRvAward.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.showContentDetailPopup(popupContent)
            }
        }
    }
}
