package com.brivitra.docubay.utils.classes;

import a5.g_2;

import ac.n_2;
import ac.q_2;
import ac.w_2;
import ac.z_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import yb.a_2;

/**
 * Sends user identity, purchase, search and content events to Branch. Most methods build a custom
 * event with an event name, attach user_id and price data, then log it against the given context.
 */
public class BranchEventTracking {


    /**
     * Sets the Branch identity. The request is queued only when it is neither flagged nor already
     * satisfied by the stored identity.
     */
    public void branchLogin(String UserId) {
        ac.d branch = ac.d.g();
        Objects.requireNonNull(branch);
        // The static user id is set before the request is built, so later requests see the new
        // identity even if this one is skipped.
        ac.d.u = UserId;
        w_2 identifyRequest = new w_2(branch.d_3, UserId);
        if (!identifyRequest.f && !identifyRequest.t(branch.d_3)) {
            branch.e.f(identifyRequest);
        } else {
            // Identity already set: only notify the callback when it matches the stored one
            boolean isSameIdentity = false;
            try {
                ae.c_2 post = identifyRequest.a;
                q_2 identityKey = q_2.Identity;
                // A JSON read failure leaves isSameIdentity false, so no callback fires.
                isSameIdentity = post.h("identity").equals(identifyRequest.c.g());
            } catch (ae.b_2 e) {
                e.printStackTrace();
            }
            if (isSameIdentity) {
                ac.d instance = ac.d.r;
                ac.d.a_2 callback = identifyRequest.i;
                if (callback != null) {
                    instance.e(instance.b.j());
                    ((n_2) callback).a(null);
                }
            }
        }
    }

    public void branchLogout() {
        ac.d branch = ac.d.g();
        z_2 logoutRequest = new z_2(branch.d_3);
        // If the Branch instance lacks INTERNET permission, the callback is notified and nothing
        // is queued. The built message is discarded.
        if (!logoutRequest.f) {
            boolean hasPermission = logoutRequest.c(branch.d_3);
            int failed = 0;
            if (!hasPermission) {
                ac.d.d_2 callback = logoutRequest.i;
                if (callback != null) {
                    new StringBuilder().append("Logout failed")
                            .append(" Please add 'android.permission.INTERNET' in your applications manifest file.");
                    callback.a();
                }
                failed = 1;
            }
            if (failed == 0) {
                branch.e.f(logoutRequest);
            }
        }
    }

    public void completeRegistration(String UserId, Context context) {
        cc.b_2 registerContent = new cc.b_2("COMPLETE_REGISTRATION");
        registerContent.a("user_id", UserId);
        registerContent.c(context);
    }

    public void trackContent(a_2 content, Context context) {
        HashMap eventData = new HashMap<>();
        ae.c_2 jsonObject = new ae.c_2();
        ae.c_2 customProps = new ae.c_2();

        // Picks event type 8 when the "VIEW_ITEM" name is found among the standard event values
        // and 9 otherwise. Either way the event is sent under the name "VIEW_ITEM".
        boolean ContentEvent = false;
        for (int event : g_2.a()) {
            if ("VIEW_ITEM".equals(g_2.b(event))) {
                ContentEvent = true;
                break;
            }
        }
        ArrayList<a_2> contents = new ArrayList<>();
        Collections.addAll(contents, content);
        int finalEvent = ContentEvent ? 8 : 9;
        // Without a Branch instance the event is silently dropped.
        if (ac.d.g() != null)
            ac.d.g().e.f(new cc.a_2(context, finalEvent, "VIEW_ITEM", eventData, jsonObject, customProps, contents));
    }

    public void trackGracePackCreated(Context context, String UserId) {
        // An empty event name is used here, so this event cannot be told apart from the abort,
        // failed and success events by name. Only the optional user_id differs.
        cc.b_2 registerContent = new cc.b_2("");
        // UserId must not be null. An empty id leaves user_id out.
        if (!UserId.equals("")) {
            registerContent.a("user_id", UserId);
        }
        registerContent.c(context);
    }

    public void trackInitiatePurchase(String ProductId, String Currency, double price, Context context) {
        cc.b_2 inAppPurchase = new cc.b_2("INITIATE_PURCHASE");
        // The String round trip gives back the same double, so the price is passed through
        // unchanged.
        inAppPurchase.e(Double.parseDouble(String.valueOf(price)));
        // Currency must be a code the Branch currency lookup accepts.
        inAppPurchase.d(cc.d.b(Currency));
        inAppPurchase.f(ProductId);
        inAppPurchase.c(context);
    }

    public void trackMembershipVisited(Context context, String UserId) {
        cc.b_2 registerContent = new cc.b_2("MEMBERSHIP_PLAN_VISITED");
        if (!UserId.equals("")) {
            registerContent.a("user_id", UserId);
        }
        registerContent.c(context);
    }

    public void trackMonthlyPurchase(String ProductId, String Currency, double price, String UserId, Context context) {
        cc.b_2 inAppPurchase = new cc.b_2("PURCHASE_MONTHLY");
        inAppPurchase.e(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.d(cc.d.b(Currency));
        inAppPurchase.f(ProductId);
        // user_id is always added here, even when it is empty, unlike the grace, abort, failed and
        // success events.
        inAppPurchase.a("user_id", UserId);
        inAppPurchase.c(context);
    }

    public void trackPurchase(String ProductId, String Currency, double price, Context context) {
        cc.b_2 inAppPurchase = new cc.b_2("PURCHASE");
        inAppPurchase.e(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.d(cc.d.b(Currency));
        inAppPurchase.f(ProductId);
        inAppPurchase.c(context);
    }

    public void trackQuarterlyPurchase(String ProductId, String Currency, double price, String UserId, Context context) {
        cc.b_2 inAppPurchase = new cc.b_2("PURCHASE_QUARTERLY");
        inAppPurchase.e(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.d(cc.d.b(Currency));
        inAppPurchase.f(ProductId);
        inAppPurchase.a("user_id", UserId);
        inAppPurchase.c(context);
    }

    public void trackSearch(String SearchQuery, Context context) {
        cc.b_2 registerContent = new cc.b_2("SEARCH");
        q_2 searchQueryKey = q_2.SearchQuery;
        // Stored as a custom search_query field.
        registerContent.b("search_query", SearchQuery);
        registerContent.c(context);
    }

    public void trackSubscriptionAbort(Context context,String UserId) {
        cc.b_2 registerContent = new cc.b_2("");
        if (!UserId.equals("")) {
            registerContent.a("user_id", UserId);
        }
        registerContent.c(context);
    }

    public void trackSubscriptionFailed(Context context,String UserId) {
        cc.b_2 registerContent = new cc.b_2("");
        if (!UserId.equals("")) {
            registerContent.a("user_id", UserId);
        }
        registerContent.c(context);
    }

    public void trackSubscriptionSuccess(Context context,String UserId) {
        cc.b_2 registerContent = new cc.b_2("");
        if (!UserId.equals("")) {
            registerContent.a("user_id", UserId);
        }
        registerContent.c(context);
    }


    public void trackYearlyPurchase(String ProductId, String Currency, double price, String UserId, Context context) {
        cc.b_2 inAppPurchase = new cc.b_2("PURCHASE_YEARLY");
        inAppPurchase.e(Double.parseDouble(String.valueOf(price)));
        inAppPurchase.d(cc.d.b(Currency));
        inAppPurchase.f(ProductId);
        inAppPurchase.a("user_id", UserId);
        inAppPurchase.c(context);
    }


}
