/*
 * A dialog fragment that plugs into BaseDialogFragment by supplying its view binding, layout
 * resource, tag and a HomeViewModel scoped to itself. Callers build it through newInstance, which
 * attaches a Bundle as its arguments. The onCreateView(Bundle?) override then runs setData.
 */
package com.brivitra.docubay.ui.liveTV.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentBayTypesDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BayTypesDialogFragment : BaseDialogFragment<FragmentBayTypesDialogBinding>() {

    companion object {
        /**
         * The default empty Bundle means arguments is always set, even when a caller passes no
         * data.
         */
        fun newInstance(bundle: Bundle = Bundle()): BayTypesDialogFragment {
            val fragment = BayTypesDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * viewModels() with no owner argument scopes HomeViewModel to this fragment's own store, so it
     * is created lazily on first access and is not shared with the activity.
     */
    override val viewModel: HomeViewModel by viewModels()

    override fun getTAG(): String = "BayTypesDialogFragment"

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBayTypesDialogBinding {
        // Passing false keeps inflate from adding the view to container. The container only
        // supplies layout parameters here.
        return FragmentBayTypesDialogBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_bay_types_dialog
    }

    /**
     * This override receives only the saved state and hands straight off to setData.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setData()
    }

    private fun setData() {
       
    }

    override fun setOnClick() {
        
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
        
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        
    }

    override fun onClick(v: View?) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
        
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }
}
