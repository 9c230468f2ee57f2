/*
 * Signs in through the shared steps, opens the profile tab, taps the Generate PIN row and waits
 * for a six-digit PIN on the PIN screen. All of it runs against the local backend on port 8089,
 * which is started and stopped around each test. The test then checks that the app asked the
 * backend for users/getpin1. It also checks that the backend's add/pin endpoint, called with the
 * current user id and session id, accepts the shown PIN.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.row;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.generateTvPin.fragment.GenerateTvPinFragment;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens Generate PIN from the profile tab and sees a 6-digit PIN that the backend issued for a TV. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class GenerateTvPinTest {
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
  public void generatePinShowsAPinTheBackendIssued() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    // The row is matched by its text from resources, so the label follows the app's strings rather
    // than a fixed literal.
    String label = home.getString(R.string.generate_pin);
    // A one-element array lets the polling lambda hand back the found row, since a lambda may only
    // capture effectively final locals.
    View[] row = new View[1];
    assertTrue("no Generate PIN row: " + Phone.texts(home), Phone.waitFor(() -> (row[0] = row(home, R.id.rv_main_profile, label)) != null, 10000));
    row[0].performClick();
    assertTrue("the Generate PIN screen did not open: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof GenerateTvPinFragment && home.findViewById(R.id.txt_generate_server_pin) != null, 5000));

    TextView pinView = home.findViewById(R.id.txt_generate_server_pin);
    // The regex accepts exactly six digits, so visible text that is empty or of any other form
    // keeps the wait going.
    assertTrue("no PIN shown: " + Phone.texts(home) + " " + server.requests(),
        Phone.waitFor(() -> pinView.isShown() && pinView.getText().toString().matches("\\d{6}"), 10000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/getpin1")));
    String pin = pinView.getText().toString();
    // The TV side accepts exactly the PIN the backend issued: it signs the TV in once.
    String used = ask(server.baseUrl(), "users/add/pin?user_id=" + ConstantFunctions.getUserId()
        + "&session_id=" + ConstantFunctions.getSessionId() + "&pin=" + pin);
    assertTrue("the shown PIN was not issued by the backend: " + used, used.contains("Your TV is now signed in"));
  }

}
