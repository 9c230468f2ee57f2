/*
 * Fills one music-bay row the same way as the other bay holders: a view-all arrow that reports the
 * joined title, "movies" and the slug, a red10 suffix title through getSpannableString, and a
 * horizontal list. Here MusicBayAdapter gets contents only through its constructor, with no
 * saveData call and no fixed-size flag. A null ListData changes nothing, and null contents leaves
 * the list's earlier adapter in place.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.TypeMusicBayBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.adapter.MusicBayAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

class MusicBayTypeHolder(private val binding: TypeMusicBayBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, itemsList: ListData?, context: Context, viewAllInterface: ViewAllInterface) {
        binding.apply {
            itemsList?.apply {
                //Show more Original Arrow Button
                if (show_more == true) {
                    // The arrow is hidden and its click cleared when show_more is not true, so a
                    // recycled holder does not keep the previous row's arrow.
                    imgVArrow.visibility = View.VISIBLE
                    imgVArrow.setOnClickListener {
                        // The tap does nothing when slug is null.
                        itemsList.slug?.let { slug ->
                            viewAllInterface.onViewAllClick(
                                itemsList.display_title + itemsList.display_title_sufix,
                                "movies", slug
                            )
                        }
                    }
                } else {
                    imgVArrow.visibility = View.GONE
                    imgVArrow.setOnClickListener(null)
                }

                //Set Main Title of the Music bay
                if (display_title != null && display_title_sufix != null)
                    // This is skipped unless both title parts are non-null, which leaves the old
                    // title text in place.
                    ConstantFunctions.getSpannableString(
                        display_title_sufix.toString(),
                        (display_title + display_title_sufix).toString(),
                        txtMainMusicTitle,
                        ContextCompat.getColor(
                            context, R.color.red10
                        )
                    )

                //Music bay
                contents?.apply {
                    // A new adapter replaces the old one on every bind. contents is non-null here
                    // because of the surrounding null check.
                    binding.rvMainMusicBay.adapter = MusicBayAdapter(context, contents!!, viewAllInterface)

                    // The horizontal, non-reversed layout manager is also recreated on each bind.
                    binding.rvMainMusicBay.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }
            }
        }
    }

}
