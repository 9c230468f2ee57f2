package com.brivitra.docubay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import stubserver.BackendServer;

/** The user's steps shared by the tests: sign in, open Profile → Manage profile, find and tap a row, ask the stand-in. */
final class SignedInSteps {
  /**
   * Holds static steps only; it is never instantiated.
   */
  private SignedInSteps() {}

  // The steps of SignInTest: email, then password, then the home screen.
  static Activity signIn(Phone phone, String email, String password) throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(context, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    Activity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    TextView error = signUp.findViewById(R.id.tv_error);
    View passwordField = signUp.findViewById(R.id.til_password);
    ((EditText) signUp.findViewById(R.id.et_email)).setText(email);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    // This waits for the password field or an error, whichever comes first.
    assertTrue("the password field did not open: " + error.getText(), Phone.waitFor(() -> passwordField.isShown() || error.isShown(), 10000));
    ((EditText) signUp.findViewById(R.id.et_password)).setText(password);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    Activity[] home = new Activity[1];
    // The result is not asserted here; the next line fails with the error text if no screen
    // opened.
    Phone.waitFor(() -> next(phone, signUp, home) || error.isShown(), 15000);
    assertFalse("sign-in failed: " + error.getText(), home[0] == null);
    assertTrue(ConstantFunctions.isLoggedIn());
    return home[0];
  }

  // Signs in, opens the Profile tab and its Manage profile row; returns the home screen.
  static FragmentActivity openManageProfile(Phone phone, String email, String password) throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(phone, email, password);
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    tapRow(home, R.id.rv_main_profile, home.getString(R.string.manage_profile));
    assertTrue("Manage profile did not open", Phone.waitFor(() -> shown(home) instanceof ManageProfileFragment, 5000));
    return home;
  }

  // Scrolls the list until the row that shows the given label is on screen (the list is short), and taps it.
  static void tapRow(Activity a, int listId, String label) throws InterruptedException {
    View[] row = new View[1];
    // The index wraps with modulo, so scrolling returns to the top after the end, in case the list
    // was rebuilt meanwhile.
    int[] next = {0};
    assertTrue("no " + label + " row: " + Phone.texts(a), Phone.waitFor(() -> {
      RecyclerView list = a.findViewById(listId);
      // The list may not be inflated yet; this keeps waiting.
      if (list == null) return false;
      if ((row[0] = row(a, listId, label)) != null) return true;
      // With no adapter or no items, the loop waits without scrolling, which also avoids a modulo
      // by zero.
      int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
      if (count > 0) list.scrollToPosition(next[0]++ % count);
      return false;
    }, 10000));
    row[0].performClick();
  }

  // As tapRow, with the failure message the Manage profile tests give ("no row <label>").
  static void open(FragmentActivity a, int listId, String label) throws InterruptedException {
    View[] row = new View[1];
    int[] at = {0};
    assertTrue("no row " + label + ": " + Phone.texts(a), Phone.waitFor(() -> {
      RecyclerView list = a.findViewById(listId);
      // This returns true only once the row is found; a missing list or adapter keeps the wait
      // going.
      if (list == null || list.getAdapter() == null || (row[0] = row(a, listId, label)) != null) return row[0] != null;
      list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
      return false;
    }, 10000));
    row[0].performClick();
  }

  // The shown row of the list whose title is the label, or null.
  static View row(Activity a, int listId, String label) {
    View list = a.findViewById(listId);
    if (list == null) return null;
    for (View v : Phone.views(list)) {
      // Rows are matched by their cl_main root holding a tv_title. contentEquals is an exact,
      // case-sensitive comparison of the shown text.
      if (v.getId() == R.id.cl_main && v.isShown()) {
        TextView t = v.findViewById(R.id.tv_title);
        if (t != null && label.contentEquals(t.getText())) return v;
      }
    }
    return null;
  }

  // The screen in the main container.
  static Fragment shown(FragmentActivity a) {
    // Returns null when nothing is in the container.
    return a.getSupportFragmentManager().findFragmentById(R.id.frame_main_container);
  }

  // A fragment of the given type that has a view, wherever it is shown (container or dialog).
  static <T extends Fragment> T showing(FragmentActivity a, Class<T> type) {
    // The first match in fragment-manager order wins. A null view skips fragments whose view is
    // gone or not created.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
    }
    return null;
  }

  // GETs a path from the stand-in directly, as another client would.
  static String ask(String baseUrl, String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
    // Status codes of 400 and above are read from the error stream, so the caller gets the body
    // instead of the IOException that getInputStream throws.
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  // POSTs JSON to the stand-in directly (with one optional header name, value), as another client would.
  static String askServer(BackendServer server, String path, String json, String... header) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    c.setRequestMethod("POST");
    // The header is set only when exactly a name and a value are passed; any other count is
    // ignored.
    if (header.length == 2) c.setRequestProperty(header[0], header[1]);
    // setDoOutput must come before getOutputStream for the body to be sent.
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    // The body is written and closed before getResponseCode sends the request.
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  // Waits-loop step: the activity the phone moved to from `from`, stored in into[0]; true once there is one.
  static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
