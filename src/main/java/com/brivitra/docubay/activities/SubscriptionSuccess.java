/*
 * Shows the signed-in user's membership status. With no session it shows only the not-subscribed
 * layout; otherwise it posts to the purchases endpoint, takes the first purchase marked current
 * and fills one of two plan panels with its dates, remaining days and notes. The full purchase
 * list goes into a RecyclerView. A promo code box posts to the order endpoint and moves on to the
 * profile screen on success. Network callbacks pass all view work back through runOnUiThread, and
 * the fields check_current, graceInfo, graceInfoP and dialog carry state between those callbacks,
 * the click listeners and loadingView.
 */
package com.brivitra.docubay.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.ViewPurchaseAdapter;
import com.brivitra.docubay.models.PurchaseRootClass;
import com.brivitra.docubay.models.PurchasesContent;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.github.lzyzsd.circleprogress.DonutProgress;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionSuccess extends AppCompatActivity {

    TextView subscription,totaldays;
    ImageView backarrow;
    EditText promocode;
    Button buy_subscription,submitcode;
    /**
     * coupon_code is read again from the input on every submit click before it is used, so the
     * value it gets in onCreate is always replaced before createOrder sees it.
     */
    String coupon_code,end_date,validity_text;
    TextView startdate,enddate,remainingdays;
    LinearLayout unsubscribed_account, premium_feature,onetribe_feature;
    TextView feature,unlimited_doc,hdvideo,download_limit,stream,dimen,download_limit1,
            exclusive_offer,feature1,unlimited_doc1,hdvideo1,stream1;
    ImageView docubay_monthly,docubay_annually;
    RelativeLayout container_bg;
    LinearLayout subscribed_account;
    RecyclerView subscribed_account_record;
    TextView txt1, plan_txt, amt_txt,previous_plans,start_date_txt,end_date_txt,daysleft;

    DonutProgress progressBar;
    ImageView plan_image;
    /**
     * This is the single progress dialog, and only loadingView creates or clears it. Null means no
     * dialog is showing, which is how repeated show calls avoid stacking a second dialog on top of
     * the first.
     */
    ProgressDialog dialog=null;
    /**
     * Both the adapter and the list are rebuilt from scratch on each successful purchases
     * response. The list is a fresh ArrayList copied from the response array.
     */
    ViewPurchaseAdapter viewPurchaseAdapter;
    ArrayList<PurchasesContent> planlist;
    /**
     * The network callback writes this while it scans purchases, and the layout runnable posted
     * afterwards reads it to choose between the subscribed and unsubscribed layouts. It is reset
     * to false before each scan, so a response with no current plan always ends unsubscribed.
     */
    boolean check_current=false;
    String dobdemo,dobdemocurrent,end_datecurrent;

    /**
     * ButterKnife.bind in onCreate fills every field annotated with BindView, so they are null
     * until that call. The unsuffixed group is written for Yearly and Annually plans, which use
     * the llOneTribe panel; the group ending in P is written for every other plan name, which uses
     * llPremium.
     */
    @BindView(R.id.tvTextDaysO)
    TextView tvTextDaysO;

    @BindView(R.id.tvDaysRemaining)
    TextView tvDaysRemaining;

    @BindView(R.id.tvTextDaysP)
    TextView tvTextDaysP;

    @BindView(R.id.tvDaysRemainingP)
    TextView tvDaysRemainingP;

    @BindView(R.id.tvStartDVal)
    TextView tvStartDVal;

    @BindView(R.id.tvStartDValP)
    TextView tvStartDValP;

    @BindView(R.id.tvEndDVal)
    TextView tvEndDVal;

    @BindView(R.id.tvEndDValP)
    TextView tvEndDValP;

    @BindView(R.id.tvStatusText)
    TextView tvStatusText;

    @BindView(R.id.txtGraceTitle)
    TextView txtGraceTitle;

    @BindView(R.id.txtGraceDescription)
    TextView txtGraceDescription;

    @BindView(R.id.tvStatusTextP)
    TextView tvStatusTextP;

    @BindView(R.id.txtGraceTitleP)
    TextView txtGraceTitleP;

    @BindView(R.id.txtGraceDescriptionP)
    TextView txtGraceDescriptionP;

    @BindView(R.id.tvValidityText)
    TextView tvValidityText;

    @BindView(R.id.tvValidityTextP)
    TextView tvValidityTextP;

    @BindView(R.id.imgInfo)
    ImageView imgInfo;

    @BindView(R.id.imgInfoP)
    ImageView imgInfoP;

    @BindView(R.id.llOneTribe)
    LinearLayout llOneTribe;

    @BindView(R.id.llPremium)
    LinearLayout llPremium;

    /**
     * calculateDate only ever switches the grace containers to visible, when a note is present.
     * Nothing here hides them, so their hidden state comes from the layout itself.
     */
    @BindView(R.id.llGrace)
    RelativeLayout llGrace;

    @BindView(R.id.llGraceP)
    RelativeLayout llGraceP;

    @BindView(R.id.llHowToCancelMembership)
    LinearLayout llHowToCancelMembership;

    @BindView(R.id.llHowToCancelMembershipP)
    LinearLayout llHowToCancelMembershipP;

    /**
     * These hold the tooltip text for the two info icons. They are copied from the current
     * purchase's grace info only when its note is shown. While a value stays empty, tapping its
     * icon does nothing.
     */
    String graceInfo="",graceInfoP="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind and before every findViewById below,
        // because both search the inflated layout and would return null views without it.
        setContentView(R.layout.promo_code);
        // Only on tablets is a raw orientation constant requested here; on phones the orientation
        // already in effect is left alone.
        if (Utils.isTab(this)){
            int orientation=10;
            setRequestedOrientation(orientation);
        }
        // This binds the annotated fields. The click listeners below use llHowToCancelMembership,
        // imgInfo and the other bound views, so the bind has to happen before those listeners are
        // attached.
        ButterKnife.bind(this);


        buy_subscription = findViewById(R.id.buy_subscription);
        totaldays = findViewById(R.id.totaldays);
        previous_plans = findViewById(R.id.previous_plans);
        promocode = findViewById(R.id.promocode);
        submitcode = findViewById(R.id.submitcode);
        container_bg =(RelativeLayout) findViewById(R.id.container_bg);
        plan_image = findViewById(R.id.plan_image);
        backarrow =(ImageView) findViewById(R.id.backarrow);
        docubay_annually = findViewById(R.id.docubay_annually);
        docubay_monthly = findViewById(R.id.docubay_monthly);
        subscription = findViewById(R.id.subscription);
        start_date_txt = findViewById(R.id.start_date_txt);
        end_date_txt = findViewById(R.id.end_date_txt);
        plan_txt = findViewById(R.id.plan_txt);
        amt_txt = findViewById(R.id.amt_txt);

        feature = findViewById(R.id.feature);
        unlimited_doc = findViewById(R.id.unlimited_doc);
        hdvideo = findViewById(R.id.hdvideo);
        download_limit = findViewById(R.id.download_limit);
        stream = findViewById(R.id.stream);
        dimen = findViewById(R.id.dimen);
        exclusive_offer = findViewById(R.id.exclusive_offer);

        feature1 = findViewById(R.id.feature1);
        unlimited_doc1 = findViewById(R.id.unlimited_doc1);
        hdvideo1 = findViewById(R.id.hdvideo1);
        download_limit1 = findViewById(R.id.download_limit1);
        stream1 = findViewById(R.id.stream1);

        premium_feature = findViewById(R.id.premium_feature);
        subscribed_account = findViewById(R.id.subscribed);
        unsubscribed_account =   findViewById(R.id.unsubscribed);
        txt1 =  findViewById(R.id.txt1);
        progressBar = (DonutProgress) findViewById(R.id.donut_progress);
        daysleft = findViewById(R.id.daysleft);

        subscribed_account_record =  findViewById(R.id.subscribed_account_record);
        // A RecyclerView lays out nothing without a layout manager, so a vertical
        // LinearLayoutManager is attached here, before viewPurchases sets the adapter. Nested
        // scrolling is switched off for this list.
        subscribed_account_record.setLayoutManager(new LinearLayoutManager(this));
        subscribed_account_record.setNestedScrollingEnabled(false);


        // The donut progress view starts hidden.
        progressBar.setVisibility(View.GONE);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");

        // Both how-to-cancel links open the support page in StaticWebview. Each link disables
        // itself first, so a second tap before finish() cannot start a second web view.
        llHowToCancelMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               llHowToCancelMembership.setEnabled(false);
                // The page address is the web_url string resource plus the support path and query
                // parameters that mark the source as the Android app.
                String webViewURL = getApplicationContext().getResources().getString(R.string.web_url)+"/support"+"?source=app&device=android";
                Intent intent = new Intent(SubscriptionSuccess.this, StaticWebview.class);
                intent.putExtra("title","SUPPORT");
                intent.putExtra("redirecturl", webViewURL);
                startActivity(intent);
                // This activity is finished after the web view starts, so leaving the web view
                // does not come back to this screen.
                SubscriptionSuccess.this.finish();
            }
        });
        llHowToCancelMembershipP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llHowToCancelMembershipP.setEnabled(false);
                String webViewURL = getApplicationContext().getResources().getString(R.string.web_url)+"/support"+"?source=app&device=android";
                Intent intent = new Intent(SubscriptionSuccess.this, StaticWebview.class);
                intent.putExtra("title","SUPPORT");
                intent.putExtra("redirecturl", webViewURL);
                startActivity(intent);
                SubscriptionSuccess.this.finish();
            }
        });
        // Tapping the info icon shows graceInfo in a tooltip above the icon, using the
        // tooltip_text_view layout and a transparent overlay. Nothing happens while graceInfo is
        // empty, and it stays empty until calculateDate sees a note on a Yearly or Annually plan.
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!graceInfo.equals("")) {
                    new SimpleTooltip.Builder(SubscriptionSuccess.this)
                            .anchorView(v)
                            .text(graceInfo)
                            .gravity(Gravity.TOP)
                            .animated(false)
                            .contentView(R.layout.tooltip_text_view, R.id.tooltipTv)
                            .transparentOverlay(true)
                            .highlightShape(1)
                            .overlayOffset(0)
                            .build()
                            .show();
                }
            }
        });

        // This works like the imgInfo listener but reads graceInfoP. Only the quarterly, monthly
        // and fallback branches of calculateDate set graceInfoP.
        imgInfoP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!graceInfoP.equals("")) {
                    new SimpleTooltip.Builder(SubscriptionSuccess.this)
                            .anchorView(v)
                            .text(graceInfoP)
                            .gravity(Gravity.TOP)
                            .animated(false)
                            .contentView(R.layout.tooltip_text_view, R.id.tooltipTv)
                            .transparentOverlay(true)
                            .highlightShape(1)
                            .overlayOffset(0)
                            .build()
                            .show();
                }
            }
        });
        // The back arrow starts the main screen explicitly and finishes. The slide transition is
        // overridden after finish so that the animation applies to this exit.
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubscriptionSuccess.this, MainActivityNew.class
                );
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
        });
        coupon_code=promocode.getText().toString().trim();
        submitcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is read at click time. Because of the trim, input made only of spaces
                // counts as empty and shows the promo hint toast instead of sending a request.
                coupon_code=promocode.getText().toString().trim();
                if(coupon_code.equals("")||coupon_code==null)
                {
                    Utils.showToast(SubscriptionSuccess.this,getResources().getString(R.string.correct_promo));

                }
                else {

                    createOrder(coupon_code);
                }
            }
        });

        // Buying a plan moves to the checkout screen and finishes this one, so back from checkout
        // does not return here.
        buy_subscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubscriptionSuccess.this, SubscriptionCheckout.class
                );
                startActivity(intent);
                finish();
            }
        });

        // An empty session id skips the network call and shows only the not-subscribed layout. Any
        // other value starts viewPurchases, which picks the layout from the server's answer.
        if(Global_variables.sessionId.equals(""))
        {
            unsubscribed_account.setVisibility(View.VISIBLE);
        }
        else{
            viewPurchases();
        }
    }

    /**
     * Posts user id, session id and promo code to the order endpoint while the progress dialog is
     * up. On success it records a Promo Code analytics event, shows the server's message and
     * replaces this screen with Profile. On failure it shows the message and stays here.
     */
    private void createOrder(final String coupon_code1)
    {
        loadingView(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id",Global_variables.userId);
            jsonObject.put("session_id",Global_variables.sessionId);
            jsonObject.put("coupon_code",coupon_code1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callbacks below run view work through runOnUiThread, so toasts, dialog changes and
        // navigation happen on the main thread whatever thread delivers the response.
        final ApiSession apiSession = new ApiSession();
        apiSession.postRequest("subscriptions/createorder", jsonObject.toString(),
                "45368970", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        if (response!=null){

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                final RootClass root = new RootClass(jsonObject);
                                if (root.isSuccess()) {
                                    SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Promo code click
                                            MyApplication.getInstance().trackEvent(
                                                    "Promo Code", "Select",coupon_code1+"");

                                            // Concatenating with an empty string turns a null
                                            // message into the text null rather than passing null
                                            // to the toast.
                                            Utils.showToast(SubscriptionSuccess.this, ""+root.getMessage());
                                            // The dialog is dismissed before starting Profile and
                                            // finishing, so it is not left attached to a finishing
                                            // activity.
                                            loadingView(false);
                                            Intent gotoprofile = new Intent(SubscriptionSuccess.this, Profile.class);
                                            startActivity(gotoprofile);
                                            SubscriptionSuccess.this.finish();

                                        }
                                    });

                                } else {
                                    SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            Utils.showToast(SubscriptionSuccess.this, ""+root.getMessage());
                                            // Error code 1008 also opens the login screen. This
                                            // activity is not finished in that case, so it stays
                                            // underneath the login screen.
                                            if (root.getErrorcode() == 1008) {
                                                Intent logIntent = new Intent(SubscriptionSuccess.this, LoginNew.class
                                                );
                                                startActivity(logIntent);
                                            }
                                        }
                                    });
                                }
                            }
                            catch (Exception e)
                            {
                                // Bad JSON or any other failure while reading the response ends
                                // here. The error is only logged and the dialog is dismissed, with
                                // no toast shown.
                                loadingView(false);
                                e.printStackTrace();
                            }
                        }

                    }
                    @Override
                    public void onError(final String error, int status_code) {

                        SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                // Transport errors show the error text as given. The status code
                                // is not used.
                                Utils.showToast(SubscriptionSuccess.this,""+error);
                            }
                        });
                    }
                }, getApplicationContext());

    }

    /**
     * Asks the purchases endpoint for the user's plans. Its first runnable fills the current
     * plan's panel; its second picks the visible layout and lists every purchase. Error responses
     * are handled by error code, with 1008 leading to login and 1049 treated as having no plans.
     */
    private void viewPurchases()
    {  JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id",Global_variables.userId);
            jsonObject.put("session_id",Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is raised after the payload is built and before the request starts. Each UI
        // path below dismisses it.
        loadingView(true);
        final ApiSession apiSession = new ApiSession();
        apiSession.postRequest("accounts/purchases", jsonObject.toString(),
                "8888", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                final PurchaseRootClass rootResponse = new PurchaseRootClass(jsonObject);
                                if (rootResponse.isSuccess()) {
                                    PurchasesContent[] tempContents = rootResponse.getContent();
                                    int count = tempContents.length;
                                    // The loop stops at the first purchase whose status equals
                                    // current exactly, with case counted. Later current entries
                                    // are ignored, and if none match, check_current stays false.
                                    check_current = false;
                                    for (PurchasesContent purchase : tempContents) {
                                        if (purchase.getPlanStatus().equals("current")) {
                                            check_current = true;
                                            purchase.getSubscriptionStartDate();
                                            purchase.getSubscriptionEndDate();
                                            // This is posted before the layout runnable below, so
                                            // on the main thread the current plan's panel is
                                            // filled first and the subscribed layout is revealed
                                            // afterwards. Its loadingView call dismisses the
                                            // dialog, and the later call finds the field already
                                            // null and does nothing.
                                            SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingView(false);

                                                    try {
                                                        // The plan name is saved under plan_name in the
                                                        // private membership preferences. apply writes to
                                                        // disk later, in the background. If saving fails,
                                                        // the error is only logged and calculateDate still
                                                        // runs.
                                                        SharedPreferences.Editor editor = getSharedPreferences("membership", MODE_PRIVATE).edit();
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

                                    // This runs for every successful response, with or without a
                                    // current plan. It picks the layout from check_current and
                                    // hands every purchase, the current one included, to the
                                    // adapter.
                                    SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            if (check_current) {
                                                subscribed_account.setVisibility(View.VISIBLE);
                                                unsubscribed_account.setVisibility(View.GONE);
                                            } else {
                                                subscribed_account.setVisibility(View.GONE);
                                                unsubscribed_account.setVisibility(View.VISIBLE);
                                            }

                                            // Arrays.asList is copied into a new ArrayList so the
                                            // adapter gets a resizable list rather than a
                                            // fixed-size view over the response array.
                                            planlist = new ArrayList<PurchasesContent>(Arrays.asList(tempContents));
                                            viewPurchaseAdapter = new ViewPurchaseAdapter(planlist, SubscriptionSuccess.this);
                                            subscribed_account_record.setAdapter(viewPurchaseAdapter);
                                        }
                                    });
                                } else {

                                    SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            // Code 1008 shows the message and opens login. Code
                                            // 1049 switches to the not-subscribed layout without a
                                            // toast. Any other code only shows the message and
                                            // leaves both layouts as they were.
                                            if (rootResponse.getErrorcode() == 1008) {
                                                Utils.showToast(SubscriptionSuccess.this, rootResponse.getMessage());
                                                Intent logIntent = new Intent(SubscriptionSuccess.this, LoginNew.class
                                                );
                                                startActivity(logIntent);
                                            } else if (rootResponse.getErrorcode() == 1049) {
                                                subscribed_account.setVisibility(View.GONE);
                                                unsubscribed_account.setVisibility(View.VISIBLE);
                                            } else {
                                                Utils.showToast(SubscriptionSuccess.this, rootResponse.getMessage());

                                            }

                                        }
                                    });

                                }
                                return;
                            } catch (Exception e) {
                                // A parse failure here only dismisses the dialog. Neither layout's
                                // visibility is changed and no toast is shown.
                                loadingView(false);
                                e.printStackTrace();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(final String error, int status_code) {

                        SubscriptionSuccess.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                // Unlike createOrder's error path, this passes the error straight
                                // to the toast with no empty-string prefix.
                                Utils.showToast(SubscriptionSuccess.this, error);
                            }
                        });
                    }
                }, getApplicationContext());

    }

    /**
     * Fills one of two panels from the current purchase. Yearly and Annually, matched ignoring
     * case, use the unsuffixed views in llOneTribe; quarterly, monthly and any other name use the
     * P views in llPremium. Any exception, such as a date that fails to parse or a null plan name,
     * is logged. Views already set before the exception keep their new values, and the rest keep
     * their old ones.
     */
    private void calculateDate(PurchasesContent purchase){

        try{

            String start_date_string ="";
            // Only the part before T is used. A value shaped like yyyy-MM-ddThh:mm:ss is cut to
            // yyyy-MM-dd, parsed, and written back as dd-MM-yyyy, so the time and any zone suffix
            // are dropped. A value with no T leaves the string empty, which blanks the date view
            // further down.
            if(purchase.getSubscriptionStartDate().contains("T")) {
                String[] splitdate = purchase.getSubscriptionStartDate().split("T");
                String string_date = splitdate[0];
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                // If the date part does not match yyyy-MM-dd, parse throws ParseException here.
                // That jumps to the catch before any view or panel is touched.
                Date startDate = f.parse(string_date);
                SimpleDateFormat ft = new
                        SimpleDateFormat("dd-MM-yyyy");

                start_date_string = ft.format(startDate);
            }

            String end_date_string = "";
            if(purchase.getSubscriptionEndDate().contains("T")) {
                String[] splitinsplit_placed = purchase.getSubscriptionEndDate().split("T");
                String string_date = splitinsplit_placed[0];
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                Date endDate = f.parse(string_date);
                SimpleDateFormat ft = new
                        SimpleDateFormat("dd-MM-yyyy");
                end_date_string = ft.format(endDate);
            }

            // The label is plural by default. Only a remaining count of exactly 1 switches it to
            // the singular, so 0 and negative counts still read Days Remaining.
            String daysLeftText = "Days Remaining";

            if (purchase.getPlanName().equalsIgnoreCase("Yearly")) {

                // Showing one panel and hiding the other happens on every call, so the last plan
                // passed in decides which panel is visible.
                llOneTribe.setVisibility(View.VISIBLE);
                llPremium.setVisibility(View.GONE);

                tvStartDVal.setText(start_date_string);
                tvEndDVal.setText(end_date_string);

                // The validity text is set only when it is non-empty. Otherwise the view keeps
                // whatever it showed before, including the layout's own text.
                if(purchase.getValidity_text()!=null && !purchase.getValidity_text().isEmpty() && !purchase.getValidity_text().equals("") && !purchase.getValidity_text().equalsIgnoreCase("")){
                    tvValidityText.setText(purchase.getValidity_text());
                }

                if (purchase.getRemainingDays()==1){
                    daysLeftText = "Day Remaining";
                }
                tvTextDaysO.setText(daysLeftText);
                // Adding an empty string turns the int into text. Passing the int to setText
                // directly would be read as a resource id.
                tvDaysRemaining.setText(purchase.getRemainingDays()+"");

                // note display
                if (purchase != null && purchase.getNote() != null && !purchase.getNote().equalsIgnoreCase("null") && !purchase.getNote().equalsIgnoreCase("")) {
                    // This is reached only when the note is non-null and is neither empty nor the
                    // word null in any letter case. Besides showing the note, it reveals llGrace
                    // and copies the grace info for the tooltip.
                    txtGraceTitle.setText(purchase.getNote());
                    txtGraceTitle.setVisibility(View.VISIBLE);
                    llGrace.setVisibility(View.VISIBLE);
                    // graceInfo changes only together with a shown note. With no note, graceInfo
                    // keeps its earlier value, which is empty unless an earlier call set it.
                    graceInfo = purchase.getGrace_info();
                } else {
                    txtGraceTitle.setVisibility(View.GONE);
                }

                // note2 display
                if (purchase != null && purchase.getNote2() != null && !purchase.getNote2().equalsIgnoreCase("null") && !purchase.getNote2().equalsIgnoreCase("")) {
                    // The second note follows the same rules as the first, but it does not touch
                    // graceInfo.
                    txtGraceDescription.setText(purchase.getNote2());
                    txtGraceDescription.setVisibility(View.VISIBLE);
                    // Either note alone is enough to show llGrace. When both are missing, both
                    // text views are hidden but the container keeps its current visibility.
                    llGrace.setVisibility(View.VISIBLE);
                } else {
                    txtGraceDescription.setVisibility(View.GONE);
                }

            }else if (purchase.getPlanName().equalsIgnoreCase("Annually")) {

                // Annually is handled exactly like Yearly: the same panel, views, validity
                // handling and note rules.
                llOneTribe.setVisibility(View.VISIBLE);
                llPremium.setVisibility(View.GONE);

                tvStartDVal.setText(start_date_string);
                tvEndDVal.setText(end_date_string);

                if(purchase.getValidity_text()!=null && !purchase.getValidity_text().isEmpty() && !purchase.getValidity_text().equals("") && !purchase.getValidity_text().equalsIgnoreCase("")){
                    tvValidityText.setText(purchase.getValidity_text());
                }

                if (purchase.getRemainingDays()==1){
                    daysLeftText = "Day Remaining";
                }
                tvTextDaysO.setText(daysLeftText);
                tvDaysRemaining.setText(purchase.getRemainingDays()+"");

                // note display
                if (purchase != null && purchase.getNote() != null && !purchase.getNote().equalsIgnoreCase("null") && !purchase.getNote().equalsIgnoreCase("")) {
                    txtGraceTitle.setText(purchase.getNote());
                    txtGraceTitle.setVisibility(View.VISIBLE);
                    llGrace.setVisibility(View.VISIBLE);
                    graceInfo = purchase.getGrace_info();
                } else {
                    txtGraceTitle.setVisibility(View.GONE);
                }

                // note2 display
                if (purchase != null && purchase.getNote2() != null && !purchase.getNote2().equalsIgnoreCase("null") && !purchase.getNote2().equalsIgnoreCase("")) {
                    txtGraceDescription.setText(purchase.getNote2());
                    txtGraceDescription.setVisibility(View.VISIBLE);
                    llGrace.setVisibility(View.VISIBLE);
                } else {
                    txtGraceDescription.setVisibility(View.GONE);
                }

            }else if (purchase.getPlanName().equalsIgnoreCase("quarterly")) {

                // quarterly differs from the two OneTribe branches only in writing to the P views
                // and to graceInfoP.
                llOneTribe.setVisibility(View.GONE);
                llPremium.setVisibility(View.VISIBLE);

                tvStartDValP.setText(start_date_string);
                tvEndDValP.setText(end_date_string);

                if(purchase.getValidity_text()!=null && !purchase.getValidity_text().isEmpty() && !purchase.getValidity_text().equals("") && !purchase.getValidity_text().equalsIgnoreCase("")){
                    // Of the three premium branches, only quarterly sets the validity text.
                    tvValidityTextP.setText(purchase.getValidity_text());
                }

                if (purchase.getRemainingDays()==1){
                    daysLeftText = "Day Remaining";
                }
                tvTextDaysP.setText(daysLeftText);
                tvDaysRemainingP.setText(purchase.getRemainingDays()+"");

                // note display
                if (purchase != null && purchase.getNote() != null && !purchase.getNote().equalsIgnoreCase("null") && !purchase.getNote().equalsIgnoreCase("")) {
                    txtGraceTitleP.setText(purchase.getNote());
                    txtGraceTitleP.setVisibility(View.VISIBLE);
                    llGraceP.setVisibility(View.VISIBLE);
                    // graceInfoP follows the same rule as graceInfo: it changes only when the note
                    // is shown.
                    graceInfoP = purchase.getGrace_info();
                } else {
                    txtGraceTitleP.setVisibility(View.GONE);
                }

                // note2 display
                if (purchase != null && purchase.getNote2() != null && !purchase.getNote2().equalsIgnoreCase("null") && !purchase.getNote2().equalsIgnoreCase("")) {
                    txtGraceDescriptionP.setText(purchase.getNote2());
                    txtGraceDescriptionP.setVisibility(View.VISIBLE);
                    llGraceP.setVisibility(View.VISIBLE);
                } else {
                    txtGraceDescriptionP.setVisibility(View.GONE);
                }

            }else if (purchase.getPlanName().equalsIgnoreCase("monthly")){

                // monthly never sets tvValidityTextP, so that view keeps whatever it already
                // showed.
                llOneTribe.setVisibility(View.GONE);
                llPremium.setVisibility(View.VISIBLE);

                tvStartDValP.setText(start_date_string);
                tvEndDValP.setText(end_date_string);

                if (purchase.getRemainingDays()==1){
                    daysLeftText = "Day Remaining";
                }
                tvTextDaysP.setText(daysLeftText);
                // The days count and label go to the P views, following the same singular rule
                // described above.
                tvDaysRemainingP.setText(purchase.getRemainingDays()+"");

                // note display
                if (purchase != null && purchase.getNote() != null && !purchase.getNote().equalsIgnoreCase("null") && !purchase.getNote().equalsIgnoreCase("")) {
                    txtGraceTitleP.setText(purchase.getNote());
                    txtGraceTitleP.setVisibility(View.VISIBLE);
                    llGraceP.setVisibility(View.VISIBLE);
                    graceInfoP = purchase.getGrace_info();
                } else {
                    txtGraceTitleP.setVisibility(View.GONE);
                }

                // note2 display
                if (purchase != null && purchase.getNote2() != null && !purchase.getNote2().equalsIgnoreCase("null") && !purchase.getNote2().equalsIgnoreCase("")) {
                    txtGraceDescriptionP.setText(purchase.getNote2());
                    txtGraceDescriptionP.setVisibility(View.VISIBLE);
                    llGraceP.setVisibility(View.VISIBLE);
                } else {
                    txtGraceDescriptionP.setVisibility(View.GONE);
                }

            }else {

                // Any plan name not matched above, with letter case ignored, ends up here and is
                // shown exactly like monthly, including the missing validity text.
                llOneTribe.setVisibility(View.GONE);
                llPremium.setVisibility(View.VISIBLE);

                tvStartDValP.setText(start_date_string);
                tvEndDValP.setText(end_date_string);

                if (purchase.getRemainingDays()==1){
                    daysLeftText = "Day Remaining";
                }
                tvTextDaysP.setText(daysLeftText);
                tvDaysRemainingP.setText(purchase.getRemainingDays()+"");

                // note display
                if (purchase != null && purchase.getNote() != null && !purchase.getNote().equalsIgnoreCase("null") && !purchase.getNote().equalsIgnoreCase("")) {
                    txtGraceTitleP.setText(purchase.getNote());
                    txtGraceTitleP.setVisibility(View.VISIBLE);
                    llGraceP.setVisibility(View.VISIBLE);
                    // The fallback branch also feeds the imgInfoP tooltip, so unknown plan names
                    // can still show grace info.
                    graceInfoP = purchase.getGrace_info();
                } else {
                    txtGraceTitleP.setVisibility(View.GONE);
                }

                // note2 display
                if (purchase != null && purchase.getNote2() != null && !purchase.getNote2().equalsIgnoreCase("null") && !purchase.getNote2().equalsIgnoreCase("")) {
                    txtGraceDescriptionP.setText(purchase.getNote2());
                    txtGraceDescriptionP.setVisibility(View.VISIBLE);
                    llGraceP.setVisibility(View.VISIBLE);
                } else {
                    txtGraceDescriptionP.setVisibility(View.GONE);
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }
    /**
     * Returns whole days from d1 to d2, truncated toward zero. Two dates 36 hours apart give 1,
     * and d2 before d1 gives a negative count. The divisor of 86,400,000 milliseconds fits in an
     * int, and the long difference is cast down only after the division.
     */
    public int daysBetween(Date d1, Date d2){
        return (int)( (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
    /**
     * Uses the same arithmetic as daysBetween, so both methods return the same result for the same
     * pair of dates.
     */
    public int totaldaysBetween(Date d1, Date d2){
        return (int)( (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
    /**
     * Shows or hides the one progress dialog. Showing does nothing while a dialog exists, and
     * hiding does nothing when none exists, so unmatched calls are harmless.
     */
    private void loadingView(Boolean show_loading) {


        if (show_loading) {
            if (dialog == null) {
                // The dialog uses MyProgressDialogTheme and is shown right after it is created. It
                // belongs to this activity, not the application context.
                dialog = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                dialog.show();
            }
        } else if (dialog != null) {
            // Dismissing and then setting the field to null lets the next show call create a fresh
            // dialog.
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes this activity. The main screen is then
        // started explicitly, so back always ends there whatever the back stack holds.
        super.onBackPressed();
        Intent intent = new Intent(SubscriptionSuccess.this, MainActivityNew.class
        );
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        // This runs on every resume, so coming back from another screen records another
        // Subscription screen view.
        super.onResume();

        // Tracking Views in analytics here
        MyApplication.getInstance().trackScreenView("Subscription");

    }

}
