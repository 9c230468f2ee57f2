/*
 * Fills the inspirational row from a private list copy that saveData replaces whole. Each bind
 * sets one keyword and loads the upright banner: medium when ConstantFunctions.isTablet is true,
 * small otherwise. It also shows the premium badge and gives the card a click that passes a
 * reduced copy of the item to viewAllInterface's content detail popup.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.InspirationalBayItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The inspirational row: upright banners (medium on tablets, small on phones) with one
 * keyword under each; a tap opens the content detail popup.
 */
class InspirationalBayAdapter(
    val context: Context,
    contents: List<DocuByteContent>?,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<InspirationalBayAdapter.ViewHolder>() {

    /**
     * A null list from the constructor gives an empty row until saveData is called.
     */
    private val contents = ArrayList<DocuByteContent>().apply { contents?.let { addAll(it) } }

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(InspirationalBayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: InspirationalBayItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            item.keywords?.let { binding.txtRvCrime.text = ConstantFunctions.getKeywordofOne(it) }
            (if (ConstantFunctions.isTablet(context)) item.vertical_banner?.medium else item.vertical_banner?.small)?.let { ConstantFunctions.loadImageRectangle(context, it, binding.imgVRvCrime) }
            showPremiumBadge(context, item, binding.imgVRvCrimePremium)
            // The popup always gets the medium banner, even on a phone where the card shows the
            // small one.
            val popupContent = item.toPopupContent(item.vertical_banner?.medium)
            // Each bind replaces the card's earlier listener, so a recycled card opens the item it
            // now shows.
            binding.constRvCrime.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.showContentDetailPopup(popupContent)
            }
        }
    }
}
