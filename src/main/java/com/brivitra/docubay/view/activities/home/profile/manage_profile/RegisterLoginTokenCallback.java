/*
 * Reacts to a token reply. When a token is present, it builds a JSON registration body from the
 * activity's credentials, country code and region plus device details, and sends it through
 * registerLoginClientAPI. It then observes the view model's sign-up LiveData with a
 * RegisterLoginSuccessCallback, so the later reply is stored and acted on there. A static helper
 * forwards a value to any one-argument function.
 */
package com.brivitra.docubay.view.activities.home.profile.manage_profile;

import android.os.Build;

import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel;

import kotlin.Unit;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

final class RegisterLoginTokenCallback extends Lambda implements Function1 {
    public final Activity_VerifyEmailMobile activity;

    @Override
    public Object invoke(Object o) {
        invoke((CreateTokenModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CreateTokenModel model) {
        // With a null token, no request is sent and no observer is added.
        if (model.getToken() != null) {
            JsonObject register = new JsonObject();
            register.addProperty("password", activity.getPassword());
            register.addProperty("email", activity.getUserEmail());
            register.addProperty("mobile", activity.getMobile());
            register.addProperty("countryCode", activity.getStrCountryCode());
            register.addProperty("device_name", Build.DEVICE);
            register.addProperty("model", Build.MODEL);
            // SDK_INT is added as a JSON number, not a string.
            register.addProperty("os_version", Build.VERSION.SDK_INT);
            register.addProperty("type", "Android");
            register.addProperty("country", activity.getPrefManager().getRegion());
            SignUpSignInViewmodel viewmodel = activity.getSignUpSignInViewmodel();
            // The region is sent both inside the body and as its own argument; the token is turned
            // into text with String.valueOf.
            viewmodel.registerLoginClientAPI(String.valueOf(model.getToken()), Constant.Companion.getAUTH_TOKEN(), activity.getPrefManager().getRegion(), register);
            // The observer is tied to the activity's lifecycle, so LiveData drops it when the
            // activity is destroyed. Each call with a token adds another observer.
            activity.getSignUpSignInViewmodel().getSignUpData().observe(activity, new NotificationsDataObserver(new RegisterLoginSuccessCallback(activity), 0));
        }
    }

    public RegisterLoginTokenCallback(Activity_VerifyEmailMobile activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Throws NullPointerException when no callback is given; otherwise it passes the value
     * straight through.
     */
    private static final void invokeCallback(Function1 callback, Object value) {
        Objects.requireNonNull(callback);
        callback.invoke(value);
    }

    /**
     * Public static entry point that delegates to the private helper.
     */
    public static void observeCallback(Function1 function1, Object obj) {
        invokeCallback(function1, obj);
    }
}
