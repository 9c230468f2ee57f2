/*
 * Drives the membership plans screen end to end under Robolectric, against a BackendServer started
 * on port 8089 before each test and stopped after it. Each test first calls openPlans, which
 * launches the app, signs in and walks from Profile to the plans screen, keeping that activity in
 * plans and the launched Phone in phone. apply then types a code and taps apply. Every check polls
 * through Phone.waitFor with a timeout, since results arrive asynchronously, and it reads both the
 * rendered text and the server's recorded requests and paid state.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.ui.makePayment.actvity.MakePaymentActivity;
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity;
import com.brivitra.docubay.ui.membership.adapter.DiscountPlanMembershipAdapter;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** On Buy membership the user types a promo code: a code the server knows prices the plans down (Buy pays that price), an unknown one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PromoCodeTest {
  /**
   * MONTHLY is a regex, not a literal: it matches text ending in 119 or 119.0 followed by " /-",
   * and the word boundary keeps a price such as 1119 from matching.
   */
  private static final String USER = "asha@example.com", MONTHLY = ".*\\b119(\\.0)? /-"; // Monthly's price with WELCOME20
  private BackendServer server;
  private Activity plans;
  private Phone phone;

  @Before
  public void startBackend() throws Exception { server = BackendServer.start(8089); }

  @After
  public void stopBackend() { server.stop(); }

  @Test
  public void aKnownCodeShowsTheDiscountedPricesAndBuyPaysThem() throws Exception {
    openPlans();
    // The stand-in's seeded WELCOME20 takes 20% off every plan: Monthly 149 -> 119, Yearly 999 -> 799.
    assertFalse(Phone.texts(plans).stream().anyMatch(t -> t.contains("119")));
    apply("welcome20");
    TextView ok = plans.findViewById(R.id.txt_crt3_message);
    assertTrue("the code was not applied: " + Phone.texts(plans), Phone.waitFor(() -> ok.isShown(), 10000));
    assertEquals("Promocode Applied", ok.getText().toString());
    assertTrue("no discounted prices: " + Phone.texts(plans), Phone.waitFor(
        () -> Phone.texts(plans).stream().anyMatch(t -> t.matches(MONTHLY)), 10000));
    // Requests are matched by substring, so any recorded request whose text contains the
    // PlansWithDiscount path counts.
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("subscriptions/PlansWithDiscount")));

    // The Monthly card's Buy opens the payment screen, whose ways to pay charge the coupon price.
    RecyclerView list = plans.findViewById(R.id.rv_crt3_offers);
    // Only children the RecyclerView has laid out are scanned, so the Monthly card must be
    // attached; if several cards match, the last one wins.
    View buy = null;
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView price = list.getChildAt(i).findViewById(R.id.txt_mem_prem_disc_price);
      if (price != null && price.isShown() && price.getText().toString().matches(MONTHLY)) buy = list.getChildAt(i).findViewById(R.id.btn_mem_prem_buy);
    }
    assertTrue("no Monthly card at the coupon price", buy != null);
    buy.performClick();
    Activity[] pay = new Activity[1];
    // The one-element array lets the lambda hand back the opened activity, because a local
    // captured by a lambda must be effectively final.
    assertTrue("Buy opened no screen", Phone.waitFor(() -> SignedInSteps.next(phone, plans, pay), 5000));
    assertEquals(MakePaymentActivity.class, pay[0].getClass());
    assertTrue("not the coupon price: " + Phone.texts(pay[0]), Phone.waitFor(() -> Phone.texts(pay[0]).stream().anyMatch(t -> t.matches(MONTHLY)), 10000));
    // Back on the plans, clearing the code brings the plain prices back (the discounted list left the screen working).
    ((EditText) plans.findViewById(R.id.edt_crt3_promocode)).setText("");
    assertTrue("the plain prices did not come back: " + Phone.texts(plans), Phone.waitFor(() -> Phone.texts(plans).stream()
        .anyMatch(t -> t.matches(".*\\b149(\\.0)? /-")) && Phone.texts(plans).stream().noneMatch(t -> t.matches(MONTHLY)), 10000));
    // The payment screen was only opened and never completed, so the server must still record the
    // user as unpaid.
    assertFalse("a discount code made the user a member", server.isPaid(USER));
  }

  @Test
  public void aKnownCodeShowsTheYearlyPriceWithTheCodeBesideTheOriginal() throws Exception {
    openPlans();
    apply("welcome20"); // Yearly: 1499 struck through, 999 -> 799 with the code
    RecyclerView list = plans.findViewById(R.id.rv_crt3_offers);
    View[] yearly = new View[1];
    assertTrue("no Yearly card with the code: " + Phone.texts(plans), Phone.waitFor(() -> {
      // Waiting for the adapter to become DiscountPlanMembershipAdapter ensures that the card
      // found comes from the discounted list and not the plain one.
      if (!(list.getAdapter() instanceof DiscountPlanMembershipAdapter)) return false;
      for (int i = 0; i < list.getChildCount(); i++) {
        // The Yearly card is recognised by having an actual-price view; the last such attached
        // child is kept.
        if (list.getChildAt(i).findViewById(R.id.txt_mem_1tr_actual_price) != null) yearly[0] = list.getChildAt(i);
      }
      return yearly[0] != null;
    }, 10000));
    TextView actual = yearly[0].findViewById(R.id.txt_mem_1tr_actual_price), paid = yearly[0].findViewById(R.id.txt_mem_1tr_disc_price);
    // The struck-through original uses the same optional .0 and " /-" suffix pattern as MONTHLY.
    assertTrue(actual.isShown() && actual.getText().toString().matches(".*\\b1499(\\.0)? /-"));
    assertTrue("the price the user pays is hidden: " + Phone.texts(plans), paid.isShown());
    assertTrue(paid.getText().toString(), paid.getText().toString().matches(".*\\b799(\\.0)? /-"));
  }

  @Test
  public void anUnknownCodeIsRefusedWithTheServersMessage() throws Exception {
    openPlans();
    apply("NOSUCHCODE");
    TextView error = plans.findViewById(R.id.txt_crt3_message_error);
    assertTrue("no refusal: " + Phone.texts(plans), Phone.waitFor(() -> error.isShown(), 10000));
    assertEquals("This promo code is not valid.", error.getText().toString());
    // A refused code must leave the success message hidden and must not trigger a discounted-plans
    // request.
    assertFalse(plans.findViewById(R.id.txt_crt3_message).isShown());
    assertFalse(server.requests().stream().anyMatch(r -> r.contains("subscriptions/PlansWithDiscount")));
  }

  private void apply(String code) {
    ((EditText) plans.findViewById(R.id.edt_crt3_promocode)).setText(code);
    plans.findViewById(R.id.txt_crt3_apply).performClick();
  }

  /** Launch, sign in, Profile > Buy membership, wait for the plans and the promo field. */
  private void openPlans() throws Exception {
    phone = new Phone();
    phone.launch();
    // Polls until ConstantFunctions reports a non-empty region before signing in.
    assertTrue("no region", Phone.waitFor(() -> !ConstantFunctions.getRegion().isEmpty(), 10000));
    FragmentActivity home = (FragmentActivity) signIn(phone, USER, "Docs@1234");
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue(Phone.waitFor(() -> SignedInSteps.shown(home) instanceof ProfileFragment, 5000));
    // The row is found by its visible label, read from the buy_membership string resource.
    SignedInSteps.tapRow(home, R.id.rv_main_profile, home.getString(R.string.buy_membership));
    Activity[] next = new Activity[1];
    assertTrue("no screen opened", Phone.waitFor(() -> SignedInSteps.next(phone, home, next), 5000));
    plans = next[0];
    assertEquals(ManageMembershipActivity.class, plans.getClass());
    // The plans count as loaded only once the promo field is shown and some text on screen starts
    // with "Billed every".
    assertTrue("no plans or promo field: " + Phone.texts(plans), Phone.waitFor(() -> plans.findViewById(R.id.edt_crt3_promocode).isShown()
        && Phone.texts(plans).stream().anyMatch(t -> t.startsWith("Billed every")), 10000));
  }
}
