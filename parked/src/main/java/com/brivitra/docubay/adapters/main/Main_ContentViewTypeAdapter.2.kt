/*
 * Shows the home page as a list of sections, each drawn by its own row layout. setItems supplies
 * the list and must come before the list asks for rows, because getItemViewType reads it without a
 * null check. getItemViewType turns each item's section into one of the type constants.
 * onCreateViewHolder then builds the holder for that type, and onBindViewHolder casts the holder
 * back by the same type and calls its bind with the row position. The three methods must agree on
 * each type, since a mismatch fails at the cast.
 */
package com.brivitra.docubay.adapters.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.view.activities.home.ListData

class Main_ContentViewTypeAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> () {

    /**
     * View type ids run consecutively from 0, each one more than the last: TYPE_FREE_Bay is 1,
     * TYPE_SPECIAL_BAY is 3 and TYPE_SUPRISE_GIFT is 4.
     */
    private val TYPE_TITLE = 0
    private val TYPE_FREE_Bay = TYPE_TITLE+1
    private val TYPE_TRENDING_BAY = TYPE_FREE_Bay+1
    private val TYPE_SPECIAL_BAY = TYPE_TRENDING_BAY+1
    private val TYPE_SUPRISE_GIFT = TYPE_SPECIAL_BAY+1
    private val TYPE_MOST_WATCHED_BAY = TYPE_SUPRISE_GIFT+1
    private val TYPE_RECOMMENDED_BAY = TYPE_MOST_WATCHED_BAY +1
    private val TYPE_TOP_DOCUMENTARY = TYPE_RECOMMENDED_BAY +1

    /**
     * Null until setItems runs, and getItemCount reports that as zero rows.
     */
    private var itemsList: List<ListData>? = null

    lateinit var context: Context
    lateinit var common: Common


    /**
     * Replaces the list and context and makes a new Common on each call. It does not notify the
     * list of the change, so the caller has to do that itself.
     */
    fun setItems(context:  Context, items: List<ListData>?) {
        this.itemsList = items
        this.context = context
        this.common = Common()
    }

    override fun getItemCount(): Int {
        var itemSize = itemsList?.size
        if (itemsList != null) {
            return itemSize!!
        }
        return 0

    }

    /**
     * Compares the item's section with each layout constant in turn and returns the first match. A
     * section that matches none falls back to TYPE_TITLE. The !! throws if the list is null, so a
     * position is only valid after setItems.
     */
    override fun getItemViewType(position: Int): Int {
        val listData: ListData = itemsList?.get(position)!!
        if (listData.section == Constants.SECTION_LAYOUT_TITLE) {
            return TYPE_TITLE
        } else if (listData.section == Constants.SECTION_LAYOUT_FREE_BAY) {
            return TYPE_FREE_Bay
        } else if (listData.section == Constants.SECTION_LAYOUT_TRENDING_BAY) {
            return TYPE_TRENDING_BAY
        } else if (listData.section == Constants.SECTION_LAYOUT_SPECIAL_BAY) {
            return TYPE_SPECIAL_BAY
        } else if (listData.section == Constants.SECTION_LAYOUT_SUPRISE_GIFT) {
            return TYPE_SUPRISE_GIFT
        } else if (listData.section == Constants.SECTION_LAYOUT_MOST_WATCHED_BAY) {
            return TYPE_MOST_WATCHED_BAY
        } else if (listData.section == Constants.SECTION_LAYOUT_RECOMMENDED_BAY) {
            return TYPE_RECOMMENDED_BAY
        }else if (listData.section == Constants.SECTION_LAYOUT_TRENDING_BAY) {
            return TYPE_TRENDING_BAY
        }

        return TYPE_TITLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with the parent so its root layout params apply, but it is not
        // attached, because the list attaches rows itself.
        when (viewType) {
            TYPE_MOST_WATCHED_BAY -> {
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_mostwatched, parent, false)
                return MostWatchBayYHolder(itemView)
            }

            TYPE_FREE_Bay -> {
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_free_bay, parent, false)
                return FreeBayYHolder(itemView)
            }


            TYPE_TRENDING_BAY -> {
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_trending, parent, false)
                return TrendingBayYHolder(itemView)
            }

            TYPE_RECOMMENDED_BAY -> {
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_special_bay, parent, false)
                return TrendingBayYHolder(itemView)
            }

            TYPE_SPECIAL_BAY -> {
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_special_bay, parent, false)
                return SpecialBayYHolder(itemView)
            }

            TYPE_SUPRISE_GIFT -> {
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_surprise_me, parent, false)
                return SurpriseGiftHolder(itemView)

            }
            else -> {
                // TYPE_TITLE and any type not listed above end here, in a plain holder over
                // item_space that has nothing to bind.
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_space, parent, false)

                return object : RecyclerView.ViewHolder(itemView) {}
            }

        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // itemViewType is the type RecyclerView stored when onCreateViewHolder made this holder,
        // so each cast matches the holder built for that type. TYPE_RECOMMENDED_BAY was built as a
        // TrendingBayYHolder and is cast to one here. TYPE_TITLE has no branch and is left as
        // inflated.
        when (viewHolder.itemViewType) {

            TYPE_FREE_Bay -> {

                var freeBayHolder: FreeBayYHolder = viewHolder as FreeBayYHolder
                freeBayHolder.bind(position)
            }


            TYPE_TRENDING_BAY -> {
                var trendBayHolder: TrendingBayYHolder = viewHolder as TrendingBayYHolder
                trendBayHolder.bind(position)

            }

            TYPE_SPECIAL_BAY -> {
                var specialBayHolder: SpecialBayYHolder = viewHolder as SpecialBayYHolder
                specialBayHolder.bind(position)
            }

            TYPE_SUPRISE_GIFT -> {
                var surpriseGiftHolder: SurpriseGiftHolder = viewHolder as SurpriseGiftHolder
                surpriseGiftHolder.bind(position)


            }

            TYPE_MOST_WATCHED_BAY -> {
                var mostwatchbay: MostWatchBayYHolder = viewHolder as MostWatchBayYHolder
                mostwatchbay.bind(position)


            }
            TYPE_RECOMMENDED_BAY->{
                var trendBayHolder: TrendingBayYHolder = viewHolder as TrendingBayYHolder
                trendBayHolder.bind(position)

            }
        }

    }

}
