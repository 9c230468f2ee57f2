/*
 * The related contents are copied and replaced through saveData, which redraws every row.
 * onBindViewHolder passes each item to the ViewHolder, whose bind fills one banner and sets a tap
 * that hands the content's id, slug and type to onItemClick. The adapter keeps no other state
 * between binds.
 */
package com.brivitra.docubay.ui.contentDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.RelatedContentItemBinding
import com.brivitra.docubay.model.relatedContent.RelatedContentModel
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * "More like this": upright banners with one keyword and the premium badge; a tap passes the
 * content's id, slug and type to onItemClick, which opens its detail screen.
 */
class RelatedContentAdapter(
    val context: Context,
    contents: List<RelatedContentModel>,
    private val onItemClick: (id: String, slug: String, type: String) -> Unit
) : RecyclerView.Adapter<RelatedContentAdapter.ViewHolder>() {

    private val contents = ArrayList<RelatedContentModel>(contents)

    fun saveData(list: List<RelatedContentModel>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RelatedContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: RelatedContentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RelatedContentModel) {
            // The banner is loaded only when the item has a medium vertical banner.
            item.vertical_banner?.medium?.let { ConstantFunctions.loadImageRectangle(context, it, binding.imgVRvContentMoreLike) }
            // Only the one keyword picked by getKeywordofOne is shown, and the text is empty when
            // it returns null.
            binding.txtRvContentMoreLike.text = ConstantFunctions.getKeywordofOne(item.keywords) ?: ""
            // original_tag is checked first, so content with both flags shows the golden icon.
            // Every branch sets the visibility, so a recycled row never keeps a badge from another
            // item.
            when {
                item.original_tag == true -> {
                    binding.imgVRvContentMoreLikePremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.goldenShadowIcon, binding.imgVRvContentMoreLikePremium)
                }
                item.premium == true -> {
                    binding.imgVRvContentMoreLikePremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon, binding.imgVRvContentMoreLikePremium)
                }
                else -> binding.imgVRvContentMoreLikePremium.visibility = View.GONE
            }
            binding.cvMain.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                // A null slug or type is passed as an empty string.
                onItemClick(item.ID.toString(), item.slug ?: "", item.content_type ?: "")
            }
        }
    }
}
