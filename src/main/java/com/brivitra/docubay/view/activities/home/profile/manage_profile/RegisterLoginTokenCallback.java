package com.brivitra.docubay.view.activities.home.profile.manage_profile;

import android.os.Build;

import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel;

import hc.Unit;

import qa.ParamMap;

import qc.Function1;

import rc.Lambda;

import zc.Intrinsics;

final class RegisterLoginTokenCallback extends Lambda implements Function1 {
    public final Activity_VerifyEmailMobile activity;

    @Override
    public Object invoke(Object o) {
        invoke((CreateTokenModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CreateTokenModel model) {
        if (model.getToken() != null) {
            String token = model.getToken();
            ParamMap register = new ParamMap();
            register.put("password", activity.getPassword());
            register.put("email", activity.getUserEmail());
            register.put("mobile", activity.getMobile());
            register.put("countryCode", activity.getStrCountryCode());
            register.put("device_name", Build.DEVICE);
            register.put("model", Build.MODEL);
            register.putInt("os_version", Build.VERSION.SDK_INT);
            register.put("type", "Android");
            register.put("country", activity.getPrefManager().getRegion());
            String password = activity.getPassword();
            String username = activity.getStrEmail();
            String mobileNumber = activity.getStrMob();
            String params = register.toString();
            SignUpSignInViewmodel viewmodel = activity.getSignUpSignInViewmodel();
            String str = String.valueOf(model.getToken());
            String auth_TOKEN = Constant.Companion.getAUTH_TOKEN();
            String regionRequest = activity.getPrefManager().getRegion();
            viewmodel.registerLoginClientAPI(str, auth_TOKEN, regionRequest, register);
            activity.getSignUpSignInViewmodel().getSignUpData().observe(activity, new NotificationsDataObserver(new RegisterLoginSuccessCallback(activity), 0));
        }
    }

    public RegisterLoginTokenCallback(Activity_VerifyEmailMobile activity) {
        super(1);
        this.activity = activity;
    }

    private static final void invokeCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter((Object) tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static void observeCallback(Function1 function1, Object obj) {
        invokeCallback(function1, obj);
    }
}
