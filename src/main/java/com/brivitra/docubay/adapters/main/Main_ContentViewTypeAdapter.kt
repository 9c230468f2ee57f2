package com.brivitra.docubay.adapters.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.AwardWinningModel
import com.brivitra.docubay.model.main.ContinueWatchingModel
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.HomeVideoPlayerType
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter

/**
 * Builds one row per ListData entry, choosing the row layout from that entry's section_layout
 * string. The supplied context is used both for inflation and for fragment navigation.
 */
class Main_ContentViewTypeAdapter(context: Context, private var itemsList: List<ListData>?, var dismissDialogListener: DismissDialogListener, var homeVideoPlayerType: HomeVideoPlayerType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mInfiniteScrollWrapper: InfiniteScrollAdapter<*>? = null
    var prefManager: PrefManager? = null
    var context: Context = context
    var common: Common = Common()
    val adventureBayList = ArrayList<Content>()
    val crimeBayList = ArrayList<Content>()
    val musicBayList = ArrayList<Content>()
    val techBayList = ArrayList<Content>()
    val inspirationalBayList = ArrayList<Content>()
    val myWatchlist = ArrayList<Content>()
    val continueWatchlist = ArrayList<ContinueWatchingModel>()
    val awardWinningList = ArrayList<AwardWinningModel>()
    private val freeBayList = ArrayList<Content>()



    /**
     * Each "Layout N" string maps to the view type whose constant equals N, so the number in the
     * string and the constant must change together. An unlisted string, such as "Layout 6", yields
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        // Items without a section layout fall back to the original bay type
        if (itemsList?.get(position)?.section_layout != null) {
            return when (itemsList?.get(position)?.section_layout!!) {
                "Layout 1" -> VIEW_TYPE_DAILY_BAY
                "Layout 2" -> VIEW_TYPE_SPECIAL_BAY
                "Layout 3" -> VIEW_TYPE_TRENDING_BAY
                "Layout 4" -> VIEW_TYPE_CONTINUE_WATCHING
                "Layout 5" -> VIEW_TYPE_FREE_BAY
                "Layout 7" -> VIEW_TYPE_INSPIRATIONAL_BAY
                "Layout 8" -> VIEW_TYPE_MOST_WATCHED_BAY
                "Layout 9" -> VIEW_TYPE_AWARD_WINNING_BAY
                "Layout 10" -> VIEW_TYPE_TECH_BAY
                "Layout 11" -> VIEW_TYPE_MUSIC_BAY
                "Layout 12" -> VIEW_TYPE_DOCBUSTER
                "Layout 13" -> VIEW_TYPE_ADVENTURE_BAY
                "Layout 14" -> VIEW_TYPE_SURPRISE_BAY
                "Layout 15" -> VIEW_TYPE_LIVE_TV
                "Layout 20" -> VIEW_TYPE_DOCUBYTES
                "Layout 30" -> VIEW_TYPE_ORIGINAL_BAY
                "Layout 31" -> VIEW_TYPE_ORIGINAL_BAY_NEW
                else -> 0
            }
        }
        return VIEW_TYPE_ORIGINAL_BAY
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new PrefManager is built on every bind and replaces the previous one held by the
        // adapter.
        prefManager = PrefManager(context)
        // The cast in each branch must match the holder class created for the same view type in
        // onCreateViewHolder, or a ClassCastException is thrown. Type 0 has no branch, so its view
        // is inflated but never bound.
        when (holder.itemViewType) {
            VIEW_TYPE_DAILY_BAY -> {
                (holder as DailyBayHolder).bind(position)
            }
            VIEW_TYPE_SPECIAL_BAY -> {
                (holder as SpecialBayYHolder).bind(position)
            }
            VIEW_TYPE_TRENDING_BAY -> {
                (holder as TrendingBayYHolder).bind(position)
            }
            VIEW_TYPE_CONTINUE_WATCHING -> {
                (holder as ContinueWatchingHolder).bind(position)
            }
            VIEW_TYPE_FREE_BAY -> {
                (holder as FreeBayYHolder).bind(position)
            }
            VIEW_TYPE_DOCUBYTES ->{
                (holder as DocubytesHolder).bind(position)
            }
            // VIEW_TYPE_INSPIRATIONAL_BAY and VIEW_TYPE_CRIME_BAY are both 7, so this branch
            // matches either constant.
            VIEW_TYPE_INSPIRATIONAL_BAY -> {
                (holder as InspirationalBayYHolder).bind(position)
            }
            VIEW_TYPE_MOST_WATCHED_BAY -> {
                (holder as MostWatchBayYHolder).bind(position)
            }
            VIEW_TYPE_AWARD_WINNING_BAY -> {
                (holder as AwardWinningBayYHolder).bind(position)
            }
            VIEW_TYPE_TECH_BAY -> {
                (holder as TechBayYHolder).bind(position)
            }
            VIEW_TYPE_MUSIC_BAY -> {
                (holder as MusicBayYHolder).bind(position)
            }
            VIEW_TYPE_DOCBUSTER -> {
                (holder as DocbusterMonthYHolder).bind(position)
            }
            VIEW_TYPE_ADVENTURE_BAY -> {
                (holder as AdeventureBayYHolder).bind(position)
            }
            // VIEW_TYPE_SURPRISE_BAY and VIEW_TYPE_GIFT are both 14, so this branch matches either
            // constant.
            VIEW_TYPE_SURPRISE_BAY -> {
                (holder as SurpriseGiftHolder).bind(position);
            }
            VIEW_TYPE_GOLDEN_ORIGINAL -> {
                (holder as GoldenOriginalHolder).bind(position)
            }
            VIEW_TYPE_SILVER_ORIGINAL -> {
                (holder as SilverOriginalHolder).bind(position)
            }
            VIEW_TYPE_ORIGINALS_WATCH -> {
                (holder as OriginalsHolder).bind(position)
            }
            VIEW_TYPE_LIVE_TV -> {
                (holder as WatchNowHolder).bind(position)
            }
            VIEW_TYPE_ORIGINAL_BAY -> {
                (holder as OriginalBayHolder).bind(position)
            }
            // The "new" original type reuses the same holder class and the same layout as
            // VIEW_TYPE_ORIGINAL_BAY. Only the view-type number differs, so RecyclerView pools the
            // two separately.
            VIEW_TYPE_ORIGINAL_BAY_NEW -> {
                (holder as OriginalBayHolder).bind(position)
            }
        }
    }



    /**
     * Every type returned by getItemViewType needs a branch here. Type 0 and any other unknown
     * value inflate the surprise-gift banner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_DAILY_BAY -> DailyBayHolder(LayoutInflater.from(context).inflate(R.layout.type_daily_bay, parent, false))

            VIEW_TYPE_TRENDING_BAY -> TrendingBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_trending_bay, parent, false))

            VIEW_TYPE_FREE_BAY -> FreeBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_free_bay, parent, false))

            VIEW_TYPE_SPECIAL_BAY -> SpecialBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_special_bay, parent, false))

            VIEW_TYPE_SURPRISE_BAY -> SurpriseGiftHolder(LayoutInflater.from(context).inflate(R.layout.type_surprise_gift_banner, parent, false))

            VIEW_TYPE_MOST_WATCHED_BAY -> MostWatchBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_most_watched_bay, parent, false))

            VIEW_TYPE_AWARD_WINNING_BAY -> AwardWinningBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_award_winning_bay, parent, false))

            VIEW_TYPE_TECH_BAY -> TechBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_tech_bay, parent, false))

            VIEW_TYPE_ADVENTURE_BAY -> AdeventureBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_adventure_bay, parent, false))

            VIEW_TYPE_DOCBUSTER -> DocbusterMonthYHolder(LayoutInflater.from(context).inflate(R.layout.type_docbuster_month, parent, false))

            VIEW_TYPE_GOLDEN_ORIGINAL -> GoldenOriginalHolder(LayoutInflater.from(context).inflate(R.layout.type_golden_original, parent, false))

            VIEW_TYPE_SILVER_ORIGINAL -> SilverOriginalHolder(LayoutInflater.from(context).inflate(R.layout.type_silver_original, parent, false))

            VIEW_TYPE_ORIGINALS_WATCH -> OriginalsHolder(LayoutInflater.from(context).inflate(R.layout.type_originals_watch,parent,false))

            VIEW_TYPE_CONTINUE_WATCHING -> ContinueWatchingHolder(LayoutInflater.from(context).inflate(R.layout.type_continue_watching, parent, false))

            VIEW_TYPE_INSPIRATIONAL_BAY -> InspirationalBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_inspirational_bay, parent, false))

            VIEW_TYPE_MUSIC_BAY -> MusicBayYHolder(LayoutInflater.from(context).inflate(R.layout.type_music_bay, parent, false))

            VIEW_TYPE_LIVE_TV -> WatchNowHolder(LayoutInflater.from(context).inflate(R.layout.type_watch_now, parent, false))

            VIEW_TYPE_DOCUBYTES-> DocubytesHolder(LayoutInflater.from(context).inflate(R.layout.type_docubytes, parent, false))

            VIEW_TYPE_ORIGINAL_BAY -> OriginalBayHolder(LayoutInflater.from(context).inflate(R.layout.type_original, parent, false))

            VIEW_TYPE_ORIGINAL_BAY_NEW -> OriginalBayHolder(LayoutInflater.from(context).inflate(R.layout.type_original, parent, false))

            else -> SurpriseGiftHolder(LayoutInflater.from(context).inflate(R.layout.type_surprise_gift_banner, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // itemsList must be set before the adapter is attached. A null list throws here instead of
        // reporting zero rows.
        return itemsList!!.size
    }


    // --------------------- Daily Bay Holder Start -------------------

    inner class DailyBayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rvDailyBay: RecyclerView = itemView.findViewById(R.id.rvDailyBay)
        var txtDaily: TextView = itemView.findViewById(R.id.txtDaily)
        var txtBay2: TextView = itemView.findViewById(R.id.txtBay2)
        var imgV_daily_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_daily_arrow)


        fun bind(position: Int) {

            val pos = position
            // Both the row and its contents list must be non-null; either one being null throws
            // during bind.
            val data: ListData = itemsList?.get(pos)!!
            txtDaily.text = data.display_title
            txtBay2.text = data.display_title_sufix
            val type = data.display_title
            // A new child adapter and layout manager are set on every bind, so a recycled row
            // always shows the current position's contents.
            val adapter = Main_DailyBayAdapter(context, data.contents!!)
            rvDailyBay.setAdapter(adapter)
            rvDailyBay.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            // The arrow and its click handler are set up only when show_more is exactly true. Both
            // false and null leave them untouched.
            if (data.show_more == true) {
                imgV_daily_arrow.visibility = View.VISIBLE
                imgV_daily_arrow.setOnClickListener {
                    val fragment: Fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    // The title and suffix are joined with no separator. For example, "Daily" and
                    // "Bay" produce "DailyBay".
                    bundle.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    // The daily row always opens the bay page with the content type "movies",
                    // whatever the row's contents are.
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.frame_main_container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            }

        }
    }

    // --------------------- Daily Bay Holder End -------------------


    companion object {
        /**
         * These numbers are the RecyclerView view types and must stay distinct wherever two rows
         * need different layouts. Equal values, such as 7 and 14 here, make the when branches
         * treat those rows as the same type.
         */
        const val VIEW_TYPE_ADVENTURE_BAY = 13
        const val VIEW_TYPE_AWARD_WINNING_BAY = 9
        const val VIEW_TYPE_CONTINUE_WATCHING = 4
        const val VIEW_TYPE_CRIME_BAY = 7
        const val VIEW_TYPE_DAILY_BAY = 1
        const val VIEW_TYPE_DOCBUSTER = 12
        const val VIEW_TYPE_DOCUBYTES = 20
        const val VIEW_TYPE_FREE_BAY = 5
        const val VIEW_TYPE_GIFT = 14
        const val VIEW_TYPE_GOLDEN_ORIGINAL = 27
        const val VIEW_TYPE_INSPIRATIONAL_BAY = 7
        const val VIEW_TYPE_LIVE_TV = 15
        const val VIEW_TYPE_MOST_WATCHED_BAY = 8
        const val VIEW_TYPE_MUSIC_BAY = 11
        const val VIEW_TYPE_ORIGINALS_WATCH = 29
        const val VIEW_TYPE_ORIGINAL_BAY = 30
        const val VIEW_TYPE_ORIGINAL_BAY_NEW = 31
        const val VIEW_TYPE_SILVER_ORIGINAL = 28
        const val VIEW_TYPE_SPECIAL_BAY = 2
        const val VIEW_TYPE_SURPRISE_BAY = 14
        const val VIEW_TYPE_TECH_BAY = 10
        const val VIEW_TYPE_TRENDING_BAY = 3
    }
}
