/*
 * Wraps SignUpRepo requests in coroutines and exposes their results and errors as LiveData for a
 * screen to observe. Most methods call the repository on Dispatchers.IO, then hand the response
 * and this viewmodel to a block run on Dispatchers.Main. subscriptionUpgradeAPI and viewProfileAPI
 * instead launch their whole block on Main. Every launch gets its own new CoroutineScope carrying
 * exceptionHandler and stores its Job in the shared job field, which onCleared cancels. Three
 * error LiveData fields keep general, e-mail check and sign-in failures apart.
 */
package com.brivitra.docubay.viewmodel.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.faq.FAQExpandableModel
import com.brivitra.docubay.model.main.profile.ViewProfileModel
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradeModel
import com.brivitra.docubay.model.signup.CheckEmailModel
import com.brivitra.docubay.model.signup.CreateTokenModel
import com.brivitra.docubay.model.signup.SignInModel
import com.brivitra.docubay.model.signup.SignUpModel
import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import com.brivitra.docubay.model.signup.TopicsAddInterest
import com.brivitra.docubay.model.signup.TopicsGenreModel
import com.brivitra.docubay.repositories.signup.SignUpRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject

class SignUpViewmodel constructor(internal val signUpRepo: SignUpRepo) : ViewModel() {

    /**
     * General error channel, written through onError.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * Each API method overwrites this, so it refers only to the most recently launched coroutine.
     */
    var job: Job? = null
    /**
     * Added to each launch's context, so an uncaught exception in any of these coroutines is
     * routed to this handler, which is built with this viewmodel.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        SignUpViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)
    val errorCheckmailMessage = MutableLiveData<String>()
    val errorSignInMessage = MutableLiveData<String>()

    fun getCreateTokenAPI(auth_token: String) {
        // A fresh scope is created per call and is not bound to the ViewModel lifecycle; only the
        // job field links it to onCleared.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.createToken(auth_token)
            // The repository call has already finished on IO; the response and this viewmodel are
            // then passed to a block executed on the main thread, where LiveData values can be
            // assigned directly.
            withContext(Dispatchers.Main, SignUpViewmodelGetCreateTokenAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun getFAQListAPI(auth_token: String, country: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.faqList(auth_token, country)
            withContext(Dispatchers.Main, SignUpViewmodelGetFAQListAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun setSignUpAPI(token: String, auth_token: String, country: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.signUp(token, auth_token, country, jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelSetSignUpAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun setSignIn_API(auth_token: String, country: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.signIn(auth_token, country, jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelSetSignInAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun subscriptionUpgradeAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        // Unlike the IO-based methods, the whole block starts on Main; it receives the token, this
        // viewmodel, the country and the request body.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch(
            block = SignUpViewmodelSubscriptionUpgradeAPIClosure(auth_token, this, country, jsonObject)
        )
    }

    fun getSubscriptionData(auth_token: String, country: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.subscriptionPlans(auth_token, country, jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelGetSubscriptionDataClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun getPlanWithDiscount_API(auth_token: String, country: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.subscriptionPlansWithDiscount(auth_token, country, jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelGetPlanWithDiscountAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun getTopicsListAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.topicList(auth_token, country, jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelGetTopicsListAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }
    fun checkEmail(auth_token:String,jsonObject: JsonObject){
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.checkEmail(auth_token,jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelCheckEmailClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun addInterestAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = signUpRepo.addInterest(auth_token, country, jsonObject)
            withContext(Dispatchers.Main, SignUpViewmodelAddInterestAPIClosure1x1(response, this@SignUpViewmodel))
        }
    }

    fun viewProfileAPI(auth_token: String, jsonObject: JsonObject) {
        // Same main-thread launch pattern as subscriptionUpgradeAPI, but without a country
        // argument.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch(
            block = SignUpViewmodelViewProfileAPIClosure(auth_token, this, jsonObject)
        )
    }

    /**
     * LiveData.value may only be set on the main thread; any exception from the assignment,
     * including the one thrown off the main thread, is swallowed, so the message is then dropped
     * without notice.
     */
    internal fun onError(s: String) {
        try {
            errorMessage.value = s
        }
        catch (e:Exception){
        }


    }

    /**
     * Same guarded assignment as onError, but for the e-mail check channel.
     */
    internal fun onErrorCheckEmail(s: String) {
        try {
            errorCheckmailMessage.value = s
        }
        catch (e:Exception){
        }

    }

    /**
     * Same guarded assignment for sign-in errors, kept in its own LiveData apart from
     * errorMessage.
     */
    internal fun onErrorSignIn(s: String) {
        try {
            errorSignInMessage.value = s
        }
        catch (e:Exception){
        }


    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the job stored last; coroutines launched earlier in their own scopes are
        // not reached by this call.
        job?.cancel()
    }
    /**
     * Result holders, one per request type, initialized with the class body in declaration order,
     * so they exist before any method can launch. subscriptionData and
     * subscriptionPlanDiscountData both hold SubscriptionPlanModel but are separate instances.
     */
    val createTokenData = MutableLiveData<CreateTokenModel>()
    val faqListData = MutableLiveData<FAQExpandableModel>()
    val signUpData = MutableLiveData<SignUpModel>()
    val signIn_Data = MutableLiveData<SignInModel>()
    val checkEmail_Data = MutableLiveData<CheckEmailModel>()
    val subscriptionData = MutableLiveData<SubscriptionPlanModel>()
    val subscriptionPlanDiscountData = MutableLiveData<SubscriptionPlanModel>()
    val subscriptionUpgradeData = MutableLiveData<Subscription_UpgradeModel>()
    val topicListData = MutableLiveData<TopicsGenreModel>()
    val addInterestData = MutableLiveData<TopicsAddInterest>()
    val viewProfileData = MutableLiveData<ViewProfileModel>()


}
