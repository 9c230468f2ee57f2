/*
 * Shows the result screen after a subscription payment or coupon redemption and lets the user move
 * on. onCreate reads the response, payment mode, order id and step extras from the launching
 * intent and sets which step and deactivate views show. When a session exists it calls
 * viewPurchases, which posts to accounts/purchases and, on the UI thread, passes the first plan
 * marked current to calculateDate to fill either the yearly card or the quarterly/monthly card.
 * The Next button refreshes the cached profile and opens the main screen on success, or goes to
 * login or closes on failure. The deactivate button posts a cancel request, and all three network
 * calls share one progress dialog through loadingView.
 */
package com.brivitra.docubay.subscription;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.models.PurchaseRootClass;
import com.brivitra.docubay.models.PurchasesContent;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySubscriptionSuccessful extends AppCompatActivity {
    /**
     * Result code from the launching intent; the Next button compares it with two exact values,
     * and any other value makes a tap do nothing.
     */
    String response;
    /**
     * Payment method name; it alone decides whether the deactivate button is shown.
     */
    String mode_pay;
    /**
     * Sent as order_id in the cancel request made by the deactivate button.
     */
    String order_id;
    TextView tvStartDValO, tvEndDValO, tvDaysRemainingO, tvTextDaysO, tvSuccessFulM, tvWelcome,
            tvStartDValP, tvEndDValP, tvDaysRemainingP, tvTextDaysP;
    TextView btnNext;
    LinearLayout rl_one_tribe;
    LinearLayout rl_premium;
    RelativeLayout rl_days_leftO, rl_days_leftP;
    /**
     * Owned by loadingView; null means no dialog is showing, which lets repeated show calls reuse
     * the same dialog.
     */
    ProgressDialog dialog = null;
    RelativeLayout llMain;
    boolean check_current = false;
    TextView btnDeactivate;
    /**
     * 3 shows step_three and every other value shows step_two; it stays 2 when the intent carries
     * no step extra.
     */
    private int step = 2; // Default step
    private View step_two, step_three;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_response);
        // Each of these extras is null when the intent lacks it; a null mode_pay is handled in the
        // visibility check below.
        response = getIntent().getStringExtra("check_response");
        mode_pay = getIntent().getStringExtra("mode_pay");
        order_id = getIntent().getStringExtra("order_id");

        if (getIntent() != null) {
            if (getIntent().hasExtra("step")) {
                step = getIntent().getIntExtra("step", 2);
            }
        }

        tvStartDValO = findViewById(R.id.tvStartDValO);
        tvEndDValO = findViewById(R.id.tvEndDValO);
        tvDaysRemainingO = findViewById(R.id.tvDaysRemainingO);
        tvTextDaysO = findViewById(R.id.tvTextDaysO);
        tvSuccessFulM = findViewById(R.id.tvSuccessFulM);
        tvWelcome = findViewById(R.id.tvWelcome);
        step_three = findViewById(R.id.step_three);
        step_two = findViewById(R.id.step_two);

        tvStartDValP = findViewById(R.id.tvStartDValP);
        tvEndDValP = findViewById(R.id.tvEndDValP);
        tvDaysRemainingP = findViewById(R.id.tvDaysRemainingP);
        tvTextDaysP = findViewById(R.id.tvTextDaysP);

        btnNext = findViewById(R.id.btnNext);
        btnDeactivate = findViewById(R.id.btnDeactivate);

        rl_one_tribe = findViewById(R.id.rl_one_tribe);
        rl_premium = findViewById(R.id.rl_premium);
        rl_days_leftO = findViewById(R.id.rl_days_leftO);
        rl_days_leftP = findViewById(R.id.rl_days_leftP);
        llMain = findViewById(R.id.llMain);


        // The deactivate button shows only for a non-empty mode outside the listed five. The first
        // four are matched case-sensitively and OVO in any case, so "OVO" or "ovo" hides the
        // button while "PAYTM" still shows it.
        if (mode_pay != null && !mode_pay.isEmpty()) {
            if (mode_pay.equals("Credit/Debit Card") || mode_pay.equals("paytm") || mode_pay.equals("ccavenue")
                    || mode_pay.equals("GOOGLEPLAY") || mode_pay.equalsIgnoreCase("OVO")) {
                btnDeactivate.setVisibility(View.GONE);
            }else {
                btnDeactivate.setVisibility(View.VISIBLE);
            }
        }else {
            btnDeactivate.setVisibility(View.GONE);
        }

        if (step == 3) {
            //step three
            step_three.setVisibility(View.VISIBLE);
            step_two.setVisibility(View.GONE);
        } else {
            //step two
            step_two.setVisibility(View.VISIBLE);
            step_three.setVisibility(View.GONE);
        }

        // isFromCoupon picks the headline: true shows the redeemed text, while false or an absent
        // extra shows the payment text.
        Boolean redeemed = getIntent().getBooleanExtra("isFromCoupon", false);
        if (redeemed) {
            tvSuccessFulM.setText(getString(R.string.redeemed_successfully));
        } else {
            tvSuccessFulM.setText(getString(R.string.payment_successfully));

        }

        // An empty session id means there is no signed-in user, so purchases are not fetched,
        // calculateDate is never reached, and the plan cards keep whatever the layout gives them.
        if (!Global_variables.sessionId.equals("")) {
            viewPurchases();
        }


        // Shrink the welcome text on small screens
        WindowManager windowManager1 = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();
        int width1 = displayMetrics1.widthPixels;
        int height1 = displayMetrics1.heightPixels;
        float density1 = displayMetrics1.density;
        float dpWidth1 = width1 / density1;
        float dpHeight1 = height1 / density1;
        // The smaller of width and height in dp is used, so orientation doesn't matter. For
        // example, a 1080x2340 pixel screen at density 3 gives 360 dp, which is under 420, so the
        // text is set to 20.5.
        float minWidth = (float) Math.min(dpWidth1, dpHeight1);
        if (minWidth < 420) {
            tvWelcome.setTextSize(20.5f);
        }
        btnDeactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a session the tap does nothing.
                if (!Global_variables.sessionId.equals("")) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", Global_variables.userId);
                        jsonObject.put("session_id", Global_variables.sessionId);
                        jsonObject.put("order_id", order_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loadingView(true);
                    ApiSession apiSession = new ApiSession();
                    // Posts the user, session and order ids to boku_cancelOptIn. Both branches of
                    // the message check start MainActivityNew and finish, so any non-empty message
                    // leaves this screen. An empty message, or a missing key (getString throws
                    // into the catch), keeps it open.
                    apiSession.postRequest("boku_cancelOptIn", jsonObject.toString(), "1234", new ApiSession.ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                try {
                                    JSONObject m_jsonObjecthome = new JSONObject(response);
                                    if (m_jsonObjecthome.getString("message") != null && !m_jsonObjecthome.getString("message").isEmpty()) {
                                        if (m_jsonObjecthome.getString("message").equals("User Deativated Successfully")) {
                                            Intent intent = new Intent(ActivitySubscriptionSuccessful.this,
                                                    MainActivityNew.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Intent intent = new Intent(ActivitySubscriptionSuccessful.this,
                                                    MainActivityNew.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMessage, int statusCode) {

                        }
                    }, getApplicationContext());
                }
            }
        });
        btnNext.setOnClickListener(view -> {
            // The profile refresh below is asynchronous, so the PaymentAcknowledge event recorded
            // after it uses the userData cached before the reply arrives.
            if (response.equals("susbcription_success")) {
                if (!Global_variables.sessionId.equals("")) {
                    // Refresh the cached user profile
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", Global_variables.userId);
                        jsonObject.put("session_id", Global_variables.sessionId);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    loadingView(true);
                    ApiSession apiSession = new ApiSession();
                    // On a successful reply the user data from viewprofile replaces
                    // Global_variables.userData; an unsuccessful reply, a parse exception or
                    // onError leaves the old value.
                    apiSession.postRequest("accounts/viewprofile", jsonObject.toString(), "1212", new ApiSession.ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    RootClass rootClass = new RootClass(jsonObject);
                                    if (rootClass.isSuccess()) {
                                        Global_variables.userData = rootClass.getUserData();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMessage, int statusCode) {

                        }
                    }, getApplicationContext());
                }
                CleverTapManager.getInstance().recordUserEvent(EventName.PaymentAcknowledge, Global_variables.userData, null, getApplicationContext());
                Intent intent5 = new Intent(this, MainActivityNew.class);
                // CLEAR_TASK alone has no effect unless it is paired with FLAG_ACTIVITY_NEW_TASK,
                // so both are set.
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // mipcode is sent as an empty string, the same as in onBackPressed.
                intent5.putExtra("mipcode", "");
                startActivity(intent5);
            } else if (response.equals("susbcription_failed")) {
                if (Global_variables.sessionId.equals("")) {
                    Intent intent = new Intent(getApplicationContext(), LoginNew.class);
                    Toast.makeText(this, R.string.continuelogin, Toast.LENGTH_SHORT).show();
                    startActivity(intent);
                    finish();
                } else finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent5 = new Intent(this, MainActivityNew.class);
            intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent5.putExtra("mipcode", "");
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the user's purchases and fills a plan card from the first entry whose status is
     * exactly "current". The dialog is dismissed in that entry's UI runnable, in the failure
     * runnable, in onError and in the parse catch.
     */
    private void viewPurchases() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        loadingView(true);
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("accounts/purchases", jsonObject.toString(), "8888", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        PurchaseRootClass rootClass = new PurchaseRootClass(jsonObject);
                        if (rootClass.isSuccess()) {
                            PurchasesContent[] purchasesContent = rootClass.getContent();

                            check_current = false;
                            // break stops the loop at the first current plan, so when several
                            // entries are current only the first fills the card and the
                            // preferences.
                            for (PurchasesContent purchase : purchasesContent) {
                                if (purchase.getPlanStatus().equals("current")) {
                                    check_current = true;

                                    // The runnable captures this iteration's purchase, so the
                                    // break that follows does not change which plan it shows.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            try {
                                                llMain.setVisibility(View.VISIBLE);
                                                // Remember the current plan name
                                                SharedPreferences requesWebView = getSharedPreferences("membership", MODE_PRIVATE);
                                                SharedPreferences.Editor editor = requesWebView.edit();
                                                // Stores the name under plan_name in the private
                                                // membership preferences; apply writes
                                                // asynchronously and replaces any earlier name.
                                                editor.putString("plan_name", purchase.getPlanName());
                                                editor.apply();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            calculateDate(purchase);
                                        }
                                    });
                                    break;
                                }

                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    // Error code 1008 shows the server message and opens login,
                                    // which leaves this screen in the back stack beneath it. 1049
                                    // is silent, and every other code only shows the message.
                                    if (rootClass.getErrorcode() == 1008) {
                                        Toast.makeText(ActivitySubscriptionSuccessful.this, rootClass.getMessage(), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(ActivitySubscriptionSuccessful.this, LoginNew.class);
                                        startActivity(intent);
                                    } else if (rootClass.getErrorcode() != 1049) {
                                        Toast.makeText(ActivitySubscriptionSuccessful.this, rootClass.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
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
            public void onError(String errorMessage, int statusCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // Network failures show the error text exactly as ApiSession passes it.
                        Toast.makeText(ActivitySubscriptionSuccessful.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Takes the part of each timestamp before the first T, parses it as yyyy-MM-dd and reformats
     * it as dd-MM-yyyy. A value with no T leaves that date as an empty string, so its view is
     * cleared. The plan name then picks which card is filled.
     */
    private void calculateDate(PurchasesContent purchase) {
        try {
            String startDate = "";
            if (purchase.getSubscriptionStartDate().contains("T")) {
                String[] parts = purchase.getSubscriptionStartDate().split("T"); // splits at the "T"
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(parts[0]);
                startDate = new SimpleDateFormat("dd-MM-yyyy").format(date);
            }

            String endDate = "";
            if (purchase.getSubscriptionEndDate().contains("T")) {
                String[] parts = purchase.getSubscriptionEndDate().split("T"); // splits at the "T"
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(parts[0]);
                endDate = new SimpleDateFormat("dd-MM-yyyy").format(date);
            }

            // Yearly and Annually (in any case) use the one-tribe card, while quarterly and
            // Monthly share the premium card. Any other name changes no views, so both cards keep
            // their layout visibility.
            if (purchase.getPlanName().equalsIgnoreCase("Yearly") || purchase.getPlanName().equalsIgnoreCase("Annually")) {
                rl_one_tribe.setVisibility(View.VISIBLE);
                rl_premium.setVisibility(View.GONE);
                tvStartDValO.setText(startDate);
                tvEndDValO.setText(endDate);
                // The singular label is used only for exactly 1; 0 and every other count read
                // "Days Remaining".
                String remainingDays = purchase.getRemainingDays() == 1 ? "Day Remaining" : "Days Remaining";
                tvDaysRemainingO.setText(remainingDays);
                tvTextDaysO.setText("" + purchase.getRemainingDays());
            } else if (purchase.getPlanName().equalsIgnoreCase("quarterly")) {
                rl_premium.setVisibility(View.VISIBLE);
                rl_one_tribe.setVisibility(View.GONE);
                tvStartDValP.setText(startDate);
                tvEndDValP.setText(endDate);
                String remainingDays = purchase.getRemainingDays() == 1 ? "Day Remaining" : "Days Remaining";
                tvDaysRemainingP.setText(remainingDays);
                tvTextDaysP.setText("" + purchase.getRemainingDays());
            } else if (purchase.getPlanName().equalsIgnoreCase("Monthly")) {
                rl_premium.setVisibility(View.VISIBLE);
                rl_one_tribe.setVisibility(View.GONE);
                tvStartDValP.setText(startDate);
                tvEndDValP.setText(endDate);
                String remainingDays = purchase.getRemainingDays() == 1 ? "Day Remaining" : "Days Remaining";
                tvDaysRemainingP.setText(remainingDays);
                tvTextDaysP.setText("" + purchase.getRemainingDays());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows a dialog only if none is showing, so repeated calls keep the first one. false
     * dismisses it and resets the field so the next true creates a new one, and a false with none
     * showing does nothing.
     */
    private void loadingView(Boolean status) {
        if (status) {
            if (dialog == null) {
                dialog = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                dialog.show();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
