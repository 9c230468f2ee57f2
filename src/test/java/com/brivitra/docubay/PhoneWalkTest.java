/*
 * Walks a signed-out first session on a small phone screen under Robolectric, from the launcher to
 * the home screen's trays, the top bar, the bottom navigation and the watchlist's sign-in form. A
 * stub backend is started before the test and stopped after it. The test moves from screen to
 * screen through SignedInSteps.next, which puts each newly started activity in a shared one-slot
 * array. Every step goes through touch, which checks the view's size and window placement and then
 * sends a down/up pair to the root view. After each touch, Phone.waitFor polls for the screen that
 * should follow.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteFragment;
import com.brivitra.docubay.ui.home.fragment.ContentDetailPopupDialogFragment;
import com.brivitra.docubay.ui.liveTV.fragment.LiveTvFragment;
import com.brivitra.docubay.ui.notifications.fragment.NotificationFragment;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.ui.search.fragment.SearchFragment;
import com.brivitra.docubay.ui.watchlist.fragment.WatchlistFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.BackendServer;

/** A user's first touches on a 360 x 740 dp phone, from the launcher: each control is touched where it shows, and
 *  must have a size, lie in the window (scrolled to as a user would) and take the touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest {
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
  public void theFirstScreensTakeTouchesOnASmallPhone() throws Exception {
    Phone phone = new Phone();
    Activity launcher = phone.launch();
    // A condition that never holds makes this call use its whole 2000 ms as a fixed pause before
    // endVideos.
    Phone.waitFor(() -> false, 2000);
    Phone.endVideos(launcher);
    // A one-element array lets the lambdas below hand back the started activity, since lambdas can
    // only capture effectively final locals.
    Activity[] started = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> SignedInSteps.next(phone, launcher, started), 20000));
    FragmentActivity home = (FragmentActivity) started[0];
    // The loop below reads both tray views once, so they and the free bay's imageView2 child must
    // exist before it starts.
    assertTrue("the home trays did not load", Phone.waitFor(() -> home.findViewById(R.id.constr_rv_trendingBay) != null
        && home.findViewById(R.id.rvFreeBay) != null && home.findViewById(R.id.rvFreeBay).findViewById(R.id.imageView2) != null, 20000));

    // A trending card, then a free bay card, each opens its quick view, which its close button closes.
    for (View card : new View[] {home.findViewById(R.id.constr_rv_trendingBay), home.findViewById(R.id.rvFreeBay).findViewById(R.id.imageView2)}) {
      touch(card);
      assertTrue("a tray card opened no quick view",
          Phone.waitFor(() -> SignedInSteps.showing(home, ContentDetailPopupDialogFragment.class) != null, 5000));
      // The close button is found inside the dialog fragment's own view, not the activity's.
      touch(SignedInSteps.showing(home, ContentDetailPopupDialogFragment.class).requireView().findViewById(R.id.imgV_dialog_Cclose));
      assertTrue("the quick view did not close", Phone.waitFor(() -> SignedInSteps.showing(home, ContentDetailPopupDialogFragment.class) == null, 5000));
    }

    touch(home.findViewById(R.id.imgV_notify));
    assertTrue("notifications did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof NotificationFragment, 5000));
    touch(home.findViewById(R.id.navigation_home));
    // After notifications, imgV_search is polled for, because touch fails on a view that is not
    // there yet.
    assertTrue("home did not open", Phone.waitFor(() -> home.findViewById(R.id.imgV_search) != null, 10000));
    touch(home.findViewById(R.id.imgV_search));
    assertTrue("search did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof SearchFragment, 5000));
    touch(home.findViewById(R.id.navigation_docubyte));
    assertTrue("DocuBytes did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof DocuByteFragment, 5000));
    touch(home.findViewById(R.id.navigation_live_tv));
    assertTrue("Live TV did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof LiveTvFragment, 5000));
    touch(home.findViewById(R.id.navigation_profile));
    assertTrue("Profile did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof ProfileFragment, 5000));
    touch(home.findViewById(R.id.navigation_watchlist));
    assertTrue("the watchlist did not open", Phone.waitFor(() -> SignedInSteps.shown(home) instanceof WatchlistFragment, 5000));

    touch(home.findViewById(R.id.btn_login)); // signed out, the watchlist asks to sign in
    // started is reused, and next overwrites started[0] with the sign-in activity.
    assertTrue("sign-in did not open", Phone.waitFor(() -> SignedInSteps.next(phone, home, started), 5000));
    Activity signIn = started[0];
    assertEquals("com.brivitra.docubay.ui.signup.activity.SignUpActivity", signIn.getClass().getName());
    touch(signIn.findViewById(R.id.et_email));
    // Focus can be checked at once, because touch already paused 300 ms.
    assertTrue("the email field took no touch", signIn.findViewById(R.id.et_email).hasFocus());
    touch(signIn.findViewById(R.id.btn_start_watching));
    // The email field was left empty, so pressing start must show tv_error.
    assertTrue("an empty email gave no error", Phone.waitFor(() -> signIn.findViewById(R.id.tv_error).isShown(), 5000));
  }

  /** Touches the middle of {@code v} on its window, after scrolling it into view, as a finger would. */
  private static void touch(View v) throws InterruptedException {
    String name = v.getResources().getResourceEntryName(v.getId());
    // A 0 px view has no centre a finger could hit, so it fails here with its resource name and
    // size.
    assertTrue(name + " is 0 px: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
    assertTrue(name + " does not lie in the window", Phone.inWindow(v));
    int[] at = new int[2];
    // The location is read after the window check, so it is where the view lies once in view.
    v.getLocationInWindow(at);
    // The centre is taken in window pixels; a view at (40, 600) sized 200x100 is touched at (140,
    // 650).
    float x = at[0] + v.getWidth() / 2f;
    float y = at[1] + v.getHeight() / 2f;
    // Both events share one downTime so they form a single gesture, with the up coming 50 ms after
    // the down.
    long down = SystemClock.uptimeMillis();
    // The events go to the root view, so they pass through the whole hierarchy and any covering
    // view can take them first, as with a finger.
    View window = v.getRootView();
    window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    // The pause lets the tap's effects run before the caller's next check.
    Phone.waitFor(() -> false, 300);
  }
}
