/*
 * Binds docubyte items to tiles that show a preview image, a title image and a small masked copy
 * of the preview, all loaded with Glide. Tapping the mask opens a reels screen with the item's
 * slug id under DOC_CONTENT_ID, added on top of the main container. The constructor context is
 * replaced by the parent's context when holders are created, and that context must be an
 * AppCompatActivity for the click to work.
 */
package com.brivitra.docubay.adapters.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.DocubyteItemsViewModel
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment as Fragment_DocubytesDetails

class DuckByteCustomAdapter(
    var context: Context,
    val modelList: List<DocubyteItemsViewModel>
) : RecyclerView.Adapter<DuckByteCustomAdapter.DuckByteViewHolder>() {
    var common: Common = Common()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuckByteViewHolder {
        // Swaps the constructor context for the RecyclerView's own context, which Glide and the
        // click handler then use.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val v: View = inflater
            .inflate(R.layout.item_layout_docbay, parent, false)
        return DuckByteViewHolder(v)
    }

    override fun onBindViewHolder(holder: DuckByteViewHolder, position: Int) {
        val itemViewModel = modelList[position]
        Glide.with(context)
            .load(itemViewModel.preview_image_1)
            .transition(
                GenericTransitionOptions
                    .with(R.anim.fade_out)
            )
            .placeholder(R.drawable.placeholder_cube)
            .into(holder.imageView2)
        Glide.with(context).load(itemViewModel.title_image_ipad)
            .into(holder.imageView3)
        // Loading the preview at 15 by 15 pixels gives a coarse copy that looks blurred once the
        // image view stretches it.
        Glide.with(context).load(itemViewModel.preview_image_1).override(
            15,
            15
        )
            .into(holder.imgMask)

        // CLICK DUCKBYTE
        holder.imgMask.setOnClickListener {
            common.preventTwoClick(holder.imgMask)

            val strContentId = itemViewModel.slug_id.toString()

            val fragment: Fragment = Fragment_DocubytesDetails()
            val b = Bundle()
            b.putString(
                "DOC_CONTENT_ID",
                strContentId
            )
            fragment.arguments = b
            // open
            val manager: FragmentManager =
                (context as AppCompatActivity).supportFragmentManager
            val transaction: FragmentTransaction = manager.beginTransaction()
            // Using add instead of replace keeps the current fragment in the container under the
            // new one, and no back-stack entry is recorded.
            transaction.add(R.id.frame_main_container, fragment)
            transaction.commit()
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    class DuckByteViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        // 1. Declare UI element variable
        var imageView: ImageView = itemView.findViewById(R.id.imgMask)
        var imageView2: ImageView = itemView.findViewById(R.id.imageView2)
        var imageView3: ImageView = itemView.findViewById(R.id.imageView3)
        var imgMask: ImageView = itemView.findViewById(R.id.imgMask)

    }
}
