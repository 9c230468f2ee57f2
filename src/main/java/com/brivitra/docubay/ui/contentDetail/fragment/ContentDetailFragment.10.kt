package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt requires this annotation for injection into the fragment and its base class.
 */
@AndroidEntryPoint
class ContentDetailFragment : BaseFragment<FragmentContentDetailBinding>() {

    companion object {
         /**
          * Arguments are attached through the framework's arguments bundle, not a constructor, so
          * the system can restore them when it recreates the fragment. Without a bundle each call
          * gets its own empty one.
          */
         fun newInstance( bundle: Bundle=Bundle()) :ContentDetailFragment{
            val contentFragment= ContentDetailFragment()
            contentFragment.arguments = bundle
            return contentFragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_content_detail

    /**
     * A getter returns a fresh constant on each read, so no backing field is stored per instance.
     */
    override val TAG: String get() = "ContentDetailFragment"

    override fun setOnClick() {
    }

    override fun onClick(v: View?) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent,Boolean>) {
    }
}
