/*
 * Registers an account straight with the backend server, so its email starts unverified, then
 * signs in on a phone, opens Manage profile and picks Verify email. It reads the code the server
 * records as mailed to EMAIL, types its four characters into the code screen and presses verify.
 * It expects the updated-details dialog with the email-verified title, then asks the server for
 * the profile to confirm the flag is set there and not only on screen.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.askServer;
import static com.brivitra.docubay.SignedInSteps.open;
import static com.brivitra.docubay.SignedInSteps.openManageProfile;
import static com.brivitra.docubay.SignedInSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.manageProfile.fragment.UserDetailUpdatedCommonFragment;
import com.brivitra.docubay.ui.manageProfile.ui.VerifyEmailMobile.fragment.VerifyEmailMobileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A new account's unverified email is verified from Manage profile with the code mailed to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VerifyEmailTest {
  /**
   * Used both to register the account and to look up the mailed code, so both calls target the
   * same address.
   */
  private static final String EMAIL = "mira@example.com";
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
  public void codeFromTheMailVerifiesTheEmail() throws Exception {
    // An account registered elsewhere with a password: its email is not verified yet.
    String token = askServer(server, "token/create", "{}").replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
    // Sends the token taken from the token/create reply; if that reply had no "token" field the
    // regex would not match, replaceAll would return the whole reply unchanged, and that text
    // would be sent as the token.
    String created = askServer(server, "users/register/login", "{\"email\":\"" + EMAIL + "\",\"password\":\"Docs@1234\"}", "token", token);
    // Fixes the starting state, so the true flag checked at the end can only come from this
    // verification.
    assertTrue(created, created.contains("\"is_verified_email\":false"));
    FragmentActivity home = openManageProfile(new Phone(), EMAIL, "Docs@1234");
    open(home, R.id.rv_manage_profile, home.getString(R.string.verify_email_id));
    // The wait relies on lastCode giving null until a code has been recorded for EMAIL; it is
    // awaited before the code screen is looked for.
    assertTrue("no code was mailed: " + server.outbox(), Phone.waitFor(() -> server.lastCode(EMAIL) != null, 10000));
    assertTrue("the code screen did not open", Phone.waitFor(() -> shown(home) instanceof VerifyEmailMobileFragment, 10000));

    String code = server.lastCode(EMAIL);
    // Four boxes, so only the code's first four characters are typed; a code shorter than four
    // would make substring throw.
    int[] boxes = {R.id.edt1_rePass2, R.id.edt2_rePass2, R.id.edt3_rePass2, R.id.edt4_rePass2};
    for (int i = 0; i < 4; i++) ((EditText) home.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    home.findViewById(R.id.btn_rePass2_verify).performClick();
    DialogFragment[] done = new DialogFragment[1];
    // updated is polled until the dialog is up, and the array keeps the fragment for the title
    // check below.
    assertTrue("no 'email verified' dialog: " + Phone.texts(home), Phone.waitFor(() -> (done[0] = updated(home)) != null, 10000));
    assertEquals(home.getString(R.string.email_id_verified),
        ((TextView) done[0].getDialog().findViewById(R.id.txt_unameChanged_title)).getText().toString());
    // Uses the session id the app holds after sign-in, so the server answers for the account this
    // test created.
    String profile = askServer(server, "accounts/viewprofile", "{\"session_id\":\"" + ConstantFunctions.getSessionId() + "\"}");
    assertTrue("the stand-in did not mark the email verified: " + profile, profile.contains("\"is_verified_email\":true"));
  }

  /**
   * Returns the first UserDetailUpdatedCommonFragment whose dialog exists and is showing, else
   * null; a fragment whose dialog is gone or dismissed does not count, so polling waits for a
   * visible one.
   */
  private static DialogFragment updated(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof UserDetailUpdatedCommonFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
    }
    return null;
  }
}
