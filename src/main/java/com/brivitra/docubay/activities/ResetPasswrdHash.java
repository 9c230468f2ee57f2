/*
 * Lets a user set a new password from a reset deep link. onCreate reads the "deeplink" extra,
 * pulls the reset hash out of it and wires the submit button to changePassword. changePassword
 * checks both fields and posts the new password with the hash to "users/resetpass". The reply's
 * success flag and message go to changepwdredirect on the main thread, which shows the message
 * and, on success, opens the login screen.
 */
package com.brivitra.docubay.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswrdHash extends AppCompatActivity {
    /**
     * The two password fields; their texts must match and be at least 6 characters long before a
     * request is sent.
     */
    EditText newpwd, confirmpwd;
    ImageView backarrow;
    /**
     * hashvalue is the reset token sent to the server; it is set once in onCreate and passed to
     * changePassword on every submit.
     */
    String hashsplit, deeplinkurl, hashvalue;
    SharedPreferences acc_data;
    Button submitnewpwd;
    TextView textview1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password_hash);
        newpwd = findViewById(R.id.editNewPasswd);
        confirmpwd = findViewById(R.id.editConfirmPasswd);
        submitnewpwd = findViewById(R.id.submitpwd);
        backarrow = findViewById(R.id.backarrow);
        textview1 = findViewById(R.id.textview1);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        textview1.setTypeface(tf, Typeface.BOLD);
        // The link must hold "?c=" followed later by "&nxt". For ".../reset?c=abc123&nxt=..."
        // hashvalue becomes "abc123". If "?c=" is missing the hash is left empty, and if "&nxt"
        // is missing everything after "?c=" is kept.
        deeplinkurl = getIntent().getStringExtra("deeplink");
        // The activity needs the "deeplink" extra; if it is absent, this indexOf call throws on
        // null.
        int hashstart = deeplinkurl.indexOf("?c=");
        hashsplit = hashstart >= 0 ? deeplinkurl.substring(0, hashstart) : deeplinkurl;
        hashvalue = hashstart >= 0 ? deeplinkurl.substring(hashstart + 3) : "";
        int hashend = hashvalue.indexOf("&nxt");
        if (hashend >= 0) {
            hashvalue = hashvalue.substring(0, hashend);
        }
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitnewpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword(hashvalue);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }

    }

    /**
     * Checks the fields in order, with one toast per failed check: empty new password, empty
     * confirmation, new password under 6 characters, then a mismatch. Nothing is trimmed, so
     * spaces count toward the length. Only equal values of 6 or more characters are sent; for
     * "abcdef" and "abcdeg" the last branch shows the no-match message.
     */
    private void changePassword(String hashvalue) {
        String newpasswd = newpwd.getText().toString();
        String confirmpasswd = confirmpwd.getText().toString();

        if (newpasswd.equals("")) {
            Utils.showToast(this, getResources().getString(R.string.blanknewpassword));
        } else if (confirmpasswd.equals("")) {
            Utils.showToast(this, getResources().getString(R.string.blankconfirmpassword));
        } else if (newpasswd.length() < 6) {
            Utils.showToast(this, getResources().getString(R.string.pwdlength));
        } else if (newpasswd.equals(confirmpasswd) && confirmpasswd.length() >= 6) {

            JSONObject fpwd = new JSONObject();
            try {
                // Sends the confirmation, which equals the new password at this point.
                fpwd.put("new_password", confirmpasswd);
                fpwd.put("hash", hashvalue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiSession api = new ApiSession();
            api.postRequest("users/resetpass", fpwd.toString(), "67873", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String responseBody) {
                    // A null body is ignored without any message.
                    if (responseBody != null) {
                        try {
                            Log.d("forgetdata", "" + responseBody);
                            JSONObject responseObj = new JSONObject(responseBody);
                            // getBoolean and getString throw when "success" or "message" is
                            // missing. The catch below only prints the error, so the user sees
                            // nothing.
                            final Boolean success = responseObj.getBoolean("success");
                            // Both branches pass the same flag and message to changepwdredirect,
                            // which decides what to show.
                            if (success) {

                                final String responsefromserver = responseObj.getString("message");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        changepwdredirect(success, responsefromserver);
                                    }
                                });

                            } else {
                                final String responsefromserver = responseObj.getString("message");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        changepwdredirect(success, responsefromserver);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(final String msg, int errorcode) {
                    // Request errors show the given message on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.showToast(ResetPasswrdHash.this, msg);
                        }
                    });

                }
            }, getApplicationContext());

        } else if (!newpasswd.equals(confirmpasswd)) {
            Utils.showToast(this, getResources().getString(R.string.nomatchpassword));
        }
    }

    /**
     * Shows the server's message either way. On success it also opens LoginNew, and this activity
     * stays in the back stack.
     */
    private void changepwdredirect(Boolean success, String responsefromserver) {

        if (success) {
            Utils.showToast(this, responsefromserver);
            Intent intent = new Intent(this, LoginNew.class);
            startActivity(intent);
        } else {
            Utils.showToast(this, responsefromserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen as "Reset Password" on each resume.
        MyApplication.getInstance().trackScreenView("Reset Password");
    }

}
