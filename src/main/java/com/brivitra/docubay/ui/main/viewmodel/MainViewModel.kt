/*
 * Asks the server whether the app needs an update through two calls, each launched in
 * viewModelScope and reporting on the shared network_state. Both send the fixed version tag "V3"
 * and the stored access token. A good reply is posted as Success with the body and a URL string
 * unique to that call, so observers of the one state can tell the replies apart. Any thrown
 * exception becomes a generic Error.
 */
package com.brivitra.docubay.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(val appDataManager: AppDataManager) : BaseViewModel(appDataManager) {

    override fun getTAG(): String {
        return "MainViewModel"
    }

    fun getAppUpdate(commonUserRequest: CommonUserRequest){
        viewModelScope.launch {
            try {
               // Setting network_state.value directly is allowed here because viewModelScope runs
               // its coroutines on the main thread.
               val response = remoteRepository.docuBayAPI.appUpdate(network_state, "V3", ConstantFunctions.getAccessToken(), commonUserRequest)
                if(response != null){
                    // Only an exact 200 is published, so other 2xx codes such as 204 post nothing
                    // here, whereas callVersionCheck accepts any successful code.
                    if(response.code() == 200){
                        network_state.value = NetworkState.Success(response.body(),"https://api.streaming.example/appupdate")
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun callVersionCheck(update: String) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.checkVersion(network_state, update ,"V3", ConstantFunctions.getAccessToken())
                // Only a successful reply publishes Success; for an error status safeApiCall has
                // already posted the Error.
                if(response != null && response.isSuccessful){
                    network_state.value = NetworkState.Success(response.body(),"https://api.streaming.example/check/version")
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }
}
