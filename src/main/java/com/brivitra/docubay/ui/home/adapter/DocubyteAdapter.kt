/*
 * Fills the docubytes row from a private list copy that saveData replaces whole. Each card stacks
 * three picture loads: preview_image_1 as the square background, title_image_ipad on top of it,
 * and preview_image_1 again at 15 by 15 pixels into the mask view. A tap opens the story through
 * viewAllInterface, using the item's id as text and false as the second argument.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.DocubyteItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.bumptech.glide.Glide

/**
 * The docubytes row: each card shows the story's first picture with its title image over it and
 * a blurred copy as the mask; a tap opens the story.
 */
class DocubyteAdapter(
    val context: Context,
    contents: List<DocuByteContent>,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<DocubyteAdapter.ViewHolder>() {

    private val contents = ArrayList<DocuByteContent>(contents)

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DocubyteItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: DocubyteItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            item.preview_image_1?.original?.let { ConstantFunctions.loadImageCube(context, it, binding.imageView2) }
            item.title_image_ipad?.original?.let { ConstantFunctions.loadImage(context, it, binding.imageView3) }
            // Glide decodes the picture at only 15 by 15 pixels, and stretching that to the view's
            // size gives the blurred mask. Unlike the two loads above, this one runs even when the
            // address is null.
            Glide.with(context).load(item.preview_image_1?.original).override(15, 15).into(binding.imgMask)
            binding.docbayCardView.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.redirectToDocubyteStory(item.ID.toString(), false)
            }
        }
    }
}
