package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentTransaction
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

@SuppressLint("SuspiciousIndentation")
class Main_ContentViewTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?> {

    var context: Context? = null
    private var itemsList: List<ListData>? = null
    /**
     * Must be assigned before any click that starts playback, otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeVideoPlayerType: HomeVideoPlayerType
    var prefManager: PrefManager? = null
    /**
     * Must be assigned before the first bind, since bind uses it for images, keywords and click
     * guards.
     */
    lateinit var common: Common

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    inner class GoldenOriginalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtMonth: AppCompatTextView = itemView.findViewById(R.id.txtMonth)
        var txtDocBuster: AppCompatTextView = itemView.findViewById(R.id.txtDocBuster)
        var txtNew1: AppCompatTextView = itemView.findViewById(R.id.txtNew1)
        var txtAward: AppCompatTextView = itemView.findViewById(R.id.txtAward)
        var txtAnimation: AppCompatTextView = itemView.findViewById(R.id.txtAnimation)
        var txthd: AppCompatTextView = itemView.findViewById(R.id.txthd)

        var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        var txtheadwer: AppCompatTextView = itemView.findViewById(R.id.txtheadwer)
        var txtwatchnow: TextView = itemView.findViewById(R.id.txtwatchnow)
        var txt_docubuster_genre: TextView = itemView.findViewById(R.id.txt_docubuster_genre)

        var txtDuration: TextView = itemView.findViewById(R.id.txtDuration)
        var txtReleaseDate: TextView = itemView.findViewById(R.id.txtReleaseDate)
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    inner class SilverOriginalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewSilver: ImageView =
            itemView.findViewById(R.id.imageViewSilver)
        var imageViewOriginal: ImageView =
            itemView.findViewById(R.id.imageViewOriginal)
        private var txtMonth: AppCompatTextView = itemView.findViewById(R.id.txtMonth)
        private var txtDocBuster: AppCompatTextView = itemView.findViewById(R.id.txtDocBuster)
        private var imgDocBuster: ShapeableImageView =
            itemView.findViewById(R.id.imgDocBuster)
        private var imgPlayDocBuster: ImageView = itemView.findViewById(R.id.imgPlayDocBuster)

        private var txtNew1: AppCompatTextView = itemView.findViewById(R.id.txtNew1)
        private var txtAward: AppCompatTextView = itemView.findViewById(R.id.txtAward)
        private var txtAnimation: AppCompatTextView = itemView.findViewById(R.id.txtAnimation)
        private var txt16: AppCompatTextView = itemView.findViewById(R.id.txt16)
        private var txthd: AppCompatTextView = itemView.findViewById(R.id.txthd)
        private var txt4k: AppCompatTextView = itemView.findViewById(R.id.txt4k)

        private var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        private var txtheadwer: AppCompatTextView = itemView.findViewById(R.id.txtheadwer)
        private var txtwatchnow: TextView = itemView.findViewById(R.id.txtwatchnow)
        private var txt_docubuster_genre: TextView =
            itemView.findViewById(R.id.txt_docubuster_genre)

        private var txtDuration: TextView = itemView.findViewById(R.id.txtDuration)
        private var txtReleaseDate: TextView = itemView.findViewById(R.id.txtReleaseDate)

        fun bind(position: Int) {
            val data: ListData = itemsList!![position]
            // Details shown by the content popup, filled from the first content item
            var tempContentDetail: TempContentDetail = TempContentDetail()
            // The arrow and the click-through to the bay page are added only when show_more is
            // true; a recycled view that had them from an earlier item keeps them, since nothing
            // clears them in the false case.
            if (data.show_more == true) {
                txtDocBuster.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                );
                txtDocBuster.setOnClickListener { view ->
                    // Open the bay page
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString(
                        "TECH_BAY_TYPE",
                        data.getDisplay_title() + "" + data.getDisplay_title_sufix()
                    )
                    bundle.putString("DOC_CONTENT_TYPE", "movies");
                    fragment.setArguments(bundle)
                    // Requires the adapter's context to be an AppCompatActivity; any other Context
                    // makes this cast throw when the row is clicked.
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction: FragmentTransaction =
                        fragmentManager.beginTransaction()

                    fragmentTransaction.replace(
                        R.id.frame_main_container,
                        fragment
                    )
                    fragmentTransaction.addToBackStack(null)
                    // Committing with state loss allowed lets the click work even after the
                    // activity has saved its state, at the cost of the transaction possibly being
                    // dropped on restore.
                    fragmentTransaction.commitAllowingStateLoss()

                }
            }

            // Both preference URLs are loaded on every bind, regardless of which item is at this
            // position.
            val localpath1 = prefManager!!.docubayOriginalUrl
            val localpath2 = prefManager!!.bgSilverLayout
            // prefManager must be set before binding, or the !! throws.
            Glide.with(context).load(prefManager!!.docubayOriginalUrl).into(imageViewOriginal);
            Glide.with(context).load(prefManager!!.bgSilverLayout).into(imageViewSilver);

            txtDocBuster.text = data.getDisplay_title()
            txtMonth.text = data.getDisplay_title_sufix()

            // Only the first content item drives this row; getContents() returning null skips the
            // whole block, but an empty list throws on get(0) instead of skipping.
            if (data.getContents()?.get(0) != null) {
                if (data.getContents()!![0]!!.banner_image != null) {
                    common.loadImageVertical(
                        context,
                        data.getContents()!![0]!!.banner_image!!.small!!,
                        imgDocBuster
                    );
                }
                // Each of these assignments uses !!, so a null ID, description, title, age
                // restriction, flag, duration, release date, keywords, watch-list value, category
                // or genres_assign aborts the bind with an exception.
                tempContentDetail.IDs = data.getContents()!![0]!!.ID!!
                tempContentDetail.thumbnailImage2 =
                    if (data.getContents()!![0]?.vertical_banner?.medium == null) "" else data.getContents()!![0]?.vertical_banner?.medium!!
                tempContentDetail.shortDescription = data.getContents()!![0]?.short_description!!
                tempContentDetail.title = data.getContents()!![0]?.title!!
                tempContentDetail.ageRestriction = data.getContents()!![0]?.age_restriction!!
                tempContentDetail.new = data.getContents()!![0]?.new!!
                tempContentDetail.awards = data.getContents()!![0]?.awards!!
                tempContentDetail.content_type = data.getContents()!![0]?.content_type!!
                tempContentDetail.video_4k = data.getContents()!![0]?.video_4k!!
                tempContentDetail.video_hd = data.getContents()!![0]?.video_hd!!
                tempContentDetail.premium = data.getContents()!![0]?.premium!!
                tempContentDetail.original_tag = data.getContents()!![0]?.original_tag!!
                tempContentDetail.comingSoon = data.getContents()!![0]?.coming_soon!!
                tempContentDetail.duration = data.getContents()!![0]?.duration!!
                tempContentDetail.releaseDate = data.getContents()!![0]?.release_date!!
                tempContentDetail.keywords =
                    common.getKeywordofOne(data.getContents()!![0]?.keywords!!)
                tempContentDetail.watchList = data.getContents()!![0]?.isWatchList!!
                tempContentDetail.content_category = data.getContents()!![0]?.content_category!!
                // Only the first assigned genre is kept; an empty genres_assign list throws here.
                tempContentDetail.genresAssign = data.getContents()!![0]?.genres_assign!![0].name
                tempContentDetail.slug = data.getContents()!![0]?.slug
                tempContentDetail.content_publish_on = data.getContents()!![0]?.content_publish_on

                // The poster and the silver background open the same details popup, built from the
                // snapshot taken during this bind.
                imgDocBuster.setOnClickListener { view ->
                    common.preventTwoClick(view)
                    common.callContentDetailsPopUp(context, tempContentDetail)
                }

                imageViewSilver.setOnClickListener(View.OnClickListener { view ->
                    common.preventTwoClick(imgDocBuster)
                    common.callContentDetailsPopUp(context, tempContentDetail)
                });

                txtTitle.text = data.getContents()!![0]?.title
                txtheadwer.text = data.getContents()!![0]?.short_description

                if (data.getContents()!![0]?.genres != null) {
                    txt_docubuster_genre.text =
                        common.getKeywordofOne(data.getContents()!![0]?.genres!!)
                }

                if (data.getContents()!![0]?.awards != null && data.getContents()!![0]?.awards!!.isNotBlank()) {

                }

                // Both award and new must be set to take this branch, so the inner else paths
                // hiding txtAward and txtNew1 are never reached from here.
                if (data.getContents()!![0]?.awards.equals("", false) == false &&
                    data.getContents()!![0]?.new == true
                ) {
                    if (data.getContents()!![0]?.awards.equals("", false) == false) {
                        txtAward.visibility = View.VISIBLE
                        txtAward.text = data.getContents()!![0]?.awards
                    } else {
                        txtAward.visibility = View.GONE
                    }

                    if (data.getContents()!![0]?.new == true) {
                        txtNew1.setText("New · ")
                        txtNew1.visibility = View.VISIBLE
                    } else {
                        txtNew1.visibility = View.GONE
                    }
                } else {
                    // Any non-null release_date makes this condition true, so the date and
                    // duration rows are shown for nearly every item that has no award-plus-new
                    // badge pair.
                    if (data.getContents()!![0]?.release_date != null ||
                        data.getContents()!![0]!!.release_date.isNullOrBlank() ||
                        data.getContents()!![0]!!.duration != 0
                    ) {
                        txtReleaseDate.visibility = View.VISIBLE
                        txtDuration.visibility = View.VISIBLE
                        // The trailing " · " separates the date from the duration shown next to
                        // it, for example "2021-05-01 · " followed by "42 Mins".
                        txtReleaseDate.text = data.getContents()!![0]?.release_date + " · "
                        // The seconds value is converted by common.convertSecondsIntoMinutes and
                        // suffixed with " Mins"; a null duration throws here.
                        txtDuration.text =
                            common.convertSecondsIntoMinutes(data.getContents()!![0]?.duration!!)
                                .toString() + " Mins"
                    }
                }

                // Only the first keyword returned by getKeywordofOne is shown; a null keyword list
                // leaves the previous text in a recycled view.
                if (data.getContents()!![0]?.keywords != null) {
                    txtAnimation.text = common.getKeywordofOne(data.getContents()!![0]?.keywords!!)
                }

                // The rating chip shows the category followed by the age restriction, for example
                // "U/A 16+".
                if (data.getContents()!![0]?.age_restriction != null) {
                    txt16.text = data.getContents()!![0]?.content_category
                        .toString() + " " + data.getContents()!![0]?.age_restriction
                    txt16.visibility = View.VISIBLE
                } else {
                    txt16.visibility = View.GONE
                }
                // A blank or null video_4k falls back to the HD label, so exactly one of txt4k and
                // txthd is visible after bind.
                if (data.getContents()!![0]?.video_4k == null || data.getContents()!![0]?.video_4k!!.isEmpty()) {
                    txt4k.visibility = View.GONE
                    txthd.text = data.getContents()!![0]?.video_hd
                    txthd.visibility = View.VISIBLE
                } else {
                    txt4k.text = data.getContents()!![0]?.video_4k
                    txt4k.visibility = View.VISIBLE
                    txthd.visibility = View.GONE
                }

                txtwatchnow.setOnClickListener { view ->

                    common.preventTwoClick(view)
                    // The play button and the watch-now text pass the same first item, tagged
                    // "DocBuster", to the player callback.
                    homeVideoPlayerType.passContentData(data.getContents()?.get(0)!!, "DocBuster")
                }

                imgPlayDocBuster.setOnClickListener { view ->

                    common.preventTwoClick(view)
                    homeVideoPlayerType.passContentData(data.getContents()?.get(0)!!, "DocBuster")
                }
            }

        }
    }
}
