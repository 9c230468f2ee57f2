/*
 * Runs the email sign-up screen: it binds the form, checks the entered email and password, posts
 * them as JSON to the "users/signup" endpoint and acts on the server's reply. onCreate binds the
 * views and wires the listeners. The shared onClick handles taps by view id, and a sign-up tap
 * goes through showToastWithFormValues, which shows a progress dialog through loadingView until a
 * callback hides it. On success the reply fills the session fields of Global_variables, merges
 * locally saved download lists into the new user's entry, stores the session in preferences and
 * routes by the MAINTAIN_BACK and FROM_ACTIVITY extras read in onCreate.
 */
package com.brivitra.docubay.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Country;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register extends AppCompatActivity implements View.OnClickListener {
    TextView loginnow;
    ImageView backarrow, imageView;
    private ImageView imgHide;
    CheckBox newsletter;
    EditText email, passwordView;
    TextView textview1;
    Button signup;
    TextView privacypolicy;
    TextView termsnuse,forgotpwd;
    TextView txt1;
    TextView txt1clicking, welcome;
    private ImageView imgShow;
    /**
     * Set to 1 or 0 by the newsletter check box's click handler in onClick; it starts at 0 and
     * changes only when the box is tapped.
     */
    int newsletter_chck;
    SharedPreferences prefshindi;
    /**
     * The single progress dialog owned by loadingView; null means no dialog is showing.
     */
    ProgressDialog dialog1 = null;
    /**
     * Read from the MAINTAIN_BACK extra; when true, a successful sign-up finishes this screen
     * instead of opening the main screen.
     */
    Boolean isBackEnabled = false;
    /**
     * Read from the FROM_ACTIVITY extra and never null after onCreate; its value picks where a
     * back-enabled sign-up goes.
     */
    String previousActivity = "";
    SharedPreferences user_pref;
    SharedPreferences.Editor userpref_editor;

    /**
     * Set to "Email" when the request is built and sent as user_signup_method.
     */
    String
            user_signup_method;
    String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // Views must be bound before any listener or typeface below is set on them.
        bindViews();
        newsletter.setOnClickListener(this);
        signup.setOnClickListener(this);
        termsnuse.setOnClickListener(this);
        privacypolicy.setOnClickListener(this);
        //setting custom fonts from assets
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/quicksand_medium.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
        textview1.setTypeface(tf, Typeface.BOLD);
        txt1.setTypeface(tf, Typeface.BOLD);
        txt1clicking.setTypeface(tf, Typeface.BOLD);
        newsletter.setTypeface(tf);
        welcome.setTypeface(tf);
        termsnuse.setTypeface(tf1);
        privacypolicy.setTypeface(tf1);
        loginnow.setTypeface(tf2, Typeface.BOLD);

        Intent intent = getIntent();
        // Defaults to false when the caller adds no extra.
        isBackEnabled = intent.getBooleanExtra("MAINTAIN_BACK",false);

        previousActivity = intent.getStringExtra("FROM_ACTIVITY");

        // A missing extra becomes an empty string so the equals calls in the sign-up callback
        // never run on null.
        if (previousActivity == null){
            previousActivity = "";
        }

        SpannableString content = new SpannableString("Terms of Use");
        // Underlines the whole text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        termsnuse.setText(content);

        SpannableString content1 = new SpannableString("Privacy Policy");
        content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
        privacypolicy.setText(content1);

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loginnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to login finishes this screen so back does not return to the sign-up
                // form.
                Intent i = new Intent(Register.this, LoginNew.class);
                startActivity(i);
                finish();
            }
        });

        // The show/hide icons are looked up here rather than in bindViews; a failure while wiring
        // them is printed and the rest of onCreate still runs.
        try {
            imgShow = (ImageView) this.findViewById(R.id.imgShow);
            imgHide = (ImageView) this.findViewById(R.id.imgHide);
            imgShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This icon masks the password and swaps itself for imgHide; imgHide does the
                    // reverse.
                    passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Puts the cursor back at the end of the text after the input type changes.
                    passwordView.setSelection(passwordView.getText().toString().length());
                    imgShow.setVisibility(View.GONE);
                    imgHide.setVisibility(View.VISIBLE);
                }
            });
            imgHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordView.setSelection(passwordView.getText().toString().length());
                    imgShow.setVisibility(View.VISIBLE);
                    imgHide.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setNavigationBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }

    }

    /**
     * Looks up the form views from the layout set in onCreate and gives the email field focus, so
     * typing starts there.
     */
    private void bindViews() {
        loginnow = findViewById(R.id.loginnow);
        welcome = findViewById(R.id.welcome);
        txt1 = findViewById(R.id.txt1);
        termsnuse = findViewById(R.id.termsnuse);
        textview1 = findViewById(R.id.textview1);
        txt1clicking = findViewById(R.id.txt1clicking);
        privacypolicy = findViewById(R.id.privacypolicy);
        backarrow = findViewById(R.id.backarrow);
        imageView = findViewById(R.id.imageView);
        newsletter = findViewById(R.id.newsletter);
        email = findViewById(R.id.email);
        email.requestFocus();
        forgotpwd=findViewById(R.id.forgotpwd);
        passwordView = findViewById(R.id.passwordview);
        signup = findViewById(R.id.button_signup);
    }

    /**
     * Returns the first position whose Country name contains myString. It returns 0 when nothing
     * matches or when Global_variables.currentregion is null. Every item must be a Country or the
     * cast throws.
     */
    private int getCountryIndex(Spinner spinner, String myString) {
        int index = 0;
        if (Global_variables.currentregion != null) {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner != null) {
                    String item = ((Country) spinner.getItemAtPosition(i)).getCountry();
                    if (item.contains(myString))
                        return i;
                }

            }
        }
        return index;

    }

    /**
     * Unlike getCountryIndex, this keeps scanning and returns the last match. For items "India"
     * and "British Indian Ocean Territory" and the string "India", it returns 1. No match gives 0.
     */
    private int getIndex(Spinner spinner, String myString) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().contains(myString)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Reports a screen view under the name "Register" each time the screen comes to the front.
        MyApplication.getInstance().trackScreenView("Register");
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Handles the four views that onCreate registered with this activity as their listener.
        switch (view.getId()) {
            case R.id.newsletter:
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    // Mirrors the box's state after the tap: 1 for checked, 0 for unchecked.
                    newsletter_chck = 1;
                } else {
                    newsletter_chck = 0;
                }
                break;

            case R.id.button_signup:
                showToastWithFormValues();
                break;

            case R.id.privacypolicy:
                // Both legal pages load in StaticWebview from the web_url resource plus a fixed
                // path and a source/device query.
                String ppredirecturl = getApplicationContext().getResources().getString(R.string.web_url) + "/privacy-policy?source=app&device=android";
                Intent pp = new Intent(Register.this, StaticWebview.class);
                pp.putExtra("title", "Privacy Policy");
                pp.putExtra("redirecturl", ppredirecturl);
                startActivity(pp);
                break;

            case R.id.termsnuse:
                String tredirecturl = getApplicationContext().getResources().getString(R.string.web_url) + "/terms-of-use?source=app&device=android";
                Intent ii = new Intent(Register.this, StaticWebview.class);
                ii.putExtra("title", "Terms Of Use");
                ii.putExtra("redirecturl", tredirecturl);
                startActivity(ii); break;

        }
    }


    /**
     * Takes the selected country's display ISD code and returns the text inside the parentheses.
     * "India (+91)" splits into "India " and "+91)", and dropping ")" gives "+91". A value without
     * "(" yields one part, and reading the second part throws.
     */
    private String getShortCountryFromName(Spinner country) {
        String countryName = ((Country) country.getItemAtPosition(country.getSelectedItemPosition())).getDisplayisdcode();
        String[] partialName = countryName.split("\\(", 2);
        partialName[1] = partialName[1].replace(")", "");
        return partialName[1];
    }

    /**
     * Shows or hides the one progress dialog. A second show while dialog1 exists does nothing, and
     * hiding resets dialog1 to null so the next show builds a new dialog.
     */
    private void loadingView(Boolean show) {
        if (show) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                // The user cannot dismiss the dialog, so only the request callbacks close it.
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }

    /**
     * Checks the form in order and stops at the first problem with a toast: empty email, email not
     * matching emailPattern, empty password, then a password shorter than 6. Both values are
     * trimmed first, so "  abc12  " counts as 5 characters and is rejected. Input that passes all
     * four checks reaches the request branch.
     */
    private void showToastWithFormValues() {
        String email_text = email.getText().toString().trim();
        String password_text = passwordView.getText().toString().trim();
        String newletter_text = String.valueOf(newsletter_chck);
        if (email_text.equals("")) {
            Utils.showToast(getApplicationContext(), getResources().getString(R.string.empty_emailid));
        } else if (!email_text.matches(emailPattern)) {
            Utils.showToast(getApplicationContext(), getResources().getString(R.string.enter_valid_email));
        } else if (password_text.equals("")) {
            Utils.showToast(getApplicationContext(), getResources().getString(R.string.empty_password));
        } else if (!password_text.equals("") && password_text.length() < 6) {
            Utils.showToast(getApplicationContext(), getResources().getString(R.string.pwdlength));
        } else if (!email_text.equals("") && !password_text.equals("") && email_text.matches(emailPattern)) {
            // Each callback path below closes the dialog opened here.
            loadingView(true);
            JSONObject request_obj = new JSONObject();
            try {
                // The email is sent both as email and as user_id, with an empty mobile.
                if (email_text.matches(emailPattern)) {
                    user_signup_method = "Email";
                    request_obj.put("email", email_text);
                    request_obj.put("mobile", "");
                    request_obj.put("user_id", email_text);
                }
                request_obj.put("password", password_text);
                request_obj.put("user_signup_method", user_signup_method);


            } catch (JSONException e) {
                // A JSON error is only printed; the request is still sent with whatever fields
                // were added before it.
                e.printStackTrace();
            }
            ApiSession apiSession = new ApiSession();
            // The callbacks touch views only inside runOnUiThread, so that work runs on the main
            // thread whichever thread delivers the reply.
            apiSession.postRequest("users/signup", request_obj.toString(), "0989", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String responseBody) {
                    // A null body only dismisses the progress dialog.
                    if (responseBody != null) {
                        try {
                            JSONObject respFromServer = new JSONObject(responseBody);
                            // RootClass wraps the reply and supplies the success flag, message,
                            // user data, session id and analytics user id used below.
                            final RootClass rootClass = new RootClass(respFromServer);
                            final String msg = rootClass.getMessage();
                            //check the response and redirect to details
                            boolean isSuccess = rootClass.isSuccess();
                            if (isSuccess) {
                                final UserData ud = rootClass.getUserData();
                                final String ga_userid = rootClass.getGaUserId();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        // These globals are what the rest of the app reads as the
                                        // logged-in session.
                                        Global_variables.userId = ud.getUserId();
                                        Global_variables.sessionId = rootClass.getSessionId();
                                        Global_variables.userData = ud;

                                        MyApplication.getInstance().sendUserID(ga_userid);

                                        // merge shared pref download
                                        SharedPreferences prefs = getSharedPreferences(
                                                "user_downloads", MODE_PRIVATE);
                                        // The "user_downloads" preferences keep a guest list under
                                        // "downloads" and each user's list under that user's id.
                                        String restoredText_user = prefs.getString(Global_variables.userId, null);
                                        MyApplication.getInstance().trackEvent("Sign Up", "Auth", "Signup Verification Successful");

                                        String restoredText = prefs.getString("downloads", null);
                                        // When both lists exist, the guest entries come first and
                                        // the user's entries are appended. For example, ["a","b"]
                                        // and ["c"] become ["a","b","c"], which is saved under the
                                        // user id while the guest key is removed.
                                        if (restoredText != null && restoredText_user != null) {
                                            try {
                                                Global_variables.downloadedContent = new JSONArray(restoredText);
                                                JSONArray jsonArray = new JSONArray(restoredText_user);
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    Global_variables.downloadedContent.put(jsonArray.get(i));
                                                }
                                                SharedPreferences.Editor editor = prefs.edit();
                                                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                                                editor.remove("downloads");
                                                editor.apply();
                                            } catch (JSONException e) {
                                                // A parse failure is printed and skips the write,
                                                // leaving both keys as they were.
                                                e.printStackTrace();
                                            }

                                        } else {
                                            // With only a guest list, the list moves to the user's
                                            // key unchanged.
                                            if (restoredText != null) {
                                                try {
                                                    Global_variables.downloadedContent = new JSONArray(restoredText);
                                                    SharedPreferences.Editor editor = prefs.edit();
                                                    editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                                                    editor.remove("downloads");
                                                    editor.apply();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // With only a user list, it is loaded into memory
                                                // and nothing is written. With neither list,
                                                // downloadedContent keeps its current value.
                                                if (restoredText_user != null) {
                                                    try {
                                                        Global_variables.downloadedContent = new JSONArray(restoredText_user);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }
                                        // shared prefernce user pref
                                        user_pref = getSharedPreferences("signup_pref", 0);
                                        // Stores the session id and the user data as JSON in
                                        // "signup_pref".
                                        userpref_editor = user_pref.edit();
                                        userpref_editor.putString("session_id", Global_variables.sessionId);
                                        userpref_editor.putString("userData", ud.toJsonObject().toString());
                                        userpref_editor.apply();
                                        MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");
                                        // A back-enabled caller is returned to by finishing, and
                                        // "Subscription" also opens checkout. Otherwise the main
                                        // screen opens with a "fromregister" extra and this screen
                                        // is not finished.
                                        if (isBackEnabled) {
                                            if (previousActivity.equals("GridForVideoView")){
                                                finish();
                                                MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");
                                                BranchEventTracking branchEventTracking = new BranchEventTracking();
                                                branchEventTracking.branchLogin(Global_variables.userId);
                                                finish();
                                            } else if (previousActivity.equals("Subscription")){
                                                finish();
                                                BranchEventTracking branchEventTracking = new BranchEventTracking();
                                                branchEventTracking.branchLogin(Global_variables.userId);
                                                MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Successful");
                                                Intent i = new Intent(Register.this, SubscriptionCheckout.class);
                                                startActivity(i);
                                            } else {
                                                finish();
                                            }
                                        } else {
                                            MyApplication.getInstance().trackEvent("Login", "Auth", "Login Successful");
                                            Intent intent = new Intent(Register.this, MainActivityNew.class);
                                            intent.putExtra("fromregister", "fromregister");
                                            startActivity(intent);
                                        }
                                        // The server's message is shown on every success route.
                                        Utils.showToast(Register.this, msg);
                                    }
                                });

                                // Posted after the routing runnable, so the fields are cleared
                                // after routing has run.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        email.setText("");
                                        passwordView.setText("");
                                    }
                                });
                            } else {
                                // On failure the dialog closes and the server's message is shown;
                                // the form keeps its values for another try.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Sign Up", "Click", "Signup Failed");

                                        Utils.showToast(getApplicationContext(),
                                                msg);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // An unparsable or unexpected reply only closes the dialog, with no
                            // message to the user.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                }
                            });

                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                            }
                        });
                    }
                }

                @Override
                public void onError(String msg, int errorcode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                            Utils.showToast(getApplicationContext(), msg);
                        }
                    });
                }
            }, getApplicationContext());

        } else {
            // Shown only when none of the branches above apply.
            Utils.showToast(getApplicationContext(), getResources().getString(R.string.enterdetails));
        }
    }


}
