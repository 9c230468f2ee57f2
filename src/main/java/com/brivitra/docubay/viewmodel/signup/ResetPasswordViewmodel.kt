/*
 * Runs the reset-password flow's network calls (secret-token creation, sending and verifying an
 * OTP, and the reset itself) through ResetPasswordRepo off the main thread, then hands each result
 * to a closure object that withContext runs on the main dispatcher. Each public method launches
 * one coroutine in a fresh IO scope that carries the shared exceptionHandler and stores it in job.
 * The results appear to reach observers through the LiveData fields, and errorMessage is written
 * by onError.
 */
package com.brivitra.docubay.viewmodel.signup

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.resetpassword.ResetPasswordModel
import com.brivitra.docubay.model.signup.CreateTokenModel
import com.brivitra.docubay.repositories.signup.ResetPasswordRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject

class ResetPasswordViewmodel(private val resetPasswordRepo: ResetPasswordRepo) : ViewModel() {

    val resetPasswordData = MutableLiveData<ResetPasswordModel>()
    val createSecretTokenData = MutableLiveData<CreateTokenModel>()
    /**
     * Built from CoroutineExceptionHandler.Key and this view model, and added to every scope
     * launched below, so an exception thrown in a repository call goes to this handler and does
     * not fail silently.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ResetPasswordViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * Each launch replaces this reference, so it always holds the Job of the latest call, and that
     * is the one onCleared cancels.
     */
    @SuppressLint("StaticFieldLeak")
    var job: Job? = null

    val errorMessage = MutableLiveData<String>()

    /**
     * Uses postValue, so it can be called from an IO worker as well as from the main thread; any
     * exception thrown while posting is swallowed.
     */
    internal fun onError(message: String) {
        try {
            errorMessage.postValue(message)
        } catch (e: java.lang.Exception) {
        }
    }

    fun resetPassword(secretToken : String, auth_token : String, jsonObject: String) {
        // A new CoroutineScope is made on every call instead of one tied to this ViewModel, so
        // nothing but job links the coroutine to this object's lifetime.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.resetPassword(secretToken, auth_token, jsonObject)

            // The repository call has finished before this point, and the closure gets its result
            // and this instance and runs on Dispatchers.Main.
            withContext(Dispatchers.Main, ResetPasswordViewmodelResetPasswordClosure2x1(result, this@ResetPasswordViewmodel))
        }
    }

    /**
     * Unlike the overload above, this takes no secret token and passes the body as a JsonObject,
     * not a String.
     */
    fun resetPassword(auth_token : String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.resetPassword(auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelResetPasswordClosure1x1(result, this@ResetPasswordViewmodel))
        }
    }

    //reset password getting secret token
    fun getCreateSecretTokenAPI(auth_token: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = resetPasswordRepo.createSecretToken(auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelGetCreateSecretTokenAPIClosure1x1(response, this@ResetPasswordViewmodel))
        }
    }

    fun verifyOtp(secretToken : String, auth_token : String, jsonObject: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.verifyOTP(secretToken,auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelVerifyOtpClosure2x1(result, this@ResetPasswordViewmodel))
        }
    }

    fun verifyOtp(auth_token : String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.verifyOTP(auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelVerifyOtpClosure1x1(result, this@ResetPasswordViewmodel))
        }
    }
    /**
     * Makes the same resetPasswordRepo.sendOTP call as the three-argument sendOtp, and differs
     * only in the closure that handles the result on the main thread.
     */
    fun checkSecretKey(secretToken : String, auth_token : String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.sendOTP(secretToken,auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelCheckSecretKeyClosure1x1(result, this@ResetPasswordViewmodel))
        }
    }

    fun sendOtp(secretToken : String, auth_token : String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.sendOTP(secretToken,auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelSendOtpClosure2x1(result, this@ResetPasswordViewmodel))
        }
    }

    fun sendOtp(auth_token : String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result = resetPasswordRepo.sendOTP(auth_token, jsonObject)

            withContext(Dispatchers.Main, ResetPasswordViewmodelSendOtpClosure1x1(result, this@ResetPasswordViewmodel))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Does nothing if no request was ever started, since job is still null.
        job?.cancel()
    }
}
