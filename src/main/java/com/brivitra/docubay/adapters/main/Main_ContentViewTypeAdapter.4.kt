package com.brivitra.docubay.adapters.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import com.google.android.material.imageview.ShapeableImageView

class Main_ContentViewTypeAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list stays null until it is assigned. bind() throws on the !! when itemsList is null.
     */
    private var itemsList: List<ListData>? = null
    var context: Context? = null

    lateinit var common: Common

    inner class DocbusterMonthYHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var imgPlayDocBuster: ImageView
        lateinit var txtDocBuster: AppCompatTextView
        lateinit var txtMonth: AppCompatTextView
        lateinit var const_docbuster_month: ConstraintLayout
        lateinit var imgDocBuster: ShapeableImageView

        lateinit var txtNew1: AppCompatTextView
        lateinit var txtAward: AppCompatTextView
        lateinit var txtAnimation: AppCompatTextView
        lateinit var txt16: AppCompatTextView
        lateinit var txthd: AppCompatTextView
        lateinit var txt4k: AppCompatTextView
        lateinit var txt51Surround: AppCompatTextView
        lateinit var txtTitle: AppCompatTextView
        lateinit var txtheadwer: AppCompatTextView
        lateinit var txtwatchnow: TextView
        lateinit var txt_docubuster_genre: TextView
        lateinit var txtDuration: TextView
        lateinit var txtReleaseDate: TextView

        fun bind(index: Int) {
            val data = itemsList?.get(index)

            var tempContentDetail: TempContentDetail = TempContentDetail()
            // The arrow drawable and the bay-page link are attached only for rows marked
            // show_more. This branch never removes them, so a row without show_more keeps whatever
            // was attached to that view before.
            if (data!!.getShow_more() == true) {
                txtDocBuster!!.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                )

                // Opens the bay page for this row's title
                txtDocBuster.setOnClickListener {
                    val fragment: Fragment_BayPage = Fragment_BayPage()
                    val bundle = Bundle()

                    bundle.putString(
                        "TECH_BAY_TYPE",
                        data.getDisplay_title() + data.getDisplay_title_sufix()
                    )
                    bundle.putString("DOC_CONTENT_TYPE", "movies")

                    fragment.setArguments(bundle)

                    // This cast requires the adapter's context to be an AppCompatActivity. The
                    // click throws if context is null or of any other type.
                    val fm: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                    val ft = fm.beginTransaction()
                    // The fragment is added on top of frame_main_container rather than replacing
                    // it, so earlier fragments stay in the container.
                    ft.add(R.id.frame_main_container, fragment)
                    ft.commit()
                    ft.commitAllowingStateLoss()
                }
            }

            txtDocBuster!!.text = data.getDisplay_title()
            txtMonth!!.text = data.getDisplay_title_sufix()

            // Only the first entry of getContents() drives this row, and everything that follows
            // runs only when it is non-null. An empty list throws from get(0) before that null
            // check is reached.
            val content: Content? = data.getContents()?.get(0)
            content.let {
                if (content != null) {
                    if (content.getBanner_image() != null) {
                        common!!.loadImageVertical(context, content.getBanner_image().medium!!, imgDocBuster)
                    }

                    // Every field copied into tempContentDetail is asserted non-null with !!, so a
                    // single missing field in the content throws here. The throw happens before
                    // any click listener or label below is set.
                    tempContentDetail.setIDs(content!!.getID()!!)
                    tempContentDetail.setThumbnailImage2(content!!.getVertical_banner()!!.medium!!)
                    tempContentDetail.setShortDescription(content.getShort_description()!!)
                    tempContentDetail.setTitle(content.getTitle()!!)
                    tempContentDetail.setAgeRestriction(content.getAge_restriction()!!)
                    tempContentDetail.setNew(content.getNew()!!)
                    tempContentDetail.setAwards(content.getAwards()!!)
                    tempContentDetail.setContent_type(content.getContent_type()!!)

                    tempContentDetail.setVideo_4k(content.getVideo_4k()!!)
                    tempContentDetail.setVideo_hd(content.getVideo_hd()!!)
                    tempContentDetail.setPremium(content.getPremium()!!)
                    tempContentDetail.setOriginal_tag(content.getOriginal_tag()!!)
                    tempContentDetail.setComingSoon(content.getComing_soon()!!)
                    tempContentDetail.setDuration(content.getDuration()!!)
                    tempContentDetail.setReleaseDate(content.getRelease_date()!!)
                    tempContentDetail.setKeywords(common!!.getKeywordofOne(content.getKeywords()!!))
                    tempContentDetail.setWatchList(content.isWatchList()!!)
                    tempContentDetail.setContent_category(content.getContent_category()!!)

                    // Only the first genre's name is kept for the details popup, and an empty
                    // genres_assign list throws.
                    tempContentDetail.setGenresAssign(content.getGenres_assign()!!.get(0).getName())
                    tempContentDetail.setSlug(content.getSlug())
                    tempContentDetail.setContent_publish_on(content.getContent_publish_on())

                    imgDocBuster!!.setOnClickListener {
                        common.preventTwoClick(imgDocBuster)
                        common.callContentDetailsPopUp(context, tempContentDetail)
                    }

                    const_docbuster_month!!.setOnClickListener {
                        // The row container guards against double taps through imgDocBuster, not
                        // through itself, so the same image is guarded whether the tap lands on
                        // the image or the container.
                        common.preventTwoClick(imgDocBuster)
                        common.callContentDetailsPopUp(context, tempContentDetail)
                    }
                    txtTitle!!.text = content!!.getTitle()
                    txtheadwer!!.text = content!!.getShort_description()

                    if (content!!.getGenres() != null) {
                        txt_docubuster_genre!!.text = common!!.getKeywordofOne(content!!.getGenres())
                    }

                    // results are not used
                    content.getAwards()
                    content.getAwards()?.isBlank()

                    // The award and "New" labels are set only when both are present. Otherwise the
                    // release date and duration path runs instead, so the two groups are never
                    // updated in the same bind.
                    if (!content.getAwards().equals("", ignoreCase = false) && content.getNew() == true
                    ) {
                        if (!content.getAwards().equals("", ignoreCase = false)) {
                            txtAward!!.visibility = View.VISIBLE
                            txtAward!!.text = content!!.getAwards()
                        } else {
                            txtAward!!.visibility = View.GONE
                        }
                        if (content!!.getNew() == true) {
                            txtNew1!!.text = "New · "
                            txtNew1!!.visibility = View.VISIBLE
                        } else {
                            txtNew1!!.visibility = View.GONE
                        }
                    } else {
                        // The first two checks together cover every value of the release date, so
                        // this branch always runs when reached. The duration check never decides
                        // the outcome.
                        if (content.getRelease_date() != null || content.getRelease_date().isNullOrBlank() || content.getDuration() != 0
                        ) {
                            txtReleaseDate!!.visibility = View.VISIBLE
                            txtDuration!!.visibility = View.VISIBLE
                            // A null release date is printed as the text "null" followed by the
                            // separator.
                            txtReleaseDate!!.text = content!!.getRelease_date().toString() + " " + "·" + " "
                            // getDuration() is passed to convertSecondsIntoMinutes, so the value
                            // is in seconds, and a null duration throws here.
                            txtDuration!!.text = (common!!.convertSecondsIntoMinutes(content!!.getDuration()!!)
                                .toString() + " "
                                    + "Mins")
                        }
                    }

                    if (content!!.getKeywords() != null) {
                        txtAnimation!!.text = common!!.getKeywordofOne(content!!.getKeywords())
                    }

                    if (content!!.getAge_restriction() != null) {
                        // The age label is built as the content category, then a space, then the
                        // age restriction.
                        txt16!!.text =
                            content!!.getContent_category().toString() + " " + content!!.getAge_restriction()
                        txt16!!.visibility = View.VISIBLE
                    } else {
                        txt16!!.visibility = View.GONE
                    }

                    // When getVideo_4k() is null, neither the text nor the visibility of txt4k is
                    // changed here, so the view keeps whatever state it had before.
                    if (content!!.getVideo_4k() != null) {
                        if (!content.getVideo_4k().equals("")) {
                            txt4k!!.text = content!!.getVideo_4k()
                            txt4k!!.visibility = View.VISIBLE
                        } else {
                            txt4k!!.visibility = View.GONE
                        }
                    }

                    // As with 4K, a null getVideo_hd() leaves txthd in whatever state it had
                    // before.
                    if (content!!.getVideo_hd() != null) {
                        if (!content.getVideo_hd().equals("")) {
                            txthd!!.text = content!!.getVideo_hd()
                            txthd!!.visibility = View.VISIBLE
                        } else {
                            txthd!!.visibility = View.GONE
                        }
                    }

                    txt51Surround!!.visibility =
                        if (common!!.getStringNullOrEmpty(content!!.isSurroundSound())) View.GONE else View.VISIBLE
                    // The elvis operator keeps a null surround value from reaching setText. The
                    // view is already hidden in that case by the line above.
                    txt51Surround!!.text = content.isSurroundSound() ?: ""

                    txtwatchnow!!.setOnClickListener {
                        common.preventTwoClick(txtwatchnow)
                        data.getContents()?.get(0)!!.toString()
                        // Both the watch-now link and the play icon pass the same first content
                        // with the source tag "DocBuster".
                        homeVideoPlayerType.passContentData(data.getContents()?.get(0)!!, "DocBuster")
                    }

                    data.getContents()?.get(0)!!.toString()

                    imgPlayDocBuster.setOnClickListener {
                        common.preventTwoClick(imgPlayDocBuster)
                        data.getContents()?.get(0)!!.toString()
                        homeVideoPlayerType.passContentData(data.getContents()?.get(0)!!, "DocBuster")
                    }
                }
            }
        }



    }


    /**
     * This holder declares its views but has no bind logic of its own.
     */
    inner class GoldenOriginalHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var imageViewGolden: ImageView
        lateinit var imageViewOriginal: ImageView
        lateinit var imgPlayDocBuster: ImageView
        lateinit var txtDocBuster: AppCompatTextView
        lateinit var txtMonth: AppCompatTextView

        lateinit var imgDocBuster: ShapeableImageView

        lateinit var txtNew1: AppCompatTextView
        lateinit var txtAward: AppCompatTextView
        lateinit var txtAnimation: AppCompatTextView
        lateinit var txt16: AppCompatTextView
        lateinit var txthd: AppCompatTextView
        lateinit var txt4k: AppCompatTextView
        lateinit var txtTitle: AppCompatTextView
        lateinit var txtheadwer: AppCompatTextView
        lateinit var txtwatchnow: TextView
        lateinit var txt_docubuster_genre: TextView
        lateinit var txtDuration: TextView
        lateinit var txtReleaseDate: TextView
    }
}
