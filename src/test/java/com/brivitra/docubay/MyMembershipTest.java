package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.membership.activity.MyMembershipActivity;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A member opens Profile → Manage membership and sees their plan's card with the dates the server holds, and the longer plans to upgrade to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyMembershipTest {
  private static final String USER = "ravi@example.com";
  private BackendServer server;

  @Before
  public void startBackend() throws Exception { server = BackendServer.start(8089); }

  @After
  public void stopBackend() { server.stop(); }

  @Test
  public void aMemberSeesTheirPlanAndItsEndDate() throws Exception {
    server.markPaid(USER, "plan_monthly"); // the test's own call: this user holds a monthly membership
    Phone phone = new Phone();
    phone.launch();
    assertTrue("no region", Phone.waitFor(() -> !ConstantFunctions.getRegion().isEmpty(), 10000));
    FragmentActivity home = (FragmentActivity) signIn(phone, USER, "Docs@1234");
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue(Phone.waitFor(() -> SignedInSteps.shown(home) instanceof ProfileFragment, 5000));
    SignedInSteps.tapRow(home, R.id.rv_main_profile, home.getString(R.string.manage_membership));
    Activity[] mine = new Activity[1];
    assertTrue("no screen opened", Phone.waitFor(() -> SignedInSteps.next(phone, home, mine), 5000));
    assertEquals(MyMembershipActivity.class, mine[0].getClass());

    // What the stand-in holds for this member, asked as another client would.
    JsonObject sub = JsonParser.parseString(SignedInSteps.ask(server.baseUrl(), "accounts/viewprofile?user_id="
        + ConstantFunctions.getUserId() + "&session_id=" + ConstantFunctions.getSessionId())).getAsJsonObject()
        .getAsJsonObject("user_data").getAsJsonObject("subscriptions");
    assertEquals("Monthly", sub.get("plan_name").getAsString());
    SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd"), shown = new SimpleDateFormat("dd MMM yyyy");
    String end = shown.format(iso.parse(sub.get("subscription_end_date").getAsString().substring(0, 10)));

    TextView dates = mine[0].findViewById(R.id.txt_mng_mem_start_end_date);
    assertTrue("no membership dates: " + Phone.texts(mine[0]),
        Phone.waitFor(() -> dates.isShown() && dates.getText().toString().endsWith("to " + end), 10000));
    assertTrue(mine[0].findViewById(R.id.card_mng_mem_premium).isShown()); // a monthly plan is a premium card, not Onetribe
    assertEquals("Ends in " + sub.get("remaining_days").getAsLong() + " days",
        ((TextView) mine[0].findViewById(R.id.btn_mng_mem_days_remaining)).getText().toString());
    // The plans longer than the current one are offered as upgrades (subscriptions/plansDetails); the carousel starts at Quarterly.
    assertTrue("no upgrade plans: " + Phone.texts(mine[0]),
        Phone.waitFor(() -> Phone.texts(mine[0]).contains("Upgrade to Quarterly"), 10000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("subscriptions/plansDetails")));
    assertFalse("the current plan is offered as an upgrade", Phone.texts(mine[0]).contains("Upgrade to Monthly"));
  }

  /** A user without a membership on this screen (as a link or a notification opens it) types a wrong promo code: once
   *  the server refuses it, Apply can be tapped again. */
  @Test
  public void applyWorksAgainAfterARefusedPromoCode() throws Exception {
    Phone phone = new Phone();
    phone.launch();
    assertTrue("no region", Phone.waitFor(() -> !ConstantFunctions.getRegion().isEmpty(), 10000));
    signIn(phone, "asha@example.com", "Docs@1234");
    Activity mine = Robolectric.buildActivity(MyMembershipActivity.class).setup().get();
    EditText code = mine.findViewById(R.id.edt_crt3_promocode);
    assertTrue("no promo field: " + Phone.texts(mine), Phone.waitFor(code::isShown, 10000));
    code.setText("NOSUCHCODE");
    View apply = mine.findViewById(R.id.txt_crt3_apply);
    apply.performClick();
    assertTrue("no order request", Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("subscriptions/createorder")), 10000));
    assertTrue("Apply stays off after the refusal", Phone.waitFor(apply::isEnabled, 10000));
    assertFalse(server.isPaid("asha@example.com"));
  }
}
