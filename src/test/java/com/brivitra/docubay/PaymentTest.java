package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.ui.makePayment.fragment.PaymentFailedFragment;
import com.brivitra.docubay.ui.makePayment.fragment.PaymentSuccessDialogFragment;
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import com.razorpay.Checkout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import stubserver.BackendServer;

/** An unpaid user buys a plan from the profile's Buy membership row, paying by card through the Razorpay checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentTest {
  private static final String USER = "asha@example.com";
  private BackendServer server;
  private FragmentActivity pay;
  private IntentForResult checkout;

  @Before
  public void startBackend() throws Exception { server = BackendServer.start(8089); }

  @After
  public void stopBackend() { server.stop(); }

  @Test
  public void aDeclinedCardPaymentLeavesTheUserUnpaid() throws Exception {
    openCheckout();
    // The gateway's screen closes without a payment (the user backs out; nothing was charged).
    answer(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
    assertTrue("no payment-failed screen", Phone.waitFor(() -> shownNow(PaymentFailedFragment.class), 10000));
    assertFalse(server.requests().stream().anyMatch(r -> r.contains("subscriptions/updateorder")));
    assertFalse("an unpaid user became a member", server.isPaid(USER));
  }

  @Test
  public void anApprovedCardPaymentMakesTheUserAMember() throws Exception {
    openCheckout();
    // The test's own call: the gateway approves the card payment and hands back its payment id.
    answer(1 /* the checkout's success code */, "{\"razorpay_payment_id\":\"pay_test_0001\"}");
    assertTrue("no updateorder call", Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("subscriptions/updateorder")), 10000));
    assertTrue("no payment-success dialog", Phone.waitFor(() -> shownNow(PaymentSuccessDialogFragment.class), 10000));
    assertTrue("the order did not make the user a member", server.isPaid(USER));
  }

  /** The result screen that a failed card payment opens (as the card gateway's screen starts it): Back opens the main
   *  screen in a fresh task, which takes the result screen away. */
  @Test
  public void backOnAFailedPaymentsResultOpensTheMainScreenInAFreshTask() throws Exception {
    Intent failed = new Intent(ApplicationProvider.getApplicationContext(), ResponseAction.class).putExtra("check_response", "susbcription_failed");
    ResponseAction result = Robolectric.buildActivity(ResponseAction.class, failed).setup().get();
    result.onBackPressed();
    Intent main = shadowOf(result).getNextStartedActivity();
    assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
    int fresh = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    assertEquals("the task was not cleared", fresh, main.getFlags() & fresh);
  }

  /** Launch, sign in, Profile > Buy membership, buy the first plan shown, Credit card, Make payment. */
  private void openCheckout() throws Exception {
    Phone phone = new Phone();
    phone.launch(); // the launcher asks the backend for the user's country (REGION), as on every start
    assertTrue("no region", Phone.waitFor(() -> !ConstantFunctions.getRegion().isEmpty(), 10000));
    FragmentActivity home = (FragmentActivity) signIn(phone, USER, "Docs@1234");
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue(Phone.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_main_container) instanceof ProfileFragment, 5000));
    View[] tap = new View[1];
    String buy = home.getString(R.string.buy_membership);
    assertTrue("no Buy membership row: " + Phone.texts(home), Phone.waitFor(() -> (tap[0] = row(home, R.id.tv_title, buy)) != null, 10000));
    clickRow(tap[0]);
    Activity[] plans = new Activity[1];
    assertTrue(Phone.waitFor(() -> next(phone, home, plans), 5000));
    assertEquals(ManageMembershipActivity.class, plans[0].getClass());
    assertTrue("no plans shown", Phone.waitFor(() -> (tap[0] = row(plans[0], R.id.btn_mem_prem_buy, null)) != null, 10000));
    assertTrue("no plan text: " + Phone.texts(plans[0]), Phone.texts(plans[0]).stream().anyMatch(t -> t.startsWith("Billed every")));
    tap[0].performClick();
    Activity[] next = new Activity[1];
    assertTrue("the payment screen did not open", Phone.waitFor(() -> next(phone, plans[0], next), 5000));
    pay = (FragmentActivity) next[0];
    String card = pay.getString(R.string.credit_card);
    assertTrue("no gateways: " + Phone.texts(pay), Phone.waitFor(() -> (tap[0] = row(pay, R.id.txt_rv_make_pay_name, card)) != null, 10000));
    assertNotNull("no Google Pay row", row(pay, R.id.txt_rv_make_pay_name, pay.getString(R.string.google_pay)));
    clickRow(tap[0]);
    // Robolectric lists every screen this test started (the payment screen too) and peeks the last: forget those first.
    while (shadowOf(pay).getNextStartedActivityForResult() != null) { }
    pay.findViewById(R.id.btn_make_pay).performClick();
    assertTrue("no order created", Phone.waitFor(() -> (checkout = shadowOf(pay).peekNextStartedActivityForResult()) != null, 10000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("subscriptions/createordersubscription")));
    assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
    assertFalse(server.isPaid(USER));
  }

  /** What the gateway's checkout screen hands back when it closes (result code, RESULT text). */
  private void answer(int code, String result) {
    shadowOf(pay).receiveResult(checkout.intent, code, new Intent().putExtra("RESULT", result));
  }

  private boolean shownNow(Class<? extends Fragment> type) {
    return pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null);
  }

  /** Taps the row that holds this view (the nearest parent that takes taps). */
  private static void clickRow(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
  }

  /** The first shown view with this id (and, when given, this text). */
  private static View row(Activity a, int id, String text) {
    for (View v : Phone.views(a.getWindow().getDecorView())) {
      if (v.getId() == id && v.isShown() && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
    }
    return null;
  }
}
