/*
 * Lists fixed playback speed labels as radio rows, checking the row whose index equals
 * videoPlaybackSpeedPosition. A tap hands that row's index, not a speed value, to onClickListener,
 * so callers must map indices back to speedList's order.
 */
package com.brivitra.docubay.ui.media3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.SpeedPlaybackItemBinding

class SpeedPlaybackSelectorAdapter constructor(
    private val videoPlaybackSpeedPosition: Int,
    private val onClickListener: (Int) -> Unit) : RecyclerView.Adapter<SpeedPlaybackSelectorAdapter.ViewHolder>() {

    val TAG = "SpeedPlaybackSelectorAdapter"
    /**
     * Order is part of the contract: index 2 is normal speed, so a caller passing 2 checks "1x
     * (Normal)".
     */
    val speedList: List<String> =
        listOf("0.5x","0.75x", "1x (Normal)", "1.25x", "1.5x")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpeedPlaybackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = speedList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: SpeedPlaybackItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.qualityDes.text = speedList[position]

            // Both branches set isChecked, so a recycled row never keeps a stale check; an
            // out-of-range speed position leaves every row unchecked.
            if(position == videoPlaybackSpeedPosition) {
                binding.radioButton.isChecked = true
            }
            else {
                binding.radioButton.isChecked = false
            }

            binding.rootView.setOnClickListener {
                onClickListener(position)
            }
        }
    }
}
