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
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment;
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.ui.watchlist.fragment.WatchlistFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens a title, adds it to the watchlist, and finds it on the watchlist tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the watchlist's rows under its headers
public class WatchlistTest {
  private static final String ID = "102", TITLE = "Engines of Change";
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
  public void addedTitleIsOnTheWatchlist() throws Exception {
    Phone phone = new Phone();
    signIn(phone, "asha@example.com", "Docs@1234");

    // A notification opens the launcher with the content id and slug; the launcher opens its detail in MainActivity.
    Context context = ApplicationProvider.getApplicationContext();
    Intent open = new Intent(context, LauncherActivity.class)
        .putExtra("DOC_CONTENT_ID", ID).putExtra("DOC_CONTENT_SLUG", "engines-of-change");
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class, open).setup().get();
    Activity[] main = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, main), 10000));
    FragmentActivity home = (FragmentActivity) main[0];
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", home.getClass().getName());
    assertTrue("no content detail: " + Phone.texts(home), Phone.waitFor(() -> shown(home) instanceof ContentDetailFragment, 10000));
    View add = home.findViewById(R.id.iv_watchlist_content);
    assertTrue("the detail did not load: " + Phone.texts(home), Phone.waitFor(() -> add.isShown() && Phone.texts(home).contains(TITLE), 15000));

    int before = server.requests().size();
    add.performClick();
    assertTrue("no watchlist request", Phone.waitFor(
        () -> server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.contains("contents/watchlater")), 10000));

    String list = askServer("contents/watchlater?action=view&user_id=" + ConstantFunctions.getUserId() + "&session_id=" + ConstantFunctions.getSessionId());
    assertTrue("the stand-in does not list the title for the user: " + list, list.contains(TITLE));

    home.findViewById(R.id.navigation_watchlist).performClick();
    assertTrue("the watchlist tab did not open", Phone.waitFor(() -> shown(home) instanceof WatchlistFragment, 5000));
    assertTrue("the watchlist does not show the title: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof WatchlistFragment && Phone.texts(home).contains(TITLE), 15000));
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
