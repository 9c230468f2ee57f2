/*
 * Unlike the content-detail adapters, this one holds the list it was constructed with and has no
 * method of its own to replace it. Rows read modelList on each bind. The menu tap and the open tap
 * both send the row's adapter position as a string, read at tap time, so the receiver finds the
 * entry by its index in modelList.
 */
package com.brivitra.docubay.ui.downloads.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.DownloadItemBinding
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.downloads.TempDownloads

/**
 * The downloaded contents: picture, 4K/HD and 5.1 marks, premium badge, date and length, age
 * rating, bay and keyword. The three dots pass the row's position to onMenuClick; a tap on the
 * picture or the details passes its position, slug and type to click, which plays it.
 */
class DownloadAdapter(
    val context: Context,
    val modelList: List<TempDownloads>,
    private val onMenuClick: (String) -> Unit,
    private val click: (position: String, slug: String, contentType: String) -> Unit
) : RecyclerView.Adapter<DownloadAdapter.ViewHolder>() {

    override fun getItemCount(): Int = modelList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DownloadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(modelList[position])
    }

    inner class ViewHolder(private val binding: DownloadItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TempDownloads) {
            // The picture is loaded, in the square form, only when a cover image is set.
            item.coverImage?.let { ConstantFunctions.loadImageCube(context, it, binding.imgVRvWatchlist) }

            // The 4K mark wins. When video_4k has text, the HD mark is hidden even if video_hd is
            // set, and with neither both marks are hidden. Each mark shows its field's own text.
            if (item.video_4k.isNullOrEmpty()) {
                binding.txtRvWatchlist4k.visibility = View.GONE
                binding.txtRvWatchlistHd.visibility = if (item.video_hd.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.txtRvWatchlistHd.text = item.video_hd ?: ""
            } else {
                binding.txtRvWatchlist4k.visibility = View.VISIBLE
                binding.txtRvWatchlistHd.visibility = View.GONE
                binding.txtRvWatchlist4k.text = item.video_4k
            }
            // The surround mark is shown, with its field's own text, only when isSurroundSound is
            // non-empty.
            binding.txtRv51Surround.visibility = if (item.isSurroundSound.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.txtRv51Surround.text = item.isSurroundSound ?: ""

            // free is the suffix added to the details line. original_tag gives the golden badge
            // and premium_new the silver one, both with no suffix. Neither hides the badge and
            // appends "  Free".
            val free = when {
                item.original_tag -> {
                    binding.imgVRvWatchlistPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.goldenShadowIcon, binding.imgVRvWatchlistPremium)
                    ""
                }
                item.premium_new -> {
                    binding.imgVRvWatchlistPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon, binding.imgVRvWatchlistPremium)
                    ""
                }
                else -> {
                    binding.imgVRvWatchlistPremium.visibility = View.GONE
                    "  Free"
                }
            }
            val date = item.releaseDate ?: ""
            // With date D and length L on free content this reads "D · L  Free". Without a length
            // it reads "D  Free", and a null date becomes empty.
            binding.txtRvWatchlistDetails.text =
                if (item.duration.isNullOrEmpty()) date + free else "$date \u00b7 ${item.duration}$free"
            // The category and the age rating are joined with a space and nulls are skipped, so
            // having only an age rating shows it alone.
            binding.txtRvWatchlistAgeRes.text = listOfNotNull(item.contentCategory, item.ageRestriction).joinToString(" ")
            binding.txtRvWatchlistBay.text = ConstantFunctions.getKeywordofOne(item.genresAssign) ?: ""
            binding.txtRvWatchlistKeyword.text = ConstantFunctions.getKeywordofOne(item.keywords) ?: ""

            // A row being removed (NO_POSITION) is ignored, so onMenuClick gets only live
            // positions.
            binding.imgVRvWatchlist3Dots.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onMenuClick(position.toString())
            }
            // One listener serves both the picture and the details block, so either opens the same
            // content. A null slug or type is sent as an empty string.
            val open = View.OnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) click(position.toString(), item.slug ?: "", item.contentType ?: "")
            }
            binding.imgVRvWatchlist.setOnClickListener(open)
            binding.linearRvWatchlistDetail.setOnClickListener(open)
        }
    }
}
