/*
 * Turns a paged list of ListData sections into RecyclerView rows, using a different holder and
 * layout for each kind of section. Paging supplies the items. getItemViewType reads each item's
 * section_layout string and contents to choose an integer view type. onCreateViewHolder inflates
 * the matching binding for that type, and onBindViewHolder casts the holder back and calls its
 * bind with the position, item, stored context and the ViewAllInterface callback. Null items,
 * unknown layout strings and sections with no contents all map to one empty type, which is
 * inflated but never bound.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.HomeBannerItemBinding
import com.brivitra.docubay.databinding.TrayEmptyBinding
import com.brivitra.docubay.databinding.TypeAdventureBayBinding
import com.brivitra.docubay.databinding.TypeAwardWinningBayBinding
import com.brivitra.docubay.databinding.TypeContinueWatchingBinding
import com.brivitra.docubay.databinding.TypeDailyBayBinding
import com.brivitra.docubay.databinding.TypeDocbusterMonthBinding
import com.brivitra.docubay.databinding.TypeDocubytesBinding
import com.brivitra.docubay.databinding.TypeFreeBayBinding
import com.brivitra.docubay.databinding.TypeGoldenOriginalBinding
import com.brivitra.docubay.databinding.TypeInspirationalBayBinding
import com.brivitra.docubay.databinding.TypeMostWatchedBayBinding
import com.brivitra.docubay.databinding.TypeMusicBayBinding
import com.brivitra.docubay.databinding.TypeOriginalBinding
import com.brivitra.docubay.databinding.TypeOriginalsWatchBinding
import com.brivitra.docubay.databinding.TypeSilverOriginalBinding
import com.brivitra.docubay.databinding.TypeSpecialBayBinding
import com.brivitra.docubay.databinding.TypeSurpriseGiftBannerBinding
import com.brivitra.docubay.databinding.TypeTechBayBinding
import com.brivitra.docubay.databinding.TypeTrendingBayBinding
import com.brivitra.docubay.databinding.TypeWatchNowBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.ui.home.viewholders.AdventureBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.AwardWinningTypeHolder
import com.brivitra.docubay.ui.home.viewholders.ContinueWatchingTypeHolder
import com.brivitra.docubay.ui.home.viewholders.DailyBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.DocbusterMonthTypeHolder
import com.brivitra.docubay.ui.home.viewholders.DocubytesTypeHolder
import com.brivitra.docubay.ui.home.viewholders.FreeBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.GoldenOriginalTypeHolder
import com.brivitra.docubay.ui.home.viewholders.HomeBannerTypeHolder
import com.brivitra.docubay.ui.home.viewholders.InspirationalBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.MostWatchedTypeHolder
import com.brivitra.docubay.ui.home.viewholders.MusicBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.OriginalBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.OriginalsWatchTypeHolder
import com.brivitra.docubay.ui.home.viewholders.SilverOriginalTypeHolder
import com.brivitra.docubay.ui.home.viewholders.SpecialBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.SurpriseBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.TechBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.TrendingBayTypeHolder
import com.brivitra.docubay.ui.home.viewholders.WatchNowTypeHolder
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The ViewAllInterface is passed unchanged into every holder's bind. The Context supplies the
 * display metrics read in init and is also the context every bind receives. DataDifferentiator
 * lets PagingDataAdapter work out list changes from the item data.
 */
class HomeContentTypeAdapter(val viewAllInterface: ViewAllInterface, context:Context)
    : PagingDataAdapter<ListData, RecyclerView.ViewHolder>(DataDifferentiator) {

    /**
     * Screen width in pixels, set in init from the Context's display metrics and passed only to
     * the free-bay holder. Nothing in this class updates it after construction, so it keeps the
     * width from that moment.
     */
    var width = 0
    var height = 0
    var density = 0F
    /**
     * Kept so each bind gets the Context the adapter was built with, not the parent's context used
     * for inflation in onCreateViewHolder.
     */
    var context:Context = context
    private var metrics: DisplayMetrics
    init {
        // Metrics are read once here, so width reflects the display at the time the adapter is
        // created.
        metrics = context.resources.displayMetrics
        width = metrics.widthPixels
    }
    /**
     * View type ids. For each layout that getItemViewType handles, the id equals the number in the
     * "Layout N" string, so "Layout 12" gives 12. The empty value 40 must differ from every other
     * id; otherwise empty sections would be inflated with a real tray layout.
     */
    companion object {
        const val VIEW_TYPE_HOME_BANNER = 0
        const val VIEW_TYPE_DAILY_BAY = 1
        const val VIEW_TYPE_SPECIAL_BAY = 2
        const val VIEW_TYPE_TRENDING_BAY = 3
        const val VIEW_TYPE_CONTINUE_WATCHING = 4
        const val VIEW_TYPE_FREE_BAY = 5
        const val VIEW_TYPE_INSPIRATIONAL_BAY = 7
        const val VIEW_TYPE_MOST_WATCHED_BAY = 8
        const val VIEW_TYPE_AWARD_WINNING_BAY = 9
        const val VIEW_TYPE_TECH_BAY = 10
        const val VIEW_TYPE_MUSIC_BAY = 11
        const val VIEW_TYPE_DOCBUSTER = 12
        const val VIEW_TYPE_ADVENTURE_BAY = 13
        const val VIEW_TYPE_SURPRISE_BAY = 14
        const val VIEW_TYPE_LIVE_TV = 15
        const val VIEW_TYPE_DOCUBYTES = 20
        const val VIEW_TYPE_ORIGINAL_BAY = 30
        const val VIEW_TYPE_GOLDEN_ORIGINAL = 27
        const val VIEW_TYPE_SILVER_ORIGINAL = 28
        const val VIEW_TYPE_ORIGINALS_WATCH = 29
        const val VIEW_TYPE_ORIGINAL_BAY_NEW = 31
        const val empty = 40

        /**
         * Two items count as the same entry when their section_layout strings match. Two sections
         * that share a layout string are therefore treated as one identity when DiffUtil pairs old
         * and new lists. Contents are then compared with ListData's equals to decide whether a
         * matched row needs rebinding.
         */
        object DataDifferentiator : DiffUtil.ItemCallback<ListData>() {
            override fun areItemsTheSame(oldItem: ListData, newItem: ListData): Boolean {
                return oldItem.section_layout == newItem.section_layout
            }

            override fun areContentsTheSame(oldItem: ListData, newItem: ListData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent so layouts use the RecyclerView's theme. Each binding
        // is inflated with attachToRoot false because RecyclerView attaches the item view itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each branch must build the holder class that onBindViewHolder casts to for the same id,
        // or that cast throws ClassCastException. Any id without a branch, including 40, gets the
        // EmptyViewHolder built by the else branch.
        return when (viewType) {
            VIEW_TYPE_HOME_BANNER -> HomeBannerTypeHolder(
                HomeBannerItemBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_DAILY_BAY -> DailyBayTypeHolder(
                TypeDailyBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_SPECIAL_BAY -> SpecialBayTypeHolder(
                TypeSpecialBayBinding.inflate(layoutInflater, parent, false)
            )
            VIEW_TYPE_CONTINUE_WATCHING -> ContinueWatchingTypeHolder(
                TypeContinueWatchingBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_INSPIRATIONAL_BAY -> InspirationalBayTypeHolder(
                TypeInspirationalBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_MOST_WATCHED_BAY -> MostWatchedTypeHolder(
                TypeMostWatchedBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_AWARD_WINNING_BAY -> AwardWinningTypeHolder(
                TypeAwardWinningBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_TECH_BAY -> TechBayTypeHolder(
                TypeTechBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_FREE_BAY -> FreeBayTypeHolder(
                TypeFreeBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_TRENDING_BAY -> TrendingBayTypeHolder(
                TypeTrendingBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_MUSIC_BAY -> MusicBayTypeHolder(
                TypeMusicBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_DOCBUSTER -> DocbusterMonthTypeHolder(
                TypeDocbusterMonthBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_ADVENTURE_BAY -> AdventureBayTypeHolder(
                TypeAdventureBayBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_SURPRISE_BAY -> SurpriseBayTypeHolder(
                TypeSurpriseGiftBannerBinding.inflate(layoutInflater, parent, false)
            )

            // The live TV id is shown with the watch-now holder and binding.
            VIEW_TYPE_LIVE_TV -> WatchNowTypeHolder(
                TypeWatchNowBinding.inflate(layoutInflater, parent, false)
            )

            VIEW_TYPE_DOCUBYTES -> DocubytesTypeHolder(
                TypeDocubytesBinding.inflate(layoutInflater, parent, false)
            )
            // The original-bay id and its new variant build the same holder class from the same
            // binding. RecyclerView still pools their views separately because the ids differ.
            VIEW_TYPE_ORIGINAL_BAY -> OriginalBayTypeHolder(
                TypeOriginalBinding.inflate(layoutInflater, parent, false)
            )
            VIEW_TYPE_ORIGINAL_BAY_NEW -> OriginalBayTypeHolder(
                TypeOriginalBinding.inflate(layoutInflater, parent, false)
            )
            VIEW_TYPE_GOLDEN_ORIGINAL -> GoldenOriginalTypeHolder(
                TypeGoldenOriginalBinding.inflate(layoutInflater, parent, false)
            )
            VIEW_TYPE_SILVER_ORIGINAL -> SilverOriginalTypeHolder(
                TypeSilverOriginalBinding.inflate(layoutInflater, parent, false)
            )
            VIEW_TYPE_ORIGINALS_WATCH -> OriginalsWatchTypeHolder(
                TypeOriginalsWatchBinding.inflate(layoutInflater, parent, false)
            )
            else -> EmptyViewHolder(
                TrayEmptyBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * Binding relies on getItemViewType returning the same id for this position as when the holder
     * was created. Each branch passes position, item, the stored context and the callback, and the
     * free-bay branch also passes width.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // getItem is nullable for positions Paging has not loaded. A null item always yields the
        // empty id, so it reaches no bind call below.
        val item = getItem(position)
        // The type is recomputed from the item rather than read from the holder. The empty id 40
        // has no branch here, so an EmptyViewHolder keeps its inflated layout and receives no
        // data.
        when (getItemViewType(position)) {
            // The banner holder gets the same four arguments as most other holders. The item is
            // non-null here because only a non-null item can produce a non-empty id.
            VIEW_TYPE_HOME_BANNER -> (holder as HomeBannerTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_DAILY_BAY -> (holder as DailyBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_SPECIAL_BAY -> (holder as SpecialBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )
            VIEW_TYPE_CONTINUE_WATCHING -> (holder as ContinueWatchingTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_INSPIRATIONAL_BAY -> (holder as InspirationalBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_MOST_WATCHED_BAY -> (holder as MostWatchedTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_AWARD_WINNING_BAY -> (holder as AwardWinningTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_TECH_BAY -> (holder as TechBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            // The free-bay holder is the only one that also receives the screen width captured in
            // init.
            VIEW_TYPE_FREE_BAY -> (holder as FreeBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface,
                width
            )

            VIEW_TYPE_TRENDING_BAY -> (holder as TrendingBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_MUSIC_BAY -> (holder as MusicBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_DOCBUSTER -> (holder as DocbusterMonthTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_ADVENTURE_BAY -> (holder as AdventureBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_SURPRISE_BAY -> (holder as SurpriseBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            // The live TV id only reaches this branch when the is_live_tv check in getItemViewType
            // passed for this item.
            VIEW_TYPE_LIVE_TV -> (holder as WatchNowTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

            VIEW_TYPE_DOCUBYTES -> (holder as DocubytesTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )
            // The original-bay id and its new variant both cast to OriginalBayTypeHolder, matching
            // the holder built for them in onCreateViewHolder.
            VIEW_TYPE_ORIGINAL_BAY -> (holder as OriginalBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )
            VIEW_TYPE_ORIGINAL_BAY_NEW -> (holder as OriginalBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )
            VIEW_TYPE_GOLDEN_ORIGINAL -> (holder as GoldenOriginalTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )
            VIEW_TYPE_SILVER_ORIGINAL -> (holder as SilverOriginalTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )
            VIEW_TYPE_ORIGINALS_WATCH -> (holder as OriginalBayTypeHolder).bind(
                position,
                item,
                context,
                viewAllInterface
            )

        }
    }

    // Trays without contents fall back to the empty view type.
    override fun getItemViewType(position: Int): Int {
        // This getItem call is separate from the one in onBindViewHolder. Both read the same
        // position, so they see the same item unless the list changes in between.
        val item = getItem(position)
        // A null item, such as an unloaded placeholder, or a null section_layout skips the string
        // match and returns the empty id.
        return if(item?.section_layout != null) {
            // Strings are matched exactly. For example, "Layout 5" with three contents returns 5
            // and uses the free-bay holder. "Layout 5" with an empty or null contents list returns
            // 40, and so does "Layout 6", which has no branch. "layout 5" also returns 40 because
            // case differs.
            when (item?.section_layout) {
                "Layout 0" ->  {
                // The isNotEmpty() == true test treats a null contents list the same as an empty
                // one, so both give the empty id.
                if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_HOME_BANNER else empty
                    }

                "Layout 1" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_DAILY_BAY else empty
                }

                "Layout 2" -> {
                    if (item?.contents?.isNotEmpty() == true) VIEW_TYPE_SPECIAL_BAY else empty
                }

                "Layout 3" -> {
                    if (item?.contents?.isNotEmpty() == true) VIEW_TYPE_TRENDING_BAY else empty
                }

                "Layout 4" -> {
                    // The continue-watching row appears only when the list has contents, so a user
                    // with nothing to resume gets the empty row.
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_CONTINUE_WATCHING else empty
                }

                "Layout 5" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_FREE_BAY else empty
                }

                "Layout 7" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_INSPIRATIONAL_BAY else empty
                }

                "Layout 8" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_MOST_WATCHED_BAY else empty
                }

                "Layout 9" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_AWARD_WINNING_BAY else empty
                }

                "Layout 10" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_TECH_BAY else empty
                }

                "Layout 11" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_MUSIC_BAY else empty
                }

                "Layout 12" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_DOCBUSTER else empty
                }

                "Layout 13" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_ADVENTURE_BAY else empty
                }

                "Layout 14" -> {
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_SURPRISE_BAY else empty
                }

                "Layout 15" -> {
                   // Live TV needs two conditions: the is_live_tv flag from
                   // ConstantFunctions.getVersionData() must be true, and contents must be
                   // non-empty. A null version data or a false flag gives the empty id even when
                   // contents exist. Because the flag is read on every call, the result for this
                   // position follows its current value.
                   if(ConstantFunctions.getVersionData()?.is_live_tv == true && (item?.contents?.isNotEmpty() == true)) VIEW_TYPE_LIVE_TV else empty
                }

                "Layout 20" -> {
                    // "Layout 20" maps to 20, the docubytes holder, whenever contents are present.
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_DOCUBYTES else empty
                }



                "Layout 30" -> {
                    // "Layout 30" is the last string handled, mapping to the original-bay id 30.
                    // Any other string falls through to the else branch.
                    if ((item?.contents?.isNotEmpty() == true)) VIEW_TYPE_ORIGINAL_BAY else empty
                }
                else -> {
                    // Unrecognised layout strings become the empty id, so a new layout string
                    // shows an empty row until a branch is added here and in both other when
                    // blocks.
                    empty
                }
            }
        }
        else{
            // Reached for a null item or a null section_layout. Both produce the same empty row as
            // an unmatched string.
            empty
        }
    }

}
