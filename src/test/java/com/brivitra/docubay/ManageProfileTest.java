/*
 * Opens Manage profile through the shared steps, taps Add name, types a name and submits it. The
 * test waits for the users/profileupdate request. It then reads the profile back from the backend
 * with the current user id and session id to confirm the stored name. Last, it waits for the app
 * to return to Manage profile and show the name.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.openManageProfile;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.tapRow;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment;
import com.brivitra.docubay.ui.manageProfile.ui.addName.fragment.AddNameFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens Manage profile, picks Add name, types a name, and the stand-in and the profile show it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class ManageProfileTest {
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
  public void newNameIsStoredAndShown() throws Exception {
    FragmentActivity home = openManageProfile(new Phone(), "asha@example.com", "Docs@1234");
    tapRow(home, R.id.rv_manage_profile, home.getString(R.string.add_name));
    assertTrue("the Add name screen did not open: " + Phone.texts(home), Phone.waitFor(() -> shown(home) instanceof AddNameFragment, 5000));

    ((EditText) home.findViewById(R.id.et_edit_name)).setText("Asha Verma");
    home.findViewById(R.id.btn_submit).performClick();

    // Waiting for the request first means the read below comes after the update was sent.
    assertTrue("no users/profileupdate request", Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("users/profileupdate")), 10000));
    String stored = ask(server.baseUrl(), "accounts/viewprofile?user_id=" + ConstantFunctions.getUserId()
        + "&session_id=" + ConstantFunctions.getSessionId());
    assertTrue("the stand-in kept the old name: " + stored, stored.contains("\"name\":\"Asha Verma\""));
    assertTrue("Add name did not return to Manage profile: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof ManageProfileFragment, 5000));
    // Looked up once after returning; if the view is absent, the wait below fails rather than
    // throwing.
    TextView name = home.findViewById(R.id.tv_name);
    // contentEquals compares directly with the CharSequence, so styled text still matches by its
    // characters.
    assertTrue("the profile does not show the new name: " + Phone.texts(home),
        Phone.waitFor(() -> name != null && name.isShown() && "Asha Verma".contentEquals(name.getText()), 10000));
  }
}
