/*
 * Signs in against the local backend, waits up to five seconds for HomeFragment, and then presses
 * back through the activity's OnBackPressedDispatcher. It expects an AppExitDialogFragment to be
 * showing while the activity is not yet finishing. Clicking the dialog's exit text must then
 * finish the activity.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.home.fragment.HomeFragment;
import com.brivitra.docubay.ui.main.fragment.AppExitDialogFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** Back on the home screen asks whether to leave the app; confirming closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppExitTest {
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
  public void backOnHomeAsksThenExits() throws Exception {
    // signIn returns the activity reached after the sign-in steps, and here it is expected to host
    // the home fragment.
    FragmentActivity home = (FragmentActivity) SignedInSteps.signIn(new Phone(), "asha@example.com", "Docs@1234");
    assertTrue("the home screen did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof HomeFragment, 5000));

    home.getOnBackPressedDispatcher().onBackPressed();
    // A one-element array lets the waiting lambda keep the dialog it found, because Java lambdas
    // cannot assign to local variables.
    AppExitDialogFragment[] dialog = new AppExitDialogFragment[1];
    assertTrue("back on home showed no exit dialog", Phone.waitFor(() ->
        (dialog[0] = SignedInSteps.showing(home, AppExitDialogFragment.class)) != null && dialog[0].getDialog().isShowing(), 5000));
    // Showing the dialog alone must not finish the activity; only the click below may.
    assertFalse("the app closed before the user confirmed", home.isFinishing());

    dialog[0].requireView().findViewById(R.id.txv_dialog_exit).performClick();
    assertTrue("confirming did not close the app", home.isFinishing());
  }
}
