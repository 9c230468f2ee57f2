/*
 * Signs in through the shared steps, opens the profile tab, scrolls to Logout and taps it, then
 * confirms in the dialog found by its fragment tag. It then waits for the next screen. The checks
 * cover the users/signout request, the signed-out flag, a changed session id, the finishing home
 * screen, and that the new screen is MainActivity.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens the profile tab, picks Logout, confirms, and is signed out on a fresh home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LogoutTest {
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
  public void logoutSignsOutAndClearsTheSession() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "asha@example.com", "Docs@1234");
    // Kept to compare with the session id after logout.
    String session = ConstantFunctions.getSessionId();

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    // Logout is the last row, and the profile's answer rebuilds the list at its top whenever it comes: scroll until it shows.
    SignedInSteps.tapRow(home, R.id.rv_main_profile, home.getString(R.string.logout));

    DialogFragment[] dialog = new DialogFragment[1];
    // Waits for both the fragment and its view, because the confirm button is looked up in that
    // view right after.
    assertTrue("the logout dialog did not open", Phone.waitFor(() -> (dialog[0] = (DialogFragment)
        home.getSupportFragmentManager().findFragmentByTag("LogoutDialogFragment")) != null && dialog[0].getView() != null, 5000));
    dialog[0].requireView().findViewById(R.id.btn_dialog_logout).performClick();

    // Handed to next so the opened screen can be read from next[0] by the last assertion.
    Activity[] next = new Activity[1];
    assertTrue("logout opened no screen: " + server.requests(), Phone.waitFor(() -> next(phone, home, next), 15000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/signout")));
    assertFalse(ConstantFunctions.isLoggedIn());
    // Passes both when a new id is held and when none is, since equals with null returns false.
    assertFalse(session.equals(ConstantFunctions.getSessionId()));
    assertTrue("the signed-in screen was not closed", home.isFinishing());
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", next[0].getClass().getName());
  }

}
