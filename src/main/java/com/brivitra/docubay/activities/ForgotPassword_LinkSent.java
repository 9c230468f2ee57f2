/*
 * Confirms that a reset email was sent and lets the user resend it or go back to login. The
 * address arrives as the userid extra from ForgotPassword and is kept in a field for
 * resendVerification. That method posts it to the same reset endpoint and hands the result to
 * emailReceived on the UI thread. The back arrow, the submit button and the system back key all
 * open LoginNew with SINGLE_TOP and close this screen.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword_LinkSent extends Activity {
    Button resndemaillink, submitresendEmail;
    TextView textview1, textview2, textview3;
    ImageView backarrow;
    /**
     * Taken from the userid extra; if the extra is absent it stays null, and JSONObject.put with
     * null leaves user_id out of the resend body.
     */
    String userid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pwd_linksent);
        resndemaillink = (Button) findViewById(R.id.resendmail);
        textview1 = (TextView) findViewById(R.id.textview1);
        textview2 = (TextView) findViewById(R.id.textview2);
        textview3 = (TextView) findViewById(R.id.textview3);
        submitresendEmail = (Button) findViewById(R.id.submitresendEmail);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        Intent intentmsg = getIntent();
        userid = intentmsg.getStringExtra("userid");
        // Only the regular font file is loaded; the bold texts get Typeface.BOLD applied to it.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        textview1.setTypeface(tf, Typeface.BOLD);
        textview2.setTypeface(tf);
        textview3.setTypeface(tf);
        resndemaillink.setTypeface(tf, Typeface.BOLD);
        // This button sends nothing; like the back arrow, it returns to login with SINGLE_TOP and
        // closes this screen.
        submitresendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent backIntent = new Intent(getApplicationContext(), LoginNew.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(backIntent);
                finish();
            }
        });

        // Resends to the address captured in onCreate; this screen has no field to change it.
        resndemaillink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resendVerification(userid);
            }
        });

        backarrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent backIntent = new Intent(getApplicationContext(), LoginNew.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(backIntent);
                finish();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; LoginNew is then started explicitly
        // so back always lands on the login screen.
        super.onBackPressed();
        Intent backIntent = new Intent(getApplicationContext(), LoginNew.class);
        backIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(backIntent);
        finish();
    }

    /**
     * Same body and endpoint as ForgotPassword.forgetPassword, but with no email-pattern check,
     * since the address was validated before this screen opened.
     */
    private void resendVerification(String emailId) {

        JSONObject param = new JSONObject();
        try {
            param.put("user_id", emailId);
            param.put("user_subscription_type", "EMAIL");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        ApiSession as = new ApiSession();
        as.postRequest("users/resetpass", param.toString(), "09098", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                // A null response or a body missing success or message gives no feedback; the
                // exception is only printed.
                if (response != null) {
                    try {
                        Log.d("emailresponse", "i am printed" + response);
                        final JSONObject rsp = new JSONObject(response);

                        final Boolean email_success = rsp.getBoolean("success");
                        if (email_success) {
                            final String verifyresponse = rsp.getString("message");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    emailReceived(email_success, verifyresponse);
                                }
                            });

                        } else {

                            final String verifyresponse = rsp.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    emailReceived(email_success, verifyresponse);
                                }
                            });

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(final String error, int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(ForgotPassword_LinkSent.this, error);
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * A successful resend hides the resend button, so it can succeed once per visit; after a
     * failure the button stays for another try.
     */
    private void emailReceived(Boolean sucess, String message) {

        if (sucess) {
            Utils.showToast(this, message);
            resndemaillink.setVisibility(View.GONE);
        } else {
            Utils.showToast(this, message);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name comes from a string resource rather than a literal.
        MyApplication.getInstance().trackScreenView(getResources().getString(R.string.forgotpasswordlink));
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

}
