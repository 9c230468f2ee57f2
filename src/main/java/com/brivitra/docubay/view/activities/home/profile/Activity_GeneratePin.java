/*
 * Shows the user's TV PIN. onCreate inflates the layout, builds a ProfileViewModel through
 * ProfileFactory and ProfileRepo, sends a PIN request with the stored user and session ids, and
 * observes the view model's generatePinData to write the returned PIN into the screen. The
 * regenerate link repeats that request when Common reports a connection; otherwise it shows a
 * toast and hands off to Activity_NoInternet. PrefManager and the view model are created in
 * onCreate and read by the click handler, so both depend on onCreate having run first. getPinAPI
 * and getVersionCheck issue their own OkHttp calls outside the view model.
 */
package com.brivitra.docubay.view.activities.home.profile;


import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.core.content.ContextCompat;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityGeneratePinBinding;
import com.brivitra.docubay.factories.home.ProfileFactory;
import com.brivitra.docubay.model.main.generate_pin.GeneratePINModel;
import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;

import kotlin.Unit;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class Activity_GeneratePin extends AppCompatActivity {
   private ApiInterface apiInterface;
   public ActivityGeneratePinBinding generatePinBinding;
   private PrefManager prefManager;
   private ProfileRepo profileRepo;
   public ProfileViewModel profileViewModel;
   /**
    * Created at construction, unlike the other fields, so Common is usable before onCreate.
    * setCommon rejects null to keep it non-null.
    */
   private Common common = new Common();

   private static final void onBackClick(Activity_GeneratePin activity, View view) {
      activity.onBackPressed();
   }

   /**
    * Adapts a Kotlin Function1 to the LiveData observer lambda. The value is passed through
    * unchanged, so a null posted to the LiveData reaches the observer as null.
    */
   private static final void forwardToObserver(Function1 observer, Object value) {
      Objects.requireNonNull(observer);
      observer.invoke(value);
   }

   /**
    * Resends the same user_id and session_id request as onCreate. The answer comes back through
    * generatePinData, so it is the observer registered in onCreate that updates the PIN text, not
    * this method. This relies on prefManager having been set in onCreate, which happens before the
    * listener is attached.
    */
   private static final void onRegeneratePinClick(Activity_GeneratePin activity, View view) {
      if (activity.common.checkForInternet(activity)) {
         JsonObject params = new JsonObject();
         params.addProperty("user_id", activity.prefManager.getUserId());
         PrefManager sessionPrefs = activity.prefManager;
         Objects.requireNonNull(sessionPrefs);
         params.addProperty("session_id", sessionPrefs.getSessionId());
         activity.getProfileViewModel().generatePINAPI(Constant.Companion.getAUTH_TOKEN(), activity.prefManager.getRegion(), params);
      } else {
         // Offline path: shows the no-internet toast, then passes a fresh Activity_NoInternet
         // instance to common.callActivity.
         Common activityCommon = activity.common;
         String message = activity.getString(R.string.no_internet_connection);
         Objects.requireNonNull(message);
         activityCommon.showToast(activity, message);
         activity.common.callActivity(activity, new Activity_NoInternet());
      }

   }

   /**
    * Posts user_id and session_id as a UTF-8 JSON body with country and version headers. Each call
    * builds a new OkHttpClient whose interceptor logs full request and response bodies.
    */
   public final void getPinAPI() {
      JsonObject pinParams = new JsonObject();
      pinParams.addProperty("user_id", this.prefManager.getUserId());
      PrefManager sessionPrefs = this.prefManager;
      Objects.requireNonNull(sessionPrefs);
      pinParams.addProperty("session_id", sessionPrefs.getSessionId());
      RequestBody.Companion bodyFactory = RequestBody.Companion;
      MediaType mediaType = MediaType.Companion.parse("application/json; charset=UTF-8");
      String json = pinParams.toString();
      Objects.requireNonNull(json);
      RequestBody body = bodyFactory.create(mediaType, json);
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // logging level
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      // enqueue returns at once. The callbacks below run on an OkHttp worker thread, not the main
      // thread, so any view update added there must be posted back to the UI thread.
      new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()
            .newCall(new Request.Builder()
            .url("https://backend.example/users/getpin1?auth_token=YOUR_PIN_AUTH_TOKEN")
            .addHeader("country", "IN").addHeader("version", "V3").post(body).build())
            .enqueue(new Callback() {
               @Override
               public void onResponse(Call call, Response response) {
                  Objects.requireNonNull(call);
                  Objects.requireNonNull(response);
                  // Exceptions from formatting the body are caught and printed here rather than
                  // propagating out of the callback.
                  try {
                     Objects.toString(response.body());
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

               @Override
               public void onFailure(Call call, IOException e) {
                  Objects.requireNonNull(call);
                  Objects.requireNonNull(e);
               }
            });
   }

   /**
    * Sends a GET, since no body or method is set, to baseUrl with the check/version path appended
    * directly and an update header of 1. baseUrl therefore needs a trailing slash; for example, a
    * base of api/ gives api/check/version.
    */
   public final void getVersionCheck(String baseUrl) {
      Objects.requireNonNull(baseUrl);
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // logging level
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
      Request request = new Request.Builder()
            .url(baseUrl + "check/version?auth_token=YOUR_VERSION_CHECK_AUTH_TOKEN").addHeader("update", "1")
            .build();
      Objects.requireNonNull(request);
      client.newCall(request).enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            Objects.requireNonNull(call);
            Objects.requireNonNull(e);
         }

         @Override
         public void onResponse(Call call, Response response) {
            Objects.requireNonNull(call);
            Objects.requireNonNull(response);
            String.valueOf(response.body());
         }
      });
   }

   public final ApiInterface getApiInterface() {
      return this.apiInterface;
   }

   public final Common getCommon() {
      return this.common;
   }

   /**
    * Throws UninitializedPropertyAccessException if read before setGeneratePinBinding runs in
    * onCreate. The following return null is never reached.
    */
   public final ActivityGeneratePinBinding getGeneratePinBinding() {
      ActivityGeneratePinBinding binding = this.generatePinBinding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("generatePinBinding");
         return null;
      }
   }

   public final PrefManager getPrefManager() {
      return this.prefManager;
   }

   public final ProfileRepo getProfileRepo() {
      return this.profileRepo;
   }

   /**
    * Uses the same guard as getGeneratePinBinding: reading it before onCreate sets it throws
    * instead of returning null.
    */
   public final ProfileViewModel getProfileViewModel() {
      ProfileViewModel viewModel = this.profileViewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
         return null;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding is stored before setContentView and before any view lookups, because every
      // later getGeneratePinBinding call would otherwise throw.
      ActivityGeneratePinBinding binding = ActivityGeneratePinBinding.inflate(this.getLayoutInflater());
      this.setGeneratePinBinding(binding);
      this.setContentView(this.getGeneratePinBinding().getRoot());
      this.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan);
      this.common.firebaseLogsEvent(AnalyticsEventName.GenerateTVPinScreen.toString());
      // Layout extends behind the status bar, which is made transparent next.
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      this.getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
      this.getGeneratePinBinding().includeGeneratePin.txtCmnToolbarTitle.setText(this.getResources().getString(R.string.tv_pin));
      this.getGeneratePinBinding().includeGeneratePin.imgVCmnToolbarBack.setOnClickListener(view -> onBackClick(this, view));
      // prefManager must exist before the params below and before the regenerate listener can
      // fire, since both read user, session and region from it.
      this.prefManager = new PrefManager(this);
      ApiInterface instance = ApiInterface.Companion.getInstance();
      this.apiInterface = instance;
      Objects.requireNonNull(instance);
      this.profileRepo = new ProfileRepo(instance);
      ProfileFactory factory = new ProfileFactory(this.profileRepo);
      ViewModelStore viewModelStore = this.getViewModelStore();
      // The view model lives in this activity's ViewModelStore, so a recreated activity, for
      // example after rotation, gets the same ProfileViewModel and LiveData. The request below is
      // still sent again on each onCreate.
      ViewModel model = (new ViewModelProvider(viewModelStore, factory)).get(ProfileViewModel.class);
      Objects.requireNonNull(model);
      this.setProfileViewModel((ProfileViewModel)model);
      JsonObject params = new JsonObject();
      params.addProperty("user_id", this.prefManager.getUserId());
      PrefManager sessionPrefs = this.prefManager;
      Objects.requireNonNull(sessionPrefs);
      params.addProperty("session_id", sessionPrefs.getSessionId());
      this.getProfileViewModel().generatePINAPI(Constant.Companion.getAUTH_TOKEN(), this.prefManager.getRegion(), params);
      Common activityCommon = this.common;
      String startedText = this.getResources().getString(R.string.tv_screen_to_get_started);
      AppCompatTextView txtGeneratePin2 = this.getGeneratePinBinding().txtGeneratePin2;
      Objects.requireNonNull(txtGeneratePin2);
      activityCommon.getSpannableString1("TV Screen", startedText, txtGeneratePin2, ContextCompat.getColor(this, R.color.red10));
      this.getGeneratePinBinding().txtGeneratePinRegeneratePin.getPaint().setUnderlineText(true);
      this.getGeneratePinBinding().txtGeneratePinRegeneratePin.setOnClickListener(view -> onRegeneratePinClick(this, view));
      LiveData generatePinData = this.getProfileViewModel().getGeneratePinData();
      // shows the received PIN when the request succeeded
      final class GeneratePinObserver extends Lambda implements Function1 {
         public GeneratePinObserver() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            invoke((GeneratePINModel) o);
            return Unit.INSTANCE;
         }

         public final void invoke(GeneratePINModel result) {
            // A null model, such as a null posted to generatePinData, throws here.
            Objects.requireNonNull(result);
            Boolean success = result.getSuccess();
            // Only an explicit TRUE updates the view. A false or null success leaves whatever PIN
            // text was shown before.
            if (Objects.equals(success, Boolean.TRUE)) {
               Activity_GeneratePin.this.getGeneratePinBinding().txtGenerateServerPin.setText(String.valueOf(result.getPin()));
            }

         }
      }
      GeneratePinObserver pinObserver = new GeneratePinObserver();
      // Observed with this activity as lifecycle owner, so results arrive only while it is at
      // least started, and the observer is removed on destroy. A value the LiveData already holds
      // is delivered again to the new observer after recreation.
      generatePinData.observe(this, value -> forwardToObserver(pinObserver, value));
   }

   public final void setApiInterface(ApiInterface apiInterface) {
      this.apiInterface = apiInterface;
   }

   /**
    * Rejects null, whereas setApiInterface, setPrefManager and setProfileRepo accept it.
    */
   public final void setCommon(Common common) {
      Objects.requireNonNull(common);
      this.common = common;
   }

   public final void setGeneratePinBinding(ActivityGeneratePinBinding generatePinBinding) {
      Objects.requireNonNull(generatePinBinding);
      this.generatePinBinding = generatePinBinding;
   }

   public final void setPrefManager(PrefManager prefManager) {
      this.prefManager = prefManager;
   }

   public final void setProfileRepo(ProfileRepo profileRepo) {
      this.profileRepo = profileRepo;
   }

   /**
    * Rejects null, so getProfileViewModel's uninitialized check can only fire before this setter
    * first runs.
    */
   public final void setProfileViewModel(ProfileViewModel profileViewModel) {
      Objects.requireNonNull(profileViewModel);
      this.profileViewModel = profileViewModel;
   }
}
