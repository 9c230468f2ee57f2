/*
 * Runs the account, OTP, password-reset, FAQ, contact and country-code requests, each in its own
 * coroutine launched in viewModelScope against remoteRepository.docuBayAPI. All calls share the
 * inherited network_state: each API method receives it, a usable response is posted as
 * NetworkState.Success together with an endpoint URL string, and any thrown exception posts one
 * generic NetworkState.Error. Because every request reports through the same LiveData, observers
 * tell results apart by that URL string. For selected HTTP error codes the error body is parsed
 * with Gson into CommonErrorModel, and its message goes to errorSignInMessage or errorMessage
 * rather than to network_state. Nothing here orders the requests, but several read
 * ConstantFunctions.region and ConstantFunctions.accessToken at the moment they run, so those must
 * be set first.
 */
package com.brivitra.docubay.ui.signup.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.SendOtpRequest
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.model.versionCheck.VersionData
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.toString
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * appDataManager is handed to BaseViewModel; remoteRepository, network_state and preferencesHelper
 * are used below without being declared here, so they come from that base class.
 */
class SignUpViewModel @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel(appDataManager) {

    /**
     * The initializer runs once, at construction, so the property holds whatever
     * ConstantFunctions.versionData referred to then; a later reassignment of
     * ConstantFunctions.versionData is not seen here.
     */
    var versionData: VersionData? = ConstantFunctions.versionData

    /**
     * These form fields start as empty strings, and nothing in this class checks their format when
     * they are set.
     */
    var strEmail : String = ""
    var strMobileNumber = ""
    var strPassword = ""

    fun callGetXCCHeaders() {
        viewModelScope.launch {
            try {
                // Only response headers matter here; no Success is posted, so a caller observing
                // network_state gets no completion signal from a good response.
                val response = remoteRepository.docuBayAPI.getXCCHeaders(network_state)
                response?.let {
                    LogWriter.log(getTAG(), "XCC: "+it.headers()["x-cc"])
                    // Region reported by the server in the x-cc header is saved for later requests
                    notNull(it.headers()["x-cc"])?.let { it1 -> preferencesHelper.writeStringToSharedPreference("REGION", it1) }
                }
            } catch (e: Exception) {
                // Any exception in the block, including one from the preference write, ends up as
                // this single generic message.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun createTokenAPI() {
        viewModelScope.launch {
            try {
                // ConstantFunctions.accessToken is read when the coroutine runs, not when
                // createTokenAPI is called.
                val response = remoteRepository.docuBayAPI.createToken(network_state,"V3",ConstantFunctions.accessToken)
                // Only a successful response becomes Success; safeApiCall has posted a failed one as Error.
                response?.let {
                    if (it.isSuccessful) network_state.value = NetworkState.Success(it.body(), "https://api.videoapp.example/token/create")
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * update is passed straight through as the first request argument after network_state; no
     * check is made on its content.
     */
    fun callVersionCheck(update:String) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.checkVersion(network_state,update,"V3",ConstantFunctions.accessToken)
                // Only a successful response becomes Success; safeApiCall has posted a failed one as Error.
                response?.let {
                    if (it.isSuccessful) network_state.value = NetworkState.Success(it.body(), "https://api.videoapp.example/check/version")
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun validateClientAPI(userDataRequest: UserDataRequest) {
        viewModelScope.launch {
            try {
                // ConstantFunctions.region is read at call time, so callGetXCCHeaders or other
                // setup must have filled it in before this request is useful.
                val response = remoteRepository.docuBayAPI.validateClient(network_state,ConstantFunctions.region,"V3",ConstantFunctions.accessToken,userDataRequest)
                response?.let {
                    // Unlike createTokenAPI, this posts Success for every non-null response
                    // without checking isSuccessful, so an error status reaches observers as
                    // Success with a null body.
                    network_state.value = NetworkState.Success(it.body(), "https://api.videoapp.example/users/check/account")
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun registerLoginClient(token:String?,userDataRequest: UserDataRequest) {
        viewModelScope.launch {
            try {
                // token!! throws NullPointerException when token is null; the outer catch turns
                // that into the generic Error before any request is sent.
                val response = remoteRepository.docuBayAPI.registerLoginClient(network_state,ConstantFunctions.region,"V3",token!!,ConstantFunctions.accessToken,userDataRequest)
                // Only three outcomes are handled: 200 posts Success, 403 or 404 posts a parsed
                // message, and any other code, for example 500, leaves both network_state and the
                // message LiveData untouched by this method.
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/users/register/login")
                    }
                    (response != null && (response.code() == 403 || response.code() == 404)) -> {
                        // A new Gson instance is built per error; the same block is repeated in
                        // the other OTP and reset methods.
                        val gson = GsonBuilder().create()
                        var string = CommonErrorModel()
                        try {
                            // For a 404 whose body is {"message":"Not found"}, errorSignInMessage
                            // receives "Not found". A malformed body makes Gson throw
                            // JsonSyntaxException, which is not an IOException, so the outer catch
                            // posts the generic Error instead.
                            string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                            // Messages from this method go to errorSignInMessage, not
                            // errorMessage, so only observers of the sign-in channel see them.
                            onErrorSignIn(string.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun getFaqList() {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.faqQuestionsList(
                    network_state,
                    ConstantFunctions.region,
                    "V3",ConstantFunctions.accessToken)
                response?.let {
                    network_state.value = NetworkState.Success(it.body(), "https://api.videoapp.example/faq")
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun createSECRETTokenAPI() {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.createSecretToken(network_state,"V3",ConstantFunctions.accessToken)
                response?.let {
                    if (it.isSuccessful) network_state.value = NetworkState.Success(it.body(), "https://api.videoapp.example/create/key")
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun sendOtp(key:String,userDataRequest: UserDataRequest) {
        viewModelScope.launch {
            try {
                // key is sent alongside the access token; the caller must supply it, as obtained
                // from a createSECRETTokenAPI result.
                val response = remoteRepository.docuBayAPI.sendOtp(network_state,"V3",key,ConstantFunctions.accessToken,userDataRequest)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/users/sendotp")
                    }
                    (response != null && (response.code() == 403 || response.code() == 404)) -> {
                        val gson = GsonBuilder().create()
                        var string = CommonErrorModel()
                        try {
                            string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                            onErrorSignIn(string.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun verifyOtp(userDataRequest: UserDataRequest) {
        viewModelScope.launch {
            try {
                // Same three-way handling as sendOtp: 200 gives Success, 403 or 404 gives a
                // sign-in message, other codes post nothing.
                val response = remoteRepository.docuBayAPI.verifyOtp(network_state,"V3",ConstantFunctions.accessToken,userDataRequest)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/users/verifyotp")
                    }
                    (response != null && (response.code() == 403 || response.code() == 404)) -> {
                        val gson = GsonBuilder().create()
                        var string = CommonErrorModel()
                        try {
                            string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                            onErrorSignIn(string.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun resetPassword(userDataRequest: UserDataRequest) {
        viewModelScope.launch {
            try {
                // A 200 response is the only one reported as Success; callers waiting on
                // network_state see nothing for unhandled codes.
                val response = remoteRepository.docuBayAPI.resetPassword(network_state,"V3",ConstantFunctions.accessToken,userDataRequest)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/users/resetpass")
                    }
                    (response != null && (response.code() == 403 || response.code() == 404)) -> {
                        val gson = GsonBuilder().create()
                        var string = CommonErrorModel()
                        try {
                            string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                            onErrorSignIn(string.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun contactUs(userDataRequest: UserDataRequest) {
        viewModelScope.launch {
            try {
                // No region or version argument is sent here, only the access token and the
                // request body.
                val response = remoteRepository.docuBayAPI.contactUs(network_state,ConstantFunctions.accessToken,userDataRequest)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/static-pages/contactus")
                    }
                    else -> {
                        // The 403 branch and the 401/404 branch do the same parsing and both
                        // report through onError; they differ only in that an IOException from
                        // reading the body is printed here and silently dropped below.
                        if (response != null && response.code() == 403) {
                            val gson = GsonBuilder().create()
                            var string = CommonErrorModel()
                            try {
                                string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                                onError(string.message.toString())
                            } catch (e: IOException) {
                                // Reading errorBody().string() can throw IOException; it is caught
                                // so the coroutine ends without posting anything.
                                e.printStackTrace()
                            }
                        }
                        if (response != null && (response.code() == 401 || response.code() == 404)) {
                            val gson = GsonBuilder().create()
                            var string = CommonErrorModel()
                            try {
                                string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                                onError(string.message.toString())
                            } catch (e: IOException) {
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun getCountryCodes() {
        viewModelScope.launch {
            try {
                // The country list needs only the access token; a 200 posts Success tagged with
                // the country-code URL.
                val response = remoteRepository.docuBayAPI.getCountryCodes(network_state,ConstantFunctions.accessToken)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/countrycodes")
                    }
                    else -> {
                        // Same error routing as contactUs: 401, 403 and 404 go to errorMessage,
                        // other codes are ignored.
                        if (response != null && response.code() == 403) {
                            val gson = GsonBuilder().create()
                            var string = CommonErrorModel()
                            try {
                                string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                                onError(string.message.toString())
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        if (response != null && (response.code() == 401 || response.code() == 404)) {
                            val gson = GsonBuilder().create()
                            var string = CommonErrorModel()
                            try {
                                string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                                onError(string.message.toString())
                            } catch (e: IOException) {
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun sendLoginOtp(sendOtpRequest:SendOtpRequest) {
        viewModelScope.launch {
            try {
                // This calls the sendOtp overload that takes a SendOtpRequest and no key argument,
                // unlike sendOtp above.
                val response = remoteRepository.docuBayAPI.sendOtp(network_state, "V3", ConstantFunctions.accessToken,sendOtpRequest)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/users/login/sendotp")
                    }
                    (response != null && (response.code() == 403 || response.code() == 404)) -> {
                        val gson = GsonBuilder().create()
                        var string = CommonErrorModel()
                        try {
                            string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                            // Login OTP failures are reported through errorMessage, while
                            // verifyLoginOtp reports its failures through errorSignInMessage.
                            onError(string.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    fun verifyLoginOtp(sendOtpRequest: SendOtpRequest) {
        viewModelScope.launch {
            try {
                // Uses the verifyOtp overload taking a SendOtpRequest; its failures go to
                // errorSignInMessage.
                val response = remoteRepository.docuBayAPI.verifyOtp(network_state,"V3",ConstantFunctions.accessToken,sendOtpRequest)
                when {
                    response != null && response.code() == 200 -> {
                        network_state.value = NetworkState.Success(response.body(), "https://api.videoapp.example/users/login/verifyotp")
                    }
                    (response != null && (response.code() == 403 || response.code() == 404)) -> {
                        val gson = GsonBuilder().create()
                        var string = CommonErrorModel()
                        try {
                            string = gson.fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                            onErrorSignIn(string.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Receives parsed server messages from contactUs, getCountryCodes and sendLoginOtp; being a
     * property initializer, it exists before any method runs even though it is declared after
     * them.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * LiveData.setValue throws IllegalStateException off the main thread; the catch logs the error
     * instead of crashing. Calls from viewModelScope run on the main dispatcher, so the normal
     * path sets the value.
     */
    private fun onError(message: String) {
        try {
            errorMessage.value = message
        } catch (e: Exception) {
            Log.e("onErrorrrrr", e.message.toString())
        }
    }

    /**
     * Receives parsed server messages from registerLoginClient, sendOtp, verifyOtp, resetPassword
     * and verifyLoginOtp, kept apart from errorMessage so the two channels can be observed
     * separately.
     */
    val errorSignInMessage = MutableLiveData<String>()

    /**
     * Same main-thread guard as onError, writing to errorSignInMessage instead.
     */
    private fun onErrorSignIn(message: String) {
        try {
            errorSignInMessage.value = message
        } catch (e: Exception) {
            Log.e("onErrorrrrr", e.message.toString())
        }
    }

    /**
     * This tag is what LogWriter receives in callGetXCCHeaders.
     */
    override fun getTAG(): String {
        return "SignUpViewModel"
    }


}
