/*
 * Handles the result of the register call. When the result reports success, it copies the returned
 * user's details into PrefManager and logs the sign-up to analytics and to the two event services
 * reached through Common. It then opens Activity_CreateAccount2 and finishes the OTP activity.
 * SignupVerifyOtpActivityCallRegisterLoginAPIClosure creates one for each request, and it reads
 * all its state through the activity it holds.
 */
package com.brivitra.docubay.view.activities.signup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.brivitra.docubay.model.signup.SignUpModel;
import com.brivitra.docubay.model.signup.SignUpUserData;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.MyApp;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Stores the registered user's data, logs the sign-up events and moves on to account creation.
final class RegisterLoginResultHandler extends Lambda implements Function1 {
  /**
   * The activity supplies PrefManager, Common and the entered country code, and it is also the
   * screen that is started from and finished.
   */
  public final SignupVerifyOtpActivity activity;

  public RegisterLoginResultHandler(SignupVerifyOtpActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object value) {
    invoke((SignUpModel) value);
    return Unit.INSTANCE;
  }

  /**
   * Only a success equal to Boolean.TRUE goes on; a false or null success leaves the user on the
   * current screen with nothing saved or logged.
   */
  public final void invoke(SignUpModel model) {
    Boolean success = model.getSuccess();
    if (Objects.equals(success, Boolean.TRUE)) {
      // Without user data nothing is saved, but the events are still logged and navigation still
      // happens. Each requireNonNull and checkNotNull below throws a NullPointerException on a
      // missing field, so one null field stops the work partway: the values saved before it stay,
      // and navigation is skipped.
      if (model.getUserData() != null) {
        PrefManager prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        prefManager.saveSignUpUserData(model.getUserData());
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        SignUpUserData userData = model.getUserData();
        Objects.requireNonNull(userData);
        Boolean child = userData.isChild();
        Objects.requireNonNull(child);
        prefManager.saveChildStatus(child);
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        userData = model.getUserData();
        Objects.requireNonNull(userData);
        Integer userId = userData.getIDs();
        Objects.requireNonNull(userId);
        prefManager.saveUserId(userId);
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        String sessionId = model.getSessionId();
        Objects.requireNonNull(sessionId);
        prefManager.saveSessionId(sessionId);
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        userData = model.getUserData();
        Objects.requireNonNull(userData);
        prefManager.saveCountryCode(userData.getCountryCode());
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        // The login flag is set only after the user id and session id are stored, and before the
        // subscription status, email, mobile and name.
        prefManager.saveLoginStatus(true);
        prefManager = activity.getPrefManager();
        Intrinsics.checkNotNull(prefManager);
        userData = model.getUserData();
        Intrinsics.checkNotNull(userData);
        Boolean subscribed = userData.isSubscribed();
        Intrinsics.checkNotNull(subscribed);
        prefManager.saveUserSubscribeStatus(subscribed);
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        userData = model.getUserData();
        Objects.requireNonNull(userData);
        prefManager.saveEmailId(userData.getUserEmail());
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        userData = model.getUserData();
        Objects.requireNonNull(userData);
        prefManager.saveMobileNo(userData.getUserMobile());
        prefManager = activity.getPrefManager();
        Objects.requireNonNull(prefManager);
        userData = model.getUserData();
        Objects.requireNonNull(userData);
        prefManager.saveUserName(userData.getName());
      } 
      // The analytics event carries the country code entered on the activity, not the one returned
      // in the user data.
      Bundle bundle = new Bundle();
      bundle.putString("Country", activity.getStrCountryCode());
      MyApp.Companion.getAnalytics().logEvent(AnalyticsEventName.Register.toString(), bundle);
      HashMap<String, Object> hashMap = new HashMap<>();
      Common common = activity.getCommon();
      Branch_Events branch_Events = Branch_Events.Signup;
      // This first Signup call receives the map while it is still empty; the region is put into it
      // only afterwards.
      common.branchLogsEvents(activity, branch_Events.getEvents().toString(), hashMap);
      String regionEvent = AppsFlyer_Events.Region.getEvents();
      PrefManager regionPrefManager = activity.getPrefManager();
      Objects.requireNonNull(regionPrefManager);
      hashMap.put(regionEvent, regionPrefManager.getRegion());
      // The second service's Signup event is sent only on API level 24 or higher, and it gets the
      // map that now holds the region.
      if (Build.VERSION.SDK_INT >= 24) {
        activity.getCommon().appsflyerEvents(activity, AppsFlyer_Events.Signup.toString(), hashMap);
      } 
      activity.getCommon().branchLogsEvents(activity, branch_Events.getEvents().toString(), hashMap);
      // Finishing the OTP activity means Back from account creation does not return to it.
      activity.startActivity(new Intent(activity.getApplicationContext(), Activity_CreateAccount2.class));
      activity.finish();
    } 
  }
}
