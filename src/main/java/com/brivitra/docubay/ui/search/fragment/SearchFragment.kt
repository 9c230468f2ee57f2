/*
 * Runs a search screen that either loads a default search page (trending keywords plus suggested
 * content) or runs a keyword search, depending on the "SEARCH_TOPIC" argument. After that, edits
 * in the search field re-query the view model: more than two characters run a keyword search, and
 * fewer reload the default page. Results arrive in handleNetworkSuccess, which picks a branch by
 * comparing the endpoint string in the network state and then rebuilds the RecyclerView adapters.
 * Tapping a trending keyword opens a new instance of this fragment with that keyword. Tapping a
 * result opens a content detail fragment with its id, slug and type. Messages from the view
 * model's errorMessage replace both lists with a not-found text.
 */
package com.brivitra.docubay.ui.search.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentSearchBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.Topics
import com.brivitra.docubay.model.search.ContentSearchResponse
import com.brivitra.docubay.model.search.SearchData
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.search.adapter.SearchDefaultAdapter
import com.brivitra.docubay.ui.search.adapter.SearchTopicAdapter
import com.brivitra.docubay.ui.search.viewmodel.SearchViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {
    /**
     * Search term taken from the arguments in setData; it stays null only when the fragment has no
     * arguments bundle.
     */
    var str_search: String ?= null
    /**
     * Backing list for the trending keyword adapter, cleared and refilled from each successful
     * default-page response.
     */
    val topicsList: ArrayList<Topics> = ArrayList<Topics>()
    /**
     * Cleared when keyword results arrive.
     */
    var default_searchList: ArrayList<SearchData> = ArrayList<SearchData>()
    /**
     * Replaced by the response's searchData on each successful keyword search.
     */
    var searchList: ArrayList<SearchData> = ArrayList<SearchData>()
    var handler: Handler = Handler()
    var delay = 5000 //Delay for 5 seconds.  One second = 1000 milliseconds
    var runnable: Runnable? = null

    companion object {
        /**
         * Stores the bundle as the fragment arguments; the trending keyword click uses this to
         * open a nested search carrying "SEARCH_TOPIC".
         */
        fun newInstance(bundle: Bundle = Bundle()): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: SearchViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }
    override fun getTAG(): String {
        return "SearchFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Base-class setup hook; all of this screen's wiring happens in setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }
    override fun setOnClick() {
    }

    /**
     * Logs the screen view, sets up the initial query from the arguments, then attaches the error
     * observer and the listeners for close, typing, focus and clear.
     */
    private fun setData() {
        MyApplication.logFirebaseEvent(
            baseActivity, "screen_view", Bundle().apply {
                putString(
                    "screen_name",
                    AnalyticsEventName.SearchScreen.toString()
                )
            })
        // getString gives null when the key is missing, and toString on that null yields the text
        // "null". The check below therefore treats "null" as no topic and turns it into an empty
        // term.
        arguments?.let { str_search = it.getString("SEARCH_TOPIC").toString() }
            if(str_search!= null){
                if(!str_search.equals("null")) {
                    vBinding.edtSearchKeywords.setText(str_search)
                }else{
                    str_search=""
                    vBinding.edtSearchKeywords.setText("")

                }
            }
        // The open event is logged with an empty parameter map.
        val map = HashMap<String, Any?>()
        ConstantFunctions.branchLogsEvents(requireContext(),
            Branch_Events.SearchOpen.toString(),map)
                // With a network connection, an empty term loads the default page. Any other term
                // runs a keyword search and swaps the search icon for the clear text. Without a
                // network connection only a toast is shown.
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    // When str_search is still null, equals("") is false, so the else branch runs,
                    // the ?.let skips the request and only the icons change.
                    if(str_search.equals("")){
                        val data = CommonUserRequest(
                            user_id = ConstantFunctions.getUserId(),
                            session_id = ConstantFunctions.getSessionId(),
                            is_child = ConstantFunctions.getIsChild()
                        )
                        viewModel.getSearchPageData()
                    }else{
                        val data = CommonUserRequest(
                            user_id = ConstantFunctions.getUserId(),
                            session_id = ConstantFunctions.getSessionId(),
                            is_child = ConstantFunctions.getIsChild(),
                            searchTerm=str_search
                            )
                        str_search?.let { viewModel.getSearchKeywordData(it) }
                        vBinding.imgSearchIcon.visibility=View.GONE
                        vBinding.txtClearText.visibility=View.VISIBLE

                    }
                }else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                }
        // Observed with the fragment's view lifecycle owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only this exact message text resets the three stored flags; the message is still
            // shown below like any other.
            if (it.equals("Session Invalid. Please log in again")) {
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "LOGGED_IN",
                    false
                )
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "USER_SUBSCRIBE",
                    false
                )
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "IS_ACTION_NEEDED",
                    false
                )
            }
            // Any error message hides the trending title and both lists and shows the text in
            // their place.
            vBinding.txtSearchNotFound.text=it
            vBinding.txtSearchNotFound.visibility=View.VISIBLE
            vBinding.txtSearchTrendingTitle.visibility=View.GONE
            vBinding.rvSearchTrendings.visibility=View.GONE
            vBinding.rvSearchNewArrivals.visibility=View.GONE
            vBinding.txtSearchTrendingTitle.visibility=View.GONE
        }
        // Hides the keyboard before navigating back so it does not stay open over the previous
        // screen.
        vBinding.imgVSearchClose.setOnClickListener {
            it.hideKeyboard()
            goBack()
        }
        vBinding.edtSearchKeywords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            // Runs after every edit, including programmatic ones such as the clear button's
            // setText(""), so clearing also reloads the default page.
            override fun afterTextChanged(s: Editable) {
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    Log.e("edtSearchKeywords",s.toString().length.toString())
                    // Called on every change before any new request is made.
                    viewModel.cancel()
                    // Threshold example: "abc" (length 3) runs a keyword search, while "ab" or an
                    // empty field reloads the default page.
                    if (s.length > 2) {
                        vBinding.imgSearchIcon.visibility = View.GONE
                        vBinding.txtClearText.visibility = View.VISIBLE
                        val data = CommonUserRequest(
                            user_id = ConstantFunctions.getUserId(),
                            session_id = ConstantFunctions.getSessionId(),
                            is_child = ConstantFunctions.getIsChild(),
                            searchTerm = s.toString()
                        )
                        viewModel.getSearchKeywordData(s.toString())

                    } else {
                        val map = HashMap<String, Any?>()
                        // Records the term from the arguments, not the text just typed.
                        map[AppsFlyer_Events.SearchText.getEvents().toString()] = str_search.toString()
                        ConstantFunctions.branchLogsEvents(requireContext(),
                            Branch_Events.SearchText.getEvents().toString(),map);
                        vBinding.imgSearchIcon.visibility = View.VISIBLE
                        vBinding.txtClearText.visibility = View.GONE
                        val data = CommonUserRequest(
                            user_id = ConstantFunctions.getUserId(),
                            session_id = ConstantFunctions.getSessionId(),
                            is_child = ConstantFunctions.getIsChild()
                        )

                        viewModel.getSearchPageData()

                    }

                } else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                }
            }
        })

        // On gaining focus, the clear text is shown again when the field already holds more than
        // two characters; losing focus changes nothing.
        vBinding.edtSearchKeywords.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (vBinding.edtSearchKeywords.text!!.length > 2) {
                        vBinding.imgSearchIcon.visibility = View.GONE
                        vBinding.txtClearText.visibility = View.VISIBLE
                    }
                }
            }
        // Emptying the field goes through afterTextChanged with length 0, which restores the
        // search icon and the default page.
        vBinding.txtClearText.setOnClickListener {
            vBinding.edtSearchKeywords.setText("")
        }
    }

    /**
     * Logs each successful call with its endpoint and the result as pretty-printed JSON with nulls
     * included.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            getTAG(),
            "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
                    .toJson(networkState.serviceResult)
            }"
        )
            // Chooses the branch by exact endpoint string; results from any other endpoint are
            // ignored here.
            if (networkState.api == "https://api.search-host.example/content/pages/searchPage") {
                val response = (networkState.serviceResult as ContentSearchResponse)
                // A failure state leaves the screen unchanged.
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        searchList.clear()
                        topicsList.clear()
                        vBinding.txtSearchNotFound.visibility=View.GONE
                        vBinding.txtSearchTrendingTitle.visibility=View.VISIBLE
                        vBinding.rvSearchTrendings.visibility=View.VISIBLE
                        // A tapped keyword opens this same fragment with the keyword as
                        // "SEARCH_TOPIC", so the new instance starts straight with a keyword
                        // search.
                        var adpater =
                            SearchTopicAdapter(baseActivity, topicsList) {
                                openFragment(Pair(newInstance(Bundle().apply {
                                    putString(
                                        "SEARCH_TOPIC",
                                        it
                                    )
                                }), true), 2)
                            }
                        vBinding.rvSearchTrendings.adapter = (adpater)
                         // Sets a horizontal layout manager for the trending row on every
                         // default-page response.
                         startExploring()
                        // Title styling needs both parts. For example, title "Trending" and suffix
                        // "Searches" pass "Searches" and "Trending Searches" with the red10 color.
                        if (response.trendingSearch!!.displayTitle != null && response.trendingSearch!!.displayTitleSuffix != null) {
                            ConstantFunctions.getSpannableString(
                                response.trendingSearch?.displayTitleSuffix!!, response.trendingSearch?.displayTitle.toString()+" "+response.trendingSearch?.displayTitleSuffix.toString(),
                                vBinding.txtSearchTrendingTitle, ContextCompat.getColor(
                                    requireContext(), R.color.red10
                                ))
                        }


                        // Both trendingSearch and its contents are asserted non-null. Each entry
                        // adds one Topics with its search_keyword and an empty second value, and a
                        // null keyword throws.
                        for (i in 0 until  response.trendingSearch?.contents?.size!!) {
                            topicsList.add(
                                Topics(
                                    response.trendingSearch?.contents?.get(i)?.search_keyword!!,""
                                )
                            )
                        }

                        // Without searchData the previous suggestion adapter is kept, yet
                        // new_arrivals below still makes the list visible.
                        if (response.searchData != null) {

                            var adpater2 =
                                SearchDefaultAdapter(
                                    baseActivity,
                                    response.searchData as List<SearchData>
                                ) { id,slug,type ->
                                    openFragment(
                                        Pair(
                                            ContentDetailFragment.newInstance(Bundle().apply {
                                                putString(
                                                    "DOC_CONTENT_ID", id
                                                )
                                                putString(
                                                    "DOC_CONTENT_SLUG", slug
                                                )
                                                putString(
                                                    "DOC_CONTENT_TYPE", type
                                                )
                                            }), true
                                        ), 2
                                    )
                                }
                            vBinding.rvSearchNewArrivals.adapter = (adpater2)
                        }
                        new_arrivals()
                        val map = HashMap<String, Any?>()
                        // The search-text event is logged after each successful default-page load.
                        map[AppsFlyer_Events.SearchText.getEvents().toString()] = str_search.toString()
                        ConstantFunctions.branchLogsEvents(requireContext(),
                            Branch_Events.SearchText.getEvents().toString(),map);
                    }
                    is ResponseStates.failure -> {
                    }
                }
            }else if (networkState.api == "https://api.search-host.example/contents/newsearch") {
                // Keyword search results; success shows only the result list and hides the
                // trending row and title.
                val response = (networkState.serviceResult as ContentSearchResponse)
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        Log.e("edtSearchKeywords","searchByKeywordData")
                        default_searchList.clear()
                        vBinding.txtSearchTrendingTitle.visibility=View.GONE
                        vBinding.rvSearchTrendings.visibility=View.GONE
                        // searchData is asserted non-null, so a success response without it throws
                        // here.
                        searchList = (response.searchData!!)
                        var adpater =
                            SearchDefaultAdapter(requireContext(), searchList) { id,slug,type ->
                                openFragment(
                                    Pair(
                                        ContentDetailFragment.newInstance(Bundle().apply {
                                            putString(
                                                "DOC_CONTENT_ID", id
                                            )
                                            putString(
                                                "DOC_CONTENT_SLUG", slug
                                            )
                                            putString(
                                                "DOC_CONTENT_TYPE", type
                                            )
                                        }), true
                                    ), 2
                                )
                            }
                        vBinding.rvSearchNewArrivals.adapter = (adpater)
                        new_arrivals()
                    }
                    is ResponseStates.failure -> {
                    }
                }
            }

    }


    /**
     * Errors are not handled in this callback; visible error text comes only through the view
     * model's errorMessage observer.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun onClick(view: View) {}
    private fun startExploring() {
        vBinding.rvSearchTrendings.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }
    /**
     * Called after every successful response: it hides the not-found text and shows the result
     * list with a vertical layout.
     */
    private fun new_arrivals() {
        vBinding.txtSearchNotFound.visibility=View.GONE
        vBinding.rvSearchNewArrivals.visibility=View.VISIBLE
        vBinding.rvSearchNewArrivals.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
    /**
     * Hides the soft keyboard using the window token of the view it is called on.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    /**
     * When hosted by MainActivity, reports the "CHILD_SEARCH" key and the current child flag each
     * time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        if (baseActivity is MainActivity) {
            (baseActivity as MainActivity).getCurrentFragment(
                "CHILD_SEARCH",
                ConstantFunctions.getIsChild()
            )
        }
    }
}
