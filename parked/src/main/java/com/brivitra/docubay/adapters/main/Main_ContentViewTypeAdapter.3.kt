/*
 * Builds the main page's rows from a list whose items each carry their own view type.
 * getItemViewType returns that stored value unchanged. onCreateViewHolder maps four particular
 * values to their holders and layouts, and every other value gets the nested ViewHolder over the
 * hero banner layout. The nested ViewHolder looks up every view it knows by id when it is made, so
 * one class can serve layouts that hold only some of those views.
 */
package com.brivitra.docubay.adapters.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.view.activities.home.ListData

class Main_ContentViewTypeAdapter(
    private val context: Context?,
    itemsList: MutableList<ListData>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept nullable, and getItemCount treats null as an empty list.
     */
    private var itemsList: MutableList<ListData>? = itemsList

    override fun getItemViewType(position: Int): Int {
        // Both !! throw if the list is null or the item's viewType is unset, so every item must
        // carry a type before the list is shown.
        return itemsList!![position].viewType!!
    }

    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when is the return value. Each layout is inflated against the parent without being
        // attached, because the list attaches the row.
        return when (viewType) {
            0xbb -> {
                AwardWinningBayYHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.lyt_main_award_winning_bay, parent, false)
                )
            }

            0xbc -> {
                TechBayYHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.lyt_main_tech, parent, false)
                )
            }

            0xbd -> {
                AdeventureBayYHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.lyt_adventurebay, parent, false)
                )
            }

            0xc6 -> {
                DocbusterMonthYHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.lyt_main_docbuster_month, parent, false)
                )
            }

            else -> {
                // Every value other than 0xbb, 0xbc, 0xbd and 0xc6 ends here, so an item with an
                // unexpected type still gets a row.
                ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.lyt_main_hero_banner, parent, false)
                )
            }
        }
    }


    /**
     * Open, so other holders can extend it and inherit its view lookups.
     */
    open class ViewHolder : RecyclerView.ViewHolder {
        /**
         * The public fields let code holding the holder fill its views directly; the private ones
         * are reachable only inside this class.
         */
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
        private val tv_episode: TextView? = null
        private val txt_view: TextView? = null
        private val imgPlayEpisodes: ImageView? = null
        private val const_episodes: ConstraintLayout? = null

        /**
         * findViewById returns null for an id the inflated layout lacks, so each field is set only
         * when its view exists and is null otherwise. Callers must check a field before using it.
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
