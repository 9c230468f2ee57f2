/*
 * Shows the signed-in user's profile and lets them edit it, change their password and request
 * account deletion, all through JSON requests made with ApiSession whose callbacks switch back to
 * the UI thread with runOnUiThread before touching views. On start the form is read-only and
 * hidden; viewProfile fetches the profile into Global_variables.userData, and populateView copies
 * it into the text fields and spinners. The country spinner is filled from the cached
 * Global_variables.countryJsonArray or from a fresh country list request, and picking a country
 * rebuilds the state spinner. A single button switches between edit mode and saving through
 * updateprofile. When a request fails, three flags record which call failed so that tryAgain can
 * repeat it.
 */
package com.brivitra.docubay.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.adapters.CountryAdapter;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Country;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.DeleteAccountResponse;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;
import com.xwray.passwordview.PasswordView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InternetHandler.TryAgainI so that the retry dialog opened through
 * InternetHandler.openInternetDialog can call back into tryAgain, which repeats the last failed
 * request.
 */
public class Profile extends AppCompatActivity implements InternetHandler.TryAgainI {
    EditText email, fullname, currentpwd, newpwd, confirmpwd, birthday_edittext;
    ImageView backarrow;
    Spinner gender, countryspinner, statespinner, dob;
    SessionManager session;
    /**
     * Text of the selected gender spinner item. It is refreshed on every selection and read again
     * at save time, and that text is sent as the gender field of the update request.
     */
    String gender_check;
    PasswordView passwordView;
    /**
     * Gender from the server normalized by populateView to "Male", "Female" or an empty string;
     * the spinner position chosen there depends on that same case split.
     */
    String genderupdate;
    Button update, submitnewpwd;
    LinearLayout linear1;
    TextView tvDeleteAccount;

    private LinearLayout llProfile;
    /**
     * The one progress dialog managed by loadingView. Null means no dialog is showing, which lets
     * a second loadingView(true) reuse the open dialog instead of stacking another.
     */
    ProgressDialog dialog1 = null;
    TextView welcome;
    TextView toolbartext;
    private DatePickerDialog datePickerDialog;
    /**
     * Retry markers read by tryAgain. Each failure handler sets one of them true and the other two
     * false, so tryAgain repeats only the request that failed last; all start false, and then
     * tryAgain does nothing.
     */
    private boolean isView = false, isSaveProfile = false, isUpdatePassword = false;
    String birthday;
    String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";
    /**
     * Short country code sent on save. Being a field, it keeps the value from an earlier save when
     * no country item is selected at save time.
     */
    String country_value;
    private ImageView imgShowC, imgHideC, imgShowN, imgHideN, imgShowCF, imgHideCF;

    private WebView webView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_profile);
        // Reports this screen to CleverTap as soon as the activity is created, before any profile
        // data has loaded.
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Profile.toString(), "");
        new InternetHandler(this);

        email = findViewById(R.id.email);
        fullname = findViewById(R.id.firstname);
        birthday_edittext = findViewById(R.id.birthday_edittext);
        passwordView = findViewById(R.id.passwordview);
        update = findViewById(R.id.updateprofile);
        gender = findViewById(R.id.gender);
        countryspinner = findViewById(R.id.countryspinner);
        statespinner = findViewById(R.id.statespinner);
        linear1 = findViewById(R.id.linear1);
        welcome = findViewById(R.id.welcome);

        tvDeleteAccount = findViewById(R.id.tvDeleteAccount);

        backarrow = findViewById(R.id.backarrow);
        currentpwd = (EditText) findViewById(R.id.editCurrentPasswd);
        newpwd = (EditText) findViewById(R.id.editNewPasswd);
        confirmpwd = (EditText) findViewById(R.id.editConfirmPasswd);
        submitnewpwd = (Button) findViewById(R.id.submitpwd);
        submitnewpwd = (Button) findViewById(R.id.submitpwd);
        toolbartext = findViewById(R.id.toolbartext);


        session = new SessionManager(getApplicationContext());

        // The profile fields start read-only. The edit branch of the update button enables them
        // and a successful save disables them again; the email field is never toggled by this
        // code.
        fullname.setEnabled(false);
        birthday_edittext.setEnabled(false);
        gender.setEnabled(false);
        countryspinner.setEnabled(false);
        statespinner.setEnabled(false);


        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
        welcome.setTypeface(typefaceRegular, Typeface.BOLD);
        toolbartext.setTypeface(typefaceBold, Typeface.BOLD);

        // setNavigationBarColor exists only from API level 21, so older devices keep their default
        // navigation bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }
        // The form stays hidden until viewProfile succeeds and shows it. With an empty session id
        // no profile is requested, so the form remains hidden for the life of the screen.
        linear1.setVisibility(View.GONE);
        if (!Global_variables.sessionId.equals("")) {
            viewProfile();
        }

        // The dialog must exist before the birthday click listener below can show it; it is built
        // once and reused for every tap.
        prepareDatePickerDialog();
        birthday_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The maximum date is reset to the current time on every open, so a future
                // birthday cannot be picked even if the screen stays open past midnight.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        try {
            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode depends on the button label: a label reading "edit" in any letter
                    // case unlocks the fields and relabels the button with R.string.save, and any
                    // other label runs the save.
                    if (update.getText().toString().trim().equalsIgnoreCase("edit")) {
                        fullname.setEnabled(true);
                        birthday_edittext.setEnabled(true);
                        gender.setEnabled(true);
                        countryspinner.setEnabled(true);
                        statespinner.setEnabled(true);
                        update.setText(getString(R.string.save));
                    } else {
                        updateprofile();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgShowC = findViewById(R.id.imgShowC);
        imgHideC = findViewById(R.id.imgHideC);
        imgShowN = findViewById(R.id.imgShowN);
        imgHideN = findViewById(R.id.imgHideN);
        imgShowCF = findViewById(R.id.imgShowCF);
        imgHideCF = findViewById(R.id.imgHideCF);

        // Masks the current password with the password input variation and swaps to the other
        // icon. setSelection puts the cursor back at the end of the text after the input type
        // change.
        imgShowC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                currentpwd.setSelection(currentpwd.getText().toString().length());
                imgShowC.setVisibility(View.GONE);
                imgHideC.setVisibility(View.VISIBLE);
            }
        });

        // Shows the current password in plain text with the visible-password variation and
        // restores the first icon, undoing the listener above.
        imgHideC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                currentpwd.setSelection(currentpwd.getText().toString().length());
                imgShowC.setVisibility(View.VISIBLE);
                imgHideC.setVisibility(View.GONE);
            }
        });

        // Same mask-and-swap pair as for the current password, applied to the new password field.
        imgShowN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newpwd.setSelection(newpwd.getText().toString().length());
                imgShowN.setVisibility(View.GONE);
                imgHideN.setVisibility(View.VISIBLE);
            }
        });

        imgHideN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                newpwd.setSelection(newpwd.getText().toString().length());
                imgShowN.setVisibility(View.VISIBLE);
                imgHideN.setVisibility(View.GONE);
            }
        });

        // Same mask-and-swap pair again, applied to the confirm password field.
        imgShowCF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmpwd.setSelection(confirmpwd.getText().toString().length());
                imgShowCF.setVisibility(View.GONE);
                imgHideCF.setVisibility(View.VISIBLE);
            }
        });

        imgHideCF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmpwd.setSelection(confirmpwd.getText().toString().length());
                imgShowCF.setVisibility(View.VISIBLE);
                imgHideCF.setVisibility(View.GONE);
            }
        });

        // All validation of the three password fields happens inside changePassword, not in this
        // listener.
        submitnewpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        // Opens MainActivityNew explicitly and finishes this screen, using a slide animation that
        // runs in the opposite direction to the usual forward transition.
        backarrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Profile.this, MainActivityNew.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });


        gender.setPrompt("Gender");
        countryspinner.setPrompt("Country");
        statespinner.setPrompt("State");
        // Without a known current region the country list is fetched from the server first; with
        // one, loadCountrySpinner reads the already cached Global_variables.countryJsonArray right
        // away.
        if (Global_variables.currentregion == null) {
            loadStateCityDetails();
        } else {
            loadCountrySpinner();
        }


        // Keeps gender_check in step with the spinner. Android also calls this once when the
        // adapter first sets a selection, so gender_check holds item text even if the user never
        // touches it.
        gender.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        gender_check = gender.getItemAtPosition(gender.getSelectedItemPosition()).toString();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });


        // Tapping delete first calls performDelete, which posts action 1 to accounts/delete and
        // ignores the reply, and only then shows the confirmation dialog; choosing yes posts the
        // same endpoint with action 2.
        tvDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performDelete();
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(Profile.this);

                LayoutInflater inflater = LayoutInflater.from(Profile.this);
                View deleteLayout = inflater.inflate(R.layout.delete_account_dialog_layout, null);
                Button btnDeleteYes = deleteLayout.findViewById(R.id.btn_delete_yes);
                Button btnDeleteNo = deleteLayout.findViewById(R.id.btn_delete_no);
                builder.setView(deleteLayout);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                btnDeleteNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                // Nothing is sent when no user id is stored. If the server reports failure or the
                // request errors, the dialog stays open and no message appears.
                btnDeleteYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Global_variables.userId.equals("")) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("user_id", Global_variables.userId);
                                jsonObject.put("action", 2);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            new ApiSession().postRequest("accounts/delete", jsonObject.toString(), "8888", new ApiSession.ApiCallbacks() {
                                @Override
                                public void onError(String response, int error_code) {

                                }

                                @Override
                                public void onResponse(String response) {
                                    if (response != null) {
                                        JSONObject jobj = null;
                                        try {
                                            jobj = new JSONObject(response);
                                            final DeleteAccountResponse resp = new DeleteAccountResponse(jobj);
                                            if (resp.isSuccess()) {
                                                // A deactivated account is fully logged out on the
                                                // UI thread: the session, the login globals and four
                                                // SharedPreferences files are cleared before the
                                                // user is sent to MainActivityNew.
                                                if (resp.isDeactivated()) {
                                                    Profile.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            alertDialog.dismiss();
                                                            session.setMembership(false);
                                                            session.logout();
                                                            Global_variables.isLogin = false;
                                                            Global_variables.current_slug = "";
                                                            Global_variables.sessionId = "";
                                                            Global_variables.userId = "";
                                                            Global_variables.child_age = "";
                                                            Global_variables.userData = null;
                                                            // Clearing these preference files drops stored
                                                            // signup, child-mode, login and membership data, so
                                                            // the next launch starts as a guest.
                                                            SharedPreferences preferences = getSharedPreferences("signup_pref", MODE_PRIVATE);
                                                            SharedPreferences.Editor editor = preferences.edit();
                                                            editor.clear();
                                                            editor.apply();
                                                            SharedPreferences preferences1 = getSharedPreferences("child_mode", MODE_PRIVATE);
                                                            SharedPreferences.Editor editor1 = preferences1.edit();
                                                            editor1.clear();
                                                            editor1.apply();
                                                            SharedPreferences preferences2 = getSharedPreferences("loginPrefs", MODE_PRIVATE);
                                                            SharedPreferences.Editor editor2 = preferences2.edit();
                                                            editor2.clear();
                                                            editor2.apply();
                                                            SharedPreferences preferences3 = getSharedPreferences("membership", MODE_PRIVATE);
                                                            SharedPreferences.Editor editor3 = preferences3.edit();
                                                            editor3.clear();
                                                            editor3.apply();

                                                            Toast.makeText(getApplicationContext(), resp.getMessage(), Toast.LENGTH_SHORT).show();
                                                            Intent mainActivityIntent = new Intent(Profile.this, MainActivityNew.class);
                                                            startActivity(mainActivityIntent);
                                                            finish();
                                                        }
                                                    });
                                                } else {
                                                    // Success without deactivation only shows the server
                                                    // message and returns to MainActivityNew; session
                                                    // and stored preferences are left unchanged.
                                                    alertDialog.dismiss();
                                                    Toast.makeText(getApplicationContext(), resp.getMessage(), Toast.LENGTH_SHORT).show();

                                                    Intent mainActivityIntent = new Intent(Profile.this, MainActivityNew.class);
                                                    startActivity(mainActivityIntent);
                                                    finish();
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, getApplicationContext());
                        }
                    }
                });
            }


        });
    }

    /**
     * Posts action 1 for the current user to accounts/delete when a user id exists. Both callbacks
     * are empty, so the result never reaches the UI; the delete dialog opens regardless of how
     * this request ends.
     */
    private void performDelete() {
        if (!Global_variables.userId.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", Global_variables.userId);
                jsonObject.put("action", 1);
            } catch (JSONException e) {
                e.printStackTrace();

            }
            new ApiSession().postRequest("accounts/delete", jsonObject.toString(), "8888", new ApiSession.ApiCallbacks() {
                @Override
                public void onError(String response, int error_code) {

                }

                @Override
                public void onResponse(String response) {
                }

            }, getApplicationContext());
        }
    }

    /**
     * Repeats the request whose failure handler set its flag, checking isView before isSaveProfile
     * before isUpdatePassword. Any exception thrown while retrying is only printed.
     */
    @Override
    public void tryAgain() {
        try {
            if (isView)
                viewProfile();
            else if (isSaveProfile)
                updateprofile();
            else if (isUpdatePassword)
                changePassword();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the profile for the stored user and session ids. On success it stores the result in
     * Global_variables.userData, pushes it to CleverTap and fills the form on the UI thread; on
     * failure it shows the server message and, for error code 1008, logs the user out locally.
     */
    private void viewProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog opens before the request starts and every callback path closes it,
        // including a parse failure.
        loadingView(true);
        new ApiSession().postRequest("accounts/viewprofile", jsonObject.toString(), "1212", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    JSONObject jobj = null;
                    try {
                        jobj = new JSONObject(response);
                        final RootClass rootClass = new RootClass(jobj);
                        if (rootClass.isSuccess()) {
                            // userData is set on the callback thread before the UI runnable runs,
                            // because populateView reads it from Global_variables rather than from
                            // a parameter.
                            Global_variables.userData = rootClass.getUserData();

                            CleverTapManager.getInstance().updateUserData(getApplicationContext());

                            Profile.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    populateView();
                                    // The form becomes visible only here, after the fields have
                                    // been filled, so the user never sees empty fields flash
                                    // before the data arrives.
                                    linear1.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            Profile.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    Toast.makeText(Profile.this, rootClass.getMessage(), Toast.LENGTH_SHORT).show();

                                    // On error code 1008 the login state is cleared, analytics
                                    // switch to a guest user, the signup and child-mode preference
                                    // files are wiped, and LoginNew opens with the BACKREFRESH
                                    // extra; this screen is not finished.
                                    if (rootClass.getErrorcode() == 1008) {
                                        Intent intent = new Intent(Profile.this, LoginNew.class);
                                        intent.putExtra("BACKREFRESH", true);
                                        // cleaning all login specific data
                                        Global_variables.current_slug = "";
                                        Global_variables.sessionId = "";
                                        Global_variables.userId = "";
                                        Global_variables.child_age = "";
                                        Global_variables.userData = null;
                                        // A fresh empty array replaces the downloaded content list
                                        // so no entries from the logged-out user remain in memory.
                                        Global_variables.downloadedContent = new JSONArray();
                                        new BranchEventTracking().branchLogout();

                                        MyApplication.getInstance().trackEvent("Logout", "Auth", "Logout Successful");
                                        MyApplication.getInstance().sendUserID("Guest");
                                        SharedPreferences preferences = getSharedPreferences("signup_pref", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.clear();
                                        editor.apply();
                                        SharedPreferences preferences1 = getSharedPreferences("child_mode", MODE_PRIVATE);
                                        SharedPreferences.Editor editor1 = preferences1.edit();
                                        editor1.clear();
                                        editor1.apply();
                                        startActivity(intent);


                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A malformed reply still closes the progress dialog, but no message is
                        // shown and the form stays hidden.
                        loadingView(false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(final String error, final int error_code) {
                Profile.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // Error code 0 marks the failure for retry and opens the internet dialog;
                        // other codes only show the toast. The toast with the error text appears
                        // in both cases.
                        if (error_code == 0) {
                            isView = true;
                            isSaveProfile = false;
                            isUpdatePassword = false;
                            InternetHandler.openInternetDialog(Profile.this);
                        }
                        Toast.makeText(Profile.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Copies Global_variables.userData into the form. It expects userData and its gender to be
     * non-null, since it calls methods on both without a check.
     */
    private void populateView() {
        UserData userData = Global_variables.userData;
        // The name is written to the session only when it is a real value; the name field is later
        // filled from the session, so an empty name from the server leaves the previously stored
        // name on screen.
        if (userData.getName() != null && !userData.getName().equals("null") && !userData.getName().equals("")) {
            session.setName(userData.getName());
        }
        // The email field shows the user id from the profile, not its email value, and falls back
        // to empty when that id is null or the text "null".
        if (userData.getUserId() != null && !userData.getUserId().equals("null")) {
            email.setText(userData.getUserId());
        } else {
            email.setText("");
        }

        genderupdate = userData.getGender();
        // Case-insensitive mapping to fixed spinner positions: "m" or "Male" selects position 1,
        // "F" or "female" position 2, and anything else position 0.
        if (genderupdate.toUpperCase().equals("MALE") || genderupdate.toUpperCase().equals("M")) {
            genderupdate = "Male";
            gender.setSelection(1);
        } else if (genderupdate.toUpperCase().equals("FEMALE") || genderupdate.toUpperCase().equals("F")) {
            genderupdate = "Female";
            gender.setSelection(2);
        } else {
            genderupdate = "";
            gender.setSelection(0);
        }
        Log.d("printed", userData.getMobile() + " " + userData.getEmail());

        // A country is matched only when the profile has one and the country list is already
        // cached. Each match rebuilds the country adapter, so when several entries match, the last
        // call wins.
        if (userData.getCountry() != null && !userData.getCountry().equals("")) {
            if (Global_variables.countryJsonArray != null) {
                for (Country current : Global_variables.countryJsonArray) {
                    // A country matches when its display ISD code contains the stored value or its
                    // name equals it ignoring case, so a stored short code or a full country name
                    // both work.
                    if (current.getDisplayisdcode().contains(userData.getCountry()) || (current.getCountry().toUpperCase().equals(userData.getCountry().toUpperCase()))) {
                        loadCountryresponse(current.getCountry(), userData.getState());
                    }
                }
            } else {
                // If no country list is cached yet, loadStateCityDetails fills the spinner from
                // userData once the list arrives.
            }
        }

        if (session.getName() != null && !session.getName().equals("") && !session.getName().equals("null")) {
            fullname.setText(session.getName());
        } else {
            fullname.setText("");
        }
        // Server dates longer than 11 characters are cut at the last "T":
        // "1990-05-12T00:00:00.000Z" shows as "1990-05-12". Shorter values are shown as received.
        if (userData.getDateOfBirth() != null && !userData.getDateOfBirth().equals("") && !userData.getDateOfBirth().equals("null")) {
            if (userData.getDateOfBirth().length() > 11) {
                birthday_edittext.setText(userData.getDateOfBirth().substring(0, userData.getDateOfBirth().lastIndexOf("T")));
            } else {
                birthday_edittext.setText(userData.getDateOfBirth());
            }
        } else {
            birthday_edittext.setText("");
        }

    }

    /**
     * Opens the shared progress dialog, which cannot be cancelled by touch or back press, or
     * dismisses it and clears dialog1. Calling either way twice does no harm because both branches
     * check dialog1 first.
     */
    private void loadingView(Boolean isLoading) {
        if (isLoading) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(this, R.style.MyProgressDialogTheme);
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
     * Builds the birthday picker once, opening on today's date. The chosen date is written to the
     * birthday field as yyyy-MM-dd, the same form that populateView shows after trimming a server
     * date.
     */
    private void prepareDatePickerDialog() {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(System.currentTimeMillis());
        datePickerDialog = new DatePickerDialog(Profile.this, R.style.MyDatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so picking 5 March 2001 gives monthOfYear 2,
                // which becomes 3 here; the log line prints the zero-based month again.
                monthOfYear = monthOfYear + 1;
                Log.d("Date", dayOfMonth + "/" + (monthOfYear - 1) + "/" + year);

                int month_two_digit = monthOfYear;
                if (monthOfYear < 10) {
                    // Parsing "03" gives back the int 3, so the zero padding in the result comes
                    // only from the String.format calls below.
                    month_two_digit = Integer.parseInt("0" + monthOfYear);
                }

                int date_two_digit = dayOfMonth;
                if (dayOfMonth < 10) {
                    date_two_digit = Integer.parseInt("0" + dayOfMonth);
                }


                // For 5 March 2001 this writes "2001-03-05"; %02d pads the month and day to two
                // digits.
                birthday_edittext.setText(year + "-" + String.format("%02d", month_two_digit) + "-" + String.format("%02d", date_two_digit));
                datePickerDialog.dismiss();
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Fetches the country and state list and caches it in Global_variables.countryJsonArray. The
     * country spinner is then built on the UI thread, with the user's stored country and state
     * preselected when profile data already exists.
     */
    private void loadStateCityDetails() {
        new ApiSession().getRequest("accounts/getcountrystate", "879", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    RootClass rootClass = new RootClass(jobj);
                    if (rootClass.isSuccess()) {
                        Global_variables.countryJsonArray = rootClass.getCountries();
                        Profile.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UserData userData = Global_variables.userData;
                                // If the profile has already loaded with a country, the spinner is
                                // built around that country and state; otherwise the plain list is
                                // shown with no state preselection.
                                if (Global_variables.countryJsonArray != null && userData != null && userData.getCountry() != null && !userData.getCountry().equals("")) {
                                    loadCountryresponse(userData.getCountry(), userData.getState());
                                } else {
                                    loadCountrySpinner();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final String error, int error_code) {
                Profile.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Profile.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Fills the country spinner from the cached list and, on each country selection, rebuilds the
     * state spinner and preselects the given state. The country name is used for the initial
     * selection only when a current region is known.
     */
    private void loadCountryresponse(String countryName, final String state) {

        // The cached array is copied into a new list so the adapter works on its own collection.
        final ArrayList<Country> countriesArrayList = new ArrayList(Arrays.asList(Global_variables.countryJsonArray));

        final CountryAdapter countryAdapter = new CountryAdapter(Profile.this, R.layout.state_list, R.id.spinnerText, countriesArrayList);

        countryspinner.setAdapter(countryAdapter);

        // With no current region the spinner keeps its default first position, and the value read
        // here is not used further.
        if (Global_variables.currentregion == null) {
            String selectedCountry = countryspinner.getItemAtPosition(countryspinner.getSelectedItemPosition()).toString();
        } else {
            countryspinner.setSelection(getCountryIndex(countryspinner, countryName));
        }

        countryspinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // Every country selection, including the one Android makes when the
                        // adapter is set, replaces the state adapter; states come from the
                        // selected Country and must be non-null or requireNonNull throws.
                        Country selectedCountry = countryAdapter.getItem(position);
                        String[] statesArray = Objects.requireNonNull(selectedCountry).getStates();
                        ArrayAdapter statesAda = new ArrayAdapter(Profile.this, R.layout.city_list, R.id.citySpinnerText, statesArray);
                        statespinner.setAdapter(statesAda);
                        // The state passed in when the spinner was built is reselected after each
                        // country change; if the new country has no matching state, position 0 is
                        // chosen.
                        statespinner.setSelection(getStateIndex(statespinner, state));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * Returns the position of the first country whose name contains the given text, or 0 when none
     * does or when no current region is known.
     */
    private int getCountryIndex(Spinner spinner, String name) {
        if (Global_variables.currentregion != null) {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner != null) {
                    Country coun = (Country) spinner.getItemAtPosition(i);
                    // This is a substring test, so with the name Guinea an earlier entry
                    // Equatorial Guinea would win; the order of the list decides.
                    if (coun.getCountry().contains(name)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same setup as loadCountryresponse, but the initial country comes from
     * Global_variables.currentregion and the state spinner gets no preselection after a country
     * change.
     */
    private void loadCountrySpinner() {

        final ArrayList<Country> countriesArrayList = new ArrayList(Arrays.asList(Global_variables.countryJsonArray));

        final CountryAdapter countryAdapter = new CountryAdapter(Profile.this, R.layout.state_list, R.id.spinnerText, countriesArrayList);

        countryspinner.setAdapter(countryAdapter);

        if (Global_variables.currentregion == null) {
            String selectedCountry = countryspinner.getItemAtPosition(countryspinner.getSelectedItemPosition()).toString();
        } else {
            // The current region's country name feeds the substring search in getCountryIndex.
            String country = Global_variables.currentregion.getCountry();
            countryspinner.setSelection(getCountryIndex(countryspinner, country));
        }

        countryspinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        Country selectedCountry = countryAdapter.getItem(position);
                        String[] statesArray = Objects.requireNonNull(selectedCountry).getStates();
                        ArrayAdapter statesAda = new ArrayAdapter(Profile.this, R.layout.city_list, R.id.citySpinnerText, statesArray);
                        statespinner.setAdapter(statesAda);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * Returns the last position whose item text contains the given string, or 0 when none does,
     * since the loop never stops early.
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

    /**
     * Returns the first position whose text contains the given string, or 0. An empty string is
     * contained in every item, so an empty state selects position 0.
     */
    private int getStateIndex(Spinner spinner, String myString) {

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().contains(myString)) {
                Log.d("iamhere2", i + myString);
                return i;
            }
        }

        return 0;
    }

    // Extracts the short code between the parentheses of the display ISD code, e.g. "India (IN)" -> "IN"
    private String getShortCountryFromName(Spinner spinner) {
        // The selected item's display ISD code must contain an opening parenthesis; otherwise the
        // split yields one element and indexing the second one throws.
        String[] regionSplit = ((Country) spinner.getItemAtPosition(spinner.getSelectedItemPosition())).getDisplayisdcode().split("\\(", 2);
        return regionSplit[1].replace(")", "");
    }

    /**
     * Validates the form and posts it to accounts/updateprofile. On success it re-fetches the
     * profile, locks the fields, relabels the button and records an UpdateProfile event; on
     * failure it shows the message or opens the internet dialog.
     */
    private void updateprofile() {

        final String name = fullname.getText().toString();

        final String dateOfBirth = birthday_edittext.getText().toString();

        final String emailsave = email.getText().toString();
        // Gender is read from the spinner again here rather than trusting the listener, so the
        // saved value always matches what is shown.
        gender_check = gender.getItemAtPosition(gender.getSelectedItemPosition()).toString();
        // country_value changes only when a country is selected; JSONObject.put with a null value
        // leaves the key out, so a first save with no country sends no country field.
        if (countryspinner.getSelectedItem() != null) {
            country_value = getShortCountryFromName(countryspinner);
        }
        String state_value = "";
        // A state is sent only when one is selected and its text is neither "null" nor a single
        // space; otherwise an empty state is sent.
        if (statespinner.getSelectedItem() != null && !statespinner.getItemAtPosition(statespinner.getSelectedItemPosition()).toString().equals("null") && !statespinner.getItemAtPosition(statespinner.getSelectedItemPosition()).toString().equals(" ")) {
            state_value = statespinner.getItemAtPosition(statespinner.getSelectedItemPosition()).toString();

        }
        final String stateValueToSave = state_value;
        final UserData userData = Global_variables.userData;

        // An empty email is accepted; any other value must match emailPattern, or only the
        // invalid-email toast is shown and nothing is sent.
        if (emailsave.equals("") || emailsave.matches(emailPattern)) {
            if (name.equals("")) {
                Toast.makeText(Profile.this, getResources().getString(R.string.blankname), Toast.LENGTH_SHORT).show();
            } else {
                if (gender_check == null) {
                    Toast.makeText(Profile.this, getResources().getString(R.string.selectgender), Toast.LENGTH_SHORT).show();
                } else if (name.equals("")) {
                    Toast.makeText(Profile.this, getResources().getString(R.string.enterdetails), Toast.LENGTH_SHORT).show();
                } else {
                    // Payload keys: state, country, date_of_birth, user_id, session_id, name,
                    // gender and email. The name is read again from the field at this point.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("state", stateValueToSave);
                        jsonObject.put("country", country_value);
                        jsonObject.put("date_of_birth", dateOfBirth);
                        jsonObject.put("user_id", Global_variables.userId);
                        jsonObject.put("session_id", Global_variables.sessionId);
                        jsonObject.put("name", fullname.getText().toString());
                        jsonObject.put("gender", gender_check);
                        jsonObject.put("email", emailsave);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    new ApiSession().postRequest("accounts/updateprofile", jsonObject.toString(), "83297352869", new ApiSession.ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                JSONObject jobj = null;
                                try {
                                    jobj = new JSONObject(response);
                                    final RootClass rootClass = new RootClass(jobj);
                                    if (rootClass.isSuccess()) {
                                        // The stored user data is replaced with the server's
                                        // updated data before the UI runnable, so CleverTap
                                        // receives the new values.
                                        Global_variables.userData = rootClass.getUpdateData();
                                        CleverTapManager.getInstance().updateUserData(getApplicationContext());

                                        Profile.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // viewProfile fetches the profile again, so the form
                                                // shows what the server saved rather than what was
                                                // typed.
                                                viewProfile();
                                                update.setText(getString(R.string.edit));
                                                fullname.setEnabled(false);
                                                birthday_edittext.setEnabled(false);
                                                gender.setEnabled(false);
                                                countryspinner.setEnabled(false);
                                                statespinner.setEnabled(false);
                                                Toast.makeText(Profile.this, rootClass.getMessage(), Toast.LENGTH_SHORT).show();

                                                // The event carries the updated email,
                                                // Global_variables.XCC as the current country, and a
                                                // device type of "tab" or "mobile".
                                                HashMap<String, Object> props = new HashMap<String, Object>();

                                                props.put(PropertyNames.Email.toString(), rootClass.getUpdateData().getEmail());
                                                props.put(PropertyNames.CurrentCountry.toString(), Global_variables.XCC);

                                                if (Utils.isTabletDevice(getApplicationContext())) {
                                                    props.put(PropertyNames.DeviceType.toString(), "tab");
                                                } else {
                                                    props.put(PropertyNames.DeviceType.toString(), "mobile");
                                                }

                                                CleverTapManager.getInstance().recordUserEvent(EventName.UpdateProfile, rootClass.getUpdateData(), props, getApplicationContext());
                                            }
                                        });
                                    } else {
                                        Profile.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(Profile.this, rootClass.getMessage(), Toast.LENGTH_SHORT).show();
                                                // Error code 1008 opens LoginNew without clearing
                                                // any stored login data, unlike the same code in
                                                // viewProfile.
                                                if (rootClass.getErrorcode() == 1008) {
                                                    Intent intent = new Intent(Profile.this, LoginNew.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onError(final String error, final int error_code) {
                            Profile.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The save is marked for retry on any error, but the internet
                                    // dialog that can trigger tryAgain opens only for error code
                                    // 0; other codes show the error text.
                                    isView = false;
                                    isSaveProfile = true;
                                    isUpdatePassword = false;
                                    if (error_code == 0)
                                        InternetHandler.openInternetDialog(Profile.this);
                                    else
                                        Toast.makeText(Profile.this, error, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }, getApplicationContext());
                }
            }
        } else {
            Toast.makeText(this, R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the three password fields in a fixed order and stops at the first failure: current
     * empty, new empty, confirm empty, new equal to current, new shorter than 6 characters, and
     * finally new differing from confirm.
     */
    private void changePassword() {
        String currentPassword = currentpwd.getText().toString();
        final String newPassword = newpwd.getText().toString();
        String rePassword = confirmpwd.getText().toString();
        // Example: current "abc123", new "xyz12", confirm "other" fails on length first, so the
        // user sees the length message, not the mismatch message.
        if (currentPassword.equals("")) {
            Toast.makeText(Profile.this, getResources().getString(R.string.blankpassword), Toast.LENGTH_LONG).show();
        } else if (newPassword.equals("")) {
            Toast.makeText(Profile.this, getResources().getString(R.string.blanknewpassword), Toast.LENGTH_LONG).show();
        } else if (rePassword.equals("")) {
            Toast.makeText(Profile.this, getResources().getString(R.string.blankconfirmpassword), Toast.LENGTH_LONG).show();
        } else if (currentPassword.equals(newPassword)) {
            Toast.makeText(Profile.this, getResources().getString(R.string.notsamepassword), Toast.LENGTH_LONG).show();
        } else if (newPassword.length() < 6) {
            Toast.makeText(Profile.this, R.string.pwdlength, Toast.LENGTH_LONG).show();
        } else if (newPassword.equals(rePassword)) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("user_id", Global_variables.userId);
                jsonObject.put("session_id", Global_variables.sessionId);
                jsonObject.put("old_password", currentPassword);
                // The confirm value is sent as new_password; this branch is reached only when it
                // equals the new password.
                jsonObject.put("new_password", rePassword);
            } catch (JSONException e) {
                e.printStackTrace();

            }

            new ApiSession().postRequest("users/resetpass", jsonObject.toString(), "09876", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    if (response != null) {
                        JSONObject jobj = null;
                        try {
                            jobj = new JSONObject(response);
                            final RootClass rootClass = new RootClass(jobj);
                            if (rootClass.isSuccess()) {
                                Profile.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Profile.this, rootClass.getMessage(), Toast.LENGTH_LONG).show();
                                        HashMap<String, Object> props = new HashMap<>();
                                        // The event sends the fixed device type "docubayLive" and
                                        // Global_variables.counryCode as the current country.
                                        props.put(PropertyNames.DeviceType.toString(), "docubayLive");
                                        props.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                                        CleverTapManager.getInstance().recordUserEvent(EventName.PasswordChanged, Global_variables.userData, props, Profile.this);
                                        // The three fields are cleared only after a successful
                                        // change; on failure they keep what was typed so the user
                                        // can correct it.
                                        currentpwd.setText("");
                                        newpwd.setText("");
                                        confirmpwd.setText("");
                                    }
                                });
                            } else {
                                Profile.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Profile.this, rootClass.getMessage(), Toast.LENGTH_LONG).show();
                                        if (rootClass.getErrorcode() == 1008) {
                                            Intent intent = new Intent(Profile.this, LoginNew.class);
                                            startActivity(intent);
                                        }
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onError(final String error, final int error_code) {
                    Profile.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The password change is marked for retry on any error; only error
                            // code 0 opens the internet dialog that can call tryAgain.
                            isView = false;
                            isSaveProfile = false;
                            isUpdatePassword = true;
                            if (error_code == 0)
                                InternetHandler.openInternetDialog(Profile.this);
                            else
                                Toast.makeText(Profile.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }, getApplicationContext());
        } else if (!newPassword.equals(rePassword)) {
            // Reached only after every other check has passed, so a mismatch is reported last.
            Toast.makeText(Profile.this, getResources().getString(R.string.wrongpassword), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * super.onBackPressed finishes this activity, and MainActivityNew is then started explicitly,
     * so back always leads to that screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Profile.this, MainActivityNew.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen views are tracked on every resume under the name "UpdateProfile", in addition to
        // the CleverTap screen view sent from onCreate.
        MyApplication.getInstance().trackScreenView("UpdateProfile");
    }


}
