/*
 * Binds each DocuBytes row from the parent adapter's context and helpers. It loads the row's
 * images, then wires the mask image to open a reels fragment for that item. Clicks only work if
 * the parent's context is an AppCompatActivity that hosts frame_main_container.
 */
package com.brivitra.docubay.adapters.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.binding.DataBindingAdapter
import com.brivitra.docubay.databinding.ItemLayoutDocbayBinding
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment as Fragment_DocubytesDetails

class MainContentViewTypeAdapterDocubytesHolderBindDuckByteAdapterClosure(private val adapter: Main_ContentViewTypeAdapter,callback: DiffUtil.ItemCallback<Content>) : DataBindingAdapter<Content>( callback) {


    /**
     * Returns one layout id for every position, so this list has a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_layout_docbay
    }


    override fun setView(binding: ViewDataBinding, position: Int) {

        // Any other binding type is skipped and nothing is bound.
        if (binding is ItemLayoutDocbayBinding) {

            val item = getItem(position)

            if (item.preview_image_1?.original != null) {
                adapter.common.loadImageCube(adapter.context,item.preview_image_1.original!!,binding.imageView2)
            }

            // Title image is bound only when it and its original URL are present.
            if (item.title_image_ipad?.original != null) {
                Glide.with(adapter.context).load(item.title_image_ipad?.original!!).into(
                    binding.imageView3)
            }

            // Runs even when the preview URL is null. The image is decoded at 15 by 15 pixels, so
            // the view shows a very low-resolution copy of the preview.
            Glide.with(adapter.context).load(item.preview_image_1?.original)
                .override(15,15)
                .into(binding.imgMask)

            binding.imgMask.setOnClickListener {
                // The item's ID is passed as text. A null ID becomes the string "null" through
                // Kotlin's nullable toString.
                val fragment: Fragment = Fragment_DocubytesDetails()
                val mBundle = Bundle()
                mBundle.putString("DOC_CONTENT_ID", item.ID.toString())
                fragment.setArguments(mBundle)
                // This cast throws ClassCastException if the parent adapter holds a context that
                // is not an AppCompatActivity.
                val fragmentManager: FragmentManager =
                    (adapter.context as AppCompatActivity).getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                // add places the fragment over the container's current content, and no back-stack
                // entry is recorded.
                fragmentTransaction.add(com.brivitra.docubay.R.id.frame_main_container, fragment)
                fragmentTransaction.commit()
            }

        }

    }

}
