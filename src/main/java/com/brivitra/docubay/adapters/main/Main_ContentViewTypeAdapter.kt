/*
 * Builds the home screen's vertical list of sections. Each ListData row in itemsList is mapped,
 * through its section_layout string, to an integer view type. That type picks both the layout
 * inflated in onCreateViewHolder and the inner holder whose bind fills it in onBindViewHolder.
 * Most holders set a two-part heading, optionally wire a show-more control that puts the bay page
 * fragment into frame_main_container, and hand the row's contents to a nested horizontal adapter.
 * The card holders instead fill a detail view from contents[0] and route play taps to
 * homeVideoPlayerType. All holders share itemsList, context and common, and several read
 * prefManager, which onBindViewHolder sets just before it calls bind.
 */
package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.binding.Comparator
import com.brivitra.docubay.exoPlayer.model.TempVideoplayerData
import com.brivitra.docubay.exoPlayer.ui.VideoViewActivity
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.model.main.AwardWinningModel
import com.brivitra.docubay.model.main.ContinueWatchingModel
import com.brivitra.docubay.utils.DotsIndicatorDecoration
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.HomeVideoPlayerType
import com.brivitra.docubay.view.activities.home.ArcLayoutManager
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.ui.home.fragment.DocuBayContentTypeFragment as Fragment_BayPage
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import java.util.HashMap

/**
 * Outer adapter for the home list. itemsList is nullable in the type, but getItemCount and every
 * bind dereference it with !!, so it must be non-null before the list is laid out. context must be
 * an AppCompatActivity whose layout holds frame_main_container, because every show-more handler
 * casts it and commits a fragment there. dismissDialogListener is passed on only to the
 * continue-watching adapter. homeVideoPlayerType receives the play taps from the card rows and is
 * also given to the originals adapter.
 */
class Main_ContentViewTypeAdapter(context: Context, private var itemsList: List<ListData>?, var dismissDialogListener: DismissDialogListener, var homeVideoPlayerType: HomeVideoPlayerType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * AwardWinningBayYHolder.bind assigns this field, and that holder's arrow listeners read it
     * when tapped, not when bound. It lives on the adapter, so every award row shares one value,
     * and the arrows act on whichever wrapper was bound last. Reading a lateinit field before it
     * is assigned throws. The listeners are attached only after the assignment in the same bind.
     */
    private lateinit var mInfiniteScrollWrapper: InfiniteScrollAdapter<*>
    /**
     * onBindViewHolder replaces this with a new PrefManager on every call. GoldenOriginalHolder,
     * SilverOriginalHolder, OriginalsHolder and OriginalBayHolder read it with !!, so their bind
     * methods must be reached only through onBindViewHolder.
     */
    var prefManager: PrefManager? = null
    var context: Context = context
    /**
     * A single Common instance used by every holder for image loading, heading styling, double-tap
     * guarding, the details popup, video launch and event logging.
     */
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
     * Maps section_layout strings to view types. Each constant's number equals the digits in its
     * layout string: "Layout 13" gives 13, the adventure bay, and "Layout 30" gives 30. A string
     * that is not listed, such as "Layout 6", yields 0. onCreateViewHolder's else branch then
     * inflates the surprise banner, and onBindViewHolder has no branch for 0, so that holder's
     * bind is not called.
     */
    override fun getItemViewType(position: Int): Int {
        // Items without a section layout fall back to the original bay type
        if (itemsList?.get(position)?.section_layout != null) {
            // The match is exact, including case and the single space, so "layout 3" or "Layout
            // 3" also falls through to 0. The !! cannot throw here because the enclosing if has
            // already checked that section_layout is non-null.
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



    /**
     * Dispatches on holder.itemViewType, which is the type the holder was created with. Each cast
     * below therefore meets the class that onCreateViewHolder built for the same constant. Types
     * 30 and 31 both bind through OriginalBayHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must run before any bind call below, because the original-layout holders read
        // prefManager with !!. A new PrefManager is built for every bound row, not once per
        // adapter.
        prefManager = PrefManager(context)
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
            VIEW_TYPE_ORIGINAL_BAY_NEW -> {
                (holder as OriginalBayHolder).bind(position)
            }
        }
    }



    /**
     * Inflates the row layout for a view type with attachToRoot false, because RecyclerView adds
     * the returned view to the list itself. Each holder looks up its child views once, in its
     * property initializers or init block, and later binds only reuse those references.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // Each branch pairs one layout resource with one holder class. onBindViewHolder relies
            // on this pairing when it casts the holder back by view type.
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

            // Types 30 and 31 inflate the same type_original layout into the same holder class.
            // RecyclerView pools recycled holders per view type, so rows of these two types never
            // reuse each other's holders.
            VIEW_TYPE_ORIGINAL_BAY_NEW -> OriginalBayHolder(LayoutInflater.from(context).inflate(R.layout.type_original, parent, false))

            else -> SurpriseGiftHolder(LayoutInflater.from(context).inflate(R.layout.type_surprise_gift_banner, parent, false))
        }
    }

    /**
     * Throws NullPointerException when itemsList is null. A null list is not treated as empty.
     */
    override fun getItemCount(): Int {
        return itemsList!!.size
    }


    // --------------------- Daily Bay Holder Start -------------------

    inner class DailyBayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nested horizontal list for the row's contents. A new Main_DailyBayAdapter and layout
         * manager are set on every bind, so a recycled holder shows only the newly bound row's
         * items.
         */
        var rvDailyBay: RecyclerView = itemView.findViewById(R.id.rvDailyBay)
        var txtDaily: TextView = itemView.findViewById(R.id.txtDaily)
        var txtBay2: TextView = itemView.findViewById(R.id.txtBay2)
        var imgV_daily_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_daily_arrow)


        /**
         * Sets the two-part heading, attaches the contents adapter and, when show_more is true,
         * shows the arrow that opens the bay page. contents must be non-null, or the !! throws
         * during bind.
         */
        fun bind(position: Int) {

            val pos = position
            val data: ListData = itemsList?.get(pos)!!
            txtDaily.text = data.display_title
            txtBay2.text = data.display_title_sufix
            val type = data.display_title
            val adapter = Main_DailyBayAdapter(context, data.contents!!)
            rvDailyBay.setAdapter(adapter)
            rvDailyBay.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            // show_more is a nullable Boolean. Only an explicit true enables the arrow. Null and
            // false both skip this block.
            if (data.show_more == true) {
                imgV_daily_arrow.visibility = View.VISIBLE
                // The click puts the bay page in place with replace plus addToBackStack, so Back
                // pops it and brings the home fragment back. TECH_BAY_TYPE carries the title and
                // suffix joined with no separator, e.g. "Daily" and "Bay" give "DailyBay", so any
                // spacing must already be inside one of the parts. DOC_CONTENT_TYPE is always
                // "movies".
                imgV_daily_arrow.setOnClickListener {
                    val fragment: Fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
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

    inner class FreeBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * CarouselRecyclerview holding the free row's contents. Its three display switches are set
         * again on every bind before the list is submitted.
         */
        var rvFreeBay: CarouselRecyclerview = itemView.findViewById(R.id.rvFreeBay)
        var txtFree: TextView = itemView.findViewById(R.id.txtFree)
        var txtBay: TextView = itemView.findViewById(R.id.txtBay)
        var imgV_free_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_free_arrow)

        /**
         * Uses the same heading and show-more wiring as the daily row. The contents go to a list
         * adapter built with CONTENT_COMPARATOR and arrive through submitList once the carousel is
         * configured.
         */
        fun bind(position: Int) {
            val data: ListData = itemsList?.get(position)!!
            txtFree.text = data.display_title


            txtBay.text = data.display_title_sufix

            if (data.show_more == true) {

                imgV_free_arrow.setVisibility(View.VISIBLE)
                imgV_free_arrow.setOnClickListener {
                    // Opens the bay page for this section
                    val fragment: Fragment = Fragment_BayPage()
                    val args = Bundle()
                    args.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    args.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(args)
                    // The cast throws ClassCastException if the adapter was built with a context
                    // that is not an AppCompatActivity. Every show-more handler in this adapter
                    // shares this precondition.
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }

            // CONTENT_COMPARATOR is a DiffUtil.ItemCallback<Content>, as its declared type in
            // DocubytesHolder shows. It is handed to the adapter for comparing Content items
            // between submitted lists.
            val comparator = Comparator.CONTENT_COMPARATOR
            val adapter = MainContentViewTypeAdapterFreeBayYHolderBindFreeBayAdapterClosure(this@Main_ContentViewTypeAdapter, comparator)
            // setHasFixedSize tells RecyclerView that changes to the adapter's items never change
            // the carousel's own size, so item updates do not request a layout of its parent.
            rvFreeBay.setHasFixedSize(true)
            rvFreeBay.adapter = adapter

            rvFreeBay.set3DItem(false)
            rvFreeBay.setAlpha(true)
            rvFreeBay.setInfinite(false)

            // submitList comes last, so the items arrive after the adapter and carousel options
            // are set. Here contents is passed without !!, unlike most other rows, so a null list
            // does not throw at this point.
            adapter.submitList(data.contents)

        }


    }

    /**
     * Heading row in which the title text itself is the show-more control. When show_more is true,
     * the title gains a trailing arrow drawable and a click listener, and no separate arrow view
     * is used.
     */
    inner class TrendingBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Horizontal list that receives a new Main_TrendingBayAdapter on each bind.
         */
        var rv_main_trend_bay: RecyclerView = itemView.findViewById(R.id.rv_main_trend_bay)
        var txt_main_trend_bay_title: TextView = itemView.findViewById(R.id.txt_main_trend_bay_title)


        fun bind(position: Int) {
            val data: ListData = itemsList?.get(position)!!

            // getSpannableString1 runs only when both heading parts are present. Otherwise this
            // bind does not touch the title view.
            if (data.display_title != null && data.display_title_sufix != null) {
                // The arguments are the suffix, the full heading and the red10 colour. The full
                // heading is title plus suffix with no space, unlike the continue-watching row,
                // which inserts one.
                common.getSpannableString1(data.display_title_sufix!!,data.display_title+data.display_title_sufix,txt_main_trend_bay_title,ContextCompat.getColor(context, R.color.red10))


            }
            if (data.show_more == true) {
                // setCompoundDrawablesWithIntrinsicBounds takes resource ids in left, top, right,
                // bottom order. The zeros leave those sides empty, so the arrow appears only at
                // the right end of the title.
                txt_main_trend_bay_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dialog_c_details_white_arrow_tablet, 0);
                txt_main_trend_bay_title.setOnClickListener {
                    // Opens the bay page for this section
                    val fragment: Fragment = Fragment_BayPage()
                    val args = Bundle()
                    args.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    args.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(args)
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }

            // contents must be non-null for the !!. The new adapter replaces whatever adapter the
            // recycled holder had from an earlier row.
            val trendingBayAdapter = Main_TrendingBayAdapter(
                context,
                data.contents!!
            )


            rv_main_trend_bay.adapter = trendingBayAdapter
            rv_main_trend_bay.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

    }

    /**
     * Shows the row's contents on an arc with centre snapping. Item width is derived from the full
     * screen width, not from the RecyclerView's own width.
     */
    inner class SpecialBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvSpecialBay: RecyclerView = itemView.findViewById(R.id.rvSpecialBay)
        var txt_main_special: TextView = itemView.findViewById(R.id.txt_main_special)
        var txt_main_special_bay: TextView = itemView.findViewById(R.id.txt_main_special_bay)
        var imgV_special_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_special_arrow)


        /**
         * Wires show more first, then the heading, then the sizes. The snap helper is attached in
         * a posted block, and the adapter and ArcLayoutManager are attached in this call.
         */
        fun bind(position: Int) {



            val data: ListData = itemsList?.get(position)!!

            if (data.show_more == true) {
                imgV_special_arrow.setVisibility(View.VISIBLE)
                imgV_special_arrow.setOnClickListener {
                    // Opens the bay page for this section
                    val fragment: Fragment = Fragment_BayPage()
                    val args = Bundle()
                    args.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    args.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(args)
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }
            txt_main_special.text = data.display_title
            txt_main_special_bay.text = data.display_title_sufix

            // Item width and arc offset scale with the screen width; tablets use narrower items
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // Resources.getSystem() supplies the system's display metrics, not those of this
            // activity's window. Worked example: a phone 1080 px wide gives itemWidth 1080 / 1.6 =
            // 675 and percentage 675 * 1.15 = 776.25, truncated to 776. A tablet 1600 px wide
            // gives 1600 / 2.5 = 640 and 640 * 1.17 = 748.8, truncated to 748.
            var itemWidth=0
            var percentage=0.0f
            // isTabletDevice1 chooses which pair of factors applies. Both results are whole pixel
            // counts, because each product is truncated with toInt before percentage becomes a
            // Float, and it is truncated again when passed on.
            if(common.isTabletDevice1(context)) {
                itemWidth  = (screenWidth / 2.5f).toInt()
                percentage = (itemWidth * 1.17f).toInt().toFloat()
            }
            else {
                itemWidth  = (screenWidth / 1.6f).toInt()
                percentage = (itemWidth * 1.15f).toInt().toFloat()
            }

            // lazy wraps the adapter creation, but .value is read on the next line, so the adapter
            // is built during this bind. setItems receives the contents and the context before the
            // adapter is attached to the RecyclerView.
            val specialBayAdapter= lazy(MainContentViewTypeAdapterSpecialBayYHolderBindSpecialBayAdapterClosure2(this))

            specialBayAdapter.value.setItems(data.contents!!, context)
            // post defers the snap-helper check until after this bind returns, when the adapter
            // and ArcLayoutManager assigned below are in place. The null check keeps a single
            // LinearSnapHelper per RecyclerView across rebinds, because attaching another while a
            // fling listener is set throws.
            rvSpecialBay.post {
                if (rvSpecialBay.onFlingListener == null) {
                    val centerSnapHelper = LinearSnapHelper()
                    centerSnapHelper.attachToRecyclerView(rvSpecialBay)
                }
            }

            rvSpecialBay.adapter = specialBayAdapter.value
            // ArcLayoutManager receives the resources, the screen width, the item width and the
            // truncated percentage. A new instance replaces the old one on each bind.
            rvSpecialBay.layoutManager =
                ArcLayoutManager(
                    context.resources,
                    screenWidth,
                    itemWidth,
                    percentage.toInt()
                )

        }


    }

    /**
     * Banner row with a single image. onCreateViewHolder also falls back to this holder for any
     * view type it does not list.
     */
    inner class SurpriseGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgVsurpriseMe: ImageView = itemView.findViewById(R.id.imgVsurpriseMe)
        fun bind(position: Int) {

            val data: ListData = itemsList?.get(position)!!
            // The image is loaded only when section_layout_image is set. With null, the image view
            // is left as it was.
            if (data.section_layout_image!=null)
                common.loadImageRectangle(context,data.section_layout_image!!,imgVsurpriseMe)

        }

    }

    /**
     * Title-as-control heading like the trending row, with the contents shown in a fixed-size
     * horizontal list.
     */
    inner class MostWatchBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rv_main_mstWatch_bay: RecyclerView = itemView.findViewById(R.id.rv_main_mstWatch_bay)
        var txt_main_mstWatch_title: TextView =
            itemView.findViewById(R.id.txt_main_mstWatch_title)

        fun bind(position: Int) {
            val data: ListData = itemsList?.get(position)!!
            // Same show-more navigation as the trending row: replace plus addToBackStack into
            // frame_main_container.
            if (data.show_more == true) {

                txt_main_mstWatch_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dialog_c_details_white_arrow_tablet, 0);

                txt_main_mstWatch_title.setOnClickListener {
                    // Opens the bay page for this section
                    val fragment: Fragment = Fragment_BayPage()
                    val args = Bundle()
                    args.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    args.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(args)
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }

            if (data.display_title != null && data.display_title_sufix != null) {
                common.getSpannableString1(data.display_title_sufix,
                    data.display_title + data.display_title_sufix,
                    txt_main_mstWatch_title, ContextCompat.getColor(context, R.color.red10)
                )


            }


            // contents must be non-null. setHasFixedSize follows the adapter and layout manager.
            // The flag only affects later layout passes, so its position among these three calls
            // makes no difference.
            var mostWatchedBayAdapter = Main_MostWatchedBayAdapter(
                context,
                 data.contents!!
            )
            rv_main_mstWatch_bay.adapter = mostWatchedBayAdapter;
            rv_main_mstWatch_bay.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
            rv_main_mstWatch_bay.setHasFixedSize(true);

        }


    }

    /**
     * Shows the contents in a DiscreteScrollView wrapped in an InfiniteScrollAdapter, with two
     * arrow buttons that step the list by one item. Show more here uses add without a back-stack
     * entry.
     */
    inner class AwardWinningBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_award_winning: DiscreteScrollView = itemView.findViewById(R.id.rv_main_award_winning)
        var imgV_main_award_winning_backward: ImageView = itemView.findViewById(R.id.imgV_main_award_winning_backward)
        var imgV_main_award_winning_forward: ImageView = itemView.findViewById(R.id.imgV_main_award_winning_forward)
        var txt_main_award_winning_title: TextView = itemView.findViewById(R.id.txt_main_award_winning_title)
        var imgV_award_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_award_arrow)

        fun bind(position: Int) {
            val itemViewModel = itemsList!![position]

            if (itemViewModel.show_more == true){
                imgV_award_arrow!!.visibility = View.VISIBLE
                // add, unlike the replace used in the daily and trending rows, leaves the current
                // fragment in frame_main_container under the bay page. Without addToBackStack, the
                // transaction is not recorded for Back to reverse.
                imgV_award_arrow!!.setOnClickListener {
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", itemViewModel.display_title + itemViewModel.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    context.let {
                        val manager = (it as AppCompatActivity).supportFragmentManager
                        val trans: FragmentTransaction = manager.beginTransaction()
                        trans.add(R.id.frame_main_container, fragment)
                        trans.commit()
                    }
                }
            }

            if (itemViewModel.display_title != null && itemViewModel.display_title_sufix != null) {
                val headingTextColor = ContextCompat.getColor(context, R.color.red10)
                common.getSpannableString1(itemViewModel.display_title_sufix,itemViewModel.display_title + itemViewModel.display_title_sufix,txt_main_award_winning_title,headingTextColor)
            }

            // A null contents becomes an empty list here instead of throwing, so an award row with
            // no contents still binds.
            val adapter = Main_AwardWinningAdapter(context, itemViewModel.contents ?: emptyList())
            // Each bind overwrites the adapter-level field rather than a per-holder one, and the
            // arrows read that shared field.
            mInfiniteScrollWrapper = InfiniteScrollAdapter.wrap(adapter)
            rv_main_award_winning!!.adapter = mInfiniteScrollWrapper
            // ScaleTransformer from the discretescrollview library is set as the item transformer
            // on every bind.
            rv_main_award_winning!!.setItemTransformer(ScaleTransformer())

            // Both arrows read mInfiniteScrollWrapper when tapped. They use the field's current
            // value, which belongs to the last award row bound, and move one position forward or
            // back from its realCurrentPosition.
            imgV_main_award_winning_forward!!.setOnClickListener {
                rv_main_award_winning!!.scrollToPosition(mInfiniteScrollWrapper.realCurrentPosition + 1)
            }
            imgV_main_award_winning_backward!!.setOnClickListener {
                rv_main_award_winning!!.scrollToPosition(mInfiniteScrollWrapper.realCurrentPosition - 1)
            }
        }
    }

    /**
     * Title-as-control heading whose show more adds the bay page without a back-stack entry, as
     * the award row does. The contents go to Main_TechBayAdapter in a horizontal list.
     */
    inner class TechBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_tech_bay: RecyclerView = itemView.findViewById(R.id.rv_main_tech_bay)
        var txt_main_tech_title: TextView = itemView.findViewById(R.id.txt_main_tech_title)

        fun bind(position: Int) {
            val itemViewModel = itemsList!![position]

           if (itemViewModel.show_more == true){
                txt_main_tech_title!!.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet, 0)
               txt_main_tech_title!!.setOnClickListener {
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", itemViewModel.display_title + itemViewModel.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    context.let {
                        val manager = (it as AppCompatActivity).supportFragmentManager
                        val trans: FragmentTransaction = manager.beginTransaction()
                        trans.add(R.id.frame_main_container, fragment)
                        trans.commit()
                    }
                }
            }

            // The heading is styled only when both parts exist. The outer parentheses around the
            // call change nothing.
            if (itemViewModel.display_title != null && itemViewModel.display_title_sufix != null) {
                val headingTextColor = ContextCompat.getColor(context, R.color.red10)
                (common.getSpannableString1(itemViewModel.display_title_sufix,itemViewModel.display_title + itemViewModel.display_title_sufix,txt_main_tech_title,headingTextColor))
            }

            // contents must be non-null for the !!. A new adapter and layout manager are set on
            // every bind.
            val adapter =
                Main_TechBayAdapter(context, itemViewModel.contents!!)
            rv_main_tech_bay.adapter = adapter
            rv_main_tech_bay.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Same structure as the tech row: title-as-control heading, add-based show more with no
     * back-stack entry, and the contents in Main_AdventureBayAdapter.
     */
    inner class AdeventureBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_adventure_bay: RecyclerView = itemView.findViewById(R.id.rv_main_adventure_bay)
        var txt_main_advture_title: TextView = itemView.findViewById(R.id.txt_main_advture_title)

        fun bind(position: Int) {
            val itemViewModel = itemsList!![position]

              if (itemViewModel.show_more == true){
                txt_main_advture_title!!.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet, 0)
                // The bundle matches every other row: the joined title and suffix under
                // TECH_BAY_TYPE, and "movies" under DOC_CONTENT_TYPE.
                txt_main_advture_title!!.setOnClickListener {
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", itemViewModel.display_title + itemViewModel.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.arguments = bundle
                    context.let {
                        val manager = (it as AppCompatActivity).supportFragmentManager
                        val trans: FragmentTransaction = manager.beginTransaction()
                        trans.add(R.id.frame_main_container, fragment)
                        trans.commit()
                    }
                }
            }

            if (itemViewModel.display_title != null && itemViewModel.display_title_sufix != null) {
                val headingTextColor = ContextCompat.getColor(context, R.color.red10)
                (common.getSpannableString1(itemViewModel.display_title_sufix,itemViewModel.display_title + itemViewModel.display_title_sufix,txt_main_advture_title,headingTextColor))
            }

            // contents must be non-null. The horizontal layout manager is rebuilt on each bind.
            val adapter =
                Main_AdventureBayAdapter(context, itemViewModel.contents!!)
            rv_main_adventure_bay.adapter = adapter
            rv_main_adventure_bay.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        }
    }

    /**
     * Detail card built from the row's first content: poster, title, description, badges and two
     * play controls, plus a TempContentDetail that feeds the details popup. contents must hold at
     * least one item, because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    inner class DocbusterMonthYHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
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

        /**
         * Sets the heading, fills the TempContentDetail, then updates the visible labels. The
         * popup listeners and the play listeners close over this bind's data, so every rebind
         * replaces all four listeners.
         */
        fun bind(index: Int) {
            val data = itemsList?.get(index)

            // A new TempContentDetail is made per bind. The popup listeners capture it, so each
            // card opens its own snapshot of contents[0].
            var tempContentDetail: TempContentDetail = TempContentDetail()
            if (data!!.show_more == true) {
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
                        data.display_title + data.display_title_sufix
                    )
                    bundle.putString("DOC_CONTENT_TYPE", "movies")

                    fragment.setArguments(bundle)

                    val fm: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                    val ft = fm.beginTransaction()
                    // Adds the bay page rather than replacing, and records no back-stack entry,
                    // matching the award, tech and adventure rows.
                    ft.add(R.id.frame_main_container, fragment)
                    ft.commit()
                }
            }

            // The heading is set before contents is examined, so it is filled in even when the
            // card itself is skipped.
            txtDocBuster!!.text = data.display_title
            txtMonth!!.text = data.display_title_sufix

            // Only contents[0] is displayed; this holder ignores later items. A null contents
            // gives null here and skips the card, but an empty list throws.
            val content: Content? = data.contents?.get(0)
            content.let {
                if (content != null) {
                    if (content.banner_image != null) {
                        // The poster uses banner_image.medium, while the popup thumbnail below
                        // uses vertical_banner.medium. medium must be non-null whenever
                        // banner_image is present.
                        common!!.loadImageVertical(context, content.banner_image.medium!!, imgDocBuster)
                    }

                    // Every !! below is a precondition of bind. A null ID, vertical_banner or its
                    // medium, short_description, title, age_restriction, new, awards,
                    // content_type, video_4k, video_hd, premium, original_tag, coming_soon,
                    // duration, release_date, keywords, isWatchList, content_category or
                    // genres_assign throws NullPointerException before any content label is set.
                    tempContentDetail.setIDs(content!!.ID!!)
                    tempContentDetail.setThumbnailImage2(content!!.vertical_banner!!.medium!!)
                    tempContentDetail.setShortDescription(content.short_description!!)
                    tempContentDetail.setTitle(content.title!!)
                    tempContentDetail.setAgeRestriction(content.age_restriction!!)
                    tempContentDetail.setNew(content.new!!)
                    tempContentDetail.setAwards(content.awards!!)
                    tempContentDetail.setContent_type(content.content_type!!)

                    tempContentDetail.setVideo_4k(content.video_4k!!)
                    tempContentDetail.setVideo_hd(content.video_hd!!)
                    tempContentDetail.setPremium(content.premium!!)
                    tempContentDetail.setOriginal_tag(content.original_tag!!)
                    tempContentDetail.setComingSoon(content.coming_soon!!)
                    tempContentDetail.setDuration(content.duration!!)
                    tempContentDetail.setReleaseDate(content.release_date!!)
                    tempContentDetail.setKeywords(common!!.getKeywordofOne(content.keywords!!))
                    tempContentDetail.setWatchList(content.isWatchList!!)
                    tempContentDetail.setContent_category(content.content_category!!)

                    // Only the first genre's name is kept for the details popup; an empty
                    // genres_assign list leaves it null.
                    tempContentDetail.setGenresAssign(content.genres_assign!!.getOrNull(0)?.name)
                    // slug and content_publish_on are copied as they are, nulls included.
                    tempContentDetail.setSlug(content.slug)
                    tempContentDetail.setContent_publish_on(content.content_publish_on)

                    // Tapping the poster or anywhere on const_docbuster_month opens the details
                    // popup with this bind's TempContentDetail. Both listeners pass imgDocBuster
                    // to preventTwoClick.
                    imgDocBuster!!.setOnClickListener {
                        common.preventTwoClick(imgDocBuster)
                        common.callContentDetailsPopUp(context, tempContentDetail)
                    }

                    const_docbuster_month!!.setOnClickListener {
                        common.preventTwoClick(imgDocBuster)
                        common.callContentDetailsPopUp(context, tempContentDetail)
                    }
                    // Title and description are always set. The genre, keyword, age, 4K and HD
                    // labels below change only when their source value is present.
                    txtTitle!!.text = content!!.title
                    txtheadwer!!.text = content!!.short_description

                    if (content!!.genres != null) {
                        txt_docubuster_genre!!.text = common!!.getKeywordofOne(content!!.genres)
                    }

                    // The award and New badges are updated only when awards is non-empty and new
                    // is true. Any other combination shows the release date and duration labels
                    // instead. For example, awards "" with new true takes the else branch, so
                    // neither badge is updated.
                    if (!content.awards.equals("", ignoreCase = false) && content.new == true
                    ) {
                        if (!content.awards.equals("", ignoreCase = false)) {
                            txtAward!!.visibility = View.VISIBLE
                            txtAward!!.text = content!!.awards
                        } else {
                            txtAward!!.visibility = View.GONE
                        }
                        if (content!!.new == true) {
                            txtNew1!!.text = "New · "
                            txtNew1!!.visibility = View.VISIBLE
                        } else {
                            txtNew1!!.visibility = View.GONE
                        }
                    } else {
                        if (content.release_date != null || content.release_date.isNullOrBlank() || content.duration != 0
                        ) {
                            txtReleaseDate!!.visibility = View.VISIBLE
                            txtDuration!!.visibility = View.VISIBLE
                            // The release date gets a trailing " · " separator. The duration
                            // passes through common.convertSecondsIntoMinutes and gets " Mins"
                            // appended, so it must be non-null for the !!.
                            txtReleaseDate!!.text = content!!.release_date.toString() + " " + "·" + " "
                            txtDuration!!.text = (common!!.convertSecondsIntoMinutes(content!!.duration!!)
                                .toString() + " "
                                    + "Mins")
                        }
                    }

                    // keywords and genres both go through getKeywordofOne before display, the same
                    // helper that builds the popup's keywords.
                    if (content!!.keywords != null) {
                        txtAnimation!!.text = common!!.getKeywordofOne(content!!.keywords)
                    }

                    // The age label joins content_category and age_restriction with a space, e.g.
                    // "Film" and "16+" give "Film 16+". content_category is already non-null here
                    // because of the !! applied to it above.
                    if (content!!.age_restriction != null) {
                        txt16!!.text =
                            content!!.content_category.toString() + " " + content!!.age_restriction
                        txt16!!.visibility = View.VISIBLE
                    } else {
                        txt16!!.visibility = View.GONE
                    }

                    // In this card the 4K and HD labels are independent. Each is shown with its
                    // value when that value is non-empty and hidden when it is empty. A null value
                    // leaves that label as it was.
                    if (content!!.video_4k != null) {
                        if (!content.video_4k.equals("")) {
                            txt4k!!.text = content!!.video_4k
                            txt4k!!.visibility = View.VISIBLE
                        } else {
                            txt4k!!.visibility = View.GONE
                        }
                    }

                    if (content!!.video_hd != null) {
                        if (!content.video_hd.equals("")) {
                            txthd!!.text = content!!.video_hd
                            txthd!!.visibility = View.VISIBLE
                        } else {
                            txthd!!.visibility = View.GONE
                        }
                    }

                    // The label is hidden when getStringNullOrEmpty returns true for
                    // isSurroundSound. Otherwise it is shown, with "" used as the text for null.
                    txt51Surround!!.visibility =
                        if (common!!.getStringNullOrEmpty(content!!.isSurroundSound)) View.GONE else View.VISIBLE
                    txt51Surround!!.text = content.isSurroundSound ?: ""

                    // Both play controls give contents[0] to homeVideoPlayerType with the tag
                    // "DocBuster". Starting playback is left to that interface's implementation.
                    txtwatchnow!!.setOnClickListener {
                        common.preventTwoClick(txtwatchnow)
                        data.contents?.get(0)!!.toString()
                        homeVideoPlayerType.passContentData(data.contents?.get(0)!!, "DocBuster")
                    }

                    data.contents?.get(0)!!.toString()

                    imgPlayDocBuster.setOnClickListener {
                        common.preventTwoClick(imgPlayDocBuster)
                        data.contents?.get(0)!!.toString()
                        homeVideoPlayerType.passContentData(data.contents?.get(0)!!, "DocBuster")
                    }
                }
            }
        }



    }

    /**
     * Same first-content detail card as the docbuster row, plus two background images whose URLs
     * come from prefManager. Here the 4K and HD badges are exclusive, and show more replaces the
     * container without a back-stack entry.
     */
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

        /**
         * Looks up all child views once, when the holder is created. Later binds only reuse these
         * references.
         */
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
            // Reads the docubayOriginalUrl and bgGoldenLayout values from the prefManager that
            // onBindViewHolder has just set. Glide loads each one straight into its image view.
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

            if (data!!.show_more == true) {
                txtDocBuster.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                )
                // replace without addToBackStack swaps the current fragment out of
                // frame_main_container, leaving no back-stack entry for Back to reverse.
                txtDocBuster.setOnClickListener { v: View? ->
                    val fragment: Fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    bundle.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(bundle)
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    fragmentTransaction.commit()
                }
            }

            txtDocBuster.text = data.display_title
            txtMonth.text = data.display_title_sufix
            // contents?.get(0) is null when contents is null, which skips the card. An empty list
            // still throws.
            val contentArrayList = data.contents
            val content = contentArrayList?.get(0)
            if (content != null) {
                val bannarImage = content.banner_image
                if (bannarImage != null) {
                    val medium = bannarImage.medium
                    // medium must be non-null whenever banner_image is present.
                    common.loadImageVertical(context, medium!!, imgDocBuster)
                }

                //for content details popup
                tempContentDetail.iDs = content.ID!!
                // The same non-null preconditions as the docbuster card apply to these
                // assignments. A null ID, vertical_banner.medium, or any other field read with !!
                // throws before the labels are set.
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
                tempContentDetail.setWatchList(content.isWatchList!!)
                tempContentDetail.content_category = content.content_category!!
                // Only the first genre's name is kept; an empty genres_assign list leaves it null.
                tempContentDetail.genresAssign = content.genres_assign!!.getOrNull(0)?.name
                tempContentDetail.slug = content.slug
                tempContentDetail.content_publish_on = content.content_publish_on

                imgDocBuster.setOnClickListener {
                    common.preventTwoClick(imgDocBuster)
                    common.callContentDetailsPopUp(
                        context,
                        tempContentDetail
                    )
                }
                // The golden background image also opens the popup, with imgDocBuster passed to
                // preventTwoClick.
                imageViewGolden.setOnClickListener {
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
                        txtDuration.text = common.convertSecondsIntoMinutes(duration!!).toString() + " Mins"
                    }
                }

                // Keywords fill txtAnimation only when present. Otherwise the label keeps its
                // earlier text.
                if (content.keywords != null) {
                    txtAnimation.text = common.getKeywordofOne(content.keywords)
                }
                if (content.age_restriction != null) {
                    txt16.text = content.content_category + " " + content.age_restriction
                    txt16.visibility = View.VISIBLE
                } else {
                    txt16.visibility = View.GONE
                }
                // The badges are exclusive: a non-empty video_4k shows only the 4K label, and
                // otherwise only the HD label is shown, with video_hd. Example: "4K" and "HD" show
                // 4K alone, while null and "HD" show HD alone.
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
                    val content1 = data.contents?.get(0)
                    content1!!.toString()
                    homeVideoPlayerType.passContentData(data.contents?.get(0)!!, "DocBuster")
                }
                // Both play controls read contents[0] again at click time, rather than the content
                // captured during bind, and pass it with the "DocBuster" tag.
                imgPlayDocBuster.setOnClickListener {
                    common.preventTwoClick(
                        imgPlayDocBuster
                    )
                    val contentArrayList1 = data.contents
                    val content1 = contentArrayList1?.get(0)
                    homeVideoPlayerType.passContentData(content1!!, "DocBuster")
                }
            }
        }
    }

    /**
     * Silver variant of the first-content card. It loads the small banner instead of the medium
     * one, accepts a missing vertical_banner, and commits its show-more transaction with
     * commitAllowingStateLoss. The lint suppressions have no runtime effect.
     */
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
            // Throws if itemsList is null or position is out of range.
            val data: ListData = itemsList!![position]
            // Details shown by the content popup, filled from the first content item
            var tempContentDetail: TempContentDetail = TempContentDetail()
            if (data.show_more == true) {
                txtDocBuster.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                );
                // commitAllowingStateLoss, unlike commit, does not throw when the activity has
                // already saved its state, but the change can then be lost if the activity is
                // recreated. The inserted "" leaves the bundle key equal to the other rows'
                // title-plus-suffix.
                txtDocBuster.setOnClickListener { view ->
                    // Open the bay page
                    val fragment = Fragment_BayPage()
                    val bundle = Bundle()
                    bundle.putString(
                        "TECH_BAY_TYPE",
                        data.display_title + "" + data.display_title_sufix
                    )
                    bundle.putString("DOC_CONTENT_TYPE", "movies");
                    fragment.setArguments(bundle)
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction: FragmentTransaction =
                        fragmentManager.beginTransaction()

                    fragmentTransaction.replace(
                        R.id.frame_main_container,
                        fragment
                    )
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commitAllowingStateLoss()

                }
            }

            // Uses the same docubayOriginalUrl as the golden card, with bgSilverLayout in place of
            // the golden background.
            val localpath1 = prefManager!!.docubayOriginalUrl
            val localpath2 = prefManager!!.bgSilverLayout
            Glide.with(context).load(prefManager!!.docubayOriginalUrl).into(imageViewOriginal);
            Glide.with(context).load(prefManager!!.bgSilverLayout).into(imageViewSilver);

            txtDocBuster.text = data.display_title
            txtMonth.text = data.display_title_sufix

            // This is null when contents is null or when its first element is null, and both skip
            // the card. Every later access indexes contents!![0] again instead of holding a local.
            if (data.contents?.get(0) != null) {
                if (data.contents!![0]!!.banner_image != null) {
                    // Uses banner_image.small, where the docbuster and golden cards use medium.
                    common.loadImageVertical(
                        context,
                        data.contents!![0]!!.banner_image!!.small!!,
                        imgDocBuster
                    );
                }
                tempContentDetail.setIDs(data.contents!![0]!!.ID!!)
                // A missing vertical_banner or medium becomes "" instead of throwing. The other
                // fields read with !! below are still required.
                tempContentDetail.thumbnailImage2 =
                    if (data.contents!![0]?.vertical_banner?.medium == null) "" else data.contents!![0]?.vertical_banner?.medium!!
                tempContentDetail.shortDescription = data.contents!![0]?.short_description!!
                tempContentDetail.title = data.contents!![0]?.title!!
                tempContentDetail.ageRestriction = data.contents!![0]?.age_restriction!!
                tempContentDetail.new = data.contents!![0]?.new!!
                tempContentDetail.awards = data.contents!![0]?.awards!!
                tempContentDetail.content_type = data.contents!![0]?.content_type!!
                tempContentDetail.video_4k = data.contents!![0]?.video_4k!!
                tempContentDetail.video_hd = data.contents!![0]?.video_hd!!
                tempContentDetail.premium = data.contents!![0]?.premium!!
                tempContentDetail.original_tag = data.contents!![0]?.original_tag!!
                tempContentDetail.comingSoon = data.contents!![0]?.coming_soon!!
                tempContentDetail.duration = data.contents!![0]?.duration!!
                tempContentDetail.releaseDate = data.contents!![0]?.release_date!!
                tempContentDetail.keywords =
                    common.getKeywordofOne(data.contents!![0]?.keywords!!)
                tempContentDetail.setWatchList(data.contents!![0]?.isWatchList!!)
                tempContentDetail.content_category = data.contents!![0]?.content_category!!
                // Only the first assigned genre is kept; an empty genres_assign list leaves it null.
                tempContentDetail.genresAssign = data.contents!![0]?.genres_assign!!.getOrNull(0)?.name
                tempContentDetail.slug = data.contents!![0]?.slug
                tempContentDetail.content_publish_on = data.contents!![0]?.content_publish_on

                // Here preventTwoClick receives the tapped view itself, while the silver
                // background's listener passes imgDocBuster.
                imgDocBuster.setOnClickListener { view ->
                    common.preventTwoClick(view)
                    common.callContentDetailsPopUp(context, tempContentDetail)
                }

                imageViewSilver.setOnClickListener(View.OnClickListener { view ->
                    common.preventTwoClick(imgDocBuster)
                    common.callContentDetailsPopUp(context, tempContentDetail)
                });

                txtTitle.text = data.contents!![0]?.title
                txtheadwer.text = data.contents!![0]?.short_description

                if (data.contents!![0]?.genres != null) {
                    txt_docubuster_genre.text =
                        common.getKeywordofOne(data.contents!![0]?.genres!!)
                }

                if (data.contents!![0]?.awards != null && data.contents!![0]?.awards!!.isNotBlank()) {

                }

                // Same badge rule as the other cards: awards must be non-empty and new true to
                // update the award and New labels.
                if (data.contents!![0]?.awards.equals("", false) == false &&
                    data.contents!![0]?.new == true
                ) {
                    if (data.contents!![0]?.awards.equals("", false) == false) {
                        txtAward.visibility = View.VISIBLE
                        txtAward.text = data.contents!![0]?.awards
                    } else {
                        txtAward.visibility = View.GONE
                    }

                    if (data.contents!![0]?.new == true) {
                        txtNew1.setText("New · ")
                        txtNew1.visibility = View.VISIBLE
                    } else {
                        txtNew1.visibility = View.GONE
                    }
                } else {
                    if (data.contents!![0]?.release_date != null ||
                        data.contents!![0]!!.release_date.isNullOrBlank() ||
                        data.contents!![0]!!.duration != 0
                    ) {
                        txtReleaseDate.visibility = View.VISIBLE
                        txtDuration.visibility = View.VISIBLE
                        txtReleaseDate.text = data.contents!![0]?.release_date + " · "
                        txtDuration.text =
                            common.convertSecondsIntoMinutes(data.contents!![0]?.duration!!)
                                .toString() + " Mins"
                    }
                }

                if (data.contents!![0]?.keywords != null) {
                    txtAnimation.text = common.getKeywordofOne(data.contents!![0]?.keywords!!)
                }

                if (data.contents!![0]?.age_restriction != null) {
                    // Category and restriction are joined with a space, as in the other cards.
                    txt16.text = data.contents!![0]?.content_category
                        .toString() + " " + data.contents!![0]?.age_restriction
                    txt16.visibility = View.VISIBLE
                } else {
                    txt16.visibility = View.GONE
                }
                // Same exclusive 4K/HD rule as the golden card, with a null video_4k tested
                // explicitly.
                if (data.contents!![0]?.video_4k == null || data.contents!![0]?.video_4k!!.isEmpty()) {
                    txt4k.visibility = View.GONE
                    txthd.text = data.contents!![0]?.video_hd
                    txthd.visibility = View.VISIBLE
                } else {
                    txt4k.text = data.contents!![0]?.video_4k
                    txt4k.visibility = View.VISIBLE
                    txthd.visibility = View.GONE
                }

                // Both play controls guard the tapped view and pass contents[0] with the
                // "DocBuster" tag.
                txtwatchnow.setOnClickListener { view ->

                    common.preventTwoClick(view)
                    homeVideoPlayerType.passContentData(data.contents?.get(0)!!, "DocBuster")
                }

                imgPlayDocBuster.setOnClickListener { view ->

                    common.preventTwoClick(view)
                    homeVideoPlayerType.passContentData(data.contents?.get(0)!!, "DocBuster")
                }
            }

        }
    }

    /**
     * Horizontal list of originals backed by Main_OriginalsAdapter, which also receives
     * homeVideoPlayerType. With more than one item, the list gets a dots indicator and centre
     * snapping.
     */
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

        fun bind(position: Int) {
            val data = itemsList?.get(position)

            // Reads docubayOriginalsUrl, with the s, and bgGoldenLayout, the same pair that
            // OriginalBayHolder uses. The golden card reads docubayOriginalUrl instead.
            val docubayOriginalUrl = prefManager!!.docubayOriginalsUrl
            val bgGoldenLayoutUrl = prefManager!!.bgGoldenLayout

            Glide.with(context).load(docubayOriginalUrl).into(imageViewOriginal)
            Glide.with(context).load(bgGoldenLayoutUrl).into(imageViewGolden)

            // contents must be non-null. The new adapter's itemCount decides which decoration
            // branch below runs.
            val adapter = Main_OriginalsAdapter(context, data?.contents!!, homeVideoPlayerType)
            rvmainOriginalWatch.adapter = adapter
            rvmainOriginalWatch.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            rvmainOriginalWatch.setHasFixedSize(true)

            // red30 colours the current dot and grey50 the others. Both are passed to
            // DotsIndicatorDecoration.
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
                // has a different fling listener, so a rebound holder keeps its first one.
                if (rvmainOriginalWatch.onFlingListener == null) {
                    LinearSnapHelper().attachToRecyclerView(rvmainOriginalWatch)
                }
            } else {
                // With one item or none, no dots or snapping are added, and a bottom padding of 30
                // pixels is set instead.
                rvmainOriginalWatch.setPadding(0, 0, 0, 30)
            }

        }
    }

    /**
     * Heading plus horizontal list, with no show-more control. It is the only row that passes
     * dismissDialogListener on, to Main_ContinueWatchlistAdapter.
     */
    inner class ContinueWatchingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_main_continueW: RecyclerView
        var txt_main_continueW_title: TextView

        init {
            rv_main_continueW = itemView.findViewById(R.id.rv_main_continueW)
            txt_main_continueW_title = itemView.findViewById(R.id.txt_main_continueW_title)
        }


        fun bind(position: Int) {
            val data = itemsList?.get(position)

            if (data!!.display_title != null && data!!.display_title_sufix != null) {

                // Unlike the other headings, title and suffix are joined with a space, e.g.
                // "Continue" and "Watching" give "Continue Watching".
                common.getSpannableString1(
                    data.display_title_sufix,
                    data.display_title + " " + data.display_title_sufix,
                    txt_main_continueW_title,
                   ContextCompat.getColor(context, R.color.red10)
                )
            }
            // contents must be non-null. The adapter is rebuilt on each bind with the adapter-wide
            // dismissDialogListener.
            rv_main_continueW.adapter =
                Main_ContinueWatchlistAdapter(context, data.contents!!, dismissDialogListener)
            rv_main_continueW.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            rv_main_continueW.setHasFixedSize(true)
        }


    }

    /**
     * Title-as-control heading whose show-more navigation is moved into openBayPageFromShowMore.
     * The contents go to Main_InspirationalBayAdapter.
     */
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


            if (data!!.show_more == true) {


                txt_main_inspirational_title.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_c_details_white_arrow_tablet,
                    0
                )

                // The click delegates to openBayPageFromShowMore, passing the outer adapter so its
                // context can be cast to the activity.
                txt_main_inspirational_title.setOnClickListener {
                    openBayPageFromShowMore(
                        data, this@Main_ContentViewTypeAdapter, it
                    )
                }
            }


            if (data!!.display_title != null && data!!.display_title_sufix != null) {

                common.getSpannableString1(
                    data.display_title_sufix,
                    data.display_title + data.display_title_sufix,
                    txt_main_inspirational_title,
                    ContextCompat.getColor(context, R.color.red10)
                )
            }
            val list = data?.contents



            // contents must be non-null. A new adapter and layout manager are set on every bind.
            rv_main_inspirational_bay.adapter = Main_InspirationalBayAdapter(context, list!!)
            rv_main_inspirational_bay.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            rv_main_inspirational_bay.setHasFixedSize(true)
        }

        /**
         * Same navigation as the daily row: replace plus addToBackStack into frame_main_container.
         * The adapter's context must be an AppCompatActivity.
         */
        private fun openBayPageFromShowMore(data: ListData, adapter: Main_ContentViewTypeAdapter, view: View) {
            val fragment = Fragment_BayPage()
            val bundle = Bundle().apply {
                putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                putString("DOC_CONTENT_TYPE", "movies")
            }
            fragment.arguments = bundle
            val fragmentManager = (adapter.context as AppCompatActivity).supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frame_main_container, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }



    }

    /**
     * Title-as-control heading with its show-more navigation in onShowMoreClick, and the contents
     * in Main_MusicBayAdapter.
     */
    inner class MusicBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rv_main_music_bay: RecyclerView
        var txt_main_music_title: TextView

        init {
            rv_main_music_bay = itemView.findViewById(R.id.rv_main_music_bay)
            txt_main_music_title = itemView.findViewById(R.id.txt_main_music_title)
        }

        fun bind(_position: Int) {

            val contentView: ListData? = itemsList?.get(_position)

            // The !! throws if the row at this position is null. show_more must be exactly true to
            // add the arrow and listener.
            if (contentView!!.show_more == true) {
                txt_main_music_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dialog_c_details_white_arrow_tablet, 0)
                txt_main_music_title.setOnClickListener { view -> onShowMoreClick(contentView, this@Main_ContentViewTypeAdapter, view) }
            }

            if (contentView.display_title != null && contentView.display_title_sufix != null) {
                common.getSpannableString1(contentView.display_title_sufix,contentView.display_title + contentView.display_title_sufix,txt_main_music_title,ContextCompat.getColor(context, R.color.red10))
            }

            val adapter = Main_MusicBayAdapter(context, contentView.contents!!)
            rv_main_music_bay.adapter = adapter
            rv_main_music_bay.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        /**
         * Reads the context through the adapter parameter. The transaction is replace with
         * addToBackStack, like the daily and inspirational rows.
         */
        private fun onShowMoreClick(contentView: ListData, adapter: Main_ContentViewTypeAdapter, view: View) {
            val mFragment: Fragment = Fragment_BayPage()
            val mBundle = Bundle()
            mBundle.putString("TECH_BAY_TYPE", contentView!!.display_title + contentView!!.display_title_sufix)
            mBundle.putString("DOC_CONTENT_TYPE","movies")
            mFragment.arguments = mBundle
            val aContextCompat = adapter.context as AppCompatActivity
            val manager = aContextCompat.supportFragmentManager
            val aFragmentTransaction = manager.beginTransaction()
            aFragmentTransaction.replace(R.id.frame_main_container, mFragment)
            aFragmentTransaction.addToBackStack(null)
            aFragmentTransaction.commit()
        }
    }

    /**
     * Live row for the first content. It has a now-showing title, a thumbnail, a watch-now button
     * that starts the video activity directly instead of going through homeVideoPlayerType, and
     * analytics events sent on every bind.
     */
    inner class WatchNowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txt_main_now_showing_name: TextView
        var btn_main_watch_now: TextView
        var imgV_main_live: ImageView

        init {
            txt_main_now_showing_name = itemView.findViewById(R.id.txt_main_now_showing_name)
            btn_main_watch_now = itemView.findViewById(R.id.btn_main_watch_now)
            imgV_main_live = itemView.findViewById(R.id.imgV_main_live)
        }

        /**
         * Builds a TempVideoplayerData from contents[0] and passes it to
         * common.callVideoViewActivity, along with many of the same values as separate arguments.
         * contents must be non-null and non-empty, and ID must be non-null for the toInt call.
         */
        private fun onWatchNowClick(contentView: ListData?, adapter: Main_ContentViewTypeAdapter, view: View) {

            val media_Id = contentView?.contents!![0].live_app_url
            val content_Id = contentView?.contents?.get(0)?.live_app_url
            // This one empty map goes both into TempPlay and into the callVideoViewActivity call.
            var checkValue: HashMap<String, String> = HashMap()
            val TempPlay = TempVideoplayerData()
            TempPlay.setId(contentView?.contents?.get(0)?.ID!!.toInt())
            TempPlay.setVideo_url(contentView?.contents?.get(0)?.live_app_url)
            // For live playback, the media id, message, language, provider, publish date, release
            // date and duration are set to empty strings, and coming-soon is set to false.
            TempPlay.setMedia_id("")
            TempPlay.setContent_type(contentView?.contents?.get(0)?.content_type)
            TempPlay.setContent_title(contentView?.contents?.get(0)?.title)
            TempPlay.setFrom_activity("LIVE_TV")
            TempPlay.setVideoType(contentView?.contents?.get(0)?.content_type)

            TempPlay.setContent_titlePT(contentView?.contents?.get(0)?.title)
            TempPlay.setMsg("")
            // The player data gets the large thumbnail, while callVideoViewActivity below gets the
            // small one. Both fall back to "".
            TempPlay.setThumbnail(contentView?.contents?.get(0)?.thumbnail_image2?.getLarge() ?: "")
            TempPlay.setContent_category(contentView?.contents?.get(0)?.content_category)

            // Only the first genre's name is carried over; an empty genres_assign list leaves it null.
            TempPlay.setGenresAssign(contentView?.contents?.get(0)?.genres_assign?.getOrNull(0)?.name)
            TempPlay.setAgeRestriction(contentView?.contents?.get(0)?.age_restriction)
            TempPlay.setFrom("LIVE_TV")
            TempPlay.setGenres(contentView?.contents?.get(0)?.genres)
            TempPlay.setCheckValue(checkValue)
            TempPlay.setLanguage("")
            TempPlay.setContent_provider("")
            TempPlay.setPublish_start_date("")
            TempPlay.setComing_soon(false)
            TempPlay.setRelease_date("")
            TempPlay.setDuration("")


            // The !! arguments make the launch fail if the live URL, title, content type, age
            // restriction or category are null. Optional values and a missing first genre fall
            // back to "" instead, and missing descriptors to an empty list.
            common.callVideoViewActivity(
                context,
                VideoViewActivity(),
                contentView?.contents?.get(0)?.live_app_url!!,
                "",
                contentView?.contents?.get(0)?.title!!,
                "LIVE_TV",
                "LIVE_TV",
                contentView?.contents?.get(0)?.content_type!!,
                "",
                contentView?.contents?.get(0)?.thumbnail_image2?.getSmall() ?: "",
                contentView?.contents?.get(0)?.ID.toString(),
                0,
                0,
                false,
                checkValue, contentView?.contents?.get(0)?.age_restriction!!,
                contentView?.contents?.get(0)?.content_category!!,
                contentView?.contents?.get(0)?.genres_assign?.firstOrNull()?.name ?: "",
                contentView?.contents?.get(0)?.content_descriptors ?: emptyList(),
                contentView?.contents?.get(0)?.isSurroundSound ?: "",
                true,
                TempPlay
            )
        }

        /**
         * Runs on every bind, including when a recycled row scrolls back into view, so the
         * appsflyerEvents and branchLogsEvents calls below send their events again each time. The
         * NewApi suppression only silences lint.
         */
        @SuppressLint("NewApi")
        fun bind(_position: Int) {

            val contentView: ListData? = itemsList?.get(_position)

            // A TextView's marquee scrolls only while the view is selected. Whether marquee is
            // used depends on the row layout's ellipsize setting.
            txt_main_now_showing_name.isSelected = true
            txt_main_now_showing_name.setText("NOW SHOWING : " + contentView?.contents?.get(0)?.title ?: "")

            val smallThumbnail = contentView?.contents?.get(0)?.thumbnail_image2?.getSmall()

            // The thumbnail is loaded only when thumbnail_image2 exists. Its small size is
            // converted with toString before loading.
            if (contentView?.contents?.get(0)?.thumbnail_image2 != null) {
                common.loadImageCube(context, contentView!!.contents?.get(0)?.thumbnail_image2?.getSmall().toString(), imgV_main_live)
            }

            // The handler uses the contentView captured by this bind, so a rebind replaces it.
            btn_main_watch_now.setOnClickListener { view -> onWatchNowClick(contentView, this@Main_ContentViewTypeAdapter, view) }
            // The same map goes to both logging helpers. Null fields become "", so the map holds
            // no null values.
            val mFireBaseEvents = HashMap<String, Any>()
            mFireBaseEvents[AppsFlyer_Events.Title.toString()] = contentView?.contents?.get(0)?.title ?: ""
            mFireBaseEvents[AppsFlyer_Events.ContentType.toString()] = contentView?.contents?.get(0)?.content_type ?: ""
            mFireBaseEvents[AppsFlyer_Events.Genres.toString()] = contentView?.contents?.get(0)?.genres ?: ""
            mFireBaseEvents[AppsFlyer_Events.ContentID.toString()] = contentView?.contents?.get(0)?.ID ?: ""
            mFireBaseEvents[AppsFlyer_Events.PublishStartDate.toString()] = contentView?.contents?.get(0)?.publish_start_date ?: ""
            common.appsflyerEvents(context, AppsFlyer_Events.LiveTVContainer.toString(), mFireBaseEvents)
            common.branchLogsEvents(context, Branch_Events.LiveTVContainer.toString(), mFireBaseEvents)
        }
    }

    /**
     * Heading plus horizontal list, filled through submitList with CONTENT_COMPARATOR. bind reads
     * contents[0].preview_image_1.large with !!, so contents must be non-empty and that image must
     * be present.
     */
    inner class DocubytesHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var rv_main_docubytes_bay: RecyclerView =
            itemView.findViewById(R.id.rv_main_docubytes_bay)

        var txt_main_docubytes_title: TextView =
            itemView.findViewById(R.id.txt_main_docubytes_title)

        fun bind(position: Int) {
            val item = itemsList!![position]
            if (item.display_title != null && item.display_title_sufix != null){
                common.getSpannableString1(
                    item.display_title_sufix!!,
                    item.display_title + item.display_title_sufix,
                    txt_main_docubytes_title, ContextCompat.getColor(context, R.color.red10))
            }
            val docubytes_badge = item.contents!![0].preview_image_1!!.large!!
            val list = item.contents?.size
            // The declared type shows that CONTENT_COMPARATOR is a DiffUtil.ItemCallback<Content>,
            // the same comparator the free row uses.
            val comparator: DiffUtil.ItemCallback<Content> = Comparator.CONTENT_COMPARATOR
            val docubyebayadapter = MainContentViewTypeAdapterDocubytesHolderBindDuckByteAdapterClosure(this@Main_ContentViewTypeAdapter, comparator)
            rv_main_docubytes_bay.adapter = docubyebayadapter
            rv_main_docubytes_bay.layoutManager =
                LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)

            rv_main_docubytes_bay.layoutManager =
                LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
            rv_main_docubytes_bay.setHasFixedSize(true)
            // The list is submitted last, after the adapter, layout manager and fixed-size flag
            // are set.
            docubyebayadapter.submitList(item.contents)
        }
    }

    /**
     * Bound for both view types 30 and 31. It loads the originals and golden background URLs, then
     * lists the contents through Main_OriginalBayAdapter.
     */
    inner class OriginalBayHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

            var rvmainOriginal: RecyclerView =
                itemView.findViewById(R.id.rv_main_original)

            var imageViewOriginal: ImageView =
                itemView.findViewById(R.id.imageViewOriginal)

            var imageViewGolden: ImageView =
                itemView.findViewById(R.id.imageViewGolden)

        /**
         * prefManager must already be set by onBindViewHolder, and contents must be non-null for
         * the !!.
         */
        fun bind(i: Int) {
            val item = itemsList?.get(i)
            val bgImageOriginalsBayBG = prefManager!!.docubayOriginalsUrl
            val bgImageOriginalsSection = prefManager!!.bgGoldenLayout

                    Glide.with(context).load(prefManager!!.docubayOriginalsUrl).into(imageViewOriginal)

            Glide.with(context).load(prefManager!!.bgGoldenLayout).into(imageViewGolden)

            val adapter = Main_OriginalBayAdapter(context, item?.contents!!)
            rvmainOriginal.adapter = adapter
            rvmainOriginal.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
            rvmainOriginal.setHasFixedSize(true)
        }

    }

    /**
     * Loads section_layout_image into imgVsurpriseMe only when it is set, as SurpriseGiftHolder
     * does.
     */
    inner class GiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imgVsurpriseMe: ImageView =
            itemView.findViewById(R.id.imgVsurpriseMe)

        fun bind(position: Int) {
            val data = itemsList!![position]
            if (data.section_layout_image != null){
                common.loadImageRectangle(
                    context,
                    data.section_layout_image!!,
                    imgVsurpriseMe
                )
            }

        }
    }


    /**
     * View type numbers returned by getItemViewType and matched in both when blocks. RecyclerView
     * only compares them for equality. CRIME_BAY shares 7 with INSPIRATIONAL_BAY, and GIFT shares
     * 14 with SURPRISE_BAY, so in the when blocks 7 always resolves to the inspirational holder
     * and 14 to the surprise banner.
     */
    companion object {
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
