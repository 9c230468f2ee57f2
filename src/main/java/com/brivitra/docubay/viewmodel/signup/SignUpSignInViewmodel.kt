/*
 * Sends sign-up, sign-in, FAQ, subscription, topic and profile requests to SignUpSignInRepo in the
 * background and exposes results through MutableLiveData fields that screens can observe. Most
 * request methods launch a coroutine on Dispatchers.IO, call one repository method, then switch to
 * Dispatchers.Main and hand the result and this view model to a block object. Two methods instead
 * start on Dispatchers.Main and pass their whole body as a block object. Every launch overwrites
 * the shared job field, so onCancel and onCleared reach only the latest request. The three error
 * helpers post text from any thread.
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
import com.brivitra.docubay.repositories.signup.SignUpSignInRepo

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is internal rather than private, so code in the same module, including the block
 * objects handed this view model, can reach it.
 */
class SignUpSignInViewmodel(internal val signUpSignInRepo: SignUpSignInRepo) : ViewModel() {
    /**
     * Holds only the coroutine launched last. Each request method overwrites it without cancelling
     * the previous one, so an earlier request keeps running after a newer call and neither
     * onCancel nor onCleared can stop it.
     */
    var job: Job? = null

    /**
     * Added to the context of every scope created below, so an exception escaping a launched
     * coroutine goes to this handler rather than the thread's default uncaught-exception path. It
     * is built from CoroutineExceptionHandler.Key and this view model.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        SignUpSignInViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * General error text, written only through onError.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Error text kept apart from errorMessage, so an email-check failure notifies only its own
     * observers.
     */
    val errorCheckmailMessage = MutableLiveData<String>()

    val errorSignInMessage = MutableLiveData<String>()

    
    val createTokenData = MutableLiveData<CreateTokenModel>()

    
    val faqListData = MutableLiveData<FAQExpandableModel>()

    
    val signUpData = MutableLiveData<SignUpModel>()

    
    val signIn_Data = MutableLiveData<SignInModel>()

    
    val checkEmail_Data = MutableLiveData<CheckEmailModel>()

    
    val subscriptionData = MutableLiveData<SubscriptionPlanModel>()

    
    /**
     * Same model type as subscriptionData but a separate field, so observers of the discounted
     * plans are not notified by plain plan results and the reverse.
     */
    val subscriptionPlanDiscountData = MutableLiveData<SubscriptionPlanModel>()

    
    val subscriptionUpgradeData = MutableLiveData<Subscription_UpgradeModel>()

    
    val topicListData = MutableLiveData<TopicsGenreModel>()

    
    val addInterestData = MutableLiveData<TopicsAddInterest>()

    
    val viewProfileData = MutableLiveData<ViewProfileModel>()

    
    /**
     * Shares SignUpModel with signUpData and the next three fields; each is its own LiveData, so
     * an observer of one is not triggered by the others.
     */
    val validateClientData = MutableLiveData<SignUpModel>()

    
    val registerLoginClientData = MutableLiveData<SignUpModel>()

    
    val signupOtpData = MutableLiveData<SignUpModel>()

    
    /**
     * Has the same name as the signUpVerifyOtp function below; Kotlin allows a property and a
     * function to share a name, and call syntax decides which one is meant.
     */
    val signUpVerifyOtp = MutableLiveData<SignUpModel>()

    
    /**
     * postValue hands the value to the main thread, so this can be called from an IO coroutine. If
     * two values are posted before the main thread runs, observers see only the last one.
     * Exceptions thrown while posting are caught and dropped.
     */
    internal fun onError(error: String) {
        try {
            errorMessage.postValue(error)

        } catch (e: Exception) {
        }
    }

    /**
     * Same posting rules as onError, but for errorCheckmailMessage.
     */
    internal fun onErrorCheckEmail(error: String) {
        try {
            errorCheckmailMessage.postValue(error)
        } catch (e: Exception) {
        }
    }

    /**
     * Same posting rules as onError, but for errorSignInMessage.
     */
    internal fun onErrorSignIn(error: String) {
        try {
            errorSignInMessage.postValue(error)
        } catch (e: Exception) {
        }
    }

    /*
     * Create token with Auth key
     */
    fun getCreateTokenAPI(
        auth_token: String
    ) {
        // Each call builds a new scope that is not tied to the view model's lifecycle, so the job
        // field is the only handle for cancelling it. The repository call runs on IO, then
        // withContext switches to the main thread and runs the block object with the result and
        // this view model there.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result= signUpSignInRepo.createToken(auth_token)
            withContext(Dispatchers.Main, SignUpSignInViewmodelGetCreateTokenAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Get FAQ List
     */
    fun getFAQListAPI(
        auth_token: String,
        country: String
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.faqList(auth_token,country)
            withContext(Dispatchers.Main, SignUpSignInViewmodelGetFAQListAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Check Email
     */
    fun checkEmail(
        auth_token: String,
        jsonObject: JsonObject
    ) {
        // The JSON body goes to the repository as given; no check happens here before the network
        // call.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.checkEmail(auth_token,jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelCheckEmailClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
      * Sign Up
      */
    fun setSignUpAPI(
        token: String,
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Takes two tokens, token and auth_token, and passes them to the repository in that
            // order; registerLoginClientAPI uses the same order.
            val result=signUpSignInRepo.signUp(token,auth_token,country,jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelSetSignUpAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Sign in
     */
    fun setSignIn_API(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.signIn(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelSetSignInAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Subscription Plans
     */
    fun getSubscriptionData(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.subscriptionPlans(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelGetSubscriptionDataClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Subscription Plans With Discount
     */
    fun getPlanWithDiscount_API(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.subscriptionPlansWithDiscount(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelGetPlanWithDiscountAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Topics List
     */
    fun getTopicsListAPI(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.topicList(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelGetTopicsListAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Add Interest
     */
    fun addInterestAPI(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.addInterest(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelAddInterestAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }


    /*
    * Upgrade Subscription
    */
    fun subscriptionUpgradeAPI(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        // Unlike the IO-based methods, this scope starts on Dispatchers.Main, and the whole body,
        // including any repository call, is the block object built from auth_token, this, country
        // and jsonObject. The thread that does the network work is chosen inside that block.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch(
            block = SignUpSignInViewmodelSubscriptionUpgradeAPIClosure(auth_token, this, country, jsonObject)
        )
    }

    /*
     * View Profile
     */
    fun viewProfileAPI(
        auth_token: String,
        jsonObject: JsonObject
    ) {
        // Same Main-started pattern, built from auth_token, this and jsonObject, with no country
        // argument.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch(
            block = SignUpSignInViewmodelViewProfileAPIClosure(auth_token, this, jsonObject)
        )
    }

    /*
     * Validate Client
     */
    fun validateClientAPI(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        // Same IO-then-Main pattern as getCreateTokenAPI, with its own block object receiving the
        // result.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.validateClient(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelValidateClientAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
     * Register Login Client
     */
    fun registerLoginClientAPI(
        token: String,
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.registerLoginClient(token,auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelRegisterLoginClientAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
    * Sign up OTP
    */
    fun signupOtpAPI(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        // Request and verify are separate calls; the caller decides the order, and nothing here
        // stops signUpVerifyOtp from running first.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.signUpOtp(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelSignupOtpAPIClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    /*
    * Sign up Verify OTP
    */
    fun signUpVerifyOtp(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val result=signUpSignInRepo.signUpVerifyOtp(auth_token,country, jsonObject)
            withContext(Dispatchers.Main, SignUpSignInViewmodelSignUpVerifyOtpClosure1x1(result, this@SignUpSignInViewmodel))
        }
    }

    fun onCancel() {
        // The safe call makes this do nothing when no request has been launched. Cancelling a
        // finished job has no effect, and only the coroutine stored in job is cancelled.
        job?.cancel()
    }

    /**
     * Runs when the owner is finished for good. Without the cancel below, the latest request could
     * still complete and run its main-thread block against a view model nobody observes.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
