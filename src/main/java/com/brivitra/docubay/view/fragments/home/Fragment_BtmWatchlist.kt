/*
 * Shows the user's watchlist in a vertical list and lets them clear all of it. When the view is
 * created, it builds a ContentDetailsViewModel from ContentDetailsRepo and ContentDetailsFactory,
 * then sends a "view" request through contentWatchLater. Both "view" and "delete" responses arrive
 * on the same contentWatchLaterData observer, and isClearAll decides which branch handles each
 * one. A view response fills watchList and contentIdList and rebinds the adapter. A successful
 * delete response unflags the removed ids in the home, films and series data held by PrefManager,
 * saves each back, then empties the list and requests a fresh view.
 */
package com.brivitra.docubay.view.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.watchlist.WatchlistAdapter
import com.brivitra.docubay.databinding.FragmentBtmWatchlistBinding
import com.brivitra.docubay.factories.content_page.ContentDetailsFactory
import com.brivitra.docubay.model.content_page.Content
import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import com.brivitra.docubay.repositories.content_page.ContentDetailsRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.MoreLikeClickListener
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.ui.watchlist.fragment.ClearWatchlistDialogFragment as DialogFragment_ClearAll
import com.brivitra.docubay.viewmodel.content_page.ContentDetailsViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject

class Fragment_BtmWatchlist : Fragment(), DismissDialogListener, MoreLikeClickListener {

    lateinit var contentDetailsViewModel: ContentDetailsViewModel
    var apiInterface: ApiInterface? = null
    var contentDetailsRepo: ContentDetailsRepo? = null
    lateinit var fragmentBtmWatchlistBinding: FragmentBtmWatchlistBinding
    var prefManager: PrefManager? = null
    /**
     * Holds the iDs of the last item in the most recent view response that had a contents list.
     */
    var str_content_Id: Int = 0
    /**
     * Handed to WatchlistAdapter; each view response replaces it, and a successful delete resets
     * it to an empty list.
     */
    var watchList : ArrayList<Content> = ArrayList()
    /**
     * Set true just before a delete request, so the shared observer treats the next response as a
     * delete result; it goes back to false only when that response reports success.
     */
    var isClearAll = false
    var common = Common()
    /**
     * Ids are appended from every view response, and the whole list is sent as content_id in a
     * delete request.
     */
    var contentIdList = ArrayList<Int>()
    /**
     * Builds a new adapter over the current watchList each time it is called. This fragment is
     * passed twice because it implements both DismissDialogListener and MoreLikeClickListener.
     */
    private fun watchListData() {
        fragmentBtmWatchlistBinding.rvMainWatchlist.adapter = WatchlistAdapter(
            requireContext(),
            watchList,
            this,
            this@Fragment_BtmWatchlist
        )
        fragmentBtmWatchlistBinding.rvMainWatchlist.adapter!!.notifyDataSetChanged()
        fragmentBtmWatchlistBinding.rvMainWatchlist.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
    }

    /**
     * Removes every id in contentIdList in one request; the reply comes back through
     * contentWatchLaterData, so isClearAll must already be true when this runs.
     */
    fun call_RemoveWatchLaterAPI(){
        if (common.checkForInternet(requireActivity())){

            val params = JsonObject()
            // The ids go in as a JSON text value, not a nested array: ids 12 and 40 become the
            // string "[12,40]".
            params.addProperty("content_id", Gson().toJson(contentIdList))
            params.addProperty("user_id", prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("is_child", prefManager!!.isChild)
            params.addProperty("action", "delete")

            contentDetailsViewModel.contentWatchLater(Constant.AUTH_TOKEN, prefManager!!.region, params)
        }else{
            common.showToast(requireActivity(),getString(R.string.no_internet_connection))
        }
    }

    /**
     * Asks for the current watchlist with action "view"; the reply arrives later on
     * contentWatchLaterData and, while isClearAll is false, refills the list.
     */
    fun call_WatchLaterAPI(){
        if (common.checkForInternet(requireActivity())){
            val params = JsonObject()
            params.addProperty("user_id", prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("action", "view")
            params.addProperty("is_child", prefManager!!.isChild)
            contentDetailsViewModel.contentWatchLater(Constant.AUTH_TOKEN, prefManager!!.region, params)
        }else{
            common.showToast(requireActivity(),getString(R.string.no_internet_connection))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentBtmWatchlistBinding = FragmentBtmWatchlistBinding.inflate(inflater, container, false)

        common.firebaseLogsEvent(AnalyticsEventName.WatchlistScreen.toString())

        prefManager = PrefManager(requireActivity())

        apiInterface = ApiInterface.getInstance()
        contentDetailsRepo = ContentDetailsRepo(apiInterface!!)
        // Scoped to this fragment's own viewModelStore, so the view model is not shared with the
        // hosting activity or other fragments.
        contentDetailsViewModel = ViewModelProvider(viewModelStore, ContentDetailsFactory(contentDetailsRepo!!)).get(ContentDetailsViewModel::class.java)

        // When offline, this branch shows the toast and call_WatchLaterAPI is never reached, so
        // only one toast appears.
        if (common.checkForInternet(requireContext())){
            call_WatchLaterAPI()
        }else{
            common.showToast(requireContext(),getString(R.string.no_internet_connection))
        }

        // Any error replaces the list with a message and hides the clear-all action. Both
        // observers use viewLifecycleOwner, so they stop delivering once the view is destroyed.
        contentDetailsViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage == "Session Invalid. Please log in again") {
                    common.callSignInActivity(requireActivity(),Activity_Signup_Signin())
                }
                // The first line is the headline and any second line is the description. For
                // example, "Not found\nAdd titles" gives "Not found" as the part passed to
                // getSpannableString1 together with the full text.
                val messageList = errorMessage.split("\n").toTypedArray()
                val error = messageList[0]
                val errorDescription = messageList.getOrNull(1)
                val anim = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
                fragmentBtmWatchlistBinding.txtWatchlistNotFound.startAnimation(anim)
                fragmentBtmWatchlistBinding.txtWatchlistNotFound.visibility = View.VISIBLE
                common.getSpannableString1(messageList[0],errorMessage, fragmentBtmWatchlistBinding.txtWatchlistNotFound,ContextCompat.getColor(requireActivity(), R.color.red10))
                fragmentBtmWatchlistBinding.rvMainWatchlist.visibility = View.GONE
                fragmentBtmWatchlistBinding.txtWatchlistClearAll.visibility = View.GONE

                }

        contentDetailsViewModel.contentWatchLaterData.observe(viewLifecycleOwner) {
            val response: ContentWatchlistModel

            // A failed delete leaves isClearAll true and changes nothing on screen, so the next
            // response is also taken as a delete result.
            if (isClearAll) {
                if (it.success == true){

                    isClearAll = false

                    // For each removed id, every content in every home list with that ID gets
                    // isWatchList = false. If homeData or its lists are null, nothing is changed
                    // and the same value is saved back.
                    val pageModel = prefManager!!.homeData

                    contentIdList.forEach { contentId ->
                        "Home Data ${pageModel?.lists?.indices}".toString()

                        if (pageModel?.lists != null) {
                            // every item of every list is compared
                            for (i in pageModel.lists?.indices!!){
                                // Each list's contents are walked in full, and a list with no
                                // contents is skipped.
                                pageModel.lists?.get(i)?.contents?.forEach { content ->
                                if (content != null && content.ID == contentId)
                                {
                                    content.isWatchList = false
                                }
                                }
                            }
                        }
                    }

                    // Persisting the edited model keeps cached home rows from still showing
                    // removed titles as on the watchlist.
                    prefManager!!.saveContentHomeData(pageModel)

                    val pageModelSharePre = prefManager!!.homeData

                    contentIdList.forEach { contentId ->
                        "Home Data SharePre${pageModelSharePre?.lists?.indices}".toString()

                        if (pageModelSharePre?.lists != null) {
                            for (i in pageModelSharePre.lists?.indices!!){
                                val content = pageModelSharePre.lists?.get(i)?.contents?.getOrNull(0)
                                if (content != null && content.ID == contentId)
                                {
                                    content.ID
                                    content.isWatchList
                                }
                                break
                            }
                        }
                    }

                    // The same unflag-and-save pass runs over the cached films data.
                    val pageModelFilm = prefManager!!.filmsData

                    contentIdList.forEach { contentId ->
                        "Film Data${pageModelFilm?.lists?.indices}".toString()

                        if (pageModelFilm?.lists != null) {
                            for (i in pageModelFilm.lists?.indices!!){
                                pageModelFilm.lists?.get(i)?.contents?.forEach { content ->
                                if (content != null && content.ID == contentId)
                                {
                                    content.isWatchList = false
                                }
                                }
                            }
                        }
                    }

                    // Saved back right after the films pass, as with the home data.
                    prefManager!!.saveContentFilmsData(pageModelFilm)

                    val pageModelFilmSharePre = prefManager!!.filmsData

                    contentIdList.forEach { contentId ->
                        "Film Data SharePre${pageModelFilmSharePre?.lists?.indices}".toString()

                        if (pageModelFilmSharePre?.lists != null) {
                            for (i in pageModelFilmSharePre.lists?.indices!!){
                                val content = pageModelFilmSharePre.lists?.get(i)?.contents?.getOrNull(0)
                                if (content != null && content.ID == contentId)
                                {
                                    content.ID
                                    content.isWatchList
                                }
                                break
                            }
                        }
                    }

                    // The same unflag-and-save pass runs over the cached series data.
                    val pageModelSeries = prefManager!!.seriesData

                    contentIdList.forEach { contentId ->
                        "series Data ${pageModelSeries?.lists?.indices}".toString()

                        if (pageModelSeries?.lists != null) {
                            for (i in pageModelSeries.lists?.indices!!){
                                pageModelSeries.lists?.get(i)?.contents?.forEach { content ->
                                if (content != null && content.ID == contentId)
                                {
                                    content.isWatchList = false
                                }
                                }
                            }
                        }
                    }

                    prefManager!!.saveContentSeriesData(pageModelSeries)

                    val pageModelSeriesSharePre = prefManager!!.seriesData

                    contentIdList.forEach { contentId ->
                        "series Data SharePre${pageModelSeriesSharePre?.lists?.indices}".toString()

                        if (pageModelSeriesSharePre?.lists != null) {
                            for (i in pageModelSeriesSharePre.lists?.indices!!){
                                val content = pageModelSeriesSharePre.lists?.get(i)?.contents?.getOrNull(0)
                                if (content != null && content.ID == contentId)
                                {
                                    content.ID
                                    content.isWatchList
                                }
                                break
                            }
                        }
                    }
                    // The list is emptied and rebound at once, so the screen clears without
                    // waiting. The follow-up view request then refills it with whatever the server
                    // still holds.
                    watchList = ArrayList()
                    watchListData()
                    call_WatchLaterAPI()
                }
            }else{
                // A view response: only success with a non-null contentsList changes the screen,
                // and any other case leaves it as it was.
                response = it
                if (response.success == true){
                    if (response.contentsList != null) {
                        fragmentBtmWatchlistBinding.txtWatchlistNotFound.visibility = View.GONE
                        fragmentBtmWatchlistBinding.rvMainWatchlist.visibility = View.VISIBLE
                        fragmentBtmWatchlistBinding.txtWatchlistClearAll.visibility = View.VISIBLE

                        // The adapter receives the response's own list object.
                        watchList = response.contentsList!!

                        for(i in 0 until  response.contentsList!!.size){
                            // Items whose iDs is null add nothing to contentIdList.
                            response.contentsList!![i].iDs?.let { id -> contentIdList.add(id.toInt()) }
                        }

                        for (i in response.contentsList!!) {
                            str_content_Id = i.iDs!!
                        }

                        watchListData()
                    }
                }
            }


        }

        // Opens the confirmation dialog. The delete starts only if the dialog dismisses with code
        // 1 while isClearAlways is true, and isClearAll is set before the call so the reply takes
        // the delete branch.
        fragmentBtmWatchlistBinding.txtWatchlistClearAll.setOnClickListener {
            val str_contentId = str_content_Id.toString()
            fragmentBtmWatchlistBinding.txtWatchlistClearAll.isEnabled = true

            val dialogClearPopUp = DialogFragment_ClearAll()
            dialogClearPopUp.setOnDismissListener { dialogInterface, i ->
                if (i == 1) {
                    if (isClearAlways) {
                        isClearAll = true
                        call_RemoveWatchLaterAPI()
                    }
                }
            }
            // Shown through the hosting activity's supportFragmentManager, so the context must be
            // an AppCompatActivity.
            dialogClearPopUp.show((context as AppCompatActivity).supportFragmentManager, "customdialog")
        }

        return fragmentBtmWatchlistBinding.root
    }

    /**
     * On every resume, reports the "CHILD_WATCHLIST" key and the isChild preference to
     * MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("CHILD_WATCHLIST",prefManager!!.isChild)
    }

    /**
     * Called through DismissDialogListener; it re-fetches the list so the screen matches the
     * server after a dialog closes.
     */
    override fun onDialogDismiss() {
        call_WatchLaterAPI()
    }

    /**
     * Item clicks from the adapter are forwarded unchanged to open the content details screen.
     */
    override fun onMoreLikeClickListener(content_id: String, content_slug: String, content_type: String) {
        common.callContentDetailsFragment(requireActivity(), content_id, content_slug, content_type)
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance of this fragment;
         * the clear-all dismiss listener goes ahead only when it is true.
         */
        var isClearAlways = false
    }
}
