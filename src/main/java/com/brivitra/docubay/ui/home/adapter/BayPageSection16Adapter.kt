/*
 * Shows a list of DocuByteContent items as rows with a vertical banner and an optional badge, and
 * on tap hands a trimmed copy of the item to the ViewAllInterface. onCreateViewHolder inflates the
 * row binding, and onBindViewHolder passes only the position to ViewHolder.bind, which reads
 * modelList itself. The inner ViewHolder shares the adapter's context, modelList and
 * viewAllInterface, so replacing modelList changes what later binds read, and getItemCount follows
 * its size.
 */
package com.brivitra.docubay.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.CrimeBayTypeItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * modelList is indexed directly in bind, so its size must match what the RecyclerView was last
 * told, or bind can index past its end.
 */
class BayPageSection16Adapter(
    var context: Context,
    var modelList: List<DocuByteContent>,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<BayPageSection16Adapter.ViewHolder>() {

    /**
     * Declared inner so bind can reach the adapter's context, modelList and viewAllInterface
     * without passing them in.
     */
    inner class ViewHolder(private val binding: CrimeBayTypeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            position: Int
        ) {
            val modelItem = modelList[position]

            // The banner is loaded only when both vertical_banner and its medium value are
            // non-null. Otherwise no load is made and the image view is left as it was.
            modelItem.vertical_banner?.medium?.let { image ->
                ConstantFunctions.loadImageRectangle(context, image, binding.imgVRvCrimeWithout)
            }

            // The badge has a set precedence. If original_tag is true, the golden icon shows even
            // when premium is also true. Otherwise, if premium is true, the silver icon shows.
            // Otherwise the badge is hidden. A null counts as not true, so original_tag=null with
            // premium=true gives silver.
            if(modelItem.original_tag == true){
                binding.imgVRvCrimeWithoutPremium.visibility = View.VISIBLE
                ConstantFunctions.loadImage(
                    context,
                    ConstantFunctions.goldenShadowIcon,
                    binding.imgVRvCrimeWithoutPremium
                )
            }else {
                if (modelItem.premium == true) {
                    binding.imgVRvCrimeWithoutPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(
                        context,
                        ConstantFunctions.silverShadowIcon,
                        binding.imgVRvCrimeWithoutPremium
                    )
                } else {
                    // GONE rather than leaving the view alone, so a recycled row does not keep the
                    // previous item's badge.
                    binding.imgVRvCrimeWithoutPremium.visibility = View.GONE
                }
            }

            // A fresh copy is built on every bind and captured by the click listener below. It
            // uses the medium banner as thumbnailImage2 and flattens keywords through
            // getKeywordofOne. Genres become only the first genres_assign name, so two entries
            // give the first name, and an empty or null list gives null.
            val tempContentDetail = DocuByteContent()
            tempContentDetail.ID = modelItem.ID
            tempContentDetail.thumbnailImage2 = modelItem.vertical_banner?.medium
            tempContentDetail.short_description = modelItem.short_description
            tempContentDetail.title = modelItem.title
            tempContentDetail.age_restriction = modelItem.age_restriction
            tempContentDetail.new = modelItem.new
            tempContentDetail.awards = modelItem.awards
            tempContentDetail.video_4k = modelItem.video_4k
            tempContentDetail.video_hd = modelItem.video_hd
            tempContentDetail.premium = modelItem.premium
            tempContentDetail.original_tag = modelItem.original_tag
            tempContentDetail.coming_soon = modelItem.coming_soon
            tempContentDetail.duration = modelItem.duration
            tempContentDetail.release_date = modelItem.release_date
            tempContentDetail.keywords = ConstantFunctions.getKeywordofOne(modelItem.keywords)
            tempContentDetail.isWatchList = modelItem.isWatchList
            tempContentDetail.content_category = modelItem.content_category
            tempContentDetail.genres = modelItem?.genres_assign?.firstOrNull()?.name
            tempContentDetail.slug = modelItem.slug
            tempContentDetail.content_publish_on = modelItem.content_publish_on

            // Setting the listener on each bind replaces the old one, so a recycled row reports
            // the item bound last. The view goes to isDoubleClick before the popup call.
            binding.constRvCrimeWithout.setOnClickListener(View.OnClickListener {
                ConstantFunctions.isDoubleClick(binding.constRvCrimeWithout)
                viewAllInterface.showContentDetailPopup(tempContentDetail)
            })

        }

    }

    /**
     * The row count comes straight from modelList, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return modelList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  {
        // attachToParent is false because the RecyclerView adds the row itself.
        val rvItemBinding = CrimeBayTypeItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(rvItemBinding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
