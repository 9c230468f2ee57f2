/*
 * Runs subscription and payment requests through a SubscriptionRepo off the main thread and
 * exposes the results as LiveData for observers. Every *_API method follows the same path: it
 * launches a new coroutine on Dispatchers.IO with the shared exception handler and awaits the
 * repository call. It then switches to Dispatchers.Main and passes the result and this view model
 * to a closure object specific to that call. All these methods write the single job field, and
 * onCleared cancels whatever it holds.
 */
package com.brivitra.docubay.viewmodel.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.subscription.SubscriptionAmzonprocessRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateGracePackModel
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionGetAmzonBalanceModel
import com.brivitra.docubay.model.subscription.SubscriptionUpdateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionVoucherCancelModel
import com.brivitra.docubay.repositories.subscription.SubscriptionRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject

class SubscriptionViewModel(private val subscriptionRepo : SubscriptionRepo): ViewModel() {

    /**
     * onError writes this on whichever thread calls it.
     */
    val errorMessage = MutableLiveData<String>()

    val createGracePackData = MutableLiveData<SubscriptionCreateGracePackModel>()
    /**
     * Both order fields hold SubscriptionCreateOrderModel, so an observer must watch the field
     * that belongs to the call it made.
     */
    val createOrderData = MutableLiveData<SubscriptionCreateOrderModel>()
    val createOrderSubscriptionData = MutableLiveData<SubscriptionCreateOrderModel>()
    val vouchercancelData = MutableLiveData<SubscriptionVoucherCancelModel>()
    val updateOrderData = MutableLiveData<SubscriptionUpdateOrderModel>()
    val getAmzonBalanceData = MutableLiveData<SubscriptionGetAmzonBalanceModel>()
    val getAmzonProcessRequestData = MutableLiveData<SubscriptionAmzonprocessRequest>()


    /**
     * Each *_API call overwrites this, so it refers only to the most recently launched request.
     * Earlier coroutines can no longer be cancelled through it.
     */
    var job: Job? = null
    /**
     * This handler sits in every launched scope's context, so an uncaught exception from any
     * request goes to it instead of the default handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        SubscriptionViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    internal fun onError(message:String)
    {
        // LiveData.setValue throws IllegalStateException when called off the main thread. The
        // catch swallows that, so the message is dropped instead of the exception reaching the
        // caller.
        try {

            errorMessage.value = message

        }catch (e:Exception)
        {
            e.message
        }
    }


    fun createGracePack_API(auth_token:String,country:String, jsonObject: JsonObject) {
        // Each call creates a new CoroutineScope that is not tied to the view model's lifecycle.
        // Only the job reference lets onCleared stop it.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val result  = subscriptionRepo.subscriptionsCreateGracePack(auth_token,country,jsonObject)


            // withContext suspends until the Main-dispatcher block returns, so the coroutine and
            // job stay active until the result has been handed over.
            withContext(Dispatchers.Main, SubscriptionViewModelCreateGracePackAPIClosure1x1(result,this@SubscriptionViewModel))
        }
    }


    fun createOrder_Subscription_API(auth_token:String,country:String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val result  = subscriptionRepo.subscribeCreateOrder_Subscription(auth_token,country,jsonObject)


            // This uses its own closure type, distinct from createorder_API's, even though both
            // results share one model class.
            withContext(Dispatchers.Main, SubscriptionViewModelCreateOrderSubscriptionAPIClosure1x1(result,this@SubscriptionViewModel))
        }
    }

    fun createorder_API(auth_token:String,country:String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val result  = subscriptionRepo.subscribeCreateOrder(auth_token,country,jsonObject)


            withContext(Dispatchers.Main, SubscriptionViewModelCreateorderAPIClosure1x1(result,this@SubscriptionViewModel))
        }
    }

    fun UpdateOrder_API(auth_token:String,country:String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val result  = subscriptionRepo.subscribeUpdateOrder(auth_token,country,jsonObject)


            withContext(Dispatchers.Main, SubscriptionViewModelUpdateOrderAPIClosure1x1(result,this@SubscriptionViewModel))
        }
    }

    fun getAmzonBalance_API(auth_token:String,country:String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val result  = subscriptionRepo.subscribeGetAmzonceBalance(auth_token,country,jsonObject)

            // The repository method name is spelled differently from this method's name, so search
            // for it as written.
            withContext(Dispatchers.Main, SubscriptionViewModelGetAmzonBalanceAPIClosure1x1(result,this@SubscriptionViewModel))
        }
    }

    fun getAmzonprocessRequest_API(auth_token:String,country:String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val result  = subscriptionRepo.subscribeAmazonProcessRequest(auth_token,country,jsonObject)

            withContext(Dispatchers.Main, SubscriptionViewModelGetAmzonprocessRequestAPIClosure1x1(result,this@SubscriptionViewModel))
        }
    }

    public override fun onCleared() {
        super.onCleared()

        // Cancels only the last launched request. A null job means that no request has been
        // started yet.
        job?.cancel()
    }

    /**
     * Declared after onCleared, but it follows the same launch-on-IO-then-Main flow and also
     * replaces job.
     */
    fun voucherCancel_API(auth_token:String, country:String, jsonObject: JsonObject) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val result  = subscriptionRepo.subscribeVoucherCancel(auth_token,country,jsonObject)


            withContext(Dispatchers.Main, SubscriptionViewModelVoucherCancelAPIClosure1x1(result,this@SubscriptionViewModel))
        }

    }


}
