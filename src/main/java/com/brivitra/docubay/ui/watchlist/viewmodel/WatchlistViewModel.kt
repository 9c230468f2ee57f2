/*
 * Loads the user's watch-later contents through the remote API and reports the outcome through
 * LiveData. getContentWatchedLater launches a coroutine in the view model's scope. A 200 response
 * publishes Success with the body on network_state. Error bodies for 401, 403 and 404 are parsed
 * as CommonErrorModel and passed through onError to errorMessage. Any thrown exception publishes a
 * generic Error.
 */
package com.brivitra.docubay.ui.watchlist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class WatchlistViewModel @Inject constructor(appDataManager: AppDataManager) : BaseViewModel(appDataManager) {
    /**
     * Carries server messages parsed from failed responses, separately from network_state.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    override fun getTAG(): String {
        return "WatchlistViewModel"
    }

    fun getContentWatchedLater(viewProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val result: Response<*>? = remoteRepository.docuBayAPI.contentWatchedLater(network_state, "V3", ConstantFunctions.getRegion(), ConstantFunctions.getAccessToken(), viewProfileRequest)
                if (null != result) {
                    // A null response, or any other code such as 500, falls through every branch
                    // and leaves both LiveData values unchanged.
                    if (result.code() == 200) {
                        network_state.value = NetworkState.Success(
                            result.body(),
                            "https://api.streaming.example/contents/watchlater")
                    } else if (result.code() == 403) {
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            // errorBody() can be consumed only once. A null body throws
                            // NullPointerException, which escapes this IOException catch and
                            // reaches the outer handler as a generic Error.
                            pojo = gson.fromJson(result.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else if (result.code() == 401 || result.code() == 404) {
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            // Same parsing as the 403 branch, but an IOException here is dropped
                            // without being printed.
                            pojo = gson.fromJson(result.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches any exception from the request or parsing, including a Gson syntax error
                // from a malformed body.
                network_state.setValue(NetworkState.Error("Oops! Looks like something went wrong. Please try again."))
            }
        }
    }

    /**
     * setValue must run on the main thread; if it throws, postValue sends a fallback text instead,
     * and it works from any thread.
     */
    private fun onError(message: String) {
        try {
            errorMessage.value = message

        } catch (e: Exception) {
            errorMessage.postValue("There is some network issue. Please try again later.")
        }
    }
}
