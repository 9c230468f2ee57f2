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
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteFragment;
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment;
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

/** A signed-in user opens the DocuBytes tab: the backend's reels fill the pager and the first reel plays and is tracked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DocubytesTest {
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
  public void docubytesTabPlaysTheBackendsReels() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_docubyte).performClick();
    assertTrue("the DocuBytes tab did not open", Phone.waitFor(() -> shown(home) instanceof DocuByteFragment, 5000));
    assertTrue("no docubytes request: " + server.requests(), Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("contents/docubytes")), 10000));
    ViewPager2 pager = home.findViewById(R.id.vp_docu_bytes);
    assertTrue("the reels did not load", Phone.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0, 10000));
    assertTrue("not the backend's three reels", pager.getAdapter().getItemCount() == 3);

    DocuByteReelsFragment[] reel = new DocuByteReelsFragment[1];
    assertTrue("no reel opened: " + Phone.texts(home), Phone.waitFor(() -> (reel[0] = reel(home)) != null && reel[0].getView() != null, 10000));
    TextView title = reel[0].requireView().findViewById(R.id.tv_title);
    assertTrue("the reel shows no title: " + Phone.texts(home), Phone.waitFor(() -> title.isShown() && title.length() > 0, 10000));
    assertTrue("not the first reel: " + title.getText(), title.getText().toString().equals("A Reef in a Minute"));
    assertTrue("the reel was not tracked: " + server.requests(), Phone.waitFor(() -> server.playEvents().stream()
        .anyMatch(e -> e.get("content_id").getAsInt() == 501), 10000));
  }

  private static DocuByteReelsFragment reel(FragmentActivity a) {
    Fragment tab = shown(a);
    if (tab == null) return null;
    for (Fragment f : tab.getChildFragmentManager().getFragments()) if (f instanceof DocuByteReelsFragment && f.isResumed()) return (DocuByteReelsFragment) f;
    return null;
  }

  private static Fragment shown(FragmentActivity a) {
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
