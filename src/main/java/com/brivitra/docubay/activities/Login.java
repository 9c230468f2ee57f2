/*
 * Collects an email address, checks it against a local pattern and, once it matches, asks the
 * server whether the address is already registered, and then hands the address on to the Password
 * screen. The text listener drives the checks, and each server reply updates the status row and
 * the isNew flag, but only while the field still holds the text that was sent. The navigation
 * extras MAINTAIN_BACK, BACKREFRESH and FROM_ACTIVITY arrive in the intent and are forwarded to
 * Password unchanged. BACKREFRESH also decides whether leaving this screen opens MainActivityNew
 * or just closes it.
 */
package com.brivitra.docubay.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    String msg = "Android : ",  emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";
    /**
     * isBackEnabled is only read from the intent and passed on. isBackRefresh is passed on too,
     * and also picks what back navigation does on this screen.
     */
    Boolean isBackEnabled, isBackRefresh;
    /**
     * Stays false unless the intent or a server reply for the current text sets it. The value is
     * forwarded to Password as "isNew".
     */
    private boolean isNew;
    String previousActivity;
    TextView emailVerify,btnNext;
    private ImageView ivCancel,backarrow;
    EditText etEmail;
    private RelativeLayout llVerify;
    /**
     * Null whenever no progress dialog is showing; loadingView depends on this to avoid opening a
     * second dialog.
     */
    ProgressDialog dialog1 = null;
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;
    private Boolean saveLogin;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Login.toString(),"");
        isNew = false;
        isBackEnabled = isBackRefresh = false;
        previousActivity = "";
        etEmail = (EditText) findViewById(R.id.email);
        llVerify = (RelativeLayout)findViewById(R.id.llVerify);
        btnNext =(TextView) findViewById(R.id.btnNext);
        emailVerify = (TextView) findViewById(R.id.emailVerify);
        ivCancel = (ImageView) findViewById(R.id.ivCancel);
        backarrow = (ImageView) findViewById(R.id.backarrow);

        // Only tablets follow the sensor in every direction; other devices keep the orientation
        // the manifest or theme gives.
        if(Utils.isTab(this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        Intent intent = getIntent();
        // Both flags default to false when the caller did not set them.
        isBackEnabled = intent.getBooleanExtra("MAINTAIN_BACK", false);
        isBackRefresh = intent.getBooleanExtra("BACKREFRESH", false);
        previousActivity = intent.getStringExtra("FROM_ACTIVITY");
        // A missing extra becomes "", so the FROM_ACTIVITY value sent to Password is never null.
        if(previousActivity == null){
            previousActivity = "";
        }
        // Prefill only happens when EmailId is present, and only then is isNew taken from the
        // intent; otherwise it stays false until a server reply sets it.
        if(intent.hasExtra("EmailId")) {
            isNew = intent.getBooleanExtra("isNew", false);
            etEmail.setText(intent.getStringExtra("EmailId"));
            etEmail.setSelection(etEmail.getText().toString().trim().length());
            etEmail.requestFocus();
        }
        // Restore preferences
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);


        // The listener is attached after the prefill above, so a prefilled address triggers no
        // server check, and isNew keeps the value from the intent until the user edits the field.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text hides the status row and sends no request.
                if(s.toString().trim().equals("")){
                    llVerify.setVisibility(View.GONE);
                }else {
                    llVerify.setVisibility(View.VISIBLE);
                    // A server check is sent only when the text matches the pattern, but it is
                    // sent on every edit that still matches. Replies may come back in any order,
                    // and only a reply for the text still in the field sets isNew.
                    if (s.toString().trim().matches(emailPattern)) {
                        emailVerify.setText(R.string.email_find);
                        varifyEmailCall(s);
                    } else {
                        emailVerify.setText(R.string.email_error);
                        // A non-matching address swaps the icon to the clear image; the icon's
                        // visibility is left as it was.
                        Drawable img = getResources().getDrawable(R.drawable.clear);
                        ivCancel.setImageDrawable(img);
                    }
                }
            }
        });

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as onBackPressed, but without the default back handling first.
                if(isBackRefresh){
                    Utils.startNewMainActivity(Login.this, MainActivityNew.class);

                }else{
                    finish();
                }
            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Validation is repeated here because the button can be tapped before any
                    // reply arrives, or with prefilled text that was never edited.
                    String email = etEmail.getText().toString().trim();
                    if(email.equals("")){
                        showToast(getString(R.string.empty_emailid));
                    }else if(!email.matches(emailPattern)){
                        showToast(getString(R.string.enter_valid_email));
                    }else {
                        // isNew is whatever the last reply for the current text set, or the intent
                        // value. If no reply has arrived yet, an earlier value is sent.
                        Intent intent = new Intent(Login.this, Password.class)
                                .putExtra("EmailId", email)
                                .putExtra("isNew", isNew)
                                .putExtra("MAINTAIN_BACK", isBackEnabled)
                                .putExtra("BACKREFRESH", isBackRefresh)
                                .putExtra("FROM_ACTIVITY", previousActivity)
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                       startActivity(intent);
                       finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }

    }

    private void showToast(String msg){
        Utils.showToast(this,msg);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. With BACKREFRESH set, MainActivityNew is then started
        // through Utils; otherwise finish is called.
        super.onBackPressed();
        if(isBackRefresh){
            Utils.startNewMainActivity(Login.this, MainActivityNew.class);
        }else{
            finish();
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onResume() {
        // A Google Analytics screen view is sent on every resume, in addition to the CleverTap
        // push made once per onCreate.
        MyApplication.getInstance().trackScreenView("Login");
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

    /**
     * Shows a progress dialog that cannot be dismissed by tapping outside, or dismisses it.
     * Showing twice in a row keeps the one existing dialog; hiding clears the field so the next
     * show builds a new one.
     */
    private void loadingView(Boolean loading) {

        if (loading) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(Login.this, R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, whether down, move or up, hides the keyboard while any view has
        // focus. Dispatch then continues as normal, so taps still reach the views.
        if (getCurrentFocus() != null)
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return super.dispatchTouchEvent( ev );
    }

    /**
     * The untrimmed text is captured so the reply can be compared with the field later; both sides
     * are trimmed for that comparison.
     */
    public void varifyEmailCall(final Editable s){

        final String sentEmail = s.toString();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is {"email": text} with the text untrimmed, so a leading or
            // trailing space that passed the trimmed pattern check is sent as well.
            jsonObject.put("email", s.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        new ApiSession().postRequest("users/checkemail", jsonObject.toString(), "09876111", new ApiSession.ApiCallbacks() {


            @Override
            public void onResponse(String jsonReply) {


                Log.d("GetResponse","Faild: ");


                // A null reply changes nothing, so the status row keeps the "email_find" text.
                if (null != jsonReply) {
                    try {

                        JSONObject responseJsonObject = new JSONObject(jsonReply);
                        Log.d("Status","onResponse: "+responseJsonObject);

                        // getString coerces a JSON boolean to "true" or "false". If "success" or
                        // "message" is missing it throws, the catch below swallows it, and the UI
                        // is not updated.
                        final String status = responseJsonObject.getString("success");
                        final String  message = responseJsonObject.getString("message");
                        Log.d("Status",": "+status);
                        Log.d("Message",": "+status);
                        // View and isNew updates run on the main thread, so they are ordered with
                        // the text listener's edits.
                        Login.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!sentEmail.trim().equals(etEmail.getText().toString().trim())) {
                                    return;
                                }
                                // "true" marks the address as already known, so isNew becomes
                                // false. Any other value sets isNew to true. Both branches show
                                // the server message and the check mark.
                                if(status.equals("true")){
                                    emailVerify.setText(message);
                                    Log.d("Success",": "+status);
                                    Drawable img = getResources().getDrawable(R.drawable.ic_check_mark);
                                    ivCancel.setImageDrawable(img);
                                    ivCancel.setVisibility(View.VISIBLE);
                                    isNew = false;

                                }else{

                                    emailVerify.setText(message);
                                    isNew = true;
                                    Log.d("Success",": "+status);
                                    Drawable img = getResources().getDrawable(R.drawable.ic_check_mark);
                                    ivCancel.setImageDrawable(img);
                                    ivCancel.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(final String errorMessage, int errorCode) {
                // Errors are shown as a toast without comparing against the current field text.
                Login.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(Login.this, errorMessage);

                        Log.d("Error","Faild: ");
                    }
                });

            }
        },getApplicationContext());



    }

    /**
     * Background task whose doInBackground returns the fixed string "Executed"; its other hooks
     * have empty bodies.
     */
    private class VarifyEmailAychTask extends AsyncTask<String, Void, String>{
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... ad) {
            String answer = "Executed";
            return answer;
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
