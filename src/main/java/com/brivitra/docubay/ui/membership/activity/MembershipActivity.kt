/*
 * Shows a create-account screen with a banner image and four text lines taken from the shared
 * version data, and offers two buttons that lead to different membership screens. onCreated only
 * calls setData, which logs a screen view, sets the toolbar title, fills the banner and wires both
 * buttons. Both buttons navigate through openActivity with an explicit target and the same slide
 * transition.
 */
package com.brivitra.docubay.ui.membership.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brivitra.docubay.utils.base.BaseActivity
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityMembershipBinding
import com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembershipActivity :
    BaseActivity<ActivityMembershipBinding>() {
    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes; Hilt can supply it because the activity is an AndroidEntryPoint.
     */
    override val viewModel: MembershipViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_membership

    override fun getViewBinding(): ActivityMembershipBinding {
        return ActivityMembershipBinding.inflate(layoutInflater)
    }

    override fun onCreated(instance: Bundle?) {
        setData()
    }

    override fun getTAG(): String {
        return "MembershipActivity"
    }

    override fun setData() {
        // The bundle carries only the screen name and is sent with Firebase's standard SCREEN_VIEW
        // event through the app-wide logger.
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ResetPasswordScreen.toString())
        MyApplication.logFirebaseEvent(this,FirebaseAnalytics.Event.SCREEN_VIEW, params )

        vBinding.txtCmnToolbarTitle.text = resources.getString(R.string.create_account)
        // manage the banner and texts according to the data
        ConstantFunctions.versionData?.let { it->
            Glide.with(this).load(it.banner_images?.versionCreateAccount1?.bannerImageUrl).into(vBinding.imgVSignupBanner)
            // Every field is read through safe calls, so a missing banner_images or
            // versionCreateAccount1 makes that text null, which leaves the view empty; the whole
            // block is skipped when versionData is null.
            vBinding.viewpagerCrt2Txt1.text = it.banner_images?.versionCreateAccount1?.textOne
            vBinding.viewpagerCrt2Txt2.text = "${it.banner_images?.versionCreateAccount1?.textTwo} "
            vBinding.viewpagerCrt2Txt3.text = it.banner_images?.versionCreateAccount1?.textThree
            vBinding.viewpagerCrt2Txt4.text = it.banner_images?.versionCreateAccount1?.textFour
        }

        vBinding.btnCrt2ExpPrePln.setOnClickListener {
            // The flag is written before navigating, so it is already stored when
            // ManageMembershipActivity starts.
            viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_FIRST_TIME", true)
            openActivity(ActivityState.Explicit(ManageMembershipActivity::class, null, false, Pair(R.anim.slide_in_right, R.anim.slide_out_left), null))
        }
        vBinding.btnCrt2SkipWatch.setOnClickListener {
            // Uses the same transition as the first button but leaves the IS_FIRST_TIME preference
            // untouched.
            openActivity(ActivityState.Explicit(MembershipTopicsActivity::class, null, false, Pair(R.anim.slide_in_right, R.anim.slide_out_left), null))
        }

    }

    override fun onClick(v: View) {
    }
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun getFragmentResId(): Int {
        throw NotImplementedError()
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }
}
