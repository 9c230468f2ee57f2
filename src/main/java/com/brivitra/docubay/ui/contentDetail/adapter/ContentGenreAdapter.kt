/*
 * Shows a list of genre strings in a RecyclerView, binding one item per string. Only the item at
 * position 1 gets a click listener, and that listener passes the item's genre string to
 * onClickListener.
 */
package com.brivitra.docubay.ui.contentDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.ContentGenereItemBinding

class ContentGenreAdapter(
    var context: Context, val modelList: List<String>, val onClickListener: (genre: String) -> Unit
) :
    RecyclerView.Adapter<ContentGenreAdapter.ViewHolder>() {
    inner class ViewHolder(private val itemBinding: ContentGenereItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            val data = modelList[position]
            data?.let {
                itemBinding.txtRvContentdGenre.text = it
            }
            // Holders are recycled, so the listener must be cleared at other positions; otherwise
            // a holder that once showed position 1 would keep its listener.
            if (position == 1) {
                itemBinding.txtRvContentdGenre.setOnClickListener {
                    onClickListener.invoke(data)
                }
            } else {
                itemBinding.txtRvContentdGenre.setOnClickListener(null)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot set to false so that the RecyclerView attaches the item
        // itself.
        val binding = ContentGenereItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return modelList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
