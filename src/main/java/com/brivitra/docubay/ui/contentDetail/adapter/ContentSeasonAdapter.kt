/*
 * The season list is copied and replaced through saveData. selectedPosition starts at the first
 * row and is the state that bind and the click handler share. A tap moves selectedPosition,
 * rebinds the old and the new row so their styles swap, then calls onSeasonClick. saveData leaves
 * selectedPosition as it is, so after a refill the same index stays active.
 */
package com.brivitra.docubay.ui.contentDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.ContentSeasonItemBinding
import com.brivitra.docubay.model.contentDetails.TotalSeason

/**
 * The season tabs of a show: "Season N" for each, the chosen one drawn active. A tap selects the
 * season and passes its id to onSeasonClick, which loads its episodes.
 */
class ContentSeasonAdapter(
    val context: Context,
    seasons: List<TotalSeason>,
    private val onSeasonClick: (String) -> Unit
) : RecyclerView.Adapter<ContentSeasonAdapter.ViewHolder>() {

    private val seasons = ArrayList<TotalSeason>(seasons)
    private var selectedPosition = 0

    fun saveData(list: List<TotalSeason>) {
        seasons.clear()
        seasons.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = seasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ContentSeasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(seasons[position], position)
    }

    inner class ViewHolder(private val binding: ContentSeasonItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(season: TotalSeason, position: Int) {
            // The number comes from content_order and falls back to the row index plus one. For
            // example, the third row with no order reads "Season 3".
            binding.txtRvContentSeasonEp.text = "Season ${season.content_order ?: position + 1}"
            if (position == selectedPosition) {
                binding.txtRvContentSeasonEp.setBackgroundResource(R.drawable.bg_content_card_active)
                binding.txtRvContentSeasonEp.setTextColor(ContextCompat.getColor(context, R.color.white10))
            } else {
                binding.txtRvContentSeasonEp.setBackgroundResource(R.drawable.bg_content_card_inactive)
                binding.txtRvContentSeasonEp.setTextColor(ContextCompat.getColor(context, R.color.grey100))
            }
            binding.txtRvContentSeasonEp.setOnClickListener {
                // The position is read at tap time, not taken from bind, since rows may have
                // moved. A row being removed (NO_POSITION) or a tap on the active season is
                // ignored, so onSeasonClick fires only on a change.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition == selectedPosition) return@setOnClickListener
                val previous = selectedPosition
                selectedPosition = adapterPosition
                // Both rows are bound again so that the old one turns inactive and the new one
                // active, without redrawing the rest.
                notifyItemChanged(previous)
                notifyItemChanged(adapterPosition)
                onSeasonClick(season.ID.toString())
            }
        }
    }
}
