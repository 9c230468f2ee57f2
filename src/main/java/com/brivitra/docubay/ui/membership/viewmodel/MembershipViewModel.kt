/*
 * Runs the membership screen's network calls and turns each reply into observable state. Every
 * public method launches a coroutine on viewModelScope and calls one endpoint through
 * remoteRepository.docuBayAPI with version "V3" and the access token from ConstantFunctions. It
 * then sorts the Retrofit response by status code. Successful bodies go into the shared
 * network_state as NetworkState.Success. Server error bodies for some codes are parsed with Gson
 * into CommonErrorModel, and their message goes to errorMessage through onError. Any thrown
 * exception becomes a generic NetworkState.Error. Because every method writes to the same
 * network_state, results of overlapping calls replace one another and the latest write is what
 * observers see.
 */
package com.brivitra.docubay.ui.membership.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

/**
 * Receives its AppDataManager by injection and passes it to BaseViewModel. remoteRepository and
 * network_state are not declared here and come from that base.
 */
class MembershipViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {
    override fun getTAG(): String = "MembershipViewModel"

    /**
     * A second output channel beside network_state. It carries only the message text from parsed
     * 401, 403 or 404 error bodies, set through onError. Thrown exceptions go to network_state
     * instead.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Fetches the plan list for the current region, sending the access token, user id and session
     * id. Statuses other than 200, 401, 403 and 404, for example 500, pass every check below and
     * leave both network_state and errorMessage unchanged by this method.
     */
    fun getSubscriptionPlans() {
        // Because the coroutine runs on viewModelScope, it is cancelled when the ViewModel is
        // cleared, and its LiveData writes happen on the main thread.
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.getSubscriptionPlans(
                        network_state,
                        "V3",
                        ConstantFunctions.getRegion(),
                        ConstantFunctions.getAccessToken(),
                        ConstantFunctions.getUserId(),
                        ConstantFunctions.getSessionId()
                    )
                // A null response skips all three status blocks, so nothing is posted from them.
                if (response != null) {
                    if (response.code()==200){
                        // The endpoint string passed as the second argument is what tells these
                        // Success values apart, since every method in this class writes to the
                        // same network_state.
                        network_state.value=NetworkState.Success(response.body(), "https://api.streamhub.example/subscriptions/plans")
                    }
                }
                // The status blocks test disjoint codes, so at most one of them runs and the error
                // body is read only once. OkHttp's string() consumes and closes the body.
                if (response != null) {
                    if (response.code()==403){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            // errorBody()!! throws if Retrofit supplied no error body. Gson
                            // reports malformed JSON with JsonSyntaxException, not IOException.
                            // Both escape this inner catch and reach the outer one, which posts
                            // the generic Error instead of a message.
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            // Only the message field is forwarded. An IOException while reading
                            // the body skips this call, so errorMessage keeps its previous value.
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                            // The 403 branch prints the stack trace of a read failure, while the
                            // 401/404 branch below drops it silently. In both cases no state is
                            // posted.
                            e.printStackTrace()
                        }
                    }
                }
                if (response != null) {
                    // 401 and 404 get the same parsing as 403, in a separate block.
                    if (response.code()==401||response.code()==404){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or from the status handling above is logged under
                // TAG and replaced by a fixed user-facing message, so the exception's own text
                // never reaches observers.
                Log.d(TAG, "getSubscriptionPlans: ${e.message}")
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Follows the same flow as getSubscriptionPlans, but sends the request object as the body and
     * a fixed "IN" instead of getRegion(). It sends no user or session id.
     */
    fun getSubscriptionPlansDiscount(updateProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.getDiscountSubscriptionPlans(
                        network_state,
                        "V3", "IN",
                        ConstantFunctions.getAccessToken(),
                        updateProfileRequest
                    )
                // Status handling matches getSubscriptionPlans: 200 goes to network_state, 401,
                // 403 and 404 go to errorMessage, and any other code posts nothing.
                if (response != null) {
                    if (response.code()==200){
                        network_state.value=NetworkState.Success(response.body(), "https://api.streamhub.example/subscriptions/PlansWithDiscount")
                    }
                }
                if (response != null) {
                    if (response.code()==403){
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
                }
                if (response != null) {
                    if (response.code()==401||response.code()==404){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Unlike getSubscriptionPlans, the exception is not logged before the generic
                // Error is posted.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Creates an order from the given request, again with a fixed "IN" region. Here 401, 403 and
     * 404 share one parsing block, and a read failure is not printed.
     */
    fun createSubscriptionOrder(updateProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.createSubscriptionOrder(
                        network_state,
                        "V3", "IN",
                        ConstantFunctions.getAccessToken(),
                        updateProfileRequest
                    )
                if (response != null) {
                    if (response.code()==200){
                        network_state.value=NetworkState.Success(response.body(), "https://api.streamhub.example/subscriptions/createorder")
                    }
                }
                if (response != null) {
                    // Example: a 403 reply whose JSON body has message "X" sets errorMessage to
                    // "X" and makes no write to network_state from this method.
                    if (response.code()==401||response.code()==403||response.code()==404){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Sends the interest request with the current region. Errors use the single combined
     * 401/403/404 block, as in createSubscriptionOrder.
     */
    fun addInterest(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.addInterest(
                        network_state,
                        "V3",
                        ConstantFunctions.getRegion(),
                        ConstantFunctions.getAccessToken(),
                        commonUserRequest
                    )
                if (response != null) {
                    if (response.code()==200){
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.streamhub.example/addinterest"
                            )
                    }
                }
                if (response != null) {
                    if (response.code()==401||response.code()==403||response.code()==404){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }


    /**
     * Loads the list through getTopicList and tags its Success with the genres endpoint string.
     * Error handling splits 403 from 401/404, as in getSubscriptionPlans.
     */
    fun getGenresList(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.getTopicList(
                        network_state,
                        "V3",
                        ConstantFunctions.getRegion(),
                        ConstantFunctions.getAccessToken(),
                        commonUserRequest
                    )
                if (response != null) {
                    if (response.code()==200){
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.streamhub.example/genreslist"
                            )
                    }
                }
                if (response != null) {
                    if (response.code()==403){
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
                }
                if (response != null) {
                    if (response.code()==401||response.code()==404){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }


    /**
     * Unlike the other calls, a non-2xx reply sends no errorMessage; only the Error that
     * safeApiCall posts reports it. Error bodies are never parsed here.
     */
    fun viewUserProfile(viewProfileRequest: ViewProfileRequest) {
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.userViewProfile(
                        network_state,
                        "V3",
                        ConstantFunctions.getAccessToken(),
                        viewProfileRequest
                    )
                // isSuccessful accepts every 2xx code, so a 204 reply here posts Success with a
                // null body from Retrofit. The other methods accept only exactly 200.
                if (response?.isSuccessful == true) {
                        network_state.value=NetworkState.Success(response.body(), "https://api.streamhub.example/accounts/viewprofile")
                    }
            } catch (e: java.lang.Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Sends the CommonUserRequest with the current region. Results use the same 200, 403 and
     * 401/404 split as getSubscriptionPlans.
     */
    fun getSubscriptionPlanDetails(updateProfileRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.docuBayAPI.getSubscriptionPlanDetails(
                        network_state,
                        "V3",
                        ConstantFunctions.getRegion(),
                        ConstantFunctions.getAccessToken(),
                        updateProfileRequest
                    )
                if (response != null) {
                    if (response.code()==200){
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.streamhub.example/subscriptions/plansDetails"
                            )
                    }
                }
                if (response != null) {
                    if (response.code()==403){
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
                }
                if (response != null) {
                    if (response.code()==401||response.code()==404){
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {
                            pojo = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(pojo.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Funnels every parsed server message into errorMessage. LiveData.setValue must run on the
     * main thread and throws IllegalStateException otherwise. The callers run on viewModelScope's
     * main dispatcher, and any exception here is logged rather than rethrown into the calling
     * coroutine.
     */
    private fun onError(message: String){
        try {

            // Setting the same text twice still notifies active observers, because LiveData does
            // not compare the new value with the old one.
            errorMessage.value = message
        } catch (e: java.lang.Exception) {
            // Only the exception message is logged, under its own tag rather than TAG.
            Log.e("onErrorrrrr", e.message.toString())
        }
    }
}
