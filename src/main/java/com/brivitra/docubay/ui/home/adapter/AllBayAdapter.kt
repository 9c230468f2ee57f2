/*
 * Shows AllBays entries as tappable text rows. Each row's text joins the item's display text and
 * suffix, and a tap sends that joined string with the adapter's content_type to the caller's
 * onClickListener. setData swaps in a new list and redraws every row.
 */
package com.brivitra.docubay.ui.home.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.AllBayItemLayoutBinding
import com.brivitra.docubay.model.home.AllBays
import com.brivitra.docubay.utils.constant.ConstantFunctions

class AllBayAdapter(var modelList: List<AllBays>, val content_type : String,val onClickListener: (bayCode: String, bayType: String) -> Unit,) : RecyclerView.Adapter<AllBayAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: AllBayItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) = with(binding) {
            modelList[position].let { item ->
                Log.e("AllBayAdapter ",item.displayText+item.displayTextSuffix)
                // The styled text is set only when both parts exist, and getSpannableString
                // receives the string "Bay", the joined value and the red10 colour.
                if (item.displayText != null && item.displayTextSuffix != null) {
                    ConstantFunctions.getSpannableString("Bay", item.displayText!!+item.displayTextSuffix!!, binding.txtRvAllBays, ContextCompat.getColor(binding.root.context, R.color.red10))
                }
                // The listener is reattached on each bind, so a recycled row reports the item it
                // currently shows.
                binding.txtRvAllBays.setOnClickListener {
                    onClickListener.invoke(item.displayText+item.displayTextSuffix, content_type)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AllBayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AllBayAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setData(list: List<AllBays>) {
        modelList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modelList.size
}
