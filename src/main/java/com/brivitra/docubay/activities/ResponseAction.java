/*
 * Shows the result of a subscription payment, chosen by the "check_response" extra, and sends the
 * user on from its single button or the back key. The three known values each set the title, text
 * and button label; any other value, or none, leaves the layout's own texts. Success and
 * in-progress record a payment event and lead to a fresh main screen. A failure goes to login when
 * no session exists and otherwise just finishes this screen.
 */
package com.brivitra.docubay.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

public class ResponseAction extends AppCompatActivity {
    TextView response_title, response_content;
    Button btnaction;
    /**
     * The "check_response" extra, kept so the button handler can read it.
     */
    String response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response_action);
        response_title = findViewById(R.id.response_title);
        response_content = findViewById(R.id.response_content);
        btnaction = findViewById(R.id.btnaction);

        response = getIntent().getStringExtra("check_response");
        if (response != null) {
            // Values must match exactly as spelled here.
            if (response.equals("susbcription_success")) {
                response_title.setText(getResources().getString(R.string.paymentsuccessful));
                response_content.setText(getResources().getString(R.string.welcometribe));
                btnaction.setText(getResources().getString(R.string.startstreaming));
            } else if (response.equals("susbcription_in_progress")) {
                response_title.setText(getResources().getString(R.string.paymentinprogress));
                response_content.setText(getResources().getString(R.string.payment_in_progress));
                btnaction.setText(getResources().getString(R.string.startstreaming));
            } else if (response.equals("susbcription_failed")) {
                response_title.setText(getResources().getString(R.string.paymentfailed));
                // A failure shows no body text, and the button offers a retry.
                response_content.setText("");
                btnaction.setText(getResources().getString(R.string.tryagainmsg));
            }
        }

        btnaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing extra matches none of the values, so a button tap does nothing.
                if ("susbcription_success".equals(response) || "susbcription_in_progress".equals(response)) {
                    // Records the payment acknowledgement with the current user data before
                    // leaving.
                    CleverTapManager.getInstance().recordUserEvent(EventName.PaymentAcknowledge, Global_variables.userData, null, getApplicationContext());
                    Intent intent = new Intent(ResponseAction.this, MainActivityNew.class);
                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                    // FLAG_ACTIVITY_NEW_TASK, so both are set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("mipcode","");
                    startActivity(intent);
                } else if ("susbcription_failed".equals(response)) {
                    // An empty session id means nobody is logged in, so the user is sent to login
                    // with a prompt. Otherwise finishing returns to the screen below.
                    if (Global_variables.sessionId.equals("")) {
                        Context context = getApplicationContext();
                        Intent intent = new Intent(context, LoginNew.class);
                        Utils.showToast(ResponseAction.this, getResources().getString(R.string.continuelogin));
                        startActivity(intent);
                        finish();
                    }else{
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Back always goes to the main screen instead of the previous one, in a fresh task that no
     * longer holds this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ResponseAction.this, MainActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Uses the same extra and flags as the success button, so both land on the same fresh main
        // screen.
        intent.putExtra("mipcode","");
        startActivity(intent);
    }
}
