/*
 * Displays DocuByteContent items as image tiles inside a bay page section and opens a content
 * detail popup on tap. Each bind loads the tile image and sets a premium badge. It also builds a
 * trimmed copy of the item, which the tile's click listener hands to
 * ViewAllInterface.showContentDetailPopup.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.TechBayItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class BayPageSection15Adapter(var context: Context, var modelList: List<DocuByteContent>, val viewAllInterface: ViewAllInterface) : RecyclerView.Adapter<BayPageSection15Adapter.ViewHolder>() {
    inner class ViewHolder(private val binding: TechBayItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) = with(binding) {
            modelList[position].let { item ->
                binding.txtRvTech.visibility = View.GONE
                // Loading is skipped when thumbnail_image2 or its medium value is null.
                item.thumbnail_image2?.medium?.let {
                    ConstantFunctions.loadImageCube(context, it, imgVRvTech)
                }
                // Gold tag for Original content, otherwise silver tag for Premium content.
                if (item.original_tag == true) {
                    // Original takes precedence: an item with original_tag and premium both true
                    // gets the golden icon. Every branch sets the visibility, so a recycled tile
                    // does not keep a badge from its previous item.
                    binding.imgVRvTechPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.getGoldenShadowIcon(), binding.imgVRvTechPremium)
                }
                else if (item.premium == true) {
                    binding.imgVRvTechPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.getSilverShadowIcon(), binding.imgVRvTechPremium)
                }
                else {
                    binding.imgVRvTechPremium.visibility = View.GONE
                }

                // Data shown in the content detail popup.
                val tempContentDetail = DocuByteContent().apply {
                    this.ID = item.ID
                    this.thumbnailImage2 = item.vertical_banner?.medium
                    this.short_description = item.short_description
                    this.title = item.title
                    this.age_restriction = item.age_restriction
                    this.new = item.new
                    this.awards = item.awards
                    this.video_4k = item.video_4k
                    this.video_hd = item.video_hd
                    this.premium = item.premium
                    this.original_tag = item.original_tag
                    this.coming_soon = item.coming_soon
                    this.duration = item.duration
                    this.release_date = item.release_date
                    this.keywords = ConstantFunctions.getKeywordofOne(item.keywords)
                    this.isWatchList = item.isWatchList
                    this.content_category = item.content_category
                    this.genres = item.genres_assign?.getOrNull(0)?.name
                    this.slug = item.slug
                    this.content_publish_on = item.content_publish_on
                }

                with(binding.constRvTech) {
                    // The copy is built once per bind, so the popup shows the values the item had
                    // when the tile was bound. isDoubleClick receives the tile layout before the
                    // popup opens.
                    setOnClickListener {
                        ConstantFunctions.isDoubleClick(this)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TechBayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), )
    }
    override fun getItemCount(): Int = modelList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
