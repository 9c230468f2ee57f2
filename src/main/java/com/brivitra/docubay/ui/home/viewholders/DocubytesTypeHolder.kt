/*
 * Binds one home-list row into a titled horizontal carousel. The title is display_title followed
 * by display_title_sufix, with the suffix coloured red10 through getSpannableString. The row's
 * contents go to a new DocubyteAdapter, which gets the interface for its own callbacks, inside a
 * horizontal LinearLayoutManager.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeDocubytesBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.DocubyteAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class DocubytesTypeHolder(private val binding: TypeDocubytesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface
    ) {
        with(binding) {
            itemsList?.let {
                // The title is set only when both parts are non-null, and otherwise keeps its
                // previous text.
                if (itemsList.display_title != null && itemsList.display_title_sufix != null) {
                    ConstantFunctions.getSpannableString(
                        itemsList.display_title_sufix,
                        itemsList.display_title + itemsList.display_title_sufix,
                        txtMainDocubytesTitle, ContextCompat.getColor(
                            context, R.color.red10
                        )
                    )
                }
                // A new adapter and a new layout manager are created on every bind. Null contents
                // skips this block, so the list keeps its previous adapter.
                itemsList.contents?.let { content ->
                    val contentDocubytes: DocubyteAdapter =
                        DocubyteAdapter(
                            context,
                            content, viewAllInterface
                        )
                    rvMainDocubytesBay.adapter = contentDocubytes
                    // saveData receives the same list that was already passed to the adapter's
                    // constructor.
                    contentDocubytes.saveData(content)
                    rvMainDocubytesBay.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rvMainDocubytesBay.setHasFixedSize(true)
                }
            }
        }
    }
}
