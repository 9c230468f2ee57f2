/*
 * Shows a PIN fetched from the server for the signed-in user, asking for one on creation and again
 * from the regenerate button or the tryAgain callback. generatePIN sends the user and session ids
 * from Global_variables and shows a progress dialog while waiting. On success it writes
 * RootClass.getPin into the text view. loadingView keeps at most one dialog alive, and both cancel
 * and back lead to MainActivityNew with a slide transition.
 */
package com.brivitra.docubay.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneratePin extends AppCompatActivity implements InternetHandler.TryAgainI {
    TextView pin;
    Button btn_cancel, btn_regenerate;
    /**
     * Non-null only while a request is pending; loadingView uses null to mean no dialog is
     * showing.
     */
    ProgressDialog dialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_pin);
        // Registers this activity with InternetHandler; tryAgain below is its TryAgainI callback.
        new InternetHandler(this);
        pin=findViewById(R.id.pin);
        btn_cancel=findViewById(R.id.btn_cancel);
        btn_regenerate=findViewById(R.id.btn_regenerate);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = null;

                // Both branches build the same intent, so tablets and phones go to the same
                // screen.
                if(Utils.isTab(GeneratePin.this))
                    intent=new Intent(GeneratePin.this, MainActivityNew.class);
                else
                    intent=new Intent(GeneratePin.this, MainActivityNew.class);

                startActivity(intent);
                finish();
                // Set right after finish so the exit uses the slide-in-left and slide-out-right
                // animations.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        btn_regenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            addView();
            }
        });


        // The first PIN is requested as soon as the views are bound, so the screen opens with the
        // dialog showing.
        generatePIN();




    }

    @Override
    public void tryAgain() {
        // Retry reruns the same request; any exception is printed rather than passed on to the
        // caller.
        try {
            generatePIN();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addView() {
        generatePIN();

    }

    private void generatePIN() {
        // Shown before the request is built; each callback branch below calls loadingView(false),
        // so the dialog closes on success, refusal, unparsable JSON and errors.
        loadingView(true);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession as = new ApiSession();
        as.postRequest("users/getpin", params.toString(), "0099", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rc = new RootClass(jsonObject);

                    if(rc.isSuccess()) {

                        // The int PIN is turned into text by concatenating it with an empty string
                        // inside the UI runnable.
                        final int msgfromserver = rc.getPin();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                MyApplication.getInstance().trackEvent("PIN","Click","Generate-pin");
                                pin.setText(msgfromserver + "");
                                loadingView(false);

                            }
                        });

                    }else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                Utils.showToast(GeneratePin.this, getResources().getString(R.string.something_went_wrong));
                            }
                        });

                    }

                } catch (JSONException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                            e.printStackTrace();
                        }
                    });
                }

            }

            @Override
            public void onError(final String error, int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // An error_code of 0 opens the internet dialog instead of a toast; any
                        // other code shows the error text.
                        if(error_code==0)
                            InternetHandler.openInternetDialog(GeneratePin.this);
                        else
                            Utils.showToast(GeneratePin.this, error);
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * With true it creates and shows a dialog only if none exists, so repeated regenerate taps do
     * not stack dialogs. With false it dismisses the dialog and clears the reference so the next
     * request can show a fresh one.
     */
    private void loadingView(Boolean loadSect) {
        if (loadSect) {
            if (dialog == null) {
                dialog = new ProgressDialog(GeneratePin.this, R.style.MyProgressDialogTheme);
                dialog.show();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; MainActivityNew is then started explicitly
        // so back always returns to the main screen.
        super.onBackPressed();
        Intent intent = null;

        if(Utils.isTab(GeneratePin.this))
            intent=new Intent(GeneratePin.this, MainActivityNew.class);
        else
            intent=new Intent(GeneratePin.this, MainActivityNew.class);

        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
