/*
 * Sets a row's size from the screen width when it is built, then on each bind loads the item's
 * images, sets a title from its keywords and wires a tap that sends a trimmed DocuByteContent copy
 * to ViewAllInterface. The size is fixed once in init, before any bind. bind looks its child views
 * up by id on every call.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * init writes into view.layoutParams, so the view must already carry layout params when passed in,
 * for example from an inflate with a parent.
 */
class ItemViewHolder(private val view: View, mContext: Context) : RecyclerView.ViewHolder(view) {

    init {
        if (ConstantFunctions.isTablet(mContext)) {
            // Uses the system display metrics, not mContext's. For a 1080 px wide tablet, width =
            // 1080/2.5 = 432 and height = (432 × 1.17).toInt() = 505.
            val width = (Resources.getSystem().displayMetrics.widthPixels / 2.5f).toInt()
            val layoutParams = view.layoutParams

            layoutParams.width = width
            layoutParams.height = (width * 1.17f).toInt()
            view.layoutParams = layoutParams

        } else {
            // For a 1080 px wide phone, width = 1080/1.6 = 675 and height = (675 × 1.15).toInt() =
            // 776.
            val width = (Resources.getSystem().displayMetrics.widthPixels / 1.6f).toInt()
            val layoutParams = view.layoutParams

            layoutParams.width = width
            layoutParams.height = (width * 1.15f).toInt()
            view.layoutParams = layoutParams
        }
    }

    fun bind(
        item: DocuByteContent,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {

        // The large thumbnail goes to list_item_icon through loadImageCube only when
        // thumbnail_image2 and its large value are non-null.
        item.thumbnail_image2?.large?.let { image ->
            ConstantFunctions.loadImageCube(context, image, view.findViewById<ImageView>(R.id.list_item_icon))
        }

        // The same large thumbnail URL is requested again at 15×15 pixels, into a second image
        // view.
        Glide.with(view.context).load(item.thumbnail_image2?.large).override(15, 15).into(view.findViewById<ImageView>(R.id.imgV_list_item_icon))

        // When keywords are null the title is cleared, so a recycled view does not keep the
        // previous item's text.
        view.findViewById<TextView>(R.id.txtTitle).text = if (item.keywords != null) ConstantFunctions.getKeywordofOne(item.keywords) else ""


        // The click target is card_rv_special_bay. The copy below takes vertical_banner.large as
        // thumbnailImage2, not the thumbnail used for the images above.
        val correctView: CardView = view.findViewById<CardView>(R.id.card_rv_special_bay)
        val tempContentDetail = DocuByteContent()
        tempContentDetail.ID = item.ID
        tempContentDetail.thumbnailImage2 = item.vertical_banner?.large
        tempContentDetail.short_description = item.short_description
        tempContentDetail.title = item.title
        tempContentDetail.age_restriction = item.age_restriction
        tempContentDetail.new = item.new
        tempContentDetail.awards = item.awards
        tempContentDetail.video_4k = item.video_4k
        tempContentDetail.video_hd = item.video_hd
        tempContentDetail.premium = item.premium
        tempContentDetail.duration = item.duration
        tempContentDetail.release_date = item.release_date
        tempContentDetail.coming_soon = item.coming_soon
        tempContentDetail.keywords = ConstantFunctions.getKeywordofOne(item.keywords)
        tempContentDetail.isWatchList = item.isWatchList
        tempContentDetail.content_category = item.content_category
        // Only the first genre name is kept. An empty or null genres_assign gives null.
        tempContentDetail.genres = item.genres_assign?.firstOrNull()?.name
        tempContentDetail.slug = item.slug
        tempContentDetail.content_publish_on = item.content_publish_on

        // Setting the listener on each bind replaces the previous one, so a recycled holder sends
        // the item it was last bound to.
        correctView.setOnClickListener(View.OnClickListener {
            ConstantFunctions.isDoubleClick(correctView)
            viewAllInterface.showContentDetailPopup(tempContentDetail)
        })

    }
}
