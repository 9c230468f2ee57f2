/*
 * Has the backend server create a six-character TV PIN, signs a phone in, opens Activate PIN from
 * the profile tab, and types the PIN one character per box before pressing verify. It then waits
 * for the app's users/add/pin request to reach the server and for the success dialog, and checks
 * that dialog's close icon and message. Last it replays the same PIN straight to the server with
 * the app's stored user and session ids to show the PIN can't be used twice.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.row;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.activateTvPin.fragment.ActivateTvPinFragment;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendServer;

/** A signed-in phone user types the PIN a TV shows on the Activate PIN screen, and the TV is signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class TvPinTest {
  /**
   * The six PIN boxes in screen order; the loop below puts character i of the PIN into BOXES[i],
   * so this array must stay as long as the six-character PIN the test asserts.
   */
  private static final int[] BOXES = {R.id.edt1_Pin, R.id.edt2_Pin, R.id.edt3_Pin, R.id.edt4_Pin, R.id.edt5_Pin, R.id.edt6_Pin};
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
  public void pinShownOnTheTvSignsTheTvIn() throws Exception {
    String pin = server.createTvPin();
    assertEquals(6, pin.length());
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    String label = home.getString(R.string.activate_pin);
    // One-slot array so the lambda can keep the row it finds; the 10-second wait gives the profile
    // list time to be built before the row is looked up.
    View[] row = new View[1];
    assertTrue("no Activate PIN row: " + Phone.texts(home), Phone.waitFor(() -> (row[0] = row(home, R.id.rv_main_profile, label)) != null, 10000));
    row[0].performClick();
    assertTrue("the Activate PIN screen did not open: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof ActivateTvPinFragment && home.findViewById(R.id.edt6_Pin) != null, 5000));

    // One character per box: with a PIN such as 482913, substring(0, 1) puts "4" in edt1_Pin and
    // substring(5, 6) puts "3" in edt6_Pin.
    for (int i = 0; i < BOXES.length; i++) {
      ((EditText) home.findViewById(BOXES[i])).setText(pin.substring(i, i + 1));
    }
    home.findViewById(R.id.btn_activate_verify).performClick();

    // Scans every request the server has logged; a request only has to contain the path, so one
    // carrying a query string still matches.
    assertTrue("no users/add/pin request", Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("users/add/pin")), 10000));
    assertTrue("no success dialog", Phone.waitFor(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() && d.findViewById(R.id.txt_message) != null;
    }, 10000));
    // The dialog the wait above found; the close icon tells the connected-TV dialog apart from
    // other dialogs that also carry txt_message.
    Dialog done = ShadowDialog.getLatestDialog();
    assertNotNull("this is the connected-TV dialog", done.findViewById(R.id.imgV_Close));
    assertEquals("Your TV is now signed in", ((TextView) done.findViewById(R.id.txt_message)).getText().toString());
    // The PIN is used up: the stand-in no longer accepts it.
    String again = ask(server.baseUrl(), "users/add/pin?user_id=" + ConstantFunctions.getUserId()
        + "&session_id=" + ConstantFunctions.getSessionId() + "&pin=" + pin);
    // The second attempt is judged only by the words "not valid" in the server's reply text, so a
    // reworded reply would fail this check.
    assertTrue("the PIN was not consumed: " + again, again.contains("not valid"));
  }

}
