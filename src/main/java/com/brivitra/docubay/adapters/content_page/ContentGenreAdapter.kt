/*
 * Shows a list of genre strings as text rows. Only the row at position 1 gets a click handler,
 * which opens a search screen and passes that genre under SEARCH_TOPIC. The context must be an
 * AppCompatActivity, because the click casts it to reach the fragment manager.
 */
package com.brivitra.docubay.adapters.content_page

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.view.fragments.home.Fragment_Search

class ContentGenreAdapter(
    var context: Context,
    val modelList: List<String>
) : RecyclerView.Adapter<ContentGenreAdapter.AdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        val photoView =
            inflater.inflate(R.layout.rv_contentd_genres, parent, false)
        return AdapterVH(photoView)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AdapterVH, position: Int) {

        val itemViewModel = modelList[position]

        if (itemViewModel != null) {
            holder.txt_rv_contentd_genre.text = itemViewModel
        }

        // OPEN SEARCH DOC WITH SELECTED GENRE
        if (position == 1) {
            holder.txt_rv_contentd_genre.setOnClickListener {
                val fragment_search: Fragment = Fragment_Search()
                val b = Bundle()
                b.putString("SEARCH_TOPIC", itemViewModel)
                fragment_search.arguments = b
                // open
                val manager: FragmentManager =
                    (context as AppCompatActivity).supportFragmentManager
                val transaction: FragmentTransaction = manager.beginTransaction()
                // Replacing the main container and adding to the back stack lets Back return to
                // the screen shown before the search.
                transaction.replace(R.id.frame_main_container, fragment_search)
                transaction.addToBackStack(null)
                transaction.commit()
                (context as AppCompatActivity).supportFragmentManager
                    .popBackStackImmediate("Search", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // 1. Declare UI element variable
        var txt_rv_contentd_genre: AppCompatTextView =
            itemView.findViewById(R.id.txt_rv_contentd_genre)             // TextView

    }
}
