/*
 * Sends subscription requests through ApiInterface: order creation and update, balance lookup,
 * process request, voucher cancellation and grace pack. Each method makes one call, with nothing
 * done before or after. Each returns the ApiInterface result as is, and the methods share only the
 * ApiInterface set at construction.
 */
package com.brivitra.docubay.repositories.subscription;

import retrofit2.Response;

import com.brivitra.docubay.model.subscription.SubscriptionAmzonprocessRequest;
import com.brivitra.docubay.model.subscription.SubscriptionCreateGracePackModel;
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel;
import com.brivitra.docubay.model.subscription.SubscriptionGetAmzonBalanceModel;
import com.brivitra.docubay.model.subscription.SubscriptionUpdateOrderModel;
import com.brivitra.docubay.model.subscription.SubscriptionVoucherCancelModel;
import com.brivitra.docubay.retrofit.ApiInterface;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * Every call sends "V3", then the caller's secondValue, then firstValue, then the JsonObject. This
 * swap is uniform across the class.
 */
public final class SubscriptionRepo {
    private final ApiInterface apiInterface;

    public SubscriptionRepo( ApiInterface apiInterface) {
        // NullPointerException is thrown here if no ApiInterface is supplied, so no method ever
        // runs against a null field.
        Objects.requireNonNull(apiInterface);
        this.apiInterface = apiInterface;
    }

    /**
     * For example, a call with firstValue "a" and secondValue "b" reaches ApiInterface as ("V3",
     * "b", "a", paramMap, continuation).
     */
    public final Object subscribeAmazonProcessRequest(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionAmzonprocessRequest>> continuation) {
        return this.apiInterface.subscriptionsAmzonprocessRequest("V3", secondValue, firstValue, paramMap, continuation);
    }

    public final Object subscribeCreateOrder(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionCreateOrderModel>> continuation) {
        return this.apiInterface.subscriptionsCreateorder("V3", secondValue, firstValue, paramMap, continuation);
    }

    /**
     * subscribeCreateOrder and this method take the same arguments and both return
     * SubscriptionCreateOrderModel; they differ only in which ApiInterface method they call.
     */
    public final Object subscribeCreateOrder_Subscription(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionCreateOrderModel>> continuation) {
        return this.apiInterface.subscriptionsCreateorder_Sucription("V3", secondValue, firstValue, paramMap, continuation);
    }

    public final Object subscribeGetAmzonceBalance(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionGetAmzonBalanceModel>> continuation) {
        return this.apiInterface.subscriptionsGetAmazonBalance("V3", secondValue, firstValue, paramMap, continuation);
    }

    public final Object subscribeUpdateOrder(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionUpdateOrderModel>> continuation) {
        return this.apiInterface.subscriptionsUpdateorder("V3", secondValue, firstValue, paramMap, continuation);
    }

    public final Object subscribeVoucherCancel(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionVoucherCancelModel>> continuation) {
        return this.apiInterface.subscriptionsVoucherCancel("V3", secondValue, firstValue, paramMap, continuation);
    }

    /**
     * This is the only method here named with the subscriptions prefix of its callee; the rest use
     * subscribe, which matters when searching for usages.
     */
    public final Object subscriptionsCreateGracePack(String firstValue, String secondValue, JsonObject paramMap, Continuation<? super Response<SubscriptionCreateGracePackModel>> continuation) {
        return this.apiInterface.subscriptionsCreateGracePack("V3", secondValue, firstValue, paramMap, continuation);
    }
}
