/*
 * Handles the reply to a sign-up or login request. When the success flag is true and user data is
 * present, it checks the user id and session id, then stores the user's details, session, child
 * and subscription flags and login status in PrefManager. It then opens Activity_CreateAccount2
 * and finishes the verification screen. It is a one-argument Kotlin function object, attached to
 * the sign-up LiveData by RegisterLoginTokenCallback; any other reply does nothing.
 */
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

import java.util.Objects;

/**
 * Kotlin function object bound to one verification activity, whose PrefManager it writes to and
 * which it finishes.
 */
final class RegisterLoginSuccessCallback extends Lambda implements Function1 {
    public final Activity_VerifyEmailMobile activity;

    /**
     * Generic entry point used by Kotlin callers: the argument is cast to SignUpModel, so any
     * other type throws ClassCastException, and Unit is returned.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SignUpModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SignUpModel model) {
        // Objects.equals against true treats a null success flag the same as false.
        if (Objects.equals(model.getSuccess(), true) && model.getUserData() != null) {
            SignUpUserData data = model.getUserData();
            // These checks throw NullPointerException if the user id or session id is null, before
            // any preference has been written.
            Objects.requireNonNull(data);
            Integer user_id = data.getIDs();
            Objects.requireNonNull(user_id);
            user_id.intValue();
            Objects.requireNonNull(model.getSessionId());
            activity.getPrefManager().saveSignUpUserData(model.getUserData());
            // A null child flag throws here, after the sign-up user data has already been saved.
            Boolean child = model.getUserData().isChild();
            Objects.requireNonNull(child);
            activity.getPrefManager().saveChildStatus(child);
            PrefManager prefManager = activity.getPrefManager();
            String sessionId = model.getSessionId();
            Objects.requireNonNull(sessionId);
            prefManager.saveSessionId(sessionId);
            PrefManager prefManager2 = activity.getPrefManager();
            SignUpUserData userData = model.getUserData();
            Objects.requireNonNull(userData);
            prefManager2.saveUserId(userData.getIDs());
            activity.getPrefManager().saveCountryCode(model.getUserData().getCountryCode());
            activity.getPrefManager().saveLoginStatus(true);
            Boolean subscribed = model.getUserData().isSubscribed();
            // A null subscribed flag throws here, after the session, user id, country code and
            // login status are already stored.
            Intrinsics.checkNotNull(subscribed);
            activity.getPrefManager().saveUserSubscribeStatus(subscribed);
            activity.getPrefManager().saveEmailId(model.getUserData().getUserEmail());
            activity.getPrefManager().saveMobileNo(model.getUserData().getUserMobile());
            activity.getPrefManager().saveUserName(model.getUserData().getName());

            // CLEAR_TOP removes activities above an existing Activity_CreateAccount2, and finish()
            // drops the verification screen so Back cannot return to it.
            Intent intent = new Intent(activity, Activity_CreateAccount2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();


        }
    }

    /**
     * The 1 passed to Lambda is the function's arity.
     */
    public RegisterLoginSuccessCallback(Activity_VerifyEmailMobile activity) {
        super(1);
        this.activity = activity;
    }
}
