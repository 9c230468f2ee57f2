/*
 * Shows a list of live TV items in a RecyclerView, building each row from the ContentLiveTV at
 * that position in modelList. onCreateViewHolder inflates the row binding, and bind fills it with
 * the banner image, title, start time, category and age text, first genre and keywords.
 */
package com.brivitra.docubay.ui.liveTV.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.LiveTvContentItemBinding
import com.brivitra.docubay.model.liveTv.ContentLiveTV
import com.brivitra.docubay.utils.constant.ConstantFunctions
import java.text.SimpleDateFormat

class LiveTVContentAdapter(
    var context: Context,
    val modelList: List<ContentLiveTV>
) : RecyclerView.Adapter<LiveTVContentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveTvContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    inner class ViewHolder(private val binding: LiveTvContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = modelList[position]
            if (model.contents?.vertical_banner?.large != null) {
                ConstantFunctions.loadImageCube(context, model.contents?.vertical_banner?.large!!, binding.imgVRvLivetv)
            }
            val input = model.date
            // date must be non-null and contain a T, or the !! or the [1] index throws. For
            // example, "xT18:30:00" gives the time part "18:30:00".
            val arrOfStr = input!!.split("T").toTypedArray()
            val inputFormat = SimpleDateFormat("hh:mm a")
            val inputDateStr = arrOfStr[1]
            // The 24-hour time is parsed and printed again in 12-hour form, so "18:30:00" becomes
            // "06:30 pm" or "06:30 PM" depending on the default locale. parse ignores any text
            // after the seconds.
            val hours = inputFormat.format(SimpleDateFormat("HH:mm:ss").parse(inputDateStr))
            // Uppercases the marker so the result reads "06:30 PM" whichever case the formatter
            // produced.
            val date = if (hours.contains("pm")) hours.replace("pm", "PM") else hours.replace("am", "AM")
            binding.apply {
                txtRvLivetvBay.text = model.title
                txtRvLivetvTime.text = "Starts at $date"
                //age
                txtRvLivetvAgeRes.text = "${model.contents?.content_category} ${model.contents?.age_restriction}"
                // Shows only the first genre; an empty genre list yields null.
                txtRvLivetvAgeDesc.text = model.contents?.genres_assign?.firstOrNull()?.name
                //KeyWord
                if (model.contents?.keywords != null) {
                    txtRvLivetvKeyword.text = model.contents?.keywords!!.let { ConstantFunctions.getKeywordofOne(it) }
                }
            }
        }
    }
}
