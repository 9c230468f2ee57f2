/*
 * Lets the user enter up to two email addresses and send them as invitations to the server, then
 * refreshes the profile data. A button click runs sendInvite, which calls checkValidation and, if
 * that passes, posts the user id, session id and addresses to "users/invite". Success or failure
 * both show the server's message and then call viewProfile. viewProfile posts to
 * "accounts/viewprofile" behind a progress dialog, copies the returned referrals into names and
 * clears both fields. The progress dialog is held in dialog1, and the user and session ids come
 * from the shared Global_variables.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.adapters.InviteListAdapter;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TryAgainI so InternetHandler can call tryAgain on this activity.
 */
public class Invite extends Activity implements InternetHandler.TryAgainI {
    TextView textview1;
    TextView textview2;
    TextView note;
    TextView message,friend_list;
    /**
     * Holds the one progress dialog; null means none is showing, and loadingView keeps it that
     * way.
     */
    ProgressDialog dialog1 = null;
    EditText first_email;
    EditText second_email;
    Button send_invite;
    String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";
    RecyclerView invite_list;
    /**
     * Replaced with the referral list each time viewProfile succeeds.
     */
    ArrayList<String> names;
    InviteListAdapter inviteListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite);

        //Clever Tap
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Invite.toString(),"");

        new InternetHandler(this);
        first_email=(EditText)findViewById(R.id.first_email);
        second_email=(EditText)findViewById(R.id.second_email);
        send_invite=(Button)findViewById(R.id.send_invite);
        friend_list=findViewById(R.id.friend_list);
        textview1 = (TextView) findViewById(R.id.textview1);
        textview2 = (TextView) findViewById(R.id.textview2);
        note=(TextView)findViewById(R.id.note);
        message=(TextView)findViewById(R.id.message);
        message.setText(getResources().getString(R.string.invite));
        invite_list = (RecyclerView) findViewById(R.id.invite_list);
        // A RecyclerView lays out nothing without a layout manager. Turning off nested scrolling
        // stops the list from running its own nested scroll.
        invite_list.setLayoutManager(new LinearLayoutManager(this));
        invite_list.setNestedScrollingEnabled(false);
        // Both fonts are loaded from assets once and shared by the text views below.
        final Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/quicksand_regular.ttf");
        final Typeface tf1 = Typeface.createFromAsset(getAssets(),
                "fonts/quicksand_bold.ttf");

        // Uses the bold font file plus the BOLD style, so this heading is the only bold text here.
        textview1.setTypeface(tf1, Typeface.BOLD);
        textview2.setTypeface(tf);
        message.setTypeface(tf);
        note.setTypeface(tf);
        friend_list.setTypeface(tf);

        Global_variables.sessionId.equals("");

        send_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendInvite();
            }
        });

        // setNavigationBarColor exists only from API level 21 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Do something for lollipop and above versions
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Reruns the whole sendInvite, validation included, so the current field contents are checked
     * again. Any exception is caught and printed so a retry cannot crash the screen.
     */
    @Override
    public void tryAgain() {
        try {
            sendInvite();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader before the request. The callbacks may run off the main thread, so UI work
     * is posted with runOnUiThread. On success the referrals go into names and both fields are
     * cleared. On failure the message is shown, and error code 1008 opens LoginNew and closes this
     * screen.
     */
    private void viewProfile()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        loadingView(true);
        new ApiSession().postRequest("accounts/viewprofile", jsonObject.toString(), "1212", new ApiSession.ApiCallbacks() {

            @Override
            public void onResponse(String response) {
                if (response != null)
                {
                    try{
                        JSONObject jsonObject = new JSONObject(response);
                        final RootClass profilerootclass = new RootClass(jsonObject);
                        if (profilerootclass.isSuccess()) {
                            profilerootclass.getUserData().getRefEmail1();
                            profilerootclass.getUserData().getRefEmail2();
                            profilerootclass.getUserData().isRefAllow();

                            String[] referrals = profilerootclass.getUserData().getReferrals();
                            // Arrays.asList gives a fixed-size view of the array; wrapping it in
                            // ArrayList gives a resizable list.
                            names = new ArrayList<>(Arrays.asList(referrals));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);

                                    first_email.setText("");
                                    second_email.setText("");
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    loadingView(false);
                                    Utils.showToast(Invite.this, profilerootclass.getMessage());
                                    // 1008: session no longer valid, go back to login
                                    if (profilerootclass.getErrorcode() == 1008) {
                                        Intent i = new Intent(Invite.this, LoginNew.class);

                                        startActivity(i);
                                        finish();

                                    }
                                    else loadingView(false);
                                }
                            });

                        }

                    } catch (Exception e) {
                        loadingView(false);
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String error, int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        Utils.showToast(Invite.this, error);
                    }
                });

            }
        }, getApplicationContext());

    }

    /**
     * Calling with true while a dialog is already showing does nothing, so repeated calls never
     * stack dialogs. false dismisses the dialog and nulls the field, so the next true builds a
     * fresh one. A false with no dialog showing is a no-op.
     */
    private void loadingView(Boolean isloader){
        Log.e("LOADINGVIEW", "" + isloader);

        if (isloader) {
            if(dialog1 == null) {
                dialog1 = new ProgressDialog(Invite.this, R.style.MyProgressDialogTheme);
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

    private Boolean checkValidation() {
        String first_emails = first_email.getText().toString();
        String second_emails = second_email.getText().toString();
        if(first_emails.equals("") && second_emails.equals("") ){
            Utils.showToast(this,getResources().getString(R.string.empty_emailid));
            return false;
        }
        else if (!first_emails.equals("") && !first_emails.matches(emailPattern)){
            Utils.showToast(this,getResources().getString(R.string.enter_valid_email));
            return false;
        }
        else if (!second_emails.equals("") && !second_emails.matches(emailPattern)){
            Utils.showToast(this,getResources().getString(R.string.enter_valid_email));
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Nothing is sent unless checkValidation returns true. No progress dialog is shown for this
     * request.
     */
    private void sendInvite()
    {
        if(checkValidation())
        {
            String first_emails = first_email.getText().toString();
            String second_emails = second_email.getText().toString();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", Global_variables.userId);
                jsonObject.put("session_id", Global_variables.sessionId);
                 // A disabled field sends an empty string whatever text it holds.
                 if(first_email.isEnabled())
                {
                    jsonObject.put("email1", first_emails);
                }
                 else
                    {
                        jsonObject.put("email1","");
                    }

                if(second_email.isEnabled())
                {
                    jsonObject.put("email2", second_emails);
                }
                else
                {
                    jsonObject.put("email2","");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Both branches show the server message and call viewProfile, so the screen refreshes
            // whether or not the invite was accepted.
            new ApiSession().postRequest("users/invite", jsonObject.toString(), "387394", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            final RootClass rc=new RootClass(jsonObject);
                            final String msg= rc.getMessage();

                            if (rc.isSuccess()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.showToast(getApplicationContext(), msg);
                                        viewProfile();
                                    }
                                });

                            }
                            else
                                {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Utils.showToast(getApplicationContext(), msg);
                                            viewProfile();
                                        }
                                    });
                                }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }

                @Override
                public void onError(String error, int error_code) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code 0 opens the internet dialog for this activity; any other code
                            // only shows the error text.
                            if (error_code == 0) {
                                InternetHandler.openInternetDialog(Invite.this);
                            } else {
                                Utils.showToast(getApplicationContext(), error);
                            }
                        }
                    });
                }
            }, getApplicationContext());

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records another view.
        MyApplication.getInstance().trackScreenView("Invite");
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
