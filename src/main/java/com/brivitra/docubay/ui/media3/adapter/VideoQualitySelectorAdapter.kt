/*
 * Lists the given Media3 video Formats as radio rows labelled by height, with the checked row
 * taken from VideoPlayerActivity.selectedPosition, a static index shared with the activity. Each
 * bind also logs the format's details. A tap first passes the Format to the navigator, then stores
 * the row index in selectedPosition, then passes the index to onClickListner.
 */
package com.brivitra.docubay.ui.media3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.VideoQualityItemBinding
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.logs.LogWriter

@OptIn(UnstableApi::class)
class VideoQualitySelectorAdapter constructor(
    private val context: Context,
    private val allFormats: List<Format>,
    private val navigator: MultiQualitySelectorNavigator,
    val onClickListner: (Int) -> Unit) : RecyclerView.Adapter<VideoQualitySelectorAdapter.ViewHolder>() {

    interface MultiQualitySelectorNavigator {
       fun onQualitySelected(quality: Format) : Boolean
    }

    private val TAG = "VideoQualitySelectorAdapter"


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoQualityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = allFormats.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: VideoQualityItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val format = allFormats[position]
            var title = format.height.toString()


            // Known heights get a label, any other height is shown as its number
            when (format.height) {
                480 -> title = "SD"
                720 -> title ="HD"
                1080 -> title = "FHD"
                1440 -> title = "2K"
                2160 -> title = "4K UHD"
            }

            binding.qualityDes.text = title

            // Compares against the shared static index, not this adapter's own state, so the check
            // is correct only while allFormats keeps the order that index was saved against.
            binding.radioButton.isChecked = VideoPlayerActivity.selectedPosition == position


            // bitrate/1000 is integer division: 2500000 logs 2500 kbps, and Format.NO_VALUE (-1)
            // logs 0 kbps.
            LogWriter.log(
                TAG,"${format}|${format.width}|${format.height}|${format.frameRate}|${format.bitrate/1000} kbps"
            )

            binding.rootView.setOnClickListener {
                navigator.onQualitySelected(format)
                // Set after the navigator call, so the navigator still sees the previous index in
                // selectedPosition.
                VideoPlayerActivity.selectedPosition = position
                onClickListner(position)
            }
        }
    }
}
