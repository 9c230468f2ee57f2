/*
 * Deletes an account from Manage profile under Robolectric, with a BackendServer started for each
 * test. The account check is asked before and after, so the test shows the deletion changed the
 * server's data. It confirms through the DeleteAccountFragment dialog, then expects an
 * accounts/delete request, the sign-up screen and a logged-out app. The account used here differs
 * from the one the other profile tests sign in with.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.openManageProfile;
import static com.brivitra.docubay.SignedInSteps.showing;
import static com.brivitra.docubay.SignedInSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.manageProfile.ui.deleteAccount.fragment.DeleteAccountFragment;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user deletes the account from Manage profile and confirms: the stand-in no longer knows the account,
 *  and the app is signed out on the sign-up screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class DeleteAccountTest {
  /**
   * Path that asks the server whether the account deleted here exists; the same request is sent
   * before and after.
   */
  private static final String KNOWN = "users/check/account?email=ravi@example.com";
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
  public void confirmedDeleteRemovesTheAccountAndSignsOut() throws Exception {
    Phone phone = new Phone();
    // Precondition: without a known account at the start, the final false answer would prove
    // nothing.
    assertTrue(ask(server.baseUrl(), KNOWN).contains("\"is_exist\":true"));
    FragmentActivity home = openManageProfile(phone, "ravi@example.com", "Docs@1234");
    tapRow(home, R.id.rv_manage_profile, home.getString(R.string.delete_my_account));

    DeleteAccountFragment[] confirm = new DeleteAccountFragment[1];
    assertTrue("no delete confirmation", Phone.waitFor(() -> (confirm[0] = showing(home, DeleteAccountFragment.class)) != null, 5000));
    // Checks that the fragment is shown as a dialog, not only attached to the fragment manager.
    assertTrue("the confirmation is not a shown dialog", confirm[0].getDialog() != null && confirm[0].getDialog().isShowing());
    confirm[0].requireView().findViewById(R.id.btn_delete_Yes_BtL).performClick();

    Activity[] next = new Activity[1];
    assertTrue("deleting opened no screen: " + server.requests(), Phone.waitFor(() -> next(phone, home, next), 10000));
    // The server must have received the delete request, not just the app having signed itself out.
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("accounts/delete")));
    assertEquals(SignUpActivity.class, next[0].getClass());
    assertFalse("still signed in", ConstantFunctions.isLoggedIn());
    assertTrue("the stand-in still has the account", ask(server.baseUrl(), KNOWN).contains("\"is_exist\":false"));
  }
}
