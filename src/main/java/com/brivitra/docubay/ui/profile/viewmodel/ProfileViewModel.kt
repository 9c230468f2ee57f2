/*
 * Runs four authenticated account actions against the remote API: fetching the profile, generating
 * a pin, activating a TV pin and signing out. Each runs in viewModelScope and reports its result
 * through LiveData. Every method passes the inherited network_state into its API call, then posts
 * a NetworkState.Success holding the response body and an endpoint string, or a generic
 * NetworkState.Error if anything throws. Except in generatePin, server messages for 401, 403 and
 * 404 are parsed from the error body and pushed to errorMessage through onError. All four methods
 * write the same network_state, so it holds only whichever result was posted last.
 */
package com.brivitra.docubay.ui.profile.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Neither network_state nor remoteRepository is declared here. Both come from BaseViewModel, which
 * also receives the injected AppDataManager.
 */
class ProfileViewModel @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel(appDataManager) {

    override fun getTAG(): String {
       return "ProfileViewModel"
    }

    /**
     * This is a second channel beside network_state that carries only messages parsed from 401,
     * 403 and 404 error bodies, so observers must watch both to see every outcome.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()


    /*user view profile api*/

    fun getUserProfile(
        viewProfileRequest: ViewProfileRequest
    ) {
        // viewModelScope runs on the main thread and cancels the request when the ViewModel is
        // cleared, which is why LiveData values can be assigned directly below.
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.userViewProfile(
                    network_state = network_state,
                    apiVersion = "V3",
                    authorization = ConstantFunctions.getAccessToken(),
                    viewProfileRequest = viewProfileRequest
                )

                // A null response posts nothing here. Any status other than 200, 401, 403 or 404
                // also leaves both network_state and errorMessage untouched by this block.
                if (response != null) {
                    if (response.code() == 200) {
                        // Success is posted from a new coroutine in a fresh main-thread scope
                        // rather than inline. It therefore runs later and is not cancelled with
                        // the ViewModel, unlike the direct assignments in activateTvPin and
                        // signOut.
                        CoroutineScope(Dispatchers.Main).launch {
                            network_state.value = NetworkState.Success(
                                response.body(),
                                "https://api.videoservice.example/accounts/viewprofile"
                            )
                        }
                    } else if (response.code() == 403) {
                        // The error body is parsed as CommonErrorModel and its message is
                        // forwarded. An IOException while reading it is only printed. A missing
                        // body makes errorBody()!! throw NullPointerException, which lands in the
                        // outer catch as the generic Error.
                        val gson: Gson = GsonBuilder().create()
                        var pojo: CommonErrorModel? = CommonErrorModel()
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
                    // This is a separate if rather than an else branch, but the codes it checks
                    // exclude 200 and 403, so at most one block runs per response. Here an
                    // IOException is swallowed without logging.
                    if (response.code() == 401 || response.code() == 404) {
                        val gson: Gson = GsonBuilder().create()
                        var pojo: CommonErrorModel? = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                }
            } catch (e: Exception) {
                // This catches any failure from the call or from parsing, including a Gson parse
                // error on a malformed error body, and replaces it with one fixed message.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /*user generate pin api*/
    fun generatePin(
        userDataRequest: UpdateProfileRequest
    ) {
        viewModelScope.launch {
            try {
                // Unlike the other methods, no error body is parsed here, so this call never sets
                // errorMessage.
                val response = remoteRepository.docuBayAPI.generatePin(
                    network_state = network_state,
                    apiVersion = "V3",
                    deviceTypeId = "IN",
                    authorization = ConstantFunctions.getAccessToken(),
                    userDataRequest = userDataRequest
                )

                // Success is posted only for a 2xx response; for any other status code
                // safeApiCall has already posted the error.
                if (response != null && response.isSuccessful) {
                    // The endpoint string is the only part of Success that differs between the
                    // four methods, so it is what tells apart which call finished on the shared
                    // network_state.
                    network_state.value = NetworkState.Success(
                        response.body(),
                        "https://api.media.example/users/getpin1"
                    )
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /*user activate tv pin api*/
    fun activateTvPin(
        userDataRequest: UpdateProfileRequest
    ) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.activateTvPin(
                    network_state = network_state,
                    apiVersion = "V3",
                    authorization = ConstantFunctions.getAccessToken(),
                    userDataRequest = userDataRequest
                )

                // Status handling matches getUserProfile, except that the 200 Success is assigned
                // directly in viewModelScope.
                if (response != null) {
                    if (response.code() == 200) {
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media.example/users/add/pin"
                        )
                    } else if (response.code() == 403) {
                        val gson: Gson = GsonBuilder().create()
                        var pojo: CommonErrorModel? = CommonErrorModel()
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
                    if (response.code() == 401 || response.code() == 404) {
                        val gson: Gson = GsonBuilder().create()
                        var pojo: CommonErrorModel? = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun signOut(
        viewProfileRequest: UpdateProfileRequest
    ) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.signout(
                    network_state = network_state,
                    apiVersion = "V3",
                    deviceTypeId = "IN",
                    authorization = ConstantFunctions.getAccessToken(),
                    viewProfileRequest = viewProfileRequest
                )

                // Status handling is the same as in activateTvPin, including the two error-body
                // paths and the silent return for other codes.
                if (response != null) {
                    if (response.code() == 200) {
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media.example/users/signout"
                        )
                    } else if (response.code() == 403) {
                        val gson: Gson = GsonBuilder().create()
                        var pojo: CommonErrorModel? = CommonErrorModel()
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
                    if (response.code() == 401 || response.code() == 404) {
                        val gson: Gson = GsonBuilder().create()
                        var pojo: CommonErrorModel? = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }


    /**
     * All parsed server messages flow through here. The callers run on viewModelScope's main
     * dispatcher, where setting LiveData.value is allowed, and any exception from the assignment
     * is logged rather than reaching the request coroutine.
     */
    private fun onError(message: String) {
        try {
            errorMessage.value = message
        } catch (ex: Exception) {
            Log.e("onErrorrrrr", ex.message.toString())
        }
    }
}
