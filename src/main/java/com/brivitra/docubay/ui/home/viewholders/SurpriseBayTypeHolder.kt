/*
 * Binds the banner row of a home-screen list, whose only content is one image: the
 * section_layout_image URL is passed to ConstantFunctions.loadImageRectangle with imgVsurpriseMe
 * as its target.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeSurpriseGiftBannerBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class SurpriseBayTypeHolder(private val binding: TypeSurpriseGiftBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface,
    ) {
        binding.apply {
            // A null item or a null URL loads nothing and leaves the image view untouched.
            itemsList?.section_layout_image?.let { imageURL ->
                ConstantFunctions.loadImageRectangle(context, imageURL, imgVsurpriseMe)
            }
        }
    }
}
