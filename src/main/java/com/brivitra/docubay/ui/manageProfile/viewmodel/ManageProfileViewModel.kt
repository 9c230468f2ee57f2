/*
 * Runs the profile-management calls for a screen. Each public method launches a coroutine in
 * viewModelScope and calls one endpoint through remoteRepository.getDocuBayAPI(), passing the
 * shared network_state and ConstantFunctions.accessToken, then maps the HTTP response onto state
 * the UI observes. A success posts NetworkState.Success with the body and an endpoint string, so
 * one observer of network_state can tell which call answered. For 401, 403 and 404 the error body
 * is parsed with Gson into CommonErrorModel, and its message goes to errorMessage through onError.
 * Any exception thrown inside a launch block becomes one fixed NetworkState.Error.
 */
package com.brivitra.docubay.ui.manageProfile.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * appDataManager is injected and handed to BaseViewModel. This class does not declare
 * remoteRepository or network_state, so they come from the base class. Every method writes to the
 * same network_state, so the result of a later call replaces the result of an earlier one, and
 * observers tell them apart only by the endpoint string inside Success.
 */
class ManageProfileViewModel @Inject constructor(val appDataManager: AppDataManager) : BaseViewModel(appDataManager) {



    /**
     * Holds the server's error text for 401, 403 and 404 replies and is set only through onError.
     * It is separate from network_state, so an observer must watch both to see every outcome a
     * call can have. Only the latest message is kept.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Requests a token with the version "V3" and the current access token. Unlike most methods
     * here it tests isSuccessful, so any 2xx code counts: a 201 or 204 posts Success here, but the
     * same codes would post nothing in, for example, verifyEmailMobile.
     */
    fun createTokenAPI() {

        // viewModelScope runs on the main dispatcher, so assigning network_state.value directly
        // inside this block happens on the main thread, as LiveData requires. The coroutine is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response =
                    remoteRepository.getDocuBayAPI()
                        .createToken(network_state, "V3", ConstantFunctions.accessToken)
                // Only a successful response becomes Success. A 4xx or 5xx reply has a null body
                // and safeApiCall has already posted it as Error.
                response?.let {
                    // The endpoint string is the only thing that distinguishes this Success from
                    // the Success values of the other calls sharing network_state. An observer
                    // must therefore compare against exactly this text.
                    if (response.isSuccessful) network_state.value =
                        NetworkState.Success(response.body(), "https://api.mediastream.example/token/create")
                }
            } catch (ex: Exception) {
                // Any exception thrown by the call or while handling the reply lands here and
                // replaces the state with a fixed user-facing Error. A network failure is one
                // example. The exception itself is neither logged nor kept.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")

            }
        }
    }

    /**
     * Same request shape as createTokenAPI but for the secret token, and it checks exact codes
     * instead of isSuccessful. A 201 therefore posts nothing from here. 403 is logged and, like
     * 401 and 404, turned into an errorMessage.
     */
    fun createSECRETTokenAPI() {

        viewModelScope.launch {
            try {

                val response =
                    remoteRepository.getDocuBayAPI()
                        .createSecretToken(network_state, "V3", ConstantFunctions.accessToken)
                // A null response skips every branch below, so this method then posts nothing at
                // all.
                response?.let {


                    // Only 200, 401, 403 and 404 are acted on here. Any other status, such as 500,
                    // has already been posted as Error by safeApiCall.
                    if (response.code() == 200) {
                        // Only exactly 200 reaches this branch; the body is passed through
                        // unchanged together with this method's endpoint string.
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.example/create/key"
                            )
                    } else if (response.code() == 403) {
                        // Only the status code is logged, under the tag "call_token", and the
                        // error body is not logged. This log line appears only in the let-style
                        // methods, not in the if-style ones further down.
                        Log.e("call_token", response.code().toString())
                        // Gson with default settings: JSON fields that CommonErrorModel does not
                        // have are ignored, and fields that are missing keep their default values.
                        val gson = GsonBuilder().create()
                        val pojo = CommonErrorModel()
                        try {
                            // errorBody()!! throws NullPointerException when the reply carries no
                            // error body. That is not an IOException, so it escapes the inner
                            // catch and the outer catch posts the generic Error. string() consumes
                            // the body, so it can be read only once.
                            val s = response.errorBody()!!.string()

                            // If the text is not valid JSON, Gson throws JsonSyntaxException,
                            // which is also not an IOException and reaches the outer catch. For an
                            // empty text fromJson returns null, and reading message on the next
                            // line then throws.
                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // Only errorMessage changes on this path. network_state is not touched
                            // here, so a 403 does not post Success or Error from this method.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }


                    // This is a separate if rather than an else-if. Because 401 and 404 cannot
                    // equal 200 or 403, at most one branch handles any reply. These codes are
                    // parsed exactly like 403, apart from the log line.
                    if (response.code() == 401 || response.code() == 404) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response?.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }
                }
            } catch (ex: Exception) {
                // A failure while parsing an error body above also ends here. For example, a 404
                // whose body is HTML rather than JSON shows this generic Error instead of a server
                // message.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Sends updateProfileRequest together with an extra token argument, which sits between the
     * version and the access token. The 401/404 check is placed after the null block but repeats
     * the null test, so a null response still posts nothing.
     */
    fun verifyEmailMobile(
        token: String,
        updateProfileRequest: UpdateProfileRequest
    ) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .verifyEmailMobile(
                        network_state,
                        "V3",
                        token,
                        ConstantFunctions.accessToken,
                        updateProfileRequest
                    )

                // A null response posts neither Success nor errorMessage. Because the call happens
                // inside try, only an exception reaches the generic Error.
                if (response != null) {
                    // Only exactly 200 counts as success here. A 204, for example, falls through
                    // every branch and changes nothing.
                    if (response!!.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/verify/emailmobile"
                            )
                    } else if (response != null && response.code() == 403) {
                        // The 403 branch reads and parses the error body. An IOException while
                        // reading is printed to the stack trace and no message is posted, so the
                        // UI sees no change for that reply.
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // Checked after the 200/403 chain. Since the three codes differ, a reply is
                // handled by at most one of the three branches. Other codes, such as 500 or 400,
                // change nothing from this method.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        // Passes the parsed server message to errorMessage; network_state keeps
                        // whatever value it already held.
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Reading or parsing failures in the branches above, other than IOException while
                // reading, also end here.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Sends the profile changes in updateProfileRequest. The status mapping is the same as in
     * verifyEmailMobile: 200 posts Success, 401, 403 and 404 go to errorMessage, and any other
     * code changes nothing from this method.
     */
    fun userProfileUpdate(updateProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .userProfileUpdate(
                        network_state,
                        "V3",
                        ConstantFunctions.accessToken,
                        updateProfileRequest
                    )

                if (response != null) {
                    if (response!!.code() == 200) {
                        // The endpoint string is specific to this method; observers use it to tell
                        // the profile-update result apart from the verification result above.
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/profileupdate"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // A 403 message reaches the UI only through errorMessage, not as a
                            // NetworkState value.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // A null response is excluded here as well, so a 401 or 404 is the only way this
                // block runs.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Fixed text for every failure, so the UI cannot tell a timeout from a parse
                // error.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Fetches the profile described by viewProfileRequest. It uses the let style, so a null
     * response skips all handling. A 403 is logged before its body is parsed.
     */
    fun viewUserProfile(viewProfileRequest: ViewProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .userViewProfile(
                        network_state,
                        "V3",
                        ConstantFunctions.accessToken,
                        viewProfileRequest
                    )

                // Inside let, response is already known to be non-null, so no further null tests
                // are needed below.
                response?.let {
                    if (response.code() == 200) {
                        // Its Success carries its own endpoint string, and an observer must match
                        // that exact text to treat the body as profile data.
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.example/accounts/viewprofile"
                            )
                    } else if (response.code() == 403) {
                        // Logs only the number 403 under "call_token", which is the same tag the
                        // secret-token and OTP methods use.
                        Log.e("call_token", response.code().toString())
                        val gson = GsonBuilder().create()
                        val pojo = CommonErrorModel()
                        try {
                            // Reads the error body once; a missing body throws here and falls to
                            // the outer catch.
                            val s = response.errorBody()!!.string()
                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }

                    // 401 and 404 skip the log line but are otherwise parsed like 403.
                    if (response.code() == 401 || response.code() == 404) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // Only the message field of the parsed model is used; any other fields
                            // in the error JSON are dropped.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }
                }
            } catch (ex: Exception) {
                // Also catches the exception thrown when an error body cannot be parsed as
                // CommonErrorModel JSON.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls changeSendOtp with the given UpdateProfileRequest. The reply is mapped the same way as
     * in viewUserProfile, including the 403 log line, and Success carries this method's own
     * endpoint string.
     */
    fun updateDetailSendOtp(viewProfileRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .changeSendOtp(
                        network_state,
                        "V3",
                        ConstantFunctions.accessToken,
                        viewProfileRequest
                    )

                // A null response leaves both network_state and errorMessage unchanged.
                response?.let {
                    if (response.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/change/sendotp"
                            )
                    } else if (response.code() == 403) {
                        // The status is logged before the body is read, so a failing read still
                        // leaves this log entry.
                        Log.e("call_token", response.code().toString())
                        val gson = GsonBuilder().create()
                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()
                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }

                    // Runs independently of the chain above but cannot overlap with it, because
                    // the codes differ.
                    if (response.code() == 401 || response.code() == 404) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }
                }
            } catch (ex: Exception) {
                // Same generic Error as every other method.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls signout with "V3" followed by an extra "IN" argument, both before the access token. A
     * 200 posts Success. On a 403, an IOException while reading is printed, and 401 and 404 follow
     * the same parsing path.
     */
    fun signOut(viewProfileRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .signout(
                        network_state,
                        "V3",
                        "IN",
                        ConstantFunctions.accessToken,
                        viewProfileRequest
                    )

                // Unlike the methods above, the 401/404 check sits inside this null block, which
                // has the same effect as the separate null test they use.
                if (response != null) {
                    if (response.code() == 200) {
                        // No local state is cleared in this method; it only posts the Success with
                        // its endpoint string.
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/signout"
                            )
                    } else if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()
                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // The server message for a refused sign-out reaches the UI only
                            // through errorMessage.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }

                    if (response.code() == 401 || response.code() == 404) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                        }
                    }
                }
            } catch (ex: Exception) {
                // Also reached when the request object cannot be sent or the call fails before any
                // reply.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * The argument order differs from signOut, with "IN" before "V3". token!! throws
     * NullPointerException when token is null before any request is made, and the catch below
     * turns that into the generic Error.
     */
    fun registerLoginClient(token: String?,userDataRequest: UserDataRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .registerLoginClient(network_state,"IN",
                        "V3",token!!,ConstantFunctions.accessToken,userDataRequest)

                // As with token creation, only a successful response is posted as Success.
                response?.let {
                    // isSuccessful accepts any 2xx code. No error body is parsed in this method,
                    // so 401, 403 or 404 never reach errorMessage from here.
                    if (response.isSuccessful) network_state.value =
                        NetworkState.Success(response.body(),
                            "https://api.mediastream.example/users/register/login")
                }
            } catch (ex: Exception) {
                // A null token ends up here as well, so the UI sees the same text as for a network
                // failure.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls verifyCurrentPass with the request. Only 200 gives Success, followed by the same 403,
     * 401 and 404 parsing as verifyEmailMobile.
     */
    fun verifyCurrentPassword(userDataRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .verifyCurrentPass(network_state,"V3",ConstantFunctions.accessToken,userDataRequest)

                // A null response skips this block and is excluded again by the check further
                // down.
                if (response != null) {
                    if (response.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/verifycurrentpass"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // On a 403 the server's message, not a fixed text, is shown to the
                            // user.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // 401 and 404 are handled after the chain. A reply with code 401 never reaches the
                // 403 branch, so the message is parsed once.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Every failure, including an unparsable error body, shows this one text.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls changePassord with the request. The status handling is the same as in
     * verifyCurrentPassword, but its Success carries its own endpoint string, so observers can
     * distinguish the two password steps.
     */
    fun changePassword(userDataRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .changePassord(network_state,"V3",ConstantFunctions.accessToken,userDataRequest)

                // No work is done for a null response.
                if (response != null) {
                    if (response.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/changepass"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // An IOException while reading the 403 body is printed below, and no
                            // errorMessage is posted.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // Same 401/404 handling as the other if-style methods.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Generic Error for any exception in this coroutine.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls manageDevice with the request. Only 200 posts Success, and 401, 403 and 404 bodies go
     * to errorMessage.
     */
    fun manageDevices(userDataRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .manageDevice(network_state,"V3",ConstantFunctions.accessToken,userDataRequest)

                if (response != null) {
                    // Response is already non-null here, so the !! cannot throw.
                    if (response!!.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/managedevice"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // The parsed message replaces any earlier value of errorMessage, even
                            // one from another method.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // Same 401/404 parsing; any other code, such as 500, ends handling without
                // posting.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Generic Error for any exception in this coroutine.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls verifyLogoutOtp with the request and maps 200, 401, 403 and 404 exactly as
     * manageDevices does, with its own endpoint string in Success.
     */
    fun verifyLogoutOtp(userDataRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .verifyLogoutOtp(network_state,"V3",ConstantFunctions.accessToken,
                        userDataRequest
                    )

                if (response != null) {
                    // Response is already known to be non-null inside this block.
                    if (response!!.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/users/verifylogout/otp"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // Only the message text is kept from the parsed error.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // Handled after the 200/403 chain, with at most one branch running.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Generic Error for any exception in this coroutine.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Calls deleteAccount with the request. A 200 posts Success and nothing else happens in this
     * method; 401, 403 and 404 go through the same error-body parsing.
     */
    fun deleteAccount(userDataRequest: UpdateProfileRequest) {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .deleteAccount(network_state,"V3",ConstantFunctions.accessToken,userDataRequest)

                if (response != null) {
                    // Exactly 200 is required; for example, a 204 from this call posts nothing.
                    if (response.code() == 200) {
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/accounts/delete"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // On a 403 the server's reason is passed on through errorMessage.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // Same 401/404 parsing as the other methods.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Generic Error for any exception in this coroutine.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * The only call here that passes neither a version string nor a request body, just
     * network_state and the access token. Status handling matches the other if-style methods.
     */
    fun getCountryCodes() {

        viewModelScope.launch {
            try {
                val response = remoteRepository.getDocuBayAPI()
                    .getCountryCodes(network_state, ConstantFunctions.accessToken)

                if (response != null) {
                    if (response.code() == 200) {
                        // The endpoint string lets an observer of network_state tell this result
                        // apart from the profile calls sharing the same state.
                        network_state.value =
                            NetworkState.Success(
                                response.body(),
                                "https://api.mediastream.example/countrycodes"
                            )
                    } else if (response != null && response.code() == 403) {
                        val gson = GsonBuilder().create()

                        val pojo = CommonErrorModel()
                        try {
                            val s = response.errorBody()!!.string()

                            val errorResponse =
                                gson.fromJson(s, CommonErrorModel::class.java)
                            // A 403 message is posted through errorMessage like everywhere else.
                            onError(errorResponse.message.toString())
                        } catch (e: IOException) {
                            // handle failure to read error
                            e.printStackTrace()
                        }
                    }
                }
                // 401 and 404 use the same parsing as 403.
                if (response != null && (response.code() == 401 || response.code() == 404)) {
                    val gson = GsonBuilder().create()

                    val pojo = CommonErrorModel()
                    try {
                        val s = response?.errorBody()!!.string()

                        val errorResponse =
                            gson.fromJson(s, CommonErrorModel::class.java)
                        onError(errorResponse.message.toString())
                    } catch (e: IOException) {
                        // handle failure to read error
                    }
                }
            } catch (ex: Exception) {
                // Generic Error for any exception in this coroutine.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }




    /**
     * Posts message with setValue, which LiveData only allows on the main thread. Every caller
     * runs inside viewModelScope on the main dispatcher, and any exception from the assignment is
     * logged instead of thrown. setValue notifies observers each time, so the same message twice
     * is delivered twice.
     */
    private fun onError(message: String) {
        try {

            errorMessage.value =  message
        } catch (e: Exception) {
            Log.e("onErrorrrrr", e.message.toString())
        }
    }

    /**
     * Returns a fixed string for BaseViewModel's getTAG; it is not derived from the class, so
     * renaming the class leaves it unchanged.
     */
    override fun getTAG(): String {
        return "ManageProfileViewModel"
    }



}
