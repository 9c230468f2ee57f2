/*
 * Loads and shows contents related to one content id. On view creation, setData reads the id from
 * the fragment arguments and asks the view model for related data, but only when the network is
 * available. handleNetworkSuccess matches the reply by its api string and binds a non-empty list
 * to the recycler view. Tapping an item opens a new detail fragment with that item's id, slug and
 * type.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentMoreLikeThisBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.relatedContent.RelatedContentResponse
import com.brivitra.docubay.ui.contentDetail.adapter.RelatedContentAdapter
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.states
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreLikeThisFragment: Hilt_MoreLikeThisFragment<FragmentMoreLikeThisBinding>() {

    /**
     * Scoped to this fragment by viewModels, so each instance has its own ContentDetailViewModel
     * rather than one shared with the activity.
     */
    override val viewModel by viewModels<ContentDetailViewModel>()

    /**
     * Stays empty when the arguments are null or lack the key, and that empty id is still passed
     * to getRelatedData.
     */
    private var strContentId = ""

    override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentMoreLikeThisBinding =
            FragmentMoreLikeThisBinding.inflate(inflater, container, false)


    override fun getLayoutResId(): Int = R.layout.fragment_more_like_this


    override fun setOnClick() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Every call to this hook reads the arguments again and sends a new related request.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        arguments?.let {
            strContentId = it.getString("DOC_CONTENT_ID", "")
        }

        callMoreLikeThisAPI()
    }

    private fun callMoreLikeThisAPI() {
        // When offline, no request is made and only a toast is shown, so the list stays unset.
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val request = CommonUserRequest(
                strContentId,
                ConstantFunctions.getUserId(),
                ConstantFunctions.getSessionId(),
                ConstantFunctions.getIsChild()
            )
            // Only the id is sent, and the reply is picked up below in handleNetworkSuccess by its
            // api string.
            viewModel.getRelatedData(strContentId)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    override fun service(pair: Pair<Intent, Boolean>) {}

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Pretty prints the whole result with nulls kept and HTML left unescaped, so every field
        // shows in the log; a new Gson is built on each call.
        LogWriter.log(getTAG(), "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult))
        // Only the related-contents endpoint is handled, and any other api string does nothing.
        when (networkState.api) {
            "https://api.streaming.example/v2/contents/related" -> {
                // Unchecked cast, which throws ClassCastException if this api carries another
                // result type.
                val relatedContentResponse = networkState.serviceResult as RelatedContentResponse
                when (relatedContentResponse.success.states) {
                    is ResponseStates.success -> {
                        // On top of the state check, the flag must be exactly "true"; for example
                        // "True" or "1" shows nothing.
                        if (relatedContentResponse.success == "true") {

                            val relatedList = relatedContentResponse.contents
                            // A null or empty list leaves the recycler view without a new adapter.
                            if (!relatedList.isNullOrEmpty()) {
                                // The click stores id, slug and type under the same keys that
                                // setData reads, so the opened detail screen gets its content id
                                // the same way.
                                val mAdapter = RelatedContentAdapter(baseActivity, relatedList) { id, slug, type ->
                                    val bundle = Bundle().apply {
                                        putString("DOC_CONTENT_ID", id)
                                        putString("DOC_CONTENT_SLUG", slug)
                                        putString("DOC_CONTENT_TYPE", type)
                                    }
                                    openFragment(
                                            Pair(
                                                    ContentDetailFragment.newInstance(
                                                            bundle
                                                    ), true
                                            ), 1
                                    )
                                }
                                mAdapter.saveData(relatedList)
                                vBinding.recyclerView.adapter = mAdapter
                            }
                        }
                    }
                    is ResponseStates.failure -> {
                    }
                    else -> {}
                }
            }

        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {}

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {}

    override fun getTAG(): String {
        return "MoreLikeThisFragment"
    }

    companion object {
        /**
         * With the default empty bundle, setData finds no id and the request uses an empty string.
         */
        fun newInstance(
                bundle: Bundle = Bundle()
        ): MoreLikeThisFragment {
            val instance = MoreLikeThisFragment()
            instance.arguments = bundle
            return instance
        }
    }

}
