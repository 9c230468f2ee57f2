/*
 * Shows a full-screen, dimmed pop-up menu for one content item: it can open the item's details or
 * remove the item from the watchlist, the continue-watching row or the notification list. The host
 * passes the item's id, name, slug, menu id and menu type as arguments, which onCreate reads into
 * fields. The remove taps pick a request by menu type and send it through a HomeViewModel scoped
 * to this dialog. The view-model observers then patch the cached home, films or series data in
 * PrefManager and dismiss the dialog. onStop reports isRefresh (0 or 1) to the listener set
 * through setOnDismissListener, so the host can tell whether something was removed.
 */
package com.brivitra.docubay.view.dialogfragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.home.Fragment_BtmHome
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.google.gson.JsonObject
import java.util.HashMap

/**
 * Expects arguments with the string keys DOC_CONTENT_ID, DOC_CONTENT_NAME and DOC_CONTENT_SLUG
 * present. A missing key makes the `!!` in onCreate throw.
 */
class DialogFragment_CommonMenu : DialogFragment() {
    lateinit var txt_dialog_Cname: AppCompatTextView
    lateinit var txt_dialog_Cinfo: AppCompatTextView
    lateinit var txt_dialog_Cdownload: AppCompatTextView
    lateinit var txt_dialog_CremoveList: AppCompatTextView
    lateinit var imgV_dialog_Cclose: ImageView
    lateinit var imgV_dialog_info: AppCompatImageView
    lateinit var imgV_dialog_download: AppCompatImageView
    lateinit var imgV_dialog_removeList: AppCompatImageView

    /**
     * Only id, name, slug, menu id and menu type are filled from arguments. str_content_type is
     * only read here, to choose between the films and series caches.
     */
    var str_content_name = ""
    var str_content_slug = ""
    var str_content_type = ""
    var str_content_id = 0
    var str_menu_id = 0
    var str_menu_type = ""

    var common = Common()

    var homeRepo: HomeRepo? = null
    lateinit var homeViewModel: HomeViewModel
    var apiInterface: ApiInterface? = null

    var prefManager: PrefManager? = null

    /**
     * Sent as the `which` argument of the dismiss listener in onStop. A remove tap sets it to 1
     * and the close button resets it to 0.
     */
    var isRefresh = 0
    /**
     * Set just before the continue-watching removal request and cleared by the watch-later
     * observer. Both removal kinds report through that one observer, so this flag tells it which
     * cache patch to apply.
     */
    var removeContinueWatching = false

    private var mOnDismissListener: DialogInterface.OnClickListener? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is required here. Without a bundle the dialog crashes instead of showing an
        // empty menu.
        val args = arguments!!

        // An empty string keeps the default 0. Any other value must parse as an Int, so "42" gives
        // 42 and a non-numeric value throws NumberFormatException.
        if (args.getString("DOC_CONTENT_ID")!! != "") {
            str_content_id = args.getString("DOC_CONTENT_ID")!!.toInt()
        }
        if (args.getString("DOC_CONTENT_NAME")!! != "") {
            str_content_name = args.getString("DOC_CONTENT_NAME").toString()
        }
        if (args.getString("DOC_CONTENT_SLUG")!! != "") {
            str_content_slug = args.getString("DOC_CONTENT_SLUG").toString()
        }
        // getInt returns 0 for an absent key, so str_menu_id stays 0. That 0 is then sent as
        // notification_id.
        if (args.getInt("NOTIFICATION_MENU_ID") != 0) {
            str_menu_id = args.getInt("NOTIFICATION_MENU_ID")
        }
        str_menu_type = args.getString("COMMON_MENU_TYPE").toString()

        prefManager = PrefManager(requireActivity())

        val apiInstance = ApiInterface.getInstance()
        val repo = HomeRepo(apiInstance)

        val homeFactory = HomeFactory(repo)
        // Scoping the view model to this fragment's own store gives each dialog a fresh
        // HomeViewModel. Its LiveData carries only this dialog's responses, not ones from other
        // screens.
        homeViewModel = ViewModelProvider(viewModelStore, homeFactory).get(HomeViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_common_menu, container, false)
        // The transparent window background lets the inflated layout draw its own shape over the
        // dimmed screen.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        imgV_dialog_Cclose = view.findViewById(R.id.imgV_dialog_Cclose)
        imgV_dialog_info = view.findViewById(R.id.imgV_dialog_info)
        imgV_dialog_download = view.findViewById(R.id.imgV_dialog_download)
        txt_dialog_Cname = view.findViewById(R.id.txt_dialog_Cname)
        txt_dialog_Cinfo = view.findViewById(R.id.txt_dialog_Cinfo)
        txt_dialog_Cdownload = view.findViewById(R.id.txt_dialog_Cdownload)
        txt_dialog_CremoveList = view.findViewById(R.id.txt_dialog_CremoveList)
        imgV_dialog_removeList = view.findViewById(R.id.imgV_dialog_removeList)

        txt_dialog_Cname.text = str_content_name

        /* CLOSE BUTTON CLICK */
        imgV_dialog_Cclose.setOnClickListener {
            // Reporting 0 tells the host nothing changed when the user just closes the menu.
            isRefresh = 0
            dialog!!.dismiss()
        }

        /* ANY TOUCH ON THE VIEW CLOSES THE DIALOG */
        view.setOnTouchListener { v, event ->
            dialog!!.dismiss()
            false
        }

        /* INFO BUTTON CLICK */
        imgV_dialog_info.setOnClickListener {
            // Dismisses before navigating, so the details screen is not opened underneath the
            // menu.
            dialog!!.dismiss()


            common.callContentDetailsFragment(
                requireContext(), str_content_id.toString(),
                str_content_slug, str_content_type
            )
            // The analytics maps are empty, so only the event name is recorded.
            val params: HashMap<String, Any> = HashMap()

            common.appsflyerEvents(requireContext(), AppsFlyer_Events.ContinueWatching.toString(), params)
            common.branchLogsEvents(requireContext(), Branch_Events.ContinueWatching.toString(), params)
        }

        // Same action as the info icon, so either target opens details and logs the same two
        // events.
        txt_dialog_Cinfo.setOnClickListener {
            dialog!!.dismiss()


            common.callContentDetailsFragment(
                requireContext(), str_content_id.toString(),
                str_content_slug, str_content_type
            )
            val params: HashMap<String, Any> = HashMap()

            common.appsflyerEvents(requireContext(), AppsFlyer_Events.ContinueWatching.toString(), params)
            common.branchLogsEvents(requireContext(), Branch_Events.ContinueWatching.toString(), params)
        }

        /* Hide IN CASE THE PAGE IS FROM NOTIFICATION */
        if (str_menu_type.equals("NOTIFICATION")) {
            // Notification entries have no details action, so both info targets are hidden for
            // that menu type.
            txt_dialog_Cinfo.visibility = View.GONE
            imgV_dialog_info.visibility = View.GONE
        }

        /* DOWNLOAD BUTTON CLICK */
        txt_dialog_Cdownload.setOnClickListener {
            dialog!!.dismiss()
        }

        /* REMOVE BUTTON CLICK */
        imgV_dialog_removeList.setOnClickListener {
            // Connectivity is checked here and again inside each call_ method. Without a
            // connection the user sees a toast and isRefresh keeps its previous value.
            if (common.checkForInternet(requireContext())) {
                isRefresh = 1

                // These global flags are raised before any request is sent, so they stay true even
                // if the removal later fails.
                Constant.HOMEWATCHLISTAPI = true
                Constant.FILMSWATCHLISTAPI = true
                Constant.SERIESWATCHLISTAPI = true

                /* watchlist remove option*/
                if (str_menu_type.equals("WATCHLIST")) {
                    // The success toast is shown before the request is made, not after the
                    // response.
                    common.showToast(
                        requireContext(),
                        getString(R.string.removed_from_watchlist)
                    )
                    // Only one branch can match, because str_menu_type is compared with distinct
                    // literals. A DOWNLOAD type sets isRefresh and the flags but sends nothing.
                    call_RemoveWatchLaterAPI()
                }

                /* continue remove option*/
                if (str_menu_type.equals("CONTINUE_WATCHING")) {
                    call_RemoveContinueWatchingAPI()
                }

                /* notification remove option */
                if (str_menu_type.equals("NOTIFICATION")) {
                    call_NotificationsStatusAPI()
                }
                /* Download remove option */
                if (str_menu_type.equals("DOWNLOAD")) {
                }

            } else {
                common.showToast(requireContext(), getString(R.string.no_internet_connection))
            }
        }

        /* REMOVE BUTTON CLICK */
        txt_dialog_CremoveList.setOnClickListener {
            // Mirrors the icon's remove handler so the label and the icon behave the same way.
            if (common.checkForInternet(requireContext())) {
                isRefresh = 1

                Constant.HOMEWATCHLISTAPI = true
                Constant.FILMSWATCHLISTAPI = true
                Constant.SERIESWATCHLISTAPI = true

                /* watchlist remove option*/
                if (str_menu_type.equals("WATCHLIST")) {
                    common.showToast(
                        requireContext(),
                        getString(R.string.removed_from_watchlist)
                    )
                    call_RemoveWatchLaterAPI()
                }

                /* continue remove option*/
                if (str_menu_type.equals("CONTINUE_WATCHING")) {
                    call_RemoveContinueWatchingAPI()
                }

                /* notification remove option */
                if (str_menu_type.equals("NOTIFICATION")) {
                    call_NotificationsStatusAPI()
                }
                /* Download remove option */
                if (str_menu_type.equals("DOWNLOAD")) {
                }

            } else {
                common.showToast(requireContext(), getString(R.string.no_internet_connection))
            }
        }

        /* WATCHLIST REMOVE API */
        homeViewModel.getContentWatchLaterData().observe(viewLifecycleOwner) {

            /* CHECK FOR ITEM REMOVE */
            if (removeContinueWatching) {
                // Cleared first so a later watch-later response is not treated as another
                // continue-watching removal.
                removeContinueWatching = false

                /* REMOVE THE ITEMS FROM HOME PRE DATA */
                val homeData = prefManager!!.homeData
                if (homeData?.lists != null) {
                    for (lists in 0 until homeData.lists!!.size) {
                        var found = false

                        // Only sections with layout "Layout 4" are searched for the item. For
                        // example, if such a section holds [A(ID 7), B(ID 9)] and str_content_id
                        // is 7, A is removed and B stays.
                        if (homeData.lists?.get(lists)?.section_layout == "Layout 4") {

                            // tempContents is assigned the section's contents list before the item
                            // is taken out of it.
                            homeData.lists?.get(lists)?.tempContents =
                                homeData.lists?.get(lists)?.contents as MutableList<Content>?

                            val contentList = homeData.lists?.get(lists)?.contents as MutableList<Content>?
                            if (contentList != null) {
                                for (contents in contentList) {
                                    if (contents.ID == str_content_id) {
                                        // The inner loop breaks right after remove, so iteration
                                        // never continues over the modified list.
                                        contentList.remove(contents)
                                        homeData.lists?.get(lists)?.contents = contentList
                                        /* DROP THE SECTION WHEN IT HAS NO ITEMS LEFT */
                                        try {
                                            // When a section becomes empty, for example [A(ID 7)]
                                            // after A is removed, the whole section is dropped
                                            // from lists. Any exception from that removal is
                                            // printed, and the cache is still saved below.
                                            if (contentList.size < 1) {
                                                homeData.tempLists = homeData.lists as MutableList<ListData>?
                                                val updatedLists = homeData.lists as MutableList<ListData>
                                                updatedLists.removeAt(lists)
                                                homeData.lists = updatedLists
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        found = true
                                        break
                                    }
                                }
                            }
                            // Stops the outer loop after the first match. This also keeps its
                            // index range from running past the shortened lists.
                            if (found) {
                                break
                            }
                        }
                    }
                }
                // Saves the cache even when no match was found or homeData is null.
                prefManager!!.saveContentHomeData(homeData)
                // Tells the home fragment to reload on its next check.
                Fragment_BtmHome.refreshData = true

            } else {
                /* REMOVE WATCHLIST STATUS IN FILMS OR SERIES PRE DATA */
                val homeData = prefManager!!.homeData
                if (homeData?.lists != null) {
                    for (lists in 0 until homeData.lists!!.size) {
                        if (homeData.lists?.get(lists)?.contents?.firstOrNull()?.ID == str_content_id) {
                            break
                        }
                    }
                }
                prefManager!!.saveContentHomeData(homeData)

                // "VIDEO" selects the films cache. Any other value, including the empty default,
                // patches the series cache.
                if (str_content_type == "VIDEO") {
                    val filmsData = prefManager!!.filmsData
                    if (filmsData?.lists != null) {
                        for (lists in 0 until filmsData.lists!!.size) {
                            // Only the first item of a section is checked and its watchList flag
                            // cleared; a section with no contents is skipped.
                            if (filmsData.lists?.get(lists)?.contents?.firstOrNull()?.ID == str_content_id) {
                                filmsData.lists?.get(lists)?.contents?.get(0)?.isWatchList = false
                                break
                            }
                        }
                    }
                    prefManager!!.saveContentFilmsData(filmsData)
                } else {
                    val seriesData = prefManager!!.seriesData
                    if (seriesData?.lists != null) {
                        for (lists in 0 until seriesData.lists!!.size) {
                            if (seriesData.lists?.get(lists)?.contents?.firstOrNull()?.ID == str_content_id) {
                                seriesData.lists?.get(lists)?.contents?.get(0)?.isWatchList = false
                                break
                            }
                        }
                    }
                    prefManager!!.saveContentSeriesData(seriesData)
                }
            }
            // Dismissing removes the fragment, which reaches onStop and so reports isRefresh to
            // the listener.
            dialog!!.dismiss()
        }

        /* NOTIFICATIONS STATUS API */
        homeViewModel.getNotificationsData().observe(viewLifecycleOwner) {
            // The notification response body is not read; any emission just closes the menu.
            dialog!!.dismiss()
        }

        /* ERROR MESSAGE */
        homeViewModel.getErrorMessage().observe(viewLifecycleOwner) {
            // Errors from all three requests share this observer. They show the server message and
            // close the dialog, leaving isRefresh at 1 if a remove was tapped.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            dialog!!.dismiss()
        }
        return view
    }

    override fun getTheme(): Int {
        // The menu covers the whole screen, which is why a touch anywhere on the root view
        // dismisses it.
        return R.style.FullScreenDialog
    }

    /**
     * Runs on every stop, including when the app goes to the background with the dialog open. The
     * listener is therefore not only called on dismissal.
     */
    override fun onStop() {
        super.onStop()
        if (mOnDismissListener != null) {
            mOnDismissListener!!.onClick(dialog, isRefresh)
        }
    }

    /**
     * Must be set before the dialog stops, or the result is not reported.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnClickListener) {
        this.mOnDismissListener = onDismissListener
    }


    /* CONTINUE WATCHING API */
    fun call_RemoveContinueWatchingAPI() {
        // The body carries content_id, user_id and session_id. userId must be non-null, or the
        // `!!` throws.
        if (common.checkForInternet(requireActivity())) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("content_id", str_content_id.toString().toInt())
            jsonObject.addProperty("user_id", prefManager!!.userId!!)
            jsonObject.addProperty("session_id", prefManager!!.sessionId)
            val param = (jsonObject).toString()

            prefManager!!.region
            // Set before the request so the shared watch-later observer applies the
            // continue-watching cache patch to the response.
            removeContinueWatching = true
            // Region comes before the token here, while the other two requests pass the token
            // first.
            homeViewModel.contentRemoveContinueWatching(prefManager!!.region, Constant.AUTH_TOKEN, jsonObject)
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /* WATCHLIST API */
    fun call_RemoveWatchLaterAPI() {
        if (common.checkForInternet(requireActivity())) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("content_id", str_content_id.toString().toInt())
            jsonObject.addProperty("user_id", prefManager!!.userId!!)
            jsonObject.addProperty("session_id", prefManager!!.sessionId)
            // The "delete" action turns the watch-later call into a removal.
            // removeContinueWatching stays false, so the observer patches the films or series
            // cache.
            jsonObject.addProperty("action", "delete")
            val param = (jsonObject).toString()


            homeViewModel.contentWatchLater(Constant.AUTH_TOKEN, prefManager!!.region, jsonObject)
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /* NOTIFICATIONS STATUS API*/
    private fun call_NotificationsStatusAPI() {
        // Marks the notification as "Inactive" rather than deleting it. The id comes from
        // str_menu_id, which is 0 when the argument was absent.
        if (common.checkForInternet(requireActivity())) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("user_id", prefManager!!.userId!!)
            jsonObject.addProperty("session_id", prefManager!!.sessionId)
            jsonObject.addProperty("notification_id", str_menu_id.toString().toInt())
            jsonObject.addProperty("status", "Inactive")
            val param = (jsonObject).toString()


            homeViewModel.usersNotificationsStatusAPI(
                Constant.AUTH_TOKEN,
                prefManager!!.region, jsonObject
            )
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }
}
