package com.brivitra.docubay.adapters.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import com.google.android.material.imageview.ShapeableImageView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import compat.ContextColors
import transform.ScaleTransformer

class Main_ContentViewTypeAdapter(
    private val context: Context?,
    itemsList: MutableList<ListData>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemsList: MutableList<ListData>? = itemsList

    /**
     * Shared by every award-winning row: each bind replaces it, and the arrow listeners read it
     * only when clicked, so they act on whichever wrapper was bound last.
     */
    private lateinit var mInfiniteScrollWrapper: InfiniteScrollAdapter<*>

    /**
     * Throws if the list is null or the row has no viewType. The value must match one of the cases
     * in onCreateViewHolder, or the row falls back to the hero banner.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsList!![position].viewType!!
    }

    /**
     * Each known view type gets its own layout and holder. Any other value, including types with
     * no dedicated case, inflates the hero banner into the plain ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0xbb -> {
                AwardWinningBayYHolder(
                    LayoutInflater.from(getContext())
                        .inflate(R.layout.lyt_main_award_winning_bay, parent, false)
                )
            }

            0xbc -> {
                TechBayYHolder(
                    LayoutInflater.from(getContext()).inflate(R.layout.lyt_main_tech, parent, false)
                )
            }

            0xbd -> {
                AdeventureBayYHolder(
                    LayoutInflater.from(getContext())
                        .inflate(R.layout.lyt_adventurebay, parent, false)
                )
            }

            0xc6 -> {
                DocbusterMonthYHolder(
                    LayoutInflater.from(getContext())
                        .inflate(R.layout.lyt_main_docbuster_month, parent, false)
                )
            }

            else -> {
                // The fallback case. Its holder has no bind here, so it only looks up views.
                ViewHolder(
                    LayoutInflater.from(getContext())
                        .inflate(R.layout.lyt_main_hero_banner, parent, false)
                )
            }
        }
    }


    inner class AwardWinningBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_award_winning: DiscreteScrollView = itemView.findViewById(R.id.rv_main_award_winning)
        var imgV_main_award_winning_backward: ImageView = itemView.findViewById(R.id.imgV_main_award_winning_backward)
        var imgV_main_award_winning_forward: ImageView = itemView.findViewById(R.id.imgV_main_award_winning_forward)
        var txt_main_award_winning_title: TextView = itemView.findViewById(R.id.txt_main_award_winning_title)
        var imgV_award_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_award_arrow)

        /**
         * Wires one award-winning row: an optional "more" arrow, a two-tone heading, and an
         * endless carousel with forward and back arrows.
         */
        fun bind(position: Int) {
            val itemViewModel = itemsList!![position]

            // The arrow stays hidden unless show_more is exactly true, so both null and false hide
            // it.
            if (itemViewModel.show_more == true){
                imgV_award_arrow!!.visibility = View.VISIBLE
                imgV_award_arrow!!.setOnClickListener {
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    // String concatenation keeps nulls as the text "null". For example, a title of
                    // "Tech" and a null suffix send "Technull".
                    bundle.putString("TECH_BAY_TYPE", itemViewModel.display_title + itemViewModel.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    // The cast fails unless the context is an AppCompatActivity. The bay page is
                    // added on top of frame_main_container, not swapped in, so the screen beneath
                    // stays in the back stack of views.
                    getContext().let {
                        val manager = (it as AppCompatActivity).supportFragmentManager
                        val trans: FragmentTransaction = manager.beginTransaction()
                        trans.add(R.id.frame_main_container, fragment)
                        trans.commit()
                        trans.commitAllowingStateLoss()
                    }
                }
            }

            // The heading is set only when both parts exist. Otherwise the recycled TextView keeps
            // whatever text it last held.
            if (itemViewModel.display_title != null && itemViewModel.display_title_sufix != null) {
                val headingTextColor = ContextColors.getColor(getContext(), R.color.red10)
                getCommon().getSpannableString1(itemViewModel.display_title_sufix,itemViewModel.display_title + itemViewModel.display_title_sufix,txt_main_award_winning_title,headingTextColor)
            }

            // A null content list becomes an empty carousel instead of a crash. The tech and
            // adventure rows below throw on null instead.
            val adapter = Main_AwardWinningAdapter(getContext(), itemViewModel.contents ?: emptyList())
            // The wrap makes the carousel endless, so the wrapper rather than the inner adapter is
            // handed to the view.
            mInfiniteScrollWrapper = InfiniteScrollAdapter.wrap(adapter)
            rv_main_award_winning!!.adapter = mInfiniteScrollWrapper
            rv_main_award_winning!!.setItemTransformer(ScaleTransformer())

            // Steps one item from the wrapper's real position. For example, from real position 3,
            // forward goes to 4 and back goes to 2.
            imgV_main_award_winning_forward!!.setOnClickListener {
                rv_main_award_winning!!.scrollToPosition(mInfiniteScrollWrapper.realCurrentPosition + 1)
            }
            imgV_main_award_winning_backward!!.setOnClickListener {
                rv_main_award_winning!!.scrollToPosition(mInfiniteScrollWrapper.realCurrentPosition - 1)
            }
        }
    }

    inner class TechBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_tech_bay: RecyclerView = itemView.findViewById(R.id.rv_main_tech_bay)
        var txt_main_tech_title: TextView = itemView.findViewById(R.id.txt_main_tech_title)

        /**
         * Binds a horizontal tech row. Here the title itself, marked with a trailing arrow
         * drawable, opens the bay page instead of a separate arrow view.
         */
        fun bind(position: Int) {
            val itemViewModel = itemsList!![position]

           if (itemViewModel.show_more == true){
                // The drawable goes in the right slot only. Zeros leave the other three sides
                // empty.
                txt_main_tech_title!!.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet, 0)
               txt_main_tech_title!!.setOnClickListener {
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", itemViewModel.display_title + itemViewModel.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    getContext().let {
                        val manager = (it as AppCompatActivity).supportFragmentManager
                        val trans: FragmentTransaction = manager.beginTransaction()
                        trans.add(R.id.frame_main_container, fragment)
                        trans.commit()
                        trans.commitAllowingStateLoss()
                    }
                }
            }

            if (itemViewModel.display_title != null && itemViewModel.display_title_sufix != null) {
                val headingTextColor = ContextColors.getColor(getContext(), R.color.red10)
                (getCommon().getSpannableString1(itemViewModel.display_title_sufix,itemViewModel.display_title + itemViewModel.display_title_sufix,txt_main_tech_title,headingTextColor))
            }

            // Throws if contents is null.
            val adapter =
                Main_TechBayAdapter(getContext(), itemViewModel.contents!!)
            rv_main_tech_bay.adapter = adapter
            // A new horizontal manager is set on every bind, replacing any earlier one on the
            // recycled view.
            rv_main_tech_bay.layoutManager = LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    inner class AdeventureBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_adventure_bay: RecyclerView = itemView.findViewById(R.id.rv_main_adventure_bay)
        var txt_main_advture_title: TextView = itemView.findViewById(R.id.txt_main_advture_title)

        /**
         * The same pattern as the tech row, using the adventure adapter and title view.
         */
        fun bind(position: Int) {
            val itemViewModel = itemsList!![position]

              if (itemViewModel.show_more == true){
                txt_main_advture_title!!.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet, 0)
                txt_main_advture_title!!.setOnClickListener {
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", itemViewModel.display_title + itemViewModel.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    getContext().let {
                        val manager = (it as AppCompatActivity).supportFragmentManager
                        val trans: FragmentTransaction = manager.beginTransaction()
                        trans.add(R.id.frame_main_container, fragment)
                        trans.commit()
                        trans.commitAllowingStateLoss()
                    }
                }
            }

            if (itemViewModel.display_title != null && itemViewModel.display_title_sufix != null) {
                val headingTextColor = ContextColors.getColor(getContext(), R.color.red10)
                (getCommon().getSpannableString1(itemViewModel.display_title_sufix,itemViewModel.display_title + itemViewModel.display_title_sufix,txt_main_advture_title,headingTextColor))
            }

            val adapter =
                Main_AdventureBayAdapter(getContext(), itemViewModel.contents!!)
            rv_main_adventure_bay.adapter = adapter
            rv_main_adventure_bay.layoutManager = LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

        }
    }



    /**
     * Only looks up its views. No bind is defined, so nothing fills them here.
     */
    inner class DocbusterMonthYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val const_docbuster_month: ConstraintLayout =
            itemView.findViewById(R.id.const_docbuster_month)
        private val txtDocBuster: AppCompatTextView = itemView.findViewById(R.id.txtDocBuster)
        private val txtMonth: AppCompatTextView = itemView.findViewById(R.id.txtMonth)
        private val imgDocBuster: ShapeableImageView =
            itemView.findViewById(R.id.imgDocBuster)
        private val imgPlayDocBuster: ImageView = itemView.findViewById(R.id.imgPlayDocBuster)
        private val txtNew1: AppCompatTextView = itemView.findViewById(R.id.txtNew1)
        private val txtAward: AppCompatTextView = itemView.findViewById(R.id.txtAward)
        private val txtAnimation: AppCompatTextView = itemView.findViewById(R.id.txtAnimation)
        private val txt16: AppCompatTextView = itemView.findViewById(R.id.txt16)
        private val txthd: AppCompatTextView = itemView.findViewById(R.id.txthd)
        private val txt4k: AppCompatTextView = itemView.findViewById(R.id.txt4k)
        private val txt51Surround: AppCompatTextView = itemView.findViewById(R.id.txt_51_surround)
        private val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        private val txtheadwer: AppCompatTextView = itemView.findViewById(R.id.txtheadwer)
        private val txtwatchnow: TextView = itemView.findViewById(R.id.txtwatchnow)
        private val txt_docubuster_genre: TextView =
            itemView.findViewById(R.id.txt_docubuster_genre)
        private val txtDuration: TextView = itemView.findViewById(R.id.txtDuration)
        private val txtReleaseDate: TextView = itemView.findViewById(R.id.txtReleaseDate)
    }



    /**
     * Open holder for the hero banner. Its fields are nullable because findViewById returns null
     * for any id missing from the inflated layout.
     */
    open class ViewHolder : RecyclerView.ViewHolder {
        var const_main_hero_banner: ConstraintLayout? = null
        private var imgPlay: ImageView? = null
        private var imgGradient: ImageView? = null
        var txtAnimation: TextView? = null
        var txtReleaseDate: TextView? = null
        var txtDuration: TextView? = null
        var txtAward: TextView? = null
        var txt16: TextView? = null
        private var txt51Surround: TextView? = null
        var txtTitle: TextView? = null
        var txt_description: TextView? = null
        var txt_docubuster_genre: TextView? = null
        var txt4k: TextView? = null
        var txthd: TextView? = null
        var txtDocBuster: TextView? = null
        var txtMonth: TextView? = null
        private var imgDocBuster: ImageView? = null
        var txtwatchnow: TextView? = null
        var txtNew1: TextView? = null
        var txtheadwer: TextView? = null
        var const_docbuster_month: ConstraintLayout? = null
        /**
         * These vals are never assigned, so they stay null.
         */
        private val tv_episode: TextView? = null
        private val txt_view: TextView? = null
        private val imgPlayEpisodes: ImageView? = null
        private val const_episodes: ConstraintLayout? = null

        /**
         * Looks up every known id once so that later binds avoid repeated tree searches. Ids
         * absent from this layout simply leave their field null.
         */
        constructor(itemView: View) : super(itemView) {
            const_main_hero_banner = itemView.findViewById(R.id.const_main_hero_banner)
            const_docbuster_month = itemView.findViewById(R.id.const_docbuster_month)
            imgPlay = itemView.findViewById(R.id.imgPlay)
            txtNew1 = itemView.findViewById(R.id.txtNew1)
            imgGradient = itemView.findViewById(R.id.imgGradient)
            imgDocBuster = itemView.findViewById(R.id.imgDocBuster)
            txtAward = itemView.findViewById(R.id.txtAward)
            txtAnimation = itemView.findViewById(R.id.txtAnimation)
            txt16 = itemView.findViewById(R.id.txt16)
            txt4k = itemView.findViewById(R.id.txt4k)
            txt51Surround = itemView.findViewById(R.id.txt_51_surround)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txt_description = itemView.findViewById(R.id.txt_description)
            txt_docubuster_genre = itemView.findViewById(R.id.txt_docubuster_genre)
            txthd = itemView.findViewById(R.id.txthd)
            txtMonth = itemView.findViewById(R.id.txtMonth)
            txtDocBuster = itemView.findViewById(R.id.txtDocBuster)
            txtwatchnow = itemView.findViewById(R.id.txtwatchnow)
            txtheadwer = itemView.findViewById(R.id.txtheadwer)

            txtReleaseDate = itemView.findViewById(R.id.txtReleaseDate)
            txtDuration = itemView.findViewById(R.id.txtDuration)
        }

    }

}
