/*
 * Runs the search screen, which shows either a default view or keyword results, both fed by a
 * HomeViewModel built in onCreate. The default view has a row of trending keywords and a list of
 * default results. onCreateView inflates the binding, reads the starting term from the
 * "SEARCH_TOPIC" argument and sends one request: default data when the term is empty, otherwise a
 * keyword search. Three LiveData observers tied to the view lifecycle redraw the screen. Errors
 * hide the lists and show the message, default data fills both lists, and keyword data hides the
 * trending row and replaces the result list. A TextWatcher on the search box makes the same choice
 * on every edit.
 */
package com.brivitra.docubay.view.fragments.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.Main_TopicAdapter
import com.brivitra.docubay.adapters.main.search.Search_DefaultAdapter
import com.brivitra.docubay.databinding.FragmentSearchBinding
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.model.main.search.SearchData
import com.brivitra.docubay.model.signup.Topics1
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.google.gson.JsonObject

/**
 * Expects a "SEARCH_TOPIC" string argument; onCreateView reads arguments with !!, so an instance
 * created with no arguments bundle throws when its view is built.
 */
class Fragment_Search : Fragment() {

    var apiInterface: ApiInterface? = null
    /**
     * Assigned in onCreate; every request and onResume read isChild, userId, sessionId and region
     * through it with !!, so none of them may run before onCreate.
     */
    var prefManager: PrefManager? = null

    var common = Common()
    var runnable: Runnable? = null

    lateinit var fragmentSearchBinding: FragmentSearchBinding
    lateinit var homeViewModel: HomeViewModel

    /**
     * Cleared and refilled on each default-data result, and the Main_TopicAdapter is handed this
     * same list object.
     */
    val topicsList = ArrayList<Topics1>()
    /**
     * Replaced by the default response's search data on each default result, and cleared when
     * keyword results arrive.
     */
    var default_searchList = ArrayList<SearchData>()
    var searchList = ArrayList<SearchData>()
    /**
     * Starting term from the arguments; both SearchText analytics calls send this value, including
     * the ones made later from the TextWatcher.
     */
    var str_search = ""

    var handler = Handler()
    var delay = 5000

    /**
     * Called after each result adapter is set: hides the not-found text, shows the result list and
     * gives it a fresh vertical layout manager.
     */
    private fun new_arrivals() {
        fragmentSearchBinding.txtSearchNotFound.visibility = View.GONE
        fragmentSearchBinding.rvSearchNewArrivals.visibility = View.VISIBLE
        fragmentSearchBinding.rvSearchNewArrivals.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Trending keywords scroll sideways, so the trending list gets a horizontal layout manager
     * each time default data arrives.
     */
    private fun startExploring() {
        fragmentSearchBinding.rvSearchTrendings.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * Hides the soft keyboard for the window this view belongs to, using flags 0.
     */
    fun View.hideKeyboard() {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * The view model is scoped to this fragment's own viewModelStore, so it outlives view
     * recreation but is not shared with the activity or other fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefManager = PrefManager(requireActivity())

        apiInterface = ApiInterface.getInstance()
        val homeRepo = HomeRepo(ApiInterface.getInstance())
        homeViewModel = ViewModelProvider(viewModelStore, HomeFactory(homeRepo)).get(HomeViewModel::class.java)

    }

    @SuppressLint("ClickableViewAccessibility", "NewApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container here, since the fragment manager adds the returned root
        // itself.
        fragmentSearchBinding = FragmentSearchBinding.inflate(inflater, container, false)
        common.firebaseLogsEvent(AnalyticsEventName.SearchScreen.toString())

        // If the key is missing, getString returns null and toString turns it into the text
        // "null", which is not empty and so takes the keyword-search branch below.
        str_search = arguments!!.getString("SEARCH_TOPIC").toString()

        // Set before the TextWatcher is added further down, so it does not trigger
        // afterTextChanged; the first request is sent explicitly below instead.
        fragmentSearchBinding.edtSearchKeywords.setText(str_search)

        val openMap = HashMap<String, Any>()
        common.appsflyerEvents(
            requireContext(),
            AppsFlyer_Events.SearchOpen.toString(),
            openMap
        )
        common.branchLogsEvents(
            requireContext(),
            Branch_Events.SearchOpen.toString(),
            openMap
        )
        // Offline, only a toast is shown: no request is sent and both lists stay empty until the
        // user types.
        if (common.checkForInternet(requireContext())) {

            // Empty term: the default-data request carries only the user fields, with no
            // searchTerm.
            if (str_search.equals("")) {

                val params = JsonObject()
                params.addProperty("is_child", prefManager!!.isChild)
                params.addProperty("user_id", prefManager!!.userId)
                params.addProperty("session_id", prefManager!!.sessionId)
                val jsonElement = params


                homeViewModel.getDefaultSearchData(
                    Constant.AUTH_TOKEN,
                    prefManager!!.region,
                    jsonElement
                )

            } else {
                // Keyword request: the same three user fields plus searchTerm.
                val params = JsonObject()
                params.addProperty("searchTerm", str_search)
                params.addProperty("is_child", prefManager!!.isChild)
                params.addProperty("user_id", prefManager!!.userId)
                params.addProperty("session_id", prefManager!!.sessionId)

                val jsonElement = params



                homeViewModel.getSearchKeywordData(
                    Constant.AUTH_TOKEN,
                    prefManager!!.region,
                    jsonElement
                )
            }
        } else {
            common.showToast(requireContext(), getString(R.string.no_internet_connection))
        }

        // This observer is bound to the view's lifecycle, so it stops receiving errors once this
        // view is destroyed.
        homeViewModel.getErrorMessage()
            .observe(viewLifecycleOwner, Observer {
                // Exact text match on the server message; sign-in is opened, but the views below
                // are still switched to the error state.
                if (it.equals("Session Invalid. Please log in again")) {
                    common.callSignInActivity(requireActivity(), Activity_Signup_Signin())
                }
                fragmentSearchBinding.txtSearchNotFound.text = it
                fragmentSearchBinding.txtSearchNotFound.visibility = View.VISIBLE
                fragmentSearchBinding.txtSearchTrendingTitle.visibility = View.GONE
                fragmentSearchBinding.rvSearchTrendings.visibility = View.GONE
                fragmentSearchBinding.rvSearchNewArrivals.visibility = View.GONE
                fragmentSearchBinding.txtSearchTrendingTitle.visibility = View.GONE

            })


        homeViewModel.getDefaultSearchData().observe(
            viewLifecycleOwner,
            Observer { t ->
                searchList.clear()
                topicsList.clear()
                fragmentSearchBinding.txtSearchNotFound.visibility = View.GONE
                fragmentSearchBinding.txtSearchTrendingTitle.visibility = View.VISIBLE
                fragmentSearchBinding.rvSearchTrendings.visibility = View.VISIBLE
                // A new adapter is attached before the loop fills topicsList, and the list is
                // cleared just above, so results from earlier calls do not pile up.
                val adapter = Main_TopicAdapter(requireContext(), topicsList)
                fragmentSearchBinding.rvSearchTrendings.adapter = adapter
                startExploring()
                // The header is drawn only when both parts are present; the full text is "title
                // suffix", e.g. title "Trending" and suffix "Now" give "Trending Now", with the
                // suffix passed separately along with colour red10.
                if (t.getTrendingSearch()!!.getDisplayTitle() != null && t.getTrendingSearch()!!.getDisplayTitleSuffix() != null) {
                    common.getSpannableString1(
                        t.getTrendingSearch()!!.getDisplayTitleSuffix().toString(),
                        t.getTrendingSearch()!!.getDisplayTitle()
                            .toString() + " " + t.getTrendingSearch()!!.getDisplayTitleSuffix()
                            .toString(), fragmentSearchBinding.txtSearchTrendingTitle,
                        ContextCompat.getColor(requireContext(), R.color.red10)
                    )
                }
                // Each content's search_keyword becomes a Topics1 with an empty second field; a
                // null trending block, contents list or keyword throws through !!.
                for (i in t.getTrendingSearch()!!.getContents()!!.indices) {

                    topicsList.add(
                        Topics1(
                            t.getTrendingSearch()!!
                                .getContents()!![i].getSearch_keyword()!!,
                            "",
                        )
                    )
                }
                default_searchList = t.getSearchData()!!
                val adapter1 =
                    Search_DefaultAdapter(requireContext(), default_searchList)
                fragmentSearchBinding.rvSearchNewArrivals.adapter = adapter1
                new_arrivals()
                val map = HashMap<String, Any>()
                // Each default result is logged as a SearchText event to both analytics services,
                // keyed and named by the SearchText event.
                map[AppsFlyer_Events.SearchText.events.toString()] = str_search

                common.appsflyerEvents(
                    requireContext(),
                    AppsFlyer_Events.SearchText.events.toString(),
                    map
                )

                common.branchLogsEvents(
                    requireContext(),
                    Branch_Events.SearchText.toString(),
                    map
                )
            }
        )

        // The close button hides the keyboard and asks the host to load the home fragment; the
        // cast assumes the host context is MainActivity.
        fragmentSearchBinding.imgVSearchClose.setOnClickListener {

            it.hideKeyboard()
            (context as MainActivity).call_loadHomefragment()
        }

        // Keyword results clear default_searchList and hide the trending row, but topicsList keeps
        // its contents, so the trending row returns unchanged on the next default result.
        homeViewModel.getSearchByKeywordData().observe(
            viewLifecycleOwner,
            Observer { t ->
                default_searchList.clear()

                fragmentSearchBinding.txtSearchTrendingTitle.visibility = View.GONE
                fragmentSearchBinding.rvSearchTrendings.visibility = View.GONE

                searchList = t.getSearchData()!!
                val adapter1 =
                    Search_DefaultAdapter(requireContext(), searchList)
                fragmentSearchBinding.rvSearchNewArrivals.adapter = adapter1
                new_arrivals()
            })



        fragmentSearchBinding.edtSearchKeywords.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("NewApi")
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, so each keystroke while online sends a new request.
                if (common.checkForInternet(requireContext())) {
                    var string = s.toString();
                    string.length
                    // Called before either branch, so every new request is preceded by
                    // homeViewModel.cancel.
                    homeViewModel.cancel()
                    // Three or more characters send a keyword search and show the cross icon; e.g.
                    // "do" (2) falls back to default data with the search icon, and "doc" (3)
                    // searches.
                    if (s.length > 2) {

                        fragmentSearchBinding.edittextLayout.setEndIconDrawable(
                            R.drawable.custom_drawable_end_cross
                        )

                        var params = JsonObject()
                        params.addProperty("searchTerm", s.toString())
                        params.addProperty("is_child", prefManager!!.isChild)
                        params.addProperty("user_id", prefManager!!.userId)
                        params.addProperty("session_id", prefManager!!.sessionId)
                        val jsonElement = params


                        homeViewModel.getSearchKeywordData(
                            Constant.AUTH_TOKEN,
                            prefManager!!.region,
                            jsonElement
                        )

                    } else {
                        // Shorter text logs SearchText with str_search, then reloads the default
                        // data.
                        val map = HashMap<String, Any>()
                        map[AppsFlyer_Events.SearchText.events.toString()] = str_search

                        common.appsflyerEvents(
                            requireContext(),
                            AppsFlyer_Events.SearchText.events.toString(),
                            map
                        )

                        common.branchLogsEvents(
                            requireContext(),
                            Branch_Events.SearchText.toString(),
                            map
                        )
                        fragmentSearchBinding.edittextLayout.setEndIconDrawable(
                            R.drawable.ic_search
                        )
                        val params = JsonObject()
                        params.addProperty("is_child", prefManager!!.isChild)
                        params.addProperty("user_id", prefManager!!.userId)
                        params.addProperty("session_id", prefManager!!.sessionId)
                        val jsonElement = params


                        homeViewModel.getDefaultSearchData(
                            Constant.AUTH_TOKEN,
                            prefManager!!.region,
                            jsonElement
                        )
                    }
                } else {
                    common.showToast(
                        requireContext(),
                        getString(R.string.no_internet_connection)
                    )
                }

            }
        })
        return fragmentSearchBinding.root
    }
    /**
     * On every resume, reports "CHILD_SEARCH" and the stored isChild flag to MainActivity; the
     * host must be MainActivity and prefManager must already be set.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("CHILD_SEARCH", prefManager!!.isChild)
    }

}
