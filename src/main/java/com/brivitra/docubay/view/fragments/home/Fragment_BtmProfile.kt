/*
 * Shows the profile menu. On view creation it builds the profile and global view models over one
 * ApiInterface instance, requests the user's profile, and fills a RecyclerView with menu rows once
 * a result or an error arrives. The subscription flag from a successful response is saved to
 * PrefManager and decides which membership row appears. A "Session Invalid" error sends the user
 * to sign in, and closing a dialog opened from the list rebuilds the menu.
 */
package com.brivitra.docubay.view.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.profile.ProfileAdapter
import com.brivitra.docubay.databinding.FragmentBtmProfileBinding
import com.brivitra.docubay.factories.GlobalFactory
import com.brivitra.docubay.factories.home.ProfileFactory
import com.brivitra.docubay.model.main.profile.Profiles
import com.brivitra.docubay.repositories.GlobalRepo
import com.brivitra.docubay.repositories.home.ProfileRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.GlobalViewModel
import com.brivitra.docubay.viewmodel.home.ProfileViewModel

class Fragment_BtmProfile : Fragment(), DismissDialogListener {
    lateinit var fragmentBtmProfileBinding: FragmentBtmProfileBinding
    var apiInterface: ApiInterface? = null
    var common = Common()
    var prefManager: PrefManager? = null
    lateinit var profileViewModel: ProfileViewModel
    lateinit var globalViewModel: GlobalViewModel
    var profileRepo: ProfileRepo? = null
    /**
     * Every ProfileAdapter that profileData creates shares this list, and each rebuild clears and
     * refills it in place.
     */
    var profileList = ArrayList<Profiles>()
    /**
     * Stays false until a successful profile response sets it, and an error keeps the last value.
     */
    var is_subscribed = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBtmProfileBinding = FragmentBtmProfileBinding.inflate(inflater, container, false)
        common.firebaseLogsEvent(AnalyticsEventName.ProfileScreen.toString())
        prefManager = PrefManager(requireActivity())
        apiInterface = ApiInterface.getInstance()
        profileRepo = ProfileRepo(apiInterface!!)
        fragmentBtmProfileBinding.txtProfileVersion.text = "Version 1.1.99"
        // Both view models are keyed to this fragment's own store, so the activity does not share
        // them.
        profileViewModel = ViewModelProvider(viewModelStore,
            ProfileFactory(profileRepo!!)).get(ProfileViewModel::class.java)
        globalViewModel = ViewModelProvider(viewModelStore,
            GlobalFactory(GlobalRepo(apiInterface!!))).get(GlobalViewModel::class.java)
        // Every outcome of this request, whether success, failure or error, ends in profileData,
        // which makes the list and the version text visible.
        callViewProfileAPI()
        profileViewModel.profileUpdateData.observe(viewLifecycleOwner) { model -> if(model.success==true){

        }}
        profileViewModel.errorMessage.observe(viewLifecycleOwner) {
           profileData()
            // Only this exact server message triggers sign-in, and any other error just rebuilds
            // the menu.
            if (it.equals("Session Invalid. Please log in again")) {
                common.callSignInActivity(requireActivity(), Activity_Signup_Signin())
            }
        }

        profileViewModel.viewProfileData.observe(viewLifecycleOwner) {
            if (it.success == true) {
                // Both values are force-unwrapped, so a successful response must include userData
                // with isSubscribed set.
                is_subscribed = it.userData!!.isSubscribed!!
                prefManager!!.saveUserSubscribeStatus(is_subscribed)
                profileData()
            } else{
                profileData()
            }
        }

        return fragmentBtmProfileBinding.root
    }

    /**
     * Each call makes a new ProfileAdapter over profileList, then clears the shared list, refills
     * it with eleven rows and notifies the adapter. Only the child lock row passes true as its
     * third argument.
     */
    private fun profileData() {
        fragmentBtmProfileBinding.rvMainProfile.visibility = View.VISIBLE
        fragmentBtmProfileBinding.txtProfileVersion.visibility = View.VISIBLE
        val adapter = ProfileAdapter(requireContext(), profileList, this)
        fragmentBtmProfileBinding.rvMainProfile.adapter = adapter

        profileList.clear()
        profileList.add(Profiles(resources.getString(R.string.manage_profile), R.drawable.ic_pro_manage_profile, false))
        // This is the only row that depends on state: subscribed users get manage membership, and
        // everyone else gets buy membership.
        if (is_subscribed){
            profileList.add(Profiles(resources.getString(R.string.manage_membership), R.drawable.ic_pro_manage_membership, false))
        }else {
            profileList.add(Profiles(resources.getString(R.string.buy_membership), 27, false))
        }
        profileList.add(Profiles(resources.getString(R.string.downloads), R.drawable.ic_pro_downloads, false))
        profileList.add(Profiles(resources.getString(R.string.generate_pin), R.drawable.ic_pro_generate_pin, false))
        profileList.add(Profiles(getString(R.string.activate_pin), R.drawable.activate_pin, false))
        profileList.add(Profiles(resources.getString(R.string.child_lock), R.drawable.ic_pro_child_lock, true))
        profileList.add(Profiles(resources.getString(R.string.about), R.drawable.docubay_logo, false))
        profileList.add(Profiles(resources.getString(R.string.help_support), R.drawable.ic_pro_help_support, false))
        profileList.add(Profiles(resources.getString(R.string.privacy_policy), R.drawable.ic_pro_privacy_policy, false))
        profileList.add(Profiles(resources.getString(R.string.term_of_use), R.drawable.ic_pro_terms_cond, false))
        profileList.add(Profiles(resources.getString(R.string.logout1), R.drawable.ic_pro_logout, false))
        // The adapter was attached before the list was refilled, so it has to be told the data
        // changed.
        fragmentBtmProfileBinding.rvMainProfile.adapter!!.notifyDataSetChanged()
        fragmentBtmProfileBinding.rvMainProfile.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL,false)
    }


    /**
     * Sends the stored user and session IDs with Constant.AUTH_TOKEN, and it relies on prefManager
     * already being set in onCreateView.
     */
    private fun callViewProfileAPI() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", prefManager!!.userId)
        jsonObject.addProperty("session_id", prefManager!!.sessionId)
        profileViewModel.viewProfileAPI(Constant.AUTH_TOKEN, jsonObject)
    }

    /**
     * This cast throws if the fragment is hosted by anything other than MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("",false)
    }

    /**
     * ProfileAdapter calls this through the listener it was given, and it rebuilds the rows with
     * the current is_subscribed value.
     */
    override fun onDialogDismiss() {
        profileData()
    }

}
