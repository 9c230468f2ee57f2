package com.brivitra.docubay.view.activities.home.profile.manage_profile;

import android.content.Intent;

import com.brivitra.docubay.model.signup.SignUpModel;
import com.brivitra.docubay.model.signup.SignUpUserData;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.signup.Activity_CreateAccount2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs for each SignUpModel the register/login call emits. It saves the user's session to
 * PrefManager and opens Activity_CreateAccount2.
 */
final class RegisterLoginSuccessCallback extends Lambda implements Function1 {
    public final Activity_VerifyEmailMobile activity;

    @Override
    public Object invoke(Object o) {
        invoke((SignUpModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SignUpModel model) {
        // A null success is treated as false. Any response without success true and user data
        // writes nothing and does not navigate.
        if (Intrinsics.areEqual((Object) model.getSuccess(), (Object) true) && model.getUserData() != null) {
            SignUpUserData data = model.getUserData();
            Intrinsics.checkNotNull(data);
            Integer user_id = data.getIDs();
            // The id and session id are checked before the first save at 36. If either is null,
            // this throws before PrefManager is partly written.
            Intrinsics.checkNotNull(user_id);
            user_id.intValue();
            Intrinsics.checkNotNull(model.getSessionId());
            activity.getPrefManager().saveSignUpUserData(model.getUserData());
            Boolean child = model.getUserData().isChild();
            Intrinsics.checkNotNull(child);
            activity.getPrefManager().saveChildStatus(child);
            PrefManager prefManager = activity.getPrefManager();
            String sessionId = model.getSessionId();
            Intrinsics.checkNotNull(sessionId);
            prefManager.saveSessionId(sessionId);
            PrefManager prefManager2 = activity.getPrefManager();
            SignUpUserData userData = model.getUserData();
            Intrinsics.checkNotNull(userData);
            prefManager2.saveUserId(userData.getIDs());
            activity.getPrefManager().saveCountryCode(model.getUserData().getCountryCode());
            activity.getPrefManager().saveLoginStatus(true);
            Boolean subscribed = model.getUserData().isSubscribed();
            Intrinsics.checkNotNull(subscribed);
            activity.getPrefManager().saveUserSubscribeStatus(subscribed);
            activity.getPrefManager().saveEmailId(model.getUserData().getUserEmail());
            activity.getPrefManager().saveMobileNo(model.getUserData().getUserMobile());
            activity.getPrefManager().saveUserName(model.getUserData().getName());

            Intent intent = new Intent(activity, Activity_CreateAccount2.class);
            // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
            // FLAG_ACTIVITY_CLEAR_TOP (0x04000000).
            intent.addFlags(335544320);
            activity.startActivity(intent);
            // Finishing means Back from the next screen does not return to verification.
            activity.finish();


        }
    }

    public RegisterLoginSuccessCallback(Activity_VerifyEmailMobile activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }
}
