/*
 * Runs two network calls for the child-lock screen and reports their outcome through two channels.
 * Each public method launches a coroutine in viewModelScope, calls the API with the "V3" marker,
 * the access token and its request, and branches on the HTTP code. A 200 stores a Success with the
 * body and an endpoint string in network_state. A 401, 403 or 404 goes through onError, which sets
 * errorMessage to a fixed text. Any thrown exception becomes an Error in network_state.
 */
package com.brivitra.docubay.ui.childLock.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChildLockViewModel @Inject constructor(
    val appDataManager: AppDataManager,
) : BaseViewModel(appDataManager) {

    /**
     * Receives only the fixed user-facing text from onError, never the server's own message, which
     * is just logged.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Sends the profile update; codes other than 200, 401, 403 and 404, such as 500, leave both
     * network_state and errorMessage unchanged.
     */
    fun userProfileUpdate(
        updateProfileRequest: UpdateProfileRequest
    ) {

        // viewModelScope runs on the main dispatcher, so the direct value assignments below are
        // allowed, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            try {
                // The trailing ?.let skips all handling when the call returns null.
                remoteRepository.docuBayAPI.userProfileUpdate( network_state,
                "V3" ,ConstantFunctions.getAccessToken(),updateProfileRequest )?.let {response ->
                    when {
                        response.code() == 200 -> {
                            network_state.value =
                                NetworkState.Success(response.body(),"https://prod-api.example/users/profileupdate")
                        }
                        response.code() == 403 -> {
                            // errorBody()!! throws on a missing body and fromJson throws on
                            // malformed JSON; neither is an IOException, so both escape to the
                            // outer catch and end as NetworkState.Error.
                            val gsonBuilder = GsonBuilder().create()
                            val mError = CommonErrorModel()

                            try {
                                onError(
                                    gsonBuilder.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    ).message.toString()
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                        }
                        response.code() == 401 -> {
                            val gsonBuilder = GsonBuilder().create()
                            val mError = CommonErrorModel()

                            try {
                                // The 401 and 404 branches repeat the 403 handling but swallow an
                                // IOException silently instead of printing it.
                                onError(
                                    gsonBuilder.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    ).message.toString()
                                )
                            } catch (_: IOException) {

                            }

                        }
                        response.code() == 404 -> {
                            val gsonBuilder = GsonBuilder().create()
                            val mError = CommonErrorModel()

                            try {
                                onError(
                                    gsonBuilder.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    ).message.toString()
                                )
                            } catch (_: IOException) {

                            }

                        }
                    }
                }

            } catch (e: Exception) {
                // Catches every other failure, including errors thrown inside the branches above,
                // and sets a generic Error in network_state.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }



    /**
     * Same flow as userProfileUpdate but fetches home page content and also sends the region; the
     * 200 result carries the home endpoint string.
     */
    fun getHomePageData(
        commonUserRequest: CommonUserRequest
    ) {


        viewModelScope.launch {

            try {
                remoteRepository.docuBayAPI.getHomeContentData(  network_state,
                "V3" , ConstantFunctions.getRegion(),
                ConstantFunctions.getAccessToken(),commonUserRequest )?.let {response ->
                    when {
                        response.code() == 200 -> {
                            network_state.value =
                                NetworkState.Success(response.body(),"https://prod-api.example/v2/pages/home")
                        }
                        response.code() == 403 -> {
                            val gsonBuilder = GsonBuilder().create()
                            val mError = CommonErrorModel()

                            try {
                                // string() consumes the error body stream, so each branch reads it
                                // exactly once.
                                onError(
                                    gsonBuilder.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    ).message.toString()
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                        }
                        response.code() == 401 -> {
                            val gsonBuilder = GsonBuilder().create()
                            val mError = CommonErrorModel()

                            try {
                                onError(
                                    gsonBuilder.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    ).message.toString()
                                )
                            } catch (_: IOException) {

                            }

                        }
                        response.code() == 404 -> {
                            val gsonBuilder = GsonBuilder().create()
                            val mError = CommonErrorModel()

                            try {
                                onError(
                                    gsonBuilder.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    ).message.toString()
                                )
                            } catch (_: IOException) {

                            }

                        }
                    }
                }

            } catch (e: Exception) {
                // Exceptions land in network_state while handled HTTP errors land in errorMessage,
                // so a caller must observe both.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }


    /**
     * Turns a server error message into the fixed errorMessage text and logs the original message
     * under the tag shown.
     */
    private fun onError(message: String) {
        try{
            // Direct assignment throws IllegalStateException off the main thread; the catch then
            // retries with postValue, which may be called from any thread.
            errorMessage.value =
                "There is some network issue. Please try again later."

            Log.e("Countryyyy",message.toString())

        }catch (ex:Exception){
            Log.e("Countryyyy",ex.message.toString())

            errorMessage.postValue("There is some network issue. Please try again later.")
        }
    }

    /**
     * Supplies this class's fixed identifier string for the getTAG contract.
     */
    override fun getTAG(): String {
        return "ChildLockViewModel"
    }

}
