/*
 * Binds a fixed list of DocuByteContent items into RecyclerView rows, each showing a thumbnail and
 * an optional badge image. Each bind reads the item by position from the constructor list, the
 * same list getItemCount counts. It builds a separate DocuByteContent snapshot from that item and
 * hands it to the ViewAllInterface when the thumbnail is tapped.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.MusicBayItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The context is used for every image load in bind, while inflation uses the parent's context;
 * contents is read by index, so positions passed to bind must stay below its size.
 */
class MusicBayAdapter(
    val context: Context,
    val contents: List<DocuByteContent>,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<MusicBayAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MusicBayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Declared inner so bind can reach contents, context and viewAllInterface of the enclosing
     * adapter.
     */
    inner class ViewHolder(private val binding: MusicBayItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val content = contents[position]

            // No load is issued for this row when thumbnail_image2 or its medium size is null.
            content.thumbnail_image2?.medium?.let { ConstantFunctions.loadImageCube(context, it, binding.imgVRvMusic) }

            // A fresh object is built on each bind and holds only the fields the detail popup
            // receives; the click lambda captures this copy, not the list item.
            var tempContentDetail = DocuByteContent()
            tempContentDetail.ID = content.ID
            // The popup image comes from the vertical banner's medium size, not from the thumbnail
            // shown in the row.
            tempContentDetail.thumbnailImage2 = content.vertical_banner?.medium
            tempContentDetail.short_description = content.short_description
            tempContentDetail.title = content.title
            tempContentDetail.age_restriction = content.age_restriction
            tempContentDetail.new = content.new
            tempContentDetail.awards = content.awards
            tempContentDetail.video_4k = content.video_4k
            tempContentDetail.video_hd = content.video_hd
            tempContentDetail.premium = content.premium
            tempContentDetail.original_tag = content.original_tag
            tempContentDetail.coming_soon = content.coming_soon
            tempContentDetail.duration = content.duration
            tempContentDetail.release_date = content.release_date
            tempContentDetail.keywords = ConstantFunctions.getKeywordofOne(content.keywords)
            tempContentDetail.isWatchList = content.isWatchList
            tempContentDetail.content_category = content.content_category
            // Only the first assigned genre's name is kept; a null or empty genres_assign gives
            // null.
            tempContentDetail.genres = content.genres_assign?.getOrNull(0)?.name
            tempContentDetail.slug = content.slug
            tempContentDetail.content_publish_on = content.content_publish_on

            binding.imgVRvMusic.setOnClickListener {
                // The tapped view is passed to isDoubleClick before the popup request is sent.
                ConstantFunctions.isDoubleClick(binding.imgVRvMusic)
                viewAllInterface.showContentDetailPopup(tempContentDetail)
            }

            // original_tag takes precedence over premium: an item with both true gets the golden
            // icon, premium alone gets the silver one, and otherwise the badge is set to GONE,
            // which also hides a badge left visible on a recycled holder.
            if (content.original_tag == true) {
                binding.imgVRvMusicPremium.visibility = View.VISIBLE
                ConstantFunctions.loadImage(context, ConstantFunctions.goldenShadowIcon, binding.imgVRvMusicPremium)
            } else {
                if(content.premium == true) {
                    binding.imgVRvMusicPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon, binding.imgVRvMusicPremium)
                } else {
                    binding.imgVRvMusicPremium.visibility = View.GONE
                }
            }

        }
    }


}
