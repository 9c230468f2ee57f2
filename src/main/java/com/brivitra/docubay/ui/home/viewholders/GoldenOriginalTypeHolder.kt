/*
 * Fills one golden-original row of the home list from a ListData, and does nothing at all when
 * that ListData is null. Two header images come from the version data, and the view-all arrow
 * reports the row's title, "movies" and the slug. The first entry of contents drives every text,
 * badge and image below it. A DocuByteContent copy of that entry, built during bind, goes to
 * showContentDetailPopup from two tap targets, while the play and watch-now taps send the entry
 * itself to redirectToVideoPlayer tagged "DocBuster".
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.databinding.TypeGoldenOriginalBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class GoldenOriginalTypeHolder(private val binding: TypeGoldenOriginalBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {
        binding.apply {
            if (itemsList != null) {
                //region Content
                Glide.with(context).load(ConstantFunctions.getVersionData()?.docubay_original_url).into(imageViewOriginal)
                // Both header images come from the version data lookup, not from the row's own
                // ListData.
                Glide.with(context).load(ConstantFunctions.getVersionData()?.bg_golden_layout).into(imageViewGolden)
                // A new copy is built on each bind and captured by the two popup listeners below,
                // so a tap opens the copy from the latest bind that set them. When contentDetail
                // is null, the copy is never filled or used.
                val tempContentDetail = DocuByteContent()

                // The arrow is hidden and its click cleared when show_more is false or null, so a
                // recycled holder does not keep the previous row's arrow.
                if (itemsList.show_more == true) {
                    imgVArrow.visibility = View.VISIBLE
                    imgVArrow.setOnClickListener {
                        // A null slug makes the tap do nothing. The title is plain string
                        // concatenation, so a null suffix is appended as the text null: "Golden" +
                        // null gives "Goldennull".
                        itemsList.slug?.let { slug ->
                            viewAllInterface.onViewAllClick(itemsList.display_title + itemsList.display_title_sufix, "movies", slug)
                        }
                    }
                } else {
                    imgVArrow.visibility = View.GONE
                    imgVArrow.setOnClickListener(null)
                }

                txtDocBuster.text = itemsList.display_title
                txtMonth.text = itemsList.display_title_sufix
                val contentList = itemsList.contents

                // A null list, an empty list or a null first element skips the block.
                val contentDetail = contentList?.firstOrNull()

                if (contentDetail != null) {

                    contentDetail.banner_image?.medium?.let {
                        ConstantFunctions.loadImageVertical(
                            context,
                            it,
                            imgDocBuster
                        )
                    }

                    // These lines copy the fields the detail popup reads. The popup thumbnail
                    // comes from vertical_banner, while the on-screen image above uses
                    // banner_image.
                    tempContentDetail.ID = contentDetail.ID
                    tempContentDetail.thumbnailImage2 = contentDetail.vertical_banner?.medium
                    tempContentDetail.short_description = contentDetail.short_description
                    tempContentDetail.title = contentDetail.title
                    tempContentDetail.age_restriction = contentDetail.age_restriction
                    tempContentDetail.new = contentDetail.new
                    tempContentDetail.awards = contentDetail.awards
                    tempContentDetail.content_type = contentDetail.content_type
                    tempContentDetail.video_4k = contentDetail.video_4k
                    tempContentDetail.video_hd = contentDetail.video_hd
                    tempContentDetail.premium = contentDetail.premium
                    tempContentDetail.original_tag = contentDetail.original_tag
                    tempContentDetail.coming_soon = contentDetail.coming_soon
                    tempContentDetail.duration = contentDetail.duration
                    tempContentDetail.release_date = contentDetail.release_date
                    // Keywords go through getKeywordofOne instead of being copied as they are.
                    tempContentDetail.keywords = ConstantFunctions.getKeywordofOne(contentDetail.keywords)
                    tempContentDetail.isWatchList = contentDetail.isWatchList
                    tempContentDetail.content_category = contentDetail.content_category
                    // Only the first assigned genre's name is carried into the popup; an empty
                    // genres_assign list gives null.
                    tempContentDetail.genres = contentDetail.genres_assign?.firstOrNull()?.name
                    tempContentDetail.slug = contentDetail.slug
                    tempContentDetail.content_publish_on = contentDetail.content_publish_on

                    // Both the banner image and the golden background open the same popup with the
                    // same copy.
                    imgDocBuster.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgDocBuster)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }

                    imageViewGolden.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgDocBuster)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }

                    txtTitle.text = contentDetail.title

                    txtheadwer.text = contentDetail.short_description

                    // Genre and keyword text are set only when present, so a null value leaves the
                    // text from the row bound before.
                    if (contentDetail.genres != null) {
                        txtDocubusterGenre.text = ConstantFunctions.getKeywordofOne(contentDetail.genres)
                    }


                    // Awards and the new flag take priority over release date and duration. With
                    // awards "Best Film" and new true, txtAward shows "Best Film", txtNew1 shows
                    // "New · " and the date branch is skipped. A null awards also passes the != ""
                    // test. If neither branch matches, none of these four views is changed.
                    if (contentDetail?.awards != "" && contentDetail?.new == true) {
                        if (contentDetail?.awards != "") {
                            txtAward.visibility = View.VISIBLE
                            txtAward.text = contentDetail.awards

                        } else {
                            txtAward.visibility = View.GONE
                        }
                        if (contentDetail?.new == true) {
                            txtNew1.text = "New · "
                            txtNew1.visibility = View.VISIBLE
                        } else {
                            txtNew1.visibility = View.GONE
                        }
                    } else if (contentDetail.release_date?.isNotBlank() == true && contentDetail.duration != null && contentDetail.duration != 0) {
                        txtReleaseDate.visibility = View.VISIBLE
                        txtDuration.visibility = View.VISIBLE
                        txtReleaseDate.text = contentDetail.release_date + " · "

                        txtDuration.text = StringBuilder().append(contentDetail.duration?.toInt()?.let { ConstantFunctions.convertSecondsIntoMinutes(it) }).append(" Mins").toString()
                    }

                    if (contentDetail?.keywords != null) {
                        txtAnimation.text = ConstantFunctions.getKeywordofOne(contentDetail.keywords)
                    }

                    // Category and age are joined with a space, so "Documentary" and "16+" give
                    // "Documentary 16+". A null category is appended as the text null.
                    if (contentDetail.age_restriction != null) {
                        txt16.text = contentDetail.content_category + " " + contentDetail.age_restriction
                        txt16.visibility = View.VISIBLE
                    } else {
                        txt16.visibility = View.GONE
                    }

                    Log.e("TAG", "content.video_4k ->" +contentDetail.video_4k)
                    // Exactly one of the 4K and HD labels is shown. An absent or empty video_4k
                    // shows the HD label with video_hd; otherwise the 4K label shows its own
                    // value.
                    if (contentDetail.video_4k.isNullOrEmpty()) {
                        txt4k.visibility = View.GONE
                        txthd.text = contentDetail.video_hd
                        txthd.visibility = View.VISIBLE
                    } else {
                        txt4k.text = contentDetail.video_4k
                        txt4k.visibility = View.VISIBLE
                        txthd.visibility = View.GONE
                    }
                    //endregion

                    //region On Click Listener
                    binding.txtwatchnow.setOnClickListener {
                        ConstantFunctions.isDoubleClick(binding.txtwatchnow)
                        // The list is looked up again at tap time and index 0 is taken. A null
                        // list or a null first element makes the tap do nothing.
                        itemsList.contents?.let { list ->
                            list[0]?.let { content ->
                                viewAllInterface.redirectToVideoPlayer(
                                    content,
                                    "DocBuster"
                                )
                            }
                        }
                    }

                    binding.imgPlayDocBuster.setOnClickListener {
                        ConstantFunctions.isDoubleClick(binding.imgPlayDocBuster)
                        itemsList.contents?.let { list ->
                            list[0]?.let { content ->
                                viewAllInterface.redirectToVideoPlayer(
                                    content,
                                    "DocBuster"
                                )
                            }
                        }
                    }
                    //endregion
                }
            }
        }
    }
}
