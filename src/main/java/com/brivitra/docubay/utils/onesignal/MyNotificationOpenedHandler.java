/*
 * Handles OneSignal push callbacks. When a notification is opened, it reads "customkey" from the
 * payload and picks a screen based on login state, subscription state and the key. It logs a
 * Branch push-click event carrying the key and starts that screen from the application context.
 * Button presses then show a toast. When a notification is received, it logs a receipt event and
 * returns the notification to OneSignal unchanged.
 */
package com.brivitra.docubay.utils.onesignal;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.MyApp;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.ui.main.activity.MainActivity;
import com.brivitra.docubay.view.activities.home.content_page.ContentActivity;
import com.brivitra.docubay.view.activities.home.profile.Activity_ManageProfile;
import com.brivitra.docubay.view.activities.home.profile.membership.Activity_ManageMembership;
import com.brivitra.docubay.view.activities.signup.Activity_CreateAccount3;
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedHandler;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OSRemoteNotificationReceivedHandler;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import java.util.HashMap;

public class MyNotificationOpenedHandler implements OSNotificationOpenedHandler, OSRemoteNotificationReceivedHandler {
    public Common common = new Common();

    @Override
    public void notificationOpened(OSNotificationOpenedResult osNotificationOpenedResult) {

        // The action type is read up front and is only used by the button check at the end.
        OSNotificationAction.ActionType notificationAction = osNotificationOpenedResult.getAction().getType();

        // Reads the notification's custom JSON payload. If a notification has no additional data,
        // an empty object is used in its place.
        JSONObject data = osNotificationOpenedResult.getNotification().getAdditionalData();
        if (data == null) data = new JSONObject();
        HashMap<String, String> contentdetails = new HashMap<String, String>();

        // A missing key yields null, which skips all navigation below. The button check still runs
        // in that case.
        String customkey = data.optString("customkey", null);

        // This one map is shared by every branch below, and the content branches add ContentId to
        // it.
        contentdetails.put(AppsFlyer_Events.CustomKey.getEvents().toString(), customkey);

        if (customkey != null) {
            PrefManager prf = new PrefManager(MyApp.Companion.getContext());
            // A user who is not logged in goes to sign-up or sign-in, whatever the key is.
            if (prf.isLoggedIn()) {
                // The checks run in this order: exact "manage_profile", then exact
                // "is_subscribe=true", then any key containing "subscription", and finally the key
                // is treated as a content slug.
                if (customkey.equals("manage_profile")) {
                    Intent intent = new Intent(MyApp.Companion.getContext(), Activity_ManageProfile.class);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                    MyApp.Companion.getContext().startActivity(intent);


                } else if (customkey.equals("is_subscribe=true")) {
                    // Subscribers go to membership management. Everyone else goes to account
                    // creation with BECOMER_A_MEMBER set.
                    if (prf.isUserSubscribe()) {

                        Intent intent = new Intent(MyApp.Companion.getContext(), Activity_ManageMembership.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                        MyApp.Companion.getContext().startActivity(intent);

                    } else {
                        Intent intent = new Intent(MyApp.Companion.getContext(), Activity_CreateAccount3.class);
                        intent.putExtra("BECOMER_A_MEMBER", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                        MyApp.Companion.getContext().startActivity(intent);
                    }
                } else if (customkey.contains("subscription")) {
                    if (prf.isUserSubscribe()) {

                        Intent intent = new Intent(MyApp.Companion.getContext(), Activity_ManageMembership.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                        MyApp.Companion.getContext().startActivity(intent);

                    } else {
                        Intent intent = new Intent(MyApp.Companion.getContext(), Activity_CreateAccount3.class);
                        intent.putExtra("BECOMER_A_MEMBER", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                        MyApp.Companion.getContext().startActivity(intent);
                    }
                } else {
                    // The content id is the last dash-separated part of the slug
                    String sluglast = customkey.substring(customkey.lastIndexOf("-") + 1);

                    // For "some-title-123", sluglast is "123". If the key has no dash, lastIndexOf
                    // returns -1, so the whole key is parsed.
                    int bookid = 0;

                    // A non-numeric or out-of-range suffix throws here and leaves bookid at 0, and
                    // so does a literal "0". Each of these opens the main screen.
                    try {
                        bookid = Integer.parseInt(sluglast);
                    } catch (Exception ignored) {
                    }

                    if (bookid == 0) {
                        Intent intent = new Intent(MyApp.Companion.getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // The logged ContentId is "0" in this branch.
                        contentdetails.put("ContentId", String.valueOf(bookid));
                        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                        MyApp.Companion.getContext().startActivity(intent);

                    } else {
                        Intent intent = new Intent(MyApp.Companion.getContext(), ContentActivity.class);
                        // The suffix string is passed on, not the parsed int, together with the
                        // full key as the slug.
                        intent.putExtra("DOC_CONTENT_ID", sluglast);
                        intent.putExtra("DOC_CONTENT_SLUG", customkey);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contentdetails.put("ContentId", String.valueOf(sluglast));

                        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);

                        MyApp.Companion.getContext().startActivity(intent);
                    }
                }

            } else {
                Intent intent = new Intent(MyApp.Companion.getContext(), Activity_Signup_Signin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationClick.getEvents().toString(), contentdetails);


                MyApp.Companion.getContext().startActivity(intent);
            }


        }

        // This runs whether or not a customkey was present, and only when a notification button
        // was pressed rather than the body tapped.
        if (notificationAction == OSNotificationAction.ActionType.ActionTaken) {
            // Only the two ids "ActionOne" and "ActionTwo" are handled, and any other button id
            // does nothing.
            if (osNotificationOpenedResult.getAction().getActionId().equals("ActionOne")) {
                Toast.makeText(MyApp.Companion.getContext(), "ActionOne Button was pressed", Toast.LENGTH_LONG).show();
            } else if (osNotificationOpenedResult.getAction().getActionId().equals("ActionTwo")) {
                Toast.makeText(MyApp.Companion.getContext(), "ActionTwo Button was pressed", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        // The map stays empty, so the receipt event carries no details.
        HashMap<String, String> recived = new HashMap<String, String>();
        OSNotification notification = notificationReceivedEvent.getNotification();


        // Logs the receipt with an empty map; the title and message are not included in the log.
        common.branchLogsEventsString(MyApp.Companion.getContext(), Branch_Events.PushNotificationReceived.getEvents().toString(), recived);
        // Returning the notification unchanged to complete lets OneSignal go on to display it.
        notificationReceivedEvent.complete(notification);

    }
}
