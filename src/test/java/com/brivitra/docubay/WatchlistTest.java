/*
 * Runs two watchlist flows against the backend server. The first signs in, starts LauncherActivity
 * with a content id and slug, waits for MainActivity to show that title's detail, taps its
 * watchlist icon, and checks the server's list and then the watchlist tab. The second taps a home
 * tray card to open the quick view, adds that title from it, confirms the add with the server,
 * then empties the watchlist through Clear all and waits for the empty state. Each step polls with
 * Phone.waitFor instead of assuming timing.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.ask;
import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.showing;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment;
import com.brivitra.docubay.ui.home.fragment.ContentDetailPopupDialogFragment;
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity;
import com.brivitra.docubay.ui.watchlist.fragment.ClearWatchlistDialogFragment;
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

/** A signed-in user opens a title, adds it to the watchlist, and finds it on the watchlist tab; adds one from the home
 *  screen's quick view and empties the watchlist with Clear all. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the watchlist's rows under its headers
public class WatchlistTest {
  /**
   * ID is the content id the launcher intent carries and TITLE the text expected on its detail and
   * watchlist row, so both must describe the same item in the server's data.
   */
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
    // The screen signIn returns is not used here; the detail is reached through the launcher
    // started below.
    signIn(phone, "asha@example.com", "Docs@1234");

    // A notification opens the launcher with the content id and slug; the launcher opens its detail in MainActivity.
    Context context = ApplicationProvider.getApplicationContext();
    Intent open = new Intent(context, LauncherActivity.class)
        .putExtra("DOC_CONTENT_ID", ID).putExtra("DOC_CONTENT_SLUG", "engines-of-change");
    // setup() drives the launcher through create, start and resume, so it handles the extras
    // before the wait below looks for the next screen.
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class, open).setup().get();
    Activity[] main = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, main), 10000));
    FragmentActivity home = (FragmentActivity) main[0];
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", home.getClass().getName());
    assertTrue("no content detail: " + Phone.texts(home), Phone.waitFor(() -> shown(home) instanceof ContentDetailFragment, 10000));
    View add = home.findViewById(R.id.iv_watchlist_content);
    // add is looked up once, so the wait assumes the detail keeps that same icon view while
    // loading; seeing TITLE confirms the server's data has arrived.
    assertTrue("the detail did not load: " + Phone.texts(home), Phone.waitFor(() -> add.isShown() && Phone.texts(home).contains(TITLE), 15000));

    // Counts the requests sent so far, so the wait below looks only at requests made after the tap
    // and an earlier watchlater call cannot satisfy it.
    int before = server.requests().size();
    add.performClick();
    assertTrue("no watchlist request", Phone.waitFor(
        () -> server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.contains("contents/watchlater")), 10000));

    // Asks the server directly with the app's stored user and session ids, showing the add reached
    // the server and did not only change the icon.
    String list = ask(server.baseUrl(), "contents/watchlater?action=view&user_id=" + ConstantFunctions.getUserId() + "&session_id=" + ConstantFunctions.getSessionId());
    assertTrue("the stand-in does not list the title for the user: " + list, list.contains(TITLE));

    home.findViewById(R.id.navigation_watchlist).performClick();
    assertTrue("the watchlist tab did not open", Phone.waitFor(() -> shown(home) instanceof WatchlistFragment, 5000));
    // The fragment type is rechecked inside the wait, so text still on screen from the detail
    // cannot satisfy it.
    assertTrue("the watchlist does not show the title: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof WatchlistFragment && Phone.texts(home).contains(TITLE), 15000));
  }

  @Test
  public void quickViewAddsAndClearAllEmpties() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");
    String other = "City of Lights";
    View[] card = new View[1];
    // Up to 20 seconds because the home trays fill from the server's answers; card gives null
    // until a shown text matches.
    assertTrue("no tray card: " + Phone.texts(home), Phone.waitFor(() -> (card[0] = card(home, other)) != null, 20000));
    card[0].performClick();
    ContentDetailPopupDialogFragment[] quick = new ContentDetailPopupDialogFragment[1];
    // Waits for both the dialog and a users/userWatched request to have reached the server.
    assertTrue("the quick view did not open", Phone.waitFor(() -> (quick[0] = showing(home, ContentDetailPopupDialogFragment.class)) != null
        && server.requests().stream().anyMatch(r -> r.contains("users/userWatched")), 10000));
    // A condition that never holds turns waitFor into a fixed 1.5-second pause; its false result
    // is ignored.
    Phone.waitFor(() -> false, 1500); // the stand-in's answer sets the watchlist button
    quick[0].requireView().findViewById(R.id.txt_dialog_Cdetails_watchlist).performClick();
    String view = "contents/watchlater?action=view&user_id=" + ConstantFunctions.getUserId() + "&session_id=" + ConstantFunctions.getSessionId();
    // ask's exceptions are rethrown unchecked inside the lambda, so a failed request ends the test
    // with that error instead of being polled again.
    assertTrue("the quick view did not add the title", Phone.waitFor(() -> {
      try { return ask(server.baseUrl(), view).contains(other); } catch (Exception e) { throw new IllegalStateException(e); }
    }, 10000));
    quick[0].dismiss();

    home.findViewById(R.id.navigation_watchlist).performClick();
    assertTrue("the watchlist does not show the title: " + Phone.texts(home),
        Phone.waitFor(() -> shown(home) instanceof WatchlistFragment && Phone.texts(home).contains(other), 15000));
    home.findViewById(R.id.txt_watchlist_clearAll).performClick();
    ClearWatchlistDialogFragment[] clear = new ClearWatchlistDialogFragment[1];
    assertTrue("no Clear all dialog", Phone.waitFor(() -> (clear[0] = showing(home, ClearWatchlistDialogFragment.class)) != null, 5000));
    clear[0].requireView().findViewById(R.id.txt_clear_watchlist).performClick();
    // empty is looked up before Clear all takes effect; the wait needs it shown and the title
    // gone, so a list that still holds the title fails.
    View empty = home.findViewById(R.id.txt_watchlist_notFound);
    assertTrue("no empty state after Clear all: " + Phone.texts(home),
        Phone.waitFor(() -> empty.isShown() && !Phone.texts(home).contains(other), 10000));
  }

  /** The home tray card that shows the title (the nearest parent of its text that takes taps). */
  private static View card(Activity a, String title) {
    // Walks every view under the main container and takes each shown TextView whose text equals
    // the title exactly, then climbs its parents up to the container for the first one with a
    // click listener; if none is found it tries the next matching text, and gives null when no
    // text matches.
    View list = a.findViewById(R.id.frame_main_container);
    for (View v : Phone.views(list)) {
      // isShown leaves out matching texts inside hidden or detached views.
      if (v instanceof TextView && v.isShown() && title.contentEquals(((TextView) v).getText())) {
        for (View p = v; p != list; p = (View) p.getParent()) if (p.hasOnClickListeners()) return p;
      }
    }
    return null;
  }
}
