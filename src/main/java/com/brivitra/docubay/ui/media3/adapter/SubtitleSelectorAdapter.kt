/*
 * Shows subtitle languages as radio rows and tracks the chosen one in selectedSubtitle, seeded
 * from currentSubtitle. A row is checked when its lang matches the selected lang ignoring case.
 * Tapping a row updates the selection, reports it through SubtitleSelectorNavigator, then rebinds
 * every row so the check moves.
 */
package com.brivitra.docubay.ui.media3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.VideoQualityItemBinding
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.utils.extensions.notNull

import java.util.ArrayList

class SubtitleSelectorAdapter constructor(
    private val subtitleList: ArrayList<Subtitle>,
    private val currentSubtitle: Subtitle?,
    private val subtitleSelectorNavigator: SubtitleSelectorNavigator
): RecyclerView.Adapter<SubtitleSelectorAdapter.ViewHolder>() {

    interface SubtitleSelectorNavigator {
        fun onSubtitleSelected(subtitle: Subtitle) : Boolean
    }

   /**
    * Mutable so taps can move the selection; rows are matched by language text, not by Subtitle
    * identity, so two entries with the same lang are checked together.
    */
   private var selectedSubtitle : Subtitle? = currentSubtitle
   private val TAG = "SubtitleSelectorAdapter"


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoQualityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = subtitleList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: VideoQualityItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val subtitle = subtitleList[position]
            binding.qualityDes.text = subtitle.lang

            notNull(selectedSubtitle?.lang)
            {
                // The string template turns a null lang into the text "null"; for example
                // "English" against a selected "english" checks the row.
                if("${subtitle.lang}".equals(it,true)){
                    binding.radioButton.isChecked = true
                }
                else{
                    binding.radioButton.isChecked = false
                }
            }

            binding.rootView.setOnClickListener {
                // Stored before the callback and the full rebind, so rebinding checks the tapped
                // row and clears the previously checked one.
                this@SubtitleSelectorAdapter.selectedSubtitle = subtitle
                subtitleSelectorNavigator.onSubtitleSelected(subtitle)
                notifyDataSetChanged()
            }
        }
    }
}
