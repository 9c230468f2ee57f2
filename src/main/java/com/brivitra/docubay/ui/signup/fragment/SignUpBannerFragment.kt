/*
 * Shows one sign-up banner page by reading a VersionCreateAccount from the fragment arguments and
 * filling an image and four text views from it. newInstance stores the caller's bundle as the
 * arguments, and onCreateView calls getBundleData before binding any view, so the banner data must
 * already be in that bundle under "BANNER_LIST". The base-class hooks for clicks, network states,
 * services and dialogs have empty bodies here.
 */
package com.brivitra.docubay.ui.signup.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentSignUpBannerBinding
import com.brivitra.docubay.model.versionCheck.VersionCreateAccount
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import kotlin.Triple

@AndroidEntryPoint
class SignUpBannerFragment :
    BaseFragment<FragmentSignUpBannerBinding>() {

    /**
     * Stays null when there are no arguments or the key is absent; the safe calls below then pass
     * null to Glide and to every text view.
     */
    private var versionCreateAccount: VersionCreateAccount? = null

    override val viewModel: SignUpViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSignUpBannerBinding {
        return FragmentSignUpBannerBinding.inflate(inflater, container, false)
    }


    override fun onCreateView(instance: Bundle?) {
        // Must run first, because every binding line below reads the field it sets.
        getBundleData()
        vBinding.apply {
            // Only the image source depends on the device: tablets load ipadBannerImage and others
            // load bannerImageUrl. Both branches set textOne to textFour on the same four views in
            // the same order.
            if (ConstantFunctions.isTablet(baseActivity)) {
                Glide.with(baseActivity).load(versionCreateAccount?.ipadBannerImage)
                    .into(ivBanner)
                tvBannerTxt1.text = versionCreateAccount?.textOne
                tvBannerTitle1.text = versionCreateAccount?.textTwo
                tvBannerTitle2.text = versionCreateAccount?.textThree
                tvBannerDesc.text = versionCreateAccount?.textFour
            } else {
                Glide.with(baseActivity).load(versionCreateAccount?.bannerImageUrl)
                    .into(ivBanner)
                tvBannerTxt1.text = versionCreateAccount?.textOne
                tvBannerTitle1.text = versionCreateAccount?.textTwo
                tvBannerTitle2.text = versionCreateAccount?.textThree
                tvBannerDesc.text = versionCreateAccount?.textFour
            }
        }
    }

    private fun getBundleData() {
        arguments?.apply {
            // Looks the value up under the same key that callers must use when they build the
            // bundle for newInstance.
            versionCreateAccount = getParcelable("BANNER_LIST")
        }
    }

    override fun getTAG(): String = "SignUpBannerFragment"

    override fun setOnClick() {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_sign_up_banner
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * With the default empty bundle, getBundleData finds nothing, so versionCreateAccount
         * stays null.
         */
        fun newInstance(bundle: Bundle = Bundle()): SignUpBannerFragment {
            return SignUpBannerFragment().apply {
                arguments = bundle
            }
        }
    }
}
