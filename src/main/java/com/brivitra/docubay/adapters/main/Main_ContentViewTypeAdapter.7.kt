package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.DotsIndicatorDecoration
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.HomeVideoPlayerType
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import com.google.android.material.imageview.ShapeableImageView

/**
 * Multi-view-type adapter for the main screen's rows; each inner holder reads its row from
 * itemsList by adapter position and builds a nested horizontal list. context, common and both
 * listeners are lateinit and must be set before the first bind, or binding throws
 * UninitializedPropertyAccessException.
 */
class Main_ContentViewTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    private var itemsList: List<ListData>? = null
    var prefManager: PrefManager? = null
    lateinit var common : Common

    lateinit var dismissDialogListener: DismissDialogListener
    lateinit var homeVideoPlayerType: HomeVideoPlayerType


    inner class SilverOriginalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewSilver: ImageView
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
            imageViewSilver = itemView.findViewById(R.id.imageViewSilver)
            imageViewOriginal = itemView.findViewById(R.id.imageViewOriginal)
            imgDocBuster = itemView.findViewById(R.id.img_docbuster_watch_now)
            imgPlayDocBuster = itemView.findViewById(R.id.btn_docbuster_play)
            txtDocBuster = itemView.findViewById(R.id.txt_docubuster_label)
            txtMonth = itemView.findViewById(R.id.txt_docubuster_month)
            txtNew1 = itemView.findViewById(R.id.txt_docbuster_new)
            txtAward = itemView.findViewById(R.id.txt_docbuster_award)
            txtAnimation = itemView.findViewById(R.id.txt_docbuster_animated)
            txt16 = itemView.findViewById(R.id.txt_docbuster_txt_16_plus)
            txthd = itemView.findViewById(R.id.txt_docbuster_txt_hd)
            txt4k = itemView.findViewById(R.id.txt_docbuster_txt_4k)
            txtTitle = itemView.findViewById(R.id.txt_docubuster_title)
            txtheadwer = itemView.findViewById(R.id.txt_docubuster_heavywater)
            txtDuration = itemView.findViewById(R.id.txt_docubuster_length)
            txtReleaseDate = itemView.findViewById(R.id.txt_docubuster_date)
            txtwatchnow = itemView.findViewById(R.id.watch_now)
            txt_docubuster_genre = itemView.findViewById(R.id.txt_docubuster_genre)

        }
    }

    inner class OriginalsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rvmainOriginalWatch: RecyclerView

        var linearSliderDots: LinearLayout = itemView.findViewById(R.id.linearSliderDots)
        lateinit var dots: Array<ImageView>
        private var dotscount: Int? = 0

        var imageViewOriginal: ImageView = itemView.findViewById(R.id.imageViewOriginal)
        var imageViewGolden: ImageView = itemView.findViewById(R.id.imageViewGolden)

        init {
            rvmainOriginalWatch = itemView.findViewById(R.id.rv_main_OriginalWatch)
        }

        /**
         * Both header images come from URLs stored in PrefManager, so prefManager must be set
         * before binding; a null prefManager throws at the !! below.
         */
        fun bind(position: Int) {
            val data = itemsList?.get(position)

            val docubayOriginalUrl = prefManager!!.docubayOriginalsUrl
            val bgGoldenLayoutUrl = prefManager!!.bgGoldenLayout

            Glide.with(context).load(docubayOriginalUrl).into(imageViewOriginal)
            Glide.with(context).load(bgGoldenLayoutUrl).into(imageViewGolden)

            // contents must be non-null for this row; a null list throws here rather than showing
            // an empty row.
            val adapter = Main_OriginalsAdapter(context, data?.contents!!, homeVideoPlayerType)
            rvmainOriginalWatch.adapter = adapter
            rvmainOriginalWatch.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            rvmainOriginalWatch.setHasFixedSize(true)

            val colorDot = ContextCompat.getColor(context, R.color.red30)
            val colorDotDeselect = ContextCompat.getColor(context, R.color.grey50)


            // Dots indicator and snapping only make sense with more than one item
            if (adapter.itemCount > 1) {
                rvmainOriginalWatch.addItemDecoration(
                    DotsIndicatorDecoration(
                        7,
                        15,
                        100,
                        colorDotDeselect,
                        colorDot
                    )
                )
                // attachToRecyclerView throws IllegalStateException if the RecyclerView already
                // has a different fling listener, which a fresh LinearSnapHelper on a rebound
                // holder would be.
                LinearSnapHelper().attachToRecyclerView(rvmainOriginalWatch)
            } else {
                // With a single item there are no dots, so bottom padding of 30 px is kept in
                // their place.
                rvmainOriginalWatch.setPadding(0, 0, 0, 30)
            }

        }
    }

    inner class ContinueWatchingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_continueW: RecyclerView
        var txt_main_continueW_title: TextView

        init {
            rv_main_continueW = itemView.findViewById(R.id.rv_main_continueW)
            txt_main_continueW_title = itemView.findViewById(R.id.txt_main_continueW_title)
        }


        fun bind(position: Int) {
            val data = itemsList?.get(position)

            // The title is only styled when both parts exist; otherwise the text from the previous
            // row bound to this holder stays in place. The suffix is passed first as the span
            // target within the full "title suffix" string.
            if (data!!.display_title != null && data!!.display_title_sufix != null) {

                common.getSpannableString1(
                    data.display_title_sufix,
                    data.display_title + " " + data.display_title_sufix,
                    txt_main_continueW_title,
                   ContextCompat.getColor(context, R.color.red10)
                )
            }
            rv_main_continueW.adapter =
                Main_ContinueWatchlistAdapter(context, data.contents!!, dismissDialogListener)
            rv_main_continueW.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            rv_main_continueW.setHasFixedSize(true)
        }


    }

    inner class InspirationalBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_inspirational_bay: RecyclerView
        var txt_main_inspirational_title: TextView


        init {
            rv_main_inspirational_bay = itemView.findViewById(R.id.rv_main_inspirational_bay)
            txt_main_inspirational_title = itemView.findViewById(R.id.txt_main_inspirational_title)
        }

        @SuppressLint("SuspiciousIndentation")
        fun bind(position: Int) {
            val data = itemsList?.get(position)


            // The arrow and click listener are only set when show_more is true; a reused holder
            // keeps them from an earlier row because they are never cleared.
            if (data!!.show_more == true) {


                txt_main_inspirational_title.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                )

                txt_main_inspirational_title.setOnClickListener {
                    openBayPageFromShowMore(
                        data, this@Main_ContentViewTypeAdapter, it
                    )
                }
            }


            // Unlike the continue-watching row, title and suffix are joined with no space,
            // matching the key built in openBayPageFromShowMore.
            if (data!!.display_title != null && data!!.display_title_sufix != null) {

                common.getSpannableString1(
                    data.display_title_sufix,
                    data.display_title + data.display_title_sufix,
                    txt_main_inspirational_title,
                    ContextCompat.getColor(context, R.color.red10)
                )
            }
            val list = data?.contents



            rv_main_inspirational_bay.adapter = Main_InspirationalBayAdapter(context, list!!)
            rv_main_inspirational_bay.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            rv_main_inspirational_bay.setHasFixedSize(true)
        }

        /**
         * The bay page is keyed by the concatenated title and suffix, e.g. "Inspir" + "ational"
         * gives "Inspirational", and always opens with the "movies" content type.
         */
        private fun openBayPageFromShowMore(data: ListData, adapter: Main_ContentViewTypeAdapter, view: View) {
            val fragment = Fragment_BayPage()
            val bundle = Bundle().apply {
                putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                putString("DOC_CONTENT_TYPE", "movies")
            }
            fragment.arguments = bundle
            // The adapter's context must be an AppCompatActivity; any other Context makes this
            // cast throw ClassCastException.
            val fragmentManager = (adapter.context as AppCompatActivity).supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frame_main_container, fragment)
            // Added to the back stack so Back returns to the main list instead of leaving the
            // activity.
            transaction.addToBackStack(null)
            transaction.commit()
        }



    }




}
