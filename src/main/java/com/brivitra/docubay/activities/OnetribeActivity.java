/*
 * Presents the yearly plan offer. onCreate styles the promo text, logs a page-view analytics event
 * and calls selectPlan, which fetches the subscription plans and fills the price and currency
 * views from the second plan. Tapping start sends a user with an empty session id to LoginNew;
 * once the plans have loaded, it instead opens Payment with the plan packed into a tilde-separated
 * string. The plans response writes currvalue, yearly_plandetails and the price strings on the UI
 * thread, and the start button reads them. loadingView shows and hides the single progress dialog
 * held in dialog.
 */
package com.brivitra.docubay.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Plan;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OnetribeActivity extends AppCompatActivity {
    Button btnStart;
    TextView txtPrice,tvCurrency;
    private ImageView backarrow;
    /**
     * Currency code of the loaded plan. It is null until the plans response arrives, which the
     * start button checks.
     */
    String currvalue;
    String actualPrice,discountedPrice,planName;
    double actualValue;
    /**
     * The plan at index 1 of the plans response, also handed to MyApplication.
     */
    Plan  yearly_plandetails;
    /**
     * The progress dialog currently shown, or null; loadingView keeps at most one.
     */
    ProgressDialog dialog=null;
    ArrayList<Plan> planlist;
    private boolean isView=false;
    private boolean isCreateOrder=false;
    TextView gpay_freetrial;
    /**
     * Sent as the last tilde-separated part of the rate extra passed to Payment.
     */
    String selected_plan="yearly";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onetribe);

        btnStart=findViewById(R.id.btnStart);
        txtPrice=findViewById(R.id.txtPrice);
        backarrow=findViewById(R.id.backarrow);
        tvCurrency=findViewById(R.id.tvCurrency);
        gpay_freetrial=findViewById(R.id.gpay_freetrial);

        // Shrinks the first character of the gpay_freetrial string to half size and raises it as a
        // superscript. Any exception is only logged and leaves the view's text unchanged.
        try{
            String stringText = getString(R.string.gpay_freetrial);
            SpannableStringBuilder sb = new SpannableStringBuilder(stringText);
SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            sb.setSpan(superscriptSpan, 0, 1, 0);
            sb.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 0);
            gpay_freetrial.setText(sb, TextView.BufferType.SPANNABLE);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Each analytics event in this activity carries the same four properties: network type,
        // network operator name, the global country code, and a device type of tab or mobile
        // decided by Utils.isTabletDevice.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        TelephonyManager mTelephonyManager = Connectivity.getNetworkClass(getApplicationContext());
        String networkType = Connectivity.getNetworkType(mTelephonyManager.getNetworkType());
        String carrierName = mTelephonyManager.getNetworkOperatorName();
        hashMap.put(PropertyNames.NetworkType.toString(), networkType);
        hashMap.put(PropertyNames.NetworkProvider.toString(), carrierName);
        hashMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

        if(Utils.isTabletDevice(getApplicationContext())){
            hashMap.put(PropertyNames.DeviceType.toString(), "tab");
        }else{
            hashMap.put(PropertyNames.DeviceType.toString(), "mobile");
        }

        // The page-view event is logged before the plan request starts.
        CleverTapManager.getInstance().recordEvent(EventName.OneTribeFreeTrialPage, hashMap);
         selectPlan();
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnetribeActivity.this.onBackPressed();
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<String, Object>();

                TelephonyManager mTelephonyManager = Connectivity.getNetworkClass(getApplicationContext());
                String networkType = Connectivity.getNetworkType(mTelephonyManager.getNetworkType());
                String carrierName = mTelephonyManager.getNetworkOperatorName();
                hashMap.put(PropertyNames.NetworkType.toString(), networkType);
                hashMap.put(PropertyNames.NetworkProvider.toString(), carrierName);
                hashMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                if(Utils.isTabletDevice(getApplicationContext())){
                    hashMap.put(PropertyNames.DeviceType.toString(), "tab");
                }else{
                    hashMap.put(PropertyNames.DeviceType.toString(), "mobile");
                }
                CleverTapManager.getInstance().recordEvent(EventName.OneTribeFreeTrialButton, hashMap);
                // An empty session id leads to LoginNew, whose extras say which screen it came
                // from. This activity then finishes, so pressing back from login does not return
                // here.
                if (Global_variables.sessionId.equals("")) {
                    Intent intent = new Intent(getApplicationContext(),LoginNew.class);
                    intent.putExtra("MAINTAIN_BACK",true);
                    intent.putExtra("FROM_ACTIVITY","OneTribe");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                } else {
                    // currvalue is set only after the plans response arrives. If the button is
                    // tapped before that, currvalue and yearly_plandetails are still null and the
                    // tap is ignored.
                    if (currvalue == null || yearly_plandetails == null) {
                        return;
                    }
                    // INR becomes the rupee sign followed by a space and USD becomes the dollar
                    // sign. Any other code is passed on as the code itself.
                    String currSymbol = currvalue;
                    if (currvalue.equals("INR")) {
                        currSymbol = "₹" + " ";
                    }
                    if (currvalue.equals("USD")) {
                        currSymbol = "$";
                    }
                    String priceWithCurrency = "";

                    // The actual price is a string and the discounted price a double, so the
                    // string is parsed to compare them. For example, actual "999" with discounted
                    // 999.0 sends "999", while discounted 499.0 sends "499.0" because the double
                    // is concatenated directly.
                    double dActual =Double.parseDouble(yearly_plandetails.getActualPrice()) ;
                    if(dActual==yearly_plandetails.getDiscountedPrice()){
                        priceWithCurrency = yearly_plandetails.getActualPrice();
                    }else{
                        priceWithCurrency = yearly_plandetails.getDiscountedPrice()+"";
                    }

                    Intent intent = new Intent(getApplicationContext(), Payment.class);
                    // The rate extra joins symbol, price, plan name and selected_plan with tildes
                    // in that fixed order, e.g. "$~49.99~" then the plan name then "~yearly". This
                    // activity stays on the back stack.
                    intent.putExtra("rate",currSymbol + "~"+priceWithCurrency+"~"+yearly_plandetails.getName()+"~"+selected_plan);

                    startActivity(intent);

                }
            }
        });
    }



    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the back event is logged with the same
        // properties as the other events.
        super.onBackPressed();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        TelephonyManager mTelephonyManager = Connectivity.getNetworkClass(getApplicationContext());
        String networkType = Connectivity.getNetworkType(mTelephonyManager.getNetworkType());
        String carrierName = mTelephonyManager.getNetworkOperatorName();
        hashMap.put(PropertyNames.NetworkType.toString(), networkType);
        hashMap.put(PropertyNames.NetworkProvider.toString(), carrierName);
        hashMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

        if(Utils.isTabletDevice(getApplicationContext())){
            hashMap.put(PropertyNames.DeviceType.toString(), "tab");
        }else{
            hashMap.put(PropertyNames.DeviceType.toString(), "mobile");
        }
        CleverTapManager.getInstance().recordEvent(EventName.OneTribeFreeTrialBack, hashMap);
    }

    /**
     * Shows the progress dialog, then requests subscriptions/plans through ApiSession. Every view
     * update inside the callbacks is posted with runOnUiThread.
     */
    private void selectPlan() {

        loadingView(true);
        ApiSession apiSession = new ApiSession();
        apiSession.getRequest("subscriptions/plans", "5389202", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String data) {
                try {
                    JSONObject res_obj = new JSONObject(data);
                    RootClass root = new RootClass(res_obj);

                    if (root.isSuccess()) {
                        OnetribeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                planlist = new ArrayList<>(Arrays.asList(root.getPlans()));
                                // Index 1 is taken as the yearly plan, so the response must hold
                                // at least two plans. The same object is stored in MyApplication.
                                yearly_plandetails= planlist.get(1);
                                planName=yearly_plandetails.getName();
                                currvalue=yearly_plandetails.getCurrency();
                                actualPrice=yearly_plandetails.getActualPrice();
                                discountedPrice=Double.toString(yearly_plandetails.getDiscountedPrice());
                                actualValue=Double.valueOf(yearly_plandetails.getActualPrice());
                                ((MyApplication) getApplication()).setPlan_details(yearly_plandetails);
                                // Equal prices show the actual price string exactly as received.
                                // Otherwise the discounted price is shown through Double.toString,
                                // e.g. 499.0.
                                if(actualValue==yearly_plandetails.getDiscountedPrice()){
                                    txtPrice.setText(actualPrice);
                                }else{
                                    txtPrice.setText(discountedPrice);
                                }
                                // Unlike the symbol sent to Payment, the rupee sign shown here
                                // carries no trailing space.
                                String currSymbol = currvalue;
                                if (currvalue.equals("INR")) {
                                    currSymbol = "₹";
                                }
                                if (currvalue.equals("USD")) {
                                    currSymbol = "$";
                                }

                                tvCurrency.setText(currSymbol);
                                loadingView(false);


                            }
                        });
                    } else {
                        OnetribeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The server message is shown for every unsuccessful response.
                                // Only error code 1008 also hides the progress dialog and opens
                                // LoginNew.
                                Utils.showToast(OnetribeActivity.this, root.getMessage());
                                if (root.getErrorcode() == 1008) {
                                    loadingView(false);
                                    Intent intent = new Intent(OnetribeActivity.this, LoginNew.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingView(false);
                }
            }

            @Override
            public void onError(String msg, int errocode) {
                OnetribeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // An error code of 0 opens InternetHandler's connection dialog; any other
                        // code only shows msg as a toast.
                        if (errocode == 0) {
                            isView = true;
                            isCreateOrder = false;
                            InternetHandler.openInternetDialog(OnetribeActivity.this);
                        } else {
                            Utils.showToast(OnetribeActivity.this, msg);
                        }

                    }
                });
            }
        }, getApplicationContext());

    }
    /**
     * Calling with true while a dialog exists does nothing, so repeated calls never stack dialogs.
     * Hiding clears the field, so the next show creates a new dialog.
     */
    private void loadingView(Boolean show) {
        if (show) {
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
