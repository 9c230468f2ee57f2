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
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens Help and support from the profile tab, then Contact us, sends the form, and support gets the message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class ContactUsTest {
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
  public void contactFormReachesSupport() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    String label = home.getString(R.string.help_support);
    // the page rows sit near the end, and the profile's answer rebuilds the list at its top: scroll until it shows
    ProfileAccountSteps.tapRow(home, R.id.rv_main_profile, label);
    Activity[] help = new Activity[1];
    assertTrue("Help and support did not open", Phone.waitFor(() -> next(phone, home, help), 5000));
    assertEquals("com.brivitra.docubay.ui.helpAndSupport.activity.HelpAndSupportActivity", help[0].getClass().getName());

    help[0].findViewById(R.id.btn_contactus).performClick();
    Activity[] contact = new Activity[1];
    assertTrue("Contact us did not open", Phone.waitFor(() -> next(phone, help[0], contact), 5000));
    Activity form = contact[0];
    assertEquals("com.brivitra.docubay.ui.helpAndSupport.activity.ContactUsActivity", form.getClass().getName());

    String message = "The subtitles of the volcano film are out of step";
    ((EditText) form.findViewById(R.id.edt_contactus_name)).setText("Asha Rao");
    ((EditText) form.findViewById(R.id.edt_contactus_email)).setText("asha@example.com");
    ((EditText) form.findViewById(R.id.edt_contactus_mobile)).setText("9000000001");
    ((EditText) form.findViewById(R.id.edt_contactus_message)).setText(message);
    form.findViewById(R.id.btn_submit).performClick();

    assertTrue("no static-pages/contactus request: " + server.requests(), Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("static-pages/contactus")), 10000));
    assertTrue("support got no message: " + server.outbox(), Phone.waitFor(
        () -> server.outbox().stream().anyMatch(l -> l.contains("Contact us") && l.contains(message)), 5000));
    assertTrue("the sender got no receipt", server.outbox().stream().anyMatch(l -> l.contains("asha@example.com") && l.contains("received your message")));
    assertTrue("the sent form was not cleared", Phone.waitFor(
        () -> ((EditText) form.findViewById(R.id.edt_contactus_message)).getText().length() == 0, 5000));
  }


  private static Object shown(FragmentActivity a) {
    return a.getSupportFragmentManager().findFragmentById(R.id.frame_main_container);
  }

  /** The steps of SignInTest: email, then password, then the home screen. */
  private static Activity signIn(Phone phone, String email, String password) throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(context, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    Activity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    TextView error = signUp.findViewById(R.id.tv_error);
    View passwordField = signUp.findViewById(R.id.til_password);
    ((EditText) signUp.findViewById(R.id.et_email)).setText(email);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    assertTrue("the password field did not open: " + error.getText(), Phone.waitFor(() -> passwordField.isShown() || error.isShown(), 10000));
    ((EditText) signUp.findViewById(R.id.et_password)).setText(password);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    Activity[] home = new Activity[1];
    Phone.waitFor(() -> next(phone, signUp, home) || error.isShown(), 15000);
    assertFalse("sign-in failed: " + error.getText(), home[0] == null);
    assertTrue(ConstantFunctions.isLoggedIn());
    return home[0];
  }

  private static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
