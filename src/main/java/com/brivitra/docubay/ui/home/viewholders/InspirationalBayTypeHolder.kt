/*
 * Fills one inspirational-bay row: a view-all arrow that reports the row with the type
 * "TECH_BAY_TYPE", a title whose suffix is passed to getSpannableString in red10, and a horizontal
 * list backed by a new InspirationalBayAdapter. The container clMain is hidden when either the
 * ListData or its contents is null, and shown otherwise.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeInspirationalBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.InspirationalBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

class InspirationalBayTypeHolder(private val binding: TypeInspirationalBayBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {
        binding.apply {
            // apply returns its receiver, so the outer ?: clMain.gone() runs only when itemsList
            // itself is null. The inner one runs only when contents is null.
            itemsList?.apply {
                //Show more Original Arrow Button
                if (show_more == true) {
                    imgVArrow.visibility = View.VISIBLE
                    imgVArrow.setOnClickListener {
                        itemsList.slug?.let { slug ->
                            viewAllInterface.onViewAllClick(
                                itemsList.display_title + itemsList.display_title_sufix,
                                "TECH_BAY_TYPE", slug
                            )
                        }
                    }
                } else {
                    imgVArrow.visibility = View.GONE
                    imgVArrow.setOnClickListener(null)
                }

                //Set Main Title of the InspirationalBaysAlso
                if (display_title != null && display_title_sufix != null)
                    // This runs only when both parts are non-null; otherwise the title keeps its
                    // earlier text. For example, "Inspirational " and "Bays" pass "Bays" and
                    // "Inspirational Bays".
                    ConstantFunctions.getSpannableString(
                        display_title_sufix.toString(),
                        (display_title + display_title_sufix).toString(),
                        txtMainInspirationalTitle,
                        ContextCompat.getColor(
                            context,
                            R.color.red10
                        )
                    )

                //Inspirational bay
                contents?.apply {
                    // clMain is shown again because an earlier bind of this recycled holder may
                    // have hidden it.
                    clMain.visible()
                    // A new adapter is made on every bind and is also handed the same contents
                    // through saveData.
                    binding.rvMainInspirationalBay.adapter = InspirationalBayAdapter(context, contents, viewAllInterface).apply {
                        saveData(contents!!)
                    }

                    // A new horizontal, non-reversed layout manager is also set on each bind.
                    binding.rvMainInspirationalBay.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    binding.rvMainInspirationalBay.setHasFixedSize(true)
                } ?: clMain.gone()
            } ?: clMain.gone()
        }
    }

}
