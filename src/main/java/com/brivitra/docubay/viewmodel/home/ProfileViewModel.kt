/*
 * Backs the profile screens by sending each profile, PIN, billing, contact and password request
 * through ProfileRepo and publishing the outcome as LiveData. Every public API method hands its
 * repository call and a setter for its own LiveData to the private request helper, which runs the
 * call on the IO dispatcher and switches to the main thread before touching LiveData. A successful
 * body goes to that method's LiveData; a 401, 403 or 404 body is parsed as CommonErrorModel and
 * its message goes to errorMessage. Thrown exceptions reach errorMessage through the shared
 * exception handler, while other failing status codes publish nothing.
 */
package com.brivitra.docubay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.account.AccountDeleteModel
import com.brivitra.docubay.model.activate_pin.ActivatePinModel
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.contactus.ContactUSModel
import com.brivitra.docubay.model.main.generate_pin.GeneratePINModel
import com.brivitra.docubay.model.main.profile.BillingDetailsModel
import com.brivitra.docubay.model.main.profile.ViewProfileModel
import com.brivitra.docubay.repositories.home.ProfileRepo
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * View model of the profile screens of the view/ generation: profile view and update, e-mail or
 * mobile verification, billing, account deletion, TV PINs, password change and contact us. 401,
 * 403 and 404 answers carry a CommonErrorModel whose message goes to errorMessage.
 */
class ProfileViewModel(internal val profileRepo: ProfileRepo) : ViewModel() {

    /**
     * Holds only the most recent launch; onCleared stops that one.
     */
    var job: Job? = null

    /**
     * Each of these LiveData fields holds the latest successful body of its request; a 2xx answer
     * with no body sets it to null.
     */
    val errorMessage = MutableLiveData<String>()
    val viewProfileData = MutableLiveData<ViewProfileModel>()
    val profileUpdateData = MutableLiveData<CommonErrorModel>()
    val verifyEmailMobileData = MutableLiveData<CommonErrorModel>()
    val accountDeleteData = MutableLiveData<AccountDeleteModel>()
    val activatePinData = MutableLiveData<ActivatePinModel>()
    val generatePinData = MutableLiveData<GeneratePINModel>()
    val billingData = MutableLiveData<BillingDetailsModel>()
    val contactusData = MutableLiveData<ContactUSModel>()

    /**
     * The password screens observe this one LiveData for the change-password answer.
     */
    val verifyCurrentPassData = MutableLiveData<CommonErrorModel>()

    /**
     * Catches whatever the launched block throws, such as a network failure in the repository call
     * or a Gson parse error on the error body, and turns it into an errorMessage text prefixed
     * with "Exception handled: ".
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }

    /**
     * Uses postValue because the exception handler calls this from the IO coroutine, where setting
     * the value directly is not allowed.
     */
    internal fun onError(message: String) {
        errorMessage.postValue(message)
    }

    /**
     * Runs the request on IO, then on the main thread gives a successful body to onSuccess, or
     * the error body's message to errorMessage for 401, 403 and 404.
     */
    private fun <T> request(call: suspend () -> Response<T>, onSuccess: (T?) -> Unit) {
        // Each call builds a fresh scope, so requests run in parallel and each one writes only to
        // its own LiveData.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = call()
            // The success callbacks assign .value, which LiveData accepts only on the main thread,
            // so the result is handled after this switch.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else if (response.code() == 401 || response.code() == 403 || response.code() == 404) {
                    // If the error body is absent, Gson returns null, error?.message is null, and
                    // toString() posts the text "null" to errorMessage.
                    val error = GsonBuilder().create()
                        .fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                    onError(error?.message.toString())
                }
            }
        }
    }

    fun viewProfileAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.userViewProfile(auth_token, jsonObject) }) { viewProfileData.value = it }
    }

    fun profileUpdateAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.profileUpdate(auth_token, jsonObject) }) { profileUpdateData.value = it }
    }

    fun verifyEmailMobileAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.verifyEmailMobile(auth_token, jsonObject) }) { verifyEmailMobileData.value = it }
    }

    /**
     * Sends the key from create/key as the secret-key header.
     */
    fun verifyEmailMobileAPI(auth_token: String, secretKey: String, jsonObject: JsonObject) {
        // Uses the same verifyEmailMobileData as the two-argument overload, so observers cannot
        // tell which variant answered.
        request({ profileRepo.verifyEmailMobile(auth_token, secretKey, jsonObject) }) { verifyEmailMobileData.value = it }
    }

    fun accountDeleteAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.accountDelete(auth_token, jsonObject) }) { accountDeleteData.value = it }
    }

    fun activatePINAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.activatePin(auth_token, jsonObject) }) { activatePinData.value = it }
    }

    fun generatePINAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        // Unlike the other calls, this one also passes a country value to the repository.
        request({ profileRepo.generate_pin(auth_token, country, jsonObject) }) { generatePinData.value = it }
    }

    fun billingDetailsAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.billingDetails(auth_token, jsonObject) }) { billingData.value = it }
    }

    fun contactUsAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.contactUs(auth_token, jsonObject) }) { contactusData.value = it }
    }

    fun usersChangePassAPI(auth_token: String, jsonObject: JsonObject) {
        request({ profileRepo.usersChangePass(auth_token, jsonObject) }) { verifyCurrentPassData.value = it }
    }

    /**
     * Cancelling the job stops only the coroutine launched most recently.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
