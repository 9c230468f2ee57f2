package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.activateTvPin.fragment.ActivateTvPinFragment;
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
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendServer;

/** A signed-in phone user types the PIN a TV shows on the Activate PIN screen, and the TV is signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class TvPinTest {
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
    View[] row = new View[1];
    assertTrue("no Activate PIN row: " + Phone.texts(home), Phone.waitFor(() -> (row[0] = row(home, label)) != null, 10000));
    row[0].performClick();
    assertTrue("the Activate PIN screen did not open: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof ActivateTvPinFragment && home.findViewById(R.id.edt6_Pin) != null, 5000));

    for (int i = 0; i < BOXES.length; i++) {
      ((EditText) home.findViewById(BOXES[i])).setText(pin.substring(i, i + 1));
    }
    home.findViewById(R.id.btn_activate_verify).performClick();

    assertTrue("no users/add/pin request", Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("users/add/pin")), 10000));
    assertTrue("no success dialog", Phone.waitFor(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() && d.findViewById(R.id.txt_message) != null;
    }, 10000));
    Dialog done = ShadowDialog.getLatestDialog();
    assertNotNull("this is the connected-TV dialog", done.findViewById(R.id.imgV_Close));
    assertEquals("Your TV is now signed in", ((TextView) done.findViewById(R.id.txt_message)).getText().toString());
    // The PIN is used up: the stand-in no longer accepts it.
    String again = askServer("users/add/pin?user_id=" + ConstantFunctions.getUserId()
        + "&session_id=" + ConstantFunctions.getSessionId() + "&pin=" + pin);
    assertTrue("the PIN was not consumed: " + again, again.contains("not valid"));
  }

  private static View row(Activity a, String label) {
    for (View v : Phone.views(a.findViewById(R.id.rv_main_profile))) {
      if (v.getId() == R.id.cl_main && v.isShown()) {
        TextView t = v.findViewById(R.id.tv_title);
        if (t != null && label.contentEquals(t.getText())) return v;
      }
    }
    return null;
  }

  private String askServer(String path) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
    try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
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
