package com.brivitra.docubay;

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
import com.brivitra.docubay.ui.generateTvPin.fragment.GenerateTvPinFragment;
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
    String label = home.getString(R.string.generate_pin);
    View[] row = new View[1];
    assertTrue("no Generate PIN row: " + Phone.texts(home), Phone.waitFor(() -> (row[0] = row(home, label)) != null, 10000));
    row[0].performClick();
    assertTrue("the Generate PIN screen did not open: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof GenerateTvPinFragment && home.findViewById(R.id.txt_generate_server_pin) != null, 5000));

    TextView pinView = home.findViewById(R.id.txt_generate_server_pin);
    assertTrue("no PIN shown: " + Phone.texts(home) + " " + server.requests(),
        Phone.waitFor(() -> pinView.isShown() && pinView.getText().toString().matches("\\d{6}"), 10000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/getpin1")));
    String pin = pinView.getText().toString();
    // The TV side accepts exactly the PIN the backend issued: it signs the TV in once.
    String used = askServer("users/add/pin?user_id=" + ConstantFunctions.getUserId()
        + "&session_id=" + ConstantFunctions.getSessionId() + "&pin=" + pin);
    assertTrue("the shown PIN was not issued by the backend: " + used, used.contains("Your TV is now signed in"));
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
