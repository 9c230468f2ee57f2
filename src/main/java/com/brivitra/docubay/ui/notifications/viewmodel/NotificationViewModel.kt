/*
 * Calls three notification endpoints from viewModelScope coroutines and turns each HTTP result
 * into LiveData updates for the UI. Each call passes network_state, "V3", the region and access
 * token from ConstantFunctions, and a request body. A 200 sets network_state to
 * NetworkState.Success with the response body and an endpoint URL as its tag. For 401, 403 and
 * 404, the error body is parsed by Gson into CommonErrorModel and its message is posted. Any other
 * status code, or a null response, changes nothing.
 */
package com.brivitra.docubay.ui.notifications.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * remoteRepository and network_state are not declared here and come from BaseViewModel, which is
 * built with the injected AppDataManager.
 */
class NotificationViewModel @Inject constructor(appDataManager: AppDataManager) :
        BaseViewModel(appDataManager) {



    override fun getTAG(): String = "NotificationViewModel"


    /**
     * Receives parsed messages from a fetch's 401 or 404, and from 401, 403 or 404 in both update
     * calls.
     */
    val errorMessage = MutableLiveData<String>()
    private fun onError(message: String) {
        // setValue must run on the main thread, and viewModelScope dispatches on the main
        // dispatcher, so the callers below meet that rule; any exception here is only logged.
        try {
            errorMessage.value =message
        } catch (e: Exception) {
            Log.e("onErrorrrrr", e.message.toString())
        }
    }


    /**
     * Only the 403 branch of getNotifications posts here, so the UI can treat that case apart from
     * other errors.
     */
    val notificationStatusMessage = MutableLiveData<String>()
    private fun onNotificationStatus(message: String) {
        try {
            notificationStatusMessage.value =message
        } catch (e: Exception) {
            Log.e("onErrorrrrr", e.message.toString())
        }
    }


    fun getNotifications(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                // The network_state LiveData itself goes to the API call along with the headers,
                // so the repository can work with it directly.
                val response = remoteRepository.docuBayAPI.getUserNotifications(network_state, "V3",ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),commonUserRequest)

                // Each branch checks for null, so a null response falls through every branch and
                // updates no LiveData.
                if (response != null && response.code()==200) {
                    network_state.value = NetworkState.Success(response.body(), "https://api.example/users/notifications")
                } else if (response != null && response.code()==403) {
                    val gson = GsonBuilder().create()
                    var errorResponse = CommonErrorModel()
                    // errorBody().string() reads the stream once; malformed JSON throws a Gson
                    // exception rather than IOException, so it skips this catch and reaches the
                    // outer one.
                    try {
                        errorResponse = gson.fromJson(response.errorBody()?.string(),
                            CommonErrorModel::class.java)
                        onNotificationStatus(errorResponse.message.toString())

                    } catch (e: IOException) {
                        Log.d(TAG, "getNotifications: "+e.message)
                    }
                }else if (response != null && (response.code()==401 || response.code()==404)) {
                    val gson = GsonBuilder().create()
                    var errorResponse = CommonErrorModel()
                    try {
                        errorResponse = gson.fromJson(response.errorBody()?.string(),
                            CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())

                    } catch (e: IOException) {
                        Log.d(TAG, "getNotifications: "+e.message)
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun updateUserNotificationsReadFlag(commonUserRequest: WatchedListRequest) {
        viewModelScope.launch {
            try {
                // Same flow as getNotifications, but with a WatchedListRequest body and a
                // different Success tag.
                val response = remoteRepository.docuBayAPI.updateNotificationsReadFlag(network_state,"V3",ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),commonUserRequest)

                if (response != null && response.code()==200) {
                    network_state.value = NetworkState.Success(response.body(), "https://api.example/users/updateNotificationReadFlag")
                } else if (response != null && response.code()==403) {
                    val gson = GsonBuilder().create()
                    var errorResponse = CommonErrorModel()
                    try {
                        // A null error body makes !! throw NullPointerException, which the outer
                        // catch turns into NetworkState.Error.
                        errorResponse = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        // Unlike the fetch, a 403 here goes to errorMessage, not
                        // notificationStatusMessage.
                        onError(errorResponse.message.toString())

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else if (response != null && (response.code()==401 || response.code()==404)) {
                    val gson = GsonBuilder().create()
                    var errorResponse = CommonErrorModel()
                    try {
                        errorResponse = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        // An IOException from reading the body is caught below with nothing
                        // logged, so no message is posted.
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Mirrors updateUserNotificationsReadFlag step for step, but takes a CommonUserRequest and
     * uses the status endpoint's Success tag.
     */
    fun updateUserNotificationStatus(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.updateNotificationsStatus(network_state,"V3",ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),commonUserRequest)

                if (response != null && response.code()==200) {
                    network_state.value = NetworkState.Success(response.body(), "https://api.example/users/updateNotificationStatus")
                } else if (response != null && response.code()==403) {
                    val gson = GsonBuilder().create()
                    var errorResponse = CommonErrorModel()
                    try {
                        // As in the read-flag update, a 403 is reported through errorMessage, and
                        // !! sends a missing body to the outer catch.
                        errorResponse = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else if (response != null && (response.code()==401 || response.code()==404)) {
                    val gson = GsonBuilder().create()
                    var errorResponse = CommonErrorModel()
                    try {
                        errorResponse = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

}
