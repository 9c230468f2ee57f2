package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.widget.ImageView
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The reduced copy of a row item that the content detail popup shows, as the row adapters build
 * it: the given picture in thumbnailImage2, one keyword and the first genre.
 */
internal fun DocuByteContent.toPopupContent(picture: String?): DocuByteContent {
    val item = this
    // A fresh object is built, so the row's item is never changed. Fields not listed here keep
    // DocuByteContent's defaults.
    return DocuByteContent().apply {
        ID = item.ID
        thumbnailImage2 = picture
        short_description = item.short_description
        title = item.title
        age_restriction = item.age_restriction
        new = item.new
        awards = item.awards
        video_4k = item.video_4k
        video_hd = item.video_hd
        premium = item.premium
        original_tag = item.original_tag
        coming_soon = item.coming_soon
        duration = item.duration
        release_date = item.release_date
        // Unlike the adapters, this passes keywords even when they are null.
        keywords = ConstantFunctions.getKeywordofOne(item.keywords)
        isWatchList = item.isWatchList
        content_category = item.content_category
        // This is the first assigned genre's name. It is null when the list is null or empty.
        genres = item.genres_assign?.getOrNull(0)?.name
        slug = item.slug
        content_publish_on = item.content_publish_on
    }
}

/**
 * Shows the golden badge on an Original, the silver one on other premium content, and hides the
 * badge otherwise.
 */
internal fun showPremiumBadge(context: Context, item: DocuByteContent, badge: ImageView) {
    // The Original check comes first, so premium Originals get the golden badge. A null flag
    // counts as false.
    when {
        item.original_tag == true -> {
            badge.visibility = android.view.View.VISIBLE
            ConstantFunctions.loadImage(context, ConstantFunctions.goldenShadowIcon, badge)
        }
        item.premium == true -> {
            badge.visibility = android.view.View.VISIBLE
            ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon, badge)
        }
        else -> badge.visibility = android.view.View.GONE
    }
}
