/*
 * Shows the signed-in user's notifications in a list and lets the user mark one as read or clear
 * all of them. Every request goes through HomeViewModel with the user and session IDs from
 * PrefManager, and the results arrive through three LiveData observers that are registered in
 * onCreateView. A successful list response rebuilds the adapter and collects the notification IDs,
 * and a later clear-all request sends those IDs. The isClearAll flag tells the notificationsData
 * observer whether a response answers a clear-all request, which triggers a reload, or is a list
 * to display.
 */
package com.brivitra.docubay.view.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.NotificationAdapter
import com.brivitra.docubay.databinding.FragmentNotificationsBinding
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.model.main.notifications.Notifications
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.SeasonClickListener
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.HomeViewModel

import java.util.ArrayList

class Fragment_Notifications : Fragment(), DismissDialogListener,
    SeasonClickListener {

    lateinit var fragmentNotificationsBinding: FragmentNotificationsBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set when Clear All is tapped and reset only when a successful response arrives after that,
     * so a failed clear-all leaves it true and the next successful response is also treated as a
     * clear-all result.
     */
    var isClearAll = false
    var prefManager: PrefManager? = null
    var notificationList = ArrayList<Notifications>()
    var common = Common()
    /**
     * IDs are appended on every successful list load and later sent by
     * call_NotificationsClearAllAPI.
     */
    var notificationIdList = ArrayList<Int>()

    /**
     * Requests the list only when online. The request uses prefManager, so onCreateView must
     * create prefManager and homeViewModel before the first call.
     */
    private fun call_NotificationsAPI() {
        if (common.checkForInternet(requireActivity())) {
            val param = JsonObject()
            param.addProperty("user_id", prefManager!!.userId)
            param.addProperty("session_id", prefManager!!.sessionId)
            homeViewModel.userNotificationsAPI(
                Constant.AUTH_TOKEN,
                prefManager!!.region,
                param
            )
        } else {
            common.showToast(
                requireActivity(),
                getString(R.string.no_internet_connection)
            )
        }
    }

    private fun call_NotificationsClearAllAPI() {
        if (common.checkForInternet(requireActivity())) {
            // Gson turns the ID list into a JSON array, for example [12, 15], so that one request
            // changes the status of every collected notification.
            val jsonArray = Gson().toJsonTree(notificationIdList)

            val param = JsonObject()
            param.addProperty("user_id", prefManager!!.userId)
            param.addProperty("session_id", prefManager!!.sessionId)
            param.addProperty("status", "Inactive")
            param.add("notification_id", jsonArray)
            homeViewModel.usersNotificationsStatusAPI(
                Constant.AUTH_TOKEN,
                prefManager!!.region,
                param
            )
        } else {
            common.showToast(
                requireActivity(),
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Called with the ID passed up by the adapter's SeasonClickListener callback. The response is
     * handled by the notificationsRead observer, which reloads the list.
     */
    private fun call_NotificationsReadFlagAPI(notificationId: Int) {
        if (common.checkForInternet(requireActivity())) {
            val param = JsonObject()
            param.addProperty("user_id", prefManager!!.userId)
            param.addProperty("session_id", prefManager!!.sessionId)
            param.addProperty("notification_id", notificationId)
            param.addProperty("read_flag", true)
            homeViewModel.usersNotificationReadFlagAPI(
                Constant.AUTH_TOKEN,
                prefManager!!.region,
                param
            )
        } else {
            common.showToast(
                requireActivity(),
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Builds a new adapter over the current notificationList and passes this fragment as both
     * listeners, so item clicks and dialog dismissals call back here.
     */
    private fun notificationsData() {
        fragmentNotificationsBinding.rvNotifications.adapter = NotificationAdapter(
            requireContext(),
            notificationList,
            this,
            this
        )
        fragmentNotificationsBinding.rvNotifications.adapter!!.notifyDataSetChanged()
        fragmentNotificationsBinding.rvNotifications.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentNotificationsBinding = FragmentNotificationsBinding.inflate(inflater, container, false)

        //Firebase Notification Analytics Events
        common.firebaseLogsEvent(AnalyticsEventName.NotificationScreen.toString())


        //Click Event
        fragmentNotificationsBinding.imgVNotificationBack.setOnClickListener {
            (context as MainActivity).call_fragmentRemove()
        }

        fragmentNotificationsBinding.txtNotificationClearAll.setOnClickListener {
            isClearAll = true
            call_NotificationsClearAllAPI()
        }

        // Created before the view model and the first API call, because every call_* method
        // dereferences it with !!.
        prefManager = PrefManager(requireActivity())

        val repo = HomeRepo(ApiInterface.getInstance())
        val factory = HomeFactory(repo)
        // Scoped to this fragment's viewModelStore, so the observers below see only requests made
        // from this screen.
        homeViewModel = ViewModelProvider(
            this.viewModelStore,
            factory
        )[HomeViewModel::class.java]

        //Notification List APi Calling
        if (common.checkForInternet(requireContext())) {
            call_NotificationsAPI()
        } else {
            common.showToast(
                requireContext(),
                getString(R.string.no_internet_connection)
            )
        }

        //Notification List Error Messages Observing
        homeViewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer {
                // A session error opens sign-in and returns without showing the message below.
                if (it.equals("Session Invalid. Please log in again")){
                    // Sends the user to sign-in, and the early return keeps the error text from
                    // showing over a screen that is being left.
                    common.callSignInActivity(requireActivity(), Activity_Signup_Signin())
                    return@Observer
                }
                // The error text holds two lines: a lead-in and the highlighted part
                val message: String = it.split("\n").toTypedArray()[0]
                val messageFirst: String = it.split("\n").getOrElse(1) { "" }

                //Appearing Animation to Message
                val animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
                fragmentNotificationsBinding.txtNotificationsNotFound.startAnimation(animation)

                fragmentNotificationsBinding.txtNotificationsNotFound.visibility = View.VISIBLE

                //Span TextView for the error message
                common.getSpannableString1(
                    messageFirst,
                    "$message $messageFirst",
                    fragmentNotificationsBinding.txtNotificationsNotFound,
                    ContextCompat.getColor(requireActivity(), R.color.red10)
                )

                // Hides the list so that only the error text stays visible.
                fragmentNotificationsBinding.rvNotifications.visibility = View.GONE
            }
        )

        homeViewModel.notificationsRead.observe(
            viewLifecycleOwner,
            Observer {
                // Refreshes the existing adapter and then fetches the list again, so the item that
                // was just marked read shows its new state.
                fragmentNotificationsBinding.rvNotifications.adapter!!.notifyDataSetChanged()
                call_NotificationsAPI()

            }
        )

        homeViewModel.notificationsData.observe(
            viewLifecycleOwner,
            Observer {
                // A clear-all response is not displayed. A successful one resets the flag and
                // reloads the list, and that reload comes back through this same observer as a
                // normal list.
                if (isClearAll){
                    if (it.success == true){
                        isClearAll = false
                        fragmentNotificationsBinding.rvNotifications.adapter!!.notifyDataSetChanged()
                        call_NotificationsAPI()
                    }
                }else{
                    if (it.success == true) {
                        fragmentNotificationsBinding.txtNotificationsNotFound.visibility = View.GONE
                        fragmentNotificationsBinding.rvNotifications.visibility = View.VISIBLE
                        fragmentNotificationsBinding.txtNotificationClearAll.visibility = View.VISIBLE

                        // Replaces the list reference, so notificationsData below must build a new
                        // adapter rather than only notifying the old one.
                        notificationList = it.notifications!!

                        for (i in 0 until it.notifications!!.size) {
                            val iID = it.notifications!![i].iDs

                            // Entries without an ID are skipped, so they cannot be included in a
                            // clear-all request.
                            if(iID!=null){
                                notificationIdList.add(iID.toInt())
                            }
                        }

                        notificationsData()
                    }
                }
            }
        )

        return fragmentNotificationsBinding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("", false)
    }

    /**
     * Reloads the list whenever a dialog opened from the adapter is dismissed.
     */
    override fun onDialogDismiss() {
        call_NotificationsAPI()
    }

    /**
     * Item clicks from the adapter arrive here with the notification's ID.
     */
    override fun onSeasonClickListener(notificationId: Int) {
        call_NotificationsReadFlagAPI(notificationId)
    }
}
