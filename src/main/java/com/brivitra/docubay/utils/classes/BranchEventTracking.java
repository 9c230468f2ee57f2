/*
 * Sends identity, registration, content-view, search and purchase events to the Branch SDK. The
 * class holds no state of its own. Each method builds a BranchEvent, adds revenue, currency,
 * transaction or user_id data as needed, and logs it with the given Context. branchLogin and
 * branchLogout set and clear the user identity on the shared Branch object returned by
 * Branch.getInstance().
 */
package com.brivitra.docubay.utils.classes;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class BranchEventTracking {


    public void branchLogin(String UserId) {
        Branch branch = Branch.getInstance();
        // Fails fast with a NullPointerException when getInstance returns null, rather than
        // calling setIdentity on null.
        Objects.requireNonNull(branch);
        branch.setIdentity(UserId);
    }

    public void branchLogout() {
        Branch branch = Branch.getInstance();
        branch.logout();
    }

    public void completeRegistration(String UserId, Context context) {
        // Custom event named COMPLETE_REGISTRATION, carrying the user ID as the user_id property.
        BranchEvent registerContent = new BranchEvent("COMPLETE_REGISTRATION");
        registerContent.addCustomDataProperty("user_id", UserId);
        registerContent.logEvent(context);
    }

    public void trackContent(BranchUniversalObject content, Context context) {

        boolean ContentEvent = false;
        for (BRANCH_STANDARD_EVENT event : BRANCH_STANDARD_EVENT.values()) {
            if ("VIEW_ITEM".equals(event.getName())) {
                ContentEvent = true;
                break;
            }
        }
        ArrayList<BranchUniversalObject> contents = new ArrayList<>();
        // The single item goes into a one-element list for addContentItems.
        Collections.addAll(contents, content);
        int finalEvent = ContentEvent ? 8 : 9;
        // The VIEW_ITEM event is logged only when a Branch instance exists; otherwise the call
        // does nothing.
        if (Branch.getInstance() != null)
            new BranchEvent("VIEW_ITEM").addContentItems(contents).logEvent(context);
    }

    public void trackGracePackCreated(Context context, String UserId) {
        BranchEvent registerContent = new BranchEvent("");
        // An empty UserId leaves user_id off the event, and a null UserId throws a
        // NullPointerException here.
        if (!UserId.equals("")) {
            registerContent.addCustomDataProperty("user_id", UserId);
        }
        registerContent.logEvent(context);
    }

    public void trackInitiatePurchase(String ProductId, String Currency, double price, Context context) {
        BranchEvent inAppPurchase = new BranchEvent("INITIATE_PURCHASE");
        // Revenue is the given price, currency comes from CurrencyType.getValue on the currency
        // code, and the product ID is sent as the transaction ID.
        inAppPurchase.setRevenue(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.setCurrency(CurrencyType.getValue(Currency));
        inAppPurchase.setTransactionID(ProductId);
        inAppPurchase.logEvent(context);
    }

    public void trackMembershipVisited(Context context, String UserId) {
        // Sent on membership plan visits; user_id is added only when UserId is non-empty.
        BranchEvent registerContent = new BranchEvent("MEMBERSHIP_PLAN_VISITED");
        if (!UserId.equals("")) {
            registerContent.addCustomDataProperty("user_id", UserId);
        }
        registerContent.logEvent(context);
    }

    public void trackMonthlyPurchase(String ProductId, String Currency, double price, String UserId, Context context) {
        // Unlike trackPurchase, the monthly, quarterly and yearly variants always add user_id,
        // even when UserId is empty.
        BranchEvent inAppPurchase = new BranchEvent("PURCHASE_MONTHLY");
        inAppPurchase.setRevenue(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.setCurrency(CurrencyType.getValue(Currency));
        inAppPurchase.setTransactionID(ProductId);
        inAppPurchase.addCustomDataProperty("user_id", UserId);
        inAppPurchase.logEvent(context);
    }

    public void trackPurchase(String ProductId, String Currency, double price, Context context) {
        // Generic purchase event with no user_id; the plan-specific methods add one.
        BranchEvent inAppPurchase = new BranchEvent("PURCHASE");
        inAppPurchase.setRevenue(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.setCurrency(CurrencyType.getValue(Currency));
        inAppPurchase.setTransactionID(ProductId);
        inAppPurchase.logEvent(context);
    }

    public void trackQuarterlyPurchase(String ProductId, String Currency, double price, String UserId, Context context) {
        // Same fields as trackMonthlyPurchase, under the event name PURCHASE_QUARTERLY.
        BranchEvent inAppPurchase = new BranchEvent("PURCHASE_QUARTERLY");
        inAppPurchase.setRevenue(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.setCurrency(CurrencyType.getValue(Currency));
        inAppPurchase.setTransactionID(ProductId);
        inAppPurchase.addCustomDataProperty("user_id", UserId);
        inAppPurchase.logEvent(context);
    }

    public void trackSearch(String SearchQuery, Context context) {
        BranchEvent registerContent = new BranchEvent("SEARCH");
        // The query text is set through setSearchQuery rather than as a custom property.
        registerContent.setSearchQuery(SearchQuery);
        registerContent.logEvent(context);
    }

    /**
     * Abort, failure and success each log the same event shape, with user_id added only for a
     * non-empty UserId.
     */
    public void trackSubscriptionAbort(Context context,String UserId) {
        BranchEvent registerContent = new BranchEvent("");
        if (!UserId.equals("")) {
            registerContent.addCustomDataProperty("user_id", UserId);
        }
        registerContent.logEvent(context);
    }

    public void trackSubscriptionFailed(Context context,String UserId) {
        BranchEvent registerContent = new BranchEvent("");
        if (!UserId.equals("")) {
            registerContent.addCustomDataProperty("user_id", UserId);
        }
        registerContent.logEvent(context);
    }

    public void trackSubscriptionSuccess(Context context,String UserId) {
        BranchEvent registerContent = new BranchEvent("");
        if (!UserId.equals("")) {
            registerContent.addCustomDataProperty("user_id", UserId);
        }
        registerContent.logEvent(context);
    }


    public void trackYearlyPurchase(String ProductId, String Currency, double price, String UserId, Context context) {
        // Same fields as trackMonthlyPurchase, under the event name PURCHASE_YEARLY.
        BranchEvent inAppPurchase = new BranchEvent("PURCHASE_YEARLY");
        inAppPurchase.setRevenue(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.setCurrency(CurrencyType.getValue(Currency));
        inAppPurchase.setTransactionID(ProductId);
        inAppPurchase.addCustomDataProperty("user_id", UserId);
        inAppPurchase.logEvent(context);
    }


}
