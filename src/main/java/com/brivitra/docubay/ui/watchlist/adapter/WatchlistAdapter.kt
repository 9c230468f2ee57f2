/*
 * Binds a list of DocuByteContent items into WatchlistItemBinding rows for a RecyclerView. Each
 * bind shows the banner, picks one quality badge (4K before HD), sets the surround tag, picks a
 * premium icon (original before premium), and builds a details line from release date, duration
 * and a "Free" suffix. Age, genre and keyword texts are written only when their values pass a
 * check. Tapping the banner sends the item's ID, slug and content type to moreLikeClickListener.
 * setData swaps the list and redraws every row.
 */
package com.brivitra.docubay.ui.watchlist.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.WatchlistItemBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNullBoolean

import java.util.ArrayList

import com.brivitra.docubay.utils.extensions.visible

class WatchlistAdapter(
    var context: Context,
    var modelList: List<DocuByteContent>,
    val dismissDialogListener: (String) -> Unit,
    val moreLikeClickListener: (String, String, String) -> Unit,
    val itemClickListener: (String) -> Unit,
) : RecyclerView.Adapter<WatchlistAdapter.AdapterVH>() {

    /**
     * Shared by all rows, but each bind overwrites it before reading it, and only when the
     * duration is nonzero.
     */
    var str_total_duration: String = ""
    /**
     * Each branch of the badge chain sets it before the details line reads it: empty for original
     * or premium items, "  Free" otherwise.
     */
    var str_isPremium: String = ""
    inner class AdapterVH(val binding: WatchlistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        val binding = WatchlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdapterVH(binding)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        val content = modelList[position]
        holder.binding.imgVRvWatchlist3Dots.setOnClickListener {
            if (content.ID != null && content.premium != null) {
                content.title
            }
        }
        // A row missing slug or content type ignores the tap.
        holder.binding.imgVRvWatchlist.setOnClickListener {
            val slug = content.slug ?: return@setOnClickListener
            val contentType = content.content_type ?: return@setOnClickListener
            // ID goes through toString, so a null ID reaches the listener as the text "null".
            moreLikeClickListener.invoke(
                content.ID.toString(),
                slug,
                contentType
            )
        }
        Log.e("Temp Image", "URL: " + (content.banner_image?.large ?: "wrong image"))
        // The card only becomes visible when a large image URL
        // exists.
        if (content.banner_image?.large != null) {
            // When there is no large URL, the card's visibility is left unchanged, so a recycled
            // row keeps the state from its previous item.
            content.banner_image?.large?.let {
                holder.binding.cardMainRvWatchlist.visible()
                ConstantFunctions.loadImage(
                    context,
                    it,
                    holder.binding.imgVRvWatchlist
                )
            }
        }
        // 4K takes priority: an item with both video_4k and video_hd shows only the 4K label. HD
        // is checked only when 4K fails, and if neither passes, both labels are hidden. Each label
        // shows the field's own text.
        if (content.video_4k.notNullBoolean() && !content.video_4k.equals("")) {
            holder.binding.txtRvWatchlist4k.setVisibility(View.VISIBLE)
            holder.binding.txtRvWatchlistHd.setVisibility(View.GONE)
            holder.binding.txtRvWatchlist4k.text = content.video_4k
        } else if (content.video_hd.notNullBoolean() && !content.video_hd.equals("")) {
            holder.binding.txtRvWatchlist4k.setVisibility(View.GONE)
            holder.binding.txtRvWatchlistHd.setVisibility(View.VISIBLE)
            holder.binding.txtRvWatchlistHd.text = content.video_hd
        } else {
            holder.binding.txtRvWatchlist4k.setVisibility(View.GONE)
            holder.binding.txtRvWatchlistHd.setVisibility(View.GONE)
        }
        // Visibility follows notNullBoolean, but the text is set in both cases, with null shown as
        // an empty string.
        if (!content.isSurroundSound.notNullBoolean()) {
            holder.binding.txtRv51Surround.setVisibility(View.GONE)
        } else {
            holder.binding.txtRv51Surround.setVisibility(View.VISIBLE)
        }
        holder.binding.txtRv51Surround.text = content.isSurroundSound ?: ""
        Log.e("Watchlist ", "logo $content.original $content.premium")
        // original_tag is checked first, so an item that is both original and premium gets only
        // the golden icon.
        if (content.original_tag != null && content.original_tag!!) {
            str_isPremium = ""
            holder.binding.imgVRvWatchlistPremium.setVisibility(View.VISIBLE)
            ConstantFunctions.loadImage(
                context,
                ConstantFunctions.getGoldenShadowIcon(),
                holder.binding.imgVRvWatchlistPremium
            )
        } else if (content.premium != null && content.premium!!) {
            str_isPremium = ""
            holder.binding.imgVRvWatchlistPremium.setVisibility(View.VISIBLE)
            ConstantFunctions.loadImage(
                context,
                ConstantFunctions.getSilverShadowIcon(),
                holder.binding.imgVRvWatchlistPremium
            )
        } else {
            holder.binding.imgVRvWatchlistPremium.setVisibility(View.GONE)
            str_isPremium = "  Free"
        }
        Log.e("watch list ", content.duration.toString())
        // A null or zero duration drops the "· N Mins" part. For example, a free item with no
        // duration and release_date "2021" reads "2021  Free"; a premium item adds nothing after
        // the date or duration.
        if (content.duration != null && content.duration != 0) {
            str_total_duration =
                "${ConstantFunctions.convertSecondsIntoMinutes(content.duration!!)} Mins"
            holder.binding.txtRvWatchlistDetails.text =
                "${content.release_date} · $str_total_duration$str_isPremium"
        } else {
            holder.binding.txtRvWatchlistDetails.text =
                "${content.release_date}$str_isPremium"
        }
        // When the check fails, including a null age_restriction, the text is left as
        // the recycled view had it.
        if ((ConstantFunctions.getStringNullEmpty(content.age_restriction))) {
            holder.binding.txtRvWatchlistAgeRes.text =
                "${content.content_category} ${content.age_restriction}"
        }
        // An empty genre list yields null from getOrNull, so the check fails instead of
        // reading a missing index.
        if ((ConstantFunctions.getStringNullEmpty(content.genres_assign?.getOrNull(0)?.name))) {
            holder.binding.txtRvWatchlistBay.text =
                ConstantFunctions.getKeywordofOne(content.genres_assign!![0].name!!)
        }
        // As with age and genre, the keyword text is written only when the check passes. Otherwise
        // the recycled row keeps its old keyword.
        if ((ConstantFunctions.getStringNullEmpty(content.keywords))) {
            holder.binding.txtRvWatchlistKeyword.text =
                ConstantFunctions.getKeywordofOne(content.keywords!!)
            holder.binding.txtRvWatchlistKeyword.setOnClickListener {

            }
        }
    }


    /**
     * Replaces the list reference rather than merging into it, and notifyDataSetChanged rebinds
     * every visible row without computing which items changed.
     */
    fun setData(watchList: ArrayList<DocuByteContent>) {
        modelList = watchList
        notifyDataSetChanged()
    }

}
