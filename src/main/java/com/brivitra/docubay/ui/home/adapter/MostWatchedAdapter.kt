/*
 * Fills the most watched row from a private copy of the list, which saveData replaces whole. Each
 * card shows one keyword, the premium badge and the medium thumbnail_image2, loaded through
 * ConstantFunctions.loadImage rather than the cube loader the square rows use. A tap passes a
 * reduced copy of the item to viewAllInterface's content detail popup.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.MostWatchedBayItemBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The most watched row, and the list of the bay page's section 17: pictures with one keyword
 * under each; a tap opens the content detail popup.
 */
class MostWatchedAdapter(
    val context: Context,
    list: List<DocuByteContent>?,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<MostWatchedAdapter.ViewHolder>() {

    /**
     * Copies the constructor's list; a null list leaves the row empty.
     */
    private val contents = ArrayList<DocuByteContent>().apply { list?.let { addAll(it) } }

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MostWatchedBayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: MostWatchedBayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            item.keywords?.let { binding.txtRvMstWatch.text = ConstantFunctions.getKeywordofOne(it) }
            item.thumbnail_image2?.medium?.let { ConstantFunctions.loadImage(context, it, binding.imgVRvMstWatch) }
            showPremiumBadge(context, item, binding.imgVRvMstWatchPremium)
            // Built once per bind from the medium upright banner, so the popup's picture differs
            // from the thumbnail on the card.
            val popupContent = item.toPopupContent(item.vertical_banner?.medium)
            binding.cardVRvMstWatch.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                // The popup copy captured at bind time is what is shown, not the item's current
                // state.
                viewAllInterface.showContentDetailPopup(popupContent)
            }
        }
    }
}
