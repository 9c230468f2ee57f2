/*
 * Fills the daily row from a private copy of the list, which saveData replaces whole. Each card
 * shows the item's content_publish_on text as its title, one keyword and the square medium
 * thumbnail_image2, with no premium badge. A tap sends a reduced copy of the item to
 * viewAllInterface's content detail popup.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.DailyBayItemBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The daily row: one card a day, its square picture, the day it is published on and one keyword;
 * a tap opens the content detail popup.
 */
class DailyBayAdapter(
    val context: Context,
    contents: List<DocuByteContent>?,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<DailyBayAdapter.ViewHolder>() {

    /**
     * A null list from the constructor leaves the row empty until saveData fills it.
     */
    private val contents = ArrayList<DocuByteContent>().apply { contents?.let { addAll(it) } }

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DailyBayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: DailyBayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            // Set as it comes, so a null content_publish_on clears the title.
            binding.txtTitle.text = item.content_publish_on
            item.keywords?.let { binding.txtType.text = ConstantFunctions.getKeywordofOne(it) }
            item.thumbnail_image2?.medium?.let { ConstantFunctions.loadImageCube(context, it, binding.ingTop) }
            val popupContent = item.toPopupContent(item.vertical_banner?.medium)
            binding.constRvMainDailyDay.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.showContentDetailPopup(popupContent)
            }
            // Applies any pending data-binding work to the views at once instead of on the next
            // frame, so the card is measured with its new content.
            binding.executePendingBindings()
        }
    }
}
