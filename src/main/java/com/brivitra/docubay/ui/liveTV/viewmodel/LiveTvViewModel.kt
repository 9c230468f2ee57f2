/*
 * Fetches live TV data and content play URLs, each in a coroutine tied to the view model's scope.
 * Both requests are handled the same way. A 200 response publishes the body on network_state as
 * NetworkState.Success, tagged with an endpoint string. A 403, 401 or 404 response has its error
 * body parsed into CommonErrorModel and passed to onError. Any exception thrown becomes a generic
 * NetworkState.Error. Screens observe network_state for results and errorMessage for a user-facing
 * failure text.
 */
package com.brivitra.docubay.ui.liveTV.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

class LiveTvViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {
    /**
     * Holds one fixed user-facing text whenever a 403, 401 or 404 response reaches onError; the
     * server's own message goes only to the log.
     */
    val errorMessage : MutableLiveData<String> = MutableLiveData()
    override fun getTAG(): String {
        return "LiveTvViewModel"
    }

    /**
     * Sends the region, access token, user id and session id from ConstantFunctions, so these must
     * be set before this is called. Status codes other than 200, 401, 403 and 404 leave both
     * network_state and errorMessage unchanged.
     */
    fun getLiveTvData() {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.liveTvData(
                    network_state,
                    "V3",ConstantFunctions.getRegion(),ConstantFunctions.accessToken,ConstantFunctions.getUserId().toString(), ConstantFunctions.getSessionId())
                if (response != null) {


                    if (response.code() == 200) {

                        // The endpoint string goes along with the body so that observers of the
                        // shared network_state can tell which request succeeded.
                        network_state.value =
                            NetworkState.Success(response.body(), "https://api.example/livetvdata")
                    } else {
                        if (response.code() == 403) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {
                                // Reading the error body can throw IOException, which is caught
                                // below. A malformed JSON body or a null error body throws a
                                // different exception that reaches the outer catch and ends as
                                // NetworkState.Error.
                                pojo = gson.fromJson(
                                    response.errorBody()!!.string(),
                                    CommonErrorModel::class.java
                                )
                                onError(pojo.message.toString())
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // This is handled the same way as 403. Because the two checks test
                        // distinct codes, at most one of these branches runs for a response.
                        if (response.code() == 401 || response.code() == 404){
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {
                                pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())
                            } catch (exception: IOException) {

                            }

                        }

                    }
                }
            } catch (e: Exception) {
                // Catches failures from the call itself and from the error-body parsing, turning
                // them all into the same generic error state.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Follows the same flow as getLiveTvData, but sends the caller's CommonUserRequest instead of
     * the user and session ids, and tags success with the play URL endpoint.
     */
    fun getContentPlayUrl(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.getContentPlayUrl(
                    network_state,"V3",ConstantFunctions.getRegion(),ConstantFunctions.accessToken,commonUserRequest
                )
                if (response != null) {

                    if (response.code() == 200) {

                        network_state.value =
                            NetworkState.Success(response.body(), "https://api.example/contents/playurl")
                    } else {
                        if (response.code() == 403) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {
                                pojo = gson.fromJson(
                                    response.errorBody()!!.string(),
                                    CommonErrorModel::class.java
                                )
                                onError(pojo.message.toString())
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        if (response.code() == 401 || response.code() == 404){
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {
                                pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())
                            } catch (exception: IOException) {

                            }

                        }

                    }
                }

            }catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Sets errorMessage with setValue, which LiveData allows only on the main thread. If that
     * throws, the catch logs the reason and falls back to postValue, which can be called from any
     * thread.
     */
    private fun onError(message: String) {
        try {
            errorMessage.value = "There is some network issue. Please try again later."
            Log.e("Countryyyy", message.toString())
        }catch (e:Exception){
            Log.e("Countryyyy", e.message.toString())
            errorMessage.postValue("There is some network issue. Please try again later.")
        }

    }
}
