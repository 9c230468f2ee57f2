/*
 * Runs a local BackendServer on port 8089 around the test, signs a phone in, opens the profile tab
 * and taps the Privacy policy row. It checks the screen that opens: its activity class, that the
 * row's label appears as its title, and the URL its WebView last loaded. It then fetches that URL
 * over HTTP itself, so the check covers both the link the app builds and the page the server
 * returns.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user picks Privacy policy on the profile tab and the static page screen loads that page from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class StaticPagesTest {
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
  public void privacyPolicyRowLoadsThePageFromTheServer() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    String label = home.getString(R.string.privacy_policy);
    // the page rows sit near the end, and the profile's answer rebuilds the list at its top: scroll until it shows
    SignedInSteps.tapRow(home, R.id.rv_main_profile, label);
    // One-slot array that lets the lambda hand out the activity that next finds, since a lambda
    // cannot assign a local variable.
    Activity[] page = new Activity[1];
    assertTrue("no screen opened for Privacy policy", Phone.waitFor(() -> next(phone, home, page), 5000));
    assertEquals("com.brivitra.docubay.ui.staticWebView.activity.StaticWebViewActivity", page[0].getClass().getName());
    assertTrue("the title is not shown: " + Phone.texts(page[0]), Phone.texts(page[0]).contains(label));

    WebView web = page[0].findViewById(R.id.webView);
    // Robolectric's WebView shadow only records the URL it was asked to load and fetches nothing,
    // so the page content is checked by the request below.
    String url = shadowOf(web).getLastLoadedUrl();
    // The null check comes first, so a WebView that loaded nothing fails with this message instead
    // of a NullPointerException.
    assertTrue("the page is not the stand-in's: " + url, url != null && url.startsWith(server.baseUrl()) && url.contains("privacy-policy"));
    // Requests the same URL directly; a 200 status plus the privacy page's title shows the link
    // points at a real page on the server.
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
    assertEquals(200, c.getResponseCode());
    String html;
    try (java.io.InputStream in = c.getInputStream()) {
      html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
    assertTrue("not the privacy page: " + html, html.contains("<title>Privacy Policy</title>"));
  }


}
