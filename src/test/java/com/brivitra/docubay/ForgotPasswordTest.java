/*
 * Drives the forgot-password activity end to end under Robolectric, against a local backend on
 * port 8089 that is started before each test and stopped after it. The test types the account
 * email and reads the code that the backend put in its outbox. It types that code one digit per
 * box, sets a new password twice and waits for the password-changed dialog. It then signs in over
 * raw HTTP to check that the backend refuses the earlier password and accepts the new one.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** Reset a forgotten password: the account, the code from the outbox, a new password, then the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
  /**
   * Used for the email field, the outbox lookup and the JSON sign-in body, so all three refer to
   * one account.
   */
  private static final String LOGIN = "asha@example.com";
  private static final String NEW_PASSWORD = "Fresh@5678";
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
  public void codeFromTheOutboxSetsANewPassword() throws Exception {
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(),
        com.brivitra.docubay.ui.signup.activity.ForgotPasswordActivity.class);
    FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
        com.brivitra.docubay.ui.signup.activity.ForgotPasswordActivity.class, intent).setup().get();
    // Waits until the email field is in the view tree before typing into it.
    Phone.waitFor(() -> screen.findViewById(R.id.edt_rePass1_email) != null, 5000);

    ((EditText) screen.findViewById(R.id.edt_rePass1_email)).setText(LOGIN);
    screen.findViewById(R.id.btn_rePass1_proceed).performClick();
    // The outbox goes into the failure message, so a failed send shows what the backend did
    // record.
    assertTrue("no code was sent: " + server.outbox(), Phone.waitFor(() -> server.lastCode(LOGIN) != null, 15000));
    assertTrue("the code screen did not open", Phone.waitFor(() -> screen.findViewById(R.id.edt1_rePass2) != null, 15000));

    String code = server.lastCode(LOGIN);
    int[] boxes = {R.id.edt1_rePass2, R.id.edt2_rePass2, R.id.edt3_rePass2, R.id.edt4_rePass2};
    // One digit per box: a code such as 4821 becomes 4, 8, 2 and 1 in order. The code must have at
    // least four characters or substring throws.
    for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    screen.findViewById(R.id.btn_rePass2_verify).performClick();
    assertTrue("the new-password screen did not open: " + Phone.texts(screen),
        Phone.waitFor(() -> screen.findViewById(R.id.edt_rePass3_newPass) != null, 15000));

    ((EditText) screen.findViewById(R.id.edt_rePass3_newPass)).setText(NEW_PASSWORD);
    ((EditText) screen.findViewById(R.id.edt_rePass3_re_enPass)).setText(NEW_PASSWORD);
    screen.findViewById(R.id.btn_rePass3_resetPass).performClick();
    assertTrue("the password-changed dialog did not show",
        Phone.waitFor(() -> dialogShown(screen), 15000));

    // Both checks run outside the app. A 403 shows the earlier password no longer works, and a 200
    // shows the new one does.
    assertEquals(403, signIn("Docs@1234"));
    assertEquals(200, signIn(NEW_PASSWORD));
  }

  /**
   * True only when a password-changed dialog fragment is attached, its dialog is showing, and that
   * dialog's content holds the back-to-login button.
   */
  private static boolean dialogShown(FragmentActivity screen) {
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof com.brivitra.docubay.ui.signup.fragment.PasswordChangedDialogFragment
          && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
          && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()
          && ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.btn_passChanged_BtL) != null) {
        return true;
      }
    }
    return false;
  }

  /** Signs in at the stand-in as another device would; returns the HTTP status. */
  private int signIn(String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "users/signin").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      // The body is built by concatenation without escaping, so the email and password must not
      // contain quotes or backslashes.
      out.write(("{\"email\":\"" + LOGIN + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode reports a 4xx status without throwing, and the 403 check relies on that;
    // only reading the response body would throw.
    int status = c.getResponseCode();
    c.disconnect();
    return status;
  }
}
