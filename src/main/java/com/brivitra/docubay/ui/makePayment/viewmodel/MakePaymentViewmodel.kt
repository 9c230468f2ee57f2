/*
 * Runs subscription requests (plan listing, order creation and update, an Amazon process request
 * and grace-pack creation), each in its own coroutine on viewModelScope. Every method gets
 * DocuBayAPI from the remote repository and calls it with the fixed "V3" version plus region and
 * access token from ConstantFunctions, passing in network_state as well. A 200 reply becomes
 * NetworkState.Success tagged with an endpoint URL string. On the four order methods, a 401, 403
 * or 404 reply has its error body parsed into CommonErrorModel, and that message goes to
 * errorMessage. Any exception inside a launch becomes a generic NetworkState.Error, so results
 * arrive on two channels: network_state and errorMessage.
 */
package com.brivitra.docubay.ui.makePayment.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.apiService.DocuBayAPI
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The injected AppDataManager is passed on to BaseViewModel; each request method reaches the API
 * only through getRemoteRepository().
 */
class MakePaymentViewmodel @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel(appDataManager) {

    override fun getTAG(): String {
        return "MakePaymentViewmodel"
    }

    /**
     * Carries the server's message text for 401, 403 and 404 replies to the order calls; only
     * onError writes it, and getSubscriptionPlans never reaches it.
     */
    val errorMessage = MutableLiveData<String>()

    //fetch subscription plans
    fun getSubscriptionPlans() {

        // viewModelScope launches on the main dispatcher, so the .value assignments below run on
        // the main thread.
        viewModelScope.launch {

            try {
                // getRemoteRepository() is called inside the try, so a failure obtaining the API
                // also ends in NetworkState.Error.
                val apiResponse: DocuBayAPI = getRemoteRepository().getDocuBayAPI()

                var response: Response<*>? = null

                // This is the only request that also sends the user id and session id alongside
                // version, region and token.
                response = apiResponse.getSubscriptionPlans(
                    network_state, "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    ConstantFunctions.getUserId(),
                    ConstantFunctions.getSessionId()
                )

                // Only status 200 is handled for plans; any other code, such as 401 or 500, sets
                // nothing here and posts nothing to errorMessage.
                if (response != null) {

                    if (response.code() == 200) {

                        // The URL string is the second argument of Success, and each method uses a
                        // different one, so a Success from one request differs from another's by
                        // this string.
                        network_state.value = NetworkState.Success(
                            response.body(), "https://newuiprod-api.streamapp.example/subscriptions/plans"
                        )
                    }
                }
            } catch (e: Exception) {
                // Catches any exception from fetching the API, making the call or reading the
                // reply, and sets one fixed user-facing message; return@launch just ends this
                // coroutine.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
                return@launch
            }
        }
    }


    //order update order
    fun subscriptionUpdateOrder(commonUserRequest: PaymentOrderRequest) {

        // The flow matches subscriptionsCreateOrder, subscriptionsAmazonProcessRequest and
        // subscriptionsCreateGracePack; only the DocuBayAPI method called and the URL string in
        // Success differ.
        viewModelScope.launch {

            try {
                val apiResponse: DocuBayAPI = getRemoteRepository().getDocuBayAPI()

                var response: Response<*>? = null



                // The caller's PaymentOrderRequest is sent as given, together with version, region
                // and token; user and session ids are not passed here.
                response = apiResponse.subscriptionUpdateOrder(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )


                if (response != null) {

                    // 200 means success, and 401, 403 and 404 go to the error-body branch; any
                    // other status, such as 400 or 500, falls through with nothing set.
                    if (response.code() == 200) {

                        network_state.value = NetworkState.Success(
                            response.body(), "https://newuiprod-api.streamapp.example/subscriptions/updateorder"
                        )
                    } else if (response.code() == 401
                        || response.code() == 403
                        || response.code() == 404
                    ) {

                        // A default Gson instance is built for each failing reply that reaches
                        // this branch.
                        val gson = GsonBuilder().create()
                        var commonErrorModel = CommonErrorModel()

                        try {

                            // string() reads and consumes the OkHttp error body, so it can be read
                            // only once. If errorBody() is null, the !! throws
                            // NullPointerException, and malformed JSON makes Gson throw
                            // JsonSyntaxException. Neither is an IOException, so both reach the
                            // outer catch and become NetworkState.Error.
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )

                            // If message is null, Kotlin's toString() yields the text "null", and
                            // errorMessage receives that.
                            onError(commonErrorModel.message.toString())

                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                // The same generic error as in getSubscriptionPlans; it also covers non-IO
                // failures while parsing the error body above.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
                return@launch
            }
        }
    }



    //create subscription order
    fun subscriptionsCreateOrder(commonUserRequest: PaymentOrderRequest) {

        // This differs from subscriptionUpdateOrder only in calling subscriptionsCreateOrder and
        // tagging success with the createordersubscription URL.
        viewModelScope.launch {

            try {
                val apiResponse: DocuBayAPI = getRemoteRepository().getDocuBayAPI()

                var response: Response<*>? = null



                response = apiResponse.subscriptionsCreateOrder(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )


                if (response != null) {

                    if (response.code() == 200) {

                        network_state.value = NetworkState.Success(
                            response.body(), "https://newuiprod-api.streamapp.example/subscriptions/createordersubscription"
                        )
                    } else if (response.code() == 401
                        || response.code() == 403
                        || response.code() == 404
                    ) {

                        val gson = GsonBuilder().create()
                        var commonErrorModel = CommonErrorModel()

                        try {

                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )

                            // network_state is not set on this path; only errorMessage changes,
                            // and only when the body parses.
                            onError(commonErrorModel.message.toString())

                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
                return@launch
            }
        }
    }


    //order created for the subscription purchase- amazon
    fun subscriptionsAmazonProcessRequest(commonUserRequest: PaymentOrderRequest) {

        // This repeats the same pattern. The API method is subscriptionsAmazonProcessRequest, and
        // the success tag is this method's own URL string.
        viewModelScope.launch {

            try {
                val apiResponse: DocuBayAPI = getRemoteRepository().getDocuBayAPI()

                var response: Response<*>? = null



                response = apiResponse.subscriptionsAmazonProcessRequest(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )


                if (response != null) {

                    if (response.code() == 200) {

                        network_state.value = NetworkState.Success(
                            response.body(), "https://newuiprod-api.streamapp.example/subscriptions/amzonprocessrequest"
                        )
                    } else if (response.code() == 401
                        || response.code() == 403
                        || response.code() == 404
                    ) {

                        val gson = GsonBuilder().create()
                        var commonErrorModel = CommonErrorModel()

                        try {

                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )

                            onError(commonErrorModel.message.toString())

                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
                return@launch
            }
        }
    }


    //create subscription create order for grace packs purchase
    fun subscriptionsCreateGracePack(commonUserRequest: PaymentOrderRequest) {

        // This repeats the same pattern. Only the API method, subscriptionsCreateGracePack, and
        // the creategracepack URL string differ.
        viewModelScope.launch {

            try {
                val apiResponse: DocuBayAPI = getRemoteRepository().getDocuBayAPI()

                var response: Response<*>? = null



                response = apiResponse.subscriptionsCreateGracePack(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )


                if (response != null) {

                    if (response.code() == 200) {

                        network_state.value = NetworkState.Success(
                            response.body(), "https://newuiprod-api.streamapp.example/subscriptions/creategracepack"
                        )
                    } else if (response.code() == 401
                        || response.code() == 403
                        || response.code() == 404
                    ) {

                        val gson = GsonBuilder().create()
                        var commonErrorModel = CommonErrorModel()

                        try {

                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )

                            // As in the other order methods, this is the only place the failure
                            // reaches errorMessage, and network_state stays untouched here.
                            onError(commonErrorModel.message.toString())

                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
                return@launch
            }
        }
    }

    /**
     * This is the single writer of errorMessage. It is called from the coroutines above, which run
     * on the main thread, as MutableLiveData.value requires.
     */
    private fun onError(message: String) {
        try {
            // Setting value off the main thread throws IllegalStateException. The catch logs any
            // such exception under the "onErrorrrrr" tag instead of letting it end the calling
            // coroutine.
            errorMessage.value = message
        } catch (e:Exception){
            Log.e("onErrorrrrr",e.message.toString())
        }
    }
}
