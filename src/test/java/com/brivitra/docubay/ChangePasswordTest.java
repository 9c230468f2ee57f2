/*
 * Checks the password change under Robolectric against a BackendServer started for each test. The
 * test types a wrong current password, expects the error text to contain "incorrect" and the
 * current-password screen to stay shown, then types the right one to reach the new-password
 * screen. After the change it taps the dialog's button, expects a signout request, a logged-out
 * app and the sign-up screen. Finally it signs in directly against the server to show the new
 * password works and the old one fails.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.openManageProfile;
import static com.brivitra.docubay.SignedInSteps.showing;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment.ChangePasswordFragment;
import com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment.PasswordChangedFragment;
import com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment.VerifyCurrentPasswordFragment;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user changes the password from Manage profile: a wrong current password is refused, the right one
 *  leads on, the new one is saved, and the confirmation signs the user out. Only the new password signs in afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class ChangePasswordTest {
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
  public void newPasswordReplacesTheOldOneAndSignsOut() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = openManageProfile(phone, "asha@example.com", "Docs@1234");
    // tapRow finds the row in the profile list by its localized label, so the check holds whatever
    // the device language.
    tapRow(home, R.id.rv_manage_profile, home.getString(R.string.change_password));
    assertTrue("the current-password screen did not open: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof VerifyCurrentPasswordFragment, 5000));

    // The same field is reused for both attempts; setText replaces the wrong password with the
    // right one.
    EditText current = home.findViewById(R.id.edt_change_pass1_c_pass);
    TextView error = home.findViewById(R.id.txt_change_pass1_error);
    current.setText("Wrong@123");
    home.findViewById(R.id.btn_change_pass1_next).performClick();
    assertTrue("a wrong current password was not refused: " + Phone.texts(home),
        Phone.waitFor(() -> error.isShown() && error.getText().toString().contains("incorrect"), 10000));
    // Checked right after the error shows: a refused password must not move the flow on to the
    // new-password screen.
    assertTrue(shown(home) instanceof VerifyCurrentPasswordFragment);

    current.setText("Docs@1234");
    home.findViewById(R.id.btn_change_pass1_next).performClick();
    assertTrue("the new-password screen did not open: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof ChangePasswordFragment, 10000));
    ((EditText) home.findViewById(R.id.edt_rePass3_newPass)).setText("Fresh@5678");
    ((EditText) home.findViewById(R.id.edt_rePass3_re_enPass)).setText("Fresh@5678");
    home.findViewById(R.id.btn_rePass3_resetPass).performClick();

    // One-element array so the waiting lambda can hand out the dialog it finds.
    PasswordChangedFragment[] done = new PasswordChangedFragment[1];
    assertTrue("no password-changed dialog: " + server.requests(),
        Phone.waitFor(() -> (done[0] = showing(home, PasswordChangedFragment.class)) != null, 10000));
    // requireView throws if the dialog has no view yet; waitFor above has already returned it as
    // showing.
    done[0].requireView().findViewById(R.id.btn_passChanged_BtL).performClick();
    Activity[] next = new Activity[1];
    assertTrue("signing out opened no screen", Phone.waitFor(() -> next(phone, home, next), 10000));
    // The server's request log must include a signout call, so signing out reaches the backend and
    // is not only local.
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/signout")));
    assertFalse("still signed in", ConstantFunctions.isLoggedIn());
    assertEquals(SignUpActivity.class, next[0].getClass());

    // Both sign-ins go straight to the server without the app, so the result depends only on the
    // stored password.
    assertTrue("the new password does not sign in", ask(server.baseUrl(), signIn("Fresh@5678")).contains("\"success\":true"));
    assertTrue("the old password still signs in", ask(server.baseUrl(), signIn("Docs@1234")).contains("\"success\":false"));
  }

  /**
   * Builds the sign-in path for the test account. Only "@" is percent-encoded, for example
   * "Fresh@5678" becomes "Fresh%405678"; any other reserved character would be sent as it is.
   */
  private static String signIn(String password) {
    return "users/signin?email=asha@example.com&password=" + password.replace("@", "%40");
  }
}
