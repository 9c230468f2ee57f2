/*
 * Binds one home-screen section row: a two-part styled title, an optional view-all arrow and a
 * horizontal list of the section's contents. Each bind builds a new TechBayAdapter from contents,
 * passes the same list to saveData and sets a horizontal LinearLayoutManager. The arrow reports
 * the joined title, the fixed label "movies" and the slug to ViewAllInterface.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeTechBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.TechBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

class TechBayTypeHolder(private val binding: TypeTechBayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface,
    ) {
        binding.apply {
            itemsList?.apply {
                // show_more is compared with true, so a null value hides the arrow just as false
                // does.
                if (show_more == true) {
                    imgVArrow.visible()
                    imgVArrow.setOnClickListener {
                        val sectionTitle = display_title + display_title_sufix
                        val lable = "movies"
                        // When slug is null the click does nothing.
                        slug?.let { id -> viewAllInterface.onViewAllClick(sectionTitle, lable, id) }
                    }
                } else {
                    imgVArrow.gone()
                }
                // The title is styled only when both parts are present: getSpannableString gets
                // the suffix, the full text and the red10 colour; otherwise the text view is not
                // touched.
                if (itemsList.display_title != null && itemsList.display_title_sufix != null)
                    ConstantFunctions.getSpannableString(
                        display_title_sufix,
                        display_title + display_title_sufix,
                        txtMainTechTitle,
                        ContextCompat.getColor(context, R.color.red10)
                    )
                // A null contents list leaves the recycler view with whatever adapter and layout
                // manager it already had.
                if (contents != null) {
                    val adapter = TechBayAdapter(context, contents, viewAllInterface)
                    rvMainTechBay.adapter = adapter
                    contents?.let { adapter.saveData(it) }
                    rvMainTechBay.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                }
            }
        }
    }
}
