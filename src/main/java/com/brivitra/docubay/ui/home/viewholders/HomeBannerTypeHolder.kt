/*
 * Renders a home-screen banner in a RecyclerView row from the first entry of a ListData's contents
 * list. bind fills the image, title, rating, award, genre and badge views, builds a
 * DocuByteContent snapshot for the info popup, and attaches click listeners that hand all actions
 * to ViewAllInterface. The watchlist flag is copied from ListData into the holder's isAddedWatch
 * field at bind time, and the watchlist listener reads that field later to choose "delete" or
 * "add". setPremiumIcon chooses the badge shown on the logo view. A null ListData hides the main
 * container.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.HomeBannerItemBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

class HomeBannerTypeHolder(private val binding: HomeBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set from ListData.isAddedWatch on each bind. The watchlist click listener reads it when
     * tapped, so the tap acts on the value from the latest bind.
     */
    var isAddedWatch: Boolean = false
    var count = 0

    /**
     * Everything shown comes from contents[0]; the position argument is not read here.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface,
    ) {
        itemsList?.let {
            // If contents is null or empty, nothing below runs, and clMain keeps whatever
            // visibility it already had.
            if (itemsList.contents?.getOrNull(0) != null) {
                binding.clMain.visible()


            // Tablets get a square banner using the large image from thumbnail_image1. Other
            // devices use the medium image from thumbnail_image2. If the chosen URL is null, no
            // image is loaded.
            if (ConstantFunctions.isTablet(context)) {
                binding.imgBanner.setSquare(true)
                itemsList.contents?.get(0)?.thumbnail_image1?.large?.let {
                    itemsList.contents?.get(0)?.thumbnail_image1?.large?.let {
                        ConstantFunctions.loadImage(
                            context,
                            it,
                            binding.imgBanner,
                        )
                    }
                }
            } else {
                itemsList.contents?.get(0)?.thumbnail_image2?.medium?.let {
                    itemsList.contents?.get(0)?.thumbnail_image2?.medium?.let { thumbnail ->
                        ConstantFunctions.loadImage(
                            context,
                            thumbnail,
                            binding.imgBanner,
                        )
                    }
                }
            }

                if (itemsList.contents != null && itemsList.contents!!.isNotEmpty()){
                    binding.txtHeading.text = itemsList.contents?.get(0)?.title.orEmpty()
                    setPremiumIcon(itemsList.contents?.get(0)?.original_tag ?: false, itemsList.contents?.get(0)?.premium ?: false, binding, context)
                    // The rating joins category and age, so "Documentary" and "13+" become
                    // "Documentary 13+". An empty or null age_restriction hides the view.
                    if ((itemsList.contents?.get(0)?.age_restriction ?: "").isNotEmpty()) {
                        binding.txtRating.visibility = View.VISIBLE
                        binding.txtRating.text = "${itemsList.contents?.get(0)?.content_category} ${itemsList.contents?.get(0)?.age_restriction}"
                    } else {
                        binding.txtRating.visibility = View.GONE
                    }


                    // Only the trophy icon is set here, not the text. An empty awards string hides
                    // the view.
                    if (itemsList.contents?.get(0)?.awards != null && (itemsList.contents?.get(0)?.awards ?: "").isNotEmpty()) {
                        binding.txtNewArrival.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_trophy, 0, 0, 0)
                        binding.txtNewArrival.visibility = View.VISIBLE
                    } else {
                        binding.txtNewArrival.visibility = View.GONE
                    }

                    binding.txtNew.visibility = View.GONE

                    // The null check is on genres, but the text comes from the first genres_assign
                    // name. When genres is null, txtType's visibility is left as it was.
                    if (itemsList.contents?.get(0)?.genres != null) {
                        binding.txtType.visibility = View.VISIBLE
                        binding.txtType.text = ConstantFunctions.getKeywordofOne(itemsList.contents?.get(0)?.genres_assign?.getOrNull(0)?.name)
                    }

                    // This is the string form of ID and is passed to every callback. A null ID
                    // becomes the text "null".
                    val Id = itemsList.contents?.get(0)?.ID.toString()
                    val slug = itemsList.contents?.get(0)?.slug
                    val content_type = itemsList.contents?.get(0)?.content_type

                    // This snapshot is captured by the info listener, so the popup shows the data
                    // from this bind.
                    val tempContentDetail =  DocuByteContent()
                    tempContentDetail.ID = itemsList.contents?.get(0)?.ID?:0
                    tempContentDetail.thumbnailImage2 = itemsList.contents?.get(0)?.vertical_banner?.large?:""
                    tempContentDetail.short_description = itemsList.contents?.get(0)?.short_description
                    tempContentDetail.title = itemsList.contents?.get(0)?.title?:""
                    tempContentDetail.age_restriction = itemsList.contents?.get(0)?.age_restriction
                    tempContentDetail.new = itemsList.contents?.get(0)?.new?:false
                    tempContentDetail.awards = itemsList.contents?.get(0)?.awards?:""
                    tempContentDetail.video_4k = itemsList.contents?.get(0)?.video_4k?:""
                    tempContentDetail.video_hd = itemsList.contents?.get(0)?.video_hd?:""
                    tempContentDetail.premium = itemsList.contents?.get(0)?.premium?:false
                    tempContentDetail.original_tag = itemsList.contents?.get(0)?.original_tag?:false
                    tempContentDetail.duration = itemsList.contents?.get(0)?.duration?:0
                    tempContentDetail.release_date = itemsList.contents?.get(0)?.release_date?:""
                    tempContentDetail.keywords = ConstantFunctions.getKeywordofOne(itemsList.contents?.get(0)?.keywords?:"")
                    tempContentDetail.isWatchList = itemsList.contents?.get(0)?.isWatchList?:false
                    tempContentDetail.content_category = itemsList.contents?.get(0)?.content_category?:""
                    // Only the first assigned genre is kept, and it falls back to an empty string
                    // when the list is null or empty.
                    tempContentDetail.genres = if(itemsList.contents?.get(0)?.genres_assign.isNullOrEmpty()){
                        ""
                    }else{
                        itemsList.contents?.get(0)?.genres_assign?.get(0)?.name?:""
                    }
                    tempContentDetail.slug = itemsList.contents?.get(0)?.slug?:""
                    tempContentDetail.content_publish_on = itemsList.contents?.get(0)?.content_publish_on?:""
                    tempContentDetail.premium = itemsList.contents?.get(0)?.premium

                    val drawableId =
                        if (itemsList.isAddedWatch == true) {
                            R.drawable.ic_watchlist_added
                        } else {
                            R.drawable.ic_watchlist
                        }

                    binding.imgWatchlist.setImageResource(drawableId)

                    // This runs on every bind, so rebinding the same row reports the Id again.
                    viewAllInterface.callUserWatched(Id)

                    binding.imgInfo.setOnClickListener {
                        ConstantFunctions.isDoubleClick(binding.imgInfo)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }

                    binding.imgBanner.setOnClickListener {
                        ConstantFunctions.isDoubleClick(binding.imgBanner)
                        // Without a slug, tapping the banner does nothing.
                        if (slug != null) {
                            viewAllInterface.redirectToContentDetail(Id, slug)
                        }
                    }
                    // This requires ListData.isAddedWatch to be non-null; a null value throws
                    // here.
                    isAddedWatch = itemsList.isAddedWatch!!
                    binding.imgWatchlist.setOnClickListener {
                        ConstantFunctions.isDoubleClick(binding.imgWatchlist)
                        // The listener calls the API with "delete" when the item is marked as
                        // added and "add" otherwise. It does not flip isAddedWatch or the icon
                        // itself.
                        if (isAddedWatch) {
                            viewAllInterface.callWatchLaterApi("delete", Id)
                        } else {
                            viewAllInterface.callWatchLaterApi("add", Id)
                        }
                    }

                    val item = itemsList.contents?.get(0)
                    binding.imgPlayIcon.setOnClickListener {
                        ConstantFunctions.isDoubleClick(binding.imgPlayIcon)
                        // An Id that does not parse to a nonzero Int blocks playback. For example,
                        // "0" and "null" both become 0 through toIntOrNull and the 0 default.
                        if ((Id.toIntOrNull() ?: 0) != 0 && item != null) {
                            viewAllInterface.redirectToVideoPlayer(item, "Home Page")
                        }
                    }
                }

            }
        } ?: run {
            // This runs only when itemsList is null, because the let block otherwise returns Unit,
            // which is non-null.
            binding.clMain.gone()
        }
    }

    /**
     * original takes precedence over premium. If both are true, the golden icon is shown. If only
     * premium is true, the silver icon is shown. If neither is true, including when either value
     * is null, the logo view is hidden.
     */
    fun setPremiumIcon(original: Boolean?, premium: Boolean?,vBinding: HomeBannerItemBinding,context: Context) {
        if (original == true){
            vBinding.imgDLogo.visibility = View.VISIBLE
            ConstantFunctions.loadImage(context, ConstantFunctions.goldenShadowIcon, vBinding.imgDLogo)
        } else if (premium == true) {
            Log.e("MSG", "SILVER ${ConstantFunctions.silverShadowIcon}")
            vBinding.imgDLogo.visibility = View.VISIBLE
            ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon, vBinding.imgDLogo)
        }else{
            Log.e("MSG", "GONE ")
            vBinding.imgDLogo.visibility = View.GONE
        }
    }
}
