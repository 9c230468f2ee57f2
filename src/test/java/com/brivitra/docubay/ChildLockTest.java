/*
 * Tests the child lock against a backend server that is started on port 8089 before each test and
 * stopped after it. Each test signs in on a new Phone through SignedInSteps.signIn, opens a Child
 * Lock row, opens its dialog and presses its yes button. The outcome is checked through the
 * request log in server.requests(), through the profile the server returns to a direct viewprofile
 * query made with ask, and through the isChild flag in PrefManager. Two tests use the current
 * profile tab with ChildLockDialogFragment, while the third places Fragment_BtmProfile in the
 * signed-in activity and uses DialogFragment_Child. To make the server refuse an update, a test
 * stores an unknown session id in PrefManager.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.row;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.brivitra.docubay.ui.childLock.dialogFragment.ChildLockDialogFragment;
import java.util.List;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import com.brivitra.docubay.view.dialogfragments.DialogFragment_Child;
import com.brivitra.docubay.view.fragments.home.Fragment_BtmProfile;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user turns the child lock on from the profile tab: the backend stores it and the home page is fetched again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class ChildLockTest {
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    // stopBackend stops this server after each test, so the next test can start a new one on the
    // same port.
    server = BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void childLockIsStoredAndTheHomeReloads() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");
    // The user id and session id are the ones the app stored at sign-in, so the query asks the
    // server about the account that was just signed in.
    String profile = "accounts/viewprofile?user_id=" + ConstantFunctions.getUserId() + "&session_id=" + ConstantFunctions.getSessionId();
    // The account starts with the lock off, so the true value read at the end can only come from
    // this test's update.
    assertTrue(ask(server.baseUrl(), profile).contains("\"is_child\":false"));

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    String label = home.getString(R.string.child_lock);
    // A one-element array lets the polling lambda hand out the row it found.
    View[] row = new View[1];
    assertTrue("no Child Lock row: " + Phone.texts(home), Phone.waitFor(() -> (row[0] = row(home, R.id.rv_main_profile, label)) != null, 10000));
    assertTrue(Phone.texts(home).contains(home.getString(R.string.inactive)));
    row[0].performClick();
    DialogFragment[] dialog = new DialogFragment[1];
    assertTrue("the child lock dialog did not open", Phone.waitFor(() -> (dialog[0] = childLock(home)) != null && dialog[0].getView() != null, 5000));
    // The request count before the click marks where the sublist read later begins, so only
    // requests sent after the yes press are checked.
    int before = server.requests().size();
    dialog[0].requireView().findViewById(R.id.btn_dialog_child_yes).performClick();

    // The dialog leaving the fragment manager is the sign that the update round trip ended.
    assertTrue("the dialog did not close: " + server.requests(), Phone.waitFor(() -> childLock(home) == null, 10000));
    List<String> sent = server.requests().subList(before, server.requests().size());
    assertTrue("no profile update: " + sent, sent.stream().anyMatch(r -> r.contains("users/profileupdate")));
    assertTrue("the home page was not fetched again: " + sent, sent.stream().anyMatch(r -> r.contains("v2/pages/home")));
    assertTrue("the backend did not store the child lock", ask(server.baseUrl(), profile).contains("\"is_child\":true"));
    // The row text is polled, because it turns to active only after the update has come back.
    assertTrue("the profile row does not show the lock on: " + Phone.texts(home),
        Phone.waitFor(() -> Phone.texts(home).contains(home.getString(R.string.active)), 5000));
  }

  /** The update refused by the server (a session ended on another device): the phone keeps the lock off. */
  @Test
  public void refusedChildLockIsNotStored() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    View[] row = new View[1];
    assertTrue("no Child Lock row: " + Phone.texts(home), Phone.waitFor(() -> (row[0] = row(home, R.id.rv_main_profile, home.getString(R.string.child_lock))) != null, 10000));
    row[0].performClick();
    DialogFragment[] dialog = new DialogFragment[1];
    assertTrue("the child lock dialog did not open", Phone.waitFor(() -> (dialog[0] = childLock(home)) != null && dialog[0].getView() != null, 5000));
    // The bad session is stored after the dialog has opened, so only the update request sent by
    // the yes press carries it.
    new PrefManager(home).saveSessionId("stale-session"); // e.g. signed out on another device
    dialog[0].requireView().findViewById(R.id.btn_dialog_child_yes).performClick();

    assertTrue("the dialog did not close: " + server.requests(), Phone.waitFor(() -> childLock(home) == null, 10000));
    // The lock must stay off in the phone's preferences once the server has refused the change.
    assertFalse("the phone turned the lock on though the server refused it", new PrefManager(home).isChild());
  }

  /** The middle generation's profile tab: its child lock dialog turns the lock on only once the server has stored it. */
  @Test
  public void midChildLockIsStoredOnlyWhenTheServerTakesIt() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");
    // Fragment_BtmProfile is shown inside the signed-in activity, which its code requires to be a
    // MainActivity.
    new Common().replaceFragment(home, new Fragment_BtmProfile()); // the screen casts its host to MainActivity
    View[] lock = new View[1];
    assertTrue("no Child Lock row: " + Phone.texts(home), Phone.waitFor(() -> (lock[0] = midLockIcon(home)) != null, 10000));
    lock[0].performClick();
    DialogFragment[] dialog = new DialogFragment[1];
    assertTrue("the child lock dialog did not open", Phone.waitFor(() -> (dialog[0] = midChildLock(home)) != null && dialog[0].getView() != null, 5000));
    PrefManager prefs = new PrefManager(home);
    // The real session is kept so that it can be restored for the second, accepted attempt.
    String session = prefs.getSessionId();
    prefs.saveSessionId("stale-session"); // e.g. signed out on another device: the server refuses the update
    long updates = updates();
    dialog[0].requireView().findViewById(R.id.btn_dialog_child_yes).performClick();
    // The wait ends once one more profileupdate request has been logged; its result is not
    // asserted, and after 5000 ms the test goes on regardless.
    Phone.waitFor(() -> updates() > updates, 5000);
    assertFalse("the phone turned the lock on though the server refused it", prefs.isChild());

    // With the real session back, the second yes press must be accepted, close the dialog and set
    // the lock on both the phone and the server.
    prefs.saveSessionId(session);
    dialog[0].requireView().findViewById(R.id.btn_dialog_child_yes).performClick();
    assertTrue("the dialog did not close: " + server.requests(), Phone.waitFor(() -> midChildLock(home) == null, 10000));
    assertTrue(prefs.isChild());
    String profile = "accounts/viewprofile?user_id=" + prefs.getUserId() + "&session_id=" + session;
    assertTrue("the backend did not store the child lock", ask(server.baseUrl(), profile).contains("\"is_child\":true"));
  }

  /**
   * Counts every profileupdate request logged so far, across the whole test.
   */
  private long updates() {
    return server.requests().stream().filter(r -> r.contains("users/profileupdate")).count();
  }

  /** The lock icon of the middle generation's Child Lock row, once shown. */
  private static View midLockIcon(FragmentActivity a) {
    // Rows are found by the row layout id and only among views that are shown; a row qualifies
    // when its label reads Child Lock and its lock icon is visible.
    for (View v : Phone.views(a.getWindow().getDecorView())) {
      if (v.getId() == R.id.const_rv_main_profile && v.isShown()) {
        TextView t = v.findViewById(R.id.txt_rv_main_profile);
        View icon = v.findViewById(R.id.imgV_rv_main_child_lock);
        if (a.getString(R.string.child_lock).contentEquals(t.getText()) && icon.isShown()) return icon;
      }
    }
    return null;
  }

  private static DialogFragment midChildLock(FragmentActivity a) {
    // Returns null once the dialog is dismissed, which the tests use as the sign that it has
    // closed.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment_Child) return (DialogFragment) f;
    return null;
  }

  private static DialogFragment childLock(FragmentActivity a) {
    // Same lookup for the current generation's dialog class; null means no such dialog is
    // attached.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ChildLockDialogFragment) return (DialogFragment) f;
    return null;
  }

}
