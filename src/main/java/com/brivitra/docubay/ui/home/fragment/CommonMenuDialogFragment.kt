/*
 * Shows a small action menu for one content item as a dialog with a dimmed backdrop. The arguments
 * name the item and a menu type: WATCHLIST, CONTINUE_WATCHING, NOTIFICATION or DOWNLOAD. The info
 * controls open the detail screen. The remove controls check the network, raise the shared refresh
 * flags and send one HomeViewModel request chosen by the type. handleNetworkSuccess receives the
 * reply by API name, edits the cached home, films or series data in shared preferences and
 * dismisses the dialog. When the fragment stops, isRefresh goes to the caller's listener so the
 * caller can reload its list.
 */
package com.brivitra.docubay.ui.home.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentCommonMenuDialogBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.notification.NotificationsModel
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.ui.base.BaseFragmentWithBinding
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.Constants
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt builds this fragment, so HomeViewModel and its preferences helper are injected. Other
 * screens must create it through newInstance so the argument keys read in onCreateView are
 * present.
 */
@AndroidEntryPoint
class CommonMenuDialogFragment : BaseFragmentWithBinding<FragmentCommonMenuDialogBinding>() {

    /**
     * The view model is scoped to this fragment through viewModels(). Its errorMessage is observed
     * in onCreateView, and its replies arrive in handleNetworkSuccess.
     */
    override val viewModel: HomeViewModel by viewModels()
    /**
     * This is the callback invoked from onStop. It stays null unless the caller sets it, and then
     * nothing is reported.
     */
    var mOnDismissListener: DialogInterface.OnClickListener? = null
    fun setOnDismissListener(onDismissListener: DialogInterface.OnClickListener) {
        mOnDismissListener = onDismissListener
    }

    /**
     * This value goes to the listener as the which argument. It is 1 after a remove tap made while
     * the network is available, and 0 at start or after the close icon.
     */
    var isRefresh = 0

    /**
     * The numeric content id taken from the DOC_CONTENT_ID string. It stays 0 when that key is
     * missing or empty. It is sent in remove requests and compared with cached item IDs.
     */
    var str_content_id: Int = 0
    /**
     * Taken from NOTIFICATION_MENU_ID. getInt returns 0 for a missing key, so absence and an
     * explicit 0 both leave it at 0. Only the notification status request uses it.
     */
    var str_menu_id: Int = 0
    var str_content_name: String = ""
    var str_content_slug: String = ""
    var str_content_type: String = ""
    /**
     * The value of COMMON_MENU_TYPE. Each check below compares it with equals(..., false), so the
     * case must match exactly.
     */
    var str_menu_type: String = ""
    /**
     * Chooses which cache edit a successful watchlist or continue-watching reply performs. When
     * true, the item is pruned from the home Layout 4 row. When false, watchlist flags are
     * updated. Either branch that reads it as true resets it to false, so the pruning runs once.
     */
    var removeContinueWatching = false

    // Reports to the caller whether the list behind the menu has to be refreshed
    override fun onStop() {
        super.onStop()
        // onStop also runs when the whole screen stops, for example when the app goes to the
        // background. The listener can therefore fire while the dialog is still showing, and then
        // receives the current isRefresh.
        if (mOnDismissListener != null) {
            mOnDismissListener?.onClick(dialog, isRefresh)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_menu_dialog
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommonMenuDialogBinding {
        return FragmentCommonMenuDialogBinding.inflate(inflater, container, false)
    }

    override fun getTAG(): String {
        return "CommonMenuDialogFragment"
    }


    companion object {
        /**
         * The caller fills the bundle with DOC_CONTENT_ID, DOC_CONTENT_NAME, DOC_CONTENT_SLUG,
         * NOTIFICATION_MENU_ID and COMMON_MENU_TYPE. The default empty bundle leaves every field
         * at its initial value.
         */
        fun newInstance(bundle: Bundle = Bundle()): CommonMenuDialogFragment {
            val fragment = CommonMenuDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The fields are filled from the arguments before any listener is attached, because the click
     * handlers and the response handler read them later. For example, DOC_CONTENT_ID "42" with
     * COMMON_MENU_TYPE "WATCHLIST" gives str_content_id 42 and enables the watchlist remove path.
     */
    override fun onCreateView(instance: Bundle?) {

        // The window dims what lies behind it, and its own background is made transparent so that
        // only the layout's drawn content shows.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        arguments?.let { value ->
            if (!value?.getString("DOC_CONTENT_ID").isNullOrEmpty()) {
                // toInt throws NumberFormatException for a non-numeric id, so callers must pass
                // digits only.
                str_content_id = value!!.getString("DOC_CONTENT_ID")!!.toInt()
            }
            // An empty name keeps the default empty text shown in txtDialogCname.
            if (value?.getString("DOC_CONTENT_NAME").toString() != "") {
                str_content_name = "${value!!.getString("DOC_CONTENT_NAME")}"
            }
            if (value?.getString("DOC_CONTENT_SLUG").toString() != "") {
                str_content_slug = "${value!!.getString("DOC_CONTENT_SLUG")}"
            }
            if (value?.getInt("NOTIFICATION_MENU_ID") != 0) {
                str_menu_id = value!!.getInt("NOTIFICATION_MENU_ID")
            }
            // This is read without an empty check. A missing type matches none of the type
            // branches below, so the remove controls would then only raise the refresh flags.
            str_menu_type = "${value!!.getString("COMMON_MENU_TYPE")}"
        }


        vBinding.apply {

            txtDialogCname.text = str_content_name
            imgVDialogCclose.setOnClickListener {
                // Resetting this to 0 tells the listener in onStop that nothing changed, so the
                // caller skips its reload.
                isRefresh = 0
                dialog?.dismiss()
            }

            // A touch anywhere on the root dismisses the dialog. Returning false leaves the event
            // unconsumed, so child views still receive their own clicks.
            root.setOnTouchListener { view, motionEvent ->
                dialog?.dismiss()
                false
            }

            imgVDialogInfo.setOnClickListener {
                // The dialog is dismissed before the detail screen opens, so the menu does not
                // stay on top of it. The id, slug and type are passed as strings under the same
                // keys this fragment reads.
                dialog?.dismiss()
                val contentDetailsFragment = ContentDetailFragment.newInstance(Bundle().apply {
                    putString("DOC_CONTENT_ID", "${str_content_id}")
                    putString("DOC_CONTENT_SLUG", "${str_content_slug}")
                    putString("DOC_CONTENT_TYPE", "${str_content_type}")
                })
                openFragment(
                    Pair(contentDetailsFragment, true),
                    1
                )

                // The event is logged with an empty parameter map, and the ContinueWatching event
                // name is used whatever the menu type is.
                var map: HashMap<String, Any> = HashMap()
                ConstantFunctions.branchLogsEvents(baseActivity, Branch_Events.ContinueWatching.events.toString(), map,)

            }

            // Does the same as imgVDialogInfo: the icon and the label are two targets for one
            // action.
            txtDialogCinfo.setOnClickListener {
                dialog?.dismiss()
                val contentDetailsFragment = ContentDetailFragment.newInstance(Bundle().apply {
                    putString("DOC_CONTENT_ID", "${str_content_id}")
                    putString("DOC_CONTENT_SLUG", "${str_content_slug}")
                    putString("DOC_CONTENT_TYPE", "${str_content_type}")
                })
                openFragment(
                    Pair(contentDetailsFragment, true),
                    1
                )
                var map: HashMap<String, Any> = HashMap()
                ConstantFunctions.branchLogsEvents(baseActivity, Branch_Events.ContinueWatching.events.toString(), map,)
            }

            if (str_menu_type.equals("WATCHLIST", false)) {

            }

            // Notification entries have no detail screen, so both info controls are hidden and
            // only close and remove stay usable.
            if (str_menu_type.equals("NOTIFICATION", false)) {

                txtDialogCinfo.visibility = View.GONE
                imgVDialogInfo.visibility = View.GONE

            }

            // The download label only closes the menu. isRefresh is left as it is.
            txtDialogCdownload.setOnClickListener {

                dialog?.dismiss()
            }

            imgVDialogRemoveList.setOnClickListener {

                // The network is checked before isRefresh and the shared flags change. Offline
                // taps therefore leave the caller's list untouched and only show a toast.
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    isRefresh = 1
                    // These three shared flags in Constants are raised on every remove tap,
                    // whatever the menu type is.
                    Constants.HOMEWATCHLISTAPI = true
                    Constants.FILMSWATCHLISTAPI = true
                    Constants.SERIESWATCHLISTAPI = true

                    if (str_menu_type.equals("WATCHLIST", false)) {
                        // The toast is shown before the request is sent, so it appears even if the
                        // server later reports failure.
                        baseActivity.showtoast(
                            getString(R.string.removed_from_watchlist)
                        )
                        callRemoveWatchLaterAPI()

                    }
                    // The checks are independent ifs rather than a when. With distinct type
                    // strings, at most one of them matches.
                    if (str_menu_type.equals("CONTINUE_WATCHING", false)) {

                        callRemoveContinueWatchingAPI()

                    }
                    if (str_menu_type.equals("NOTIFICATION", false)) {

                        callNotificationsStatusAPI()

                    }
                    if (str_menu_type.equals("DOWNLOAD", false)) {



                    }

                }
                else {
                    baseActivity.showtoast(
                        getString(R.string.no_internet_connection)
                    )
                }

            }

            // Mirrors imgVDialogRemoveList exactly, so any change to the remove flow has to be
            // made in both listeners.
            txtDialogCremoveList.setOnClickListener {

                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    isRefresh = 1
                    Constants.HOMEWATCHLISTAPI = true
                    Constants.FILMSWATCHLISTAPI = true
                    Constants.SERIESWATCHLISTAPI = true

                    if (str_menu_type.equals("WATCHLIST", false)) {
                        baseActivity.showtoast(
                            getString(R.string.removed_from_watchlist)
                        )
                        callRemoveWatchLaterAPI()

                    }
                    if (str_menu_type.equals("CONTINUE_WATCHING", false)) {

                        callRemoveContinueWatchingAPI()
                    }
                    if (str_menu_type.equals("NOTIFICATION", false)) {

                        callNotificationsStatusAPI()

                    }
                    if (str_menu_type.equals("DOWNLOAD", false)) {

                    }

                }
                else {
                    baseActivity.showtoast(
                        getString(R.string.no_internet_connection)
                    )
                }

            }

        }


        // Any error from the view model shows a toast and closes the menu. isRefresh keeps its
        // current value, so a failed remove still reports 1 in onStop.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            Toast.makeText(baseActivity, error, Toast.LENGTH_SHORT).show()
            dialog?.dismiss()
        }


    }

    override fun setOnClick() {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun onClick(v: View?) {

    }

    /**
     * Every reply is logged as pretty-printed JSON with nulls included. The API name then selects
     * the branch, and an API name not listed here is only logged.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        )

        when (networkState.api) {
            "https://api.media-portal.example/users/updateNotificationStatus" -> {
                val model = networkState.serviceResult as NotificationsModel
                // getStates classifies the success string, and the inner equals check then
                // requires exactly "true" before acting. The failure branch does nothing, so the
                // dialog stays open on failure.
                when (val states = model.success.getStates()) {
                    is ResponseStates.success -> {
                        if (model.success.equals("true")) {
                            dialog?.dismiss()
                        }
                    }
                    is ResponseStates.failure -> {
                    }
                }
            }
            "https://api.media-portal.example/contents/watchlater" -> {
                // The cast assumes the watch-later reply model. A reply of another type under this
                // API name would throw ClassCastException.
                val model = networkState.serviceResult as ContentWatchlistModel
                when (val states = model.success.getStates()) {
                    is ResponseStates.success -> {
                        if (model.success.equals("true")) {

                            if (removeContinueWatching) {
                                removeContinueWatching = false

                                // Drop the removed title from the cached continue-watching row
                                val contentData = ConstantFunctions.getHomeData()
                                Log.e("tempCheckID","tempCheckID ->"+str_content_id)
                                // Walks the home sections until the first Layout 4 section that
                                // holds the item. For example, contents [A(5), B(9)] with
                                // str_content_id 9 becomes [A(5)] and the section stays. Contents
                                // of only [B(9)] become empty, so that section is removed at index
                                // ii.
                                if (contentData?.lists != null) {
                                    for (ii in contentData.lists!!.indices) {
                                        if (contentData.lists?.get(ii)?.section_layout == "Layout 4") {
                                            contentData.lists?.get(ii)?.tempContents = contentData.lists?.get(ii)?.contents as MutableList<DocuByteContent>?
                                            var check = false
                                            Log.e("Continue", "section_layout 4")
                                            val contentList = contentData.lists?.get(ii)?.contents as MutableList<DocuByteContent>?
                                            if (contentList != null) {
                                                for (content in contentList) {
                                                    Log.e("Continue", "content?.ID " + content?.ID)
                                                    if (content?.ID == str_content_id) {
                                                        Log.e("Continue", "content?.ID match " + content?.ID)

                                                        // The loop breaks right after removing from the list
                                                        // it is iterating. Continuing would make the
                                                        // iterator throw ConcurrentModificationException.
                                                        contentList.remove(content)
                                                        contentData.lists?.get(ii)?.contents = contentList
                                                        // The catch covers failures of the list cast or of
                                                        // removeAt on the section list. The item removal
                                                        // already done is kept either way, and the cache is
                                                        // still written below.
                                                        try { if (contentList.size < 1) { contentData.tempLists = contentData?.lists as MutableList<ListData>?
                                                                val sectionList = contentData.lists as MutableList<ListData>
                                                                sectionList.removeAt(ii)
                                                                contentData.lists = sectionList } } catch ( e: Exception) { e.printStackTrace() }
                                                        Log.e("Home Content Id Share" + content?.ID, "Content is removed ")
                                                        check = true
                                                        break
                                                    }
                                                }
                                            }
                                            // check ends the outer loop as soon as one section was
                                            // changed. This also keeps the loop from using indices
                                            // that are stale after a section was removed.
                                            if (check)
                                                break
                                        }
                                    }
                                }
                                // The edited home data is written back under HOME_CONTENT_DATA.
                                // refreshData on HomeFragment is then raised so that screen
                                // redraws from the cache.
                                viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("HOME_CONTENT_DATA", contentData)
                                HomeFragment.refreshData = true

                            } else {

                                // In this path the home cache is only searched for the first
                                // section whose first item matches. The match is logged, and the
                                // data is written back as read.
                                val contentData = ConstantFunctions.getHomeData()
                                if (contentData?.lists != null) {
                                    for (ii in contentData.lists!!.indices) {
                                        if (contentData.lists?.get(ii)?.contents?.firstOrNull() != null && contentData.lists?.get(ii)?.contents?.get(0)?.ID == str_content_id) {
                                            Log.e("Home Content Id Share" + contentData.lists?.get(ii)?.contents?.get(0)?.ID, "Watchlist " + contentData.lists?.get(ii)?.contents?.get(0)?.isWatchList)
                                            break
                                        }
                                    }
                                }
                                viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("HOME_CONTENT_DATA", contentData)
                                // The content type is compared case-sensitively with "VIDEO". Any
                                // other value, including an empty one, updates the series cache
                                // instead of the films cache.
                                if (str_content_type.equals("VIDEO")){
                                    val filmsData = ConstantFunctions.getFilmsData()
                                    if (filmsData?.lists != null) {
                                        for (ii in filmsData.lists!!.indices) {
                                            // Only the first item of each section is compared. The
                                            // first section that matches has isWatchList cleared,
                                            // and the loop stops.
                                            if (filmsData.lists?.get(ii)?.contents?.firstOrNull() != null && filmsData.lists?.get(ii)?.contents?.get(0)?.ID == str_content_id) {
                                                filmsData.lists?.get(ii)?.contents?.get(0)?.isWatchList = false
                                                Log.e("Films Content Id Share" + filmsData.lists?.get(ii)?.contents?.get(0)?.ID, "Watchlist" + filmsData.lists?.get(ii)?.contents?.get(0)?.isWatchList)
                                                break
                                            }
                                        }
                                    }
                                    viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("FILMS_CONTENT_DATA", filmsData)
                                }else{
                                    // This mirrors the films branch for the series cache, under
                                    // SERIES_CONTENT_DATA.
                                    val seriesData = ConstantFunctions.getSeriesData()
                                    if (seriesData?.lists != null) {
                                        for (ii in seriesData.lists!!.indices) {
                                            if (seriesData.lists?.get(ii)?.contents?.firstOrNull() != null && seriesData.lists?.get(ii)?.contents?.get(0)?.ID == str_content_id) {
                                                seriesData.lists?.get(ii)?.contents?.get(0)?.isWatchList = false
                                                Log.e("Series Content Id Share" + seriesData.lists?.get(ii)?.contents?.get(0)?.ID, "Watchlist Share " + seriesData.lists?.get(ii)?.contents?.get(0)?.isWatchList)
                                                break
                                            }
                                        }
                                    }
                                    viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("SERIES_CONTENT_DATA", seriesData)
                                }
                            }



                            // The dialog is dismissed only after the caches have been written, so
                            // onStop reports to the caller once the stored data already reflects
                            // the removal.
                            dialog?.dismiss()

                        }
                    }
                    is ResponseStates.failure -> {
                    }
                }
            }



            "https://api.media-portal.example/contents/removecontinuewatcing" -> {
                // The continue-watching removal reply uses the same model as the watch-later
                // reply, so both share the same success checks.
                val model = networkState.serviceResult as ContentWatchlistModel
                when (val states = model.success.getStates()) {
                    is ResponseStates.success -> {
                        if (model.success.equals("true")) {


                            // Repeats the Layout 4 pruning of the watch-later branch, steered by
                            // the same removeContinueWatching flag and reset in the same way.
                            if (removeContinueWatching){
                                removeContinueWatching = false

                                // Drop the removed title from the cached continue-watching row
                                val contentData = ConstantFunctions.getHomeData()
                                Log.e("tempCheckID","tempCheckID ->"+str_content_id)
                                if (contentData?.lists != null) {
                                    for (ii in contentData.lists!!.indices) {
                                        if (contentData.lists?.get(ii)?.section_layout == "Layout 4") {
                                            contentData.lists?.get(ii)?.tempContents = contentData.lists?.get(ii)?.contents as MutableList<DocuByteContent>?
                                            var check = false
                                            Log.e("Continue", "section_layout 4")
                                            val contentList = contentData.lists?.get(ii)?.contents as MutableList<DocuByteContent>?
                                            if (contentList != null) {
                                                for (content in contentList) {
                                                    Log.e("Continue", "content?.ID " + content?.ID)
                                                    if (content?.ID == str_content_id) {
                                                        Log.e("Continue", "content?.ID match " + content?.ID)

                                                        contentList.remove(content)
                                                        contentData.lists?.get(ii)?.contents = contentList
                                                        try { if (contentList.size < 1) {
                                                            contentData.tempLists = contentData?.lists as MutableList<ListData>?
                                                            val sectionList = contentData.lists as MutableList<ListData>
                                                            sectionList.removeAt(ii)
                                                            contentData.lists = sectionList } } catch ( e: Exception) { e.printStackTrace() }
                                                        Log.e("Home Content Id Share" + content?.ID, "Content is removed ")
                                                        check = true
                                                        break
                                                    }
                                                }
                                            }
                                            if (check)
                                                break
                                        }
                                    }
                                }
                                viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("HOME_CONTENT_DATA", contentData)
                                HomeFragment.refreshData = true

                            }else{

                                val contentData = ConstantFunctions.getHomeData()
                                if (contentData?.lists != null) {
                                    for (ii in contentData.lists!!.indices) {
                                        if (contentData.lists?.get(ii)?.contents?.firstOrNull() != null && contentData.lists?.get(ii)?.contents?.get(0)?.ID == str_content_id) {
                                            Log.e("Home Content Id Share" + contentData.lists?.get(ii)?.contents?.get(0)?.ID, "Watchlist " + contentData.lists?.get(ii)?.contents?.get(0)?.isWatchList)
                                            break
                                        }
                                    }
                                }
                                viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("HOME_CONTENT_DATA", contentData)
                                if (str_content_type.equals("VIDEO")){
                                    val filmsData = ConstantFunctions.getFilmsData()
                                    if (filmsData?.lists != null) {
                                        for (ii in filmsData.lists!!.indices) {
                                            if (filmsData.lists?.get(ii)?.contents?.firstOrNull() != null && filmsData.lists?.get(ii)?.contents?.get(0)?.ID == str_content_id) {
                                                filmsData.lists?.get(ii)?.contents?.get(0)?.isWatchList = false
                                                Log.e("Films Content Id Share" + filmsData.lists?.get(ii)?.contents?.get(0)?.ID, "Watchlist" + filmsData.lists?.get(ii)?.contents?.get(0)?.isWatchList)
                                                break
                                            }
                                        }
                                    }
                                    viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("FILMS_CONTENT_DATA", filmsData)
                                }else{
                                    val seriesData = ConstantFunctions.getSeriesData()
                                    if (seriesData?.lists != null) {
                                        for (ii in seriesData.lists!!.indices) {
                                            if (seriesData.lists?.get(ii)?.contents?.firstOrNull() != null && seriesData.lists?.get(ii)?.contents?.get(0)?.ID == str_content_id) {
                                                seriesData.lists?.get(ii)?.contents?.get(0)?.isWatchList = false
                                                Log.e("Series Content Id Share" + seriesData.lists?.get(ii)?.contents?.get(0)?.ID, "Watchlist Share " + seriesData.lists?.get(ii)?.contents?.get(0)?.isWatchList)
                                                break
                                            }
                                        }
                                    }
                                    viewModel.getPreferencesHelper().writeParcelableStringToSharedPreference("SERIES_CONTENT_DATA", seriesData)
                                }
                            }

                            // Unlike the watch-later branch, this branch raises refreshData on
                            // every successful reply, not only when pruning happened.
                            HomeFragment.refreshData = true

                            dialog?.dismiss()
                        }
                    }
                    is ResponseStates.failure -> {
                    }
                }
            }

        }
    }

    /**
     * Nothing is done on a network exception. The dialog stays open, and isRefresh keeps whatever
     * the remove tap set.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    /**
     * The network is checked again here, because the call can be reached apart from the click
     * handlers. The request carries one id in a list together with action "delete", and its reply
     * is handled in the watch-later branch of handleNetworkSuccess.
     */
    private fun callRemoveWatchLaterAPI() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val contentList: MutableList<Int> = ArrayList()
            contentList.add(str_content_id)
            val request = UpdateProfileRequest(
                user_id = ConstantFunctions.getUserId(),
                session_id = ConstantFunctions.getSessionId(),
                content_id = contentList,
                action = "delete"
            )
            viewModel.getContentWatchedLater(request)
        } else {
            baseActivity.showtoast(
                getString(R.string.no_internet_connection)
            )
        }
    }

    private fun callRemoveContinueWatchingAPI() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val listItems = ArrayList<Int>()
            listItems.add(str_content_id)
            // The same request type is used without an action field. The list holds only
            // str_content_id, and the reply is handled in the continue-watching branch.
            viewModel.removeContinueWatching(UpdateProfileRequest(session_id = ConstantFunctions.getSessionId(), user_id = ConstantFunctions.getUserId(), content_id = listItems,))

        } else {
            baseActivity.showtoast(
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * The list holds str_menu_id, not the content id, and status "Inactive" is sent. A successful
     * reply dismisses the dialog in handleNetworkSuccess without touching any cache.
     */
    private fun callNotificationsStatusAPI() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val contentList: MutableList<Int> = ArrayList()
            contentList.add(str_menu_id)
            viewModel.updateUserNotificationStatus(
                CommonUserRequest(
                    user_id = ConstantFunctions.getUserId(),
                    session_id = ConstantFunctions.getSessionId(),
                    notification_id = contentList,
                    status = "Inactive"
                )
            )
        } else {
            baseActivity.showtoast(
                getString(R.string.no_internet_connection)
            )
        }

    }
}
