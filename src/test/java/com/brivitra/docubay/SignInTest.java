/*
 * Drives the email sign-in flow on SignUpActivity against a BackendServer that is started on port
 * 8089 before the test and stopped after it. The test types an email and clicks the start button.
 * It waits until either the password field or the error text shows. It then types a password and
 * clicks the same button again, and waits for Phone to report the next activity. Finally it checks
 * that a login request reached the server, that ConstantFunctions holds a session with this email,
 * a positive user id and no subscription, and that the next screen is MainActivity.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** Sign in with email and password: a seeded account, its password, the stored session and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  /**
   * One server per test, created in startBackend and stopped in stopBackend so that the fixed port
   * is free for the next test.
   */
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
  public void emailAndPasswordSignInStoresTheSessionAndOpensHome() throws Exception {
    // The app must start logged out, so the later isLoggedIn check can only pass because of this
    // sign-in.
    assertFalse(ConstantFunctions.isLoggedIn());
    // The login prompt starts the screen with no extras and no animation.
    Context context = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(context, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    // setup() takes the activity through create, start and resume, so its views exist and accept
    // clicks.
    Activity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    // Looked up once before any click; the wait lambdas below read these same view objects.
    TextView error = signUp.findViewById(R.id.tv_error);
    View password = signUp.findViewById(R.id.til_password);

    ((EditText) signUp.findViewById(R.id.et_email)).setText("asha@example.com");
    // With only the email filled in, this click sends the address to be checked, and the view that
    // appears next tells whether the account exists.
    signUp.findViewById(R.id.btn_start_watching).performClick();
    // Waiting on either view lets an unknown account end the wait early instead of only at the
    // limit.
    assertTrue("the password field did not open: " + Phone.texts(signUp),
        Phone.waitFor(() -> password.isShown() || error.isShown(), 10000));
    // Tells a wait that ended on the error apart from one that ended on the password field.
    assertTrue("the account was not found: " + error.getText(), password.isShown());

    ((EditText) signUp.findViewById(R.id.et_password)).setText("Docs@1234");
    signUp.findViewById(R.id.btn_start_watching).performClick();
    Phone phone = new Phone();
    // A one-element array lets the lambda, which can only capture effectively final locals, hand
    // the new activity back.
    Activity[] home = new Activity[1];
    assertTrue("sign-in opened no screen: " + Phone.texts(signUp),
        Phone.waitFor(() -> next(phone, signUp, home) || error.isShown(), 15000));
    // The wait can also end because the error showed; home[0] is then null, and the message
    // carries the error text.
    assertFalse("sign-in failed: " + error.getText(), home[0] == null);

    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/register/login")));
    assertTrue(ConstantFunctions.isLoggedIn());
    assertFalse(ConstantFunctions.getSessionId().isEmpty());
    assertEquals("asha@example.com", ConstantFunctions.getUserData().getUser_email());
    assertTrue(ConstantFunctions.getUserId() > 0);
    assertFalse("a seeded account is unpaid", ConstantFunctions.getIsUserSubscribe());
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", home[0].getClass().getName());
  }

  /**
   * Turns Phone.next into a boolean for waitFor lambdas, and rethrows its checked
   * ClassNotFoundException unchecked so the call fits inside them.
   */
  private static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      // The assignment happens even when the result is null, so into[0] always holds the latest
      // answer.
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
