/*
 * Shows the user a pin for signing in on a TV. When the view is created, setData logs a
 * screen-view analytics event, draws the layout under a transparent status bar, wires the toolbar,
 * and asks ProfileViewModel to generate a pin from the stored user and session ids. The result
 * comes back through handleNetworkSuccess, which matches the api string and writes the pin into
 * txtGenerateServerPin. The underlined regenerate link sends the same request again, but only when
 * a network is available.
 */
package com.brivitra.docubay.ui.generateTvPin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentGenerateTvPinBinding
import com.brivitra.docubay.model.generatePin.GeneratePinResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseBindingFragment
import com.brivitra.docubay.ui.profile.viewmodel.ProfileViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.extensions.states
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Triple
import kotlin.Pair

/**
 * Hilt injection into this fragment is what lets the viewModels() delegate below build
 * ProfileViewModel.
 */
@AndroidEntryPoint
class GenerateTvPinFragment : BaseBindingFragment<FragmentGenerateTvPinBinding>() {
    override val viewModel: ProfileViewModel by viewModels()
    override fun getTAG() = "GenerateTvPinFragment"

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentGenerateTvPinBinding.inflate(inflater, container, false)

    override fun getLayoutResId(): Int = R.layout.fragment_generate_tv_pin

    /**
     * All screen setup, including the first pin request, runs from this hook through setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    override fun setOnClick() {
    }

    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * The default empty Bundle means arguments are never null. Setting them as fragment
         * arguments lets the framework restore them after recreation.
         */
        fun newInstance(bundle: Bundle = Bundle()): GenerateTvPinFragment {
            val fragment = GenerateTvPinFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs its steps in order: analytics, window styling, toolbar, pin request, header text, then
     * the regenerate link.
     */
    private fun setData() {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            AnalyticsEventName.GenerateTVPinScreen.toString()
        )
        MyApplication.logFirebaseEvent(baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        // Tool Bar
        baseActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The layout-fullscreen flags above plus a transparent colour let the content show through
        // the status bar area.
        baseActivity.window.statusBarColor = resources.getColor(android.R.color.transparent)
        vBinding.toolBar.tvHeader.text = resources.getString(R.string.tv_pin)
        vBinding.toolBar.ivBack.setOnClickListener {
            goBack()
        }


        // Built once from shared preferences, with USER_ID read as an int and SESSION_ID turned
        // into a String. Both the first request and every regenerate click reuse this same object.
        val requestBean = UpdateProfileRequest(
            viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference(
                "USER_ID"
            ),
            viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference(
                "SESSION_ID"
            ).toString()
        )
        // This first request is sent without the connectivity check the regenerate link performs.
        viewModel.generatePin(requestBean)


        val s1: String = resources.getString(R.string.tv_screen_to_get_started)
        val s2: String = "TV Screen"
        ConstantFunctions.setSpannableString(
            baseActivity,
            s2, s1,
            vBinding.txtGeneratePin2, ContextCompat.getColor(baseActivity, R.color.red10)
        );


        // Sets the underline flag on the view's text paint so the label reads as a link.
        vBinding.txtGeneratePinRegeneratePin.paint.isUnderlineText = true


        vBinding.txtGeneratePinRegeneratePin.setOnClickListener {

            // When offline, only a toast is shown and no request is sent.
            if (ConstantFunctions.isNetworkAvailable(baseActivity)) {

                viewModel.generatePin(requestBean)

            } else {
                baseActivity.showtoast(getString(R.string.no_internet_connection))
            }
        }
    }

    override fun service(it: Pair<Intent, Boolean>) {
    }

    override fun openDialog(it: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * Every success is logged as pretty-printed JSON with nulls included. HTML escaping is off so
     * characters such as < and = stay readable.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        )
        // Only the pin endpoint's api string is handled; results for any other api are ignored.
        when (networkState.api) {
            "https://api.media.example/users/getpin1" -> {
                // The cast assumes this api always carries a GeneratePinResponse; any other type
                // would throw ClassCastException.
                val generatePinResponse = networkState.serviceResult as GeneratePinResponse
                // The states extension maps the response's success value to a ResponseStates case.
                // Only the success case updates the screen.
                when (generatePinResponse.success.states) {
                    is ResponseStates.success -> {
                        vBinding.txtGenerateServerPin.text = generatePinResponse.pin.toString()

                    }

                    is ResponseStates.failure -> {

                    }
                }
            }

            else -> {}
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

}
