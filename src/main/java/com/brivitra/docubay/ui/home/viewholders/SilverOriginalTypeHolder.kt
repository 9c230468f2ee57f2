/*
 * Binds the silver original row of the home feed: the row titles, the background art, and only the
 * first entry of its contents as a featured card. That entry's fields are copied into a
 * DocuByteContent. The card image and the silver background hand that copy to
 * viewAllInterface.showContentDetailPopup. The watch-now text and the play icon pass the raw first
 * content to redirectToVideoPlayer with the trigger value DocBuster. The arrow opens the view-all
 * list only when show_more is true. position is not read.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.databinding.TypeSilverOriginalBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.visible

class SilverOriginalTypeHolder(private val binding: TypeSilverOriginalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {
        with(binding) {
            itemsList?.let {

                // This object is built once per bind and captured by the click lambdas below, so
                // they show the values copied at this bind.
                var tempDocuBayContent = DocuByteContent()

                // A null show_more counts as false. The else branch also drops the old listener,
                // so a recycled holder does not keep a previous row's slug.
                if (itemsList.show_more == true) {

                    imgVArrow.visible()
                    imgVArrow.setOnClickListener {
                        val tempTitle = itemsList.display_title + itemsList.display_title_sufix
                        // The view-all call runs only when slug is non-null, and it passes the
                        // fixed section type movies.
                        itemsList.slug?.let { it1 -> viewAllInterface.onViewAllClick(tempTitle, "movies", it1) }
                    }

                } else {
                    imgVArrow.visibility = View.GONE
                    imgVArrow.setOnClickListener(null)
                }
                Glide.with(context).load(ConstantFunctions.versionData?.docubay_original_url)
                    .into(imageViewOriginal)

                Glide.with(context).load(ConstantFunctions.versionData?.bg_silver_layout)
                    .into(imageViewSilver)

                txtDocBuster.text = it.display_title
                txtMonth.text = it.display_title_sufix

                // Only the first content is used. An empty or null list leaves the card texts,
                // images and listeners as the last bind set them.
                val contentDetail = it.contents?.firstOrNull()

                contentDetail?.let { content ->

                    content.banner_image?.small?.let { imageUrl ->
                        ConstantFunctions.loadImageVertical(context, imageUrl, imgDocBuster)
                    }

                    tempDocuBayContent.ID = content.ID
                    // A missing vertical medium image becomes an empty string rather than null.
                    tempDocuBayContent.thumbnailImage2 =
                        content.vertical_banner?.medium ?: ""
                    tempDocuBayContent.short_description = content.short_description
                    tempDocuBayContent.title = content.title
                    tempDocuBayContent.age_restriction = content.age_restriction
                    tempDocuBayContent.new = content.new
                    tempDocuBayContent.awards = content.awards
                    tempDocuBayContent.content_type = content.content_type
                    tempDocuBayContent.video_4k = content.video_4k
                    tempDocuBayContent.video_hd = content.video_hd
                    tempDocuBayContent.premium = content.premium
                    tempDocuBayContent.original_tag = content.original_tag
                    tempDocuBayContent.coming_soon = content.coming_soon
                    tempDocuBayContent.duration = content.duration
                    tempDocuBayContent.release_date = content.release_date
                    // For the popup, keywords go through getKeywordofOne, while genres come from
                    // the first genres_assign name instead of the genres field.
                    tempDocuBayContent.keywords = ConstantFunctions.getKeywordofOne(content.keywords)
                    tempDocuBayContent.isWatchList = content.isWatchList
                    tempDocuBayContent.content_category = content.content_category
                    tempDocuBayContent.genres = content.genres_assign?.firstOrNull()?.name
                    tempDocuBayContent.slug = content.slug
                    tempDocuBayContent.content_publish_on = content.content_publish_on

                    // The poster and the silver background open the same detail popup with the
                    // copy built above.
                    imgDocBuster.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgDocBuster)
                        viewAllInterface.showContentDetailPopup(tempDocuBayContent)
                    }

                    imageViewSilver.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgDocBuster)
                        viewAllInterface.showContentDetailPopup(tempDocuBayContent)
                    }

                    txtTitle.text = content.title
                    txtheadwer.text = content.short_description

                    if (content.genres != null) {
                        txtDocubusterGenre.text = ConstantFunctions.getKeywordofOne(content.genres)
                    }

                    Log.e("content.awards", "${content.awards.isNullOrEmpty()}")
                    Log.e("content.awards", "${content.awards.isNullOrBlank()}")

                    // Awards and new take priority. When awards is not exactly the empty string
                    // and new is true, the date and duration texts are left untouched. Otherwise
                    // those two show only with a non-blank date and a non-zero duration. A null
                    // awards counts as not empty in this test.
                    if (content.awards != "" && content.new == true) {
                        if (content.awards != "") {
                            txtAward.visibility = View.VISIBLE
                            txtAward.text = content.awards
                        } else {
                            txtAward.visibility = View.GONE
                        }

                        if (content.new == true) {
                            // The middle dot separates this label from the text that follows it.
                            txtNew1.text = "New" + " " + "\u00b7" + " "
                            txtNew1.visibility = View.VISIBLE
                        } else {
                            txtNew1.visibility = View.GONE
                        }


                    }  else if (content.release_date?.isNotBlank() == true && content.duration != null &&
                        content.duration != 0
                    ) {
                        txtReleaseDate.visibility = View.VISIBLE
                        txtDuration.visibility = View.VISIBLE

                        txtReleaseDate.text = content.release_date + " " + "\u00b7" + " "
                        // duration is known non-zero here. For example, 5400 seconds goes through
                        // convertSecondsIntoMinutes, and a result of 90 is shown as 90 Mins.
                        txtDuration.text =
                            "${content.duration?.let { sec ->
                                ConstantFunctions.convertSecondsIntoMinutes(sec)?.toString()
                            }} Mins"
                    }

                    if (content.keywords != null) {
                        txtAnimation.text = ConstantFunctions.getKeywordofOne(content.keywords)
                    }

                    if (content.age_restriction != null) {
                        // Category and age are joined by one space, for example Documentary and 13
                        // give Documentary 13.
                        txt16.text = content.content_category + " " + "${content.age_restriction}"
                        txt16.visibility = View.VISIBLE
                    } else {
                        txt16.visibility = View.GONE
                    }

                    // Exactly one quality badge is made visible: the 4K text when present,
                    // otherwise the HD text, even if that HD value is null or empty.
                    if (content.video_4k.isNullOrEmpty()) {
                        txt4k.visibility = View.GONE
                        txthd.text = content.video_hd
                        txthd.visibility = View.VISIBLE
                    } else {
                        txt4k.text = content.video_4k
                        txt4k.visibility = View.VISIBLE
                        txthd.visibility = View.GONE

                    }
                    // The player receives the row's first content object itself, not the
                    // DocuByteContent copy. contents is read again at click time.
                    txtwatchnow.setOnClickListener {
                        ConstantFunctions.isDoubleClick(txtwatchnow)
                        val triggerValue = "DocBuster"
                        itemsList.contents?.get(0)?.let { it1 ->
                            viewAllInterface.redirectToVideoPlayer(
                                it1,
                                triggerValue
                            )
                        }
                    }

                    imgPlayDocBuster.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgPlayDocBuster)
                        val triggerValue = "DocBuster"
                        itemsList.contents?.get(0)?.let { it1 ->
                            viewAllInterface.redirectToVideoPlayer(
                                it1,
                                triggerValue
                            )
                        }
                    }
                }

            }
        }


    }
}
