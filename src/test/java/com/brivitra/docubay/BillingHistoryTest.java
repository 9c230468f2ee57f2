package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_BillingDetails;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A member opens Billing details and finds the order that made them a member, as the server keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BillingHistoryTest {
  private BackendServer server;

  @Before public void startBackend() throws Exception { server = BackendServer.start(8089); }

  @After public void stopBackend() { server.stop(); }

  @Test
  public void aMembersOrderIsListed() throws Exception {
    SignedInSteps.signIn(new Phone(), "asha@example.com", "Docs@1234");
    // The returned order id is checked below both as the order id and, with a "test-" prefix, as
    // the transaction id.
    String order = server.markPaid("asha@example.com", "plan_yearly"); // the test's own payment: a completed order
    // ProfileAdapter opens this screen for a "Billing details" row, but no profile list of the program holds that row,
    // so the screen is started as the host would start it.
    Activity billing = Robolectric.buildActivity(Activity_BillingDetails.class,
        new Intent(ApplicationProvider.getApplicationContext(), Activity_BillingDetails.class)).setup().get();
    // The toolbar title confirms the screen started with the expected layout before the list is
    // read.
    assertEquals(billing.getString(R.string.billing_details), ((TextView) billing.findViewById(R.id.txt_cmn_toolbar_title)).getText().toString());

    RecyclerView list = billing.findViewById(R.id.rv_billing_details);
    View[] row = new View[1];
    // Exactly one row is expected: the account holds only the order made above, so any other order
    // fails the count.
    assertTrue("no order listed: " + Phone.texts(billing) + " " + server.requests(), Phone.waitFor(() -> list.isShown()
        && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && (row[0] = list.getChildAt(0)) != null, 15000));
    // Checked only after the list shows, by which time the billing request must have been sent.
    assertTrue("the screen did not ask for the billing records", server.requests().stream().anyMatch(r -> r.contains("accounts/billing")));
    assertEquals(order, text(row[0], R.id.txt_rv_billingD_order_id));
    assertEquals("Yearly", text(row[0], R.id.txt_rv_billingD_membershipType));
    assertEquals("Completed", text(row[0], R.id.txt_rv_billingD_status));
    assertEquals("test-" + order, text(row[0], R.id.txt_rv_billingD_transaction_id));
    // Only the shape is checked, two yyyy-MM-dd dates joined by " to ", because the dates depend
    // on when the test runs.
    assertTrue("no membership period: " + text(row[0], R.id.txt_rv_billingD_s_date), text(row[0], R.id.txt_rv_billingD_s_date).matches("\\d{4}-\\d\\d-\\d\\d to \\d{4}-\\d\\d-\\d\\d"));
  }

  /**
   * The id must name a TextView inside the row. A missing view fails with a NullPointerException,
   * a view of another type with a ClassCastException.
   */
  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
