/*
 * Shows the signed-in user's watch-later list and lets them clear it, with every request going
 * through one view-model call whose action is "view" or "delete". setData runs when the view is
 * created and again on each resume. It logs a screen event, asks for the list when the user is
 * logged in, and wires up the error observer and the buttons. Replies arrive in
 * handleNetworkSuccess, where the isClearAll and isSwipe flags decide whether a reply confirms a
 * delete or carries a fresh list. A list reply rebuilds the adapter in watchListData, and
 * refreshUi switches to the empty-state text.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentWatchlistBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.ui.watchlist.adapter.WatchlistAdapter
import com.brivitra.docubay.ui.watchlist.viewmodel.WatchlistViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

@AndroidEntryPoint
class WatchlistFragment : BaseFragment<FragmentWatchlistBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_watchlist

    override fun getTAG(): String = "WatchlistFragment"

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWatchlistBinding.inflate(inflater, container, false)

    override val viewModel: WatchlistViewModel by viewModels()

    companion object {
        // This sits in the companion object, so every instance of this fragment shares one value.
        // The clear-all dismiss listener deletes only while it is true.
        var isClearAlways = false
        // The bundle, an empty one by default, becomes the fragment's arguments.
        fun newInstance(bundle: Bundle = Bundle()) = WatchlistFragment().apply {
            this.arguments = bundle
        }
    }

    lateinit var adapter: WatchlistAdapter
    /**
     * This holds the list handed to the adapter. A list reply replaces it with a new reference
     * rather than changing it in place, so watchListData must rebuild the adapter before the new
     * items show.
     */
    var watchList: ArrayList<DocuByteContent> = arrayListOf()
    /**
     * Holds the Int IDs from the latest list reply. Clear-all sends this list as its payload.
     */
    var contentIdList: ArrayList<Int> = arrayListOf()
    /**
     * After each list reply this holds the last item's ID; the clear-all click only logs it.
     */
    var str_content_Id = 0
    /**
     * When true, the next successful reply is treated as the answer to a swipe delete rather than
     * a list.
     */
    var isSwipe = false
    /**
     * When true, the next successful reply is treated as the answer to a clear-all delete; it
     * takes precedence over isSwipe.
     */
    var isClearAll = false
    /**
     * This is created once and reused, since watchListData runs again on every list reply.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    override fun onResume() {
        super.onResume()
        // The login panel is shown or hidden on each resume, so it follows a sign-in made on
        // another screen.
        if (ConstantFunctions.isLoggedIn) {
            vBinding.clLogin.gone()
        } else {
            vBinding.clLogin.visible()
        }
        // Because of this call, the list is requested again on every resume as well as on view
        // creation.
        setData()
    }

    private fun setData() {
        val bundle = Bundle()
        bundle.putString("screen_name", AnalyticsEventName.WatchlistScreen.toString())
        MyApplication.logFirebaseEvent(baseActivity, "screen_view", bundle)
        if (ConstantFunctions.isLoggedIn) {
            callWatchLaterAPI("view")
        } else {
            vBinding.clLogin.visible()
        }
        // The observer is tied to the view's lifecycle, and setData runs from both onCreateView
        // and onResume, so the previous observer is removed before one is added.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only this exact message clears the three stored login flags. Any error message, this
            // one or another, then ends in the empty-state view.
            if (it == "Session Invalid. Please log in again") {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            }
            refreshUi()
        }

        vBinding.txtWatchlistClearAll.setOnClickListener {
            Log.e("contentIdListData", str_content_Id.toString())
            vBinding.txtWatchlistClearAll.isEnabled = true
            val removeDialog = ClearWatchlistDialogFragment.newInstance(Bundle())
            removeDialog.setOnDismissListener { dialog, which ->
                Log.e("DialogFragment_ClearAll", which.toString())
                // Only a dismiss that reports 1 while isClearAlways is true deletes anything. The
                // local list is emptied first, and contentId 0 makes removeWatchLaterAPI send
                // every ID in contentIdList.
                if (which == 1 && isClearAlways) {
                    isClearAll = true
                    watchList = arrayListOf()
                    removeWatchLaterAPI("delete", 0, contentIdList)
                }
            }
            removeDialog.show(baseActivity.supportFragmentManager, "")
        }

        vBinding.btnLogin.setOnClickListener {
            openActivity(
                ActivityState.Explicit(SignUpActivity::class, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
        }
    }

    private fun retryAPI(callName: String) {
        // Only the watch-later call name is retried, always as a "view" fetch. Any other name does
        // nothing.
        when (callName) {
            "https://api.streaming.example/contents/watchlater" -> {
                callWatchLaterAPI("view")
            }
        }
    }

    // Call Watch  Later API
    private fun callWatchLaterAPI(action: String) {
        // The list fetch sends the stored user ID, session ID and child flag, with no content IDs.
        val updateProfileRequest = UpdateProfileRequest(
            user_id = viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
            session_id = viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID").toString(),
            action = action,
            is_child = viewModel.preferencesHelper.getBooleanFromSharedPreference("IS_CHILD")
        )
        viewModel.getContentWatchedLater(updateProfileRequest)
    }

    @SuppressLint("SetTextI18n")
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // The reply is logged as pretty-printed JSON, with HTML escaping off and null fields kept.
        LogWriter.log(
            TAG,
            "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
                    .toJson(networkState.serviceResult)
            }"
        )
        when (networkState.api) {
            "https://api.streaming.example/contents/watchlater" -> {
                when (val baseModel = networkState.serviceResult as ContentWatchlistModel) {
                    is ContentWatchlistModel -> {
                        // getStates sorts the success field into success or failure. The failure
                        // branch below does nothing.
                        when (baseModel.success.getStates()) {
                            is ResponseStates.success -> {
                                if (baseModel.contents != null) {
                                    // The order matters: a pending clear-all is checked first,
                                    // then a pending swipe, and only otherwise is the reply taken
                                    // as a new list.
                                    when {
                                        isClearAll -> {
                                            if (baseModel.success == "true") {
                                                // The flag is reset before the "view" fetch, so the
                                                // reply to that fetch falls through to the list
                                                // branch and the screen matches the server.
                                                isClearAll = false
                                                watchList = arrayListOf()
                                                watchListData()
                                                callWatchLaterAPI("view")
                                            }
                                        }
                                        isSwipe -> {
                                            if (baseModel.success == "true") {
                                                isSwipe = false
                                                // No fetch follows here. The adapter redraws
                                                // watchList as it stands, and once that list is
                                                // empty the empty-state view replaces it.
                                                vBinding.rvMainWatchlist.adapter?.notifyDataSetChanged()

                                                if (watchList.isEmpty()) {
                                                    refreshUi()
                                                }
                                            }
                                        }
                                        else -> {
                                            if (baseModel.success == "true" && baseModel.contents != null) {
                                                vBinding.txtWatchlistNotFound.visibility = View.GONE
                                                vBinding.rvMainWatchlist.visibility = View.VISIBLE
                                                vBinding.txtWatchlistClearAll.visibility = View.VISIBLE
                                                baseModel.contents?.let {
                                                    watchList = it
                                                    // The IDs are rebuilt from scratch for each reply.
                                                    // Items with a null ID are skipped, so IDs 12, null
                                                    // and 40 give [12, 40], and str_content_Id ends as
                                                    // 40.
                                                    contentIdList.clear()
                                                    for (i in it.indices) {
                                                        it[i].ID?.let { it1 ->
                                                            contentIdList.add(it1.toInt()) // add list content id here
                                                        }
                                                    }
                                                    it.forEach { content ->
                                                        content.ID?.let { id ->
                                                            str_content_Id = id.toInt()
                                                        }
                                                    }
                                                }
                                                watchListData()
                                            }
                                        }
                                    }
                                } else {
                                    // With no contents, the empty state appears only when the
                                    // message is not "Success" and nothing is already on screen.
                                    if (baseModel.message != "Success" && watchList.size == 0) {
                                        refreshUi()
                                    }
                                }
                            }
                            is ResponseStates.failure -> {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshUi() {

        // Splitting on the newline gives two sentences. The first, substring[0], goes with the
        // whole message and the red10 colour to setSpannableString.
        var msg = "Looks like you haven't added anything to your watchlist yet." + "\n" + "Watch Contents for inspiration and start building your list now!"
        val substring = msg.split("\n").toTypedArray()
        // requireActivity and requireContext throw if the fragment is no longer attached.
        val context = requireActivity()
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        vBinding.txtWatchlistNotFound.startAnimation(animation)
        vBinding.txtWatchlistNotFound.visibility = View.VISIBLE
        ConstantFunctions.setSpannableString(requireContext(), substring[0], msg, vBinding.txtWatchlistNotFound, ContextCompat.getColor(requireActivity(), R.color.red10))
        vBinding.rvMainWatchlist.visibility = View.GONE
        vBinding.txtWatchlistClearAll.visibility = View.GONE
    }

    // Call Remove Watch List API
    @SuppressLint("SetTextI18n")
    fun removeWatchLaterAPI(action: String, contentId: Int?, contentIdList: ArrayList<Int>) {
        val contentIdList1: ArrayList<Int> = arrayListOf()
        // A contentId of 0 means the whole list. Any other value sends just that ID, and null
        // sends an empty list; for example, (5, [1, 2]) sends [5], while (0, [1, 2]) sends [1, 2].
        if (contentId == 0) {
            contentIdList1.addAll(contentIdList)
        } else {
            contentId?.let {
                contentIdList1.add(it)
            }
        }
        val request = UpdateProfileRequest(
            user_id = viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
            session_id = viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID").toString(),
            action = action,
            content_id = contentIdList1
        )
        // This uses the same view-model call as the list fetch, so its reply also lands in
        // handleNetworkSuccess, where isClearAll or isSwipe tells the two apart.
        viewModel.getContentWatchedLater(request)
    }

    @SuppressLint("LogNotTimber")
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        LogWriter.log(TAG, "callName:${networkState.api}, NetworkException: ${networkState.error}")
        // Retry goes through retryAPI, which repeats only a "view" fetch, even when the delete is
        // the call that failed.
        NoInternetDialogFragment.newInstance(Bundle()) { retry ->
            retryAPI(networkState.api)
        }.show(baseActivity.supportFragmentManager, "")
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
        // Server errors are only logged; nothing changes on screen.
        LogWriter.log(TAG, "callName:${networkState.api}, NetworkException: ${networkState.error}")
    }

    override fun onClick(v: View?) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun setOnClick() {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    private fun watchListData() {
        // Of the three adapter callbacks, only the second acts: it opens the detail screen with
        // the item's ID and slug.
        adapter = WatchlistAdapter(requireContext(), watchList, { description ->
        }, { id, slug, type ->
            val bundle = Bundle()

            bundle.putString("DOC_CONTENT_ID", id)
            bundle.putString("DOC_CONTENT_SLUG", slug)

            openFragment(ContentDetailFragment.newInstance(bundle) to true, 2)
        }, {
        })
        vBinding.rvMainWatchlist.adapter = adapter
        vBinding.rvMainWatchlist.adapter?.notifyDataSetChanged()
        // The list scrolls vertically in normal (not reversed) order.
        vBinding.rvMainWatchlist.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // One swipe helper is kept and reused on every rebuild of the list, so the list never
        // holds more than one.
        if (itemTouchHelper == null) {
            val swipeHandler = WatchlistFragmentWatchListDataSwipeToDeleteCallbackClosure(this, requireContext())
            itemTouchHelper = ItemTouchHelper(swipeHandler)
        }
        // ItemTouchHelper returns early when asked to attach to the RecyclerView it already holds,
        // so calling this on every rebuild is harmless.
        itemTouchHelper?.attachToRecyclerView(vBinding.rvMainWatchlist)
    }
}
