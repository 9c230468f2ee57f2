/*
 * Binds each FreeBay row by showing the item's vertical banner, sized by whether the device counts
 * as a tablet. It also copies the item's fields into a TempContentDetail, which a click on the
 * banner hands to the content-details pop-up. The detail object is built once per bind and
 * captured by the click listener, so it reflects the item as it was at bind time.
 */
package com.brivitra.docubay.adapters.main

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.brivitra.docubay.R
import com.brivitra.docubay.binding.DataBindingAdapter
import com.brivitra.docubay.databinding.ItemLayoutFreebayBinding
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.view.activities.home.Content

class MainContentViewTypeAdapterFreeBayYHolderBindFreeBayAdapterClosure(private val adapter: Main_ContentViewTypeAdapter,callback: DiffUtil.ItemCallback<Content>) : DataBindingAdapter<Content>( callback) {

    override fun setView(binding: ViewDataBinding, position: Int) {

        if (binding is ItemLayoutFreebayBinding) {

            val item = getItem(position)

            item.keywords

            // Tablets get the medium banner and other devices the small one. Either path throws
            // NullPointerException if vertical_banner or the chosen size is null.
            if (adapter.common.isTabletDeviceNew(adapter.context)) {
                adapter.common.loadImageRectangle(adapter.context,item.vertical_banner!!.medium!!,binding.imageView2)
            }else {
                adapter.common.loadImageRectangle(adapter.context,item.vertical_banner!!.small!!,binding.imageView2)
            }

            // Every field copied with !! below must be non-null in the item, or binding the row
            // throws NullPointerException. slug and content_publish_on are copied as they are,
            // nulls included.
            val tempContentDetail = TempContentDetail()
            tempContentDetail.iDs = item.ID!!
            // The detail always takes the medium banner, even on phones. This line needs no ?.
            // because the !! above has already asserted that vertical_banner is non-null.
            tempContentDetail.thumbnailImage2 = item.vertical_banner.medium!!
            tempContentDetail.shortDescription = item.short_description!!
            tempContentDetail.title = item.title!!
            tempContentDetail.ageRestriction = item.age_restriction!!
            tempContentDetail.setNew(item.new!!)
            tempContentDetail.awards = item.awards!!
            tempContentDetail.setVideo_4k(item.video_4k!!)
            tempContentDetail.setVideo_hd(item.video_hd!!)
            tempContentDetail.setPremium(item.premium!!)
            tempContentDetail.setOriginal_tag(item.original_tag!!)
            tempContentDetail.comingSoon = item.coming_soon!!
            tempContentDetail.duration = item.duration!!
            tempContentDetail.releaseDate = item.release_date!!
            tempContentDetail.keywords =
                adapter.common.getKeywordofOne(item.keywords!!)

            tempContentDetail.isWatchList = item.isWatchList!!

            tempContentDetail.content_category = item.content_category!!
            // Only the first genre's name is used; an empty genres_assign leaves it null.
            tempContentDetail.genresAssign = item.genres_assign!!.getOrNull(0)?.name


            tempContentDetail.slug = item.slug
            tempContentDetail.content_publish_on =  item.content_publish_on

            binding.imageView2.setOnClickListener {
                adapter.common.preventTwoClick(binding.imageView2)
                adapter.common.callContentDetailsPopUp(adapter.context, tempContentDetail)
            }

        }

    }


    override fun getItemViewType(position: Int): Int {
        return R.layout.item_layout_freebay
    }

}
