/*
 * Shows the user's notifications in a RecyclerView and routes taps, swipes and a clear-all action
 * to NotificationViewModel. The list is fetched on every resume. Responses come back through
 * handleNetworkSuccess, which picks a branch by API URL. A list response rebuilds the adapter in
 * notificationsData, while status and read-flag updates refresh the adapter and fetch the list
 * again. The isClearAll and isSwipe flags tell the next list response to trigger another fetch
 * instead of rendering. The companion fields live across instances: hasUnreadNotification is
 * recomputed from read_flag on each non-empty list, and clearNotification gates the clear-all
 * dialog's result.
 */
package com.brivitra.docubay.ui.notifications.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentNotificationBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.notification.Notifications
import com.brivitra.docubay.model.notification.NotificationsModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity
import com.brivitra.docubay.ui.membership.activity.MyMembershipActivity
import com.brivitra.docubay.ui.notifications.adapter.NotificationAdapter
import com.brivitra.docubay.ui.notifications.utils.SwipeToDeleteCallbackNotification
import com.brivitra.docubay.ui.notifications.viewmodel.NotificationViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<FragmentNotificationBinding>() {
    /**
     * Stays null until the first non-empty list response builds it in notificationsData, so the
     * empty-state check in the updateNotificationStatus branch is skipped before then.
     */
    internal var notificationAdapter: NotificationAdapter? = null
    /**
     * Set just before a clear-all request. The next list response that sees it true resets it,
     * refreshes the adapter and fetches again instead of rendering that response.
     */
    var isClearAll = false
    /**
     * This class only reads and resets it. When true, the next list response is handled like a
     * clear-all: the flag is cleared and the list is fetched again without rendering.
     */
    var isSwipe = false
    /**
     * Replaced with the response list on each non-empty fetch. The adapter is built from it, and
     * the Content Detail route looks up content_id here by notification ID.
     */
    var notificationList = ArrayList<Notifications>()
    /**
     * Each list response appends the ID of every item that has one. The whole list is sent as
     * notification_id when clearing all.
     */
    var notificationIdList = ArrayList<Int>()


    /**
     * A new callback is created in each notificationsData call. onResume uses it only while no
     * helper exists yet.
     */
    var swipeToDeleteCallback : SwipeToDeleteCallbackNotification? = null
    /**
     * Holds at most one helper, which notificationsData detaches before replacing it.
     */
    private var itemTouchHelper : ItemTouchHelper? = null

    companion object {
        /**
         * Lives in the companion object, so the value outlives this fragment instance. It is only
         * recomputed when a list response is non-empty; an empty list leaves the previous value.
         */
        var hasUnreadNotification : Boolean = false
        /**
         * Not assigned in this class. The clear-all dialog result is acted on only while it is
         * true.
         */
        var clearNotification : Boolean = false
        /**
         * The default empty Bundle lets callers omit arguments.
         */
        fun newInstance(bundle: Bundle = Bundle()) = NotificationFragment().apply {
            setArguments(bundle)
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it is not shared with the host activity.
     */
    override val viewModel: NotificationViewModel by viewModels()

    override fun getTAG(): String = "NotificationFragment"

    override fun getLayoutResId(): Int = R.layout.fragment_notification

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationBinding {
        val view: FragmentNotificationBinding = FragmentNotificationBinding.inflate(inflater, container, false)
        return view
    }

    override fun setOnClick() {
    }

    override fun onCreateView(savedInstanceState: Bundle?) {

        // Logs a screen_view event with this screen's name each time the view is created.
        MyApplication.logFirebaseEvent(baseActivity,"screen_view", Bundle().apply {
            putString("screen_name", AnalyticsEventName.NotificationScreen.toString())
        })

        vBinding.imgVNotificationBack.setOnClickListener{
            goBack()
        }

        vBinding.txtNotificationClearAll.setOnClickListener{

            // Guests get the login dialog instead of the clear-all confirmation.
            if (ConstantFunctions.isLoggedIn()) {
                vBinding.txtNotificationClearAll.isEnabled = true
                ClearNotificationsDialogFragment().also { fragment ->
                    fragment.setOnDismissListener { dialog, which ->
                        Log.e("DialogFragment_ClearAll", which.toString())
                        // The request runs only when the dismiss reports which == 1 and
                        // clearNotification is true. Any other dismissal does nothing.
                        if (which == 1 && clearNotification) {

                            // Must be set before the request, so the list fetch that follows the
                            // status response sees it.
                            isClearAll = true

                            callNotificationsClearAllAPI()
                        }
                    }
                    fragment.show(baseActivity.supportFragmentManager, "")
                }
            } else {
                LoginDialogFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
            }
        }

        // The text must match exactly. On a match, the three stored flags are reset to false; any
        // other message is ignored here.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (it == "Session Invalid. Please log in again"){
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "LOGGED_IN",false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "USER_SUBSCRIBE",false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "IS_ACTION_NEEDED",false)
            }
        }

        viewModel.notificationStatusMessage.observe(viewLifecycleOwner) {
            // The message is split on newlines. The text is styled only when there are at least
            // two parts; the visibility changes apply regardless.
            val data = it?.split("\n")?.toTypedArray()

            val animFadein = AnimationUtils.loadAnimation(baseActivity, R.anim.fade_in)
            vBinding.txtNotificationsNotFound.startAnimation(animFadein)
            vBinding.txtNotificationsNotFound.visibility = View.VISIBLE
            vBinding.guidelineBottom.visibility = View.GONE
            data?.let {
                if (data.size > 1) {
                    // Passes the second part together with the joined "first second" text and the
                    // red10 colour. For example, "A\nB" gives the text "A B" with "B" passed
                    // separately.
                    ConstantFunctions.setSpannableString(
                        baseActivity,
                        data[1],
                        data[0] + " " + data[1],
                        vBinding.txtNotificationsNotFound,
                        ContextCompat.getColor(baseActivity,R.color.red10)
                    )
                }
            }
            vBinding.rvNotifications.visibility = View.GONE
            vBinding.txtNotificationClearAll.visibility = View.GONE
        }
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * Runs on every resume, including when returning from a screen opened by tapping a
     * notification.
     */
    override fun onResume() {
        super.onResume()
        callNotificationsAPI()
        if (ConstantFunctions.isLoggedIn()) {

            // swipeToDeleteCallback is null until the first list has been built, so on the first
            // resume no swipe handler is attached. A later resume reuses the single helper, so the
            // RecyclerView never holds more than one.
            if (itemTouchHelper == null) {
                itemTouchHelper = swipeToDeleteCallback?.let { ItemTouchHelper(it) }
            }
            itemTouchHelper?.attachToRecyclerView(vBinding.rvNotifications)
        }
    }

    /**
     * Copies notificationIdList at call time, so later appends do not change this request.
     */
    private fun callNotificationsClearAllAPI() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val notificationIds = mutableListOf<Int>()
            notificationIds.addAll(notificationIdList)
            val request =
                CommonUserRequest(
                    user_id = ConstantFunctions.getUserId(),
                    session_id = ConstantFunctions.getSessionId(),
                    status = "Inactive",
                    notification_id = notificationIds
                    )
            viewModel.updateUserNotificationStatus(request)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    private fun callNotificationsAPI() {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            // Carries only the user and session. Every refresh path in this class sends the same
            // request.
            val request = CommonUserRequest(
                user_id = ConstantFunctions.getUserId(),
                session_id = ConstantFunctions.getSessionId(),
                )
            viewModel.getNotifications(request)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the response as pretty-printed JSON, keeping nulls and leaving HTML characters
        // unescaped.
        LogWriter.log(TAG, "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult))

        // Branches on the exact URL string; a response from any other API is ignored.
        when (networkState.api) {
                "https://api.example/users/updateNotificationStatus" -> {
                    // The cast assumes this endpoint returns a NotificationsModel; any other type
                    // throws ClassCastException.
                    val response = networkState.serviceResult as NotificationsModel
                    // After getStates reports success, success must still equal the lowercase
                    // string "true". The failure branch does nothing.
                    val result = getStates(response.success)
                    if (result is ResponseStates.success) {
                        if (response.success == "true") {
                            vBinding.rvNotifications.adapter?.notifyDataSetChanged()
                            // The empty state is shown only when an adapter exists and its
                            // modelList is empty. The list fetch below runs either way.
                            if (notificationAdapter != null && notificationAdapter?.modelList != null && notificationAdapter?.modelList?.size == 0) {
                                // Splitting gives "We will ping you" and "soon!". The joined text
                                // is "We will ping you soon!", with "soon!" passed as the styled
                                // part.
                                val data = "We will ping you\nsoon!"?.split("\n")?.toTypedArray()
                                val animFadein = AnimationUtils.loadAnimation(baseActivity, R.anim.fade_in)
                                vBinding.txtNotificationsNotFound.startAnimation(animFadein)
                                vBinding.txtNotificationsNotFound.visibility = View.VISIBLE
                                vBinding.guidelineBottom.visibility = View.GONE
                                data?.let {
                                    ConstantFunctions.setSpannableString(
                                        baseActivity,
                                        data[1],
                                        data[0] + " " + data[1],
                                        vBinding.txtNotificationsNotFound,
                                        ContextCompat.getColor(requireActivity(),R.color.red10)
                                    )
                                }
                                vBinding.rvNotifications.visibility = View.GONE
                                vBinding.txtNotificationClearAll.visibility = View.GONE
                            }
                            // Every successful status update is followed by a list fetch. When
                            // isClearAll is set, the branch below consumes that fetch.
                            callNotificationsAPI()
                        }
                    } else if (result is ResponseStates.failure) {
                    }
                }
            "https://api.example/users/notifications" -> {
                    val response = networkState.serviceResult as NotificationsModel
                    val result = getStates(response.success)
                    if (result is ResponseStates.success) {
                        if (response.success == "true") {
                            // Trace of a clear-all: isClearAll becomes true, the status response
                            // triggers a fetch, and this branch resets the flag and fetches again.
                            // Only the second list response is rendered.
                            if (isClearAll) {
                                isClearAll = false
                                vBinding.rvNotifications.adapter?.notifyDataSetChanged()
                                callNotificationsAPI()
                            } else if (isSwipe) {
                                isSwipe = false
                                vBinding.rvNotifications.adapter?.notifyDataSetChanged()
                                callNotificationsAPI()
                            } else {
                                vBinding.txtNotificationsNotFound.visibility = View.GONE
                                vBinding.guidelineBottom.visibility = View.VISIBLE
                                vBinding.rvNotifications.visibility = View.VISIBLE

                                // Removing the item animator stops the RecyclerView's default
                                // change animations when the whole data set is reloaded.
                                vBinding.rvNotifications.itemAnimator = null
                                vBinding.txtNotificationClearAll.visibility = View.VISIBLE

                                // For a null or empty list nothing below runs. The views are
                                // already made visible, and the existing adapter and
                                // hasUnreadNotification keep their previous values.
                                if (!response.notifications.isNullOrEmpty()) {
                                    // Reset first, then set true if any item has read_flag false.
                                    // An item whose flag is null does not count as unread.
                                    hasUnreadNotification = false
                                    response.notifications?.let { dataList ->
                                        notificationList = dataList

                                        dataList.forEach { item ->
                                            if (item.read_flag == false) {
                                                hasUnreadNotification = true
                                            }
                                            item.ID?.let { id ->
                                                notificationIdList.add(id.toInt())
                                            }
                                        }

                                        notificationAdapter?.saveData(dataList)
                                    }
                                    notificationsData()
                                }
                            }
                        }
                    } else if (result is ResponseStates.failure) {
                    }
                }
            "https://api.example/users/updateNotificationReadFlag" -> {
                    // This endpoint's result is cast to CommonErrorModel, unlike the other two
                    // branches.
                    val response = networkState.serviceResult as CommonErrorModel
                    val result = getStates(response.success)
                    if (result is ResponseStates.success) {
                        if (response.success == "true") {
                            vBinding.rvNotifications.adapter?.notifyDataSetChanged()
                            callNotificationsAPI()
                        }
                    } else if (result is ResponseStates.failure) {
                    }
                }
        }

    }

    private fun notificationsData(){

        // Built from the current notificationList. The third argument refetches the list. Every
        // tap first marks the notification read, then routes by its type string; an unknown type
        // only marks it read.
        notificationAdapter = NotificationAdapter(    baseActivity,
            notificationList,
            { callNotificationsAPI() },
            seasonClickListener = { id,type,slug ->
                callNotificationsReadFlagAPI(id)
                when (type) {

                    "Manage Membership" -> {
                        // Subscribers open MyMembershipActivity. Others open
                        // ManageMembershipActivity with BECOMER_A_MEMBER set to true and the
                        // no-animation intent flag.
                        if (ConstantFunctions.getIsUserSubscribe()) {
                            openActivity(
                                ActivityState.Explicit(
                                    MyMembershipActivity::class,
                                    null,
                                    true,
                                    Pair(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left
                                    ),
                                    null
                                )
                            )
                        } else {
                            openActivity(
                                ActivityState.Explicit(
                                    ManageMembershipActivity::class,
                                    Bundle().apply {
                                        putBoolean(
                                            "BECOMER_A_MEMBER",
                                            true
                                        )
                                    },
                                    true,
                                    Pair(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left
                                    ),
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        }
                    }

                    "Manage Profile" -> {

                        // The profile screen needs a login; guests get the login dialog.
                        if (ConstantFunctions.isLoggedIn()) {
                            openFragment(
                                Pair(
                                    ManageProfileFragment.newInstance(
                                        Bundle()
                                    ), false
                                ), 1
                            )
                        } else {
                            LoginDialogFragment.newInstance(Bundle())
                                .show(baseActivity.supportFragmentManager, "")
                        }
                    }

                    "Plan Detail" -> {
                        // Routes the same way as Manage Membership, except that the subscriber
                        // case here also passes the no-animation flag.
                        if (ConstantFunctions.getIsUserSubscribe()) {
                            openActivity(
                                ActivityState.Explicit(
                                    MyMembershipActivity::class,
                                    null,
                                    true,
                                    Pair(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left
                                    ),
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        } else {
                            openActivity(
                                ActivityState.Explicit(
                                    ManageMembershipActivity::class,
                                    Bundle().apply {
                                        putBoolean(
                                            "BECOMER_A_MEMBER",
                                            true
                                        )
                                    },
                                    true,
                                    Pair(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left
                                    ),
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        }
                    }

                    "Content Detail" -> {
                        // first() throws NoSuchElementException if no item in notificationList has
                        // the tapped ID, so the list must still hold it.
                        openFragment(
                            Pair(
                                ContentDetailFragment.newInstance(
                                    Bundle().apply {
                                        // The notification's content id is passed as a string. The
                                        // content type is left empty.
                                        putString("DOC_CONTENT_ID", "" + notificationList.first { it.ID == id }.content_id)
                                        putString("DOC_CONTENT_SLUG", slug)
                                        putString("DOC_CONTENT_TYPE", "")
                                    }
                                ), false
                            ), 1
                        )
                    }
                }
            })

        vBinding.rvNotifications.adapter = notificationAdapter
        vBinding.rvNotifications.adapter?.notifyDataSetChanged()

        // A vertical, non-reversed layout.
        vBinding.rvNotifications.layoutManager = LinearLayoutManager(baseActivity,
            LinearLayoutManager.VERTICAL,false)
        // A new callback is bound to this fragment and its context on each rebuild. onResume
        // reuses it only when no helper exists.
        swipeToDeleteCallback  = NotificationFragmentNotificationsDataClosure3(this@NotificationFragment, requireContext())

        if (ConstantFunctions.isLoggedIn()) {
            // Detaching the previous helper before creating a new one keeps a single swipe handler
            // on the RecyclerView across rebuilds.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback as SwipeToDeleteCallbackNotification)
            itemTouchHelper?.attachToRecyclerView(vBinding.rvNotifications)
        }
    }

    /**
     * Marks one notification Inactive through the same status endpoint that clear-all uses, so its
     * response takes the updateNotificationStatus branch and leads to a list fetch.
     */
    internal fun callNotificationsStatusAPI(id: Int,actionNeeded:Int,response:String, planId:String) {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val userId = ConstantFunctions.getUserId()
            val sessionId = ConstantFunctions.getSessionId()
            val request = CommonUserRequest(
                user_id = userId,
                session_id = sessionId,
                notification_id = mutableListOf(id),
                status = "Inactive"
            )
            viewModel.updateUserNotificationStatus(request)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Receives the tapped notification's id and sends it with true as the last two
     * WatchedListRequest arguments. A successful response refreshes the adapter and fetches the
     * list.
     */
    private fun callNotificationsReadFlagAPI(contentId:Int) {
        if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
            val userId = ConstantFunctions.getUserId()
            val sessionId = ConstantFunctions.getSessionId()
            val request = WatchedListRequest(
                userId,
                sessionId,
                null,
                true,
                contentId
            )
            viewModel.updateUserNotificationsReadFlag(request)
        } else {
            baseActivity.showtoast(getString(R.string.no_internet_connection))
        }
    }
    /**
     * Error and exception states make no UI change on this screen.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }
}
