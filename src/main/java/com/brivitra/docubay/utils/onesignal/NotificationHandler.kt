/*
 * Handles taps on push notifications by reading the customkey string from the notification's
 * additional data and starting an activity from the application context. A missing key starts
 * nothing. Logged-out users are sent to sign-up. Logged-in users go to the main screen for profile
 * or subscription keys, or to the launcher with a content id and slug when the key ends in a dash
 * and a nonzero number.
 */
package com.brivitra.docubay.utils.onesignal

import android.content.Intent
import android.util.Log
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import java.util.HashMap
import org.json.JSONObject

class NotificationHandler : INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        val data = event.notification.additionalData
        val customData = HashMap<String, Any>()
        Log.e("notificationOpeneddddd",data.toString())
        if (data != null) {
            val jsonObject: JSONObject? = data
            // optString with a null fallback returns null when customkey is absent, so such
            // notifications skip all navigation.
            val getCustomKey = if (jsonObject != null && jsonObject.optString("customkey", null) != null) {
                jsonObject.optString("customkey", null)
            } else {
                null
            }
            Log.d("notificationOpeneddddd", "notificationOpened: $getCustomKey")
            if (getCustomKey != null) {
                if (ConstantFunctions.isLoggedIn()) {
                    when {
                        getCustomKey == "manage_profile" -> {
                            val intent = Intent(MyApplication.getContext(), MainActivity::class.java)
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from the application context rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            MyApplication.getContext().startActivity(intent)
                        }

                        // Any key containing "subscription" is caught here before the slug branch,
                        // even if it also ends in a number.
                        getCustomKey == "is_subscribe=true" || getCustomKey.contains("subscription") -> {
                            val intent = Intent(MyApplication.getContext(), MainActivity::class.java)
                            intent.putExtra("FROM_DEEPLINK", true)
                            // Only non-subscribers get the BECOMER_A_MEMBER extra; subscribers
                            // receive FROM_DEEPLINK alone.
                            if (!ConstantFunctions.getIsUserSubscribe()) {
                                intent.putExtra("BECOMER_A_MEMBER", true)
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            MyApplication.getContext().startActivity(intent)
                        }

                        else -> {
                            // The content id is the numeric suffix after the last '-' of the slug
                            val contentId = getCustomKey.substringAfterLast("-", "0").toIntOrNull() ?:0
                            Log.e("notificationOpeneddddd", "$getCustomKey content Id $contentId")
                            // For "some-title-42" the id is 42 and the launcher opens. A key with
                            // no dash takes the default "0", and a suffix such as "abc" fails
                            // toIntOrNull; both give 0 and fall back to the main screen.
                            if (contentId != 0) {
                                val intent = Intent(MyApplication.getContext(), LauncherActivity::class.java)
                                // Both extras are passed as strings, the id converted back from
                                // its parsed Int and the slug being the whole key.
                                intent.putExtra("DOC_CONTENT_ID", contentId.toString())
                                intent.putExtra("DOC_CONTENT_SLUG", getCustomKey.toString())
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                MyApplication.getContext().startActivity(intent)
                            } else {
                                val intent = Intent(MyApplication.getContext(), MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                MyApplication.getContext().startActivity(intent)
                            }
                        }
                    }
                } else {
                    // Without a login, every key, profile and subscription ones included, leads to
                    // sign-up with no extras, so the requested target is not passed on.
                    val intent = Intent(MyApplication.getContext(), SignUpActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MyApplication.getContext().startActivity(intent)
                }
            }
        }
    }
}
