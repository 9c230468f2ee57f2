/*
 * Lets a user ask for a password-reset email, and also serves as a landing screen for incoming
 * deep links. onCreate first checks the launching intent's data URI and routes it by substring
 * tests to the reset-password, login, content detail, main or subscription screen, in most
 * branches finishing itself. Otherwise the submit button reads the typed address. forgetPassword
 * checks it against emailPattern and posts it to the reset endpoint, and frgtpwd moves on to
 * ForgotPassword_LinkSent on success. Login email-verification links take a separate path: the
 * hash between c= and &nxt is cut out and posted by verifymail, whose reply verifhashmail shows as
 * a toast.
 */
package com.brivitra.docubay.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Utils;

import io.branch.referral.Branch;

import org.json.JSONException;
import org.json.JSONObject;


public class ForgotPassword extends AppCompatActivity {


    /**
     * Bound in onCreate; forgetPassword and frgtpwd read its text again at call time rather than
     * using the value stored in userID.
     */
    EditText enteruid;
    Button submitEmail;
    ImageView backarrow;
    TextView frgtpwdtxt, frgtpwdtxt2;
    String userID;
    /**
     * Hash cut from a login email-verification link in onCreate and passed to verifymail.
     */
    String hashvalue;
    String hashsplit;
    String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";

    /**
     * Deep-link routing runs before the buttons are wired; finish() only schedules the close, so a
     * routed launch still runs the rest of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        // Only tablets are allowed to rotate in every sensor direction; phones keep whatever
        // orientation is otherwise set.
        if (Utils.isTab(ForgotPassword.this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        // Records a screen-view event for this screen with an empty extra value.
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.ForgotPassword.toString(), "");
        enteruid = (EditText) findViewById(R.id.mail);
        submitEmail = (Button) findViewById(R.id.submitEmail);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        frgtpwdtxt = (TextView) findViewById(R.id.frgtpwdtxt);
        frgtpwdtxt2 = (TextView) findViewById(R.id.frgtpwdtxt2);

        Intent intent = getIntent();
        String action = intent.getAction();
        // The data URI is non-null only when the activity was opened with a link; with no URI the
        // routing below is skipped and only the form is shown.
        Uri uri = intent.getData();

        Branch branch = Branch.getInstance();
        // Attaches the analytics attribution id to Branch request metadata before the auto
        // instance is obtained.
        branch.setRequestMetadata("$clevertap_attribution_id", CleverTapManager.getClavorTabInstance().getCleverTapAttributionIdentifier());
        Branch branch3 = Branch.getAutoInstance(this);
        if (uri != null) {
            String htmllink = uri.toString();
            Log.d("htmllink", "" + htmllink);
            if (htmllink.equals("") || htmllink.equals(null)) {
                Intent backRouting = new Intent(this, MainActivityNew.class);
                startActivity(backRouting);
                finish();

            } else {
                Log.d("htmllink", htmllink.contains("emailverification") + "");
                Log.d("chckdata", "" + htmllink);
                String banner = htmllink.replace("https://www.docubay.com/", "");
                // Tests run top to bottom on plain substring matches, so a link holding both
                // emailverification and &nxt=resetpwd goes to ResetPasswrdHash even if it also
                // contains a category word such as home.
                if (htmllink.contains("emailverification") && htmllink.contains("&nxt=resetpwd")) {
                    Intent in = new Intent(getApplicationContext(), ResetPasswrdHash.class);
                    in.putExtra("deeplink", htmllink);
                    startActivity(in);
                    finish();
                } else if (htmllink.contains("emailverification") && htmllink.contains("&nxt=login")) {
                    // Expects ?c= ahead of &nxt. For x/emailverification?c=abc123&nxt=login, test
                    // becomes abc123&nxt=login, j1 is 6 and hashvalue is abc123.
                    int end = htmllink.indexOf("?c=");
                    hashsplit = htmllink.substring(0, end);

                    int j = htmllink.indexOf("?c=");
                    String test = htmllink.substring(j + 3);
                    int j1 = test.indexOf("&nxt");
                    hashvalue = test.substring(0, j1);
                    Log.d("passwordsuffix", hashvalue);

                    // The login screen is started first; the verify request is then sent from
                    // here, and its toast still comes back through this activity's runOnUiThread.
                    Intent i = new Intent(getApplicationContext(), LoginNew.class);
                    i.putExtra("deeplink", htmllink);
                    startActivity(i);
                    verifymail(hashvalue);
                    finish();
                } else if (htmllink.contains("science") || htmllink.contains("home") || htmllink.contains("history") || htmllink.contains("lifestyle") || htmllink.contains("wildlife")) {

                    String banner1 = htmllink.replace("https://www.docubay.com/", "");
                    Log.d("passwordsuffix", banner1);
                    Intent n = new Intent(ForgotPassword.this, ContentDetailPage.class);
                    n.putExtra("deeplink", banner1);
                    startActivity(n);
                    finish();
                } else if (htmllink.contains("download-apps")) {
                    Intent n = new Intent(ForgotPassword.this, MainActivityNew.class);
                    startActivity(n);
                    finish();
                } else if (htmllink.matches("https://www.docubay.com/") || htmllink.matches("http://www.docubay.com/")) {
                    Intent n = new Intent(ForgotPassword.this, MainActivityNew.class);
                    startActivity(n);
                    finish();
                } else if (htmllink.contains("privacy-policy") || htmllink.contains("about-us") || htmllink.contains("terms-of-use") || htmllink.contains("generatepin") || htmllink.contains("subscription") || htmllink.contains("support") || htmllink.contains("onetribesubscription")) {
                    Intent n = new Intent(ForgotPassword.this, MainActivityNew.class);
                    n.putExtra("deeplinkcallback", htmllink);
                    startActivity(n);
                    finish();
                } else if (!banner.equals("") && banner.equalsIgnoreCase("subscription")) {
                    Intent mIntent = new Intent(ForgotPassword.this, SubscriptionCheckout.class);
                    startActivity(mIntent);
                } else {
                    String banner1 = htmllink.replace("https://www.docubay.com/", "");
                    Intent n = new Intent(ForgotPassword.this, ContentDetailPage.class);
                    n.putExtra("deeplink", banner1);
                    n.putExtra("contentdetail", "contentdetail");
                    startActivity(n);
                    finish();
                }
            }
        }
        backarrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        submitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the empty string is stopped here; whitespace or malformed input goes on to
                // forgetPassword, where the pattern check rejects it.
                userID = enteruid.getText().toString();
                if (userID.equals("")) {

                    Utils.showToast(getApplicationContext(), getResources().getString(R.string.forgot_password));

                } else {
                    forgetPassword();
                }
            }
        });

        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        // Fonts are loaded from assets on each creation: bold for the title and the button,
        // regular for the second line.
        Typeface Boldfont = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
        Typeface Regularfont = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        frgtpwdtxt.setTypeface(Boldfont);
        frgtpwdtxt2.setTypeface(Regularfont);
        submitEmail.setTypeface(Boldfont);

    }

    /**
     * Validates the field again, then posts user_id with type EMAIL; each outcome reaches frgtpwd
     * through runOnUiThread so views are touched on the UI thread.
     */
    private void forgetPassword() {

        String forgetmail = enteruid.getText().toString();
        JSONObject loginparam = new JSONObject();

        try {
            // Any input failing this test reaches the else-if below, which shows the invalid-email
            // message instead of sending a request.
            if (forgetmail.matches(emailPattern) && !forgetmail.equals("")) {
                loginparam.put("user_id", forgetmail);
                loginparam.put("user_subscription_type", "EMAIL");


                ApiSession as = new ApiSession();
                // Same endpoint and body shape as the resend button on ForgotPassword_LinkSent.
                as.postRequest("users/resetpass", loginparam.toString(), "03545", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        // A null response gives no feedback. A body without success or message
                        // throws, and the catch below only prints the stack trace.
                        if (response != null) {
                            try {


                                Log.d("forgetdata", "" + response);
                                final JSONObject rsplogin = new JSONObject(response);

                                // Both branches pass the server's message to frgtpwd; the boolean
                                // alone decides whether it navigates.
                                final Boolean login_success_social = rsplogin.getBoolean("success");
                                if (login_success_social) {

                                    final String responsefromserver = rsplogin.getString("message");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            frgtpwd(login_success_social, responsefromserver);

                                        }
                                    });

                                } else {

                                    final String responsefromserver = rsplogin.getString("message");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            frgtpwd(login_success_social, responsefromserver);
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
                                Utils.showToast(ForgotPassword.this.getApplicationContext(), error);
                            }
                        });
                    }
                }, getApplicationContext());
            } else if (!forgetmail.matches(emailPattern) || forgetmail.equals("")) {

                Utils.showToast(this.getApplicationContext(), getResources().getString(R.string.enter_valid_email));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success it reads the field again and moves on only if the text still matches
     * emailPattern; if the user edited it into an invalid value while waiting, nothing happens and
     * no toast appears.
     */
    private void frgtpwd(Boolean successlogin, String message) {

        String userID = enteruid.getText().toString();

        if (successlogin) {

            if (userID.matches(emailPattern)) {

                Utils.showToast(this.getApplicationContext(), message);

                // SINGLE_TOP reuses the link-sent screen if it is already on top; userid is the
                // address it will resend to.
                Intent nextactivity = new Intent(this, ForgotPassword_LinkSent.class);
                nextactivity.putExtra("user_subscription_type", "EMAIL");
                nextactivity.putExtra("userid", userID);
                nextactivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(nextactivity);
                finish();

            }

        } else {

            Utils.showToast(this.getApplicationContext(), message);

        }

    }

    /**
     * Posts the hash from a login verification link to users/verifyemail; called from onCreate
     * right after LoginNew is started.
     */
    private void verifymail(String hashurl) {

        JSONObject loginparam = new JSONObject();
        try {

            loginparam.put("hash", hashurl);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        ApiSession as = new ApiSession();
        as.postRequest("users/verifyemail", loginparam.toString(), "56788", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Log.d("emailresponse", "i am printed" + response);
                        final JSONObject rsplogin = new JSONObject(response);

                        final Boolean email_success = rsplogin.getBoolean("success");
                        if (email_success) {

                            final String verifyresponse = rsplogin.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Only a successful verification records the sign-up tracking
                                    // event, before the message is shown.
                                    MyApplication.getInstance().trackEvent("Sign Up", "Auth", getResources().getString(R.string.signupverification));


                                    verifhashmail(email_success, verifyresponse);

                                }
                            });

                        } else {

                            final String verifyresponse = rsplogin.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    verifhashmail(email_success, verifyresponse);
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
                        Utils.showToast(ForgotPassword.this.getApplicationContext(), error);
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Both outcomes show the server's message the same way; success differs only by the tracking
     * event fired in verifymail.
     */
    private void verifhashmail(Boolean sucess, String message) {

        if (sucess) {

            Utils.showToast(this.getApplicationContext(), message);

        } else {

            Utils.showToast(this.getApplicationContext(), message);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, not just on creation, so returning to the screen counts again.
        MyApplication.getInstance().trackScreenView("Forgot Password");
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
