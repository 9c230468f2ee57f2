/*
 * Shows search results as a vertical list of sections, each a titled row that holds its own
 * horizontal list of items. Each bound row builds a SearchInspirationalAdapter from its section's
 * contents and passes it this adapter's three-string click callback, so a tap on any nested item
 * reaches the caller that created this adapter.
 */
package com.brivitra.docubay.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeInspirationalBayBinding
import com.brivitra.docubay.model.search.SearchData
import com.brivitra.docubay.utils.constant.ConstantFunctions

class SearchDefaultAdapter(
    val context: Context,
    val modelList: List<SearchData>,
    val onClickListener: ((String, String, String) -> Unit)
) :
    RecyclerView.Adapter<SearchDefaultAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: TypeInspirationalBayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                val data = modelList[position]
                // The title is set only when both parts exist; the full text is the title, a
                // space, then the suffix, so title "Top" and suffix "Picks" give "Top Picks". The
                // suffix and the red10 colour are also passed separately.
                if (data.displayTitle != null && data.displayTitleSuffix != null) {
                    ConstantFunctions.getSpannableString(
                        data.displayTitleSuffix,
                        "${data.displayTitle} ${data.displayTitleSuffix}",
                        txtMainInspirationalTitle,
                        ContextCompat.getColor(context, R.color.red10)
                    )
                }
                // With null contents this is null, so the assignment below removes any adapter a
                // recycled row still held and leaves the nested list empty.
                val inspirationalItem =
                    data.contents?.let {
                        SearchInspirationalAdapter(context,
                            it, onClickListener
                        )
                    }

                rvMainInspirationalBay.adapter = inspirationalItem
                rvMainInspirationalBay.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView adds the item view to the
        // parent itself.
        val binding =
            TypeInspirationalBayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

}
