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
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.robolectric.Robolectric;
import stubserver.BackendServer;

/** Steps shared by the Manage profile tests: sign in, open Profile, then Manage profile, tap a row, ask the stand-in. */
final class ManageProfileSteps {
  /** Signs in and opens Profile, then Manage profile; returns the home screen. */
  static FragmentActivity openManageProfile(Phone phone, String email, String password) throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(phone, email, password);
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    open(home, R.id.rv_main_profile, home.getString(R.string.manage_profile));
    assertTrue("Manage profile did not open", Phone.waitFor(() -> shown(home) instanceof ManageProfileFragment, 5000));
    return home;
  }

  /** Scrolls the list down, as a user would, until the row with this label shows, and taps it. */
  static void open(FragmentActivity a, int listId, String label) throws InterruptedException {
    View[] row = new View[1];
    int[] at = {0};
    assertTrue("no row " + label + ": " + Phone.texts(a), Phone.waitFor(() -> {
      RecyclerView list = a.findViewById(listId);
      if (list == null || list.getAdapter() == null || (row[0] = row(a, listId, label)) != null) return row[0] != null;
      list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
      return false;
    }, 10000));
    row[0].performClick();
  }

  static View row(Activity a, int listId, String label) {
    View list = a.findViewById(listId);
    if (list == null) return null;
    for (View v : Phone.views(list)) {
      if (v.getId() == R.id.cl_main && v.isShown()) {
        TextView t = v.findViewById(R.id.tv_title);
        if (t != null && label.contentEquals(t.getText())) return v;
      }
    }
    return null;
  }

  static String askServer(BackendServer server, String path, String json, String... header) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
    c.setRequestMethod("POST");
    if (header.length == 2) c.setRequestProperty(header[0], header[1]);
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (java.io.OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }

  static Object shown(FragmentActivity a) {
    return a.getSupportFragmentManager().findFragmentById(R.id.frame_main_container);
  }

  /** The steps of SignInTest: email, then password, then the home screen. */
  static Activity signIn(Phone phone, String email, String password) throws Exception {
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

  static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
