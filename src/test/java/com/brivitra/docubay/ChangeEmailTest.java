/*
 * Runs the email change from start to finish under Robolectric, against a BackendServer that each
 * test starts on port 8089. The test signs in, opens Manage profile and enters the new address. It
 * then reads the code the server recorded as mailed to that address and submits it on the code
 * screen. After that it checks the confirmation dialog's title and asks the server whether each
 * address names an account. Last, the dialog's button signs out: the sign-up screen must open, the
 * app must be logged out, and the session id captured before the change must be refused.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.askServer;
import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.open;
import static com.brivitra.docubay.SignedInSteps.openManageProfile;
import static com.brivitra.docubay.SignedInSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.manageProfile.fragment.UserDetailUpdatedCommonFragment;
import com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment.ChangeUserDetailsFragment;
import com.brivitra.docubay.ui.manageProfile.ui.verifyOtp.fragment.VerifyOtpFragment;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user changes the account's email under Manage profile with the code mailed to the new address, then signs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChangeEmailTest {
  /**
   * Must differ from the signed-in account's address, so that after the change the account check
   * finds this one and no longer finds the old one.
   */
  private static final String NEW_EMAIL = "asha.rao@example.org";
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    // A fresh server runs for each test on a fixed port, so the @After stop, which JUnit runs even
    // when the test fails, frees the port for the next test.
    server = BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void newEmailIsVerifiedAndStored() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = openManageProfile(phone, "asha@example.com", "Docs@1234");
    // Read before the change because signing out should end this session; the viewprofile request
    // at the end sends exactly this id.
    String session = ConstantFunctions.getSessionId();
    open(home, R.id.rv_manage_profile, home.getString(R.string.change_email_id));
    assertTrue("the change-email screen did not open", Phone.waitFor(() -> shown(home) instanceof ChangeUserDetailsFragment, 5000));

    ((EditText) home.findViewById(R.id.edt_change_username1_email)).setText(NEW_EMAIL);
    home.findViewById(R.id.btn_change_username1_verify).performClick();
    // lastCode stays null until the server has sent a code to that address; on timeout the message
    // prints the whole outbox.
    assertTrue("no code was mailed to the new address: " + server.outbox(), Phone.waitFor(() -> server.lastCode(NEW_EMAIL) != null, 10000));
    assertTrue("the code screen did not open", Phone.waitFor(() -> shown(home) instanceof VerifyOtpFragment, 10000));

    // The code is typed into the first EditText found among the OTP view's descendants, not into
    // the container itself; get() throws if the view holds no EditText.
    EditText code = (EditText) Phone.views(home.findViewById(R.id.otp_view)).stream().filter(v -> v instanceof EditText).findFirst().get();
    code.setText(server.lastCode(NEW_EMAIL));
    home.findViewById(R.id.btn_rePass2_verify).performClick();
    // A one-element array lets the lambda store the dialog it finds, since a lambda can capture
    // only locals that are effectively final.
    DialogFragment[] done = new DialogFragment[1];
    // The assignment inside the condition keeps the last poll's result, so done[0] holds the shown
    // dialog once waitFor succeeds.
    assertTrue("no 'email changed' dialog: " + Phone.texts(home), Phone.waitFor(() -> (done[0] = updated(home)) != null, 10000));
    assertEquals(home.getString(R.string.email_address_changed),
        ((TextView) done[0].getDialog().findViewById(R.id.txt_unameChanged_title)).getText().toString());
    // The answer is matched as raw JSON text, so the key and value must appear exactly as
    // "is_exist":true, with no spaces.
    assertTrue("the stand-in kept the old email", askServer(server, "users/check/account", "{\"email\":\"" + NEW_EMAIL + "\"}").contains("\"is_exist\":true"));
    assertTrue("the old email still names the account", askServer(server, "users/check/account", "{\"email\":\"asha@example.com\"}").contains("\"is_exist\":false"));

    // The dialog's button signs out, and the sign-in screen opens.
    done[0].getDialog().findViewById(R.id.btn_unameChanged_BtL).performClick();
    Activity[] next = new Activity[1];
    assertTrue("signing out opened no screen", Phone.waitFor(() -> next(phone, home, next), 10000));
    assertEquals(SignUpActivity.class, next[0].getClass());
    assertFalse(ConstantFunctions.isLoggedIn());
    // Uses the id saved before the change; the server must answer with "Session Invalid" once
    // sign-out has run.
    assertTrue("the session is still valid", askServer(server, "accounts/viewprofile", "{\"session_id\":\"" + session + "\"}").contains("Session Invalid"));
  }

  /**
   * Searches only the activity's top-level fragments and returns the first
   * UserDetailUpdatedCommonFragment whose dialog exists and is showing; a dialog that was never
   * created or was dismissed counts as absent, and the result is null.
   */
  private static DialogFragment updated(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof UserDetailUpdatedCommonFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
    }
    return null;
  }
}
