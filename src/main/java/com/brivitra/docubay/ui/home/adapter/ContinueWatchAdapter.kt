/*
 * Fills the continue-watching row from a private list copy that saveData replaces whole. For each
 * item it shows the vertical medium thumbnail_image1, the premium badge, the minutes still left
 * and a seek bar of watched seconds against duration. A tap on the card passes the item and the
 * source name "Continue Watching" to viewAllInterface for playback. The three-dots button packs
 * the item's details into a Bundle for the common menu dialog.
 */
package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.RvContinueWatchingBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * The continue-watching row: each card shows how many minutes are left and how far the user got.
 * A tap plays on from there (the home screen checks login and subscription first); the three dots
 * open the continue-watching menu.
 */
class ContinueWatchAdapter(
    val context: Context,
    contents: List<DocuByteContent>,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<ContinueWatchAdapter.ViewHolder>() {

    private val contents = ArrayList<DocuByteContent>(contents)

    fun saveData(list: List<DocuByteContent>) {
        contents.clear()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RvContinueWatchingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    inner class ViewHolder(private val binding: RvContinueWatchingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocuByteContent) {
            item.thumbnail_image1?.medium?.let { ConstantFunctions.loadImageVertical(context, it, binding.imgVRvContWatchlist) }
            showPremiumBadge(context, item, binding.imgVRvContWatchlistPremium)

            // A missing duration counts as 0, which leaves the seek bar's max and progress both at
            // 0.
            val duration = item.duration ?: 0
            // Clamps the watched time into 0..duration so the time left and the bar stay in range:
            // with duration 600, a user_duration of 720 gives 600 watched and 0 seconds left, and
            // a missing one gives 0 watched and 600 left.
            val watched = (item.user_duration ?: 0).coerceIn(0, duration)
            binding.txtRvContWatchlist.text = "${ConstantFunctions.convertSecondsIntoMinutes(duration - watched)} Mins"
            binding.seekbarRvContWatchlist.max = duration
            binding.seekbarRvContWatchlist.progress = watched

            binding.cardVRvContWatchlist.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                viewAllInterface.redirectToVideoPlayer(item, "Continue Watching")
            }
            binding.img3DotsRvContWatchlist.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                // Carries the item's id as text together with its title, its slug and the menu
                // type CONTINUE_WATCHING, under the fixed keys below.
                val bundle = Bundle()
                bundle.putString("DOC_CONTENT_ID", item.ID.toString())
                bundle.putString("DOC_CONTENT_NAME", item.title)
                bundle.putString("DOC_CONTENT_SLUG", item.slug)
                bundle.putString("COMMON_MENU_TYPE", "CONTINUE_WATCHING")
                viewAllInterface.redirectToCommonMenuDialog(bundle)
            }
        }
    }
}
