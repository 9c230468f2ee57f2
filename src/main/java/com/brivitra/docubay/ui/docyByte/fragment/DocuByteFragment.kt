/*
 * Shows the DocuByte reels screen. When the view is created it asks the view model for DocuByte
 * content, and the outcome comes back through the handle methods keyed by the API string. A
 * successful response replaces the stored list, installs a fresh DocuByteStoriesAdapter on the
 * pager and queues a WorkManager job with each item's vertical preview URL. A network exception is
 * logged and opens a retry dialog that repeats the request. getPosition, called through the
 * GetPositionDocubytes listener, moves the pager forward one page.
 */
package com.brivitra.docubay.ui.docyByte.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentDocuByteBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.docuByte.DocuByteContentModel
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.docyByte.adapter.DocuByteStoriesAdapter
import com.brivitra.docubay.ui.docyByte.listener.GetPositionDocubytes
import com.brivitra.docubay.ui.docyByte.viewmodel.DocuByteViewModel
import com.brivitra.docubay.ui.docyByte.workManager.PreCachingService
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocuByteFragment : BaseFragment<FragmentDocuByteBinding>(), GetPositionDocubytes {

    companion object {
        /**
         * Arguments default to an empty Bundle; nothing in this class reads them.
         */
        fun newInstance(bundle: Bundle = Bundle()): DocuByteFragment {
            return DocuByteFragment().apply { arguments = bundle }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_docu_byte
    /**
     * Assigned only after a successful content response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DocuByteStoriesAdapter
    private var docuByteContentList: List<DocuByteContent> = ArrayList()
    override val viewModel: DocuByteViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDocuByteBinding =
        FragmentDocuByteBinding.inflate(inflater, container, false)

    override fun getTAG(): String {
        return "DocuByteFragment"
    }

    /**
     * Each call to this override starts a new content request.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        val docuByteReqModel = CommonUserRequest(
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId(),
            is_child = ConstantFunctions.getIsChild(),
            limit = 20
        )
        viewModel.getDocubyteContent("")
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        val tag = "$TAG"
        val message = "callName:${networkState.api}, NetworkException: ${networkState.error}"

        LogWriter.log(tag, message)

        // The dialog's callback retries the API that failed; every exception shows a new dialog,
        // with an empty tag.
        NoInternetDialogFragment.newInstance(Bundle()) {
            retryAPI(networkState.api)
        }.show(baseActivity.supportFragmentManager, "")
    }

    private fun retryAPI(api: String) {
        // Only the DocuByte content endpoint is retried; any other API string is ignored.
        if (api == "https://api.streamapp.example/v2/contents/docubytes")
        {
            val docuByteReqModel = CommonUserRequest(
                user_id = ConstantFunctions.getUserId(),
                session_id = ConstantFunctions.getSessionId(),
                is_child = ConstantFunctions.getIsChild(),
                limit = 20
            )
            viewModel.getDocubyteContent("")
        }
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        val tag = "$TAG"
        // Pretty-prints the whole response, with nulls included and HTML escaping off, so the log
        // shows the payload as received.
        val message = "callName:${networkState.api}, Response:${
            GsonBuilder().disableHtmlEscaping().serializeNulls()
                .setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        }"

        LogWriter.log(tag, message)

        when (networkState.api) {
            "https://api.streamapp.example/v2/contents/docubytes" ->
            {
                // The cast assumes this API always yields a DocuByteContentModel; any other type
                // throws ClassCastException.
                val response = networkState.serviceResult as DocuByteContentModel
                when (getStates(response.success)) {
                    is ResponseStates.success ->
                    {
                        // A null contents list leaves the previous list and adapter in place; a
                        // new list gets a new adapter instead of updating the old one.
                        response.contents?.let {
                            docuByteContentList = it
                            adapter = DocuByteStoriesAdapter(this, it)
                            vBinding.vpDocuBytes.adapter = adapter
                            // OFFSCREEN_PAGE_LIMIT_DEFAULT keeps ViewPager2 from building
                            // neighbouring pages ahead of time.
                            vBinding.vpDocuBytes.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

                            setPreCaching(it)
                        }
                    }
                    is ResponseStates.failure ->
                    {
                    }
                }
            }
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    // Hands the vertical preview URLs to a background worker for pre-caching
    private fun setPreCaching(_docuByteContentList: List<DocuByteContent>) {
        // The array keeps the list's order and length, and an item without a vertical preview
        // leaves a null slot: three items with the second lacking one give [url, null, url].
        val stringArray = arrayOfNulls<String>(_docuByteContentList.size)
        _docuByteContentList.mapIndexed { index, docuByteContent ->
            stringArray[index] = docuByteContent.preview_url_vertical?.preview_url1_vertical
        }

        // WorkManager caps Data at 10240 bytes, and build throws IllegalStateException if the URL
        // array exceeds that.
        val data: Data = Data.Builder()
            .putStringArray("KEY_STORY_DATA", stringArray)
            .build()
        val pictureWorkRequest = OneTimeWorkRequest.Builder(PreCachingService::class.java)
            .setInputData(data)
            .build()
        // Each successful load enqueues a separate one-time request; earlier ones are not
        // cancelled or replaced.
        WorkManager.getInstance(baseActivity).enqueue(pictureWorkRequest)
    }

    override fun onClick(v: View?) {
    }

    override fun setOnClick() {

    }

    override fun getPosition() {
        LogWriter.log("$TAG", "vpDocuBytes currentItem: ${vBinding.vpDocuBytes.currentItem}")
        // Smooth-scrolls one page forward; on the last page ViewPager2 clamps the target to the
        // last index, so the pager stays put.
        vBinding.vpDocuBytes.setCurrentItem(getItem(1), true)
    }

    /**
     * Returns an index relative to the current page, e.g. currentItem 4 with position 1 gives 5.
     */
    private fun getItem(position: Int): Int {
        return vBinding.vpDocuBytes.currentItem + position
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("", false)
        // Logs a screen_view analytics event on every resume, not only the first time the screen
        // is shown.
        MyApplication.logFirebaseEvent(baseActivity, "screen_view", Bundle().apply {
            putString("screen_name", AnalyticsEventName.DocubytesScreen.toString())
        })
    }
}
