/*
 * Each adapter here keeps its own copy of the list it is given, which saveData clears and refills
 * before redrawing every row. onBindViewHolder hands one episode to the inner ViewHolder, whose
 * bind fills the views and wires both taps to the constructor callbacks. The download mark is read
 * from the shared Constant.downloadedContent array at bind time. It changes on screen only when a
 * row is bound again, for example after saveData.
 */
package com.brivitra.docubay.ui.contentDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.ContentEpisodeItemBinding
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * A season's episodes: picture, name, length, description and how far the user watched. A tap on
 * the picture asks to play the episode (onEpisodeClick gets its id, title, watched seconds, type
 * and whether it needs a login and a subscription, which the screen checks); the download button
 * asks to download it (onDownloadClick gets its id, title, length text and picture). An episode
 * already downloaded shows the added mark.
 */
class ContentEpisodeAdapter(
    val context: Context,
    episodes: List<Episode>,
    private val onEpisodeClick: (id: String, title: String, userDuration: Int?, contentType: String, isNotLogin: Boolean) -> Unit,
    private val onDownloadClick: (id: String, title: String, duration: String, thumbnailImage: String?) -> Unit
) : RecyclerView.Adapter<ContentEpisodeAdapter.ViewHolder>() {

    /**
     * This is a copy of the caller's list, so later changes to that list don't reach the adapter,
     * and saveData can clear and refill it in place.
     */
    private val episodes = ArrayList<Episode>(episodes)

    fun saveData(list: List<Episode>) {
        episodes.clear()
        episodes.addAll(list)
        // Every row is redrawn because the new list may differ in length and order from the old
        // one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = episodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ContentEpisodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(episodes[position])
    }

    inner class ViewHolder(private val binding: ContentEpisodeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(episode: Episode) {
            val id = episode.ID.toString()
            val title = episode.title ?: ""
            // A missing length counts as 0, and 0 gives an empty length text rather than a minutes
            // value.
            val duration = episode.duration ?: 0
            val durationText = if (duration != 0) "${ConstantFunctions.convertSecondsIntoMinutes(duration)} Mins" else ""
            val thumbnail = episode.thumbnail_image1?.large

            // The picture is loaded only when the episode has a large thumbnail.
            thumbnail?.let { ConstantFunctions.loadImageRectangle(context, it, binding.imgVRvContentEpisode) }
            binding.txtRvContentEpisodeName.text = title
            binding.txtRvContentEpisodeDuration.text = durationText
            binding.txtRvContentEpisodeDesc.text = episode.description ?: ""

            // The progress bar is shown only when both the watched and the total seconds are
            // positive, and watched is capped at the length. For example, 700 watched of 600 draws
            // a full bar at 600, while 0 watched hides the bar.
            val watched = episode.user_duration ?: 0
            if (watched > 0 && duration > 0) {
                binding.seekbarContentEpisode.max = duration
                binding.seekbarContentEpisode.progress = watched.coerceAtMost(duration)
                binding.seekbarContentEpisode.visibility = View.VISIBLE
            } else {
                binding.seekbarContentEpisode.visibility = View.GONE
            }

            // The icon is set on every bind, so a recycled row doesn't keep the mark of the
            // episode it showed before.
            binding.imgVRvContentEpisodeDownload.setImageResource(
                if (isDownloaded(episode.ID)) R.drawable.ic_dialog_c_details_watchlist_added else R.drawable.ic_download
            )

            binding.imgVRvContentEpisode.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                // needsLogin is true when the episode is premium or needs a login; a null flag
                // counts as false. The raw user_duration, which may be null, is passed rather than
                // the capped value.
                val needsLogin = episode.premium == true || episode.login_required == true
                onEpisodeClick(id, title, episode.user_duration, episode.content_type ?: "", needsLogin)
            }
            binding.imgVRvContentEpisodeDownload.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                // The same length text shown in the row is passed, empty when the length is
                // unknown, together with the large thumbnail, which may be null.
                onDownloadClick(id, title, durationText, thumbnail)
            }
        }
    }

    /** Whether the downloads list holds this episode, finished. */
    private fun isDownloaded(id: Int?): Boolean {
        // An entry matches when its "ID" equals the episode id and its "isDownloading" flag is
        // false or absent. Array items that aren't objects are skipped, an entry without "ID"
        // reads as -1, and a null id never matches.
        val downloads = Constant.downloadedContent
        for (i in 0 until downloads.length()) {
            val entry = downloads.optJSONObject(i) ?: continue
            if (entry.optInt("ID", -1) == id && !entry.optBoolean("isDownloading", false)) return true
        }
        return false
    }
}
