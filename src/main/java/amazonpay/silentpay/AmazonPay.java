package amazonpay.silentpay;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

import amazonpay.silentpay.Operations.Operation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class has the primary methods for the {@link AmazonPay} library.
 */
public final class AmazonPay {

    /**
     * Holds the custom tab intent of the most recent call only; each entry point overwrites it,
     * passing null when the caller supplied none, so a later call replaces an earlier flow's
     * choice.
     */
    static CustomTabsIntent customTabsIntent;
    static SessionStore sessionStore;

    /**
     * The operation last started; startOperation sets it and only one value is kept at a time.
     */
    static Operation operation;
    /**
     * Synchronized because start times may be recorded from more than one thread; starting the
     * same operation again replaces its earlier time rather than adding an entry.
     */
    static Map<Operation, Long> operationTimes = Collections.synchronizedMap(new HashMap<Operation, Long>());

    /**
     * Throws so that even reflective construction fails; all members are static.
     */
    private AmazonPay() {
        throw new AssertionError();
    }

    /**
     * Returns an {@link Intent} that opens the authorization flow in {@link APayActivity}.
     */
    public static Intent getAuthorizationIntent(Context context, String codeChallenge) throws IllegalArgumentException {
        return getAuthorizationIntent(context, null, codeChallenge);
    }

    /**
     * Returns an {@link Intent} that opens the authorization flow in {@link APayActivity},
     * using the given custom tab intent if one is supplied.
     */
    public static Intent getAuthorizationIntent(Context context, CustomTabsIntent customTabsIntent, String codeChallenge) throws IllegalArgumentException {
        // Checked before startOperation so a missing challenge throws IllegalArgumentException
        // without recording an operation or replacing the custom tab intent.
        Checks.checkNotNull(codeChallenge, "Code Challenge");
        // startOperation runs before the intent is built, so the session store and SDK state are
        // ready before APayActivity can start.
        AmazonPay.startOperation(context, Operation.GET_AUTHORIZATION_INTENT);
        AmazonPay.customTabsIntent = customTabsIntent;
        Logger.log("AmazonPay", String.format("getAuthorizationIntent called. Custom tab intent supplied: %s", String.valueOf(customTabsIntent != null)));
        Intent intent = new Intent(context, APayActivity.class);
        // Unlike authorize, no completion or cancel intent is attached; the caller starts this
        // intent itself and receives the result.
        intent.putExtra("CODE_CHALLENGE", codeChallenge);
        return intent;
    }

    /**
     * Starts the authorization flow. The result is delivered to the completion intent,
     * or to the cancel intent if the flow is cancelled.
     */
    public static void authorize(Context context,PendingIntent completionIntent, PendingIntent cancelIntent, String codeChallenge) throws IllegalArgumentException {
        authorize(context,null, completionIntent, cancelIntent, codeChallenge);
    }

    /**
     * Starts the authorization flow. The result is delivered to the completion intent.
     */
    public static void authorize(Context context,PendingIntent completionIntent, String codeChallenge) throws IllegalArgumentException {
        authorize(context,null, completionIntent, null, codeChallenge);
    }

    /**
     * Starts the authorization flow, using the given custom tab intent if one is supplied.
     * The result is delivered to the completion intent.
     */
    public static void authorize(Context context, CustomTabsIntent customTabsIntent, PendingIntent completionIntent, String codeChallenge) throws IllegalArgumentException {
        authorize(context, customTabsIntent, completionIntent, null, codeChallenge);
    }

    /**
     * Starts the authorization flow, using the given custom tab intent if one is supplied.
     * The result is delivered to the completion intent, or to the cancel intent if the flow is cancelled.
     */
    public static void authorize(Context context, CustomTabsIntent customTabsIntent,
                                 PendingIntent completionIntent, PendingIntent cancelIntent, String codeChallenge)
            throws IllegalArgumentException {
        // Both checks run before any shared state changes, so a rejected call leaves the previous
        // operation's state untouched.
        Checks.checkNotNull(completionIntent, "Completion Intent");
        Checks.checkNotNull(codeChallenge, "Code Challenge");

        AmazonPay.startOperation(context, Operation.AUTHORIZE);
        Logger.log("AmazonPay", String.format("authorize called. Custom tab intent supplied: %s , cancel Intent supplied = %s",
                String.valueOf(customTabsIntent != null), String.valueOf(cancelIntent != null)));
        AmazonPay.customTabsIntent = customTabsIntent;
        Intent intent = new Intent(context, APayActivity.class);
        intent.putExtra("COMPLETION_INTENT", completionIntent);
        // cancelIntent may be null here, in which case the extra is stored as null.
        intent.putExtra("CANCEL_INTENT", cancelIntent);
        intent.putExtra("CODE_CHALLENGE", codeChallenge);
        // Needs a context able to start an activity; the flow runs in APayActivity and reports
        // back through the pending intents.
        context.startActivity(intent);
    }

    /**
     * Returns an {@link Intent} that opens the given charge URL in {@link APayActivity}.
     */
    public static Intent getChargeIntent(Context context, String chargePermissionId) throws IllegalArgumentException {
        return getChargeIntent(context, null, chargePermissionId);
    }

    /**
     * Returns an {@link Intent} that opens the given charge URL in {@link APayActivity},
     * using the given custom tab intent if one is supplied.
     */
    public static Intent getChargeIntent(Context context, CustomTabsIntent customTabsIntent, String chargePermissionId) throws IllegalArgumentException {
        // The second check repeats the first on the same argument, so a null ID fails at the first
        // one.
        Checks.checkNotNull(chargePermissionId, "Charge URL");
        Checks.checkNotNull(chargePermissionId);

        AmazonPay.startOperation(context, Operation.GET_CHARGE_INTENT);
        AmazonPay.customTabsIntent = customTabsIntent;
        Logger.log("AmazonPay", String.format("getChargeIntent called. Custom tab intent supplied: %s", String.valueOf(customTabsIntent != null)));
        Intent intent = new Intent(context, APayActivity.class);
        // The charge permission ID is passed under the "PAY_URL" key, the same key charge uses.
        intent.putExtra("PAY_URL", chargePermissionId);
        return intent;
    }

    /**
     * Starts the charge flow for the given pay URL. The result is delivered to the completion intent.
     */
    public static void charge(Context context,CustomTabsIntent customTabsIntent, PendingIntent completionIntent, String chargePermissionId) throws IllegalArgumentException {
        charge(context, customTabsIntent ,completionIntent, null, chargePermissionId);
    }

    /**
     * Starts the charge flow for the given pay URL. The result is delivered to the completion intent,
     * or to the cancel intent if the flow is cancelled.
     */
    public static void charge(Context context, CustomTabsIntent customTabsIntent, PendingIntent completionIntent, PendingIntent cancelIntent, String chargePermissionId) throws IllegalArgumentException {
        Checks.checkNotNull(completionIntent, "CompletionIntent");
        Checks.checkNotNull(chargePermissionId, "Pay URL");
        // No log line is written here, unlike the other entry points.
        Checks.checkNotNull(chargePermissionId);

        AmazonPay.startOperation(context, Operation.CHARGE);
        AmazonPay.customTabsIntent = customTabsIntent;
        Intent intent = new Intent(context, APayActivity.class);
        intent.putExtra("COMPLETION_INTENT", completionIntent);
        intent.putExtra("CANCEL_INTENT", cancelIntent);
        intent.putExtra("PAY_URL", chargePermissionId);
        context.startActivity(intent);
    }

    // Records the operation and its start time, then prepares the session store and SDK state.
    private static void startOperation(Context context, Operation operation) {
        // Context is checked here because it is used below to get the session store and initialize
        // the SDK.
        Checks.checkNotNull(context);

        // The time is recorded before the operation is marked current, and both happen before the
        // session store and SDK are set up.
        AmazonPay.operationTimes.put(operation, System.currentTimeMillis());
        AmazonPay.operation = operation;
        AmazonPay.sessionStore = SessionStore.getInstance(context);

        // Runs on every operation start, so each entry point relies on it tolerating repeated
        // calls.
        SdkInitializer.initialize(context);
    }
}
