package com.brivitra.docubay.adapters.main

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.binding.Comparator
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.view.activities.home.ArcLayoutManager
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview

class Main_ContentViewTypeAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> () {

    /**
     * View type ids run in a chain from 0 to 7. Reordering these lines changes the ids, but the
     * ids are only compared inside this adapter.
     */
    private val TYPE_TITLE = 0
    private val TYPE_FREE_Bay = TYPE_TITLE+1
    private val TYPE_TRENDING_BAY = TYPE_FREE_Bay+1
    private val TYPE_SPECIAL_BAY = TYPE_TRENDING_BAY+1
    private val TYPE_SUPRISE_GIFT = TYPE_SPECIAL_BAY+1
    private val TYPE_MOST_WATCHED_BAY = TYPE_SUPRISE_GIFT+1
    private val TYPE_RECOMMENDED_BAY = TYPE_MOST_WATCHED_BAY +1
    private val TYPE_TOP_DOCUMENTARY = TYPE_RECOMMENDED_BAY +1

    private var itemsList: List<ListData>? = null

    lateinit var context: Context
    lateinit var common: Common


    /**
     * This must be called before the first layout. context and common are lateinit, and every bind
     * reads them. The context must be an AppCompatActivity, because the show-more click handlers
     * cast it to one. A null list shows nothing.
     */
    fun setItems(context:  Context, items: List<ListData>?) {
        this.itemsList = items
        this.context = context
        this.common = Common()
    }

    /**
     * Returns 0 while no list has been set.
     */
    override fun getItemCount(): Int {
        var itemSize = itemsList?.size
        if (itemsList != null) {
            return itemSize!!
        }
        return 0

    }

    /**
     * Maps the section string of each row to a view type. Any section that no branch matches falls
     * back to TYPE_TITLE. That type, like every unmatched type, gets the empty item_space layout
     * and is never bound. This throws if setItems has not supplied a list.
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

    /**
     * Types with no case here, including TYPE_TITLE and TYPE_TOP_DOCUMENTARY, get an anonymous
     * holder over item_space. onBindViewHolder has no case for them, so they are left unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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
                var itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_space, parent, false)

                return object : RecyclerView.ViewHolder(itemView) {}
            }

        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Each cast must match the holder class returned for the same view type in
        // onCreateViewHolder. If the two mappings drift apart, this throws ClassCastException.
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


    inner class FreeBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused across binds.
         */
        var rvFreeBay: CarouselRecyclerview = itemView.findViewById(R.id.rvFreeBay)
        var txtFree: TextView = itemView.findViewById(R.id.txtFree)
        var txtBay: TextView = itemView.findViewById(R.id.txtBay)
        var imgV_free_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_free_arrow)

        fun bind(position: Int) {
            val data: ListData = itemsList?.get(position)!!
            txtFree.text = data.display_title


            txtBay.text = data.display_title_sufix

            // The arrow is only made visible here. The view is never hidden again in this method,
            // so a recycled view keeps it from an earlier row whose show_more was true.
            if (data.show_more == true) {

                imgV_free_arrow.setVisibility(View.VISIBLE)
                imgV_free_arrow.setOnClickListener {
                    // Opens the bay page for this section
                    val fragment: Fragment = Fragment_BayPage()
                    val args = Bundle()
                    // The bay page key is the title and suffix joined together, for example "Free"
                    // + "Bay" gives "FreeBay". A null part is joined as the text "null".
                    args.putString("TECH_BAY_TYPE", data.display_title + data.display_title_sufix)
                    args.putString("DOC_CONTENT_TYPE", "movies")
                    fragment.setArguments(args)
                    // This cast throws if setItems was given a context that is not an
                    // AppCompatActivity.
                    val activity = context as AppCompatActivity
                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.frame_main_container, fragment)
                    // The page is pushed onto the back stack, so pressing back returns to this
                    // list.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }

            val comparator = Comparator.CONTENT_COMPARATOR
            // A new carousel adapter is made on every bind. submitList then diffs against an empty
            // list, so the comparator does not compare items across rebinds.
            val adapter = MainContentViewTypeAdapterFreeBayYHolderBindFreeBayAdapterClosure(this@Main_ContentViewTypeAdapter, comparator)
            rvFreeBay.setHasFixedSize(true)
            rvFreeBay.adapter = adapter

            // These carousel settings are applied again on each bind, after the adapter is
            // attached. The carousel is flat, fades items with alpha, and stops at both ends
            // instead of wrapping.
            rvFreeBay.set3DItem(false)
            rvFreeBay.setAlpha(true)
            rvFreeBay.setInfinite(false)

            adapter.submitList(data.contents)

        }


    }



    inner class TrendingBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rv_main_trend_bay: RecyclerView = itemView.findViewById(R.id.rv_main_trend_bay)
        var txt_main_trend_bay_title: TextView = itemView.findViewById(R.id.txt_main_trend_bay_title)


        fun bind(position: Int) {
            val data: ListData = itemsList?.get(position)!!

            // The title is only styled when both parts are present. Otherwise the text from a
            // recycled view is left in place.
            if (data.display_title != null && data.display_title_sufix != null) {
                common.getSpannableString1(data.display_title_sufix!!,data.display_title+data.display_title_sufix,txt_main_trend_bay_title,ContextCompat.getColor(context, R.color.red10))


            }
            if (data.show_more == true) {
                // The end arrow and the click listener are only ever added, never removed. A
                // recycled title may keep them from an earlier show_more row.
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

            // data.contents must not be null here, or the !! throws.
            val trendingBayAdapter = Main_TrendingBayAdapter(
                context,
                data.contents!!
            )


            rv_main_trend_bay.adapter = trendingBayAdapter
            // A new horizontal layout manager is set on every bind, which resets the scroll
            // position of the inner list.
            rv_main_trend_bay.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

    }

    inner class SpecialBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvSpecialBay: RecyclerView = itemView.findViewById(R.id.rvSpecialBay)
        var txt_main_special: TextView = itemView.findViewById(R.id.txt_main_special)
        var txt_main_special_bay: TextView = itemView.findViewById(R.id.txt_main_special_bay)
        var imgV_special_arrow: AppCompatImageView = itemView.findViewById(R.id.imgV_special_arrow)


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
            // Tablet example with screenWidth 2000: itemWidth = 2000 / 2.5 = 800 and percentage =
            // (800 * 1.17).toInt() = 936. Phone example with screenWidth 1080: itemWidth = 1080 /
            // 1.6 = 675 and percentage = (675 * 1.15).toInt() = 776. The fraction is dropped
            // before the value is turned back into a float.
            var itemWidth=0
            var percentage=0.0f
            if(common.isTabletDevice1(context)) {
                itemWidth  = (screenWidth / 2.5f).toInt()
                percentage = (itemWidth * 1.17f).toInt().toFloat()
            }
            else {
                itemWidth  = (screenWidth / 1.6f).toInt()
                percentage = (itemWidth * 1.15f).toInt().toFloat()
            }

            // The lazy delegate builds the adapter on the first access to value, on the next line.
            // A new adapter is created on every bind.
            val specialBayAdapter= lazy(MainContentViewTypeAdapterSpecialBayYHolderBindSpecialBayAdapterClosure2(this))

            specialBayAdapter.value.setItems(data.contents!!, context)
            // The snap helper is attached in a posted runnable, so it runs after the current
            // layout pass and after the adapter and layout manager below are set.
            rvSpecialBay.post {
                val centerSnapHelper = LinearSnapHelper()
                centerSnapHelper.attachToRecyclerView(rvSpecialBay)
            }

            rvSpecialBay.adapter = specialBayAdapter.value
            // The arc layout receives the screen width, the item width and the truncated arc
            // offset worked out above.
            rvSpecialBay.layoutManager =
                ArcLayoutManager(
                    context.resources,
                    screenWidth,
                    itemWidth,
                    percentage.toInt()
                )

        }


    }

    inner class SurpriseGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgVsurpriseMe: ImageView = itemView.findViewById(R.id.imgVsurpriseMe)
        fun bind(position: Int) {

            val data: ListData = itemsList?.get(position)!!
            // When no image is present, the image view keeps whatever a recycled holder loaded
            // into it before.
            if (data.section_layout_image!=null)
                common.loadImageRectangle(context,data.section_layout_image!!,imgVsurpriseMe)

        }

    }

    inner class MostWatchBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rv_main_mstWatch_bay: RecyclerView = itemView.findViewById(R.id.rv_main_mstWatch_bay)
        var txt_main_mstWatch_title: TextView =
            itemView.findViewById(R.id.txt_main_mstWatch_title)

        fun bind(position: Int) {
            val data: ListData = itemsList?.get(position)!!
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

            // The suffix is styled in red10 inside the full title. Both parts must be non-null, or
            // the title is not updated.
            if (data.display_title != null && data.display_title_sufix != null) {
                common.getSpannableString1(data.display_title_sufix,
                    data.display_title + data.display_title_sufix,
                    txt_main_mstWatch_title, ContextCompat.getColor(context, R.color.red10)
                )


            }


            // data.contents must be non-null here, or the !! throws.
            var mostWatchedBayAdapter = Main_MostWatchedBayAdapter(
                context,
                 data.contents!!
            )
            rv_main_mstWatch_bay.adapter = mostWatchedBayAdapter;
            rv_main_mstWatch_bay.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
            // Fixed size is set after the adapter and layout manager, and it is set again on every
            // bind.
            rv_main_mstWatch_bay.setHasFixedSize(true);

        }


    }


}
