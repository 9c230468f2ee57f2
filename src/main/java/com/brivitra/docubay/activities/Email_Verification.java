/*
 * Shows the screen telling the user that a verification link was sent, and reads the user id from
 * the launching intent's "userid" extra. The resend link posts that id to "users/getemail" through
 * ApiSession. The callback then moves back to the UI thread to toast the server's message, and on
 * success it hides the resend link. The submit button opens LoginNew and closes this screen, and
 * the back arrow only finishes it. The progress dialog lives in a single field that loadingView
 * and every callback path share.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Email_Verification extends Activity {
    ImageView backarrow;
    TextView  resendlink,textview1,textview2,textview3;
    Button submitemail;
    /**
     * Non-null only while a progress dialog is on screen; loadingView treats null as "nothing
     * shown", so repeated show calls don't stack dialogs and repeated hide calls do nothing.
     */
    ProgressDialog dialog1 = null;
    String receivedemail;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_linksent);
        backarrow = (ImageView)findViewById(R.id.backarrow);
        resendlink = (TextView)findViewById(R.id.verification_resend);
        submitemail = (Button)findViewById(R.id.submitEmail);
        textview1 = (TextView)findViewById(R.id.textview1);
        textview2 = (TextView)findViewById(R.id.textview2);
        textview3 = (TextView)findViewById(R.id.textview3);

        // Null when the launching intent carries no "userid" extra; the value is passed unchanged
        // to resendVerification on each tap of the resend link.
        receivedemail = getIntent().getStringExtra("userid");

        Typeface quickregular = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        textview1.setTypeface(quickregular, Typeface.BOLD);
        textview2.setTypeface(quickregular);
        textview3.setTypeface(quickregular);

        resendlink.setTypeface(quickregular, Typeface.BOLD);

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button stops a quick second tap from starting LoginNew twice
                // before finish() takes effect; onResume enables it again.
                submitemail.setEnabled(false);
                Intent i = new Intent(getApplicationContext(),LoginNew.class);
                startActivity(i);
                finish();
            }
        });

        resendlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendVerification(receivedemail);
            }
        });
        if (Build.VERSION.SDK_INT >= 21){
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

    }
    /**
     * Passing true creates and shows a dialog only when none exists, and outside touches can't
     * dismiss it; passing false dismisses it and clears the field. For example, the calls true,
     * true, false create one dialog and then remove it.
     */
    private void loadingView(Boolean val){
        if(val){
            if(dialog1 == null) {
                dialog1 = new ProgressDialog(Email_Verification.this, R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
            }
        }else {
            if(dialog1 != null) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }

    /**
     * Builds the body {"user_id": userid} and posts it; all view and dialog work in the callbacks
     * runs inside runOnUiThread, whichever thread ApiSession calls back on.
     */
    private void resendVerification(String userid) {

        loadingView(false);

        JSONObject jb = new JSONObject();
        try {
            jb.put("user_id", userid);

        } catch (JSONException e1) {

            e1.printStackTrace();
        }
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("users/getemail", jb.toString(), "019876", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                // A null response changes nothing: no toast appears and the dialog is left as it
                // is.
                if (response != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject(response);
                        // getBoolean and getString throw when "success" or "message" is missing;
                        // the catch below then only hides the dialog, with no toast.
                        final Boolean email_success = jsonObject.getBoolean("success");
                        if (email_success) {
                            final String verifyresponse = jsonObject.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    emailReceived(email_success, verifyresponse);
                                    loadingView(false);
                                }
                            });
                        } else {
                            final String verifyresponse = jsonObject.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    emailReceived(email_success, verifyresponse);
                                    loadingView(false);
                                }
                            });
                        }
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                            }
                        });
                        e.printStackTrace();
                    }
                }
            }

            // Transport-level failures hide the dialog and toast the error text that ApiSession
            // supplies; error_code is not looked at here.
            @Override
            public void onError(final String error, int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        Utils.showToast(getApplicationContext(),error);
                    }
                });
            }
        },getApplicationContext());
    }

    /**
     * Both outcomes toast the server's message, and only success hides the resend link, so it
     * can't be tapped again on this screen.
     */
    private void emailReceived(Boolean success, String message) {
        if (success) {
            resendlink.setVisibility(View.GONE);
            Utils.showToast(getApplicationContext(), message);
        } else {
            Utils.showToast(getApplicationContext(), message);
        }
    }
    protected void onStart() {
        super.onStart();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Turns the submit button back on after its click handler disabled it, and passes the name
     * "Email Verification" to trackScreenView each time the screen resumes.
     */
    protected void onResume() {
        submitemail.setEnabled(true);
        super.onResume();
        MyApplication.getInstance().trackScreenView("Email Verification");

    }
    protected void onPause() {
        super.onPause();

    }
    protected void onStop() {
        super.onStop();
    }
}
