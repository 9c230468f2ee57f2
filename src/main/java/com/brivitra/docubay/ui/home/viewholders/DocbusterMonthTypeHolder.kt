/*
 * Binds one home-list row into a single featured card built from the first item of its contents.
 * The two title parts fill two text views, and when show_more is true the arrow sends the joined
 * title, "movies" and the row slug to ViewAllInterface.onViewAllClick. From the first content item
 * the holder loads the banner and sets the badge and label views. It also builds a DocuByteContent
 * copy, which the image and layout clicks pass to showContentDetailPopup. The watch-now and play
 * buttons instead pass the first content object itself to redirectToVideoPlayer, tagged
 * "DocBuster". A null row skips everything, and a null or empty contents list skips all of the
 * card below the titles.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeDocbusterMonthBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class DocbusterMonthTypeHolder(private val binding: TypeDocbusterMonthBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {
        with(binding) {
            // A null row returns without touching any view, so the views keep whatever the
            // previous binding set.
            itemsList?.let {
                // Copy of the first content, shown in the detail popup
                val tempContentDetail = DocuByteContent()
                // The arrow is hidden and its click cleared when show_more is not true, so a
                // reused holder does not keep the arrow of a row that had show_more set.
                if (itemsList.show_more == true) {
                    imgVArrow.visibility = View.VISIBLE
                    // The listener reads the slug when tapped, not when bound, and makes no call
                    // if the slug is null at that moment.
                    imgVArrow.setOnClickListener {
                        itemsList.slug?.let { slug ->
                            viewAllInterface.onViewAllClick(
                                itemsList.display_title + itemsList.display_title_sufix,
                                "movies",
                                slug
                            )
                        }
                    }
                } else {
                    imgVArrow.visibility = View.GONE
                    imgVArrow.setOnClickListener(null)
                }
                // Title and suffix go to separate views here, while onViewAllClick receives them
                // joined, e.g. "Docbuster" + "of the Month".
                txtDocBuster.text = itemsList.display_title
                txtMonth.text = itemsList.display_title_sufix

                // An empty or null contents list skips the whole block.
                val content: DocuByteContent? = itemsList.contents?.firstOrNull()
                content?.let { contentData ->
                    contentData.banner_image?.let {
                        // The banner loads only when both banner_image and its medium URL are
                        // non-null; otherwise no load call is made for imgDocBuster.
                        it.medium?.let { bannerImage ->
                            ConstantFunctions.loadImageVertical(context, bannerImage, imgDocBuster)
                        }
                    }
                    // tempContentDetail is created fresh inside each bind, so each row's click
                    // listeners capture their own copy, holding only the fields assigned below.
                    tempContentDetail.ID = contentData.ID

                    // The popup thumbnail takes the vertical banner's medium URL, not the
                    // banner_image used for imgDocBuster above.
                    tempContentDetail.thumbnailImage2 = contentData.vertical_banner?.medium

                    tempContentDetail.short_description = contentData.short_description

                    tempContentDetail.title = contentData.title

                    tempContentDetail.age_restriction =
                        contentData.age_restriction

                    tempContentDetail.new = contentData.new

                    tempContentDetail.awards = contentData.awards

                    tempContentDetail.content_type = contentData.content_type

                    tempContentDetail.video_4k = contentData.video_4k
                    tempContentDetail.video_hd = contentData.video_hd

                    tempContentDetail.premium = contentData.premium

                    tempContentDetail.original_tag = contentData.original_tag

                    tempContentDetail.coming_soon = contentData.coming_soon

                    tempContentDetail.duration = contentData.duration

                    tempContentDetail.release_date = contentData.release_date

                    // keywords is stored as the single string built by getKeywordofOne rather than
                    // as the source field.
                    tempContentDetail.keywords =
                        ConstantFunctions.getKeywordofOne(contentData.keywords)

                    tempContentDetail.isWatchList = contentData.isWatchList

                    tempContentDetail.content_category = contentData.content_category

                    // Only the name of the first genres_assign entry is kept; an empty or null
                    // list leaves genres null.
                    tempContentDetail.genres = contentData.genres_assign?.firstOrNull()?.name

                    tempContentDetail.slug = contentData.slug

                    tempContentDetail.content_publish_on = contentData.content_publish_on

                    tempContentDetail.premium = contentData.premium

                    // Both the image and the whole layout open the same popup with the copy, and
                    // both pass imgDocBuster to isDoubleClick.
                    imgDocBuster.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgDocBuster)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }
                    constDocbusterMonth.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgDocBuster)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }

                    txtTitle.text = contentData.title
                    txtheadwer.text = contentData.short_description

                    // When genres is null the genre text is not assigned and keeps its previous
                    // value.
                    if (contentData.genres != null) {
                        txtDocubusterGenre.text =
                            ConstantFunctions.getKeywordofOne(contentData.genres)
                    }

                    // The awards branch needs awards to differ from "" and new to be true. A null
                    // awards also passes the first test, because the nullable String equals
                    // returns false when comparing null with "". For example, awards "Best Film"
                    // with new true shows the award and "New · ".
                    if (!contentData.awards.equals(
                            "",
                            false
                        ) && contentData.new == true
                    ) {
                        if (!contentData.awards.equals("", false)) {
                            txtAward.visibility = View.VISIBLE
                            txtAward.text = contentData.awards
                        } else {
                            txtAward.visibility = View.GONE
                        }
                        if (contentData.new == true) {
                            txtNew1.text = "New" + " \u00b7 "
                            txtNew1.visibility = View.VISIBLE
                        } else {
                            txtNew1.visibility = View.GONE
                        }
                    } else if (contentData.release_date?.isNotBlank() == true && contentData.duration != null
                        && contentData.duration != 0
                    ) {
                        // This branch runs only when the awards branch does not, and only if
                        // release_date is non-blank and duration is non-null and non-zero. For
                        // example, a MOVIE with duration 3600 shows " · " +
                        // convertSecondsIntoMinutes(3600) + " Mins".
                        txtReleaseDate.visibility = View.VISIBLE
                        txtDuration.visibility = View.VISIBLE
                        txtReleaseDate.text = contentData.release_date
                        // Shows and episodes hide the duration.
                        if (contentData.content_type != "SHOW" && contentData.content_type != "EPISODE") {
                            // The let always runs here because the branch condition has already
                            // excluded a null duration.
                            txtDuration.text =
                                " \u00b7 " + contentData.duration?.let { it1 ->
                                    ConstantFunctions.convertSecondsIntoMinutes(
                                        it1
                                    ).toString()
                                } + " Mins"
                        } else {
                            txtDuration.visibility = View.GONE
                        }
                    }

                    if (contentData.keywords != null) {
                        txtAnimation.text =
                            ConstantFunctions.getKeywordofOne(contentData.keywords)
                    }

                    // The rating label joins content_category and age_restriction with a space,
                    // and it shows only when age_restriction is non-null.
                    if (contentData.age_restriction != null) {
                        txt16.text =
                            contentData.content_category + " " + contentData.age_restriction
                        txt16.visibility = View.VISIBLE
                    } else {
                        txt16.visibility = View.GONE
                    }

                    // The 4K value takes precedence over HD, and the label text is the field's own
                    // value. With both empty the label is hidden.
                    if (contentData.video_4k.isNullOrEmpty()
                        || contentData.video_4k?.length == 0
                    ) {
                        if (contentData.video_hd.isNullOrEmpty()
                            || contentData.video_hd?.length == 0
                        ) {
                            txthd.visibility = View.GONE
                        } else {
                            txthd.text = contentData.video_hd
                            txthd.visibility = View.VISIBLE
                        }
                    } else {
                        txthd.text = contentData.video_4k
                        txthd.visibility = View.VISIBLE
                    }

                    if (contentData.isSurroundSound.isNullOrEmpty() || contentData.isSurroundSound?.length == 0
                    ) {
                        txt51Surround.visibility = View.GONE

                    } else {
                        txt51Surround.visibility = View.VISIBLE
                    }
                    // The surround text is always reassigned, to an empty string when the field is
                    // null.
                    txt51Surround.text = contentData.isSurroundSound ?: ""

                    txtwatchnow.setOnClickListener {
                        ConstantFunctions.isDoubleClick(txtwatchnow)
                        // The player gets contents[0] read at tap time, which is the original
                        // object and not the popup copy.
                        itemsList.contents?.get(0)?.let { contentDetail ->
                            viewAllInterface.redirectToVideoPlayer(
                                contentDetail,
                                "DocBuster"
                            )
                        }
                    }

                    var imageUrl: String? = null

                    // original_tag takes precedence over premium. If both are true the golden icon
                    // is loaded, and with neither the icon view is hidden.
                    if (contentData.original_tag == true) {
                        imageUrl = ConstantFunctions.getGoldenShadowIcon()
                    } else if (contentData.premium == true) {
                        imageUrl = ConstantFunctions.getSilverShadowIcon()
                    }
                    if (imageUrl != null) {
                        premiumImageview.visibility = View.VISIBLE
                        ConstantFunctions.loadImage(context, imageUrl, premiumImageview)
                    } else {
                        premiumImageview.visibility = View.GONE
                    }

                    imgPlayDocBuster.setOnClickListener {
                        ConstantFunctions.isDoubleClick(imgPlayDocBuster)
                        itemsList.contents?.get(0)?.let { contentDetail ->
                            viewAllInterface.redirectToVideoPlayer(
                                contentDetail,
                                "DocBuster"
                            )
                        }
                    }
                }
            }
        }
    }
}
