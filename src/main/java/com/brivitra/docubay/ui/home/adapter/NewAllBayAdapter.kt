/*
 * Shows a list of AllBays entries as clickable text rows, managed by ListAdapter with DiffUtil.
 * Each row's text is the displayText plus its suffix, styled through getSpannableString. A tap
 * reports that combined text, the adapter's single contentType and the entry's slug to the
 * supplied callback. New lists arrive through submitList, and DIFF_CALLBACK decides which rows are
 * kept, moved or rebound.
 */
package com.brivitra.docubay.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.AllBayItemLayoutBinding
import com.brivitra.docubay.model.home.AllBays
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNullBoolean

/**
 * contentType is shared by every row and forwarded unchanged with each click.
 */
class NewAllBayAdapter(
    private val contentType: String,
    private val onClickListener: (displayText: String, contentType: String, slug: String) -> Unit
) : ListAdapter<AllBays, NewAllBayAdapter.AllBayViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AllBays>() {
            // Rows are matched by displayText alone, so two entries with the same text count as
            // the same item across list updates.
            override fun areItemsTheSame(oldItem: AllBays, newItem: AllBays): Boolean {
                return oldItem.displayText == newItem.displayText
            }

            // Uses AllBays equality; a matched row is rebound only when this returns false.
            override fun areContentsTheSame(oldItem: AllBays, newItem: AllBays): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllBayViewHolder {
        val binding = AllBayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllBayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllBayViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, contentType, position, onClickListener)
        }
    }

    class AllBayViewHolder(private val binding: AllBayItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            allBays: AllBays,
            contentType: String,
            position: Int,
            onClickListener: (displayText: String, contentType: String, slug: String) -> Unit
        ) {
            // The styled text is written only when both parts pass notNullBoolean; otherwise this
            // bind sets no text on the TextView.
            if (allBays.displayText.notNullBoolean() && allBays.displayTextSuffix.notNullBoolean()) {
                ConstantFunctions.getSpannableString(
                    "Bay",
                    allBays.displayText + allBays.displayTextSuffix,
                    binding.txtRvAllBays,
                    ContextCompat.getColor(binding.root.context, R.color.red10)
                )
            }
            // The listener is replaced on every bind, so a recycled holder reports the item it was
            // bound to last.
            binding.txtRvAllBays.setOnClickListener {
                val displayText = allBays.displayText + allBays.displayTextSuffix
                // Rows whose slug is null ignore taps, so the callback never receives a null slug.
                allBays.slug?.let { slug ->
                    onClickListener.invoke(
                        displayText,
                        contentType,
                        slug
                    )
                }
            }
        }
    }
}
