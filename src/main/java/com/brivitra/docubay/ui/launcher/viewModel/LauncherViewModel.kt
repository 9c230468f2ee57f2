/*
 * Fetches the launcher's data over the network and reports each outcome through the network_state
 * it shares with BaseViewModel; every call here also passes that state to the API so the API can
 * post states of its own. Each public method starts one coroutine in viewModelScope and awaits a
 * docuBayAPI call. It then either saves a value in preferences or posts Success. Any exception
 * thrown inside is caught and becomes the same generic Error message. callGetXCCHeaders never
 * posts Success; it only saves the region header.
 */
package com.brivitra.docubay.ui.launcher.viewModel

import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.logs.LogWriter
import javax.inject.Inject
import kotlinx.coroutines.launch

class LauncherViewModel @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel(appDataManager) {

    /* region for version check */
    fun callGetXCCHeaders() {
        // Launching in viewModelScope ties the request to this ViewModel, so the request is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val remote = remoteRepository.docuBayAPI.getXCCHeaders(network_state)
                if (remote != null) {
                    LogWriter.log(getTAG(), "XCC: " + remote.headers()["x-cc"])
                    // The header value is saved under REGION only when the ?.let chain yields
                    // non-null; otherwise the stored preference is left untouched.
                    remote.headers()["x-cc"].notNull()?.let {
                        preferencesHelper.writeStringToSharedPreference("REGION", it)
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error(
                    "Oops! Looks like something went wrong. Please try again."
                )
            }
        }
    }

    fun callVersionCheck(update: String) {
        viewModelScope.launch {
            try {
                val remote = remoteRepository.docuBayAPI.checkVersion(
                    network_state,
                    update,
                    "V3",
                    ConstantFunctions.getAccessToken()
                )
                // A null response posts nothing, so observers see no Success or Error for this
                // call; for an error status safeApiCall has already posted the Error.
                if (remote != null && remote.isSuccessful) {
                    // The URL string is posted together with the body. All calls share one
                    // network_state, so this string is what tells this result apart from the
                    // home-content result.
                    network_state.value = NetworkState.Success(
                        remote.body(),
                        "https://api.videoapp.example/check/version"
                    )
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error(
                    "Oops! Looks like something went wrong. Please try again."
                )
            }
        }
    }
    /* endregion for version check*/

    //get HomeContent data
    fun getHomeContentData(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val remote = remoteRepository.docuBayAPI.getHomeContentData(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )
                // Unlike the version check, this does not test isSuccessful. Any non-null
                // response, whatever its status, is posted as Success with its body, which may be
                // null.
                if (remote != null) {
                    network_state.value = NetworkState.Success(
                        remote.body(),
                        "https://api.videoservice.example/v2/pages/home"
                    )
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error(
                    "Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    override fun getTAG(): String {
        return "LauncherViewModel"
    }
}
