/*
 * Turns child mode off once the server confirms the account password. Tapping the turn-off button
 * sends the user id and the typed password to the "users/childlock" endpoint while a progress
 * dialog blocks the screen. A reply whose "success" is true clears the "child_mode" flag in shared
 * preferences and closes the screen. A false reply or an error keeps the screen open and shows the
 * server's message. The forgot-password link opens ForgotPassword instead.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.xwray.passwordview.PasswordView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChildLockPasswordVerification extends Activity {
    TextView logintext,forgotpwd;
    PasswordView password;
    Button turnoff;
    ProgressDialog dialog1 = null;
    /**
     * Set to false only in the success path, just before the screen finishes.
     */
    boolean child_lock =true;
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.childlock_verification);
        logintext = (TextView) findViewById(R.id.logintext);
        forgotpwd = (TextView) findViewById(R.id.forgotpwd);
        turnoff = (Button) findViewById(R.id.turnoff);
        password = (PasswordView) findViewById(R.id.password);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/quicksand_medium.ttf");
        logintext.setTypeface(typeface);
        forgotpwd.setTypeface(typeface, Typeface.BOLD);

        //forgot password here
        forgotpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the link stops a second tap from opening another ForgotPassword
                // screen; nothing in this class enables it again. The typed password is also
                // cleared as the screen is left.
                forgotpwd.setEnabled(false);
                Intent intent=new Intent(ChildLockPasswordVerification.this, ForgotPassword.class);
                startActivity(intent);
                password.setText("");
            }
        });
        //turnoff childlock here
        turnoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childlock();

            }
        });
    }

    private void childlock() {
        String pwd = password.getText().toString();
        JSONObject obj = new JSONObject();
        try {
            // The user id is read from Global_variables at send time, so it must be set before the
            // button is tapped.
            obj.put("user_id", Global_variables.userId);
            obj.put("password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is shown before the request; the success, failure, error and exception paths
        // below close it.
        loadingView(true);
        new ApiSession().postRequest("users/childlock", obj.toString(), "9875",  new ApiSession.ApiCallbacks() {

            @Override
            public void onResponse( final String response) {
                try {
                    if(response!=null)
                    {
                        Log.d("emailresponse","i am printed"+response);
                        JSONObject resp= new JSONObject(response);
                        // getBoolean and getString throw when "success" or "message" is absent;
                        // the catch then closes the dialog without showing any message.
                        Boolean success = resp.getBoolean("success");
                        final  String verifyresponse = resp.getString("message");
                        if(success)
                        {
                            // Views, preferences and finish are handled inside runOnUiThread so
                            // they run on the main thread, whichever thread delivers the callback.
                            ChildLockPasswordVerification.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    loadingView(false);
                                    Utils.showToast(getApplicationContext(),verifyresponse);
                                    password.setText("");
                                    // Writes false under the key "child_mode" in the preferences
                                    // file of the same name. apply saves it in the background, and
                                    // finish follows without waiting for the write.
                                    SharedPreferences shareprefs = getSharedPreferences("child_mode", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = shareprefs.edit();
                                    editor.putBoolean("child_mode", false);
                                    editor.apply();
                                    child_lock =false;

                                    finish();
                                }
                            });

                        }
                        else
                        {
                            ChildLockPasswordVerification.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    loadingView(false);
                                    Utils.showToast(getApplicationContext(),verifyresponse);
                                }
                            });

                        }
                    }
                }
                catch (Exception e)
                {
                    loadingView(false);
                    e.printStackTrace();
                }
            }


            @Override
            public void onError( final String error, int statusCode) {
                ChildLockPasswordVerification.this.runOnUiThread(new Runnable() {
                    public void run() {
                        loadingView(false);
                        Utils.showToast(getApplicationContext(),error);
                    }
                });

            }
        },getApplicationContext());
    }

    /**
     * Keeps at most one dialog: show does nothing if one already exists, and hide dismisses it and
     * sets the field to null so the next show creates a fresh one. For example, show, show, hide
     * creates only one dialog and leaves none open.
     */
    private void loadingView(Boolean show) {
        if (show)
        {
            if (dialog1 == null)
            {
                dialog1 = new ProgressDialog(ChildLockPasswordVerification.this, R.style.MyProgressDialogTheme);
                // Touches outside the dialog cannot dismiss it, so the user has to wait for the
                // reply.
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
            }
        }
        else
        {
            if (dialog1 != null)
            {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
        protected void onStart() {
        super.onStart();
    }



    @Override
        protected void onResume() {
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


    public interface OnItemClicked {
        void onItemClick(boolean isBool);
    }
}
