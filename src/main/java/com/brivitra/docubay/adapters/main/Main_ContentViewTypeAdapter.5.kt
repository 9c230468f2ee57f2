package com.brivitra.docubay.adapters.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.HomeVideoPlayerType
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import com.google.android.material.imageview.ShapeableImageView

class Main_ContentViewTypeAdapter internal constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemsList: MutableList<ListData?>? = null
    var context: Context? = null
    var common: Common = Common()
    val prefManager: PrefManager? by lazy {
        PrefManager.getInstance(context)
    }
    lateinit var homeVideoPlayerType: HomeVideoPlayerType

    inner class GoldenOriginalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewGolden: ImageView
        var imageViewOriginal: ImageView
        var txtDocBuster: AppCompatTextView
        var txtMonth: AppCompatTextView
        var imgDocBuster: ShapeableImageView
        var imgPlayDocBuster: ImageView
        var txtNew1: AppCompatTextView
        var txtAward: AppCompatTextView
        var txtAnimation: AppCompatTextView
        var txt16: AppCompatTextView
        var txthd: AppCompatTextView
        var txt4k: AppCompatTextView
        var txtTitle: AppCompatTextView
        var txtheadwer: AppCompatTextView
        var txtwatchnow: TextView
        var txt_docubuster_genre: TextView
        var txtDuration: TextView
        var txtReleaseDate: TextView

        init {
            imageViewGolden = itemView.findViewById(R.id.imageViewGolden)
            imageViewOriginal = itemView.findViewById(R.id.imageViewOriginal)
            txtDocBuster = itemView.findViewById(R.id.txtDocBuster)
            txtMonth = itemView.findViewById(R.id.txtMonth)
            imgDocBuster = itemView.findViewById(R.id.imgDocBuster)
            imgPlayDocBuster = itemView.findViewById(R.id.imgPlayDocBuster)
            txtNew1 = itemView.findViewById(R.id.txtNew1)
            txtAward = itemView.findViewById(R.id.txtAward)
            txtAnimation = itemView.findViewById(R.id.txtAnimation)
            txt16 = itemView.findViewById(R.id.txt16)
            txthd = itemView.findViewById(R.id.txthd)
            txt4k = itemView.findViewById(R.id.txt4k)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtheadwer = itemView.findViewById(R.id.txtheadwer)
            txtwatchnow = itemView.findViewById(R.id.txtwatchnow)
            txt_docubuster_genre = itemView.findViewById(R.id.txt_docubuster_genre)
            txtDuration = itemView.findViewById(R.id.txtDuration)
            txtReleaseDate = itemView.findViewById(R.id.txtReleaseDate)
        }


        fun bind(position: Int) {
            val data = itemsList?.get(position)
            val originalImgUrl = prefManager!!.getDocubayOriginalUrl()
            val goldenImgUrl = prefManager!!.getBgGoldenLayout()
            Glide.with(context)
                .load(prefManager!!.getDocubayOriginalUrl())
                .into(imageViewOriginal)

            Glide.with(context)
                .load(prefManager!!.getBgGoldenLayout())
                .into(imageViewGolden)


            //for content detail popup
            var tempContentDetail = TempContentDetail()

            // Throws a NullPointerException when the list is unset or the row is null; everything
            // below relies on a non-null row.
            if (data!!.show_more == true) {
                txtDocBuster.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                )
                // The listener closes over this row's data, so the Fragment_BayPage argument comes
                // from the item bound last to this holder.
                txtDocBuster.setOnClickListener { v: View? ->
                    val fragment: Fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    // Title and suffix are joined with no separator, for example "Docu" plus
                    // "Buster" gives "DocuBuster".
                    bundle.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(bundle)
                    // The cast throws ClassCastException unless context is an AppCompatActivity.
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    fragmentTransaction.commit()
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }

            txtDocBuster.text = data.display_title
            txtMonth.text = data.display_title_sufix
            val contentArrayList = data.contents
            // get(0) throws on an empty contents list; only a null list or a null first element
            // skips the block.
            val content = contentArrayList?.get(0)
            if (content != null) {
                val bannarImage = content.banner_image
                if (bannarImage != null) {
                    val medium = bannarImage.medium
                    common.loadImageVertical(context, medium!!, imgDocBuster)
                }

                //for content details popup
                tempContentDetail.iDs = content.ID!!
                tempContentDetail.thumbnailImage2 = content.vertical_banner!!.medium!!
                tempContentDetail.shortDescription = content.short_description!!
                tempContentDetail.title = content.title!!
                tempContentDetail.ageRestriction = content.age_restriction!!
                tempContentDetail.`new` = content.`new`!!
                tempContentDetail.awards = content.awards!!
                tempContentDetail.content_type = content.content_type!!
                tempContentDetail.video_4k = content.video_4k!!
                tempContentDetail.video_hd = content.video_hd!!
                tempContentDetail.premium = content.premium!!
                tempContentDetail.original_tag = content.original_tag!!
                tempContentDetail.comingSoon = content.coming_soon!!
                tempContentDetail.duration = content.duration!!
                tempContentDetail.releaseDate = content.release_date!!
                tempContentDetail.keywords = common.getKeywordofOne(content.keywords!!)
                tempContentDetail.watchList = content.isWatchList!!
                tempContentDetail.content_category = content.content_category!!
                // Only the first genre's name is kept, and an empty genres_assign list throws.
                tempContentDetail.genresAssign = content.genres_assign!![0].name
                tempContentDetail.slug = content.slug
                tempContentDetail.content_publish_on = content.content_publish_on

                // Both the poster and the golden background open the same popup with the same
                // snapshot of the first content.
                imgDocBuster.setOnClickListener {
                    common.preventTwoClick(imgDocBuster)
                    common.callContentDetailsPopUp(
                        context,
                        tempContentDetail
                    )
                }
                imageViewGolden.setOnClickListener {
                    // This guards imgDocBuster, not imageViewGolden, so a tap here briefly blocks
                    // the poster instead of itself.
                    common.preventTwoClick(
                        imgDocBuster
                    )
                    common.callContentDetailsPopUp(
                        context,
                        tempContentDetail
                    )
                }
                txtTitle.text = content.title
                txtheadwer.text = content.short_description
                if (content.genres != null) {
                    txt_docubuster_genre.text = common.getKeywordofOne(content.genres)
                }
                // The outer test needs both an award and the new flag, so the two else branches
                // inside can never run here.
                if (!content.awards.equals("", ignoreCase = false)
                    &&  content.`new` == true
                ) {
                    if (!content.awards.equals("", ignoreCase = false)) {
                        txtAward.visibility = View.VISIBLE
                        txtAward.text = content.awards
                    } else {
                        txtAward.visibility = View.GONE
                    }
                    if (content.`new` == true) {
                        txtNew1.text = "New \u00B7 "
                        txtNew1.visibility = View.VISIBLE
                    } else {
                        txtNew1.visibility = View.GONE
                    }
                } else {
                    // no release date and no duration: leave both labels as they are
                    if (!(content.release_date.isNullOrBlank() && content.duration == 0)) {
                        txtReleaseDate.visibility = View.VISIBLE
                        txtDuration.visibility = View.VISIBLE
                        txtReleaseDate.text = content.release_date + " \u00B7 "
                        val duration = content.duration
                        // Throws when duration is null while a release date is present.
                        txtDuration.text = common.convertSecondsIntoMinutes(duration!!) + " Mins"
                    }
                }

                if (content.keywords != null) {
                    txtAnimation.text = common.getKeywordofOne(content.keywords)
                }
                if (content.age_restriction != null) {
                    // For example, a category "Movie" and restriction "16+" display as "Movie
                    // 16+".
                    txt16.text = content.content_category + " " + content.age_restriction
                    txt16.visibility = View.VISIBLE
                } else {
                    txt16.visibility = View.GONE
                }
                // Only one quality badge is visible at a time, and 4K takes precedence over HD
                // whenever video_4k holds any text.
                if (content.video_4k.isNullOrEmpty()) {
                    txt4k.visibility = View.GONE
                    txthd.text = content.video_hd
                    txthd.visibility = View.VISIBLE
                } else {
                    txt4k.text = content.video_4k
                    txt4k.visibility = View.VISIBLE
                    txthd.visibility = View.GONE
                }
                txtwatchnow.setOnClickListener {
                    common.preventTwoClick(
                        txtwatchnow
                    )
                    // The first content is read again at tap time rather than captured at bind, so
                    // it follows any change to the row's list.
                    val content1 = data.contents?.get(0)
                    content1!!.toString()
                    // This throws when contents is null or empty at the moment of the tap.
                    homeVideoPlayerType.passContentData(data.contents?.get(0)!!, "DocBuster")
                }
                imgPlayDocBuster.setOnClickListener {
                    common.preventTwoClick(
                        imgPlayDocBuster
                    )
                    val contentArrayList1 = data.contents
                    val content1 = contentArrayList1?.get(0)
                    // Same handling as the watch-now button, with the same "DocBuster" source tag
                    // passed to the player callback.
                    homeVideoPlayerType.passContentData(content1!!, "DocBuster")
                }
            }
        }
    }
}
