/*
 * Reacts to a token-creation result. If a token came back, it builds a JSON body from the
 * activity's entered credentials and the device details and calls the register API through the
 * activity's view model. It then hands each new result of that call to a
 * RegisterLoginResultHandler. A null token makes it do nothing.
 */
package com.brivitra.docubay.view.activities.signup;

import android.os.Build;

import androidx.lifecycle.LiveData;

import com.brivitra.docubay.model.signup.CreateTokenModel;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel;

import kotlin.Unit;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

// Once a token has been created, registers the user with it and observes the result.
final class SignupVerifyOtpActivityCallRegisterLoginAPIClosure extends Lambda implements Function1 {
  public final SignupVerifyOtpActivity activity;

  public SignupVerifyOtpActivityCallRegisterLoginAPIClosure(SignupVerifyOtpActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object value) {
    invoke((CreateTokenModel) value);
    return Unit.INSTANCE;
  }

  public final void invoke(CreateTokenModel model) {
    if (model.getToken() != null) {
      // The body mixes what the user typed (password, email, mobile, country code) with Build
      // fields; os_version is sent as a number, and the stored region is sent as country.
      JsonObject map = new JsonObject();
      map.addProperty("password", activity.getStrPwd());
      map.addProperty("email", activity.getStrEmail());
      map.addProperty("mobile", activity.getStrMob());
      map.addProperty("countryCode", activity.getStrCountryCode());
      map.addProperty("device_name", Build.DEVICE);
      map.addProperty("model", Build.MODEL);
      map.addProperty("os_version", Build.VERSION.SDK_INT);
      map.addProperty("type", "Android");
      PrefManager prefManager = activity.getPrefManager();
      Objects.requireNonNull(prefManager);
      map.addProperty("country", prefManager.getRegion());
      SignUpSignInViewmodel signUpSignInViewmodel = activity.getSignUpSignInViewmodel();
      // The token is passed as text, and the shared auth token and the region are passed alongside
      // the body.
      String token = String.valueOf(model.getToken());
      String authToken = Constant.Companion.getAUTH_TOKEN();
      PrefManager regionPrefManager = activity.getPrefManager();
      Objects.requireNonNull(regionPrefManager);
      LiveData registerLoginClientData = activity.getSignUpSignInViewmodel().getRegisterLoginClientData();
      // The old value is captured before the call starts, because observe hands a new observer
      // whatever value the LiveData already holds. The reference check below then skips that old
      // result, while any value set by this call still gets through.
      Object staleResult = registerLoginClientData.getValue();
      signUpSignInViewmodel.registerLoginClientAPI(token, authToken, regionPrefManager.getRegion(), map);
      RegisterLoginResultHandler resultHandler = new RegisterLoginResultHandler(activity);
      // The observer is bound to the activity's lifecycle, so a result arriving after the activity
      // is destroyed is dropped; each call replaces the previous observer and skips the earlier result.
      registerLoginClientData.removeObservers(activity);
      registerLoginClientData.observe(activity, value -> {
        if (value != staleResult) {
          resultHandler.invoke(value);
        }
      });
    } 
  }
}
