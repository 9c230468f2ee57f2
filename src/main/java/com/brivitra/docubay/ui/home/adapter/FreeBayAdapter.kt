/*
 * Fills the free row's carousel from a private list copy that saveData replaces whole. Each card's
 * width is fixed when its view is created, from the screenWidth the caller passes in. Each bind
 * loads the upright banner in the size that suits the device. Tapping the picture hands a reduced
 * copy of the item to viewAllInterface's content detail popup.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.FreeBayItemBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The free row's carousel: upright banners, each a share of the screen width (a third on tablets,
 * half on phones); a tap opens the content detail popup.
 */
class FreeBayAdapter(
    val context: Context,
    contents: List<DocuByteContent>,
    val viewAllInterface: ViewAllInterface,
    private val screenWidth: Int
) : RecyclerView.Adapter<FreeBayAdapter.ViewHolder>() {

    private val contents = ArrayList<DocuByteContent>(contents)

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FreeBayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Integer division drops any remainder: a 1080-pixel screen gives 540-pixel cards on a
        // phone and 360-pixel cards on a tablet.
        val width = if (ConstantFunctions.isTablet(context)) screenWidth / 3 else screenWidth / 2
        // Changes only the width of the layout params that inflating with the parent gave the root
        // view.
        binding.root.layoutParams = binding.root.layoutParams.apply { this.width = width }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: FreeBayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            val banner = if (ConstantFunctions.isTablet(context)) item.vertical_banner?.medium else item.vertical_banner?.small
            banner?.let { ConstantFunctions.loadImageRectangle(context, it, binding.imageView2) }
            val popupContent = item.toPopupContent(item.vertical_banner?.medium)
            binding.imageView2.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.showContentDetailPopup(popupContent)
            }
        }
    }
}
