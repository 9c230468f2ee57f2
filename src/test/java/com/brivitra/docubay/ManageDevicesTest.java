/*
 * Signs the same account in as a second device over HTTP. In the app it then opens Manage profile
 * and Manage devices, finds that device's row by name, taps its logout link and confirms in the
 * latest dialog. Afterwards the backend is asked directly: the second device's session must be
 * refused. The phone's own session must still get a device list that no longer names the tablet.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.askServer;
import static com.brivitra.docubay.SignedInSteps.open;
import static com.brivitra.docubay.SignedInSteps.openManageProfile;
import static com.brivitra.docubay.SignedInSteps.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment;
import com.brivitra.docubay.ui.manageProfile.ui.manageDevice.fragment.ManageDeviceFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendServer;

/** A signed-in user lists the account's devices under Manage profile and signs another device out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ManageDevicesTest {
  private static final String TABLET = "Living room tablet";
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void anotherDeviceIsSignedOut() throws Exception {
    // The same account is signed in on a tablet too.
    String tablet = askServer(server, "users/signin", "{\"email\":\"asha@example.com\",\"password\":\"Docs@1234\",\"device_name\":\"" + TABLET + "\"}");
    // Extracts the session_id value from the JSON reply, e.g. a reply holding "session_id":"s1"
    // gives s1. The (?s) flag lets .* cross line breaks, and with no match the whole reply is left
    // unchanged.
    String tabletSession = tablet.replaceAll("(?s).*\"session_id\":\"([^\"]+)\".*", "$1");
    FragmentActivity home = openManageProfile(new Phone(), "asha@example.com", "Docs@1234");
    open(home, R.id.rv_manage_profile, home.getString(R.string.manage_devices));
    assertTrue("Manage devices did not open", Phone.waitFor(() -> shown(home) instanceof ManageDeviceFragment, 5000));

    View[] logout = new View[1];
    // The row may appear only after the device list loads, so the lookup is retried; the array
    // carries the link out of the lambda.
    assertTrue("the tablet is not listed: " + Phone.texts(home), Phone.waitFor(() -> (logout[0] = logoutOf(home, TABLET)) != null, 10000));
    logout[0].performClick();
    // Robolectric keeps the most recently shown dialog, which here is the confirmation that the
    // logout link opened.
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue("no confirmation dialog", confirm != null && confirm.isShowing());
    confirm.findViewById(R.id.btn_device_removed_BtL).performClick();

    assertTrue("the device screen did not close", Phone.waitFor(() -> shown(home) instanceof ManageProfileFragment, 10000));
    // The tablet's own session is used, so this shows that the tablet was signed out and the phone
    // was not.
    String again = askServer(server, "accounts/viewprofile", "{\"session_id\":\"" + tabletSession + "\"}");
    assertTrue("the tablet is still signed in: " + again, again.contains("Session Invalid"));
    String mine = askServer(server, "users/managedevice", "{\"session_id\":\"" + ConstantFunctions.getSessionId() + "\"}");
    assertTrue("this phone was signed out too: " + mine, mine.contains("\"success\":true"));
    assertFalse("the stand-in still lists the tablet: " + mine, mine.contains(TABLET));
  }

  /** The logout link of the device row that shows this name (the first row, this phone, has none). */
  private static View logoutOf(Activity a, String name) {
    View list = a.findViewById(R.id.rv_manage_devices);
    if (list == null) return null;
    for (View v : Phone.views(list)) {
      if (v.getId() == R.id.txt_rv_manage_device_name && name.contentEquals(((TextView) v).getText())) {
        // Climbs from the matched name through its parents until it reaches the row view that
        // contains the logout link.
        View row = v;
        while (row.findViewById(R.id.txt_rv_manage_device_logout) == null) row = (View) row.getParent();
        View link = row.findViewById(R.id.txt_rv_manage_device_logout);
        // A hidden link counts as not found, which keeps the caller waiting.
        return link.isShown() ? link : null;
      }
    }
    return null;
  }
}
