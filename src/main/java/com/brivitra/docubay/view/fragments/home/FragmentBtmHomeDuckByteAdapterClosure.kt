/*
 * Binds each Content item to the item_layout_docbay card on the home screen. Two images load
 * through the home fragment's Common helper, and a 15 by 15 pixel copy of the preview image goes
 * into imgMask. Tapping imgMask adds a DocuByteReelsFragment carrying the item ID over
 * frame_main_container. Context, helpers and the fragment manager are all reached through the
 * Fragment_BtmHome passed in.
 */
package com.brivitra.docubay.view.fragments.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.binding.DataBindingAdapter
import com.brivitra.docubay.databinding.ItemLayoutDocbayBinding
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment as Fragment_DocubytesDetails

class FragmentBtmHomeDuckByteAdapterClosure(private val home: Fragment_BtmHome, diffCallback: DiffUtil.ItemCallback<Content>) : DataBindingAdapter<Content>(diffCallback) {
    /**
     * Every position returns the same layout, so the list has a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_layout_docbay
    }

    override fun setView(binding: ViewDataBinding, p: Int) {
        if (binding is ItemLayoutDocbayBinding) {
            val item = getItem(p)
            // Both image loads fall back to an empty URL, so an item missing preview_image_1 or
            // title_image_ipad shows a blank image on the card.
            home.common.loadImageCube(home.requireContext(), item.preview_image_1?.original.orEmpty(), binding.imageView2)
            home.common.loadImage(home.requireContext(), item.title_image_ipad?.original.orEmpty(), binding.imageView3)
            // Unlike the two calls above, this passes the nullable URL to Glide as it is, and
            // Glide decodes the image at 15 by 15 pixels.
            Glide.with(home.requireContext()).load(item.preview_image_1?.original).override(15, 15).into(binding.imgMask)
            // Opens the docubyte details screen for the tapped item
            binding.imgMask.setOnClickListener {
                home.common.preventTwoClick(binding.imgMask)
                val fragment: Fragment = Fragment_DocubytesDetails()
                val bundle = Bundle()
                bundle.putString("DOC_CONTENT_ID", item.ID.toString())
                fragment.arguments = bundle
                // This cast throws if the home fragment's context is not an AppCompatActivity.
                val activity = home.context as AppCompatActivity
                val fragmentTransaction =
                    activity.supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.frame_main_container, fragment).commit()
            }

        }

    }
}
