/*
 * Runs the sign-up screen where the user picks a password: onCreate inflates the view binding,
 * attaches the password watcher, reads the email, mobile and country code passed in the launching
 * Intent, and fills the banner and heading from cached version data. Tapping Next re-checks the
 * six-character minimum and internet access, logs analytics, then calls call_SignUpAPI. That
 * method asks the ViewModel for a token, and its observer posts the sign-up JSON once a token
 * arrives. A nested observer saves the returned user and session to PrefManager and moves on to
 * Activity_CreateAccount2. The binding must be set before any getCreatePasswordBinding call,
 * because that getter throws while it is null.
 */
package com.brivitra.docubay.view.activities.signup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityCreatePasswordBinding;
import com.brivitra.docubay.factories.signup.SignUpFactory;
import com.brivitra.docubay.repositories.signup.SignUpRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class Activity_CreatePassword extends AppCompatActivity {

  private Common common = new Common();
  private String str_pass = "";
  private String str_email = "";
  private String str_mob = "";
  private String str_countryCode = "";
  private ApiInterface apiInterface;
  private SignUpRepo signUpRepo;
  public SignUpViewmodel signUpViewmodel;
  private PrefManager prefManager;
  public ActivityCreatePasswordBinding createPasswordBinding;

  @SuppressLint("NewApi")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initialize the binding
    setCreatePasswordBinding(ActivityCreatePasswordBinding.inflate(getLayoutInflater()));
    setContentView(getCreatePasswordBinding().getRoot());
    // Firebase Analytics Events
    common.firebaseLogsEvent(AnalyticsEventName.CreatePasswordScreen.toString());
    // validate the password
    validation();
    // get intent data
    Bundle bundle = getIntent().getExtras();
    // An Activity started without extras stops here with a NullPointerException, before any field
    // is filled.
    Objects.requireNonNull(bundle);
    // Concatenating with "" turns a missing extra into the literal text "null", so these fields
    // are never null.
    str_email = bundle.getString("SIGNUP_EMAIL") + "";
    str_mob = bundle.getString("SIGNUP_MOBILE") + "";
    str_countryCode = bundle.getString("SIGNUP_COUNTRYCODE") + "";
    //Shared Preference
    prefManager = new PrefManager(this);
    // Only the version data itself is null-checked softly; a null banner-images or create-account
    // entry below it throws rather than being skipped.
    if (prefManager.getVersionData() != null) {
      Objects.requireNonNull(prefManager.getVersionData());
      Objects.requireNonNull(prefManager.getVersionData().getBannerImages());
      Objects.requireNonNull(prefManager.getVersionData().getBannerImages().getVersionCreateAccount2());
      // The heading is rebuilt only when both texts exist; the shown text is textTwo, a space,
      // then textThree, with textThree passed again as the first argument and red10 as the colour.
      if (prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getTextThree() != null) {
        Objects.requireNonNull(prefManager.getVersionData());
        Objects.requireNonNull(prefManager.getVersionData().getBannerImages());
        Objects.requireNonNull(prefManager.getVersionData().getBannerImages().getVersionCreateAccount2());
        if (prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getTextTwo() != null) {
          common.getSpannableString1(
              prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getTextThree(),
              prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getTextTwo() + " " + prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getTextThree(),
              getCreatePasswordBinding().txtCrt1CrtPass,
              ContextCompat.getColor(this, R.color.red10));
        }
      }
      // Tablets get the iPad banner URL and other devices the regular one; both come from the same
      // version entry.
      if (common.isTabletDevice1(this)) {
        Glide.with(this)
            .load(prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getIpadBannerImage())
            .into(getCreatePasswordBinding().imgVCrt1Banner);
      } else {
        Glide.with(this)
            .load(prefManager.getVersionData().getBannerImages().getVersionCreateAccount2().getBannerImageUrl())
            .into(getCreatePasswordBinding().imgVCrt1Banner);
      }
    }
    // Set Title
    getCreatePasswordBinding().includeCrt1Act.txtCmnToolbarTitle.setText(getResources().getString(R.string.create_account));
    // On - Clicked
    getCreatePasswordBinding().includeCrt1Act.imgVCmnToolbarBack.setOnClickListener(v -> onBackClicked(this, v));
    // Both listeners go through static helpers that take the activity, so they reach its fields
    // through that reference.
    getCreatePasswordBinding().btnCrt1Next.setOnClickListener(v -> onNextClicked(this, v));
  }

  /*-----------------------
  Password Focus Listener
  -----------------------*/
  private void onEditPassFocusChanged(View v, boolean hasFocus) {
    // Only gaining focus changes the background; losing focus leaves the active drawable in place.
    if (hasFocus) {
      getCreatePasswordBinding().edtCrt1Pass.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_edittext_active));
    }
  }

  /*-----------------------
  password validation
  -----------------------*/
  @SuppressLint("UseCompatLoadingForDrawables")
  private void validation() {
    // Sets up focus styling and the length watcher; it uses only the binding, so it is safe to run
    // before the intent extras are read.
    getCreatePasswordBinding().edtCrt1Pass.setOnFocusChangeListener((v, hasFocus) -> onEditPassFocusChanged(v, hasFocus));
    getCreatePasswordBinding().edtCrt1Pass.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Six characters is the threshold: "abc12" hides the green tick and greys the button,
        // while "abc123" shows the tick and the active style. The button only changes look here
        // and stays clickable, so onNextClicked checks the length again.
        if (s.length() >= 6 ) {
          getCreatePasswordBinding().imgVCrt1PassGreen.setVisibility(View.VISIBLE);
          getCreatePasswordBinding().btnCrt1Next.setBackground(getDrawable(R.drawable.bg_btn_active));
          getCreatePasswordBinding().btnCrt1Next.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
        } else {
          getCreatePasswordBinding().imgVCrt1PassGreen.setVisibility(View.GONE);
          getCreatePasswordBinding().btnCrt1Next.setBackground(getDrawable(R.drawable.bg_btn_inactive));
          getCreatePasswordBinding().btnCrt1Next.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
        }
      }
    });
  }

  /*-----------------------
  back navigation
  -----------------------*/
  private static void onBackClicked(Activity_CreatePassword activity, View v) {
    // Closes the screen without saving anything, and the user returns to whatever started it.
    activity.finish();
  }

  /*----------------------------
  next page navigation
  ----------------------------*/
  private static void onNextClicked(Activity_CreatePassword activity, View v) {
    // Prevent Multiple Clicks
    activity.common.preventTwoClick(activity.getCreatePasswordBinding().btnCrt1Next);
    // Appending "" turns the Editable into a String snapshot of the current text.
    activity.str_pass = activity.getCreatePasswordBinding().edtCrt1Pass.getText() + "";
    // A password shorter than six characters is ignored without any message; nothing is sent and
    // no event is logged.
    if (activity.str_pass.length() >= 6) {
      if (activity.common.checkForInternet(activity)) {
        activity.common.getCountry(activity);
        HashMap<String, Object> params = new HashMap<>();
        // The same one-entry map, keyed by region, is sent to both the AppsFlyer and Branch
        // sign-up events.
        params.put(AppsFlyer_Events.Region.getEvents(), activity.prefManager.getRegion());
        activity.common.appsflyerEvents(activity, AppsFlyer_Events.Signup.toString(), params);
        activity.common.branchLogsEvents(activity, Branch_Events.Signup.getEvents().toString(), params);
        activity.call_SignUpAPI();
      } else {
        activity.common.showToast(activity, activity.getString(R.string.no_internet_connection));
        // When offline, the user sees a toast and the no-internet screen, and the sign-up call is
        // skipped.
        activity.common.callActivity(activity, new Activity_NoInternet());
      }
    }
  }

  /*----------------------------
  Call Sign Up API
  ----------------------------*/
  public void call_SignUpAPI() {
    // The repository and factory are rebuilt on every call, but the factory only matters the first
    // time, when the ViewModelStore has no SignUpViewmodel yet.
    apiInterface = ApiInterface.Companion.getInstance();
    Objects.requireNonNull(apiInterface);
    signUpRepo = new SignUpRepo(apiInterface);
    SignUpFactory factory = new SignUpFactory(signUpRepo);
    signUpViewmodel = new ViewModelProvider(getViewModelStore(), factory).get(SignUpViewmodel.class);
    // The token request starts before the observer below is attached; since LiveData passes its
    // latest value to a newly added observer, a token that is already there is not lost.
    signUpViewmodel.getCreateTokenAPI(Constant.Companion.getAUTH_TOKEN());
    // The ViewModel comes from the activity's ViewModelStore, so a second Next tap returns the
    // same instance, whose token observer is already registered and handles the new token;
    // no further observer is added to the same LiveData.
    if (signUpViewmodel.getCreateTokenData().hasObservers()) return;
    signUpViewmodel.getCreateTokenData().observe(this, (createTokenModel) -> {
      // A response without a token does nothing, so the user stays on this screen with no
      // feedback.
      if (createTokenModel.getToken() != null) {
        String token = createTokenModel.getToken() + "";
        final JsonObject jsonObject = new JsonObject();
        // The body takes the password from str_pass as it was at tap time, and the three fields
        // read from the intent extras.
        jsonObject.addProperty("password", str_pass);
        jsonObject.addProperty("email", str_email);
        jsonObject.addProperty("mobile", str_mob);
        jsonObject.addProperty("countryCode", str_countryCode);
        jsonObject.addProperty("device_name", Build.DEVICE);
        jsonObject.addProperty("model", Build.MODEL);
        // SDK_INT goes in as a JSON number, not as a string.
        jsonObject.addProperty("os_version", Build.VERSION.SDK_INT);
        jsonObject.addProperty("type", "Android");
        jsonObject.addProperty("country", prefManager.getRegion());
        signUpViewmodel.setSignUpAPI(token, Constant.Companion.getAUTH_TOKEN(), prefManager.getRegion(), jsonObject);
        // This observer is registered inside the token observer, only on the first token value;
        // later tokens reuse it, so the navigation below fires once per sign-up result.
        if (signUpViewmodel.getSignUpData().hasObservers()) return;
        signUpViewmodel.getSignUpData().observe(this, signUpModel -> {
          // Objects.equals with true treats a null success flag like false, so a missing flag
          // never navigates.
          if (Objects.equals(signUpModel.getSuccess(), true)) {
            if (signUpModel.getUserData() != null) {
              // The user data, its IDs and the session id are all null-checked before the first
              // preference write, so a failing check throws before anything is saved.
              Objects.requireNonNull(signUpModel.getUserData());
              Objects.requireNonNull(signUpModel.getUserData().getIDs());
              int user_id = signUpModel.getUserData().getIDs() + 0;
              Objects.requireNonNull(signUpModel.getSessionId());
              // save the signed-up user's data and session
              Objects.requireNonNull(prefManager);
              prefManager.saveSignUpUserData(signUpModel.getUserData());
              Objects.requireNonNull(prefManager);
              prefManager.saveChildStatus(signUpModel.getUserData().isChild());
              Objects.requireNonNull(prefManager);
              prefManager.saveSessionId(signUpModel.getSessionId());
              Objects.requireNonNull(prefManager);
              prefManager.saveUserId(signUpModel.getUserData().getIDs());
              Objects.requireNonNull(prefManager);
              prefManager.saveCountryCode(signUpModel.getUserData().getCountryCode());
              Objects.requireNonNull(prefManager);
              // The login status is saved along with the user fields, so later screens can treat
              // the user as logged in.
              prefManager.saveLoginStatus(true);
              Objects.requireNonNull(prefManager);
              prefManager.saveUserSubscribeStatus(signUpModel.getUserData().isSubscribed());
              Objects.requireNonNull(prefManager);
              prefManager.saveEmailId(signUpModel.getUserData().getUserEmail());
              Objects.requireNonNull(prefManager);
              prefManager.saveMobileNo(signUpModel.getUserData().getUserMobile());
              Objects.requireNonNull(prefManager);
              prefManager.saveUserName(signUpModel.getUserData().getName());
              // Finishing after the start takes this screen off the back stack, so Back from the
              // next screen does not come back to password entry.
              startActivity(new Intent(getApplicationContext(), Activity_CreateAccount2.class));
              finish();
            }
          }
        });
      }
    });
  }

  public ApiInterface getApiInterface() {
    return apiInterface;
  }

  public Common getCommon() {
    return common;
  }

  /**
   * Throws the Kotlin lateinit exception instead of returning null, so any use before onCreate's
   * setter fails loudly at the call site.
   */
  public ActivityCreatePasswordBinding getCreatePasswordBinding() {
    if (createPasswordBinding == null) {
      throw new UninitializedPropertyAccessException("lateinit property createPasswordBinding has not been initialized");
    }
    return createPasswordBinding;
  }

  public PrefManager getPrefManager() {
    return prefManager;
  }

  public SignUpRepo getSignUpRepo() {
    return signUpRepo;
  }

  /**
   * Stays null, and so throws, until call_SignUpAPI has run at least once.
   */
  public SignUpViewmodel getSignUpViewmodel() {
    if (signUpViewmodel == null) {
      throw new UninitializedPropertyAccessException("lateinit property signUpViewmodel has not been initialized");
    }
    return signUpViewmodel;
  }

  public String getStr_countryCode() {
    return str_countryCode;
  }

  public String getStr_email() {
    return str_email;
  }

  public String getStr_mob() {
    return str_mob;
  }

  public String getStr_pass() {
    return str_pass;
  }

  public void setApiInterface(ApiInterface apiInterface) {
    this.apiInterface = apiInterface;
  }

  /**
   * onNextClicked reads the common field directly, so a replacement set here is used for click
   * guarding, analytics and the internet check.
   */
  public void setCommon(Common common) {
    this.common = common;
  }

  public void setCreatePasswordBinding(ActivityCreatePasswordBinding createPasswordBinding) {
    this.createPasswordBinding = createPasswordBinding;
  }

  public void setPrefManager(PrefManager prefManager) {
    this.prefManager = prefManager;
  }

  public void setSignUpRepo(SignUpRepo signUpRepo) {
    this.signUpRepo = signUpRepo;
  }

  /**
   * A ViewModel set here is replaced as soon as call_SignUpAPI runs, since that method always
   * fetches one from the ViewModelStore.
   */
  public void setSignUpViewmodel(SignUpViewmodel signUpViewmodel) {
    this.signUpViewmodel = signUpViewmodel;
  }

  public void setStr_countryCode(String str_countryCode) {
    this.str_countryCode = str_countryCode;
  }

  public void setStr_email(String str_email) {
    this.str_email = str_email;
  }

  public void setStr_mob(String str_mob) {
    this.str_mob = str_mob;
  }

  /**
   * The next Next tap overwrites this value with the current edit-text contents.
   */
  public void setStr_pass(String str_pass) {
    this.str_pass = str_pass;
  }
}
